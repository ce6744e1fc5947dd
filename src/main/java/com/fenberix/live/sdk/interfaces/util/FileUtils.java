package com.fenberix.live.sdk.interfaces.util;

import com.github.snowdream.android.util.Log;
import com.fenberix.live.sdk.constant.LiveConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** <p>类或接口的描述：文件工具</p><p>文件名称: FileUtils.java</p> */
public class FileUtils {
	private static final String TAG = "FileUtils";

	public static List<String> readLines(File file) {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), LiveConstants.CHARSET))) {
			for (String line; (line = reader.readLine()) != null;) {
				lines.add(line);
			}
		} catch (Exception e) {
			Log.e(TAG, "readLines failure.exception:" + e.getMessage());
		}
		return lines;
	}
}

package com.fenberix.live.sdk.interfaces.util;

import com.github.snowdream.android.util.Log;
import com.fenberix.live.sdk.interfaces.logic.model.LocalStroeUpdateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/** <p>类或接口的描述：读取本地保存的更新信息</p><p>文件名称: UpdateInfoStore.java</p> */
public class UpdateInfoStore {
	private static final String TAG = "UpdateInfoStore";

	public static LocalStroeUpdateInfo readUpdateInfo(String path, String name) {
		File file = new File(path, name);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (LocalStroeUpdateInfo) in.readObject();
		} catch (Exception e) {
			Log.e(TAG, "readUpdateInfo failure.exception:" + e.getMessage());
			return null;
		}
	}
}

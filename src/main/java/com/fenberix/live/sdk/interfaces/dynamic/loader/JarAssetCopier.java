package com.fenberix.live.sdk.interfaces.dynamic.loader;

import android.content.Context;

import com.github.snowdream.android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** <p>类或接口的描述：从assets复制动态jar</p><p>文件名称: JarAssetCopier.java</p> */
public class JarAssetCopier {
	private static final String TAG = "JarAssetCopier";

	public static void copyAsset(Context context, String name) {
		copyAsset(context, name, context.getFilesDir().getPath(), false);
	}

	public static void copyAsset(Context context, String name, String dir, boolean overwrite) {
		File file = new File(dir, name);
		if (file.exists() && !overwrite) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} catch (Exception e) {
			Log.e(TAG, "copyAsset failure.exception:" + e.getMessage());
		}
	}
}

package com.fenberix.live.sdk.interfaces.util;

import android.os.Environment;

/** <p>类或接口的描述：存储工具</p><p>文件名称: StorageUtils.java</p> */
public class StorageUtils {
	public static boolean hasExternalStorage() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}

package com.fenberix.live.sdk.interfaces.util;

/** <p>类或接口的描述：字符串工具</p><p>文件名称: StringUtils.java</p> */
public class StringUtils {
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
}

/*
 * Holds SDK-wide constants plus static fields that other code overwrites at runtime, such as the
 * dynamic jar name, the SDK version, the app Context and the local signature string. A static
 * block fills two private maps that turn failure codes into user-facing messages: getMsg reads one
 * and getVersionUpdateMsgCache reads the other.
 */
package com.fenberix.live.sdk.constant;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 类或接口的描述： 常量定义，
 * </p>
 * <p>
 * 文件名称：LiveConstants.java
 * 
 */
public class LiveConstants {

	public static final String CHARSET = "UTF-8";

	/**
	 * 无需更新
	 */
	public static final int NO_FORCE_UPDATE = 0;

	/**
	 * 强制更新
	 */
	public static final int FORCE_UPDATE = 1;

	public static int videoHeigth = 360;
	public static int videoWidth = 480;
 
	/**
	 * Default dynamic jar name; LiveSdk.init and both receivers replace it with the stored version
	 * name when the stored number is above 136.
	 */
	public static String jarFileName = "fenberix_dynamic_live_sdk_1.3.6-201411211950.jar";

	/** 当前本地apk签名 **/
	public static String LOCAL_SIGNATRUE_VALUE = "";

	/** 网络请求超时时间 **/
	public static final int HTTP_CONNECTIOIN_TIMEOUT = 10000;

	/** 网络传输超时时间 **/
	public static final int HTTP_SO_TIMEOUT = 10000;

	/**方法返回请求成功*/
	public static final int REQUEST_OK = 0;

	public static final boolean isDebug = false;
	
	//SDK初始化的版本
	public static int FENBERIX_VOICE_SDK_VERSION =136;
	
	public static final Long RESULT_REQ_OK =0L;
	public static final Long RESULT_FAIL =-1L;
	public static final Long RESULT_OUT_RECONNECT_TIMES =-2L;
	public static final Long RESULT_NEWWORK_ERROR =-3L;
	
	public static final Integer CONTINUOUS_SHOW_GIFT_30=30;
	public static final Integer CONTINUOUS_SHOW_GIFT_66=66;
	public static final Integer CONTINUOUS_SHOW_GIFT_188=188;
	public static final Integer CONTINUOUS_SHOW_GIFT_520=520;
	
	/**
	 * Keyed by the negative RESULT_ codes only, so getMsg returns null for RESULT_REQ_OK and for
	 * any unknown code.
	 */
	private static Map<Long, String> versionUpdateMsgCache = new HashMap<Long, String>();
	
	private static Map<String, String> downLoadMsgCache = new HashMap<String, String>();
	
	public static Context context;
	public static boolean IS_GIFT_ANIM_ISRUNNING = false;
	
	static {
		versionUpdateMsgCache.put(RESULT_FAIL, "服务器响应失败！");
		versionUpdateMsgCache.put(RESULT_OUT_RECONNECT_TIMES, "版本更新请求超时！");
		versionUpdateMsgCache.put(RESULT_NEWWORK_ERROR, "版本更新请求网络错误！");
		
		downLoadMsgCache.put(DownloadErrorType.DOWNLOAD_FAIL.name(), "服务器响应失败！");
		downLoadMsgCache.put(DownloadErrorType.OUT_RECONNECT_TIMES.name(), "版本更新请求超时！");
		downLoadMsgCache.put(DownloadErrorType.DOWNLOAD_NETWORK_ERROR.name(), "版本更新请求网络错误！");
	}
	/**
	 * Reads downLoadMsgCache, whose keys are DownloadErrorType name() strings; any other string
	 * gives null.
	 */
	public static String getVersionUpdateMsgCache(String code){
		return downLoadMsgCache.get(code);
	}
	public static String getMsg(Long code){
		return versionUpdateMsgCache.get(code);
	}
	public static final int MAX_RECONNECT_TIMES = 3;
	public static final long reqTimeoutMillSeconds = HTTP_CONNECTIOIN_TIMEOUT;
	public static final int CACHE_GIFT_COUNT = 20;//最多缓存的礼物数量

}

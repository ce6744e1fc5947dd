/*
 * Entry point that sets up the SDK, forwards JSON commands and releases resources through a lazily
 * created singleton. init must run first: it stores the app context globally, turns off JVM DNS
 * caching, picks the jar name and version from stored update info, reads a signature string, then
 * initializes the LiveService that sendCommand and release delegate to.
 */
package com.fenberix.live.sdk.interfaces.logic;

import android.content.Context;

import com.github.snowdream.android.util.Log;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.interfaces.config.SdkConfig;
import com.fenberix.live.sdk.interfaces.dynamic.loader.JarAssetCopier;
import com.fenberix.live.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.fenberix.live.sdk.interfaces.service.LiveService;
import com.fenberix.live.sdk.interfaces.util.FileUtils;
import com.fenberix.live.sdk.interfaces.util.StorageUtils;
import com.fenberix.live.sdk.interfaces.util.StringUtils;
import com.fenberix.live.sdk.interfaces.util.UpdateInfoStore;

import java.io.File;
import java.security.Security;
import java.util.List;

/**
 * <p>
 * 类或接口的描述：SDK各项功能的入口,提供以下功能： 初始化,发送命令,释放资源
 * </p>
 * <p>
 * 文件名称: LiveSdk.java 
 * 
 */
public class LiveSdk {
	private static final String TAG = LiveSdk.class.getSimpleName();
	private static LiveSdk instance;

	public LiveService service;

	public Context appContext;

	private LiveSdk() {
	}

	public static LiveSdk getInstance() {
		if (instance == null) {
			instance = new LiveSdk();
		}
		return instance;
	}
	/**
	 * 对SDK进行相关初始化
	 * 
	 * @param appContext
	 *            应用程序的环境变量
	 * @param devMode
	 *            运行环境标志
	 */
	public void init(Context appContext, boolean devMode) {
		LiveConstants.context = appContext;
		this.appContext = appContext;
		// 设置不缓存DNS
		try {
			// A TTL of 0 for both successful and failed lookups makes every name resolution ask
			// DNS again; any failure setting these properties is only logged.
			Security.setProperty("networkaddress.cache.ttl", String.valueOf(0));
			Security.setProperty("networkaddress.cache.negative.ttl", String.valueOf(0));
		} catch (Exception e) {
			Log.w(TAG, "设置不缓存DNS" + e.getStackTrace().toString());
		}
		SdkConfig.getInstance().setDevMode(devMode);
		LocalStroeUpdateInfo info = UpdateInfoStore.readUpdateInfo(SdkConfig.getInstance().getUpdateInfoStorePath(), SdkConfig.getInstance().getUpdateInfoStoreName());
		Log.d(TAG, "stroeUpdateInfo:" + info);
		// Unlike the receivers, init adopts the stored version number along with the name; a
		// stored number of 136 or lower leaves both unchanged.
		if (info != null && StringUtils.isNotEmpty(info.getVerSionName()) && null != info.getVerSionNumber()
				&& 136 < info.getVerSionNumber()) {
			LiveConstants.jarFileName = info.getVerSionName();
			LiveConstants.FENBERIX_VOICE_SDK_VERSION=info.getVerSionNumber();
		}
		Log.i(TAG, "初始化的版本信息："+LiveConstants.jarFileName+LiveConstants.FENBERIX_VOICE_SDK_VERSION+  SdkConfig.getInstance().getJarDir());
		
		LiveConstants.LOCAL_SIGNATRUE_VALUE = readSignature(appContext);
		Log.w(TAG, "LiveConstants.LOCAL_SIGNATRUE_VALUE:" + LiveConstants.LOCAL_SIGNATRUE_VALUE);
		service = LiveService.getInstance();
		service.init(appContext);
	}

	/**
	 * 读取SDK签名
	 */
	public String readSignature(Context context) {
		// Copies the bundled jar asset to external storage when present, otherwise to the internal
		// files directory, then concatenates the lines FileUtils.readLines returns for that copy;
		// it always uses the bundled name, not LiveConstants.jarFileName.
		String externalFilesDir = SdkConfig.getInstance().getExternalDir();
		File dexFromFile = null;
		if (StorageUtils.hasExternalStorage()) {// 外部
			JarAssetCopier.copyAsset(context, "fenberix_dynamic_live_sdk_1.3.6-201411211950.jar", externalFilesDir, false);
			dexFromFile = new File(externalFilesDir + File.separator + "fenberix_dynamic_live_sdk_1.3.6-201411211950.jar");
		} else {// 内部
			JarAssetCopier.copyAsset(context, "fenberix_dynamic_live_sdk_1.3.6-201411211950.jar");
			dexFromFile = new File(context.getFilesDir().toString() + File.separator + "fenberix_dynamic_live_sdk_1.3.6-201411211950.jar");
		}

		List<String> list = null;
		if (dexFromFile != null) {
			list = FileUtils.readLines(dexFromFile);
		}

		StringBuffer sb = new StringBuffer();
		for (String str : list) {
			sb.append(str);
		}
		return sb.toString();
	}
	/**
	 * 发送操作命令
	 * 
	 * @param jsonCommand
	 *            命令内容
	 */
	public void sendCommand(String jsonCommand) {
		// service is assigned only in init, so this call needs init to have run.
		service.sendCommand(appContext, jsonCommand);
	}

	/**
	 * 释放资源
	 */
	public void release() {
		service.release();
		// Clears only this object's reference; LiveConstants.context still holds the context set
		// by init.
		appContext = null;
	}

}

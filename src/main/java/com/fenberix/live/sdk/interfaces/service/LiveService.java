package com.fenberix.live.sdk.interfaces.service;

import android.content.Context;

import com.github.snowdream.android.util.Log;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.interfaces.config.SdkConfig;
import com.fenberix.live.sdk.interfaces.dynamic.loader.DynamicJarLoader;

/** <p>类或接口的描述：转发给动态加载的服务实现</p><p>文件名称: LiveService.java</p> */
public class LiveService {
	private static final String TAG = "LiveService";
	private static final LiveService instance = new LiveService();
	private Object serviceImpl;

	public static LiveService getInstance() {
		return instance;
	}

	public void init(Context context) {
		try {
			ClassLoader classLoader = DynamicJarLoader.createClassLoader(context, LiveConstants.jarFileName, SdkConfig.getInstance().getJarDir());
			serviceImpl = classLoader.loadClass("com.fenberix.live.sdk.service.LiveServiceImpl").newInstance();
			serviceImpl.getClass().getMethod("init", Context.class).invoke(serviceImpl, context);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load service init failure.exception:" + e.getMessage());
		}
	}

	public void sendCommand(Context context, String json) {
		try {
			serviceImpl.getClass().getMethod("sendCommand", Context.class, String.class).invoke(serviceImpl, context, json);
		} catch (Exception e) {
			Log.e(TAG, "dynamic sendCommand failure.exception:" + e.getMessage());
		}
	}

	public void release() {
		try {
			serviceImpl.getClass().getMethod("release").invoke(serviceImpl);
		} catch (Exception e) {
			Log.e(TAG, "dynamic release failure.exception:" + e.getMessage());
		}
	}
}

/*
 * Forwards every broadcast by reflection to an implementation class loaded from the dynamic jar,
 * using the same lazy, lock-guarded loading as FenberixReceiver but with no call-state handling.
 * The instance is cached per receiver object; a skipped or failed load leaves it null so the next
 * broadcast tries again. Exceptions are logged rather than thrown out of onReceive.
 */
package com.fenberix.live.sdk.interfaces.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.github.snowdream.android.util.Log;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.interfaces.config.SdkConfig;
import com.fenberix.live.sdk.interfaces.dynamic.loader.DynamicJarLoader;
import com.fenberix.live.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.fenberix.live.sdk.interfaces.util.StringUtils;
import com.fenberix.live.sdk.interfaces.util.UpdateInfoStore;

import java.lang.reflect.Method;

/**
 * <p>
 * 类或接口的描述：屏幕广播接收器，转发给动态加载的实现
 * </p>
 * <p>
 * 文件名称: FenberixScreenReceiver.java
 * 
 */
public class FenberixScreenReceiver extends BroadcastReceiver {
   /**
    * Static, so the lock is shared by all instances of this class even though the cached
    * implementation belongs to each instance.
    */
   private static final byte[] LOCK = new byte[0];
    private final String TAG_NAME = "FenberixScreenReceiver";
	private Object receiverImpl;
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG_NAME, "onReceive...");
		try {
			Object object = loadReceiverImpl(context);
			if (object != null) {
				Method method = object.getClass().getDeclaredMethod("onReceive", BroadcastReceiver.class, Context.class, Intent.class);
				method.invoke(object, this, context, intent);
			}
		} catch (Exception e) {
			Log.e(TAG_NAME, "dynamic load onReceive failure.exception:" + e.getMessage());
		}
	
	}

	public Object loadReceiverImpl(Context context) {
		synchronized (LOCK) {
			if (receiverImpl == null) {
				try {
					if (SdkConfig.getInstance().getAppContext() != null) {
						LocalStroeUpdateInfo info = UpdateInfoStore.readUpdateInfo(SdkConfig.getInstance().getUpdateInfoStorePath(), SdkConfig.getInstance().getUpdateInfoStoreName());
						// Only a non-empty stored name with a stored number above 136 replaces the
						// jar name, and the change is written to the shared LiveConstants field
						// that other loaders read.
						if (info != null && StringUtils.isNotEmpty(info.getVerSionName()) && null != info.getVerSionNumber() && 136 < info.getVerSionNumber()) {
							LiveConstants.jarFileName = info.getVerSionName();
						}
						ClassLoader classLoader = DynamicJarLoader.createClassLoader(context, LiveConstants.jarFileName, SdkConfig.getInstance().getJarDir());
						receiverImpl = classLoader.loadClass("com.fenberix.live.sdk.receiver.FenberixScreenReceiverImpl").newInstance();
					}
				} catch (Exception e) {
					Log.e(TAG_NAME, "dynamic load receiver instance failure.exception:" + e.getMessage());
				}
			}
		}
		return receiverImpl;
	}
	
}

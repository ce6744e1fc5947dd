/*
 * Forwards each broadcast by reflection to an implementation class loaded from the dynamic jar,
 * then separately posts a TelephonyStateEvent on the default EventBus for outgoing-call and
 * phone-state broadcasts. loadReceiverImpl creates the implementation lazily under a static lock,
 * possibly switching LiveConstants.jarFileName from stored update info first. Forwarding failures
 * are logged and swallowed, so call-state events are still posted.
 */
package com.fenberix.live.sdk.interfaces.android.receiver;

import de.greenrobot.event.EventBus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.github.snowdream.android.util.Log;
import com.fenberix.live.sdk.constant.CallState;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.interfaces.config.SdkConfig;
import com.fenberix.live.sdk.interfaces.dynamic.loader.DynamicJarLoader;
import com.fenberix.live.sdk.interfaces.logic.event.TelephonyStateEvent;
import com.fenberix.live.sdk.interfaces.logic.model.LocalStroeUpdateInfo;
import com.fenberix.live.sdk.interfaces.util.StringUtils;
import com.fenberix.live.sdk.interfaces.util.UpdateInfoStore;

import java.lang.reflect.Method;

/**
 * <p>
 * 类或接口的描述：广播接收器，转发给动态加载的实现，并发送通话状态事件
 * </p>
 * <p>
 * 文件名称: FenberixReceiver.java
 * 
 */
public class FenberixReceiver extends BroadcastReceiver {
   private static final byte[] LOCK = new byte[0];
    private final String TAG_NAME = "FenberixReceiver";
	/**
	 * Stays null while SdkConfig has no app context or loading fails, so each later broadcast
	 * retries the load.
	 */
	private Object receiverImpl;
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG_NAME, "onReceive...");
		try {
			Object object = loadReceiverImpl(context);
			if (object != null) {
				// The loaded class must itself declare onReceive(BroadcastReceiver, Context,
				// Intent), since getDeclaredMethod skips inherited methods; this receiver passes
				// itself as the first argument.
				Method method = object.getClass().getDeclaredMethod("onReceive", BroadcastReceiver.class, Context.class, Intent.class);
				method.invoke(object, this, context, intent);
			}
		} catch (Exception e) {
			Log.e(TAG_NAME, "dynamic load onReceive failure.exception:" + e.getMessage());
		}

		//添加打电话监听
		if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) { // 呼出
			Log.d(TAG_NAME, "call out...");
			EventBus.getDefault().post(new TelephonyStateEvent(CallState.OUTCALL)); 
		} else if (intent.getAction().equals("android.intent.action.PHONE_STATE")) { // 来电
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Reads the call state current when the broadcast arrives: ringing posts INCALL, idle
			// posts RINGOFF, and any other state is only logged.
			switch (tm.getCallState()) {
			case TelephonyManager.CALL_STATE_RINGING:
				Log.d(TAG_NAME, "in call...");
				EventBus.getDefault().post(new TelephonyStateEvent(CallState.INCALL));
				break;
			case TelephonyManager.CALL_STATE_IDLE:
				Log.d(TAG_NAME, "call ringOff...");
				EventBus.getDefault().post(new TelephonyStateEvent(CallState.RINGOFF));
				break;
			default:
				Log.d(TAG_NAME, "call state:" + tm.getCallState());
			}
		}
	
	}

	public Object loadReceiverImpl(Context context) {
		synchronized (LOCK) {
			if (receiverImpl == null) {
				try {
					if (SdkConfig.getInstance().getAppContext() != null) {
						LocalStroeUpdateInfo info = UpdateInfoStore.readUpdateInfo(SdkConfig.getInstance().getUpdateInfoStorePath(), SdkConfig.getInstance().getUpdateInfoStoreName());
						// For example, a stored number of 137 with a non-empty name selects that
						// name, while 136 or a missing number keeps the current jar name.
						if (info != null && StringUtils.isNotEmpty(info.getVerSionName()) && null != info.getVerSionNumber() && 136 < info.getVerSionNumber()) {
							LiveConstants.jarFileName = info.getVerSionName();
						}
						ClassLoader classLoader = DynamicJarLoader.createClassLoader(context, LiveConstants.jarFileName, SdkConfig.getInstance().getJarDir());
						receiverImpl = classLoader.loadClass("com.fenberix.live.sdk.receiver.FenberixReceiverImpl").newInstance();
					}
				} catch (Exception e) {
					Log.e(TAG_NAME, "dynamic load receiver instance failure.exception:" + e.getMessage());
				}
			}
		}
		return receiverImpl;
	}
	
}

package com.fenberix.live.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.fenberix.live.sdk.constant.CallState;
import com.fenberix.live.sdk.constant.DownloadErrorType;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.interfaces.android.receiver.FenberixScreenReceiver;
import com.fenberix.live.sdk.interfaces.config.SdkConfig;
import com.fenberix.live.sdk.interfaces.logic.LiveSdk;
import com.fenberix.live.sdk.interfaces.logic.event.TelephonyStateEvent;
import com.fenberix.live.sdk.interfaces.logic.model.LocalStroeUpdateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class LiveSdkTest {
	private static final String JAR = "fenberix_dynamic_live_sdk_1.3.6-201411211950.jar";
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<CallState> states = new ArrayList<CallState>();

	@Before
	public void setUp() {
		LiveConstants.context = null;
		LiveConstants.jarFileName = JAR;
		LiveConstants.FENBERIX_VOICE_SDK_VERSION = 136;
		LiveConstants.LOCAL_SIGNATRUE_VALUE = "";
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		EventBus.getDefault().register(this);
	}

	@After
	public void tearDown() {
		EventBus.getDefault().unregister(this);
	}

	public void onEvent(TelephonyStateEvent event) {
		states.add(event.getCallState());
	}

	private boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}

	private void send(String action) {
		context.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void store(String name, int number) throws Exception {
		LiveConstants.context = context;
		LocalStroeUpdateInfo info = new LocalStroeUpdateInfo();
		info.setVerSionName(name);
		info.setVerSionNumber(number);
		File file = new File(SdkConfig.getInstance().getUpdateInfoStorePath(), SdkConfig.getInstance().getUpdateInfoStoreName());
		file.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(info);
		}
		LiveSdk.getInstance().init(context, false);
	}

	@Test
	public void initCopiesJarAndReadsSignatureWithAndWithoutExternalStorage() {
		LiveSdk.getInstance().init(context, true);
		assertTrue(new File(context.getExternalFilesDir(null), JAR).exists());
		assertFalse(LiveConstants.LOCAL_SIGNATRUE_VALUE.isEmpty());
		assertTrue(logged("init:com.fenberix.live.sdk"));

		LiveConstants.LOCAL_SIGNATRUE_VALUE = "";
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		LiveSdk.getInstance().init(context, false);
		assertTrue(new File(context.getFilesDir(), JAR).exists());
		assertFalse(LiveConstants.LOCAL_SIGNATRUE_VALUE.isEmpty());
	}

	@Test
	public void onlyStoredVersionAbove136WithNameSwitchesJar() throws Exception {
		store("", 140);
		store("old.jar", 136);
		assertEquals(JAR, LiveConstants.jarFileName);
		assertEquals(136, LiveConstants.FENBERIX_VOICE_SDK_VERSION);
		store("new.jar", 137);
		assertEquals("new.jar", LiveConstants.jarFileName);
		assertEquals(137, LiveConstants.FENBERIX_VOICE_SDK_VERSION);
	}

	@Test
	public void sendCommandAndReleaseReachImplementation() {
		LiveSdk.getInstance().init(context, false);
		LiveSdk.getInstance().sendCommand("{\"cmd\":\"start\"}");
		LiveSdk.getInstance().sendCommand("{\"cmd\":\"stop\"}");
		assertTrue(logged("sendCommand:{\"cmd\":\"start\"}"));
		assertTrue(logged("sendCommand:{\"cmd\":\"stop\"}"));
		LiveSdk.getInstance().release();
		assertTrue(logged("LiveServiceImpl.release("));
	}

	@Test
	public void messagesForResultCodeAndDownloadError() {
		assertEquals("版本更新请求超时！", LiveConstants.getMsg(LiveConstants.RESULT_OUT_RECONNECT_TIMES));
		assertEquals("版本更新请求网络错误！", LiveConstants.getVersionUpdateMsgCache(DownloadErrorType.DOWNLOAD_NETWORK_ERROR.name()));
	}

	@Test
	public void callBroadcastsPostStatesAndReachImplementation() {
		LiveSdk.getInstance().init(context, false);
		send(Intent.ACTION_NEW_OUTGOING_CALL);
		shadowOf(context.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
		send(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		shadowOf(context.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_IDLE);
		send(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		assertEquals(Arrays.asList(CallState.OUTCALL, CallState.INCALL, CallState.RINGOFF), states);
		assertTrue(logged("onReceive:" + Intent.ACTION_NEW_OUTGOING_CALL));
		assertTrue(logged("onReceive:" + TelephonyManager.ACTION_PHONE_STATE_CHANGED));
	}

	@Test
	public void beforeInitCallStateIsPostedButNotForwarded() {
		send(Intent.ACTION_NEW_OUTGOING_CALL);
		assertEquals(Arrays.asList(CallState.OUTCALL), states);
		assertFalse(logged("onReceive:"));
	}

	@Test
	public void screenBroadcastsReachImplementationThroughRegisteredReceiver() {
		LiveSdk.getInstance().init(context, false);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(new FenberixScreenReceiver(), filter);
		send(Intent.ACTION_SCREEN_ON);
		send(Intent.ACTION_SCREEN_OFF);
		assertTrue(logged("onReceive:" + Intent.ACTION_SCREEN_ON));
		assertTrue(logged("onReceive:" + Intent.ACTION_SCREEN_OFF));
	}
}

package com.fenberix.live.sdk.service;

import android.content.Context;

import com.github.snowdream.android.util.Log;

/** Stand-in for the live engine's service in the dynamic jar: it only logs what it gets. */
public class LiveServiceImpl {
	private static final String TAG = "LiveServiceImpl";

	public void init(Context context) {
		Log.d(TAG, "init:" + context.getPackageName());
	}

	public void sendCommand(Context context, String json) {
		Log.d(TAG, "sendCommand:" + json);
	}

	public void release() {
		Log.d(TAG, "release");
	}
}

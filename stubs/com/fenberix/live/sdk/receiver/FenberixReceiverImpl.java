package com.fenberix.live.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.github.snowdream.android.util.Log;

/** Stand-in for the dynamic jar's FenberixReceiverImpl: it only logs the action it gets. */
public class FenberixReceiverImpl {
	public void onReceive(BroadcastReceiver receiver, Context context, Intent intent) {
		Log.d("FenberixReceiverImpl", "onReceive:" + intent.getAction());
	}
}

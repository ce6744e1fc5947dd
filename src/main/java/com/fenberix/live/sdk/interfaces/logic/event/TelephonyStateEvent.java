package com.fenberix.live.sdk.interfaces.logic.event;

import com.fenberix.live.sdk.constant.CallState;

/** <p>类或接口的描述：通话状态事件</p><p>文件名称: TelephonyStateEvent.java</p> */
public class TelephonyStateEvent {
	private final CallState callState;

	public TelephonyStateEvent(CallState callState) {
		this.callState = callState;
	}

	public CallState getCallState() {
		return callState;
	}
}

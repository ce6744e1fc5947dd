package com.fenberix.live.sdk.constant;

/** <p>类或接口的描述：通话状态</p><p>文件名称: CallState.java</p> */
public enum CallState {
	OUTCALL, INCALL, RINGOFF
}

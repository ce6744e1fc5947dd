package com.fenberix.live.sdk.constant;

/** <p>类或接口的描述：下载错误类型</p><p>文件名称: DownloadErrorType.java</p> */
public enum DownloadErrorType {
	DOWNLOAD_FAIL, OUT_RECONNECT_TIMES, DOWNLOAD_NETWORK_ERROR
}

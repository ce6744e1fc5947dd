package com.fenberix.live.sdk.interfaces.logic.model;

import java.io.Serializable;

/** <p>类或接口的描述：本地保存的更新信息</p><p>文件名称: LocalStroeUpdateInfo.java</p> */
public class LocalStroeUpdateInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String verSionName;
	private Integer verSionNumber;

	public String getVerSionName() {
		return verSionName;
	}

	public void setVerSionName(String verSionName) {
		this.verSionName = verSionName;
	}

	public Integer getVerSionNumber() {
		return verSionNumber;
	}

	public void setVerSionNumber(Integer verSionNumber) {
		this.verSionNumber = verSionNumber;
	}
}

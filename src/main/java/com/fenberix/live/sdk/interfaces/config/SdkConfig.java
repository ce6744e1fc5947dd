package com.fenberix.live.sdk.interfaces.config;

import android.content.Context;

import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.interfaces.util.StorageUtils;

import java.io.File;

/** <p>类或接口的描述：SDK配置</p><p>文件名称: SdkConfig.java</p> */
public class SdkConfig {
	private static final SdkConfig instance = new SdkConfig();
	private boolean devMode;

	public static SdkConfig getInstance() {
		return instance;
	}

	public void setDevMode(boolean devMode) {
		this.devMode = devMode;
	}

	public Context getAppContext() {
		return LiveConstants.context;
	}

	public String getExternalDir() {
		File dir = getAppContext().getExternalFilesDir(null);
		return dir == null ? null : dir.getPath();
	}

	/** 动态jar所在目录，与readSignature复制的位置一致 */
	public String getJarDir() {
		return StorageUtils.hasExternalStorage() ? getExternalDir() : getAppContext().getFilesDir().getPath();
	}

	public String getUpdateInfoStorePath() {
		return getJarDir();
	}

	public String getUpdateInfoStoreName() {
		return "update_info";
	}
}

package com.fenberix.live.sdk.interfaces.dynamic.loader;

import android.content.Context;

import java.io.File;

import dalvik.system.DexClassLoader;

/** <p>类或接口的描述：动态jar的类加载器</p><p>文件名称: DynamicJarLoader.java</p> */
public class DynamicJarLoader {
	public static ClassLoader createClassLoader(Context context, String jarFileName, String jarDir) {
		String optimizedDir = context.getDir("dex", Context.MODE_PRIVATE).getPath();
		return new DexClassLoader(jarDir + File.separator + jarFileName, optimizedDir, null, context.getClassLoader());
	}
}

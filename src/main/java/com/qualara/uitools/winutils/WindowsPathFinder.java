package com.qualara.uitools.winutils;

import java.io.File;

/**
 * Standard Windows folders.
 */
public class WindowsPathFinder {

	private static final WindowsPathFinder sInstance = new WindowsPathFinder();

	public static WindowsPathFinder getWindowsPathFinder() {
		return sInstance;
	}

	/** The application data folder shared by all users (ProgramData); the user's home off Windows. */
	public String getCommonApplicationPath() {
		String p = System.getenv("ProgramData");
		// An empty value counts as unset.
		if (p == null || p.length() == 0) {
			String all = System.getenv("ALLUSERSPROFILE");
			p = all != null && all.length() > 0 ? all : System.getProperty("user.home");
		}
		// One trailing separator is dropped. For example, "C:\ProgramData\" becomes
		// "C:\ProgramData".
		return p.endsWith(File.separator) ? p.substring(0, p.length() - 1) : p;
	}

	private WindowsPathFinder() {
	}
}

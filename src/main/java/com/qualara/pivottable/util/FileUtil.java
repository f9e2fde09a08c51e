package com.qualara.pivottable.util;

import java.io.File;

/**
 * File name helpers.
 */
public class FileUtil {

	private FileUtil() {
	}

	/**
	 * @param withDot true to give the extension with its dot (".sps"), false without ("sps")
	 * @return the extension of the last name of the path, "" if it has none
	 */
	public static String getExtension(String path, boolean withDot) {
		if (path == null) {
			return ""; //$NON-NLS-1$
		}
		// Only the last name is searched, so a dot in a directory name is never taken as an
		// extension.
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		if (dot < 0) {
			return ""; //$NON-NLS-1$
		}
		return withDot ? name.substring(dot) : name.substring(dot + 1);
	}

	/**
	 * @return the name of the file without its extension ("Looks.stt" gives "Looks")
	 */
	public static String getFileNameWithoutExtension(File file) {
		if (file == null) {
			return null;
		}
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// A dot at index 0 is kept, so a name such as ".project" is returned whole.
		return dot > 0 ? name.substring(0, dot) : name;
	}
}

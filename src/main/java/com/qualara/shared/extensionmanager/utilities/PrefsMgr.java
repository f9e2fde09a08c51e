/*
 * Lazily creates one shared PrefsMgr and reads the user-interface language from the Java user
 * preferences tree, under options/general beneath a fixed root node, defaulting to "English".
 */
package com.qualara.shared.extensionmanager.utilities;

import java.util.prefs.Preferences;

public class PrefsMgr {
	private static PrefsMgr sPrefsMgr = null;
	
	public static PrefsMgr getPrefsMgr() {
		if (sPrefsMgr == null) {
			sPrefsMgr = new PrefsMgr();
		}
		return sPrefsMgr;
	}
	
	public Preferences getUIUserPrefs() {
		return Preferences.userRoot().node("sWorkUINodePath");
	}
	
	public static String getILangName() {
		String lang = getPrefsMgr().getUIUserPrefs().node("options").node("general").get("ui_language", "English");
		return lang;
	}

	public String getTempPath(){
		return null;
	}
	public String getOtherFilesDirectoryPath(){
		return null;
	}
	public void setOtherFilesDirectoryPath(String path){
	}
}

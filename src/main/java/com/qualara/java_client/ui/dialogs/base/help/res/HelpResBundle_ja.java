/*
 * Gives the Japanese values for the help bundle's keys through ListResourceBundle, with static
 * accessors for the image folder and for the dotted base name that ResourceBundle.getBundle takes.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

/**
 * Provides translated strings for the SPSS help dialogs.
 */
public class HelpResBundle_ja extends ListResourceBundle {

	/**
	 * IDS_HELP_RELEASE_INFO is a String.format pattern with positional arguments: formatting it
	 * with 1.0 and 42 puts 1.0 in the first slot and 42 inside the parentheses, whatever order the
	 * translation places them in.
	 */
	private static final Object[][] contents = {
		{ "IDS_SPSS_LOGO", "logo.png"},
		{ "IDS_SMARTREADER_LOGO", "smartreaderlogo.png"},
		{ "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
		{ "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
		{ "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
		{ "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
		{ "IDS_LEGAL_NOTICE", "この製品は WinWrap Basic (Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/) を使用します。" },
		{ "IDS_SMARTREADER_LEGAL_NOTICE", "" },
		{ "IDS_LICENSE_WARNING", "警告: このプログラムは、著作権法ならびに国際条約によって保護されています。不正な手段による本プログラムの一部または全部の複製や配布は、法に従って告訴され、厳重な民事罰および刑事罰に処せられる場合があります。" },	
		{ "IDS_SPSS_IMAGE", "" }, 
		{"IDK_SPSS_IMAGE_KEY", java.awt.event.KeyEvent.VK_S },
		{"IDS_HELP_RELEASE_INFO", "リリース %1$s (%2$s)"},
	};

	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
	public static String getImageFolder() {
		return IMAGES_DIR; 
	}

	public static String getDefaultResourceBundleName() { 
		return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle"; }

	/**
	 * Returns the shared static table itself; ListResourceBundle calls this when it first loads
	 * its lookup for an instance.
	 */
	@Override
	public Object[][] getContents() { 
		return contents; 
	}
}

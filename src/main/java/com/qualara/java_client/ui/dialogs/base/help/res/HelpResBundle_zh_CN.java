/*
 * Supplies the simplified-Chinese values for the help bundle via ListResourceBundle, which builds
 * its lookup from getContents; the static helpers report where images live and the shared base
 * name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_zh_CN extends ListResourceBundle {

	/**
	 * Values are typed Object, so the AWT key code VK_S can sit beside the text as an Integer;
	 * callers cast it on retrieval instead of calling getString.
	 */
	private static final Object[][] contents = {
		{ "IDS_SPSS_LOGO", "logo.png"},
		{ "IDS_SMARTREADER_LOGO", "smartreaderlogo.png"},
		{ "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
		{ "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
		{ "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
		{ "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
		{ "IDS_LEGAL_NOTICE", "此产品使用  WinWrap Basic，版权所有 1993-2007，Polar Engineering and Consulting，http://www.winwrap.com/." },
		{ "IDS_SMARTREADER_LEGAL_NOTICE", "" },
		{ "IDS_LICENSE_WARNING", " 警告：本计算机程序受到版权法和国际条约的保护。未经授权复制或分发此程序或其任何部分可能导致严重的民事和刑事处罚，并将在法律允许的范围内受到最大程度的起诉。" },	
		{ "IDS_SPSS_IMAGE", "" }, 
		{"IDK_SPSS_IMAGE_KEY", java.awt.event.KeyEvent.VK_S },
		{"IDS_HELP_RELEASE_INFO", "发布%1$s (%2$s)"},
	};

	/**
	 * Image entries hold only file names, so this folder must be prepended before the resource is
	 * loaded.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
	public static String getImageFolder() {
		return IMAGES_DIR; 
	}

	public static String getDefaultResourceBundleName() { 
		return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle"; }

	@Override
	public Object[][] getContents() { 
		return contents; 
	}
}

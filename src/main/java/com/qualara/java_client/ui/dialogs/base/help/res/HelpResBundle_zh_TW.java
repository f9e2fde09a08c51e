/*
 * Offers the traditional-Chinese values for the help bundle through ListResourceBundle, chosen by
 * getBundle for the zh_TW locale, plus static accessors for the image folder and base name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

/**
 * Provides translated strings for the SPSS help dialogs.
 */
public class HelpResBundle_zh_TW extends ListResourceBundle {

	/**
	 * Image file names stay the same in every locale table, so one shared images folder serves
	 * every translation.
	 */
	private static final Object[][] contents = {
		{ "IDS_SPSS_LOGO", "logo.png"},
		{ "IDS_SMARTREADER_LOGO", "smartreaderlogo.png"},
		{ "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
		{ "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
		{ "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
		{ "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
		{ "IDS_LEGAL_NOTICE", "本產品使用 WinWrap Basic，Copyright 1993-2007 Polar Engineering and Consulting，http://www.winwrap.com/。" },
		{ "IDS_SMARTREADER_LEGAL_NOTICE", "" },
		{ "IDS_LICENSE_WARNING", " 警告：此電腦程式受著作權法及國際條約保護。在未獲授權下重製或散佈本程式或其中任一部分，可能導致嚴重的民事和刑事處分，並依法受到最高罰則的起訴。" },
		{ "IDS_SPSS_IMAGE", "" }, 
		{"IDK_SPSS_IMAGE_KEY", java.awt.event.KeyEvent.VK_S },
		{"IDS_HELP_RELEASE_INFO", "版本 %1$s (%2$s)"},
	};

	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
	public static String getImageFolder() {
		return IMAGES_DIR; 
	}

	public static String getDefaultResourceBundleName() { 
		return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle"; }

	/**
	 * Hands the static array to the base class, which copies its pairs into its own lookup map
	 * when the bundle is first queried.
	 */
	@Override
	public Object[][] getContents() { 
		return contents; 
	}
}

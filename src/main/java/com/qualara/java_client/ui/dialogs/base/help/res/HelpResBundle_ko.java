/*
 * Supplies Korean values for the help bundle through ListResourceBundle; getBundle finds this
 * class by appending the _ko suffix to the base name that getDefaultResourceBundleName returns.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_ko extends ListResourceBundle {

	/**
	 * The keys match those of the other locale tables here. A key left out would be looked up in a
	 * parent bundle for the same base name, if one exists, or fail with MissingResourceException.
	 */
	private static final Object[][] contents = {
		{ "IDS_SPSS_LOGO", "logo.png"},
		{ "IDS_SMARTREADER_LOGO", "smartreaderlogo.png"},
		{ "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
		{ "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
		{ "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
		{ "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
		{ "IDS_LEGAL_NOTICE", "이 제품은 다음을 사용합니다. WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/" },
		{ "IDS_SMARTREADER_LEGAL_NOTICE", "" },
		{ "IDS_LICENSE_WARNING", " 경고: 이 컴퓨터 프로그램은 저작권법 및 국제법의 보호를 받습니다. 이 프로그램 또는 프로그램의 일부를 무단 복제하거나 배포하면 심각한 민사적 및 형사적 처벌을 받을 수 있으며 법에 따라 최대한으로 기소됩니다." },	
		{ "IDS_SPSS_IMAGE", "" }, 
		{"IDK_SPSS_IMAGE_KEY", java.awt.event.KeyEvent.VK_S },
		{"IDS_HELP_RELEASE_INFO", "릴리스 %1$s (%2$s)"},
	};

	/**
	 * Uses forward slashes and no leading slash, the form that ClassLoader.getResource expects for
	 * classpath lookups.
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

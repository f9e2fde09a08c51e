/*
 * Supplies the Traditional Chinese help-dialog resources as a fixed key-to-value table that
 * ResourceBundle lookup reads through getContents. Static accessors expose the image folder path
 * and this bundle's fully qualified name. Image entries hold bare file names, and the folder is
 * returned separately.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_zh_TW extends ListResourceBundle { 
	/**
	 * Ends with a slash, so a bare file name from the table can be appended directly.
	 */
	static final private String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/"; //$NON-NLS-1$
	
	/**
	 * Most values are strings, but the image key entry holds an Integer key code, so it must be
	 * read with getObject rather than getString. The release-info text has positional slots %1$s
	 * and %2$s.
	 */
	static final private Object[][] contents = {
		{"IDS_SPSS_LOGO", "logo.png"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_SMARTREADER_LOGO", "smartreaderlogo.png"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_STUDENT_ABOUT_IMAGE", "Student_About.png"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_LEGAL_NOTICE", "本產品使用 WinWrap Basic，Copyright 1993-2007 Polar Engineering and Consulting，http://www.winwrap.com/。"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_SMARTREADER_LEGAL_NOTICE", ""}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDS_LICENSE_WARNING", " 警告：此電腦程式受到著作權法和國際條約保護。未授權複製或散佈本程式或其任何部份，將導致嚴厲的民法與刑法處分，並將提起適用法律內最嚴厲的刑責。"}, //$NON-NLS-1$
		{"IDS_SPSS_IMAGE", ""}, //$NON-NLS-1$ //$NON-NLS-2$
		{"IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S)}, 
		{"IDS_HELP_RELEASE_INFO", "版本 %1$s (%2$s)"} //$NON-NLS-1$ //$NON-NLS-2$
	};

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
	public static String getImageFolder(){
		return IMAGES_DIR;
	}
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle_zh_TW"; //$NON-NLS-1$
	}
}

/*
 * Supplies Brazilian Portuguese values for help-dialog keys as a ListResourceBundle, whose
 * superclass reads the table from getContents when it first builds its lookup map. Rows hold image
 * file names, notice text, an Integer key code and a positional format pattern, and two static
 * helpers return the image folder and this class's bundle name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_pt_BR extends ListResourceBundle {
	/**
	 * The IDK value is an autoboxed int, so getString on that key would throw ClassCastException
	 * and getObject must be used. The release-info pattern fills %1$s and %2$s in that order, so
	 * "7" and "b1" give "Versão 7 (b1)".
	 */
	private static final Object[][] contents = { 
		{"IDS_SPSS_LOGO", "logo.png"}, 
		{"IDS_SMARTREADER_LOGO", "smartreaderlogo.png"}, 
		{"IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png"}, 
		{"IDS_DEVELOPER_ABOUT_IMAGE","Developer_About.png"},
		{"IDS_STUDENT_ABOUT_IMAGE","Student_About.png"},
		{"IDS_SMARTREADER_ABOUT_IMAGE","Smartreader_About.png"},
		
		{"IDS_LEGAL_NOTICE","Este produto usa WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/."},
		{"IDS_SMARTREADER_LEGAL_NOTICE", ""},		
		{"IDS_LICENSE_WARNING"," Advertência: Este programa de computador está protegido por leis de direitos autorais e tratados internacionais. A reprodução ou distribuição não autorizada deste prorama, ou qualquer parte do mesmo, pode resultar em penalidades criminais e civis, e será processado na máxima extensão permitida pela lei."},
		{"IDS_SPSS_IMAGE",""},
		{"IDK_SPSS_IMAGE_KEY", (int) KeyEvent.VK_S},
		{"IDS_HELP_RELEASE_INFO","Versão %1$s (%2$s)"}
	};
	
	
	
//	  Image folder path for this bundle
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";

    /**
     * Gets the image folder for the RB.
     * @return The image folder.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Gets the default resource bundle name.
     * @return The resource bundle name.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle_pt_BR";
    }
	
	public Object[][] getContents() {
		return contents;
	}
}

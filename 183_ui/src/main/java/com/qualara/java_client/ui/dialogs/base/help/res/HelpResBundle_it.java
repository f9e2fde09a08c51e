/*
 * Supplies Italian values for help-dialog keys as a ListResourceBundle: getContents hands the
 * key/value table to the superclass, which builds its lookup map from it on the first key lookup.
 * Values are image file names, notice text, an Integer key code and a two-argument format pattern,
 * and static helpers return the image folder and this bundle's class name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_it extends ListResourceBundle {
	/**
	 * Each row is {key, value}. The IDK row holds an Integer, so it is read with getObject rather
	 * than getString. The release-info pattern takes two String.format arguments by position, so
	 * "7" and "b1" give "Versione 7 (b1)".
	 */
	private static final Object[][] contents = { 
		{"IDS_SPSS_LOGO", "logo.png"}, 
		{"IDS_SMARTREADER_LOGO", "smartreaderlogo.png"}, 
		{"IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png"}, 
		{"IDS_DEVELOPER_ABOUT_IMAGE","Developer_About.png"},
		{"IDS_STUDENT_ABOUT_IMAGE","Student_About.png"},
		{"IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png"}, 
		
		{"IDS_LEGAL_NOTICE","Questo prodotto utilizza WinWrap Basic, Copyright 1993-2007 Polar Engineering e Consulting, http://www.winwrap.com/."},
		{"IDS_SMARTREADER_LEGAL_NOTICE", ""},
		{"IDS_LICENSE_WARNING","Avviso: questo programma \u00E8 protetto dalle leggi e dai trattati internazionali in materia di copyright. La riproduzione o la distribuzione non autorizzata del programma, o di parte di esso, sar\u00E0 perseguibile civilmente e penalmente nella misura massima consentita dalla legge in vigore."},
		{"IDS_SPSS_IMAGE",""},
		{"IDK_SPSS_IMAGE_KEY", (int) KeyEvent.VK_S},
		{"IDS_HELP_RELEASE_INFO","Versione %1$s (%2$s)"}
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
        return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle_it";
    }
	
	public Object[][] getContents() {
		return contents;
	}
}

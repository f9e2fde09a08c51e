/*
 * Italian resource table for the help dialogs, found by ResourceBundle.getBundle through the _it
 * class-name suffix. Text and image file names come from the pairs returned by getContents, and
 * the image entries are bare file names, with the folder given separately by getImageFolder.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_it extends ListResourceBundle  {

    /**
     * Each key here also appears in every sibling language class; the one non-String value is an
     * Integer holding the KeyEvent.VK_S key code, so it has to be read with getObject.
     */
    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },                     		
        { "IDS_LEGAL_NOTICE", "Questo prodotto utilizza WinWrap Basic, Copyright 1993-2007 Polar Engineering e Consulting, http://www.winwrap.com/." },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", "Avviso: questo programma è protetto dalle leggi e dalle disposizioni " +
                                 "dei trattati internazionali in materia di copyright. La riproduzione o " +
                                 "distribuzione non autorizzata di questo programma o di qualsiasi parte " +
                                 "di esso potrà" +" essere perseguita civilmente e penalmente in base " +
                                 "alle leggi vigenti." },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },                
        { "IDS_HELP_RELEASE_INFO", "Versione %1$s (%2$s)" }
    };

    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_it.class.getSimpleName();
    }
        
	/**
	 * ListResourceBundle reads this array once, lazily, to build its lookup map, so the order of
	 * rows has no effect on lookups.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}

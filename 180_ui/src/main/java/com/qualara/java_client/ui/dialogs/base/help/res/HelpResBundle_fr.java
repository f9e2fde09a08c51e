/*
 * French text and image names for the help dialogs, served through ResourceBundle with the
 * language picked from the _fr suffix. getContents feeds the pairs table to ListResourceBundle,
 * which turns it into a key map when a key is first requested; the static methods stand apart and
 * need no instance.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_fr extends ListResourceBundle  {

    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },             
        { "IDS_LEGAL_NOTICE", "Ce produi utilise WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/." },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", "Avertissement : ce programme est protégé par la loi du copyright " +
                                 "et par les conventions internationales. Toute reproduction ou " +
                                 "distribution partielle ou totale non authorisée de ce programme " 
                                +"est interdite , et pourra entraîener des peines sévères prévues " +
                                 "par la loi. Toute personne ne respectant pas ces dispositions " +
                                 "se rendra coupable du délit de contrefaçon." },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },
        { "IDS_HELP_RELEASE_INFO", "Version %1$s (%2$s)" }
    };

    /**
     * Classpath-style path with forward slashes and a trailing slash, so appending a value such as
     * logo.png gives .../res/images/logo.png.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        // Joins the package name and the simple name, giving ...res.HelpResBundle_fr; the simple
        // name already carries the locale suffix.
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_fr.class.getSimpleName();
    }
        
	@Override
	public Object[][] getContents() {
		return contents;
	}

}

/*
 * Polish strings and image file names for the help dialogs, chosen by ResourceBundle.getBundle
 * through the _pl suffix of the class name. getContents hands the pairs to ListResourceBundle, and
 * getImageFolder and getDefaultResourceBundleName are static so callers can use them before any
 * bundle exists.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_pl extends ListResourceBundle  {

    /**
     * Values are mostly Strings; the image rows hold bare file names with no folder, and the
     * release-info row takes two positional Formatter arguments.
     */
    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },               
        { "IDS_LEGAL_NOTICE", "Produkt używa oprogramowania WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com." },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", " Uwaga: Ten program komputerowy jest chroniony przez prawa autorskie i traktaty międzynarodowe. Nieautoryzowana reprodukcja lub dystrybucja tego programu lub jego dowolnej części może prowadzić do poważnych sankcji cywilnych i karnych i będzie ścigana w największym możliwym stopniu, na jaki zezwala prawo." },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },
        { "IDS_HELP_RELEASE_INFO", "Wydanie %1$s (%2$s)" }
    };

    /**
     * The trailing slash lets a file name be appended directly, as in IMAGES_DIR + "logo.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_pl.class.getSimpleName();
    }

    
    
	@Override
	public Object[][] getContents() {
		return contents;
	}

}

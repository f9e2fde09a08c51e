/*
 * Supplies German text and image file names for the help dialogs through the standard
 * ResourceBundle lookup, with the language taken from the _de suffix of the class name.
 * ResourceBundle calls getContents to fill its key table, while the two static methods give
 * callers the image folder and this class's full name without loading a bundle.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_de extends ListResourceBundle  {

    /**
     * Rows are key/value pairs whose keys match those of the sibling language classes one for one,
     * and the single Integer row must be read with getObject, since getString casts to String and
     * would throw ClassCastException.
     */
    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },             
        { "IDS_LEGAL_NOTICE", "Dieses Produkt verwendet WinWrap Basic. Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/." },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", "Warnung: Diese Anwendung ist durch Urheberrecht und internationale Vereinbarungen geschützt. Unberechtigte Reproduktion oder nicht autorisierter Vertrieb dieser Anwendung oder einer ihrer Komponenten" + "wird gerichtlich verfolgt und kann zu erheblichen Strafen führen." },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },
        { "IDS_HELP_RELEASE_INFO", "Version %1$s (%2$s)" }
    };
    
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/"; 
    
    public static String getImageFolder() {
        return IMAGES_DIR;    	
    }
    
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_de.class.getSimpleName();
    }       

	@Override
	public Object[][] getContents() {
		return contents;
	}

}

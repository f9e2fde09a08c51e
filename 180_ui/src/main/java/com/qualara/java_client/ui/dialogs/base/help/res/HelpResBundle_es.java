/*
 * Spanish counterpart of the help-dialog resource tables, chosen by ResourceBundle.getBundle for a
 * Spanish locale from the _es class-name suffix. The bundle machinery reads the pairs from
 * getContents on first lookup, and the static helpers expose the image directory and this class's
 * qualified name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_es extends ListResourceBundle  {

    /**
     * The release-info value uses positional Formatter arguments, so String.format with "A" and
     * "B" yields "Versión A (B)"; empty values still count as present keys and return "" instead
     * of throwing MissingResourceException.
     */
    private static final Object[][] contents = {    	
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },        
        { "IDS_LEGAL_NOTICE", "Este producto utiliza WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/." },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", " Advertencia: Este programa está protegido por las leyes de copyright y por tratados internacionales. " +
						         "La reproducción o distribución no autorizada de este programa o de " +
						         "cualquiera de sus partes" + "podrán derivar en graves penas civiles o criminales y serán enjuiciadas de acuerdo con el ordenamiento jurídico vigente." },          
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },        
        { "IDS_HELP_RELEASE_INFO", "Versión %1$s (%2$s)" }
         
    };
     
    /**
     * Ends with a slash, so a file name from the table can be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_es.class.getSimpleName();
    }
    
	@Override
	public Object[][] getContents() {
		return contents;
	}

}

/*
 * Japanese help-dialog resources, selected by ResourceBundle for a Japanese locale through the _ja
 * suffix, with getContents supplying the pairs and the static helpers giving the image folder and
 * qualified class name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_ja extends ListResourceBundle  {

    /**
     * The release-info pattern puts the first argument after the label and the second in
     * parentheses, so arguments A and B give "リリース A (B)".
     */
    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },                
        { "IDS_LEGAL_NOTICE", "この製品は WinWrap Basic (Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/) を使用します。" },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", "警告: この製品は、日本国著作権法および国際条約により保護されています。この製品の全部または一部を無断で複製したり、無断で複製物を頒布すると、" + " 著作権の侵害となるため" },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },
        { "IDS_HELP_RELEASE_INFO", "リリース %1$s (%2$s)" }
    };

    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    /**
     * Returns the shared constant; the same path appears in every sibling class.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_ja.class.getSimpleName();
    }
            
	@Override
	public Object[][] getContents() {
		return contents;
	}

}

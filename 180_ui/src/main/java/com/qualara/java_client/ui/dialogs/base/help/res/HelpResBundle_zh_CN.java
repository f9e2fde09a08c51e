/*
 * Chinese help-dialog resources for China; the class carries both a language and a country suffix,
 * so ResourceBundle.getBundle matches it for locale zh_CN, and getContents supplies the same keys
 * as the sibling classes.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class HelpResBundle_zh_CN extends ListResourceBundle  {

    /**
     * Empty values are valid present entries that return ""; the Integer entry is a key code, read
     * with getObject to avoid a ClassCastException from getString.
     */
    private static final Object[][] contents = {
        { "IDS_SPSS_LOGO",   "logo.png" },
        { "IDS_SMARTREADER_LOGO",   "smartreaderlogo.png" },        
        { "IDS_STATISTICS_ABOUT_IMAGE",  "Statistics_About.png" },
        { "IDS_DEVELOPER_ABOUT_IMAGE",  "Developer_About.png" }, 
        { "IDS_STUDENT_ABOUT_IMAGE",  "Student_About.png" },
        { "IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png" },             
        { "IDS_LEGAL_NOTICE", "此产品使用  WinWrap Basic，版权所有 1993-2007，Polar Engineering and Consulting，http://www.winwrap.com/." },
        { "IDS_SMARTREADER_LEGAL_NOTICE", "" },
        { "IDS_LICENSE_WARNING", " 警告: 此计算机程序受版权法和国际公约保护。未经授权复制或分发此程序或其中的任何部分，可能受到民事和刑事严惩，并将依法诉诸最高惩罚。" },
        { "IDS_SPSS_IMAGE", "" },
        { "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },        
        { "IDS_HELP_RELEASE_INFO", "发布%1$s (%2$s)" }
    };

    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
    
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    public static String getDefaultResourceBundleName() {
        // Gives ...res.HelpResBundle_zh_CN, keeping both suffix parts.
        return "com.qualara.java_client.ui.dialogs.base.help.res."+HelpResBundle_zh_CN.class.getSimpleName();
    }
      
	@Override
	public Object[][] getContents() {
		return contents;
	}

}

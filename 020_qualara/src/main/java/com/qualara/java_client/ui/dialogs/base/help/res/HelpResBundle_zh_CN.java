/*
 * Simplified Chinese counterpart of the other help resource bundles, mapping the same keys to
 * translated notices and unchanged image file names.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_zh_CN extends ListResourceBundle {
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
   static public String getImageFolder() {
      return IMAGES_DIR;
   }
   static public String getDefaultResourceBundleName()
   {
   	// Every locale class returns this same base name, so any of them can name the family for a new
   	// getBundle call.
   	return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle";
   }
   /**
    * The release-info pattern here fills two arguments: formatting with "A" and "B" gives "RA
    * (B)", since the first argument follows the letter R directly.
    */
   private static final Object[][] contents =
    {
       {"IDS_SPSS_LOGO",                "logo.png"},
       {"IDS_SMARTREADER_LOGO",         "smartreaderlogo.png"},
       {"IDS_STATISTICS_ABOUT_IMAGE",   "Statistics_About.png"},
       {"IDS_DEVELOPER_ABOUT_IMAGE",    "Developer_About.png"},
       {"IDS_STUDENT_ABOUT_IMAGE",      "Student_About.png"},
       {"IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png"},
       {"IDS_LEGAL_NOTICE",             "本产品使用 WinWrap Basic，版权所有 1993-2007，Polar Engineering and Consulting，http://www.winwrap.com/。"},
       {"IDS_SMARTREADER_LEGAL_NOTICE", ""},
       {"IDS_LICENSE_WARNING",          "警告：本计算机程序受著作权法和国际公约保护。未经授权复制或分发本程序或其任何部分可能导致严重的民事和刑事处罚，并将在法律允许的最大可能限度内提起诉讼。"},

       // Note: IDS_SPSS_IMAGE is defined to be blank.
       {"IDS_SPSS_IMAGE",               ""},
       {"IDK_SPSS_IMAGE_KEY",           Integer.valueOf(83)},
       {"IDS_HELP_RELEASE_INFO",         "R%1$s (%2$s)"},
    };
   
   public Object[][] getContents() {
      return contents;
   }
}

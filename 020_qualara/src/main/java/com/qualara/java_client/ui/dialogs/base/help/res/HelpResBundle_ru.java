/*
 * Supplies Russian strings for the help and about dialogs under the same keys as the other locale
 * classes, with image file names kept identical so only text changes by locale.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_ru extends ListResourceBundle {
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
   static public String getImageFolder() {
      return IMAGES_DIR;
   }
   static public String getDefaultResourceBundleName()
   {
   	// Returned as a plain string so callers can pass it to ResourceBundle.getBundle without naming
   	// a locale-specific class.
   	return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle";
   }
   /**
    * The release-info value is a java.util.Formatter pattern whose %1$s and %2$s pick arguments by
    * position, so translations can reorder them without changing callers.
    */
   private static final Object[][] contents =
    {
       {"IDS_SPSS_LOGO",                "logo.png"},
       {"IDS_SMARTREADER_LOGO",         "smartreaderlogo.png"},
       {"IDS_STATISTICS_ABOUT_IMAGE",   "Statistics_About.png"},
       {"IDS_DEVELOPER_ABOUT_IMAGE",    "Developer_About.png"},
       {"IDS_STUDENT_ABOUT_IMAGE",      "Student_About.png"},
       {"IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png"},
       {"IDS_LEGAL_NOTICE",             "В этом продукте используется язык WinWrap Basic, разработанный компанией Polar Engineering and Consulting, http://www.winwrap.com/ (C), 1993-2007."},
       {"IDS_SMARTREADER_LEGAL_NOTICE", ""},
       {"IDS_LICENSE_WARNING",          " Предупреждение: Эта компьютерная программа защищена авторским правом и международными договорами. Неавторизованное воспроизведение или распространение данной программы или любой ее части может привести к серьезной административной или уголовной ответственности и будет преследоваться по всей возможной строгости закона."},

       // Note: IDS_SPSS_IMAGE is defined to be blank.
       {"IDS_SPSS_IMAGE",               ""},
       {"IDK_SPSS_IMAGE_KEY",           Integer.valueOf(83)},
       {"IDS_HELP_RELEASE_INFO",         "Версия %1$s (%2$s)"},
    };
   
   /**
    * Called by ListResourceBundle when it first loads its lookup table, not once per key.
    */
   public Object[][] getContents() {
      return contents;
   }
}

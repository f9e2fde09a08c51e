/*
 * Supplies French text and image file names for the help and about screens through the
 * ListResourceBundle lookup, which calls getContents on first use and indexes the pairs by key.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_fr extends ListResourceBundle {
   /**
    * Classpath folder, slash-separated and ending in a slash, so an image value joins on directly:
    * IMAGES_DIR plus "logo.png" gives the full resource path.
    */
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
   static public String getImageFolder() {
      return IMAGES_DIR;
   }
   /**
    * Base name that ResourceBundle.getBundle combines with a locale; for French it resolves to
    * this class by its _fr suffix.
    */
   static public String getDefaultResourceBundleName()
   {
   	return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle";
   }
   /**
    * The release-info pattern takes two positional arguments, so formatting it with "A" and "B"
    * yields "Version A (B)".
    */
   private static final Object[][] contents =
    {
       {"IDS_SPSS_LOGO",                "logo.png"},
       {"IDS_SMARTREADER_LOGO",         "smartreaderlogo.png"},
       {"IDS_STATISTICS_ABOUT_IMAGE",   "Statistics_About.png"},
       {"IDS_DEVELOPER_ABOUT_IMAGE",    "Developer_About.png"},
       {"IDS_STUDENT_ABOUT_IMAGE",      "Student_About.png"},
       {"IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png"},
       {"IDS_LEGAL_NOTICE",             "Ce produi utilise WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/."},
       {"IDS_SMARTREADER_LEGAL_NOTICE", ""},
       {"IDS_LICENSE_WARNING",          " Avertissement : Le présent logiciel est protégé par les lois sur les droits d'auteur et les traités internationaux. La reproduction ou la distribution non autorisée de tout ou partie de ce logiciel fera l'objet de poursuites judiciaires pouvant entraîner de graves sanctions civiles et pénales."},

       // Note: IDS_SPSS_IMAGE is defined to be blank.
       {"IDS_SPSS_IMAGE",               ""},
       {"IDK_SPSS_IMAGE_KEY",           Integer.valueOf(83)},
       {"IDS_HELP_RELEASE_INFO",         "Version %1$s (%2$s)"},
    };
   
   public Object[][] getContents() {
      return contents;
   }
}

package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

/**
 * Holds Italian strings and the same image file names for the help dialogs, laid out as key and
 * value pairs that ListResourceBundle reads through getContents.
 */
public class HelpResBundle_it extends ListResourceBundle {
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
   /**
    * Static, so callers can build image paths without loading any bundle.
    */
   static public String getImageFolder() {
      return IMAGES_DIR;
   }
   static public String getDefaultResourceBundleName()
   {
   	return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle";
   }
   /**
    * Values are Objects, and one entry holds an Integer, which must be read with getObject because
    * getString casts to String and would throw ClassCastException.
    */
   private static final Object[][] contents =
    {
       {"IDS_SPSS_LOGO",                "logo.png"},
       {"IDS_SMARTREADER_LOGO",         "smartreaderlogo.png"},
       {"IDS_STATISTICS_ABOUT_IMAGE",   "Statistics_About.png"},
       {"IDS_DEVELOPER_ABOUT_IMAGE",    "Developer_About.png"},
       {"IDS_STUDENT_ABOUT_IMAGE",      "Student_About.png"},
       {"IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png"},
       {"IDS_LEGAL_NOTICE",             "Questo prodotto utilizza WinWrap Basic, Copyright 1993-2007 Polar Engineering e Consulting, http://www.winwrap.com/."},
       {"IDS_SMARTREADER_LEGAL_NOTICE", ""},
       {"IDS_LICENSE_WARNING",          "Avviso: questo programma per computer è protetto dalle leggi e dai trattati internazionali in materia di copyright. La riproduzione o la distribuzione non autorizzata del programma, o di parte di esso, sarà perseguibile civilmente e penalmente nella misura massima consentita dalla legge in vigore."},

       // Note: IDS_SPSS_IMAGE is defined to be blank.
       {"IDS_SPSS_IMAGE",               ""},
       {"IDK_SPSS_IMAGE_KEY",           Integer.valueOf(83)},
       {"IDS_HELP_RELEASE_INFO",         "Release %1$s (%2$s)"},
    };
   
   /**
    * Returns the shared static array itself rather than a copy, so every call sees the same array.
    */
   public Object[][] getContents() {
      return contents;
   }
}

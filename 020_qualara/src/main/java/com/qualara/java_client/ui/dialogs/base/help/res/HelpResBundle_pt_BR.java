/*
 * Provides Brazilian Portuguese text for the help dialogs; getBundle picks this class for the
 * pt_BR locale from the base name returned below, and keys absent here are looked up in the parent
 * bundle.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_pt_BR extends ListResourceBundle {
   /**
    * Same folder string as the other locale bundles, so image names resolve to one shared location
    * whatever the locale.
    */
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
   static public String getImageFolder() {
      return IMAGES_DIR;
   }
   static public String getDefaultResourceBundleName()
   {
   	return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle";
   }
   /**
    * Entries with empty string values are still present keys, so a lookup returns them here
    * instead of continuing to the parent bundle or raising MissingResourceException.
    */
   private static final Object[][] contents =
    {
       {"IDS_SPSS_LOGO",                "logo.png"},
       {"IDS_SMARTREADER_LOGO",         "smartreaderlogo.png"},
       {"IDS_STATISTICS_ABOUT_IMAGE",   "Statistics_About.png"},
       {"IDS_DEVELOPER_ABOUT_IMAGE",    "Developer_About.png"},
       {"IDS_STUDENT_ABOUT_IMAGE",      "Student_About.png"},
       {"IDS_SMARTREADER_ABOUT_IMAGE",  "Smartreader_About.png"},
       {"IDS_LEGAL_NOTICE",             "Este produto usa WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/."},
       {"IDS_SMARTREADER_LEGAL_NOTICE", ""},
       {"IDS_LICENSE_WARNING",          " Aviso: Este programa de computador é protegido por lei de copyright e tratados internacionais. A reprodução ou distribuição não autorizada deste programa, ou qualquer parte dele, resultará em severas punições civis e criminais e os infratores serão punidos sob a máxima extensão possível dentro da lei."},

       // Note: IDS_SPSS_IMAGE is defined to be blank.
       {"IDS_SPSS_IMAGE",               ""},
       {"IDK_SPSS_IMAGE_KEY",           Integer.valueOf(83)},
       {"IDS_HELP_RELEASE_INFO",         "Versão %1$s (%2$s)"},
    };
   
   public Object[][] getContents() {
      return contents;
   }
}

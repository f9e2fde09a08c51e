/*
 * Provides the Spanish Help texts for lookup through ResourceBundle. Entries with %1$s and %2$s
 * are java.util.Formatter patterns with positional arguments. Formatting IDS_HELP_RELEASE_INFO
 * with "5.0" and "1234" yields "Versión 5.0 (1234)", and IDS_SPSS_UPDATES_URL takes the version as
 * its one argument. IDS_PRODUCT_LICENSE_LABEL starts with a line break that the labels of the
 * other languages lack.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Spanish-localizable resources for Help text.
 */
public class HelpResBundle_es extends ListResourceBundle {
  /** Contents of this resource bundle. */
  private static final Object[][] contents = {
    {"IDS_SPSS_LOGO", "logo.png"},
    {"IDS_HELP_ABOUT_SPSS_VERSION_INFO",
     "Copyright (c) Example Software Inc., 1989-2008. Reservados todos los derechos."},
    {"IDS_PRODUCT_LICENSE_LABEL", "\nSe autoriza la utilización de este producto a:"},
    {"IDS_LEGAL_NOTICE",
     "Este producto utiliza WinWrap Basic, " +
     "Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/."},
    {"IDS_LICENSE_WARNING",
     "Advertencia: este programa está protegido por las leyes de copyright y por tratados internacionales. " +
     "La reproducción o distribución no autorizada de este programa o de cualquiera de sus partes " +
     "podrán derivar en graves penas civiles o criminales y serán enjuiciadas de acuerdo con el ordenamiento " +
     "jurídico vigente."},
    {"IDS_SPSS_HOME_URL", "http://www.vendor.example/es"},
    {"IDS_SPSS_UPDATES_URL", "http://www.vendor.example/app/latestversion.cfm?UpdateName=APPCLNT&version=%1$s&Lang=40a"},
    {"IDS_SPSS_IMAGE",  ""},
    {"IDK_SPSS_IMAGE_KEY", KeyEvent.VK_S},
    {"IDS_HELP_RELEASE_INFO", "Versión %1$s (%2$s)"}
  };

  /** Path to images for Help. */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";

  /** Returns the images directory for Help. */
  public static String getImageFolder() {
    // Same path as in each Help bundle here, so images resolve identically whichever locale is
    // active.
    return IMAGES_DIR;
  }

  /**
   * Returns the name of this resource bundle.
   */
  public static String getDefaultResourceBundleName() {
    // Returns this Spanish class's own qualified name, which differs from the base name by the _es
    // suffix.
    return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle_es";
  }

  /** Returns the contents of this resource bundle. */
  @Override
  public Object[][] getContents() {
    // ListResourceBundle reads this array when it first builds its key table.
    return contents;
  }
}

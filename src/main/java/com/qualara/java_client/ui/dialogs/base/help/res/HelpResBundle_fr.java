/*
 * Provides the French Help texts. When ResourceBundle.getBundle loads this class for a French
 * locale under the base name HelpResBundle, that bundle becomes its parent. Keys listed only
 * there, such as IDS_SMARTREADER_LOGO or IDS_STUDENT_ABOUT_IMAGE, then still resolve to the base
 * values. The IDK_SPSS_IMAGE_KEY entry is an Integer key code, not text.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French-localizable resources for Help text.
 */
public class HelpResBundle_fr extends ListResourceBundle {
  /** Contents of this resource bundle. */
  private static final Object[][] contents = {
    {"IDS_SPSS_LOGO", "logo.png"},
    {"IDS_HELP_ABOUT_SPSS_VERSION_INFO",
     "Copyright (c) Example Software Inc., 1989-2008. Tous droits réservés."},
    {"IDS_PRODUCT_LICENSE_LABEL", "La licence de ce produit est accordée à :"},
    {"IDS_LEGAL_NOTICE",
     "Ce produit utilise WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/."},
    {"IDS_LICENSE_WARNING",
     "Avertissement : Ce programme est protégé par la loi du copyright et par les conventions " +
     "internationales. Toute reproduction ou distribution partielle ou totale de ce programme est interdite, " +
     "et pourra entraîner des peines sévères prévues par la loi. " +
     "Toute personne ne respectant pas ces dispositions se rendra coupable du délit de contrefaçon."},
    {"IDS_SPSS_HOME_URL", "http://www.vendor.example/fr"},
    {"IDS_SPSS_UPDATES_URL", "http://www.vendor.example/app/latestversion.cfm?UpdateName=APPCLNT&version=%1$s&Lang=40c"},
    {"IDS_SPSS_IMAGE",  ""},
    {"IDK_SPSS_IMAGE_KEY", KeyEvent.VK_S},
    {"IDS_HELP_RELEASE_INFO", "Version %1$s (%2$s)"}
  };

  /** Path to images for Help. */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";

  /** Returns the images directory for Help. */
  public static String getImageFolder() {
    // Returns a classpath-style relative path with no leading slash; it is the same folder the
    // base bundle reports.
    return IMAGES_DIR;
  }

  /**
   * Returns the name of this resource bundle.
   */
  public static String getDefaultResourceBundleName() {
    // Carries the _fr suffix, naming this class instead of the HelpResBundle base.
    return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle_fr";
  }

  /** Returns the contents of this resource bundle. */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself on each call.
    return contents;
  }
}

/*
 * Provides the German Help texts as key/value pairs. ListResourceBundle calls getContents to build
 * its lookup table on first use. Most values are strings, but IDK_SPSS_IMAGE_KEY holds the Integer
 * code KeyEvent.VK_S, so it must be read with getObject, because getString would throw
 * ClassCastException. The static helpers give the image folder and this class's name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * German-localizable resources for Help text.
 */
public class HelpResBundle_de extends ListResourceBundle {
  /** Contents of this resource bundle. */
  private static final Object[][] contents = {
    {"IDS_SPSS_LOGO", "logo.png"},
    {"IDS_HELP_ABOUT_SPSS_VERSION_INFO",
     "Copyright (c) Example Software Inc., 1989-2007. Alle Rechte vorbehalten."},
    {"IDS_PRODUCT_LICENSE_LABEL", "Dieses Produkt ist lizenziert für:"},
    {"IDS_LEGAL_NOTICE",
     "Dieses Produkt verwendet WinWrap Basic. " +
     "Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/."},
    {"IDS_LICENSE_WARNING",
     "Warnung: Diese Anwendung ist durch Urheberrecht und internationale Vereinbarungen " +
     "geschützt. Unberechtigte Reproduktion oder nicht autorisierter Vertrieb dieser Anwendung " +
     "oder einer ihrer Komponenten" + "wird gerichtlich verfolgt und kann zu erheblichen Strafen führen."},
    {"IDS_SPSS_HOME_URL", "http://www.vendor.example/de"},
    {"IDS_SPSS_UPDATES_URL", "http://www.vendor.example/app/latestversion.cfm?UpdateName=APPCLNT&version=%1$s&Lang=407"},
    {"IDS_SPSS_IMAGE",  ""},
    {"IDK_SPSS_IMAGE_KEY", KeyEvent.VK_S},
    {"IDS_HELP_RELEASE_INFO", "Version %1$s (%2$s)"}
  };

  /** Path to images for Help. */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";

  /** Returns the images directory for Help. */
  public static String getImageFolder() {
    // Ends in a slash so a file name from the bundle appends directly: IDS_SPSS_LOGO gives
    // .../images/logo.png.
    return IMAGES_DIR;
  }

  /**
   * Returns the name of this resource bundle.
   */
  public static String getDefaultResourceBundleName() {
    // Carries the _de suffix, so it names this German class rather than HelpResBundle.
    return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle_de";
  }

  /** Returns the contents of this resource bundle. */
  @Override
  public Object[][] getContents() {
    // Hands back the same static array on every call, not a copy.
    return contents;
  }
}

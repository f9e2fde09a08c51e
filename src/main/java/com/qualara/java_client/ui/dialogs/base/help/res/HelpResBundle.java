package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Localizable resources for Help text.
 */
public class HelpResBundle extends ListResourceBundle {
  /** Path to images for Help. */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";

  /** Returns the images directory for Help. */
  public static String getImageFolder() {
    // The path uses slashes and a trailing slash, in the form a class-loader resource lookup
    // takes, so an image file name such as logo.png can be appended directly.
    return IMAGES_DIR;
  }

  /**
   * Returns the name of this resource bundle.
   */
  public static String getDefaultResourceBundleName() {
    // This is the base name passed to ResourceBundle.getBundle; the locale subclasses in this
    // package are found by appending a suffix such as _de to it.
    return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle";
  }

  /** Contents of this resource bundle. */
  private static final Object[][] contents = {
    {"IDS_SPSS_LOGO", "logo.png"},
    {"IDS_SMARTREADER_LOGO", "smartreaderlogo.png"},
    {"IDS_HELP_ABOUT_SPSS_VERSION_INFO",
     "Copyright (c) Example Software Inc., 1989-2008. All rights reserved."},
    {"IDS_PRODUCT_LICENSE_LABEL", "This product is serial number:"},
    {"IDS_LEGAL_NOTICE",
     "This product uses WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com/."},
    {"IDS_SMARTREADER_LEGAL_NOTICE",
     ""},
    {"IDS_LICENSE_WARNING",
     "Warning: This computer program is protected by copyright law and international treaties. " +
     "Unauthorized reproduction or distribution of this program, or any portion of it, " +
     "may result in severe civil and criminal penalties, and will be prosecuted to the maximum " +
     "extent possible under the law."},
    {"IDS_SPSS_HOME_URL", "http://www.vendor.example"},
    {"IDS_SPSS_UPDATES_URL", "http://www.vendor.example/app/latestversion.cfm?UpdateName=APPCLNT&version=%1$s&Lang=409"},
    {"IDS_SPSS_IMAGE",  ""},
    {"IDK_SPSS_IMAGE_KEY", KeyEvent.VK_S},
    {"IDS_HELP_RELEASE_INFO", "Release %1$s (%2$s)"},

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
            { "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
            { "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
            { "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
            // (end of the English texts)
    };

  /** Returns the contents of this ResourceBundle. */
  @Override
  public Object[][] getContents() {
    // The returned array is the shared static table, so any caller that writes into it changes
    // every later lookup in this bundle.
    return contents;
  }
}

package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Russian-localizable resources for Help text.
 */
public class HelpResBundle_ru extends ListResourceBundle {
  /** Contents of this resource bundle. */
  private static final Object[][] contents = {
    {"IDS_SPSS_LOGO", "logo.png"},
    {"IDS_HELP_ABOUT_SPSS_VERSION_INFO",
     "(c) Example Software Inc., 1989\u20142008. Все права защищены."},
    {"IDS_PRODUCT_LICENSE_LABEL", "Правом использования этой копии обладает:"},
    {"IDS_LEGAL_NOTICE",
     "В этом продукте используется язык WinWrap Basic, разработанный компанией Polar Engineering and Consulting, http://www.winwrap.com/ (C), 1993\u20142007."},
    {"IDS_LICENSE_WARNING",
     "Предупреждение: Эта программа охраняется законом об авторских правах и международными соглашениями. " +
     "Незаконное копирование или распространение этой программы или любой ее части влечет гражданскую и " +
     "уголовную ответственность."},
    {"IDS_SPSS_HOME_URL", "http://www.vendor.example/ru"},
    {"IDS_SPSS_UPDATES_URL", "http://www.vendor.example/app/latestversion.cfm?UpdateName=APPCLNT&version=%1$s&Lang=419"},
    {"IDS_SPSS_IMAGE",  ""},
    {"IDK_SPSS_IMAGE_KEY", KeyEvent.VK_S},
    {"IDS_HELP_RELEASE_INFO", "Выпуск %1$s (%2$s)"}
  };

  /** Path to images for Help. */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";

  /** Returns the images directory for Help. */
  public static String getImageFolder() {
    // Same folder as the base bundle, so the images are shared across locales, not localized.
    return IMAGES_DIR;
  }

  /**
   * Returns the name of this resource bundle.
   */
  public static String getDefaultResourceBundleName() {
    // This name carries the _ru suffix, so passing it to getBundle looks up this Russian bundle
    // directly instead of going through locale fallback.
    return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle_ru";
  }

  /** Returns the contents of this resource bundle. */
  @Override
  public Object[][] getContents() {
    // Year ranges here use a Unicode escape for the dash, so the source file stays ASCII at that
    // point whatever encoding it is compiled with.
    return contents;
  }
}

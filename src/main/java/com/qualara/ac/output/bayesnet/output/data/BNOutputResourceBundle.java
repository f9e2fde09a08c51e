package com.qualara.ac.output.bayesnet.output.data;

import java.util.ListResourceBundle;

/**
 * Output resource bundle.
 */
public class BNOutputResourceBundle extends ListResourceBundle {
  /**
   * Images folder on JAR.
   */
  private static final String IMAGES_DIR = "com/qualara/ac/output/bayesnet/";

  /**
   * @return - (String) the images folder.
   */
  public static String getImageFolder() {
    return IMAGES_DIR;
  }

  /**
   * @return - (String) the default resource bundle name.
   */
  public static String getDefaultResourceBundleName() {
    // The name is dot-separated, unlike the slash-separated image folder path.
    return "com.qualara.ac.output.bayesnet.OutputMessages";
  }

  /**
   * @return - (Object[][]) always null; this bundle holds no contents itself.
   */
  @Override
  protected Object[][] getContents() {
    // Returning null gives no entries of its own, so lookups rely on the bundle named by
    // getDefaultResourceBundleName.
    return null;
  }
}

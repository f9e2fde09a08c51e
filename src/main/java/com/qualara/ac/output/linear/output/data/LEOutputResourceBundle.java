package com.qualara.ac.output.linear.output.data;

import java.util.ListResourceBundle;

/**
 * This is resource bundle for application texts.
 * 
 */
public class LEOutputResourceBundle extends ListResourceBundle {

  /**
   * Folder name containing images
   */
  private final static String IMAGES_DIR = "com/qualara/ac/output/linear/i18n/";

  /**
   * Returns name of the folder containing images.
   * @return Name of the folder containing images.
   */
  public static String getImageFolder() {
    // The path uses slashes and ends with one, so a caller can append an image file name directly.
    return IMAGES_DIR;
  }

  /**
   * This names the same package as the image folder, in dotted form, as resource bundle lookup
   * expects.
   */
  public static String getDefaultResourceBundleName() {
    return "com.qualara.ac.output.linear.i18n.OutputMessages";
  }

  @Override
  protected Object[][] getContents() {
    return null;
  } 
}

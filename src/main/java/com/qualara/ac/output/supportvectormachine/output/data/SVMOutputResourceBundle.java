/*
 * Holds the classpath folder of the SVM output images and the base name of the message bundle that
 * ResUtil loads; getContents supplies no entries of its own.
 */
package com.qualara.ac.output.supportvectormachine.output.data;

import java.util.ListResourceBundle;

public class SVMOutputResourceBundle extends ListResourceBundle {
	private final static String IMAGES_DIR = "com/qualara/ac/output/supportvectormachine/i18n/";
	
	/**
	 * Base name passed to ResourceBundle.getBundle and resolved through the class loader of
	 * ResUtil.
	 */
	private static final String DEFAULT_OUTPUTMESSAGE_RES_BUNDLE_NAME = "com.qualara.ac.output.supportvectormachine.resources.OutputMessages";
	
	  /**
	   * Returns the images folder path in resources.
	   * @return String reference to the images directory
	   */
	  public static String getImageFolder() {
	      return IMAGES_DIR;
	  }	  
	  
	  public static String getDefaultResourceBundleName() {
	      return DEFAULT_OUTPUTMESSAGE_RES_BUNDLE_NAME;
	  }	  
	  
	   @Override
	protected Object[][] getContents() {
       return null;
	}	  
}

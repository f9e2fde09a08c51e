package com.qualara.uitools.res;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives a component the resource lookups of the dialog that owns it.
 */
public interface IResourceAccessor {
	String getResString(String key);
	String getOLResString(String key, Locale locale);
	Integer getDlgAccessKey(String key);
	URL getResImageURL(String key);
	ResourceBundle getResBundle();
}

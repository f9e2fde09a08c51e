package com.qualara.java_client.core.resources;

import com.qualara.java_client.core.common.ComponentState;

import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Locale;
import java.util.ResourceBundle;

public class CoreResUtil {
    private final static String KEY_SUFFIX = "_KEY";
    private static final String FALLBACK_DATASET_NAME = "DataSet";
	// Loaded lazily by getLabels()
	private static ResourceBundle sComponentLabels = null;

    public static void setLocale(Locale locale) {
        // Replaces the cached bundle used by the key-only lookups, so later calls to getString and
        // getDlgAccessKey use the new locale.
        sComponentLabels = getBundle(ComponentResBundle.getDefaultResourceBundleName(), locale);
    }
    public static Locale getLocale() {
        return Locale.getDefault();
    }
    public static ResourceBundle getBundle(String resourceName, Locale locale)
    {
            ResourceBundle retVal = null;
            if (resourceName == null || resourceName.equals(""))
            {
                resourceName =  ComponentResBundle.getDefaultResourceBundleName();
            }
            Locale localeIn;
            if (locale == null)
            {
            	localeIn = Locale.getDefault();
            }
            else
            {
                localeIn = locale;
            }

            try{            	
            	// The class's own loader is used so that the bundle is found wherever this class
            	// was loaded from, not through the caller's context.
            	retVal = ResourceBundle.getBundle(resourceName, localeIn, CoreResUtil.class.getClassLoader());
            }
            catch(Exception e)
            {
            	e.printStackTrace();
            }
            return retVal;
    }
    public static String getString(String key) {
      return getString(CoreResUtil.getLabels(), key);
    }
    public static String getString(ResourceBundle bundle, String key) {
      String retVal = null;
      try {
        // A missing key or a null bundle is printed and yields null instead of throwing, so
        // callers must handle a null result.
        retVal = bundle.getString(key);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      return retVal;
   }

    public static Integer getDlgAccessKey(String key) {
        return getDlgAccessKey(CoreResUtil.getLabels(), key);
    }
    public static Integer getDlgAccessKey(ResourceBundle rb, String key) {
        Integer retVal = null;
        try {
            // The access key is stored under the label key plus "_KEY", for example "IDS_OK" maps
            // to "IDS_OK_KEY"; a missing or non-Integer value yields null.
            retVal = (Integer)getObject(key + KEY_SUFFIX, rb);
        }
        catch (Exception e) {
          e.printStackTrace();
        }
        return retVal;
    }
    
    public static Object getObject(String key, ResourceBundle bundle)
    {
        Object retVal = null;
        try{
            retVal = bundle.getObject(key);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retVal;
    }
    protected static ResourceBundle getLabels() {
        if (sComponentLabels == null) {
        	// Passing null for both name and locale loads the default bundle under the default
        	// locale; if loading fails this stays null and the next call retries.
        	sComponentLabels = getBundle(null, null);
        }
        return sComponentLabels;
    }
    /**
     * Returns a URL from an image name.
     * @param imageName Image string name
     * @return URL resolved
     */
    public static URL getImageResource(String imageName)
    {
        return getImageResourceFullPath(ComponentResBundle.getImageFolder() + imageName);
    }
    /**
     * Returns a URL from an image using the full path.
     * 
     * @param fullPath full resource path of the image
     * @return URL resolved, or null if the path is null or not found
     */
    public static URL getImageResourceFullPath(String fullPath)
    {
        URL url = null;
        if (fullPath != null)
        {
            // Class loader paths take no leading slash, so the image folder prefix must be
            // relative.
            url =  CoreResUtil.class.getClassLoader().getResource(fullPath);
        }
        return url;
    }
    
    /**
     * Get dataset name
     * @return the localized dataset name, or the fallback name if the current charset cannot encode it
     */
    public static String getDataSetName() {
    	String name = getString("IDS_DATASET");

    	// The encoder writes into this fixed 64-byte buffer; a name whose encoding needs more room
    	// returns an overflow result, which is not an error, so the localized name is kept.
    	ByteBuffer bb = ByteBuffer.allocate(64);
    	CharsetEncoder enc = ComponentState.getCurrentCharset().newEncoder();

    	CoderResult result = enc.encode(CharBuffer.wrap(name.toCharArray()), bb, true);
    	// Only unmappable or malformed characters count as errors here, so the fallback is used
    	// just when the current charset cannot represent the label.
    	if (result.isError()) {
    		// The specified charset cannot represent the value of IDS_DATASET.
    		name = FALLBACK_DATASET_NAME;
    	}

    	return name;
    }

    
    /**
     * Get single dataset name with '$'
     * @return the dataset name prefixed with '$'
     */
    public static String getSingleDataSetName() {
    	return "$" + getDataSetName();
	}
    public static String[] getResStringArray(String key)
    {
    	return CoreResUtil.getLabels().getStringArray(key);
    }
}

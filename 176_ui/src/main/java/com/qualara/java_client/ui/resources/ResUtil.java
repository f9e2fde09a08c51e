package com.qualara.java_client.ui.resources;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

public class ResUtil {
	
    // Constants
    public static final String LABEL_SUFFIX = "_LABEL";
    public static final String KEY_SUFFIX = "_KEY";
    public static final String SHORTCUT_SUFFIX = "_SHORTCUT";
    public static final String TOOLTIP_SUFFIX = "_TOOLTIP";
    public static final String IMAGE_SUFFIX = "_IMAGE";
    public static final String CLF_IMAGE_SUFFIX = "_CLFIMAGE";
    public static final String LARGE_IMAGE_SUFFIX = "_LARGEIMAGE";
    public static final String ANLAF_LARGE_IMAGE_SUFFIX = "_ANLAFLARGEIMAGE";
    public static final String CLF_LARGE_IMAGE_SUFFIX = "_CLFLARGEIMAGE";
    public static final String MENU_SUFFIX = "_MENU";
    public static final String SPEECH_SUFFIX = "_SPEECH";
    
    // static fields
    private static ResourceBundle sUiLabels = null;
    private static ResourceBundle sComponentLabels = null;
    private static ResourceBundle sCommonDlgBundle = null;

    /**
     * Set the locale for the resource bundles
     */
    public static void setLocale(Locale locale) {
        // Replaces all three cached bundles. A bundle that cannot be found leaves its field null,
        // and the getters retry the load on next use with the JVM default locale.
        sUiLabels = getBundle(ClientResBundle.getDefaultResourceBundleName(), locale);
        sComponentLabels = getBundle(ComponentResBundle.getDefaultResourceBundleName(), locale);
        sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), locale);
    }

    /**
     * Get the locale
     */
    public static Locale getLocale() {
        // This is the JVM default, not the locale last passed to setLocale. Lazy loads and the
        // image bundle use it.
        return Locale.getDefault();
    }
    
    /**
     * Get the bundle
     */
    public static ResourceBundle getBundle(String resourceBundleName, Locale resLocale) {
    	// A null or empty name means the client bundle, and a null locale means the JVM default. A
    	// missing bundle prints a trace and null is returned.
    	if (resourceBundleName == null || resourceBundleName.equals("")) {
    		resourceBundleName = ClientResBundle.getDefaultResourceBundleName();
    	}
    	
	    ResourceBundle resBundle = null;    	
    	Locale locale = Locale.getDefault();
    	if (resLocale != null) {
    		locale = resLocale;
    	}
	    try {
	    	resBundle = ResourceBundle.getBundle(resourceBundleName, locale);
	    } catch (Exception ex) {
	    	ex.printStackTrace();
	    }    	
	    return resBundle;                    	
    }
    /**
     *  Get a string tag
     */
    public static String getString(String labelTag) {
        String label = null;
        ResourceBundle uiLabels = getLabels();
        // Loaded on every call, unlike the cached label bundles.
        ResourceBundle imgRes = getBundle(ClientResBundle_images.getDefaultResourceBundleName(), getLocale());
        // Any failure in the first lookup, including a null label bundle, falls back to the other
        // bundle. Null comes back if neither has the tag.
        try {
            // first try the bundle matching the kind of tag
            if (labelTag.endsWith("IMAGE")) {
            	label = imgRes.getString(labelTag);
			} else {
				label = uiLabels.getString(labelTag);
			}
		} catch (Exception ex) {
            try {
            	if (labelTag.endsWith("IMAGE")) {
            		label = uiLabels.getString(labelTag); // Default bundle
            	} else {
            		label = imgRes.getString(labelTag); // Default Image Bundle
            	}
            }catch(Exception ex1) {
	            // label value is in neither bundle, null is returned
            	ComponentState.trace1(ex1.getMessage(), 15);            	
            }
        }
        return label;
    }
    

    /**
     *  Get a string tag from component resource
     */
    public static String getComponentString(String labelTag) {
        String label = null;
        try {
	        // Loaded lazily with the JVM default locale when setLocale has not run or could not
	        // load it. A missing key prints a trace and yields null.
	        if (sComponentLabels == null) {
	        	sComponentLabels = getBundle(ComponentResBundle.getDefaultResourceBundleName(), getLocale());
	        }
	        if (sComponentLabels != null) {
	        	label = sComponentLabels.getString(labelTag);
	        }
        } catch (Exception e) {
        	e.printStackTrace(); 
        }
        return label;
    }

    /**
     *  Get a string tag from Spss common dialog resource
     */
    public static String getCommonDlgString(String labelTag) {
        String label = null;
        try {
	        if (sCommonDlgBundle == null) {
	        	sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());
	        }
	        if (sCommonDlgBundle != null) {
	        	label = sCommonDlgBundle.getString(labelTag);
	        }
        } catch (Exception e) {
        	e.printStackTrace(); 
        }
        return label;
    }
    /**
     *  Get a string array from Spss common dialog resource
     */
    public static String[] getCommonStringArray(String labelTag) {
        String[] label = null;
        try {
	        if (sCommonDlgBundle == null) {
	        	sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());
	        }
	        if (sCommonDlgBundle != null) {
	        	// A value that is not a String[] throws inside the try, so null is returned.
	        	label = sCommonDlgBundle.getStringArray(labelTag);
	        }
        } catch (Exception e) {
        	e.printStackTrace(); 
        }
        return label;
    }
    
    /**
     *  Get a string tag
     */
    public static String getString(ResourceBundle uiLabels, String labelTag) {
        String label = null;        
        try {
        	// A null bundle or a missing key prints a trace and yields null.
        	label = uiLabels.getString(labelTag);
		} catch (Exception e) {  
			e.printStackTrace();
		}     

        return label;
    }
    /**
     *  Get an Object tag
     */
    public static Object getObject(String labelTag, ResourceBundle uiLabels) {
        Object label = null;
        try {
        	label = uiLabels.getObject(labelTag);
		} catch (Exception ex) { 
			// Missing shortcut keys are not traced
			if (!labelTag.endsWith(ResUtil.SHORTCUT_SUFFIX)) {
				ComponentState.trace1(ex.getMessage(), 15); 
			}			
        }     
        return label;
    }
    
    /**
        Return the ResourceBundle for the UI labels
    */
    protected static ResourceBundle getLabels() {
        if (sUiLabels == null) {
            sUiLabels = getBundle(null, null);
        }
        return sUiLabels;
    }

    /**
      * Return Speech Label
      */    
    public static String getSpeechLabel(String labelTag) {
        return getString(labelTag + SPEECH_SUFFIX);
    }
    
    /**
     * Return access key for a menu or a button
     * @param labelTag A key to find a related access key
     */
    public static Integer getAccessKey(String labelTag) {
    	// The stored value must be an Integer. The cast is outside getObject's try, so any other
    	// type throws ClassCastException to the caller.
    	return (Integer)getObject(labelTag + KEY_SUFFIX, getLabels());    	
    }

    /**
     * Return access key for a menu or a button in Shared common dialog resource
     * @param labelTag A key to find a related access key
     */
    public static Integer getCommonDlgAccessKey(String labelTag) {
   		// Same lazy load as getCommonDlgString. Null is returned when the bundle cannot be loaded.
   		if (sCommonDlgBundle == null) {
    		sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());
		}
		if(sCommonDlgBundle != null) {
			return (Integer)getObject(labelTag + KEY_SUFFIX, sCommonDlgBundle);
		}
		return null;
    }
    
    /**
     * Return shortcut for a menu or a button
     * @param labelTag A key to find a related shortcut
     */
    public static KeyStroke getShortcut(String labelTag) {
    	// Same rule as getAccessKey, but the value must be a KeyStroke.
    	return (KeyStroke)getObject(labelTag + SHORTCUT_SUFFIX, getLabels());
    }
    
    /**
     * Return tooltip for a menu or a button
     * @param labelTag A key to find a related tooltip
     */
    public static String getTooltip(String labelTag) {
    	return getString(labelTag + TOOLTIP_SUFFIX);
    }
    
    /**
     * Return label for an action
     * @param labelTag A key to find a related label
     */
    public static String getActionLabel(String labelTag) {
    	return getString(labelTag + LABEL_SUFFIX);
    }

    /**
     * Return Image for an action
     * @param labelTag A key to find a related label
     */
    public static URL getImageURL(String labelTag) {
   	 	// The Carbon Light image is used only when that look and feel is active and its tag
   	 	// resolves to an existing resource. Otherwise the plain _IMAGE tag applies.
   	 	if (SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName().contains("CarbonLightLookAndFeel")
    		&& ResUtil.getSystemURL(labelTag + CLF_IMAGE_SUFFIX) != null) {
    		return ResUtil.getSystemURL(labelTag + CLF_IMAGE_SUFFIX);
    	}
   	 	return ResUtil.getSystemURL(labelTag + IMAGE_SUFFIX);
    }
    
    /**
     * Return large Image for an action
     * @param labelTag A key to find a related label
     */
    public static URL getLargeImageURL(String labelTag) {
     	String lafName = SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getName();
     	// Analytics is checked before Carbon Light. Each variant is used only if its resource
     	// exists, else the plain _LARGEIMAGE tag applies.
     	if (lafName.contains("AnalyticsLafLookAndFeel")
    		&& ResUtil.getSystemURL(labelTag + ANLAF_LARGE_IMAGE_SUFFIX) != null) {
    		return ResUtil.getSystemURL(labelTag + ANLAF_LARGE_IMAGE_SUFFIX);
    	} else if (lafName.contains("CarbonLightLookAndFeel")
        	&& ResUtil.getSystemURL(labelTag + CLF_LARGE_IMAGE_SUFFIX) != null) {
    		return ResUtil.getSystemURL(labelTag + CLF_LARGE_IMAGE_SUFFIX);
    	}
    	return ResUtil.getSystemURL(labelTag + LARGE_IMAGE_SUFFIX);   
    }
    
    /**
     * Return menu label for a menu
     * @param labelTag A key to find a related menu label
     */
    public static String getMenu(String labelTag) {
    	return getString(labelTag + MENU_SUFFIX);
    }

    /**
     * Get URL of specified resource in ImageFolder
     *
     *@param strName A string indicating the resource whose URL to return
     *      (The location is relative to ImageFolder)
     *@return Return an URL of specified resource, or null if it is not found.
     */
    public static URL getImageResource(String strName) {
        return getImageResourceFullPath(ClientResBundle.getImageFolder() + strName);
    }
    /**
     * 	Getting image URL by the full path of the resource
     */
    public static URL getImageResourceFullPath(String strName) {
        URL url = null;

        // A null name yields null. Otherwise the class loader resolves the path relative to the
        // classpath root, and null means not found.
        if (strName != null) {
            ClassLoader cl = ResUtil.class.getClassLoader();
        	url = cl.getResource(strName);
        }
        return url;
    }
    /**
     * 	Getting common dialog image URL by the resource name
     */
    public static URL getCommonDlgImageResource(final String strName) {
        URL url = null;

        if (strName != null) {
            ClassLoader cl = ResUtil.class.getClassLoader();
        	url = cl.getResource(CommonDlgResBundle.getImageFolder() + strName);
        }
        return url;
    }
	
    /**
     * Wraps at spaces, and a string shorter than width comes back unchanged. The running length
     * counts word characters only, not spaces. The word that brings it to width or beyond ends a
     * line, and the count restarts at the next word.
     */
    public static String wrapStringByWord(String s, int width) {
		if (s.length() < width) {
			return s;
		}

		String[] words = s.split(" ");

		StringBuilder sb = new StringBuilder();
		int totalLength = 0;
		for (int i = 0; i < words.length; i++) {
			totalLength = totalLength + words[i].length();
			if (totalLength < width) {
				sb.append(words[i]).append(" ");
			} else {
				totalLength = 0;
				sb.append(words[i]);
				if (i < words.length -1) {
					sb.append("\n");
				}
			}
		}
		return sb.toString();
	}

	// Helper method to get system resource URL.
    private static URL getSystemURL(String labelTag) {
        // The tag first maps to a resource path through getString, where tags ending in IMAGE
        // check the image bundle first. The class loader then resolves that path, and null comes
        // back if either step finds nothing.
        String imgName = getString(labelTag);
        if (imgName != null)
            return ResUtil.class.getClassLoader().getResource(imgName);
        else 
        	return null;
    }    
}

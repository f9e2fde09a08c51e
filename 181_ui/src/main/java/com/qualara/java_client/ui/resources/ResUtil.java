/*
 * Looks up localized UI text, access keys, keyboard shortcuts and image URLs from resource
 * bundles, and caches three bundles in static fields: UI labels, component labels and common
 * dialog strings. setLocale reloads all three at once; otherwise each accessor loads its bundle on
 * first use with the JVM default locale. The suffix methods build a key from a base name plus a
 * suffix and pass it to getString or getObject. The image methods then resolve the filename found
 * under that key through the class loader. Most failed lookups give null rather than an exception,
 * and log a stack trace or a trace message.
 */
package com.qualara.java_client.ui.resources;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;

public class ResUtil
{
    public ResUtil()
    {
        super();
    }

    public static final String LABEL_SUFFIX      = "_LABEL";
    public static final String KEY_SUFFIX        = "_KEY";
    public static final String SHORTCUT_SUFFIX   = "_SHORTCUT";
    public static final String TOOLTIP_SUFFIX    = "_TOOLTIP";
    public static final String IMAGE_SUFFIX      = "_IMAGE";
    public static final String CLF_IMAGE_SUFFIX  = "_CLFIMAGE";
    public static final String LARGE_IMAGE_SUFFIX = "_LARGEIMAGE";
    public static final String ANLAF_LARGE_IMAGE_SUFFIX = "_ANLAFLARGEIMAGE";
    public static final String CLF_LARGE_IMAGE_SUFFIX = "_CLFLARGEIMAGE";
    public static final String DARK_LARGE_IMAGE_SUFFIX = "_DARKLARGEIMAGE";
    public static final String MENU_SUFFIX       = "_MENU";
    public static final String SPEECH_SUFFIX       = "_SPEECH";
    
    /**
     * Cached label bundle; stays null until setLocale or getLabels loads it, and a failed load
     * leaves it null so the next getLabels call tries again.
     */
    private static ResourceBundle sUiLabels = null;
    private static ResourceBundle sComponentLabels = null;
    private static ResourceBundle sCommonDlgBundle = null;
    
    
    /**
     * default set locale with default package name
     */
    public static void setLocale(Locale locale)
    {
        // if locale is changed after initialization, we should reset the sUiLabels for it.
        sUiLabels = getBundle(ClientResBundle.getDefaultResourceBundleName(), locale);
        // All three cached bundles are replaced for the given locale. getLocale still returns the
        // JVM default, so the image bundle fetched in getString does not follow this locale.
        sComponentLabels = getBundle(ComponentResBundle.getDefaultResourceBundleName(), locale);
        sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), locale);
    }
    
    public static Locale getLocale()
    {
        return Locale.getDefault();
    }
        
    public static ResourceBundle getBundle(String name, Locale lc)
    {
        // if bundle name is null or empty, get the default resourcebundle 
        
        String bundleName = name;
        
        // A null or empty name selects the default client bundle, which is how getLabels loads the
        // label bundle.
        if (name == null || name.equals(""))
            bundleName = ClientResBundle.getDefaultResourceBundleName();

        ResourceBundle bundle = null;
        Locale locale = null;

        if (lc == null)
            locale = Locale.getDefault();
        else
            locale = lc;
            
        try
        {
            // ResourceBundle.getBundle throws MissingResourceException when no bundle is found; it
            // is caught here and null is returned, so every caller must cope with a null bundle.
            bundle = ResourceBundle.getBundle(bundleName, locale);
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return bundle;
    }

    public static String getString(String key)
    {
        String value = null;
        ResourceBundle bundle = getLabels();
        // The image bundle is requested on every call; ResourceBundle keeps its own cache, so
        // repeated calls do not reload it from disk.
        ResourceBundle imageBundle = getBundle(ClientResBundle_images.getDefaultResourceBundleName(),getLocale());
        
        // order of bundles is changed by option of whether it's a UI label or images
        
        try
        {
            // Keys ending in "IMAGE" try the image bundle first and then the labels, and all other
            // keys go the other way. For example, "Open_LARGEIMAGE" is tried in the image bundle
            // first. A null bundle throws here and falls into the same second try.
            if (key.endsWith("IMAGE"))
            {
                value = imageBundle.getString(key);
            } else
            {
                value = bundle.getString(key);
            }
        } catch (Exception ex1)
        {
            try
            {
                if (key.endsWith("IMAGE"))
                {
                    value = bundle.getString(key);
                } else
                {
                    value = imageBundle.getString(key);
                }
            } catch (Exception ex2)
            {
                // missing image resources ending in _IMAGE are expected,
                // so those are not reported
                if (!key.endsWith("_IMAGE"))
                {
                    // Reached only when both bundles miss. "_LARGEIMAGE" and "_CLFIMAGE" keys do
                    // not end in "_IMAGE", so their misses are still traced.
                    ComponentState.trace1(ex2.getMessage(), 15);
                }
            }
        }

        // Null when neither bundle has the key.
        return value;
    }

    //return value for string key in ComponentResBundle* resource bundle
    public static String getComponentString(String key)
    {
        String value = null;
        try
        {
            // Loaded lazily with the default locale if setLocale was never called; a failed load
            // leaves the field null and is retried on the next call.
            if (sComponentLabels == null)
                sComponentLabels = getBundle(ComponentResBundle.getDefaultResourceBundleName(), getLocale());
            if( sComponentLabels != null) 
               value = sComponentLabels.getString(key);
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return value;
    }
    
    public static String getCommonDlgString(String key)
    {
        String value = null;

        try
        {
            if (sCommonDlgBundle == null)
                sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());

            if(sCommonDlgBundle != null)
            {
                // A missing key throws MissingResourceException, which the catch below turns into
                // a null result.
                value = sCommonDlgBundle.getString(key);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return value;
    }

    public static String[] getCommonStringArray(String key)
    {
        String[] value = null;

        try
        {
            if (sCommonDlgBundle == null)
                sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());

            if(sCommonDlgBundle != null)
            {
                // getStringArray throws ClassCastException if the stored value is not a String
                // array; that is caught and null is returned.
                value = sCommonDlgBundle.getStringArray(key);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Given a handle to a resource and key, return the string value from the resource
     */
    public static String getString(ResourceBundle resource, String key)
    {
        String value = null;
        try
        {
            // A null bundle or a missing key both end in the catch, which prints the trace and
            // returns null.
            value = resource.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Object getObject(String key, ResourceBundle bundle)
    {
        Object value = null;
        
        try
        {
            // A missing key throws MissingResourceException; the value is returned as stored, with
            // no type check.
            value = bundle.getObject(key);    
            
        } catch (Exception ex)
        {
            // keyboard shortcuts are optional, so missing resources
            // ending in _SHORTCUT are not reported
            if (!key.endsWith(SHORTCUT_SUFFIX))
            {
                ComponentState.trace1(ex.getMessage(), 15);
            }
        }

        return value;        
    }
    
    
    //*** Convenience methods to easily retrieve, based on suffix  

    protected static ResourceBundle getLabels()
    {
        // the label bundle is loaded once and cached
        if (sUiLabels == null)
        {
            // Null name and null locale resolve in getBundle to the default client bundle and the
            // default locale.
            sUiLabels = getBundle(null,null);
        }

        return sUiLabels;
    }
    

    public static String getSpeechLabel(String key)
    {
        return getString(key + SPEECH_SUFFIX);
    }

    
    public static Integer getAccessKey(String key)
    {
        // A missing key gives null, which casts without error; a stored value that is not an
        // Integer throws ClassCastException here, outside getObject's try.
        return (Integer) getObject(key + KEY_SUFFIX, 
                                getLabels());
    }
    
    public static Integer getCommonDlgAccessKey(String key)
    {
        if (sCommonDlgBundle == null)
            sCommonDlgBundle = getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), getLocale());

        if(sCommonDlgBundle != null)
        {
            // Uses the common dialog bundle instead of the labels, and returns null when that
            // bundle cannot be loaded.
            return (Integer) getObject(key + KEY_SUFFIX, sCommonDlgBundle);
        }
    return null;
    }
    
    public static KeyStroke getShortcut(String key)
    {
        // Missing "_SHORTCUT" keys quietly give null, since getObject does not trace them.
        return (KeyStroke) getObject(key + SHORTCUT_SUFFIX,
                                 getLabels());
    }
    

    public static String getTooltip(String key)
    {
        return getString(key + TOOLTIP_SUFFIX);
    }

    public static String getActionLabel(String key)
    {
        return getString(key + LABEL_SUFFIX);
    }

    public static URL getImageURL(String key)
    {
        LookAndFeel lookAndFeel = SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel();
        if(lookAndFeel != null)
        {
            String lookAndFeelName = lookAndFeel.getName();
            // for CarbonLightLookAndFeel, if there is a CLF_IMAGE_SUFFIX, use it, otherwise, use IMAGE_SUFFIX
            if(lookAndFeelName.contains("CarbonLightLookAndFeel") && getSystemURL(key + CLF_IMAGE_SUFFIX) != null)
                return getSystemURL(key + CLF_IMAGE_SUFFIX);
            else
                return getSystemURL(key + IMAGE_SUFFIX);
        }
        //lookAndFeel is null 
        return getSystemURL(key + IMAGE_SUFFIX);
    }

    public static URL getLargeImageURL(String key)
    {
        LookAndFeel lookAndFeel = SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel();
        if(lookAndFeel != null)
        {
            String lookAndFeelName = lookAndFeel.getName();
            // Checked in order: the Analytics look and feel, then Carbon Light, then any name
            // containing "FlatLaf" with the dark suffix. The first whose name matches and whose
            // key resolves wins. For example, a FlatLaf name with no "_DARKLARGEIMAGE" entry falls
            // through to "_LARGEIMAGE".
            if(lookAndFeelName.contains("AnalyticsLafLookAndFeel")  && getSystemURL(key + ANLAF_LARGE_IMAGE_SUFFIX) != null)
                return getSystemURL(key + ANLAF_LARGE_IMAGE_SUFFIX);
            
            if(lookAndFeelName.contains("CarbonLightLookAndFeel")  && getSystemURL(key + CLF_LARGE_IMAGE_SUFFIX) != null)
                return getSystemURL(key + CLF_LARGE_IMAGE_SUFFIX);
            
            if(lookAndFeelName.contains("FlatLaf")  && getSystemURL(key + DARK_LARGE_IMAGE_SUFFIX) != null)
                return getSystemURL(key + DARK_LARGE_IMAGE_SUFFIX);
        }
        //use default large icon if not found above
        return getSystemURL(key + LARGE_IMAGE_SUFFIX);
    }

    public static String getMenu(String key)
    {
        return getString(key + MENU_SUFFIX);
    }

    public static URL getImageResource(String filename)
    {
        // The image folder is prepended exactly as returned, with no separator added between it
        // and the filename.
        return getImageResourceFullPath(ClientResBundle.getImageFolder() + filename);
    } 
    
    public static URL getImageResourceFullPath(String filename)
    {
        URL url = null;
        if(filename != null)
        {
            // The name is resolved relative to the class path root; the class loader returns null
            // when nothing matches.
            url = ResUtil.class.getClassLoader().getResource(filename);
        }
        return url;
    }
    public static URL getCommonDlgImageResource(String filename)
    {
        URL url = null;
        if(filename != null)
        {
            url = ResUtil.class.getClassLoader().getResource(CommonDlgResBundle.getImageFolder() + filename);
        }
        return url;
    }

    /**
     * 
     * @param orgString the original string which is going to be wrapped
     * @param width maximum length of each line
     * @return wrapped string which doesn't break any words
     */
    public static String wrapStringByWord(String orgString, int width)
    {
        String wrappedMsg = orgString;
        // Only strings shorter than width are returned unchanged; a string exactly width long
        // still goes through the loop.
        if(orgString.length() < width)
            return wrappedMsg;

        // Splits on single spaces, so runs of spaces produce empty words that add no length but
        // still append a space.
        String[] wordsArray = orgString.split(" ");//in English, we can separate words based on space.
        StringBuilder msgBuilder = new StringBuilder();
        int currLineLen = 0;
        for(int index = 0; index < wordsArray.length; index++)
        {
            // The running length counts word characters only, not spaces, and the word that brings
            // it to width is appended before the break. Example: width 10, "alpha beta gamma
            // delta" gives 5, then 9, then 14, so the result is "alpha beta gamma\ndelta ".
            currLineLen = currLineLen + wordsArray[index].length();
            if (currLineLen < width)
                msgBuilder.append(wordsArray[index]).append(" ");
            else
            {
                // Resetting to zero starts the count for the next line with the word after the
                // break.
                currLineLen = 0;
                msgBuilder.append(wordsArray[index]);
                if(index < wordsArray.length - 1)//if it is not the last word in wordArray, then append the new-line char.
                    msgBuilder.append("\n");
            }
        }
        wrappedMsg = msgBuilder.toString();
        return wrappedMsg;
    }

    /**
     * Two lookups: getString maps the key to a filename, and the class loader maps the filename to
     * a URL. A miss at either step gives null.
     */
    private static URL getSystemURL(String key)
    {
        URL url = null;
        String filename = null;
        filename = getString(key);
   
        if (filename != null)
        {
            url = ResUtil.class.getClassLoader().getResource(filename);
        }

        return url;

    }

}

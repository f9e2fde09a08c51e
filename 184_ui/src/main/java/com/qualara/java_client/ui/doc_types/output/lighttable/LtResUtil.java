package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.ui.resources.LtResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

/**
 * Utility class that retrieves resource bundle items for the Light Table Editor.
 */
public class LtResUtil
{
    static String copyright()
    {
        return "\n\n(C) Copyright Acme Works 2010.\n\n";
    }
    
	/**
     * Suffix to the label in the resource file. 
     */
    static final String LABEL_SUFFIX = "_LABEL";
    
    /**
     * Suffix to the access key in the resource file
     */
    static final String KEY_SUFFIX = "_KEY";
    
    /**
     * Suffix to the accelerator key in the resource file.
     */
    static final String SHORTCUT_SUFFIX = "_SHORTCUT";
    
    /**
     * Suffix to the tooltip name in the resource file.
     */
    static final String TOOLTIP_SUFFIX = "_TOOLTIP";
    
    /**
     * Suffix to the image file name in the resource file.
     */
    static final String IMAGE_SUFFIX = "_IMAGE";
    
    /**
     * Suffix to the large image file name in the resource file.
     */
    static final String LARGE_IMAGE_SUFFIX = "_LARGEIMAGE";
    
    /**
     * Suffix to the menu item name in the resource file.
     */
    static final String MENU_SUFFIX = "_MENU";
    
    /**
     * Suffix to the speech id for an action in the resource file.
     */
    static final String SPEECH_SUFFIX = "_SPEECH";
    

    //------------------------------
    
    /**
     * The resource bundle currently used for labels.
     */
    private static ResourceBundle sUiLabels = getBundle(LtResBundle.
                  getDefaultResourceBundleName(), getLocale());
    
    /**
     * The SPSS locale.
     */
    private static Locale  sSpssLocale = UIToolResUtil.getSPSSLocale();
    
    //------------------------------

    /**
     * Set the locale you want to be used for strings from this point
     * on. This does not affect the locale of the server, only for the string
     * retrieval.
     * 
     * @param locale - New default locale to use. null param defaults to 
     *                 Locale.getDefault().
     */
    public static void setLocale(Locale locale)
    {
        // Only the label bundle is reloaded; the SPSS locale read at class load stays as it was.
        sUiLabels = getBundle(LtResBundle.getDefaultResourceBundleName(), 
        		                                                     locale);
    }
    
    //------------------------------
    
    /**
     * Gets the ResourceBundle from which you want to pull labels, tooltips, etc.
     * 
     * @param bundleName  The name of the resource file.
     * @param locale - Locale to use, null mean to use default.     
     * 
     * @return A ResourceBundle, or null if bundleName is null or empty or
     *         none is found.     
     */
    public static ResourceBundle getBundle(String bundleName, Locale locale)
    {
    	// A null or empty name returns null at once without asking ResourceBundle, which would
    	// throw for a null name.
    	if (bundleName == null || bundleName.equals(""))
    		return null;
    	
    	ResourceBundle resBnd = null;
    	// A null locale falls back to the JVM default, matching what setLocale documents.
    	final Locale locale2 = (locale == null) ? Locale.getDefault() : locale;
    	
    	try 
    	{
    		// A missing bundle makes ResourceBundle throw; that is printed and null is returned,
    		// so callers must allow for a null bundle.
    		resBnd = ResourceBundle.getBundle(bundleName, locale2);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
    	
    	return resBnd;
    }
    
    
    /**
     * Get the client locale. This is the locale the UI is using.
     * 
     * @return Currently set locale.
     */
    public static Locale getLocale()
    {
        return Locale.getDefault();
    }
    
    /**
     * Get the SPSS locale.
     * 
     * @return Currently set locale.
     */
    public static Locale getSpssLocale()
    {
        return sSpssLocale;
    }
    
    /**
     * Returns the value for the localized resource object.
     * 
     * @param id - Name of resource file item.
     * 
     * @return Value or null if not found.
     */
    public static Object getObject(String id)
    {
    	Object value = null;
    	try
    	{
    		// A missing key, a wrong value type or a null bundle all end up as a null return here
    		// instead of an exception.
    		value = sUiLabels.getObject(id);
    	}
    	catch (Exception e)
    	{
    		
    	}
        
        return value;
    }

    /**
     * Returns the value for the localized String object.
     * 
     * @param id - Name of resource file item.
     * 
     * @return Value or null if not found.
     */
    public static String getString(String id)
    {
    	String value = null;
    	try
    	{
    		value = sUiLabels.getString(id);
    	}
    	catch (Exception e)
    	{
    		
    	}
    	
        return value;
    }
    
    /**
     * Gets the keystroke for calling an item from the menu or toolbar.
     * 
     * @param id  The resource bundle id of item.
     * 
     * @return A KeyStroke or null if none found.
     */
    public static KeyStroke getShortcut(String id)
    {
        // Each resource lookup appends a fixed suffix to the item id, so the id "Copy" reads the
        // key "Copy_SHORTCUT". The stored value must be a KeyStroke, or the cast throws.
        final String key = id + SHORTCUT_SUFFIX;
       
        return (KeyStroke)getObject(key);
    }
    
    
    /**
     * Gets the tooltip which describes what the menu item will do.
     * 
     * @param id  The resource bundle id of item.
     * 
     * @return A tooltip.
     */
    public static String getTooltip(String id)
    {
        final String key = id + TOOLTIP_SUFFIX;
       
        return getString(key);
    }
    
    /**
     * Gets the menu item label.
     * 
     * @param id  The resource bundle id of item.
     * 
     * @return A menu item label.
     */
    public static String getActionLabel(String id)
    {
        final String key = id + LABEL_SUFFIX;
       
        return getString(key);
    }
    
    /**
     * Gets the URL of the menu or toolbar icon.
     * 
     * @param id  The resource bundle id of item.
     * 
     * @return The URL of the menu or toolbar icon.
     */
    public static URL getImageURL(String id)
    {
        final String key = id + IMAGE_SUFFIX;
       
        return getSystemURL(key);
    }
    
    /**
     * Gets the URL of a larger menu or toolbar icon.
     * 
     * @param id  The resource bundle id of item.
     * 
     * @return The URL of the menu or toolbar icon.
     */
    public static URL getLargeImageURL(String id)
    {
        final String key = id + LARGE_IMAGE_SUFFIX;
       
        return getSystemURL(key);
    }
    
    /**
     * Gets the name of a menu item within a toplevel menu.
     * 
     * @param id  The resource bundle id of item.
     * 
     * @return The name of a menu item within a toplevel menu.
     */
    public static String getMenu(String id)
    {
        final String key = id + MENU_SUFFIX;
       
        return getString(key);
    }
    
    /**
     * Gets the access key (like VK_A) to the menu item.
     * 
     * @param id  The resource bundle id of item.
     * 
     * @return The access key (like VK_A) to the menu item.
     */
    public static Integer getAccessKey(String id)
    {
        final String key = id + KEY_SUFFIX;
       
        // The stored value must be an Integer, or this cast throws a ClassCastException.
        return (Integer)getObject(key);
    }
    
    /**
     * Gets the URL to an image resource.
     * 
     * @param pathAndName - Path and name of the resource, relative to the
     *                      image resource path.
     *                      
     * @return A URL to the resource or null if none found.
     */
    public static URL getImageResource(String pathAndName)
    {
        URL url = null;
        
        if (pathAndName != null)
        {
            final String fullPathAndName =  
            	           LtResBundle.getImageResourceFullPath() + pathAndName;
            // The path is resolved by the system class loader, so images must be on the
            // application classpath under the bundle's image path.
            url = ClassLoader.getSystemResource(fullPathAndName);
        }
        
        return url;
    }

    //-------------------------------
    
    /**
     * Returns the resource bundle currently used for labels.
     * 
     * @return ResourceBundle for client locale.
     */
    public static ResourceBundle getDefaultResourceBundle()
    {
    	return sUiLabels;
    }
    
    //------------------------------        
    
    /**
     * Gets URL of menu or toolbar icon.
     * 
     * @param id  - The resource bundle chunk id of a text item.
     *
     * @return The image URL.
     */
    private static URL getSystemURL(String id)
    {
        String imgName = getString(id);
        if (imgName != null)
        {
            // The bundle value is used as a classpath resource name as it stands, with no image
            // path prefix, unlike getImageResource.
            return ClassLoader.getSystemResource(imgName);
        }
        
        return null;
    }
}

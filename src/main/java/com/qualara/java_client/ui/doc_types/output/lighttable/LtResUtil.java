/*
 * Loads the editor's resource bundle and looks up labels, tooltips, shortcuts, access keys, menu
 * text and image URLs by adding a fixed suffix to a base key. The bundle is loaded once at class
 * load for the default locale and replaced by setLocale. String and object lookups return null for
 * missing keys instead of throwing. Image entries hold resource paths that are resolved through
 * the system class loader.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.ui.resources.LtResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

/**
 * Resource helper class for Light Pivot Editor.
 */
public class LtResUtil
{	
	static String copyright() 
	{ 
		return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n"; 
	};
	
	// Suffix
	static final String LABEL_SUFFIX = "_LABEL";  //$NON-NLS-1$
	static final String KEY_SUFFIX = "_KEY";  //$NON-NLS-1$
	static final String SHORTCUT_SUFFIX = "_SHORTCUT";  //$NON-NLS-1$
	static final String TOOLTIP_SUFFIX = "_TOOLTIP";  //$NON-NLS-1$
	static final String IMAGE_SUFFIX = "_IMAGE";  //$NON-NLS-1$
	static final String LARGE_IMAGE_SUFFIX = "_LARGEIMAGE";  //$NON-NLS-1$
	static final String MENU_SUFFIX = "_MENU";  //$NON-NLS-1$
	static final String SPEECH_SUFFIX = "_SPEECH";  //$NON-NLS-1$

	// Set at class load and in {@link #setLocale}.
	private static ResourceBundle sUiLabels = getBundle(LtResBundle.getDefaultResourceBundleName(), getLocale());
	/**
	 * Read once at class load; setLocale does not change it.
	 */
	private static Locale sSpssLocale = UIToolResUtil.getSPSSLocale();

	/**
	 * Replaces the bundle for all later lookups; if loading fails, it becomes null and every
	 * lookup then returns null.
	 */
	public static void setLocale(Locale locale)
	{
		sUiLabels = getBundle(LtResBundle.getDefaultResourceBundleName(), locale);
	}

	/**
	 * Returns null for a null or empty name, uses the JVM default locale when locale is null, and
	 * prints the stack trace and returns null when loading fails.
	 */
	public static ResourceBundle getBundle(String m_propertieFile, Locale locale)
	{
		ResourceBundle	m_resourceBundle = null;
		String sPropertieFile = m_propertieFile;
		Locale sLocale;

        if ( ( sPropertieFile == null ) || sPropertieFile.equals("") )  //$NON-NLS-1$
        {
            return  null;
        }

        // If the locale is null, retrieve the default parameters
        if( locale == null )
        {
        	sLocale = Locale.getDefault();
        }
        else
        {
        	sLocale = locale;
        }

        // Load resource file
        try
        {
        	m_resourceBundle = ResourceBundle.getBundle( sPropertieFile, sLocale );
        }
        catch( Exception e )
        {
    	    e.printStackTrace();
        }

        return( m_resourceBundle );
	}

	public static Locale getLocale()
	{
		return Locale.getDefault();
	}

	public static Locale getSpssLocale() {
		return sSpssLocale;
	}

	/**
	 * Returns null if key is unavailable.
	 */
	public static Object getObject(String key)
	{
		Object r;
		try
		{
			// The catch also covers a null bundle, so a missing key or an unloaded bundle both
			// yield null.
			r = sUiLabels.getObject(key);
		}
		catch (Exception e)
		{
			r = null;
		}
		return r;
	}

	/**
	 * Returns null if key is unavailable.
	 */
	public static String getString(String key)
	{
		String r;
		try
		{
			r = sUiLabels.getString(key);
		}
		catch (Exception e)
		{
			r = null;
		}
		return r;
	}

	public static KeyStroke getShortcut(String key)
	{
		// The cast is outside the try, so an entry that is not a KeyStroke throws
		// ClassCastException here.
		return (KeyStroke)getObject(key + SHORTCUT_SUFFIX);
	}

	public static String getTooltip(String key)
	{
		return getString(key + TOOLTIP_SUFFIX);
	}

	/**
	 * Returns the label stored under key + LABEL_SUFFIX,
	 * something like: File_LABEL=&File.
	 */
	public static String getActionLabel(String key)
	{
		return getString(key + LABEL_SUFFIX);
	}

	/**
	 * Takes two steps: key plus _IMAGE names a resource path string in the bundle, and that path
	 * is then resolved to a URL.
	 */
	public static URL getImageURL(String key)
	{
		return getSystemURL(key + IMAGE_SUFFIX);
	}

	public static URL getLargeImageURL(String key)
	{
		return getSystemURL(key + LARGE_IMAGE_SUFFIX);
	}

	public static String getMenu(String key)
	{
		return getString(key + MENU_SUFFIX);
	}

	public static Integer getAccessKey(String key)
	{
		// Like getShortcut, this cast throws if the stored value is not an Integer.
		return (Integer)getObject(key + KEY_SUFFIX);
	}

	public static URL getImageResource(String name)
	{
		// The name is appended directly to the image path prefix, with no separator added.
		return (name != null) ? ClassLoader.getSystemResource(LtResBundle.getImageResourceFullPath() + name) : null;
	}

	public static ResourceBundle getDefaultResourceBundle()
	{
		return sUiLabels;
	}

	private static URL getSystemURL(String key)
	{
		String name = getString(key);
		return (name != null) ? ClassLoader.getSystemResource(name) : null;
	}
}

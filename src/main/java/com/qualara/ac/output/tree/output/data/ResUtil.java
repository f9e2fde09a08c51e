package com.qualara.ac.output.tree.output.data;

import com.qualara.ac.output.base.util.LogUtils;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class to provide locale specific resource strings
 */
public class ResUtil
{
    /**
     * private ResourceBundle
     */
    private static ResourceBundle sComponentLabels = null;

    private static final String KEY_SUFFIX = "_KEY";

    /**
     * Sets the locale that this resource util is set for, helps you avoid having to pass around a
     * language specific ResourceBundle.
     * 
     * @param pLocale the locale to set the resource util to.
     */
    public static void setLocale( Locale pLocale )
    {
    	// Replaces the shared bundle for every user of this class, since the field is static.
    	sComponentLabels = ResUtil.getBundle( TreeOutputResourceBundle.getDefaultResourceBundleName(), pLocale );
    }

    public static Locale getLocale()
    {
        // Reports the JVM default locale, not the locale given to setLocale.
        return Locale.getDefault();
    }
                                                                  
    public static ResourceBundle getBundle( String pResourceBundleName, Locale pLocale )
    {
        // A null or empty name falls back to the default bundle; a null locale falls back to the
        // JVM default.
        String goodResourceName = pResourceBundleName == null || pResourceBundleName.equals( "" ) ? TreeOutputResourceBundle.getDefaultResourceBundleName() : pResourceBundleName;
        ResourceBundle res = null;
        Locale locale = pLocale == null ? Locale.getDefault() : pLocale;

        try
        {
            // The class loader of ResUtil is used so the bundle resolves from this library's
            // classpath. On failure the error is logged and null is returned.
            res = ResourceBundle.getBundle( goodResourceName, locale, ResUtil.class.getClassLoader() );
        }
        catch( Exception e )
        {
            LogUtils.getInstance().addException( e ).logError( "Exception occurred" );
        }
        return res;
    }

    public static String getString( String pKey )
    {
        return getString( getLabels(), pKey );
    }
    
    /**
     * Get a specified string from a specified ResourceBundle
     * 
     * @param pResource The ResourceBundle to retrieve a string from
     * @param pKey Key to the resource to be fetched
     * @return The specified String from the specified ResourceBundle 
     */
    public static String getString( ResourceBundle pResource, String pKey )
    {
        String str = null;

        try
        {
            // A missing bundle or key returns the key itself, so callers always get a non-null
            // display string.
            if( null != pResource && pResource.containsKey( pKey ) )
                str = pResource.getString( pKey );
            else
            {
                LogUtils.getInstance().setStackLevels( 10 ).logError( pKey + " not found." );
                return pKey;
            }
        }
        catch( Exception e )
        {
            LogUtils.getInstance().setStackLevels( 10 ).addException( e ).logError( "Error when translating " + pKey );
            return pKey;
        }

        return str;
    }

    public static Integer getDlgAccessKey( String pKey )
    {
        return getDlgAccessKey( getLabels(), pKey );
    }
    
    /**
     * For the input key string, get the dialog access key
     * 
     * @param pResource The ResourceBundle to retrieve a string from
     * @param key
     * @return
     */
    public static Integer getDlgAccessKey( ResourceBundle pResource, String key )
    {
        Integer keyInteger = null;
        try
        {
            // Access keys are stored under the key plus "_KEY", e.g. "open" looks up "open_KEY". A
            // missing entry or a non-Integer value gives null.
            keyInteger = (Integer) getObject( key + KEY_SUFFIX, pResource );
        }catch( Exception e )
        {
            keyInteger = null;
        }
        return keyInteger;
    }

    public static Object getObject( String key, ResourceBundle resources )
    {
        Object obj = null;

        try
        {
            // A null bundle or missing key throws here and is turned into a null result.
            obj = resources.getObject( key );
        }
        catch( Exception e )
        {
            obj = null;
        }

        return obj;
    }

    protected static ResourceBundle getLabels()
    {
        // Lazily loads the default bundle and locale when setLocale was never called; if loading
        // fails this stays null and is retried on the next call.
        if( sComponentLabels == null )
        {
            sComponentLabels = ResUtil.getBundle( null, null ); 
        }
    
    	return sComponentLabels;
    }

    public static URL getImageResource( String imageFileName  )
    {
        return ResUtil.getImageResourceFullPath( TreeOutputResourceBundle.getImageFolder() + imageFileName );
    }

    public static URL getImageResourceFullPath( String imageFilePath  )
    {
        URL url = null;
        if( imageFilePath != null )
        {
            // can't use getClass()
            url = ResUtil.class.getClassLoader().getResource( imageFilePath );
        }
        
        return url;
    }    
    
    /**
     * Return the array of strings that is keyed by the passed in key parameter.
     * 
     * @param key
     * @return string array
     */
    public static String[] getResStringArray( String key )
    {
        if( null != key )
        {
            // Unlike getObject, a missing key here is not caught and the lookup throws a
            // MissingResourceException.
            ResourceBundle labels = getLabels();
            if( null != labels )
                return labels.getStringArray( key );
        }

        return null;
    }
}

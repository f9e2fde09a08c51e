package com.qualara.java_client.core.common;

import com.qualara.charteditor.util.ResUtil;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.treemodeleditor.res.TreeResUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Locale;
import java.util.Vector;

/**
 * Handles global statics or otherwise handles locale/charset related issues.
 * This is currently JC wide.
 */
public class ComponentState extends TraceSettings
{
    /**
     * Lock object for SPSS locale changes. It is a boxed Integer, so it is shared with any other
     * code that synchronizes on the cached value 1.
     */
    private static final Integer sLocaleLock = 1;

    private static Locale sSPSSLocale = null;

    private static Locale sSystemLocale = null;

    /**
     * Starts as US-ASCII until setCharset or setUnicodeServer replaces it. The decoder below is
     * always rebuilt together with it.
     */
    private static Charset sCharset = Charset.forName( "US-ASCII" );

    private static CharsetDecoder sCharsetDecoder = sCharset.newDecoder();

    private static String sCodepageCharsetName = "US-ASCII";

    private static ProcessorState sProcessorState;

    private static boolean sUnicodeServer;

    /**
     * Whether the processor is available to run a command or waiting for a previous
     * one to finish.
     * @return result
     */
    public static boolean getProcessorAvailable()
    {
        return sProcessorState.getProcessorAvailable();
    }

    /**
     * Sets whether the processor is available to run a command
     * @param val whether the the processor is available to run a command
     */
    public static void setProcessorAvailable( boolean val )
    {
        sProcessorState.setProcessorAvailable( val );
    }

    /**
     * Wait on the processor to become available.
     * @param timeout timeout in milliseconds
     */
    public static void waitUntilProcessorAvailable( long timeout )
    {
        sProcessorState.waitUntilProcessorAvailable( timeout );
    }

    /**
     * Whether the processor is busy processing a command
     * @return result
     */
    public static boolean getProcessorBusy()
    {
        return sProcessorState.getProcessorBusy();
    }

    /**
     * Sets whether processor is busy processing a command
     * @param val whether processor is busy processing a command
     */
    public static void setProcessorBusy( boolean val )
    {
        sProcessorState.setProcessorBusy( val );
    }

    /**
     * Wait on the processor to become idle (not busy).
     * @param timeout timeout in milliseconds
     */
    public static void waitUntilProcessorIdle( long timeout )
    {
        sProcessorState.waitUntilProcessorIdle( timeout );
    }

    public static native int P();

    /**
     * @return is unicode server
     */
    public static boolean isUnicodeServer()
    {
        return sUnicodeServer;
    }

    /**
     * @param isUnicode is unicode server
     */
    public static void setUnicodeServer( final boolean isUnicode )
    {
        // Only a real change re-runs setCharset. Entering Unicode mode makes setCharset pick UTF-8
        // whatever name it is given. Leaving it restores the saved codepage name.
        if (sUnicodeServer != isUnicode)
        {
            sUnicodeServer = isUnicode;
            if ( sUnicodeServer )
            {
                setCharset( sCharset.name() );
            }
            else
            {
                setCharset( sCodepageCharsetName );
            }
        }
    }

    /** Vector of interested locale listeners. */
    private static Vector<ILocaleListener> sLocaleListeners;

    /**
     * @return SPSS locale
     */
    public static Locale getSPSSLocale()
    {
        return sSPSSLocale;
    }

    /**
     * @param spssLocale SPSS locale
     */
    public static void setSPSSLocale( Locale spssLocale )
    {
        // The null fallback and the listener notification run under one lock, so concurrent
        // callers cannot interleave their notifications. A null argument falls back to the system
        // locale, or to the JVM default if none is set.
        synchronized( sLocaleLock )
        {
            if ( spssLocale == null )
            {
                spssLocale = sSystemLocale != null ? sSystemLocale : Locale.getDefault();
            }
            sSPSSLocale = spssLocale;
            for ( ILocaleListener l : sLocaleListeners )
            {
                l.notifySpssLocaleChange( sSPSSLocale );
            }
        }
    }

    /**
     * @return System locale
     */
    public static Locale getSystemLocale()
    {
        return sSystemLocale != null ? sSystemLocale : Locale.getDefault();
    }

    /**
     * @param systemLocale System locale
     */
    public static void setSystemLocale( Locale systemLocale )
    {
        sSystemLocale = systemLocale;
    }

    /**
     * @return locale used by interface language
     */
    public static Locale getILangLocale()
    {
        Locale locale;
        String serialized = PrefsMgr.getILangName();
        // When an interface language preference is stored, it is mapped through the NLV names. An
        // unrecognized name yields English.
        if ( serialized != null )
        {
            locale = nlvNameToLocale( serialized );
        }
        else
        {
            locale = VersionInfo.getNLVLocale();
        }

        return locale;
    }

    /**
     * @param locale locale used by interface language
     */
    public static void setILangLocale( Locale locale )
    {
        // The JVM default locale is changed first, then each resource bundle helper, and listeners
        // are notified last so they can read already-updated resources.
        Locale.setDefault( locale );
        UIToolResUtil.setLocale( locale );
        CoreResUtil.setLocale( locale );
        TreeResUtil.setLocaleInfo( "com.qualara.treemodeleditor.res.TreeEditorRes", locale );
        // change chart editor res
        ResUtil.setLocale( locale );
        for ( ILocaleListener l : sLocaleListeners )
        {
            l.notifyILangChange( locale );
        }
    }

    /**
     * @return locale used by output language
     */
    public static Locale getOLangLocale()
    {
        Locale locale;
        // The output language preference is read from the options/general node under the key
        // "language". When it is absent, the NLV locale from VersionInfo is used.
        String name = PrefsMgr.getPrefsMgr().getUIUserPrefs().node( "options" ).node( "general" ).get( "language", null );
        if ( name != null )
        {
            locale = nlvNameToLocale( name );
        }
        else
        {
            locale = VersionInfo.getNLVLocale();
        }

        return locale;
    }

    /**
     * @return the current Charset object
     */
    public static Charset getCurrentCharset()
    {
        return sCharset;
    }

    /**
     * @return the current CharsetDecoder object
     */
    public static CharsetDecoder getCurrentCharsetDecoder()
    {
        return sCharsetDecoder;
    }

    /**
     * @return the current Charset name
     */
    public static String getCurrentCharsetName()
    {
        return sCharset.name();
    }

    /**
     * @return the codepage Charset name
     */
    public static String getCodepageCharsetName()
    {
        return sCodepageCharsetName;
    }

    /**
     * Sets the Charset that components are to use for Unicode/Native/Codepage translation
     * @param charsetName Charset name
     */
    public static void setCharsetName( String charsetName )
    {
        setCharset( charsetName );
    }

    /**
     * Add an object as a listener of the locale change events.
     * @param obj object
     */
    public static void addLocaleListener( ILocaleListener obj )
    {
        // Duplicates are ignored, so a listener is notified at most once per event.
        if ( !sLocaleListeners.contains( obj ) )
        {
            sLocaleListeners.add( obj );
        }
    }

    /**
     * Remove an object as a listener of the locale change events.
     * @param obj object
     */
    public static void removeLocaleListener( ILocaleListener obj )
    {
        sLocaleListeners.remove( obj );
    }

    /**
     * @param name NLV name, e.g. "English"
     * @return the corresponding Locale, English if the name is unknown
     */
    public static Locale nlvNameToLocale( String name )
    {
        for ( NLV nlv : NLV.values() )
        {
            if ( nlv.getName().equalsIgnoreCase(  name ) )
            {
                return nlv.getLocale();
            }
        }
        return NLV.ENGLISH.getLocale();
    }

    /**
     * @param tag NLV tag, e.g. "en"
     * @return the corresponding NLV name, e.g. "English"
     */
    public static String nlvTagToName( String tag )
    {
        for ( NLV nlv : NLV.values() )
        {
            if ( nlv.getTag().equals(  tag ) )
            {
                return nlv.getName();
            }
        }

        return NLV.ENGLISH.getName();
    }

    /**
     * @param name NLV name, e.g. "English"
     * @return the corresponding NLV tag, e.g. "en"
     */
    public static String nlvNameToTag( String name )
    {
        for ( NLV nlv : NLV.values() )
        {
            if ( nlv.getName().equalsIgnoreCase( name ) )
            {
                return nlv.getTag();
            }
        }

        return NLV.ENGLISH.getTag();
    }

    /**
     * In Unicode-server mode the name passed in is ignored and UTF-8 is always used. Otherwise an
     * unsupported name falls back to the current charset, unless it contains a colon, in which
     * case the part before the first colon is tried, e.g. "windows-1252:extra" gives
     * "windows-1252". Any exception, including an unknown prefix or a null name, is printed and
     * leaves the previous charset, decoder and listeners untouched.
     */
    private static void setCharset( String charsetName )
    {
        try
        {
            final String s;
            if ( sUnicodeServer )
            {
                s = "UTF-8";
            }
            else if ( Charset.isSupported( charsetName ) )
            {
                s = charsetName;
            }
            else if ( charsetName.indexOf( ":" ) == -1 )
            {
                s = sCharset.name();
            }
            else
            {
                s = charsetName.substring( 0, charsetName.indexOf( ":" ) );
            }
            sCharset = Charset.forName( s );
            sCharsetDecoder = sCharset.newDecoder();
            // The codepage name is recorded only outside Unicode mode, so that leaving Unicode
            // mode can restore the last codepage charset.
            if ( !sUnicodeServer )
            {
                sCodepageCharsetName = s;
            }

            // The open server connection, if any, is kept on the same charset as the client before
            // listeners are told.
            if ( DataServerProxy.getDataProxy().getServerConnection() != null )
            {
                DataServerProxy.getDataProxy().getServerConnection().setCharsetName( sCharset.name() );
            }

            for ( ILocaleListener l : sLocaleListeners )
            {
                l.notifyCharsetChange( sCharset.name() );
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The listener vector must exist before any add, remove or notify call. ProcessorState must
     * exist before any processor wrapper above is used.
     */
    static
    {
        sLocaleListeners = new Vector<ILocaleListener>();
        sUnicodeServer = false;
        sProcessorState = new ProcessorState();
    }

    /**
     * DEFAULT and ENGLISH share the same values. Because the lookups return the first match,
     * DEFAULT is what they actually hit for "en" and "English".
     */
    public static enum NLV
    {
        DEFAULT( "en", "English", Locale.ENGLISH ),
        ENGLISH( "en", "English", Locale.ENGLISH ),
        BRAZILIAN_PROTUGUESE( "pt_BR", "BPortugu", new Locale( "pt", "BR", "" ) ),
        FRENCH( "fr", "French", Locale.FRENCH ),
        GERMAN( "de", "German", Locale.GERMAN ),
        ITALIAN( "it", "Italian", Locale.ITALIAN ),
        JAPANESE( "ja", "Japanese", Locale.JAPANESE ),
        KOREAN( "ko", "Korean", Locale.KOREAN ),
        POLISH( "pl", "Polish", new Locale( "pl", "", "" ) ),
        RUSSIAN( "ru", "Russian", new Locale( "ru", "", "" ) ),
        SIMPLIFIED_CHINESE( "zh_CN", "SChinese", Locale.SIMPLIFIED_CHINESE ),
        SPANISH( "es", "Spanish", new Locale( "es", "", "" ) ),
        TRADITIONAL_CHINESE( "zh_TW", "TChinese", Locale.TRADITIONAL_CHINESE );

        private final String tag;
        private final String name;
        private final Locale locale;

        NLV( final String tag, final String name, final Locale locale )
        {
            this.tag = tag;
            this.name = name;
            this.locale = locale;
        }

        public String getTag()
        {
            return tag;
        }

        public String getName()
        {
            return name;
        }

        public Locale getLocale()
        {
            return locale;
        }
    }
}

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
 * Application wide indicators as to the current state of some of the components
 * (primarily the processor), the locales and the charset in use.
 */

public class ComponentState extends TraceSettings {

    /**
     * A boxed Integer constant used only as a lock object; every setSPSSLocale call locks on this
     * same instance.
     */
    private static final Integer sLocaleLock = 1;

    private static Locale sSPSSLocale = null;
    private static Locale sSystemLocale = null;

    /**
     * Starts as US-ASCII until setCharsetName or setUnicodeServer picks another charset.
     */
    private static Charset sCharset = Charset.forName("US-ASCII");
    private static CharsetDecoder sCharsetDecoder = sCharset.newDecoder();

    // The name of the current charset
    private static String sCharsetName = "US-ASCII";

    private static ProcessorState sProcessorState = new ProcessorState();

    // Communication mode of the DataServer
    private static boolean sUnicodeServer = false;

    // List of classes that should be notified of changes to the Locale.
    private static Vector<ILocaleListener> sLocaleListeners = new Vector<ILocaleListener>();

    /**
     * @see ProcessorState#getProcessorAvailable()
     */
    public static boolean getProcessorAvailable() {
        return sProcessorState.getProcessorAvailable();
    }

    /**
     * @see ProcessorState#setProcessorAvailable(boolean)
     */
    public static void setProcessorAvailable(boolean available) {
        sProcessorState.setProcessorAvailable(available);
    }

    /**
     * @see ProcessorState#waitUntilProcessorAvailable(long)
     */
    public static void waitUntilProcessorAvailable(long timeout) {
        sProcessorState.waitUntilProcessorAvailable(timeout);
    }

    /**
     * @see ProcessorState#getProcessorBusy()
     */
    public static boolean getProcessorBusy() {
        return sProcessorState.getProcessorBusy();
    }

    /**
     * @see ProcessorState#setProcessorBusy(boolean)
     */
    public static void setProcessorBusy(boolean busy) {
        sProcessorState.setProcessorBusy(busy);
    }


    /**
     * @see ProcessorState#waitUntilProcessorIdle
     */
    public static void waitUntilProcessorIdle(long timeout) {
        sProcessorState.waitUntilProcessorIdle(timeout);
    }


    /**
     * @return true if connected to a unicode Server, otherwise false
     */
    public static boolean isUnicodeServer() {
        return sUnicodeServer;
    }

    /**
     * @param unicodeServer true if communicating with a unicode server
     */
    public static void setUnicodeServer(boolean unicodeServer) {
        sUnicodeServer = unicodeServer;
        // Recomputed right away so that a switch to or from a unicode server replaces the charset
        // and decoder.
        setCharset();
    }

    /**
     * @return the IBM SPSS Statistics locale, or null if it has not been set yet.
     */
    public static Locale getSPSSLocale() {
        return sSPSSLocale;
    }

    /**
     * @param locale the new locale to set or null to use the system locale.
     */
    public static void setSPSSLocale(Locale locale) {
        // Listener notification runs while the lock is held, so a listener that blocks on another
        // thread calling setSPSSLocale can deadlock.
        synchronized (sLocaleLock) {
            if ( locale == null ) {
                // Null falls back to the explicit system locale, then to the JVM default, so the
                // stored locale is never null after this call.
                locale = sSystemLocale != null ? sSystemLocale : Locale.getDefault();
            }
            sSPSSLocale = locale;
            for( ILocaleListener listener : sLocaleListeners ) {
                listener.notifySpssLocaleChange(sSPSSLocale);
            }
        }
    }

    /**
     * @return the system's current default locale
     */
    public static Locale getSystemLocale() {
        // Parsing of file suffixes uses this for lowercasing, so it must return a non-null value
        // even before setSystemLocale.
        return sSystemLocale!=null? sSystemLocale:Locale.getDefault();
    }

    /**
     * @param systemLocale the system's current default locale
     */
    public static void setSystemLocale(Locale systemLocale) {
        sSystemLocale = systemLocale;
    }

    /**
     * @return the locale which should be used for the user interface messages
     */
    public static Locale getILangLocale() {
        Locale locale = null;
        final String iLangName = PrefsMgr.getILangName();
        if( iLangName != null ) {
            locale = langKeyToLocale(iLangName);
        }
        else {
            locale = VersionInfo.getNLVLocale();
        }
        return locale;
    }

    /**
     * Set the locale used for the user interface messages and notify the listeners.
     *
     * @param treeWindowLocale the new user interface locale
     */
    public static void setILangLocale(Locale treeWindowLocale) {
    	// Changes the JVM-wide default locale as well, which affects every later locale-sensitive
    	// call that does not pass a locale.
    	Locale.setDefault(treeWindowLocale);
        UIToolResUtil.setLocale(treeWindowLocale);
        CoreResUtil.setLocale(treeWindowLocale);
        TreeResUtil.setLocaleInfo("com.qualara.treemodeleditor.res.TreeEditorRes", treeWindowLocale);
        ResUtil.setLocale(treeWindowLocale);

        for( ILocaleListener listener : sLocaleListeners ) {
            listener.notifyILangChange(treeWindowLocale);
        }
    }

    /**
     * @return the locale which this version of the client thinks the server is using
     * for output.
     */
    public static Locale getOLangLocale() {
        Locale locale = null;
        final String olangName = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("language", null);
        if( olangName != null ) {
            locale = langKeyToLocale(olangName);
        }
        else {
            locale = VersionInfo.getNLVLocale();
        }
        return locale;
    }

    /**
     * @return the charset currently used by the client
     */
    public static Charset getCurrentCharset() {
        return sCharset;
    }

    /**
     * @return a CharsetDecoder for the charset currently used by the client
     */
    public static CharsetDecoder getCurrentCharsetDecoder() {
        return sCharsetDecoder;
    }

    /**
     * @return the name of the charset currently used by the client
     */
    public static String getCurrentCharsetName() {
        // May differ from getCodepageCharsetName, which keeps the name as it was given, while this
        // returns Java's canonical name.
        return sCharset.name();
    }

    /**
     * @return the case corrected charset name
     */
    public static String getCodepageCharsetName() {
        return sCharsetName;
    }

    /**
     * Set the charset that will be used throughout the client.  The charset
     * will be determined from the Java name.
     * @param charsetName the charset name
     */
    public static void setCharsetName(String charsetName) {
        sCharsetName = charsetName;
        setCharset();
    }

    /**
     * Adds a listener to report changes in the locale.  The listener is only
     * added if it is not already in the list.
     *
     * @param l a locale listener to add to the current list
     */
    public static void addLocaleListener(ILocaleListener l) {
        // The contains check keeps a listener from being notified twice; it is not atomic with add
        // across threads.
        if ( !sLocaleListeners.contains(l) ) {
            sLocaleListeners.add(l);
        }
    }

    /**
     * Removes a listener from the list of listeners notified of locale changes.
     *
     * @param l a locale listener
     */
    public static void removeLocaleListener(ILocaleListener l) {
        sLocaleListeners.remove(l);
    }


    /**
     * Return the Locale to use based on a standard lang key.  If a locale cannot
     * be determined from the lang key, English will be returned.
     *
     * @param langKey the key for the locale
     *
     * @return the Locale best determined from the key or English
     * if no appropriate match was found
     */
    public static Locale langKeyToLocale(final String langKey) {
        Locale loc = null;
        // Unknown keys fall back to English, so callers always get a non-null locale; a null key
        // throws NullPointerException.
        if( langKey.equalsIgnoreCase("English") )
            loc = Locale.ENGLISH;
        else if( langKey.equalsIgnoreCase("French") )
            loc = Locale.FRENCH;
        else if( langKey.equalsIgnoreCase("German") )
            loc = Locale.GERMAN;
        else if( langKey.equalsIgnoreCase("Italian") )
            loc = Locale.ITALIAN;
        else if( langKey.equalsIgnoreCase("Spanish") )
            loc = new Locale("es", "", "");
        else if( langKey.equalsIgnoreCase("Polish") )
            loc = new Locale("pl", "", "");
        else if( langKey.equalsIgnoreCase("Russian") )
            loc = new Locale("ru", "", "");
        else if( langKey.equalsIgnoreCase("Japanese") )
            loc = Locale.JAPANESE;
        else if( langKey.equalsIgnoreCase("SChinese") )
            loc = Locale.SIMPLIFIED_CHINESE;
        else if( langKey.equalsIgnoreCase("TChinese") )
            loc = Locale.TRADITIONAL_CHINESE;
        else if( langKey.equalsIgnoreCase("Korean") )
            loc = Locale.KOREAN;
        else
            loc = Locale.ENGLISH;
        return loc;
    }

    public static native int P();

    /// ------ Privates Below ------

    /*
     * Set the charset that will be used throughout the client.  UTF-8 is used for a
     * unicode server; otherwise the charset name is used, with anything from the
     * first ':' on removed if the name is not a supported Java charset.
     */
    private static void setCharset() {
        // An unsupported name throws and is caught below, leaving the previous charset, decoder
        // and name unchanged.
        try {
            String name;
            // A unicode server forces UTF-8 no matter which codepage name was set.
            if ( sUnicodeServer )
                name = "UTF-8";
            else if ( Charset.isSupported(sCharsetName) )
                name = sCharsetName;
            else if ( sCharsetName.indexOf(":") == -1)
                name = sCharsetName;
            else
                name = sCharsetName.substring(0, sCharsetName.indexOf(":"));
            // For example "windows-1252:foo" is not supported, so it is cut to "windows-1252"
            // before lookup.
            sCharset = Charset.forName(name);
            sCharsetDecoder = sCharset.newDecoder();
            // The trimmed name replaces the one that was given, so the suffix after ':' is lost
            // from here on.
            if ( !sUnicodeServer )
                sCharsetName = name;

            // The server connection is told the canonical charset name only when a connection
            // exists.
            if (DataServerProxy.getDataProxy().getServerConnection() != null)
                DataServerProxy.getDataProxy().getServerConnection().setCharsetName(sCharset.name());
            for( ILocaleListener listener : sLocaleListeners ) {
                listener.notifyCharsetChange(name);
            }
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
    }

}

package com.qualara.java_client.core.common;

import com.qualara.shared.extensionmanager.utilities.ProcessorState;
import com.qualara.charteditor.util.ResUtil;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.ReconnectSettings;
import com.qualara.treemodeleditor.res.TreeResUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;
import java.util.regex.Pattern;

/**
 * Global states and variables used by all components and modules.
 * 
 */
public class ComponentState extends TraceSettings {

	  /**
     * National Language Version (NLV)
     */
		public enum NLV {
				/**
				 * DEFAULT shares its values with ENGLISH but is excluded from name and tag
				 * lookups; it is only a fallback result.
				 */
				DEFAULT                 ("en",    "English",  Locale.ENGLISH),
				ENGLISH                 ("en",    "English",  Locale.ENGLISH),
				BRAZILIAN_PROTUGUESE    ("pt_BR", "BPortugu", new Locale("pt", "BR", "")),
				FRENCH                  ("fr",    "French",   Locale.FRENCH),
				GERMAN                  ("de",    "German",   Locale.GERMAN),
				ITALIAN                 ("it",    "Italian",  Locale.ITALIAN),
				JAPANESE                ("ja",    "Japanese", Locale.JAPANESE),
				KOREAN                  ("ko",    "Korean",   Locale.KOREAN),
				POLISH                  ("pl",    "Polish",   new Locale("pl", "", "")),
				RUSSIAN                 ("ru",    "Russian",  new Locale("ru", "", "")),
				SIMPLIFIED_CHINESE      ("zh_CN", "SChinese", Locale.SIMPLIFIED_CHINESE),
				SPANISH                 ("es",    "Spanish",  new Locale("es", "", "")),
				TRADITIONAL_CHINESE     ("zh_TW", "TChinese", Locale.TRADITIONAL_CHINESE);
				
				/** NLV tag ("ja", "pt_BR", "zh_CN", ...) */
				private final String tag;
				
				/** The NLV's English name ("French", "BPortugu", "SChinese") */
				private final String name;

				/** e.g. {@link Locale}("pt", "BR"), {@link Locale#KOREAN}, etc. */
				private final Locale locale;
				
				NLV(String tag, String name, Locale locale) {
						this.tag = tag;
						this.name = name;
						this.locale = locale;
				}
				
				public String getTag() {
						return tag;
				}

				public String getName() {
						return name;
				}

				public Locale getLocale() {
						return locale;
				}
		}

		// States
		///////////////////////////////////////////////////////////////////////////////
	  
    /** Object for Locale related synchronization */
    private static final Integer sLocaleLock = Integer.valueOf(1);

    /** Currently SPSS server-side locale */
    private static Locale sSPSSLocale = null;

    /** Client system locale */
    private static Locale sSystemLocale = null;

    /** Current decoder charset */
    private static Charset sCharset = Charset.forName("US-ASCII");

    /**
     * Rebuilt by setCharset every time sCharset changes; the two must stay paired.
     */
    private static CharsetDecoder sCharsetDecoder = sCharset.newDecoder();

    /** User defined codepage */
    private static String sCodepageCharsetName = "US-ASCII";

    /** User defined codepage currently being used */
    private static String sCodepageForLocaleModeCharsetName = "US-ASCII";

    /** Holds server-busy state information */
    private static ProcessorState sProcessorState = new ProcessorState();

    /** True if this component is in process of switching servers */
    private static boolean sSwitchingServer = false;

    /** True if this client is connected to a Unicode server */
    private static boolean sUnicodeServer = false;

    /** Set of ILocaleListeners to notify upon locale setting changes */
    private static Vector<ILocaleListener> sLocaleListeners = new Vector<ILocaleListener>();

    /** Contextual base text direction */
    public static final int CONTEXTUAL_BTD = 0;

    /** Right-to-left base text direction */
    public static final int RTL_BTD = 1;

    /** Left-to-right base text direction */
    public static final int LTR_BTD = 2;

    /** Right to left Bidi mark */
    static public final char Bidi_RLM = '\u200f';

    /** Left to right Bidi mark */
    static public final char Bidi_LRM = '\u200e';

    /** Left to right embedding */
    static public final char Bidi_LRE = '\u202a';

    /** Right to left embedding */
    static public final char Bidi_RLE = '\u202b';

    /** Pop direction formatting */
    static public final char Bidi_PDF = '\u202c';

    /** Langs using bidi new langs need to be added in to this string */
    static public final String[] BIDI_LANGS_ENCODINGS = { "ar", "fa", "iw", "ur" };

    /** Default Base Text Direction for displaying Bidi chars */
    private static int sBidiBTD = -1;
    
    /** Single quote. It could either be a directional or neutral quote, depending on the BTD embedding */
    public static final char singleQuote_neutral = '\'';
    
    /** Double quote */
    public static final char doubleQuote = '\"';
    
    /** Left double quote .. it could be directional */
    public static final char leftDoubleQuote ='\u201C';
    
    /** Right double  quote */
    public static final char rightDoubleQuote ='\u201D';
    
    /** Right square bracket ..it may be directional in arabic */
    public static final char rightSquareBracket = ']';

    /** Dot character.*/
    public static final char dot = '.';


		// Methods
		///////////////////////////////////////////////////////////////////////////////

    public static boolean getProcessorAvailable() {
    		return sProcessorState.getProcessorAvailable();
    }
    
    /**
     * Returns true if this component is in process of switching Java Server sessions.
     */
    public static boolean getSwitchingServer() {
    	return sSwitchingServer;
    }
    
    /**
     * Sets or clears the 'switching server' flag
     */
    public static void setSwitchingServer(boolean switchingFlag) {
    	sSwitchingServer = switchingFlag;
    }
    
    /**
     * Sets or clears the 'processor-available' flag
     */
    public static void setProcessorAvailable(boolean busy) {
    		// The parameter is passed as-is as the available state, so true means available
    		// despite its name.
    		sProcessorState.setProcessorAvailable(busy);
    }
    
    /**
     * Waits until the processor is available. Never 
     * call this directly from the UI thread as it can hang the UI
     * 
     * @deprecated Consider using {@link #waitUntilProcessorIdle(long)} instead
     */
    @Deprecated
    public static void waitUntilProcessorAvailable(long timeoutMillis) {
    		sProcessorState.waitUntilProcessorAvailable(timeoutMillis);
    }
    
    public static boolean getProcessorBusy() {
    		return sProcessorState.getProcessorBusy();
    }
    
    /**
     * Sets or clears the 'processor-busy' flag; call this to announce to this component that the Java 
     * server is busy or not.
     */
    public static void setProcessorBusy(boolean busy) {
    		sProcessorState.setProcessorBusy(busy);
    }
    
    /**
     * You can use this to implement a thread which wakes-up whenever the server is not busy. Never call this directly from the UI thread as it can hang the UI
     */
    public static void waitUntilProcessorIdle(long timeoutMillis) {
    		sProcessorState.waitUntilProcessorIdle(timeoutMillis);
    }
    
    /** True if this client is connected to a Unicode backend */
    public static boolean isUnicodeServer() {
    		return sUnicodeServer;
    }
    
    /** Sets or clears the 'unicode server' flag */
    public static void setUnicodeServer(boolean flag) {
    		// Charset changes only on a real transition. Turning Unicode on forces UTF-8 inside
    		// setCharset; turning it off restores the remembered user codepage.
    		if (sUnicodeServer != flag) {
    				sUnicodeServer = flag;
    				if (flag) {
    						// The flag is set before this call so that setCharset takes its
    						// Unicode branch.
    						setCharset(sCharset.name());
    				} else {
    						setCharset(sCodepageCharsetName);
    				}
    		}
    }

    /**
     * Returns the SPSS server-side locale.  See Java documentation for more on locales.
     */
    public static Locale getSPSSLocale() {
        return sSPSSLocale;
    }


    /**
     * Validate SPSS locale to detect if the LANGUAGE is RTL
     */
    public static boolean isBidiSPSSLocale() {
        // Throws NullPointerException if setSPSSLocale has never been called, since sSPSSLocale
        // starts null.
        String locLang = getSPSSLocale().getLanguage();
        for (int i = 0; i < BIDI_LANGS_ENCODINGS.length; i++) {
            if (BIDI_LANGS_ENCODINGS[i].equalsIgnoreCase(locLang)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the server-side locale.  See Java documentation for more on locale.
     */
    public static void setSPSSLocale(Locale locale) {
        // Listeners are notified inside the lock, so a listener that blocks on another thread
        // holding sLocaleLock can deadlock.
        synchronized (sLocaleLock) {
            // A null locale falls back to the client system locale, then to the JVM default, so
            // sSPSSLocale is never left null after this call.
            if (locale == null) {
                if (sSystemLocale != null) {
                    locale = sSystemLocale;
                } else {
                    locale = Locale.getDefault();
                }
            }
            sSPSSLocale = locale;

            for (ILocaleListener listener : sLocaleListeners) {
                listener.notifySpssLocaleChange(sSPSSLocale);
            }
        }
    }

    /**
     * Returns the system-defined locale, which is the default when the java interface is started
     */
    public static Locale getSystemLocale() {
        if (sSystemLocale == null) {
          return Locale.getDefault();
        }
        
        return sSystemLocale;
    }

    /**
     * Sets the system-defined locale, which is the default when the Java interface starts up.
     */
    public static void setSystemLocale(Locale systemLocale) {
        sSystemLocale = systemLocale;
    }

    /**
     * Gets the current Internal Language locale
     */
    public static Locale getILangLocale() {
        Locale nlv_loc = null;
        String iLangName = PrefsMgr.getILangName();
        if (iLangName != null) {
            nlv_loc = nlvNameToLocale(iLangName);
        } else {
           nlv_loc = VersionInfo.getNLVLocale();
        }
        
        return nlv_loc;
    }
    
    /**
     * Sets the Internal Language locale.
     */
    public static void setILangLocale(Locale locale) {
    	
        // The JVM default is changed first, before the resource utilities are told, so later
        // lookups that use the default locale resolve to the same language.
        Locale.setDefault(locale);
        UIToolResUtil.setLocale(locale);
        CoreResUtil.setLocale(locale);

        // Make sure to translate the Tree Model module too!
        TreeResUtil.setLocaleInfo("com.qualara.treemodeleditor.res.TreeEditorRes", locale);
        
        // this affects chart module
        ResUtil.setLocale(locale);

        // Listeners are told only after every resource bundle has switched, so they can reload
        // text in the new language.
        for (ILocaleListener listener : sLocaleListeners) {
        	listener.notifyILangChange(locale);
        }
        
    }

    /** 
     * Gets the NLV Locale for OLang pref; returns VersionInfo's NLV Locale if there's no OLang pref 
     */
    public static Locale getOLangLocale() {
        
        String oLangName = null;
        
        // Reads the "language" key under options/general in the UI user preferences; a missing key
        // means no OLang pref.
        Preferences us_path_node = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
        oLangName = us_path_node.get("language", null);
        
        // Read NLV Locale from OLang pref; otherwise, same as VersionInfo's NLV
        Locale nlv_loc = null;
        if (oLangName != null) {
            nlv_loc = nlvNameToLocale(oLangName);
        } else {
            nlv_loc = VersionInfo.getNLVLocale();
        }
        
        return nlv_loc;
    }

    /** Gets the NLV Locale for pdf output lang; returns OLang Locale if there is no NLV pdf pref */
    public static Locale getPdfLangLocale() {
        // A missing "pdf_language" key falls back to the full OLang lookup, which itself may fall
        // back to the version's NLV.
        Preferences us_path_node = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general");
        
        // Read NLV pdf pref; if not set, use same as olang
        String pdfLangName = us_path_node.get("pdf_language", null);
        
        Locale pdfLangLoc = null;
        if (pdfLangName != null) {
            pdfLangLoc = nlvNameToLocale(pdfLangName);
        } else {
            pdfLangLoc = getOLangLocale();
        }

        return pdfLangLoc;
    }

    /**
     * Gets Charset for current locale
     */
    public static Charset getCurrentCharset() {
        return sCharset;
    }
    
    /**
     * Gets CharsetDecoder for current locale
     */
		public static CharsetDecoder getCurrentCharsetDecoder() {
				return sCharsetDecoder;
		}
			
		/**
		 * Gets name of currently set Charset
		 */
		public static String getCurrentCharsetName() {
		    return sCharset.name();
		}
		
		/**
		 * Gets name of user-defined codepage
		 */
		public static String getCodepageCharsetName() {
		    return sCodepageCharsetName;
		}
		
		/**
	     * Sets the Charset. See Java documentation for Charset.
	     */
		public static void setCharsetName(String charsetName) {
				setCharset(charsetName);
		}
	    
	    /** Adds a listener for locale setting changes */
	    public static void addLocaleListener(ILocaleListener listener) {
	        // Listeners are kept unique; adding the same one twice has no effect.
	        if (!sLocaleListeners.contains(listener)) {
	            sLocaleListeners.add(listener);
	        }
	    }
	    
	    /** Removes a locale change listener */
	    public static void removeLocaleListener(ILocaleListener listener) {
	        sLocaleListeners.remove(listener);
	    }

			
		// NLV Methods
		///////////////////////////////////////////////////////////////////////////////
		public static NLV nlvNameToNLV(String name) {
			// Unknown or null names give DEFAULT (English). DEFAULT is skipped in the search so
			// that "English" resolves to ENGLISH, not DEFAULT.
			NLV nlv = NLV.DEFAULT;
			
			for (NLV candidate_nlv : NLV.values()) {
					if ((candidate_nlv != NLV.DEFAULT) && candidate_nlv.getName().equalsIgnoreCase(name)) {
							nlv = candidate_nlv;
							break;
					}
			}
			 
			return nlv;
		}


		public static String nlvNameToTag(String name) {
			return nlvNameToNLV(name).getTag();
		}

		
		public static Locale nlvNameToLocale(String name) {
			return nlvNameToNLV(name).getLocale();
		}
		
		
		public static NLV nlvTagToNLV(String tag) {
			NLV nlv = NLV.DEFAULT;
			
			for (NLV candidate_nlv : NLV.values()) {
					// Tag match is case-sensitive and exact, so "pt_br" or "zh-CN" give DEFAULT.
					if ((candidate_nlv != NLV.DEFAULT) && candidate_nlv.getTag().equals(tag)) {
							nlv = candidate_nlv;
							break;
					}
			}
			 
			return nlv;
		}


		public static String nlvTagToName(String tag) {
			return nlvTagToNLV(tag).getName();
		}
		
		// Clients should call nlvTagToNLV(tag).getLocale() instead
		@Deprecated
		public static Locale nlvTagToLocale(String tag) {
			return nlvTagToNLV(tag).getLocale();
		}
		
		
		/** Finds a locale in the nlv table to find an equivalent NLV name
		 *  If no language is found in the table, it returns the 'DEFAULT' NLV */
		public static NLV localeToNLV(Locale loc) {
				NLV nlv = NLV.DEFAULT;
    		// Matches by prefix of the tag, taking the first entry in declaration order; e.g.
    		// language "pt" matches BRAZILIAN_PROTUGUESE through "pt_BR". An empty language
    		// matches the first non-DEFAULT entry, ENGLISH.
    		String lang = loc.getLanguage();
    		String country = loc.getCountry();
    		
    		for (NLV candidate_nlv : NLV.values()) {
    				if ((candidate_nlv != NLV.DEFAULT) && candidate_nlv.getTag().startsWith(lang)) {
    						nlv = candidate_nlv;
    				
    						// For "zh" the country decides: CN, CH or SG give SIMPLIFIED_CHINESE,
    						// any other country, including none, gives TRADITIONAL_CHINESE.
    						if (lang.equals("zh")) {
    								// Handle 'zh' special case
    								if (country.equals("CN") || country.equals("CH") || country.equals("SG")) {
    										nlv = NLV.SIMPLIFIED_CHINESE;
    								} else {
    										nlv = NLV.TRADITIONAL_CHINESE;
    								}
    						}
    						
    						break;
    				}
    		}
    		
    		return nlv;
		}

		// Bidi Methods and Definitions
		///////////////////////////////////////////////////////////////////////////////
		public native static int P();

	  /** Returns the process id of the running JVM */
	  public static long getUriahHeepTrackNumber(){
	        // RuntimeMXBean.getName() is usually "pid@host"; parseLong throws
	        // NumberFormatException if the part before '@' is not numeric.
	        return Long.parseLong(ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
	  }
		
		
		public static void setBTD(int btd) {
        sBidiBTD = btd;
    }

    public static int getBTD() {
        return sBidiBTD;
    }

    public static boolean isBtdRtlOrLtr() {
        return ((getBTD() == RTL_BTD) || (getBTD() == LTR_BTD));
    }
		
		
		/** Returns true if a string contains characters that are identified as Bidi strong letters.
    *  The Bidi class will automatically detect the embedding as such. */
    public static boolean containsBidiLetter(String str) {
        boolean bIsBidiLetter = false;
        
        if (str == null || str.length() == 0) {
            return false;
        }
        
        for (int i=0; i < str.length(); i++) {
            // Each char is tested alone, in a right-to-left paragraph; only chars that are both
            // letters and right-to-left count, so Arabic or Hebrew digits do not count.
            Bidi aBidiCharObj = new Bidi(Character.toString(str.charAt(i)), Bidi.DIRECTION_RIGHT_TO_LEFT);
            if (aBidiCharObj.isRightToLeft() && Character.isLetter(str.charAt(i))) {
                bIsBidiLetter = true;
                break;
            }
        }
        
        return bIsBidiLetter;
    }
    
    
    /** Returns true if a string contains a character that is neither a letter, a digit nor an underscore */
    public static boolean containsNonLetterOrDigitChar(String str) {
        char aChar;
        boolean bContainsNonLetterOrDigitChar = false;
        char tempchar = '_';
        int i;
        
        // The loop does not stop at the first match; a null string throws NullPointerException.
        for (i=0 ; i < str.length() ; i++) {
            aChar = str.charAt(i);
            
            if (!Character.isLetterOrDigit(aChar) && aChar != tempchar) {
                bContainsNonLetterOrDigitChar=true;
            }
        }
        
        return bContainsNonLetterOrDigitChar;
    }
    
    /** Returns true if the character is a letter that is rendered right-to-left.
     *  The Bidi class will automatically detect the embedding as such. */
    public static boolean isBidiLetter(char aChar) {
        if (!Character.isLetter(aChar)) {
            return false;
        }
        
        // Testing one letter in an RTL paragraph is right-to-left only for strong RTL letters;
        // Latin letters give false.
        Bidi aBidiObj = new Bidi(Character.toString(aChar), Bidi.DIRECTION_RIGHT_TO_LEFT);
        
        if (aBidiObj.isRightToLeft()) {
            return true;
        }
        
        return false;
    }
    
    
    
    /**
     * Prepares a string for rendering according to the current base text direction (BTD)
     * by prepending a direction mark where needed:
     *  - strings containing a '.' that is followed by a non-space character get a left-to-right mark
     *  - with an RTL BTD, strings not starting with a Bidi letter get a right-to-left mark, except simple
     *    word/punctuation strings without Bidi letters, which are reordered
     *  - with an LTR BTD, strings starting with a right-to-left character get a left-to-right mark
     */
    public static String prepareStringForBidiRendering(String str) {

        String outstr = "";
        // Strings already carrying direction marks are returned unchanged, so repeated calls do
        // not stack marks.
        if ((str == null) || (str.length() == 0) || containsBidiDirectionMarks(str)) {
            return str;
        }
        if (Character.isDigit(str.charAt(0))){
            return str;
        }
        
        // A '.' followed by something other than a space (e.g. "file.sav", "1.5") forces
        // left-to-right. This check comes before the BTD checks, so it applies in every mode.
        if (str.indexOf('.') != -1 && str.indexOf('.') != str.length() - 1 && str.charAt(str.indexOf('.') + 1) != ' '){
            return Bidi_LRM + str;
        }
        
        Bidi aBidiCharObj = new Bidi(Character.toString(str.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT);
        boolean bIsBidiChar = aBidiCharObj.isRightToLeft();

        if (ComponentState.getBTD() == RTL_BTD) {
        		// If the string does not start with a quote, keep it as is when it starts with a Bidi letter
            if (str.charAt(0) != singleQuote_neutral 
                    && str.charAt(0) != '"' 
                    && str.charAt(0) != leftDoubleQuote) {
                // isDoubleQuoteChar cannot be true here, because a letter is never a quote, so a
                // string starting with a Bidi letter is returned as is.
                if (bIsBidiChar && Character.isLetter(str.charAt(0))) {
                    if (isDoubleQuoteChar(str.charAt(0))) {
                        outstr = String.valueOf(str.charAt(0)) + Bidi_RLM + str.substring(1);
                    }else{
                        outstr = str;
                    }
                }else {                 
                    // Only strings with no Bidi letters, at least one punctuation or space, and no
                    // brackets are reordered; everything else gets a leading RLM.
                    if (!containsBidiLetter(str) && containsNonLetterOrDigitChar(str) && str.indexOf('(') == -1 && str.indexOf('[') == -1 ) {
                        if(Pattern.compile("(\\w+\\W+)|(\\W+\\w+)|(\\W+\\w+\\W+)").matcher(str).matches()){
                            // Scans right to left, copying each word intact and each punctuation
                            // char singly and dropping spaces; e.g. "abc:" becomes ":abc". i is
                            // set to j+1 and then decremented, so the scan resumes just before the
                            // word.
                            for (int i=str.length()-1 ; i > -1;){
                                if (str.charAt(i) != ' '){
                                    if (Character.isLetterOrDigit(str.charAt(i)) || str.charAt(i) == '_'){
                                        int j=i;
                                        while ((j > -1) && (Character.isLetterOrDigit(str.charAt(j)) || str.charAt(j) == '_')){
                                            j--;
                                        }
                                        if (i + 1 < str.length()){
                                            outstr=outstr + str.substring(j + 1, i + 1);
                                        }else{
                                            outstr=outstr + str.substring(j + 1);
                                        }
                                        i = j + 1;
                                    }else{
                                        outstr=outstr + str.charAt(i);     
                                    }
                                }  
                                i--;
                            }
                        }else{
                            outstr = Bidi_RLM + str;
                        }
                    }else{
                        outstr = Bidi_RLM + str;
                    }
                }
            }else {
                outstr = Bidi_RLM + str;
            }
        
        } else if (ComponentState.getBTD() == LTR_BTD) {
            // With LTR BTD only strings whose first char is right-to-left get an LRM. A leading
            // double quote keeps its place, with the mark put after it.
            if (bIsBidiChar) {
                if (isDoubleQuoteChar(str.charAt(0))) {
                    outstr = String.valueOf(str.charAt(0)) + Bidi_LRM + str.substring(1);
                } else {
                    outstr = Bidi_LRM + str;
                }
            } else {
                outstr = str;
            }
        } else {
            // Contextual or unset (-1) BTD leaves the string unchanged.
            outstr = str;
        }

        return outstr;
    }
    

    
    /**
     * Surrounds each run of characters containing Bidi letters with LRM + RLE + ... + PDF (RTL base text direction,
     * or contextual base text direction when the run starts with a Bidi letter) or LRM + LRE + ... + PDF otherwise,
     * and each run of digits (not at the start of the string) with LRM + LRE + ... + PDF.
     */
    public static String prepareTextForBidiDisplay(String str) {
        
        if (str == null || str.length() == 0) {
            return str;
        }
        
        // Return the string if no Bidi letters are found at all
        if (!containsBidiLetter(str))
            return str;
        
        String formatedStr = "";
        
        // Old marks are stripped first so that the indices below refer to plain text and runs are
        // not wrapped twice.
        if (containsBidiDirectionMarks(str))
            str = removeBidiDirectionMarks(str);
        
        int aFormatEndIndex = -1;
        int backSlashIndex= str.indexOf('\\', 0);
        int nextBackSlashIndex;

        for (int i = 0; i < str.length(); i++) {
            
        	nextBackSlashIndex = -1;
        	
        	if (backSlashIndex!=-1){
        		nextBackSlashIndex= str.indexOf('\\',i);
        	}
        	
       		//check what is next first: \ or letter or digit?
    		int nextSlash = str.indexOf('\\',i);
    	
    		// nextBackSlashIndex and nextSlash are both indexOf('\\', i), so this test is never
    		// true and the path branch is not taken.
    		if (nextBackSlashIndex!=-1 &&  nextBackSlashIndex<nextSlash){         	    		
    			String pathStr = preparePathForBidiDisplay(str.substring(i, nextSlash));
    		    formatedStr=formatedStr + pathStr + '\n';
    		    i= nextSlash +1;
    		    continue;
        	}

            Bidi aBidiCharObj = new Bidi(Character.toString(str.charAt(i)), Bidi.DIRECTION_RIGHT_TO_LEFT);
            // 0x5B9 is included explicitly as part of a Bidi run because Character.isLetter is
            // false for it.
            if (aBidiCharObj.isRightToLeft() && (Character.isLetter(str.charAt(i)) || str.charAt(i) == 0x5B9)) {
                int startIndex = -1;
                int endIndex = -1;

                // Find the start of the substring
                int j;
                for (j = i - 1; j > aFormatEndIndex ; j--) {
                    if (!Character.isLetterOrDigit(str.charAt(j)) && str.charAt(j) != 0x5B9 && str.charAt(j) != '_') {
                        startIndex = j + 1;
                        break;
                    }
                }
                if (j <= aFormatEndIndex) {
                    startIndex = aFormatEndIndex + 1;
                }

                // Skip to the end of the Bidi letter sequence
                for (j = i + 1 ; j < str.length(); j++) {
                    if (!Character.isLetterOrDigit(str.charAt(j)) && str.charAt(j) != 0x5B9 && str.charAt(j) != '_') {
                        endIndex = j - 1;
                        break;
                    }
                }
                if (j >= str.length()) {
                    endIndex = str.length() - 1;
                }

                // Text between the previous formatted run and this one is copied unchanged before
                // the new run's marks.
                String currPolishForStr = "";
                if (aFormatEndIndex > -1) {
                    currPolishForStr = formatedStr + str.substring(aFormatEndIndex + 1, startIndex);
                } else {
                    currPolishForStr = str.substring(0, startIndex);
                }

		// If either the default BTD is set to RTL, or the default BTD is set to contextual AND the first formated letters are BIDI
		// use a right-to-left embedding, else a left-to-right one
                if ((ComponentState.getBTD() == RTL_BTD) || (ComponentState.getBTD() == CONTEXTUAL_BTD && (isBidiLetter(str.charAt(startIndex)) ||  str.charAt(startIndex) == 0x5B9))) {
                    currPolishForStr = currPolishForStr + Bidi_LRM + Bidi_RLE;
                    formatedStr = currPolishForStr + str.substring(startIndex , endIndex + 1 ) + Bidi_PDF;
                } else {
                    currPolishForStr = currPolishForStr + Bidi_LRM + Bidi_LRE;
                    formatedStr = currPolishForStr + str.substring(startIndex , endIndex + 1 ) + Bidi_PDF;
                }

                aFormatEndIndex = endIndex;
                i = endIndex;
                continue;
            }

            // A digit at index 0 is never wrapped, so a string starting with a number keeps its
            // leading digits bare.
            if (Character.isDigit(str.charAt(i)) && i > 0){
                int startIndex = i;
                int endIndex = i + 1;
                while (endIndex < str.length() && Character.isDigit(str.charAt(endIndex))){
                    endIndex++;
                }
                
                String currPolishForStr = "";
                if (aFormatEndIndex > -1) {
                    currPolishForStr = formatedStr + str.substring(aFormatEndIndex + 1, startIndex);
                } else {
                    currPolishForStr = str.substring(0, startIndex);
                }
                
                if (endIndex > i + 1){
                    formatedStr = currPolishForStr + Bidi_LRM + Bidi_LRE + str.substring(startIndex, endIndex) + Bidi_PDF;
                }
                else{
                  formatedStr = currPolishForStr + Bidi_LRM + Bidi_LRE + str.charAt(i)+ Bidi_PDF;
                }
                
                aFormatEndIndex = endIndex - 1;
                // i is then incremented by the loop, so the char just after the digits is examined
                // next.
                i = endIndex - 1;
            }
        }

        // Appends the unformatted tail after the last wrapped run.
        if (aFormatEndIndex > -1 && aFormatEndIndex < str.length() - 1){
            formatedStr = formatedStr + str.substring(aFormatEndIndex + 1);
        }

        // Nothing was wrapped, so the mark-stripped input is returned.
        if (formatedStr.length() == 0) {
            formatedStr = str;
        }
        return formatedStr;
    }

    /**
     * Retrieves the boundaries of the character sequence (letters, digits, '\u05B9' and '_') surrounding an index
     * into a string. Returns {-1, -1} if the character at the index is none of these, '$', '@' or '#'.
     * 
     * int[0] = start of sequence
     * int[1] = end of sequence
     */
    @Deprecated
    public static int[] findCharSeqBoundariesForIndex( String str, int index) {
        int[] boundaries = { -1, -1 };

        if (str == null || str.length() == 0 || index < 0 || index > str.length() - 1) {
            return boundaries;
        }

        // '$', '@' and '#' are accepted at the index itself but do not extend the sequence; e.g.
        // "a#b" at index 1 gives {1, 1}.
        if (!isLetterOrDigit(str.charAt(index)) &&
            str.charAt(index) !=  0x5B9 &&
            str.charAt(index) !=  '$' &&
            str.charAt(index) !=  '@' &&
            str.charAt(index) !=  '#' &&
            str.charAt(index) != '_'
            ) {
          return boundaries;
        }

        // Initialize the index
        int j = index - 1;
        int startIndex = -1;

        // Get the start of the character or character substring sequence
        for (j = index - 1; j >= 0 && (isLetterOrDigit(str.charAt(j)) || str.charAt(j) ==  0x5B9 || str.charAt(j) == '_'); j--) ;

        startIndex = j + 1;
        boundaries[0] = startIndex;

        for (j = index + 1; j < str.length() && (Character.isLetterOrDigit(str.charAt(j)) || str.charAt(j) ==  0x5B9 || str.charAt(j) == '_'); j++) ;

        int endIndex = j - 1;
        boundaries[1] = endIndex;

        return boundaries;
    }

    /**
     * Returns true if a character is a letter.
     **/
    public static boolean isLetter(char c) {
        return Character.isLetter(c);
    }

    /**
     * Returns true if a character is a letter (or digit).
     */
    public static boolean isLetterOrDigit(char c) {
        return Character.isLetterOrDigit(c);
    }

    /** Returns true if a character is a double quote: neutral, left or right double quote */
    public static boolean  isDoubleQuoteChar(char aChar) {
        return (aChar == doubleQuote || aChar == leftDoubleQuote || aChar == rightDoubleQuote);
    }
    
    /**
     * Returns true if the character is rendered right-to-left within a right-to-left paragraph.
     */
    @Deprecated
    public static boolean isBidiChar(char c) {
        Bidi bidi = new Bidi(Character.toString(c), Bidi.DIRECTION_RIGHT_TO_LEFT);
        return bidi.isRightToLeft();
    }

    /**
     * Returns true if a character is a colon.
     */
    public static boolean isColon(char c) {
        return ( c == ':');
    }

    /**
     * Returns true if a character is a Unicode non-breaking space.
     */
    public static boolean isNonBreakingSpace(char c) {
        return ( (c == 0x00a0) || (c == 0x2007) || (c == 0x202f));
    }

    /**
     * Returns true if a string is a directory or file path: name starts with two file separators
     * or name starts "A:" - "Z:" or "a:" - "z:". This method is null-tolerant: 
     * returns false if <code>pathStr</code> is null.
     */
    public static boolean isDirOrFilePath(String pathStr) {
        boolean isDirorFileString = false;
        // Needs more than 2 chars, so "C:" alone is not a path but "C:\" is.
        if  ((pathStr != null && pathStr.length() >  2) && 
                ((pathStr.charAt(0) == File.separatorChar && pathStr.charAt(1) == File.separatorChar) || 
                 ( isLetter( pathStr.charAt(0)) && isColon(pathStr.charAt(1)))) ){
            
            isDirorFileString = true;
        }
        return isDirorFileString;
    }
    
    
    /**
     * Returns true if the path contains Bidi letters and two consecutive path elements
     * start with right-to-left characters.
     */
    public static boolean isPathBidiProcessingNeeded( String path ){
        
        if ( (path == null) || (path.length() <= 0 )){
            return false;
        }
        
        if ( !path.contains(System.getProperty("file.separator")) ){
            return false;
        }
        
        // Determine if the the path does not contain a Bidi char.
        // If there is no Bidi char, then do not modify the path String!
        boolean isBidiPathString = false;
        for ( int i = 0; i < path.length();i++){
            if ( isBidiLetter(path.charAt(i)) ){
                isBidiPathString = true;
                break;
            }
        }
        if ( !isBidiPathString ){
            return false;
        }
        
        // Create the string array to store the substrings for this path string
        ArrayList<String> aPolishedSubStringArr = new ArrayList<String>();
        
        // Get the first separator index, if there is one
        int separatorIndex = path.indexOf(System.getProperty("file.separator"));
        
        // A leading double separator is stepped past, so the loop below starts at the second one.
        // Because separatorIndex > 0 is required, a path starting with a separator is not affected
        // here.
        if ( separatorIndex > 0 && separatorIndex < path.length() && separatorIndex + 1 < path.length() && Character.toString((path.charAt(separatorIndex+1))).equals( System.getProperty("file.separator")) ){
            
            separatorIndex = separatorIndex + 1;
        }
        
        while( separatorIndex != -1){

            // A path starting with two separators (e.g. "\\host\share") takes the host part, after
            // the two leading separators, as the first element.
            if ( separatorIndex == 0 && path.length() > 1 && Character.toString(path.charAt(1)).equals( System.getProperty("file.separator"))  ) {
                
                if ( path.length() > 2 ){
                    
                    separatorIndex = path.indexOf(System.getProperty("file.separator"), 2);
                    
                    if ( separatorIndex != -1 ){
                        aPolishedSubStringArr.add( path.substring(2, (separatorIndex)) );
                        
                        if ( separatorIndex+ 1 < path.length() - 1 ){
                            
                            separatorIndex = path.indexOf(System.getProperty("file.separator"), separatorIndex+1);
                            
                        }else{
                            
                            separatorIndex = -1;
                        }
                    }
                }else{
                    
                    // Path is too short to hold anything after the leading separators
                    break;
                }
                
            } else if ( separatorIndex+1 <  path.length()){
                
                int newSeparatorIndex = path.indexOf(System.getProperty("file.separator"), separatorIndex+1);
                if ( newSeparatorIndex != -1 ){
                    
                    // Empty elements from repeated separators are skipped.
                    if ( newSeparatorIndex > separatorIndex+1 ){
                        aPolishedSubStringArr.add( path.substring(separatorIndex+1, newSeparatorIndex ) );                  
                    }
                    
                    if ( newSeparatorIndex+1 < path.length() ){
                        
                        separatorIndex = newSeparatorIndex;
                        continue;
                    } else { 
                        
                        // Not reached with a true condition in practice, because
                        // newSeparatorIndex+1 >= length means the path ends in a separator.
                        if ( newSeparatorIndex >  separatorIndex+1  )
                            aPolishedSubStringArr.add( path.substring(separatorIndex+1 ) );
                        
                        separatorIndex = -1;
                    }
                }
                else{
                    if ( separatorIndex+1 < path.length() )
                        aPolishedSubStringArr.add( path.substring(separatorIndex+1 ) );
                    
                    separatorIndex = -1;
                }
            } else{
                
                // This is an end of path with appended separator.
                separatorIndex = -1;
                
            }
        }
         
        isBidiPathString = false;
        if ( aPolishedSubStringArr.size() > 0 ){
            // True if any two consecutive path elements start right-to-left
            for ( int z = 0; z < aPolishedSubStringArr.size();z++ ){
                
                // Needs at least two elements; true as soon as two neighbours both start with a
                // right-to-left char.
                if ( z+1 <= aPolishedSubStringArr.size() - 1){
                    if (( new Bidi(Character.toString(aPolishedSubStringArr.get(z).charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT)).isRightToLeft() && 
                        ( new Bidi(Character.toString(aPolishedSubStringArr.get(z+1).charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT)).isRightToLeft() ){
                    
                        isBidiPathString = true;
                        break;
                    }
                }else{
                    break;
                }
            }
        }
        
        return isBidiPathString;
    }
    
    /**
     * Prepares a path for display by inserting a left-to-right mark before each file separator
     * (leading double separators are kept as they are). A name without separators that contains
     * a '.' gets a leading left-to-right mark. Paths already containing a left-to-right mark are
     * returned unchanged.
     */
    public static String preparePathForBidiDisplay( String path ){
        
        String preparedPathStr = "";
        int sepOffset = 0;
        
        
        if ( (path == null) || (path.length() == 0 )){
            
            return path;
        }
        
        if ( path.indexOf(Bidi_LRM) != -1 ){
            
            return path;
        }
        
        if ( !path.contains(System.getProperty("file.separator")) ){
                        
            if(  (path.indexOf('.') != -1 )) {
              
              return Bidi_LRM + path;
            } else {
                
                return path;
            }
        }
                     
        int previousSeparatorIndex = sepOffset;
        
        int separatorIndex = 0;
        while( ((separatorIndex < path.length()) && ( (separatorIndex = path.indexOf(System.getProperty("file.separator"), separatorIndex)) != -1)) ){
            
            // A leading double separator is left without a mark; the loop moves past the first of
            // the pair.
            if ( separatorIndex == 0 && 
                 path.length() > 1 && 
                 Character.toString(path.charAt(1)).equals( System.getProperty("file.separator"))) {
                
                separatorIndex = separatorIndex + 1;
                continue;
            
            }else if(separatorIndex == 0 ){
                
                preparedPathStr = Bidi_LRM + System.getProperty("file.separator");
                
            }else if ( separatorIndex  + 1 < path.length() - 1 && Character.toString(path.charAt(separatorIndex+1)).equals( System.getProperty("file.separator")) ){
                
                separatorIndex = separatorIndex + 1;
                continue;
                
            }else {

                // Skip separators already preceded by a left-to-right mark
                if ( path.charAt(separatorIndex-1) != Bidi_LRM){
                    
                    preparedPathStr = preparedPathStr + path.substring(previousSeparatorIndex, separatorIndex) + Bidi_LRM + System.getProperty("file.separator");
                }
            }
            
            separatorIndex = separatorIndex + 1;
            previousSeparatorIndex = separatorIndex;
        }
       
        // Add the last substring
        if (previousSeparatorIndex < path.length()){
            
            preparedPathStr = preparedPathStr + path.substring(previousSeparatorIndex);
        }
       
        return preparedPathStr;
    }
    
    /** Returns true if character is a Bidi direction marker (LRM, RLM, LRE, RLE or PDF) */
    @Deprecated
    public static boolean isBidiDirectionMark(char c) {
        if (c == Bidi_LRM || c == Bidi_RLM || c == Bidi_LRE  || c == Bidi_RLE || c == Bidi_PDF) {
            return true;
        }
        return false;
    }
    
    /** Returns true if string contains a Bidi direction marker (LRM, RLM, LRE, RLE or PDF) */
    public static boolean containsBidiDirectionMarks(String str) {
        if (str.indexOf(Bidi_LRM) != -1 || str.indexOf(Bidi_RLM) != -1 ||
            str.indexOf(Bidi_LRE) != -1 || str.indexOf(Bidi_RLE ) != -1 || str.indexOf(Bidi_PDF) != -1) {
            return true;
        }
        return false;
    }
    
    /** Removes any of a set of character direction markers (which were added strictly for display purposes in preparation of a string for a specific BTD) from a string */
    public static String removeBidiDirectionMarks(String str) {
        
        if (str == null || str.length() == 0) 
            return str;
        
        String outStr = str;
        outStr = removeBidiDirectionMark(outStr, Bidi_RLM);
        outStr = removeBidiDirectionMark(outStr, Bidi_LRM);
        outStr = removeBidiDirectionMark(outStr, Bidi_RLE);
        outStr = removeBidiDirectionMark(outStr, Bidi_LRE);
        outStr = removeBidiDirectionMark(outStr, Bidi_PDF);
        
        return outStr;      
    }

    /** Removes LRM from the file path string */
    public static String removeLRM(String str) {

      // Treats every LRM as being followed by one char that is replaced with a file separator
      // (i+2), i.e. it undoes preparePathForBidiDisplay's LRM+separator pairs. It assumes each LRM
      // is followed by a single-char separator.
      if (str.indexOf(Bidi_LRM)== -1) {
        return str;
      }
      
      String modStr="";
      int preIndex=0;
      int i=0;
      
      while (i < str.length()){
        
        i=str.indexOf(Bidi_LRM,preIndex);
        
        if (i==-1){
          break;
        
        } else if (i == 0){
          // An LRM at index 0 gives a leading separator, replacing anything collected so far.
          modStr= System.getProperty("file.separator");
        
        }else{
          modStr=modStr + str.substring(preIndex,i) + System.getProperty("file.separator");
      
        }
        i=i+2;
        preIndex=i;
      
      }
      
      if (preIndex < str.length()){
        modStr =  modStr + str.substring(preIndex);
      }
      

      return modStr;
    }
    
    
    /** Removes a character direction marker (which was added strictly for display purposes in preparation of a string for a specific BTD) from a string */
    public static String removeBidiDirectionMark(String str, char direcMark) {
        
        if (str == null || str.length() == 0) 
            return str;
        
        if (str.indexOf(direcMark) == -1){
            return str;
        }
        
        StringBuilder sb = new StringBuilder( str );
        String strChar = Character.toString(direcMark);
        int markIndex=0;
        
        // markIndex is not advanced after a delete, because the next char has shifted into that
        // slot.
        while (markIndex < sb.length()) {
            markIndex=sb.indexOf(strChar, markIndex);
                  
            if (markIndex == -1){
                break;
                
            }else{
                sb.deleteCharAt(markIndex);
            }
        }
        str=sb.toString();
        return str;          
    }
    
    public static ReconnectReadThread.ReconnectStateEnum GetReconnectState(){
        ReconnectReadThread.ReconnectStateEnum reconnectState = ReconnectReadThread.ReconnectStateEnum.DISABLED;
        // DISABLED is returned when no server connection exists.
        if (DataServerProxy.getDataProxy().getServerConnection() != null){
           reconnectState = DataServerProxy.getDataProxy().getServerConnection().GetReconnectState(); 
        }
      return reconnectState;
    }
    
    public static void SetReconnectState(ReconnectReadThread.ReconnectStateEnum reconnectState){
      // Has no effect when no server connection exists.
      IServerComm serverConnection = DataServerProxy.getDataProxy().getServerConnection();
      if (serverConnection != null){
        serverConnection.SetReconnectState(reconnectState); 
      }
    }
    
    /**
     * Closes the trace file (the file logger) at shutdown; later file tracing is dropped.
     */
    public static void closeFileLogger() {
        closeTraceFile();
    }

    public static ReconnectSettings GetReconnectSettings(){
      // Without a connection, a freshly constructed ReconnectSettings is returned, not null.
      ReconnectSettings rsd = new ReconnectSettings();      
      if (DataServerProxy.getDataProxy().getServerConnection() != null){
        rsd = DataServerProxy.getDataProxy().getServerConnection().GetReconnectSettings(); 
      }
      return rsd;      
    }
    
		/**
		 * When connected to a Unicode server the decoder is always UTF-8 and the requested name is
		 * kept as the codepage for locale mode. Otherwise an unsupported name without ':' keeps
		 * the current charset, and one with ':' is cut to the part before it, e.g.
		 * "windows-1252:foo" becomes "windows-1252". Any exception is printed and leaves the
		 * earlier state in place.
		 */
		private static void setCharset( String charEncodingName) {
        try {
            if (sUnicodeServer) {
            		//When Unicode, always use UTF-8
                sCodepageForLocaleModeCharsetName = charEncodingName;
                charEncodingName = "UTF-8";
            } else if (Charset.isSupported(charEncodingName)) {
                //ok
            } else if (!charEncodingName.contains(":")) {
                charEncodingName = sCharset.name();
            } else {
                String charset = charEncodingName.substring(0, charEncodingName.indexOf(":"));
                charEncodingName = charset;
            }
            // Charset and decoder are replaced together so that getCurrentCharset and
            // getCurrentCharsetDecoder keep matching; listeners and the server connection see only
            // the final name.
            sCharset = Charset.forName(charEncodingName);
            sCharsetDecoder = sCharset.newDecoder();

            // The codepage name must be the user's codepage, never "UTF-8" in Unicode mode;
            // setUnicodeServer(false) relies on this to restore it.
            if (!sUnicodeServer)
                sCodepageCharsetName = charEncodingName;
            else
                sCodepageCharsetName = sCodepageForLocaleModeCharsetName;
            
            if (DataServerProxy.getDataProxy().getServerConnection()!=null) {
                DataServerProxy.getDataProxy().getServerConnection().setCharsetName(sCharset.name());
            }
            
            for (ILocaleListener listener : sLocaleListeners) {
                listener.notifyCharsetChange(sCharset.name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

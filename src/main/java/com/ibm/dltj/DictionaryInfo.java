package com.ibm.dltj;

import com.ibm.icu.util.ULocale;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * This is the header information for the dictionary. The header is
 * saved before the dictionary.
 * 
 */
public class DictionaryInfo implements Cloneable {

	private String copyrightStatement = "";

	private String buildHistory = "";
	
	private int numberOfStates;
	private int headerLength;
	long version;
	private int last_modified;

	private int numberOfPools;
	private int numberOfGlosses;
	private boolean isEditable = true;

	/**
	 * The viewable flag indicates that the dictionary is viewable by users
	 */
	public static final boolean VIEWABLE_DEFAULT = false;
	private boolean isViewable = VIEWABLE_DEFAULT;

	boolean isMinimizable = true;
	boolean isMinimized = false; // dictionary is not minimized unless stated
									// otherwise
	private boolean isDeterministic = true;
	boolean isReversed = false;
	
	/**
	 * Default of the "proper case" flag.
	 */
  public static final boolean PROPER_CASE_DEFAULT = false;
	private boolean isProperCase = PROPER_CASE_DEFAULT;
	
	/**
	 * Default of the "lower case" flag.
	 */
	public static final boolean LOWER_CASE_DEFAULT = false;
	private boolean isLowerCase = LOWER_CASE_DEFAULT;

	private String description;

	/**
	 * Maps each language id to its gloss type codes. The TreeMap keeps languages sorted, so
	 * writeLanguages, getCheckSum and toString all walk them in the same order. addType keeps each
	 * list sorted and free of duplicates; lists filled by readLanguages or appendType are sorted
	 * only when completeLoad runs.
	 */
	private TreeMap<String, ArrayList<Integer>> langToTypesMap = new TreeMap<String, ArrayList<Integer>>();
	
	private int releaseCompatibility = RELEASE_COMPAT_DEFAULT;
	private boolean isCyclic = false;
	private int affectsTokenization = AFFECTS_TOKENIZATION;

	/**
	 * The dictionary may be used for tokenization
	 */
	public static final int AFFECTS_TOKENIZATION = 0;

	/**
	 * The dictionary should not be used to tokenize text
	 */
	public static final int NOT_AFFECT_TOKENIZATION = -1;

	private static final int DLT_REL_COMPAT_UNKNOWN = -1;
	public static final int DLT_REL_COMPAT_V53 = 5300;
	public static final int DLT_REL_COMPAT_V60 = 6000;
	public static final int DLT_REL_COMPAT_V61 = 6100;
	public static final int DLT_REL_COMPAT_V70 = 7000;
  public static final int DLT_REL_COMPAT_V7113 = 7113;
	public static final int RELEASE_COMPAT_DEFAULT = DLT_REL_COMPAT_V70;
	
	/**
	 * Four ASCII characters packed big-endian into one int. It is written twice: right after the
	 * fixed fields, and again after the optional extension block.
	 */
	private static final int DLT_DICTIONARY_SIGNATURE = 'I' * (1 << 24) + 'B'
			* (1 << 16) + 'M' * (1 << 8) + 'D';
	/**
	 * This value takes the place of the second signature when an extension block follows, and
	 * readHeader tells the two apart by it.
	 */
	private static final int DLT_DICTIONARY_HDR_EXT = 'I' * (1 << 24) + 'B'
			* (1 << 16) + 'M' * (1 << 8) + 'e';

	/**
	 * Extension record codes. readHdrExtension dispatches on them, so they must stay distinct and
	 * unchanged. A code the reader does not know is skipped.
	 */
	private static final byte HDR_EXT_PROPER_CASE = 1;
	private static final byte HDR_EXT_LOWER_CASE = 2;
	private static final byte HDR_EXT_DESC = 3;
	private static final byte HDR_EXT_VIEWABLE = 4;
	private static final byte HDR_EXT_REL_COMPAT = 5;
	private static final byte HDR_EXT_CYCLIC = 6;
	private static final byte HDR_EXT_AFFECTS_TOKENIZATION = 7;	
	private static final byte HDR_EXT_BUILD_HISTORY = 8;
	
	private static final int CONTENT_TYPE = 'f' * (1 << 24) + 's' * (1 << 16)
			+ 'a' * (1 << 8) + '_';
	private static final String UTF_8 = "UTF-8";
  public static final String LATIN1 = "Latin1";
  
	private static final Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
	private static final String[] EMPTY_STRING_ARRAY = new String[0];
	private static final Locale[] EMPTY_LOCALE_ARRAY = new Locale[0];
  private static final ULocale[] EMPTY_ULOCALE_ARRAY = new ULocale[0];


	/**
	 * the constructor of Header
	 */
	public DictionaryInfo() {
		this(1677721605L, true, true, false, true, false, "", false, false, false, RELEASE_COMPAT_DEFAULT);
	}


	/**
	 * constructor of Header with all of the header flags
	 * @param version
	 *            - dictionary version
	 * @param isEditable
	 *            - whether dictionary is editable or now.
	 * @param isMinimizable
	 * @param isMinimized
	 * @param isDeterministic
	 * @param isReversed
	 * @param copyrighStatement
	 *            - copyright statement
	 */
	public DictionaryInfo(long version, boolean isEditable,
			boolean isMinimizable, boolean isMinimized,
			boolean isDeterministic, boolean isReversed, String copyrighStatement) {
		this(version, isEditable, isMinimizable, isMinimized, isDeterministic, isReversed, copyrighStatement, false, false, false, RELEASE_COMPAT_DEFAULT);
	}

	
	/**
	 * the constructor of Header with three new dictionary flags
	 * 
	 * @param version
	 *            - dictionary version
	 * @param isEditable
	 *            - whether dictionary is editable or now.
	 * @param isMinimizable
	 * @param isMinimized
	 * @param isDeterministic
	 * @param isReversed
	 * @param copyrighStatement
	 *            - copyright statement
	 * @param properCase - whether to store proper case
	 * @param lowerCase - whether to store lower case
	 * @param viewable - whether the dictionary may be viewed by the user
   * @deprecated this constructor always sets release compatibility to 7000.
   * Use the constructor that takes an explicit <code>releaseCompatibility</code> instead.
	 */
	@Deprecated
	public DictionaryInfo(long version, boolean isEditable,
			boolean isMinimizable, boolean isMinimized,
			boolean isDeterministic, boolean isReversed,
			String copyrighStatement,
			boolean properCase, boolean lowerCase, boolean viewable
			) {
		// The max always yields 7000, because the flags would only require 6000.
		this(version, isEditable, isMinimizable, isMinimized, isDeterministic, isReversed, copyrighStatement,
				properCase, lowerCase, viewable,
				Math.max(DLT_REL_COMPAT_V70, (properCase||lowerCase||viewable?DLT_REL_COMPAT_V60:0)));
	}
	
	
  /**
   * The constructor of Header with new properCase, lowerCase, viewable flags. These flags are stored in the file header only
   * if the <code>releaseCompatibility</code> parameter is set to 6000 or newer.
   * 
   * @param version - dictionary version
   * @param isEditable - whether dictionary is editable or now.
   * @param isMinimizable
   * @param isMinimized
   * @param isDeterministic
   * @param isReversed
   * @param copyrightStatement - copyright statement
   * @param isProperCase - whether to store proper case
   * @param isLowerCase - whether to store lower case
   * @param isViewable - whether the dictionary may be viewed by the user
   * @param releaseCompatibility - if it is 5300, no properCase, lowerCase and viewable flags can be added.
   * @throws IllegalArgumentException if <code>releaseCompatibility</code> is 5300 but one of <code>properCase, lowerCase, viewable</code> is <code>true</code>.
   *                                  If <code>releaseCompatibility</code> is below minimum required compatibility, the error is delayed and may be raised by various
   *                                  methods that set flags, entries and gloss types.
   */
	public DictionaryInfo(long version, boolean isEditable, boolean isMinimizable, boolean isMinimized,
                        boolean isDeterministic, boolean isReversed, String copyrightStatement,
                        boolean isProperCase, boolean isLowerCase, boolean isViewable, int releaseCompatibility)
                        throws IllegalArgumentException {
    if (copyrightStatement != null) {
      this.copyrightStatement = copyrightStatement;
    }
    this.version = version;
    this.isEditable = isEditable;

    this.isMinimizable = isMinimizable;
    this.isMinimized = isMinimized;
    this.isDeterministic = isDeterministic;
    this.isReversed = isReversed;

    this.isProperCase = isProperCase;
    this.isLowerCase = isLowerCase;
    this.isViewable = isViewable;
    this.releaseCompatibility = releaseCompatibility;
    // The fields are assigned before this check, so an exception here comes after they are set.
    if (releaseCompatibility==DLT_REL_COMPAT_V53 && (isProperCase || isLowerCase || isViewable)) {
      throw new IllegalArgumentException(Messages.getString("error.relcompat.flag"));
    }
	}

	public void clear() {
		langToTypesMap.clear();
	}

	public String[] getLanguages() {
		Set<String> langSet = langToTypesMap.keySet();
		if (langSet == null || langSet.isEmpty())
			return EMPTY_STRING_ARRAY;
		return langSet.toArray(new String[langSet.size()]);
	}


  public Set<String> getLanguagesSet() {
    // A live view of the keys.
    return langToTypesMap.keySet();
  }


  public Locale[] getLocales() {
    Set<Locale> localeSet = new HashSet<Locale>();
		for( String language : getLanguages()) {
		  // Duplicates collapse in the set, and the order of the result is unspecified.
		  localeSet.add(PatternNameFilter.parseLocale(language));
		}
		if (localeSet.isEmpty())
			return EMPTY_LOCALE_ARRAY;
		return localeSet.toArray(new Locale[localeSet.size()]);
	}

  public ULocale[] getULocales() {
    Set<ULocale> ulocaleSet = new HashSet<ULocale>();
    for( String language : getLanguages()) {
      ulocaleSet.add(PatternNameFilter.parseULocale(language));
    }
    if (ulocaleSet.isEmpty())
      return EMPTY_ULOCALE_ARRAY;
    return ulocaleSet.toArray(new ULocale[ulocaleSet.size()]);
  }

  public Integer[] getFunctions(String lang) {
    ArrayList<Integer> funcSet = langToTypesMap.get(lang);
		if (funcSet == null || funcSet.isEmpty())
			return EMPTY_INTEGER_ARRAY;
		return funcSet.toArray(new Integer[funcSet.size()]);
	}

	
	public boolean hasFunction(int gloss_type) {
		// The code is boxed so that contains can compare it by equals against the stored Integers.
		Integer val=gloss_type;
		for( ArrayList<Integer> codes : langToTypesMap.values())
			if( codes.contains( val)) return true;
		return false;
	}

  
	/**
	 * Retrieves the copyright statement read from the dictionary header.  Paired with
	 * setCopyrightStatement.
	 * 
	 * @return copyright statement from the dictionary
	 */
	public String getCopyrightStatement() {
		return copyrightStatement;
	}
	
	public String getBuildHistory() {
		return buildHistory;
	}

	/**
	 * Sets the copyright statement read from the dictionary header into a
	 * member variable.  Paired with getCopyrightStatement.  If a non-empty
	 * copyright statement is already set, an exception will be thrown.
	 *  
	 * @param copy copyright statement read from the dictionary header
	 * @exception DLTException if copy is null
	 * @exception DLTException if the copyright statement had already been set  
	 */
	public void setCopyrightStatement(String copy) throws DLTException {
		if ( copy == null) throw new DLTException( Messages.getString( "invalid.parameter"));
		// Only an empty statement can be replaced, so setting "" leaves it settable.
		if ( copyrightStatement.length() > 0) throw new DLTException( Messages.getString( "message.copyright"));
		copyrightStatement = copy;
	}
	
	
	/**
	 * Add a key-value pair to the dictionary's build history log.
	 * 
	 * Unless <code>forceAdd</code> is set, nothing is added if the last entry for the same key
	 * in the build history already has the same value.
	 *  
	 * @param builder containing the existing build history. MAY be appended with the new key-value pair.
	 * @param key
	 * @param value
	 * @param forceAdd if <tt>true</tt>, these new entries are just added without inspecting the last lines of {@link #buildHistory}
	 * @return <code>true</code> in case of changes in the <code>builder</code>
	 */
	private boolean appendBuildHistory(StringBuilder builder, String key, String value, boolean forceAdd){
	  // A null value appends nothing and passes the incoming flag through unchanged.
	  if (value==null) {
	    return forceAdd;
	  }
    if (!forceAdd) {
      forceAdd = true;
      // Compares against the value of the last "key=" line only, so a value that repeats an older,
      // non-final entry is still appended.
      final int pos = buildHistory.lastIndexOf(key + '=');
      if (pos >= 0 && pos < buildHistory.length()) {
        final int end = buildHistory.indexOf('\n', pos);
        if (end >= 0 && value.equals(buildHistory.substring(pos + 1 /*skip '='*/ + key.length(), end))) {
          forceAdd = false;
        }
      }
    }
    if (forceAdd) {
  	  builder.append(key);
  	  builder.append('=');
  	  builder.append(value);
  	  builder.append('\n');
  	}
    // Once true, the flag stays true through every later call that is chained on it.
    return forceAdd;
	}


	/**
	 * Add to the dictionary build history "step" information about the build process.
	 * This is an additional information that does not affect the functionality of the 
	 * dictionary but may be useful for debugging and dictionary management purposes.
	 * 
	 * If any of the values is <code>null</code>, no information about it will be written to the build history.
	 * 
	 * @param builderVersion the dict-builder tool version
   * @param other a collection of key-value pairs. Keys and values must not contain newline characters.
	 * 
	 * @throws DLTException
	 */
	public void addBuildHistoryStep(String builderVersion, Collection<Map.Entry<String, String>> other) throws DLTException {
	  final StringBuilder builder = new StringBuilder(buildHistory);
	  boolean add = false;
	  // The flag is chained through every call. After the first changed value, all following keys
	  // are appended regardless, so a step's lines stay together.
	  add = appendBuildHistory(builder, "LanguageWare", DLT.getStrVersion(), add);
	  final Package pkg = DLT.class.getPackage();
	  add = appendBuildHistory(builder, "DLTBuildVersion", pkg == null ? "unknown" : 
	    pkg.getSpecificationVersion() + '-' + pkg.getImplementationVersion(), add);
	  
	  if (builderVersion != null) {
  	  add = appendBuildHistory(builder, "Builder", builderVersion, add);
	  }
	  
	  if (other!=null) {
	  	for (Map.Entry<String, String> en : other) {
		  	add = appendBuildHistory(builder, en.getKey(), en.getValue(), add);
	  	}
	  }
	  final String timeStamp = new Date().toString(); 
	  // Timestamp comes last. Even when nothing else changed, a new Timestamp line is appended
	  // unless the date string equals the last recorded one.
	  add = appendBuildHistory(builder, "Timestamp", timeStamp, add);
	  // buildHistory is replaced only when at least one line was appended.
	  if (add) {
	  	buildHistory = builder.toString(); 
	  }
	}

	
	/**
	 * Adds a build history step, recording the build command line.
	 * 
	 * @param builderVersion See {@link #addBuildHistoryStep(String, Collection)}
   * @param commandline the build command line used, optional. This parameter is added only if it is <code>non-null</code>,
	 * @throws DLTException
	 * @see #addBuildHistoryStep(String, Collection)
	 */
	public void addBuildHistoryStep(String builderVersion, String commandline) throws DLTException {
		if (commandline != null) {
			final java.util.Map<String, String /*key*/> m = new java.util.TreeMap<String, String>();
			m.put("CommandLine", commandline);
			addBuildHistoryStep(builderVersion, m.entrySet());
		} else {
			addBuildHistoryStep(builderVersion);
		}
	}

	
	/**
	 * @see #addBuildHistoryStep(String, Collection)
	 */
	public void addBuildHistoryStep(String builderVersion) throws DLTException {
		addBuildHistoryStep(builderVersion, (Collection<Map.Entry<String, String>>)null);
	}

	
	/**
	 * Retrieves header length, which is computed when writing out the header
	 * 
	 * @return header length
	 */
	public long getHeaderLength() {
		return headerLength;
	}


	/**
	 * Header sizes and other number read from dictionary header are in big
	 * endian order, that's why the method always returns true.
	 * 
	 * @return true
   * 
   * @deprecated always returns true
	 */
	@Deprecated
  public boolean isBigEndian() {
		return true;
	}


	/**
	 * 
	 * @return true if dictionary is deterministic.
	 */
	public boolean isDeterministic() {
		return isDeterministic;
	}


	/**
	 * 
	 * @return true if this dictionary is editable.
	 */
	public boolean isEditable() {
		return isEditable;
	}

	/**
	 * Sets editable flag false
	 */
	public void setNotEditable() {
		this.isEditable = false;
	}

	/**
	 * Sets viewable flag false
	 */
	public void setNotViewable() {
		this.isViewable = false;
	}

	/**
	 * 
	 * @return true if this dictionary is minimizable.
	 */
	public boolean isMinimizable() {
		return isMinimizable;
	}


	/**
	 * 
	 * @return true if this dictionary is minimized.
	 */
	public boolean isMinimized() {
		return isMinimized;
	}


	/**
	 * 
	 * @return true if the dictionary is reversed.
	 */
	public boolean isReversed() {
		return isReversed;
	}


  public TreeMap<String, ArrayList<Integer>> getLangToTypesMap() {
		// This is the live map. Changes made through it bypass the compatibility check and the
		// sorting in addType.
		return langToTypesMap;
	}


	/**
	 * 
	 * @return header's modified time in seconds from January 1, 1970
	 */
	public int getLast_modified() {
		return last_modified;
	}

	@Deprecated
  public long getNumberOfLanguages() {
		return 0;
	}

  @Deprecated
	public long getNumberOfLinks() {
		return numberOfGlosses;
	}


  /**
   * @return the number of glosses
   */
  public long getNumberOfGlosses() {
		return numberOfGlosses;
	}


	public long getNumberOfPools() {
		return numberOfPools;
	}


	/**
	 * 
	 * @return the number of nodes
	 */
	public long getNumberOfStates() {
		return numberOfStates;
	}


	/**
	 * 
	 * @return dictionary version
	 */
	public long getVersion() {
		return version;
	}
	
	public void setVersion(int ver){
		version=ver;
	}
	

	public String getVersionStr(){
		// Only the low 32 bits of version are used.
		return DLT.buildVersionString((int) version);
	}

  /**
   * @return dictionary release compatibility level.
   */
	public int getReleaseCompatibility() {
		return releaseCompatibility;
	}
	
  /**
   * Set minimum release compatibility level required, if the dictionary uses certain <code>GlossType</code> codes.
   * 
   * @param relCompatLevel - compatibility level
   * @throws IllegalArgumentException if the level is 5300 while proper case, lower case or viewable flags are set,
   * or if the current dictionary uses a higher compatibility level than specified
   */
  public void setReleaseCompatibility(int relCompatLevel) {
    if (relCompatLevel==DLT_REL_COMPAT_V53 && (isProperCase || isLowerCase || isViewable)) {
      throw new IllegalArgumentException(Messages.getString("error.relcompat.flag"));
    } 
    // The level cannot drop below what the gloss types already in the map require.
    if (getGlossesCompatibilityLevel()>relCompatLevel) {
      throw new IllegalArgumentException(Messages.getString("error.relcompat.flag"));
    }
    this.releaseCompatibility = relCompatLevel;
  }


	public int getAffectsTokenization() {
		return affectsTokenization;
	}


	public void setAffectsTokenization(int affectsTokenization) {
		this.affectsTokenization = affectsTokenization;
	}


	public boolean isProperCase() {
		return isProperCase;
	}
	
	
	public boolean isLowerCase() {
		return isLowerCase;
	}


	public boolean isViewable() {
		return isViewable;
	}

	/**
	 * @return description string
	 */
	public String getDescription() {
		return description;
	}


	/**
	 * Sets the description string of this dictionary
	 * 
	 * @param value - description string, may be null
	 * @throws DLTException if the release compatibility is 5300 and the description is not empty
	 */
	public void setDescription(String value) throws DLTException {
		// The value is stored before the check, so it stays set even when the exception is thrown.
		description = value;
		if (releaseCompatibility==DLT_REL_COMPAT_V53 && description!=null && description.length()>0) {
			throw new DLTException(Messages.getString("error.relcompat.desc"));
		}
	}

	public void addType(String langId, int glossType) throws DLTException {
		// A null language id is ignored silently, before the compatibility check.
		if( langId == null) return;
		if (getGlossCompatibilityLevel(glossType)>releaseCompatibility) {
		  throw new DLTException(Messages.getString("error.relcompat.gloss"));
		}
		ArrayList<Integer> funcSet = langToTypesMap.get(langId);
		if( funcSet == null) {
			langToTypesMap.put(langId, funcSet = new ArrayList<Integer>());
		}
		final Integer i = glossType;
		// The binary search needs a sorted list, so after a load completeLoad must run first.
		// Inserting at -index-1 keeps the order, and existing codes are skipped.
		int index = Collections.binarySearch(funcSet, i);
		if (index < 0) {
			funcSet.add(-index - 1, i);
		}
	}

	/**
	 * Appends without sorting, without removing duplicates and without the compatibility check;
	 * completeLoad sorts afterwards.
	 */
	void appendType(String langId, int glossType) {
		ArrayList<Integer> funcSet = langToTypesMap.get(langId);
		if( funcSet == null) {
			langToTypesMap.put(langId, funcSet = new ArrayList<Integer>());
		}
		funcSet.add(glossType);
	}

	
	void addAllTypes(DictionaryInfo srcInfo) throws DLTException {
		if (srcInfo == null) throw new DLTException(Messages.getString("invalid.dictinfo"));
		mergeCopyright(srcInfo); // string concatenation
		mergeFlags(srcInfo);
		String languages[] = srcInfo.getLanguages();
		for (int langIndex = 0; langIndex < languages.length; langIndex++) {
			String language = languages[langIndex];
			Integer glossTypes[] = srcInfo.getFunctions(language);
			for (int typeIndex = 0; typeIndex < glossTypes.length; typeIndex++) {
				int glossType = glossTypes[typeIndex];
				addType(language, glossType);
			}
		}
	}

	
	/**
	 * Merges <code>srcInfo</code> dictionary options to the current <code>DictionaryInfo</code>, <em>ignoring languages</em>.
	 * The gloss types of <code>srcInfo</code> are added to every language of the current dictionary;
	 * copyright, flags and build history are merged as well.
	 * 
	 * @param srcInfo <code>DictionaryInfo</code> of the source dictionary used for merging/importing glosses etc.
	 *  
	 * @throws DLTException if <code>srcInfo</code> is null or the current dictionary has no languages
	 */
	void addAllTypesIgnoreLang(DictionaryInfo srcInfo) throws DLTException {
		if (srcInfo == null) { throw new DLTException(Messages.getString("invalid.dictinfo")); }
		mergeCopyright(srcInfo); // string concatenation
		mergeFlags(srcInfo);

		String[] destLangs = getLanguages();
		if (destLangs.length==0) {
			throw new DLTException(Messages.getString("no.lang"));
		}
		String[] srcLangs = srcInfo.getLanguages();
		for (int srcLangIndex = 0; srcLangIndex < srcLangs.length; srcLangIndex++) {
			String srcLang = srcLangs[srcLangIndex];
			Integer srcGlossTypes[] = srcInfo.getFunctions(srcLang);
			for (int typeIndex = 0; typeIndex < srcGlossTypes.length; typeIndex++) {
				int glossType = srcGlossTypes[typeIndex];
				// Every source type goes to every destination language. For example, source
				// {x:[3]} into {en, de} gives en and de both containing 3.
				for (int destLangIndex = 0; destLangIndex < destLangs.length; destLangIndex++) {
				  addType(destLangs[destLangIndex], glossType);
				}
			}
		}
	}

	/*
	 * Both copyright statements are kept, concatenated with a space between.
	 * If they're the same, we just keep one.
	 */
	private void mergeCopyright( DictionaryInfo srcInfo) throws DLTException {
		mergeCopyright( srcInfo.getCopyrightStatement());
	}
	

	public void mergeCopyright(String copyright) throws DLTException {
		if (copyright == null) throw new DLTException(Messages.getString("invalid.parameter"));
		// Example: "A" merged with "B" gives "A B". An identical statement is kept once; a
		// contained substring is still appended.
		if (copyrightStatement == null || copyrightStatement.length()==0) {
			copyrightStatement = copyright;
		} else if (copyrightStatement.equals(copyright)) {
			// NOP
		} else {
			StringBuilder buff = new StringBuilder(copyrightStatement.length()+1+copyright.length());
			buff.append(copyrightStatement);
			buff.append(' ');
			buff.append(copyright);
			copyrightStatement = buff.toString();
		}
	}


	/**
	 * @param s
	 * @return string <code>s</code> indented by one extra space
	 */
	private static String indent(String s) {
		// Example: "a\nb\n" becomes " a\n b\n". Trailing text without a final newline is not
		// indented.
		return Pattern.compile("([^\n]*)\n").matcher(s).replaceAll(" $1\n");
	}


	private void mergeFlags(DictionaryInfo srcInfo) {
		// Editable and viewable end up true only if both sides are true; cyclic ends up true if
		// either side is.
		if (!srcInfo.isEditable()) {
			setNotEditable();
		}
		if (!srcInfo.isViewable()) {
			setNotViewable();
		}
		if (srcInfo.isCyclic()) {
		  setCyclic(true);
		}
		// With no history of its own, this takes the source's history as is.
		if (buildHistory.length()==0) {
  		buildHistory = srcInfo.buildHistory;
		} else {
			final String mergeEnd = "Merge=end\n";
			final String mergeStart = "Merge=source\n";
			// A previous merge left an end marker. The marker is dropped, the new source block is
			// added and the marker is closed again.
			if (buildHistory.endsWith(mergeEnd)) {
				buildHistory = buildHistory.substring(0, buildHistory.length()-mergeEnd.length()) + mergeStart +
				  indent(srcInfo.buildHistory) + mergeEnd;
			} else {
			  try {
          // Example result: "MergeVersion=v\nMerge=source\n own\nMerge=source\n src\nMerge=end\n".
          buildHistory = "MergeVersion=" + DLT.getStrVersion() + '\n' +
              mergeStart + indent(buildHistory) +
              mergeStart + indent(srcInfo.buildHistory) + mergeEnd;
        } catch (DLTException e) {
          // can never happen
          e.printStackTrace();
          assert false;
        }
			}
		}
	}
	
	
	private static int calcStringChecksum(int checksum, String str){
		final int N = str.length();
		for (int ii=0; ii<N; ii++){
			checksum = DLTDICT_HASHFUN( str.charAt( ii), checksum);
		}
		return checksum;
	}

	
	/**
	 * Calculates checksum
	 * 
	 * @return checksum value
	 */
	int getCheckSum(){
		// The field order is part of the format; a reader has to hash in the same order to
		// compare. Description, build history and the case, viewable, cyclic and tokenization
		// flags are not covered.
		int checksum=0;
		checksum = DLTDICT_HASHFUN(version, checksum);
		checksum = DLTDICT_HASHFUN(last_modified, checksum);
		checksum = DLTDICT_HASHFUN(isEditable, checksum);
		checksum = DLTDICT_HASHFUN(isMinimizable, checksum);
		checksum = DLTDICT_HASHFUN(isMinimized, checksum);
		checksum = DLTDICT_HASHFUN(isDeterministic, checksum);
		checksum = DLTDICT_HASHFUN(numberOfStates, checksum);
		checksum = DLTDICT_HASHFUN(headerLength, checksum);
		checksum = DLTDICT_HASHFUN(numberOfGlosses, checksum);
		checksum = DLTDICT_HASHFUN(numberOfPools, checksum);
		checksum = DLTDICT_HASHFUN( CONTENT_TYPE,checksum);

		Set<Map.Entry<String, ArrayList<Integer>>> s = langToTypesMap.entrySet();
		for( Map.Entry<String, ArrayList<Integer>> entry : s) {
			String langname = entry.getKey();
			ArrayList<Integer> funcSet = entry.getValue();
			// For each language, its types are hashed first and then the characters of its name,
			// in TreeMap order.
			for( Integer fn : funcSet) checksum = DLTDICT_HASHFUN(fn.intValue(), checksum);
			int N = langname.length();
			for (int i=0; i<N; i++) checksum = DLTDICT_HASHFUN( langname.charAt( i),checksum);
		}
		
		checksum = calcStringChecksum(checksum, copyrightStatement);
		
		return checksum;
	}

	// Writes the header; the number of nodes must be known beforehand.
	long writeHeader(DataOutput s, Dictionary dict, int nodeCount) throws IOException {
		long result = -1L;

		int bom = 0; // Big Endian

		// Every field the checksum covers has to be assigned before getCheckSum below.
		numberOfStates = nodeCount;

		// Seconds since the epoch, narrowed to int.
		last_modified = (int) (System.currentTimeMillis() / 1000);
		numberOfGlosses = dict.getPoolSizeSum();
		final int hdrExtLen = calcHdrExtensionSize();
		headerLength = 43 + hdrExtLen + calcHeaderSize();
		result = headerLength;

		numberOfPools = dict.getPoolNum();

		isMinimizable = !dict.fsa.getChainPolicy();
		isMinimized = dict.fsa.isContracted();

		int check_sum = getCheckSum();

		/* write out header in platform independent way */
		s.writeInt(check_sum);

		s.writeInt(DLT_DICTIONARY_SIGNATURE);
		s.writeShort(0); // word padding
		s.writeInt(CONTENT_TYPE); // contents type
		s.writeInt((int) version);
		s.writeInt(last_modified);
		s.writeInt(numberOfStates);
		s.writeInt(headerLength);
		s.writeInt(numberOfGlosses);

		// Only the low 8 bits are stored; readHeader reads them back unsigned, 0..255.
		s.writeByte((byte) numberOfPools);
		s.writeByte(isEditable ? 1 : 0);
		s.writeByte(isMinimizable ? 1 : 0);
		s.writeByte(isMinimized ? 1 : 0);
		// Bit 0 is deterministic and bit 1 is reversed, matching the masks in readHeader.
		final int df = (isDeterministic ? 1 : 0)
				+ (isReversed ? 2 : 0);
		s.writeByte(df);

		// hdrExtLen is 0 below compatibility 6000, and then no extension block is written at all.
		if (hdrExtLen > 0) {
			writeHdrExtension(s);
		}

		s.writeInt(DLT_DICTIONARY_SIGNATURE);
		writeLanguages(s);

		if (copyrightStatement != null && copyrightStatement.length() > 0) {
			byte [] copyrighStatement = copyrightStatement.getBytes(LATIN1);
			s.writeInt(copyrighStatement.length);
			s.write(copyrighStatement);
		}
		
		return result;
	}


	private void writeLanguages(DataOutput s) throws IOException {
		final int lang_size = getLangToTypesMap().size();
		s.writeInt(lang_size);
		
		final String [] langs = getLanguages();
		for (String langname : langs) {
		  final byte[] langBytes = langname.getBytes(LATIN1);
			s.writeShort(langBytes.length);
			s.write(langBytes);
			// write out types for this language
			Integer[] funcs = getFunctions(langname);
			final int numOfGlossTypes = funcs.length;
			s.writeShort(numOfGlossTypes);

			for (int funcIndex = 0; funcIndex < numOfGlossTypes; funcIndex++) {
				// Only the low byte is written and it is read back unsigned, so codes 0..255
				// round-trip.
				s.writeByte(funcs[funcIndex].byteValue());
			}
		}
	}


	private void writeHdrExtension(DataOutput s) throws IOException {
		s.writeInt(DLT_DICTIONARY_HDR_EXT);

		// These flags are written only when true. When the record is absent, reading leaves the
		// field as it was.
		if (isProperCase) {
			writeHdrExtensionBoolean(s, HDR_EXT_PROPER_CASE, isProperCase);
		}
    if (isLowerCase) {
      writeHdrExtensionBoolean(s, HDR_EXT_LOWER_CASE, isLowerCase);
    }
		
		writeHdrExtensionString(s, HDR_EXT_DESC, description);
		
		if (isViewable) {
			writeHdrExtensionBoolean(s, HDR_EXT_VIEWABLE, isViewable);
		}

		// Cyclic is recorded only when it differs from what readHeader infers from the
		// deterministic bit: non-deterministic means cyclic, deterministic means not cyclic.
		if (isCyclic == isDeterministic) {
		  writeHdrExtensionBoolean(s, HDR_EXT_CYCLIC, isCyclic);
		}

    // Recorded only when it differs from the default AFFECTS_TOKENIZATION.
    if (affectsTokenization != AFFECTS_TOKENIZATION) {
      writeHdrExtensionInteger(s, HDR_EXT_AFFECTS_TOKENIZATION, affectsTokenization);
    }

		// Always written, so a read header restores the exact level. It is the fixed 7 bytes in
		// calcHdrExtensionSize.
		writeHdrExtensionInteger(s, HDR_EXT_REL_COMPAT, releaseCompatibility);

		writeHdrExtensionString(s, HDR_EXT_BUILD_HISTORY, buildHistory);
		
		// A negative size ends the block in readHdrExtension.
		s.writeShort(-1); // end of extension
	}


	/**
	 * Record layout is a 2-byte payload size, a 1-byte code and the payload; 4 bytes for a
	 * boolean.
	 */
	private void writeHdrExtensionBoolean(DataOutput s, int id, boolean value) throws IOException {
		s.writeShort(1); // write size
		s.writeByte(id);
		s.writeByte(value ? 1 : 0);
	}

	
	private void writeHdrExtensionString(DataOutput s, byte header, String str) throws IOException {
		// Null or empty strings are omitted. calcHdrExtensionStringSize must return 0 for the same
		// cases.
		if (str==null || str.length()==0) return;
		byte[] bytes = str.getBytes(UTF_8);
    s.writeShort(bytes.length);    // write size
    s.writeByte(header);
    s.write(bytes);
	}
	

	private int calcHdrExtensionStringSize(String str) throws UnsupportedEncodingException {
		if (str==null || str.length()==0) return 0;
		byte[] bytes = str.getBytes(UTF_8);
		// 2 bytes of size plus 1 code byte plus the UTF-8 bytes; "abc" gives 6.
		return 3+bytes.length;
	}

	
	private void writeHdrExtensionInteger(DataOutput s, int id, int value) throws IOException {
		// An integer record takes 2 + 1 + 4 = 7 bytes.
		s.writeShort(4); // write size
		s.writeByte(id);
		s.writeInt(value);
	}


	private int calcHeaderSize() {
		int result = 4; // number of languages
		// compute the space needed for language header information
		String [] langs = getLanguages();
		for (String langname : langs) {
			result += 2; // for string length descriptor Latin1 encoding
			result += langname.length();
			result += 2; // for short which is the function count
			// One byte per gloss type.
			result += getLangToTypesMap().get(langname).size();
		}
		result += getCopyrightSize();
		return result;
	}

	
	private int calcHdrExtensionSize() throws UnsupportedEncodingException {
		
		if (releaseCompatibility<DLT_REL_COMPAT_V60) {
			return 0;
		}
		
		// Example: compatibility 7000, deterministic, not cyclic, no description or history gives
		// 4 + 7 + 2 = 13.
		int result = 4;
		if (isProperCase) {
			result += 4;
		}
    if (isLowerCase) {
      result += 4;
    }
		result += calcHdrExtensionStringSize(description);
		if (isViewable) {
			result += 4;
		}
    if (isCyclic == isDeterministic) {
      result += 4;
    }
    result += 7;
    if (affectsTokenization != AFFECTS_TOKENIZATION) {
      result += 7;
    }
		result+= calcHdrExtensionStringSize(buildHistory);
		result += 2; // final -1
		return result;
	}

	
	/**
	 * Reads the dictionary header.
	 * 
	 * @return the checksum stored in the header
	 */
	int readHeader(DataInput s ) throws IOException, DLTException {
		int delivered = 0;

		// Fields are read in the exact order writeHeader writes them. "delivered" counts the bytes
		// read, to compare with headerLength.
		int checksum = s.readInt();
		delivered += 4;
		int sig = s.readInt();
		delivered += 4;
		if (sig != DLT_DICTIONARY_SIGNATURE) {
			throw new DLTException(Messages.getString("wrong.dictformat"));
		}
		
		// The level is marked unknown so determineCompatibility can tell whether the extension
		// supplied one.
		this.releaseCompatibility = DLT_REL_COMPAT_UNKNOWN;
		s.readShort(); // word padding

		delivered += 2;
		s.readInt(); // contents type
		delivered += 4;

		// readInt is sign-extended into the long.
		this.version = s.readInt();
		delivered += 4;

		this.last_modified = s.readInt();
		delivered += 4;

		this.numberOfStates = s.readInt();
		delivered += 4;

		this.headerLength = s.readInt();
		delivered += 4;

		this.numberOfGlosses = s.readInt();
		delivered += 4;

		this.numberOfPools = s.readUnsignedByte();
		delivered++;

		this.isEditable = s.readByte() != 0;
		delivered++;

		this.isMinimizable = s.readByte() != 0;
		delivered++;

		this.isMinimized = s.readByte() != 0;
		delivered++;

		int df = s.readByte();
		delivered++;

		this.isDeterministic = ((df & 1) != 0);
		this.isReversed = ((df & 2) != 0);
		
		// a non-deterministic dictionary is treated as cyclic
		if (!this.isDeterministic) {
		  this.isCyclic = true;
		}
		

		// This is either the extension marker or the main signature.
		int sig1 = s.readInt();
		delivered += 4;

		boolean gotExtension = false;
		if (sig1 == DLT_DICTIONARY_HDR_EXT) {
			gotExtension = true;
			int hdrExtensionLen = readHdrExtension( s);
			delivered += hdrExtensionLen;
			sig1 = s.readInt();
			delivered += 4;
		}

		if (sig1 != DLT_DICTIONARY_SIGNATURE) {
			throw new DLTException( Messages.getString("wrong.dictformat"));
		}
		delivered += readLanguages(s);

		if (headerLength > delivered) {
			int len = s.readInt();
			delivered += 4;
			if (len < 0 || len > headerLength - delivered) throw new DLTException( Messages.getString("error.dict.format"));
			byte copyright[] = new byte[len];
			s.readFully(copyright);
			delivered+=len;
			copyrightStatement = new String(copyright, LATIN1);
		}

		// This runs after readLanguages, so the inference can see the gloss types.
		determineCompatibility(gotExtension);
		return checksum;
	}


	private void determineCompatibility(boolean gotExtension) {
		// A level read from the extension wins over inference.
		if (releaseCompatibility != DLT_REL_COMPAT_UNKNOWN)	return;
		
		releaseCompatibility = getGlossesCompatibilityLevel();
		if (gotExtension && releaseCompatibility<DLT_REL_COMPAT_V60) {
			// header extensions are only written from 6.0 on
			releaseCompatibility = DLT_REL_COMPAT_V60;
		}
	}


	/**
	 * An empty map yields 5300.
	 */
	private int getGlossesCompatibilityLevel() {
		// start from the lowest level and raise it for each gloss type found
		int resultLevel = DLT_REL_COMPAT_V53;
		final Collection<ArrayList<Integer>> glossTypesCollection = langToTypesMap.values(); 
		for (ArrayList<Integer> glossTypes : glossTypesCollection) {
			for (Integer glossType : glossTypes) {
			  int entryLevel = getGlossCompatibilityLevel(glossType);
			  if (entryLevel > resultLevel) {
			    resultLevel = entryLevel;
			  }
			}
		}
		return resultLevel;
	}
	
	
	/**
	 * 
	 * @param glossType
	 * @return minimum compatible level such that it supports the specified
	 *         <code>GlossType</code> <code>glossType</code>
	 */
	public static int getGlossCompatibilityLevel(int glossType){
	  // Any type not listed here is taken to need only 5300.
	  switch (glossType) {
	  // V6.0 new: 
	  case GlossTypes.TYPE_CONSTRAINT_CODE:
	  case GlossTypes.TYPE_CASE:
	  case GlossTypes.TYPE_HYPHEN:
	    return DLT_REL_COMPAT_V60;
	  // V6.1 new:
	  case GlossTypes.TYPE_TRANSFORM:
	  case GlossTypes.TYPE_TRANSFORM_CLASS:
	  case GlossTypes.TYPE_TRANSFORM_RULE:
	  case GlossTypes.TYPE_ALGORITHMICHYPHENATIONRULE:
	    return DLT_REL_COMPAT_V61;
	  // V7.0 new:
	  case GlossTypes.TYPE_MULTIWORD_VALIDATION:
	  case GlossTypes.TYPE_MULTIWORD_ENTRY_LEMMA:
	  case GlossTypes.TYPE_MULTIWORD:
	    return DLT_REL_COMPAT_V70;
	  // V5.3:
	  default:
  		return DLT_REL_COMPAT_V53;
	  }
	}
	
	
	private int readLanguages(DataInput s) throws IOException {
		final int numOfLanguages = s.readInt();
		int delivered = 4;
		for (int langIndex = 0; langIndex < numOfLanguages; langIndex++) {
			// The length is read as a signed short; a negative value makes the array allocation
			// throw.
			final int bufSize = s.readShort();
			delivered += 2;
			byte[] cBuf = new byte[bufSize];
			s.readFully(cBuf);
			delivered += bufSize;
			final String langName = new String(cBuf, LATIN1);

			final int numOfGlossTypes = s.readShort();
			delivered += 2;

			// A language seen again merges into its entry. Codes are appended unsorted and may
			// repeat until completeLoad sorts them.
			ArrayList<Integer> funcSet = langToTypesMap.get(langName);
			if ( funcSet == null) {
				langToTypesMap.put(langName, funcSet = new ArrayList<Integer>(numOfGlossTypes));
			}

			for (int funcIndex = 0; funcIndex < numOfGlossTypes; funcIndex++) {
				final int gType = s.readUnsignedByte();
				delivered++;
				funcSet.add(gType);
			}
		}
		return delivered;
	}

	
	/*
	 * returns the number of read bytes
	 */
	private int readHdrExtension(DataInput s) throws IOException {
		int processed = 0;
		while (true) {
			// The -1 terminator, or any negative size, ends the block.
			int len = s.readShort();
			processed += 2;
			if (len < 0) return processed;

			// Records with an unknown code have their payload consumed and are ignored.
			byte code = s.readByte();
			byte[] value = new byte[len];
			s.readFully(value);
			processed += 1 + len;

			switch (code) {
  			case HDR_EXT_PROPER_CASE:
  				// Only the value 1 counts as true.
  				isProperCase = value[0] == 1;
  				break;
			case HDR_EXT_LOWER_CASE:
        isLowerCase = value[0] == 1;
        break;
			case HDR_EXT_DESC:
				description = new String(value, UTF_8);
				break;
			case HDR_EXT_VIEWABLE:
				isViewable = (value[0] ==1);
				break;
			case HDR_EXT_REL_COMPAT:
        // manual big-endian integer read
				releaseCompatibility = (value[0] << 24) + ((value[1]&0xFF)<<16) + ((value[2]&0xFF)<<8) + ((value[3]&0xFF)<<0);
				break;
			case HDR_EXT_CYCLIC:
				isCyclic = (value[0] ==1);
				break;
			case HDR_EXT_AFFECTS_TOKENIZATION:
        // Bytes FF FF FF FF give -1, which is NOT_AFFECT_TOKENIZATION.
        affectsTokenization = (value[0] << 24) + ((value[1]&0xFF)<<16) + ((value[2]&0xFF)<<8) + ((value[3]&0xFF)<<0);
        break;
			case HDR_EXT_BUILD_HISTORY:
			  buildHistory = new String(value, UTF_8);
			  break;
			}
		}
	}


	/**
	 * Final tasks to complete a load of this dictionary into memory:
	 * sorts the gloss types of every language.
	 */
	void completeLoad() {
		// This is needed because readLanguages and appendType append unsorted, while addType's
		// binary search relies on sorted lists.
		Set<Map.Entry<String, ArrayList<Integer>>> entries = langToTypesMap.entrySet();
		for (Map.Entry<String, ArrayList<Integer>> en : entries) {
			ArrayList<Integer> l = en.getValue();
			Collections.sort(l);
		}
	}
	
	
  static final int DLTDICT_HASHFUN(long val, int sum) {
    // Only the low 32 bits of the long are hashed.
    return DLTDICT_HASHFUN((int) val, sum);
  }

  static final int DLTDICT_HASHFUN(boolean val, int sum) {
    return DLTDICT_HASHFUN(val ? 1 : 0, sum);
  }

  static final int DLTDICT_HASHFUN(int val, int sum) {
    // Computes 32 * sum + val, wrapping on overflow. Example: sum 0, val 5 gives 5; then val 3
    // gives 163.
    sum = 31 * sum + val + sum;
    return sum;
  }

  
	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies every field shallowly. The map and each list are then replaced, so
		// changing the clone's types leaves the original untouched.
		DictionaryInfo info = (DictionaryInfo) super.clone();
		info.version = version;
		info.copyrightStatement = copyrightStatement;
		info.headerLength = headerLength;
		info.isDeterministic = isDeterministic;
		info.isEditable = isEditable;
		info.isMinimizable = isMinimizable;
		info.isMinimized = isMinimized;
		info.isReversed = isReversed;
		info.isProperCase = isProperCase;
		info.isLowerCase = isLowerCase;
		info.isViewable = isViewable;
		info.last_modified = last_modified;
		info.langToTypesMap = (TreeMap<String, ArrayList<Integer>>) this.langToTypesMap.clone();
		for (Map.Entry<String, ArrayList<Integer>> en : info.langToTypesMap.entrySet()) {
			en.setValue(new ArrayList<Integer>(en.getValue()));
		}
		info.numberOfGlosses = numberOfGlosses;
		info.numberOfPools = numberOfPools;
		info.numberOfStates = numberOfStates;
		info.description = description;
		info.releaseCompatibility = releaseCompatibility;
    info.affectsTokenization = affectsTokenization;
		return info;
	}

	/**
	 * The hash includes last_modified and headerLength, which writeHeader sets, so otherwise equal
	 * infos differ once one has been written.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
    result = prime * result + affectsTokenization;
    result = prime * result + ((buildHistory == null) ? 0 : buildHistory.hashCode());
    result = prime * result + ((copyrightStatement == null) ? 0 : copyrightStatement.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + headerLength;
		result = prime * result + (isCyclic ? 1231 : 1237);
		result = prime * result + (isDeterministic ? 1231 : 1237);
		result = prime * result + (isEditable ? 1231 : 1237);
		result = prime * result + (isLowerCase ? 1231 : 1237);
		result = prime * result + (isMinimizable ? 1231 : 1237);
		result = prime * result + (isMinimized ? 1231 : 1237);
		result = prime * result + (isProperCase ? 1231 : 1237);
		result = prime * result + (isReversed ? 1231 : 1237);
		result = prime * result + (isViewable ? 1231 : 1237);
		result = prime * result + ((langToTypesMap == null) ? 0 : langToTypesMap.hashCode());
		result = prime * result + last_modified;
		result = prime * result + numberOfGlosses;
		result = prime * result + numberOfPools;
		result = prime * result + numberOfStates;
	  result = prime * result + releaseCompatibility;
		result = prime * result + (int) (version ^ (version >>> 32));
		return result;
	}

  @Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		DictionaryInfo other = (DictionaryInfo) obj;
    if (affectsTokenization != other.affectsTokenization) return false;
    if (buildHistory == null) {
      if (other.buildHistory != null) return false;
    } else if (!buildHistory.equals(other.buildHistory)) return false;
		if (copyrightStatement == null) {
			if (other.copyrightStatement != null) return false;
		} else if (!copyrightStatement.equals(other.copyrightStatement)) return false;
		if (description == null) {
			if (other.description != null) return false;
		} else if (!description.equals(other.description)) return false;
		if (headerLength != other.headerLength) return false;
		if (isCyclic != other.isCyclic) return false;
		if (isDeterministic != other.isDeterministic) return false;
		if (isEditable != other.isEditable) return false;
		if (isLowerCase != other.isLowerCase) return false;
		if (isMinimizable != other.isMinimizable) return false;
		if (isMinimized != other.isMinimized) return false;
		if (isProperCase != other.isProperCase) return false;
		if (isReversed != other.isReversed) return false;
		if (isViewable != other.isViewable) return false;
		if (langToTypesMap == null) {
			if (other.langToTypesMap != null) return false;
		} else if (!langToTypesMap.equals(other.langToTypesMap)) return false;
		if (last_modified != other.last_modified) return false;
		if (numberOfGlosses != other.numberOfGlosses) return false;
		if (numberOfPools != other.numberOfPools) return false;
		if (numberOfStates != other.numberOfStates) return false;
	  if (releaseCompatibility != other.releaseCompatibility) return false;
		if (version != other.version) return false;
		return true;
	}


	int getCopyrightSize() {
		final int len = copyrightStatement.length();
		if( len > 0) return len + 4; // plus length
		return 0;
	}
	

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		// Example output: v.<version> {["de" 3],["en" 1,2]}.
		buff.append('v').append('.').append(DLT.buildVersionString((int) getVersion()));
		buff.append(' ').append('{');
		Iterator<Map.Entry<String, ArrayList<Integer>>> it = langToTypesMap.entrySet().iterator();
		while (it.hasNext()) {
			buff.append('[');
			Map.Entry<String, ArrayList<Integer>> entry = it.next();
			String langname = entry.getKey();
			buff.append('"').append(langname).append("\" ");
			ArrayList<Integer> funcSet = entry.getValue();
			for (Iterator<Integer> i = funcSet.iterator(); i.hasNext();) {
				buff.append(i.next());
				if (i.hasNext()) buff.append(',');
			}
			buff.append(']');
			if (it.hasNext()) buff.append(',');
		}
		buff.append('}');
		return buff.toString();
	}


  public boolean isCyclic() {
    return isCyclic;
  }


  public void setCyclic(boolean isCyclic) {
    this.isCyclic = isCyclic;
  }

}

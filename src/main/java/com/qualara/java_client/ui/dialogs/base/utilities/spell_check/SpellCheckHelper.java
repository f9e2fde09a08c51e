/*
 * Maps dictionary ids and locales to the file paths of spelling dictionaries, and reads the user's
 * chosen main dictionary from preferences. A fixed table pairs each language id with a base
 * dictionary under the application home and a user dictionary in a spelling folder, both built
 * from system properties when the class loads. Lookups by id scan that table and return null for
 * unknown ids. Locale lookups map language and country to an id, and the default path tries two
 * locales before settling on US English.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.spell_check;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.io.File;
import java.util.Locale;
import java.util.prefs.Preferences;

public class SpellCheckHelper {

  /**
   * Relative node path, resolved under the UI user preferences node.
   */
  public final static String SPELL_CHECK_PREFS = "dialog_settings/spell_checker";

  /**
   * Read once at class load; if the property is unset, string concatenation puts the text null in
   * front of the separator.
   */
  public static String BASE_DIR__PATH = System.getProperty ("application.home") + File.separatorChar;
  /**
   * Has no trailing separator, so each user dictionary path in the table adds one before its file
   * name.
   */
  public static String USER_DIR__PATH = System.getProperty ("user.home.spss") + File.separatorChar
      + "spelling";

  /**
   * These ids are the keys of the dictionary table and the values stored under the main dictionary
   * preference.
   */
  public final static String US_ENGLISH = "US_ENGLISH";
  public final static String UK_ENGLISH = "UK_ENGLISH";
  public final static String US_UK_ENGLISH = "US_UK_ENGLISH";
  public final static String GERMAN = "GERMAN";
  public final static String SPANISH = "SPANISH";
  public final static String FRENCH = "FRENCH";
  public final static String ITALIAN = "ITALIAN";
  public final static String DUTCH = "DUTCH";
  public final static String SWISS_GERMAN = "SWISS_GERMAN";
  public final static String PORTUGUESE = "PORTUGUESE";
  public final static String BRAZIL_PORTUGUESE = "BRAZIL_PORTUGUESE";

  /**
   * One entry per id constant; the base file sits directly under the application home and the user
   * file sits inside the spelling folder.
   */
  private final static DictionaryInfo[] mDictionaryInfos = {
      new DictionaryInfo (US_ENGLISH, BASE_DIR__PATH + "us_english.dict", USER_DIR__PATH
          + File.separatorChar + "us_english_user.dict"),
      new DictionaryInfo (UK_ENGLISH, BASE_DIR__PATH + "uk_english.dict", USER_DIR__PATH
          + File.separatorChar + "uk_english_user.dict"),
      new DictionaryInfo (US_UK_ENGLISH, BASE_DIR__PATH + "usuk_english.dict", USER_DIR__PATH
          + File.separatorChar + "usuk_english_user.dict"),
      new DictionaryInfo (GERMAN, BASE_DIR__PATH + "german.dict", USER_DIR__PATH
          + File.separatorChar + "german_user.dict"),
      new DictionaryInfo (SPANISH, BASE_DIR__PATH + "spanish.dict", USER_DIR__PATH
          + File.separatorChar + "spanish_user.dict"),
      new DictionaryInfo (FRENCH, BASE_DIR__PATH + "french.dict", USER_DIR__PATH
          + File.separatorChar + "french_user.dict"),
      new DictionaryInfo (ITALIAN, BASE_DIR__PATH + "italian.dict", USER_DIR__PATH
          + File.separatorChar + "italian_user.dict"),
      new DictionaryInfo (DUTCH, BASE_DIR__PATH + "dutch.dict", USER_DIR__PATH
          + File.separatorChar + "dutch_user.dict"),
      new DictionaryInfo (SWISS_GERMAN, BASE_DIR__PATH + "swissgerman.dict", USER_DIR__PATH
          + File.separatorChar + "swissgerman_user.dict"),
      new DictionaryInfo (PORTUGUESE, BASE_DIR__PATH + "portuguese.dict", USER_DIR__PATH
          + File.separatorChar + "portuguese_user.dict"),
      new DictionaryInfo (BRAZIL_PORTUGUESE, BASE_DIR__PATH + "br_portuguese.dict", USER_DIR__PATH
          + File.separatorChar + "br_portuguese_user.dict"), };

  public static Preferences getSpellPrefs () {
    // Preferences.node creates the node if it does not yet exist, so callers always get a usable
    // node.
    return PrefsMgr.getPrefsMgr().getUIUserPrefs().node(SPELL_CHECK_PREFS);
  }

  public static String getSpellingMainDictionaryPref () {
    // Falls back to US_ENGLISH when no value has been stored under main_dictionary_id.
    return getSpellPrefs().get("main_dictionary_id", US_ENGLISH);
  }

  /**
   * Never returns null, because the last fallback id is always present in the table.
   */
  public static String getDefaultDictionaryPath () {

    // first try the SPSS locale
    String path = getDictionaryPathForLocale (ComponentState.getSPSSLocale());

    // then try the NLV locale
    if (path == null) path = getDictionaryPathForLocale (VersionInfo.getNLVLocale());

    // default to US English
    if (path == null) path = getDictionaryPath (US_ENGLISH);

    return path;
  }

  /**
   * Only the language and, for en, de and pt, the country decide the result; for example fr_CA
   * gives the French dictionary, pt_BR gives Brazilian Portuguese, en_GB gives UK English, and ja
   * gives null.
   */
  public static String getDictionaryPathForLocale (Locale locale) {

    String language = locale.getLanguage();// e.g. fr
    String country = locale.getCountry(); // e.g. CA

    String path = null;

    // Comparisons are exact and case-sensitive, matching the lowercase language codes and
    // uppercase country codes that Locale returns.
    if (language.equals ("en")) {
      if (country.equals ("GB")) {
        path = getDictionaryPath (UK_ENGLISH);
      } else {
        path = getDictionaryPath (US_ENGLISH);
      }
    } else if (language.equals ("de")) {
      if (country.equals ("CH")) {
        path = getDictionaryPath (SWISS_GERMAN);
      } else {
        path = getDictionaryPath (GERMAN);
      }
    } else if (language.equals ("es")) {
      path = getDictionaryPath (SPANISH);
    } else if (language.equals ("fr")) {
      path = getDictionaryPath (FRENCH);
    } else if (language.equals ("it")) {
      path = getDictionaryPath (ITALIAN);
    } else if (language.equals ("nl")) {
      path = getDictionaryPath (DUTCH);
    } else if (language.equals ("pt")) {
      // Any Portuguese country other than BR, including an empty one, maps to the European
      // Portuguese dictionary.
      if (!country.equals ("BR")) {
        path = getDictionaryPath (PORTUGUESE);
      } else {
        path = getDictionaryPath (BRAZIL_PORTUGUESE);
      }
    }

    return path;
  }

  /**
   * Linear scan in table order that returns the first entry with an equal id. It returns null when
   * nothing matches, including when id is null, since equals(null) is false.
   */
  public static DictionaryInfo findDictionaryInfo (String id) {

    DictionaryInfo dictInfo = null;

    for (DictionaryInfo element : mDictionaryInfos) {

      if (element.getId().equals (id)) {
        dictInfo = element;
        break;
      }
    }

    return dictInfo;
  }

  /**
   * Returns null for an unknown id rather than throwing, which lets getDefaultDictionaryPath chain
   * its fallbacks.
   */
  public static String getDictionaryPath (String id) {

    String path = null;
    DictionaryInfo dictInfo = findDictionaryInfo (id);

    if (dictInfo != null) {
      path = dictInfo.getBaseDictionaryPath();
    }

    return path;
  }

  public static String getUserDictionaryPath (String id) {

    String path = null;
    DictionaryInfo dictInfo = findDictionaryInfo (id);

    if (dictInfo != null) {
      path = dictInfo.getUserDictionaryPath();
    }

    return path;
  }

  /**
   * Returns the internal array itself, so replacing an element changes what every later lookup
   * finds.
   */
  public static DictionaryInfo[] getDictionaryInfos () {
    return mDictionaryInfos;
  }

  /**
   * Immutable-looking holder of an id with its base and user dictionary paths; the fields are
   * package-visible and are set only in the constructor here.
   */
  public static class DictionaryInfo {

    String id;
    String baseDictPath;
    String userDictPath;

    public DictionaryInfo (String id, String basePath, String userPath) {
      this.id = id;
      this.baseDictPath = basePath;
      this.userDictPath = userPath;
    }

    public String getBaseDictionaryPath () {
      return this.baseDictPath;
    }

    public String getId () {
      return this.id;
    }

    public String getUserDictionaryPath () {
      return this.userDictPath;
    }

  }

}

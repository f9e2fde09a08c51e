/*
 * Exposes viewer display settings as string get/set pairs, backed by a java.util.prefs node named
 * "viewer" under the "options" child of the UI user preferences. Most getters read one key and
 * return it as text, falling back to a PrefDefaults constant or a literal when the key is absent.
 * Each setter parses and checks its argument before writing and throws if the check fails, so a
 * rejected call leaves the stored value as it was. Font names are checked against installed font
 * families, choice settings against IOptionConstants arrays, font sizes against 1 to 99, and
 * margins against positive doubles. The methods share only the preferences node and need no
 * particular call order.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.GraphicsEnvironment;
import java.awt.print.PageFormat;
import java.util.prefs.Preferences;

/**
 * Every member is static, so callers use the class directly and all of them read and write the
 * same preference tree.
 */
public class ViewerOptions {
  
  /**
   * Shared root for every read and write, resolved once when the class loads; each method then
   * asks it for its "viewer" child by relative path, which Preferences creates if it is not there
   * yet.
   */
  static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
    "options");


  //-------------------------------------------------------------------------------------------
  //				Title options
  //-------------------------------------------------------------------------------------------
  
  //font_name
  public static String getTitleFont () {
    // Preferences.get returns the PrefDefaults family only while no title_font_name key is stored;
    // once a value is written, that value is returned without any check against installed fonts.
    Preferences node = mOptionsPrefs.node("viewer");
    return node.get("title_font_name",
      PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY);
  }
  public static void setTitleFont(String fontName) throws IllegalArgumentException {
    boolean lValidOption = false;
    // The candidates are the locale-specific family names of the local graphics environment, so
    // the same name can pass on one machine and be rejected on another.
    String[] fontNames =
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
        CoreResUtil.getLocale());
    for (String fontName2 : fontNames) {
      // Matching ignores case but stores the caller's own spelling, not the installed one; for
      // example "SERIF" against an installed "Serif" writes "SERIF". A null name matches nothing
      // and ends in the exception below.
      if (fontName2.equalsIgnoreCase(fontName)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "title_font_name", fontName);
        // Leaving at the first match keeps to one write; the flag then tells the check below that
        // the write happened.
        break;
      }
    }
    // The flag is still false only when no family matched, including when the list is empty, and
    // in that case nothing was written.
    if (!lValidOption) {
      throw new IllegalArgumentException();
    }
  }
  
  // font_size
  public static String getTitleFontSize () {
    Preferences node = mOptionsPrefs.node("viewer");
    // getInt also returns the default when the stored text cannot be read as an int, so the result
    // is always a decimal integer string.
    int intVal = node.getInt("title_font_size",
      PrefDefaults.DEF_VIEWER_TITLE_FONT_SIZE);
    return String.valueOf(intVal);
  }
  public static void setTitleFontSize (String fontSize) throws IllegalArgumentException {
    // Non-numeric or null text makes parseInt throw NumberFormatException, itself an
    // IllegalArgumentException, before the range check or any write.
    int fontSizeInt = Integer.parseInt(fontSize);
    // Both bounds are inclusive: "1" and "99" are stored, while "0" and "100" throw and keep the
    // old size.
    if ((fontSizeInt >= 1) && (fontSizeInt <= 99)) {
      mOptionsPrefs.node("viewer").putInt(
        "title_font_size", fontSizeInt);
    } else {
      throw new IllegalArgumentException();
    }
  }
  
  // font_bold
  public static String getTitleFontBold () {
    Preferences node = mOptionsPrefs.node("viewer");
    boolean boolVal =
      node.getBoolean("title_font_bold", true);
    return Boolean.toString(boolVal);
  }
  public static void setTitleFontBold (String fontBold) throws IllegalArgumentException {
    // Only "true" or "false" pass, in any letter case, so "TRUE" is stored as true and "yes"
    // throws. A null argument fails on the equalsIgnoreCase call itself with NullPointerException,
    // not IllegalArgumentException.
    if (!fontBold.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontBold.equalsIgnoreCase(Boolean.FALSE.toString())) {
      throw new IllegalArgumentException();
    }
    // Only two spellings survive the check, so anything not equal to true is stored as false.
    boolean lFontBold = fontBold.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "title_font_bold", lFontBold);
  }
  
  // font_italic
  public static String getTitleFontItalic () {
    Preferences node = mOptionsPrefs.node("viewer");
    // Italic and underline default to false in all three style groups, title, page title and text
    // output.
    boolean boolVal = node.getBoolean("title_font_italic",
      false);
    return Boolean.toString(boolVal);
  }
  public static void setTitleFontItalic (String fontItalic) throws IllegalArgumentException {
    if (!fontItalic.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontItalic.equalsIgnoreCase(Boolean.FALSE.toString())) {
      throw new IllegalArgumentException();
    }
    boolean lFontItalic = fontItalic.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "title_font_italic", lFontItalic);
  }
  
  // font_underline
  public static String getTitleFontUnderline () {
    Preferences node = mOptionsPrefs.node("viewer");
    boolean boolVal = node.getBoolean("title_font_underline",
      false);
    return Boolean.toString(boolVal);
  }
  public static void setTitleFontUnderline (String fontUnderline) throws IllegalArgumentException {
    if (!fontUnderline.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontUnderline.equalsIgnoreCase(Boolean.FALSE.toString())) {
      throw new IllegalArgumentException();
    }
    // Same two-value rule as the bold setter; the stored form is a boolean, so the getter later
    // returns lower-case "true" or "false" whatever case was passed in.
    boolean lFontUnderline = fontUnderline.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "title_font_underline", lFontUnderline);
  }
  
  // font_color
  public static String getTitleFontColor () {
    Preferences node = mOptionsPrefs.node("viewer");
    // With nothing stored the colour reads as 0, and stored text that is not an int also yields 0.
    int fontColor = node.getInt("title_font_color", 0);
    return Integer.toString(fontColor);
  }
  public static void setTitleFontColor (String fontColor) throws IllegalArgumentException {
    // No range check follows the parse, so any int, negatives included, is stored; only text that
    // is not an int is rejected, through NumberFormatException.
    int fontColorInt = Integer.parseInt(fontColor);
    mOptionsPrefs.node("viewer").putInt(
      "title_font_color", fontColorInt);
  }
  
  //-------------------------------------------------------------------------------------------
  //				Page title options
  //-------------------------------------------------------------------------------------------
  
  //font_name
  public static String getPageTitleFont () {
    Preferences lPreferences = mOptionsPrefs.node("viewer");
    // Same scheme as the title font, with its own key and PrefDefaults fallback.
    return lPreferences.get("page_title_font_name",
      PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY);
  }
  public static void setPageTitleFont (String fontName) throws IllegalArgumentException {
    boolean lValidOption = false;
    String[] fontNames =
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
        CoreResUtil.getLocale());
    for (String fontName2 : fontNames) {
      // As in setTitleFont, a case-insensitive match stores the caller's spelling.
      if (fontName2.equalsIgnoreCase(fontName)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "page_title_font_name", fontName);
        break;
      }
    }
    if (!lValidOption) {
      throw new IllegalArgumentException();
    }
  }
  
  // font_size
  public static String getPageTitleFontSize () {
    Preferences lPreferences = mOptionsPrefs.node("viewer");
    int fontSize = lPreferences.getInt(
      "page_title_font_size",
      PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_SIZE);
    return String.valueOf(fontSize);
  }
  public static void setPageTitleFontSize (String fontSize) throws IllegalArgumentException {
    int lFontSize = Integer.parseInt(fontSize);
    // Same inclusive 1 to 99 window as the title size: "50" is kept and "-3" throws.
    if ((lFontSize >= 1) && (lFontSize <= 99)) {
      mOptionsPrefs.node("viewer").putInt(
        "page_title_font_size", lFontSize);
    } else {
      throw new IllegalArgumentException();
    }
  }
  
  // font_bold
  public static String getPageTitleFontBold () {
    Preferences lPreferences = mOptionsPrefs.node("viewer");
    // Defaults to not bold, in contrast to the main title.
    boolean fontBold = lPreferences.getBoolean(
      "page_title_font_bold", false);
    return Boolean.toString(fontBold);
  }
  public static void setPageTitleFontBold (String fontBold) throws IllegalArgumentException {
    // A null argument raises NullPointerException here, as in the other boolean setters.
    if (!fontBold.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontBold.equalsIgnoreCase(Boolean.FALSE.toString())) {
      throw new IllegalArgumentException();
    }
    boolean lFontBold = fontBold.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "page_title_font_bold", lFontBold);
  }
  
  // font_italic
  public static String getPageTitleFontItalic () {
    Preferences lPreferences = mOptionsPrefs.node("viewer");
    boolean fontItalic = lPreferences.getBoolean(
      "page_title_font_italic", false);
    return Boolean.toString(fontItalic);
  }
  public static void setPageTitleFontItalic (String fontItalic) throws IllegalArgumentException {
    if (!fontItalic.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontItalic.equalsIgnoreCase(Boolean.FALSE.toString())) {
      throw new IllegalArgumentException();
    }
    boolean lFontItalic = fontItalic.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "page_title_font_italic", lFontItalic);
  }
  
  // font_underline
  public static String getPageTitleFontUnderline () {
    Preferences lPreferences = mOptionsPrefs.node("viewer");
    boolean fontUnderline = lPreferences.getBoolean(
      "page_title_font_underline", false);
    return Boolean.toString(fontUnderline);
  }
  public static void setPageTitleFontUnderline (String fontUnderline) throws IllegalArgumentException {
    if (!fontUnderline.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontUnderline.equalsIgnoreCase(Boolean.FALSE.toString())) {
      throw new IllegalArgumentException();
    }
    boolean lFontUnderline = fontUnderline.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "page_title_font_underline",
      lFontUnderline);
  }
  
  // font_color
  public static String getPageTitleFontColor () {
    Preferences lPreferences = mOptionsPrefs.node("viewer");
    int fontColor = lPreferences.getInt(
      "page_title_font_color", 0);
    return Integer.toString(fontColor);
  }
  /**
   * No throws clause is declared, but bad text still leaves the method as NumberFormatException
   * from parseInt.
   */
  public static void setPageTitleFontColor (String fontColor) {
    int fontColorInt = Integer.parseInt(fontColor);
    mOptionsPrefs.node("viewer").putInt(
      "page_title_font_color", fontColorInt);
  }
  
  //-------------------------------------------------------------------------------------------
  //				Text output options
  //-------------------------------------------------------------------------------------------
  
  //font_name
  public static String getTextOutputFont () {
    // The node returned here is discarded; the font name comes from ViewerUserOptions, while
    // setTextOutputFont writes the output_font_name key of this class's viewer node.
    mOptionsPrefs.node("viewer");
    return ViewerUserOptions.getFontNameForTextOutput();
  }
  public static void setTextOutputFont (String fontName) throws IllegalArgumentException {
    boolean lValidOption = false;
    String[] fontNames =
      GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(
        CoreResUtil.getLocale());
    // Same check as the title fonts, written as an index loop; a match stores the caller's
    // spelling.
    for (int i = 0; i < fontNames.length; i++) {
      if (fontNames[i].equalsIgnoreCase(fontName)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "output_font_name", fontName);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  // font_size
  public static String getTextOutputFontSize () {
    // Unlike the font name getter, the size is read from this class's own viewer node, with the
    // PrefDefaults size as fallback.
    int fontSize = mOptionsPrefs.node("viewer").getInt(
      "output_font_size", PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE);
    return String.valueOf(fontSize);
  }
  public static void setTextOutputFontSize (String fontSize) throws IllegalArgumentException {
    int lFontSize = Integer.parseInt(fontSize);
    // Same inclusive 1 to 99 window as the title sizes.
    if (lFontSize >= 1 && lFontSize <= 99) {
      mOptionsPrefs.node("viewer").putInt(
        "output_font_size", lFontSize);
    } else {
      throw new IllegalArgumentException();
    }
  }
  
  // font_bold
  public static String getTextOutputFontBold () {
    boolean fontBold = mOptionsPrefs.node("viewer").getBoolean(
      "output_font_bold", false);
    return Boolean.toString(fontBold);
  }
  public static void setTextOutputFontBold (String fontBold) throws IllegalArgumentException {
    // Without braces only the throw belongs to the if; the assignment below runs for every value
    // that passed.
    if (!fontBold.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontBold.equalsIgnoreCase(Boolean.FALSE.toString()))
      throw new IllegalArgumentException();
    boolean lFontBold = fontBold.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "output_font_bold", lFontBold);
  }
  
  // font_italic
  public static String getTextOutputFontItalic () {
    boolean fontItalic = mOptionsPrefs.node("viewer").getBoolean(
      "output_font_italic", false);
    return Boolean.toString(fontItalic);
  }
  public static void setTextOutputFontItalic (String fontItalic) throws IllegalArgumentException {
    if (!fontItalic.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontItalic.equalsIgnoreCase(Boolean.FALSE.toString()))
      throw new IllegalArgumentException();
    boolean lFontItalic = fontItalic.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "output_font_italic", lFontItalic);
  }
  
  // font_underline
  public static String getTextOutputFontUnderline () {
    boolean fontUnderline = mOptionsPrefs.node("viewer").getBoolean(
      "output_font_underline", false);
    return Boolean.toString(fontUnderline);
  }
  public static void setTextOutputFontUnderline (String fontUnderline) throws IllegalArgumentException {
    if (!fontUnderline.equalsIgnoreCase(Boolean.TRUE.toString())
        && !fontUnderline.equalsIgnoreCase(Boolean.FALSE.toString()))
      throw new IllegalArgumentException();
    boolean lFontUnderline = fontUnderline.equalsIgnoreCase(Boolean.TRUE.toString());
    mOptionsPrefs.node("viewer").putBoolean(
      "output_font_underline", lFontUnderline);
  }
  
  // font_color
  public static String getTextOutputFontColor () {
    int fontColor = mOptionsPrefs.node("viewer").getInt(
      "output_font_color", 0);
    return Integer.toString(fontColor);
  }
  public static void setTextOutputFontColor (String fontColor) {
    // Any parseable int is stored, as with the other colour setters.
    int fontColorInt = Integer.parseInt(fontColor);
    mOptionsPrefs.node("viewer").putInt(
      "output_font_color", fontColorInt);
  }
  
  //-------------------------------------------------------------------------------------------
  //		        Viewer contents and justification options
  //-------------------------------------------------------------------------------------------
  
  public static String getDisplayCommandsLog () {
    // Returns whatever string is stored without checking it against VIEWER_PRINTBACK_VALUES; only
    // the setter checks.
    return mOptionsPrefs.node("viewer").get(
      "printback",
      PrefDefaults.DEF_PRINTBACK);
  }
  
  public static void setDisplayCommandsLog (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    // The value is looked up in VIEWER_PRINTBACK_VALUES by a case-insensitive scan; a null or
    // unmatched value leaves the loop with the flag false.
    for (int i = 0; i < IOptionConstants.VIEWER_PRINTBACK_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_PRINTBACK_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        // The array's entry is stored, not the argument, so a value that differs only in case is
        // saved in the array's spelling; the font name setters instead keep the caller's text.
        mOptionsPrefs.node("viewer").put(
          "printback",
          IOptionConstants.VIEWER_PRINTBACK_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getLogContents () {
    return mOptionsPrefs.node("viewer").get(
      "log_contents",
      PrefDefaults.DEF_LOG_CONTENTS);
  }
  public static void setLogContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    // Contents settings are all checked against VIEWER_CONTENTS_VALUES and justification settings
    // against VIEWER_JUSTIFICATION_VALUES; apart from the list, both follow the printback pattern.
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "log_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getWarningsContents () {
    return mOptionsPrefs.node("viewer").get(
      "warnings_contents",
      PrefDefaults.DEF_WARNINGS_CONTENTS);
  }
  public static void setWarningsContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      // Stores the matched entry of the contents list, so "warnings_contents" always holds a
      // spelling from that list after a successful call.
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "warnings_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getWarningsJustification () {
    return mOptionsPrefs.node("viewer").get(
      "warnings_justification",
      PrefDefaults.DEF_WARNINGS_JUSTIFICATION);
  }
  public static void setWarningsJustification (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    // Justification is checked against its own list, so a contents value passes here only if that
    // list also holds it.
    for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "warnings_justification",
          IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }

  public static String getNotesContents () {
    return mOptionsPrefs.node("viewer").get(
      "notes_contents",
      PrefDefaults.DEF_NOTES_CONTENTS);
  }
  public static void setNotesContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "notes_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getNotesJustification () {
    return mOptionsPrefs.node("viewer").get(
      "notes_justification",
      PrefDefaults.DEF_NOTES_JUSTIFICATION);
  }
  public static void setNotesJustification (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "notes_justification",
          IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }

  public static String getTitleContents () {
    return mOptionsPrefs.node("viewer").get(
      "title_contents",
      PrefDefaults.DEF_TITLE_CONTENTS);
  }
  public static void setTitleContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    // Like the other contents setters, this writes nothing and throws when the scan ends without a
    // match.
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "title_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
    
  public static String getTitleJustification () {
    return mOptionsPrefs.node("viewer").get(
      "title_justification",
      PrefDefaults.DEF_TITLE_JUSTIFICATION);
  }
  public static void setTitleJustification (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "title_justification",
          IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getPageTitleContents () {
    return mOptionsPrefs.node("viewer").get(
      "page_title_contents",
      PrefDefaults.DEF_PAGE_TITLE_CONTENTS);
  }
  public static void setPageTitleContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "page_title_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getPageTitleJustification () {
    return mOptionsPrefs.node("viewer").get(
      "page_title_justification",
      PrefDefaults.DEF_PAGE_TITLE_JUSTIFICATION);
  }
  public static void setPageTitleJustification (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "page_title_justification",
          IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getPivotTableContents () {
    return mOptionsPrefs.node("viewer").get(
      "pivot_table_contents",
      PrefDefaults.DEF_PIVOT_TABLE_CONTENTS);
  }
  public static void setPivotTableContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "pivot_table_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getPivotTableJustification () {
    return mOptionsPrefs.node("viewer").get(
      "pivot_table_justification",
      PrefDefaults.DEF_PIVOT_TABLE_JUSTIFICATION);
  }
  public static void setPivotTableJustification (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "pivot_table_justification",
          IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getChartContents () {
    return mOptionsPrefs.node("viewer").get(
      "chart_contents",
      PrefDefaults.DEF_CHART_CONTENTS);
  }
  public static void setChartContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "chart_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    // Single-line form of the same flag check used by the other setters.
    if (lValidOption == false) throw new IllegalArgumentException();
  }
  
  public static String getChartJustification () {
    return mOptionsPrefs.node("viewer").get(
      "chart_justification",
      PrefDefaults.DEF_CHART_JUSTIFICATION);
  }
  public static void setChartJustification (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "chart_justification",
          IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getTextOutputContents () {
    return mOptionsPrefs.node("viewer").get(
      "text_output_contents",
      PrefDefaults.DEF_TEXT_OUTPUT_CONTENTS);
  }
  public static void setTextOutputContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    // The text output contents share the contents list with the other element kinds, but use their
    // own key, text_output_contents, apart from the output_font_* style keys.
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "text_output_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getTreeModelContents () {
    return mOptionsPrefs.node("viewer").get(
      "tree_model_contents",
      PrefDefaults.DEF_TREE_MODEL_CONTENTS);
  }
  
  public static void setTreeModelContents (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    for (int i = 0; i < IOptionConstants.VIEWER_CONTENTS_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_CONTENTS_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "tree_model_contents",
          IOptionConstants.VIEWER_CONTENTS_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getGenericJustification () {
    return mOptionsPrefs.node("viewer").get(
      "generic_justification",
      PrefDefaults.DEF_GENERIC_JUSTIFICATION);
  }
  public static void setGenericJustification (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    // The generic justification is checked against the same list as the per-element
    // justifications.
    for (int i = 0; i < IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "generic_justification",
          IOptionConstants.VIEWER_JUSTIFICATION_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  public static String getDisplayModelViewer () {
    return mOptionsPrefs.node("viewer").get(
      "display_modelviewer",
      PrefDefaults.DEF_VIEWER_DISPLAY_MODELVIEWER);
  }
  
  public static void setDisplayModelViewer (String aValue) throws IllegalArgumentException {
    boolean lValidOption = false;
    // The model viewer setting has its own list, VIEWER_DISPLAY_MODELVIEWER_VALUES, and stores the
    // matched entry in that list's spelling.
    for (int i = 0; i < IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES.length; i++) {
      if (IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[i].equalsIgnoreCase(aValue)) {
        lValidOption = true;
        mOptionsPrefs.node("viewer").put(
          "display_modelviewer",
          IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[i]);
        break;
      }
    }
    if (lValidOption == false) {
      throw new IllegalArgumentException();
    }
  }
  
  //-------------------------------------------------------------------------------------------
  //				Page setup options
  //-------------------------------------------------------------------------------------------
  
  public static String getOrientation () {
    // Stored as PageFormat values; landscape (0) is reported as 2
    int lOrientation =
      mOptionsPrefs.node("viewer").getInt(
        "page_setup_orientation",
        1);
    // The default 1 is PageFormat.PORTRAIT and is returned as "1"; any stored value other than 0,
    // such as REVERSE_LANDSCAPE (2), is returned unchanged.
    if (lOrientation == 0) {
      lOrientation = 2;
    }
    return String.valueOf(lOrientation);
  }
  
  public static String getPageBottomMargin () {
    // String.valueOf on the double gives text such as "1.0" for the default, which the matching
    // setter parses back to the same value.
    return String.valueOf(
        mOptionsPrefs.node("viewer").getDouble(
          "page_setup_bottom_margin",
          1.0));
  }
  
  public static String getPageLeftMargin () {
    return String.valueOf(
        mOptionsPrefs.node("viewer").getDouble(
          "page_setup_left_margin",
          1.0));
  }
  
  public static String getPageRightMargin () {
    return String.valueOf(
        mOptionsPrefs.node("viewer").getDouble(
          "page_setup_right_margin",
          1.0));
  }
  
  public static String getPageTopMargin () {
    return String.valueOf(
        mOptionsPrefs.node("viewer").getDouble(
          "page_setup_top_margin",
          1.0));
  }
  
  /**
   * Turns the caller's 1 and 2 into PageFormat constants: "1" stores PORTRAIT (1) and "2" stores
   * LANDSCAPE (0), which getOrientation reports again as "2".
   */
  public static void setOrientation (String orientation) {
    boolean lValidSetting = false;
    try {
      // Parsing sits inside the try, so non-numeric or null text is caught below and reported as
      // IllegalArgumentException, not NumberFormatException.
      int lOrientation = Integer.parseInt(orientation);
      // Only 1 and 2 pass; "0", though it is LANDSCAPE's own PageFormat value, is rejected as
      // input.
      if (lOrientation == 1 || lOrientation == 2) {
        lValidSetting = true;
        Preferences lNode =
          mOptionsPrefs.node("viewer");
        if (lOrientation == 1) {
          lNode.putInt("page_setup_orientation",
            PageFormat.PORTRAIT);
        } else {
          lNode.putInt("page_setup_orientation",
            PageFormat.LANDSCAPE);
        }
      }
    } catch (Exception dontcare) {
    }
    
    // The outcome depends on the flag, not the exception: it stays false for unparseable text,
    // null and numbers other than 1 or 2.
    if (!lValidSetting) {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * A margin must parse as a double strictly above zero: "0.5" is stored, "0" and "-1" throw, and
   * "NaN" throws too, because NaN > 0.0 is false.
   */
  public static void setPageBottomMargin (String bottomMargin) {
    boolean lValidEntry = false;
    try {
      // Double.parseDouble trims surrounding whitespace, accepts forms such as "1e-1" and throws
      // NullPointerException on null; the catch below turns every failure into the flag check.
      double lBottomMargin = Double.parseDouble(bottomMargin);
      if (lBottomMargin > 0.0) {
        lValidEntry = true;
        mOptionsPrefs.node("viewer").putDouble(
          "page_setup_bottom_margin",
          lBottomMargin);
      }
    } catch (Exception dontcare) {
    }
    // A rejected entry writes nothing, so the margin stored before, or the 1.0 default, stays in
    // effect.
    if (!lValidEntry) {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Same positive-double rule as the bottom margin, written to the left margin key.
   */
  public static void setPageLeftMargin (String leftMargin) {
    boolean lValidEntry = false;
    try {
      double lLeftMargin = Double.parseDouble(leftMargin);
      if (lLeftMargin > 0.0) {
        lValidEntry = true;
        mOptionsPrefs.node("viewer").putDouble(
          "page_setup_left_margin",
          lLeftMargin);
      }
    } catch (Exception dontcare) {
    }
    if (!lValidEntry) {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Same positive-double rule, written to the right margin key; the other margins are not checked
   * against it.
   */
  public static void setPageRightMargin (String rightMargin) {
    boolean lValidEntry = false;
    try {
      double lRightMargin = Double.parseDouble(rightMargin);
      if (lRightMargin > 0.0) {
        lValidEntry = true;
        mOptionsPrefs.node("viewer").putDouble(
          "page_setup_right_margin",
          lRightMargin);
      }
    } catch (Exception dontcare) {
    }
    if (!lValidEntry) {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Same positive-double rule, written to the top margin key; the margins are checked one at a
   * time, never against each other.
   */
  public static void setPageTopMargin (String topMargin) {
    boolean lValidEntry = false;
    try {
      double lTopMargin = Double.parseDouble(topMargin);
      if (lTopMargin > 0.0) {
        lValidEntry = true;
        mOptionsPrefs.node("viewer").putDouble(
          "page_setup_top_margin",
          lTopMargin);
      }
    } catch (Exception dontcare) {
    }
    // As in the other margin setters, invalid input of every kind reaches the caller as
    // IllegalArgumentException.
    if (!lValidEntry) {
      throw new IllegalArgumentException();
    }
  }
  
}

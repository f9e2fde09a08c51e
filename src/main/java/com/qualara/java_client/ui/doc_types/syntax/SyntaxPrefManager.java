/*
 * Reads and writes the syntax editor's user preferences under the "options/syntax_editor" child of
 * the UI user preference node, converting between that flat key/value store and a
 * SyntaxEditorState. getSyntaxEditorPreferences builds a fresh state from booleans, an indent size
 * and eight font groups, using private read helpers that supply a default whenever a key is
 * absent. savePrefs writes the same keys in the same order through matching save helpers. Each
 * font group stores three style flags plus foreground and background colors as packed RGB ints
 * under one key prefix, so a key renamed on only one side is silently replaced by its default on
 * the next read.
 */
package com.qualara.java_client.ui.doc_types.syntax;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.shared.syntaxeditor.shared_objects.FontState;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.Color;
import java.util.prefs.Preferences;

/**
 * Utility class designed to manage the loading and saving of syntax editor
 * specific user prefs
 */
public class SyntaxPrefManager {
    
    
    /**
     * Constructor
     */
    public SyntaxPrefManager(){
    }
    
    /**
     * Returns a SyntaxEditorState object that wraps the user
     * defined prefs related to the manipulation of syntax editing behavior.
     * @return SyntaxEditorState object
     */
    public static SyntaxEditorState getSyntaxEditorPreferences(){
        // Both public methods walk the same path from the UI user prefs; Preferences.node creates
        // a missing child node rather than failing, so the first read on a fresh profile succeeds
        // and returns only defaults.
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        
        Preferences optionsPrefs = prefs.node("options");
        prefs = optionsPrefs.node("syntax_editor");
        
        SyntaxEditorState synEdPrefs = new SyntaxEditorState();
        
        // Every getter passes a fallback that is used when the key was never saved or its stored
        // text does not parse as the requested type. A first run therefore gets highlighting on,
        // validation coloring on, right-to-left optimization off, paste-at-cursor off and the
        // default font groups.
        synEdPrefs.setDisplayHighlighting(prefs.getBoolean("display_syntax_color_coding", true)); // Display Syntax Color Coding
        
        synEdPrefs.setCommandsFontState(readCommandFontState(prefs));
        
        synEdPrefs.setSubCommandsFontState(readSubCommandFontState(prefs));
        
        synEdPrefs.setKeywordsFontState(readKeywordFontState(prefs));
        
        synEdPrefs.setQuotesFontState(readQuoteFontState(prefs));
        
        synEdPrefs.setValueFontState(readValueFontState(prefs));
        
        synEdPrefs.setCommentsFontState(readCommentsFontState(prefs));
        
        synEdPrefs.setDisplayValidationColoring(prefs.getBoolean("display_validation_color_coding", true)); // Display Color Coding to Command Found in COMMANDS option
        
        synEdPrefs.setOptimizeRtoL(prefs.getBoolean("syntax_optimize_r_to_l", false));
        
        synEdPrefs.setPasteAtCursor(prefs.getBoolean("syntax_paste_at_cursor", false));
        
        synEdPrefs.setErrorCommandsFontState(readErrorCommandFontState(prefs));
        
        synEdPrefs.setErrorWithinCommandsFontState(readErrorWithinCommandFontState(prefs));
        
        synEdPrefs.setAutoCompleteActive(prefs.getBoolean("auto_display_autocomplete", true));
        
        synEdPrefs.setDisplayLineNums(prefs.getBoolean("syntax_display_line_nums", true));
        
        synEdPrefs.setDisplayCommandSpans(prefs.getBoolean("syntax_display_command_spans", true));
        
        synEdPrefs.setDisplayNavigationPane(prefs.getBoolean("syntax_display_nav_pane", true));
        
        synEdPrefs.setAutoDisplayErrorPane(prefs.getBoolean("syntax_auto_open_err_pane", true));
        
        // The stored int is passed on with no range check, so a saved 0 or negative value reaches
        // the state unchanged; 4 applies only when the key is missing or unparseable.
        synEdPrefs.setIndentSize(prefs.getInt("syntax_indent_size", 4));
        
        return synEdPrefs;
    }
    
    /**
     * Builds the command font group, which, like the error-command group, defaults to bold; the
     * other six groups default every style flag to false.
     */
    private static FontState readCommandFontState(Preferences prefs){
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_command_is_bold", true));
        synEdFont.setItalic(prefs.getBoolean("syntax_command_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_command_is_underline", false));
        int intColor = prefs.getInt("syntax_command_color", PrefDefaults.DEF_SYNTAX_COMMAND_COLOR);
        // new Color(int) keeps only the low 24 bits and forces alpha to 255. For example, a
        // translucent color saved as 0x80FF0000 comes back as opaque red 0xFFFF0000.
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        // Color.WHITE.getRGB() is -1 (0xFFFFFFFF), which new Color(-1) turns back into opaque
        // white, so every background defaults to white.
        int intBGColor = prefs.getInt("syntax_command_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Same key layout as the command group, but under the "syntax_subcommand" prefix, with bold
     * off and a different default foreground.
     */
    private static FontState readSubCommandFontState(Preferences prefs){
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_subcommand_is_bold", false));
        synEdFont.setItalic(prefs.getBoolean("syntax_subcommand_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_subcommand_is_underline", false));
        int intColor = prefs.getInt("syntax_subcommand_color", PrefDefaults.DEF_SYNTAX_SUBCOMMAND_COLOR);
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        int intBGColor = prefs.getInt("syntax_subcommand_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Keyword group: no style flags by default, foreground from the keyword default constant.
     */
    private static FontState readKeywordFontState(Preferences prefs){
        
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_keyword_is_bold", false));
        synEdFont.setItalic(prefs.getBoolean("syntax_keyword_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_keyword_is_underline", false));
        int intColor = prefs.getInt("syntax_keyword_color", PrefDefaults.DEF_SYNTAX_KEYWORD_COLOR);
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        int intBGColor = prefs.getInt("syntax_keyword_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Group for quoted text, read the same way under the "syntax_quote" prefix.
     */
    private static FontState readQuoteFontState(Preferences prefs){
        
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_quote_is_bold", false));
        synEdFont.setItalic(prefs.getBoolean("syntax_quote_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_quote_is_underline", false));
        int intColor = prefs.getInt("syntax_quote_color", PrefDefaults.DEF_SYNTAX_QUOTE_COLOR);
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        int intBGColor = prefs.getInt("syntax_quote_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Group for values; note the setter pairs with getValueFontState, singular, unlike the plural
     * names of the other groups.
     */
    private static FontState readValueFontState(Preferences prefs){
        
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_value_is_bold", false));
        synEdFont.setItalic(prefs.getBoolean("syntax_value_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_value_is_underline", false));
        int intColor = prefs.getInt("syntax_value_color", PrefDefaults.DEF_SYNTAX_VALUE_COLOR);
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        int intBGColor = prefs.getInt("syntax_value_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Group for comments, read under the "syntax_comments" prefix with all style flags off by
     * default.
     */
    private static FontState readCommentsFontState(Preferences prefs){
        
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_comments_is_bold", false));
        synEdFont.setItalic(prefs.getBoolean("syntax_comments_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_comments_is_underline", false));
        int intColor = prefs.getInt("syntax_comments_color", PrefDefaults.DEF_SYNTAX_COMMENTS_COLOR);
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        int intBGColor = prefs.getInt("syntax_comments_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Group for erroneous commands; bold defaults to true here, matching the ordinary command
     * group.
     */
    private static FontState readErrorCommandFontState(Preferences prefs){
        
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_err_command_is_bold", true));
        synEdFont.setItalic(prefs.getBoolean("syntax_err_command_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_err_command_is_underline", false));
        int intColor = prefs.getInt("syntax_err_command_color", PrefDefaults.DEF_SYNTAX_ERR_COMMAND_COLOR);
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        int intBGColor = prefs.getInt("syntax_err_command_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Group for errors inside a command; all flags default off, so by default only its default
     * color sets it apart.
     */
    private static FontState readErrorWithinCommandFontState(Preferences prefs){
        
        FontState synEdFont = new FontState();
        
        synEdFont.setBold(prefs.getBoolean("syntax_err_within_command_is_bold", false));
        synEdFont.setItalic(prefs.getBoolean("syntax_err_within_command_is_italic", false));
        synEdFont.setUnderline(prefs.getBoolean("syntax_err_within_command_is_underline", false));
        int intColor = prefs.getInt("syntax_err_within_command_color", PrefDefaults.DEF_SYNTAX_ERR_WITHIN_COMMAND_COLOR);
        Color prefColor = new Color(intColor);
        synEdFont.setColor(prefColor);
        int intBGColor = prefs.getInt("syntax_err_within_command_bgcolor", Color.WHITE.getRGB());
        Color prefBGColor = new Color(intBGColor);
        synEdFont.setBGColor(prefBGColor);
        
        return synEdFont;
    }
    
    /**
     * Save user defined formatting prefs associated with syntax editing behavior.
     */
    public static void savePrefs(SyntaxEditorState synEdPrefs){
        
        // Writes to the same options/syntax_editor node that the read method uses. synEdPrefs must
        // be non-null, or the first getter call below throws NullPointerException.
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        
        Preferences optionsPrefs = prefs.node("options");
        
        prefs = optionsPrefs.node("syntax_editor");
        
        // Keys are written in the same order as they are read in getSyntaxEditorPreferences;
        // keeping both lists in step is what makes a save followed by a read round-trip.
        prefs.putBoolean("display_syntax_color_coding", synEdPrefs.isDisplayHighlighting()); // Display Syntax Color Coding
        
        saveCommandFontState(synEdPrefs, prefs);
        
        saveSubCommandFontState(synEdPrefs, prefs);
        
        saveKeywordFontState(synEdPrefs, prefs);
        
        saveQuoteFontState(synEdPrefs, prefs);
        
        saveValueFontState(synEdPrefs, prefs);
        
        saveCommentsFontState(synEdPrefs, prefs);
        
        prefs.putBoolean("display_validation_color_coding", synEdPrefs.isDisplayValidationColoring()); // Display Color Coding to Command Found in COMMANDS option
        
        prefs.putBoolean("syntax_optimize_r_to_l", synEdPrefs.isOptimizeRtoL());
        
        prefs.putBoolean("syntax_paste_at_cursor", synEdPrefs.isPasteAtCursor());
        
        saveErrorCommandFontState(synEdPrefs, prefs);
        
        saveErrorWithinCommandFontState(synEdPrefs, prefs);
        
        prefs.putBoolean("auto_display_autocomplete", synEdPrefs.isAutoCompleteActive());
        
        prefs.putBoolean("syntax_display_line_nums", synEdPrefs.isDisplayLineNums());
        
        prefs.putBoolean("syntax_display_command_spans", synEdPrefs.isDisplayCommandSpans());
        
        prefs.putBoolean("syntax_display_nav_pane", synEdPrefs.isDisplayNavigationPane());
        
        prefs.putBoolean("syntax_auto_open_err_pane", synEdPrefs.isAutoDisplayErrorPane());
        
        // Stored exactly as held in the state, with no clamping, so whatever indent the caller set
        // is what the next read returns.
        prefs.putInt("syntax_indent_size", synEdPrefs.getIndentSize());
    }
    
    /**
     * The font group and both of its colors must be non-null, or getColor().getRGB() throws before
     * any later key is written.
     */
    private static void saveCommandFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        FontState synEdFont = synEdPrefs.getCommandsFontState();
        
        prefs.putBoolean("syntax_command_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_command_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_command_is_underline", synEdFont.isUnderline());
        // getRGB packs alpha into the high byte, so opaque red is stored as -65536 (0xFFFF0000);
        // the read side ignores that byte.
        prefs.putInt("syntax_command_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_command_bgcolor", synEdFont.getBGColor().getRGB());
        
    }
    
    /**
     * Same five keys as saveCommandFontState, under the "syntax_subcommand" prefix the reader
     * expects.
     */
    private static void saveSubCommandFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        
        FontState synEdFont = synEdPrefs.getSubCommandsFontState();
        
        prefs.putBoolean("syntax_subcommand_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_subcommand_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_subcommand_is_underline", synEdFont.isUnderline());
        prefs.putInt("syntax_subcommand_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_subcommand_bgcolor", synEdFont.getBGColor().getRGB());
    }
    
    /**
     * Mirrors readKeywordFontState key for key.
     */
    private static void saveKeywordFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        
        FontState synEdFont = synEdPrefs.getKeywordsFontState();
        
        prefs.putBoolean("syntax_keyword_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_keyword_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_keyword_is_underline", synEdFont.isUnderline());
        prefs.putInt("syntax_keyword_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_keyword_bgcolor", synEdFont.getBGColor().getRGB());
        
    }
    
    /**
     * Mirrors readQuoteFontState key for key.
     */
    private static void saveQuoteFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        
        FontState synEdFont = synEdPrefs.getQuotesFontState();
        
        prefs.putBoolean("syntax_quote_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_quote_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_quote_is_underline", synEdFont.isUnderline());
        prefs.putInt("syntax_quote_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_quote_bgcolor", synEdFont.getBGColor().getRGB());
    }
    
    /**
     * Mirrors readValueFontState, taking the group from the singular getValueFontState.
     */
    private static void saveValueFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        
        FontState synEdFont = synEdPrefs.getValueFontState();
        
        prefs.putBoolean("syntax_value_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_value_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_value_is_underline", synEdFont.isUnderline());
        prefs.putInt("syntax_value_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_value_bgcolor", synEdFont.getBGColor().getRGB());
    }
    
    /**
     * Mirrors readCommentsFontState key for key.
     */
    private static void saveCommentsFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        
        FontState synEdFont = synEdPrefs.getCommentsFontState();
        
        prefs.putBoolean("syntax_comments_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_comments_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_comments_is_underline", synEdFont.isUnderline());
        prefs.putInt("syntax_comments_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_comments_bgcolor", synEdFont.getBGColor().getRGB());
    }
    
    /**
     * Mirrors readErrorCommandFontState key for key.
     */
    private static void saveErrorCommandFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        
        FontState synEdFont = synEdPrefs.getErrorCommandsFontState();
        
        prefs.putBoolean("syntax_err_command_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_err_command_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_err_command_is_underline", synEdFont.isUnderline());
        prefs.putInt("syntax_err_command_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_err_command_bgcolor", synEdFont.getBGColor().getRGB());
    }
    
    /**
     * Mirrors readErrorWithinCommandFontState; it is the last font group that savePrefs writes.
     */
    private static void saveErrorWithinCommandFontState(SyntaxEditorState synEdPrefs, Preferences prefs){
        
        FontState synEdFont = synEdPrefs.getErrorWithinCommandsFontState();
        
        prefs.putBoolean("syntax_err_within_command_is_bold", synEdFont.isBold());
        prefs.putBoolean("syntax_err_within_command_is_italic", synEdFont.isItalic());
        prefs.putBoolean("syntax_err_within_command_is_underline", synEdFont.isUnderline());
        prefs.putInt("syntax_err_within_command_color", synEdFont.getColor().getRGB());
        prefs.putInt("syntax_err_within_command_bgcolor", synEdFont.getBGColor().getRGB());
    }
    
}

/*
 * Maps the syntax editor's settings between a user preferences node and a SyntaxEditorState.
 * getSyntaxEditorPreferences reads the display flags, the indent size and eight per-category font
 * styles into a new state, and savePrefs writes the same keys back from a state. Both paths open
 * the same options/syntax_editor node under the UI user preferences, so each key name must match
 * in its read and write method, or reads fall back to their defaults. For command, subcommand,
 * keyword and quote text, a Windows high-contrast or dark look and feel replaces the stored
 * foreground color on load. The matching save methods then skip that color, so the override is not
 * written over the user's choice.
 */
package com.qualara.java_client.ui.doc_types.syntax;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.shared.syntaxeditor.shared_objects.FontState;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.Color;
import java.awt.Toolkit;
import java.util.prefs.Preferences;

/**
 * Holds no state: every member is static, and each public call reopens the preferences node, so a
 * result reflects the store and the current look and feel at the moment of the call.
 */
public class SyntaxPrefManager {
    /**
     * Builds a new state on every call. A missing key yields the default given beside it, so on a
     * first run highlighting, validation coloring, autocomplete, line numbers, command spans,
     * navigation pane and automatic error pane are on, right-to-left optimization and
     * paste-at-cursor are off, and the indent is 4.
     */
    public static SyntaxEditorState getSyntaxEditorPreferences() {
        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // Preferences.node creates options and syntax_editor if they do not exist yet, so a new
        // user gets an empty node and all defaults rather than an error; the path must stay the
        // same as the one in savePrefs.
        Preferences optionPrefs = uiPrefs.node("options");
        Preferences syntaxEditorPrefs = optionPrefs.node("syntax_editor");

        // Preferences.getBoolean accepts only "true" or "false", ignoring case; any other stored
        // string also yields the default here.
        Boolean bDisplayHighlighting = syntaxEditorPrefs.getBoolean("display_syntax_color_coding", true);
        Boolean bDisplayValidationColoring = syntaxEditorPrefs.getBoolean("display_validation_color_coding", true);
        Boolean bOptimizeRToL = syntaxEditorPrefs.getBoolean("syntax_optimize_r_to_l", false);
        Boolean bPasteAtCursor = syntaxEditorPrefs.getBoolean("syntax_paste_at_cursor", false);
        Boolean bAutoCompleteActive = syntaxEditorPrefs.getBoolean("auto_display_autocomplete", true);
        Boolean bDisplayLineNums = syntaxEditorPrefs.getBoolean("syntax_display_line_nums", true);
        Boolean bDisplayCommandSpans = syntaxEditorPrefs.getBoolean("syntax_display_command_spans", true);
        Boolean bDisplayNavPane = syntaxEditorPrefs.getBoolean("syntax_display_nav_pane", true);
        Boolean bAutoDisplayErrPane = syntaxEditorPrefs.getBoolean("syntax_auto_open_err_pane", true);
        // getInt returns the default when the stored text is not a parsable int, but it does no
        // range check, so a stored 0 or negative size passes straight into the state.
        int nIndentSize = syntaxEditorPrefs.getInt("syntax_indent_size", 4);

        SyntaxEditorState syntaxEditorState = new SyntaxEditorState();
        syntaxEditorState.setDisplayHighlighting(bDisplayHighlighting);
        // Each reader checks high contrast and dark mode itself, so the colors built here follow
        // the modes at this call and do not change if the mode changes later.
        syntaxEditorState.setCommandsFontState(readCommandFontState(syntaxEditorPrefs));
        syntaxEditorState.setSubCommandsFontState(readSubCommandFontState(syntaxEditorPrefs));
        syntaxEditorState.setKeywordsFontState(readKeywordFontState(syntaxEditorPrefs));
        syntaxEditorState.setQuotesFontState(readQuoteFontState(syntaxEditorPrefs));
        syntaxEditorState.setValueFontState(readValueFontState(syntaxEditorPrefs));
        syntaxEditorState.setCommentsFontState(readCommentsFontState(syntaxEditorPrefs));
        syntaxEditorState.setDisplayValidationColoring(bDisplayValidationColoring);
        syntaxEditorState.setOptimizeRtoL(bOptimizeRToL);
        syntaxEditorState.setPasteAtCursor(bPasteAtCursor);
        syntaxEditorState.setErrorCommandsFontState(readErrorCommandFontState(syntaxEditorPrefs));
        syntaxEditorState.setErrorWithinCommandsFontState(readErrorWithinCommandFontState(syntaxEditorPrefs));
        syntaxEditorState.setAutoCompleteActive(bAutoCompleteActive);
        syntaxEditorState.setDisplayLineNums(bDisplayLineNums);
        syntaxEditorState.setDisplayCommandSpans(bDisplayCommandSpans);
        syntaxEditorState.setDisplayNavigationPane(bDisplayNavPane);
        syntaxEditorState.setAutoDisplayErrorPane(bAutoDisplayErrPane);
        syntaxEditorState.setIndentSize(nIndentSize);

        return syntaxEditorState;
    }

    /**
     * Commands default to bold only. The color default comes from PrefDefaults; the background
     * default 16777215 is 0xFFFFFF, which new Color(int) reads as red, green and blue 255, which
     * is white.
     */
    private static FontState readCommandFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_command_is_bold", true);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_command_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_command_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_command_color", PrefDefaults.DEF_SYNTAX_COMMAND_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_command_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);

        // High contrast is tested first, but both override branches give the same color, so either
        // mode on its own is enough to ignore the stored command color.
        if (isHighContrastMod()) {
            fontState.setColor(new Color(30, 144, 255)); // DODGER BLUE
        } else if (LookAndFeelManager.isDarkMode()) {
            fontState.setColor(new Color(30, 144, 255));
        } else {
            // new Color(int) keeps only the low 24 bits and makes the color opaque. A value saved
            // through getRGB carries alpha 0xFF in its top byte and is negative (white is stored
            // as -1), and it still reads back as the same color.
            fontState.setColor(new Color(nColor));
        }

        // The background is never overridden, so in dark or high-contrast mode the stored
        // background, white by default, is still applied behind the override color.
        fontState.setBGColor(new Color(nBGColor));

        return fontState;
    }

    /**
     * Same pattern as commands, but nothing is bold by default and both override modes use pure
     * green (0, 255, 0).
     */
    private static FontState readSubCommandFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_subcommand_is_bold", false);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_subcommand_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_subcommand_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_subcommand_color", PrefDefaults.DEF_SYNTAX_SUBCOMMAND_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_subcommand_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);

        if (isHighContrastMod()) {
            fontState.setColor(new Color(0, 255, 0));
        } else if (LookAndFeelManager.isDarkMode()) {
            fontState.setColor(new Color(0, 255, 0));
        } else {
            fontState.setColor(new Color(nColor));
        }

        fontState.setBGColor(new Color(nBGColor));

        return fontState;
    }

    /**
     * Same pattern again; keywords take pure red (255, 0, 0) under either override mode.
     */
    private static FontState readKeywordFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_keyword_is_bold", false);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_keyword_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_keyword_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_keyword_color", PrefDefaults.DEF_SYNTAX_KEYWORD_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_keyword_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);

        if (isHighContrastMod()) {
            fontState.setColor(new Color(255, 0, 0));
        } else if (LookAndFeelManager.isDarkMode()) {
            fontState.setColor(new Color(255, 0, 0));
        } else {
            fontState.setColor(new Color(nColor));
        }

        fontState.setBGColor(new Color(nBGColor));
        return fontState;
    }

    /**
     * Same pattern. The high-contrast Color.WHITE and the dark-mode (255, 255, 255) are equal, so
     * quotes show in white in both modes.
     */
    private static FontState readQuoteFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_quote_is_bold", false);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_quote_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_quote_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_quote_color", PrefDefaults.DEF_SYNTAX_QUOTE_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_quote_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);

        if (isHighContrastMod()) {
            fontState.setColor(Color.WHITE);
        } else if (LookAndFeelManager.isDarkMode()) {
            fontState.setColor(new Color(255, 255, 255));
        } else {
            fontState.setColor(new Color(nColor));
        }

        fontState.setBGColor(new Color(nBGColor));
        return fontState;
    }

    /**
     * Unlike the four readers above, value text has no mode override: the stored or default color
     * is used in every look and feel, with no bold default.
     */
    private static FontState readValueFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_value_is_bold", false);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_value_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_value_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_value_color", PrefDefaults.DEF_SYNTAX_VALUE_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_value_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);
        fontState.setColor(new Color(nColor));
        fontState.setBGColor(new Color(nBGColor));
        return fontState;
    }

    /**
     * Like values, comments always use the stored or default color whatever the look and feel.
     */
    private static FontState readCommentsFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_comments_is_bold", false);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_comments_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_comments_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_comments_color", PrefDefaults.DEF_SYNTAX_COMMENTS_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_comments_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);
        fontState.setColor(new Color(nColor));
        fontState.setBGColor(new Color(nBGColor));
        return fontState;
    }

    /**
     * Error commands default to bold, as commands do, but they have no mode override, so their
     * stored color is used in every mode.
     */
    private static FontState readErrorCommandFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_err_command_is_bold", true);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_err_command_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_err_command_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_err_command_color", PrefDefaults.DEF_SYNTAX_ERR_COMMAND_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_err_command_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);
        fontState.setColor(new Color(nColor));
        fontState.setBGColor(new Color(nBGColor));
        return fontState;
    }

    /**
     * Errors inside a command default to plain text and also always take the stored or default
     * color.
     */
    private static FontState readErrorWithinCommandFontState(Preferences syntaxEditorPrefs) {
        Boolean bIsBold = syntaxEditorPrefs.getBoolean("syntax_err_within_command_is_bold", false);
        Boolean bIsItalic = syntaxEditorPrefs.getBoolean("syntax_err_within_command_is_italic", false);
        Boolean bIsUnderline = syntaxEditorPrefs.getBoolean("syntax_err_within_command_is_underline", false);
        int nColor = syntaxEditorPrefs.getInt("syntax_err_within_command_color", PrefDefaults.DEF_SYNTAX_ERR_WITHIN_COMMAND_COLOR);
        int nBGColor = syntaxEditorPrefs.getInt("syntax_err_within_command_bgcolor", 16777215);

        FontState fontState = new FontState();
        fontState.setBold(bIsBold);
        fontState.setItalic(bIsItalic);
        fontState.setUnderline(bIsUnderline);
        fontState.setColor(new Color(nColor));
        fontState.setBGColor(new Color(nBGColor));
        return fontState;
    }

    /**
     * Writes every key that getSyntaxEditorPreferences reads, through the same node, so a saved
     * state reloads with the same values apart from the override colors. Every font state on the
     * given state must be set, since its getters are called without a check. No flush is called
     * here, so when the values reach the backing store is left to the Preferences implementation.
     */
    public static void savePrefs(SyntaxEditorState syntaxEditorState) {
        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences optionPrefs = uiPrefs.node("options");
        Preferences syntaxEditorPrefs = optionPrefs.node("syntax_editor");

        // Key names here must stay identical to those in the readers. A key written under another
        // name would be stored but never read back, and the reader would return its default.
        syntaxEditorPrefs.putBoolean("display_syntax_color_coding", syntaxEditorState.isDisplayHighlighting());
        saveCommandFontState(syntaxEditorState, syntaxEditorPrefs);
        saveSubCommandFontState(syntaxEditorState, syntaxEditorPrefs);
        saveKeywordFontState(syntaxEditorState, syntaxEditorPrefs);
        saveQuoteFontState(syntaxEditorState, syntaxEditorPrefs);
        saveValueFontState(syntaxEditorState, syntaxEditorPrefs);
        saveCommentsFontState(syntaxEditorState, syntaxEditorPrefs);
        syntaxEditorPrefs.putBoolean("display_validation_color_coding", syntaxEditorState.isDisplayValidationColoring());
        syntaxEditorPrefs.putBoolean("syntax_optimize_r_to_l", syntaxEditorState.isOptimizeRtoL());
        syntaxEditorPrefs.putBoolean("syntax_paste_at_cursor", syntaxEditorState.isPasteAtCursor());
        saveErrorCommandFontState(syntaxEditorState, syntaxEditorPrefs);
        saveErrorWithinCommandFontState(syntaxEditorState, syntaxEditorPrefs);
        syntaxEditorPrefs.putBoolean("auto_display_autocomplete", syntaxEditorState.isAutoCompleteActive());
        syntaxEditorPrefs.putBoolean("syntax_display_line_nums", syntaxEditorState.isDisplayLineNums());
        syntaxEditorPrefs.putBoolean("syntax_display_command_spans", syntaxEditorState.isDisplayCommandSpans());
        syntaxEditorPrefs.putBoolean("syntax_display_nav_pane", syntaxEditorState.isDisplayNavigationPane());
        syntaxEditorPrefs.putBoolean("syntax_auto_open_err_pane", syntaxEditorState.isAutoDisplayErrorPane());
        syntaxEditorPrefs.putInt("syntax_indent_size", syntaxEditorState.getIndentSize());
    }

    /**
     * While high contrast or dark mode is on, the state holds the override color, so saving leaves
     * the user's own stored command color as it is.
     */
    private static void saveCommandFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        FontState fontState = syntaxEditorState.getCommandsFontState();

        syntaxEditorPrefs.putBoolean("syntax_command_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_command_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_command_is_underline", fontState.isUnderline());
        // The modes are checked again at save time rather than remembered from the load. The
        // stored color is skipped only if high contrast or dark mode is on at the moment of
        // saving.
        if (!isHighContrastMod() && !LookAndFeelManager.isDarkMode()) {
            syntaxEditorPrefs.putInt("syntax_command_color", fontState.getColor().getRGB());
        }
        // The background is written in every mode; this matches the reader, which never replaces
        // it.
        syntaxEditorPrefs.putInt("syntax_command_bgcolor", fontState.getBGColor().getRGB());
    }

    /**
     * As with commands, an active override color is not written back as the subcommand color.
     */
    private static void saveSubCommandFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        FontState fontState = syntaxEditorState.getSubCommandsFontState();

        syntaxEditorPrefs.putBoolean("syntax_subcommand_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_subcommand_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_subcommand_is_underline", fontState.isUnderline());
        // Skipping the put leaves the earlier stored value, or none, so the next load in light
        // mode shows the user's own subcommand color or the PrefDefaults one.
        if (!isHighContrastMod() && !LookAndFeelManager.isDarkMode()) {
            syntaxEditorPrefs.putInt("syntax_subcommand_color", fontState.getColor().getRGB());
        }
        syntaxEditorPrefs.putInt("syntax_subcommand_bgcolor", fontState.getBGColor().getRGB());
    }

    /**
     * As with commands, an active override color is not written back as the keyword color.
     */
    private static void saveKeywordFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        FontState fontState = syntaxEditorState.getKeywordsFontState();

        syntaxEditorPrefs.putBoolean("syntax_keyword_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_keyword_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_keyword_is_underline", fontState.isUnderline());
        // Without this guard, saving in dark mode would store pure red as the keyword color, and
        // that red would then also show in light mode.
        if (!isHighContrastMod() && !LookAndFeelManager.isDarkMode()) {
            syntaxEditorPrefs.putInt("syntax_keyword_color", fontState.getColor().getRGB());
        }
        syntaxEditorPrefs.putInt("syntax_keyword_bgcolor", fontState.getBGColor().getRGB());
    }

    /**
     * As with commands, white from an active override is not written back as the quote color.
     */
    private static void saveQuoteFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        FontState fontState = syntaxEditorState.getQuotesFontState();

        syntaxEditorPrefs.putBoolean("syntax_quote_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_quote_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_quote_is_underline", fontState.isUnderline());
        if (!isHighContrastMod() && !LookAndFeelManager.isDarkMode()) {
            syntaxEditorPrefs.putInt("syntax_quote_color", fontState.getColor().getRGB());
        }
        syntaxEditorPrefs.putInt("syntax_quote_bgcolor", fontState.getBGColor().getRGB());
    }

    private static void saveValueFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        // The value color is written in every mode, because its reader never puts an override into
        // the state.
        FontState fontState = syntaxEditorState.getValueFontState();

        syntaxEditorPrefs.putBoolean("syntax_value_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_value_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_value_is_underline", fontState.isUnderline());
        syntaxEditorPrefs.putInt("syntax_value_color", fontState.getColor().getRGB());
        syntaxEditorPrefs.putInt("syntax_value_bgcolor", fontState.getBGColor().getRGB());
    }

    private static void saveCommentsFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        FontState fontState = syntaxEditorState.getCommentsFontState();

        syntaxEditorPrefs.putBoolean("syntax_comments_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_comments_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_comments_is_underline", fontState.isUnderline());
        // Written unconditionally for the same reason as values: no override color can be present
        // here.
        syntaxEditorPrefs.putInt("syntax_comments_color", fontState.getColor().getRGB());
        syntaxEditorPrefs.putInt("syntax_comments_bgcolor", fontState.getBGColor().getRGB());
    }

    private static void saveErrorCommandFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        FontState fontState = syntaxEditorState.getErrorCommandsFontState();

        syntaxEditorPrefs.putBoolean("syntax_err_command_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_err_command_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_err_command_is_underline", fontState.isUnderline());
        // Error colors are saved as getRGB ints with alpha in the top byte; the reader's new
        // Color(int) drops that byte again.
        syntaxEditorPrefs.putInt("syntax_err_command_color", fontState.getColor().getRGB());
        syntaxEditorPrefs.putInt("syntax_err_command_bgcolor", fontState.getBGColor().getRGB());
    }

    private static void saveErrorWithinCommandFontState(SyntaxEditorState syntaxEditorState, Preferences syntaxEditorPrefs) {
        FontState fontState = syntaxEditorState.getErrorWithinCommandsFontState();

        syntaxEditorPrefs.putBoolean("syntax_err_within_command_is_bold", fontState.isBold());
        syntaxEditorPrefs.putBoolean("syntax_err_within_command_is_italic", fontState.isItalic());
        syntaxEditorPrefs.putBoolean("syntax_err_within_command_is_underline", fontState.isUnderline());
        // This is the last font state in savePrefs; the order of puts has no effect on what is
        // stored, since each goes to its own key.
        syntaxEditorPrefs.putInt("syntax_err_within_command_color", fontState.getColor().getRGB());
        syntaxEditorPrefs.putInt("syntax_err_within_command_bgcolor", fontState.getBGColor().getRGB());
    }

    /**
     * Only the Windows desktop property is consulted. On platforms or setups that do not provide
     * it, getDesktopProperty returns null, which counts as off.
     */
    private static boolean isHighContrastMod() {
        boolean highContrastMode = false;

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Boolean winHighContrast = (Boolean) toolkit.getDesktopProperty("win.highContrast.on");
        // A null test comes first so that unboxing a missing property cannot throw; only an
        // explicit true turns high contrast on.
        if( (winHighContrast != null) && winHighContrast.booleanValue() ){
            highContrastMode = true;
        }

        return highContrastMode;
    }
}

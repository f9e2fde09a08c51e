/*
 * Supplies the default-language texts of the syntax editor as key/value pairs, which
 * SyntaxEditorResUtil loads through ResourceBundle.getBundle by this class's name and the chosen
 * locale. A key not found here makes SyntaxEditorResUtil.getString return the key itself, so a
 * missing entry shows up as its key on screen rather than as an exception.
 */
package com.qualara.shared.syntaxeditor.resources;

import java.util.ListResourceBundle;

/** The syntax editor's texts (default language). */
public class SyntaxEditorResBundle extends ListResourceBundle {

	/**
	 * Called by ListResourceBundle to fill its lookup table; each entry is a key and its String
	 * text, and keys are matched exactly, case included.
	 */
	@Override
	protected Object[][] getContents() {
		// Texts holding {0} are MessageFormat patterns filled by
		// SyntaxEditorResUtil.getString(key, args): IDS_ERR_NO_BLOCK_END with the argument X gives
		// "The block is not closed: X is missing." A single quote in such a text would need
		// doubling, since MessageFormat treats it as quoting. The IDS_OPT_ element names may
		// appear in any order here, because the options panel fixes their order. No entry here
		// ends in _KEY, so getAccessKey returns 0 for keys looked up in this bundle.
		return new Object[][] {
			// English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
			{ "IDS_SYNTAX_ACTION_COLUMN_NAME", "Action" },
			{ "IDS_SYNTAX_KEYSTROKE_COLUMN_NAME", "Keystroke" },
			{ "IDS_SYNTAX_KEYSTROKE_EXISTING_LABEL", "Existing keystrokes:" },
			{ "IDS_SYNTAX_KEYSTROKE_NEW_LABEL", "New keystrokes:" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_ALT_DOWN", "Move lines down" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_ALT_UP", "Move lines up" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_B", "Trim leading and trailing spaces" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_C", "Copy" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_D", "Duplicate lines" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_E", "Ctrl+E" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_EQUALS", "Zoom in" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_G", "Run pending transformations" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_I", "Auto indent" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_J", "Join lines" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_L", "Trim leading spaces" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_M", "Remove empty lines" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_MINUS", "Zoom out" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_NUMBER", "Go to a bookmark (1 to 9)" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_R", "Run selection" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_SHIFT_NUMBER", "Set or remove a bookmark (1 to 9)" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_SPACE", "Auto-complete" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_T", "Trim trailing spaces" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_U", "Delete lines" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_V", "Paste" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_X", "Cut" },
			{ "IDS_SYNTAX_SHORTCUT_CTRL_Y", "Toggle column edit mode" },
			{ "IDS_SYNTAX_SHORTCUT_ESCAPE", "Exit column edit mode" },
			{ "IDS_SYNTAX_SHORTCUT_INSERT", "Switch between insert and overwrite mode" },
			// (end of the second scan's texts)
			{ "IDS_MAX_BOOKMARKS", "All bookmarks (1 to 9) are in use. Remove a bookmark before you add another." },
			{ "IDS_ERR_NO_BLOCK_START", "{0} has no matching command that opens the block." },
			{ "IDS_ERR_NO_BLOCK_END", "The block is not closed: {0} is missing." },
			{ "IDS_ERROR_LINE", "Line" },
			{ "IDS_ERROR_COMMAND", "Command" },
			{ "IDS_ERROR_TEXT", "Error" },
			{ "IDS_OPT_HIGHLIGHTING", "Display syntax color coding" },
			{ "IDS_OPT_VALIDATION", "Display validation color coding" },
			{ "IDS_OPT_AUTOCOMPLETE", "Display auto-complete controls automatically" },
			{ "IDS_OPT_LINE_NUMS", "Display line numbers" },
			{ "IDS_OPT_COMMAND_SPANS", "Display command spans" },
			{ "IDS_OPT_NAV_PANE", "Display the navigation pane" },
			{ "IDS_OPT_ERROR_PANE", "Automatically open the error tracking pane when errors are found" },
			{ "IDS_OPT_RTL", "Optimize for right to left languages" },
			{ "IDS_OPT_PASTE_AT_CURSOR", "Paste syntax at the cursor position" },
			{ "IDS_OPT_INDENT", "Indent size (spaces):" },
			{ "IDS_OPT_ELEMENT", "Syntax element:" },
			{ "IDS_OPT_BOLD", "Bold" },
			{ "IDS_OPT_ITALIC", "Italic" },
			{ "IDS_OPT_UNDERLINE", "Underline" },
			{ "IDS_OPT_COLOR", "Color..." },
			{ "IDS_OPT_COMMANDS", "Commands" },
			{ "IDS_OPT_SUBCOMMANDS", "Subcommands" },
			{ "IDS_OPT_KEYWORDS", "Keywords" },
			{ "IDS_OPT_VALUES", "Values" },
			{ "IDS_OPT_QUOTES", "Quoted text" },
			{ "IDS_OPT_COMMENTS", "Comments" },
			{ "IDS_OPT_ERR_COMMANDS", "Unrecognized commands" },
			{ "IDS_OPT_ERR_WITHIN", "Errors within commands" },
		};
	}
}

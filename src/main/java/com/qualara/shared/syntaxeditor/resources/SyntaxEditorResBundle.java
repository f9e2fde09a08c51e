package com.qualara.shared.syntaxeditor.resources;

import java.util.ListResourceBundle;

/** The syntax editor's texts (default language). */
public class SyntaxEditorResBundle extends ListResourceBundle {

	@Override
	protected Object[][] getContents() {
		return new Object[][] {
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

/*
 * Shared string keys for the text editor. Each *_ACTION_KEY value is passed to BaseTextAction as
 * the action id. BaseTextAction looks that id up in the text editor resource bundle for the
 * action's name, mnemonic and icon. It looks up the id plus "_SHORTCUT" for the accelerator, and
 * passes the id to OptionLocator for the license option. The other keys are plain identifiers
 * whose meaning depends on the code that reads them.
 */
package com.qualara.java_client.ui.texteditor;

/**
 * Every field of an interface is implicitly public, static and final, so the keys declared without
 * public are as visible as the others.
 */
public interface TextEditorConstants {
	
	public final static String TEXT_EDIOTR_TITLE = "text_editor_title";
	
	public final static String FILE_ACTION_KEY				= "File";
	public final static String EDIT_ACTION_KEY				= "Edit";
	public final static String VIEW_ACTION_KEY				= "View";
	public final static String INSERT_ACTION_KEY			= "Insert";
	public final static String FORMAT_ACTION_KEY			= "Format";
	final static String HELP_ACTION_KEY					= "Help";
	public final static String FILE_SVAE_TEXT_ACTION_KEY	= "SaveText";
	public final static String FILE_EXIT_ACTION_KEY			= "Exit";
	public final static String EDIT_UNDO_ACTION_KEY			= "Undo";
	public final static String EDIT_REDO_ACTION_KEY			= "Redo";
	public final static String EDIT_CUT_ACTION_KEY			= "Cut";
	public final static String EDIT_COPY_ACTION_KEY			= "Copy";
	public final static String EDIT_PASTE_ACTION_KEY		= "Paste";
	public final static String EDIT_FIND_ACTION_KEY			= "Find";
	public final static String EDIT_FIND_NEXT_ACTION_KEY 	= "FindNext";
	public final static String EDIT_REPLACE_ACTION_KEY  	= "Replace";
	public final static String EDIT_SELECT_ALL_ACTION_KEY 	= "SelectAll";
	final static String VIEW_TOOLBAR_ACTION_KEY		 	= "Toolbar";
	final static String VIEW_FORMAT_TOOLBAR_ACTION_KEY 	= "FormatingToolbar";
	final static String VIEW_STATUS_BAR_ACTION_KEY 		= "StatusBar";
	final static String INSERT_PAGE_BREAK_ACTION_KEY	= "InsertPageBreak";
	final static String FORMAT_ALIGN_LEFT_ACTION_KEY 	= "AlignLeft";
	final static String FORMAT_ALIGN_CENTER_ACTION_KEY	= "AlignCenter";
	final static String FORMAT_ALIGN_RIGHT_ACTION_KEY	= "AlignRight";
	final static String FORMAT_ITALIC_ACTION_KEY		= "Italic";
	final static String FORMAT_BOLD_ACTION_KEY			= "Bold";
	final static String FORMAT_UNDERLINE_ACTION_KEY		= "Underline";
	final static String FORMAT_FONT_ACTION_KEY			= "Font";
	final static String HELP_TOPICS_ACTION_KEY			= "Topics";
	final static String HELP_TUTORIAL_ACTION_KEY		= "Tutorial";
	/**
	 * The value contains a space, so the accelerator resource key derived from it is "Technical
	 * Support_SHORTCUT", with the space kept.
	 */
	final static String HELP_TECHNICAL_SUPPORT_ACTION_KEY = "Technical Support";
	public final static String EDIT_GLOSSARY_ACTION_KEY	= "Glossary";
	final static String EDIT_PAGE_UP_ACTION_KEY			= "PageUp";
	final static String EDIT_PAGE_DOWN_ACTION_KEY		= "PageDown";
	public final static String BASE_TEXTEDITOR_PREF_PATH = "texteditor";
	public final static String kXLocation	= "text_mainframe_xlocation";
	public final static String kYLocation	= "text_mainframe_ylocation";
	
	/**
	 * The Ex ids differ from the plain edit ids. An action such as CopyActionEx runs the same
	 * copy() as CopyAction but gets its own name, mnemonic and shortcut entries in the bundle.
	 */
	public final static String EDIT_DELETE_CONTEXT_ACTION_KEY = "DeleteEx";
	public final static String EDIT_CUT_CONTEXT_ACTION_KEY = "CutEx";
	public final static String EDIT_COPY_CONTEXT_ACTION_KEY = "CopyEx";
	public final static String EDIT_PASTE_CONTEXT_ACTION_KEY = "PasteEx";

}

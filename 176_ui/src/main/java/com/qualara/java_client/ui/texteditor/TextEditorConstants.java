/*
 * Holds the string identifiers shared by the text editor UI. Most are action keys grouped by the
 * menu they belong to: File, Edit, View, Insert, Format and Help. The rest are names used for
 * stored editor settings, and separate keys for context-menu variants of editing actions. Code
 * that registers an action and code that looks it up must use the same constant, so a changed
 * value has to change in one place only.
 */
package com.qualara.java_client.ui.texteditor;

/**
 * Fields in an interface are implicitly public static final, so the modifiers repeated on each
 * line change nothing.
 */
public interface TextEditorConstants {
    public static final String TEXT_EDIOTR_TITLE = "text_editor_title";

    // Menu
    public static final String FILE_ACTION_KEY = "File";
    public static final String EDIT_ACTION_KEY = "Edit";
    public static final String VIEW_ACTION_KEY = "View";
    public static final String INSERT_ACTION_KEY = "Insert";
    public static final String FORMAT_ACTION_KEY = "Format";
    public static final String HELP_ACTION_KEY = "Help";

    // File Menu
    public static final String FILE_SVAE_TEXT_ACTION_KEY = "SaveText";
    public static final String FILE_EXIT_ACTION_KEY = "Exit";

    // Edit Menu
    public static final String EDIT_UNDO_ACTION_KEY = "Undo";
    public static final String EDIT_REDO_ACTION_KEY = "Redo";
    public static final String EDIT_CUT_ACTION_KEY = "Cut";
    public static final String EDIT_COPY_ACTION_KEY = "Copy";
    public static final String EDIT_PASTE_ACTION_KEY = "Paste";
    public static final String EDIT_FIND_ACTION_KEY = "Find";
    public static final String EDIT_FIND_NEXT_ACTION_KEY = "FindNext";
    public static final String EDIT_REPLACE_ACTION_KEY = "Replace";
    public static final String EDIT_SELECT_ALL_ACTION_KEY = "SelectAll";

    // View Menu
    public static final String VIEW_TOOLBAR_ACTION_KEY = "Toolbar";
    public static final String VIEW_FORMAT_TOOLBAR_ACTION_KEY = "FormatingToolbar";
    public static final String VIEW_STATUS_BAR_ACTION_KEY = "StatusBar";

    // Insert Menu
    public static final String INSERT_PAGE_BREAK_ACTION_KEY = "InsertPageBreak";

    // Format Menu
    public static final String FORMAT_ALIGN_LEFT_ACTION_KEY = "AlignLeft";
    public static final String FORMAT_ALIGN_CENTER_ACTION_KEY = "AlignCenter";
    public static final String FORMAT_ALIGN_RIGHT_ACTION_KEY = "AlignRight";
    public static final String FORMAT_ITALIC_ACTION_KEY = "Italic";
    public static final String FORMAT_BOLD_ACTION_KEY = "Bold";
    public static final String FORMAT_UNDERLINE_ACTION_KEY = "Underline";
    public static final String FORMAT_FONT_ACTION_KEY = "Font";
    public static final String FORMAT_FONT_SIZE_UP_ACTION_KEY = "FontSizeUp";
    public static final String FORMAT_FONT_SIZE_DOWN_ACTION_KEY = "FontSizeDown";

    // Help Menu
    public static final String HELP_TOPICS_ACTION_KEY = "Topics";
    public static final String HELP_TUTORIAL_ACTION_KEY = "Tutorial";
    public static final String HELP_TECHNICAL_SUPPORT_ACTION_KEY = "Technical Support";

    /**
     * These keys carry the EDIT prefix but sit outside the Edit group above.
     */
    public static final String EDIT_GLOSSARY_ACTION_KEY = "Glossary";
    public static final String EDIT_PAGE_UP_ACTION_KEY = "PageUp";
    public static final String EDIT_PAGE_DOWN_ACTION_KEY = "PageDown";

    /**
     * This is a base settings path plus keys for the main frame's x and y location.
     */
    public static final String BASE_TEXTEDITOR_PREF_PATH = "texteditor";
    public static final String kXLocation = "text_mainframe_xlocation";
    public static final String kYLocation = "text_mainframe_ylocation";

    /**
     * These mirror the Delete, Cut, Copy and Paste operations with an "Ex" suffix. Their values
     * therefore differ from the main Edit keys such as "Cut", and the two sets stay apart.
     */
    public static final String EDIT_DELETE_CONTEXT_ACTION_KEY = "DeleteEx";
    public static final String EDIT_CUT_CONTEXT_ACTION_KEY = "CutEx";
    public static final String EDIT_COPY_CONTEXT_ACTION_KEY = "CopyEx";
    public static final String EDIT_PASTE_CONTEXT_ACTION_KEY = "PasteEx"; 
}

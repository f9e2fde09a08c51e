/*
 * Holds string constants for a table editor: action keys for its menus, toolbar and context menu,
 * plus names for stored preferences. All of them are compile-time constants, so there is no state
 * and no order of calls to keep. Most names carry a prefix for their group, and the groups run
 * roughly in menu order.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

/**
 * As an interface, every field is implicitly public, static and final whether or not those
 * modifiers are written, and a class that implements it can use the names without qualification.
 * Because these are String constants, the compiler inlines their values into the code that reads
 * them, so a changed value only takes effect where that code is recompiled.
 */
public interface LtConstants {	
	/**
	 * Top-level menu keys, whose values are the bare menu words; the item keys below reuse the
	 * same prefix in their constant names, so EDIT_UNDO_ACTION_KEY sits with EDIT_ACTION_KEY.
	 */
	public static final String FILE_ACTION_KEY = "File";
    public static final String EDIT_ACTION_KEY = "Edit";
	public static final String VIEW_ACTION_KEY = "View";
    public static final String INSERT_ACTION_KEY = "Insert";
	public static final String PIVOT_ACTION_KEY = "Pivot";
    public static final String FORMAT_ACTION_KEY = "Format";
    public static final String HELP_ACTION_KEY = "Help"; 

	public static final String FILE_CLOSE_ACTION_KEY = "Close";

	/**
	 * Every action value in this interface is a different string, and string comparison is
	 * case-sensitive, so a new key must not repeat an existing value exactly.
	 */
	public static final String EDIT_UNDO_ACTION_KEY = "Undo";
    public static final String EDIT_REDO_ACTION_KEY = "Redo";
    public static final String EDIT_RESTORE_ACTION_KEY = "Restore";
    public static final String EDIT_CUT_ACTION_KEY = "Cut";
    public static final String EDIT_COPY_ACTION_KEY = "Copy";
    public static final String EDIT_PASTE_ACTION_KEY = "Paste";
	public static final String EDIT_PASTE_SPECIAL_ACTION_KEY = "PasteSpecial";
    public static final String EDIT_EDIT_TEXT_ACTION_KEY = "EditText"; 
    public static final String EDIT_CLEAR_ACTION_KEY = "Clear";

	public static final String EDIT_SELECT_ACTION_KEY = "Select"; 
	public static final String EDIT_SELECT_TABLE_ACTION_KEY = "SelectTable";
	public static final String EDIT_SELECT_TABLE_BODYACTION_KEY = "SelectTableBody";
	public static final String EDIT_SELECT_FIRST_DATACELL_ACTION_KEY = "SelectFirstDataCell";
	public static final String EDIT_SELECT_DATA_CELLS_ACTION_KEY = "SelectDataCells";
	public static final String EDIT_SELECT_LABEL_CELLS_ACTION_KEY = "SelectLabelCells";
    public static final String EDIT_UNGROUP_ACTION_KEY = "UnGroup";
    public static final String EDIT_GROUP_ACTION_KEY = "Group";        
    public static final String EDIT_FIND_ACTION_KEY = "Find";
    public static final String EDIT_FIND_NEXT_ACTION_KEY = "FindNext";
	public static final String EDIT_REPLACE_ACTION_KEY = "Replace";

    /**
     * The constant names carry _GRAPH_ but the values do not: EDIT_CREATE_GRAPH_BAR_ACTION_KEY is
     * "CreateBar", and only the parent key is "CreateGraph".
     */
    public static final String EDIT_CREATE_GRAPH_ACTION_KEY = "CreateGraph";
    public static final String EDIT_CREATE_GRAPH_BAR_ACTION_KEY = "CreateBar";
    public static final String EDIT_CREATE_GRAPH_DOT_ACTION_KEY = "CreateDot";
    public static final String EDIT_CREATE_GRAPH_LINE_ACTION_KEY = "CreateLine";
    public static final String EDIT_CREATE_GRAPH_RIBBON_ACTION_KEY = "CreateRibbon";
    public static final String EDIT_CREATE_GRAPH_DROP_LINE_ACTION_KEY = "CreateDropLine";
    public static final String EDIT_CREATE_GRAPH_AREA_ACTION_KEY = "CreateArea";
    public static final String EDIT_CREATE_GRAPH_PIE_ACTION_KEY = "CreatePie";
    public static final String EDIT_CONVERT_TABLE_ACTION_KEY = "ConvertTable";

	public static final String VIEW_TOOLBAR_ACTION_KEY = "Toolbar";
    public static final String VIEW_HIDE_ACTION_KEY = "Hide";  
	public static final String VIEW_SHOW_DIM_LABEL_ACTION_KEY = "HideDimension";
	public static final String VIEW_HIDE_ALL_CAT_LABEL_ACTION_KEY = "HideAllCategoryLabels";
	public static final String VIEW_SHOW_CATEG_ACTION_KEY = "ShowCategories"; 
	public static final String VIEW_SHOW_FOOTNOTES_ACTION_KEY = "ShowFootnotes"; 
	public static final String VIEW_SHOW_ALL_ACTION_KEY = "ShowAll"; 
	public static final String VIEW_GRIDLINES_ACTION_KEY = "Gridlines";

    public static final String INSERT_TITLE_ACTION_KEY = "Title";
	public static final String INSERT_CAPTION_ACTION_KEY = "Caption";
	public static final String INSERT_FOOTNOTE_ACTION_KEY = "Footnote";

	public static final String PIVOT_BOOKMARKS_ACTION_KEY = "Bookmarks";

	public static final String PIVOT_REORDER_CAT_ACTION_KEY = "ReorderCat";
	public static final String PIVOT_REORDER_INSERT_BEFORE_ACTION_KEY = "InsertBefore";
	public static final String PIVOT_REORDER_SWAP_ACTION_KEY = "Swap";
	public static final String PIVOT_TRANSPOSE_ACTION_KEY = "TransposeRowColumn";
	public static final String PIVOT_MOVE_TO_ROWS_ACTION_KEY = "MoveLayerToRows";
	public static final String PIVOT_MOVE_TO_COLUMNS_ACTION_KEY = "MoveLayerToColumns";
	public static final String PIVOT_RESET_ACTION_KEY = "ResetDefault";
    public static final String PIVOT_TRAYS_ACTION_KEY = "PivotingTrays";
	public static final String PIVOT_GOTO_LAYER_ACTION_KEY = "GotoLayer";


	public static final String FORMAT_CELL_PROP_ACTION_KEY = "CellProperties";
	public static final String FORMAT_TABLE_PROP_ACTION_KEY = "TableProperties";
	public static final String FORMAT_TABLE_LOOKS_ACTION_KEY = "TableLooks";
	public static final String FORMAT_FONT_ACTION_KEY = "Font";
	public static final String FORMAT_FOOTNOTE_MARKER_ACTION_KEY = "FootnoteMarker"; 
	public static final String FORMAT_SET_CELL_WIDTH_ACTION_KEY = "SetDataCellWidths";
	public static final String FORMAT_AUTOFIT_ACTION_KEY = "Autofit"; 
	public static final String FORMAT_RENUMBER_FOOTNOTES_ACTION_KEY = "RenumberFootnotes";
    public static final String FORMAT_ROTATE_INNERCOL_LABELS_ACTION_KEY = "RotateInnerColumnLabels";
    public static final String FORMAT_ROTATE_OUTERROW_LABELS_ACTION_KEY = "RotateOuterRowLabels";
    public static final String FORMAT_KEEP_TOGETHER_ACTION_KEY = "KeepTogether";
    public static final String FORMAT_BREAK_HERE_ACTION_KEY = "BreakHere";
	public static final String FORMAT_ROMOVE_KEEP_TOGETHER_ACTION_KEY = "RemoveKeepTogether";
	public static final String FORMAT_ROMOVE_BREAK_HERE_ACTION_KEY = "RemoveBreakHere";

	/**
	 * These keys carry no menu prefix. Their capitalisation differs: "BreakPointMenu" and
	 * "DisplayBreakPoint" use a capital P, while the other three use "Breakpoint". Since matching
	 * is by exact string, copy a value rather than retyping it.
	 */
	public static final String BREAK_POINT_ACTION_KEY = "BreakPointMenu";
	public static final String DISPLAY_BREAKPOINT_ACTION_KEY = "DisplayBreakPoint";
	public static final String VERTICAL_BREAKPOINT_ACTION_KEY = "VerticalBreakpoint";
	public static final String HORIZONTAL_BREAKPOINT_ACTION_KEY = "HorizontalBreakpoint";
	public static final String CLEAR_BREAKPOINT_ACTION_KEY = "ClearBreakpoint";

	/**
	 * Unlike the other action values, this one is lower-case with underscores.
	 */
	public static final String HELP_TOPICS_ACTION_KEY = "help_pt_Topics";
    public static final String HELP_RESULTS_COACH_ACTION_KEY = "ResultsCoach";

	/**
	 * Most context-menu values prefix "Context" so they stay distinct from menu keys with the same
	 * stem, e.g. "ContextSelectTable" here against "SelectTable" for EDIT_SELECT_TABLE_ACTION_KEY.
	 * "WhatIsThis" has no such twin.
	 */
	public static final String CONTEXT_WHATISTHIS_ACTION_KEY = "WhatIsThis";
	public static final String CONTEXT_SELECT_TABLE_ACTION_KEY = "ContextSelectTable";
	public static final String CONTEXT_HIDE_CATEGORY_ACTION_KEY = "ContextHideCategory";
	public static final String CONTEXT_INSERT_FOOTNOTE_ACTION_KEY = "ContextInsertFootnote";
	public static final String CONTEXT_DELETE_FOOTNOTE_ACTION_KEY = "ContextDeleteFootnotes"; 
	public static final String CONTEXT_HIDE_FOOTNOTE_ACTION_KEY = "ContextHideFootnotes";
	public static final String CONTEXT_CASE_STUDY_ACTION_KEY = "ContextCaseStudies";

	// Preference keys
	public final static String kXLocation = "mainframe_xlocation";
	/**
	 * From here the values are preference names rather than action keys, written as lower-case
	 * words joined by underscores; the x and y locations are stored as two separate entries.
	 */
	public final static String kYLocation = "mainframe_ylocation";

	/**
	 * Both paths start with "/" and have no trailing slash. That is the form java.util.prefs
	 * requires for an absolute node path, and the two parts joined give
	 * "/com/qualara/tableditor/user".
	 */
	public final static String kDefaultUserBasePath = "/com/qualara";
	public final static String kUserNodePath = "/tableditor/user"; 

	/**
	 * Unlike the two paths above, this value has no leading slash, so as a java.util.prefs path it
	 * would be read relative to the node it is resolved against.
	 */
	public final static String kEditorWinNode = "editorwin";
	/**
	 * The toolbar entries mix case ("toolbar_xLocation") where the main frame uses
	 * "mainframe_xlocation". Preference keys are case-sensitive, so reads and writes must go
	 * through the same constant.
	 */
	public final static String kToolbarVisible = "toolbar_visible";

	public final static String ktoolbarXLocation = "toolbar_xLocation";
	public final static String ktoolbarYLocation = "toolbar_yLocation";
	public final static String ktoolbarIsFloat = "toolbar_is_float";

	// Pivot Trays Preferences
	public final static String kPivotTraysXLocation = "pivot_trays_xlocation";	
	/**
	 * The pivot-tray entries keep a window's position and size as four separate keys plus a
	 * visibility flag. Each key stays well under the 80-character limit that java.util.prefs puts
	 * on key names.
	 */
	public final static String kPivotTraysYLocation = "pivot_trays_ylocation";
	public final static String kPivotTraysWidth = "pivot_trays_width";
	public final static String kPivotTraysHeight = "pivot_trays_height";
	public final static String kPivotTraysVisible = "pivot_trays_visible";

	// Pivot table editor specific toolbar action keys
	public static final String PT_FONT_FAMILY_ACTION_KEY = "FontFamily";
	/**
	 * The PT_ prefix appears only in the constant names; the values, e.g. "FontFamily", carry
	 * none. Each value also differs from FORMAT_FONT_ACTION_KEY, whose value is just "Font".
	 */
	public static final String PT_FONT_SIZE_ACTION_KEY = "FontSize";
	public static final String PT_FONT_BOLD_ACTION_KEY = "FontBold";
	public static final String PT_FONT_ITALIC_ACTION_KEY = "FontItalic";
	public static final String PT_FONT_UNDERLINE_ACTION_KEY = "FontUnderline";
	public static final String PT_TEXT_COLOR_ACTION_KEY = "CellTextColor";
	public static final String PT_MIXED_ALIGN_ACTION_KEY = "MixedAlign";
	public static final String PT_LEFT_ALIGN_ACTION_KEY = "LeftAlign";
	public static final String PT_CENTER_ALIGN_ACTION_KEY = "CenterAlign";
	public static final String PT_RIGHT_ALIGN_ACTION_KEY = "RightAlign";
}

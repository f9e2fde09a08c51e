package com.qualara.java_client.ui.doc_types.workbook;

/**
 * Constants shared by workbook text components.
 */
public interface IWorkbookTextCompConstants
{
    /**
     * These are line counts, not pixels.
     */
    int MIN_NUM_SYNTAX_LINES                = 3;        // minimum number of syntax lines
    /**
     * The numeric suffix of each SYNTAX_LINES_BUFFER constant equals its value.
     */
    int SYNTAX_LINES_BUFFER_6               = 6;        // buffer against truncated syntax lines
    int SYNTAX_LINES_BUFFER_5               = 5;
    int MIN_TEXT_LINE_NUM                   = 9;
    int SYNTAX_LINES_BUFFER_4               = 4;
    int SYNTAX_LINES_BUFFER_3               = 3;
    int SYNTAX_LINES_BUFFER_2               = 2;
    int SYNTAX_LINES_BUFFER_1               = 1;
    int MIN_NUM_RICH_TEXT_LINES             = 3;
    int NUM_RICH_TEXT_LINES_BUFFER          = 6;
    int FONT_SIZE                           = 15;       // font size used in the text component
    /**
     * This value is used as a width, together with the minimum sizes below.
     */
    int FIXED_WIDTH                         = 900;
    int TEXT_REACT_MARGIN                   = 30;       // margin for the rectangle enclosing the text component
    int RICH_TEXT_EDITOR_GAP                = 6;
    /**
     * The minimum height of 135 equals MIN_TEXT_LINE_NUM times FONT_SIZE, that is 9 lines at 15
     * each.
     */
    int MIN_TEXT_COMP_HEIGHT                = 135;      // minimum height of the text component
    int MIN_TEXT_COMP_WIDTH                 = 300;      // minimum width of the text component
}

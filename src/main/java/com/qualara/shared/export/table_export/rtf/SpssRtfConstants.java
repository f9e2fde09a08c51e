package com.qualara.shared.export.table_export.rtf;

/**
 * SpssRtfConstants is an interface that will hold all the symbols required to generate the RTF output
 */
public interface SpssRtfConstants
{
	/**
	 * Control words end with a backslash-escaped name; the following space or digit ends the word,
	 * so callers append a space or numeric argument.
	 */
	String RTF_HEADER 				= "{\\rtf1\\ansi";
	String RTF_FONT_HEADER  		= "{\\fonttbl";
	String RTF_COLOR_HEADER  		= "{\\colortbl";
	String RTF_START_SYMBOL  		= "{";
	String RTF_TERMINATE  			= "}";
	String RTF_SEPERATOR 	 		= ";";
	String RTF_PARAGRAPH 			= "\\par";
	String RTF_PARAGRAPH_END 		= "\\pard";
	String RTF_FONT_SIZE			= "\\fs";
	String RTF_COLOR_PREFIX 		= "\\cf";
	String RTF_PLAIN      			= "\\plain";
	String RTF_COLOR_RED    		= "\\red";
	String RTF_COLOR_GREEN  		= "\\green";
	String RTF_COLOR_BLUE  			= "\\blue";
	String RTF_LINE_SEPERATOR   	= " \\line ";
	String RTF_FONT_FNIL    		= "\\fnil";
	String RTF_BEGIN_SYMBOL 		= "\\";
	String RTF_FONT_PREFIX 			= "\\f";
	String RTF_SPACE				= " ";
	
	String RTF_TABLE_PARA_BEGIN 	 = "\\pard \\intbl";
	/**
	 * Every table row starts with this, and the cell definitions that follow must come before the
	 * cell contents of that row.
	 */
	String RTF_TABLE_ROW_START  	 = "\\trowd\\trgaph18\n";
	String RTF_TABLE_ROW_END    	 = "\\row\n";
	String RTF_TABLE_COLUMN_CELL     = "\\cell\n";
	/**
	 * Takes the right edge of a cell in twips, measured from the table's left, so values must grow
	 * across a row.
	 */
	String RTF_TABLE_COLUMN_WIDTH    = "\\cellx";
	
	String RTF_BOLD_START		    = "\\b";
	String RTF_BOLD_END			    = "\\b0";
	
	/**
	 * Shares its prefix with the italics and bold words; a number or space must follow before any
	 * text.
	 */
	String RTF_UNDERLINE_START      = "\\ul";
	String RTF_UNDERLINE_END        = "\\ul0";
	
	String RTF_ITALICS_START 	    = "\\i";
	String RTF_ITALICS_END          = "\\i0";

	// RTF Table format
	String RTF_LEFT_MARGIN			= "\\trleft";
	String RTF_CELL_HEIGHT			= "\\trrh";
	String RTF_CELL_RIGHT			= "\\cellx";
	String RTF_SET_PARA_DEFAULTS	= "\\pard";
	String RTF_TABLE_PARA			= "\\intbl";		// Paragraphs inside a table
	String RTF_ALIGN_LEFT			= "\\ql";
	String RTF_ALIGN_RIGHT			= "\\qr";
	String RTF_ALIGN_CENTER			= "\\qc";
	String RTF_ALIGN_JUSTIFY		= "\\qj";
	String RTF_COLOR_FOREGROUND  	= "\\cf";
	
	String RTF_END_CELL				= "\\cell";
	String RTF_END_TABLE_ROW		= "\\row";
	String RTF_END_PAR  			= "\\par";
	String RTF_END_LINE				= "\r\n";
	String RTF_END_FILE				= "}\r\n";

	// Vertical merge of table cells
	String RTF_FIRST_VERT_MERGE		= "\\clvmgf";		// first cell of the range to be fused 	
	String RTF_VERT_MERGE			= "\\clvmrg";		// consecutive cells in the range to be fused
	String RTF_BRDR_SPACE			= "\\brsp";			// border spacing
	/**
	 * Format pattern taking a string, then the font index and the font size as integers.
	 */
	String RTF_FONT_DATA			= "%s\\f%d\\fs%d";				// font name  font index font size for eg  \f<fontindex><fontname><fontsize>		
	
	String RTF_VALIGN_TOP 			= "\\clvertalt";
	String RTF_VALIGN_CENTER		= "\\clvertalc";
	String RTF_VALIGN_BOTTOM		= "\\clvertalb";
	
	// Border specific syntax starts here
	String RTF_BORDER_TOP			= "\\clbrdrt";
	String RTF_BORDER_LEFT			= "\\clbrdrl";
	String RTF_BORDER_BOTTOM		= "\\clbrdrb";
	String RTF_BORDER_RIGHT			= "\\clbrdrr";
	
	String RTF_BORDER_SINGLE		= "\\brdrs";
	String RTF_BORDER_TWO_LINES		= "\\brdrdb";
	String RTF_BORDER_DOT			= "\\brdrdot";
	
	/**
	 * Border widths are in twips; these names do not follow the widths, so the thin constant is
	 * wider than the normal one.
	 */
	String RTF_BORDER_NORMAL		= "\\brdrw1";
	String RTF_BORDER_THIN			= "\\brdrw30";
	String RTF_BORDER_DOUBLE		= "\\brdrw60";
	
	String RTF_BORDER_COLOR			= "\\brdrcf";
	
	// Cell width and total width are set using RTF_CELL_RIGHT
	
	// create patterns for the cell
	String RTF_FORE_PAT_COLOR		= "\\clcfpat";
	/**
	 * Followed by a color table index, as used for cell background shading.
	 */
	String RTF_BACK_PAT_COLOR		= "\\clcbpat";
	String RTF_CELL_SHADING			= "\\clshdng";

	// Title and Layer titles will have this RTF syntax
	String RTF_TITLE				= "\\deflang1033\\pard\\plain\\f2\\fs20 ";
	String RTF_LAYER				= "\\pard\\plain\\f2\\fs20 ";
	
	// Image constants
	String RTF_PICTURE				 = "\\pict";	
	String RTF_PICTURE_PNG_BLIP	     = "\\pngblip";
	String RTF_PICTURE_JPEG_BLIP     = "\\jpegblip";
	String RTF_PICTURE_BMP_BLIP      = "\\bmpblip";	
	String RTF_PICTURE_WIDTH  		 = "\\picw";	
	String RTF_PICTURE_HEIGHT   	 = "\\pich";
	String RTF_VIEW_MODE             = "\\viewkind";
}

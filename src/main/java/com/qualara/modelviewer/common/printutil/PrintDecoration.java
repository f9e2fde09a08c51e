package com.qualara.modelviewer.common.printutil;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  Container for a print decoration.
 *  A print decoration is a string of text to be displayed on each printed page
 *  in a specific location (available locations).  This string can include the
 *  date/time or utilize conditional strings (e.g. %p to include the page 
 *  number).  
 */
@Copyright
public class PrintDecoration
{
	// The six available decoration locations.  Any text is written using the
	// specified alignment.
	public static final int POSITION_TOPLEFT			= 1;
	/**
	 * Positions 1 to 3 are the top edge and 4 to 6 the bottom edge. The setters check the range 1
	 * to 6, and PrintOptions groups positions by left, centre and right.
	 */
	public static final int POSITION_TOPCENTER			= 2;
	public static final int POSITION_TOPRIGHT			= 3;
	public static final int POSITION_BOTTOMLEFT			= 4;
	public static final int POSITION_BOTTOMCENTER		= 5;
	public static final int POSITION_BOTTOMRIGHT		= 6;
	
	// The available decoration types.
	public static final int DECOR_NONE                  = 0;
	/**
	 * DECOR_TITLE is set by setStringDecoration; only DECOR_PAGENO and DECOR_MATRIX have their
	 * text substituted.
	 */
	public static final int DECOR_DATE					= 1;
	public static final int DECOR_PAGENO				= 2;
	public static final int DECOR_MATRIX				= 3;
	public static final int DECOR_TITLE         		= 4;
	
    // Member variables	
	private int mDecorationType = PrintDecoration.DECOR_NONE;	
	/**
	 * An object whose setters were never called has type DECOR_NONE, a null font, and height 0.
	 */
	private int mDecorationPosition = PrintDecoration.POSITION_TOPCENTER;
	// The string data to be displayed.  For page number and matrix printing, 
	// the actual string to be painted is formed by substituting the corresponding   
	// page number and row/column numbers into the mStringData string.
	private String mStringData;
	// The font and label settings to be used by the print decoration
	private Font mFont = null;
	/**
	 * This color stays null until one of the set methods runs.
	 */
	private Color mTextColor;
	
	/**
	 * Set a date/time print decoration.
	 * @param dateTimeFormat The String format of the date/time.
	 * @param decorationPos Any of the 6 available locations.
	 * @param pFont The font (for attributes) of the decoration.
	 * @param labelColor The label color of the decoration.
	 */
	public void setDateTimeDecoration(SimpleDateFormat dateTimeFormat, int decorationPos, Font pFont, Color labelColor)
	throws com.qualara.modelviewer.common.printutil.PrintUtilException
	{
		// Check for invalid data.
		if ((null == dateTimeFormat) || 
			(decorationPos < PrintDecoration.POSITION_TOPLEFT) ||
			(decorationPos > PrintDecoration.POSITION_BOTTOMRIGHT) )
		{
			// Any bad argument leaves every field unchanged, because nothing is assigned before
			// this check.
			throw new com.qualara.modelviewer.common.printutil.PrintUtilException("setDateTimeDecoration()",null);
		} else {

			// The date is formatted once, here, so all pages show the time this setter ran, not
			// the time each page prints.
			mDecorationType = PrintDecoration.DECOR_DATE;
					
			// Set the decoration string to the current date/time
			mStringData = dateTimeFormat.format( new Date() );
            //Set the position of the string
			mDecorationPosition = decorationPos;
			
			// Set the font and label setting to be used by the print decoration
			if(null != pFont)
				this.mFont = pFont;
			else
			{
				// When no font is given, the default is 10-point plain SansSerif, which gives
				// getHeight a value of 12.
				this.mFont = new Font("SansSerif", Font.PLAIN, 10);
			}				
			if(null != labelColor)
				this.mTextColor = labelColor;
			else
			{
				// When no color is given, the text color defaults to black.
				this.mTextColor = Color.black;
			}		
		}
	}

	/**
	 * Set a page number print decoration.
	 * @param inFormatString
	 * @param decorationPos
	 * The following substitution strings are available:
     *		<ul>
     *		<li>"%p" replaced with the current page number
     *		<li>"%P" replaced with the total number of pages
     *		</ul>
	 * @param pageFont The font of the decoration.
	 * @param labelColor The label color of the decoration.
	 */
	public void setPageNumberDecoration(String inFormatString, int decorationPos, Font pageFont, Color labelColor)
	throws com.qualara.modelviewer.common.printutil.PrintUtilException
	{
		// Check for invalid data.
		if (  (null == inFormatString ) ||
			 (decorationPos < PrintDecoration.POSITION_TOPLEFT) ||
			 (decorationPos > PrintDecoration.POSITION_BOTTOMRIGHT)
		   )
		{
			// A null format string is rejected here, whereas setStringDecoration replaces a null
			// with an empty string.
			throw new com.qualara.modelviewer.common.printutil.PrintUtilException("setPageNumberDecoration()",null);
		} else {
			// The format is stored unexpanded; %p and %P are replaced later in
			// getDecorationString.
			mDecorationType  = PrintDecoration.DECOR_PAGENO;
            // Set the string to the input string
			mStringData = inFormatString;
            //Set the position of the string
			mDecorationPosition = decorationPos;
			// Set the font and label setting to be used by the print decoration
			if(null != pageFont)
				this.mFont = pageFont;
			else
			{
				this.mFont = new Font("SansSerif", Font.PLAIN, 10);
			}				
			if(null != labelColor)
				this.mTextColor = labelColor;
			else
			{
				this.mTextColor = Color.black;
			}			
			
		}
	}

	/**
	 * Set a page matrix print decoration.
	 * @param inFormatString
	 * @param decorationPos
	 * The following substitution strings are available:
	 * 		<ul>
     *		<li>"%r" replaced with the current page row number
     *		<li>"%c" replaced with the current page column number
     *		</ul>
	 * @param pageFont The font of the decoration.
	 * @param labelColor The label color of the decoration.
	 */
	public void setPageMatrixDecoration( String inFormatString, int decorationPos, Font pageFont, Color labelColor)
	throws com.qualara.modelviewer.common.printutil.PrintUtilException
	{
		// Check for invalid data.
		if (  (inFormatString == null ) ||
			 (decorationPos <  PrintDecoration.POSITION_TOPLEFT) ||
			 (decorationPos > PrintDecoration.POSITION_BOTTOMRIGHT)
		   )
		{
			// Same check as the other setters; the range 1 to 6 must stay in step with the
			// POSITION_ constants.
			throw new com.qualara.modelviewer.common.printutil.PrintUtilException("setPageMatrixDecoration()",null);
		}
		else
		{
			// For a matrix decoration, getDecorationString passes its two arguments on as row and
			// column.
			mDecorationType  = PrintDecoration.DECOR_MATRIX;
            // Set the string to the input string
			mStringData = inFormatString;
            //Set the position of the string
			mDecorationPosition = decorationPos;
			// Set the font and label setting to be used by the print decoration
			if(null != pageFont)
				this.mFont = pageFont;
			else
			{
				this.mFont = new Font("SansSerif", Font.PLAIN, 10);
			}				
			if(null != labelColor)
				this.mTextColor = labelColor;
			else
			{
				this.mTextColor = Color.black;
			}		
		}
	}

	/**
	 * Set a static string print decoration.
	 * @param inFormatString String data
	 * @param decorationPos The position of the string decoration
	 * @param pageFont The font to the draw the decoration string
	 * @param labelColor The color of the decoration.
	 */
	public void setStringDecoration(String inFormatString, int decorationPos, Font pageFont, Color labelColor)
	throws com.qualara.modelviewer.common.printutil.PrintUtilException	{
		// Check for invalid data.
		if (  (decorationPos < PrintDecoration.POSITION_TOPLEFT) ||
			  (decorationPos > PrintDecoration.POSITION_BOTTOMRIGHT)  )
		{
			throw new com.qualara.modelviewer.common.printutil.PrintUtilException("setStringDecoration()", null);
		}
		else
		{
			// replace a null string with an empty string
			if (null == inFormatString)
			{
				// This setter accepts a null string and stores it as an empty one, so only the
				// position is validated.
				inFormatString = "";
			}
			mDecorationType  = PrintDecoration.DECOR_TITLE;
			// Set the decoration string to the input string
			mStringData = inFormatString;	
            //Set the position of the string
			mDecorationPosition = decorationPos;
			// Set the font and label setting to be used by the print decoration
			if(null != pageFont)
				this.mFont = pageFont;
			else
			{
				this.mFont = new Font("SansSerif", Font.PLAIN, 10);
			}				
			if(null != labelColor)
				this.mTextColor = labelColor;
			else
			{
				this.mTextColor = Color.black;
			}										
		}
	}
	
	/**
	 * Get a formated decoration string.
	 * The positive integer parameters passed in are the current page number and total
	 * page number. They can be used to substitute the %p or %P characters in
	 * PAGENUMBER strings.  They are not necessary for DATETIME style decorations and 
	 * can be left out.
	 * @param pageNumber
	 * @param numberOfPages
	 * @return Decoration string
	 */
	public String getDecorationString(int pageNumber, int numberOfPages)
	{
		// Type DECOR_NONE, and any unknown type, yields an empty string and never null.
		String decorationString = new String("");
		
		// For each style of decoration string, obtain the corrsponding 
		// text to be printed
		switch( mDecorationType )
		{        
			case PrintDecoration.DECOR_DATE:
				decorationString = mStringData;
            break;

			case PrintDecoration.DECOR_PAGENO:
				// Only the first %p and the first %P are substituted; later copies stay in the
				// text.
				decorationString = formatPageString( pageNumber, numberOfPages );
			break;

			case PrintDecoration.DECOR_MATRIX:
				// The arguments are passed on in order, so here pageNumber stands for the row and
				// numberOfPages for the column.
				decorationString = formatMatrixString( pageNumber, numberOfPages );
			break;
		 
            case PrintDecoration.DECOR_TITLE:
                decorationString = mStringData;
            	break;
			default:
                break;
		}
        return decorationString;
	}

	/**
	 * Returns the decoration type.
	 * @return decoration type
	 */
	public int getDecorationType()
	{
		return mDecorationType;
	}

	/*
	 * Returns the position of the decoration string
	 */
	public int getDecorationPosition()
	{
		return mDecorationPosition;
	}

	/**
	 * Returns the maximum height of the decoration
	 * @return height of the decoration, 0 if no font is set
	 */
	public int getHeight()
	{
		// The height is the font size plus 2 points of leading. For example, size 10 gives 12.
		int decoHeight = 0;
	    // The height is based on the font size
		if (null != mFont)
		{
			// include the leading indent to make printing look prettier
			decoHeight = mFont.getSize() + 2;
		}
		
		return decoHeight;
	}
	
	/**
	 * Get the font of the decoration.
	 * @return Font
	 */
	public Font getFont()
	{	
		return mFont;
	}

	/**
	 * Get the text color of the decoration.
	 * @return Text color
	 */
	public Color getColor()
	{        
		return mTextColor;	
	}
	/**
	 * Format the page string given the current page number and total number of pages. 
	 * The positive integer parameters passed in are the current page number and total page number. They can be used to substitute 
	 * the %p or %P characters in PAGENUMBER strings.  They are not necessary for DATETIME style decorations and can be left out. 
	 * @param pageNum : the current page number 
	 * @param numPages : the total number of pages
	 * @return the formated page string or an empty if there is no page decoration
	 */
	protected String formatPageString(int pageNum, int numPages)
	{
		String decorationString = new String("");
		// When the type is not DECOR_PAGENO, the result is an empty string even if mStringData is
		// set.
		if( PrintDecoration.DECOR_PAGENO == mDecorationType )
		{
			String strTemp = new String("");
			decorationString = mStringData;
			
            // Substitute the current page number
            int positionOfP = decorationString.indexOf( "%p" );        
            // Only the first occurrence is replaced. %p is handled before %P, and the two never
            // overlap, because case matters to indexOf.
            if( positionOfP >= 0 )
            {
                String str1 = decorationString.substring(0, positionOfP);        
                String str2 = new String( str1 + Integer.toString(pageNum) );
                // Skipping 2 characters drops the "%p" token. For example, "Page %p of %P" on page
                // 3 of 7 gives "Page 3 of 7".
                str1 = decorationString.substring(positionOfP+2);
                decorationString = str2 + str1;
            }
            
            // Substitute the total number of pages
            int positionOfUpperCaseP = decorationString.indexOf( "%P" );        
            if( positionOfUpperCaseP >= 0 )
            {
                String str1 = decorationString.substring(0, positionOfUpperCaseP);        
                String str2 = new String( str1 + Integer.toString(numPages) );
                str1 = decorationString.substring(positionOfUpperCaseP+2);
                decorationString = str2 + str1;
            }
        }
        return decorationString;
	}

	/**
	 * Format the string of the page matrix, substituting the %r for the current page's row and %c for the column.
	 * @param row
	 * @param col
	 * @return the formated matrix string or an empty string if there is no matrix decoration
	 */
	protected String formatMatrixString( int row, int col )
	{
		String decorationString = new String("");
		// When the type is not DECOR_MATRIX, the result is an empty string.
		if( PrintDecoration.DECOR_MATRIX == mDecorationType )
		{
			String strTemp = new String("");
			decorationString = mStringData;
            // Substitute the current row number
            int positionOfR = decorationString.indexOf( "%r" );        
            if( positionOfR >= 0 )
            {
                String str1 = decorationString.substring(0, positionOfR);        
                String str2 = new String( str1 + Integer.toString(row) );
                // For example, "R%r C%c" with row 2 and column 5 gives "R2 C5"; only the first %r
                // and %c are replaced.
                str1 = decorationString.substring(positionOfR+2);
                decorationString = str2 + str1;
            }
            
            // Substitute the current column number
            int positionOfC = decorationString.indexOf( "%c" );        
            if( positionOfC >= 0 )
            {
                String str1 = decorationString.substring(0, positionOfC);        
                String str2 = new String( str1 + Integer.toString(col) );
                str1 = decorationString.substring(positionOfC+2);
                decorationString = str2 + str1;
            }
        }
        return decorationString;
    }

}

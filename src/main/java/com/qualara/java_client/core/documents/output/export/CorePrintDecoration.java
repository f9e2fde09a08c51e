package com.qualara.java_client.core.documents.output.export;

import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintException;

/**
 * Holds one header or footer item: what kind it is, which of six page positions it uses, its text,
 * font and color; each setter replaces all of these at once.
 */
public class CorePrintDecoration
{
    /** Decoration position is top left */
    public static final int POSITION_TOPLEFT = 1;
    /** Decoration position is top center */
    public static final int POSITION_TOPCENTER = 2;
    /** Decoration position is top right */
    public static final int POSITION_TOPRIGHT = 3;
    /** Decoration position is bottom left */
    public static final int POSITION_BOTTOMLEFT = 4;
    /** Decoration position is bottom center */
    public static final int POSITION_BOTTOMCENTER = 5;
    /** Decoration position is bottom right */
    public static final int POSITION_BOTTOMRIGHT = 6;
    
    /** Decoration is nothing (printed) */
    public static final int DECOR_NONE      = 0;
    /** Decoration is date */
    public static final int DECOR_DATE      = 1;
    /** Decoration is page number */
    public static final int DECOR_PAGENO    = 2;
    /** Decoration is page/column (sheet matrix) */
    public static final int DECOR_MATRIX    = 3;
    /** Decoration is title string */
    public static final int DECOR_TITLE     = 4;
            

    /** The Decoration type */
    private int mDecorationType = DECOR_NONE;
    /** The position of the Decoration */
    private int mDecorationPosition = POSITION_TOPCENTER;
    /** The current string being printed */
    private String mStringData;
    /**  The font */
    private Font mFont = null;
    /**  The text color */
    private Color mTextColor;
    
    
    /**
     * Sets the current Decoration to the Date
     * @param dateFormat  the date format
     * @param decoratePosition the decoration position
     * @param font the font (can be null for default)
     * @param color the text color (can be null for default)
     * @throws PrintException if parameters are inappropriate
     */
    public void setDateTimeDecoration(SimpleDateFormat dateFormat,
        int decoratePosition, Font font, Color color) throws PrintException
    {
        // Positions must lie in 1..6; a null format or an out-of-range position throws before any
        // field changes, so a failed call leaves the old decoration intact.
        if ((dateFormat == null) ||
            (decoratePosition < POSITION_TOPLEFT) ||
            (decoratePosition > POSITION_BOTTOMRIGHT))
        {
            throw new PrintException("setDateTimeDecoration()"); //$NON-NLS-1$
        }
        
        mDecorationType = DECOR_DATE;
        
        // Set the decoration data
        Date date = new Date();
        
        // The date is formatted once, when this is set, so every page shows the same timestamp
        // rather than the time each page prints.
        mStringData = dateFormat.format(date);
        
        // Set the decoration position
        mDecorationPosition = decoratePosition;

        // Set the font
        if (null != font)
            mFont = font;
        else
            mFont = new Font("SansSerif", Font.PLAIN, 10); //$NON-NLS-1$
        
        // Set the color
        if (null != color)
            mTextColor = color;
        else
            mTextColor = Color.black;
    }

    
    /**
     * Sets the current Decoration to page number (can include flow title and a
     * %p and a %P parameter which get replaced with the current page number and
     * the page count at print time.
     * @param decorationText the text to be used (with any optional parameters)
     * @param decoratePosition the decoration position
     * @param font the font (can be null for default)
     * @param color the text color (can be null for default)
     * @throws PrintException if parameters are inappropriate
     */
    public void setPageNumberDecoration(String decorationText,
        int decoratePosition, Font font, Color color)
        throws PrintException
    {
        // Same checks as the date setter; an empty text is accepted and simply prints nothing.
        if ((decorationText == null) ||
            (decoratePosition < POSITION_TOPLEFT) ||
            (decoratePosition > POSITION_BOTTOMRIGHT))
        {
            throw new PrintException("setPageNumberDecoration()"); //$NON-NLS-1$
        }
        
        // The raw text is kept with its placeholders; substitution happens per page in
        // formatPageString.
        mDecorationType = DECOR_PAGENO;
        
        // Save the format
        mStringData = decorationText;
        
        // Set the decoration position
        mDecorationPosition = decoratePosition;

        // Set the font
        if (null != font)
            mFont = font;
        else
            mFont = new Font("SansSerif", Font.PLAIN, 10); //$NON-NLS-1$
        
        // Set the color
        if (null != color)
            mTextColor = color;
        else
            mTextColor = Color.black;
    }
    
    
    /**
     * Sets the current Decoration to matrix ("N of M", out of total rows/columns 
     * (can include flow title and a %r and a %c parameter 
     * which get replaced with the current page/column at print time.
     * @param decorationText the text to be used (with any optional parameters)
     * @param decoratePosition the decoration position
     * @param font the font (can be null for default)
     * @param color the text color (can be null for default)
     * @throws PrintException if parameters are inappropriate
     */
    public void setPageMatrixDecoration(String decorationText,
        int decoratePosition, Font font, Color color)
        throws PrintException
    {
        // Same checks as the other setters; an empty text is accepted.
        if ((decorationText == null) ||
            (decoratePosition < POSITION_TOPLEFT) ||
            (decoratePosition > POSITION_BOTTOMRIGHT))
        {
            throw new PrintException("setPageMatrixDecoration()"); //$NON-NLS-1$
        }
        
        // The text keeps %r and %c unresolved until getDecorationString supplies the page values.
        mDecorationType = DECOR_MATRIX;
        
        // Save the decoration data
        mStringData = decorationText;
        
        // Set the decoration position
        mDecorationPosition = decoratePosition;

        // Set the font
        if (null != font)
            mFont = font;
        else
            mFont = new Font("SansSerif", Font.PLAIN, 10); //$NON-NLS-1$
        
        // Set the color
        if (null != color)
            mTextColor = color;
        else
            mTextColor = Color.black;
    }
    
    
    /**
     * Sets the current Decoration to a string
     * @param text the text to be used
     * @param decoratePosition the decoration position
     * @param font the font (can be null for default)
     * @param color the text color (can be null for default)
     * @throws PrintException if parameters are inappropriate
     */
    public void setStringDecoration(String text,
        int decoratePosition, Font font, Color color)
        throws PrintException
    {
        // Same checks as the other setters; the text is printed exactly as given, with no
        // placeholder substitution.
        if ((text == null) ||
            (decoratePosition < POSITION_TOPLEFT) ||
            (decoratePosition > POSITION_BOTTOMRIGHT))
        {
            throw new PrintException("setStringDecoration()"); //$NON-NLS-1$
        }
        
        mDecorationType = DECOR_TITLE;
        
        // Save the decoration data
        mStringData = text;
        
        // Set the decoration position
        mDecorationPosition = decoratePosition;

        // Set the font
        if (null != font)
            mFont = font;
        else
            mFont = new Font("SansSerif", Font.PLAIN, 10); //$NON-NLS-1$
        
        // Set the color
        if (null != color)
            mTextColor = color;
        else
            mTextColor = Color.black;
    }
    
    
    /**
     * Returns the text to be used for the decoration, taking the current page 
     * number into consideration, if included.
     * @param page the page number to be used
     * @param pageCount the number of pages to be used (if sheet matrix)
     * @return string to be printed
     */
    public String getDecorationString(int page, int pageCount)
    {
        // Stays empty for DECOR_NONE, so an unset decoration yields "" and never null.
        String decorationString = new String(""); //$NON-NLS-1$
        
        switch (mDecorationType)
        {
            case DECOR_PAGENO:
                decorationString = formatPageString(page, pageCount);
                break;
                
            case DECOR_MATRIX:
                // For a matrix the two arguments fill %r and %c, not %p and %P.
                decorationString = formatMatrixString(page, pageCount);
                break;
                
            case DECOR_DATE:
            case DECOR_TITLE:
                decorationString = mStringData;
                break;
                
            default:
                break;
                
        }
        
        return decorationString;
    }
    
    
    /**
     * Returns the decoration type/format
     * @return the decoration type
     */
    public int getDecorationType()
    {
        return mDecorationType;
    }
    
    
    /**
     * Returns the decoration position
     * @return the decoration position
     */
    public int getDecorationPosition()
    {
        return mDecorationPosition;
    }

    
    /**
     * @return height for current font.
     */
    public int getHeight() 
    {
        int height = 0;
        if (mFont != null)
        {
            // Two points of leading on top of the font size, e.g. the default 10-point font gives
            // 12; with no font set yet the height is 0, so an unset decoration adds nothing to
            // header or footer size.
            height = mFont.getSize() + 2; //2 points extra
        }
        return height;
    }
    
    /**
     * @return the font used
     */
    public Font getFont()
    {
        return mFont;
    }

    /**
     * @return the text color used
     */
    public Color getColor()
    {
        return mTextColor;
    }

    /**
     * Formats the string to be displayed with the parameter 
     * embedded.
     * @param page the page number
     * @param pageCount the number of pages
     * @return the formatted string with the page containing the parameter
     */
    protected String formatPageString(int page, int pageCount)
    {
        String formattedString = new String(""); //$NON-NLS-1$
        
        // Returns "" if the type is not page number, so calling this for another type cannot leak
        // raw placeholders.
        if (DECOR_PAGENO == mDecorationType)
        {
            // Get the current decoration string
            String decorationString = mStringData;
            formattedString = decorationString;
            
            // Only the first "%p" is replaced; a second one stays literal.
            int pPlaceholderIndex = decorationString.indexOf("%p");  //$NON-NLS-1$
            
            // if we find it, set the item to that
            if (pPlaceholderIndex >= 0)
            {
                formattedString = decorationString.substring(0, pPlaceholderIndex);
                formattedString = formattedString + Integer.toString(page);
                formattedString = formattedString + 
                    decorationString.substring(pPlaceholderIndex + 2); 
                // The %P search runs on the already-substituted text, so for "Page %p of %P" with
                // page 3 of 10 the result is "Page 3 of 10".
                decorationString = formattedString;
            }
            
            // A page number that itself produced "%P" cannot occur, since digits are inserted, so
            // this search only finds the template's own placeholder.
            int lastPlaceholderIndex = decorationString.indexOf("%P"); //$NON-NLS-1$
            
            // if we find it, set the item to that
            if (lastPlaceholderIndex >= 0)
            {
                formattedString = decorationString.substring(0, lastPlaceholderIndex);
                formattedString = formattedString + Integer.toString(pageCount);
                formattedString = formattedString + 
                    decorationString.substring(lastPlaceholderIndex + 2); 
            }
        }
        
        return formattedString;
    }

    /**
     * Formats the string to be displayed with the placeholders embedded.
     * @param page the page number
     * @param maxPage the max page number
     * @return the formatted string with the page containing the parameter
     */
    protected String formatMatrixString(int page, int maxPage)
    {
        String formattedString = new String(""); //$NON-NLS-1$
        
        // Returns "" unless the type is matrix.
        if (DECOR_MATRIX == mDecorationType)
        {
            // Get the current decoration string
            String decorationString = mStringData;
            formattedString = decorationString;
            
            // Only the first "%r" is replaced, by page.
            int rPlaceholderIndex = decorationString.indexOf("%r");  //$NON-NLS-1$
            
            // if we find it, set the item to that
            if (rPlaceholderIndex >= 0)
            {
                formattedString = decorationString.substring(0, rPlaceholderIndex);
                formattedString = formattedString + Integer.toString(page);
                formattedString = formattedString + 
                    decorationString.substring(rPlaceholderIndex + 2); 
                // The %c search runs on the substituted text, e.g. "%r of %c" with 2 and 4 gives
                // "2 of 4".
                decorationString = formattedString;
            }
            
            int cPlaceholderIndex = decorationString.indexOf("%c"); //$NON-NLS-1$
            
            // if we find it, set the item to that
            if (cPlaceholderIndex >= 0)
            {
                formattedString = decorationString.substring(0, cPlaceholderIndex);
                // %c is filled from maxPage.
                formattedString = formattedString + Integer.toString(maxPage);
                formattedString = formattedString + 
                    decorationString.substring(cPlaceholderIndex + 2); 
            }
        }
        
        return formattedString;
    }

}

package com.qualara.java_client.ui.print;

import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintException;

/**
 * Utility class to hold header/footer
 */
public class PrintDecoration {

    
// Positions.
    public final static int POSITION_TOPLEFT      = 1;
    public final static int POSITION_TOPCENTER    = 2;
    public final static int POSITION_TOPRIGHT     = 3;
    public final static int POSITION_BOTTOMLEFT   = 4;
    public final static int POSITION_BOTTOMCENTER = 5;
    public final static int POSITION_BOTTOMRIGHT  = 6;

// Decoration type.
    public final static int DECOR_NONE            = 0;  //Explicit.
    public final static int DECOR_DATE            = 1;
    public final static int DECOR_PAGENO          = 2;
    public final static int DECOR_MATRIX          = 3;
    public final static int DECOR_TITLE           = 4;

    
    /**
     * Type 0 is DECOR_NONE, so an unset decoration yields an empty string at top centre.
     */
    private int mDecorationType = 0;
    private int mDecorationPosition = POSITION_TOPCENTER;
    private String mStringData;
	private Font mFont = null;
	private Color mTextColor;
	
    /**
     * Constructor.
     */
    public PrintDecoration(){
    }
    
    /**
     * Sets date/time decoration for printing.
     * @param pattern format pattern 
     * @param position one of the Decoration.POSITION_* values
     * @throws PrintException if parameter not legal.
     */    
    public void setDateTimeDecoration(SimpleDateFormat pattern,int position, Font font,Color textColor)throws javax.print.PrintException{
        
        // Positions must be 1 to 6, one of the POSITION_* values; anything else, or a null
        // pattern, throws and leaves the decoration unchanged.
        if (null == pattern || position < 1 || position > 6 ){
            throw new PrintException("setDateTimeDecoration()");
        } else {
            mDecorationType = PrintDecoration.DECOR_DATE;
            // Save the formatted datetime for printing.
            // So that the datetime doesn't change for each page.
            mStringData = pattern.format(new Date());
            mDecorationPosition = position;
            // With no font or colour given, each setter falls back to plain SansSerif 10 in black.
            if(null != font)
            	mFont= font;
            else
            	mFont = new Font("SansSerif",Font.PLAIN, 10);
            if(null!= textColor )
            	mTextColor = textColor;
            else
            	mTextColor = Color.black;
        }
    }

    /**
     * Sets page number decoration for printing.  The string
     * can contain %p and %P which are replaced with the 
     * current and total pages respectively.
     * @param pattern format pattern 
     * @param position location of text (see Devoration.POSITION_*) value
     * @throws javax.print.PrintException if parameters not legal.
     */    
    public void setPageNumberDecoration(String pattern,int position,Font font, Color textColor)throws javax.print.PrintException {
        if (pattern == null || position < 1 || position > 6 ){
            throw new PrintException("setPageNumberDecoration()");
        } else {
            mDecorationType = PrintDecoration.DECOR_PAGENO;
            mStringData = pattern;
            mDecorationPosition = position;
            if(null != font)
            	mFont= font;
            else
            	mFont = new Font("SansSerif",Font.PLAIN, 10);
            if(null!= textColor )
            	mTextColor = textColor;
            else
            	mTextColor = Color.black;
        }
    }
    
    /**
     * Sets page matrix decoration for printing.  The string
     * can contain %r and %c which are replaced with the print 
     * page row and column respectively.
     * @param pattern format pattern for decoration text
     * @param position one of Decoration.POSITION_* values
     * @throws javax.print.PrintException if parameters not legal.
     */    
    public void setPageMatrixDecoration(String pattern,int position,Font font, Color textColor)throws javax.print.PrintException {
        if (pattern == null || position < 1 || position > 6 ){
            throw new PrintException("setPageMatrixDecoration()");
        } else {
            mDecorationType = PrintDecoration.DECOR_MATRIX;
            mStringData = pattern;
            mDecorationPosition = position;
            if(null != font)
            	mFont= font;
            else
            	mFont = new Font("SansSerif",Font.PLAIN, 10);
            if(null!= textColor )
            	mTextColor = textColor;
            else
            	mTextColor = Color.black;
        }
    }
    
    /**
     * Stores the text as a title, printed the same on every page.
     */
    public void setStringDecoration(String str ,int position,Font font, Color textColor ) throws javax.print.PrintException {
        if (null == str || position < 1 || position > 6 ){
            throw new PrintException("setStringDecoration()");
        } else {
            mDecorationType = PrintDecoration.DECOR_TITLE;
            mStringData = str;
            mDecorationPosition = position;
            if(null != font)
            	mFont= font;
            else
            	mFont = new Font("SansSerif",Font.PLAIN, 10);
            if(null!= textColor )
            	mTextColor = textColor;
            else
            	mTextColor = Color.black;
        }
    }
    
    /**
     * Date and title return the stored text, page and matrix types fill in their placeholders, and
     * DECOR_NONE or an unknown type gives an empty string.
     */
    public String getDecorationString(int currentPage,int totalPage){
        
        String result = new String("");

        switch (mDecorationType){
            case DECOR_NONE:
                break;
            case DECOR_DATE:
                result = mStringData;
                break;
            case DECOR_PAGENO:
                result = formatPageString(currentPage,totalPage);
                break;
            case DECOR_MATRIX:
                result = formatMatrixString(currentPage,totalPage);
                break;
            case DECOR_TITLE:
                result = mStringData;
                break;
            default:
                break;
        }
        
        return result;
    }
    
    public int getDecorationType(){
        return mDecorationType;
    }
    
    public int getDecorationPosition(){
        return mDecorationPosition;
    }
    /**
     * Font size plus 2 points, for example 12 for a 10-point font; 0 if no setter has run.
     */
    public int getHeight(){
        int h = 0;
        if(mFont!=null)
         h = mFont.getSize()+2;
        return h;
    }

	public Font getFont() {
		
		return mFont;
	}
	
	public Color getColor() {
		
		return mTextColor;
	}
    
    /**
     * Performs printf style text replacement for %p and %P specifiers
     * in the page number pattern.
     * @param pageNumber
     * @param pageCount
     * @return Page string with formatting completed
     */    
    protected String formatPageString(int pageNumber,int pageCount){
        String result = new String("");
        
        // Only a page number decoration is formatted; any other type gives an empty string.
        if ( DECOR_PAGENO == mDecorationType) {
            String part1,part2,tmp = new String("");
            result = mStringData;
            // Only the first %p is replaced, and the match is case sensitive, so %P is left for
            // the next step. "Page %p of %P" with 3 and 10 gives "Page 3 of 10".
            int i = result.indexOf("%p");
            if ( i >= 0 ) {
                part1 = result.substring(0,i);
                part2 = part1 + Integer.toString(pageNumber);
                result = part2 + result.substring(i+2);
            }
            int j = result.indexOf("%P");
            if ( j >= 0 ) {
                part1 = result.substring(0,j);
                part2 = part1 + Integer.toString(pageCount);
                result = part2 + result.substring(j+2);
            }
            
        }
        
        return result;
    }
    
    /**
     * Performs text replacement for %r and %c specifiers
     * in the page matrix pattern.
     */
    protected String formatMatrixString(int pageNumber,int pageCount){
        String result = new String("");
        
        if ( DECOR_MATRIX == mDecorationType) {
            String part1,part2,tmp = new String("");
            result = mStringData;
            // %r takes pageNumber and %c takes pageCount, first occurrence only: "%r-%c" with 2
            // and 4 gives "2-4".
            int i = result.indexOf("%r");
            if ( i >= 0 ) {
                part1 = result.substring(0,i);
                part2 = part1 + Integer.toString(pageNumber);
                result = part2 + result.substring(i+2);
            }
            int j = result.indexOf("%c");
            if ( j >= 0 ) {
                part1 = result.substring(0,j);
                part2 = part1 + Integer.toString(pageCount);
                result = part2 + result.substring(j+2);
            }
            
        }
        
        return result;
    }
    
}

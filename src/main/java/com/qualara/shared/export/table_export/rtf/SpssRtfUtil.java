package com.qualara.shared.export.table_export.rtf;

import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.io.StringReader;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * This class is generic class which has methods helpful in generating RTF.
 * This also provides static definition of color and other print layout related values. 
 */
public class SpssRtfUtil extends HTMLEditorKit.ParserCallback implements SpssRtfConstants {

    /**
     * The three counters are updated by the parser callbacks below. They are only meaningful after
     * initializeTableData has run.
     */
    private int mRowCount = 0;
    private int mColumnCount = 0;
    private int mMaxColumnCount = 0;

    /* RTF needs both columnof a table and max valumn count of every row. SO to calculate
     * the same using the HTML parser call back for start tag and end tag.
     * */
    public SpssRtfUtil(String tableBody) {
        
        // The counts are final once the constructor returns. Parsing happens here, so the getters
        // need no further call.
        initializeTableData(tableBody);
    }
    /**
     * Overridden method for getting the start tag. It takes the tag name as a parameter and increamnet the the column and row count ina table. 
     * It will be used for getting total number of row and column in a table. 
     */
    public void handleStartTag(HTML.Tag tag, MutableAttributeSet attrSet, int pos) {
        // A TABLE start resets the row and column counts but not mMaxColumnCount. A nested table
        // therefore restarts the counts in the middle of the outer one, while the maximum still
        // spans both.
        if (tag == HTML.Tag.TABLE) {
            this.mRowCount = 0;
            this.mColumnCount = 0;
        }
        if (tag == HTML.Tag.TR) {
            this.mColumnCount = 0;
            this.mRowCount++;
        }
        // TD and TH both count as a column, so header rows are sized like data rows.
        if (tag == HTML.Tag.TD) {
            this.mColumnCount++;
        }
        if (tag == HTML.Tag.TH) {
            this.mColumnCount++;
        }
    }

    /**
     * Overridden method for getting the end tag. It takes the tag name as a parameter and compute the MaxColumn count. 
     */
    public void handleEndTag(HTML.Tag tag, int pos) {
        // The maximum is only taken when a row closes with an end tag. Cells after the last row
        // end, or in a row with no end tag reported, do not raise it.
        if (tag == HTML.Tag.TR) {
            if (this.mMaxColumnCount < this.mColumnCount) {
                this.mMaxColumnCount = this.mColumnCount;
            }
        }
    }
    
    /**
     * This API replaces all "\" characters of table body string with "\\". However if any of the RTF control symbol
     * is contained in this string it does not replace the same.
     * 
     * @param text
     * @return
     */
    public static String handleSpecialChars(String text) {
        String toBeConverted = text;
        boolean isControlSymbolContained;
        
        // This is a plain substring test, so any word starting with one of these, such as "\bold"
        // matching "\b", also counts as a control word. If any one is found, no backslash in the
        // text is doubled, including literal ones.
        isControlSymbolContained = toBeConverted.contains("\\") && 
                ( toBeConverted.contains("\\b") || toBeConverted.contains("\\b0") ||
                  toBeConverted.contains("\\i") || toBeConverted.contains("\\i0") ||
                  toBeConverted.contains("\\strike") || toBeConverted.contains("\\striked0") ||
                  toBeConverted.contains("\\ul") || toBeConverted.contains("\\ul0") ||
                  toBeConverted.contains("\\sub") || toBeConverted.contains("\\super") ||
                  toBeConverted.contains("\\nosupersub") || toBeConverted.contains("\\plain") ||
                  toBeConverted.contains("\\line") );
        
        if (!isControlSymbolContained) {
            // In regex terms "\\\\" matches one backslash and the replacement emits two. For
            // example, "C:\x" becomes "C:\\x", which RTF reads as a literal backslash.
            toBeConverted = toBeConverted.replaceAll("\\\\", "\\\\\\\\");
        }
        return toBeConverted;
    }
    
    /**
     * getter for row count
     * @return rowcount
     */
    public int getRowCount() {
        return this.mRowCount;
    }
    /**
     * getter for column count
     * @return columnCount
     */
    public int getColumnCount() {
        // This is the column count of the last row started, not the widest row. Use
        // getMaxColumnCount for table width.
        return this.mColumnCount;
    }
    /**
     * getter for maximum column count
     * @return maximum column count
     */
    public int getMaxColumnCount() {
        return this.mMaxColumnCount;
    }

    /**
     * Inisialize the row and column count
     * @param tableBody
     */
    public void initializeTableData(String tableBody) {
        try {
            ParserDelegator parser = new ParserDelegator();
            // The final true tells the parser to ignore any charset declared in the markup.
            parser.parse(new StringReader(tableBody), this, true);
        } catch (Exception e) {
            // A parse failure is only traced. The counts then reflect whatever was parsed before
            // the failure, possibly all zeros.
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
        }
    }
    /**
     * Generates the RTF Syntax for font.
     * 
     * @param indx
     * @param fontName
     * @return
     */
    public static String getFontSyntax(int indx, String fontName) {
        String tmpFontSyntax;
        
        // For example, (2, "Arial") gives "\f2\fnil Arial;". The semicolon ends the font-table
        // entry.
        tmpFontSyntax = "\\f" + indx + "\\fnil" + " " + fontName + ";";
       
        return tmpFontSyntax;
    }
    
    /**
     * Generates the RTF Syntax for color table.
     * 
     * @param color
     * @return
     */
    public static String getColorSyntax(Color color) {
               
        // Color components are 0 to 255, which is the range RTF colour-table entries take.
        return getColorSyntax(color.getRed(), color.getGreen(), color.getBlue());
    }
    /**
     * Generate the RTF code for colour table.
     * @param r
     * @param g
     * @param b
     * @return
     */
    public static String getColorSyntax(int r, int g, int b) {
        String tmpFontSyntax;
        // For example, (255, 0, 0) gives "\red255\green0\blue0;". The semicolon ends the entry,
        // and an empty component list would still need it.
        tmpFontSyntax = "\\red" + r + "\\green" + g + "\\blue" + b + ";";
        return tmpFontSyntax;
    }
    
    /**
     * Generates RTF syntax fro patterned foreground color.
     * 
     * @param colorIdx
     * @return
     */
    public static String getForPatternColorSyntax(int colorIdx) {
        String tmpColorSyntax;
        tmpColorSyntax = "\\clcfpat" + colorIdx;
        return tmpColorSyntax;
    }
    
    /**
     * Generates RTF syntax fro patterned background color.
     * 
     * @param colorIdx
     * @return
     */
    public static String getBackPatternColorSyntax(int colorIdx) {
        String tmpColorSyntax;
        tmpColorSyntax = "\\clcbpat" + colorIdx;
        return tmpColorSyntax;
    }
    
    /**
     * Returns RTF Syntax for shading percent specified in argument.
     * 
     * @param percent
     * @return
     */
    public static String getPatternShadingSyntax(int percent) {
        String tmpColorSyntax;
        tmpColorSyntax = "\\clshdng" + percent;
        return tmpColorSyntax;
    }
    
    /**
     * Maps an HTML font size (1 to 7) to an RTF font size; other values give 12.
     * @param size
     * @return
     */
    public static int getRtfFontSize(int size) {
        // Sizes outside 1 to 7, including 0 and negatives, fall through to 12. For example, HTML
        // size 5 maps to 18.
        int newSize = 12;
        switch (size) {
        case 1:
            newSize = 8;
            break;
        case 2:
            newSize = 10;
            break;
        case 3:
            newSize = 12;
            break;
        case 4:
            newSize = 14;
            break;
        case 5:
            newSize = 18;
            break;
        case 6:
            newSize = 24;
            break;
        case 7:
            newSize = 36;
            break;
        default:
            break;
        }
        return newSize;
    }

    /**
     * Replaces HTML formatting tags with the matching RTF control words.
     * @param tmpStr
     * @return
     */
    public static String getRtfDecoratedStr(String tmpStr) {
        String strToConvert = tmpStr;
        // replaceAll treats the arguments as regex and replacement patterns. "\\\\" in the
        // replacement emits a single backslash, and the trailing space ends the control word, so
        // "<b>x</b>" becomes "\b x\b0 ".
        if (strToConvert.contains("<b>")) {
            // Matching is case-sensitive, so "<B>" is left untouched. Only the line breaks below
            // handle both cases.
            strToConvert = strToConvert.replaceAll("<b>", "\\\\" + "b" + " ");
        }
        
        if (strToConvert.contains("</b>")) {
            strToConvert = strToConvert.replaceAll("</b>", "\\\\" + "b0" + " ");
        }
        if (strToConvert.contains("<i>")) {
            strToConvert = strToConvert.replaceAll("<i>", "\\\\" + "i" + " ");
        }
        if (strToConvert.contains("</i>")) {
            strToConvert = strToConvert.replaceAll("</i>", "\\\\" + "i0" + " ");
        }
        if (strToConvert.contains("<u>")) {
            strToConvert = strToConvert.replaceAll("<u>", "\\\\" + "ul" + " ");
        }
        if (strToConvert.contains("</u>")) {
            strToConvert = strToConvert.replaceAll("</u>", "\\\\" + "ul0" + " ");
        }
        if (strToConvert.contains("<strike>")) {
            strToConvert = strToConvert.replaceAll("<strike>", "\\\\" + "strike" + " ");
        }
        if (strToConvert.contains("</strike>")) {
            strToConvert = strToConvert.replaceAll("</strike>", "\\\\" + "strike0" + " ");
        }

        if (strToConvert.contains("<sub>")) {
            strToConvert = strToConvert.replaceAll("<sub>", "\\\\" + "sub" + " ");
        }
        if (strToConvert.contains("</sub>")) {
            // Subscript and superscript both close with \nosupersub, so the two end tags share one
            // control word.
            strToConvert = strToConvert.replaceAll("</sub>", "\\\\" + "nosupersub" + " ");
        }

        if (strToConvert.contains("<sup>")) {
            strToConvert = strToConvert.replaceAll("<sup>", "\\\\" + "super" + " ");
        }
        if (strToConvert.contains("</sup>")) {
            strToConvert = strToConvert.replaceAll("</sup>", "\\\\" + "nosupersub" + " ");
        }

        if (strToConvert.contains("<br>")) {
            strToConvert = strToConvert.replaceAll("<br>", "\\\\" + "line" + " ");
        }
        if (strToConvert.contains("<br />")) {
            strToConvert = strToConvert.replaceAll("<br />", "\\\\" + "line" + " ");
        }
        if (strToConvert.contains("<BR>")) {
            strToConvert = strToConvert.replaceAll("<BR>", "\\\\" + "line" + " ");
        }
        if (strToConvert.contains("<BR />")) {
            strToConvert = strToConvert.replaceAll("<BR />", "\\\\" + "line" + " ");
        }

        // Each cell gets \plain before its end tag, so formatting left open inside a cell does not
        // carry into the next one.
        if (strToConvert.contains("</TD>") == true) {
            strToConvert = strToConvert.replaceAll("</TD>", "\\\\" + "plain" + " " + "</TD>");
        }
        return strToConvert;
    }
    // Generates syntax for Table footer and its form
    /**
     * Generate the RTF Syntax for table footer.
     * @param tblFooterDtls
     * @return
     */
    public static String generateTableFooterSyntax(String tblFooterDtls) {
        String strToReturn = "";
        // The output of these generators is a fragment meant to sit inside an existing RTF group.
        // It opens no braces of its own.
        strToReturn += "\\pard\\clbrdrt\\brdrs\n";

        strToReturn += "\\clcfpat1\\clcbpat0\\clshdng0\n";
        // \fs is in half-points, so 18 gives 9-point text. \cf1 selects colour-table entry 1,
        // which must exist.
        strToReturn += "\\ql\\plain\\f0\\fs18\\cf1 " + tblFooterDtls + "\\par\n";

        return strToReturn;
    }
    /**
     * This method is overloaded by adding fontSize and fontColour index.
     * @param tblFooterDtls
     * @param fontSize
     * @param fontColor
     * @return
     */
    public static String generateTableFooterSyntax(String tblFooterDtls, int fontSize, int fontColor) {
        String strToReturn = "";
        strToReturn += "\\pard\\clbrdrt\\brdrs\n";

        strToReturn += "\\clcfpat1\\clcbpat0\\clshdng0\n";
        // fontSize must already be in half-points. The value from getRtfFontSize is in points and
        // would need doubling.
        strToReturn += "\\ql\\plain\\f0\\fs" + fontSize + "\\cf" + fontColor + " " + tblFooterDtls + "\\par\n";

        return strToReturn;
    }

    // Genrates caption for a table
    /**
     * Generate the RTF Syntax for the table caption.
     * @param tblCaption
     * @return
     */
    public static String generateTableCaptionSyntax(String tblCaption) {
        String strToReturn = "";
                
        strToReturn += "\\clcfpat1\\clcbpat0\\clshdng0\n";
        strToReturn += "\\tqc\n";
        
        // The caption is bold. \plain resets formatting before the two paragraph breaks that
        // separate it from the table.
        strToReturn += "\\ql\\i0\\b\\ul0\\f0\\fs18\\cf1 " + tblCaption + "\\plain\\par\\par\n";

        strToReturn += "\\pard\n";
        return strToReturn;
    }
    /**
     * This method is overloaded by adding indent for almst center indent on the left side.
     * @param tblCaption
     * @param tblCaptionIndentLen
     * @return
     */
    public static String generateTableCaptionSyntax(String tblCaption, int tblCaptionIndentLen) {
    	String strToReturn = "";
       strToReturn += "\\clcfpat1\\clcbpat0\\clshdng0\n";
       strToReturn += "\\tqc\n";
       
       // \li takes twips, so tblCaptionIndentLen must be given in twips. The space after the
       // number ends the control word before the caption text.
       strToReturn += "\\ql\\i0\\b\\ul0\\f0\\fs18\\cf0 \\li"+tblCaptionIndentLen+" " +
       				tblCaption + "\\plain\\par\\par\n";

       strToReturn += "\\pard\n";
       return strToReturn;
                
   	}
    
    /**
     * This method overloades with three argument and generates the table caption according to the passed arguments.
     * @param tblCaption
     * @param tblCaptionFont
     * @param tblCaptionFontSize
     * @return
     */
    public static String generateTableCaptionSyntax(String tblCaption, int tblCaptionFont, int tblCaptionFontSize) {
        String strToReturn = "";
        strToReturn += "\\par";

        strToReturn += "\\clcfpat1\\clcbpat0\\clshdng0\n";
        strToReturn += "\\tqc\n";
        // The same index is used for both the font (\f) and the colour (\cf), so the colour table
        // needs an entry at that font index.
        strToReturn += "\\ql\\i0\\b\\ul0\\f" + tblCaptionFont + "\\fs" + tblCaptionFontSize + "\\cf" + tblCaptionFont
                + " \t" + tblCaption + "\\plain\\par\\par\n";
        strToReturn += "\\pard\n";
        return strToReturn;

    }
    /**
     * Gets the paragraph alignment  Rtf Syntax.
     * @param paraAlignment
     * @return
     */
    public static String getParaAlignment(String paraAlignment) {
        // A null alignment is treated as left.
        if (paraAlignment == null || paraAlignment.equalsIgnoreCase("left")) {
            return "\\ql ";
        } else if (paraAlignment.equalsIgnoreCase("right")) {
            return "\\qr ";
        } else if (paraAlignment.equalsIgnoreCase("center")) {
            return "\\qc ";
        } else {
            return "\\ql";
        }

    }
    /**
     * Gets the intial font Syntax.
     * This is the default font for the RTF document, at font index 0.
     * @return
     */
    public static String getInitialFontSyntax(){
    	// Index 0 is the font that the footer and two of the caption generators select with \f0.
    	return SpssRtfUtil.getFontSyntax(0, "Monospaced");
    }

}

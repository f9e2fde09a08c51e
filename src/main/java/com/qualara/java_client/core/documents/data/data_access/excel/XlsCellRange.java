/*
 * Holds a rectangular spreadsheet range as zero-based column and row bounds and converts it to and
 * from letter-number text such as "B2:D5". ExcelCellRngToCellRect fills the bounds from text
 * through a small state machine and then checks them with isNormalized, while toString rebuilds
 * the text with excelColumnIndexToStr. isSubset compares two normalized ranges, and Serialize
 * moves the four bounds through a data stream in the fixed order left, top, right, bottom.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Locale;

// Excel cell range with zero-based column and row bounds.
public class XlsCellRange {
    /**
     * Columns and rows are both zero-based, so left 0 and top 0 are cell A1, which is also the
     * default. No setter checks range or order.
     */
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    public XlsCellRange() {
        this(0, 0, 0, 0);
    }

    public XlsCellRange(int left, int top, int right, int bottom) {
        setLeft(left);
        setTop(top);
        setRight(right);
        setBottom(bottom);
    }

    // return excel column name (A, B, ..., AA, ...) from zero based index 
    public static String excelColumnIndexToStr(int colIdx) {
        long i0, i1, i2, i3, i4;
        String colName = "";
        
        // Assume 5 digits 26^0 to 26^4
        i0 = (colIdx % (26 * 26 * 26 * 26)) % 26;
        // Names use bijective base 26: places above the last hold 1 to 26, so a zero remainder
        // there stands for Z. For 701, i0 is 25 and i1 is 676/26 % 26 = 0, which becomes 26,
        // giving "ZZ".
        i1 = ((colIdx - i0) / 26) % 26;
        i1 = (0 == i1) ? 26 : i1;
        i2 = (colIdx - i0 - ((i1) * 26)) / (26 * 26) % 26;
        i2 = (0 == i2) ? 26 : i2;
        i3 = (colIdx - i0 - ((i1) * 26) - ((i2) * 26 * 26)) / 
          (26 * 26 * 26) % 26;
        i3 = (0 == i3) ? 26 : i3;
        i4 = (colIdx - i0 - ((i1) * 26) - ((i2) * 26 * 26) - ((i3) * 26 * 26 * 26)) / 
          (26 * 26 * 26 * 26) % 26;
        i4 = (0 == i4) ? 26 : i4;
        
        // Number of letters needed for the column name
        int depth = (colIdx < 26) ? 1
                : (colIdx < 702) ? 2
                : (colIdx < 18278) ? 3
                : (colIdx < 475254) ? 4
                : 5;
        // The thresholds 26, 702, 18278 and 475254 count the indexes that fit in one to four
        // letters. Only the lowest depth places are printed, so unused higher places never appear.
        // For 27, depth is 2, i1 = 1 gives A and i0 = 1 gives B, so the name is "AB".
        if (depth > 4) {
            colName = String.format("%c%c%c%c%c",(int) (i4 + 'A' - 1),(int) (i3 + 'A' - 1),(int) (i2 + 'A' - 1),(int) (i1 + 'A' - 1),(int) (i0 + 'A'));
        } else if (depth > 3) {
            colName = String.format("%c%c%c%c",(int) (i3 + 'A' - 1),(int) (i2 + 'A' - 1),(int) (i1 + 'A' - 1),(int) (i0 + 'A'));
        } else if (depth > 2) {
            colName = String.format("%c%c%c",(int) (i2 + 'A' - 1),(int) (i1 + 'A' - 1),(int) (i0 + 'A'));
        } else if (depth > 1) {
            colName = String.format("%c%c",(int) (i1 + 'A' - 1),(int) (i0 + 'A'));
        } else {
            colName = String.format(Locale.US, "%c",(int) (i0 + 'A'));
        }
        return colName;
    }
    
    @Override
    public String toString() {
        // Rows are shown one-based, so left 0, top 0, right 2, bottom 9 gives "A1:C10".
        String thisExcelCellRange =
            String.format("%s%d:%s%d",excelColumnIndexToStr(mLeft),(mTop + 1),
            excelColumnIndexToStr(mRight), (mBottom + 1));
        return thisExcelCellRange;
    }

    public int getLeft() {
        return mLeft;
    }

    public void setLeft(int left) {
        mLeft = left;
    }

    public int getTop() {
        return mTop;
    }

    public void setTop(int top) {
        mTop = top;
    }

    public int getRight() {
        return mRight;
    }

    public void setRight(int right) {
        mRight = right;
    }

    public int getBottom() {
        return mBottom;
    }

    public void setBottom(int bottom) {
        mBottom = bottom;
    }

    // Returns TRUE if Left, Top are at least 0, and 
    // Right, Bottom are greater or equal than, respectively, Left and Top.
    public boolean isNormalized() {
        // Because left must lie between 0 and right, right is also at least 0, and the same holds
        // for top and bottom.
        if (!((mLeft >= 0) && (mLeft <= mRight))) {
            return false;
        }

        if (mTop >= 0 && mTop <= mBottom) {
            return (true);
        }

        return false;
    }

    // This function will parse an Excel cell range into its components
    // A range is in the form of:
    //		"<colStart><rowStart>:<colEnd><rowEnd>"
    enum ParseState {
        /**
         * The states follow the order of the text: start letters, start digits, colon, end
         * letters, end digits.
         */
        STATE_STARTCOL,
        STATE_STARTROW,
        STATE_SEPARATOR,
        STATE_ENDCOL,
        STATE_ENDROW;
    }
    
    public boolean ExcelCellRngToCellRect(String cellRange) {
        int i;
        ParseState state = ParseState.STATE_STARTCOL;

        // Text without a colon is rejected before any field changes.
        if (cellRange.indexOf((":")) == -1) {
                return (false);
        }

        String tmpStr = "";
        String startLetters = "";
        String endLetters = "";

        char [] cellChars = new char[cellRange.length()];
        cellRange.getChars(0, cellRange.length(), cellChars, 0);

        // Each branch consumes a whole run of letters or digits and moves i to its last character.
        // Anything other than letters, digits and one colon in its place, such as a space or '$',
        // returns false.
        for (i = 0; i < cellChars.length; i++) {
            char inchar = cellChars[i];
            if (isValidAlphaChar(inchar)) {
                if (ParseState.STATE_STARTCOL == state) {
                    int j = i;
                    while ((j < cellChars.length) && (isValidAlphaChar(cellChars[j]))) {
                        startLetters += Character.toUpperCase(cellChars[j++]);
                    }
                    if (j > i) {
                        i = j - 1;
                    }
                    state = ParseState.STATE_STARTROW;
                } else if (ParseState.STATE_ENDCOL == state) {
                    int j = i;
                    while ((j < cellChars.length) && (isValidAlphaChar(cellChars[j]))) {
                        endLetters += Character.toUpperCase(cellChars[j++]);
                    }
                    if (j > i) {
                        i = j - 1;
                    }
                    state = ParseState.STATE_ENDROW;
                } else {
                    return (false);
                }
            } else if (Character.isDigit(inchar)) {
                tmpStr = "";
                int j = i;
                while ((j < cellChars.length) && (Character.isDigit(cellChars[j]))) {
                    tmpStr += cellChars[j++];
                }
                if (j > i) {
                    i = j - 1;
                }
                // Top and bottom are written as soon as their digits are read, so a later failure
                // leaves them changed. If the end digits are absent, bottom keeps its earlier
                // value. A digit run too large for int makes Integer.valueOf throw
                // NumberFormatException.
                if (ParseState.STATE_STARTROW == state) {
                    state = ParseState.STATE_SEPARATOR;
                    setTop(Integer.valueOf(tmpStr) - 1);
                } else if (ParseState.STATE_ENDROW == state) {
                    setBottom(Integer.valueOf(tmpStr) - 1);
                } else {
                    return (false);
                }
            } else if (inchar == ':') {
                if (ParseState.STATE_SEPARATOR == state) {
                    state = ParseState.STATE_ENDCOL;
                } else {
                    return (false);
                }
            } else {
                return (false);
            }
        }
        if ((startLetters.length() == 0) || (endLetters.length() == 0)) {
            return (false);
        }
        // Convert the column letters to zero based column indexes
        int j, mulLeft = 26, mulRight = 26;
        // The letters are already upper-cased. The last letter adds letter - 'A' and each earlier
        // letter adds (letter - 'A' + 1) times the next power of 26, matching
        // excelColumnIndexToStr, so "AB" gives 1 + 1 * 26 = 27.
        j = startLetters.charAt(startLetters.length() - 1) - 'A';
        for (i = startLetters.length() - 2; i >= 0; i--) {
            j += ((startLetters.charAt(i) - 'A' + 1) * mulLeft);
            mulLeft *= 26;
        }
        setLeft(j);
        j = endLetters.charAt(endLetters.length() - 1) - 'A';
        for (i = endLetters.length() - 2; i >= 0; i--) {
            j += ((endLetters.charAt(i) - 'A' + 1) * mulRight);
            mulRight *= 26;
        }
        setRight(j);

        // Row 0 in the text gives -1, and "D5:B2" has left above right, so both fail here. "B2:D5"
        // passes with left 1, top 1, right 3, bottom 4.
        if (!isNormalized()) {
            return (false);
        }
        return (true);
    }

    // return TRUE if this range is contained in srcRect.
    public boolean isSubset(XlsCellRange srcRect) {
        // Since this range is normalized, checking its left against both edges of srcRect and its
        // right against the right edge is enough for columns, and the same holds for rows, so
        // B2:C3 lies within A1:D5.
        if (!(srcRect.isNormalized() && this.isNormalized())) {
            return (false);
        }
        if ((mLeft < srcRect.getLeft()) || (mLeft > srcRect.getRight())) {
            return (false);
        }
        if (mRight > srcRect.getRight()) {
            return (false);
        }
        if ((mTop < srcRect.getTop()) || (mTop > srcRect.getBottom())) {
            return (false);
        }
        if (mBottom > srcRect.getBottom()) {
            return (false);
        }
        return (true);
    }


    // return TRUE if char for cell reference letters "[A-Z|a-z]"
    // return FALSE if anything else.
    private boolean isValidAlphaChar(char ch) {
        if (((ch >= 'A') && (ch <= 'Z')) || ((ch >= 'a') && (ch <= 'z'))) {
            return (true);
        }
        return (false);
    }

    // Get/Set from/to packaged data stream using 
    // IDataStream, depending on the stream direction.
    public void Serialize(IDataStream ar) {
        // Reading and writing use the same field order, so changing one side breaks the other. A
        // stream of neither type is left untouched.
        if (ar instanceof InputDataStream) {
            InputDataStream dataStream = (InputDataStream) ar;
            setLeft(dataStream.retrieveInt());
            setTop(dataStream.retrieveInt());
            setRight(dataStream.retrieveInt());
            setBottom(dataStream.retrieveInt());
        }
        else if (ar instanceof OutputDataStream) {
            OutputDataStream dataStream = (OutputDataStream) ar;
            dataStream.process(getLeft());
            dataStream.process(getTop());
            dataStream.process(getRight());
            dataStream.process(getBottom());
        }
    }

    public void reset() {
        // Zero bounds give the normalized single cell A1:A1.
        setLeft(0);
        setTop(0);
        setRight(0);
        setBottom(0);
    }
}

/*
 * Prints the text of a syntax frame as plain lines, page by page. printInit must run first: it
 * picks the text (the selection, the whole pane, or the frame's full syntax), loads the syntax
 * font from user preferences and calls wrapSyntax, which splits the text at newlines and then cuts
 * each line into pieces that fit the imageable width. print then draws those pieces a page at a
 * time, using mLineNo as the list of starting line indices per page; each full page appends the
 * start of the next, so pages become known only as earlier ones are printed.
 */
package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.shared.core_tools.utils.FontUtil;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.prefs.Preferences;

/**
 * This class provides support for printing a SyntaxFrame
 *
 */
public class SyntaxViewPrintable extends SpssPrintable {
    private String mSyntaxString;
    private SyntaxFrame mSyntaxFrame;
    /**
     * Wrapped lines in print order; each entry fits the imageable width unless a single character
     * alone is wider.
     */
    private ArrayList<String> mSingleLineContents;
    private PageFormat mFormat;

    /**
     * Last page index that already recorded its successor in mLineNo; -1 means none, and reset
     * restores that value.
     */
    private int mPageNo = -1;
    private Font mFont;
    /**
     * Start index into mSingleLineContents for each page found so far; entry 0 is page 0.
     */
    private ArrayList<Integer> mLineNo;

    /**
     * Constructor
     *
     * @param aFrame the object that wraps the data being printed.
     */
    public SyntaxViewPrintable(SyntaxFrame aFrame, PrintOptions prefs) {
        super(prefs);

        mSyntaxFrame = aFrame;
        mFormat = prefs.getPageFormat();
        // A page format stored in the options is reused, otherwise a new one is created; either
        // way it is written back so later prints share it.
        if (mFormat == null) {
            mFormat = createPageFormat();

        }
        prefs.setPageFormat(mFormat);
    }


    public void printInit() {
        if (mPrintSelection) {
            mSyntaxString = mSyntaxFrame.getSyntaxView().getSelectedText();
        } else {
            mSyntaxString = mSyntaxFrame.getSyntaxView().getSyntaxMasterPanel().getSyntaxTextPane().getText();
        }

        // An empty selection or empty pane falls back to the frame's complete syntax.
        if (mSyntaxString.equals("")) {
            mSyntaxString = mSyntaxFrame.getSyntax(SyntaxFrame.SyntaxSegment.ALL);
        }
        mSingleLineContents = new ArrayList<String>();
        mLineNo = new ArrayList<Integer>();
        // Page 0 always starts at the first wrapped line.
        mLineNo.add(0);
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/syntax");
        String fontFamily = prefs.get("font_family", PrefDefaults.DEF_SYNTAX_FONT_FAMILY);
        int fontStyle = prefs.getInt("font_style", Font.PLAIN);
        int fontSize = prefs.getInt("font_size", PrefDefaults.DEF_SYNTAX_FONT_SIZE);
        mFont = FontUtil.makeFont(fontFamily, fontStyle, fontSize);

        // The frame's graphics serve only to get font metrics while wrapping and are disposed
        // right after.
        Graphics2D g2d = (Graphics2D) mSyntaxFrame.getGraphics();
        g2d.setFont(mFont);
        wrapSyntax(g2d);
        g2d.dispose();
    }


    public void wrapSyntax(Graphics2D graphics) {
        mSingleLineContents.clear();
        String tempContent = mSyntaxString;
        String contentSingleLine;
        int startIndex = 0;
        boolean flag = false;

        do {
            /**
             * If the syntax text does not have any enter
             * the whole text should be printed
             */
            int endIndex = mSyntaxString.indexOf("\n", startIndex);
            // No further newline: the rest of the text is the last line, so the outer loop ends
            // after it; a trailing newline therefore yields one final empty line.
            if (endIndex == -1) {
                contentSingleLine = mSyntaxString.substring(startIndex);
                flag = true;
            } else {
                contentSingleLine = mSyntaxString.substring(startIndex, endIndex);
            }
            startIndex = endIndex + 1;

            /**
             * If the length of the one line text is wider than the width
             * of paper, a small block will be cut from the long text line
             */
            do {
                // Peels off the longest prefix that fits, then repeats on the remainder until a
                // piece equals everything that is left.
                String justifiedContent = this.getWordsJustifiedInLine(graphics, contentSingleLine);
                mSingleLineContents.add(justifiedContent);
                if (contentSingleLine.equals(justifiedContent)) {
                    break;
                } else {
                    contentSingleLine = contentSingleLine.substring(justifiedContent.length());
                }
            } while (true);

            if (flag) {
                break;
            }
        } while (true);

    }


    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
        getPrintOPtions().getPageFormat();
        Graphics2D g2d = (Graphics2D) graphics;
        g2d.scale(mZoomFactor, mZoomFactor);
        g2d.setFont(mFont);
        FontMetrics fm = g2d.getFontMetrics(g2d.getFont());
        int lineHeight = fm.getHeight();
        float xPos = (float) mFormat.getImageableX();
        // yPos is a baseline, so the first line sits one line height below the imageable top.
        float yPos = (float) mFormat.getImageableY() + lineHeight;

        if (pageIndex < mLineNo.size()) {
            int lineNo = mLineNo.get(pageIndex);
            int lineCount = 0;
            while (lineNo < mSingleLineContents.size()) {
                // A line is drawn only while the lines so far plus this one stay under the
                // imageable height; with height 100 and line height 12, eight lines fit (96) and
                // the ninth (108) starts the next page.
                if (lineCount * lineHeight + lineHeight < mFormat.getImageableHeight()) {
                    String tempString = mSingleLineContents.get(lineNo);
                    g2d.drawString(tempString, xPos, yPos);
                    yPos += lineHeight;
                    lineNo++;
                    lineCount++;
                } else {
                    // These guards keep repeated calls for the same page from adding its successor
                    // twice; only the last known page may append a new start index.
                    if (mPageNo != pageIndex) {
                        mPageNo = pageIndex;
                        if (mLineNo.size() - 1 <= pageIndex) {
                            mNumberOfPages++;
                            mLineNo.add(lineNo);
                        }
                    }
                    /**
                     * Break after the while loop to print the next page.
                     */
                    break;
                }
            }
            return (Printable.PAGE_EXISTS);
        } else {
            return (Printable.NO_SUCH_PAGE);
        }
    }

    public void reset() {
        mPageNo = -1;
    }


    /**
     * @see SpssPrintable#hasAnySelected()
     */
    @Override
    public boolean hasAnySelected() {
        return mSyntaxFrame.getSyntaxView().isAnySelected();
    }

    /**
     * This algorithm selects parts of a line that form a white-space separated
     * string that fits within the imageable width of the page.
     *
     * @param graphics    a Graphics2D object
     * @param contentLine a string that NEEDS to be parsed
     * @return String
     */
    private String getWordsJustifiedInLine(Graphics2D graphics, String contentLine) {
        char[] contentChars = contentLine.toCharArray();
        StringBuffer contentBuffer = new StringBuffer();
        int position = 0;
        graphics.setFont(mFont);
        FontMetrics fontMetrics = graphics.getFontMetrics(graphics.getFont());


        while (position < contentChars.length) {
            contentBuffer.append(contentChars[position]);
            if (this.isValidWidth(fontMetrics, contentBuffer.toString())) {
                position++;
            } else {
                // Overflow on a space: the space is dropped, so the remainder passed back to
                // wrapSyntax begins with it.
                if (contentBuffer.charAt(position) == ' ') {
                    contentBuffer.deleteCharAt(position);
                } else if (contentBuffer.indexOf(" ") > 0) {
                    for (int i = position; contentBuffer.charAt(i) != ' '; i--) {
                        contentBuffer.deleteCharAt(i);
                    }
                } else if (position > 0) {
                    contentBuffer.deleteCharAt(position);
                }
                break;
            }

        }
        return contentBuffer.toString();
    }

    /**
     * check if the width of the content string fits within the width of paper
     *
     * @param contentLine a one line string
     * @return boolean
     */
    private boolean isValidWidth(FontMetrics fontMetrics, String contentLine) {
        boolean isValid = false;
        int width = fontMetrics.stringWidth(contentLine);
        if (width <= mFormat.getImageableWidth()) {
            isValid = true;
        } else {
            isValid = false;
        }
        return isValid;
    }
}

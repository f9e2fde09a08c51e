package com.qualara.shared.export.table_export;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Table output manager, used to get page size and render pages of a table.
 */
public class LightTableOutputManager {
    private LightPivotTable mLightTable;
    private SimpleRenderer mRenderer;
    private PageFormat mPageFormat;
    private PageFormat mFirstPageFormat;
    //whether the data rows start on the first page
    private boolean mPrintOnFirstPage;
    private int[] mHorzPageSize;
    private int[] mVertPageSize;
    private int[] mColumnHeaderStartXs;
    private int[] mRowHeaderStartYs;
    private int[] mColumnHeaderWidths;
    private int[] mRowHeaderHeights;

    /*
     * Array of column header starting column index of each page, and its length equal to the
     * page of columns.
     */
    private int[] mColumnHeaderDimStarts;

    /*
     * Array of row header starting row index of each page, and its length equal to the
     * page of rows.
     */
    private int[] mRowHeaderDimStarts;

    /*
     * Array of column header indexes span (number of column on the same page) of each page, and its length equal to the
     * page of columns.
     */
    private int[] mColumnHeaderDimCounts;

    /*
     * Array of row header indexes span (number of rows on the same page) of each page, and its length equal to the
     * page of rows.
     */
    private int[] mRowHeaderDimCounts;

    //support shirnk horizontally or vertically or both
    private boolean mFitHorizontally = false;
    private boolean mFitVertically = false;

    // widow/orphan limit (default is 1)
    private int mWidowOrphans = 1;

    // Continuation text
    private String mContinueTextTop = null;
    private String mContinueTextBottom = null;

    // Print scale used for shrink to fit.
    private double mPrintScale = 1.0;

    // Height of each line in the continue text string
    private int mContinueTextHeight = 22;

    /**
     * Scale applied to the measuring graphics before the title font context is taken.
     */
    private double mZoomFactor = 0.75;

    /**
     * -1 until the table has been measured.
     */
    private int mCapFootIndex = -1;

    private Set<Integer> mBreakHereRowIndexSet = new HashSet<>();
    private Set<Integer> mBreakHereColumnIndexSet = new HashSet<>();
    private Map<Integer, Integer> mKeepTogetherRowMap = new HashMap<>();
    private Map<Integer, Integer> mKeepTogetherColumnMap = new HashMap<>();

    /**
     * Obtains copyright informaion.
     *
     * @return Returns the copyright string.
     */
    static String copyright() {
        return "\n\n" + "(C) Copyright Example Software Ltd. 1989, 2011." + "\n\n";
    }

    /**
     * Constructor.
     *
     * @param lightPivotTable Light pivot table
     * @param renderer        Renderer object
     * @param pageFormat      Page format used to do measurement
     * @param firstpageFormat Page format used to do measurement
     */
    public LightTableOutputManager(LightPivotTable lightPivotTable, SimpleRenderer renderer, PageFormat pageFormat, PageFormat firstpageFormat) {
        mLightTable = lightPivotTable;
        mRenderer = renderer;
        mPageFormat = pageFormat;
        mFirstPageFormat = firstpageFormat;
    }

    /**
     * Get page size of the table contained in this output manager.
     *
     * @return Returns the size of the table in pages. A height of 3, for instance, means that you
     * can call render with y-cell index 0 to 2 to get the pages.
     */
    public Dimension getSizeInPages() {
        if (mFitHorizontally && mFitVertically) {
            calculateSizeInPagesFitBoth();
        } else if (mFitHorizontally) {
            calculateSizeInPagesFitHorizontally();
        } else if (mFitVertically) {
            calculateSizeInPagesFitVertically();
        } else {
            calculateSizeInPagesNoFit();
        }
        // The page counts are the lengths of the arrays just rebuilt, so this must run before
        // getPageSize, render or any getter.
        return new Dimension(mHorzPageSize.length, mVertPageSize.length);
    }

    /**
     * Returns the size of a page.
     *
     * @param pageIndex Page location, in the x,y coordinates of a larger model that contains all
     *                  the pages. Obtained using getSizeInPages.
     * @return Returns width and height of page.
     */
    public Dimension getPageSize(Dimension pageIndex) {
        // An index outside the measured grid gives null.
        if (pageIndex.width >= mHorzPageSize.length || pageIndex.height >= mVertPageSize.length) {
            return null;
        }
        //when pageindex > hard page break
        if (pageIndex.height >= mCapFootIndex && pageIndex.width != mHorzPageSize.length - 1) {
            // Caption and footnote pages exist only in the last column of pages. Other columns at
            // those heights have no page.
            return null;
        }
        // Sizes are stored unscaled and scaled here, truncating to whole units.
        return new Dimension((int) (mHorzPageSize[pageIndex.width] * mPrintScale),
                (int) (mVertPageSize[pageIndex.height] * mPrintScale));
    }

    /**
     * Render the page specified by pageIndex on the Graphics2D g.
     *
     * @param g         Graphics to render page onto
     * @param pageIndex Index of page. Page at pageIndex=(2,3) is found three pages right and four
     *                  pages down from the upper left corner. Obtained from getSizeInPages.
     */
    public void render(Graphics2D g, Dimension pageIndex) {
        if (mFitHorizontally && mFitVertically) {
            // With both fits set, the whole table is drawn once at the print scale, and pageIndex
            // is ignored.
            AffineTransform originalTransform = g.getTransform();
            g.scale(mPrintScale, mPrintScale);
            Dimension tableSize = mLightTable.getTableSize();
            Rectangle drawRect = new Rectangle(0, 0, tableSize.width, tableSize.height);
            mRenderer.render(g, drawRect);
            g.setTransform(originalTransform);
        } else if (mFitHorizontally || mFitVertically) {
            AffineTransform originalTransform = g.getTransform();
            g.scale(mPrintScale, mPrintScale);
            if (mFitHorizontally) {
                doRender(g, pageIndex, true);
            } else {
                doRender(g, pageIndex, false);
            }
            // The caller's transform is restored, so the scale does not leak.
            g.setTransform(originalTransform);
        } else {
            doRender(g, pageIndex, false);
        }
    }

    /**
     * Set user want it to be shrink to fit.
     *
     * @param fitHorizontally Set true to fit horizontally.
     * @param fitVertically   Set true to fit vertically.
     */
    public void setShrinkToFit(boolean fitHorizontally, boolean fitVertically) {
        mFitHorizontally = fitHorizontally;
        mFitVertically = fitVertically;
    }

    /**
     * Set widow/orphan limit, used to set if there is a widow/orphan problem when there
     * is a row break.
     *
     * @param widowOrphans The limit of row number.
     */
    public void setWidowOrphanLimit(int widowOrphans) {
        mWidowOrphans = widowOrphans;
    }

    /**
     * Set table continuation text.
     *
     * @param topContinuation    Continuation text that will appear at the top of pages
     *                           that aren't the first page.
     * @param bottomContinuation Continuation text that will appear at the bottom of pages
     *                           that aren't the last page.
     */
    public void setContinuationText(String topContinuation, String bottomContinuation) {
        mContinueTextTop = topContinuation;
        mContinueTextBottom = bottomContinuation;
    }

    /**
     * Might need to call this latter on, when changing layer.
     */
    public void setLayerChanged() {
        // The renderer has to be reset after a layer change, because measured layout depends on
        // the layer.
        mRenderer.reset();
    }

    /**
     * Returns the conlained light table.
     * @return light pivot table.
     */
    public LightPivotTable getLightPivotTable() {
        return mLightTable;
    }

    /**
     * Set zoom factor, used when measuring the table.
     *
     * @param zoomFactor the zoom factor when measuring.
     */
    public void setZoomFactor(double zoomFactor) {
        mZoomFactor = zoomFactor;
    }

    /**
     * Returns the starting part of partitioned column headers,
     * see getSizeInPages for more information.
     */
    public int[] getColumnHeaderStartXs() {
        return mColumnHeaderStartXs;
    }

    /**
     * Returns the width of the partitioned column headers,
     * see getSizeInPages for more information.
     */
    public int[] getColumnHeaderWidths() {
        return mColumnHeaderWidths;
    }

    /**
     * Get column header start column index of each page, for example if user moves
     * column 1 & 2 to one page, and column 3, 4 & 5 to a second page, then the return
     * value should be: {0, 2}.
     *
     * @return the start column index of each page, the length of array should equal
     * to the values of page dimension.
     */
    public int[] getColumnHeaderDimStarts() {
        return mColumnHeaderDimStarts;
    }


    /**
     * Get row header start row index of each page, for example: {0, 2} represent for page counts 2, 
     * the row header on the first page should start from row index 0 and second page should start 
     * from row index 2.
     *
     * @return the start row index of each page, the length of array should equal
     * to the values of page dimension.
     */
    public int[] getRowHeaderDimStarts() {
        return mRowHeaderDimStarts;
    }

    /**
     * Get column header indexes span in each page, for example if user moves
     * column 1 & 2 to one page, and column 3, 4 & 5 to a second page, then the return
     * value should be: {2, 3}.
     *
     * @return the column count of each page, the length of array should equal
     * to the values of page dimension.
     */
    public int[] getColumnHeaderDimCounts() {
        return mColumnHeaderDimCounts;
    }

    /**
     * Get rows header indexes span in each page, for example: {3, 2} represent for page counts 2, 
     * the row header on the first page should include 3 rows (row 0 to row 2) and second page 
     * should include 2 rows (row 3 to row 4).
     *
     * @return the indexes of rows each page spanned, the length of array should equal
     * to the values of page dimension.
     */
    public int[] getRowHeaderDimCounts() {
        return mRowHeaderDimCounts;
    }

    /**
     * returns the caption footnote page index, considered as hard page break. If the table
     * has not been measured yet, -1 will be returned here.
     *
     * @return -1 if the table has not been measured otherwise returns the page break index.
     */
    public int getCaptionFootnotePageIndex() {
        return mCapFootIndex;
    }

    /**
     * Get columns for specified page index, use this after getSizeInPages
     * is called, the return values of this method do not guarantee to
     * match the page size.
     *
     * @param pageIndex the page index of which user want to get column dimension from.
     * @return return an array of columns of the specified page index.
     */
    public int[] getColumnsForPage(int pageIndex) {
        Dimension cernerCellDim = mLightTable.getCornerCellDimensions();
        int[] colWidths = mLightTable.getTableMeasurer().getColumnWidths();
        // The result holds the corner (row header) column widths followed by this page's data
        // columns. The corner widths are repeated on every page.
        int[] widths = new int[cernerCellDim.width + mColumnHeaderDimCounts[pageIndex]];
        for (int i = 0; i < cernerCellDim.width; i++) {
            widths[i] = colWidths[i];
        }
        for (int i = mColumnHeaderDimStarts[pageIndex], k = cernerCellDim.width;
             i < mColumnHeaderDimStarts[pageIndex] + mColumnHeaderDimCounts[pageIndex]; i++, k++) {
            widths[k] = colWidths[i];
        }
        return widths;
    }

    /**
     * Set page break for rows and columns, also pass the keep together row and column information.
     *
     * @param rowBreakSet          Row break set
     * @param columnBreakSet       Column break set
     * @param keepTogetherRowMap   Keep together row information map, value is number of rows need to keep together.
     * @param keepTogetherColumMap Keep together column information map, value is number of columns need to keep together.
     */
    public void setPageBreak(Set<Integer> rowBreakSet, Set<Integer> columnBreakSet, Map<Integer, Integer> keepTogetherRowMap, Map<Integer, Integer> keepTogetherColumMap) {
        // Any of these may be null. The pagination code checks the break sets for null before use.
        mBreakHereRowIndexSet = rowBreakSet;
        mBreakHereColumnIndexSet = columnBreakSet;
        mKeepTogetherRowMap = keepTogetherRowMap;
        mKeepTogetherColumnMap = keepTogetherColumMap;
    }


    /**
     * Resize a text rectangle so that the wrapped text fits within the page width.
     */
    public static Rectangle resizeTextRectangle(FontRenderContext context, Rectangle textRect, String text, Font font, LightPivotTable lightPivotTable, double pageWidth, int rowAreaType, CellData cellData) {
        // Empty text, or a rectangle with no size, is returned as it is.
        if (text == null || text.length() == 0 || (textRect.width == 0 && textRect.height == 0)) {
            return textRect;
        }

        Insets textCellInsets = lightPivotTable.getCellInsets(rowAreaType, cellData);
        // Text wraps to the narrower of the page and the cell, minus the horizontal insets.
        // Example: page 500, cell 600, insets 4 and 4 give 492.
        double textWidth = Math.min(pageWidth, textRect.width) - textCellInsets.left - textCellInsets.right;
        double textHeight = textCellInsets.top + textCellInsets.bottom;
        AttributedString ats = new AttributedString(text, font.getAttributes());
        LineBreakMeasurer lbm = new LineBreakMeasurer(ats.getIterator(), BreakIterator.getLineInstance(), context);
        while (lbm.getPosition() < text.length()) {
            // Searches from one past the current position, so a newline at the current position
            // does not end an empty line again. Each layout stops at the next hard line break.
            int pos = text.indexOf('\n', lbm.getPosition() + 1);
            if (pos == -1) {
                pos = text.length();
            }
            // The width is truncated to whole units, so lines may break slightly earlier than a
            // fractional width would allow.
            TextLayout layout = lbm.nextLayout((int) textWidth, pos, false);
            textHeight += layout.getAscent() + layout.getDescent() + layout.getLeading();
        }
        // The returned width is the wrap width plus the insets, so it never exceeds the page
        // width.
        return new Rectangle(textRect.x, textRect.y, (int) textWidth + textCellInsets.left + textCellInsets.right, (int) textHeight);
    }

    /**
     * Resize title rectangle.
     *
     * @param context      FontRenderContext
     * @param titleRect    title rectangle needed to be resize.
     * @param text         displayed text
     * @param font         displayed font.
     * @param lightTable   table needed to be resize.
     * @param pageWidth    page width that title rectangle needed to fit in
     * @return new resized rectangle
     */
    public static Rectangle resizeTitleRectangle(FontRenderContext context, Rectangle titleRect, String text, Font font, LightPivotTable lightTable, double pageWidth) {
        if (text == null || text.length() == 0) {
            return titleRect;
        }

        // Generate footnote marker for table title and add to title string for sizing
        String footNoteMarker = lightTable.getFootnoteHandler().getMarkerText(0, 0);
        if (footNoteMarker != null && footNoteMarker.length() > 0) {
            text += footNoteMarker;
        }
        return resizeTextRectangle(context, titleRect, text, font, lightTable, pageWidth, 1, lightTable.getTitleCell());
    }

    /**
     * Resize footnote rectangle.
     *
     * @param context      FontRenderContext
     * @param footerRect   rectangle needed to get resized
     * @param lightTable   target table
     * @param pageWidth    page width that footer rectangle needed to fit in
     * @return new resized rectangle
     */
    public static Rectangle resizeFootnotesRectangle(FontRenderContext context, Rectangle footerRect, LightPivotTable lightTable, double pageWidth) {
        Font footFont = lightTable.getFooterFont();
        double height = 0.0;
        Collection footnotes = lightTable.getFootnoteHandler().getOrderedFootnotes();
        for (Object footnote1 : footnotes) {
            Footnote footnote = (Footnote) footnote1;
            String text = footnote.getText();
            Insets fnCellInsets = lightTable.getCellInsets(3, footnote.getCellData());
            double fnWidth = pageWidth - fnCellInsets.left - fnCellInsets.right;
            height += fnCellInsets.top + fnCellInsets.bottom;
            // The marker plus ". " comes before each footnote, so its width is taken from the room
            // for the text. Example: fnWidth 480 with a 20-wide marker leaves 460 per line.
            Rectangle2D r2D = footFont.getStringBounds(footnote.getMarker() + ". ", lightTable.getFontRenderContext());
            AttributedString ats = new AttributedString(text, footFont.getAttributes());
            LineBreakMeasurer lbm = new LineBreakMeasurer(ats.getIterator(), BreakIterator.getLineInstance(), context);
            while (lbm.getPosition() < text.length()) {
                int pos = text.indexOf('\n', lbm.getPosition() + 1);
                if (pos == -1) {
                    pos = text.length();
                }
                TextLayout layout = lbm.nextLayout((int) (fnWidth - r2D.getWidth()), pos, false);
                height += layout.getAscent() + layout.getDescent() + layout.getLeading();
            }
        }
        // The result is never shorter than the original footer rectangle, and it always takes the
        // full page width.
        if (height < footerRect.height) {
            height = footerRect.height;
        }
        return new Rectangle(footerRect.x, footerRect.y, (int) pageWidth, (int) height);
    }

    /**
     * Calculate footnote text height, returns -1 if doesn't need to resize.
     *
     * @param context    FontRenderContext
     * @param text       footnote text need to be calculated
     * @param marker     footnote marker text
     * @param pageWidth  page width that footnote needed to fit in
     * @param cellData   footnote cell data
     * @return new resized height.
     */
    private double calculateTextHeight(FontRenderContext context, String text, String marker, double pageWidth, CellData cellData) {
        // -1 tells the caller to keep the measured row height.
        if (text == null || text.length() == 0) {
            return -1;
        }
        Insets fnCellInsets = mLightTable.getCellInsets(3, cellData);
        Font footFont = mLightTable.getFooterFont();
        Rectangle2D r2D = footFont.getStringBounds(text, context);
        // Room for the text is the page width minus the marker prefix and the horizontal insets.
        double fnWidth = pageWidth - (footFont.getStringBounds(marker + ". ", context).getWidth() + fnCellInsets.left + fnCellInsets.right);
        if (r2D.getWidth() <= fnWidth) {
            return -1;	// A single line is all that's needed
        }
        double height = 0.0;
        AttributedString ats = new AttributedString(text, footFont.getAttributes());
        LineBreakMeasurer lbm = new LineBreakMeasurer(ats.getIterator(), BreakIterator.getLineInstance(), context);
        while (lbm.getPosition() < text.length()) {
            int pos = text.indexOf('\n', lbm.getPosition() + 1);
            if (pos == -1) {
                pos = text.length();
            }
            TextLayout layout = lbm.nextLayout((int) fnWidth, pos, false);
            height += layout.getAscent() + layout.getDescent() + layout.getLeading();
        }
        return height;
    }

    /**
     * Render page according to index.
     *
     * @param g               Graphics
     * @param index           page index
     * @param fitHorizontally whether print the table fit into one page horizontally
     */
    private void doRender(Graphics2D g, Dimension index, boolean fitHorizontally) {
        //this is the page with caption and footnote
        if (index.height >= mCapFootIndex) {
            //when it's the last page of current row header page index, start to draw caption and footnote
            if (index.width == mHorzPageSize.length - 1) {
                drawCaptionFootnotes(g, index);
            }
        } else {
            drawTableNoFootnotes(g, index, fitHorizontally);
        }
    }

    //calculate page index size when shrink horizontally and vertically
    private void calculateSizeInPagesFitBoth() {
        Dimension tableSize = mLightTable.getTableSize();
        double pageHeight = mPageFormat.getImageableHeight();
        double widthRatio, heightRatio;
        widthRatio = mPageFormat.getImageableWidth() / tableSize.width;
        heightRatio = pageHeight / tableSize.height;
        // The scale is the tighter of the two ratios. Example: page 500x700 and table 1000x700
        // give min(0.5, 1.0), so 0.5.
        mPrintScale = Math.min(widthRatio, heightRatio);
        // A table smaller than the page is never enlarged.
        if (mPrintScale > 1.0) {
            mPrintScale = 1.0;
        }
        //now set the horiz/vert page size based on scale
        mHorzPageSize = new int[1];
        mVertPageSize = new int[1];
        mHorzPageSize[0] = tableSize.width;
        mVertPageSize[0] = tableSize.height;
    }

    //calculate page index size when shrink horizontally 
    private void calculateSizeInPagesFitHorizontally() {
        Dimension tableSize = mLightTable.getTableSize();
        double firstPageHeight = mFirstPageFormat.getImageableHeight();
        double pageWidth = mPageFormat.getImageableWidth();
        double pageHeight = mPageFormat.getImageableHeight();
        mPrintScale = pageWidth / tableSize.width;
        if (mPrintScale > 1.0) {
            mPrintScale = 1.0;
        }
        // Page sizes are divided by the scale so pagination works in unscaled table units.
        // Example: scale 0.5 lets a 700-unit page hold 1400 units of table.
        calculateSizeInPages(firstPageHeight / mPrintScale, pageWidth / mPrintScale, pageHeight / mPrintScale);
    }

    //calculate page index size when shrink vertically
    private void calculateSizeInPagesFitVertically() {
        Dimension tableSize = mLightTable.getTableSize();
        double firstPageHeight = mFirstPageFormat.getImageableHeight();
        double pageWidth = mPageFormat.getImageableWidth();
        double pageHeight = mPageFormat.getImageableHeight();
        mPrintScale = pageHeight / tableSize.height;
        if (mPrintScale > 1.0) {
            mPrintScale = 1.0;
        }
        calculateSizeInPages(firstPageHeight / mPrintScale, pageWidth / mPrintScale, pageHeight / mPrintScale);
    }

    //calculate page index size when no shrink 
    private void calculateSizeInPagesNoFit() {
        double firstPageHeight = mFirstPageFormat.getImageableHeight();
        double pageWidth = mPageFormat.getImageableWidth();
        double pageHeight = mPageFormat.getImageableHeight();
        calculateSizeInPages(firstPageHeight, pageWidth, pageHeight);
        // The scale is reset here, after any earlier shrink mode set it.
        mPrintScale = 1.0;
    }

    //return true if the table contain multiple pages.
    private boolean hasMultiplePages() {
        return (mHorzPageSize.length > 1 || mVertPageSize.length > 1);
    }

    /*
     * returns
     * 0  - no widow/orphan problem.
     * +n - n rows need to be pushed forward.
     */
    private int checkWidowOrphan(int rowIndex) {
        // Row header layout of the current layer. Each row's last entry is its leaf label, and a
        // non-null entry before it marks a parent.
        HeaderCellData[][] headerCellData = mLightTable.getCurrentLayer().getRowHeader().getRowHeaderData();
        // A header with one row and one column cannot split a group.
        if (headerCellData.length < 2 && headerCellData[0].length < 2) {
            return 0;
        }

        //determine if this is a leaf. If so, quick return
        int checkIndex = headerCellData[rowIndex].length - 2;
        if (checkIndex >= 0 && headerCellData[rowIndex][checkIndex] != null) {
            return 0;
        }

        //local var to keep track of span (rows above and rows to be pushed forward)
        int spanAbove = 0;
        int fullSpan = 0;
        int spanBelow = 0;

        /*
           * need to collapse to parent to look down fwd and back (to get widow-orphan lims)
           * go up row labels until parent found
           */

        int preRowIndex = rowIndex - 1;
        for (; preRowIndex >= 0; preRowIndex--) {
            spanAbove++;
            //check to see we are not at top
            if (headerCellData[preRowIndex].length <= 1) {
                break;
            }

            //determine if this index is a parent (a non-empty col before the last)
            checkIndex = headerCellData[preRowIndex].length - 2;
            if (checkIndex >= 0 && headerCellData[preRowIndex][checkIndex] != null) {
                fullSpan = headerCellData[preRowIndex][checkIndex].getRowSpan();
                break;
            }
        }

        int pushForward = 0;
        // Rows of the same group that would fall below the break. Example: fullSpan 5, spanAbove 2
        // gives spanBelow 3.
        spanBelow = fullSpan - spanAbove;

        //a widow or orphan exists when a partial span on either side of the break is below the limit
        if ((spanAbove != 0 && spanAbove != fullSpan && spanAbove < mWidowOrphans)
                || (spanBelow != 0 && spanBelow != fullSpan && spanBelow < mWidowOrphans)) {
            // If both sides can meet the limit, only enough rows are moved to leave exactly
            // mWidowOrphans above. Example: limit 2, spanAbove 4, spanBelow 1 moves 2 rows.
            if (spanAbove + spanBelow >= mWidowOrphans * 2 && spanAbove >= mWidowOrphans) {
                pushForward = spanAbove - mWidowOrphans;
            }
            if (spanBelow + pushForward >= mWidowOrphans && spanAbove - pushForward >= mWidowOrphans) {
                return pushForward;
            }
            // Otherwise the whole partial group above the break moves to the next page.
            return spanAbove;
        }
        return 0;
    }


    //return keep together row, rowIndex is the actual row index in the table and rowIndex - offset is
    //the row index counted from data rows, without header rows.
    //return value is the rows that need to be pushed back if countering keep together row.
    private int checkKeepTogetherRow(int rowIndex, int startRowIndex, int offset) {
        int pushBack = 0;
        if (mKeepTogetherRowMap == null) {
            return pushBack;
        }
        // Only the first matching entry counts, in the map's iteration order.
        for (Map.Entry<Integer, Integer> integerIntegerEntry : mKeepTogetherRowMap.entrySet()) {
            Integer startRow = integerIntegerEntry.getKey();
            Integer spanCount = integerIntegerEntry.getValue();

            //check for keep together rows
            if (rowIndex - offset >= startRow && rowIndex - offset <= startRow + spanCount) {
                pushBack = rowIndex - offset - startRow + 1;
                break;
            }
        }
        return pushBack;
    }

    //return keep together column, same logic as checkKeepTogetherRow.
    //for column, in actual situation we don't have to to check widow-orphan problem.
    private int checkKeepTogetherColumn(int colIndex, int startColIndex, int offset) {
        int pushBack = 0;
        if (mKeepTogetherColumnMap == null) {
            return pushBack;
        }
        for (Map.Entry<Integer, Integer> integerIntegerEntry : mKeepTogetherColumnMap.entrySet()) {
            Integer startRow = integerIntegerEntry.getKey();
            Integer spanCount = integerIntegerEntry.getValue();

            //check for keep together columns
            if (colIndex - offset >= startRow && colIndex - offset <= startRow + spanCount) {
                pushBack = colIndex - offset - startRow + 1;
                break;
            }
        }
        return pushBack;
    }

    //calculate page size in different zoom mode
    private void calculateSizeInPages(double firstPageHeight, double pageWidth, double pageHeight) {
        //Now see if anything projects past page bounds
        TableMeasurer tableMeasurer = mLightTable.getTableMeasurer();
        int[] colWidths = tableMeasurer.getColumnWidths();
        int[] rowHeights = tableMeasurer.getRowHeights();
        Rectangle columnHeaderRect = mLightTable.getColumnHeaderBounds();
        Rectangle rowHeaderRect = mLightTable.getRowHeaderBounds();
        Rectangle titleRect = mLightTable.getTitleCellBounds();
        Rectangle footerRect = mLightTable.getFooterBounds();
        Rectangle dataRect = mLightTable.getDataAreaBounds();
        Rectangle rCornerRect = mLightTable.getLayerCellBounds();
        Rectangle captionRect = mLightTable.getCaptionBounds();
        //used for measuring the table title.
        BufferedImage bufferedImage = new BufferedImage(10, 10, BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D g2 = bufferedImage.createGraphics();
        g2.scale(mZoomFactor, mZoomFactor);

        //check if title projects to the next page
        Rectangle textRect = resizeTitleRectangle(g2.getFontRenderContext(), titleRect, mLightTable.getTableTitle(),
                mLightTable.getTitleFont(), mLightTable, mPageFormat.getImageableWidth());
        FontRenderContext context = g2.getFontRenderContext();

        Dimension tableSize = mLightTable.getTableSize();
        int continueTextHeight = 0;
        //table will be paginated
        boolean projectHorz = false;
        boolean projectVert = false;
        // Both flags are always set together. Either dimension overflowing a page means the table
        // is paginated both ways for continuation-text purposes.
        if ((firstPageHeight < tableSize.height) || (pageWidth < tableSize.width)) {
            projectVert = true;
            projectHorz = true;
        }
        //Calculate exactly how much height is reserved for the continuation text at the top and bottom of pages
        //This is only calculated if the table will cover more than one page.
        if (projectHorz && projectVert) {
            if (mContinueTextTop != null && mContinueTextTop.length() > 0) {
                continueTextHeight += mContinueTextHeight;
            }
            if (mContinueTextBottom != null && mContinueTextBottom.length() > 0) {
                continueTextHeight += mContinueTextHeight;
            }
        }
        //get maximum height of title and caption rectangle, plus height of row header rectanlge and height of continuation text
        int headerHeight = (Math.max(titleRect.height, textRect.height) + rCornerRect.height + columnHeaderRect.height) + continueTextHeight;
        int headerWidth = rowHeaderRect.x + rowHeaderRect.width;

        int heightAvailable = (int) pageHeight - headerHeight;
        int rowHeaderHeight = rowHeaderRect.height;
        TableLayer currentLayer = mLightTable.getCurrentLayer();
        int columnHeaderRowCount = currentLayer.getColumnHeaderRowCount();
        int rowHeaderCount = currentLayer.getRowHeaderColumnCount();
        //data start row
        int dataStartRow = (mLightTable.isTitleShowing() ? 1 : 0) +
                (mLightTable.isLayerLabelShowing() ? mLightTable.getlayerLabelRowCount() : 0) +
                columnHeaderRowCount;
        //too high
        if (mFitVertically && (firstPageHeight < tableSize.height)) {
            mPrintOnFirstPage = false;
        } else if ((headerHeight + rowHeights[dataStartRow]) < firstPageHeight) {
            mPrintOnFirstPage = true;
            //keep only the part of the row header that doesn't fit on the first page
            if (rowHeaderHeight > firstPageHeight - headerHeight) {
                rowHeaderHeight = (int) (rowHeaderHeight - (firstPageHeight - headerHeight));
            }
        }

        //do horz pagination
        int colPags = 1;
        int rowPags = 0;

        //get table header index offset x and y
        int tableHeaderOffsetX = getTableHeaderIndexOffset(true);
        int tableHeaderOffsetY = getTableHeaderIndexOffset(false);

        int curWdth = 0;
        for (int nx = rowHeaderCount; nx < colWidths.length; nx++) {
            curWdth += colWidths[nx];

            // This is an estimate of column pages. measureTable redoes the split and can grow the
            // arrays when keep-together groups push columns onward.
            if ((curWdth > pageWidth - headerWidth) || (null != mBreakHereColumnIndexSet && mBreakHereColumnIndexSet.contains(nx - 1 - tableHeaderOffsetY))) {
                colPags++;
                curWdth = colWidths[nx];
            }
        }

        //do vert pagination
        int curHght = 0;
        //Data rows start row
        int dataRowStart = (titleRect.height > 0) ?
                //first row is the title row
                columnHeaderRowCount + 1 :
                //first row is the first column header row
                columnHeaderRowCount;
        //the starting page for data
        int dataStartPage;
        //need to take shrink vertically into considertaion
        if (mFitVertically) {
            dataStartPage = 1;
        }
        //no shrink vertically
        else {
            //no matter data starts on first page or subsequent pages, the initial number should be 1,
            //so if mPrintOnFirstPage is false, it's ok to ignore the initial value of rowPags.
            //if set to true, set initial as 1.
            if (mPrintOnFirstPage) {
                rowPags = 1;
            }

            if ((rowHeaderHeight > 0) || (dataRect.height > 0)) {
                int tableRow = dataRowStart;
                //if layer labels are shown
                if (rCornerRect.height > 0) {
                    //increase one more row
                    tableRow++;
                }

                // Walks data rows only, stopping before the footnote rows and the caption row.
                for (; tableRow < rowHeights.length - mLightTable.getFootnoteRowCount() - (mLightTable.isCaptionShowing() ? 1 : 0); tableRow++) {
                    curHght += rowHeights[tableRow];
                    if (mPrintOnFirstPage && rowPags == 1) {
                        if ((curHght > ((int) firstPageHeight - headerHeight)) || (null != mBreakHereRowIndexSet && mBreakHereRowIndexSet.contains(tableRow - 1 - tableHeaderOffsetX))) {
                            rowPags++;
                            curHght = rowHeights[tableRow];
                        }
                    } else {
                        if ((curHght > (heightAvailable)) || (null != mBreakHereRowIndexSet && mBreakHereRowIndexSet.contains(tableRow - 1 - tableHeaderOffsetX))) {
                            rowPags++;
                            curHght = rowHeights[tableRow];
                        }
                    }

                }
            }
            // Always counts at least one data page, even for a table with no data rows.
            if (rowPags == 0) {
                rowPags = 1;
            }
            dataStartPage = rowPags;
        }


        int captionFootnote = 0;
        int footnoteRowCount = mLightTable.getFootnoteRowCount();
        // A caption or footer reserves at least one extra page after the data.
        if (captionRect.height > 0 || footerRect.height > 0) {
            captionFootnote++;
        }
        int currentTableRow = rowHeights.length - footnoteRowCount - (mLightTable.isCaptionShowing() ? 1 : 0);
        int curfnHeight = 0;
        for (; currentTableRow < rowHeights.length; currentTableRow++) {

            curfnHeight += rowHeights[currentTableRow];
            // Each time the caption and footnote rows overflow a full page height, another page is
            // added.
            if (curfnHeight > pageHeight) {
                captionFootnote++;
                curfnHeight = rowHeights[currentTableRow];
            }
        }

        // The vertical page total is the data pages plus the caption/footnote pages.
        measureTable(firstPageHeight, pageWidth, pageHeight, colPags, dataStartPage + captionFootnote, headerWidth, headerHeight, rowHeaderCount, context);
        g2.dispose();
    }

    /**
     * Fills every per-page array from the measured row and column sizes. The array sizes come from
     * the counts estimated in calculateSizeInPages. When the real walk needs more pages than
     * estimated, expandHorzArray and expandVertArray grow them one slot at a time. The five
     * horizontal arrays always share one length, and so do the five vertical ones.
     */
    private void measureTable(double firstPageHeight, double pageWidth, double pageHeight, int pageWidthSize, int pageHeightSize, int headerWidth, int headerHeight, int rowHeaderCount, FontRenderContext context) {
        mHorzPageSize = new int[pageWidthSize];
        mColumnHeaderStartXs = new int[pageWidthSize];
        mColumnHeaderWidths = new int[pageWidthSize];
        mColumnHeaderDimStarts = new int[pageWidthSize];
        mColumnHeaderDimCounts = new int[pageWidthSize];
        mVertPageSize = new int[pageHeightSize];
        mRowHeaderStartYs = new int[pageHeightSize];
        mRowHeaderHeights = new int[pageHeightSize];
        mRowHeaderDimStarts = new int[pageHeightSize];
        mRowHeaderDimCounts = new int[pageHeightSize];

        //measure
        TableMeasurer tableMeasurer = mLightTable.getTableMeasurer();
        int[] colWidths = tableMeasurer.getColumnWidths();
        int[] rowHeights = tableMeasurer.getRowHeights();
        Rectangle columnHeaderRect = mLightTable.getColumnHeaderBounds();
        Rectangle rowHeaderRect = mLightTable.getRowHeaderBounds();
        Rectangle titleRect = mLightTable.getTitleCellBounds();
        Rectangle footerRect = mLightTable.getFooterBounds();
        Rectangle dataRect = mLightTable.getDataAreaBounds();
        Rectangle captionRect = mLightTable.getCaptionBounds();


        //check if caption projects to the next page
        Rectangle captionNewRect = resizeTextRectangle(context, captionRect, mLightTable.getTableCaption(),
                mLightTable.getCaptionFont(), mLightTable, mPageFormat.getImageableWidth(), 2, mLightTable.getCaptionCell());

        //resize footnote rect for footnote rectangle
        Rectangle footnoteNewRect = resizeFootnotesRectangle(context, footerRect, mLightTable, mPageFormat.getImageableWidth());
        mLightTable.getTableSize();


        int headerOffsetX = getTableHeaderIndexOffset(true);
        int headerOffsetY = getTableHeaderIndexOffset(false);
        int colSpace = (int) pageWidth - headerWidth;
        int startXIndex = 0;
        //data rect x
        int beforeDataRectX = (int) (dataRect.getX());
        if (mColumnHeaderStartXs.length > 0) {
            mColumnHeaderStartXs[startXIndex] = beforeDataRectX;
            mColumnHeaderDimStarts[startXIndex] = rowHeaderCount;

            for (int tableColumn = rowHeaderCount; tableColumn < colWidths.length; tableColumn++) {
                // Zero-width columns are skipped the same way.
                if (colWidths[tableColumn] == 0) {
                    continue;
                }
                // A page is closed before this column when adding it would exceed the room left
                // beside the row header, or when a page break was set just before it. The break
                // set uses indexes that do not count the header columns, so the header offset is
                // subtracted.
                if ((mHorzPageSize[startXIndex] + colWidths[tableColumn] > colSpace) ||
                        (null != mBreakHereColumnIndexSet && mBreakHereColumnIndexSet.contains(tableColumn - 1 - headerOffsetY))) {

                    //check if keep together columns need to be pushed to the next page
                    if (null == mBreakHereColumnIndexSet || !mBreakHereColumnIndexSet.contains(tableColumn - 1 - headerOffsetY)) {
                        int pushBackCols = checkKeepTogetherColumn(tableColumn - 1, rowHeaderCount, headerOffsetY);
                        // Columns are pulled back only if at least one column stays on the current
                        // page. This stops the loop from closing an empty page and never moving
                        // forward.
                        if (pushBackCols > 0 && pushBackCols < mColumnHeaderDimCounts[startXIndex]) {
                            for (int i = 0; i < pushBackCols; i++) {
                                mHorzPageSize[startXIndex] -= colWidths[tableColumn - i - 1];
                                mColumnHeaderDimCounts[startXIndex]--;
                                beforeDataRectX -= colWidths[tableColumn - i - 1];
                            }
                            mColumnHeaderWidths[startXIndex] = mHorzPageSize[startXIndex];
                            // Rewinds the loop so the pulled-back columns are added again as the
                            // start of the next page. With 2 columns pulled back at column 10, the
                            // next page starts at column 8.
                            tableColumn = tableColumn - pushBackCols;
                        }
                    }
                    // The row header is drawn on every page, so its width is added to a page only
                    // when that page is closed.
                    mHorzPageSize[startXIndex] += headerWidth;
                    startXIndex++;
                    // Fires only when the estimated page count was too small. The array grows by
                    // one page at a time.
                    if (startXIndex >= mHorzPageSize.length) {
                        expandHorzArray(mHorzPageSize.length + 1);
                    }
                    // After an expansion this is always true. The check keeps the writes inside
                    // the start arrays, which may be shorter than mHorzPageSize.
                    if (startXIndex < mColumnHeaderStartXs.length) {
                        mColumnHeaderStartXs[startXIndex] = beforeDataRectX;
                        mColumnHeaderDimStarts[startXIndex] = tableColumn;
                    }
                }
                mHorzPageSize[startXIndex] += colWidths[tableColumn];
                mColumnHeaderWidths[startXIndex] = mHorzPageSize[startXIndex];
                mColumnHeaderDimCounts[startXIndex]++;
                //update beforeDataRectX everytime add a column
                beforeDataRectX += colWidths[tableColumn];
            }
            // The last page still lacks the row-header width when its total equals the column-only
            // width. The width is added here so every page includes the header exactly once.
            if (mColumnHeaderWidths[startXIndex] == mHorzPageSize[startXIndex]) {
                mHorzPageSize[startXIndex] += headerWidth;
            }
        } else {
            //Table with no columns
            mColumnHeaderStartXs = new int[1];
            mHorzPageSize = new int[1];
            mColumnHeaderWidths = new int[1];
            mColumnHeaderStartXs[0] = (int) (rowHeaderRect.getX() + rowHeaderRect.getWidth());
            mColumnHeaderWidths[0] = 0;
            mHorzPageSize[0] = headerWidth;
        }

        int startYIndex = 0;
        // Keeps 6 units below the data rows on each page. It is also counted twice in the room
        // checked for the caption further down.
        int safetyHeight = 6;
        int heightSpace = (int) pageHeight - safetyHeight;
        int beforeDataRectY = (int) (dataRect.getY());
        //no data area, start from the row header
        if (beforeDataRectY == 0) {
            beforeDataRectY = (int) rowHeaderRect.getY();
        }
        if (pageHeightSize > 0) {
            mRowHeaderStartYs[startYIndex] = beforeDataRectY;
            int headerHeightIncludeSafetyHeight = headerHeight + safetyHeight;
            //the first row
            int tableRow = (titleRect.height > 0 ? 1 : 0);
            tableRow += (mLightTable.isLayerLabelShowing() ? mLightTable.getlayerLabelRowCount() : 0);
            tableRow += mLightTable.getColumnHeaderCellDimensions().height;

            mRowHeaderDimStarts[startYIndex] = tableRow;
            for (; tableRow < rowHeights.length - mLightTable.getFootnoteRowCount() - (mLightTable.isCaptionShowing() ? 1 : 0); tableRow++) {
                // Zero-height rows are skipped, so they never cause or count toward a break.
                if (rowHeights[tableRow] == 0) {
                    continue;
                }
                //first page
                if (startYIndex == 0 && mPrintOnFirstPage) {
                    if ((mVertPageSize[startYIndex] + rowHeights[tableRow] > ((int) firstPageHeight - headerHeightIncludeSafetyHeight))
                            || (null != mBreakHereRowIndexSet && mBreakHereRowIndexSet.contains(tableRow - 1 - headerOffsetX))) {

                        if (null == mBreakHereRowIndexSet || !mBreakHereRowIndexSet.contains(tableRow - 1 - headerOffsetX)) {

                            // Row indexes here are relative to the first data row. A result
                            // greater than 0 means that many rows must move to the next page to
                            // avoid a widow or orphan.
                            int widow = checkWidowOrphan(tableRow - (mRowHeaderDimStarts[0]));
                            int pushBackRows = checkKeepTogetherRow(tableRow - 1, mRowHeaderDimStarts[0], headerOffsetX);
                            // The larger pull-back wins, so one break satisfies both the
                            // widow/orphan limit and keep-together.
                            pushBackRows = widow > pushBackRows ? widow : pushBackRows;
                            // As with columns, at least one row must stay on the current page.
                            // Otherwise nothing is pulled back and the break stays where width or
                            // height put it.
                            if (pushBackRows > 0 && pushBackRows < mRowHeaderDimCounts[startYIndex]) {
                                for (int i = 0; i < pushBackRows; i++) {
                                    mVertPageSize[startYIndex] -= rowHeights[tableRow - i - 1];
                                    mRowHeaderDimCounts[startYIndex]--;
                                    beforeDataRectY -= rowHeights[tableRow - i - 1];
                                }
                                mRowHeaderHeights[startYIndex] = mVertPageSize[startYIndex];
                                // Rewinds so the pulled-back rows begin the next page.
                                // beforeDataRectY was reduced by the same heights, so the next
                                // page's start Y matches.
                                tableRow -= pushBackRows;
                            }
                        }
                        // Header height is charged once per page, when that page is closed.
                        mVertPageSize[startYIndex] += headerHeight;
                        startYIndex++;
                        if (startYIndex >= mVertPageSize.length) {
                            expandVertArray(mVertPageSize.length + 1);
                        }
                        if (startYIndex < mRowHeaderStartYs.length) {
                            mRowHeaderStartYs[startYIndex] = beforeDataRectY;
                            mRowHeaderDimStarts[startYIndex] = tableRow;
                        }
                    }
                    //except the first page
                } else {
                    if ((mVertPageSize[startYIndex] + rowHeights[tableRow] > heightSpace - headerHeight)
                            || (null != mBreakHereRowIndexSet && mBreakHereRowIndexSet.contains(tableRow - 1 - headerOffsetX))) {
                        if (null == mBreakHereRowIndexSet || !mBreakHereRowIndexSet.contains(tableRow - 1 - headerOffsetX)) {

                            int widow = checkWidowOrphan(tableRow - (mRowHeaderDimStarts[0]));
                            int pushBackRows = checkKeepTogetherRow(tableRow - 1, mRowHeaderDimStarts[0], headerOffsetX);
                            pushBackRows = widow > pushBackRows ? widow : pushBackRows;
                            if (pushBackRows > 0 && pushBackRows < mRowHeaderDimCounts[startYIndex]) {
                                for (int i = 0; i < pushBackRows; i++) {
                                    mVertPageSize[startYIndex] -= rowHeights[tableRow - i - 1];
                                    mRowHeaderDimCounts[startYIndex]--;
                                    beforeDataRectY -= rowHeights[tableRow - i - 1];
                                }
                                mRowHeaderHeights[startYIndex] = mVertPageSize[startYIndex];
                                tableRow -= pushBackRows;
                            }
                        }
                        //push to new page
                        mVertPageSize[startYIndex] += headerHeight;
                        startYIndex++;
                        if (startYIndex >= mVertPageSize.length) {
                            expandVertArray(mVertPageSize.length + 1);
                        }
                        if (startYIndex < mRowHeaderStartYs.length) {
                            mRowHeaderStartYs[startYIndex] = beforeDataRectY;
                            mRowHeaderDimStarts[startYIndex] = tableRow;
                        }
                    }
                }

                mVertPageSize[startYIndex] += rowHeights[tableRow];
                mRowHeaderHeights[startYIndex] = mVertPageSize[startYIndex];
                mRowHeaderDimCounts[startYIndex]++;
                beforeDataRectY += rowHeights[tableRow];
            }
            // The last data page gets its header height only if it has not already received it
            // when it was closed.
            if (mRowHeaderHeights[startYIndex] == mVertPageSize[startYIndex]) {
                mVertPageSize[startYIndex] += headerHeight;
            }
        } else {
            //Table with no rows
            mVertPageSize = new int[1];
            mRowHeaderStartYs = new int[1];
            mRowHeaderHeights = new int[1];
            mRowHeaderStartYs[0] = (int) titleRect.getMaxY() + columnHeaderRect.height;
            mRowHeaderHeights[0] = 0;
            mVertPageSize[0] = headerHeight;
        }

        double footnoteVertPageHeight = 0.0;
        if (mPrintOnFirstPage) {
            // Room left under the last data page, used to decide whether the caption can share
            // that page. The estimate uses the first-page height when data starts on the first
            // page.
            footnoteVertPageHeight = firstPageHeight - mVertPageSize[startYIndex];
        } else {
            footnoteVertPageHeight = pageHeight - mVertPageSize[startYIndex];
        }

        // Twice the safety height is held back. With safetyHeight 6, 12 units are subtracted from
        // the leftover room.
        int adjustment = safetyHeight;
        adjustment *= 2;
        footnoteVertPageHeight = footnoteVertPageHeight - adjustment;

        // The caption needs its own height plus 20 units. If less room is left, -1 marks the
        // leftover as unusable, so captions and footnotes begin with a full page height.
        int minCapAccommodate = captionRect.height + 20;
        if (footnoteVertPageHeight < minCapAccommodate) {
            //not enough room left for the caption on the last data page
            footnoteVertPageHeight = -1;
        }
        // Caption and footnote rows are the last rows of the table. The caption row, when shown,
        // comes first, then one row per footnote.
        int captionStartRow = rowHeights.length - mLightTable.getFootnoteRowCount() - (mLightTable.isCaptionShowing() ? 1 : 0);
        // Captions and footnotes always begin on the page index after the last data page.
        // mCapFootIndex records that page, and it works as a hard page break.
        startYIndex++;
        if (startYIndex >= mVertPageSize.length) {
            expandVertArray(mVertPageSize.length + 1);
            mRowHeaderDimStarts[startYIndex] = captionStartRow;
        }

        //footnotes wrap, add the footnote cell insets
        if (footerRect.height != footnoteNewRect.height) {
            // When footnotes wrap, the footnote cell's top and bottom insets are added once to
            // each footnote page.
            mVertPageSize[startYIndex] += (mLightTable.getCellInsets(3, null).top + mLightTable.getCellInsets(3,
                    null).bottom);
        }
        //caption and footnotes start on a new page
        mCapFootIndex = startYIndex;
        Collection tempCollection = mLightTable.getFootnoteHandler().getOrderedFootnotes();
        Footnote[] lorderedFootnotes = new Footnote[tempCollection.size()];
        lorderedFootnotes = (Footnote[]) tempCollection.toArray(lorderedFootnotes);
        int footnoteNumInCurrent = 0;

        //rows
        int beforeFootnoteRectY;
        if (mLightTable.isCaptionShowing()) {
            beforeFootnoteRectY = captionRect.y;
        } else {
            beforeFootnoteRectY = footerRect.y;
        }
        if (mRowHeaderStartYs.length > startYIndex) {
            mRowHeaderStartYs[startYIndex] = beforeFootnoteRectY;
        }

        double fnbreakHeight = pageHeight;
        for (int currentTableRow = captionStartRow; currentTableRow < rowHeights.length; currentTableRow++) {
            // On the first caption/footnote page, a positive leftover height replaces the full
            // page height as the break limit.
            if (startYIndex == mCapFootIndex && footnoteVertPageHeight > 0) {
                fnbreakHeight = footnoteVertPageHeight;
            }

            // Makes sure a slot exists for the current caption/footnote page before writing to it.
            if (startYIndex >= mVertPageSize.length) {
                expandVertArray(mVertPageSize.length + 1);
                if (startYIndex < mRowHeaderStartYs.length) {
                    mRowHeaderStartYs[startYIndex] = beforeFootnoteRectY;
                    mRowHeaderDimStarts[startYIndex] = currentTableRow;
                }
            }
            // The row that overflows moves to a new page, and the full page height applies again
            // from then on.
            if ((mVertPageSize[startYIndex] + rowHeights[currentTableRow]) > fnbreakHeight) {
                startYIndex++;
                fnbreakHeight = pageHeight;
                if (startYIndex >= mVertPageSize.length) {
                    expandVertArray(mVertPageSize.length + 1);
                }
                //footnotes wrap, add the footnote cell insets
                if (footerRect.height != footnoteNewRect.height) {
                    mVertPageSize[startYIndex] += (mLightTable.getCellInsets(3, null).top + mLightTable.getCellInsets(3,
                            null).bottom);
                }
                if (startYIndex < mRowHeaderStartYs.length) {
                    mRowHeaderStartYs[startYIndex] = beforeFootnoteRectY;
                    mRowHeaderDimStarts[startYIndex] = currentTableRow;
                }
            }

            // The caption is charged at the larger of its measured and wrapped heights, so wrapped
            // caption text fits.
            if (captionStartRow == currentTableRow && captionRect.height > 0) {
                mVertPageSize[startYIndex] += Math.max(captionRect.height, captionNewRect.height);
            } else {
                //Footnote
                if (footerRect.height == footnoteNewRect.height) {
                    mVertPageSize[startYIndex] += rowHeights[currentTableRow];
                } else {
                    // Footnotes are taken in the handler's order, one per footnote row. This
                    // relies on the footnote rows appearing in that same order.
                    Footnote lbox = lorderedFootnotes[footnoteNumInCurrent++];
                    double fhght = calculateTextHeight(context, lbox.getText(), lbox.getMarker(), mPageFormat.getImageableWidth(), lbox.getCellData());
                    // A negative height means the footnote fits on one line, so the measured row
                    // height is kept.
                    if (fhght < 0) {
                        mVertPageSize[startYIndex] += rowHeights[currentTableRow];
                    } else {
                        mVertPageSize[startYIndex] += (int) (fhght);
                    }
                }

            }

            // Unlike the page size, the row-header height always adds the unwrapped row height.
            // Page size and row-header height can therefore differ on footnote pages.
            mRowHeaderHeights[startYIndex] += rowHeights[currentTableRow];
            mRowHeaderDimCounts[startYIndex]++;
            beforeFootnoteRectY += rowHeights[currentTableRow];
        }
    }

    /**
     * Grows all five vertical arrays together, so they keep one length. Existing entries are
     * copied and new slots start at 0.
     */
    private void expandVertArray(int newSize) {
        int[] oldvSize = mVertPageSize;
        int[] oldvStartY = mRowHeaderStartYs;
        int[] oldvHeight = mRowHeaderHeights;
        int[] oldvDimStart = mRowHeaderDimStarts;
        int[] oldvDimCounts = mRowHeaderDimCounts;
        mVertPageSize = new int[newSize];
        mRowHeaderStartYs = new int[newSize];
        mRowHeaderHeights = new int[newSize];
        mRowHeaderDimStarts = new int[newSize];
        mRowHeaderDimCounts = new int[newSize];
        System.arraycopy(oldvSize, 0, mVertPageSize, 0, oldvSize.length);
        System.arraycopy(oldvStartY, 0, mRowHeaderStartYs, 0, oldvStartY.length);
        System.arraycopy(oldvHeight, 0, mRowHeaderHeights, 0, oldvHeight.length);
        System.arraycopy(oldvDimStart, 0, mRowHeaderDimStarts, 0, oldvDimStart.length);
        System.arraycopy(oldvDimCounts, 0, mRowHeaderDimCounts, 0, oldvDimCounts.length);
    }

    /**
     * Same as expandVertArray for the five horizontal arrays.
     */
    private void expandHorzArray(int newSize) {
        int[] oldhSize = mHorzPageSize;
        int[] oldhStartX = mColumnHeaderStartXs;
        int[] oldhWidth = mColumnHeaderWidths;
        int[] oldhDimStart = mColumnHeaderDimStarts;
        int[] oldhDimCounts = mColumnHeaderDimCounts;
        mHorzPageSize = new int[newSize];
        mColumnHeaderStartXs = new int[newSize];
        mColumnHeaderWidths = new int[newSize];
        mColumnHeaderDimStarts = new int[newSize];
        mColumnHeaderDimCounts = new int[newSize];
        System.arraycopy(oldhSize, 0, mHorzPageSize, 0, oldhSize.length);
        System.arraycopy(oldhStartX, 0, mColumnHeaderStartXs, 0, oldhStartX.length);
        System.arraycopy(oldhWidth, 0, mColumnHeaderWidths, 0, oldhWidth.length);
        System.arraycopy(oldhDimStart, 0, mColumnHeaderDimStarts, 0, oldhDimStart.length);
        System.arraycopy(oldhDimCounts, 0, mColumnHeaderDimCounts, 0, oldhDimCounts.length);
    }

    //drawing caption and footer
    private void drawCaptionFootnotes(Graphics2D g, Dimension index) {
        Rectangle rowHeaderRect = mLightTable.getRowHeaderBounds();
        mLightTable.getCornerBounds();
        Rectangle footerRect = mLightTable.getFooterBounds();
        Rectangle captionRect = mLightTable.getCaptionBounds();
        Rectangle captionNewRect = resizeTextRectangle(g.getFontRenderContext(), captionRect, mLightTable.getTableCaption(),
                mLightTable.getCaptionFont(), mLightTable, mPageFormat.getImageableWidth(), 2, mLightTable.getCaptionCell());

        AffineTransform originalTransform = g.getTransform();
        Font originalFont = g.getFont();
        Shape originalClip = g.getClip();

        // The caption is drawn only on the page whose start Y is the caption's Y, which is the
        // first caption/footnote page.
        if (captionRect.height > 0 && (mRowHeaderStartYs[index.height] == captionRect.y)) {
            Rectangle capRect = captionRect;
            g.setTransform(originalTransform);
            // Shifts drawing up so this page's start Y lands at the top of the page.
            g.translate(0, -mRowHeaderStartYs[index.height]);
            mRenderer.render(g, (Rectangle) capRect.clone(), (Rectangle) captionNewRect.clone(), 2); // caption
        }

        if (footerRect.height > 0) {
            int by = mRowHeaderStartYs[index.height];
            int bhght = mRowHeaderHeights[index.height];

            // On the caption page, footnotes start below the caption and lose its height.
            if (mRowHeaderStartYs[index.height] == captionRect.y) {
                by += captionRect.height;
                bhght -= captionRect.height;
            }
            Rectangle newFootNoteRect = new Rectangle(rowHeaderRect.x, by, footerRect.width, bhght); //footnotes
            g.setTransform(originalTransform);
            g.translate(0, -mRowHeaderStartYs[index.height]);
            if (mRowHeaderStartYs[index.height] == captionRect.y) {
                // Moves the footnotes down by however much the caption grew when wrapped.
                g.translate(0, (captionNewRect.height - captionRect.height));
            }

            Rectangle footnoteNewRect = resizeFootnotesRectangle(g.getFontRenderContext(), footerRect, mLightTable, mPageFormat.getImageableWidth());
            bhght = mVertPageSize[index.height];
            if (mRowHeaderStartYs[index.height] == captionRect.y) {
                bhght -= captionNewRect.height;
            }

            mRenderer.render(g, newFootNoteRect, new Rectangle(rowHeaderRect.x, by, footnoteNewRect.width, bhght), // footnotes
                    3);
        }

        g.setTransform(originalTransform);
        g.setFont(originalFont);
        g.setClip(originalClip);
    }

    /**
     * Used to draw tables without footnotes.
     *
     * @param g              Graphics
     * @param index          page index (the graphics will move to the start position of the page, like (0,0))
     * @param horzPaginating draw horizontal pages
     */
    private void drawTableNoFootnotes(Graphics2D g, Dimension index, boolean horzPaginating) {
        Rectangle column_rect = mLightTable.getColumnHeaderBounds();
        Rectangle row_rect = mLightTable.getRowHeaderBounds();
        Rectangle corner_rect = mLightTable.getCornerBounds();
        Rectangle data_rect = mLightTable.getDataAreaBounds();
        Rectangle title_rect = mLightTable.getTitleCellBounds();
        Rectangle footer_rect = mLightTable.getFooterBounds();
        Rectangle rCorner_rect = mLightTable.getLayerCellBounds();
        Rectangle new_title_rect = resizeTitleRectangle(g.getFontRenderContext(), title_rect, mLightTable.getTableTitle(),
                mLightTable.getTitleFont(), mLightTable, mPageFormat.getImageableWidth());

        AffineTransform originalTransform = g.getTransform();
        Font originalFont = g.getFont();
        Shape originalClip = g.getClip();

        int continuationYOffset = 0;
        // Pages other than the first are shifted down to make room for the top continuation text.
        if (hasMultiplePages() && (index.width != 0 || index.height != 0) && mContinueTextTop != null && mContinueTextTop.length() > 0) {
            continuationYOffset += mContinueTextHeight;
        }

        if (title_rect.height > 0) {
            Rectangle tempRect = title_rect;
            // When fitting horizontally, the title is drawn at its stored size. Otherwise the
            // wrapped title is used, and any extra height shifts everything below it.
            if (horzPaginating) {
                mRenderer.render(g, (Rectangle) (tempRect.clone()), (Rectangle) (title_rect.clone()), 1);
            } else {
                mRenderer.render(g, (Rectangle) (tempRect.clone()), (Rectangle) (new_title_rect.clone()), 1);
                if (new_title_rect.height - title_rect.height > 0) {
                    continuationYOffset += (new_title_rect.height - title_rect.height);
                }
            }
        }

        if (rCorner_rect.height > 0) {
            Rectangle tempRect = rCorner_rect;
            g.setTransform(originalTransform);
            Rectangle summaryRect = (Rectangle) (tempRect.clone());
            g.translate(0, continuationYOffset);
            mRenderer.render(g, summaryRect, summaryRect, 8);
        }

        // Rows, headers and data are drawn only on pages that start above the footer area.
        if (mRowHeaderStartYs[index.height] < footer_rect.y) {
            if (corner_rect.height > 0 && corner_rect.width > 0) {
                Rectangle tempRect = corner_rect;
                g.setTransform(originalTransform);
                Rectangle cornerRect = (Rectangle) (tempRect.clone());
                g.translate(0, continuationYOffset);
                mRenderer.render(g, cornerRect, cornerRect, 4);
            }
            if (column_rect.height > 0) {
                Rectangle newColumnRect = new Rectangle(mColumnHeaderStartXs[index.width],
                        column_rect.y,
                        mColumnHeaderWidths[index.width],
                        column_rect.height);
                g.setTransform(originalTransform);
                // Shifts left so this page's first column lines up with the column header's own X.
                g.translate(-mColumnHeaderStartXs[index.width] + column_rect.x, continuationYOffset);
                mRenderer.render(g, newColumnRect, newColumnRect, 5);
            }
            if (row_rect.width > 0) {
                Rectangle newRowRect = new Rectangle(row_rect.x,
                        mRowHeaderStartYs[index.height],
                        row_rect.width + 1,
                        mRowHeaderHeights[index.height] + 1);
                g.setTransform(originalTransform);
                g.translate(0, -mRowHeaderStartYs[index.height] + row_rect.y + continuationYOffset);
                mRenderer.render(g, newRowRect, newRowRect, 6);
            }

            if (data_rect.width > 0 && data_rect.height > 0) {

                Rectangle newDataRect = new Rectangle(mColumnHeaderStartXs[index.width],
                        mRowHeaderStartYs[index.height],
                        mColumnHeaderWidths[index.width] + 1,
                        mRowHeaderHeights[index.height] + 1);
                g.setTransform(originalTransform);
                g.translate(-mColumnHeaderStartXs[index.width] + data_rect.x,
                        -mRowHeaderStartYs[index.height] + data_rect.y + continuationYOffset);
                mRenderer.render(g, newDataRect, newDataRect, 7);
            }
        }

        if (mRowHeaderStartYs[index.height] < footer_rect.y && hasMultiplePages()) {
            Font footFont = mLightTable.getCaptionFontProvider().getAreaFont();
            if ((index.width != 0 || index.height != 0) && mContinueTextTop != null && mContinueTextTop.length() > 0) {
                g.setFont(footFont);
                g.setTransform(originalTransform);
                g.drawString(mContinueTextTop, 10, title_rect.y + Math.max(title_rect.height, new_title_rect.height) + mContinueTextHeight);
            }
            // Bottom continuation text is left off the very last page. It is also left off the
            // page just before captions and footnotes, in the last column of pages.
            if ((index.width != mHorzPageSize.length - 1 || index.height != mVertPageSize.length - 1) && mContinueTextBottom != null && mContinueTextBottom.length() > 0 &&
                    !(index.height >= mCapFootIndex - 1 && index.width == mHorzPageSize.length - 1)) {
                g.setTransform(originalTransform);
                int footerY = (row_rect.y + mRowHeaderHeights[index.height]) + continuationYOffset + mContinueTextHeight;
                // Raised 2 units above the reserved band.
                footerY -= 2;
                g.drawString(mContinueTextBottom, 10, footerY);
            }
        }

        //Shadow
        if (mRowHeaderStartYs[index.height] < footer_rect.y) {
            if (data_rect.width > 0 && data_rect.height > 0) {
                Rectangle newDataShadowRect = new Rectangle(data_rect.x + data_rect.width - 1,
                        mRowHeaderStartYs[index.height],
                        3,
                        mRowHeaderHeights[index.height] + 1);
                g.setTransform(originalTransform);
                // Shadows are drawn at the right edge of this page's column slice, not the table's
                // full width.
                g.translate(-data_rect.width + mColumnHeaderWidths[index.width],
                        -mRowHeaderStartYs[index.height] + data_rect.y + continuationYOffset);
                mRenderer.render(g, newDataShadowRect, newDataShadowRect, 9);

                // The bottom shadow is drawn only when this page's rows end at or above the
                // footer.
                if (mRowHeaderStartYs[index.height] + mRowHeaderHeights[index.height] <= footer_rect.y) {
                    Rectangle newDataShadowRect2 = new Rectangle(mColumnHeaderStartXs[index.width],
                            data_rect.y + data_rect.height,
                            mColumnHeaderWidths[index.width] + 1,
                            3);
                    g.setTransform(originalTransform);
                    g.translate(-mColumnHeaderStartXs[index.width] + data_rect.x,
                            -data_rect.height + mRowHeaderHeights[index.height] + continuationYOffset);
                    mRenderer.render(g, newDataShadowRect2, newDataShadowRect2, 9);
                }
            }
            if (column_rect.height > 0) {
                Rectangle newColumnShadowRect3 = new Rectangle(column_rect.x + column_rect.width,
                        column_rect.y,
                        3,
                        column_rect.height);
                g.setTransform(originalTransform);
                g.translate(-column_rect.width + mColumnHeaderWidths[index.width],
                        continuationYOffset);
                mRenderer.render(g, newColumnShadowRect3, newColumnShadowRect3, 9);
            }

            if (row_rect.height > 0 && (mRowHeaderStartYs[index.height] + mRowHeaderHeights[index.height]) <= footer_rect.y) {
                Rectangle newRowShadowRect = new Rectangle(row_rect.x,
                        row_rect.y + row_rect.height,
                        row_rect.width,
                        3);
                g.setTransform(originalTransform);
                g.translate(0, -row_rect.height + mRowHeaderHeights[index.height] + continuationYOffset);
                mRenderer.render(g, newRowShadowRect, newRowShadowRect, 9);
            }
        }

        g.setTransform(originalTransform);

        // The outline covers the row header plus this page's column slice, and the column header
        // plus this page's row slice.
        Rectangle emptyRect = new Rectangle((row_rect.width != 0 ? row_rect.x : data_rect.x),
                (column_rect.height != 0 ? column_rect.y : (data_rect.height != 0 ? data_rect.y : row_rect.y)),
                (row_rect.width + mColumnHeaderWidths[index.width]),
                (column_rect.height + mRowHeaderHeights[index.height]));

        g.translate(0, continuationYOffset);
        mRenderer.render(g, emptyRect, emptyRect, 9);

        g.setTransform(originalTransform);
        g.setFont(originalFont);
        g.setClip(originalClip);
    }

    /**
     * Get table header index offset of a table, without title, corner, corner cell, etc.
     *
     * @param rowOffset true to get rwo offset, false to get column offset.
     * @return table header index offset on row or column.
     */
    /**
     * Whether page (w, h) begins at a "break here" point set by the user rather than where the
     * previous page was full: the row before its first row (first page of a row of pages) or the
     * column before its first column is a break. The first page never is.
     */
    /**
     * True when the row labels are too wide for the page: the row header area together with the
     * first data column is wider than the printable width, so no page can show a data column next
     * to its labels unless the table is rescaled.
     */
    public boolean checkColumnWidthFit() {
        Rectangle rowHeaderRect = mLightTable.getRowHeaderBounds();
        if (rowHeaderRect == null) {
            return false;
        }
        int headerWidth = rowHeaderRect.x + rowHeaderRect.width;
        int firstDataWidth = 0;
        int[] colWidths = mLightTable.getTableMeasurer().getColumnWidths();
        int rowHeaderCount = mLightTable.getCurrentLayer().getRowHeaderColumnCount();
        if (colWidths != null && rowHeaderCount >= 0 && rowHeaderCount < colWidths.length) {
            firstDataWidth = colWidths[rowHeaderCount];
        }
        return headerWidth + firstDataWidth > mPageFormat.getImageableWidth();
    }

    public boolean isBreakPointPage(int w, int h) {
        if (w == 0 && h > 0 && mBreakHereRowIndexSet != null && mRowHeaderDimStarts != null && h < mRowHeaderDimStarts.length) {
            return mBreakHereRowIndexSet.contains(mRowHeaderDimStarts[h] - 1 - getTableHeaderIndexOffset(true));
        }
        if (w > 0 && mBreakHereColumnIndexSet != null && mColumnHeaderDimStarts != null && w < mColumnHeaderDimStarts.length) {
            return mBreakHereColumnIndexSet.contains(mColumnHeaderDimStarts[w] - 1 - getTableHeaderIndexOffset(false));
        }
        return false;
    }

    public int getTableHeaderIndexOffset(boolean rowOffset) {
        // Counts the title row and the shown layer label rows, then adds the corner height for
        // rows. Columns use only the corner width.
        int offsetX = mLightTable.getTitleCellBounds().height > 0 ? 1 : 0;
        offsetX += mLightTable.getLayerCellBounds().height > 0 ? mLightTable.getlayerLabelRowCount() : 0;
        Dimension columnCernerSize = mLightTable.getCornerCellDimensions();
        return rowOffset ? offsetX + columnCernerSize.height : columnCernerSize.width;
    }

    /**
     * Dispose resource used by this class.
     */
    public void dispose() {
        // The renderer is reset before references are cleared. Afterwards any other method call on
        // this object fails on the null fields.
        if (mRenderer != null) {
            mRenderer.reset();
        }
        mLightTable = null;
        mRenderer = null;
        mPageFormat = null;
        mFirstPageFormat = null;
        mHorzPageSize = null;
        mVertPageSize = null;
        mColumnHeaderStartXs = null;
        mRowHeaderStartYs = null;
        mColumnHeaderWidths = null;
        mRowHeaderHeights = null;
        mColumnHeaderDimStarts = null;
        mRowHeaderDimStarts = null;
        mColumnHeaderDimCounts = null;
        mRowHeaderDimCounts = null;
        mContinueTextTop = null;
        mContinueTextBottom = null;
        mBreakHereRowIndexSet = null;
        mBreakHereColumnIndexSet = null;
        mKeepTogetherRowMap = null;
        mKeepTogetherColumnMap = null;
    }
}

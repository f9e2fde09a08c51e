package com.qualara.vizimager;

import com.qualara.vis.specification.data.VariableSpecification;

import java.util.ArrayList;
import java.util.List;

/**
 * Pagination settings of a pivot table: whether rows are shown a page at a time, the rows per
 * page, the cell limit, the orphan tolerance (a last page of that many rows or fewer is joined to
 * the page before) and the active page (0 is the first page). Row numbers are 1-based.
 */
public class DataFilterInfo {
    private boolean displayFiltering;
    private int rowBreakNumber;
    private int maxNumOfCellAllowed;
    private int orphanTolerance;
    private int activePageId;
    private int totalRows;
    private List<VariableSpecification> rowVariables = new ArrayList<VariableSpecification>();

    public DataFilterInfo(boolean displayFiltering, int rowBreakNumber, int maxNumOfCellAllowed, int orphanTolerance) {
        this.displayFiltering = displayFiltering;
        this.rowBreakNumber = rowBreakNumber;
        this.maxNumOfCellAllowed = maxNumOfCellAllowed;
        this.orphanTolerance = orphanTolerance;
    }

    /**
     * True while the table shows the rows it cached for display (the current page of rows) rather
     * than filtering them anew; printing turns it off to lay out all rows again.
     */
    private boolean cachedDisplayRows;

    public boolean isCachedDisplayRows() { return cachedDisplayRows; }
    public void setCachedDisplayRows(boolean cachedDisplayRows) { this.cachedDisplayRows = cachedDisplayRows; }

    public boolean isDisplayFiltering() { return displayFiltering; }
    public void setDisplayFiltering(boolean displayFiltering) { this.displayFiltering = displayFiltering; }
    public int getRowBreakNumber() { return rowBreakNumber; }
    public void setRowBreakNumber(int rowBreakNumber) { this.rowBreakNumber = rowBreakNumber; }
    public int getMaxNumOfCellAllowed() { return maxNumOfCellAllowed; }
    public void setMaxNumOfCellAllowed(int maxNumOfCellAllowed) { this.maxNumOfCellAllowed = maxNumOfCellAllowed; }
    public int getOrphanTolerance() { return orphanTolerance; }
    public void setOrphanTolerance(int orphanTolerance) { this.orphanTolerance = orphanTolerance; }
    public int getActivePageId() { return activePageId; }
    public void setActivePageId(int activePageId) { this.activePageId = activePageId; }
    public int getTotalRows() { return totalRows; }
    public void setTotalRows(int totalRows) { this.totalRows = totalRows; }

    /** The variables nested in the rows of the paged table (outermost first); a null list clears them. */
    public void setRowVariables(List<VariableSpecification> rowVariables) {
        this.rowVariables = rowVariables == null ? new ArrayList<VariableSpecification>() : rowVariables;
    }
    public List<VariableSpecification> getRowVariables() { return rowVariables; }

    /**
     * One page unless paging is on, the page size is positive and there are more rows than fit one
     * page. Otherwise it is the ceiling of rows over page size, less one when the last page holds
     * orphanTolerance rows or fewer. Example: 25 rows, 10 per page, tolerance 5 gives 3 pages; the
     * last holds 5 rows, so the count is 2.
     */
    public int getTotalPageCount() {
        if (!displayFiltering || rowBreakNumber <= 0 || totalRows <= rowBreakNumber)
            return 1;
        int pages = (totalRows + rowBreakNumber - 1) / rowBreakNumber;
        if (totalRows - (pages - 1) * rowBreakNumber <= orphanTolerance)
            pages--;
        return pages;
    }

    /**
     * The 1-based first row of the active page, or 0 when there are no rows. The active page is
     * clamped to the last page, so a stale id never starts past the data. Example: page 1 at 10
     * per page starts at row 11.
     */
    public int getPageStartRow() {
        if (totalRows <= 0)
            return 0;
        return getTotalPageCount() == 1 ? 1 : Math.min(activePageId, getTotalPageCount() - 1) * rowBreakNumber + 1;
    }

    /**
     * The last page always runs to totalRows, so it also takes the joined orphan rows. Example: 25
     * rows on 2 pages of 10 puts rows 11 to 25 on page 1.
     */
    public int getPageEndRow() {
        int pages = getTotalPageCount();
        if (pages == 1 || activePageId >= pages - 1)
            return totalRows;
        return getPageStartRow() + rowBreakNumber - 1;
    }

    /** Makes the page that holds the given 1-based row the active page. */
    public void updateActivePageIdByRow(int row) {
        if (rowBreakNumber <= 0 || row <= 0)
            return;
        // Clamped so that a row among joined orphans lands on the last page. Example: row 23 at 10
        // per page gives (22 / 10) = 2, clamped to 1 when there are 2 pages.
        activePageId = Math.min((row - 1) / rowBreakNumber, getTotalPageCount() - 1);
    }
}

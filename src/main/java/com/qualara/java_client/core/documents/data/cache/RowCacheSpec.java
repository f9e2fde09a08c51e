/*
 * Holds an ICacheSpec whose fields are fixed at construction, plus a page-ahead flag that the
 * interface does not declare. The constructor raises each page count to at least 1. clone builds a
 * fresh instance that shares the same package and dataset id objects.
 */
package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.packages.IPackage;

/** Cache spec of a data editor cache that pages in blocks of rows. */
public class RowCacheSpec implements ICacheSpec {

    private final IPackage mDataPackage;
    private final LocallyUniqueId mDataSetId;
    private final int mNbrOfRows;
    private final int mNbrColumnsOnPage;
    private final int mNbrOfPages;
    /**
     * Read only through isPageAhead, so callers must hold a RowCacheSpec rather than an ICacheSpec
     * to see it.
     */
    private final boolean mPageAhead;

    /**
     * @param pageAhead whether pages after the one asked for are fetched in advance
     */
    public RowCacheSpec(IPackage dataPackage, LocallyUniqueId dataSetId, int nbrOfRows, int nbrColumnsOnPage,
            int nbrOfPages, boolean pageAhead) {
        mDataPackage = dataPackage;
        mDataSetId = dataSetId;
        // Clamped so the page geometry is never zero or negative: for example, nbrOfRows of 0 or
        // -5 is stored as 1.
        mNbrOfRows = Math.max(1, nbrOfRows);
        mNbrColumnsOnPage = Math.max(1, nbrColumnsOnPage);
        mNbrOfPages = Math.max(1, nbrOfPages);
        mPageAhead = pageAhead;
    }

    public IPackage getDataPackage() { return mDataPackage; }
    public LocallyUniqueId getDataSetId() { return mDataSetId; }
    public int getNbrOfRows() { return mNbrOfRows; }
    public int getNbrColumnsOnPage() { return mNbrColumnsOnPage; }
    public int getNbrOfPages() { return mNbrOfPages; }
    public boolean isPageAhead() { return mPageAhead; }

    @Override
    public Object clone() {
        // Goes through the constructor instead of super.clone, so no CloneNotSupportedException
        // can arise. The override leaves that checked exception out of its signature.
        return new RowCacheSpec(mDataPackage, mDataSetId, mNbrOfRows, mNbrColumnsOnPage, mNbrOfPages, mPageAhead);
    }
}

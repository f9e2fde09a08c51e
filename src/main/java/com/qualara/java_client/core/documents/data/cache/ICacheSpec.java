package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.packages.IPackage;

/** How a data cache pages data in: from which package and dataset, and the page geometry. */
public interface ICacheSpec extends Cloneable {

    /**
     * Package the pages are requested from.
     */
    public IPackage getDataPackage();

    /**
     * Dataset whose cells are paged in.
     */
    public LocallyUniqueId getDataSetId();

    /** Rows in one page. */
    public int getNbrOfRows();

    /** Columns in one page. */
    public int getNbrColumnsOnPage();

    /** Pages the cache keeps. */
    public int getNbrOfPages();

    /**
     * A copy of the spec with the same package, dataset and geometry.
     */
    public Object clone() throws CloneNotSupportedException;
}

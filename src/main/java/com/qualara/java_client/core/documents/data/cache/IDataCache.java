/*
 * Declares the operations of a dataset's cell cache. A caller attaches it with an ICacheSpec and
 * detaches it, keeps its column descriptions, reads and writes cells by row and column index, and
 * asks for pages before or after a position. Server data messages are handed to processMessage,
 * and ICacheObserver instances can be registered and removed.
 */
package com.qualara.java_client.core.documents.data.cache;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import java.util.Vector;

/**
 * Cache of data cell values of a dataset, filled by pages of rows from the server.
 */
public interface IDataCache {

    /**
     * The spec gives the package and dataset to page from and the page geometry; the boolean
     * result reports whether attaching worked.
     */
    public boolean attachCache(ICacheSpec spec);

    public boolean detachCache();

    public void setColumnInfoVector(Vector<CacheColumnInfo> columnInfos);

    public Vector<CacheColumnInfo> getColumnInfoVector();

    public void addColumn(CacheColumnInfo columnInfo, boolean needsValues);

    public void deleteColumn(LocallyUniqueId columnId);

    public void modifyColumn(CacheColumnInfo columnInfo);

    public OBS getCellValue(long rowIndex, int colIndex);

    /**
     * The flag lets a caller store a value with or without a message being sent for it.
     */
    public void setCellValue(long rowIndex, int colIndex, OBS value, boolean toSendMessage);

    public void invalidateRowPage(long rowIndex);

    public void setCacheState(boolean cacheState);

    public boolean getCacheState();

    public void addObserver(ICacheObserver observer);

    public void removeObserver(ICacheObserver observer);

    public void clearCache();

    /**
     * The row and column give the starting position, and the count gives how many pages to request
     * from there.
     */
    public void pageAhead(long aRowIndex, int aColIndex, int aPageCount);

    public void pageBehind(long aRowIndex, int aColIndex, int aPageCount);

    public boolean processMessage(DataMsgWrapper wrapper);

    /**
     * Lets a caller check whether a cell is already held before it reads the cell with
     * getCellValue.
     */
    public boolean isCellCached(long rowIndex, int colIndex);

    public void fireServerChangeNotification(long rowIndex, int colIndex, OBS newObs);
}

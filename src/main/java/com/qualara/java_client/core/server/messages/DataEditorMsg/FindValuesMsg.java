/*
 * Carries a find or replace over several dataset columns, both as the request and as the server's
 * answer. The constructor copies the default search type and action from a new FindValueMsg, so
 * both enums are set before any write. writeContent writes one block: the version, the DataSetMsg
 * part, the find string and settings, then the columns (each as its id's two ints, a row count and
 * the rows as longs), then the row range, column start, maximum count, error, action and
 * replacement. readContent reads the same order and builds new columns. The string and column
 * setters turn null into empty values, so writeContent does not meet null there.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Find (or replace) over several columns of a dataset. The request names the columns, row range,
 * the first column to search and the most matches wanted; the server answers with the same message,
 * each column carrying the rows where the value was found. Laid out like FindValueMsg, with the
 * columns (id and found rows) in place of the single column.
 */
public class FindValuesMsg extends DataSetMsg {

    /** One searched column and the rows found in it. */
    public static class ColumnFind {
        private LocallyUniqueId mColumn;
        /**
         * readContent fills this list; getRows returns the list itself, so a caller adds rows
         * directly to it.
         */
        private ArrayList<Long> mRows = new ArrayList<Long>();

        public ColumnFind(LocallyUniqueId column) {
            // Stored as given; writeContent reads its originator and sequence, so a null column
            // fails when the message is written.
            mColumn = column;
        }

        public LocallyUniqueId getColumn() {
            return mColumn;
        }

        public ArrayList<Long> getRows() {
            return mRows;
        }
    }

    private String mFindStr = "";
    private FindValueMsg.SearchType mSearchType;
    private boolean mMatchCase;
    private boolean mMatchLabel;
    /**
     * The order of the entries is the order they are written, and readContent keeps that order.
     */
    private Vector<ColumnFind> mColumns = new Vector<ColumnFind>();
    private long mStart;
    private long mEnd;
    /**
     * An int on the wire, unlike the long row range and the long maximum count.
     */
    private int mColumnStart;
    private long mMaxFindCount;
    /**
     * Starts as NoError; the error goes out in requests as well, since the server answers with
     * this same message.
     */
    private FindValueMsg.Error mError = FindValueMsg.Error.NoError;
    private FindValueMsg.ActionE mAction;
    private String mReplacement = "";

    public FindValuesMsg() {
        // Built only to copy its default search type and action.
        FindValueMsg proto = new FindValueMsg();
        mSearchType = proto.getSearchType();
        mAction = proto.getAction();
    }

    @Override
    public String signature() {
        return "DEMessages::FindValuesMsg";
    }

    public String getFindStr() { return mFindStr; }
    public void setFindStr(String s) { mFindStr = s == null ? "" : s; }
    public FindValueMsg.SearchType getSearchType() { return mSearchType; }
    public void setSearchType(FindValueMsg.SearchType t) { mSearchType = t; }
    public boolean getMatchCase() { return mMatchCase; }
    public void setMatchCase(boolean b) { mMatchCase = b; }
    public boolean getMatchLabel() { return mMatchLabel; }
    public void setMatchLabel(boolean b) { mMatchLabel = b; }
    /**
     * Returns the live vector; changes made through it are what writeContent sends.
     */
    public Vector<ColumnFind> getColumns() { return mColumns; }
    public void setColumns(Vector<ColumnFind> columns) { mColumns = columns == null ? new Vector<ColumnFind>() : columns; }
    public long getStart() { return mStart; }
    public void setStart(long v) { mStart = v; }
    public long getEnd() { return mEnd; }
    public void setEnd(long v) { mEnd = v; }
    public int getColumnStart() { return mColumnStart; }
    public void setColumnStart(int v) { mColumnStart = v; }
    public long getMaxFindCount() { return mMaxFindCount; }
    public void setMaxFindCount(long v) { mMaxFindCount = v; }
    public FindValueMsg.Error getError() { return mError; }
    public void setError(FindValueMsg.Error e) { mError = e; }
    public FindValueMsg.ActionE getAction() { return mAction; }
    public void setAction(FindValueMsg.ActionE a) { mAction = a; }
    public String getReplacement() { return mReplacement; }
    public void setReplacement(String s) { mReplacement = s == null ? "" : s; }

    @Override
    public void writeContent(OutputDataStream os) throws Exception {
        os.startBlock();
        os.process(version());
        super.writeContent(os);
        os.process(mFindStr);
        // Enums go out as their ordinal in a short and come back through fromShort, so each enum's
        // constant order must stay in step with the numbers the server uses.
        os.process((short) mSearchType.ordinal());
        os.process(mMatchCase);
        os.process(mMatchLabel);
        // The count comes first so the reader knows how many entries follow; for example, one
        // column with rows 3 and 7 writes 1, the id's two ints, 2, then 3L and 7L.
        os.process(mColumns.size());
        for (ColumnFind c : mColumns) {
            os.process(c.mColumn.getOriginator().value());
            os.process(c.mColumn.getSequence());
            os.process(c.mRows.size());
            // Each row is unboxed and written as a long; readContent reads it back with
            // retrieveLong.
            for (Long r : c.mRows)
                os.process(r.longValue());
        }
        os.process(mStart);
        os.process(mEnd);
        os.process(mColumnStart);
        os.process(mMaxFindCount);
        os.process((short) mError.ordinal());
        os.process((short) mAction.ordinal());
        os.process(mReplacement);
        os.endBlock();
    }

    @Override
    public void readContent(InputDataStream is) throws Exception {
        // The block length and version are read and dropped; the version is not checked.
        is.retrieveLong(); // block length
        is.retrieveInt(); // version
        super.readContent(is);
        mFindStr = is.retrieveString();
        mSearchType = FindValueMsg.SearchType.fromShort(is.retrieveShort());
        mMatchCase = is.retrieveBoolean();
        mMatchLabel = is.retrieveBoolean();
        int n = is.retrieveInt();
        // A negative count gives capacity 0 here and the loop below does not run, so no columns
        // are read.
        mColumns = new Vector<ColumnFind>(Math.max(n, 0));
        for (int i = 0; i < n; i++) {
            // Java evaluates arguments from left to right, so the first int read becomes the
            // originator and the second the sequence, the order in which writeContent wrote them.
            ColumnFind c = new ColumnFind(new LocallyUniqueId(is.retrieveInt(), is.retrieveInt()));
            int rows = is.retrieveInt();
            for (int j = 0; j < rows; j++)
                c.mRows.add(is.retrieveLong());
            // The columns are rebuilt from the stream; the vector from before the read is
            // replaced, not merged.
            mColumns.add(c);
        }
        mStart = is.retrieveLong();
        mEnd = is.retrieveLong();
        mColumnStart = is.retrieveInt();
        mMaxFindCount = is.retrieveLong();
        mError = FindValueMsg.Error.fromShort(is.retrieveShort());
        // The short is mapped back to an enum constant, mirroring the ordinal written by
        // writeContent.
        mAction = FindValueMsg.ActionE.fromShort(is.retrieveShort());
        mReplacement = is.retrieveString();
    }
}

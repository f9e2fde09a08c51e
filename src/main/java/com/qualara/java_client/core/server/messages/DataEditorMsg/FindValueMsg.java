package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message to find/replace text within the data.
 * 
 *
 */
public class FindValueMsg extends DataSetMsg {

    // Enumerations
    public enum SearchType {

        /**
         * Tell search to look for contains match of the unprocessed text anywhere in the cell.
         */
        contains,
        /**
         * Tell search to look for an exact( term: look for equal, the text does
         * not have to be unprocessed) match of the text in the cell.
         */
        exact,
        /**
         * Tell search to look for a match at the beginning of the cell.
         */
        startsWith,
        /**
         * Tell search to look for a match at the end of the cell.
         */
        endsWith;

        // Can be used to convert short to enum
        static SearchType fromShort(short value) {

            // Wire values are the constants' ordinals, so reordering or inserting constants
            // changes the protocol.
            if (contains.ordinal() == value) {

                return SearchType.contains;

            } else if (exact.ordinal() == value) {

                return SearchType.exact;

            } else if (startsWith.ordinal() == value) {

                return SearchType.startsWith;

            } else if (endsWith.ordinal() == value) {

                return SearchType.endsWith;

            }
            // An unknown value trips the assertion when assertions are enabled; otherwise it falls
            // back to contains.
            assert (false);
            return SearchType.contains;

        }

    }

    /**
     * Sent as an ordinal; declaration order is part of the protocol.
     */
    public enum Error {

        /**
         * no Error.
         */
        NoError,
        /**
         * Data Source not available.
         */
        DataSrcNotAvailable,
        /**
         * Row is out of range.
         */
        RowOutRange,
        /**
         * Column can not be found.
         */
        ColumnNotFound,
        /**
         * Bad input value.
         */
        BadInputValue,
        /**
         * Bad replacement value
         */
        BadReplacementValue;

        // Can be used to convert short to enum
        static Error fromShort(short value) {

            if (Error.DataSrcNotAvailable.ordinal() == value) {

                return Error.DataSrcNotAvailable;

            } else if (Error.RowOutRange.ordinal() == value) {

                return Error.RowOutRange;

            } else if (Error.ColumnNotFound.ordinal() == value) {

                return Error.ColumnNotFound;

            } else if (Error.BadInputValue.ordinal() == value) {

                return Error.BadInputValue;

            } else if (Error.BadReplacementValue.ordinal() == value) {

                return Error.BadReplacementValue;

            } else {

                // Any unknown value, including the NoError ordinal itself, maps to NoError without
                // an assertion.
                return Error.NoError;

            }

        }

    }

    /**
     * Sent as an ordinal, so the order find, replaceOne, replaceAll must not change.
     */
    public enum ActionE {

        find,
        replaceOne,
        replaceAll;

        // Can be used to convert short to enum
        static ActionE fromShort(short value) {

            if (ActionE.find.ordinal() == value) {

                return ActionE.find;

            } else if (ActionE.replaceOne.ordinal() == value) {

                return ActionE.replaceOne;

            } else if (ActionE.replaceAll.ordinal() == value) {

                return ActionE.replaceAll;

            } else {
                // An unknown value trips the assertion when assertions are enabled and otherwise
                // falls back to find.
                assert (false);
                return ActionE.find;

            }

        }

    }

    // *** Data members
    private String mFindStr;
    private SearchType mSearchType;
    private boolean mMatchCase;
    private boolean mMatchLabel;
    private LocallyUniqueId mColumn;
    private long mStart;
    private long mEnd;
    private long mResult;
    private Error mError;
    /**
     * The action picks between a plain find and replacing with the replacement string.
     */
    private ActionE mAction;
    private String mReplacement;

    /**
     * Construct an instance of {@link FindValueMsg}
     */
    public FindValueMsg() {

        this.initialize();

    }

    /**
     * @return String to find in the data.
     */
    public String getFindStr() {

        return mFindStr;

    }

    /**
     * @param findStr String to find in the data.
     */
    public void setFindStr(String findStr) {

        this.mFindStr = findStr;

    }

    /**
     * @return Type of search (contains, exact, startsWith, endsWith) to be applied while finding string specified.
     */
    public SearchType getSearchType() {

        return mSearchType;

    }

    /**
     *
     * @param searchType Type of search (contains, exact, startsWith, endsWith) to be applied while finding string specified.
     */
    public void setSearchType(SearchType searchType) {

        this.mSearchType = searchType;

    }

    /**
     * @return true if case of found string should be same as specified string.
     */
    public boolean getMatchCase() {

        return mMatchCase;

    }

    /**
     * 
     * @param matchCase true if case of found string should be same as specified string.
     */
    public void setMatchCase(boolean matchCase) {

        this.mMatchCase = matchCase;

    }

    /**
     * @return true if label matching should be done while finding string.
     */
    public boolean getMatchLabel() {

        return mMatchLabel;

    }

    /**
     * @param matchLabel true if label matching should be done while finding string.
     */
    public void setMatchLabel(boolean matchLabel) {

        this.mMatchLabel = matchLabel;

    }

    /**
     * @return Column ID, {@link LocallyUniqueId}
     */
    public LocallyUniqueId getColumn() {

        return mColumn;

    }

    /**
     * @param column Column ID, {@link LocallyUniqueId}
     */
    public void setColumn(LocallyUniqueId column) {

        this.mColumn = column;

    }

    /**
     * @return Starting cell number of the search range.
     */
    public long getStart() {

        return mStart;

    }

    /**
     * @param start Starting cell number of the search range.
     */
    public void setStart(long start) {

        this.mStart = start;

    }

    /**
     *
     * @return Ending cell number of the search range.
     */
    public long getEnd() {

        return mEnd;

    }

    /**
     *
     * @param end Ending cell number of the search range.
     *            -1 implies there is no prior known ending range.
     */
    public void setEnd(long end) {

        this.mEnd = end;

    }

    /**
     * @return result of the search.
     */
    public long getResult() {

        return mResult;

    }

    /**
     * @param result result of the search.
     */
    public void setResult(long result) {

        this.mResult = result;

    }

    /**
     * @return find error
     */
    public Error getError() {

        return mError;

    }

    /**
     * @param error find error
     */
    public void setError(Error error) {

        this.mError = error;

    }

    /**
     * @return type of find action replaceAll, replaceOne, find.
     */
    public ActionE getAction() {

        return mAction;

    }

    /**
     * @param action type of find action replaceAll, replaceOne, find.
     */
    public void setAction(ActionE action) {

        this.mAction = action;

    }

    /**
     * @return replacement string
     */
    public String getReplacement() {

        return mReplacement;

    }

    /**
     * @param replacement replacement string
     */
    public void setReplacement(String replacement) {

        this.mReplacement = replacement;

    }

    @Override
    public void initialize() {

        super.initialize();

        this.mFindStr = "";
        this.mSearchType = SearchType.contains;
        this.mMatchCase = false;
        this.mMatchLabel = false;
        this.mColumn = new LocallyUniqueId();
        // Start, end and result all default to -1, which setEnd's own doc gives as meaning no
        // known ending range.
        this.mStart = -1;
        this.mEnd = -1;
        this.mResult = -1;
        this.mError = Error.NoError;
        this.mAction = ActionE.find;
        this.mReplacement = "";

    }

    @Override
    public int version() {

        // The version here is 3, and readContent asserts the incoming version matches it; older
        // layouts are not read.
        return 3;

    }

    @Override
    public String signature() {

        return "DEMessages::FindValueMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        outstream.process(mFindStr);
        // Enums are written as short ordinals and booleans as booleans; every field here has to
        // line up one to one with readContent.
        outstream.process((short) mSearchType.ordinal());
        outstream.process(mMatchCase);
        outstream.process(mMatchLabel);
        // The column id is sent as originator value then sequence, and rebuilt from the same two
        // ints on read.
        outstream.process(mColumn.getOriginator().value());
        outstream.process(mColumn.getSequence());
        outstream.process(mStart);
        outstream.process(mEnd);
        outstream.process(mResult);
        outstream.process((short) mError.ordinal());
        outstream.process((short) mAction.ordinal());
        outstream.process(mReplacement);

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();

        assert classVersion == this.version();

        super.readContent(instream);

        this.mFindStr = instream.retrieveString();
        this.mSearchType = SearchType.fromShort(instream.retrieveShort());
        this.mMatchCase = instream.retrieveBoolean();
        this.mMatchLabel = instream.retrieveBoolean();
        int uid0 = instream.retrieveInt();
        int uid1 = instream.retrieveInt();

        this.mColumn = new LocallyUniqueId(uid0, uid1);
        this.mStart = instream.retrieveLong();
        this.mEnd = instream.retrieveLong();
        this.mResult = instream.retrieveLong();
        // Error decoding never fails: unknown values quietly become NoError.
        this.mError = Error.fromShort(instream.retrieveShort());
        this.mAction = ActionE.fromShort(instream.retrieveShort());
        this.mReplacement = instream.retrieveString();

    }
}

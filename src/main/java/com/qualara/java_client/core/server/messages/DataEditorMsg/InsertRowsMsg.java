/*
 * Describes a range of rows to insert. The range is held in a RowRange whose start and end are
 * written as two values after the version and base message content. readContent reads them back in
 * the same order straight into the current RowRange.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message to be sent when user wants to insert rows.
 * 
 *
 */
public class InsertRowsMsg extends DataSetMsg {

    private RowRange mRowRange;

    /**
     * Construct an instance of {@link InsertRowsMsg}
     */
    public InsertRowsMsg() {

        mRowRange = new RowRange();

        // The RowRange must exist before initialize runs, because initialize clears it.
        this.initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        mRowRange.clear();

    }

    /**
     * @return the range of RowRange to insert.
     */
    public RowRange getRowRange() {

        return mRowRange;

    }

    /**
     *
     * @param rowRange the range of RowRange to insert.
     */
    public void setRowRange(RowRange rowRange) {

        // Stores the caller's object itself, so a later initialize or readContent changes that
        // same object.
        mRowRange = rowRange;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::InsertRowsMsg";

    }

    @Override
    public Object clone() throws CloneNotSupportedException {

        InsertRowsMsg obj = (InsertRowsMsg) super.clone();
        // The clone gets a newly constructed RowRange rather than sharing this message's. Its
        // bounds are therefore those of a fresh RowRange, not a copy of these.
        obj.mRowRange = new RowRange();

        return obj;

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        outstream.process(mRowRange.getStartOfRange());
        outstream.process(mRowRange.getEndOfRange());

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();
        assert classVersion == this.version();

        super.readContent(instream);

        mRowRange.setStartOfRange(instream.retrieveLong());
        mRowRange.setEndOfRange(instream.retrieveLong());

    }

}

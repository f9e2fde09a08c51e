package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message to be sent when user wants to delete rows.
 * 
 *
 */
public class DeleteRowsMsg extends DataSetMsg {

    private RowRange mRowRange;

    /**
     * Construct an instance of {@link DeleteRowsMsg}
     * 
     */
    public DeleteRowsMsg() {

        // The range must exist before initialize runs, because initialize clears it.
        mRowRange = new RowRange();

        initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        mRowRange.clear();

    }

    /**
     * RowRange is a range of rows to delete (first and last rows).
     * 
     * @return the range of rows to delete.
     */
    public RowRange getRowRange() {

        return mRowRange;

    }

    /**
     * 
     * @param rowRange RowRange to be set.
     */
    public void setRowRange(RowRange rowRange) {

        // Stores the caller's range object itself, so later changes to it show up in this message.
        this.mRowRange = rowRange;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::DeleteRowsMsg";

    }

    @Override
    public DeleteRowsMsg clone() throws CloneNotSupportedException {

        DeleteRowsMsg obj = (DeleteRowsMsg) super.clone();

        // The clone gets a fresh, uncleared range rather than a copy of this one, so the rows to
        // delete are not carried over to the clone.
        obj.mRowRange = new RowRange();

        return obj;

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        // Start then end, both as longs; readContent reads them back in the same order.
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

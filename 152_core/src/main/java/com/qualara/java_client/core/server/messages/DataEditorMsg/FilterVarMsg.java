package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message to be sent to/from the server to specify a single variable that will 
 * be set as the 'filter variable'. The filter variable uniquely identifies a 
 * variable whose values control the current data view. When a variable is in 
 * 'Filter' mode, it means that only rows that meet the filter's criterion will 
 * be visible in the data editor.
 * 
 *
 */
public class FilterVarMsg extends DataSetMsg {

    /**
     * Replaced with a new object on every initialize and every read, so a reference taken from
     * getVarId goes stale after either one.
     */
    private LocallyUniqueId mVarId;

    /**
     * Construct an instance of {@link FilterVarMsg}
     */
    public FilterVarMsg() {

        this.initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        mVarId = new LocallyUniqueId();

    }

    /**
     *
     * @return the locally unique id of the filter variable.
     */
    public LocallyUniqueId getVarId() {

        return mVarId;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::FilterVarMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        // The id is sent as two ints, the originator value then the sequence, and rebuilt from the
        // same pair on read.
        outstream.process(mVarId.getOriginator().value());
        outstream.process(mVarId.getSequence());

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();
        assert classVersion == this.version();

        super.readContent(instream);

        int uid0 = instream.retrieveInt();
        int uid1 = instream.retrieveInt();

        this.mVarId = new LocallyUniqueId(uid0, uid1);

    }

}

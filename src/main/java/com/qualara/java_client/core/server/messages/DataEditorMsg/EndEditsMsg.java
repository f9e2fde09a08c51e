/*
 * Signals an end to editing and carries no data of its own. writeContent wraps only the version
 * and the base DataSetMsg content in a block, and readContent reads the same two parts back in
 * that order.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message fired when the user does not want to edit view.
 * 
 *
 */
public class EndEditsMsg extends DataSetMsg {

    /**
     * Construct an instance of {@link EndEditsMsg}
     * 
     */
    public EndEditsMsg() {

        this.initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::EndEditsMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        // The block size is read and dropped, and the version check in the assert below runs only
        // when assertions are enabled.
        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();

        assert classVersion == this.version();

        super.readContent(instream);

    }

}

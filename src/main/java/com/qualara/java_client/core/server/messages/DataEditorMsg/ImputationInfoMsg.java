/*
 * Carries one imputation description for a data set. The message owns a single SpssImputationInfo
 * created in the constructor. After the version and base message content, both writeContent and
 * readContent hand that object's part of the data to its serialize method.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.dictionary.IImputationInfo;
import com.qualara.java_client.core.documents.data.dictionary.SpssImputationInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message containing an imputation.
 * 
 *
 */
public class ImputationInfoMsg extends DataSetMsg {

    private IImputationInfo mImputationInfo;

    /**
     * Construct an instance of {@link ImputationInfoMsg}
     */
    public ImputationInfoMsg() {

        mImputationInfo = new SpssImputationInfo();

        this.initialize();

    }

    @Override
    public void initialize() {

        // Only the base state is reset here; the imputation object is neither replaced nor
        // cleared, so its contents survive a call to initialize.
        super.initialize();

    }

    /**
     *
     * @return imputation information.
     */
    public IImputationInfo getImputationInfo() {

        return mImputationInfo;

    }

    @Override
    public int version() {

        return 1;

    }

    @Override
    public String signature() {

        return "DEMessages::ImputationInfoMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        mImputationInfo.serialize(outstream);

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();
        assert classVersion == this.version();

        super.readContent(instream);

        // Reads into the existing object in place rather than creating a new one, so references
        // obtained earlier from getImputationInfo see the new values.
        mImputationInfo.serialize(instream);

    }

}

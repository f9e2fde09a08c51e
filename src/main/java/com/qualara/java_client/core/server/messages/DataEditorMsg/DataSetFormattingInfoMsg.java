package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * The display formatting information of a dataset (the data file's record 7 formatting text),
 * sent in both directions after the data set fields as one UTF-8 string.
 */
public class DataSetFormattingInfoMsg extends DataSetMsg {

    private String mRecord7FormattingInfo = "";

    @Override
    public void initialize() {
        super.initialize();
        // Reset to empty rather than null, so writeContent always has a string to write.
        mRecord7FormattingInfo = "";
    }

    @Override
    public String signature() {
        return "DEMessages::DataSetFormattingInfoMsg";
    }

    public String getRecord7FormattingInfo() {
        return mRecord7FormattingInfo;
    }

    public void setRecord7FormattingInfo(String info) {
        // Null becomes empty here for the same reason.
        mRecord7FormattingInfo = info == null ? "" : info;
    }

    @Override
    public void writeContent(OutputDataStream os) throws Exception {
        // The order is block, version, DataSetMsg fields, then the text. readContent relies on
        // this order.
        os.startBlock();
        os.process(version());
        super.writeContent(os);
        os.processStringUTF8(mRecord7FormattingInfo);
        os.endBlock();
    }

    @Override
    public void readContent(InputDataStream is) throws Exception {
        // Block length and version are consumed without being checked.
        is.retrieveLong(); // block length
        is.retrieveInt(); // version
        super.readContent(is);
        mRecord7FormattingInfo = is.retrieveStringUTF8();
    }
}

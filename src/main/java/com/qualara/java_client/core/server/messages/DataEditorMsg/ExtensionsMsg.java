package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Message Object is used to transform a block of data from or
 * to the data access process. Object of this class is used
 * to send and receive information related to Extensions Data
 * 
 */
public class ExtensionsMsg extends DataSetMsg {

    /**
     * Defaults come from initialize: the subtype starts as kDocument, the size as 0 and the
     * elements as an empty string.
     */
    private ExtensionType mSubType;
    private int mElementSize;
    private String mElements;

    public ExtensionsMsg() {

        initialize();

    }

    @Override
    public void initialize() {

        super.initialize();

        mSubType = ExtensionType.kDocument;
        mElementSize = 0;
        mElements = "";

    }

    /**
     *
     * @return comma seperated string summarizing the Extensions information carried on in this message.
     */
    public String getElements() {

        return mElements;

    }

    /**
     * @param elements comma seperated string summarizing the attributes information in this message.
     */
    public void setElements(String elements) {

        this.mElements = elements;

    }

    /**
     * @return number of elements present in this message.
     */
    public int getElementSize() {

        return mElementSize;

    }

    /**
     * @param elementSize Number of entries carried in the message.
     */
    public void setElementSize(int elementSize) {

        // Nothing checks this count against the number of entries in the elements string; both are
        // sent exactly as set.
        this.mElementSize = elementSize;

    }

    /**
     * @return Type of notes carried, e.g. kDocument for document notes.
     */
    public ExtensionType getSubType() {

        return mSubType;

    }

    /**
     * @param subType Type of notes carried.
     */
    public void setSubType(ExtensionType subType) {

        this.mSubType = subType;

    }

    @Override
    public int version() {

        // Version 2, and readContent asserts the incoming version equals it, so data tagged with
        // any other version only fails when assertions are enabled.
        return 2;

    }

    @Override
    public String signature() {

        return "DEMessages::ExtensionsMsg";

    }

    @Override
    public void writeContent(OutputDataStream outstream) throws Exception {

        outstream.startBlock();

        outstream.process(version());

        super.writeContent(outstream);

        // The subtype is sent as its int value and mapped back with fromInt on read, so the value
        // mapping has to match on both ends.
        outstream.process(mSubType.value());
        outstream.process(mElementSize);
        outstream.process(mElements);

        outstream.endBlock();

    }

    @Override
    public void readContent(InputDataStream instream) throws Exception {

        instream.retrieveLong(); // Discard block size

        int classVersion = instream.retrieveInt();
        assert classVersion == this.version();

        super.readContent(instream);

        // Read order is subtype, size, then elements, matching writeContent.
        this.mSubType = ExtensionType.fromInt(instream.retrieveInt());
        this.mElementSize = instream.retrieveInt();
        this.mElements = instream.retrieveString();

    }

}

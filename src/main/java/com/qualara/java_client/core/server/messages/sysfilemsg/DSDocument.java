package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * One document (a dated text note) stored in a data file. Serialized as the date and the text,
 * both UTF-8.
 */
public class DSDocument {

    private String mDate = "";
    private String mText = "";

    public DSDocument() {
    }

    public DSDocument(String date, String text) {
        // Nulls become empty strings so both fields can always be written.
        mDate = date == null ? "" : date;
        mText = text == null ? "" : text;
    }

    public void serialize(OutputDataStream os) {
        os.processStringUTF8(mDate);
        os.processStringUTF8(mText);
    }

    /**
     * This overload reads. It takes date, then text, the order serialize(OutputDataStream) writes
     * them.
     */
    public void serialize(InputDataStream is) {
        mDate = is.retrieveStringUTF8();
        mText = is.retrieveStringUTF8();
    }

    public String getDate() { return mDate; }
    public String getText() { return mText; }

    @Override
    public String toString() {
        return mDate + " " + mText;
    }
}

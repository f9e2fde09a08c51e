package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Vector;

/**
 * Base of the messages of the dialog subsystem's maps and temporal causal modeling services.
 * Requests write their fields after the base content; responses start with the outcome (a boolean
 * error flag, an int code, the message and the explanation) and then their fields. Strings are
 * UTF-8, ids two ints, vectors an int count and the elements.
 */
public abstract class ASMapsMsg extends BaseDataMsg {

    protected final ASMapsError mError = new ASMapsError();

    @Override
    public short getVerb() {
        // Every maps message shares this verb. Only the signature, taken from the class name,
        // differs between them.
        return 1006;
    }

    @Override
    public String signature() {
        // Renaming a subclass changes its signature on the wire. For example,
        // ASValidateMapServiceRequest sends "VSerializable::ASValidateMapServiceRequest".
        return "VSerializable::" + getClass().getSimpleName();
    }

    /** Request fields, in wire order. */
    protected void writeFields(OutputDataStream os) {
    }

    /** Response fields after the outcome, in wire order. */
    protected void readFields(InputDataStream is) {
    }

    /** Whether the content starts with the outcome (responses) or not (requests). */
    protected boolean isResponse() {
        // Decided by the class name alone. A subclass whose name does not end in "Response" is
        // written and read without the outcome.
        return getClass().getSimpleName().endsWith("Response");
    }

    @Override
    public void writeContent(OutputDataStream os) throws Exception {
        // Order: version, base content, the outcome (responses only), then the fields. readContent
        // must mirror this exactly.
        os.startBlock();
        os.process(messageVersion());
        super.writeContent(os);
        if (isResponse()) {
            os.process(mError.getHasError());
            os.process(mError.getErrorCode());
            os.processStringUTF8(mError.getMessage());
            os.processStringUTF8(mError.getExplain());
        }
        writeFields(os);
        os.endBlock();
    }

    @Override
    public void readContent(InputDataStream is) throws Exception {
        readMessageHeader(is);
        is.startBlock(messageContentSize());
        super.readContent(is);
        if (isResponse()) {
            boolean hasError = is.retrieveBoolean();
            int code = is.retrieveInt();
            String message = is.retrieveStringUTF8();
            // Arguments are evaluated left to right, so the explanation is read last, after the
            // message.
            mError.SetInternals(hasError, code, message, is.retrieveStringUTF8());
        }
        // Fields are read even when the outcome flags an error.
        readFields(is);
        is.endBlock();
    }

    public ASMapsError getASMapsError() { return mError; }
    public boolean getHasError() { return mError.getHasError(); }
    public int getErrorCode() { return mError.getErrorCode(); }
    public String getMessage() { return mError.getMessage(); }
    public String getExplain() { return mError.getExplain(); }

    protected static void writeId(OutputDataStream os, LocallyUniqueId id) {
        // A null id is sent as a fresh LocallyUniqueId's originator and sequence.
        LocallyUniqueId v = id == null ? new LocallyUniqueId() : id;
        os.process(v.getOriginator().value());
        os.process(v.getSequence());
    }

    protected static void writeStrings(OutputDataStream os, Vector<String> v) {
        // Null is sent as count 0, which reads back as an empty vector, not null.
        os.process(v == null ? 0 : v.size());
        if (v != null)
            for (String s : v)
                os.processStringUTF8(s);
    }

    protected static void writeLongs(OutputDataStream os, Vector<Long> v) {
        os.process(v == null ? 0 : v.size());
        if (v != null)
            for (Long l : v)
                os.process(l == null ? 0L : l.longValue());
    }

    protected static Vector<String> readStrings(InputDataStream is) {
        int n = is.retrieveInt();
        // new Vector throws on a negative capacity, so Math.max guards it. With a negative count
        // the loop is skipped and an empty vector is returned.
        Vector<String> v = new Vector<String>(Math.max(n, 0));
        for (int i = 0; i < n; i++)
            v.add(is.retrieveStringUTF8());
        return v;
    }

    protected static Vector<Double> readDoubles(InputDataStream is) {
        int n = is.retrieveInt();
        Vector<Double> v = new Vector<Double>(Math.max(n, 0));
        for (int i = 0; i < n; i++)
            v.add(is.retrieveDouble());
        return v;
    }
}

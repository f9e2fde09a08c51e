/*
 * Reads typed values in sequence from a ByteBuffer that is given at construction or swapped in
 * with setExternalBuffer, and each read advances the buffer's position. The primitive readers call
 * the matching ByteBuffer getters directly, so they use the buffer's own byte order. Strings are
 * framed by an 8-byte length and decoded through getString, which pulls the raw bytes via
 * retrieveBytes. Callers must read fields in the same order and widths in which they were written.
 */
package com.qualara.java_client.core.server;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.MsgSignature;

import java.nio.ByteBuffer;

public class ReceiverDataStream extends InputDataStream {
    /**
     * The buffer that every reader consumes; its position is the shared cursor that each retrieve
     * call moves forward.
     */
    protected ByteBuffer mActiveBuffer = null;

    public ReceiverDataStream(String charSetName, ByteBuffer theBuffer) {
        mCharSetName = charSetName;
        mActiveBuffer = theBuffer;
    }

    /**
     * clear sets the position to zero and the limit to capacity without erasing bytes; nothing
     * happens when no buffer is set.
     */
    public void reset() {
        if (mActiveBuffer != null)
            mActiveBuffer.clear();
    }

    public int position() {
        return mActiveBuffer.position();
    }

    public boolean position(int pos) {
        mActiveBuffer.position(pos);
        return true;
    }

    public int limit() {
        return mActiveBuffer.limit();
    }

    /**
     * Clears the active buffer and then returns null.
     */
    public ByteBuffer getReadBuffer() {
        reset();
        return null;
    }

    /**
     * Reads the given number of bytes from the active buffer. If not enough
     * bytes remain, an empty array is returned.
     *
     * @param numBytes - Number of bytes to get
     * @return byte[] - An array that contains the desired number of bytes
     */
    public byte[] retrieveBytes(int numBytes) {

        // A negative count is traced and yields an empty array without moving the position, unless
        // assertions are enabled.
        if (numBytes < 0) {
            ComponentState.trace("--> Attempting to read negative count!");
            assert (false);
            return new byte[0];
        }
        // Check that enough bytes remain in the buffer
        if (numBytes > mActiveBuffer.limit() - mActiveBuffer.position()) {
            // For example, with position 10 and limit 14, a request for 5 bytes exceeds the 4
            // remaining, so an empty array is returned and the position stays at 10.
            ComponentState.trace("Attempting to read past input buffer limit");
            return new byte[0];
        }
        // An OutOfMemoryError from a large allocation is reported to AppMgr and turned into an
        // empty array rather than propagated.
        try {
            byte[] retBuffer = new byte[numBytes];
            mActiveBuffer.get(retBuffer);
            return retBuffer;
        } catch (OutOfMemoryError e) {
            ComponentState.trace("Caught OutOfMemoryError allocating byte array" + " in ReceiverDataStream.retrieveBytes.");
            e.printStackTrace();
            AppMgr.getAppMgr().handleOutOfMemoryCondition();
            return new byte[0];
        }
    }

    public void setExternalBuffer(ByteBuffer aBuffer) {
        mActiveBuffer = aBuffer;
    }

    public float retrieveFloat() {
        return mActiveBuffer.getFloat();
    }

    public double retrieveDouble() {
        return mActiveBuffer.getDouble();
    }

    public short retrieveShort() {
        return mActiveBuffer.getShort();
    }

    /**
     * Consumes an 8-byte length, then that many bytes decoded with mCharSetName; a zero or
     * negative length yields an empty string and consumes only the length.
     */
    public String retrieveString() {
        String retValue = "";
        long lengthString = retrieveLong(); // get length of the string
        if (lengthString > 0) {
            retValue = retrieveString(lengthString);
        }
        return retValue;
    }

    /**
     * Unlike the no-argument form, this returns null for a non-positive length.
     */
    public String retrieveString(long lengthString) {
        String retValue = null;

        if (lengthString > 0) {
            retValue = getString(lengthString, mCharSetName);
        }
        return retValue;
    }

    /**
     * Uses the same length framing but always decodes as UTF-8.
     */
    public String retrieveStringUTF8() {
        String retValue = "";
        long lengthString = retrieveLong(); // get length of the string
        if (lengthString > 0) {
            retValue = getString(lengthString, "UTF-8");
        }
        return retValue;
    }

    public int retrieveInt() {
        return mActiveBuffer.getInt();
    }

    /**
     * Booleans take two bytes, and any nonzero short counts as true.
     */
    public boolean retrieveBoolean() {
        return mActiveBuffer.getShort() != 0;
    }

    public byte retrieveByte() {
        return mActiveBuffer.get();
    }

    public long retrieveLong() {
        return mActiveBuffer.getLong();
    }


    /**
     * Expects flag 0 and form type 1 followed by a name that MsgSignature maps to a message;
     * otherwise it traces and returns null after consuming only the two shorts.
     */
    public IDataMsg retrieveDataMsg() {

        IDataMsg retMsg = null;
        short flag     = retrieveShort();
        short formType = retrieveShort();

        if (flag == 0) {
            if (formType == 1) {
                String valName = retrieveString();

                // table lookup on the name
                retMsg = MsgSignature.getMsg(valName);

            } else
                ComponentState.trace("IDataMsg form is not USER_POLY");
        } else {
            ComponentState.trace("IDataMsg flag does not equal 1");
        }

        return retMsg;
    }

    private String getString(long lengthString, String charSetName) {
        String retValue = null;
        byte[] dst;

        // Lengths above Integer.MAX_VALUE are clamped to it, and if too few bytes remain the empty
        // result decodes to an empty string.
        dst = retrieveBytes(lengthString > Integer.MAX_VALUE
                ? Integer.MAX_VALUE : (int) lengthString);

        // An unsupported charset name falls back to US-ASCII; if that also fails, null is
        // returned.
        try {
            retValue = new String(dst, charSetName);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                retValue = new String(dst, "US-ASCII");
            } catch (Exception ee) {
                e.printStackTrace();
            }
        }
        return retValue;
    }

}

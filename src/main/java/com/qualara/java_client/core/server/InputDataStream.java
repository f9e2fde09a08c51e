package com.qualara.java_client.core.server;

import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.MsgSignature;

import java.nio.ByteBuffer;

import java.util.LinkedList;

/**
 * Reading side of the message wire format (big-endian; booleans as shorts; strings as an 8-byte
 * length and the bytes in the stream's charset).
 */
public abstract class InputDataStream implements IDataStream {

    /**
     * The charset used by retrieveString; it stays UTF-8 until setCharSetName gives another, and
     * null leaves it unchanged.
     */
    protected String mCharSetName = "UTF-8";

    /** End positions of the open blocks, innermost first. */
    protected LinkedList<Integer> mBlockEnds = new LinkedList<Integer>();

    public boolean isStoring() {
        return false;
    }

    public String getCharSetName() {
        return mCharSetName;
    }

    public void setCharSetName(String charSetName) {
        if (charSetName != null)
            mCharSetName = charSetName;
    }

    public abstract byte[] retrieveBytes(int numBytes);

    public abstract float retrieveFloat();

    public abstract double retrieveDouble();

    public abstract short retrieveShort();

    public abstract String retrieveString();

    public abstract String retrieveString(long lengthString);

    public abstract String retrieveStringUTF8();

    public abstract int retrieveInt();

    public abstract boolean retrieveBoolean();

    public abstract byte retrieveByte();

    public abstract long retrieveLong();

    /** Reads from the given buffer from now on. */
    public abstract void setExternalBuffer(ByteBuffer buffer);

    /**
     * Reads an embedded message: flag 0 and form 1 (polymorphic) are followed by the signature
     * name, which MsgSignature maps to a new message object; any other pair gives null.
     */
    public IDataMsg retrieveDataMsg() {
        short flag = retrieveShort();
        short formType = retrieveShort();
        // Both shorts are consumed even when null is returned, so the stream has already moved
        // past them.
        if (flag != 0 || formType != 1)
            return null;
        return MsgSignature.getMsg(retrieveString());
    }

    /**
     * Opens a block of the given number of bytes at the current position; the matching endBlock
     * moves past it, so fields a newer sender appended are skipped.
     */
    public int startBlock(int length) {
        // The end is stored as an absolute position, e.g. position 100 and length 40 give 140; the
        // return is the nesting depth.
        mBlockEnds.addFirst(position() + length);
        return mBlockEnds.size();
    }

    public void endBlock() {
        // An endBlock with no open block does nothing.
        if (mBlockEnds.isEmpty())
            return;
        int end = mBlockEnds.removeFirst();
        // The position only moves forward and never past the limit: a reader already at or past
        // the end stays where it is, and an end beyond the data is dropped.
        if (end > position() && end <= limit())
            position(end);
    }
}

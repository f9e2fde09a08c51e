/*
 * Serializes primitives, byte arrays and length-prefixed strings big-endian into a direct
 * ByteBuffer that at least doubles its capacity when a write would overflow it. startBlock
 * reserves an 8-byte length slot and endBlock goes back to fill it with the count of bytes written
 * since then, so blocks nest as a stack of start positions. getWriteBuffer flips the buffer for
 * draining, and reset clears it for the next message.
 */
package com.qualara.java_client.core.server;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;

public class SenderDataStream extends OutputDataStream {

    protected final int DIRECT_BUFFER_SIZE = 8 * 1024;
    protected ByteBuffer mDirectBuffer;
    protected LinkedList<Integer> mBlockStarts;

    public SenderDataStream(String charSetName) {
        super();
        mDirectBuffer = ByteBuffer.allocateDirect(DIRECT_BUFFER_SIZE);
        mBlockStarts = new LinkedList<Integer>();

        // A null charset name keeps whatever mCharSetName the superclass set.
        if ( charSetName != null ) {
            mCharSetName = charSetName;
        }

        mDirectBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public void reset() {
        mDirectBuffer.clear();
        mBlockStarts.clear();

        // A buffer that checkBuffer has grown is replaced by a fresh 8 KB one, so the capacity one
        // large message needed is not kept for later ones.
        if (mDirectBuffer.capacity() > DIRECT_BUFFER_SIZE) {
            mDirectBuffer = ByteBuffer.allocateDirect(DIRECT_BUFFER_SIZE);
        }
    }

    public int position(){
        return mDirectBuffer.position();
    }

    /**
     * Returns false instead of throwing when nPosition is negative or past the limit; endBlock
     * uses it to jump back to a length slot and then forward again.
     */
    public boolean position(int nPosition)
    {
        try
        {
            mDirectBuffer.position(nPosition);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public int limit()
    {
        return mDirectBuffer.limit();
    }

    /**
     * After the flip the limit marks the bytes written and the position is 0, ready to be read
     * out; call reset before writing again.
     */
    public ByteBuffer getWriteBuffer(){
        mDirectBuffer.flip();
        return mDirectBuffer;
    }

    /**
     * A boolean goes on the wire as a 2-byte short, 1 or 0.
     */
    public void process(boolean value) {
        checkBuffer(2);
        mDirectBuffer.putShort( (value ? (short)1 : 0) );
    }

    public void process(byte value) {
        checkBuffer(1);
        mDirectBuffer.put(value);
    }

    /**
     * Null and empty arrays write nothing, so a reader must learn the length some other way, as
     * the string methods supply it.
     */
    public void process(byte[] value) {
        if ( value == null || value.length == 0 )
            return;

        checkBuffer(value.length);
        mDirectBuffer.put(value);
    }

    public void process(short value) {
        checkBuffer(2);
        mDirectBuffer.putShort(value);
    }

    public void process(int value) {
        checkBuffer(4);
        mDirectBuffer.putInt(value);
    }

    public void process(long value) {
        checkBuffer(8);
        mDirectBuffer.putLong(value);
    }

    public void process(float value) {
        checkBuffer(4);
        mDirectBuffer.putFloat(value);
    }

    public void process(double value) {
        checkBuffer(8);
        mDirectBuffer.putDouble(value);
    }

    /**
     * Writes an 8-byte length, then the bytes encoded in mCharSetName; null and empty strings both
     * become a length of 0 with no bytes. An unsupported charset writes nothing at all.
     */
    public void process(String value) {

        try {
        	byte[] data = (value == null) ? null : value.getBytes(mCharSetName);
        	process( (data == null) ? 0 : (long) data.length );
        	process(data);
        }

        catch (UnsupportedEncodingException e) {
        	e.printStackTrace();
        }
    }

    public void processStringUTF8(String value) {
        try {
            byte[] data = (value == null) ? null : value.getBytes("UTF-8");

            process( (data == null) ? 0 : (long) data.length );
            process(data);
        }

        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the nesting depth after the push, for example 1 for an outermost block.
     */
    public int startBlock() {
        int nPos = position();
        mBlockStarts.addFirst(nPos);
        // placeholder for the block size, filled in by endBlock()
        process(0L);

        return mBlockStarts.size();
    }

    public void endBlock() {
        assert(mBlockStarts.size() > 0);

        // Blocks close in reverse order of opening, because removeFirst takes the most recent
        // addFirst.
        Integer nStartBlockPos = mBlockStarts.removeFirst();
        int nEndBlockPos = position();
        position(nStartBlockPos);

        // The length excludes the 8-byte slot itself: a block opened at 10 and closed at 30 gets
        // 30 - 10 - 8 = 12. This write lands inside bytes already written, so it never grows the
        // buffer.
        process((long)(nEndBlockPos - nStartBlockPos - 8));
        position(nEndBlockPos);
    }

    //region Protected methods
    protected void checkBuffer(int nMinCheckSize)
    {
        // Capacity doubles until the pending write fits: at position 8190 of an 8192-byte buffer,
        // a 4-byte int needs 8194, so the new size is 16384. Flipping the old buffer and putting
        // it into the new one copies the written bytes and leaves the position just after them.
        if (mDirectBuffer.position() + nMinCheckSize > mDirectBuffer.capacity())
        {
            int newBufferSize =  mDirectBuffer.capacity();

            while (newBufferSize < mDirectBuffer.position() + nMinCheckSize)
            {
                newBufferSize = newBufferSize << 1;
            }

            ByteBuffer newBuffer = ByteBuffer.allocateDirect(newBufferSize);
            newBuffer.order(ByteOrder.BIG_ENDIAN);

            mDirectBuffer.flip();

            newBuffer.put(mDirectBuffer);
            mDirectBuffer = newBuffer;
        }
    }
    //endregion
}

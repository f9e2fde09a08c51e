/*
 * Writes primitive values and length-prefixed strings into a growable ByteBuffer, in the layout
 * that InDataStream reads back. The first four bytes always hold the int 1 as a byte-order marker.
 * Each process call grows the buffer first through checkCapacity when needed, then writes at the
 * current position.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.server.OutputDataStream;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class OutDataStream extends OutputDataStream
{
  private ByteBuffer  mOutputData;

  public OutDataStream(int capacity)
  {
      mOutputData = ByteBuffer.allocate(capacity);
      // The marker is the int 1 at offset 0. InDataStream reads it to find out which byte order
      // the rest of the buffer uses.
      mOutputData.putInt(1);
  }
  
  public OutDataStream()
  {
    this(8192);
  }
  
  public byte[] getStreamAsBytes()
  {
    // This is the whole backing array up to capacity, including unused bytes past position().
    // Callers need position() to know how many bytes were written.
    return mOutputData.array();
  }

  public void reset()

  {
      mOutputData.clear();
      // clear only moves position and limit back, so the marker must be written again; afterwards
      // position() is 4.
      mOutputData.putInt(1);
  }
  
  public int position()
  {
    return mOutputData.position();
  }

  public boolean position(int newPos)
  {
      boolean success = true;

      try {
        mOutputData.position(newPos);
     }
     catch(Exception ex) {
       success = false;
       ex.printStackTrace();
   }

      return success;
  }
  
  public int limit()
  {
      return mOutputData.limit();
  }

  @Override
  public void process(boolean value)
  {
    checkCapacity(2);
    // A boolean takes two bytes, the short 1 or 0. InDataStream.retrieveBoolean reads a short and
    // tests it against zero.
    mOutputData.putShort(value ? (short)1 : (short)0);
  }

  @Override
  public void process(byte value)
  {
    checkCapacity(1);
    mOutputData.put(value);
  }
  
  @Override
  public void process(short value)
  {
    checkCapacity(2);
    mOutputData.putShort(value);
  }
  
  @Override
  public void process(int value)
  {
    checkCapacity(4);
    mOutputData.putInt(value);
  }
  
  @Override
  public void process(long value)
  {
    checkCapacity(8);
    mOutputData.putLong(value);
  }
  
  @Override
  public void process(float value)
  {
    checkCapacity(4);
    mOutputData.putFloat(value);
  }
  
  @Override
  public void process(double value)
  {
    checkCapacity(8);
    mOutputData.putDouble(value);
  }
  
  @Override
  public void process(String value)
  {
    // A null string writes nothing at all, not even a length.
    if (value == null)
      return;
    try {
      byte[] buffer = value.getBytes(this.getCharSetName());
      // The value is stored as a 4-byte length followed by the encoded bytes. For example, "abc"
      // in a one-byte charset takes 4 + 3 = 7 bytes.
      checkCapacity(4 + buffer.length);
      mOutputData.putInt(buffer.length);
      mOutputData.put(buffer);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  @Override
   public void processStringUTF8(String value)  {
     if (value == null)
       return;

     try {
       byte[] buffer = value.getBytes("UTF-8");
       checkCapacity(4 + buffer.length);
       mOutputData.putInt(buffer.length);
       mOutputData.put(buffer);
     } catch (UnsupportedEncodingException e) {
       e.printStackTrace();
    }
  }

  @Override
  public void process(byte[] buffer)
  {
      if (buffer == null)
        return;
    checkCapacity(buffer.length); 
    mOutputData.put(buffer);    
  }

  @Override
  public int startBlock() {
    // startBlock writes an 8-byte zero and returns 0. endBlock writes nothing.
    process(0L);
    return 0;
  }

  @Override
  public void endBlock() {
  }


  private void checkCapacity(int increment)
  {
    // Growth happens only when the write would pass capacity, for example position 8190 plus an
    // int is 8194, which is more than 8192.
    if ((mOutputData.position()+increment) > mOutputData.capacity()) {
      reallocate(mOutputData.position()+increment);
    }
  }

  private void reallocate(int newSize)
  {
    int pos = mOutputData.position();
    // rewind sets position to 0 and keeps the limit, which here stays at the old capacity, so put
    // copies every old byte.
    mOutputData.rewind();
    int capacity = mOutputData.capacity();
    // Capacity doubles until it is strictly greater than newSize. With the example above, 8192
    // becomes 16384.
    while (capacity <= newSize) {
      capacity <<= 1;
    }
    ByteBuffer tempBuffer = ByteBuffer.allocate(capacity);
    tempBuffer.put(mOutputData);
    mOutputData = tempBuffer;
    // The old write position is restored so that writing continues right after the copied data.
    mOutputData.position(pos);
  }
}

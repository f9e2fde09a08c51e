/*
 * Reads values back, in order, from a ByteBuffer laid out as OutDataStream writes it: an int
 * marker, booleans as shorts, and strings as an int length followed by bytes. Each retrieve call
 * moves the buffer position forward, so calls must match the order of the writes.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.server.InputDataStream;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class InDataStream extends InputDataStream
{
  private ByteBuffer  mInputData = null;

  public InDataStream(ByteBuffer inBuf)
  {
      mInputData = inBuf;

      // The buffer starts with an endian-check int of 1; if it doesn't read as 1,
      // switch the byte order used for the rest of the buffer.
      if (mInputData.getInt() != 1) {
        // If the marker 00 00 00 01 is read in the wrong byte order it gives 16777216 instead of
        // 1, so the order is swapped. The constructor has already consumed the marker, so all
        // later reads start at offset 4.
        mInputData.order(mInputData.order().equals(ByteOrder.BIG_ENDIAN) ?
            ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
      }
  }

  @Override
  public void setExternalBuffer(ByteBuffer buf)
  {
  }

  @Override
  public boolean retrieveBoolean()
  {
    return (mInputData.getShort() != 0);
  }

  @Override
  public byte retrieveByte()
  {
    return mInputData.get();
  }

  @Override
  public short retrieveShort()
  {
    return mInputData.getShort();
  }
  
  @Override
  public int retrieveInt()
  {
    return mInputData.getInt();
  }
  
  @Override
  public long retrieveLong()
  {
    return mInputData.getLong();
  }
  
  @Override
  public float retrieveFloat()
  {
    return mInputData.getFloat();
  }

  @Override
  public double retrieveDouble()
  {
    return mInputData.getDouble();
   }

  @Override
  public String retrieveString()
  {
      // Reads the 4-byte length prefix, then decodes that many bytes with mCharSetName.
      int len = mInputData.getInt();
      return retrieveString(len);
  }
  
  @Override
  public String retrieveString(long len)
  {
    return this.getString(len, mCharSetName);
  }

  @Override
  public String retrieveStringUTF8()
  {
    String str = "";
    int stringLength = retrieveInt();
    // A length of zero or less returns "" and reads no bytes.
    if (stringLength > 0) {
      str = this.getString(stringLength, "UTF-8");
    }
    return str;
  }

  @Override
  public byte[] retrieveBytes(int numBytes)
  {
    byte[] buf = null;
    try {
      buf = new byte[numBytes];
      // If fewer than numBytes remain, get throws; the trace is printed and the array comes back
      // zero-filled. A negative count leaves buf null.
      mInputData.get(buf);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return buf;
  }

  public void reset()
  {
      assert false;
  }

  public int position()
  {
      return mInputData.position();
  }

  public boolean position(int newPos)
  {
      boolean success = true;

      try {
        Buffer buf = mInputData.position(newPos);
        // position(int) returns the buffer itself, so success becomes false only when an
        // out-of-range position throws.
        success = (buf != null);
     }
     catch(Exception ex) {
       success = false;
       ex.printStackTrace();
   }

      return success;
  }

  public int limit()
  {
      return mInputData.limit();
  }
  
  private String getString(long len, String charSet)
  {
    String str = "";
    try {
      byte[] buf = new byte[(int)len];
      mInputData.get(buf);
      // On any failure, such as underflow or an unknown charset, the method prints the trace and
      // returns "".
      str = new String(buf, charSet);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return str;
  }
}

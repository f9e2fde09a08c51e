/*
 * Holds a value format as a type, a width and a number of decimals, and packs all three into one
 * int (asInt) or unpacks them from one (initFromInt). The int constructor, writeObject and
 * readObject all go through this packing, so the serialized form is a single int. String formats
 * (FormatType.A) have no decimals and use the decimals byte for the high byte of the width, so
 * widths above 255 survive the round trip.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SPSS_Format implements SerializableObject{
  private FormatType mFormat;
  private short mWidth;
  private byte mDecimals;

  public SPSS_Format() {
    this(FormatType.NONE, (short)0, (byte)0);
  }

  public SPSS_Format(FormatType format, short nWidth, byte nDecimals) {
    this.mFormat = format;
    this.mWidth = nWidth;
    this.mDecimals = nDecimals;
  }

  public SPSS_Format(int  nNiceWidths) {
    initFromInt(nNiceWidths);
  }

  public int asInt() {
    // The type goes in bits 16 and up and the low byte of the width in bits 8 to 15. The cast to
    // byte can make the shifted value negative, and the 0xFFFF mask brings it back to 16 bits. For
    // example, width 200 gives (byte)200 = -56; -56 << 8 is -14336, which masks to 0xC800.
    int nValue = (this.mFormat.value() << 16)+((((byte)this.mWidth)<<8)& 0xFFFF);
    if( mFormat==FormatType.A) {
      // string formats keep the high byte of the width in the decimals slot
      nValue += (byte)(this.mWidth >> 8);
    }
    else {
      nValue += this.mDecimals;
    }
    return nValue;
  }

  public FormatType getFormatType() {
    return this.mFormat;
  }

  public void setFormatType(FormatType format) {
    this.mFormat = format;
  }

  public short getWidth() {
    return this.mWidth;
  }

  public void setWidth(short nWidth) {
    this.mWidth = nWidth;
  }

  public byte getDecimals() {
    return this.mDecimals;
  }

  public void setDecimals(byte nDecimals) {
    this.mDecimals = nDecimals;
  }

  public boolean equals(Object obj) {
    boolean fResult = false;
    if( obj instanceof SPSS_Format) {
      SPSS_Format format = (SPSS_Format)obj;
      fResult = (this.mDecimals==format.mDecimals && this.mFormat.value()==format.mFormat.value() && this.mWidth==format.mWidth);
    }
    return fResult;
  }

  public String toString() {
    // Prints the type's string form, then the width, then a dot and the decimals only when there
    // are more than 0; for example width 8 with 2 decimals ends in "8.2", and with 0 decimals ends
    // in "8".
    return this.mFormat.toString() + getWidth() + (getDecimals()>0 ? "." + getDecimals() : "");
  }

  public String getClassName() {
    return "com.qualara.java_client.core.documents.data.dictionary.SPSS_Format";
  }

  /**
   * The version number is not consulted; both directions exchange the same single packed int.
   */
  public boolean readVersionedObject(ObjectInputStream readStream, int serialDataVersion) throws Exception {
    readObject(readStream);
    return true;
  }

  public boolean writeVersionedObject(ObjectOutputStream writeStream, int serialDataVersion) throws Exception {
    writeObject(writeStream);
    return true;
  }

  private void writeObject(ObjectOutputStream out)throws IOException {
    out.writeInt(this.asInt());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    this.initFromInt(in.readInt());
  }

  private void initFromInt(int nNiceWidths) {
    // Undoes asInt: bits 16 to 23 select the type, and bits 8 to 15, masked to 0..255, give the
    // width.
    this.mFormat = FormatType.fromByte((byte)(nNiceWidths>>16));
    this.mWidth = (short)(nNiceWidths>>8);
    this.mWidth &= 0xff;

    this.mDecimals = (byte)(nNiceWidths);
    if(this.mFormat==FormatType.A){
      // For strings the low byte joins the width as its high byte; 0x2C01 rebuilds width 44 + (1
      // << 8) = 300 and resets decimals to 0.
      this.mWidth += (this.mDecimals << 8);
      this.mDecimals = 0;
    }
  }

}

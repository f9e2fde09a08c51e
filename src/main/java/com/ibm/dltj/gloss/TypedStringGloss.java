package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**  
  * <code>TypedStringGloss</code> is a Gloss associated with string values. 
  * It contains the type of the value and the String value.
  *
  *
  */
public class TypedStringGloss extends TypedGloss {
   
  /**
   * A string value tagged with a type StringGloss and user data.
   */
  public String value;

  /** 
    * Required no-argument constructor.
    */
  public TypedStringGloss(){}

   /** 
     * Principal constructor; constructs an instance with the specified
     * type and value.
     *
     * @param gloss StringGloss this TypedStringGloss will use to store type
     * information
     * @param text the specified String value
     * @param userData user data
     */
   public TypedStringGloss( StringGloss gloss, String text, int userData) {
      super(gloss,userData); 
      value = text;
   }

   /** 
     * Read this Gloss's value from binary representation stored externally in
     * a gloss file.
     * <p>
     * This method assumes that the DataInputStream is positioned to the start
     * of the value. 
     *
     * @param s The DataInputStream to read the value from. 
     * @param count The number of chars to be read from the stream.
     * @throws java.io.IOException If there is some IO problem reading from the stream. 
     */
   public void read(DataInputStream s, int count) throws IOException {


      // count must be the character count that write put before the user data. The caller takes it
      // from the stream, and read does not read it itself.
      rtData = s.readInt();
      StringBuffer buf = new StringBuffer(count);
      for (int c = 0; c<count; c++) buf.append(s.readChar());
      value = buf.toString();

      typeIndex = s.readInt();
   }

   /** 
     * Write this Gloss's value to a binary representation  For storage in a gloss file.  The gloss's mapping in
     * GlossMapper should already exist.
     * <p>
     * This method assumes that the DataOutputStream is positioned to where the
     * value should be stored.
     *
     * @param s The DataOutputSteam to write the value to. 
     * @param gm The GlossMapper associated with this Gloss and the ByteTokenizer reading the resulting Gloss
     * file. 
     * @throws java.io.IOException If there is some IO problem writing to the stream. 
     * @throws DLTException Should not occur. 
     */
   public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
      int selfIndex = gm.getGlossIndex(this);
      s.writeInt(selfIndex);
      // The length goes before the user data, unlike the fields that read consumes, because read
      // receives the length as count.
      s.writeInt(value.length());
      s.writeInt(rtData);

      // Characters are written as UTF-16 code units, two bytes each, so "abc" takes 6 bytes.
      for (int c = 0; c<value.length(); c++) s.writeChar(value.charAt(c));

      typeIndex = gm.getGlossIndex(type);
      s.writeInt(typeIndex);
   }

   /** 
     * Two TypedStringGloss objects are equal only if they have equal types, user data and values.
     */
   @Override public boolean equals( Object obj ){
      if (!(obj instanceof TypedStringGloss)) return false;

      if (!type.equals( ((TypedGloss)obj).type )) return false;
 
      if (rtData != ((TypedStringGloss)obj).rtData) return false;

      // A null value throws here rather than comparing as unequal.
      if (!this.value.equals( ((TypedStringGloss)obj).value) ) return false;

      return true;
   }

   /**
     * Return a hash code for this object.
     */
    @Override public int hashCode() { 
      int h = 17;
      h = h*37 + type.hashCode();
      h = h*37 + value.hashCode();
      return h;
    }

   /**
     * Return the String value of this Gloss.
     */
   public String getValue() {
        return value;
   }
   
   /**
     * Set the String value of this Gloss.
     */
   public void setValue(String value) {
        this.value = value;
   }

   /**
     * Return a code, signifying the type of gloss that this is.
     */
   public int getType() { 
      return GlossTypes.TYPE_TYPED_STRING; 
   }

   /**
     * String to display when we display this gloss object.
     */
   @Override public String toString(){
      return "TypeName:'"+type.value +"' value:'"+value+"'";
   }

   public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
        Gloss sg = type.applyGlossProcessor(processor);
        Gloss copy;
        // Keeps this instance when the processed type is unchanged, so an identity check can
        // detect whether anything changed.
        if(sg == type)
            copy = this;
        else
            copy = new TypedStringGloss((StringGloss)sg, value, rtData);
        return (Gloss)processor.process(copy);
   }

}

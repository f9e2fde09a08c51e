package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**  
  * <code>TypedDoubleGloss</code> is a Gloss associated with floating point values. 
  * It contains the type of the value and the value as a double.
  *
  */
public class TypedDoubleGloss extends TypedGloss {
   

   /**
    * A floating-point value tagged with a type StringGloss and user data.
    */
   public double value;

   /** 
     * Required no-argument constructor.
     */
   public TypedDoubleGloss(){
   }

   /** 
     * Principal constructor; constructs an instance with the specified
     * type and value.
     *
     * @param sg StringGloss this TypedDoubleGloss will use to store
     * type information
     * @param d the specified value.
     * @param r user data
     */
   public TypedDoubleGloss( StringGloss sg, double d, int r ) {
      super(sg,r);
      value = d;
   }

   /** 
     * Read this Gloss's value from binary representation stored externally in
     * a gloss file.
     * <p>
     * This method assumes that the DataInputStream is positioned to the start
     * of the value. 
     *
     * @param s The DataInputStream to read the value from. 
     * @param count The number of ints to be read from the stream.  TypedDoubleGloss 
     * ignores this value. 
     * @throws java.io.IOException If there is some IO problem reading from the stream. 
     */
   public void read(DataInputStream s, int count) throws IOException {
      // The read order is user data, value, then type index. It must match write, which puts the
      // self index before these.
      rtData = s.readInt();
      value = s.readDouble();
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
     * @throws DLTException Should not occur 
     */
   public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
      int selfIndex = gm.getGlossIndex(this);
      s.writeInt(selfIndex);
      s.writeInt(rtData);
      s.writeDouble(value);

      // Records the type's index as a side effect. The type must already be registered in gm.
      typeIndex = gm.getGlossIndex(type);
      s.writeInt(typeIndex);
   }

   /** 
     * Two TypedDoubleGloss objects are equal only if they have equal types, user data and values.
     */
   @Override public boolean equals( Object obj ){
      if (!(obj instanceof TypedDoubleGloss)) return false;

      if (!type.equals( ((TypedGloss)obj).type )) return false;

      if (rtData != ((TypedDoubleGloss)obj).rtData) return false;

      // Uses primitive comparison, so NaN never equals itself and 0.0 equals -0.0.
      if (value != ((TypedDoubleGloss)obj).value) return false;

      return true;
   }

   /**
     * Return a hash code for this object.
     */
   @Override public int hashCode() {
      int h = 17;
      h = h*37 + type.hashCode();
      // The value is truncated toward zero, so 1.2 and 1.9 hash alike. This is consistent with
      // equals. User data is not hashed.
      h = h*37 + (int)value;
      return h;
   }

   /**
     * Return a code, signifying the type of gloss that this is.
     */
   public int getType() { 
      return GlossTypes.TYPE_TYPED_DOUBLE; 
   }

   /**
     * Return the value of this Gloss.
     */
   public double getValue() {
      return value;
   }

   /**
     * Set the value of this Gloss.
     */
   public void setValue(double value) {
      this.value = value;
   }

   /**
     * String to display when we display this gloss object.
     */
   @Override public String toString() {
      return "TypeName:'"+type.value +"' value:'"+value+"'";
   }

   public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
      Gloss sg = type.applyGlossProcessor(processor);
      // Keeps this instance when the processed type is unchanged, so an identity check can detect
      // whether anything changed.
      Gloss copy;
      if(sg == type)
            copy = this;
        else
            copy = new TypedDoubleGloss((StringGloss)sg, value, rtData);
        return (Gloss)processor.process(copy);
   }

}

/*
 * Describes which slice is pulled out and by how much. The slice is picked by one of two choices,
 * a calculated slice or an ordinal index, which share _choiceValue. The amount is an optional long
 * paired with a presence flag, so 0 can be told apart from not set. Castor reads and writes the
 * object as XML.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class V2_explodedSlice implements Serializable {

    private Object _choiceValue;
    /**
     * Stays 0 until setExplosionValue runs; check hasExplosionValue to know whether the 0 is an
     * actual value.
     */
    private long explosionValue = 0;
    private boolean _hasexplosionValue;
    private V2_calculatedSlice v2_calculatedSlice;
    private V2_ordinalIndex v2_ordinalIndex;

    public V2_explodedSlice() {
        super();
    }

  /**
   * Clears only the presence flag; getExplosionValue keeps returning the last stored number, for
   * example 15 after setExplosionValue(15) and then deleteExplosionValue().
   */
  public void deleteExplosionValue() {
      this._hasexplosionValue= false;
  }

    public Object getChoiceValue() {
        return this._choiceValue;
    }

    public long getExplosionValue() {
        return this.explosionValue;
    }

    public V2_calculatedSlice getV2_calculatedSlice() {
        return this.v2_calculatedSlice;
    }

    public V2_ordinalIndex getV2_ordinalIndex() {
        return this.v2_ordinalIndex;
    }

    public boolean hasExplosionValue() {
        return this._hasexplosionValue;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }

        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException  {
        Marshaller.marshal(this, handler);
    }

    public void setExplosionValue(long explosionValue) {
        // Setting the value always marks it present, even for 0, so after setExplosionValue(0)
        // hasExplosionValue() is true.
        this.explosionValue = explosionValue;
        this._hasexplosionValue = true;
    }

    public void setV2_calculatedSlice(V2_calculatedSlice v2_calculatedSlice) {
        this.v2_calculatedSlice = v2_calculatedSlice;
        this._choiceValue = v2_calculatedSlice;
    }

    public void setV2_ordinalIndex(V2_ordinalIndex v2_ordinalIndex) {
        this.v2_ordinalIndex = v2_ordinalIndex;
        // Overwrites the shared choice value but leaves v2_calculatedSlice as it was.
        this._choiceValue = v2_ordinalIndex;
    }

    public static V2_explodedSlice unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_explodedSlice) Unmarshaller.unmarshal(V2_explodedSlice.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}

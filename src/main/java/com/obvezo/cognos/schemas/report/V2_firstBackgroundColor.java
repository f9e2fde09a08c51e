/*
 * Holds a background color as a color string plus an optional transparency, and reads and writes
 * them as XML through Castor. The color starts as "black". The transparency pairs a long with a
 * presence flag, so a 0 set on purpose can be told apart from no value.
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

public class V2_firstBackgroundColor implements Serializable {

    private String color = "black";
    /**
     * Stays 0 until setTransparency runs; hasTransparency tells whether that 0 was actually set.
     */
    private long transparency = 0;
    private boolean _hastransparency;

    public V2_firstBackgroundColor() {
        super();
        // Sets the same "black" as the field initializer; setColor or unmarshalling replaces it.
        setColor("black");
    }

  public void deleteTransparency() {
      // Clears only the flag; the stored number remains, so getTransparency still returns 40 after
      // setTransparency(40) and then deleteTransparency().
      this._hastransparency= false;
  }

    public String getColor() {
        return this.color;
    }

    public long getTransparency() {
        return this.transparency;
    }

    public boolean hasTransparency() {
        return this._hastransparency;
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

    public void setColor(String color) {
        this.color = color;
    }

    public void setTransparency(long transparency) {
        this.transparency = transparency;
        this._hastransparency = true;
    }

    public static V2_firstBackgroundColor unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_firstBackgroundColor) Unmarshaller.unmarshal(V2_firstBackgroundColor.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}

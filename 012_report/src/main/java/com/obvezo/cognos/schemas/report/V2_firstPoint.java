/*
 * Wraps a single point palette entry and reads and writes it as XML through Castor. The entry
 * stays null until setV2_pointPaletteEntry runs or unmarshal fills it. marshal may throw
 * ValidationException when Castor checks the object before writing.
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

public class V2_firstPoint implements Serializable {

    private V2_pointPaletteEntry v2_pointPaletteEntry;

    public V2_firstPoint() {
        super();
    }

    public V2_pointPaletteEntry getV2_pointPaletteEntry() {
        return this.v2_pointPaletteEntry;
    }

    /**
     * Only ValidationException is caught and turned into false; call validate directly to learn
     * why the check failed.
     */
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

    public void setV2_pointPaletteEntry(V2_pointPaletteEntry v2_pointPaletteEntry) {
        this.v2_pointPaletteEntry = v2_pointPaletteEntry;
    }

    public static V2_firstPoint unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_firstPoint) Unmarshaller.unmarshal(V2_firstPoint.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}

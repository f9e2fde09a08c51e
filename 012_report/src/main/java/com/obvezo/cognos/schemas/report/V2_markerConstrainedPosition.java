/*
 * Groups a vertical position, a horizontal position and an anchor into one marker placement that
 * Castor can read from and write to XML. All three parts start null, have no defaults, and are
 * read and replaced independently through plain getters and setters. The unmarshal, marshal,
 * validate and isValid methods follow the same pattern as the other report beans.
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

public class V2_markerConstrainedPosition implements Serializable {

    /**
     * Null until setV2_verticalPosition is called; nothing here supplies a default.
     */
    private V2_verticalPosition v2_verticalPosition;

    private V2_horizontalPosition v2_horizontalPosition;

    /**
     * The anchor is a separate object whose own choice field decides which kind of anchor is in
     * effect.
     */
    private V2_markerPositionAnchor v2_markerPositionAnchor;

    public V2_markerConstrainedPosition() {
        super();
    }

    public V2_horizontalPosition getV2_horizontalPosition() {
        return this.v2_horizontalPosition;
    }

    public V2_markerPositionAnchor getV2_markerPositionAnchor() {
        return this.v2_markerPositionAnchor;
    }

    public V2_verticalPosition getV2_verticalPosition() {
        return this.v2_verticalPosition;
    }

    /**
     * Reports validity as a boolean by catching the ValidationException that validate throws.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setV2_horizontalPosition(V2_horizontalPosition v2_horizontalPosition) {
        this.v2_horizontalPosition = v2_horizontalPosition;
    }

    public void setV2_markerPositionAnchor(V2_markerPositionAnchor v2_markerPositionAnchor) {
        this.v2_markerPositionAnchor = v2_markerPositionAnchor;
    }

    public void setV2_verticalPosition(V2_verticalPosition v2_verticalPosition) {
        this.v2_verticalPosition = v2_verticalPosition;
    }

    /**
     * Builds a fresh instance from XML and casts it to this type.
     */
    public static V2_markerConstrainedPosition unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_markerConstrainedPosition) Unmarshaller.unmarshal(V2_markerConstrainedPosition.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}

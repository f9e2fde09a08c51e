/*
 * Extends the container content of GenericContainerSubElementType with one display-for-orientation
 * value and moves the object to and from XML through Castor. Each new instance starts with the
 * type's "both" value, which the setter or unmarshalled XML can replace. Unlike ConditionalBlock,
 * it carries no refVariableValue.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class ConditionalBlockDefault extends GenericContainerSubElementType implements
        java.io.Serializable {
    /**
     * Set once by this initializer and once more by the constructor body, which runs after it.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
            .fromValue("both");

    public ConditionalBlockDefault() {
        super();
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType
                .fromValue("both"));
    }

    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return AppOrientationControlAttributesDisplayForOrientationType
     * @return the value of field 'displayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this.displayForOrientation;
    }

    /**
     * Reports the outcome of validate as a boolean and drops the exception's message.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation
     *            the value of field 'displayForOrientation'.
     */
    public void setDisplayForOrientation(
            final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        // No check is made, so null replaces the default.
        this.displayForOrientation = displayForOrientation;
    }

    public static ConditionalBlockDefault unmarshal(final java.io.Reader reader)
            throws MarshalException, ValidationException {
        // Returns a new instance read from the Reader; the cast holds because Castor is asked for
        // this class.
        return (ConditionalBlockDefault) Unmarshaller
                .unmarshal(ConditionalBlockDefault.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}

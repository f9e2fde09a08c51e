/*
 * Adds two settings, a refVariableValue string and a display-for-orientation value, to the
 * container content inherited from GenericContainerSubElementType, and converts the result to and
 * from XML through Castor. Every new instance gets the type's "both" orientation value, which
 * unmarshal can then overwrite from the XML. refVariableValue starts null. validate and isValid
 * check the object against Castor's rules.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class ConditionalBlock extends GenericContainerSubElementType implements java.io.Serializable {
    private String refVariableValue;

    /**
     * This initializer runs after the superclass constructor and before the constructor body,
     * which then sets the same value again through the setter.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType
            .fromValue("both");

    public ConditionalBlock() {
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
     * Returns the value of field 'refVariableValue'.
     * 
     * @return String
     * @return the value of field 'refVariableValue'.
     */
    public String getRefVariableValue() {
        return this.refVariableValue;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Castor's Marshaller validates before writing, which is why marshal can throw
     * ValidationException as well as MarshalException.
     */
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
        // Stores the argument without a check, so null is accepted and replaces the "both"
        // default.
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'refVariableValue'.
     * 
     * @param refVariableValue
     *            the value of field 'refVariableValue'.
     */
    public void setRefVariableValue(final String refVariableValue) {
        this.refVariableValue = refVariableValue;
    }

    public static ConditionalBlock unmarshal(final java.io.Reader reader)
            throws MarshalException, ValidationException {
        // Castor creates the object with the no-argument constructor, so an orientation absent
        // from the XML keeps the "both" default.
        return (ConditionalBlock) Unmarshaller.unmarshal(ConditionalBlock.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}

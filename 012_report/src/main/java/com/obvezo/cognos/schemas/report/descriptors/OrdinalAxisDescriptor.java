/*
 * Maps the ordinalAxis element onto the OrdinalAxis class by reusing OrdinalAxisTypeDescriptor's
 * fields through inheritance and declaring itself an element definition rather than a type.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.OrdinalAxis;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class OrdinalAxisDescriptor extends OrdinalAxisTypeDescriptor {

    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "ordinalAxis";
    private boolean _elementDefinition = true;
    private XMLFieldDescriptor _identity;

    public OrdinalAxisDescriptor() {
        super();
        // Records the type descriptor as the parent without copying its fields into this
        // descriptor.
        this.setExtendsWithoutFlatten(new OrdinalAxisTypeDescriptor());
    }

    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {

        // Falls back to the parent's identity, because this class never sets its own _identity.
        return _identity == null ? super.getIdentity() : _identity;
    }

    public Class getJavaClass() {
        return OrdinalAxis.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}

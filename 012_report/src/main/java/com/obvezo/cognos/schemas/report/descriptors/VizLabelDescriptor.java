/*
 * Maps VizLabel objects to a vizLabel element in the report schema namespace. It reuses every
 * field mapping that the LocalizedTextTypeDescriptor constructor registers through super(), and
 * overrides only the element name, namespace and Java class. Identity lookups fall back to the
 * parent because none is set here.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizLabel;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class VizLabelDescriptor extends LocalizedTextTypeDescriptor {
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private String _nsPrefix;
    private XMLFieldDescriptor _identity;

    public VizLabelDescriptor() {
        super();
        // Records the parent descriptor as the extended type without copying its fields again,
        // since super() has already registered them on this instance.
        this.setExtendsWithoutFlatten(new LocalizedTextTypeDescriptor());
        this._nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        this._xmlName = "vizLabel";
        this._elementDefinition = true;
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so this branch always delegates to the
        // parent's identity.
        if (this._identity == null) {
            return super.getIdentity();
        }
        return this._identity;
    }

    @Override
    public Class getJavaClass() {
        return VizLabel.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return this._nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return this._nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        return this;
    }

    @Override
    public String getXMLName() {
        return this._xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return this._elementDefinition;
    }
}

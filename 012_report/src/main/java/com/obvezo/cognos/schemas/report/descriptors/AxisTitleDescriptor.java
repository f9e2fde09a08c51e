/*
 * Describes the axisTitle element, bound to AxisTitle, by inheriting the field layout of
 * ChartTitleTypeDescriptor and overriding only the name, namespace, Java class and element flag.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AxisTitle;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class AxisTitleDescriptor extends ChartTitleTypeDescriptor {
    private boolean _elementDefinition;
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private XMLFieldDescriptor _identity;

    public AxisTitleDescriptor() {
        // A fresh parent descriptor is linked as the base type without copying its fields into
        // this one, so title fields are resolved through the parent.
        super.setExtendsWithoutFlatten(new ChartTitleTypeDescriptor());
        this._nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        this._xmlName = "axisTitle";
        this._elementDefinition = true;
    }

    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        // This class never assigns its own _identity, so the parent's identity is returned.
        return this._identity == null ? super.getIdentity() : this._identity;
    }

    public Class getJavaClass() {
        return AxisTitle.class;
    }

    public String getNameSpacePrefix() {
        return this._nsPrefix;
    }

    public String getNameSpaceURI() {
        return this._nsURI;
    }

    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return this._xmlName;
    }

    public boolean isElementDefinition() {
        return this._elementDefinition;
    }
}

/*
 * Castor XML class descriptor that maps the top-level dataSource element in the report 15.5
 * namespace to DataSource. It adds no fields of its own. The seven choice fields come from the
 * DataSourceTypeDescriptor constructor that super() runs, and this class only changes the XML name
 * and marks the descriptor as an element definition.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataSource;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class DataSourceDescriptor extends DataSourceTypeDescriptor
{

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;

    public DataSourceDescriptor()
    {
        super();
        // Records a separate DataSourceTypeDescriptor as the extended type without copying its
        // fields, because super() has already registered them on this instance.
        this.setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.DataSourceTypeDescriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataSource";
        _elementDefinition = true;

    }

    public java.lang.Class getJavaClass()
    {
        return DataSource.class;
    }

    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    }

    public java.lang.String getXMLName()
    {
        return _xmlName;
    }

    public boolean isElementDefinition()
    {
        return _elementDefinition;
    }

    public java.lang.String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    public FieldDescriptor getIdentity()
    {
        // _identity is never assigned in this class, so the parent's identity is returned.
        return _identity == null ? super.getIdentity() : _identity;
    }

    public AccessMode getAccessMode()
    {
        //-- Not Present
        return null;
    }

    public TypeValidator getValidator()
    {
        // The descriptor is its own validator, so validating a DataSource applies the choice rule
        // and field validators set up by the parent constructor.
        return this;
    }
}

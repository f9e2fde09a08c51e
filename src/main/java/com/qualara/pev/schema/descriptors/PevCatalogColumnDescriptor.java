/*
 * Describes to Castor how a PevCatalogColumn maps to and from a "pev-catalog-column" XML element
 * with two attributes. The constructor registers one field descriptor per attribute. Each
 * descriptor has a handler that reads and writes the column through its getter and setter, and
 * getJavaClass ties the descriptor to the column class.
 */
package com.qualara.pev.schema.descriptors;

import com.qualara.pev.schema.PevCatalogColumn;
import com.qualara.pev.schema.types.PevDataType;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor class descriptor of {@link PevCatalogColumn}: the attributes "name" and "type" (a PEV
 * data type such as string, integer, double).
 */
public class PevCatalogColumnDescriptor extends XMLClassDescriptorImpl
{
    public PevCatalogColumnDescriptor()
    {
        super();
        setXMLName("pev-catalog-column");
        XMLFieldDescriptorImpl nameDesc = new XMLFieldDescriptorImpl(String.class, "_name", "name", NodeType.Attribute);
        // The handler casts the object to PevCatalogColumn, so this descriptor works only for
        // objects of that class.
        nameDesc.setHandler(new XMLFieldHandler()
        {
            @Override
            public Object getValue(Object object)
            {
                return ((PevCatalogColumn) object).getName();
            }

            @Override
            public void setValue(Object object, Object value)
            {
                ((PevCatalogColumn) object).setName((String) value);
            }

            // A string attribute has no child object to create before its value is set, so no
            // instance is made.
            @Override
            public Object newInstance(Object parent)
            {
                return null;
            }
        });
        nameDesc.setImmutable(true);
        addFieldDescriptor(nameDesc);

        XMLFieldDescriptorImpl typeDesc = new XMLFieldDescriptorImpl(PevDataType.class, "_type", "type", NodeType.Attribute);
        XMLFieldHandler typeHandler = new XMLFieldHandler()
        {
            @Override
            public Object getValue(Object object)
            {
                return ((PevCatalogColumn) object).getType();
            }

            @Override
            public void setValue(Object object, Object value)
            {
                ((PevCatalogColumn) object).setType((PevDataType) value);
            }

            @Override
            public Object newInstance(Object parent)
            {
                return null;
            }
        };
        // The raw handler deals in PevDataType values. Wrapping it in EnumFieldHandler converts
        // between the attribute text and those values, both when reading and when writing.
        typeDesc.setHandler(new EnumFieldHandler(PevDataType.class, typeHandler));
        typeDesc.setImmutable(true);
        addFieldDescriptor(typeDesc);
    }

    /**
     * Castor uses this class to pair the descriptor with PevCatalogColumn objects.
     */
    @Override
    public Class getJavaClass()
    {
        return PevCatalogColumn.class;
    }
}

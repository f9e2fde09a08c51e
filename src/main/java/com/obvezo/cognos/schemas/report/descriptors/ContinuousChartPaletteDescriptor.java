/*
 * Describes to Castor how a ContinuousChartPalette maps to a continuousChartPalette element made
 * of a sequence of one or more continuousChartPaletteEntry children. A single multivalued field
 * descriptor carries the handler for all of them. When marshalling, the handler returns the whole
 * entry collection. When unmarshalling, it appends one entry per child element, and on reset it
 * clears all entries.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ContinuousChartPalette;

/**
 * Class descriptor for ContinuousChartPalette
 */
public class ContinuousChartPaletteDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl
{
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    // Object ID field
    private org.exolab.castor.mapping.FieldDescriptor _identity;

    public ContinuousChartPaletteDescriptor()
    {
        super();

        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "continuousChartPalette";
        _elementDefinition = true;

        // Declares the children as an XML sequence, which the addSequenceElement call below
        // populates.
        setCompositorAsSequence();
        
        // -- Initialize XML field descriptors
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
        org.exolab.castor.mapping.FieldHandler fieldHandler = null;
        org.exolab.castor.xml.XMLFieldHandler xmlFieldHandler = null;

        // -- continuousChartPaletteEntry
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            // Returns the whole entry collection, which Castor writes out as repeated child
            // elements.
            public java.lang.Object getValue(java.lang.Object object)
                    throws IllegalStateException
            {
                ContinuousChartPalette target = (ContinuousChartPalette) object;
                return target.getContinuousChartPaletteEntry();
            }

            // Called once per continuousChartPaletteEntry element, so it appends rather than
            // replaces; three child elements give three calls and three entries, kept in document
            // order.
            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    ContinuousChartPalette target = (ContinuousChartPalette) object;
                    target
                            .addContinuousChartPaletteEntry((com.obvezo.cognos.schemas.report.ContinuousChartPaletteEntry) value);
                } catch (java.lang.Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Empties the list, so a reset followed by new setValue calls does not keep earlier
            // entries.
            public void resetValue(Object object) throws IllegalStateException,
                    IllegalArgumentException
            {
                try
                {
                    ContinuousChartPalette target = (ContinuousChartPalette) object;
                    target.removeAllContinuousChartPaletteEntry();
                } catch (java.lang.Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Gives the unmarshaller an empty entry to fill from each child element before
            // setValue adds it.
            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return new com.obvezo.cognos.schemas.report.ContinuousChartPaletteEntry();
            }
        };
        // The field name ends in List while the XML name is the singular element name, because one
        // field collects many repeated elements.
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ContinuousChartPaletteEntry.class,
                "continuousChartPaletteEntryList",
                "continuousChartPaletteEntry",
                org.exolab.castor.xml.NodeType.Element);
        // Schema type list, together with the component type below, marks each item of the field
        // as a ContinuousChartPaletteEntry.
        fieldDescriptor.setSchemaType("list");
        fieldDescriptor
                .setComponentType("com.obvezo.cognos.schemas.report.ContinuousChartPaletteEntry");
        fieldDescriptor.setHandler(xmlFieldHandler);
        fieldDescriptor
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setRequired(true);
        // Multivalued, with minOccurs 1 set below: at least one entry is required, and no upper
        // limit is set.
        fieldDescriptor.setMultivalued(true);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            { // -- minOccurs
                fieldValidator.setMinOccurs(1);
            }
        }
        fieldDescriptor.setValidator(fieldValidator);
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return _identity;
    }

    public java.lang.Class getJavaClass()
    {
        return com.obvezo.cognos.schemas.report.ContinuousChartPalette.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        return this;
    }

    public java.lang.String getXMLName()
    {
        return _xmlName;
    }

    public boolean isElementDefinition()
    {
        return _elementDefinition;
    }
}

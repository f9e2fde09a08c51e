/*
 * Describes to Castor how a ContinuousChartPaletteEntry maps to a continuousChartPaletteEntry
 * element that holds its data in three attributes. These are a required float paletteEntryValue,
 * an optional string paletteEntryColor and an optional decimal transparency. Each attribute has
 * its own handler and validator. The float accepts the whole finite float range, the string keeps
 * whitespace as written, and transparency must lie between 0 and 100 inclusive. None of the fields
 * is added as a sequence element, since all three are attributes.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ContinuousChartPaletteEntry;

/**
 * Class descriptor for ContinuousChartPaletteEntry
 */
public class ContinuousChartPaletteEntryDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl
{
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    // Object ID field
    private org.exolab.castor.mapping.FieldDescriptor _identity;

    public ContinuousChartPaletteEntryDescriptor()
    {
        super();

        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "continuousChartPaletteEntry";
        _elementDefinition = true;

        // -- Initialize XML field descriptors
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
        org.exolab.castor.mapping.FieldHandler fieldHandler = null;
        org.exolab.castor.xml.XMLFieldHandler xmlFieldHandler = null;

        // -- paletteEntryValue
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            // The value is a primitive float, so hasPaletteEntryValue tells an unset value apart
            // from 0.0; an unset value yields null instead of a boxed default.
            public java.lang.Object getValue(java.lang.Object object)
                    throws IllegalStateException
            {
                ContinuousChartPaletteEntry target = (ContinuousChartPaletteEntry) object;
                if (!target.hasPaletteEntryValue())
                {
                    return null;
                }
                return new Float(target.getPaletteEntryValue());
            }

            // Unboxes the Float it receives; a value of any other type fails the cast and surfaces
            // as IllegalStateException.
            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    ContinuousChartPaletteEntry target = (ContinuousChartPaletteEntry) object;
                    // a null value leaves the primitive unchanged
                    if (value == null)
                    {
                        return;
                    }
                    target.setPaletteEntryValue(((Float) value).floatValue());
                } catch (java.lang.Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because a float attribute is converted from text; no empty object is
            // created and filled in.
            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };
        // Declared as float with schema type float, matching the Float that the handler boxes and
        // unboxes.
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "paletteEntryValue", "paletteEntryValue",
                org.exolab.castor.xml.NodeType.Attribute);
        fieldDescriptor.setSchemaType("float");
        fieldDescriptor.setHandler(xmlFieldHandler);
        // Required, together with minOccurs 1 below, so an entry without paletteEntryValue is
        // invalid.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            { // -- minOccurs
                fieldValidator.setMinOccurs(1);
            }
        }
        { // -- init validator
            org.exolab.castor.xml.validators.FloatValidator typeValidator = new org.exolab.castor.xml.validators.FloatValidator();
            fieldValidator.setValidator(typeValidator);
            // This lower bound is the negative of Float.MAX_VALUE, so with the upper bound the
            // whole finite float range passes; for example, both -1.5 and 1e30 are accepted.
            typeValidator.setMinInclusive(-3.4028235E38f);
            typeValidator.setMaxInclusive(Float.MAX_VALUE);
        }
        fieldDescriptor.setValidator(fieldValidator);

        // -- paletteEntryColor
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws IllegalStateException
            {
                ContinuousChartPaletteEntry target = (ContinuousChartPaletteEntry) object;
                // Returns the stored string, which is null when the attribute has not been set.
                return target.getPaletteEntryColor();
            }

            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    ContinuousChartPaletteEntry target = (ContinuousChartPaletteEntry) object;
                    target.setPaletteEntryColor((java.lang.String) value);
                } catch (java.lang.Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because the string is taken directly from the attribute text.
            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class, "paletteEntryColor",
                "paletteEntryColor", org.exolab.castor.xml.NodeType.Attribute);
        fieldDescriptor.setSchemaType("string");
        fieldDescriptor.setHandler(xmlFieldHandler);
        // Immutable, so each new String replaces the old one through setValue.
        fieldDescriptor.setImmutable(true);
        // Neither marked required nor given a minimum occurrence, so the color attribute may be
        // omitted.
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { // -- init validator
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // preserve keeps the text exactly as read, with no trimming or collapsing of spaces.
            typeValidator.setWhiteSpace("preserve");
        }
        fieldDescriptor.setValidator(fieldValidator);

        // -- transparency
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws IllegalStateException
            {
                ContinuousChartPaletteEntry target = (ContinuousChartPaletteEntry) object;
                return target.getTransparency();
            }

            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    ContinuousChartPaletteEntry target = (ContinuousChartPaletteEntry) object;
                    target
                            .setTransparency((java.math.BigDecimal) value);
                } catch (java.lang.Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies a zero BigDecimal as the starting instance for this attribute.
            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return new java.math.BigDecimal(0);
            }
        };
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.math.BigDecimal.class, "transparency", "transparency",
                org.exolab.castor.xml.NodeType.Attribute);
        // Immutable, so BigDecimal values are replaced through setValue rather than changed in
        // place.
        fieldDescriptor.setImmutable(true);
        fieldDescriptor.setSchemaType("decimal");
        fieldDescriptor.setHandler(xmlFieldHandler);
        // Not marked required, so transparency may be omitted; the range check below applies only
        // when a value is present.
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { // -- init validator
            org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
            // Both bounds are inclusive: 0, 37.5 and 100 pass, while -1 and 100.01 fail
            // validation.
            typeValidator.setMinInclusive(new java.math.BigDecimal("0"));
            typeValidator.setMaxInclusive(new java.math.BigDecimal("100"));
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
        return com.obvezo.cognos.schemas.report.ContinuousChartPaletteEntry.class;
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
        // Returns the descriptor itself as the TypeValidator, so entries are checked against the
        // three field validators registered in the constructor.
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

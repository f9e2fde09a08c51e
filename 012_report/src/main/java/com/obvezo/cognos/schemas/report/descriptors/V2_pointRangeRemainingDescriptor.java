/*
 * Maps a V2_pointRangeRemaining to the v2_pointRangeRemaining element for Castor. The element has
 * a required v2_pointPaletteEntry child followed by an optional v2_conditionalPaletteEntryLabel
 * child. Each child has a handler that reads the property when marshaling. When unmarshaling, the
 * handler creates an empty child object through newInstance and stores it through setValue once it
 * is filled. Both children are single-valued, and the getters below return the fixed element name,
 * namespace and Java class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_pointRangeRemaining;

/**
 * Class V2_pointRangeRemainingDescriptor.
 */
@SuppressWarnings("all")
public class V2_pointRangeRemainingDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned, so no namespace prefix is requested for this element.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Field _xmlName
     */
    private java.lang.String _xmlName = "v2_pointRangeRemaining";

    /**
     * Field _elementDefinition
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Registers the two children in sequence order: the palette entry first, then the label.
     */
    public V2_pointRangeRemainingDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_pointRangeRemaining";
        _elementDefinition = true;

        // Scratch variables reused for each field. Every block reassigns them before configuring
        // its descriptor.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler              handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;

        //-- initialize element descriptors

        //-- _v2_pointPaletteEntry
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointPaletteEntry.class, "v2_pointPaletteEntry", "v2_pointPaletteEntry", org.exolab.castor.xml.NodeType.Element);        
        // Handler for the required palette entry child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            
            @Override
			public java.lang.Object getValue(java.lang.Object target)
                    throws java.lang.IllegalStateException
                {
                    V2_pointRangeRemaining temp  = (V2_pointRangeRemaining)target;
                    return temp.getV2_pointPaletteEntry();
                }

            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // A fresh empty object, which the unmarshaller fills from the child element before
                // calling setValue.
                return new com.obvezo.cognos.schemas.report.V2_pointPaletteEntry();
            }

            @Override
			public void setValue(java.lang.Object target, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        V2_pointRangeRemaining temp = (V2_pointRangeRemaining)target;
                        // Failures here, such as a value of another class, are rethrown as an
                        // IllegalStateException that carries only the original message text.
                        temp.setV2_pointPaletteEntry((com.obvezo.cognos.schemas.report.V2_pointPaletteEntry) value);

                    } catch (Exception e) {
                        throw new IllegalStateException(e.toString());
                    }

                }

        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_pointPaletteEntry");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // With minOccurs 1 below, an instance without a palette entry fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Registered first, so the palette entry comes before the label in the element sequence.
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();        
        fieldValidator.setMinOccurs(1);        
        desc.setValidator(fieldValidator);

        //-- _v2_conditionalPaletteEntryLabel
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel.class, "v2_conditionalPaletteEntryLabel", "v2_conditionalPaletteEntryLabel", org.exolab.castor.xml.NodeType.Element);        
        // Handler for the optional label child, built the same way as the palette entry handler.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            
            @Override
			public java.lang.Object getValue(java.lang.Object target)
                    throws java.lang.IllegalStateException
                {
                    V2_pointRangeRemaining temp  = (V2_pointRangeRemaining)target;
                    return temp.getV2_conditionalPaletteEntryLabel();

                }

            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel();

            }

            @Override
			public void setValue(java.lang.Object target, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        V2_pointRangeRemaining temp = (V2_pointRangeRemaining)target;
                        // Overwrites any earlier label, because the field is single-valued.
                        temp.setV2_conditionalPaletteEntryLabel((com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel) value);

                    } catch (Exception e) {
                        throw new IllegalStateException(e.toString());
                    }

                }

        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // There is no setRequired call here and no minOccurs below, so the label may be absent and
        // its property left null.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        // A validator with default bounds. It sets no minimum, which keeps the label optional.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        
        desc.setValidator(fieldValidator);

    }

    /**
     * Null leaves the access mode unspecified.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    /**
     * Always null, because _identity is never assigned.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.V2_pointRangeRemaining.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor acts as its own type validator, using the field validators registered above.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}

/*
 * Describes for Castor a V2_pointStringCasesChoiceItem that holds one of two alternatives: a
 * v2_pointStringValueList element or a v2_pointStringCriteria element. The item has no element
 * name of its own, so its chosen child appears directly inside the enclosing content. Each
 * alternative has a handler. It reads the property when marshaling, and when unmarshaling it
 * creates a new object and then stores it on the item.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_pointStringCasesChoiceItem;

/**
 * Class V2_pointStringCasesChoiceItemDescriptor.
 */
@SuppressWarnings("all")
public class V2_pointStringCasesChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned, so no namespace prefix is fixed.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Field _xmlName
     */
    private java.lang.String _xmlName;

    /**
     * Field _elementDefinition
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Builds the two alternatives in order: the value list first, then the criteria.
     */
    public V2_pointStringCasesChoiceItemDescriptor() {
        super();

        // False because the item is not an element definition; only its chosen child is written as
        // an element.
        _elementDefinition = false;

        // Marks the fields added below as a choice group rather than a sequence.
        setCompositorAsChoice();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;


        // The first alternative: a string value list element.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointStringValueList.class, "v2_pointStringValueList", "v2_pointStringValueList", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {

            @Override
            public java.lang.Object getValue(java.lang.Object target) throws java.lang.IllegalStateException {
                V2_pointStringCasesChoiceItem temp = (V2_pointStringCasesChoiceItem)target;
                // Returns whatever the item holds for this alternative.
                return temp.getV2_pointStringValueList();
            }

            @Override
            public void setValue(java.lang.Object target, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_pointStringCasesChoiceItem temp = (V2_pointStringCasesChoiceItem)target;
                    // Values of another class and any other failures become an
                    // IllegalStateException that carries only the original message.
                    temp.setV2_pointStringValueList((com.obvezo.cognos.schemas.report.V2_pointStringValueList)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // An empty object for the unmarshaller to fill from the matching child element.
                return new com.obvezo.cognos.schemas.report.V2_pointStringValueList();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_pointStringValueList");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marked required with a minimum of one, the same settings given to the criteria
        // alternative below.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Added to the element order list before the criteria alternative.
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);

        // The second alternative: a string criteria element, set up the same way as the value
        // list.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointStringCriteria.class, "v2_pointStringCriteria", "v2_pointStringCriteria", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {

            @Override
            public java.lang.Object getValue(java.lang.Object target) throws java.lang.IllegalStateException {
                V2_pointStringCasesChoiceItem temp = (V2_pointStringCasesChoiceItem)target;
                return temp.getV2_pointStringCriteria();
            }

            @Override
            public void setValue(java.lang.Object target, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_pointStringCasesChoiceItem temp = (V2_pointStringCasesChoiceItem)target;
                    // Overwrites any earlier criteria, because the field is single-valued.
                    temp.setV2_pointStringCriteria((com.obvezo.cognos.schemas.report.V2_pointStringCriteria)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // An empty criteria object, created when that element is read.
                return new com.obvezo.cognos.schemas.report.V2_pointStringCriteria();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_pointStringCriteria");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Also added to the element order list, after the value list.
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);

    }


    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Null leaves the access mode unspecified.
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Always null, because _identity is never assigned.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.V2_pointStringCasesChoiceItem.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        // The namespace used to match both alternatives' elements, the same one set on each field.
        return _nsURI;
    }

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor serves as its own validator, applying the field validators of both
        // alternatives.
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}

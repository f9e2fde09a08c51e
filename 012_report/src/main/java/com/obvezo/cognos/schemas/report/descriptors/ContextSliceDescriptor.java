/*
 * Describes to the Castor XML framework how a ContextSlice maps to a contextSlice element in the
 * report 15.5 namespace. The constructor builds one field descriptor per child element. Each field
 * gets an anonymous handler that reads or writes the matching ContextSlice property and, during
 * unmarshalling, creates an empty child object. The fields are registered with both
 * addFieldDescriptor and addSequenceElement in this order: dmDimension, dmHierarchy, dmLevel,
 * contextSliceDefinition, parameterizedSlice. That order is the child order the sequence expects.
 * The accessor methods at the end return the fixed names set in the constructor, and the
 * descriptor itself acts as the type validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ContextSlice;

/**
 * Class descriptor for ContextSlice
 */
public class ContextSliceDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl {
    /**
     * Never assigned in this class, so the prefix reported by getNameSpacePrefix stays null.
     */
    private java.lang.String _nsPrefix;

    /**
     * Set once in the constructor and returned by getNameSpaceURI; each element field descriptor
     * below repeats the same URI.
     */
    private java.lang.String _nsURI;

    /**
     * Local element name returned by getXMLName.
     */
    private java.lang.String _xmlName;

    /**
     * Set to true in the constructor, so isElementDefinition reports that this type describes an
     * element rather than a bare type.
     */
    private boolean _elementDefinition;

    // Object ID field
    private org.exolab.castor.mapping.FieldDescriptor _identity;

    public ContextSliceDescriptor() {
        super();

        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "contextSlice";
        _elementDefinition = true;

        // -- Initialize XML field descriptors
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
        org.exolab.castor.mapping.FieldHandler fieldHandler = null;
        // Reused for each field in turn; every handler below is a new anonymous instance, so
        // reassigning this variable does not affect descriptors already registered.
        org.exolab.castor.xml.XMLFieldHandler xmlFieldHandler = null;

        // -- dmDimension
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            // Called while marshalling; the cast throws ClassCastException if the object passed in
            // is not a ContextSlice.
            public java.lang.Object getValue(java.lang.Object object)
                    throws IllegalStateException {
                ContextSlice target = (ContextSlice) object;
                return target.getDmDimension();
            }

            // Called while unmarshalling, with the child object built by newInstance; any failure,
            // including a value of the wrong type in the cast, is rethrown as
            // IllegalStateException carrying only the original exception's text.
            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    ContextSlice target = (ContextSlice) object;
                    target
                            .setDmDimension((com.obvezo.cognos.schemas.report.DmDimension) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies an empty DmDimension for the unmarshaller to fill from the child element
            // before it reaches setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmDimension();
            }
        };
        // The field name and the XML name are both dmDimension, and NodeType.Element maps the
        // field to a child element rather than an attribute.
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension",
                "dmDimension", org.exolab.castor.xml.NodeType.Element);
        fieldDescriptor
                .setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
        fieldDescriptor.setHandler(xmlFieldHandler);
        fieldDescriptor
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marked required, and the validator below sets minOccurs 1, so a contextSlice without a
        // dmDimension child fails validation.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        // Adding the field to the sequence fixes this element's position; registering the fields
        // in a different order changes the expected child order.
        addSequenceElement(fieldDescriptor);
        org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            { // -- minOccurs
                fieldValidator.setMinOccurs(1);
            }
        }
        fieldDescriptor.setValidator(fieldValidator);
        
        // -- dmHierarchy
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
            throws IllegalStateException {
                ContextSlice target = (ContextSlice) object;
                return target.getDmHierarchy();
            }
            
            public void setValue(java.lang.Object object, Object value)
            throws IllegalStateException, IllegalArgumentException {
                try {
                    ContextSlice target = (ContextSlice) object;
                    target
                            .setDmHierarchy((com.obvezo.cognos.schemas.report.DmHierarchy) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmHierarchy();
            }
        };
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy",
                "dmHierarchy", org.exolab.castor.xml.NodeType.Element);
        fieldDescriptor
                .setSchemaType("com.obvezo.cognos.schemas.report.DmHierarchy");
        fieldDescriptor.setHandler(xmlFieldHandler);
        fieldDescriptor
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required like dmDimension, with minOccurs 1 set below, so a dmHierarchy child must be
        // present.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            { // -- minOccurs
                fieldValidator.setMinOccurs(1);
            }
        }
        fieldDescriptor.setValidator(fieldValidator);
        
        // -- dmLevel
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
            throws IllegalStateException {
                ContextSlice target = (ContextSlice) object;
                return target.getDmLevel();
            }
            
            public void setValue(java.lang.Object object, Object value)
            throws IllegalStateException, IllegalArgumentException {
                try {
                    ContextSlice target = (ContextSlice) object;
                    target
                            .setDmLevel((com.obvezo.cognos.schemas.report.DmLevel) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmLevel();
            }
        };
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.DmLevel.class, "dmLevel",
                "dmLevel", org.exolab.castor.xml.NodeType.Element);
	    fieldDescriptor
	            .setSchemaType("com.obvezo.cognos.schemas.report.DmLevel");
        fieldDescriptor.setHandler(xmlFieldHandler);
        fieldDescriptor
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Unlike the first two fields, dmLevel is neither marked required nor given a minimum
        // occurrence, so the element may be absent.
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        // A fresh validator with no limits set, attached so this field still has a validator like
        // the others.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldDescriptor.setValidator(fieldValidator);
                
        // -- contextSliceDefinition
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
            throws IllegalStateException {
                ContextSlice target = (ContextSlice) object;
                return target.getContextSliceDefinition();
            }
            
            public void setValue(java.lang.Object object, Object value)
            throws IllegalStateException, IllegalArgumentException {
                try {
                    ContextSlice target = (ContextSlice) object;
                    target
                            .setContextSliceDefinition((com.obvezo.cognos.schemas.report.ContextSliceDefinition) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ContextSliceDefinition();
            }
        };
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ContextSliceDefinition.class,
                "contextSliceDefinition", "contextSliceDefinition",
                org.exolab.castor.xml.NodeType.Element);
        fieldDescriptor
                .setSchemaType("com.obvezo.cognos.schemas.report.ContextSliceDefinition");
        fieldDescriptor.setHandler(xmlFieldHandler);
        fieldDescriptor
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // contextSliceDefinition is required with minOccurs 1, making it the third mandatory
        // child.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            { // -- minOccurs
                fieldValidator.setMinOccurs(1);
            }
        }
        fieldDescriptor.setValidator(fieldValidator);
        
        // -- parameterizedSlice
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
            throws IllegalStateException {
                ContextSlice target = (ContextSlice) object;
                return target.getParameterizedSlice();
            }
            
            public void setValue(java.lang.Object object, Object value)
            throws IllegalStateException, IllegalArgumentException {
                try {
                    ContextSlice target = (ContextSlice) object;
                    target
                            .setParameterizedSlice((com.obvezo.cognos.schemas.report.ParameterizedSlice) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ParameterizedSlice();
            }
        };
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ParameterizedSlice.class,
                "parameterizedSlice", "parameterizedSlice",
                org.exolab.castor.xml.NodeType.Element);
        fieldDescriptor
                .setSchemaType("com.obvezo.cognos.schemas.report.ParameterizedSlice");
        fieldDescriptor.setHandler(xmlFieldHandler);
        fieldDescriptor
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Like dmLevel, parameterizedSlice has no required flag and no minimum occurrence, so it
        // may be omitted.
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldDescriptor.setValidator(fieldValidator);
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returns null, so this descriptor declares no access mode of its own.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Returns _identity, which nothing in this class assigns, so the result is null.
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        // The Java type that every handler above casts its target object to.
        return com.obvezo.cognos.schemas.report.ContextSlice.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // XMLClassDescriptorImpl implements TypeValidator itself, so validation of a ContextSlice
        // runs through this descriptor and the field validators registered in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}

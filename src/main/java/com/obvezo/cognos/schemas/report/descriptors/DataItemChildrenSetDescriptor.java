/*
 * Describes to the Castor XML framework how a DataItemChildrenSet object maps to the
 * dataItemChildrenSet element in the report schema namespace. The constructor builds one field
 * descriptor per mapped field: three attributes (name, label, detail) and five child elements.
 * Each field gets an anonymous handler that reads or writes the matching property, plus a
 * validator. When marshalling, Castor reads values through getValue; when unmarshalling, it
 * creates child element objects with newInstance and stores values with setValue. The getters at
 * the end report the fixed XML name, namespace and Java class that tie the element to the class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataItemChildrenSet;
import com.obvezo.cognos.schemas.report.DmDimension;
import com.obvezo.cognos.schemas.report.DmHierarchy;
import com.obvezo.cognos.schemas.report.DmMember;
import com.obvezo.cognos.schemas.report.SetSorting;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class DataItemChildrenSetDescriptor.
 */
public class DataItemChildrenSetDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned in this class, so getNameSpacePrefix returns null and this descriptor sets no
     * prefix.
     */
    private String _nsPrefix;
    /**
     * Namespace of the element itself; the element fields below repeat this same URI through
     * setNameSpaceURI, while the attribute fields set none.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Local name that Castor matches when unmarshalling and writes when marshalling.
     */
    private String _xmlName = "dataItemChildrenSet";

    /**
     * Reported by isElementDefinition; true means the class maps to an element definition of its
     * own.
     */
    private boolean _elementDefinition = true;

    /**
     * Never assigned here, so getIdentity returns null and the class has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Each block below follows the same steps: create the field descriptor with Java type, field
     * name, XML name and node kind, attach a handler, set schema type and cardinality, register
     * it, then attach a validator. The desc, handler and validator locals are reused for every
     * field, so each setValidator call must come before desc is reassigned to the next field.
     */
    public DataItemChildrenSetDescriptor() {
        super();
        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler = null;
        FieldValidator validator = null;
        FieldValidator fieldValidator = null;
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "name", "name",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);

        // Handler for the name attribute; Castor calls getValue when writing XML and setValue when
        // reading it.
        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getName();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    target.setName((String) value);
                    
                } catch (java.lang.Exception ex) {
                    // Any failure, such as a ClassCastException when value is not a String, is
                    // rethrown as IllegalStateException whose message is the original exception's
                    // toString.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // An attribute holds a plain string, so there is no child object to create and null is
            // returned.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Together with minOccurs 1 on its validator, this makes a missing name attribute fail
        // validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _name
        validator = new FieldValidator();
        validator.setMinOccurs(1);
        { //-- local scope
            StringValidator typeValidator =
                    new StringValidator();
            validator.setValidator(typeValidator);
            // With "preserve", whitespace in the value is kept exactly as given, with no trimming
            // or collapsing.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(validator);

        // Label is optional: unlike name, it has no setRequired call and no minOccurs on its
        // validator.
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "label", "label",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);

        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getLabel();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    // A null value is passed straight through, which clears the label.
                    target.setLabel((String) value);
                    
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _label
        validator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator =
                    new StringValidator();
            validator.setValidator(typeValidator);
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(validator);

        // The detail attribute holds a DataItemDetailAttributesDetailType value rather than a
        // plain string.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, "detail",
                "detail", org.exolab.castor.xml.NodeType.Attribute);
        // -- initialize attribute for handler
        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getDetail();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    // A null value returns early, so the current detail is left as it was instead
                    // of being cleared.
                    if (value == null) {
                        return;
                    }
                    
                    target.setDetail((com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType) value);
                    
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        });
        // EnumFieldHandler wraps the plain handler so the attribute text is converted to and from
        // a DataItemDetailAttributesDetailType value. The descriptor is given the wrapper, not
        // handler.
        EnumFieldHandler enumHandler = new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, handler);
        
        desc.setImmutable(true);
        desc.setSchemaType("DataItemDetailAttributesDetailType");
        desc.setHandler(enumHandler);
        
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _detail
        fieldValidator = new FieldValidator();
        // This validator has no type validator and no minOccurs, so detail is optional.
        desc.setValidator(fieldValidator);
        // First child element. The elements are added to the sequence in the order they are
        // registered: dmMember, dmDimension, dmHierarchy, setSorting, XMLAttributes. The three dm
        // elements are required.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMember.class, "dmMember", "dmMember",
                org.exolab.castor.xml.NodeType.Element);
        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getDmMember();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    target.setDmMember((DmMember) value);
                    
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // When unmarshalling, this new DmMember is filled from the child element and then
            // handed to setValue.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.DmMember();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmMember");
        desc.setHandler(handler);
        // The child element is matched in the same report namespace as the parent element.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Appends dmMember to the element sequence; reordering these addSequenceElement calls
        // changes the child order the sequence expects.
        addSequenceElement(desc);

        //-- validation code for: _dmMember
        fieldValidator = new FieldValidator();
        // minOccurs 1 makes an absent dmMember fail validation.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension", "dmDimension",
                org.exolab.castor.xml.NodeType.Element);
        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getDmDimension();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    target.setDmDimension((DmDimension) value);
                    
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // As with dmMember, a fresh DmDimension is created, populated from the child
                // element, then stored through setValue.
                return new com.obvezo.cognos.schemas.report.DmDimension();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: _dmDimension
        fieldValidator = new FieldValidator();
        // minOccurs 1 makes dmDimension mandatory, matching setRequired above.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy", "dmHierarchy",
                org.exolab.castor.xml.NodeType.Element);
        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getDmHierarchy();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    target.setDmHierarchy((DmHierarchy) value);
                    
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // A fresh DmHierarchy is created for each dmHierarchy child element read.
                return new com.obvezo.cognos.schemas.report.DmHierarchy();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmHierarchy");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: _dmHierarchy
        fieldValidator = new FieldValidator();
        // minOccurs 1 makes dmHierarchy mandatory.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        // setSorting is optional: it has no setRequired call and no minOccurs on its validator.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SetSorting.class, "setSorting", "setSorting",
                org.exolab.castor.xml.NodeType.Element);
        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getSetSorting();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    target.setSetSorting((SetSorting) value);
                    
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.SetSorting();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.SetSorting");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: _setSorting
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        // Optional XMLAttributes element, registered last and so last in the sequence.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes",
                org.exolab.castor.xml.NodeType.Element);
        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemChildrenSet target = (DataItemChildrenSet) object;
                return target.getXMLAttributes();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemChildrenSet target = (DataItemChildrenSet) object;
                    
                    target.setXMLAttributes((XMLAttributes) value);
                    
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // A fresh XMLAttributes object is created for each XMLAttributes child element
                // read.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: _XMLAttributes
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
    }

    /**
     * Returns null, so this descriptor specifies no access mode for the class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Class that Castor instantiates when it unmarshals a dataItemChildrenSet element.
     */
    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DataItemChildrenSet.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor acts as its own type validator, so validation uses the checks inherited from
     * XMLClassDescriptorImpl against the field descriptors added in the constructor.
     */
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

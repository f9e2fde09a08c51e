/*
 * Maps a DsV5Query object to and from the dsV5Query element of the report schema for Castor XML.
 * It has the same refQuery attribute, masterDetailLinks element and XMLAttributes element as the
 * list query mapping, and it adds three elements ahead of them: dsV5Edges, dsV5FactEdge and
 * dsV5DefaultMeasure. The constructor builds a descriptor for each field, attaches a handler that
 * reaches the DsV5Query getter and setter for that property, and attaches a validator. Castor uses
 * these descriptors when marshalling, unmarshalling and validating. The order in which the
 * elements are registered is the order in which the five child elements are expected.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DsV5DefaultMeasure;
import com.obvezo.cognos.schemas.report.DsV5Edges;
import com.obvezo.cognos.schemas.report.DsV5FactEdge;
import com.obvezo.cognos.schemas.report.DsV5Query;
import com.obvezo.cognos.schemas.report.MasterDetailLinks;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class DsV5QueryDescriptor extends XMLClassDescriptorImpl {
    /**
     * Stays null for the life of the object, so no namespace prefix is suggested for dsV5Query.
     */
    private String _nsPrefix;
    /**
     * This element and every child element registered below share this URI, and each child
     * descriptor sets it explicitly.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "dsV5Query";
    private boolean _elementDefinition = true;
    /**
     * Not assigned anywhere, so this mapping has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public DsV5QueryDescriptor() {
        super();
        Object objectStoreFactory = null;
        Object source = null;
        Object objectFactory = null;
        XMLFieldDescriptorImpl fieldDesc = null;
        FieldValidator fieldValidator = null;
        TypeValidator typeValidator = null;
        XMLFieldHandler handler = null;
        // Descriptor for the refQuery attribute. Because it is an attribute, it is not added to
        // the element sequence built below.
        fieldDesc = new XMLFieldDescriptorImpl(String.class, "refQuery", "refQuery", NodeType.Attribute);
        fieldDesc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5Query target = null;
                target = (DsV5Query) object;
                // Returns whatever the object holds, which may be null; the required check happens
                // in the validator, not here.
                return target.getRefQuery();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5Query target = null;
                    target = (DsV5Query) object;
                    target.setRefQuery((String) value);
                } catch (final Exception ex) {
                    // The cast and the setter share one try block, so both a non-String value and
                    // a failure inside setRefQuery surface as IllegalStateException with the
                    // cause's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object parent) {
                // Returns null because the attribute is immutable: Castor builds the String from
                // the attribute value instead of asking for an empty instance here.
                return null;
            }
        };
        fieldDesc.setSchemaType("string");
        fieldDesc.setHandler(handler);
        fieldDesc.setRequired(true);
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        fieldValidator = new FieldValidator();
        // Demands at least one occurrence, so a DsV5Query without a refQuery fails validation.
        fieldValidator.setMinOccurs(1);
        typeValidator = new StringValidator();
        final StringValidator stringValidator = (StringValidator) typeValidator;
        fieldValidator.setValidator(typeValidator);
        // Whitespace in the attribute value is kept exactly as it was written.
        stringValidator.setWhiteSpace("preserve");
        fieldDesc.setValidator(fieldValidator);
        // First of the child elements. Its descriptor names the DsV5Edges class, so the
        // unmarshaller knows what to build for a dsV5Edges tag.
        fieldDesc = new XMLFieldDescriptorImpl(DsV5Edges.class, "dsV5Edges", "dsV5Edges", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5Query target = null;
                target = (DsV5Query) object;
                return target.getDsV5Edges();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5Query target = null;
                    target = (DsV5Query) object;
                    target.setDsV5Edges((DsV5Edges) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object parent) {
                // Gives the unmarshaller a fresh, empty DsV5Edges to fill from the element's
                // content; the filled object is then passed to setValue.
                return new DsV5Edges();
            }
        };
        // The schema type here is the Java class name, not a built-in XML Schema name like the
        // "string" used for refQuery.
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.DsV5Edges");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        // Because it is added to the sequence as well as the field list, this element is both
        // mapped and placed first in the child order.
        this.addSequenceElement(fieldDesc);
        // An empty FieldValidator sets no minimum, so dsV5Edges may be left out.
        fieldDesc.setValidator(new FieldValidator());
        // Second element in the sequence, coming after dsV5Edges.
        fieldDesc = new XMLFieldDescriptorImpl(DsV5FactEdge.class, "dsV5FactEdge", "dsV5FactEdge", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5Query target = null;
                target = (DsV5Query) object;
                return target.getDsV5FactEdge();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5Query target = null;
                    target = (DsV5Query) object;
                    // A value that is not a DsV5FactEdge fails this cast, and the failure is
                    // reported as IllegalStateException.
                    target.setDsV5FactEdge((DsV5FactEdge) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object parent) {
                return new DsV5FactEdge();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.DsV5FactEdge");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        this.addSequenceElement(fieldDesc);
        fieldDesc.setValidator(new FieldValidator());
        // Third element in the sequence. Like the others it is single-valued, so a DsV5Query holds
        // at most one DsV5DefaultMeasure.
        fieldDesc = new XMLFieldDescriptorImpl(DsV5DefaultMeasure.class, "dsV5DefaultMeasure", "dsV5DefaultMeasure", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5Query target = null;
                target = (DsV5Query) object;
                return target.getDsV5DefaultMeasure();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5Query target = null;
                    target = (DsV5Query) object;
                    target.setDsV5DefaultMeasure((DsV5DefaultMeasure) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object parent) {
                return new DsV5DefaultMeasure();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.DsV5DefaultMeasure");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        this.addSequenceElement(fieldDesc);
        fieldDesc.setValidator(new FieldValidator());
        // From here on, the fields match the list query mapping: masterDetailLinks and then
        // XMLAttributes close the sequence.
        fieldDesc = new XMLFieldDescriptorImpl(MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5Query target = null;
                target = (DsV5Query) object;
                return target.getMasterDetailLinks();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5Query target = null;
                    target = (DsV5Query) object;
                    target.setMasterDetailLinks((MasterDetailLinks) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object parent) {
                return new MasterDetailLinks();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        this.addSequenceElement(fieldDesc);
        fieldDesc.setValidator(new FieldValidator());
        fieldDesc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5Query target = null;
                target = (DsV5Query) object;
                return target.getXMLAttributes();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5Query target = null;
                    target = (DsV5Query) object;
                    target.setXMLAttributes((XMLAttributes) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object parent) {
                return new XMLAttributes();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        this.addSequenceElement(fieldDesc);
        // The validator is attached after registration and still takes effect, because the class
        // descriptor keeps a reference to this same fieldDesc object.
        fieldDesc.setValidator(new FieldValidator());
    }

    @Override
    public AccessMode getAccessMode() {
        // Returns null, so no access mode is given for DsV5Query.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return this._identity;
    }

    @Override
    public Class getJavaClass() {
        // Tells Castor which Java class to create and fill when it reads a dsV5Query element.
        return com.obvezo.cognos.schemas.report.DsV5Query.class;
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
        // Validating a DsV5Query goes through this descriptor, which checks each field against the
        // validator set for it in the constructor.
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

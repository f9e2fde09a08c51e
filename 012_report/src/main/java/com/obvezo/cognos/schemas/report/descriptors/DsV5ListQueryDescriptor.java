/*
 * Describes to the Castor XML framework how a DsV5ListQuery object maps to a dsV5ListQuery element
 * in the report schema namespace, so that Castor can marshal and unmarshal it. The constructor
 * registers a field descriptor for each mapped property: a required refQuery attribute, then the
 * dsV5DataItems, masterDetailLinks and XMLAttributes child elements, in that order. Each field
 * gets an anonymous handler that casts the target to DsV5ListQuery and calls the matching getter
 * or setter. Each field also gets a validator that Castor checks when it validates the object. The
 * overridden getters report the fixed element name, namespace and Java class for this mapping.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DsV5DataItems;
import com.obvezo.cognos.schemas.report.DsV5ListQuery;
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

public class DsV5ListQueryDescriptor extends XMLClassDescriptorImpl {
    /**
     * No value is ever assigned, so getNameSpacePrefix returns null and no preferred prefix is
     * given for this element.
     */
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "dsV5ListQuery";
    private boolean _elementDefinition = true;
    /**
     * Never assigned, so getIdentity reports no identity field for this type.
     */
    private XMLFieldDescriptor _identity;

    public DsV5ListQueryDescriptor() {
        super();
        Object objectStoreFactory = null;
        Object source = null;
        Object objectFactory = null;
        XMLFieldDescriptorImpl fieldDesc = null;
        FieldValidator fieldValidator = null;
        TypeValidator typeValidator = null;
        XMLFieldHandler handler = null;
        // The refQuery property is read and written as an XML attribute rather than a child
        // element, and its Java name and XML name are the same.
        fieldDesc = new XMLFieldDescriptorImpl(String.class, "refQuery", "refQuery", NodeType.Attribute);
        // Marked immutable because the String is built directly from the attribute text, which is
        // also why this handler's newInstance returns null.
        fieldDesc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5ListQuery target = null;
                target = (DsV5ListQuery) object;
                return target.getRefQuery();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5ListQuery target = null;
                    target = (DsV5ListQuery) object;
                    target.setRefQuery((String) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(final Object parent) {
                return null;
            }
        };
        fieldDesc.setSchemaType("string");
        fieldDesc.setHandler(handler);
        // Together with minOccurs 1 below, this makes validation fail for a DsV5ListQuery whose
        // refQuery is null.
        fieldDesc.setRequired(true);
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        typeValidator = new StringValidator();
        final StringValidator stringValidator = (StringValidator) typeValidator;
        fieldValidator.setValidator(typeValidator);
        // With "preserve", the attribute text is kept as it was read, with no trimming or
        // collapsing of spaces.
        stringValidator.setWhiteSpace("preserve");
        // The validator is attached after addFieldDescriptor has run, and it still takes effect
        // because the class descriptor holds this same descriptor object.
        fieldDesc.setValidator(fieldValidator);
        fieldDesc = new XMLFieldDescriptorImpl(DsV5DataItems.class, "dsV5DataItems", "dsV5DataItems", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5ListQuery target = null;
                target = (DsV5ListQuery) object;
                return target.getDsV5DataItems();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5ListQuery target = null;
                    target = (DsV5ListQuery) object;
                    target.setDsV5DataItems((DsV5DataItems) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Lets the unmarshaller create an empty DsV5DataItems and fill it from the child
            // element before passing it to setValue.
            public Object newInstance(final Object parent) {
                return new DsV5DataItems();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.DsV5DataItems");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        // Registering the field as a sequence element makes its position count: masterDetailLinks
        // and XMLAttributes are added after it, and that is the child order expected.
        this.addSequenceElement(fieldDesc);
        // This is a plain validator with no minimum occurrence set, unlike the one for refQuery,
        // so this child element may be absent.
        fieldDesc.setValidator(new FieldValidator());
        fieldDesc = new XMLFieldDescriptorImpl(MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5ListQuery target = null;
                target = (DsV5ListQuery) object;
                return target.getMasterDetailLinks();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5ListQuery target = null;
                    target = (DsV5ListQuery) object;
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
        // The XML name keeps the capitalised form XMLAttributes, which matches the getter and
        // setter names used in the handler.
        fieldDesc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(final Object object) throws IllegalStateException {
                DsV5ListQuery target = null;
                target = (DsV5ListQuery) object;
                return target.getXMLAttributes();
            }

            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DsV5ListQuery target = null;
                    target = (DsV5ListQuery) object;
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
        fieldDesc.setValidator(new FieldValidator());
    }

    /**
     * Returns null, so no access mode is declared for this mapping.
     */
    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return this._identity;
    }

    @Override
    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DsV5ListQuery.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return this._nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return this._nsURI;
    }

    /**
     * The descriptor acts as its own TypeValidator, so validating a DsV5ListQuery runs through the
     * field validators registered in the constructor.
     */
    @Override
    public TypeValidator getValidator() {
        return this;
    }

    @Override
    public String getXMLName() {
        return this._xmlName;
    }

    /**
     * Returns true, so dsV5ListQuery is treated as an element definition and not only as a type.
     */
    @Override
    public boolean isElementDefinition() {
        return this._elementDefinition;
    }
}

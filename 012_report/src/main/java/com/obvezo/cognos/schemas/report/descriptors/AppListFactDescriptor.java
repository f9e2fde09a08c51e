/*
 * Describes to Castor how an AppListFact object maps to an appListFact XML element in the report
 * schema namespace. The constructor builds one field descriptor per mapped member: three
 * attributes (refDataItem, rollupMethod, decimal) and two child elements (style, XMLAttributes).
 * Each descriptor gets an anonymous handler that reads the value from, or writes it into, the
 * AppListFact during marshalling and unmarshalling, plus a validator. The getters at the end
 * return the fixed class-level mapping data the framework asks for.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppListFact;

import org.exolab.castor.mapping.AccessMode;

/**
 * Castor XML class descriptor for AppListFact.
 */
@SuppressWarnings("unused")
public class AppListFactDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "appListFact";

    private boolean _elementDefinition = true;

    /**
     * Never assigned in this class, so it stays null and no particular namespace prefix is
     * imposed.
     */
    private java.lang.String _nsPrefix;

    /**
     * Never assigned, so getIdentity reports no identity field for this type.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    public AppListFactDescriptor() {
        super();

        org.exolab.castor.xml.XMLFieldDescriptor temp = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        org.exolab.castor.xml.validators.BooleanValidator boolValidator = null;
        org.exolab.castor.xml.validators.StringValidator strValidator = null;

        // -- _refDataItem

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc =
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem",
                "refDataItem", org.exolab.castor.xml.NodeType.Attribute);

        // Marks the value as immutable, as a Java String is; a new value is always installed
        // through the handler's setValue.
        desc.setImmutable(true);

        // Each handler casts the untyped object to AppListFact, so any other type fails with a
        // ClassCastException on read. On write, the try block turns that failure into an
        // IllegalStateException holding only the cause's toString text, not the cause itself.
        org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListFact target = (AppListFact) object;
                return target.getRefDataItem();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListFact target = (AppListFact) object;
                    target.setRefDataItem((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            // Attribute values are converted from text, so no fresh instance is offered to the
            // framework.
            public Object newInstance(Object parent) {
                return null;
            }
        };

        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Required, and given minOccurs 1 below, so validation fails when an appListFact element
        // lacks refDataItem.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            strValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setMinOccurs(1);
            // Whitespace in the attribute text is kept as written; for example, " a b " stays " a
            // b " rather than being trimmed or collapsed.
            strValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(strValidator);
        }
        desc.setValidator(fieldValidator);

        // -- _rollupMethod

        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.types.AppListFactRollupMethodType.class, "rollupMethod",
            "rollupMethod", org.exolab.castor.xml.NodeType.Attribute);

        // Starts as a plain handler over the enum-typed getter and setter; it is wrapped below
        // before being installed on the descriptor.
        org.exolab.castor.mapping.FieldHandler typeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListFact target = (AppListFact) object;
                return target.getRollupMethod();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListFact target = (AppListFact) object;
                    // A null value returns early, so whatever rollup method was already on the
                    // target is kept rather than cleared.
                    if (value == null) {
                        return;
                    }
                    target.setRollupMethod((com.obvezo.cognos.schemas.report.types.AppListFactRollupMethodType) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };

        // The wrapper converts between the attribute's text and AppListFactRollupMethodType
        // values, delegating the actual get and set to the plain handler above.
        typeHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
            com.obvezo.cognos.schemas.report.types.AppListFactRollupMethodType.class, typeHandler);

        desc.setImmutable(true);
        desc.setSchemaType("AppListFactRollupMethodType");
        desc.setHandler(typeHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // This validator sets no minimum occurrence, and the descriptor is not marked required.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        // -- _decimal

        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "decimal",
            "decimal", org.exolab.castor.xml.NodeType.Attribute);

        // decimal is a primitive boolean, so whether it was given is tracked separately through
        // hasDecimal and deleteDecimal.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListFact target = (AppListFact) object;
                // An unset flag yields null, which leaves the attribute out on output instead of
                // writing decimal="false".
                if (!target.hasDecimal()) {
                    return null;
                }
                return (target.getDecimal() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListFact target = (AppListFact) object;
                    // Null clears the flag so hasDecimal reports it unset. Otherwise the value,
                    // for example Boolean.TRUE from decimal="true", is unboxed and passed to
                    // setDecimal.
                    if (value == null) {
                        target.deleteDecimal();
                        return;
                    }
                    target.setDecimal(((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };

        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            boolValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(boolValidator);
        }
        desc.setValidator(fieldValidator);

        // -- _style
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class,
            "style", "style", org.exolab.castor.xml.NodeType.Element);

        // Unlike the attribute handlers, this one's newInstance returns an empty Style, which the
        // unmarshaller fills from the nested style element and then passes to setValue.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListFact target = (AppListFact) object;
                return target.getStyle();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListFact target = (AppListFact) object;
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };

        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        // The child element is matched in the report schema namespace, the same one the class
        // itself declares.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);

        addFieldDescriptor(desc);
        // Registers style in the element sequence; XMLAttributes is registered next, which fixes
        // their relative order.
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();

        desc.setValidator(fieldValidator);

        // -- _XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class,
            "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);

        // Same pattern as style: an empty XMLAttributes is created for the nested element and
        // stored through setXMLAttributes.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListFact target = (AppListFact) object;
                return target.getXMLAttributes();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListFact target = (AppListFact) object;
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };

        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);

        addFieldDescriptor(desc);
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();

        desc.setValidator(fieldValidator);

    }

    /**
     * No access mode is declared for this descriptor.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Links this descriptor to the AppListFact class.
     */
    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppListFact.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor is its own type validator, so validating an AppListFact runs the field
     * validators attached in the constructor.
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

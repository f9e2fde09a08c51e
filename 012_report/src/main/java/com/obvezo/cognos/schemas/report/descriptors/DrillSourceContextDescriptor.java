/*
 * Describes to Castor how a DrillSourceContext maps to a drillSourceContext element in the report
 * namespace. The element has a propertyToPass attribute holding an enumerated value, plus the
 * child elements dataItemContext and parameterContext under a choice compositor. For the
 * attribute, an accessor handler is wrapped in an EnumFieldHandler, so the attribute text is
 * converted to and from DrillSourceContextPropertyToPassType. Each child element gets a handler
 * that creates a fresh context object for the unmarshaller and stores it on the target through its
 * setter. The getters report the fixed element name, namespace and Java class that Castor uses to
 * pick this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataItemContext;
import com.obvezo.cognos.schemas.report.DrillSourceContext;
import com.obvezo.cognos.schemas.report.ParameterContext;
import com.obvezo.cognos.schemas.report.types.DrillSourceContextPropertyToPassType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class DrillSourceContextDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI returned by getNameSpaceURI and also set on both child element descriptors;
     * the attribute descriptor is given no namespace.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "drillSourceContext";

    /**
     * Set to true in the constructor, so isElementDefinition reports an element declaration.
     */
    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;

    public DrillSourceContextDescriptor() {
        super();

        _elementDefinition = true;

        // Choice compositor: validation expects one of the registered child elements,
        // dataItemContext or parameterContext, rather than a fixed sequence of both.
        setCompositorAsChoice();
        FieldHandler handler  = null;

        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler2 = null;
        FieldValidator fieldValidator = null;

        // -- propertyToPass
        handler2 = (new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                DrillSourceContext target = (DrillSourceContext) object;
                return target.getPropertyToPass();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillSourceContext target = (DrillSourceContext) object;
                    target.setPropertyToPass((DrillSourceContextPropertyToPassType) value);
                } catch (Exception ex) {
                    // Setter failures, such as a ClassCastException from a value of another type,
                    // surface as IllegalStateException with only ex.toString() as the message.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because the enum value comes from the attribute text through
            // EnumFieldHandler, not from a new object.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        // EnumFieldHandler turns the attribute string into a DrillSourceContextPropertyToPassType
        // before handing it to handler2, and turns it back into text when marshalling.
        handler = new EnumFieldHandler(DrillSourceContextPropertyToPassType.class, handler2);
        desc = new XMLFieldDescriptorImpl(DrillSourceContextPropertyToPassType.class, "propertyToPass", "propertyToPass", NodeType.Attribute);
        desc.setImmutable(true);
        desc.setSchemaType("DrillSourceContextPropertyToPassType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Validator with no minimum set; unlike the two child elements, this attribute is never
        // marked required.
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);

        // -- dataItemContext
        desc = new XMLFieldDescriptorImpl(DataItemContext.class, "dataItemContext", "dataItemContext", NodeType.Element);
        handler2 = (new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                DrillSourceContext target = (DrillSourceContext) object;
                return target.getDataItemContext();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillSourceContext target = (DrillSourceContext) object;
                    target.setDataItemContext((DataItemContext) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The unmarshaller fills this empty DataItemContext from the child element, and
                // setValue then stores it on the target.
                return new DataItemContext();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemContext");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        // Single-valued: setValue replaces any DataItemContext already held rather than adding to
        // it.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);

        // -- parameterContext
        desc = new XMLFieldDescriptorImpl(ParameterContext.class, "parameterContext", "parameterContext", NodeType.Element);
        handler2 = (new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                DrillSourceContext target = (DrillSourceContext) object;
                return target.getParameterContext();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillSourceContext target = (DrillSourceContext) object;
                    target.setParameterContext((ParameterContext) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Same pattern as dataItemContext: an empty ParameterContext is filled from the
                // element, then stored by setValue.
                return new ParameterContext();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ParameterContext");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Registered after dataItemContext, so it is the second alternative listed for the choice.
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);

    }

    public AccessMode getAccessMode() {
        // Returns null, so no access mode is declared for this class.
        return null;
    }

    public FieldDescriptor getIdentity() {
        // Returns null, since the constructor never assigns _identity.
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DrillSourceContext.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        // The descriptor is its own TypeValidator, so validation runs the field validators
        // registered in the constructor.
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}

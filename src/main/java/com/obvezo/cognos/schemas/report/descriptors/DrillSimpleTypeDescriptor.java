/*
 * Describes to Castor how a DrillSimpleType maps to a drillSimpleType element in the report
 * namespace, whose only mapped content is a required type attribute holding an enumerated value.
 * An accessor handler is wrapped in an EnumFieldHandler, so the attribute text converts to and
 * from DrillSimpleTypeTypeType. The getters expose the element name, namespace and class that
 * Castor matches this descriptor by.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DrillSimpleType;
import com.obvezo.cognos.schemas.report.types.DrillSimpleTypeTypeType;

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

public class DrillSimpleTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "drillSimpleType";

    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;

    public DrillSimpleTypeDescriptor() {
        super();

        _elementDefinition = true;

        // handler ends up holding the EnumFieldHandler wrapper, while handler2 holds the raw
        // accessor handler it delegates to.
        FieldHandler handler  = null;

        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler2 = null;
        FieldValidator fieldValidator = null;

        // -- type
        handler2 = (new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                DrillSimpleType target = (DrillSimpleType) object;
                return target.getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillSimpleType target = (DrillSimpleType) object;
                    target.setType((DrillSimpleTypeTypeType) value);
                } catch (Exception ex) {
                    // A failing setter, or a value that is not a DrillSimpleTypeTypeType, becomes
                    // an IllegalStateException with only ex.toString() as its message.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
				// Returns null because the value is converted from the attribute text, not built
				// as a child object.
				return null;
            }
        });
        // Converts the attribute string to a DrillSimpleTypeTypeType before handler2 stores it,
        // and back to text on marshalling.
        handler = new EnumFieldHandler(DrillSimpleTypeTypeType.class, handler2);
        desc = new XMLFieldDescriptorImpl(DrillSimpleTypeTypeType.class, "type", "type", NodeType.Attribute);
        desc.setImmutable(true);
        desc.setSchemaType("DrillSimpleTypeTypeType");
        desc.setHandler(handler);
        // Required with minOccurs 1, so a drillSimpleType element without a type attribute fails
        // validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        // Returns null, since the constructor never assigns _identity.
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DrillSimpleType.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        // As its own TypeValidator, the descriptor runs the type attribute's field validator.
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}

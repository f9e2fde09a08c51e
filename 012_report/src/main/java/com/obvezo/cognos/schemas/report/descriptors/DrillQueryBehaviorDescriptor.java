/*
 * Describes to Castor how a DrillQueryBehavior object maps to a drillQueryBehavior element in the
 * report namespace. That element has one required refQuery string attribute and one or more
 * drillDataItemBehavior child elements in sequence. The constructor builds one field descriptor
 * per mapped property. Each descriptor gets an anonymous handler that reads and writes the object
 * through its accessors, and a FieldValidator that enforces the minimum count. The getters then
 * expose the fixed element name, namespace and Java class that Castor looks up when it marshals or
 * unmarshals this element.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DrillDataItemBehavior;
import com.obvezo.cognos.schemas.report.DrillQueryBehavior;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class DrillQueryBehaviorDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI returned by getNameSpaceURI and also set on the child element descriptor; the
     * refQuery attribute descriptor is given no namespace.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "drillQueryBehavior";

    /**
     * Set to true in the constructor, so isElementDefinition reports that this descriptor stands
     * for an element declaration.
     */
    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;

    public DrillQueryBehaviorDescriptor() {
        super();

        _elementDefinition = true;

        // Sequence compositor: child elements are matched in the order addSequenceElement
        // registers them, which here is only drillDataItemBehavior.
        setCompositorAsSequence();
        FieldHandler handler  = null;

        XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler2 = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        desc = new XMLFieldDescriptorImpl(String.class, "refQuery",
                "refQuery", NodeType.Attribute);
        desc.setImmutable(true);
        handler2 = new XMLFieldHandler() {
            public Object getValue(Object target) throws IllegalStateException {
                return ((DrillQueryBehavior) target).getRefQuery();
            }

            public void setValue(Object target, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                // Any failure in the setter, including a ClassCastException when the value is not
                // a String, is rethrown as IllegalStateException carrying only ex.toString(), not
                // the exception as its cause.
                try {
                    ((DrillQueryBehavior) target).setRefQuery((java.lang.String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because there is no child object to create for a plain string
            // attribute.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler2);
        // Marked required and given minOccurs 1 below, so validation fails when refQuery is
        // absent.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _refQuery
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        {
            //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace in the refQuery value is kept as written rather than collapsed or
            // replaced.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        // -- _drillDataItemBehaviorList
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DrillDataItemBehavior.class, "drillDataItemBehaviorList", "drillDataItemBehavior", NodeType.Element);
        handler = (new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                DrillQueryBehavior target = (DrillQueryBehavior) object;
                return target.getDrillDataItemBehavior();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillQueryBehavior target = (DrillQueryBehavior) object;
                    // Appends rather than replaces: unmarshalling three drillDataItemBehavior
                    // elements calls this three times and leaves three entries in document order.
                    target.addDrillDataItemBehavior((com.obvezo.cognos.schemas.report.DrillDataItemBehavior) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillQueryBehavior target = (DrillQueryBehavior) object;
                    // Clears every entry, so the list can be refilled from scratch instead of
                    // growing on top of old items.
                    target.removeAllDrillDataItemBehavior();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Gives the unmarshaller an empty DrillDataItemBehavior to fill from each child
            // element before setValue adds it.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.DrillDataItemBehavior();
            }
        });
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.DrillDataItemBehavior");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        // Multivalued with minOccurs 1: a drillQueryBehavior with zero drillDataItemBehavior
        // children fails validation.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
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
        return com.obvezo.cognos.schemas.report.DrillQueryBehavior.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        // The descriptor acts as its own TypeValidator, so validating a DrillQueryBehavior runs
        // the field validators registered in the constructor.
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}

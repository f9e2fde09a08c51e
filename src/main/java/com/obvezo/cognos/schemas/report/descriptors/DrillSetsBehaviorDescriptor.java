/*
 * Describes to Castor how a DrillSetsBehavior maps to a drillSetsBehavior element in the report
 * namespace, holding one required linkedDrillItemSets child element. The constructor builds a
 * single field descriptor whose handler creates an empty LinkedDrillItemSets for the unmarshaller
 * and moves it in and out of the target through its accessors. The getters expose the element
 * name, namespace and class that Castor uses when matching the element.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DrillSetsBehavior;
import com.obvezo.cognos.schemas.report.LinkedDrillItemSets;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class DrillSetsBehaviorDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "drillSetsBehavior";

    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;

    public DrillSetsBehaviorDescriptor() {
        super();

        // No compositor is set in this constructor, so the base class's setting applies to the
        // single child element.
        _elementDefinition = true;

        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler2 = null;
        FieldValidator fieldValidator = null;

        // -- linkedDrillItemSets
        desc = new XMLFieldDescriptorImpl(LinkedDrillItemSets.class, "linkedDrillItemSets", "linkedDrillItemSets", NodeType.Element);
        handler2 = (new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                DrillSetsBehavior target = (DrillSetsBehavior) object;
                return target.getLinkedDrillItemSets();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillSetsBehavior target = (DrillSetsBehavior) object;
                    target.setLinkedDrillItemSets((LinkedDrillItemSets) value);
                } catch (Exception ex) {
                    // A failing setter, or a value that is not a LinkedDrillItemSets, becomes an
                    // IllegalStateException carrying only ex.toString().
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The unmarshaller fills this new object from the linkedDrillItemSets element
                // before setValue stores it.
                return new LinkedDrillItemSets();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.LinkedDrillItemSets");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        // Single-valued: a later linkedDrillItemSets replaces the earlier one through
        // setLinkedDrillItemSets.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        // minOccurs 1: a drillSetsBehavior with no linkedDrillItemSets child fails validation.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        // Returns null, since _identity is never assigned.
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DrillSetsBehavior.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        // As its own TypeValidator, the descriptor applies the field validator registered above.
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}

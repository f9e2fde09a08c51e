/*
 * Describes to Castor how a DrillTargetContext maps to a drillTargetContext element in the report
 * namespace, whose only mapped content is a parameterContext child element. The constructor
 * registers one field descriptor whose handler creates a ParameterContext during unmarshalling and
 * reads or stores it through the target's accessors. The getters return the element name,
 * namespace and class that Castor uses to find this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DrillTargetContext;
import com.obvezo.cognos.schemas.report.ParameterContext;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class DrillTargetContextDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "drillTargetContext";

    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;

    public DrillTargetContextDescriptor() {
        super();

        _elementDefinition = true;

        // Choice compositor with a single registered alternative, so parameterContext is the only
        // child element this descriptor matches.
        setCompositorAsChoice();

        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler2 = null;
        FieldValidator fieldValidator = null;

        // -- parameterContext
        desc = new XMLFieldDescriptorImpl(ParameterContext.class, "parameterContext", "parameterContext", NodeType.Element);
        handler2 = (new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                DrillTargetContext target = (DrillTargetContext) object;
                return target.getParameterContext();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DrillTargetContext target = (DrillTargetContext) object;
                    target.setParameterContext((ParameterContext) value);
                } catch (Exception ex) {
                    // Setter failures, including a value that is not a ParameterContext, are
                    // rethrown as IllegalStateException carrying only ex.toString().
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty object the unmarshaller fills from the parameterContext
                // element before setValue stores it on the target.
                return new ParameterContext();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ParameterContext");
        desc.setHandler(handler2);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        // Required with minOccurs 1, so a drillTargetContext without a parameterContext child
        // fails validation.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        // Returns null, as _identity is never assigned.
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DrillTargetContext.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        // Returning itself makes validation of a DrillTargetContext run the parameterContext field
        // validator set above.
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}

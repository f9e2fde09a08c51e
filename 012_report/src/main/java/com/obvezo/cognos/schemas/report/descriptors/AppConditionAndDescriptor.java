/*
 * Maps an AppConditionAnd to an appConditionAnd element whose content is a run of condition
 * entries in the report namespace. One multi-valued field holds AppConditionElement entries.
 * During reading, Castor makes each entry through newInstance, fills it and passes it to setValue,
 * which appends it. resetValue clears them all, and getValue returns the collection for writing.
 * The field is flagged as a container and given an AppConditionElementDescriptor, and validation
 * requires at least two entries.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppConditionAnd;
import com.obvezo.cognos.schemas.report.AppConditionElement;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class AppConditionAndDescriptor extends XMLClassDescriptorImpl {
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "appConditionAnd";
    private boolean _elementDefinition = true;
    private XMLFieldDescriptor _identity = null;

    public AppConditionAndDescriptor() {
        FieldValidator fieldValidator;

        // Entries are checked as an ordered sequence built from the addSequenceElement call below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppConditionElement.class, "appConditionElementList",
                                                "-error-if-this-is-used-", NodeType.Element);
        XMLFieldHandler handler = new XMLFieldHandler() {

            @Override
            public Object getValue(Object object) throws IllegalStateException {
                AppConditionAnd target = (AppConditionAnd) object;
                // Returns the whole collection, which Castor walks to write each entry in turn.
                return target.getAppConditionElement();
            }

            @Override
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AppConditionAnd target = (AppConditionAnd) object;
                    // Appends in document order, so a run of three condition entries gives three
                    // calls and three list items.
                    target.addAppConditionElement((AppConditionElement) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    AppConditionAnd target = (AppConditionAnd) object;
                    // Empties the list in one step, the counterpart to the per-entry adds in
                    // setValue.
                    target.removeAllAppConditionElement();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(Object parent) {
                // A fresh, empty AppConditionElement for each entry, filled by Castor before
                // setValue appends it.
                return new com.obvezo.cognos.schemas.report.AppConditionElement();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.AppConditionElement");
        desc.setHandler(handler);
        // As a container, the entries sit directly inside appConditionAnd rather than under a
        // wrapping element of this field's XML name, and the descriptor set next supplies how each
        // entry maps.
        desc.setContainer(true);
        // Each AppConditionAndDescriptor builds its own AppConditionElementDescriptor instead of
        // sharing one.
        desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.AppConditionElementDescriptor());
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        // Validation code for: "appConditionElementList"
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        // An appConditionAnd holding a single condition entry fails validation, while two or more
        // pass.
        fieldValidator.setMinOccurs(2);
        desc.setValidator(fieldValidator);
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Returns itself as the TypeValidator, so validating an AppConditionAnd applies the
     * minimum-of-two rule.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppConditionAnd.class;
    }
}

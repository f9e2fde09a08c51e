/*
 * Maps an AppCheckboxValues object to an appCheckboxValues element that holds a list of
 * appCheckboxValue children in the report namespace. A single multi-valued field descriptor links
 * those children to the object. On reading, Castor creates one AppCheckboxValue per child through
 * newInstance and passes each to setValue, which appends it. resetValue empties the list, and
 * getValue hands back the whole collection for writing. The validator demands at least one child.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppCheckboxValue;
import com.obvezo.cognos.schemas.report.AppCheckboxValues;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class AppCheckboxValuesDescriptor extends XMLClassDescriptorImpl {
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "appCheckboxValues";
    private boolean _elementDefinition = true;
    private XMLFieldDescriptor _identity = null;

    public AppCheckboxValuesDescriptor() {
        FieldValidator fieldValidator;

        // Children are checked as an ordered sequence built from the addSequenceElement calls
        // below.
        setCompositorAsSequence();
        // The Java field name appCheckboxValueList differs from the XML name appCheckboxValue, so
        // each repeated appCheckboxValue element becomes one list entry.
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppCheckboxValue.class, "appCheckboxValueList",
                                                "appCheckboxValue", NodeType.Element);
        XMLFieldHandler handler = new XMLFieldHandler() {

            @Override
            public Object getValue(Object object) throws IllegalStateException {
                AppCheckboxValues target = (AppCheckboxValues) object;
                // Returns the whole collection at once, which Castor walks to write one element
                // per entry.
                return target.getAppCheckboxValue();
            }

            @Override
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AppCheckboxValues target = (AppCheckboxValues) object;
                    // Appends rather than replaces, so reading three children calls this three
                    // times and yields a three-entry list in document order.
                    target.addAppCheckboxValue((AppCheckboxValue) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    AppCheckboxValues target = (AppCheckboxValues) object;
                    // Clears every entry at once, the counterpart to the one-at-a-time adds in
                    // setValue.
                    target.removeAllAppCheckboxValue();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(Object parent) {
                // A fresh, empty AppCheckboxValue for each child, which Castor fills from the
                // child's attribute before setValue adds it.
                return new com.obvezo.cognos.schemas.report.AppCheckboxValue();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.AppCheckboxValue");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        // Marks the field as a collection, so Castor calls setValue once per child element rather
        // than once in total.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        // Validation code for: "appCheckboxValueList"
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        // An appCheckboxValues element with zero appCheckboxValue children fails validation, while
        // one or more pass.
        fieldValidator.setMinOccurs(1);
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
     * Returns itself as the TypeValidator, so validation applies the minimum-of-one rule set in
     * the constructor.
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
        return com.obvezo.cognos.schemas.report.AppCheckboxValues.class;
    }
}

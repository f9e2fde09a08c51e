/*
 * Tells the Castor XML binding how a ClassStyles object maps to a classStyles element that holds a
 * repeated list of classStyle children. The constructor sets a sequence compositor and registers
 * one multivalued element field. Its handler appends each unmarshalled ClassStyle, clears the list
 * on reset, and returns the whole collection when marshalling.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ClassStyles;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class ClassStylesDescriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "classStyles";
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public ClassStylesDescriptor() {
        super();
        _elementDefinition = true;
        // Declares the content model as a sequence, so child elements are checked in the order
        // they are added with addSequenceElement.
        setCompositorAsSequence();
        Object unused_handler = null;
        Object unused_spare = null;
        Object unused_typeHandler = null;

        // classStyleList is the field's Java-side name, while classStyle is the element name
        // matched in the XML, with one element for each list entry.
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ClassStyle.class, "classStyleList",
                "classStyle", NodeType.Element);
        XMLFieldHandler handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ClassStyles target = (ClassStyles) object;
                // Returns the whole collection, which the marshaller writes out as one classStyle
                // element per entry.
                return target.getClassStyle();
            }

            // Called once for each classStyle element read, so three elements give three
            // addClassStyle calls and a list of three entries.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ClassStyles target = (ClassStyles) object;
                    target.addClassStyle((com.obvezo.cognos.schemas.report.ClassStyle) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            // Empties the list through removeAllClassStyle, so a reset leaves none of the earlier
            // entries behind.
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    ClassStyles target = (ClassStyles) object;
                    target.removeAllClassStyle();
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            // Supplies a fresh, empty ClassStyle that the unmarshaller fills from each element
            // before setValue appends it.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ClassStyle();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.ClassStyle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // -- validation code for: classStyleList
        FieldValidator fieldValidator = new FieldValidator();
        // At least one classStyle element is required, so an empty list fails validation.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.ClassStyles.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}

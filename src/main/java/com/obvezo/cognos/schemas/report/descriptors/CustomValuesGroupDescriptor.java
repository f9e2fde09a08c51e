/*
 * Maps a CustomValuesGroup to the customValuesGroup element in the report schema namespace. The
 * element has a required label attribute and one or more selectedValue child elements, which are
 * collected into the group's selected values. The constructor declares the content a sequence and
 * then builds a descriptor and an anonymous handler for each property. The list handler adds one
 * string for each element occurrence and can also clear the whole list. Castor uses these
 * descriptors when reading, writing and validating a CustomValuesGroup, and the getters below
 * return the element name, namespace and class fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomValuesGroup;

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

public class CustomValuesGroupDescriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean  _elementDefinition;
    private XMLFieldDescriptor          _identity;

    public CustomValuesGroupDescriptor() {
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "customValuesGroup";
        _elementDefinition = true;

        // Marks the child content as a sequence; the selectedValue descriptor is added to that
        // sequence further down.
        setCompositorAsSequence();
        org.exolab.castor.mapping.FieldHandler handler = null;
        XMLFieldHandler                               fieldHandler = null;
        XMLFieldDescriptorImpl                        fieldDescriptor = null;
        FieldValidator                                fieldValidator = null;

        // -- initialize attribute descriptors

        fieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", NodeType.Attribute);
        fieldDescriptor.setImmutable(true);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomValuesGroup) object).getLabel();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CustomValuesGroup) object).setLabel( (String) value);
                }
                catch (Exception ex) {
                    // A failed cast or setter call is rethrown as IllegalStateException carrying
                    // only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                return null;
            }
        };
        fieldDescriptor.setSchemaType( "string" );
        fieldDescriptor.setHandler( fieldHandler );
        // Required, and given minOccurs 1 below, so a group without a label attribute fails
        // validation.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            StringValidator typeValidator = new StringValidator();
            typeValidator.setWhiteSpace( "preserve" );
            fieldValidator.setValidator( typeValidator );
        }
        fieldDescriptor.setValidator( fieldValidator );
        // -- initialize element descriptors

        fieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "selectedValueList", "selectedValue", NodeType.Element);
        // The Java field name selectedValueList differs from the XML name selectedValue, because
        // each repeated selectedValue element maps to one entry of the list.
        fieldDescriptor.setImmutable(true);
        fieldHandler = (new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                // Returns the group's full set of selected values at once, since this descriptor
                // is multivalued.
                return ((CustomValuesGroup) object).getSelectedValue();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                // setValue appends rather than replaces. For example, a group with three
                // selectedValue elements a, b and c leads to three addSelectedValue calls and
                // holds all three values.
                try {
                    ((CustomValuesGroup) object).addSelectedValue( (String) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                // resetValue empties the list through removeAllSelectedValue, so setValue calls
                // made after a reset start from an empty list.
                try {
                    ((CustomValuesGroup) object).removeAllSelectedValue();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                return null;
            }
        });
        fieldDescriptor.setHandler( fieldHandler );
        // Declared as a list whose component type is string, so each item is treated as a string
        // value.
        fieldDescriptor.setSchemaType("list");
        fieldDescriptor.setComponentType("string");
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setRequired(true);
        // Multivalued, so the field may occur many times and each occurrence goes through setValue
        // rather than a single element being expected.
        fieldDescriptor.setMultivalued(true);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);

        fieldValidator = new FieldValidator();
        // With minOccurs 1, a group with no selectedValue element fails validation, while one or
        // more pass.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            StringValidator typeValidator = new StringValidator();
            typeValidator.setWhiteSpace( "preserve" );
            // The preserve setting applies to each selected value, keeping its whitespace as
            // written.
            fieldValidator.setValidator( typeValidator );
        }
        fieldDescriptor.setValidator(fieldValidator);
    } //-- CustomValuesGroupDescriptor()

    @Override
	public AccessMode getAccessMode() {
        return null;
    } //-- getAccessMode()

    @Override
	public FieldDescriptor getIdentity() {
        // Returns null, since the constructor sets no identity field.
        return _identity;
    } //-- getIdentity()

    @Override
	public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.CustomValuesGroup.class;
    } //-- getJavaClass()

    @Override
	public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- getNameSpacePrefix()

    @Override
	public String getNameSpaceURI() {
        return _nsURI;
    } //-- getNameSpaceURI()

    @Override
	public TypeValidator getValidator() {
        // The descriptor acts as its own validator, checking both the label and the at-least-one
        // selectedValue rule on a CustomValuesGroup.
        return this;
    } //-- getValidator()

    @Override
	public String getXMLName() {
        return _xmlName;
    } //-- getXMLName()

    @Override
	public boolean isElementDefinition() {
        return _elementDefinition;
    } //-- isElementDefinition()

}

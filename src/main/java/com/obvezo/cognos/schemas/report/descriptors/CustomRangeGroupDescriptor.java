/*
 * Maps a CustomRangeGroup to the customRangeGroup element in the report schema namespace. The
 * element has a required label attribute and two optional string child elements, lowValue and
 * highValue. The constructor creates a descriptor and an anonymous handler for each property, with
 * each handler forwarding to the group's getter or setter. It also attaches validators that check
 * presence and keep whitespace. Castor consults these descriptors when reading, writing or
 * validating a CustomRangeGroup, and the getters at the end expose the element name, namespace and
 * Java class fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomRangeGroup;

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

public class CustomRangeGroupDescriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean  _elementDefinition;
    private XMLFieldDescriptor          _identity;

    public CustomRangeGroupDescriptor() {
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "customRangeGroup";
        _elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        XMLFieldHandler                               fieldHandler = null;
        XMLFieldDescriptorImpl                        fieldDescriptor = null;
        FieldValidator                                fieldValidator = null;

        // -- initialize attribute descriptors

        fieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", NodeType.Attribute);
        // Marked immutable because a String label can only be replaced through setValue.
        fieldDescriptor.setImmutable(true);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomRangeGroup) object).getLabel();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CustomRangeGroup) object).setLabel( (String) value);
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
            // The preserve setting keeps the label's whitespace exactly as written.
            typeValidator.setWhiteSpace( "preserve" );
            fieldValidator.setValidator( typeValidator );
        }
        fieldDescriptor.setValidator( fieldValidator );
        // -- initialize element descriptors

        fieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "lowValue", "lowValue", NodeType.Element);
        // The range bounds are kept as plain strings; nothing in this descriptor parses them as
        // numbers or dates, or compares lowValue with highValue.
        fieldDescriptor.setImmutable(true);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomRangeGroup) object).getLowValue();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CustomRangeGroup) object).setLowValue( (String) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                // Returns null; the bound's text content becomes the String value directly.
                return null;
            }
        };
        fieldDescriptor.setSchemaType("string");
        fieldDescriptor.setHandler( fieldHandler );
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Unlike label, lowValue has no setRequired call and its validator below sets no
        // minOccurs, so a group may leave it out.
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        // Added to the sequence list before highValue, so that list holds lowValue first.
        addSequenceElement(fieldDescriptor);

        fieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator = new StringValidator();
            typeValidator.setWhiteSpace( "preserve" );
            fieldValidator.setValidator( typeValidator );
        }
        fieldDescriptor.setValidator(fieldValidator);

        // Built the same way as lowValue, so a range with only one bound, for example highValue
        // alone, still passes these validators.
        fieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "highValue", "highValue", NodeType.Element);
        fieldDescriptor.setImmutable(true);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomRangeGroup) object).getHighValue();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CustomRangeGroup) object).setHighValue( (String) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                return null;
            }
        };
        fieldDescriptor.setSchemaType("string");
        fieldDescriptor.setHandler( fieldHandler );
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        // Appended after lowValue in the sequence list.
        addSequenceElement(fieldDescriptor);

        fieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator = new StringValidator();
            typeValidator.setWhiteSpace( "preserve" );
            // Whitespace in a bound such as " 10 " is kept as written, so the surrounding spaces
            // stay part of the stored value.
            fieldValidator.setValidator( typeValidator );
        }
        fieldDescriptor.setValidator(fieldValidator);
    } //-- CustomRangeGroupDescriptor()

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
        return com.obvezo.cognos.schemas.report.CustomRangeGroup.class;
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
        // The descriptor acts as its own validator, running the label, lowValue and highValue
        // field checks on a CustomRangeGroup.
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

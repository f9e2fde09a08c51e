/*
 * Describes to the Castor XML framework how a CustomMembersGroup maps to a customMembersGroup
 * element in the report schema namespace. The element has one required string attribute, label,
 * and one required child element, dmMembers. The constructor builds one field descriptor for each
 * mapped property and registers it on this descriptor. Each descriptor is paired with an anonymous
 * handler that reads or writes the property through the group's getter and setter. Castor looks
 * these descriptors up while marshalling, unmarshalling and validating, and the overridden getters
 * hand back the values fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomMembersGroup;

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

public class CustomMembersGroupDescriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean  _elementDefinition;
    private XMLFieldDescriptor          _identity;

    public CustomMembersGroupDescriptor() {
        // The element name and namespace set here are what Castor matches incoming XML against and
        // uses when writing output; _nsPrefix is not set here, so getNameSpacePrefix returns null.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "customMembersGroup";
        _elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        XMLFieldHandler                               fieldHandler = null;
        XMLFieldDescriptorImpl                        fieldDescriptor = null;
        FieldValidator                                fieldValidator = null;

        // -- initialize attribute descriptors

        fieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", NodeType.Attribute);
        // Marked immutable because a String can only be replaced through setValue, not changed in
        // place.
        fieldDescriptor.setImmutable(true);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomMembersGroup) object).getLabel();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                // Any failure in the cast or the setter, such as a value that is not a String, is
                // rethrown as IllegalStateException carrying only the original exception's text.
                try {
                    ((CustomMembersGroup) object).setLabel( (String) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                // Returning null means the handler supplies no instance; the label's value comes
                // from the attribute text.
                return null;
            }
        };
        fieldDescriptor.setSchemaType( "string" );
        fieldDescriptor.setHandler( fieldHandler );
        // Required here together with minOccurs 1 below means a customMembersGroup without a label
        // attribute fails validation.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            StringValidator typeValidator = new StringValidator();
            // The preserve setting keeps the label's spaces, tabs and line breaks exactly as
            // written instead of collapsing them.
            typeValidator.setWhiteSpace( "preserve" );
            fieldValidator.setValidator( typeValidator );
        }
        fieldDescriptor.setValidator( fieldValidator );
        // -- initialize element descriptors

        fieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMembers.class, "dmMembers", "dmMembers", NodeType.Element);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomMembersGroup) object).getDmMembers();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CustomMembersGroup) object).setDmMembers( (com.obvezo.cognos.schemas.report.DmMembers) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                // Unlike the string fields, dmMembers is a nested object, so an empty DmMembers is
                // created here for Castor to fill from the child element before it is passed to
                // setValue.
                return new com.obvezo.cognos.schemas.report.DmMembers();
            }
        };
        fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.DmMembers");
        fieldDescriptor.setHandler( fieldHandler );
        // The child element must be in the same report namespace as its parent element.
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        // Records dmMembers in this descriptor's list of sequence elements.
        addSequenceElement(fieldDescriptor);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        fieldDescriptor.setValidator(fieldValidator);
    } //-- CustomMembersGroupDescriptor()

    @Override
	public AccessMode getAccessMode() {
        // Returns null because this descriptor declares no access mode.
        return null;
    } //-- getAccessMode()

    @Override
	public FieldDescriptor getIdentity() {
        // Returns null, since the constructor sets no identity field.
        return _identity;
    } //-- getIdentity()

    @Override
	public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.CustomMembersGroup.class;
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
        // The descriptor acts as its own validator, so validating a CustomMembersGroup runs the
        // FieldValidators attached to the field descriptors above.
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

/*
 * Maps the conditionalBlockCases element to ConditionalBlockCases for Castor. The element has one
 * required string attribute, refVariable, and one or more conditionalBlock children, which Castor
 * collects into a list. The attribute handler reads and writes a single value. The list handler
 * adds each child as it is read and clears all of them on reset. Validation demands both the
 * attribute and at least one child.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalBlockCases;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class ConditionalBlockCasesDescriptor extends XMLClassDescriptorImpl  {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;
    private java.lang.String nsURI;
    private java.lang.String xmlName;
    private boolean elementDefinition;
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ConditionalBlockCasesDescriptor() {
        super();
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        xmlName = "conditionalBlockCases";
        elementDefinition = true;
		// Marks the content model as a sequence, so the child elements registered with
		// addSequenceElement are expected in their registered order.
		setCompositorAsSequence();
        XMLFieldDescriptorImpl  desc           = null;
        XMLFieldHandler         handler        = null;
        FieldValidator          fieldValidator = null;
        //-- initialize attribute descriptors

        //-- _refVariable
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refVariable", "refVariable", NodeType.Attribute);
        // Marks the value as immutable, so the handler replaces it through setValue rather than
        // changing it in place.
        desc.setImmutable(true);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue( Object object ) throws IllegalStateException
            {
                return ((ConditionalBlockCases) object).getRefVariable();
            }
            @Override
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    ((ConditionalBlockCases) object).setRefVariable( (java.lang.String) value);
                }
                catch (Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance( Object parent ) {
                // Returns null because the attribute value is built from the attribute's text, not
                // from a new empty object.
                return null;
            }
        };
        // Plain XML string type, not a class name as with the element fields.
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // refVariable must be present on every conditionalBlockCases element.
        desc.setRequired(true);
        desc.setMultivalued(false);
        // The attribute is registered but not added to the sequence, because the sequence orders
        // child elements only.
        addFieldDescriptor(desc);
        //-- validation code for: _refVariable
        fieldValidator = new FieldValidator();
        { //-- local scope
            // String type check; it has no length or pattern limits set.
            StringValidator typeValidator = new StringValidator();
            fieldValidator.setValidator(typeValidator);
            // "preserve" keeps whitespace in the attribute value as written, so leading and
            // trailing spaces are not stripped or collapsed.
            typeValidator.setWhiteSpace("preserve");
        }
        // Minimum of one occurrence, so a missing refVariable fails validation.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);

        //-- initialize element descriptors

        //-- _conditionalBlockList
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalBlock.class, "conditionalBlockList", "conditionalBlock", NodeType.Element);
        // Collection handler. getValue returns the whole list, setValue appends one block per
        // call, and resetValue empties the list. For example, three conditionalBlock elements lead
        // to three setValue calls, which append in document order.
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue( Object object ) throws IllegalStateException
            {
                return ((ConditionalBlockCases) object).getConditionalBlock();
            }
            @Override
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    ((ConditionalBlockCases) object).addConditionalBlock( (com.obvezo.cognos.schemas.report.ConditionalBlock) value);
                }
                catch (Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    ((ConditionalBlockCases) object).removeAllConditionalBlock();
                }
                catch (Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance( Object parent ) {
                // Each conditionalBlock element gets its own fresh ConditionalBlock before it is
                // filled and appended.
                return new com.obvezo.cognos.schemas.report.ConditionalBlock();
            }
        };
        // "list" with a ConditionalBlock component type tells Castor the field holds many
        // ConditionalBlock values.
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.ConditionalBlock");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        // Multi-valued, so repeated conditionalBlock elements all go to this one field. The field
        // is named conditionalBlockList, but it is matched by the XML name conditionalBlock.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        //-- validation code for: _conditionalBlockList
        fieldValidator = new FieldValidator();
        { //-- local scope
        }
        // At least one conditionalBlock is needed, so an element whose list is empty fails
        // validation.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.ConditionalBlockCasesDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.ConditionalBlockCases.class;
    } //-- java.lang.Class getJavaClass() 

    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
		return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 

	@Override
	public FieldDescriptor getIdentity() {
		return _identity;
	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public boolean isElementDefinition() {
		return this.elementDefinition;
	}

} //-- com.obvezo.cognos.schemas.report.descriptors.ConditionalBlockCasesDescriptor

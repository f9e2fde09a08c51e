package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.PropertyItem;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class PropertyItemDescriptor.
 */
public class PropertyItemDescriptor extends XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;
    private java.lang.String nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String xmlName = "propertyItem";
    private XMLFieldDescriptor identity;
    private boolean elementDefinition;
    
      //----------------/
     //- Constructors -/
    //----------------/

    public PropertyItemDescriptor() {
        super();
        this.elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.TypeValidator typeValidator = null;
        XMLFieldDescriptorImpl desc           = null;
        XMLFieldHandler fieldHandler          = null;
        FieldValidator fieldValidator2        = null;
        //-- initialize attribute descriptors

        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem", NodeType.Attribute);
        // Marked immutable because a String value is replaced as a whole on set, never filled in
        // place.
        desc.setImmutable(true);
        fieldHandler = new XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                PropertyItem target = (PropertyItem) object;
                return target.getRefDataItem();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    PropertyItem target = (PropertyItem) object;
                    // A value that is not a String fails the cast. That failure is rethrown as an
                    // IllegalStateException carrying only the message.
                    target.setRefDataItem( (java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Returns null because the attribute value comes straight from the attribute text.
                // There is no child object to create.
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(fieldHandler);
        // The attribute is required. Together with minOccurs 1 below, a propertyItem without
        // refDataItem fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        fieldValidator2 = new FieldValidator();
        { //-- local scope
            // minOccurs 1 mirrors the required flag above. Both should be changed together.
            fieldValidator2.setMinOccurs(1);
            StringValidator typeValidator1 = new StringValidator();
            fieldValidator2.setValidator(typeValidator1);
            // Whitespace is preserved, so the attribute value is kept exactly as written, with no
            // trimming or collapsing of spaces. A reference with leading or trailing spaces
            // therefore stays distinct from the trimmed form.
            typeValidator1.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator2);

    } //-- com.obvezo.cognos.schemas.report.descriptors.PropertyItemDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null: no access mode is declared, so Castor's default applies.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // identity is never assigned, so this always returns null: PropertyItem has no identity
        // field.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Binds this descriptor to PropertyItem. The handler's cast relies on it.
        return com.obvezo.cognos.schemas.report.PropertyItem.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // nsPrefix is never assigned, so this returns null.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor acts as its own type validator over the field validators registered in
        // the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        // Always true for this class, as set in the constructor.
        return elementDefinition;
    } //-- boolean isElementDefinition() 

}

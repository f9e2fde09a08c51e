/*
 * Tells Castor's XML binding how a Fact maps to a fact element in the report schema namespace. The
 * element has two required String attributes, name and refDataItem. Each attribute is read and
 * written through its own anonymous XMLFieldHandler, which casts the target to Fact and calls the
 * matching getter or setter. The constructor builds and registers both field descriptors. The
 * overridden accessors below then return fixed answers for the element name, namespace, Java class
 * and validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Fact;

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

/**
 *
 * Class descriptor, used to introspect <code>com.obvezo.cognos.schemas.report.Fact</code> for
 * Castor.
 *
 **/
public class FactDescriptor extends XMLClassDescriptorImpl
{

    /**
     * Set to true in the constructor and not changed afterwards, so isElementDefinition reports
     * that this descriptor defines an element.
     */
    private boolean _elementDefinition;
    /**
     * No prefix is assigned, so getNameSpacePrefix returns null and the namespace is given by
     * _nsURI alone.
     */
    private String  _nsPrefix;
    private String  _nsURI = "http://developer.cognos.com/schemas/report/15.5/"; //i18n-disable-line
    private String  _xmlName = "fact"; //i18n-disable-line
    private XMLFieldDescriptor _identity;

    public FactDescriptor() {
        super();
        _elementDefinition = true;

        // Both locals are reused: the second block reassigns desc and _fieldValidator, so each
        // validator has to be attached to its own desc before desc is overwritten.
        FieldValidator _fieldValidator = null;
        XMLFieldDescriptorImpl desc = null;

        // Binds the XML attribute name to Fact.getName/setName, taking the attribute text as a
        // String.
        desc = new XMLFieldDescriptorImpl( String.class,
                                           "name", //i18n-disable-line
                                           "name", //i18n-disable-line
                                           NodeType.Attribute );
        desc.setImmutable(true);
        XMLFieldHandler nameHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((Fact) target).getName();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure in the cast or the setter, for example a ClassCastException when
                // value is not a String, is rethrown as IllegalStateException whose message is
                // only the original exception's toString.
                try {
                    ((Fact) target).setName((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                // Returns null: the attribute value is a plain String, so there is no nested
                // object for the handler to build.
                return null;
            }
            
        } ;
        desc.setSchemaType("string");
        desc.setHandler(nameHandler);
    // Required, and given minOccurs 1 below, so a fact element without a name attribute fails
    // validation.
    desc.setRequired( true );
    desc.setMultivalued( false );
    addFieldDescriptor( desc );
    
        _fieldValidator = new FieldValidator();
        _fieldValidator.setMinOccurs(1);
        
        { //-- local scope
            // Whitespace "preserve" keeps the attribute text exactly as written, so " Revenue "
            // keeps its leading and trailing spaces instead of being trimmed or collapsed.
            StringValidator typeValidator = new StringValidator();
            typeValidator.setWhiteSpace("preserve");
            _fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(_fieldValidator);

        // refDataItem repeats the pattern of name: a required String attribute bound to
        // getRefDataItem/setRefDataItem, with its own handler, minOccurs 1 and a
        // whitespace-preserving StringValidator.
        desc = new XMLFieldDescriptorImpl( String.class,
                                           "refDataItem", //i18n-disable-line
                                           "refDataItem", //i18n-disable-line
                                           NodeType.Attribute );
        desc.setImmutable(true);
        XMLFieldHandler refDataItemHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((Fact) target).getRefDataItem();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Fact) target).setRefDataItem((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                return null;
            }
            
        } ;
        desc.setSchemaType("string");
        desc.setHandler(refDataItemHandler);
    desc.setRequired( true );
    desc.setMultivalued( false );
    addFieldDescriptor( desc );
    
        _fieldValidator = new FieldValidator();
        _fieldValidator.setMinOccurs(1);
        
        { //-- local scope
            StringValidator typeValidator = new StringValidator();
            typeValidator.setWhiteSpace("preserve");
            _fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(_fieldValidator);
    }//-- com.obvezo.cognos.schemas.report.descriptors.FactDescriptor()
    
    
    /**
     * Returns null, so this descriptor specifies no AccessMode.
     */
    @Override
    public AccessMode getAccessMode() {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 
    
    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 
    
    @Override
    public Class getJavaClass() {
        return Fact.class;
    } //-- java.lang.Class getJavaClass() 
    
    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 
    
    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 
    
    /**
     * The class descriptor serves as its own TypeValidator, so validating a Fact goes through the
     * field validators attached in the constructor.
     */
    @Override
    public TypeValidator getValidator() {
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 
    
    @Override
    public String getXMLName() {
        return _xmlName;
    } //-- java.lang.String getXMLName() 
    
    @Override
    public boolean isElementDefinition(){
        return _elementDefinition;
    } //-- boolean isElementDefinition() 
    
}

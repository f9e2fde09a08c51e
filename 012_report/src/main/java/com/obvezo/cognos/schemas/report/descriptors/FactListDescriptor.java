/*
 * Tells Castor how a FactList maps to a factList element whose content is a sequence of one or
 * more fact child elements. The constructor registers a single multivalued element field. That
 * field's handler creates a new Fact for each fact element, appends it through addFact, and can
 * clear the collection through removeAllFact. The overridden accessors return the fixed element
 * name, namespace and Java class, and the descriptor serves as its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Fact;
import com.obvezo.cognos.schemas.report.FactList;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 *
 * Class descriptor, used to introspect <code>com.obvezo.cognos.schemas.report.FactList</code> for
 * Castor.
 *
 **/
public class FactListDescriptor extends XMLClassDescriptorImpl
{

    private boolean _elementDefinition;
    private String  _nsPrefix;
    private String  _nsURI = "http://developer.cognos.com/schemas/report/15.5/"; //i18n-disable-line
    private String  _xmlName = "factList"; //i18n-disable-line
    private XMLFieldDescriptor _identity;

    public FactListDescriptor() {
        super();
        _elementDefinition = true;

        FieldValidator _fieldValidator = null;
        XMLFieldDescriptorImpl desc = null;

        // Declares the content model as a sequence, and the fact field is then registered with
        // addSequenceElement so that it belongs to that sequence.
        setCompositorAsSequence();
        // The field is named factList but matches each child element named fact; its Java type is
        // the item type Fact, and setMultivalued(true) below marks it as repeating.
        desc = new XMLFieldDescriptorImpl( Fact.class,
                                           "factList", //i18n-disable-line
                                           "fact", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler factHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                // Returns whatever FactList.getFact yields for the whole collection, which Castor
                // reads when writing the fact elements out.
                return ((FactList) target).getFact();
            }
            
            // Calls addFact rather than a setter, so each fact element adds one Fact: a factList
            // with two fact children leads to two addFact calls, in document order.
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FactList) target).addFact((Fact) value);
                } catch (Exception ex) {
                    // Any failure in the cast or in addFact is rethrown as IllegalStateException
                    // carrying only the original exception's toString.
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            // Empties the whole collection through removeAllFact in one call; failures are wrapped
            // the same way as in setValue.
            @Override
            public void resetValue(final Object target)
            throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FactList) target).removeAllFact();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            // Unlike the attribute handlers in FactDescriptor, this returns a new empty Fact for
            // each fact element, and that Fact then receives the element's content.
            @Override
            public Object newInstance(final java.lang.Object target) {
                return new Fact();
            }
        }
        ;
        desc.setSchemaType("list");
        // Names Fact as the component type of the list, matching the item type given to the
        // descriptor.
        desc.setComponentType("com.obvezo.cognos.schemas.report.Fact"); //i18n-disable-line
        desc.setHandler(factHandler);
        // The child elements are bound in the same schema namespace as factList itself.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
    desc.setRequired( true );
    desc.setMultivalued( true );
    addFieldDescriptor( desc );
    addSequenceElement(desc);
    
        _fieldValidator = new FieldValidator();
        // Together with setRequired(true), minOccurs 1 means a factList with no fact child fails
        // validation.
        _fieldValidator.setMinOccurs(1);
        desc.setValidator(_fieldValidator);
    }//-- com.obvezo.cognos.schemas.report.descriptors.FactListDescriptor()
    
    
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
        return FactList.class;
    } //-- java.lang.Class getJavaClass() 
    
    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 
    
    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 
    
    @Override
    public TypeValidator getValidator() {
        // The descriptor is its own TypeValidator, so validation runs through the fact field's
        // validator.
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

package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DmTuplePart;

import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor XML descriptor for the dmTuplePart element: a required dmMember, a required dmDimension
 * and an optional dmHierarchy, in that order.
 */
public class DmTuplePartDescriptor extends XMLClassDescriptorImpl {

	private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;

    //--------------------/
   //- Class/Member Fields -/
  //--------------------/

    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public DmTuplePartDescriptor() {
       super();
       _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
       _xmlName = "dmTuplePart";
       _elementDefinition = true;

       // No compositor is set, so the three children form a sequence, unlike the choice in
       // DmTupleChoiceItemDescriptor.
       XMLFieldDescriptorImpl  desc           = null;
       XMLFieldHandler         handler        = null;
       FieldValidator          fieldValidator = null;

       //-- initialize element descriptors

       //-- _dmMember
       desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMember.class, "dmMember", "dmMember", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DmTuplePart target = (DmTuplePart) object;
               return target.getDmMember();
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DmTuplePart target = (DmTuplePart) object;
                   target.setDmMember( (com.obvezo.cognos.schemas.report.DmMember) value);
               } catch (Exception ex) {
                   // The setter turns every failure, such as a wrong value type, into
                   // IllegalStateException with the message of the cause.
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               // Castor creates an empty DmMember and then fills it from the child element.
               return new com.obvezo.cognos.schemas.report.DmMember();
           }
       };         desc.setSchemaType("com.obvezo.cognos.schemas.report.DmMember");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       // Both setRequired(true) and minOccurs 1 make dmMember mandatory; keep the two in step.
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       //-- validation code for: _dmMember
       fieldValidator = new FieldValidator();
       { //-- local scope
          fieldValidator.setMinOccurs(1);
       }
       desc.setValidator(fieldValidator);

       //-- _dmDimension
       desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension", "dmDimension", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DmTuplePart target = (DmTuplePart) object;
               return target.getDmDimension();
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DmTuplePart target = (DmTuplePart) object;
                   target.setDmDimension( (com.obvezo.cognos.schemas.report.DmDimension) value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.DmDimension();
           }
       };         desc.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       //-- validation code for: _dmDimension
       fieldValidator = new FieldValidator();
       { //-- local scope
          fieldValidator.setMinOccurs(1);
       }
       desc.setValidator(fieldValidator);

       //-- _dmHierarchy
       desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy", "dmHierarchy", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DmTuplePart target = (DmTuplePart) object;
               return target.getDmHierarchy();
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DmTuplePart target = (DmTuplePart) object;
                   target.setDmHierarchy( (com.obvezo.cognos.schemas.report.DmHierarchy) value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.DmHierarchy();
           }
       };         desc.setSchemaType("com.obvezo.cognos.schemas.report.DmHierarchy");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       //-- validation code for: _dmHierarchy
       fieldValidator = new FieldValidator();
       // A bare validator adds no occurrence limits.
       desc.setValidator(fieldValidator);

   } 

      //-----------/
     //- Methods -/
    //-----------/

   /**
     * Returns the XML Name for the Class being described.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName()
    {
        return _xmlName;
    } //-- getXMLName

    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // A null access mode leaves the access mode to Castor's default.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode( ) 

    /**
     * Returns the Java class being described by this
     * descriptor.
     * 
     * @return the Java class being described by this
     * descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.DmTuplePart.class;
    } //-- java.lang.Class getJavaClass( ) 

    /**
     * Returns the namespace prefix to use when marshaling as XML.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix( ) 

    /**
     * Returns the namespace URI used when marshaling and
     * unmarshaling as XML.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI( ) 

    /**
     * Returns the TypeValidator for the class descriptor.
     * 
     * @return the specific TypeValidator for the class.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator( ) 

    public FieldDescriptor getIdentity(
    ) {
        // Never assigned, so it stays null; the class has no identity field.
        return _identity;
    } //-- FieldDescriptor getIdentity( ) 

    /**
     * Returns true if the Class described by this descriptor
     * is an XML Element.  False is returned if the class is
     * an XML Type.
     * 
     * @return true if the Class described by this descriptor
     * is an XML Element.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition( ) 

}

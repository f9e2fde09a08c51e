/*
 * Tells Castor how to map a Fill object to and from the "fill" element of the report namespace.
 * The constructor registers five child elements as alternatives of a choice: linearGradient,
 * radialLineGradient, radialRectangleGradient, pattern and fillColor. Each alternative gets a
 * field descriptor, an anonymous handler and a validator, built in the same order. When reading
 * XML, the unmarshaller asks a handler's newInstance for an empty child, fills it, then passes it
 * to setValue, which stores it through the matching Fill setter. When writing, getValue reads the
 * child back through the matching getter.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Fill;
import com.obvezo.cognos.schemas.report.FillColor;
import com.obvezo.cognos.schemas.report.LinearGradient;
import com.obvezo.cognos.schemas.report.Pattern;
import com.obvezo.cognos.schemas.report.RadialLineGradient;
import com.obvezo.cognos.schemas.report.RadialRectangleGradient;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class FillDescriptor.
 */
public class FillDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Set once in the constructor and returned by getNameSpaceURI, so this element and all five
     * children share one namespace.
     */
    private java.lang.String _nsURI;

    /**
     * Holds "fill", the element name that getXMLName reports to Castor.
     */
    private java.lang.String _xmlName;

    /**
     * True here, which by the getter's contract marks "fill" as a global element or an element
     * with an anonymous type, not a named type.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getIdentity always returns null and Fill has no identity
     * field.
     */
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public FillDescriptor() {
        // The base class must be set up first, because the calls below add to its field lists and
        // set its compositor.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "fill";
        _elementDefinition = true;
        // Makes the five elements registered below alternatives of one choice rather than parts of
        // a sequence. This must run before any addFieldDescriptor or addSequenceElement call so
        // that the whole group is treated as a choice.
        setCompositorAsChoice();
        // One variable is reused for each child. Each block below replaces it and finishes
        // configuring its descriptor before the next block begins.
        XMLFieldDescriptorImpl desc = null;

        //-- _linearGradient
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.LinearGradient.class, "linearGradient",
                "linearGradient", org.exolab.castor.xml.NodeType.Element)); 
        // Connects Castor to Fill's linearGradient accessors. Castor calls it with the Fill
        // instance being marshalled or filled.
        org.exolab.castor.xml.XMLFieldHandler handler = 
            (new org.exolab.castor.xml.XMLFieldHandler() {
                @Override
				public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
                {
                    Fill target = (Fill) object;
                    // Returns whatever Fill currently holds for this alternative. The marshaller
                    // writes a linearGradient element only from the value this returns.
                    return target.getLinearGradient();
                }
                @Override
				public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        Fill target = (Fill) object;
                        // A value that is not a LinearGradient fails this cast. The catch below
                        // turns the failure into an IllegalStateException.
                        target.setLinearGradient( (com.obvezo.cognos.schemas.report.LinearGradient) value);
                    } catch (java.lang.Exception ex) {
                        // Only the toString text of the caught exception is kept, so the new
                        // exception has no cause attached.
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                @Override
				public java.lang.Object newInstance(java.lang.Object parent)
                {
                    // The parent argument is ignored. Every linearGradient element read from XML
                    // starts as a fresh, empty LinearGradient, which Castor then fills and hands
                    // to setValue.
                    return new LinearGradient();
                }
            });
        // The schema type is recorded as the Java class name of the child, not an XML built-in
        // type.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.LinearGradient");
        desc.setHandler(handler);
        // Children must be in the same namespace as "fill" to match this descriptor.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marks the element as required. Under the choice set above, this applies to the
        // alternative that is present.
        desc.setRequired(true);
        desc.setMultivalued(false);
        // Registers the descriptor so that Castor can find it by element name, as it does for the
        // other four blocks.
        addFieldDescriptor(desc);
        // Records the element's position in the compositor's list. Keep the call order of these
        // five blocks when changing them.
        addSequenceElement(desc);
        
            // Only a minimum of one occurrence is set. No maximum is set here;
            // setMultivalued(false) is what limits the field to a single value.
            org.exolab.castor.xml.FieldValidator fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(fieldValidator);
        
        //-- _radialLineGradient
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.RadialLineGradient.class, "radialLineGradient",
                "radialLineGradient", org.exolab.castor.xml.NodeType.Element)); 
        // Same pattern for radialLineGradient. The handler variable is overwritten, but the
        // earlier handler stays attached to its descriptor.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(java.lang.Object object)
                throws java.lang.IllegalStateException
            {
                Fill target = (Fill) object;
                return target.getRadialLineGradient();
            }
            @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    Fill target = (Fill) object;
                    // Stores the child that Castor created with newInstance and filled from the
                    // XML.
                    target.setRadialLineGradient( (com.obvezo.cognos.schemas.report.RadialLineGradient) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives Castor an empty RadialLineGradient to fill for each radialLineGradient
                // element it reads.
                return new RadialLineGradient();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.RadialLineGradient");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
            fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(fieldValidator);
        
        //-- _radialRectangleGradient
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.RadialRectangleGradient.class, "radialRectangleGradient",
                "radialRectangleGradient", org.exolab.castor.xml.NodeType.Element)); 
        // Handler for the radialRectangleGradient alternative, following the same get, set and
        // create steps as the two above.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(java.lang.Object object)
                throws java.lang.IllegalStateException
            {
                Fill target = (Fill) object;
                return target.getRadialRectangleGradient();
            }
            @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    Fill target = (Fill) object;
                    // A wrong value type fails the cast and is reported as an
                    // IllegalStateException.
                    target.setRadialRectangleGradient( (com.obvezo.cognos.schemas.report.RadialRectangleGradient) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                return new RadialRectangleGradient();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.RadialRectangleGradient");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
            fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(fieldValidator);
        
        //-- _pattern
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.Pattern.class, "pattern",
                "pattern", org.exolab.castor.xml.NodeType.Element)); 
        // Handler for the pattern alternative.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(java.lang.Object object)
                throws java.lang.IllegalStateException
            {
                Fill target = (Fill) object;
                return target.getPattern();
            }
            @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    Fill target = (Fill) object;
                    target.setPattern( (com.obvezo.cognos.schemas.report.Pattern) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // Each pattern element read from XML starts as a new, empty Pattern.
                return new Pattern();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Pattern");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
            fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(fieldValidator);
        
        //-- _fillColor
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.FillColor.class, "fillColor",
                "fillColor", org.exolab.castor.xml.NodeType.Element)); 
        // Handler for the fillColor alternative. Its content is mapped by FillColorDescriptor,
        // where color is a string attribute and transparency is a long attribute limited to 0 to
        // 100.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(java.lang.Object object)
                throws java.lang.IllegalStateException
            {
                Fill target = (Fill) object;
                return target.getFillColor();
            }
            @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    Fill target = (Fill) object;
                    target.setFillColor( (com.obvezo.cognos.schemas.report.FillColor) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // Castor fills this new FillColor from the fillColor element's attributes.
                return new FillColor();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.FillColor");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
            fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                fieldValidator.setMinOccurs(1);
            }
            // This is the last validator assigned; the constructor ends with all five alternatives
            // registered.
            desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.FillDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Returns no access mode, so Castor uses its default for Fill.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Always null, because _identity is never set.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
	public java.lang.Class getJavaClass(
    ) {
        // Ties this descriptor to the Fill class, so Castor uses it whenever it marshals or
        // unmarshals a Fill.
        return com.obvezo.cognos.schemas.report.Fill.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        // Returns null, because _nsPrefix is never assigned, so this descriptor supplies no
        // prefix.
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
	public java.lang.String getNameSpaceURI(
    ) {
        // Returns the namespace URI that the constructor assigned.
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // Returns the descriptor itself as the validator, so the field validators registered in
        // the constructor are the ones applied to Fill.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
	public java.lang.String getXMLName(
    ) {
        // Returns "fill", as set in the constructor.
        return _xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    @Override
	public boolean isElementDefinition(
    ) {
        // True, as set in the constructor.
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}

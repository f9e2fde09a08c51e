/*
 * Tells Castor how to map FillEffectsType, a named schema type whose content is a choice of one
 * child element: chartGradient, chartPattern or chartColor. The constructor registers the three
 * alternatives in that order, each with a field descriptor, a handler and a validator. Each
 * handler reads or writes one FillEffectsType property and creates an empty child for the
 * unmarshaller to fill before setValue stores it. FillEffectsDescriptor extends this class and
 * passes a new instance of it to setExtendsWithoutFlatten, so the "fillEffects" element reuses
 * these three alternatives.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChartColor;
import com.obvezo.cognos.schemas.report.ChartGradient;
import com.obvezo.cognos.schemas.report.ChartPattern;
import com.obvezo.cognos.schemas.report.FillEffectsType;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class FillEffectsTypeDescriptor.
 */
public class FillEffectsTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Assigned in the constructor and used for this type and all three of its children.
     */
    private java.lang.String _nsURI;

    /**
     * Holds "FillEffectsType", the schema type name, not an element name.
     */
    private java.lang.String _xmlName;

    /**
     * False because this describes a named type. The subclass for the "fillEffects" element sets
     * its own flag to true.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned here, so this class reports no identity. The subclass asks this class only
     * when its own identity is null.
     */
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public FillEffectsTypeDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "FillEffectsType";
        _elementDefinition = false;
        // Makes chartGradient, chartPattern and chartColor alternatives of one choice. It runs
        // before any field is added.
        setCompositorAsChoice();
        XMLFieldDescriptorImpl desc = null;

        //-- _chartGradient
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ChartGradient.class, "chartGradient",
                "chartGradient", org.exolab.castor.xml.NodeType.Element)); 
        // Handler for chartGradient. Castor passes in the FillEffectsType being read or written.
        org.exolab.castor.xml.XMLFieldHandler handler = 
            (new org.exolab.castor.xml.XMLFieldHandler() {
                @Override
				public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
                {
                    FillEffectsType target = (FillEffectsType) object;
                    // Returns the current chartGradient value. The marshaller writes the element
                    // from this value.
                    return target.getChartGradient();
                }
                @Override
				public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        FillEffectsType target = (FillEffectsType) object;
                        // A value of another type fails this cast and is rethrown as an
                        // IllegalStateException.
                        target.setChartGradient( (com.obvezo.cognos.schemas.report.ChartGradient) value);
                    } catch (java.lang.Exception ex) {
                        // Only the text of the original exception is kept.
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                @Override
				public java.lang.Object newInstance(java.lang.Object parent) {
                    // The parent is ignored, and each chartGradient element read from XML starts
                    // as an empty ChartGradient.
                    return new ChartGradient();
                }
            });
        // The schema type is recorded as the Java class name of the child.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartGradient");
        desc.setHandler(handler);
        // The child must be in the same namespace as the type to be matched.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marked required. Under the choice, this describes the alternative that is present.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Adds the element to the compositor's ordered list. The three blocks run in the order
        // gradient, pattern, color.
        addSequenceElement(desc);
        
            org.exolab.castor.xml.FieldValidator fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // Sets a minimum of one occurrence. setMultivalued(false) above limits the field
                // to a single value.
                fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(fieldValidator);
        
        //-- _chartPattern
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ChartPattern.class, "chartPattern",
                "chartPattern", org.exolab.castor.xml.NodeType.Element)); 
        // Handler for chartPattern. The earlier handler stays attached to its own descriptor even
        // though this variable is reused.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(java.lang.Object object)
                throws java.lang.IllegalStateException
            {
                FillEffectsType target = (FillEffectsType) object;
                return target.getChartPattern();
            }
            @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    FillEffectsType target = (FillEffectsType) object;
                    target.setChartPattern( (com.obvezo.cognos.schemas.report.ChartPattern) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // Each chartPattern element read from XML starts as an empty ChartPattern.
                return new ChartPattern();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartPattern");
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
        
        //-- _chartColor
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ChartColor.class, "chartColor",
                "chartColor", org.exolab.castor.xml.NodeType.Element)); 
        // Handler for chartColor, the last of the three alternatives.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(java.lang.Object object)
                throws java.lang.IllegalStateException
            {
                FillEffectsType target = (FillEffectsType) object;
                return target.getChartColor();
            }
            @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    FillEffectsType target = (FillEffectsType) object;
                    target.setChartColor( (com.obvezo.cognos.schemas.report.ChartColor) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // Castor fills this new ChartColor from the chartColor element.
                return new ChartColor();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartColor");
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
            // The last validator assigned; all three alternatives are now registered.
            desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.FillEffectsTypeDescriptor()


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
        // Returns no access mode, so Castor uses its default.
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
        // Always null here, because _identity is never set in this class.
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
        // Ties this descriptor to FillEffectsType.
        return com.obvezo.cognos.schemas.report.FillEffectsType.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        // Null, because no prefix is ever assigned.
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
        // Returns the descriptor itself as the validator, so the field validators set in the
        // constructor are the ones applied.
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
        // Returns the type name "FillEffectsType".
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
        // False, as set in the constructor.
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}

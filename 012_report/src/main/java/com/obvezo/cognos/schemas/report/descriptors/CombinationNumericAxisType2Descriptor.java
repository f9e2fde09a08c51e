/*
 * Describes to Castor how a CombinationNumericAxisType2 object maps to and from XML in the report
 * namespace. The constructor builds one field descriptor per child element. Each has a handler
 * that reads or writes the matching accessor, and each is registered both by name and in an
 * ordered sequence. Castor then calls the getters below to learn the Java class, the XML name and
 * the namespace. This descriptor also acts as its own validator, so the per-field validators set
 * up here decide which children must be present. Only v2_combinationChartTypes is required.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CombinationNumericAxisType2;
import com.obvezo.cognos.schemas.report.V2_axis;
import com.obvezo.cognos.schemas.report.V2_combinationChartTypes;
import com.obvezo.cognos.schemas.report.V2_markers;
import com.obvezo.cognos.schemas.report.V2_numericBaselines;
import com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class CombinationNumericAxisType2Descriptor extends XMLClassDescriptorImpl  {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;
    private java.lang.String nsURI;
    /**
     * Name Castor matches against the XML element or type; here it is the type name itself, not a
     * lower-case element name.
     */
    private java.lang.String xmlName;
    /**
     * Decides what isElementDefinition reports; it is set to false in the constructor, so this
     * descriptor stands for a named type rather than a top-level element.
     */
    private boolean elementDefinition;
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public CombinationNumericAxisType2Descriptor() {
        super();
        // Every child descriptor below sets this same namespace URI, so children are only matched
        // when they are in this namespace too.
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        xmlName = "CombinationNumericAxisType2";
        elementDefinition = false;

        // These three locals are reused for each child field in turn. Each block overwrites them
        // only after the previous descriptor has been fully configured and registered, so each
        // block's steps must stay together and in order.
        XMLFieldDescriptorImpl  desc           = null;
        XMLFieldHandler         handler        = null;
        FieldValidator          fieldValidator = null;
        //-- initialize element descriptors
		if (true) {
	        //-- _v2_axis
			desc = new XMLFieldDescriptorImpl(V2_axis.class, "v2_axis", "v2_axis", NodeType.Element);
			// Handler that links Castor to the bean. When writing XML, Castor calls getValue to
			// read the child. When reading XML, it calls newInstance to get an empty child, fills
			// it, and then passes it to setValue.
			handler = new XMLFieldHandler() {
				@Override
				public Object getValue(Object object) throws IllegalStateException {
					return ((CombinationNumericAxisType2) object).getV2_axis();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					// Any failure in the setter, including a ClassCastException from a value of
					// the wrong type, comes out as an IllegalStateException that carries only the
					// original exception's text.
					try {
						((CombinationNumericAxisType2) object).setV2_axis((V2_axis) value);
					} catch (Exception e) {
						throw new IllegalStateException(e.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Gives the unmarshaller a fresh, empty V2_axis to fill from the element's
					// content before setValue attaches it to the parent.
					return new V2_axis();
				}
			};
			// Schema type is given as the fully qualified Java class name of the child, not as an
			// XML schema type name.
			desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axis");
			desc.setHandler(handler);
			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			desc.setMultivalued(false);
			// Registers the field so Castor can find it by its XML name "v2_axis".
			addFieldDescriptor(desc);
			// Appends to the ordered sequence. The order of these calls fixes the expected child
			// order: v2_axis, v2_combinationChartTypes, v2_numericOrdinalColoredRegions,
			// v2_markers, v2_numericBaselines.
			addSequenceElement(desc);
			
			//-- validation code for: _v2_axis
			fieldValidator = new FieldValidator();
			{ //-- local scope
			}
			// This validator has no minimum occurrence set, so validation does not demand a
			// v2_axis child.
			desc.setValidator(fieldValidator);
		}
        //-- _v2_combinationChartTypes
        desc = new XMLFieldDescriptorImpl(V2_combinationChartTypes.class, "v2_combinationChartTypes", "v2_combinationChartTypes", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CombinationNumericAxisType2) object).getV2_combinationChartTypes();
            }
            @Override
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CombinationNumericAxisType2) object).setV2_combinationChartTypes( (V2_combinationChartTypes) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance( Object parent ) {
                return new V2_combinationChartTypes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_combinationChartTypes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // The only required child of this type. It is marked required here and also given a
        // minimum occurrence of one below.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        //-- validation code for: _v2_combinationChartTypes
        fieldValidator = new FieldValidator();
        { //-- local scope
        }
        // With a minimum of one, validating an object whose v2_combinationChartTypes is null
        // fails. The other four children carry no such bound.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        //-- _v2_numericOrdinalColoredRegions
        desc = new XMLFieldDescriptorImpl(V2_numericOrdinalColoredRegions.class, "v2_numericOrdinalColoredRegions", "v2_numericOrdinalColoredRegions", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CombinationNumericAxisType2) object).getV2_numericOrdinalColoredRegions();
            }
            @Override
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CombinationNumericAxisType2) object).setV2_numericOrdinalColoredRegions( (V2_numericOrdinalColoredRegions) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance( Object parent ) {
                return new V2_numericOrdinalColoredRegions();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_numericOrdinalColoredRegions");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued, so the handler stores one V2_numericOrdinalColoredRegions through the
        // plain setter rather than adding to a list.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        //-- validation code for: _v2_numericOrdinalColoredRegions
        fieldValidator = new FieldValidator();
        { //-- local scope
        }
        // No occurrence bound, so this child is optional.
        desc.setValidator(fieldValidator);
        //-- _v2_markers
        desc = new XMLFieldDescriptorImpl(V2_markers.class, "v2_markers", "v2_markers", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CombinationNumericAxisType2) object).getV2_markers();
            }
            @Override
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CombinationNumericAxisType2) object).setV2_markers( (V2_markers) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance( Object parent ) {
                return new V2_markers();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_markers");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        //-- validation code for: _v2_markers
        fieldValidator = new FieldValidator();
        { //-- local scope
        }
        // No occurrence bound, so v2_markers is optional.
        desc.setValidator(fieldValidator);
        //-- _v2_numericBaselines
        desc = new XMLFieldDescriptorImpl(V2_numericBaselines.class, "v2_numericBaselines", "v2_numericBaselines", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CombinationNumericAxisType2) object).getV2_numericBaselines();
            }
            @Override
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CombinationNumericAxisType2) object).setV2_numericBaselines( (V2_numericBaselines) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance( Object parent ) {
                return new V2_numericBaselines();
            }
        };
        // Like the other children, the schema type is the class name, and the namespace is the
        // same report URI.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_numericBaselines");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        //-- validation code for: _v2_numericBaselines
        fieldValidator = new FieldValidator();
        { //-- local scope
        }
        // Last sequence member with no occurrence bound, so v2_numericBaselines may be absent.
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.CombinationNumericAxisType2Descriptor()


      //-----------/
     //- Methods -/
    //-----------/

    @Override
    public java.lang.Class getJavaClass(
    ) {
        // Class that Castor instantiates when it unmarshals this type and expects to receive when
        // it marshals.
        return com.obvezo.cognos.schemas.report.CombinationNumericAxisType2.class;
    } //-- java.lang.Class getJavaClass() 

    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
		// Returns the descriptor itself, so type validation runs through the field validators
		// registered in the constructor.
		return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    @Override
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 

	@Override
	public FieldDescriptor getIdentity() {
		// _identity is not assigned anywhere in this class, so this returns null and the type has
		// no identity field.
		return _identity;
	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public boolean isElementDefinition() {
		// Returns false, as set in the constructor.
		return this.elementDefinition;
	}

} //-- com.obvezo.cognos.schemas.report.descriptors.CombinationNumericAxisType2Descriptor

/*
 * Describes to the Castor XML framework how a ThreeDComboBaselines container maps to an element
 * holding repeated threeDComboBaseline children. The constructor registers a single multivalued
 * element field whose handler reads the whole collection for marshalling and appends one item per
 * child during unmarshalling. The field is required, with at least one occurrence. The child
 * elements are read and written in sequence.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ThreeDComboBaselines;

/**
 * Class ThreeDComboBaselinesDescriptor.
 */
public class ThreeDComboBaselinesDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "threeDComboBaselines";

    private boolean _elementDefinition;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ThreeDComboBaselinesDescriptor() {
        super();
        _elementDefinition=true;
        // The sequence compositor makes child elements follow the order of the sequence list built
        // with addSequenceElement.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  _fd = null;
        java.lang.reflect.Field _field = null;

        org.exolab.castor.mapping.FieldHandler _handler = null;


        { // -- local scope
            // The field name threeDComboBaselineList differs from the XML name
            // threeDComboBaseline: every repeated threeDComboBaseline element feeds the one list
            // property.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ThreeDComboBaseline.class, "threeDComboBaselineList", "threeDComboBaseline",
                    org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler _fHandler = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaselines target = (ThreeDComboBaselines) object;
        				return target.getThreeDComboBaseline();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaselines target = (ThreeDComboBaselines) object;
				            // Appends instead of replacing. Three child elements produce three
				            // setValue calls and a list of three items in document order.
				            target.addThreeDComboBaseline( (com.obvezo.cognos.schemas.report.ThreeDComboBaseline) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public void resetValue(Object object)  throws IllegalStateException, IllegalArgumentException
					{
						try {
                        	ThreeDComboBaselines target = (ThreeDComboBaselines) object;
                        	// Clears every item, so the list can be rebuilt from scratch.
                        	target.removeAllThreeDComboBaseline();
                        } catch (Exception ex) {
                        	throw new IllegalStateException(ex.toString());
                        }
					}
					public Object newInstance(Object object)
					{
 						// Supplies an empty ThreeDComboBaseline for each child element. The filled
 						// item then goes to setValue.
 						return new com.obvezo.cognos.schemas.report.ThreeDComboBaseline();
					}
        		};
            _fd.setSchemaType("list");
            // The schema type "list" marks a collection. The component type names the class of
            // each item.
            _fd.setComponentType("com.obvezo.cognos.schemas.report.ThreeDComboBaseline");
            _fd.setHandler(_fHandler);
            _fd.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			// Together with setMinOccurs(1) below, validation fails when the container holds no
			// threeDComboBaseline items.
			_fd.setRequired(true);
			_fd.setMultivalued(true);
			
			addFieldDescriptor(_fd);
			addSequenceElement(_fd);
            { //-- local scope
                org.exolab.castor.xml.FieldValidator _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                _fieldValidator.setMinOccurs( 1 );
                _fd.setValidator(_fieldValidator);
               }
        }

					
	}

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
		return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
			return _identity;
    }

    public Class getJavaClass()
    {
		return com.obvezo.cognos.schemas.report.ThreeDComboBaselines.class;
	}

    public java.lang.String getNameSpacePrefix()
    {
		return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
		return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
		// Returns this descriptor, so validation uses the field validator registered above.
		return this;
    }

    public java.lang.String getXMLName()
    {
		return _xmlName;
    }

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}

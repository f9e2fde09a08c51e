/*
 * Describes to Castor the anonymous choice held by CustomGroupsChoice: either a customValuesGroup
 * element or a customRangeGroup element. It has no XML name and is not an element definition, so
 * it describes content that appears inside another element. CustomGroupsItemDescriptor nests it as
 * a container field for that purpose. Each of the two children has a handler that reads and writes
 * the value through the CustomGroupsChoice getters and setters, and creates an empty child object
 * when the element is met.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomGroupsChoice;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class CustomGroupsChoiceDescriptor.
 * 
 */
@SuppressWarnings({"unused", "unchecked"})
public class CustomGroupsChoiceDescriptor extends XMLClassDescriptorImpl {

	  private java.lang.String _nsPrefix;
	  private java.lang.String _nsURI;
	  // Never assigned in this class, so getXMLName returns null; the choice has no element name
	  // of its own.
	  private java.lang.String _xmlName;
	  private boolean _elementDefinition;

	  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	  public CustomGroupsChoiceDescriptor() {
	      super();
	      _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	      // False because the choice is content placed inside an enclosing element, not an element
	      // in its own right.
	      _elementDefinition = false;
	      // Declares customValuesGroup and customRangeGroup, the two descriptors registered below,
	      // as alternatives.
	      this.setCompositorAsChoice();

	      XMLFieldDescriptorImpl                               desc           = null;
	      org.exolab.castor.xml.XMLFieldHandler                handler        = null;
	      org.exolab.castor.xml.FieldValidator                 fieldValidator = null;

	      //-- initialize element descriptors

	      //-- _customValuesGroup
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.CustomValuesGroup.class, "customValuesGroup", "customValuesGroup", NodeType.Element);
	      // The object passed to the handler must be a CustomGroupsChoice; getValue returns
	      // whatever getCustomValuesGroup holds, which may be null when the other branch was
	      // chosen.
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupsChoice target = (CustomGroupsChoice) object;
	              return target.getCustomValuesGroup();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupsChoice target = (CustomGroupsChoice) object;
	                  target.setCustomValuesGroup( (com.obvezo.cognos.schemas.report.CustomValuesGroup) value);
	              } catch (Exception ex) {
	                  // A failed cast or setter call is reported as IllegalStateException built
	                  // from ex.toString(), so callers see the message but not the cause.
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.CustomValuesGroup();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.CustomValuesGroup");
	      desc.setHandler(handler);
	      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
	      // Both alternatives are marked required with minOccurs 1.
	      desc.setRequired(true);
	      desc.setMultivalued(false);
	      addFieldDescriptor(desc);
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      fieldValidator.setMinOccurs(1);
	      desc.setValidator(fieldValidator);
	      //-- _customRangeGroup
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.CustomRangeGroup.class, "customRangeGroup", "customRangeGroup", NodeType.Element);
	      // Same pattern as the handler above, bound to the customRangeGroup accessors instead.
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupsChoice target = (CustomGroupsChoice) object;
	              return target.getCustomRangeGroup();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupsChoice target = (CustomGroupsChoice) object;
	                  target.setCustomRangeGroup( (com.obvezo.cognos.schemas.report.CustomRangeGroup) value);
	              } catch (Exception ex) {
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.CustomRangeGroup();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.CustomRangeGroup");
	      desc.setHandler(handler);
	      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
	      desc.setRequired(true);
	      desc.setMultivalued(false);
	      addFieldDescriptor(desc);
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      fieldValidator.setMinOccurs(1);
	      desc.setValidator(fieldValidator);
	  }

	  @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
	  ) {
	      // No access mode is defined for this type.
	      return null;
	  }

	  @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	  ) {
	      return _identity;
	  }

	  @Override
	public java.lang.Class getJavaClass(
	  ) {
	      return com.obvezo.cognos.schemas.report.CustomGroupsChoice.class;
	  }

	  @Override
	public java.lang.String getNameSpacePrefix(
	  ) {
	      return _nsPrefix;
	  }

	  @Override
	public java.lang.String getNameSpaceURI(
	  ) {
	      return _nsURI;
	  }

	  @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
	  ) {
	      // Returning the descriptor makes the inherited validation use the two field validators
	      // configured in the constructor.
	      return this;
	  }

	  @Override
	public java.lang.String getXMLName(
	  ) {
	      return _xmlName;
	  }

	  @Override
	public boolean isElementDefinition(
	  ) {
	      return _elementDefinition;
	  }

}

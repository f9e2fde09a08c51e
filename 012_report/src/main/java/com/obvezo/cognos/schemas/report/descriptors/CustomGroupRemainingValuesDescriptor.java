/*
 * Tells Castor how a CustomGroupRemainingValues object maps to the customGroupRemainingValues
 * element in the report schema namespace. The constructor declares a choice among three child
 * elements: showRemainingValues, hideRemainingValues and groupRemainingValuesAs. Each child has
 * its own field descriptor, whose anonymous handler uses the matching getter and setter on the
 * target object. During unmarshalling the handler's newInstance creates the child object, Castor
 * fills it from the element, and setValue attaches it. The getters below return the element name,
 * the namespace and the element-definition flag assigned in the constructor, and null for the
 * prefix, identity and access mode.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomGroupRemainingValues;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class CustomGroupRemainingValuesDescriptor.
 * 
 */
@SuppressWarnings({"unused", "unchecked"})
public class CustomGroupRemainingValuesDescriptor extends XMLClassDescriptorImpl {

	  // No value is ever stored here, so the namespace prefix reported to Castor is null.
	  private java.lang.String _nsPrefix;
	  private java.lang.String _nsURI;
	  private java.lang.String _xmlName;
	  private boolean _elementDefinition;

	  // Left null; the type has no identity field, and getIdentity returns this value unchanged.
	  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	  public CustomGroupRemainingValuesDescriptor() {
	      super();
	      _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	      _xmlName = "customGroupRemainingValues";
	      _elementDefinition = true;
	      // Choice compositor: the three child descriptors below describe alternative elements
	      // rather than a fixed order of siblings.
	      this.setCompositorAsChoice();

	      XMLFieldDescriptorImpl                               desc           = null;
	      org.exolab.castor.xml.XMLFieldHandler                handler        = null;
	      org.exolab.castor.xml.FieldValidator                 fieldValidator = null;

	      //-- initialize element descriptors

	      //-- _showRemainingValues
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ShowRemainingValues.class, "showRemainingValues", "showRemainingValues", NodeType.Element);
	      // Each handler casts the object to CustomGroupRemainingValues; passing any other class
	      // fails with ClassCastException in getValue, which is not wrapped.
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupRemainingValues target = (CustomGroupRemainingValues) object;
	              return target.getShowRemainingValues();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupRemainingValues target = (CustomGroupRemainingValues) object;
	                  target.setShowRemainingValues( (com.obvezo.cognos.schemas.report.ShowRemainingValues) value);
	              } catch (Exception ex) {
	                  // Wraps every exception from the cast or the setter in IllegalStateException
	                  // and keeps only its message text, not its cause or stack trace.
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.ShowRemainingValues();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.ShowRemainingValues");
	      desc.setHandler(handler);
	      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
	      // Required with minOccurs 1, which is the same setting used for the hide and groupAs
	      // alternatives further down.
	      desc.setRequired(true);
	      desc.setMultivalued(false);
	      addFieldDescriptor(desc);
	      // Adds the descriptor both to the field list that Castor searches by name and to the
	      // ordered list of elements for this compositor.
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      fieldValidator.setMinOccurs(1);
	      desc.setValidator(fieldValidator);
	      //-- _hideRemainingValues
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.HideRemainingValues.class, "hideRemainingValues", "hideRemainingValues", NodeType.Element);
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupRemainingValues target = (CustomGroupRemainingValues) object;
	              return target.getHideRemainingValues();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupRemainingValues target = (CustomGroupRemainingValues) object;
	                  target.setHideRemainingValues( (com.obvezo.cognos.schemas.report.HideRemainingValues) value);
	              } catch (Exception ex) {
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.HideRemainingValues();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.HideRemainingValues");
	      desc.setHandler(handler);
	      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
	      desc.setRequired(true);
	      desc.setMultivalued(false);
	      addFieldDescriptor(desc);
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      fieldValidator.setMinOccurs(1);
	      // Without this validator hideRemainingValues would carry no occurrence bounds; here it
	      // must appear at least once.
	      desc.setValidator(fieldValidator);
	      //-- _groupRemainingValuesAs
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.GroupRemainingValuesAs.class, "groupRemainingValuesAs", "groupRemainingValuesAs", NodeType.Element);
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupRemainingValues target = (CustomGroupRemainingValues) object;
	              return target.getGroupRemainingValuesAs();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupRemainingValues target = (CustomGroupRemainingValues) object;
	                  target.setGroupRemainingValuesAs( (com.obvezo.cognos.schemas.report.GroupRemainingValuesAs) value);
	              } catch (Exception ex) {
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.GroupRemainingValuesAs();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.GroupRemainingValuesAs");
	      desc.setHandler(handler);
	      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
	      desc.setRequired(true);
	      desc.setMultivalued(false);
	      addFieldDescriptor(desc);
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      fieldValidator.setMinOccurs(1);
	      // The last of the three validators, configured identically to the two before it.
	      desc.setValidator(fieldValidator);
	  }

	  @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
	  ) {
	      // No access mode is supplied; null is returned unconditionally.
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
	      return com.obvezo.cognos.schemas.report.CustomGroupRemainingValues.class;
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
	      // The descriptor acts as its own type validator, so Castor checks the object against the
	      // field validators attached in the constructor.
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
	      // Returns true, set in the constructor, because customGroupRemainingValues is a named
	      // element rather than an anonymous group.
	      return _elementDefinition;
	  }

}

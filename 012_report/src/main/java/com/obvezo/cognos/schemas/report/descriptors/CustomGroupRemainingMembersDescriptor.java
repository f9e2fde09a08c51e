/*
 * Tells Castor how a CustomGroupRemainingMembers object maps to the customGroupRemainingMembers
 * element in the report schema namespace, so the object can be read from and written to XML. The
 * constructor registers one field descriptor for each child element: includeRemainingMembers,
 * excludeRemainingMembers and groupRemainingMembersAs. Each descriptor gets an anonymous handler
 * that reads the value through the matching getter, stores it through the matching setter, and
 * creates an empty instance when the child element starts. The children form a choice, and the
 * overridden getters return only the name, namespace and flags fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomGroupRemainingMembers;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class CustomGroupRemainingMembersDescriptor.
 * 
 */
@SuppressWarnings({"unused", "unchecked"})
public class CustomGroupRemainingMembersDescriptor extends XMLClassDescriptorImpl {

	  // Never assigned here, so getNameSpacePrefix returns null and this descriptor fixes no
	  // prefix.
	  private java.lang.String _nsPrefix;
	  private java.lang.String _nsURI;
	  private java.lang.String _xmlName;
	  private boolean _elementDefinition;

	  // Never assigned, so getIdentity returns null and the described type has no identity field.
	  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	  public CustomGroupRemainingMembersDescriptor() {
	      super();
	      _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	      _xmlName = "customGroupRemainingMembers";
	      _elementDefinition = true;
	      // Declares the three child elements added below as alternatives (a choice), not an
	      // ordered sequence.
	      this.setCompositorAsChoice();

	      // These locals are reused for each child in turn; each block below replaces all three
	      // before it registers the next element.
	      XMLFieldDescriptorImpl                               desc           = null;
	      org.exolab.castor.xml.XMLFieldHandler                handler        = null;
	      org.exolab.castor.xml.FieldValidator                 fieldValidator = null;

	      //-- initialize element descriptors

	      //-- _includeRemainingMembers
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.IncludeRemainingMembers.class, "includeRemainingMembers", "includeRemainingMembers", NodeType.Element);
	      // Connects Castor's untyped field access to the typed accessors of
	      // CustomGroupRemainingMembers, so the object passed in must be of that class or the cast
	      // throws.
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupRemainingMembers target = (CustomGroupRemainingMembers) object;
	              return target.getIncludeRemainingMembers();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupRemainingMembers target = (CustomGroupRemainingMembers) object;
	                  target.setIncludeRemainingMembers( (com.obvezo.cognos.schemas.report.IncludeRemainingMembers) value);
	              } catch (Exception ex) {
	                  // Any failure is rethrown as IllegalStateException, for example a value of
	                  // the wrong class that makes the cast throw ClassCastException. The new
	                  // exception carries only the original's toString text, so the original stack
	                  // trace is lost.
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.IncludeRemainingMembers();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.IncludeRemainingMembers");
	      desc.setHandler(handler);
	      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
	      // Marked required and, below, given a minimum occurrence of 1; all three alternatives
	      // carry the same pair of settings.
	      desc.setRequired(true);
	      desc.setMultivalued(false);
	      // Registers the field for lookup and also appends it to the descriptor's ordered element
	      // list, so the children are kept in declaration order.
	      addFieldDescriptor(desc);
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      fieldValidator.setMinOccurs(1);
	      // Attaching the validator after registration still takes effect, because desc refers to
	      // the same descriptor object that was just added.
	      desc.setValidator(fieldValidator);
	      //-- _excludeRemainingMembers
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ExcludeRemainingMembers.class, "excludeRemainingMembers", "excludeRemainingMembers", NodeType.Element);
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupRemainingMembers target = (CustomGroupRemainingMembers) object;
	              return target.getExcludeRemainingMembers();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupRemainingMembers target = (CustomGroupRemainingMembers) object;
	                  target.setExcludeRemainingMembers( (com.obvezo.cognos.schemas.report.ExcludeRemainingMembers) value);
	              } catch (Exception ex) {
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.ExcludeRemainingMembers();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.ExcludeRemainingMembers");
	      desc.setHandler(handler);
	      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
	      desc.setRequired(true);
	      desc.setMultivalued(false);
	      addFieldDescriptor(desc);
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      fieldValidator.setMinOccurs(1);
	      // As with the other two children, this validator requires at least one occurrence of
	      // excludeRemainingMembers.
	      desc.setValidator(fieldValidator);
	      //-- _groupRemainingMembersAs
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.GroupRemainingMembersAs.class, "groupRemainingMembersAs", "groupRemainingMembersAs", NodeType.Element);
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroupRemainingMembers target = (CustomGroupRemainingMembers) object;
	              return target.getGroupRemainingMembersAs();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroupRemainingMembers target = (CustomGroupRemainingMembers) object;
	                  target.setGroupRemainingMembersAs( (com.obvezo.cognos.schemas.report.GroupRemainingMembersAs) value);
	              } catch (Exception ex) {
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.GroupRemainingMembersAs();
	          }
	      };
	      desc.setSchemaType("com.obvezo.cognos.schemas.report.GroupRemainingMembersAs");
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
	      // Returns null, so this descriptor specifies no access mode.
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
	      return com.obvezo.cognos.schemas.report.CustomGroupRemainingMembers.class;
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
	      // Returns the descriptor itself, so validating a CustomGroupRemainingMembers runs
	      // through the inherited XMLClassDescriptorImpl logic with the field validators set in
	      // the constructor.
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
	      // True because the constructor gave this type an element of its own, unlike the choice
	      // and item descriptors, which set it to false.
	      return _elementDefinition;
	  }

}

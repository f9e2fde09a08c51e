/*
 * Maps a CustomGroups object to the customGroups element as an unbounded, possibly empty list of
 * CustomGroupsItem entries. Each entry is described by CustomGroupsItemDescriptor, and each entry
 * in turn holds a CustomGroupsChoice. The element's content is therefore a run of
 * customValuesGroup or customRangeGroup elements. During unmarshalling the handler appends each
 * parsed item through addCustomGroupsItem. Its resetValue empties the list through
 * removeAllCustomGroupsItem.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomGroups;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class CustomGroupsDescriptor.
 * 
 */
@SuppressWarnings({"unused", "unchecked"})
public class CustomGroupsDescriptor extends XMLClassDescriptorImpl {

	  private java.lang.String _nsPrefix;
	  // Not set in the constructor, so getNameSpaceURI returns null for this descriptor, unlike
	  // the child descriptors, which set the report schema namespace.
	  private java.lang.String _nsURI;
	  private java.lang.String _xmlName;
	  private boolean _elementDefinition;

	  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	  public CustomGroupsDescriptor() {
	      super();
	      _xmlName = "customGroups";
	      // False although an XML name is set; the constructor does not call a compositor setter.
	      _elementDefinition = false;

	      XMLFieldDescriptorImpl                               desc           = null;
	      org.exolab.castor.xml.XMLFieldHandler                handler        = null;
	      org.exolab.castor.xml.FieldValidator                 fieldValidator = null;

	      //-- initialize element descriptors

	      //-- _items
	      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.CustomGroupsItem.class, "_items", null, NodeType.Element);
	      // This handler manages the whole collection: getValue returns what getCustomGroupsItem
	      // gives, while setValue adds one item per call.
	      handler = new XMLFieldHandler() {
	          @Override
			public Object getValue( Object object ) 
	              throws IllegalStateException
	          {
	              CustomGroups target = (CustomGroups) object;
	              return target.getCustomGroupsItem();
	          }

	          @Override
			public void setValue( Object object, Object value) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroups target = (CustomGroups) object;
	                  // Appends rather than replaces, so two items unmarshalled in turn give a
	                  // list of two.
	                  target.addCustomGroupsItem( (com.obvezo.cognos.schemas.report.CustomGroupsItem) value);
	              } catch (Exception ex) {
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public void resetValue(Object object) 
	              throws IllegalStateException, IllegalArgumentException
	          {
	              try {
	                  CustomGroups target = (CustomGroups) object;
	                  // Clears every item in one call, which is the only way this handler empties
	                  // the list.
	                  target.removeAllCustomGroupsItem();
	              } catch (Exception ex) {
	                  throw new IllegalStateException(ex.toString());
	              }
	          }

	          @Override
			public Object newInstance( Object parent ) {
	              return new com.obvezo.cognos.schemas.report.CustomGroupsItem();
	          }
	      };
	      // The field is typed as a list whose components are CustomGroupsItem, as the next line
	      // states.
	      desc.setSchemaType("list");
	      desc.setComponentType("com.obvezo.cognos.schemas.report.CustomGroupsItem");
	      desc.setHandler(handler);
	      // Container field: its items are written straight into customGroups without a wrapper
	      // element named after the field.
	      desc.setContainer(true);
	      // Each CustomGroupsDescriptor builds its own CustomGroupsItemDescriptor, which in turn
	      // builds a CustomGroupsChoiceDescriptor, so one construction creates all three
	      // descriptors.
	      desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.CustomGroupsItemDescriptor());
	      desc.setMultivalued(true);
	      addFieldDescriptor(desc);
	      addSequenceElement(desc);

	      fieldValidator = new FieldValidator();
	      // minOccurs 0 allows an empty customGroups; no maximum is set here.
	      fieldValidator.setMinOccurs(0);
	      desc.setValidator(fieldValidator);
	  }

	  @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
	  ) {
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
	      return com.obvezo.cognos.schemas.report.CustomGroups.class;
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

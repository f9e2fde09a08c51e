/*
 * Describes to the Castor XML framework how a SetSorting object maps to and from the setSorting
 * element: its name and namespace, two optional boolean attributes and two child elements. The
 * constructor builds one field descriptor per field and pairs each with an anonymous handler.
 * Castor calls that handler to read a value while marshalling, to store a value while
 * unmarshalling, and to create child objects. The child elements are declared as a choice, and
 * each field gets a validator that Castor applies when it validates an instance. The getters below
 * return only the state fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SetSorting;

/**
 * Class SetSortingDescriptor.
 */
public class SetSortingDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  // --------------------------/
  // - Class/Member Variables -/
  // --------------------------/

  /**
   * Field _elementDefinition.
   */
  private boolean _elementDefinition;

  /**
   * Field _nsPrefix.
   */
  private java.lang.String _nsPrefix;

  /**
   * Field _nsURI.
   */
  private java.lang.String _nsURI;

  /**
   * Field _xmlName.
   */
  private java.lang.String _xmlName;

  /**
   * Field _identity.
   */
  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

  // ----------------/
  // - Constructors -/
  // ----------------/

  public SetSortingDescriptor() {
    super();
    // The namespace and local name identify the element this descriptor matches; the child element
    // descriptors below repeat the same namespace.
    _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    _xmlName = "setSorting";
    // True marks this descriptor as describing an element declaration; isElementDefinition reports
    // the flag.
    _elementDefinition = true;
    // Choice compositor: dmTuple and dmMemberProperty are treated as alternatives rather than as
    // an ordered sequence of children.
    setCompositorAsChoice();
    java.lang.Object _attributeSetFieldValidator = null;
    java.lang.Object _minimumCountFieldValidator = null;
    java.lang.Object _maximumCountFieldValidator = null;
    // One handler variable is reused: each field below assigns its own anonymous handler before
    // attaching it to that field's descriptor.
    org.exolab.castor.xml.XMLFieldHandler _handler = null;
    // -- initialize attribute descriptors

    // -- _ascending
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "ascending",
            "ascending", org.exolab.castor.xml.NodeType.Attribute);
    // Handler for ascending, which SetSorting holds as a primitive boolean plus a presence check
    // exposed through hasAscending.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetSorting target = (SetSorting) object;
            // An unset attribute yields null, so Castor writes nothing for it; a set value is
            // boxed into the shared Boolean.TRUE or Boolean.FALSE constant.
            if(!target.hasAscending()) { return null; }
            return target.getAscending()?Boolean.TRUE:Boolean.FALSE;
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetSorting target = (SetSorting) object;
                // if null, use delete method for optional primitives 
                if (value == null) {
                    target.deleteAscending();
                    return;
                }
                // A value that is not a Boolean throws ClassCastException here, and the catch
                // below turns it into an IllegalStateException.
                target.setAscending( ((Boolean) value).booleanValue());
            } catch (java.lang.Exception ex) {
                // Every failure, including a bad cast of the target, is rethrown with only
                // ex.toString() as the message; the original exception is not attached as the
                // cause.
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Returns null because a primitive attribute has no child object for Castor to create.
            return null;
        }
    };
    // Declares the attribute text as an XML Schema boolean, for example "true" or "false".
    descriptor.setSchemaType("boolean");
    descriptor.setHandler(_handler);
    descriptor.setMultivalued(false);
    // Registration lets marshalling and validation see the attribute; attributes are not added to
    // the element sequence the way the children below are.
    addFieldDescriptor(descriptor);
    
    
      // Prepare the validator
    org.exolab.castor.xml.FieldValidator validator = new org.exolab.castor.xml.FieldValidator();
    // A BooleanValidator with no facets, wrapped in a FieldValidator that gets no minimum count,
    // so the attribute stays optional.
    org.exolab.castor.xml.validators.BooleanValidator tempValidator = new org.exolab.castor.xml.validators.BooleanValidator();
    validator.setValidator(tempValidator);
    descriptor.setValidator(validator);

    // -- _breakHierarchy
    
    descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "breakHierarchy",
            "breakHierarchy", org.exolab.castor.xml.NodeType.Attribute);
    // breakHierarchy follows the same pattern as ascending: getValue returns null when the value
    // is unset, and setValue calls the delete method when given null.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetSorting target = (SetSorting) object;
            if(!target.hasBreakHierarchy()) { return null; }
            return target.getBreakHierarchy()?Boolean.TRUE:Boolean.FALSE;
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetSorting target = (SetSorting) object;
                // if null, use delete method for optional primitives 
                if (value == null) {
                    target.deleteBreakHierarchy();
                    return;
                }
                target.setBreakHierarchy( ((Boolean) value).booleanValue());
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            return null;
        }
    };
    descriptor.setSchemaType("boolean");
    descriptor.setHandler(_handler);
    descriptor.setMultivalued(false);
    addFieldDescriptor(descriptor);
    
    
    // Prepare the validator
   validator = new org.exolab.castor.xml.FieldValidator();
   org.exolab.castor.xml.validators.BooleanValidator bTempValidator = new org.exolab.castor.xml.validators.BooleanValidator();
   validator.setValidator(bTempValidator);
   descriptor.setValidator(validator);

  // -- initialize element descriptors

    // -- _dmTuple
    descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmTuple.class, "dmTuple",
            "dmTuple", org.exolab.castor.xml.NodeType.Element);
    // Handler for the dmTuple child; it passes the DmTuple reference through unchanged in both
    // directions.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetSorting target = (SetSorting) object;
            return target.getDmTuple();
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetSorting target = (SetSorting) object;
                target.setDmTuple( (com.obvezo.cognos.schemas.report.DmTuple) value);
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            // When Castor meets a dmTuple element during unmarshalling, it calls this to get an
            // empty DmTuple, fills it from the element, then passes it to setValue.
            return new com.obvezo.cognos.schemas.report.DmTuple();
        }
    };
    descriptor.setSchemaType("com.obvezo.cognos.schemas.report.DmTuple");
    descriptor.setHandler(_handler);
    // The namespace is set explicitly on each child, matching the parent's namespace, so only a
    // dmTuple in that namespace matches this field.
    descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    descriptor.setMultivalued(false);
    addFieldDescriptor(descriptor);
    // Besides the field list, the element is recorded as a sequence element; under the choice
    // compositor set earlier it acts as one of two alternatives.
    addSequenceElement(descriptor);
    
      // Prepare the validator
   descriptor.setValidator(new org.exolab.castor.xml.FieldValidator());

    // -- _dmMemberProperty
    descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMemberProperty.class, "dmMemberProperty",
            "dmMemberProperty", org.exolab.castor.xml.NodeType.Element);
    // dmMemberProperty uses the same pass-through handler as dmTuple; neither child is marked
    // required, so both may be absent.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetSorting target = (SetSorting) object;
            return target.getDmMemberProperty();
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetSorting target = (SetSorting) object;
                target.setDmMemberProperty( (com.obvezo.cognos.schemas.report.DmMemberProperty) value);
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            return new com.obvezo.cognos.schemas.report.DmMemberProperty();
        }
    };
    descriptor.setSchemaType("com.obvezo.cognos.schemas.report.DmMemberProperty");
    descriptor.setHandler(_handler);
    descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    descriptor.setMultivalued(false);
    addFieldDescriptor(descriptor);
    addSequenceElement(descriptor);
    
      // Prepare the validator
   descriptor.setValidator(new org.exolab.castor.xml.FieldValidator());
  }

  // -----------/
  // - Methods -/
  // -----------/

  public org.exolab.castor.mapping.AccessMode getAccessMode(
  ) {
    // Null: no access mode is declared for SetSorting.
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity(
  ) {
    // _identity is not assigned anywhere in this class, so this returns null and no identity field
    // is reported.
    return _identity;
  }

  public java.lang.Class getJavaClass(
  ) {
    // Castor instantiates this class for each setSorting element it unmarshals.
    return com.obvezo.cognos.schemas.report.SetSorting.class;
  }

  public java.lang.String getNameSpacePrefix(
  ) {
    // _nsPrefix is not assigned in this class, so this returns null and no namespace prefix is
    // suggested.
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI(
  ) {
    return _nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator(
  ) {
    // The descriptor acts as its own type validator, checking each registered field with the
    // validator attached to it.
    return this;
  }

  public java.lang.String getXMLName(
  ) {
    return _xmlName;
  }

  public boolean isElementDefinition(
  ) {
    return _elementDefinition;
  }

}

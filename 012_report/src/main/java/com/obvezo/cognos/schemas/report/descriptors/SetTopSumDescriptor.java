/*
 * Describes to the Castor XML framework how a SetTopSum object maps to and from the setTopSum
 * element: a required decimal value attribute and two required child elements, baseSet and
 * dmTuple. The constructor registers one field descriptor per field, each with an anonymous
 * handler that Castor calls to read values when marshalling, store them when unmarshalling and
 * create child objects. Each field's validator requires at least one occurrence, but value has no
 * numeric bounds. The methods after the constructor return the fixed element name, namespace and
 * Java class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SetTopSum;

/**
 * Class SetTopSumDescriptor.
 */
public class SetTopSumDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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

  public SetTopSumDescriptor() {
    super();
    _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    _xmlName = "setTopSum";
    _elementDefinition = true;
    java.lang.Object _attributeSetFieldValidator = null;
    java.lang.Object _minimumCountFieldValidator = null;
    java.lang.Object _maximumCountFieldValidator = null;
    org.exolab.castor.xml.XMLFieldHandler _handler = null;
    // -- initialize attribute descriptors

    // -- _value
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "value",
            "value", org.exolab.castor.xml.NodeType.Attribute);
    // value is a BigDecimal object, so the handler reads it directly with no presence check.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetTopSum target = (SetTopSum) object;
            return target.getValue();
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetTopSum target = (SetTopSum) object;
                // A null value goes straight to setValue; input that is not a BigDecimal fails the
                // cast and is rethrown as IllegalStateException.
                target.setValue( (java.math.BigDecimal) value);
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Returns a new zero BigDecimal whenever Castor asks for an instance of this field's
            // type.
            return new java.math.BigDecimal(0);
        }
    };
    // Flagged immutable: a BigDecimal can't be changed in place, so a new value has to be stored
    // in the target through setValue.
    descriptor.setImmutable(true);
    descriptor.setSchemaType("decimal");
    descriptor.setHandler(_handler);
    // Required: validation rejects a setTopSum that has no value attribute.
    descriptor.setRequired(true);
    descriptor.setMultivalued(false);
    addFieldDescriptor(descriptor);
    
      // Prepare the validator
   org.exolab.castor.xml.FieldValidator validator = new org.exolab.castor.xml.FieldValidator();
   // No bounds are set on this DecimalValidator, so any decimal passes the range check, zero and
   // negatives included; only presence is enforced, unlike setTopPercent's range of 0 to 100.
   org.exolab.castor.xml.validators.DecimalValidator tempValidator = new org.exolab.castor.xml.validators.DecimalValidator();

   validator.setMinOccurs(1);
   validator.setValidator(tempValidator);

   descriptor.setValidator(validator);

  // -- initialize element descriptors

    // -- _baseSet
    descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.BaseSet.class, "baseSet",
            "baseSet", org.exolab.castor.xml.NodeType.Element);
    // Handler for the baseSet child; the BaseSet reference passes through unchanged.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetTopSum target = (SetTopSum) object;
            return target.getBaseSet();
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetTopSum target = (SetTopSum) object;
                target.setBaseSet( (com.obvezo.cognos.schemas.report.BaseSet) value);
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Castor calls this on reaching a baseSet element; it fills the empty BaseSet from
            // that element before setValue stores it.
            return new com.obvezo.cognos.schemas.report.BaseSet();
        }
    };
    descriptor.setSchemaType("com.obvezo.cognos.schemas.report.BaseSet");
    descriptor.setHandler(_handler);
    descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    // Required here, and given a minimum count of 1 below, so a missing baseSet fails validation.
    descriptor.setRequired(true);
    descriptor.setMultivalued(false);
    addFieldDescriptor(descriptor);
    addSequenceElement(descriptor);
    
      // Prepare the validator
   validator = new org.exolab.castor.xml.FieldValidator();
   validator.setMinOccurs(1);
   descriptor.setValidator(validator);

    // -- _dmTuple
    descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmTuple.class, "dmTuple",
            "dmTuple", org.exolab.castor.xml.NodeType.Element);
    // dmTuple uses the same pass-through handler as baseSet and is also required with at least one
    // occurrence.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetTopSum target = (SetTopSum) object;
            return target.getDmTuple();
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetTopSum target = (SetTopSum) object;
                target.setDmTuple( (com.obvezo.cognos.schemas.report.DmTuple) value);
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Gives Castor an empty DmTuple to fill from the dmTuple element.
            return new com.obvezo.cognos.schemas.report.DmTuple();
        }
    };
    descriptor.setSchemaType("com.obvezo.cognos.schemas.report.DmTuple");
    descriptor.setHandler(_handler);
    descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    descriptor.setRequired(true);
    descriptor.setMultivalued(false);
    addFieldDescriptor(descriptor);
    // Added after baseSet, so the recorded sequence is baseSet then dmTuple.
    addSequenceElement(descriptor);
    
      // Prepare the validator
   validator = new org.exolab.castor.xml.FieldValidator();
   validator.setMinOccurs(1);
   descriptor.setValidator(validator);
  }

  // -----------/
  // - Methods -/
  // -----------/

  public org.exolab.castor.mapping.AccessMode getAccessMode(
  ) {
    // Null: no access mode is declared for SetTopSum.
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity(
  ) {
    // _identity is not assigned in this class, so this returns null.
    return _identity;
  }

  public java.lang.Class getJavaClass(
  ) {
    return com.obvezo.cognos.schemas.report.SetTopSum.class;
  }

  public java.lang.String getNameSpacePrefix(
  ) {
    // _nsPrefix is not assigned here, so this returns null.
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI(
  ) {
    return _nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator(
  ) {
    // The descriptor validates instances itself, using the per-field validators set up in the
    // constructor.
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

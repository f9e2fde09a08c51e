/*
 * Describes to the Castor XML framework how a SetTopCount object maps to and from the setTopCount
 * element. The element has a required positive integer attribute, value, and two required child
 * elements, baseSet and dmTuple. The constructor registers one field descriptor per field, each
 * with an anonymous handler that Castor calls to read values when marshalling, store them when
 * unmarshalling and create child objects. Every field has a validator that demands at least one
 * occurrence, and value must also be at least 1. The remaining methods return the fixed name,
 * namespace and Java class set up here.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SetTopCount;

/**
 * Class SetTopCountDescriptor.
 */
public class SetTopCountDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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

  public SetTopCountDescriptor() {
    super();
    _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    _xmlName = "setTopCount";
    _elementDefinition = true;
    java.lang.Object _attributeSetFieldValidator = null;
    java.lang.Object _minimumCountFieldValidator = null;
    java.lang.Object _maximumCountFieldValidator = null;
    org.exolab.castor.xml.XMLFieldHandler _handler = null;
    // -- initialize attribute descriptors

    // -- _value
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Long.TYPE, "value",
            "value", org.exolab.castor.xml.NodeType.Attribute);
    // SetTopCount holds value as a primitive long, so the handler uses hasValue to tell an unset
    // value from an explicit one.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetTopCount target = (SetTopCount) object;
            // An unset value returns null so the attribute is left out on output; a set value is
            // boxed into a new Long.
            if(!target.hasValue()) { return null; }
            return new Long(target.getValue());
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetTopCount target = (SetTopCount) object;
                // A null value returns early and leaves the target's current value in place; no
                // delete method is called here.
                if (value == null) {
                    return;
                }
                // Input that is not a Long fails the cast and is rethrown by the catch as
                // IllegalStateException.
                target.setValue( ((Long) value).longValue());
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Null: a primitive attribute has no child object to create.
            return null;
        }
    };
    // The schema's positiveInteger is held in a Java long, so numbers above Long.MAX_VALUE do not
    // fit this field.
    descriptor.setSchemaType("positiveInteger");
    descriptor.setHandler(_handler);
    // Required: validation reports a setTopCount that has no value attribute.
    descriptor.setRequired(true);
    descriptor.setMultivalued(false);
    addFieldDescriptor(descriptor);
    
      // Prepare the validator
   org.exolab.castor.xml.FieldValidator validator = new org.exolab.castor.xml.FieldValidator();
   org.exolab.castor.xml.validators.LongValidator tempValidator = new org.exolab.castor.xml.validators.LongValidator();
   // This lower bound matches positiveInteger: 1 passes, while 0 or -5 fails validation.
   tempValidator.setMinInclusive(1);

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
            SetTopCount target = (SetTopCount) object;
            return target.getBaseSet();
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetTopCount target = (SetTopCount) object;
                target.setBaseSet( (com.obvezo.cognos.schemas.report.BaseSet) value);
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
            // Castor calls this on reaching a baseSet element; the empty BaseSet is filled from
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
    // dmTuple mirrors baseSet: it is a pass-through handler, required, with at least one
    // occurrence, unlike the optional dmTuple under setSorting's choice.
    _handler = new org.exolab.castor.xml.XMLFieldHandler()  {
      public java.lang.Object getValue( java.lang.Object object ) 
            throws java.lang.IllegalStateException
        {
            SetTopCount target = (SetTopCount) object;
            return target.getDmTuple();
        }
        public void setValue( java.lang.Object object, java.lang.Object value) 
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
        {
            try {
                SetTopCount target = (SetTopCount) object;
                target.setDmTuple( (com.obvezo.cognos.schemas.report.DmTuple) value);
            } catch (java.lang.Exception ex) {
                throw new IllegalStateException(ex.toString());
            }
        }
        public java.lang.Object newInstance(java.lang.Object parent) {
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
    // Null: no access mode is declared for SetTopCount.
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity(
  ) {
    // Not assigned in this class, so this returns null.
    return _identity;
  }

  public java.lang.Class getJavaClass(
  ) {
    return com.obvezo.cognos.schemas.report.SetTopCount.class;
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

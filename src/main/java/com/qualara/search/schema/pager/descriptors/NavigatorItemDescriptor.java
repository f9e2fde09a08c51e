/*
 * Describes to Castor how a NavigatorItem maps to XML in the pager namespace: three attributes and
 * no child elements. The attributes are display text, an int pageSelector and a boolean current
 * flag. The two primitive attributes are optional. Their handlers use the bean's has-methods to
 * report an unset value as null, so the attribute is not written. In the other direction, a null
 * from the unmarshaler is routed to the bean's delete-methods. The constructor registers each
 * attribute with its handler and validator, and the other methods return fixed metadata.
 */
package com.qualara.search.schema.pager.descriptors;

/**
 * Class NavigatorItemDescriptor: the field rules shared by previous, next and page.
 */
@SuppressWarnings("unused")
public class NavigatorItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI reported by getNameSpaceURI; it is assigned once in the constructor.
     */
    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Reported by isElementDefinition; false means NavigatorItem maps a named type rather than an
     * element.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, so getIdentity reports that NavigatorItem has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor  _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public NavigatorItemDescriptor() {
        super();
        _nsURI = "http://www.qualara.com/pes/pager";
        _xmlName = "navigatorItem";
        _elementDefinition = false;
        // Reused for each attribute. Every block assigns fresh objects to all three before
        // registering them.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize attribute descriptors

        //-- _display
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_display", "display", org.exolab.castor.xml.NodeType.Attribute);
        // String is flagged immutable, so parsed display text is stored through setValue as a new
        // value.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.NavigatorItem target = (com.qualara.search.schema.pager.NavigatorItem) object;
                return target.getDisplay();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.NavigatorItem target = (com.qualara.search.schema.pager.NavigatorItem) object;
                    target.setDisplay( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Failures in the cast or the setter come back as IllegalStateException
                    // holding only the cause's text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _display
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Display text keeps its whitespace unchanged.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _pageSelector
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_pageSelector", "pageSelector", org.exolab.castor.xml.NodeType.Attribute);
        // This handler works on the primitive int field, boxing the value on read and unboxing it
        // on write. There is no setImmutable call here, unlike the String attributes.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.NavigatorItem target = (com.qualara.search.schema.pager.NavigatorItem) object;
                // Returns null when pageSelector has not been set. The attribute is then left out
                // instead of being written as the int default 0.
                if (!target.hasPageSelector()) { return null; }
                return java.lang.Integer.valueOf(target.getPageSelector());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.NavigatorItem target = (com.qualara.search.schema.pager.NavigatorItem) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // deletePageSelector is the counterpart of the hasPageSelector check in
                        // getValue, which returns the field to the unset state.
                        target.deletePageSelector();
                        return;
                    }
                    // A non-null value must be an Integer. Anything else throws
                    // ClassCastException, which the catch turns into IllegalStateException.
                    target.setPageSelector( ((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("int");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _pageSelector
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.IntValidator();
            fieldValidator.setValidator(typeValidator);
            // The bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so this range check never
            // rejects an int; for example, -1 passes as well as 5.
            typeValidator.setMinInclusive(-2147483648);
            typeValidator.setMaxInclusive(2147483647);
        }
        desc.setValidator(fieldValidator);
        //-- _current
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_current", "current", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.NavigatorItem target = (com.qualara.search.schema.pager.NavigatorItem) object;
                // Follows the same optional pattern as pageSelector: an unset current flag is
                // reported as null, not as false.
                if (!target.hasCurrent()) { return null; }
                // Maps the primitive to the shared Boolean constants; true gives Boolean.TRUE and
                // false gives Boolean.FALSE.
                return (target.getCurrent() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.NavigatorItem target = (com.qualara.search.schema.pager.NavigatorItem) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // deleteCurrent is the bean's way back to the unset state that hasCurrent
                        // reports to getValue above.
                        target.deleteCurrent();
                        return;
                    }
                    // Unboxes the Boolean. A value of another type fails the cast and is wrapped
                    // by the catch.
                    target.setCurrent( ((java.lang.Boolean) value).booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _current
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.BooleanValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            // A BooleanValidator with no extra settings, so no fixed value is required for
            // current.
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //-- initialize element descriptors

    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // No access mode is declared for NavigatorItem.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // The bean type that each handler above casts its target to.
        return com.qualara.search.schema.pager.NavigatorItem.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned, so this returns null and no fixed prefix is requested.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // Returns itself, so validating a NavigatorItem runs the per-attribute validators set up
        // in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}

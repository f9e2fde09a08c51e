/*
 * Describes to the Castor XML framework how a container of chart text items maps to and from its
 * XML element. The constructor sets a sequence grouping and registers a single multivalued field
 * whose handler works on a list of items rather than on a single child. When reading XML, each
 * child element in turn is created with newInstance, filled by the parser and appended through
 * setValue. When writing XML, getValue returns the whole collection for the framework to emit
 * element by element. The element child descriptor that governs each item is the one for
 * V2_chartTextItem.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_chartTextItems;

/**
 * Class V2_chartTextItemsDescriptor.
 */
public class V2_chartTextItemsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Constructor V2_chartTextItemsDescriptor.
     *  
     */
    public V2_chartTextItemsDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartTextItems";
        _elementDefinition = true;

        // -- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;

        org.exolab.castor.xml.XMLFieldHandler      handler         =     null;
        org.exolab.castor.xml.FieldValidator       fieldValidator  =     null;
        {
            // -- _v2_chartTextItemList
            desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                    com.obvezo.cognos.schemas.report.V2_chartTextItem.class, "v2_chartTextItemList",
                    "v2_chartTextItem", org.exolab.castor.xml.NodeType.Element);
            // The handler below treats the field as a collection, so its setValue appends rather
            // than replaces.
            handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object)
                        throws java.lang.IllegalStateException {
                    V2_chartTextItems target = (V2_chartTextItems) object;
                    // Returns the item's collection of all chart text items, which the framework
                    // iterates to write one element per entry.
                    return target.getV2_chartTextItem();
                }

                public void setValue(java.lang.Object object,
                        java.lang.Object value)
                        throws java.lang.IllegalStateException,
                        java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextItems target = (V2_chartTextItems) object;
                        // Called once for each v2_chartTextItem element read, so three child
                        // elements lead to three calls and a collection of three items in document
                        // order.
                        target.addV2_chartTextItem((com.obvezo.cognos.schemas.report.V2_chartTextItem) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                // Called by the framework to clear the collection, removing every item at once
                // rather than one by one.
                public void resetValue(Object object) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        V2_chartTextItems target = (V2_chartTextItems) object;
                        target.removeAllV2_chartTextItem();
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }

                // Creates each empty item that the parser fills from one child element before it
                // is appended.
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.V2_chartTextItem();
                }
            };
            // The schema type is given as a list and the component type names the element class,
            // so the framework handles the field as a collection of V2_chartTextItem objects.
            desc.setSchemaType("list");
            desc.setComponentType("com.obvezo.cognos.schemas.report.V2_chartTextItem");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            // Multivalued lets the element repeat; the descriptor is registered under the element
            // name v2_chartTextItem while its field name ends in List.
            desc.setMultivalued(true);
            addFieldDescriptor(desc);
            addSequenceElement(desc);

            // -- validation code for: _v2_chartTextItemList
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // A minimum of zero means a container with no item elements is valid and produces an
            // empty collection.
            fieldValidator.setMinOccurs(0);
            desc.setValidator(fieldValidator);
        }
    }

    /**
     * Method isElementDefinition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

    /**
     * Method getNameSpacePrefix.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor acts as its own type validator, applying the minimum-occurrence rule
        // above.
        return this;
    }

    /**
     * Method getXMLName.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass() {
        // The class the framework instantiates for the container element.
        return com.obvezo.cognos.schemas.report.V2_chartTextItems.class;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getAccessMode()
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

}

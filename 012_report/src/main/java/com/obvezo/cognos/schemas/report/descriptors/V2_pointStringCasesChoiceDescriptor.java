/*
 * Describes for Castor a V2_pointStringCasesChoice as an unnamed holder of zero or more
 * V2_pointStringCasesChoiceItem objects. Its one field is a container, so each item's content is
 * read and written directly inside the enclosing element with no wrapper element. The item
 * descriptor supplies the layout of each item.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_pointStringCasesChoice;

@SuppressWarnings("all")
public class V2_pointStringCasesChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
    private java.lang.String _nsPrefix;

    /**
     * Left null, like _xmlName, because this class has no element name of its own.
     */
    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * False because the class is not an element definition; its content sits inside another
     * element.
     */
    private boolean _elementDefinition = false;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public V2_pointStringCasesChoiceDescriptor()   {
        super();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        // The XML name is null because the items have no tag of their own. The name _items only
        // identifies the field.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointStringCasesChoiceItem.class, "_items", null, org.exolab.castor.xml.NodeType.Element);

        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object target) throws java.lang.IllegalStateException {
                V2_pointStringCasesChoice temp = (V2_pointStringCasesChoice)target;
                // Returns the item collection as the target holds it, for the marshaller to walk.
                return temp.getV2_pointStringCasesChoiceItem();
            }

            @Override
            public void setValue(java.lang.Object target, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_pointStringCasesChoice temp =(V2_pointStringCasesChoice)target;
                    // Appends rather than replaces, so each item read from XML is added after the
                    // ones read before it.
                    temp.addV2_pointStringCasesChoiceItem((com.obvezo.cognos.schemas.report.V2_pointStringCasesChoiceItem)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public void resetValue(Object target) throws IllegalStateException, IllegalArgumentException {
                try {
                    V2_pointStringCasesChoice temp = (V2_pointStringCasesChoice) target;
                    // Clears all items. This is used when the field is reset rather than appended
                    // to.
                    temp.removeAllV2_pointStringCasesChoiceItem();
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            };

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_pointStringCasesChoiceItem();
            }

        };

        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.V2_pointStringCasesChoiceItem");

        desc.setHandler(handler);

        // Container mode lets each item's child elements appear directly in the parent element.
        desc.setContainer(true);

        // Supplies the item class's own descriptor, so its choice layout is used for every item.
        desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.V2_pointStringCasesChoiceItemDescriptor());

        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of zero means an instance with no items passes validation.
        fieldValidator.setMinOccurs(0);

        desc.setValidator(fieldValidator);

    }


    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.V2_pointStringCasesChoice.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor serves as its own validator, applying the zero-minimum field validator
        // above.
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}

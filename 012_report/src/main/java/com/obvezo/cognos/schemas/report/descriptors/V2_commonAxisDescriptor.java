/*
 * Tells Castor how to map the v2_commonAxis element of the report 15.5 namespace to and from a
 * V2_commonAxis object. The constructor registers five child elements in this order: chartNodes,
 * v2_ordinalAxis, v2_ordinalBaselines, v2_maxItems and XMLAttributes. Each one gets an anonymous
 * handler. When reading, the unmarshaller asks the handler's newInstance for an empty child, fills
 * it from the nested XML, and passes it to setValue. When writing, it calls getValue. The fields
 * are registered as sequence elements, so the order of the blocks in the constructor is the order
 * the children are expected in. None of the fields is marked required.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChartNodes;
import com.obvezo.cognos.schemas.report.V2_commonAxis;
import com.obvezo.cognos.schemas.report.V2_maxItems;
import com.obvezo.cognos.schemas.report.V2_ordinalAxis;
import com.obvezo.cognos.schemas.report.V2_ordinalBaselines;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class V2_commonAxisDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Never assigned, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    /**
     * Never assigned, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public V2_commonAxisDescriptor() {
        super();
        // The same namespace URI is set on each child field below, so the children must be in the
        // same namespace as the axis element.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_commonAxis";
        _elementDefinition = true;

        XMLFieldDescriptorImpl desc   = null;
        XMLFieldDescriptor   xmlFieldDesc  = null;
        FieldValidator       fieldValidator= null;
        XMLFieldHandler      handler       = null;
        //-- initialize element descriptors

        //-- _chartNodes
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartNodes.class, "chartNodes", "chartNodes", NodeType.Element);
        // The schema type is the fully qualified class name of the child, because the child is a
        // complex element and not a built-in XML type.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
        // No null check is made, so a null value is passed straight to setChartNodes and clears
        // the child.
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_commonAxis target = (V2_commonAxis) object;
                return target.getChartNodes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_commonAxis target = (V2_commonAxis) object;
                    target.setChartNodes( (com.obvezo.cognos.schemas.report.ChartNodes) value);
                } catch (Exception e) {
                    // Any failure, including a ClassCastException from a value of the wrong type,
                    // becomes an IllegalStateException that keeps only the original exception's
                    // text.
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Supplies a fresh ChartNodes for the unmarshaller to populate from the nested
                // element before handing it back through setValue.
                return new com.obvezo.cognos.schemas.report.ChartNodes();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued: a second chartNodes element maps onto the same single property and does
        // not add to a list.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Registering it as a sequence element makes chartNodes the first expected child, and
        // v2_ordinalAxis registered next follows it.
        addSequenceElement(desc);
        
        //-- validation code for: _chartNodes
        fieldValidator = new FieldValidator();
        // The validator sets no minimum occurrence, so chartNodes is optional.
        desc.setValidator(fieldValidator);
        //-- _v2_ordinalAxis
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_ordinalAxis.class, "v2_ordinalAxis", "v2_ordinalAxis", NodeType.Element);
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_ordinalAxis");
        // Follows the same pattern as the chartNodes handler, reading and writing the
        // v2_ordinalAxis property.
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_commonAxis target = (V2_commonAxis) object;
                return target.getV2_ordinalAxis();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_commonAxis target = (V2_commonAxis) object;
                    target.setV2_ordinalAxis( (com.obvezo.cognos.schemas.report.V2_ordinalAxis) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Creates the empty V2_ordinalAxis that the unmarshaller fills from the nested
                // element.
                return new com.obvezo.cognos.schemas.report.V2_ordinalAxis();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Second in the sequence, after chartNodes.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_ordinalAxis
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_ordinalBaselines
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_ordinalBaselines.class, "v2_ordinalBaselines", "v2_ordinalBaselines", NodeType.Element);
        // The schema type names the child class, as with the other complex children.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_ordinalBaselines");
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_commonAxis target = (V2_commonAxis) object;
                return target.getV2_ordinalBaselines();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_commonAxis target = (V2_commonAxis) object;
                    target.setV2_ordinalBaselines( (com.obvezo.cognos.schemas.report.V2_ordinalBaselines) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Creates the empty V2_ordinalBaselines that the unmarshaller fills.
                return new com.obvezo.cognos.schemas.report.V2_ordinalBaselines();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Third in the sequence, so moving this block would change the expected child order.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_ordinalBaselines
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_maxItems
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_maxItems.class, "v2_maxItems", "v2_maxItems", NodeType.Element);
        // Fourth field, mapped to the v2_maxItems property.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_maxItems");
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_commonAxis target = (V2_commonAxis) object;
                return target.getV2_maxItems();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_commonAxis target = (V2_commonAxis) object;
                    target.setV2_maxItems( (com.obvezo.cognos.schemas.report.V2_maxItems) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Creates the empty V2_maxItems that the unmarshaller fills.
                return new com.obvezo.cognos.schemas.report.V2_maxItems();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourth in the sequence.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_maxItems
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _XMLAttributes
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        // The XML name here is XMLAttributes, without the v2_ prefix the other children carry.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_commonAxis target = (V2_commonAxis) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_commonAxis target = (V2_commonAxis) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Creates the empty XMLAttributes object that the unmarshaller fills.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Last in the sequence, so XMLAttributes is expected after every other child.
        addSequenceElement(desc);
        
        //-- validation code for: _XMLAttributes
        fieldValidator = new FieldValidator();
        // No minimum occurrence is set, so this child is optional, like the other four.
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.V2_commonAxisDescriptor()


    public AccessMode getAccessMode(
    ) {
        // Returns null, so no access mode is declared.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    //-- _identity
    public FieldDescriptor getIdentity(
    ) {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    public Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_commonAxis.class;
    } //-- java.lang.Class getJavaClass() 

    public String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    public String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    public TypeValidator getValidator(
    ) {
        // Validation runs through this descriptor, which checks each of the five fields with its
        // own FieldValidator.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    public String getXMLName(
    ) {
        return _xmlName;
    } //-- java.lang.String getXMLName() 

    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}

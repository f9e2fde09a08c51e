/*
 * Tells Castor how to map the v2_conditionalCase element of the report 15.5 namespace to and from
 * a V2_conditionalCase object. The constructor registers three child elements in sequence order.
 * The first is reportCondition, a required string. The second is v2_solidPaletteEntry, a required
 * complex child. The third is v2_conditionalPaletteEntryLabel, an optional complex child. Each
 * handler reads and writes the matching property on the target object. Validation goes through
 * this descriptor, which applies each field's validator, so a case that lacks either required
 * child fails the check.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_conditionalCase;
import com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel;
import com.obvezo.cognos.schemas.report.V2_solidPaletteEntry;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class V2_conditionalCaseDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private XMLFieldDescriptor _identity;

    public V2_conditionalCaseDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_conditionalCase";
        _elementDefinition = true;

        XMLFieldDescriptorImpl desc   = null;
        XMLFieldDescriptor   xmlFieldDesc  = null;
        FieldValidator       fieldValidator= null;
        XMLFieldHandler      handler       = null;
        //-- initialize element descriptors

        //-- _reportCondition
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "reportCondition", "reportCondition", NodeType.Element);
        // Strings are immutable, so the value is built from the element text and set whole.
        desc.setImmutable(true);
        // getValue returns the condition string, and setValue casts the incoming value to String
        // before storing it.
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_conditionalCase target = (V2_conditionalCase) object;
                return target.getReportCondition();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_conditionalCase target = (V2_conditionalCase) object;
                    target.setReportCondition( (java.lang.String) value);
                } catch (Exception e) {
                    // Failures, including a ClassCastException for a non-String value, become an
                    // IllegalStateException that carries only the original text.
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Returns null because a string child is read from element text, not created empty
                // and filled.
                return null;
            }
        };
        // Uses the built-in XML string type rather than a class name, matching the String field
        // type.
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marked required, so the condition must be present for the case to be valid.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // First in the sequence, so reportCondition is expected before the palette entry.
        addSequenceElement(desc);
        
        //-- validation code for: _reportCondition
        fieldValidator = new FieldValidator();
        { //-- local scope
            // A minimum of one occurrence means validation fails when reportCondition is absent.
            fieldValidator.setMinOccurs(1);
            StringValidator typeValidator;
            // Attaches a string validator to check the value's content.
            typeValidator = new StringValidator();
            fieldValidator.setValidator(typeValidator);
            // With whitespace set to preserve, the text is kept exactly as written, so "  a  b "
            // keeps its leading, inner and trailing spaces instead of being collapsed to "a b".
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _v2_solidPaletteEntry
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_solidPaletteEntry.class, "v2_solidPaletteEntry", "v2_solidPaletteEntry", NodeType.Element);
        // The schema type is the child's class name, because v2_solidPaletteEntry is a complex
        // element.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_solidPaletteEntry");
        // setValue performs no null check, so a null value clears the palette entry.
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_conditionalCase target = (V2_conditionalCase) object;
                return target.getV2_solidPaletteEntry();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_conditionalCase target = (V2_conditionalCase) object;
                    target.setV2_solidPaletteEntry( (com.obvezo.cognos.schemas.report.V2_solidPaletteEntry) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Supplies the empty V2_solidPaletteEntry that the unmarshaller fills from the
                // nested element.
                return new com.obvezo.cognos.schemas.report.V2_solidPaletteEntry();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required like reportCondition, so a case without a palette entry fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Second in the sequence, after reportCondition.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_solidPaletteEntry
        fieldValidator = new FieldValidator();
        { //-- local scope
            // A minimum of one occurrence enforces the required palette entry during validation.
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        //-- _v2_conditionalPaletteEntryLabel
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel.class, "v2_conditionalPaletteEntryLabel", "v2_conditionalPaletteEntryLabel", NodeType.Element);
        // Third child, mapped to the label property.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel");
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_conditionalCase target = (V2_conditionalCase) object;
                return target.getV2_conditionalPaletteEntryLabel();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_conditionalCase target = (V2_conditionalCase) object;
                    target.setV2_conditionalPaletteEntryLabel( (com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Creates the empty V2_conditionalPaletteEntryLabel that the unmarshaller fills.
                return new com.obvezo.cognos.schemas.report.V2_conditionalPaletteEntryLabel();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Last in the sequence, after the palette entry.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_conditionalPaletteEntryLabel
        fieldValidator = new FieldValidator();
        // No minimum occurrence is set, so the label is the only optional child of the three.
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.V2_conditionalCaseDescriptor()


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
        return com.obvezo.cognos.schemas.report.V2_conditionalCase.class;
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
        // Validation of a V2_conditionalCase runs through this descriptor, which applies each
        // field's validator, including the two minimum-occurrence checks.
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

/*
 * Maps the v2_combinationTypeTooltips element of the report 15.5 namespace to and from a
 * V2_combinationTypeTooltips object for Castor XML binding. The constructor registers one
 * attribute field, combinationTypeTooltipValueType. Its handler reads and writes that property on
 * the target object, and it is wrapped so that the attribute text is converted to and from the
 * enumerated type. The getters below only report the class, name and namespace fixed in the
 * constructor, and the descriptor serves as its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips;
import com.obvezo.cognos.schemas.report.types.V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class V2_combinationTypeTooltipsDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and reported unchanged by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * No value is ever assigned, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    /**
     * Never assigned, so getIdentity returns null and the class has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public V2_combinationTypeTooltipsDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_combinationTypeTooltips";
        _elementDefinition = true;

        XMLFieldDescriptorImpl desc   = null;
        XMLFieldDescriptor   xmlFieldDesc  = null;
        FieldValidator       fieldValidator= null;
        XMLFieldHandler      handler       = null;
        //-- initialize attribute descriptors

        //-- _combinationTypeTooltipValueType
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType.class, "combinationTypeTooltipValueType", "combinationTypeTooltipValueType", NodeType.Attribute);
        // getValue returns the object's current enum value, and setValue casts the incoming value
        // to the enum type before storing it.
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_combinationTypeTooltips target = (V2_combinationTypeTooltips) object;
                return target.getCombinationTypeTooltipValueType();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_combinationTypeTooltips target = (V2_combinationTypeTooltips) object;
                    // a missing value leaves the attribute untouched
                    if (value == null) return;
                    target.setCombinationTypeTooltipValueType( (com.obvezo.cognos.schemas.report.types.V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType) value);
                } catch (Exception e) {
                        // Any failure is rethrown as IllegalStateException carrying only the text
                        // of the original exception, including a ClassCastException when the
                        // object or value has the wrong type.
                        throw new IllegalStateException(e.toString());
                    }
                }
            // Returns null because the enum value comes from converting the attribute text, not
            // from creating an empty object and filling it.
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return null;
            }
        };
        // Replaces the raw handler with an EnumFieldHandler that delegates to it, so attribute
        // text is turned into a V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType
        // before setValue sees it.
        handler = new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType.class, handler);
        // Marked immutable so the value is set whole rather than built up in place.
        desc.setImmutable(true);
        desc.setSchemaType("V2_combinationTypeTooltipsCombinationTypeTooltipValueTypeType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _combinationTypeTooltipValueType
        fieldValidator = new FieldValidator();
        // The validator sets no minimum occurrence, so the attribute may be left out.
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.V2_combinationTypeTooltipsDescriptor()


    public AccessMode getAccessMode(
    ) {
        // Returns null, so no access mode is declared for this class.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    //-- _identity
    public FieldDescriptor getIdentity(
    ) {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    public Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_combinationTypeTooltips.class;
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
        // The descriptor validates its instances by running the FieldValidator registered on each
        // field.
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

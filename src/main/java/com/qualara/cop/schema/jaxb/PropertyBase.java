package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for propertyBase complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="propertyBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/cop}copElement">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}typeCode use="required""/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}name use="required""/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyBase", namespace = "http://xml.qualara.com/cop")
@XmlSeeAlso({ PropertyValueArray.class, PropertyValue.class })
public abstract class PropertyBase extends CopElement {

    // Required and enum-typed; a null typeCode leaves the attribute out when marshalled.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected TypeCode typeCode;

    // Restricted to the PropertyNames constants, so a property with any other name cannot be held.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected PropertyNames name;

    /**
     * Gets the value of the typeCode property.
     * 
     * @return possible object is {@link TypeCode }
     * 
     */
    public TypeCode getTypeCode() {
        return typeCode;
    }

    /**
     * Sets the value of the typeCode property.
     * 
     * @param value
     *            allowed object is {@link TypeCode }
     * 
     */
    public void setTypeCode(TypeCode value) {
        typeCode = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link PropertyNames }
     * 
     */
    public PropertyNames getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link PropertyNames }
     * 
     */
    public void setName(PropertyNames value) {
        name = value;
    }
}

package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/cop}propertyBase">
 *       &lt;sequence>
 *         &lt;element name="value" type="{http://xml.qualara.com/cop}Value"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "propertyValue")
public class PropertyValue extends PropertyBase {

    // Required, yet null still marshals, leaving the value element out.
    @XmlElement(required = true)
    protected Value value;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link Value }
     * 
     */
    public Value getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link Value }
     * 
     */
    public void setValue(Value value) {
        this.value = value;
    }
}

package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a particular metadata field's value that matched the user's provided query.
 * 
 * <p>Java class for HitFieldValue complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="HitFieldValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="hitHighlightedValue" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HitFieldValue", namespace = "http://xml.qualara.com/search")
public class HitFieldValue {

    /**
     * value is the raw field value and is required; hitHighlightedValue is optional and may be
     * null when no highlighting was produced.
     */
    @XmlAttribute(required = true)
    protected String value;
    @XmlAttribute
    protected String hitHighlightedValue;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the hitHighlightedValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHitHighlightedValue() {
        return hitHighlightedValue;
    }

    /**
     * Sets the value of the hitHighlightedValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHitHighlightedValue(String value) {
        this.hitHighlightedValue = value;
    }

}

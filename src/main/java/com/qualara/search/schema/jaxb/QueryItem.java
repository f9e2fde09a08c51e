package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for QueryItem complex type: a comparison item for a string or any numeric value.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryItem">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/search}BaseQueryItem">
 *       &lt;sequence>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryItem", namespace = "http://xml.qualara.com/search", propOrder = { "value" })
public class QueryItem extends BaseQueryItem {

    // One String holds both text and numeric values, as in the Castor QueryItem.
    @XmlElement(required = true)
    protected String value;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue() {
        // required = true shapes the schema only. Without schema validation, a missing value
        // element unmarshals as null here. Numbers come back as unparsed text.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue(String value) {
        // JAXB fills the field directly under FIELD access, so a check added to this setter would
        // not apply to unmarshalled input.
        this.value = value;
    }

}

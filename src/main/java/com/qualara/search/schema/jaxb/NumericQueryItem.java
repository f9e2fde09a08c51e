package com.qualara.search.schema.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NumericQueryItem complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NumericQueryItem">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/search}BaseQueryItem">
 *       &lt;sequence>
 *         &lt;element name="lValue" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="rValue" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumericQueryItem", namespace = "http://xml.qualara.com/search", propOrder = { "lValue", "rValue" })
public class NumericQueryItem extends BaseQueryItem {

    // Required by the schema. For a two-value comparison such as between, this is one end of the
    // range.
    @XmlElement(required = true)
    protected BigDecimal lValue;
    // Optional in the schema (minOccurs 0), so it stays null when the XML leaves it out. Code that
    // reads it has to handle null, for example for a single-value comparison such as greaterThan.
    protected BigDecimal rValue;

    /**
     * Gets the value of the lValue property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getLValue() {
        return lValue;
    }

    /**
     * Sets the value of the lValue property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setLValue(BigDecimal value) {
        this.lValue = value;
    }

    /**
     * Gets the value of the rValue property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getRValue() {
        return rValue;
    }

    /**
     * Sets the value of the rValue property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setRValue(BigDecimal value) {
        this.rValue = value;
    }

}

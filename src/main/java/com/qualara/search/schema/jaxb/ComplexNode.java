package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for complexNode complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="complexNode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LValue" type="{http://xml.qualara.com/search}either"/>
 *         &lt;element name="RValue" type="{http://xml.qualara.com/search}either"/>
 *       &lt;/sequence>
 *       &lt;attribute name="combineOperator" type="{http://xml.qualara.com/search}combineType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "complexNode", namespace = "http://xml.qualara.com/search", propOrder = {
    "lValue",
    "rValue"
})
public class ComplexNode {

    // Both sides are required by the schema, yet nothing here enforces it; a null side is only
    // caught by schema validation, if that is turned on.
    @XmlElement(name = "LValue", required = true)
    protected Either lValue;
    @XmlElement(name = "RValue", required = true)
    protected Either rValue;
    // There is no default here, so getCombineOperator returns null when the attribute is absent
    // and callers must decide how to treat it.
    @XmlAttribute
    protected CombineType combineOperator;

    /**
     * Gets the value of the lValue property.
     * 
     * @return
     *     possible object is
     *     {@link Either }
     *     
     */
    public Either getLValue() {
        return lValue;
    }

    /**
     * Sets the value of the lValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Either }
     *     
     */
    public void setLValue(Either value) {
        this.lValue = value;
    }

    /**
     * Gets the value of the rValue property.
     * 
     * @return
     *     possible object is
     *     {@link Either }
     *     
     */
    public Either getRValue() {
        return rValue;
    }

    /**
     * Sets the value of the rValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Either }
     *     
     */
    public void setRValue(Either value) {
        this.rValue = value;
    }

    /**
     * Gets the value of the combineOperator property.
     * 
     * @return
     *     possible object is
     *     {@link CombineType }
     *     
     */
    public CombineType getCombineOperator() {
        return combineOperator;
    }

    /**
     * Sets the value of the combineOperator property.
     * 
     * @param value
     *     allowed object is
     *     {@link CombineType }
     *     
     */
    public void setCombineOperator(CombineType value) {
        this.combineOperator = value;
    }

}

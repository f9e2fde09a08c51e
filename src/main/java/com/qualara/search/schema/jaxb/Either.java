package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for either complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="either">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="baseQueryItem" type="{http://xml.qualara.com/search}BaseQueryItem"/>
 *         &lt;element name="complexItem" type="{http://xml.qualara.com/search}complexNode"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "either", namespace = "http://xml.qualara.com/search", propOrder = {
    "baseQueryItem",
    "complexItem"
})
public class Either {

    // These two fields stand for an XML choice, so exactly one should be set; both setters accept
    // a value without clearing the other, and setting both would write both elements.
    protected BaseQueryItem baseQueryItem;
    // A ComplexNode here nests another pair of operands, which lets a query tree grow to any
    // depth.
    protected ComplexNode complexItem;

    /**
     * The equivalent to QueryItem within a ComplexNode
     * 
     * @return
     *     possible object is
     *     {@link BaseQueryItem }
     *     
     */
    public BaseQueryItem getBaseQueryItem() {
        return baseQueryItem;
    }

    /**
     * Sets the value of the baseQueryItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseQueryItem }
     *     
     */
    public void setBaseQueryItem(BaseQueryItem value) {
        this.baseQueryItem = value;
    }

    /**
     * Gets the value of the complexItem property.
     * 
     * @return
     *     possible object is
     *     {@link ComplexNode }
     *     
     */
    public ComplexNode getComplexItem() {
        return complexItem;
    }

    /**
     * Sets the value of the complexItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComplexNode }
     *     
     */
    public void setComplexItem(ComplexNode value) {
        this.complexItem = value;
    }

}

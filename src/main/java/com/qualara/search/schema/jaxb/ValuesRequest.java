package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="fieldName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="simpleFilter" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="minmax" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ValuesRequest")
public class ValuesRequest {

    /**
     * Required, but there is no Java check, so it can be null until it is set.
     */
    @XmlAttribute(required = true)
    protected String fieldName;
    @XmlAttribute
    protected String simpleFilter;
    /**
     * A boxed Boolean with three states: null when the attribute is absent, as well as true and
     * false. Unboxing without a null check throws NullPointerException.
     */
    @XmlAttribute
    protected Boolean minmax;

    /**
     * Gets the value of the fieldName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the simpleFilter property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSimpleFilter() {
        return simpleFilter;
    }

    /**
     * Sets the value of the simpleFilter property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSimpleFilter(String value) {
        this.simpleFilter = value;
    }

    /**
     * Gets the value of the minmax property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isMinmax() {
        // The getter is named with "is" but returns a boxed Boolean, so the result may be null.
        return minmax;
    }

    /**
     * Sets the value of the minmax property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setMinmax(Boolean value) {
        this.minmax = value;
    }

}

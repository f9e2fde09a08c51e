package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="priority" type="{http://www.w3.org/2001/XMLSchema}int" default="5" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "serviceRequest")
public class ServiceRequest {

    /**
     * Every attribute on this type is bound in the cop namespace, so an unqualified id, type or
     * priority attribute in incoming XML is not mapped to these fields.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String id;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String type;
    /**
     * Kept as a nullable Integer so an absent attribute stays null on the object and is left out
     * when marshalled, while the getter still reports the schema default.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected Integer priority;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     */
    public int getPriority() {
        // A null field means the attribute was missing or cleared with setPriority(null); the
        // getter then returns the schema default of 5 instead of failing on unboxing.
        if (priority == null) {
            return  5;
        } else {
            return priority;
        }
    }

    /**
     * Sets the value of the priority property.
     * 
     */
    public void setPriority(Integer value) {
        // Passing null restores the default of 5 for getPriority and drops the attribute from
        // marshalled output.
        this.priority = value;
    }

}

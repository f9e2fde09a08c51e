package com.qualara.cop.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * criteria for selecting the managed servers on which the service will be run
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/cop}propertyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="unused" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "propertyValue", "unused" })
@XmlRootElement(name = "serviceCriteria")
public class ServiceCriteria {

    // Null until first read; no propertyValue children are written while it stays so.
    protected List<PropertyValue> propertyValue;

    // Typed as Object to take any content the schema's anyType allows.
    protected Object unused;

    /**
     * Gets the value of the propertyValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the propertyValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPropertyValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyValue }
     * 
     * 
     */
    public List<PropertyValue> getPropertyValue() {
        // Lazy creation keeps the element list out of the output until used.
        if (propertyValue == null) {
            propertyValue = new ArrayList<PropertyValue>();
        }
        return propertyValue;
    }

    /**
     * Gets the value of the unused property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getUnused() {
        return unused;
    }

    /**
     * Sets the value of the unused property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setUnused(Object value) {
        unused = value;
    }
}

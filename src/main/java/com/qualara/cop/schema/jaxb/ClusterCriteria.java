package com.qualara.cop.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * the criteria to be used for cluster operation change
 * 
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
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/cop}clusterId" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/cop}propertyValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}priority"/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}type"/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}description"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "clusterId", "propertyValue" })
@XmlRootElement(name = "clusterCriteria")
public class ClusterCriteria {

    protected ClusterId clusterId;

    // Left null until first read, so an untouched criteria writes no propertyValue elements.
    protected List<PropertyValue> propertyValue;

    // Kept as a boxed Integer so an absent attribute stays null and is told apart from an explicit
    // value.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected Integer priority;

    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String type;

    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String description;

    /**
     * Gets the value of the clusterId property.
     * 
     * @return possible object is {@link ClusterId }
     * 
     */
    public ClusterId getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     * 
     * @param value
     *            allowed object is {@link ClusterId }
     * 
     */
    public void setClusterId(ClusterId value) {
        clusterId = value;
    }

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
        // Lazy creation keeps the field null, and so absent from output, until a caller asks for
        // the list.
        if (propertyValue == null) {
            propertyValue = new ArrayList<PropertyValue>();
        }
        return propertyValue;
    }

    /**
     * Gets the value of the priority property; 5 when unset.
     * 
     * @return the priority
     * 
     */
    public int getPriority() {
        // An unset priority reads as 5, yet the field stays null, so marshalling still leaves the
        // attribute out; for example a parsed element with no priority reports 5 and writes none
        // back.
        if (priority == null) {
            return  5;
        } else {
            return priority;
        }
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setPriority(Integer value) {
        // Passing null clears the priority, after which the getter reports 5 again.
        priority = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        type = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        description = value;
    }
}

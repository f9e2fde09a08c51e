package com.qualara.cop.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for managedServerBase complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="managedServerBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/cop}copElement">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/cop}propertyValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}serviceType use="required""/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}serviceTypeName"/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}state"/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}name"/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "managedServerBase", namespace = "http://xml.qualara.com/cop", propOrder = { "propertyValue" })
@XmlSeeAlso({ ManagedServer.class })
public abstract class ManagedServerBase extends CopElement {

    // Null until first read; an untouched server writes no propertyValue children.
    protected List<PropertyValue> propertyValue;

    // The only required attribute of a managed server; the others may be absent.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected String serviceType;

    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String serviceTypeName;

    // An enum-typed attribute, so an incoming value outside the State constants cannot be held
    // here as such.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected State state;

    // Separate from CopElement's identifier; both may be set independently.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String name;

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
        // Lazy creation keeps unread instances marshalling with no propertyValue elements.
        if (propertyValue == null) {
            propertyValue = new ArrayList<PropertyValue>();
        }
        // Live list: additions by callers become part of the marshalled server.
        return propertyValue;
    }

    /**
     * Gets the value of the serviceType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Sets the value of the serviceType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceType(String value) {
        serviceType = value;
    }

    /**
     * Gets the value of the serviceTypeName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTypeName() {
        return serviceTypeName;
    }

    /**
     * Sets the value of the serviceTypeName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTypeName(String value) {
        serviceTypeName = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link State }
     * 
     */
    public State getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link State }
     * 
     */
    public void setState(State value) {
        state = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        name = value;
    }
}

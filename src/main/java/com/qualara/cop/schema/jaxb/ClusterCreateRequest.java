package com.qualara.cop.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * cluster create request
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
 *         &lt;element ref="{http://xml.qualara.com/cop}managedServers" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}type use="required""/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managedServers" })
@XmlRootElement(name = "clusterCreateRequest")
public class ClusterCreateRequest {

    // Holds a null until first read; left as null, marshalling writes no managedServers element,
    // matching the schema's minOccurs of zero.
    protected List<ManagedServers> managedServers;

    // Required attribute with no default; a null type still marshals, only without the attribute,
    // so callers must set it.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected String type;

    /**
     * Gets the value of the managedServers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the managedServers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getManagedServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedServers }
     * 
     * 
     */
    public List<ManagedServers> getManagedServers() {
        // Created lazily so an object that was never touched keeps a null field and marshals with
        // no element at all.
        if (managedServers == null) {
            managedServers = new ArrayList<ManagedServers>();
        }
        // The returned list is the field itself, so adding to it changes what is marshalled.
        return managedServers;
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
}

package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The metadata fields found in the search index.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/search}FieldInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}fah" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fieldInfo",
    "fah"
})
@XmlRootElement(name = "FieldInfoResponse")
public class FieldInfoResponse {

    // Each list item is written as its own FieldInfo element, in list order, with no wrapper
    // element around them.
    @XmlElement(name = "FieldInfo")
    protected List<FieldInfo> fieldInfo;
    protected String fah;

    /**
     * Gets the value of the fieldInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fieldInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFieldInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FieldInfo }
     * 
     * 
     * @return
     */
    public List<FieldInfo> getFieldInfo() {
        // The list is created on first access and never null here, so callers can add to it
        // directly; an empty list produces no FieldInfo elements.
        if (fieldInfo == null) {
            fieldInfo = new ArrayList<FieldInfo>();
        }
        return this.fieldInfo;
    }

    /**
     * Gets the value of the fah property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFah() {
        return fah;
    }

    /**
     * Sets the value of the fah property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFah(String value) {
        this.fah = value;
    }

}

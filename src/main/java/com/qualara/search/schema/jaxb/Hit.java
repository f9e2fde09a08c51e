package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Hit complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Hit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objectHitField" type="{http://xml.qualara.com/search}HitField" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="versionHit" type="{http://xml.qualara.com/search}VersionHit" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="lastModifiedTimeStamp" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="parentPath" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="poe" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="objectID" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Hit", namespace = "http://xml.qualara.com/search", propOrder = {
    "objectHitField",
    "versionHit"
})
public class Hit {

    // Optional and repeatable; the getter never returns null, and an empty list writes no
    // objectHitField elements.
    protected List<HitField> objectHitField;
    // The schema wants at least one versionHit, but nothing here checks that the list is non-empty
    // before marshalling.
    @XmlElement(required = true)
    protected List<VersionHit> versionHit;
    // Required by the schema; the class itself still allows null until the document is validated.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModifiedTimeStamp;
    // parentPath is the only optional attribute on a hit, so callers must allow for null.
    @XmlAttribute
    protected String parentPath;
    @XmlAttribute(required = true)
    protected String poe;
    @XmlAttribute(required = true)
    protected String objectID;

    /**
     * Gets the value of the objectHitField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objectHitField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObjectHitField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HitField }
     * 
     * 
     */
    public List<HitField> getObjectHitField() {
        // The list is created lazily so it is never null, and changes made through it stay in this
        // hit.
        if (objectHitField == null) {
            objectHitField = new ArrayList<HitField>();
        }
        return this.objectHitField;
    }

    /**
     * Gets the value of the versionHit property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the versionHit property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVersionHit().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VersionHit }
     * 
     * 
     */
    public List<VersionHit> getVersionHit() {
        // As with objectHitField, this is the stored list itself, not a copy.
        if (versionHit == null) {
            versionHit = new ArrayList<VersionHit>();
        }
        return this.versionHit;
    }

    /**
     * Gets the value of the lastModifiedTimeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastModifiedTimeStamp() {
        return lastModifiedTimeStamp;
    }

    /**
     * Sets the value of the lastModifiedTimeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastModifiedTimeStamp(XMLGregorianCalendar value) {
        this.lastModifiedTimeStamp = value;
    }

    /**
     * Gets the value of the parentPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Sets the value of the parentPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentPath(String value) {
        this.parentPath = value;
    }

    /**
     * Gets the value of the poe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoe() {
        return poe;
    }

    /**
     * Sets the value of the poe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoe(String value) {
        this.poe = value;
    }

    /**
     * Gets the value of the objectID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectID() {
        return objectID;
    }

    /**
     * Sets the value of the objectID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectID(String value) {
        this.objectID = value;
    }

}

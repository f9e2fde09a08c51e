package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *       &lt;sequence>
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="childURI" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="uri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="parentUri" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="mimetype" use="required" type="{http://xml.qualara.com/search}HierMime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "title", "childURI" })
@XmlRootElement(name = "TreeNode")
public class TreeNode {

    // A required element, but nothing enforces it in Java. Leaving it null produces XML that
    // breaks the schema rule.
    @XmlElement(required = true)
    protected String title;
    // Each entry should be an anyURI string. The list is created on demand by getChildURI.
    @XmlSchemaType(name = "anyURI")
    protected List<String> childURI;
    // Required, while parentUri is optional. A null parentUri therefore has to be allowed when
    // reading nodes.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    @XmlAttribute
    @XmlSchemaType(name = "anyURI")
    protected String parentUri;
    // A required attribute using the HierMime enum. It stays null until it is set.
    @XmlAttribute(required = true)
    protected HierMime mimetype;

    /**
     * Gets the value of the title property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the childURI property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the childURI property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChildURI().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getChildURI() {
        // Leaf nodes get an empty list here, not null.
        if (childURI == null) {
            childURI = new ArrayList<String>();
        }
        return this.childURI;
    }

    /**
     * Gets the value of the uri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUri(String value) {
        this.uri = value;
    }

    /**
     * Gets the value of the parentUri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParentUri() {
        return parentUri;
    }

    /**
     * Sets the value of the parentUri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setParentUri(String value) {
        this.parentUri = value;
    }

    /**
     * Gets the value of the mimetype property.
     * 
     * @return possible object is {@link HierMime }
     * 
     */
    public HierMime getMimetype() {
        return mimetype;
    }

    /**
     * Sets the value of the mimetype property.
     * 
     * @param value
     *            allowed object is {@link HierMime }
     * 
     */
    public void setMimetype(HierMime value) {
        this.mimetype = value;
    }

}

package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *       &lt;attribute name="HierMime" use="required" type="{http://xml.qualara.com/search}HierMime" />
 *       &lt;attribute name="nodeURI" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "TreeRequest")
public class TreeRequest {

    /**
     * The attribute name "HierMime" starts with a capital letter, so it needs an explicit name.
     * The Java field is hierMime.
     */
    @XmlAttribute(name = "HierMime", required = true)
    protected HierMime hierMime;
    /**
     * Optional, and null when absent. How a null nodeURI is handled is not decided in this class.
     */
    @XmlAttribute
    @XmlSchemaType(name = "anyURI")
    protected String nodeURI;

    /**
     * Gets the value of the hierMime property.
     * 
     * @return possible object is {@link HierMime }
     * 
     */
    public HierMime getHierMime() {
        return hierMime;
    }

    /**
     * Sets the value of the hierMime property.
     * 
     * @param value
     *            allowed object is {@link HierMime }
     * 
     */
    public void setHierMime(HierMime value) {
        this.hierMime = value;
    }

    /**
     * Gets the value of the nodeURI property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNodeURI() {
        return nodeURI;
    }

    /**
     * Sets the value of the nodeURI property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNodeURI(String value) {
        this.nodeURI = value;
    }

}

package com.qualara.search.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/search}TreeResponse"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "treeResponse" })
@XmlRootElement(name = "treeResponse")
public class TreeResponse {

    // Fully qualified to avoid the name clash with this class. If the element name or namespace
    // changes, the unmarshaller silently leaves this field null.
    @XmlElement(name = "TreeResponse", namespace = "http://xml.qualara.com/search", required = true)
    protected com.qualara.search.schema.jaxb.TreeResponse treeResponse;

    /**
     * Gets the value of the treeResponse property.
     *
     * @return possible object is {@link com.qualara.search.schema.jaxb.TreeResponse }
     */
    public com.qualara.search.schema.jaxb.TreeResponse getTreeResponse() {
        return treeResponse;
    }

    /**
     * Sets the value of the treeResponse property.
     *
     * @param value allowed object is {@link com.qualara.search.schema.jaxb.TreeResponse }
     */
    public void setTreeResponse(com.qualara.search.schema.jaxb.TreeResponse value) {
        this.treeResponse = value;
    }

}

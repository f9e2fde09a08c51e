package com.qualara.search.schema.jaxb.remote;

import com.qualara.search.schema.jaxb.TreeRequest;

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
 *         &lt;element ref="{http://xml.qualara.com/search}TreeRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "treeRequest" })
@XmlRootElement(name = "tree")
public class Tree {

    // The explicit capitalised name and search namespace are needed for the request to bind; a
    // mismatch leaves the field null without any error.
    @XmlElement(name = "TreeRequest", namespace = "http://xml.qualara.com/search", required = true)
    protected TreeRequest treeRequest;

    /**
     * Gets the value of the treeRequest property.
     *
     * @return possible object is {@link TreeRequest }
     */
    public TreeRequest getTreeRequest() {
        return treeRequest;
    }

    /**
     * Sets the value of the treeRequest property.
     *
     * @param value allowed object is {@link TreeRequest }
     */
    public void setTreeRequest(TreeRequest value) {
        this.treeRequest = value;
    }

}

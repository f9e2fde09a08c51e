package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element ref="{http://xml.qualara.com/search}TreeNode" maxOccurs="unbounded"/>
 *         &lt;element name="fah" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="HierMime" use="required" type="{http://xml.qualara.com/search}HierMime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "treeNode", "fah" })
@XmlRootElement(name = "TreeResponse")
public class TreeResponse {

    // The schema requires at least one TreeNode (maxOccurs unbounded with the default minOccurs of
    // 1). An empty list is still possible in Java and would break that rule.
    @XmlElement(name = "TreeNode", required = true)
    protected List<TreeNode> treeNode;
    // Optional element, and null when absent.
    protected String fah;
    // The capitalized attribute name "HierMime" needs the explicit name here, as in TreeRequest.
    @XmlAttribute(name = "HierMime", required = true)
    protected HierMime hierMime;

    /**
     * Gets the value of the treeNode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the treeNode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTreeNode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TreeNode }
     * 
     * 
     */
    public List<TreeNode> getTreeNode() {
        // Created on first access and never null, so an empty response yields an empty list.
        if (treeNode == null) {
            treeNode = new ArrayList<TreeNode>();
        }
        return this.treeNode;
    }

    /**
     * Gets the value of the fah property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFah() {
        return fah;
    }

    /**
     * Sets the value of the fah property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFah(String value) {
        this.fah = value;
    }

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

}

package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for Structured complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Structured">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/search}DateRangeFilter" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}HierarchyFilter" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}QueryItem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}complexItem" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}FreeFormQueryItem" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}ExpirationControl" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="combine" type="{http://xml.qualara.com/search}CombineType" />
 *       &lt;attribute name="folderSpecific" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="language" type="{http://www.w3.org/2001/XMLSchema}language" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Structured", namespace = "http://xml.qualara.com/search", propOrder = { "dateRangeFilter",
        "hierarchyFilter", "queryItem", "complexItem", "freeFormQueryItem", "expirationControl" })
public class Structured {

    // The element order given in propOrder must match the schema sequence. Reordering the fields
    // or names would change the order of the XML output.
    @XmlElement(name = "DateRangeFilter")
    protected DateRangeFilter dateRangeFilter;
    @XmlElement(name = "HierarchyFilter")
    protected List<HierarchyFilter> hierarchyFilter;
    // The explicit name "QueryItem" is needed because the field name starts with a lower-case
    // letter while the schema reference is capitalized. Without it the element would not bind.
    @XmlElement(name = "QueryItem")
    protected List<QueryItem> queryItem;
    // No name override is needed, because the referenced global element is itself named
    // "complexItem". It binds to ComplexNode.
    protected ComplexNode complexItem;
    // The capitalized element names FreeFormQueryItem and ExpirationControl need an explicit name
    // for the same reason as QueryItem.
    @XmlElement(name = "FreeFormQueryItem")
    protected FreeFormQueryItem freeFormQueryItem;
    @XmlElement(name = "ExpirationControl")
    protected ExpirationControl expirationControl;
    // Optional attribute with no default, so it is null when absent. Any default way of combining
    // items must be applied by the caller.
    @XmlAttribute
    protected CombineType combine;
    // Declared as anyURI, but stored as a plain String with no URI parsing or checking in this
    // class.
    @XmlAttribute
    @XmlSchemaType(name = "anyURI")
    protected String folderSpecific;
    // Whitespace is collapsed on read, just as for SearchRequest.language.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;

    /**
     * Gets the value of the dateRangeFilter property.
     * 
     * @return possible object is {@link DateRangeFilter }
     * 
     */
    public DateRangeFilter getDateRangeFilter() {
        return dateRangeFilter;
    }

    /**
     * Sets the value of the dateRangeFilter property.
     * 
     * @param value
     *            allowed object is {@link DateRangeFilter }
     * 
     */
    public void setDateRangeFilter(DateRangeFilter value) {
        this.dateRangeFilter = value;
    }

    /**
     * Gets the value of the hierarchyFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the hierarchyFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHierarchyFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HierarchyFilter }
     * 
     * 
     */
    public List<HierarchyFilter> getHierarchyFilter() {
        // The hierarchyFilter list is created lazily and never returned as null. Changes made to
        // it are written out in place when marshalled.
        if (hierarchyFilter == null) {
            hierarchyFilter = new ArrayList<HierarchyFilter>();
        }
        return this.hierarchyFilter;
    }

    /**
     * Gets the value of the queryItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the queryItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getQueryItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link QueryItem }
     * 
     * 
     */
    public List<QueryItem> getQueryItem() {
        // The queryItem list is also created lazily, and its elements are marshalled under the
        // name "QueryItem".
        if (queryItem == null) {
            queryItem = new ArrayList<QueryItem>();
        }
        return this.queryItem;
    }

    /**
     * Gets the value of the complexItem property.
     * 
     * @return possible object is {@link ComplexNode }
     * 
     */
    public ComplexNode getComplexItem() {
        return complexItem;
    }

    /**
     * Sets the value of the complexItem property.
     * 
     * @param value
     *            allowed object is {@link ComplexNode }
     * 
     */
    public void setComplexItem(ComplexNode value) {
        this.complexItem = value;
    }

    /**
     * Gets the value of the freeFormQueryItem property.
     * 
     * @return possible object is {@link FreeFormQueryItem }
     * 
     */
    public FreeFormQueryItem getFreeFormQueryItem() {
        return freeFormQueryItem;
    }

    /**
     * Sets the value of the freeFormQueryItem property.
     * 
     * @param value
     *            allowed object is {@link FreeFormQueryItem }
     * 
     */
    public void setFreeFormQueryItem(FreeFormQueryItem value) {
        this.freeFormQueryItem = value;
    }

    /**
     * Gets the value of the expirationControl property.
     * 
     * @return possible object is {@link ExpirationControl }
     * 
     */
    public ExpirationControl getExpirationControl() {
        return expirationControl;
    }

    /**
     * Sets the value of the expirationControl property.
     * 
     * @param value
     *            allowed object is {@link ExpirationControl }
     * 
     */
    public void setExpirationControl(ExpirationControl value) {
        this.expirationControl = value;
    }

    /**
     * Gets the value of the combine property.
     * 
     * @return possible object is {@link CombineType }
     * 
     */
    public CombineType getCombine() {
        return combine;
    }

    /**
     * Sets the value of the combine property.
     * 
     * @param value
     *            allowed object is {@link CombineType }
     * 
     */
    public void setCombine(CombineType value) {
        this.combine = value;
    }

    /**
     * Gets the value of the folderSpecific property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFolderSpecific() {
        return folderSpecific;
    }

    /**
     * Sets the value of the folderSpecific property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFolderSpecific(String value) {
        this.folderSpecific = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLanguage(String value) {
        this.language = value;
    }

}

package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchResults complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchResults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="objectFieldName" type="{http://xml.qualara.com/search}Field" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="versionFieldName" type="{http://xml.qualara.com/search}Field" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hit" type="{http://xml.qualara.com/search}Hit" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="totalObjectHits" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="totalVersionHits" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="pageSize" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="pageNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="searchKey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sortField" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sortOrder" use="required" type="{http://xml.qualara.com/search}SortOrderType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResults", namespace = "http://xml.qualara.com/search", propOrder = { "objectFieldName",
        "versionFieldName", "hit" })
public class SearchResults {

    // All three lists stay null until their getters create them. propOrder writes the object field
    // names, then the version field names, then the hits.
    protected List<String> objectFieldName;
    protected List<String> versionFieldName;
    protected List<Hit> hit;
    // Required counts are primitive ints, so an unset or missing value reads as 0 rather than
    // failing.
    @XmlAttribute(required = true)
    protected int totalObjectHits;
    @XmlAttribute(required = true)
    protected int totalVersionHits;
    @XmlAttribute(required = true)
    protected int pageSize;
    @XmlAttribute(required = true)
    protected int pageNumber;
    // The only optional attribute of this type, so it can legitimately be null.
    @XmlAttribute
    protected String searchKey;
    @XmlAttribute(required = true)
    protected String sortField;
    // Unlike SearchRequest, there is no ascending fallback here. A missing attribute gives null
    // from getSortOrder.
    @XmlAttribute(required = true)
    protected SortOrderType sortOrder;

    /**
     * Gets the value of the objectFieldName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the objectFieldName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getObjectFieldName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getObjectFieldName() {
        // Creates the list on first access, so callers never see null and their additions go into
        // this object.
        if (objectFieldName == null) {
            objectFieldName = new ArrayList<String>();
        }
        return this.objectFieldName;
    }

    /**
     * Gets the value of the versionFieldName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the versionFieldName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVersionFieldName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getVersionFieldName() {
        if (versionFieldName == null) {
            versionFieldName = new ArrayList<String>();
        }
        return this.versionFieldName;
    }

    /**
     * Gets the value of the hit property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the hit property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHit().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Hit }
     * 
     * 
     */
    public List<Hit> getHit() {
        // The same on-demand list pattern. An empty result page gives an empty list, not null.
        if (hit == null) {
            hit = new ArrayList<Hit>();
        }
        return this.hit;
    }

    /**
     * Gets the value of the totalObjectHits property.
     * 
     */
    public int getTotalObjectHits() {
        return totalObjectHits;
    }

    /**
     * Sets the value of the totalObjectHits property.
     * 
     */
    public void setTotalObjectHits(int value) {
        this.totalObjectHits = value;
    }

    /**
     * Gets the value of the totalVersionHits property.
     * 
     */
    public int getTotalVersionHits() {
        return totalVersionHits;
    }

    /**
     * Sets the value of the totalVersionHits property.
     * 
     */
    public void setTotalVersionHits(int value) {
        this.totalVersionHits = value;
    }

    /**
     * Gets the value of the pageSize property.
     * 
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     * 
     */
    public void setPageSize(int value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the pageNumber property.
     * 
     */
    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     * 
     */
    public void setPageNumber(int value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the searchKey property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Sets the value of the searchKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSearchKey(String value) {
        this.searchKey = value;
    }

    /**
     * Gets the value of the sortField property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSortField() {
        return sortField;
    }

    /**
     * Sets the value of the sortField property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSortField(String value) {
        this.sortField = value;
    }

    /**
     * Gets the value of the sortOrder property.
     * 
     * @return possible object is {@link SortOrderType }
     * 
     */
    public SortOrderType getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     * 
     * @param value
     *            allowed object is {@link SortOrderType }
     * 
     */
    public void setSortOrder(SortOrderType value) {
        this.sortOrder = value;
    }

}

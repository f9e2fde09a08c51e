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
 * Java class for SearchRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SearchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnField" type="{http://xml.qualara.com/search}Field" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}InitialSearch" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}PageRequest" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="sortField" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sortOrder" type="{http://xml.qualara.com/search}SortOrderType" default="ascending" />
 *       &lt;attribute name="pageSize" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="hitHighlightPrefix" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="hitHighlightSuffix" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="language" type="{http://www.w3.org/2001/XMLSchema}language" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchRequest", namespace = "http://xml.qualara.com/search", propOrder = { "returnField",
        "initialSearch", "pageRequest" })
public class SearchRequest {

    // Stays null until first read; the getter creates the list on demand. The order of propOrder
    // fixes the order of the XML elements: returnField, then initialSearch, then pageRequest.
    protected List<String> returnField;
    @XmlElement(name = "InitialSearch", namespace = "http://xml.qualara.com/search")
    protected InitialSearch initialSearch;
    @XmlElement(name = "PageRequest", namespace = "http://xml.qualara.com/search")
    protected PageRequest pageRequest;
    @XmlAttribute
    protected String sortField;
    @XmlAttribute
    protected SortOrderType sortOrder;
    // A boxed Integer, so leaving out the attribute gives null and not 0. Callers have to choose a
    // default page size themselves.
    @XmlAttribute
    protected Integer pageSize;
    @XmlAttribute
    protected String hitHighlightPrefix;
    @XmlAttribute
    protected String hitHighlightSuffix;
    // CollapsedStringAdapter trims the value and squeezes runs of whitespace on read, so "en  US "
    // arrives as "en US".
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;

    /**
     * Gets the value of the returnField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the returnField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getReturnField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getReturnField() {
        // Lazy creation means the getter never returns null, and the same list object is returned
        // on every call after that. The first call on a freshly unmarshalled object with no
        // returnField elements gives an empty list.
        if (returnField == null) {
            returnField = new ArrayList<String>();
        }
        return this.returnField;
    }

    /**
     * Gets the value of the initialSearch property.
     * 
     * @return possible object is {@link InitialSearch }
     * 
     */
    public InitialSearch getInitialSearch() {
        return initialSearch;
    }

    /**
     * Sets the value of the initialSearch property.
     * 
     * @param value
     *            allowed object is {@link InitialSearch }
     * 
     */
    public void setInitialSearch(InitialSearch value) {
        this.initialSearch = value;
    }

    /**
     * Gets the value of the pageRequest property.
     * 
     * @return possible object is {@link PageRequest }
     * 
     */
    public PageRequest getPageRequest() {
        return pageRequest;
    }

    /**
     * Sets the value of the pageRequest property.
     * 
     * @param value
     *            allowed object is {@link PageRequest }
     * 
     */
    public void setPageRequest(PageRequest value) {
        this.pageRequest = value;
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
        // Supplies the schema default "ascending" when the attribute is absent. The field itself
        // stays null, so a null passed to setSortOrder also reads back as ASCENDING.
        if (sortOrder == null) {
            return SortOrderType.ASCENDING;
        } else {
            return sortOrder;
        }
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

    /**
     * Gets the value of the pageSize property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setPageSize(Integer value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the hitHighlightPrefix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHitHighlightPrefix() {
        return hitHighlightPrefix;
    }

    /**
     * Sets the value of the hitHighlightPrefix property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHitHighlightPrefix(String value) {
        this.hitHighlightPrefix = value;
    }

    /**
     * Gets the value of the hitHighlightSuffix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHitHighlightSuffix() {
        return hitHighlightSuffix;
    }

    /**
     * Sets the value of the hitHighlightSuffix property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHitHighlightSuffix(String value) {
        this.hitHighlightSuffix = value;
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

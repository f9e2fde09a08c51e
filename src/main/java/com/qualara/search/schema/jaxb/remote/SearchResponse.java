package com.qualara.search.schema.jaxb.remote;

import com.qualara.search.schema.jaxb.SearchResults;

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
 *         &lt;element ref="{http://xml.qualara.com/search}SearchResults" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "searchResults" })
@XmlRootElement(name = "searchResponse")
public class SearchResponse {

    // This is the only wrapper whose payload is optional, so a null here is valid and marshals as
    // an empty searchResponse; callers must null-check the result.
    @XmlElement(name = "SearchResults", namespace = "http://xml.qualara.com/search")
    protected SearchResults searchResults;

    /**
     * Gets the value of the searchResults property.
     *
     * @return possible object is {@link SearchResults }
     */
    public SearchResults getSearchResults() {
        return searchResults;
    }

    /**
     * Sets the value of the searchResults property.
     *
     * @param value allowed object is {@link SearchResults }
     */
    public void setSearchResults(SearchResults value) {
        this.searchResults = value;
    }

}

package com.qualara.search.schema.jaxb.remote;

import com.qualara.search.schema.jaxb.SearchRequest;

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
 *         &lt;element ref="{http://xml.qualara.com/search}SearchRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "searchRequest" })
@XmlRootElement(name = "search")
public class Search {

    // The capitalised name and search namespace must match the request payload; the outer search
    // element itself sits in the remote namespace.
    @XmlElement(name = "SearchRequest", namespace = "http://xml.qualara.com/search", required = true)
    protected SearchRequest searchRequest;

    /**
     * Gets the value of the searchRequest property.
     *
     * @return possible object is {@link SearchRequest }
     */
    public SearchRequest getSearchRequest() {
        return searchRequest;
    }

    /**
     * Sets the value of the searchRequest property.
     *
     * @param value allowed object is {@link SearchRequest }
     */
    public void setSearchRequest(SearchRequest value) {
        this.searchRequest = value;
    }

}

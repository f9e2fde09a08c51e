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
 *         &lt;element ref="{http://xml.qualara.com/search}dateRangeResponse"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dateRangeResponse" })
@XmlRootElement(name = "dateRangeResponse")
public class DateRangeResponse {

    // Fully qualified type because the class name clashes with this wrapper. The inner element
    // keeps the search namespace, and the outer root element takes the remote namespace.
    @XmlElement(namespace = "http://xml.qualara.com/search", required = true)
    protected com.qualara.search.schema.jaxb.DateRangeResponse dateRangeResponse;

    /**
     * Gets the value of the dateRangeResponse property.
     *
     * @return possible object is {@link com.qualara.search.schema.jaxb.DateRangeResponse }
     */
    public com.qualara.search.schema.jaxb.DateRangeResponse getDateRangeResponse() {
        return dateRangeResponse;
    }

    /**
     * Sets the value of the dateRangeResponse property.
     *
     * @param value allowed object is {@link com.qualara.search.schema.jaxb.DateRangeResponse }
     */
    public void setDateRangeResponse(com.qualara.search.schema.jaxb.DateRangeResponse value) {
        this.dateRangeResponse = value;
    }

}

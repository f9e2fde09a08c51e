package com.qualara.search.schema.jaxb.remote;

import com.qualara.search.schema.jaxb.DateRangeRequest;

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
 *         &lt;element ref="{http://xml.qualara.com/search}dateRangeRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dateRangeRequest" })
@XmlRootElement(name = "dateRange")
public class DateRange {

    // The namespace is given explicitly because this wrapper's package defaults to the remote
    // namespace, while the payload element belongs to the search namespace.
    @XmlElement(namespace = "http://xml.qualara.com/search", required = true)
    protected DateRangeRequest dateRangeRequest;

    /**
     * Gets the value of the dateRangeRequest property.
     *
     * @return possible object is {@link DateRangeRequest }
     */
    public DateRangeRequest getDateRangeRequest() {
        return dateRangeRequest;
    }

    /**
     * Sets the value of the dateRangeRequest property.
     *
     * @param value allowed object is {@link DateRangeRequest }
     */
    public void setDateRangeRequest(DateRangeRequest value) {
        this.dateRangeRequest = value;
    }

}

package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/search}fieldFilter" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fieldFilter"
})
@XmlRootElement(name = "filter")
public class Filter {

    // The schema requires at least one fieldFilter, but an empty list still marshals, producing an
    // empty filter element.
    @XmlElement(required = true)
    protected List<FieldFilter> fieldFilter;

    /**
     * Filters returned hits, only allowing those whose fields match the conditions.
     * Gets the value of the fieldFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fieldFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFieldFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FieldFilter }
     * 
     * 
     */
    public List<FieldFilter> getFieldFilter() {
        // The list is created lazily so it is never null; it is the stored list, and changes made
        // through it change this filter.
        if (fieldFilter == null) {
            fieldFilter = new ArrayList<FieldFilter>();
        }
        return this.fieldFilter;
    }

}

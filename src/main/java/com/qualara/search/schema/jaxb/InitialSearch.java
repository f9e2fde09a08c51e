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
 * The primary search request.
 * 
 * <p>Java class for InitialSearch complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="InitialSearch">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="parsableQueryString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="structured" type="{http://xml.qualara.com/search}structured" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}filter" minOccurs="0"/>
 *         &lt;element name="componentType" type="{http://xml.qualara.com/search}componentType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="mimetypeFilter" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://xml.qualara.com/search}ExpirationControl" minOccurs="0"/>
 *         &lt;element name="returnField" type="{http://xml.qualara.com/search}componentType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="language" type="{http://www.w3.org/2001/XMLSchema}language" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InitialSearch", namespace = "http://xml.qualara.com/search", propOrder = {
    "parsableQueryString",
    "structured",
    "filter",
    "componentType",
    "mimetypeFilter",
    "expirationControl",
    "returnField"
})
public class InitialSearch {

    // Both the query string and the structured query are optional; this class does not require
    // either of them.
    protected String parsableQueryString;
    protected Structured structured;
    protected Filter filter;
    // componentType, mimetypeFilter and returnField are repeated plain elements with no wrapper;
    // their getters create the lists on demand, and empty lists emit nothing.
    protected List<String> componentType;
    protected List<String> mimetypeFilter;
    // The element name is capitalised, ExpirationControl, to match the global element that the
    // schema references.
    @XmlElement(name = "ExpirationControl")
    protected ExpirationControl expirationControl;
    protected List<String> returnField;
    // CollapsedStringAdapter trims the language value and collapses runs of whitespace on
    // unmarshalling, so a value such as " en  US " is read as "en US".
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String language;

    /**
     * Gets the value of the parsableQueryString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParsableQueryString() {
        return parsableQueryString;
    }

    /**
     * Sets the value of the parsableQueryString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParsableQueryString(String value) {
        this.parsableQueryString = value;
    }

    /**
     * Gets the value of the structured property.
     * 
     * @return
     *     possible object is
     *     {@link Structured }
     *     
     */
    public Structured getStructured() {
        return structured;
    }

    /**
     * Sets the value of the structured property.
     * 
     * @param value
     *     allowed object is
     *     {@link Structured }
     *     
     */
    public void setStructured(Structured value) {
        this.structured = value;
    }

    /**
     * Gets the value of the filter property.
     * 
     * @return
     *     possible object is
     *     {@link Filter }
     *     
     */
    public Filter getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *     allowed object is
     *     {@link Filter }
     *     
     */
    public void setFilter(Filter value) {
        this.filter = value;
    }

    /**
     * Gets the value of the componentType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getComponentType() {
        // The list is created on first access and never null here, so callers can add to it
        // directly.
        if (componentType == null) {
            componentType = new ArrayList<String>();
        }
        return this.componentType;
    }

    /**
     * Gets the value of the mimetypeFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mimetypeFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMimetypeFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMimetypeFilter() {
        // The list is created on first access and never null here, so callers can add to it
        // directly.
        if (mimetypeFilter == null) {
            mimetypeFilter = new ArrayList<String>();
        }
        return this.mimetypeFilter;
    }

    /**
     * Gets the value of the expirationControl property.
     * 
     * @return
     *     possible object is
     *     {@link ExpirationControl }
     *     
     */
    public ExpirationControl getExpirationControl() {
        return expirationControl;
    }

    /**
     * Sets the value of the expirationControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExpirationControl }
     *     
     */
    public void setExpirationControl(ExpirationControl value) {
        this.expirationControl = value;
    }

    /**
     * Gets the value of the returnField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getReturnField() {
        // The list is created on first access and never null here, so callers can add to it
        // directly.
        if (returnField == null) {
            returnField = new ArrayList<String>();
        }
        return this.returnField;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguage(String value) {
        this.language = value;
    }

}

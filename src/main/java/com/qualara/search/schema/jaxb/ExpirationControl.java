package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Controls whether the objects returned in the response set should consider for inclusion objects whose expiration date lies outside the specified range.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="starting" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="ending" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="includeNullExpired" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="includeIfOwner" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="includeIfExpiredAction" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ExpirationControl")
public class ExpirationControl {

    /**
     * Both bounds are optional; a null bound leaves that side of the expiration range
     * unrestricted.
     */
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar starting;
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar ending;
    @XmlAttribute
    protected Boolean includeNullExpired;
    @XmlAttribute
    protected Boolean includeIfOwner;
    @XmlAttribute
    protected Boolean includeIfExpiredAction;

    /**
     * Gets the value of the starting property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStarting() {
        return starting;
    }

    /**
     * Sets the value of the starting property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStarting(XMLGregorianCalendar value) {
        this.starting = value;
    }

    /**
     * Gets the value of the ending property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEnding() {
        return ending;
    }

    /**
     * Sets the value of the ending property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEnding(XMLGregorianCalendar value) {
        this.ending = value;
    }

    /**
     * Gets the value of the includeNullExpired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isIncludeNullExpired() {
        // An absent includeNullExpired reads as true, so objects with no expiration date are kept
        // unless the request turns this off.
        if (includeNullExpired == null) {
            return true;
        } else {
            return includeNullExpired;
        }
    }

    /**
     * Sets the value of the includeNullExpired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeNullExpired(Boolean value) {
        this.includeNullExpired = value;
    }

    /**
     * Gets the value of the includeIfOwner property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isIncludeIfOwner() {
        // An absent includeIfOwner reads as false, unlike the other two flags, which default to
        // true.
        if (includeIfOwner == null) {
            return false;
        } else {
            return includeIfOwner;
        }
    }

    /**
     * Sets the value of the includeIfOwner property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeIfOwner(Boolean value) {
        this.includeIfOwner = value;
    }

    /**
     * Gets the value of the includeIfExpiredAction property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isIncludeIfExpiredAction() {
        // An absent includeIfExpiredAction reads as true; as with the other flags, the stored
        // field stays null, so marshalling omits the attribute.
        if (includeIfExpiredAction == null) {
            return true;
        } else {
            return includeIfExpiredAction;
        }
    }

    /**
     * Sets the value of the includeIfExpiredAction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeIfExpiredAction(Boolean value) {
        this.includeIfExpiredAction = value;
    }

}

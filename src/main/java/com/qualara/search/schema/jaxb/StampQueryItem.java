package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for StampQueryItem complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StampQueryItem">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/search}BaseQueryItem">
 *       &lt;sequence>
 *         &lt;element name="lValue" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="rValue" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StampQueryItem", namespace = "http://xml.qualara.com/search", propOrder = { "lValue", "rValue" })
public class StampQueryItem extends BaseQueryItem {

    // dateTime is kept as XMLGregorianCalendar, so the time zone and precision of the value are
    // kept as they arrived.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lValue;
    // Optional, and null when absent. For a range comparison this is the second end, paired with
    // lValue.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar rValue;

    /**
     * Gets the value of the lValue property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLValue() {
        return lValue;
    }

    /**
     * Sets the value of the lValue property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLValue(XMLGregorianCalendar value) {
        this.lValue = value;
    }

    /**
     * Gets the value of the rValue property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getRValue() {
        return rValue;
    }

    /**
     * Sets the value of the rValue property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setRValue(XMLGregorianCalendar value) {
        this.rValue = value;
    }

}

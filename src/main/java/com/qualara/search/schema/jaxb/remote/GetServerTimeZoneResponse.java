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
 *         &lt;element ref="{}serverTimeZone"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serverTimeZone" })
@XmlRootElement(name = "getServerTimeZoneResponse")
public class GetServerTimeZoneResponse {

    // No namespace is given, so under this package's qualified form the element lands in the
    // remote namespace, even though the schema shows an empty namespace. Required is advisory
    // only; null is not rejected.
    @XmlElement(required = true)
    protected String serverTimeZone;

    /**
     * Gets the value of the serverTimeZone property.
     *
     * @return possible object is {@link String }
     */
    public String getServerTimeZone() {
        return serverTimeZone;
    }

    /**
     * Sets the value of the serverTimeZone property.
     *
     * @param value allowed object is {@link String }
     */
    public void setServerTimeZone(String value) {
        this.serverTimeZone = value;
    }

}

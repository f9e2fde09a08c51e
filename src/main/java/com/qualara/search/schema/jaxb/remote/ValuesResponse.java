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
 *         &lt;element ref="{http://xml.qualara.com/search}ValuesResponse"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "valuesResponse" })
@XmlRootElement(name = "valuesResponse")
public class ValuesResponse {

    // Fully qualified because the inner type shares this class's simple name. The element name and
    // namespace must match exactly for the payload to bind.
    @XmlElement(name = "ValuesResponse", namespace = "http://xml.qualara.com/search", required = true)
    protected com.qualara.search.schema.jaxb.ValuesResponse valuesResponse;

    /**
     * Gets the value of the valuesResponse property.
     *
     * @return possible object is {@link com.qualara.search.schema.jaxb.ValuesResponse }
     */
    public com.qualara.search.schema.jaxb.ValuesResponse getValuesResponse() {
        return valuesResponse;
    }

    /**
     * Sets the value of the valuesResponse property.
     *
     * @param value allowed object is {@link com.qualara.search.schema.jaxb.ValuesResponse }
     */
    public void setValuesResponse(com.qualara.search.schema.jaxb.ValuesResponse value) {
        this.valuesResponse = value;
    }

}

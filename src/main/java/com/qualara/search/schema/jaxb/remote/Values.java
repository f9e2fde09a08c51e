package com.qualara.search.schema.jaxb.remote;

import com.qualara.search.schema.jaxb.ValuesRequest;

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
 *         &lt;element ref="{http://xml.qualara.com/search}ValuesRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "valuesRequest" })
@XmlRootElement(name = "values")
public class Values {

    // The capitalised element name and search namespace must match the payload exactly, or the
    // request unmarshals with a null field.
    @XmlElement(name = "ValuesRequest", namespace = "http://xml.qualara.com/search", required = true)
    protected ValuesRequest valuesRequest;

    /**
     * Gets the value of the valuesRequest property.
     *
     * @return possible object is {@link ValuesRequest }
     */
    public ValuesRequest getValuesRequest() {
        return valuesRequest;
    }

    /**
     * Sets the value of the valuesRequest property.
     *
     * @param value allowed object is {@link ValuesRequest }
     */
    public void setValuesRequest(ValuesRequest value) {
        this.valuesRequest = value;
    }

}

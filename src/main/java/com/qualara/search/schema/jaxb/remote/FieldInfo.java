package com.qualara.search.schema.jaxb.remote;

import com.qualara.search.schema.jaxb.FieldInfoRequest;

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
 *         &lt;element ref="{http://xml.qualara.com/search}FieldInfoRequest"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fieldInfoRequest" })
@XmlRootElement(name = "fieldInfo")
public class FieldInfo {

    // The explicit name keeps the capital F used in the schema; without it, the field name would
    // map to a lowercase element and the payload would fail to bind.
    @XmlElement(name = "FieldInfoRequest", namespace = "http://xml.qualara.com/search", required = true)
    protected FieldInfoRequest fieldInfoRequest;

    /**
     * Gets the value of the fieldInfoRequest property.
     *
     * @return possible object is {@link FieldInfoRequest }
     */
    public FieldInfoRequest getFieldInfoRequest() {
        return fieldInfoRequest;
    }

    /**
     * Sets the value of the fieldInfoRequest property.
     *
     * @param value allowed object is {@link FieldInfoRequest }
     */
    public void setFieldInfoRequest(FieldInfoRequest value) {
        this.fieldInfoRequest = value;
    }

}

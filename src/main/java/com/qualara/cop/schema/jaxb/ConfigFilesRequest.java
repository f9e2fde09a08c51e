package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * request for config files of a managed server
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute ref="{http://xml.qualara.com/cop}id use="required""/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}serviceType use="required""/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "configFilesRequest")
public class ConfigFilesRequest {

    /**
     * Both attributes are required by the schema, yet null values are written out simply by
     * leaving the attribute off.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected String id;

    /**
     * Plain text, not checked against any list of service types here.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected String serviceType;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        id = value;
    }

    /**
     * Gets the value of the serviceType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Sets the value of the serviceType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceType(String value) {
        serviceType = value;
    }
}

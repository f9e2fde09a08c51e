package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configFileBase complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="configFileBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/cop}copElement">
 *       &lt;sequence>
 *         &lt;element name="Content" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}fileName use="required""/>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}timestamp use="required""/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configFileBase", namespace = "http://xml.qualara.com/cop", propOrder = { "content" })
@XmlSeeAlso({ ConfigFile.class })
public abstract class ConfigFileBase extends CopElement {

    // Serialized as base64 text under the capitalised name Content, which the schema fixes;
    // renaming the field leaves the element name unchanged.
    @XmlElement(name = "Content", required = true)
    protected byte[] content;

    // Required, but null still marshals, only without the attribute.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected String fileName;

    // Kept as plain text; nothing here parses or checks its format.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected String timestamp;

    /**
     * Gets the value of the content property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setContent(byte[] value) {
        // The array is stored as passed, not copied, so later writes to the caller's array show in
        // this object.
        this.content = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileName(String value) {
        fileName = value;
    }

    /**
     * Gets the value of the timestamp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTimestamp(String value) {
        timestamp = value;
    }
}

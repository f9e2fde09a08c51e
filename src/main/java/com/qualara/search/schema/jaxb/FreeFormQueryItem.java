package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for FreeFormQueryItem complex type: a query written as free text, passed to the
 * search engine as it stands.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FreeFormQueryItem">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FreeFormQueryItem", namespace = "http://xml.qualara.com/search", propOrder = { "value" })
public class FreeFormQueryItem {

    // The query text is the element's content, kept exactly as read.
    @XmlValue
    protected String value;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue() {
        // With FIELD access JAXB reads and writes the field directly, so these accessors are
        // bypassed when XML is bound. This returns null if no content was set.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue(String value) {
        // Stores the text unchanged, with no trimming or checking. Unmarshalling also skips this
        // setter, because JAXB sets the field directly.
        this.value = value;
    }

}

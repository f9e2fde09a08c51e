package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="fah" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="fieldName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="simpleFilter" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="minmax" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value", "fah" })
@XmlRootElement(name = "ValuesResponse")
public class ValuesResponse {

    // Holds the repeated value elements; no annotation is needed, since field access maps it to a
    // value element under this package's namespace. It stays null until getValue is first called
    // or the unmarshaller fills it, so read it through the getter.
    protected List<String> value;
    // Optional element that is omitted on output while null. Its order after the value elements is
    // fixed by propOrder, so renaming either field means updating propOrder too.
    protected String fah;
    // Marked required in the schema, but JAXB does not reject a null here on marshal or unmarshal
    // unless schema validation is switched on, so callers must set it themselves.
    @XmlAttribute(required = true)
    protected String fieldName;
    // Optional attribute that is left out of the XML when null.
    @XmlAttribute
    protected String simpleFilter;
    // Boxed Boolean, so null (attribute absent) stays distinct from false.
    @XmlAttribute
    protected Boolean minmax;

    /**
     * Gets the value of the value property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the value property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     * getValue().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getValue() {
        // Lazy creation means an object with no value elements returns an empty list rather than
        // null, and later additions go straight into the marshalled content.
        if (value == null) {
            value = new ArrayList<String>();
        }
        return this.value;
    }

    /**
     * Gets the value of the fah property.
     *
     * @return possible object is {@link String }
     */
    public String getFah() {
        return fah;
    }

    /**
     * Sets the value of the fah property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFah(String value) {
        this.fah = value;
    }

    /**
     * Gets the value of the fieldName property.
     *
     * @return possible object is {@link String }
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the simpleFilter property.
     *
     * @return possible object is {@link String }
     */
    public String getSimpleFilter() {
        return simpleFilter;
    }

    /**
     * Sets the value of the simpleFilter property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSimpleFilter(String value) {
        this.simpleFilter = value;
    }

    /**
     * Gets the value of the minmax property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isMinmax() {
        return minmax;
    }

    /**
     * Sets the value of the minmax property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setMinmax(Boolean value) {
        this.minmax = value;
    }

}

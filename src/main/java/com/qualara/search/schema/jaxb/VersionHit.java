package com.qualara.search.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for VersionHit complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VersionHit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://xml.qualara.com/search}versionHitField" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="uri" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lastModifiedTimeStamp" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VersionHit", namespace = "http://xml.qualara.com/search", propOrder = { "versionHitField" })
public class VersionHit {

    // Filled from the versionHitField element, which refers to the shared search namespace. It
    // stays null until the getter or the unmarshaller creates it, so read it through
    // getVersionHitField.
    protected List<HitField> versionHitField;
    // Required by the schema, but nothing here checks for null; a missing uri is caught only if
    // schema validation is enabled.
    @XmlAttribute(required = true)
    protected String uri;
    // Written as xsd:dateTime. Whatever timezone the calendar carries is written out as is, and a
    // calendar with no timezone produces a value without an offset.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModifiedTimeStamp;

    /**
     * Gets the value of the versionHitField property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the versionHitField property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     * getVersionHitField().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link HitField }
     */
    public List<HitField> getVersionHitField() {
        // Lazy creation lets a hit with no fields report an empty list instead of null, and
        // callers add fields through the returned live list.
        if (versionHitField == null) {
            versionHitField = new ArrayList<HitField>();
        }
        return this.versionHitField;
    }

    /**
     * Gets the value of the uri property.
     *
     * @return possible object is {@link String }
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUri(String value) {
        this.uri = value;
    }

    /**
     * Gets the value of the lastModifiedTimeStamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLastModifiedTimeStamp() {
        return lastModifiedTimeStamp;
    }

    /**
     * Sets the value of the lastModifiedTimeStamp property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setLastModifiedTimeStamp(XMLGregorianCalendar value) {
        this.lastModifiedTimeStamp = value;
    }

}

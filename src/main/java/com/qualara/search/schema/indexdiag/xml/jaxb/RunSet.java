package com.qualara.search.schema.indexdiag.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for RunSet global element.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "indexPerformance" })
@XmlRootElement(name = "runSet")
public class RunSet {

    // The list is null until getIndexPerformance is first called or the document is unmarshalled.
    protected List<IndexPerformance> indexPerformance;
    // The dateTime schema type makes the stamp serialise as an xs:dateTime lexical value.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar stamp;
    @XmlAttribute
    protected String note;
    // A javax.xml.datatype Duration, written in xs:duration form such as PT1.5S.
    @XmlAttribute(required = true)
    protected Duration duration;
    @XmlAttribute
    protected String host;
    @XmlAttribute
    protected String database;
    // The XML attribute name is capitalised as "SampleModulo", unlike the field; renaming either
    // breaks matching with existing documents.
    @XmlAttribute(name = "SampleModulo")
    protected Integer sampleModulo;
    // A Boolean wrapper, so an absent attribute reads as null rather than false.
    @XmlAttribute
    protected Boolean clear;

    /**
     * Gets the value of the indexPerformance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the indexPerformance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIndexPerformance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndexPerformance }
     * 
     * 
     */
    public List<IndexPerformance> getIndexPerformance() {
        // Lazy creation makes the result never null, and the returned list is the live one.
        if (indexPerformance == null) {
            indexPerformance = new ArrayList<IndexPerformance>();
        }
        return this.indexPerformance;
    }

    /**
     * Gets the value of the stamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStamp() {
        return stamp;
    }

    /**
     * Sets the value of the stamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStamp(XMLGregorianCalendar value) {
        this.stamp = value;
    }

    /**
     * Gets the value of the note property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNote() {
        return note;
    }

    /**
     * Sets the value of the note property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link Duration }
     *     
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Duration }
     *     
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHost(String value) {
        this.host = value;
    }

    /**
     * Gets the value of the database property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabase() {
        return database;
    }

    /**
     * Sets the value of the database property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabase(String value) {
        this.database = value;
    }

    /**
     * Gets the value of the sampleModulo property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSampleModulo() {
        return sampleModulo;
    }

    /**
     * Sets the value of the sampleModulo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSampleModulo(Integer value) {
        this.sampleModulo = value;
    }

    /**
     * Gets the value of the clear property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isClear() {
        // This returns null when the attribute is absent; unboxing it directly throws a
        // NullPointerException.
        return clear;
    }

    /**
     * Sets the value of the clear property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setClear(Boolean value) {
        this.clear = value;
    }

}

package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BaseQueryItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BaseQueryItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="field" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="matchBy" type="{http://xml.qualara.com/search}matchByType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseQueryItem", namespace = "http://xml.qualara.com/search")
@XmlSeeAlso({
    // The subclasses are listed here so that a JAXB context built from this class also knows them
    // and can marshal and unmarshal instances of them through a BaseQueryItem reference.
    NumericQueryItem.class,
    StampQueryItem.class,
    QueryItem.class
})
public class BaseQueryItem {

    // Field access is used, so the attribute is read and written on this field directly and the
    // accessors are bypassed during unmarshalling.
    @XmlAttribute
    protected String field;
    @XmlAttribute
    protected MatchByType matchBy;

    /**
     * Gets the value of the field property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setField(String value) {
        this.field = value;
    }

    /**
     * Gets the value of the matchBy property.
     * 
     * @return
     *     possible object is
     *     {@link MatchByType }
     *     
     */
    public MatchByType getMatchBy() {
        // An absent matchBy attribute reads as ALL_TERMS, but the field stays null, so marshalling
        // an untouched item writes no matchBy attribute at all.
        if (matchBy == null) {
            return MatchByType.ALL_TERMS;
        } else {
            return matchBy;
        }
    }

    /**
     * Sets the value of the matchBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link MatchByType }
     *     
     */
    public void setMatchBy(MatchByType value) {
        this.matchBy = value;
    }

}

package com.qualara.cop.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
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
 *     &lt;extension base="{http://xml.qualara.com/cop}propertyBase">
 *       &lt;sequence>
 *                 &lt;element ref="{http://xml.qualara.com/cop}propertyValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "propertyValue" })
@XmlRootElement(name = "propertyValueArray")
public class PropertyValueArray extends PropertyBase {

    // Nests PropertyValue items under one named, typed property; null until first read.
    protected List<PropertyValue> propertyValue;

    /**
     * Gets the live list of the propertyValue property.
     * 
     * @return list of {@link PropertyValue }
     * 
     */
    public List<PropertyValue> getPropertyValue() {
        // Created on demand, so an unread array writes no child elements.
        if (propertyValue == null) {
            propertyValue = new ArrayList<PropertyValue>();
        }
        return propertyValue;
    }
}

package com.qualara.cop.schema.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for serverClusterBase complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="serverClusterBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.qualara.com/cop}copElement">
 *       &lt;sequence>
 *                 &lt;element name="serviceIdentifiers" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="algorithm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://xml.qualara.com/cop}name"/>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverClusterBase", namespace = "http://xml.qualara.com/cop", propOrder = { "serviceIdentifiers",
    "algorithm" })
@XmlSeeAlso({ ServerClusterObj.class, ServerCluster.class })
public abstract class ServerClusterBase extends CopElement {

    // Null until first read; when empty, no serviceIdentifiers elements are written.
    protected List<String> serviceIdentifiers;

    // Marked required in the schema but not in the annotation here, so a null algorithm is
    // silently left out.
    protected String algorithm;

    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String name;

    /**
     * Gets the value of the serviceIdentifiers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the serviceIdentifiers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServiceIdentifiers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getServiceIdentifiers() {
        // Lazy creation so only a list that was asked for is allocated.
        if (serviceIdentifiers == null) {
            serviceIdentifiers = new ArrayList<String>();
        }
        return serviceIdentifiers;
    }

    /**
     * Gets the value of the algorithm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * Sets the value of the algorithm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAlgorithm(String value) {
        algorithm = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        name = value;
    }
}

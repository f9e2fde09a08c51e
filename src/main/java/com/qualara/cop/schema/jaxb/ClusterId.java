/*
 * JAXB binding of the clusterId root element, whose identifier travels as an attribute rather than
 * as element text.
 */
package com.qualara.cop.schema.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a server cluster of the coordinator of processes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "clusterId")
public class ClusterId {

    /**
     * With FIELD access JAXB reads and writes this field directly; it is a required attribute
     * qualified by the COP namespace.
     */
    @XmlAttribute(namespace = "http://xml.qualara.com/cop", required = true)
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}

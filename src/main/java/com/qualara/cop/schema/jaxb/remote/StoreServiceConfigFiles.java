/*
 * Request body that submits a set of configuration files, grouped in one array element, for
 * storage.
 */
package com.qualara.cop.schema.jaxb.remote;

import com.qualara.cop.schema.jaxb.ConfigFileArray;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The anonymous type name makes JAXB treat this as an inline type of the root element, not a named
 * schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "configFileArray" })
@XmlRootElement(name = "storeServiceConfigFiles")
public class StoreServiceConfigFiles {

    // Required single child; any number of files travel inside this one container element, not as
    // repeated fields.
    @XmlElement(namespace = "http://xml.qualara.com/cop", required = true)
    protected ConfigFileArray configFileArray;

    public ConfigFileArray getConfigFileArray() {
        return configFileArray;
    }

    public void setConfigFileArray(ConfigFileArray value) {
        this.configFileArray = value;
    }

}

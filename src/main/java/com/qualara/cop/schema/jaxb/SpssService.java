package com.qualara.cop.schema.jaxb;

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
 *         &lt;element ref="{http://xml.qualara.com/cop}managedServer" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="host" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="contextRoot" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="username" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="password" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="providerId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ssl" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "managedServer"
})
@XmlRootElement(name = "spssService")
public class SpssService {

    // No annotation here, so field access binds it as a child element; the schema marks it
    // minOccurs="0", so null is allowed and simply omits the element.
    protected ManagedServer managedServer;
    // All attributes use the cop namespace, so unqualified attributes in the XML are ignored
    // during unmarshalling.
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String host;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String port;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String contextRoot;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String username;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String password;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String providerId;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected String ssl;
    @XmlAttribute(namespace = "http://xml.qualara.com/cop")
    protected Boolean enabled;

    /**
     * Gets the value of the managedServer property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedServer }
     *     
     */
    public ManagedServer getManagedServer() {
        return managedServer;
    }

    /**
     * Sets the value of the managedServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedServer }
     *     
     */
    public void setManagedServer(ManagedServer value) {
        this.managedServer = value;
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
        // Each getter in this class falls back to a fixed default when its attribute is absent, so
        // callers never see null even though the field itself stays null and is not written on
        // marshal.
        if (host == null) {
            return "spsscop";
        } else {
            return host;
        }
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
        // Setting null brings back the "spsscop" default on read while omitting the attribute on
        // write.
        this.host = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPort() {
        // The port is kept as a string, so "80" is returned as text; callers that need a number
        // must parse it and handle bad input themselves.
        if (port == null) {
            return "80";
        } else {
            return port;
        }
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPort(String value) {
        this.port = value;
    }

    /**
     * Gets the value of the contextRoot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContextRoot() {
        if (contextRoot == null) {
            // A missing context root reads as "/", so joining host, port and root always gives a
            // path with at least a leading slash.
            return "/";
        } else {
            return contextRoot;
        }
    }

    /**
     * Sets the value of the contextRoot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContextRoot(String value) {
        this.contextRoot = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        if (username == null) {
            return "admin";
        } else {
            return username;
        }
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        // When no password attribute was read, a fixed literal is returned in its place; the field
        // itself stays null.
        if (password == null) {
            return "[8f66da30d451d13132aa05e5207090fc04]";
        } else {
            return password;
        }
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderId() {
        if (providerId == null) {
            // The provider defaults to "Native" only when the attribute is absent; an empty string
            // is returned as it is.
            return "Native";
        } else {
            return providerId;
        }
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the ssl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsl() {
        // ssl is a string rather than a boolean, so values other than "true" or "false" pass
        // through unchecked; the default is the text "false".
        if (ssl == null) {
            return "false";
        } else {
            return ssl;
        }
    }

    /**
     * Sets the value of the ssl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsl(String value) {
        this.ssl = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        // An absent enabled attribute counts as true, so a service is treated as enabled unless
        // the XML says otherwise.
        if (enabled == null) {
            return true;
        } else {
            return enabled;
        }
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(Boolean value) {
        // Passing null does not disable the service; it resets it to the default of enabled.
        this.enabled = value;
    }

}

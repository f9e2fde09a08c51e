/*
 * Holds a service's connection settings as strings (host, port, context root, username, password,
 * provider id and an SSL flag), plus an enabled switch and a ManagedServer link, and maps them to
 * and from XML through Castor. The constructor fills every string setting with a default, so a
 * fresh instance has values without setter calls, while managedServer starts null. enabled is
 * paired with _hasenabled, which records whether setEnabled was called; deleteEnabled clears only
 * that record.
 */
package com.qualara.cop.schema;

/**
 * This schema defines the connection parameters of a service.
 * 
 */
@SuppressWarnings("serial")
public class SpssService implements java.io.Serializable {

    private java.lang.String host;

    /**
     * Kept as text, not a number, so nothing checks its range; the default is "80".
     */
    private java.lang.String port;

    private java.lang.String contextRoot;

    private java.lang.String username;

    private java.lang.String password;

    private java.lang.String providerId;

    /**
     * A string rather than a boolean; the default is "false", and any text is accepted.
     */
    private java.lang.String ssl;

    private boolean enabled;

    /**
     * True only after setEnabled; a new instance has enabled true but this flag false.
     */
    private boolean _hasenabled;

    private ManagedServer managedServer;

    public SpssService() {
        super();
        setHost("spsscop");
        setPort("80");
        setContextRoot("/");
        setUsername("admin");
        setPassword("[8f66da30d451d13132aa05e5207090fc04]");
        setProviderId("Native");
        setSsl("false");
        // Assigned directly instead of through setEnabled, so hasEnabled() still reports false for
        // a new instance.
        this.enabled = true;
    }

    public void deleteEnabled() {
        // Clears only the presence flag; enabled keeps its value, so getEnabled and isEnabled
        // still return it.
        this._hasenabled = false;
    }

    public java.lang.String getContextRoot() {
        return this.contextRoot;
    }

    public boolean getEnabled() {
        // Reads the same field as isEnabled, regardless of the presence flag.
        return this.enabled;
    }

    public java.lang.String getHost() {
        return this.host;
    }

    /**
     * Null unless setManagedServer has been called; the constructor sets no default.
     */
    public ManagedServer getManagedServer() {
        return this.managedServer;
    }

    public java.lang.String getPassword() {
        return this.password;
    }

    public java.lang.String getPort() {
        return this.port;
    }

    public java.lang.String getProviderId() {
        return this.providerId;
    }

    public java.lang.String getSsl() {
        return this.ssl;
    }

    public java.lang.String getUsername() {
        return this.username;
    }

    public boolean hasEnabled() {
        return this._hasenabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isValid() {
        try {
            // A ValidationException is turned into false, and its message is lost.
            validate();
        } catch (final org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setContextRoot(final java.lang.String contextRoot) {
        this.contextRoot = contextRoot;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        // Marks the value as explicitly set, so hasEnabled turns true even when false is passed.
        this._hasenabled = true;
    }

    public void setHost(final java.lang.String host) {
        this.host = host;
    }

    public void setManagedServer(final ManagedServer managedServer) {
        this.managedServer = managedServer;
    }

    public void setPassword(final java.lang.String password) {
        this.password = password;
    }

    public void setPort(final java.lang.String port) {
        // Stored without parsing, so "abc" is accepted here.
        this.port = port;
    }

    public void setProviderId(final java.lang.String providerId) {
        this.providerId = providerId;
    }

    public void setSsl(final java.lang.String ssl) {
        this.ssl = ssl;
    }

    public void setUsername(final java.lang.String username) {
        this.username = username;
    }

    public static com.qualara.cop.schema.SpssService unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // The cast holds because SpssService.class is the type Castor is asked to build from the
        // reader.
        return (com.qualara.cop.schema.SpssService) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.cop.schema.SpssService.class, reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Castor's Validator throws ValidationException on the first constraint this object
        // breaks; isValid relies on that.
        validator.validate(this);
    }
}

/*
 * Repeats com.qualara.security.schema.ProviderInfo field for field: the same four strings, the
 * same two constructors and the same getters and setters, in a second package.
 */
package com.qualara.security.schema.jaxb;

/**
 * A security provider of the repository server (JAXB binding): its id, key, display name and
 * the domain its user names belong to.
 */
public class ProviderInfo {

    private String providerID;
    private String providerKey;
    private String providerName;
    private String providerDomain;

    /**
     * Creates an empty instance with every field null, to be filled later through the setters.
     */
    public ProviderInfo() {
    }

    /**
     * Keeps the arguments exactly as passed; nothing is validated or trimmed, and nulls are
     * allowed.
     */
    public ProviderInfo(String providerID, String providerKey, String providerName, String providerDomain) {
        this.providerID = providerID;
        this.providerKey = providerKey;
        this.providerName = providerName;
        this.providerDomain = providerDomain;
    }

    /**
     * The accessors only read or replace one field each and have no side effects.
     */
    public String getProviderID() { return providerID; }
    public void setProviderID(String providerID) { this.providerID = providerID; }
    public String getProviderKey() { return providerKey; }
    public void setProviderKey(String providerKey) { this.providerKey = providerKey; }
    public String getProviderName() { return providerName; }
    public void setProviderName(String providerName) { this.providerName = providerName; }
    public String getProviderDomain() { return providerDomain; }
    public void setProviderDomain(String providerDomain) { this.providerDomain = providerDomain; }
}

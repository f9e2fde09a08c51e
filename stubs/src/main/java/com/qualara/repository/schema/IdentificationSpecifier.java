/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

/** Which resource (and version) a request is about, and the key for encrypted content. */
public class IdentificationSpecifier
{
    private Identifier identifier;
    private Version version;
    private EncryptionKey encryptionKey;

    public Identifier getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(Identifier identifier)
    {
        this.identifier = identifier;
    }

    public Version getVersion()
    {
        return version;
    }

    public void setVersion(Version version)
    {
        this.version = version;
    }

    public EncryptionKey getEncryptionKey()
    {
        return encryptionKey;
    }

    public void setEncryptionKey(EncryptionKey encryptionKey)
    {
        this.encryptionKey = encryptionKey;
    }

    @Override
    public String toString()
    {
        return "IdentificationSpecifier[" + identifier + "]";
    }
}

/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

/** The public key (Base64, X.509) with which the server encrypts the secrets it hands out. */
public class EncryptionKey
{
    private String key;

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }
}

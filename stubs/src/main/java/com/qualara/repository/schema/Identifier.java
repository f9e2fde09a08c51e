/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

/** What names a resource: its path or its id. */
public abstract class Identifier
{
    private String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return value;
    }
}

/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

/** A resource of the repository: its id and path. */
public class Resource
{
    private ResourceID resourceID;
    private ResourcePath resourcePath;

    public ResourceID getResourceID()
    {
        return resourceID;
    }

    public void setResourceID(ResourceID resourceID)
    {
        this.resourceID = resourceID;
    }

    public ResourcePath getResourcePath()
    {
        return resourcePath;
    }

    public void setResourcePath(ResourcePath resourcePath)
    {
        this.resourcePath = resourcePath;
    }
}

/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

import com.qualara.repository.schema.types.HierarchyType;

/** A resource named by its path, e.g. "/pev/sales.dpd". */
public class ResourcePath extends Identifier
{
    private HierarchyType hierarchyType;

    public HierarchyType getHierarchyType()
    {
        return hierarchyType;
    }

    public void setHierarchyType(HierarchyType hierarchyType)
    {
        this.hierarchyType = hierarchyType;
    }
}

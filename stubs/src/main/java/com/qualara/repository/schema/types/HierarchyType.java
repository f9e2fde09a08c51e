/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema.types;

/** The hierarchy a resource path is read in. */
public enum HierarchyType
{
    FOLDER,
    TOPIC
}

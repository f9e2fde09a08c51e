/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema.types;

/** How a file's content is delivered: as a MIME attachment or inline. */
public enum DeliveryType
{
    MIME,
    INLINE
}

/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

/** Points at the message attachment ("href" = its content id) that carries a file's content. */
public class Attachment
{
    private String href;

    public String getHref()
    {
        return href;
    }

    public void setHref(String href)
    {
        this.href = href;
    }
}

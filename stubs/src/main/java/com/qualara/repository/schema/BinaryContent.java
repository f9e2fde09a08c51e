/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

import java.util.ArrayList;
import java.util.List;

/** The content of a file resource, delivered as message attachments. */
public class BinaryContent
{
    private final List<Attachment> attachments = new ArrayList<Attachment>();

    public Attachment getAttachment(int index)
    {
        return attachments.get(index);
    }

    public void addAttachment(Attachment attachment)
    {
        attachments.add(attachment);
    }
}

/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

/** A file resource: its MIME type and content. */
public class File extends Resource
{
    private MimeType mimeType;
    private BinaryContent binaryContent;

    public MimeType getMimeType()
    {
        return mimeType;
    }

    public void setMimeType(MimeType mimeType)
    {
        this.mimeType = mimeType;
    }

    public BinaryContent getBinaryContent()
    {
        return binaryContent;
    }

    public void setBinaryContent(BinaryContent binaryContent)
    {
        this.binaryContent = binaryContent;
    }
}

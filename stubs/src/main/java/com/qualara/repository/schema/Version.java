/*
 * Stand-in for the content repository server's web-service schema (the server is a host that this
 * build does not have; see com.qualara.repository.ws.axis.ContentRepositoryStandIn).
 */
package com.qualara.repository.schema;

import java.util.ArrayList;
import java.util.List;

/** The version of a resource asked for: by labels or by marker. */
public class Version
{
    private final List<String> labels = new ArrayList<String>();
    private String marker;

    public void addLabel(String label)
    {
        labels.add(label);
    }

    public String[] getLabel()
    {
        return labels.toArray(new String[labels.size()]);
    }

    public String getMarker()
    {
        return marker;
    }

    public void setMarker(String marker)
    {
        this.marker = marker;
    }
}

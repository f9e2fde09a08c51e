package com.qualara.java_client.core.documents.output;

import java.nio.ByteBuffer;

/** A chart specification (ViZml) received in parts, with the id of the chart data it uses. */
public interface IViZmlContainer {

    public void setVDPId(long vdpId);

    public int size();

    /**
     * The setter overload; size() with no argument reads the value.
     */
    public void size(int size);

    public boolean appendContent(ByteBuffer content);

    public boolean isComplete();

    public long getViZmlId();

    public long getVDPId();

    public ByteBuffer getViZml();

    public void completeViZml();

    public void addViZmlListener(IViZmlListener listener);
}

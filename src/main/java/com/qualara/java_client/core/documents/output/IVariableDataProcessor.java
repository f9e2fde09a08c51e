package com.qualara.java_client.core.documents.output;

import java.nio.ByteBuffer;

/** The data of a chart (a variable data processor), received in compressed parts. */
public interface IVariableDataProcessor {

    public long getVDPId();

    public int getLength();

    /**
     * ProcedureAggregator sets the length to the file size before appending the whole file as one
     * chunk.
     */
    public void setLength(int length);

    public boolean appendCompressedData(ByteBuffer buffer);

    public boolean isComplete();

    public ByteBuffer getData();

    public void completeVDP();

    public void addVDPListener(IVDPListener listener);
}

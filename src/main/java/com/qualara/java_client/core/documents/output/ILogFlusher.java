package com.qualara.java_client.core.documents.output;

/** Takes log text collected while reading output and adds it to the output as a log item. */
public interface ILogFlusher {

    /**
     * ProcedureAggregator passes its flusher to each viewer XML handler it parses with.
     */
    public void flushLog(String logText);

    /** Title, width and visibility that the next log item is created with. */
    public void setLogTitle(String title);

    public void setLogItemWidth(int width);

    public void setLogVisible(boolean visible);

    public boolean getLogVisible();
}

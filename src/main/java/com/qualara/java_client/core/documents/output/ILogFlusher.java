package com.qualara.java_client.core.documents.output;

/** Takes log text collected while reading output and adds it to the output as a log item. */
public interface ILogFlusher {

    public void flushLog(String logText);
}

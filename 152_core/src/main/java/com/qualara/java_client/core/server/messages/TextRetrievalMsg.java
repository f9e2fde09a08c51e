/*
 * Holds the server's reply to a text request: a map from line numbers to line text, and a flag
 * telling the caller to stop asking about the file. writeContent sends the flag as an int, then
 * the entry count, then each number and text pair. readContent clears the map and rebuilds it from
 * that same sequence.
 */
package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.HashMap;
import java.util.Map;

public class TextRetrievalMsg extends BaseDataMsg
{
    /**
     * The results of the message if the server has responded. It is a map of line numbers
     * to the line contents (as a String).
     */
    private HashMap<Integer, String> mResults = new HashMap<Integer, String>();

    public HashMap<Integer, String> getResults()
    {
        return mResults;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so a later initialize or readContent
     * clears and refills that same map.
     */
    public void setResults(HashMap<Integer, String> results)
    {
        this.mResults = results;
    }

    /**
     * True if there is no reason to attempt any further parsing on this file.
     */
    boolean mStopAsking;

    public boolean stopAsking()
    {
        return mStopAsking;
    }

    public void setStopAsking(boolean value)
    {
        mStopAsking = value;
    }

    public TextRetrievalMsg()
    {
        super();
        initialize();
    }

    public void initialize()
    {
        mStopAsking = false;
        mResults.clear();
    }

    public short getVerb()
    {
        return (short) 1001;
    }

    public int version()
    {
        return 1;
    };

    public String signature()
    {
        return "SpssMessages::TextRetrievalMsg";
    }

    public void writeContent(OutputDataStream stream) throws Exception
    {
        stream.startBlock();
        stream.process(version());
        super.writeContent(stream);
        // The flag goes out as 1 or 0, and the reader treats any non-zero value as true.
        stream.process(mStopAsking ? 1 : 0);
        stream.process(mResults.size());
        // HashMap order is not fixed, but the reader puts each pair back into a map, so the order
        // does not matter. If a line number repeats on read, the last text read for it is the one
        // kept.
        for (Map.Entry<Integer,String> e : mResults.entrySet())
        {
            stream.process(e.getKey().intValue());
            stream.process(e.getValue());
        }
        stream.endBlock();
    }

    public void readContent(InputDataStream stream) throws Exception
    {
        stream.retrieveLong(); // flags
        int version = stream.retrieveInt();
        assert version == version();
        super.readContent(stream);
        mResults.clear();
        mStopAsking = stream.retrieveInt() != 0;
        int c = stream.retrieveInt();
        for (int i = 0; i < c; i++)
        {
            int lineNumber = stream.retrieveInt();
            String contents = stream.retrieveString();
            mResults.put(lineNumber, contents);
        }
    }
}

/*
 * Turns a ProgressMessage into JSON text for the web socket. Every encoded message carries
 * progressmessagetype and executionid, followed by the fields that belong to its message type.
 * Results become an array of two-element arrays taken from the first two entries of each row, and
 * an UNDEFINED type is refused with an EncodeException.
 */
package com.qualara.ae.websocket.messaging.encodedecode;

import com.qualara.ae.websocket.endpoints.RemoteAnalyticApiMessageTransport;
import com.qualara.ae.websocket.messaging.messages.remoteanalyticapi.ProgressMessage;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.websocket.EncodeException;
import javax.websocket.Encoder;
import javax.websocket.EndpointConfig;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Encoder which serializes a ProgressMessage into a JSON string.
 */
public class ProgressMessageEncoder implements Encoder.Text<ProgressMessage>
{
    private static Logger log = LogManager.getLogger(RemoteAnalyticApiMessageTransport.class);

    @Override
    public void destroy()
    {
    }

    @Override
    public void init(EndpointConfig config)
    {
    }

    @Override
    public String encode(ProgressMessage message) throws EncodeException
    {
        // The results array is built before the switch for every message type, but only
        // INTERMEDIATE and SUCCESS write it out.
        JsonArray resultsArray = null;

        if (message.getResults() != null)
        {
            JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();
            // Each row must hold at least two entries and becomes a two-element JSON array of
            // entries 0 and 1; for example, rows {a,b,c} and {d,e} give [[a,b],[d,e]], and the
            // extra c is dropped.
            for (int i = 0; i < message.getResults().length; i++)
            {
                JsonArrayBuilder pairBuilder = Json.createArrayBuilder();
                pairBuilder.add(message.getResults()[i][0]);
                pairBuilder.add(message.getResults()[i][1]);
                arrayBuilder.add(pairBuilder.build());
            }

            resultsArray = arrayBuilder.build();
        }

        JsonObjectBuilder jsonObjectBuilder = Json.createObjectBuilder().add("progressmessagetype", message.getProgressMessagetype()).add("executionid", message.getExecutionId());

        switch (message.getMessageType())
        {
        case INTERMEDIATE:
            // For INTERMEDIATE and SUCCESS, a null results array is written as a JSON null.
            if (resultsArray == null)
                jsonObjectBuilder.addNull("results");
            else
                jsonObjectBuilder.add("results", resultsArray);
            break;

        case SUCCESS:
            if (resultsArray == null)
                jsonObjectBuilder.addNull("results");
            else
                jsonObjectBuilder.add("results", resultsArray);
            break;

        case ERROR:
            // ERROR and EXTENDED share applicationcode and message, but only ERROR adds
            // explanation.
            jsonObjectBuilder.add("applicationcode", message.getApplicationCode()).add("message", message.getMessage()).add("explanation", message.getExplanation());
            break;

        case MESSAGE:
            jsonObjectBuilder.add("message", message.getMessage());
            break;

        case PROGRESS:
            jsonObjectBuilder.add("executionprogress", message.getExecutionProgress());
            break;

        case EXTENDED:
            jsonObjectBuilder.add("applicationcode", message.getApplicationCode()).add("message", message.getMessage());
            break;

        case JOBINFO:
            // JOBINFO adds only the start and end times and the job URL to the two common fields.
            jsonObjectBuilder.add("starttime", message.getStartTime()).add("endtime", message.getEndTime()).add("joburl", message.getJobUrl());
            break;

        case UNDEFINED:
            // The partly built object is passed as the exception's object, so the error holds the
            // type and execution id already added.
            throw new EncodeException(jsonObjectBuilder, "Undefined ProgressMessageType encountered");
        }

        JsonObject jsonObject = jsonObjectBuilder.build();

        if (log.isEnabled(Level.DEBUG))
            log.debug("ProgressMessageEncoder.encode: JSON = " + jsonObject.toString());

        return jsonObject.toString();
    }
}

/*
 * Decodes WebSocket text frames into a MonitorMessage holding the string under "executionid" of a
 * JSON object. willDecode only pre-screens the text; the actual parsing happens in decode. init
 * and destroy keep no state.
 */
package com.qualara.ae.websocket.messaging.encodedecode;

import com.qualara.ae.websocket.messaging.messages.remoteanalyticapi.MonitorMessage;

import java.io.StringReader;

import javax.json.Json;
import javax.json.JsonException;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.websocket.DecodeException;
import javax.websocket.Decoder;
import javax.websocket.EndpointConfig;

/**
 * Decoder which reads a MonitorMessage from the JSON text {"executionid": "..."}.
 */
public class MonitorMessageDecoder implements Decoder.Text<MonitorMessage>
{
    @Override
    public void destroy()
    {
    }

    @Override
    public void init(EndpointConfig config)
    {
    }

    @Override
    public MonitorMessage decode(String s) throws DecodeException
    {
        // try-with-resources closes the reader on every path.
        try (JsonReader reader = Json.createReader(new StringReader(s)))
        {
            JsonObject o = reader.readObject();
            return new MonitorMessage(o.getString("executionid"));
        }
        catch (JsonException | NullPointerException | ClassCastException e)
        {
            throw new DecodeException(s, "Not a monitor message", e);
        }
    }

    @Override
    public boolean willDecode(String s)
    {
        // A cheap substring test: any text containing "executionid", even outside a key, passes,
        // so decode can still fail.
        return s != null && s.contains("executionid");
    }
}

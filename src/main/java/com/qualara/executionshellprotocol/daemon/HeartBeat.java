/*
 * Liveness check between a client and the daemon. The request is only the class name and the
 * response is a single byte. send writes a copy holding the callback, while createFromConnection
 * builds a copy bound to the connection. reply then either writes the byte to that connection or
 * hands the response to the callback.
 */
package com.qualara.executionshellprotocol.daemon;

import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class HeartBeat implements Message<HeartBeat.HeartBeatResponse>
{
    /**
     * The connection that replies are written to; non-null only on copies made by
     * createFromConnection.
     */
    private Connection<DataInput, DataOutput> responseOut;
    private Function1Unit<HeartBeatResponse> callback;

    public HeartBeat()
    {
    }

    /**
     * Used only by send, so the outgoing copy has a callback and no connection.
     */
    private HeartBeat(Function1Unit<HeartBeatResponse> callback)
    {
        this.callback = callback;
    }

    private HeartBeat(Connection<DataInput, DataOutput> responseOut)
    {
        this.responseOut = responseOut;
    }

    @Override
    public Message<HeartBeatResponse> createFromConnection(Connection<DataInput, DataOutput> con)
    {
        HeartBeat m = new HeartBeat(con);
        m.read(con.input());
        m.responseOut = con;
        return m;
    }

    @Override
    public void readResponse(DataInput in)
    {
        try
        {
            // No tag is read first; HeartBeatResponse.read consumes the single byte itself.
            HeartBeatResponse resp = new HeartBeatResponse();
            resp.read(in);
            this.reply(resp);
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void write(DataOutput out)
    {
        try
        {
            out.writeUTF(this.getClass().getName());
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void read(DataInput in){}

    @Override
    public void send(MessageIO io, Function1Unit<HeartBeatResponse> callback)
    {
        io.write(new HeartBeat(callback));
    }

    @Override
    public void reply(HeartBeatResponse response)
    {
        // Receiving side: write the byte back. Sending side: deliver the response locally. With
        // neither set, the response is dropped.
        if (responseOut != null) 
        {
            response.write(responseOut.output());
            responseOut.drain();
        }
        else
        {
            if (callback != null)
            {
                callback.apply(response);
            }
        }
    }

    public static class HeartBeatResponse implements Response
    {
        @Override
        public void write(DataOutput format)
        {
            try
            {
                // 0 is written, but read discards the value, so any byte is accepted as a
                // heartbeat reply.
                format.writeByte(0);
            }
            catch (IOException e)
            {
                throw new RuntimeIOException(e);
            }
        }

        @Override
        public void read(DataInput format)
        {
            try
            {
                format.readByte();
            }
            catch (IOException e)
            {
                throw new RuntimeIOException(e);
            }
        }
    }
}

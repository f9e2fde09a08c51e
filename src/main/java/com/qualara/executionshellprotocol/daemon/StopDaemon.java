/*
 * Asks the daemon to stop and receives whether it did. The request is only the class name. The
 * answer is an int: the receiving copy's reply writes the StopResponse ordinal, and the sending
 * copy's readResponse maps 0 to STOPPED and anything else to FAILED.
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

public class StopDaemon implements Message<StopDaemon.StopResponse>
{
    /**
     * Non-null only on the copy built by createFromConnection; reply writes to it.
     */
    private Connection<DataInput, DataOutput> con;
    private Function1Unit<StopDaemon.StopResponse> callback;

    public StopDaemon() 
    {
    }

    private StopDaemon(Function1Unit<StopResponse> callback) 
    {
        this.callback = callback;
    }

    private StopDaemon(Connection<DataInput, DataOutput> con)
    {
        this.con = con;
    }

    @Override
    public Message<StopResponse> createFromConnection(Connection<DataInput, DataOutput> con) 
    {
        StopDaemon m = new StopDaemon(con);
        m.read(con.input());
        return m;        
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
    public void read(DataInput in) {}

    @Override
    public void readResponse(DataInput in) 
    {
        try 
        {
            int status = in.readInt();
            // STOPPED has ordinal 0, so this mapping matches what reply writes; the callback is
            // applied directly rather than through reply.
            callback.apply( status == 0 ? StopResponse.STOPPED : StopResponse.FAILED);
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void send(MessageIO io, Function1Unit<StopResponse> callback) 
    {
        io.write(new StopDaemon(callback));
        
    }

    @Override
    public void reply(StopResponse response) 
    {
        if (con != null) 
        {
            try 
            {
                // The ordinal is the wire value: STOPPED is 0 and FAILED is 1.
                con.output().writeInt(response.ordinal());
                con.drain();
            }
            catch (IOException e) 
            {
                throw new RuntimeIOException(e);
            }
        }
        else
        {
            if (callback != null)
            {
                callback.apply(response);
            }
        }
    }

    /**
     * write and read are empty because only the ordinal is ever sent.
     */
    public enum StopResponse implements Response
    {
        STOPPED, FAILED;

        @Override
        public void write(DataOutput format) {}

        @Override
        public void read(DataInput format) {}
    }
}

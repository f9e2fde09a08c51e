/*
 * Asks the daemon for a health check and returns either success or a list of named failure
 * reasons. The request body is only the class name. send writes a copy that carries the callback,
 * createFromConnection builds a receiving copy bound to the connection, and reply either writes to
 * that connection or invokes the callback. The response starts with an int code. DiagOK writes 0
 * and nothing more, and DiagFail writes -1 followed by a count and that many name/reason string
 * pairs.
 */
package com.qualara.executionshellprotocol.daemon;

import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Diagnose implements Message<Diagnose.DiagnoseResponse>
{
    private Function1Unit<DiagnoseResponse> callback;
    /**
     * Non-null only on the receiving copy; reply then writes the response to it.
     */
    private Connection<DataInput, DataOutput> con;

    public Diagnose()
    {
    }

    private Diagnose(Function1Unit<DiagnoseResponse> callback) 
    {
        this.callback = callback;
    }

    /**
     * Used only by createFromConnection, so the receiving copy has con set and callback null.
     */
    private Diagnose(Connection<DataInput, DataOutput> con)
    {
        this.con = con;
    }

    @Override
    public Message<DiagnoseResponse> createFromConnection(Connection<DataInput, DataOutput> con) 
    {
        Diagnose m = new Diagnose(con);
        m.read(con.input());
        return m;
    }
 
    @Override
    public void write(DataOutput out) 
    {
        try 
        {
            // Only the class name is written, which is why read consumes nothing.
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
            // Code 0 gives DiagOK; any other value, including the -1 that DiagFail writes, gives
            // DiagFail.
            int code = in.readInt();
            DiagnoseResponse resp = null;
            switch (code)
            {
                case 0:
                    resp = new DiagOK();
                    break;
                default:
                    resp =  new DiagFail();
                    break;
         
            }
            resp.read(in);
            // The callback is applied directly rather than through reply; on the sending copy con
            // is null, so reply would reach the same callback.
            callback.apply(resp);
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void send(MessageIO io, Function1Unit<DiagnoseResponse> callback) 
    {
        io.write(new Diagnose(callback));
    }

    @Override
    public void reply(DiagnoseResponse response) 
    {
        if (con != null)
        {
            response.write(con.output());
            con.drain();
        }
        else
        {
            if (callback != null)
            {
                callback.apply(response);
            }
        }
    }

    public static interface DiagnoseResponse extends Response, FormatReader<DataInput>, FormatWriter<DataOutput>{};

    public static class DiagOK implements DiagnoseResponse
    {
        @Override
        public void read(DataInput format) {}

        @Override
        public void write(DataOutput format) 
        {
            try
            {
                format.writeInt(0);
            }
            catch (IOException e) 
            {
                throw new RuntimeIOException(e);
            }
        }
    }

    public static class DiagFail implements DiagnoseResponse
    {
        /**
         * Starts empty and read appends to it, so reading into a DiagFail that already holds
         * messages keeps the old ones.
         */
        private List<DiagMessage>  diagMessages = new ArrayList<>();

        public DiagFail()
        {
        }

        public DiagFail(Collection<DiagMessage> diagMessages)
        {
            // Copies the element references, so later additions to the caller's collection do not
            // change this response.
            this.diagMessages.addAll(diagMessages);
        }

        public DiagFail(DiagMessage... messages)
        {
            for (DiagMessage diagMessage : messages)
            {
                this.diagMessages.add(diagMessage);
            }
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public Collection<DiagMessage> getMessages()
        {
            return diagMessages;
        }

        @Override
        public void read(DataInput format) 
        {
            try
            {
                // This count follows the -1 code. For example, a count of 2 is followed by two
                // name/reason pairs, each string read with readUTF.
                int num = format.readInt();
                for (int i =0; i < num; i++)
                {
                    String name   = format.readUTF();
                    String reason = format.readUTF();
                    diagMessages.add(new DiagMessage(name, reason));
                }
            }
            catch (IOException e) 
            {
                throw new RuntimeIOException(e);
            }
        }

        @Override
        public void write(DataOutput format) 
        {
            try
            {
                // -1 marks a failure; readResponse treats any nonzero code this way and consumes
                // it before calling read.
                format.writeInt(-1);
                format.writeInt(diagMessages.size());
                for (DiagMessage m : diagMessages)
                {
                    format.writeUTF(m.getName());
                    format.writeUTF(m.getReason());
                }
                
            }
            catch (IOException e) 
            {
                throw new RuntimeIOException(e);
            }
        }

        /**
         * A name/reason pair that is fixed at construction. Both strings are sent with writeUTF,
         * which throws on null, so neither may be null when the response is written.
         */
        public static class DiagMessage
        {
            private String name; 
            private String reason;

            public DiagMessage(String name, String reason)
            {
                this.name = name;
                this.reason = reason;
            }

            public String getName()
            {
                return name;
            }

            public String getReason()
            {
                return reason;
            }
        }
    }

}

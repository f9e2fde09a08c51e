/*
 * Requests a worker for a user and execution id, optionally privileged, and carries the answer
 * back. The same class serves both ends of the exchange. send writes a copy that holds the
 * caller's callback. createFromConnection builds a receiving copy that reads the request fields
 * and keeps the connection. reply then either writes the response to that connection or, on the
 * sending copy, passes it to the callback. Each response starts with a tag byte: 0 means an
 * available worker follows with its id and connection details, and any other value means none is
 * available.
 */
package com.qualara.executionshellprotocol.daemon;

import com.qualara.ae.security.User;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;

import java.io.DataInput;
import java.io.DataOutput;

public class AcquireWorker implements Message<AcquireWorker.AcquireResponse>
{
    /**
     * Set only on copies built by createFromConnection; when it is non-null, reply writes to this
     * connection instead of calling the callback.
     */
    private Connection<DataInput, DataOutput> con;
    /**
     * Holds "?" until a constructor or read supplies a real execution id.
     */
    private String executionId = "?";
    private User user;
    private boolean privileged;
    
    /**
     * Set only on the copy created by send; reply hands the response to it when no connection is
     * present.
     */
    private Function1Unit<AcquireResponse> callback;

    public AcquireWorker() {}

    public AcquireWorker(User user, String executionId) 
    {
        this.user = user;
        this.executionId = executionId;
    }

    public AcquireWorker(User user, String executionId, boolean privileged)
    {
        this.user = user;
        this.executionId = executionId;
        this.privileged = privileged;
    }

    /**
     * Copies the request fields but not con, so the copy that send writes out always routes its
     * reply to the callback.
     */
    private AcquireWorker(AcquireWorker other, Function1Unit<AcquireResponse> callback)
    {
        this.executionId = other.executionId;
        this.user = other.user;
        this.privileged = other.privileged;
        this.callback = callback;
    }

    @Override
    public Message<AcquireResponse> createFromConnection(Connection<DataInput, DataOutput> con) 
    {
        // read starts at the user fields, so the stream must already be past the class name that
        // write puts first.
        AcquireWorker m = new AcquireWorker();
        m.read(con.input());
        m.con = con;
        return m;
    }

    public User getUser()
    {
        return user;
    }

    public String getExecutionId()
    {
        return executionId;
    }

    public boolean isPrivileged()
    {
        return privileged;
    }

    @Override
    public void write(DataOutput output) 
    {
        try {
            // The fields after the class name (user, execution id, privileged flag) must stay in
            // the same order as in read.
            output.writeUTF(this.getClass().getName());
            user.write(output);
            output.writeUTF(executionId);
            output.writeBoolean(privileged);
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void readResponse(DataInput input) 
    {
        try 
        {
            // Tag 0 selects AvailableResponse; any other value, such as the 1 that
            // NotAvailableResponse writes, selects NotAvailableResponse.
            Byte type = input.readByte();
            AcquireResponse resp = null;
            switch (type)
            {
            case 0:
                resp = new AvailableResponse();
                break;
            default:
                resp = new NotAvailableResponse();
                break;

        }
        // The tag byte is already consumed here, so each response's read starts at its own
        // payload. reply then reaches the callback, because this sending copy has no connection.
        resp.read(input);
        this.reply(resp);
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void read(DataInput in)
    {
        try
        {
            user = User.extract(in);
            executionId = in.readUTF();
            privileged = in.readBoolean();
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void send(MessageIO io, Function1Unit<AcquireResponse> callback) 
    {
        io.write(new AcquireWorker(this, callback));
        
    }

    @Override
    public void reply(AcquireResponse response) 
    {
        // If neither con nor callback is set, the response is dropped without error.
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

    public interface AcquireResponse extends Response{}

    public static class AvailableResponse implements AcquireResponse
    {
        private String id;
        private WorkerConnection workerConnection;

        /**
         * Package-private; readResponse uses it to get an empty instance that read then fills.
         */
        AvailableResponse()
        {
        }

        public AvailableResponse(String id, WorkerConnection workerConnection)
        {
            this.id = id;
            this.workerConnection = workerConnection;
        }

        public String getId()
        {
            return id;
        }

        public WorkerConnection getWorkerConnection()
        {
            return workerConnection;
        }
        
        @Override
        public void read(DataInput format)
        {
            try
            {
                this.id = format.readUTF();
                // A fresh WorkerConnection is filled from the stream, so its byte layout is
                // whatever WorkerConnection's own read and write define.
                workerConnection = new WorkerConnection();
                workerConnection.read(format);
            }
            catch (Exception e)
            {
                throw new RuntimeIOException(e);
            }
        }

        @Override
        public void write(DataOutput format)
        {
            try 
            {
                // Tag 0 must come first so the reading side picks AvailableResponse; read does not
                // expect it, because readResponse has already consumed it.
                format.writeByte(0);
                format.writeUTF(id);
                workerConnection.write(format);
            }
            catch (Exception e) 
            {
                throw new RuntimeIOException(e);
            }

        }
    }

    public static class NotAvailableResponse implements AcquireResponse
    {
        @Override
        public void read(DataInput format) {}

        @Override
        public void write(DataOutput format) 
        {
            try
            {
                // The reading side maps any nonzero tag to this class; 1 is simply the value
                // written here.
                format.writeByte(1);    
            }
            catch (Exception e) 
            {
                throw new RuntimeIOException(e);
            }
        }
    }
}

/*
 * Releases an acquired worker by id, reporting whether its job succeeded or failed, and receives
 * an acknowledgement. send writes a copy holding the callback. createFromConnection builds a copy
 * bound to the connection, and its reply writes the response's ordinal as an int. On the sending
 * side, reply passes the response to the callback instead. Both the job status and the response
 * travel as enum ordinals.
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

public class ReleaseWorker implements Message<ReleaseWorker.WorkerResponse>
{
    private String workerId;
    /**
     * Stays SUCCEEDED when only the no-arg constructor is used and read has not run.
     */
    private WorkerJobStatus jobStatus = WorkerJobStatus.SUCCEEDED;
    private Connection<DataInput, DataOutput> out;
    private Function1Unit<ReleaseWorker.WorkerResponse> callback;

    public ReleaseWorker(){}

    public ReleaseWorker(String workerId, WorkerJobStatus status)
    {
        this.workerId = workerId;
        this.jobStatus = status;
    }
    
    /**
     * Copies the id and status but not the connection, so the sent copy's reply always goes to the
     * callback.
     */
    private ReleaseWorker(ReleaseWorker other, Function1Unit<ReleaseWorker.WorkerResponse> callback) 
    {
        this.workerId = other.workerId;
        this.jobStatus = other.jobStatus;
        this.callback = callback;
    }

    private ReleaseWorker(Connection<DataInput, DataOutput> out)
    {
        this.out = out;
    }

    public static enum WorkerJobStatus 
    {
        /** The worker job finished successfully. */
        SUCCEEDED, 
        /** The worker job failed. */
        FAILED
    }

    @Override
    public Message<WorkerResponse> createFromConnection(Connection<DataInput, DataOutput> con) 
    {
        ReleaseWorker m = new ReleaseWorker(con);
        m.read(con.input());
        return m;
    }

    public String getWorkerId()
    {
        return workerId;
    }

    public WorkerJobStatus getWorkerJobStatus()
    {
        return jobStatus;
    }

    @Override
    public void write(DataOutput out) 
    {
        try 
        {
            out.writeUTF(this.getClass().getName());
            out.writeUTF(workerId);
            // SUCCEEDED is ordinal 0 and FAILED is ordinal 1, so reordering the enum changes the
            // values on the wire.
            out.writeInt(jobStatus.ordinal());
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
            workerId  = in.readUTF();
            // Only 0 means SUCCEEDED; any other int, for example 1 or 7, is read as FAILED.
            jobStatus = in.readInt() == 0 ? WorkerJobStatus.SUCCEEDED : WorkerJobStatus.FAILED;
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void readResponse(DataInput in) 
    {
        try 
        {
            int status = in.readInt();
             // ACKNOWLEDGED is ordinal 0, the value reply writes for it; any other int becomes
             // FAILED.
             reply(status == 0 ? WorkerResponse.ACKNOWLEDGED : WorkerResponse.FAILED);
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void send(MessageIO io, Function1Unit<WorkerResponse> callback) 
    {
        io.write(new ReleaseWorker(this, callback));
    }

    @Override
    public void reply(WorkerResponse response) 
    {
        if (out != null) 
        {
            try 
            {
                // The response is sent as its ordinal int rather than through its own write, which
                // writes nothing.
                out.output().writeInt(response.ordinal());
                out.drain();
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
     * write and read are empty; the value crosses the wire only as the ordinal handled by reply
     * and readResponse.
     */
    public enum WorkerResponse implements Response
    {
        ACKNOWLEDGED, FAILED;

        @Override
        public void write(DataOutput format) {}

        @Override
        public void read(DataInput format) {}

    }
}

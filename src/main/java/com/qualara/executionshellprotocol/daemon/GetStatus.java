/*
 * Queries the daemon for a snapshot of its worker pool: the idle workers, the active workers and
 * the number of pending requests. The request body is only the class name. send writes a copy
 * holding the callback, createFromConnection builds a receiving copy tied to the connection, and
 * reply either serializes the response onto that connection or passes it to the callback.
 * StatusResponse is written as an idle count and that many WorkerInfo records, then an active
 * count and its records, then the pending count. Each WorkerInfo carries an id, its
 * WorkerConnection, an acquisition count and an optional user preceded by a presence flag.
 */
package com.qualara.executionshellprotocol.daemon;

import com.qualara.ae.security.User;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function1Unit;
import com.qualara.utilities.io.Connection;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.message.Message;
import com.qualara.utilities.message.MessageIO;

import java.io.DataInput;
import java.io.DataOutput;
import java.util.ArrayList;
import java.util.Collection;

public class GetStatus implements Message<GetStatus.StatusResponse> 
{
    /**
     * Set only on the receiving copy; when present, reply serializes onto it.
     */
    private Connection<DataInput, DataOutput> con;
    /**
     * Set only on the copy that send writes out; reply uses it when con is null.
     */
    private Function1Unit<StatusResponse> callback;

    public GetStatus()
    {

    }

    private GetStatus(Function1Unit<StatusResponse> callback) 
    {
        this.callback = callback;
    }

    private GetStatus(Connection<DataInput, DataOutput> con)
    {
        this.con = con;
    }

    @Override
    public Message<StatusResponse> createFromConnection(Connection<DataInput, DataOutput> con)
    {
        GetStatus m = new GetStatus(con);
        m.read(con.input());
        return m;
    }

    @Override
    public void write(DataOutput out)
    {
        try
        {
            // Only the class name is sent, so read has nothing to consume.
            out.writeUTF(this.getClass().getName());
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void read(DataInput in)
    {
    }

    @Override
    public void readResponse(DataInput in)
    {
        try
        {
            // Unlike AcquireWorker and Diagnose, no tag precedes the response, so the whole reply
            // is read as one StatusResponse.
            StatusResponse resp = new StatusResponse();
            resp.read(in);
            // On the sending copy con is null, so reply forwards the parsed response to the
            // callback.
            this.reply(resp);
        }
        catch (Exception e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public void send(MessageIO io, Function1Unit<StatusResponse> callback)
    {
        io.write(new GetStatus(callback));
    }

    @Override
    public void reply(StatusResponse response)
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

    public static class StatusResponse implements Response, FormatWriter<DataOutput>, FormatReader<DataInput>
    {
        /**
         * read replaces both lists wholesale, so a reused instance never mixes old and new
         * entries.
         */
        private Collection<WorkerInfo> idleWorkers = new ArrayList<>();
        private Collection<WorkerInfo> activeWorkers = new ArrayList<>();
        private int numPendingRequests = 0;

        public StatusResponse()
        {
        }

        /**
         * Each iterable is copied element by element into this response's own lists. An empty
         * iterable gives an empty list, but neither argument may be null.
         */
        public StatusResponse( Iterable<? extends WorkerInfo> idleWorkers
                             , Iterable<? extends WorkerInfo> activeWorkers
                             , int numPendingRequests)
        {
            for (WorkerInfo workerInfo : idleWorkers)
            {
                this.idleWorkers.add(workerInfo);
            }
            
            for (WorkerInfo workerInfo : activeWorkers)
            {
                this.activeWorkers.add(workerInfo);
            }
            this.numPendingRequests = numPendingRequests;
        }

        /**
         * Returns the live internal collection, and write sends whatever it holds at that moment.
         */
        public Collection<WorkerInfo> getIdleWorkers()
        {
            return idleWorkers;
        }

        public Collection<WorkerInfo> getActiveWorkers()
        {
            return activeWorkers;
        }

        public int getNumPendingRequests()
        {
            return numPendingRequests;
        }

        public static class WorkerInfo implements FormatWriter<DataOutput>, FormatReader<DataInput>
        {
            protected WorkerConnection workerConnection;
            protected String id;
            /**
             * Volatile, so a change made by one thread is visible to other threads' later reads;
             * id and workerConnection are not volatile.
             */
            protected volatile int acquisitionCount = 0;
            protected volatile User user;

            public WorkerInfo()
            {
            }

            /**
             * This constructor leaves user null, so write sends a false presence flag unless user
             * is set afterwards.
             */
            protected WorkerInfo( String id, WorkerConnection workerConnection, int acquisitionCount)
            {
                this.id = id;
                this.workerConnection = workerConnection;
                this.acquisitionCount = acquisitionCount;
            }

            public String getId()
            {
                return id;
            }

            public User getUser()
            {
                return user;
            }

            public WorkerConnection getWorkerConnection()
            {
                return workerConnection;
            }

            public int getAcquisitionCount()
            {
                return acquisitionCount;
            }

            @Override
            public void read( DataInput format)
            {
                try
                {
                    this.id = format.readUTF();
                    workerConnection = new WorkerConnection();
                    workerConnection.read(format);
                    acquisitionCount = format.readInt();
                    // Read user presence
                    boolean hasUser = format.readBoolean();
                    // User.extract runs only when the flag is true; otherwise user keeps its
                    // current value, which is null on a fresh instance.
                    if ( hasUser)
                        user = User.extract(format);
                }
                catch (Exception e)
                {
                    throw new RuntimeIOException(e);
                }
            }

            @Override
            public void write( DataOutput format)
            {
                try
                {
                    // The order here (id, connection, count, presence flag, optional user) must
                    // match read exactly. id goes through writeUTF, so it must be non-null.
                    format.writeUTF(id);
                    workerConnection.write(format);
                    format.writeInt(acquisitionCount);
                    // Write user presence
                    format.writeBoolean(user != null);
                    if (user != null)
                        user.write( format);
                }
                catch (Exception e)
                {
                    throw new RuntimeIOException(e);
                }
            }

            // Hash code and equals ====================================================
            @Override
            public int hashCode()
            {
                // Mixes the same four fields that equals compares, so equal infos hash alike. For
                // example, with acquisitionCount 2 and every object field null, the result goes
                // 33, 1023, 31713, and ends at 983103.
                final int prime = 31;
                int result = 1;
                result = prime * result + acquisitionCount;
                result = prime * result + ((id == null) ? 0 : id.hashCode());
                result = prime * result + ((user == null) ? 0 : user.hashCode());
                result = prime * result + ((workerConnection == null) ? 0 : workerConnection.hashCode());
                return result;
            }

            @Override
            public boolean equals( Object obj)
            {
                if (this == obj)
                    return true;
                if (obj == null)
                    return false;
                // Requires an exact class match, so a subclass instance never equals a plain
                // WorkerInfo, even when the fields are the same.
                if (getClass() != obj.getClass())
                    return false;
                WorkerInfo other = (WorkerInfo) obj;
                if (acquisitionCount != other.acquisitionCount)
                    return false;
                if (id == null)
                {
                    if (other.id != null)
                        return false;
                }
                else if (!id.equals(other.id))
                    return false;
                if (user == null)
                {
                    if (other.user != null)
                        return false;
                }
                else if (!user.equals(other.user))
                    return false;
                if (workerConnection == null)
                {
                    if (other.workerConnection != null)
                        return false;
                }
                else if (!workerConnection.equals(other.workerConnection))
                    return false;
                return true;
            }

            @Override
            public String toString()
            {
                return "WorkerInfo [workerConnection=" + workerConnection + ", id=" + id + ", acquisitionCount=" + acquisitionCount + ", user=" + user + "]";
            }
        }

        @Override
        public void write( DataOutput format)
        {
            try
            {
                // Each list is preceded by its size so that read can bound its loops; the pending
                // count is written last.
                int idleSize = idleWorkers.size();
                format.writeInt(idleSize);
                for (WorkerInfo w : idleWorkers)
                    w.write(format);
                    
                int activeSize = activeWorkers.size();
                format.writeInt(activeSize);
                for (WorkerInfo w : activeWorkers)
                    w.write(format);
                    
                format.writeInt(numPendingRequests);
            }
            catch (Exception e)
            {
                throw new RuntimeIOException(e);
            }
        }

        @Override
        public void read( DataInput format)
        {
            try
            {
                int idleSize = format.readInt();
                // The list capacity comes from the stream. A negative count makes the ArrayList
                // constructor throw, and the catch turns that into a RuntimeIOException.
                idleWorkers = new ArrayList<>(idleSize); 
                for (int i = 0; i < idleSize; i++)
                {
                    WorkerInfo w = new WorkerInfo();
                    w.read(format);
                    idleWorkers.add(w);
                }
                int activeSize = format.readInt();
                activeWorkers = new ArrayList<>(activeSize);
                for (int i = 0; i < activeSize; i++)
                {
                    WorkerInfo w = new WorkerInfo();
                    w.read( format);
                    activeWorkers.add(w);
                }
                // Read last, matching its position in write.
                numPendingRequests = format.readInt();
            }
            catch (Exception e)
            {
                throw new RuntimeIOException( e);
            }
        }

        @Override
        public String toString()
        {
            return "StatusResponse [idleWorkers=" + idleWorkers + ", activeWorkers=" + activeWorkers + ", numPendingRequests=" + numPendingRequests + "]";
        }
        
    }
}

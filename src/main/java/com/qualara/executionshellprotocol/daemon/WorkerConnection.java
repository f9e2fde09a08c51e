/*
 * Holds a worker's host and port. fromString builds it from text and read from a stream; write
 * puts the host out as UTF and then the port as an int, which read expects in that order. equals
 * and hashCode use both fields, so instances can serve as map keys.
 */
package com.qualara.executionshellprotocol.daemon;

import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.io.RuntimeIOException;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Host and port on which a worker process listens, as announced by the worker ("host:port").
 */
public class WorkerConnection implements FormatWriter<DataOutput>, FormatReader<DataInput>
{
    private String host;
    private int port;

    public WorkerConnection()
    {
    }

    public WorkerConnection(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    /**
     * Parses "host:port"; the port is the part after the last colon.
     */
    public static WorkerConnection fromString(String connection)
    {
        // Splitting at the last colon lets the host contain colons: "::1:4000" gives host "::1"
        // and port 4000. An index of 0 (empty host) or -1 (no colon) is rejected, and a
        // non-numeric port makes parseInt throw NumberFormatException.
        int idx = connection.lastIndexOf(':');
        if (idx <= 0)
        {
            throw new IllegalArgumentException("Not a worker connection: " + connection);
        }
        return new WorkerConnection(connection.substring(0, idx), Integer.parseInt(connection.substring(idx + 1).trim()));
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }

    @Override
    public void read(DataInput format)
    {
        try
        {
            host = format.readUTF();
            port = format.readInt();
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
            // writeUTF throws NullPointerException when host is null, as it is on a default-built
            // instance that has not been read.
            format.writeUTF(host);
            format.writeInt(port);
        }
        catch (IOException e)
        {
            throw new RuntimeIOException(e);
        }
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields as equals; a null host counts as 0, which leaves the port as the
        // hash.
        return 31 * (host == null ? 0 : host.hashCode()) + port;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof WorkerConnection))
        {
            return false;
        }
        WorkerConnection other = (WorkerConnection) obj;
        return port == other.port && (host == null ? other.host == null : host.equals(other.host));
    }

    @Override
    public String toString()
    {
        // Gives back the "host:port" form that fromString parses, with "null" for a missing host.
        return host + ":" + port;
    }
}

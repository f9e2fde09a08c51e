/*
 * A request with no body whose instances take one of three roles, depending on which field is set.
 * The no-argument prototype builds receiving instances in createFromConnection, and those keep the
 * connection. send makes a sending instance that keeps the callback. reply writes the answer to
 * the connection when there is one, and otherwise hands it to the callback. readResponse decodes a
 * DeployedArtifacts on the sending side and passes it to reply.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks a worker which analytic framework artifacts (component bundles) it has deployed; the
 * daemon forwards the request to one of its workers and relays the answer.
 */
public class GetAFDeployedArtifacts implements Message<GetAFDeployedArtifacts.DeployedArtifacts>
{
    /**
     * Set only on instances built by createFromConnection; reply sends the answer back over it.
     */
    private Connection<DataInput, DataOutput> con;
    /**
     * Set only on the instance built by send; it is used when there is no connection.
     */
    private Function1Unit<DeployedArtifacts> callback;

    public GetAFDeployedArtifacts()
    {
    }

    private GetAFDeployedArtifacts(Function1Unit<DeployedArtifacts> callback)
    {
        this.callback = callback;
    }

    private GetAFDeployedArtifacts(Connection<DataInput, DataOutput> con)
    {
        this.con = con;
    }

    @Override
    public Message<DeployedArtifacts> createFromConnection(Connection<DataInput, DataOutput> con)
    {
        // The new instance keeps con for reply; read consumes nothing, because write puts out only
        // the class name.
        GetAFDeployedArtifacts m = new GetAFDeployedArtifacts(con);
        m.read(con.input());
        return m;
    }

    @Override
    public void write(DataOutput out)
    {
        try
        {
            // The class name is the whole request, and read matches this by reading nothing.
            out.writeUTF(this.getClass().getName());
        }
        catch (IOException e)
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
        DeployedArtifacts resp = new DeployedArtifacts();
        resp.read(in);
        // On the sending instance con is null, so the decoded answer goes to the callback.
        this.reply(resp);
    }

    @Override
    public void send(MessageIO io, Function1Unit<DeployedArtifacts> callback)
    {
        // The callback goes into a fresh instance, which leaves this instance's fields unchanged.
        io.write(new GetAFDeployedArtifacts(callback));
    }

    @Override
    public void reply(DeployedArtifacts response)
    {
        // con comes first; when neither con nor callback is set, the response is not passed on.
        if (con != null)
        {
            response.write(con.output());
            con.drain();
        }
        else if (callback != null)
        {
            callback.apply(response);
        }
    }

    /**
     * Names of the deployed artifacts; empty when the worker could not be asked.
     */
    public static class DeployedArtifacts implements Response
    {
        /**
         * Starts empty, so a default-built response answers no names.
         */
        private List<String> artifacts = new ArrayList<String>();

        public DeployedArtifacts()
        {
        }

        public DeployedArtifacts(List<String> artifacts)
        {
            // The copy keeps later changes to the caller's list out of the response.
            this.artifacts = new ArrayList<String>(artifacts);
        }

        public List<String> getArtifacts()
        {
            return Collections.unmodifiableList(artifacts);
        }

        @Override
        public void write(DataOutput format)
        {
            try
            {
                // An int count, then each name through writeUTF, which read undoes in the same
                // order: ["a.jar"] takes 4 bytes of count plus 2 of length and 5 of text.
                format.writeInt(artifacts.size());
                for (String a : artifacts)
                {
                    format.writeUTF(a);
                }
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
                int n = format.readInt();
                // read replaces the list rather than adding to it, and a negative count makes the
                // ArrayList constructor throw.
                artifacts = new ArrayList<String>(n);
                for (int i = 0; i < n; i++)
                {
                    artifacts.add(format.readUTF());
                }
            }
            catch (IOException e)
            {
                throw new RuntimeIOException(e);
            }
        }

        @Override
        public String toString()
        {
            return "DeployedArtifacts " + artifacts;
        }
    }
}

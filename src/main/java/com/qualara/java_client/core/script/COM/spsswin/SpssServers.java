/*
 * Exposes a server list to scripts by passing each call to a wrapped IServers collection. First
 * and Next wrap each IServer they get in a SpssServer, and every failure, runtime errors included,
 * goes to one shared error handler.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.base.IServer;
import com.qualara.java_client.core.script.base.IServers;
import com.qualara.java_client.core.script.base.Servers;

public class SpssServers extends ScriptObject implements ISpssServers
{
    private IServers mSpssSrvrs = null;

    public SpssServers()
    {
        mSpssSrvrs = new Servers();
    }

    /**
     * The collection is stored as given, with no null check; a null here makes each later call
     * throw a NullPointerException, which the catch blocks send to the handler.
     */
    public SpssServers(IServers srvrs)
    {
        mSpssSrvrs = srvrs;
    }

    public void Add(String host) throws COMException
    {
        try
        {
            mSpssSrvrs.add(host);
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericSpsswinError(t);
        }
    }

    public ISpssServer First() throws COMException
    {
        try
        {
            IServer s = mSpssSrvrs.first();
            // A null from the collection is returned as null rather than wrapped, so scripts never
            // get an empty SpssServer.
            return s == null ? null : new SpssServer(s);
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericSpsswinError(t);
            // Reached only if the handler returns without throwing; the caller then gets null,
            // just as for an empty result.
            return null;
        }
    }

    public void Remove(String host) throws COMException
    {
        try
        {
            mSpssSrvrs.remove(host);
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericSpsswinError(t);
        }
    }

    public ISpssServer Next() throws COMException
    {
        try
        {
            IServer s = mSpssSrvrs.next();
            return s == null ? null : new SpssServer(s);
        }
        catch (Throwable t)
        {
            COMExceptionUtil.handleGenericSpsswinError(t);
            return null;
        }
    }
}

/*
 * Maps listen paths to comet message handlers in one HashMap, guarded by synchronizing on the map
 * itself in every get, put and remove. A later put for the same path replaces the earlier handler,
 * and a lookup for an unknown path returns null.
 */
package com.qualara.ae.rest.comet;

import com.qualara.utilities.path.Path;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Comet message handlers registered by listen path.
 */
public class CometListeners implements CometListenersView
{
    
    
    private static Logger log = LogManager.getLogger( CometListeners.class );
    /**
     * Lookups use Path equals/hashCode, so equal paths share one handler slot.
     */
    private Map<Path, CometMessageHandler> listeners = new HashMap<Path, CometMessageHandler>();


    @Override
    public CometMessageHandler getListener( Path path ) 
    {
        CometMessageHandler handler;
        synchronized ( listeners )
        {
        	if (log.isEnabled( Level.DEBUG ))
        	{
        		log.debug( "path=" + path + ", listeners: [" + dumpListeners() + "]");        		
        	}
        	handler = listeners.get(path);
        }
        return handler;
    }
    
    public void setListener( Path path, CometMessageHandler listener ) 
    {
        synchronized ( listeners )
        {
        	listeners.put(path, listener);
        	if (log.isEnabled( Level.DEBUG ))
        	{
        		log.debug( "path=" + path + ", listeners: [" + dumpListeners() + "]" );        		
        	}
        }
    }
    
    public void removeListener( Path path )
    {
    	synchronized ( listeners )
        {
    		// Removing a path that has no listener leaves the map unchanged.
    		listeners.remove(path);
        }
    }

    /**
     * Not synchronized itself; both callers run it while holding the listeners lock. Two entries
     * render as "(a,h1)|(b,h2)", and an empty map gives an empty string.
     */
    private String dumpListeners()
    {
		boolean first = true;
		StringBuilder sb = new StringBuilder();
		Set<Map.Entry<Path, CometMessageHandler>> listenersEntries = listeners.entrySet();
		for (Map.Entry<Path, CometMessageHandler> listenersEntry : listenersEntries) 
		{
			Path path = listenersEntry.getKey();
			CometMessageHandler messageHandler = listenersEntry.getValue();
			
			if ( !first )
		    {
		        sb.append( "|" );
		    }
		
		    first = false;
		
		    sb.append( "(" ).append( path.asString() ).append( "," ).append( messageHandler.toString() ).append( ")" );
		}
		
		return sb.toString();
    }


}

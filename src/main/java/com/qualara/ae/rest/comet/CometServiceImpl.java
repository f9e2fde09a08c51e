/*
 * Looks up the comet handler for one session and path by running CometState.getComet() inside a
 * RequestState scope bound to that session. It then asks the resulting listeners for the path,
 * returning null when none is registered.
 */
package com.qualara.ae.rest.comet;

import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.session.HTTPSession;
import com.qualara.ae.rest.CometService;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.thread.ThreadScope;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A comet service impl that will be used to get the comet handler of a session for a path
 */
public class CometServiceImpl implements CometService
{
    private static Logger log = LogManager.getLogger( CometServiceImpl.class );
    
    public CometMessageHandler getNotificationHandler( final HTTPSession session, final Path path )
    {
        if ( log.isEnabled( Level.DEBUG ) )
        {
            log.debug( "returning CometMessageHandler for httpSession "+session.getSessionId()+", and path "+path );
        }
        
        return RequestState.get().doWith( session, new ThreadScope.Scope<CometMessageHandler>()
        {
            
            @Override
            public CometMessageHandler apply()
            {
                // Runs while the session is bound, so the lookup sees that session's comet state
                // rather than the calling thread's.
                return CometState.getComet().get().getListener( path );
            }
        } );
    }
}

package com.qualara.java_client.core.script;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.messaging.ISessionCloseRPCMessage;
import com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage;
import com.qualara.java_client.core.script.messaging.ISessionInitRPCResponse;
import com.qualara.java_client.core.script.messaging.IStatusRPCMessage;
import com.qualara.java_client.core.script.messaging.SessionInitRPCResponse;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.util.Queue;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * This class encapsulates the functionality of the Session manager
 */
public class SessionMgr implements ISessionMgr  // singleton
{
private Stack<IRPCSession>    mRegisteredSessions = null;
private Queue<Thread>         mSessionInitRequests =  null;


/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#getSessionMgr()
 */
public static ISessionMgr getSessionMgr()
{
	return SessionMgrHolder.SESSION_MANAGER;
}
/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#setSessionMgr(com.qualara.java_client.core.script.ISessionMgr)
 */
public static void setSessionMgr(ISessionMgr inISessionMgr)
{
	SessionMgrHolder.SESSION_MANAGER = inISessionMgr;
}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.ISessionMgr#processSessionInitMessage(com.qualara.java_client.core.script.messaging.ISessionInitRPCMessage)
	 */
public ISessionInitRPCResponse processSessionInitMessage(ISessionInitRPCMessage message)
{
	ISessionInitRPCResponse	response = null;
	ComponentState.trace1 ("Processing session Init request with session Id " + message.getSessionID(), 32768);
	
	ScriptingUtil.JCStartupStatus status = null;
	ResourceBundle sfwResources = CoreResUtil.getBundle (ScriptingResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	
	//  wait until startup is no longer in progress
	while (ScriptingUtil.JCStartupStatus.IN_PROGRESS == (status = ScriptingUtil.getJCStartupStatus()))   // see if we are up yet
	{
		try { Thread.sleep (100); } catch (InterruptedException e) {} // wait a very little bit
	}

	// Any status other than STARTED, once startup is no longer in progress, is reported as a
	// start-up failure and no session is registered.
	if (ScriptingUtil.JCStartupStatus.STARTED == status)  // successfull load
	{
		// This may block inside registerSession until every earlier session has closed.
		registerSession(message);
		ComponentState.trace1 ("Session registered susscessfully with sessionId " + message.getSessionID(), 32768);
				
		int errorCode = ScriptingErrorCodes.ERR_noError.getIntValue();
		String errorMessage = CoreResUtil.getString(sfwResources,ScriptingErrorCodes.ERR_noError.toString());
				
		response = new SessionInitRPCResponse(true, errorCode, errorMessage, "");
	}
	else   // failed to start
	{
		ComponentState.trace1 ("Session registration failed with sessionId " + message.getSessionID(), 32768);
		
		int errorCode = ScriptingErrorCodes.ERR_SFW_JavaClientStartUpFailed.getIntValue();
		String errorMessage = CoreResUtil.getString(sfwResources,ScriptingErrorCodes.ERR_SFW_JavaClientStartUpFailed.toString());
						
		response = new SessionInitRPCResponse(false, errorCode, errorMessage, "");
	}
	
	return response;
}
/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#processSessionCloseMessage(com.qualara.java_client.core.script.messaging.ISessionCloseRPCMessage)
 */
public void processSessionCloseMessage(ISessionCloseRPCMessage message)
{
	ComponentState.trace1 ("Processing session close request with session Id " + message.getSessionID(), 32768);
	
	unInitializeSession(message.getSessionID());
	
	ComponentState.trace1 ("Session closed susscessfully with sessionId " + message.getSessionID(), 32768);
}
/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#processStatusMessage(com.qualara.java_client.core.script.messaging.IStatusRPCMessage)
 */
public void processStatusMessage(IStatusRPCMessage message)
{
	String sessionId = message.getSessionID();
	
	ComponentState.trace1 ("Processing status message with session Id " + sessionId, 32768);
	
    IRPCSession session = getSessionObject(sessionId);

	if( null != session )    // ignore if can't find
	{
		ComponentState.trace1 ("Session found with session Id " + sessionId, 32768);
		
		session.saveStatusMessage(message);
				
		ComponentState.trace1 ("Processed status message susscessfully with sessionId " + sessionId, 32768);
	}
	else
	{
		ComponentState.trace1 ("Session not found with session Id " + sessionId, 32768);
	}
}
/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#isRegisteredSession(java.lang.String)
 */
synchronized public boolean isRegisteredSession (String sessionId)
{
	for (IRPCSession nextSession : mRegisteredSessions)
	{
		if (nextSession.getSessionID().equals(sessionId))
		{
			ComponentState.trace1 ("Is a registered session : session Id " + sessionId, 32768);
			
			return true;
		}
	}
	
	ComponentState.trace1 ("Not a registered session : session Id " + sessionId, 32768);
	
	return false;   // fall through
}
/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#isCurrentSession(java.lang.String)
 */
synchronized public boolean isCurrentSession (String sessionId)
{
	// An empty stack yields no current session, so the method returns false for any id.
	IRPCSession session = null;
	if( !mRegisteredSessions.empty() )
	{
		session = mRegisteredSessions.peek();
	}
	
	if (null != session && session.getSessionID().equals(sessionId))
	{
		return true;
	}
	
	return false;   // fall through
}

/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#notifySessionTimeout(java.lang.String)
 */
synchronized public void notifySessionTimeout (String sessionId)
{
	ComponentState.trace1 ("In notifySessionTimeout request with session Id " + sessionId, 32768);

	// Unknown ids are ignored further down, because teardown returns when no registered session
	// matches.
	assert (sessionId != null);

	unInitializeSessionAndChildrenWithWorkaround (sessionId);

	ComponentState.trace1 ("Leaving notifySessionTimeout request with session Id " + sessionId, 32768);
}

/* (non-Javadoc)
 * @see com.qualara.java_client.core.script.ISessionMgr#getSessionObject(java.lang.String)
 */
synchronized public IRPCSession getSessionObject(String sessionId)
{
	for (IRPCSession nextSession : mRegisteredSessions)
	{
		if (nextSession.getSessionID().equals(sessionId))
		{
			ComponentState.trace1 ("Session found with session Id " + sessionId, 32768);
			
			return nextSession;
		}
	}
		
	ComponentState.trace1 ("Not found session with session Id " + sessionId, 32768);
	
	return null;   // fall through
}
/**
 * finds if there is atleast one existing session
 *
 * @return boolean - true is there is a already a session otherwise false
 */
synchronized private boolean hasRegisteredSessions()
{
	return (!mRegisteredSessions.isEmpty());
}

private synchronized boolean hasWaitingRequests()
{
	return(!mSessionInitRequests.isEmpty());
}
/**
 * queues up session init requests when other sessions are already running
 *
 * @param message - session init message
 */

private synchronized void queueUpSessionInitRequest(ISessionInitRPCMessage message)
{
	// The current thread, not the message, is queued, so requests are served in arrival order. The
	// caller already holds this monitor, so the nested synchronized block below only re-enters it.
	mSessionInitRequests.add(Thread.currentThread());
	Thread  ourThread;
	do
	{			
		try
		{
			synchronized (this) 
			{
				wait();
			}
		} catch (InterruptedException ignore) { }
		
		// Only the thread at the head of the queue may proceed, and only once no session is
		// registered. Any other thread that wakes loops back into wait(). Wakeups arrive as an
		// interrupt from unRegisterSession, and that interrupt is swallowed here.
		ourThread = mSessionInitRequests.peek();   // just look holding the monitor this thread can not change 
		assert (null != ourThread);
	} 
	while (hasRegisteredSessions() || 
		   !ourThread.equals(Thread.currentThread()));    

	// This removes our own entry, which the loop condition has just confirmed is at the head.
	mSessionInitRequests.poll();  // pull it off the queue and go register a session		
}
/**
 * Internal method to keep track of all registered sessions.
 *
 * @param message - session init message
 */
private synchronized void registerSession(ISessionInitRPCMessage message)
{
	// An auto-script session is pushed at once even when other sessions exist, so it becomes the
	// top, current session. Any other type waits behind existing sessions and earlier waiters.
	if ( IRPCSession.SessionType.AUTOSCRIPT != message.getSessionType() &&
		(hasRegisteredSessions() || hasWaitingRequests()))           // never queue up auto-script
	{
		ComponentState.trace1 ("Queueing Up session Id " + message.getSessionID(), 32768);
		
		queueUpSessionInitRequest(message);
	}

	RPCSession session = new RPCSession(message.getSessionID(),message.getSessionType(),message.getRPCClientType(),message.getScriptContextId());
	
	// The top of the stack is the current session. Sessions pushed later are treated as children
	// of earlier ones when a timeout unwinds the stack.
	mRegisteredSessions.push(session);

	LifeCycleMgr.getLifeCycleMgr().createObjectStore(session);
	MethodCallSequencer.getMethodCallSequencer().addSession(session);
	// Auto-script sessions are never given to the heartbeat manager, so they cannot time out
	// through it.
	if( !session.isAutoScript() )
	{
		HeartBeatMgr.getHeartBeatMgr().addSession(session);
	}
	
	ComponentState.trace1 ("Added to current sessions session Id " + message.getSessionID(), 32768);
}
/**
 * Unregister session and wake up the first waiting session init request if no sessions remain
 * @param session - Session object maintained in the session manager for the particular session
 */
private synchronized void unRegisterSession(IRPCSession session)
{
	ComponentState.trace1 ("Unregistering session with Id " + session.getSessionID(), 32768);

	// Stack.remove uses equals, so a session can be removed even when it is not at the top.
	mRegisteredSessions.remove(session);      // remove from session db

	if (!hasRegisteredSessions())
	{
		ComponentState.trace1 ("Size of currentSessions is 0!!!", 32768);
			
		if( hasWaitingRequests() )
		{
			ComponentState.trace1 ("Size of waiting session init requests is " + mSessionInitRequests.size(), 32768);
			Thread sessionInitRequestThread = mSessionInitRequests.peek();
			assert (null != sessionInitRequestThread);

			Thread.State state = sessionInitRequestThread.getState();

			// Only a thread parked in wait() or a timed wait is interrupted. A head thread in any
			// other state gets no wakeup here.
			if (state.equals(Thread.State.WAITING) || state.equals(Thread.State.TIMED_WAITING))
			{
				ComponentState.trace1 ("Interrrupting sessionInitRequestThread " + sessionInitRequestThread.getName(), 32768);
			
				sessionInitRequestThread.interrupt();					
			}
		}
	}
}

/**
 * This method is responsible for removing the session object and all the related wrapper objects based on a given session id.
 *
 * @param sessionId - session identifier for removing a particular session
 */
private synchronized void unInitializeSession(String sessionId)
{
	ComponentState.trace1 ("Un-Initializing session : id = " + sessionId, 32768);
	
    IRPCSession session = getSessionObject(sessionId);

	if (null == session)
		return;
    
	LifeCycleMgr.getLifeCycleMgr().removeObjectStore(session);
	MethodCallSequencer.getMethodCallSequencer().removeSession(session);
	HeartBeatMgr.getHeartBeatMgr().removeSession(session);

	unRegisterSession(session);

	// After a close, the new top session, if there is one, becomes active again in the call
	// sequencer.
	if (hasRegisteredSessions())
	{
		ComponentState.trace1 ("Waking Up topmost session from currentSessions!!!", 32768);
            
		session = mRegisteredSessions.peek();
		assert (null != session);
            
        MethodCallSequencer.getMethodCallSequencer().notifyActiveSessionChange(session);
	}
}
/**
 * This method is responsible for removing the session and it's child session objects and all the related wrapper objects based on a given session id.
 *
 * @param sessionId - session identifier for removing a particular session
 */
private synchronized void unInitializeSessionAndChildrenWithWorkaround(String sessionId)
{
	// sanity
	IRPCSession session = getSessionObject(sessionId);
	if (null == session)
		return;

	MethodCallSequencer mtdMgr = (MethodCallSequencer) MethodCallSequencer.getMethodCallSequencer();
	// This holds the sequencer's lock, so a call cannot mark the session busy between the busy
	// check and the teardown.
	synchronized (mtdMgr)
	{
		// A timed-out session that is still running a call is left in place, and nothing further
		// is done for this timeout.
		if (mtdMgr.isSessionBusy(sessionId))
			return;    // if busy then leave it
	
		/*
		* session string for which the heart beat time_out has happened
		* This removes all children sessions
		*/
		do
		{
			// Sessions are popped from the top down to and including the target, so every session
			// pushed after it is torn down too. The target was found by getSessionObject, so the
			// loop ends before the stack is empty.
			session = mRegisteredSessions.peek();
			assert (null != session);

			LifeCycleMgr.getLifeCycleMgr().removeObjectStore(session);
			MethodCallSequencer.getMethodCallSequencer().removeSession(session);
			HeartBeatMgr.getHeartBeatMgr().removeSession(session);

			unRegisterSession(session);
		}
		while(!session.getSessionID().equals(sessionId));    // keep going until we dump our new session (after sessionPops all children are dumped)
	

		if (hasRegisteredSessions())
		{
			ComponentState.trace1 ("Waking Up topmost session from currentSessions!!!", 32768);
			session = mRegisteredSessions.peek();   
			assert (null != session);            
			mtdMgr.notifyActiveSessionChange(session);
		}
	}
}

/**
 * Structure the class as a singleton. 
 */
private SessionMgr()
{
	ComponentState.trace1 ("Initializing Session Manager", 32768);

	// This queue is thread-safe on its own, and all access is also guarded by this object's
	// monitor so waiters can block on it.
	this.mSessionInitRequests = new ConcurrentLinkedQueue <Thread>();    // we need it to be thread-safe but we also guard w/ locks so that we can block. 
	this.mRegisteredSessions = new Stack<IRPCSession>();     
}
private static class SessionMgrHolder 
{
	/**
	 * The holder class creates the singleton lazily on first use of getSessionMgr. setSessionMgr
	 * can replace it afterwards.
	 */
	static ISessionMgr SESSION_MANAGER = new SessionMgr();
}
}

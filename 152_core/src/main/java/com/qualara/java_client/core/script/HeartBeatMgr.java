package com.qualara.java_client.core.script;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.messaging.HeartbeatRPCResponse;
import com.qualara.java_client.core.script.messaging.IHeartbeatRPCMessage;
import com.qualara.java_client.core.script.messaging.IHeartbeatRPCResponse;

import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class HeartBeatMgr implements IHeartbeatMgr
{
    /**
     * Map key for initialize; its value must be a non-negative Integer in milliseconds.
     */
    public static final String SESSION_TIMEOUT_INTERVAL 	= "sessionTimeoutInterval";
    public static final String WEEDER_WAKEUP_INTERVAL 		= "weederWakeupInterval";
    
    /** A Hashtable that stores all live server sessions using session id as key and the value is last heartbeat */
    private Hashtable<String, Date> mSessions 		= new Hashtable<String, Date>();
    
    private Weeder 					mWeeder;
    private Timer 					mTimer;
    
    /** timeout interval for a session specified in milliseconds */
    private int mSessionTimeoutInterval = 20000;
    /** Processing Interval for Weeder in milliseconds */
    private int mWeederWakeupInterval = 10000;
    
    /** Default wake up interval for weeder. Not allowed to get changed */
    private static final int DEFAULT_WEEDER_WAKEUP_INTERVAL = 10000;
    
    /**  
	 * Holder class singleton pattern
	 * 
	 */
	private static class HeartBeatMgrHolder {
		/** single instance of the HeartBeatMgr object */
		static IHeartbeatMgr HEART_BEAT_MANAGER = new HeartBeatMgr();
	}
    
    /** Private constructor for Singleton pattern */
    private HeartBeatMgr()
    {   
    	
    }
    
    /**
     * Method to retrieve the instance of the HeartBeatMgr.
     * @return The instance of the HeartBeatMgr.
     */
    public static IHeartbeatMgr getHeartBeatMgr()
    {
    	return HeartBeatMgrHolder.HEART_BEAT_MANAGER;
    }
    
    /**
     * Replaces the HeartBeatMgr instance, e.g. with a mock for testing.
     * 
     * @param mock
     */
    public static void setHeartBeatMgr( IHeartbeatMgr mock ) {
    	
    	// Replaces the holder field, so every later getHeartBeatMgr call returns the new instance;
    	// the Weeder locks on this object, so the lock changes too.
    	HeartBeatMgrHolder.HEART_BEAT_MANAGER = mock;
    }
        
	public void initialize(Map<String, Object> params) throws IllegalArgumentException {
		Integer sessionTimeoutInterval = null;
		try{
			if(params.get(SESSION_TIMEOUT_INTERVAL) != null){
				sessionTimeoutInterval = (Integer) params.get(SESSION_TIMEOUT_INTERVAL);
				// A null value means "unchanged"; zero is allowed and makes any session expire as
				// soon as time passes since its last heartbeat.
				if(sessionTimeoutInterval < 0)
					throw new IllegalArgumentException("Negative Integer passed for parameter session timeout interval.");
			}
		}catch(ClassCastException cce){
			throw new IllegalArgumentException("Non Integer passed for parameter session timeout interval.", cce);
		}
		
		Integer weederWakeupInterval = null;
		try{
			if(params.get(WEEDER_WAKEUP_INTERVAL) != null){
				// The Timer schedule call throws IllegalArgumentException for a period of zero, so
				// a zero here passes validation but fails when the weeder is started.
				weederWakeupInterval = (Integer) params.get(WEEDER_WAKEUP_INTERVAL);
				if(weederWakeupInterval < 0)
					throw new IllegalArgumentException("Negative Integer passed for parameter weeder wakeup interval.");
			}
		}catch(ClassCastException cce){
			throw new IllegalArgumentException("Non Integer passed for parameter weeder wakeup interval.", cce);
		}
		
		// Both values are checked before either is assigned, so a bad second parameter leaves the
		// first one unchanged as well.
		if(sessionTimeoutInterval != null)	mSessionTimeoutInterval = sessionTimeoutInterval.intValue();
		if(weederWakeupInterval != null)		mWeederWakeupInterval = weederWakeupInterval.intValue();
		
		// A new period only takes effect when the weeder is rescheduled; if it is stopped, the
		// next addSession starts it with the new period.
		if(isWeederRunning()){
			stopWeeder();
			startWeeder();
		}
	}

	/** Add a session to the mandantory storage of all live sessions */
    public synchronized void addSession(IRPCSession session)
    {
    	assert session != null;
        // The weeder stops itself once no sessions remain, so adding a session must start it
        // again.
        if(isWeederRunning() == false)
        	startWeeder();

        mSessions.put(session.getSessionID(), new Date());
    }

    /** Remove the session object from the Session List */
    public synchronized void removeSession(IRPCSession session)
    {
        if(session != null)
        	mSessions.remove(session.getSessionID());
    }

    /** Process the HeartBeat Message from Server */
    public IHeartbeatRPCResponse processHeartbeatMessage(final IHeartbeatRPCMessage hbMessage) {
        // hbMessage must not be null; a null message throws here before any lookup.
        ComponentState.trace1("Processing HeartBeat Request for session Id " + hbMessage.getSessionID(), 32768);    

        HeartbeatRPCResponse response = null;
        
        boolean sessionStatus = updateSessionTimestamp(hbMessage.getSessionID());
        
        if(sessionStatus){
        	response = new HeartbeatRPCResponse(sessionStatus, 0, "", "");
        }else{
        	// Unknown or already removed sessions get status false with code 1, so the server
        	// learns the session has gone.
        	response = new HeartbeatRPCResponse(sessionStatus, 1, "Session not found.", "Session expired.");
        }
        
        return response;
    }

    /** 
     * Update the time stamp of heartbeat for the given session        
     * @param sessionId
     * @return true if the session was found and its timestamp updated
     */
    private synchronized boolean updateSessionTimestamp(String sessionId) 
    {
        boolean sessionFound = false;
        if (mSessions.containsKey(sessionId))
        {        
            // Hashtable.put alone would replace the value; removing first is not needed but has
            // the same result.
            mSessions.remove(sessionId);
            mSessions.put(sessionId, new Date());
            sessionFound = true;
            ComponentState.trace1("Updated session timestamp for session " + sessionId, 32768);
        }
        else
        {
            ComponentState.trace1("Error in Updating Heartbeat : Session with SessionId " + sessionId + " Not found.", 32768);
            
        }
        
        return sessionFound;
    }
    
    /** Start the Weeder for processing the session*/
    private void startWeeder() {
    	mWeeder = new Weeder();
        mTimer = new Timer();
        // Runs right away and then every wake-up interval; each start creates a new Timer thread,
        // which stopWeeder ends by cancelling the Timer.
        mTimer.schedule(mWeeder, 0, mWeederWakeupInterval);
    }
    
    /** Stop the Weeder */
    private void stopWeeder() {
    	// Called from run, where mWeeder is known to be set; elsewhere it must be guarded by
    	// isWeederRunning.
    	mWeeder.cancel();
    	mWeeder = null;
    	mTimer.cancel();
    	mTimer = null;
    }
    
    /** @return true if Weeder is running, False otherwise */
    private boolean isWeederRunning() {
    	return ((mWeeder != null) ? true : false);
    }
    
    /** A Generic Weeder that gets stopped based on the number of sessions */
    private class Weeder extends TimerTask 
    {    

		/** Notifies the SessionMgr about sessions whose heartbeat has timed out */
        public void run() 
        {
    		// Locks SessionMgr before HeartBeatMgr; any other code that takes both locks must use
    		// the same order to avoid deadlock.
    		synchronized (SessionMgr.getSessionMgr()) {
    			synchronized (HeartBeatMgr.getHeartBeatMgr()) {
    		        ComponentState.trace1("Checking Sessions ...", 32768);
    				
    				if(mSessions.size() > 0){
    		            Vector<String> expiredSessionList = new Vector<String>();
    		            for (Map.Entry<String, Date> sessionEntry : mSessions.entrySet()) {
    		                String sessionId = sessionEntry.getKey();
    		                Date oldTimeStamp = sessionEntry.getValue();

    		                Date currentTimeStamp = new Date();

    		                // a session whose last heartbeat is older than the timeout interval has expired
    		                if(((currentTimeStamp.getTime() - oldTimeStamp.getTime()) - mSessionTimeoutInterval) > 0){
    		                    expiredSessionList.add(sessionId);
    		                    ComponentState.trace1("Delay in receiving ping for scriptId " + sessionId, 32768);
    		                }else{
    		                    // The log text says 20 seconds, but the real limit is
    		                    // mSessionTimeoutInterval.
    		                    ComponentState.trace1("Ping time within 20 sec for scriptId " + sessionId, 32768);
    		                }
    		            }

    		            // Notification happens after iteration, so SessionMgr can remove sessions
    		            // from mSessions without changing the map while it is being iterated.
    		            for(String sessionId : expiredSessionList){
    		                // notify SessionMgr about the timed out session
    		                SessionMgr.getSessionMgr().notifySessionTimeout(sessionId);
    		            }
    				}else{
    					ComponentState.trace1("No open sessions to process! So stopping Weeder!", 32768);
    					
    					// The timer stops once the map is empty; expired sessions are only
    					// reported here, and they stay in the map until removeSession is called.
    					stopWeeder();
    				}
    			}
    		}
        }
    }
}

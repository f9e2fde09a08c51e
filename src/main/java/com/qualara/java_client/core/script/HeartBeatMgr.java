/*
 * Tracks the last heartbeat time of each RPC session and reports sessions that go silent.
 * addSession records a session and lazily starts a Weeder timer task, and each heartbeat message
 * refreshes that session's timestamp. On every tick, the Weeder compares each timestamp with the
 * timeout and passes stale session ids to SessionMgr. When no sessions remain, the Weeder stops
 * itself. setHeartbeatStatus can pause checking, and both it and the Weeder lock SessionMgr first
 * and then the manager, so they always take the locks in the same order.
 */
package com.qualara.java_client.core.script;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.messaging.HeartbeatRPCResponse;
import com.qualara.java_client.core.script.messaging.IHeartbeatRPCMessage;
import com.qualara.java_client.core.script.messaging.IHeartbeatRPCResponse;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class HeartBeatMgr implements IHeartbeatMgr {

    /**
     * Returns the shared instance, which the holder class builds on first use unless
     * setHeartBeatMgr has replaced it.
     */
    public static IHeartbeatMgr getHeartBeatMgr() {
        return HeartBeatMgrHolder.HEART_BEAT_MANAGER;
    }

    /**
     * Replaces the shared heartbeat manager instance.
     * @param heartBeatMgr
     */
    public static void setHeartBeatMgr (IHeartbeatMgr heartBeatMgr) {
        HeartBeatMgrHolder.HEART_BEAT_MANAGER = heartBeatMgr;
    }

    /**
     * Maps each session id to the time of its last add or heartbeat; the Weeder reads this map to
     * decide timeouts.
     */
    private Hashtable<String, Date> mSessions;
    private Weeder mWeeder;
    private Timer mTimer;
    private boolean mHeartBeatStatus;
    /**
     * Both intervals are in milliseconds: 45000 for the session timeout and 15000 for the wakeup
     * interval unless initialize overrides them.
     */
    private int mSessionTimeoutInterval;
    private int mWeederWakeupInterval;

    public static final String SESSION_TIMEOUT_INTERVAL = "sessionTimeoutInterval";
    public static final String WEEDER_WAKEUP_INTERVAL = "weederWakeupInterval";
    private static final int DEFAULT_WEEDER_WAKEUP_INTERVAL = 15000;

    private HeartBeatMgr() {
    	mSessions = new Hashtable<String, Date>();
        mHeartBeatStatus = true;
        mSessionTimeoutInterval = 45 * 1000;
        mWeederWakeupInterval = DEFAULT_WEEDER_WAKEUP_INTERVAL;        
    }

    private static class HeartBeatMgrHolder {
        static IHeartbeatMgr HEART_BEAT_MANAGER = new HeartBeatMgr();
    }

    @Override
    public void initialize(Map<String, Object> initParams)
            throws IllegalArgumentException {

        // Both parameters are validated before either field is assigned, so a bad second value
        // leaves the first one unapplied too.
        Integer sessionTimeoutInterval = null;
        try {
            if (initParams.get(SESSION_TIMEOUT_INTERVAL) != null) {
                sessionTimeoutInterval = (Integer) initParams.get(SESSION_TIMEOUT_INTERVAL);
                if (sessionTimeoutInterval < 0) {
                    throw new IllegalArgumentException("Negative Integer passed for parameter session timeout interval.");
                }
            }
        } catch (ClassCastException e) {
            // A value of the wrong type fails the Integer cast, which is rethrown as
            // IllegalArgumentException with the cast failure as its cause.
            throw new IllegalArgumentException("Non Integer passed for parameter session timeout interval.", e);
        }

        Integer weederWakeupInterval = null;
        try {
            if (initParams.get(WEEDER_WAKEUP_INTERVAL) != null) {
                weederWakeupInterval = (Integer) initParams.get(WEEDER_WAKEUP_INTERVAL);
                if (weederWakeupInterval < 0) {
                    throw new IllegalArgumentException("Negative Integer passed for parameter weeder wakeup interval." );
                }
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("Non Integer passed for parameter weeder wakeup interval.", e);
        }

        if (sessionTimeoutInterval != null) {
            mSessionTimeoutInterval = sessionTimeoutInterval;
        }

        if (weederWakeupInterval != null) {
            mWeederWakeupInterval = weederWakeupInterval;
        }

        // A running Timer keeps its old period, so it is restarted to pick up a new wakeup
        // interval; if no Weeder is running, the next startWeeder uses the new value.
        if (isWeederRunning()) {
            stopWeeder();
            startWeeder();
        }

    }

    @Override
    public synchronized void addSession(IRPCSession session) {
        assert session != null;
        // The Weeder starts on the first session, or again after it stopped itself because the map
        // emptied.
        if (!isWeederRunning()) {
            startWeeder();
        }
        // Adding an id that is already present just resets its timestamp to now.
        mSessions.put(session.getSessionID(), new Date());
    }

    @Override
    public synchronized void removeSession(IRPCSession session) {
        if (session != null) {
            mSessions.remove(session.getSessionID());
        }
    }

    @Override
    public void setHeartbeatStatus(boolean status)	{
        // The locks are taken in the same order as in Weeder.run: SessionMgr first, then this
        // manager.
        synchronized(SessionMgr.getSessionMgr()) {
        synchronized(this) {
        if (mHeartBeatStatus == status) {
            return;
        }
        
        mHeartBeatStatus = status;
        // On resume, every timestamp is reset to now so the paused time doesn't count. For
        // example, with a 45000 ms timeout, a 60000 ms pause would otherwise time out every
        // session on the next tick.
        if (mHeartBeatStatus) {
                if (mSessions.size() > 0) {
                    Iterator<Entry<String, Date>> itr = mSessions.entrySet().iterator();
                    while (itr.hasNext()) {
                        Entry<String, Date> sess = itr.next();
                        sess.setValue(new Date());
                    }
                }
        }      
        }
        }
    }

    @Override
    public synchronized boolean getHeartbeatStatus() {
        return mHeartBeatStatus;
    }

    @Override
    public IHeartbeatRPCResponse processHeartbeatMessage(
            IHeartbeatRPCMessage msg) {
        ComponentState.trace1("Processing HeartBeat Request for session Id " +
                                msg.getSessionID(), ComponentState.TRACE_EXCEPTIONS);    
        boolean isSessionValid = updateSessionTimestamp(
                msg.getSessionID());
        HeartbeatRPCResponse response;
        // Result code 0 with empty messages means the session was refreshed; code 1 means its id
        // is not tracked.
        if (isSessionValid) {
            response = new HeartbeatRPCResponse(isSessionValid,
                    0, "", "");
        } else {
            response = new HeartbeatRPCResponse(isSessionValid,
                    1,
                    "Session not found.",
                    "Session expired.");
        }
        return response;
    }

    private synchronized boolean updateSessionTimestamp(String sessionId) {
        // Ids that were never added, or that were removed, return false; this leads to the code 1
        // response.
        if (mSessions.containsKey(sessionId)) {
            mSessions.remove(sessionId);
            mSessions.put(sessionId, new Date());
            ComponentState.trace1("Updated session timestamp for session " +
                    sessionId, ComponentState.TRACE_EXCEPTIONS);
            return true;
        } else {
            ComponentState.trace1("Error in Updating Heartbeat : Session with SessionId " + 
                    sessionId + " Not found.", ComponentState.TRACE_EXCEPTIONS);
            return false;
        }
    }

    private class Weeder extends TimerTask {
        public void run() {
            // Skips the whole check while heartbeat status is false, so paused sessions are never
            // reported.
            synchronized(SessionMgr.getSessionMgr()) {
                synchronized(HeartBeatMgr.getHeartBeatMgr()) {
                    if (!HeartBeatMgr.getHeartBeatMgr().getHeartbeatStatus()) {
                        return;
                    }
                    ComponentState.trace1("Checking Sessions ...",
                            ComponentState.TRACE_EXCEPTIONS); 
                    if (mSessions.size() > 0) {

                        Vector<String> timedoutSessions = new Vector<String>();
                        Iterator<Entry<String,Date>> itr =  mSessions.entrySet().iterator();
                        while (itr.hasNext()) {
                            Entry<String, Date> sess = itr.next();
                            String sessionId = sess.getKey();
                            Date lastPingTime = sess.getValue();
                            Date today = new Date();
                            //If elapsed time is greater than the session timeout interval.
                            if (today.getTime() - lastPingTime.getTime() > mSessionTimeoutInterval) {
                                ComponentState.trace1("Delay in receiving ping for scriptId " +
                                    		sessionId, ComponentState.TRACE_EXCEPTIONS);
                                timedoutSessions.add(sessionId);
                            } else {
                                ComponentState.trace1("Ping time within 20 sec for scriptId " + 
                                    		sessionId, ComponentState.TRACE_EXCEPTIONS);                                 
                            }
                        }

                        //Notify Timeout for all the timedout sessions.
                        Iterator<String> sListItr = timedoutSessions.iterator();
                        // SessionMgr is notified only after the scan is done, so the callbacks
                        // never run while the map is being iterated.
                        while (sListItr.hasNext()) {
                            SessionMgr.getSessionMgr().notifySessionTimeout(sListItr.next());
                        }
                    } else {
                        ComponentState.trace1("No open sessions to process! So stopping Weeder!",
                                ComponentState.TRACE_EXCEPTIONS);
                        // The Weeder cancels its own Timer from inside this run; the current run
                        // finishes, and no more runs are scheduled.
                        stopWeeder();
                    }
                }
            }
        }
    }

    private void startWeeder() {
        mWeeder = new Weeder();
        // Each start creates a new Timer thread, which stopWeeder ends by cancelling the timer.
        mTimer = new Timer();
        // A delay of 0 runs the first check right away, and later checks repeat every
        // mWeederWakeupInterval ms.
        mTimer.schedule(mWeeder, 0, mWeederWakeupInterval);
    }

    private void stopWeeder() {
        mWeeder.cancel();
        // Setting mWeeder to null is what makes isWeederRunning report false, so the next
        // addSession or initialize sees the stopped state.
        mWeeder = null;
        mTimer.cancel();
        mTimer = null;
    }

    private boolean isWeederRunning() {    
        return (mWeeder != null);
    }
}

/*
 * Serializes RPC function and method calls so that only one request thread at a time runs its
 * request. Sessions are kept on a stack whose top is the active session, and each session has a
 * FIFO queue of request threads. A request may proceed only when its session is active and its
 * thread heads that queue. processRPCCall checks the session, registers the thread (blocking it
 * until it is at the front), runs MethodCallRequestProcessor, then cleans up and wakes the next
 * candidate by interrupting it. Shared state is guarded by this object's monitor, and the two
 * public process methods turn a thrown error into an unsuccessful RPCCallResponse.
 */
package com.qualara.java_client.core.script;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.messaging.IBaseRPCMessage;
import com.qualara.java_client.core.script.messaging.IFunctionCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IMethodCallRPCMessage;
import com.qualara.java_client.core.script.messaging.IRPCCallResponse;
import com.qualara.java_client.core.script.messaging.RPCCallResponse;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Queue;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

// This class is thread safe.
public class MethodCallSequencer implements IMethodCallSequencer {
  // Lazy holder for the singleton instance.
    private static class MethodCallSequencerHolder {
        /**
         * Created when the holder class is loaded on the first call to getMethodCallSequencer; it
         * is not final, so setMethodCallSequencer can replace it.
         */
        static IMethodCallSequencer METHOD_CALL_SEQUENCER = new MethodCallSequencer();
    }
    public static IMethodCallSequencer getMethodCallSequencer() {
        return MethodCallSequencerHolder.METHOD_CALL_SEQUENCER;

    }

  /**
   * Later calls to getMethodCallSequencer return the given object instead; touching the holder
   * here also forces it to initialize, so the default instance is still created first.
   */
  public static void setMethodCallSequencer(IMethodCallSequencer methodCallSequencer) {
    MethodCallSequencerHolder.METHOD_CALL_SEQUENCER = methodCallSequencer;
  }

    /**
     * Per session ID, the threads with a request for that session in arrival order; the head is
     * the request that may run, and a thread stays in the queue while it runs until cleanUpRequest
     * removes it.
     */
    private Hashtable<String, Queue<Thread>> mSessionRequestMap = new Hashtable<String, Queue<Thread>>();

    /**
     * Threads that got past registerRequest and are now processing; wakeUpNextCandidate checks it
     * so it does not interrupt a head that is already running.
     */
    private Vector<Thread> mAllowedToProceed = new Vector<Thread>();

    /**
     * Registered session IDs in order of addition; peek gives the active session, so the most
     * recently added session that is still registered wins.
     */
    private Stack<String> mRegisteredSessionIDs = new Stack<String>();
    /**
     * Maps each session ID to its session so processRPCCall can read isAutoScript for the request.
     */
    private Hashtable<String, IRPCSession> mRegisteredSessionObjects = new Hashtable<String, IRPCSession>();

    // Constructor.
    private MethodCallSequencer() {
    }

    /**
     * Pushing the ID makes the new session the active one; an ID already registered gets a fresh
     * empty queue in place of its old one and is pushed a second time.
     */
    public synchronized void addSession(IRPCSession session) {
    assert session != null;

        ComponentState.trace1("Creating requests queue for new session. sessionid = "
                                + session.getSessionID(), ComponentState.TRACE_EXCEPTIONS);
        mSessionRequestMap.put(session.getSessionID(), new ConcurrentLinkedQueue<Thread>());
        mRegisteredSessionIDs.push(session.getSessionID());
        mRegisteredSessionObjects.put(session.getSessionID(), session);
    }

    /**
     * True while any thread is queued for the session, counting the one currently running; an
     * unknown ID gives false.
     */
    public synchronized boolean isSessionBusy(String sessionID) {
        Queue<Thread> requestsForSession = mSessionRequestMap.get(sessionID);
        if (requestsForSession == null || requestsForSession.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Stack.remove takes out the first, oldest, occurrence of the ID. Interrupting each queued
     * thread makes a waiting one recheck canRequestProceed, which finds no queue and throws the
     * session timeout error. Waking the head of the session now on top is left to
     * notifyActiveSessionChange.
     */
    public synchronized void removeSession(IRPCSession session) {
    assert session != null;

        if (mSessionRequestMap.containsKey(session.getSessionID())) {
            ComponentState.trace1("Removing requests queue for session. sessionid = "
                                    + session.getSessionID(), ComponentState.TRACE_EXCEPTIONS);
            Queue<Thread> requests = mSessionRequestMap.remove(session.getSessionID());
            mRegisteredSessionIDs.remove(session.getSessionID());
            mRegisteredSessionObjects.remove(session.getSessionID());
            // release all request threads waiting for this session.
            for (Iterator<Thread> iter = requests.iterator(); iter.hasNext();) {
                Thread thread = iter.next();
                thread.interrupt();
            }
        } else {
            ComponentState.trace1("Not found requests queue for session. sessionid = "
                                    + session.getSessionID(), ComponentState.TRACE_EXCEPTIONS);
        }
    }

    /**
     * The session only feeds the assertion; the active session is always read from the top of the
     * stack.
     */
    public synchronized void notifyActiveSessionChange(IRPCSession session) {
    assert session != null;

    // release the first request thread of the active session
        wakeUpNextCandidate();
    }

    /**
     * The cause's message goes into the response as well, or an empty string when the exception
     * has no cause.
     */
    public IRPCCallResponse processFunctionCallMessage(IFunctionCallRPCMessage functionCallMsg) {
        IRPCCallResponse response = null;
        try {
            response = processRPCCall(functionCallMsg);
        } catch (ScriptingFrameworkException sfe) {
            ComponentState.trace1("ScriptingFrameworkException was thrown. " + sfe, ComponentState.TRACE_EXCEPTIONS);

            String actualErrorMessage = "";
            if (null!=sfe.getCause()){
              actualErrorMessage = sfe.getCause().getMessage();
            }
            response = new RPCCallResponse(false, sfe.getErrorCode(), sfe.getMessage(), actualErrorMessage);
        }
        return response;
    }

    /**
     * Same conversion as processFunctionCallMessage, applied to method call messages.
     */
    public IRPCCallResponse processMethodCallMessage(IMethodCallRPCMessage methodCallMsg) {
        IRPCCallResponse response = null;
        try {
            response = processRPCCall(methodCallMsg);
        } catch (ScriptingFrameworkException sfe) {
            ComponentState.trace1("ScriptingFrameworkException was thrown. " + sfe, ComponentState.TRACE_EXCEPTIONS);
            String actualErrorMessage = "";
            if (null!=sfe.getCause()){
              actualErrorMessage = sfe.getCause().getMessage();
            }
            response =
                    new RPCCallResponse(false, sfe.getErrorCode(), sfe.getMessage(), actualErrorMessage);
        }
        return response;
    }

  // This method processes all the incoming requests onto the
  // framework, sequences them and returns the response.
    private IRPCCallResponse processRPCCall(final IBaseRPCMessage baseRPCRequest)
            throws ScriptingFrameworkException {
        IRPCCallResponse rpcCallResponse = null;

        try {
            ComponentState.trace1("Processing method call req for session Id " + baseRPCRequest.getSessionID(),
                                  ComponentState.TRACE_EXCEPTIONS);
            IRPCSession session = null;
            // The registered check and registerRequest share one monitor hold, so the queue looked
            // up there belongs to a session seen as registered; registerRequest's wait releases
            // the monitor while it blocks.
            synchronized (MethodCallSequencer.this) {
                if (mRegisteredSessionIDs.contains(baseRPCRequest.getSessionID())) {
                    ComponentState.trace1("Registering the Request for session Id " + baseRPCRequest.getSessionID(),
                                          ComponentState.TRACE_EXCEPTIONS);
                    try {
                        // Returns only once this thread heads the active session's queue, with the
                        // thread recorded in mAllowedToProceed.
                        registerRequest(baseRPCRequest.getSessionID());
                    } catch (ScriptingFrameworkException sfe) {
                        // Case: when an exception is thrown when a request is waiting, remove this current request.
                        cleanUpRequest(baseRPCRequest.getSessionID());
                        throw sfe;
                    }
                    ComponentState.trace1("Request registered successfully. message type is "
                                            + baseRPCRequest.getClass().getName(), ComponentState.TRACE_EXCEPTIONS);
                    session = mRegisteredSessionObjects.get(baseRPCRequest.getSessionID());
                } else {
                    ComponentState.trace1("Request comes from unknown session. sessionid = " + baseRPCRequest.getSessionID(),
                                          ComponentState.TRACE_EXCEPTIONS);
                    final ResourceBundle rb =
                            CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
                                                  CoreResUtil.getLocale());
                    final int errorCode = ScriptingErrorCodes.ERR_SFW_MFCallForUnknownSession.getIntValue();
                    final String errorMessage =
                            CoreResUtil.getString(rb, ScriptingErrorCodes.ERR_SFW_MFCallForUnknownSession.toString());
                    // Unknown session IDs are rejected before anything is queued, so this path
                    // needs no cleanup.
                    throw new ScriptingFrameworkException(errorCode, errorMessage);
                }
            }

            // If ExecuteX is on the current call stack,
            // * DO NOT * attempt to acquire the CoreEntryLock
            // before doing the RPC processing.

            ComponentState.trace1("Trying to aquire core entry Lock.", ComponentState.TRACE_EXCEPTIONS);
            boolean processedThroughAutoscriptLookup = false;

            // Takes the current thread's stack trace and looks for any frame whose method is named
            // ExecuteX, whatever its class.
            StackTraceElement[] stckTrace = new Throwable().getStackTrace();
            for (StackTraceElement stackTraceElement : stckTrace) {
                if (stackTraceElement.getMethodName().equals("ExecuteX")) {
                    processedThroughAutoscriptLookup = true;
                    try {
                        // Runs without CoreEntryLock; isAutoScript is passed as false when no
                        // session object was found.
                        rpcCallResponse = MethodCallRequestProcessor.processRequest(baseRPCRequest, (session != null) ? session.isAutoScript() : false);
                    } catch (ScriptingFrameworkException sfe) {
                        synchronized (MethodCallSequencer.this) {
                            cleanUpRequest(baseRPCRequest.getSessionID());
                            // Even on failure the thread must leave its queue and hand over,
                            // otherwise it would stay at the head and block every request behind
                            // it.
                            wakeUpNextCandidate();
                        }
                        throw sfe;
                    }
                    break;
                }
            }

            if (!processedThroughAutoscriptLookup) {
                // The global lock is taken outside this object's monitor, so other threads can
                // still register and wait while this request runs.
                synchronized (CoreEntryLock.getCoreEntryLock()) {
                    ComponentState.trace1("Core Entry Lock Aquired!!!", ComponentState.TRACE_EXCEPTIONS);

                    try {
                        rpcCallResponse = MethodCallRequestProcessor.processRequest(baseRPCRequest, (session != null) ? session.isAutoScript() : false);
                    } catch (ScriptingFrameworkException sfe) {
                        // Case: when an exception is thrown from the core when
                        // processing request, remove this current request.
                        synchronized (MethodCallSequencer.this) {
                            cleanUpRequest(baseRPCRequest.getSessionID());
                            wakeUpNextCandidate();
                        }
                        throw sfe;
                    }
                    ComponentState.trace1("Releasing core entry Lock!!!", ComponentState.TRACE_EXCEPTIONS);
                }
            }

            // Cleanup and wakeup share one monitor hold, so the next head is chosen from the state
            // right after this thread leaves the queue.
            synchronized (MethodCallSequencer.this) {
                // Case: Request was successfully executed. Remove it and wake up the next request.
                cleanUpRequest(baseRPCRequest.getSessionID());
                ComponentState.trace1("Cleaned up Request Thread " + Thread.currentThread().getName(), ComponentState.TRACE_EXCEPTIONS);
                wakeUpNextCandidate();
            }

            ComponentState.trace1("Returning Response " + rpcCallResponse, ComponentState.TRACE_EXCEPTIONS);
            return rpcCallResponse;
        } catch (RuntimeException runtimeException) {
            final ResourceBundle rb =
                    CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
                                          CoreResUtil.getLocale());
            final int errorCode = ScriptingErrorCodes.ERR_SFW_UncheckedFrameworkException.getIntValue();
            final String errorMessage =
                    CoreResUtil.getString(rb, ScriptingErrorCodes.ERR_SFW_UncheckedFrameworkException.toString());
            throw new ScriptingFrameworkException(errorCode, errorMessage, runtimeException);
        }
    }

    /**
     * Rechecked by a waiting thread after each wakeup. A missing queue means the session was
     * removed meanwhile and is reported as a session timeout; otherwise the result is true only
     * when the session is on top of the stack and the current thread heads its queue.
     */
    private synchronized boolean canRequestProceed(String sessionId) throws ScriptingFrameworkException {
        final ResourceBundle rb =
                CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
                                      CoreResUtil.getLocale());
        Queue<Thread> requestsForSession = mSessionRequestMap.get(sessionId);
        if (requestsForSession == null) {
            int errorCode = ScriptingErrorCodes.ERR_SFW_SessionTimeoutForCall.getIntValue();
            String errorMessage = CoreResUtil.getString(rb, ScriptingErrorCodes.ERR_SFW_SessionTimeoutForCall.toString());
            throw new ScriptingFrameworkException(errorCode, errorMessage);
        }

        String activeSessionId = mRegisteredSessionIDs.peek();
        assert activeSessionId != null;

        // Check for callee session same as the active session
        if (!activeSessionId.equals(sessionId)) {
            return false;
        }

        // Not null here, since registerRequest added the current thread to this queue and only
        // cleanUpRequest removes it.
        Thread firstRequestThreadOfActiveSession = requestsForSession.peek();
        assert firstRequestThreadOfActiveSession != null;

        // Check for callee thread same as the first request thread of active session
        if (firstRequestThreadOfActiveSession != Thread.currentThread()) {
            return false;
        }
        return true;
    }

    /**
     * The caller holds this monitor and has checked that the session is registered, so its queue
     * exists. Example: sessions A then B are added, so B is active; a thread calling for A is
     * queued and waits, and only after B is removed and wakeUpNextCandidate interrupts it does
     * canRequestProceed return true.
     */
    private synchronized void registerRequest(String sessionId) throws ScriptingFrameworkException {
        Thread currentRequestThread = Thread.currentThread();
        // Get the queue of requests for the session
        Queue<Thread> requestsForSession = mSessionRequestMap.get(sessionId);

        // Add the current request to the queue
        ComponentState.trace1("Registring Request Thread " + currentRequestThread.getName(),
                              ComponentState.TRACE_EXCEPTIONS);
        // Appended at the tail, so requests of one session run in arrival order.
        requestsForSession.add(currentRequestThread);

        // Peek for the first request in the queue for this session
        Thread firstRequestThreadOfActiveSession = requestsForSession.peek();

        // Get the active session
        String activeSessionId = mRegisteredSessionIDs.peek();

        // * Important
        // If the session of this request is not the active session, or this
        // request is not the first request of the active session, then make
        // the thread wait.
        if (activeSessionId.equals(sessionId) && firstRequestThreadOfActiveSession.equals(currentRequestThread)) {
            // Continue with the method call request processing
            mAllowedToProceed.add(currentRequestThread);
            ComponentState.trace1("Allowing to proceed into core. Request Thread " + currentRequestThread.getName(),
                                  ComponentState.TRACE_EXCEPTIONS);
        } else {
            // Make the calling thread wait until it is interrupted and allowed to proceed.

            do {
                // The interrupt is the wakeup signal, so InterruptedException is swallowed and the
                // loop condition decides whether to go on waiting.
                try {
                    synchronized (this) {
                        ComponentState.trace1("Making the Request Thread wait." + currentRequestThread.getName(),
                                              ComponentState.TRACE_EXCEPTIONS);
                        // wait releases the monitor so other threads can register, clean up and
                        // remove sessions; nothing in this class calls notify, so the thread
                        // resumes through an interrupt from wakeUpNextCandidate or removeSession,
                        // or a spurious wakeup.
                        wait();
                    }
                } catch (InterruptedException ex) {
                }
            } while (!canRequestProceed(sessionId));

            // Reached only after canRequestProceed returned true, so the thread is the running
            // head of the active session.
            mAllowedToProceed.add(currentRequestThread);
            ComponentState.trace1("Allowing to proceed into core after waiting. Request Thread "
                                    + currentRequestThread.getName(), ComponentState.TRACE_EXCEPTIONS);
        }
    }

    /**
     * Called on both success and failure paths; if the session is already gone, only the running
     * list changes.
     */
    private synchronized void cleanUpRequest(String sessionId) {
        Thread currentRequestThread = Thread.currentThread();
        ComponentState.trace1("Cleaning the method request thread " + currentRequestThread.getName(),
                              ComponentState.TRACE_EXCEPTIONS);

        mAllowedToProceed.remove(currentRequestThread);
        Queue<Thread> requestsforSession = mSessionRequestMap.get(sessionId);
        if (requestsforSession != null && requestsforSession.contains(currentRequestThread)) {
            ComponentState.trace1("Request present in queue ... Now removing the same!!!", ComponentState.TRACE_EXCEPTIONS);
            requestsforSession.remove(currentRequestThread);
        }
    }

    /**
     * Returns without action when no session is registered, the active queue is empty, or its head
     * is already running.
     */
    private synchronized void wakeUpNextCandidate() {
        ComponentState.trace1("Attempting to wakeup the next Request Thread.", ComponentState.TRACE_EXCEPTIONS);

        if (mRegisteredSessionIDs.empty()) {
            ComponentState.trace1("No sessions registered.", ComponentState.TRACE_EXCEPTIONS);
            return;
        }

        String activeSessionId = mRegisteredSessionIDs.peek();
        assert activeSessionId != null;


        // Get the requests for session
        Queue<Thread> requestsForSession = mSessionRequestMap.get(activeSessionId);
        assert requestsForSession != null;


        // Peek for the first request in the queue for this session
        Thread firstRequestThreadOfActiveSession = requestsForSession.peek();

        if (firstRequestThreadOfActiveSession == null) {
            ComponentState.trace1("No requests for active session.", ComponentState.TRACE_EXCEPTIONS);
            return;
        }
        // If the first request is already in mAllowedToProceed, it is
        // in progress, so don't signal anyone else.
        if (mAllowedToProceed.contains(firstRequestThreadOfActiveSession)) {
            ComponentState.trace1("First request of active session is in progress. Not waking up any request.",
                                  ComponentState.TRACE_EXCEPTIONS);
            return;
        }

        // This breaks that thread out of wait in registerRequest, and canRequestProceed then lets
        // it through since it heads the active queue.
        firstRequestThreadOfActiveSession.interrupt();
    }

}

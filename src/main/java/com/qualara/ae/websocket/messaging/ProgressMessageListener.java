package com.qualara.ae.websocket.messaging;

import com.qualara.ae.websocket.messaging.messages.remoteanalyticapi.ProgressMessage;
import com.qualara.utilities.functional.Function1;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class uses a registered {@link Function1} to send {@link ProgressMessage}s to the invoker of the {@link #registerHandler}
 * method, otherwise queuing messages for later processing.
 */

public class ProgressMessageListener
{
    private static Logger log = LogManager.getLogger(ProgressMessageListener.class);

    private Function1<ProgressMessage, Boolean> ivFunc;
    private ConcurrentHashMap<String, Set<ProgressMessage>> ivQueues;
    private Set<String> ivMonitoredExecutions;

    public ProgressMessageListener()
    {
        ivFunc = null;
        ivQueues = new ConcurrentHashMap<String, Set<ProgressMessage>>();
        ivMonitoredExecutions = new LinkedHashSet<String>();
    }

    /**
     * Messages for an execution with no monitor are kept per execution id until registerMonitor
     * claims them; a LinkedHashSet keeps arrival order and drops messages equal to one already
     * queued.
     */
    public synchronized void send(String executionId, ProgressMessage json)
    {
        boolean isMonitored = ivMonitoredExecutions.contains(executionId);
        Set<ProgressMessage> queue = ivQueues.get(executionId);

        // if the message is for a monitored execution with a registered handler, send it
        if (isMonitored && ivFunc != null)
        {
            if (log.isEnabled(Level.DEBUG))
                log.debug("ProgressMessageListener.send(): sending " + json);
            // Between registerMonitor and registerHandler the function is still null, so such
            // messages are queued and delivered by registerHandler.
            ivFunc.apply(json);
        }
        else
        {
            if (log.isEnabled(Level.DEBUG))
                log.debug("ProgressMessageListener.send(): queueing " + json);

            // The queue is created on the first unmonitored message for an execution, so an
            // execution that never had one has no entry at all.
            if (queue == null)
            {
                queue = new LinkedHashSet<ProgressMessage>();
                queue.add(json);
                ivQueues.put(executionId, queue);
            }
            else
                queue.add(json);
        }
    }

    /**
     * Registers the function used to deliver progress messages and delivers any deferred messages.
     * @param deferredInitialMessages the messages deferred before the handler was registered; cleared after delivery
     * @param func the function to call for delivering progress messages
     */
    public synchronized void registerHandler(Set<ProgressMessage> deferredInitialMessages, Function1<ProgressMessage, Boolean> func)
    {
        if (log.isEnabled(Level.DEBUG))
            log.debug("ProgressMessageListener.registerHandler(): registering " + func);
        // A later call replaces the previous function; only one handler delivers for the whole
        // listener.
        ivFunc = func;

        if (!deferredInitialMessages.isEmpty())
        {
            if (log.isEnabled(Level.DEBUG))
                log.debug("ProgressMessageListener.registerHandler: sending " + deferredInitialMessages.size() + " previously deferred messages");
            for (ProgressMessage message : deferredInitialMessages)
                ivFunc.apply(message);
            // The caller's set is emptied, so the same set passed twice delivers nothing the
            // second time.
            deferredInitialMessages.clear();
        }
    }

    /**
     * Clearing the monitored set makes later messages queue again instead of reaching a null
     * function.
     */
    public synchronized void deRegisterHandler()
    {
        ivFunc = null;
        ivMonitoredExecutions.clear();
    }

    /**
     * Registers the executionId of an execution to be monitored.
     * If it is the first monitored execution, the messages queued for it are returned to be delivered later;
     * otherwise the queued messages are sent right away and the queue is cleared.
     * @param executionId the unique id of the execution being monitored
     * @return the queued messages (possibly empty) if this is the first monitor, otherwise null
     */
    public synchronized Set<ProgressMessage> registerMonitor(String executionId)
    {
        // First is judged by the monitored set being empty, so it holds again after
        // deRegisterHandler, and for a repeated id only if nothing is monitored.
        boolean isFirstMonitor = ivMonitoredExecutions.isEmpty();
        if (log.isEnabled(Level.DEBUG))
            log.debug("ProgressListener.registerMonitor: isFirstMonitor = " + isFirstMonitor);
        ivMonitoredExecutions.add(executionId);

        Set<ProgressMessage> queuedMessages = ivQueues.get(executionId);

        // No handler may exist yet for the first monitor, so its messages go back to the caller
        // for registerHandler to deliver.
        if (isFirstMonitor)
        {
            // The returned set is the live queue held in the map; clearing it in
            // registerHandler also empties the stored queue.
            if (queuedMessages == null)
            {
                queuedMessages = new LinkedHashSet<ProgressMessage>();
                ivQueues.put(executionId, queuedMessages);
            }
            return queuedMessages;
        }
        else
        {
            if (queuedMessages != null && !queuedMessages.isEmpty())
            {
                if (log.isEnabled(Level.DEBUG))
                    log.debug("ProgressMessageListener.registerMonitor: sending " + queuedMessages.size() + " previously queued messages");

                for (ProgressMessage message : queuedMessages)
                {
                    // Later monitors assume registerHandler has already set the function.
                    ivFunc.apply(message);
                }

                queuedMessages.clear();
            }

            return null;
        }
    }

    public static ProgressMessageListener newInstance()
    {
        return new ProgressMessageListener();
    }
}

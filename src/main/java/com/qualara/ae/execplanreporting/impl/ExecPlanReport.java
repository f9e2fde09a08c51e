/*
 * Collects execution-plan dump events per execution id and, when that execution ends or fails,
 * writes them as one JSON-shaped entry to the history store. Collection begins only when a
 * START_EXECUTION event is a UserEvent with coreDump set. Dumps for any other execution are
 * dropped. The concurrent map is the only state carried between consume calls, and each event is
 * handled under the scope of the event's user.
 */
package com.qualara.ae.execplanreporting.impl;

import com.qualara.ae.notification.NotificationConsumer;
import com.qualara.ae.notification.event.AnalyticEvent;
import com.qualara.ae.notification.event.Event;
import com.qualara.ae.orchestrator.engine.impl.event.ExecutionCleanEvent;
import com.qualara.ae.orchestrator.engine.impl.event.ExecutionPlanEvent;
import com.qualara.ae.orchestrator.engine.impl.event.UserEvent;
import com.qualara.ae.orchestrator.history.HistoryStore;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.thread.ThreadScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExecPlanReport implements NotificationConsumer {

    private static final Logger log = LogManager.getLogger(ExecPlanReport.class);

    /**
     * Maps an execution id to its collected dumps; an entry exists only from a core-dump start
     * until the end or error event removes it.
     */
    private Map<String, EPEvents> executions = new ConcurrentHashMap<String, EPEvents>();

    public ExecPlanReport() {
    }

    @Override
    public void consume(final Event event) {
        if (event instanceof AnalyticEvent) {
            final AnalyticEvent ae = (AnalyticEvent) event;
            // The switch runs with the event's user made current through UserScope, so the history
            // write in flushEvents happens under that user.
            UserScope.get().doWith(ae.getUser(), new ThreadScope.Scope<Void>() {
                @Override
                public Void apply() {
                    switch (event.getEventType()) {
                        // keep exec plan dumps for writing at execution end
                        case EXECUTION_DUMP:
                            if (log.isEnabled(Level.DEBUG))
                                log.debug("Execplan event - DUMP: " + ae.getExecutionId());
                            // Every EXECUTION_DUMP event is expected to be an ExecutionPlanEvent;
                            // any other type would throw a ClassCastException here.
                            ExecutionPlanEvent re = (ExecutionPlanEvent) event;
                            EPEvents events = executions.get(ae.getExecutionId());
                            // Dumps for an id that has no entry are silently discarded, whether
                            // they come before a core-dump start or after the end.
                            if (events != null) {
                                events.addEvent(re);
                            }
                            break;
                        case START_EXECUTION:
                            if ((ae instanceof UserEvent) && ((UserEvent)ae).coreDump()) {
                                events = executions.get(ae.getExecutionId());
                                // A repeated start for the same id keeps the existing list instead
                                // of resetting it.
                                if (events == null)
                                    executions.put(ae.getExecutionId(), new EPEvents());
                            }
                            break;
                        case CLEAN_EXECUTION:
                            // Only the ExecutionCleanEvent subtype gets cleanup; other clean
                            // events are ignored.
                            if (event instanceof ExecutionCleanEvent) {
                                ExecutionCleanEvent cleanEvent = (ExecutionCleanEvent) event;
                                cleanEvent.cleanup();
                            }
                            break;
                        // flush exec plan dumps when execution ends
                        case EXECUTION_ERROR:
                        case END_EXECUTION:
                            if (log.isEnabled(Level.DEBUG))
                                log.debug("Execplan event - END: " + ae.getExecutionId());
                            // The entry is removed before flushing, so the dumps are written at
                            // most once even if both an error and an end arrive; the second event
                            // finds nothing.
                            EPEvents epe = executions.remove(ae.getExecutionId());
                            if (epe != null) {
                                flushEvents(ae.getExecutionId(), ae.getUser(), epe);
                            }
                            break;
                    }
                    return null;
                }
            });
        }

    }

    /**
     * Builds the text {"executionId" : "x", "runtimePlan" : [m1, m2]}, with line breaks, and
     * stores it as a ".dmp" entry. Each message is appended verbatim, so the result is valid JSON
     * only if each message is itself a JSON value.
     */
    private void flushEvents(String executionId, User user, EPEvents events) {
        HistoryStore historyService = ServiceRegistrar.get().getServiceOrNull(HistoryStore.class);
        if (null != historyService) {
            try {
                // concatenate exec plan dump events and write
                StringBuilder sb = new StringBuilder();
                sb.append("{\n");
                sb.append("\"executionId\" : \"" + executionId + "\",\n");
                sb.append("\"runtimePlan\" : [\n");

                int count = 0;
                for (ExecutionPlanEvent ev : events.getEvents()) {
                    // Puts a separator before every message except the first; three messages
                    // produce two separators.
                    if (count++ > 0) {
                        sb.append(", \n");
                    }
                    sb.append(ev.getMessage());
                }
                sb.append("]\n");
                sb.append("}");

                historyService.writeHistoryEntry(user, executionId, ".dmp", IOUtils.stringToInputStream(sb.toString()));
            } catch (Exception e) {
                if (log.isEnabled(Level.WARN)) {
                    log.warn("Unable to commit execution plan dump for execution id " + executionId, e);
                }
            }
        } else {
            // When there is no history store, the collected dumps are discarded and only a warning
            // is logged.
            if (log.isEnabled(Level.WARN)) {
                log.warn("No history service found");
            }
        }

    }

    @Override
    public void close() {
    }

    @Override
    public String getConsumerName() {
        return "ExecPlanDumpConsumer";
    }

    /**
     * A plain ArrayList in insertion order, and getEvents returns the live list itself.
     */
    private static class EPEvents {
        private List<ExecutionPlanEvent> eventList = new ArrayList<ExecutionPlanEvent>();

        public EPEvents() {

        }

        public void addEvent(ExecutionPlanEvent event) {
            eventList.add(event);
        }

        public List<ExecutionPlanEvent> getEvents() {
            return eventList;
        }
    }
}

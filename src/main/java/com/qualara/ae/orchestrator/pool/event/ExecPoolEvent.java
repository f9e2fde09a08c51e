package com.qualara.ae.orchestrator.pool.event;

import com.qualara.ae.execpoolmonitoring.impl.ExecPoolState;
import com.qualara.ae.notification.event.Event;

/**
 * Periodic report of the execution thread pool (event type EXECUTION_POOL): thread counts, wait
 * times and requests since the last report.
 */
public interface ExecPoolEvent extends Event, ExecPoolState {
}

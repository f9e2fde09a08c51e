package com.qualara.ae.execpoolmonitoring.impl;

import com.qualara.ae.notification.NotificationConsumer;
import com.qualara.ae.notification.event.Event;
import com.qualara.ae.notification.event.EventType;
import com.qualara.ae.orchestrator.pool.event.ExecPoolEvent;

import org.apache.log4j.Logger;

/**
 * <p>
 * Consumer of ExecPoolEvents. Each event is used to update internal state of the monitor. This state is made available
 * through the MBean interface.
 * </p>
 * 
 */
public class ExecPoolMonitor implements NotificationConsumer {
	/**
	 * Fixed JMX object name shared by registration and unregistration; a second monitor using it
	 * would collide on the platform.
	 */
	private static String OBJECT_NAME = "com.ibm.spss.as.monitoring:type=ServerState,name=ExecPool";

	private ExecPoolStateJmx mBean = new ExecPoolStateJmx();

	private static final Logger log = Logger.getLogger(ExecPoolMonitor.class);

	/**
	 * @return the mbean platform object name associated with this pool.
	 */
	public String getObjectName() {
		return OBJECT_NAME;
	}

	/**
	 * @return the mbean instance of the thread pool.
	 */
	public Object getMBean() {
		return mBean;
	}

	/**
	 * Events of any other type are ignored, so a single consumer can be registered for all
	 * notifications.
	 */
	@Override
	public void consume(Event event) {
		if (EventType.EXECUTION_POOL.equals(event.getEventType())) {
			// The cast relies on every EXECUTION_POOL event being an ExecPoolEvent; any other
			// class carrying that type fails here with ClassCastException.
			ExecPoolEvent execPoolEvent = (ExecPoolEvent) event;
			// Each field is written separately, so a JMX reader running concurrently can see a mix
			// of values from the previous and current event.
			mBean.setThreadCount(execPoolEvent.getThreadCount());
			mBean.setThreadCountMin(execPoolEvent.getThreadCountMin());
			mBean.setThreadCountMax(execPoolEvent.getThreadCountMax());
			mBean.setThreadCountMean(execPoolEvent.getThreadCountMean());
			mBean.setThreadCountMedian(execPoolEvent.getThreadCountMedian());

			mBean.setThreadWaitMin(execPoolEvent.getThreadWaitMin());
			mBean.setThreadWaitMax(execPoolEvent.getThreadWaitMax());
			mBean.setThreadWaitMean(execPoolEvent.getThreadWaitMean());
			mBean.setThreadWaitMedian(execPoolEvent.getThreadWaitMedian());

			mBean.setThreadRequestMin(execPoolEvent.getThreadRequestMin());
			mBean.setThreadRequestMax(execPoolEvent.getThreadRequestMax());
			mBean.setThreadRequestMean(execPoolEvent.getThreadRequestMean());
			mBean.setThreadRequestMedian(execPoolEvent.getThreadRequestMedian());
		}
	}

	@Override
	public String getConsumerName() {
		return "ExecPoolMonitor";
	}
}

package com.qualara.shared.core_tools.utils;

import java.awt.Toolkit;

import sun.awt.PeerEvent;

/**
 * Schedules work on the AWT event dispatch thread ahead of the normal queue order.
 */
public class EventQueueUtil
{
	/**
	 * invoke next invokes a Runnable on AWT/Swing's event dispatching
	 * thread, <i>immediately</i> after the current event.
	 *
	 * @param runnable the runnable to run next on the event dispatching thread.
	 */
	public static void invokeNext(Runnable runnable)
	{
		// this only works if the application has AWTPermission accessEventQueue
  	PeerEvent peerEvent = new PeerEvent(Toolkit.getDefaultToolkit(), runnable, 2L);
  	Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(peerEvent);

	}
}

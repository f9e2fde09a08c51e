package com.qualara.ae.rest.comet;

import com.qualara.utilities.config.Config;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.functional.Function1Unit;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Queue of comet messages waiting for a registered handler to send them.
 */
public class CometMessageQueue implements CometMessageHandler {

  private static Logger log = LogManager.getLogger(CometMessageQueue.class);
  /**
   * Insertion-ordered set, so messages drain in arrival order and an equal message sent twice is
   * kept once.
   */
  private Set<CometMessage> queue = new LinkedHashSet<>();
  private Function1<CometMessageQueue, Boolean> func;
  /**
   * Seconds from config turned into milliseconds: the default 1800 gives 1,800,000 ms, thirty
   * minutes.
   */
  long validity = Config.getInt("comet.queued.message.validity", 1800) * 1000L;
  private long lastCheck = 0L;

  public CometMessageQueue() {
    if (log.isEnabled(Level.DEBUG))
      log.debug(
          "CometMessageQueue<Init>: Creating new CometMessageQueue instance " + toString());
  }

  /**
   * Returns null when queued messages were sent at once; the caller must then not keep this queue
   * registered, since the handler is already used up.
   */
  public synchronized CometMessageQueue registerHandler(final Function1<CometMessageQueue, Boolean> func) {
    this.func = func;
    if (log.isEnabled(Level.DEBUG)) {
      log.debug("CometMessageQueue.registering handler " + func);
    }

    /*
     * If the queue is not empty, there's stuff to go, and if it succeeds, don't register the
     * handler.
     */
    if (queue.size() > 0 && func.apply(this)) {
      if (log.isEnabled(Level.DEBUG)) {
        log.debug(
            "comet handler found pre-existing entries on it queue, sending response inline on this thread.");
      }
      // A handler is single-use: after one successful send it is dropped, and later messages wait
      // for the next registration.
      this.func = null;
      queue.clear();
      return null;
    }

    return this;
  }

  @Override
  public synchronized void send(CometMessage message) {
    queue.add(message);
      if (log.isEnabled(Level.DEBUG)) {
        log.debug("Adding message in the queue: " + message);
      }
      if (log.isEnabled(Level.DEBUG)) {
        log.debug("Queue size ( " + queue.size() + " ) " + func);
      }
    // If no handler is registered, or sending fails, the message stays queued for the next
    // registerHandler call.
    if (func != null && func.apply(this)) {
      func = null;
      queue.clear();
    }
  }

  public synchronized boolean hasMessages() {
      return !queue.isEmpty();
  }

  /*
   * Drops queued messages older than the configured validity, at most once every 30 minutes.
   */
  public synchronized void removeExpiredMessages() {
    long now = System.currentTimeMillis();
    // Reread on each call, so a config change applies without rebuilding the queue.
    long validity = Config.getInt("comet.queued.message.validity", 1800) * 1000L;
    // Scans at most once every 30 minutes even if called more often; the first call always scans
    // because lastCheck starts at 0.
    if (lastCheck + 1800000L < now) { // 30 minutes and beyond.
      lastCheck = now;
      for (final Iterator<CometMessage> iterator = queue.iterator(); iterator.hasNext();) {
        CometMessage json = iterator.next();
        if (json.getTimestamp() + validity < now) {
          if (log.isEnabled(Level.DEBUG)) {
            log.debug("Removing comet message: " + json);
          }
          iterator.remove();
        }
      }

    }
  }

  /**
   * Passes each queued message to f and clears the queue. Returns true if the queue
   * was not empty.
   */
  public synchronized boolean drain(Function1Unit<CometMessage> f) {
    if (queue.isEmpty()) {
      return false;
    }

    for (CometMessage m : queue) {
      f.apply(m);
    }

    queue.clear();

    return true;
  }

}

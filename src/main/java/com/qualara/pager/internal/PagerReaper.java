package com.qualara.pager.internal;

import com.qualara.pager.Copyright;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * The PagerReaper is a java service that starts up and
 * takes care of removing pagers after some specified time.
 * 
 * There is one shared instance; callers register with start() and
 * deregister with stop(). While registered, a single worker asks the
 * PagerCache to reap on a regular schedule.
 */
@Copyright(value =
        "\r\n\r\n"
                + "Licensed Materials - Property of Example\r\n\r\n"
                + "Example SPSS Products: Collaboration and Deployment Services\r\n\r\n"
                + "\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
                + "by GSA ADP\r\n"
                + "Schedule Contract with Example Corp.\r\n\r\n")
public class PagerReaper
    {
    private static final Logger s_logger = Logger.getLogger(PagerReaper.class);

    /**
     * About thirty seconds between the end of one reap and the start of the next.
     */
    private static final long DELAY = (10000 * 3) + 137; // 30137 milliseconds
    private static final PagerReaper s_instance = new PagerReaper(); // singleton

    private ScheduledExecutorService i_service; // single worker
    private int i_registered = 0;
    private ShutdownHook ivShutdownHook;

    /**
     * Construct a PagerReaper.
     */
    private PagerReaper()
        {
        ivShutdownHook = new ShutdownHook(this);
        Runtime.getRuntime().addShutdownHook(ivShutdownHook);
        }

    /**
     * @return Singleton instance.
     */
    public static PagerReaper getInstance()
        {
        return s_instance;
        }

    /**
     * Start and add one to a count of how many have registered with the reaper.
     */
    public synchronized void start()
        {
        if (s_logger.isDebugEnabled())
            {
            s_logger.debug("Request to start reaper process, currently " + i_registered + " registered");
            }
        // The worker is created only for the first registration; later starts just count.
        if (i_registered == 0)
            {
            i_service = Executors.newSingleThreadScheduledExecutor(new ThreadFactory()
                {
                public Thread newThread(Runnable r)
                    {
                    Thread t = new Thread(r);
                    // A daemon thread so the reaper alone never keeps the JVM alive.
                    t.setDaemon(true);
                    s_logger.info("Creating Pager Reaper thread: " + t.getName());
                    return t;
                    }
                });
            i_service.scheduleWithFixedDelay(new Runnable()
                {
                public void run()
                    {
                    // Any Throwable is caught because an exception escaping a scheduled task
                    // cancels all its later runs.
                    try
                        {
                        PagerCache cache = PagerCache.getInstance();
                        if (cache != null)
                            {
                            cache.reap();
                            }
                        }
                    catch (Throwable t)
                        {
                        t.printStackTrace();
                        s_logger.error("Reaper Process Error", t);
                        }
                    }
                }, DELAY, DELAY, TimeUnit.MILLISECONDS);
            }
        // Each start must be balanced by one stop; the worker runs until the count returns to
        // zero.
        i_registered++;
        }

    /**
     * Stop the reaper process and one fewer will be registered.
     */
    public synchronized void stop()
        {
        if (s_logger.isDebugEnabled())
            {
            s_logger.debug("Request to stop reaper process, currently " + i_registered + " registered");
            }
        if(i_registered > 0)
            {
            i_registered--;
            }
        // Calling stop before any start reaches here with a null service and throws
        // NullPointerException; an extra stop at zero shuts the service down again, which is
        // harmless.
        if(i_registered == 0)
            {
            // After shutdown a later start creates a fresh executor, since the old one cannot be
            // restarted.
            i_service.shutdown();
            }
        }

    /**
     * Return true if the reaper is still running, i.e. it has been started
     * and not stopped by all registrations.
     *
     * @return true if the worker has not been shut down.
     */
    public synchronized boolean isRunning()
        {
        // Throws NullPointerException if start has never been called.
        return (!i_service.isShutdown());
        }

    /**
     * Shutdown hook that stops the reaper worker when the JVM exits.
     */
    public static class ShutdownHook
        extends Thread
        {
        /**
         * Static, so it holds whichever reaper was constructed last; with the singleton that is
         * always s_instance.
         */
        private static PagerReaper svPagerReaper;

        /**
         * Create the instance of the shutdown hook
         *
         * @param pageReaperInstance The instance that needs to be cleaned up
         */
        public ShutdownHook(PagerReaper pageReaperInstance)
            {
            svPagerReaper = pageReaperInstance;
            }

        /**
         * Shut down the worker in case it was not cleaned up before exit.
         */
        @Override
        public void run()
            {
            try
                {
                if (svPagerReaper.i_service != null)
                    {
                    // shutdownNow interrupts a reap in progress rather than waiting for it to
                    // finish.
                    svPagerReaper.i_service.shutdownNow();
                    }
                }
            catch (Throwable t)
                {
                // I am about to exit the JVM, so logging won't help anybody.
                }
            }
        }
    }

/*
 * Spreads search cache invalidations across the group and applies incoming ones locally. A
 * broadcast call queues a task that asks the group management service to run the SearchManager
 * invalidate operation under the wildcard query name. When this singleton is registered as the
 * MBean's listener, handleNotification clears the matching local state. Sending returns at once
 * and never reports failure to the caller.
 */
package com.qualara.search.managment;

import com.qualara.groupman.GroupManagementService;
import com.qualara.groupman.GroupManagementServiceFactory;
import com.qualara.search.Copyright;
import com.qualara.search.services.IndexServices;
import com.qualara.search.services.SynchronousIndexerService;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.management.Notification;
import javax.management.NotificationListener;

import org.apache.log4j.Logger;

@Copyright("")
public class DistributedSearchManager implements NotificationListener
	{

    private static final Logger s_logger = Logger.getLogger(DistributedSearchManager.class);
    /**
     * With core size 0, at most one thread and an unbounded queue, tasks run one at a time in
     * submission order on a pool thread, and that thread ends once the queue is empty because
     * keep-alive is zero.
     */
    private static final Executor GLOBAL_EXECUTOR = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * The startup servlet adds and later removes this same object as listener, so the removal
     * matches the registration.
     */
    private static DistributedSearchManager s_instance = new DistributedSearchManager();

    private DistributedSearchManager()
        {
        }

    /**
     * get the manager instance
     *
     * @return DistributedSearchManager
     */
    public static DistributedSearchManager getInstance()
        {
        return s_instance;
        }

    public void broadcastFieldCacheInvalidation()
        {
        broadcastCacheInvalidation(SearchManager.CACHE_FIELD);
        }

    public void broadcastHierarchyCacheInvalidation()
        {
        broadcastCacheInvalidation(SearchManager.CACHE_HIERARCHY);
        }

    private void broadcastCacheInvalidation(String inCache)
        {
        if (s_logger.isDebugEnabled())
            {
            s_logger.debug("broadcast search invalidate " + inCache);
            } // if

        GLOBAL_EXECUTOR.execute(new Runnable()
        {
        public void run()
            {
            try
                {
                // A new pool thread inherits its context class loader from the thread that created
                // it, so the loader is set to this class's loader before the group service is
                // looked up.
                Thread.currentThread().setContextClassLoader(DistributedSearchManager.class.getClassLoader());
                GroupManagementService groupManagementService = GroupManagementServiceFactory.getGroupManagementService();
                // The operation name plus a one-element String argument and signature is the shape
                // SearchManager.invoke reads, with the cache name at index 0.
                groupManagementService.broadcast(SearchManager.OBJECT_NAME_QUERY, SearchManager.INVALIDATE,
                        new Object[]{inCache}, new String[]{String.class.getName()});
                }
            catch (Throwable t)
                {
                t.printStackTrace();
                // Errors stop here and never reach the broadcasting caller.
                s_logger.error("Unexpected error received broadcasting search invalidate for " + inCache, t);
                } // try ~ catch
            } // run
        });
        }


	   /**
		 * @see javax.management.NotificationListener#handleNotification(javax.management.Notification, java.lang.Object)
		 */
    public void handleNotification(Notification inNotification, Object inHandback)
        {
        String type = inNotification.getType();
        if (s_logger.isDebugEnabled())
            {
            s_logger.debug("received search notification " + type);
            } // if

        if (SearchManager.TYPE_INVALIDATE.equals(type))
            {
            // SearchManager.invalidate stores the cache name as user data; a null or unknown name
            // matches neither branch and is ignored.
            String cache = (String) inNotification.getUserData();
            if (s_logger.isDebugEnabled())
                {
                s_logger.debug("received search invalidation " + cache);
                } // if
            if (SearchManager.CACHE_FIELD.equals(cache))
                {
                IndexServices.invalidate();
                }
            else if (SearchManager.CACHE_HIERARCHY.equals(cache))
                {
                // The hierarchy case only bumps a version counter held by
                // SynchronousIndexerService and clears nothing here.
                SynchronousIndexerService.incrementAndGetHierarchyVersion();
                } // if
            } // if
        } // handleNotification
	}

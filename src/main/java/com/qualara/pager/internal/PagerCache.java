package com.qualara.pager.internal;

import com.qualara.language.I18nText;
import com.qualara.pager.Copyright;
import com.qualara.pager.Pager;
import com.qualara.pager.SortablePageableException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * PagerCache is used to temporarily store the pager objects.
 * This will hold on to the pagers until someone else tries to create a new one or if it has been idle for too
 * long.
 */
@Copyright
(
    "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n\r\n"
)

public class PagerCache
{
    // we use the pager cache in a multi-threaded environment,
    // so all public requests are synchronized.
    private static final Logger sm_logger = Logger.getLogger(PagerCache.class);

    // Built eagerly when the class loads, so getInstance never returns null and needs no locking.
    private static PagerCache sm_instance = new PagerCache();

    public static PagerCache getInstance()
    {
        return sm_instance;
    }

    /**
     * Hide the constructor.
     */
    private PagerCache()
    {
        m_map = new HashMap<String, PagerContainer>();
    }


    // Returns null when the key is in neither memory nor the persistent store. A non-null
    // comparator or text replaces the one held in the pager's shared context, so it affects later
    // callers of the same pager.
    public synchronized Pager getPager( String inSearchId, I18nText inI18nText, Comparator<String> inComparator )
        throws SortablePageableException
    {
        Pager pager = null;
        PagerContainer pagerResult = getPagerContainer(inSearchId);
        if (null != pagerResult) {
            pager = pagerResult.getPager();

            if (null != pager && null != inComparator) {
                pager.getPagerContext().setComparator(inComparator);
            }
            if (null != pager && null != inI18nText) {
                pager.getPagerContext().setI18nText(inI18nText);
            }
        }
        return pager;    // return the found value or null if not found.
    }

    public synchronized void setPager( String inSearchId, Pager inPager, String inPrincipalId )
    {
        // The cache is trimmed before the new entry is added, so the container being stored cannot
        // be the one that gets freed.
        reapCache();
        PagerContainer pager = new PagerContainer( inSearchId, inPager, inPrincipalId );
        // Written to the persistent store before it goes into the map, so the entry can still be
        // loaded after it is evicted from memory.
        pager.persist();
        m_map.put(inSearchId,pager);
    }


    // Measured in minutes; reap turns it into milliseconds, so 30 gives 1,800,000 ms.
    public synchronized void setReapExpiration( long minutes )
    {
        i_reapExpiration = minutes;
    }


    public synchronized void dump( String title )
    {
        Set<String> keys = m_map.keySet();
        for (String key: keys) {
            // Uses getPagerContainer, which can fall back to the store and call reapCache; each
            // key here is already in the map, so no new entry is added while iterating.
            PagerContainer container = getPagerContainer(key);
            System.out.println( title + " " + key + ": " + container.toString());
        }
    }

    public synchronized List<String> getStatus(String inFormat)
    {
        List<String>    result = new ArrayList<String>();
        Iterator<PagerContainer>    iter = m_map.values().iterator();
        while (iter.hasNext()) {
            PagerContainer container = iter.next();
            result.add( container.toString(inFormat) );
        }
        return result;
    }

    /**
     * Remove expired containers and free the pagers of idle ones.
     */
    public synchronized void reap()
    {
        long    reapStart = System.currentTimeMillis();
        int freeCount = 0;

        // Stored entries older than the expiration are removed entirely, while entries idle for
        // just 51 seconds only drop their pager and can reload it.
        long offset = i_reapExpiration * 60 * 1000;
        long cutOff = ( System.currentTimeMillis() - offset );
            // pagers idle for more than 51 seconds are freed
        long freeCutOff = ( System.currentTimeMillis() - (51 * 1000) );

        // since we can't remove while iterating...
        List<PagerContainer> toRemove = new LinkedList<PagerContainer>();

        // remove the containers that are too old from persistent storage first
        PagerContainer.delete( cutOff );
        long persistentStoreDelete = (System.currentTimeMillis() - reapStart);

        Collection<PagerContainer> values = m_map.values();
        Iterator<PagerContainer>   iter = values.iterator();
        while (iter.hasNext()) {
            PagerContainer container = iter.next();
            if (container.olderThan(cutOff)) {
                toRemove.add(container);
            }
            // One container can be both removed and freed in the same pass, so freeCount counts
            // such containers too.
            if (container.olderThan(freeCutOff) && ! container.isFreed()) {
                container.free();
                ++freeCount;
            }
        }

        // Removal happens after the loop so the map is not changed while its values iterator is
        // open.
        for (PagerContainer container: toRemove) {
            m_map.remove(container.getSearchKey());
        }

        if (sm_logger.isDebugEnabled()) {
            sm_logger.debug("Reap Complete: size " + m_map.size() + "; expiration " + i_reapExpiration +
                "; freed " + freeCount + "; removed " + toRemove.size() + "; persistent time " + persistentStoreDelete + " ms" +
                "; total time " + (System.currentTimeMillis() - reapStart) + " ms");
        }
    }

    /**
     * return the PagerContainer for a particular key
     *
     * @param inSearchKey The key used to locate the container
     * @return The container found
     */
    PagerContainer getPagerContainer(String inSearchKey)
    {
        // The caller must hold the cache lock; this method changes the map when an entry is loaded
        // from the store.
        PagerContainer result = m_map.get(inSearchKey);
        if (null == result) {
            // look for it in the persistent store
            result = PagerContainer.load(inSearchKey);
            if (null != result) {
                // Trimmed before the loaded container is added, so the new container is never the
                // one freed.
                reapCache();
                m_map.put(inSearchKey, result);
            }
        }
        return result;
    }


    private void reapCache()
    {
        final int   kMaxSize = 25;

        // find the oldest pager that is not freed. If the number of allocated pagers is too big and at least
        // one pager is allocated, free it.
        int allocatedCount = 0;
        PagerContainer oldestPagerContainer = null;

        Collection<PagerContainer> values = null;
        Iterator<PagerContainer> iter = null;

        // Below 26 entries nothing is freed and allocatedCount stays zero.
        if ( m_map.size() > kMaxSize) {
            values = m_map.values();
            iter = values.iterator();
            while (iter.hasNext()) {
                PagerContainer currentContainer = iter.next();
                if ( ! currentContainer.isFreed() ) {
                    ++allocatedCount;

                    if ( null == oldestPagerContainer ) {
                        oldestPagerContainer = currentContainer;
                    }
                    else {
                        // Comparing the raw long values would give the same order; wrapping them
                        // in Date objects does not change it.
                        Date currentDate = new Date( currentContainer.getLastAccess() );
                        Date oldestDate = new Date( oldestPagerContainer.getLastAccess() );
                        if ( currentDate.compareTo(oldestDate) < 0) {
                            oldestPagerContainer = currentContainer;
                        }
                    }
                }
            }
        }
        // the cache is over 25 and more than 10 pagers are allocated,
        // so clean up the oldest of those open.
        
        if (allocatedCount > 10 && null != oldestPagerContainer)
        {
            oldestPagerContainer.free();
        }
        if (sm_logger.isDebugEnabled()) {
            sm_logger.debug("ReapCache Complete: size " + m_map.size() + 
                "; allocated " + allocatedCount + 
                "; freed " + ( null != oldestPagerContainer ? oldestPagerContainer.isFreed() : false ) );
        }
        
    }



    private Map<String, PagerContainer> m_map;
    // number of minutes before objects are expired.
    private long                        i_reapExpiration = 30;      // default 30 minutes
}

package com.qualara.pager;

import com.qualara.configsys.Config;
import com.qualara.language.I18nText;
import com.qualara.pager.internal.PagerCache;
import com.qualara.pager.internal.PagerReaper;

import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A class for storing and returning Pager objects for a specified query.
 */
@Copyright("\r\n" +
        "\r\n" +
        "Licensed Materials - Property of Examplesoft\r\n" +
        "\r\n" +
        "Examplesoft Products: Collaboration and Deployment Services\r\n" +
        "\r\n" +
        "© Copyright Examplesoft Ltd. 2000, 2011\r\n" +
        "\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Examplesoft Ltd.\r\n" +
        "\r\n")
public class PageResultManager
{
    private static final Logger s_logger = Logger.getLogger(PageResultManager.class);
    /**
     * The configuration key for the reap expiration; the default of 30 is used when it is not set.
     */
    static final String CONFIG_PAGER_TIMEOUT = "com.qualara.pager/pagerTimeout";


    /**
     * Initializes a PageResultManager instance using the pager timeout from the supplied configuration.
     */
    public PageResultManager(Config configuration)
    {
        // Pager timeout
        long reapExpiration = configuration.getPropertyValue(CONFIG_PAGER_TIMEOUT, 30);
        // PagerCache and PagerReaper are process-wide singletons, so each new manager resets the
        // shared expiration and starts the reaper again.
        PagerCache.getInstance().setReapExpiration(reapExpiration);

        // start the reaper process
        PagerReaper.getInstance().start();

   }

    /*
    *  In case the garbage collector gets to PageResultManager, try to stop
    *  the reaper process.
    */

    @Override
    protected void finalize() throws Throwable
    {
        // finalize is not guaranteed to run, so the reaper is not certain to stop through this
        // path.
        try
        {
            if ( s_logger.isDebugEnabled() )
                s_logger.debug("Finalize: attempting to stop reaper process");

            // Every failure is caught so that super.finalize still runs.
            PagerReaper.getInstance().stop();
        }
        catch( Throwable t )
        {
            t.printStackTrace();
        }

        // finalize the super class
        super.finalize();
    }

    /**
     * Retrieves the corresponding Pager for the supplied search key.
     *
     * @param inSearchKey - the search key
     */
    public Pager get( String inSearchKey )
            throws SortablePageableException
    {
        // The null I18nText and comparator are passed through to the cache as given.
        return get(inSearchKey, null, null);
    }

    /**
     * Retrieves the corresponding Pager for the supplied search key, language and comparator.
     *
     * @param inSearchKey - the search key
     * @param inI18nText - the specific I18nText object to use when sorting
     * @param inComparator - the Comparator to use for sorting
     */
    public Pager get( String inSearchKey, I18nText inI18nText, Comparator<String> inComparator )
            throws SortablePageableException
    {
        return PagerCache.getInstance()
                .getPager( inSearchKey, inI18nText, inComparator );
    }

    /**
     * Stores the supplied Pager instance using the supplied key and principalID.
     *
     * @param inSearchKey - the search key
     * @param inPager - the Pager instance in process of request.
     * @param inPrincipalID - the associated principal id.
     */
    public void set( String inSearchKey, Pager inPager, String inPrincipalID )
    {
        // The pager is stored under the search key together with the principal that owns it.
        PagerCache.getInstance()
                .setPager( inSearchKey, inPager, inPrincipalID );
    }

    /**
     * Dumps the contents of the pager cache.
     *
     * @param inMessage - indentifying message for the dump
     */
    public void dump( String inMessage )
    {
        PagerCache.getInstance()
            .dump( inMessage );
    }


    /**
     * Returns information about the current state of this pager manager.
     * The format of the status is not specified (this might change).
     *
     * @param inFormat - the format to use for the results
     */
    public List<String> getStatus( String inFormat )
    {
        return PagerCache.getInstance()
            .getStatus( inFormat );
    }

}

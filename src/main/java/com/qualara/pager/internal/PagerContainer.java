/*
 * Wraps one pager with its search key, principal and last access time, and sends each storage step
 * to the PagerDAO singleton. The constructor makes sure the pager has a context, building one for
 * the default locale if needed, and points that context back at the container. free drops the
 * pager from memory. The next getPager then reloads it by key, and getPager also reloads it when
 * the stored version has moved on. Each getPager call records a new access time both here and in
 * the store.
 */
package com.qualara.pager.internal;

import com.ibm.icu.text.Collator;
import com.qualara.language.StringWorks;
import com.qualara.pager.Copyright;
import com.qualara.pager.Pager;
import com.qualara.pager.SortablePageableException;
import com.qualara.util.text.StringUtil;

import java.util.Date;
import java.util.Locale;

/**
 * PagerContainer holds a pager together with its search key, principal
 * and last access time, and keeps it in step with the persistent store.
 */
@Copyright
(
    "\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
    "\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n\r\n"
)

public class PagerContainer
{
    // Pattern used by toString: {0} is the principal, {1} the search key and {2} the last access
    // as a Date, shown in short date and time form.
    private static final String
        TOSTRING = "PageResult for {0} key: {1} last access:  {2,date,short} {2,time,short}"
    ;

    public PagerContainer( String inSearchID, Pager inPager, String inPrincipalID )
    {
        // The current time becomes the last access, so a new container counts as just used when
        // ages are compared.
        this( inSearchID, inPager, inPrincipalID, System.currentTimeMillis() );
    }

    public PagerContainer( String inSearchID, Pager inPager, String inPrincipalID, long inLastAccess )
    {
        i_pager = inPager;
        i_searchKey = inSearchID;
        i_principalID = inPrincipalID;
        i_lastAccess = inLastAccess;

        i_pagerContext = i_pager.getPagerContext();

        // A null or blank principal is replaced by a fixed marker, so after construction the
        // principal is never null or blank.
        if ( null == i_principalID || "".equals( i_principalID.trim() ) )
        {
            i_principalID = "--null--";
        }

        if ( null == i_pagerContext )
        {
            i_pagerContext = new Pager.PagerContext( Collator.getInstance( Locale.getDefault() ),
                StringWorks.getI18nText( Locale.getDefault() ) );

            i_pager.setPagerContext( i_pagerContext );
        }

        // link the pager context back to this container.
        i_pagerContext.setPagerContainer( this );
    }


    public void persist()
    {
        // the pager context is detached while the pager is persisted and reattached afterwards
        i_pager.setPagerContext( null );
        PagerDAO.getInstance().persist( i_searchKey, i_principalID, i_lastAccess, i_pager );
        i_pager.setPagerContext( i_pagerContext );
    }


    // Uses the same order as persist: detach the context, make the DAO call, reattach. The stored
    // version is then written without the context.
    public void updateVersion()
    {
        i_pager.setPagerContext( null );
        PagerDAO.getInstance().updateVersion( i_searchKey, i_pager );
        i_pager.setPagerContext( i_pagerContext );
    }


    // The comparison is strict. For example, with last access 1000 and cutoff 1000 the result is
    // false.
    public boolean olderThan( long inMilliseconds )
    {
        return ( i_lastAccess < inMilliseconds );
    }

    public long getLastAccess()
    {
        return i_lastAccess;
    }

    public String getPrincipalID()
    {
        return i_principalID;
    }

    public Pager getPager() throws SortablePageableException
    {
        // A freed container has no pager in memory, so the pager is fetched by key. If no stored
        // pager exists, SortablePageableException with code 4 is thrown instead of returning null.
        if ( null == i_pager )
        {
            i_pager = PagerDAO.getInstance().get( i_searchKey );
            if ( null == i_pager )
            {
                throw new SortablePageableException( 4 );
            }
            i_pager.setPagerContext(i_pagerContext);
        }
        else
        {
            PagerDAO currentDAO = PagerDAO.getInstance();

            // make sure the pager is still current and there hasn't been a version update.
            if ( ! currentDAO.isCurrent( i_searchKey, i_pager ) )
            {
                // If the reload finds nothing, i_pager stays null, isFreed then reports true, and
                // null is returned.
                i_pager = currentDAO.get( i_searchKey );
                // attach the pager context to the reloaded pager.
                if ( null != i_pager )
                {
                    i_pager.setPagerContext(i_pagerContext);
                }
            }
        }

        // Every call that gets this far refreshes the access time in memory and in the store. That
        // keeps a used container clear of age-based removal.
        i_lastAccess = System.currentTimeMillis();
        PagerDAO.getInstance().updateAccessTime( i_searchKey, i_lastAccess );
        return i_pager;
    }

    public void free()
    {
        // Only the in-memory reference is dropped. The key, principal and context stay, so
        // getPager can reload the pager from the store.
        i_pager = null;
    }

    public boolean isFreed()
    {
        return ( i_pager == null );
    }

    public String getSearchKey()
    {
        return i_searchKey;
    }

    @Override
    public String toString()
    {
        return toString( TOSTRING );
    }

    public String toString( String inFormat )
    {
        String
            s
        ;
        // The arguments follow the pattern's index order: principal, then search key, then last
        // access wrapped as a Date.
        s = StringUtil.format
        (
            inFormat,
            new Object[] { i_principalID, i_searchKey, new Date( i_lastAccess ) }
        );
        return s;
    }


    // -------------------------------------------------------------------------
    // Static Members
    // -------------------------------------------------------------------------

    public static PagerContainer load( String inSearchID )
    {
        return PagerDAO.getInstance().load( inSearchID );
    }


    public static void delete( long inDeleteIfOlder )
    {
        PagerDAO.getInstance().delete( inDeleteIfOlder );
    }


    private String  i_searchKey;
    private String  i_principalID;
    private long    i_lastAccess;
    private Pager   i_pager;
    private Pager.PagerContext
        i_pagerContext
    ;
}

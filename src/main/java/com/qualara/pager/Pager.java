package com.qualara.pager;

import com.qualara.language.I18nText;
import com.qualara.pager.internal.PagerContainer;

import java.util.Comparator;
import java.util.HashMap;

/**
 * An object which supports sorting and paging of a resultset.
 */
public interface Pager
{
    /**
     * Returns the PageResult object representing the PageResult for the supplied page.
     *
     * @param newPage - the page to be displayed.
     * @return - a PageResult representing the supplied page.
     */
    public PageResult getPage(int newPage);

    /**
     * Initiates the sorting of the rows for the pages.  This method will set the order in which the rows
     * will be displayed.
     *
     * @param sortField - the field representing the column data to sort the rows.
     * @param isAscending - an indicator for the direction of the sort, true will result as ascending order.
     */
    public void sort(String sortField, boolean isAscending) throws SortablePageableException;

    /**
     * Sets the number of rows displayed per page.
     *
     * @param rowsPerPage - the number of rows to display in a page.
     */
    public void setPageSize(int rowsPerPage);

    /**
     * Set the additional context information for this pager.
     *
     * @param inPagerContext - The additional context.
     */
    public void setPagerContext( PagerContext inPagerContext );

    /**
     * Get the additional context information for this pager.
     *
     * @return The additional context.
     */
    public PagerContext getPagerContext();

    /**
     * Set the version for this pager object.
     *
     * @param inVersion The version identifier.
     */
    public void setVersion( int inVersion );

    /**
     * Returns the version for this pager object.
     *
     * @return The version identifier.
     */
    public int getVersion();

    /**
     * Additional information necessary for performing operations on and within the Pager.
     */
    public final class PagerContext extends HashMap<String,Object>
    {
        /**
         * These key names are private, so the typed accessors are the only intended way to read or
         * write these entries.
         */
        private static final String KEY_I18NTEXT = "I18NText";
        private static final String KEY_COMPARATOR = "COMPARATOR";
        private static final String KEY_CONTAINER = "CONTAINER";


        public PagerContext()
        {}

        /**
         * Stores both entries even when null, so containsKey reports them as present.
         */
        public PagerContext(Comparator<?> comparator, I18nText i18nText)
        {
            put(KEY_I18NTEXT, i18nText);
            put(KEY_COMPARATOR, comparator);
        }

        /**
         * Get the current Comparator.
         *
         * @return  The current Comparator.
         */
        public Comparator<String> getComparator()
        {
            // Unchecked cast: the constructor accepts Comparator<?>, so a comparator for another
            // type can surface here and fail later at compare time.
            return (Comparator<String>)get(KEY_COMPARATOR);
        }

        /**
         * Set the current Comparator.
         *
         * @param inComparator the Comparator.
         */
        public void setComparator( Comparator<String> inComparator )
        {
            put(KEY_COMPARATOR, inComparator);
        }

        /**
         * Get the current I18nText object.
         *
         * @return  The current I18nText object.
         */
        public I18nText getI18nText()
        {
            // Throws ClassCastException if another type was put under this key through the raw Map
            // methods.
            return (I18nText)get(KEY_I18NTEXT);
        }

        /**
         * Set the current i18NText.
         *
         * @param inI18nText the I18nText object.
         */
        public void setI18nText( I18nText inI18nText )
        {
            put(KEY_I18NTEXT, inI18nText);
        }



        public void setPagerContainer(PagerContainer pagerContainer) {
            put(KEY_CONTAINER, pagerContainer);
        }

        public PagerContainer getPagerContainer() {
            return (PagerContainer)get(KEY_CONTAINER);
        }
    }
}

package com.qualara.pager;

/**
 * A class for storing details about navigation items used to page through the page set.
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
public class NavigatorItem
{
    /**
     * Starts false; setCurrent can only set it to true, never back to false.
     */
    private boolean m_isCurrent;
    private String m_display;
    private int m_pageSelector;

    /**
     * A constructor accepting parameters required to build a navigator item supplying multiple page selectors.
     *
     * @param display - the string displayed for the selector
     * @param pageNumber - the page to with this selecter should navigate to.
     */
    public NavigatorItem(String display, int pageNumber)
    {
        m_display = display;
        // Stores the page one higher than the argument, so a zero-based page 0 gives selector 1.
        // Callers passing one-based numbers would be off by one.
        m_pageSelector = pageNumber + 1;
    }

    /**
     * Returns the string to be displayed for the navigator.
     *
     * @return - the string used by the client to display the navigator item.
     */
    public String getDisplay()
    {
        return m_display;
    }

    /**
     * Returns the page number that this selector will use for paging.
     *
     * @return - the page number.
     */
    public int getPageSelector()
    {
        // The value is one more than the pageNumber given to the constructor.
        return m_pageSelector;
    }

    /**
     * Returns the current status of the navigator.
     *
     * @return - true if the page represented by the navigator is currently being viewed.
     */
    public boolean isCurrent()
    {
        return m_isCurrent;
    }

    /**
     * Sets this navigator item to be representing the current page.
     */
    public void setCurrent()
    {
        // There is no way to clear this flag, so an item cannot be un-marked once set.
        m_isCurrent = true;
    }

    @Override
    public String toString()
    {
        return "NavigatorItem{" +
                "m_display='" + m_display + '\'' +
                ", m_isCurrent=" + m_isCurrent +
                ", m_pageSelector=" + m_pageSelector +
                '}';
    }
}

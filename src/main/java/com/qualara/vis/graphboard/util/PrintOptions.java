package com.qualara.vis.graphboard.util;

import java.awt.print.PageFormat;

/**
 * The print options shared by the graph board views of the application: the page format set by
 * the viewer's page setup (and by a new viewer from the printer's default page) is the one charts
 * are printed and previewed on.
 */
public final class PrintOptions {

    private static final PrintOptions INSTANCE = new PrintOptions();

    /**
     * Volatile, so a format set on one thread is seen by views reading on another without locking.
     */
    private volatile PageFormat mPageFormat;

    private PrintOptions() {
    }

    /** The shared options. */
    public static PrintOptions getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the page format to print on.
     * @param pageFormat the page format
     */
    public void setPageFormat(PageFormat pageFormat) {
        // Stored as given, not copied; null makes getPageFormat return null again.
        mPageFormat = pageFormat;
    }

    /**
     * The page format to print on; null until one is set.
     */
    public PageFormat getPageFormat() {
        return mPageFormat;
    }
}

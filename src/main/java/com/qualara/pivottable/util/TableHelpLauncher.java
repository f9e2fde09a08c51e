package com.qualara.pivottable.util;

import com.qualara.uitools.help.HelpThread;

/**
 *
 * TableHelpLauncher helps process the Help request for pivot table library and sub libraries.
 */
public class TableHelpLauncher {
    public final static int HELP_MODE_BASE = 0;
    public final static int HELP_MODE_IGRAPH = 1;
    public final static int HELP_MODE_SYNTAX = 2;
    public final static int HELP_MODE_TUTORIAL = 3;
    public final static int HELP_MODE_STAT_COACH = 4;
    public final static int HELP_MODE_CASE_STUDIES = 5;
    public final static int HELP_MODE_ADDON_MENU = 6;

    /**
     * Shared by every call and set only once, so a mode and context passed on a later call never
     * recreate the thread; those calls rely on the two-argument launch instead.
     */
    private static HelpThread sThread = null;

    /**
     * Not synchronized, so concurrent first calls can each create a thread.
     */
    public static boolean showHelp( int helpMode, String context ) {
        // The first request creates the shared help thread; later requests reuse it.
        if (sThread == null) {
            sThread = new HelpThread(helpMode, context);
            sThread.launchInBrowser();
        } else {
            sThread.launchInBrowser(helpMode, context);
        }

        // Always true, whichever branch ran.
        return true;
    }
}

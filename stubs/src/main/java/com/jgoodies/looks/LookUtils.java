// Stand-in for JGoodies Looks (com.jgoodies.looks.LookUtils): the served versions lack other members of this 1.3-era API the client needs, so the package is stood in whole. Only the members used.
package com.jgoodies.looks;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

/**
 * Facts about the platform that the looks depend on.
 */
public final class LookUtils
{
    private static final String OS_NAME = System.getProperty("os.name", "");

    public static final boolean IS_OS_MAC = OS_NAME.toLowerCase().startsWith("mac");

    public static final boolean IS_OS_WINDOWS = OS_NAME.startsWith("Windows");

    /** True when the screen has fewer than 120 dots per inch. */
    public static final boolean IS_LOW_RESOLUTION = isLowResolution();

    private LookUtils()
    {
    }

    private static boolean isLowResolution()
    {
        if (GraphicsEnvironment.isHeadless())
            return true;
        try
        {
            return Toolkit.getDefaultToolkit().getScreenResolution() < 120;
        }
        catch (RuntimeException e)
        {
            return true;
        }
    }
}

// Stand-in for JGoodies Looks (com.jgoodies.looks.Options): no served version has setGlobalFontSizeHints in this package. Only the members the client uses.
package com.jgoodies.looks;

/**
 * Global settings of the looks.
 */
public final class Options
{
    private static FontSizeHints globalFontSizeHints = FontSizeHints.DEFAULT;

    private Options()
    {
    }

    public static FontSizeHints getGlobalFontSizeHints()
    {
        return globalFontSizeHints;
    }

    public static void setGlobalFontSizeHints(FontSizeHints hints)
    {
        globalFontSizeHints = hints == null ? FontSizeHints.DEFAULT : hints;
    }
}

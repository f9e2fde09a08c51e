// Stand-in for JGoodies Looks (com.jgoodies.looks.plastic.PlasticLookAndFeel): the served versions lack getFontSizeHints. Only the members the client uses.
package com.jgoodies.looks.plastic;

import com.jgoodies.looks.FontSizeHints;
import com.jgoodies.looks.Options;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The Plastic look: Metal with the current PlasticTheme.
 */
public class PlasticLookAndFeel extends MetalLookAndFeel
{
    private static PlasticTheme myCurrentTheme;

    public static FontSizeHints getFontSizeHints()
    {
        return Options.getGlobalFontSizeHints();
    }

    public static PlasticTheme getMyCurrentTheme()
    {
        return myCurrentTheme;
    }

    /** Installs the theme; it takes effect when a Plastic look and feel loads its defaults. */
    public static void setMyCurrentTheme(PlasticTheme theme)
    {
        myCurrentTheme = theme;
        MetalLookAndFeel.setCurrentTheme(theme);
    }

    public String getID()
    {
        return "JGoodies Plastic";
    }

    public String getName()
    {
        return "JGoodies Plastic";
    }

    public String getDescription()
    {
        return "The JGoodies Plastic look";
    }
}

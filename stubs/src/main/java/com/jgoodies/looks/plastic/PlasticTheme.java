// Stand-in for JGoodies Looks (com.jgoodies.looks.plastic.PlasticTheme): the served versions lack getFont0/getFont/smallFont that the client's theme overrides. Only the members used.
package com.jgoodies.looks.plastic;

import java.awt.Font;

import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * A Metal theme whose fonts all come from one font (getFont0), sized by the current font size
 * hints; the sub text font is cached in smallFont.
 */
public abstract class PlasticTheme extends DefaultMetalTheme
{
    protected FontUIResource smallFont;

    private FontUIResource font;

    protected Font getFont0()
    {
        return new Font("Dialog", Font.PLAIN, PlasticLookAndFeel.getFontSizeHints().controlFontSize());
    }

    protected FontUIResource getFont()
    {
        if (font == null)
            font = new FontUIResource(getFont0());
        return font;
    }

    public FontUIResource getControlTextFont()
    {
        return getFont();
    }

    public FontUIResource getMenuTextFont()
    {
        return getFont();
    }

    public FontUIResource getSystemTextFont()
    {
        return getFont();
    }

    public FontUIResource getUserTextFont()
    {
        return getFont();
    }

    public FontUIResource getWindowTitleFont()
    {
        return new FontUIResource(getFont().deriveFont(Font.BOLD));
    }

    public FontUIResource getSubTextFont()
    {
        if (smallFont == null)
            smallFont = new FontUIResource(getFont().deriveFont((float) (getFont().getSize() - 1)));
        return smallFont;
    }
}

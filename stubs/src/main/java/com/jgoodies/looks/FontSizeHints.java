// Stand-in for JGoodies Looks (com.jgoodies.looks.FontSizeHints): no version served on Maven Central has this class in this package (1.x used com.jgoodies.plaf; 2.x dropped it). Only the members the client uses.
package com.jgoodies.looks;

/**
 * Font size hints: the point sizes Plastic uses for control and menu fonts.
 */
public final class FontSizeHints
{
    public static final FontSizeHints LARGE = new FontSizeHints(12, 12, 14, 14);
    public static final FontSizeHints SMALL = new FontSizeHints(11, 11, 14, 14);
    public static final FontSizeHints MIXED2 = new FontSizeHints(11, 11, 14, 13);
    public static final FontSizeHints MIXED = new FontSizeHints(11, 11, 14, 12);
    public static final FontSizeHints SYSTEM = new FontSizeHints(11, 11, 11, 11);
    public static final FontSizeHints DEFAULT = SYSTEM;

    private final int loResMenuFontSize;
    private final int loResControlFontSize;
    private final int hiResMenuFontSize;
    private final int hiResControlFontSize;

    public FontSizeHints(int loResMenuFontSize, int loResControlFontSize,
                         int hiResMenuFontSize, int hiResControlFontSize)
    {
        this.loResMenuFontSize = loResMenuFontSize;
        this.loResControlFontSize = loResControlFontSize;
        this.hiResMenuFontSize = hiResMenuFontSize;
        this.hiResControlFontSize = hiResControlFontSize;
    }

    public int menuFontSize()
    {
        return LookUtils.IS_LOW_RESOLUTION ? loResMenuFontSize : hiResMenuFontSize;
    }

    public int controlFontSize()
    {
        return LookUtils.IS_LOW_RESOLUTION ? loResControlFontSize : hiResControlFontSize;
    }
}

/*
 * Supplies a Metal look-and-feel theme with a fixed blue-and-grey palette and six Dialog fonts,
 * choosing bold or plain styles from the constructor flag. Every font getter routes through
 * getFont, which builds the whole font table on first use and then serves entries by index.
 * Application-specific colours and label fonts are delegated to a UIThemeHelper built around this
 * theme. addCustomEntriesToTable layers Metal's entries, the helper's entries and a few local
 * overrides into the UIDefaults table, in that order.
 */
package com.qualara.java_client.ui.laf;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * This class deals with the actual SPSStraditionl theme of the program
 */
public class ClementineUITheme extends DefaultMetalTheme implements UITheme
{

    /**
     * Indices into the four parallel six-entry tables below; each public font getter passes one of
     * them to getFont.
     */
    static final int CONTROL_TEXT_FONT = 0;

    static final int SYSTEM_TEXT_FONT = 1;

    static final int USER_TEXT_FONT = 2;

    static final int MENU_TEXT_FONT = 3;

    static final int WINDOW_TITLE_FONT = 4;

    static final int SUB_TEXT_FONT = 5;

    private static final String[] fontNames =
        {"Dialog", "Dialog", "Dialog", "Dialog", "Dialog", "Dialog"};

    /**
     * Used when useBoldFonts is true: only the control text and window title fonts are bold.
     */
    private static final int[] boldFontStyles =
        {Font.BOLD, Font.PLAIN, Font.PLAIN, Font.PLAIN, Font.BOLD, Font.PLAIN};

    /**
     * Used when useBoldFonts is false, making every font plain.
     */
    private static final int[] nonBoldFontStyles =
        {Font.PLAIN, Font.PLAIN, Font.PLAIN, Font.PLAIN, Font.PLAIN, Font.PLAIN};

    /**
     * Every font is 12 point except sub text, which is 10.
     */
    private static final int[] fontSizes =
        {12, 12, 12, 12, 12, 10};

    private final boolean useBoldFonts;

    /**
     * Null until the first font request, then holds one FontUIResource per index for the life of
     * the theme.
     */
    private FontUIResource[] fontResources;

    /**
     * These six colours replace DefaultMetalTheme's primary and secondary palette through the
     * getters below, and Metal derives its component colours from them.
     */
    private final ColorUIResource clemPrimary1 =
        new ColorUIResource(73, 141, 200);

    private final ColorUIResource clemPrimary2 =
        new ColorUIResource(51, 153, 204);

    private final ColorUIResource clemPrimary3 =
        new ColorUIResource(153, 205, 230);

    private final ColorUIResource clemSecondary1 =
        new ColorUIResource(102, 102, 102);

    private final ColorUIResource clemSecondary2 =
        new ColorUIResource(153, 153, 153);

    private final ColorUIResource clemSecondary3 =
        new ColorUIResource(224, 224, 224);

    private final UIThemeHelper helper;

    public ClementineUITheme(boolean useBoldFonts)
    {
        super();
        this.useBoldFonts = useBoldFonts;
        // The helper supplies every non-Metal colour and both label fonts that this class exposes.
        helper = new UIThemeHelper(this, true);
    }

    /**
     * @see javax.swing.plaf.metal.MetalTheme#getName()
     */
    public String getName()
    {
        return "SPSSTraditional";
    }

    /**
     * @see javax.swing.plaf.metal.DefaultMetalTheme#getPrimary1()
     */
    protected ColorUIResource getPrimary1()
    {
        return clemPrimary1;
    }

    /**
     * @see javax.swing.plaf.metal.DefaultMetalTheme#getPrimary2()
     */
    protected ColorUIResource getPrimary2()
    {
        return clemPrimary2;
    }

    /**
     * @see javax.swing.plaf.metal.DefaultMetalTheme#getPrimary3()
     */
    protected ColorUIResource getPrimary3()
    {
        return clemPrimary3;
    }

    /**
     * @see javax.swing.plaf.metal.DefaultMetalTheme#getSecondary1()
     */
    protected ColorUIResource getSecondary1()
    {
        return clemSecondary1;
    }

    /**
     * @see javax.swing.plaf.metal.DefaultMetalTheme#getSecondary2()
     */
    protected ColorUIResource getSecondary2()
    {
        return clemSecondary2;
    }

    /**
     * @see javax.swing.plaf.metal.DefaultMetalTheme#getSecondary3()
     */
    protected ColorUIResource getSecondary3()
    {
        return clemSecondary3;
    }

    public FontUIResource getControlTextFont()
    {
        return getFont(CONTROL_TEXT_FONT);
    }

    public FontUIResource getSystemTextFont()
    {
        return getFont(SYSTEM_TEXT_FONT);
    }

    public FontUIResource getUserTextFont()
    {
        return getFont(USER_TEXT_FONT);
    }

    public FontUIResource getMenuTextFont()
    {
        return getFont(MENU_TEXT_FONT);
    }

    public FontUIResource getWindowTitleFont()
    {
        return getFont(WINDOW_TITLE_FONT);
    }

    public FontUIResource getSubTextFont()
    {
        return getFont(SUB_TEXT_FONT);
    }

    private FontUIResource getFont(int fontIndex)
    {
        // Built once: each index combines fontNames[i], the style from the table that useBoldFonts
        // selects, and fontSizes[i]. Example: with bold fonts, index 4 yields Dialog BOLD 12,
        // while index 5 yields Dialog PLAIN 10 in either mode.
        if (fontResources == null)
        {
            fontResources = new FontUIResource[fontNames.length];
            for (int i = 0; i < fontNames.length; i++)
            {
                // Final and assigned in both branches, so every index gets exactly one style.
                final int fontStyle;
                if(useBoldFonts)
                {
                    fontStyle = boldFontStyles[i];    
                }
                else
                {
                    fontStyle = nonBoldFontStyles[i];
                }
                fontResources[i] = new FontUIResource(fontNames[i], fontStyle, fontSizes[i]);
            }
        }
        // fontIndex must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException.
        return fontResources[fontIndex];
    }

    /**
     * Label fonts and the remaining colours come entirely from the helper.
     */
    public FontUIResource getDefaultLabelFont()
    {
        return helper.getDefaultLabelFont();
    }

    public FontUIResource getDefaultBoldLabelFont()
    {
        return helper.getDefaultBoldLabelFont();
    }

    public Color getApplicationColor()
    {
        return helper.getApplicationColor();
    }

    public Color getWindowBackgroundColor()
    {
        return helper.getWindowBackgroundColor();
    }

    public Color getWindowTextColor()
    {
        return helper.getWindowTextColor();
    }

    public Color getStreamCanvasBackgroundColor()
    {
        return helper.getStreamCanvasBackgroundColor();
    }

    public Color getStreamCanvasForegroundColor()
    {
        return helper.getStreamCanvasForegroundColor();
    }

    public Color getCustomWindowBackgroundColor1()
    {
        return helper.getCustomWindowBackgroundColor1();
    }

    public Color getCustomWindowForegroundColor1()
    {
        return helper.getCustomWindowForegroundColor1();
    }

    public Color getPanelBackgroundColor1()
    {
        return helper.getPanelBackgroundColor1();
    }

    public Color getAreaFocusBorderColor()
    {
        return helper.getAreaFocusBorderColor();
    }

    public Color getNodeFocusBorderColor()
    {
        return helper.getNodeFocusBorderColor();
    }

    public void addCustomEntriesToTable(UIDefaults table)
    {
        // Order matters: putDefaults overwrites existing keys, so the local entries below win over
        // both Metal's and the helper's values for the same keys.
        super.addCustomEntriesToTable(table);
        helper.addCustomEntriesToTable(table);
        // Keys and values alternate, so the array must keep an even length for putDefaults to pair
        // them correctly.
        Object[] defaults =
            {"ToolTip.background",
                new Color(255, 255, 231),
                "Label.foreground",
                Color.black,
                "ComboBox.foreground",
                Color.black,
                "ComboBox.background",
                Color.white,
                "TitledBorder.titleColor",
                Color.black};
        // The tooltip background becomes a pale yellow, and labels, combo boxes and titled borders
        // are forced to black text, with white combo box backgrounds.
        table.putDefaults(defaults);
    }
}

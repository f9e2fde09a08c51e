package com.qualara.java_client.ui.laf;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalTheme;

/**
 * The label fonts and application colours shared by the themes. The label fonts follow the
 * theme's control font: plain, and bold when boldLabels is set (the traditional theme) for the
 * bold label font only.
 */
public class UIThemeHelper
{
    private final MetalTheme theme;

    /**
     * When true, the bold label font is made from the control font in bold and the entries added by
     * addCustomEntriesToTable use the bold label font for titled borders.
     */
    private final boolean boldLabels;

    private FontUIResource labelFont;

    private FontUIResource boldLabelFont;

    private static final Color APPLICATION_COLOR = new ColorUIResource(236, 233, 216);

    private static final Color STREAM_CANVAS_BACKGROUND = new ColorUIResource(255, 255, 255);

    private static final Color STREAM_CANVAS_FOREGROUND = new ColorUIResource(0, 0, 0);

    private static final Color CUSTOM_WINDOW_BACKGROUND_1 = new ColorUIResource(255, 255, 231);

    private static final Color CUSTOM_WINDOW_FOREGROUND_1 = new ColorUIResource(0, 0, 0);

    public UIThemeHelper(MetalTheme theme, boolean boldLabels)
    {
        this.theme = theme;
        this.boldLabels = boldLabels;
    }

    public FontUIResource getDefaultLabelFont()
    {
        if (labelFont == null)
        {
            Font f = theme.getControlTextFont();
            labelFont = new FontUIResource(f.deriveFont(Font.PLAIN));
        }
        return labelFont;
    }

    public FontUIResource getDefaultBoldLabelFont()
    {
        if (boldLabelFont == null)
        {
            Font f = theme.getControlTextFont();
            boldLabelFont = new FontUIResource(f.deriveFont(Font.BOLD));
        }
        return boldLabelFont;
    }

    public Color getApplicationColor()
    {
        return APPLICATION_COLOR;
    }

    public Color getWindowBackgroundColor()
    {
        return theme.getWindowBackground();
    }

    public Color getWindowTextColor()
    {
        return theme.getUserTextColor();
    }

    public Color getStreamCanvasBackgroundColor()
    {
        return STREAM_CANVAS_BACKGROUND;
    }

    public Color getStreamCanvasForegroundColor()
    {
        return STREAM_CANVAS_FOREGROUND;
    }

    public Color getCustomWindowBackgroundColor1()
    {
        return CUSTOM_WINDOW_BACKGROUND_1;
    }

    public Color getCustomWindowForegroundColor1()
    {
        return CUSTOM_WINDOW_FOREGROUND_1;
    }

    public Color getPanelBackgroundColor1()
    {
        return theme.getControl();
    }

    public Color getAreaFocusBorderColor()
    {
        return theme.getFocusColor();
    }

    public Color getNodeFocusBorderColor()
    {
        return theme.getPrimaryControlDarkShadow();
    }

    /**
     * Puts the label fonts into the defaults table, so labels and titled borders use them.
     */
    public void addCustomEntriesToTable(UIDefaults table)
    {
        Object[] defaults =
            {"Label.font", getDefaultLabelFont(),
             "TitledBorder.font", boldLabels ? getDefaultBoldLabelFont() : getDefaultLabelFont()};
        table.putDefaults(defaults);
    }
}

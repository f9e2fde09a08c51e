/*
 * A DefaultMetalTheme that also serves the application's UITheme fonts and colours by forwarding
 * each of them to a UIThemeHelper built on this same theme. Because of that, the helper's label
 * fonts and its window and panel colours come from Metal's values.
 */
package com.qualara.java_client.ui.laf;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * The Metal theme used when the plain Metal look and feel is chosen: Metal's own colours and
 * fonts, with the shared label fonts and application colours of UIThemeHelper.
 */
public class WindowsMetalUITheme extends DefaultMetalTheme implements UITheme
{
    /**
     * false makes titled borders use the plain label font, and the helper reads its control font
     * and colours from this theme.
     */
    private final UIThemeHelper helper = new UIThemeHelper(this, false);

    public String getName()
    {
        return "SPSSMetal";
    }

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
        // Metal's defaults are installed first, so the helper's Label.font and TitledBorder.font
        // entries written next take their place.
        super.addCustomEntriesToTable(table);
        helper.addCustomEntriesToTable(table);
    }
}

package com.qualara.java_client.ui.laf;

import java.awt.Color;

import javax.swing.plaf.FontUIResource;

/**
 * The fonts and colours of the application that LookAndFeelManager hands out; a theme class
 * (ClementineUITheme, PlasticUITheme, WindowsMetalUITheme) provides them, mostly through a
 * UIThemeHelper.
 */
public interface UITheme
{
    FontUIResource getDefaultLabelFont();

    FontUIResource getDefaultBoldLabelFont();

    Color getApplicationColor();

    Color getWindowBackgroundColor();

    Color getWindowTextColor();

    Color getStreamCanvasBackgroundColor();

    Color getStreamCanvasForegroundColor();

    Color getCustomWindowBackgroundColor1();

    Color getCustomWindowForegroundColor1();

    Color getPanelBackgroundColor1();

    Color getAreaFocusBorderColor();

    Color getNodeFocusBorderColor();
}

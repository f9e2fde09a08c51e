package com.qualara.java_client.ui.doc_types.doc_util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * A menu bar border that is only a one pixel line along the bottom, in the colour given (the
 * look and feel's menu bar shadow).
 */
public class ThinMenuBarBorder extends AbstractBorder
{
    private final Color mShadow;

    public ThinMenuBarBorder(Color shadow)
    {
        mShadow = shadow;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        Color old = g.getColor();
        // With no colour given, the line is a shade darker than the component's background at each
        // paint.
        g.setColor(mShadow != null ? mShadow : c.getBackground().darker());
        // The line sits on the last pixel row, which is the one-pixel bottom inset reported below.
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
        g.setColor(old);
    }

    @Override
    public Insets getBorderInsets(Component c)
    {
        return new Insets(0, 0, 1, 0);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets)
    {
        // The caller's Insets object is filled and returned, so no new object is made.
        insets.set(0, 0, 1, 0);
        return insets;
    }
}

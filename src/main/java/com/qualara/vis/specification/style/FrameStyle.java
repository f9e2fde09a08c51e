package com.qualara.vis.specification.style;

import java.awt.Color;

import com.qualara.vis.specification.Length;

/** The style properties of a frame (its border, fill and padding). */
public interface FrameStyle {
    /**
     * StyleSpecification implements this. The color is the same attribute that TextStyle exposes.
     */
    Color getColor();

    void setColor(Color color);

    void setSecondaryColor(Color color);

    Boolean getVisible();

    void setVisible(boolean visible);

    void setPaddingLeft(Length padding);

    void setPaddingRight(Length padding);
}

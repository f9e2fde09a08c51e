/*
 * Font and color accessors for text. StyleSpecification implements this together with FrameStyle,
 * so its single getColor, setColor and setVisible methods satisfy both interfaces.
 */
package com.qualara.vis.specification.style;

import java.awt.Color;

import com.qualara.vis.specification.Length;

/** The style properties of a text (its font and color). */
public interface TextStyle {
    Color getColor();

    void setColor(Color color);

    String getFontFamily();

    void setFontFamily(String family);

    Length getFontSize();

    void setFontSize(Length size);

    Boolean getFontBold();

    void setFontBold(Boolean bold);

    Boolean getFontItalic();

    void setFontItalic(Boolean italic);

    void setVisible(boolean visible);
}

/*
 * Stores each style property as a string attribute of a "style" element, using CSS-like keys such
 * as font-size, margin-left and stroke-width. Each getter converts the stored text back: colors
 * through Color.decode, lengths through getLength or BoundedLength.parse, enums through getEnum,
 * and numbers through Attribute. Boolean properties have primitive setter overloads that box the
 * value and delegate, so both overloads write the same key. The class implements FrameStyle and
 * TextStyle, and its one getColor, setColor and setVisible(boolean) serve both interfaces. A Fill
 * is kept as a child element, not as an attribute.
 */
package com.qualara.vis.specification.style;

import java.awt.Color;
import java.util.Map;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.BoundedLength;
import com.qualara.vis.specification.Length;

/**
 * A style applied to its parent element: CSS-like properties (color, font, margins, size...)
 * kept as attributes of the style element; "target" names the part of the parent it styles.
 */
public class StyleSpecification extends AbstractSpecification implements FrameStyle, TextStyle {
    public StyleSpecification() {
        super("style");
    }

    /**
     * Raw CSS text kept under "css"; it is stored as given and not split into the separate
     * attributes this class reads.
     */
    public String getCss() {
        return getAttributeValue("css");
    }

    public void setCss(String css) {
        setAttribute("css", css);
    }

    /**
     * Returns null when the attribute is missing, holds "transparent" or does not decode; see
     * toColor.
     */
    public Color getColor() {
        return toColor(getAttributeValue("color"));
    }

    /**
     * Writes only red, green and blue as lowercase hex, so alpha is dropped: Color(255, 128, 0,
     * 40) becomes "#ff8000". A null color is passed on as a null value.
     */
    public void setColor(Color value) {
        setAttribute("color", value == null ? null : String.format("#%02x%02x%02x", value.getRed(), value.getGreen(), value.getBlue()));
    }

    /**
     * Sets the color; with keepTransparency a fully transparent color (alpha 0) is kept as "transparent" instead of
     * being written as its opaque RGB value (e.g. an invisible point fill that only shows its outline).
     */
    public void setColor(Color value, boolean keepTransparency) {
        // Only a fully transparent color takes this branch. Alpha values from 1 to 255 fall
        // through to setColor and lose their alpha, and getColor later reads "transparent" back as
        // null.
        if (keepTransparency && value != null && value.getAlpha() == 0) {
            setAttribute("color", "transparent");
        } else {
            setColor(value);
        }
    }

    /**
     * Second color, kept under "color2" and decoded the same way as the primary color.
     */
    public Color getSecondaryColor() {
        return toColor(getAttributeValue("color2"));
    }

    /**
     * Uses the same #rrggbb formatting as setColor, so alpha is dropped here too; this method also
     * serves FrameStyle.setSecondaryColor.
     */
    public void setSecondaryColor(Color value) {
        setAttribute("color2", value == null ? null : String.format("#%02x%02x%02x", value.getRed(), value.getGreen(), value.getBlue()));
    }

    /**
     * Font size is read as a Length through getLength under the key font-size.
     */
    public Length getFontSize() {
        return getLength("font-size");
    }

    public void setFontSize(Length value) {
        setAttribute("font-size", value);
    }

    /**
     * Boldness is kept as a Boolean under the CSS key font-weight, not as a weight value. Italic
     * and underline follow the same pattern under font-style and text-decoration.
     */
    public Boolean getFontBold() {
        return getBoolean("font-weight");
    }

    public void setFontBold(Boolean value) {
        setAttribute("font-weight", value);
    }

    /**
     * Boxes the value and delegates, so primitive and Boolean callers write the same attribute;
     * this overload cannot pass null.
     */
    public void setFontBold(boolean value) {
        setFontBold(Boolean.valueOf(value));
    }

    public Boolean getFontItalic() {
        return getBoolean("font-style");
    }

    public void setFontItalic(Boolean value) {
        setAttribute("font-style", value);
    }

    public void setFontItalic(boolean value) {
        setFontItalic(Boolean.valueOf(value));
    }

    public Boolean getFontUnderline() {
        return getBoolean("text-decoration");
    }

    public void setFontUnderline(Boolean value) {
        setAttribute("text-decoration", value);
    }

    public void setFontUnderline(boolean value) {
        setFontUnderline(Boolean.valueOf(value));
    }

    public String getFontFamily() {
        return getAttributeValue("font-family");
    }

    public void setFontFamily(String value) {
        setAttribute("font-family", value);
    }

    /**
     * Visibility is a Boolean under "visibility"; this getter also serves FrameStyle.getVisible.
     */
    public Boolean getVisible() {
        return getBoolean("visibility");
    }

    public void setVisible(Boolean value) {
        setAttribute("visibility", value);
    }

    public void setVisible(boolean value) {
        setVisible(Boolean.valueOf(value));
    }

    /**
     * The shorthand margin is kept under its own key, apart from margin-top, -bottom, -left and
     * -right; none of these setters changes the others.
     */
    public Length getMargin() {
        return getLength("margin");
    }

    public void setMargin(Length value) {
        setAttribute("margin", value);
    }

    public Length getMarginTop() {
        return getLength("margin-top");
    }

    public void setMarginTop(Length value) {
        setAttribute("margin-top", value);
    }

    public Length getMarginBottom() {
        return getLength("margin-bottom");
    }

    public void setMarginBottom(Length value) {
        setAttribute("margin-bottom", value);
    }

    public Length getMarginLeft() {
        return getLength("margin-left");
    }

    public void setMarginLeft(Length value) {
        setAttribute("margin-left", value);
    }

    public Length getMarginRight() {
        return getLength("margin-right");
    }

    public void setMarginRight(Length value) {
        setAttribute("margin-right", value);
    }

    public Length getPaddingTop() {
        return getLength("padding-top");
    }

    public void setPaddingTop(Length value) {
        setAttribute("padding-top", value);
    }

    public Length getPaddingBottom() {
        return getLength("padding-bottom");
    }

    public void setPaddingBottom(Length value) {
        setAttribute("padding-bottom", value);
    }

    public Length getPaddingLeft() {
        return getLength("padding-left");
    }

    /**
     * Also serves FrameStyle.setPaddingLeft; setPaddingRight serves FrameStyle.setPaddingRight the
     * same way.
     */
    public void setPaddingLeft(Length value) {
        setAttribute("padding-left", value);
    }

    public Length getPaddingRight() {
        return getLength("padding-right");
    }

    public void setPaddingRight(Length value) {
        setAttribute("padding-right", value);
    }

    public Length getDecimalOffset() {
        return getLength("decimal-offset");
    }

    public void setDecimalOffset(Length value) {
        setAttribute("decimal-offset", value);
    }

    public Length getDepth() {
        return getLength("depth");
    }

    public void setDepth(Length value) {
        setAttribute("depth", value);
    }

    public Length getStrokeWidth() {
        return getLength("stroke-width");
    }

    public void setStrokeWidth(Length value) {
        setAttribute("stroke-width", value);
    }

    /** A plain length or a {@link BoundedLength}. */
    public Length getSize() {
        // Parses the raw text with BoundedLength.parse rather than getLength, so a size written in
        // bounded form keeps its bounds; getWidth reads "width" the same way.
        return BoundedLength.parse(getAttributeValue("size"));
    }

    public void setSize(Length value) {
        setAttribute("size", value);
    }

    /** A plain length or a {@link BoundedLength}. */
    public Length getWidth() {
        return BoundedLength.parse(getAttributeValue("width"));
    }

    public void setWidth(Length value) {
        setAttribute("width", value);
    }

    /**
     * The pattern index is an integer stored under "pattern".
     */
    public Integer getPatternIndex() {
        return getInteger("pattern");
    }

    public void setPatternIndex(Integer value) {
        setAttribute("pattern", value);
    }

    public TextAlignmentType getTextAlignment() {
        return getEnum("text-align", TextAlignmentType.class);
    }

    public void setTextAlignment(TextAlignmentType value) {
        setAttribute("text-align", value);
    }

    public RelativeLocationType getTextLocationHorizontal() {
        return getEnum("label-location-x", RelativeLocationType.class);
    }

    public void setTextLocationHorizontal(RelativeLocationType value) {
        setAttribute("label-location-x", value);
    }

    public RelativeLocationType getTextLocationVertical() {
        return getEnum("label-location-y", RelativeLocationType.class);
    }

    public void setTextLocationVertical(RelativeLocationType value) {
        setAttribute("label-location-y", value);
    }

    public SymbolType getSymbol() {
        return getEnum("symbol", SymbolType.class);
    }

    public void setSymbol(SymbolType value) {
        setAttribute("symbol", value);
    }

    /**
     * Symbol angle, aspect and sides are kept and returned as raw strings, with no parsing or
     * range check.
     */
    public String getSymbolAngle() {
        return getAttributeValue("symbol-angle");
    }

    public void setSymbolAngle(String value) {
        setAttribute("symbol-angle", value);
    }

    public String getSymbolAspect() {
        return getAttributeValue("symbol-aspect");
    }

    public void setSymbolAspect(String value) {
        setAttribute("symbol-aspect", value);
    }

    public String getSymbolSides() {
        return getAttributeValue("symbol-sides");
    }

    public void setSymbolSides(String value) {
        setAttribute("symbol-sides", value);
    }

    public String getImageLocation() {
        return getAttributeValue("image");
    }

    public void setImageLocation(String value) {
        setAttribute("image", value);
    }

    public ImageStrategyType getImageStrategy() {
        return getEnum("image-strategy", ImageStrategyType.class);
    }

    public void setImageStrategy(ImageStrategyType value) {
        setAttribute("image-strategy", value);
    }

    /**
     * Reads through getDouble, so a missing attribute gives null.
     */
    public Double getTextAngle() {
        return getDouble("text-angle");
    }

    public void setTextAngle(Double value) {
        setAttribute("text-angle", value);
    }

    public void setFontUnderLine(boolean value) {
        setFontUnderline(value);
    }

    /**
     * Boxes the primitive and delegates to the Double setter.
     */
    public void setTextAngle(double value) {
        setTextAngle(Double.valueOf(value));
    }

    /**
     * Splits the dash list on whitespace into one Length per token, so "4 2" gives two lengths.
     * Missing or blank text gives null rather than an empty array.
     */
    public Length[] getStrokeDashing() {
        String v = getAttributeValue("stroke-dasharray");
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        String[] p = v.trim().split("\\s+");
        Length[] l = new Length[p.length];
        for (int i = 0; i < p.length; i++) {
            l[i] = new Length(p[i]);
        }
        return l;
    }

    /**
     * Joins the lengths' text with single spaces. A null array writes null, and an empty array
     * writes "", which getStrokeDashing reads back as null.
     */
    public void setStrokeDashing(Length[] dashes) {
        if (dashes == null) {
            setAttribute("stroke-dasharray", null);
            return;
        }
        StringBuilder b = new StringBuilder();
        for (Length l : dashes) {
            b.append(b.length() == 0 ? "" : " ").append(l);
        }
        setAttribute("stroke-dasharray", b.toString());
    }

    /**
     * The Fill is held as a child element, not as an attribute.
     */
    public Fill getFill() {
        return getChildOfType(Fill.class);
    }

    /**
     * Removes the Fill child that getFill finds before adding the new one; passing null only
     * removes it.
     */
    public void setFill(Fill fill) {
        Fill old = getFill();
        if (old != null) {
            removeChild(old);
        }
        if (fill != null) {
            addChild(fill);
        }
    }

    /**
     * Returns null when the attribute is absent; otherwise Attribute.asDouble converts its text.
     */
    private Double getDouble(String name) {
        Attribute a = getAttribute(name);
        return a == null ? null : a.asDouble();
    }

    /**
     * Maps null and "transparent" to null. Color.decode accepts numeric forms such as "#ff8000",
     * and any text it rejects, such as "red", also gives null instead of an exception.
     */
    private static Color toColor(String v) {
        if (v == null || v.equals("transparent")) {
            return null;
        }
        try {
            return Color.decode(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Writes the LabelInsideType under the label-inside key.
     */
    public void setTextInside(LabelInsideType inside) {
        setAttribute("label-inside", inside);
    }

    /** A new style with the same attributes. */
    @Override
    public StyleSpecification clone() {
        // Copies each entry of getAttributes into a new style by key. The Fill child is not copied
        // by this loop, so a cloned style has no fill until setFill is called.
        StyleSpecification copy = new StyleSpecification();
        for (Map.Entry<String, String> a : getAttributes().entrySet()) {
            copy.setAttribute(a.getKey(), a.getValue());
        }
        return copy;
    }
}

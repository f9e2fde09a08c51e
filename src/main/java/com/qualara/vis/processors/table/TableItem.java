package com.qualara.vis.processors.table;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.style.BorderStyleType;

/**
 * One piece of a table handed to a table export processor: a cell, title, footnote or line,
 * with its text, the grid cells it spans, its place in pixels and its look. Borders are kept in
 * the order top, right, bottom, left.
 */
public class TableItem {
    /** Alignment codes: horizontal -2 default, -1 decimal, 0 left, 1 center, 2 right. */
    public static final int ALIGN_DEFAULT = -2, ALIGN_DECIMAL = -1, ALIGN_LEFT = 0, ALIGN_CENTER = 1, ALIGN_RIGHT = 2;
    /** Vertical alignment codes: 0 bottom, 1 middle, 2 top. */
    public static final int VALIGN_BOTTOM = 0, VALIGN_MIDDLE = 1, VALIGN_TOP = 2;

    private final TableItemType type;
    private final Rectangle gridCellsSpanned;
    private final Rectangle2D bounds;
    private AttributedString contents;
    private String text;
    private double number = Double.NaN;
    private boolean numeric;
    private boolean date;
    private FormatSpecification format;
    private Color textColor = Color.BLACK;
    private Color backGroundColor;
    private BorderStyleType[] borderTypes = { BorderStyleType.NONE, BorderStyleType.NONE, BorderStyleType.NONE,
            BorderStyleType.NONE };
    private Color[] borderColors = { Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK };
    private int horizontalAlignment = ALIGN_DEFAULT;
    private int verticalAlignment = VALIGN_MIDDLE;
    private Specification specification;
    private String[] facet;

    public TableItem(TableItemType type, Rectangle gridCellsSpanned, Rectangle2D bounds) {
        this.type = type;
        this.gridCellsSpanned = gridCellsSpanned;
        this.bounds = bounds;
    }

    public TableItemType getType() {
        return type;
    }

    public Rectangle getGridCellsSpanned() {
        return gridCellsSpanned;
    }

    public Rectangle2D getBounds() {
        return bounds;
    }

    /** The styled text of the item (an empty text when it has none). */
    public AttributedCharacterIterator getContents() {
        return (contents == null ? new AttributedString(text == null ? "" : text) : contents).getIterator();
    }

    public String getText() {
        return text;
    }

    public void setContents(String text, AttributedString styled) {
        this.text = text;
        this.contents = styled;
    }

    /** The value of a numeric cell; NaN for text and for missing values. */
    public double getContentsAsNumber() {
        return number;
    }

    public void setNumber(double number, boolean date) {
        this.number = number;
        this.numeric = true;
        this.date = date;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public boolean isDate() {
        return date;
    }

    public FormatSpecification getFormat() {
        return format;
    }

    public void setFormat(FormatSpecification format) {
        this.format = format;
    }

    public Color getTextColor() {
        return textColor;
    }

    public Color getBackGroundColor() {
        return backGroundColor;
    }

    public void setColors(Color text, Color background) {
        this.textColor = text;
        this.backGroundColor = background;
    }

    public BorderStyleType[] getBorderTypes() {
        return borderTypes;
    }

    public Color[] getBorderColors() {
        return borderColors;
    }

    public void setBorders(BorderStyleType[] types, Color[] colors) {
        this.borderTypes = types;
        this.borderColors = colors;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setAlignment(int horizontal, int vertical) {
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
    }

    /** The specification the item was drawn from (a label, the graph, ...); null when unknown. */
    public Specification getSpecification() {
        return specification;
    }

    public void setSpecification(Specification specification) {
        this.specification = specification;
    }

    /** The facet (category path) of a cell of a faceted table; null for items outside the facets. */
    public String[] getFacet() {
        return facet == null ? null : facet.clone();
    }

    public void setFacet(String[] facet) {
        this.facet = facet == null ? null : facet.clone();
    }

    /** True for titles, captions and footnotes (the parts outside the grid of cells). */
    public boolean isCaptionOrFootnote() {
        switch (type) {
        case TITLE: case SUB_TITLE: case SUB_SUB_TITLE: case FOOTNOTE: case SUB_FOOTNOTE: case SUB_SUB_FOOTNOTE:
            return true;
        default:
            return false;
        }
    }
}

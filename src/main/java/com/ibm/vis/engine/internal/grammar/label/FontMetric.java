package com.ibm.vis.engine.internal.grammar.label;

/** Measures text in one font family: widths, heights and how much text fits a width. */
public abstract class FontMetric {

    /** The family actually measured (the requested one or its substitute). */
    public abstract String getActualFamily();

    /**
     * Bold is passed separately because the same family can measure wider in bold.
     */
    public abstract double getWidth(String text, double fontSize, boolean bold);

    /**
     * Height depends only on the size, not on the text or the weight.
     */
    public abstract double getHeight(double fontSize);

    public abstract double getAscent(double fontSize);

    /** The number of leading characters of the text that fit within maxWidth. */
    public abstract int getAmountThatFits(String text, double fontSize, boolean bold, double maxWidth);
}

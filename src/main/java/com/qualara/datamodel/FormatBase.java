package com.qualara.datamodel;

/** Members common to the field display formats: name, width, decimal places and alignment. */
public abstract class FormatBase {
    protected String name;
    /**
     * Width starts at -1, decimal places at 0 and alignment at AUTO until set.
     */
    protected int width = -1;
    protected int decimalPlaces;
    protected FormatAlignmentType alignment = FormatAlignmentType.AUTO;

    public String getName() { return name; }
    public int getWidth() { return width; }
    public int getDecimalPlaces() { return decimalPlaces; }
    public FormatAlignmentType getAlignment() { return alignment; }
}

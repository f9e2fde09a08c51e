package com.qualara.java_client.core.dashboard.model;

/** The display format of a variable as the dashboard sends it: type name, width and decimals. */
public class VariableFormatModel {

    private String type;
    /**
     * Width must fit a short and decimals a byte (at most 127); no range check is made here.
     */
    private short width;
    private byte decimal;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public short getWidth() { return width; }
    public void setWidth(short width) { this.width = width; }
    public byte getDecimal() { return decimal; }
    public void setDecimal(byte decimal) { this.decimal = decimal; }
}

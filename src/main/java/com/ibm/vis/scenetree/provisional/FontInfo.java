package com.ibm.vis.scenetree.provisional;

/** The font of a text shape. */
public interface FontInfo {

    String getFamily();

    double getSize();

    String getStyle();

    String getWeight();

    double getAscent();
}

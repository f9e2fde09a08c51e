/*
 * Holds fixed lists of hex color codes and joins the first n codes of a chosen list into one
 * comma-separated string for chart styling.
 */
package com.qualara.ac.outputcommon.data;

public class ColorPalettes {
    /**
     * The getters return these static arrays themselves, so a change to a returned array is seen
     * by every later caller.
     */
    private final static String[] aquaPalette = new String[] { "#17616b", "#188291", "#12a3b4", "#00b6cb",
                                                               "#ae97f4", "#9b82f3", "#785ef0", "#5a3ec8" };
    private final static String[] bluePalette = new String[] { "#1f57a4", "#2d74da", "#5392ff", "#79a6f6",
                                                               "#81b532", "#73a22c", "#5b8121", "#426200" };
    private final static String[] carbonXPalette = new String[] { "#6929c4", "#1192e8", "#005d5d", "#9f1853",
                                                                  "#fa4d56", "#520408", "#198038", "#002d9c",
                                                                  "#ee5396", "#b28600", "#009d9a", "#012749",
                                                                  "#8a3800", "#a56eff" };


    public static String[] getAquaPalette() {
        return aquaPalette;
    }
    public static String[] getBluePalette() {
        return bluePalette;
    }
    public static String[] getCarbonXPalette() {
        return carbonXPalette;
    }
    /**
     * Get a palette of the specified size.
     * 
     * @param numColors
     *            Number of colors in the palette.
     * @param colorPalette
     *            The array of colors in the palette.
     * @return String containing the color codes
     */
    public static String getColorPalette(int numColors, String[] colorPalette) {
        // A null palette or a numColors of zero or less gives the empty string.
        String retval = "";
        if((null != colorPalette) && (numColors > 0)) {
            // Asking for more colors than the palette has returns the whole palette. For example,
            // 3 colors from the aqua palette give "#17616b, #188291, #12a3b4".
            int maxColors = Math.min(numColors, colorPalette.length);
            for(int idx = 0; idx < maxColors; idx++) {
                if(idx > 0) {
                    retval = retval + ", ";
                }
                retval = retval + colorPalette[idx];
            }
        }
        return retval;
    }
}

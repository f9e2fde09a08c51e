/*
 * Maps a chart style name to color strings for legends, clusters and particular chart parts.
 * isCarbonX and isCarbonXDark sort style names into two fixed 14-color palettes. Any other style
 * uses a 20-entry legend palette that fillVector builds into the shared static sLegendColors on
 * first need. Palette lookups wrap past the end with modulo, so any category count gets colors.
 * Results are either comma-joined strings or new Vectors. The remaining methods return fixed color
 * strings or bracketed lists, chosen by comparing the style against the named style constants.
 */
package com.qualara.ac.outputcommon.util;

import java.util.Arrays;
import java.util.Vector;

public class LegendColorUtilOld {
	public static final String AQUA30  = "#00b6cb";
	public static final String AQUA40  = "#12a3b4";
	public static final String AQUA50  = "#188291";
	public static final String AQUA60  = "#17616b";
	public static final String AQUA70  = "#164d56";
	public static final String AQUA80  = "#13393e";
	public static final String INDIGO30  = "#ae97f4";
	public static final String INDIGO40  = "#9b82f3";
	public static final String INDIGO50  = "#785ef0";
	public static final String INDIGO60  = "#5a3ec8";
	public static final String INDIGO70  = "#473793";
	public static final String INDIGO80  = "#352969";
	public static final String LIME30  = "#81b532";
	public static final String LIME40  = "#73a22c";
	public static final String LIME50  = "#5b8121";
	public static final String LIME60  = "#426200";
	public static final String LIME70  = "#374c1a";
	public static final String LIME80  = "#283912";
	public static final String LIME90  = "#1f2a10";
	public static final String TEAL30 = "#41d6c3";
	
	public static final String TEAL30V2 = "#00baa1";
	public static final String TEAL40V2 = "#00a78f";
	public static final String TEAL50V2 = "#008673";
	public static final String TEAL60V2 = "#006456";
	
	public static final String blue1v2 = "#E1EBF7";
	public static final String blue10v2 = "#C8DAF4";
	public static final String blue20v2 = "#A8C0F3";
	public static final String blue30v2 = "#79a6f6";
	public static final String blue40v2 = "#5392ff";
	public static final String blue50v2 = "#2d74da";
	public static final String blue60v2 = "#1f57a4";
	public static final String blue70v2 = "#25467a";
	public static final String blue80v2 = "#1d3458";
	public static final String blue90v2 = "#19273c";

	public static final String BLUE40 = "#5596e6";
	public static final String CARBONBLUE51 = "#3d70b2";
	public static final String BLUE90 = "#152935";
	public static final String BLUE30 = "#5aaafa";

	public static final String YELLOW30 = "#efc100";
	
	public static final String CARBONCOOL2 = "#f5f7fa";
	public static final String CARBONCOOL3 = "#f0f3f6";
	public static final String CARBONCOOL4 = "#dfe3e6";
	public static final String CARBONCOOL5 = "#8c9ba5";
	

	//CarbonX COLOR
	public static final String CARBONX1 = "#6929c4";
	public static final String CARBONX2 = "#1192e8";
	public static final String CARBONX3 = "#005d5d";
	public static final String CARBONX4 = "#9f1853";
	public static final String CARBONX5 = "#fa4d56";
	public static final String CARBONX6 = "#520408";
	public static final String CARBONX7 = "#198038";
	public static final String CARBONX8 = "#002d9c";
	public static final String CARBONX9 = "#ee5396";
	public static final String CARBONX10 = "#b28600";
	public static final String CARBONX11 = "#009d9a";
	public static final String CARBONX12 = "#012749";
	public static final String CARBONX13 = "#8a3800";
	public static final String CARBONX14 = "#a56eff";
	
	public static final String CARBONXTEAL30 = "#3ddbd9";
	public static final String CARBONXCYAN80 = "#003A6D";
    public static final String CARBONXCAYAN40 = "#33b1ff";

	//Carbon Dark
	public static final String CARBONDARK1 = "#8a3ffc";
	public static final String CARBONDARK2 = "#33b1ff";
	public static final String CARBONDARK3 = "#007d79";
	public static final String CARBONDARK4 = "#ff7eb6";
	public static final String CARBONDARK5 = "#fa4d56";
	public static final String CARBONDARK6 = "#fff1f1";
	public static final String CARBONDARK7 = "#6fdc8c";
	public static final String CARBONDARK8 = "#4589ff";
	public static final String CARBONDARK9 = "#d12771";
	public static final String CARBONDARK10 = "#d2a106";
	public static final String CARBONDARK11 = "#08bdba";
	public static final String CARBONDARK12 = "#bae6ff";
	public static final String CARBONDARK13 = "#ba4e00";
	public static final String CARBONDARK14 = "#d4bbff";	

	public static final String LIGHT = "light";
	public static final String DARK = "dark";
	public static final String AQUA = "aqua30";
	public static final String BLUE = "blue30";
	public static final String CARBON = "carbon";
	public static final String CARBONDARK = "carbon-dark";
	public static final String CARBONIX = "carbon-v9";
	public static final String CARBONX = "carbon-v10";
	public static final String THEME_LIGHT = "theme/light";
	public static final String THEME_DARK = "theme/dark";
	
	/**
	 * Treats "carbon", "carbon-v10" and "theme/light" as the light Carbon X group; "carbon-v9" is
	 * not in it. The style is the receiver of equals, so a null style throws NullPointerException
	 * here and in every method that calls this.
	 */
	public static boolean isCarbonX(String style){
		return (style.equals(CARBON) || style.equals(CARBONX) || style.equals(THEME_LIGHT));
	}
	
	/**
	 * Dark group: "carbon-dark" and "theme/dark". It shares no name with isCarbonX, so the order
	 * in which callers test the two does not change which palette is chosen.
	 */
	public static boolean isCarbonXDark(String style){
		return (style.equals(CARBONDARK) || style.equals(THEME_DARK));
	}
	
	/**
	 * Array order is the order in which categories receive colors; the dark array below keeps the
	 * same 14-slot layout.
	 */
	private static final String[] carbonXColors = 
		{ CARBONX1, CARBONX2, CARBONX3, 
		  CARBONX4, CARBONX5, CARBONX6, 
		  CARBONX7, CARBONX8, CARBONX9, 
		  CARBONX10, CARBONX11, CARBONX12, 
		  CARBONX13, CARBONX14 };
	private static final String[] carbonDarkColors = 
		{ CARBONDARK1, CARBONDARK2, CARBONDARK3, 
		  CARBONDARK4, CARBONDARK5, CARBONDARK6, 
		  CARBONDARK7, CARBONDARK8, CARBONDARK9, 
		  CARBONDARK10, CARBONDARK11, CARBONDARK12, 
		  CARBONDARK13, CARBONDARK14 };
	/**
	 * The Vectors are filled from the arrays once at class load and shared by all callers;
	 * getColorArray copies entries into a new Vector rather than returning these.
	 */
	private static Vector<String> sCarbonXColors = new Vector<String>(Arrays.asList(carbonXColors));
	private static Vector<String>  sCarbonDarkColors = new Vector<String>(Arrays.asList(carbonDarkColors));
	
	/**
	 * Get legend colors string for the given style with the number of categories,
	 * starting after the skipped colors and wrapping around the palette.
	 */
    public static String getLegendColorStr(String style, int numOfLegendCategories, int colorsToSkip){
	String result = "";

	Vector<String> colors;
	if (isCarbonXDark(style)) {
		colors = sCarbonDarkColors;
	} else if (isCarbonX(style)) {
		colors = sCarbonXColors;
	} else {
		if (sLegendColors == null){
			fillVector();
		}
		colors = sLegendColors;
	}

	// Walks numOfLegendCategories slots starting at colorsToSkip, wrapping by palette size.
	// Example for "carbon" with 3 categories and 13 skipped: c runs 13, 14, 15, which gives
	// indices 13, 0, 1 and the result "#a56eff, #6929c4, #1192e8". Zero or negative counts give
	// "". A negative skip is below size, is not wrapped, and makes get throw.
	for(int c = colorsToSkip; c < numOfLegendCategories + colorsToSkip; c++){
	    int index = c;
	    if (index >= colors.size()) {
		index = c % colors.size();
	    }
	    result += colors.get(index);
	    // Adds a separator after every color except the last one, so a single category yields one
	    // bare color string.
	    if (c < numOfLegendCategories - 1 + colorsToSkip && numOfLegendCategories > 1) {
		result += ", ";
	    }
	}

	return result;
    }

    /**
     * Uses the legend palette whatever the style, starting at its first entry.
     */
    public static String getLegendColorStr(int numOfLegendCategories) {
	return getLegendColorStr(numOfLegendCategories, 0);
    }

    /**
     * Ignores style entirely and always reads the 20-entry legend palette, wrapping the same way.
     * Example: 22 categories with no skip use indices 0 to 19 and then 0 and 1 again.
     */
    public static String getLegendColorStr(int numOfLegendCategories, int colorsToSkip){
		String result = "";
		if (sLegendColors == null){
			fillVector();
		}

		for(int c = colorsToSkip; c < numOfLegendCategories + colorsToSkip; c++){
		    int index = c;
		    if (index >= sLegendColors.size()) {
			index = c % sLegendColors.size();
		    }
		    result += sLegendColors.get(index);
		    if (c < numOfLegendCategories - 1 + colorsToSkip && numOfLegendCategories > 1)
			result += ", ";
		}

		return result;
	}

    /**
     * Returns a new Vector of exactly numOfCategories colors taken from index 0 of the style's
     * palette, wrapping with modulo. A count of zero or less gives an empty Vector. The initial
     * value is replaced in every branch.
     */
    public static Vector<String> getColorArray(int numOfCategories, String style){
    	Vector<String> colors = sCarbonXColors;
    	
    	if (isCarbonXDark(style)) {
    		colors = sCarbonDarkColors;
    	} else if (isCarbonX(style)) {
    		colors = sCarbonXColors;
    	} else {
    		if (sLegendColors == null){
    			fillVector();
    		}
    		colors = sLegendColors;
    	}

		Vector<String> result = new Vector<String>();

		for(int c = 0; c < numOfCategories; c++){
		    int index = c;
		    if (index >= colors.size()) {
			index = c % colors.size();
		    }
		    result.add(colors.get(index));
		}
		return result;
	}

	/**
	 * Returns a two-element list with single-quoted entries, written as a literal string.
	 */
	public static String getColorForParallel(String style){
		if (isCarbonX(style)) return "['" + CARBONXTEAL30 + "','" + CARBONX1 + "']";
		return "['" + AQUA30 + "', '#db2780']";
	}
	
	/**
	 * Returns a "start-end" pair of colors joined by a hyphen. "carbon" is caught by the first
	 * test. "carbon-v9" and "aqua30" give the same pair. Unmatched styles, including the dark
	 * Carbon group, fall through to the final pair.
	 */
	public static String getPIChartSelectionColorRange(String style){
		if (isCarbonX(style)) {
			return CARBONX1 + "-" + CARBONX2;
		}else if(style.equals(CARBONIX)){
			return AQUA40 + "-" + AQUA30;
		}else if(style.equals(AQUA)){
			return AQUA40 + "-" + AQUA30;
		}else if(style.equals(BLUE)){
			return blue30v2 + "-" + blue40v2;
		}else if(style.equals(LIGHT)){
			return "#a6266e-#db2780";
		}else if(style.equals(DARK)){
			return "#41D6C3" + "-" + "#F9F9FB";
		}else{
			return CARBONBLUE51 + "-" + BLUE40;
		}
	}
	
	/**
	 * Returns a bracketed list of three colors: one set for the light Carbon group, one for the
	 * dark group, one for every other style.
	 */
	public static String getPIChartLevelColor(String style) {
		if (isCarbonX(style)) {
			return "[#DEFBE6, #F8F8CA, #FFF1F1]";
		} else if (isCarbonXDark(style)) {
			return "[#6fdc8c, #d2a106, #fa4d56]";
		} else {
			return "[#CAE1CA, #F8F8CA,#F8CACA]";
		}

	}
	
	/**
	 * The dark Carbon group and unknown styles match none of the branches and get BLUE40.
	 */
	public static String getPIChartSelectedColor(String style){
	    if (isCarbonX(style)) {
	        return CARBONXCYAN80;
	    } else if (style.equals(CARBON)) {
			return AQUA30;
		} else if(style.equals(AQUA)){
			return AQUA30;
		}else if(style.equals(BLUE)){
			return blue40v2;
		}else if(style.equals(LIGHT)){
			return "#a6266e";
		}else if(style.equals(DARK)){
			return "#41D6C3";
		}else{
			return BLUE40;
		}
	}
	public static String getColorForCorrelogramBar(String style){
		if (isCarbonX(style)) return CARBONX1;
		return AQUA50;
	}

	public static String getColorForCorrelogramArea(String style){
		if (isCarbonX(style)) return CARBONXCAYAN40;
		return AQUA30;
	}

	public static String getChurnLineColor(String style){
		if (isCarbonX(style)) return "[" + CARBONX1 + "," + CARBONX2 + "]";
		return "[" + AQUA30 + ", " + INDIGO50 + "]";
	}

	/**
	 * Returns a bracketed pair of colors. Styles outside the named ones, including the dark group,
	 * get the final default pair.
	 */
	public static String getAccuracyBarColorRange(String style){
		if (isCarbonX(style)) return "[" + CARBONX1 + "," + CARBONX2 + "]";
		if(style.equals(AQUA)){
			return "[#dfe3e6, "+AQUA30+"]";
		}else if(style.equals(BLUE)){
			return "[#D8D8D8, #79A6F6]";
		}else if(style.equals(LIGHT)){
			return "[#D8D8D8, #A0276F]";
		}else if(style.equals(DARK)){
			return "[#1d3649, #41d6c3]";
		}else{
			return "[#dfe3e6, #5596e6]";
		}
		
		
	}

	/**
	 * The style argument is not read; only withPI decides between the three-color and the
	 * two-color aqua range.
	 */
	public static String getBayesNetColorRange(String style, boolean withPI){
		if(withPI){
			return "[" + AQUA30 + ", " + AQUA50 + ", "+AQUA80+"]";
		}else{
			return "[" + AQUA30 + ", "+AQUA80+"]";
		}
	}
	
	public static String getBayesnetTargetNodeColor(String style){
		return "#a6266e";
	}
	
	
	/**
	 * Example: in the light Carbon group, index 15 gives 15 % 14 = 1 and so CARBONX2. In the
	 * legend palette, out-of-range indices are not wrapped but reset to 0, so index 25 gives
	 * AQUA30.
	 */
	private static String getColor(int index, String style) {
		if (isCarbonX(style)) return sCarbonXColors.get(index % sCarbonXColors.size());
		if (isCarbonXDark(style)) return sCarbonDarkColors.get(index % sCarbonDarkColors.size());
		if(sLegendColors == null){
			fillVector();
		}

		if(index >= sLegendColors.size()){
			index = 0;
		}

		return sLegendColors.get(index);
	}
	
	/**
	 * Index is the position of the first id equal to cluster. If none matches, the index equals
	 * the list size and getColor decides what that maps to. Example: ids [a, b, c] give 2 for "c"
	 * and 3 for "z". A null id in the list throws.
	 */
	public static String getColorForCluster(Vector<String> clusterIDs, String cluster, String style) {
		int index = 0;
		for(String id:clusterIDs){
		    if(id.equals(cluster))
			break;
		    index++;
		}
		return getColor(index, style);
	}
	
	 /**
	  * Same position search over an array, with the same not-found result of clusterIDs.length.
	  */
	 public static String getColorForCluster(String[] clusterIDs, String cluster, String style) {
		int index = 0;
		for(String id:clusterIDs){
		    if(id.equals(cluster))
			break;
		    index++;
		}
		return getColor(index, style);
	    }

	/**
	 * Generate pi value color vector
	 * @param pi
	 * @return
	 */
	public static Vector<String> getPIColorStringArray(Vector<Double> pi) {

		Vector<String> result = new Vector<String>();

		if (sPIColors == null || sPIColors.size() == 0) {
			fillPIColorVector();
		}

		// Buckets each value by tenths from 0.9 down to 0.2, so 0.75 gives blue70v2. Values below
		// 0.2, including negatives and NaN (all comparisons are false), get blue10v2. A null
		// element throws when it is unboxed.
		for(double d : pi) {
			String textColor = "color: #FFFFFF;";
			String bcolorStr;

			if (d >= 0.9) {
			      bcolorStr = blue90v2;
			}
			else if (d >= 0.8) {
			      bcolorStr = blue80v2;
			}
			else if (d >= 0.7) {
			      bcolorStr = blue70v2;
			}
			else if (d >= 0.6) {
			      bcolorStr = blue60v2;
			}
			else if (d >= 0.5) {
			      bcolorStr = blue50v2;
			}
			else if (d >= 0.4) {
			      bcolorStr = blue40v2;
			}
			else if (d >= 0.3) {
			      bcolorStr = blue30v2;
			}
			else if (d >= 0.2) {
			      bcolorStr = blue20v2;
					textColor = "color: #152935;";
			}
			else {
			      bcolorStr = blue10v2;
					textColor = "color: #152935;";
			}
			// The text part is emptied here, so each entry reads as the background color followed
			// by "; ", for example "#25467a; ".
			textColor = "";
			result.add(bcolorStr + "; " + textColor);
		}

		return result;
	}

	/**
	 * Both Vectors start null and are created lazily by the fill methods below. Once created, they
	 * are kept for all later calls.
	 */
	private static Vector<String> sLegendColors, sPIColors;

	/**
	 * The null guard means repeated calls keep the first vector. The 20 entries define the legend
	 * order, so wrapping starts again at the 21st category.
	 */
	private static void fillVector(){
		if(sLegendColors == null){
			sLegendColors = new Vector<String>();
			sLegendColors.add(AQUA30); //"#00b6cb"
			sLegendColors.add(INDIGO50); //"#785ef0",
			sLegendColors.add(AQUA70); //"#164d56",
			sLegendColors.add(TEAL30V2); //"#00baa1" 
			sLegendColors.add(AQUA50); 	 //"#188291",
			sLegendColors.add(INDIGO70); //"#473793", 
			sLegendColors.add(INDIGO30); //"#ae97f4",
			sLegendColors.add(TEAL50V2);  //"#008673",
			sLegendColors.add(AQUA40);  	//"#12a3b4",
			sLegendColors.add(LIME30);  //"#81b532", 
			sLegendColors.add(LIME50);  //"#5b8121", 
			sLegendColors.add(LIME70);  //"#374c1a",
			sLegendColors.add(INDIGO60); //"#5a3ec8", 
			sLegendColors.add(TEAL40V2); //"#00a78f",
			sLegendColors.add(AQUA60); //"#17616b",
			sLegendColors.add(INDIGO40); //"#9b82f3",
			sLegendColors.add(LIME60); 	 //"#426200",
			sLegendColors.add(INDIGO80);//"#352969", 
			sLegendColors.add(LIME40); //"#73a22c", 
			sLegendColors.add(TEAL60V2);  //"#006456",
		}
	}

	/**
	 * Holds ten shades ordered darkest first, matching the thresholds from 0.9 down to 0.0.
	 */
	private static void fillPIColorVector() {
		if (sPIColors == null) {
			sPIColors = new Vector<String>();
			sPIColors.add(blue90v2); //'#19273c' 0.9+
			sPIColors.add(blue80v2); //'#1d3458' 0.8+
			sPIColors.add(blue70v2); //'#25467a' 0.7+
			sPIColors.add(blue60v2); //'#1f57a4' 0.6+
			sPIColors.add(blue50v2); //'#2d74da' 0.5+
			sPIColors.add(blue40v2); //'#5392ff' 0.4+
			sPIColors.add(blue30v2); //'#79a6f6' 0.3+
			sPIColors.add(blue20v2); //'#A8C0F3' 0.2+
			sPIColors.add(blue10v2); //'#C8DAF4' 0.1+
			sPIColors.add(blue1v2); //'#E1EBF7' 0.0+
		}
	}

}

package com.ibm.vis.engine.internal;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.IntegerUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.spec.internal.ColorSpec;

import java.util.HashMap;

/**
 * Utility class to provide methods to handle different colors.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2011,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class ColorUtil
{
	static private HashMap<String, Integer> CSS_COLORS;

	/**
	 * Palette order is significant: callers index into it, and registerDefaultColors caches each
	 * entry under exactly this upper-case string.
	 */
	static private final String[]					DEFAULT_COLOR_CODES	= { "#0089CE", "#7CBC4A", "#D8C625", "#F79428",
			"#D6332F", "#A83293", "#2A58A8", "#33A0DA", "#97C66D", "#E2DE59", "#FAA753", "#E46243", "#B45DA4",
			"#5C72B7", "#69AFE0", "#AFD78F", "#EBEC86", "#FCBC7B", "#EA8768", "#C282B8", "#717CAD" };
	static private ColorNew[]						DEFAULT_COLORS;

	  static {
		  // This block runs before TRANSPARENT and the DEFAULT_* constants below are assigned, so
		  // it may only use createColorFromHexCode, which touches none of them.
		  DEFAULT_COLORS = new ColorNew[DEFAULT_COLOR_CODES.length];
		    for (int i = 0; i < DEFAULT_COLOR_CODES.length; i++) {
		      DEFAULT_COLORS[i] = createColorFromHexCode(DEFAULT_COLOR_CODES[i]);
		    }
		    // cssColorsNeedsInit is declared further down without an initializer, so this
		    // assignment stands and the CSS name table is built lazily on the first lookup.
		    cssColorsNeedsInit = true;
	  }
	
	public static final ColorNew					TRANSPARENT			= new ColorNew(0, 0, 0, 0);

	public static final String						DEFAULT_FILL_COLOR_NAME	= "#aaa";
	private final static ColorNew					DEFAULT_FILL_COLOR	= new ColorNew(0xaa, 0xaa, 0xaa, 1);
	public static final String						DEFAULT_STROKE_FILL_COLOR_NAME= "#000";
	private final static ColorNew					DEFAULT_STROKE_FILL_COLOR	= new ColorNew(0x00, 0x00, 0x00, 1);
	/**
	 * Plain-default, shadow and stroke colors are one shared instance; the getters hand out the
	 * same object.
	 */
	private final static ColorNew					DEFAULT_COLOR		= DEFAULT_STROKE_FILL_COLOR;
	private final static ColorNew					DEFAULT_SHADOW_COLOR= DEFAULT_STROKE_FILL_COLOR;
	private final static ColorNew					DEFAULT_GLOW_COLOR	= new ColorNew(0xff, 0xff, 0x00, 1);

	/**
	 * Registers the transparent color and the default palette colors in the given cache.
	 * @param cache the cache to fill
	 */
	public static void registerDefaultColors(ColorCache cache)
	{
		// The cache key is the exact string, so "transparent" and the upper-case palette codes are
		// cache hits in createColorFromString while other spellings are parsed first.
		cache.addStringColor(TRANSPARENT, "transparent");
		for (int i = 0; i < DEFAULT_COLOR_CODES.length; i++)
		{
			cache.addStringColor(DEFAULT_COLORS[i], DEFAULT_COLOR_CODES[i]);
		}
	}

	/**
	 * Interpolate between 2 colors. Does not do transparent color.
	 * @param from
	 * @param to
	 * @param fraction 
	 * @return the interpolated color
	 */
	public static ColorNew interpolateColor(ColorNew from, ColorNew to, double fraction)
	{
		// With only one side present, that side's RGB is kept and alpha runs between 0 on the
		// missing side and its own value on the present side: a missing from fades in, a missing
		// to fades out.
		if (from == null && to == null)
		{
			return null;
		}
		else if (from == null)
		{
			double[] temp = to.getRGBA();
			return new ColorNew(temp[0], temp[1], temp[2], normalize(interpolateDouble(0, temp[3], fraction)));
		}
		else if (to == null)
		{
			double[] temp = from.getRGBA();
			return new ColorNew(temp[0], temp[1], temp[2], normalize(interpolateDouble(temp[3], 0, fraction)));
		}
		double[] temp = from.getRGBA();
		double[] temp2 = to.getRGBA();
		if (temp[3] <= 0 && temp2[3] <= 0)
		{
			// Both ends are fully transparent, so channel blending would not show; the from
			// instance is returned unchanged rather than a new color.
			return from;
		}

		// Every channel, alpha included, is clamped only to 0..255, so an alpha above 1 is not
		// pulled back to 1 here.
		double r = normalize(interpolateDouble(temp[0], temp2[0], fraction));
		double g = normalize(interpolateDouble(temp[1], temp2[1], fraction));
		double b = normalize(interpolateDouble(temp[2], temp2[2], fraction));
		double a = normalize(interpolateDouble(temp[3], temp2[3], fraction));

		return new ColorNew(r, g, b, a);
	}

	/**
	 * Make sure value is in range of 0-255
	 * @param f
	 * @return the value clamped to the range 0..255
	 */
	public static double normalize(double f)
	{
		// A NaN argument is passed straight through by Math.min and Math.max and is not clamped.
		return Math.max(Math.min(f, 255), 0);
	}

	/**
	 * Linear interpolation between a & b based on fraction (bounded 0 &lt; fraction &lt; 1)
	 * @param a
	 * @param b
	 * @param fraction a value in range 0..1
	 * @return a double where a &lt; d &lt; b
	 */
	public final static double interpolateDouble(double a, double b, double fraction)
	{
		// The fraction is not bounded here; values outside 0..1 extrapolate. Example: a=10, b=20,
		// fraction=0.25 gives 12.5, and fraction=1.5 gives 25.
		return a + fraction * (b - a);
	}
	
	   /**
	   * Creates a new instance of a Color object according to the colorSpec passed.
	   *
	   * It supports several input color formats :
	   * - an RGBA format (r,g,b,a) including undefined channels.
	   * - an HSL format (h,s,l) with values between 0 and 1, the alpha channel is undefined
	   * - an HSV format (h,s,v) with values between 0 and 1, the alpha channel is undefined
	   * - an optional change delta value for every independent channel (hue, saturation, lightness, alpha)
	   *   The delta values can have values between -1 and 1.
	   * @param colorSpec the spec describing the color
	   * @return the new color.
	   */
	  public static ColorNew createColorFromColorSpec(ColorSpec colorSpec) {
		  
	    // A null spec gives a null color, not the default color.
	    if (colorSpec != null) {
	    	// The first color built from a spec is stored on the spec and returned from then on,
	    	// so later edits to the spec's fields do not change the result.
	    	ColorNew cachedObject = (ColorNew)colorSpec.getCachedObject();
	      if (cachedObject != null)
	      {
	        // reuse the cached color
	        return cachedObject;
	      }
	      
	      // create, initialize & cache the new color
	      ColorNew color = new ColorNew(checkForNull(colorSpec.r),checkForNull(colorSpec.g),checkForNull(colorSpec.b),checkForNull(colorSpec.a));
	      
	      // set the HSL or HSV values
	      if (colorSpec.h != null) color.setHue(colorSpec.h.doubleValue());
	      // These are applied after the RGBA constructor and in this order, so set components act
	      // on the color already built from r, g, b and a.
	      if (colorSpec.s != null) color.setSaturation(colorSpec.s.doubleValue());
	      if (colorSpec.l != null) color.setLightness(colorSpec.l.doubleValue());
	      if (colorSpec.v != null) color.setValue(colorSpec.v.doubleValue());
	      
	      // set the delta values
	      if (colorSpec.dAlpha != null) color.setdAlpha(colorSpec.dAlpha.doubleValue());
	      // Deltas are applied last, after any absolute HSL or HSV values have been set.
	      if (colorSpec.dSaturation != null) color.setdSaturation(colorSpec.dSaturation.doubleValue());
	      if (colorSpec.dValue != null) color.setdValue(colorSpec.dValue.doubleValue());
	      if (colorSpec.dLightness != null) color.setdLightness(colorSpec.dLightness.doubleValue());
	
	      // The cache entry is written only after every setter has run, so a cached color is
	      // always fully initialized.
	      colorSpec.setCachedObject(color);
	      
	      return color;
	    }
	    return null;
	  }
	  
	  /**
	   * Creates a new instance of a Color object according to the colorString passed.
	   *
	   * It supports RGB, RGBA color string format and also strings for  default css colors.
	   * 
	   * The RGB string needs to be in the format - #RGB or #RGBA or #RRGGBB or #RRGGBBAA
	   * 
	   * @param colorString the color string.
	   * @return the new color.
	   */
	  public static ColorNew createColorFromString(String colorString) {
	    // Null input gives null, while any other string that cannot be parsed gives the default
	    // color.
	    if (colorString == null) {
	      return null;
	    }
	    ColorNew result = null;
	    // Look up the string,
	    ColorCache cc = ColorCache.getColorCache();
	    // Lookup uses the string as given; "RED" and "red" are separate cache entries that resolve
	    // to the same color.
	    result =  cc.getStringColor(colorString);
	    if (result == null) {
	      // cache miss, parse the string and cache the value.
	      // check the string format
	      if (colorString.startsWith("#")) {
	        result = createColorFromHexCode(colorString); // hex color code
	    } else if ((colorString.toLowerCase().startsWith("rgb(") || colorString.toLowerCase().startsWith("rgba("))) {
	        result = createColorFromRGBString(colorString); //rgb : r g b [a]
	      } else {
	        // Anything that is neither a hex code nor an rgb() or rgba() form is treated as a CSS
	        // color name, in lower case.
	        result = getCSSColorInternal(colorString.toLowerCase()); // color name
	      }
	      if (result == null) {
	        // The fallback is not cached, so the same unparseable string is parsed again on every
	        // call.
	        result = createDefaultColor();
	      } else {
	        cc.addStringColor(result, colorString);
	      }
	    }
	    return result;
	  }
	  public static ColorNew createDefaultColor() {
		  return DEFAULT_COLOR;
	    }
	  public static ColorNew getDefaultStrokeColor() {
		  return DEFAULT_STROKE_FILL_COLOR;
	    }
	  public static ColorNew getDefaultFillColor() {
		  return DEFAULT_FILL_COLOR;
	    }
	  public static ColorNew getDefaultGlowColor() {
		  return DEFAULT_GLOW_COLOR;
	    }
	  public static ColorNew getDefaultShadowColor() {
		  return DEFAULT_SHADOW_COLOR;
	    }
	  public static ColorNew getTransparentColor() {
		  return TRANSPARENT;
	    }
	  public static ColorNew createColor()
	    {
	    	// All four channels are NaN, which marks them as undefined.
	    	return new ColorNew(Double.NaN,Double.NaN,Double.NaN,Double.NaN);
	    }
	  public static ColorNew createColorFromRGBA(double r, double g, double b, double a)
	    {
	    	return new ColorNew(r,g,b,a);
	    }

	  /**
	   * Creates a new instance of a Color object according to the
	   * RGB color values passed
	   *
	   */
	  public static ColorNew createColorFromRGB(double r, double g, double b)
	  {
	      ColorNew color = null;
		  // x == x is false only for NaN, so a color with an undefined channel skips the cache and
		  // is created fresh each time.
		  if (r == r && g == g && b == b) {
		      // Packs the channels as r in bits 0-7, g in 8-15 and b in 16-23, truncating
		      // fractions. Example: (255, 128, 0) gives 0x0080FF = 33023. Fractional inputs such
		      // as 10.4 and 10.9 share a key, so the first one cached wins.
		      int key = ((int)r) | ((int)g)<<8 | ((int)b)<<16;
		      ColorCache cc = ColorCache.getColorCache();
		      color = cc.getRGBColor(key);
		      if (color != null) {
		        return color;
		      }
		      // RGB-only colors leave alpha undefined (NaN), unlike rgb() strings, which default
		      // alpha to 1.
		      color = createColorFromRGBA(r,g,b, Double.NaN);
		      cc.addRGBColor(color, key);
	     } else {
	    	 color = createColorFromRGBA(r,g,b, Double.NaN);
	     }
		 return color;
	   }
	  
	  /**
	   * method to generate combined colors. The colors returned are cached
	   * 
	   * @param tintcolor
	   * @param backcolor
	   * @return ColorNew
	   */
	  public static ColorNew makeCombinedColor(ColorNew tintcolor, ColorNew backcolor)
	  {
	    if (backcolor == null) {
	      // With no background the tint itself is returned; a null tint with a non-null background
	      // fails on getIndex.
	      return tintcolor;
	    }
	    ColorCache cc = ColorCache.getColorCache();
	    // The key is the tint index in the upper 16 bits and the background index in the lower 16.
	    // Example: tint 3 and background 5 give 0x30005 = 196613.
	    int key = (tintcolor.getIndex()<<16) | backcolor.getIndex();
	    ColorNew bc = cc.getCombinedColor(key);
	    if (bc == null) {
	      bc = backcolor.combineWithColor(tintcolor);
	      cc.addCombinedColor(bc, key);
	    }
	    return bc;
	  }

	  /**
	   * helper method to return the color value given a Number object
	   * value. Value is checked for null.
	   * 
	   * @param val
	   * @return the double value, or NaN if val is null
	   */
	  private static double checkForNull(Number val) {
		  if (val == null)
			  return Double.NaN;
		  else
			  return val.doubleValue();
	  }
	  
	  /**
	   * helper to parse the hex nibbles from the string. 
	   * 
	   * @param val
	   * @param index
	   * @param isOneDigit
	   * @return if oneDigit - value * 16 + value
	   */
	  public static int parseHex(String val, int index, boolean isOneDigit) {
	    // Reads 1 or 2 characters starting at index; the caller must make sure they exist or
	    // substring throws.
	    Number temp = IntegerUtil.parseInt(val.substring(index, index + (isOneDigit ? 1 : 2)), 16);
	    if (temp == null) {
	      // -1 marks an unparseable nibble; the caller rejects it through its negative-value
	      // check.
	      return -1;
	    } else if (isOneDigit) {
	      // Multiplying by 17 repeats the digit: "a" = 10 gives 170 = 0xAA, and "f" gives 255.
	      return (int)temp.doubleValue() * 17;
	    } else {
	      return  (int)temp.doubleValue();
	    }
	  }
	  

	  /**
	   * Creates a new instance of a Color object according to the
	   * RGB color string passed.
	   * 
	   * @param colorVal RGB color string
	   * @return ColorNew
	   */
	  private static ColorNew createColorFromHexCode(String colorVal) {
	    int r = 0;
	    int g = 0;
	    int b = 0;
	    double a = Double.NaN;
	    int len = colorVal.length();
	    // Length counts the leading '#', so 4, 5, 7 and 9 are #RGB, #RGBA, #RRGGBB and #RRGGBBAA.
	    // Any other length gives null.
	    if (len == 4) {
	      r = parseHex(colorVal, 1, true);
	      g = parseHex(colorVal, 2, true);
	      b = parseHex(colorVal, 3, true);
	    } else if (len == 5) {
	      r = parseHex(colorVal, 1, true);
	      g = parseHex(colorVal, 2, true);
	      b = parseHex(colorVal, 3, true);
	      // Alpha is scaled to 0..1. Example: "#f008" gives 0x88 = 136, and 136/255 ≈ 0.533.
	      a = (double)parseHex(colorVal, 4, true) / 255.0 ;
	    } else if (len == 7) {
	      r = parseHex(colorVal, 1, false);
	      g = parseHex(colorVal, 3, false);
	      b = parseHex(colorVal, 5, false);
	    } else if (len == 9)  {
	      r = parseHex(colorVal, 1, false);
	      g = parseHex(colorVal, 3, false);
	      b = parseHex(colorVal, 5, false);
	      // Example: "80" gives 128, and 128/255 ≈ 0.502.
	      a = (double)parseHex(colorVal, 7, false) / 255.0 ;
	    } else {
	     return null;
	    }
	    // A bad alpha digit gives -1/255, which is negative and rejected here. The NaN alpha of
	    // the 3- and 6-digit forms passes, because comparisons with NaN are false.
	    if (r < 0 || g < 0 || b < 0 || a < 0)
	    {
	      return null;
	    }
	    return createColorFromRGBA(r,g,b,a);
	  }

	  /**
	   * Creates a new instance of a Color object according to the
	   * RGB color string passed.
	   * 
	   * @param colorVal RGB color string
	   * @return ColorNew
	   */
	  private static ColorNew createColorFromRGBString(String colorVal) {
	    // v= rgb(12,13,14,1d)
	    int start = colorVal.indexOf("(");
	    // Channels are taken between the first '(' and the first ')'; each ',' separated part is
	    // parsed as a double.
	    int end = colorVal.indexOf(")");
	    colorVal = colorVal.substring(start + 1, end);
	    String[] rgb = colorVal.split(",");
	    if (rgb.length < 3 || rgb.length > 4) {
	      return null;
	    }
	    double r = BasicFactory.parseDouble(rgb[0]);
	    double g = BasicFactory.parseDouble(rgb[1]);
	    double b = BasicFactory.parseDouble(rgb[2]);
	    // An rgb() or three-part form gets an opaque alpha of 1.
	    double a = 1; // default alpha is 1
	    if (rgb.length == 4) {
	      a = BasicFactory.parseDouble(rgb[3]);
	    }
	    return createColorFromRGBA(r,g,b,a);
	  }

	  /**
	   * Converts the colorObject passed into a canonical Color object
	   * 
	   * @param colorObject a color string or a ColorSpec
	   * @return the canonical color object
	   */
	  public static ColorNew toCanonicalColor(Object colorObject) 
	    {
	        ColorNew color = null;
	        if (colorObject != null) {
	          // Any non-string is cast to ColorSpec, so other types throw ClassCastException.
	          if (BasicFactory.isString(colorObject)) {
	            color = createColorFromString((String)colorObject);
	          } else {
	            color = createColorFromColorSpec((ColorSpec)colorObject);
	            // A spec with nothing set falls back to the default color.
	            if (color.isEmpty()) {
	            	color = createDefaultColor();
	            }
	          }
	        }
	        return color;
	      }
	  static private boolean cssColorsNeedsInit;
	  /**
	   * Synchronized so that concurrent first calls build the table only once and never read it
	   * half-filled.
	   */
	  private static synchronized HashMap<String, Integer> getCSSColors() {
	    if (cssColorsNeedsInit) {     
	      CSS_COLORS = new HashMap<>();
	      CSS_COLORS.put("aliceblue" , createIntFromRGB(240, 248, 255));
	      CSS_COLORS.put("antiquewhite" , createIntFromRGB(250, 235, 215));
	      CSS_COLORS.put("aqua" , createIntFromRGB(0, 255, 255));
	      CSS_COLORS.put("aquamarine" , createIntFromRGB(127, 255, 212));
	      CSS_COLORS.put("azure" , createIntFromRGB(240, 255, 255));
	      CSS_COLORS.put("beige" , createIntFromRGB(245, 245, 220));
	      CSS_COLORS.put("bisque" , createIntFromRGB(255, 228, 196));
	      CSS_COLORS.put("black" , createIntFromRGB(0, 0, 0));
	      CSS_COLORS.put("blanchedalmond" , createIntFromRGB(255, 235, 205));
	      CSS_COLORS.put("blue" , createIntFromRGB(0, 0, 255));
	      CSS_COLORS.put("blueviolet" , createIntFromRGB(138, 43, 226));
	      CSS_COLORS.put("brown" , createIntFromRGB(165, 42, 42));
	      CSS_COLORS.put("burlywood" , createIntFromRGB(222, 184, 135));
	      CSS_COLORS.put("cadetblue" , createIntFromRGB(95, 158, 160));
	      CSS_COLORS.put("chartreuse" , createIntFromRGB(127, 255, 0));
	      CSS_COLORS.put("chocolate" , createIntFromRGB(210, 105, 30));
	      CSS_COLORS.put("coral" , createIntFromRGB(255, 127, 80));
	      CSS_COLORS.put("cornflowerblue" , createIntFromRGB(100, 149, 237));
	      CSS_COLORS.put("cornsilk" , createIntFromRGB(255, 248, 220));
	      CSS_COLORS.put("crimson" , createIntFromRGB(220, 20, 60));
	      CSS_COLORS.put("cyan" , createIntFromRGB(0, 255, 255));
	      CSS_COLORS.put("darkblue" , createIntFromRGB(0, 0, 139));
	      CSS_COLORS.put("darkcyan" , createIntFromRGB(0, 139, 139));
	      CSS_COLORS.put("darkgoldenrod" , createIntFromRGB(184, 134, 11));
	      CSS_COLORS.put("darkgray" , createIntFromRGB(169, 169, 169));
	      CSS_COLORS.put("darkgreen" , createIntFromRGB(0, 100, 0));
	      CSS_COLORS.put("darkgrey" , createIntFromRGB(169, 169, 169));
	      CSS_COLORS.put("darkkhaki" , createIntFromRGB(189, 183, 107));
	      CSS_COLORS.put("darkmagenta" , createIntFromRGB(139, 0, 139));
	      CSS_COLORS.put("darkolivegreen" , createIntFromRGB(85, 107, 47));
	      CSS_COLORS.put("darkorange" , createIntFromRGB(255, 140, 0));
	      CSS_COLORS.put("darkorchid" , createIntFromRGB(153, 50, 204));
	      CSS_COLORS.put("darkred" , createIntFromRGB(139, 0, 0));
	      CSS_COLORS.put("darksalmon" , createIntFromRGB(233, 150, 122));
	      CSS_COLORS.put("darkseagreen" , createIntFromRGB(143, 188, 143));
	      CSS_COLORS.put("darkslateblue" , createIntFromRGB(72, 61, 139));
	      CSS_COLORS.put("darkslategray" , createIntFromRGB(47, 79, 79));
	      CSS_COLORS.put("darkslategrey" , createIntFromRGB(47, 79, 79));
	      CSS_COLORS.put("darkturquoise" , createIntFromRGB(0, 206, 209));
	      CSS_COLORS.put("darkviolet" , createIntFromRGB(148, 0, 211));
	      CSS_COLORS.put("deeppink" , createIntFromRGB(255, 20, 147));
	      CSS_COLORS.put("deepskyblue" , createIntFromRGB(0, 191, 255));
	      CSS_COLORS.put("dimgray" , createIntFromRGB(105, 105, 105));
	      CSS_COLORS.put("dimgrey" , createIntFromRGB(105, 105, 105));
	      CSS_COLORS.put("dodgerblue" , createIntFromRGB(30, 144, 255));
	      CSS_COLORS.put("firebrick" , createIntFromRGB(178, 34, 34));
	      CSS_COLORS.put("floralwhite" , createIntFromRGB(255, 250, 240));
	      CSS_COLORS.put("forestgreen" , createIntFromRGB(34, 139, 34));
	      CSS_COLORS.put("fuchsia" , createIntFromRGB(255, 0, 255));
	      CSS_COLORS.put("gainsboro" , createIntFromRGB(220, 220, 220));
	      CSS_COLORS.put("ghostwhite" , createIntFromRGB(248, 248, 255));
	      CSS_COLORS.put("gold" , createIntFromRGB(255, 215, 0));
	      CSS_COLORS.put("goldenrod" , createIntFromRGB(218, 165, 32));
	      CSS_COLORS.put("gray" , createIntFromRGB(128, 128, 128));
	      CSS_COLORS.put("grey" , createIntFromRGB(128, 128, 128));
	      CSS_COLORS.put("green" , createIntFromRGB(0, 128, 0));
	      CSS_COLORS.put("greenyellow" , createIntFromRGB(173, 255, 47));
	      CSS_COLORS.put("honeydew" , createIntFromRGB(240, 255, 240));
	      CSS_COLORS.put("hotpink" , createIntFromRGB(255, 105, 180));
	      CSS_COLORS.put("indianred" , createIntFromRGB(205, 92, 92));
	      CSS_COLORS.put("indigo" , createIntFromRGB(75, 0, 130));
	      CSS_COLORS.put("ivory" , createIntFromRGB(255, 255, 240));
	      CSS_COLORS.put("khaki" , createIntFromRGB(240, 230, 140));
	      CSS_COLORS.put("lavender" , createIntFromRGB(230, 230, 250));
	      CSS_COLORS.put("lavenderblush" , createIntFromRGB(255, 240, 245));
	      CSS_COLORS.put("lawngreen" , createIntFromRGB(124, 252, 0));
	      CSS_COLORS.put("lemonchiffon" , createIntFromRGB(255, 250, 205));
	      CSS_COLORS.put("lightblue" , createIntFromRGB(173, 216, 230));
	      CSS_COLORS.put("lightcoral" , createIntFromRGB(240, 128, 128));
	      CSS_COLORS.put("lightcyan" , createIntFromRGB(224, 255, 255));
	      CSS_COLORS.put("lightgoldenrodyellow" , createIntFromRGB(250, 250, 210));
	      CSS_COLORS.put("lightgray" , createIntFromRGB(211, 211, 211));
	      CSS_COLORS.put("lightgreen" , createIntFromRGB(144, 238, 144));
	      CSS_COLORS.put("lightgrey" , createIntFromRGB(211, 211, 211));
	      CSS_COLORS.put("lightpink" , createIntFromRGB(255, 182, 193));
	      CSS_COLORS.put("lightsalmon" , createIntFromRGB(255, 160, 122));
	      CSS_COLORS.put("lightseagreen" , createIntFromRGB(32, 178, 170));
	      CSS_COLORS.put("lightskyblue" , createIntFromRGB(135, 206, 250));
	      CSS_COLORS.put("lightslategray" , createIntFromRGB(119, 136, 153));
	      CSS_COLORS.put("lightslategrey" , createIntFromRGB(119, 136, 153));
	      CSS_COLORS.put("lightsteelblue" , createIntFromRGB(176, 196, 222));
	      CSS_COLORS.put("lightyellow" , createIntFromRGB(255, 255, 224));
	      CSS_COLORS.put("lime" , createIntFromRGB(0, 255, 0));
	      CSS_COLORS.put("limegreen" , createIntFromRGB(50, 205, 50));
	      CSS_COLORS.put("linen" , createIntFromRGB(250, 240, 230));
	      CSS_COLORS.put("magenta" , createIntFromRGB(255, 0, 255));
	      CSS_COLORS.put("maroon" , createIntFromRGB(128, 0, 0));
	      CSS_COLORS.put("mediumaquamarine" , createIntFromRGB(102, 205, 170));
	      CSS_COLORS.put("mediumblue" , createIntFromRGB(0, 0, 205));
	      CSS_COLORS.put("mediumorchid" , createIntFromRGB(186, 85, 211));
	      CSS_COLORS.put("mediumpurple" , createIntFromRGB(147, 112, 219));
	      CSS_COLORS.put("mediumseagreen" , createIntFromRGB(60, 179, 113));
	      CSS_COLORS.put("mediumslateblue" , createIntFromRGB(123, 104, 238));
	      CSS_COLORS.put("mediumspringgreen" , createIntFromRGB(0, 250, 154));
	      CSS_COLORS.put("mediumturquoise" , createIntFromRGB(72, 209, 204));
	      CSS_COLORS.put("mediumvioletred" , createIntFromRGB(199, 21, 133));
	      CSS_COLORS.put("midnightblue" , createIntFromRGB(25, 25, 112));
	      CSS_COLORS.put("mintcream" , createIntFromRGB(245, 255, 250));
	      CSS_COLORS.put("mistyrose" , createIntFromRGB(255, 228, 225));
	      CSS_COLORS.put("moccasin" , createIntFromRGB(255, 228, 181));
	      CSS_COLORS.put("navajowhite" , createIntFromRGB(255, 222, 173));
	      CSS_COLORS.put("navy" , createIntFromRGB(0, 0, 128));
	      CSS_COLORS.put("oldlace" , createIntFromRGB(253, 245, 230));
	      CSS_COLORS.put("olive" , createIntFromRGB(128, 128, 0));
	      CSS_COLORS.put("olivedrab" , createIntFromRGB(107, 142, 35));
	      CSS_COLORS.put("orange" , createIntFromRGB(255, 165, 0));
	      CSS_COLORS.put("orangered" , createIntFromRGB(255, 69, 0));
	      CSS_COLORS.put("orchid" , createIntFromRGB(218, 112, 214));
	      CSS_COLORS.put("palegoldenrod" , createIntFromRGB(238, 232, 170));
	      CSS_COLORS.put("palegreen" , createIntFromRGB(152, 251, 152));
	      CSS_COLORS.put("paleturquoise" , createIntFromRGB(175, 238, 238));
	      CSS_COLORS.put("palevioletred" , createIntFromRGB(219, 112, 147));
	      CSS_COLORS.put("papayawhip" , createIntFromRGB(255, 239, 213));
	      CSS_COLORS.put("peachpuff" , createIntFromRGB(255, 218, 185));
	      CSS_COLORS.put("peru" , createIntFromRGB(205, 133, 63));
	      CSS_COLORS.put("pink" , createIntFromRGB(255, 192, 203));
	      CSS_COLORS.put("plum" , createIntFromRGB(221, 160, 221));
	      CSS_COLORS.put("powderblue" , createIntFromRGB(176, 224, 230));
	      CSS_COLORS.put("purple" , createIntFromRGB(128, 0, 128));
	      CSS_COLORS.put("red" , createIntFromRGB(255, 0, 0));
	      CSS_COLORS.put("rosybrown" , createIntFromRGB(188, 143, 143));
	      CSS_COLORS.put("royalblue" , createIntFromRGB(65, 105, 225));
	      CSS_COLORS.put("saddlebrown" , createIntFromRGB(139, 69, 19));
	      CSS_COLORS.put("salmon" , createIntFromRGB(250, 128, 114));
	      CSS_COLORS.put("sandybrown" , createIntFromRGB(244, 164, 96));
	      CSS_COLORS.put("seagreen" , createIntFromRGB(46, 139, 87));
	      CSS_COLORS.put("seashell" , createIntFromRGB(255, 245, 238));
	      CSS_COLORS.put("sienna" , createIntFromRGB(160, 82, 45));
	      CSS_COLORS.put("silver" , createIntFromRGB(192, 192, 192));
	      CSS_COLORS.put("skyblue" , createIntFromRGB(135, 206, 235));
	      CSS_COLORS.put("slateblue" , createIntFromRGB(106, 90, 205));
	      CSS_COLORS.put("slategray" , createIntFromRGB(112, 128, 144));
	      CSS_COLORS.put("slategrey" , createIntFromRGB(112, 128, 144));
	      CSS_COLORS.put("snow" , createIntFromRGB(255, 250, 250));
	      CSS_COLORS.put("springgreen" , createIntFromRGB(0, 255, 127));
	      CSS_COLORS.put("steelblue" , createIntFromRGB(70, 130, 180));
	      CSS_COLORS.put("tan" , createIntFromRGB(210, 180, 140));
	      CSS_COLORS.put("teal" , createIntFromRGB(0, 128, 128));
	      CSS_COLORS.put("thistle" , createIntFromRGB(216, 191, 216));
	      CSS_COLORS.put("tomato" , createIntFromRGB(255, 99, 71));
	      CSS_COLORS.put("turquoise" , createIntFromRGB(64, 224, 208));
	      CSS_COLORS.put("violet" , createIntFromRGB(238, 130, 238));
	      CSS_COLORS.put("wheat" , createIntFromRGB(245, 222, 179));
	      CSS_COLORS.put("white" , createIntFromRGB(255, 255, 255));
	      CSS_COLORS.put("whitesmoke" , createIntFromRGB(245, 245, 245));
	      CSS_COLORS.put("yellow" , createIntFromRGB(255, 255, 0));
	      CSS_COLORS.put("yellowgreen" , createIntFromRGB(154, 205 ,50));
	      cssColorsNeedsInit = false;
	    }
	    return CSS_COLORS;
	  }
	  private static int createIntFromRGB( int r, int g, int b) {
	    // Same packing as the createColorFromRGB cache key. Example: (230, 230, 250) gives
	    // 0xFAE6E6.
	    return r | (g <<8) | (b << 16); //  r G B
	  }
	  public static ColorNew getCSSColor(String cssColor)
	  {
		  ColorCache cc = ColorCache.getColorCache();
		  ColorNew color = cc.getStringColor(cssColor);
		  if (color == null) {
			  color = getCSSColorInternal(cssColor);
			  // The result is cached under the name exactly as passed, including a null result for
			  // an unknown name.
			  cc.addStringColor(color, cssColor);
		  }
		 return color;
	  }
	  private static ColorNew getCSSColorInternal(String cssColor)
	    {
	        ColorNew color = null;
	        // "transparent" is handled here, not in the name table, so it keeps alpha 0.
	        if ("transparent".equals(cssColor.toLowerCase())) {
	             color = TRANSPARENT;
	        }
	        else if (getCSSColors().containsKey(cssColor.toLowerCase()))
	        {
	          Integer integer = getCSSColors().get(cssColor.toLowerCase());
	          int temp = integer.intValue();
	          // pick out the appropriate value
	          int r = temp&0xff;
	          // These reverse createIntFromRGB; the masks keep each channel within 0..255.
	          int g = (temp&0xff00)>>8;
	          int b = (temp&0xff0000)>>16;
	          color = createColorFromRGB(r,g,b);
	       }
	        return color;
	      }

	  /**
	   * 
	   * @return the cached default colors
	   */
	  public static ColorNew[] getDefaultColors()
	  {
	    // The shared array itself is returned, so writing into it changes the palette for every
	    // caller.
	    return DEFAULT_COLORS;
	  }

	  /**
	   * Validates the cssColorName string. This method throws an exception if the color name is invalid.
	   * @param cssColorName The string that has the CSS Color Name
	   */
	  public static void validateColorName(String cssColorName) {
	    // given any string, check that we have a valid color
	    if (cssColorName == null) {
	      throw new EngineException(
	        "Color name string can not be null", ErrorCode.PARAMETER_INVALID_VALUE);
	    } else if (cssColorName.equals("") || "transparent".equals(cssColorName.toLowerCase())
	        || getCSSColors().containsKey(cssColorName.toLowerCase())) {
	      return;
	    } else {
	      throw new EngineException(
	        "Color name string " + cssColorName + " is not valid", ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	  }

	  /**
	   * Validates the r, g, b values. This method throws an exception if one of the values are invalid.
	   * @param r The r value
	   * @param g The g value
	   * @param b The b value
	   */
	  public static void validateRGB(Number r, Number g, Number b) {
	    // given three values, check that we have a valid rgb color
	    if ((r != null && (r.doubleValue() < 0 || r.doubleValue() > 255)) ||
	      (g != null && (g.doubleValue() < 0 || g.doubleValue() > 255)) ||
	      (b != null && (b.doubleValue() < 0 || b.doubleValue() > 255))) {
	      // The message lists the values in r, g, b order, with "null" for any channel that was
	      // not given.
	      String temp = "";
	      temp = ((r == null) ? temp + "null ," : temp + r + ", ");
	      temp = ((g == null) ? temp + "null ," : temp + g + ", ");
	      temp = ((b == null) ? temp + "null" : temp + b);
	      throw new EngineException(
	        "Color parameter values " + temp + " outside of expected range: 0<=RGB<=255",
	        ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	  }

	  /**
	   * Validates the h, s, l values. This method throws an exception if one of the values are invalid.
	   * @param h The h value
	   * @param s The s value
	   * @param l The l value
	   */
	  public static void validateHSL(Number h, Number s, Number l) {
	    // given three values, check that we have a valid hsl color
	    if ((h != null && (h.doubleValue() < 0 || h.doubleValue() > 1)) ||
	      (s != null && (s.doubleValue() < 0 || s.doubleValue() > 1)) ||
	      (l != null && (l.doubleValue() < 0 || l.doubleValue() > 1))) {
	      String temp = "";
	      temp = ((h == null) ? temp + "null ," : temp + h + ", ");
	      temp = ((s == null) ? temp + "null ," : temp + s + ", ");
	      temp = ((l == null) ? temp + "null" : temp + l);
	      throw new EngineException(
	        "Color parameter values" + temp + " outside of expected range: 0.0<=HSL<=1.0",
	        ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	  }

	  /**
	   * Validates a double value that should be in the range 0.0 to 1.0. This method throws an exception if one of the values are invalid.
	   * @param value in the range 0-1
	   */
	  public static void validateZeroToOneRange(Number value) {
	    // given a single value, check that it lies within 0..1
	    if ((value != null && (value.doubleValue() < 0 || value.doubleValue() > 1))) {
	      throw new EngineException(
	        "Color parameter value" + value + " outside of expected range: 0.0<=value<=1.0",
	        ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	  }

	  /**
	   * validate a rgb string. This method throws an exception if the values are invalid.
	   * @param cssColorStr the cssColorStr to check
	   */
	  public static void validateColorCSSString(String cssColorStr) {
	    // given any string, check that we have a valid rgb string
	    if (cssColorStr == null) {
	      throw new EngineException(
	        "Color css RGB string can not be null. Valid formats are - \" rgb(int r, int g, int b)\", \"rgba(int r, int g, int b, int a)\"" , ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	    // An empty string is accepted as "no color".
	    if (cssColorStr.length() == 0) {
	      return;
	    }
	    int start = cssColorStr.indexOf("(");
	    int end = cssColorStr.indexOf(")");
	    // The text must contain '(' and ')' in that order, otherwise substring throws.
	    String inner = cssColorStr.substring(start + 1, end);
	    String[] rgb = inner.split(",");
	    if (rgb.length < 3 || rgb.length > 4) {
	      throw new EngineException("Color css RGB string "+ cssColorStr + " is of invalid length. Valid formats are - \" rgb(int r, int g, int b)\", \"rgba(int r, int g, int b, int a)\"" , ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	    double r = BasicFactory.parseDouble(rgb[0]);
	    double g = BasicFactory.parseDouble(rgb[1]);
	    double b = BasicFactory.parseDouble(rgb[2]);

	    validateRGB(r,g,b);

	    if (rgb.length == 4) {
	      double a = BasicFactory.parseDouble(rgb[3]);
	      // rgba() alpha must lie in 0..1, while hex alpha is already scaled into that range.
	      validateZeroToOneRange(a);
	    }
	  }


	  /**
	   * validate a rgb hex string. This method throws an exception if the values are invalid.
	   * @param cssColorStr the cssColorStr to check
	   */
	  public static void validateColorHexString(String cssColorStr) {
	    // given any string, check that we have a valid hex rgb string
	    if (cssColorStr == null || (cssColorStr.length() >0 && cssColorStr.charAt(0) != '#')) {
	      throw new EngineException(
	        "Color hex string can not be null and should start with #. Valid formats are - \"#RRGGBBAA\", \"#RRGGBB\", \"#RGBA\", \"#RGB\"." , ErrorCode.PARAMETER_INVALID_VALUE);
	    } else if (cssColorStr.length() == 0) {
	      return;
	    }
	    ColorNew c = createColorFromHexCode(cssColorStr);
	    if (c == null) {
	      throw new EngineException(
	        "Color hex string - " + cssColorStr + " is of invalid length or malformed. Valid formats are - \"#RRGGBBAA\", \"#RRGGBB\", \"#RGBA\", \"#RGB\"." , ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	    validateRGB(c.getRGBA()[0],c.getRGBA()[1],c.getRGBA()[2]);
	    // The NaN alpha of #RGB and #RRGGBB passes, since NaN fails both range comparisons.
	    validateZeroToOneRange(c.getRGBA()[3]);
	  }


	  /**
	   * validate a JSONObject representing a color. This method throws an exception if the values are invalid.
	   * @param temp the jsonobject being tested
	   */
	  public static void validateColorObject(JSONObject temp) {
	    // check every channel of the color object
	    if (temp == null) {
	      throw new EngineException(
	        "Color object passed is can not be null. valid values are - 0 <= r,g,b values =< 255 0.0 <= h,s,l,a =< 1.0, \n -1.0 <= dValue,dSaturation,dLightness,dAlpha =< 1.0 " , ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	    // Each key must hold a Number or be absent; any other type throws ClassCastException.
	    Number a = (Number) BasicFactory.getItem(temp, "a");
	    Number r = (Number) BasicFactory.getItem(temp, "r");
	    Number g = (Number) BasicFactory.getItem(temp, "g");
	    Number b = (Number) BasicFactory.getItem(temp, "b");
	    Number h = (Number) BasicFactory.getItem(temp, "h");
	    Number s = (Number) BasicFactory.getItem(temp, "s");
	    Number l = (Number) BasicFactory.getItem(temp, "l");
	    Number v = (Number) BasicFactory.getItem(temp, "v");
	    Number dAlpha = (Number) BasicFactory.getItem(temp, "dAlpha");
	    Number dSaturation = (Number) BasicFactory.getItem(temp, "dSaturation");
	    Number dLightness = (Number) BasicFactory.getItem(temp, "dLightness");
	    Number dValue = (Number) BasicFactory.getItem(temp, "dValue");

	    validateRGB(r,g,b);
	    validateZeroToOneRange(a);
	    validateZeroToOneRange(v);
	    validateHSL(h,s,l);
	    validateDeltaValue(dAlpha);
	    validateDeltaValue(dSaturation);
	    validateDeltaValue(dLightness);
	    validateDeltaValue(dValue);
	  }


	  /**
	   * Validate a string representing a color. This method throws an exception if the values are invalid.
	   * @param temp the string being tested
	   */
	  public static void validateColorString(String temp) {
	    // dispatch on the string format: hex code, rgb()/rgba() or color name
	    if (temp == null) {
	      throw new EngineException(
	        "Color object passed can not be null. valid values are - 0 <= r,g,b values =< 255 0.0 <= a =< 1.0" , ErrorCode.PARAMETER_INVALID_VALUE);
	    }

	    // Dispatch uses the same prefix tests as createColorFromString, so validation and parsing
	    // pick the same branch.
	    if (temp.startsWith("#"))
	      validateColorHexString(temp);
	    else if (temp.toLowerCase().startsWith("rgb(") || temp.toLowerCase().startsWith("rgba("))
	      validateColorCSSString(temp);
	    else
	      validateColorName(temp);
	  }

	  /**
	   * method to validate each color delta channel
	   * 
	   * @param value
	   */
	  static void validateDeltaValue(Number value){

	    // Written as negated comparisons so that null and NaN are both accepted; only values
	    // beyond ±1 are rejected.
	    if ((value == null) || (!(value.doubleValue() < -1.0) && !(value.doubleValue() > 1.0))) {
	      return;
	    } else {
	      throw new EngineException(
	        "Color object passed" + value + " is invalid. valid values are -1.0 <= dValue,dSaturation,dLightness,dAlpha =< 1.0 " , ErrorCode.PARAMETER_INVALID_VALUE);
	    }
	  }


	  /**
	   * The input is expected in 0..1, and a lower input gives a hotter color temperature.
	   */
	  public static ColorNew temperature(double temp) {

	        double x, y, Y = 1.0;

	        //  Convert the absolute temperature to kelvin.
	        //  Most colours seem to be less than 10000, but I can imagine the white range maybe goes up to there, so about this point
	        // the range is shifted so that a range of (0.0, 1.0) produces colours in the range of (9500,500)

	        temp = ( 1.0 - temp ) * 9000 + 500;

	        //Convert the temperature to CIE trichromatic (x,y) components, with the luminance set to 1
	        if (temp <= 4000) {
						 // Piecewise fit of chromaticity x against temperature in kelvin, with
						 // breaks at 4000 and 7000.
						 x = 2.7475E08 / ( temp * temp * temp ) - 985980.0 / ( temp * temp ) + 1174.44 / temp + 0.145986;
					} else if (temp <= 7000) {
						 x = -4.607E09 / ( temp * temp * temp ) + 2.9678E06 / ( temp * temp ) + 99.11 / temp + 0.244063;
					} else {
						 x = -2.0064E09 / ( temp * temp * temp ) + 1.9018E06 / ( temp * temp ) + 247.48 / temp + 0.23704;
					}
					// This is the chromaticity y for that x. Dividing x and z by it gives XYZ with
					// luminance Y fixed at 1.
					double temp2 = -3.0 * x * x + 2.87 * x - 0.275;
					double z = ( 1 - x - temp2 ) / temp2;
					x = x / temp2;
					y = Y;

	        // Convert the (x,y) representation to RGB by performing a matrix transformation;
	        // each row holds the contribution of one component to the r, g and b channels
					double rgb[] = { 0.0, 0.0, 0.0 };
	        // XYZ to linear RGB matrix, stored transposed: column i gives the r, g or b output.
	        double matrix[][] = {  {  3.24071, -0.969258, 0.0556352 },
	                        { -1.53726,  1.87599, -0.203996 },
	                        { -0.498571, 0.0415557, 1.05707 } 
													};

	        //  Find the largest channel value
	        double intensity = 0.0;
	        // The maximum channel is tracked so that the brightest channel becomes 1 after
	        // scaling.
	        for (int i=0; i<3; ++i)
	        {
	            // The float cast deliberately drops precision to single.
	            rgb[i] = (float) ( x * matrix[0][i] + y * matrix[1][i] + z * matrix[2][i] );

	            if (rgb[i] > intensity)
	                intensity = rgb[i];
	        }

	        //  put it into our range, ensure no values are less than 10% and no values are greater than 90%
	        rgb[0] = 255 * Math.min( Math.max( 0.1, rgb[0] / intensity ), 0.9);
	        // Clamping to 0.1..0.9 of 255 keeps every channel within 25.5..229.5, which becomes
	        // 25..229 after floor.
	        rgb[1] = 255 * Math.min( Math.max( 0.1, rgb[1] / intensity ), 0.9);
	        rgb[2] = 255 * Math.min( Math.max( 0.1, rgb[2] / intensity ), 0.9);

					// Channels are whole numbers here, so the result goes through the RGB cache
					// with an undefined alpha.
					return createColorFromRGB((int)Math.floor(rgb[0]),(int)Math.floor(rgb[1]),(int)Math.floor(rgb[2]));
	    }
	}

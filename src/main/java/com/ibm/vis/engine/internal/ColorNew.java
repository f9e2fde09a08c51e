/*
 * ColorNew holds a color as red, green and blue in 0..255 and alpha in 0..1, plus optional hue,
 * saturation, lightness and value overrides and additive modifiers; NaN marks any part as unset.
 * getRGBA first builds plain RGBA from the stored channels, treating unset channels as 0 and unset
 * alpha as 1. If any HSLV override or non-alpha modifier has been set, needsHSLV is true and the
 * color goes RGB to HSV, has overrides and modifiers applied, then returns to RGB through either
 * HSV or HSL. combineWithColor and interpolateWithColor build new instances from two colors
 * through the same setters. Serialization stores only the evaluated RGBA. Every instance takes an
 * index from one counter shared by the class.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.scenetree.provisional.ColorProperty;

/**
 * A new color implementation. 
 */
@Copyright("Licensed Materials - Property of Example Corp.")
public final class ColorNew implements ColorProperty, IRaveSerializable {
	/**
	 * Short keys for color parts; RED, GREEN, BLUE and ALPHA name the nodes written by
	 * createSerializableComposite and read by populateFromSerialized.
	 */
	public final static String RED = "r";
	public final static String GREEN = "g";
	public final static String BLUE = "b";
	public final static String ALPHA = "a";
	public final static String VALUE = "v";
	public final static String LIGHTNESS = "l";
	public final static String SATURATION = "s";
	public final static String HUE = "h";
	public final static String D_ALPHA = "dAlpha";
	public final static String D_LIGHTNESS = "dLightness";
	public final static String D_SATURATION = "dSaturation";
	public final static String D_VALUE = "dValue";

    /**
     * Every component uses NaN for unset. Red, green and blue are checked to 0..255, alpha to 0..1
     * and the four modifiers to -1..1, while hue, saturation, lightness and value are stored as
     * given; hue is a fraction of a full turn, as convertRGBToHSV produces.
     */
    private double alpha, red, green, blue, hue, saturation, lightness,
            value, dAlpha, dSaturation, dLightness, dValue;
    /**
     * Set by the hue, saturation, lightness and value setters and by every modifier setter except
     * setdAlpha; nothing shown here resets it to false, and cloneColor copies it.
     */
    private boolean needsHSLV;
    
	/**
	 * Shared by all instances and changed only inside the synchronized setIndex.
	 */
	private static int counter = 1;
    private int index;
    private String colorString;
    
    /**
     * Alpha after dAlpha has been applied; setAlpha resets it to the raw alpha and buildAlpha
     * rewrites it whenever dAlpha is set.
     */
    private double computedAlpha;
       
    public ColorNew(double red, double green, double blue, double alpha) {      
        // The RGB setters throw IllegalArgumentException for a channel outside 0..255 that is not
        // NaN, so construction fails on such input.
        ColorNew.setIndex(this);
        this.setRed(red);
        this.setGreen(green);
        this.setBlue(blue);
        this.setAlpha(alpha);
        // Assigned directly rather than through the setters so that needsHSLV stays false and a
        // plain RGBA color skips the HSV pass.
        this.hue = Double.NaN;
        this.saturation = Double.NaN;
        this.lightness = Double.NaN;
        this.value = Double.NaN;
        this.dAlpha = Double.NaN;
        this.dSaturation = Double.NaN;
        this.dLightness = Double.NaN;
        this.dValue = Double.NaN;
        this.colorString = null;
    }
    
    /**
     * Don't call directly unless doing name state.
     * @param color
     */
    private synchronized static void setIndex(ColorNew color) {
        // Indexes wrap: the instance that receives 30000 pushes counter to 30001, which resets it
        // to 101, so the next instance gets 101 and values 1..100 appear only in the first cycle.
        color.index = counter++;
        if (counter > 30000) {
            counter = 101;
        }
    }
    
    /**
     * Don't call directly unless doing name state
     * @return - colorString
     */
    String getColorString() { 
        // Starts as null in the constructor and is not carried over by cloneColor.
        return this.colorString;
    }
    
    /**
     * Don't call directly unless doing name state.
     * @param colorString
     */
    void setColorString(String colorString) { 
        this.colorString = colorString;
    }
    /**
     * Don't call directly unless doing name state.
     * @return - index
     */
    int getIndex() { 
        return index;
    }

    /**
     * True only when every channel, alpha, computedAlpha, override and modifier is NaN, as with
     * new ColorNew(NaN, NaN, NaN, NaN); a single set part makes the color non-empty.
     */
    public boolean isEmpty() {
        // If any of the values are not NaN, return false.
        if(!Double.isNaN(this.red)) {
            return false;
        } else if(!Double.isNaN(this.blue)) {
            return false;
        } else if(!Double.isNaN(this.green)) {
            return false;
        } else if(!Double.isNaN(this.alpha)) {
            return false;
        } else if(!Double.isNaN(this.computedAlpha)) {
            return false;
        } else if(!Double.isNaN(this.dAlpha)) {
            return false;
        } else if(!Double.isNaN(this.dLightness)) {
            return false;
        } else if(!Double.isNaN(this.dSaturation)) {
            return false;
        } else if(!Double.isNaN(this.dValue)) {
            return false;
        } else if(!Double.isNaN(this.hue)) {
            return false;
        } else if(!Double.isNaN(this.lightness)) {
            return false;
        } else if(!Double.isNaN(this.saturation)) {
            return false;
        } else if(!Double.isNaN(this.value)) {
            return false;
        }
        return true;      
    }
    
    @Override
    public synchronized double[] getRGBA() {
        double[] rgba = buildRGBA();
        if (needsHSLV) {
            rgba = prepHSLV(rgba);
        }
        return rgba;
    }

    private double[] prepHSLV(double[] rgba) {
        // Order matters: stored HSV overrides replace the computed parts before the modifiers are
        // added, so a modifier shifts the overridden value and not the original one.
        double[] hsv = convertRGBToHSV(rgba);
        hsv = overrideHSVWithFieldValues(hsv);
        hsv = applyModifiersToHSV(hsv);

        // A self-inequality test for NaN; hue is NaN when the RGB was grey or black and no hue
        // override was set.
        if (hsv[0] != hsv[0]) 
        {
            // Hue is NaN, so the color has no real hue.
            // Saturation is forced to 0 so it displays without color.
            hsv[1] = 0;
            hsv[1] = 0;
        }
        double[] hsl;
        double[] raveRGB;
        // The HSL path runs only when lightness or dLightness is set; otherwise the color goes
        // straight back through HSV. The lightness override replaces the converted lightness
        // before dLightness is added.
        if (Double.isNaN(lightness) && Double.isNaN(dLightness)) {
            // use hsv -> rgb
            raveRGB = convertHSVToRGB(hsv);
        } else {
            // use hsl -> rgb
            hsl = convertHSVToHSL(hsv);
            hsl[2] = overrideValue(hsl[2], lightness);
            hsl = applyLightnessModifier(hsl);
            raveRGB = convertHSLToRGBA(hsl);
            
        }
        return raveRGB;
    }
  
    void setAlpha(double alpha) {
        // Out-of-range alpha is clamped, so 1.4 becomes 1 and -0.2 becomes 0, while NaN passes
        // through as unset.
        double a = clampToZeroOne(alpha);
        if(this.alpha == a) {
            return;
        }
        this.alpha = a;
        // Resetting computedAlpha means buildAlpha starts again from the new raw alpha.
        this.computedAlpha = this.alpha;
    }
    void setRed(double red) {
        // Values outside 0..255 throw instead of being clamped; NaN is accepted and reads as 0 in
        // buildRGBA.
        double r = clampRGBToLegalRange(red);
        if(this.red == r) {
            return;
        }
        this.red = r;
    }
    
    void setGreen(double green) {
        double g = clampRGBToLegalRange(green);
        if(this.green == g) {
            return;
        }
        this.green = g;
    }
    
    void setBlue(double blue) {
        double b = clampRGBToLegalRange(blue);
        if(this.blue == b) {
            return;
        }
        this.blue = b;
    }
    void setHue(double hue) {
        // No range check is made here. Because NaN never equals itself, passing NaN is never
        // treated as unchanged, so it still sets needsHSLV.
        if(this.hue == hue) {
            return;
        }
        this.hue = hue;
        this.needsHSLV = true;
    }
    void setSaturation(double saturation) {
        if(this.saturation == saturation) {
            return;
        }
        this.saturation = saturation;
        this.needsHSLV = true;
    }
    void setLightness(double lightness) {
        if(this.lightness == lightness) {
            return;
        }
        this.lightness = lightness;
        this.needsHSLV = true;
    }
    void setValue(double value) {
        if(this.value == value) {
            return;
        }
        this.value = value;
        this.needsHSLV = true;
    }
    
    /**
     * The alpha modifier never causes the need for hsl value combination,
     * unlike the other modifiers.
     * @param dAlpha
     */
    void setdAlpha(double dAlpha) {
        // Alpha is recomputed by buildAlpha on both the plain and the HSLV path, so this modifier
        // does not need needsHSLV.
        double dA = clampModifierToLegalRange(dAlpha);
        if(this.dAlpha == dA) {
            return;
        }
        this.dAlpha = dA;
        
    }
    
    void setdSaturation(double dSaturation) {
        double dSL = clampModifierToLegalRange(dSaturation);
        if(this.dSaturation == dSL) {
            return;
        }
        this.dSaturation = dSL;
        this.needsHSLV = true;
    }
    
    void setdLightness(double dLightness) {
        double dLig = clampModifierToLegalRange(dLightness);
        if(this.dLightness == dLig) {
            return;
        }
        this.dLightness = dLig;
        this.needsHSLV = true;
    }
               
    void setdValue(double dValue) {
        double dVa= clampModifierToLegalRange(dValue);
        if(this.dValue == dVa) {
            return;
        }
        this.dValue = dVa;
        this.needsHSLV = true;
    }
    
    /**
     * The following getters are private; properties must be changed through
     * the setters so that the ColorNew dirty state is maintained.
     * @return alpha value
     */
    private double getAlpha() {
        return alpha;
    }

    private double getRed() {
        return red;
    }

    private double getGreen() {
        return green;
    }

    private double getBlue() {
        return blue;
    }

    private double getHue() {
        return hue;
    }

    private double getSaturation() {
        return saturation;
    }

    private double getValue() {
        return value;
    }
  
    private double getdAlpha() {
        return dAlpha;
    }

    private double getdSaturation() {
        return dSaturation;
    }
    
    private double getdValue() {
        return dValue;
    }

    
    
    /**
     * NaN fails every comparison, so it reaches the final branch and comes back as NaN.
     */
    private static double clampToZeroOne(double value) {
        if(value >= 0 && value <= 1) {
            return value;
        } else if (value < 0) {
            return 0;
        } else if ( value > 1) {
            return 1;
        } else {
            return Double.NaN;
        }
    }
    
    /**
     * Rejects rather than clamps, so 256 or -1 throws while NaN is returned unchanged.
     */
    private static double clampRGBToLegalRange(double value) {
        if(value >= 0 && value <= 255) {
            return value;
        }
        if(Double.isNaN(value)) {
            return value;
        } else {
            throw new IllegalArgumentException("Color parameter outside of expected range: 0<=RGB<=255");
        } 
    }

    /**
     * Examples: -3 gives -1 and 2.5 gives 1. The NaN check comes before the last branch so NaN is
     * not turned into 1.
     */
    private static double clampModifierToLegalRange(double modifier) {
        if(modifier >= -1 && modifier <= 1) {
            return modifier;
        } else if (modifier < -1) {
            return -1;
        } else if (Double.isNaN(modifier)) {
            return modifier;
        } else {
            return 1;
        } 
    }
    
    private double buildAlpha() {
        // With no dAlpha this is the raw alpha that setAlpha copied in.
        double a = this.computedAlpha;
        if(!Double.isNaN(this.dAlpha)) {
            // Unset alpha counts as 1 and unset dAlpha as 0 before they are added. Alpha 0.8 with
            // dAlpha -0.3 gives 0.5; NaN alpha with dAlpha 0.5 gives 1.5, which clamps to 1.
            a = overrideValue(1, this.alpha) +
                    overrideValue(0, this.dAlpha);
             a = clampToZeroOne(a);
            this.computedAlpha = a;
        }    
        // A color with no alpha at all renders fully opaque.
        if( a != a) { // Check for NaN.
               a = 1; // Assume 1;
        }
        return a;
    }
    
    private double[] buildRGBA() {
        double r = this.red;
        double g = this.green;
        double b = this.blue;
        

        // Unset channels read as black, so a color with only red set to 200 builds as 200, 0, 0.
        if(r != r) { // Check if NaN
            r = 0;
        }
        if(g != g) { // Check if NaN
            g = 0;
        }
        if(b != b) { // Check if NaN
            b = 0;
        }        
        return new double[] {r, g, b, buildAlpha()};

    }
    
    /**
     * Assume, if r == g == b that only value is needed.  Recall colors are 
     * indeed points in a 3D space and have no value unless a color value
     *  (hue, value, saturation) is attributed to the space.
     * 
     * @param srgb
     * @return HSV
     */
    double[] convertRGBToHSV(double[] srgb) {
        // Returns hue as a fraction of a turn in [0, 1) or NaN, with saturation and value in 0..1.
        // Example: 255, 128, 0 gives max 255 and min 0, so v = 1 and s = 1. Red is max, so h =
        // blueDist - greenDist = 1 - 0.498 = 0.502, and dividing by 6 gives about 0.084.
        double[] hsv = new double[3];
        double h, s, v;
        
        double red = srgb[0];
        double green = srgb[1];
        double blue = srgb[2];
  
        double max, min;
        
       max = red > green ? red : green;
       max = blue > max ? blue : max;
       min = red < green ? red : green;
       min = blue < min ? blue : min;
       
       v = max/255; // in 0 -> 1;
       s = 0;
       
       // A max of 0 is black; s stays 0 and the division by zero is avoided.
       if (max != 0 ) {
           s = (max - min)/max;
       }
       
       // Greys have no hue, so h is NaN; prepHSLV later forces saturation to 0 for this case.
       if(s == 0) {
           h = Double.NaN;
       } else {
           double redDist, greenDist, blueDist;
           redDist = (max - red)/(max - min);
           greenDist = (max - green)/(max - min);
           blueDist = (max - blue)/(max - min);
   
           // The channel that holds the maximum chooses the base sixth of the turn (0, 2 or 4),
           // and the distances place the hue within it.
           if ( red == max ) {
               h = blueDist - greenDist;
           } else if ( green == max  ) {
               h = 2 + redDist - blueDist;
           } else {
             h = 4 + greenDist - redDist;
           }
   
           h = h / 6;

           // Only the red-max case goes negative, when blue exceeds green: 255, 0, 128 gives about
           // -0.084, which becomes about 0.916.
           if ( h < 0) {
               h = h + 1;
           }
       }
       hsv[0] = h;
       hsv[1] = s;
       hsv[2] = v;
       return new double[] {hsv[0], hsv[1], hsv[2]};
    }
    
     double[] convertHSVToRGB(double[] hsv) {
         
         double hu = hsv[0];
         double sat = hsv[1];
         double val = hsv[2];
         
         double r = 0, g = 0, b = 0;
         double f, p, q, t;
         
         if(sat == 0) {
             // Grey takes the shared value, and the +.5 with the later floor rounds, so val 0.5
             // gives 128.
             r = g = b = val * 255 + .5;
         } else {
             double h = hu;
             double s = sat;
             double v = val;
             
             // Wraps hue into [0, 1), so 1.25 becomes 0.25 and -0.25 becomes 0.75; times 6, the
             // integer part picks one of six sectors and f is the position within it.
             h -= Math.floor(h);
             h *= 6;
             
             f = h - Math.floor(h);
             p = v * (1 - s);
             q = v * (1 - s * f);
             t = v * (1 - s * (1 - f));
             
             // Example: h 0.084 gives 0.502, sector 0, f 0.502, p = 0 and t = 0.502, so r = 255, g
             // = 128 and b = 0, returning the 255, 128, 0 that convertRGBToHSV started from.
             if( Math.floor(h) == 0) {
                 r = v * 255 + .5;
                 g = t * 255 + .5;
                 b = p * 255 + .5;
             } else if ( Math.floor(h) == 1) {
                 r = q * 255 + .5;
                 g = v * 255 + .5;
                 b = p * 255 + .5;
             } else if ( Math.floor(h) == 2) {
                 r = p * 255 + .5;
                 g = v * 255 + .5;
                 b = t * 255 + .5;
             } else if ( Math.floor(h) == 3) {
                 r = p * 255 + .5;
                 g = q * 255 + .5;
                 b = v * 255 + .5;
             } else if ( Math.floor(h) == 4) {
                 r = t * 255 + .5;
                 g = p * 255 + .5;
                 b = v * 255 + .5;
             } else if ( Math.floor(h) == 5) {
                 r = v * 255 + .5;
                 g = p * 255 + .5;
                 b = q * 255 + .5;
             }
         }
        // This is needed to round the components and make them ints for shifting.
         int color = 0xFF000000 | ((int) Math.floor(r) << 16) | ((int) Math.floor(g) << 8) | ((int) Math.floor(b) << 0);
         
         // Shifting and masking with 0xFF gives whole channel values in 0..255; alpha is not taken
         // from the packed int but recomputed by buildAlpha.
         r = color >> 16 & 0xFF;
         g = color >>  8 & 0xFF;
         b = color >>  0 & 0xFF;
         return new double[] { r, g, b, buildAlpha() };
     }
     
     /**
      * temp1 is the upper and temp2 the lower channel level. hue2rgb takes temp2 as its top
      * argument and temp1 as its bottom one. Example: h 0, sat 1, lum 0.5 gives temp1 = 1 and
      * temp2 = 0, so r = 255, g = 0 and b = 0. With sat 0 both levels equal lum, so any hue,
      * including NaN, gives grey.
      */
     double[] convertHSLToRGBA(double[] hsl) {
         double r, g, b;
         double temp1, temp2;
         
         double h = hsl[0];
         double sat = hsl[1];
         double lum = hsl[2];
         
         if( lum <= 0.5 ) {
             temp1 = lum * (1 + sat);
         } else {
             temp1 = lum + sat - (lum * sat);
         }
         temp2 = 2 * lum - temp1;
         
         r = Math.round(255 * hue2rgb(temp2, temp1, h + 1.0/3.0));
         g = Math.round(255 * hue2rgb(temp2, temp1, h));
         b = Math.round(255 * hue2rgb(temp2, temp1, h - 1.0/3.0));
         
         return new double[] {r, g, b, buildAlpha()};
     }
     
     /**
      * Uses l = v(2 - s)/2 and divides v*s by the unhalved l or by 2 minus it. Example: v 1 and s
      * 0.5 give l' = 1.5, saturation 0.5/0.5 = 1 and lightness 0.75. For black, v = 0, lightness
      * is 0 and the HSV saturation is kept.
      */
     double[] convertHSVToHSL(double[] hsv) {
         double h = hsv[0];
         double s = hsv[1];
         double v = hsv[2];
         double l = 0, hu = h, sat = 0;

         if ( v != 0 ) {
             l = v * (2 - s);
             sat = v * s;
             
             if( sat != 0 ) {
                 if(l <= 1) {
                     sat = sat / l;
                 } else {
                     sat = sat / (2 - l);
                 }
             }
             l = l/2;
         } else {
             sat = hsv[1];
         }
         return new double[] {hu, sat, l};
     }
     
    /**
     * Replaces the computed hsv components with the hue, saturation and value
     * set on this color, where they are set.
     * @return updated hsv
     */
    private double[] overrideHSVWithFieldValues(double[] hsv) {
        // Overrides are used raw: a hue above 1 is wrapped later by convertHSVToRGB, but hue2rgb
        // on the HSL path shifts it by at most one turn.
        double[] updatedHSV = new double[hsv.length];
        updatedHSV[0] =  overrideValue(hsv[0], getHue());
        updatedHSV[1] =  overrideValue(hsv[1], getSaturation());
        updatedHSV[2] =  overrideValue(hsv[2], getValue());
        return updatedHSV;
    }

    /**
     * Shared rule for NaN as unset; the same helper gives unset modifiers a default of 0 and unset
     * alpha a default of 1.
     */
    private static double overrideValue(double calculatedValue, double value) {
        if(!Double.isNaN(value)) {
            return  value;
        } else {
            return calculatedValue;
        }
    }

    
    /**
     * Additive and clamped, so lightness 0.75 with dLightness 0.5 gives 1.25, which clamps to 1.
     */
    private double[] applyLightnessModifier(double[] hsl) {
        double dLightness = overrideValue(0, this.dLightness);
        double lightness = hsl[2] + dLightness;
        lightness = clampToZeroOne(lightness);
        return new double[] {hsl[0], hsl[1], lightness};
    }

    /**
     * Hue is left as it is. The clamp also brings back into 0..1 any overridden saturation or
     * value that was out of range; saturation 0.9 with dSaturation 0.3 gives 1.
     */
    private double[] applyModifiersToHSV(double[] hsv) {
       double dSaturation = overrideValue(0, getdSaturation());
       double dValue = overrideValue(0, getdValue());
       double saturation = hsv[1] + dSaturation;
       double value = hsv[2] + dValue;
       saturation = clampToZeroOne(saturation);
       value = clampToZeroOne(value);
       return new double[] {hsv[0], saturation, value};
    }

    /**
     * Hue is shifted by at most one turn. The result rises linearly from top to bottom over the
     * first sixth, stays at bottom until one half, falls back by two thirds and then stays at top.
     * A NaN hue fails every test and returns top.
     */
    private static double hue2rgb(double top, double bottom, double hue) {
      if (hue < 0) {
          hue += 1;
      }
      if (hue > 1) {
          hue -= 1;
      }
      if (6 * hue < 1) {
          return top + (bottom - top) * hue * 6.0;
      } 
      if (2 * hue < 1) {
          return bottom;
      }
      if (3 * hue < 2) {
          return top + (bottom - top)  * ((2.0/3.0) - hue) * 6;
          }
      return top;
    }

    ColorNew cloneColor() {
        // The constructor gives the copy a new index and a null colorString, and sets
        // computedAlpha to the raw alpha, so any dAlpha result is computed again on the next
        // getRGBA.
        ColorNew cloneColor = new ColorNew(this.red,
                                           this.green, 
                                           this.blue, 
                                           this.alpha);
        // Assigned directly, bypassing the setters, so needsHSLV has to be copied explicitly.
        cloneColor.hue = this.hue;
        cloneColor.saturation = this.saturation;
        cloneColor.lightness = this.lightness;
        cloneColor.value = this.value;
        cloneColor.dAlpha = this.dAlpha;
        cloneColor.dSaturation = this.dSaturation;
        cloneColor.dLightness = this.dLightness;
        cloneColor.dValue = this.dValue;
        cloneColor.needsHSLV = this.needsHSLV;
        return  cloneColor;
    }
    /**
     * Returns a copy of this color with every component that is set (not NaN)
     * on the given color applied over it.
     * @param color
     * @return new ColorNew
     */
    public ColorNew combineWithColor(ColorNew color) {
       // Works on a clone, so neither input is changed; a null color gives a plain copy.
       ColorNew newColor = this.cloneColor();
        
        if(color != null) {
            double c_alpha = color.getAlpha();
            double c_red = color.getRed();
            double c_green = color.getGreen();
            double c_blue = color.getBlue();
            
            double c_hue = color.getHue();
            double c_Sat = color.getSaturation();
            double c_Lig = color.lightness;
            double c_value = color.getValue();
            
            double c_dAlpha = color.getdAlpha();
            double c_dSaturation = color.getdSaturation();
            double c_dLightness = color.dLightness;
            double c_dValue = color.getdValue();
            
            // the basic RGB color and Alpha override  
            if(c_alpha == c_alpha) { // not NaN
                newColor.setAlpha(c_alpha);
            }
            if(c_red == c_red) { // not NaN
                newColor.setRed(c_red);
            }
            if(c_green == c_green) { // not NaN
                newColor.setGreen(c_green);
            }
            if(c_blue == c_blue) { // not NaN
                newColor.setBlue(c_blue);
            }
            
            // HSLV color values override
            if(c_hue == c_hue) { // not NaN
                newColor.setHue(c_hue);
            }
            if(c_Sat == c_Sat) { // not NaN
                newColor.setSaturation(c_Sat);
            }
            if(c_Lig == c_Lig) { // not NaN
                newColor.setLightness(c_Lig);
            }
            if(c_value == c_value) { // not NaN
                newColor.setValue(c_value);
            }
            
            // Alpha && HSLV color modifiers
            if(c_dAlpha == c_dAlpha) { // not NaN
                newColor.setdAlpha(c_dAlpha);
            }
            if(c_dSaturation == c_dSaturation) { // not NaN
                newColor.setdSaturation(c_dSaturation);
            }
            if(c_dLightness == c_dLightness) { // not NaN
                newColor.setdLightness(c_dLightness);
            }
            if(c_dValue == c_dValue) { // not NaN
                newColor.setdValue(c_dValue);
            }
        }
        return newColor;
    }
    
    /**
     * color must not be null, since its fields are read without a check. t = 0 yields this color
     * and t = 1 yields color; values outside that range extrapolate.
     */
    public ColorNew interpolateWithColor(ColorNew color, double t) {
        double c_red = 0;
        double c_green = 0;
        double c_blue = 0;
        
        double c_hue = 0;
        double c_Sat = 0;
        double c_Lig = 0;
        double c_value = 0;
        
        double c_dAlpha = 0;
        double c_dSaturation = 0;
        double c_dLightness;
        double c_dValue;
            
        c_red = this.getRed();
        c_green = this.getGreen();
        c_blue = this.getBlue();
        
        c_hue = this.getHue();
        c_Sat = this.getSaturation();
        c_Lig = this.lightness;
        c_value = this.getValue();
        
        c_dAlpha = this.getdAlpha();
        c_dSaturation = this.getdSaturation();
        c_dLightness = this.dLightness;
        c_dValue = this.getdValue();
        
        double f_red = color.getRed();
        double f_green = color.getGreen();
        double f_blue = color.getBlue();
        
        double f_hue = color.getHue();
        double f_Sat = color.getSaturation();
        double f_Lig = color.lightness;
        double f_value = color.getValue();
        
        double f_dAlpha = color.getdAlpha();
        double f_dSaturation = color.getdSaturation();
        double f_dLightness = color.dLightness;
        double f_dValue = color.getdValue();
        
        // Red 100 and 200 at t = 0.25 gives 125. Hue is interpolated linearly with no wraparound,
        // so 0.9 and 0.1 at t = 0.5 give 0.5 instead of passing through 0.
        double riRed = getInterpolatedComponent(c_red, f_red, t, true);
        double riGreen = getInterpolatedComponent(c_green, f_green, t, true);
        double riBlue = getInterpolatedComponent(c_blue, f_blue, t, true);
        
        double riHue = getInterpolatedComponent(c_hue, f_hue, t, false);
        double riSat = getInterpolatedComponent(c_Sat, f_Sat, t, false);
        double riLig = getInterpolatedComponent(c_Lig, f_Lig, t, false);
        double riValue = getInterpolatedComponent(c_value, f_value, t, false);
        
        double riDAlpha = getInterpolatedComponent(c_dAlpha, f_dAlpha, t, false);
        double riDLeight = getInterpolatedComponent(c_dLightness, f_dLightness, t, false);
        double riDSat = getInterpolatedComponent(c_dSaturation, f_dSaturation, t, false);
        double riDValue = getInterpolatedComponent(c_dValue, f_dValue, t, false);

        double reiAlpha = Double.NaN;

        double c_Alpha_Temp = getAlpha();
        double f_Alpha_Temp = color.getAlpha();

        // Alpha stays NaN only when both sides are unset; otherwise an unset side counts as 1, as
        // in buildAlpha, so NaN and 0.4 at t = 0.5 give 0.7.
        if (!(Double.isNaN(c_Alpha_Temp) && Double.isNaN(f_Alpha_Temp))) {
            if (Double.isNaN(c_Alpha_Temp)) {
                c_Alpha_Temp = 1;
            }
            if (Double.isNaN(f_Alpha_Temp)) {
                f_Alpha_Temp = 1;
            }
            reiAlpha = getInterpolatedComponent(c_Alpha_Temp, f_Alpha_Temp, t,
                    false);
        }

        // The RGB results go through ColorUtil.normalize before the constructor, whose setters
        // throw outside 0..255.
        riRed = ColorUtil.normalize(riRed);
        riGreen = ColorUtil.normalize(riGreen);
        riBlue = ColorUtil.normalize(riBlue);
        reiAlpha = ColorUtil.normalize(reiAlpha);

        ColorNew riColor = new ColorNew(riRed, riGreen, riBlue, reiAlpha);
       
        riColor.setdAlpha(riDAlpha);
        riColor.setdLightness(riDLeight);
        riColor.setdSaturation(riDSat);
        riColor.setdValue(riDValue);
       
        // These setters run even for NaN results, and since NaN never equals the stored NaN,
        // needsHSLV always ends up true on the result.
        riColor.setHue(riHue);
        riColor.setLightness(riLig);
        riColor.setSaturation(riSat);
        riColor.setValue(riValue);

        return riColor;
    }
    
    private static double getInterpolatedComponent(double c_component, double f_component, double t, boolean needsRounding) {

        double t_result;
        
        // If only one side is set, that side is returned unchanged; if both are NaN, NaN is
        // returned.
        if (Double.isNaN(c_component) || Double.isNaN(f_component)) {
            if (Double.isNaN(c_component)) {
                t_result = f_component;
            } else {
                t_result = c_component;
            }
        } else {
            double interpolatedValue = interpolate(c_component, f_component, t);
            if (needsRounding) {
                t_result = Math.round(interpolatedValue);
            } else {
                 // Non-RGB parts are rounded to two decimals, so 0.12345 becomes 12.345, then 12,
                 // then 0.12.
                 t_result = Math.round(interpolatedValue * 100.0) / 100.0;
            }    
        }
        return t_result;
    }
    
    private static double interpolate(double c1, double c2, double interpolationValue) {
        // Linear blend; c1 = 10, c2 = 20 and t = 1.5 give 25.
        return ((c1 * (1 - interpolationValue)) + (c2 * interpolationValue));
    }
    
    //Set the alpha to be alpha * this factor.
    public com.ibm.vis.engine.internal.ColorNew fadeAlpha(double alphaFactor) {
        // Starts from the evaluated RGBA, so any HSLV effect is fixed into plain channels and the
        // result carries no overrides or modifiers. The scaled alpha passes through setAlpha's
        // clamp, so 0.8 times 2 gives 1.
        double[] rgba = getRGBA();
        return new ColorNew(rgba[0], rgba[1], rgba[2], (rgba[3] * alphaFactor));
    }

    @Override
    public SerializableComposite createSerializableComposite() {
        // Only the evaluated RGBA is written, so overrides and modifiers are folded into the
        // channels and a color read back from this node is plain RGBA.
        double[] rgba = getRGBA();
        SerializableComposite comp = new SerializableComposite(null);

        comp.addDouble(ColorNew.RED, rgba[0]);
        comp.addDouble(ColorNew.GREEN, rgba[1]);
        comp.addDouble(ColorNew.BLUE, rgba[2]);
        comp.addDouble(ColorNew.ALPHA, rgba[3]);
        
        return comp;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite serializedNode) {

        // Values go through the setters, so a channel outside 0..255 throws and alpha is clamped;
        // 0.0 is passed to getNumberValue for the channels and 1.0 for alpha. HSLV fields and
        // needsHSLV are left as they are.
        setRed(serializedNode.getNodeById(ColorNew.RED).asPrimitive()
                .getNumberValue(0.0).doubleValue());
        setGreen(serializedNode.getNodeById(ColorNew.GREEN).asPrimitive()
                .getNumberValue(0.0).doubleValue());
        setBlue(serializedNode.getNodeById(ColorNew.BLUE).asPrimitive()
                .getNumberValue(0.0).doubleValue());
        setAlpha(serializedNode.getNodeById(ColorNew.ALPHA).asPrimitive()
                .getNumberValue(1.0).doubleValue());

        return this;
    }

    /**
     * Create a ColorNew object from the serialized format.
     * 
     * @param colorNode
     *            The serialized node.
     * @return The ColorNew object.
     */
    public static ColorNew createFromSerialized(SerializableComposite colorNode) {
        
        // A null node gives a null result rather than a color.
        if (colorNode.isNull()) {
            return null;
        }
        // The zero start values are replaced by populateFromSerialized, and the HSLV fields stay
        // NaN.
        ColorNew result = new ColorNew(0, 0, 0, 0);
        result.populateFromSerialized(colorNode);
        return result;
    }
  
}

package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.prefs.PrefChartUtil;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.aesthetic.PatternAestheticSpecification;
import com.qualara.vis.specification.aesthetic.StyleAestheticSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.style.CycleSpecification;
import com.qualara.vis.specification.style.StyleCycleSpecification;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.SymbolType;

import java.awt.Color;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Sets up style cycles based on a user's prefs.
 * All machinery needed to change both the style
 * and style cycle for an element are contained in this class.
 * There are both visual style and style cycle methods in
 * order to support both canvas elements and the styles/
 * style cycles applied to choosers in the element controls dlg.
 */
public class StyleCycler {

  /**
   * Referenced for the max category count
   */
  private CanvasImager mImager;
  
  /**
   * Color cycle
   */
  private CycleSpecification mFillColorCycle;

  /** 
   * Color cycle for points 
   */
  private CycleSpecification mStrokeColorCycle;

  /**
   * Pattern cycle
   */
  private CycleSpecification mFillCycle;

  /**
   * Line "dash" (actually a combination of dash sizes) cycle
   */
  private CycleSpecification mDashCycle;

  /**
   * Glyph cycle
   */
  private CycleSpecification mGlyphCycle;
 
  /**
   * Simple color
   */
  private Color mSimpleColor;

  /**
   * Simple fill
   */
  private Integer mSimpleFill;

  /**
   * Simple dash
   */
  private Integer mSimpleDash;

  /**
   * Simple glyph
   */
  private Integer mSimpleGlyph;

  /**
   * C'tor - initializes the object based on user prefs
   */
  public StyleCycler(CanvasImager imager) {
    mImager = imager;
    // Cycles must be built before anything reads them; if the prefs store throws, the cycle fields
    // stay null and later calls that use them will fail.
    setupCycles();
    // Set whether or not color is used initially
    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    Preferences optsPrefs = prefs.node("options").node("charts");
    int cyclePrefs = optsPrefs.getInt("cycle_option", 0);
    // The "cycle_option" pref defaults to 0, so color cycling is on unless the user picked another
    // option; any nonzero value selects patterns, dashes and markers.
    mUseColors = (cyclePrefs == 0);
  }

  /**
   * This method creates a style cycle using the cycles in this object as the source,
   * and applies the new style cycle to the element/aesthetic slot indicated
   * @param element The target element
   * @param useColor Use the cycle for color?
   * @param aestheticVal The aesthetic slot
   */
  public void setCycleForElement(ElementSpecification element, boolean useColor, int aestheticVal) {
    // An aestheticVal past the end of the array is ignored, so nothing is changed for a slot the
    // element doesn't have.
    AestheticSpecification[] aesthetics = element.getAestheticSpecifications();
    if (aesthetics.length > aestheticVal) {

      // Handle style or color/pattern/dash based on the argument
      // for point symbols...
      if (aesthetics[aestheticVal] instanceof StyleAestheticSpecification) {
        StyleAestheticSpecification sas = (StyleAestheticSpecification)aesthetics[aestheticVal];
        StyleCycleSpecification cycle = sas.getStyleCycleSpecification();

        // Remove any existing style cycle
        if (cycle != null && cycle.getParent() != null) {
          cycle.getParent().remove(cycle);
        }

        // Create a brand new one and add the current style cycle as its only child...
        StyleCycleSpecification parent = new StyleCycleSpecification();
        CycleSpecification child = getCycleForElement(element, useColor);
        // A clone is added so the shared cycle held by this object is never placed in a
        // specification tree and later edits to one element can't leak into another.
        parent.addCycleChild((CycleSpecification)child.clone());

        sas.setStyleCycle(parent);

      } else if (aesthetics[aestheticVal] instanceof ColorAestheticSpecification) {
        ColorAestheticSpecification cas = (ColorAestheticSpecification)aesthetics[aestheticVal];
        StyleCycleSpecification cycle = cas.getCycle();
 
        // Remove any existing style cycle...
        if (cycle != null && cycle.getParent() != null) {
          cycle.getParent().remove(cycle);
        }

        // Create a brand new one and add the current style cycle as its only child...
        StyleCycleSpecification parent = new StyleCycleSpecification();
        CycleSpecification child = getCycleForElement(element, useColor);
        parent.addCycleChild((CycleSpecification)child.clone());
        cas.setCycle(parent);

      } else if (aesthetics[aestheticVal] instanceof PatternAestheticSpecification) {
        PatternAestheticSpecification cas = (PatternAestheticSpecification)aesthetics[aestheticVal];
        StyleCycleSpecification cycle = cas.getCycle();

        // Remove any existing style cycle...
        if (cycle != null && cycle.getParent() != null) {
          cycle.getParent().remove(cycle);
        }

        // Create a brand new one and add the current style cycle as its only child...
        StyleCycleSpecification parent = new StyleCycleSpecification();
        CycleSpecification child = getCycleForElement(element, useColor);
        parent.addCycleChild((CycleSpecification)child.clone());
        cas.setCycle(parent);
      }
    }
  }

  /**
   * This method removes a style cycle from the indicated element/aesthetic slot
   * @param element The target element
   * @param aestheticVal The aesthetic slot
   */
  public void clearElementCycle(ElementSpecification element, int aestheticVal) {

    AestheticSpecification[] aesthetics = element.getAestheticSpecifications();
    if (aesthetics.length > aestheticVal) {
      if (aesthetics[aestheticVal] instanceof StyleAestheticSpecification) {
        StyleAestheticSpecification sas = (StyleAestheticSpecification)aesthetics[aestheticVal];
        StyleCycleSpecification cycle = sas.getStyleCycleSpecification();

        // Remove the cycle...
        if (cycle != null) {
          // Unlike setCycleForElement, the parent is not null-checked here, so a cycle with no
          // parent makes this call throw.
          cycle.getParent().remove(cycle);
        }
      }
    }
  }

  /**
   * Return whether or not color (vs pattern, line dash, marker) is
   * used as the default for charts.
   * @return True if using color
   */
  public boolean getUseColors() {
    return mUseColors;
  }

  /**
   * Initializes the supplied element with a style based on whether or not
   * the user cycles colors or patterns and whether or not this chart also
   * is a dual Y axis chart.
   * @param coords The coordinate type
   * @param element The element
   * @param type The element type
   * @param cycle Whether or not cycling is done using color
   */
  public void setBaseStyle(Coords coords, ElementSpecification element, Elements type, boolean cycle) {
    StyleSpecification style;
    boolean nonSquareBeam = false;
    boolean isNewBeam = false;
    boolean isInterval = element instanceof IntervalSpecification;
    boolean isHiloBeam = isInterval && (type == Elements.hilo);
    boolean isErrorLine = mImager.isErrorBarElement(element);
    boolean isDualY = coords == Coords.coords_DualY;

    // Get the style - if none exists, create one and set beam symbol settings
    if ((style = element.getStyle("")) == null) {
      style = new StyleSpecification();
      element.setStyle(style);
      isNewBeam = isHiloBeam;
    // For intervals, check for a non-square beam
    } else if (element instanceof IntervalSpecification) {
      // A symbol of null or SQUARE is treated as an ordinary bar; any other symbol marks a beam
      // that is drawn like a line.
      nonSquareBeam = (style.getSymbol() != null) && (style.getSymbol() != SymbolType.SQUARE);
    }
      
    // Set line/interior colors
    if (cycle) {
      if (isDualY) {
        setDualYColor(element, style);
      } else {
        // Points
        if (element instanceof PointSpecification) {
          style.setSecondaryColor(Color.black);
        // Rest of special cases...
        } else if ((element instanceof LineSpecification) || 
                   nonSquareBeam ||
                   isErrorLine ||
                   (isHiloBeam && isNewBeam)) {
          // Lines, beams and error bars take black when colors cycle, because their color comes
          // from the cycle rather than this base style.
          style.setColor(Color.black);
        // Normal case...
        } else {
          style.setColor(mSimpleColor);
        }
      }
    // Set default patterns
    } else {
      if (isDualY) {
        setDualYPattern(element, style);
      } else {
        // Points
        if (element instanceof PointSpecification) {
          // The simple marker index defaults to 5 from prefs; its type, angle, aspect, sides and
          // size are all looked up from that one index.
          int marker = mSimpleGlyph.intValue();
          style.setSymbol(SymbolType.get(PrefChartUtil.getMarkerType(marker)));
          style.setSymbolAngle(PrefChartUtil.getMarkerAngle(marker));
          style.setSymbolAspect(PrefChartUtil.getMarkerAspect(marker));
          style.setSymbolSides(PrefChartUtil.getMarkerSides(marker));
          style.setSize(new Length(PrefChartUtil.getMarkerSize(marker)));
        // Rest of cases - pattern and dash
        } else if ((element instanceof LineSpecification) || 
                   nonSquareBeam) {
            // Lines and beams...
            style.setColor(Color.black);
            int dashIndex = mSimpleDash.intValue();
            String dashes = PrefChartUtil.getLineDashArray(dashIndex);
            style.setStrokeDashing(getLengthArray(dashes));
        // Area elements
        } else {
          // Set the 'drawing' area properties
          style.setPatternIndex(mSimpleFill);
          style.setColor(Color.white);
          style.setSecondaryColor(Color.black);
        }
      }
    }
    // Set as appropriate for polar, stacked or simple bar/cluster bar
    if (isInterval) {
      boolean isHisto = mImager.isHistogram();
      // Polar intervals and histograms span the full slot with no depth; other bars take 75%, or
      // 100% width when clustered on X so the cluster fills the slot.
      if (((type == Elements.polar_interval) || isHisto)) {
        style.setDepth(null);
        style.setWidth(new Length("100%"));
      } else {
        style.setDepth(new Length("75%"));
        if (mImager.hasXCluster()) {
          style.setWidth(new Length("100%"));
        } else {
          style.setWidth(new Length("75%"));
        }
      }
      // Intervals are sized by width and depth, so any size set above is cleared; points and new
      // beams set their own size after this.
      style.setSize(null);
    }
    // Points require a size
    if (element instanceof PointSpecification) {
      // This overrides the marker size set in the pattern branch, so point size is always 6pt.
      style.setSize(new Length("6pt"));
    }
    // For the most part, I-beams
    if (isHiloBeam && isNewBeam) {
      style.setSymbol(SymbolType.IBEAM);
      style.setSize(new Length("75%"));
      style.setWidth(new Length("25%"));
    }
  }

  /**
   * Initializes the simple point/marker style cycle
   * @param style The style aesthetic
   */
  public void setSimplePointCycle(StyleAestheticSpecification style) {
    // Create a style cycle to hold the style           
    StyleCycleSpecification scs = new StyleCycleSpecification();
    style.setStyleCycle(scs);
    // Create a cycle to hold the style
    CycleSpecification cs = new CycleSpecification();
    scs.addCycleChild(cs);
    
    // Set the cycle for points.
    //   Marker type/angle/.../size and fill color are not cycled
    //   in this case; only the outline color is set, starting with black.
    // Create a style
    StyleSpecification childStyle = new StyleSpecification();
    cs.addStyle(childStyle);
    // Set the FILL color (transparent)
    childStyle.setColor(new Color(0, 0, 0, 0), true);
    // Set the outline color 
    childStyle.setSecondaryColor(Color.black);
  }

  /**
   * Gets the dual y axis color from the color cycle (FillColor)
   * @param index The index of the y axis
   * @return The correct color for the specified dual y axis
   */
  public Color getDualYAxisColor(int index) {
    // Index 0 is the first Y axis and 1 the second, so the color cycle must hold at least two
    // styles.
    StyleSpecification s = mFillColorCycle.getStyles()[index];
    return s.getColor();
  }

  /**
   * Sets the color for a single element on a dual Y axis chart
   * based on the element and the style.
   * @param element The element
   * @param aStyle The style
   */
  private void setDualYColor(ElementSpecification element, StyleSpecification aStyle) {
    boolean firstYAxis = mImager.dualYElementWithFirstYAxis(element);
    int index = (firstYAxis) ? 0 : 1;
    Color dualYTextColor = getDualYAxisColor(index);
    if (element instanceof PointSpecification) {
      // Set lines for points
      aStyle.setSecondaryColor(dualYTextColor);
    } else {
      aStyle.setColor(dualYTextColor);
    }
  }

  /**
   * Sets the pattern for a single element on a dual Y axis chart
   * based on the element and the style.
   * @param element The element
   * @param aStyle The style
   */
  private void setDualYPattern(ElementSpecification element, StyleSpecification aStyle) {
    boolean firstYAxis = mImager.dualYElementWithFirstYAxis(element);
    int index = (firstYAxis) ? 0 : 1;
    
    CycleSpecification cycle;
    if (element instanceof PointSpecification) {
      cycle = mGlyphCycle;
    } else if (element instanceof LineSpecification) {
      cycle = mDashCycle;
    } else {
      cycle = mFillCycle;
    }
    
    // Takes style 0 or 1 from the chosen cycle; only the property that cycle varies is copied,
    // leaving the rest of the element's style untouched.
    StyleSpecification s = cycle.getStyles()[index];
    // Copy the settings of the cycle style
    if (element instanceof PointSpecification) {
      aStyle.setSymbol(s.getSymbol());
      aStyle.setSymbolAngle(s.getSymbolAngle());
      aStyle.setSymbolAspect(s.getSymbolAspect());
      aStyle.setSymbolSides(s.getSymbolSides());
      aStyle.setSize(s.getSize());
    } else if (element instanceof LineSpecification) {
      aStyle.setStrokeDashing(s.getStrokeDashing());
    } else {
      aStyle.setPatternIndex(s.getPatternIndex());
    }
  }

  /**
   * Sets up the cycles for this class - controlled by user prefs
   */
  private void setupCycles() {
    Preferences prefs;
    // Access the cycling prefs...
    try {
      prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
      Preferences optsPrefs = prefs.node("options").node("charts");

      // Simple applies (line, line fill, marker type)
      // Simple color is color
      setupBaseStyles(optsPrefs);
  
      // Cycles 
      setupColorCycle(optsPrefs);
      setupFillCycle(optsPrefs);
      setupDashCycle(optsPrefs);
      setupGlyphCycle(optsPrefs);

    } catch (BackingStoreException e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores the simple (non-cycled) color, fill pattern, line pattern
   * and marker read from prefs.
   * @param optsPrefs The prefs connection
   */
  private void setupBaseStyles(Preferences optsPrefs) {

    // Color prefs are stored as a single comma-separated string
    Preferences prefsNode = optsPrefs.node("chart_colors");
    // The default "211,206,151" is an R,G,B string converted to the XML color form before being
    // parsed.
    String prefKeyVal = prefsNode.get("simple_color", "211,206,151");
    prefKeyVal = PrefChartUtil.prefColorToXmlColor(prefKeyVal);
    mSimpleColor = PrefChartUtil.makeARGBColor(prefKeyVal);
    
    // Pattern prefs
    prefsNode = optsPrefs.node("chart_patterns");
    prefKeyVal = prefsNode.get("simple_fill", "0");
    // A non-numeric pref value throws NumberFormatException, which setupCycles does not catch.
    mSimpleFill = Integer.valueOf(prefKeyVal);
    
    // Line prefs
    prefsNode = optsPrefs.node("chart_lines");
    prefKeyVal = prefsNode.get("simple_line", "0");
    mSimpleDash = Integer.valueOf(prefKeyVal);
     
    // Marker - glyph
    prefsNode = optsPrefs.node("chart_markers");
    prefKeyVal = prefsNode.get("simple_marker", "5");
    mSimpleGlyph = Integer.valueOf(prefKeyVal);
  }

  /** 
   * Return the current cycle for the current element type
   * @param element The element
   * @param colorCycle Whether or not a cycling chart uses color
   * @return The cycle
   */
  private CycleSpecification getCycleForElement(ElementSpecification element, boolean colorCycle) {
    if (colorCycle) {
      if (element instanceof PointSpecification) {
        return mStrokeColorCycle;
      } else {
        return mFillColorCycle;
      }
    } else if ((element instanceof LineSpecification) || isRangeBeam(element)) {
      return mDashCycle;
    } else if (element instanceof PointSpecification) {
      return mGlyphCycle;
    } else {
      return mFillCycle;
    }
  }

  /**
   * Returns true if the element is an interval AND uses a non-square
   * symbol type (e.g., range bar, high low, etc.)
   */
  private boolean isRangeBeam(ElementSpecification element) {
    boolean isRangeBeam = false;
    if (element instanceof IntervalSpecification) {
      // Assumes every interval already has a default style; a null style would throw here.
      StyleSpecification s = element.getStyle("");
      SymbolType type = s.getSymbol();
      isRangeBeam = (type != null) && (type != SymbolType.SQUARE);
    }
    return isRangeBeam;
  }

  /**
   * Sets up the color cycle
   * @param optsPrefs The prefs connection
   */
  private void setupColorCycle(Preferences optsPrefs) 
                                   throws BackingStoreException {
    // Key and values
    String prefKey;
    String prefKeyVal;

    // Max cats for cycle lengths
    int maxCats = mImager.getMaxCats();

    // Get the color preferences and prep for cat count
    Preferences prefsNode = optsPrefs.node("chart_colors");
    String[] prefsKeys = prefsNode.keys();
    String[] guiColors = new String[maxCats];
    int index = 0;

    // If no prefs have been set yet
    // just fill cycle values from hardcoded list in PrefDefaults.java.
    if (prefsKeys.length < maxCats) {
      System.arraycopy(PrefDefaults.DEF_CHART_COLOR_CYCLE, 0, guiColors, 0, maxCats);
    } else {
      int tempIndex = 0;
      while (tempIndex < mImager.getMaxCats()) {
        // Color keys are read by name, "Cat_0" to "Cat_" + (maxCats-1), so other keys such as
        // "simple_color" in the same node don't matter.
        prefKey = "Cat_" + String.valueOf((tempIndex));
        prefKeyVal = prefsNode.get(prefKey, PrefDefaults.DEF_CHART_COLOR_CYCLE[tempIndex]);
        guiColors[index++] = prefKeyVal;
        tempIndex++;
      }
    }

    // Convert GUI color values to actual awt colors
    Color[] colors = new Color[maxCats];
    index = 0;
    for (String colorDef : guiColors) {
      colors[index++] = getColorFromString(colorDef);
    }

    // Walk through the colors...
    // Create new style cycles
    mFillColorCycle = new CycleSpecification();
    mStrokeColorCycle = new CycleSpecification();

    // Add a style w/ color to the cycle...
    for (Color c : colors) {
      StyleSpecification style = new StyleSpecification();
      style.setColor(c);
      mFillColorCycle.addStyle(style);

      // Add a stroke style to the color cycler for use by points 
      style = new StyleSpecification();
      style.setSecondaryColor(c);
      mStrokeColorCycle.addStyle(style);
    }
  }
 
  /**
   * Sets up the fill cycle
   * @param optsPrefs The prefs connection
   */
  private void setupFillCycle(Preferences optsPrefs) 
                                 throws BackingStoreException {
    // Key and values
    String prefKey;
    String prefKeyVal;

    // Max cats and index for cat count
    int maxCats = mImager.getMaxCats();

    // Get pattern cycle values and prep for cat count
    Preferences prefsNode = optsPrefs.node("chart_patterns");
    String[] prefsKeys = prefsNode.keys();
    String[] guiFills = new String[maxCats];
    int index = 0;
    
    // If no prefs have been set yet
    // just fill cycle values from hardcoded list in PrefDefaults.java.
    if (prefsKeys.length < maxCats) {
      System.arraycopy(PrefDefaults.DEF_CHART_PATTERN_CYCLE, 0, guiFills, 0, maxCats);
    } else {
      // As for the color cycle, keys are read by name, "Cat_0" to "Cat_" + (maxCats-1).
      while (index < mImager.getMaxCats()) {
        prefKey = "Cat_" + String.valueOf(index);
        prefKeyVal = prefsNode.get(prefKey, PrefDefaults.DEF_CHART_PATTERN_CYCLE[index]);
        guiFills[index++] = prefKeyVal;
      }
    }

    // Setup a simple pattern cycle
    mFillCycle = new CycleSpecification();
    // Add a style w/ pattern to the cycle
    for (String s : guiFills) {
      StyleSpecification style = new StyleSpecification();
      // Set the pattern index
      Integer val = Integer.valueOf(s);
      style.setPatternIndex(val);
      mFillCycle.addStyle(style);
    }
  }
 
  /**
   * Sets up the line dash cycle
   * @param optsPrefs The prefs connection
   */
  private void setupDashCycle(Preferences optsPrefs) 
                                 throws BackingStoreException {
    // Key and values
    String prefKey;
    String prefKeyVal;
    // Max cats and index for cat count
    int maxCats = mImager.getMaxCats();

    // Get line pref values and prep for cat count
    Preferences prefsNode = optsPrefs.node("chart_lines");
    String[] prefsKeys = prefsNode.keys();
    String[] guiDashes = new String[maxCats];
    int index = 0;

    // If no prefs have been set yet
    // just fill cycle values from hardcoded list in PrefDefaults.java.
    if (prefsKeys.length < maxCats) {
      System.arraycopy(PrefDefaults.DEF_CHART_LINE_CYCLE, 0, guiDashes, 0, maxCats);
    } else {
      while (index < mImager.getMaxCats()) {
        prefKey = "Cat_" + String.valueOf(index);
        prefKeyVal = prefsNode.get(prefKey, PrefDefaults.DEF_CHART_LINE_CYCLE[index]);
        guiDashes[index++] = prefKeyVal;
      }
    }

    // Setup a simple dash cycle
    mDashCycle = new CycleSpecification();
    for (String s : guiDashes) {
      StyleSpecification style = new StyleSpecification();
      // Each pref is a line style index; the returned dash string becomes a Length array, or null
      // for a solid line.
      String dashes = PrefChartUtil.getLineDashArray(Integer.valueOf(s));
        style.setStrokeDashing(getLengthArray(dashes));
      mDashCycle.addStyle(style);
    }
  }

  /** 
   * Returns a length array based on the input dash string
   * @param dashes The dash string of comma-separated lengths
   * @return A length array, or null if a token is empty or "none"
   */
  private Length[] getLengthArray(String dashes) {

    Vector<Length> tokenVec = new Vector<Length>();

    StringTokenizer tokenizer = new StringTokenizer(dashes, ",", false);
    while (tokenizer.hasMoreTokens()) {
      String dash = tokenizer.nextToken();
      // A "none" token means no dashing, so the whole result is null even if earlier tokens were
      // valid.
      if ((dash.length() == 0) || (dash.equals("none"))) {
        return null;
      } else {
        tokenVec.add(new Length(dash));
      }
    }
    return tokenVec.toArray(new Length[tokenVec.size()]);

  }

  /**
   * Sets up the marker glyph cycle
   * @param optsPrefs The prefs connection
   */
  private void setupGlyphCycle(Preferences optsPrefs) 
                                  throws BackingStoreException {
    // Key and values
    String prefKey;
    String prefKeyVal;
    // Max cats and index for cat count
    int maxCats = mImager.getMaxCats();

    // Get marker pref values and prep for cat count
    Preferences prefsNode = optsPrefs.node("chart_markers");
    String[] prefsKeys = prefsNode.keys();
    String[] guiMarkers = new String[maxCats];
    int index = 0;

    // If no prefs have been set yet
    // just fill cycle values from hardcoded list in PrefDefaults.java.
    if (prefsKeys.length < maxCats) {
      System.arraycopy(PrefDefaults.DEF_CHART_MARKER_CYCLE, 0, guiMarkers, 0, maxCats);
    } else {
      while (index < mImager.getMaxCats()) {
        prefKey = "Cat_" + String.valueOf(index);
        prefKeyVal = prefsNode.get(prefKey, PrefDefaults.DEF_CHART_MARKER_CYCLE[index]);
        guiMarkers[index++] = prefKeyVal;
      }
    }

    // Setup a simple marker cycle
    mGlyphCycle = new CycleSpecification();
    for (String s : guiMarkers) {
      Integer markerIndex = Integer.valueOf(s);
      StyleSpecification style = new StyleSpecification();

      // Style values based on prefs       
      style.setSymbol(SymbolType.get(PrefChartUtil.getMarkerType(markerIndex.intValue())));
      style.setSymbolAngle(PrefChartUtil.getMarkerAngle(markerIndex.intValue()));
      style.setSymbolAspect(PrefChartUtil.getMarkerAspect(markerIndex.intValue()));
      style.setSymbolSides(PrefChartUtil.getMarkerSides(markerIndex.intValue()));
      style.setSize(new Length(PrefChartUtil.getMarkerSize(markerIndex.intValue())));
      mGlyphCycle.addStyle(style);
    }
  }

  /**
   * Returns a Color object which is currently based on
   * a string of the form "R,G,B,A" (the alpha part is ignored)
   * @param cycleDef The pref color
   * @return The Color
   */
  private Color getColorFromString(String cycleDef) {
    // Handle a transparent space color
    if ("transparent".equals(cycleDef)) {
      // "transparent" becomes white with alpha 0; every other string is read as R,G,B.
      return new Color(255, 255, 255, 0);
    }

    // Fill required ARGB colors
    int idx = 0;
    // Missing parts default to 255, so "0,0" yields blue; a fourth part is read but not used, and
    // a fifth overflows the array.
    String[] comps = new String[] {"255", "255", "255", "255"};
    StringTokenizer tokenizer = new StringTokenizer(cycleDef, ",", false);
    while (tokenizer.hasMoreTokens()) {
      String s = tokenizer.nextToken();
      comps[idx++] = s;
    }

    Color c = new Color(Integer.parseInt(comps[0].trim()),
                        Integer.parseInt(comps[1].trim()),
                        Integer.parseInt(comps[2].trim())); 
      return c;
  }

  /**
   * Controls style/style cycle use in this chart
   */
  protected boolean mUseColors;
  
}

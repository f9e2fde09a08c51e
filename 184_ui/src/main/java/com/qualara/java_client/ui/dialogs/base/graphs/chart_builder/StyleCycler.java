/*
 * Builds per-series style cycles (fill color, stroke color, fill pattern, line dash and marker
 * glyph) from the user's chart preferences, and applies them to chart element specifications. The
 * constructor runs setupCycles, which reads the "options" → "charts" preference node, sets the
 * single "simple" styles, and then builds each cycle with one entry per category reported by
 * mImager.getMaxCats(). setCycleForElement attaches a clone of the cycle that matches the element
 * and color mode. setBaseStyle fills in the element's base style, and dual-Y charts take entry 0
 * or 1 of a cycle. serializeOut and serializeIn write and read the cycle colors and the simple
 * color in the same order, and serializeIn rebuilds both color cycles afterwards.
 */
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
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class StyleCycler {

	/**
	 * Supplies the category count that sizes every cycle, plus the error-bar, histogram, cluster
	 * and dual-Y axis queries that setBaseStyle depends on.
	 */
	private CanvasImager	mImager;

	private CycleSpecification	mFillColorCycle;		// fill color cycles
	private CycleSpecification	mStrokeColorCycle;		// stroke color cycles
	private CycleSpecification	mFillCycle;				// fill pattern cycles
	private CycleSpecification	mDashCycle;				// line dash cycles
	private CycleSpecification	mGlyphCycle;			// glyph cycles
	/**
	 * Single-series styles read by setupBaseStyles. The three Integers are preference indexes that
	 * are handed to PrefChartUtil, not raw style values.
	 */
	private Color				mSimpleColor;
	private Integer				mSimpleFill, mSimpleDash, mSimpleGlyph;

	/* if false use shading colors instead for elements that use pattern shading for differentiation */
	protected boolean	mUseColors;
	
	/**
	 * One color per category once setupColorCycle has run. refreshColorCycle and serializeIn
	 * overwrite it, and both color cycles are rebuilt from it.
	 */
	private Color[]		mCycleColors;			

	public StyleCycler (CanvasImager imager) {

		mImager = imager;
		setupCycles ();
		// A missing "cycle_option" counts as 0, which means colors. Any other stored value sets
		// mUseColors to false.
		mUseColors = PrefsMgr.getPrefsMgr ().getUIUserPrefs ().node ("options").node ("charts").getInt ("cycle_option", 0) == 0;

	}
	
	/**
	 * styleIdx selects an entry in the element's aesthetic array. An index past the end, or an
	 * aesthetic of none of the three handled types, leaves the element unchanged.
	 */
	public void setCycleForElement (ElementSpecification element, boolean isColor, int styleIdx) {

		AestheticSpecification[] aesA = element.getAestheticSpecifications ();

		if (aesA.length > styleIdx) {

			// for point specs, Color Cycles happen as Style Cycles
			if (aesA[styleIdx] instanceof StyleAestheticSpecification) {
				StyleAestheticSpecification ssa = (StyleAestheticSpecification) aesA[styleIdx];
				StyleCycleSpecification scs = ssa.getStyleCycleSpecification ();
				// The old cycle is detached from its parent before a new one is set, so the
				// aesthetic does not end up with both.
				if (scs != null && scs.getParent () != null) {
					scs.getParent ().remove (scs);
				}
				scs = new StyleCycleSpecification ();
				// A clone is attached rather than the shared cycle field, which later calls reuse
				// for other elements.
				scs.addCycleChild ((CycleSpecification) getCycleForElement (element, isColor).clone ());
				ssa.setStyleCycle (scs);
			}

			// color cycles
			else if (aesA[styleIdx] instanceof ColorAestheticSpecification) {
				ColorAestheticSpecification cas = (ColorAestheticSpecification) aesA[styleIdx];
				StyleCycleSpecification scs = cas.getCycle ();
				if (scs != null && scs.getParent () != null) {
					scs.getParent ().remove (scs);
				}
				scs = new StyleCycleSpecification ();
				scs.addCycleChild ((CycleSpecification) getCycleForElement (element, isColor).clone ());
				cas.setCycle (scs);
			}

			// glyph or shading patterns
			else if (aesA[styleIdx] instanceof PatternAestheticSpecification) {
				PatternAestheticSpecification pas = (PatternAestheticSpecification) aesA[styleIdx];
				StyleCycleSpecification scs = pas.getCycle ();
				if (scs != null && scs.getParent () != null) {
					scs.getParent ().remove (scs);
				}
				scs = new StyleCycleSpecification ();
				scs.addCycleChild ((CycleSpecification) getCycleForElement (element, isColor).clone ());
				pas.setCycle (scs);
			}
		}
	}
	
	/**
	 * Only a style aesthetic at styleIdx is handled. Color and pattern aesthetics keep their
	 * cycles.
	 */
	public void clearElementCycle (ElementSpecification element, int styleIdx) {

		AestheticSpecification[] aesA = element.getAestheticSpecifications ();
		StyleCycleSpecification scs;
		if (aesA.length > styleIdx && aesA[styleIdx] instanceof StyleAestheticSpecification) {
			StyleAestheticSpecification ssa = (StyleAestheticSpecification) aesA[styleIdx];
			scs = ssa.getStyleCycleSpecification ();
			if (scs != null) {
				scs.getParent ().remove (scs);
			}
		}
	}
	
	public boolean getUseColors () {
		return mUseColors;
	}

	/**
	 * Sets up the element's unnamed base style for either color or pattern mode. Dual-Y charts
	 * take their color or pattern from entry 0 or 1 of a cycle instead of the simple styles.
	 */
	public void setBaseStyle (Coords coords, ElementSpecification element, Elements elements, boolean isColor) {
		
		// A range beam is an interval drawn as the hilo element kind.
		boolean isRangeBeam = element instanceof IntervalSpecification && elements == Elements.hilo;
		boolean isVanillaRangeBar = false; 
		boolean isErrorBar = mImager.isErrorBarElement (element);
		boolean isNewStyle = false;
		boolean isDualYAxis = coords == Coords.coords_DualY;
		
		StyleSpecification style = element.getStyle ("");
		
		// A newly created style is attached at once. isNewStyle limits the I-beam defaults further
		// down to styles that did not exist before, so an existing symbol is kept.
		if (style == null) {
			
			style = new StyleSpecification ();
			element.setStyle (style);
			isNewStyle = true;
			
		} else if (element instanceof IntervalSpecification) {
			// An existing interval style whose symbol is set and is not SQUARE counts as a
			// symbolic range bar.
			isVanillaRangeBar = style.getSymbol () != null && style.getSymbol () != SymbolType.SQUARE;
		}

		if (isColor) {

			if (isDualYAxis) {
				setDualYColor (element, style);
				
			} else {

				if (element instanceof PointSpecification) {			// simple points are icons
					style.setSecondaryColor (Color.black);

				} else if (element instanceof LineSpecification || isVanillaRangeBar || isErrorBar || isRangeBeam && isNewStyle) {		// lines, symbolic range bars are always black
					style.setColor (Color.black);
					
				} else {								// intervals in general and line marker points are shapes (can be filled)
					// Any other element, for example a plain interval, takes the single-series
					// color from preferences.
					style.setColor (mSimpleColor);
				}
			}
		} else {										// use patterns if NO color
			
			if (isDualYAxis) {
				setDualYPattern (element, style);
				
			} else {
				
				if (element instanceof PointSpecification) {
					
					// The marker index mSimpleGlyph expands into symbol, angle, aspect, sides and
					// size. The size is overridden later by the 6pt rule for points.
					style.setSymbol(SymbolType.get(PrefChartUtil.getMarkerType(mSimpleGlyph)));
					style.setSymbolAngle(Double.valueOf(PrefChartUtil.getMarkerAngle(mSimpleGlyph)));
					style.setSymbolAspect(Double.valueOf(PrefChartUtil.getMarkerAspect(mSimpleGlyph)));
					style.setSymbolSides(Integer.valueOf(PrefChartUtil.getMarkerSides(mSimpleGlyph)));
					style.setSize(new Length(PrefChartUtil.getMarkerSize(mSimpleGlyph)));
					
				} else if (element instanceof LineSpecification || isVanillaRangeBar) {
					
					style.setColor (Color.black);		// all lines are black
					
					// getLengthArray returns null when the dash string holds "none".
					style.setStrokeDashing(getLengthArray(PrefChartUtil.getLineDashArray(mSimpleDash)));	
					
				} else {
					
					/* intervals and markers and shapes (which get filled) */
					style.setPatternIndex(mSimpleFill);
					style.setColor(Color.white);
					style.setSecondaryColor(Color.black);

				}
			}
		}

		// Polar intervals and histograms get no depth and full width. Other intervals get 75%
		// depth, with width 100% when clustered and 75% otherwise.
		if (element instanceof IntervalSpecification) {		// add base gtl instructions for bar or pie elements

			boolean isHistogram = mImager.isHistogram ();

			if (elements == Elements.polar_interval || isHistogram) {
				style.setDepth (null);
				style.setWidth(new Length("100%"));
			} else {
				style.setDepth(new Length("75%"));
				if (mImager.hasXCluster()) {					// clustered indicates higher grouping level and wider base bands
					style.setWidth(new Length("100%"));
				} else {
					style.setWidth(new Length("75%"));
				}
			}
			style.setSize (null);
		}
		
		if (element instanceof PointSpecification) {	// make these modest sized glyphs
			// This runs after the pattern branch, so every point ends at 6pt whatever marker size
			// was set above.
			style.setSize (new Length("6pt"));
		}
		
		// This runs after the interval widths above, so a new range beam ends with width 25%
		// rather than 75% or 100%.
		if (isRangeBeam && isNewStyle) { 			// add base gtl instructions for a new range bar
			style.setSymbol (SymbolType.IBEAM);
			style.setSize(new Length ("75%"));
			style.setWidth(new Length("25%"));
		}
	}
	
	/**
	 * Builds a one-entry cycle whose fill is fully transparent (alpha 0) and whose secondary color
	 * is black.
	 */
	public void setSimplePointCycle (StyleAestheticSpecification sas) {
		
        StyleCycleSpecification scs = new StyleCycleSpecification ();
		sas.setStyleCycle (scs);
		CycleSpecification cs = new CycleSpecification ();
		scs.addCycleChild (cs);
		StyleSpecification iss1 = new StyleSpecification ();
		cs.addStyle (iss1);
		iss1.setColor (new Color (0, 0, 0, 0), true);
		iss1.setSecondaryColor (Color.black);
	}
	
	/**
	 * Index 0 is the first Y axis and 1 the second, so the fill color cycle needs at least two
	 * entries.
	 */
	public Color getDualYAxisColor (int index) {
		return mFillColorCycle.getStyles ()[index].getColor ();
	}
	
	public Color[] getCycleColors () {
		return mCycleColors;
	}
	
	/**
	 * Copies only as many colors as mCycleColors holds. With 10 slots and 3 new colors, slots 0–2
	 * are replaced and 3–9 are kept, and extra input colors are ignored. Both color cycles are
	 * then rebuilt from the result.
	 */
	public void refreshColorCycle (Color[] xmlColors) {

		for (int i = 0; i < xmlColors.length; i++) {
			if (i < mCycleColors.length) {
				mCycleColors[i] = xmlColors[i];
			}
		}
		
		mFillColorCycle = new CycleSpecification ();
		mStrokeColorCycle = new CycleSpecification ();
		for (Color color : mCycleColors) {
			StyleSpecification fillStyle = new StyleSpecification ();
				fillStyle.setColor (color);
			mFillColorCycle.addStyle (fillStyle);
			StyleSpecification strokeStyle = new StyleSpecification ();
				strokeStyle.setSecondaryColor (color);
			mStrokeColorCycle.addStyle (strokeStyle);
		}
	}
	
	public void refreshSimpleColor (Color color) {
		mSimpleColor = color;
	}
	
	/**
	 * The format is a count, then count triples of red, green and blue ints, then one more triple
	 * for the simple color. A count of 0 keeps the current cycle colors. On IOException the stack
	 * trace is printed and any fields already read stay changed.
	 */
	public void serializeIn (DataInputStream dis) {	// order of operations is the order in which we write
		
		try {
			
			int len = dis.readInt ();
			if (len > 0) {
				mCycleColors = new Color[len];
				for (int i = 0; i < len; i++) {
					int r = dis.readInt ();
					int g = dis.readInt ();
					int b = dis.readInt ();
					mCycleColors[i] = new Color (r, g, b);
				}
			}
			int r = dis.readInt ();
			int g = dis.readInt ();
			int b = dis.readInt ();
			mSimpleColor = new Color (r, g, b);
			
			// Passing mCycleColors to itself makes the copy a no-op, so this call only rebuilds
			// the fill and stroke cycles.
			refreshColorCycle (mCycleColors);
			
		} catch (IOException e) {
			e.printStackTrace ();
		}
		
	}
	
	/**
	 * Returns false only when a write throws. Alpha is not written, so colors that serializeIn
	 * reads back are opaque.
	 */
	public boolean serializeOut (DataOutputStream dos) {
		
		try {			// order of operations is the order in which we write
			// Only the first slot is checked. An empty array or a null first color writes a count
			// of 0 and no triples.
			boolean hasColor = mCycleColors.length > 0 && mCycleColors[0] != null;
			dos.writeInt (hasColor ? mCycleColors.length : 0);
			if (hasColor) {
				for (Color color : mCycleColors) {
					dos.writeInt (color.getRed ());
					dos.writeInt (color.getGreen ());
					dos.writeInt (color.getBlue ());
				}
			}
			dos.writeInt (mSimpleColor.getRed ());
			dos.writeInt (mSimpleColor.getGreen ());
			dos.writeInt (mSimpleColor.getBlue ());
			
			return true;
			
		} catch (IOException e) {
			e.printStackTrace ();
			return false;
		}
	}
	
	// private methods -------------------------------------------------------------------
	
	private void setDualYColor (ElementSpecification element, StyleSpecification style) {

		// The element's axis picks cycle entry 0 or 1. Points take it as their secondary color and
		// every other element as its main color.
		boolean firstAxis = mImager.dualYElementWithFirstYAxis (element);

		Color color = getDualYAxisColor (firstAxis ? 0 : 1);
		
		if (element instanceof PointSpecification) {
			style.setSecondaryColor (color);
		} else {
			style.setColor (color);
		}
	}
	
	/**
	 * The element kind picks the cycle (glyph for points, dash for lines, fill for the rest), and
	 * only the matching fields of entry 0 or 1 are copied.
	 */
	private void setDualYPattern (ElementSpecification element, StyleSpecification style) {

		boolean firstAxis = mImager.dualYElementWithFirstYAxis (element);

		int whichAxis = firstAxis ? 0 : 1;
		
		CycleSpecification cs;
		if (element instanceof PointSpecification) {
			cs = mGlyphCycle;
		} else if (element instanceof LineSpecification) {
			cs = mDashCycle;
		} else {
			cs = mFillCycle;
		}
		
		StyleSpecification ss = cs.getStyles ()[whichAxis];
		
		if (element instanceof PointSpecification) {
			
			style.setSymbol(ss.getSymbol());			// these marker types are our own (not really from CL)
			style.setSymbolAngle(ss.getSymbolAngle());
			style.setSymbolAspect(ss.getSymbolAspect());
			style.setSymbolSides(ss.getSymbolSides());
			style.setSize(ss.getSize());
			
		} else if (element instanceof LineSpecification) {
			
			style.setStrokeDashing(ss.getStrokeDashing());
			
		} else {

			style.setPatternIndex(ss.getPatternIndex());	// ditto for patterns
		}
	}

	/**
	 * setupBaseStyles has to run before the others. A BackingStoreException from one setup step
	 * skips every later step, so those cycles stay null. A non-numeric stored index raises
	 * NumberFormatException, which is not caught here.
	 */
	private void setupCycles () {
		
		try {
			Preferences prefs = PrefsMgr.getPrefsMgr ().getUIUserPrefs ().node ("options").node ("charts");
			setupBaseStyles (prefs);
			setupColorCycle (prefs);
			setupFillCycle (prefs);	
			setupDashCycle (prefs);
			setupGlyphCycle (prefs);	
		} catch (BackingStoreException e) {
			e.printStackTrace ();
		}
	}
	
	private void setupBaseStyles (Preferences prefs) {

		Preferences colorNode = prefs.node ("chart_colors");
		Preferences fillNode = prefs.node ("chart_patterns");
		Preferences lineNode = prefs.node ("chart_lines");
		Preferences markerNode = prefs.node ("chart_markers");
		
		// When no value is stored, each key falls back to the default string passed in here.
		mSimpleColor = PrefChartUtil.makeARGBColor (PrefChartUtil.prefColorToXmlColor (colorNode.get ("simple_color", "85,150,230")));
		mSimpleFill = Integer.valueOf (fillNode.get ("simple_fill", "6"));
		mSimpleDash = Integer.valueOf (lineNode.get ("simple_line", "0"));
		mSimpleGlyph = Integer.valueOf (markerNode.get ("simple_marker", "5"));
	}

	// these are the intended USES of each aesthetic's cycle
	private CycleSpecification getCycleForElement (ElementSpecification element, boolean isColor) {
		
		if (isColor) {
			return mFillColorCycle;
		} else if (element instanceof LineSpecification || isRangeBeam (element)) {
			return mDashCycle;							// "fill" patterns for lines and high-low beams are really lines 
		} else if (element instanceof PointSpecification) {
			return mGlyphCycle;
		} else {
			return mFillCycle;							// fill patterns for everybody else
		}
	}
	
	/**
	 * Expects the element to have an unnamed base style. Only an interval whose symbol is set and
	 * is not SQUARE counts.
	 */
	private boolean isRangeBeam (ElementSpecification element) {
		
		if (element instanceof IntervalSpecification) {
			SymbolType st = element.getStyle ("").getSymbol ();
			return st != null && st != SymbolType.SQUARE;
		}
		return false;
	}
	
	private void setupColorCycle (Preferences prefs) throws BackingStoreException {

		// Preferences are read only while mCycleColors is null, that is on first setup. Later
		// changes arrive through refreshColorCycle or serializeIn.
		if (mCycleColors == null) {
			String[] cycColors;
			int numSeries = mImager.getMaxCats ();
			Preferences colorNode = prefs.node ("chart_colors");
			String[] keys = colorNode.keys ();

			cycColors = new String[numSeries];
			// This node also holds "simple_color", which counts toward keys.length. With 10
			// series, simple_color plus Cat_0–Cat_8 gives 10 keys, so the keyed branch runs and
			// Cat_9 falls back to default entry 9. Both branches need the default array to have at
			// least numSeries entries.
			if (keys.length < numSeries) {									// too few saved keys - use the defaults
				System.arraycopy (PrefDefaults.DEF_CHART_COLOR_CYCLE, 0, cycColors, 0, numSeries);
			} else {
				int idx = 0;
				// i and idx advance together, so key Cat_i fills slot i.
				for (int i = 0; idx < mImager.getMaxCats (); i++) {
					String xKey = String.format ("%s%d", "Cat_", i);		// RGB string
					cycColors[idx++] = colorNode.get (xKey, PrefDefaults.DEF_CHART_COLOR_CYCLE[i]);
				}
			}

			int i = 0;
			mCycleColors = new Color[numSeries];
			for (String s : cycColors) {
				mCycleColors[i++] = getColorFromString(s);
			}
		}
		
		mFillColorCycle = new CycleSpecification ();
		mStrokeColorCycle = new CycleSpecification ();
		for (Color color : mCycleColors) {
			StyleSpecification fillStyle = new StyleSpecification ();
				fillStyle.setColor (color);
			mFillColorCycle.addStyle (fillStyle);
			StyleSpecification strokeStyle = new StyleSpecification ();
				strokeStyle.setSecondaryColor (color);
			mStrokeColorCycle.addStyle (strokeStyle);
		}
	}
	
	private void setupFillCycle (Preferences prefs) throws BackingStoreException {

		int idx = 0;
		String[] fillCycle;
		int numSeries = mImager.getMaxCats ();
		Preferences patNode = prefs.node ("chart_patterns");
		String[] keys = patNode.keys ();

		fillCycle = new String[numSeries];
		// As with colors, the "simple_fill" key stored in this node counts toward keys.length.
		if (keys.length < numSeries) {										// too few saved keys - use the defaults
			System.arraycopy (PrefDefaults.DEF_CHART_PATTERN_CYCLE, 0, fillCycle, 0, numSeries);
		} else {
			// As for the color cycle, keys are read by name, Cat_0, Cat_1 and so on, falling back
			// to the default at the same position when a key is absent.
			for (int i = 0; idx < mImager.getMaxCats (); i++) {
				String xKey = String.format ("%s%d", "Cat_", i);
				fillCycle[idx++] = patNode.get (xKey, PrefDefaults.DEF_CHART_PATTERN_CYCLE[i]);
			}
		}
		
		mFillCycle = new CycleSpecification ();
		for (String s : fillCycle) {
			StyleSpecification fillStyle = new StyleSpecification ();
			// Each stored value is a pattern index, parsed as an integer.
			fillStyle.setPatternIndex (Integer.valueOf (s));
			mFillCycle.addStyle (fillStyle);
		}
	}
	
	private void setupDashCycle (Preferences prefs) throws BackingStoreException {

		int idx = 0;
		String[] lineCycle;
		int numSeries = mImager.getMaxCats ();
		Preferences lineNode = prefs.node ("chart_lines");
		String[] keys = lineNode.keys ();

		lineCycle = new String[numSeries];
		// The "simple_line" key in this node also counts toward keys.length.
		if (keys.length < numSeries) {							// too few saved keys - use the defaults
			System.arraycopy (PrefDefaults.DEF_CHART_LINE_CYCLE, 0, lineCycle, 0, numSeries);
		} else {
			for (int i = 0; idx < mImager.getMaxCats (); i++) {
				String xKey = String.format ("%s%d", "Cat_", i);
				lineCycle[idx++] = lineNode.get (xKey, PrefDefaults.DEF_CHART_LINE_CYCLE[i]);
			}
		}
		
		mDashCycle = new CycleSpecification ();
		for (String s : lineCycle) {
			StyleSpecification lineStyle = new StyleSpecification ();
			// Each dash index is turned into a comma-separated dash string and then into lengths.
			lineStyle.setStrokeDashing(getLengthArray(PrefChartUtil.getLineDashArray(Integer.valueOf (s))));
			mDashCycle.addStyle (lineStyle);
		}
	}
	
	/**
	 * Splits on commas into one Length per token, so "4,2" gives two lengths. Any "none" token
	 * makes the whole result null.
	 */
	private Length[] getLengthArray(String dash) {
		
		Vector v = new Vector ();
		StringTokenizer st = new StringTokenizer (dash, ",", false);
		while (st.hasMoreTokens ()) {
			String token = st.nextToken ();
			if (token.length () == 0 || token.equals ("none")) {
				return null;
			}
			v.add (new Length (token));
		}
		return (Length[]) v.toArray (new Length[v.size ()]);
	}
	
	private void setupGlyphCycle (Preferences prefs) throws BackingStoreException {

		int idx = 0;
		String[] glyphCycle;
		int numSeries = mImager.getMaxCats ();
		Preferences markerNode = prefs.node ("chart_markers");
		String[] keys = markerNode.keys ();

		glyphCycle = new String[numSeries];
		// The "simple_marker" key in this node also counts toward keys.length.
		if (keys.length < numSeries) {								// too few saved keys - use the defaults
			System.arraycopy (PrefDefaults.DEF_CHART_MARKER_CYCLE, 0, glyphCycle, 0, numSeries);
		} else {
			for (int i = 0; idx < mImager.getMaxCats (); i++) {
				String xKey = String.format ("%s%d", "Cat_", i);
				glyphCycle[idx++] = markerNode.get (xKey, PrefDefaults.DEF_CHART_MARKER_CYCLE[i]);
			}
		}
		
		mGlyphCycle = new CycleSpecification ();

		for (String s : glyphCycle) {
			// Each marker index expands the same way as mSimpleGlyph does in setBaseStyle.
			int marker = Integer.valueOf (s);
			StyleSpecification symbolStyle = new StyleSpecification ();
				symbolStyle.setSymbol (SymbolType.get(PrefChartUtil.getMarkerType(marker)));	// these marker types are our own (not really from CL)
				symbolStyle.setSymbolAngle(Double.valueOf (PrefChartUtil.getMarkerAngle(marker)));
				symbolStyle.setSymbolAspect(Double.valueOf (PrefChartUtil.getMarkerAspect(marker)));
				symbolStyle.setSymbolSides(Integer.valueOf (PrefChartUtil.getMarkerSides(marker)));
				symbolStyle.setSize(new Length (PrefChartUtil.getMarkerSize(marker)));
			mGlyphCycle.addStyle (symbolStyle);
		}
	}
	
	/**
	 * "transparent" gives white with alpha 0. Any other value is split on commas into up to four
	 * slots that start as "255", and only the first three are used. For example "10, 20" gives red
	 * 10, green 20, blue 255, fully opaque.
	 */
	private Color getColorFromString (String colorString) {
		
		if ("transparent".equals (colorString)	) {
			return new Color (255, 255, 255, 0);
		}
			
		int i = 0;
		String[] cols = new String[4];
		Arrays.fill(cols, "255");
		StringTokenizer st = new StringTokenizer (colorString, ",", false);
		while (st.hasMoreTokens ()) {
			cols[i++] = st.nextToken ();
		}
		int r = Integer.parseInt (cols[0].trim ());
		int g = Integer.parseInt (cols[1].trim ());
		int b = Integer.parseInt (cols[2].trim ());
		return new Color (r, g, b);
	}


}

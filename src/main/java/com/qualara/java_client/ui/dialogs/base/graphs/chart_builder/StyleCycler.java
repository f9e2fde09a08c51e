/*
 * Builds the styling cycles for a chart builder from the user's "options/charts" preferences and
 * writes them into chart element specifications. On construction it reads five cycles and a set of
 * single "simple" values, with one entry per category up to the imager's getMaxCats. The five
 * cycles are fill color, stroke color, pattern fill, line dash and marker. setBaseStyle gives an
 * element its default style, using either colors or patterns depending on the element kind, the
 * dual-Y axis and interval settings. setCycleForElement attaches a new StyleCycleSpecification,
 * holding a clone of the matching cycle, to one aesthetic. The color list and simple color can be
 * replaced at runtime or round-tripped through a data stream, and either path rebuilds both color
 * cycles.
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
	 * Supplies the category count and element checks: error bar, histogram, X clustering and which
	 * dual-Y axis an element belongs to.
	 */
	private CanvasImager mImager;
	/**
	 * Sets the primary color per category, while mStrokeColorCycle sets the secondary color; both
	 * are always rebuilt together from mCycleColors.
	 */
	private CycleSpecification mFillColorCycle;
	private CycleSpecification mStrokeColorCycle;
	/**
	 * The pattern, dash and marker cycles are built only by setupCycles and serve the non-color
	 * mode.
	 */
	private CycleSpecification mFillCycle;
	private CycleSpecification mDashCycle;
	private CycleSpecification mGlyphCycle;
	/**
	 * The simple values are used by setBaseStyle whenever the chart is not dual Y.
	 */
	private Color mSimpleColor;
	private Integer mSimpleFill;
	private Integer mSimpleDash;
	private Integer mSimpleGlyph;
	/**
	 * True when the stored "cycle_option" preference is 0, which is also its default.
	 */
	protected boolean mUseColors;
	/**
	 * Null until setupColorCycle or serializeIn fills it; refreshColorCycle never changes its
	 * length.
	 */
	private Color[] mCycleColors;
	
	/**
	 * mImager must be assigned before setupCycles runs, because every cycle setup sizes its arrays
	 * from mImager.getMaxCats().
	 */
	public StyleCycler(CanvasImager theImager) {
		mImager = theImager;
		setupCycles();
		mUseColors = (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0) == 0);
	}
	
	/**
	 * Does nothing when theAesthetic is past the end of the array or names an aesthetic of another
	 * kind. The three branches differ only in how the cycle is read and stored.
	 */
	public void setCycleForElement(ElementSpecification theElement, boolean theUseColor, int theAesthetic) {
		AestheticSpecification[] anAesArray = theElement.getAestheticSpecifications();
		if (anAesArray.length > theAesthetic) {
			if (anAesArray[theAesthetic] instanceof StyleAestheticSpecification) {
				StyleAestheticSpecification anAes = (StyleAestheticSpecification)anAesArray[theAesthetic];
				StyleCycleSpecification aCycle = anAes.getStyleCycleSpecification();
				if (aCycle != null) {
					// Detaching the old cycle from its parent first keeps the replaced cycle from
					// staying in the specification tree; a cycle with no parent is simply dropped.
					if (aCycle.getParent() != null) aCycle.getParent().remove(aCycle);
				} 
				aCycle = new StyleCycleSpecification();
				// The result of clone() is added, not the shared field, so the one shared cycle
				// object is never handed to several parents.
				CycleSpecification aChild = (CycleSpecification)getCycleForElement(theElement, theUseColor).clone();
				aCycle.addCycleChild(aChild);
				anAes.setStyleCycle(aCycle);
			} else if (anAesArray[theAesthetic] instanceof ColorAestheticSpecification) {
				ColorAestheticSpecification anAes = (ColorAestheticSpecification)anAesArray[theAesthetic];
				StyleCycleSpecification aCycle = anAes.getCycle();
				if (aCycle != null) {
					if (aCycle.getParent() != null) aCycle.getParent().remove(aCycle);
				} 
				aCycle = new StyleCycleSpecification();
				CycleSpecification aChild = (CycleSpecification)getCycleForElement(theElement, theUseColor).clone();
				aCycle.addCycleChild(aChild);
				anAes.setCycle(aCycle);
			} else if (anAesArray[theAesthetic] instanceof PatternAestheticSpecification) {
				PatternAestheticSpecification anAes = (PatternAestheticSpecification)anAesArray[theAesthetic];
				StyleCycleSpecification aCycle = anAes.getCycle();
				if (aCycle != null) {
					if (aCycle.getParent() != null) aCycle.getParent().remove(aCycle);
				} 
				aCycle = new StyleCycleSpecification();
				CycleSpecification aChild = (CycleSpecification)getCycleForElement(theElement, theUseColor).clone();
				aCycle.addCycleChild(aChild);
				anAes.setCycle(aCycle);
			}
		}
	}
	/**
	 * Only style aesthetics are handled here; color and pattern aesthetics, and out-of-range
	 * indexes, are left untouched.
	 */
	public void clearElementCycle(ElementSpecification theElement, int theAesthetic) {
		AestheticSpecification[] anAesArray = theElement.getAestheticSpecifications();
		if (anAesArray.length > theAesthetic) {
			if (anAesArray[theAesthetic] instanceof StyleAestheticSpecification) {
				StyleAestheticSpecification anAes = (StyleAestheticSpecification)anAesArray[theAesthetic];
				StyleCycleSpecification aCycle = anAes.getStyleCycleSpecification();
				if (aCycle != null) {
					aCycle.getParent().remove(aCycle);
				} 
			}			
		}
	}
	
	public boolean getUseColors() { return mUseColors; }
	// theUseColors means use colors; other wise use pattern  array
	
	public void setBaseStyle(Coords theCoordinate, ElementSpecification theElement, Elements theElementType, boolean theUseColors) {
		// aFirstEntry records whether the style was created in this call, and the hilo I-beam
		// settings below are applied only in that case.
		final boolean specialHiloCase = (theElement instanceof IntervalSpecification && theElementType == Elements.hilo);
		final boolean anErrorBarCase = mImager.isErrorBarElement(theElement);
		final boolean aFirstEntry;
		final boolean usingRangeBeam;
		final boolean isDualY = (theCoordinate == Coords.coords_DualY);
		
		StyleSpecification aStyle = theElement.getStyle("");
		if (aStyle == null) {
			aStyle = new StyleSpecification();
			theElement.setStyle(aStyle);
			aFirstEntry = true;
			usingRangeBeam = false;
		} else {
			aFirstEntry = false;
			if (theElement instanceof IntervalSpecification) { 
				// An interval with a symbol other than SQUARE counts as a range beam and is styled
				// like a line; a null symbol does not count.
				usingRangeBeam = ( aStyle.getSymbol() != null && aStyle.getSymbol() != SymbolType.SQUARE);
			} else {
				usingRangeBeam = false;
			}
		}
		
		// Dual Y takes precedence in color mode. Points get a black outline, and lines, range
		// beams, error bars and a first hilo entry are colored black. Everything else gets the
		// simple color.
		if (theUseColors) {
			if (isDualY) setDualYColor(theElement, aStyle);
			else if (theElement instanceof PointSpecification) {
				aStyle.setSecondaryColor(Color.black);
			} else if (theElement instanceof LineSpecification || usingRangeBeam || anErrorBarCase || (specialHiloCase && aFirstEntry)) {
				aStyle.setColor(Color.black);
			} else {
				aStyle.setColor(mSimpleColor);
			}
		} else {
			// In pattern mode, error bars and hilo entries get no special case: they fall to the
			// fill branch unless they are range beams.
			if (isDualY) setDualYPattern(theElement, aStyle);
			else if (theElement instanceof PointSpecification) {
				aStyle.setSymbol(SymbolType.get(PrefChartUtil.getMarkerType(mSimpleGlyph)));
				aStyle.setSymbolAngle(PrefChartUtil.getMarkerAngle(mSimpleGlyph));
				aStyle.setSymbolAspect(PrefChartUtil.getMarkerAspect(mSimpleGlyph));
				aStyle.setSymbolSides(PrefChartUtil.getMarkerSides(mSimpleGlyph));
				aStyle.setSize(new Length(PrefChartUtil.getMarkerSize(mSimpleGlyph)));
			} else if (theElement instanceof LineSpecification || usingRangeBeam ) {
				aStyle.setColor(Color.black);
				aStyle.setStrokeDashing(this.getLengthArray(PrefChartUtil.getLineDashArray(mSimpleDash)));
			} else {
				aStyle.setPatternIndex(mSimpleFill);
				aStyle.setColor(Color.white);
				aStyle.setSecondaryColor(Color.black);
			}
		}
		
		// Polar intervals and histograms fill the full width with no depth. Other intervals get
		// 75% depth and 75% width, or full width when the X axis is clustered. Size is always
		// cleared.
		if (theElement instanceof IntervalSpecification) {
			boolean isHistogram = mImager.isHistogram();
			if(theElementType == Elements.polar_interval || isHistogram) {
				aStyle.setDepth(null);
				aStyle.setWidth(new Length("100%"));
			} else {
				aStyle.setDepth(new Length("75%"));
				if(mImager.hasXCluster()){
					aStyle.setWidth(new Length("100%"));
				}else{
					aStyle.setWidth(new Length("75%"));
				}
			}
			aStyle.setSize(null);
		}
		
		// Overrides any marker size set above, so a point ends at 6pt even in pattern mode.
		if (theElement instanceof PointSpecification) aStyle.setSize(new Length("6pt"));
		// Replaces the width set in the interval block, so a first hilo entry ends with 25% width
		// rather than 75% or 100%.
		if (specialHiloCase && aFirstEntry) {
			aStyle.setSymbol(SymbolType.IBEAM);
			aStyle.setSize(new Length("75%"));
			aStyle.setWidth(new Length("25%"));
		}
	}
	
	/**
	 * Builds a one-style cycle whose fill color has alpha 0 and whose outline is black, so only
	 * the outline is visible.
	 */
	public void setSimplePointCycle(StyleAestheticSpecification theAes) {
		StyleCycleSpecification aCycle = new StyleCycleSpecification();
		theAes.setStyleCycle(aCycle);
		CycleSpecification aChild = new CycleSpecification();
		aCycle.addCycleChild(aChild);
		StyleSpecification aStyle = new StyleSpecification();
		aChild.addStyle(aStyle);
		aStyle.setColor(new Color(0,0,0,0),true);
		aStyle.setSecondaryColor(Color.black);
	}
	
	/**
	 * Reads the fill-color cycle, so the result follows refreshColorCycle; the cycle must hold at
	 * least two styles for index 1.
	 */
	public Color getDualYAxisColor(int theIndex) {
		// first y axis index is 0 second is 1
		return mFillColorCycle.getStyles()[theIndex].getColor();
	}
	
	public Color[] getCycleColors() { return mCycleColors; }
	/**
	 * Copies only as many colors as fit in the current array. For example, 5 colors given to a
	 * 12-entry array replace entries 0 to 4 and keep the other 7, and extra input colors are
	 * ignored.
	 */
	public void refreshColorCycle(Color[] theColors) {
		for (int i=0; i<theColors.length; i++) {
			if (i < mCycleColors.length) mCycleColors[i] = theColors[i];
		}
		// New cycle objects replace the fields, so cycles already attached to elements are not
		// modified; only later setCycleForElement calls use the new colors.
		mFillColorCycle = new CycleSpecification();
		mStrokeColorCycle = new CycleSpecification();
		for (Color aColor : mCycleColors) {
			StyleSpecification aStyle = new StyleSpecification();
			aStyle.setColor(aColor);
			mFillColorCycle.addStyle(aStyle);
			aStyle = new StyleSpecification();
			aStyle.setSecondaryColor(aColor);
			mStrokeColorCycle.addStyle(aStyle);
		}
	}
	
	/**
	 * Affects only later setBaseStyle calls; no cycle is rebuilt.
	 */
	public void refreshSimpleColor(Color theSimpleColor) {
		mSimpleColor = theSimpleColor;
	}
	
	/**
	 * Stream layout: an int count, then that many red, green and blue int triples, then one triple
	 * for the simple color. For example, a count of 3 means 12 ints in all. A count of 0 or less
	 * keeps the current array. An IOException can leave the fields partly updated.
	 */
	public void serializeIn(DataInputStream theStream) {
		try {
			int numColors = theStream.readInt();
			if (numColors > 0) {
				mCycleColors = new Color[numColors];
				for (int i=0; i<numColors; i++) {
					int rDec=theStream.readInt();
					int gDec=theStream.readInt();
					int bDec=theStream.readInt();
					mCycleColors[i] = new Color(rDec, gDec, bDec);
				}
			}
			int rDec=theStream.readInt();
			int gDec=theStream.readInt();
			int bDec=theStream.readInt();
			mSimpleColor = new Color(rDec, gDec, bDec);
			// Passing the array itself copies each color onto itself, so the only effect is
			// rebuilding both color cycles.
			refreshColorCycle(mCycleColors);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes count 0 when the array is empty or its first entry is null, which makes serializeIn
	 * keep its own colors. Alpha is not written, so a "transparent" entry (255,255,255 with alpha
	 * 0) reads back as opaque white. Returns false on IOException.
	 */
	public boolean serializeOut(DataOutputStream theStream) {
		try {
			boolean useColors = (mCycleColors.length > 0 && mCycleColors[0] != null);
			theStream.writeInt(useColors ? mCycleColors.length : 0);
			if (useColors) {
				for (Color aColor : mCycleColors) {
					theStream.writeInt(aColor.getRed());
					theStream.writeInt(aColor.getGreen());
					theStream.writeInt(aColor.getBlue());
				}
			}
			theStream.writeInt(mSimpleColor.getRed());
			theStream.writeInt(mSimpleColor.getGreen());
			theStream.writeInt(mSimpleColor.getBlue());
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	// private methods
	private void setDualYColor(ElementSpecification theElement, StyleSpecification theStyle) {
		// Index 0 is used for elements on the first Y axis, and 1 for all others. Points take the
		// color as their outline, and other elements as their fill.
		Color aColor = getDualYAxisColor(mImager.dualYElementWithFirstYAxis(theElement) ? 0 : 1);
		if (theElement instanceof PointSpecification) theStyle.setSecondaryColor(aColor);
		else theStyle.setColor(aColor);
	}
	
	private void setDualYPattern(ElementSpecification theElement, StyleSpecification theStyle) {
		// Takes the style at that index from the marker, dash or fill cycle chosen by element
		// kind, and copies only the attributes that kind uses.
		int anIndex = mImager.dualYElementWithFirstYAxis(theElement) ? 0 : 1;
		CycleSpecification aTargetCycle;
		if (theElement instanceof PointSpecification) aTargetCycle = mGlyphCycle;
		else if (theElement instanceof LineSpecification) aTargetCycle = mDashCycle;
		else aTargetCycle = mFillCycle;
		StyleSpecification aSourceStyle = aTargetCycle.getStyles()[anIndex];
		if (theElement instanceof PointSpecification) {
			theStyle.setSymbol(aSourceStyle.getSymbol());
			theStyle.setSymbolAngle(aSourceStyle.getSymbolAngle());
			theStyle.setSymbolAspect(aSourceStyle.getSymbolAspect());
			theStyle.setSymbolSides(aSourceStyle.getSymbolSides());
			theStyle.setSize(aSourceStyle.getSize());
		} else if (theElement instanceof LineSpecification) {
			theStyle.setStrokeDashing(aSourceStyle.getStrokeDashing());
		} else { // Area
			theStyle.setPatternIndex(aSourceStyle.getPatternIndex());
		}
	}
	
	private void setupCycles() {
		// If keys() throws in one cycle setup, every cycle set up after it stays null. The simple
		// values are read first and are not affected.
		try {
			Preferences aDefNode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts");
			this.setupBaseStyles(aDefNode);
			this.setupColorCycle(aDefNode);
			this.setupFillCycle(aDefNode);
			this.setupDashCycle(aDefNode);
			this.setupGlyphCycle(aDefNode);
		} catch (BackingStoreException e1) {
			e1.printStackTrace();
		}
	}
	
	private void setupBaseStyles(Preferences theDefs) {
		// Missing keys fall back to the given defaults. A stored value that is not an integer
		// makes Integer.valueOf throw NumberFormatException, which is not caught here.
		mSimpleColor = PrefChartUtil.makeARGBColor(PrefChartUtil.prefColorToXmlColor(theDefs.node("chart_colors").get("simple_color", "17,146,232")));
		mSimpleFill = Integer.valueOf(theDefs.node("chart_patterns").get("simple_fill", "6"));
		mSimpleDash = Integer.valueOf(theDefs.node("chart_lines").get("simple_line", "0"));
		mSimpleGlyph = Integer.valueOf(theDefs.node("chart_markers").get("simple_marker", "5"));
	}
	
	/**
	 * In color mode every element kind gets the fill-color cycle. Otherwise lines and range-beam
	 * intervals get dashes, points get markers, and all other elements get pattern fills.
	 */
	private CycleSpecification getCycleForElement(ElementSpecification theElement, boolean theUseColor) {
		if (theUseColor) return mFillColorCycle;
		if (theElement instanceof LineSpecification || isRangeBeam(theElement)) return mDashCycle;
		if (theElement instanceof PointSpecification) return mGlyphCycle;
		return  mFillCycle;
	}
	
	/**
	 * Applies the same test as usingRangeBeam in setBaseStyle. The element must already have its
	 * "" style, such as one from setBaseStyle, or getSymbol is called on null.
	 */
	private boolean isRangeBeam(ElementSpecification theElement) {
		if (!(theElement instanceof IntervalSpecification)) return false;
		SymbolType aType = theElement.getStyle("").getSymbol();
		return (aType != null && aType != SymbolType.SQUARE);
	}
	
	private void setupColorCycle(Preferences theDefs) throws BackingStoreException {
		if (mCycleColors == null) {
			int idx;
			String[] someColorValues = new String[mImager.getMaxCats()];
			Preferences aColorsNode = theDefs.node("chart_colors");
			String[] keyArray = aColorsNode.keys();
			// As in the fill cycle, if there are fewer keys than categories, all stored values are
			// ignored. The "chart_colors" node also holds "simple_color", which counts toward that
			// threshold: with 10 categories, 9 Cat_ keys plus "simple_color" reach 10, so lookup
			// by name is used. The default arrays must hold at least getMaxCats entries for
			// arraycopy and the fallbacks.
			if (keyArray.length < mImager.getMaxCats())
				System.arraycopy(PrefDefaults.DEF_CHART_COLOR_CYCLE, 0, someColorValues, 0, mImager.getMaxCats());
			else {
				idx = 0;
				for (int i=0; i<mImager.getMaxCats(); i++) {
					String aName = String.format("%s%d", "Cat_", i);
					someColorValues[idx++] = aColorsNode.get(aName, PrefDefaults.DEF_CHART_COLOR_CYCLE[i]);	
				}
			}
			idx = 0;
			mCycleColors = new Color[mImager.getMaxCats()];
			for(String aColorString : someColorValues) {
				mCycleColors[idx++] = getColorFromString(aColorString);
			}
		}
		// The cycles are built the same way as in refreshColorCycle, even when mCycleColors
		// already existed.
		mFillColorCycle = new CycleSpecification();
		mStrokeColorCycle = new CycleSpecification();
		for (Color aColor : mCycleColors) {
			StyleSpecification aStyle = new StyleSpecification();
			aStyle.setColor(aColor);
			mFillColorCycle.addStyle(aStyle);
			aStyle = new StyleSpecification();
			aStyle.setSecondaryColor(aColor);
			mStrokeColorCycle.addStyle(aStyle);
		}
	}
	
	private void setupFillCycle(Preferences theDefs) throws BackingStoreException {
		String[] aPatternCycle = new String[mImager.getMaxCats()];
		Preferences aPatternsNode = theDefs.node("chart_patterns");
		String[] keyArray = aPatternsNode.keys();
		int idx = 0;
		// If the node has fewer keys than categories, the defaults are used. Otherwise keys are
		// looked up by name, "Cat_0", "Cat_1" and so on, as for the color cycle.
		if (keyArray.length < mImager.getMaxCats()) System.arraycopy(PrefDefaults.DEF_CHART_PATTERN_CYCLE, 0, aPatternCycle, 0, mImager.getMaxCats());
		else {
			while (idx < mImager.getMaxCats()) {
				aPatternCycle[idx] = aPatternsNode.get(String.format("%s%d", "Cat_", idx), PrefDefaults.DEF_CHART_PATTERN_CYCLE[idx]);
				idx++;
			}
		}
		mFillCycle = new CycleSpecification();
		for (String aPattern : aPatternCycle) {
			StyleSpecification aStyle = new StyleSpecification();
			// Each stored string must be an integer pattern index, or Integer.valueOf throws.
			aStyle.setPatternIndex(Integer.valueOf(aPattern));
			mFillCycle.addStyle(aStyle);
		}
	}
	
	private void setupDashCycle(Preferences theDefs) throws BackingStoreException  {

		String[] aLineCycle = new String[mImager.getMaxCats()];
		Preferences aLinesNode = theDefs.node("chart_lines");
		String[] keyArray = aLinesNode.keys();
		int idx = 0;
		if (keyArray.length < mImager.getMaxCats()) System.arraycopy(PrefDefaults.DEF_CHART_LINE_CYCLE, 0, aLineCycle, 0, mImager.getMaxCats());
		else {
			while (idx < mImager.getMaxCats()) {
				aLineCycle[idx] = aLinesNode.get(String.format("%s%d", "Cat_", idx), PrefDefaults.DEF_CHART_LINE_CYCLE[idx]);
				idx++;
			}
		}
		mDashCycle = new CycleSpecification();
		for (String aDashValue : aLineCycle) {
			StyleSpecification aStyle = new StyleSpecification();
			// Each stored value is a dash index that PrefChartUtil turns into a dash string, which
			// is then split into lengths.
			Length[] aLengths = getLengthArray(PrefChartUtil.getLineDashArray(Integer.valueOf(aDashValue)));
			aStyle.setStrokeDashing(aLengths);
			mDashCycle.addStyle(aStyle);
		}
	}
	
	/**
	 * Splits a comma-separated dash string into lengths; for example, "4,2" becomes two Lengths.
	 * Any "none" token makes the whole result null, and an empty string gives an empty array.
	 */
	private Length[] getLengthArray(String theDashValue) {
		Vector<Length> aVector = new Vector<Length>();
		StringTokenizer aTok = new StringTokenizer(theDashValue, ",", false);
		while (aTok.hasMoreTokens()) {
			String aToken = aTok.nextToken();
			if (aToken.length() == 0 || aToken.equals("none")) return null;
			aVector.add(new Length(aToken));
		}
		return aVector.toArray(new Length[aVector.size()]);
	}
	
	private void setupGlyphCycle(Preferences theDefs) throws BackingStoreException {
		String[] someGlyphs = new String[mImager.getMaxCats()];
		Preferences aMarkersNode = theDefs.node("chart_markers");
		String[] keyArray = aMarkersNode.keys();
		int idx = 0;
		if (keyArray.length < mImager.getMaxCats()) System.arraycopy(PrefDefaults.DEF_CHART_MARKER_CYCLE, 0, someGlyphs, 0, mImager.getMaxCats());
		else {
			while (idx < mImager.getMaxCats()) {
				someGlyphs[idx] = aMarkersNode.get(String.format("%s%d", "Cat_", idx), PrefDefaults.DEF_CHART_MARKER_CYCLE[idx]);
				idx++;
			}
		}
		mGlyphCycle = new CycleSpecification();
		for (String aGlyphValue : someGlyphs) {
			// A single marker index expands into symbol type, angle, aspect, sides and size, which
			// together make up one cycle entry.
			Integer aType = Integer.valueOf(aGlyphValue);
			StyleSpecification aStyle = new StyleSpecification();
			aStyle.setSymbol(SymbolType.get(PrefChartUtil.getMarkerType(aType)));
			aStyle.setSymbolAngle(PrefChartUtil.getMarkerAngle(aType));
			aStyle.setSymbolAspect(PrefChartUtil.getMarkerAspect(aType));
			aStyle.setSymbolSides(PrefChartUtil.getMarkerSides(aType));
			aStyle.setSize(new Length(PrefChartUtil.getMarkerSize(aType)));
			mGlyphCycle.addStyle(aStyle);
		}
	}
	
	/**
	 * "transparent" maps to white with alpha 0. Otherwise up to four comma-separated values are
	 * read, and missing ones stay "255". For example, "10,20" becomes (10,20,255). Only the first
	 * three values are used, and a fifth token overflows the array.
	 */
	private Color getColorFromString(String theXmlAlpha) {
		if ("transparent".equals(theXmlAlpha)) return new Color(255,255,255, 0);
		int idx = 0;
		String[] values = new String[4];
		Arrays.fill(values, "255");
		StringTokenizer t = new StringTokenizer(theXmlAlpha, ",", false);
		while(t.hasMoreTokens()) {
			String oneTok = t.nextToken();
			values[idx++] = oneTok;
		}
		return new Color(Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim()), Integer.parseInt(values[2].trim()));
	}
	
}

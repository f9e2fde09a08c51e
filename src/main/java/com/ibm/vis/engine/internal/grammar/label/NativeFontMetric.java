/*
 * Measures text in one scene Font through NativeTextMeasure and finds how many leading characters
 * of a string fit a given width. get shares one instance per font metrics id through a static map,
 * so every caller of that id uses the same width cache (text to rounded width) and fit cache
 * (text, then rounded width, to count); each cache is locked on itself while read or written.
 * getAmountThatFits rounds the width, consults the fit cache and otherwise runs a linear scan for
 * texts under 16 characters or an estimate-driven recursive search for longer ones; both measure
 * prefixes through getWidth. Ascent and height are fetched once and then kept.
 */
package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.NativeTextMeasure;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.util.MathUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Copyright("\r\n" + "\r\n" + "Licensed Materials - Property of Example Vendor\r\n" + "\r\n" + "Example Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + "\r\n" + "(C) Copyright Example Vendor 2011, 2012\r\n" + "\r\n" + "US Government Users Restricted Rights - Use, duplication or\r\n" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n" + "\r\n" + "")
public class NativeFontMetric extends FontMetric {

	/**
	 * Every native measurement uses this font; the size and bold arguments given to getWidth do
	 * not change what is measured, so the width cache can be keyed by text alone.
	 */
	private final Font font;

	private final boolean cacheEnabled;

	private HashMap<String, Number> widthCache = null;
	private HashMap<String, HashMap<Double, Integer>> amountThatFitsCache = null;
	/**
	 * NaN marks a value not yet fetched from NativeTextMeasure.
	 */
	private double ascent = Double.NaN;
	private double height = Double.NaN;

	/**
	 * Shared by every instance to pick the FontStats whose average character width seeds both fit
	 * searches.
	 */
	private static NativeFontStatistics fontStatistics = new NativeFontStatistics();

	private FontStats fontStats;
	private static Map<String, NativeFontMetric> metrics = new ConcurrentHashMap<String, NativeFontMetric>();
	private static boolean useMetricsCache = true;

	/**
	 * With the static cache on, a metric is built on the first request for a metrics id and reused
	 * afterwards, so fonts with equal ids share caches.
	 */
	public static NativeFontMetric get(Font font) {
		NativeFontMetric metric = null;
		if (useMetricsCache) {
			String fontId = font.getMetricsId();
			metric = metrics.get(fontId);
			if (metric == null) {
				metric = new NativeFontMetric(font);
				metrics.put(fontId, metric);
			}
		}
		else {
			metric = new NativeFontMetric(font);
		}
		return metric;
	}

	public void setFontStats(FontStats fontStats) {
		this.fontStats = fontStats;
	}

	public FontStats getFontStats() {
		return fontStats;
	}

	public NativeFontMetric(Font font) {
		this.cacheEnabled = true;
		this.font = font;
		setFontStats(fontStatistics.resolveFontStats(font));

		if (cacheEnabled) {
			widthCache = new HashMap<String, Number>();
			amountThatFitsCache = new HashMap<String, HashMap<Double, Integer>>();
		}
	}

	/**
	 * Recursive search for the largest prefix length that fits: lowInitial is the candidate count
	 * and highInitial the largest count still possible. Each step measures the candidate prefix
	 * and moves by the leftover or excess width divided by the average character width, at least
	 * one character. With average 6 and maxWidth 30, a 5-character prefix 20 wide leaves 10,
	 * int(10/6)=1, so the next candidate is 6; a prefix 40 wide overshoots by 10, so the candidate
	 * drops to 4 and the upper bound to 4.
	 */
	int internalGetAmountThatFitsBin(Font font, String text, double maxWidth, int highInitial, int lowInitial) {
		double fontAvg = fontStats.getAvg(font.getSize());
		double width = getWidth(text.substring(0, lowInitial), font.getSize(), font.getBold());
		int widthDiff = highInitial - lowInitial;
		// Stop when the prefix fits and either the range is closed or the next character would not
		// fit into the leftover width.
		if (maxWidth >= width && (widthDiff == 0 || maxWidth - width < getWidth("" + text.charAt(lowInitial), font.getSize(), font.getBold()))) {
			// we found the right amount...
			return lowInitial;
		}
		else if (widthDiff == 0 && (width < maxWidth || width - maxWidth < getWidth("" + text.charAt(lowInitial - 1), font.getSize(), font.getBold()))) {
			// Range closed and the overshoot is under the last character's width: keep the
			// candidate if it fits, otherwise drop that one character.
			return width <= maxWidth ? lowInitial : lowInitial - 1;
		}
		else if (width < maxWidth) {
			int adj = Math.max((int) ((maxWidth - width) / fontAvg), 1);
			int guess = Math.min(adj, highInitial - lowInitial);
			return internalGetAmountThatFitsBin(font, text, maxWidth, highInitial, lowInitial + guess);
		}
		else if (width > maxWidth) {
			// Even a single character is too wide.
			if (lowInitial == 1)
				return 0;
			int adj = Math.max((int) ((width - maxWidth) / fontAvg), 1);
			int guess = Math.max(1, lowInitial - adj);
			// The current candidate is known not to fit, so one less becomes the new upper bound.
			return internalGetAmountThatFitsBin(font, text, maxWidth, lowInitial - 1, guess);
		}
		else if (width == maxWidth) {
			return lowInitial;
		}

		// Reached only when a width comparison involves NaN.
		return 0;
	}

	public int getAmountThatFitsBin(Font font, String text, double maxWidth) {
		if (text == null || text.length() == 0)
			return 0;
		double fontAvg = getFontStats().getAvg(font.getSize());
		return internalGetAmountThatFitsBin(font, text, maxWidth, text.length(), (int) Math.min(text.length(), Math.max(maxWidth / fontAvg, 1)));
	}

	public int getAmountThatFitsGuessLin(Font font, String text, double maxWidth) {
		if (text == null || text.length() == 0)
			return 0;

		// Start near the estimate, e.g. maxWidth 25 with average 6 gives floor(4.17)=4, clamped to
		// between 1 and the text length.
		int guessAmount = (int) Math.floor(Math.min(Math.max(maxWidth / getFontStats().getAvg(font.getSize()), 1), text.length()));
		double guessWidth = getWidth(text.substring(0, guessAmount), font.getSize(), font.getBold());
		if (guessWidth == maxWidth)
			return guessAmount;
		// guessed too low... find the currently largest that fits
		else if (guessWidth < maxWidth) {
			// Grows the prefix until it first exceeds maxWidth; the count one below is the answer,
			// and the whole text fits if none does.
			for (int i = guessAmount; i <= text.length(); i++) {
				double testWidth = getWidth(text.substring(0, i), font.getSize(), font.getBold());
				if (testWidth > maxWidth) {
					return Math.max(i - 1, 0);
				}
			}
			return text.length();
		}
		// guessed too high... find the largest that fits
		else {
			// Shrinks the prefix until one fits; zero when even one character is too wide.
			for (int i = guessAmount; i > 0; i--) {
				if (getWidth(text.substring(0, i), font.getSize(), font.getBold()) <= maxWidth)
					return i;
			}
			return 0;
		}

	}

	@Override
	public int getAmountThatFits(String text, double fontSize, boolean bold, double maxWidth) {
		double finalMaxWidth = maxWidth;
		// Null or empty text, no font, or a non-positive width all mean nothing fits, and such
		// calls are not cached.
		if (text == null || font == null || finalMaxWidth <= 0 || text.length() == 0) {
			return 0;
		}

		// the cache is per font, so only text and rounded width form the key
		finalMaxWidth = MathUtil.r3(finalMaxWidth).doubleValue();
		Integer amountThatFits = null;

		HashMap<Double, Integer> amountForText = null;
		if (cacheEnabled) {
			// The per-text map is created and registered under the lock, so the later store lands
			// in the same map other callers read.
			synchronized (amountThatFitsCache) {
				if ((amountForText = amountThatFitsCache.get(text)) != null) {
					amountThatFits = amountForText.get(finalMaxWidth);
				}
				else {
					amountForText = new HashMap<Double, Integer>();
					amountThatFitsCache.put(text, amountForText);
				}
			}
		}

		if (amountThatFits == null) {
			amountThatFits = _getAmountThatFits(font, text, finalMaxWidth);
			if (cacheEnabled) {
				synchronized (amountThatFitsCache) {
					amountForText.put(finalMaxWidth, amountThatFits);
				}
			}
		}

		return amountThatFits;
	}

	private Integer _getAmountThatFits(Font font, String text, double finalMaxWidth) {
		int amountThatFits = 0;
		// Texts under 16 characters use the linear scan; longer ones use the recursive search.
		if (text.length() < 16) {
			amountThatFits = getAmountThatFitsGuessLin(font, text, finalMaxWidth);
		}
		else {
			amountThatFits = getAmountThatFitsBin(font, text, finalMaxWidth);
		}
		return amountThatFits;
	}

	@Override
	public double getAscent(double fontSize) {
		if (Double.isNaN(ascent)) {
			// do not scale this
			ascent = NativeTextMeasure.getAscent(font);
		}
		return ascent;
	}

	@Override
	public double getHeight(double fontSize) {
		if (Double.isNaN(height)) {
			// do not scale this
			height = NativeTextMeasure.getHeight(font);
		}
		return height;
	}

	@Override
	public double getWidth(String text, double fontSize, boolean bold) {
		double width = 0;

		Number widthObj = null;
		if (cacheEnabled) {
			synchronized (widthCache) {
				widthObj = widthCache.get(text);
			}
		}
		if (widthObj == null) {
			width = NativeTextMeasure.getWidth(font, text);
			// Widths are rounded by MathUtil.r3 before caching, and the rounded value is returned
			// on both paths, so a first and a repeated call agree.
			widthObj = MathUtil.r3(width);
			if (cacheEnabled) {
				synchronized (widthCache) {
					widthCache.put(text, widthObj);
				}
			}
		}

		return widthObj.doubleValue();
	}

	@Override
	public String getActualFamily() {
		return font.getFamily();
	}

}

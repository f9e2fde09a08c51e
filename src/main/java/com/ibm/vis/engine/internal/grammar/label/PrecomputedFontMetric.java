/*
 * Answers text widths, ascent and height from a bundled table of per-font metrics instead of
 * measuring, scaling each stored value by the font size. get builds one metric per family name
 * from the resource array on its first call, resolves a comma-separated family list to the first
 * known name and expands that metric's run-length-encoded pages once. A character code selects a
 * page of 256 codes; a page is either one number or an array whose slot 0 holds the page default
 * and slot k+1 the code for index k. Code 0 means not available, 1 means default width, and larger
 * codes hold hundredths of the font size plus 2. Characters a font lacks take their width from the
 * arial metric.
 */
package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.ResourceUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.io.IOException;
import java.util.HashMap;

@Copyright("\r\n" + "\r\n" + "Licensed Materials - Property of Example Vendor\r\n" + "\r\n" + "Example Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + "\r\n" + "(C) Copyright Example Vendor 2011,2014\r\n" + "\r\n" + "US Government Users Restricted Rights - Use, duplication or\r\n" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n" + "\r\n" + "")
public class PrecomputedFontMetric extends FontMetric {

  /**
   * Keyed by every name in each record's comma-separated n field; built on the first call to get.
   */
  private static HashMap<String, PrecomputedFontMetric> metrics;

  private static PrecomputedFontMetric arial;

  private final double width;
  private final double height;
  private final double ascent;
  private final double boldFactor;
  /**
   * Names from one record share this array; expandRuns rewrites it in place.
   */
  private final JSONArray pages;

  private final String actualFamily;

  private boolean initialized = false;

  public static final int PAGE_NOT_AVAILABLE = 0;
  public static final int PAGE_DEFAULT_WIDTH = 1;

  public static final int NOT_AVAILABLE = 0;
  public static final int DEFAULT_WIDTH = 1;
  public static final int WIDTH_ZERO = 2;

  /**
   * A null family means serif. The list is lower-cased, split on commas, trimmed and unquoted, and
   * the first known name wins: for "'Helvetica Neue', Arial" it tries helvetica neue, then arial.
   * Returns null when no name is known.
   */
  public static PrecomputedFontMetric get(String family) {
    if (metrics == null) {
      metrics = makeMetrics();
      arial = metrics.get("arial");
    }

    if (family == null) {
      // default to serif
      family = "serif";
    }
    family = family.toLowerCase();

    String[] families = family.split(",");
    PrecomputedFontMetric metric = null;

    for (int i = 0; metric == null && i < families.length; i++) {
      family = families[i].trim();
      family = family.replace("'", "").replace("\"", "");
      metric = metrics.get(family);
    }
    if (metric != null) {
      metric.initialize();
    }

    return metric;
  }

  /**
   * RLE encoding can reduce the size of the font information significantly
   * This methods remove the run length information and fills in the missing data from the encoded information
   */
  private void expandRuns(JSONArray pages) {
    for (int p = 0; p < BasicFactory.size(pages); p++) {
      Object pageObject = BasicFactory.getArrayItem(pages, p);
      if (BasicFactory.isArray(pageObject)) {
        JSONArray page = (JSONArray) pageObject;

        // Walks each array page backwards down to slot 1, so entries inserted after slot i never
        // shift slots still to be visited; slot 0, the page default, is never expanded.
        for (int i = BasicFactory.size(page) - 1; i > 0; i--) {
          Object idxObject = BasicFactory.getArrayItem(page, i);
          if (BasicFactory.isArray(idxObject)) {
            JSONArray arr = (JSONArray) idxObject;

            // An array entry [n] or [n, v] stands for n+3 copies of v, which defaults to
            // DEFAULT_WIDTH; [2, 50] becomes five 50s: four inserted after slot i and slot i
            // overwritten.
            int rep = (int) ((Number) BasicFactory.getArrayItem(arr, 0)).doubleValue() + 3;

            int val = DEFAULT_WIDTH;
            if (BasicFactory.size(arr) == 2) {
              val = (int) ((Number) BasicFactory.getArrayItem(arr, 1)).doubleValue();
            }
            while (rep-- > 1) {
              BasicFactory.addAt(page, val, i + 1);
            }
            BasicFactory.setAt(page, val, i);
          }
          else {
            // A negative entry -n stands for n NOT_AVAILABLE slots, e.g. -3 inserts two zeros and
            // overwrites slot i with a third; non-negative entries are already width codes and
            // stay.
            int nvals = (int) ((Number) idxObject).doubleValue();
            if (nvals < 0) {
              while (++nvals < 0) {
                BasicFactory.addAt(page, NOT_AVAILABLE, i + 1);
              }
              BasicFactory.setAt(page, NOT_AVAILABLE, i);
            }
          }
        }
      }
    }
  }

  private static HashMap<String, PrecomputedFontMetric> makeMetrics() {
    HashMap<String, PrecomputedFontMetric> res = new HashMap<String, PrecomputedFontMetric>();
    JSONArray data = null;
    try {
      data = ResourceUtil.getFontMetricsArray();
    }
    catch (IOException e) {
    }

    for (Object fd : data) {
      // Each record supplies w, h, a and b in hundredths, the page array c and the names n; every
      // name gets its own metric over the same page array.
      int w = (int) Math.round(((Number) BasicFactory.getItem(fd, "w")).doubleValue());
      int h = (int) Math.round(((Number) BasicFactory.getItem(fd, "h")).doubleValue());
      int a = (int) Math.round(((Number) BasicFactory.getItem(fd, "a")).doubleValue());
      int b = (int) Math.round(((Number) BasicFactory.getItem(fd, "b")).doubleValue());
      JSONArray p = (JSONArray) BasicFactory.getItem(fd, "c");

      String[] names = ((String) BasicFactory.getItem(fd, "n")).split(",");
      for (String name : names) {
        res.put(name, new PrecomputedFontMetric(w, h, a, b, p, name));
      }
    }

    return res;
  }

  private PrecomputedFontMetric(int w, int h, int a, int b, JSONArray pages, String actualFamily) {
    this.pages = pages;
    // Stored as multiples of the font size, e.g. h=115 gives a height of 1.15 times the size.
    this.width = (double) w / 100.0;
    this.height = (double) h / 100.0;
    this.ascent = (double) a / 100.0;
    this.boldFactor = (double) b / 100.0;
    this.actualFamily = actualFamily;
  }

  private synchronized void initialize() {
    if (!this.initialized) {
      expandRuns(pages);
      this.initialized = true;
    }
  }

  @Override
  public String getActualFamily() {
    return this.actualFamily;
  }

  @Override
  public int getAmountThatFits(String text, double fontSize, boolean bold, double maxWidth) {
    // Compares in font-size units, and for bold divides the limit by the bold factor instead of
    // scaling each width: maxWidth 60 at size 12 gives 5, or about 4.55 with factor 1.1.
    double scaledWidth = maxWidth / fontSize;
    if (bold) {
      scaledWidth /= this.boldFactor;
    }
    double width = 0;

    for (int i = 0; i < text.length(); i++) {
      double charWidth = getCharWidth(BasicFactory.charCodeAt(text, i));
      width += charWidth;
      // The character at i pushes the sum past the limit, so exactly i characters fit; text that
      // fits whole returns its length.
      if (width > scaledWidth) {
        return i;
      }
    }
    return text.length();
  }

  @Override
  public double getAscent(double fontSize) {
    return this.ascent * fontSize;
  }

  @Override
  public double getHeight(double fontSize) {
    return this.height * fontSize;
  }

  @Override
  public double getWidth(String text, double fontSize, boolean bold) {
    double width = 0;

    for (int i = 0; i < text.length(); i++) {
      double charWidth = getCharWidth(BasicFactory.charCodeAt(text, i));
      width += charWidth;
    }
    if (bold) {
      return width * this.boldFactor * fontSize;
    }
    return width * fontSize;
  }

  private double charWidthFallback(int code) {
    if (this == arial)
      return this.width;
    else {
      // Arial may not have been returned by get yet, so its pages are expanded here before use.
      arial.initialize();
      return arial.getCharWidth(code);
    }
  }

  /**
   * Codes split into pages of 256, e.g. 0x00E9 is page 0, index 233.
   */
  private int getUnicodePageFor(int code) {
    return code >> 8;
  }

  private int getUnicodeIndexInPageFor(int code) {
    return code % 256;
  }

  public boolean hasCode(int code) {
    int unicodePage = getUnicodePageFor(code);
    if (BasicFactory.size(pages) <= unicodePage) {
      return false;
    }

    Object pageObject = BasicFactory.getArrayItem(pages, unicodePage);
    if (!BasicFactory.isArray(pageObject)) {
      // page refers to a number value
      int page = (int) ((Number) pageObject).doubleValue();
      if (page == 0) {
        // page not available
        return false;
      }
      else {
        // page available - has the glyph
        return true;
      }
    }
    else {
      // page is an array
      int unicodeIndex = getUnicodeIndexInPageFor(code);

      JSONArray page = (JSONArray) pageObject;
      int charWidth = 0;
      // An index past the end of the array page keeps the width at 0, which reads as
      // NOT_AVAILABLE.
      if (unicodeIndex < BasicFactory.size(page) - 1) {
        charWidth = (int) ((Number) BasicFactory.getArrayItem(page, unicodeIndex + 1)).doubleValue();
      }

      if (charWidth == DEFAULT_WIDTH) {
        charWidth = (int) ((Number) BasicFactory.getArrayItem(page, 0)).doubleValue();
        if (charWidth == DEFAULT_WIDTH) {
          // the default characterWidth on this page is a default
          return true;
        }
      }
      if (charWidth == NOT_AVAILABLE) {
        // page available - but no glyph of that kind
        return false;
      }
      // if charWidth > 1 (not NOT_AVAILABLE or DEFAULT_WIDTH) then the char exists
      return true;
    }
  }

  protected double getCharWidth(int code) {

    // Codes above the space character must exist in this font or an EngineException is thrown;
    // space and control codes skip the check and may reach the arial fallback.
    if (code > 0x0020 && !hasCode(code)) {
      throw new EngineException("font " + getActualFamily() + " does not support the char " + code, ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
    }

    int unicodePage = getUnicodePageFor(code);
    if (BasicFactory.size(pages) <= unicodePage) {
      return charWidthFallback(code);
    }

    Object pageObject = BasicFactory.getArrayItem(pages, unicodePage);
    if (!BasicFactory.isArray(pageObject)) {
      // page refers to a number value
      int page = (int) ((Number) pageObject).doubleValue();
      // A numeric page gives every character on it one width: 0 uses the fallback, 1 the font
      // default, and any other value v gives (v-2)/100, e.g. 62 gives 0.6.
      if (page == PAGE_NOT_AVAILABLE) {
        return charWidthFallback(code);
      }
      else if (page == PAGE_DEFAULT_WIDTH) {
        return this.width;
      }
      else {
        // page has the current width
        return ((double) (page - 2)) / 100.0;
      }
    }
    else {
      // page is an array
      int unicodeIndex = getUnicodeIndexInPageFor(code);

      JSONArray page = (JSONArray) pageObject;
      int charWidth = NOT_AVAILABLE;
      if (unicodeIndex < BasicFactory.size(page) - 1) {
        charWidth = (int) ((Number) BasicFactory.getArrayItem(page, unicodeIndex + 1)).doubleValue();
      }

      if (charWidth == DEFAULT_WIDTH) {
        // DEFAULT_WIDTH defers to the page default in slot 0, which may itself be a width code, 1
        // for the font default, or 0, which reaches the fallback below.
        charWidth = (int) ((Number) BasicFactory.getArrayItem(page, 0)).doubleValue();
        if (charWidth == DEFAULT_WIDTH) {
          // the default characterWidth on this page is a default
          return this.width;
        }
      }
      if (charWidth == NOT_AVAILABLE) {
        // page available - but no glyph of that kind
        return charWidthFallback(code);
      }
      // if charWidth > 1 (not NOT_AVAILABLE or DEFAULT_WIDTH) -> this is the
      // real width
      return ((double) (charWidth - 2)) / 100.0;
    }

  }
}

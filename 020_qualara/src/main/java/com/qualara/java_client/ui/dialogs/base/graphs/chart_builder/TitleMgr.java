package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ITitles.TitleType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ModifyTitleEdit;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.TextAttribute;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * TitleMgr.java
 *   Controls the existence and position of chart titles.
 *   
 *   Title positioning maxes out at five possible titles as follows:
 *
 *   Y
 *   ^ Title(s) (max of 2)
 *   | Subtitle (max of 1)
 *   +---------------------->
 *   |                     X
 *   |
 *   | Foot Note (max of 2)
 *   | ...
 *   |
 *   | Foot Note
 *   V
 *   
 *   Footnotes, titles and subtitles are rendered in a bold font
 *   derived from the canvas font.
 */
public class TitleMgr {

  /**
   * Default c'tor
   * @param canvas Our canvas
   */
  public TitleMgr(ChartCanvas canvas) {

    // The flags array is already all false when created; the fill only makes the starting state
    // explicit.
    mCanvas = canvas;

    // Initialize the flags
    Arrays.fill(mTitleFlags, false);

    // Create localized string for the static title
    mTitleStrings[0] = mCanvas.getResources().getResString("IDS_T1");
    mTitleStrings[1] = mCanvas.getResources().getResString("IDS_T2");
    mTitleStrings[2] = mCanvas.getResources().getResString("IDS_S");
    mTitleStrings[3] = mCanvas.getResources().getResString("IDS_F1");
    mTitleStrings[4] = mCanvas.getResources().getResString("IDS_F2");

  }

  /**
   * Adds a title
   * @param type The title type
   */
  public void addTitle(TitleType type) {
    // The edit object does the add itself through the undo manager, so nothing is kept here; the
    // flag is changed later through setTitle.
    new ModifyTitleEdit(mCanvas.getUndoManager(), // our undo mgr.
                        mCanvas.getParentDlg(),   // our parent dialog
                        type,  /* the title type */
                        true,  /* add it*/
                        getInstance(type)); // the title "instance" (since there might be two)
  }

  /**
   * Removes a title
   * @param type The title type
   */
  public void removeTitle(TitleType type) {
    new ModifyTitleEdit(mCanvas.getUndoManager(), // our undo mgr.
                        mCanvas.getParentDlg(),   // our parent dialog
                        type,  /* the title type */
                        false, /* remove it*/
                        -1); // the title "instance" (since there might be two)

  }

  /**
   * Indicates whether a particular type of title exists or not
   * @param type The type to check
   * @return True if it exists
   */
  public boolean hasTitle(TitleType type) {
    // Relies on TitleType ordinals being 0 to 4 in the same order as mTitleStrings.
    return mTitleFlags[type.ordinal()];
  }

  /**
   * Removes all existing titles
   */
  public void clear() {
    Arrays.fill(mTitleFlags, false);
  }

  /**
   * Indicates the current whitespace under the graph region required for footnotes
   * @return The height required
   */
  public int getFootnotesHeight() {
    int ysize = 0;
    boolean hasFN1 = hasTitle(TitleType.footnote1);
    boolean hasFN2 = hasTitle(TitleType.footnote2);

    // If we have no footnotes, just return
    if (!hasFN1 && !hasFN2) {
      return ysize;
    }

    // If this is the first time through, just save a title font instance
    if (mTitleFont == null) {
      createTitleFont();
    }

    // Set the title font so we can get a metric from the graphics context 
    Graphics g = mCanvas.getGraphics();
    Font oldFont = g.getFont();
    g.setFont(mTitleFont);

    FontMetrics metrics = g.getFontMetrics();
    int fh = metrics.getHeight();
    // Fudge-factor could be an unsynchronized baseline between the glyphs
    // for the two fonts...
    fh -= 2;

    // Restore the old graphics font
    g.setFont(oldFont);
    // getGraphics returns a new context, so it is disposed here; the font reset before that has no
    // lasting effect.
    g.dispose();

    // At most two footnotes
    if (hasFN1) {
      ysize += fh;
    }
    if (hasFN2) {
      ysize += fh;
    }

    return ysize;
  }
    
  /**
   * Renders the titles in effect (if any)
   * @param g The graphics context
   */
  public void renderTitles(Graphics2D g) {

    if (!hasTitles()) 
      return;

    // If this is the first time through, save a title font instance
    if (mTitleFont == null) {
      createTitleFont();
    }

    // Set the title font
    Font oldFont = g.getFont();
    g.setFont(mTitleFont);

    // Fudge the graphics size...
    FontMetrics metrics = g.getFontMetrics();
    int fh = metrics.getHeight();
    int fudge = 2;
    fh = fh - fudge;
    
    int xpos = 0;
    int ypos = 0;
    Rectangle rect = mCanvas.getBounds();
    // Half of the canvas's right edge, which is the center only when the bounds start at x = 0.
    int xcur = (int)(rect.getMaxX()) / 2;

    // About 1/12 of the width left of the center
    int rsize = rect.width;
    int rsize16 = rsize / 12;
    xpos = xcur - rsize16;

    // Need a min x of 200 if split zone
    if (mCanvas.getZoneMgr().hasZone(ZoneType.zt_split_var)) {
      // With a split zone the titles start at x = 200 or more so they stay clear of that zone.
      xpos = (xpos < 200) ? 200 : xpos;
    }

    // Lines draw DOWN from top to bottom
    if (hasTitle(TitleType.title1)) {
      // Move the origin
        ypos += fh;
      g.drawString(mTitleStrings[0], xpos, ypos);
    }
    if (hasTitle(TitleType.title2)) {
      // Move the origin
      ypos += fh;
      g.drawString(mTitleStrings[1], xpos, ypos);
    }
    if (hasTitle(TitleType.subTitle1)) {
      // Move the origin
      ypos += fh;
      g.drawString(mTitleStrings[2], xpos, ypos);
    }
    
    // Reset the y position for the footnotes
    //    - add 4 to give a little push past the graph's canvas
    //      bounds height
    ypos = rect.height + 4;
    xpos = xcur - rsize16;

    if (hasTitle(TitleType.footnote2)) {
      // Move the origin
      ypos -= fh;
      g.drawString(mTitleStrings[4], xpos, ypos);
    }
    if (hasTitle(TitleType.footnote1)) {
      // Move the origin
      ypos -= fh;
      g.drawString(mTitleStrings[3], xpos, ypos);
    }
    
    // Restore the old font
    g.setFont(oldFont);
  }

  /**
   * Sets the existence of a particular title
   * @param type The type
   * @param set The flag
   */
  public void setTitle(TitleType type, boolean set) {
    mTitleFlags[type.ordinal()] = set;
  }

  /**
   * Indicates whether any titles exist
   * @return true if any titles exist
   */
  private boolean hasTitles() {
    for (boolean b : mTitleFlags) {
      if (b) return true;
    }
    return false;
  }

  /**
   * Based on the canvas font, derives our title font
   */
  private void createTitleFont() {
    Font curFont = mCanvas.getFont();
    Map<TextAttribute, ?> attribs = curFont.getAttributes();
    HashMap<TextAttribute, Object> newAttribs = new HashMap<TextAttribute, Object>(attribs);
    // The title font is 2 points smaller than the canvas font, bold and semi-extended; it is made
    // once and reused, so later canvas font changes don't reach it.
    newAttribs.put(TextAttribute.SIZE, (float)(curFont.getSize() - 2));
    newAttribs.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
    newAttribs.put(TextAttribute.WIDTH, TextAttribute.WIDTH_SEMI_EXTENDED);
    mTitleFont = curFont.deriveFont(newAttribs);
  }

  /**
   * Returns the instance number of a title type, i.e. the number of existing
   * titles that precede it, or -1 if the type is unknown.
   */
  private int getInstance(TitleType flagType) {
    TitleType[] flagTypes = new TitleType[] {TitleType.title1, TitleType.title2, TitleType.subTitle1, TitleType.footnote1, TitleType.footnote2};

    int parmIndex = 0;
    // Counts the titles present before the given type, so adding title2 when title1 exists gives
    // instance 1.
    for (int i = 0; i < TITLE_COUNT ; i++) {
      if (flagType == flagTypes[i]) {
        return parmIndex;
      }
      // Only increment for those actually present
      if (mTitleFlags[i]) {
        parmIndex++;
      }
    }
    return -1;
  }


  /**
   * Number of titles handled by this class
   */
  private final int TITLE_COUNT = 5;
  
  /**
   * Flags determining the existence of each title
   */
  private boolean[] mTitleFlags = new boolean[TITLE_COUNT];

  /**
   * The set of all title strings
   */
  private String[] mTitleStrings = new String[TITLE_COUNT];

  /**
   * The font for our titles
   */
  private Font mTitleFont = null;
  
  /**
   * The parent canvas
   */
  private ChartCanvas mCanvas;

}

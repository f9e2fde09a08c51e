package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo.ModifyTitleEdit;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.TextAttribute;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Keeps track of chart titles/footnotes and provides rendering/hilite/hit testing of them on the canvas
 */
public class TitleMgr 
{
    /**
     * Every per-title array is indexed by TitleType ordinal, so the enum order must match: title1,
     * title2, subTitle1, footnote1, footnote2.
     */
    private static final int TITLE_COUNT = 5;

    private ChartCanvas mCanvas;

    private boolean[] mTitleFlags = new boolean[TITLE_COUNT];
    private String[]  mTitleStrings = new String[TITLE_COUNT];
    /**
     * An entry stays null until that title has been drawn once; entries for titles later turned
     * off are never cleared, so hit testing can still match their last frame.
     */
    private Rectangle[] mTitleFrameRects = new Rectangle[TITLE_COUNT]; // frames of rendered titles (hit testing/hilite)
    private Font mTitleFont = null; // created lazily, then reused
    private boolean mHighlight;
    private Rectangle mRectToHighlight;
    private boolean mAllowScrollToVisible;

    public TitleMgr(ChartCanvas canvas)
    {
        mCanvas = canvas;
        // Every title starts hidden; only the text defaults are loaded here, and the checkbox
        // panel drives the flags from then on.
        Arrays.fill(mTitleFlags, false);

        // now load all of our default title strings...
        mTitleStrings[0] = mCanvas.getResources().getResString("IDS_T1");
        mTitleStrings[1] = mCanvas.getResources().getResString("IDS_T2");
        mTitleStrings[2] = mCanvas.getResources().getResString("IDS_S");
        mTitleStrings[3] = mCanvas.getResources().getResString("IDS_F1");
        mTitleStrings[4] = mCanvas.getResources().getResString("IDS_F2");
    }

    /**
     * Adds a new title to this manager's list
     *
     * @param title the title to add
     * @param undoableTransaction if true, then encapsulates this addition in an undoable transaction, else just
     * adds (this is the distinction between the user dragging versus undoing...)
     */
    public void addTitle(ITitles.TitleType title, boolean undoableTransaction)
    {
        // The instance passed is the title's position among the titles currently shown, computed
        // before the edit changes any flag.
        new ModifyTitleEdit(mCanvas.getUndoManager(), mCanvas.getParentDlg(),
                title, true, getInstance(title), undoableTransaction);
    }

    /**
     * Returns a title's string value
     * @param title the title type in question
     * @return the title's current text
     */
    public String getTitleText(ITitles.TitleType title)
    {
        return(mTitleStrings[title.ordinal()]);
    }

    /**
     * Removes an existing title from this manager's list
     *
     * @param title the title to remove
     */
    public void removeTitle(ITitles.TitleType title)
    {
        // Removal always passes -1 as the instance and never makes an undoable transaction.
        new ModifyTitleEdit(mCanvas.getUndoManager(), mCanvas.getParentDlg(),
                title, false, -1, false);
    }

    /**
     * Returns whether given title is present in our title manager's list
     *
     * @param title the title to check for presence
     * @return true if title is present, else false
     */
    public boolean hasTitle(ITitles.TitleType title)
    {
        return(mTitleFlags[title.ordinal()]);
    }

    /** Resets any list structures - i.e., title manages no titles... */
    public void clear()
    {
        // Hides every title and restores default texts, but keeps the frame rectangles and
        // highlight state from the last render.
        Arrays.fill(mTitleFlags, false);
        mTitleStrings[0] = mCanvas.getResources().getResString("IDS_T1");
        mTitleStrings[1] = mCanvas.getResources().getResString("IDS_T2");
        mTitleStrings[2] = mCanvas.getResources().getResString("IDS_S");
        mTitleStrings[3] = mCanvas.getResources().getResString("IDS_F1");
        mTitleStrings[4] = mCanvas.getResources().getResString("IDS_F2");
    }

    /**
     * Returns the combined height of our footnotes...
     *
     * @return int the space needed (in pixels) to account for the footnotes (0 if no footnotes are set)
     */
    public int getFootnotesHeight()
    {
        boolean f1 = hasTitle(ITitles.TitleType.footnote1);
        boolean f2 = hasTitle(ITitles.TitleType.footnote2);
        if (!f1 && !f2)
            return(0);

        if (null == mTitleFont)
            createTitleFont();

        // A Graphics obtained from the canvas has to be disposed here; the font is restored before
        // that in the same way as in renderTitles.
        Graphics g = mCanvas.getGraphics();
        Font saveFont = g.getFont();
        g.setFont(mTitleFont);
    	FontMetrics metrics = g.getFontMetrics();
    	// Two pixels are taken off the metrics height so stacked lines sit closer; renderTitles
    	// uses the same value, so both agree on footnote spacing.
    	int fontHeight = metrics.getHeight() - 2;

        int result = 0;

        if (f1) result += fontHeight;
        if (f2) result += fontHeight;

        g.setFont(saveFont);
        g.dispose();

        return(result);
    }

    /**
     * Checks a point to see if we're "hitting" (i.e., in the frame of) a title to highlight
     *
     * @param pt the (translated) point in question
     * @return the index of the title hit (if any), else -1 if none of our titles is hit
     */
    public int checkForTitleHits(Point pt)
    {
        // A miss leaves any current highlight as it was; only a hit changes the highlighted
        // rectangle.
        int hit = getTitleIndexToHighlight(pt);

        if (hit > -1)
        {
            mRectToHighlight = mTitleFrameRects[hit];
            mHighlight = true;
    }

        return(hit);
    }

    /**
     * Renders title string(s) in controls of chart image
     *
     * @param g the graphics context to render into
     */
    public void renderTitles(Graphics2D g)
    {
        // With no titles shown nothing is drawn, so a pending highlight is not drawn either.
        if (!hasTitles())
            return; // yep we're outta here

        if (null == mTitleFont) createTitleFont();

        Font saveFont = g.getFont();
        g.setFont(mTitleFont);
    	FontMetrics metrics = g.getFontMetrics();
    	int fontHeight = metrics.getHeight() - 2;
    	int lineHeight = 0;
        Rectangle bounds = mCanvas.getBounds();
        // For bounds at x=0 with width 1200 this gives 600 - 100 = 500, a point left of the true
        // centre; each title is then centred on it.
        int x = (int)bounds.getMaxX() / 2 - bounds.width / 12; // center (sort of??) horizontally
        // Footnotes keep this unclamped x, so the split-zone limit only moves the top titles.
        int xsub = x; // used for footnotes
        if (mCanvas.getZoneMgr().hasZone(ZoneType.zt_split_var))
        {
            // keep titles at least 200 pixels in when a split zone is present
			x = x < 200 ? 200 : x;
		}

    	if (hasTitle(ITitles.TitleType.title1))
        {
            int strWidth = g.getFontMetrics().stringWidth(mTitleStrings[0]);
            int wid = strWidth + 4;
            // The frame is 4 pixels wider than the text, and the text starts 3 pixels inside it;
            // the y is the top of the line before lineHeight moves down.
            mTitleFrameRects[0] = new Rectangle(x - wid/2, lineHeight + 2, wid, fontHeight);
    		// The baseline is the running lineHeight after it moves down one line, so each shown
    		// title stacks under the one before and hidden ones leave no gap.
    		g.drawString(mTitleStrings[0], x - wid/2 + 3, lineHeight+=fontHeight);
        }
    	if (hasTitle(ITitles.TitleType.title2))
        {
            int strWidth = g.getFontMetrics().stringWidth(mTitleStrings[1]);
            int wid = strWidth + 4;
            mTitleFrameRects[1] = new Rectangle(x - wid/2, lineHeight + 2, wid, fontHeight);
    		g.drawString(mTitleStrings[1], x - wid/2 + 3, lineHeight+=fontHeight);
        }
    	if (hasTitle(ITitles.TitleType.subTitle1))
        {
            int strWidth = g.getFontMetrics().stringWidth(mTitleStrings[2]);
            int wid = strWidth + 4;
            mTitleFrameRects[2] = new Rectangle(x - wid/2, lineHeight + 2, wid, fontHeight);
            g.drawString(mTitleStrings[2], x - wid/2 + 3, lineHeight+=fontHeight);
        }

        // footnotes render at BOTTOM of chart image, not top
        x = xsub;
        // Footnotes stack upward from just below the canvas bounds, footnote2 first, so footnote1
        // sits above footnote2.
        lineHeight = bounds.height  + 4;

        if (hasTitle(ITitles.TitleType.footnote2))
        {
            int strWidth = g.getFontMetrics().stringWidth(mTitleStrings[4]);
            int wid = strWidth + 4;
            g.drawString(mTitleStrings[4], x - wid/2 + 3, lineHeight-=fontHeight);
            // The frame is computed after lineHeight moved, so its top is one more line up from
            // the baseline.
            mTitleFrameRects[4] = new Rectangle(x - wid/2, lineHeight - fontHeight + 2, wid, fontHeight);
        }

    	if (hasTitle(ITitles.TitleType.footnote1))
        {
            int strWidth = g.getFontMetrics().stringWidth(mTitleStrings[3]);
            int wid = strWidth + 4;
            g.drawString(mTitleStrings[3], x - wid/2 + 3, lineHeight-=fontHeight);
            // This uses +3 where footnote2 uses +2, so the two footnote frames do not line up the
            // same way.
            mTitleFrameRects[3] = new Rectangle(x - wid/2, lineHeight - fontHeight + 3, wid, fontHeight);
        }

        // now restore font for anybody who cares...
        g.setFont(saveFont);

        // mRectToHighlight may still be null if the title was never drawn; nothing is outlined then.
        if (mHighlight && mRectToHighlight != null)
        {
            Color c = g.getColor();
            g.setColor(DropZone.sHighlight2Color);
            g.setStroke(DropZone.sHiliteStroke);
            g.drawRect(mRectToHighlight.x, mRectToHighlight.y, mRectToHighlight.width, mRectToHighlight.height);

            g.setColor(c);

            // Scrolling happens during painting; highlightTitle turns it on, and only
            // setAllowScrollToVisible turns it off again.
            if (mAllowScrollToVisible)
                mCanvas.scrollRectToVisible(mRectToHighlight);
        }
    }

    /**
     * Sets a title's presence as part of the chart image
     *
     * @param title the title in question
     * @param set whether to display it or not
     */
    public void setTitle(ITitles.TitleType title, boolean set)
    {
        mTitleFlags[title.ordinal()] = set;
    }

    /**
     * Sets the text of a title; if text is null, then sets it back to default string
     *
     * @param title the title in question
     * @param text the text to use to replace the current value; null => set to default value
     */
    public void setTitleText(ITitles.TitleType title, String text)
    {
        if (null == text)
        {
            resetTitleText(title);
        }
        else
        {
            // Text for a hidden title is dropped, and empty text is ignored, so the stored string
            // is never empty.
            if (mTitleFlags[title.ordinal()])
            {
                if (text.length() > 0) // can't be empty
                    mTitleStrings[title.ordinal()] = text;
            }
        }
    }

    public boolean isHighlight() {
        return mHighlight;
    }

    public void clearHighlight() {
        mHighlight = false;
    }

    /**
     * Highlights a title from a property panel
     *
     * @param title the title to highlight
     */
    public void highlightTitle(IPropEnum.TitleFlag title)
    {
        mHighlight = true;

        // The property panel's flag enum is mapped through the canvas to a TitleType before being
        // used as an index.
        ITitles.TitleType titleType = mCanvas.titleFlagToTitleType(title);
        mRectToHighlight = mTitleFrameRects[titleType.ordinal()];
        mAllowScrollToVisible = true;
    }

    /**
     * Sets whether canvas should scroll to a highlighted title
     *
     * @param allow allow or not
     */
    public void setAllowScrollToVisible(boolean allow)
    {
        mAllowScrollToVisible = allow;
    }

    // private helpers ------------------------------------------------------------------------------------------
    /**
     * Returns the title (if any) that can be hit by the given point
     *
     * @param pt point to test
     * @return the index of the title that is hit, or -1 if no title is hit
     */
    private int getTitleIndexToHighlight(Point pt)
    {
        int result = -1;
        for (int i = 0; i < TITLE_COUNT; i++)
        {
            // The first frame holding the point wins, checked in ordinal order; frames from titles
            // no longer shown still count.
            if ((mTitleFrameRects[i] != null) && (mTitleFrameRects[i].contains(pt)))
            {
                result = i;
                break;
            }
        }

        return(result);
    }

    /** Convenience method to check if this title manager has any titles present */
    private boolean hasTitles()
    {
        boolean result = false;
        for (boolean flag : mTitleFlags)
        {
            if (flag)
            {
                result = true;
                break;
            }
        }

        return(result);
    }

    /** Creates our title font, a bold, semi-extended font 3 points smaller than the main canvas font */
    private void createTitleFont()
    {
        Font font = mCanvas.getFont();

        HashMap<TextAttribute, Object> map = new HashMap<TextAttribute, Object>(font.getAttributes());
        // SIZE needs a float; a canvas font of 12 points gives a 9-point title font.
        map.put(TextAttribute.SIZE, (float) (font.getSize() -3));
        map.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        map.put(TextAttribute.WIDTH, TextAttribute.WIDTH_SEMI_EXTENDED);

        // The font is built once and cached, so later changes to the canvas font have no effect.
        mTitleFont = font.deriveFont(map);
    }

    /**
     * Gets the instance for a given title; get instance returns the ordinal position of
     * the title in our block of titles, for example if we 2 titles only, title1 and footnote2, calling
     * getInstance with footnote2 would return 1 and calling with title1 would return 0.
     *
     * @param title the title we want the instance for
     * @return the ordinal position of the title (see above description), or -1 if the title isn't listed
     */
    private int getInstance(ITitles.TitleType title)
    {
        // Example: with only title1 and footnote2 shown, footnote2 returns 1, since only title1 is
        // counted before it.
        int instance = 0;

        // This order must match the ordinals used for mTitleFlags, since the flags are read by
        // loop index.
        ITitles.TitleType[] result = {ITitles.TitleType.title1, ITitles.TitleType.title2, ITitles.TitleType.subTitle1,
                ITitles.TitleType.footnote1, ITitles.TitleType.footnote2};

        for (int i=0; i < TITLE_COUNT; i++)
        {
            if (title == result[i])
            {
                return(instance);
            }
            else if (mTitleFlags[i])
            {
                instance++;
            }
        }

        // This is reached only if the title is missing from the list above.
        return(-1);
    }

    /**
     * Restores the text for a given title to its default
     *
     * @param title the title index we're supposed to reset
     */
    private void resetTitleText(ITitles.TitleType title)
    {
        int i = title.ordinal();

        String temp = "";
        if (i == 0)
            temp = "T1";
        else if (i == 1)
            temp = "T2";
        else if (i == 2)
            temp = "S";
        else if (i == 3)
            temp = "F1";
        else if (i == 4)
            temp = "F2";

        // This builds the same resource keys used in the constructor and in clear(), from ordinals
        // 0 through 4.
        temp = "IDS_" + temp;
        mTitleStrings[i] = mCanvas.getResources().getResString(temp);
    }
}

/*
 * Splits an SpssTextPane into printer pages by walking the document character by character and
 * grouping whole lines into page-high strips. On page 0, print saves a copy of the page format and
 * counts the pages. Each page advances the strip with findNextClip, then paints the whole pane
 * shifted and clipped to that strip. The strip, character cursor and icon flag carry over between
 * calls, so pages must be requested in ascending order from 0, and reset must run before printing
 * again.
 */
package com.qualara.java_client.ui.texteditor;

import com.qualara.java_client.ui.print.PrintOptions;
import com.qualara.java_client.ui.print.SpssPrintable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.Icon;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class TextPrintable extends SpssPrintable {
	private SpssTextPane mTextPane;
	protected PageFormat mPageFormat;
	private final Rectangle mMainClip = new Rectangle(0, 0, 0, 0);
	/**
	 * Index of the last page whose strip has been computed; -1 means none has been computed yet.
	 */
	private int mLast = -1;
	private int mCharPos = 0;
	private boolean mIsPrevIcon = false;
    
	public TextPrintable(SpssTextPane textPane, PrintOptions options) {
    	super(options);
    	mTextPane = textPane;
    }

	public void reset() {
    	mLast = -1;
    	mCharPos = 0;
    	mMainClip.x = 0;
    	mMainClip.y = 0;
    	mMainClip.width = 0;
    	mMainClip.height = 0;
    	mIsPrevIcon = false;
    }

    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
      throws PrinterException {
    	
    	if (pageIndex == 0) {
    		mPrintOptions.setPageFormat((PageFormat)pageFormat.clone());
    		mNumberOfPages = getTotalPageNumber(pageFormat);
    	}
        if(pageIndex >= mNumberOfPages) {
            return Printable.NO_SUCH_PAGE;
        }
        int x = (int)pageFormat.getImageableWidth();
        int y = (int)pageFormat.getImageableHeight();
        // Advances strips until the one for pageIndex is current. A repeated request for the same
        // page skips the loop and reuses the strip.
        while(mLast < pageIndex) {
        	findNextClip(x, y);
        	mLast++;
        }
        
        Graphics2D g2 = (Graphics2D)g;
        g2.setBackground(Color.white);
        g2.clearRect(0, 0, (int)pageFormat.getWidth(),
          (int)pageFormat.getHeight());
        g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        disableDoubleBuffering(mTextPane);
        AffineTransform old_tranform = g2.getTransform();
        Shape old_clip = g2.getClip();
        // Shifts the pane up by the strip's origin so the strip's top lands at the imageable
        // top-left, then clips to the strip so neighbouring lines do not print.
        g2.translate(-mMainClip.x, -mMainClip.y);
        Rectangle newrect = new Rectangle(mMainClip);
        if(pageIndex == mNumberOfPages - 1){
            newrect.height += 40;
        }
        g2.clip(newrect);
       	
		mTextPane.print(g);
		
        g2.setClip(old_clip);
        g2.setTransform(old_tranform);
        enableDoubleBuffering(mTextPane);
        return Printable.PAGE_EXISTS;
    }
	
	/**
	 * Counts pages by the same line walk as findNextClip: idx sums line heights, and page grows
	 * when the next line would pass page times the page height. A line starting with an icon gets
	 * a height that fills the rest of the page. With height 700, page 1 and idx 500, that height
	 * is 201, and 701 > 700 forces page 2. An empty document gives 1; a BadLocationException stops
	 * the count where it is.
	 */
	private int getTotalPageNumber(PageFormat pageFormat) {
		int y = (int)pageFormat.getImageableHeight();
		int count = mTextPane.getDocument().getLength();
		int page = 1;
		int pos = 0;
		int idx = 0;
		Icon curIcon;
		try {
			Rectangle head = mTextPane.modelToView(pos);
			int head_y = head.y;
			int curH = head.height;
			do {
				idx += curH;
				curH  = 0;
				StyledDocument doc = (StyledDocument)mTextPane.getDocument();
				curIcon = StyleConstants.getIcon(doc.getCharacterElement(pos).getAttributes());
				Rectangle tail = mTextPane.modelToView(pos);
				if(head_y != tail.y){
					head_y = tail.y;
					if(curIcon != null ){
						curH = y * (page) - idx + 1;
					}
					else{
						curH = tail.height;
					}
				}
				pos ++;
				if(idx + curH > y *(page)){
					page++;
				}
			}
			while(pos < count);
		}
		catch (BadLocationException e) {;
		}
		return page;
	}
	
	private void findNextClip(int w, int h) {
		mMainClip.x = 0;
		mMainClip.width = w;
		mMainClip.y += mMainClip.height;
		mMainClip.height = 0;
		Icon curIcon;
		try {
			Rectangle head = mTextPane.modelToView(mCharPos);
			int head_y = head.y;
			int curH = head.height;
			do {
				mMainClip.height += curH;
				curH  = 0;
				StyledDocument doc = (StyledDocument)mTextPane.getDocument();
				curIcon = StyleConstants.getIcon(doc.getCharacterElement(mCharPos).getAttributes());
				Rectangle tail = mTextPane.modelToView(mCharPos);
				mCharPos ++;
				if(head_y != tail.y){
					head_y = tail.y;
					if(curIcon != null ){
						// An icon at the start of a new line ends the strip at that line's top and
						// sets the flag, so the next strip begins at the icon line.
						mMainClip.height = head_y - mMainClip.y;
						mIsPrevIcon = true;
						return;
					}
					else{
						if(mIsPrevIcon){
							mIsPrevIcon = false;
							mMainClip.y += tail.height;
						}
						else
							curH = tail.height;
					}
				}
			}
			while(mMainClip.height + curH <= h);
		}
		catch (BadLocationException e) {;
		}
	}
}

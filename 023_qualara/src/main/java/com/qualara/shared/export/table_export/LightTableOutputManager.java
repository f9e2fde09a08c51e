/*
 * Splits a pivot table into printable pages and draws one page at a time. getSizeInPages must run
 * first: based on the shrink-to-fit flags it picks a scale and fills parallel per-page arrays of
 * column and row slices (start offset, extent, first index, count). getPageSize, render and the
 * column getters then read those arrays. render uses the same slices to translate the renderer's
 * view of the whole table so that each page shows only its columns and rows, along with repeated
 * headers, title, caption, footnotes and optional continuation text.
 */
package com.qualara.shared.export.table_export;

import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.text.AttributedString;
import java.text.BreakIterator;

/**
 * Compute printed/exported pages based on given LightPivotTable.
 * 
 */
public class LightTableOutputManager {

	/**
	 * Source table and the renderer that paints its areas. The renderer is always given
	 * coordinates in the unpaged table's space.
	 */
	private LightPivotTable mLghtTable;
	private SimpleRenderer mRenderer;

	/**
	 * mPageFormat supplies the page width for every page and the height of later pages;
	 * mFirstPageFormat supplies only the first page's height.
	 */
	private PageFormat mPageFormat;
	private PageFormat mFirstPageFormat;
	/**
	 * True when table rows start on the first page below the headers; set during pagination.
	 */
	private boolean mPrintOnFirstPage;

	/**
	 * Page extents in unscaled table units, one entry per horizontal or vertical page. Each
	 * includes the reserved row-header width or header/footer height.
	 */
	private int[] mHorzPageSize;
	private int[] mVertPageSize;

	/**
	 * Per page: the x or y in table coordinates where this page's data slice begins, and the pixel
	 * extent of that slice without the headers.
	 */
	private int[] mColumnHeaderStartXs;
	private int[] mRowHeaderStartYs;
	private int[] mColumnHeaderWidths;
	private int[] mRowHeaderHeights;
	/**
	 * Per page: the index into the measurer's column or row arrays of the first entry on the page,
	 * and how many nonzero-sized entries the page holds.
	 */
	private int[] mColumnHeaderDimStarts;
	private int[] mRowHeaderDimStarts;
	private int[] mColumnHeaderDimCounts;
	private int[] mRowHeaderDimCounts;

	private boolean mFitHorizontally = false;
	private boolean mFitVertically = false;
	/**
	 * Largest run of rows in a row-header group that may be left alone at a page break.
	 * checkWidowOrphan compares against it.
	 */
	private int mWidowOrphans = 1;
	/**
	 * Continuation lines are drawn only when non-null and non-empty. Each one reserves
	 * mContinueTextHeight pixels on multi-page output.
	 */
	private String mContinueTextTop = null;
	private String mContinueTextBottom = null;
	private double mPrintScale = 1.0;
	private int mContinueTextHeight = 22;
	/**
	 * Set when a page cannot hold headers and footer with at least one continuation-line height to
	 * spare. The caption and footnote rows are then paged like data rows instead of being reserved
	 * on every page.
	 */
	private boolean mIsBigFootnotes;
	/**
	 * Scale applied to the scratch graphics used to measure wrapped title, caption and footnote
	 * text during pagination.
	 */
	private double mZoomFactor = 0.75;

	static String copyright() {
		return "\n\n(C) Copyright IBM Corp. 2010.\n\n";
	}

	/**
	 * Only stores references. No layout happens until getSizeInPages is called.
	 */
	public LightTableOutputManager(LightPivotTable inLghtTable,
			SimpleRenderer renderer, PageFormat pf, PageFormat firstPF) {
		mLghtTable = inLghtTable;
		mRenderer = renderer;

		mPageFormat = pf;
		mFirstPageFormat = firstPF;
	}
	
    /**
     * Recomputes the layout on each call, so call it again after changing fit options,
     * continuation text, zoom or the table. Returns columns-by-rows page counts.
     */
    public Dimension getSizeInPages() {
		if (mFitHorizontally && mFitVertically) {
			calculateSizeInPagesFitBoth();
		} else if (mFitHorizontally) {
			calculateSizeInPagesFitHorizontally();
		} else if (mFitVertically) {
			calculateSizeInPagesFitVertically();
		} else {
			calculateSizeInPagesNoFit();
		}
		return new Dimension(mHorzPageSize.length, mVertPageSize.length);
    }
	
	/**
	 * pageIndex.width selects the horizontal page and .height the vertical page. Returns null past
	 * either count. Example: a stored size of 1000 with scale 0.5 gives 500.
	 */
	public Dimension getPageSize(Dimension pageIndex) {
		if (pageIndex.width >= mHorzPageSize.length || pageIndex.height >= mVertPageSize.length) {
			return null;
		}
		return new Dimension((int)(mHorzPageSize[pageIndex.width] * mPrintScale), (int)(mVertPageSize[pageIndex.height] * mPrintScale));
	}
	
	/**
	 * When fitting both ways the whole table is one page, so it is painted in a single renderer
	 * call and pageIndex is ignored. Each branch restores the caller's transform afterward.
	 */
	public void render(Graphics2D g2d, Dimension pageIndex) {
		if (mFitHorizontally && mFitVertically) {
			AffineTransform oldXf = g2d.getTransform();
			g2d.scale(mPrintScale, mPrintScale);
			Dimension tableSize = mLghtTable.getTableSize();
			Rectangle rect = new Rectangle(0, 0, tableSize.width, tableSize.height);
			mRenderer.render(g2d, rect);
			g2d.setTransform(oldXf);
			return;
		} else if (mFitHorizontally || mFitVertically) {
			AffineTransform oldXf = g2d.getTransform();
			g2d.scale(mPrintScale, mPrintScale);
			doRender(g2d, pageIndex);
			g2d.setTransform(oldXf);
		} else {
			doRender(g2d, pageIndex);
		}
	}

	/**
	 * Draws one page by rendering each table area through a translation that moves this page's
	 * slice into place under the repeated headers. Relies on the slice arrays from the last
	 * getSizeInPages. Transform, font and clip are restored at the end.
	 */
	public void doRender(Graphics2D g, Dimension pageIndex) {

		Rectangle ch = mLghtTable.getColumnHeaderBounds();
		Rectangle rh = mLghtTable.getRowHeaderBounds();
		Rectangle corner = mLghtTable.getCornerBounds();
		Rectangle da = mLghtTable.getDataAreaBounds();
		Rectangle title = mLghtTable.getTitleCellBounds();
		Rectangle footer = mLghtTable.getFooterBounds();
		Rectangle caption = mLghtTable.getCaptionBounds();
		Rectangle layerLabel = mLghtTable.getLayerCellBounds();

		// Wrapped text heights are measured with the current graphics. Growth beyond the table's
		// own title and caption height pushes the following areas down.
		Rectangle sizedTitle = resizeTextRectangle(g, title, mLghtTable
				.getTableTitle(), mLghtTable.getTitleFont(), mLghtTable,
				mPageFormat.getImageableWidth());
		Rectangle sizedCaption = resizeTextRectangle(g, caption, mLghtTable
				.getTableCaption(), mLghtTable.getCaptionFont(), mLghtTable,
				mPageFormat.getImageableWidth());
		Rectangle sizedFootnotes = resizeFootnotesRectangle(g, footer,
				mLghtTable, mPageFormat.getImageableWidth());

		AffineTransform oldXform = g.getTransform();
		Font oldFont = g.getFont();

		Shape oldClip = g.getClip();
		Rectangle headersClipRect = null;

		// Pages other than the top-left one leave room above the table for the top continuation
		// line, but only when output spans several pages.
		int yOffset = 0; //to leave empty region at the top for the page continuation text
		if (hasMultiplePages() && (pageIndex.width != 0 || pageIndex.height != 0) 
				&& mContinueTextTop != null && mContinueTextTop.length() > 0) {
			yOffset += mContinueTextHeight;
		}
		
		if (title.height > 0) {
			mRenderer.render(g, (Rectangle) title.clone(),
					(Rectangle) sizedTitle.clone(),
					1);
			
			// Example: a title cell 20 high that wraps to 44 shifts everything below it by 24.
			yOffset += sizedTitle.height - title.height;
		}

		if (layerLabel.height > 0) {
			Rectangle cellBounds = layerLabel;
			g.setTransform(oldXform);
			Rectangle boundsClone = (Rectangle) cellBounds.clone();
			g.translate(0, yOffset);
			mRenderer.render(g, boundsClone, boundsClone,
					8);
		}

		// A page whose row slice starts at or below the footer holds only footnotes, so it gets no
		// headers or data.
		if (mRowHeaderStartYs[pageIndex.height] < footer.y) {
			if (corner.height > 0 && corner.width > 0) {
				Rectangle cellBounds = corner;
				g.setTransform(oldXform);
				Rectangle boundsClone = (Rectangle) cellBounds.clone();
				g.translate(0, yOffset);
				mRenderer.render(g, boundsClone, boundsClone,
						4);
			}

			// Shifts left by the page's start x minus ch.x so the page's first column lands where
			// the table's first data column sits. The row header and data area below do the same
			// vertically.
			if (ch.height > 0) {
				Rectangle cellBounds = new Rectangle(
						mColumnHeaderStartXs[pageIndex.width], ch.y,
						mColumnHeaderWidths[pageIndex.width], ch.height);
				g.setTransform(oldXform);
				g.translate(-mColumnHeaderStartXs[pageIndex.width] + ch.x,
						yOffset);
				mRenderer.render(g, cellBounds, cellBounds,
						5);

			}

			if (rh.width > 0) {
				Rectangle cellBounds = new Rectangle(rh.x,
						mRowHeaderStartYs[pageIndex.height], rh.width + 1,
						mRowHeaderHeights[pageIndex.height] + 1);
				g.setTransform(oldXform);
				g.translate(0, -mRowHeaderStartYs[pageIndex.height] + rh.y + yOffset);
				mRenderer.render(g, cellBounds, cellBounds,
						6);
			}

			if (da.width > 0 && da.height > 0) {
				Rectangle cellBounds = new Rectangle(
						mColumnHeaderStartXs[pageIndex.width],
						mRowHeaderStartYs[pageIndex.height],
						mColumnHeaderWidths[pageIndex.width] + 1,
						mRowHeaderHeights[pageIndex.height] + 1);
				g.setTransform(oldXform);
				g.translate(-mColumnHeaderStartXs[pageIndex.width] + da.x, -mRowHeaderStartYs[pageIndex.height] + da.y + yOffset);
				mRenderer.render(g, cellBounds, cellBounds,
						7);
			}
		}

		// Caption and footer are lifted by the rows not on this page (full body height minus this
		// page's slice) so they sit right under the page's last row.
		if (!mIsBigFootnotes) {
			int lastCellHeight = Math.max(rh.height, da.height); 
			if (caption.height > 0) {
				Rectangle cellBounds = caption;
				g.setTransform(oldXform);
				g.translate(0, -lastCellHeight + mRowHeaderHeights[pageIndex.height] + yOffset);
				mRenderer.render(g, (Rectangle) cellBounds.clone(),
						(Rectangle) sizedCaption.clone(),
						2);
			}

			if (footer.height > 0) {
				Rectangle cellBounds = footer;
				g.setTransform(oldXform);
				// The footer also moves down by however much the wrapped caption grew.
				g.translate(0, -lastCellHeight + mRowHeaderHeights[pageIndex.height] + yOffset + sizedCaption.height - caption.height);
				mRenderer.render(g, (Rectangle) cellBounds.clone(),
						(Rectangle) sizedFootnotes.clone(),
						3);
			}
		} else if (mRowHeaderStartYs[pageIndex.height] >= footer.y) {
			// Footnote-only page: renders the table region from this page's start y, clipped to
			// the slice, and translated to sit under the title and layer label.
			Rectangle cellBounds = new Rectangle(rh.x,
					mRowHeaderStartYs[pageIndex.height], footer.width,
					mRowHeaderHeights[pageIndex.height] + 1);
			g.setTransform(oldXform);
			g.translate(0, -mRowHeaderStartYs[pageIndex.height] + title.height + layerLabel.height);
			Rectangle boundsClone = (Rectangle) cellBounds.clone();
			if (corner.height == 0) {
				boundsClone.grow(1, 2);
			} else {
				boundsClone.grow(1, -2);
			}

			g.setClip(boundsClone);
			mRenderer.render(g, cellBounds);
		}
		
		//Continue text for the table:
		if (mRowHeaderStartYs[pageIndex.height] < footer.y && hasMultiplePages()) {
			// The top line goes on every page except the top-left one. The bottom line goes on
			// every page except the bottom-right one, placed just under this page's row slice.
			Font areaFont = mLghtTable.getCaptionFontProvider().getAreaFont();
			if ((pageIndex.width != 0 || pageIndex.height != 0) && mContinueTextTop != null
					&& mContinueTextTop.length() > 0) {
				Rectangle cellBounds = corner;
				g.setFont(areaFont);
				g.setTransform(oldXform);
				g.setClip(new Rectangle(0, cellBounds.y - mContinueTextHeight + yOffset, title.width, mContinueTextHeight));
				g.drawString(mContinueTextTop, 10, cellBounds.y + yOffset - 5);
			}

			if ((pageIndex.width != mHorzPageSize.length - 1 || pageIndex.height != mVertPageSize.length - 1) 
					&& mContinueTextBottom != null && mContinueTextBottom.length() > 0) {
				g.setTransform(oldXform);
				int textYPos = rh.y + mRowHeaderHeights[pageIndex.height] + yOffset + mContinueTextHeight - 2;
				g.setClip(new Rectangle(10, textYPos - mContinueTextHeight, title.width, mContinueTextHeight));
				g.drawString(mContinueTextBottom, 10, textYPos);
			}
		}

		// Draws 3-pixel strips along the right and bottom edges of this page's data, column-header
		// and row-header slices. Each strip is moved from its place in the full table to the
		// slice's edge.
		if (mRowHeaderStartYs[pageIndex.height] < footer.y) {
			if (da.width > 0 && da.height > 0) {
				Rectangle cellBounds = new Rectangle(da.x + da.width - 1,
						mRowHeaderStartYs[pageIndex.height], 3,
						mRowHeaderHeights[pageIndex.height] + 1);
				g.setTransform(oldXform);
				g.translate(-da.width + mColumnHeaderWidths[pageIndex.width],
						-mRowHeaderStartYs[pageIndex.height] + da.y + yOffset);
				mRenderer
						.render(g, cellBounds, cellBounds,
								9);

				// The bottom edge is drawn only when this page's rows end at or above the footer.
				if (mRowHeaderStartYs[pageIndex.height]
						+ mRowHeaderHeights[pageIndex.height] <= footer.y) {
					Rectangle cellBounds2 = new Rectangle(
							mColumnHeaderStartXs[pageIndex.width], da.y
									+ da.height,
							mColumnHeaderWidths[pageIndex.width] + 1, 3);
					g.setTransform(oldXform);
					g.translate(
							-mColumnHeaderStartXs[pageIndex.width] + da.x,
							-da.height + mRowHeaderHeights[pageIndex.height] + yOffset);
					mRenderer
							.render(g, cellBounds2, cellBounds2,
									9);
				}
			}

			if (ch.height > 0) {
				Rectangle cellBounds = new Rectangle(ch.x + ch.width, ch.y, 3,
						ch.height);
				g.setTransform(oldXform);
				g.translate(-ch.width + mColumnHeaderWidths[pageIndex.width], yOffset);
				mRenderer
						.render(g, cellBounds, cellBounds,
								9);
			}

			if (rh.height > 0
					&& mRowHeaderStartYs[pageIndex.height]
							+ mRowHeaderHeights[pageIndex.height] <= footer.y) {
				Rectangle cellBounds = new Rectangle(rh.x, rh.y + rh.height,
						rh.width, 3);
				g.setTransform(oldXform);
				g.translate(0, -rh.height + mRowHeaderHeights[pageIndex.height] + yOffset);
				mRenderer.render(g, cellBounds, cellBounds,
						9);
			}
		}

		g.setTransform(oldXform);
		// Spans the row header plus this page's data width and the column header plus this page's
		// data height. A zero-sized header falls back to the data area's origin.
		Rectangle borderClipRect = new Rectangle(
				rh.width != 0 ? rh.x : da.x,
				ch.height != 0 ? ch.y : da.y,
				rh.width+ mColumnHeaderWidths[pageIndex.width],
				ch.height	+ mRowHeaderHeights[pageIndex.height]);

		g.translate(0, yOffset);
		mRenderer.render(g, borderClipRect, borderClipRect,
				9);

		g.setTransform(oldXform);
		g.setFont(oldFont);
		g.setClip(oldClip);

	}

	/** 
	 * Sets the shrink to fit options for horizontal and vertical printing.
	 */
	public void setShrinkToFit(boolean horz, boolean vert) {
		mFitHorizontally = horz;
		mFitVertically = vert;
	}
	
	public void setWidowOrphanLimit(int wo) {
		mWidowOrphans = wo;
	}
	
	public void setContinuationText(String top, String bottom) {
		mContinueTextTop = top;
		mContinueTextBottom = bottom;
	}

	public boolean isPrintOnFirstPage() {
		return mPrintOnFirstPage;
	}

	/**
	 * These return the arrays filled by the last pagination, not copies.
	 */
	public int[] getColumnHeaderStartXs() {
		return mColumnHeaderStartXs;
	}
	public int[] getColumnHeaderWidths() {
		return mColumnHeaderWidths;
	}
	public int[] getColumnHeaderDimStarts() {
		return mColumnHeaderDimStarts;
	}
	public int[] getRowHeaderDimStarts() {
		return mRowHeaderDimStarts;
	}
	public int[] getColumnHeaderDimCounts() {
		return mColumnHeaderDimCounts;
	}
	public int[] getRowHeaderDimCounts() {
		return mRowHeaderDimCounts;
	}
	
	/**
	 * Returns the row-header column widths followed by this page's data column widths. Example: a
	 * corner 2 columns wide and a page starting at column 5 with 3 columns gives widths 0, 1, 5,
	 * 6, 7.
	 */
	public int[] getColumnsForPage(int pageSizeIndex) {
		Dimension cornerSize = mLghtTable.getCornerCellDimensions();
		int[] columnWidths = mLghtTable.getTableMeasurer().getColumnWidths();
		int[] ret = new int[cornerSize.width + mColumnHeaderDimCounts[pageSizeIndex]];
		for (int i = 0; i < cornerSize.width; i++) {
			ret[i] = columnWidths[i];
		}
		for (int i = cornerSize.width, j = mColumnHeaderDimStarts[pageSizeIndex]; j < mColumnHeaderDimStarts[pageSizeIndex] + mColumnHeaderDimCounts[pageSizeIndex]; i++, j++) {
			ret[i] = columnWidths[j];
		}
		return ret;
	}
	
	public LightPivotTable getLightPivotTable() {
		return mLghtTable;
	}
	
	/**
	 * Clears the renderer's state after the displayed layer changes. getSizeInPages should be
	 * called again before rendering.
	 */
	public void setLayerChanged() {
		mRenderer.reset();
	}

    /**
     * The scale is the smaller of the width and height ratios, capped at 1 so tables are never
     * enlarged. Example: a 1000x500 table on a 500x700 area gives min(0.5, 1.4) = 0.5. The result
     * is one page the size of the table.
     */
    private void calculateSizeInPagesFitBoth() {
        Dimension tblSize = mLghtTable.getTableSize();
		double inH = mPageFormat.getImageableHeight();
		mPrintScale = Math.min(mPageFormat.getImageableWidth() / tblSize.width,
				inH / tblSize.height);
		if (mPrintScale > 1.0) {
			mPrintScale = 1.0;
		}
		mHorzPageSize = new int[1];
		mVertPageSize = new int[1];
		mHorzPageSize[0] = tblSize.width;
		mVertPageSize[0] = tblSize.height;
    }

    /**
     * The scale makes the table width match the page width (capped at 1). All page extents are
     * divided by it so pagination runs in unscaled table units. Example: width 500 and table 1000
     * give 0.5, and a 700-high page counts as 1400.
     */
    private void calculateSizeInPagesFitHorizontally() {
        Dimension tblSize = mLghtTable.getTableSize();
    	double inH = mFirstPageFormat.getImageableHeight();
    	double inW = mPageFormat.getImageableWidth();
    	double inScaledH = mPageFormat.getImageableHeight();
		mPrintScale = inW / tblSize.width;
		if (mPrintScale > 1.0) {
			mPrintScale = 1.0;
		}
		inH /= mPrintScale;
		inW /= mPrintScale;
		inScaledH /= mPrintScale;
		calculateSizeInPages(inH, inW, inScaledH);
    }
    
    /**
     * Same as fitting horizontally, but the scale comes from the later-page height versus the
     * table height.
     */
    private void calculateSizeInPagesFitVertically() {
        Dimension tblSize = mLghtTable.getTableSize();
    	double inH = mFirstPageFormat.getImageableHeight();
    	double inW = mPageFormat.getImageableWidth();
    	double inScaledH = mPageFormat.getImageableHeight();
		mPrintScale = inScaledH / tblSize.height;
		if (mPrintScale > 1.0) {
			mPrintScale = 1.0;
		}
		inH /= mPrintScale;
		inW /= mPrintScale;
		inScaledH /= mPrintScale;
		calculateSizeInPages(inH, inW, inScaledH);
    }

	
    /**
     * Paginates at full size; the first page uses its own height.
     */
    private void calculateSizeInPagesNoFit() {
		calculateSizeInPages(mFirstPageFormat.getImageableHeight(), mPageFormat.getImageableWidth(), mPageFormat.getImageableHeight());
		mPrintScale = 1.0;
    }
    
	/**
	 * Paginates in table units. pageH is the first page's height and inScaledH is every later
	 * page's. It first estimates page counts, then walks the measured column widths and row
	 * heights, placing each nonzero one greedily. Extents are closed as pages fill, and the
	 * vertical arrays grow if the estimate was short.
	 */
	private void calculateSizeInPages(double pageH, double pageW, double inScaledH) {
		
		TableMeasurer measurer = mLghtTable.getTableMeasurer();
		int colWid[] = measurer.getColumnWidths();
		int rowHt[] = measurer.getRowHeights();
		
		Rectangle ch = mLghtTable.getColumnHeaderBounds();
		Rectangle rh = mLghtTable.getRowHeaderBounds();
		Rectangle title = mLghtTable.getTitleCellBounds();
		Rectangle footer = mLghtTable.getFooterBounds();
		Rectangle da = mLghtTable.getDataAreaBounds();
		Rectangle layerLabel = mLghtTable.getLayerCellBounds();
		Rectangle caption = mLghtTable.getCaptionBounds();

		// A throwaway image supplies a graphics context scaled by the zoom factor, so text
		// wrapping can be measured without a real device.
		Graphics2D g2d = new BufferedImage(10, 10, BufferedImage.TYPE_4BYTE_ABGR).createGraphics();		
		g2d.scale(mZoomFactor, mZoomFactor);
		Rectangle sizedTitle = resizeTextRectangle(g2d, title,
				mLghtTable.getTableTitle(), mLghtTable.getTitleFont(),
				mLghtTable, mPageFormat.getImageableWidth());
		Rectangle sizedCaption = resizeTextRectangle(g2d, caption,
				mLghtTable.getTableCaption(), mLghtTable.getCaptionFont(),
				mLghtTable, mPageFormat.getImageableWidth());
		Rectangle sizedFootnotes = resizeFootnotesRectangle(g2d, footer,
				mLghtTable, mPageFormat.getImageableWidth());

		g2d.dispose();
		
		Dimension tblSize = mLghtTable.getTableSize();

		// Continuation lines are reserved only when the table overflows the first page in either
		// direction.
		boolean hasMoreThanOnePage = pageH < tblSize.height || pageW < tblSize.width;

		int pageJoinHeight = 0;
		if (hasMoreThanOnePage) {
			if (mContinueTextTop != null && mContinueTextTop.length() > 0) {
				pageJoinHeight += mContinueTextHeight;
			}
			if (mContinueTextBottom != null && mContinueTextBottom.length() > 0) {
				pageJoinHeight += mContinueTextHeight;
			}
		}

		// Space repeated on every page above the data: the wrapped title, layer label, column
		// header, and any continuation lines.
		int headerHeight = sizedTitle.height + layerLabel.height + ch.height + pageJoinHeight;
		
		// Example: later pages 500 high, header 150 and footer 340 leave 10, which is below the
		// default 22, so footnotes get paged.
		if (inScaledH - headerHeight - footer.height < (double) mContinueTextHeight) {
			mIsBigFootnotes = true;
		}
		
		// Normally the caption and footnotes are reserved on every page as part of the header
		// allowance.
		if (!mIsBigFootnotes) {
			headerHeight += sizedCaption.height + sizedFootnotes.height;
		}
		
		int hPageCapacity = (int) pageW - (rh.x + rh.width);
		int vPageCapacity = (int) inScaledH - headerHeight;
		int rhRemainingHeight = rh.height;
		
		TableLayer layer = mLghtTable.getCurrentLayer();
		int chRowCount = layer.getColumnHeaderRowCount();
		int rhColCount = layer.getRowHeaderColumnCount();

		// Index of the first data row in the measurer's row array: one row each for a visible
		// title and layer label, then the column-header rows.
		int firstDataRow = (mLghtTable.isTitleShowing() ? 1 : 0) + (mLghtTable.isLayerLabelShowing() ? 1 : 0) + chRowCount;

		// When fitting vertically onto a too-short first page, the table skips that page.
		// Otherwise rows start there if headers plus the first data row fit, and the rows placed
		// there are taken off the remaining row-header height.
		if (mFitVertically && pageH < tblSize.height) {
			mPrintOnFirstPage = false;
		} else if (headerHeight + rowHt[firstDataRow] < pageH) {
			mPrintOnFirstPage = true;
			if (rhRemainingHeight > pageH - headerHeight) {
				rhRemainingHeight -= pageH - headerHeight;
			}
		}

		// Greedy estimate of column pages. Example: 300 free width and columns 120, 120, 120, 50
		// run 120, 240, then 360 overflows, so a second page starts at 120 and reaches 170, giving
		// 2 pages.
		int hPageCount = 1;
		int rem = 0;
		for (int i = rhColCount; i < colWid.length; i++) {
			rem += colWid[i];
			if (rem > pageW - (rh.x + rh.width)) {
				hPageCount++;
				rem = colWid[i];
			} 
		}

		int firstLabelRow = title.height > 0 ? chRowCount + 1	: chRowCount;
		
		// Row-page estimate using the same greedy rule. While still on a first page that holds
		// rows, capacity is pageH minus the headers; after that it is vPageCapacity.
		int vPageCount = 0;
		if (mFitVertically) {
			vPageCount = 1;
		} else {
			if (mPrintOnFirstPage) {
				vPageCount = 1;
			}
			if (rhRemainingHeight > 0 || da.height > 0) {
				rem = 0;
				firstLabelRow += layerLabel.height > 0 ? 1 : 0;
				for (int i = firstLabelRow; i < rowHt.length - mLghtTable.getFootnoteRowCount(); i++) {
					rem += rowHt[i];
					if (mPrintOnFirstPage && vPageCount == 1) {
						if (rem > (int) pageH - headerHeight) {
							vPageCount++;
							rem = rowHt[i];
						}
					} else if (rem > vPageCapacity) {
						vPageCount++;
						rem = rowHt[i];
					}
				}
			}
			if (vPageCount == 0) {
				vPageCount = 1;
			}
		}
		
		// With paged footnotes, counting continues over the rows past the row header so those rows
		// add pages too.
		if (mIsBigFootnotes) {
			firstLabelRow += layer.getRowHeaderRowCount();
			for (int i = firstLabelRow; i < rowHt.length; i++) {
				rem += rowHt[i];
				if (rem > vPageCapacity) {
					vPageCount++;
					rem = rowHt[i];
				}
			}
		}
		
		mHorzPageSize = new int[hPageCount];
		mColumnHeaderStartXs = new int[hPageCount];
		mColumnHeaderWidths = new int[hPageCount];
		mColumnHeaderDimStarts = new int[hPageCount];
		mColumnHeaderDimCounts = new int[hPageCount];

		mVertPageSize = new int[vPageCount];
		mRowHeaderStartYs = new int[vPageCount];
		mRowHeaderHeights = new int[vPageCount];
		mRowHeaderDimStarts = new int[vPageCount];
		mRowHeaderDimCounts = new int[vPageCount];

		// Horizontal layout: a column that would overflow closes the current page by adding the
		// row-header width to its size, then starts the next page at that column. Zero-width
		// columns are skipped and not counted.
		int hPageCapacity1 = (int) pageW - (rh.x + rh.width);
		int currentPageIndex = 0;
		int x = (int) da.getX();
		
		if (mColumnHeaderStartXs.length > 0) {
			mColumnHeaderStartXs[currentPageIndex] = x;
			mColumnHeaderDimStarts[currentPageIndex] = rhColCount;

			for (int i = rhColCount; i < colWid.length; i++) {
				if (colWid[i] != 0) {
					if (mHorzPageSize[currentPageIndex] + colWid[i] > hPageCapacity1) {
						mHorzPageSize[currentPageIndex] += (rh.x + rh.width);
						currentPageIndex++;
						if (currentPageIndex < mColumnHeaderStartXs.length) {
							mColumnHeaderStartXs[currentPageIndex] = x;
							mColumnHeaderDimStarts[currentPageIndex] = i;
						}
					}
					mHorzPageSize[currentPageIndex] += colWid[i];
					mColumnHeaderWidths[currentPageIndex] = mHorzPageSize[currentPageIndex];
					mColumnHeaderDimCounts[currentPageIndex]++;
					x += colWid[i];
				}
			}
			// Widths equal to size means the last page has not had its row-header width added yet.
			if (mColumnHeaderWidths[currentPageIndex] == mHorzPageSize[currentPageIndex]) {
				mHorzPageSize[currentPageIndex] += (rh.x + rh.width);
			}
		} else {
			mColumnHeaderStartXs = new int[1];
			mHorzPageSize = new int[1];
			mColumnHeaderWidths = new int[1];
			mColumnHeaderStartXs[0] = rh.x + rh.width;
			mColumnHeaderWidths[0] = 0;
			mHorzPageSize[0] = rh.x + rh.width;
		}
		
		currentPageIndex = 0;
		int y = (int) da.getY();

		if (vPageCount > 0) {
			mRowHeaderStartYs[currentPageIndex] = y;
			// On a first page holding rows, rows must fit below the full header allowance measured
			// against the first page's height.
			final int firstVPageSize = (int) pageH - headerHeight;
			int firstDataRow1 = (title.height > 0 ? 1 : 0) + (mLghtTable.isLayerLabelShowing() ? 1 : 0) + mLghtTable.getColumnHeaderCellDimensions().height; 
			mRowHeaderDimStarts[currentPageIndex] = firstDataRow1;
			// Walks only data rows; footnote rows and a shown caption row are excluded here.
			for (int i = firstDataRow1; i < rowHt.length - mLghtTable.getFootnoteRowCount() - (mLghtTable.isCaptionShowing() ? 1 : 0); i++) {
				if (rowHt[i] != 0) {
					if (currentPageIndex == 0 && mPrintOnFirstPage) {//take into account the size of the header
						if (mVertPageSize[currentPageIndex] + rowHt[i] > firstVPageSize) {
							//check for widow/orphan
							int widowOrphAdjust = checkWidowOrphan(i
									- firstDataRow1);
							// Rows pushed back by the widow/orphan rule are removed from this
							// page. y and i rewind so the rows are placed again as the start of
							// the next page.
							if (widowOrphAdjust > 0) {
								for (int j = 0; j < widowOrphAdjust; j++) {
									mVertPageSize[currentPageIndex] -= rowHt[i - 1 - j];
									mRowHeaderDimCounts[currentPageIndex]--;
									y -= rowHt[i - 1
											- j];
								}
								mRowHeaderHeights[currentPageIndex] = mVertPageSize[currentPageIndex];
								i -= widowOrphAdjust;
							}

							// Each closed page adds the header allowance to its size.
							mVertPageSize[currentPageIndex] += headerHeight;
							currentPageIndex++;
							if (currentPageIndex < mRowHeaderStartYs.length) {
								mRowHeaderStartYs[currentPageIndex] = y;
								mRowHeaderDimStarts[currentPageIndex] = i;
							}
						}
					} else if (mVertPageSize[currentPageIndex] + rowHt[i] > vPageCapacity) {

						int widowOrphAdjust = checkWidowOrphan(i
								- firstDataRow1);
						if (widowOrphAdjust > 0) {
							for (int j = 0; j < widowOrphAdjust; j++) {
								mVertPageSize[currentPageIndex] -= rowHt[i - 1 - j];
								mRowHeaderDimCounts[currentPageIndex]--;
								y -= rowHt[i - 1
										- j];
							}
							mRowHeaderHeights[currentPageIndex] = mVertPageSize[currentPageIndex];
							i -= widowOrphAdjust;
						}

						mVertPageSize[currentPageIndex] += headerHeight;
						currentPageIndex++;

						// When the estimate undercounted, all five vertical arrays grow by one
						// with their contents kept.
						if (currentPageIndex >= mVertPageSize.length) {
							vPageCount++;

							int[] t1 = mVertPageSize;
							int[] t2 = mRowHeaderStartYs;
							int[] t3 = mRowHeaderHeights;
							int[] t4 = mRowHeaderDimStarts;
							int[] t5 = mRowHeaderDimCounts;

							mVertPageSize = new int[vPageCount];
							mRowHeaderStartYs = new int[vPageCount];
							mRowHeaderHeights = new int[vPageCount];
							mRowHeaderDimStarts = new int[vPageCount];
							mRowHeaderDimCounts = new int[vPageCount];

							System.arraycopy(t1, 0, mVertPageSize, 0, t1.length);
							System.arraycopy(t2, 0, mRowHeaderStartYs, 0, t2.length);
							System.arraycopy(t3, 0, mRowHeaderHeights, 0, t3.length);
							System.arraycopy(t4, 0, mRowHeaderDimStarts, 0, t4.length);
							System.arraycopy(t5, 0, mRowHeaderDimCounts, 0, t5.length);
						}

						if (currentPageIndex < mRowHeaderStartYs.length) {
							mRowHeaderStartYs[currentPageIndex] = y;
							mRowHeaderDimStarts[currentPageIndex] = i;
						}
					}
					mVertPageSize[currentPageIndex] += rowHt[i];
					mRowHeaderHeights[currentPageIndex] = mVertPageSize[currentPageIndex];
					mRowHeaderDimCounts[currentPageIndex]++;
					y += rowHt[i];
				}
			}
			
			// Sizes the last page the same way unless footnotes are paged next.
			if (!mIsBigFootnotes && mRowHeaderHeights[currentPageIndex] == mVertPageSize[currentPageIndex]) {
				mVertPageSize[currentPageIndex] += headerHeight;
			}
		} else {
			mVertPageSize = new int[1];
			mRowHeaderStartYs = new int[1];
			mRowHeaderHeights = new int[1];
			mRowHeaderStartYs[0] = (int) title.getMaxY() + ch.height;
			mRowHeaderHeights[0] = 0;
			mVertPageSize[0] = headerHeight;
		}

		// Places caption and footnote rows after the data rows, using the later-page capacity and
		// starting new pages as needed.
		if (mIsBigFootnotes) {
			for (int i = rowHt.length - mLghtTable.getFootnoteRowCount() - (mLghtTable.isCaptionShowing() ? 1 : 0); i < rowHt.length; i++) {
				if (mVertPageSize[currentPageIndex] + rowHt[i] > vPageCapacity) {
					mVertPageSize[currentPageIndex] += headerHeight;
					currentPageIndex++;

					if (currentPageIndex < mRowHeaderStartYs.length) {
						mRowHeaderStartYs[currentPageIndex] = y;
						mRowHeaderDimStarts[currentPageIndex] = i;
					}
				}
				mVertPageSize[currentPageIndex] += rowHt[i];
				mRowHeaderHeights[currentPageIndex] = mVertPageSize[currentPageIndex];
				mRowHeaderDimCounts[currentPageIndex]++;
				y += rowHt[i];
			}
			if (mRowHeaderHeights[currentPageIndex] == mVertPageSize[currentPageIndex]) {
				mVertPageSize[currentPageIndex] += headerHeight;
			}
		}
	}
	
	/**
	 * True if the layout has more than one page in either direction. Valid only after pagination.
	 */
	private boolean hasMultiplePages() {
		return mHorzPageSize.length > 1 || mVertPageSize.length > 1;
	}
	
	/**
	 * i is the offset of the overflowing row within the row-header data. Returns how many
	 * preceding rows should move to the next page so that a row-header group is not split leaving
	 * at most mWidowOrphans rows on either side.
	 */
	private int checkWidowOrphan(int i) {
		HeaderCellData[][] rowHeader = mLghtTable.getCurrentLayer().getRowHeader().getRowHeaderData();
		
		//if a single header cell, then no widows and orphans are considered
		if (rowHeader.length < 2 && rowHeader[0].length < 2) {
			return 0;
		}
		
		int picks = 0;
		int inner = 0;
		int outer = 0;
		// Walks back from the row before the break, counting rows until it reaches a single-cell
		// row or a row whose next-to-last cell starts the enclosing group, whose span becomes
		// outer.
		for (int j = i - 1; j >= 0; j--) {
			picks++;
			if (rowHeader[j].length == 1) {
				break;
			}
			if (rowHeader[j].length - 2 >= 0
					&& rowHeader[j][rowHeader[j].length - 2] != null) {
				outer = rowHeader[j][rowHeader[j].length - 2].getRowSpan();
				break;
			}
		}

		// inner is the part of the group that would fall on the next page.
		inner = outer - picks;

		// Example: limit 1 and a span-4 group starting on the row just before the break give picks
		// 1 and inner 3. The picks side is a lone row, 4 is not above 2, and picks does not exceed
		// 1, so that 1 row moves. When both sides exceed twice the limit, only enough rows move to
		// leave the limit.
		if (((picks != 0 && picks != outer && picks <= mWidowOrphans) || ((inner != 0 && inner != outer && inner <= mWidowOrphans)))) {
			if (picks + inner > 2 * mWidowOrphans && picks > mWidowOrphans) {
				return picks - mWidowOrphans;
			}
			
			return picks;
		}		
		
		return 0;
	}

	/**
	 * Returns original unchanged for null text. Otherwise keeps its origin and returns the fixed
	 * width minus left and right insets, with height set to the insets plus every wrapped line's
	 * ascent, descent and leading.
	 */
	public static Rectangle resizeTextRectangle(Graphics2D g2d,
			Rectangle original, String text, Font f, LightPivotTable table,
			double fixedWidth) {
		if (text == null) {
			return original;
		}
		Insets cellInsets = table.getCellInsets();

		double width = fixedWidth - cellInsets.left - cellInsets.right;
		double height = cellInsets.top + cellInsets.bottom;

		AttributedString sourceText = new AttributedString(text,
				f.getAttributes());
		LineBreakMeasurer lbm = new LineBreakMeasurer(sourceText
				.getIterator(), BreakIterator.getLineInstance(), g2d
				.getFontRenderContext());

		// Each layout is limited to the next newline, so explicit line breaks always end a line as
		// well as wrapping at the width.
		while (lbm.getPosition() < text.length()) {
			// Searching from one past the current position keeps the limit ahead of the position
			// when the text already sits on a newline.
			int next = text.indexOf('\n', lbm.getPosition() + 1);
			if (next == -1) {
				next = text.length();
			}
			TextLayout textLayout = lbm.nextLayout((int) width, next, false);
			height += textLayout.getAscent() + textLayout.getDescent()
					+ textLayout.getLeading();
		}

		return new Rectangle(original.x, original.y, (int) width,
				(int) height);
	}

	/**
	 * Sums, for each footnote in display order, the vertical insets plus the wrapped height of its
	 * text. The result is never shorter than original. With no footnotes the width stays
	 * fixedWidth.
	 */
	public static Rectangle resizeFootnotesRectangle(Graphics2D g2d,
			Rectangle original, LightPivotTable table, double fixedWidth) {

		Insets cellInsets = table.getCellInsets();
		double height = 0;
		double width = fixedWidth;
		Font f = table.getFooterFont();

		for (Footnote footnote : table.getFootnoteHandler().getOrderedFootnotes()) {
			String text = footnote.getText();
			height += cellInsets.top + cellInsets.bottom;
			width = fixedWidth - cellInsets.left - cellInsets.right;
			// The text wraps in the width left after the marker and its ". " prefix, measured with
			// the table's font render context.
			Rectangle2D footNumberSize = f.getStringBounds(footnote
					.getMarker()
					+ ". ", table.getFontRenderContext());

			AttributedString sourceText = new AttributedString(text, f
					.getAttributes());
			LineBreakMeasurer lbm = new LineBreakMeasurer(sourceText
					.getIterator(), BreakIterator.getLineInstance(), g2d
					.getFontRenderContext());

			while (lbm.getPosition() < text.length()) {
				int next = text.indexOf('\n', lbm.getPosition() + 1);
				if (next == -1) {
					next = text.length();
				}
				TextLayout textLayout = lbm.nextLayout((int) (width - footNumberSize.getWidth()), next, false);
				height += textLayout.getAscent() + textLayout.getDescent()
						+ textLayout.getLeading();
			}
		}
		if (height < original.height) {
			height = original.height;
		}
		return new Rectangle(original.x, original.y, (int) width,
				(int) height);
	}
	
	/**
	 * Takes effect at the next getSizeInPages, where it scales text measurement.
	 */
	public void setZoomFactor(double zoomFactor) {
		mZoomFactor = zoomFactor;
	}
}

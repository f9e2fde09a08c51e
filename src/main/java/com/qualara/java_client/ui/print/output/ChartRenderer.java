/*
 * Draws a chart's visualization onto a Graphics2D for printing or export, fetching it from the
 * shared visualization cache by the viewer item's core item on every call. The scaling variants
 * shrink or enlarge it uniformly to fit the box given at construction. The variant that does not
 * scale draws it at its own output size. Each variant clips to the visualization's output size,
 * applies the same quality hints, and hands drawing to a Graphics2DProcessor. The shadow flag is
 * read at draw time, so it must be set before rendering.
 */
package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.vis.Visualization;
import com.qualara.vis.processors.Graphics2DProcessor;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 *  This class renders the visualization of a chart item.
 *
 */
public class ChartRenderer {

	/**
	 * The core item of this viewer item is cast to ChartItem; any other type throws
	 * ClassCastException, which the catch blocks print and swallow.
	 */
	private final ViewerItem mChartItem;
	/**
	 * Box size in the Graphics2D's units; the fit scale is derived from this and mMaxHeight.
	 */
	private int mMaxWidth;
	private int mMaxHeight;
	/**
	 * True unless turned off through setCanPrintShadow; when false, the processor is told not to
	 * print shadows.
	 */
	private boolean mCanPrintShadow;

	public ChartRenderer(ViewerItem chartItem, int maxWidth, int maxHeight) {
		mCanPrintShadow = true;
		this.mChartItem = chartItem;
		this.mMaxWidth = maxWidth;
		this.mMaxHeight = maxHeight;
	}

	/**
	 * Fits the chart inside the box while keeping its aspect ratio, e.g. a 400x300 output in a
	 * 200x200 box gives xScale 0.5 and yScale 0.667, so scale 0.5 draws it at 200x150.
	 */
	public void render(Graphics2D g2d, PageFormat pageFormat) {
		try {
			Visualization vis = VizCache.getCache().getVisualization((ChartItem) this.mChartItem.getCoreItem());
			// A missing visualization means nothing is drawn and no error is raised.
			if (vis != null) {
				// Identity transform with antialiasing and no fractional metrics, so the size is
				// measured in unscaled units with the same text settings as the hints below.
				FontRenderContext frc = new FontRenderContext(null, true, false);
				int visWidth = vis.getOutputWidth(frc);
				int visHeight = vis.getOutputHeight(frc);

				double xScale = mMaxWidth * 1.0 / visWidth;
				double yScale = mMaxHeight * 1.0 / visHeight;
				double scale = Math.min(xScale, yScale);

				g2d.scale(scale, scale);
				// Set after scaling, so the clip is in visualization units and covers exactly the
				// scaled chart.
				g2d.setClip(0, 0, visWidth, visHeight);
				g2d.setRenderingHints(makeHints());

				Graphics2DProcessor g2p = new Graphics2DProcessor(g2d);

                if (!mCanPrintShadow) {
                    g2p.setNoShadowPrint(true);
                }
				vis.runProcessor(g2p);
			}
		} catch (OutOfMemoryError me) {
			me.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Draws at the visualization's own output size, clipped to that size, without applying the fit
	 * scale to the Graphics2D.
	 */
	public void renderWithoutScaling(Graphics2D g2d, PageFormat pageFormat) {
		try {
			Visualization vis = VizCache.getCache().getVisualization((ChartItem) this.mChartItem.getCoreItem());
			if (vis != null) {
				FontRenderContext frc = new FontRenderContext(null, true, false);
				int visWidth = vis.getOutputWidth(frc);
				int visHeight = vis.getOutputHeight(frc);

				double xScale = mMaxWidth * 1.0 / visWidth;
				double yScale = mMaxHeight * 1.0 / visHeight;
				double scale = Math.min(xScale, yScale);

				g2d.setClip(0, 0, visWidth, visHeight);
				g2d.setRenderingHints(makeHints());

				Graphics2DProcessor g2p = new Graphics2DProcessor(g2d);

                if (!mCanPrintShadow) {
                    g2p.setNoShadowPrint(true);
                }
				vis.runProcessor(g2p);
			}
		} catch (OutOfMemoryError me) {
			me.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same fit and clip as the two-argument render, but also passes a processor parameter set to
	 * TRUE before drawing.
	 */
	public void render(Graphics2D g2d, PageFormat pageFormat, boolean handleOutOfMemory) {

		try {
			Visualization vis = VizCache.getCache().getVisualization((ChartItem) this.mChartItem.getCoreItem());
			if (vis != null) {
				FontRenderContext frc = new FontRenderContext(null, true, false);
				int visWidth = vis.getOutputWidth(frc);
				int visHeight = vis.getOutputHeight(frc);

				double xScale = mMaxWidth * 1.0 / visWidth;
				double yScale = mMaxHeight * 1.0 / visHeight;
				double scale = Math.min(xScale, yScale);

				g2d.scale(scale, scale);
				g2d.setClip(0, 0, visWidth, visHeight);
				g2d.setRenderingHints(makeHints());

				Graphics2DProcessor g2p = new Graphics2DProcessor(g2d);
				g2p.setParameter("iTextPdfBug3", Boolean.TRUE);

                if (!mCanPrintShadow) {
                    g2p.setNoShadowPrint(true);
                }
				vis.runProcessor(g2p);
			}
		} catch (OutOfMemoryError me) {
			me.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Applies the same fit scale and processor parameter as the three-argument render.
	 */
	public void renderWithoutScaling(Graphics2D g2d, PageFormat pageFormat, boolean handleOutOfMemory) {

		try {
			Visualization vis = VizCache.getCache().getVisualization((ChartItem) this.mChartItem.getCoreItem());
			if (vis != null) {
				FontRenderContext frc = new FontRenderContext(null, true, false);
				int visWidth = vis.getOutputWidth(frc);
				int visHeight = vis.getOutputHeight(frc);

				double xScale = mMaxWidth * 1.0 / visWidth;
				double yScale = mMaxHeight * 1.0 / visHeight;
				double scale = Math.min(xScale, yScale);

				g2d.scale(scale, scale);
				g2d.setClip(0, 0, visWidth, visHeight);
				g2d.setRenderingHints(makeHints());

				Graphics2DProcessor g2p = new Graphics2DProcessor(g2d);
				g2p.setParameter("iTextPdfBug3", Boolean.TRUE);

                if (!mCanPrintShadow) {
                    g2p.setNoShadowPrint(true);
                }
				vis.runProcessor(g2p);
			}
		} catch (OutOfMemoryError me) {
			me.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


    /**
     * Sets whether shadow elements are rendered.  This method must be called explicitly prior to render()
     * @param canPrintShadow true to render shadows
     */
    public void setCanPrintShadow(boolean canPrintShadow) {
        mCanPrintShadow = canPrintShadow;
    }

	/**
	 * setRenderingHints replaces every hint on the target, so this fresh map defines the full hint
	 * set for each render.
	 */
	private Map<RenderingHints.Key, Object> makeHints() {
		Map<RenderingHints.Key, Object> renderingHints = new HashMap<RenderingHints.Key, Object>();
		renderingHints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		renderingHints.put(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
		renderingHints.put(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
		renderingHints.put(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
		renderingHints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		renderingHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		renderingHints.put(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
		// Kept off to match the FontRenderContext used to measure the output size, so text
		// measured there is laid out the same when drawn.
		renderingHints.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		renderingHints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		return renderingHints;
	}
}

/*
 * Draws one chart output item into a Graphics2D, scaled to fit a maximum width and height. render
 * looks up the item's Visualization in the shared VizCache and measures it with this renderer's
 * own FontRenderContext. It then scales and clips the graphics, sets quality rendering hints and
 * runs a printing processor that reports that same context, so text at draw time is laid out as it
 * was measured.
 */
package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.vis.Visualization;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.util.HashMap;
import java.util.Map;

public class CoreChartRenderer {

	private final CoreViewerItem mChartItem;
	private int mMaxWidth;
	private int mMaxHeight;
	/**
	 * Identity transform with antialiased text and no fractional metrics, matching the text hints
	 * set in makeHints.
	 */
	private FontRenderContext mFrc = new FontRenderContext(null, true, false);
	public CoreChartRenderer(CoreViewerItem chartItem, int maxWidth, int maxHeight) {
		mChartItem = chartItem;
		mMaxWidth = maxWidth;
		mMaxHeight = maxHeight;
	}

	public void render(Graphics2D g) {
		try {


            Visualization viz = VizCache.getCache().getVisualization((ChartItem) mChartItem.getCoreItem());
            if( viz!= null) {
                int width = viz.getOutputWidth( mFrc );
                int height = viz.getOutputHeight( mFrc );
                // A single scale for both axes keeps the aspect ratio: a 400x300 chart in a
                // 200x200 box gives min(0.5, 0.667) = 0.5, so it is drawn at 200x150.
                double scale = Math.min( mMaxWidth*1.0/width, mMaxHeight*1.0/height );
                g.scale(scale, scale);
                // Set after scaling, so the clip is in chart units and matches the chart's own
                // output size.
                g.setClip( 0, 0, width, height );
                g.setRenderingHints(makeHints());
                
                viz.runProcessor( new CoreStoppingTransparentPrintingProcessor(g){
                    @Override
                    public FontRenderContext getFontRenderContext() {
                           return CoreChartRenderer.this.mFrc;
                    }                       
                });
            }
		}
		catch (OutOfMemoryError e) {
			// Out of memory is passed to the application manager's handler, while any other
			// exception is only printed.
			e.printStackTrace();
			AppMgr.getAppMgr().handleOutOfMemoryCondition();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("serial")
    private Map<RenderingHints.Key, Object> makeHints() {
		return new HashMap<RenderingHints.Key, Object>() {
			{
				put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				put(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
				put(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
				put(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
				put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
				put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				put(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
				put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			}
		};
	}
}

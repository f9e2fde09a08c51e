package com.qualara.pivottable.dialogs.components;

import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.shared.export.table_export.BaseImageRenderer;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.component.hit.HitProcessor;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;

import javax.swing.JPanel;

public class PreviewCanvas extends JPanel {
	// The visualization spec to draw 
	private VisualizationSpecification mPreviewVisSpec = null;
	private Visualization mVisualization;
					
	private Collection<HitInfo> mHitInfos;
	
					
	// flag to track if there are xml changes in the preview spec
	private boolean mIsXmlDirty = true;
	/**
	 * The hit list is rebuilt lazily, only after xmlRefresh sets this flag.
	 */
	private boolean mNeedRefreshHitInfos = true;
	private boolean mNeedRefreshScale = true;
	/**
	 * Starting scale factors, used until the first paint computes real ones from the panel size.
	 */
	private double mScaleX = 0.84;
	private double mScaleY = 0.80;




	@Override
	protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        if(mPreviewVisSpec == null) return;

        Graphics2D g2D = (Graphics2D) g;
        try{
			// Determine the panel's preferred size.  If none set, use bare
			// minimum.
			Dimension dims = getPreferredSize();
			
			// Fallback size used when the panel has no preferred size.
			if (dims == null) dims = new Dimension(280, 250);

			if(mIsXmlDirty){

				// reset the color of the interval element; for the preview canvas,
				// no color should be used for it.

				IntervalSpecification spec =
					mPreviewVisSpec.findDescendantsOfType(IntervalSpecification.class)[0];
				spec.getStyle("").setColor(null);
				// The change event makes the visualization rebuild with the cleared colour before
				// drawing.
				mPreviewVisSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(this, "redraw chart"));
				mIsXmlDirty = false;
				
			}
			
			if(mNeedRefreshScale){

				// calculate the factor per the current preferred size
				FontRenderContext fc = new FontRenderContext(null, true, false);
				int imageWidth = mVisualization.getOutputWidth(fc);
				int imageHeight = mVisualization.getOutputHeight(fc);
				// 10 is some small allowance to give up a tiny bit of the margins
				mScaleX = (double) (dims.width -10) / (double) imageWidth;
				mScaleY = (double) (dims.height-10) / (double) imageHeight;
				// only recompute the scale again after turnOnNeedRefreshScale()
				mNeedRefreshScale=false;
			}
			
			g2D.setColor(Color.white);
			g2D.setBackground(getBackground());

			g2D.clearRect(0, 0, dims.width, dims.height );
			
			// set render hints
			mVisualization.setRenderingHints(BaseImageRenderer.getRendingHints());		
			// Scaling is applied before rendering, so hit coordinates stay unscaled;
			// convertToUnscaledPoint undoes it for clicks.
			g2D.scale(mScaleX, mScaleY);
			Graphics2DProcessor processor = new Graphics2DProcessor(g2D);
			mVisualization.runProcessor(processor);
		}
        catch (Exception e) {
        	PvtLogger.printStackTrace(e);
		}
    }
	
	/**
	 * Set the preview spec
	 * 
	 */
	public void setPreviewSpecification(VisualizationSpecification visualizationSpecification) {
		mPreviewVisSpec = visualizationSpecification;
		// This overload builds the Visualization; the reader and string overloads pass their
		// parsed spec through here.
		mVisualization = VisualizationFactory.getInstance().makeVisualization(mPreviewVisSpec);
		
	}
	
	public VisualizationSpecification getPreviewSpecification() {
		return mPreviewVisSpec;
	}
	
	public void setXmlDirty(boolean isDirty){
		mIsXmlDirty = isDirty;
	}
	
	public boolean isXmlDirty(){
		return mIsXmlDirty;
	}

	public void turnOnNeedRefreshScale(){
		mNeedRefreshScale = true;
	}

	public boolean needRefreshScale(){
		return mNeedRefreshScale;
	}


	public void xmlRefresh(){
		mNeedRefreshHitInfos = true;
		mIsXmlDirty = true; 
		repaint();
	}
	
	public void setPreviewSpecification(FileReader previewReader) {
		try {
			setPreviewSpecification(new VisualizationSpecification(previewReader));
		} catch (IOException e) {
			PvtLogger.printStackTrace(e);
		}

	}
	
	public void setPreviewSpecification(String previewXML) {
		try {
			setPreviewSpecification(new VisualizationSpecification(new StringReader(previewXML)));
		} catch (IOException e) {
			PvtLogger.printStackTrace(e);
		}
		
	}
	
	public Collection<HitInfo> getHitInfos (){
		
		// Hits come from a separate processor run, so no paint is needed. A failed run is logged
		// and the processor's items are still stored.
		if(mNeedRefreshHitInfos){
			HitProcessor processor = new HitProcessor(true, true);
			try {
				mVisualization.runProcessor(processor);
			} catch (VisualizationException e) {
				PvtLogger.printStackTrace(e);
			}
			
			mHitInfos = processor.getItems();
			mNeedRefreshHitInfos = false;
		}
	
		return mHitInfos;
	}
	
	public Specification getClickedSpec(Point point){
		// convert from the panel coord to the unscaled visualization coord
		Point unscaledPoint = convertToUnscaledPoint(point);
		return EditorUtil.getSpecAtPoint(getHitInfos(), unscaledPoint);
	}
		
	public Point convertToUnscaledPoint(Point point){
		// Divides by the current scale factors and truncates, for example x 84 at scale 0.84 gives
		// 100.
		return new Point((int) (point.x/mScaleX), (int) (point.y/mScaleY));
	}
	
}

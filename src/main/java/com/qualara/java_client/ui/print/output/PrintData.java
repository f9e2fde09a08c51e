package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.print.TablePrintInfo;
import com.qualara.vis.Visualization;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Class to hold information used for printing an element.
 *
 */
public class PrintData {

	/**
	 * Every field may be null or zero until it is set. There is no validation, and callers fill in
	 * only the fields that apply to their item type.
	 */
	private ViewerNode mViewerNode;
	private TablePrintInfo mTablePrintInfo;
	private Dimension mTreePageDimension;
	private Visualization mVis;
	private Dimension mVisSize;
	private int mPageIndex;
	private String mModelViewInfoId;
	private int mVizIndex;
	private double mChartRatio;
	/**
	 * The bounds object is shared with the caller, not copied, so later changes made through
	 * either reference are visible to both.
	 */
	private Rectangle2D.Double mBounds;
	private BufferedImage mImage;

	public PrintData() {
		mTreePageDimension = null;
	}

	public PrintData(Rectangle2D.Double bounds, ViewerNode viewerNode) {
		this.mBounds = bounds;
		this.mViewerNode = viewerNode;
	}

	public Rectangle2D.Double getBounds() {
		return mBounds;
	}

	public void setBounds(Rectangle2D.Double bounds) {
		mBounds = bounds;
	}

	/**
	 * This throws if no viewer node has been set, as with the no-argument constructor.
	 */
	public ViewerItem getViewerItem() {
		return mViewerNode.getViewerItem();
	}

	/**
	 * Get Viewer node represented by this print data object
	 * @return ViewerNode object
	 */
	public ViewerNode getViewerNode() {
		return mViewerNode;
	}

	/**
	 * Set Viewer node represented by this print data object
	 * @param node ViewerNode object
	 */
	public void setViewerNode(ViewerNode node) {
		this.mViewerNode = node;
	}

	public TablePrintInfo getTablePrintInfo() {
		return mTablePrintInfo;
	}

	public void setTablePrintInfo(TablePrintInfo tablePrintInfo) {
		this.mTablePrintInfo = tablePrintInfo;
	}

	public Dimension getTreePageDim() {
		return this.mTreePageDimension;
	}

	public void setTreePageDim(Dimension dimension) {
		this.mTreePageDimension = dimension;
	}

	/**
	 * Set visualization object to be printed.
	 * @param vis Visualization object
	 */
	public void setVisualization(Visualization vis) {
		this.mVis = vis;
	}

	/**
	 * Get visualization object to be printed.
	 * @return Visualization object
	 */
	public Visualization getVisualization() {
		return this.mVis;
	}

	/**
	 * Get the visualization dimensions
	 * @return Dimension of the Visualization
	 */
	public Dimension getVisSize() {
		return mVisSize;
	}

	public void setVisSize(Dimension visSize) {
		this.mVisSize = visSize;
	}

	public int getPageIndex() {
		return mPageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.mPageIndex = pageIndex;
	}

	public String getModelViewInfoId() {
		return mModelViewInfoId;
	}

	public void setModelViewInfoId(String modelViewInfoId) {
		this.mModelViewInfoId = modelViewInfoId;
	}

	public int getVizIndex() {
		return mVizIndex;
	}

	public void setVizIndex(int vizIndex) {
		this.mVizIndex = vizIndex;
	}

	public double getChartRatio() {
		return mChartRatio;
	}

	public void setChartRatio(double chartRatio) {
		this.mChartRatio = chartRatio;
	}

	public BufferedImage getImage() {
		return mImage;
	}

	public void setImage(BufferedImage image) {
		this.mImage = image;
	}
}

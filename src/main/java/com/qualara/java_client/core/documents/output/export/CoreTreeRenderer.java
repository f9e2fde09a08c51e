/*
 * Draws one page-sized tile of a stored tree model onto a Graphics2D. The constructor keeps the
 * item, two page indices and the item's size. render decompresses the model XML and the optional
 * display settings, builds a tree model and renderer through the factories, and fits the tree into
 * the item's size with a zoom factor. It then paints the tile for the requested indices, clearing
 * the active node and selection during the draw.
 */
package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.modelviewer.treeviewer.core.external.ATreeRendererFactory;
import com.qualara.modelviewer.treeviewer.core.external.ATreeStateInfoFactory;
import com.qualara.modelviewer.treeviewer.core.external.ITreeRenderer;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.tree.treemodel.ATreeModelFactory;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.treemodeleditor.display.TreeDisplay;
import com.qualara.vis.processors.Graphics2DProcessor;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

public class CoreTreeRenderer
{
	private TreeModelItem mTreeModelItem;
	private int mMaxWidth;
	private int mWidth;
	private int mMaxHeight;
	private int mHeight;

	/**
	 * xp and yp are kept in mWidth and mHeight, and render multiplies them by the page width and
	 * height to find the tile's offset.
	 */
	public CoreTreeRenderer(TreeModelItem treeModelItem, int xp, int yp)
	{
		mTreeModelItem = treeModelItem;
		mWidth = xp;
		mHeight = yp;
		mMaxWidth = mTreeModelItem.getWidth();
		mMaxHeight = mTreeModelItem.getHeight();
	}


	public void render(Graphics2D g, Dimension pageSize){

		byte[] modelBytes = mTreeModelItem.getCompressedXML().array();
		byte[] modelDisplayData = mTreeModelItem.getDisplayData();

		ByteArrayInputStream modelXMLZipStream = new ByteArrayInputStream(ZipUtil.decompressBytes(modelBytes));
		TreeDisplay treeDisplay = new TreeDisplay(System.getProperty("application.home"));
		String model = "";
		if (modelDisplayData != null && modelDisplayData.length > 0)
		{
			try
			{
				// If the display data cannot be decoded as UTF-8, render stops without drawing.
				byte[] uncompressedModelDisplayData = ZipUtil.decompressBytes(modelDisplayData);
				model = new String(uncompressedModelDisplayData, "UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
				return;

			}
		}

		// Missing or empty display data leaves the TreeDisplay with its own settings.
		if (model.length() > 0)
		{
			treeDisplay.setModel(model);
		}

		ITreeModel treeModel = ATreeModelFactory.createTreeModel(modelXMLZipStream, 0, null, treeDisplay.getOutputLocale());
		// Nothing is drawn when no tree model can be built.
		if( treeModel==null )
			return;
		ITreeRenderer mRenderer = ATreeRendererFactory.createTreeRenderer(null, treeDisplay.getOutputLocale(), treeDisplay.getNumericLocale());

		ITreeStateInfo mInfo = ATreeStateInfoFactory.createTreeStateInfo(treeModel, mRenderer.getTreeDisplaySettings());
		mRenderer.setTreeStateInfo(mInfo);
		mRenderer.setTreeModel(treeModel);
		// applySettings runs with the highlight override on, and the flag is reset straight after.
		treeDisplay.setHighlightOverride(true);
		treeDisplay.applySettings(treeModel, mRenderer.getTreeDisplaySettings(), mInfo);
		treeDisplay.setHighlightOverride(false);

		// Calculating Tree Size
		Dimension treeSize = mRenderer.calculateTreeSize();

		// Offset of the requested page within the tree
		int targetXP = mWidth * pageSize.width;
		int targetYP = mHeight * pageSize.height;

		// Translating by minus the offset and then clipping at the offset puts the tile at the
		// device origin.
		g.translate(-targetXP, -targetYP);

		// Clamps the tile so it does not reach past the item's size; this overwrites mWidth and
		// mHeight with the tile size.
		if ((targetXP+mWidth) > mMaxWidth) mWidth = mMaxWidth - targetXP;
		if ((targetYP+mHeight) > mMaxHeight) mHeight = mMaxHeight - targetYP;

		Rectangle rectangle = new Rectangle(targetXP, targetYP, mWidth, mHeight);
		g.setClip(rectangle);
		g.clearRect(targetXP, targetYP, mWidth, mHeight);
		double xscale = 1.0*mMaxWidth/treeSize.getWidth();
		double yscale = 1.0*mMaxHeight/treeSize.getHeight();
		// The smaller scale keeps the whole tree inside the item: an item of 400 by 300 and a tree
		// of 800 by 400 give 0.5 and 0.75, so the zoom is 50.
		double scale = Math.min(xscale, yscale);
		int zoomFactor = (int) (scale * 100);
		mRenderer.getTreeDisplaySettings().setZoomFactor(zoomFactor);

		// Removing active node and selection before rendering
		int activeNode = mInfo.getActiveNode();
		mInfo.setActiveNode(-1);
		int[] selIDS = mInfo.getSelectedNodeIds();
		mInfo.unselectAllNodes();
		mRenderer.redraw(new Graphics2DProcessor(g), true);
		// Restoring the saved active node and selection leaves the tree state as it was before the
		// draw.
		mInfo.setActiveNode(activeNode);
		mInfo.setNodeListSelected(selIDS, true);

	}



}

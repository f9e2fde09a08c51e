/*
 * Draws one page tile of a stored tree model item onto a print graphics. The constructor records
 * the tile size and the item's own width and height. render rebuilds the tree model from the
 * item's packed XML, applies any stored display settings, scales the tree to fit the item and
 * paints only the part falling in the requested tile. Each render call builds a fresh model,
 * renderer and state.
 */
package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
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
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class TreeRenderer {

	private TreeModelViewerItem mItem;
	private int mWidth;
	private int mHeight;
	private int mMaxWidth;
	private int mMaxHeight;

	public TreeRenderer(TreeModelViewerItem item, int pageWidth, int pageHeight) {
		TreeModelItem core = (TreeModelItem)item.getCoreItem();
		mItem = item;
		mWidth = pageWidth;
		mHeight = pageHeight;
		mMaxWidth = core.getWidth();
		mMaxHeight = core.getHeight();
	}

	/**
	 * pIrPageIndex carries the tile's column in width and its row in height.
	 */
	public void render(Graphics2D g2, Dimension pIrPageIndex) {
		// Get data
		TreeModelItem core = (TreeModelItem) mItem.getCoreItem();
		byte[] tmODel = core.getCompressedXML().array();
		byte[] tmDisplay = core.getDisplayData();

		// Prepare input for Tree model
		byte [] buff = ZipUtil.decompressBytes(tmODel);
		InputStream is = new ByteArrayInputStream(buff);

		TreeDisplay display = new TreeDisplay(System.getProperty("application.home"));
		String modelDisplay = "";

		// Without display data the display keeps its defaults; a failed UTF-8 decode ends render
		// without drawing.
		if (tmDisplay != null && tmDisplay.length > 0) {
			try {
				modelDisplay = new String(ZipUtil.decompressBytes(tmDisplay),
						"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return;
			}
		} 

		// Apply the stored display settings, if any
		if (modelDisplay.length() > 0) // non-empty display
			display.setModel(modelDisplay);

		ITreeModel treeModel = ATreeModelFactory.createTreeModel(is, 0, null,
				display.getOutputLocale());

		// Nothing is drawn when no model can be built from the XML.
		if (treeModel == null) {
			return;
		}

		ITreeRenderer renderer = ATreeRendererFactory.createTreeRenderer(null,
				display.getOutputLocale(), display.getNumericLocale());

		ITreeStateInfo stateInfo = ATreeStateInfoFactory.createTreeStateInfo(
				treeModel, renderer.getTreeDisplaySettings());
		renderer.setTreeStateInfo(stateInfo);
		renderer.setTreeModel(treeModel);
		display.setHighlightOverride(true);
		display.applySettings(treeModel, renderer.getTreeDisplaySettings(),
				stateInfo);
		display.setHighlightOverride(false);

		// Offset to the requested page tile
		Dimension treeSize = renderer.calculateTreeSize();
		// Tile offsets in item pixels; tiles of 500 by 400 at column 1, row 2 start at x 500, y
		// 800, and the translation moves that point to the graphics origin.
		double offsetX = pIrPageIndex.width * mWidth;
		double offsetY = pIrPageIndex.height * mHeight;
		g2.translate(-offsetX, -offsetY);

		// Clear the image so that previous image does not impact current output
		int clipWidth = mWidth;
		int clipHeight = mHeight;
		// The last tile of a row or column is trimmed at the item's edge; with an item 800 wide,
		// column 1 of width 500 gets a clip width of 300.
		if (((int) offsetX + clipWidth) > mMaxWidth) {
			clipWidth = mMaxWidth - (int) offsetX;
		}
		if (((int) offsetY + clipHeight) > mMaxHeight) {
			clipHeight = mMaxHeight - (int) offsetY;
		}
		g2.setClip(new Rectangle((int) offsetX, (int) offsetY, clipWidth, clipHeight));
		g2.clearRect((int) offsetX, (int) offsetY, clipWidth, clipHeight);

		// The smaller ratio keeps the whole tree inside the item; an item of 800 by 600 and a tree
		// of 1600 by 900 give min(0.5, 0.67) = 0.5, stored as zoom 50.
		double zoomFactor = Math.min((mMaxWidth * 1.0) / treeSize.getWidth(),
				(mMaxHeight * 1.0) / treeSize.getHeight());

		// Scale the tree so that it fits the item's width and height
		renderer.getTreeDisplaySettings().setZoomFactor((int) (zoomFactor * 100));

		// The active node and selection are cleared for drawing so they are not painted as active
		// or selected, then restored after redraw.
		int selectedNode = stateInfo.getActiveNode();
		stateInfo.setActiveNode(-1);
		int[] selected = stateInfo.getSelectedNodeIds();
		stateInfo.unselectAllNodes();

		renderer.redraw(new Graphics2DProcessor(g2), true);
		stateInfo.setActiveNode(selectedNode);
		stateInfo.setNodeListSelected(selected, true);
	}
}

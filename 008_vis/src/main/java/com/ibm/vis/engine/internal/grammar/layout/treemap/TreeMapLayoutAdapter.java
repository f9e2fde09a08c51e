/*
 * Connects a TreeMapLayout to the treemap algorithms: a node's style is looked up through the
 * layout by the node's level and whether it is a leaf, and that style's padding shrinks the
 * rectangle given to the node. Both methods use the layout passed at construction.
 */
package com.ibm.vis.engine.internal.grammar.layout.treemap;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.spec.internal.StyleSpec;

/**
 * Adapter of TreeMapLayout to TreeMapAlgorithms.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
class TreeMapLayoutAdapter {
	protected TreeMapLayout layout;

	public TreeMapLayoutAdapter(TreeMapLayout layout) {
		this.layout = layout;
	}

	/**
	 * The starting bounds come back unchanged when there is no layout, no style, no padding, or
	 * when no insets are produced. The padding is resolved against the starting rectangle's
	 * extent, passed for both dimension arguments.
	 */
	protected Rect computePaddedBounds(TreeNode node, Rect startingBounds) {
		if (layout != null) {
			StyleSpec styleSpec = layout.getStyleSpec(node.getLevel(), node.getChildCount() == 0);
			if (styleSpec == null || styleSpec.padding == null) {
				return startingBounds;
			}
			Dim iVPDim = startingBounds.getExtent();
			Insets inset = Insets.makeForStylePadding(styleSpec.padding, iVPDim, iVPDim);
			if (inset != null) {
				Rect newBounds = inset.insetRect(startingBounds);
				// Check that padding size isn't too large for area available
				if (!newBounds.hasExtent()) {
					throw new EngineException("Padding value specified is too high", ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
				}
				return newBounds;
			}
		}
		return startingBounds;
	}

	protected StyleSpec getStyle(TreeNode node) {
		// A null node gets no style rather than reaching the layout lookup.
		if (node == null) {
			return null;
		}
		return layout.getStyleSpec(node.getLevel(), node.getChildCount() == 0);
	}

}

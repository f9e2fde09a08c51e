package com.ibm.vis.engine.internal.grammar.coordinate.cluster;

import com.ibm.vis.engine.internal.grammar.coordinate.Position;
import com.ibm.vis.engine.internal.grammar.coordinate.ShapeGroup;
import com.ibm.vis.engine.internal.grammar.coordinate.ShapeNode;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.spechelper.ClusterWidthSizeSpecHelper;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

/**
 * A node in the rectangle tree.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor 2012, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n\r\n")
public class ClusterShapeNode extends ShapeNode {

  protected final double fullVizWidth;

  /**
   * Creates a node with the given width and the full visualization width.
   * 
   * @param width
   * @param fullVizWidth
   */
  public ClusterShapeNode(double width, double fullVizWidth) {
    super(width);
    this.fullVizWidth = fullVizWidth;
  }

  /**
   * Calculate the width for this shape node, storing it in the node and as the leaf size of the root.
   * 
   * @param parentWidth
   * @param availableSpace
   */
  @Override
  public double calculateSizing(double parentWidth, double availableSpace) {
    ShapeGroup root = (ShapeGroup) getRootNode();
    double width = ((ClusterShapeGroup) root).getLeafSize();
    if (!Double.isNaN(width)) {
      setPreferredWidth(width);
      return ((ClusterShapeGroup) getRootNode()).getLeafSize();
    }

    ClusterWidthSizeSpecHelper widthHelper = ((ClusterShapeGroup) getRootNode()).getWidthSpecHelper();
    width = widthHelper.getPreferred(parentWidth, fullVizWidth);
    // If no preferred width, divide the parent width among the nodes at this level.
    int leafsAtDepth = ((ShapeGroup) getRootNode()).getNodesAtLevel(getLevel() - 1, 0);
    if (Double.isNaN(width)) {
      width = parentWidth / leafsAtDepth;
    }
    // The available space caps the width even when the spec prefers more.
    double actualWidth = availableSpace / leafsAtDepth;
    double maxWidth = Math.min(width, actualWidth);
    // Widths below one are raised to one unless the available share itself is smaller; e.g. 0.4
    // preferred with a 3 share becomes 1.
    if (maxWidth < 1) {
      maxWidth = Math.min(1, actualWidth);
    }
    // Fails when even the chosen width is below the spec minimum.
    if (maxWidth < widthHelper.getMin(parentWidth, fullVizWidth)) {
      // the min we've calculated so far isn't enough
      throw new EngineException("minimum cluster sizes will not fit in bounds", ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
    }

    ClusterShapeGroup leafSiblings = (ClusterShapeGroup) getRootNode();
    leafSiblings.setLeafSize(maxWidth);
    setPreferredWidth(maxWidth);
    return maxWidth;
  }

  /**
   * Checks whether the indexes of the position match this node and its parents.
   * 
   * @param position
   * @return true if the position belongs to this node
   */
  public boolean positionBelongsToNode(Position position) {
    // get to the node from the leaf scale
    ShapeNode node = this;
    // The last entry is the leaf level; a percentage value there has no category, so checking
    // begins at the parent instead.
    int dimensionDepth = position.length() - 1;
    if (position.valueIsPercentage[dimensionDepth]) {
      node = node.getParent();
      dimensionDepth--;
      if (node == null) {
        return false;
      }
    }

    // Check the parents of the node
    for (int i = dimensionDepth; 0 < i; i--) {
      int index = node.getIndex();
      if (index != position.index[i]) {
        return false;
      }
      node = node.getParent();
      if (node == null) {
        return false;
      }

    }
    return true;
  }

}

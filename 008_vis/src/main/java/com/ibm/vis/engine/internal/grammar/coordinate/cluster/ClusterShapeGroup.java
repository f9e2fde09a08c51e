/*
 * Holds one level of a cluster tree, mapping integer category positions to child nodes and routing
 * shapes down the tree by the position index at each level. calculateSizeAndGaps runs only when
 * the group is dirty, and it sizes the subtree with calculateSizing before calculateGaps adds gap
 * widths on top. Each gap width is computed once per level and cached on the root, so sibling
 * groups at the same level share it. The leaf width and the width and gap helpers are also read
 * from the root node.
 */
package com.ibm.vis.engine.internal.grammar.coordinate.cluster;

import com.ibm.vis.engine.internal.grammar.coordinate.Position;
import com.ibm.vis.engine.internal.grammar.coordinate.ShapeGroup;
import com.ibm.vis.engine.internal.grammar.coordinate.ShapeNode;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.collections.IntPrimitiveArrayList;
import com.ibm.vis.engine.internal.spechelper.ClusterGapSizeSpecHelper;
import com.ibm.vis.engine.internal.spechelper.ClusterWidthSizeSpecHelper;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor 2012, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n\r\n")
public class ClusterShapeGroup extends ShapeGroup {

  /**
   * Keyed by the position passed to add, so adding a second child at the same position replaces
   * the first in this map.
   */
  private final HashMap<Integer, ShapeNode> indexToShapeNode = new HashMap<Integer, ShapeNode>();
  /**
   * Built from a null spec until setGapSpecHelper supplies a non-null helper.
   */
  private ClusterGapSizeSpecHelper gapSpecHelper = new ClusterGapSizeSpecHelper(null);
  protected final double fullVizWidth;
  /**
   * NaN means not yet computed; once set by getPreferredGapWidth it is kept for every later range
   * argument.
   */
  private double preferredGapWidth = Double.NaN;
  /**
   * NaN means no leaf width has been fixed yet; the first ClusterShapeNode to size itself stores
   * its width here on the root.
   */
  private double leafSize = Double.NaN;
  private ClusterWidthSizeSpecHelper categoryWidthSpecHelper = new ClusterWidthSizeSpecHelper(null);
  protected boolean nodeNested = false;

  public ClusterShapeGroup(double width, double fullVizWidth) {
    super(width);
    this.fullVizWidth = fullVizWidth;
  }

  @Override
  public void calculateSizeAndGaps(double range, double parentRange) {
    if (isDirty()) {
      calculateSizing(range, parentRange);
      calculateGaps(parentRange);
    }

  }

  @Override
  public double calculateSizing(double range, double parentRange) {
    // Padding is removed from both sides, e.g. parentRange 500 with padding 10 leaves 480.
    double parentWidth = parentRange - getPadding() * 2;
    double totalGapWidth = 0;
    // With a single child there is no gap, so no minimum gap space is reserved.
    if (getChildren().size() > 1) {
      totalGapWidth = getMinGapWidth(parentWidth);
    }
    // Space left for children after minimum gaps, e.g. 480 with a minimum gap of 5 and 3 gaps at
    // this level gives 465; a negative result means the gaps alone overflow.
    double childRange = parentWidth - totalGapWidth * getNumberOfGapsAtLevel();

    if (childRange < 0) {
      throw new EngineException("minimum cluster gap sizes will not fit in bounds", ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
    }
    ((ShapeGroup) this).setMaxWidth(childRange);
    ((ShapeGroup) this).setPreferredWidth(range - getPreferredGapWidth(range) * getNumberOfGapsAtLevel());
    // Each child is sized against this group's preferred width and the child range, and the
    // group's width is the sum of the child widths.
    double width = 0;
    for (ShapeNode child : getChildren()) {
      double childWidth = child.calculateSizing(((ShapeGroup) this).getPreferredWidth(), childRange);
      width += childWidth;
    }

    // A childless group takes the root's leaf width, or if none is set, splits its preferred width
    // evenly across the nodes at its level.
    if (getChildren().size() == 0) {
      width = ((ShapeGroup) getRootNode()).getLeafSize();
      if (Double.isNaN(width)) {
        int leafsAtDepth = ((ShapeGroup) getRootNode()).getNodesAtLevel(getLevel(), 0);
        width = ((ShapeGroup) this).getPreferredWidth() / leafsAtDepth;
      }
    }
    ((ShapeGroup) this).setPreferredWidth(width);
    return ((ShapeGroup) this).getPreferredWidth();
  }

  @Override
  public double calculateGaps(double parentWidth) {
    int currentLevel = getLevel();
    ShapeGroup root = (ShapeGroup) getRootNode();
    // Sums the widths of all nodes at this level across the whole tree, not only this group's
    // children.
    double nodeWidthSum = root.getSizeOfNodesAtLevel(currentLevel, 0);
    double gapWidth = 0;
    if (getChildren().size() > 1) {
      // The first group at a level to reach here computes the gap and stores it on the root; later
      // groups at that level reuse the stored value.
      gapWidth = root.getGapSizeAtLevel(currentLevel);
      if (Double.isNaN(gapWidth)) {
        gapWidth = calculateGapSizing(nodeWidthSum, parentWidth);
        root.setGapSizeAtLevel(currentLevel, gapWidth);
      }
    }
    // The total width of gaps.
    double sumOfGapWidths = gapWidth * getNumberOfGaps();
    // Children get their own gaps only while the rounded total of node widths and gaps still falls
    // short of the available width.
    if (Math.round(nodeWidthSum + sumOfGapWidths) < parentWidth) {
      // Calculate gaps for children
      for (ShapeNode child : getChildren()) {

        // Children are given the width left after this level's gaps, and the gap totals they
        // return are added to this group's total.
        sumOfGapWidths += child.calculateGaps(parentWidth - gapWidth * getNumberOfGapsAtLevel());
      }
    }
    ((ShapeGroup) this).setPreferredWidth(((ShapeGroup) this).getPreferredWidth() + sumOfGapWidths);
    // The returned total already includes descendant gaps, so the parent can add it to its own
    // preferred width.
    setGapSize(gapWidth);
    return sumOfGapWidths;
  }

  /**
   * Shares the free space evenly between the gaps, capped at the preferred width and floored at
   * zero, e.g. parentWidth 500, nodes 440, 3 gaps, preferred 30 gives min(20, 30) = 20; a result
   * below the minimum throws. With no gaps or a non-positive preferred width, the preferred width
   * is returned unchanged.
   */
  private double calculateGapSizing(double nodeWidthSum, double parentWidth) {
    double preferred = getPreferredGapWidth(parentWidth);
    double min = getMinGapWidth(parentWidth);
    int numberOfGaps = getNumberOfGapsAtLevel();
    if (numberOfGaps > 0 && preferred > 0) {
      // Distribute empty space among gaps
      // if we have at least one gap.
      double dynWidth = Math.max(Math.min((parentWidth - nodeWidthSum) / numberOfGaps, preferred), 0);
      if (dynWidth < min) {
        throw new EngineException("minimum cluster gap sizes will not fit in bounds", ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
      }
      preferred = dynWidth;
    }
    return preferred;
  }

  /**
   * Adds the shape to the nodes matching it in a dimension and returns those nodes. Note a shape may match one or more nodes.
   * 
   * @param shape the shape to examine
   * @return a list of ShapeNodes
   */
  public List<ShapeNode> addShapeToMatchingNode(Shape shape) {
    List<ShapeNode> list = new ArrayList<ShapeNode>();

    // An empty list here leads ClusterTransform.preProcess to drop the shape.
    if (!includeShape(shape)) {
      return list;
    }

    // The search starts at level 1 of the position indexes.
    List<ShapeNode> nodes = findShapeNodes(shape, 1);
    if (nodes.size() > 0) {
      for (ShapeNode node : nodes) {
        node.addShape(shape);
        list.add(node);
      }
      return list;
    }

    return list;
  }

  @Override
  public void add(ShapeNode childNode, int position) {
    super.add(childNode, position);
    // The position also becomes the child's index, which positionBelongsToNode compares against
    // position indexes.
    mapLocationToNode(position, childNode);
  }

  @Override
  public List<ShapeNode> findShapeNodes(Shape shape, int level) {
    IntPrimitiveArrayList indexes = getIndexesFromShape(shape, level);

    List<ShapeNode> nodes = getNodesFromIndexes(indexes);
    // At the last level of the shape's position the matched nodes are the result; otherwise the
    // search recurses into each match at the next level and the results are concatenated.
    if (nodes.size() == 0 || isLastShapePosition(shape, level)) {
      return nodes;
    }

    List<ShapeNode> returnNodes = new ArrayList<ShapeNode>();
    for (ShapeNode node : nodes) {
      List<ShapeNode> childrenNodes = node.findShapeNodes(shape, level + 1);
      if (childrenNodes != null) {
        returnNodes.addAll(childrenNodes);
      }
    }

    return returnNodes;
  }

  /**
   * Yields one index per position: a percentage value at this level takes the first key from the
   * index map's iteration, a fractional index is floored (2.7 gives 2), and a level beyond the
   * position's length gives 0.
   */
  protected IntPrimitiveArrayList getIndexesFromShape(Shape shape, int level) {
    IntPrimitiveArrayList ids = new IntPrimitiveArrayList();
    Position[] positions = shape.getPositions();
    if (positions == null) {
      positions = new Position[] { shape.getPosition() };
    }
    int index = 0;
    for (int i = 0; i < positions.length; i++) {
      index = 0;
      if (positions[i].valueIsPercentage.length > level) {
        if (positions[i].valueIsPercentage[level]) {
          index = getIndexMap().keySet().iterator().next();
        } else {
          index = (int) Math.floor(positions[i].index[level]);
        }
      }
      ids.add(index);
    }
    return ids;
  }

  /**
   * A shape with a single position is measured by that position; otherwise the first entry of its
   * positions array is used.
   */
  protected boolean isLastShapePosition(Shape shape, int level) {
    int length = 0;
    return shape.getPosition() != null ? level == shape.getPosition().length() - 1 : level == shape.getPositions()[length].length() - 1;
  }

  protected void mapLocationToNode(int location, ShapeNode child) {
    getIndexMap().put(location, child);
    child.setIndex(location);
  }

  /**
   * The map drops duplicate nodes when several positions resolve to the same child, and indexes
   * with no child are skipped; the list follows the map's order rather than index order.
   */
  protected List<ShapeNode> getNodesFromIndexes(IntPrimitiveArrayList indexes) {
    HashMap<ShapeNode, Integer> nodeMap = new HashMap<ShapeNode, Integer>();

    for (int i = 0; i < indexes.size(); i++) {
      ShapeNode node = getIndexMap().get(indexes.get(i));
      if (node != null) {
        nodeMap.put(node, i);
      }
    }
    List<ShapeNode> list = new ArrayList<ShapeNode>(nodeMap.size());
    list.addAll(nodeMap.keySet());
    return list;
  }

  /**
   * Sets the helper that supplies the gap sizes; a null helper is ignored.
   * 
   * @param table the gap size helper
   */
  public void setGapSpecHelper(ClusterGapSizeSpecHelper table) {
    if (table != null) {
      gapSpecHelper = table;
    }

  }

  /**
   * Computed once from the helper and the full visualization width, then cached.
   */
  protected final double getPreferredGapWidth(double range) {
    if (Double.isNaN(preferredGapWidth)) {
      preferredGapWidth = gapSpecHelper.getPreferred(range, fullVizWidth);
    }
    return preferredGapWidth;
  }

  /**
   * Not cached, so the helper is asked again on every call.
   */
  private final double getMinGapWidth(double range) {
    return gapSpecHelper.getMin(range, fullVizWidth);
  }

  @Override
  public final HashMap<Integer, ShapeNode> getIndexMap() {
    return indexToShapeNode;
  }

  protected final void setLeafSize(double size) {
    leafSize = size;
  }

  @Override
  public final double getLeafSize() {
    return leafSize;
  }

  public final boolean isNested() {
    return nodeNested;
  }

  public void setWidthSpecHelper(ClusterWidthSizeSpecHelper widthHelper) {
    if (widthHelper != null) {
      categoryWidthSpecHelper = widthHelper;
    }
  }

  public ClusterWidthSizeSpecHelper getWidthSpecHelper() {
    return categoryWidthSpecHelper;
  }

  /**
   * We only have to fix the ordering for paint order when necessary. Cluster shape graph is currently evaluated from top down. So if anything is
   * out of alignment, we need to just calculate this sub-tree
   */
  @Override
  public void fixOrdering() {
    // Clean subtrees are skipped entirely; dirty groups pass the call down to every child.
    if (!isDirty()) {
      return;
    }

    for (int i = 0, n = getChildren().size(); i < n; i++) {
      ShapeNode child = getChildren().get(i);
      child.fixOrdering();
    }
  }

  /**
   * A multi-position shape is excluded if any of its positions has undefined x values; a
   * single-position shape is excluded only when that position does.
   */
  protected boolean includeShape(Shape shape) {
    boolean filterUndefinedX = true;

    Position[] positions = shape.getPositions();
    if (positions != null) {
      for (Position pos : positions) {
        // Exclude the whole shape if a single position contains undefined x values
        if (pos.containsUndefinedXValues()) {
          return false;
        }
      }
    } else {
      Position pos = shape.getPosition();
      filterUndefinedX = !pos.containsUndefinedXValues();
    }

    return filterUndefinedX;
  }

}

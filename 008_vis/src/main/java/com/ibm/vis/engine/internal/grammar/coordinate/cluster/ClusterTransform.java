package com.ibm.vis.engine.internal.grammar.coordinate.cluster;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.grammar.ShapeIterator;
import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.grammar.coordinate.CoordinateTransform;
import com.ibm.vis.engine.internal.grammar.coordinate.ShapeNode;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.grammar.scale.Tick;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.spechelper.CategoryStructureSpecHelper;
import com.ibm.vis.engine.internal.spechelper.ScaleSpecHelper;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.spec.internal.DimensionSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor\r\n\r\n")
public class ClusterTransform extends CoordinateTransform {

  private final ArrayList<CategoryStructureSpecHelper> specHelpers;
  private Dim visSize;
  private ClusterShapeGroup rootShapeGroup;
  private final ScaleSpecHelper scaleSpec;
  private ClusterLayout layout;
  private Map<Shape, List<ShapeNode>> shapeToNodes = new HashMap<Shape, List<ShapeNode>>();
  private Range rootRange;

  public ClusterTransform(DimensionSpec[] dims, Vis vis) {
    layout = new ClusterLayout();
    // The array of specs
    specHelpers = new ArrayList<CategoryStructureSpecHelper>(dims.length);

    for (final DimensionSpec dim : dims) {
      CategoryStructureSpecHelper helper = new CategoryStructureSpecHelper(null);
      if ((dim.scale != null) && (dim.scale.categoryStructure != null)) {
        helper = new CategoryStructureSpecHelper(dim.scale.categoryStructure);
      }

      specHelpers.add(helper);
    }
    // The visualization size.
    visSize = vis.getSize();
    // The root shape group
    rootShapeGroup = new ClusterShapeGroup(visSize.getWidth(), visSize.getWidth());
    // Dimension 1 is the clustered one, so dims must hold at least two entries.
    scaleSpec = new ScaleSpecHelper(dims[1].scale);

  }

  @Override
  protected void setVisSize(Dim visSize) {
    // If the dimensions changed.
    if ((this.visSize.getWidth() != visSize.getWidth()) || (this.visSize.getHeight() != visSize.getHeight())) {
      this.visSize = visSize;
      // clean up previous objects
      rootShapeGroup = new ClusterShapeGroup(this.visSize.getWidth(), this.visSize.getWidth());
      isInitialized = false;
    }
  }

  @Override
  protected double calculateGapSize(double parentWidth, int numberOfGapNodes) {
    // This is the actual width between categories.
    return specHelpers.get(1).getGap().getPreferred(parentWidth, visSize.getWidth()) * numberOfGapNodes;
  }

  @Override
  protected Shape transformShape(Shape s, Dim bounds, Scale[] scales) {
    // Only shapes that preProcess matched to nodes are laid out; all others come back unchanged.
    List<ShapeNode> nodes = shapeToNodes.get(s);

    if (nodes != null && !nodes.isEmpty()) {
      for (ShapeNode node : nodes) {
        layout.layout(node);
      }
    }
    return s;
  }

  private void setupShapeGroup(Scale[] scales, int depth, ClusterShapeGroup parent) {

    // Check if nested
    boolean isLeaf = depth == getScales().length - 1;
    if (isLeaf && parent.isNested()) {
      // All the leaf is actually done.
      return;
    }

    Scale scale = scales[depth];

    List<Tick> ticks = scale.getAllTicks();
    // If the scale is reversed then we need to do
    // an inverse iteration.
    if (scale.reverse) {
      // Inverse iterate the ticks.
      for (int i = ticks.size() - 1; i >= 0; i--) {
        // Tick values are truncated to int and serve both as the node index and as the map key.
        createGroup((int) ticks.get(i).value, depth, parent, scale.reverse);
      }

    } else {
      // Iterate the ticks.
      for (int i = 0; i < ticks.size(); i++) {
        createGroup((int) ticks.get(i).value, depth, parent, scale.reverse);
      }
    }

  }

  /**
   * Creates the child node for a tick value at the given depth and adds it to the parent.
   * 
   * @param value
   * @param depth
   * @param parent
   * @param reverse
   */
  private void createGroup(int value, int depth, ClusterShapeGroup parent, boolean reverse) {
    boolean isLeaf = depth == getScales().length - 1;
    if (isLeaf) {
      // We are at the bottom of the cluster.
      ClusterShapeNode childNode = new ClusterShapeNode(rootRange.getRange(), visSize.getWidth());
      childNode.setIndex(value);
      parent.add(childNode, value);
    } else {
      // There is a sub cluster
      CategoryStructureSpecHelper helper = specHelpers.get(depth + 1);
      ClusterShapeGroup childNode = null;
      if (helper.isNested()) {
        childNode = new NestedClusterShapeGroup(rootRange.getRange(), visSize.getWidth());
        childNode.setIsReversed(reverse);
      } else {
        childNode = new ClusterShapeGroup(rootRange.getRange(), visSize.getWidth());
      }
      childNode.setIndex(value);
      childNode.setGapSpecHelper(helper.getGap());
      parent.add(childNode, value);
      setupShapeGroup(getScales(), depth + 1, childNode);
    }

  }

  @Override
  public double[] inverseTransform(double[] from, Dim clientRegion, Scale[] scales) {
    return from;
  }

  @Override
  public boolean isCluster() {
    return true;
  }

  @Override
  protected void preProcess(ShapeList shapes, Dim vizSize) {

    // Clean up shapes that don't have a position.
    ShapeIterator shapeIter = shapes.elementIterator();
    while (shapeIter.hasNext()) {
      Shape s = shapeIter.next();
      // Check if the shape is completely undefined, if so remove them
      // Otherwise this code will add undefined ticks with a null position.
      if (s.getPosition() == null && s.getPositions() == null) {
        shapeIter.remove();
        continue;
      }
      List<ShapeNode> nodes = rootShapeGroup.addShapeToMatchingNode(s);

      // Filter out shapes that have undefined x positions
      // from the clustering structure.
      if (nodes.isEmpty()) {
        shapeIter.remove();
        continue;
      }

      shapeToNodes.put(s, nodes);
    }

    /* Fix the ordering for the paint order */
    rootShapeGroup.fixOrdering();
    rootShapeGroup.preProcess();
    // Make sure there is a root range.
    validateRootRange(vizSize.getWidth());
    rootShapeGroup.calculateSizeAndGaps(rootRange.getRange(), rootRange.getRange());
  }

  @Override
  public void initialize() {
    layout.layoutAll(rootShapeGroup, rootRange);
  }

  @Override
  public void setup(Scale[] scales, Dim workspaceDim) {
    setScales(scales);
    // Get the root range
    if (scales != null && getScales().length >= 2 && scales[1] != null && scales[1].getOutRange() != null) {
      // The output range of scale 1 is mapped onto the workspace width; without one the full width
      // is used.
      rootRange = scales[1].getOutRange().remap(new Range(0, workspaceDim.getWidth()));
    } else {
      rootRange = new Range(0, workspaceDim.getWidth());
    }

    // Setup the shape group structure
    CategoryStructureSpecHelper helper = specHelpers.get(1);
    if (helper.isNested()) {
      rootShapeGroup = new NestedClusterShapeGroup(rootRange.getRange(), visSize.getWidth());
    } else {
      rootShapeGroup = new ClusterShapeGroup(rootRange.getRange(), visSize.getWidth());
    }
    // Set the root gap spec
    rootShapeGroup.setGapSpecHelper(helper.getGap());
    // Setup the other cluster nodes.
    setupShapeGroup(scales, 1, rootShapeGroup);
    // The width spec comes from the last spec helper.
    CategoryStructureSpecHelper widthSpec = specHelpers.get(specHelpers.size() - 1);
    rootShapeGroup.setWidthSpecHelper(widthSpec.getWidth());
    rootShapeGroup.setAlignment(specHelpers.get(1).getAlign());
  }

  @Override
  public boolean appliesToAxisTickOrLabel() {
    return true;
  }

  @Override
  public void cleanup() {
    layout = new ClusterLayout();
    // Need the size of the range
    validateRootRange(visSize.getWidth());
    // Resets to a plain non-nested group and an empty shape map; setup must run again to rebuild
    // the tree.
    rootShapeGroup = new ClusterShapeGroup(rootRange.getRange(), visSize.getWidth());
    shapeToNodes = new HashMap<Shape, List<ShapeNode>>();
  }

  private void validateRootRange(double range) {

    // Falls back to the full width whenever no scale-derived range is usable or none has been set
    // yet.
    if (getScales() == null || getScales().length < 2 || getScales()[1] == null || getScales()[1].getOutRange() == null || rootRange == null) {
      rootRange = new Range(0, range);
    }

  }

}

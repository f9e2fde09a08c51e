package com.ibm.vis.engine.internal.grammar.layout.treemap;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.extension.RAVEExtensionManager;
import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.grammar.layout.Layout;
import com.ibm.vis.engine.internal.grammar.layout.LayoutAdapter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.spec.internal.ElementLabelSpec;
import com.ibm.vis.spec.internal.FieldRefSpec;
import com.ibm.vis.spec.internal.LayoutSpec;
import com.ibm.vis.spec.internal.LevelsSpec;
import com.ibm.vis.spec.internal.StyleSpec;
import com.ibm.vis.spec.internal.TransformSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/layoutsLayer")
class TreeMapLayout extends Layout implements TreeMapBoundsSetter {
	private static final String HIDE = "hide";

	private static final String PIVOT_BY_SIZE = "pivotBySize";
	private final TreeMapAlgorithm algorithm;
	private TreeNode tree;
	private final TreeBuilder builder;
	private boolean leafOnly; //If this is true, only leaf nodes get shapes, otherwise shapes are made for every node with bounds
	private final HashMap<String, Shape> nodeLabelMap;
	private boolean hideOverlappingLabels;
	private final LayoutSpec spec;

	private static final double DEFAULT_STROKE_WIDTH = 1.0;

	public TreeMapLayout(LayoutAdapter layoutAdapter) {
		super(layoutAdapter);
		spec = layoutAdapter.getSpec();

		if (spec.leafOnly != null) {
			leafOnly = spec.leafOnly;
		}
		String layout = spec.layout;
		if (layout == null) {
			layout = PIVOT_BY_SIZE;
		} else {
			// A missing layout falls back to pivotBySize without validation; an explicit name
			// outside the six supported layouts throws a SpecException here, before any extension
			// lookup.
			validateTreeMapLayout(layout);
		}
		TreeMapLayoutAdapter treeMapAdapter = new TreeMapLayoutAdapter(this);
		// Registration must happen before newInstance so the layout name can be resolved to an
		// algorithm.
		DefaultTreeMapAlgorithms.registerExtensions();
		algorithm = (TreeMapAlgorithm) RAVEExtensionManager.INSTANCE.newInstance(layout, treeMapAdapter);
		builder = new TreeBuilder();
		nodeLabelMap = new HashMap<String, Shape>();
		hideOverlappingLabels = false;
		if ("full".equals(layoutAdapter.getLabelCollisionHandling())) {
			hideOverlappingLabels = true;
		}
	}

	private static void validateTreeMapLayout(String layoutName) {
		// Check if the layout is in the list
		if (!TreeMapLayouts.pivotBySize.name().equals(layoutName) && !TreeMapLayouts.squarify.name().equals(layoutName)
				&& !TreeMapLayouts.sliceAndDice.name().equals(layoutName) && !TreeMapLayouts.sliceAndDiceVertical.name().equals(layoutName)
				&& !TreeMapLayouts.stack.name().equals(layoutName) && !TreeMapLayouts.stackFillSpace.name().equals(layoutName)) {
			throw new SpecException("The layout '" + layoutName + "' is not valid for the method 'treemap'. ", ErrorCode.SPEC_INVALID_VALUE);
		}
	}

	@Override
	public boolean respectsTransforms() {
		TransformSpec[] transform = getAdapter().getTransform();
		if (transform == null) {
			return true;
		}
		// transpose and polar are the only supported transforms for treemaps.
		for (TransformSpec spec : transform) {
			if (!"transpose".equals(spec.type) && !"polar".equals(spec.type))
				return false;
		}
		return true;
	}

	@Override
	public List<Shape> makeElementShapes(int rowsCount, Dim viewport) {
		// A parent field selects a recursive (parent/id) tree; otherwise the levels fields build a
		// fixed-depth tree.
		boolean isParentChild = spec.parent != null;
		FieldRefSpec size = (FieldRefSpec) spec.size;
		String sizeField = (size != null) ? size.$ref : null;
		if (isParentChild) {
			String parentField = (spec.parent != null) ? spec.parent.$ref : null;
			String idField = (spec.id != null) ? spec.id.$ref : null;
			tree = builder.buildRecursiveTree(rowsCount, parentField, idField, adapter, sizeField);
		} else {
			LevelsSpec[] fieldRefArray = spec.levels;
			List<String> fields = new ArrayList<String>();
			if (fieldRefArray != null) {
				for (LevelsSpec levelsSpec : fieldRefArray) {
					fields.add(levelsSpec.field.$ref);
				}
				tree = builder.buildNonRecursiveTree(rowsCount, fields, adapter, sizeField);
			}
		}

		// The algorithm reports each node's rectangle back through setBounds on this object, so
		// shapes can only be made after this call.
		algorithm.createBounds(tree, getPaddedBounds(viewport), this);

		ArrayList<Shape> shapes = new ArrayList<Shape>();
		addShapes(tree, shapes);
		// Runs after addShapes because it reads the node stored on each shape.
		setRowIndicesToInteriorShapes(shapes);
		return shapes;
	}

	/**
	 * Gives each interior shape the rows of its whole subtree, its own row first when it has one,
	 * then children depth-first; leaf shapes keep the single row they were made with.
	 */
	protected void setRowIndicesToInteriorShapes(List<Shape> shapes) {
		for (Shape interiorShape : shapes) {
			TreeNode node = (TreeNode) interiorShape.getTemporaryTreeMapNodeInfo();
			if (node != null && node.getChildCount() != 0) {
				List<Integer> rowIndices = new ArrayList<Integer>();
				addRowIndices(node, rowIndices);
				int[] rowNumbers = new int[rowIndices.size()];
				for (int j = 0; j < rowNumbers.length; j++) {
					rowNumbers[j] = rowIndices.get(j);
				}
				interiorShape.setRows(rowNumbers);
			}
		}
	}

	private void addRowIndices(TreeNode node, List<Integer> rowIndices) {
		if (node.hasDataRowSpecified()) {
			rowIndices.add(Integer.valueOf(node.rowIndex));
		}
		if (node.getChildCount() == 0) {
			return;
		}
		List<TreeNode> children = node.getChildren();
		for (TreeNode child : children) {
			addRowIndices(child, rowIndices);
		}
	}

	private void addShapes(TreeNode node, ArrayList<Shape> shapes) {
		if (node.bounds != null) {
			// Read as (leafOnly and leaf) or not leafOnly: with leafOnly set, interior nodes get
			// no shape but their children are still visited.
			if (leafOnly && node.getChildCount() == 0 || !leafOnly) {
				Shape s = adapter.makeItemInRect(node.bounds, node.rowIndex);
				if (s != null) {
					s.setTemporaryTreeMapNodeInfo(node);
					if (node.getChildCount() > 0) { //We do not care if the labels are consistent if it is an interior node.
						s.setNeedsConsistentLabels(false);
					}
					shapes.add(s);
				}
			}
		}
		if (node.getChildCount() > 0) {
			for (TreeNode child : node.getChildren()) {
				addShapes(child, shapes);
			}
		}
	}

	/**
	 * Style ids: level 2 gives "level_2", a label at level 2 gives "level_label_2", and any leaf
	 * gives "level_leaf" or "level_label_leaf" regardless of level.
	 */
	private static String getStyleId(int level, boolean label, boolean isLeaf) {
		String targetStyle = "level_";
		if (label == true) {
			targetStyle = targetStyle + "label_";
		}
		if (isLeaf) {
			return targetStyle + "leaf";
		} else {
			return targetStyle + level;
		}

	}

	protected StyleSpec getStyleSpec(int level, boolean isLeaf) {
		if (level < 0) {
			return null;
		}
		return getStyleForLevel(level, isLeaf);
	}

	private boolean isStackLayout() {
		return TreeMapLayouts.stack.name().equals(spec.layout);
	}

	/**
	 * Looks up "level_N" first, then walks down to "level_0" until a style is found; a non-stack
	 * leaf uses only "level_leaf" and may return null.
	 */
	private StyleSpec getStyleForLevel(int level, boolean isLeaf) {
		String targetStyle = getStyleId(level, false, isLeaf);
		StyleSpec style = adapter.getTargetedStyle(targetStyle);
		boolean isStackLayout = isStackLayout();

		// For non stack layouts, the leaf style overrides all other styles.
		if (isLeaf && !isStackLayout) {
			return style;
		}

		if (style != null) {
			return style;
		}

		// The style is null. Either this is a non-leaf node and therefore the style
		// must be determined based on level, or it is a leaf node and there is no style explicitly
		// set for the leaf(but there might be styles set for each level because this is a stack layout).
		if (isStackLayout) {
			// For a stack layout, it is applied top down, so turn the leaf to false and work back up.
			isLeaf = false;
		}

		// For a stack layout a leaf with no leaf style falls back to the level styles, starting at
		// its own level.
		int l = level;
		while (style == null && l >= 0) {
			targetStyle = getStyleId(l, false, isLeaf);
			style = adapter.getTargetedStyle(targetStyle);
			l--;
		}
		return style;
	}

	protected ElementLabelSpec getLabelSpec(int level, boolean isLeaf) {
		if (level < 0) {
			return null;
		}
		return getLabelSpecForLevel(level, isLeaf);
	}

	private ElementLabelSpec getLabelSpecForLevel(int level, boolean isLeaf) {
		ElementLabelSpec labelSpec = new ElementLabelSpec();

		String targetStyle = getStyleId(level, true, isLeaf);
		StyleSpec style = adapter.getTargetedStyle(targetStyle);
		boolean isStackLayout = isStackLayout();

		if (style == null) { //The style has not been defined for this particular level or node.

			if (!isLeaf || isStackLayout) { //Leaf nodes only look up the hierarchy for stack layouts.
				if (isStackLayout) { //For a stack layout, it is applied from top down
					//so turn the leaf to false:
					isLeaf = false;
				}
				//Because the style could be defined for something parent of this particular level, we need to go up the hierarchy until a valid
				//value is found or until we have gotten to the root:
				int l = level;
				while (style == null && l >= 0) {
					targetStyle = getStyleId(l, true, isLeaf);
					style = adapter.getTargetedStyle(targetStyle);
					l--;
				}
			}
		}
		labelSpec.style = style;
		// Assumes level is a valid index into levels; a node deeper than the levels array would
		// throw here.
		if (spec.levels != null && spec.levels[level] != null) {
			labelSpec.content = spec.levels[level].labelContent;
		} else {
			labelSpec.content = null;
		}
		// No style and no content means no label spec at all, so applyLabels reports false.
		if (labelSpec.style == null && labelSpec.content == null) {
			return null;
		}
		return labelSpec;
	}

	@Override
	public final boolean applyStyles(Shape shape) {
		TreeNode obj = (TreeNode) shape.getTemporaryTreeMapNodeInfo();
		if (obj == null) {
			return false;
		}
		StyleSpec style = getStyleSpec(obj.getLevel(), obj.getChildCount() == 0);

		if (style != null) {
			StyleBuilder.setFilled(shape, style);

			// The palette fill is applied after the level style so it overrides the level's fill.
			StyleSpec paletteStyle = adapter.getStyle();
			boolean hasPaletteStyle = paletteStyle != null && paletteStyle.fill != null;
			if (hasPaletteStyle) {
				StyleBuilder.modifyPaletteFill(shape, paletteStyle);
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if the text overlaps a label already recorded for any ancestor; only labels
	 * placed earlier are in the map, so parents must be labelled before their children.
	 */
	static protected boolean overlapsAncestorLabel(Shape textShape, TreeNode node, HashMap<String, Shape> nodeLabelMap) {
		TreeNode parent = node.getParent();
		while (parent != null) { //Go up the hierarchy until we have hit the root:
			Shape labelForDescendant = nodeLabelMap.get(parent.id);
			if (labelForDescendant != null) {
				//We have a label on one of the node ancestors. 
				//Do the bounds of the text overlap with the node's parent label?
				Rect ptext = labelForDescendant.getBounds();
				Rect ctext = textShape.getBounds();
				if (ctext.intersectsRect(ptext)) {
					return true;
				}
			}
			parent = parent.getParent();
		}
		return false;
	}

	@Override
	public final boolean applyLabels(Shape shape, ShapeList shapeList, boolean hasModifiedStyle) {
		TreeNode obj = (TreeNode) shape.getTemporaryTreeMapNodeInfo();
		if (obj == null) {
			return false;
		}

		if (obj.getChildCount() > 0) { //We do not care if the labels are consistent if it is an interior node.
			shape.setNeedsConsistentLabels(false);
		}

		ElementLabelSpec labelSpec = getLabelSpec(obj.getLevel(), obj.getChildCount() == 0);

		if (labelSpec != null) {
			if (labelSpec.content != null) { //If the label content in the spec is null, don't bother drawing a label at all.
				//Default the style spec to be inside
				if (labelSpec.style == null) {
					labelSpec.style = new StyleSpec();
				}

				if (labelSpec.style.location == null) {
					labelSpec.style.location = "inside";
				}
				Text textShape = (Text) adapter.makeLabelShape(labelSpec, shape);
				if (textShape != null) {
					boolean labelVisibility = shape.isVisible() && textShape.isVisible();
					textShape.setVisible(labelVisibility);
					// Overlap checking only runs when label collision handling is "full".
					boolean ignoreLabelDueToOverlap = hideOverlappingLabels && overlapsAncestorLabel(textShape, obj, nodeLabelMap);
					if (!ignoreLabelDueToOverlap) {
						String id = shape.getID();
						// Label ids are derived from the shape id by splitting at its first 'S':
						// "xS5" becomes "xL5" for the text and "xLB5" for the background.
						int indexS = id.indexOf('S');
						String prefix = id.substring(0, indexS);
						String suffix = id.substring(indexS + 1);
						Shape labelBackgroundShape = adapter.makeLabelBackgroundShape(labelSpec, textShape, shape);
						if (labelBackgroundShape != null) {
							labelBackgroundShape.setVisible(labelVisibility);
							labelBackgroundShape.setID(prefix + "LB" + suffix);
						}
						textShape.setID(prefix + "L" + suffix);
						if (hasModifiedStyle) {
							textShape.disableTooltip();
						}
						shapeList.addPlaqueAndLabelForShape(shape, textShape, labelBackgroundShape, false, null);
						// Recorded so descendant labels can be checked against this one for
						// overlap.
						nodeLabelMap.put(obj.id, textShape);
					}
				}
			}
			// True whenever a label spec exists, even when no text was drawn because content was
			// null or the label was dropped for overlap.
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setBounds(TreeNode node, Rect bounds) {
		// Nodes with a negative row index get no bounds, so addShapes skips them.
		if (node.rowIndex > -1) {
			node.bounds = bounds.copy();
		}
	}
}

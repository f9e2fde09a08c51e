/*
 * Collects helper logic for navigating a rendered scene tree. Static methods map scene node types
 * to FeatureType values and compute node bounds and centres, using each shape's node bounds passed
 * through the node's affine transform. They also walk a composite node to gather
 * CoordinatesSceneNodes by key, descending into facets, and can optionally build a GraphNavigation
 * with one FeaturePart per graph index. Instance methods are bound to a Vis. They turn a shape ID
 * into its grammar and element spec, then resolve the fields, the data-value-to-shape map and the
 * tooltip producer that the spec refers to.
 */
package com.ibm.vis.interaction.internal.navigation;

import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.grammar.label.TooltipProducer;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.CoordinatesSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.scenetree.provisional.SceneNodeTypeUtil;
import com.ibm.vis.scenetree.provisional.ShapeInfo;
import com.ibm.vis.scenetree.provisional.TransformInfo;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.FieldRefSpec;
import com.ibm.vis.spec.internal.LayoutSpec;
import com.ibm.vis.spec.internal.PositionSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tooling for querying additional internal data digested per element from the corresponding spec.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2012,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class SceneHelper {

    public static final String ELEMENT_TYPE = "elementType"; //$NON-NLS-1$

    public static final String TITLE = "Title"; //$NON-NLS-1$

    /**
     * Type indicator for Text marks
     */
    public static final String T = "T"; //$NON-NLS-1$
    /**
     * Type indicator for Symbol marks
     */
    public static final String S = "S"; //$NON-NLS-1$

    /**
     * A null node gives null; otherwise the node's SceneNodeType is mapped by
     * getFeatureTypeFromTypeString.
     */
    public static FeatureType getFeatureType(SceneNode snode) {
        if (snode == null) {
            return null;
        }
        SceneNodeType classId = snode.getType();

        return getFeatureTypeFromTypeString(classId);
    }

    /**
     * Maps the five listed node types directly, sends any other type that SceneNodeTypeUtil.isAxis
     * accepts to AXIS, and returns null for everything else, including a null type.
     */
    public static FeatureType getFeatureTypeFromTypeString(
            SceneNodeType classId) {
        if (classId == null) {
            return null;
        }

        switch (classId) {
        case AXIS_BACK:
            return FeatureType.GRIDLINE;
        case ELEMENT:
            return FeatureType.ELEMENT;
        case FACET:
            return FeatureType.FACET;
        case LEGEND:
            return FeatureType.LEGEND;
        case TITLE:
            return FeatureType.TITLE;
        default:
            break;
        }
        // The switch runs first, so AXIS_BACK always yields GRIDLINE whatever isAxis says of it.
        if (SceneNodeTypeUtil.isAxis(classId)) {
            return FeatureType.AXIS;
        }
        return null;
    }

    /**
     * If graphNavigation is true, make a GraphNavigation object populated with FeaturePart. In either case, fill coords map with CoordinateSceneNode entries from any facet recursively.
     * 
     * @param node
     *            - a facet scene node, to traverse
     * @param coordsMap
     *            - map to fill with graphIndexes referencing CoordinatesSceneNodes
     * @param graphNavigation
     *            - turn on to create the graphNavigation map
     * @param info
     *            - only used if graphNavigation is true
     * @return the graph navigation, or null if graphNavigation is false
     */
    protected static GraphNavigation makeGraphNavigationAndCoordinateMap(
            CompositeSceneNode node,
            HashMap<String, CoordinatesSceneNode> coordsMap,
            boolean graphNavigation, NavigationInfo info) {
        // Parts are keyed by graph index and are only added when graphNavigation is true;
        // otherwise the map stays empty and is discarded.
        HashMap<String, FeaturePart> graphNav = new HashMap<String, FeaturePart>();
        String firstGraphIndex = null;
        // The same two lists are handed to every FeaturePart, so all parts share one x list and
        // one y list; both are sorted only after the loop, once every part exists.
        ArrayList<FeatureCoordinate> x = new ArrayList<FeatureCoordinate>();
        ArrayList<FeatureCoordinate> y = new ArrayList<FeatureCoordinate>();
        // parse to find facets and grids
        for (SceneNode child : node.getChildren()) {
            String childID = child.getId();
            // Every direct child must be a SceneNodeImpl, or this cast throws ClassCastException.
            SceneNodeClassId cid = ((SceneNodeImpl) child).getClassId();

            // The branches are exclusive and checked in order, so a coordinates node or a facet is
            // never turned into a FeaturePart, even when graphNavigation is on.
            if (cid == SceneNodeClassId.COORDINATES) {
                addCoordsToMap(coordsMap, (CoordinatesSceneNode) child);
            } else if (SceneNodeType.FACET == child.getType()) {
                addFacetCoords((SceneNodeImpl) child, coordsMap);
            } else if (graphNavigation && SceneIdUtil.isOutId(childID)) {
                String graphIndex = SceneIdUtil.getGraphIndex(childID);
                // Children whose ID yields no graph index are skipped entirely.
                if (graphIndex == null) {
                    continue;
                }

                // The centre is null when the child has no shape or no node bounds; the part is
                // still created.
                Point center = getCenter(child);

                FeaturePart featurePart = new FeaturePart(graphIndex, center);
                featurePart.setListX(x);
                featurePart.setListY(y);

                // A repeated graph index replaces the earlier part, while firstGraphIndex keeps
                // the first index seen.
                graphNav.put(graphIndex, featurePart);

                // remember the first graph index
                if (firstGraphIndex == null) {
                    firstGraphIndex = graphIndex;
                }
            }
        }

        GraphNavigation navMap = null;
        if (graphNavigation) {
            BasicFactory.sortList(x, FeaturePartComparator.X);
            BasicFactory.sortList(y, FeaturePartComparator.Y);

            // info is only dereferenced on this path, so callers may pass null when
            // graphNavigation is false.
            NavigationInfo metadataCopy = info.createCopy("G", false); //$NON-NLS-1$

            navMap = new GraphNavigation(graphNav, metadataCopy,
                                         firstGraphIndex);
        }
        return navMap;
    }

    protected static Point getCenter(SceneNode child) {
        Rect bounds = getBounds(child);

        return bounds == null ? null : bounds.getCenter();
    }

    /**
     * Returns null when the node has no shape. Otherwise it returns the shape's node bounds,
     * mapped through the node's affine transform when both a transform and an affine are present,
     * and unchanged when they are not.
     */
    public static Rect getBounds(SceneNode child) {
        ShapeInfo shape = child.getShape();
        if (shape == null) {
            return null;
        }

        Rect nodeBounds = shape.getNodeBounds();

        TransformInfo transform = child.getTransform();
        if (nodeBounds != null && transform != null &&
            transform.getAffine() != null) {

            nodeBounds =
                transform.getAffine().transformBoundingBox(nodeBounds);
        }
        return nodeBounds;
    }

    /**
     * Falls back to the union of the children's bounds only when the node itself yields no centre.
     */
    protected static Point getCenterFromNodeOrChildren(SceneNode sbase) {

        Point center = getCenter(sbase);

        if (center == null) {
            center = getCenterFromChildren(sbase);
        }

        return center;

    }

    /**
     * Unions the bounds of the direct children only, without recursing. Children with no bounds
     * are ignored; for example, child bounds of null, A and B give the centre of A extended by B.
     */
    static Point getCenterFromChildren(SceneNode sbase) {
        List<SceneNode> children = sbase.getChildren();
        Rect boundingBox = null;
        for (SceneNode childSNode : children) {

            Rect r = getBounds(childSNode);

            if (boundingBox == null) {
                // no copy needed while the bounding box is still unset
                boundingBox = r;
            } else if (r != null) {
                // Copying before extending ensures that the rectangle returned by getBounds for
                // the first child is never grown in place.
                boundingBox = boundingBox.copy();
                boundingBox.extendToRect(r);
            }
        }

        // When no child has bounds, or there are no children, the result is null.
        return boundingBox == null ? null : boundingBox.getCenter();
    }

    private static void addCoordsToMap(
            HashMap<String, CoordinatesSceneNode> coordsMap,
            CoordinatesSceneNode coord) {
        // Keyed by the coordinate key derived from the node ID, so a second node with the same key
        // replaces the first.
        coordsMap.put(SceneIdUtil.getCoordinateKey(coord.getId()), coord);
    }

    /**
     * Searches a facet's subtree depth first for coordinates nodes, recursing through nested
     * facets; it stops at any other node type and does not look inside it.
     */
    private static void addFacetCoords(SceneNodeImpl cbase,
            HashMap<String, CoordinatesSceneNode> coordsMap) {
        List<SceneNode> children = cbase.getChildren();
        if (children == null) {
            return;
        }

        for (SceneNode child : children) {
            if (SceneNodeClassId.COORDINATES == ((SceneNodeImpl) child).getClassId()) {
                addCoordsToMap(coordsMap, (CoordinatesSceneNode) child);
            } else if (SceneNodeType.FACET == child.getType()) {
                // recursive into the grid
                addFacetCoords((SceneNodeImpl) child, coordsMap);
            }
        }
    }

    /**
     * True when the ID contains "S" anywhere and is not a highlight shape; a null ID is false.
     */
    public static boolean isElementSymbol(String cid) {
        return cid != null && cid.indexOf(S) > -1 &&
               !SceneIdUtil.isHighlightShape(cid);
    }

    /**
     * True when the ID contains "L" anywhere and is neither a label plaque nor a leader line; a
     * null ID is false.
     */
    public static boolean isElementLabel(String cid) {
        return cid != null && cid.indexOf("L") > -1 && //$NON-NLS-1$
               !SceneIdUtil.isLabelPlaque(cid) && !SceneIdUtil.isLeaderLine(cid);
    }

    private Vis vis;

    public SceneHelper(Vis vis) {
        this.vis = vis;
    }

    public ElementsSpec getElementsSpec(String shapeID) {
        // Drops the first character of the graph index and parses the rest as the grammar index;
        // for example, a graph index of "x3" selects grammar 3. A null graph index or a
        // non-numeric tail throws.
        int sg = Integer.parseInt(SceneIdUtil.getGraphIndex(shapeID).substring(1));
        Grammar grammar = vis.getGrammar()[sg];
        // The number after 'E' in the shape ID selects the element within that grammar; it is
        // unboxed below, so it must not be null.
        Integer je = SceneIdUtil.getIndexFromID(shapeID, 'E');
        return grammar.elements[je].spec;
    }

    /**
     * Find the field model with the given id
     * 
     * @param fieldId
     * @return the field, or null if the id does not refer to a field
     */
    public Field getField(String fieldId) {
        IdentifiableItem item = vis.getByID(fieldId);
        if (item instanceof Field) {
            return (Field) item;
        }
        return null;
    }

    /**
     * populate rowMap with entries for each element symbol processed, mapping its data item to its shapeID
     * 
     * @param rowMap
     * @param itemField
     */
    private void populateRowMap(SceneNode elementChildren,
            HashMap<Double, String> rowMap, Field itemField) {
        List<SceneNode> elementChildNodes = elementChildren.getChildren();

        for (SceneNode child : elementChildNodes) {

            // Element groups are flattened recursively, so symbols at any depth under them are
            // collected.
            if (child.getClassId() == SceneNodeClassId.ELEMENT_GROUP) {
                populateRowMap(child, rowMap, itemField);
            } else {

                String shapeID = child.getId();

                if (isElementSymbol(shapeID)) {
                    // Only the first row backing each symbol shape is used as its key.
                    double val = itemField.getRowValue(((Shape) child.getShape()).getRows()[0]);
                    // Two symbols with the same value collide, and the one visited later replaces
                    // the earlier mapping.
                    rowMap.put(val, shapeID);
                }
            }
        }
    }

    /**
     * 
     * Generate a map of data item dimension values to shapeIDs for the elements which are not in fact facets.
     * 
     * @param element
     * @return
     */
    public HashMap<Double, String> makeDataIdMap(SceneNode element, String shapeID) {
        // first get field element is plotting positional field
        Field idField = getIdField(shapeID);

        // parse facet for all child shapes wrt the identity dimension, and populate rowIds Map
        HashMap<Double, String> rowMap = new HashMap<Double, String>();

        populateRowMap(element, rowMap, idField);

        return rowMap;
    }

    /**
     * Prefers the positioning id field. Otherwise it uses the first position entry that has a
     * field, and it returns null when neither exists.
     */
    private Field getIdField(String shapeID) {
        ElementsSpec elementSpec = getElementsSpec(shapeID);
        LayoutSpec positioning = elementSpec.positioning;
        if (positioning != null) {
            return getField(positioning.id.$ref);
        } else if (elementSpec.position != null) {
            for (PositionSpec position : elementSpec.position) {
                if (position.field != null) {
                    return getField(position.field.$ref);
                }
            }
        }
        return null;
    }

    /**
     * Requires the element spec to have positioning, or this throws NullPointerException; the same
     * applies to getFromField and getSizeField.
     */
    public Field getToField(String shapeID) {
        return getField(getElementsSpec(shapeID).positioning.to.$ref);
    }

    public Field getFromField(String shapeID) {
        return getField(getElementsSpec(shapeID).positioning.from.$ref);
    }

    public Field getSizeField(String shapeID) {
        Object sizeSpec = getElementsSpec(shapeID).positioning.size;
        // The size entry may be something other than a field reference, in which case no field is
        // returned.
        if (sizeSpec != null && sizeSpec instanceof FieldRefSpec) {
            return getField(((FieldRefSpec) sizeSpec).$ref);
        }
        return null;
    }

    public TooltipProducer getTooltipProducer(String shapeID, Field field) {
        ElementsSpec es = getElementsSpec(shapeID);

        // field is only dereferenced after this check, so it may be null when the element has no
        // tooltip spec.
        if (es.tooltip == null) {
            return null;
        }
        // only the first tooltip spec is used
        TooltipProducer producer =
            new TooltipProducer(field.data, vis, null, es.tooltip[0]);
        return producer;
    }
}

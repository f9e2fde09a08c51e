package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.grammar.label.TooltipEvaluator;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.ShapeInfo;

import java.util.Map;

/**
 * An implementation of the {@link SceneItem} class, allowing the page to have access to information about
 * scene items.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class SceneItemImpl extends SceneItem {

	/**
	 * Meta key whose value, when present, overrides the ID-based element sub type in
	 * getSceneSubType.
	 */
	private static final String PART = "part";
	public final String id; // fully qualified ID of the scene node
	private final SceneNodeImpl sceneNode;
	public final String type; // the top level scene type derived from the ID
	private int[] rows; // the data row IDs for this element
	private int[] originalRows; // the original data row IDs for this element
	private double[] coords; // the coordinates for this element
	private String[][] coordFieldsArray;	// primary coordinate fields for this element
	private double[] aesValues; // the typed aesthetic values for this element
	private String[] aesFieldIDs;			// typed aesthetic field IDs for this element
	private boolean rowsCalculated;
	private boolean originalRowsCalculated;
	private Vis vis;
	private Integer dataIndex;
	private SceneItem[] hitChildren;
	private Rect bounds;
	private Point[] outlinePoints;


	public static SceneItemImpl createItem(SceneNodeImpl node) {
		return new SceneItemImpl(node);
	}


	/**
	 * Creates a new SceneItem from the given SceneNode.
	 * 
	 * @param sceneNode
	 *            a SceneNode. Should not be null.
	 * @throws NullPointerException
	 *             if the given node is null.
	 */
	public SceneItemImpl(SceneNodeImpl sceneNode) {
		// The type is derived once from the ID here and never recomputed, so equals, hashCode and
		// every type check stay tied to the ID read at construction.
		id = sceneNode.getId();
		type = getSceneType(id);

		this.sceneNode = sceneNode;

		ShapeInfo shape = sceneNode.getShape();

		if (shape != null) {
			// Bounds are cached at construction in the node's net transformed space; later
			// transform changes on the node are not reflected unless setBounds is called.
			bounds = getTransformedBounds(sceneNode, shape);
		} else {
			bounds = null;
		}

		// Rows, data index and outline are computed lazily; these start unset so the first getter
		// call does the work.
		rowsCalculated= false;
		dataIndex= null;
		outlinePoints= null;
	}

	private static Rect getTransformedBounds(SceneNodeImpl node, ShapeInfo info) {
		Rect nodeBounds = info.getNodeBounds();

		// now transform these bounds relative to node transforms
		Affine accum = node.getNetTransform();
		if (accum != null) {
			return accum.transformBoundingBox(nodeBounds);
		}

		// if no transform, bounds is still a valid object, just return
		return nodeBounds;
	}

	/**
	 * Gets the fully qualified ID of the scene item.
	 * 
	 * @return the fully qualified ID of the scene item, or "none" if it has no ID.
	 */
	public String getID() {
		return (id != null) ? id : "none";
	}

	/**
	 * Gets the type identifying this scene item; that is, the top level object this scene item is a part of. This can
	 * include elements, coordinates, axes, and so on.
	 * 
	 * @return the type identifying this scene item.
	 */
	@Override
	public String getType() {
		return type;
	}

	/**
	 * Gets the sub type identifying the piece of the scene object this item represents, taken from the "part" meta
	 * value or derived from the item ID.
	 * 
	 * @return the sub type, or "none" if the item has no sub type.
	 */
	@Override
	public String subType() {
		return getSceneSubType(id, sceneNode);
	}

	/**
	 * Gets the data row IDs that represent the data for this scene item. The row IDs represent filtered rows; for
	 * unfiltered data, use {@link #getOriginalRows}.
	 * 
	 * @return the row IDs.
	 * @see #getOriginalRows()
	 */
	@Override
	public int[] getRows() {
		// Legend items never resolve to rows, because legend values describe a whole field rather
		// than specific data rows.
		if (getType().equals("legend")) {
			return null;
		}
		if (!rowsCalculated) {
			rows = getRowsFromSceneItem();
			// Fallback when the shape carries no rows: match rows by aesthetic fields first, then
			// by coordinates. This needs vis, so it only works after decorateItem has run.
			if (rows == null && vis != null) {
				String[] aesFields = aestheticFields();
				String[] coordFields = coordinateFields();

				if (aesFields != null) {
					rows = vis.getMatchingRows(aesFields, aestheticValues(), false);
				} else if (coordFields != null) {
					rows = vis.getMatchingRows(coordFields, coordinates(), false);
				}
			}
		}

		// Marked as calculated even when the result is null, so a failed lookup is not retried on
		// later calls.
		rowsCalculated = true;

		return rows;
	}

	/**
	 * Gets the data index that represents the data object used for this hit item.
	 * 
	 * @return the data index.
	 */
	@Override
	public Integer getDataIndex() {
		return dataIndex;
	}

	public void setDataIndex(Integer dataIndex) {
		this.dataIndex = dataIndex;
	}

	/**
	 * Gets the data row IDs that represent the data for this scene item. The row IDs represent unfiltered rows; for
	 * filtered data, use {@link #getRows}.
	 * 
	 * @return the row IDs.
	 * @see #getRows()
	 */
	@Override
	public int[] getOriginalRows() {
		if (getType().equals("legend")) {
			return null;
		}
		if (!originalRowsCalculated) {
			// Unlike getRows, no fallback lookup by field values is attempted for unfiltered rows.
			originalRows = getOriginalRowsFromSceneItem();
			originalRowsCalculated = true;
		}
		return originalRows;
	}

	private int[] getRowsFromSceneItem() {
		Shape shape = getShape();
		return shape == null ? null : shape.getRows();
	}

	private int[] getOriginalRowsFromSceneItem() {
		Shape shape = getShape();
		return shape == null ? null : shape.getOriginalRows();
	}

	/**
	 * Gets the coordinates for this element, normally a single coordinate.
	 * 
	 * @return the coordinates, normally a single value.
	 * 
	 */
	@Override
	public double[] coordinates() {
		return coords;
	}

	@Override
	public String[] coordinateFields() {
		return getSimplifiedFieldsArray(coordFieldsArray);
	}

	@Override
	public String[][] coordinateFieldsArray() {
		return coordFieldsArray;
	}

	/**
	 * Gets the typed aesthetic values for this scene item that are not coordinate values. These are useful when
	 * building a selection filter.
	 * 
	 * @return aesthetic values
	 * @see #aestheticFields()
	 */
	@Override
	public double[] aestheticValues() {
		return aesValues;
	}

	/**
	 * Gets the typed aesthetic field IDs for this scene item that do not represent coordinate fields. The field IDs are
	 * useful when building a selection filter, and the values returned from the {@link #aestheticValues()} method are
	 * also useful for composing the filter.
	 * 
	 * @return aesthetic field ids
	 * @see #aestheticValues()
	 */
	@Override
	public String[] aestheticFields() {
		return aesFieldIDs;
	}

	/**
	 * Gets the tooltip text for the scene item. If this item has no tooltip, <code>null</code> is returned.
	 * 
	 * @return the tooltip for this scene item, or <code>null</code> if there is no tooltip.
	 */
	@Override
	public String tooltipText() {

		String tooltip = null;
		final Shape shape = (Shape) sceneNode.getShape();

		if (shape != null) {
			tooltip = TooltipEvaluator.getTooltip(vis, shape);
		}

		return tooltip;
	}

	@Override
	public Point[] getHitOutlinePoints() {
		// Outline polygon is built once on first request and reused; a null result from nodeToPoly
		// is recomputed on each call.
		if (outlinePoints == null) {
			outlinePoints = ImageMapPolyMaker.nodeToPoly(sceneNode);
		}
		return outlinePoints;
	}

	@Override
	public SceneNode getSceneNode() {
		return sceneNode;
	}

	private Shape getShape() {
		if (sceneNode == null) {
			return null;
		}

		return (Shape) sceneNode.getShape();
	}

	/**
	 * String of the meta values, such as "part", as "key: value" pairs sorted by key.
	 * 
	 * @return the meta values, or null if there is no meta map
	 */
	@Override
	public String meta() {
		if (sceneNode == null) {
			return null;
		}
		Map<String, String> metaMap = sceneNode.getMetaMap();
		if (metaMap == null) {
			return null;
		}
		// this is done to guarantee consistent ordering
		String[] keys = metaMap.keySet().toArray(new String[metaMap.size()]);
		// Keys are sorted so that the same meta map always yields the same string, whatever the
		// map's iteration order.
		BasicFactory.sortArray(keys);
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < keys.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(keys[i]);
			sb.append(": ");
			sb.append(metaMap.get(keys[i]));
		}
		return sb.toString();
	}

	/**
	 * Array of meta value keys, such as "part".
	 * 
	 * @return the meta keys, or null if there is no meta map
	 */
	@Override
	public String[] getMetaKeys() {
		if (sceneNode == null) {
			return null;
		}
		Map<String, String> metaMap = sceneNode.getMetaMap();
		if (metaMap == null) {
			return null;
		}
		return metaMap.keySet().toArray(new String[metaMap.size()]);

	}

	/**
	 * String meta value for a given key, such as "part".
	 * 
	 * @param key
	 *            the meta key
	 * @return the meta value, or null if there is none
	 */
	@Override
	public String getMetaValue(String key) {
		if (sceneNode == null || key == null) {
			return null;
		}
		Map<String, String> metaMap = sceneNode.getMetaMap();
		if (metaMap == null) {
			return null;
		}
		return metaMap.get(key);

	}

	/**
	 * Index to a specific element on a Grammar, which is denoted by an 'E' in the scene id.
	 * 
	 * @return the index to the grammar's element object, or null if this scene id does not contain the element
	 *         information
	 */
	@Override
	public Integer elementIndex() {
		return getIndexFromID('E');
	}

	/**
	 * Index to a specific facet on a Grammar, which is denoted by an 'F' in the scene id.
	 * 
	 * @return the index to the grammar's facet object, or null if this scene id does not contain the facet information
	 */
	@Override
	public Integer facetIndex() {
		return getIndexFromID('F');
	}

	/**
	 * Index to a specific dimension on a Grammar, which is denoted by an 'A' in the scene id.
	 * 
	 * @return the index to the dimension, or null if this scene id does not contain the dimension information
	 */
	@Override
	public Integer dimensionIndex() {
		return getIndexFromID('A');
	}

	/**
	 * Index to a specific grammar in a visualization, which is denoted by a 'G' in the scene id.
	 * 
	 * @return the index to the grammar object, or null if there is no such information in the scene ID
	 */
	@Override
	public Integer grammarIndex() {
		return getIndexFromID('G');
	}

	/**
	 * Index to a specific legend in a visualization, which is denoted by a 'L' in the scene id.
	 * 
	 * @return the index to the legend object, or null if there is no such information in the scene ID
	 */
	@Override
	public Integer legendIndex() {
		return getIndexFromID('L');
	}

	/**
	 * Gets any children for this SceneItem.
	 * 
	 * @return an array of child SceneItems, or <code>null</code> if there are no children.
	 */
	@Override
	public SceneItem[] getHitChildren() {
		return hitChildren;
	}


	void setHitChildren(SceneItem[] hitChildren) {
		this.hitChildren = hitChildren;
	}

	/**
	 * Reads up to three digits directly after the first occurrence of idLetter. For example,
	 * "G12E3" with 'G' gives 12 and with 'E' gives 3. Only the first occurrence counts.
	 */
	private Integer getIndexFromID(char idLetter) {
		if (id != null) {
			int idx = id.indexOf(idLetter);

			// indexOf returns -1 when the letter is absent, so this test means the letter was
			// found.
			if (idx + 1 > 0) {
				idx = idx + 1;
				// A non-digit right after the letter means the ID holds no index for that letter.
				double value = BasicFactory.parseDouble(id.substring(idx, idx + 1));
				if (Double.isNaN(value)) {
					return null;
				}

				// Near the end of the ID, the end index is kept within the ID length, so fewer
				// characters are read; parseDouble only covers non-numeric
				// text.
				double valueTens = BasicFactory.parseDouble(id.substring(idx, Math.min(idx + 2, id.length())));
				if (Double.isNaN(valueTens)) {
					return (int) Math.round(value);
				}

				// capped at 3 digits
				double valueHundreds = BasicFactory.parseDouble(id.substring(idx, Math.min(idx + 3, id.length())));
				value = Double.isNaN(valueHundreds) ? valueTens : valueHundreds;

				return (int) Math.round(value);
			}
		}
		return null;
	}

	/**
	 * Returns the top level type for this item, based on the item ID.
	 * 
	 * @param id
	 *            the fully qualified ID for this item
	 */
	public static String getSceneType(String id) {

		if (id == null) {
			return "other";
		} else if (id.indexOf("L") == 0) {
			return "legend";
		}

		// might be an element or coordinate object
		if (id.indexOf('E') >= 0) {
			// An 'E' together with 'S' (main shape) or 'L' (label) identifies an element part. An
			// 'E' without either is treated as the coordinate area of that element.
			if ((id.indexOf('S') >= 0) || (id.indexOf('L') >= 0)) {
				return "element";
			} else {
				return "coordinates";
			}
		} // or a coordinate object
		else if (SceneIdUtil.isCoordsId(id)) {
			return "coordinates";
		} else if (id.indexOf('A') >= 0) {
			return "axis";
		}

		// may be a title
		if (id.indexOf('D') == 0) {
			return "title";
		}

		return "frame";
	}

	/**
	 * Returns the sub type for this item, based on the item ID.
	 * 
	 * @param id
	 *            the fully qualified ID for this item
	 */
	public static String getSceneSubType(String id, SceneNodeImpl sceneNode) {
		String sceneType = getSceneType(id);

		if (sceneType.equals("element")) {
			// grabs part from the meta tag
			if (sceneNode != null) {
				String part = sceneNode.getMeta(PART);
				if (part != null) {
					return part;
				}
			}
			// part not contained in the metamap, traditional part identifiers
			if (id.indexOf('S') >= 0) {
				return "main";
			} else if (id.indexOf('L') >= 0) {
				return "label";
			}
		} else if (sceneType.equals("axis")) {
			// "Title" is tested before single letters, since it contains 'T' and 'L' itself and
			// would otherwise match "label" or "line".
			if (id.indexOf("Title") >= 0) {
				return "title";
			} else if (id.indexOf('T') >= 0) {
				return "label";
			} else if (id.indexOf('M') >= 0) {
				return "mark";
			} else if (id.indexOf('N') >= 0) {
				return "minorMark";
			} else if (id.indexOf('L') >= 0) {
				return "line";
			} else if (id.indexOf('B') >= 0) {
				return "gridBand";
			} else { // grid lines
				return "gridLine";
			}
		} else if (sceneType.equals("legend")) {

			// "LE" is required after position 0, so the leading legend 'L' alone does not count as
			// an entry.
			if (id.indexOf("LE") > 0) {
				if (id.indexOf("SW") >= 0) {
					return "swatch";
				} else if (id.indexOf('T') >= 0) {
					return "label";
				} else {
					return "legendEntry";
				}
			} else if ((id.indexOf('T') >= 0) && (id.indexOf("LB") < 0)) {
				// "LB" marks a label, so it is not taken as part of the title
				return "title";
			} else {
				return "none";
			}

		} else if (sceneType.equals("frame")) { // types of frame objects

			if (id.indexOf("Back") >= 0) {
				return "vis";
			} else if (id.indexOf("Out") >= 0) {
				return "grammar";
			} else if (id.indexOf('L') >= 0) {
				return "legend";
			} else {
				return "none";
			}
		}

		return "none";

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof SceneItemImpl)) {
			return false;
		}

		// Equality and hash use getID, so every item without an ID compares equal through "none".
		return getID().equals(((SceneItemImpl) obj).getID());
	}

	@Override
	public int hashCode() {
		return getID().hashCode();
	}

	/**
	 * Gets the bounds for the item
	 * 
	 * @return the bounds, or null if the node has no shape
	 */
	public final Rect getBounds() {
		return bounds;
	}

	/**
	 * Sets the bounds for this item.
	 * 
	 * @param bounds
	 *            the new bounds
	 */
	public final void setBounds(Rect bounds) {
		this.bounds = bounds;
	}

	/**
	 * Adds information to a basic scene Item
	 * 
	 * @param vis
	 *            the visualization this item belongs to
	 * @param x
	 *            the screen x position
	 * @param y
	 *            the screen y position
	 */
	public void decorateItem(Vis vis, double x, double y) {
		// vis must be non-null; it is dereferenced below without a check, and it is also stored
		// for the later row and tooltip lookups.
		this.vis = vis;

		Grammar[] grammars;
		Integer gIndex;

		if (sceneNode != null) {
			Object value = sceneNode.getValue();
			String valueField = sceneNode.getField();

			if ((value != null) && (valueField != null) && BasicFactory.isNumber(value)) {
				double num = ((Number) value).doubleValue();
				if ("legend".equals(type)) {
					this.aesFieldIDs = new String[] { valueField };
					this.aesValues = new double[] { num };
					this.setDataIndex(vis.getMatchingData(aesFieldIDs));
				} else {
					this.coordFieldsArray = new String[][] { { valueField } };
					this.coords = new double[] { num };
					this.setDataIndex(vis.getMatchingData(getSimplifiedFieldsArray(coordFieldsArray)));
				}
			} else if ((value != null) && BasicFactory.isString(value)) {

				// A string value is a ';' separated list of coordinates. It sets no coordinate
				// fields and no data index.
				this.coords = toArray((String) value);
			} else if ((value != null) && (valueField != null) && BasicFactory.isObject(value)) {
				if ("legend".equals(type)) {
					this.aesFieldIDs = new String[] { valueField, valueField };
					this.aesValues = new double[2];
					// Unboxing assumes the legend object has numeric "min" and "max" entries; if
					// either is missing, this throws NullPointerException.
					this.aesValues[0] = (double) ((Double) BasicFactory.getItem(value, "min"));
					this.aesValues[1] = (double) ((Double) BasicFactory.getItem(value, "max"));

				}
			} else if ((value == null) && (valueField != null) && "legend".equals(type)) {
				this.aesFieldIDs = new String[] { valueField };
				this.aesValues = null;
				this.setDataIndex(vis.getMatchingData(aesFieldIDs));
			}

			gIndex = this.grammarIndex();

			grammars = vis.getGrammar();

			// gIndex is checked against the upper bound only; a negative value cannot occur,
			// because the parsed digits have no sign.
			if ((gIndex != null) && (grammars.length > gIndex)) {

				Grammar grammar = grammars[gIndex];

				if ("element".equals(type)) { // passing in the element
					if (this.elementIndex() != null) {
						Element element = grammar.elements[elementIndex()];
						// getRows is called here, which may resolve rows from the shape before the
						// coordinates and aesthetics below are set.
						this.coords = element.getCoordinates(this.getRows());
						this.coordFieldsArray = element.coordinateFieldsIDs;
						this.aesValues = element.getAestheticValues(this.getRows());
						this.aesFieldIDs = element.aestheticFieldIDs;
						if (element.data != null) {
							this.setDataIndex(vis.getDataIndex(element.data.id));
						}
					}

				} else if ("coordinates".equals(type)) {
					// The node's origin in screen space is subtracted from x and y, so
					// grammar.screenToCoordinates receives positions local to the node.
					Point point = new Point(0, 0);
					Affine accum = sceneNode.getNetTransform();
					if (accum != null) {
						point = accum.transformPoint(point);
					}
					this.coords = grammar.screenToCoordinates(x - point.getX(), y - point.getY());
					this.coordFieldsArray = grammar.coordinates.coordinateFieldIDs;
				} else if ("axis".equals(type)) {
					// Unboxing assumes the axis ID carries an 'A' index; without one, this throws
					// NullPointerException.
					int dim = this.dimensionIndex();
					String[] fields;
					// For a clustered axis, dimensions after the first use the axis's hierarchical
					// fields rather than the flat coordinate field list.
					if (dim > 0 && grammar.coordinates.containsCluster()) {
						// this is a clustered axis so get its hierarchical field IDs
						this.coordFieldsArray = grammar.coordinates.getAxisForDimension(dim).getHierarchicalFieldIDs();
					} else if (dim >= 0 && dim < grammar.coordinates.coordinateFieldIDs.length) {
						fields = grammar.coordinates.coordinateFieldIDs[dim];
						if (fields != null && fields.length > 0) {
							this.coordFieldsArray = new String[][] { fields };
						}
					}
					// Axis parts without their own value, such as marks, inherit the value of
					// their parent node.
					Object svalue = getSceneNode().getValue();
					if (svalue == null && sceneNode.getParent() != null) {
						svalue = sceneNode.getParent().getValue();
					}
					this.coords = coordsFromValue(svalue);
				}

				String[] coordsFields = getSimplifiedFieldsArray(coordFieldsArray);

				// if possible we want to determine the data for this value
				if (this.getDataIndex() == null && coordsFields != null) {
					// try to find data based on coordinate fields
					this.setDataIndex(vis.getMatchingData(coordsFields));
				}

			}
		}

		// recurse on children
		SceneItem[] children = getHitChildren();
		if (children != null) {
			// Children are decorated with the same screen point, and every child is cast to
			// SceneItemImpl.
			for (SceneItem child : children) {
				((SceneItemImpl) child).decorateItem(vis, x, y);
			}
		}
	}

	private String[] getSimplifiedFieldsArray(String[][] coordFields) {
		if (coordFields == null || coordFields.length == 0) {
			return null;
		}

		String[] fields = new String[coordFields.length];

		for (int i = 0; i < fields.length; i++) {
			// Dimensions with several fields, as in clustered axes, cannot be reduced to one field
			// and become null entries. For example, {{"a"},{"b","c"}} gives ["a", null].
			if (coordFields[i] == null || coordFields[i].length > 1) {
				fields[i] = null;
			} else {
				fields[i] = coordFields[i][0];
			}
		}
		return fields;
	}

	static double[] coordsFromValue(Object obj) {
		if (obj == null) {
			return null;
		}

		if (BasicFactory.isNumber(obj)) {
			return new double[] { ((Number) obj).doubleValue() };
		} else if (BasicFactory.isString(obj)) {
			return toArray((String) obj);
		}
		// invalid coord value
		return null;
	}

	private static double[] toArray(String str) {
		// Entries that do not parse yield whatever parseDouble returns for them; the array always
		// has one slot per ';' separated item.
		String[] items = str.split(";");
		double[] coords = new double[items.length];
		for (int i = 0; i < coords.length; i++) {
			coords[i] = BasicFactory.parseDouble(items[i]);
		}
		return coords;
	}

	@Override
	public String getBidiTooltipText() {
		String tooltip = null;
		final Shape shape = (Shape) sceneNode.getShape();

		if (shape != null) {
			tooltip = TooltipEvaluator.getBidiTooltip(vis, shape);
		}

		return tooltip;
	}

}

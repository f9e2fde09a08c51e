package com.ibm.vis.internal.accessibility;

import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.grammar.label.Tooltip;
import com.ibm.vis.engine.internal.grammar.label.TooltipProducer;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.Internationalization;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.scenetree.provisional.SceneNodeTypeUtil;

import java.util.List;

/**
 * This class creates accessibility labels.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class AccessibilityBuilder {

  /** List of rows. */
  public static final String ROWS = "rows";
  /** Text (default label) key. */
  public static final String TEXT = "text";
  /** Value (default label) key. */
  public static final String VALUE = "value";
  /** Y axis key. */
  public static final String Y = "y";
  /** X axis key. */
  public static final String X = "x";
  /** Axis key. */
  public static final String AXIS = "axis";
  /** Legend key. */
  public static final String LEGEND = "legend";
  /** Gridline Key */
  public static final String GRIDLINE = "gridLine";
  /** Axis label key. */
  public static final String AXISLABEL = "axisLabel";
  /** Facet key. */
  public static final String FACET = "facet";
  /** Graph key. */
  public static final String GRAPH = "graph";
  
  /**
   * Generates the default chart title label
   * 
   * @param titleText The value for the label
   * @return The localized label
   */
  public String getTitleLabel(String titleText) {
    // A null title yields null rather than a label containing "null"; the result is
    // "<title><comma><title type>".
    return (titleText == null) ? null : 
      titleText + Internationalization.getString(A11yConstants.COMMA) + 
      Internationalization.getString(SceneNodeTypeUtil.toString(SceneNodeType.TITLE));
  }
  
  /**
   * Generates the default label for an axis title
   * 
   * @param axisID The ID of the axis
   * @param axisTitle The text for the axis title label
   * @return The default localized label for the axis title
   */
  public String getAxisTitleLabel(String axisID, String axisTitle) {
    // Unlike getTitleLabel, a null axisTitle is not checked and is concatenated as "null".
    String axisBaseString = getAxisDimensionKey(axisID);
    return axisTitle + Internationalization.getString(A11yConstants.COMMA) + 
        Internationalization.getString(axisBaseString);
  }
  
  /**
   * Gets the accessibleInfo from the specified node
   * 
   * @param sceneNode The scenenode
   * @return the existing or new accessibleInfo
   */
  protected AccessibleInfo getAccessibleInfo(SceneNode sceneNode) {
    // Lazily creates and attaches AccessibleInfo; the node must be a SceneNodeImpl or the cast
    // fails.
    AccessibleInfo accessibleInfo = ((SceneNodeImpl)sceneNode).getA11y();
    if(accessibleInfo == null) {
      accessibleInfo = new AccessibleInfo();
      ((SceneNodeImpl)sceneNode).setA11y(accessibleInfo);
    }
    return accessibleInfo;
  }
  
  /**
   * Makes a label with key in the middle
   * </p><code>A,B</code> => <code>A comma B</code>
   */
  public String makeLabel(String part1, String part2) {
    return part1 + Internationalization.getString(A11yConstants.COMMA) + part2;
  }
  
  /**
   * @return The base for labels of an axis gridline
   */
  public String getGridlineBase() {
    return Internationalization.getString(GRIDLINE);
  }
  
  /**
   * @return The base for labels of the axis item label (label on the axis)
   */
  public String getAxisLabel() {
    return Internationalization.getString(AXISLABEL);
  }
  
  /**
   * @return The base for labels of the axis dimension
   */
  public String getAxisBase(SceneNode axisSceneNode) {
    String axisKey = SceneIdUtil.getBaseIdForSceneNode(axisSceneNode);
    String axisBase = getAxisDimensionKey(axisKey);
    return Internationalization.getString(axisBase);
  }
  
  /**
   * @return The key stored in the resources
   */
  public String getAxisDimensionKey(String id) {
    // Get the scene graph index so we can tell which axis the item
    // is from. 0 = Y, 1+ = X.
    Integer axisIndex = SceneIdUtil.getIndexFromID(id, 'A');
    // Only an axis id whose 'A' index is 0 maps to Y; index 1 and up, or an id without an index,
    // map to X.
    return (axisIndex != null && axisIndex == 0) ? 
        Y :
        X;
  }

  
  /**
   * Get the label from the value field and a prefix. If no prefix needed, set
   * it to null
   * 
   * @param prefix
   * @param field
   * @param value
   * @return label
   */
  protected String getLabelFromValue(String prefix, Field field, Number value) {
    // If there is no value, then use the "no value" key, otherwise get the actual string value
    String label =
        (value == null) ? Internationalization.getString(A11yConstants.NO_VALUE) : field.getFormattedStringValue(value.doubleValue(), 0, null);

    // The prefix is appended after the value, not before: "<value><comma><prefix>".
    return (prefix == null) ? label : label + Internationalization.getString(A11yConstants.COMMA) + prefix;
  }

  /**
   * This is a fixed string "Element Group" from the resource file.
   * 
   * @return element group label
   */
  public String getElementGroupLabel() {
    return Internationalization.getString(SceneNodeTypeUtil.toString(SceneNodeType.ELEMENT));
  }

  /**
   * Gets the text of the first child of the specified node that has text, or the node's own text otherwise.
   * This method is for adding labels to a node when the labels already exist on an inner node.
   * 
   * @param sceneNode with a child which has accessibility information
   */
  public String getTextFromChild(SceneNode sceneNode) {
    List<SceneNode> children = sceneNode.getChildren();
    if (children != null && children.size() > 0) {
      for (int i = 0; i < children.size(); i++) {
        // Children are read through the CompositeSceneNode cast rather than the list, so the node
        // must be composite whenever it has children.
        SceneNode child = ((CompositeSceneNode)sceneNode).getChild(i);
        if(child.getShape().getTextInfo() != null)          
          return child.getShape().getTextInfo().getText();
      }
    }
    // If there isn't a text child, use the text on this sceneNode
    return sceneNode.getShape().getTextInfo().getText();
  }
  
  public String makeChordLabel(Field idField, Field groupField, Field size, Shape chordItem, TooltipProducer tooltipProducer) {
    StringBuilder sb = new StringBuilder();
    if (tooltipProducer != null) {
      Tooltip tooltip = tooltipProducer.makeTooltip(chordItem);
      if (tooltip != null)
        sb.append(tooltip.getRegularTooltip());
    }
    if (sb.length() > 0) {
      sb.append(Internationalization.getString(A11yConstants.COMMA));
    }
    // Only the first data row of the chord item is labelled, so getRows() must not be empty.
    int row = chordItem.getRows()[0];
    sb.append(idField.getFormattedValue(row)).append(Internationalization.getString(A11yConstants.TO)).append(
        groupField.getFormattedValue(row));
    if (size != null)
      sb.append(Internationalization.getString(A11yConstants.COMMA)).append(Internationalization.getString(A11yConstants.SIZE)).append(size.getFormattedValue(row));
    return sb.toString();
  }

}

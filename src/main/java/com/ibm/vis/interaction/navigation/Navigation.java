package com.ibm.vis.interaction.navigation;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.interaction.SceneItem;

/**
 * Navigation is to be implemented by classes defining how its SceneNode tree is traversed for traversing interaction and selection.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public abstract class Navigation {
  /**
   * Set the selection to the given SceneItem
   * @param item  SceneItem to be set to selected
   */
  abstract public void setSelected(SceneItem item);
  
  /**
   * Set the level of the navigation tree to move
   * @param level  NavigationLevel to set
   */
  abstract public void setMoveLevel(NavigationLevel level);
  
  /**
   * Move along the SceneNode tree in the indicated direction
   * @param direction  NavigationDirection to use
   * @param range      MoveWeight to use
   * @return SceneItem that has been reached by moving
   */
  abstract public SceneItem move(NavigationDirection direction, MoveWeight range);

  /**
   * Moves among the parts of a feature selected by the given FeatureShift and returns the
   * SceneItem reached; unlike nextFeature, no semantics are documented here, so implementations
   * define them.
   */
  abstract public SceneItem moveFeaturePart(FeatureShift feature);

  /**
   * Move to the next SceneItem that contains the indicated feature
   * @param feature  a Featureshift to indicate the feature to target
   * @return SceneItem without the indicated feature or the first SceneItem with the feature
   */
  abstract public SceneItem nextFeature(FeatureShift feature);

  /**
   * Move to the highest level of the SceneNode tree at the first item
   * @return first SceneItem of the tree
   */
  abstract public SceneItem first();

  /**
   * Move to the lowest level of the SceneNode tree at the first item
   * @return lowest-level first SceneItem of the tree
   */
  abstract public SceneItem firstItem();

  /**
   * Move to the lowest level of the SceneNode tree at the last item
   * @return lowest-level last SceneItem of the tree
   */
  abstract public SceneItem lastItem();
  
  /**
   * Set the current navigated SceneItem to one step up the SceneNode tree
   */
  abstract public SceneItem back();
  
  /**
   * The link methods work together: toggle link targeting, shift among link targets by feature,
   * then select the current target and return the SceneItem it resolves to.
   */
  abstract public void linkToggleTarget();
  abstract public void linkShift(FeatureShift shift);
  abstract public SceneItem linkSelectTarget();
}

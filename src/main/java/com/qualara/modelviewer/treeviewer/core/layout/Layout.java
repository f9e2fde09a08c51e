/*
 * Lays out a tree by validating the model and state, choosing a top-down, left-right or right-left
 * ILayout from the display orientation, and passing it the upper and lower label flags.
 * Construction does all the setup, and layout() then only delegates, so construction must come
 * first.
 */
package com.qualara.modelviewer.treeviewer.core.layout;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeViewerException;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplayInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeStateInfo;
import com.qualara.tree.treemodel.ITreeModel;

/**
 * The layout class controls the layout of tree nodes.
 */
@Copyright
public class Layout {
  /**
   * The layout orientation: 1 top-down, 2 right-left, 3 left-right.
   */
  int mLayoutType;
  
  /**
   * The layout interface.
   */
  ILayout mLayout;
  
  /**
   * The model, the state and the model's root are checked in that order, and the first null raises
   * TVInvalidInputException before any display setting is read.
   */
  public Layout(ITreeModel treeModel, TreeStateInfo stateInfo, TreeDisplayInfo displayInfo) throws TreeViewerException {
    if (treeModel == null)
      throw new TVInvalidInputException("Layout() - Tree Model = null", null);
    
    if (stateInfo == null)
      throw new TVInvalidInputException("Layout() - Tree State Info = null", null);
    
    if (treeModel.getRoot() == null)
      throw new TVInvalidInputException("Layout() - Root = null", null);
    
    // The orientation is read once here, so later changes to the display settings do not affect
    // this instance.
    mLayoutType = displayInfo.getTreeDisplaySettings().getOrientation();

    if (mLayoutType == ITreeDisplaySettings.TV_TOPDOWN)
      mLayout = new LayoutTopDown(treeModel, stateInfo, displayInfo);
    else if (mLayoutType == ITreeDisplaySettings.TV_LEFTRIGHT)
      mLayout = new LayoutLeftRight(treeModel, stateInfo, displayInfo);
    else if (mLayoutType == ITreeDisplaySettings.TV_RIGHTLEFT)
      mLayout = new LayoutRightLeft(treeModel, stateInfo, displayInfo);
        
    // Both label flags are set on the chosen layout here in the constructor, so they are in place
    // before the first layout() call.
    boolean displayUpperLabels = displayInfo.getTreeDisplaySettings().getCustomSettings().getUpperLabelDisplayState();
    boolean displayLowerLabels = displayInfo.getTreeDisplaySettings().getCustomSettings().getLowerLabelDisplayState();
    
    mLayout.setIncludeUpperLabels(displayUpperLabels);
    mLayout.setIncludeLowerLabels(displayLowerLabels);
  }
  
  /**
   * Layout the tree nodes.
   */
  public void layout() {
    // Runs the orientation-specific layout chosen in the constructor.
    mLayout.layout();
  }
}

package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.treemodel.ITreeModel;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

/**
 * The tree map renderer interface.
 */
@Copyright
public interface ITreeMapRenderer {
  
  /**
   * Returns the tree image.
   * @return The tree image.
   */
  public BufferedImage getImage();
  
  /**
   * Sets the display coordinate map.
   * @param map The display coordinate map.
   */
  public void setCoordinateMap(ICoordinateMap map);
  
  /**
   * Writes out the tree to the specified export type. 
   * @param exportType The tree export type.
   * @param outputStream The output stream used to write the exported tree.
   */
  public void export(String exportType, OutputStream outputStream);
  
  /**
   * Updates the tree with the specified coordinate map, model and state info.
   * @param map The display coordinate map.
   * @param treeModel The tree model.
   * @param stateInfo The tree state information.
   */
  public void updateTree(ICoordinateMap map, ITreeModel treeModel, ITreeStateInfo stateInfo);
  
  /**
   * Returns the tree display settings.
   * @return The tree display settings.
   */
  public ITreeMapDisplaySettings getTreeMapDisplaySettings();
  
  /**
   * Returns the tree node display settings.
   * @param nodeId The tree node unique identifier.
   * @return The tree element display settings, <code>null</code> if the node does not exist
   * in the model.
   */
  public ITreeElementDisplaySettings getNodeDisplaySettings(int nodeId);
}

package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

/**
 * The Tree Viewer renderer interface.
 */
@Copyright
public interface ITreeRenderer extends IRenderer {
  /**
   * Tree element - None.
   */
  public static final byte TV_ELEMENT_NONE            = 0;
  /**
   * Tree element - Node.
   */
  public static final byte TV_ELEMENT_NODE            = 1;
  /**
   * Tree element - Label.
   */
  public static final byte TV_ELEMENT_LABEL           = 2;
  /**
   * Tree element - Link.
   */
  public static final byte TV_ELEMENT_LINK            = 3;
  /**
   * Tree element - Expand/Collapse.
   */
  public static final byte TV_ELEMENT_EXP_COLLAPSE    = 4;
  /**
   * Tree element - Split Indicator.
   */
  public static final byte TV_ELEMENT_SPLIT_INDICATOR = 5;
  
  /**
   * Returns the tree image.
   * @return The tree image.
   */
  public BufferedImage getImage();
  
  /**
   * Returns the display coordinate map.
   * @return The display coordinate map.
   */
  public ICoordinateMap getCoordinateMap();
  
  /**
   * Writes out the tree to the specified export type. 
   * @param exportType The tree export type.
   * @param outputStream The output stream used to write the exported tree.
   */
  public void export(String exportType, OutputStream outputStream);
  
  /**
   * Returns the tree display settings.
   * @return The tree display settings.
   */
  public ITreeDisplaySettings getTreeDisplaySettings();
  
  /**
   * Returns the tree state information.
   * @return The tree state information.
   */
  public ITreeStateInfo getTreeStateInfo();
  
  /**
   * Sets the tree state information.
   * @param stateInfo The tree state information.
   */
  public void setTreeStateInfo(ITreeStateInfo stateInfo);
  
  /**
   * Returns the tree bound rectangle taking into account zooming.
   * @return The tree bound rectangle.
   */
  public Dimension calculateTreeSize();
  
  /**
   * Redraw the tree onto the buffer image.
   * @param gProc The graphics processor to redraw the tree onto.
   * @param current <code>true</code> to redraw using information from the state info object,
   * <code>false</code> to redraw a new tree. 
   */
  public void redraw(GraphicsProcessor gProc, boolean current);
}

package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Provides access to the tree element display settings.
 */
@Copyright
public interface ITreeElementDisplaySettings {
  /**
   * Returns the tree bound left x coordinate.
   * @return The tree bound left x coordinate.
   */
  public int getLeftX();
  
  /**
   * Returns the tree bound right x coordinate.
   * @return The tree bound right x coordinate.
   */
  public int getRightX();
  
  /**
   * Returns the tree bound top y coordinate.
   * @return The tree bound top y coordinate.
   */
  public int getTopY();
  
  /**
   * Returns the tree bound bottom y coordinate.
   * @return The tree bound bottom y coordinate.
   */
  public int getBottomY();
}

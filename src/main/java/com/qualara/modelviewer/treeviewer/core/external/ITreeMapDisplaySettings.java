package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.awt.Color;
import java.awt.Font;

/**
 * Provides access to the tree display settings.
 */
@Copyright
public interface ITreeMapDisplaySettings {
  /**
   * Returns tree background color.
   * @return The tree background color.
   */
  public Color getTreeBackgroundColor();
  
  /**
   * Sets the tree background color.
   * @param color The tree background color.
   */
  public void setTreeBackgroundColor(Color color);
  
  /**
   * Returns the node background color.
   * @return The node background color.
   */
  public Color getNodeBackgroundColor();
  
  /**
   * Sets the node background color.
   * @param color The node background color.
   */
  public void setNodeBackgroundColor(Color color);
  
  /**
   * Returns the tree foreground color.
   * @return The tree foreground color.
   */
  public Color getForegroundColor();
  
  /**
   * Sets the tree foreground color.
   * @param color The tree foreground color.
   */
  public void setForegroundColor(Color color);
  
  /**
   * Returns the tree font.
   * @return The tree font.
   */
  public Font getFont();

  /**
   * Sets the tree font.
   * @param font The tree font.
   */
  public void setFont(Font font);
  
  /**
   * Sets whether only the split indicator box should be displayed.
   * @param displaySplitBox <code>true</code> if only the split indicator box should be displayed,
   * <code>false</code> if both the split label and split indicator box should be displayed. 
   */
  public void showSplitIndicatorBox(boolean displaySplitBox);
  
  /**
   * Checks if only the split indicator box should be displayed
   * @return <code>true</code> if only the split indicator box should be displayed.
   */
  public boolean getSplitIndicatorBoxDisplayState();
}

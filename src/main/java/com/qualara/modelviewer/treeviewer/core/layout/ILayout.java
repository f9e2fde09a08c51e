package com.qualara.modelviewer.treeviewer.core.layout;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * The tree layout interface. 
 */
@Copyright
public interface ILayout {
  /**
   * Sets the flag to display the upper labels.
   * @param value <code>true</code> to display the upper labels.
   */
  public void setIncludeUpperLabels(boolean value);
  
  /**
   * Sets the flag to display the lower labels.
   * @param value <code>true</code> to display the lower labels.
   */
  public void setIncludeLowerLabels(boolean value);

  /**
   * Layout the tree nodes.
   */
  public void layout();
}

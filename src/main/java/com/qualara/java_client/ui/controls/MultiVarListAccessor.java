package com.qualara.java_client.ui.controls;

import java.util.ArrayList;

/**
 * A Simple Interface to allow access to the Various VariableLists Target list Model an the target List itself.
 * 
 */
public interface MultiVarListAccessor
{
  /**
   * Returns a list containing the models for each Variable List
   * If there are two TargetVariableLists the list will be of size two.
   */
  public ArrayList<VarListModel> getVarListModels();
  /**
   * Gives the target list itself, alongside the per-list models returned above.
   */
  public TargetVariableList getTargetVariableList();
  /**
   * Upper limit on layers the implementing dialog allows.
   */
  public int getMaxNoOfLayers();
}

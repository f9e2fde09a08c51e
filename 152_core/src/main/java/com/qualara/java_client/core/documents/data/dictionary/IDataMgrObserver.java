/*
 * Declares the callbacks a data manager uses to tell a listener about dataset lifecycle,
 * dictionary edits, variable changes, search results and errors, with nearly every event keyed by
 * the dataset's LocallyUniqueId. getActiveClientDatasetId is the only method that returns a value.
 * Every other method is a void notification, so a listener receives events but cannot report back
 * through them.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;

import java.util.Vector;

public interface IDataMgrObserver {
  public void    onNewDataSet(LocallyUniqueId datasetId, boolean fNew, String strName);
  public void    onActivateDataSet(LocallyUniqueId datasetId, boolean fVisible, boolean fNew, boolean fActive);
  /**
   * The one query in the interface: the listener, not the caller, decides which dataset counts as
   * active.
   */
  public LocallyUniqueId getActiveClientDatasetId();
  public void    onError(String strMsgId);
  public void    onInteractiveError(ReportedErrorDataMsg errMsg);
  public void    update();
  /**
   * Has the same signature as onServerVariableInserted; the two differ only by name, and both pass
   * the ORIGINATOR_ID given for the change.
   */
  public void    onVariableInserted(int nCol, LocallyUniqueId datasetId, ORIGINATOR_ID origId);
  public void    onServerVariableInserted(int nCol, LocallyUniqueId datasetId, ORIGINATOR_ID origId);
  public void    onWeightVariableIndex(int nIdx, LocallyUniqueId datasetId);
  public void    onFilterVariableIndex(int nIdx, LocallyUniqueId datasetId);
  public void    onTrendsInfo(ITrendsInfo trendsInfo, LocallyUniqueId datasetId);
  public void    onSplitFile(LocallyUniqueId datasetId);
  public void    onRowCountEstablished(LocallyUniqueId datasetId, ORIGINATOR_ID origId);
  public void    onCloseDataSet(LocallyUniqueId datasetId);
  public void    onModified(boolean fModified, LocallyUniqueId datasetId);
  /**
   * Declared as a pair with onEndOfDictionaryMods; both carry only the dataset id, so the details
   * of each change come through the separate variable callbacks.
   */
  public void    onStartOfDictionaryMods(LocallyUniqueId datasetId);
  public void    onEndOfDictionaryMods(LocallyUniqueId datasetId);
  public void    onVariableModified(int nCol, LocallyUniqueId datasetId, ORIGINATOR_ID origId);
  public void    onFileName(String strFileName, LocallyUniqueId datasetId);
  public void    onResetUndo(LocallyUniqueId datasetId);
  public void    onStopFind(boolean fFound, LocallyUniqueId datasetId);
  public void    onCellValueFound(LocallyUniqueId datasetId, long lcaseId, String strVar, LocallyUniqueId varId);
  public void    onDatasetAttributesModified(ExtensionType nType, LocallyUniqueId datasetId);
  public void    onReplaceResult(Vector<CellValue> aValues, LocallyUniqueId datasetId);
  /**
   * Passes the start index, the count and the resulting variable count, so a listener gets the new
   * total without asking the source.
   */
  public void    onVariablesDeleted(int nStartVarIdx, int nCount, LocallyUniqueId datasetId, int nEndVarCount, ORIGINATOR_ID origId);
  public void    onVariablesMoved(LocallyUniqueId datasetId, int nStartCol, int nEndCol, int nEndCount);
  public void    onImputationInfo(LocallyUniqueId datasetId);
}

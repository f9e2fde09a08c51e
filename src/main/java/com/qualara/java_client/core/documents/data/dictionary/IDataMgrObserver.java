package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValuesMsg;
import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;

import java.util.Vector;

/**
 * The IDataMgrObserver handles notifications from the IDictionaryMgr and
 * IDataMgr as to activity from the data engine (server) such that the results
 * screen, data editor, variable view, and anything else that is interested in
 * data can be kept up to date.
 */
public interface IDataMgrObserver
{
    /**
     * Reports a dataset that has just been created; isFreshDatasetShell marks a dataset shell that
     * has not been loaded with data yet.
     */
    void onNewDataSet(LocallyUniqueId datasetId, boolean isFreshDatasetShell, String datasetName);

    /**
     * Called when a dataset becomes the active one; wasClientIdInsteadOfNonClientId tells which
     * kind of id dataSetId carries.
     */
    void onActivateDataSet(LocallyUniqueId dataSetId, boolean wasClientIdInsteadOfNonClientId, boolean isFreshDatasetShell, boolean firstTimeActivated);

    /**
     * Get the id of the active data set
     *
     * @return The unique id of the active data set
     */
    LocallyUniqueId getActiveClientDatasetId();

    void onError(String msg);

    void onInteractiveError(ReportedErrorDataMsg msg);

    /**
     * Called whenever there is a new dictionary modification message to
     * implement
     */
    void update();

    /**
     * Variable insertion made on the client side; onServerVariableInserted reports the same event
     * when the server made the insertion.
     */
    void onVariableInserted(int index, LocallyUniqueId datasetId, ORIGINATOR_ID originator);

    void onServerVariableInserted(int index, LocallyUniqueId datasetId, ORIGINATOR_ID originator);

    void onWeightVariableIndex(int weightVarIndex, LocallyUniqueId datasetId);

    void onFilterVariableIndex(int filteradicator, LocallyUniqueId datasetId);

    void onTrendsInfo(ITrendsInfo trendsInfo, LocallyUniqueId datasetId);

    void onSplitFile(LocallyUniqueId datasetId);

    void onRowCountEstablished(LocallyUniqueId datasetId, ORIGINATOR_ID originator);

    void onCloseDataSet(LocallyUniqueId datasetId);

    void onModified(boolean isModified, LocallyUniqueId datasetId);

    /**
     * Dictionary changes arrive wrapped in a start and end pair, so observers can defer their
     * refresh until onEndOfDictionaryMods.
     */
    void onStartOfDictionaryMods(LocallyUniqueId datasetId);

    void onEndOfDictionaryMods(LocallyUniqueId datasetId);

    void onVariableModified(int index, LocallyUniqueId datasetId, ORIGINATOR_ID originator);

    void onFileName(String filnam, LocallyUniqueId datasetId);

    void onResetUndo(LocallyUniqueId datasetId);

    void onStopFind(boolean interrupted, LocallyUniqueId datasetId);

    void onCellValueFound(LocallyUniqueId datasetId, long row, String sVar, LocallyUniqueId varId);

    /**
     * Delivers a whole batch of find matches at once, as opposed to the single match passed to
     * onCellValueFound.
     */
    void onCellValuesFound(Vector<FindValuesMsg.ColumnFind> foundVector, String searchString, LocallyUniqueId datasetId);

    void onDatasetAttributesModified(ExtensionType attributeNameMode, LocallyUniqueId datasetId);

    void onReplaceResult(Vector<CellValue> cellValues , LocallyUniqueId datasetId  ) ;

    /**
     * Both index bounds are inclusive, so deleting a single variable passes the same index twice.
     */
    void onVariablesDeleted(int firstIndexInclusive, int lastIndexInclusive, LocallyUniqueId datasetId, int offset, ORIGINATOR_ID originator);

    /**
     * Carries the moved block as a base index, an offset and a count rather than a list of
     * indices.
     */
    void onVariablesMoved(LocallyUniqueId datasetId, int baseIndex, int offset, int modifiedCount);

    void onImputationInfo(LocallyUniqueId datasetId);
    
    void onDataPreferenceChange(String preferenceName, String preferenceValue);
}

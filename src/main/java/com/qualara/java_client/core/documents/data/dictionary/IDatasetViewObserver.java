package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;

import java.util.Vector;

/**
 * The IDatasetViewObserver handles notifications from the IDictionaryMgr and
 * IDataMgr as to activity from the data engine (server) such that the results
 * screen, data editor, variable view, and anything else that is interested in
 * a particular dataset can be kept up to date with the changes that are
 * occurring in that particular dataset.
 * <p/>
 * This interface does not have to contend with activities involving dataset
 * management - just the management of a single dataset.
 */
public interface IDatasetViewObserver
{
    /**
     * Unlike the other calls here, this one carries the id, so an observer watching several
     * datasets can tell which one closed.
     */
    void notifyCloseDataSet(LocallyUniqueId dictionaryId);

    void notifyStartOfDictionaryMods();

    void notifyEndOfDictionaryMods();

    void notifyVariableInserted(int index, ORIGINATOR_ID originator);

    /**
     * Batch form of notifyVariableInserted; it carries every inserted position in a single call.
     */
    void notifyVariablesInserted(Vector<Integer> indexInsertedVector, ORIGINATOR_ID originator);

    void notifyVariableModified(ORIGINATOR_ID originator, int iVar);

    void notifyDatasetAttributesModified(ExtensionType attrNameMode);

    /**
     * first and last give the removed range, and offset is passed through alongside it for
     * observers that need it.
     */
    void notifyVariablesDeleted(int first, int last, int offset, ORIGINATOR_ID originator);

    void notifyVariablesMoved(int iOldStart, int iNewStart, int numMoved);

    void notifyDataModified(ORIGINATOR_ID originator);

    /**
     * The row count is a long because the number of rows can exceed the int range.
     */
    void notifyNewRows(long iRowStartOfInsertion, long numRows);

    void notifyRowCountEstablished(ORIGINATOR_ID originator);

    void notifyResetUndo();

    void notifyFileName(String filnam, boolean bOtherInfoIsKnown);

    void setDirtyFlag(boolean modified);

    /**
     * Reports one find match; notifyStopFind then ends the search, and interrupted is true when it
     * stopped early.
     */
    void notifyCellValueFound(int iVar, long iRow, String sVal);

    void notifyStopFind(boolean interrupted);

    void notifyReplaceResult(Vector<CellValue> cellValues);

    void notifyWeightVar(int iNewWeightVar);

    void notifyFilterVar(int iNewFilterVar);

    void notifyTrendsInfo();

    void notifySplitFile(boolean isEnabled);

    void notifyPendingTransformation(LocallyUniqueId datasetId, boolean isPending);

    void notifyVariableSetsChange(Vector<String> varSetNames);

    void notifyImputationInfo();
    void notifyImputationDisplayChange();
}

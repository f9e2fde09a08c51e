/*
 * Implements each IDatasetViewObserver callback declared here as an empty method. A subclass can
 * therefore override only the dataset notifications it needs, and every other event is silently
 * ignored. The class keeps no fields, so any state a listener needs must live in the subclass.
 */
package com.qualara.java_client.ui.dialogs.base.analyze;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasetViewObserver;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;

import java.util.Vector;

public class DataViewObserverAdapter implements IDatasetViewObserver 
{

	/**
	 * Like every method below, this does nothing, so an unmodified adapter reacts to no dataset,
	 * dictionary, find/replace or file event.
	 */
	public void notifyCloseDataSet(LocallyUniqueId luid) {
		
	}

	public void notifyStartOfDictionaryMods() {
		
	}

	public void notifyEndOfDictionaryMods() {
		
	}

	public void notifyVariableInserted(int index, ORIGINATOR_ID originatorId) {
		
	}

	public void notifyVariablesInserted(Vector<Integer> vars, ORIGINATOR_ID originatorId) {
		
	}

	public void notifyVariableModified(ORIGINATOR_ID originatorId, int varIndex) {
		
	}

	public void notifyDatasetAttributesModified(ExtensionType eExtensionType) {
		
	}

	public void notifyVariablesDeleted(int firstVarIndex, int numVars,
			int numDictMods, ORIGINATOR_ID originatorId) {
		
	}

	public void notifyVariablesMoved(int count, int firstVarIndex,
			int destinationVarIndex) {		
	}

	public void notifyDataModified(ORIGINATOR_ID originatorId) {
		
	}

	public void notifyNewRows(long start, long end) {
		
	}

	public void notifyRowCountEstablished(ORIGINATOR_ID originatorId) {
		
	}

	public void notifyResetUndo() {
		
	}

	public void notifyFileName(String filename, boolean encrypted) {
	
	}

	/**
	 * Despite its setter-like name, the flag is not stored anywhere here. A subclass that needs
	 * the dirty state must override this method and keep the value itself.
	 */
	public void setDirtyFlag(boolean dirty) {
		
	}

	public void notifyCellValueFound(int row, long col, String replacement) {
	
	}

	public void notifyStopFind(boolean changed) {
		
	}

	public void notifyReplaceResult(Vector<CellValue> replaceResult) {
	
	}

	public void notifyWeightVar(int varIndex) {
		
	}

	public void notifyFilterVar(int mVarPosition) {
		
	}

	public void notifyTrendsInfo() {
		
	}

	public void notifySplitFile(boolean onOff) {
		
	}

	public void notifyPendingTransformation(LocallyUniqueId luid,
			boolean hasPendingTransformation) {
		
	}

	public void notifyVariableSetsChange(Vector<String> variableSetNames) {
		
	}

	public void notifyImputationInfo() {
		
	}

	public void notifyImputationDisplayChange() {
		
	}
}

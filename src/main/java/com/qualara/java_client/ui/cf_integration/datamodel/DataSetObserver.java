/*
 * Turns the listed data view events (closing, attribute edits, end of dictionary edits, filter
 * changes, variable inserts, edits, deletes, moves and set changes) into one data-set-changed call
 * on the provider. Each override ignores its arguments and fires the same notification. Events not
 * overridden keep the behaviour of DataViewObserverAdapter.
 */
package com.qualara.java_client.ui.cf_integration.datamodel;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.ui.dialogs.base.analyze.DataViewObserverAdapter;

import java.util.Vector;

public class DataSetObserver extends DataViewObserverAdapter {

	/**
	 * Set once in the constructor; if it is null, every handled event throws NullPointerException.
	 */
	private CFDataModelProvider mCFProvider;
	
	public DataSetObserver(CFDataModelProvider provider) {
		super();
		mCFProvider = provider;
	}
	
	/**
	 * Every handled event goes through this one method, so a subclass can override it to change or
	 * suppress what reaches the provider.
	 */
	protected void fireDataSetChangedNotification() {
		mCFProvider.fireDataSetChangedNotification();
	}
	
	@Override
	public void notifyCloseDataSet(LocallyUniqueId id) {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyDatasetAttributesModified(ExtensionType type) {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyEndOfDictionaryMods() {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyFilterVar(int index) {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyVariableInserted(int index, ORIGINATOR_ID originator) {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyVariableModified(ORIGINATOR_ID originator, int index) {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyVariablesDeleted(int first, int second, int third,	ORIGINATOR_ID originator) {
		fireDataSetChangedNotification();	
	}

	@Override
	public void notifyVariableSetsChange(Vector<String> setNames) {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyVariablesInserted(Vector<Integer> indices, ORIGINATOR_ID originator) {
		fireDataSetChangedNotification();
	}

	@Override
	public void notifyVariablesMoved(int first, int second, int third) {
		fireDataSetChangedNotification();
	}


	
}

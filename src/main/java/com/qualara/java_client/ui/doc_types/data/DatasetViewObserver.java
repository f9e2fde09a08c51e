package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasetViewObserver;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.uitools.util.TraceSettings;

import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * An implementation of {@link IDatasetViewObserver} which is used by the data
 * editor.
 */
public class DatasetViewObserver implements IDatasetViewObserver {

	/**
	 * Stays null until setDataView is called; every notification checks it through prologue and is
	 * dropped while it is null, so events sent before the view is attached are lost rather than
	 * replayed.
	 */
	private DataView mDataView = null;

	/**
	 * No synchronization and no volatile: a value set from a thread other than the event dispatch
	 * thread is not guaranteed to be seen by tasks already queued there.
	 */
	public void setDataView(DataView dataView) {
		this.mDataView = dataView;
	}

	public DataView getDataView() {
		return mDataView;
	}

	// **********************************************
	// Call a series of calls on the data view
	// to update it.
	// **********************************************

	@Override
	public void notifyCloseDataSet(final LocallyUniqueId dataSetId) {
		// Every notification follows one pattern: run at once when already on the event dispatch
		// thread, so updates keep their order relative to the caller, otherwise post to that
		// thread with invokeLater. Posted updates run in posting order but after the caller
		// returns.
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
				// If this data editor window does not have
				// a host set, do not perform any update op.
			{
				// Only the on-thread path does this. A close notice that arrives off the event
				// dispatch thread with no data view is dropped in the queued task, so the frame
				// for the dataset is left open in that case.
				if (CommandLine.isExternalCaller()) {
					// For an external caller, still close the frame
					// that belongs to the closed dataset.
					DataFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(dataSetId);
					// The manager may hold no frame for this dataset id, for example when it was
					// never shown or is already closed; then nothing is done.
					if (dataFrame != null)
						dataFrame.doDocumentClose();
				}
				return;
			}
			mDataView.notifyCloseDataSetImpl(dataSetId);
		} else {
			// Off the event dispatch thread the update is queued rather than run, because the data
			// view is a Swing component and may only be touched on that thread. The null check is
			// repeated inside the task since mDataView can be set or cleared between queuing and
			// running.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					// The check runs when the task executes, not when it is queued, so the view
					// reference is read on the event dispatch thread.
					if (!prologue())
						// If this data editor window does not have
						// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyCloseDataSetImpl(dataSetId);
				}
			});
		}
	}

	@Override
	public void notifyStartOfDictionaryMods() {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyStartOfDictionaryModsImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyStartOfDictionaryModsImpl();
				}
			});
		}

	}

	@Override
	public void notifyEndOfDictionaryMods() {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyEndOfDictionaryModsImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyEndOfDictionaryModsImpl();
				}
			});
		}
	}

	@Override
	public void notifyVariableInserted(final int iIdx, final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyVariableInsertedImpl(iIdx, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyVariableInsertedImpl(iIdx, eventOriginator);
				}
			});
		}
	}

	@Override
	public void notifyVariablesInserted(final Vector<Integer> vars, final ORIGINATOR_ID originator) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyVariablesInsertedImpl(vars, originator);
		} else {
			// Vector is mutable and the caller may change or reuse it after this method returns,
			// so a shallow copy is taken now; the queued task then sees the elements as they were
			// at notification time, while the element objects themselves are shared.
			@SuppressWarnings("unchecked")
			final Vector<Integer> vars2 = (Vector<Integer>) vars.clone();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyVariablesInsertedImpl(vars2, originator);
				}
			});
		}
	}

	@Override
	public void notifyVariableModified(final ORIGINATOR_ID eventOriginator, final int iIdx) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			// The interface passes originator first and index second; the view method takes them
			// in the opposite order.
			mDataView.notifyVariableModifiedImpl(iIdx, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyVariableModifiedImpl(iIdx, eventOriginator);
				}
			});
		}

	}

	@Override
	public void notifyDatasetAttributesModified(final ExtensionType extensionType) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			// Unlike the other notifications this one calls the view method without the Impl
			// suffix.
			mDataView.notifyDatasetAttributesModified(extensionType);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyDatasetAttributesModified(extensionType);
				}
			});
		}

	}

	@Override
	public void notifyVariablesDeleted(final int iStartIdx, final int iEndIdx, final int columnCount,
			final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyVariablesDeletedImpl(iStartIdx, iEndIdx, columnCount, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyVariablesDeletedImpl(iStartIdx, iEndIdx, columnCount, eventOriginator);
				}
			});
		}
	}

	@Override
	public void notifyVariablesMoved(final int iStartIdx, final int iEndIdx, final int iDestIdx) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyVariablesMovedImpl(iStartIdx, iEndIdx, iDestIdx);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyVariablesMovedImpl(iStartIdx, iEndIdx, iDestIdx);
				}
			});
		}
	}

	@Override
	public void notifyDataModified(final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyDataModifiedImpl(eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyDataModifiedImpl(eventOriginator);
				}
			});
		}
	}

	@Override
	public void notifyNewRows(final long startRow, final long endRow) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyNewRowsImpl(startRow, endRow);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyNewRowsImpl(startRow, endRow);
				}
			});
		}
	}

	@Override
	public void notifyRowCountEstablished(ORIGINATOR_ID id) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyRowCountEstablishedImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyRowCountEstablishedImpl();
				}
			});
		}
	}

	@Override
	public void notifyResetUndo() {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyResetUndoImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyResetUndoImpl();
				}
			});
		}
	}

	@Override
	public void notifyFileName(final String fileName, final boolean isSystemFile) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyFileNameImpl(fileName, isSystemFile);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyFileNameImpl(fileName, isSystemFile);
				}
			});
		}
	}

	@Override
	public void notifyCellValueFound(final int column, final long row, final String target) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyCellValueFoundImpl(column, row, target);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyCellValueFoundImpl(column, row, target);
				}
			});
		}
	}

	@Override
	public void notifyStopFind(final boolean success) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyStopFindImpl(success);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyStopFindImpl(success);
				}
			});
		}
	}

	@Override
	public void notifyReplaceResult(final Vector<CellValue> values) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyReplaceResultImpl(values);
		} else {
			// Same reason as for the inserted-variables list: copy the vector before queuing so
			// later changes by the caller do not reach the deferred replace update. Only the
			// vector is copied, not the CellValue objects it holds.
			@SuppressWarnings("unchecked")
			final Vector<CellValue> values2 = (Vector<CellValue>) values.clone();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyReplaceResultImpl(values2);
				}
			});
		}
	}

	@Override
	public void notifyWeightVar(final int weightVarIndex) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyWeightVarImpl(weightVarIndex);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyWeightVarImpl(weightVarIndex);
				}
			});
		}
	}

	@Override
	public void notifyFilterVar(final int filterVarIndex) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyFilterVarImpl(filterVarIndex);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyFilterVarImpl(filterVarIndex);
				}
			});
		}
	}

	@Override
	public void notifyTrendsInfo() {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyTrendsInfoImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyTrendsInfoImpl();
				}
			});
		}
	}

	@Override
	public void notifySplitFile(final boolean hasSplitVar) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifySplitFileImpl(hasSplitVar);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifySplitFileImpl(hasSplitVar);
				}
			});
		}
	}

	@Override
	public void notifyPendingTransformation(final LocallyUniqueId activeDataId, final boolean hasPendingTrans) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyPendingTransformationImpl(activeDataId, hasPendingTrans);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyPendingTransformationImpl(activeDataId, hasPendingTrans);
				}
			});
		}
	}

	@Override
	public void notifyVariableSetsChange(Vector<String> variableSetNames) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyVariableSetsChangeImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyVariableSetsChangeImpl();
				}
			});
		}
	}

	@Override
	public void notifyImputationInfo() {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyImputationInfoImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyImputationInfoImpl();
				}
			});
		}
	}

	@Override
	public void notifyImputationDisplayChange() {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.notifyImputationDisplayChangeImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.notifyImputationDisplayChangeImpl();
				}
			});
		}

	}

	@Override
	public void setDirtyFlag(final boolean dirty) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (!prologue())
			// If this data editor window does not have
			// a host set, do not perform any update op.
			{
				return;
			}
			mDataView.setDirtyFlagImpl(dirty);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (!prologue())
					// If this data editor window does not have
					// a host set, do not perform any update op.
					{
						return;
					}
					mDataView.setDirtyFlagImpl(dirty);
				}
			});
		}
	}

	// **********************************************
	// Common prologue code for calls on data view.
	// **********************************************
	private boolean prologue() {
		try {
			if (mDataView != null) {
				return true;
			}
			if (!CommandLine.isExternalCaller())
				TraceSettings.trace1("==> mDataView is null in DatasetViewObserver.prologue()", TraceSettings.TRACE_GENERAL);
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} catch (AssertionError e) {
			e.printStackTrace();
			return false;
		}
	}

}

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
 * This class is connected to an associated dataset. It listens to events
 * from the dataset, and notifies the data view after dispatching to the EDT if
 * necessary.
 */
public class DatasetViewObserver implements IDatasetViewObserver {

    /**
     * Stays null until setDataView is called; every notification checks it through prologue, so
     * events before then are dropped.
     */
    private DataView mDataView = null;

    /**
     * Retain a reference to the actual dataview that is to display all the data
     * related to the dataset that this observer is associated with.
     * 
     * @param iDataView
     * The DataView object.
     */
    public void setDataView(DataView iDataView) {
        mDataView = iDataView;
    }

    /**
     * Get the dataview associated with this dataset.
     * 
     * @return the data view.
     */
    public DataView getDataView() {
        return mDataView;
    }

    /**
     * Close the associated dataset in the data view.
     * 
     * @param iDataSetId
     * The dataset id to remove.
     */
    @Override
    public void notifyCloseDataSet(final LocallyUniqueId iDataSetId) {
        // Each notification runs directly on the event dispatch thread, or is queued there,
        // because the data view is a Swing component. Work queued this way runs after the caller
        // returns, so prologue is checked again at that point.
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                // For an external caller with no data view, the frame for the dataset is still
                // closed so it is not left open. The queued path does not do this.
                if (CommandLine.isExternalCaller()) {
                    DataFrame lDataFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(iDataSetId);
                    if (lDataFrame != null) {
                        lDataFrame.doDocumentClose();
                    }
                }
                return;
            }
            mDataView.notifyCloseDataSetImpl(iDataSetId);
        } else {
            // Queued closes are dropped silently if the view is still missing when the task runs.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyCloseDataSetImpl(iDataSetId);
                }
            });
        }
    }

    /**
     * Notify the data view that updates to the dictionaries is starting.
     */
    @Override
    public void notifyStartOfDictionaryMods() {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyStartOfDictionaryModsImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyStartOfDictionaryModsImpl();
                }
            });
        }
    }

    /**
     * Notify the observer that updates to the dictionaries are finished.
     */
    @Override
    public void notifyEndOfDictionaryMods() {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyEndOfDictionaryModsImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyEndOfDictionaryModsImpl();
                }
            });
        }
    }

    /**
     * A new variable has been inserted into the dataset so notify the
     * displayers.
     * 
     * @param iIdx
     * The zero relative index of the variable being inserted.
     * @param eventOriginator
     * Where did this happen.
     */
    @Override
    public void notifyVariableInserted(final int iIdx,
                                       final ORIGINATOR_ID eventOriginator) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyVariableInsertedImpl(iIdx, eventOriginator);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyVariableInsertedImpl(iIdx, eventOriginator);
                }
            });
        }
    }

    /**
     * One or more variables have been inserted into the dataset so notify the
     * displayers.
     * 
     * @param iIdx
     * The zero relative indexes of the variables being inserted.
     */
    @Override
    public void notifyVariablesInserted(final Vector<Integer> iIdx, final ORIGINATOR_ID originator) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyVariablesInsertedImpl(iIdx, originator);
        } else {
            // The vector is copied before queuing so changes the caller makes after returning
            // cannot alter what the view later receives.
            @SuppressWarnings("unchecked")
            final Vector<Integer> vars = (Vector<Integer>) iIdx.clone();
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyVariablesInsertedImpl(vars, originator);
                }
            });
        }
    }

    /**
     * A variable definition has been modified. Notify the data view.
     * 
     * @param eventOriginator
     * Where did this happen.
     * @param iIdx
     * The zero relative index of the variable to modify.
     */
    @Override
    public void notifyVariableModified(final ORIGINATOR_ID eventOriginator, final int iIdx) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyVariableModifiedImpl(iIdx, eventOriginator);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyVariableModifiedImpl(iIdx, eventOriginator);
                }
            });
        }
    }

    /**
     * Notification that attributes for dataset have been modified.
     * 
     * @param extensionType
     * The dataset extensionType that was modified.
     */
    @Override
    public void notifyDatasetAttributesModified(final ExtensionType extensionType) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyDatasetAttributesModified(extensionType);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyDatasetAttributesModified(extensionType);
                }
            });
        }
    }

    /**
     * One or more variables have been deleted from the dataset. Notify the data
     * view.
     * 
     * @param iStartIdx
     * The start of the range of deleted variables.
     * @param iEndIdx
     * The end range of deleted variables.
     * @param columnCount
     * The total number of columns.
     * @param eventOriginator
     * Where did this happen
     */
    @Override
    public void notifyVariablesDeleted(final int iStartIdx,
                                       final int iEndIdx,
                                       final int columnCount,
                                       final ORIGINATOR_ID eventOriginator) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyVariablesDeletedImpl(iStartIdx, iEndIdx, columnCount, eventOriginator);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyVariablesDeletedImpl(iStartIdx,
                            iEndIdx,
                            columnCount,
                            eventOriginator);
                }
            });
        }
    }

    /**
     * Notify observers that one or more variables have moved.
     * 
     * @param iStartIdx
     * The start of the range of moved variables.
     * @param iEndIdx
     * The end range of moved variables.
     * @param iDestIdx
     * The index to where the variables were moved.
     */
    @Override
    public void notifyVariablesMoved(final int iStartIdx,
                                     final int iEndIdx,
                                     final int iDestIdx) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyVariablesMovedImpl(iStartIdx, iEndIdx, iDestIdx);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyVariablesMovedImpl(iStartIdx,
                            iEndIdx,
                            iDestIdx);
                }
            });
        }
    }

    /**
     * Notification back from the model that the data has been modified.
     * 
     * @param eventOriginator
     * What caused this data notification.
     */
    @Override
    public void notifyDataModified(final ORIGINATOR_ID eventOriginator) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyDataModifiedImpl(eventOriginator);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyDataModifiedImpl(eventOriginator);
                }
            });
        }
    }

    /**
     * Notification that new rows of data are available from the back end data
     * model.
     * 
     * @param startRow
     * The starting row we're interested in.
     * @param endRow
     * The ending row in this block of interest.
     */
    @Override
    public void notifyNewRows(final long startRow, final long endRow) {

        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyNewRowsImpl(startRow, endRow);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyNewRowsImpl(startRow, endRow);
                }
            });
        }
    }

    /**
     * We now know the number of rows in the dataset.
     * 
     * @param eventOriginator
     * Where did this happen.
     */
    @Override
    public void notifyRowCountEstablished(ORIGINATOR_ID eventOriginator) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            // The originator is not passed on; the view is only told the count is known.
            mDataView.notifyRowCountEstablishedImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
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
            if (!prologue()) {
                return;
            }
            mDataView.notifyResetUndoImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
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
            if (!prologue()) {
                return;
            }
            mDataView.notifyFileNameImpl(fileName, isSystemFile);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyFileNameImpl(fileName, isSystemFile);
                }
            });
        }
    }

    @Override
    public void notifyCellValueFound(final int column,
                                     final long row,
                                     final String target) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyCellValueFoundImpl(column, row, target);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyCellValueFoundImpl(column, row, target);
                }
            });
        }
    }

    /**
     * Let the data view know that the current find has stopped.
     */
    @Override
    public void notifyStopFind(final boolean foundMatch) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyStopFindImpl(foundMatch);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyStopFindImpl(foundMatch);
                }
            });
        }
    }

    /**
     * Tell the data view that we have results of a replace operation.
     * 
     * @param iReplaceList
     * The list of replaced cell values.
     */
    @Override
    public void notifyReplaceResult(Vector<CellValue> iReplaceList) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyReplaceResultImpl(iReplaceList);
        } else {
            // Copied for the same reason as the inserted indexes: the later EDT task must see the
            // list as it was at the time of the call.
            @SuppressWarnings("unchecked")
            final Vector<CellValue> values = (Vector<CellValue>) iReplaceList.clone();
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyReplaceResultImpl(values);
                }
            });
        }
    }

    @Override
    public void notifyWeightVar(final int weightVarIndex) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyWeightVarImpl(weightVarIndex);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyWeightVarImpl(weightVarIndex);
                }
            });
        }
    }

    /**
     * Send notification that the filter var id has changed value.
     */
    @Override
    public void notifyFilterVarId(final LocallyUniqueId filterVarId) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyFilterVarImpl(filterVarId);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyFilterVarImpl(filterVarId);
                }
            });
        }
    }

    /**
     * Notification that the associated dataset has a trends info extension in
     * the dataset dictionary.
     */
    @Override
    public void notifyTrendsInfo() {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyTrendsInfoImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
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
            if (!prologue()) {
                return;
            }
            mDataView.notifySplitFileImpl(hasSplitVar);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifySplitFileImpl(hasSplitVar);
                }
            });
        }
    }

    /**
     * Notification that the associated dataset has a pending transformation.
     * 
     * @param activeDataId
     * The active dataset id.
     * @param hasPendingTrans
     * Does the dataset have a pending transformation.
     */
    @Override
    public void notifyPendingTransformation(final LocallyUniqueId activeDataId,
                                            final boolean hasPendingTrans) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyPendingTransformationImpl(activeDataId,
                    hasPendingTrans);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyPendingTransformationImpl(activeDataId,
                            hasPendingTrans);
                }
            });
        }
    }

    /**
     * Notification that the active dataset has had a change in variable sets.
     * 
     * @param setNames
     * The new set names.
     */
    @Override
    public void notifyVariableSetsChange(Vector<String> setNames) {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            // The set names are not passed on; the view is only told that the sets changed.
            mDataView.notifyVariableSetsChangeImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyVariableSetsChangeImpl();
                }
            });
        }
    }

    /**
     * Notification that the associated dataset has a imputation info
     * notification.
     */
    @Override
    public void notifyImputationInfo() {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyImputationInfoImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.notifyImputationInfoImpl();
                }
            });
        }
    }

    /**
     * Notification that the associated imputation display has changed.
     */
    @Override
    public void notifyImputationDisplayChange() {
        if (SwingUtilities.isEventDispatchThread()) {
            if (!prologue()) {
                return;
            }
            mDataView.notifyImputationDisplayChangeImpl();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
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
            if (!prologue()) {
                return;
            }
            mDataView.setDirtyFlagImpl(dirty);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!prologue()) {
                        return;
                    }
                    mDataView.setDirtyFlagImpl(dirty);
                }
            });
        }
    }

    /**
     * Ensure that we are initialized properly before processing events.
     * 
     * @return true if successful.
     */
    private boolean prologue() {
        // Reports whether the view is ready. Any exception or AssertionError is printed and
        // treated as not ready, so a notification is skipped rather than thrown back to the
        // dataset.
        try {
            boolean retval = mDataView != null;
            if (!retval) {
                // External callers are expected to have no view, so the trace is written only for
                // interactive runs.
                if (!CommandLine.isExternalCaller()) {
                    TraceSettings.trace1("==> mDataView is null in DatasetViewObserver.prologue()",
                            15);
                }
            }
            return retval;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } catch (AssertionError ex) {
            ex.printStackTrace();
            return false;
        }
    }

}

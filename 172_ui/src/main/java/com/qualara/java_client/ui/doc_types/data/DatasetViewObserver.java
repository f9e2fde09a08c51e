/*
 * Passes dataset and dictionary change notifications on to a DataView, making sure each DataView
 * call runs on the Swing event dispatch thread. Every handler checks the current thread: on the
 * event thread it calls the DataView at once, and on any other thread it wraps the same call in a
 * Runnable queued with invokeLater. Before any call, each handler asks prologue() whether a
 * DataView is attached and drops the notification if not. The single shared state is mDataView,
 * which setDataView fills in and notifyCloseDataSet clears.
 */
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

public class DatasetViewObserver implements IDatasetViewObserver {

    /* ********************** */
    /* *** Private members *** */
    /* ********************** */
    private DataView mDataView = null;



	/**
	 * Attaches the view that receives notifications; until this is called, prologue() rejects
	 * every notification.
	 */
	public void setDataView(DataView dv) { mDataView = dv; }
	
	public DataView getDataView() { return mDataView; }
	

	
    /* ********************************* */
    /* *** IDatasetViewObserver impl. **** */
    /* ********************************* */
    public void notifyCloseDataSet(final LocallyUniqueId dataSetId) {
		// Same thread split as every handler below: run directly on the event thread, otherwise
		// defer to it.
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) {
				/* Without a data view, an external caller still needs
				 * the matching data frame to be closed.
				 */
				if(CommandLine.isExternalCaller()){
					// The frame is found by dataset id through the frame manager; a null result
					// means no frame is open for that id, and nothing is closed.
					DataFrame df = SpssFrameMgr.getSpssFrameMgr().getDataFrame(dataSetId);
					if(df!=null)
						df.doDocumentClose();
				}
				return;
            }
	        // Forward first, then detach the view, so any later notification, including a second
	        // close, finds no view and is dropped by prologue().
	        mDataView.notifyCloseDataSetImpl(dataSetId);
	        mDataView = null;

		} else {
			// Off the event thread the close is deferred, and notifications queued earlier with
			// invokeLater run before it, in the order they were posted.
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					// As in the event-thread branch, a missing data view still closes an
					// external caller's data frame.
					if (!prologue()) {
						if(CommandLine.isExternalCaller()){
							DataFrame df = SpssFrameMgr.getSpssFrameMgr().getDataFrame(dataSetId);
							if(df!=null)
								df.doDocumentClose();
						}
						return;
					}
			        mDataView.notifyCloseDataSetImpl(dataSetId);
			        mDataView = null;

		    	}
			});
		}
    }
    
    
    
    
    /**
     * Opens a batch of dictionary changes that notifyEndOfDictionaryMods closes; both use the same
     * queue when called off the event thread, so their relative order is kept.
     */
    public void notifyStartOfDictionaryMods() {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyStartOfDictionaryModsImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyStartOfDictionaryModsImpl();
		    	}
			});
		}
    }
    


    public void notifyEndOfDictionaryMods() {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyEndOfDictionaryModsImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyEndOfDictionaryModsImpl();
		    	}
			});
		}
    }



    /**
     * Forwards a single variable insertion at iIdx, with the originator passed through unchanged.
     */
    public void notifyVariableInserted(final int iIdx, final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyVariableInsertedImpl(iIdx, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyVariableInsertedImpl(iIdx, eventOriginator);
		    	}
			});
		}
    }
    
    

    public void notifyVariablesInserted(final Vector<Integer> vIndices, final ORIGINATOR_ID originator) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
			mDataView.notifyVariablesInsertedImpl(vIndices, originator);
		} else {

			// The indices are copied before queuing so the deferred call sees them as they were at
			// call time, even if the caller changes its vector afterwards. On the direct path no
			// copy is needed because the call happens before this method returns. A null vector
			// throws here, but on the event thread it is passed straight on.
			final Vector<Integer> vars  = (Vector<Integer>)vIndices.clone();
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
					mDataView.notifyVariablesInsertedImpl(vars, originator);
		    	}
			});
		}
    }



    /**
     * The parameter order here is originator then index, while the DataView method takes index
     * then originator; both calls below swap them.
     */
    public void notifyVariableModified(final ORIGINATOR_ID eventOriginator, final int iIdx) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyVariableModifiedImpl(iIdx, eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyVariableModifiedImpl(iIdx, eventOriginator);
		    	}
			});
		}
    }



    /**
     * Unlike the other handlers, this one calls a DataView method whose name has no Impl suffix.
     */
    public void notifyDatasetAttributesModified(final ExtensionType extensionType) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
    		mDataView.notifyDatasetAttributesModified(extensionType);
        } else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
		    		mDataView.notifyDatasetAttributesModified(extensionType);
		    	}
			});
		}
    }



    /**
     * The deleted range and column count are passed to the view unchanged, so their meaning is
     * defined by notifyVariablesDeletedImpl.
     */
    public void notifyVariablesDeleted(final int iStartIdx, 
    								   final int iEndIdx, 
    								   final int columnCount, 
    								   final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyVariablesDeletedImpl(iStartIdx, iEndIdx, columnCount, 
	        									 eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyVariablesDeletedImpl(iStartIdx, iEndIdx, columnCount, 
			        									 eventOriginator);
		    	}
			});
		}
    }
    
    
    
    /**
     * Moves the range iStartIdx to iEndIdx to iDestIdx; the values are captured as finals so the
     * deferred call uses the values from call time.
     */
    public void notifyVariablesMoved(final int iStartIdx, final int iEndIdx, final int iDestIdx) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyVariablesMovedImpl(iStartIdx, iEndIdx, iDestIdx);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyVariablesMovedImpl(iStartIdx, iEndIdx, iDestIdx);
		    	}
			});
		}
    }
    
    

    public void notifyDataModified(final ORIGINATOR_ID eventOriginator) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyDataModifiedImpl(eventOriginator);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyDataModifiedImpl(eventOriginator);
		    	}
			});
		}
    }



    /**
     * Row bounds are long, unlike the int variable indices, and go straight to the view.
     */
    public void notifyNewRows(final long startRow, final long endRow) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyNewRowsImpl(startRow, endRow);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyNewRowsImpl(startRow, endRow);
		    	}
			});
		}
    }



    public void notifyRowCountEstablished(ORIGINATOR_ID id) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyRowCountEstablishedImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyRowCountEstablishedImpl();
		    	}
			});
		}
   }



    /**
     * Forwards a request to reset undo history, with no arguments.
     */
    public void notifyResetUndo() {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyResetUndoImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyResetUndoImpl();
		    	}
			});
		}
    }


	
	/**
	 * Passes on the file name and whether it is a system file.
	 */
	public void notifyFileName(final String fileName, final boolean isSystemFile) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyFileNameImpl(fileName, isSystemFile);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyFileNameImpl(fileName, isSystemFile);
		    	}
			});
		}
     }

	
	
    /**
     * Reports where a find matched, as column, row and the searched text.
     */
    public void notifyCellValueFound(final int column, final long row, final String target) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyCellValueFoundImpl(column, row, target);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyCellValueFoundImpl(column, row, target);
		    	}
			});
		}
    }

	
	
    /**
     * Ends a find, with success passed through to the view.
     */
    public void notifyStopFind(final boolean success) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyStopFindImpl(success);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyStopFindImpl(success);
		    	}
			});
		}
    }

	

    public void notifyReplaceResult(final Vector<CellValue> cellList) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyReplaceResultImpl(cellList);
		} else {
			
			// The vector is copied before queuing for the same reason as the insertion indices.
			// The copy is shallow, so the CellValue objects themselves are still shared with the
			// caller.
			final Vector<CellValue> values = (Vector<CellValue>)cellList.clone();
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyReplaceResultImpl(values);
		    	}
			});
		}
    }



    /**
     * The weight variable index is passed through as given.
     */
    public void notifyWeightVar(final int weightVarIndex) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyWeightVarImpl(weightVarIndex);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyWeightVarImpl(weightVarIndex);
		    	}
			});
		}
    }



    /**
     * The filter variable arrives as an id rather than an index.
     */
    public void notifyFilterVarId(final LocallyUniqueId filterVarId) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyFilterVarImpl(filterVarId);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyFilterVarImpl(filterVarId);
		    	}
			});
		}
    }



    public void notifyTrendsInfo() {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyTrendsInfoImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyTrendsInfoImpl();
		    	}
			});
		}
    }



    /**
     * Forwards whether a split variable is present.
     */
    public void notifySplitFile(final boolean hasSplitVar) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifySplitFileImpl(hasSplitVar);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifySplitFileImpl(hasSplitVar);
		    	}
			});
		}
    }



    /**
     * Carries the active dataset id together with the pending state of its transformations.
     */
    public void notifyPendingTransformation(final LocallyUniqueId activeDataSetId, final boolean pending) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyPendingTransformationImpl(activeDataSetId, pending);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyPendingTransformationImpl(activeDataSetId, pending);
		    	}
			});
		}
    }



    public void notifyVariableSetsChange(Vector<String> vNewVariableSetNames) {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyVariableSetsChangeImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyVariableSetsChangeImpl();
		    	}
			});
		}
    }



    public void notifyImputationInfo() {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyImputationInfoImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyImputationInfoImpl();
		    	}
			});
		}
    }

    
    
    public void notifyImputationDisplayChange() {
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.notifyImputationDisplayChangeImpl();
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.notifyImputationDisplayChangeImpl();
		    	}
			});
		}
    }


    
    /**
     * Both flags go to setDirtyFlagImpl in the same order, on the event thread.
     */
    public void setDirtyFlag(final boolean dirty,final boolean changesModifiedState){
		if (SwingUtilities.isEventDispatchThread()) { 
			if (!prologue()) return;
	        mDataView.setDirtyFlagImpl(dirty, changesModifiedState);
		} else {
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					if (!prologue()) return;
			        mDataView.setDirtyFlagImpl(dirty, changesModifiedState);
		    	}
			});
		}
    }



    /* ********************* */
    /* *** Utility Method **** */
    /* ********************* */
    private boolean prologue() {
	    // Returns true only when a view is attached. Every handler returns at once on false, so a
	    // notification that arrives with no view attached is silently lost.
	    try {
	        if (mDataView == null) {
	        	// The trace is written only when the caller is not external; for an external
	        	// caller a missing view is expected, as notifyCloseDataSet shows.
	        	if(!CommandLine.isExternalCaller())
	        		TraceSettings.trace1("==> mDataView is null in DatasetViewObserver.prologue()", 15);
	        	return false;
	        }
	        return true;
	        
	    } catch(Exception e) {
	    	// Any exception thrown while checking is printed and treated as having no view, so the
	    	// handler skips its call rather than passing the failure on.
	    	e.printStackTrace();
	    	return false;
	    	
	    } catch (AssertionError e) {
	    	// AssertionError is not an Exception, so it needs its own catch; it is handled the
	    	// same way as an exception.
	    	e.printStackTrace();
	    	return false;
	    }
    }

}

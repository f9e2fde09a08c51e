/*
 * A Swing action whose behaviour is chosen by its action id string. actionPerformed sends each
 * menu command to the ModelViewerFrame or to the ModelViewer's graphboards, and the enable and
 * check methods derive menu state from the same id. Edit mode is held in a static flag shared by
 * every instance, so a mode switch made through one action is seen by all of them. The constructor
 * attaches listeners according to the id: mode actions listen for edit-mode changes, and only the
 * edit_undo action records undo edits for specification changes on both graphboards. Undo and redo
 * raise a static flag while they run so those changes are not recorded again.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.documents.output.PrintSettingDlg;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.vis.graphboard.vismodel.NviznModelEvent;
import com.qualara.vis.graphboard.vismodel.NviznModelEventListener;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.UserSelection;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class ModelViewerAction extends SpssAction implements NviznModelEventListener {

    private ModelViewerFrame mFrame;
    private ModelViewer mModelViewer;
    /**
     * Static, so every instance and every viewer frame shares one mode; undo/redo enablement and
     * both mode check items read it.
     */
    private static boolean sInEditMode = false;
    private MainViewModelHander mMainViewModelHandler;
    private AuxViewModelHander mAuxViewModelHandler;
    /**
     * Raised only around undo and redo calls; while it is true the handlers skip adding edits, so
     * model changes caused by replaying an edit are not recorded as new edits.
     */
    private static volatile boolean mNoModelMessage = false;

    public ModelViewerAction( String actionId, ModelViewer modelViewer, ModelViewerFrame frame ) {
        super(actionId );

        mFrame = frame;
        mModelViewer = modelViewer;
        configureAction(true );
        
        // Both handlers must exist before addListeners runs, because the edit_undo instance
        // registers them there.
        mMainViewModelHandler = new MainViewModelHander();
        mAuxViewModelHandler = new AuxViewModelHander();
        addListeners();
    }


    /**
     * Undo and redo need edit mode and a matching capability in the frame's undo manager; graph
     * and filter need a selected cluster; every other id is enabled.
     */
    public boolean getMenuItemEnableStatus(ModelViewerFrame frame ) {
        boolean returnVal = true;
        if( mActionId.equals("edit_undo" )) {
            returnVal = sInEditMode && mFrame.getUndoManager().canUndo();
        }
        else if( mActionId.equals("edit_redo" )) {
            returnVal = sInEditMode && mFrame.getUndoManager().canRedo();
        }
        else if( mActionId.equals("model_graph") || mActionId.equals("model_filter_cases") ) {
            returnVal = mFrame.hasClusterSelected();
        }
        return returnVal;
    }
    

    /**
     * Only the two mode items carry state, and they are complementary; every other id reports
     * checked.
     */
    public boolean getMenuItemCheckStatus( ModelViewerFrame frame ) {
        boolean returnVal = true;
        if( mActionId.equals("model_view_edit_mode" )) {
            returnVal = sInEditMode;
        }
        else if( mActionId.equals("model_view_explore_mode" )) {
            returnVal = !sInEditMode;
        }
        return returnVal;
    }
    

    /**
     * Dispatches on the action id; an id matching no branch does nothing.
     */
    public void actionPerformed( ActionEvent ev ) {
        if( mActionId.equals("model_file_close") ) { 
            mFrame.close();
        }
        else if( mActionId.equals("model_view_edit_mode" )) {
            // Turning editing on for the getGraphboard(true) board fires EDIT_MODE_CHANGED, which
            // modelChanged also uses to resync the flag.
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(true );
    		sInEditMode = true;
        }
        else if( mActionId.equals("model_view_explore_mode" )) { 
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(false );
    		sInEditMode = false;
        }
        else if( mActionId.equals("edit_undo" )) { 
            // The flag brackets the undo so the SPECIFICATION_CHANGED events it triggers are not
            // pushed back onto the same undo manager.
            mNoModelMessage = true;
            mFrame.getUndoManager().undo();
            mNoModelMessage = false;
        }
        else if( mActionId.equals("edit_redo" )) { 
            mNoModelMessage = true;
            mFrame.getUndoManager().redo();
            mNoModelMessage = false;
        }
        else if( mActionId.equals("model_file_properties") || mActionId.equals("model_file_print_view")) {
            new PrintSettingDlg(mFrame);
        }
        else if( mActionId.equals("edit_copy_main")) {
            mFrame.doMainCopy();
        }
        else if( mActionId.equals("edit_copy_auxiliary")) {
            mFrame.doAuxiliaryCopy();
        }
        else if ( mActionId.equals( "help_topics" ) ) {
            StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, "idh_model_viewer" );
        } 
        else if( mActionId.equals( "model_filter_cases" ) ) {
            // Both the filter and graph commands first confirm that the member variable exists in
            // the current data set.
            if( preValidateFilter() ) {
                UserSelection uselmgr = UserSelection.of(mModelViewer);
                FilterRecordsDlg filters = new FilterRecordsDlg(mFrame, uselmgr.getSubsets() );
                filters.setVisible( true );
            }
        } 
        else if( mActionId.equals( "model_graph" ) ) {
            if( preValidateGraph() ) {
                mFrame.generateGraph();
            }
        }
        else if( mActionId.equals("model_file_export_text") ) { 
            mFrame.doExportText();
        }
        else if( mActionId.equals("model_file_export_html") ) { 
            mFrame.doExportHtml();
        }
        else if( mActionId.equals("model_file_export_pmml") ) { 
            mFrame.doExportPmml();
        }
        else if(mActionId.equals("edit_copy_view") ) {
            mFrame.doCopyView();
        }
        else if( mActionId.equals("model_field_selection_input_target" ) ) {
            mFrame.doFieldSelectionInputNotUsed(  );
        }
        else if( mActionId.equals("model_field_selection_predictor_importance" ) ) {
            mFrame.doFieldSelectionPredictorImportance();
        }
    }


    /**
     * Registered only on the two mode actions; it copies the board's actual edit state into the
     * shared flag and marks the frame dirty.
     */
    public void modelChanged(NviznModelEvent mev ) {
        if( mev.getType() == NviznModelEvent.EDIT_MODE_CHANGED ) {
            if( mModelViewer.getComponent().getGraphboard(true).isEditEnabled() ) {
        		sInEditMode = true;
            }
            else {
        		sInEditMode = false;
            }
            mFrame.setDirty(true );
        }
    }

    
    /**
     * Pushes the shared flag onto this viewer's board, so a viewer set up after another instance
     * changed mode starts in that same mode.
     */
    public void initEditStatus() {
        if( sInEditMode ) {
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(true );
        }
        else {
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(false );
        }
    }

    
    /**
     * Returns false, after warning over the frame, when the frame has no member variable name or
     * the active data does not contain it.
     */
    private boolean preValidateFilter() {
        String clusterVarName = mFrame.getMemberVarName();
        
        boolean returnVal = true;
        if (clusterVarName == null || !checkClusterVarInDataset(clusterVarName) ) {
            JOptionPane.showMessageDialog(mFrame, ResUtil.getString("model_filter_warning" ),
                    ResUtil.getString("model_filter_title"), JOptionPane.WARNING_MESSAGE);
            returnVal = false;
        }
        
        return returnVal;
    }


    /**
     * Same test as preValidateFilter, but the warning has no parent component and uses the
     * graph-specific message.
     */
    private boolean preValidateGraph() {
        String clusterVarName = mFrame.getMemberVarName();
        boolean returnVal = true;
        if (clusterVarName == null || !checkClusterVarInDataset( clusterVarName ) ) {
            JOptionPane.showMessageDialog(null
                    ,ResUtil.getString("cluster_graph_generate_warning"),//$NON-NLS-1$
                    ResUtil.getString("warning_title"),//$NON-NLS-1$
                    JOptionPane.WARNING_MESSAGE );
            
            returnVal = false;
        }
        
        return returnVal;
    }

    /**
     * Uses the active document's data source, falling back to the active backend document when
     * there is none; with neither source it returns false.
     */
    private boolean checkClusterVarInDataset( String clusterVarName ) {
        DataMgr dataMgr = DataMgr.getDataMgr();
        boolean foundMatch = false;

        // active dataset
        LocallyUniqueId docid = dataMgr.getActiveDocumentId();
        ISpssDataSrc dataSource = dataMgr.getDataSource(docid);

        if (dataSource == null) {
            // try using backend dataset
            docid = dataMgr.getActiveBackendDocumentId();
            dataSource = dataMgr.getDataSource(docid);
        }

        if (dataSource != null) {
            int varCount = dataSource.columnCount();
            for (int i = 0; i < varCount; i++) {
                // Exact, case-sensitive name match; the scan stops at the first hit.
                if (dataSource.getVariable(i).getName().equals(clusterVarName)) {
                    foundMatch = true;
                    break;
                }
            }
        }
        
        return foundMatch;
    }


    //
    // Listener and utility methods
    //
    private void addListeners() {
        // Add main model listener for the views
        if( mActionId.equals("model_view_edit_mode") || mActionId.equals("model_view_explore_mode") ) {
            // Only the two mode actions listen for edit-mode events on the main board.
            mModelViewer.getComponent().getGraphboard(true).getModel().addListener(this );
        }
        // Registering the handlers on one action id only means each specification change yields a
        // single undo edit rather than one per action instance.
        if( mActionId.equals("edit_undo") ) {
            mModelViewer.getComponent().getGraphboard(true).getModel().addListener(mMainViewModelHandler );
            mModelViewer.getComponent().getGraphboard(false).getModel().addListener(mAuxViewModelHandler );
        }        
    }
    

    /**
     * Records an undo edit for each specification change on the getGraphboard(true) model; it
     * always marks the frame dirty, even when no edit is recorded.
     */
    class MainViewModelHander implements NviznModelEventListener {
        public void modelChanged(NviznModelEvent event ) {
            if( event.getType() == NviznModelEvent.SPECIFICATION_CHANGED ) {
                // Add undo and redo objects
                if( mActionId.equals("edit_undo" )) {
                    // An edit is added only if the model itself can undo and the change did not
                    // come from replaying an undo or redo.
                    if( mModelViewer.getComponent().getGraphboard(true).getModel().canUndo() && !mNoModelMessage ) {
                        mFrame.getUndoManager().addEdit(new ModelViewerUndoEdit(mModelViewer.getComponent().getGraphboard(true).getModel() ));
                    }
                }
                mFrame.setDirty(true );
            }
        }
    }


    /**
     * Mirror of the main handler for the getGraphboard(false) model, sharing the same undo manager
     * so both boards undo in one sequence.
     */
    class AuxViewModelHander implements NviznModelEventListener {
        public void modelChanged(NviznModelEvent event ) {
            if( event.getType() == NviznModelEvent.SPECIFICATION_CHANGED ) {
                // Add undo and redo objects
                if( mActionId.equals("edit_undo" )) {
                    if( mModelViewer.getComponent().getGraphboard(false).getModel().canUndo() && !mNoModelMessage ) {
                        mFrame.getUndoManager().addEdit(new ModelViewerUndoEdit(mModelViewer.getComponent().getGraphboard(false).getModel() ));
                    }
                }
                mFrame.setDirty(true );
            }
        }
    }    
}

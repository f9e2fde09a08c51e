/*
 * Carries out the model viewer's menu commands, one instance per command id, and tells the menu
 * whether each item is enabled or checked. actionPerformed dispatches on the id to close, switch
 * between edit and explore mode, undo or redo through the frame's undo manager, open the property
 * or filter dialogs, copy, show help or build a graph. The edit/explore flag is static, so every
 * instance reads the same mode. Only the edit_undo instance listens for specification changes on
 * both graphboards and turns them into undoable edits, except while an undo or redo is running.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.HelpLauncher;
import com.qualara.vis.graphboard.vismodel.NviznModelEvent;
import com.qualara.vis.graphboard.vismodel.NviznModelEventListener;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.UserSelection;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class ModelViewerAction extends SpssAction implements
        NviznModelEventListener {

    private ModelViewerFrame mFrame;
    private ModelViewer mModelViewer;
    /**
     * Shared by all instances, so undo/redo enablement and the edit/explore check marks read the
     * mode set by whichever instance last changed it; initEditStatus pushes it back onto a viewer.
     */
    private static boolean sInEditMode = false;
    private MainViewModelHander mMainViewModelHandler;
    private AuxViewModelHander mAuxViewModelHandler;

    /**
     * Raised only while the undo manager runs an undo or redo, so the model handlers don't record
     * the resulting specification change as a new undoable edit. It is static, so the edit_undo
     * instance's handlers also see it when the edit_redo instance sets it.
     */
    private static volatile boolean mNoModelMessage = false;

    public ModelViewerAction(final String actionCmd,
            final ModelViewer modelViewer, final ModelViewerFrame frame) {
        super(actionCmd);
        mFrame = frame;
        mModelViewer = modelViewer;
        configureAction(true);

        // Both handlers are built for every instance, but addListeners attaches them only for
        // edit_undo, so each model change yields one undo entry rather than one per action.
        mMainViewModelHandler = new MainViewModelHander();
        mAuxViewModelHandler = new AuxViewModelHander();
        addListeners();
    }

    /**
     * Undo and redo need edit mode and something for the undo manager to act on; graph and filter
     * need a selected cluster; every other command stays enabled. The frame argument is not
     * consulted; mFrame is used instead.
     */
    public boolean getMenuItemEnableStatus(final ModelViewerFrame frame) {

        boolean retVal = true;
        if (this.mActionId.equals("edit_undo")) {
            retVal = (sInEditMode && mFrame.getUndoManager().canUndo());
        } else if (this.mActionId.equals("edit_redo")) {
            retVal = (sInEditMode && mFrame.getUndoManager().canRedo());
        } else if (this.mActionId.equals("model_graph")
                || this.mActionId.equals("model_filter_cases")) {
            retVal = mFrame.hasClusterSelected();
        }
        return retVal;
    }

    /**
     * Only the two mode commands have a real check state, each the negation of the other; any
     * other command reports true.
     */
    public boolean getMenuItemCheckStatus(final ModelViewerFrame frame) {
        boolean retVal = true;
        if (this.mActionId.equals("model_view_edit_mode")) {
            retVal = sInEditMode;
        } else if (this.mActionId.equals("model_view_explore_mode")) {
            retVal = !sInEditMode;
        }

        return retVal;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        if (mActionId.equals("model_file_close")) {
            mFrame.close();
        } else if (mActionId.equals("model_view_edit_mode")) {
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(true);
            sInEditMode = true;

        } else if (mActionId.equals("model_view_explore_mode")) {
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(false);
            sInEditMode = false;
        } else if (mActionId.equals("edit_undo")) {
            // Set before and cleared after the call, so the SPECIFICATION_CHANGED events fired
            // during the undo are not pushed back onto the undo stack.
            mNoModelMessage = true;
            mFrame.getUndoManager().undo();
            mNoModelMessage = false;
        } else if (mActionId.equals("edit_redo")) {
            mNoModelMessage = true;
            mFrame.getUndoManager().redo();
            mNoModelMessage = false;
        } else if (mActionId.equals("model_file_properties")) {
            new ModelPropertyDlg(mFrame);
        } else if (mActionId.equals("edit_copy_main")) {
            mFrame.doMainCopy();
        } else if (mActionId.equals("edit_copy_auxiliary")) {
            mFrame.doAuxiliaryCopy();
        } else if (mActionId.equals("help_topics")) {
            HelpLauncher.showHelp(0, "idh_model_viewer");
        } else if (mActionId.equals("model_filter_cases")) {
            // validate cluster variable existence else warn user
            if (preValidateFilter()) {

                UserSelection userSelection = mModelViewer.getUserSelection();

                new FilterRecordsDlg(mFrame, userSelection.getSubsets())
                .setVisible(true);
            }
        } else if (mActionId.equals("model_graph")) {
            // validate cluster variable existence else warn user
            if (preValidateGraph()) {
                mFrame.generateGraph();
            }
        }
    }

    @Override
    public void modelChanged(final NviznModelEvent evt) {
        // Keeps the static mode in step with the graphboard when edit mode is switched by some
        // other route, and marks the frame dirty.
        if (evt.getType() == NviznModelEvent.EDIT_MODE_CHANGED) {
            if (mModelViewer.getComponent().getGraphboard(true).isEditEnabled()) {
                sInEditMode = true;
            } else {
                sInEditMode = false;
            }
            mFrame.setDirty(true);
        }
    }

    /**
     * Applies the shared static mode to this viewer's graphboard, so a viewer opened after another
     * was switched to edit mode also starts in edit mode.
     */
    public void initEditStatus() {
        if (sInEditMode) {
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(true);
        } else {
            mModelViewer.getComponent().getGraphboard(true).setEditEnabled(false);
        }
    }

    /*
     * if there is no cluster variable or the clustervariable is not in the
     * dataset, warn user that filter cases is disabled
     */
    private boolean preValidateFilter() {

        String memberVarName = mFrame.getMemberVarName();
        if (memberVarName != null) {
            if (checkClusterVarInDataset(memberVarName)) {
                return true;
            }
        }
        JOptionPane.showMessageDialog(mFrame,
                ResUtil.getString("model_filter_warning"),
                ResUtil.getString("model_filter_title"),
                JOptionPane.WARNING_MESSAGE);
        return false;
    }

    /**
     * Same test as preValidateFilter, but the warning has no parent window and uses the graph
     * message and a general title.
     */
    private boolean preValidateGraph() {
        String memberVarName = mFrame.getMemberVarName();
        if (memberVarName != null) {
            if (checkClusterVarInDataset(memberVarName)) {
                return true;
            }
        }
        JOptionPane.showMessageDialog(null,
                ResUtil.getString("cluster_graph_generate_warning"),
                ResUtil.getString("warning_title"),
                JOptionPane.WARNING_MESSAGE);
        return false;
    }

    /**
     * Uses the active document's data source, or the active backend document's if that is null,
     * and scans its variables in column order for an exact, case-sensitive name match. Returns
     * false when neither document has a data source or no column matches.
     */
    private boolean checkClusterVarInDataset(final String varName) {

        boolean foundIt = false;

        DataMgr mgr = DataMgr.getDataMgr();
        LocallyUniqueId docId = mgr.getActiveDocumentId();
        ISpssDataSrc datasrc = mgr.getDataSource(docId);

        if (datasrc == null) {
            docId = mgr.getActiveBackendDocumentId();
            datasrc = mgr.getDataSource(docId);
        }

        if (datasrc != null) {
            int varCount = datasrc.columnCount();
            for (int varIdx = 0; varIdx < varCount; varIdx++) {
                if (datasrc.getVariable(varIdx).getName().equals(varName)) {
                    foundIt = true;
                    break;
                }
            }
        }
        return foundIt;
    }

    /**
     * The two mode commands listen for EDIT_MODE_CHANGED on the getGraphboard(true) model; only
     * edit_undo registers the two specification handlers, one on each graphboard.
     */
    private void addListeners() {
        if (mActionId.equals("model_view_edit_mode")
                || mActionId.equals("model_view_explore_mode")) {
            mModelViewer.getComponent().getGraphboard(true).getModel()
                                .addListener(this);
        }

        if (mActionId.equals("edit_undo")) {
            mModelViewer.getComponent().getGraphboard(true).getModel()
                                .addListener(mMainViewModelHandler);
            mModelViewer.getComponent().getGraphboard(false).getModel()
                                .addListener(mAuxViewModelHandler);
        }
    }

    /**
     * On each specification change of the getGraphboard(false) model, wraps that model in a
     * ModelViewerUndoEdit when it can undo and no undo/redo is running; the frame is marked dirty
     * either way.
     */
    class AuxViewModelHander implements NviznModelEventListener {
        @Override
        public void modelChanged(final NviznModelEvent evt) {
            if (evt.getType() == NviznModelEvent.SPECIFICATION_CHANGED) {

                if (mActionId.equals("edit_undo")
                        && mModelViewer.getComponent().getGraphboard(false).getModel()
                        .canUndo()
                        && !ModelViewerAction.mNoModelMessage) {

                    mFrame.getUndoManager().addEdit(
                            new ModelViewerUndoEdit(mModelViewer.getComponent()
                                    .getGraphboard(false).getModel()));
                }
                mFrame.setDirty(true);
            }
        }
    }

    /**
     * Counterpart of AuxViewModelHander for the getGraphboard(true) model; edits from both views
     * go into the frame's single undo manager.
     */
    class MainViewModelHander implements NviznModelEventListener {

        @Override
        public void modelChanged(final NviznModelEvent evt) {
            if (evt.getType() == NviznModelEvent.SPECIFICATION_CHANGED) {
                if (mActionId.equals("edit_undo")
                        && mModelViewer.getComponent().getGraphboard(true).getModel().canUndo()
                        && !ModelViewerAction.mNoModelMessage) {
                    mFrame.getUndoManager().addEdit(
                            new ModelViewerUndoEdit(mModelViewer.getComponent()
                                    .getGraphboard(true).getModel()));
                }
                mFrame.setDirty(true);
            }
        }
    }
}

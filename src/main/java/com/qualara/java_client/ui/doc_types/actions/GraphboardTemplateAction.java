/*
 * Shows one graph template chooser dialog that is reused across calls. It is created and centered
 * on the first call, then reloaded only when the designated data editor's dataset id differs from
 * the one last loaded. The two fields carry this state from call to call.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphboardTemplateChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class GraphboardTemplateAction extends SpssAction {

    /**
     * Created lazily on the first action and then kept, so later calls reuse the same dialog and
     * any position the user gave it.
     */
    private GraphboardTemplateChooser mChooser;
    /**
     * Dataset id last loaded into the chooser; null before the first load.
     */
    private LocallyUniqueId mPrevDataSet;

    public GraphboardTemplateAction() {
        this("graphs_graphboard_template_chooser");
    }

    public GraphboardTemplateAction(String actionId) {
        super(actionId);
        configureAction(true);
    }

    
    public void actionPerformed(ActionEvent actionEvent) {
        
        if (mChooser == null) {
            mChooser = new GraphboardTemplateChooser (null);
            
            // center the new dlg in the desktop
            Toolkit tk = Toolkit.getDefaultToolkit();
            Dimension screenDim = tk.getScreenSize();
            Dimension dlgDim = mChooser.getSize();
            // Example: a 1920x1080 screen and a 600x400 dialog give a location of (660, 340). This
            // runs only when the dialog is created.
            mChooser.setLocation((screenDim.width-dlgDim.width)/2, (screenDim.height-dlgDim.height)/2);   
        }
        
        LocallyUniqueId curDataSet = getDataSetId ();
        // A null current id is stored as null, so while there is no dataset the chooser reloads on
        // every call.
        if (mPrevDataSet == null || !mPrevDataSet.equals(curDataSet)) {
            mPrevDataSet = curDataSet;
            mChooser.loadDataSet();
        }
        
        mChooser.setVisible(true);
    }
    
    /**
     * Yields null when there is no designated data editor or it is not a DataFrame.
     */
    private LocallyUniqueId getDataSetId () {
        LocallyUniqueId dataSetId = null;
        SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (frame instanceof DataFrame) {
            dataSetId = ((DataFrame)frame).getDatasetId();
        }
        return dataSetId;
    }

} // GraphboardTemplateAction

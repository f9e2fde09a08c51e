/*
 * Supplies the data-structure panel for the time series exploration alert dialog, on top of
 * TimeSeriesCommonAlertDlg. The panel has a source variable list loaded from the active dataset, a
 * single-selection target list capped at 500 entries, an arrow button registered with both lists,
 * and up/down buttons acting on the target list. The list, label and button fields are created in
 * initDataPanelVars, and the layout, enabling and state-saving methods all use them.
 * enableDataControls turns that whole group on only while the multi-series radio is selected.
 * saveDialogState stores the target list model under TSE_SELECTED_SERIES.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public
class TSEAlertDlg
    extends    TimeSeriesCommonAlertDlg
{
    /**
     * This is the key under which saveDialogState puts the target list model in the dialog data
     * model; it is public so other classes can read the entry by the same key.
     */
    public static final String TSE_SELECTED_SERIES  = "TSE_SELECTED_SERIES";
    private SrcVariableList mSrcVarList;
    private JLabel          mSourceListLabel;
    private TargetVariableList mTargetVarList;
    private JLabel          mTargetListLabel;
    private ArrowButton     mArrowButton;
    private ListTravArrowButtonFactory   mArrowButtonTarget;
    
    public
    TSEAlertDlg(JFrame parent,ResourceBundle oBundle, Vector<String> oGatingErrorList)
    {
        // The info message and title come from the supplied bundle; ResourceBundle.getString
        // throws MissingResourceException if either key is absent.
        super(parent, 
            oBundle, 
            oBundle.getString("IDS_TCM_GATING_DLG_INFO_MESSAGE"), 
            oBundle.getString("IDS_TSE_MODEL_TITLE"), 
            oGatingErrorList);
    }
    
    protected JRadioButton
    createMultiLineRadio(int iMode)
    {
        // The multi-series radio takes its label key through a ToggleButtonAction bound to this
        // dialog.
        return(new SpssMultiLineRadioButton(new ToggleButtonAction(this,"IDS_TSE_GATING_MULTI_TS_RADIO"),iMode));
    }
    
    protected void
    initDataPanelVars()
    {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.loadFromActiveDataset();

        mSourceListLabel = DialogUtil.createLabel(this, "IDS_TCM_DATA_STRUC_SOURCE_LABEL");
        mSourceListLabel.setLabelFor(mSrcVarList);

        mTargetListLabel = DialogUtil.createLabel(this,"IDS_TCM_DATA_STRUC_TARGET_LABEL");

        mTargetVarList = new TargetVariableList();
        mTargetListLabel.setLabelFor(mTargetVarList);
        // The target list accepts at most 500 variables, and only one of them can be selected at a
        // time.
        mTargetVarList.setMaxLimitOfList(500);
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTargetVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The single arrow button is registered with both lists, with a separate orientation for
        // each list.
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList, false);
    }
    
    protected void
    enableDataControls()
    {
        // Both branches toggle exactly the same nine controls, so the source list, target list,
        // labels and all arrow buttons are always enabled or disabled together.
        if(mMultiTSRadio.isSelected())
        {
            mSrcVarList.setEnabled(true);
            mSourceListLabel.setEnabled(true);

            mTargetListLabel.setEnabled(true);
            mTargetVarList.setEnabled(true);

            mArrowButton.setEnabled(true);

            mArrowButtonTarget.getDownArrowButton().setEnabled(true);
            mArrowButtonTarget.getUpArrowButton().setEnabled(true);
        }
        else
        {
            mSrcVarList.setEnabled(false);
            mSourceListLabel.setEnabled(false);

            mTargetListLabel.setEnabled(false);
            mTargetVarList.setEnabled(false);

            mArrowButton.setEnabled(false);

            mArrowButtonTarget.getDownArrowButton().setEnabled(false);
            mArrowButtonTarget.getUpArrowButton().setEnabled(false);
        }
    }
    
    /**
     * Uses a grid with columns 0 to 3 for the source list, the arrow button, the target list and
     * the up/down panel. Rows 0 to 4 hold the info text, the single radio, the multi radio, the
     * list labels and the lists.
     */
    protected JPanel
    setupDataControlPanel()
    {
        JPanel oDialogPanel = PanelFactory.getEmptyPanel("");
        GridBagConstraints gbcData = new GridBagConstraints();
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        int iInset = 3;
        Insets insets = new Insets(0, iInset, iInset, iInset);  // top left bottom right edge of inner box.

        gbcData.fill = GridBagConstraints.NONE;
        gbcData.weightx = 1.0;
        gbcData.weighty = 0.0;
        DialogUtil.addUsingGBL(oDialogPanel, mDataStrucInfo, gbcData, 0, 0, 4, 1, 
            iAnchor, insets);

        gbcData.weightx = 1.0;
        gbcData.weighty = 0.0;

        // With iInset at 3, the bottom gap is 6 pixels under the single radio and 9 pixels under
        // the multi radio, which sets the multi-series group apart.
        insets.set(iInset, iInset, iInset*2, iInset);  // top left bottom right.
        DialogUtil.addUsingGBL(oDialogPanel, mSingleTSRadio, gbcData, 0, 1, 4, 1, 
            iAnchor, insets);

        insets.set(iInset, iInset, iInset*3, iInset);  // top left bottom right.
        DialogUtil.addUsingGBL(oDialogPanel, mMultiTSRadio, gbcData, 0, 2, 4, 1, 
            iAnchor, insets);

        gbcData.fill = GridBagConstraints.HORIZONTAL ;
        // The source label is added with null insets, unlike the target label, which reuses the
        // insets set just below.
        DialogUtil.addUsingGBL(oDialogPanel, mSourceListLabel, gbcData, 0, 3, 1, 1, 
            iAnchor, null);

        gbcData.weighty = 1.0;             
        gbcData.fill = GridBagConstraints.BOTH;
        insets.set(2, 0, 0, 0);  // top left bottom right edge of inner box.
        JScrollPane jsp = new JScrollPane(mSrcVarList);
        // Setting the preferred size to the list's minimum makes the scroll pane start at the
        // smallest size.
        jsp.setPreferredSize(mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(oDialogPanel, jsp, gbcData,0,4,1,1,
            iAnchor,insets);

        int iAnchorVL = GridBagConstraints.CENTER;
        gbcData.weightx = 0.0;
        gbcData.weighty = 0.0;
        gbcData.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(oDialogPanel, mArrowButton, gbcData, 1, 4, 1, 1,  
                               iAnchorVL, DialogUtil.getArrowButtonInsets());                          

        int iAnchorTargetList = GridBagConstraints.LINE_START;
        gbcData.weightx = 1.0;        
        gbcData.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(oDialogPanel, mTargetListLabel, gbcData, 2, 3, 2, 1, 
                               iAnchorTargetList, insets);                               
        
        int iAnchorArrTarget = GridBagConstraints.FIRST_LINE_START;                
        gbcData.weighty = 1.0;        
        gbcData.weightx = 1.0;
        gbcData.fill = GridBagConstraints.BOTH;
        jsp = new JScrollPane(mTargetVarList);
        // The minimum height fits seven rows plus 2 pixels; for example, a cell height of 16 gives
        // 2 + 112 = 114.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 2+(mTargetVarList.getFixedCellHeight()*7)));        
        jsp.setPreferredSize(mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(oDialogPanel, jsp, gbcData, 2, 4, 1, 1,  
                               iAnchorArrTarget, insets);                          
                               
        iAnchorVL = GridBagConstraints.CENTER;
        gbcData.weightx = 0.0;
        gbcData.weighty = 0.0;
        gbcData.fill = GridBagConstraints.NONE;        
        DialogUtil.addUsingGBL(oDialogPanel, mArrowButtonTarget.getArrowButtonPanel(), gbcData, 3, 4, 1, 1,  
                               iAnchorVL, insets);                          
        
        
        return oDialogPanel;
    }
    
    protected void
    saveDialogState()
    {
        super.saveDialogState();
        
        // The list model object itself is stored, not a copy of its entries, alongside whatever
        // the base class saved first.
        getDialogDataModel().putObject(TSE_SELECTED_SERIES, mTargetVarList.getModel());
    }

    protected String
    getIActionKey()
    {
        return("analyze_time_series_exploration");
    }    
}

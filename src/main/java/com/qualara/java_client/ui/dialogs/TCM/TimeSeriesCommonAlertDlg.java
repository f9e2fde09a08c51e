/*
 * Provides the shared base for time-series alert dialogs, which show a message, an optional
 * date-field combo, and a choice between a single series and multiple series. addComponents lays
 * these controls out under the base message, and subclasses fill in the multiple-series radio and
 * a data control panel through abstract hooks. Both radios report to itemStateChanged, which lets
 * the subclass enable or disable its controls. Continue saves the dialog data model under the
 * subclass's action key before closing, while Cancel closes without saving.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

public abstract class TimeSeriesCommonAlertDlg extends SpssAlertDialog implements ItemListener
{
    private ContinueAction mContinueAction; 
    private CancelAction   mCancelAction; 
    private HelpAction     mHelpAction; 

    /**
     * Each dialog instance owns its own model, so values are shared only through the save and load
     * calls.
     */
    protected DialogDataModel  mDialogDataModel = new DialogDataModel();
    protected JLabel           mDataFieldLabel;
    protected JComboBox        mDateFields;
    protected DefaultComboBoxModel mFieldModel;

    protected JRadioButton     mSingleTSRadio;
    protected JRadioButton     mMultiTSRadio;
    protected SpssButtonGroup  mDataRadioGroup;
    protected StringTextField  mDataStrucInfo;

    protected JButton          mContinueButton;
    protected JButton          mCanelButton;
    protected JButton          mHelpButton;


    /**
     *
     * @param messageText - the text of the main dialog message */
    public TimeSeriesCommonAlertDlg(JFrame parent, ResourceBundle resBundle,
                                    String messageText, Vector<String> dateVarNames)
    {
        // With this constructor the title is empty and no icon is shown. The date variable names
        // fill the field combo.
        super(parent, resBundle, "", messageText, SpssAlertOptionPane.IconType.eNone, dateVarNames);
    }


    /**
     *
     * @param title       - the dialog title
     * @param messageText - the text of the main dialog message */
    public TimeSeriesCommonAlertDlg(JFrame           parent,
                                    ResourceBundle   resBundle,
                                    String           title,
                                    String           messageText,
                                    Vector<String> dateVarNames)
    {
        // This variant shows the information icon and the given title.
        super(parent, resBundle, title, messageText, SpssAlertOptionPane.IconType.eInformation, dateVarNames);
    } 

    /** Called from main panel to get the dialog data model. */
    public DialogDataModel getDialogDataModel()
    {
        return mDialogDataModel;
    }

    /** Load the saved state into the dialog controls. */
    protected void loadDialogState()
    {
        // Applies the values held in mDialogDataModel to this dialog's controls, with the
        // no_override option. Any persisted state must already be in the model before this is
        // called.
        BaseProcedureDialog.loadState(getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
    }

    /** Save the dialog data model under this dialog's action key. */
    protected void saveDialogState()
    {
        ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
    }

    /**
     *  Add the main content of the dialog--sub classes should only add the specific components
     *  this dialog displays on the content for each prompt type.  */
    protected void addComponents(boolean actionComponent)
    {
        // The argument is ignored here, and the base is always asked to add its components without
        // the action component.
        super.addComponents(false);

        //  Add the remaining ui elements for the alert message
        GridBagConstraints ctrlLayoutConstr = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int spc = DialogUtil.getGroupBoxInnerMargin();
        // The right inset of twenty margins keeps the combo clear of the dialog's right edge. The
        // top inset separates it from the content above.
        Insets dataCtrlsInsets = new Insets(spc, 0, 0, spc * 20);

        int row = 1;
        int col = 1;

        // With a non-empty message the extra controls begin at column 1, row 1. An empty message
        // moves them to cell (0,0).
        if (mMessage.length() == 0)
            row = col = 0;

        // The date-field combo appears only when date variable names exist. The row++ then pushes
        // the data structure panel one row lower. For example, with a message and two date names,
        // the combo goes to (1,1) and the structure panel to (1,2). With no date names, the
        // structure panel goes to (1,1).
        if (mDateVarNames != null && mDateVarNames.size() > 0)
        {
            ctrlLayoutConstr.weightx = 1.0;
            ctrlLayoutConstr.weighty = 0.0;
            ctrlLayoutConstr.fill = GridBagConstraints.HORIZONTAL;

            DialogUtil.addUsingGBL(mViewPanel, createFieldComboPanel(), ctrlLayoutConstr, col, row++, 1, 1, anchor,
                    dataCtrlsInsets);
        }

        // The radios and subclass controls have to exist before setupDataStructurePanel lays them
        // out below.
        initDataStructureVars();
        ctrlLayoutConstr.fill = GridBagConstraints.BOTH;
        ctrlLayoutConstr.weightx =                  0.0;
        ctrlLayoutConstr.weighty =                  1.0;
        // The inset object is reused, so it is reset here for the structure panel: left and bottom
        // get three margins, right gets one.
        dataCtrlsInsets.set(0, spc*3, spc*3, spc);

        DialogUtil.addUsingGBL(mViewPanel, setupDataStructurePanel(),
                ctrlLayoutConstr, col, row, 1, 1, anchor, dataCtrlsInsets);
    }


    public void itemStateChanged(ItemEvent ie)
    {
        // Swing sends an event both for the radio being deselected and for the one being selected.
        // Because of that, enableDataControls can run twice for one switch and must give the same
        // result each time.
        if (ie.getSource() == mSingleTSRadio || ie.getSource() == mMultiTSRadio)
            enableDataControls();
    }


    /**
     * The width passed in is the single-series radio's preferred width plus 20 pixels.
     */
    protected abstract JRadioButton createMultiLineRadio(int width);
    protected abstract void initDataPanelVars();
    protected abstract JPanel setupDataControlPanel();
    protected abstract void enableDataControls();
    protected abstract String getIActionKey();


    protected JPanel createFieldComboPanel()
    {
        JPanel panel = PanelFactory.getEmptyPanel("");

        //  Create the combo box that lists the available date field variables to use in gating the data
        //  model that holds the data that fills the combo
        mFieldModel = new DefaultComboBoxModel(mDateVarNames);
        mDateFields = new JComboBox(mFieldModel);

        mDataFieldLabel = DialogUtil.createLabel(this, "IDS_TCM_GATING_DLG_FIELD_LABEL");
        mDataFieldLabel.setLabelFor(mDateFields);

        GridBagConstraints labelConstr  = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin()*2, 0, 0, DialogUtil.getGroupBoxInnerMargin()*20);
        
        // The label goes in row 1 and the combo in row 2 of this small grid.
        DialogUtil.addUsingGBL(panel, mDataFieldLabel, labelConstr, 1, 1, 1, 1, anchor, insets);

        Dimension fieldDim = mDateFields.getPreferredSize();
        // Horizontal fill is set only after the label is added, so it applies to the combo alone.
        labelConstr.fill = GridBagConstraints.HORIZONTAL;
        mDateFields.setMinimumSize(new Dimension(100, fieldDim.height));
        // The minimum and preferred widths are pinned to 100 pixels while the natural height is
        // kept, so long field names do not widen the dialog.
        mDateFields.setPreferredSize(new Dimension(100, fieldDim.height));

        labelConstr.weightx =                  0.0;
        labelConstr.weighty =                  1.0;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin()*5, DialogUtil.getGroupBoxInnerMargin()*20);

        DialogUtil.addUsingGBL(panel, mDateFields, labelConstr, 1, 2, 1, 1, anchor, insets);

        return panel;
    }



    /**
     *  setupCmdButtons - override to add the continue button/action */
    protected JPanel setupCmdButtons()
    {
        //  Create command buttons panel and add to south panel
        JPanel cmdBtnsPanel = new JPanel(true);
        Insets btnInsets = DialogUtil.getStandardButtonInsets();

        // Create command buttons
        mContinueAction = new ContinueAction();
        mContinueButton = new JButton(mContinueAction);

        mCancelAction = new CancelAction();
        mCanelButton = new JButton(mCancelAction);

        mHelpAction = new HelpAction();
        mHelpButton = new JButton(mHelpAction);

        // Buttons go either in a row below the content or in a column to its right. The order is
        // always Continue, Cancel, Help.
        if ( DialogUtil.areCommandButtonsBelow() )
        {
            cmdBtnsPanel.setBorder( new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0 ) );

            // The horizontal gap between buttons equals the standard left and right button insets
            // added together.
            int  xSeparationPixel = btnInsets.left + btnInsets.right;

            // On macOS the row is aligned to the right. On other systems it is centered.
            if ( OSCheck.getOSType() == OSInfo.OSType.MAC )
            {
                int alignment = FlowLayout.RIGHT;
                cmdBtnsPanel.setLayout( new FlowLayout( alignment, xSeparationPixel, 0 ) );

                cmdBtnsPanel.add( mContinueButton );
                cmdBtnsPanel.add( mCanelButton );
                cmdBtnsPanel.add( mHelpButton );
            }
            else
            {
                cmdBtnsPanel.setLayout( new FlowLayout( FlowLayout.CENTER, xSeparationPixel, 0 ) );

                cmdBtnsPanel.add( mContinueButton );
                cmdBtnsPanel.add( mCanelButton );
                cmdBtnsPanel.add( mHelpButton );
            }

            // Cancel is the default button, so pressing Enter closes the dialog without saving.
            this.getRootPane().setDefaultButton(mCanelButton);
        }
        else
        {    //to the right of the content

            cmdBtnsPanel.setBorder( new EmptyBorder( 0, DialogUtil.getMainButtonGap(), 0, 0 ) );

            // In the vertical layout, struts equal to the top and bottom insets added together
            // separate the buttons.
            int ySeparationPixel = btnInsets.top + btnInsets.bottom;
            cmdBtnsPanel.setLayout( new BoxLayout( cmdBtnsPanel, BoxLayout.Y_AXIS ) );

            cmdBtnsPanel.add( mContinueButton );
            cmdBtnsPanel.add( Box.createVerticalStrut( ySeparationPixel ) );

            cmdBtnsPanel.add( mCanelButton );
            cmdBtnsPanel.add( Box.createVerticalStrut( ySeparationPixel ) );

            cmdBtnsPanel.add(mHelpButton);

            this.getRootPane().setDefaultButton(mCanelButton);
        }

        return ( cmdBtnsPanel );
    }


    private void initDataStructureVars()
    {
        //  Initialize all the buttons, combo boxes for the creation panels

        //  This is just an un-editable text field to serve as a label, allows us to customize font it's only var
        mDataStrucInfo = new StringTextField();
        // The leading space shifts the label text slightly inward, because the field has no
        // border.
        mDataStrucInfo.setText(" " + getResString("IDS_TCM_DATA_STRUC_INFO_LABEL"));


        mDataStrucInfo.setEnabled(true);
        mDataStrucInfo.setFocusable(true);
        mDataStrucInfo.setEditable(false);
        mDataStrucInfo.setOpaque(false);
        // The field is read-only, transparent and borderless, so it looks like a label while still
        // being able to take focus.
        mDataStrucInfo.setBorder(BorderFactory.createEmptyBorder());

        //  Create the radio buttons
        mSingleTSRadio = DialogUtil.createRadioButton(this,
                "IDS_TCM_DATA_STRUC_SINGLE_TS_RADIO", null);
        // The single-series radio is selected before any listener is attached. This way the
        // initial selection does not call enableDataControls before initDataPanelVars has created
        // the subclass controls.
        mSingleTSRadio.setSelected(true);
        mSingleTSRadio.addItemListener(this);

        mMultiTSRadio = createMultiLineRadio(mSingleTSRadio.getPreferredSize().width + 20);
        mMultiTSRadio.addItemListener(this);

        mDataRadioGroup = new SpssButtonGroup();

        mDataRadioGroup.add(mSingleTSRadio);
        // The button group makes the two radios mutually exclusive.
        mDataRadioGroup.add(mMultiTSRadio);

        // Subclass controls are created last, after both radios exist, so subclasses can refer to
        // them.
        initDataPanelVars();
    }


    //  Lay out the data structure label, the single/multiple series radios and the data control panel
    private JPanel setupDataStructurePanel()
    {
        //  Create a panel to hold the controls, n.b.,assign a border so it is easier to debug (remove the empty string)
        JPanel panel = PanelFactory.getEmptyPanel("");

        GridBagConstraints dataConstraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The spacing here is a fixed 3 pixels, not the group-box margin used elsewhere.
        int spc = 3;
        Insets dataCtrlsInsets = new Insets(0, spc, spc, spc);

        dataConstraints.fill = GridBagConstraints.NONE;
        dataConstraints.weightx = 1.0;
        dataConstraints.weighty = 0.0;
        // Rows 0 to 2 hold the info label, the single-series radio and the multiple-series radio.
        // All three stay at their natural size.
        DialogUtil.addUsingGBL(panel, mDataStrucInfo, dataConstraints, 0, 0, 1, 1, anchor, dataCtrlsInsets);

        dataConstraints.weightx = 1.0;
        dataConstraints.weighty = 0.0;
        dataCtrlsInsets.set(spc, spc, spc * 2, spc);
        DialogUtil.addUsingGBL(panel, mSingleTSRadio, dataConstraints, 0, 1, 1, 1, anchor, dataCtrlsInsets);

        dataCtrlsInsets.set(spc, spc, spc * 2, spc);
        DialogUtil.addUsingGBL(panel, mMultiTSRadio, dataConstraints, 0, 2, 1, 1, anchor, dataCtrlsInsets);

        dataConstraints.weightx = 0.0;
        dataConstraints.weighty = 1.0;
        dataConstraints.fill = GridBagConstraints.BOTH;
        dataCtrlsInsets.set(spc * 4, spc, spc, spc);
        // The subclass panel in row 3 is the only row with vertical weight and both-way fill, so
        // it takes up any extra space.
        DialogUtil.addUsingGBL(panel, setupDataControlPanel(), dataConstraints, 0, 3, 1, 1, anchor, dataCtrlsInsets);

        return panel;
    }


    //  Prepare the Help button 
    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
        }


        public void actionPerformed(ActionEvent e)
        {
            // The help call itself comes from the parent alert dialog.
            doHelp();
        }
    }


    //  Prepare the Cancel button and its behavior...
    class CancelAction extends AbstractAction
    {
        protected CancelAction()
        {
            putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
        }


        public void actionPerformed( ActionEvent e )
        {
            // The dialog closes without saving, so the persisted state stays as it was.
            dispose();
        }
    }


    //  Prepare the Continue button and its behavior...
    private class ContinueAction extends AbstractAction
    {
        public ContinueAction()
        {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }


        public void actionPerformed(ActionEvent e)
        {
            // The state is saved before dispose so the model is persisted while the dialog still
            // exists.
            saveDialogState();
            dispose();
        }
    }
}

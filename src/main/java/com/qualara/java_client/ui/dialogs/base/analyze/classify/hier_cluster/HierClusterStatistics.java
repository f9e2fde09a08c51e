package com.qualara.java_client.ui.dialogs.base.analyze.classify.hier_cluster;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class represents the sub dialog for statistics dialog of hierarchical cluster dialog.
 */
public class HierClusterStatistics
  extends BaseSubDialog
  implements DocumentListener, ItemListener
{
    //
    //********************************	Private Variables **************************************

    //==================	Resource Keys for Statistics Dialog ============

    /** <code>String</code> variable holds resource key for Agglomeration schedule checkbox. */
    static final String IDS_STAT_AGGL_SCH_KEY  = "IDS_AGGL_SCHEDULE_CHECK";

    /** <code>String</code> variable holds resource key for Proximity matrix checkbox. */
    static final String IDS_STAT_PROX_MAT_KEY  = "IDS_PROX_MATRIX_CHECK";

    /** <code>String</code> variable holds resource key for None button for cluster membership. */
    static final String IDS_STAT_NONE_SOL_KEY   = "IDS_HIER_CLUS_STATS_NONE";

    /** <code>String</code> variable holds resource key for Single solution button for cluster membership. */
    static final String IDS_STAT_SINGLE_SOL_KEY = "IDS_SINGLE_SOL_STATS_RADIO";

    /** <code>String</code> variable holds resource key for Range of solutions button for cluster membership. */
    static final String IDS_STAT_RANGE_SOL_KEY = "IDS_RANGE_SOL_STATS_RADIO";

    /** <code>String</code> variable holds resource key for number of clusters edit box for cluster membership. */
    static final String IDS_STAT_NUM_CLUS_KEY = "IDS_STAT_NUM_CLUS_EDIT";

    /** <code>String</code> variable holds resource key for maximum number of clusters edit box for cluster membership .*/
    static final String IDS_STAT_MAX_CLUS_KEY = "IDS_STAT_MAX_CLUS_EDIT";

    /** <code>String</code> variable holds resource key for minimum number of clusters edit box for cluster membership. */
    static final String IDS_STAT_MIN_CLUS_KEY = "IDS_STAT_MIN_CLUS_EDIT";

    /** <code>JCheckBox</code> variable to hold object of Agglomeration schedule checkbox. */
    private JCheckBox       mAgglScheduleCheck;

    /** <code>JCheckBox</code> variable to hold object of Proximity matrix checkbox. */
    private JCheckBox       mProxMatrixCheck;

    /** <code>JRadioButton</code> variable to hold object of None button for cluster membership. */
    private JRadioButton    mNoneSolRadio;

    /** <code>JRadioButton</code> variable to hold object of Single solution button for cluster membership. */
    private JRadioButton    mSingleSolRadio;

    /** <code>JRadioButton</code> variable to hold object Range of solution button for cluster membership .*/
    private JRadioButton    mRangeSolRadio;

    /** <code>IntTextField</code> variable to hold object Number of clusters edit box for Single solution in
     * cluster membership. */
    private IntTextField    mNoOfClusterEdit;

    /** <code>IntTextField</code> variable to hold object Maximum number of clusters edit box for Range of
     * solutions in cluster membership*/
    private IntTextField    mMaxClusterEdit;

    /** <code>IntTextField</code> variable to hold object Minimum number of cluster edit box for Range of
     * solutions in cluster membership. */
    private IntTextField    mMinClusterEdit;

    /** <code>JLabel</code> variable to hold object Number of clusters label for Single solution in cluster
     * membership. */
    private JLabel          mNoOfClusterLabel;

    /** <code>JLabel</code> variable to hold object Maximum number of clusters label for Range of solution in
     * cluster membership. */
    private JLabel          mMaxClusterLabel;

    /** <code>JLabel</code> variable to hold object Minimum number of cluster label for Range of solution in
     * cluster membership. */
    private JLabel          mMinClusterLabel;

    /** <code>SpssButtonGroup</code> variable to hold the cluster membership button group. */
    private SpssButtonGroup mClusterMemGroup;

	//
	//********************************** Public Methods ******************************************
	//

    /**	Parameterized constructor that calls super class constructor which
     *  creates this sub dialog box.
     *	@param parentDlg    Hierarchical Cluster dialog object. 
     */
	public HierClusterStatistics(HierarchicalClusterDlg parentDlg) {
		super(parentDlg,(parentDlg.getResString("IDS_HIER_CLUSTER_STAT_TITLE")),
				  true);
	}

    /**	Invoked when text is inserted in an edit box. Enable or
     * disable continue button based on the text present in it. */
    public void insertUpdate(DocumentEvent event) {
        enableButtons();
    }

    /**	Invoked when checkboxes and radiobuttons change status. Enable or
     * disable buttons and edit boxes based on selection. */
    public void itemStateChanged(ItemEvent event) {
        // The button state is refreshed first, then the edit boxes follow the new radio selection.
        enableButtons();
        enableEditBoxes();
    }

    /** Invoked when items are removed from the document. */
    public void removeUpdate(DocumentEvent e) {
        enableButtons();
    }

    /** Invoked when subtypes of documents are modified. */
    public void changedUpdate(DocumentEvent e) {
        enableButtons();
    }

    /**	Invoked when the <var>Continue</var> button is pressed. Validates the
     * number of clusters entered for the selected cluster membership option.
     *  @return <code>boolean</code> to indicate whether continue button
     * was pressed without any error. 
     */
    public boolean continuePressed() {
		int numOfCluster;
		boolean bRet = true;
                // The number is parsed only when Single solution is selected. enableButtons keeps
                // Continue disabled while this box is empty, so an empty string normally never
                // reaches parseInt here.
                if (mSingleSolRadio.isSelected()) {
                    numOfCluster = Integer.parseInt(mNoOfClusterEdit.getText());
                    // A single solution needs at least two clusters. For example, 1 is rejected,
                    // and focus returns to the box with its text selected so it can be retyped.
                    if (numOfCluster < 2) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
                                getResString("ERR_OUTOF_RANGE_WARNING"),
                                VersionInfo.getAppVersionString());
                            mNoOfClusterEdit.requestFocus();
                            mNoOfClusterEdit.selectAll();
                            bRet = false;
		    }
		}
                else if (mRangeSolRadio.isSelected()) {
                    // Both boxes must hold text before Continue is enabled in this mode;
                    // enableButtons checks both lengths.
                    int maxClusterNum = Integer.parseInt(mMaxClusterEdit.getText());
                    int minClusterNum = Integer.parseInt(mMinClusterEdit.getText());

                    //Entered minClust value is smaller than 2 than display error mgs and return.
                    if (minClusterNum < 2) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
                                getResString("ERR_OUTOF_RANGE_WARNING"),
                                VersionInfo.getAppVersionString());
                            mMinClusterEdit.requestFocus();
                            mMinClusterEdit.selectAll();
                            return false;
                    }
                    //Entered maxClust value is not larger than minClust than display error mgs and return.
                    if (maxClusterNum <= minClusterNum) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
                                getResString("ERR_INVALID_CLUS_RANGE_WARNING"),
                                VersionInfo.getAppVersionString());
                            mMinClusterEdit.requestFocus();
                            mMinClusterEdit.selectAll();
                            return false;
                    }
                    //Entered value is smaller than 2 than display error mgs and return.
                    if (maxClusterNum < 2) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
                                getResString("ERR_OUTOF_RANGE_WARNING"),
                                VersionInfo.getAppVersionString());
                            mMaxClusterEdit.requestFocus();
                            mMaxClusterEdit.selectAll();
                            return false;
                    }
		}
		// Only a valid entry reaches the base class, which then closes the sub dialog. Any failed
		// check returns false and keeps it open.
		if (bRet)
			return super.continuePressed();
		else
			return false;
	}

    /**	Returns the ID of the help topic for this dialog.
     *	@return <code>String</code>, help ID for this dialog, 
     */
    public String getDialogHelpID() {
		return "idh_clus_sta";
	}

    /**	Loads the state of the dialog from the data model. */
    protected void loadState(DialogDataModel model) {
		super.loadState(model);
       // The edit boxes are refreshed after the model restores the radio selection, so the enabled
       // boxes match the loaded option.
       enableEditBoxes();
	}


    /**	Initialises this dialog box. */
	protected void init() {

		// The base init runs first. initVars must run before setDefaults and the layout code,
		// because both use the components it creates.
		super.init();

        initVars();
		// sets default values for various components
		setDefaults();
                // get lower container which is the view Panel
		JPanel gbp = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int borderOffset = DialogUtil.getComponentGroupGap();
		Insets borderInsets = new Insets(borderOffset,0,DialogUtil.getStandardControlInsets().bottom,0);

		// Add dialog level objects to main dialog container.
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill    = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(gbp,mAgglScheduleCheck,gbc,0,0,1,1,
				   GridBagConstraints.FIRST_LINE_START,borderInsets);

		// Only the first row keeps the group gap on top. Later rows reuse the same Insets object,
		// so these edits carry over to every component added after this point.
		borderInsets.top = 0;
        borderInsets.bottom = borderOffset;
        gbc.fill    = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(gbp,mProxMatrixCheck ,gbc,0,1,1,1,
				   GridBagConstraints.FIRST_LINE_START ,borderInsets);

        // The membership panel takes all the spare vertical space, so the checkboxes stay at the
        // top when the dialog grows.
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.BOTH;

        JPanel clusMemPanel = setupClusterMemPanel();
        DialogUtil.addUsingGBL(gbp, clusMemPanel, gbc, 0, 2, 1, 1,
                                     GridBagConstraints.FIRST_LINE_START, borderInsets);

        // manually set up a tab traversal order
		setTabTraversalOrder();

		pack();
	}

    /** Method to initialize member variables. */
    private void initVars() {
        //setup the Agglomeration schedule checkbox.
        Action toggleAction = new ToggleButtonAction(mParentDlg, IDS_STAT_AGGL_SCH_KEY);
        mAgglScheduleCheck = new JCheckBox(toggleAction);

        toggleAction = new ToggleButtonAction(mParentDlg, IDS_STAT_PROX_MAT_KEY);
        mProxMatrixCheck = new JCheckBox(toggleAction);

        //create and add all checkbox to same button group. With this all checboxes will
        // behave as radio buttons.
        SpssButtonGroup clusBtnGroup = new SpssButtonGroup();
        // Both checkboxes share one group, so selecting one clears the other. Keep this in mind
        // before changing setDefaults or enableButtons, which assume at most one is on.
        clusBtnGroup.add(mAgglScheduleCheck);
        clusBtnGroup.add(mProxMatrixCheck);

        // This group makes None, Single and Range mutually exclusive. enableButtons and
        // enableEditBoxes both treat "neither None nor Single" as Range.
        mClusterMemGroup = new SpssButtonGroup();

        //setup the none solution radio button.
        toggleAction = new ToggleButtonAction(mParentDlg, IDS_STAT_NONE_SOL_KEY);
        mNoneSolRadio = new JRadioButton(toggleAction);
        mClusterMemGroup.add(mNoneSolRadio);

        //setup the single solution radio button.
        toggleAction = new ToggleButtonAction(mParentDlg, IDS_STAT_SINGLE_SOL_KEY);
        mSingleSolRadio = new JRadioButton(toggleAction);
        mClusterMemGroup.add(mSingleSolRadio);

        //setup the range of solutions radio button
        toggleAction = new ToggleButtonAction(mParentDlg, IDS_STAT_RANGE_SOL_KEY);
        mRangeSolRadio = new JRadioButton(toggleAction);

        //check change status of all checkboxes and radio buttons.
        mNoneSolRadio.addItemListener(this);
        mRangeSolRadio.addItemListener(this);
        mSingleSolRadio.addItemListener(this);
        mProxMatrixCheck.addItemListener(this);
        mAgglScheduleCheck.addItemListener(this);

        //setup number of cluster edit box with max length four digit number.
        mNoOfClusterEdit = new IntTextField();
        // Each count box is limited to a fixed length of four, which matches the four columns set
        // in setDefaults. This also keeps parsed values far below int overflow.
        mNoOfClusterEdit.setDocument(new FixedLengthNumericDocument(4, true, false));
        mNoOfClusterEdit.setAction(new TextFieldAction(mParentDlg,IDS_STAT_NUM_CLUS_KEY));

        //add radiobutton for range of solus to the button group.
        mClusterMemGroup.add(mRangeSolRadio);
        // Every text change in any count box re-runs enableButtons, so Continue follows whether
        // the needed boxes are empty.
        mNoOfClusterEdit.getDocument().addDocumentListener(this);

        //setup maximum cluster edit box with max length four digit number.
        mMaxClusterEdit = new IntTextField();
        mMaxClusterEdit.setDocument(new FixedLengthNumericDocument(4,true,false));
        mMaxClusterEdit.setAction(new TextFieldAction(mParentDlg,IDS_STAT_MAX_CLUS_KEY));
        mMaxClusterEdit.getDocument().addDocumentListener(this);

        //setup minimum cluster edit box with max length four digit number.
        mMinClusterEdit = new IntTextField();
        mMinClusterEdit.setDocument(new FixedLengthNumericDocument(4,true,false));
        mMinClusterEdit.setAction(new TextFieldAction(mParentDlg,IDS_STAT_MIN_CLUS_KEY));
        mMinClusterEdit.getDocument().addDocumentListener(this);

        //setup label for number of clusters.
        mNoOfClusterLabel = DialogUtil.createLabel(mParentDlg,"IDS_NUM_CLUS_LABEL");
        mNoOfClusterLabel.setLabelFor(mNoOfClusterEdit);

        //setup label for minimum cluster.
        mMinClusterLabel = DialogUtil.createLabel(mParentDlg,"IDS_MIN_CLUS_LABEL");
        mMinClusterLabel.setLabelFor(mMinClusterEdit);

        //setup label for maximum cluster.
        mMaxClusterLabel = DialogUtil.createLabel(mParentDlg,"IDS_MAX_CLUS_LABEL");
        mMaxClusterLabel.setLabelFor(mMaxClusterEdit);

        //enable and disable edit boxes based on radio button selection.
        enableEditBoxes();

    }

    /** Sets default status of the components. None button is selected by default. */
    private void setDefaults() {
        mAgglScheduleCheck.setSelected(true);
        mProxMatrixCheck.setSelected(false);
        // None is the default membership option. With it, enableButtons needs one of the two
        // checkboxes on before enabling Continue.
        mNoneSolRadio.setSelected(true);
        mNoOfClusterEdit.setColumns(4);
        mMaxClusterEdit.setColumns(4);
        mMinClusterEdit.setColumns(4);
    }

    /** Sets up the tab traversal oder of the components in this dialog.
     */
    private void setTabTraversalOrder() {

		Vector tabSeq = new Vector<>();

        tabSeq.add(mAgglScheduleCheck);
        tabSeq.add(mProxMatrixCheck);
        // The button group is added as one stop rather than the three radio buttons, and the
        // traversal policy handles the group.
        tabSeq.add(mClusterMemGroup);
        tabSeq.add(mNoOfClusterEdit);
        tabSeq.add(mMinClusterEdit);
        tabSeq.add(mMaxClusterEdit);

		// Now add command button containings components, so we get correct traversal when they are enabled.
		Component[] comps = mCmdButtonPanel.getComponents();

		for (Component comp : comps) {
			tabSeq.add(comp);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabSeq, false));
	}

    /** Sets up and returns the JPanel object that contains the components for NONE,
     * SINGLE and RANGE OF SOLUTIONS options on cluster membership panel.
     * @return <code>JPanel</code> object which is the cluster membership panel 
     */
    private JPanel setupClusterMemPanel() {
         JPanel clusterPanel = new JPanel(new GridBagLayout());
         clusterPanel.setBorder(new TitledBorder(getResString("IDS_CLUSTER_MEM_PANEL")));

         GridBagConstraints gbc = new GridBagConstraints();
         int panelgap = DialogUtil.getGroupBoxInnerMargin();
         Insets panelInsets = new Insets(panelgap, panelgap, DialogUtil.getStandardControlInsets().bottom, panelgap);
         int inset = DialogUtil.getComponentGroupGap();

        //Add the NONE Solutions radiobutton.
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill    = GridBagConstraints.NONE;

         DialogUtil.addUsingGBL(clusterPanel, mNoneSolRadio, gbc, 0, 0, 2, 1,
                                   GridBagConstraints.FIRST_LINE_START,panelInsets);
         // From here on the top inset is zero, so only the None button is spaced from the panel's
         // titled border.
         panelInsets.top = 0;

         //Add the single solution radion button.
		DialogUtil.addUsingGBL(clusterPanel,mSingleSolRadio,gbc,0,1,2,1,
				   GridBagConstraints.FIRST_LINE_START ,panelInsets);

         //Add the number of cluster label and edit box
         gbc.weightx = 0.0;
         // The labels are indented by twice the group gap so they sit under their radio button.
         // The edit boxes that follow use a single gap from the label.
         panelInsets.left = inset * 2;
         DialogUtil.addUsingGBL(clusterPanel, mNoOfClusterLabel, gbc, 0, 2, 1, 1,
                                   GridBagConstraints.FIRST_LINE_START,panelInsets);
         gbc.weightx = 1.0;
         panelInsets.left = inset;
         DialogUtil.addUsingGBL(clusterPanel, mNoOfClusterEdit, gbc, 1, 2, 1, 1,
                                   GridBagConstraints.FIRST_LINE_START,panelInsets);

         //Add the range of solution radion button.
		 gbc.weightx = 1.0;
		 // The left inset is reset to the panel margin so the Range button lines up with None and
		 // Single.
		 panelInsets.left = panelgap;
		 DialogUtil.addUsingGBL(clusterPanel, mRangeSolRadio, gbc ,0,3,2,1,
				 GridBagConstraints.FIRST_LINE_START, panelInsets);

         //Add mimimum number of cluster label and edit box
         gbc.weightx = 0.0;
         panelInsets.left = inset * 2;
         // The minimum row gets a smaller bottom inset to keep it close to the maximum row below
         // it. The standard inset is restored for its edit box.
         panelInsets.bottom = inset;
         DialogUtil.addUsingGBL(clusterPanel, mMinClusterLabel, gbc, 0, 4, 1, 1,
                                   GridBagConstraints.FIRST_LINE_START,panelInsets);
         gbc.weightx = 1.0;
         panelInsets.left = inset;
         panelInsets.bottom = DialogUtil.getStandardControlInsets().bottom;

         DialogUtil.addUsingGBL(clusterPanel, mMinClusterEdit, gbc, 1, 4, 1, 1,
                                   GridBagConstraints.FIRST_LINE_START,panelInsets);
         //Add maximum number of cluster label and edit box
         gbc.weightx = 0.0;
         // The last row takes the leftover vertical space, so the rows above stay packed at the
         // top of the panel.
         gbc.weighty = 1.0;
         panelInsets.left = inset * 2;
         panelInsets.bottom = inset;
         DialogUtil.addUsingGBL(clusterPanel, mMaxClusterLabel, gbc, 0, 5, 1, 1,
                                   GridBagConstraints.FIRST_LINE_START,panelInsets);
         gbc.weightx = 1.0;
         panelInsets.left = inset;
         panelInsets.bottom = DialogUtil.getStandardControlInsets().bottom;

         DialogUtil.addUsingGBL(clusterPanel, mMaxClusterEdit, gbc, 1, 5, 1, 1,
                                   GridBagConstraints.FIRST_LINE_START,panelInsets);

         return clusterPanel;
    }

    /** Continue button is enabled or disabled based on the number of selections.
     * In case of RANGE OF SOLUTIONS, make sure both edit boxes are filled to
     * enable <code>Continue</code> buuton.
     */
    private void enableButtons() {

        // With None selected, Continue needs at least one checkbox on. With Single, it needs a
        // non-empty count. Otherwise Range is assumed, and it needs both bounds non-empty.
        if (mNoneSolRadio.isSelected())
            enableContinue(mAgglScheduleCheck.isSelected() || mProxMatrixCheck.isSelected());

        else if (mSingleSolRadio.isSelected())
            enableContinue(mNoOfClusterEdit.getText().length() > 0);

        else
            enableContinue(mMaxClusterEdit.getText().length() > 0 &&
                            mMinClusterEdit.getText().length() > 0);

    }

    /** Edit boxes are enabled if the corresponding radio button is checked,
     * otherwise disabled.
     */
    private void enableEditBoxes() {
        // setOpaque follows enabled, so disabled boxes show the panel background instead of an
        // editable field.
        boolean enable = mSingleSolRadio.isSelected();
        mNoOfClusterEdit.setEnabled(enable);
        mNoOfClusterEdit.setOpaque(enable);
        mNoOfClusterLabel.setEnabled(enable);

        enable = mRangeSolRadio.isSelected();
        mMaxClusterEdit.setEnabled(enable);
        mMaxClusterEdit.setOpaque(enable);
        mMaxClusterLabel.setEnabled(enable);
        mMinClusterEdit.setEnabled(enable);
        mMinClusterEdit.setOpaque(enable);
        mMinClusterLabel.setEnabled(enable);
    }

}

/*
 * Provides a modal dialog that adds one custom attribute, with a single value, to a chosen set of
 * variables in the active dataset. The user moves variables from a source list to a target list,
 * enters a name and a value, and may ask for the attribute to appear as a column in the Variable
 * view. Document and list-model listeners keep OK enabled only while there is a name and at least
 * one target variable. On OK the name is validated and checked for clashes with the targets'
 * existing attributes; only then are all targets changed together, and the changes are sent to the
 * data manager before the dialog saves its size and location and closes.
 */
package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.ComparatorFactory;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements the dialog itself and listens to its own name field (DocumentListener) and
 * target-list model (ListDataListener) so one enable rule for OK runs on every edit.
 */
@SuppressWarnings("serial")
public class NewCustomAttributeDlg extends BaseDialog
		implements DocumentListener, IVarMoveHandler, ListDataListener {

	/**
	 * Resource keys; HIDE and SHOW are also compared against the toggle button's current text to
	 * tell which state it is in.
	 */
	private static final String IDS_DISPLAY_CHECK = "IDS_NEW_CUST_ATTRIB_DISPLAY_CHECK";
	private static final String HIDE = "IDS_NEW_CUST_ATTRIB_HIDE";
	private static final String SHOW = "IDS_NEW_CUST_ATTRIB_DISPLAY";

	/**
	 * Component fields are created in initVars and setupCmdButtonPanel, not in the constructor,
	 * and are read from init onward.
	 */
	private SrcVariableList mSourceVarList;
	private TargetVariableList mTargetList;
	private ArrowButton mArrowButton;
	private ContextEnabledTextField mAttributeNameText;
	private ContextEnabledTextField mAttributeValueText;
	private JCheckBox mDisplayInEditorCheck;
	private JButton mDisplayButton;
	private PlainList mDefinedAttributeList;
	private JScrollPane mAttributeScrollPane;
	private JButton mOKButton;

	/**
	 * Stays null unless OK passes validation and the duplicate check; it then holds the trimmed
	 * name.
	 */
	private String mNewAttributeName = null;
	/**
	 * Used by OK to reach the Variable view table when the display check box is selected.
	 */
	private DataFrame mParentFrame;

	public NewCustomAttributeDlg(DataFrame parent) throws HeadlessException {
		super(parent, true,
				ResUtil.getBundle(DataResBundle.getDefaultResourceBundleName(),
						ResUtil.getLocale()),
				DataResBundle.getImageFolder());

		mParentFrame = parent;
		this.setTitle(getResString("IDS_NEW_CUST_ATTRIB_TITLE")); //$NON-NLS-1$

		// Create a set of attribute names from all the variables in the dataset
		HashSet<String> attributeNames = new HashSet<String>();
		// mSourceVarList must already exist here; it is created in initVars, so init must have run
		// before this loop.
		int vCount = mSourceVarList.getModel().getSize();
		for (int i = 0; i < vCount; i++) {
			ISpssVariable v = mSourceVarList.getModel().getElementAt(i);
			// Collects every attribute name on every variable in the dataset; the HashSet drops
			// exact duplicates only, so names differing just in case (for example "Note" and
			// "note") are both kept.
			int aCount = v.getAttributes().size();
			for (int j = 0; j < aCount; j++) {
				attributeNames.add(v.getAttributes().name(j));
			}
		}
		updateModel(attributeNames.toArray(new String[attributeNames.size()]));

		// size, location & visibility
		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(
				"data_new_custom_attributes"); //$NON-NLS-1$
		if (size != null) {
			this.setSize(size);
		}
		Point location = ProcedureDlgMgr.getMgr().getDialogLocation(
				"data_new_custom_attributes");  //$NON-NLS-1$
		if (location != null) {
			this.setLocation(location);
		} else {
			// With no saved location, the dialog is centred on the data frame.
			this.setLocationRelativeTo(parent);
		}

		// Registered after setDefaults has already disabled OK, so moves made by the user from
		// here on re-run the OK enable rule.
		mTargetList.getModel().addListDataListener(this);

		// The dialog is modal, so this call returns only after the dialog is closed by OK or
		// Cancel.
		this.setVisible(true);
		MilestoneMgr.addMilestoneForTrialUser(null, "data_new_custom_attribute", "UIWithoutMilestone");
	} 
	
	/**
	 * Sorts the given array in place, case-insensitively, and replaces the defined-attribute
	 * list's contents with it; for input {"b", "A", "c"} the list shows A, b, c.
	 */
	private void updateModel(String[] data) {
		Arrays.sort(data, ComparatorFactory.getCaseInsensitiveStringComparator()); 
		((DefaultListModel)mDefinedAttributeList.getModel()).removeAllElements();
		for (String attr : data) {
			((DefaultListModel)mDefinedAttributeList.getModel()).addElement(attr);
		}
	}

	@Override
	public void pack() {
		super.pack();
		// Runs after every pack, including the ones the show/hide toggle triggers; the drag
		// adapters are removed and then added again each time.
		if (getGlassPane() instanceof DragPane) {
			DialogUtil.removeDragAdapters((DragPane)getGlassPane(), this);
			DialogUtil.addDragAdapters((DragPane)getGlassPane(), this, this);
		}
	}
	
	/**
	 * This dialog only accepts variables
	 */
	@Override
	public boolean preMoveVariables(ISpssVariable[] vars, VariableList source) {return true;}

	/**
	 * @return the properly formed attribute name the user entered
	 */
	public String getNewAttributeName() {
		// Callers should read this only after the dialog has closed; it is null after Cancel or a
		// failed OK.
		return mNewAttributeName;
	}

	/*-------------------------------------
	 * Methods requiring document changes
	 *-------------------------------------
	 */

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		// OK needs a non-empty name and at least one target variable; a name of only spaces counts
		// as non-empty here and is left to the validator on OK.
		mOKButton.setEnabled(mAttributeNameText.getText().length() > 0 &&
				mTargetList.getModel().getSize() > 0);
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent e) {
		// Same rule as insertUpdate, so deleting the last character disables OK.
		mOKButton.setEnabled(mAttributeNameText.getText().length() > 0 &&
				mTargetList.getModel().getSize() > 0);
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {}


	/*-------------------------------------
	 * Methods requiring list changes
	 *-------------------------------------
	 */

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// Moving variables into or out of the target list re-applies the same OK rule as the name
		// field.
		mOKButton.setEnabled(mAttributeNameText.getText().length() > 0 &&
				mTargetList.getModel().getSize() > 0);
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		// Removing the last target variable disables OK even when a name is present.
		mOKButton.setEnabled(mAttributeNameText.getText().length() > 0 &&
				mTargetList.getModel().getSize() > 0);
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		// Kept identical to the other listeners so every change to the target model gives the same
		// result.
		mOKButton.setEnabled(mAttributeNameText.getText().length() > 0 &&
				mTargetList.getModel().getSize() > 0);
	}

	/*-------------------------------------
	 * Events
	 *-------------------------------------
	 */

	public void doHelp() {
		// Opens this dialog's page in the base help book.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_new_custom_attr_dlg"); //$NON-NLS-1$
	}


	/*-------------------------------------
	 * Protected methods
	 *-------------------------------------
	 */

	protected JPanel setupCmdButtonPanel() {
		// No vertical gap between buttons; the horizontal gap is the sum of the standard left and
		// right button insets.
		int vGap = 0;
		JPanel buttonPanel = new JPanel(true);
		buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 
				0, 0, 0));
		mOKButton = new JButton(new OkAction());
		JButton cancel = new JButton(new CancelAction());
		JButton help = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(help);
		Insets is = DialogUtil.getStandardButtonInsets();
		int hGap = is.left + is.right;
		// On the Mac, Help sits at the far left, and Cancel's weightx of 1.0 with an end anchor
		// pushes Cancel and OK to the right edge; other systems use a centred row of OK, Cancel
		// and Help.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			buttonPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			is = new Insets(vGap, hGap, vGap, 0);
			int anchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weightx= 0.0;
			gbc.weighty= 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(buttonPanel, help, gbc, 0, 0, 1, 1,	anchor, null);
			anchor = GridBagConstraints.FIRST_LINE_END;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.NONE;    // reset to default
			DialogUtil.addUsingGBL(buttonPanel, cancel, gbc, 1, 0, 1, 1, anchor, is);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0.0;
			DialogUtil.addUsingGBL(buttonPanel, mOKButton, gbc, 2, 0, 1, 1, anchor, is);
		} else {
			buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hGap, vGap));
			buttonPanel.add(mOKButton);
			buttonPanel.add(cancel);
			buttonPanel.add(help);
		}
		// Enter triggers OK, which still does nothing while it is disabled.
		this.getRootPane().setDefaultButton(mOKButton);

		DialogUtil.createCmdButtonGroup(buttonPanel);

		return buttonPanel;
	}

	/**
	 * Order matters: initVars must run before setupViewPanel adds the components, and the tab
	 * policy needs both those components and the command button panel to exist.
	 */
	@Override
	protected void init() {
		super.init();

		initVars();

		JPanel viewPanel = getViewPanel();
		setupViewPanel(viewPanel);
		setTabTraversalPolicy();

		this.pack();
	}

	/**
	 * Create and add components to the view panel
	 * 
	 * @param viewPanel
	 */
	private void setupViewPanel(JPanel viewPanel) {

		// The view panel uses three grid columns: source list in column 0, arrow button in column
		// 1 and target list in column 2, with labels in rows 0 and 1 and the lists in row 2.
		JScrollPane listScrollPane = new JScrollPane(mSourceVarList);
		listScrollPane.setPreferredSize(mSourceVarList.getMinimumSize());
		listScrollPane.setMinimumSize(mSourceVarList.getPreferredSize());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;   // reset to default

		Insets compGroupInsets = DialogUtil.getStandardControlInsets();
		JLabel varListLabel = new JLabel(getResString("IDS_NEW_CUST_ATTRIB_SELECT_LABEL"));
		JLabel srcLabel = DialogUtil.createLabel(this,
				"IDS_NEW_CUST_ATTRIB_VARLIST_LABEL"); 
		srcLabel.setLabelFor(mSourceVarList);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;   // reset to default
		int gap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(viewPanel, varListLabel, gbc, 0, 0, 2, 1, anchor,
				compGroupInsets);

		DialogUtil.addUsingGBL(viewPanel, srcLabel, gbc, 0, 1, 1, 1, anchor,
				compGroupInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// weightx and weighty of 1.0 with BOTH fill let both variable lists take up extra space
		// when the dialog is resized.
		DialogUtil.addUsingGBL(viewPanel, listScrollPane, gbc, 0, 2, 1, 1, anchor,
				compGroupInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;   // reset to default
		anchor = GridBagConstraints.CENTER;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// The arrow button gets no weight, so it keeps its own size between the two lists.
		DialogUtil.addUsingGBL(viewPanel, mArrowButton, gbc, 1, 2, 1, 1, anchor, 
				arrowButtonInsets);

		JLabel targetLabel = DialogUtil.createLabel(this,
				"IDS_NEW_CUST_ATTRIB_TARGETLIST_LABEL"); 

		targetLabel.setLabelFor(mTargetList);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;   // reset to default
		DialogUtil.addUsingGBL(viewPanel, targetLabel, gbc, 2, 1, 1, 1, anchor,
				compGroupInsets);
		JScrollPane scp = new JScrollPane(mTargetList);
		scp.setPreferredSize(mTargetList.getMinimumSize());
		scp.setMinimumSize(mTargetList.getPreferredSize());

		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;   
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, scp, gbc, 2, 2, 1, 1, anchor,
				compGroupInsets);

		// Top inset is the component group gap so the name and value rows sit below the lists; the
		// left inset is changed further down for the display panel and the sub-panels.
		Insets uljInsets = new Insets(gap, 
				compGroupInsets.left, compGroupInsets.bottom, compGroupInsets.right);
		// Add controls that don't fit in the grid
		JPanel nameValuePanel = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.NONE;   // reset to default
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		JLabel specLabel = DialogUtil.createLabel(this,
				"IDS_NEW_CUST_ATTRIB_NAME"); 
		specLabel.setLabelFor(mAttributeNameText); 
		DialogUtil.addUsingGBL(nameValuePanel, specLabel, gbc, 0, 3, 1, 1, anchor,
				uljInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL; 
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(nameValuePanel, mAttributeNameText, gbc, 1, 3, 1, 1,
				anchor, uljInsets);
		JLabel descLabel = DialogUtil.createLabel(this,
				"IDS_NEW_CUST_ATTRIB_VALUE"); 
		descLabel.setLabelFor(mAttributeValueText);
		gbc.fill = GridBagConstraints.NONE;   // reset to default
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(nameValuePanel, descLabel, gbc, 0, 4, 1, 1, anchor,
				uljInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL; 
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(nameValuePanel, mAttributeValueText, gbc, 1, 4, 1, 1,
				anchor, uljInsets);

		JPanel displayPanel = new JPanel(new GridBagLayout());
		// Indents the check box, toggle button and attribute list by three group gaps.
		uljInsets.left=3*gap;
		gbc.fill = GridBagConstraints.NONE;  // reset to default
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(displayPanel, mDisplayInEditorCheck, gbc, 0, 4, 1, 1,
				anchor, uljInsets);
		ToggleButtonAction displayToggleAction = new ToggleButtonAction(this,
				SHOW) {

			// The button's current text decides the state: if it reads Hide, the list is hidden
			// and the text becomes Show; otherwise the list is shown and the text becomes Hide.
			public void actionPerformed(ActionEvent e) {

				if (mDisplayButton.getText().equals(NewCustomAttributeDlg.this.getResString(HIDE))) {
					mDisplayButton.setText(NewCustomAttributeDlg.this.getResString(SHOW));
					// Mnemonics are reassigned to match the new text only on non-Mac systems.
					if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
						putValue(MNEMONIC_KEY, NewCustomAttributeDlg.this.getDlgAccessKey(
								"IDK_NEW_CUST_ATTRIB_DISPLAY_KEY")); //$NON-NLS-1$
					}
					mAttributeScrollPane.setVisible(false);

				} else {
					mDisplayButton.setText(NewCustomAttributeDlg.this.getResString(HIDE));
					if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
						putValue(MNEMONIC_KEY, NewCustomAttributeDlg.this.getDlgAccessKey(
								"IDK_NEW_CUST_ATTRIB_HIDE_KEY")); //$NON-NLS-1$
					}
					mAttributeScrollPane.setVisible(true);

				}

				// The dialog is repacked so it grows or shrinks with the attribute list; that pack
				// also re-attaches the drag adapters.
				mAttributeScrollPane.revalidate();
				NewCustomAttributeDlg.this.pack();

			}


		};
		mDisplayButton = new JButton(displayToggleAction);
		gbc.fill = GridBagConstraints.NONE;   // reset to default
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(displayPanel, mDisplayButton, gbc, 0, 5, 1, 1,
				anchor, uljInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The attribute list spans two columns and takes all extra space inside the display panel.
		DialogUtil.addUsingGBL(displayPanel, mAttributeScrollPane, gbc, 0, 6, 2, 1,
				anchor, uljInsets);

		// Add these 2 sub-panels to the main view panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		uljInsets.left= compGroupInsets.left;
		DialogUtil.addUsingGBL(viewPanel, nameValuePanel, gbc, 0, 3, 3, 1, anchor,
				uljInsets);	
		gbc.fill = GridBagConstraints.BOTH;
		uljInsets.left= 2*gap;
		gbc.weightx = 0.0;
		// A weighty of 0.4 gives the display panel part of the extra height while the lists in row
		// 2 keep the larger share.
		gbc.weighty = 0.4;
		DialogUtil.addUsingGBL(viewPanel, displayPanel, gbc, 0, 4, 3, 1, anchor,
				uljInsets);

		// Add drop targets
		mArrowButton.registerVariableList(mSourceVarList, 
				SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetList, 
				SpssArrowButton.ButtonOrientation.left);
	}

	private void setTabTraversalPolicy() {
		// Create tab traversal order
		Vector order = new Vector();
		order.add(mSourceVarList);
		order.add(mArrowButton);
		order.add(mTargetList);
		order.add(mAttributeNameText);
		order.add(mAttributeValueText);
		order.add(mDisplayInEditorCheck);
		order.add(mDisplayButton);
		// The command buttons come last, in whatever order their panel holds them.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
	
	private void initVars() {
		// Source list is filled from the active dataset; with no variables in it, the
		// constructor's attribute scan finds nothing and the defined-attribute list stays empty.
		mSourceVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSourceVarList.loadFromActiveDataset();
		mTargetList = new TargetVariableList();
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.setVarMoveHandler(this);
		mAttributeNameText = new ContextEnabledTextField();
		mAttributeNameText.getDocument().addDocumentListener(this);
		mAttributeValueText = new ContextEnabledTextField();
		// Starts hidden; the toggle button in the display panel shows it.
		mDefinedAttributeList = new PlainList("IDS_ATTRIBUTE_DISPLAY");
		mDefinedAttributeList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 80));
		mAttributeScrollPane = new JScrollPane(mDefinedAttributeList);
		mAttributeScrollPane.setVisible(false);

		// check box
		ToggleButtonAction action = new ToggleButtonAction(this,
				IDS_DISPLAY_CHECK);    
		mDisplayInEditorCheck = new JCheckBox(action);
		
		// the default state of the dialog is when ds contains variables
		setDefaults();
	}

	/**
	 * mOKButton is created in setupCmdButtonPanel, so that must already have run before this
	 * method or this call fails.
	 */
	private void setDefaults() {
		// Selects the first source variable and checks the display box by default; OK starts
		// disabled until a name and a target exist.
		mSourceVarList.setSelectedIndex(0);
		mDisplayInEditorCheck.setSelected(true);
		mOKButton.setEnabled(false);
	}

	/****************************************************
	 * Command button classes
	 ****************************************************
	 */

	/**
	 * OK Button action to accept the dialog settings
	 */
	private class OkAction extends AbstractAction {

		OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK")); //$NON-NLS-1$
		}

		/**
		 * Validation codes: 0 is valid; 4 to 7 report an illegal character; 1 or 3 an invalid
		 * name; 2 a system name; any other code shows no message and leaves the dialog open.
		 */
		public void actionPerformed(ActionEvent evt) {

			int valid = VarNameValidator.validateSPSSName(mAttributeNameText.getText(), true).asInt();
			boolean savedOK = true;
			// 0 means the name is valid
			if (valid == 0) {

				// Only the active dataset is changed, even though the targets came from the source
				// list.
				LocallyUniqueId dataSetId = 
					ProcedureDlgMgr.getMgr().getActiveDatasetId();
				// Apply to the active dataset only
				ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(dataSetId);

				// Remove any trailing blanks in the new attribute name
				mNewAttributeName = mAttributeNameText.getText().trim();
				// Make sure that this attribute name doesn't exist
				int size = mTargetList.getModel().getSize();

				// Collects targets as they pass the clash check, but none of them is changed
				// unless every target passes.
				Vector<ISpssVariable> changedVars = 
					new Vector<ISpssVariable>(size);
				for(int i=0; i<size; i++) {
					ISpssVariable tv = mTargetList.getModel().getElementAt(i);
					IDatasourceAttributes attributes = tv.getAttributes();
					int svSize = attributes.size();
					for (int j = 0; j < svSize; j++) {
						String attrName = attributes.name(j);
						// Comparison ignores case: with name "Region" and a target already holding
						// "REGION", the warning is shown and the whole save is stopped.
						if (((mNewAttributeName.length()) > 0) &&
								(mNewAttributeName.equalsIgnoreCase(attrName))
						) {
							SpssAlertOptionPane.showWarningMessageDialog(
									NewCustomAttributeDlg.this, 
									MessageFormat.format(
											getResString("ERR_NEW_CUST_ATTRIB_SAME_VARNAME"), //$NON-NLS-1$
											mNewAttributeName)
											, VersionInfo.getAppVersionString()
							);
							savedOK = false;
							break;
						}
					}
					// After the first clash the outer loop stops too, so at most one warning is
					// shown.
					if (savedOK) {
						changedVars.addElement(tv);
					} else {
						break;
					}
				}
				if (savedOK) {
					for (ISpssVariable tv : changedVars) {
						// Each attribute gets a single value, the value field's text, which may be
						// empty; an existing attribute of the same name would be replaced, but the
						// clash check has already ruled that out.
						Vector<String> values = new Vector<String>();
						values.add(0, mAttributeValueText.getText());
						IDatasourceAttributes attributes = tv.getAttributes();
						attributes.put(mNewAttributeName, values);
						tv.setAttributes(attributes);
					}
					// Display the attribute in the Variable view only
					if (mDisplayInEditorCheck.isSelected()) {
						final DataFrame df = mParentFrame;
						// table 1 is the variable view table
						VarViewTable table = (VarViewTable)df.getDataView().getDataTable(1);
						VarViewTableModel model = (VarViewTableModel)table.getModel();
						Vector<?> va = model.getDisplayedAttributes();
						// Displayed attribute entries carry an "@" prefix, so name "Region" is
						// stored as "@Region"; if it is already listed nothing is added and
						// nothing is sent.
						String loc = "@" + mNewAttributeName; //$NON-NLS-1$
						if (va.indexOf(loc) == -1) {
							((Vector<String>)va).add(loc);

							IDatasourceAttributes dataSourceAttributes = dataSource.getAttributes();
							boolean updatedAttribute = false;
							// A dataset with no attribute record gets a new one, which is then
							// attached to the data source; an existing record is updated in place.
							if (dataSourceAttributes == null) {
								dataSourceAttributes = new DatasourceAttributes();
								updatedAttribute = true;
							}
							// The full displayed-attribute list is stored under "$VariableView2",
							// then the table cache is refreshed and the whole dataset attribute
							// record is sent to the data manager as text.
							dataSourceAttributes.put("$VariableView2", (Vector<String>) va); //$NON-NLS-1$
							// Add "$VariableView2" to the attribute records
							if (updatedAttribute) {
								dataSource.setAttributes(dataSourceAttributes);
							}
							// Update the cache
							table.updateDisplayedAttributes();
							// Update DDL by sending in the dataset attributes
							DataMgr.getDataMgr().sendDataSrcExtensionsMsg(
									dataSource.getDataSetId(), 
									dataSourceAttributes.toString(),
									ExtensionType.kDatasetAttributes,
									1);
						}
					}

					// Save the status change
					dataSource.setModified(true);
					// Send out the changes to all modified variables
					DataMgr.getDataMgr().sendModifyVarsMsg(dataSource.getDataSetId(),
							changedVars, false);

					// Save the size and location
					ProcedureDlgMgr.getMgr().saveDialogSize("data_new_custom_attributes", //$NON-NLS-1$
							NewCustomAttributeDlg.this.getSize());
					// Size and location are saved only on a successful OK, so Cancel leaves the
					// saved placement unchanged.
					ProcedureDlgMgr.getMgr().saveDialogLocation(
							"data_new_custom_attributes", //$NON-NLS-1$
							NewCustomAttributeDlg.this.getLocation());

					// Close up shop
					NewCustomAttributeDlg.this.dispose();
				}
			} else if (valid > 3 && valid < 8) {
				// Codes 4, 5, 6 and 7 all map to the same illegal-character message.
				SpssAlertOptionPane.showWarningMessageDialog(NewCustomAttributeDlg.this,
								getResString("ERR_NEW_CUST_ATTRIB_ILLEGAL_CHARACTER"), //$NON-NLS-1$
								VersionInfo.getAppVersionString()
				);
			} else if (valid == 1 || valid == 3) {
				SpssAlertOptionPane.showWarningMessageDialog(NewCustomAttributeDlg.this,
								getResString("ERR_NEW_CUST_ATTRIB_INVALID_VARNAME"), //$NON-NLS-1$
								VersionInfo.getAppVersionString()
				);
			} else if (valid == 2) {
				SpssAlertOptionPane.showWarningMessageDialog(NewCustomAttributeDlg.this,
								getResString("ERR_NEW_CUST_ATTRIB_SYSTEM_VARNAME"), //$NON-NLS-1$
								VersionInfo.getAppVersionString()
				);
			}
		}
	}

	/**
	 * Cancel button action to close the dialog without making a selection
	 */
	private class CancelAction extends AbstractAction {

		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));   //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent evt) {
			// Closes without touching any variable; getNewAttributeName stays null.
			NewCustomAttributeDlg.this.dispose();
		}
	}

	/**
	 * Help button action to show the help for this dialog
	 */
	private class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));   //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent evt) {
			// Delegates to doHelp so the button and any other help trigger open the same page.
			doHelp();
		}
	}

}

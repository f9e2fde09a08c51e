package com.qualara.java_client.ui.dialogs.base.transform.auto_recode;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.ContentValidatorFileChooser;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One instance listens to its own controls: data events from the target model, focus and selection
 * on both lists, edits in the new-name and both template-path fields, and item changes on the
 * use-same, apply and save check boxes.
 */
public class AutoRecodeDlg extends BaseProcedureDialog implements ListDataListener, FocusListener, DocumentListener,
		ListSelectionListener, ItemListener {

	/**
	 * Resource keys passed to ToggleButtonAction, which supplies each control's label from them.
	 */
	private static final String RADIO_HIGHER_KEY = "IDS_HIGHEST_VALUE_RADIO";
	private static final String RADIO_LOWER_KEY = "IDS_LOWEST_VALUE_RADIO";
	private static final String NEW_NAME_BUTTON_KEY = "IDS_NEW_NAME_BUTTON";
	private static final String USE_CHECK_KEY = "IDS_USE_SAME_CHECK";
	private static final String TREAT_CHECK_KEY = "IDS_TREAT_BLANK_CHECK";
	private static final String APPLY_CHECK_KEY = "IDS_APPLY_TEMPLATE_CHECK";
	private static final String SAVE_CHECK_KEY = "IDS_SAVE_TEMPLATE_CHECK";
	private static final String FILE_BUTTON_KEY = "IDS_FILE";
	private static final String FILE_BUTTONT_KEY = "IDS_FILET";

	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private JRadioButton mLowestRadioButton, mHighestRadioButton;
	private JScrollPane mListScrollPane, mTargetScrollPane;
	private JLabel mTargetListLabel;
	private ArrowButton mArrowButton;
	private JLabel mNewNameLabel;
	private StringTextField mNewTextField;
	private JButton mNewNameButton;
	private SpssButtonGroup mGroup;
	private JCheckBox mUseSameCheckBox, mTreatBlankCheckBox, mApplyCheckBox,
			mSaveCheckBox;
	private JButton mFileChooserButton;
	private JButton mFileChooserButtonT;
	private FileTextField mFilePath;
	private FileTextField mSaveFilePath;
	private String mApplyFilePathString;
	private String mSaveFilePathString;
	/**
	 * Shared by the target list model, the cell renderer and the syntax helpers, so every part of
	 * the dialog reads new names from the same display text.
	 */
	private AutoRecodeSpssVarFormatter mFormatter;

	public AutoRecodeDlg(JFrame parent) {
		super(parent, false, TransformResBundle.getDefaultResourceBundleName(),
				TransformResBundle.getImageFolder()); // init sets up the GUI,
														// and handles some of
														// JDialog's contract

		setTitle(getResString("IDS_AUTOMATIC_RECODE_TRANSFORM"));
		// Runs after the super constructor has built the controls, so the dialog is centred at its
		// packed size.
		setLocationRelativeTo(getParent());
	}

	@Override
	public String getDialogHelpID() {
		return "idh_aure";
	}

	@Override
	public String getIActionKey() {
		return "transform_automatic_recode";
	}

	/**
	 * For target variables a and b renamed to x and y, getTargetStringNames gives "a b " and
	 * getTargetStringValues gives " x y", which yields VARIABLES=a b /INTO x y. /DESCENDING is
	 * added only for the highest-value radio, and /PRINT is always added last.
	 */
	@Override
	public String generateSyntax() {
		StringBuffer sb = SyntaxUtil.startSyntax();

		sb.append(SyntaxUtil.getMainCommand("AUTORECODE"));
		sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
		sb.append(getTargetStringNames());
		sb.append("\n").append(SyntaxUtil.getSubCommand("/INTO"));
		sb.append(getTargetStringValues());
		if (mHighestRadioButton.isSelected()) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/DESCENDING"));
		}
		if (mUseSameCheckBox.isSelected()) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/GROUP"));
		}
		if (mTreatBlankCheckBox.isSelected()) {
			sb.append("\n").append(
					SyntaxUtil.getSubCommand("/BLANK=MISSING"));
		}
		if (mApplyCheckBox.isSelected()) {
			sb.append("\n").append(
					SyntaxUtil.getSubCommand("/APPLY TEMPLATE="));
			// quote the file path
			sb.append(CharacterUtil.smartQuote(mFilePath.getText()));
		}
		if (mSaveCheckBox.isSelected()) {
			sb.append("\n").append(
					SyntaxUtil.getSubCommand("/SAVE TEMPLATE="));
			sb.append(CharacterUtil.smartQuote(mSaveFilePath.getText()));
		}
		sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT"));

		sb.append(SyntaxUtil.terminateSyntax());
		return sb.toString();
	}

	/**
	 * The name map is emptied along with the target list, so that the two stay in step.
	 * setDefaults then reloads the source list from the active dataset and clears both template
	 * paths.
	 */
	@Override
	public void reset() {
		super.reset();

		mFormatter.getVarMap().clear();

		// The removal goes through the model that this dialog listens to.
		mTargetVarList.getModel().removeAll();

		/* unselect Template checkboxes */
		mApplyCheckBox.setSelected(false);
		mSaveCheckBox.setSelected(false);

		// Enabled again here because useCheckBoxEnableCondition may have disabled it for a mixed
		// list that is now gone.
		mUseSameCheckBox.setEnabled(true);
		mUseSameCheckBox.setSelected(false);
		mTreatBlankCheckBox.setSelected(false);
		setDefaults();
	}

	/**
	 * Handles a variable that has just been added to the target list.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		mNewTextField.setText("");
		if (mTargetVarList.getModel() == e.getSource()) {

			// Whenever a variable is added to the target list enable the new
			// name field.
			mNewTextField.setEnabled(true);
			mNewNameLabel.setEnabled(true);
			// A newly added variable has no new name yet, so OK and Paste stay off until
			// checkTextValidation stores a valid name for it.
			enableOkPaste(false);
			// Enableing and Disabling USE SAME VALUE CHECK BOX
			useCheckBoxEnableCondition();
		}
	}

	/**
	 * A removal can leave only named variables in the list, so the OK state and the use-same check
	 * box are worked out again.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		mNewTextField.setText("");
		if (mTargetVarList.getModel() == e.getSource()) {
			useCheckBoxEnableCondition();
			checkStateOfCheckBox();
		}
	}

	public void contentsChanged(ListDataEvent e) {
		// do nothing
	}

	/**
	 * On every repaint the apply-path field is reset from mApplyFilePathString unless that string
	 * is empty. A path picked in the chooser is therefore shown again after any change to the
	 * field's text.
	 */
	@Override
	public void paint(Graphics graphics) {
		super.paint(graphics);

		// restore the file path texts unless they were cleared;
		// setDefaults sets them to "".

		if (mApplyFilePathString != null && !mApplyFilePathString.equals(""))
			mFilePath.setText(mApplyFilePathString);

		if (mSaveFilePathString != null && !mSaveFilePathString.equals(""))
			mSaveFilePath.setText(mSaveFilePathString);

	}

	/**
	 * Shows the new-name field only when the target list has focus with exactly one item selected,
	 * because a name is always stored for the single selected row.
	 */
	public void focusGained(FocusEvent focusEvent) {
		if (focusEvent.getSource() instanceof TargetVariableList) {
			if (mTargetVarList.getModel().getSize() >= 1
					&& mTargetVarList.getSelectedValues().length == 1) {

				mNewTextField.setEnabled(true);
				mNewTextField.setOpaque(true);
				mNewNameLabel.setEnabled(true);
			}
		} else if (focusEvent.getSource() instanceof SrcVariableList) {

			mNewTextField.setEnabled(false);
			mNewTextField.setOpaque(false);
			mNewNameLabel.setEnabled(false);

		}

	}

	public void focusLost(FocusEvent focusEvent) {
		// do nothing

	}

	/**
	 * Static lookup in the active dataset; findVarIndex returns -1 for a name that is not there.
	 * checkTextValidation uses it so that a new name cannot reuse an existing variable.
	 */
	public static boolean varNameExists(String newName) {
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		int index = DataMgr.getDataMgr().getDataSource(id)
				.findVarIndex(newName);

		return index != -1;
	}

	/**
	 * Typing a non-empty name enables the button that stores it. Any insertion into either
	 * template path triggers a new check of the OK state.
	 */
	public void insertUpdate(DocumentEvent documentEvent) {
		if (mNewTextField.getDocument() == documentEvent.getDocument()) {
			if (mNewTextField.getText().length() > 0) {
				mNewNameButton.setEnabled(true);
			}
		}

		if (mFilePath.getDocument() == documentEvent.getDocument()) {
			checkStateOfCheckBox();
		}

		if (mSaveFilePath.getDocument() == documentEvent.getDocument()) {

			checkStateOfCheckBox();

		}

	}

	/**
	 * Only the new-name button reacts to deletions here; it is disabled once the field becomes
	 * empty.
	 */
	public void removeUpdate(DocumentEvent documentEvent) {

		if (mNewTextField.getDocument() == documentEvent.getDocument()) {
			if (mNewTextField.getText().length() < 1) {
				mNewNameButton.setEnabled(false);
			}
		}
	}

	public void changedUpdate(DocumentEvent documentEvent) {
		// do nothing
	}

	/*
	 * we need to disable the arrow button if selected from the SrcList if there
	 * is one in Variables: New Names list and Use value same is checked and for
	 * example if the one in the New Names list is string type and the selected
	 * from the source list is a numeric type
	 */

	public void itemStateChanged(ItemEvent itemEvent) {
		// apply/save checkbox enable Ok Paste button.

		checkStateOfCheckBox();

		// When use-same-values is turned on, every selected source variable is checked. One type
		// that differs from the first, or one variable the target filter rejects, disables the
		// arrow. Turning the option off re-enables the arrow.
		if (itemEvent.getSource() == mUseSameCheckBox) {
			if (mUseSameCheckBox.isSelected()) {
				ISpssVariable[] selected = mSrcVarList.getSelectedValues();
				if (selected.length > 0) {
					short firstItemType = selected[0].getType();
					for (ISpssVariable var : selected) {
						if (!(firstItemType == var.getType())
								|| !mTargetVarList.canIncludeVariable(var)) {
							mArrowButton.setEnabled(false);
							break;
						}
					}
				}
			} else {
				mArrowButton.setEnabled(true);
			}
		}
	}

	/**
	 * Updates the new-name field and the arrow when the selection changes in either list.
	 */
	public void valueChanged(ListSelectionEvent listSelectionEvent) {

		/* When the VariableList is the source */

		if (listSelectionEvent.getSource() instanceof SrcVariableList) {
			// Picking source variables clears and disables the new-name field, since the name
			// belongs to a target row.
			mNewTextField.setText("");
			mNewTextField.setEnabled(false);
			mNewNameLabel.setEnabled(false);

			/*
			 * If atleast 2 variables selected we have to check for variable
			 * type
			 */
			ISpssVariable[] selectedValues = mSrcVarList.getSelectedValues();

			// With several source variables selected, this branch can only disable the arrow, and
			// only when use-same-values is on and a type differs from the first one.
			if (selectedValues.length > 1) {
				short displayStringType = selectedValues[0].getType();
				for (ISpssVariable var : selectedValues) {
					if ((displayStringType != var.getType())
							&& mUseSameCheckBox.isSelected()) {
						mArrowButton.setEnabled(false);
					}
				}
			} else {
				// With one selection, the arrow state is decided by comparing that variable with
				// the first target variable, but only when use-same-values is on and the target
				// list is not empty.
				int selectedIndex = mSrcVarList.getSelectedIndex();
				if (mUseSameCheckBox.isSelected()
						&& mTargetVarList.getModel().getSize() > 0
						&& selectedIndex >= 0) {
					arrowButtonEnableCondition(selectedIndex);
				}
			}
		}

		/* When the TargetList is selected */

		if (listSelectionEvent.getSource() instanceof TargetVariableList) {
			// Exactly one selected target row shows its current new name: for display text
			// "age-->agecat" the field gets "agecat". A row still showing "????????" leaves the
			// field empty.
			if (mTargetVarList.getSelectedValues().length == 1) {
				mNewTextField.setText("");
				mNewTextField.setEnabled(true);
				mNewNameLabel.setEnabled(true);
				int selectedIndex = mTargetVarList.getSelectedIndex();

				if (mTargetVarList.getModel().getSize() > 0
						&& selectedIndex != -1) {
					String selVal = mFormatter
							.getDisplayText((ISpssVariable) mTargetVarList
									.getSelectedValue());
					if (!(selVal.equals(""))
							&& !(selVal.endsWith("-->????????"))) {
						String variableName = selVal.substring(selVal
								.indexOf("-->") + 3, selVal.length());
						mNewTextField.setText(variableName);
						// setText fires insertUpdate, which turns the button on, so it is turned
						// off again here: the name shown is already stored.
						mNewNameButton.setEnabled(false);
					}
				}
			} else {
				mNewTextField.setText("");
				mNewTextField.setEnabled(false);
				mNewNameLabel.setEnabled(false);
			}
		}

	}

	/**
	 * The order matters. initVars must create the controls before setUI places them and before
	 * setDefaults and the focus policy use them.
	 */
	@Override
	protected void init() {
		super.init(); // lays out our JDialog

		JPanel viewPane = getViewPanel();

		initVars(); // creates the controls

		setUI(viewPane);

		setDefaults(); // puts the controls into their default state

		setFocusTraversalPolicy();

		pack();
	}

	/**
	 * Restores the new-name map under the target list's identifier and removes moved variables
	 * from the source list. This path only turns OK and Paste on, when the restored list is
	 * complete and any checked template has a path.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void loadDialogState() {
		super.loadDialogState();

		// load up state for all of our components from our saved state object.

		mFormatter.setVarMap(getDialogDataModel().getMap(
				mTargetVarList.getIdentifier()));

		// The target list itself is filled by the superclass. Its names are taken out of the
		// source list so that no variable appears in both.
		removeItemsFromScrListContainedInTargetList();

		if (mSrcVarList.getModel().getSize() > 0) {
			mSrcVarList.requestFocus();
			mSrcVarList.setSelectedIndex(0);
		}
		// enable the Ok button only state of target list and state of check
		// boxes
		if (checkTargetModelSize() && !checkList() && isApplyCheckBoxCondition()
				&& isSaveCheckBoxCondition()) {
			enableOkPaste(true);
		}
	}

	/**
	 * Matches names ignoring case and removes only the first source match for each target
	 * variable. The source size is read again on each pass because each removal shrinks the list.
	 */
	private void removeItemsFromScrListContainedInTargetList() {
		int targetListSize = mTargetVarList.getModel().getSize();
		for (int i = 0; i < targetListSize; i++) {
			String targetListElmntOrigName = mTargetVarList.getModel()
					.getElementAt(i).getName();
			int scrListSize = mSrcVarList.getModel().getSize();
			for (int j = 0; j < scrListSize; j++) {
				String scrListElmntAtJOrigName = mSrcVarList.getModel()
						.getElementAt(j).getName();
				if (scrListElmntAtJOrigName
						.equalsIgnoreCase(targetListElmntOrigName)) {
					mSrcVarList.getModel().removeElementAt(j);
					break;
				}
			}
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	protected void saveDialogState() {
		// Saves the map in serialisable form under the same identifier that loadDialogState reads,
		// so the new names survive closing the dialog.
		super.saveDialogState();

		// store the new names of the target variables with the dialog state

		getDialogDataModel().putMap(mTargetVarList.getIdentifier(),
				mFormatter.getVarMapForSerialization());
	}

	// helper functions
	private String getTargetStringNames() {
		// Original names, each followed by one space, in target-list order so that they pair up
		// with getTargetStringValues.
		String temp = "";
		int tarVarListSize = mTargetVarList.getModel().getSize();
		for (int i = 0; i < tarVarListSize; i++) {
			String tempName = mTargetVarList.getModel().getElementAt(i)
					.getName();
			temp = temp + tempName + "" + " ";
		}
		return temp;
	}

	/**
	 * Takes the text after "-->" in each display string, in the same order as the names. A row
	 * still showing "????????" would add that placeholder, but checkList keeps OK off in that
	 * case.
	 */
	private String getTargetStringValues() {
		String temp = "";
		int tarVarListSize = mTargetVarList.getModel().getSize();
		for (int i = 0; i < tarVarListSize; i++) {
			String selVal = mFormatter.getDisplayText(mTargetVarList.getModel()
					.getElementAt(i));
			String variableName = selVal.substring(
					selVal.indexOf("-->") + 3, selVal.length());
			temp = temp + " " + variableName;
		}
		return temp;
	}

	private void initVars() {
		// source variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mListScrollPane = new JScrollPane(mSrcVarList);
		mListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mSrcVarList.setIdentifier("SourceList"); 
		mSrcVarList.addFocusListener(this);
		mSrcVarList.addListSelectionListener(this);

		// arrow button
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		// label corresponding to the TargetList
		mTargetListLabel = DialogUtil.createLabel(this,
				"IDS_VARIABLES_NEW_NAME");

		// target variable list
		mTargetVarList = new TargetVariableList();
		mTargetVarList
				.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// AutoRecodeFilter decides which variables the target list accepts, which keeps strings
		// and numerics apart when use-same-values is on.
		mTargetVarList.addVarFilter(new AutoRecodeFilter());
		mSrcVarList.setIdentifier("TargetList"); 
		mTargetVarList.addFocusListener(this);
		mTargetVarList.setLoadFromPersistent(false);

		// The formatter needs the target list, and the model and renderer both need the formatter,
		// so it is built before either of them.
		mFormatter = new AutoRecodeSpssVarFormatter(mTargetVarList);
		mTargetVarList.setModel(new AutoRecodeListModel(mFormatter));

		CustomVarListCellRenderer customRenderer = new CustomVarListCellRenderer(
				mFormatter);

		mTargetVarList.setCellRenderer(customRenderer);
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.setShowIcon(false);
		mTargetVarList.addListSelectionListener(this);

		// step 2: setup labels to point at their associated var lists
		mTargetListLabel.setLabelFor(mTargetVarList);

		// step 3: wrap var lists by scroll panes

		mTargetScrollPane = new JScrollPane(mTargetVarList);

		// Minimum height is seven rows plus 2 pixels; with 16-pixel cells that is 114.
		mTargetVarList.setMinimumSize(new Dimension(
				DialogUtil.getVarListWidth(), mTargetVarList
						.getFixedCellHeight()
						* 7 + 2)); 
		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		// end of target vars

		// labels
		mNewNameLabel = DialogUtil
				.createLabel(this, "IDS_NEW_NAME_LABEL");

		// register with the arrow button
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		// A right-pointing arrow moves source to target, and the left orientation moves target
		// back to source.
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// New name text field.
		mNewTextField = new StringTextField();
		mNewTextField.getDocument().addDocumentListener(this);
		mNewNameLabel.setLabelFor(mNewTextField);

		ToggleButtonAction newNameAction = new ToggleButtonAction(this,
				NEW_NAME_BUTTON_KEY) {
			public void actionPerformed(ActionEvent e) {
				// The new-name button stores the typed name only after the checks in
				// checkTextValidation.
				checkTextValidation();
			}
		};

		mNewNameButton = new JButton(newNameAction);

		// Radio Button variables
		mGroup = new SpssButtonGroup();

		ToggleButtonAction lowerAction = new ToggleButtonAction(this,
				RADIO_LOWER_KEY);
		mLowestRadioButton = new JRadioButton(lowerAction);

		ToggleButtonAction higherAction = new ToggleButtonAction(this,
				RADIO_HIGHER_KEY);
		mHighestRadioButton = new JRadioButton(higherAction);

		// check Boxes variables
		ToggleButtonAction usingAction = new ToggleButtonAction(this,
				USE_CHECK_KEY);
		mUseSameCheckBox = new JCheckBox(usingAction);
		// The use-same, apply and save boxes report to itemStateChanged; the blank-as-missing box
		// does not.
		mUseSameCheckBox.addItemListener(this);

		ToggleButtonAction treatAction = new ToggleButtonAction(this,
				TREAT_CHECK_KEY);
		mTreatBlankCheckBox = new JCheckBox(treatAction);

		ToggleButtonAction applyAction = new ToggleButtonAction(this,
				APPLY_CHECK_KEY);
		mApplyCheckBox = new JCheckBox(applyAction);
		mApplyCheckBox.addItemListener(this);

		ToggleButtonAction saveAction = new ToggleButtonAction(this,
				SAVE_CHECK_KEY);
		mSaveCheckBox = new JCheckBox(saveAction);
		mSaveCheckBox.addItemListener(this);

		mFileChooserButton = new JButton();
		mFileChooserButtonT = new JButton();

		mFilePath = new FileTextField();
		TextFieldAction tfa = new TextFieldAction(this, "FilePath");
		mFilePath.setAction(tfa);
		// Above needed to register the textfield with REsetAction for enabling
		// reset button.
		mFilePath.setBorder(BorderFactory.createEmptyBorder());
		mFilePath.getDocument().addDocumentListener(this);

		// Second file path field for "save" option

		mSaveFilePath = new FileTextField();
		TextFieldAction saveA = new TextFieldAction(this, "SaveFilePath");
		mSaveFilePath.setAction(saveA);
		mSaveFilePath.setBorder(BorderFactory.createEmptyBorder());
		mSaveFilePath.getDocument().addDocumentListener(this);

		// Opens a chooser for an existing template. A path must end with the template extension or
		// the .sav extension; otherwise a warning is shown and the field is left as it was.
		mFileChooserButton.setAction(new ToggleButtonAction(this,
				FILE_BUTTON_KEY) {
			public void actionPerformed(ActionEvent actionevent) {
				ContentValidatorFileChooser chooser = new ContentValidatorFileChooser(
						RemoteFileChooser.ChooserType.OpenFile,
						RemoteFileChooser.ChooserOption.Syntax,
						FileLocationsUtil.getDataFilesDirectoryPath(),
						DataServerProxy.getDataProxy().isRemoteConnection());

				RefFileFilter myFileFilter = new RefFileFilter(
						getResString("IDS_FILTER_DESCRIPTION"),
						getResString("IDS_FILE_EXTENSION"));
				chooser.addChoosableFileFilter(myFileFilter);
				chooser.setAcceptAllFileFilterUsed(true);
				chooser.setFileFilter(myFileFilter);

				chooser.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE"));
				int chooserReturnVal = chooser.showOpenDialog(AutoRecodeDlg.this);
				if (chooserReturnVal == JFileChooser.APPROVE_OPTION) {
					String filePathName = chooser.getSelectedFilePath();

					if (!filePathName
							.endsWith(getResString("IDS_FILE_EXTENSION"))
							&& !filePathName
									.endsWith(getResString("IDS_SAV_FILE_EXTENSION"))) {
						String errorMsg = String.format(
								ComponentState.getSPSSLocale(),
								getResString("ERR_FILE_MESSAGE"), filePathName);
						SpssAlertOptionPane.showWarningMessageDialog(
								AutoRecodeDlg.this, // parent
								errorMsg, // message
								VersionInfo.getAppVersionString()); // title

					} else {
						mFilePath.setText(filePathName);
						// Kept apart from the field so that paint can restore it.
						mApplyFilePathString = filePathName;
						// Enabling the textfield to take care of the
						// textfield to the left of the above
						mFilePath.setEnabled(true);
					}
					// Runs after any approved choice, including a rejected path, so that the OK
					// state matches the current field.
					checkStateOfCheckBox();
				}
			}
		});

		// Save chooser: the chosen folder becomes the default data folder. A name without the
		// template extension gets it appended, so "codes" becomes "codes" plus the extension.
		mFileChooserButtonT.setAction(new ToggleButtonAction(this,
				FILE_BUTTONT_KEY) {

			public void actionPerformed(ActionEvent e) {

				RemoteFileChooser chooser = new RemoteFileChooser(
						RemoteFileChooser.ChooserType.SaveFile,
						RemoteFileChooser.ChooserOption.Generic,
						FileLocationsUtil.getDataFilesDirectoryPath(),
						DataServerProxy.getDataProxy().isRemoteConnection());
				RefFileFilter myFileFilter = new RefFileFilter(
						getResString("IDS_FILTER_DESCRIPTION"),
						getResString("IDS_FILE_EXTENSION"));

				chooser.setFileFilter(myFileFilter);
				chooser.setAcceptAllFileFilterUsed(false);
				chooser.setDialogTitle(getResString("IDS_FILE_DIALOG_SAVE_TITLE"));

				int chooserReturnVal = chooser.showSaveDialog(AutoRecodeDlg.this);
				if (chooserReturnVal == JFileChooser.APPROVE_OPTION) {
					FileLocationsUtil.setDataFilesDirectoryPath(chooser
							.getCurrentDirectory().getAbsolutePath());
					String filePathName = chooser.getSelectedFilePath();

					if (!filePathName
							.endsWith(getResString("IDS_FILE_EXTENSION")))
						mSaveFilePath.setText(filePathName
								+ getResString("IDS_FILE_EXTENSION"));
					else
						mSaveFilePath.setText(filePathName);
				}
				// Runs even when the chooser is cancelled.
				checkStateOfCheckBox();
			}
		});

	}

	/**
	 * Called by init and by reset. It reloads the source list from the active dataset and selects
	 * its first item. It clears both template paths and their backing strings and selects the
	 * lowest-value order.
	 */
	private void setDefaults() {

		// source variable list
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);

		// New name text field.
		mNewTextField.setEnabled(false);
		mNewTextField.setOpaque(false);
		mNewNameLabel.setEnabled(false);

		mNewNameButton.setEnabled(false);
		// disable the file chooser buttons
		mFileChooserButton.setEnabled(false);
		mFileChooserButtonT.setEnabled(false);
		// set the first text field opaque and not editable
		mFilePath.setOpaque(true);
		mFilePath.setEditable(false);
		mFilePath.setEnabled(false);
		mFilePath.setText("");

		mApplyFilePathString = "";
		mSaveFilePathString = "";
		// setting the saveFilePath initially
		mSaveFilePath.setText("");
		mSaveFilePath.setOpaque(false);
		mSaveFilePath.setEditable(false);
		// setting up the default as Lower/Lowest value
		mLowestRadioButton.setSelected(true);

		// Both template options are turned off when enableSaveInModeler returns false.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mApplyCheckBox.setEnabled(false);
			mSaveCheckBox.setEnabled(false);
		}

	}

	// class defines the functionality of a filter
	class AutoRecodeFilter implements IVarFilter {

		public boolean canIncludeVariable(ISpssVariable varIn) {

			boolean currentSelection = (varIn.getType() == 0);

			if (mUseSameCheckBox.isSelected()
					&& mTargetVarList.getModel().getSize() > 0) {
				for (int counter = 0; counter < mTargetVarList.getModel()
						.getSize(); counter++) {
					short selectionType = mTargetVarList.getModel()
							.getElementAt(counter).getType();
					if ((currentSelection && selectionType > 0)
							|| (!currentSelection && selectionType == 0)) {
						return false;
					}
				}
			}

			return true;
		}
	}

	/**
	 * Compares only with the first target variable. Equal types or two strings of any widths
	 * enable the arrow; a string paired with a numeric disables it.
	 */
	private void arrowButtonEnableCondition(int selectedIndex) {
		ISpssVariable srcVar = mSrcVarList.getModel().getElementAt(
				selectedIndex);
		ISpssVariable trgtVar = mTargetVarList.getModel().getElementAt(0);
		if (srcVar.getType() == trgtVar.getType()) {
			mArrowButton.setEnabled(true);
		}
		// both are string variables, even if of different widths
		else if (srcVar.getType() > 0 && trgtVar.getType() > 0) {
			mArrowButton.setEnabled(true);
		}
		// one string and one numeric variable
		else {
			mArrowButton.setEnabled(false);
		}
	}

	/**
	 * Counts string and numeric target variables. Mixing the two disables use-same-values: two
	 * strings and one numeric turn it off, while strings alone or numerics alone leave it on. An
	 * empty list matches no branch and leaves the box as it was.
	 */
	private void useCheckBoxEnableCondition() {
		int stringCnt = 0, numericCnt = 0;
		int size = mTargetVarList.getModel().getSize();
		for (int i = 0; i < size; i++) {
			ISpssVariable localSpssVar = mTargetVarList.getModel().getElementAt(
					i);
			if (localSpssVar.getType() != 0) {
				stringCnt++;
			}
			if (localSpssVar.getType() == 0) {
				numericCnt++;
			}
		}

		if (stringCnt >= 2 && numericCnt >= 1) {
			// Strings and numerics mixed, "use value same checkbox" is disabled
			mUseSameCheckBox.setEnabled(false);
		} else if (stringCnt >= 2 && numericCnt == 0) {
			// Only strings, "use value same checkbox" is enabled
			mUseSameCheckBox.setEnabled(true);
		} else if (stringCnt == 1 && numericCnt >= 1) {
			// Strings and numerics mixed, "use value same checkbox" is disabled
			mUseSameCheckBox.setEnabled(false);
		} else if (stringCnt == 0 && numericCnt >= 1) {
			// Only numerics, "use value same checkbox" is enabled
			mUseSameCheckBox.setEnabled(true);
		} else if (stringCnt == 1 && numericCnt == 0) {
			// Only one string added, "use value same checkbox" is enabled
			mUseSameCheckBox.setEnabled(true);
		}
	}

	/**
	 * Checks the typed name in order: against the dataset, against the other target rows, then for
	 * valid syntax. The name is stored on the selected row only if all three pass.
	 */
	private void checkTextValidation() {
		String selVal = mNewTextField.getText();
		if (varNameExists(selVal)) {
			SpssAlertOptionPane.showWarningMessageDialog(AutoRecodeDlg.this, // parent
					getResString("ERR_DUPLICATE_ERROR_MESSAGE"), // message
					VersionInfo.getAppVersionString()); // title

			mNewTextField.setText(selVal);
			mNewTextField.requestFocus();
			mNewTextField.selectAll();
		} else {
			int size = mTargetVarList.getModel().getSize();
			boolean inTarget = false;
			// The selected row is skipped, so entering the name it already has is not reported as
			// a duplicate.
			for (int i = size - 1; i >= 0; i--) {
				String dummyString = mFormatter
						.getDisplayText(mTargetVarList.getModel()
								.getElementAt(i));

				String variableName = dummyString
						.substring(dummyString.indexOf("-->") + 3);
				if (variableName.equalsIgnoreCase(selVal)
						&& mTargetVarList.getSelectedIndex() != i) {
					inTarget = true;
					break;
				}
			}
			if (inTarget) {
				SpssAlertOptionPane.showWarningMessageDialog(AutoRecodeDlg.this, // parent
						getResString("ERR_DUPLICATE_ERROR_MESSAGE"), // message
						VersionInfo.getAppVersionString()); // title

				mNewTextField.setText(selVal);
				mNewTextField.requestFocus();
				mNewTextField.selectAll();
			} else {
				int status = VarNameValidator.validateSPSSName(selVal, true)
						.asInt();
				// The name is written into the model only when this helper returns true for the
				// validation status.
				if (DialogUtil.showBadSpssVarNameWarning(status, this)) {
					// "" to make sure variable get modified

					mNewTextField.setText("");

					((AutoRecodeListModel) mTargetVarList.getModel())
							.setElementPropertyAt(mTargetVarList
									.getSelectedIndex(), selVal);
					// Storing the name may have replaced the last "????????", so the OK state is
					// checked again.
					checkStateOfCheckBox();
				}
				// Whatever the outcome, the typed text is put back and selected so it can be
				// edited.
				mNewTextField.setText(selVal);
				mNewTextField.requestFocus();
				mNewTextField.selectAll();
			}
		}
	}

	
	/**
	 * Stacks three rows: the lists, then the use-same and blank check boxes, then the template
	 * box. Only the first row has vertical weight, so extra height goes to the lists.
	 */
	private void setUI(JPanel viewPane) {

		JPanel upperPanel = setUpPanel();
		JPanel useValueandTreatCheckPanel = setUpTemplateCheckPanel();
		JPanel lowerPanel = setUpCheckPanel();

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Create Main Panel
		DialogUtil.addUsingGBL(viewPane, upperPanel, gbc, 0, 0, 1, 1,
				anchor, null);

		gbc.weighty = 0.0;

		DialogUtil.addUsingGBL(viewPane, lowerPanel, gbc, 0, 1, 1, 1,
				anchor, null);

		DialogUtil.addUsingGBL(viewPane, useValueandTreatCheckPanel, gbc, 0, 2,
				1, 1, anchor, null);

	}

	/**
	 * Column 0 holds the source label and the list, which spans six rows. Column 1 holds the
	 * arrow. Column 2 holds the target label, list, rename panel and sort-order panel.
	 */
	private JPanel setUpPanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());

		JPanel renamePanel = setUpNewNamePanel();
		JPanel radioPanel = setUpRadioPanel();

		JLabel srcListLabel;
		GridBagConstraints gbc = new GridBagConstraints();

		int wc = GridBagConstraints.FIRST_LINE_START;
		// Now the left hand side of the panel

		// Source panel, a label and a list box.
		// Label corresponding to SourceList

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		srcListLabel = DialogUtil.createLabel(this, "IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL");
		srcListLabel.setLabelFor(mSrcVarList);

		// Add the lableFor SourceList
		DialogUtil.addUsingGBL(mainPanel, srcListLabel, gbc, 0, 0, 1, 1, wc,
				null);

		// mSrcVarList definitions

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(mainPanel, mListScrollPane, gbc, 0, 1, 1, 6, wc,
				null);

		// Arrow Button.
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

		DialogUtil.addUsingGBL(mainPanel, mArrowButton, gbc, 1, 1, 1, 1,
				GridBagConstraints.CENTER, arrowButtonInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, mTargetListLabel, gbc, 2, 0, 1, 1,
				wc, null);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(mainPanel, mTargetScrollPane, gbc, 2, 1, 3, 3,
				wc, null);

		DialogUtil.addUsingGBL(mainPanel, renamePanel, gbc, 2, 3, 2, 2, wc,
				null);
		gbc.weighty = 0.5;
		DialogUtil.addUsingGBL(mainPanel, radioPanel, gbc, 2, 5, 2, 2, wc, null);

		return mainPanel;
	}

	private JPanel setUpNewNamePanel() {
		JPanel outerpanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		Insets lateralInset = new Insets(5, 5, 5, 5);
		int wc = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(outerpanel, mNewNameLabel, gbc, 0, 0, 1, 1, wc,
				lateralInset);

		gbc.weightx = 1.0f;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(outerpanel, mNewTextField, gbc, 1, 0, 1, 1, wc,
				lateralInset);
		gbc.weightx = 0.0f;
		gbc.weighty = 0.0f;
		gbc.fill = GridBagConstraints.NONE;

		Insets topInset = new Insets(5, 10, 5, 5);
		DialogUtil.addUsingGBL(outerpanel, mNewNameButton, gbc, 1, 1, 1, 1, wc,
				topInset);
		return outerpanel;
	}

	/**
	 * Both radio buttons are added to mGroup, so selecting one clears the other.
	 */
	private JPanel setUpRadioPanel() {
		JPanel outerpanel = new JPanel(new GridBagLayout());

		outerpanel.setBorder(new TitledBorder(getResString("IDS_RADIO")));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets radioInset = DialogUtil.getStandardControlInsets();

		int wc = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(outerpanel, mLowestRadioButton, gbc, 0, 0, 1, 1, wc,
				radioInset);
		mGroup.add(mLowestRadioButton);
		gbc.weightx = 1;
		mGroup.add(mHighestRadioButton);

		DialogUtil.addUsingGBL(outerpanel, mHighestRadioButton, gbc, 1, 0, 1, 1, wc,
				radioInset);

		return outerpanel;
	}

	private JPanel setUpCheckPanel() {

		JPanel outerpanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;

		int wc = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(outerpanel, mUseSameCheckBox, gbc, 0, 0, 1, 1, wc,
				null);

		DialogUtil.addUsingGBL(outerpanel, mTreatBlankCheckBox, gbc, 0, 1, 1, 1, wc,
				null);

		DialogUtil.createButtonGroup(outerpanel);

		return outerpanel;
	}

	
	/**
	 * Check boxes sit in column 0, chooser buttons in column 1 and path fields in column 2, with
	 * apply on row 0 and save on row 1.
	 */
	private JPanel setUpTemplateCheckPanel() {
		JPanel outerPanel = new JPanel(new GridBagLayout());

		outerPanel.setBorder(new TitledBorder(getResString("IDS_TEMPLATE")));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int wc = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(outerPanel, mApplyCheckBox, gbc, 0, 0, 1, 1, wc,
				null);

		DialogUtil.addUsingGBL(outerPanel, mSaveCheckBox, gbc, 0, 1, 1, 1, wc,
				null);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets fileBtnInsets = new Insets(0, 3, 1, 3);
		DialogUtil.addUsingGBL(outerPanel, mFileChooserButton, gbc, 1, 0, 1, 1,
				wc, fileBtnInsets);

		fileBtnInsets = new Insets(0, 3, 1, 3);
		DialogUtil.addUsingGBL(outerPanel, mFileChooserButtonT, gbc, 1, 1, 1, 1,
				wc, fileBtnInsets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;

		fileBtnInsets.set(3, 3, 1, 3);

		DialogUtil.addUsingGBL(outerPanel, mFilePath, gbc, 2, 0, 1, 1, wc,
				fileBtnInsets);

		DialogUtil.addUsingGBL(outerPanel, mSaveFilePath, gbc, 2, 1, 1, 1, wc,
				fileBtnInsets);

		DialogUtil.createButtonGroup(outerPanel);

		return outerPanel;
	}

	/**
	 * Returns true while any target row still shows the "????????" placeholder, which means a
	 * variable has no new name yet.
	 */
	private boolean checkList() {

		// if it ends with ???? then we need to ensure that the Ok button is
		// disabled.

		int size = mTargetVarList.getModel().getSize();
		for (int i = 0; i < size; i++) {
			String dummyString = mFormatter.getDisplayText(mTargetVarList
					.getModel().getElementAt(i));
			if (dummyString.endsWith("-->????????")) {
				return true;
			}
		}
		return false;
	}

	private boolean checkTargetModelSize() {
		if (mTargetVarList.getModel().getSize() > 0) {
			return true;
		} else {
			return false;
		}

	}

	private boolean isFilePathEmpty(FileTextField textfield) {
		if (textfield.getText().equals(""))
			return true;
		else
			return false;

	}

	/**
	 * The single & evaluates all four operands, so both template checks always run. They also
	 * enable or disable their path fields and chooser buttons, and && would skip that whenever an
	 * earlier operand fails.
	 */
	private void checkStateOfCheckBox() {
		// OK and Paste are enabled only when the target list is non-empty,
		// every target variable has a new name and each checked template
		// option has a file path.

		if (checkTargetModelSize() & !(checkList())
				& isApplyCheckBoxCondition() & isSaveCheckBoxCondition()) {

			enableOkPaste(true);
		} else
			enableOkPaste(false);

	}

	/**
	 * When apply is checked, its field and chooser are enabled, and the result is false only if
	 * the path is empty. When unchecked, both are disabled and the result is true.
	 */
	private boolean isApplyCheckBoxCondition() {
		if (mApplyCheckBox.isSelected()) {
			mFilePath.setEnabled(true);
			mFileChooserButton.setEnabled(true);

			if (isFilePathEmpty(mFilePath)) {
				return false;
			} else
				return true;
		} else {
			mFilePath.setEnabled(false);
			mFileChooserButton.setEnabled(false);
		}
		return true;
	}

	/**
	 * Same rule as the apply check, using the save field and its chooser button.
	 */
	private boolean isSaveCheckBoxCondition() {
		if (mSaveCheckBox.isSelected()) {
			mSaveFilePath.setEnabled(true);
			mFileChooserButtonT.setEnabled(true);

			if (isFilePathEmpty(mSaveFilePath)) {
				return false;
			} else
				return true;
		} else {
			mSaveFilePath.setEnabled(false);
			mFileChooserButtonT.setEnabled(false);
		}
		return true;

	}

	/**
	 * Sets the Tab order to follow the layout. mGroup is added as one entry for both radio
	 * buttons, and the command buttons come after the dialog's own controls.
	 */
	private void setFocusTraversalPolicy() {

		Vector comps = new Vector<>();

		comps.add(mSrcVarList);
		comps.add(mArrowButton);
		comps.add(mTargetVarList);
		comps.add(mNewTextField);
		comps.add(mNewNameButton);
		comps.add(mGroup);
		comps.add(mUseSameCheckBox);
		comps.add(mTreatBlankCheckBox);
		comps.add(mApplyCheckBox);
		comps.add(mFileChooserButton);
		comps.add(mSaveCheckBox);
		comps.add(mFileChooserButtonT);

		// add the buttons in the command button panel
		int size = mCmdButtonPanel.getComponentCount();
		for (int index = 0; index < size; index++) {
			comps.add(mCmdButtonPanel.getComponent(index));
		}
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps,
				false));
	}

}

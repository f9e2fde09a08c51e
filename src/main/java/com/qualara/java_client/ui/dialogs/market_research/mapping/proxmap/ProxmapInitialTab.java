/*
 * Builds the Initial tab of the proxmap dialog, where the user picks how starting coordinates are
 * obtained: classical scaling (with a value, an estimate or rankings), random starts, or custom
 * coordinates taken from numeric variables of a chosen dataset. It then emits the matching
 * /INITIAL subcommand. initPanel creates the controls, applies defaults, lays them out and sets
 * the focus order, in that order. Each radio action runs the chain onInitialRadio →
 * onUseValueRadio / onMinimaOrRandom / onCustomRadio → onChooseDataset → updateDatasetSelection →
 * loadSelectDataset. That chain recomputes enable states and refills the source variable list.
 * mSelectedDataset, set during dataset selection and read by getInitialSyntax, holds the dataset
 * the custom coordinates come from. The dimension count is pushed in through numberDimChanged and
 * checked in validateTab.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Proxmap dialog Initial coord tab
 */
public class ProxmapInitialTab extends ProxmapBaseTab implements INumberDimsChangeListener, ListDataListener {

	// initial coord section
	private JRadioButton mClassicalRadio;
	private JRadioButton mUseValueRadio;
	private JRadioButton mEstimateRadio;
	private JRadioButton mRankingRadio;
	private JLabel mValueLabel;
	private FloatTextField mUseValueEdit;
	private JRadioButton mRandomRadio;
	private JRadioButton mCustomRadio;
	private JCheckBox mMinimaCheck;
	private JLabel mRandomStartsLabel;
	private JLabel mRandomSeedLabel;
	private IntTextField mRandomStartsEdit;
	private IntTextField mRandomSeedEdit;
	private SpssButtonGroup mInitialRadioGroup;
	private SpssButtonGroup mCSRadioGroup;
	private JLabel mTargetListLabel;
	private JLabel mSrcListLabel;
	private PlainListArrowButton mTargetListArrow;
	private PlainList mSrcVarList;
	private PlainList mTargetVarList;
	private ListTravArrowButtonFactory mArrowButtonTarget;
	private JLabel mNumberDimensionsLabel;

	// dataset selection section
	private JRadioButton mOpenDatasetsRadio;
	private JRadioButton mOpenExternalRadio;
	private JButton mFileButton;
	private JRadioButton mActiveDatasetRadio;
	private FileTextField mFilePathField;
	private JComboBox<DatasetInfoHolder> mOpenDatasetCombo;
	private DatasetInfoHolder mActiveDatasetIdBag;
	private SpssButtonGroup mChooseGroup;
	private DatasetInfoHolder mSelectedDataset;


	/**
	 * Constructor
	 *
	 * @param parentDialog Parent dialog
	 */
	public ProxmapInitialTab(BaseDialog parentDialog) {
		super(parentDialog, true);
	}

	@Override
	public String getDialogHelpID() {
		return "??";
	}

	@Override
	protected void initPanel() {
		super.initPanel();

		// initVars must run first because setDefaults and the layout methods dereference every
		// control it creates; calling them earlier would throw NullPointerException.
		initVars();
		setDefaults();
		setupViewPanel(this);

		setFocusTraversalPolicy();
	}

	@Override
	protected JComponent getDefaultFocusComponent() {
		return mClassicalRadio;
	}

	@Override
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption labelOption) {
		super.loadTabState(model, labelOption);

		// After the base restores the saved selections, this re-derives every enable state from
		// them; skipLoad=true stops the chain before loadSelectDataset, which would otherwise
		// clear the restored target variable list.
		onInitialRadio(true);

	}

	// Overridden so that LeidenProxmapDlg, in this package, can save this tab.
	@Override
	protected void saveTabState(DialogDataModel model) {
		super.saveTabState(model);
	}

	/**
	 * Validate the content of the Initial tab.
	 *
	 * @return True for valid field contents, False if not
	 */
	@Override
	public boolean validateTab() {
		// Validate that if a field is enabled it is not empty
		ContextEnabledTextField invalidControl = null;
		// Only the first empty field is reported, checked in the order value, random starts,
		// random seed; disabled fields are exempt, so an empty seed passes while random starts are
		// off. The result of alertEmptyEdit becomes the tab's result.
		boolean areEditsFilled = true;

		if (mUseValueEdit.isEnabled() && mUseValueEdit.getText().length() == 0) {
			invalidControl = mUseValueEdit;
			areEditsFilled = false;
		}
		else if (mRandomStartsEdit.isEnabled() && mRandomStartsEdit.getText().length() == 0) {
			invalidControl = mRandomStartsEdit;
			areEditsFilled = false;
		}
		else if (mRandomSeedEdit.isEnabled() && mRandomSeedEdit.getText().length() == 0) {
			invalidControl = mRandomSeedEdit;
			areEditsFilled = false;
		}
		if (!areEditsFilled) {
			return alertEmptyEdit(mParent, invalidControl);
		}

		// check for too few target vars
		boolean hasRightNumberVars = true;
		// The label always holds a decimal integer, since setDefaults writes "0" and
		// numberDimChanged writes String.valueOf. Example: 3 dimensions with custom selected and 2
		// target variables gives 2 < 3, so the warning shows the count 3, focus moves to the
		// target list and false is returned. With 0 dimensions an empty target list passes.
		int numDims = Integer.valueOf(mNumberDimensionsLabel.getText());
		ListModel listModel = mTargetVarList.getModel();
		if (mCustomRadio.isSelected() && listModel.getSize() < numDims) {
			hasRightNumberVars = false;
		}
		if (!hasRightNumberVars) {
			SpssAlertOptionPane.showWarningMessageDialog(
				this,
				MessageFormat.format(getResString("ERR_PROXMAP_INITIAL_DIMENSIONS_COUNT_WARNING"), numDims),
				VersionInfo.getAppVersionString());
			mTargetVarList.requestFocusInWindow();
			return false;
		}

		return true;
	}

	/**
	 * Generate syntax subcommand for /INITIAL
	 */
	String getInitialSyntax() {
		// Builds the subcommand text from the current selections. Example: classical with
		// use-value "0.0" appends " CLASSICAL(0.0)". Custom with the active dataset named DataSet1
		// appends " VARIABLES FILE(DataSet1)(" + target-list syntax + ")". The external-file case
		// quotes the path instead of using a dataset name.
		StringBuilder buf = new StringBuilder();

		buf.append("\n").append(SyntaxUtil.getSubCommand("/INITIAL"));
		if (mClassicalRadio.isSelected()) {
			if (mUseValueRadio.isSelected()) {
				buf.append(" CLASSICAL(").append(mUseValueEdit.getText()).append(")");
			}
			else if (mEstimateRadio.isSelected()) {
				buf.append(" ($SYSMIS)");
			}
			else {
				buf.append(" RANKINGS");
			}
		}
		else if (mCustomRadio.isSelected()) {
			// vars
			buf.append(" VARIABLES ").append("FILE(");
			if (mOpenExternalRadio.isSelected()) {
				buf.append(CharacterUtil.smartQuote(mFilePathField.getText()));
			}
			else {
				// main dataset or other open dataset
				buf.append(mSelectedDataset.getDatasetName());
			}
			buf.append(")").append("(").append(getPlainListVarsSyntax(mTargetVarList)).append(")");
		}

		// The minima check box sits outside both radio groups, so random starts can be written
		// after a classical or custom choice as well; the extra /PRINT line is added only when the
		// check box is on.
		if (mRandomRadio.isSelected() || mMinimaCheck.isSelected()) {
			buf.append(" RANDOM(").append(mRandomStartsEdit.getText()).append(")");
			buf.append(" SEED(").append(mRandomSeedEdit.getText()).append(")");
			if (mMinimaCheck.isSelected()) {
				buf.append("\n").append(SyntaxUtil.getSubCommand("/PRINT INITIAL EXTRA"));
			}
		}

		return buf.toString();
	}

	/**
	 * Defaults are classical scaling with the value 0.0, 100 random starts with seed 0, no
	 * dimensions yet and the active dataset. onInitialRadio(true) then applies the matching enable
	 * states without loading any variables.
	 */
	@Override
	protected void setDefaults() {
		mClassicalRadio.setSelected(true);
		mUseValueRadio.setSelected(true);
		mUseValueEdit.setText("0.0");
		mMinimaCheck.setSelected(false);
		mRandomStartsEdit.setText("100");
		mRandomSeedEdit.setText("0");

		mNumberDimensionsLabel.setText("0");

		mActiveDatasetRadio.setSelected(true);

		onInitialRadio(true);
	}

	/**
	 * Initialize all dialog controls
	 */
	private void initVars() {

		// The source list supplies variables by auto drag copy and refuses duplicates. listSize,
		// half the standard list height, is shared with the target list so both scroll panes
		// match.
		mSrcVarList = new PlainList("IDS_PROXMAP_INITIAL_SOURCE_LIST", PlainList.DragType.eAutoDragCopy);
		mSrcVarList.setDataSource(true);
		mSrcVarList.setAllowDuplicates(false);
		Dimension listSize = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight() / 2);
		mSrcVarList.setMinimumSize(listSize);

		mTargetVarList = new PlainList("IDS_PROXMAP_INITIAL_TARGET_LIST", PlainList.DragType.eAutoDragCopy);
		mTargetVarList.setAllowDuplicates(false);
		mTargetVarList.setMinimumSize(listSize);
		mTargetVarList.getModel().addListDataListener(this);

		mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_VARIABLES");
		mSrcListLabel.setLabelFor(mSrcVarList);

		mTargetListLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_DIMENSIONS");
		mTargetListLabel.setLabelFor(mTargetVarList);

		// The single arrow is registered with both lists, pointing right for the source list and
		// left for the target list, so it can move the selection in either direction.
		mTargetListArrow = new PlainListArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTargetListArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// edit fields
		mUseValueEdit = new FloatTextField();
		TextFieldAction action = new TextFieldAction(mParent, "IDS_PROXMAP_INITIAL_VALUE_TEXT");
		mUseValueEdit.setAction(action);
		mUseValueEdit.setColumns(10);
		// Random starts accept 1 to Integer.MAX_VALUE and the seed accepts 0 to Integer.MAX_VALUE,
		// so the defaults 100 and 0 both lie in range.
		mRandomStartsEdit = new IntTextField(1, Integer.MAX_VALUE, true);
		TextFieldAction action1 = new TextFieldAction(mParent, "IDS_PROXMAP_INITIAL_RANDOM_STARTS_TEXT");
		mRandomStartsEdit.setAction(action1);
		mRandomStartsEdit.setColumns(10);
		mRandomSeedEdit = new IntTextField(0, Integer.MAX_VALUE, true);
		TextFieldAction action2 = new TextFieldAction(mParent, "IDS_PROXMAP_INITIAL_RANDOM_SEED_TEXT");
		mRandomSeedEdit.setAction(action2);
		mRandomSeedEdit.setColumns(10);

		// labels for the edit fields, created after the fields they refer to
		mValueLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_USEVALUE_LABEL");
		mValueLabel.setLabelFor(mUseValueEdit);
		mRandomStartsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_RANDOM_STARTS");
		mRandomStartsLabel.setLabelFor(mRandomStartsEdit);
		mRandomSeedLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_RANDOM_SEED");
		mRandomSeedLabel.setLabelFor(mRandomSeedEdit);

		// list arrow
		mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList, false);

		// All three main-method radios call onInitialRadio(false), so switching method recomputes
		// every dependent state and, for custom, reloads the selected dataset's variables.
		mClassicalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_CLASSICAL") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onInitialRadio(false);
			}
		});

		mRandomRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_RANDOM") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onInitialRadio(false);
			}
		});
		// The check box only affects the random-start fields, not the dataset or variable
		// controls.
		mMinimaCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_MINIMA") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onMinimaOrRandom();
			}
		});
		mCustomRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_CUSTOM") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onInitialRadio(false);
			}
		});
		// The three classical sub-options only decide whether the value field is usable.
		mUseValueRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_USEVALUE") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onUseValueRadio();
			}
		});
		mEstimateRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_ESTIMATE") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onUseValueRadio();
			}
		});
		mRankingRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_RANK") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onUseValueRadio();
			}
		});

		// setup button group
		mInitialRadioGroup = new SpssButtonGroup();
		// Two separate groups: one for the main method and one for the classical sub-option, so a
		// sub-option stays selected while another main method is chosen.
		mInitialRadioGroup.add(mClassicalRadio);
		mInitialRadioGroup.add(mRandomRadio);
		mInitialRadioGroup.add(mCustomRadio);
		mCSRadioGroup = new SpssButtonGroup();
		mCSRadioGroup.add(mUseValueRadio);
		mCSRadioGroup.add(mEstimateRadio);
		mCSRadioGroup.add(mRankingRadio);

		// number dims label
		mNumberDimensionsLabel = new JLabel();

		/////////////////////////////////////////////////////
		// bottom panel

		mOpenDatasetsRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_OPEN_DATASET") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onChooseDataset(false);
			}
		});
		mOpenExternalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_EXTERNAL_DATASET") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onChooseDataset(false);
			}
		});
		mActiveDatasetRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_INITIAL_ACTIVE_DATASET") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onChooseDataset(false);
			}
		});

		// get available opened dataset and active dataset info
		LocallyUniqueId activeDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		// A null document here leaves mActiveDatasetIdBag unset and the active-dataset radio text
		// unchanged.
		IDataDocument activeDataDoc = DataMgr.getDataMgr().findDataDocument(activeDatasetId);
		List<DatasetInfoHolder> datasetInfoList = new ArrayList<DatasetInfoHolder>();
		SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		LocallyUniqueId datasetId;
		String datasetName;
		String displayName;

		// create list of other opened datasets
		for (SpssFrame frame : frames) {
			// Collects every open data window except the active one.
			if (frame instanceof DataFrame) {
				if (((DataFrame)frame).getDatasetId() != activeDatasetId) {

					// capture info on opened datasets that are eligible to use
					datasetId = ((DataFrame)frame).getDatasetId();
					ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);

					// dataset eligibility depends on size of dataset
					boolean add = dataSrc == null || dataSrc.rowCount() >= LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED;
					// A dataset is offered when its data source is unknown (null) or has at least
					// LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED rows.
					if (add) {
						IDataDocument doc = DataMgr.getDataMgr().findDataDocument(datasetId);
						// The display name has the form "docName [datasetName]", for example
						// "Survey.sav [DataSet2]"; getFilenameFromDataset rebuilds this same form
						// to find the file again, so both places must stay in step.
						datasetName = doc.getDatasetName();
						displayName = doc.getDocName() + " [" + datasetName + "]";
						datasetInfoList.add(new DatasetInfoHolder(datasetId, datasetName, displayName));
					}
				}
			}
		}

		// grab active dataset info
		if (activeDataDoc != null) {
			// The active dataset's name is appended to the radio text, for example "Active dataset
			// ( Survey.sav [DataSet1] )".
			datasetName = activeDataDoc.getDatasetName();
			displayName = activeDataDoc.getDocName() + " [" + datasetName + "]";
			mActiveDatasetIdBag = new DatasetInfoHolder(activeDatasetId, datasetName, displayName);

			// include open dataset name in the radio label
			String activeDatasetText = mActiveDatasetRadio.getText() + " ( " + displayName + " )";
			mActiveDatasetRadio.setText(activeDatasetText);
		}

		// combo for setting open dataset name
		mOpenDatasetCombo = new JComboBox<DatasetInfoHolder>(datasetInfoList.toArray(new DatasetInfoHolder[0]));

		// The combo shows each holder through its toString title. Choosing an item stores it as
		// mSelectedDataset and reloads the variables through updateDatasetSelection, which empties
		// the target list.
		ComboboxAction itemChangeAction = new ComboboxAction(mParent, "IDS_PROXMAP_INITIAL_OPENDATASET_COMBO") {
			@Override
			public void actionPerformed(ActionEvent e) {
				Object source = e.getSource();
				Object selectedItem = ((JComboBox)source).getSelectedItem();
				if (selectedItem instanceof DatasetInfoHolder) {
					mSelectedDataset = (DatasetInfoHolder)selectedItem;
					updateDatasetSelection();
				}
			}
		};
		// With no eligible open datasets the open-dataset radio starts disabled; onChooseDataset
		// applies the same size rule each time it runs.
		mOpenDatasetsRadio.setEnabled(mOpenDatasetCombo.getItemCount() > 0);
		mOpenDatasetCombo.setAction(itemChangeAction);

		mOpenDatasetCombo.setMinimumSize(new Dimension(205, 20));
		mOpenDatasetCombo.setPreferredSize(mOpenDatasetCombo.getMinimumSize());

		// file path field
		mFilePathField = new FileTextField();
		// The path field is read-only and borderless, so its text changes only through
		// openRemoteFile.
		mFilePathField.setAction(new TextFieldAction(mParent, "IDS_PROXMAP_INITIAL_EXTERNAL_FILE"));
		mFilePathField.setColumns(19);
		mFilePathField.setBorder(BorderFactory.createEmptyBorder());
		mFilePathField.setEditable(false);
		mFilePathField.setOpaque(true);

		// button to open remote file chooser
		mFileButton = new JButton(new ToggleButtonAction(mParent, "IDS_OS_DS_FILE"));
		// After the chooser closes, the variables are reloaded from the field text. On cancel the
		// previous path is reloaded, and an empty path just leaves both lists cleared.
		mFileButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				openRemoteFile();
				loadSelectDataset(mFilePathField.getText());
			}
		});

		// group
		mChooseGroup = new SpssButtonGroup();
		mChooseGroup.add(mOpenDatasetsRadio);
		mChooseGroup.add(mOpenExternalRadio);
		mChooseGroup.add(mActiveDatasetRadio);

		if (mOpenDatasetCombo.getModel().getSize() == 0) {
			mOpenDatasetsRadio.setEnabled(false);
		}
	}

	/**
	 * Add controls for the main panel
	 */
	private void setupViewPanel(JPanel panel) {
		// The top panel sits in row 0 with no vertical weight. The bottom panel sits in row 1 with
		// weighty 1.0, so it takes any extra height, where the variable lists can grow.
		JPanel topPanel = setupTopPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, topPanel, gbc, 0, 0, 1, 1, anchor, null);

		JPanel botPanel = setupBottomPanel();
		gbc.weighty= 1.0;
		DialogUtil.addUsingGBL(panel, botPanel, gbc, 0, 1, 1, 1, anchor, null);
	}

	/**
	 * Layout Initial Coordinates controls
	 */
	private JPanel setupTopPanel() {

		JPanel topPanel = new JPanel(new GridBagLayout());
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(topPanel, mClassicalRadio, gbc, 0, 0, 3, 1, anchor, standardInsets);

		// CS (Classical Scaling)
		gbc.weightx = 0.0;
		// The classical sub-options are indented 20 pixels and the value label and random panel 25
		// pixels, placing them under the radio they belong to. The clones keep the shared standard
		// insets unmodified.
		gbc.fill = GridBagConstraints.NONE;
		Insets ucsInsets = (Insets)standardInsets.clone();
		ucsInsets.left += 20;
		Insets radioLabelInsets = (Insets)standardInsets.clone();
		radioLabelInsets.left += 25;
		// Grid layout: row 1 holds use-value, its label and the edit field in columns 0 to 2; rows
		// 2 and 3 hold estimate and rankings; row 4 is left empty; random is in row 5 and its
		// fields in row 6.
		DialogUtil.addUsingGBL(topPanel, mValueLabel, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, radioLabelInsets);
		DialogUtil.addUsingGBL(topPanel, mUseValueEdit, gbc, 2, 1, 1, 1, GridBagConstraints.WEST, standardInsets);
		DialogUtil.addUsingGBL(topPanel, mUseValueRadio, gbc, 0, 1, 1, 1, anchor, ucsInsets);
		DialogUtil.addUsingGBL(topPanel, mEstimateRadio, gbc, 0, 2, 3, 1, anchor, ucsInsets);
		DialogUtil.addUsingGBL(topPanel, mRankingRadio, gbc, 0, 3, 3, 1, anchor, ucsInsets);
		DialogUtil.addUsingGBL(topPanel, mRandomRadio, gbc, 0, 5, 3, 1, anchor, standardInsets);

		// random setup
		JPanel randomPanel = new JPanel(new GridBagLayout());
		// The same constraints are reused here, so the random fields keep weightx 0 and fill NONE;
		// labels go in column 0 and edits in column 1.
		DialogUtil.addUsingGBL(randomPanel, mRandomStartsEdit, gbc, 1, 0, 1, 1, anchor, standardInsets);
		DialogUtil.addUsingGBL(randomPanel, mRandomSeedEdit, gbc, 1, 1, 1, 1, anchor, standardInsets);
		DialogUtil.addUsingGBL(randomPanel, mRandomStartsLabel, gbc, 0, 0, 1, 1, anchor, standardInsets);
		DialogUtil.addUsingGBL(randomPanel, mRandomSeedLabel, gbc, 0, 1, 1, 1, anchor, standardInsets);
		DialogUtil.addUsingGBL(topPanel, randomPanel, gbc, 0, 6, 3, 1, anchor, radioLabelInsets);

		return topPanel;
	}

	/**
	 * Layout Customized coordinates
	 */
	private JPanel setupBottomPanel() {

		JLabel numberDimsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_INITIAL_NUMBER_DIMENSIONS");
		JPanel bottomPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets standardInsets = DialogUtil.getStandardControlInsets();

		// custom radio
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bottomPanel, mCustomRadio, gbc, 0, 0, 1, 1, anchor, standardInsets);

		// select dataset panel
		Insets insets = (Insets)standardInsets.clone();
		// The extra 26 pixels indent the dataset box and variable lists under the custom radio;
		// the same insets object is then given 6 more pixels of top space for the dimensions row.
		insets.left += 26;
		DialogUtil.addUsingGBL(bottomPanel, setupSelectDatasetPanel(), gbc, 0, 1, 1, 1, anchor, insets);

		// variable lists
		gbc.weighty = 1.0;
		// Only the variable-list row gets vertical weight and fills both ways, so it absorbs added
		// height.
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(bottomPanel, getVarsPanel(), gbc, 0, 2, 1, 1, anchor, insets);

		// num dims label
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		insets.top += 6;
		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		labelPanel.add(numberDimsLabel);
		labelPanel.add(mNumberDimensionsLabel);
		DialogUtil.addUsingGBL(bottomPanel, labelPanel, gbc, 0, 3, 1, 1, anchor, insets);

		// Minima
		JPanel minimaPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		minimaPanel.add(mMinimaCheck);
		DialogUtil.applyTopBorder(minimaPanel);
		DialogUtil.addUsingGBL(bottomPanel, minimaPanel, gbc, 0, 4, 1, 1, anchor, standardInsets);

		return bottomPanel;
	}

	/**
	 * Return panel with variable lists (source and target vars)
	 */
	private JPanel getVarsPanel() {
		// Layout: the source list is in column 0 spanning three rows, the move arrow in column 1,
		// the target list in column 2 and the up/down buttons in column 3. Each scroll pane's
		// minimum and preferred sizes come from its list's minimum size.
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel arrowPanel = mArrowButtonTarget.getArrowButtonPanel();
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();

		// labels
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mSrcListLabel, gbc, 0, 0, 1, 1, anchor, standardInsets);
		DialogUtil.addUsingGBL(panel, mTargetListLabel, gbc, 2, 0, 1, 1, anchor, standardInsets);

		// list scrollpanes
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.NORTHWEST;
		JScrollPane srcSp = new JScrollPane(mSrcVarList);
		srcSp.setPreferredSize(mSrcVarList.getMinimumSize());
		srcSp.setMinimumSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, srcSp, gbc, 0, 1, 1, 3, anchor, standardInsets);
		JScrollPane tgtSp = new JScrollPane(mTargetVarList);
		tgtSp.setPreferredSize(mTargetVarList.getMinimumSize());
		tgtSp.setMinimumSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, tgtSp, gbc, 2, 1, 1, 1, anchor, standardInsets);

		// arrow button panel
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, arrowPanel, gbc, 3, 1, 1, 2, anchor, null);
		standardInsets = DialogUtil.getArrowButtonInsets();
		anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTargetListArrow, gbc, 1, 1, 1, 1, anchor, standardInsets);

		return panel;
	}

	/** Sets up the select dataset group box */
	protected JPanel setupSelectDatasetPanel() {
		// Rows: 0 holds the active-dataset radio, 1 the open-dataset radio and combo, 2 the
		// external radio, file button and path field.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// titled border
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_INITIAL_CHOOSE_TITLE")));
		Insets borderInsets = DialogUtil.getStandardControlInsets();
		borderInsets = (Insets)borderInsets.clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;

		// dataset names radio
		DialogUtil.addUsingGBL(panel, mActiveDatasetRadio, gbc, 0, 0, 3, 1, anchor, borderInsets);
		DialogUtil.addUsingGBL(panel, mFilePathField, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, borderInsets);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mOpenDatasetsRadio, gbc, 0, 1, 1, 1, anchor, borderInsets);
		DialogUtil.addUsingGBL(panel, mOpenDatasetCombo, gbc, 1, 1, 2, 1, anchor, borderInsets);
		DialogUtil.addUsingGBL(panel, mOpenExternalRadio, gbc, 0, 2, 1, 1, anchor, borderInsets);
		DialogUtil.addUsingGBL(panel, mFileButton, gbc, 1, 2, 1, 1, anchor, borderInsets);

		return panel;
	}

	/**
	 * Initial/Custom coordinate selection listener
	 * @param skipLoad If true, the variable lists are not reloaded
	 */
	private void onInitialRadio(boolean skipLoad) {
		// The classical sub-options are usable only while classical is chosen. The three handlers
		// then run in turn so every dependent control matches the current choice; the last one
		// passes skipLoad down to the dataset loading.
		boolean classicalLabelEnab = mClassicalRadio.isSelected();
		mUseValueRadio.setEnabled(classicalLabelEnab);
		mEstimateRadio.setEnabled(classicalLabelEnab);
		mRankingRadio.setEnabled(classicalLabelEnab);

		onUseValueRadio();
		onMinimaOrRandom();
		onCustomRadio(skipLoad);
	}

	/**
	 * Use value radio listener
	 */
	private void onUseValueRadio() {
		// Requiring both enabled and selected means choosing random or custom also disables the
		// value field, which in turn exempts it from validateTab's empty check.
		boolean useValueEnabState = mUseValueRadio.isEnabled() && mUseValueRadio.isSelected();
		mValueLabel.setEnabled(useValueEnabState);
		mUseValueEdit.setEnabled(useValueEnabState);
	}

	/**
	 * Minima/Random Starts checkbox listener
	 */
	private void onMinimaOrRandom() {
		// The random fields stay usable while either the random radio or the minima check box is
		// on; when disabled, validateTab skips them.
		boolean randomEnabState = mMinimaCheck.isSelected() | mRandomRadio.isSelected();
		mRandomStartsLabel.setEnabled(randomEnabState);
		mRandomSeedLabel.setEnabled(randomEnabState);
		mRandomStartsEdit.setEnabled(randomEnabState);
		mRandomSeedEdit.setEnabled(randomEnabState);
	}

	/**
	 * Custom radio listener
	 * @param skipLoad If true, the variables of the selected dataset are not reloaded
	 */
	private void onCustomRadio(boolean skipLoad) {
		// All custom-coordinate controls follow the custom radio. When it is on, the up/down
		// arrows are re-evaluated against the target list's current selection instead of being
		// left simply enabled.
		boolean isCusNotSel = mCustomRadio.isSelected();
		mSrcVarList.setEnabled(isCusNotSel);
		mTargetVarList.setEnabled(isCusNotSel);
		mTargetListArrow.setEnabled(isCusNotSel);
		mSrcListLabel.setEnabled(isCusNotSel);
		mTargetListLabel.setEnabled(isCusNotSel);
		mArrowButtonTarget.getUpArrowButton().setEnabled(isCusNotSel);
		mArrowButtonTarget.getDownArrowButton().setEnabled(isCusNotSel);
		if (isCusNotSel) {
			// update the up/down arrows for the current target list selection
			int[] selections = mTargetVarList.getSelectedIndices();
			mArrowButtonTarget.updateEnableStateOnSelection(selections);
		}

		onChooseDataset(skipLoad);
	}

	/**
	 * Dataset selection radio listener
	 * @param skipLoad If true, the variables of the selected dataset are not reloaded
	 */
	private void onChooseDataset(boolean skipLoad) {
		// Only with custom selected is a dataset chosen. The branch for the selected radio sets
		// mSelectedDataset and reloads the variables unless skipLoad is true. If the open-dataset
		// radio is on but the combo is empty, mSelectedDataset keeps its old value.
		if (mCustomRadio.isSelected()) {
			// not enab opened datasets radio if none exist
			mActiveDatasetRadio.setEnabled(true);
			// The open-dataset radio is enabled only when the combo has at least one entry.
			mOpenDatasetsRadio.setEnabled(mOpenDatasetCombo.getModel().getSize() > 0);
			mOpenExternalRadio.setEnabled(true);

			// the combo depends on whether opened datasets radio is checked
			boolean isSelected = mOpenDatasetsRadio.isEnabled() && mOpenDatasetsRadio.isSelected();
			// The combo is usable only while its radio is both enabled and selected.
			mOpenDatasetCombo.setEnabled(isSelected);

			// if the open external file radio is selected then enable the textfield and button
			isSelected = mOpenExternalRadio.isSelected();
			mFilePathField.setEnabled(isSelected);
			mFileButton.setEnabled(isSelected);

			// use the item currently selected in the combo
			if (mOpenDatasetsRadio.isSelected() && mOpenDatasetCombo.getSelectedIndex() > -1) {
				DatasetInfoHolder holder = (DatasetInfoHolder)mOpenDatasetCombo.getSelectedItem();
				if (holder != null) {
					mSelectedDataset = holder;
					updateDatasetSelection(false, skipLoad);
				}
			}

			if (mOpenExternalRadio.isSelected()) {
				// An external file has no open dataset, so the selection is cleared and the path
				// field text is used instead.
				mSelectedDataset = null;
				updateDatasetSelection(true, skipLoad);
			}

			if (mActiveDatasetRadio.isSelected()) {
				mSelectedDataset = mActiveDatasetIdBag;
				updateDatasetSelection(false, skipLoad);
			}

		}
		else {
			// not customized - disable all
			mOpenDatasetsRadio.setEnabled(false);
			// Without custom coordinates every dataset control is disabled and the selection is
			// cleared, so getInitialSyntax does not read a dataset.
			mOpenExternalRadio.setEnabled(false);
			mActiveDatasetRadio.setEnabled(false);
			mOpenDatasetCombo.setEnabled(false);
			mFilePathField.setEnabled(false);
			mFileButton.setEnabled(false);
			mSelectedDataset = null;
		}
	}

	/**
	 * Updates dataset selection
	 */
	private void updateDatasetSelection() {
		// determine which filepath to use (either the external file or a selected opened dataset)
		boolean useFileNameFromTextField = mCustomRadio.isSelected() && mOpenExternalRadio.isSelected() && mFilePathField.getText().length() > 0;
		updateDatasetSelection(useFileNameFromTextField, false);
	}

	/**
	 * Updates dataset selection
	 *
	 * @param useFilePathForFilter If true uses filepath from file pathname otherwise uses selected dataset
	 * @param skipLoad If true, the var lists are left as they are
	 */
	private void updateDatasetSelection(boolean useFilePathForFilter, boolean skipLoad) {
		// Returning before any list change is what lets restored or default list contents survive.
		if (skipLoad) {
			return;
		}
		if (useFilePathForFilter) {
			loadSelectDataset(mFilePathField.getText());
		}
		else {
			if (mSelectedDataset != null) {
				// The holder's title is mapped back to its file through the open data windows;
				// when nothing matches, a null path is passed and loadSelectDataset only clears
				// the lists.
				loadSelectDataset(getFilenameFromDataset(mSelectedDataset.toString()));
			}
		}
		// select first var in source list box
		if (mSrcVarList.getModel().getSize() > 0) {
			// The first source variable is selected and focused after a load, so the arrow can
			// move it straight away.
			mSrcVarList.setSelectedIndex(0);
			mSrcVarList.requestFocus();
		}
	}

	/**
	 * Retrieves file name associated with passed in dataset display name
	 */
	private String getFilenameFromDataset(String datasetName) {
		// Rebuilds "docName [datasetName]" for each open data window and returns the first match's
		// file spec, or null when no window matches.
		SpssFrame[] spssFrames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		String path = null;
		String checkName;
		String dispName2;
		String dsName;

		for (SpssFrame spssFrame : spssFrames) {
			if (spssFrame instanceof DataFrame) {
				DataFrame dataFrame = (DataFrame)spssFrame;
				dispName2 = dataFrame.getCoreDocument().getDocName();
				dsName = dataFrame.getDatasetName();
				checkName = dispName2 + " [" + dsName + "]";
				if (datasetName.equals(checkName)) {
					path = dataFrame.getDataSource().getFileSpec();
					break;
				}
			}
		}
		return path;
	}

	/**
	 * Load source list with variables from filename
	 *
	 * @param pathName Path of file
	 */
	private void loadSelectDataset(String pathName) {

		// remove all elements in the src and target list boxes
		DefaultListModel srcModel = (DefaultListModel)mSrcVarList.getModel();
		srcModel.removeAllElements();
		DefaultListModel targModel = (DefaultListModel)mTargetVarList.getModel();
		targModel.removeAllElements();

		if (pathName != null && pathName.trim().length() > 0) {
			// load up source variable list based on saved file pathname
			ErrorDispatcher.getErrorDispatcher().setInterceptErrors(true);
			// Error interception is switched on only for this file read; the finally block
			// switches it off even if the call throws.
			Vector<VariableBlock> vars = new Vector<VariableBlock>();
			SysFileProxy proxy = SysFileProxy.getSysFileProxy();
			int retVal;
			try {
				retVal = proxy.getSysFileVarInfo(pathName, vars);
			}
			finally {
				ErrorDispatcher.getErrorDispatcher().setInterceptErrors(false);
			}
			// A return value of 0 counts as success; any other value leaves both lists empty.
			// Variables are added in the order the file lists them.
			if (retVal == 0) {
				// load variables into list
				for (VariableBlock varBlock : vars) {
					if (varBlock.getDiType() == 0) {
						// only load numeric variable types
						srcModel.addElement(varBlock.getVarName());
					}
				}
				// select first var in source list box
				if (mSrcVarList.getModel().getSize() > 0) {
					mSrcVarList.setSelectedIndex(0);
				}
				mSrcVarList.requestFocus();
			}
		}
	}

	/**
	 * Open remote file chooser
	 */
	private void openRemoteFile() {
		// show the remote file chooser
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Data, FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
		RefFileFilter spssFilter = new RefFileFilter(getResString("IDS_OS_SPSS_DATAFILE_FILTER"), getResString("IDS_OS_SPSS_DATAFILE_EXT"));
		fileChooser.setApproveButtonText(getResString("IDS_OS_SPSS_DATAFILE_OPEN"));
		fileChooser.addChoosableFileFilter(spssFilter);
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileFilter(spssFilter);
		int option = fileChooser.showOpenDialog(mParent);
		if (option == JFileChooser.APPROVE_OPTION) {

			File currDir = fileChooser.getCurrentDirectory();
			// On approval the directory is remembered for the next chooser and the chosen path
			// fills the read-only field; on cancel the field keeps its previous text.
			FileLocationsUtil.setDataFilesDirectoryPath(currDir.getAbsolutePath());
			fileChooser.setCurrentDirectory(fileChooser.getSelectedFile());

			mFilePathField.setText(fileChooser.getSelectedFilePath());
		}
	}

	/**
	 * Adds drag and drop functionality to the source and target variable lists
	 */
	void addDragAdapters(DragPane pane, IPlainListVarMoveHandler plainListVarMoveHandler) {
		// add source list drag support
		final PlainListDragAdapter srcDDAdapter = new PlainListDragAdapter(mSrcVarList, pane, "PlainList");
		// Both lists get a drag adapter and a drop listener on the same pane, and drops go to the
		// supplied handler. This must run after initVars, because the lists are created there.
		DialogUtil.modifyMouseInputListeners(mSrcVarList, srcDDAdapter);
		// add drop listener to listen for drops on this particular pane
		final PlainListDropListener srcDropListener = new PlainListDropListener(mSrcVarList, plainListVarMoveHandler);
		pane.addDropListener(srcDropListener);

		// ============================================================================

		// add target list drag support
		final PlainListDragAdapter targetDDAdapter = new PlainListDragAdapter(mTargetVarList, pane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mTargetVarList, targetDDAdapter);
		// add drop listener to listen for drops on this particular pane
		final PlainListDropListener targetListListener = new PlainListDropListener(
				mTargetVarList, plainListVarMoveHandler);
		pane.addDropListener(targetListListener);
	}

	private void setFocusTraversalPolicy() {
		// control ordering
		Vector order = new Vector();
		// Tab order runs through the method groups, the three edit fields, the dataset controls,
		// the two lists with the move arrow between them, the up/down buttons and finally the
		// minima check box; the read-only path field is not in it.
		order.add(mInitialRadioGroup);
		order.add(mCSRadioGroup);
		order.add(mUseValueEdit);
		order.add(mRandomStartsEdit);
		order.add(mRandomSeedEdit);

		order.add(mChooseGroup);
		order.add(mOpenDatasetCombo);
		order.add(mFileButton);

		order.add(mSrcVarList);
		order.add(mTargetListArrow);
		order.add(mTargetVarList);
		order.add(mArrowButtonTarget.getUpArrowButton());
		order.add(mArrowButtonTarget.getDownArrowButton());
		order.add(mMinimaCheck);

		setComponentOrder(order);
	}

	/** @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent) */
	@Override
	public void intervalAdded(ListDataEvent e) {
	}

	/** @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent) */
	@Override
	public void intervalRemoved(ListDataEvent e) {
	}

	/** @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent) */
	@Override
	public void contentsChanged(ListDataEvent e) {
	}

	/** @see INumberDimsChangeListener#numberDimChanged(int) */
	@Override
	public void numberDimChanged(int numberDims) {
		// The count is stored only as label text; validateTab parses it back with Integer.valueOf.
		mNumberDimensionsLabel.setText(String.valueOf(numberDims));
	}

	/**
	 * Holder of information about opened datasets. Storing the unique id of the dataset along with
	 * caption and dataset names
	 */
	static class DatasetInfoHolder {
		// unique id for dataset
		private final LocallyUniqueId mId;
		// title of displayed dataset in combo box
		private final String mTitle;
		// dataset 'name'
		private final String mDatasetName;
		/**
		 * Constructor
		 *
		 * @param id id
		 * @param datasetName datasetName
		 * @param title title
		 */
		DatasetInfoHolder(LocallyUniqueId id, String datasetName, String title) {
			// The argument order is id, dataset name, title. The title is what toString returns
			// for the combo and what getFilenameFromDataset matches, and the dataset name is what
			// getInitialSyntax writes inside FILE(...).
			mId = id;
			mTitle = title;
			mDatasetName= datasetName;
		}

		@Override
		public String toString() {
			return mTitle;
		}

		/**
		 * Get id of dataset
		 */
		LocallyUniqueId getId() {
			return mId;
		}

		/**
		 * Get dataset name
		 */
		String getDatasetName() {
			return mDatasetName;
		}
	}
}

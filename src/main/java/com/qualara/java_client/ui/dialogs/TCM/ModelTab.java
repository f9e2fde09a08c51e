/*
 * Builds a procedure tab that lets the user pick an XML model file, choose between loading the
 * model as saved or re-estimating it, and pick which of the model's series to analyze. Pressing
 * the browse button opens a file dialog, puts the chosen path in the text field and fills the
 * source list with one variable per target field read from that file. The user then moves names
 * into the target list with the arrow button. The parent dialog reads the results through the
 * three package-private getters: the trimmed path, the re-estimate flag and the target list names.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.MC.ModelPMMLFileHandler;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * The tab listens to its own browse button for clicks and to both radios for item changes.
 */
public class ModelTab extends BaseProcedureTab implements ActionListener,
		ItemListener {

	// Model file properties
	private JLabel mModelFileLabel;
	/**
	 * Editable path field, set either by typing or from the browse dialog; its text is trimmed
	 * only when read.
	 */
	private FileTextField mModelFilePath;
	private JButton mBrowseButton;
	

	// Reestimate Radio
	private JRadioButton mLoadFromModelRadio;
	/**
	 * The two radios share mDataRadioGroup, so selecting one clears the other.
	 */
	private JRadioButton mReestimateRadio;
	private SpssButtonGroup mDataRadioGroup;

	// Source list and arrow button
	private SrcVariableList mSrcVarList;
	private JLabel mSourceListLabel;

	// Target list and arrow button
	private TargetVariableList mTargetVarList;
	private JLabel mTargetListLabel;
	private ArrowButton mArrowButton;


	/**
	 * The controls are built and laid out here, so the tab is complete once the constructor
	 * returns.
	 */
	public ModelTab(BaseTabbedDialog aParent) {
		super(aParent, true);
		initialize();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// If its browse button for choosing xml model file
		if (e.getSource() == mBrowseButton) {
			// Get the file filter info for xml file
			String[] filters = getResStringArray("IDS_TCM_MODEL_TAB_XML_FILE_FILTER_ARRY");
			// Get the extensions info for xml file
			String[] exts = getResStringArray("IDS_TCM_MODEL_TAB_XML_FILE_EXT_ARRY");
			// The dialog's title and XML filters come from this tab's resource strings.
			String[] strSelectedItems = TemporalCausalModeling.showOpenFileDialog(mParent,
					getResString("IDS_TCM_MODEL_TAB_LOAD_MODEL_LABEL"),
					filters, exts);
			// Only a non-null, two-element result is acted on, and element 0 is taken as the path.
			// A cancelled dialog leaves the field and the source list unchanged.
			if (strSelectedItems != null && strSelectedItems.length == 2) {
				mModelFilePath.setText(strSelectedItems[0]);
				parsingModelXML(strSelectedItems[0]);
			}

		}
	
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
	
	}

	private void initialize() {

		// The controls must exist before defaults are applied and before layout, or both steps
		// would hit null fields.
		initVars();
		// Set Defaults
		setDefaults();

		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int nGap = 3;
		// One Insets object is reset with set() before each later row, so each row's spacing is
		// fixed just before that row is added.
		Insets myInsets = new Insets(0, nGap, nGap, nGap);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;

		// With fill NONE and weightx 0 the file label keeps its natural size, while weighty 1 lets
		// it take spare height in the inner panel.
		c.weighty = 1.0;
		
		
		JPanel panel = PanelFactory.getEmptyPanel("");

		int nRow = 0;
		
		// Order of inner group is Choose File Label, File Path, Choose File Button 
		DialogUtil.addUsingGBL(panel, mModelFileLabel, c, 0, nRow, 1, 1, anchor,
				myInsets);

		// The path field alone in the file row stretches horizontally (weightx 0.8), so the label
		// and the button keep their sizes.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.8;
		c.weighty = 0.2;
		DialogUtil.addUsingGBL(panel, mModelFilePath, c, 1,
				nRow, 1, 1, anchor, myInsets);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mBrowseButton, c, 2,
				nRow, 1, 1, anchor, myInsets);

		// Add panel to the Row
		myInsets.set(nGap*6, nGap*2, nGap*2, nGap*10);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 0.0;
		// nRow++ passes row 0 and then advances, so the radio panel lands in row 1 and the lists
		// in row 2.
		DialogUtil.addUsingGBL(this, panel, c, 0, nRow++, 1, 1, anchor,
				myInsets);

		//
		// Group Setup.
		// Note Load From Model and ReEstimate Radios.
		//
		JPanel dataPanel = PanelFactory
				.getBasicPanel(new JComponent[] { mLoadFromModelRadio, mReestimateRadio},
						PanelFactory.PanelType.xaxis,
						getResString("IDS_TCM_MODEL_TAB_MODEL_PARAMETER_TITLE"));

		// The radio row reuses the HORIZONTAL fill and weightx 1 left from the file row.
		myInsets.set(nGap * 2, nGap * 2, nGap*2, nGap * 10);
		DialogUtil.addUsingGBL(this, dataPanel, c, 0, nRow++, 1, 1, anchor, myInsets);
		

		// Set up the source and target lists:
		JPanel varListPanel = setupLists();

		// Only the list row has weighty 1, so extra dialog height goes to the variable lists.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.weighty = 1;
		
		myInsets.set(nGap * 4, nGap * 2, nGap, nGap * 10);
		DialogUtil.addUsingGBL(this, varListPanel, c, 0, nRow++, 1, 1, anchor,
				myInsets);
	}

	private void setDefaults() {
		// The dialog opens with load-from-model chosen and re-estimation off.
		mLoadFromModelRadio.setSelected(true);
		
	}

	/**
	 * Lays out a three-column grid: the source label and list in column 0, the arrow button
	 * centred in column 1, and the target label and list in column 2, with labels in row 0 and
	 * lists in row 1.
	 */
	private JPanel setupLists() {
		JPanel varListPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints c = new GridBagConstraints();

		// Source list:
		c.weightx = 1.0; // Use all available space to right
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(varListPanel, mSourceListLabel, c, 0, 0, 1, 1,
				anchor, null);

		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		Insets myInsets = new Insets(0, 0, 0, 0);
		JScrollPane scroll = new JScrollPane(mSrcVarList);
		// The scroll pane's preferred size is taken from the list's minimum size, so the pane
		// starts no larger than the list needs.
		scroll.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(varListPanel, scroll, c, 0, 1, 1, 1, anchor,
				myInsets);

		// Place the arrow button
		anchor = GridBagConstraints.CENTER;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		DialogUtil.addUsingGBL(varListPanel, mArrowButton, c, 1, 1, 1, 1,
				anchor, arrowInsets);

		// Target list:
		c.weightx = 1.0; // Use all available space to right
		anchor = GridBagConstraints.LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(varListPanel, mTargetListLabel, c, 2, 0, 1, 1,
				anchor, myInsets);

		// Create a scroll pane for the target list and put it on the dialog:
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.weighty = 1.0;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.BOTH;
		JScrollPane scroll1 = new JScrollPane(mTargetVarList);

		// The target list is at least one standard list width wide and 7 rows tall plus 2 pixels;
		// for example, a cell height of 18 gives 18 * 7 + 2 = 128 pixels.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), mTargetVarList
				.getFixedCellHeight()
				* 7 + 2));

		scroll1.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(varListPanel, scroll1, c, 2, 1, 1, 1, anchor,
				myInsets);

		return varListPanel;

	}

	/**
	 * Every label and control text is looked up by resource key through mParent.
	 */
	private void initVars() {

		mModelFileLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_MODEL_TAB_MODEL_FILE_LABEL");
		mModelFilePath = new FileTextField(true);
		mModelFilePath.setEditable(true);
		mModelFilePath.setColumns(20);
		Action browseAction = new TextFieldAction(mParent,
				"TCM_NEW_MODEL_PMML_FILE_PATH");
		mModelFilePath.setAction(browseAction);

		// Tying the label to the field gives the field the label's mnemonic and accessible name.
		mModelFileLabel.setLabelFor(mModelFilePath);

		Action action = new ToggleButtonAction(mParent,"IDS_TCM_MODEL_TAB_MODEL_FILE_BOTTON");
		mBrowseButton = new JButton(action);
		// The button gets its text from the action, and clicks still reach actionPerformed through
		// this listener.
		mBrowseButton.addActionListener(this);


		mLoadFromModelRadio = DialogUtil.createRadioButton(
				mParent, "IDS_TCM_MODEL_TAB_LOAD_FROM_MODEL_RADIO", null);
		mLoadFromModelRadio.addItemListener(this);
		
		mReestimateRadio = DialogUtil.createRadioButton(
				mParent, "IDS_TCM_MODEL_TAB_REESTIMATE_RADIO", null);
		mReestimateRadio.addItemListener(this);
		

		mDataRadioGroup = new SpssButtonGroup();
		mDataRadioGroup.add(mLoadFromModelRadio);
		mDataRadioGroup.add(mReestimateRadio);

		
		// Create the source List:
		mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		
		mSourceListLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_MODEL_TAB_SRC_LIST");
		mSourceListLabel.setLabelFor(mSrcVarList);

		mTargetListLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_MODEL_TAB_ANALYZE_LIST");

		// Target list
		mTargetVarList = new TargetVariableList();
		mTargetListLabel.setLabelFor(mTargetVarList);

		mTargetVarList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Single selection means the target list acts on one series at a time.
		mTargetVarList
				.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

		// Create the arrow button between the source and target lists:
		mArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		// The arrow button starts out pointing right and is registered with both lists, source as
		// right and target as left, so it can move variables between them.
		mArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList,
				SpssArrowButton.ButtonOrientation.left);

	}

	String getModelFilePath() {
		// Leading and trailing spaces are dropped, so a blank field yields an empty string.
		return mModelFilePath.getText().trim();
	}

	boolean isReestimate() {
		return mReestimateRadio.isSelected();
	}

	/** Names of the series to analyze. */
	String[] getSeriesNames() {
		// The array has exactly as many entries as the target list, in list order; an empty list
		// gives an empty array.
		String[] names = new String[mTargetVarList.getModel().getSize()];
		for (int i = 0; i < names.length; i++) {
			names[i] = mTargetVarList.getModel().getElementAt(i).getName();
		}
		return names;
	}

	// Parse the model XML
	private void parsingModelXML(String xmlpath) {
		// A new handler is created for each chosen file, so nothing is kept from an earlier file.
		ModelPMMLFileHandler xmlHandler = new ModelPMMLFileHandler(xmlpath);
		xmlHandler.getInputFieldNames();
		// The list is raw, and each element is cast to String below; a non-String element would
		// throw ClassCastException.
		ArrayList targetFieldName = xmlHandler.getTargetFieldNames();
		VarListModel varModel = mSrcVarList.getModel();
		varModel.removeAll();
		// The list is emptied on every call, so it holds only the chosen file's targets. An
		// empty target list adds nothing.
		for(int i = 0; i < targetFieldName.size(); i++){
			// Each target name becomes a fresh variable carrying only its name, not a variable
			// read from the active dataset.
			ISpssVariable newVar = new SpssVariable();
			newVar.setName((String)targetFieldName.get(i));
			varModel.addElement(newVar);
		}
	}
	
}

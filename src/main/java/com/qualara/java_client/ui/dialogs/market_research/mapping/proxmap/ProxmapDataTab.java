/*
 * Builds and runs a dialog tab where the user groups dataset variables into named sources, each
 * with a label, and chooses how the data is read. Variables move from the source list into the
 * target list, and the Add, Change and Remove buttons of the embedded PMACRWidget turn the target
 * list plus the name and label fields into PMSourceSet items. Document and list-data listeners
 * recompute which of those buttons are enabled after every edit. Each add, change or remove, and
 * each state load, passes the current source items to the shared ISourceChangeListener list.
 * getDataSyntax and getObjectsSyntax turn the radio choices and the object label variable into
 * command text.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.JTextComponent;

public class ProxmapDataTab extends ProxmapBaseTab implements ListDataListener, IBasicACRListener, DocumentListener {
   /**
    * Prefixes for the default name and label of the next source, combined with the zero-padded
    * counter in mLatestIdx.
    */
   private static final String DEFAULT_SOURCE_NANE_BASE = "SRC";
   private static final String DEFAULT_SOURCE_LABEL_BASE = "Source ";
   /**
    * Key under which the selected row of the sources list is saved in the DialogDataModel.
    */
   private static final String PROXMAP_SOURCES_SELECTED_INDEX_KEY = "PROXMAP_SOURCES_SELECTED_INDEX_KEY";
   
   private ArrowButton mTargetListArrow;
   private ArrowButton mObjectLabelListArrow;
   private SrcVariableList mSrcVarList;
   private TargetVariableList mTargetVarList;
   
   /**
    * Single-item list for the variable that supplies object labels; a non-empty list adds LABELS=
    * to the objects syntax.
    */
   private TargetVariableList mObjectLabelVarList;
   private JLabel mNumberObjectsLabel;
   
	private ListTravArrowButtonFactory mArrowButtonTarget;
	
	private	JPanel mSourceNamePanel;
	private StringTextField mSourceNameEdit;
	private StringTextField mSourceLabelEdit;
	
	private JRadioButton mProximityDataRadio;
	private JRadioButton mMultivariateDataRadio;
	private JRadioButton mEuclideanRadio;
	private JRadioButton mStandEuclideanRadio;
	private ButtonGroup mDataTypeGroup;
	private ButtonGroup mEuclideanGroup;
	
	/**
	 * Holds the sources list and its Add, Change and Remove buttons; its items are PMSourceSet
	 * objects.
	 */
	private PMACRWidget mProxmapACRWidget;
	
	/**
	 * Supplied by the constructor and kept as given, so listeners added to that list by the caller
	 * are also notified.
	 */
	private final ArrayList<ISourceChangeListener>  mSourceChangeListeners;
	
	/**
	 * Counter behind default source names, reset to 0 in initVars and raised by one on each
	 * resetSourceRelated call.
	 */
	private int mLatestIdx;
	
	public ProxmapDataTab(BaseTabbedDialog parent, ArrayList<ISourceChangeListener> sourceChangeListeners) {
		super(parent, true);
		mSourceChangeListeners = sourceChangeListeners;
	}

	@Override
	public String getDialogHelpID() {
		return "??";
	}
	
	/**
	 * Order matters: initVars creates every control, setDefaults fills them before listeners exist
	 * so the default text fires no button updates, the layout needs the created controls, and
	 * addListeners must follow initVars because that replaces the text field documents.
	 */
	protected void initPanel() {
		super.initPanel();
		initVars();
		setDefaults();
		setupViewPanel(this);
		addListeners();
		setFocusTraversalPolicy();
	}
	
	protected JComponent getDefaultFocusComponent() {
		return mSrcVarList;
	}
	
	/**
	 * Only the selected index of the sources list is stored here beyond what the base class saves.
	 */
	protected void saveTabState(DialogDataModel dataModel) {
		super.saveTabState(dataModel);
		dataModel.putInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY, mProxmapACRWidget.getList().getSelectedIndex());
	}
	
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLableOpt) {
		super.loadTabState(dataModel, nameLableOpt);
		// Falls back to -1, no selection, when the model holds no saved index.
		final int pmACRIdx = dataModel.getInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY) != null ?
				             dataModel.getInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY) : -1;
		
		mProxmapACRWidget.setListSelectedIndex(pmACRIdx);
		// Row count text is refreshed because the active dataset may have changed since the tab
		// was built.
		mNumberObjectsLabel.setText(getParentDlg().getActiveDatasetRowCountTxt());
		
		// Re-applies the enabled state of the Euclidean radios to match the restored data type.
		onDataTypeRadio();
		
		// Listeners are told about the restored sources so they can rebuild anything that depends
		// on them.
		notifySourceChanged();
	}

	@Override
	protected boolean canEnableOKPaste() {
		// OK and Paste need at least one source in the list; variables waiting in the target list
		// do not count.
		return mProxmapACRWidget.getList().getModel().getSize() > 0;
	}
	
	Object[] getSourceItems() {
		return mProxmapACRWidget.getListItems();
	}
	
	/**
	 * Returns the /DATA subcommand text; for example, Multivariate with Euclidean selected yields
	 * the subcommand followed by " MULTIVARIATE EUCLIDEAN" and a newline, while Proximity ignores
	 * the Euclidean radios.
	 */
	String getDataSyntax() {
		StringBuilder dataStr = new StringBuilder();
		dataStr.append(SyntaxUtil.getSubCommand("/DATA"));

		if(mProximityDataRadio.isSelected()) {
			dataStr.append(" PROXIMITIES");
		}
		else {
			dataStr.append(" MULTIVARIATE");
			dataStr.append(mEuclideanRadio.isSelected() ? " EUCLIDEAN" : " STANDARDIZED");
		}
		dataStr.append("\n"); // add a line break
		
		return dataStr.toString();
	}

	/**
	 * Returns an empty string when no object label variable is chosen, otherwise " LABELS=" plus
	 * the variable list, starting with a space so the caller can append it directly.
	 */
	String getObjectsSyntax() {
		StringBuilder objectsStr = new StringBuilder();
		
		if(mObjectLabelVarList.getModel().getSize() > 0) {
			objectsStr.append(" LABELS=");
			objectsStr.append(mObjectLabelVarList.getVariablesStringList());
		}
		
		return objectsStr.toString();
	}
	
	/**
	 * Only the two text fields and the target list drive button updates; the ACR widget reports
	 * its own button and selection events through acrEventOccured.
	 */
	protected void addListeners() {
		mSourceNameEdit.getDocument().addDocumentListener(this);
		mSourceNameEdit.addFocusListener(this);
		
		mSourceLabelEdit.getDocument().addDocumentListener(this);
		mSourceLabelEdit.addFocusListener(this);

		mTargetVarList.getModel().addListDataListener(this);
		mProxmapACRWidget.addBasicACRListener(this);
	}
	
	/**
	 * Needs the controls from initVars; each call also advances mLatestIdx through
	 * resetSourceRelated.
	 */
	protected void setDefaults() {
		resetSourceRelated();
		mObjectLabelVarList.removeAll();
		mProxmapACRWidget.clearListModel();
		
		mProximityDataRadio.setSelected(true);
		mStandEuclideanRadio.setSelected(true);
		
		onDataTypeRadio();
	}
	
	/**
	 * Prepares the editor for a new source: empties the target list, proposes the next default
	 * name and label, disables all three ACR buttons and clears the sources selection.
	 */
	private void resetSourceRelated() {
		mTargetVarList.removeAll();
		mSrcVarList.setSelectedIndex(0);
		mTargetListArrow.setEnabled(true);
		mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// Worked example: after initVars sets the counter to 0, the first call gives 1, formatted
		// as "001", so the fields read SRC001 and "Source 001"; past 999 the format simply grows
		// to four digits.
		int sourceNameCnt = ++mLatestIdx;
		String defSrcCntStr = String.format("%03d", sourceNameCnt);
		mSourceNameEdit.setText(DEFAULT_SOURCE_NANE_BASE + defSrcCntStr);
		mSourceLabelEdit.setText(DEFAULT_SOURCE_LABEL_BASE + defSrcCntStr);
		mProxmapACRWidget.setAddEnabled(false);
		mProxmapACRWidget.setChangeEnabled(false);
		mProxmapACRWidget.setRemoveEnabled(false);
		mProxmapACRWidget.getList().clearSelection();
		mProxmapACRWidget.getList().requestFocusInWindow();
	}
	
	private void initVars() {
		mLatestIdx = 0;
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		// Fills the source list with the active dataset's variables before any selection is made.
		mSrcVarList.loadFromActiveDataset(false);

		// default focus
		mSrcVarList.setSelectedIndex(0);
		
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTargetVarList.setIdentifier("IDS_TARGET_VARIABLES_LIST");
		
		// Sized to exactly one row: the minimum height is one cell plus 6 pixels, and its scroll
		// pane later disables both scroll bars.
		mObjectLabelVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mObjectLabelVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				                                     mObjectLabelVarList.getFixedCellHeight() + 6));
		mObjectLabelVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mObjectLabelVarList.setIdentifier("OBJECT_LABEL_VARIABLE_LIST");
		
		// Both arrow buttons share mSrcVarList as their left side, each pairing it with a
		// different target list.
		mTargetListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTargetListArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		mObjectLabelListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mObjectLabelListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mObjectLabelListArrow.registerVariableList(mObjectLabelVarList, SpssArrowButton.ButtonOrientation.left);
		
		// Supplies the up and down buttons that reorder variables inside the target list.
		mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList, false);
		
		mNumberObjectsLabel = new JLabel(getParentDlg().getActiveDatasetRowCountTxt());
		
		mSourceNameEdit = new StringTextField();
		TextFieldAction sourceNameAction = new TextFieldAction(mParent, "IDS_SOURCE_NAME_TEXT");
		mSourceNameEdit.setAction(sourceNameAction);
		// Replacing the document discards any listener on the old one, which is why addListeners
		// runs after this method; the name field accepts 63 characters and the label field 40.
		mSourceNameEdit.setDocument(new FixedLengthDocument(63));
		
		mSourceLabelEdit = new StringTextField();
		TextFieldAction sourceLabelAction = new TextFieldAction(mParent, "IDS_SOURCE_LABEL_TEXT");
		mSourceLabelEdit.setAction(sourceLabelAction);
		mSourceLabelEdit.setDocument(new FixedLengthDocument(40));
		
		
		mProxmapACRWidget = new PMACRWidget("IDS_PROXMAP_BASIC_ACRWIDGET");

		// Only the two data type radios react to clicks, re-running onDataTypeRadio so the
		// Euclidean choices follow the data type.
		mProximityDataRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_PROXIMITY_DATA") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onDataTypeRadio();
			}
		});
		mMultivariateDataRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_MULTIVARIATE_DATA") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onDataTypeRadio();
			}
		});
		mEuclideanRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_EUCLIDEAN"));
		mStandEuclideanRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_STAND_EUCLIDEAN"));
		
		mDataTypeGroup = new SpssButtonGroup();
		mDataTypeGroup.add(mProximityDataRadio);
		mDataTypeGroup.add(mMultivariateDataRadio);
		
		mEuclideanGroup = new SpssButtonGroup();
		mEuclideanGroup.add(mEuclideanRadio);
		mEuclideanGroup.add(mStandEuclideanRadio);
	}
	
	/**
	 * Euclidean options apply only to multivariate data, so they are disabled while Proximity is
	 * selected; their selection is kept either way.
	 */
	private void onDataTypeRadio() {
		final boolean proximityDataSelected = mProximityDataRadio.isSelected();

		mEuclideanRadio.setEnabled(!proximityDataSelected);
		mStandEuclideanRadio.setEnabled(!proximityDataSelected);
	}
	
	private void setFocusTraversalPolicy() {
		// holds components and button groups
		Vector components = new Vector();
		components.add(mSrcVarList);
		components.add(mTargetListArrow);
		components.add(mTargetVarList);
		components.add(mArrowButtonTarget.getUpArrowButton());
		components.add(mArrowButtonTarget.getDownArrowButton());
		components.add(mObjectLabelListArrow);
		components.add(mObjectLabelVarList);
		
		components.add(mProxmapACRWidget.getAddButton());
		components.add(mProxmapACRWidget.getChangeButton());
		components.add(mProxmapACRWidget.getRemoveButton());
		components.add(mSourceNameEdit);
		components.add(mSourceLabelEdit);
		components.add(mProxmapACRWidget.getList());
		components.add(mDataTypeGroup);
		components.add(mEuclideanGroup);
		
		setComponentOrder(components);
	}

	/**
	 * Two equally weighted cells side by side, so extra width and height is shared between the
	 * variable lists and the source editor.
	 */
	private void setupViewPanel(JPanel dataTab) {
		JPanel leftPanel = setupLeftPanel();
		JPanel rightPanel = setupRightPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = gbc.weighty = 1;	
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(dataTab, leftPanel, gbc, 0,0, 1,1, anchor, null);
		DialogUtil.addUsingGBL(dataTab, rightPanel, gbc, 1,0, 1,1, anchor, null);
	}
	
	/**
	 * Grid layout: column 0 holds the source list over rows 1 to 3, column 1 the arrows, column 2
	 * the target list, object label caption and object list, and column 3 the reorder buttons; row
	 * 4 shows the object count.
	 */
	private JPanel setupLeftPanel() {
		JPanel leftPanel = new JPanel(new GridBagLayout());
		JPanel arrowPanel = mArrowButtonTarget.getArrowButtonPanel();

		JLabel srcVarLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_VARIABLES");
		srcVarLbl.setLabelFor(mSrcVarList);
		
		JLabel targetLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_VARIABLE_IN_SOURCE");
		targetLbl.setLabelFor(mTargetVarList);
		
	    JLabel objectVarLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_OBJECT_VARIABLES");
	    objectVarLbl.setLabelFor(mObjectLabelVarList);
	    
	    JLabel numberObjectsLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_OBJECT_NUMBER_OBJECT");
		
	    Insets stdCtrlInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Row 1
		DialogUtil.addUsingGBL(leftPanel, srcVarLbl, gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, stdCtrlInsets);
		DialogUtil.addUsingGBL(leftPanel, targetLbl, gbc, 2,0, 1,1, GridBagConstraints.FIRST_LINE_START, stdCtrlInsets);
		
		Insets objLblInsets = (Insets)stdCtrlInsets.clone();
		// The extra 4 pixels on top separate the object caption from the target list above it.
		objLblInsets.top += 4;
		DialogUtil.addUsingGBL(leftPanel, objectVarLbl, gbc, 2,2, 1,1, GridBagConstraints.SOUTHWEST, objLblInsets);

		// Row 2
		gbc.weighty = 1;
		gbc.weightx = 1;	
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.NORTHWEST;

		JScrollPane srcVarListSp = new JScrollPane(mSrcVarList);
		srcVarListSp.setPreferredSize(mSrcVarList.getMinimumSize());
		
		DialogUtil.addUsingGBL(leftPanel, srcVarListSp, gbc, 0,1, 1,3, anchor, stdCtrlInsets);
		
		JScrollPane targetVarListSp = new JScrollPane(mTargetVarList);
		targetVarListSp.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(leftPanel, targetVarListSp, gbc, 2,1, 1,1, anchor, stdCtrlInsets);
		
		gbc.weighty = 0;
		gbc.weightx = 0;
		// Zero weight keeps the reorder buttons at their natural width next to the stretching
		// target list.
		DialogUtil.addUsingGBL(leftPanel, arrowPanel, gbc, 3,1, 1,2, anchor, null);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JScrollPane objectVarListSp = new JScrollPane(mObjectLabelVarList);
		objectVarListSp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		objectVarListSp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		objectVarListSp.setPreferredSize(mObjectLabelVarList.getMinimumSize());
		DialogUtil.addUsingGBL(leftPanel, objectVarListSp, gbc, 2,3, 1,1, anchor, stdCtrlInsets);
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		// Keeps only the horizontal arrow insets so this arrow lines up with the one-row object
		// list.
		Insets arrObjectInsets = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(leftPanel, mTargetListArrow, gbc, 1,1, 1,1, GridBagConstraints.CENTER, arrowInsets);
		DialogUtil.addUsingGBL(leftPanel, mObjectLabelListArrow, gbc, 1,3, 1,1, GridBagConstraints.NORTH, arrObjectInsets);
		
		Insets numberObjInsets = (Insets)stdCtrlInsets.clone();
		numberObjInsets.top += 10;
		// The count value sits in column 1 and its caption in column 0, right-aligned toward it.
		DialogUtil.addUsingGBL(leftPanel, mNumberObjectsLabel, gbc, 1,4, 1,1, GridBagConstraints.FIRST_LINE_START, numberObjInsets);
		DialogUtil.addUsingGBL(leftPanel, numberObjectsLbl, gbc, 0,4, 1,1, GridBagConstraints.FIRST_LINE_END, numberObjInsets);
		
		return	leftPanel;
	}
			
	/**
	 * Stacks the name field with Add beside it, the label field with Change and Remove, the
	 * sources list, and finally the titled data type box with the Euclidean radios indented 20
	 * pixels.
	 */
	private JPanel setupRightPanel() {
		JPanel rightPanel = new JPanel(new GridBagLayout());
		
		JPanel sourceNamePanel = new JPanel(new GridBagLayout());
		
		JLabel namePanelLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_NAME");
		namePanelLbl.setLabelFor(mSourceNameEdit);
		
		JLabel labelPanelLbl = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_LABEL");
		labelPanelLbl.setLabelFor(mSourceLabelEdit);
		
		// Must run after the name field exists, since the wrapper copies its border and
		// background.
		mSourceNamePanel = createDollarSourceNamePanel();
		
		Insets stdCtrlInsets = DialogUtil.getStandardControlInsets();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(sourceNamePanel, mSourceNamePanel, gbc, 1,1, 1,1, GridBagConstraints.FIRST_LINE_START, stdCtrlInsets);
		
		DialogUtil.addUsingGBL(sourceNamePanel, namePanelLbl, gbc, 1,0, 1,1, GridBagConstraints.SOUTH, stdCtrlInsets);
		
		DialogUtil.addUsingGBL(sourceNamePanel, labelPanelLbl, gbc, 1,2, 1,1, GridBagConstraints.SOUTH, stdCtrlInsets);
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(sourceNamePanel, mSourceLabelEdit, gbc, 1,3, 1,1, anchor, stdCtrlInsets);
		
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(sourceNamePanel, mProxmapACRWidget.getAddButton(), gbc, 0,1, 1,1, anchor, stdCtrlInsets);
		DialogUtil.addUsingGBL(sourceNamePanel, mProxmapACRWidget.getChangeButton(), gbc, 0,2, 1,1, anchor, stdCtrlInsets);
		DialogUtil.addUsingGBL(sourceNamePanel, mProxmapACRWidget.getRemoveButton(), gbc, 0,3, 1,1, anchor, stdCtrlInsets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		gbc.weightx = 1;
		// Fixed preferred size so the sources list still shows several rows before the panel
		// stretches.
		mProxmapACRWidget.setPreferredSize(new Dimension(150, 200));
		DialogUtil.addUsingGBL(sourceNamePanel, mProxmapACRWidget, gbc, 1,4, 1,1, anchor, stdCtrlInsets);
		
		JPanel dataTypePanel = new JPanel(new GridBagLayout());
		String resource = getResString("IDS_PROXMAP_DATA_TYPE_TITLE");
		dataTypePanel.setBorder(BorderFactory.createTitledBorder(resource));
		
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(dataTypePanel, mProximityDataRadio, gbc, 0,0, 1,1, anchor, stdCtrlInsets);
		DialogUtil.addUsingGBL(dataTypePanel, mMultivariateDataRadio, gbc, 0,1, 1,1, anchor, stdCtrlInsets);
		
		Insets indentInsets = (Insets)stdCtrlInsets.clone();
		indentInsets.left += 20;
		DialogUtil.addUsingGBL(dataTypePanel, mEuclideanRadio, gbc, 0,2, 1,1, anchor, indentInsets);
		DialogUtil.addUsingGBL(dataTypePanel, mStandEuclideanRadio, gbc, 0,3, 1,1, anchor, indentInsets);
		
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(rightPanel, sourceNamePanel, gbc, 0,0, 1,1, anchor, stdCtrlInsets);
		
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(rightPanel, dataTypePanel, gbc, 0,1, 1,1, anchor, stdCtrlInsets);
		
		return rightPanel;
	}
	
	/**
	 * Shows a fixed dollar sign in front of the source name: the wrapper panel takes over the
	 * field's border and background, and the field itself becomes borderless so both read as one
	 * box.
	 */
	private JPanel createDollarSourceNamePanel() {
		JPanel dollarSrcPanel = new JPanel();
		JLabel dollarLbl = new JLabel(String.valueOf('$'));
		
		dollarSrcPanel.setBorder(mSourceNameEdit.getBorder());
		dollarSrcPanel.setBackground(mSourceNameEdit.getBackground());
		dollarSrcPanel.setLayout(new BorderLayout());
		dollarSrcPanel.add(dollarLbl, BorderLayout.WEST);
		mSourceNameEdit.setBorder(null);
		dollarSrcPanel.add(mSourceNameEdit, BorderLayout.CENTER);
		return dollarSrcPanel;
	}
	
// ----------------- IBasicACREvent method  ----------------------------------------------------
	public void acrEventOccured(BasicACREvent event) {		
		BasicACREvent.EventType eventType = event.getEventType();
		if((eventType.equals(BasicACREvent.EventType.addButtonPress) || eventType.equals(BasicACREvent.EventType.changeButtonPress)) &&
		  !validateVarCount(mTargetVarList.getModel().getSize(), mTargetVarList)) {
			return;
		}
	
		mSourceNameEdit.getDocument().removeDocumentListener(this);
	    mTargetVarList.getModel().removeListDataListener(this);
	    
	    if(eventType.equals(BasicACREvent.EventType.addButtonPress)) {
	    	boolean doReset = handleAddButtonPress();
	    	if(doReset) {
	    		resetSourceRelated();
	    	}
	    	// OK and Paste are re-evaluated after Add and Remove because the number of sources
	    	// changed; Change keeps the count the same.
	    	setEnableStateOKPaste();
	    }
	    else if(eventType.equals(BasicACREvent.EventType.removeButtonPress)) {
	    	handleRemoveButtonPressed();
	    	// After a removal nothing is selected, so the editor is always reset to a fresh
	    	// default source.
	    	resetSourceRelated();
	    	setEnableStateOKPaste();
	    }
	    else if(eventType.equals(BasicACREvent.EventType.changeButtonPress)) {
	    	boolean doReset = handleChangeButtonPressed();
	    	if(doReset) {
	    		resetSourceRelated();
	    	}
	    }
	    else if(eventType.equals(BasicACREvent.EventType.listSelectionValueChange)) {
	    	final int listSelIdx = onSourceSelection();
	    	// A negative index means the selection was cleared; the editor then returns to a new
	    	// default source.
	    	if(listSelIdx < 0) {
	    		resetSourceRelated();
	    	}
	    }
	    
	    mSourceNameEdit.getDocument().addDocumentListener(this);
	    mTargetVarList.getModel().addListDataListener(this);		   
	}

	// load selected ProxmapSourcecSet, for edit (change) or delete 
	private int onSourceSelection() {
		// Loads the chosen set's name, label and variables into the editor, leaving only Remove
		// enabled until the user edits something.
		final int listSelIdx = mProxmapACRWidget.getListSelectedIndex();
		if(listSelIdx > -1) {
			mTargetVarList.getModel().removeAll();
			PMSourceSet pmSourceSet = (PMSourceSet)mProxmapACRWidget.getListItemAt(listSelIdx);
			mSourceNameEdit.setText(pmSourceSet.getName());
			mSourceLabelEdit.setText(pmSourceSet.getLabel());
			for(ISpssVariable var: pmSourceSet.getVariables()) {
				mTargetVarList.getModel().addElement(var);
			}
			mProxmapACRWidget.setRemoveEnabled(true);
			mProxmapACRWidget.setChangeEnabled(false);
			mProxmapACRWidget.setAddEnabled(false);
		}
		return listSelIdx;
	}

	/**
	 * Any edit disables Remove. Add needs at least one variable, a non-empty name and a name
	 * differing from the selected item's. Change needs a non-empty name plus different variables
	 * or a different label; renaming alone does not enable it.
	 */
	private void enableAddChangeButtons() {
		mProxmapACRWidget.setRemoveEnabled(false);
		
		final boolean validName = mSourceNameEdit.getText().length() > 0;
		final int listSelIdx = mProxmapACRWidget.getListSelectedIndex();
		final boolean validVariables = mTargetVarList.getModel().getSize() >= 1;
		boolean sourceNameSelection = false;
		boolean itemVariablesChanged = false;
		boolean labelChanged = false;
		
		boolean listSelection = listSelIdx > -1;
		if(listSelection) {
			// The first character of the item's display text is skipped before comparing it with
			// the name field.
			sourceNameSelection = mProxmapACRWidget.getListItemAt(mProxmapACRWidget.getListSelectedIndex()).toString().substring(1).equals(mSourceNameEdit.getText());
		}

		if(listSelection) {
			PMSourceSet selectedPMSourceSet = (PMSourceSet)mProxmapACRWidget.getListItemAt(listSelIdx);
			labelChanged = !mSourceLabelEdit.getText().equals(selectedPMSourceSet.getLabel());
			
			Vector<ISpssVariable> origSourceVars = selectedPMSourceSet.getVariables();
			// Compared by position and exact name: a set holding [a, b] against a target list [b,
			// a] counts as changed at index 0, and any length difference counts as changed without
			// a loop.
			if(origSourceVars.size() == mTargetVarList.getModel().getSize()) {
			    for(int idx = 0; idx < origSourceVars.size(); idx++) {
			    	if(!origSourceVars.get(idx).getName().equals(mTargetVarList.getModel().getElementAt(idx).getName())) {
			    		itemVariablesChanged = true;
			    		break;
			    	}
			    }
			}
			else  {
				itemVariablesChanged = true;
			}
		}
		
		mProxmapACRWidget.setAddEnabled(validVariables && validName && !sourceNameSelection);
		mProxmapACRWidget.setChangeEnabled(validName && (itemVariablesChanged || labelChanged));

	}
	
	
// ------------ ListDataListener implementation -------------------------------------------------
	
	@Override
	public void intervalAdded(ListDataEvent e) {
		enableAddChangeButtons();
		setEnableStateOKPaste();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableAddChangeButtons();
		setEnableStateOKPaste();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		enableAddChangeButtons();
		setEnableStateOKPaste();
	}

   // ---------DocumentListener implementation ---------------------------------------------------
	
	@Override
	public void insertUpdate(DocumentEvent e) {
		enableAddChangeButtons();	
		setEnableStateOKPaste();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {	
		enableAddChangeButtons();
		setEnableStateOKPaste();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableAddChangeButtons();
	}
	
	// ---------FocusListener implementation ---------------------------------------------------
	
	@Override
	public void focusGained(FocusEvent e) {
		// Because the name field itself has no border, focus is shown by drawing a black line
		// around its dollar-sign wrapper; other focus events go to the base class.
		if((JTextComponent)e.getSource() == mSourceNameEdit) {
			mSourceNamePanel.setBorder(new LineBorder(Color.BLACK));
		}
		else {
			super.focusGained(e);
		}

	}

	@Override
	public void focusLost(FocusEvent e) {
		if((JTextComponent)e.getSource() == mSourceNameEdit) {
			mSourceNamePanel.setBorder(null);
		}
		else {
			super.focusLost(e);
		}
	}	
	
	/**
	 * Each listener receives the same current item array, in list order.
	 */
	private void notifySourceChanged() {
		for(ISourceChangeListener sl : mSourceChangeListeners) {
			sl.sourceChanged(mProxmapACRWidget.getListItems());
		}
	}
	
	/**
	 * Appends a new set at the end of the list only when checkSourceName passes; the return value
	 * tells the caller whether to reset the editor.
	 */
	private boolean handleAddButtonPress() { 
		boolean didItem = false;
	    if(checkSourceName()) {
	    	String srcName = mSourceNameEdit.getText();			    	
	    	PMSourceSet pmSourceSet = new PMSourceSet(srcName, mSourceLabelEdit.getText().trim());
	    	for(int idx = 0; idx < mTargetVarList.getModel().getSize(); idx++) {
	    		// Variables are copied from the target list in its displayed order.
	    		pmSourceSet.addVariable(mTargetVarList.getModel().getElementAt(idx), false);
	    	}
		    int listIdx = mProxmapACRWidget.getList().getModel().getSize();
		    mProxmapACRWidget.addListItemAt(listIdx, pmSourceSet);
		    
		    notifySourceChanged();
		    didItem = true;
	    }
	    return didItem;
	}
	
	/**
	 * Assumes a selected row, as Remove is only enabled after a source is selected.
	 */
	private void handleRemoveButtonPressed() {
		int listIdx = mProxmapACRWidget.getListSelectedIndex();
	    mProxmapACRWidget.removeListItemAt(listIdx);
	    notifySourceChanged();
	}
	
	private boolean handleChangeButtonPressed() {
		boolean didChange = false;
		if(checkSourceName()) {
			String srcName = mSourceNameEdit.getText();
			int listIdx = mProxmapACRWidget.getListSelectedIndex();
			PMSourceSet selPMSourceSet = (PMSourceSet) mProxmapACRWidget.getListItemAt(listIdx);
			selPMSourceSet.setName(srcName);
			selPMSourceSet.setLabel(mSourceLabelEdit.getText().trim());
			selPMSourceSet.getVariables().clear();
			for(int idx = 0; idx < mTargetVarList.getModel().getSize(); idx++) {
				selPMSourceSet.addVariable(mTargetVarList.getModel().getElementAt(idx), false);
			}
			// Remove-then-add at the same index makes the list show the renamed item. The set
			// object itself was already changed in place. As with Add and Remove, listeners are
			// notified here.
			mProxmapACRWidget.removeListItemAt(listIdx);
			mProxmapACRWidget.addListItemAt(listIdx, selPMSourceSet);
			notifySourceChanged();
			didChange = true;
		}
		
		return didChange;
	}
	
	/**
	 * Case-insensitive and skips the selected row, so Change may keep its own name; for example,
	 * an existing item named Sales blocks a new source typed sales.
	 */
	private boolean sourcesListContains(String source) {
		boolean found = false;
		int selIdx = mProxmapACRWidget.getListSelectedIndex();
		int itemCnt = mProxmapACRWidget.getList().getModel().getSize();
		for(int itmIdx = 0; itmIdx < itemCnt; itmIdx++) {
			if(itmIdx != selIdx && mProxmapACRWidget.getListItemAt(itmIdx).toString().substring(1).equalsIgnoreCase(source)) {
				found = true;
			}
		}
		
		return found;
	}
	
	/**
	 * An empty name fails silently. A non-empty name is checked first by VarNameValidator, where
	 * codes above zero other than 100 fail with a warning, then against other sources, where a
	 * match fails with an information message; either failure selects the text and focuses the
	 * field.
	 */
	private boolean checkSourceName() {
		boolean isValid;
	    String srcName = mSourceNameEdit.getText();
	    if(srcName.length() > 0) {
		    int checkError = VarNameValidator.validateSPSSName(mSourceNameEdit.getText(),  true).asInt();
		    
		    isValid = !(  // not valid
		    		checkError > 0 
		    		&& 
		    		checkError != 100);
		    
		    if(!isValid) {
		    	DialogUtil.showBadSpssVarNameWarning(checkError, mParent);
		    	mSourceNameEdit.selectAll();
		    	mSourceNameEdit.requestFocusInWindow();
		    }
	    }
	    else {
	    	isValid = false;
	    }
	    
	    if(isValid && sourcesListContains(srcName)) {
	    	SpssAlertOptionPane.showInformationMessageDialog(
	    		this, 
	    		getResString("ERR_PROXMAP_DUPLICATE_NAME_WARNING"), 
	    		VersionInfo.getAppVersionString());	    	
	    	mSourceNameEdit.selectAll();
	    	mSourceNameEdit.requestFocusInWindow();
	    	isValid = false;
	    }
	    return isValid;
	}
	
	/**
	 * Read by other code to know whether the data is proximity data.
	 */
	boolean isProximityDataType() {
		return mProximityDataRadio.isSelected();
	}
	
	// Inner class - ACR widget whose button texts name the source
	class PMACRWidget extends BasicACRWidget {
		public PMACRWidget(String identifier) {
			super(identifier);
		}
		
		protected String getAddButtonText() {
			return getCombinedText(ResUtil.getCommonDlgString("IDS_ADD")); 
		}
		
		protected String getChangeButtonText() {
			return getCombinedText(ResUtil.getCommonDlgString("IDS_CHANGE")); 
		}
		
		protected String getRemoveButtonText() {
			return getCombinedText(ResUtil.getCommonDlgString("IDS_REMOVE"));
		}
		
		private String getCombinedText(String buttonText) {
			return buttonText + " " + ProxmapDataTab.this.getResString("IDS_PROXMAP_SOURCE");
		}
		
		/**
		 * Places a labelled caption above the inherited scroll pane; the label is bound to the
		 * inherited item list for keyboard access.
		 */
		protected JPanel getListPanel() {
			JPanel listPanel = new JPanel(new BorderLayout());
			JLabel sourcesLbl = DialogUtil.createLabel(ProxmapDataTab.this.mParent, "IDS_PROXMAP_SOURCES");
			sourcesLbl.setLabelFor(mItemList);
			listPanel.add(sourcesLbl, BorderLayout.NORTH);
			listPanel.add(mScrollPane, BorderLayout.CENTER);
			
			return listPanel;
		}
	}
}

/*
 * Builds the Data tab of the PROXMAP dialog. The user moves variables from the source list into a
 * target list, gives the group a name and label, and stores it as a source set with the
 * Add/Change/Remove widget; radios choose proximity or multivariate data. initPanel creates the
 * components, fills in defaults, lays them out and only then attaches listeners. From then on,
 * list, document, focus and ACR events drive enableAddChangeButtons, canEnableOKPaste and
 * checkAlertField, which keep the buttons and mandatory borders current. Source-set and data-type
 * changes are pushed to the listener lists passed in by the owning dialog, and getDataSyntax and
 * getObjectsSyntax turn the choices into command text.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACREvent.EventType;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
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
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.JTextComponent;

/**
 * The tab is its own listener for list models, text documents, the ACR widget and dimension
 * changes, so every handler below shares the same fields; numberDimChanged is how another part of
 * the dialog updates mNumberOfDimensions, which the validation and alert borders read.
 */
public class ProxmapDataTab extends ProxmapBaseTab implements ListDataListener, IBasicACRListener, DocumentListener, INumberDimsChangeListener {
    // Components
    private ArrowButton mTargetListArrow, mObjectLabelListArrow;
    /**
     * Source list of dataset variables; it is registered as the right-hand end of both arrow
     * buttons, and it feeds the target list and the object label list.
     */
    private SrcVariableList mSrcVarList;
    /**
     * mTargetVarList holds the variables of the source set being edited; mObjectLabelVarList is
     * built as a single_item list whose variable becomes LABELS= in getObjectsSyntax.
     */
    private TargetVariableList mTargetVarList, mObjectLabelVarList;
    /**
     * Shows the active dataset's row count text; it is refreshed in loadTabState, while
     * numberObjectsLabel is the fixed caption beside it.
     */
    private JLabel mNumberObjectsLabel;
    private JLabel numberObjectsLabel;
    /**
     * Provides the up/down buttons that reorder the target list; the order matters because
     * enableAddChangeButtons compares variables by position.
     */
    private ListTravArrowButtonFactory mArrowButtonTarget;
    /**
     * Wrapper around mSourceNameEdit that shows a "$" in front of it and carries the border, so
     * focus highlighting is drawn on this panel and not on the field.
     */
    private JPanel mSourceNamePanel;
    private StringTextField mSourceNameEdit,
    						mSourceLabelEdit;
	/**
	 * The two data-type radios are exclusive through mDataTypeGroup; the two Euclidean radios are
	 * enabled only while multivariate data is selected.
	 */
	private JRadioButton mProximityDataRadio,
	                     mMultivariateDataRadio,
	                     mEuclideanRadio,
	                     mStandEuclideanRadio;
	private ButtonGroup  mDataTypeGroup,
						  mEuclideanGroup;
	/**
	 * Add/Change/Remove widget whose list holds PMSourceSet items; its selection and size drive
	 * most of the enabling logic.
	 */
	private PMACRWidget mProxmapACRWidget;

	// Members
	private static final String
		DEFAULT_SOURCE_NANE_BASE = "SRC",
		DEFAULT_SOURCE_LABEL_BASE = "Source ",
		PROXMAP_SOURCES_SELECTED_INDEX_KEY = "PROXMAP_SOURCES_SELECTED_INDEX_KEY";

	/**
	 * Given by the constructor and iterated with no null check in notifySourceChanged, so the
	 * caller must pass a non-null list.
	 */
	private final List<ISourceChangeListener> mSourceChangeListeners;
	/**
	 * Starts at 3 and is replaced by numberDimChanged; the target variables across all sources
	 * must number more than this for OK/Paste to be enabled.
	 */
	private int mNumberOfDimensions = 3;
	/**
	 * Counter used for the numeric suffix of default source names; it goes up after each
	 * successful Add and returns to 1 when the last source is removed.
	 */
	private int mLatestIdx;
	/**
	 * May be null; both places that notify it check for null first.
	 */
	private List<IDataTypeChangeListener> mDataTypeChangeListeners;
    /**
     * Kept as a field so checkAlertField can switch its border between the mandatory colour and
     * the default.
     */
    private JScrollPane mTargetVarScrollpane;

	/**
	 * The listener lists are stored as given, not copied, so later additions through
	 * addToSourceChangeListeners or by the caller are seen by notifySourceChanged.
	 */
	public ProxmapDataTab(BaseTabbedDialog parentDlg, List<ISourceChangeListener> sourceChangeListeners, List<IDataTypeChangeListener> dataTypeChangeListeners) {
		super(parentDlg, true);
        // Register source change listener
        this.mSourceChangeListeners = sourceChangeListeners;
        this.mDataTypeChangeListeners = dataTypeChangeListeners;
	}

	/**
	 * Adds to the same list object the caller passed in, so the caller's list grows too.
	 */
	public void addToSourceChangeListeners(ISourceChangeListener item){
	    this.mSourceChangeListeners.add(item);
	}

	@Override
	public String getDialogHelpID() {
        return "idh_proxmap_data";
    }

    /**
     * Order matters: initVars creates every component, setDefaults fills them, setupViewPanel
     * places them, and addListeners runs after the defaults so filling the name field and clearing
     * lists does not fire handlers. addListeners also needs the FixedLengthDocument instances
     * installed in initVars to be already in place.
     */
    @Override
	protected void initPanel() {
		super.initPanel();
		initVars();
		setDefaults();
		setupViewPanel(this);
		addListeners();
		setFocusTraversalPolicy();
	}

    @Override
    protected JComponent getDefaultFocusComponent() {
        return mSrcVarList;
    }

    /*
     * Saves the tab's state via adding it to the model
     * @see com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.ProxmapBaseTab#saveTabState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
     */
	@Override
	protected void saveTabState(DialogDataModel model) {
        super.saveTabState(model);
        // Stores the selected row of the sources list, which is -1 when nothing is selected;
        // loadTabState reads it back under the same key.
        model.putInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY, this.mProxmapACRWidget.getList().getSelectedIndex());
    }

	/*
	 * Loads a tab's state given a DialogDataModel and a NameLabelOption
	 * @see com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.ProxmapBaseTab#loadTabState(com.qualara.java_client.ui.dialogs.common.DialogDataModel, com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog.NameLabelOption)
	 */
    @Override
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nl) {
		super.loadTabState(model,nl);
		// Falls back to -1, meaning no selection, when the model has no stored index, for example
		// the first time the tab is loaded.
		int selectedIndex = model.getInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY) != null ? model.getInteger(PROXMAP_SOURCES_SELECTED_INDEX_KEY).intValue() : -1;
		// Restoring the selection happens before the rest of the refresh, so the widget's
		// selection event can load that source's name, label and variables into the editing fields
		// first.
		this.mProxmapACRWidget.setListSelectedIndex(selectedIndex);
		this.mNumberObjectsLabel.setText(getParentDlg().getActiveDatasetRowCountTxt()); // Set the number of objects here
		// Re-applies the Euclidean radio enabling for the restored data type and informs the
		// data-type listeners.
		onDataTypeRadio();
		// Lets the other tabs rebuild from the restored source list.
		notifySourceChanged();

		// Multivariate is the default value, and proximity replaces it only when that radio is
		// selected; the listeners are then told the current type.
		IDataTypeChangeListener.DataType dataType = IDataTypeChangeListener.DataType.MULTIVARIATE_DATA;
		if (this.mProximityDataRadio.isSelected()) {
		    dataType = IDataTypeChangeListener.DataType.PROXIMITY_DATA;
		}
		if (null != this.mDataTypeChangeListeners) {
		    for (IDataTypeChangeListener item : this.mDataTypeChangeListeners) {
		            item.dataTypeChanged(dataType);
		    }
		 }
        // Recomputes enablement from the restored state and refreshes the alert borders
        // afterwards, because checkAlertField reads the parent's enabledDataTab flag.
        this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
        checkAlertField();
    }

	/**
	 * Colours the mandatory fields. The target list turns to MANDATORY_COLOR only when
	 * multivariate data is selected, the target list has no more than mNumberOfDimensions
	 * variables and the parent has the data tab disabled. In every case the sources list is marked
	 * when it is empty. For example, with 3 dimensions and 2 target variables under multivariate
	 * data, both borders are marked until a source exists.
	 */
	private void checkAlertField(){
	    JScrollPane scrollPane = mProxmapACRWidget.getScrollPane();
	    SerializableList list = mProxmapACRWidget.getItemList();

	    if (mMultivariateDataRadio.isSelected() && (mTargetVarList.getModel().getSize() <= mNumberOfDimensions && !getParentDlg().enabledDataTab)) {
            mTargetVarScrollpane.setBorder(new LineBorder(MANDATORY_COLOR));
            if(list.getModel().getSize() <= 0){
                scrollPane.setBorder(BorderFactory.createLineBorder(MANDATORY_COLOR));
            }
            else{
                scrollPane.setBorder(getDefaultScrollPaneBorder());
            }
        }
        else {
            mTargetVarScrollpane.setBorder(getDefaultScrollPaneBorder());
            if(list.getModel().getSize() <= 0){
                scrollPane.setBorder(BorderFactory.createLineBorder(MANDATORY_COLOR));
            }
            else{
                scrollPane.setBorder(getDefaultScrollPaneBorder());
            }
        }
	}

	@Override
	protected boolean canEnableOKPaste() {
		// All three must hold: at least one source set exists, the total variable count exceeds
		// the dimension count, and under proximity data each source has exactly as many variables
		// as there are cases.
		return this.mProxmapACRWidget.getList().getModel().getSize() > 0 &&
				this.validateMinimumNumberOfDimensionsAndVariables() &&
				this.validateProximityDataVarCount();
	}

	/**
	 * Applies only to proximity data, where each source must be square. With 5 cases, a source
	 * with 4 variables fails, and the loop stops at the first source that does not match.
	 * Multivariate data always passes.
	 */
	private boolean validateProximityDataVarCount() {
		boolean bRet = true;
		if (this.mProximityDataRadio.isSelected()) {
			// Do the check
			long numberOfCases = this.getParentDlg().getNumberCases();
			Object[] sources = this.mProxmapACRWidget.getListItems();
			for (Object ele : sources) {
				if (((PMSourceSet)ele).getVariables().size() != numberOfCases) {
					// Violated the data constraint
					bRet = false;
					break;
				}
			}
		}
		return bRet;
	}

	/**
	 * Adds up the variable counts of all sources and succeeds as soon as the sum passes
	 * mNumberOfDimensions. With 3 dimensions and sources of 2 and 2 variables, the sum goes 2 then
	 * 4, and 4 > 3 returns true. No sources, or exactly 3 variables, returns false.
	 */
	private boolean validateMinimumNumberOfDimensionsAndVariables() {
		boolean bRet = false;
		int targetVarCount = 0;
		Object[] sources = this.mProxmapACRWidget.getListItems();
		for (Object ele : sources) {
			targetVarCount += ((PMSourceSet)ele).getVariables().size();
			if (targetVarCount > this.mNumberOfDimensions) {
				bRet = true;
				break;
			}
		}
		return bRet;
	}

	/**
	 * Package-level access for the other PROXMAP tabs, which work from the same PMSourceSet items.
	 */
	Object[] getSourceItems() {
	    return this.mProxmapACRWidget.getListItems();
	}

    //SUBCOMMAND:Data
    //PROXMAP
    //  /DATA
    //    PROXIMITIES
    //    MULTIVARIATE={EUCLIDEAN|STANDARDIZED}
	String getDataSyntax() {
	    StringBuilder sb = new StringBuilder();
	    sb.append(SyntaxUtil.getSubCommand("/DATA"));
	    if (this.mProximityDataRadio.isSelected()) {      
	    	sb.append(" PROXIMITIES");
	    } else {
	    	sb.append(" MULTIVARIATE=");
            sb.append(this.mEuclideanRadio.isSelected() ? "EUCLIDEAN" : "STANDARDIZED");
        }
	    sb.append("\n");
	    return sb.toString();
	}


    //SUBCOMMAND:Objects
    //  [LABELS=varname]
    String getObjectsSyntax() {
        StringBuilder sb = new StringBuilder();
        if (mObjectLabelVarList.getModel().getSize() > 0) {
            sb.append(" LABELS=").append(mObjectLabelVarList.getVariablesStringList());
        }
        return sb.toString();
    }

    @Override
    protected void addListeners() {
        // The source variable list gets only model and focus listeners; its contents affect the
        // Add/Change state through intervalAdded and related handlers.
        mSrcVarList.addFocusListener(this);
        mSrcVarList.getModel().addListDataListener(this);

        // Only the document of the name field is detached while acrEventOccured runs; the label
        // document stays attached.
        this.mSourceNameEdit.getDocument().addDocumentListener(this);
        this.mSourceNameEdit.addFocusListener(this);

        this.mSourceLabelEdit.getDocument().addDocumentListener(this);
        this.mSourceLabelEdit.addFocusListener(this);

        this.mTargetVarList.getModel().addListDataListener(this);
        this.mTargetVarList.addFocusListener(this);

        this.mProxmapACRWidget.addBasicACRListener(this);
        this.mProxmapACRWidget.getItemList().addFocusListener(this);

        // Runs in addition to the ToggleButtonAction set in initVars. When existing sources do not
        // match the case count it warns and refreshes OK/Paste, but it does not undo the radio
        // choice.
        this.mProximityDataRadio.addActionListener( e -> {
        	if (!this.validateProximityDataVarCount()) {
	        	SpssAlertOptionPane.showWarningMessageDialog(ProxmapDataTab.this,
							getResString("ERR_PROXMAP_DATAVAR_NOT_SQUARE_WARNING"),
							VersionInfo.getAppVersionString());
	        	this.setEnableStateOKPaste();
	        }} );
        // Switching to multivariate data can make the proximity square rule irrelevant, so
        // OK/Paste is re-evaluated.
        this.mMultivariateDataRadio.addActionListener(e->this.setEnableStateOKPaste());
     }

    @Override
    protected void setDefaults() {
    	// Starts the suffix at 1 before resetSourceRelated builds the default names, giving
    	// "SRC001" and "Source 001".
    	this.mLatestIdx = 1;
    	this.resetSourceRelated();
    	this.mObjectLabelVarList.removeAll();
    	this.mProxmapACRWidget.clearListModel(); // No sources by default
    	this.mMultivariateDataRadio.setSelected(true);
    	this.mStandEuclideanRadio.setSelected(true);
    	// Applies the enabling for the default multivariate choice, so both Euclidean radios start
    	// enabled, with standardized selected.
    	this.onDataTypeRadio();
    }



	/**
	 * Clears the editing area for a new source. It empties the target list, proposes a name and
	 * label from mLatestIdx padded to three digits (12 gives "SRC012" and "Source 012", while 1000
	 * gives four digits), disables all three ACR buttons and drops the sources selection. When
	 * listeners are attached, the edits that follow make enableAddChangeButtons run again, so the
	 * buttons are re-decided from the new text.
	 */
	private void resetSourceRelated() {
		this.mTargetVarList.removeAll();
		this.mSrcVarList.setSelectedIndex(0);
		this.mTargetListArrow.setEnabled(true);
		this.mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		String suffix = String.format("%03d", this.mLatestIdx);

		this.mSourceNameEdit.setText(DEFAULT_SOURCE_NANE_BASE+ suffix);
		this.mSourceLabelEdit.setText(DEFAULT_SOURCE_LABEL_BASE+ suffix);
		this.mProxmapACRWidget.setAddEnabled(false);
		this.mProxmapACRWidget.setChangeEnabled(false);
		this.mProxmapACRWidget.setRemoveEnabled(false);
		// Clearing the selection means a later typed name is treated as new rather than as an edit
		// of a stored source in enableAddChangeButtons.
		this.mProxmapACRWidget.getList().clearSelection();
		this.mProxmapACRWidget.getList().requestFocusInWindow();
    }

	// Initialize the variables
    private void initVars() {
    	// Overwritten with 1 by setDefaults, which initPanel calls next.
    	this.mLatestIdx = 0;
        // Source variable list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        // Loads the active dataset's variables; eKeepOriginal leaves them in the source list when
        // they are moved, so one variable can belong to several sources.
        mSrcVarList.loadFromActiveDataset(false);
        mSrcVarList.setSelectedIndex(0);

        // Target variable list
        mTargetVarList = new TargetVariableList(); // There is no limit to the number of variables for this list
        // Drags out of the target list also keep the original, and the list itself has no size
        // limit.
        mTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mTargetVarList.setIdentifier("IDS_TARGET_VARIABLES_LIST");
        SpssVarFilter filter = new SpssVarFilter(8, false);
        // SpssVarFilter limits which variables the target list accepts; its arguments are passed
        // as they stand.
        mTargetVarList.addVarFilter(filter);

    	 // Object label list
        mObjectLabelVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item); // There is only one variable for labeling objects
        // The minimum height is one cell plus 6, so the single-item label list shows exactly one
        // row.
        mObjectLabelVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mObjectLabelVarList.getFixedCellHeight() + 6));
        mObjectLabelVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mObjectLabelVarList.setIdentifier("OBJECT_LABEL_VARIABLE_LIST");
        // Each arrow button links the source list to one target list; the target and label arrows
        // share mSrcVarList as their right-hand end.
        mTargetListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTargetListArrow.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
         
        mObjectLabelListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mObjectLabelListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mObjectLabelListArrow.registerVariableList(mObjectLabelVarList, SpssArrowButton.ButtonOrientation.left);

        // Overrides the reorder buttons so focus goes back to the target list after each move,
        // which keeps the keyboard selection there.
        mArrowButtonTarget = new ListTravArrowButtonFactory(this.mTargetVarList, false) {
            @Override
            public void actionPerformed(ActionEvent e) {
                super.actionPerformed(e);
                this.getList().requestFocus();
            }
        };
        // The number of object
        numberObjectsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_OBJECT_NUMBER_OBJECT");
        mNumberObjectsLabel = new JLabel(getParentDlg().getActiveDatasetRowCountTxt());

        this.mSourceNameEdit = new StringTextField();
        this.mSourceNameEdit.setAction(new TextFieldAction(this.mParent, "IDS_SOURCE_NAME_TEXT"));
        // The documents are installed here, before addListeners fetches them with getDocument, so
        // the listeners end up on these documents.
        this.mSourceNameEdit.setDocument(new FixedLengthDocument(63));
        this.mSourceLabelEdit = new StringTextField();
        this.mSourceLabelEdit.setAction(new TextFieldAction(this.mParent, "IDS_SOURCE_LABEL_TEXT"));
        this.mSourceLabelEdit.setDocument(new FixedLengthDocument(40));

        this.mProxmapACRWidget = new PMACRWidget("IDS_PROXMAP_BASIC_ACRWIDGET");

        // Setup data type and associated options
        this.mProximityDataRadio = new JRadioButton(new ToggleButtonAction(this.mParent, "IDS_PROXMAP_PROXIMITY_DATA") {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		onDataTypeRadio();
        		checkAlertField();

        	}
        });
        this.mMultivariateDataRadio = new JRadioButton(new ToggleButtonAction(this.mParent, "IDS_PROXMAP_MULTIVARIATE_DATA") {
        	@Override
        	public void actionPerformed(ActionEvent e) {
        		onDataTypeRadio();
        		checkAlertField();
        	}
        });
        this.mEuclideanRadio = new JRadioButton(new ToggleButtonAction(this.mParent, "IDS_PROXMAP_EUCLIDEAN"));
        this.mStandEuclideanRadio = new JRadioButton(new ToggleButtonAction(this.mParent, "IDS_PROXMAP_STAND_EUCLIDEAN"));

        this.mDataTypeGroup = new SpssButtonGroup();
        this.mDataTypeGroup.add(this.mProximityDataRadio);
        this.mDataTypeGroup.add(this.mMultivariateDataRadio);

        this.mEuclideanGroup = new SpssButtonGroup();
        this.mEuclideanGroup.add(this.mEuclideanRadio);
        this.mEuclideanGroup.add(this.mStandEuclideanRadio);
    }

    /**
     * Turns off both Euclidean radios under proximity data and tells each data-type listener the
     * new type. A null listener list is skipped.
     */
    private void onDataTypeRadio() {
    	// Change the enabling status of the euclidean option radios
    	boolean anActionEnabled = this.mProximityDataRadio.isSelected();
        this.mEuclideanRadio.setEnabled(!anActionEnabled);
        this.mStandEuclideanRadio.setEnabled(!anActionEnabled);
        IDataTypeChangeListener.DataType dataType = IDataTypeChangeListener.DataType.MULTIVARIATE_DATA;
		if (this.mProximityDataRadio.isSelected()) {
		    dataType = IDataTypeChangeListener.DataType.PROXIMITY_DATA;
		}
		if (null != this.mDataTypeChangeListeners) {
		    for (IDataTypeChangeListener item : this.mDataTypeChangeListeners) {
		            item.dataTypeChanged(dataType);
		    }
		 }
    }

    /**
     * The Vector mixes components and button groups; setComponentOrder receives them in this
     * order, so the Tab key follows the visual left-then-right layout.
     */
    private void setFocusTraversalPolicy() {
        // Holds components and button groups
        Vector lTempVector = new Vector<>();
        lTempVector.add(this.mSrcVarList);
        lTempVector.add(this.mTargetListArrow);
        lTempVector.add(this.mTargetVarList);
        lTempVector.add(this.mArrowButtonTarget.getUpArrowButton());
        lTempVector.add(this.mArrowButtonTarget.getDownArrowButton());
        lTempVector.add(this.mObjectLabelListArrow);
        lTempVector.add(this.mObjectLabelVarList);
        lTempVector.add(this.mProxmapACRWidget.getAddButton());
        lTempVector.add(this.mProxmapACRWidget.getChangeButton());
        lTempVector.add(this.mProxmapACRWidget.getRemoveButton());
        lTempVector.add(this.mSourceNameEdit);
        lTempVector.add(this.mSourceLabelEdit);
        lTempVector.add(this.mProxmapACRWidget.getList());
        lTempVector.add(this.mDataTypeGroup);
        lTempVector.add(this.mEuclideanGroup);
        this.setComponentOrder(lTempVector);
    }

    /**
     * Places the left panel (variable lists) and the right panel (sources and data type) in
     * columns 0 and 1, both growing with the window.
     */
    private void setupViewPanel(JPanel mainPanel) {
        JPanel leftPanel = this.setupLeftPanel();
        JPanel rightPanel = this.setupRightPanel();
        GridBagConstraints gBC = new GridBagConstraints();
        gBC.weightx = 1;
        gBC.weighty = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gBC.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(mainPanel, leftPanel, gBC, 0, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(mainPanel, rightPanel, gBC, 1, 0, 1, 1, anchor, null);
    }

    /**
     * Grid layout: column 0 holds the source list over rows 1 to 3, column 1 the arrow buttons,
     * column 2 the target list in row 1 and the label list in row 3, column 3 the reorder buttons
     * over rows 1 and 2, and row 4 the object count.
     */
    private JPanel setupLeftPanel() {
        JPanel retPanel = new JPanel(new GridBagLayout());
        JPanel arrowButtonPanel = this.mArrowButtonTarget.getArrowButtonPanel();
        JLabel sourceVariableLabel = DialogUtil.createLabel(this.mParent,"IDS_PROXMAP_SOURCE_VARIABLES");
        sourceVariableLabel.setLabelFor(this.mSrcVarList);
        JLabel targetVariableLabel = DialogUtil.createLabel(this.mParent,"IDS_PROXMAP_VARIABLE_IN_SOURCE");
        targetVariableLabel.setLabelFor(this.mTargetVarList);
        JLabel objectLabelVariableLabel = DialogUtil.createLabel(this.mParent,"IDS_PROXMAP_OBJECT_VARIABLES");
        objectLabelVariableLabel.setLabelFor(this.mObjectLabelVarList);
        // Each Insets taken from DialogUtil is cloned before it is changed, so the standard values
        // stay the same elsewhere.
        Insets sControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

        GridBagConstraints gBC = new GridBagConstraints();
        gBC.weightx = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gBC.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(retPanel, sourceVariableLabel, gBC, 0, 0, 1, 1, anchor, sControlInsets);
        DialogUtil.addUsingGBL(retPanel, targetVariableLabel, gBC, 2, 0, 1, 1, anchor, sControlInsets);
        Insets tempInsets = (Insets) sControlInsets.clone();
        tempInsets.top += 4;
        anchor = GridBagConstraints.SOUTHWEST;
        DialogUtil.addUsingGBL(retPanel, objectLabelVariableLabel, gBC, 2, 2, 1, 1, anchor, tempInsets);

        gBC.weighty = 1;
        gBC.weightx = 1;
        gBC.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.NORTHWEST;
        JScrollPane scrollPane = new JScrollPane(this.mSrcVarList);
        scrollPane.setPreferredSize(this.mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(retPanel, scrollPane, gBC, 0, 1, 1, 3, anchor, sControlInsets);
        this.mTargetVarScrollpane = new JScrollPane(this.mTargetVarList);
        this.mTargetVarScrollpane.setPreferredSize(this.mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(retPanel, this.mTargetVarScrollpane, gBC, 2, 1, 1, 1, anchor, sControlInsets);
        gBC.weighty = 0;
        gBC.weightx = 0;
        DialogUtil.addUsingGBL(retPanel, arrowButtonPanel, gBC, 3, 1, 1, 2, anchor, null);

        gBC.weightx = 1;
        gBC.weighty = 0;
        gBC.fill = GridBagConstraints.HORIZONTAL;
        scrollPane = new JScrollPane(this.mObjectLabelVarList);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Both scroll bars are off because the label list holds only one item and is sized to one
        // row.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setPreferredSize(this.mObjectLabelVarList.getMinimumSize());
        DialogUtil.addUsingGBL(retPanel, scrollPane, gBC, 2, 3, 1, 1, anchor, sControlInsets);
        Insets arrowButtonInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        // The label arrow keeps only the horizontal part of the arrow insets, so it lines up under
        // the target arrow without extra vertical gap.
        tempInsets = new Insets(0, arrowButtonInsets.left, 0, arrowButtonInsets.right);
        anchor = GridBagConstraints.CENTER;
        gBC.weightx = 0;
        gBC.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retPanel, this.mTargetListArrow, gBC, 1, 1, 1, 1, anchor, arrowButtonInsets);
        DialogUtil.addUsingGBL(retPanel, this.mObjectLabelListArrow, gBC, 1, 3, 1, 1, GridBagConstraints.NORTH, tempInsets);

        tempInsets = (Insets) sControlInsets.clone();
        tempInsets.top += 10;
        gBC.fill = GridBagConstraints.HORIZONTAL;
        gBC.weighty = 0;
        JPanel numObjectsPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        numObjectsPanel.add(this.numberObjectsLabel);
        numObjectsPanel.add(this.mNumberObjectsLabel);
        DialogUtil.addUsingGBL(retPanel, numObjectsPanel, gBC, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, tempInsets);
        return retPanel;
    }

    /**
     * Grid layout: column 0 holds the Add, Change and Remove buttons in rows 1 to 3, column 1 the
     * name caption, the "$" name field, the label caption, the label field and the sources list in
     * row 4 (the only row that grows). Below it sits the titled data-type panel.
     */
    private JPanel setupRightPanel() {
        JPanel retPanel = new JPanel(new GridBagLayout());
        JPanel fieldsPanel = new JPanel(new GridBagLayout());

        JLabel sourceNameLabel = DialogUtil.createLabel(this.mParent, "IDS_PROXMAP_SOURCE_NAME");
        sourceNameLabel.setLabelFor(this.mSourceNameEdit);
        JLabel sourceLabelLabel = DialogUtil.createLabel(this.mParent,"IDS_PROXMAP_SOURCE_LABEL");
        sourceLabelLabel.setLabelFor(this.mSourceLabelEdit);
        this.mSourceNamePanel = this.createDollarSourceNamePanel();

        Insets sControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

        GridBagConstraints gBC = new GridBagConstraints();
        gBC.weightx = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gBC.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(fieldsPanel, this.mSourceNamePanel, gBC, 1, 1, 1, 1, anchor, sControlInsets);
        anchor = GridBagConstraints.SOUTH;
        DialogUtil.addUsingGBL(fieldsPanel, sourceNameLabel, gBC, 1, 0, 1, 1, anchor, sControlInsets);
        DialogUtil.addUsingGBL(fieldsPanel, sourceLabelLabel, gBC, 1, 2, 1, 1, anchor, sControlInsets);
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(fieldsPanel, this.mSourceLabelEdit, gBC, 1, 3, 1, 1, anchor, sControlInsets);
        gBC.weightx = 0;
        DialogUtil.addUsingGBL(fieldsPanel, this.mProxmapACRWidget.getAddButton(), gBC, 0, 1, 1, 1, anchor, sControlInsets);
        DialogUtil.addUsingGBL(fieldsPanel, this.mProxmapACRWidget.getChangeButton(), gBC, 0, 2, 1, 1, anchor, sControlInsets);
        DialogUtil.addUsingGBL(fieldsPanel, this.mProxmapACRWidget.getRemoveButton(), gBC, 0, 3, 1, 1, anchor, sControlInsets);

        gBC.fill = GridBagConstraints.BOTH;
        gBC.weighty = 1;
        gBC.weightx = 1;

        this.mProxmapACRWidget.setPreferredSize(new Dimension(150, 200));
        DialogUtil.addUsingGBL(fieldsPanel, this.mProxmapACRWidget, gBC, 1, 4, 1, 1, anchor, sControlInsets);

        // Data type panel
        JPanel dataTypePanel = new JPanel(new GridBagLayout());
        dataTypePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_DATA_TYPE_TITLE")));
        gBC.weighty = 0;
        DialogUtil.addUsingGBL(dataTypePanel, this.mProximityDataRadio, gBC, 0, 0, 1, 1, anchor, sControlInsets);
        DialogUtil.addUsingGBL(dataTypePanel, this.mMultivariateDataRadio, gBC, 0, 1, 1, 1, anchor, sControlInsets);
        Insets newInsets = (Insets)sControlInsets.clone();
        // The Euclidean radios are indented 20 pixels to show that they belong to the multivariate
        // choice.
        newInsets.left += 20;
        DialogUtil.addUsingGBL(dataTypePanel, this.mEuclideanRadio, gBC, 0, 2, 1, 1, anchor, newInsets);
        DialogUtil.addUsingGBL(dataTypePanel, this.mStandEuclideanRadio, gBC, 0, 3, 1, 1, anchor, newInsets);

        gBC.weighty = 1;
        DialogUtil.addUsingGBL(retPanel, fieldsPanel, gBC, 0, 0, 1, 1, anchor, sControlInsets);
        gBC.weighty = 0;
        DialogUtil.addUsingGBL(retPanel, dataTypePanel, gBC, 0, 1, 1, 1, anchor, sControlInsets);


        return retPanel;
    }

    /**
     * Copies the field's border and background to a panel, then removes the field's own border, so
     * the "$" label and the field look like one input. The border must be read before it is set to
     * null.
     */
    private JPanel createDollarSourceNamePanel() {
        JPanel retPanel = new JPanel();
        JLabel dollarSignLabel = new JLabel(String.valueOf('$'));
        retPanel.setBorder(this.mSourceNameEdit.getBorder());
        retPanel.setBackground(this.mSourceNameEdit.getBackground());
        retPanel.setLayout(new BorderLayout());
        retPanel.add(dollarSignLabel, BorderLayout.WEST);
        this.mSourceNameEdit.setBorder( null );
        retPanel.add(this.mSourceNameEdit, BorderLayout.CENTER);
        return retPanel;
    }



	/*
	 * UI Events
	 */
	@Override
	public void acrEventOccured(BasicACREvent evt) {
		// Add and Change are dropped before any state changes when validateVarCount rejects the
		// current target list size. Remove and selection events always go on.
		EventType eType = evt.getEventType();
		if ((eType.equals(EventType.addButtonPress) ||
			 eType.equals(EventType.changeButtonPress)) &&
			!this.validateVarCount(this.mTargetVarList.getModel().getSize(), this.mTargetVarList)) {
			   return; // Stop consuming the event
		}

		// Temporarily disable models
		this.mSourceNameEdit.getDocument().removeDocumentListener(this);
		this.mTargetVarList.getModel().removeListDataListener(this);

		// Event Handling
		if (eType.equals(EventType.addButtonPress)) {
			// The counter moves on only when the add succeeds; a rejected name keeps the typed
			// text so the user can correct it.
			if (this.handleAddButtonPress()) {
				// Add the item successfully, do some reset
				this.mLatestIdx++;
				this.resetSourceRelated();
			}
			// This may change the enability of the OK&paste button
			this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		} else if (eType.equals(EventType.removeButtonPress)) {
			// Remove always resets the editing fields and the next default name, even when the
			// list then becomes empty.
			this.handleRemoveButtonPressed();
			// Reset
			this.resetSourceRelated();
			// This may change the enability of the OK&paste button
			this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		} else if (eType.equals(EventType.changeButtonPress)) {
			// Change the source set
			if (this.handleChangeButtonPressed()) {
				// After a change is accepted, the selection is cleared and the fields go back to a
				// fresh default source.
				this.resetSourceRelated();
			}
			// This may change the enability of the OK&paste button
			this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		} else if (eType.equals(EventType.listSelectionValueChange)){
			// A return below 0 means the selection was cleared, so the editing area is reset
			// instead of showing a stored source.
			if (this.onSourceSelection() < 0) {
				this.resetSourceRelated();
			}
			// This may change the enability of the OK&paste button
			this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		}

		// Add listener back
		this.mSourceNameEdit.getDocument().addDocumentListener(this);
		// Listeners are reattached only after all the changes, so the next user edit is handled
		// normally.
		this.mTargetVarList.getModel().addListDataListener(this);
	}

	/**
	 * Loads the selected source into the editing fields and then allows only Remove. The button
	 * settings come after the text and list updates, because the label field's document listener
	 * is still attached and its enableAddChangeButtons call turns Remove off. It returns the
	 * selected index, or -1 when nothing is selected.
	 */
	private int onSourceSelection() {
		int index = this.mProxmapACRWidget.getListSelectedIndex();
		if (index > -1) {
			// Update the selected source set
			this.mTargetVarList.getModel().removeAll();
		    PMSourceSet sourceSet = (PMSourceSet)this.mProxmapACRWidget.getListItemAt(index);
			this.mSourceNameEdit.setText(sourceSet.getName());
			this.mSourceLabelEdit.setText(sourceSet.getLabel());
			for (ISpssVariable var : sourceSet.getVariables()) {
				this.mTargetVarList.getModel().addElement(var);
			}
			// Enable/disable buttons
			this.mProxmapACRWidget.setRemoveEnabled(true);
			this.mProxmapACRWidget.setChangeEnabled(false);
			this.mProxmapACRWidget.setAddEnabled(false);
		}
		this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
		return index;

	}

	/**
	 * Decides the Add and Change buttons from the current fields. Add needs a non-empty name, at
	 * least one target variable, and a name that differs from the selected source's name
	 * (case-sensitive). Change needs a name and variables, plus a label or variable list that
	 * differs from the selection. Remove is always disabled here.
	 */
	private void enableAddChangeButtons() {
		this.mProxmapACRWidget.setRemoveEnabled(false);
		boolean hasName = this.mSourceNameEdit.getText().length() > 0,
				hasVar = this.mTargetVarList.getModel().getSize() >= 1,
				hasSelection = this.mProxmapACRWidget.getListSelectedIndex() > -1,
				sourceNameSameAsSelected = false,
				labelNameChanged = false,
				varSetChanged = false;
		if (hasSelection) {
			// The list text has its first character dropped before comparing with the typed name;
			// sourcesListContains uses the same rule.
			sourceNameSameAsSelected = this.mProxmapACRWidget.getListItemAt(this.mProxmapACRWidget.getListSelectedIndex()) // Use toString()
										   .toString().substring(1).equals(this.mSourceNameEdit.getText());
			PMSourceSet sourceSet = (PMSourceSet)this.mProxmapACRWidget.getListItemAt(
					this.mProxmapACRWidget.getListSelectedIndex());
			labelNameChanged = !this.mSourceLabelEdit.getText().equals(sourceSet.getLabel());

			// Check if the selected variable set changed
			Vector<ISpssVariable> sourceVl = sourceSet.getVariables();
			// Variables are compared by name and position. A source [a, b] against target [b, a]
			// counts as changed, and a different count counts as changed without a loop.
			if (sourceVl.size() == this.mTargetVarList.getModel().getSize()) {
				for (int index = 0; index < sourceVl.size(); index++) {
					if (!sourceVl.get(index).getName().equals(this.mTargetVarList.getModel().getElementAt(index).getName())) {
						// Find a difference: true
						varSetChanged = true;
						break;
					}
				}
			} else {
				// Item changed: count not the same
				varSetChanged = true;
			}
		}

		// Others depend on this
		this.mProxmapACRWidget.setAddEnabled(hasVar && hasName && !sourceNameSameAsSelected);
		// Without a selection, labelNameChanged and varSetChanged stay false, so Change can only
		// be enabled while a source is selected.
		this.mProxmapACRWidget.setChangeEnabled(hasVar && hasName && (labelNameChanged || varSetChanged ));
	}

	/**
	 * Fires for changes in the source list and the target list, because both models have this tab
	 * as a listener.
	 */
	@Override
	public void intervalAdded(ListDataEvent evt) {
		this.enableAddChangeButtons();
        this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
        checkAlertField();
	}

	@Override
	public void intervalRemoved(ListDataEvent evt) {
		this.enableAddChangeButtons();
        this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
        checkAlertField();
	}

	@Override
	public void contentsChanged(ListDataEvent event) {
		this.enableAddChangeButtons();
        this.getParentDlg().setEnableDataTab(this.canEnableOKPaste());
        checkAlertField();
	}

	@Override
	public void insertUpdate(DocumentEvent event) {
		this.enableAddChangeButtons();
		checkAlertField();
	}

	@Override
	public void removeUpdate(DocumentEvent event) {
		this.enableAddChangeButtons();
		checkAlertField();
	}

	@Override
	public void changedUpdate(DocumentEvent event) {
	    checkAlertField();
	    this.enableAddChangeButtons();
	}

	/**
	 * mSourceNameEdit has no border of its own, so focus is shown by drawing a black line on its
	 * wrapper panel; other text fields use the base class handling.
	 */
	@Override
	public void focusGained(FocusEvent e) {
	    checkAlertField();
        final Object source = e.getSource();
		if (source == this.mSourceNameEdit) {
			this.mSourceNamePanel.setBorder(new LineBorder( Color.BLACK));
		}
		else if (source instanceof JTextComponent) {
            super.focusGained(e);
    	}
	}

	@Override
	public void focusLost(FocusEvent e) {
	    // Clearing the wrapper border on focus loss reverses the highlight set in focusGained.
	    checkAlertField();
		final Object source = e.getSource();
		if ( source == this.mSourceNameEdit) {
		    this.mSourceNamePanel.setBorder( null);
	    }
	    else if (source instanceof JTextComponent) {
            super.focusLost(e);
    	}
    }
	// Notify the source list is updated
	private void notifySourceChanged() {
		for (ISourceChangeListener ele : this.mSourceChangeListeners) {
			ele.sourceChanged(this.mProxmapACRWidget.getListItems());
		}
	}

	/**
	 * After checkSourceName accepts the name, builds a new set from the trimmed label and the
	 * target variables in their list order, appends it at the end of the sources list, and
	 * notifies listeners. The name itself is not trimmed.
	 */
	private boolean handleAddButtonPress() {
		boolean bAdded = false;
		if (this.checkSourceName()) {
			String name = this.mSourceNameEdit.getText();
			PMSourceSet sourceSet = new PMSourceSet(name, this.mSourceLabelEdit.getText().trim());
			for (int index = 0; index < this.mTargetVarList.getModel().getSize(); index++) {
				sourceSet.addVariable(this.mTargetVarList.getModel().getElementAt(index), false);
			}
			 int index = this.mProxmapACRWidget.getList().getModel().getSize();
			 this.mProxmapACRWidget.addListItemAt(index, sourceSet);
			 this.notifySourceChanged();
			 bAdded = true;
		}
		return bAdded;
	}

	/**
	 * Removes the selected item; when the list becomes empty, the suffix counter goes back to 1 so
	 * the next default name is "SRC001".
	 */
	private void handleRemoveButtonPressed() {
		int index = this.mProxmapACRWidget.getListSelectedIndex();
		this.mProxmapACRWidget.removeListItemAt(index);
		if (this.mProxmapACRWidget.getList().getModel().getSize() == 0) {
			this.mLatestIdx = 1;
		}
		this.notifySourceChanged();
	}

	/**
	 * Updates the selected PMSourceSet in place: name, trimmed label, and a variable list rebuilt
	 * from the target list. It returns false when checkSourceName rejects the name.
	 */
	private boolean handleChangeButtonPressed() {
		boolean bChanged = false;
		if (this.checkSourceName()) {
			String name = this.mSourceNameEdit.getText();
			int index = this.mProxmapACRWidget.getListSelectedIndex();
			PMSourceSet sourceSet = (PMSourceSet) this.mProxmapACRWidget.getListItemAt(index);
            sourceSet.setName(name);
            sourceSet.setLabel(this.mSourceLabelEdit.getText().trim());
            sourceSet.getVariables().clear(); // Throw away the previous first
            for (int varIndex = 0; varIndex < this.mTargetVarList.getModel().getSize(); varIndex++) {
                sourceSet.addVariable(this.mTargetVarList.getModel().getElementAt(varIndex), false);
            }
            // Need to update the list, or the changes will not take effect
            this.mProxmapACRWidget.removeListItemAt(index);
            this.mProxmapACRWidget.addListItemAt(index, sourceSet);
            this.notifySourceChanged();
            bChanged = true;
		}
		return bChanged;
	}

	/**
	 * Case-insensitive duplicate check that skips the selected index, so a source being changed
	 * may keep its own name. "abc" matches a stored "ABC" in another row.
	 */
	private boolean sourcesListContains(String text) {
		int sourceIndex = this.mProxmapACRWidget.getListSelectedIndex();
		int listSize = this.mProxmapACRWidget.getList().getModel().getSize();
        boolean foundDuplicate = false;
        for (int index = 0; index < listSize; index++) {
            if (index != sourceIndex && this.mProxmapACRWidget.getListItemAt(index).toString().substring(1).equalsIgnoreCase(text)) {
                foundDuplicate = true;
            }
        }
        return foundDuplicate;
    }

	/**
	 * Accepts a name only when it is non-empty, passes VarNameValidator (a result of 0 or less, or
	 * exactly autoReplaceNames, passes) and does not duplicate another source. Each rejection with
	 * a message selects the text and returns focus to the name field; an empty name is rejected
	 * with no message.
	 */
	private boolean checkSourceName() {
		final String sourceName = this.mSourceNameEdit.getText();
        boolean ret = false;
        // Check the source name
        if (sourceName.length() > 0) {
            final int autoReplaceNames = 100;
            final int errVal = VarNameValidator.validateSPSSName(this.mSourceNameEdit.getText(), true).asInt();
            if (errVal > 0 && errVal != autoReplaceNames) {
                DialogUtil.showBadSpssVarNameWarning(errVal, mParent);
                ret = false;
                this.mSourceNameEdit.selectAll();
                this.mSourceNameEdit.requestFocusInWindow();
            } else {
                ret = true;
            }
        } else {
            // Do not add invalid source's name
            ret = false;
        }

        if (ret && sourcesListContains(sourceName)) {
            SpssAlertOptionPane.showInformationMessageDialog(this,
											getResString("ERR_PROXMAP_DUPLICATE_NAME_WARNING"),
											VersionInfo.getAppVersionString());
            this.mSourceNameEdit.selectAll();
            this.mSourceNameEdit.requestFocusInWindow();
            ret = false;
        }
        return ret;
	}

	/**
	 * Lets other tabs branch on the data type without reaching into the radios.
	 */
	boolean isProximityDataType() {
		return this.mProximityDataRadio.isSelected();
	}

	@Override
	public void numberDimChanged(int dims) {
		// Only stores the value; borders and OK/Paste pick it up on the next list, document or
		// focus event.
		this.mNumberOfDimensions = dims;
	}

	/**
	 * Inner subclass of the ACR widget that builds the button texts from common Add/Change/Remove
	 * strings followed by this dialog's source word, places the "Sources" caption above the list,
	 * and exposes the protected scroll pane and list for border colouring and focus handling.
	 */
	class PMACRWidget extends BasicACRWidget {
	    public PMACRWidget(String titleId) {
	        super(titleId);
	    }

	    @Override
	    protected String getAddButtonText() {
	    	return this.getCombinedText(ResUtil.getCommonDlgString("IDS_ADD"));
	    }

		@Override
		protected String getChangeButtonText() {
			return this.getCombinedText(ResUtil.getCommonDlgString("IDS_CHANGE"));
		}

		@Override
		protected String getRemoveButtonText() {
			return this.getCombinedText(ResUtil.getCommonDlgString("IDS_REMOVE"));
		}

		private String getCombinedText(String buttonLabelBase) {
			return buttonLabelBase+" "+ProxmapDataTab.this.getResString("IDS_PROXMAP_SOURCE");
		}

		/**
		 * The label is tied to mItemList so its mnemonic moves focus to the sources list.
		 */
		@Override
		protected JPanel getListPanel() {
			JPanel listPanel = new JPanel(new BorderLayout());
			JLabel label = DialogUtil.createLabel(ProxmapDataTab.this.mParent,"IDS_PROXMAP_SOURCES");
			label.setLabelFor(this.mItemList );
			listPanel.add(label, BorderLayout.NORTH);
			listPanel.add(this.mScrollPane, BorderLayout.CENTER);
	        return listPanel;
		}

		public JScrollPane getScrollPane(){
		    return this.mScrollPane;
		}

		public SerializableList getItemList(){
		    return this.mItemList;
		}
	}
}

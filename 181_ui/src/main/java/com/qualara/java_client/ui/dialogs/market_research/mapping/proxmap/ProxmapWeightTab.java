/*
 * Builds and runs the Weights tab of the proximity-map dialog. The tab has a source-variable list,
 * a weight-variable list tied to the source set chosen in an ACR widget, a single-item case-weight
 * list and a choice of weighting function. Source sets arrive through sourceChanged, and selecting
 * one loads its weight variables into the weight list. Edits to that list enable Add or Change,
 * and Add, Change or Remove write the list back into the selected PMSourceSet before the weight
 * controls are reset. Case-weight changes are pushed to every registered
 * IObjectCaseWeightListener, and getWeightsSyntax and getObjectsWeightsSyntax turn the current
 * choices into command text.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Class to handle the view and controller of the Proximity Maps Weights tab
 *
 */
public class ProxmapWeightTab extends ProxmapBaseTab implements ListDataListener, IBasicACRListener,
        ISourceChangeListener {

    /**
     * Model key under which the selected index of the source-set list is saved and restored, so
     * the same set can be selected again when the tab state is loaded.
     */
    private static final String PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY =
            "PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY"; //$NON-NLS-1$

    /** Button used to hand off an item between the source and target lists. */
    private WeightArrowButton mTargetListArrow;

    /**
     * Arrow that moves a variable between the source list and the single-item case-weight list;
     * unlike the weight arrow, its enabling does not depend on a source set being selected.
     */
    private ArrowButton mObjectLabelListArrow;

    /** The list of all variables in the active dataset. */
    private SrcVariableList mSrcVarList;

    /**
     * Weight variables being edited for the selected source set. It stays disabled until a set is
     * selected, and its model changes drive enableAddChangeButtons through this tab's
     * ListDataListener methods.
     */
    private TargetVariableList mTargetVarList;

    /**
     * Holds at most one case-weight variable. Any change to its model is reported to the
     * case-weight listeners, and its content forms the WEIGHTS= text returned by
     * getObjectsWeightsSyntax.
     */
    private TargetVariableList mCaseWeightsVarList;
    
    /**
     * Shows the row count text of the active dataset, read once from the parent dialog in
     * initVars.
     */
    private JLabel mNumberObjectsLabel;
    
    /**
     * Supplies the up and down arrow buttons that act on the weight-variable list.
     */
    private ListTravArrowButtonFactory mArrowButtonTarget;

    /**
     * Weighting function choices, which getWeightsSyntax maps to NONE, SAMMON or ENERGY.
     */
    private JRadioButton mNoneRadio;
    private JRadioButton mSamonRadio;
    private JRadioButton mEnergyRadio;
    /**
     * Makes the three function radio buttons mutually exclusive; it also takes one stop in the
     * focus order.
     */
    private ButtonGroup mFunctionGroup;
    
    /** Selection list of user defined source sets. */
    private PMACRWidget mProxmapACRWidget;

    /**
     * Listeners told of the current case-weight variable; the list passed to the constructor is
     * kept and appended to, not copied.
     */
    private List<IObjectCaseWeightListener> iObjectCaseWeightListenerArrayList;
    
    /**
     * Keeps the caller's list object itself, so listeners added later through
     * addObjectCaseWeightChangeListener also appear in the caller's list.
     */
    public ProxmapWeightTab(BaseTabbedDialog parent , List<IObjectCaseWeightListener> iObjectCaseWeightListenerArrayList) {
        super(parent, true);
        
        this.iObjectCaseWeightListenerArrayList = iObjectCaseWeightListenerArrayList ;
        
    }
    
    @Override
    public String getDialogHelpID() {
        return "idh_proxmap_weights"; //$NON-NLS-1$
    }

    /**
     * Initializes the dialog before data is loaded.
     */
    @Override
    protected void initPanel() {
        // initVars must come first, because setDefaults, setupViewPanel and
        // setFocusTraversalPolicy all dereference the components it creates and would throw a
        // NullPointerException otherwise.
        super.initPanel();
        initVars();
        setDefaults();
        setupViewPanel(this);
        setFocusTraversalPolicy();
    }

    @Override
    protected JComponent getDefaultFocusComponent() {
        // Keyboard focus starts in the source-variable list.
        return mSrcVarList;
    }

    @Override
    protected void saveTabState(DialogDataModel model) {
        super.saveTabState(model);
        // Saves -1 when no source set is selected, which loadTabState treats the same way as a
        // missing entry.
        model.putInteger(PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY,
                mProxmapACRWidget.getList().getSelectedIndex());
    }

    @Override
    protected void loadTabState(DialogDataModel model,
            BaseProcedureDialog.NameLabelOption aApplyNameLabels) {
        super.loadTabState(model, aApplyNameLabels);
        // A missing entry gives -1, meaning no source set is selected.
        int index = (model.getInteger(PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY) != null ? model
                .getInteger(PROXMAP_TAB_W_SOURCES_SELECTED_INDEX_KEY)
                .intValue() : -1);

        mProxmapACRWidget.setListSelectedIndex(index);
        // The weight arrow starts disabled after loading, whatever selection was restored.
        // objectCaseWeightValuesCheck then pushes the restored case-weight variable, or an empty
        // list, to the listeners.
        mTargetListArrow.setEnabled(false);
        objectCaseWeightValuesCheck();
    }

    /**
     * Generates syntax for the /WEIGHTS sub-command of the Proximity Maps
     * dialog
     * 
     * @return a string containing the syntax for the /WEIGHTS sub-command
     */
    String getWeightsSyntax() {
        StringBuilder sb = new StringBuilder();
        // The subcommand text comes from SyntaxUtil and the function keyword follows it; with
        // Energy selected, for example, the result is the formatted /WEIGHTS subcommand followed
        // by ENERGY.
        sb.append(SyntaxUtil
                .getSubCommand("/WEIGHTS ")); //$NON-NLS-1$
        // NONE is the fallback when neither Sammon nor Energy is selected, which covers the None
        // radio and a state with no radio selected.
        String functionType = "NONE"; //$NON-NLS-1$
        if( mSamonRadio.isSelected() ) {
            functionType = "SAMMON"; //$NON-NLS-1$
        } else if( mEnergyRadio.isSelected() ) {
            functionType = "ENERGY"; //$NON-NLS-1$
        }
        sb.append(functionType);
        return sb.toString();
    }

    String getObjectsWeightsSyntax() {
        String objectsCaseWeightVar = "";
        // An empty case-weight list gives an empty string. Otherwise the list's variable string is
        // prefixed with a space and WEIGHTS=, ready to be appended after other syntax.
        if( mCaseWeightsVarList.getModel().getSize() > 0 ) {
        	objectsCaseWeightVar = " WEIGHTS=" + mCaseWeightsVarList.getVariablesStringList(); //$NON-NLS-1$
        }
        return objectsCaseWeightVar;
    }

    @Override
    protected void setDefaults() {
    	// Resets the weight editing state, empties the case-weight list, drops all source sets and
    	// selects the None function.
    	resetSourceRelated();
        mCaseWeightsVarList.removeAll();
        mProxmapACRWidget.clearListModel();
        mNoneRadio.setSelected(true);
    }

    /**
     * Returns the weight controls to the no-selection state: an empty, disabled weight list, the
     * first source variable selected, all three ACR buttons disabled, no source set selected and
     * the weight arrow disabled. It runs after each Add, Change and Remove, and when a selection
     * event leaves nothing selected.
     */
    private void resetSourceRelated() {
        // clear variable list
        mTargetVarList.removeAll();
        mTargetVarList.setEnabled(false);
        mSrcVarList.setSelectedIndex(0);
        mTargetListArrow.setEnabled(true);
        mTargetListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        // disable buttons
        mProxmapACRWidget.setAddEnabled(false);
        mProxmapACRWidget.setChangeEnabled(false);
        mProxmapACRWidget.setRemoveEnabled(false);
        mProxmapACRWidget.getList().clearSelection();
        mTargetListArrow.setEnabled(false);
    }
    
    private void initVars() {
        // Source variable list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        // The source list is built with the eKeepOriginal move type, the same type given to both
        // target lists.
        mSrcVarList.loadFromActiveDataset(false);
        
        // variable list for weights
        mTargetVarList = new TargetVariableList();
        mTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        // This tab listens to the weight list model so that every user edit updates the Add and
        // Change buttons; acrEventOccured detaches the listener while it rewrites the list itself.
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.setIdentifier("IDS_TAB_W_TARGET_VARIABLES_LIST"); //$NON-NLS-1$
        // Both weight lists get the same variable filter, so only variables it accepts can be
        // placed in either list.
        SpssVarFilter svf = new SpssVarFilter(8, false);
        mTargetVarList.addVarFilter(svf);

        // Case weight list
        mCaseWeightsVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);

        // The minimum height is one cell plus 6 pixels, enough for the single row this list holds;
        // setupLeftPanel turns off its scroll bars.
        mCaseWeightsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                mCaseWeightsVarList.getFixedCellHeight() + 6));
        mCaseWeightsVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mCaseWeightsVarList.setIdentifier("CASE_WEIGHTS_VARIABLE_LIST"); //$NON-NLS-1$
        mCaseWeightsVarList.addVarFilter(new SpssVarFilter(8, false));

        // The source list is registered on the right-pointing side and the weight list on the
        // left-pointing side. The arrow is created before mProxmapACRWidget, so its updateEnable
        // has to cope with that field still being null.
        mTargetListArrow = new WeightArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetListArrow.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mTargetListArrow.registerVariableList(mTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        // Pairs the source list with the case-weight list in the same way the weight arrow pairs
        // it with the weight list.
        mObjectLabelListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mObjectLabelListArrow.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mObjectLabelListArrow.registerVariableList(mCaseWeightsVarList,
                SpssArrowButton.ButtonOrientation.left);
        
        
        // Any addition, removal or change in the case-weight list re-sends its content to all
        // case-weight listeners at once.
        mCaseWeightsVarList.getModel().addListDataListener(new ListDataListener() {
			
			@Override
			public void intervalRemoved(ListDataEvent e) {
				objectCaseWeightValuesCheck();
			}
			
			@Override
			public void intervalAdded(ListDataEvent e) {
				objectCaseWeightValuesCheck();
			}
			
			@Override
			public void contentsChanged(ListDataEvent e) {
				objectCaseWeightValuesCheck();
			}
		});

        // Up and down buttons for the weight list; after the inherited action runs, focus is put
        // back on the list instead of staying on the button.
        mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList,
        		false) {
            @Override
            public void actionPerformed(ActionEvent aEvent) {
                super.actionPerformed(aEvent);
                getList().requestFocus();
            }
        };
        // number of objects label
        mNumberObjectsLabel = new JLabel(((LeidenProxmapDlg)mParent).getActiveDatasetRowCountTxt());

        // The widget holds the PMSourceSet items and reports Add, Change, Remove and selection
        // events to acrEventOccured.
        mProxmapACRWidget = new PMACRWidget(
                "IDS_TAB_W_PROXMAP_BASIC_ACRWIDGET"); //$NON-NLS-1$
        mProxmapACRWidget.addBasicACRListener(this);

        // Each radio button's action is built from the parent dialog and a resource key.
        mNoneRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_FUNCTION_NONE"));
        mSamonRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_FUNCTION_SAMON"));
        mEnergyRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_FUNCTION_ENERGY"));
        
        mFunctionGroup = new SpssButtonGroup();
        mFunctionGroup.add(mNoneRadio);
        mFunctionGroup.add(mSamonRadio);
        mFunctionGroup.add(mEnergyRadio);
        
    }

    private void setFocusTraversalPolicy() {
        // Focus order: source list, weight arrow, weight list, its up and down buttons,
        // case-weight arrow, case-weight list, the Add, Change and Remove buttons, the source-set
        // list, then the function group.
        Vector vect = new Vector();
        vect.add(mSrcVarList);
        vect.add(mTargetListArrow);
        vect.add(mTargetVarList);
        vect.add(mArrowButtonTarget.getUpArrowButton());
        vect.add(mArrowButtonTarget.getDownArrowButton());
        vect.add(mObjectLabelListArrow);
        vect.add(mCaseWeightsVarList);
        vect.add(mProxmapACRWidget.getAddButton());
        vect.add(mProxmapACRWidget.getChangeButton());
        vect.add(mProxmapACRWidget.getRemoveButton());
        vect.add(mProxmapACRWidget.getList());
        vect.add(mFunctionGroup);
        setComponentOrder(vect);
    }

    /**
     * Sets up the panel that contains the source variables, target variables
     * and case weight lists.
     * 
     * @param aPanel
     *            contains the panels that display the list of all variables, a
     *            list of target variables and a single variable list for the
     *            weight variable.
     */
    private void setupViewPanel(final JPanel aPanel) {
        // The left and right panels share spare width and height equally, since both get weight
        // 1.0 and fill BOTH.
        JPanel leftPanel = setupLeftPanel();
        JPanel rightPanel = setupRightPanel();

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(aPanel, leftPanel, gbc, 0, 0, 1, 1, anchor, null);
        DialogUtil
                .addUsingGBL(aPanel, rightPanel, gbc, 1, 0, 1, 1, anchor, null);
    }

    private JPanel setupLeftPanel() {
        // Grid layout: column 0 holds the source list, column 1 the arrows, column 2 the weight
        // and case-weight lists, column 3 the up and down buttons, and row 4 the object count.
        JPanel retPanel = new JPanel(new GridBagLayout());
        JPanel arrowButtonsPanel = mArrowButtonTarget.getArrowButtonPanel();
        // Labels for all lists
        JLabel srcVarLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_SOURCE_VARIABLES");
        srcVarLabel.setLabelFor(mSrcVarList);
        JLabel tarVarLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_WEIGHTS_IN_SOURCE");
        tarVarLabel.setLabelFor(mTargetVarList);
        JLabel caseWeightLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CASE_WEIGHTS");
        caseWeightLabel.setLabelFor(mCaseWeightsVarList);
        JLabel numberObjectsLabel = DialogUtil
                .createLabel(mParent, "IDS_PROXMAP_OBJECT_NUMBER_OBJECT");

        // The insets are cloned before any change, so later edits never reach the object
        // DialogUtil returned.
        Insets labelInsets = (Insets) DialogUtil.getStandardControlInsets()
                .clone();

        // label constraints
        GridBagConstraints gcLabel = new GridBagConstraints();
        gcLabel.weightx = 1.0;
        gcLabel.weighty = 0.0;
        int labelAnchor = GridBagConstraints.FIRST_LINE_START;
        gcLabel.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(retPanel, srcVarLabel, gcLabel, 0, 0, 1, 1,
        		labelAnchor, labelInsets);
        DialogUtil.addUsingGBL(retPanel, tarVarLabel, gcLabel, 2, 0, 1, 1,
        		labelAnchor, labelInsets);
        // The case-weight label sits in column 2, row 2, under the weight list, with 4 extra
        // pixels above it; SOUTHWEST keeps it next to the case-weight list below.
        Insets topInThirdInsets = (Insets) labelInsets.clone();
        topInThirdInsets.top += 4;
        DialogUtil.addUsingGBL(retPanel, caseWeightLabel, gcLabel, 2, 2, 1, 1,
        		GridBagConstraints.SOUTHWEST, topInThirdInsets);

        gcLabel.weighty = 1;
        gcLabel.weightx = 1;
        gcLabel.fill = GridBagConstraints.BOTH;
        int listAnchor = GridBagConstraints.NORTHWEST;
        // The source list spans rows 1 to 3, so it is as tall as the weight list, the case-weight
        // label and the case-weight list together.
        JScrollPane pane = new JScrollPane(mSrcVarList);
        pane.setPreferredSize(mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(retPanel, pane, gcLabel, 0, 1, 1, 3, listAnchor,
        		labelInsets);
        JScrollPane targetVarPane = new JScrollPane(mTargetVarList);
        targetVarPane.setPreferredSize(mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(retPanel, targetVarPane, gcLabel, 2, 1, 1, 1,
        		listAnchor, labelInsets);
        gcLabel.weighty = 0.0;
        // move buttons to the right pane top

        gcLabel.weightx = 0.0;

        // The up and down buttons go in column 3 beside the weight list, spanning rows 1 and 2,
        // and do not take extra width.
        DialogUtil.addUsingGBL(retPanel, arrowButtonsPanel, gcLabel, 3, 1, 1,
        		2, listAnchor, null);
        // add case weights panel
        gcLabel.weightx = 1.0;
        gcLabel.weighty = 0.0;
        gcLabel.fill = GridBagConstraints.HORIZONTAL;
        JScrollPane caseWeightsPane = new JScrollPane(mCaseWeightsVarList);
        // Both scroll bars are turned off because this list holds a single variable.
        caseWeightsPane
                .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        caseWeightsPane
                .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        caseWeightsPane.setPreferredSize(mCaseWeightsVarList
                .getMinimumSize());
        DialogUtil.addUsingGBL(retPanel, caseWeightsPane, gcLabel, 2, 3, 1, 1,
        		listAnchor, labelInsets);

        Insets arrowInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        int defTopLeftArrowAnchor = GridBagConstraints.CENTER;
        Insets leftRightOnlyInsets = new Insets(0, arrowInsets.left, 0,
                arrowInsets.right);
        // arrows
        gcLabel.weightx = 0;
        gcLabel.weighty = 0;
        gcLabel.fill = GridBagConstraints.NONE;
        // The weight arrow is centred beside the weight list in row 1. The case-weight arrow sits
        // at the top of row 3, next to the case-weight list, with only left and right padding.
        DialogUtil.addUsingGBL(retPanel, mTargetListArrow, gcLabel, 1, 1, 1, 1,
        		defTopLeftArrowAnchor, arrowInsets);
        DialogUtil.addUsingGBL(retPanel, mObjectLabelListArrow, gcLabel, 1, 3,
                1, 1, GridBagConstraints.NORTH, leftRightOnlyInsets);
        // number of objects label
        Insets topPadInsets = (Insets) labelInsets.clone();
        topPadInsets.top += 10;
        gcLabel.fill = GridBagConstraints.HORIZONTAL;
        gcLabel.weighty = 0.0;
        // Under the source list, row 4 shows the fixed caption followed by the dataset row count
        // label, with 10 extra pixels above it.
        JPanel numberObjectsPanel = new JPanel(new FlowLayout(
                FlowLayout.LEADING));
        numberObjectsPanel.add(numberObjectsLabel);
        numberObjectsPanel.add(mNumberObjectsLabel);
        DialogUtil.addUsingGBL(retPanel, numberObjectsPanel, gcLabel, 0, 4, 1,
        		1, GridBagConstraints.FIRST_LINE_START, topPadInsets);

        return retPanel;
    }

    private JPanel setupRightPanel() {
        JPanel retPanel = new JPanel(new GridBagLayout());
        // acrPanel puts a blank label in row 0 and the Add, Change and Remove buttons in rows 1 to
        // 3 of column 0. The source-set widget sits in column 1 and spans all four rows.
        JPanel acrPanel = new JPanel(new GridBagLayout());

        Insets buttonsInsets = (Insets) DialogUtil.getStandardControlInsets()
                .clone();

        // button constraints
        GridBagConstraints gcBtn = new GridBagConstraints();

        // add ACR widget
        JLabel acrLabel = new JLabel(" ");
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(acrPanel, acrLabel, gcBtn, 0, 0, 1, 1, anchor,
        		buttonsInsets);

        // add control buttons
        gcBtn.fill = GridBagConstraints.HORIZONTAL;
        gcBtn.weighty = 0;
        DialogUtil.addUsingGBL(acrPanel, mProxmapACRWidget.getAddButton(),
                gcBtn, 0, 1, 1, 1, anchor, buttonsInsets);
        DialogUtil.addUsingGBL(acrPanel, mProxmapACRWidget.getChangeButton(),
                gcBtn, 0, 2, 1, 1, anchor, buttonsInsets);
        DialogUtil.addUsingGBL(acrPanel, mProxmapACRWidget.getRemoveButton(),
                gcBtn, 0, 3, 1, 1, anchor, buttonsInsets);

        // make the ACR list expand
        gcBtn.fill = GridBagConstraints.BOTH;
        gcBtn.weighty = 1;
        gcBtn.weightx = 1;
        // 150 by 200 pixels is only the starting size; the weights of 1 set just above let the
        // widget grow.
        mProxmapACRWidget.setPreferredSize(new Dimension(150, 200));
        DialogUtil.addUsingGBL(acrPanel, mProxmapACRWidget, gcBtn, 1, 0, 1, 4,
        		anchor, buttonsInsets);

        // add function buttons
        JPanel functionButtonsPanel = new JPanel(new GridBagLayout());
        // The function radio buttons are stacked in a panel whose titled border text comes from
        // the resources.
        String title = getResString(
                "IDS_PROXMAP_WEIGHTS_FUNCTION_TITLE"); //$NON-NLS-1$
        functionButtonsPanel.setBorder(BorderFactory
                .createTitledBorder(title)); 
        gcBtn.weighty = 0; // keep the radio buttons at the natural size 
        DialogUtil.addUsingGBL(functionButtonsPanel, mNoneRadio, gcBtn, 0, 0, 1, 1, anchor, buttonsInsets);
        DialogUtil.addUsingGBL(functionButtonsPanel, mSamonRadio, gcBtn, 0, 1, 1, 1, anchor, buttonsInsets);
        DialogUtil.addUsingGBL(functionButtonsPanel, mEnergyRadio, gcBtn, 0, 2, 1, 1, anchor, buttonsInsets);

        // layout the two panels into the main panel
        gcBtn.weighty = 1;
        // The ACR part takes the spare height, and the function panel below keeps its natural
        // size.
        DialogUtil.addUsingGBL(retPanel, acrPanel, gcBtn, 0, 0, 1, 1, anchor,
        		buttonsInsets);
        gcBtn.weighty = 0; // keep this one at the natural size 
        DialogUtil.addUsingGBL(retPanel, functionButtonsPanel, gcBtn, 0, 1, 1, 1, anchor, buttonsInsets);
        return retPanel;
    }

    @Override
    public void acrEventOccured(BasicACREvent anEvent) {
        // For Add and Change, the weight count is first checked with validateVarCount; if that
        // check fails, the event is ignored and nothing changes. Remove and selection events
        // always go through.
        BasicACREvent.EventType eventType = anEvent.getEventType();
        // validate variable count on add or change
        if (!(eventType.equals(BasicACREvent.EventType.addButtonPress) || eventType
                .equals(BasicACREvent.EventType.changeButtonPress))
                || validateVarCount(mTargetVarList.getModel().getSize(),
                        mTargetVarList)) {
            // The tab is detached from the weight list model while the handlers fill or clear the
            // list. This stops those changes from calling enableAddChangeButtons, which would
            // recompute the button states from a half-built list. The listener is attached again
            // at the end.
            mTargetVarList.getModel().removeListDataListener(this);

            if (eventType.equals(BasicACREvent.EventType.addButtonPress)) {
                // Add pressed
                handleAddButtonPress();
                // After any edit, the weight list and the set selection are cleared, so a source
                // set has to be picked again before further editing.
                resetSourceRelated();
            } else if (eventType.equals(BasicACREvent.EventType.removeButtonPress)) {
                // Remove pressed
                handleRemoveButtonPressed();
                resetSourceRelated();
            } else if (eventType.equals(BasicACREvent.EventType.changeButtonPress)) {
                // Change pressed
                handleChangeButtonPressed();
                resetSourceRelated();
            } else if (eventType.equals(BasicACREvent.EventType.listSelectionValueChange)) {
                // selected item
                int idx = onSourceSelection();
                // A negative index means the selection was cleared, so the weight controls go back
                // to the no-selection state.
                if (idx < 0) {
                    resetSourceRelated();
                }
            }

            mTargetVarList.getModel().addListDataListener(this);

        }
    }

    /**
     * When a source item is selected the target list is filled with the target
     * variables and the buttons need to be updated.
     */
    private int onSourceSelection() {

        // Replaces the weight list with the selected set's weight variables in their stored order,
        // and enables Remove only if the set already has weights. Returns the selected index; at
        // -1 nothing is changed here.
        int idx = mProxmapACRWidget.getListSelectedIndex();
        if (idx > -1) {
            mTargetVarList.getModel().removeAll();
            PMSourceSet src = (PMSourceSet) mProxmapACRWidget.getListItemAt(idx);
            Vector<ISpssVariable> weights = src.getWeightVariables();

            for (ISpssVariable var : weights) {
                mTargetVarList.getModel().addElement(var);
            }

            mProxmapACRWidget.setRemoveEnabled(weights.size() > 0);

            mTargetVarList.setEnabled(true);
            mTargetListArrow.setEnabled(true);
        }

        return idx;
    }

    /**
     * Updates the add and change buttons after the weight variable list has
     * changed, comparing it with the weights of the selected source.
     */
    private void enableAddChangeButtons() {
        // Remove is switched off on every edit of the weight list. Add and Change are only
        // recomputed while a set is selected; otherwise they keep their previous state.
        mProxmapACRWidget.setRemoveEnabled(false);
        boolean hasVars = (mTargetVarList.getModel().getSize() >= 1) ? true
                : false;
        boolean hasChanged = false;
        int idx = mProxmapACRWidget.getListSelectedIndex();
        if (idx > -1) {
            PMSourceSet src = (PMSourceSet) mProxmapACRWidget
                    .getListItemAt(idx);
            Vector<ISpssVariable> vars = src.getWeightVariables();

            // The lists differ when their sizes differ or any position holds a variable with
            // another name; for example, stored [a, b] against list [b, a] differs at index 0, so
            // Change is enabled.
            if (vars.size() == mTargetVarList.getModel().getSize()) {
                // go through the vector and check if vars have changed order or
                // name
                for (int ix = 0; ix < vars.size(); ix++) {
                    if (!vars.get(ix)
                            .getName()
                            .equals(mTargetVarList.getModel().getElementAt(ix)
                                    .getName())) {
                        hasChanged = true;
                        break;
                    }
                }

            } else {
                hasChanged = true;
            }

            // Add applies only to a set with no stored weights and a non-empty list. For example,
            // with nothing stored and the list [x], the sizes differ, so both Add and Change
            // become enabled.
            mProxmapACRWidget.setAddEnabled(hasVars && vars.size() == 0);
            mProxmapACRWidget.setChangeEnabled(hasChanged);
        }
    }

    @Override
    public void intervalAdded(ListDataEvent arg0) {
        // Each of the three weight-list model events recomputes the button states in the same way.
        enableAddChangeButtons();
    }

    @Override
    public void intervalRemoved(ListDataEvent arg0) {
        enableAddChangeButtons();
    }

    @Override
    public void contentsChanged(ListDataEvent arg0) {
        enableAddChangeButtons();
    }

    private PMSourceSet getSelectedSource() {

        // Returns null when no source set is selected.
        PMSourceSet src = null;
        int idx = mProxmapACRWidget.getListSelectedIndex();
        if (idx > -1) {
            src = (PMSourceSet) mProxmapACRWidget.getListItemAt(idx);
        }
        return src;
    }

    private void handleAddButtonPress() {
        // Appends every variable in the weight list, in list order, to the selected set's weights.
        PMSourceSet src = getSelectedSource();

        for (int idx = 0; idx < mTargetVarList.getModel().getSize(); idx++) {
            src.addVariable(mTargetVarList.getModel().getElementAt(idx), true);
        }
    }

    private void handleRemoveButtonPressed() {
        PMSourceSet src = getSelectedSource();

        // Empties the selected set's weights in place, through the vector returned by
        // getWeightVariables.
        src.getWeightVariables().clear();
    }

    private void handleChangeButtonPressed() {
        PMSourceSet src = getSelectedSource();

        // Change replaces the stored weights: the vector is cleared, then refilled from the weight
        // list in list order.
        src.getWeightVariables().clear();

        for (int idx = 0; idx < mTargetVarList.getModel().getSize(); idx++) {
            src.addVariable(mTargetVarList.getModel().getElementAt(idx), true);
        }
    }

    @Override
    public void sourceChanged(Object[] aNewList) {
        // Replaces all source sets with the entries of the new array, keeping its order.
        mProxmapACRWidget.clearListModel();
        for (int ix = 0; ix < aNewList.length; ix++) {
            mProxmapACRWidget.addListItemAt(ix, aNewList[ix]);
        }
    }

    /**
     * Set ACR button labels. Source, Target and Weight variables. Add, Change
     * and Remove text.
     */
    class PMACRWidget extends BasicACRWidget {

        public PMACRWidget(String aIdentifier) {
            super(aIdentifier);
        }

        @Override
        protected String getAddButtonText() {
            // Each button label is the common Add, Change or Remove text, followed by a space and
            // the tab's weights resource string.
            return getCombinedText(ResUtil.getCommonDlgString("IDS_ADD")); //$NON-NLS-1$
        }

        @Override
        protected String getChangeButtonText() {
            return getCombinedText(ResUtil.getCommonDlgString("IDS_CHANGE")); //$NON-NLS-1$
        }

        @Override
        protected String getRemoveButtonText() {
            return getCombinedText(ResUtil.getCommonDlgString("IDS_REMOVE")); //$NON-NLS-1$
        }

        private String getCombinedText(final String aText) {
            return aText
                    + " " + ProxmapWeightTab.this.getResString("IDS_PROXMAP_WEIGHTS"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        @Override
        protected JPanel getListPanel() {
            // The source-set list is shown with a title label above its scroll pane, and the label
            // is linked to the inherited item list.
            JPanel retPanel = new JPanel(new BorderLayout());

            JLabel titleLabel = DialogUtil.createLabel(ProxmapWeightTab.this.mParent, "IDS_PROXMAP_SOURCES"); //$NON-NLS-1$

            titleLabel.setLabelFor(mItemList);
            retPanel.add(titleLabel, BorderLayout.NORTH);
            retPanel.add(mScrollPane, BorderLayout.CENTER);
            return retPanel;
        }
    }

    /**
     * For the source selection logic to work properly the source and target
     * arrow buttons should only be enabled if there is a source selected.
     */
    class WeightArrowButton extends ArrowButton {

        public WeightArrowButton(SpssArrowButton.ButtonOrientation aOrient) {
            super(aOrient);
        }

        @Override
        protected void updateEnable(SpssArrowButton.SrcDestHolder aHolder) {
            // mProxmapACRWidget is still null while initVars builds this arrow, so the base rule
            // alone applies then. After that, the arrow stays disabled whenever no source set is
            // selected.
            if (mProxmapACRWidget != null) {
                int idx = mProxmapACRWidget.getListSelectedIndex();
                if (idx < 0) {
                    setEnabled(false);
                    return;
                }
            }

            super.updateEnable(aHolder);
        }
    }
    
	/**
	 * Adds the listener to the shared list and sends it the current state right away: a
	 * one-element list with the variable string if the case-weight list is non-empty, otherwise an
	 * empty list.
	 */
	public void addObjectCaseWeightChangeListener(
			IObjectCaseWeightListener objectCaseWeightListener) {
		iObjectCaseWeightListenerArrayList.add(objectCaseWeightListener);
		List<String> listVars = new ArrayList<String>();
		if( mCaseWeightsVarList.getModel().getSize() > 0 ) {
			listVars.add(mCaseWeightsVarList.getVariablesStringList());
		} 
		objectCaseWeightListener.objectCaseWeightChanged(listVars);		
	}
	
	
	private void objectCaseWeightValuesCheck() {
		// Every registered listener gets the same list, which holds at most one string; nothing is
		// sent while the listener list is null.
		if( null != iObjectCaseWeightListenerArrayList ) {
			List<String> listVars = new ArrayList<String>();
			if( mCaseWeightsVarList.getModel().getSize() > 0 ) {
				listVars.add(mCaseWeightsVarList.getVariablesStringList());
			} 
			for( IObjectCaseWeightListener obCwListener : iObjectCaseWeightListenerArrayList ) {
				obCwListener.objectCaseWeightChanged(listVars);
			}
		}
	}
}

/*
 * Provides one tab of a tabbed dialog where the user picks a restriction mode (none, fixed
 * coordinates or attributes), moves variables from a source list into a coordinate list or an
 * attribute table, and gets the matching command syntax text. The three mode radios all run
 * onFARadio, which sets control enablement, rebuilds the source list from spssVariableList without
 * the variables already placed, restores the source selection, and tells the restriction and
 * attribute listener lists what changed. numberDimChanged writes the dimension count into a label
 * that canEnableOKPaste, validateTab and the Diagonal radio all compare against. saveTabState and
 * loadTabState store and restore the attribute table rows under one key, and loadTabState swaps
 * stored variables for current ones that have the same display name.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.apache.commons.lang.ArrayUtils;

/**
 *
 *
 * Restrictions tab of the PROXMAP dialog
 *
 */

public class ProxmapRestrTab extends ProxmapBaseTab implements INumberDimsChangeListener {

    private JLabel mCoordinatesLabel;
    private JLabel mAttributesTableLabel;
    private ArrowButton mCoordinatesListArrow;
    private ComponentsArrowButton mAttributesArrow;
    private SrcVariableList mSrcVarListRestri;
    private JRadioButton mFixedRadio;
    private JRadioButton mAttributesRadio;
    private JRadioButton mNoneRadio;
    private ButtonGroup mFAButtonGroup;
    private TargetVariableList mCoordinatesVarListRestri;
    /**
     * Three columns: the display name, the row's TransformationInfo, and the SpssVariable itself
     * in column 2, which is kept at zero width so it stays in the model without being visible.
     */
    private ToolTipTransformationTable mATTable; // attributes
    private JLabel mNumberDimensionsLabel;
    private JRadioButton mFullRadio;
    private JRadioButton mDiagonalRadio;
    private ButtonGroup mModelButtonGroup;
    private JButton mDefineTransButton;

    /**
     * Replaced by a fresh empty model in setDefaults and set on mATTable there, so
     * ArrowActionListener (which writes to this field) and code reading mATTable.getModel() work
     * on the same object.
     */
    public DefaultTableModel mTableModel;
    /**
     * Key under which saveTabState stores the copied table rows and loadTabState reads them back.
     */
    private static final String PROXMAP_RESTRICT_TABLE_VECTOR_KEY = "PROXMAP_RestrTableKey";
    /**
     * Supplies the up and down buttons that act on the coordinate list; they are only enabled in
     * fixed mode with a non-empty coordinate list.
     */
    private ListTravArrowButtonFactory mArrowButtonTarget;
    /**
     * Held by reference, so addRestrictionChangeListener appends to the caller's own list; each
     * entry receives "NONE", "FIXED" or "ATTRIBUTE" on every mode change.
     */
    private List<IRestrictionChangeListener>    iRestrictionChangeListenerArrayList;
    /**
     * Every variable loaded into the source list by setDefaults, in load order; each source-list
     * rebuild copies from it, so variables moved back return to their original position rather
     * than the end.
     */
    private List<SpssVariable> spssVariableList;
    /**
     * Variables to reselect in the source list after it is rebuilt; arrow actions and the
     * coordinate-list listener reset or refill it.
     */
    private List<SpssVariable> selectedList;
    /**
     * Table row indices saved when leaving attributes mode and re-selected (then emptied) when
     * attributes mode is chosen again.
     */
    private List<Integer> attributeTableSelectionList;

    /**
     * Notified by notifyAttributeChanges with the attribute-table variables, or an empty list
     * outside attributes mode.
     */
    private List<IRestrictionAttributeListener> iRestrictionAttributeListenerList;

    /**
     * Both listener lists are stored as given, not copied; either may be null, and the notify code
     * skips a null list.
     */
    public ProxmapRestrTab(BaseTabbedDialog parentDialog, List<IRestrictionChangeListener> iRestrictionChangeListenerArrayList,
                            List<IRestrictionAttributeListener> iRestrictionAttributeListenerList){
        super(parentDialog, true);
        this.iRestrictionChangeListenerArrayList = iRestrictionChangeListenerArrayList;
        this.iRestrictionAttributeListenerList =iRestrictionAttributeListenerList;
    }

    @Override
    public String getDialogHelpID() {
        return "proxmap_restrictions_tab";
    }

    /**
     * initVars must run first because setDefaults and setupViewPanel use the controls it creates;
     * the focus order is set last, once every listed control exists.
     */
    @Override
    protected void initPanel() {

        super.initPanel();

        initVars();
        setDefaults();
        setupViewPanel(this);

        setFocusTraversalPolicy();
    }
    /**
     * Focus goes mode radios, source list, coordinate arrow, coordinate list, its up/down buttons,
     * attribute arrow, table, Define button, then model radios; button groups are entered as whole
     * items.
     */
    private void setFocusTraversalPolicy(){
        Vector focusOrder = new Vector<>();
        focusOrder.add(mFAButtonGroup);
        focusOrder.add(mSrcVarListRestri);
        focusOrder.add(mCoordinatesListArrow);
        focusOrder.add(mCoordinatesVarListRestri);
        focusOrder.add(mArrowButtonTarget.getUpArrowButton());
        focusOrder.add(mArrowButtonTarget.getDownArrowButton());
        focusOrder.add(mAttributesArrow);
        focusOrder.add(mATTable);
        focusOrder.add(mDefineTransButton);
        focusOrder.add(mModelButtonGroup);
        setComponentOrder(focusOrder);

    }
    /**
     * Besides registering, the new listener is sent the current mode right away so it starts in
     * step; if no mode radio is selected yet it receives an empty string.
     */
    public void addRestrictionChangeListener(IRestrictionChangeListener iRestrictionChangeListener){
        iRestrictionChangeListenerArrayList.add(iRestrictionChangeListener);
        String type ="";

        if(mNoneRadio.isSelected()){
            type ="NONE";
        }else if(mFixedRadio.isSelected()){
            type="FIXED";
        }else if(mAttributesRadio.isSelected()){
            type ="ATTRIBUTE";
        }
        iRestrictionChangeListener.restrictionChange(type);

    }
    /**
     * Runs for every mode radio click and once from setDefaults. It sets enablement, saves or
     * restores the table selection, notifies restriction listeners, rebuilds the source list for
     * the new mode, reselects what was selected, and notifies attribute listeners.
     */
    private void onFARadio(){

        // None mode turns off every coordinate, attribute and model control and drops the
        // coordinate-list selection.
        if (mNoneRadio.isSelected()) {
            boolean state = false;
            mArrowButtonTarget.getDownArrowButton().setEnabled(state);
            mArrowButtonTarget.getUpArrowButton().setEnabled(state);
            mCoordinatesLabel.setEnabled(state);
            mCoordinatesVarListRestri.setEnabled(state);
            mCoordinatesListArrow.setEnabled(state);

            mAttributesTableLabel.setEnabled(state);
            mATTable.setEnabled(state);
            mAttributesArrow.setEnabled(state);

            mFullRadio.setEnabled(state);
            mDiagonalRadio.setEnabled(state);

            mDefineTransButton.setEnabled(state);
            mCoordinatesVarListRestri.setSelectedIndex(-1);

            // Remember the table selection so it can be restored later
            if(null != mATTable){
                // The current selection replaces attributeTableSelectionList only when at least
                // one row is selected; otherwise the earlier saved indices are kept.
                if(mATTable.getSelectedRows().length>0) {
                    attributeTableSelectionList = Arrays.stream(mATTable.getSelectedRows()).boxed().collect(Collectors.toList());
                }
            }
            // The table selection is cleared in both none and fixed mode, so rows can only be
            // selected while attributes mode is active.
            if(mATTable.getRowCount()>0) {
                mATTable.clearSelection();
            }
        }
        else{
            // From here on, state true means fixed mode and false means attributes mode.
            boolean state = mFixedRadio.isSelected();
            // Remember the table selection so it can be restored later
            if (state) {
                // Entering fixed mode saves the table selection the same way as none mode does, so
                // switching back to attributes can restore it.
                if (null != mATTable) {
                    if (mATTable.getSelectedRows().length > 0) {
                        attributeTableSelectionList = Arrays.stream(mATTable.getSelectedRows()).boxed().collect(Collectors.toList());
                    }
                }
            }
            if(mATTable.getRowCount()>0) {
                mATTable.clearSelection();
            }

            // Attributes mode: the up/down buttons only reorder the coordinate list, so they are
            // turned off.
            if(!state){
                mArrowButtonTarget.getDownArrowButton().setEnabled(false);
                mArrowButtonTarget.getUpArrowButton().setEnabled(false);

                // Restore the remembered table selection
                mATTable.clearSelection();
                // Sorting makes rows come back in ascending order, e.g. saved [3, 1] re-adds row 1
                // then row 3, each as its own one-row interval. The saved list is emptied only
                // when it was applied to a non-empty table.
                Collections.sort(attributeTableSelectionList);
                if(attributeTableSelectionList.size()>0 && mATTable.getModel().getRowCount()>0) {
                    attributeTableSelectionList.forEach(selectedRow -> mATTable.addRowSelectionInterval(selectedRow, selectedRow));
                    attributeTableSelectionList.clear();
                }

            }else{
                // In fixed mode reordering makes sense only when the coordinate list has entries.
                if(mCoordinatesVarListRestri.getModel().getSize()>0) {
                    mArrowButtonTarget.getDownArrowButton().setEnabled(true);
                    mArrowButtonTarget.getUpArrowButton().setEnabled(true);
                }

            }
            mCoordinatesLabel.setEnabled(state);
            mCoordinatesListArrow.setEnabled(state);

            mAttributesTableLabel.setEnabled(!state);
            mATTable.setEnabled(!state);
            mAttributesArrow.setEnabled(!state);

            mAttributesTableLabel.setEnabled(!state);
            mFullRadio.setEnabled(!state);

            // The label is empty until numberDimChanged sets it from an int; while empty, Diagonal
            // and Define both stay disabled.
            String userInputNumberDimensions = mNumberDimensionsLabel.getText();
            boolean diagonalEnable =  false;
            boolean defineButtonEnable =  false;
            if(userInputNumberDimensions.length()>0) {
                // Diagonal is allowed only in attributes mode when the row count equals the
                // dimension count, e.g. label "2" with 2 rows enables it, 3 rows does not; Define
                // also needs at least one selected row.
                diagonalEnable = !state && (mATTable.getModel().getRowCount() == Integer.parseInt(mNumberDimensionsLabel.getText()))? true: false;
                defineButtonEnable = !state && mATTable.getModel().getRowCount()>0  && mATTable.getSelectedRows().length>0? true : false;

            }
            mDiagonalRadio.setEnabled(diagonalEnable);
            mDefineTransButton.setEnabled(defineButtonEnable);

            mCoordinatesVarListRestri.setEnabled(state);

        }

        // Every restriction listener gets the same mode string; it stays null only if no mode
        // radio is selected.
        if( null != iRestrictionChangeListenerArrayList){
            String type  =null;
            if(mNoneRadio.isSelected()){
                type = "NONE";
            }else if(mFixedRadio.isSelected()){
                type ="FIXED";
            }else if(mAttributesRadio.isSelected()){
                type ="ATTRIBUTE";
            }
            for(IRestrictionChangeListener iRestrictionChangeListener:iRestrictionChangeListenerArrayList){
                iRestrictionChangeListener.restrictionChange(type);
            }
        }
        // selectedList is rebuilt below from the source list's current selection, so earlier
        // contents must not leak into it.
        selectedList.clear();
        setEnableStateOKPaste();
        // None mode: the source list ends up holding every variable, and any variable that was
        // selected before the rebuild goes into selectedList for reselection.
        if(mNoneRadio.isSelected()) {
           ISpssVariable[] selectedvars =  mSrcVarListRestri.getSelectedValues();
            mSrcVarListRestri.getModel().removeAll();
            spssVariableList.forEach(var -> {
                mSrcVarListRestri.getModel().addElement(var);
                if(selectedvars.length>0) {
                    if (Arrays.stream(selectedvars).anyMatch(var::equals)) {
                        selectedList.add(var);
                    }
                }
            });
            // The second fill also builds a map from display name to variable, which the loop
            // below uses to swap each collected entry for the list instance with the same display
            // name.
            mSrcVarListRestri.getModel().removeAll();
            List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
            Map<String, SpssVariable> nameVarlist = new HashMap<>();
            availableVariables.forEach(_s -> {
                mSrcVarListRestri.getModel().addElement(_s);
                nameVarlist.put(getViewName(_s), _s);
            });

            // Entries whose display name is missing from the map are kept unchanged.
            for(int i=0;i<selectedList.size();i++){
                if(nameVarlist.containsKey(getViewName(selectedList.get(i)))) {
                    selectedList.set(i, nameVarlist.get(getViewName(selectedList.get(i))));
                }
            }



        }else if(mFixedRadio.isSelected()) {

            // Fixed mode: variables already in the coordinate list are left out of the source
            // list; selected ones are still collected for reselection.
            List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
            ISpssVariable[] selectedvars =  mSrcVarListRestri.getSelectedValues();
            mSrcVarListRestri.getModel().removeAll();
            VarListModel  model = mCoordinatesVarListRestri.getModel();
            Map<String, SpssVariable> nameVarlist = new HashMap<>();
            availableVariables.forEach(
                    _spss ->{
                        nameVarlist.put(getViewName(_spss), _spss);
                        if(!model.contains(_spss)){
                            mSrcVarListRestri.getModel().addElement(_spss);
                        }
                        if(selectedvars.length>0) {
                            if (Arrays.stream(selectedvars).anyMatch(_spss::equals)) {
                                selectedList.add(_spss);
                            }
                        }
                    });

            for(int i=0;i<selectedList.size();i++){
                if(nameVarlist.containsKey(getViewName(selectedList.get(i)))) {
                    selectedList.set(i, nameVarlist.get(getViewName(selectedList.get(i))));
                }
            }




        }else{

            // Attributes mode: the exclusion set is the variables held in hidden table column 2,
            // so a variable sits either in the table or in the source list.
            List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
            ISpssVariable[] selectedvars =  mSrcVarListRestri.getSelectedValues();
            Map<String, SpssVariable> nameVarlist = new HashMap<>();
            mSrcVarListRestri.getModel().removeAll();
            List<SpssVariable> tableValue =  new ArrayList<>();
            if(mATTable.getRowCount()>0) {
                for(int k= 0;k<mATTable.getRowCount();k++){
                    tableValue.add((SpssVariable) mATTable.getValueAt(k,2));
                }
             }
            availableVariables.forEach(
                    _spss ->{
                        nameVarlist.put(getViewName(_spss), _spss);
                        if(!tableValue.contains(_spss)){
                            mSrcVarListRestri.getModel().addElement(_spss);
                        }
                        if(selectedvars.length>0) {
                            if (Arrays.stream(selectedvars).anyMatch(_spss::equals)) {
                                selectedList.add(_spss);
                            }
                        }
                    });

            for(int i=0;i<selectedList.size();i++){
                if(nameVarlist.containsKey(getViewName(selectedList.get(i)))) {
                    selectedList.set(i, nameVarlist.get(getViewName(selectedList.get(i))));
                }
            }


        }
        // With nothing collected, setSelection is not called and the rebuilt source list keeps no
        // selection.
        if(selectedList.size()>0 ) {
            ISpssVariable[] selectedISpssVariables = selectedList.toArray(new ISpssVariable[0]);
            mSrcVarListRestri.setSelection(selectedISpssVariables);
        }
        // Runs after the rebuild so listeners see the table contents as they are for the new mode.
        notifyAttributeChanges();
    }
    /**
     *  Creates the controls used in the view
     */
    private void initVars() {

        // Each label is later tied to its control with setLabelFor.
        mCoordinatesLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTR_COORDINATES");

        mAttributesTableLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTR_TABLE_TITLE");

        mSrcVarListRestri = new SrcVariableList(VariableList.VarMoveType.eDoNothing);
        // All three mode radios share one handler; the button group below keeps exactly one
        // selected once defaults are set.
        mFixedRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_FIXED"){
            @Override
            public void actionPerformed(ActionEvent e) {
                onFARadio();
            }
        });
        mAttributesRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_ATTRIBUTES"){
            @Override
            public void actionPerformed(ActionEvent e) {
                onFARadio();
            }
        });

        mNoneRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_NONE"){
            @Override
            public void actionPerformed(ActionEvent e) {
                onFARadio();
            }
        });
        mFAButtonGroup = new SpssButtonGroup();
        mFAButtonGroup.add(mNoneRadio);
        mFAButtonGroup.add(mFixedRadio);
        mFAButtonGroup.add(mAttributesRadio);

        // The coordinate list is the target of the fixed-coordinate arrow; its model listener
        // keeps the source list and the tab's enable state in step.
        mCoordinatesVarListRestri = new TargetVariableList();
        mCoordinatesVarListRestri.setDragType(VariableList.VarMoveType.eKeepOriginal);

        // Additions remove the moved variables from the source list; removals rebuild the source
        // list and select the variable that came back; every change refreshes the parent's enable
        // state for this tab.
        mCoordinatesVarListRestri.getModel().addListDataListener(new ListDataListener() {
            @Override
            public void intervalAdded(ListDataEvent e) {
                // A fresh list, so a later rebuild does not reselect variables that were just
                // moved away.
                selectedList = new ArrayList<>();
                getParentDlg().setEnableRestriTab(canEnableOKPaste());
                //Remove only the moved variables from the source list.
                int[] selectedIndices = mSrcVarListRestri.getSelectedIndices();
                if (null != selectedIndices) {
                    // Indices are sorted and removed from the highest down, so each removal leaves
                    // lower indices valid; e.g. selected [4, 1] removes 4 then 1, whereas removing
                    // 1 first would shift the item at 4 to 3.
                    Arrays.sort(selectedIndices);
                    //Removing from last will make sure proper variables are selected for removal without any interference.
                    for (int i = (selectedIndices.length - 1); i >= 0; i--) {
                        mSrcVarListRestri.getModel().removeElementAt(selectedIndices[i]);
                    }
                }

            }

            // The source list is rebuilt from the full list in original order; the variable
            // reported by getMovedVar is added to selectedList and reselected.
            @Override
            public void intervalRemoved(ListDataEvent e) {
                getParentDlg().setEnableRestriTab(canEnableOKPaste());
                List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
                mSrcVarListRestri.getModel().removeAll();
                if(null != e.getSource()) {
                    // Nothing is rebuilt or selected when there is no moved variable, which leaves
                    // the source list empty after the removeAll above.
                    SpssVariable removedsavedVariable = (SpssVariable) ((VarListModel) e.getSource()).getMovedVar();
                    if (null != removedsavedVariable) {
                        selectedList.add(removedsavedVariable);

                        // The predicate also fills the source list as a side effect, visiting
                        // variables in spssVariableList order. A variable still in the coordinate
                        // list, other than the one moved out, is dropped and not added; every
                        // other variable is added unless an identical instance is still in the
                        // coordinate list.
                        availableVariables.removeIf(new Predicate<SpssVariable>() {
                            @Override
                            public boolean test(SpssVariable spssVariable) {
                                // Worked case: full list [a, b, c], coordinates now [b] after c
                                // was moved out. a is absent, so it is added; b is present and is
                                // not c, so it is skipped; c is absent, so it is added. The source
                                // list becomes [a, c] and c is selected.
                                boolean status=mCoordinatesVarListRestri.getModel().contains(spssVariable);
                                if(status){
                                    status=(spssVariable !=  removedsavedVariable);
                                }
                                if(!status) {
                                    boolean isAdd = true;
                                    // Compares by identity (==), unlike contains above.
                                    for(int k=0;k<mCoordinatesVarListRestri.getModel().getSize();k++ ){
                                        if (mCoordinatesVarListRestri.getModel().getElementAt(k) == spssVariable) {
                                            isAdd = false;
                                         }

                                    }
                                    if(isAdd) {
                                        mSrcVarListRestri.getModel().addElement(spssVariable);
                                    }
                                }
                                return  !status;
                            }
                        });

                        ISpssVariable[] selectedISpssVariables = selectedList.toArray(new ISpssVariable[0]);
                        mSrcVarListRestri.setSelection(selectedISpssVariables);
                    }
                }

            }

            // Reordering or replacing coordinate entries can change whether OK/Paste is allowed,
            // so the enable state is recomputed here too.
            @Override
            public void contentsChanged(ListDataEvent e) {
                getParentDlg().setEnableRestriTab(canEnableOKPaste());
            }
        });
        mCoordinatesVarListRestri.setIdentifier("IDS_TAB_R_TARGET_VARIABLES_LIST");
        // setupViewPanel also uses this minimum size as the coordinate scroll pane's preferred
        // size.
        mCoordinatesVarListRestri.setMinimumSize(new Dimension(300, 100));
        mCoordinatesLabel.setLabelFor(mCoordinatesVarListRestri);

        mArrowButtonTarget = new ListTravArrowButtonFactory(mCoordinatesVarListRestri, false);

        // Column 2 ("Hide") carries the SpssVariable object; every read of a row's variable uses
        // index 2 and casts it to SpssVariable.
        String[] columnHeader = { getResString("IDS_PROXMAP_RESTR_ATTRIBUTE_COLUMN"), getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN"),"Hide"};
        mTableModel = new DefaultTableModel(null,columnHeader);
        mATTable = new ToolTipTransformationTable(mTableModel);
        // Min, max and current width are all set to zero so the column cannot be seen or resized
        // open.
        mATTable.getColumnModel().getColumn(2).setMinWidth(0);
        mATTable.getColumnModel().getColumn(2).setMaxWidth(0);
        mATTable.getColumnModel().getColumn(2).setWidth(0);

        mCoordinatesLabel.setLabelFor(mCoordinatesVarListRestri);
        mAttributesTableLabel.setLabelFor(mATTable);

        // Registered with the source list pointing right and the coordinate list pointing left;
        // the listener added below only resets selectedList.
        mCoordinatesListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCoordinatesListArrow.registerVariableList(mSrcVarListRestri, SpssArrowButton.ButtonOrientation.right);
        mCoordinatesListArrow.registerVariableList(mCoordinatesVarListRestri, SpssArrowButton.ButtonOrientation.left);
        mCoordinatesListArrow.addActionListener(new ArrowActionListenerFixed());

        // The attribute arrow is driven entirely by ArrowActionListener, which reads this
        // orientation to decide whether to add rows to the table or take them out.
        mAttributesArrow = new ComponentsArrowButton();
        mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mAttributesArrow.registerComponents(mSrcVarListRestri, SpssArrowButton.ButtonOrientation.right);
        mAttributesArrow.registerComponents(mATTable, SpssArrowButton.ButtonOrientation.left);
        mAttributesArrow.addActionListener(new ArrowActionListener());

        // Model type choice; selecting these has no handler, and getRestrictionSyntax reads
        // mDiagonalRadio when it builds the text.
        mFullRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_FULL"));
        mDiagonalRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_RESTR_DIAGONAL"));
        mModelButtonGroup = new SpssButtonGroup();
        mModelButtonGroup.add(mFullRadio);
        mModelButtonGroup.add(mDiagonalRadio);


        // Starts empty; canEnableOKPaste treats blank text as no dimension count, and other code
        // parses it as an integer.
        mNumberDimensionsLabel = new JLabel();
        mDefineTransButton = createDefineTransformationButtonRestriction();

        // Define is enabled whenever any row is selected; mode-specific disabling is done
        // separately in onFARadio and numberDimChanged.
        mATTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent event) {
                mDefineTransButton.setEnabled(mATTable.getSelectedRows().length >= 1);

            }
        });
        mATTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // A double-click opens the transformation sub-dialog only in attributes mode and only when
        // a row is selected.
        mATTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                final JTable jTable = (JTable)e.getSource();
                jTable.rowAtPoint(e.getPoint());

                if(mAttributesRadio.isSelected()){
                    if (e.getClickCount() == 2 && jTable.getSelectedRow() != -1) {
                        onDefineTransformationRestrictionButton();
                    }
                }
            }
        });

    }

    /**
     * Returns an empty string in none mode; otherwise one or more subcommand lines ending with a
     * newline.
     */
    String getRestrictionSyntax()
    {
        StringBuilder restrictionsSyntaxBfr = new StringBuilder();
        // Fixed mode: one subcommand followed by the coordinate variable list text.
        if(mFixedRadio.isSelected())
        {
            restrictionsSyntaxBfr.append(SyntaxUtil.getSubCommand("/FIXED COORDINATES="));
            restrictionsSyntaxBfr.append(mCoordinatesVarListRestri.getVariablesStringList());
        }
        else if(mAttributesRadio.isSelected())
        {

            // Rows are grouped by their transformation's syntax text, in first-seen order, so each
            // distinct function gives one ATTRIBUTES subcommand listing its variables by name.
            LinkedHashMap<String, List<String>> functionVariablesMap = new LinkedHashMap<>();

            // Worked case: rows x with function F, y with G, z with F give two lines, "VARIABLES=x
            // z FUNCTION=F" and then "VARIABLES=y FUNCTION=G", each with the model clause.
            for (int i = 0; i< mATTable.getRowCount(); i++)
            {
                TransformationInfo restrFunction = (TransformationInfo)mATTable.getValueAt(i, 1);
                String restrVariableName = ((SpssVariable)mATTable.getValueAt(i, 2)).getName();

                // Use function as key.
                String restrFunctionStr = restrFunction.getSyntax();

                if(functionVariablesMap.containsKey(restrFunctionStr))
                {
                    functionVariablesMap.get(restrFunctionStr).add(restrVariableName);
                }
                else
                {
                    List<String> variablesList = new ArrayList<>();
                    variablesList.add(restrVariableName);
                    functionVariablesMap.put(restrFunctionStr,variablesList);
                }
            }

            // i counts emitted groups, so a newline separates groups but none follows the last
            // one.
            int i = 0, totalRowCount = functionVariablesMap.size();
            for(String function: functionVariablesMap.keySet())
            {
                restrictionsSyntaxBfr.append(SyntaxUtil.getSubCommand("/ATTRIBUTES"))
                        .append(" VARIABLES=");
                // Append variables
                restrictionsSyntaxBfr.append(String.join(" ",
                        functionVariablesMap.get(function)));

                restrictionsSyntaxBfr.append(" FUNCTION=").append(function);
                // The same model clause goes on every group; the DIAGONAL form carries a trailing
                // space and the FULL form does not.
                restrictionsSyntaxBfr.append(mDiagonalRadio.isSelected() ? " MODEL=DIAGONAL " : " MODEL=FULL");

                if(++i < totalRowCount)
                    restrictionsSyntaxBfr.append("\n");
            }
        }
        // A single newline ends any non-empty result.
        if(!restrictionsSyntaxBfr.toString().isEmpty())
        {
            restrictionsSyntaxBfr.append("\n");
        }

        return restrictionsSyntaxBfr.toString();
    }

    /**
     * Clears all working lists, reloads the source list and full list, selects none mode and the
     * full model, empties the table, and leaves only the source list and mode radios enabled.
     */
    @Override
    protected void setDefaults() {

        // New list objects are created; the lambdas and inner classes read these fields when they
        // run, so they always use the current lists.
        this.spssVariableList = new ArrayList<>();
        this.selectedList = new ArrayList<>();
        this.attributeTableSelectionList = new ArrayList<>();

        mCoordinatesVarListRestri.getModel().removeAll();

        // The source list is loaded from the active dataset through this filter, and the full
        // variable list is then copied from what the source model holds.
        SpssVarFilter vf = new SpssVarFilter(8, false);
        mSrcVarListRestri.addVarFilter(vf);
        mSrcVarListRestri.loadFromActiveDataset(false);

        VarListModel vm= mSrcVarListRestri.getModel();
        if(null !=vm){
            for (int a =0;a<vm.getSize();a++){
                SpssVariable variable = (SpssVariable)vm.getElementAt(a);
                spssVariableList.add(variable);
            }
        }
        // Full is chosen before onFARadio runs, so the model radios already hold a value when they
        // are disabled.
        mFullRadio.setSelected(true);
        mNoneRadio.setSelected(true);
        onFARadio();
        // The table model is replaced after onFARadio, so old rows are gone when the tab is shown,
        // and mTableModel and the table share the new model.
        String[] columnHeader = { getResString("IDS_PROXMAP_RESTR_ATTRIBUTE_COLUMN"), getResString("IDS_PROXMAP_MODEL_TRANSFORMATION_COLUMN"),"Hide"};
        mTableModel = new DefaultTableModel(null,columnHeader);
        mATTable.setModel(mTableModel);

        // The first source variable starts out selected.
        mSrcVarListRestri.setSelectedIndex(0);

        mCoordinatesListArrow.setEnabled(true);
        mCoordinatesListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        // setModel makes the table rebuild its columns, so the hidden column must be collapsed
        // again here.
        mATTable.getColumnModel().getColumn(2).setMinWidth(0);
        mATTable.getColumnModel().getColumn(2).setMaxWidth(0);
        mATTable.getColumnModel().getColumn(2).setWidth(0);

        // These final calls set the starting enablement directly, leaving the coordinate arrow
        // disabled even though it was enabled a few lines earlier.
        mATTable.setEnabled(false);
        mDefineTransButton.setEnabled(false);
        mCoordinatesVarListRestri.setEnabled(false);
        mCoordinatesListArrow.setEnabled(false);

        mSrcVarListRestri.setEnabled(true);
        mFixedRadio.setEnabled(true);
        mAttributesRadio.setEnabled(true);
    }

    /**
     * Returns the display name of a variable: its label followed by the name in brackets,
     * or only the name when there is no label.
     * @param _spssVariable
     * @return
     */
    private String getViewName(SpssVariable _spssVariable){
        // Example: label "Age group" and name "agegrp" give "Age group [agegrp]"; no label gives
        // "agegrp". These strings are the keys used to match variables after a reload, so two
        // variables with the same label and name would map to one entry.
        String viewName = _spssVariable.getLabel();
        if(null == viewName || viewName.length() == 0){
            viewName = _spssVariable.getName();
        }

        if (null != _spssVariable.getLabel() && _spssVariable.getLabel().length() > 0)
        {
            viewName += " [" + _spssVariable.getName() + "]";
        }

        return viewName;
    }
    /**
     * Restores the table rows, replaces stored variable objects with current ones that have the
     * same display name, rebuilds the source list for the selected mode, sets a starting selection
     * and arrow direction, and notifies attribute listeners.
     */
    @Override
    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption optionModel) {

        // Saved table indices are not kept across a load.
        attributeTableSelectionList = new ArrayList<>();
        super.loadTabState(model,optionModel);

        // The table is replaced only when stored rows exist; with none stored, the current rows
        // stay.
        DefaultTableModel tableModel = (DefaultTableModel)mATTable.getModel();
        Vector<Vector> restrVectors = (Vector)model.getObject(PROXMAP_RESTRICT_TABLE_VECTOR_KEY);

        // Each stored row is cloned again, so later edits to the table do not change the stored
        // rows.
        if(restrVectors != null && restrVectors.size()>0) {
         //Table is cleared
            tableModel.setRowCount(0);

            for(Vector restrVector: restrVectors)
            {
                tableModel.addRow((Vector)restrVector.clone());
            }
        }

        // In none mode every variable from the full list is appended to the source model.
        if(mNoneRadio.isSelected()) {
            mSrcVarListRestri.removeAll();
            List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
            availableVariables.forEach(_s -> {
                mSrcVarListRestri.getModel().addElement(_s);
            });
        }else if(mFixedRadio.isSelected()){
            // Fixed mode: a display-name map of current variables is used to swap each coordinate
            // entry for the current instance.
            List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
            Map<String, SpssVariable> nameVarlist = new LinkedHashMap<>();
            availableVariables.forEach(_s -> nameVarlist.put(getViewName(_s), _s));

            // Retrieve already selected variable from coordinates list and update the variable reference.
            VarListModel coordVariableModel = mCoordinatesVarListRestri.getModel();
            // A matched name is removed from the map once used, so a display name shared by
            // several entries is matched only for the first of them.
            if(null != coordVariableModel){
                for(int coordVarIndex=0; coordVarIndex < coordVariableModel.getSize(); coordVarIndex++){
                    SpssVariable tempCoordVariable = (SpssVariable)coordVariableModel.getElementAt(coordVarIndex);
                    SpssVariable coordVariable = nameVarlist.get(getViewName(tempCoordVariable));
                    if(nameVarlist.containsKey(getViewName(tempCoordVariable))){
                        coordVariableModel.setElementAt(coordVarIndex,(ISpssVariable) coordVariable);
                        nameVarlist.remove(getViewName(tempCoordVariable));
                    }
                }
            }

            // The source list then drops any variable held by the coordinate list, as in
            // onFARadio.
            ISpssVariable[] selectedvars =  mSrcVarListRestri.getSelectedValues();
            mSrcVarListRestri.getModel().removeAll();
            VarListModel  model = mCoordinatesVarListRestri.getModel();
            availableVariables.forEach(
                    _spss ->{
                        if(!model.contains(_spss)){
                            mSrcVarListRestri.getModel().addElement(_spss);
                        }
                        if(selectedvars.length>0) {
                            if (Arrays.stream(selectedvars).anyMatch(_spss::equals)) {
                                selectedList.add(_spss);
                            }
                        }
                    });

        }else if(mAttributesRadio.isSelected()){
            // Attributes mode: each table row's hidden variable is swapped for the current
            // instance with the same display name, and those variables are left out of the source
            // list.
            List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
            Map<String, SpssVariable> nameVarlist = new LinkedHashMap<>();
            availableVariables.forEach(_s ->{
                nameVarlist.put(getViewName(_s), _s);
            });
            ISpssVariable[] selectedvars =  mSrcVarListRestri.getSelectedValues();
            mSrcVarListRestri.getModel().removeAll();
            List<SpssVariable> tableValue =  new ArrayList<>();
            // Rows whose display name is not found keep their stored variable object.
            if(mATTable.getRowCount()>0){
                for(int k= 0;k<mATTable.getRowCount();k++){
                    SpssVariable spssVariable = (SpssVariable) mATTable.getValueAt(k,2);
                    //Replace the table's variable with the current variable of the same view name
                    String tx =  getViewName(spssVariable);
                    if(nameVarlist.containsKey(tx)){
                        spssVariable = nameVarlist.get(tx);
                        mATTable.setValueAt(spssVariable, k,2);
                    }
                    tableValue.add(spssVariable);
                }
            }
            availableVariables.forEach(
                    _spss ->{
                        if(!tableValue.contains(_spss)){
                            mSrcVarListRestri.getModel().addElement(_spss);
                        }
                        if(selectedvars.length>0) {
                            if (Arrays.stream(selectedvars).anyMatch(_spss::equals)) {
                                selectedList.add(_spss);
                            }
                        }
                    });
        }

        // Starting selection: the first source variable with the attribute arrow pointing right;
        // otherwise the first table row (arrow left) in attributes mode, or the first coordinate
        // variable in fixed mode.
        mATTable.clearSelection();
        if(mSrcVarListRestri.getModel().getSize() >0){

            mSrcVarListRestri.setSelection(new ISpssVariable[] { mSrcVarListRestri.getModel().getElementAt(0) });
            mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        }else{
            if(mATTable.getRowCount()>0 && mAttributesRadio.isSelected()) {
                mATTable.addRowSelectionInterval(0,0);
                mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            }else if(mFixedRadio.isSelected() && mCoordinatesVarListRestri.getModel().getSize() >0){
                           // The attribute arrow is set to right here as well.
                           mCoordinatesVarListRestri.setSelection(new ISpssVariable[] { mCoordinatesVarListRestri.getModel().getElementAt(0) });
                mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            }
        }
        mATTable.repaint();
        notifyAttributeChanges();
    }
    /**
     * In none and fixed modes listeners get an empty list; in attributes mode they get the table's
     * variables in row order. The area passed is always ATTRIBUTES.
     */
    private void notifyAttributeChanges(){
        List<SpssVariable> attributeVarList =  new ArrayList<>();

        if(mNoneRadio.isSelected() || mFixedRadio.isSelected()){
            if(null != iRestrictionAttributeListenerList){
                iRestrictionAttributeListenerList.forEach(a1 ->{
                    a1.onRestrictionAttributeListener(attributeVarList, TransformationInfo.TransformationArea.ATTRIBUTES);
                });
            }

        }else {
            if (mATTable.getRowCount() > 0) {
                for (int k = 0; k < mATTable.getRowCount(); k++) {
                    attributeVarList.add((SpssVariable) mATTable.getValueAt(k, 2));
                }
            }
            if(null != iRestrictionAttributeListenerList){
                iRestrictionAttributeListenerList.forEach(a1 ->{
                    a1.onRestrictionAttributeListener(attributeVarList, TransformationInfo.TransformationArea.ATTRIBUTES);
                });
            }

        }

    }

    @Override
    protected void saveTabState(DialogDataModel model) {
        super.saveTabState(model);
        // A copy of each row of the table's data vector is stored; loadTabState clones each row when
        // it reads them back.
        Vector<Vector> savedRows = new Vector<>();
        // Vector.clone is shallow, so the stored rows are new vectors that share the same display
        // string, TransformationInfo and SpssVariable objects as the table.
        for (Object row : mATTable.getDefaultTableModel().getDataVector()) {
            savedRows.add((Vector) ((Vector) row).clone());
        }
        model.putObject(PROXMAP_RESTRICT_TABLE_VECTOR_KEY, savedRows);

    }

    /**
     * Shows each cell's toString as its tooltip, and an empty tooltip for null cells, so long
     * names and transformation text can be read in full.
     */
    class ToolTipTransformationTable extends TransformationTable {
        public ToolTipTransformationTable(TableModel dm) {
            super(dm);
        }

        public ToolTipTransformationTable(String[] columnNames) {
            super(columnNames);
        }

        /**
         * Called for every cell each time it is painted, so the tooltip always matches the current
         * value.
         */
        @Override
        public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
            Component c = super.prepareRenderer(renderer, row, column);

            if(c instanceof JComponent) {
                JComponent jc = (JComponent)c;
                if(getValueAt(row, column) !=null) {
                    jc.setToolTipText(getValueAt(row, column).toString());
                } else {
                    jc.setToolTipText("");
                }
            }
            return c;
        }
    }

    /**
     *  Sets up the main panel
     */
    private void setupViewPanel(final JPanel parent) {

        // Each Insets used here is a clone, so changes such as the 10-pixel top gap and the
        // 27-pixel indent affect only local copies.
        final GridBagConstraints mainGbc = new GridBagConstraints();
        final Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        mainGbc.weightx = 1;
        final int RB_RELATED_GAP_LENGTH = 23;
        mainGbc.fill = GridBagConstraints.HORIZONTAL;

        final Insets topGapInsets = (Insets) insets.clone();
        topGapInsets.top += 10;
        mainGbc.fill = GridBagConstraints.HORIZONTAL;
        mainGbc.weighty = 0;
        JLabel srcVarLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTR_SOURCE_VARIABLES");
        srcVarLabel.setLabelFor(mSrcVarListRestri);
        mainGbc.weightx = 1;
        mainGbc.fill = GridBagConstraints.HORIZONTAL;
        Insets modifiedInsets = (Insets) insets.clone();
        modifiedInsets.left = 6;
        DialogUtil.addUsingGBL(parent, srcVarLabel, mainGbc, 0, 0, 1, 1, RB_RELATED_GAP_LENGTH, modifiedInsets);

        DialogUtil.addUsingGBL(parent, mNoneRadio, mainGbc, 2, 0, 1, 1,
                RB_RELATED_GAP_LENGTH, insets);

        DialogUtil.addUsingGBL(parent, mFixedRadio, mainGbc, 2, 1, 1, 1,
                RB_RELATED_GAP_LENGTH, insets);

        DialogUtil.addUsingGBL(parent, mAttributesRadio, mainGbc, 2, 4, 1, 1,
                RB_RELATED_GAP_LENGTH, insets);

        // The indented insets put the coordinate label, coordinate list, attribute table and model
        // panel under the mode radios.
        final Insets indentedInsets = (Insets) insets.clone();
        indentedInsets.left = indentedInsets.left + 27;
        DialogUtil.addUsingGBL(parent, mCoordinatesLabel, mainGbc, 2, 2, 1, 1,
                RB_RELATED_GAP_LENGTH, indentedInsets);

        // The list, coordinate and table panes are added with weight and BOTH fill, so they take
        // the extra space when the dialog is resized.
        final int VAR_LIST_BOX_HEIGHT = 18;
        mainGbc.weighty = 1;
        mainGbc.weightx = 1;
        mainGbc.fill = GridBagConstraints.BOTH;

        // The source pane's preferred size is the list's minimum size.
        JScrollPane jsp = new JScrollPane(mSrcVarListRestri);
        jsp.setPreferredSize(mSrcVarListRestri.getMinimumSize());
        modifiedInsets = (Insets) insets.clone();
        modifiedInsets.left = 6;

        DialogUtil.addUsingGBL(parent, jsp, mainGbc, 0, 1, 1, 7, VAR_LIST_BOX_HEIGHT, modifiedInsets);

        JScrollPane jspCord = new JScrollPane(mCoordinatesVarListRestri);
        jspCord.setPreferredSize(mCoordinatesVarListRestri.getMinimumSize());
        DialogUtil.addUsingGBL(parent, jspCord, mainGbc, 2, 3, 1, 1, VAR_LIST_BOX_HEIGHT, indentedInsets);

        JScrollPane jspTable = new JScrollPane(mATTable);
        jspTable.setPreferredSize(new Dimension(300,100));

        DialogUtil.addUsingGBL(parent, jspTable, mainGbc, 2, 6, 1, 1, VAR_LIST_BOX_HEIGHT, indentedInsets);

        // Both arrows get no weight and no fill, so they keep their natural size.
        Insets arrowButtonInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        // Same left and right spacing as the standard arrow insets, but with no top or bottom
        // margin.
        Insets arrowButtonInsets1 = new Insets(0,arrowButtonInsets.left,0,arrowButtonInsets.right);


        final int ARROW_BUTTON_HEIGHT = 10;
        mainGbc.weightx = 0;
        mainGbc.weighty = 0;
        mainGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(parent, mCoordinatesListArrow, mainGbc, 1, 3, 1, 1,
                ARROW_BUTTON_HEIGHT, arrowButtonInsets);

        DialogUtil.addUsingGBL(parent, mAttributesArrow, mainGbc, 1, 6, 1, 1,
                ARROW_BUTTON_HEIGHT, arrowButtonInsets1);

        modifiedInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        modifiedInsets.top = 10;
        DialogUtil.addUsingGBL(parent, mDefineTransButton, mainGbc, 2, 7, 1, 1,
                13, modifiedInsets);

        // Puts the dimension caption and the value label from numberDimChanged side by side.
        JPanel temp2 = new JPanel(new FlowLayout(FlowLayout.LEADING));
        temp2.add(DialogUtil.createLabel(mParent, "IDS_PROXMAP_RESTRI_NUMBER_DIMENSIONS"));

        temp2.add(mNumberDimensionsLabel);
        DialogUtil.addUsingGBL(parent, temp2, mainGbc, 0, 8, 2, 1,
                RB_RELATED_GAP_LENGTH, topGapInsets);

        DialogUtil.addUsingGBL(parent, getModelType(), mainGbc, 2, 8, 1, 1,
                RB_RELATED_GAP_LENGTH, indentedInsets);
        mainGbc.weightx = 0;

        // The up/down button panel is placed beside the coordinate list.
        DialogUtil.addUsingGBL(parent, getVarsPanel(), mainGbc, 3, 3, 1, 2,
                ARROW_BUTTON_HEIGHT, indentedInsets);
    }

    /**
     * A titled panel with Full above Diagonal; the radios are fields, so their enablement is
     * handled elsewhere.
     */
    private JPanel getModelType() {
        JPanel modelTypePanel = new JPanel(new GridBagLayout());
        modelTypePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_MODEL_MODEL_TYPE")));

        GridBagConstraints modelTypeGbc = new GridBagConstraints();
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();

        modelTypeGbc.weightx = 1;
        modelTypeGbc.weighty = 1;
        modelTypeGbc.fill = GridBagConstraints.BOTH;

        final int STD_CONTROL_HEIGHT = 21;
        DialogUtil.addUsingGBL(modelTypePanel, mFullRadio, modelTypeGbc, 0, 0, 1, 1,
                STD_CONTROL_HEIGHT, insets);
        DialogUtil.addUsingGBL(modelTypePanel, mDiagonalRadio, modelTypeGbc, 0, 1, 1, 1,
                STD_CONTROL_HEIGHT, insets);

        return modelTypePanel;
    }

    /**
     *  Group the variable move panel buttons in it's own panel
     */
    private JPanel getVarsPanel() {
        JPanel myPanel = new JPanel(new GridBagLayout());
        JPanel buttonPanel = mArrowButtonTarget.getArrowButtonPanel();
        final Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        GridBagConstraints indBtnGbc = new GridBagConstraints();
        final int STD_CONTROL_HEIGHT = 23;
        indBtnGbc.fill = GridBagConstraints.HORIZONTAL;
        indBtnGbc.weighty = 0;
        indBtnGbc.weightx = 0;

        DialogUtil.addUsingGBL(myPanel, buttonPanel, indBtnGbc,
                0, 0, 1, 2, STD_CONTROL_HEIGHT, insets);
        return myPanel;

    }


    /**
     * Receives the dimension count, shows it, and re-derives Diagonal and Define enablement and
     * the fixed/attributes control states; in none mode it only disables Define.
     */
    @Override
    public void numberDimChanged(int numDim) {

        mNumberDimensionsLabel.setText(String.valueOf(numDim));
        // The number always gives a non-empty string here, so the length check always passes.
        if(mNoneRadio.isSelected() ==  false) {
            boolean isFixedCoordinate = mFixedRadio.isSelected();
            String userInputNumberDimensions = String.valueOf(numDim);
            boolean diagonalEnable = false;
            boolean defineButtonEnable = false;
            // Example: numDim 2 with 3 attribute rows leaves Diagonal disabled and forces Full;
            // with 2 rows Diagonal becomes available.
            if (userInputNumberDimensions.length() > 0) {
                diagonalEnable = !isFixedCoordinate && (mATTable.getModel().getRowCount() == Integer.parseInt(userInputNumberDimensions)) ? true : false;
                defineButtonEnable = !isFixedCoordinate && mATTable.getModel().getRowCount() > 0 && mATTable.getSelectedRows().length > 0 ? true : false;
            }

            // Forcing Full keeps the generated MODEL clause away from DIAGONAL whenever the row
            // count does not match.
            if(!diagonalEnable){
               mFullRadio.setSelected(true);
            }

            mDiagonalRadio.setEnabled(diagonalEnable);
            mDefineTransButton.setEnabled(defineButtonEnable);

            mATTable.setEnabled(!isFixedCoordinate);
            mAttributesArrow.setEnabled(!isFixedCoordinate);
            mFullRadio.setEnabled(!isFixedCoordinate);

            // Sets the fixed radio to the value it already has.
            mFixedRadio.setSelected(isFixedCoordinate);
            mCoordinatesListArrow.setEnabled(isFixedCoordinate);
            mCoordinatesLabel.setEnabled(isFixedCoordinate);
            mCoordinatesVarListRestri.setEnabled(isFixedCoordinate);

        }else{
            mDefineTransButton.setEnabled(false);
        }

        // The parent dialog re-checks this tab's completeness after every dimension change.
        getParentDlg().setEnableRestriTab(canEnableOKPaste());

    }

    /**
     * None mode always passes. Fixed mode, when its radio is enabled, needs a non-blank dimension
     * label equal to the coordinate count (label "3" with 2 coordinates fails); attributes mode
     * needs at least one table row.
     */
    @Override
    protected boolean canEnableOKPaste() {
        boolean returnbool = true;
        if(mNoneRadio.isSelected() == false) {
            if (mFixedRadio.isSelected() && mFixedRadio.isEnabled()) {
                if ((null == mNumberDimensionsLabel.getText() || mNumberDimensionsLabel.getText().trim().length() == 0)) {
                    return false;
                }else if(mCoordinatesVarListRestri.getModel().getSize() !=  Integer.parseInt(mNumberDimensionsLabel.getText())){
                    return false;
                }
            }
            if(mAttributesRadio.isSelected()) {
                if (mATTable.getModel().getRowCount()<1) {
                    return false;

                }
            }
        }
        return returnbool;
    }

    /**
     * Applies the same checks as canEnableOKPaste, but shows a warning and moves focus to the
     * control that needs fixing.
     */
    @Override
    public boolean validateTab() {
        if(mNoneRadio.isSelected() == false) {

            // Parses the label directly, without the blank check that canEnableOKPaste makes
            // first.
            if (mFixedRadio.isSelected() && mFixedRadio.isEnabled()){
                // If the number of variables selected for fixed does not match the number of dimensions
                if(mCoordinatesVarListRestri.getModel().getSize() != Integer.parseInt(mNumberDimensionsLabel.getText())) {
                    SpssAlertOptionPane.showWarningMessageDialog(
                            this,
                            getResString("IDS_PROXMAP_RESTRI_VALIDATION_FAILED_1"),
                            getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
                    mCoordinatesVarListRestri.requestFocus();
                    return false;
                }
            }
            if(mAttributesRadio.isSelected()){
                // If no attribute variables have been added
                if(mATTable.getModel().getRowCount() < 1 ) {
                    SpssAlertOptionPane.showWarningMessageDialog(
                            this,
                            getResString("IDS_PROXMAP_RESTRI_VALIDATION_FAILED_5"),
                            getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
                    mATTable.requestFocus();
                    return false;
                }
            }
        }
        return true;
    }



    /**
     * The first selected row's TransformationInfo is passed to the sub-dialog, and then every
     * other selected row gets its own clone of that object.
     */
    @Override
    protected void onDefineTransformationRestrictionButton() {

        int[] selectedRows = mATTable.getSelectedRows();

        if ((selectedRows.length) > 0) {
            // Only the first selected row's object goes to the sub-dialog; the other rows' objects
            // are replaced, not edited.
            TransformationInfo info = (TransformationInfo) mATTable.getValueAt(selectedRows[0], 1);
            runSubDialog(new DefineTransformationSubDlg(getParentDlg(), info));

            // Applying the value to all
            for (int i=0; i < selectedRows.length; i++){
                // Row index 0 of the selection already holds the object given to the sub-dialog.
                if (i == 0) {
                    continue;
                }

                // Any exception from cloning or setting is ignored, and that row keeps its
                // previous transformation.
                try {
                    // Attempt to set a clone
                    mATTable.getModel().setValueAt(info.clone(),selectedRows[i] , 1);
                }
                catch (Exception ex) {
                    // Just in case, ignore exceptions, when the above call fails.
                }
            }
            mATTable.repaint();

        }
    }

    /**
     * Runs when the coordinate arrow is pressed; moving the variables is left to the arrow and the
     * coordinate model listener.
     */
    private class ArrowActionListenerFixed implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Reset the saved source selection.
            if(null !=selectedList ) {
                // A fresh list means the next rebuild does not reselect variables from an earlier
                // move; a null list stays null.
                selectedList = new ArrayList<>();
            }
        }
    }

        /**
         * Moves variables between the source list and the attribute table, in the direction given
         * by the arrow's current orientation, and then notifies attribute listeners.
         */
        private class ArrowActionListener implements ActionListener {

            @Override
            public void actionPerformed(ActionEvent e) {

                // Right: each selected source variable becomes a table row with a default
                // transformation, the moved variables leave the source list, the new rows are
                // selected, and the arrow flips to left.
                if(mAttributesArrow.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right){
                    int[] selectedIndices = mSrcVarListRestri.getSelectedIndices();
                    List<Integer> selectedIndicesList = new ArrayList<>();
                    List<ISpssVariable> removedVariable = new ArrayList<>();
                    for(int i : selectedIndices){
                        ISpssVariable  sp = mSrcVarListRestri.getModel().getElementAt(i);
                       removedVariable.add(sp);
                        // Null entries are skipped for the table but stay in removedVariable.
                        if(null == sp){
                            continue;
                        }
                        // Builds the same display name as getViewName, working on ISpssVariable.
                        String viewName = sp.getLabel();
                        if(null == viewName || viewName.length() == 0){
                            viewName = sp.getName();
                        }

                        if (null != sp.getLabel() && sp.getLabel().length() > 0)
                        {
                            viewName += " [" + sp.getName() + "]";
                        }
                        // A display name already in column 0 (ignoring case) ends the whole action
                        // at once: rows added earlier in this pass stay, but the source list is
                        // not trimmed, no rows are selected and listeners are not notified.
                        boolean isAdd =true;
                        for(int k= 0;k<mTableModel.getRowCount();k++ ){
                            if(viewName.equalsIgnoreCase(mTableModel.getValueAt(k,0).toString())){
                                isAdd =false;
                            }
                        }
                        if(!isAdd){
                            return;
                        }

                        // New rows start with a SPLINE transformation in the ATTRIBUTES area.
                        TransformationInfo info = new TransformationInfo(TransformationInfo.TransformationArea.ATTRIBUTES, mParent);
                        info.setTransformationType(TransformationInfo.TransformationType.SPLINE);
                        Object[] rowData = new Object[] { viewName, info, sp };
                        mTableModel.addRow(rowData);
                        // Records the new row's index so it can be selected after the loop.
                        selectedIndicesList.add(mTableModel.getRowCount()-1);
                        // Re-runs the dimension checks after each row so Diagonal and Define match
                        // the new row count; a blank label makes parseInt throw, the stack trace
                        // is printed, and the check is skipped.
                        try {
                            String userInputNumberDimensions = mNumberDimensionsLabel.getText();
                            int  numDimensions= Integer.parseInt(userInputNumberDimensions);
                            numberDimChanged(numDimensions);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Remove the variable from the source variable list.
                    if(removedVariable.size()>0){
                        // Removal is by element, not index, so removing one entry does not shift
                        // the others still to be removed.
                        removedVariable.forEach(sva ->{
                            mSrcVarListRestri.getModel().removeElement(sva);
                        });
                    }
                    mATTable.clearSelection();
                    // Putting focus

                    selectedIndicesList.forEach(_sl ->{
                        mATTable.addRowSelectionInterval(_sl,_sl);
                    });
                    mATTable.repaint();

                    // After an add the arrow points left, so the next press takes rows back out of
                    // the table.
                    mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                    mATTable.requestFocus();
                }

                /***
                 *  Add to  src variable list
                 */
                else{
                    // Left: selected rows are removed, their variables are queued for reselection,
                    // and the source list is rebuilt from the full list minus the variables still
                    // in the table.
                    List<SpssVariable> attributeVarList =  new ArrayList<>();
                    if(mATTable.getRowCount()>0) {
                        for (int k = 0; k < mATTable.getRowCount(); k++) {
                            attributeVarList.add((SpssVariable) mATTable.getValueAt(k, 2));
                        }
                    }
                    // Reset so that only the variables removed in this press are reselected.
                    selectedList =  new ArrayList<>();
                    if(mATTable.getSelectedRowCount()>=1){
                        repaint();
                        if(mATTable.getSelectedRowCount() ==1) {
                            int rowNumber = mATTable.getSelectedRow();
                            SpssVariable  removedVar  = (SpssVariable)mATTable.getValueAt(rowNumber,2);
                            attributeVarList.remove(removedVar);
                            mTableModel.removeRow(rowNumber);
                            selectedList.add(removedVar);

                        }else {
                            // Rows are removed from the highest index down so the lower indices
                            // stay valid, e.g. selected [1, 3] becomes [3, 1].
                            int[] selectedRows = mATTable.getSelectedRows();
                            Arrays.sort(selectedRows);
                            ArrayUtils.reverse(selectedRows);
                            for(int k=0;k<selectedRows.length;k++){
                                SpssVariable  removedVar  = (SpssVariable)mATTable.getValueAt(selectedRows[k],2);
                                attributeVarList.remove(removedVar);
                                mTableModel.removeRow(selectedRows[k]);
                                selectedList.add(removedVar);
                            }
                        }

                        // Recomputes Diagonal and Define for the smaller row count, with the same
                        // handling of a blank label as above.
                        try {
                            String userInputNumberDimensions = mNumberDimensionsLabel.getText();
                            int  numDimensions= Integer.parseInt(userInputNumberDimensions);
                            numberDimChanged(numDimensions);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Rebuilding from spssVariableList returns each variable to its original
                    // position instead of appending it.
                    List<SpssVariable> availableVariables = new ArrayList<>( spssVariableList);
                    mSrcVarListRestri.getModel().removeAll();
                    availableVariables.forEach(
                            _s -> {
                                if (!attributeVarList.contains(_s)) {
                                    mSrcVarListRestri.getModel().addElement(_s);
                                }
                            });
                    if (selectedList.size() > 0) {
                        mSrcVarListRestri.setSelection(selectedList.toArray(new ISpssVariable[0]));
                    }

                    mSrcVarListRestri.repaint();
                    // After a removal the arrow points right again and focus goes to the source
                    // list.
                    mAttributesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                    mSrcVarListRestri.requestFocusInWindow();
                }
                //notify the attribute table changes for model Tab
                notifyAttributeChanges();
            }


        }

    //*******************************DATASET INFO HOLDER CLASS*********************************************

    /***
     * Holds the id, name and title of a dataset.
     */
    static class DatasetInfoHolder {

        /**
         * All three fields are final and set only by the constructor.
         */
        private final LocallyUniqueId mId;

        private final String mDatasetName;
        private final String mTitle;


        /**
         *
         * @param id Id of the dataset.
         * @param datasetName Name of the dataset.
         * @param title Title.
         */
        DatasetInfoHolder(LocallyUniqueId id, String datasetName,String title) {
            mId = id;
            mTitle = title;
            mDatasetName =datasetName;
        }

        /**
         * The title is what default Swing list and combo renderers display for this object.
         */
        @Override
        public String toString() {
            return mTitle;
        }

        LocallyUniqueId getId() {
            return mId;
        }
        String getDatasetName(){
            return  this.mDatasetName;
        }
    }
}

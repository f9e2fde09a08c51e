/*
 * Builds the Options tab of a custom-tables procedure dialog, turns its settings into command
 * syntax, and checks them before use. The panes hold the data cell, column width, missing values
 * and effective base controls, plus a table-style button, a duplicate-count checkbox and
 * hide-small-counts controls. The tab listens to its own radios, checkboxes and units combo, and
 * each change only enables or disables the dependent controls. Changing the units converts the
 * width fields, and mCurrentUnits records which unit those values are in. validateTab must pass
 * before generateSyntax runs, and generateSyntax appends only the subcommands whose settings
 * differ from the defaults that reset establishes.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.AccessibilityUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Contains the Options tab in the Custom Tables dialog.
 *
 */
public class OptionsTab extends BaseProcedureTab implements ItemListener {

    /**
     * Column count given to the empty-cell text, statistics-not-computed and min/max width fields
     * so they share one visible width.
     */
    private final static int TEXT_FIELD_COLS = 6;
    /**
     * Resource keys used to build the actions of the fields and combo, so each control is tied to
     * its resource entry.
     */
    private final static String UNITS_COMBO_KEY = "IDS_UNITS_COMBO";
    private final static String EMPTY_TEXT_KEY = "IDS_EMPTY_TEXT";
    private final static String STATS_NOT_COMP_KEY = "IDS_STATS_NC";
    private final static String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";
    private final static String MAX_WIDTH_KEY = "IDS_MAX_WIDTH";
    private final static String HIDE_SMALL = "IDS_HIDE_SMALL";
    private final static String LESS_THAN = "IDS_LESS_THAN";

    // column width limits per unit type
    private final static double PT_MIN = 15.0;
    /**
     * validateTab checks each min/max pair against the unit selected in mUnitsCombo, and
     * handleUnitChange clamps converted values into the same pair, so a value inside these limits
     * passes validation after conversion.
     */
    private final static double PT_MAX = 2000.0;
    private final static double IN_MIN = 0.209;
    private final static double IN_MAX = 27.77;
    private final static double CM_MIN = 0.53;
    private final static double CM_MAX = 70.555;

    /**
     * Identifier given to the single-item target list of the effective base pane.
     */
    public static final String TARGETLIST_WEIGHT_KEY = "OPTIONS_TARGET_LIST_WEIGHT";
    
    // left pane elements
    private SpssButtonGroup mEmptyCellsGroup;
    /**
     * The three empty-cell radios share mEmptyCellsGroup, so exactly one is selected;
     * generateSyntax maps them to ZERO, BLANK or the quoted text of mEmptyTextEdit.
     */
    private JRadioButton mZeroRadio;
    private JRadioButton mBlankRadio;
    private JRadioButton mTextRadio;
    private ContextEnabledTextField mEmptyTextEdit;
    /**
     * Text written after MISSING= in the FORMAT subcommand; "." is the default, and any other
     * value by itself makes generateSyntax emit FORMAT.
     */
    private ContextEnabledTextField mStatsNotComp;

    // right pane elements
    private SpssButtonGroup mWidthGroup;
    private JRadioButton mTableLookRadio;
    private JRadioButton mCustomRadio;
    private JLabel mMinLabel;
    private JLabel mMaxLabel;
    /**
     * Min and max width fields; they are enabled only while the custom radio is selected, but
     * validateTab rejects them when empty whichever radio is selected.
     */
    private FloatTextField mMinWidthEdit;
    private FloatTextField mMaxWidthEdit;
    /**
     * Holds ComboItem entries in the order points, inches, centimeters, so index 0 is points;
     * reset and generateSyntax rely on that index.
     */
    private JComboBox mUnitsCombo;

    // lower pane elements
    private SpssButtonGroup mMissingGroup;
    /**
     * Only the variable-by-variable radio is kept as a field; the listwise radio is local to
     * setupLowerPane, so listwise is detected as "this radio not selected".
     */
    private JRadioButton mVarByVarRadio;
    private JCheckBox mDupResponsesCheck;
    private JButton mTableStyleButton;
    private JCheckBox mHideSmallCheck;
    private JLabel mLessThanLabel;
    /**
     * Threshold for HIDESMALLCOUNTS, enabled only while mHideSmallCheck is checked.
     */
    private IntTextField mLessThanEdit;
    private JCheckBox mUseEffectBaseVarCheck;

    // effective base pane elements
    private JLabel mSrcListLabel; 
    private JLabel mTargetListLabel;
    /**
     * Source list of numeric variables and a single-item target list, linked by mArrowButton; the
     * target's content is written as the WEIGHT variable.
     */
    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private ArrowButton mArrowButton;

    /**
     * Unit the current width text is expressed in, used by handleUnitChange as the "from" unit;
     * loadTabState resets it from the combo selection.
     */
    private UnitType mCurrentUnits = UnitType.inches;
    
    /**
     * Kept so the table-style sub-dialog can be created with this dialog as its owner.
     */
    BaseProcedureDialog mParentProcedureDialog;

    /**
     * The reset call below uses the controls created by the setup methods, so they must exist by
     * the time the superclass constructor returns.
     */
    public OptionsTab(BaseProcedureDialog parentDialog, boolean showApplyToSelect){
    	
        super(parentDialog, showApplyToSelect);
            mParentProcedureDialog = parentDialog;

        // Puts every control into its default state so generateSyntax starts with nothing to emit.
        reset();
    }

    @Override
	public String getDialogHelpID() {
        // Help topic identifier that the dialog framework uses for this tab.
        return "idh_idd_table_general";
    }

    /**
     * Reset explicitly sets enablement as well as selection, because item listeners fire only on a
     * state change; a radio that is already selected would leave its dependent fields unchanged.
     */
    public void reset() {

        super.reset();

        // left pane
        mZeroRadio.setSelected(true);
        mEmptyTextEdit.setText("");
        mStatsNotComp.setText(".");

        // right pane
        mTableLookRadio.setSelected(true);
        // The units combo is moved to points before the width defaults are written; if the
        // selection changes, handleUnitChange converts the old text, and the next two lines
        // overwrite it with 36 and 72 points.
        mUnitsCombo.setSelectedIndex(0);
        mMinWidthEdit.setText(String.valueOf(36));
        mMaxWidthEdit.setText(String.valueOf(72));

        // lower pane
        mVarByVarRadio.setSelected(true);
        mDupResponsesCheck.setSelected(false);
        mHideSmallCheck.setSelected(false);
        mLessThanLabel.setEnabled(false);
        mLessThanEdit.setEnabled(false);
        mLessThanEdit.setText("5");  
        
        // Mirrors the table-look selection above, since setSelected on an already selected radio
        // fires no event to disable the fields.
        enableMinMaxCtrls(false);
        mEmptyTextEdit.setEnabled(false);

        // reset the effective base controls
        mUseEffectBaseVarCheck.setSelected(false);
        enableEffectiveBaseCtrls(false);
        // Clears any weight variable chosen earlier and reloads the source list, then selects its
        // first row.
        mTargetVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Registers drag support on both effective-base lists; with a null pane nothing is registered.
     */
    public void setupListDragAdapters(DragPane parentPane, IVarMoveHandler varMoveHandler){
        if (parentPane != null) {

            DialogUtil.addDragAdapters( parentPane, mSrcVarList, varMoveHandler );
            DialogUtil.addDragAdapters( parentPane, mTargetVarList, varMoveHandler );
        }
    }

    /**
     * Handles user actions for the radio buttons, check boxes and the units combo box.
     * @param evt
     */
    public void itemStateChanged( ItemEvent evt ){

        // Each branch matches the event source by identity against the stored fields, so only
        // controls this tab registered itself on are handled.
        Object source = evt.getSource();

        // The two checkboxes are handled before the SELECTED filter below, because unchecking must
        // also disable their dependent controls.
        if (source == mHideSmallCheck) {

            updateState();
        } else if (source == mUseEffectBaseVarCheck) {

            enableEffectiveBaseCtrls(mUseEffectBaseVarCheck.isSelected());
        }

        // Radios and the combo fire a DESELECTED event for the previous choice and a SELECTED
        // event for the new one; handling only SELECTED runs each action once per change.
        if( evt.getStateChange() != ItemEvent.SELECTED ){
            return;
        }
        // Zero and blank both disable the text field; only the text radio enables it.
        if (source == mZeroRadio) {

            mEmptyTextEdit.setEnabled(false);
        }
        else if (source == mBlankRadio) {

            mEmptyTextEdit.setEnabled(false);
        }
        else if (source == mTextRadio) {

            mEmptyTextEdit.setEnabled(true);
        }
        else if (source == mTableLookRadio) {

            enableMinMaxCtrls(false);
        }
        else if (source == mCustomRadio) {

            enableMinMaxCtrls(true);
        }
        else if (source == mUnitsCombo) {

            // Handled here so the width text is converted as soon as the user picks a new unit.
            handleUnitChange();
        }
    }
    
    @Override
    protected void loadTabState(DialogDataModel tabModel, BaseProcedureDialog.NameLabelOption labelOption) {
    	super.loadTabState(tabModel, labelOption);
    	// After the base class restores the saved state, mCurrentUnits is set to the unit now
    	// shown, so the next conversion starts from the displayed values' unit.
    	mCurrentUnits = ( (ComboItem) mUnitsCombo.getSelectedItem() ).mUnit;
    }

    @Override
    protected void saveTabState(DialogDataModel tabModel){
        // No tab-specific state to save beyond what the base class stores.
        super.saveTabState(tabModel);
    }

    /**
     * Builds the four grouped panes first, then places the remaining controls in tab grid rows 3
     * to 6 below them, and finally records the keyboard focus order.
     */
    protected void initPanel(){

        super.initPanel();

        setupLeftPane();
        setupRightPane();
        setupLowerPane();
        setupEffectiveBasePane();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets defInsets = DialogUtil.getStandardControlInsets();

        // Table Style Button
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The anonymous action overrides actionPerformed so pressing the button opens the
        // table-style sub-dialog; the returned continue flag is not used here.
        ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_TABLE_STYLE_BUTTON_CTABLES"){
            @Override
			public void actionPerformed( ActionEvent evt ){
                runConditionalSubDialog();
            }
        };
		mTableStyleButton = new JButton(action);
		// NONE is set just before adding, so the button keeps its preferred width rather than
		// stretching across both columns.
		gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this, mTableStyleButton, gbc, 0, 3, 2, 1, anchor, defInsets);

        // Count identical dups check box.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The same action variable is reused for each control; every control keeps its own action
        // instance.
        action = new ToggleButtonAction(mParent, "IDS_COUNT_DUP_CHECK");
        mDupResponsesCheck = new JCheckBox(action);

        DialogUtil.addUsingGBL(this, mDupResponsesCheck, gbc, 0, 4, 2, 1, anchor, defInsets);

        // Hide small counts check box
        action = new ToggleButtonAction(mParent,  HIDE_SMALL);
        mHideSmallCheck = new JCheckBox(action);
        // The listener lets itemStateChanged enable or disable the less-than label and field when
        // this box is toggled.
        mHideSmallCheck.addItemListener(this);
        DialogUtil.addUsingGBL(this, mHideSmallCheck, gbc, 0, 5, 2, 1, anchor, defInsets);

        // Panel holding the less than controls.
        gbc.weighty = 1.0;
        // This row gets weighty 1.0, so it absorbs the tab's extra vertical space and the rows
        // above stay packed at the top.
        gbc.fill = GridBagConstraints.NONE;
        JPanel panel = new JPanel( new GridBagLayout() );
        DialogUtil.addUsingGBL(this, panel, gbc, 0, 6, 1, 1, anchor, new Insets( 0, 0, 0, 0 ) );

        mLessThanLabel = new JLabel( getResString(LESS_THAN) );
        // Cloned so the 18-pixel indent applies only to the label, while defInsets stays unchanged
        // for the field added next.
        Insets insets = (Insets) defInsets.clone();
        insets.left += 18;
        DialogUtil.addUsingGBL(panel,  mLessThanLabel, gbc, 0, 0, 1, 1, anchor, insets);

        // Integer field for the hide-small-counts threshold; reset fills it with 5.
        mLessThanEdit = new IntTextField(2, Integer.MAX_VALUE, true );
        mLessThanEdit.setAction( new TextFieldAction(mParent, LESS_THAN) );
        DialogUtil.addUsingGBL(panel, mLessThanEdit, gbc, 1, 0, 1, 1, anchor, defInsets);
        // Every edit of the threshold text reapplies the enablement from the checkbox state; the
        // text itself does not affect enablement.
        mLessThanEdit.getDocument().addDocumentListener( new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {updateState();}
            public void removeUpdate(DocumentEvent e) {updateState();}
            public void changedUpdate(DocumentEvent e) {updateState();}
        });
   
        // Runs last because it adds component references that exist only after all setup methods
        // above have created them.
        setFocusTraversalPolicy();
    }

    /**
     * Opens the conditional-format style dialog for custom tables, owned by the parent procedure
     * dialog, and reports whether Continue was pressed.
     */
    private boolean runConditionalSubDialog() {
        TableStyleDlg dlg = new TableStyleDlg(mParentProcedureDialog, TableStyleDlg.ConditionalFormatDlgType.CTables);    
        dlg.setVisible(true);
        return (dlg.wasContinuePressed());
    }

    /**
     * Label and field always share the checkbox state, so they are enabled or disabled together.
     */
    private void updateState() {
   
        mLessThanLabel.setEnabled(mHideSmallCheck.isSelected());
        mLessThanEdit.setEnabled(mHideSmallCheck.isSelected());
    }

    /**
     * Builds the data-cell group at tab grid cell (0,0): a centered label in column 0, radios in
     * column 1, the empty-cell text field beside the text radio in column 2, and the
     * statistics-not-computed row beneath.
     */
    protected void setupLeftPane(){

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int doubleLeftGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        // Margins on top, bottom and right but none on the left, so this left-hand group lines up
        // with the tab edge.
        Insets defInsets = new Insets( doubleLeftGroupBoxInnerMargin, 0, doubleLeftGroupBoxInnerMargin, doubleLeftGroupBoxInnerMargin );

        // Data cell group.
        gbc.fill = GridBagConstraints.BOTH;
        // The titled panel uses its own GridBagLayout, so the grid coordinates given for its
        // children are relative to the panel.
        JPanel panel = new JPanel( new GridBagLayout(), true);
        panel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_DATA_CELL_GROUP") ) );
        DialogUtil.addUsingGBL(this, panel, gbc, 0, 0, 1, 1, anchor, defInsets);

        // Empty cells radio group.
        defInsets = DialogUtil.getStandardControlInsets();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel label = new JLabel( getResString("IDS_EMPTY_CELLS") );
        label.setHorizontalAlignment(SwingConstants.CENTER);
        // Zero and blank span two columns; the text radio spans one so its text field can sit in
        // column 2 of the same row.
        DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, defInsets);

        ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_ZERO_RADIO");
        mZeroRadio = new JRadioButton(action);

        DialogUtil.addUsingGBL(panel, mZeroRadio, gbc, 1, 0, 2, 1, GridBagConstraints.LINE_END, defInsets);

        action = new ToggleButtonAction(mParent, "IDS_BLANK_RADIO");
        mBlankRadio = new JRadioButton(action);
        DialogUtil.addUsingGBL(panel, mBlankRadio, gbc, 1, 1, 2, 1, GridBagConstraints.LINE_END, defInsets);

        action = new ToggleButtonAction(mParent, "IDS_TEXT_RADIO");
        mTextRadio = new JRadioButton(action);
        
        DialogUtil.addUsingGBL(panel, mTextRadio, gbc, 1, 2, 1, 1, GridBagConstraints.LINE_END, defInsets);

        mEmptyTextEdit = new ContextEnabledTextField( TEXT_FIELD_COLS );
        mEmptyTextEdit.setAction(new TextFieldAction(mParent, EMPTY_TEXT_KEY));

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mEmptyTextEdit, gbc, 2, 2, 1, 1, GridBagConstraints.LINE_START, defInsets);
        mEmptyTextEdit.setEnabled( false );

        // Grouping makes the three radios mutually exclusive, which generateSyntax relies on when
        // it tests them in order.
        mEmptyCellsGroup = new SpssButtonGroup();
        mEmptyCellsGroup.add( mZeroRadio );
        mEmptyCellsGroup.add( mBlankRadio );
        mEmptyCellsGroup.add( mTextRadio );

        // Add accessible descriptions to radio buttons
        AccessibilityUtil.setAccessibleText( mZeroRadio, this.getResString("IDS_EMPTY_CELLS") +  mZeroRadio.getText() );
        AccessibilityUtil.setAccessibleText( mBlankRadio, this.getResString("IDS_EMPTY_CELLS") +  mBlankRadio.getText() );
        AccessibilityUtil.setAccessibleText( mTextRadio, this.getResString("IDS_EMPTY_CELLS") +  mTextRadio.getText() );
        AccessibilityUtil.setAccessibleText( mEmptyTextEdit, this.getResString("IDS_EMPTY_CELLS") );

        // The default selection is set before the listeners are attached, so it triggers no
        // itemStateChanged call; the text field was already disabled directly above.
        mZeroRadio.setSelected(true);
        mZeroRadio.addItemListener(this);
        mBlankRadio.addItemListener(this);
        mTextRadio.addItemListener(this);

        // Stats not comp.
        gbc.weighty = 1.0;
        // Double group-box margins on top and right for the statistics field only, separating it
        // from the radio rows.
        Insets siinsets = new Insets( doubleLeftGroupBoxInnerMargin * 2, 0, 0, doubleLeftGroupBoxInnerMargin * 2 );
        JLabel lbl2  = DialogUtil.createMultiLineLabel(mParent, "IDS_STATS_NOT_COMP", 80);
        // The cast requires createMultiLineLabel to return an SpssMultiLineLabel; its plain label
        // text becomes the accessible name.
        AccessibilityUtil.setAccessibleText( lbl2, ( (SpssMultiLineLabel) lbl2 ).getLabelText());
        DialogUtil.addUsingGBL(panel, lbl2, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, defInsets);

        mStatsNotComp = new ContextEnabledTextField( TEXT_FIELD_COLS );
        lbl2.setLabelFor( mStatsNotComp );
        mStatsNotComp.setAction(new TextFieldAction(mParent, STATS_NOT_COMP_KEY));

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mStatsNotComp, gbc, 1, 3, 2, 1, GridBagConstraints.LINE_START, siinsets);
    }

    /**
     * Builds the data-column group at tab grid cell (1,0): table-look and custom radios, min and
     * max width rows, a separator, and the units combo.
     */
    protected void setupRightPane() {

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int doubleRightGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

        // Mirror of the left pane's margins: left margin present, right margin zero, so the two
        // groups meet without a doubled gap.
        Insets defInsets = new Insets( doubleRightGroupBoxInnerMargin, doubleRightGroupBoxInnerMargin, doubleRightGroupBoxInnerMargin, 0 );

        gbc.fill = GridBagConstraints.BOTH;
        JPanel panel = new JPanel( new GridBagLayout(), true);
        panel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_DATA_COLUMN_GROUP") ));
        DialogUtil.addUsingGBL(this, panel, gbc, 1, 0, 1, 1, anchor, defInsets);

        // TableLook and custom radio buttons.
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Cloned because bottom is incremented a few lines down, so the shared standard insets
        // stay unchanged.
        defInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        mTableLookRadio =
            new JRadioButton( new ToggleButtonAction(mParent, "IDS_TABLELOOK_RADIO") );

        DialogUtil.addUsingGBL(panel, mTableLookRadio, gbc, 0, 0, 2, 1, anchor, defInsets);

        mCustomRadio =
            new JRadioButton( new ToggleButtonAction(mParent, "IDS_CUSTOM_RADIO") );

        DialogUtil.addUsingGBL(panel, mCustomRadio, gbc, 0, 1, 2, 1, anchor, defInsets);

        // The width radios are exclusive, so validateTab and generateSyntax only need to test the
        // custom radio.
        mWidthGroup = new SpssButtonGroup();
        mWidthGroup.add(mTableLookRadio);
        mWidthGroup.add(mCustomRadio);
        
        mTableLookRadio.setSelected(true);

        mTableLookRadio.addItemListener(this);
        mCustomRadio.addItemListener(this);

        // Create Min/Max labels and text entry.
        defInsets.bottom += 3;
        // From here the min/max rows get 3 extra pixels of bottom inset, and the labels and fields
        // keep their preferred size.
        gbc.fill = GridBagConstraints.NONE;

        mMinLabel = DialogUtil.createLabel( mParent, "IDS_MIN_LABEL" );
        mMinLabel.setHorizontalAlignment( SwingConstants.TRAILING );
        DialogUtil.addUsingGBL(panel, mMinLabel, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_END, defInsets);

        mMaxLabel = DialogUtil.createLabel( mParent,  "IDS_MAX_LABEL" );
        mMaxLabel.setHorizontalAlignment( SwingConstants.TRAILING );
        DialogUtil.addUsingGBL(panel, mMaxLabel, gbc, 0, 3, 1, 1, GridBagConstraints.LINE_END, defInsets);
        // Width fields accept any value from 0 up; the unit-specific limits are enforced only
        // later by validateTab and handleUnitChange.
        mMinWidthEdit = new FloatTextField(0, Double.MAX_VALUE, 4, true );
        mMinWidthEdit.setAction(new TextFieldAction(mParent, MIN_WIDTH_KEY));
        DialogUtil.addUsingGBL(panel, mMinWidthEdit, gbc, 1, 2, 1, 1, anchor, defInsets);

        mMaxWidthEdit = new FloatTextField( 0, Double.MAX_VALUE, 4, true );
        mMaxWidthEdit.setAction(new TextFieldAction(mParent, MAX_WIDTH_KEY));
        DialogUtil.addUsingGBL(panel, mMaxWidthEdit, gbc, 1, 3, 1, 1, anchor, defInsets);
        
        mMinLabel.setLabelFor(mMinWidthEdit);
        mMaxLabel.setLabelFor(mMaxWidthEdit);

        mMinWidthEdit.setColumns( TEXT_FIELD_COLS );
        mMaxWidthEdit.setColumns( TEXT_FIELD_COLS );

        // Add a horizontal separator.
        JPanel jp = new JPanel();
        // An empty panel with only a top border acts as the horizontal separator above the units
        // row.
        DialogUtil.applyTopBorder(jp);
        Insets sepInsets = new Insets( 
                7, DialogUtil.getGroupBoxInnerMargin(), 0, doubleRightGroupBoxInnerMargin );

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, jp, gbc, 0, 4, 2, 1, GridBagConstraints.LINE_END, sepInsets);

        gbc.weighty = 1.0;
        JLabel label = DialogUtil.createLabel( mParent, "IDS_UNITS_LABEL" );
        label.setHorizontalAlignment(SwingConstants.TRAILING);
        DialogUtil.addUsingGBL(panel, label, gbc, 0, 5, 1, 1, GridBagConstraints.CENTER, defInsets);

        // Item order fixes the combo indexes: 0 points, 1 inches, 2 centimeters.
        Vector comboItems = new Vector();
        comboItems.add( new ComboItem(getResString("IDS_POINTS"), UnitType.points ) );
        comboItems.add( new ComboItem( getResString("IDS_INCHES"),  UnitType.inches ) );
        comboItems.add( new ComboItem( getResString("IDS_CENTIMETERS"),  UnitType.centimeters ) );

        mUnitsCombo = new JComboBox( comboItems );
        mUnitsCombo.setAction(new ComboboxAction(mParent, UNITS_COMBO_KEY));
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mUnitsCombo, gbc, 1, 5, 1, 1, GridBagConstraints.LINE_START, defInsets);
        label.setLabelFor( mUnitsCombo );
        // The listener is added after this initial selection, so building the combo does not
        // trigger a conversion.
        mUnitsCombo.setSelectedIndex(0);
        mUnitsCombo.addItemListener(this);
    }

    /**
     * Builds the missing-values group at tab grid row 1, spanning both columns, with the two
     * radios side by side.
     */
    protected void setupLowerPane(){

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int doubleGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        // Vertical margins only, because this group spans the full width of the tab.
        Insets defInsets = new Insets(doubleGroupBoxInnerMargin, 0, doubleGroupBoxInnerMargin, 0);

        gbc.fill = GridBagConstraints.BOTH;
        JPanel panel = new JPanel( new GridBagLayout(), true);
        panel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_MISSING_VALUES_GROUP") ) );
        DialogUtil.addUsingGBL(this, panel, gbc, 0, 1, 2, 1, anchor, defInsets);

        // Missing values radio group.
        gbc.fill = GridBagConstraints.HORIZONTAL;

        defInsets = DialogUtil.getStandardControlInsets();

        // Multi-line radios with wrap widths of 180 and 200 so the long labels fit side by side.
        mVarByVarRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mParent, "IDS_VAR_BY_VAR_RADIO"), 180);
        DialogUtil.addUsingGBL(panel, mVarByVarRadio, gbc, 0, 0, 1, 1, anchor, defInsets);

        SpssMultiLineRadioButton listwiseRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mParent, "IDS_LISTWISE_RADIO"), 200);
        DialogUtil.addUsingGBL(panel, listwiseRadio, gbc, 1, 0, 1, 1, anchor, defInsets);

        // Grouping keeps the two choices exclusive; var-by-var is the default and emits no
        // SMISSING by itself.
        mMissingGroup = new SpssButtonGroup();
        mMissingGroup.add(mVarByVarRadio);
        mMissingGroup.add(listwiseRadio);

        mVarByVarRadio.setSelected(true);
    }
    
    /**
     * Builds the effective-base group at tab grid row 2, spanning both columns: a checkbox, then
     * the source list, arrow button and target list in panel columns 0, 1 and 2.
     */
    private void setupEffectiveBasePane() {
    	
        // NumericVarFilter keeps only variables with a numeric format type; the list is loaded
        // once here and again on each reset.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.addVarFilter(new NumericVarFilter());
        mSrcVarList.setSuppressAlert(true);
        mSrcVarList.loadFromActiveDataset();
        
        JScrollPane srcListScrollPane = new JScrollPane(mSrcVarList);
        // The preferred size is derived from the list's minimum size, 100 pixels wider and 85
        // shorter, using a clone so the list's own dimension is not changed.
        Dimension sd = (Dimension)mSrcVarList.getMinimumSize().clone();
        sd.width += 100;
        sd.height -= 85;
        srcListScrollPane.setPreferredSize(sd);
        
        // Single-item target list, so at most one weight variable can be chosen.
        mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item); 
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTargetVarList.setIdentifier(TARGETLIST_WEIGHT_KEY);
        
        JScrollPane targetListScrollPane = new JScrollPane(mTargetVarList);
        sd = (Dimension)mTargetVarList.getMinimumSize().clone();
        sd.width += 50;
        targetListScrollPane.setPreferredSize(sd);

        // Both scroll bars are suppressed because the list holds a single item.
        targetListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        targetListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // Registering the source with right and the target with left lets one button move
        // variables in both directions.
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mSrcVarList.setSelectedIndex(0);
                
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int doubleGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets defInsets = new Insets(doubleGroupBoxInnerMargin, 0, doubleGroupBoxInnerMargin, 0);

        gbc.fill = GridBagConstraints.BOTH;
        JPanel panel = new JPanel( new GridBagLayout(), true);
        panel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_EFFECTIVE_BASE_GROUP") ) );
        DialogUtil.addUsingGBL(this, panel, gbc, 0, 2, 2, 1, anchor, defInsets);

        // Effective base variable check box.
        gbc.fill = GridBagConstraints.NONE;

        defInsets = DialogUtil.getStandardControlInsets();

        mUseEffectBaseVarCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_USE_EFF_VAR_CHECK"));
        mUseEffectBaseVarCheck.addItemListener(this);
        // With no numeric variables when the pane is built, the checkbox is disabled, so the
        // effective-base controls cannot be turned on.
        if (mSrcVarList.getModel().getSize() == 0) {
            mUseEffectBaseVarCheck.setEnabled(false);
        } 
        DialogUtil.addUsingGBL(panel, mUseEffectBaseVarCheck, gbc, 0, 0, 3, 1, anchor, new Insets(0, 0, 0, 3));

        gbc.weightx = 1.0;
        Insets labelInsets = (Insets)defInsets.clone();
        // The extra 20 pixels indent the source label and list under the checkbox.
        labelInsets.left += 20;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_USE_EFF_SRCVAR_LABEL");
        mSrcListLabel.setLabelFor(mSrcVarList);
        
        mTargetListLabel = DialogUtil.createLabel(mParent, "IDS_USE_EFF_TARGETVAR_LABEL");
        mTargetListLabel.setLabelFor(mTargetVarList);

        DialogUtil.addUsingGBL(panel, mSrcListLabel, gbc, 0, 1, 1, 1, anchor, labelInsets);
        DialogUtil.addUsingGBL(panel, srcListScrollPane, gbc, 0, 2, 1, 1, anchor, labelInsets);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mTargetListLabel, gbc, 2, 1, 1, 1, anchor, defInsets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        // The arrow cell uses only the standard arrow left and right insets, each widened by 20
        // pixels, and no vertical inset.
        Insets gbInsets = new Insets (0, arrowInsets.left, 0, arrowInsets.right);
        gbInsets.left += 20;
        gbInsets.right += 20;

        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 2, 1, 1, anchor, gbInsets);
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // A null inset argument is passed for the target list cell.
        DialogUtil.addUsingGBL(panel, targetListScrollPane, gbc, 2, 2, 1, 1, anchor, null);

    }

    /**
     * Validates user input. If a problem is found, a message is displayed and focus set
     * to the problem field. If all is ok, method returns true.
     *
     * @return true if user input is ok, false otherwise.
     */
    public boolean validateTab() {

    	// Checks run in a fixed order (width presence and ranges, then the hide-small threshold,
    	// then the weight variable); msg and comp hold the first failure found, except that the
    	// weight check runs unconditionally and overrides them.
    	String msg = null;
        JComponent comp = null;

        String sMin = mMinWidthEdit.getText();
        String sMax = mMaxWidthEdit.getText();

        // If both width edit fields are populated, do range checks
        if (sMin.length() > 0 && sMax.length() > 0) {

            // Both texts must parse as doubles; ranges are checked only while the custom radio is
            // selected, so table-look mode accepts any filled values.
            double dMin = Double.parseDouble( sMin );
            double dMax = Double.parseDouble( sMax );

            // If custom is checked, make sure the entered range is within limits
            if (mCustomRadio.isSelected()) {

                // make sure min less than max
                if (dMin > dMax) {

                    // An inverted range is reported on the min field before any unit limit is
                    // checked.
                    msg = getResString("ERR_MIN_MAX_VALID");
                    comp = mMinWidthEdit;
                } else {

                    // get the edit field limits for the current units
                	UnitType unit = ( (ComboItem) mUnitsCombo.getSelectedItem() ).mUnit;

                    // For each unit the minimum is tested first and the maximum only if it passes,
                    // so at most one limit message is produced; for example 10 min in points gives
                    // ERR_MIN_TOO_LOW with 15.
                    if (unit == UnitType.points) {

                        if (dMin < PT_MIN) {
                            msg = String.format(getResString("ERR_MIN_TOO_LOW"), DialogUtil.formatDouble(PT_MIN), getResString("IDS_POINTS"));
                            comp = mMinWidthEdit;
                        } else if (dMax > PT_MAX) {
                            msg = String.format(getResString("ERR_MAX_TOO_HIGH"), DialogUtil.formatDouble(PT_MAX), getResString("IDS_POINTS"));
                            comp = mMaxWidthEdit;
                        }
                    } else if (unit == UnitType.inches) {

                        if (dMin < IN_MIN) {
                            msg = String.format(getResString("ERR_MIN_TOO_LOW"), DialogUtil.formatDouble(IN_MIN), getResString("IDS_INCHES"));
                            comp = mMinWidthEdit;
                        } else if (dMax > IN_MAX) {
                            msg = String.format(getResString("ERR_MAX_TOO_HIGH"), DialogUtil.formatDouble(IN_MAX), getResString("IDS_INCHES"));
                            comp = mMaxWidthEdit;
                        }
                    } else if (unit == UnitType.centimeters) {

                        if (dMin < CM_MIN) {
                            msg = String.format(getResString("ERR_MIN_TOO_LOW"), DialogUtil.formatDouble(CM_MIN), getResString("IDS_CENTIMETERS"));
                            comp = mMinWidthEdit;
                        } else if (dMax > CM_MAX) {
                            msg = String.format(getResString("ERR_MAX_TOO_HIGH"), DialogUtil.formatDouble(CM_MAX), getResString("IDS_CENTIMETERS"));
                            comp = mMaxWidthEdit;
                        }
                    }
                }
            }
        }
        // At least one is empty
        else if (sMin.length() == 0) {

            // An empty width field is rejected even when table-look is selected, because these
            // branches do not test the custom radio.
            msg = getResString("ERR_MIN_EMPTY");
            comp = mMinWidthEdit;
        }
        else if (sMax.length() == 0) {

            msg = getResString("ERR_MAX_EMPTY");
            comp = mMaxWidthEdit;
        }

        // check the hide small counts parameter
        if (msg == null) {
            // Reached only if the width checks passed, so an earlier message is not replaced.
            if (mHideSmallCheck.isSelected()) {
                if (mLessThanEdit.getText().length() == 0) {

                    msg = getResString("ERR_LESS_THAN_EMPTY");
                    comp = mLessThanEdit;
                }
            }
        }  
        // Runs even when msg is already set, so a missing weight variable becomes the reported
        // error and focus goes to the source list.
        if (mUseEffectBaseVarCheck.isSelected()) {
            if (mTargetVarList.getModel().getSize() == 0) {
                msg = getResString("ERR_WEIGHT_VAR_EMPTY");
                comp = mSrcVarList;
            }
        }
        if (msg != null) {

        	// The warning is shown first; focus is moved afterwards through invokeLater.
        	SPSSTextField.showWarningDialog(this, msg, VersionInfo.getAppVersionString());
            final JComponent finalComp = comp;
            
            // Deferred to the event queue so the focus request runs after the current event
            // processing has finished.
            SwingUtilities.invokeLater(new Runnable(){
                 public void run() {
                     finalComp.requestFocusInWindow();
                     // Only text fields get their content selected; the source list just receives
                     // focus.
                     if (finalComp instanceof SPSSTextField) {
                        ((SPSSTextField)finalComp).selectAll();
                     }
                 }
            });

            return false;
        }
        
        return true;

    }

    // Generate syntax - only if different from defaults.
    protected void generateSyntax(StringBuffer sb) {

        // Records whether FORMAT or MRSETS was emitted, which decides whether SMISSING must also
        // be written.
        boolean genSyntax = false;

        // If any are different than the defaults, save table formatting options
        if (!mZeroRadio.isSelected()
            || !mStatsNotComp.getText().equals(".")
            || !mTableLookRadio.isSelected()
            || mUnitsCombo.getSelectedIndex() != 0) {


            // FORMAT is emitted when any of the four tested settings differs from its default; it
            // always carries EMPTY and MISSING, even if only the units index changed.
            sb.append( SyntaxUtil.getSubCommand("/FORMAT EMPTY=") );

            // Generate Empty cell specification
            if (mZeroRadio.isSelected()) {

                sb.append( "ZERO" );
            }
            else if (mBlankRadio.isSelected()) {

                sb.append( "BLANK" );
            }
            else if (mTextRadio.isSelected()) {

                // The radios are exclusive, so exactly one branch appends; the text option writes
                // the empty-cell text through smartQuote.
                sb.append( CharacterUtil.smartQuote(mEmptyTextEdit.getText()) );
            }

            // Generate missing value character specification.
            sb.append(" MISSING=");

            String sMissing = CharacterUtil.smartQuote( mStatsNotComp.getText() );
            // When the quoted missing text comes back empty, two single quotes are written so
            // MISSING= is never left without a value.
            sb.append(sMissing.length() > 0 ? sMissing : "''" );

            // Generate column width & unit specifications if user chose custom.
            if (mCustomRadio.isSelected()) {

                // Widths are copied as typed, with no reformatting, followed by the unit keyword
                // taken from the combo item.
                sb.append(" MINCOLWIDTH=");
                sb.append( mMinWidthEdit.getText() );
                sb.append(" MAXCOLWIDTH=");
                sb.append( mMaxWidthEdit.getText() );
                sb.append(" UNITS=");

                UnitType unit = ( (ComboItem) mUnitsCombo.getSelectedItem() ).mUnit;

                if (unit == UnitType.points) {
                    sb.append("POINTS\n");
                }
                else if (unit == UnitType.inches) {
                    sb.append("INCHES\n");
                }
                else if (unit == UnitType.centimeters) {
                    sb.append("CM\n");
                }
            }
            else {
                sb.append('\n');
            }
            genSyntax = true;
        }

        // MRSETS is emitted only while the box is checked, so COUNTDUPLICATES is always YES here
        // and NO is never written.
        if (mDupResponsesCheck.isSelected()) {
            String countDupStr = mDupResponsesCheck.isSelected() ? "YES" : "NO";
            sb.append(SyntaxUtil.getSubCommand("/MRSETS COUNTDUPLICATES=" + countDupStr)).append("\n");
            genSyntax = true;
        }

        // HIDESMALLCOUNTS is skipped when the threshold is empty, and it does not set genSyntax.
        if (mHideSmallCheck.isSelected()) {
            String count = mLessThanEdit.getText();
            if (count.length() > 0) {
                 sb.append(SyntaxUtil.getSubCommand(String.format("/HIDESMALLCOUNTS COUNT=%s\n", count)));
            }
        }

        // SMISSING follows whenever FORMAT or MRSETS was written, or on its own when listwise is
        // chosen; with all defaults nothing at all is appended.
        if (genSyntax || !mVarByVarRadio.isSelected()) {

            sb.append( SyntaxUtil.getSingleParameterSubCommand("SMISSING", mVarByVarRadio.isSelected() ? "VARIABLE" : "LISTWISE") );
        }

       	// Emitted only when the box is checked and the target holds a variable; validateTab has
       	// already rejected the checked-but-empty case.
       	if (mUseEffectBaseVarCheck.isSelected()) {
       		if (mTargetVarList.getModel().getSize() > 0) {
                sb.append(SyntaxUtil.getSubCommand("/WEIGHT VARIABLE="));
                sb.append(this.mTargetVarList.getVariablesStringList()).append('\n');
            }	
        }
    }

    //******************************************************************************************************
    //***********************************  Private methods  ************************************************
    //*****************************************************************************************************/

    private void enableMinMaxCtrls(boolean enable) {

        // Labels and fields toggle together, so a disabled width row never shows an enabled label.
        mMinLabel.setEnabled(enable);
        mMaxLabel.setEnabled(enable);
        mMinWidthEdit.setEnabled(enable);
        mMaxWidthEdit.setEnabled(enable);
    }
    
    private void enableEffectiveBaseCtrls(boolean enable) {

        // Every effective-base control except the checkbox toggles together; the checkbox itself
        // stays usable so the pane can be switched back on.
        mSrcListLabel.setEnabled(enable);
        mSrcVarList.setEnabled(enable);
        mArrowButton.setEnabled(enable);
        mTargetListLabel.setEnabled(enable);
        mTargetVarList.setEnabled(enable);
    }

    /**
     * Adds controls to the base class's traversal order in visual order, pane by pane, then the
     * controls in the rows below; each radio group is added as one entry.
     */
    private void setFocusTraversalPolicy() {

        // Specify the traversal cycle.
        mComponentOrder.add(mEmptyCellsGroup);
        mComponentOrder.add(mEmptyTextEdit);
        mComponentOrder.add(mStatsNotComp);
        mComponentOrder.add(mWidthGroup);
        mComponentOrder.add(mMinWidthEdit);
        mComponentOrder.add(mMaxWidthEdit);
        mComponentOrder.add(mUnitsCombo);
        mComponentOrder.add(mMissingGroup);
        mComponentOrder.add(mUseEffectBaseVarCheck);
        mComponentOrder.add(mSrcVarList);
        mComponentOrder.add(mArrowButton);
        mComponentOrder.add(mTargetVarList);       
        mComponentOrder.add(mTableStyleButton);
        mComponentOrder.add(mDupResponsesCheck);
        mComponentOrder.add(mHideSmallCheck);
        mComponentOrder.add(mLessThanEdit);       
    }
    
    // Convert the double units of measurement to the different type selected and update the display accordingly
    void handleUnitChange() {
    	
        // The selected item is cast to ComboItem, so every combo entry must be one.
        UnitType unit = ( (ComboItem)mUnitsCombo.getSelectedItem() ).mUnit;
        
        // If unit type has changed
        if (mCurrentUnits != unit) {
               
            // take the existing display values, get a double, convert, then lift back to a string
            String sMax = mMaxWidthEdit.getText();
            String sMin = mMinWidthEdit.getText();
            // An empty field is converted as 0.0, but its text is not rewritten at the end, so
            // empty fields stay empty.
            double dMaxValue = sMax.length() > 0 ? Double.parseDouble(sMax) : 0.0;
            double dMinValue = sMin.length() > 0 ? Double.parseDouble(sMin) : 0.0;

            // convert from the old units to the new units
            double dFactor = 1.0;
            
            // from points
            if (mCurrentUnits == UnitType.points) {
                
                // to inches
                if (unit == UnitType.inches) {
                    // Points to inches uses 1/72, and points to centimeters uses 2.54/72.
                    dFactor = 0.013889;
                } else {
                    dFactor = 0.035278;
                }
            } else if (mCurrentUnits == UnitType.inches) { // from inches
                
                // to points               
                if (unit == UnitType.points) {
                    // From inches: 72 points per inch, or 2.54 centimeters per inch.
                    dFactor = 72.0;
                } else {
                    dFactor = 2.54;
                }
            } else if (mCurrentUnits == UnitType.centimeters) {
                
            	// from centimeters
            	// to points
                if (unit == UnitType.points) {
                    // From centimeters: 72/2.54 points per centimeter, or 1/2.54 inches per
                    // centimeter.
                    dFactor = 28.34646;
                } else {
                    dFactor = 0.393701; // to inches
                }
            }
     
            // convert based on selected units
            double dConvMax = dMaxValue * dFactor;
            // Example from points to inches: 36 gives 36 × 0.013889 = 0.500004, and 72 gives
            // 1.000008.
            double dConvMin = dMinValue * dFactor;
            
            // round to three decimals
            dConvMin = 0.001*(int)(1000.0*(dConvMin+0.0005));
            // Adding 0.0005 and truncating to int rounds positive values half up to three
            // decimals; 0.500004 becomes (int)500.504 = 500, which gives 0.5.
            dConvMax = 0.001*(int)(1000.0*(dConvMax+0.0005));
            
            // set the new units
            mCurrentUnits = unit;
            
            // check to make sure the min and max values are within limits
            if (unit == UnitType.points) {
                
                // Each converted value is clamped into the new unit's limits. For example, the
                // 15-point minimum converts to centimeters as 0.52917, rounds to 0.529, and is
                // raised to CM_MIN 0.53.
                if (dConvMin < PT_MIN) {
                    dConvMin = PT_MIN;
                } else if (dConvMin > PT_MAX) {
                    dConvMin = PT_MAX;
                }
                
                if (dConvMax > PT_MAX) {
                    dConvMax = PT_MAX;
                } else if (dConvMax < PT_MIN) {
                    dConvMax = PT_MIN;
                }
            } else if (unit == UnitType.inches) {
                
                if (dConvMin < IN_MIN) {
                    dConvMin = IN_MIN;
                } else if (dConvMin > IN_MAX) {
                    dConvMin = IN_MAX;
                }
                
                if (dConvMax > IN_MAX) {
                    dConvMax = IN_MAX;
                } else if (dConvMax < IN_MIN) {
                    dConvMax = IN_MIN;
                }
            } else if (unit == UnitType.centimeters) {
                
                // Clamping here can turn a value that was valid before conversion into a limit
                // value, but it never produces one that validateTab would reject for the new unit.
                if (dConvMin < CM_MIN) {
                    dConvMin = CM_MIN;    
                } else if (dConvMin > CM_MAX) {
                    dConvMin = CM_MAX;
                }
                
                if (dConvMax > CM_MAX) {
                    dConvMax = CM_MAX;
                    
                } else if (dConvMax < CM_MIN) {
                    dConvMax = CM_MIN;
                }
            }
            
            // set the edit control text
            if (sMin.length() > 0) {
                // Only fields that had text are rewritten, formatted through
                // DialogUtil.formatDouble.
                mMinWidthEdit.setText(DialogUtil.formatDouble(dConvMin));
            }
            if (sMax.length() > 0) {
                mMaxWidthEdit.setText(DialogUtil.formatDouble(dConvMax));
            }
        }
    }


    /**
     * Source-list filter that admits only variables whose format type is numeric.
     */
    private class NumericVarFilter implements IVarFilter {

        /**
         * @see IVarFilter#canIncludeVariable(ISpssVariable)
         */
        public boolean canIncludeVariable(ISpssVariable var) {

            // A variable with no format type is excluded rather than treated as numeric; getFormat
            // must return an object.
            FormatType type = var.getFormat().getFormatType();
            return type != null && type.isNumericFormat();
        }
    }

    // Helper types
    class ComboItem {

        /**
         * Pairs the localized display text with the unit it stands for, so code reads the unit
         * from the selection rather than from the label.
         */
        ComboItem(String text, UnitType units) {
            mText = text; mUnit = units;
        }

        @Override
		public String toString() {
            // JComboBox's default renderer shows an item through toString, so the localized text
            // appears in the list.
            return mText;
        }
        String mText;
        UnitType mUnit;
    }

    /**
     * Order matches the combo's item order; the choice between POINTS, INCHES and CM in the syntax
     * is made by comparing against these constants.
     */
    enum UnitType {
        points,
        inches,
        centimeters;
    }
}

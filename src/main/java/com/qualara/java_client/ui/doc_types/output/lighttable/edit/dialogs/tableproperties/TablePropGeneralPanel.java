package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.BasePropTabPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBaseDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.LtBasePropDialog;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.PreviewCanvas;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.AccessibilityUtil;
import com.qualara.uitools.util.DrawUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.Length;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.undo.CompoundEdit;

public class TablePropGeneralPanel extends BasePropTabPanel implements ItemListener{

    private JCheckBox   mHideEmptyRow;
    private JRadioButton mInCornerRadio;
    private JRadioButton mNestedRadio;
    private WindowsButtonGroup mRowLabelsGroup;
    private NumberSpinner mMinColumnWidth;
    private NumberSpinner mMaxColumnWidth;
    private NumberSpinner mMinRowWidth;
    private NumberSpinner mMaxRowWidth;
    
    private boolean mIsColumnLabelWidthDirty;
    private boolean mIsRowLabelWidthDirty;
    
    private GeneralUIProperties mGeneralProperties;

    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
    }
    
    /**
     * Creates the new TablePropGeneralPanel Panel
     * @param parent - reference to parent dialog
     * @param editorInfo - editor info
     */
    public TablePropGeneralPanel(LtBasePropDialog parent, LtEditorInfo editorInfo) 
    {
        super(parent, editorInfo);
        // The controls must exist before setComponentOrder adds their editors.
        buildTab();
        setComponentOrder();
        // The general properties object is created after the controls are built, so buildTab
        // cannot depend on it.
        mGeneralProperties = new GeneralUIProperties(parent.getTableUIProp());
    }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.BasePropTabPanel#setModifiedState(boolean)
     */
    public void setModifiedState(boolean isDirty)
    {
        super.setModifiedState(isDirty);
        // reset the size dirty flag
        if (!isDirty)
            mIsRowLabelWidthDirty = mIsColumnLabelWidthDirty = isDirty;
    }
    
    /**
     * Initializes all UI components from the general properties; called before showing the dialog.
     */
    protected void initTab() {
        // Listening stays off while the controls are filled from the stored properties, so these
        // programmatic changes do not mark the tab as modified or the widths as dirty.
        mDoListening = false;
        
        // Initialize the underlying general UI property object
        mGeneralProperties.initLoad();
      
        // Initialize UI properties.
        JRadioButton selectRadio = mGeneralProperties.isInCorner()? mInCornerRadio:mNestedRadio;
        selectRadio.setSelected(true);

        // the min and max row column & row labels
        loadMinMaxToSpinners(mGeneralProperties.getMinRowLabelWidth(), mGeneralProperties.getMaxRowLabelWidth(), mMinRowWidth, mMaxRowWidth);
        
        // the min and max column & column labels
        loadMinMaxToSpinners(mGeneralProperties.getMinColumnLabelWidth(), mGeneralProperties.getMaxColumnLabelWidth(), mMinColumnWidth, mMaxColumnWidth);
        
        mHideEmptyRow.setSelected(mGeneralProperties.isHideEmpty());
        
        // The listeners are attached only after the initial selection is set, so loading the radio
        // buttons and check box does not fire itemStateChanged.
        mInCornerRadio.addItemListener(this);
        mNestedRadio.addItemListener(this);
        mHideEmptyRow.addItemListener(this);
        // Listening is turned back on last, so only user edits made after loading count as
        // changes.
        mDoListening = true;
    }
    
    /**
     * Applies all changes to the selected vis specs, posting an undo edit if necessary.
     * 
     * @param compoundEdit - compound edit to post this undo to.
     */
    protected void applyTab(CompoundEdit compoundEdit) {
        // Apply the hide empty row and empty column property change!
        if (mGeneralProperties.isHideEmpty() != mHideEmptyRow.isSelected())
            mGeneralProperties.applyHideEmpty(null, mHideEmptyRow.isSelected(), true);
         
        // Apply the corner label property change!
        if (mGeneralProperties.isInCorner() != mInCornerRadio.isSelected())
            mGeneralProperties.applyRowDimensionLabel(null, mInCornerRadio.isSelected(), true);
        
        String measureUnit = mEditorInfo.getMeasurementUnit();
        String measureStr = mEditorInfo.getMeasurementStr();
        
        // Apply the row label
        if (mIsRowLabelWidthDirty)
        {
            Length minLen = new Length(mMinRowWidth.getValue() + measureUnit);
            Length maxLen = new Length(mMaxRowWidth.getValue() + measureUnit);
            mGeneralProperties.applyRowLabelColumnWidth(null, minLen, maxLen, measureStr, measureUnit, true);
        }
        
        // Apply the column width
        if (mIsColumnLabelWidthDirty)
        {
            Length minLen = new Length(mMinColumnWidth.getValue() + measureUnit);
            Length maxLen = new Length(mMaxColumnWidth.getValue() + measureUnit);
            mGeneralProperties.applyColumnLabelColumnWidth(null, minLen, maxLen, measureStr, measureUnit, true);
        }
        
        // Update the LookHashTable and undo if possible.
        String undoString = LtResUtil.getString("TablePropUndoEditPresName"); 
        // This runs last so the changes applied above are committed as one step under the given
        // undo name.
        mGeneralProperties.updateTableLookHashtable(compoundEdit, undoString);
    }
    
    /**
     * Validates the general tab
     * @return - true if valid
     */
    protected boolean isValidTab() {
        boolean ok = true;
        
        // Min, Max is valid if Min is less than or equal to Max
        Object minRow = mMinRowWidth.getValue();
        Object maxRow = mMaxRowWidth.getValue();
        Object minCol = mMinColumnWidth.getValue();
        Object maxCol = mMaxColumnWidth.getValue();
        
        // The comparison is made only when all four values are Comparable. If any of them is not,
        // the tab passes validation.
        if (minRow instanceof Comparable && maxRow instanceof Comparable && 
            minCol instanceof Comparable && maxCol instanceof Comparable) {
            boolean miMaRowErr = ((Comparable)minRow).compareTo(maxRow) > 0;
            boolean miMaColErr = ((Comparable)minCol).compareTo(maxCol) > 0;
            
            // report the error and focus the first invalid min spinner
            if (miMaRowErr || miMaColErr) {
                String msg = LtResUtil.getString("TablePropGeneralErrorMsg");
                String title = LtResUtil.getString("TableEditorFrameTitle");
                showErrorMessage(msg, title);
                
                // When both pairs are invalid, focus goes to the minimum row spinner.
                if (miMaRowErr)
                    mMinRowWidth.getEditor().requestFocusInWindow();
                else 
                    mMinColumnWidth.getEditor().requestFocusInWindow();

                ok = false;
            }
        }
        
        return ok;
    }
    
    /**
     * help call
     */
    protected void launchHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_tableprop_general");
    }

    /**
     * Callback from the shared spinner listener
     * @param spinner - spinner that changed
     */
    protected void onSpinnerChanged(NumberSpinner spinner) {
        if (mDoListening) {
            setModifiedState(true);
            if (spinner ==  mMinColumnWidth|| spinner == mMaxColumnWidth)
                mIsColumnLabelWidthDirty = true;
            else
                mIsRowLabelWidthDirty = true;
        }
    }
    
    /*-------------private Helpers--------------*/

    private void buildTab() {
        // Hide/Unhide the empty data.
        JPanel displayGroup = createGeneralPanel();

        // In the corner/Nested row dimension label.
        JPanel cornerPanel = createRowDimensionLabelPanel();
        
        // Column width group: Minimal column width, maximum column width and maximal row dimension label width
        JPanel sizePanel = createColumnWidthPanel();
 
        // Preview panel
        mPreviewCanvas = new PreviewCanvas();
        JPanel previewArea = LtBaseDialog.createSamplePanel(LtResUtil.getString("TablePropGeneralSample"),
                mPreviewCanvas, getSampleVisSpec(), new Dimension(350, 250));
        
        // set up the form
        setBorder(BorderFactory.createEmptyBorder(5,3,5,3));
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = gbc.weighty = 1.0;
        // add the groups on the left
        DialogUtil.addUsingGBL(this, displayGroup, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, new Insets(5, 5, 5, 5));
        DialogUtil.addUsingGBL(this, cornerPanel, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, new Insets(0, 5, 5, 5));
        // These groups use the fill and weights set above, so they stretch to fill their cells.
        DialogUtil.addUsingGBL(this, sizePanel, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, new Insets(0, 5, 5, 5));
        DialogUtil.addUsingGBL(this, previewArea, gbc, 1, 0, 1, 3, GridBagConstraints.NORTHWEST, new Insets(5, 0, 5, 5));
    }
    
    /**
     * Creates the general panel with hide check box
     * @return the panel
     */
    private JPanel createGeneralPanel() {
        JPanel pan = new JPanel();
        pan.setLayout(new GridBagLayout());
        pan.setBorder(BorderFactory.createTitledBorder(LtResUtil.getString("TablePropGeneralGeneral")));
        
        mHideEmptyRow = new JCheckBox(LtResUtil.getString("TablePropGeneralHideEmpty"));
        // The mnemonic resource is stored as an Integer key code. A resource of any other type
        // fails here with a cast error.
        mHideEmptyRow.setMnemonic(((Integer)LtResUtil.getObject("TablePropGeneralHideEmpty_KEY")).intValue());
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pan, mHideEmptyRow, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));

        return pan;
    }

    /**
     * Creates the row dimension label panel with the In-corner and Nested radio buttons
     * @return the new Panel
     */
    private JPanel createRowDimensionLabelPanel() {
        
        JPanel pan = new JPanel();
        pan.setLayout(new GridBagLayout());
        pan.setBorder(BorderFactory.createTitledBorder(LtResUtil.getString("TablePropGeneralRowDim")));
        
        mInCornerRadio = new JRadioButton(LtResUtil.getString("TablePropGeneralInConer"));
        mInCornerRadio.setMnemonic(((Integer)LtResUtil.getObject("TablePropGeneralInConer_KEY")).intValue());
        
        mNestedRadio = new JRadioButton(LtResUtil.getString("TablePropGeneralNested"));
        mNestedRadio.setMnemonic(((Integer)LtResUtil.getObject("TablePropGeneralNested_KEY")).intValue());
        
        mRowLabelsGroup = new WindowsButtonGroup();
        mRowLabelsGroup.add(mInCornerRadio);
        mRowLabelsGroup.add(mNestedRadio);
        GridBagConstraints gbc = new GridBagConstraints();
        DialogUtil.addUsingGBL(pan, mInCornerRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
        // The weights are set only for the last button, so the extra space goes below it and both
        // buttons stay at the top.
        gbc.weightx = gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pan, mNestedRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 0, 5));
        
        return pan;
        
    }

    /**
     * Creates the panel with the minimum and maximum column/row label
     * @return the new Panel
     */
    private JPanel createColumnWidthPanel() {
    
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(LtResUtil.getString("TablePropGeneralColumnWidth")));
        
        JLabel minColumnWidthLabel = new JLabel(LtResUtil.getString("TablePropGeneralMinColmnWidth"));
        JLabel maxColumnWidthLabel = new JLabel(LtResUtil.getString("TablePropGeneralMaxColmnWidth"));
        JLabel minRowWidthLabel = new JLabel(LtResUtil.getString("TablePropGeneralMinRowWidth"));
        JLabel maxRowWidthLabel = new JLabel(LtResUtil.getString("TablePropGeneralMaxRowWidth"));
        
        //----- Number spinner
        mMinColumnWidth = createSpinnerByUnit(36, 15, 2000);

        mMaxColumnWidth = createSpinnerByUnit(72, 15, 2000);
        
        mMinRowWidth = createSpinnerByUnit(36, 15, 2000);
        
        mMaxRowWidth = createSpinnerByUnit(120, 15, 2000);
        
        
        // Make the spinners accessible.
        AccessibilityUtil.makeSpinnerAccessible(mMinColumnWidth, minColumnWidthLabel,
                "TablePropGeneralMinColmnWidth",LtResUtil.getDefaultResourceBundle());  
        
        AccessibilityUtil.makeSpinnerAccessible(mMaxColumnWidth, maxColumnWidthLabel,
                "TablePropGeneralMaxColmnWidth", LtResUtil.getDefaultResourceBundle());  
        
        AccessibilityUtil.makeSpinnerAccessible(mMinRowWidth, minRowWidthLabel,
                "TablePropGeneralMinRowWidth", LtResUtil.getDefaultResourceBundle());
        
        AccessibilityUtil.makeSpinnerAccessible(mMaxRowWidth, maxRowWidthLabel,
                "TablePropGeneralMaxRowWidth", LtResUtil.getDefaultResourceBundle());
        
        GridBagConstraints gbc = new GridBagConstraints();
        // Left spinner labels
        DialogUtil.addUsingGBL(panel, minColumnWidthLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 5));
        DialogUtil.addUsingGBL(panel, maxColumnWidthLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
        DialogUtil.addUsingGBL(panel, minRowWidthLabel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
        DialogUtil.addUsingGBL(panel, maxRowWidthLabel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
        
        // Right spinners
        DialogUtil.addUsingGBL(panel, mMinColumnWidth, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 10, 5, 10));
        DialogUtil.addUsingGBL(panel, mMaxColumnWidth, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 10, 5, 10));
        DialogUtil.addUsingGBL(panel, mMinRowWidth, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 10, 5, 10));
        // The weights are set only for the last spinner, so the extra space gathers below and to
        // its right. This keeps the grid packed toward the top left.
        gbc.weightx = gbc.weighty =  1.0;
        DialogUtil.addUsingGBL(panel, mMaxRowWidth, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 10, 5, 10));
        
        return panel;
    }
    
    /**
     * Make a number spinner in measurement sytem
     * @param defaultValue - default value
     * @param minValue - minimum value
     * @param maxValue - max value
     * @return the spinner
     */
    private NumberSpinner createSpinnerByUnit(int defaultValue, int minValue, int maxValue) {
    	
    	String currentUnit = mEditorInfo.getMeasurementStr();
    	NumberSpinner numSpinner = null;
    	// The first system uses whole steps of 1. The second and third systems convert the values
    	// and use two decimals with steps of 0.01.
    	if ( currentUnit.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0])) {
    		// default unit
    		numSpinner = createNumberSpinner(defaultValue, minValue, maxValue, true, 1);
    	} else if (currentUnit.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1])) {
    		// convert from the default unit to the second measurement system
            numSpinner = createNumberSpinner(DrawUtil.convertToUserValue(
            		defaultValue, 0, 1), 
                    DrawUtil.convertToUserValue(minValue, 0, 1),
                    DrawUtil.convertToUserValue(maxValue, 0, 1),
                    2, true, 0.01);
    	} else if (currentUnit.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[2])) {
    		// convert from the default unit to the third measurement system
            numSpinner = createNumberSpinner(DrawUtil.convertToUserValue(
            		defaultValue, 0, 2), 
                    DrawUtil.convertToUserValue(minValue, 0, 2),
                    DrawUtil.convertToUserValue(maxValue, 0, 2),
                    2, true, 0.01);
    	} else {  
    		numSpinner = createNumberSpinner(defaultValue, minValue, maxValue, true, 1);
    	}
        
        return numSpinner;
    }
    
    /**
     * Load the value of given two vis length into given two spinners.
     * @param minLength- the small one, as the minimum value
     * @param maxLength- the large one, as the maximum value
     * @param minSpinner- the spinner where show the min value
     * @param maxSpinner- the spinner where show the max value
     */
    private void loadMinMaxToSpinners(final Length minLength, final Length maxLength,  final NumberSpinner minSpinner, final NumberSpinner maxSpinner) {
        // show the min value
        if(minLength != null) {
            loadMeasureSpinner(minSpinner, minLength);
        }
        // show the max value
        if(maxLength != null) {
            loadMeasureSpinner(maxSpinner, maxLength);
        }
    }
    
    /**
     * This sets the keyboard order of the controls. The two radio buttons are added as one group
     * entry, and each spinner is added by its editor.
     */
    protected void setComponentOrder() {
        mComponentOrder.add(mHideEmptyRow);
        mComponentOrder.add(mRowLabelsGroup);
        mComponentOrder.add(mMinColumnWidth.getEditor());
        mComponentOrder.add(mMaxColumnWidth.getEditor());
        mComponentOrder.add(mMinRowWidth.getEditor());
        mComponentOrder.add(mMaxRowWidth.getEditor());
    }

    // listener
    public void itemStateChanged(final ItemEvent event) {
        if (!mDoListening)
            return;
        
        Object source = event.getItem();
        
        // if its the 'hidden' check , set dirty
        if (source == mHideEmptyRow) {
            setModifiedState(true); 
            return;
        }
        // otherwise, ignore deselection
        if (event.getStateChange() != ItemEvent.SELECTED) 
            return;
        
        if (source == mInCornerRadio || source == mNestedRadio) {
            // Both the sample spec and the decorated sample spec are updated, so the two previews
            // show the same label placement.
            BaseTableProperties.applyRowDimensionLabel(mGeneralProperties.getSampleVisSpec(), mInCornerRadio.isSelected());
            BaseTableProperties.applyRowDimensionLabel(mGeneralProperties.getDecoSampleVisSpec(), mInCornerRadio.isSelected());
            firePreviewScaleChangeEvent();
        } else {
            firePreviewXmlChangeEvent();
        }
        setModifiedState(true);
    }

}

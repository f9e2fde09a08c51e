/*
 * Modal dialog for choosing a column of the pivot table shown in an output viewer item; depending
 * on the title key it opens with, it also asks for a sort direction or for a highlight condition
 * with font and color styling. The title key picks the mode: the sort key adds a direction combo,
 * the highlight key adds condition fields and a formatting bar, and any other key shows only the
 * column list. Column names come from the column header of the table's current layer, with
 * duplicates removed. Continue validates (in highlight mode only), stores the choices and disposes
 * the dialog; callers then read the getters, which return defaults unless Continue was accepted.
 * In highlight mode, changes to the condition combo, the text fields and the font buttons keep the
 * Continue button's enabled state and the shared format data in step with the controls.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.resources.SyntaxEditorResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ModifyTableColumnDlg extends BaseDialog {

    
    /**
     * Builds the dialog in a fixed order: initPanel lays out the panels for the mode,
     * retrieveTableColumnNames then fills the combo that initPanel already placed, and pack sizes
     * the window last. initPanel places mColNameComboLabel and mColNameComboBox, so
     * initColNameComponents must already have created them. The core item of pItem must be a
     * LightTableItem, because retrieveTableColumnNames casts it.
     */
    public ModifyTableColumnDlg(BaseViewerFrame parent, ViewerItem pItem, String titleKey) {
        super(parent, titleKey, true, 
                ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), 
                    ResUtil.getLocale()), 
                ClientResBundle.getImageFolder());
       
        this.mSelectedTableItem = pItem;
        this.mColToBeDeleted = null;
        this.mTitleKey = titleKey;
        // Only the sort combo ever changes this value, so getSortDirection yields an empty string
        // in the delete and highlight modes.
        this.mSortDirValue = "";
        mNewConditionData = null;
        mFontAndColorData = null;
        setTitle(getResString(titleKey));
        initPanel();
        retrieveTableColumnNames(); 
        enableColNameControls();
        setLocationRelativeTo(parent);
        pack();
    }
    
    @Override
    public void setVisible(boolean isVisible)
    {
        // Only highlight mode creates the format data and the font buttons, so focus moves to the
        // bold toggle only there; the other modes keep the default focus.
        if ( isVisible && mFontAndColorData != null && mBoldButton != null ){
            mBoldButton.requestFocusInWindow();
        }
        super.setVisible(isVisible);
    }
    
    /**
     * Overrides the base help hook with no behavior.
     */
    @Override
    public void doHelp() {
    }

    /**
     * Validates the input when the continue button is clicked
     * 
     */
    public boolean continuePressed() {
   
        boolean isvalidCK = true ;
        // Only highlight mode validates anything; delete and sort modes always pass, because their
        // inputs are plain selections from combos.
        if (mTitleKey.equals( "context_output_modify_new_highlight_col" ))
        {
            isvalidCK = validateConditionData();
        }
        
        return isvalidCK;    
    }

    /**
     * For delete columns - gets selected column name
     */
    public String getSelectedColName() {
        
        // mContinuePressed is true only after an accepted Continue, so a cancelled dialog returns
        // null. The value is the chosen column in every mode, not only when deleting.
        if (mContinuePressed)  
            return mColToBeDeleted;
       
        return null;
    }
    
    /**
     * For sort column - gets sort direction
     */
    public String getSortDirection() {
        
        // Returns the locale-independent keyword "Ascending" or "Descending" from sortType, or ""
        // when the dialog was cancelled or is not in sort mode.
        if (mContinuePressed)  
            return mSortDirValue;
        
        return "";
    }
    
    /**
     * For highlight column - gets condition type info
     */
    public String getConditionData() {
        
        // The text is rebuilt from mNewConditionData on each call; outside highlight mode that
        // object is null, so the result is "". Example: Top with a count of 5 gives "TOP(5)" with
        // the double-quote characters included.
        if (mContinuePressed)  
            return getConditionDataSyntax(mNewConditionData);
       
        return "";
    }
    
    /**
     * For highlight column - gets font and color format data
     */
    public TableStyleDlg.FormatData getFontAndColorData() {
        
        // Returns the FormatData object that the font controls write into; it is null outside
        // highlight mode. Its doFormatting flag records which of the two formatting radio buttons
        // was chosen.
        if (mContinuePressed)  
            return mFontAndColorData;
        
        return null;
    }
    
    protected void onContinue()
    {
        // Disposing hides the modal dialog, so the caller's blocking setVisible(true) returns and
        // the caller can read the getters.
        dispose();
    }
    
    protected void init() {
        // Runs the base initialization first, then creates the column-name label, model and combo
        // that initPanel and retrieveTableColumnNames use later.
        super.init();
        initColNameComponents();
    }
    
    /**
     * Setup the button panel - automagically connects functionality to the command
     * buttons.
     * Each button input is associated with an action (when button clicked) and a key 
     * accessor character 
     * 
     * @return JPanel containing the command button panel
     */
    protected JPanel setupCmdButtonPanel() {
        
        // Builds the Continue, Cancel and Help buttons and arranges them for the platform. At the
        // end Continue becomes the root pane's default button, so Enter triggers it.
        JPanel cmdButtonPanel = new JPanel(true);
        Insets stdButInsets = DialogUtil.getStandardButtonInsets();
        boolean cmdButBelow = DialogUtil.areCommandButtonsBelow();
          
        mContinueAction = new ContinueAction();
        mContinueButton = new JButton(mContinueAction);
        mCancelButton = new JButton(createCancelAction());
        mHelpButton = new JButton(createHelpAction());
        DialogUtil.setupMacHelpButton(mHelpButton);

        // When the command buttons are not placed below, they are stacked vertically with struts
        // sized from the standard vertical insets, and the first gap is twice the others. Example:
        // insets of 2 at top and 2 at bottom give vgap 4 and a first strut of 8.
        if (!cmdButBelow) {
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int vgap = stdButInsets.top + stdButInsets.bottom;
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            cmdButtonPanel.add(Box.createVerticalStrut(vgap * 2));
            // In this branch mContinueButton is replaced by a new button with its own
            // ContinueAction, so the field refers to the button actually shown and later
            // setEnabled calls act on that button.
            mContinueButton = (JButton)cmdButtonPanel.add(new JButton(new ContinueAction()));
            cmdButtonPanel.add(Box.createVerticalStrut(vgap));
            cmdButtonPanel.add(mCancelButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vgap));
            cmdButtonPanel.add(mHelpButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vgap));
        }else {
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int hgap = stdButInsets.left + stdButInsets.right;
            // Buttons below: platforms other than Mac center Continue, Cancel and Help in a row;
            // Mac uses a grid with Help at the far left and Cancel and Continue at the right.
            if (!(OSInfo.getOSType()==OSInfo.OSType.MAC)) {
                FlowLayout cmdButtonLayout = new FlowLayout(FlowLayout.CENTER, hgap, 0);
                cmdButtonPanel.setLayout(cmdButtonLayout);
                cmdButtonPanel.add(mContinueButton);
                cmdButtonPanel.add(mCancelButton);
                cmdButtonPanel.add(mHelpButton);
            }
            else{
                GridBagLayout gbl = new GridBagLayout();
                cmdButtonPanel.setLayout(gbl);
                GridBagConstraints gblc = new GridBagConstraints();

                Insets insets;
                int anchor;

                // help button
                insets = new Insets(0, hgap, 0, 0);
                anchor = GridBagConstraints.FIRST_LINE_START;
                gblc.weightx = 0.0; 
                gblc.weighty = 1.0;
                gblc.fill = GridBagConstraints.HORIZONTAL;

                DialogUtil.addUsingGBL( cmdButtonPanel, mHelpButton, gblc, 0, 0, 1, 1, anchor, null );

                // cancel
                anchor = GridBagConstraints.FIRST_LINE_END;
                // Weight 1 gives the Cancel cell all the spare width, and the FIRST_LINE_END
                // anchor pushes Cancel to the right of that cell, next to Continue, so Help stays
                // alone at the left.
                gblc.weightx = 1.0;
                gblc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL( cmdButtonPanel, mCancelButton, gblc, 1, 0, 1, 1, anchor, insets );

                // continue
                gblc.fill = GridBagConstraints.HORIZONTAL;
                gblc.weightx = 0.0;
                DialogUtil.addUsingGBL( cmdButtonPanel, mContinueButton, gblc, 2, 0, 1, 1, anchor, insets );
            }
        }

        // Set continue button as the default main panel button
        getRootPane().setDefaultButton(mContinueButton);
        // Create command button group
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        return cmdButtonPanel;
    }
    
    private void retrieveTableColumnNames()
    {
        // The cast fails with ClassCastException if the item's core item is not a LightTableItem,
        // so only light pivot tables work here.
        LightTableItem ltItem  = (LightTableItem)mSelectedTableItem.getCoreItem();
        mLightPivotTable       = ltItem.getLightPivotTable();
        
        initColumnNames();
       
        //re-init the combo model data
        mColNameComboModel.removeAllElements();
        mColNameComboModel = null;
        // The new model is built over mColumnNames and installed on the combo. ContinueAction
        // reads this same model, so the field and the combo must share it. A DefaultComboBoxModel
        // built from a non-empty array starts with its first element selected, so a column is
        // chosen even if the user never opens the list.
        mColNameComboModel     = new DefaultComboBoxModel(mColumnNames);
        mColNameComboBox.setModel(mColNameComboModel);
        
    }
    
    // strip duplicate names to comform data structure in combo box
    private void initColumnNames()
    {
        // A grid of header rows for the current layer only; each row is an array of cells that may
        // contain nulls.
        HeaderCellData[][] hdrCells = mLightPivotTable.getCurrentLayer().getColumnHeader().getCellData() ;
      
        ArrayList<String> columnNames = new ArrayList<String>();
        // If the header has no rows, mColumnNames keeps whatever value it had before.
        if ( hdrCells.length > 0 )
        { 
            for (int idx = 0; idx < hdrCells.length; idx++ ){
                HeaderCellData[] dataArray = hdrCells[idx];
                for (int i = 0; i < dataArray.length; i++){
                    // Keeps only cells that span a single column, in first-seen order, skipping
                    // text already collected. Example: a row [Statistics spanning 2] above [Mean,
                    // Count] gives [Mean, Count]; two groups that each sit over Mean and Count
                    // also give [Mean, Count].
                    HeaderCellData  headerData = dataArray[i];
            
                    //eliminate spanned names
                    if (headerData != null &&         // header cells may be null
                        headerData.getColumnSpan() == 1  && 
                        (findNameInList(columnNames, headerData.getCellText()) ==-1)){
                        columnNames.add(headerData.getCellText());
                    }
                }
            }
            mColumnNames = columnNames.toArray(new String[columnNames.size()]);
        }
    }
    
    /**
     * Linear scan with equals that returns the first matching index or -1. It runs once per header
     * cell, so the whole pass grows with cells times distinct names.
     */
    private int findNameInList(ArrayList<String> aList, String str ){
        
        int index = -1 ;
        
        for ( int idx=0; idx< aList.size();idx++){
            String cmpStr = aList.get(idx);
            if (cmpStr.equals(str)){
                index = idx;
                break;
            }
        }
        return index;
    }
    
    private void initPanel() {
        
        // Every panel goes into column 0 of the base view panel, spanning two columns, one per
        // row, and yPos counts the rows.
        JPanel viewPanel = getViewPanel();         // This is a view panel - uses Grid Bag Layout

        JPanel colNamePanel     = createMainPanel(true);    
        GridBagConstraints gbc  = new GridBagConstraints();
        gbc.weightx = 1.0;                       // make stretchable in parent panels
        gbc.weighty = 0.0;
        int anchor  = GridBagConstraints.FIRST_LINE_START;
        gbc.fill    = GridBagConstraints.BOTH;
        
        int yPos = 0;
        // Row 0 is always the column chooser, built from the components that initColNameComponents
        // created.
        DialogUtil.addUsingGBL(viewPanel, colNamePanel, gbc, 0, yPos++, 2, 1, anchor, null);
          
        // Special case : each dialog type may cause us to need different stuff here
        // that is why the new sort column dlg has some extra items        
        Insets sepPanelInsets  = new Insets(15, 0, 20, 0);
        // The mode is chosen by comparing the title key with literal keys; continuePressed
        // compares the highlight key the same way, so renaming a key means changing both places.
        // The insets put 15 above and 20 below the mode panel to set it apart from the column
        // chooser.
        if (mTitleKey.equals( "context_output_modify_new_sort_col" )){

            // Create and add the other controls, like sort direction for a "sort column" dlg usage...
            initSortDirectionPanel();
            // The sort controls are created only on this path, so mSortDirectionCombo stays null
            // in the other modes, which is why ContinueAction checks it for null.
            JPanel panel = createMainPanel(false);
            DialogUtil.addUsingGBL(viewPanel, panel, gbc, 0, yPos++, 2, 1, anchor, sepPanelInsets);
        }
        else if (mTitleKey.equals( "context_output_modify_new_highlight_col" )){
            
            // This call creates every highlight control and the format data; in the other modes
            // those fields stay null.
            JPanel panel = createHighlightValuesPanel();
            DialogUtil.addUsingGBL(viewPanel, panel, gbc, 0, yPos++, 2, 1, anchor, sepPanelInsets);
        }
            
        // Add stretchability to dialog panel
        gbc.weightx = 1.0;
        // The empty filler panel in the last row takes all extra height (weighty 1), which keeps
        // the real rows packed at the top when the dialog grows.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JPanel strut = new JPanel();
        DialogUtil.addUsingGBL(viewPanel, strut, gbc, 0, yPos++, 2, 1, anchor, new Insets(0,0,0,0));
    }

    private void initColNameComponents(){
        
        mColNameComboLabel     = DialogUtil.createLabel(this, 
                "context_output_modify_new_delete_col_label");
        // This placeholder model is not installed on the combo; retrieveTableColumnNames replaces
        // it with a model built from the header names and sets that one on the combo.
        mColNameComboModel     = new DefaultComboBoxModel(new String[0]);
        mColNameComboBox       = new JComboBox();
        // setLabelFor ties the label to the combo, so the label's mnemonic moves focus there and
        // assistive technology reads the label for it.
        mColNameComboLabel.setLabelFor(mColNameComboBox);
    }
   
     private void initSortDirectionPanel() {
        
        mSortDirectionValueLabel = DialogUtil.createLabel(this, 
                "context_output_modify_new_sort_direction");
        // The shown texts are localized, but ContinueAction maps only the selected index (0 to
        // Ascending, 1 to Descending) through sortType, so the order of these two entries must
        // match sortType.
        mSortDirectionCombo = new JComboBox(new String[] { 
                getResString(  "context_output_modify_new_sort_direction_ascending" ),
                getResString("context_output_modify_new_sort_direction_descending")
        });
        mSortDirectionValueLabel.setLabelFor(mSortDirectionCombo);
    }
     
    /**
     * Builds a two-row panel with a label above its combo: isColDel true uses the column controls,
     * false uses the sort controls. Weight 1 on the combo's cell lets the column widen with the
     * dialog, and HORIZONTAL fill stretches the combo across it.
     */
    private JPanel createMainPanel(boolean isColDel) {
        // This is a view panel, it will contain only containers - uses Grid Bag Layout
         JPanel panel = new JPanel(true);
         panel.setLayout(new GridBagLayout());
         GridBagConstraints gbc = new GridBagConstraints();
         Insets stdControlInsets = DialogUtil.getStandardControlInsets();  
         Insets insets;
         int anchor     = GridBagConstraints.FIRST_LINE_START;
         insets         = new Insets(stdControlInsets.top, stdControlInsets.left+25, 
                 stdControlInsets.bottom, stdControlInsets.right);
         gbc.fill       = GridBagConstraints.HORIZONTAL;
         gbc.weightx    = 0.0;
         gbc.weighty    = 0.0;
         
         if ( isColDel ){
             DialogUtil.addUsingGBL(panel, mColNameComboLabel,    gbc, 0, 0, 1, 1, anchor, stdControlInsets);
             gbc.weightx = 1.0;
             DialogUtil.addUsingGBL(panel,  mColNameComboBox, gbc, 0, 1, 1, 1, anchor, stdControlInsets);
         }else {
             DialogUtil.addUsingGBL(panel, mSortDirectionValueLabel,    gbc, 0, 0, 1, 1, anchor, stdControlInsets);
             gbc.weightx = 1.0;
             DialogUtil.addUsingGBL(panel, mSortDirectionCombo,    gbc, 0, 1, 1, 1, anchor, stdControlInsets);
         }

         return panel;
    }

    private void enableColNameControls()
    {
        // Both controls start enabled, and no code in this class disables them.
        mColNameComboBox.setEnabled(true);
        mColNameComboLabel.setEnabled(true);
    }

    
    private void initHighlightVars()
    {
       
        // The order matters. The condition data, text fields and checkbox must exist before the
        // condition combo is set to Top, because that selection fires the combo listener, which
        // reads them. That listener and the document listeners also call
        // mContinueButton.setEnabled, so the command button panel must exist before initPanel runs
        // in highlight mode.
        mNewConditionData = new ConditionData();
        mValueOneEdit = new FloatTextField(false) ;
        mValueOneEdit.setSize(new Dimension(90, 25));
        // Every edit in a value field re-runs enableHighlightConditionControls, so the Continue
        // button tracks whether the enabled fields hold valid numbers.
        mValueOneEdit.getDocument().addDocumentListener(new HighlightDocumentListener());

        mValueTwoEdit = new FloatTextField(false) ;
        mValueTwoEdit.setPreferredSize(new Dimension(55, 25));
        mValueTwoEdit.getDocument().addDocumentListener(new HighlightDocumentListener());

        mValueNumberEdit = new IntTextField(true);
        mValueNumberEdit.setPreferredSize(new Dimension(60, 25));
        mValueNumberEdit.getDocument().addDocumentListener(new HighlightDocumentListener());

        mValueOneLabel = DialogUtil.createLabel(this, "context_output_modify_new_highlight_col_value_one");
        mValueOneLabel.setLabelFor(mValueOneEdit);
        mValueTwoLabel = DialogUtil.createLabel(this, "context_output_modify_new_highlight_col_value_two");
        mValueTwoLabel.setLabelFor(mValueTwoEdit);
        mValueNumberLabel = DialogUtil.createLabel(this, "context_output_modify_new_highlight_col_value_number");
        mValueNumberLabel.setLabelFor(mValueNumberEdit);

        // Toggling the checkbox refreshes the format data through updateFontOptionData; its own
        // checked state is read only in validateConditionData.
        mAbsoluteValueCheckBox = DialogUtil.createCheckBox(this, "context_output_modify_new_highlight_col_absolute_value", new ActionListener() {
           public void actionPerformed(ActionEvent evt) {
               updateFontOptionData();
            }
         }  );

        mConditionTypesComboBoxLabel = DialogUtil.createLabel(this, "context_output_modify_new_highlight_col_value_combo");
        mConditionTypesComboBox =  new ConditionsComboBox();
        mConditionTypesComboBoxLabel.setLabelFor(mConditionTypesComboBox);
        mConditionTypesComboBox.setRenderer(new ConditionTypeEnumListRenderer());
        // Top uses only the count, so after this selection only the number field is enabled. The
        // field is still empty at this point; setting "5" next fires its document listener, which
        // re-runs the check with the default value in place.
        mConditionTypesComboBox.setSelectedItem(ConditionType.Top);
        
        // uses top condition and 5 as default
        mValueNumberEdit.setText("5");
        
        // The two radio buttons switch the font bar: No formatting disables it and records
        // doFormatting as false, and the other enables it.
        mNoFormattingRB = DialogUtil.createRadioButton(this, "context_output_modify_new_highlight_font_option_default", new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                enableFontOptionControls(false);
             }
          }  );
        mDoFormattingRB = DialogUtil.createRadioButton(this, "context_output_modify_new_highlight_font_option_new", new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                enableFontOptionControls(true);
            }
         }  );

        mRadioButtonGroup = new SpssButtonGroup();
        mRadioButtonGroup.add(mNoFormattingRB);
        mRadioButtonGroup.add(mDoFormattingRB);
        // setSelected changes the state without firing ActionListeners, so the
        // enableFontOptionControls call at the end of this method applies the initial enabled
        // state.
        mDoFormattingRB.setSelected(true);
        
        // The format data must exist before any font-button handler or enableFontOptionControls
        // runs, because both write into it.
        mFontAndColorData = new TableStyleDlg.FormatData();
        
        // reuse the syntax editor font bar images
        mBoldButton = new JToggleButton(new FontAction("", new ImageIcon(SyntaxEditorResUtil.getImageResource(SyntaxEditorResUtil.getString("IDS_BOLD_IMAGE")))));
        // The bold toggle shows only an icon with an empty label. It runs updateFontOptionData
        // both through its FontAction and through the listener added below.
        mBoldButton.setMargin(new Insets(0,0,0,0));
        AccessibleContext ac = mBoldButton.getAccessibleContext ();
        
        // The accessible name gives the icon-only button a spoken label taken from the syntax
        // editor bundle.
        if ( ac != null ){
            ac.setAccessibleName( 
                    SyntaxEditorResUtil.getBundle(null, SyntaxEditorResUtil.getLocale()).getString("IDS_FONT_BOLD"));
        }
        mBoldButton.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent evt) { 
                updateFontOptionData();
            } 
        });
        // defaults to bold font
        mBoldButton.setSelected(true);
        // setSelected does not fire the action, so the bold flag is written into the format data
        // directly to match the preselected button.
        mFontAndColorData.setBold(true);
     
        mItalicizedButton = new JToggleButton(new FontAction("", new ImageIcon(SyntaxEditorResUtil.getImageResource(SyntaxEditorResUtil.getString("IDS_ITALIC_IMAGE")))));
        mItalicizedButton.setMargin(new Insets(0,0,0,0));
        AccessibleContext aci = mItalicizedButton.getAccessibleContext ();
        if ( aci != null ) {
            aci.setAccessibleName( 
                SyntaxEditorResUtil.getBundle(null, SyntaxEditorResUtil.getLocale()).getString("IDS_FONT_ITALIC"));
        }
        mItalicizedButton.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent evt) { 
                updateFontOptionData();
            } 
        });
         
        mUnderlineButton = new JToggleButton(new FontAction("", new ImageIcon(SyntaxEditorResUtil.getImageResource(SyntaxEditorResUtil.getString("IDS_UNDERLINE_IMAGE")))));
        mUnderlineButton.setMargin(new Insets(0,0,0,0));
        AccessibleContext acu = mUnderlineButton.getAccessibleContext ();
        if (  acu != null ){
            acu.setAccessibleName( 
                SyntaxEditorResUtil.getBundle(null, SyntaxEditorResUtil.getLocale()).getString("IDS_FONT_UNDERLINE"));
        }
        mUnderlineButton.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent evt) { 
                updateFontOptionData();
            } 
        });
        
        // Fill-color and text-color drop buttons come from LtEditorUtil; each time one fires, its
        // chosen color is read back with getUserSelectedColor.
        mBGColorDropButton    = LtEditorUtil.createFillDropButton( false );
        mBGColorDropButton.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent evt) { 
                updateFontOptionData();
            } 
        });
        
        mForegroundColorDropButton  = LtEditorUtil.createTextDropButton( false );
        mForegroundColorDropButton.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent evt) { 
                updateFontOptionData();
            } 
        });
        
        // Setting the preferred, minimum and maximum sizes to 50×30 fixes the size of the color
        // buttons, so the layout neither stretches nor squeezes them; the font toggles get only a
        // 30×30 preferred size.
        mBoldButton.setPreferredSize(new Dimension(30,30));
        mItalicizedButton.setPreferredSize(new Dimension(30,30));
        mUnderlineButton.setPreferredSize(new Dimension(30,30));
        mForegroundColorDropButton.setPreferredSize(new Dimension(50,30));
        mForegroundColorDropButton.setSize(new Dimension(50,30));
        mForegroundColorDropButton.setMaximumSize(new Dimension(50,30));
        mForegroundColorDropButton.setMinimumSize(new Dimension(50,30));
        mBGColorDropButton.setPreferredSize(new Dimension(50,30));
        mBGColorDropButton.setSize(new Dimension(50,30));
        mBGColorDropButton.setMaximumSize(new Dimension(50,30));
        mBGColorDropButton.setMinimumSize(new Dimension(50,30));
        
        // Applies the starting enabled states: first the condition fields for the Top default,
        // then the font bar according to the selected radio button, which is formatting on.
        enableHighlightConditionControls();
        enableFontOptionControls(mDoFormattingRB.isSelected());
    }
    
   /**
    * Lays out the highlight panel: row 0 holds the condition label and combo, row 1 the value grid
    * with 20 extra below, row 2 the formatting heading, rows 3 and 4 the radio buttons, and row 5
    * the font and color bar. It calls initHighlightVars first because every row uses controls
    * created there.
    */
   private JPanel   createHighlightValuesPanel(){
       
        // init the variables needed for the diff controls
        initHighlightVars();
        
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
       // This is used to make the whole component stretch out in the panel.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        Insets insets;
        
        // create sub panel
        JPanel valuesPanel = new JPanel(true); 
        valuesPanel.setLayout(new GridBagLayout());
        GridBagConstraints subgbc = new GridBagConstraints();
        subgbc.weighty = 0.0;
        standardControlInsets = DialogUtil.getStandardControlInsets(); 
        // Value labels sit in column 0, indented 25 beyond the standard left inset. The edit
        // fields span columns 1 and 2 with weight 1 so they widen, and the absolute checkbox sits
        // in column 3 on the value-one row only.
        insets = new Insets(standardControlInsets.top, 
            standardControlInsets.left+25, standardControlInsets.bottom, standardControlInsets.right);
        subgbc.fill = GridBagConstraints.BOTH;
        subgbc.weightx = 0.0;
        DialogUtil.addUsingGBL(valuesPanel, mValueOneLabel,    subgbc, 0, 0, 1, 1, anchor, insets);
        subgbc.weightx = 1.0;
        DialogUtil.addUsingGBL(valuesPanel, mValueOneEdit,    subgbc, 1, 0, 2, 1, anchor, standardControlInsets);
        DialogUtil.addUsingGBL(valuesPanel, mAbsoluteValueCheckBox,    subgbc, 3, 0, 1, 1, anchor, standardControlInsets);
        subgbc.weightx = 0.0;
        DialogUtil.addUsingGBL(valuesPanel, mValueTwoLabel,    subgbc, 0, 1, 1, 1, anchor, insets);
        subgbc.weightx = 1.0;
        DialogUtil.addUsingGBL(valuesPanel, mValueTwoEdit,    subgbc, 1, 1, 2, 1, anchor, standardControlInsets);
        subgbc.weightx = 0.0;
        DialogUtil.addUsingGBL(valuesPanel, mValueNumberLabel,    subgbc, 0, 2, 1, 1, anchor, insets);
        subgbc.weightx = 1.0;
        DialogUtil.addUsingGBL(valuesPanel, mValueNumberEdit,    subgbc, 1, 2, 2, 1, anchor, standardControlInsets);
        
        // condition type label and combo, flowing left
        JPanel   cttPanel    = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // FlowLayout LEFT keeps the label and combo at their natural sizes, side by side, instead
        // of letting the grid stretch the combo.
        cttPanel.add(mConditionTypesComboBoxLabel);
        cttPanel.add(mConditionTypesComboBox);
        DialogUtil.addUsingGBL(panel, cttPanel,    gbc, 0, 0, 1, 1, anchor, standardControlInsets);    
        
        // give the values panel extra spacing below
        insets = new Insets(standardControlInsets.top, 
                standardControlInsets.left, standardControlInsets.bottom + 20, standardControlInsets.right);
        DialogUtil.addUsingGBL(panel, valuesPanel,    gbc, 0, 1, 1, 1, anchor, insets);
        
        // create font selection / options label
        JLabel fontOptionsLabel = DialogUtil.createLabel(this, "context_output_modify_new_highlight_font_option_label");
        // The same Insets object is then adjusted for the rows below: the heading is indented 5,
        // the radio buttons 15, and the font bar 25 with 10 extra below.
        insets.bottom = standardControlInsets.bottom;
        insets.left = standardControlInsets.left + 5;
        DialogUtil.addUsingGBL(panel, fontOptionsLabel,    gbc, 0, 2, 1, 1, anchor, insets);

        // RB input for applying a new font
        gbc.weightx = 0.0; 
        // Weight 0 from here on keeps the radio buttons and the bar at their natural widths.
        gbc.weighty = 0.0;
        insets.left = standardControlInsets.left + 15;
        DialogUtil.addUsingGBL(panel, mNoFormattingRB,    gbc, 0, 3, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mDoFormattingRB,    gbc, 0, 4, 1, 1, anchor, insets);

        // build the highlight options panel
        insets.bottom = standardControlInsets.bottom + 10;
        insets.left = standardControlInsets.left + 25;
        DialogUtil.addUsingGBL(panel, createHighlightOptionPanel(),    gbc, 0, 5, 1, 1, anchor, insets);
        
        return panel;
    }
    
   /**
    * Builds a single row of bold (indented 25), italic, underline, text color and fill color. Only
    * the last cell has weight 1, so it takes all extra width and the buttons stay packed at the
    * left.
    */
   private JPanel createHighlightOptionPanel(){
       
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // VERTICAL fill lets the buttons match the row height without widening them.
        gbc.fill = GridBagConstraints.VERTICAL;
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
       
        // add in all the bar components
        Insets insets  = new Insets(standardControlInsets.top, 
                standardControlInsets.left, standardControlInsets.bottom + 10, standardControlInsets.right);
        gbc.weightx = 0.0;             // Don't make stretchable in parent panels, make things left justified rather than centered
        gbc.weighty = 0.0;
        insets.left = standardControlInsets.left + 25;
        DialogUtil.addUsingGBL(panel, mBoldButton,    gbc, 0, 0, 1, 1, anchor, insets);
        insets.left = standardControlInsets.left;
 
        DialogUtil.addUsingGBL(panel, mItalicizedButton,    gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mUnderlineButton,    gbc, 2, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mForegroundColorDropButton,    gbc, 3, 0, 1, 1, anchor, insets);
        
        // Weight 1 on the last cell makes that cell absorb the spare width; the fill-color button
        // itself keeps its fixed size.
        gbc.weightx = 1.0;             // Make stretchable in parent panels
        DialogUtil.addUsingGBL(panel, mBGColorDropButton,    gbc, 4, 0, 1, 1, anchor, insets);
        
        return panel;
   }
   
   /**
    * Copies the current state of every font and color control into the shared FormatData and marks
    * it dirty. Each of those controls and the absolute checkbox call this method, so after any
    * click the data matches all controls, not only the one clicked.
    */
   private void  updateFontOptionData()
   {
       mFontAndColorData.setDirty();
       mFontAndColorData.setBold(mBoldButton.isSelected());
       mFontAndColorData.setUnderline(mUnderlineButton.isSelected());
       mFontAndColorData.setItalic(mItalicizedButton.isSelected());
       mFontAndColorData.setBackgroundColor(mBGColorDropButton.getUserSelectedColor());
       mFontAndColorData.setForegroundColor (mForegroundColorDropButton.getUserSelectedColor());
   }
    
   
   
    /**
     * Records whether formatting is to be applied and enables or disables the five font controls
     * together. The stored styles and the button selections stay as they are, so switching
     * formatting back on brings back the earlier choices.
     */
    private void enableFontOptionControls(boolean enable )
    {
        mFontAndColorData.setDoFormatting(enable);
        mBoldButton.setEnabled(enable);
        mUnderlineButton.setEnabled(enable);
        mItalicizedButton.setEnabled(enable);
        mBGColorDropButton.setEnabled(enable);
        mForegroundColorDropButton.setEnabled(enable);
    }

   
    
    /**
     * Single entry point for the highlight enable logic, called from the condition combo, the
     * value fields' document listeners and initHighlightVars. It always returns true.
     */
    private boolean enableHighlightConditionControls()
    {
        boolean retVal =  true;
        
        // Index 0 is All, because ConditionsComboBox adds the enum constants in declaration order;
        // any other index is a real condition.
        boolean option = mConditionTypesComboBox.getSelectedIndex() > 0;
        
        // First enables or disables every value control as a group; for a real condition,
        // enableConditionEditControls then narrows this down to the fields that type uses.
        mAbsoluteValueCheckBox.setEnabled(option);
        mValueOneEdit.setEnabled( option);
        mValueTwoEdit.setEnabled(option);
        mValueNumberEdit.setEnabled(option);
        mValueOneLabel.setEnabled(option);
        mValueTwoLabel.setEnabled(option);
        mValueNumberLabel.setEnabled(option);
        
        // Special Case
        // Because of interactive document notification of data controls, 
        // our dialog controls can be left in an artificial state.
        // this will force that artificial state to be corrected.
        // the dynamic state of the ok button is controlled by data events!
        if ( option){
            // Re-applies the per-type state after the group step and recomputes Continue, so a
            // field enabled by the group step but unused by the type ends up disabled again.
            enableConditionEditControls((ConditionType)mConditionTypesComboBox.getSelectedItem());
            enableContinueButton((ConditionType)mConditionTypesComboBox.getSelectedItem());
        }
        else {
            // Apply-to-all needs no values, so Continue is always allowed.
            mContinueButton.setEnabled(true);
        }
      
        return retVal;
    }
    
    // Based on the selection, enable the needed edit controls
    private void enableConditionEditControls( ConditionType type)
    {
        // Examples: Between enables value one and value two; Exactly enables value one and the
        // absolute checkbox; Top and Bottom enable only the count; Sysmis disables all of them.
        boolean one  = ConditionData.conditionTypeNeedsOneValue(type);
        boolean two  = ConditionData.conditionTypeNeedsTwoValue(type);
        boolean num  = ConditionData.conditionTypeNeedsNumberValue(type);
        boolean mlp  = ConditionData.conditionTypeSupportsAbsolute(type);
        
        mValueOneEdit.setEnabled(one);
        mValueOneLabel.setEnabled(one);
        
        mValueTwoEdit.setEnabled(two);
        mValueTwoLabel.setEnabled(two);
       
        mValueNumberEdit.setEnabled(num);
        mValueNumberLabel.setEnabled(num);
        
        mAbsoluteValueCheckBox.setEnabled(mlp);
    }
    
    // Based on the selection, enable the continue button when the needed values are valid
    private void enableContinueButton( ConditionType type)
    {
        // Each field the type needs must pass isValidNumber, and fields it does not use count as
        // valid. Example: for GreaterThan only value one decides, whatever value two or the count
        // hold.
        boolean one  = ConditionData.conditionTypeNeedsOneValue(type);
        boolean two  = ConditionData.conditionTypeNeedsTwoValue(type);
        boolean number  = ConditionData.conditionTypeNeedsNumberValue(type);
        
        boolean oneValid  = true; 
        if ( one){
            if (one && isValidNumber(mValueOneEdit)){
                oneValid  = true;
            }
            else
            {
                oneValid  = false;
            }
        }
        boolean twoValid  = true; 
        if ( two){
            if (two && isValidNumber(mValueTwoEdit)){
                twoValid  = true;
            }
            else
            {
                twoValid  = false;
            }
        }
        boolean numberValid  = true; 
        if ( number){
            if (number && isValidNumber(mValueNumberEdit)){
                numberValid  = true;
            }
            else
            {
                numberValid  = false;
            }
        }
        
        boolean allValid  = oneValid && twoValid && numberValid;
        
        mContinueButton.setEnabled(allValid); 
        
    }
    

    /**
     * Before we accept the data, fix it up here if its artificial 
     * 
     */
    private boolean  validateConditionData()
    {
        // Copies the dialog state into mNewConditionData before it is accepted and blocks a zero
        // count for Top and Bottom.
        boolean noerror = true;
        
        // Index 0 (All) only sets applyToAll; the other fields keep earlier or default values, and
        // the syntax then becomes ALL.
        if (mConditionTypesComboBox.getSelectedIndex() == 0){
           mNewConditionData.setApplyToAll(true);
        }
        else {
            mNewConditionData.setApplyToAll(false);
            ConditionType conditionType =(ConditionType)mConditionTypesComboBox.getSelectedItem();
            mNewConditionData.setConditionType(conditionType);
            // Values are parsed only for the fields the type uses, and only when they are
            // non-empty. parseDouble throws NumberFormatException on text that is not a number, so
            // this depends on Continue having been enabled only after isValidNumber accepted the
            // field.
            if (ConditionData.conditionTypeNeedsOneValue(conditionType) &&
                mValueOneEdit.getText() != null && mValueOneEdit.getText().length() > 0){
                Double value = Double.parseDouble(mValueOneEdit.getText());
                mNewConditionData.setValueOne(value);
            }

            if (ConditionData.conditionTypeNeedsTwoValue(conditionType) &&
                mValueTwoEdit.getText() != null && mValueTwoEdit.getText().length() > 0){
                Double value = Double.parseDouble(mValueTwoEdit.getText());
                mNewConditionData.setValueTwo(value);
            }

            // The count is parsed whenever the field has text, even for types that do not use it,
            // so it keeps the default 5 or the user's entry when the type changes.
            if (mValueNumberEdit.getText() != null && mValueNumberEdit.getText().length() > 0){
                Integer value = Integer.parseInt(mValueNumberEdit.getText());
                mNewConditionData.setValueNumber(value);
            }

            // Stored for every type; canDoAbsoluteValues ignores it later unless the type supports
            // absolute values.
            mNewConditionData.setAbsoluteValues(mAbsoluteValueCheckBox.isSelected());
            
            // stop the user from accepting TOP and BOTTOM with ZERO
            // top and bottom for zero means the user gets ZERO instances highlighted
            if (ConditionData.conditionTypeNeedsNumberValue(conditionType)  &&
                (Long.parseLong(mValueNumberEdit.getText()) == 0)){
               
                // Only Top and Bottom reach here with a zero count. The error is shown, focus
                // returns to the count field, and false makes ContinueAction reset
                // mContinuePressed and keep the dialog open.
                SpssAlertOptionPane.showErrorMessageDialog(this, 
                        getResString("context_output_modify_new_highlight_col_value_number_error"), "");
                noerror    = false;
                mValueNumberEdit.requestFocusInWindow();
            }
            
        }  
        
        return noerror;
    }
    
    private boolean isValidNumber(SPSSTextField testField)
    {
        boolean noerror    = true;
        
        // FloatTextField contents are checked as doubles; any other field, here the IntTextField
        // count, is checked as a long.
        if (  testField instanceof FloatTextField ){
            noerror  = DialogHelper.isValidDouble(testField.getText() );
        }
        else
        {
            noerror = DialogHelper.isValidLong(testField.getText());
        }
        
        return noerror;
    }
    
    private String  getAbsoluteString()
    {
        // Localized placeholder used instead of "x" when the condition applies to absolute values.
        return UIToolResUtil.getString(  
                ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), 
                    ResUtil.getLocale()), "IDS_CONDITION_COL_ABS_NUMBER");
                
    }
    
    private String getConditionDataSyntax( ConditionData data)
    {
        // Builds the text returned by getConditionData: "" for null data, an unquoted ALL for
        // apply-to-all, and otherwise an expression wrapped in double-quote characters.
        StringBuffer   buffer = new StringBuffer();
        
        if ( data == null ){
            return buffer.toString();
        }
        
         if (data.isApplyToAll()){
            buffer.append("ALL");
        }
        else
        {
             // The placeholder is the absolute-value string only when the type supports it and the
             // checkbox was ticked; otherwise it is "x". Example: GreaterThan with value one 10
             // and no absolute gives "x>10.0", with the double printed including its decimal
             // point.
             String holder  = data.canDoAbsoluteValues() ? getAbsoluteString() : "x" ;
             buffer.append("\"");
             switch(data.getConditionType())
             {
                case Exactly:
                    
                    // EXACTLY ( data )
                    buffer.append(holder);
                    buffer.append("=");
                    buffer.append(""+data.getValueOne());
                    break;
                   
                case LessThan:
                    
                    // < ( number )
                    buffer.append(holder);
                    buffer.append("<");
                    buffer.append(""+data.getValueOne());
                    break;
                    
                case LessThanOrEqualTo:

                    // <= ( number )
                    buffer.append(holder);
                    buffer.append("<=");
                    buffer.append(""+data.getValueOne());
                    break;
                    
                case GreaterThanOrEqualTo :

                    // >= ( number )
                    buffer.append(holder);
                    buffer.append(">=");
                    buffer.append(""+data.getValueOne());
                    break;
                  
                case GreaterThan :

                    // > ( number )
                    buffer.append(holder);
                    buffer.append(">");
                    buffer.append(""+data.getValueOne());
                    break;
                   
               // The between forms order the two values by min and max, so entering 8 and 3 gives
               // "3.0<x<8.0" whatever the field order, and they always write "x".
               case Between:

                    // number1 < x < number2
                    buffer.append(""+data.getValueOneTwoMinValue());
                    buffer.append("<");
                    buffer.append("x");
                    buffer.append("<");
                    buffer.append(""+data.getValueOneTwoMaxValue());
                    break;
                   
              case BetweenInclusive:

                    // number1 <= x <= number2
                    buffer.append(""+data.getValueOneTwoMinValue());
                    buffer.append("<=");
                    buffer.append("x");
                    buffer.append("<=");
                    buffer.append(""+data.getValueOneTwoMaxValue());
                    break;
                   
               case BetweenHigherInclusive:

                    // number1 < x <= number2
                    buffer.append(""+data.getValueOneTwoMinValue());
                    buffer.append("<");
                    buffer.append("x");
                    buffer.append("<=");
                    buffer.append(""+data.getValueOneTwoMaxValue());
                    break;
                   
               case BetweenLowerInclusive:

                    // number1 <=  x < number2
                    buffer.append(""+data.getValueOneTwoMinValue());
                    buffer.append("<=");
                    buffer.append("x");
                    buffer.append("<");
                    buffer.append(""+data.getValueOneTwoMaxValue());
                    break;
                    
               // The count is turned into a string before formatting, so MessageFormat inserts it
               // as is; a Number argument would get locale grouping, such as 1,000 instead of
               // 1000.
               case Top:

                    // TOP ( number )
                    buffer.append(MessageFormat.format("TOP({0})", ""+data.getValueNumber()));
                    break;
           
                case Bottom:

                    // BOTTOM ( number )
                    buffer.append(MessageFormat.format("BOTTOM({0})", ""+data.getValueNumber()));
                    break;

               // Sysmis needs no value, so the result is SYSMIS in quotes.
               case Sysmis:

                    // SYSMIS
                    buffer.append("SYSMIS");
                    break;
                  
               // The dialog always sends All as apply-to-all, so this branch would leave only the
               // pair of quotes.
               default:

                    // unhandled so far
                    break;
            }
             // The closing quote is added after any case, so every non-ALL result is quoted.
             buffer.append("\"");
        }
        
         return buffer.toString();
    }
     
  
    
    /**
     * Continue command whose label and mnemonic come from the common dialog resources.
     */
    class ContinueAction extends AbstractAction {

        ContinueAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
            putValue(MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_CONTINUE"));
        }

        public void actionPerformed(ActionEvent e) {
            // Set before validation and cleared again if validation fails, so the getters expose
            // values only after an accepted Continue.
            mContinuePressed = true;
            if (continuePressed()) {

                // Read from the model in every mode, so getSelectedColName returns the chosen
                // column for sort and highlight as well; this needs an item to be selected.
                mColToBeDeleted = mColNameComboModel.getSelectedItem().toString();

                // The sort combo exists only in sort mode; index 0 maps to "Ascending" and index 1
                // to "Descending".
                if ( mSortDirectionCombo != null && mSortDirectionCombo.getSelectedIndex() == 0) { 
                        mSortDirValue = sortType[0];
                } else if (mSortDirectionCombo != null && mSortDirectionCombo.getSelectedIndex() == 1) { 
                        mSortDirValue = sortType[1];
                }
                
                onContinue();
            }
            else
                mContinuePressed = false;
        }
    }

    /**
     * Action of the Continue button in the layouts with buttons below; the vertical layout gives
     * its button a separate instance.
     */
    private ContinueAction mContinueAction;
    /**
     * Gate for every getter: true only while an accepted Continue stands.
     */
    private boolean mContinuePressed;

    protected JButton mContinueButton;
    protected JButton mCancelButton;

    protected JButton mHelpButton;
    
    /**
     * Package-private, unlike the other controls; it shows whichever model
     * retrieveTableColumnNames installed last.
     */
    JComboBox   mColNameComboBox;
    private JLabel       mColNameComboLabel;
    private DefaultComboBoxModel  mColNameComboModel;
    
    private JComboBox    mSortDirectionCombo;
    private JLabel       mSortDirectionValueLabel;
    private String       mSortDirValue = "";
    
    /**
     * Source of the table whose column header supplies the names; it must wrap a LightTableItem.
     */
    private ViewerItem   mSelectedTableItem;
    private LightPivotTable mLightPivotTable;
    private String[]        mColumnNames;
    private String          mColToBeDeleted = null;
    /**
     * Mode selector compared with literal resource keys in initPanel and continuePressed.
     */
    private String          mTitleKey;
    
    /**
     * Holds the highlight rule being edited: type, two bounds, a count, the absolute flag and a
     * dirty marker. Its static helpers tell which inputs each ConditionType uses, and they drive
     * both the enabling of controls and validation.
     */
    static class ConditionData
    {
        boolean                 mApplyToAll = true;
        ConditionType           mConditionType = ConditionType.All;
        /**
         * Double.MIN_VALUE is the smallest positive double, about 4.9E-324, not the most negative
         * one, so an unset bound is a tiny positive number; the unset count is Integer.MIN_VALUE,
         * -2147483648.
         */
        double                  mValueOne      = Double.MIN_VALUE;
        double                  mValueTwo      = Double.MIN_VALUE;
        int                     mValueNumber   = Integer.MIN_VALUE;
        boolean                 mAbsoluteValues = false;
        private boolean         mDirty = false;
        
        public ConditionType getConditionType() {
            return mConditionType;
        }

        public void setApplyToAll(boolean applyToAll) {
            mApplyToAll = applyToAll;
        }
        
        public boolean isApplyToAll() {
            return mApplyToAll;
        }
        
        public void setConditionType(ConditionType conditionType) {
            mConditionType = conditionType;
        }

        /**
         * Between conditions read the bounds through min and max, so the two fields can be entered
         * in either order. Example: one 8, two 3 gives min 3.0 and max 8.0.
         */
        public double  getValueOneTwoMinValue() {
            
            return Math.min(mValueOne, mValueTwo);
        }
        
        public double  getValueOneTwoMaxValue() {
            
            return Math.max(mValueOne, mValueTwo);
        }
        
        public double  getValueOne() {
            return mValueOne;
        }

        public void  setValueOne(double valueOne) {
            mValueOne = valueOne;
        }

        public double  getValueTwo() {
            return mValueTwo;
        }

        public void  setValueTwo(double valueTwo) {
            mValueTwo = valueTwo;
        }


        public int getValueNumber() {
            return mValueNumber;
        }

        public void setValueNumber(int valueNumber) {
            mValueNumber = valueNumber;
        }
        
        public boolean isAbsoluteValues() {
            return mAbsoluteValues;
        }
        
        /**
         * True only when the type is one of the five comparison types and the absolute flag is
         * set; for All, the between types, Top, Bottom and Sysmis the flag is ignored.
         */
        public boolean  canDoAbsoluteValues() {
            
            boolean retVal = conditionTypeSupportsAbsolute(mConditionType);
            
            // fixup the on off state
            if (retVal)
            {
                retVal &= isAbsoluteValues();
            }
            
            return retVal;
        }

        public void setAbsoluteValues(boolean absoluteValues) {
            mAbsoluteValues = absoluteValues;
        }

        
        /**
         * Exactly, LessThan, LessThanOrEqualTo, GreaterThan and GreaterThanOrEqualTo return true;
         * every other type returns false, not only Sysmis.
         */
        public static boolean  conditionTypeSupportsAbsolute( ConditionType type)
        {
            boolean retVal  = false ;
          
            if ( type == ConditionType.Sysmis){
                retVal = false;
            } else if ( type == ConditionType.Exactly ||
               type == ConditionType.LessThan ||
               type == ConditionType.LessThanOrEqualTo ||
               type == ConditionType.GreaterThan ||
               type == ConditionType.GreaterThanOrEqualTo ) {
                retVal = true;
            }
          
            return retVal;
        }
        
        public static boolean  conditionTypeIsBetweenType( ConditionType type)
        {
            boolean retVal  = false ;
          
            if ( type == ConditionType.Between ||
                 type == ConditionType.BetweenInclusive || 
                 type == ConditionType.BetweenHigherInclusive  || 
                 type == ConditionType.BetweenLowerInclusive ) {
                retVal = true;
            }
          
            return retVal;
        } 
        
        /**
         * Starts at true, so every type except Sysmis, Top and Bottom needs value one, including
         * All and the four between types.
         */
        public static boolean  conditionTypeNeedsOneValue( ConditionType type)
        {
            boolean retVal  = true ;
          
            if ( type == ConditionType.Sysmis){
                retVal = false;
            } else if ( type == ConditionType.Top || 
                    type == ConditionType.Bottom ) {
                 retVal = false;
            }
          
            return retVal;
        }
      
        /**
         * Only the four between types need value two; the Sysmis branch leaves the false default
         * unchanged.
         */
        public static boolean  conditionTypeNeedsTwoValue( ConditionType type)
        {
            boolean retVal  = false ;
          
            if ( type == ConditionType.Sysmis ){
                retVal = false;
            }
          
            return retVal || conditionTypeIsBetweenType(type);
        }
        
        /**
         * Only Top and Bottom use the count.
         */
        public static boolean  conditionTypeNeedsNumberValue( ConditionType type)
        {
            boolean retVal  = false ;
          
            if ( type == ConditionType.Sysmis ){
                retVal = false;
            }
            else if (  type == ConditionType.Top || 
                        type == ConditionType.Bottom )
            {
                retVal = true;
            }
          
            return retVal ;
        }
        
        /**
         * The dirty flag is only ever set to true; resetDefaults does not clear it.
         */
        public void  setDirty(){
            mDirty = true;
        }
        
        public boolean  isDirty(){
            return mDirty;
        }
        
        /**
         * Restores the defaults except the dirty flag; the type becomes Exactly, whereas a new
         * instance starts at All.
         */
        public void  resetDefaults(){
            
            mApplyToAll = true;
            mConditionType = ConditionType.Exactly;
            mValueOne      = Double.MIN_VALUE;
            mValueTwo      = Double.MIN_VALUE;
            mValueNumber   = Integer.MIN_VALUE;
            mAbsoluteValues = false;
        }
        
    }
        
    /**
     * Locale-independent keywords returned by getSortDirection, indexed by the sort combo's
     * selection.
     */
    private final String[]  sortType = {"Ascending", "Descending"};
     
    // Highlight Condition Data Components
    private ConditionData   mNewConditionData;
    /**
     * Shared with the caller through getFontAndColorData; updateFontOptionData and
     * enableFontOptionControls write into it.
     */
    private TableStyleDlg.FormatData      mFontAndColorData;
    private JLabel          mValueOneLabel;
    private JLabel          mValueTwoLabel;
    private JLabel          mValueNumberLabel;
    private FloatTextField  mValueOneEdit;
    private FloatTextField  mValueTwoEdit;
    private IntTextField    mValueNumberEdit;
    private JCheckBox       mAbsoluteValueCheckBox;

    private ConditionsComboBox  mConditionTypesComboBox;
    private JLabel              mConditionTypesComboBoxLabel;
    
    // Font components
    private SpssButtonGroup     mRadioButtonGroup;
    private JRadioButton        mNoFormattingRB;
    private JRadioButton        mDoFormattingRB;
    private JToggleButton       mBoldButton;
    private JToggleButton       mItalicizedButton;
    private JToggleButton       mUnderlineButton;
    private DropButton          mBGColorDropButton;
    private DropButton          mForegroundColorDropButton;

    
    /**
     * Declaration order sets the combo order; All must stay first because the enable and
     * validation code compares getSelectedIndex with 0.
     */
    private enum ConditionType{  
        All,
        Exactly,                    // =
        LessThan,                   // <
        LessThanOrEqualTo,          // <=
        GreaterThanOrEqualTo,       // >=
        GreaterThan,                // >
        Between,                    // <  x  <
        BetweenInclusive,           // <= x <=
        BetweenHigherInclusive,     // <  x <=
        BetweenLowerInclusive,      // <= x <
        Top,                        //TOP( #)
        Bottom,                     //BOTTOM( #)
        Sysmis
    };
    
    /**
     * Shows each condition constant by its localized name from the utilities bundle instead of its
     * enum name.
     */
    class ConditionTypeEnumListRenderer  extends  EnumListRenderer
    {
        /**
         * The bundle is loaded once for each renderer instance.
         */
        public ResourceBundle  mMyResBundle = 
                ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), 
                        ResUtil.getLocale());
        
        public ConditionTypeEnumListRenderer()
        {
             
        }
        
        /**
         * The list index is not used; the text depends only on the constant.
         */
        @Override
        public String   getEnumTypeStringRepresentation( Enum value, int index)
        {
            String retVal  = "";
            retVal = getCondtionsTypeStringRepresentation((ConditionType)value);
            
            return retVal;
        }
        
        private String getResString(String key) {
            return UIToolResUtil.getString(mMyResBundle, key);
        }
        
        private String    getCondtionsTypeStringRepresentation(  ConditionType   type)
        {
            String retVal  = null ;
            
            // Every constant has its own case; the default branch is reached by none of them and
            // would leave null.
            switch (type){
                case All:
                    retVal  = getResString("IDS_CONDITION_APPLY_TO_ALL");
                    break;
                    
                case Exactly:
                    retVal  = getResString("IDS_CONDITION_EXACTLY");
                   break;
                    
                case LessThan:
                    retVal  = getResString("IDS_CONDITION_LESS_THAN");
                   break;
               
                case LessThanOrEqualTo:
                    retVal  = getResString("IDS_CONDITION_LESS_THAN_OR_EQUALTO");
                   break;
                    
                case GreaterThanOrEqualTo:
                    retVal  = getResString("IDS_CONDITION_GREATER_THAN_OR_EQUALTO");
                   break;
                    
                case GreaterThan:
                    retVal  = getResString("IDS_CONDITION_GREATER_THAN");
                   break;
                    
                case Between:
                    retVal  = getResString("IDS_CONDITION_BETWEEN");
                   break;
                    
                case BetweenInclusive:
                    retVal  = getResString("IDS_CONDITION_BETWEEN_INCLUSIVE");
                   break;
                
                case BetweenHigherInclusive:
                    retVal  = getResString("IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE");
                   break;
                    
                case BetweenLowerInclusive:
                    retVal  = getResString("IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE");
                   break;
                    
                case Top:
                    retVal  = getResString("IDS_CONDITION_TOP");
                   break;
                    
                case Bottom:
                    retVal  = getResString("IDS_CONDITION_BOTTOM");
                   break;
                    
                case Sysmis:
                    retVal  = getResString("IDS_CONDITION_SYSMIS");
                   break;
                    
                default:
            }
            
            return retVal;
        }
    }  

    

    /**
     * Icon action for the font toggles; its only work is to refresh the format data.
     */
    class FontAction extends AbstractAction
    {
        FontAction( String label, Icon icon)
        {
            super(label, icon);
        } 

        /**
         * Updates the format data when a font button is toggled.
         */
        public void actionPerformed( ActionEvent e )
        {
           updateFontOptionData();
        }
     }
    
    /**
     *  Combo box for holding all of the condition items
     * 
     */
    class ConditionsComboBox extends JComboBox
    {
        /**
         * Adds the constants in declaration order so that index 0 is All. The listener is attached
         * only after the list is filled, so filling it runs none of the enable logic. Because the
         * combo is not editable, only the listed constants can be chosen.
         */
        ConditionsComboBox(){
            
            ConditionType[]   types  = ConditionType.values();
            
            for ( ConditionType  type : types)
            {
                addItem(type);
            }
            
            this.addActionListener(new ActionListener()
            {
       
                public void actionPerformed(ActionEvent e) 
                {
                    enableHighlightConditionControls();
                }
                
            });
            
            setEditable(false);
        }
    };
    
    /**
     *  Document listener for the condition value fields
     * 
     */
    public class HighlightDocumentListener implements DocumentListener {
        /**
         * Every insert, removal or attribute change in a value field, on each keystroke,
         * re-evaluates which controls are enabled and whether Continue is allowed.
         */
        public void insertUpdate(DocumentEvent e) {
              enableHighlightConditionControls();
        }
        
        public void removeUpdate(DocumentEvent e) {
               enableHighlightConditionControls();
        }
        
        public void changedUpdate(DocumentEvent arg0) {
              enableHighlightConditionControls();
        }
     }
    
}

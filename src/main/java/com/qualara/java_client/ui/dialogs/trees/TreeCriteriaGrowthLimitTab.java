/*
 * Builds and validates the Growth Limit tab of the tree criteria subdialog. Its controls are a
 * pair of radio buttons that choose automatic or custom maximum tree depth, a depth value field,
 * and minimum case counts for parent and child nodes. initPanel creates the controls, applies
 * defaults and lays out two titled panels side by side. The custom radio's item events enable or
 * disable the depth value field, and each text field selects its whole content on focus.
 * validateTab delegates to isValidate, which checks the fields in a fixed order and stops at the
 * first failure; aboutToShowTab rebuilds the focus order and defers focus to the selected radio.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/** 
 * Controller class for Growth Limit tab of Tree->Criteria subdialog.
 */
@SuppressWarnings("serial")
public class TreeCriteriaGrowthLimitTab extends BaseProcedureTab implements ItemListener, FocusListener {
	
	// number of columns of the number input fields
    static final int NUMBER_OF_COLUMN = 6;

    /**
     * Resource keys handed to ToggleButtonAction when the radio buttons are built in initVars.
     */
    static final String AUTOMATIC_RADIO_KEY = "IDS_TREE_CRI_GL_AUTOMATIC";
    static final String CUSTOM_RADIO_KEY = "IDS_TREE_CRI_GL_CUSTOM";
    /**
     * Default case counts written as text by setDefaults; 100 against 50 passes the
     * parent-not-below-child check in isValidate.
     */
    static final String PARENT_NODE_VALUE = "100";
    static final String CHILD_NODE_VALUE = "50";
    /**
     * Keys handed to TextFieldAction for the three numeric fields.
     */
    static final String VALUE_EDIT = "IDS_TREECRITERIA_GROWTHLIMIT_VALUE_EDIT";
    static final String PARENT_NODE_EDIT = "IDS_TREECRITERIA_GROWTHLIMIT_PARENT_NODE_EDIT";
    static final String CHILDT_NODE_EDIT = "IDS_TREECRITERIA_GROWTHLIMIT_CHILD_NODE_EDIT";
	
	private JRadioButton mAutomaticRadio;
	private JRadioButton mCustomRadio;
	/**
	 * Only assigned in setupMaxTreeDepthPanel, so setFocusTraversalPolicy must not run before
	 * initPanel has laid out the tab.
	 */
	private SpssButtonGroup mGroup;
	private JLabel mValueLabel;
	/**
	 * Enabled only while the custom radio is selected, and isValidate checks it only in that
	 * state.
	 */
	private IntTextField mValueText;
	private IntTextField mParentNodeText;
	private IntTextField mChildNodeText;

	/**
	 * Contructor.
	 * 
	 * @param value The controller object of the parent dialog.
	 */
	public TreeCriteriaGrowthLimitTab(BaseTabbedSubDialog value) {
		super(value, true);
	}
	/** 
	 * FocusListener implementation.
	 */   
	public void focusGained(FocusEvent evt) {
		// Selecting all the text on focus lets typed input replace the old number instead of being
		// appended to it.
		if (evt.getSource().equals(mValueText)) {
		  mValueText.selectAll();
        }
		if (evt.getSource().equals(mParentNodeText)) {
			mParentNodeText.selectAll();
        }
		if (evt.getSource().equals(mChildNodeText)) {
			mChildNodeText.selectAll();
        }
    }

    public void focusLost(FocusEvent evt) {
    	// Whichever field loses focus, only the parent node field has its selection collapsed to
    	// position 0.
    	mParentNodeText.setSelectionStart(0);
        mParentNodeText.setSelectionEnd(0);
    }
	
	/** 
	 * ItemListener implementation.
	 */   	
    public void itemStateChanged(ItemEvent event) {
        // Only the custom radio has this listener, but deselecting it fires a DESELECTED event
        // too, so picking automatic disables the value controls again.
        if (event.getSource() == mCustomRadio) {
            // enabled value fields if custom radio button is checked.
            mValueLabel.setEnabled(mCustomRadio.isSelected());
            mValueText.setEnabled(mCustomRadio.isSelected());
            // Opacity follows the enabled state, so the disabled field does not paint its own
            // background.
            mValueText.setOpaque(mCustomRadio.isSelected());
        }
    }

	/**
	 * Validate the user input. If a value is missing or invalid, a message box
	 * is shown to the user and the offending field is selected.
	 */	
    public boolean isValidate() {
        boolean isValidate = true;

        // An empty value or one at or below zero fails; for example "0" shows the warning, selects
        // the field and returns false.
        if (mValueText.isEnabled() && (mValueText.getText().length() < 1 || Integer.valueOf(mValueText.getText()).intValue() <= 0)) {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_GL_WRNING_MSG"), VersionInfo.getAppVersionString());
            TreeDlg.setSelectionText(mValueText);
            isValidate = false;
            return isValidate;
        }

        boolean invalid;
        // Parsing inside try means non-numeric or out-of-int-range text, such as "abc" or
        // "99999999999", counts as invalid instead of throwing.
        try {
            invalid = mParentNodeText.getText().length() < 1 || Integer.valueOf(mParentNodeText.getText()).intValue() <= 0;
        } catch (NumberFormatException e) {
            invalid = true;
        }
        if (invalid) {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_GL_WRNING_MSG"), VersionInfo.getAppVersionString());
            TreeDlg.setSelectionText(mParentNodeText);
            isValidate = false;
            return isValidate;
        }

        // The same rule applied to the child node field, checked only after the parent node field
        // has passed.
        try {
            invalid = mChildNodeText.getText().length() < 1 || Integer.valueOf(mChildNodeText.getText()).intValue() <= 0;
        } catch (NumberFormatException e) {
            invalid = true;
        }
        if (invalid) {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_GL_WRNING_MSG"), VersionInfo.getAppVersionString());
            TreeDlg.setSelectionText(mChildNodeText);
            isValidate = false;
            return isValidate;
        }

        // Both fields are known to parse here. Equal values pass, but parent 10 with child 50
        // fails, and the parent field is the one selected.
        if (Integer.valueOf(mParentNodeText.getText()).intValue() < Integer.valueOf(mChildNodeText.getText()).intValue()) {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_GL_PARENT_CHILD_MSG"), VersionInfo.getAppVersionString());
            TreeDlg.setSelectionText(mParentNodeText);
            isValidate = false;
            return isValidate;
        }

        return isValidate;
    }
    
    /**
     * Validates tab state before closing dialog with OK or Apply buttons.
     * @return <code>false</code> if any of the inputs are not vaild, <code>true</code> otherwise.
     */
    public boolean validateTab() {
        // OK and Apply go through this, so a false result keeps the dialog open with the offending
        // field selected.
        return isValidate();
    }
    
	/** 
	 * Returns the Dialog Help ID that is expected for this tab.
	 * 
	 * @return	The Help ID string
	 */
	public String getDialogHelpID() {
		return "idh_idd_criteria_growthlimit";
	}
	/**
	 * Gets the tab's default focus component.
	 * @return Either mAutomaticRadio or mCustomRadio
	 */	
	public JComponent getDefaultFocusComponent() {
		// Focus lands on whichever radio is selected; with the defaults, that is the automatic
		// radio.
		if (mAutomaticRadio.isSelected()) {
			return mAutomaticRadio;
		} else {
			return mCustomRadio;
		}
	}
	
	/**
	 * On showing dialog, always set the focus to the correct control
	 */
	protected void aboutToShowTab() {
	    // Both node fields are forced opaque each time the tab is shown, independent of the value
	    // field's toggling.
	    mParentNodeText.setOpaque(true); 
	    mChildNodeText.setOpaque(true); 
	    setFocusTraversalPolicy();
		// invokeLater runs the focus request after the events already queued, so it follows the
		// tab becoming visible instead of racing it.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				getDefaultFocusComponent().requestFocus();
			}
		});
	}

	/**
	 * Initializes the sub-dialog panel.
	 */
	protected void initPanel() {
		// initVars must come before setDefaults, which writes into the controls it creates; both
		// precede layout, which adds those same controls to panels.
		super.initPanel();
		initVars();
		setDefaults();
	
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int padding = DialogUtil.getComponentGroupGap();
		Insets insets = DialogUtil.getStandardDialogInsets();
		// The first panel gets the standard top and left insets, with the group gap on the right
		// and bottom.
		Insets gbInsets = new Insets(insets.top, insets.left, padding, padding);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBLOnSpssTab(this, setupMaxTreeDepthPanel(), gbc, 0, 0, 1, 1, anchor, gbInsets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		JPanel temp = setupMinOfCasePanel();
		
		// The second panel's left inset is 0 because the first panel's right padding already
		// separates the two.
		gbInsets.set(insets.top, 0, padding, padding);
		DialogUtil.addUsingGBLOnSpssTab(this, temp, gbc, 1, 0, 1, 1, anchor, gbInsets);
	}
	
    private void setFocusTraversalPolicy() {
        // Focus order is the radio group, the depth value field, the parent field, the child
        // field, then every JButton in the parent dialog's command button panel. The cast requires
        // the parent to be a TreeCriteria.
        Vector v = new Vector();
        v.add(mGroup);
        v.add(mValueText);
        v.add(mParentNodeText);
        v.add(mChildNodeText);

        JPanel buttonPanel = ((TreeCriteria)mParent).getCmdButtonPanel();
        for (int i = 0; i < buttonPanel.getComponentCount(); i++) {
            Component cmp = buttonPanel.getComponent(i);
            if (cmp instanceof JButton) {
                v.add(cmp);
            }
            // Called on every pass of the loop, so the last call carries the full list; if the
            // button panel has no components, the order is never set.
            this.setComponentOrder(v);
        }
    }

	/**
	 * Initialise the UI controls with value.
	 */ 
    private void setDefaults() {
        // Starting in automatic mode, with the value label and field disabled, matches what
        // itemStateChanged would produce.
        mAutomaticRadio.setSelected(true);
        mParentNodeText.setText(PARENT_NODE_VALUE);
        mChildNodeText.setText(CHILD_NODE_VALUE);
        mValueLabel.setEnabled(false);
        mValueText.setEnabled(false);
    }
	
	/**
	 * initialse variables
	 */
	private void initVars() {
		// "ToggleButtonAction" per each input controls

        /**
         * The Automatic radio button.
         * The Enable value control is automatically set by ButtonGroup operation. 
         */ 
        ToggleButtonAction tba = new ToggleButtonAction(mParent, AUTOMATIC_RADIO_KEY);
        mAutomaticRadio = new JRadioButton(tba);

        /**
         * Custom radio button.
         * The Enable value control is set by using ItemListener method.
         */	         
        tba = new ToggleButtonAction(mParent, CUSTOM_RADIO_KEY);
        mCustomRadio = new JRadioButton(tba);
        // The automatic radio gets no listener; only the custom radio drives the enabling of the
        // value controls.
        mCustomRadio.addItemListener(this);
        
        /**
         * Value Edit controls.
         */ 
        mValueText = new IntTextField(true);
        mValueText.addFocusListener(this);
        mValueText.setColumns(NUMBER_OF_COLUMN);
   		mValueText.setAction(new TextFieldAction(mParent, VALUE_EDIT));
        // The label is tied to the field so that its mnemonic moves focus there, and it is enabled
        // and disabled alongside it.
        mValueLabel = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_GL_VALUE");
        mValueLabel.setLabelFor(mValueText);
        
        /**
         * Parent Node Label and Edit control.
         */ 
        mParentNodeText = new IntTextField();
   		mParentNodeText.setAction(new TextFieldAction(mParent, PARENT_NODE_EDIT));
        mParentNodeText.setColumns(NUMBER_OF_COLUMN);
        mParentNodeText.addFocusListener(this);
        
        /**
         * Child Node Label and Edit control.
         */ 
        mChildNodeText = new IntTextField();
   		mChildNodeText.setAction(new TextFieldAction(mParent, CHILDT_NODE_EDIT));
        mChildNodeText.setColumns(NUMBER_OF_COLUMN);
        mChildNodeText.addFocusListener(this);
        }

	/**
	 * Sets up Maximum Tree Depth panel
	 */        
	private JPanel setupMaxTreeDepthPanel()
	{
        JPanel temp = new JPanel(new GridBagLayout());
        temp.setBorder(new TitledBorder(getResString("IDS_TREE_CRI_GL_MAX_DEPTH")));

        GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBLOnSpssTab(temp, mAutomaticRadio, gbc, 0, 0, 1, 1, anchor, insets);

        // Rows are the automatic radio at 0, the info text at 1 spanning 3 columns, the custom
        // radio at 2 and the value panel at 3, so the info text sits between the two radios.
        JPanel temPanel = createInfoPanel(mCustomRadio.getFont());
        DialogUtil.addUsingGBLOnSpssTab(temp, mCustomRadio, gbc, 0, 2, 1, 1, anchor, insets);
		
		// The left inset is eight times the standard one, indenting the info text and value panel
		// under the radios; a left of 5 becomes 40.
		Insets infoPanelInsets = new Insets(insets.top, 8 * insets.left, insets.bottom, insets.right);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBLOnSpssTab(temp, temPanel, gbc, 0, 1, 3, 1, anchor, infoPanelInsets);
        
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBLOnSpssTab(temp, setupValuePanel(), gbc, 0, 3, 1, 1, anchor, infoPanelInsets);

        // The group is built from the panel after both radios have been added to it.
        mGroup = DialogUtil.createButtonGroup(temp);
										
   		return temp;
	}

	/**
	 * Creates the informational sub-panel for a radio button.
	 */
	public JPanel createInfoPanel(Font aFont) {
		final String maxNo = getResString("IDS_TREE_CRI_GL_MAX_NO");

		// The text comes from a resource string and takes the radio's font, so it matches the
		// button text.
		FocusableTextArea infoText = new FocusableTextArea(maxNo);
		infoText.setFont(aFont);

		JPanel infoPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int indent = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, indent, indent, indent);

		// text info panel
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Placed in column 1 with nothing in column 0; its weightx of 1 makes it take the panel's
        // full width.
        DialogUtil.addUsingGBL(infoPanel, infoText, gbc, 1, 0, 1, 1, anchor, insets);

		return infoPanel;
	}


    /**
     * Maximum Number of Levels Panel - Value Edit Box
     */       
	private JPanel setupValuePanel()
	{
		JPanel temp = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

		// VALUE label - first row
        int spacing  = DialogUtil.getComponentGroupGap();
		Insets valueInsets = new Insets(0, spacing, 0, 0);
        gbc.weightx = 0;
        gbc.weighty = 1;
        // Null insets leave the label flush at the left, and the field's left inset supplies the
        // gap between the label and the field.
        DialogUtil.addUsingGBLOnSpssTab(temp, mValueLabel, gbc, 0, 0, 1, 1, anchor, null);

		// Value edit box
        gbc.weightx = 1;
        gbc.weighty = 1;
        // With fill NONE the field keeps its six-column width, even though weightx gives its cell
        // the extra space.
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBLOnSpssTab(temp, mValueText, gbc, 1, 0, 1, 1, anchor, valueInsets);  

		return temp;
	}
		

	/** 
	 * Sets up Noninal Minimum Count of Cases for Parent and Child Nodes Panel
	 */           
    private JPanel setupMinOfCasePanel()
	{
        JPanel temp = new JPanel(new GridBagLayout());
        temp.setBorder(new TitledBorder(getResString("IDS_TREE_CRI_GL_MAX_CASES")));

		GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
        int spacing  = DialogUtil.getComponentGroupGap();
		// The group gap goes above, to the left of and to the right of each cell, but not below
		// it.
		Insets insets = new Insets(spacing, spacing, 0, spacing);

		// Parent Node row
        JLabel label = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_GL_PARENT_NODE");
		label.setLabelFor(mParentNodeText);

		DialogUtil.addUsingGBLOnSpssTab(temp, label, gbc, 0, 0, 1, 1, anchor, insets);
        
        gbc.weightx = 1;
		DialogUtil.addUsingGBLOnSpssTab(temp, mParentNodeText, gbc, 1, 0, 1, 1, anchor, insets);

		// Child Node row
        label = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_GL_CHILD_NODE");
		label.setLabelFor(mChildNodeText);
        gbc.weightx = 0;
        // In GridBagLayout a row's weight is the largest weight in that row, so the child row
        // (1.5) takes all extra height while the parent row (0) keeps its preferred height,
        // holding both rows at the top.
        gbc.weighty = 0.5;
		DialogUtil.addUsingGBLOnSpssTab(temp, label, gbc, 0, 1, 1, 1, anchor, insets);
		
        gbc.weightx = 1;
        gbc.weighty = 1.5;
		DialogUtil.addUsingGBLOnSpssTab(temp, mChildNodeText, gbc, 1, 1, 1, 1, anchor, insets);

       return temp;
    }
}

/*
 * Modal subdialog for crosstabs missing-value handling. It offers two radio groups: table-by-table
 * versus listwise, and treating user-missing values as invalid versus valid, with a wrapped
 * description under the second pair. `init` must build the buttons with `initVars` before
 * defaults, layout and focus order use them. Each button's action is bound to the parent dialog
 * through a resource key. Focus moves through the two groups and then the command buttons.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.crosstabs;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class CrosstabsMissingVals extends BaseSubDialog {
    
    /**
     * These keys serve both as label resources and as action identifiers, and they are visible to
     * other classes in this package.
     */
    static final String TABLE_BY_KEY = "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_TABLE";
    static final String LISTWISE_BY_KEY = "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE";
    static final String INVALID_KEY = "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_INVALID";
    static final String VALID_KEY = "IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID";
    
    private ButtonGroup mTableGroup;
    private ButtonGroup mCategoricalGroup;
    
    private JRadioButton mTableByTableRadio;
    private JRadioButton mListwiseRadio;
    
    private JRadioButton mInvalidRadio;
    private JRadioButton mValidRadio;

    /** Public constructor
     * @param theParentDlg   -- parent dialog
     */
    public CrosstabsMissingVals(CrosstabsDlg theParentDlg) {
            // Modal, so the parent dialog waits until this one closes.
            super(theParentDlg, theParentDlg.getResString("IDS_COMP_SAMP_CROSSTABS_MISSING_TITLE"), true /* modal */);
            setLocationRelativeTo(getParent());
    }
    
//------------------------------------------------------------------------------------        

    @Override
    public String getDialogHelpID() {
        return "idh_idd_csan_tabs_missing_values";
    }
    
//------------------------------------------------------------------------------------        

    @Override
    protected void init() {
        super.init();
        // `initVars` must come first, since `setDefaults` and the layout code below dereference
        // the radio buttons it creates.
        initVars();
        setDefaults();
        
        // Get the view pane to add the containers in.
        JPanel viewPane = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        // The panels will take up all the space
        gbc.weightx = 1.0;
        // The panels will take up all the space
        gbc.weighty = 1.0;
        // Just use BOTH
        gbc.fill = GridBagConstraints.BOTH;        

        JPanel tablePanel = PanelFactory.getBasicPanel(new JComponent[]{mTableByTableRadio, mListwiseRadio}, PanelFactory.PanelType.yaxis, getResString("IDS_COMP_SAMP_CROSSTABS_MISSING_TABLE_BORDER"));
        DialogUtil.createButtonGroup(tablePanel);

        JPanel categoricalPanel = setUpCategoricalPanel();
        DialogUtil.createButtonGroup(categoricalPanel);

        // The table panel goes in row 0 and the categorical panel in row 1, separated by the
        // standard group gap.
        DialogUtil.addUsingGBL(viewPane, tablePanel,       gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(viewPane, categoricalPanel, gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil.getComponentGroupGap(),0,0,0));

        setFocusTraversalPolicy();
        pack();
    }
    
//------------------------------------------------------------------------------------        

    protected void initVars() {
        // Grouping makes each pair mutually exclusive, so choosing one button clears the other.
        mTableGroup = new ButtonGroup();
        mTableByTableRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,TABLE_BY_KEY));
        mListwiseRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,LISTWISE_BY_KEY));
        mTableGroup.add(mTableByTableRadio);
        mTableGroup.add(mListwiseRadio);

        mCategoricalGroup = new ButtonGroup();
        mInvalidRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,INVALID_KEY));
        mValidRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,VALID_KEY));
        mCategoricalGroup.add(mInvalidRadio);
        mCategoricalGroup.add(mValidRadio);
    }
    
//------------------------------------------------------------------------------------
    
    private void setDefaults() {
        // The defaults are table-by-table exclusion and user-missing values treated as invalid.
        mTableByTableRadio.setSelected(true);
        mInvalidRadio.setSelected(true);        
    }
    
//------------------------------------------------------------------------------------
    
    private JPanel setUpCategoricalPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(getResString("IDS_COMP_SAMP_CROSSTABS_MISSING_DESIGN_BORDER")));

        JTextArea textArea = new JTextArea();
        // Two rows give the description a fixed starting height, and wrapping at word boundaries
        // keeps it within the panel width.
        textArea.setRows(2);
        // Use the font of the radio button for the textArea
        textArea.setFont(mInvalidRadio.getFont());
        // A transparent text area lets the panel background show, so it reads as a label.
        textArea.setOpaque(false);
        // wrap long lines
        textArea.setLineWrap(true);
        // line wrap on full words (otherwise may break in the middle of a word) 
        textArea.setWrapStyleWord(true);
        textArea.setText(getResString("IDS_COMP_SAMP_CROSSTABS_CASES_DESCRIPTION"));
        
        // The description is display-only, so it never takes focus.
        textArea.setFocusable(false);

        GridBagConstraints gbc = new GridBagConstraints();
        Insets basicInsets = DialogUtil.getStandardControlInsets();
        // A separate `Insets` object with the standard values.
        Insets indentInsets = new Insets (basicInsets.top, basicInsets.left, basicInsets.bottom, basicInsets.right);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mInvalidRadio, gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, indentInsets);
        DialogUtil.addUsingGBL(panel, mValidRadio, gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, indentInsets);
        // Only the description row takes extra vertical space, so the radio buttons stay at the
        // top.
        gbc.weighty = 1.0;
        // The description is indented 5 pixels further than the radio buttons so it sits under
        // their labels.
        DialogUtil.addUsingGBL(panel, textArea, gbc, 0,2, 1,1, GridBagConstraints.FIRST_LINE_START, new Insets(basicInsets.top,basicInsets.left+5,basicInsets.bottom,basicInsets.right));
        
        return panel;
    }

//------------------------------------------------------------------------------------
    
    private void setFocusTraversalPolicy() {
        // Focus order is the two groups, each as one unit, then every command button in panel
        // order.
        Vector components = new Vector<>();
        components.add(mTableGroup);        
        components.add(mCategoricalGroup);
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            components.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

//------------------------------------------------------------------------------------
    
}

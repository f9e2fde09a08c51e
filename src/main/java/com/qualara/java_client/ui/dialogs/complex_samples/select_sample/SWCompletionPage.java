/*
 * Drives the last page of a sample-selection wizard. The user chooses between saving the design
 * and pasting syntax. When an edited sample has changed, the user also chooses between a new plan
 * file and the existing one. init() creates the components, selects defaults and lays out the
 * panels. aboutToShowPanel() then refreshes the dialog's shared label text, the tree selection,
 * the save-radio label and the visibility of the state-change panel each time the page appears,
 * based on the welcome page's choices. The page listens to its own plan-file radios and new-file
 * field so it can report to the dialog whether stage 5 is complete, and validate() checks the new
 * path before the wizard finishes.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreePath;

/**
 * Registers itself as the item listener of both plan-file radios and as the document listener of
 * the new-file text field, so each change to them re-evaluates stage 5 of the dialog.
 */
class SWCompletionPage extends AbstractWizardPage implements ItemListener, DocumentListener {
    
    SWCompletionPage(BaseWizardDialog dialog, SWCustomTree menuTree) {
        super(SW_COMPLETION_PAGE_ID, dialog.getResString(SAMPLING_WIZARD_TITLE), dialog, true);
        // Keeps the dialog's menu tree so setTreeNodeSelected can move the tree's selection to
        // this page's node whenever the page is shown.
        mMenuTree = menuTree;
    }
    
    /**
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        return SW_COMPLETION_PAGE_HELP_ID;
    }
    
    /**
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(DocumentEvent docEvent) {
        ((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, (mNewPlanFileTextField.getText().length() > 0));
    }

    /**
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(DocumentEvent docEvent) {
        ((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, (mNewPlanFileTextField.getText().length() > 0));
    }

    /**
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(DocumentEvent docEvent) {}

    /**
     * ItemListener interface implementation
     */
    @Override
    public void itemStateChanged(ItemEvent ie) {
        // ItemEvents arrive for deselection as well as selection, so each branch acts only when
        // its radio is now selected. Choosing the new-file radio enables the label, field and
        // browse button, and marks stage 5 complete only when the field is non-empty: with an
        // empty field it calls markStageComplete(5, false). Choosing the existing-file radio
        // disables those controls and marks the stage complete unconditionally, since no file name
        // is needed.
        if (ie.getSource().equals(mNewPlanFileRadio)) {
            if (mNewPlanFileRadio.isSelected()) {
                mNewPlanFileLabel.setEnabled(true);
                mNewPlanFileTextField.setEnabled(true);
                mNewPlanFileTextField.setOpaque(true);
                mNewPlanFileBrowseButton.setEnabled(true);
                ((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, (mNewPlanFileTextField.getText().length() > 0));
            } 
        } else if (ie.getSource().equals(mExistingPlanFileRadio)) {
            if (mExistingPlanFileRadio.isSelected()) {
                mNewPlanFileLabel.setEnabled(false);
                mNewPlanFileTextField.setEnabled(false);
                mNewPlanFileTextField.setOpaque(false);
                mNewPlanFileBrowseButton.setEnabled(false);
                ((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, true);
            }
        }
    }
    
    /**
     * Initializes Variables, Content, and Panels
     */
    @Override
    public void init() {
        // Order matters: initVars creates every component that setDefaults selects and that the
        // layout places. mStateChangePanel only exists after addComponentsToCompletionPanel, so
        // hiding it has to come last.
        initVars();
        setDefaults();
        addComponentsToCompletionPanel();
        mStateChangePanel.setVisible(false);        // initially the state change message panel is not visible
    }
    
    /**
     * These three overrides mark this page as the end of the wizard, with no page after it.
     */
    @Override
    public boolean isLastPage() {
        return true;
    }
    
    @Override
    public boolean hasNextPage() {
        return false;
    }
    
    @Override
    public String getNextPage() {
        return null;
    }
    
    @Override
    public boolean validate() {
        
        // Verify that the new plan file is valid, if appropriate
        if (mNewPlanFileRadio.isSelected()) {
            // The path is checked only while the new-file radio is selected. Because setDefaults
            // selects that radio, the check also runs when the state-change panel is hidden,
            // unless the existing-file radio was picked. On failure, focus returns to the field
            // and false keeps the wizard from finishing.
            if (!FileValidator.validatePath(mWizardDialog, mNewPlanFileTextField.getText(), true,
                    DataServerProxy.getDataProxy().isRemoteConnection())) {
                mNewPlanFileTextField.requestFocus();
                return false;
            }
        }
        return true;
    }
    
    @Override
    protected void aboutToShowPanel() {
        // Each time the page is shown, the label text, tree selection and save-radio wording are
        // refreshed before the state-change panel's visibility is decided.
        loadLabelPanel();
        setTreeNodeSelected();
        updateSaveRadio();
        
        // The welcome page is looked up by its literal ID string and cast. The same lookup is
        // repeated in loadLabelPanel and updateSaveRadio, so that page must be registered in the
        // wizard model under this ID.
        SWWelcomePage welcomePage = (SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
        // The state-change panel appears only when an existing sample is being edited and the
        // dialog reports a changed state. In that case stage 5 is recomputed from the radio
        // currently selected. In the design case and the remaining case, the panel is hidden and
        // stage 5 is left untouched here.
        if (welcomePage.isDesignSampleSelected()) {
            mStateChangePanel.setVisible(false);
        } else if (welcomePage.isEditSampleSelected() && (((SelectASampleWizardDlg) mWizardDialog).hasStateChanged())) {
            mStateChangePanel.setVisible(true);            
            if (mNewPlanFileRadio.isSelected()) {
                ((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, (mNewPlanFileTextField.getText().length() > 0));
            } else {
                ((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, true);
            }            
        } else {
            mStateChangePanel.setVisible(false);
        }
        // Shown whichever branch ran, wrapped in parentheses; an edit file name of "a.pln" is
        // displayed as "(a.pln)".
        mExistingFileNameTextField.setText("(" + welcomePage.getEditSampleFileName() + ")");
        ((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);
    }
    
    boolean isPasteRadioSelected() {
        return mPasteSyntaxRadio.isSelected();
    }
    
    /**
     * These package-level getters expose the page's choices to other classes in the package.
     * getNewPlanFileName returns the raw field text; that text is checked only in validate().
     */
    boolean isNewPlanFileRadioSelected() {
        return mNewPlanFileRadio.isSelected();
    }
    
    String getNewPlanFileName() {
        return mNewPlanFileTextField.getText();
    }
    
    /**
     * Builds the shared message as the title, a blank line, one action-specific line and a closing
     * line. The draw message is the fallback whenever neither design nor edit is selected on the
     * welcome page.
     */
    private void loadLabelPanel() {
     // Dynamically build up the contents of the text
        StringBuilder textBuff = new StringBuilder();
        SWWelcomePage welcomePage = (SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
        // Display a message appropriate to the selected sampling action
        textBuff.append(mWizardDialog.getResString(COMPLETION_PAGE_TITLE_LABEL)).append("\n\n");
        if (welcomePage.isDesignSampleSelected())
            textBuff.append(mWizardDialog.getResString(COMPLETION_PAGE_FIRST_LABEL_DESIGN_SELECTED)).append("\n");
        else if (welcomePage.isEditSampleSelected())
            textBuff.append(mWizardDialog.getResString(COMPLETION_PAGE_FIRST_LABEL_EDIT_SELECTED)).append("\n");
        else  
            textBuff.append(mWizardDialog.getResString(COMPLETION_PAGE_FIRST_LABEL_DRAW_SELECTED)).append("\n");
        textBuff.append(mWizardDialog.getResString(COMPLETION_PAGE_SECOND_LABEL));
        // load the text into the label panel
        JTextArea tempLabel = (JTextArea)(SelectASampleWizardDlg.sLabelPanel.getComponent(0));
        // The first component of the dialog's static label panel is cast to JTextArea, so that
        // panel must hold a JTextArea at index 0 or this page fails with a ClassCastException.
        tempLabel.setText(textBuff.toString());
    }
    
    /**
     * Sets the appropriate tree node to be selected
     */
    private void setTreeNodeSelected() {
     // Suppress the tree selection listener while the node for this page is selected
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        // The dialog maps this page's ID to its tree node, and that mapping must exist. The node
        // is flagged as visited before its path is selected and scrolled into view.
        SWMenuTreeNode dn = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
        dn.setIsVisited(true);
        TreePath tp = new TreePath(dn.getPath());
        mMenuTree.setSelectionPath(tp);
        mMenuTree.scrollPathToVisible(tp);
        // Re-registers the tree as its own selection listener once the programmatic selection is
        // done, so later user clicks in the tree are handled again.
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }
    
    /**
     * Changes the label and mnemonic of the save design radio
     * when drawing a sample is selected
     */
    private void updateSaveRadio() {
        SWWelcomePage welcomePage = (SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
        // Only the draw choice changes the radio's text; in every other case the text set in
        // initVars stays. The mnemonic is set only when the OS is not Mac.
        if (welcomePage.isDrawSampleSelected()) {
            mSaveDesignRadio.setText(mWizardDialog.getResString(DRAW_SAMPLE));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mSaveDesignRadio.setMnemonic(mWizardDialog.getDlgAccessKey("IDK_SW_SAVE_DESIGN_FOR_DRAW_SAMPLE_KEY"));
            }
        }
    }
    
    /**
     * Set all completion page components into their respective places
     */
    private void addComponentsToCompletionPanel() {
        // Column 0 holds four rows: the question label, the save/paste radios, the state-change
        // panel and the finish label. The whole panel is then placed at cell (1,1) of the wizard
        // page.
        JPanel complPanel = new JPanel(new GridBagLayout());
        complPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        GridBagConstraints bag = new GridBagConstraints();
        
        
        DialogUtil.addUsingGBL(complPanel, mQuestionLabel, bag, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(30, 60, 0, 0));
        
        JPanel completionChoicePanel = PanelFactory.getBasicPanel(new JComponent[] { mSaveDesignRadio, mPasteSyntaxRadio },
                PanelFactory.PanelType.yaxis, null);
        DialogUtil.createButtonGroup(completionChoicePanel);
        
        bag.weightx = 0.0;
        bag.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(complPanel, completionChoicePanel, bag, 0, 1, 1, 1,
                     GridBagConstraints.FIRST_LINE_START, new Insets(10, 55, 0, 0));
        // mStateChangePanel is first assigned here, which is why init can only hide it after this
        // method returns.
        mStateChangePanel = setupStateChangePanel();
        bag.weightx = 1.0;
        bag.weighty = 0.0;
        bag.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(complPanel, mStateChangePanel, bag, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(30, 60, 2 * DialogUtil.getGroupBoxInnerMargin(), 0));
        
        bag.weightx = 1.0;
        // Of the rows in this panel, only the finish label's row gets vertical weight, so spare
        // height goes to that row while the rows above it stay compact.
        bag.weighty = 1.0;
        bag.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(complPanel, mFinishLabel, bag, 0, 3, 1, 1,
                GridBagConstraints.PAGE_END, new Insets(DialogUtil.getComponentGroupGap(), 60, 2 * DialogUtil.getGroupBoxInnerMargin(), 0));
        bag.weightx = 1.0;
        bag.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mWizardPage, complPanel, bag, 1, 1, 1, 1,
                GridBagConstraints.PAGE_END, new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
                        2 * DialogUtil.getGroupBoxInnerMargin()));        
    }
    
    /**
     * Sets up the panel that is displayed when the design being edited
     * has changed, offering to save it to a new or the existing plan file
     * @return the state change panel
     */
    private JPanel setupStateChangePanel() {
        // Lays out a two-column grid. The message, the new-file radio and the indented file row
        // each span both columns, while the existing-file radio and its read-only name share the
        // last row.
        GridBagConstraints bag = new GridBagConstraints();
        JPanel stateChgPanel = new JPanel(new GridBagLayout());
        bag.weightx = 1.0;
        bag.weighty = 0.0;
        bag.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stateChgPanel, mStateChangeLabel, bag, 0, 0, 2, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        
        bag.weightx = 0.0;
        bag.weighty = 0.0;
        bag.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stateChgPanel, mNewPlanFileRadio, bag, 0, 1, 2, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(2*DialogUtil.getGroupBoxInnerMargin(),0,0,0));
        JPanel fileChooserPanel = setupNewFilePanel();
        bag.weightx = 1.0;
        bag.weighty = 0.0;
        bag.fill = GridBagConstraints.HORIZONTAL;        
        DialogUtil.addUsingGBL(stateChgPanel, fileChooserPanel, bag, 0, 2, 2, 1, 
                GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil.getComponentGroupGap(), 40, 0, 0));
        
        bag.weightx = 0.0;
        bag.weighty = 0.0;
        bag.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(stateChgPanel, mExistingPlanFileRadio, bag, 0, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));
        bag.weightx = 1.0;
        bag.weighty = 1.0;
        bag.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(stateChgPanel, mExistingFileNameTextField, bag, 1, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(DialogUtil.getComponentGroupGap() + 5, 0, 0, 0));
        // Called only after both plan-file radios have been added to this panel.
        DialogUtil.createButtonGroup(stateChgPanel);        
        return stateChgPanel;
    }
    
    /**
     * Creates the panel for the file chooser in the state change completion panel
     * @return the file chooser panel
     */
    private JPanel setupNewFilePanel() {
        // Puts the label, the twelve-column field and the browse button in one row. Only the
        // button's cell carries weight, so extra width collects after it rather than stretching
        // the field.
        GridBagConstraints bag = new GridBagConstraints();
        JPanel fileChooserPanel = new JPanel(new GridBagLayout());
        bag.weightx = 0.0;
        bag.weighty = 0.0;
        bag.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(fileChooserPanel, mNewPlanFileLabel, bag, 0, 0, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, null);
        bag.weightx = 0.0;
        bag.weighty = 0.0;
        bag.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(fileChooserPanel, mNewPlanFileTextField, bag, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0));
        bag.weightx = 1.0;
        bag.weighty = 1.0;
        bag.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(fileChooserPanel, mNewPlanFileBrowseButton, bag, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, 2 * DialogUtil.getGroupBoxInnerMargin(), 0, 0));
        return fileChooserPanel;
    }
    
    private void initVars() {
     // Create components for the completion page

        mQuestionLabel = new JLabel(mWizardDialog.getResString(COMPLETION_QUESTION_LABEL));        
        
        // tba1 and tba2 are reassigned to new actions further down. Each radio keeps the action
        // object it was built with, so reusing the variables does not link the radios.
        ToggleButtonAction tba1 = new ToggleButtonAction(mWizardDialog, SAVE_DESIGN);
        mSaveDesignRadio = new JRadioButton(tba1);
        
        ToggleButtonAction tba2 = new ToggleButtonAction(mWizardDialog, PASTE_SYNTAX);
        mPasteSyntaxRadio = new JRadioButton(tba2);
        
        mStateChangeLabel = new JTextArea(mWizardDialog.getResString(STATE_CHANGE_LABEL));
        mStateChangeLabel.setLineWrap(true);
        mStateChangeLabel.setWrapStyleWord(true);
        mStateChangeLabel.setBorder(null);
        mStateChangeLabel.setOpaque(false);
        mStateChangeLabel.setFocusable(false);
        
        tba1 = new ToggleButtonAction(mWizardDialog, NEW_PLAN_FILE);
        mNewPlanFileRadio = new JRadioButton(tba1);
        // Only the two plan-file radios get this listener. The save/paste choice is read on demand
        // through isPasteRadioSelected.
        mNewPlanFileRadio.addItemListener(this);
        
        tba2 = new ToggleButtonAction(mWizardDialog, EXISTING_PLAN_FILE);
        mExistingPlanFileRadio = new JRadioButton(tba2);
        mExistingPlanFileRadio.addItemListener(this);        
        
        mNewPlanFileLabel = DialogUtil.createLabel(mWizardDialog, FILE_LABEL);
        mNewPlanFileTextField = new FileTextField();
        mNewPlanFileTextField.setColumns(12);
        mNewPlanFileTextField.setFocusable(true);
        // Every edit of the field's text calls back into insertUpdate or removeUpdate, which keeps
        // stage 5 in step with whether a name is present.
        mNewPlanFileTextField.getDocument().addDocumentListener(this);
        // Browse opens a save-type chooser that works against the remote data server when the
        // connection is remote, and writes the picked path back into the field.
        ToggleButtonAction tbaAct = new ToggleButtonAction(mWizardDialog, NEW_FILE_BROWSE) {

            @Override
            public void actionPerformed(ActionEvent ae) {
                // Starts in the remembered data-files directory, and passes the remote-connection
                // flag so the chooser matches the current server connection.
                RemoteFileChooser jFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                        RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
                        DataServerProxy.getDataProxy().isRemoteConnection());               
                
                jFileChooser.setDialogTitle(mWizardDialog.getResString(SAVE_FILE_CHOOSER_TITLE));
                jFileChooser.setFileFilter(new RefFileFilter(mWizardDialog.getResString(PLAN_FILE_FILTER),
                        mWizardDialog.getResString(PLAN_FILE_EXTENSION)));
                // Turning off the accept-all filter leaves the plan-file filter as the only one
                // offered.
                jFileChooser.setAcceptAllFileFilterUsed(false);                
                
                if (jFileChooser.showSaveDialog(mWizardDialog) == JFileChooser.APPROVE_OPTION) {

                    // Remembers the chosen directory so the next chooser opens there.
                    FileLocationsUtil.setDataFilesDirectoryPath(jFileChooser.getCurrentDirectory().getAbsolutePath());
                    String fname = jFileChooser.getSelectedFilePath();
                    // A chosen name lacking the plan extension gets it appended, while a name
                    // already ending in it is kept as is, so the extension is never doubled.
                    if (!fname.endsWith(mWizardDialog.getResString(PLAN_FILE_EXTENSION))) {
                        fname += mWizardDialog.getResString(PLAN_FILE_EXTENSION);
                    }
                    // Setting the text fires the document listener, so choosing a file also marks
                    // stage 5 complete.
                    mNewPlanFileTextField.setText(fname);
                }
            }
        };        
        mNewPlanFileBrowseButton = new JButton(tbaAct);
        
        mExistingFileNameTextField = new FileTextField();        
        String finishStr = FINISH_LABEL;
        // Mac uses a separate resource key for the finish hint.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            finishStr = FINISH_LABEL_MAC;
        }
        mFinishLabel = new JLabel(mWizardDialog.getResString(finishStr));
    }
        
    private void setDefaults() {
        /* initial values */
        mSaveDesignRadio.setSelected(true);
        // The item listener is already attached, so this selection fires itemStateChanged during
        // init and marks stage 5 incomplete while the field is still empty.
        mNewPlanFileRadio.setSelected(true);
        // Strips the border, background and editing from the existing-file field so it displays as
        // plain read-only text.
        mExistingFileNameTextField.setBorder(null);
        mExistingFileNameTextField.setOpaque(false);
        mExistingFileNameTextField.setEditable(false);
    }    
    
    // Wizard Page IDs
    final static String SW_COMPLETION_PAGE_ID = "SW_COMPLETION_PAGE_ID";
    
    // Reference to passed in JTree (child of parent dialog)
    private SWCustomTree mMenuTree;
    
    //******  Resources  ********
 // Title of the wizard
    private static final String SAMPLING_WIZARD_TITLE           = "IDS_SW_SELECT_A_SAMPLE_WIZARD";  
    
    /**
     * Help topic returned by getDialogHelpID. The IDS_ keys in this group are resource keys
     * resolved through the dialog's getResString.
     */
    private static final String SW_COMPLETION_PAGE_HELP_ID             = "idh_idd_samp_wiz_finish";
    private static final String COMPLETION_PAGE_TITLE_LABEL            = "IDS_SW_COMPLETION_PAGE_TITLE_LABEL";
    private static final String COMPLETION_PAGE_FIRST_LABEL_DESIGN_SELECTED = "IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DESIGN_SELECTED";
    private static final String COMPLETION_PAGE_FIRST_LABEL_EDIT_SELECTED = "IDS_SW_COMPLETION_PAGE_FIRST_LABEL_EDIT_SELECTED";
    private static final String COMPLETION_PAGE_FIRST_LABEL_DRAW_SELECTED = "IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DRAW_SELECTED";
    private static final String COMPLETION_PAGE_SECOND_LABEL           = "IDS_SW_COMPLETION_PAGE_SECOND_LABEL";
    
    private static final String COMPLETION_QUESTION_LABEL         = "IDS_SW_COMPLETION_QUESTION_LABEL";
    private static final String SAVE_DESIGN                       = "IDS_SW_SAVE_DESIGN";
    private static final String PASTE_SYNTAX                      = "IDS_SW_PASTE_SYNTAX";
    private static final String DRAW_SAMPLE                       = "IDS_SW_DRAW_SAMPLE";
    private static final String STATE_CHANGE_LABEL                = "IDS_SW_STATE_CHANGE_LABEL";
    private static final String NEW_PLAN_FILE                     = "IDS_SW_NEW_PLAN_FILE";
    private static final String EXISTING_PLAN_FILE                = "IDS_SW_EXISTING_PLAN_FILE";
    private static final String FILE_LABEL                        = "IDS_SW_FILE_LABEL";
    private static final String NEW_FILE_BROWSE                   = "IDS_SW_NEW_FILE_BROWSE";
    private static final String FINISH_LABEL                      = "IDS_SW_FINISH_LABEL";
    private static final String FINISH_LABEL_MAC                  = "IDS_SW_FINISH_LABEL_MAC";
    private static final String SAVE_FILE_CHOOSER_TITLE           = "IDS_SW_SAVE_FILE_CHOOSER_TITLE";
    /**
     * Used both for the chooser's filter and for the suffix check that appends the extension to a
     * chosen name.
     */
    private static final String PLAN_FILE_EXTENSION               = "IDS_SW_PLAN_FILE_EXTENSION";
    private static final String PLAN_FILE_FILTER                  = "IDS_SW_PLAN_FILE_FILTER_DESC";    

    // Create components needed in dlg
    private JLabel             mQuestionLabel;
    
    /**
     * Save and paste radios; save is selected by default, and the save radio's text is replaced
     * when drawing a sample is chosen.
     */
    private JRadioButton       mSaveDesignRadio;
    private JRadioButton       mPasteSyntaxRadio;
    
    private JLabel             mFinishLabel;
    
    private JTextArea          mStateChangeLabel;
    /**
     * Plan-file radios shown only inside the state-change panel; both listen through
     * itemStateChanged.
     */
    private JRadioButton       mNewPlanFileRadio;
    private JRadioButton       mExistingPlanFileRadio;
    
    private JLabel             mNewPlanFileLabel;
    /**
     * Holds the new plan path. It is enabled only while the new-file radio is selected, and is
     * filled by typing or by the browse button.
     */
    private FileTextField      mNewPlanFileTextField;
    private JButton            mNewPlanFileBrowseButton;
    /**
     * Read-only display of the edited sample's file name in parentheses, refreshed on every
     * showing of the page.
     */
    private FileTextField      mExistingFileNameTextField;
    
    /**
     * Created during layout and hidden by init. It becomes visible only when an edited sample has
     * changed.
     */
    private JPanel             mStateChangePanel;
}

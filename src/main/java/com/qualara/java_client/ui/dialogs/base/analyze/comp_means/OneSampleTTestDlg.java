/*
 * Collects test variables and a test value for a one-sample T-TEST and turns them into command
 * syntax. Variables move from a source list to a target list through an arrow button; the target
 * list's model and the test-value document both report changes here, and each of those callbacks
 * recomputes whether OK and Paste are enabled. An Options button opens CompareMeansOptions, whose
 * stored keys feed generateSyntax, and a Bootstrapping button, present only when VersionInfo
 * allows it, opens BootstrapDlg. mIsBootstrapOK, set while building the options panel, gates both
 * the bootstrap wrapping in generateSyntax and the extra check in okPastePressed.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class OneSampleTTestDlg extends BaseProcedureDialog
    implements ListDataListener, DocumentListener, FocusListener
{
    // Configurable button label text
    final static String IDS_OPTIONS_KEY = "IDS_COMMON_OPTIONS_3DOT";

    // Controls
    private SrcVariableList     mSrcVarList;
    /**
     * Holds the variables to test; its model size is half of the OK/Paste condition.
     */
    private TargetVariableList  mTargetTestVarList;

    private JScrollPane         mSrcLstScrollPane;
    private JScrollPane         mTargetLstScrollPane;

    private ArrowButton         mArrowButton;

    private JLabel              mTestVarLabel;
    private JLabel              mTestValLabel;

    /**
     * Its text is copied verbatim after /TESTVAL= in the generated syntax.
     */
    private ContextEnabledTextField mTestValText;

    private JButton             mOptionsButton;

    private JButton 			mBootstrappingButton;
    /**
     * True only when bootstrapping is allowed and the dataset is not in MI mode; set in
     * setupOptionsButtonPanel.
     */
    private boolean 			mIsBootstrapOK;

    // Actions
    static final String TEST_VALUE = "IDS_TEST_VALUE";

    // Constructor & related methods

    public OneSampleTTestDlg(JFrame parent)
    {
        super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        setTitle(getResString("IDS_ONE_SAMPLE_T_TEST"));
    }

    @Override
    public String getDialogHelpID()
    {
    	return "idh_ttss";
    }

    public void reset()
    {
        super.reset();
        // With the target list cleared and the test value reset to 0, OK and Paste stay disabled
        // until a variable is moved again.
        mTargetTestVarList.removeAll();
        setDefaults();
        mSrcVarList.requestFocus();
        this.enableOkPaste(false);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey()
     */
    @Override
    public String getIActionKey() {
    	return "analyze_comp_means_one_ttest";
    }


    public boolean okPastePressed() {
    	// When bootstrapping is enabled but BootstrapDlg reports an empty strata variable list,
    	// the bootstrap sub-dialog is opened instead, super.okPastePressed is skipped and false is
    	// returned.
    	if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
    		runBootstrapSubDialog();
    		return false;
    	} else {
    		return super.okPastePressed();
    	}
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
     */
    @Override
    public String  generateSyntax() {

    	StringBuffer  lclStrBuf = SyntaxUtil.startSyntax();
    	// Fetched once and used both in the bootstrap prefix and after /VARIABLES=.
    	String  lclVarString = mTargetTestVarList.getVariablesStringList();

    	DialogDataModel ddmParent = getDialogDataModel();
    	DialogDataModel ddmBootstrap = (DialogDataModel) ddmParent.getObject(BootstrapDlg.DIALOG_KEY);
    	// Bootstrap setup syntax precedes T-TEST only when bootstrapping is enabled and a
    	// bootstrap data model is stored under BootstrapDlg.DIALOG_KEY.
    	if (mIsBootstrapOK && ddmBootstrap != null)
    		lclStrBuf.append( BootstrapDlg.getBootstrapSyntax("", lclVarString, ddmBootstrap));

        lclStrBuf.append( SyntaxUtil.getMainCommand("T-TEST"));

        String lclStr = mTestValText.getText();
        lclStrBuf.append("\n");
        lclStrBuf.append( SyntaxUtil.getSubCommand("/TESTVAL="));
        lclStrBuf.append(lclStr);

        lclStrBuf.append("\n");

        //add missing value controls
        DialogDataModel lclDialogDataModel = getDialogDataModel();
        Boolean bHasMissingZero = lclDialogDataModel.getBoolean(  CompareMeansOptions.sEXCLUDE_CASES_ANALYSIS_KEY );
        // A null value, as when no options were stored, counts as true, so /MISSING=ANALYSIS is
        // the default; LISTWISE is added only when its own key is stored as true.
        if (bHasMissingZero == null || (bHasMissingZero != null && bHasMissingZero.booleanValue())) {
            lclStrBuf.append( SyntaxUtil.getSubCommand("/MISSING=ANALYSIS") ); // default -- use key value only for non-default value
        }

        Boolean bHasMissingOther = lclDialogDataModel.getBoolean(CompareMeansOptions.sEXCLUDE_CASES_LISTWISE_KEY);
        if (bHasMissingOther != null && bHasMissingOther.booleanValue()) {
            lclStrBuf.append( SyntaxUtil.getSubCommand("/MISSING=LISTWISE") );
        }

        lclStrBuf.append("\n");
        lclStrBuf.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        lclStrBuf.append(lclVarString);

        // The interval is stored as a percentage and written as a fraction: the default 95 becomes
        // 0.95, and the precision adds two to getDecimalDigits of the entered text because
        // dividing by 100 shifts the value two more places past the point.
        String lclFloatStr =  lclDialogDataModel.getString(CompareMeansOptions.sCONF_INTERVAL);
        if (lclFloatStr == null) lclFloatStr = CompareMeansOptions.getDefConfidenceInterval();
        float lclFloat     = Float.parseFloat(lclFloatStr);
        lclFloat           /= 100;
        int  lclPrecision =  SyntaxUtil.getDecimalDigits(lclFloatStr) + 2;
        lclFloatStr        = SyntaxUtil.prepareFloatForSyntax(lclFloat, lclPrecision);
        lclFloatStr       = SyntaxUtil.removeLeadingZeros(lclFloatStr);

        lclStrBuf.append("\n");
        lclStrBuf.append( SyntaxUtil.getSubCommand("/CRITERIA=CI("));
        lclStrBuf.append(lclFloatStr + ")");

        lclStrBuf.append( SyntaxUtil.terminateSyntax());

    	// Restore syntax follows the terminated command under the same condition as the prefix and
    	// uses the same stored bootstrap model.
    	if (mIsBootstrapOK && ddmBootstrap != null) {
    		DialogDataModel restorePriorDDM = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
    		lclStrBuf.append( BootstrapDlg.getRestoreSyntax(restorePriorDDM));
    	}

        return lclStrBuf.toString();
    }

    // Event listener methods

    /**
     * focusGained
     *
     * @param e FocusEvent
     */
    public void focusGained(FocusEvent e)
    {
        // Selecting the whole value on focus lets typing replace it instead of appending.
        mTestValText.selectAll ( );
    }

    /**
     * focusLost
     *
     * @param e FocusEvent
     */
    public void focusLost(FocusEvent e)
    {
    }

    /**
     * contentsChanged
     *
     * @param e ListDataEvent
     */
    public void contentsChanged(ListDataEvent e)
    {
        // OK and Paste need at least one test variable and a test value containing a digit; all
        // six list and document callbacks apply this same rule.
        enableOkPaste ( mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered() );
    }

    /**
     * intervalAdded
     *
     * @param e ListDataEvent
     */
    public void intervalAdded(ListDataEvent e)
    {
        enableOkPaste ( mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered() );
    }

    /**
     * intervalRemoved
     *
     * @param e ListDataEvent
     */
    public void intervalRemoved(ListDataEvent e)
    {
        enableOkPaste ( mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered() );
    }

    /**
     * removeUpdate
     *
     * @param e DocumentEvent
     */
    public void removeUpdate(DocumentEvent e)
    {
        enableOkPaste ( mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered() );
    }

    /**
     * changedUpdate
     *
     * @param e DocumentEvent
     */
    public void changedUpdate(DocumentEvent e)
    {
        enableOkPaste ( mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered() );
    }

    /**
     * insertUpdate
     *
     * @param e DocumentEvent
     */
    public void insertUpdate(DocumentEvent e)
    {
        enableOkPaste ( mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered() );
    }

    /**
     * Load dialog control states
     */
    protected void loadDialogState()
    {
        // After the base class restores saved state, the first source item is selected and the
        // source list takes focus.
        super.loadDialogState();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }
    
    protected javax.swing.JPanel setupOptionsButtonPanel() {
   	 	javax.swing.JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
   	 
   	 	// Options button shows the CompareMeansOptions dialog
        ToggleButtonAction toggleButtonAction = new ToggleButtonAction( IDS_OPTIONS_KEY ) { 
       	 
       	 // Overriding actionPerformed makes the Options button open CompareMeansOptions.
       	 public void actionPerformed(ActionEvent e) { 
       		 runOptionsSubDialog(); 
       	 } 
        }; 
        mOptionsButton = new JButton(toggleButtonAction); 
        addOptionsPanelButton(optionsButtonPanel, mOptionsButton); 
        
        // Reset on each build: set true when VersionInfo allows bootstrapping, then false again if
        // the dataset is in MI mode, where the button is shown but disabled.
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping() ) {
        	mIsBootstrapOK = true;
       	    toggleButtonAction = new ToggleButtonAction( "IDS_COMMON_BOOTSTRAPPING_BUTTON" ) { 
                   	 
                  	 public void actionPerformed(ActionEvent e) { 
                  		 runBootstrapSubDialog(); 
                  	 } 
            }; 
            mBootstrappingButton = new JButton(toggleButtonAction); 
            addOptionsPanelButton(optionsButtonPanel, mBootstrappingButton); 
            if (BootstrapDlg.isCurrentDatasetInMIMode()) {
           		mBootstrappingButton.setEnabled(false);
           		mIsBootstrapOK = false;
            }
        }
        

   	 return optionsButtonPanel; 
   	} 

    /**
     * init
     *
     */
    protected void init()
    {
        super.init();

        // initVars must run first, since setDefaults, setTabTraversal and addComponents all use
        // the controls it creates.
        initVars();
        setDefaults();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        addComponents(this.getViewPanel());
        pack();
    }

    /**
     * Returns true if the text entered in the test value text field
     * is valid, i.e., if it is numeric text.
     *
     * @return True if valid.
     */
    private boolean isValidTextEntered() {
        boolean bRetVal = false;
        String text = mTestValText.getText();

        // Text is valid if at least 1 char is a valid digit
        if (text.length()>0) {
            // A single digit anywhere makes the text valid: empty text or "-" fails, while "-3" or
            // "1." passes; no full numeric parse is done here.
            char [] charArray = text.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if( Character.isDigit(charArray[i])) {
                    bRetVal = true;
                    break;
                }
            }
        }

        return bRetVal;
    }


    /**
     * Initialises and configures class members
     */
    private void initVars()
    {
        // Add source list and configure
        mSrcVarList = new SrcVariableList();
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
        mSrcVarList.setIdentifier("OneSampleTTestSrcVarList");
        mSrcLstScrollPane = new JScrollPane(mSrcVarList);
        mSrcLstScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Add test variable label
        mTestVarLabel = DialogUtil.createLabel(this, "IDS_TEST_VARIABLES_COLON");

        // Add target list and configure
        mTargetTestVarList = new TargetVariableList();
        mTargetTestVarList.addVarFilter(new SpssVarFilter(8, false));
        mTargetTestVarList.setIdentifier("OneSampleTestTargetVarList");
        mTargetTestVarList.getModel().addListDataListener(this);
        // Minimum height fits six rows plus two pixels, and the scroll pane below takes this as
        // its preferred size.
        mTargetTestVarList.setMinimumSize(new Dimension(
            DialogUtil.getVarListWidth(),(mTargetTestVarList.getFixedCellHeight() *6 + 2)));

        mTargetLstScrollPane = new JScrollPane(mTargetTestVarList);
        mTargetLstScrollPane.setPreferredSize(mTargetTestVarList.getMinimumSize());
        mTestVarLabel.setLabelFor(mTargetTestVarList);

        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The source list is registered with the right orientation and the target list with the
        // left, the button itself starting as right.
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetTestVarList, SpssArrowButton.ButtonOrientation.left);

        TextFieldAction testValTFAction = new TextFieldAction(this, TEST_VALUE);
        
        mTestValText = new ContextEnabledTextField();
        mTestValText.setColumns(4);
        mTestValText.setAction(testValTFAction);
        // The numeric document replaces the default one before the listener is attached, so the
        // listener sits on the document actually in use; adding it first would leave it on the
        // discarded document.
        mTestValText.setDocument(new com.qualara.java_client.ui.controls.FixedLengthNumericDocument(19,false,true));
        mTestValText.getDocument().addDocumentListener(this);
        mTestValText.addFocusListener(this);

        mTestValLabel = DialogUtil.createLabel(this, "IDS_TEST_VALUE_COLON");
        mTestValLabel.setLabelFor(mTestValText);

    }

    /**
     * Sets the default state
     */
    private void setDefaults()
    {
        // The source list is refilled from the active dataset with its first item selected, and
        // the test value starts at 0.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mTestValText.setText("0");
    }

    /**
     * Configures tab traversal
     *
     * @return Vector containing tab ordered components
     */
    private Vector<Object> setTabTraversal() {
        // Tab order runs source list, arrow, target list, test value, then options-panel buttons,
        // then command buttons.
        Vector<Object> vctr = new Vector<Object>();
        vctr.add(mSrcVarList);
        vctr.add(this.mArrowButton);
        vctr.add(this.mTargetTestVarList);
        vctr.add(this.mTestValText);

        // Option panel buttons join the tab order
        for (int i = 0; i < this.mOptionButtonPanel.getComponentCount(); i++) 
        { 
            // Only JButton children are taken, so other components in the options panel stay out
            // of the tab order.
            if (this.mOptionButtonPanel.getComponent(i) instanceof JButton) 
            { vctr.add(this.mOptionButtonPanel.getComponent(i)); } 
        } 

        for (int i = 0; i < this.mCmdButtonPanel.getComponentCount(); i++)
        {
            vctr.add(this.mCmdButtonPanel.getComponent(i));
        }
        return vctr;
    }

    // Configuration methods
    /**
     * Adds components to the dialog in the correct order.
     *
     * @param pnl Main dialog panel
     */
    private void addComponents( JPanel pnl )
    {
        // Column 0 holds the source label and the source list spanning rows 1 and 2, column 1 the
        // centred arrow in row 1, columns 2 and 3 the target label and list, and row 2 the
        // test-value label and field beneath the target list.
        GridBagConstraints gridC = new GridBagConstraints();

        JLabel srcLbl = DialogUtil.createLabel(this, "IDS_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL");

        gridC.weightx = 0.0;
        gridC.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridC.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(pnl, srcLbl, gridC, 0, 0, 1, 1, anchor, null);

        gridC.weightx = 1.0;
        gridC.weighty = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gridC.fill = GridBagConstraints.BOTH;

        // Only the two lists carry vertical weight 1.0, so extra height goes to them while labels,
        // arrow and test-value controls keep their natural height.
        DialogUtil.addUsingGBL(pnl, mSrcLstScrollPane, gridC, 0, 1, 1, 2, anchor, null);

        gridC.weightx = 0.0;
        gridC.weighty = 0.0;
        anchor = GridBagConstraints.CENTER;
        gridC.fill = GridBagConstraints.NONE;

        Insets arrInsets = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(pnl, mArrowButton, gridC, 1, 1, 1, 1, anchor, arrInsets);

        gridC.weightx = 1.0;
        gridC.weighty = 0.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gridC.fill = GridBagConstraints.HORIZONTAL;

        Insets insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(pnl, mTestVarLabel, gridC, 2, 0, 2, 1, anchor, insets);

        gridC.weightx = 1.0;
        gridC.weighty = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gridC.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(pnl, mTargetLstScrollPane, gridC, 2, 1, 2, 1, anchor, null);

        gridC.weightx = 0.0;
        gridC.weighty = 0.0;
        anchor = GridBagConstraints.LINE_START;
        gridC.fill = GridBagConstraints.NONE;

        insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(pnl, mTestValLabel, gridC, 2, 2, 1, 1, anchor, insets);

        gridC.weightx = 0.0;
        gridC.weighty = 0.0;
        anchor = GridBagConstraints.LAST_LINE_START;
        gridC.fill = GridBagConstraints.NONE;

        insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(pnl, mTestValText, gridC, 3, 2, 1, 1, anchor, insets);

    }

    private void runOptionsSubDialog()
    {
        // Passing the one-sample options title is what makes CompareMeansOptions report the
        // idh_ttss_opts help ID; a new sub-dialog is built on each press.
        CompareMeansOptions dlg = new CompareMeansOptions(this, getResString("IDS_ONE_SAMPLE_T_TEST_OPTIONS_TITLE"));
        runSubDialog(dlg);

    }


    private void runBootstrapSubDialog()
    {
        // A fresh BootstrapDlg is built on every call, whether it comes from the button or from
        // okPastePressed.
        BootstrapDlg dlg = new BootstrapDlg(this);
        runSubDialog(dlg);

    }
}

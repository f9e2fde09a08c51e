/*
 * Dialog for the EM settings of missing value analysis: the user picks a distribution (normal,
 * mixed normal or Student's t) with its parameters, a maximum iteration count, and optionally
 * saves the completed data to a new dataset or a file. init builds every control in initVars,
 * applies setDefaults, sets enable states, lays out the panels and fixes tab order. Document and
 * item events on the controls feed the enable* methods, and each of these ends in
 * enableContinueButton, which keeps Continue disabled while a required field is empty.
 * continuePressed then checks the entered values before the dialog may close.
 */
package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MissingValueAnalysisEM extends BaseSubDialog implements DocumentListener, FocusListener, ItemListener {

	// Normal radio key
	static final String MVAE_NORMAL_RADIO_KEY = "IDS_MVAE_NORMAL_RADIO" ;    //$NON-NLS-1$
	
	// Mixed normal radio key
	static final String MVAE_MIXED_NORMAL_RADIO_KEY = "IDS_MVAE_MIXED_NORMAL_RADIO" ;    //$NON-NLS-1$
	
	// Student's t radio key
	static final String MVAE_STUDENT_T_KEY = "IDS_MVAE_STUDENTS_RADIO" ;    //$NON-NLS-1$
	
	// Mixture proportion text key
	static final String MVAE_MIX_PROPORTION_KEY = "MVAE_MIX_PROPORTION_KEY" ;    //$NON-NLS-1$
	
	// Std-deviation text key
	static final String MVAE_STD_DEV_KEY = "MVAE_STD_DEV_KEY" ;    //$NON-NLS-1$
	
	// Degree of freedom text key
	static final String MVAE_DEGREE_FREEDOM_KEY = "MVAE_DEGREE_FREEDOM_KEY" ;    //$NON-NLS-1$
	
	// Max Iteration Key
	static final String MVAE_MAX_ITERATIONS_KEY = "MVAE_MAX_ITERATIONS_KEY" ;    //$NON-NLS-1$
	
	// Save data checkbox key
	static final String MVAE_SAVE_DATA_KEY = "IDS_MVAE_SAVE_DATA_CHECK" ;    //$NON-NLS-1$

	// Create dataset radio key
	static final String MVAE_CREATE_DATASET_KEY = "IDS_MVAE_CREATE_DATASET_RADIO" ;    //$NON-NLS-1$
	
	// write data file radio key
	static final String MVAE_WRITE_DATAFILE_KEY = "IDS_MVAE_WRITE_FILE_RADIO" ;    //$NON-NLS-1$
	
	// Data set name text key
	static final String MVAE_DATASET_NAME_KEY = "MVAE_DATASET_NAME_KEY" ;    //$NON-NLS-1$
	
	// Filename text key
	static final String MVAE_FILE_NAME_KEY = "MVAE_FILE_NAME_KEY" ;    //$NON-NLS-1$
		
	private JRadioButton mNormalRadio ;
	private JRadioButton mMixedNormalRadio  ;
	private JRadioButton mStudentRadio  ;
	private JLabel mMixProportionLabel  ;
	private JLabel mStdDeviationLabel  ;
	/**
	 * Accepts floats strictly between 0.0 and 1.0, because initVars turns off both range bounds.
	 */
	private FloatTextField mMixProportionText  ;
	/**
	 * Gets a FixedLengthNumericDocument of length 19 in initVars; its value is checked against
	 * zero only in continuePressed.
	 */
	private ContextEnabledTextField mStdDeviationText  ;
	private JLabel mDegreeFreedomLabel  ;
	/**
	 * Built with range 2 to 200; it is enabled only while the Student's t radio is selected.
	 */
	private IntTextField mDegreeFreedomText  ;
	/**
	 * Plain text field with no document listener, so typing here never changes the Continue state;
	 * its value is parsed only in continuePressed.
	 */
	private JTextField mMaxIterationsText  ;
	private JCheckBox mSaveDataCheck ;
	private JRadioButton mCreateDatasetRadio  ;
	private JRadioButton mWriteDataFileRadio  ;
	private JLabel mDatasetNameLabel  ;
	private StringTextField mDatasetNameText  ;
	private JButton mFileButton  ;
	/**
	 * Display-only path field, filled by the file button's chooser and never typed into, because
	 * setDefaults makes it non-editable.
	 */
	private FileTextField mFileTextField ;

	public MissingValueAnalysisEM(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_MVAE_EM_TITLE"), true); //$NON-NLS-1$
	}

	public String getDialogHelpID() {
		return "idh_miss_em" ;	//$NON-NLS-1$
	}

	/**
	 * On each repaint, writes the file field's own text back into it before painting, then
	 * validates the dialog's layout.
	 */
	public void paint( Graphics g ) {
		mFileTextField.setText(mFileTextField.getText()) ;
		super.paint(g) ;
		super.validate() ;
	}
	
	/**
	 * insertUpdate, removeUpdate and changedUpdate all re-evaluate Continue, so clearing any field
	 * that has this listener disables it at once.
	 */
	public void insertUpdate(DocumentEvent e) {
	    enableContinueButton();
	}
	
	public void removeUpdate(DocumentEvent e) {
		enableContinueButton();
	}
	
	public void changedUpdate(DocumentEvent e){
		enableContinueButton();
	}
	
	/**
	 * Runs three checks in order, and the first to fail shows a range warning, focuses and selects
	 * the offending field, and returns false so the dialog stays open. The checks are max
	 * iterations, then standard deviation if mixed normal is chosen, then dataset name if the data
	 * is saved to a dataset.
	 */
	public boolean continuePressed() {
        String maxIterations = mMaxIterationsText.getText();
        int iterVal;
        try {
            // Text that cannot parse as an int, such as "abc", "" or "3000000000" (beyond the int
            // range), throws and becomes 0, which the check below reports as out of range; "25"
            // parses to 25 and passes.
            iterVal = (new Integer(maxIterations)).intValue();
        } catch (NumberFormatException ex) {
            // Non-numeric or empty input is reported as out of range
            iterVal = 0;
        }
	
		if ( iterVal < 1 || iterVal > Integer.MAX_VALUE ) {
			SpssAlertOptionPane.showWarningMessageDialog(this, 
								getResString("ERR_MVA_OUTOFRANGE_WARNING"),  
								VersionInfo.getAppVersionString());
			mMaxIterationsText.requestFocus();
			mMaxIterationsText.selectAll();
			return false;
		}
		
		if (mMixedNormalRadio.isSelected()){
			BigDecimal bdValue;
			try {
				bdValue = new BigDecimal(mStdDeviationText.getText());
			} catch (NumberFormatException ex) {
				// Text that is not a number, such as a lone decimal point, is reported as out of range
				bdValue = BigDecimal.ZERO;
			}
	        // compareTo ignores scale, so "0", "0.0" and "0.000" all count as zero and are
	        // rejected.
	        if (BigDecimal.ZERO.compareTo(bdValue) == 0)
	        {
	        	SpssAlertOptionPane.showWarningMessageDialog(this, 
						getResString("ERR_MVA_OUTOFRANGE_WARNING"),  
						VersionInfo.getAppVersionString());
				mStdDeviationText.requestFocus();
				mStdDeviationText.selectAll();
				return false;	        	
	        }
		}
		
		if (mSaveDataCheck.isSelected()){
			if (mCreateDatasetRadio.isSelected()){
				String dsName = mDatasetNameText.getText();
				// This dialog is passed in as the parent, and any result other than 1 counts as
				// invalid and keeps focus on the name field.
				int validDatasetName = DatasetNameValidator.validateDatasetName(dsName, this);
				if (validDatasetName != 1) {
					mDatasetNameText.requestFocus();
					mDatasetNameText.selectAll();
					return false ;
				}
			} 
		} 
		return true ;
	}
	
	/**
	 * Selects the whole text of whichever of the five listed fields gained focus, so typing
	 * replaces the old value; the file path field is not in the list.
	 */
	public void focusGained(FocusEvent event) {
		
		JTextField[] textControls = {mMixProportionText, mStdDeviationText, 
			mDegreeFreedomText, mMaxIterationsText, mDatasetNameText };
		 
		for (int i = 0; i < textControls.length; ++i ) {
			if (event.getSource().equals(textControls[i])) {
				textControls[i].selectAll();
				break ;
		 	}
		}
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Routes by source: the save checkbox and both save radios refresh the save controls, and
	 * every other registered source (the three distribution radios) refreshes the parameter
	 * fields.
	 */
	public void itemStateChanged(ItemEvent e) {

		if ( e.getSource().equals(mSaveDataCheck) ) {
			enableSaveDataControls() ;
		} else if (e.getSource().equals(mCreateDatasetRadio)){
			enableDatasetControls();
		} else if (e.getSource().equals(mWriteDataFileRadio)){
			enableDatasetControls();
		}else {
			enableDistPanelControls() ;
		}
	}

 	/**
 	 * Once the base class restores saved values, the enable states are derived again, because
 	 * restored selections can differ from the ones the controls were last enabled for.
 	 */
 	protected void loadState(DialogDataModel state){
		super.loadState(state);
		
		enableDistPanelControls() ;
		enableSaveDataControls() ;
	}
	
	/**
	 * initVars has to run first, since setDefaults, the enable methods and the layout all use the
	 * controls it creates; setDefaults runs before the enable calls so the first enable states
	 * match the defaults.
	 */
	protected void init() {
		super.init();
        JPanel viewPanel = getViewPanel() ;
        initVars() ;
        setDefaults() ;
        enableDistPanelControls() ;
		enableSaveDataControls() ;

		GridBagConstraints c = new GridBagConstraints() ;
        int gap = DialogUtil.getComponentGroupGap() ;
        int indent = DialogUtil.getGroupBoxInnerMargin() ;
        Insets insets = new Insets(0, 0, gap, 0) ;
        c.weightx = 1 ;
        c.weighty = 1 ;
        c.fill = GridBagConstraints.BOTH ;
        // Row 0 holds the distribution panel across both columns and takes the extra space; row 1
        // holds the iteration label and field; row 2 holds the save panel.
        DialogUtil.addUsingGBL(viewPanel, setupDistributionPanel(),
        		c, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        c.weightx = 0 ;
        c.weighty = 0 ;
        c.fill = GridBagConstraints.NONE ;
        insets.left = indent ;

        JLabel maxIterationLabel = DialogUtil.createLabel(mParentDlg, "IDS_MVAE_MAX_ITERATION_LABEL");
        maxIterationLabel.setLabelFor(mMaxIterationsText);
        
        Dimension d = new Dimension(getMaxLabelWidth(), maxIterationLabel.getPreferredSize().height);
        DialogUtil.addUsingGBL(viewPanel, maxIterationLabel,
        		c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        c.weightx = 1 ;
        // Pushes the iteration field right of its label by four group gaps, and the indent is
        // restored afterwards for the save panel row.
        insets.left = gap * 4 ;
        DialogUtil.addUsingGBL(viewPanel, mMaxIterationsText,
        		c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        insets.left = indent ;

        JPanel saveDataPanel = MissingValueAnalysisUtil.createSaveDataPanel(new JComponent[]{
        	mSaveDataCheck,
        	mCreateDatasetRadio,
        	mWriteDataFileRadio,
        	mDatasetNameLabel,
        	mDatasetNameText,
        	mFileButton,
        	mFileTextField
        }) ;
        c.weighty = 1 ;
        c.fill = GridBagConstraints.BOTH ;
        DialogUtil.addUsingGBL(viewPanel, saveDataPanel, 
        		c, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
 
        setTabTraversalOrder() ;
        pack() ;
	}

	/**
	 * Returns the widest preferred width of the three parameter labels. For example, widths 80, 95
	 * and 60 fail the first test because 80 < 95, then 95 >= 60 returns 95.
	 */
	private int getMaxLabelWidth() {
	    int mixPropWidth = mMixProportionLabel.getPreferredSize().width ;
	    int stdDevWidth = mStdDeviationLabel.getPreferredSize().width ;
	    int degFreedmWidth = mDegreeFreedomLabel.getPreferredSize().width ;
    
	    return (mixPropWidth >= stdDevWidth && mixPropWidth >= degFreedmWidth) ?
	        mixPropWidth : (stdDevWidth >= degFreedmWidth) ? stdDevWidth : degFreedmWidth ;
	}
	
	/**
	 * Grid rows keep each parameter under its radio: row 0 normal, 1 mixed normal, 2 and 3 mix
	 * proportion and standard deviation, 4 Student's t, 5 degrees of freedom. Labels sit in column
	 * 0 and fields in column 1.
	 */
	private JPanel setupDistributionPanel() {

		JPanel panel = new JPanel(new GridBagLayout()) ;
        panel.setBorder(new TitledBorder(getResString("IDS_MVAE_DISTRIBUTION_PANEL"))) ; //$NON-NLS-1$
        
    	GridBagConstraints c = new GridBagConstraints() ;
        Insets stdInsets = DialogUtil.getStandardControlInsets() ;
        int gap = DialogUtil.getComponentGroupGap() ;
        int indent = DialogUtil.getGroupBoxInnerMargin() ;
        Insets insets = new Insets(0, indent, stdInsets.bottom, 0) ;
        
        c.weightx = 1 ;
        c.weighty = 0 ;
        c.fill = GridBagConstraints.NONE ;
        DialogUtil.addUsingGBL(panel, mNormalRadio, c, 
        	0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);  
        DialogUtil.addUsingGBL(panel, mMixedNormalRadio, c, 
        	0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);  
      
        DialogUtil.addUsingGBL(panel, mStudentRadio, c, 
        	0, 4, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Parameter labels are indented three gaps so they read as children of the radio above
        // them.
        insets.left = gap * 3 ;
        c.weightx = 0 ;
        DialogUtil.addUsingGBL(panel, mMixProportionLabel, c, 
        	0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        DialogUtil.addUsingGBL(panel, mStdDeviationLabel, c, 
        	0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        // Only row 5 gets vertical weight, so spare height gathers below the last row and does not
        // spread the radios apart.
        c.weighty = 1 ;
        DialogUtil.addUsingGBL(panel, mDegreeFreedomLabel, c, 
        	0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        c.weightx = 1 ;
        c.weighty = 0 ;
        insets.left = gap ;
        DialogUtil.addUsingGBL(panel, mMixProportionText, c, 
        	1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        DialogUtil.addUsingGBL(panel, mStdDeviationText, c, 
        	1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;
        c.weighty = 1 ;
        DialogUtil.addUsingGBL(panel, mDegreeFreedomText, c, 
        	1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, insets) ;

        return panel ;
	}

	/**
	 * Creates every control, ties each to its action key, and registers this dialog as document,
	 * focus and item listener. The max iteration and file path fields get no document listener.
	 */
	private void initVars() {
		ToggleButtonAction normalRadioAction = new ToggleButtonAction(this, MVAE_NORMAL_RADIO_KEY) ;
		mNormalRadio = new JRadioButton(normalRadioAction) ;
		ToggleButtonAction mixedNormalRadioAction = new ToggleButtonAction(this, MVAE_MIXED_NORMAL_RADIO_KEY) ;
		mMixedNormalRadio = new JRadioButton(mixedNormalRadioAction) ;
		ToggleButtonAction studentRadioAction = new ToggleButtonAction(this, MVAE_STUDENT_T_KEY) ;
		mStudentRadio = new JRadioButton(studentRadioAction) ;
		mMixProportionText = new FloatTextField(0.0, 1.0, -1, true) ;
		mMixProportionText.setIncludeMinRange(false);
		mMixProportionText.setIncludeMaxRange(false) ;
		TextFieldAction mixPropAction = new TextFieldAction(this, MVAE_MIX_PROPORTION_KEY) ;
		mMixProportionText.setAction(mixPropAction);
		mMixProportionText.getDocument().addDocumentListener(this) ;
		mStdDeviationText = new ContextEnabledTextField();
		mStdDeviationText.setDocument(new FixedLengthNumericDocument(19, true, true));
		TextFieldAction stdDevAction = new TextFieldAction(this, MVAE_STD_DEV_KEY) ;
		mStdDeviationText.setAction(stdDevAction);
		mStdDeviationText.getDocument().addDocumentListener(this) ;
		mDegreeFreedomText = new IntTextField(2, 200, true) ;
		TextFieldAction degreeFreedmAction = new TextFieldAction(this, MVAE_DEGREE_FREEDOM_KEY) ;
		mDegreeFreedomText.setAction(degreeFreedmAction);
		mDegreeFreedomText.getDocument().addDocumentListener(this) ;
		mMaxIterationsText = new JTextField() ;
		TextFieldAction maxIterationAction = new TextFieldAction(this, MVAE_MAX_ITERATIONS_KEY) ;
		mMaxIterationsText.setAction(maxIterationAction);
		mMixProportionLabel = DialogUtil.createLabel(mParentDlg, "IDS_MVAE_MIX_PROP_LABEL") ;
		mMixProportionLabel.setLabelFor(mMixProportionText) ;
		mStdDeviationLabel = DialogUtil.createLabel(mParentDlg, "IDS_MVAE_STD_DEV_LABEL") ;
		mStdDeviationLabel.setLabelFor(mStdDeviationText) ;
		mDegreeFreedomLabel = DialogUtil.createLabel(this, "IDS_MVAE_DEGREE_FREEDOM_LABEL") ;
		mDegreeFreedomLabel.setLabelFor(mDegreeFreedomText) ;
		
		ToggleButtonAction saveDataCheckAction = new ToggleButtonAction(this, MVAE_SAVE_DATA_KEY) ;
		mSaveDataCheck = new JCheckBox(saveDataCheckAction) ;

		ToggleButtonAction createDatasetRadioAction = 
				new ToggleButtonAction(this, MVAE_CREATE_DATASET_KEY) ;
		mCreateDatasetRadio = new JRadioButton(createDatasetRadioAction) ;
		ToggleButtonAction writeDataFileRadioAction = 
			new ToggleButtonAction(this, MVAE_WRITE_DATAFILE_KEY) ;
		mWriteDataFileRadio = new JRadioButton(writeDataFileRadioAction) ;
		mDatasetNameText = new StringTextField() ;
		TextFieldAction dsNameAction = new TextFieldAction(this, MVAE_DATASET_NAME_KEY) ;
		mDatasetNameText.setAction(dsNameAction);
		mDatasetNameText.getDocument().addDocumentListener(this) ;
		mDatasetNameLabel = DialogUtil.createLabel(mParentDlg, "IDS_MVAE_DATASET_NAME_LABEL") ;
		mDatasetNameLabel.setLabelFor(mDatasetNameText) ;

		// The file button opens a save chooser on the last data files directory, remote when the
		// data server connection is remote, and filtered to a single file type with no all-files
		// option.
		ToggleButtonAction tba2 = new ToggleButtonAction(this, "IDS_MVAE_FILE_BUTTON") { //$NON-NLS-1$
		    public void actionPerformed(ActionEvent e) {
		        boolean remoteDataServer = DataServerProxy.getDataProxy().isRemoteConnection();
		        final RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, 
		        		FileLocationsUtil.getDataFilesDirectoryPath(), remoteDataServer);
				fc.setDialogTitle(MissingValueAnalysisEM.this.getResString("IDS_MVA_SAVE_FILE_TITLE")); // $NON-NLS-1$
                RefFileFilter refFilter = new RefFileFilter( MissingValueAnalysisEM.this.getResString("IDS_MVA_FILE_FILTER"),// $NON-NLS-1$
                    MissingValueAnalysisEM.this.getResString("IDS_MVA_FILE_EXTENSION")  ) ; // $NON-NLS-1$
                fc.setFileFilter(refFilter);
                fc.setAcceptAllFileFilterUsed(false);
		        int retVal = fc.showSaveDialog(MissingValueAnalysisEM.this);
	            if (retVal == JFileChooser.APPROVE_OPTION) {
        	        // On approval the chosen directory is stored as the new data files directory,
        	        // so the next browse starts there.
        	        FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
	                String fullfile = fc.getSelectedFilePath();
	                // A path lacking the save extension gets it appended, so a typed name of
	                // "results" becomes "results" plus that extension.
	                if ( !fullfile.endsWith(MissingValueAnalysisEM.this.getResString("IDS_MVA_SAVE_FILE_EXTENSION")) )//$NON-NLS-1$
    	            	fullfile += MissingValueAnalysisEM.this.getResString("IDS_MVA_SAVE_FILE_EXTENSION");	                
	            	mFileTextField.setText(fullfile) ;
		        } else {
			    	TraceSettings.trace1("No Selection", TraceSettings.TRACE_GENERAL); //$NON-NLS-1$
	            }
			    // Called whether or not a file was chosen, because the path field has no document
			    // listener and setText alone would not update Continue.
			    enableContinueButton();
		    }
		} ;

		mFileButton = new JButton(tba2) ;
		mFileTextField = new FileTextField();
		mFileTextField.setAction(new TextFieldAction(this, MVAE_FILE_NAME_KEY)) ;
		mFileTextField.setBorder(BorderFactory.createEmptyBorder()) ;
		
		mMixProportionText.addFocusListener(this) ;
		mStdDeviationText.addFocusListener(this) ;
		mDegreeFreedomText.addFocusListener(this) ;
		mMaxIterationsText.addFocusListener(this) ;
		mDatasetNameText.addFocusListener(this) ;
		
		mMixProportionText.setColumns(5);
		mStdDeviationText.setColumns(5);
		mDegreeFreedomText.setColumns(5);
		mMaxIterationsText.setColumns(5);
		mDatasetNameText.setColumns(20);
		mFileTextField.setColumns(20);
		
		mNormalRadio.addItemListener(this) ;
		mMixedNormalRadio.addItemListener(this) ;
		mStudentRadio.addItemListener(this) ;
		mSaveDataCheck.addItemListener(this) ;
		mCreateDatasetRadio.addItemListener(this) ;
		mWriteDataFileRadio.addItemListener(this) ;
	}

	/**
	 * Defaults: normal distribution, 25 iterations, saving off with the dataset radio preselected,
	 * and the path field shown as plain text that can't be edited.
	 */
	private void setDefaults() {
		mNormalRadio.setSelected(true) ;
		mMaxIterationsText.setText("25") ;
		mSaveDataCheck.setSelected(false) ;
		mFileTextField.setEnabled(false);
		mFileTextField.setOpaque(false);
		mFileTextField.setEditable(false);
		
		mCreateDatasetRadio.setSelected(true);
		// If RemoteFileChooser.enableSaveInModeler reports false, the save checkbox is disabled,
		// which blocks the whole save section.
		if (!RemoteFileChooser.enableSaveInModeler()) mSaveDataCheck.setEnabled(false);
		// always select Save Data only to file when running under Clem caller
		if (CommandLine.isClementineCaller()) {
			// Make sure the file chooser for remote files will work
			if (RemoteFileChooser.getFileBrowseCallback() != null) mWriteDataFileRadio.setSelected(true);
		}
	}

	/**
	 * Each radio group goes into the order as a single entry, so Tab moves between groups and not
	 * between single radios. The command buttons come last, and the path field is left out of the
	 * order.
	 */
	private void setTabTraversalOrder() {
		Vector ctlOrder = new Vector();
		SpssButtonGroup bg = new SpssButtonGroup();
			
		bg.add(mNormalRadio);
		bg.add(mMixedNormalRadio);
		bg.add(mStudentRadio);
			
		SpssButtonGroup saveGroup = new SpssButtonGroup();
		saveGroup.add(mCreateDatasetRadio);
		saveGroup.add(mWriteDataFileRadio);

		ctlOrder.add(bg);
		ctlOrder.add(mMixProportionText);
		ctlOrder.add(mStdDeviationText);
		ctlOrder.add(mDegreeFreedomText);
		ctlOrder.add(mMaxIterationsText);
		ctlOrder.add(mSaveDataCheck);
		ctlOrder.add(saveGroup);
		ctlOrder.add(mDatasetNameText);
		ctlOrder.add(mFileButton);

		// Add the button panel controls
		Component[] btnPanelCtls = mCmdButtonPanel.getComponents();
		for (int i=0; i< btnPanelCtls.length; i++)
			ctlOrder.add(btnPanelCtls[i]);
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(ctlOrder
				, false));	
	}

	/**
	 * The dataset radio's enabled state follows the checkbox unless the caller check below
	 * applies. In that case it stays disabled and write-to-file is forced on, even when saving is
	 * off.
	 */
	private void enableSaveDataControls() {
		boolean selected = mSaveDataCheck.isSelected() ;
		
		mCreateDatasetRadio.setEnabled(selected) ;
		// always select Save Data only to file when running under Clem caller
		if (CommandLine.isClementineCaller()) {
			// Make sure the file chooser for remote files will work
			if (RemoteFileChooser.getFileBrowseCallback() != null) {
				mCreateDatasetRadio.setEnabled(false);
				mWriteDataFileRadio.setSelected(true);
			}
		}
		// This runs after the caller check, so the forced write-file radio still turns on and off
		// with the checkbox.
		mWriteDataFileRadio.setEnabled(selected) ;
		enableDatasetControls() ;
		enableContinueButton() ;
	}

	/**
	 * The dataset name and its label are active only when saving to a dataset. The browse button
	 * is active only when saving to a file, and the path field follows the write-file radio and
	 * the checkbox.
	 */
	private void enableDatasetControls() {
		boolean datsetSelected = mCreateDatasetRadio.isSelected() ;
		boolean saveDataSelected = mSaveDataCheck.isSelected() ;

		mDatasetNameText.setEnabled(saveDataSelected && datsetSelected) ;
		mDatasetNameText.setOpaque(saveDataSelected && datsetSelected) ;
		mDatasetNameLabel.setEnabled(saveDataSelected && datsetSelected) ;
		mFileButton.setEnabled(saveDataSelected && !datsetSelected) ;
		mFileTextField.setEnabled(mWriteDataFileRadio.isSelected() && saveDataSelected);
		
		enableContinueButton() ;
	}

	/**
	 * Continue is enabled only when every field needed by the current choices has text. For
	 * example, mixed normal with proportion "0.3" and an empty standard deviation disables it, and
	 * so does saving to a dataset with an empty name.
	 */
	private void enableContinueButton() {
		boolean enable = true ;
		
		if (mMixedNormalRadio.isSelected()) {
			int doclen1 = mMixProportionText.getDocument().getLength() ;
			int doclen2 = mStdDeviationText.getDocument().getLength() ;
			if (doclen1 == 0 || doclen2 == 0) {
				enable = false ;
			}
		} else if (mStudentRadio.isSelected()) {
			int doclen = mDegreeFreedomText.getDocument().getLength() ;
			if (doclen == 0) {
				enable = false ;
			}
		} 
		
		if (enable && mSaveDataCheck.isSelected()) {
			if (mCreateDatasetRadio.isSelected()) {
		    	int doclen = mDatasetNameText.getDocument().getLength() ;
		    	if ( doclen == 0) {
		    		enable = false ;
		    	}
			} else {
		    	String fnameText1 = mFileTextField.getText(); 
		    	// An empty path blocks Continue when saving to a file, but a null path text does
		    	// not.
		    	if ( fnameText1 != null && fnameText1.length() == 0) {
		    		enable = false;
		    	}
			}
		}
		
		enableContinue(enable) ;
	}

	/**
	 * Mix proportion and standard deviation, with their labels, are active only for mixed normal,
	 * and degrees of freedom only for Student's t. With normal selected, all parameter fields are
	 * disabled.
	 */
	private void enableDistPanelControls() {
		boolean selected = mMixedNormalRadio.isSelected() ;
		mMixProportionLabel.setEnabled(selected) ;
		mMixProportionText.setEnabled(selected) ;
		mMixProportionText.setOpaque(selected);
		mStdDeviationLabel.setEnabled(selected) ;
		mStdDeviationText.setEnabled(selected) ;
		mStdDeviationText.setOpaque(selected) ;
		
		selected = mStudentRadio.isSelected() ;
		mDegreeFreedomLabel.setEnabled(selected) ;
		mDegreeFreedomText.setEnabled(selected) ;
		mDegreeFreedomText.setOpaque(selected) ;
		
		enableContinueButton() ;
	}
}

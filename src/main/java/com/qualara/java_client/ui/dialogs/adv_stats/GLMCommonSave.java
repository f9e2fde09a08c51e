/*
 * Builds the Save sub-dialog used by the univariate, multivariate and repeated-measures GLM
 * dialogs. It has check boxes for predicted values, residuals and diagnostics, plus a
 * coefficient-statistics section whose type and destination controls are enabled only while its
 * check box is on. Each control is built from a ToggleButtonAction or TextFieldAction given the
 * parent dialog and one of the key constants below. The constructor picks the title and data model
 * from the parent's class, and init lays out the panels. itemStateChanged and the document
 * listener keep enabled states and Continue in step. showSaveDialog fills mPath, which paint
 * copies into the path field, and continuePressed checks the dataset name.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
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

/**
 * Listens to item events from the coefficient check box, both destination radios and both type
 * radios, and to document events from the dataset name field.
 */
public class GLMCommonSave extends BaseSubDialog implements ItemListener,DocumentListener{

	/**
	 * Keys handed to the actions together with the parent dialog; FILE_PATH is also read back from
	 * the data model in canEnableContinue.
	 */
	public static final String FILE_BUTTON = "IDS_FILE_BUTTON";
	public static final String PRE_WEIGHTED = "IDS_PRE_WEIGHTED";
	public static final String PRE_UNSTANDARDIZED = "IDS_PRE_UNSTANDARDIZED";
	public static final String RES_WEIGHTED = "IDS_RES_WEIGHTED";
	public static final String RES_UNSTANDARDIZED = "IDS_RES_UNSTANDARDIZED";
	public static final String PRE_STANDARD_ERROR = "IDS_STANDARD_ERROR";
	public static final String RES_DELETED  = "IDS_DELETED";
	public static final String RES_STUDENTIZED = "IDS_STUDIENTIZED";
	public static final String RES_STANDARDIZED = "IDS_RES_STANDARDIZED";	
	public static final String LEVERAGE = "IDS_LEVERAGE_VALUES";
	public static final String COOKS = "IDS_COOKS_DISTANCE";
	public static final String COEFF_STATS = "IDS_CREATE_COEFFICIENT_STATS";
	public static final String WRITE_DATASET = "IDS_WRITE_NEW_DATA_FILE";
	public static final String CREATE_DATASET = "IDS_CREATE_NEW_DATASET";
	public static final String  DATASET  = "IDS_DATASET_NAME_EDIT";
	public static final String FILE_PATH = "IDS_FILE_PATH";
	public static final String STD_STATISTICS = "IDS_STD_STATISTICS";
	public static final String HETEROSKEDASTICITY_STATISTICS = "IDS_HETEROSKEDASTICITY_STATISTICS";

    private JButton mFileButton;
	private JLabel mDataSetLabel;
	private JTextField mFilePath;
	private StringTextField mDataset;
	private JCheckBox mResWeightedCheck;
	private JCheckBox mPreWeightedCheck;
	private JCheckBox mCoeffStatsCheck;
	private JRadioButton mNewDataSetRadio,mWriteNewDataSetRadio;
	/**
	 * Full path picked in the save chooser, with the resource extension appended; null until a
	 * file has been approved.
	 */
	private String mPath;
	private JPanel mPredictValPanel, mResidualPanel,mDiagnosticsPanel,mDestinationPanel,mTypePanel;
	private SpssButtonGroup mRadioButtonGroup;
	private DialogDataModel mModel;
	/**
	 * Read once in initVars from the parent model's univariate robust-standard-error flag, with
	 * null treated as false; gates whether the heteroskedasticity radio can be enabled.
	 */
	private boolean mParamEstRobStdErr;
	private JRadioButton mStdStatisticsRadio,mHeteroSkedasticityStatisticsRadio;
	private SpssButtonGroup mTypeRadioButtonGroup;
    /**
     * Created together with iconLabel only in getTypePanel, which runs only for a UnivariateDlg
     * parent; itemStateChanged touches both only under that same check.
     */
    private FocusableTextArea mRequirementInfoLabel;
    private JLabel iconLabel;
    private String mSaveDialogTitle;

	/**
	 * The parent must be one of the three GLM dialogs: anything that is neither univariate nor
	 * multivariate takes the last branch, and its cast to RepeatedMeasureDlg then throws
	 * ClassCastException.
	 */
	public GLMCommonSave(final BaseProcedureDialog parentDialog) {
		super(parentDialog,"",true);		
		String strTitle="";
		if(parentDialog instanceof UnivariateDlg){
			strTitle=parentDialog.getResString("IDS_UNIVARIATE_SAVE_TITLE");
			mModel = ((UnivariateDlg)getParent()).getDialogDataModel();
			mSaveDialogTitle = getResString("IDS_UNIVARIATE_FILE_CHOOSER_TITLE");
		}else if(parentDialog instanceof MultivariateDlg){
			strTitle=parentDialog.getResString("IDS_MULTIVARIATE_SAVE_TITLE");
			mModel = ((MultivariateDlg)getParent()).getDialogDataModel();
            mSaveDialogTitle = getResString("IDS_MULTIVARIATE_FILE_CHOOSER_TITLE");
		}else{
            strTitle=parentDialog.getResString("IDS_REP_MEA_SAVE_TITLE");
			mModel = ((RepeatedMeasureDlg)getParent()).getDialogDataModel();
            mSaveDialogTitle = getResString("IDS_REPEATED_MEASURES_FILE_CHOOSER_TITLE");
		}
		setTitle(strTitle);
	}

	/**
	 * Reruns the whole enable cascade on every item event instead of reacting to the one source.
	 * bHetStat is true when the heteroskedasticity radio stays selected after being disabled. For
	 * example, a univariate parent with the robust flag on, heteroskedasticity chosen and then the
	 * coefficient box unchecked leaves that radio selected but disabled. Rechecking the box
	 * re-enables it, so bHetStat is false again. While bHetStat is true the destination controls
	 * stay off.
	 */
	public void itemStateChanged(final ItemEvent e){
		boolean bstatistics = mCoeffStatsCheck.isSelected();
        mStdStatisticsRadio.setEnabled(bstatistics);

        if(mParentDlg instanceof UnivariateDlg){
            iconLabel.setEnabled(bstatistics);
            mRequirementInfoLabel.setEnabled(bstatistics);
            mHeteroSkedasticityStatisticsRadio.setEnabled(bstatistics && mParamEstRobStdErr);
		}
		boolean bHetStat=mHeteroSkedasticityStatisticsRadio.isSelected() && !mHeteroSkedasticityStatisticsRadio.isEnabled() && mParentDlg instanceof UnivariateDlg;

        mNewDataSetRadio.setEnabled(bstatistics && !bHetStat);
		mWriteNewDataSetRadio.setEnabled(bstatistics && !bHetStat);
		mDataSetLabel.setEnabled(mNewDataSetRadio.isSelected() && bstatistics && !bHetStat);
		mDataset.setEnabled(mNewDataSetRadio.isSelected() && bstatistics && !bHetStat);
		// The opaque state follows the enabled state, so the dataset field paints its background
		// only while it can be edited.
		mDataset.setOpaque(mDataset.isEnabled());
		mFileButton.setEnabled((mWriteNewDataSetRadio.isSelected() && bstatistics && !bHetStat));
		mFilePath.setEnabled((mWriteNewDataSetRadio.isSelected() && bstatistics && !bHetStat));

		mDestinationPanel.setEnabled(bstatistics && !bHetStat);
		mTypePanel.setEnabled(bstatistics);
        // Continue is recomputed last, after every control above has its new enabled state.
        enableContinue(canEnableContinue());
	}

	/**
	 * Returns true whenever coefficient stats are off. With them on, the rules are: false if the
	 * heteroskedasticity radio is selected but disabled; true for a new dataset with a non-empty
	 * name, or for a write with a non-empty path field. A new dataset with an empty name drops
	 * through to the final false. A write with an empty field is true only if the model already
	 * holds a non-empty FILE_PATH.
	 */
	public boolean canEnableContinue(){

        if(mCoeffStatsCheck.isSelected() && mHeteroSkedasticityStatisticsRadio.isSelected() && !mHeteroSkedasticityStatisticsRadio.isEnabled())
            return false;

		if(mCoeffStatsCheck.isSelected()){
			if(mNewDataSetRadio.isSelected() && mDataset.getText().length()>0){
				return true;
			}else  if(mWriteNewDataSetRadio.isSelected() && mFilePath.getText().length()>0){
				return true;
			}else if(mWriteNewDataSetRadio.isSelected() && mCoeffStatsCheck.isSelected()){
				// The field can only hold text here if that text is whitespace, since any other
				// non-empty text already returned true above.
				if(mFilePath.getText() != null && mFilePath.getText().trim().length() != 0)
			       return false;
				else{
					if(mModel.getString(FILE_PATH)!=null && mModel.getString(FILE_PATH).length() !=0){
							return true;
					}
					return false;
				}
			}
		}else{
			return true;
		}
        return false;
	}

	@Override
	public void paint(final Graphics g){
		// Runs before every repaint, so the path field always shows the last approved path; while
		// mPath is null the field keeps whatever text it has.
		if(mPath!=null){
			mFilePath.setText(mPath);
		}
		super.paint(g);
	}

    @Override
	public boolean continuePressed() {
		// The name is checked only when it will be used, so a dataset destination with coefficient
		// stats on; returning false keeps the dialog open with the name selected for retyping.
		if(mCoeffStatsCheck.isSelected() && mNewDataSetRadio.isSelected()){
			// the validator returns 1 for an acceptable dataset name
			if(DatasetNameValidator.validateDatasetName(mDataset.getText(), this) != 1){
				mDataset.requestFocus();
				mDataset.selectAll();
                return false;
			}
		}
		return true;
	}
	/**
	 * The three document callbacks set Continue only from whether the dataset name field has text,
	 * without the other rules of canEnableContinue.
	 */
	public void insertUpdate(final DocumentEvent e) {
		enableContinue((mDataset.getText().length()>0)? true : false);		
	}

	public void removeUpdate(final DocumentEvent e) {
		enableContinue((mDataset.getText().length()>0)? true : false);	
	}

	public void changedUpdate(final DocumentEvent e) {
		enableContinue((mDataset.getText().length()>0)? true : false);	
	}
	
	
	@Override
	public String getDialogHelpID() {
		// Returns the same help ID for all three parent dialog types.
		return "idh_glmu_sav";
	}
	@Override
	protected void init() {
		// initVars must run before the panel builders, because they place mPreWeightedCheck,
		// mResWeightedCheck, mCoeffStatsCheck and the radios it creates.
		super.init();
		initVars();
		JPanel panel = getViewPanel();
		mPredictValPanel = getPredictedValPanel();
		mResidualPanel = getResidualPanel();
		mDiagnosticsPanel = getDiagnosticsPanel();
		// Both panels are created empty here because getTypePanel and getDestinationPanel
		// configure and fill these fields instead of building new panels.
		mDestinationPanel = new JPanel();
		mTypePanel = new JPanel();
		JPanel mCoeffStatsPanel = getCoeffStatsPanel();

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		//Set attributes of the constraints to spread out the components.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;

		Insets labelInsets;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		labelInsets = new Insets(0, 0, componentGroupGap, componentGroupGap);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.createButtonGroup(mPredictValPanel);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// Grid placement: predicted values at column 0 row 0, diagnostics below it, residuals in
		// column 1 spanning two rows, and coefficient stats in row 2 spanning both columns.
		DialogUtil.addUsingGBL(panel, mPredictValPanel,gridBagConstraints, 0, 0,1,1, anchor, labelInsets);

		labelInsets = new Insets(0, 0, componentGroupGap, componentGroupGap);
		DialogUtil.createButtonGroup(mDiagnosticsPanel);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mDiagnosticsPanel,gridBagConstraints, 0, 1,1,1, anchor, labelInsets);

		// The right-hand residual column gets no right inset; the left column keeps a group gap on
		// its right to separate the two.
		labelInsets = new Insets(0,0, componentGroupGap, 0);
		DialogUtil.createButtonGroup(mResidualPanel);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mResidualPanel,gridBagConstraints, 1, 0,1,2, anchor, labelInsets);

		labelInsets = null;
		DialogUtil.addUsingGBL(panel, mCoeffStatsPanel,gridBagConstraints, 0, 2,2,1, anchor, labelInsets);
		// Weighted predicted and residual options are disabled when the parent's WLS list is
		// empty; repeated-measures panels never include them.
		if(mParentDlg instanceof UnivariateDlg){
			if(((UnivariateDlg)mParentDlg).isWLSListEmpty()){
				mPreWeightedCheck.setEnabled(false);
				mResWeightedCheck.setEnabled(false);
			}
		}else if(mParentDlg instanceof MultivariateDlg){
			if(((MultivariateDlg)mParentDlg).isWLSListEmpty()){
				mPreWeightedCheck.setEnabled(false);
				mResWeightedCheck.setEnabled(false);
			}
		}
		// Packing and the focus order come last, once every panel and control exists.
		pack();
		setFocusTraversalPolicy();
	}

	/**
	 * Creates the shared controls that the panel builders later place; every control starts
	 * disabled except the coefficient check box itself.
	 */
	private void initVars() {
		Action action = new ToggleButtonAction(mParentDlg,PRE_WEIGHTED);
		mPreWeightedCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParentDlg, RES_WEIGHTED);
		mResWeightedCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParentDlg, COEFF_STATS);
		mCoeffStatsCheck = new JCheckBox(action);
		// When saving is not allowed, the coefficient box is forced off and gets no item listener,
		// so the type and destination controls keep their initial disabled state.
		if(!RemoteFileChooser.enableSaveInModeler()){
			mCoeffStatsCheck.setSelected(false);
			mCoeffStatsCheck.setEnabled(false);
		}else
			mCoeffStatsCheck.addItemListener(this);

		action = new ToggleButtonAction(mParentDlg, CREATE_DATASET);
		mNewDataSetRadio = new JRadioButton(action);
		mNewDataSetRadio.setEnabled(false);
		// The new-dataset destination is the default choice even though it starts disabled.
		mNewDataSetRadio.setSelected(true);
		mNewDataSetRadio.addItemListener(this);

		mDataSetLabel = DialogUtil.createLabel(mParentDlg, "IDS_DATASET_NAME");
		mDataSetLabel.setEnabled(false);

		mDataset = new StringTextField();
		mDataset.setAction(new TextFieldAction(mParentDlg, GLMCommonSave.DATASET));
		mDataset.setEnabled(false);
		mDataset.setOpaque(false);
		mDataset.setColumns(14);
		// Pins the preferred size computed from the 14 columns onto the field as a copy.
		mDataset.setPreferredSize((Dimension) mDataset.getPreferredSize().clone());
		mDataset.getDocument().addDocumentListener(this);

		mDataSetLabel.setLabelFor(mDataset);

		action = new ToggleButtonAction(mParentDlg, WRITE_DATASET);
		mWriteNewDataSetRadio = new JRadioButton(action);
		mWriteNewDataSetRadio.setEnabled(false);
		mWriteNewDataSetRadio.addItemListener(this);

		// Overrides the toggle behaviour so the file button opens the save chooser instead.
		action = new ToggleButtonAction(mParentDlg, FILE_BUTTON) {
			@Override
            public void actionPerformed(final ActionEvent e) {
				showSaveDialog();
			}	

		};
		mFileButton = new JButton(action);				
		mFileButton.setEnabled(false);
	
		// The path field is read-only and borderless; its text comes only from the chooser and
		// from paint.
		mFilePath = new FileTextField();		
		mFilePath.setAction(new TextFieldAction(mParentDlg, FILE_PATH));
		mFilePath.setOpaque(false);
		mFilePath.setEditable(false);
		mFilePath.setColumns(20);
		mFilePath.setEnabled(false);
        mFilePath.setFocusTraversalKeysEnabled(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());
		mFilePath.setText("");
		// The group makes the two destination radios mutually exclusive.
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mNewDataSetRadio);
		mRadioButtonGroup.add(mWriteNewDataSetRadio);
       
		mParamEstRobStdErr=false;
		// getBoolean returns a Boolean that may be null, and unboxing null would throw, so null is
		// mapped to false. The univariate key is read for every parent type.
		if((mParentDlg.getDialogDataModel().getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR"))==null)
			mParamEstRobStdErr=false;
		else
			mParamEstRobStdErr = (boolean) mParentDlg.getDialogDataModel().getBoolean("IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR");
		
		action = new ToggleButtonAction(mParentDlg,STD_STATISTICS);
		mStdStatisticsRadio = new JRadioButton(action);
		mStdStatisticsRadio.setEnabled(false);
		mStdStatisticsRadio.setSelected(true);
		mStdStatisticsRadio.addItemListener(this);
		
		action = new ToggleButtonAction(mParentDlg,HETEROSKEDASTICITY_STATISTICS);
		mHeteroSkedasticityStatisticsRadio = new JRadioButton(action);		
		mHeteroSkedasticityStatisticsRadio.setEnabled(mParamEstRobStdErr && mCoeffStatsCheck.isSelected());
		mHeteroSkedasticityStatisticsRadio.setSelected(false);
		mHeteroSkedasticityStatisticsRadio.addItemListener(this);
		// The group makes the standard and heteroskedasticity type radios mutually exclusive.
		mTypeRadioButtonGroup = new SpssButtonGroup();
		mTypeRadioButtonGroup.add(mStdStatisticsRadio);
		mTypeRadioButtonGroup.add(mHeteroSkedasticityStatisticsRadio);
			
	}

    /**
     * Sets the tab order: predicted, diagnostics and residual panel children, then the coefficient
     * box, type group and requirement note, then destination children in the order they were
     * added, then the command buttons. It reads the panels' children, so it must run after layout.
     */
    private void setFocusTraversalPolicy() {
        Vector controls = new Vector();
        int count = mPredictValPanel.getComponentCount();
        for(int i=0;i<count;i++)
            controls.add(mPredictValPanel.getComponent(i));

        count = mDiagnosticsPanel.getComponentCount();
        for(int i=0;i<count;i++)
            controls.add(mDiagnosticsPanel.getComponent(i));

        count = mResidualPanel.getComponentCount();
        for(int i=0;i<count;i++)
            controls.add(mResidualPanel.getComponent(i));

        controls.add(mCoeffStatsCheck);
        controls.add(mTypeRadioButtonGroup);
        controls.add(mRequirementInfoLabel);

        count = mDestinationPanel.getComponentCount();
        for(int i=0;i<count;i++)
            controls.add(mDestinationPanel.getComponent(i));

        count = mCmdButtonPanel.getComponentCount();
        for(int i=0;i<count;i++)
            controls.add(mCmdButtonPanel.getComponent(i));

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controls, false));
    }

    private void showSaveDialog(){
		 // The chooser opens in the last recorded data files directory and uses the
		 // remote-connection flag of the data proxy.
		 RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, 
				 RemoteFileChooser.ChooserOption.Generic, 
				 FileLocationsUtil.getDataFilesDirectoryPath(), 
				 DataServerProxy.getDataProxy().isRemoteConnection());
    
		 chooser.setDialogTitle(mSaveDialogTitle);		 		   
		 RefFileFilter f1= new RefFileFilter(getResString("IDS_FILE_FILTER_DESC"),getResString("IDS_SAVE_FILE_EXTENSION"));
		 chooser.addChoosableFileFilter(f1);
		 // Only the single save filter is offered; the accept-all filter is removed.
		 chooser.setAcceptAllFileFilterUsed(false);
		 chooser.setFileFilter(f1);
		 int returnVal = chooser.showSaveDialog(mParentDlg);
		 if (returnVal == JFileChooser.APPROVE_OPTION) {			
			 mPath  = chooser.getSelectedFilePath();
			 // Record the file location.
			 FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
			   
			 String strFileExt = getResString("IDS_SAVE_FILE_EXTENSION");
			 // Appends the resource extension when the path lacks it; for example, a typed name
			 // "results" becomes "results" followed by that extension.
			 if (!mPath.endsWith(strFileExt)) {
				 mPath=mPath + strFileExt;
			 }
			 mFilePath.setText(mPath);
			 // After an approved choice, Continue is enabled without rechecking the other rules;
			 // cancelling leaves the path and Continue unchanged.
			 enableContinue(true);
		 }
	 }
		
	private JPanel getPredictedValPanel(){
		JCheckBox jcb = null;
		Action action = null;
		action = new ToggleButtonAction(mParentDlg, PRE_UNSTANDARDIZED);
		jcb = new JCheckBox(action);
		JCheckBox jcb1 = null;
		action = new ToggleButtonAction(mParentDlg, PRE_STANDARD_ERROR);
		jcb1 = new JCheckBox(action);
        JPanel jp;
		// The repeated-measures layout omits the weighted check box; the count passed to the grid
		// always equals the number of components given, 2 or 3.
		if(mParentDlg instanceof RepeatedMeasureDlg)
		  jp=PanelFactory.getGridPanel(new JComponent[]{jcb,jcb1}, getResString("IDS_GLM_PREDICTED_VALUES"), 2);
		else
		  jp=PanelFactory.getGridPanel(new JComponent[]{jcb,mPreWeightedCheck,jcb1}, getResString("IDS_GLM_PREDICTED_VALUES"), 3);
		return jp;
	}

	private JPanel getResidualPanel(){
		JCheckBox jcb = null;
		Action action = null;
        JPanel jp;
		action = new ToggleButtonAction(mParentDlg, RES_UNSTANDARDIZED);
		jcb = new JCheckBox(action);
		JCheckBox jcb1 = null;
		action = new ToggleButtonAction(mParentDlg, RES_STANDARDIZED);
		jcb1 = new JCheckBox(action);
		JCheckBox jcb2 = null;
		action = new ToggleButtonAction(mParentDlg, RES_STUDENTIZED);
		jcb2 = new JCheckBox(action);
		JCheckBox jcb3 = null;
		action = new ToggleButtonAction(mParentDlg, RES_DELETED);
		jcb3 = new JCheckBox(action);

		// As with predicted values, the weighted residual option is left out for repeated
		// measures, giving 4 components instead of 5.
		if(mParentDlg instanceof RepeatedMeasureDlg)
			jp=PanelFactory.getGridPanel(new JComponent[]{jcb,jcb1,jcb2,jcb3}, getResString("IDS_GLM_RESIDUALS"), 4);
		else
			jp=PanelFactory.getGridPanel(new JComponent[]{jcb,mResWeightedCheck,jcb1,jcb2,jcb3}, getResString("IDS_GLM_RESIDUALS"), 5);
		
		return jp;
	}

	private JPanel getDiagnosticsPanel(){
		JCheckBox jcb = null;
		Action action = null;
        JPanel jp;	
		action = new ToggleButtonAction(mParentDlg, COOKS);
		jcb = new JCheckBox(action);
		JCheckBox jcb1 = null;
		action = new ToggleButtonAction(mParentDlg, LEVERAGE);
		jcb1 = new JCheckBox(action);
		// The diagnostics panel is the same for every parent type.
		jp=PanelFactory.getGridPanel(new JComponent[]{jcb,jcb1}, getResString("IDS_DIAGNOSTICS"), 2);	
		return jp;
	}

	/**
	 * Places the coefficient box in row 0, the type panel in row 1 for a univariate parent only,
	 * and the destination panel in row 2. One GridBagConstraints object is shared with both
	 * builders, which change its weight and fill values. Each later placement therefore uses
	 * whatever values the previous builder left.
	 */
	private JPanel getCoeffStatsPanel(){
       JPanel jp = new JPanel(true);
       jp.setLayout(new GridBagLayout());
	   TitledBorder titledBorder = new TitledBorder(getResString("IDS_COEFFICIENT_STATS"));		
	   jp.setBorder(titledBorder);
	   
       
	   GridBagConstraints gridBagConstraints = new GridBagConstraints();

		//Set attributes of the constraints to spread out the components.
	   gridBagConstraints.weightx = 1.0;
	   gridBagConstraints.weighty = 0.00;
	   Insets labelInsets;
	   
	   labelInsets  = DialogUtil.getStandardControlInsets();
       int anchor = GridBagConstraints.FIRST_LINE_START;
       DialogUtil.addUsingGBL(jp, mCoeffStatsCheck,gridBagConstraints, 0, 0,1,1, anchor, labelInsets);
	   
       if(mParentDlg instanceof UnivariateDlg){
    	   mTypePanel=getTypePanel(gridBagConstraints,labelInsets,anchor);
   		   DialogUtil.addUsingGBL(jp,mTypePanel ,gridBagConstraints, 0, 1,1,1, anchor, labelInsets);
       }
	   mDestinationPanel=getDestinationPanel(gridBagConstraints,labelInsets,anchor);
	   DialogUtil.addUsingGBL(jp,mDestinationPanel ,gridBagConstraints, 0, 2,1,1, anchor, labelInsets);
	   return jp;
	}

	/**
	 * Stacks the standard radio in row 1 and the heteroskedasticity radio in row 3. The info icon
	 * and requirement note share row 4, with the note pushed right by 20 plus the icon width plus
	 * a group gap so it sits beside the icon in the same cell.
	 */
	private JPanel getTypePanel(GridBagConstraints gridBagConstraints,Insets labelInsets, int anchor) {
		 mTypePanel.setLayout(new GridBagLayout());
			
		 TitledBorder titledBorderDes = new TitledBorder(getResString("IDS_COEFFICIENT_STATS_TYPE"));
		 mTypePanel.setBorder(titledBorderDes);		
		 Insets insets    = new Insets(labelInsets.top, labelInsets.left, labelInsets.bottom, labelInsets.right);
	     DialogUtil.addUsingGBL(mTypePanel,mStdStatisticsRadio,gridBagConstraints, 0, 1,1,1, anchor, insets);
	     
	     int componentGroupGap = DialogUtil.getComponentGroupGap();
	     Insets insets2     = new Insets(labelInsets.top, labelInsets.left, labelInsets.bottom,
	        		 labelInsets.right);
	     gridBagConstraints.weightx = 1.0;
	     gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	     DialogUtil.addUsingGBL(mTypePanel,mHeteroSkedasticityStatisticsRadio,gridBagConstraints, 0, 3,1,1, anchor, insets2);
	     
	     ResourceBundle resBundle = ResUtil.getBundle(
                 CommonDlgResBundle.getDefaultResourceBundleName(),
                 ResUtil.getLocale());
	     URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() +
             		ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
	     iconLabel = new JLabel(new ImageIcon(url));
	     iconLabel.setEnabled(false);

		 String requirementsMsg = getResString("IDS_COEFFICIENT_STATS_TYPE_REQUIREMENT");
		 mRequirementInfoLabel = new FocusableTextArea(requirementsMsg, null);
		 mRequirementInfoLabel.setEnabled(false);


         int rows = 1;
         // Notes longer than 40 characters get two text rows, and the minimum size is then pinned
         // to the preferred size so the layout does not shrink it.
         if(mRequirementInfoLabel.getText().length() > 40){
             mRequirementInfoLabel.setRows(2);
             rows = 2;
         }
         mRequirementInfoLabel.setMinimumSize(mRequirementInfoLabel.getPreferredSize());

		 Insets insets4  = new Insets(labelInsets.top, labelInsets.left + 20, componentGroupGap, labelInsets.right);
		 gridBagConstraints.weightx = 0.0;
		 gridBagConstraints.weighty = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.NONE;
		 DialogUtil.addUsingGBL(mTypePanel,iconLabel,gridBagConstraints, 0, 4,1,1, anchor, insets4);
		 gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		 Insets noteInsets  = new Insets(labelInsets.top, labelInsets.left + 20 + iconLabel.getMaximumSize().width + componentGroupGap, labelInsets.bottom, labelInsets.right);
		 DialogUtil.addUsingGBL(mTypePanel,mRequirementInfoLabel,gridBagConstraints, 0, 4,1,1, anchor, noteInsets);
	     
		return mTypePanel;		 
	}

	/**
	 * Builds four rows: the dataset radio, then the name label and field sharing row 2, then the
	 * write radio, then the file button and path field sharing row 4. The second item in each
	 * shared row is pushed right by 20 plus the first item's width plus a group gap.
	 */
	private JPanel getDestinationPanel(GridBagConstraints gridBagConstraints,Insets labelInsets, int anchor) {
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		mDestinationPanel.setLayout(new GridBagLayout());		
		TitledBorder titledBorderDes = new TitledBorder(getResString("IDS_COEFFICIENT_STATS_DESTINATION"));
		mDestinationPanel.setBorder(titledBorderDes);
		Insets insets    = new Insets(labelInsets.top, labelInsets.left, labelInsets.bottom, labelInsets.right);
	    DialogUtil.addUsingGBL(mDestinationPanel,mNewDataSetRadio,gridBagConstraints, 0, 1,1,1, anchor, insets);
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets2     = new Insets(labelInsets.top, labelInsets.left + 20, labelInsets.bottom,
	        		 labelInsets.right);        		 
		DialogUtil.addUsingGBL(mDestinationPanel,mDataSetLabel,gridBagConstraints, 0, 2,1,1, anchor, insets2);
	     
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		Insets insets3     = new Insets(labelInsets.top, labelInsets.left + 20 + mDataSetLabel.getPreferredSize().width + componentGroupGap, labelInsets.bottom, labelInsets.right);
		DialogUtil.addUsingGBL(mDestinationPanel,mDataset,gridBagConstraints, 0, 2,1,1, anchor, insets3);
	     
		Insets insets4     = new Insets(labelInsets.top, labelInsets.left, labelInsets.bottom, labelInsets.right); 
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mDestinationPanel,mWriteNewDataSetRadio,gridBagConstraints, 0, 3,1,1, anchor, insets4);
	     
		Insets insets5     = new Insets(labelInsets.top, labelInsets.left + 20, componentGroupGap, labelInsets.right);
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mDestinationPanel,mFileButton,gridBagConstraints, 0, 4,1,1, anchor, insets5);
        // Button widths are normalized before the button's width is read for the path field offset
        // below, so the offset uses the normalized width.
        DialogUtil.normalizeButtonWidths(mDestinationPanel);

		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets6     = new Insets(labelInsets.top, labelInsets.left + 20 + mFileButton.getMaximumSize().width  + componentGroupGap, labelInsets.bottom, labelInsets.right);
	    DialogUtil.addUsingGBL(mDestinationPanel,mFilePath,gridBagConstraints, 0, 4,1,1, anchor, insets6);

		return mDestinationPanel;
	}
	
	
}

/*
 * Builds the options tab of the scenarios dialog and turns its state into the text of the /OPTIONS
 * subcommand. The tab holds scenario breadth limits, output check boxes and a confidence level.
 * The constructor runs initialize, which creates the controls in initVars, lays them out in
 * grouped panels and applies setDefaults. Later, appendSyntax reads those same controls when the
 * dialog composes its syntax. reset returns the controls to the fixed default values.
 * showSaveDialog is a separate helper that asks for a save path and makes sure it carries the
 * expected extension.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TCMScenariosOptionsTab extends BaseProcedureTab {

    private TCMScenariosDlg TCMScenariosDlgParent;

    private JCheckBox mImpactDiagramsCheckBox;

    private JCheckBox mSeriesPlotCheckBox;
    private JCheckBox mForcasteTableCheckBox;
    private JCheckBox mIncludeConfidenceIntervalsCheckBox;
    private JLabel mMaxLevelForAffectedTargetsSpinnerLabel;
    protected NumberSpinner mMaxLevelForAffectedTargetsSpinner;
    
    private JLabel mMaxAutoDetectTargetsSpinnerLabel;
    protected NumberSpinner mMaxAutoDetectTargetsSpinner;
    
    private JLabel mConfidenseIntervalWidthLabel;
    protected NumberSpinner mConfidenseIntervalWidthSpinner;

    /**
     * Every control field stays null until initialize finishes, so no other method of this tab may
     * be called before the constructor returns.
     */
    public TCMScenariosOptionsTab(TCMScenariosDlg aParent, TCMForecastGatingInfo gatingInfo) {
    	
        	super(aParent, true);	
        	TCMScenariosDlgParent = aParent;
        	initialize();
    }

    public boolean doValidateTab() {
        return true;
    }

    /**
     * Writes only the subcommand and its keywords. For example, with the defaults and spinners
     * that report 95, 25 and 3, it appends CILEVEL=95, PREDICTEDCI=NO, PLOT=IMPACTDIAGRAM,
     * MAXTARGETS =25 and MAXLEVELS =3, and no PRINT keyword.
     */
    public void appendSyntax(StringBuffer sbSpec) {
        // subcommand
        sbSpec.append(SyntaxUtil.getSubCommand("/OPTIONS"));
       
        // A spinner whose getValueForSyntax gives null drops its keyword from the syntax entirely;
        // the same rule holds for MAXTARGETS and MAXLEVELS below.
        if(mConfidenseIntervalWidthSpinner.getValueForSyntax() != null)
        	sbSpec.append(MessageFormat.format(" CILEVEL={0}", mConfidenseIntervalWidthSpinner.getValueForSyntax()));

        // PREDICTEDCI is always written, as YES or NO, unlike the spinner keywords.
        String preds = (mIncludeConfidenceIntervalsCheckBox.isSelected())?"YES":"NO";

        sbSpec.append(MessageFormat.format(" PREDICTEDCI={0} ", preds));
        
        
        // With the box unchecked nothing is written, rather than an explicit PRINT value.
        if(mForcasteTableCheckBox.isSelected())
        	sbSpec.append(" PRINT=FORECASTS");
        
        sbSpec.append(" PLOT=");
        // PLOT= is always emitted, and the two check boxes choose one of four values: neither
        // gives NONE, both give SERIESPLOT IMPACTDIAGRAM, otherwise the single checked one.
        if(!mSeriesPlotCheckBox.isSelected() && !mImpactDiagramsCheckBox.isSelected())
        	sbSpec.append("NONE");
        else if(mSeriesPlotCheckBox.isSelected() && mImpactDiagramsCheckBox.isSelected())
        	sbSpec.append("SERIESPLOT IMPACTDIAGRAM");
        else if(mSeriesPlotCheckBox.isSelected())
        	sbSpec.append("SERIESPLOT");
        else if(mImpactDiagramsCheckBox.isSelected())
        	sbSpec.append("IMPACTDIAGRAM");
        
        if(mMaxAutoDetectTargetsSpinner.getValueForSyntax() != null)
        	sbSpec.append(MessageFormat.format(" MAXTARGETS ={0}", mMaxAutoDetectTargetsSpinner.getValueForSyntax()));
        
        
        if(mMaxLevelForAffectedTargetsSpinner.getValueForSyntax() != null)
        	sbSpec.append(MessageFormat.format(" MAXLEVELS ={0}", mMaxLevelForAffectedTargetsSpinner.getValueForSyntax()));


    }


    @Override
    public void reset() {
    	 // Sends reset through setDefaults, so a reset tab matches the state the constructor
    	 // leaves.
    	 setDefaults();
    }


    @Override
    public String getDialogHelpID() {
        return "idh_tcm_scenarios_options";
    }

    @Override
    protected boolean validateTab() {
        return true;
    }

    /**
     * Loads the controls with the corresponding information stored in the DialogDataObject.
     *
     * @param dataModel - the data model*/

    @Override
    protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption aNameLabelOption) {
        // Only the base behaviour runs here, and saveTabState stores nothing, so this tab's
        // control values are not written to the data model by this class.
        super.loadTabState(dataModel, aNameLabelOption);
    }

    /**
     * Save the tab state.
     *
     * @param dataModel - the dataModel reference
     */
    @Override
    protected void saveTabState(DialogDataModel dataModel) {

    }

    /**
     * Initializes the tab UI.
     */
    private void initialize() {
        // Must run before the layout code, because the panel builders add the fields that initVars
        // creates; adding them earlier would add nulls.
        initVars();

        JPanel optionsPanel = PanelFactory.getEmptyPanel("");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        int iGap = DialogUtil.getGroupBoxInnerMargin();
        // The top inset uses the group box inner margin, which separates the stacked groups
        // vertically.
        Insets inset = new Insets(iGap, 0, 3, 2);

        JPanel scenariosBreadthGroup = getScenarioBreadthPanel();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        // The options panel has rows 0 to 3: breadth group, output group, confidence level row and
        // a filler.
        DialogUtil.addUsingGBL(optionsPanel, scenariosBreadthGroup, gbc, 0, 0, 1, 1, iAnchor, inset);
        
        JPanel outputPanel = getOutputPanel();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(optionsPanel, outputPanel, gbc, 0, 1, 1, 1, iAnchor, inset);
        
        //confidence interval panel
        JPanel additionalOptionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        additionalOptionsPanel.add(mConfidenseIntervalWidthLabel);
        additionalOptionsPanel.add(mConfidenseIntervalWidthSpinner);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(optionsPanel, additionalOptionsPanel, gbc, 0, 2, 1, 1, iAnchor, inset);
        
        //add an empty panel to make the entire layout to stay at the top of the available space
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = gbc.BOTH;
        DialogUtil.addUsingGBL(optionsPanel, new JPanel(), gbc, 0, 3, 1, 1, iAnchor, inset);
        
        //add option panel  to  outer container        
        DialogUtil.addUsingGBL(this, optionsPanel, gbc, 0, 0, 1, 1, iAnchor, inset);
 
        // Defaults are applied after layout, once every control exists.
        setDefaults();
        updateEnableStates();
    }

    private void updateEnableStates() {
       }

    public void setDefaults() {
    	
    	//check impact diagrams by default
    	mImpactDiagramsCheckBox.setSelected(true);
    	mSeriesPlotCheckBox.setSelected(false);
    	mForcasteTableCheckBox.setSelected(false);
    	mIncludeConfidenceIntervalsCheckBox.setSelected(false);
    	// The values 3 and 25 match the first arguments the spinners are built with in initVars,
    	// so the constructed and reset states agree.
    	mMaxLevelForAffectedTargetsSpinner.setValue(3);
    	mMaxAutoDetectTargetsSpinner.setValue(25);
    	mConfidenseIntervalWidthSpinner.setValue(95.0);
    	updateEnableStates();
    }

    @Override
    protected void aboutToShowTab() {

    }

    /**
     * Initializes the tab variables.
     */
    private void initVars() {
    	
    	// The impact diagrams box is the only control given a listener; it calls
    	// updateEnableStates on each toggle.
    	mImpactDiagramsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_SCENARIOS_OPTIONSTAB_IMPACT_DIAGRAMS_CHECKBOX", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
				
			}
		});
    	mSeriesPlotCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_SCENARIOS_OPTIONSTAB_SERIES_PLOTS_CHECKBOX");
    	mForcasteTableCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_SCENARIOS_OPTIONSTAB_FORECAST_TABLE_CHECKBOX");
    	mIncludeConfidenceIntervalsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_SCENARIOS_OPTIONSTAB_INCLUDE_CONFIDENCE_INTERVALS_CHECKBOX");
    	
    	mMaxLevelForAffectedTargetsSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_LEVEL_AFFECTED_TARGETS_SPINNER_LABEL");
    	mMaxLevelForAffectedTargetsSpinner = new NumberSpinner(3, 1, 5, true, 1);
    	// setLabelFor links the label to the spinner in Swing, so the label's mnemonic and its
    	// accessible name both refer to that spinner.
    	mMaxLevelForAffectedTargetsSpinnerLabel.setLabelFor(mMaxLevelForAffectedTargetsSpinner);
    	
    	mMaxAutoDetectTargetsSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_AUTO_DETECT_TARGETS_SPINNER_LABEL");
    	mMaxAutoDetectTargetsSpinner = new NumberSpinner(25, 1, Integer.MAX_VALUE, true, 1);
    	mMaxAutoDetectTargetsSpinnerLabel.setLabelFor(mMaxAutoDetectTargetsSpinner);
    	
    	mConfidenseIntervalWidthLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH");
    	// The percent spinner is created through the shared helper, which also receives the label;
    	// its default of 95.0 is set later in setDefaults.
    	mConfidenseIntervalWidthSpinner = TCMUtilities.createPercentSpinner(mConfidenseIntervalWidthLabel, 49.99999, 100.0);
    	    	
    }

    /**
     * Returns the chosen path, or an empty string on cancel.
     */
    public String showSaveDialog( String dialogTitle, String description, String extension ) {
        
    	// remote-aware save chooser starting in the data files directory
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
        fileChooser.setDialogTitle( dialogTitle );
                
        RefFileFilter filter = new RefFileFilter( description, extension );
        fileChooser.setFileFilter(filter);
        // With the accept-all filter turned off, only the given description and extension filter
        // is offered.
        fileChooser.setAcceptAllFileFilterUsed(false);

        int result = fileChooser.showSaveDialog(this);
        String ret = "";
        if ( result == JFileChooser.APPROVE_OPTION) {
            ret =  fileChooser.getSelectedFilePath();
            // The chosen directory becomes the new data files directory, so the next chooser opens
            // there.
            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            // The extension is appended only when it appears nowhere in the path. For example, a
            // path ending in run gets it added, but a path that already contains the extension
            // text anywhere, even in a folder name, is left unchanged.
            if (ret.indexOf(getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER_EXTN")) == -1){
                ret += getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER_EXTN");
            }
        } 
        else{ // must have pressed cancel
            ret = "";
        }
    	return ret;
    	
    }

	private JPanel getScenarioBreadthPanel(){

		JPanel scenariosOptionsGroup = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIOS_OPTIONSTAB_SCENARIO_BREADTH_GRPBX"));

		GridBagConstraints gbc = new GridBagConstraints();
		int iAnchor = GridBagConstraints.FIRST_LINE_START;
		int iGap = DialogUtil.getGroupBoxInnerMargin();
		Insets inset = new Insets(0, iGap, iGap, iGap); 

		// Each label and spinner pair shares a left-aligned flow panel, so they sit side by side
		// within one grid row of the group.
		JPanel maxLevelForAffectedTargetsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		maxLevelForAffectedTargetsPanel.add(mMaxLevelForAffectedTargetsSpinnerLabel);
		maxLevelForAffectedTargetsPanel.add(mMaxLevelForAffectedTargetsSpinner);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenariosOptionsGroup, maxLevelForAffectedTargetsPanel, gbc, 0, 0, 1,1, iAnchor, inset);
		
		JPanel maxAutoDetectTargetsGroup = new JPanel(new FlowLayout(FlowLayout.LEFT));
		maxAutoDetectTargetsGroup.add(mMaxAutoDetectTargetsSpinnerLabel);
		maxAutoDetectTargetsGroup.add(mMaxAutoDetectTargetsSpinner);
		// Reuses the fill and weights set for the previous row, so both rows stretch horizontally
		// alike.
		DialogUtil.addUsingGBL(scenariosOptionsGroup, maxAutoDetectTargetsGroup, gbc, 0, 1, 1, 1, iAnchor, inset);
		

		return scenariosOptionsGroup;
	}
	
	private JPanel getOutputPanel(){
		JPanel outputPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIOS_SAVETAB_DESTINATION_OPTIONS_GRPBX"));
		GridBagConstraints gbc = new GridBagConstraints();
		int iAnchor = GridBagConstraints.FIRST_LINE_START;
		int iGap = DialogUtil.getGroupBoxInnerMargin();
		Insets inset = new Insets(0, iGap, iGap, iGap); 
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The four check boxes stack in rows 0 to 3 of the group, with the same insets and
		// horizontal fill.
		DialogUtil.addUsingGBL(outputPanel, mImpactDiagramsCheckBox, gbc, 0, 0, 1, 1, iAnchor, inset);
		DialogUtil.addUsingGBL(outputPanel, mSeriesPlotCheckBox, gbc, 0, 1, 1, 1, iAnchor, inset);
		DialogUtil.addUsingGBL(outputPanel, mForcasteTableCheckBox, gbc, 0, 2, 1, 1, iAnchor, inset);
		DialogUtil.addUsingGBL(outputPanel, mIncludeConfidenceIntervalsCheckBox, gbc, 0, 3, 1, 1, iAnchor, inset);
		
		
		return outputPanel;
		
	}
	
	 

    @Override
    public Vector<Object> getComponentOrder() {
        // The shared vector is cleared first, so repeated calls do not pile up duplicates. The
        // order follows the layout: breadth spinners, then the check boxes, then the confidence
        // level spinner.
        mComponentOrder.clear();
        mComponentOrder.add(mMaxLevelForAffectedTargetsSpinner);
        mComponentOrder.add(mMaxAutoDetectTargetsSpinner);
        mComponentOrder.add(mImpactDiagramsCheckBox);
        mComponentOrder.add(mSeriesPlotCheckBox);
        mComponentOrder.add(mForcasteTableCheckBox);
        mComponentOrder.add(mIncludeConfidenceIntervalsCheckBox);
        mComponentOrder.add(mConfidenseIntervalWidthSpinner);
        

        return mComponentOrder;
    }
    
    public int getMaxAutoDetectTargets(){
    	// Reads the spinner's raw value rather than getValueForSyntax and unboxes it as an
    	// Integer, so the caller gets the displayed count even when no MAXTARGETS keyword would be
    	// written.
    	return (Integer)mMaxAutoDetectTargetsSpinner.getValue();
    }

}

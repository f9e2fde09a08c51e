/*
 * A Swing dialog for a simple Monte Carlo simulation. It shows the chosen simulation plan's path
 * and modified date above two tabs, one for simulated fields and one for output, and it turns the
 * dialog's data model into simulation syntax. A plan enters either through the open button or
 * through loadDialogState. Both routes fill the shared DialogDataModel with the plan handler, path
 * and date, reload both tabs, and derive mPMMLModelType from the plan's first model file.
 * saveDialogState and generateSyntax later read that model, and the tab fields stay null until
 * init has run.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FocusableLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MCSimpleSimulationModelDlg extends BaseTabbedDialog {
	public static final int SIMULATION_TAB_INDEX = 0;
	public static final int OUTPUT_TAB_INDEX = 1;
	
	/**
	 * Keys under which saveDialogState stores the derived model type and the simulation tab's
	 * source list model in the DialogDataModel.
	 */
	public static String SIMPLE_MODEL_TYPE = "IDS_MC_SIMPLE_MODEL_TYPE";
	public static String SIMULATED_LIST_MODEL = "IDS_MC_SIMULATED_LIST_MODEL";
	
    private MCSimpleSimulationSimulationTab mSimulationTab;
    private MCSimpleSimulationOutputTab mOutputTab;
    protected FileTextField mPlanFileTextField;
    protected FocusableLabel mPlanModifiedDateLabel;
    protected JButton mOpenDiffPlanButton;

    
    /**
     * Model type name parsed from the first model file's PMML. An empty string means no type was
     * derived, and it is reset before each derivation so a new plan never keeps the previous
     * plan's type.
     */
    private String mPMMLModelType = "";

    /**
     * Constructor
     * @param parent
     */
    public MCSimpleSimulationModelDlg( JFrame parent){
        super(parent, false, MCResBundle.getDefaultResourceBundleName(), MCResBundle.getImageFolder());
        setTitle( getResString("IDS_SIMPLE_SIMULATION_TITLE"));        
        // Index 0 is SIMULATION_TAB_INDEX, so the dialog opens on the simulation tab.
        mTabbedPane.setSelectedIndex(0);
    }
    
    /**
     * Needs init to have created the tabs, because mSimulationTab and mOutputTab are null until
     * then.
     */
    public void reloadSimulationTab(ArrayList<SimulatedField> pModel) {
    	mSimulationTab.reloadSimulation(pModel);
    }
    
    public void reloadOutputTab(String simpleFile) {
    	mOutputTab.setDefaults(simpleFile);
    }

    protected void addMainViewComponents(JPanel panel) {
    	GridBagConstraints constraints = new GridBagConstraints();

        mPlanFileTextField = new FileTextField( true );
        // Gives the path field the dialog's background; together with the empty border set in
        // setPlanPathLabel, it reads like a label.
        mPlanFileTextField.setBackground(getBackground());

        JPanel planFilePanel = new JPanel(new BorderLayout());
        planFilePanel.add(mPlanFileTextField, BorderLayout.CENTER);
        
        mPlanModifiedDateLabel = new FocusableLabel();
        JLabel modifiedDateLabel = new JLabel( getResString( "IDS_MC_SIMPLE_UPDATED_LABEL_TEXT") );
        modifiedDateLabel.setLabelFor(mPlanModifiedDateLabel);
        
        JPanel openDatePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        ToggleButtonAction diffPlanAction = new ToggleButtonAction(this, "IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE");
    	mOpenDiffPlanButton = new JButton( diffPlanAction );
    	// On a successful pick, the plan handler, path and date are stored under the same data
    	// model keys that loadDialogState reads, and both tabs are reloaded. If info is null or
    	// has no handler, nothing changes and the previous plan stays in effect.
    	mOpenDiffPlanButton.addActionListener( 
    		new ActionListener() {
			    public void actionPerformed(ActionEvent e) {
			    	// pop file open dialog
			    	SimulationHelper.PlanParseInfo info = 
			    		SimulationHelper.selectAndParseSimulationPlan( MCSimpleSimulationModelDlg.this);
				    	
			    	if( info != null && info.getSimulationPlanHandler() != null ) {
			    		String validPath =	info.getPath();
			    		setPlanPathLabel( validPath);
			    		String updatedDate = info.getModifiedDateText();
		    			setModifiedDateLabel( updatedDate );
			    		
	            		DialogDataModel dataModel = getDialogDataModel();
			    		dataModel.putObject("SimulationPlanHandler",  info.getSimulationPlanHandler());
	            		dataModel.putString("SimulationPlanPath", validPath);
			    		dataModel.putString("SimulationPlanModifiedDateText", info.getModifiedDateText());
			    		reloadSimulationTab(info.getSimulationPlanHandler().getSimulatedPredictors());
			    		reloadOutputTab(validPath);
			    		// Cleared first so that a plan whose first model is custom, or whose PMML
			    		// fails to parse, leaves no type behind.
			    		mPMMLModelType = "";
			    		ArrayList<SimulationPlanHandler.ModelFile> modelFiles = info.getSimulationPlanHandler().getModelFiles();
			    		// Only the first model file is examined, and only when it is not a custom
			    		// model.
			    		if( modelFiles.size() > 0 && !((SimulationPlanHandler.ModelFile)modelFiles.get(0)).isIsCustomModel() ) {
			    			// The temp path and the file name are joined by plain concatenation,
			    			// with no separator inserted.
			    			ModelPMMLFileHandler modelHandler = new ModelPMMLFileHandler(PrefsMgr.getPrefsMgr().getTempPath() + ((SimulationPlanHandler.ModelFile)modelFiles.get(0)).getFileName());
			    			// An empty error message is the sign that the PMML file parsed, and
			    			// only then is its type name taken.
			    			if( modelHandler.getErrorMessage().length() == 0 ) {
			    				mPMMLModelType = modelHandler.getModelTypeName();
			    			}
			    		}
			    	}
			    }
    		} 
    	);
    	
    	openDatePanel.add(mOpenDiffPlanButton);

    	/******************** Layout *************************/
    	JPanel pamel = new JPanel(       new GridBagLayout());
    	Insets insets = new Insets(0,0,0,0);   //top/left/bottom/right
        int anchor = GridBagConstraints.FIRST_LINE_START; // left justified

        // Row 0 has three columns: the plan label, the path field and the open button. The shared
        // insets object is reset before each add to set that cell's spacing.
        constraints.weightx = 0;
        constraints.weighty = 0;
    	constraints.fill = GridBagConstraints.NONE; 
        //======================= column 0 of planLabel=========================
        int row = 0;
    	insets.set(0,4,0,4); 
        JLabel planLabel = DialogUtil.createLabel(this, "IDS_MC_SIMPLE_PLAN_LABEL_TEXT");
        planLabel.setLabelFor(mPlanFileTextField);
        DialogUtil.addUsingGBL(panel, planLabel, constraints, 0, row, 1, 1, anchor, insets);
        
        //======================= column 1 of plan file text field=========================
        constraints.weightx = 1;
        constraints.weighty = 0;
    	insets.set(0,0,0,4);
        constraints.fill = GridBagConstraints.HORIZONTAL;
       planFilePanel.setBackground(Color.RED);  
        DialogUtil.addUsingGBL(panel, mPlanFileTextField, constraints, 1, row, 1, 1, anchor, insets);
        //======================= column 2 open button=========================
        anchor = GridBagConstraints.FIRST_LINE_END;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mOpenDiffPlanButton, constraints, 2, row, 1, 1, anchor, insets);
        
        //======================= row 1  =========================
        row++;
        constraints.weightx = 0;
        constraints.weighty = 0;
    	constraints.fill = GridBagConstraints.NONE; 
    	anchor = GridBagConstraints.FIRST_LINE_START; // left justified
        JPanel updatedPanel = new JPanel( new FlowLayout(FlowLayout.LEFT));
        updatedPanel.add(modifiedDateLabel);
        updatedPanel.add(mPlanModifiedDateLabel);
    	
        // A gridwidth of 3 lets the "updated" label and date span all three columns of row 0.
        DialogUtil.addUsingGBL(panel, updatedPanel, constraints, 0, row, 3, 1, anchor, insets);

        //======================= row 2  =========================
        row++;
        constraints.weightx = 1;
        // The tabbed pane gets every extra pixel of height and fills its cell both ways.
        constraints.weighty = 1;//for table goes bigger
        anchor = GridBagConstraints.FIRST_LINE_START; // top line begin at left edge
        insets.set(0, 0, 0, 0);
    	constraints.fill = GridBagConstraints.BOTH; 
        DialogUtil.addUsingGBL(panel, mTabbedPane, constraints, 0, row, 3, 1, anchor, insets);

    }
    
	/**
	 * Restores the state persisted under the gating dialog key, then picks a source for the
	 * simulated fields. A plan handler wins; if there is none, the fields come from a stored
	 * PMMLModelHandler, and mPMMLModelType stays empty.
	 */
	protected void loadDialogState(){
    	super.loadDialogState();

    	DialogDataModel dataModel = getDialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_simulation_gating_dialog", dataModel);

		SimulationPlanHandler handler = 
			(SimulationPlanHandler)dataModel.getObject( "SimulationPlanHandler" );
		mPMMLModelType = "";
		
		if( handler != null ) {
			//for a valid simulation plan, display its simulated variables on MCSimpleSimulationSimulationTab
			reloadSimulationTab(handler.getSimulatedPredictors());
			
			// If it is not a custom model, get model type by parsing the downloaded PMML file
			ArrayList<SimulationPlanHandler.ModelFile> modelFiles = handler.getModelFiles();

			if( modelFiles.size() > 0 && !((SimulationPlanHandler.ModelFile)modelFiles.get(0)).isIsCustomModel() ) {
                // No custom model. Get the model type from downloaded PMML file.
                String profileTarget = PrefsMgr.getPrefsMgr().getTempPath();
                // Only the first model file is used.
                if( modelFiles.size() > 0 ) {
                    // Looks in the temp path for the downloaded copy of the first model file.
                    ModelPMMLFileHandler modelHandler = new ModelPMMLFileHandler(profileTarget + ((SimulationPlanHandler.ModelFile)modelFiles.get(0)).getFileName());
                    if( modelHandler.getErrorMessage().length() == 0 ) {
                        mPMMLModelType = modelHandler.getModelTypeName();
                    }
                }
			}	
		}
		else {
		    ModelPMMLFileHandler pmmlFileHandler =
                (ModelPMMLFileHandler)dataModel.getObject( "PMMLModelHandler");
		    if( pmmlFileHandler != null ) {
		        reloadSimulationTab(pmmlFileHandler.getSimulatedPredictors());
		    }
		}
		// Path and date are applied whichever branch ran. The setters turn null into an empty
		// string, but reloadOutputTab receives the raw value, which may be null.
		String path = dataModel.getString( "SimulationPlanPath");
		setPlanPathLabel(path);
		reloadOutputTab(path);
		
		setModifiedDateLabel(
			dataModel.getString( "SimulationPlanModifiedDateText"));
    }

    /**
     * Null and empty both become "", and a leading space is always prepended. For example, null
     * displays as " ".
     */
    private void setPlanPathLabel( String path) {
    	// The empty border is reapplied on every call, which keeps the field looking like a label.
    	path = (path != null && path.length() > 0) ? path : "";
    	mPlanFileTextField.setText(" " + path);
    	mPlanFileTextField.setBorder(BorderFactory.createEmptyBorder());
    }
    
    private void setModifiedDateLabel( String text ) {
    	// Null is shown as an empty label instead of being passed to setText.
    	text = (text != null && text.length() > 0) ? text : "";
   		mPlanModifiedDateLabel.setText( text );
    }
    
    public void saveDialogState() {
        super.saveDialogState();
        DialogDataModel dataModel = getDialogDataModel();
        // The simulation tab's list model is stored on every save.
        dataModel.putObject( SIMULATED_LIST_MODEL,  mSimulationTab.getSrcListModel());
        
        // The model type is written only when non-empty, so when no type was derived, any value
        // already under SIMPLE_MODEL_TYPE is left as it was.
        if( mPMMLModelType.length() > 0 ) {
            dataModel.putString( SIMPLE_MODEL_TYPE, mPMMLModelType);
        }
    }
    
    
    public ISpssDataSrc getActiveDataSrc() {
    	// Resolves the active client dataset id through SpssMgr, then maps it to a data source
    	// with DataMgr.
    	SpssMgr lSpssMgr =  SpssMgr.getSpssMgr();
    	LocallyUniqueId id = lSpssMgr.getActiveClientDatasetId();
    	ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
    	
    	return dataSrc;
    }
    
    public String getActiveDatasetName () {
    	
		String dataName = null;
		ISpssDataSrc dataSrc = getActiveDataSrc();

		// Returns null when no data source is found for the active id.
		if( dataSrc != null ) {
			dataName = dataSrc.getDatasetName();
		}
		
		return dataName;
    }

    /**
     * Apart from the base reset, this method clears only the two displayed texts; it does not
     * remove data model entries.
     */
    public void reset() {
    	super.reset();
    	mPlanFileTextField.setText("");
    	mPlanModifiedDateLabel.setText("");
    }
    
    public String generateSyntax() {
    	
    	StringBuffer buff = SyntaxUtil.startSyntax();
    	DialogDataModel dataModel = getDialogDataModel();
    	// The CREATE part comes first, then the RUN part. The last argument is true only when the
    	// pressed button is the OK button.
    	buff.append( SimulationHelper.generateSimCREATESyntax(dataModel, true, 
    			(super.getPressedButton() == mOkButton ? true:false)));
        buff.append( SimulationHelper.generateSIMRUNsyntax( dataModel, true));
        
        return buff.toString();
    }

    /* enableOkPaste may be called before all tabs have been created.
     * In that case the overall ok enabled state is set to false.
     */
    public void enableOkPaste(){
        // Enabling requires both tabs to exist and both to agree; if either is null, false is
        // passed.
        super.enableOkPaste(mSimulationTab != null && mSimulationTab.canEnableOkPaste()&& mOutputTab != null && mOutputTab.canEnableOkPaste());
    }

 
    /**
     * The simulation tab is checked before the output tab. The first failure returns false at
     * once, so later checks and the base handling are skipped.
     */
    public boolean okPastePressed(){
        //perform tab specific validity checks here
        if(!mSimulationTab.validateTabForOKPaste()){
            return false;
        }
        if(!mOutputTab.validateTabForOKPaste()){
            return false;
        }
        
        return super.okPastePressed();
    }
    
    protected void selectOutputTab() {
    	// Index 1 is OUTPUT_TAB_INDEX.
    	mTabbedPane.setSelectedIndex(1);
    }
    public String getIActionKey(){
        return "utilities_monte_carlo_simulation_simple_model_dialog";
   }
    
    public MCSimpleSimulationSimulationTab getSimulationTab(){
        return mSimulationTab;
    }
    
    public MCSimpleSimulationOutputTab getOutputTab(){
        return mOutputTab;
    }
    
    protected void enableOkPaste(boolean enabled){
        super.enableOkPaste(enabled);
    }

    /*
     * Creates the simulation and output tabs.
     */
    protected void init(){
        // Tabs are added simulation first, then output, so their positions match
        // SIMULATION_TAB_INDEX and OUTPUT_TAB_INDEX, which the index constants and selectOutputTab
        // depend on.
        super.init();
        
        mSimulationTab = new MCSimpleSimulationSimulationTab( this);
        this.addTab(getResString("IDS_MC_SIMPLE_SIMULATION_TAB"), mSimulationTab);
        
    	mOutputTab = new MCSimpleSimulationOutputTab( this);
		this.addTab(getResString("IDS_MC_SIMPLE_OUTPUT_TAB"), mOutputTab );
		
    	// Packing after both tabs are added sizes the dialog to fit them.
    	this.pack();
        //rename OK button to run
        renameOKAction("IDS_RUN");
    }

    /* Returns the controls placed above the tabs.
     */
    protected Vector<Object> getAboveTabControls(){
        // Lists the three controls placed above the tabs: the path field, the date label and the
        // open button, in that order.
        Vector<Object>controls = new Vector<Object>();
    	 controls.add(mPlanFileTextField);
    	 controls.add(mPlanModifiedDateLabel);
    	 controls.add(mOpenDiffPlanButton);
    	return controls;
    }
    
}

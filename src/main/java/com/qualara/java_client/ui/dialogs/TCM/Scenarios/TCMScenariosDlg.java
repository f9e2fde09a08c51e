/*
 * Builds a modal tabbed dialog for defining forecast scenarios and turning them into command
 * syntax. It shares a gating-info object with the forecasting gating dialog through that dialog's
 * static field and switches its mode to scenarios. init creates either a simple or a
 * multi-dimensional scenarios tab, depending on that object, and then an options tab. Defaults,
 * reset, validation and syntax generation are all forwarded to whichever tabs exist.
 * generateSyntax emits an optional expressions block first, then the analysis command with the
 * model file, the expressions file, the scenario section and the options section.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.TCM.TCMForcastingGatingDlg;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TCMScenariosDlg extends BaseTabbedDialog{

	// Dialog specific stuff
	protected TCMScenariosSimpleScenariosTab   mSimpleScenariosTab;
	/**
	 * Only one of the two scenario tab fields is set by init, so most methods check both for null
	 * before choosing which one to call.
	 */
	protected TCMScenariosMultiDimScenariosTab   mScenariosMultiDimScenariosTab;
	protected TCMScenariosOptionsTab         mOptionsTab;	
	/**
	 * Points to the same object held statically by TCMForcastingGatingDlg, so changes made here,
	 * such as the mode, are seen there as well.
	 */
	TCMForecastGatingInfo                    mTCMForecastGatingInfo;
	
	// Constructor
	public TCMScenariosDlg(JFrame parent)  {
	   super(parent,true,TCMResBundle.getDefaultResourceBundleName(), TCMResBundle.getImageFolder());
	   setTitle(getResString("IDS_TCM_SCENARIOS_DLG_TITLE"));
	   mTCMForecastGatingInfo = TCMForcastingGatingDlg.mTCMForecastGatingInfo;
	   // Switches the shared gating info into scenarios mode before the tabs are built from it.
	   mTCMForecastGatingInfo.setMode(TCMForecastGatingInfo.Mode.SCENARIOS);
	   ResUtil.getCommonDlgAccessKey("IDK_TCM_GATING_DEFINE_DATES_BUTTON").intValue();
	   enableOkPaste(true);
	}
	
	//This specifies the I-Action used for odp help.
   public String getIActionKey() {return "analyze_tcm_scenarios_dialog";}
		  
   protected boolean canBeRecalled() {return false;}
   
   /**
    * Defaults are applied again after the saved state is loaded, so any setting the saved state
    * leaves unset still gets a value.
    */
   public void loadDialogState(){
      super.loadDialogState();
      // When reading the last settings / defaults are not set, Reset
      // some last settings up again. i.e. Use Saved Info
      setDefaults();
   }
   
   /**
    * The scenario tabs are null-checked because only one of them exists, but mOptionsTab is
    * dereferenced directly, so this relies on init having already run.
    */
   public void setDefaults(){
	   // Load default settings into each tab
            
	   if(mSimpleScenariosTab !=null){
		   mSimpleScenariosTab.setDefaults();
	   }
	   
	   if(mScenariosMultiDimScenariosTab !=null){
		   mScenariosMultiDimScenariosTab.setDefaults();
	   }
	   
	   mOptionsTab.setDefaults();
   }
	
	/**
	 * Tabs are validated in order: scenarios, then options. The first tab that fails stops the
	 * OK/Paste action, and the base class is reached only when every existing tab passes.
	 */
	public boolean okPastePressed() {
      // Validate tabs for any errors
      if(mSimpleScenariosTab !=null ){
		   if(!mSimpleScenariosTab.doValidateTab()){
			   return false;
		   }
      }
      if ( mScenariosMultiDimScenariosTab != null){
    	  if(!mScenariosMultiDimScenariosTab.doValidateTab()) {
    		  return false;
    	  }
      }
      
      if(mOptionsTab !=null){
    	  if(!mOptionsTab.doValidateTab()){
    		  return false;
    	  }
      }
      
      return super.okPastePressed();      
    }
   
   
	protected void enableOkPaste(boolean enable){
	  super.enableOkPaste(enable);	  
    }
	
   /**
    * Resets whichever scenario tab exists and then the options tab, which again needs init to have
    * run first.
    */
   public void reset() {
	   if (mSimpleScenariosTab != null){
		   mSimpleScenariosTab.reset();
	   } else if (mScenariosMultiDimScenariosTab != null){
		   mScenariosMultiDimScenariosTab.reset();
	   }
	   mOptionsTab.reset();
   }
   
   // Used to select the second tab
   void selectSimulationTab(){
	   // init adds the scenarios tab first and the options tab second, so index 1 selects the
	   // options tab.
	   mTabbedPane.setSelectedIndex(1);
   }
   
   void selectModelTab(){
	   mTabbedPane.setSelectedIndex(0);
   }
   
   /**
    * Rounds by formatting and then parsing back in the default locale; for example, 3.14159 with 2
    * fraction digits formats as "3.14" and parses to 3.14. Grouping is turned off so the formatted
    * text contains digits and the decimal separator only.
    */
   public static double formatDoubleValue(double Value, int maxFractionDigits){
	   try{			
			 NumberFormat fmt =NumberFormat.getNumberInstance();
			 fmt.setGroupingUsed(false);
			 fmt.setMaximumFractionDigits(maxFractionDigits);
			 double doubleValue = fmt.parse(fmt.format(Value)).doubleValue();	   
			 return doubleValue;
		}catch(ParseException pe){
			// If the formatted text cannot be parsed, the value is returned unrounded.
			return Value;
		}
   }
   
   
   public TCMScenariosSimpleScenariosTab getScenariosTab(){
	   return mSimpleScenariosTab;
   }
   
   public TCMScenariosMultiDimScenariosTab getMultiDimScenariosTab() {
	return mScenariosMultiDimScenariosTab;
   }
   
   public TCMScenariosOptionsTab getOptionsTab(){
	   return mOptionsTab;
   }
      
   
   /**
    * The OK button is relabelled Run before the button widths are normalized, so the widths are
    * measured on the final text.
    */
   protected void init(){      
      super.init(); // Create Main Panel and Tabbed Pane
      TCMForecastGatingInfo mTCMForecastGatingInfo = TCMForcastingGatingDlg.mTCMForecastGatingInfo;
      mOkAction.putValue( Action.NAME, ResUtil.getCommonDlgString("IDS_RUN") );
      DialogUtil.normalizeButtonWidths(mCmdButtonPanel);
	  
      // The shared gating info decides which scenarios tab is created; both variants get the same
      // tab title and the index-0 slot.
      if(!isMultiDimensionData()) {
    	mSimpleScenariosTab  = new TCMScenariosSimpleScenariosTab(this, mTCMForecastGatingInfo);   
        addTab(getResString("IDS_TCM_SCENARIOS_SCENARIOS_TAB"), mSimpleScenariosTab);
      } else {
    	 
    	mScenariosMultiDimScenariosTab = new TCMScenariosMultiDimScenariosTab(this, mTCMForecastGatingInfo);   
        addTab(getResString("IDS_TCM_SCENARIOS_SCENARIOS_TAB"), mScenariosMultiDimScenariosTab);
      } 
      mOptionsTab  = new TCMScenariosOptionsTab(this, mTCMForecastGatingInfo);
      addTab(getResString("IDS_TCM_SCENARIOS_OPTIONS_TAB"), mOptionsTab);
      
   	  // Packed after both tabs are added so the dialog is sized to fit their contents.
   	  pack();
   }
   
   
   private boolean isMultiDimensionData() {
	   TCMForecastGatingInfo mTCMForecastGatingInfo = TCMForcastingGatingDlg.mTCMForecastGatingInfo;
	   return mTCMForecastGatingInfo.isMultiDimensionalData();
   }

   
   /**
    * Lays out a two-column grid. Row 0 holds a blank label that stretches horizontally and a thin
    * shim anchored to the right. Row 1 holds the tabbed pane spanning both columns with weighty 1,
    * so it takes all extra vertical space.
    */
   protected void addMainViewComponents(JPanel mainPane) { 
      GridBagConstraints gbc  = new GridBagConstraints();
      JPanel thinShimforCurrentDataset  = PanelFactory.getEmptyPanel("");
      Insets indents = new Insets(0, 0, 0, 0);
      
      
      int anchor = GridBagConstraints.FIRST_LINE_START;
      // The label holds only spaces, which reserves horizontal room above the tabs.
      JLabel currentDatasetLabel = new JLabel("                     ");
      
      // add the label, fill horizontal
      gbc.weightx = 1.0D;
      gbc.weighty = 0.0D;
      indents.set(0, 20, 0, 20);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(mainPane, currentDatasetLabel, gbc,  0, 0, 1, 1, anchor, indents);
      
      // add a thin shim beside the label above the Tab panel
      gbc.weightx = 1.0D;
      gbc.weighty = 0.0D;
      indents.set(0, 0, 0, 6);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(mainPane, thinShimforCurrentDataset, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, indents);
      
      // add the Tab panel below, fill both        
      gbc.weightx = 0.0D;
      gbc.weighty = 1.0D;
      indents.set(0, 0, 0, 0);
      gbc.fill = GridBagConstraints.BOTH;
      DialogUtil.addUsingGBL(mainPane, mTabbedPane, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, indents);
      
   }
   
   //---------------------------------------------------------------------------------------------------------
   // DATA MODEL HELPERS AND SCENARIO API METHODS
   //---------------------------------------------------------------------------------------------------------
   
   public Field findField(DataModel dataModel, String fieldName) {
		
		Field field  = dataModel.getFields().getField(fieldName);
		
		return field;
   }
   
   /**
    * Returns null when the field is missing or has no base content, rather than throwing.
    */
   public ValidValues getFieldValues(DataModel dataModel, String fieldName) {
		
		Field field = findField(dataModel, fieldName);
		BaseFieldContent content = ((field!=null)?  field.getBaseFieldContent() : null);
		ValidValues vvs = ((content!=null)? content.getValues() : null ); 
		return vvs;
   }
   
   /**
    * Never returns null: a missing field or missing values gives an empty list, and otherwise the
    * list follows the valid values' iteration order.
    */
   public ArrayList<String> getFieldValueStringList(DataModel dataModel, String fieldName){
		ArrayList<String> list = new ArrayList<String>();
		
		ValidValues vvs =  getFieldValues(dataModel, fieldName);
		
		if ( vvs != null) {
			for (Iterator<?> i = vvs.iterator(); i.hasNext(); ) {
				ValidValue vv = (ValidValue)i.next();
				list.add(vv.getValue());
			}
		}
		return list;
	}
	
   public boolean isDateTimeSelected() {
	   return mTCMForecastGatingInfo.isDateTimeType();
   }
   
   // Field Names
   public ArrayList<String> getFieldNames(DataModel dataModel) {
		
	   	ArrayList<String> list = new ArrayList<String>();
		
	   	// Names are collected in the order the data model's field collection iterates.
	   	for (Iterator<?> i= dataModel.getFields().iterator(); i.hasNext(); ) {
	   		Field field = (Field)i.next();
	   		list.add(field.getName());
	   	}
	
		return list;
   }
   
   
   /**
    * Comes straight from the options tab, which init always creates.
    */
   public int getMaxAutoDetectTargets() {
	   return mOptionsTab.getMaxAutoDetectTargets();
   }
   


/**
 * Gives false whenever there is no simple scenarios tab, so in multi-dimensional mode this
 * overload never reports an ID as unique.
 */
public boolean isScenarioIDUnique(String id) {
	  if(mSimpleScenariosTab != null) {
		  return mSimpleScenariosTab.isScenarioIDUnique(id);
	  }
	  return false;
}

   /**
    * Starts at true, so when neither scenario tab exists every ID counts as unique. The group flag
    * is used only by the multi-dimensional tab.
    */
   public boolean isScenarioIDUnique(String id, boolean isGroupScenario) {
	  boolean unique = true;
   	  if (mSimpleScenariosTab != null) {
   		unique = mSimpleScenariosTab.isScenarioIDUnique(id);
   	  }else {
		   if ( mScenariosMultiDimScenariosTab != null) {
			   unique = mScenariosMultiDimScenariosTab.isScenarioIDUnique(id, isGroupScenario);
		   }
	   }
   	
   	return unique;
   }

   
   /**
    * Forwards the scenario to the simple scenarios tab.
    */
   public void addScenario(TCMScenarioDefinitionDialog.ScenarioDefinitionInfo scenario) {
	   if (mSimpleScenariosTab != null) {
		   
	   }
	   	   mSimpleScenariosTab.addScenario(scenario);  
   }
   public void  addScenario(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenario, boolean isGroupScenario) {
	   if ( mScenariosMultiDimScenariosTab != null) {
		   
	   }
	   // based on group and individual checkBox selection
		   if(isGroupScenario ) {
			   mScenariosMultiDimScenariosTab.addGroupScenario(scenario);
		   } else {
			   mScenariosMultiDimScenariosTab.addIndividualScenario(scenario);
		   }
   }
  
   /**
    * Editing goes through the same add methods as adding, so whether an existing entry is replaced
    * is up to the multi-dimensional tab.
    */
   public void editScenario(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenario,boolean isGroupScenario) {
	  if ( mScenariosMultiDimScenariosTab != null) {
		   
	   }
	  if(isGroupScenario ) {
		   mScenariosMultiDimScenariosTab.addGroupScenario(scenario);
	   } else {
		   mScenariosMultiDimScenariosTab.addIndividualScenario(scenario);
	   }
	   
   }
   
   //Select save tab
   void selectSaveTab(){
	   mTabbedPane.setSelectedIndex(2);
   }
   // Generate syntax from the tabs. Let each tab add additional 
   // lines and sections of syntax if needed;
   public String generateSyntax(){
      StringBuffer sb = SyntaxUtil.startSyntax();
      boolean needsXinfoFile = false;
      
      // determine if we need an "Expressions" file.
      if(mSimpleScenariosTab != null){
    	  needsXinfoFile = mSimpleScenariosTab.hasScenariosBasedOnExpressions();
      } else {
    	  needsXinfoFile = mScenariosMultiDimScenariosTab.hasScenariosBasedOnExpressions();
      }
      
      // Called before both the expressions block and the tab's own syntax section are built from
      // the multi-dimensional tab.
      if ( mScenariosMultiDimScenariosTab != null) {
    	  mScenariosMultiDimScenariosTab.prepForSyntaxGeneration();
      }
      
      // if needed, create the expressions file first.
      if ( needsXinfoFile ) {
      	 // The expressions block writes to the same temporary path that the /EXPRESSIONS
      	 // subcommand below reads, so both must use the same TCMUtilities call.
      	 sb.append(getExpressionSyntax(TCMUtilities.getTCMScenarioExpressionsTempFileNamePath()));
      }
      
      // Add main command
      if ( sb.length() > 0) sb.append("\n");
      sb.append(SyntaxUtil.getMainCommand("\nTCM ANALYSIS"));
      sb.append("\n");
      
      // add Modelsystem
      sb.append(SyntaxUtil.getSubCommand("/MODELSYSTEM File="));
      // The model file path is taken from the shared gating info and wrapped in single quotes.
      sb.append(SyntaxUtil.wrapText(TCMForcastingGatingDlg.mTCMForecastGatingInfo.getModelFilePath(),'\''));
      sb.append("\n");
      
      //If expressions, add it to the syntax.
      if( needsXinfoFile ) {
      	sb.append(SyntaxUtil.getSubCommand("/EXPRESSIONS "));
          sb.append("FILE=");
          sb.append(SyntaxUtil.wrapText(TCMUtilities.getTCMScenarioExpressionsTempFileNamePath(),'\''));
          sb.append("\n");
      }
      
      // Scenarios tab adds its own section, then the options tab
      if ( mSimpleScenariosTab != null) {
    	  mSimpleScenariosTab.appendSyntax(sb);
      } else if( mScenariosMultiDimScenariosTab != null) {
    	  mScenariosMultiDimScenariosTab.appendSyntax(sb);      
      }
      sb.append("\n");
      // The options section always comes after the scenario section, separated by a newline.
      mOptionsTab.appendSyntax(sb);
      
      sb.append(SyntaxUtil.terminateSyntax());
      return sb.toString();
   }
   
   /**
    * Wraps the scenarios tab's compute statements between BEGIN EXPR and END EXPR, with an
    * /OUTFILE PREPXML subcommand naming the quoted file path.
    */
   public String getExpressionSyntax( String prepXmlFileName){
	   StringBuffer sb = SyntaxUtil.startSyntax();
	    // add preamble 
		sb.append("\nBEGIN EXPR");
		
	    sb.append(" /OUTFILE PREPXML=");
	    sb.append(SyntaxUtil.wrapText(prepXmlFileName,'\''));	    
	    sb.append(".");
	    
	    // Each scenarios tab supplies its own compute statements
	    String computeSyntax = null;
	    if ( mSimpleScenariosTab != null) {
	    	computeSyntax = mSimpleScenariosTab.getComputeSyntax(); 
	    }
	    else {
	    	computeSyntax = mScenariosMultiDimScenariosTab.getComputeSyntax();
	    }
	     // A null or empty compute string leaves a block with only the preamble and the END EXPR
	     // line.
	     if (computeSyntax!= null && computeSyntax.length() > 0 ) {
	    		sb.append("\n");
	    		sb.append(computeSyntax);
	     }
	        
	    // add ending
	    sb.append("\nEND EXPR");  
	    sb.append(SyntaxUtil.terminateSyntax());
		 	
	   return sb.toString();
   }
}

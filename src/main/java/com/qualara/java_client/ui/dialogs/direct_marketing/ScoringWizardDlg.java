/*
 * Builds a four-page modal wizard that applies a saved model file to the active dataset and turns
 * the pages' choices into command syntax. init() snapshots the active dataset's variables, then
 * creates and registers the pages, which reach back through the getters here. generateSyntax reads
 * the model page, the field-mapping page and the selected scoring rows. For the two time-series
 * model types it emits a TSAPPLY command; otherwise it emits a MODEL HANDLE, COMPUTE ...
 * APPLYMODEL and MODEL CLOSE block. Dialog state lives in mDialogDataModel, which is filled from
 * persistent storage shortly after construction and written back by saveDialogState.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.ModelOutputRole;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.qualara.cftool.format.ToolFieldFormat;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class ScoringWizardDlg extends BaseWizardDialog {
	
	public static final int HEADER_LABEL_SIZE = 18; 
	
	/**
	 * Maps each model output role to the keyword passed as the second APPLYMODEL argument. Three
	 * roles share PREDICT, and generateSyntax treats any role mapped to PREDICT as a prediction.
	 * That decides whether a string target gets a STRING declaration and STRAPPLYMODEL. A role
	 * absent from this table produces no syntax at all.
	 */
	private static Hashtable<ModelOutputRole, String> sExpressionSyntaxTable;
	static {
		sExpressionSyntaxTable = new Hashtable<ModelOutputRole, String>();
		sExpressionSyntaxTable.put(ModelOutputRole.predictedValue, "PREDICT");
		sExpressionSyntaxTable.put(ModelOutputRole.clusterId, "PREDICT");
		sExpressionSyntaxTable.put(ModelOutputRole.ruleValue, "PREDICT");
		sExpressionSyntaxTable.put(ModelOutputRole.probability, "PROBABILITY");
		sExpressionSyntaxTable.put(ModelOutputRole.propensity, "PROBABILITY");
		sExpressionSyntaxTable.put(ModelOutputRole.confidence, "CONFIDENCE");
		sExpressionSyntaxTable.put(ModelOutputRole.standardError, "STDDEV");
		sExpressionSyntaxTable.put(ModelOutputRole.cumulativeHazard, "CUMHAZARD");
		sExpressionSyntaxTable.put(ModelOutputRole.entityId, "NODEID");
		sExpressionSyntaxTable.put(ModelOutputRole.recordId, "NEIGHBOR");
		sExpressionSyntaxTable.put(ModelOutputRole.entityAffinity, "DISTANCE");
		sExpressionSyntaxTable.put(ModelOutputRole.residual, "RESIDUAL");
		sExpressionSyntaxTable.put(ModelOutputRole.upperConfidenceLimit, "UPCONFLIMIT");
		sExpressionSyntaxTable.put(ModelOutputRole.lowerConfidenceLimit, "LOCONFLIMIT");
	}
	
	
	/**
	 * Shared state container that the pages and the base dialog save into and load from; it is
	 * also the object handed to ProcedureDlgMgr for persistence under getIActionKey().
	 */
	protected DialogDataModel	mDialogDataModel = new DialogDataModel();
	private SelectModelPage mSelectModelPage;
	private MatchDatasetFieldsToModelFieldsPage mMatchDatasetFieldsToModelFieldsPage;
	private SelectScoringValuesToIncludePage mSelectScoringValuesToIncludePage;
	private ScoreFinishPage mScoreFinishPage;
	private JFrame mParent;
	/**
	 * Variables of the active dataset in column order, captured once in init(); later changes to
	 * the dataset are not reflected here.
	 */
	private  Vector<ISpssVariable> mVarsFromActiveDataset;
	
	public ScoringWizardDlg(JFrame parent) {
		super(parent, true, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
		mParent = parent;
		this.setLocationRelativeTo(parent);
		// Deferred to the event queue so it runs after the constructor returns. loadDialogState
		// dereferences mSelectModelPage, so init() must have created the pages before this
		// runnable executes.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				// Short delay before loading the saved state.
				try {
					Thread.sleep(10);
				}catch (InterruptedException ex){};
				// Only load state while the dialog is still displayable.
				if (ScoringWizardDlg.this.isDisplayable()){
					// Persistent state must be loaded into the data model before loadDialogState
					// copies it out to the base dialog and the model page; reversing the two would
					// load stale defaults.
					ProcedureDlgMgr.getMgr().loadPersistentState(ScoringWizardDlg.this.getIActionKey(), ScoringWizardDlg.this.getDialogDataModel());
					
					loadDialogState();
				}
			}
		});
	}	

	protected void loadDialogState() {
		// Only the base dialog and the model page are restored here, while saveDialogState writes
		// all four pages.
		BaseProcedureDialog.loadState(getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
		mSelectModelPage.loadDialogState();
	}
	
	protected void saveDialogState() {
		
		// Each page first writes its values into the shared data model, then the base dialog adds
		// its own. Only after that is the model persisted, so the saved copy contains every page's
		// values.
		mSelectModelPage.saveDialogState();
		mMatchDatasetFieldsToModelFieldsPage.saveDialogState();
		mSelectScoringValuesToIncludePage.saveDialogState();
		mScoreFinishPage.saveDialogState();
		
		BaseProcedureDialog.saveState(getDialogDataModel(), this);
		ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
	}
	
	public DialogDataModel getDialogDataModel() {
		return mDialogDataModel;
	}
	
	public String getResBundleName() {
		return UtilitiesResBundle.getDefaultResourceBundleName();
	}
	
	public String getImageFolderName() {
		return UtilitiesResBundle.getImageFolder();
	}
	
	void setVarMoveHandler(IVarMoveHandler handler) {
		mVarMoveHandler = handler;
	}
	
	public void init() {
		super.init();
		// Taken before the pages are constructed, so getVarsFromActiveDataset already returns the
		// dataset's variables while the pages are being built.
		mVarsFromActiveDataset=loadVarsFromActiveDataset();
		
		// Create pages and register them
		mSelectModelPage = new SelectModelPage(this);
		mMatchDatasetFieldsToModelFieldsPage = new MatchDatasetFieldsToModelFieldsPage(this);
		mSelectScoringValuesToIncludePage = new SelectScoringValuesToIncludePage(this);
		mScoreFinishPage = new ScoreFinishPage(this);		
		
		// Finish starts disabled; canFinish decides when all three input pages are valid.
		enableFinish(false);
		
		try{
			this.registerPage(mSelectModelPage);
			this.registerPage(mMatchDatasetFieldsToModelFieldsPage);
			this.registerPage(mSelectScoringValuesToIncludePage);
			this.registerPage(mScoreFinishPage);			
		} catch (BaseWizardDialog.PageAlreadyRegistered bas) {
			bas.printStackTrace();
		}
		pack();
	}
	

	

	public SelectModelPage getSelectModelPage() {
		return mSelectModelPage;
	}
	
	public ArrayList<SelectScoringValuesToIncludePage.ScoringValuesTableModel.ModelDataRowInfo> getSelectedScoringExpressions(){
		return mSelectScoringValuesToIncludePage.getSelectedScoringFunctions();
	}	
	
	public ScoreFinishPage getScoreFinishPage() {
		return mScoreFinishPage;
	}	
	
	public MatchDatasetFieldsToModelFieldsPage getMatchDatasetFieldsToModelFieldsPage() {
		return mMatchDatasetFieldsToModelFieldsPage;
	}
	
	public SelectScoringValuesToIncludePage getSelectScoringValuesToIncludePage() {
		return mSelectScoringValuesToIncludePage;
	}
	
	public String getDialogHelpID() {
		return "idh_freq";
	}
	
	/**
	 * Returns an empty vector when the designated data window is not a DataFrame or has no data
	 * source; otherwise it returns one entry per column, in column index order.
	 */
	private Vector<ISpssVariable> loadVarsFromActiveDataset() {
		
		SpssFrame window = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		ISpssDataSrc ds;
		// Set up reference to the active dataset
		Vector<ISpssVariable> varVector=new Vector();
		if (window instanceof DataFrame){
			DataFrame dataFrame = (DataFrame)window;
			ds = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
			if(ds!=null){
				for(int i=0;i<ds.columnCount();i++){
					varVector.add(ds.getVariable(i));
				}
			}
		}
		
		return varVector;
	}
	

	
	/**
	 * Assembles the full command text between SyntaxUtil.startSyntax() and terminateSyntax(). The
	 * time-series branch returns early without the terminator or a MODEL HANDLE. All other model
	 * types get a handle named by getValidModelName. They also get an optional variable map, one
	 * COMPUTE per selected scoring row with a known role, and then EXECUTE or ALTER TYPE. A
	 * closing MODEL CLOSE releases the handle.
	 */
	public String generateSyntax(){
		StringBuffer sbModelHandle = SyntaxUtil.startSyntax();
		
		// The page's model name is normalised into a legal handle name, e.g. "My Model" becomes
		// "MyModel". The same name is reused in every APPLYMODEL call and in MODEL CLOSE.
		String sModelName = getValidModelName(mSelectModelPage.getModelName());
		
		String sModelFileName = mSelectModelPage.getModelFilePath();
		
		String modelType = mSelectModelPage.getModelType();
		
		
		// do PREDICT only for TSModels
		if (modelType.equals("TSC_PMML")||modelType.equals("TSC_XML")){
			sbModelHandle.append("\nPREDICT THRU END.\n");
			sbModelHandle.append("TSAPPLY\n"
					+ "   /MODELSUMMARY  PRINT=[MODELFIT]\n"
					+ "   /MODELSTATISTICS  DISPLAY=YES MODELFIT=[ SRSQUARE]\n"
					+ "   /SERIESPLOT FORECAST\n"
					+ "   /OUTPUTFILTER DISPLAY=ALLMODELS");
			sbModelHandle.append("\n   /SAVE ");
			// Only four keywords become /SAVE items. PREDICT, RESIDUAL, UPCONFLIMIT and
			// LOCONFLIMIT map to PREDICTED, NRESIDUAL, UCL and LCL, so a predictedValue row named
			// Pred yields "PREDICTED(Pred)". Rows with probability or any other role are skipped.
			for(SelectScoringValuesToIncludePage.ScoringValuesTableModel.ModelDataRowInfo root:mSelectScoringValuesToIncludePage.getSelectedScoringFunctions()){ 
					ModelOutputRole role = root.getRole();
					String variableName = root.getFieldName();
					
					 				
					String keywordString =  sExpressionSyntaxTable.get(role);
					
					if(keywordString==null)
						continue;
					
					if(keywordString.equals("PREDICT")){
						sbModelHandle.append("PREDICTED(");
					} else if(keywordString.equals("RESIDUAL")){
						sbModelHandle.append("NRESIDUAL(");
					} else if(keywordString.equals("UPCONFLIMIT")){
						sbModelHandle.append("UCL(");
					} else if(keywordString.equals("LOCONFLIMIT")){
						sbModelHandle.append("LCL(");
					} else 
						continue;
					
					sbModelHandle.append(variableName);
					sbModelHandle.append(")");
			}
			
			sbModelHandle.append("\n   /AUXILIARY  CILEVEL=95 REESTIMATE=NO\n"
							+"   /MISSING USERMISSING=EXCLUDE\n"
							+"   /MODEL FILE=");
			sbModelHandle.append(CharacterUtil.smartQuote(sModelFileName));
			sbModelHandle.append(".");
			return sbModelHandle.toString();
		}
		
		
		// SUBSTITUTE is the default missing-value handling; the mapping page can switch it to
		// SYSMIS.
		String missingValue = "SUBSTITUTE";
		if(mMatchDatasetFieldsToModelFieldsPage.useSYSMIS())
			missingValue = "SYSMIS";
		
		
		sbModelHandle.append("MODEL HANDLE NAME=");
		sbModelHandle.append(sModelName);
		sbModelHandle.append(" FILE=");
		sbModelHandle.append(CharacterUtil.smartQuote(sModelFileName));
		sbModelHandle.append("\n  /OPTIONS MISSING=");
		sbModelHandle.append(missingValue);
		
		
		String sModelFieldNames = "";
		String sDatasetFieldNames = "";
		
		// Column 0 of each mapping row is the dataset field and column 1 is the model field.
		int len = mMatchDatasetFieldsToModelFieldsPage.getNumberOfFields();
		for(int i=0;i<len;i++){
			String datasetFieldName = mMatchDatasetFieldsToModelFieldsPage.getFieldNameFrom(i, 0);
			String modelFieldName = mMatchDatasetFieldsToModelFieldsPage.getFieldNameFrom(i, 1);
			
			// A row is mapped only when both names are present and they differ, since identical
			// names match without a map. For example, dataset "age" against model "Age" adds "age
			// " and "\"Age\" ". That yields "/MAP VARIABLES=age  MODELVARIABLES=\"Age\"".
			if(datasetFieldName.length()>0 && modelFieldName.length()>0 && !datasetFieldName.equals(modelFieldName)){
				sDatasetFieldNames+=datasetFieldName+ " ";
				sModelFieldNames+="\""+modelFieldName+ "\" ";
			}
		}
		
		if(sDatasetFieldNames.length()>0 && sModelFieldNames.length()>0)
			sbModelHandle.append("\n  /MAP VARIABLES=" + sDatasetFieldNames + " MODELVARIABLES=" + sModelFieldNames + " ");
		
		sbModelHandle.append(".");
		
				

		//search for length of string variable
		boolean isString=mSelectModelPage.isTargetString();//is target field string ?
		Field field = mSelectModelPage.getTargetField();
		// Width for string prediction variables. It defaults to 500 and is replaced by the
		// target's format width or, failing that, by the byte length of its longest value label
		// key, when either is positive.
		int longest = 500;
		if(field !=null && isString == true){ 
			int l1=0;
			if(field instanceof ToolFieldFormat)
				l1=((ToolFieldFormat)field).getWidth();
			else
				l1 = getLongestCatValues(field); 
			if(l1>0)
				longest=l1;
		}
		
		boolean stringVarCreated = false;
		String quoteChar = "";
		// A numeric target always uses APPLYMODEL with unquoted values. A string target switches
		// prediction rows to STRAPPLYMODEL and quotes every value with single quotes.
		String applyFn = "APPLYMODEL(";
		String strApplyFn = "";
		if(isString){
			quoteChar = "'";
			strApplyFn = "STRAPPLYMODEL(";
		}
		
		// Remembers the most recent string prediction variable, whether new or existing, for the
		// final ALTER TYPE ... (AMIN) step.
		String lastStringVarName = "";
		
		for(SelectScoringValuesToIncludePage.ScoringValuesTableModel.ModelDataRowInfo root:mSelectScoringValuesToIncludePage.getSelectedScoringFunctions()){ 
				boolean addVar=false;
				boolean predict=false;
				ModelOutputRole role = root.getRole();
				String variableName = root.getFieldName();
				String value = root.getSelectedValue();
				 				
				// A null keyword means the role has no syntax mapping, so addVar stays false and
				// the row is skipped entirely.
				String keywordString =  sExpressionSyntaxTable.get(role);
				if(keywordString!=null){
					if(keywordString.equals("PREDICT"))
						predict=true;
					addVar=true;
				}
				
				if(addVar){
					
					// A STRING declaration is emitted only when the variable does not exist yet.
					// For an existing variable, getAlterTypeSyntax converts its type when it is
					// numeric.
					if(predict==true && isString==true){
						if(!isExistingVar(variableName)){
							sbModelHandle.append("\nSTRING " + variableName + "(A"+ longest+ ").");
							stringVarCreated = true;
						}
						lastStringVarName = variableName;
					}
					
					// Returns "" unless the variable exists with the opposite type. In that case
					// it adds an ALTER TYPE, to string for string predictions and to F8.2
					// otherwise.
					String alterString = getAlterTypeSyntax(variableName, predict==true && isString==true, longest);
					
					if(alterString.length()>0){
						sbModelHandle.append(alterString);
					}
					
					sbModelHandle.append("\nCOMPUTE ");
					sbModelHandle.append(variableName+"=");
					
					if(predict==true && isString==true)
						sbModelHandle.append(strApplyFn);
					else
						sbModelHandle.append(applyFn);
					
					sbModelHandle.append(sModelName+", '");
					sbModelHandle.append(keywordString+"'");
					
	
					// An empty value adds no third argument. With a string target, "yes" becomes
					// ", 'yes'". With a numeric target, a value such as "-1" is still quoted as ",
					// '-1'", while "1" stays bare as ", 1".
					if(value==null || value.length()==0){
						//do nothing here 
					}
					else if (quoteChar.length()>0){
						sbModelHandle.append(", "+quoteChar+value+quoteChar);
					}
					else if(value.startsWith("-")){
						sbModelHandle.append(", '"+value+"'");
					} else {
						sbModelHandle.append(", "+quoteChar+value+quoteChar);
					}
					sbModelHandle.append(").");
				}
		}

		// When a new string variable kept the default width of 500, the last one is shrunk with
		// ALTER TYPE (AMIN), which also runs the pending transformations. Otherwise EXECUTE runs
		// them.
		if(stringVarCreated==true && longest==500)
			sbModelHandle.append("\nALTER TYPE " + lastStringVarName + " (AMIN).");
		else 
			sbModelHandle.append("\nEXECUTE.");
		
		// Releases the handle opened by MODEL HANDLE under the same normalised name.
		sbModelHandle.append("\nMODEL CLOSE NAME="+ sModelName);

		sbModelHandle.append(SyntaxUtil.terminateSyntax());
		
		return sbModelHandle.toString();
	}
	
	/**
	 * Sets an action's label from the common dialog resources. Outside macOS it also sets a
	 * mnemonic looked up under the key with its first "IDS_" replaced by "IDK_", e.g. "IDS_OK"
	 * becomes "IDK_OK".
	 */
	private void setActionInfo(AbstractAction act, String resBase){
		act.putValue(Action.NAME, ResUtil.getCommonDlgString(resBase));
		
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			Integer ki = ResUtil.getCommonDlgAccessKey(resBase.replaceFirst("IDS_", "IDK_"));
			if ( ki!=null ) {
				act.putValue(Action.MNEMONIC_KEY, ki);
			}
		}
	}
	
	public String getModelType(){
		return (mSelectModelPage!=null)?mSelectModelPage.getModelType():null;
	}
	
	/**
	 * Predictor, record-ID and split roles get their own strings and every other role gets the
	 * unsupported string. Only a null role returns "".
	 */
	public String getDisplayTextForRoleType(RoleType roleType){
		String resName = null;
		if(roleType!=null){
			switch(roleType){
				case input: resName = "IDS_SCORING_WIZARD_ROLE_PREDICTOR";break;
				case recordId: resName = "IDS_SCORING_WIZARD_ROLE_RECORD_ID";break;
				case split: resName = "IDS_SCORING_WIZARD_ROLE_SPLIT";break;
				default: resName = "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED";break;
			}
		}
		
		if(resName==null)
			resName = (roleType!=null)?roleType.toString():null;
		return (resName!=null)?getResString(resName):"";
	}
	
	/**
	 * Integer and real storage share the numeric label. A storage type with no case uses its enum
	 * name as the resource key, and null returns "".
	 */
	public String getDisplayTextForScoringType(StorageType scoringType){
		String resName = null;
		if(scoringType!=null){
			switch(scoringType){
				case string: resName = "IDS_SCORING_WIZARD_SCORING_TYPE_STRING";break;
				case integer: resName = "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC";break;
				case real: resName = "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC";break;
				case time: resName = "IDS_SCORING_WIZARD_SCORING_TYPE_TIME";break;
				case date: resName = "IDS_SCORING_WIZARD_SCORING_TYPE_DATE";break;
				case timestamp: resName = "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP";break;
				case unknown: resName = "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN";break;
			}
		}
		if(resName==null)
			resName = (scoringType!=null)?scoringType.toString():null;
		return (resName!=null)?getResString(resName):"";
	}
	
	/**
	 * A null type gives "".
	 */
	public String getDisplayTextForMeasureType(MeasurementType measureType){
		String resName=null;
		if(measureType!=null){
			switch (measureType){
				case continuous: resName = "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS";break;
				case flag:resName = "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG";break;
				case nominal: resName = "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL";break;
				case ordinal: resName = "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL";break;
				case typeless:resName = "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS";break;
				case unknown: resName = "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN";break;
			}
		}
		if(resName==null)
			resName = (measureType!=null)?measureType.toString():null;
		return (resName!=null)?getResString(resName):"";
	}
	
	/**
	 * Each known model-type code is tested in turn and selects its own resource key. An
	 * unrecognised code is used as its own resource key, and null returns "".
	 */
	public String getDisplayTextForModelType(String displayTextValueType){
		String resName=null;
		if(displayTextValueType!=null){
			if(displayTextValueType.equals("UNKNOWN"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN";
			
			if(displayTextValueType.equals("MLR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_MLR";
			
			if(displayTextValueType.equals("CLR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_CLR";
			
			if(displayTextValueType.equals("LR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_LR";
			
			if(displayTextValueType.equals("BLR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_BLR";
			
			if(displayTextValueType.equals("GLR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_GLR";
			
			if(displayTextValueType.equals("GZLR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_GZLR";
			
			if(displayTextValueType.equals("OR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_OR";
			
			if(displayTextValueType.equals("DA"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_DA";
			
			if(displayTextValueType.equals("CLUSTER_TWOSTEP"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP";
			
			if(displayTextValueType.equals("CLUSTER_KMEANS"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS";
			
			if(displayTextValueType.equals("CLUSTER_KOHONEN"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN";
			
			if(displayTextValueType.equals("ASSOCIATION"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION";
			
			if(displayTextValueType.equals("ASSOCIATIONRULE"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE";
			
			if(displayTextValueType.equals("SEQUENTIAL"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL";
			
			if(displayTextValueType.equals("TREE_PMML"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML";
			
			if(displayTextValueType.equals("TREE_RULESET"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET";
			
			if(displayTextValueType.equals("TREE_BOOSTED"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED";
			
			if(displayTextValueType.equals("NNETWORK_MLP"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP";
			
			if(displayTextValueType.equals("NNETWORK_RBF"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF";
			
			if(displayTextValueType.equals("NNETWORK_SOM"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM";
			
			if(displayTextValueType.equals("NAIVE_BAYES"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES";
			
			if(displayTextValueType.equals("ANOMALYDETECTION"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION";
			
			if(displayTextValueType.equals("RULESET"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_RULESET";
			
			if(displayTextValueType.equals("RULESET_DL"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL";
			
			if(displayTextValueType.equals("SELF_LEARNING"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING";
			
			if(displayTextValueType.equals("COXREG"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_COXREG";
			
			if(displayTextValueType.equals("CSCOXREG"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG";
			
			if(displayTextValueType.equals("BAYESNET"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET";
			
			if(displayTextValueType.equals("SVM_CSVC"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC";
			
			if(displayTextValueType.equals("SVM_EPSILONSVR"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR";
			
			if(displayTextValueType.equals("KNN_CLS"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS";
			
			if(displayTextValueType.equals("KNN_REG"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG";
			
			if(displayTextValueType.equals("KNN_MULRES"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES";
			
			if(displayTextValueType.equals("KNN_NORESP"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP";
			
			if(displayTextValueType.equals("MINING_CLS")) 
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS";
			
			if(displayTextValueType.equals("MINING_REG"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG";
			
			if(displayTextValueType.equals("EXTENDED"))
				resName="IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED";
		}
		if(resName==null)
			resName = (displayTextValueType!=null)?displayTextValueType.toString():null;
		return (resName!=null)?getResString(resName):"";
	}
	
	/**
	 * Chooses the resource key for a scoring role's display text. For distance, probability and
	 * neighbour roles the flag picks between two variants, e.g. entityAffinity gives the KNN or NN
	 * distance text. Roles not listed use their enum name as the key. A null role would throw at
	 * toString.
	 */
	public String getScoringDisplayTextForRole(ModelOutputRole scoringRole, boolean flag){
		String resName=scoringRole.toString();
		switch(scoringRole){
		case entityAffinity:
			if(flag)
				resName="IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN";
			else
				resName="IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN";
			break;
		case predictedValue:
		case clusterId:
		case ruleValue:
			resName="IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE";
			break;
		case probability:
		case propensity:
			if(flag)
				resName="IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY";
			else
				resName="IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY";
			break;
		case recordId:
			if(flag)
				resName = "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR";
			else
				resName = "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR";
			break;
		case confidence:
			resName="IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE";
			break;
		case standardError:
			resName="IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR";
			break;
		case entityId:
			resName="IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER";
			break;
		case cumulativeHazard:
			resName="IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD";
			break;
		case residual:
			resName = "IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS";
			break;
		case upperConfidenceLimit:
			resName = "IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS";
			break;
		case lowerConfidenceLimit:
			resName = "IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS";
			break;
		}
		return getResString(resName);
	}
	
	/**
	 * Produces the default output field name for a role, with the flag choosing variants as in
	 * getScoringDisplayTextForRole. Roles without a case here, such as residual or the confidence
	 * limits, return their enum name unchanged.
	 */
	public String getFieldNameForRole(ModelOutputRole scoringRole, boolean flag){
		String resName=scoringRole.toString();
		switch(scoringRole){
		case entityAffinity:
			if(flag)
				resName="DistanceKNN";
			else
				resName="DistanceNN";
			break;
		case predictedValue:
		case clusterId:
		case ruleValue:
			resName="PredictedValue";
			break;
		case probability:
		case propensity:
			if(flag)
				resName="SelectedProbability";
			else
				resName="PredictedProbability";
			break;
		case recordId:
			if(flag)
				resName = "KNearestNeighbor";
			else
				resName = "NearestNeighbor";
			break;
		case confidence:
			resName="Confidence";
			break;
		case standardError:
			resName="StandardError";
			break;
		case entityId:
			resName="NodeNumber";
			break;
		case cumulativeHazard:
			resName="CumulativeHazard";
			break;
		}
		return resName;
	}
	
	
	/**
	 * A page that has not been created counts as invalid, so this returns false before init() has
	 * run.
	 */
	public boolean canFinish() {
		
		boolean bPageOneValid=mSelectModelPage!=null?mSelectModelPage.isPageValidToContinue():false;
		boolean bPageTwoValid=mMatchDatasetFieldsToModelFieldsPage!=null?mMatchDatasetFieldsToModelFieldsPage.isPageValidToContinue():false;
		boolean bPageThreeValid=mSelectScoringValuesToIncludePage!=null?mSelectScoringValuesToIncludePage.isPageValidToContinue():false;
		
		// The finish page is not checked
		return bPageOneValid&&bPageTwoValid&&bPageThreeValid;
	}
	
	/**
	 * The paste choice on the finish page selects ePaste; any other choice runs the syntax
	 * directly via eOK.
	 */
	protected DoFinishAction doFinish(){
		if(mScoreFinishPage.isPasteRadioSelected())
			return DoFinishAction.ePaste;
		else
			return DoFinishAction.eOK;
	}
	
	protected boolean validateOnFinish() {
		if(super.validateOnFinish()){
			return true;
		}
		return false;
	}
	
	
	/**
	 * Returns a new vector holding the parent's components in their original order followed by the
	 * command buttons in panel order. The parent vector is not modified.
	 */
	public Vector<Object> addBaseWizardTabTraversal(Vector<Object> parent) {
		Vector<Object> children = new Vector<Object>(); 
		
		for (int ii=0; ii<parent.size(); ii++) {
			children.add(parent.elementAt(ii));
		}
		
		// Add command buttons.
		for (int kk=0; kk<mCmdButtonPanel.getComponentCount(); kk++) {
			children.add(mCmdButtonPanel.getComponent(kk));
		}
		return children;
	}

	@Override
	public String getIActionKey() {
		return "utilities_scoring_wizard";
	}

	@Override
	public String getTitle() {
		return getResString("IDS_SCORING_WIZARD_TITLE");
	}

	public Vector<ISpssVariable> getVarsFromActiveDataset() {
		return mVarsFromActiveDataset;
	}
	
	public JFrame getParentFrame(){
		return mParent;
	}
	
	/**
	 * Looks the name up in the designated data window's data source; a non-negative index means
	 * the variable already exists.
	 */
	private boolean isExistingVar(String varName){
		SpssFrame window = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		DataFrame dataFrame = (DataFrame)window;
		
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
		int index = dataSrc.findVarIndex(varName);
		
		return index>=0;
	}
	
	private String getAlterTypeSyntax(String varName, boolean isStringVar, int longest){
		String alterString = "";
		SpssFrame window = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		DataFrame dataFrame = (DataFrame)window;
		
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
		int index = dataSrc.findVarIndex(varName);
		
		if(index>=0){
			boolean isExistingVarString = dataSrc.getVariable(index).getFormat().getFormatType().isStringFormat();
			
			// No conversion is needed when the existing variable's string-ness already matches the
			// requested type.
			if((isExistingVarString && isStringVar)||(!isExistingVarString && !isStringVar))
				return alterString;
			
			if(isStringVar)
				alterString = "\nALTER TYPE "+varName+"(A"+longest+").";
			else
				alterString = "\nALTER TYPE "+varName+" (F8.2).";
		}
		
		return alterString;
	}
	/**
	 * Measures each value label key by the byte length of its toString() in the platform default
	 * charset and keeps the maximum. Keys "A" and "BCD" give 3, and a field without labels gives
	 * 0.
	 */
	private int getLongestCatValues(Field field){
	
		int longest=0;
		
		if(field!=null){
			int len=0;
			Iterator labelIter=field.getValueLabelKeys();
			while(labelIter!=null && labelIter.hasNext()){
				Object obj=labelIter.next();
				len=obj.toString().getBytes().length;
				if(longest<len)
					longest=len;
			}		
		}
		return longest;
	}
	
	private String getValidModelName(String modelName) {
		String newModelName = modelName;
		if(modelName.contains(" ")){
			newModelName = modelName.replaceAll(" ", "");
		}
		
		int firstNonChar = 0;
		int modelLen = newModelName.length();
		
		// Counts leading digits and the characters $, #, _ and '.', which are then cut off. For
		// example, "2_x Model" becomes "2_xModel" after space removal and "xModel" after this
		// loop.
		for(;firstNonChar<modelLen;firstNonChar++){
			char ch = newModelName.charAt(firstNonChar);
			
			if(Character.isDigit(ch) || ch == '$' || ch=='#' || ch =='_' || ch=='.')
				continue;
			
			break;
		}
		
		if(firstNonChar>0){
			newModelName = newModelName.substring(firstNonChar, modelLen);
		}
		
		String failureName = "_model";
		
		// When nothing is left, or the result is not a standard name, the name is discarded.
		if(newModelName.length()<=0 || VarNameValidator.validateSPSSName(newModelName, false)!=VarNameValidator.ValidNameCode.SPSSNAME_STANDARD){
			SpssFrame window = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		
			DataFrame dataFrame = (DataFrame)window;
			
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
			// The fallback joins the data source's unique variable name with "_model".
			failureName = dataSrc.getUniqueVarName() + failureName;
			return failureName;
		}
		
		return newModelName;
	}
}

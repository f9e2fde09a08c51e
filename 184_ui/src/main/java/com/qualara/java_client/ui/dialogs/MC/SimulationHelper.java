package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import javax.swing.JTable;

public class SimulationHelper {
	
	public final static String STATIC_COLUMN_KEY = "COL_KEY";
	
	private final static String PLAN_ROOT_NAME = "SimulationPlan";
	private final static String PMML_ROOT = "PMML";
	private final static String TEMP_TRANSFORMATION_XML_NAME = "SIMPREP_transformation.xml";
	
	public static final int DIST_TABLE_WIDTH = 160;
	public static final int IMAGE_WIDTH = 120;
	public static final int IMAGE_HEIGHT = 100;
	
	public static Hashtable<DistributionType, String> sDistributionHelp = null;
	static String[] sFieldOutputFormat = null;
	
	static double sProbTolerance = 0.001;
	
	
	public static String getDistributionName(DistributionType type) {
		String distributionName = "";
		
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// Any type not listed, including null, gets the "none" name.
		if (type == DistributionType.NORMAL)
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL");
		else if (type == DistributionType.BINOMIAL) 
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL");
		else if (type == DistributionType.NEGBIN )
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN");
		else if (type == DistributionType.NEGBIN_TRIAL)
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL");
		else if (type == DistributionType.MULTINOMIAL)
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL"); 
		else if (type == DistributionType.EMPIRICAL)
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"); 
		else if (type == DistributionType.POISSON)  
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON"); 
		else if (type == DistributionType.LOGNORMAL)  
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL");
		else if (type == DistributionType.TRIANGULAR)  
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"); 
		else if (type ==  DistributionType.UNIFORM) 
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM");
		else if (type ==  DistributionType.GAMMA) 
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA");
		else if (type ==  DistributionType.WEIBULL) 
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL");
		else if (type ==  DistributionType.BETA)  
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA");
		else if (type ==  DistributionType.EXPONENTIAL)  
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL");
		else if (type ==  DistributionType.RANGE)  
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE");
		else if (type ==  DistributionType.BERNOULLI){
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI");
		} else if( type == DistributionType.FIXED)
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED");
		else
			distributionName = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE");
		
		return distributionName;
	}
	
	public static String getMLevelString(MeasurementLevel mLevel){
		//the scale level is shown as Continuous in the UI
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// Only scale has its own display string. Every other level shows its enum name.
		if (mLevel == MeasurementLevel.scale){
			return bundle.getString("IMS_MC_MLEVEL_CONTINOUS");
		}
		
		return mLevel.toString();
	}

	public static boolean isMinMaxSupported(DistributionType distType) {
		boolean isSupported = false;
		
		// The distribution types for which minimum and maximum bounds are offered. Every other
		// type returns false.
		if (distType == DistributionType.NORMAL || distType == DistributionType.LOGNORMAL 
				|| distType == DistributionType.NEGBIN || distType == DistributionType.NEGBIN_TRIAL 
				|| distType == DistributionType.POISSON || distType == DistributionType.GAMMA 
				|| distType == DistributionType.BETA  || distType == DistributionType.BINOMIAL
				|| distType == DistributionType.EXPONENTIAL  || distType == DistributionType.WEIBULL)
			isSupported = true;
		
		return isSupported;
	}
	
	/**
	 * Generate the syntax for creating simulation plan.
	 * @param dataModel The data model for simulation dialog
	 * @param isSimple Flag to determine using simple one or full one.
	 * @param needAllVariables Flag whether all variables are needed in the simulation.
	 */
	public static  String generateSimCREATESyntax(DialogDataModel dataModel, boolean isSimple, boolean needAllVariables) {
		SimulationPlanHandler planHandler = (SimulationPlanHandler)dataModel.getObject("SimulationPlanHandler");
		
		ArrayList modelFiles = null;
		if (planHandler != null) {
			modelFiles = planHandler.getModelFiles();		
		}
		
		StringBuffer syntax = new StringBuffer("");
		
		syntax.append("\n"+"*Create simulation plan.");
		String createPlanPathFromDlg = getPlanPathFromUser(dataModel, isSimple);
		String fileHandle = "";
		// FILE HANDLE is emitted only for a non-empty plan path. Otherwise fileHandle stays empty
		// when it is passed to getPlanSyntax.
		if (createPlanPathFromDlg.length() > 0) {
			fileHandle = dataModel.getString(MonteCarloSimulationDlg.FILE_HANDLE_KEY);
			syntax.append("\n"+"FILE HANDLE " + fileHandle);
			syntax.append(" /NAME='" + createPlanPathFromDlg + "'.");
		}
		
		syntax.append("\n"+"SIMPLAN CREATE");
		
		String cbcPlanPath = dataModel.getString("SimulationPlanPath");
		// The SOURCE is written only when the plan handler reports cross-tab use and a plan path
		// exists. The flag is then passed on to the SIMINPUT builders.
		boolean isPlanCreatedBefore = false;  // set when an existing plan is given as SOURCE
				
		if (planHandler != null && planHandler.isCrossTabUsed()) {
			if (cbcPlanPath!= null) {
				syntax.append(" SOURCE=");
				syntax.append("'");
				syntax.append(cbcPlanPath);
				syntax.append("'");
				isPlanCreatedBefore = true;
			}
		}
		
		
		Boolean isNewModel = dataModel.getBoolean("IDS_MC_MODEL_CREATE_DATA_BUTTON");
		String pmmlFilePathFromCreatePlan = dataModel.getString("SimulationModelPMMLPath");
		
		// Fallback order for the model file: explicit PMML path, then the plan path, then the
		// new-model PMML path, then the temporary transformation file. Each step runs only when
		// the earlier one is null or empty.
		if (pmmlFilePathFromCreatePlan == null || pmmlFilePathFromCreatePlan.length() == 0) {
			pmmlFilePathFromCreatePlan = cbcPlanPath;
			
			if (pmmlFilePathFromCreatePlan == null || pmmlFilePathFromCreatePlan.length() == 0) {
				pmmlFilePathFromCreatePlan = dataModel.getString("IDS_MC_MODEL_NEW_MODEL_PMML_FILE_PATH");
				
				if (pmmlFilePathFromCreatePlan == null || pmmlFilePathFromCreatePlan.length() == 0) {
					// A missing new-model flag counts as "not a new model", so the transformation
					// file is still used.
					if (isNewModel == null || !isNewModel.booleanValue()) {
						pmmlFilePathFromCreatePlan =  getTransFileNamePath();
					}
				}			
				
			} else { //Plan provide the path. 
				// Only the full dialog does this. When the plan path was used and the plan's first
				// model file is custom, the transformation file path replaces it.
				if (!isSimple) {
					planHandler = (SimulationPlanHandler)dataModel.getObject("SimulationPlanHandler");
					
					if (planHandler != null && planHandler.getModelFiles() != null && 
							planHandler.getModelFiles().size() > 0 && ((SimulationPlanHandler.ModelFile)planHandler.getModelFiles().get(0)).isIsCustomModel()) {
						pmmlFilePathFromCreatePlan =  SimulationHelper.getTransFileNamePath();
					}
				}
			}
		}
		
		// Simple mode writes a model only when the plan handler has model files. Full mode writes
		// one unless the new-model button is explicitly selected. A missing flag counts as using
		// the plan.
		boolean isPlanUsing = false; // whether a model file is written to the syntax
		if (isSimple) {
			if (modelFiles != null && modelFiles.size() != 0)
				isPlanUsing = true;
		} else {
			if (isNewModel != null) {
				if (!isNewModel) 
					isPlanUsing = true;
			} else {
				isPlanUsing = true;
			}
		}
		
		// Needs both a non-empty path and isPlanUsing. When this is skipped, value labels are
		// written further down instead.
		if (pmmlFilePathFromCreatePlan != null && pmmlFilePathFromCreatePlan.length() > 0 && isPlanUsing) {
			syntax.append("\n"+" /MODEL FILE=");
			syntax.append("'"+pmmlFilePathFromCreatePlan+"'");
			Boolean enterEquaiton = dataModel.getBoolean("IDS_MC_MODEL_ENTER_EQUATION_BUTTON");
			syntax.append("  CUSTOM=");
			String customValue = "No";
			if (enterEquaiton != null && enterEquaiton.booleanValue()) {
				customValue = "YES";
			} else if (isSimple && modelFiles != null && modelFiles.size() > 0){
				
				// In simple mode without an entered equation, CUSTOM comes from the first model
				// file only.
				customValue = ((SimulationPlanHandler.ModelFile)modelFiles.get(0)).isIsCustomModel()? "YES":"NO";
			}
			syntax.append(customValue);
		}
		
		
		Boolean isCorrelationCrossTab = dataModel.getBoolean("IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK");
		syntax.append("\n" + " /CONTINGENCY MULTIWAY=");
		String multiway = "NO";
		if (isCorrelationCrossTab !=  null && isCorrelationCrossTab) {
			multiway = "YES";
		}
		syntax.append(multiway);
		
		JTable formatTab = (JTable)dataModel.getObject("IDS_MC_SIMALATION_FORMAT");		
		//Get comment and target tables. 
		Object commentMaps = dataModel.getObject("IDS_MC_MODEL_TAB_EQUATION_COMMENT_KEY");
		Object targetMaps = dataModel.getObject("IDS_MC_MODEL_TAB_EQUATION_TARGET_KEY");
		Hashtable targetCommentMaps = null;
		Hashtable targetOutputMaps = null;
		
		if (commentMaps != null)
			targetCommentMaps = (Hashtable)commentMaps;
		if (targetMaps != null)
			targetOutputMaps = (Hashtable)targetMaps;
		
		if (!isSimple) {
			String fileType = dataModel.getString("IDS_MC_MODEL_NEW_MODEL_PMML_FILE_TYPE");
			
			// Cluster models (k-means or two-step) get no TARGETOPTS subcommands.
			if (fileType == null || (!fileType.equals("CLUSTER_KMEANS") && !fileType.equals("CLUSTER_TWOSTEP"))) {			
				Object[] target = dataModel.getArray("IDS_MC_SIMALATION_TARGET_NAMES");	
				
				// The counter is advanced at the end of the body rather than in the header.
				// Columns 0 to 2 of the format table hold the name, the format type and the width.
				for (int i = 0; i < formatTab.getRowCount(); ) {
					String targetName = formatTab.getValueAt(i, 0).toString();
					String formatType = formatTab.getValueAt(i, 1).toString();
					String formatWidth = formatTab.getValueAt(i, 2).toString();
					
					// Only rows whose name is among the selected target names produce a TARGETOPTS
					// subcommand.
					if (isContain(target, targetName)) {
						syntax.append("\n"+" /TARGETOPTS ");
						syntax.append(" TARGET= ");
						syntax.append(targetName+"(FORMAT=");
						syntax.append(getSyntaxForOutputFormat(formatType)+","+formatWidth);
						syntax.append(")");	
						if (targetCommentMaps != null) {
							Object targetComment = targetCommentMaps.get(targetName);									
							if (targetComment!= null && targetComment.toString().length() > 0){
								syntax.append(" COMMENT=");
								// Line breaks inside the comment become a literal backslash-n so
								// that the quoted string stays on one syntax line.
								syntax.append(CharacterUtil.smartQuote(targetComment.toString()).replace("\n", " \\n "));																
							}
						}
						// True here means the field is written to output. It becomes false only
						// when a mapped SimulatedField is marked as excluded. A target with no map
						// entry gets OUTPUT=YES.
						boolean exclude = true;
						if (targetOutputMaps != null) {
							Object targetValue = targetOutputMaps.get(targetName);
							if (targetValue != null) {
								exclude = !((SimulatedField)targetValue).isExcludeFromOutput();
							}						
						}
						if (exclude) {
							syntax.append(" OUTPUT=YES");
						} else {
							syntax.append(" OUTPUT=NO");
						}	
						
						syntax.append(getTARGETFILTERSyntax(dataModel, targetName));
					}
					
					i++;
				}
			} //if fileType not CLUSTER		
		} else {// is simple model
			if (modelFiles != null && modelFiles.size() > 0) {
				String fileType = dataModel.getString(MCSimpleSimulationModelDlg.SIMPLE_MODEL_TYPE);
				
				if (fileType == null || (!fileType.equals("CLUSTER_KMEANS") && !fileType.equals("CLUSTER_TWOSTEP"))) {					
					ArrayList list = ((SimulationPlanHandler.ModelFile)modelFiles.get(0)).getMTargetList();
					
					if (list!= null && list.size() > 0) {	
						for (int i = 0; i < list.size(); i++) {
							syntax.append("\n"+" /TARGETOPTS ");
							SimulationPlanHandler.TargetField item = (SimulationPlanHandler.TargetField)list.get(i);
							syntax.append(" TARGET= "+ item.getName());
							String format = item.getOutputFormat();
							// An empty format or comment leaves that keyword out. A null would
							// throw here, so the target fields must return empty strings rather
							// than null.
							if (format.length() > 0) {
								syntax.append("(FORMAT=" + format + ") ");	
							}	
							String comment = item.getComment();
							if (comment.length() > 0) {
								syntax.append("COMMENT=");
								syntax.append(CharacterUtil.smartQuote(comment).replace("\n", " \\n "));
							}	
							if (item.isExcludeFromOutput()) {
								syntax.append(" OUTPUT=NO");
							} else {
								syntax.append(" OUTPUT=YES");
							}	
							
							syntax.append(getTARGETFILTERSyntax(dataModel, item.getName()));
						}
					}
				} //if fileType not CLUSTER		
			}//if model files are not empty
		}
		
		//Get Simulated field tab 
		if (!isSimple) {
			syntax.append(getSimInputAndFixedInputSyntax(dataModel, needAllVariables, isPlanCreatedBefore));
		} else {
			syntax.append(getSimInputAndFixedInputSyntaxForSimple(dataModel, needAllVariables, isPlanCreatedBefore));
		}
		
		//Get correlation matrix table		
		if (!isSimple) {
			syntax.append(getCorrelationSyntax(dataModel));
		} else {
			// In simple mode planHandler is dereferenced here, so simple mode expects a plan
			// handler to be stored in the data model.
			if (planHandler.isCorrLocked()) {
				syntax.append(getCorrelationSyntax(planHandler));	
			}
		}
		
		//Autofit
		syntax.append(getAutofitSyntax(dataModel, planHandler));
		
		//Get stop criteria
		if (!isSimple)
		syntax.append(getStopCreteriaSyntax(dataModel));
		else
			syntax.append(getStopCreteriaSyntax(planHandler));
		
		syntax.append(getCatMissingHandleSyntax(dataModel, isSimple));
		
		//in this case, we should write labels even though they don't belong to the plan
		if (!isPlanUsing)
			syntax.append(getValueLabels(dataModel, planHandler, isSimple));
		
		syntax.append( getPlanSyntax(dataModel, isSimple, fileHandle));
		
		return syntax.toString();
	}

	/**
	 * Builds the MISSING CLASSMISSING subcommand of the SIMPLAN CREATE command.
	 * @param dataModel
	 * @return
	 */
	private static String getCatMissingHandleSyntax(DialogDataModel dataModel,
			boolean isSimple) {
		StringBuffer syntax = new StringBuffer("");
		String key = "IDS_MC_OPTION_CAT_INCLUDE_BUTTON";
		if (isSimple) key = "IDS_MC_SIMPLE_MISSING_HANDLE_CHECK";
		Boolean isInclude = dataModel.getBoolean(key);
		syntax.append("\n /MISSING CLASSMISSING=");
		// A missing setting counts as EXCLUDE. Simple and full dialogs read different keys.
		if (isInclude == null || !isInclude) {
			syntax.append("EXCLUDE");
		} else {
			syntax.append("INCLUDE");
		}
		
		return syntax.toString();
	}

	private static String getTARGETFILTERSyntax(DialogDataModel model, String targetName) {
		StringBuffer str = new StringBuffer("");
		// Entry 0 of the combo options matches no branch below, so a row with that choice adds
		// nothing. Entries 1 to 3 mean min only, max only, and both.
		String[] options = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getStringArray("IDS_MC_OUTPUT_LIMIT_VALUE_COMBO");
		JTable table = (JTable)model.getObject("IDS_MC_SIMULATION_TARGET_LIMIT_TABLE");
		if (table == null || table.getRowCount() <= 0) {
			return str.toString();
		} else {
			for (int i = 0; i < table.getRowCount(); i++) {
				Object mTarget = table.getValueAt(i, 0);
				// Only the first row for this target is used. The loop breaks after it even when
				// it produced no text.
				if (!targetName.equals(mTarget)) continue;
				//handle the case  type 
				String type = table.getValueAt(i, 1).toString();
				if (type.equals(options[1])) {//min
					// Column 2 holds the minimum and column 3 the maximum. The missing bound
					// becomes LO or HI, for example MIN=5(INCLUSIVE) MAX=HI.
					str.append(" TARGETFILTER =YES(MIN=").append(table.getValueAt(i, 2).toString());
					str.append("(INCLUSIVE)  MAX=HI)");
				} else if (type.equals(options[2])) {//max
					str.append(" TARGETFILTER =YES(MIN=LO MAX=").append(table.getValueAt(i, 3).toString());
					str.append("(INCLUSIVE) )");
				} else if (type.equals(options[3])) {//min/max
					str.append(" TARGETFILTER =YES(MIN=").append(table.getValueAt(i, 2).toString()).append("(INCLUSIVE) MAX=");
					str.append(table.getValueAt(i, 3).toString()).append("(INCLUSIVE) )");
				} 
				break;
			}
			return str.toString();
		}
	}
	
	

	private static String getSimInputAndFixedInputSyntaxForSimple(DialogDataModel dataModel,
			boolean needAllVariables, boolean isPlanCreatedBefore) {
		Object simTableModelObj = dataModel.getObject(MCSimpleSimulationModelDlg.SIMULATED_LIST_MODEL);
		// With no simulated list model stored, simple mode contributes no input syntax at all.
		if (simTableModelObj == null)
			return "";
		
		StringBuffer syntax = new StringBuffer("");
		
		VarListModel simModel = (VarListModel)simTableModelObj;	
		// FIXED fields are held back and written in one FIXED subcommand after every SIMINPUT,
		// whatever their order in the list.
		Vector fixedFields = new Vector();
		
		for (int i = 0; i < simModel.getSize(); i++) {		
			SimulatedField item = (SimulatedField)simModel.getElementAt(i);
			if (item.getDistributionType() == DistributionType.FIXED) {
				fixedFields.add(fixedFields.size(), item);
			} else {
				syntax.append(getSIMINPUTSyntaxForField(item, true, dataModel, needAllVariables, isPlanCreatedBefore));
			}
		}
		
		if (fixedFields.size() > 0)
			syntax.append(getFIXEDSyntax(fixedFields, true, dataModel));		
		
		return syntax.toString();
	}

	/**
	 * Get Fixed Input and Sim Input Syntax
	 * @param dataModel
	 * @return
	 */
	private static String getSimInputAndFixedInputSyntax(DialogDataModel dataModel,
			boolean needAllVariables, boolean isPlanCreatedBefore) {
		StringBuffer syntax = new StringBuffer("");
		
		SimulatedFieldTable simTable =  (SimulatedFieldTable)dataModel.getObject("IDS_MC_SIMULATION_TABLE_KEY");
		// This assumes the simulated field table is present in the data model. Unlike the simple
		// variant, there is no null check.
		SimulatedFieldTableModel simModel =(SimulatedFieldTableModel)simTable.getModel();
		Vector fixedFields = new Vector();
		
		int index = 0;
		for (int i = 0; i < simTable.getRowCount(); i++) {		
			SimulatedField item = simModel.getSimulatedField(i);
			if (item.getDistributionType() == DistributionType.FIXED) {
				fixedFields.add(fixedFields.size(), item);
			} else {
				syntax.append(getSIMINPUTSyntaxForField(item, false, dataModel, needAllVariables, isPlanCreatedBefore));
			}
		}
		if (fixedFields.size() > 0)
			syntax.append(getFIXEDSyntax(fixedFields, false, dataModel));
		
		return syntax.toString();
	}
	
	private static String getValueLabels(DialogDataModel dataModel, SimulationPlanHandler handler, boolean isSimple) {
		StringBuffer syntax = new StringBuffer("");
		
		if (isSimple) {
			Object simTableModelObj = dataModel.getObject(MCSimpleSimulationModelDlg.SIMULATED_LIST_MODEL);
			if (simTableModelObj == null)
				return "";
			
			VarListModel simModel = (VarListModel)simTableModelObj;	
			Vector fixedFields = new Vector();
			
			for (int i = 0; i < simModel.getSize(); i++) {		
				SimulatedField item = (SimulatedField)simModel.getElementAt(i);
				syntax.append(getValueLabelSyntaxForField(item, handler));
				
			}
		} else {
			SimulatedFieldTable simTable =  (SimulatedFieldTable)dataModel.getObject("IDS_MC_SIMULATION_TABLE_KEY");
			SimulatedFieldTableModel simModel =(SimulatedFieldTableModel)simTable.getModel();
			
			for (int i = 0; i < simTable.getRowCount(); i++) {		
				SimulatedField item = simModel.getSimulatedField(i);
				syntax.append(getValueLabelSyntaxForField(item, handler));
			}
		}
		
		return syntax.toString();
	}
	
	private static String getValueLabelSyntaxForField(SimulatedField field, SimulationPlanHandler handler) {
		StringBuffer syntax = new StringBuffer("");
		
		LocallyUniqueId clientDataSetID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(clientDataSetID);	
		
		//if this variable is creating or not added in the plan
		boolean isValid = false;
		// Labels are written only for fields the plan itself does not supply from the active
		// dataset. That covers a field missing from the active dataset when there is no handler.
		// With a handler, it covers a field that comes from the plan or is missing from the
		// dataset.
		if (handler == null && spssDataSrc.findVarIndex(field.getName()) == -1) {
			isValid = true;
		} else {
			if (handler != null) {
				boolean isPlanVariable = handler.isFieldFromPlan(field.getName());
				if (isPlanVariable) {
					isValid =true;
				} else {
					if (spssDataSrc.findVarIndex(field.getName()) == -1) {
						isValid = true;
					}
				}
			}
		}
		if (isValid) {
			IValueLabelMap labels = field.getValueLabels();
			if (labels!= null) {
				Set set = labels.getValueLabelEntries();
				// A map with no entries writes no VALUELABELS subcommand at all.
				if (set.size() > 0) {
					boolean isStringType = false;
					
					// Keys are quoted when the format is a string format or the type is positive.
					// Otherwise the numeric key is written bare.
					if (field.getFormat().getFormatType().isStringFormat()
							|| field.getType() > 0)
						isStringType = true;
					
					Iterator setItor = set.iterator();			
					syntax.append("\n /VALUELABELS VARIABLES="+field.getName()+" VALUES=");
					while (setItor.hasNext()) {
						Map.Entry setEnt = (Map.Entry)setItor.next();
						if (isStringType) {
							syntax.append(" " + CharacterUtil.smartQuote(((OBS)setEnt.getKey()).getString()));
						} else {
							syntax.append(" " + ((OBS)setEnt.getKey()).getNum());
						}
						
						// Label text is always quoted, whatever the key type.
						syntax.append(" " + CharacterUtil.smartQuote((String)setEnt.getValue()));
					}
				}
			}	
		}
		
		return syntax.toString();
	}


}

/*
 * Builds the text of the SIMPLAN CREATE and SIMRUN commands from the values a simulation dialog
 * stores in a DialogDataModel. It also supplies the name tables, parameter validation, preview
 * images, plan-archive unpacking and file choosers that the dialogs share. generateSimCREATESyntax
 * appends its subcommands in a fixed order: file handle, source and model, contingency, targets,
 * simulated and fixed inputs, correlations, autofit, stop criteria, missing handling, optional
 * value labels, and finally PLAN. generateSIMRUNsyntax refers to the same plan path or file
 * handle. Both branch on simple versus full dialog, reading different keys and, in simple mode,
 * relying on a SimulationPlanHandler. The static sFieldOutputFormat cache is filled lazily by the
 * format lookups and cleared when generateSIMRUNsyntax finishes.
 */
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
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.res.UIToolResUtil;
import java.text.NumberFormat;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import javax.swing.ImageIcon;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import javax.swing.JLabel;
import java.awt.Dimension;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.BaseDialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class SimulationHelper {
	
	/**
	 * Matches the literal column part that createImageKey writes when no column index is given, so
	 * a key built for a whole row ends in this text.
	 */
	public final static String STATIC_COLUMN_KEY = "COL_KEY";
	
	/**
	 * Root element name that marks the plan XML inside an archive; checkRootName compares entries
	 * against the same text written as a literal.
	 */
	private final static String PLAN_ROOT_NAME = "SimulationPlan";
	private final static String PMML_ROOT = "PMML";
	/**
	 * Same file name that getTransFileNamePath appends after the placeholder and separator.
	 */
	private final static String TEMP_TRANSFORMATION_XML_NAME = "SIMPREP_transformation.xml";
	
	public static final int DIST_TABLE_WIDTH = 160;
	/**
	 * IMAGE_WIDTH and IMAGE_HEIGHT give the same 120 by 100 size that both createPreviewImage
	 * overloads fall back to when the Dimension argument is null.
	 */
	public static final int IMAGE_WIDTH = 120;
	public static final int IMAGE_HEIGHT = 100;
	
	public static Hashtable<DistributionType, String> sDistributionHelp = null;
	/**
	 * Localized format names from the bundle, in the same order as the format combo. The String
	 * overload of getSyntaxForOutputFormat fills it on first use, and getFormatIndex also fills
	 * it. generateSIMRUNsyntax resets it to null at its end, so the next lookup reloads it from
	 * the current bundle.
	 */
	static String[] sFieldOutputFormat = null;
	
	/**
	 * Allowed distance of a categorical or range probability sum from 1 in validateFields. For
	 * example, 0.5 + 0.2 + 0.2995 is 0.0005 away and passes, while 0.5 + 0.49 is 0.01 away and
	 * fails.
	 */
	static double sProbTolerance = 0.001;
	
	
	/**
	 * Looks up the localized display name with one bundle key per type. NONE and any value without
	 * its own branch, including null, receive the text of the IDS_MC_SIMULATED_FIELD_DIST_NONE
	 * entry.
	 */
	public static String getDistributionName(DistributionType type) {
		String distributionName = "";
		
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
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
		// Only scale is translated through the bundle; ordinal, nominal and any other level are
		// returned as the enum's own toString text, so they are not localized here.
		if (mLevel == MeasurementLevel.scale){
			return bundle.getString("IMS_MC_MLEVEL_CONTINOUS");
		}
		
		return mLevel.toString();
	}

	/**
	 * Returns true for exactly ten types: normal, lognormal, both negative binomial variants,
	 * Poisson, gamma, beta, binomial, exponential and Weibull. NONE, categorical, empirical,
	 * triangular, uniform, range, Bernoulli and fixed give false.
	 */
	public static boolean isMinMaxSupported(DistributionType distType) {
		boolean isSupported = false;
		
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
		// The handler is present only when a plan was opened or the simple dialog built one. Null
		// is tolerated for the model-file lookups, but simple mode dereferences it further down
		// for correlations and stop criteria, so that mode requires it.
		SimulationPlanHandler planHandler = (SimulationPlanHandler)dataModel.getObject("SimulationPlanHandler");
		
		ArrayList modelFiles = null;
		if (planHandler != null) {
			modelFiles = planHandler.getModelFiles();		
		}
		
		StringBuffer syntax = new StringBuffer("");
		
		syntax.append("\n"+"*Create simulation plan.");
		// A non-empty path means the save-plan option is checked. The FILE HANDLE is declared
		// before SIMPLAN so that /PLAN FILE here, and the later SIMRUN, can refer to the plan by
		// handle name instead of repeating the quoted path.
		String createPlanPathFromDlg = getPlanPathFromUser(dataModel, isSimple);
		String fileHandle = "";
		if (createPlanPathFromDlg.length() > 0) {
			fileHandle = dataModel.getString(MonteCarloSimulationDlg.FILE_HANDLE_KEY);
			syntax.append("\n"+"FILE HANDLE " + fileHandle);
			syntax.append(" /NAME='" + createPlanPathFromDlg + "'.");
		}
		
		syntax.append("\n"+"SIMPLAN CREATE");
		
		// Path of a plan opened earlier. It becomes the SOURCE only when that plan used cross
		// tabulation, and it is also the second choice for the model file below.
		String cbcPlanPath = dataModel.getString("SimulationPlanPath");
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
		
		
		// Model file precedence is an explicit PMML path, then the opened plan's path, then the
		// new-model PMML path, and finally the transformation-file placeholder when no model is
		// being created from data. If every step finds nothing, the MODEL subcommand is skipped.
		Boolean isNewModel = dataModel.getBoolean("IDS_MC_MODEL_CREATE_DATA_BUTTON");
		String pmmlFilePathFromCreatePlan = dataModel.getString("SimulationModelPMMLPath");
		
		if (pmmlFilePathFromCreatePlan == null || pmmlFilePathFromCreatePlan.length() == 0) {
			pmmlFilePathFromCreatePlan = cbcPlanPath;
			
			if (pmmlFilePathFromCreatePlan == null || pmmlFilePathFromCreatePlan.length() == 0) {
				pmmlFilePathFromCreatePlan = dataModel.getString("IDS_MC_MODEL_NEW_MODEL_PMML_FILE_PATH");
				
				if (pmmlFilePathFromCreatePlan == null || pmmlFilePathFromCreatePlan.length() == 0) {
					if (isNewModel == null || !isNewModel.booleanValue()) {
						pmmlFilePathFromCreatePlan =  getTransFileNamePath();
					}
				}			
				
			} else { //Plan provide the path. 
				// In the full dialog, when a plan path is used and the plan's first model file is
				// a custom equation model, MODEL FILE points at the transformation placeholder
				// instead of the plan.
				if (!isSimple) {
					planHandler = (SimulationPlanHandler)dataModel.getObject("SimulationPlanHandler");
					
					if (planHandler != null && planHandler.getModelFiles() != null && 
							planHandler.getModelFiles().size() > 0 && planHandler.getModelFiles().get(0).isIsCustomModel()) {
						pmmlFilePathFromCreatePlan =  SimulationHelper.getTransFileNamePath();
					}
				}
			}
		}
		
		boolean isPlanUsing = false; // whether a model file is written to the syntax
		// Simple mode writes MODEL only when the handler lists model files. Full mode writes it
		// unless the create-from-data button is explicitly true; a flag that was never stored
		// counts as using a model.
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
		
		if (pmmlFilePathFromCreatePlan != null && pmmlFilePathFromCreatePlan.length() > 0 && isPlanUsing) {
			syntax.append("\n"+" /MODEL FILE=");
			syntax.append("'"+pmmlFilePathFromCreatePlan+"'");
			Boolean enterEquaiton = dataModel.getBoolean("IDS_MC_MODEL_ENTER_EQUATION_BUTTON");
			syntax.append("  CUSTOM=");
			// The default value is written as "No". The equation button forces YES; otherwise, in
			// simple mode, the first model file's custom flag chooses between YES and NO.
			String customValue = "No";
			if (enterEquaiton != null && enterEquaiton.booleanValue()) {
				customValue = "YES";
			} else if (isSimple && modelFiles != null && modelFiles.size() > 0){
				
				customValue = ((SimulationPlanHandler.ModelFile)modelFiles.get(0)).isIsCustomModel()? "YES":"NO";
			}
			syntax.append(customValue);
		}
		
		
		// MULTIWAY=YES only when the cross-tab correlation check is explicitly true; a missing
		// flag writes NO.
		Boolean isCorrelationCrossTab = dataModel.getBoolean("IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK");
		syntax.append("\n" + " /CONTINGENCY MULTIWAY=");
		String multiway = "NO";
		if (isCorrelationCrossTab !=  null && isCorrelationCrossTab) {
			multiway = "YES";
		}
		syntax.append(multiway);
		
		// Full-dialog format table with three columns: field name, localized format name and
		// width. The target loop below reads it without a null check, so the full dialog must
		// store it.
		JTable formatTab = (JTable)dataModel.getObject("IDS_MC_SIMALATION_FORMAT");		
		//Get comment and target tables. 
		Object commentMaps = dataModel.getObject("IDS_MC_MODEL_TAB_EQUATION_COMMENT_KEY");
		Object targetMaps = dataModel.getObject("IDS_MC_MODEL_TAB_EQUATION_TARGET_KEY");
		Hashtable targetCommentMaps = null;
		Hashtable targetOutputMaps = null;
		
		// Both maps are keyed by target name. commentMaps holds comment text and targetMaps holds
		// the target's SimulatedField, and either may be absent.
		if (commentMaps != null)
			targetCommentMaps = (Hashtable)commentMaps;
		if (targetMaps != null)
			targetOutputMaps = (Hashtable)targetMaps;
		
		if (!isSimple) {
			String fileType = dataModel.getString("IDS_MC_MODEL_NEW_MODEL_PMML_FILE_TYPE");
			
			// Cluster models (k-means or two-step) get no TARGETOPTS at all. A file type that was
			// never stored is treated as a non-cluster model.
			if (fileType == null || (!fileType.equals("CLUSTER_KMEANS") && !fileType.equals("CLUSTER_TWOSTEP"))) {			
				Object[] target = dataModel.getArray("IDS_MC_SIMALATION_TARGET_NAMES");	
				
				// Only format rows whose name appears in the target list become TARGETOPTS; the
				// other rows are inputs. Example: row (profit, first combo format name, 8) gives
				// "/TARGETOPTS  TARGET= profit(FORMAT=F,8)".
				for (int i = 0; i < formatTab.getRowCount(); ) {
					String targetName = formatTab.getValueAt(i, 0).toString();
					String formatType = formatTab.getValueAt(i, 1).toString();
					String formatWidth = formatTab.getValueAt(i, 2).toString();
					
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
								// The comment is smart-quoted, and each newline becomes a literal
								// \n token between spaces so the subcommand stays on one line.
								syntax.append(CharacterUtil.smartQuote(targetComment.toString()).replace("\n", " \\n "));																
							}
						}
						// exclude ends up true when OUTPUT=YES is written. It starts true and is
						// cleared only when the stored SimulatedField is marked as excluded, so a
						// target with no map entry is output.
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
						
						// TARGETFILTER is appended last so it follows OUTPUT inside the same
						// TARGETOPTS line. It is empty when the target has no limit row.
						syntax.append(getTARGETFILTERSyntax(dataModel, targetName));
					}
					
					i++;
				}
			} //if fileType not CLUSTER		
		} else {// is simple model
			// Simple mode takes targets from the first model file's target list. Each TargetField
			// carries its own format and comment, and an empty format or comment is left out.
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
							// The stored format is written as is, with no mapping through the
							// format combo names.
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
			// The two dialogs keep their simulated inputs in different structures, a
			// SimulatedFieldTable in the full dialog and a VarListModel in the simple one, hence
			// two collectors.
			syntax.append(getSimInputAndFixedInputSyntax(dataModel, needAllVariables, isPlanCreatedBefore));
		} else {
			syntax.append(getSimInputAndFixedInputSyntaxForSimple(dataModel, needAllVariables, isPlanCreatedBefore));
		}
		
		//Get correlation matrix table		
		if (!isSimple) {
			// The full dialog decides inside getCorrelationSyntax(DialogDataModel) whether a
			// matrix is written. Simple mode writes the plan's matrix only when the plan's
			// correlations are locked.
			syntax.append(getCorrelationSyntax(dataModel));
		} else {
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
		
		// Missing-value handling for categorical inputs, read under a key that depends on the
		// dialog.
		syntax.append(getCatMissingHandleSyntax(dataModel, isSimple));
		
		//in this case, we should write labels even though they don't belong to the plan
		if (!isPlanUsing)
			syntax.append(getValueLabels(dataModel, planHandler, isSimple));
		
		// PLAN comes last because it ends with the period that terminates SIMPLAN CREATE, and any
		// repository attribute syntax follows it.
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
		// Only an explicit true under the dialog's own key writes INCLUDE. A flag that is false or
		// was never stored writes EXCLUDE.
		StringBuffer syntax = new StringBuffer("");
		String key = "IDS_MC_OPTION_CAT_INCLUDE_BUTTON";
		if (isSimple) key = "IDS_MC_SIMPLE_MISSING_HANDLE_CHECK";
		Boolean isInclude = dataModel.getBoolean(key);
		syntax.append("\n /MISSING CLASSMISSING=");
		if (isInclude == null || !isInclude) {
			syntax.append("EXCLUDE");
		} else {
			syntax.append("INCLUDE");
		}
		
		return syntax.toString();
	}

	/**
	 * Turns a target's row in the limit table into a TARGETFILTER clause, using the localized
	 * combo options. options[1] sets only a minimum with MAX=HI, options[2] only a maximum with
	 * MIN=LO, and options[3] both, each inclusive. options[0] and any unmatched text write
	 * nothing.
	 */
	private static String getTARGETFILTERSyntax(DialogDataModel model, String targetName) {
		StringBuffer str = new StringBuffer("");
		String[] options = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getStringArray("IDS_MC_OUTPUT_LIMIT_VALUE_COMBO");
		JTable table = (JTable)model.getObject("IDS_MC_SIMULATION_TARGET_LIMIT_TABLE");
		if (table == null || table.getRowCount() <= 0) {
			return str.toString();
		} else {
			for (int i = 0; i < table.getRowCount(); i++) {
				Object mTarget = table.getValueAt(i, 0);
				// Rows are matched by exact target name, and the break after the first match means
				// a later row for the same target is ignored.
				if (!targetName.equals(mTarget)) continue;
				//handle the case  type 
				String type = table.getValueAt(i, 1).toString();
				if (type.equals(options[1])) {//min
					// Example: a minimum of 10 writes " TARGETFILTER =YES(MIN=10(INCLUSIVE)
					// MAX=HI)".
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
	
	

	/**
	 * Splits the simple dialog's simulated list into distribution fields and fixed fields.
	 * Distribution fields are written at once as SIMINPUT using their stored output formats. Fixed
	 * fields are collected and written together afterwards as FIXEDINPUT lines. needAllVariables
	 * is passed on as saveAsFitted and isPlanCreatedBefore as queryUser. Returns empty when no
	 * list model was stored.
	 */
	private static String getSimInputAndFixedInputSyntaxForSimple(DialogDataModel dataModel,
			boolean needAllVariables, boolean isPlanCreatedBefore) {
		Object simTableModelObj = dataModel.getObject(MCSimpleSimulationModelDlg.SIMULATED_LIST_MODEL);
		if (simTableModelObj == null)
			return "";
		
		StringBuffer syntax = new StringBuffer("");
		
		VarListModel simModel = (VarListModel)simTableModelObj;	
		Vector fixedFields = new Vector();
		
		for (int i = 0; i < simModel.getSize(); i++) {		
			SimulatedField item = (SimulatedField)simModel.getElementAt(i);
			if (item.getDistributionType() == DistributionType.FIXED) {
				// Appending at the current size keeps list order, so the FIXEDINPUT lines follow
				// the fields' order in the list.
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
		
		// The full dialog reads fields from the simulation table's model and looks up formats in
		// the format table, so useOutputFormat is false in the calls below.
		SimulatedFieldTable simTable =  (SimulatedFieldTable)dataModel.getObject("IDS_MC_SIMULATION_TABLE_KEY");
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
	
	/**
	 * Writes VALUELABELS for each simulated field in the active dialog's list or table. It is
	 * called only when no model file is written, and each field decides in
	 * getValueLabelSyntaxForField whether its labels belong in the syntax.
	 */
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
	
	/**
	 * Labels are written only for fields the active dataset does not already define. With no plan
	 * handler, that means a name the dataset does not contain. With a handler, it means a field
	 * that comes from the plan, or one the dataset does not contain.
	 */
	private static String getValueLabelSyntaxForField(SimulatedField field, SimulationPlanHandler handler) {
		StringBuffer syntax = new StringBuffer("");
		
		LocallyUniqueId clientDataSetID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(clientDataSetID);	
		
		//if this variable is creating or not added in the plan
		boolean isValid = false;
		// A findVarIndex result of -1 is taken to mean the variable is absent from the active
		// client dataset.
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
				if (set.size() > 0) {
					boolean isStringType = false;
					
					// A field is treated as a string field if it has a string format or a positive
					// type value. Its label keys are then smart-quoted; numeric keys are written
					// from the OBS number.
					if (field.getFormat().getFormatType().isStringFormat()
							|| field.getType() > 0)
						isStringType = true;
					
					Iterator setItor = set.iterator();			
					// Each label entry adds its key followed by the smart-quoted label text, all
					// after a single VALUES= keyword, so one field produces one subcommand.
					syntax.append("\n /VALUELABELS VARIABLES="+field.getName()+" VALUES=");
					while (setItor.hasNext()) {
						Map.Entry setEnt = (Map.Entry)setItor.next();
						if (isStringType) {
							syntax.append(" " + CharacterUtil.smartQuote(((OBS)setEnt.getKey()).getString()));
						} else {
							syntax.append(" " + ((OBS)setEnt.getKey()).getNum());
						}
						
						syntax.append(" " + CharacterUtil.smartQuote((String)setEnt.getValue()));
					}
				}
			}	
		}
		
		return syntax.toString();
	}

	// ---- merged from SimulationHelper.2.java ----



	/** Builds SIMINPUT syntax for given field
	 * @param field simulated field to write
	 * @param useOutputFormat writes out the field's output format as FORMAT if set to true
	 * @param saveAsFitted writes fitted distributions as MANUAL with SAVEASFITTED=YES instead of AUTOFIT
	 * @param queryUser leaves out the SOURCE of an empirical distribution if set to true
	 * @return SIMINPUT syntax
	 */
	private static String getSIMINPUTSyntaxForField( SimulatedField field, boolean useOutputFormat, DialogDataModel model, boolean saveAsFitted, boolean queryUser) {

		StringBuffer buf=new StringBuffer("");
		buf.append("\n /SIMINPUT");
		String name = field.getName();
		buf.append(" INPUT=");
		buf.append(name);

		// Simple mode writes the format stored on the field. The full dialog looks the name up in
		// the format table, which gives an empty string when the field has no row there.
		String strFormat="";
		boolean isMaptoWritten = false;

		if (useOutputFormat) {
			strFormat = field.getOutputFormat();
		} else {
			strFormat = getFormatForInput(name, model);
		}

		boolean isOpenParenthesis = false;
		// FORMAT and MAPTO share one parenthesis group. For example, format F,2 and mapped name y
		// on field x give "INPUT=x(FORMAT=F,2 MAPTO=y)".
		if (strFormat.length() >0) {
			buf.append("(");
			buf.append("FORMAT=" + strFormat);
			isOpenParenthesis = true;
		}

		String strMapto = field.getMappedName();
		// MAPTO is written only when the mapped name differs from the field name ignoring case; an
		// empty mapped name is skipped.
		if (strMapto.length() >0 && !name.equalsIgnoreCase(strMapto)) {
			if (strFormat.length() == 0)
				buf.append("(");

			isMaptoWritten = true;
			buf.append(" MAPTO=" + strMapto);
			isOpenParenthesis = true;
		}

		if (isOpenParenthesis)
			buf.append(")");
		buf.append(" OUTPUT=");
		boolean exlcude = field.isExcludeFromOutput();
		if (exlcude==true)
			buf.append("NO");
		else
			buf.append("YES");
		buf.append(" TYPE=");

		//To Fit field in MVC
		MonteCarloSimulationDlg.FitToState fitToState = field.getAutoFitState();
		// A field counts as fitted when it was matched and fitted now, or fitted before. Later
		// steps then choose between AUTOFIT and SAVEASFITTED from this flag.
		boolean fitFieldTo = (fitToState == MonteCarloSimulationDlg.FitToState.MatchedAndFitted || fitToState==MonteCarloSimulationDlg.FitToState.DistributionFittedBefore) ? true : false;

		boolean isNewModelSelected = true;
		boolean islocked = field.isLocked();
		DistributionType distType = field.getDistributionType();

		// Empirical distributions return early with only MANUAL, the lock flag and
		// DISTRIBUTION=EMPIRICAL (plus an optional SOURCE), so no parameters and no MINVAL or
		// MAXVAL are written for them.
		if (distType == DistributionType.EMPIRICAL) {
			if ( islocked == true)
				buf.append("MANUAL(LOCK=YES) DISTRIBUTION= ");
			else
				buf.append("MANUAL(LOCK=NO) DISTRIBUTION= ");
			buf.append(getDistributionSyntax(distType));

			//--For Empirical distribution if source is set the we have add it in syntax
			if(queryUser == false)
			{
				// SOURCE is added only when queryUser is false, a plan path is known, and the
				// empirical distribution was defined manually. The result is DISTRIBUTION=
				// EMPIRICAL(SOURCE='<plan path>').
				String strSource = model.getString("SimulationPlanPath");
				if( strSource != null && strSource.length()>0)
				{
					if(field.getAutoFitState() == MonteCarloSimulationDlg.FitToState.ManualDefined)//This means empirical distb is added by user
					{
						buf.append("(SOURCE='"+strSource+"')");
					}
				}
			}

			return buf.toString();
		}else if(fitToState == MonteCarloSimulationDlg.FitToState.DistributionFitChanged && islocked == false && saveAsFitted == false){
			//AutoFit is written only if the field's distribution is the one fitted now or the one fitted before
			ArrayList arrFitToDistribution = field.getAllFitStats();
			// Position 0 of the fit statistics is read as the current best fit, so on this path
			// the list has to hold at least one entry.
			DistributionType currentFittedDistribution = ((FitStatistics)arrFitToDistribution.get(0)).getDistType();
			DistributionType previousFitdDistribution = DistributionType.NONE;
			ArrayList arrAllFitStatsForCurrentDistType = field.getAllFitStatsForFitDetails();
			if(arrAllFitStatsForCurrentDistType != null && arrAllFitStatsForCurrentDistType.size() >0)
			{
				previousFitdDistribution = ((FitStatistics)arrAllFitStatsForCurrentDistType.get(0)).getDistType();
			}

			if( currentFittedDistribution != field.getDistributionType() && previousFitdDistribution != field.getDistributionType()){
				fitFieldTo = false;
			}else{
				String autoFitDistributions ="";
				// Empirical fits are left out. Example: fits NORMAL, EMPIRICAL and GAMMA give
				// "TYPE=AUTOFIT(NORMAL GAMMA ) ". If only empirical fits exist the list is empty
				// and the code falls through to a MANUAL distribution.
				for (int i = 0; i < arrFitToDistribution.size(); i++) {
					FitStatistics fitStats = (FitStatistics)arrFitToDistribution.get(i);
					DistributionType fitDistType = fitStats.getDistType();
					if(fitDistType != DistributionType.EMPIRICAL)
						autoFitDistributions += getDistributionSyntax(fitDistType)+" ";

				}
				if(autoFitDistributions != null && autoFitDistributions.length() >0){
					buf.append("AUTOFIT(");
					buf.append(autoFitDistributions);
					buf.append(") ");
					return buf.toString();
				}
			}
		}

		//this check is for only MultiNomial
		String strDsyntax = "";
		// In the full dialog, categorical fields may need one of the cross-tabulation forms of
		// TYPE. A non-empty result ends the subcommand right there, with no parameters and no
		// MINVAL or MAXVAL.
		if(distType == DistributionType.MULTINOMIAL && useOutputFormat == false)//not for Output format
		{
			Object getMCBaseEditorObjSimPlan = model.getObject("SimulationPlanHandler");
			SimulationPlanHandler simplePlanhandler = null;
			if (getMCBaseEditorObjSimPlan != null)
				simplePlanhandler = (SimulationPlanHandler) getMCBaseEditorObjSimPlan;

			strDsyntax = checkStatusOfCategoricalDistField(field, model, simplePlanhandler, saveAsFitted);
		}
		if(strDsyntax.length() > 0)
		{
			buf.append(strDsyntax);
			return buf.toString();
		}


		// For Saved to a dataset
		if (fitFieldTo)
		{
			// Locked fields, and fields being saved as fitted, are written as MANUAL with
			// SAVEASFITTED=YES plus their current parameters. Clearing fitFieldTo sends them into
			// the DISTRIBUTION branch below; only unlocked fields not being saved keep AUTOFIT.
			if (islocked == true){
				buf.append("MANUAL(LOCK=YES SAVEASFITTED=YES)");
				fitFieldTo = false;//already set it to manual so that we dont need to write manual again...
			}else if(saveAsFitted == true)
			{
				buf.append("MANUAL(LOCK=NO SAVEASFITTED=YES)");
				fitFieldTo = false;
			}else
			{
				buf.append("AUTOFIT");
			}


		}
		else
		{
			if (islocked == true)
				buf.append("MANUAL(LOCK=YES)");
			else
				buf.append("MANUAL(LOCK=NO)");
			fitFieldTo = false;
		}


		//#### Constraint Information Start ----------------
		NumberFormat numFormatter = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
		numFormatter.setGroupingUsed(false);
		numFormatter.setMaximumFractionDigits(2);

		if (fitFieldTo == false)
		{
			//Wrtie DISTRIBUTION= keyword
			buf.append(" DISTRIBUTION=");
			buf.append(getDistributionSyntax(distType));
			// RANGE has no distribution keyword, so its USER_RANGES( group supplies the opening
			// parenthesis. The single closing parenthesis after the parameters serves every type.
			if(distType != DistributionType.RANGE)
				buf.append("(");


			//### Write Parameters
			if (distType != DistributionType.MULTINOMIAL && distType != DistributionType.RANGE) 
			{
				if (isNewModelSelected == true)//FOR SYNTAX GENERATION
					buf.append(getParameterValuesSyntax(distType, field.getParametersFor(distType)));
			}
			else if (distType == DistributionType.MULTINOMIAL )
			{
				if (isNewModelSelected == true )//FOR SYNTAX GENERATION
					buf.append(getCatAndProbSyntax(field));
			}
			else if (distType == DistributionType.RANGE ) //--- user_ranges // 
			{
				// Range fields keep a min/max pair per range and, for each range, a vector of
				// probabilities. More than one probability in any vector means iterations and
				// switches to the vector form.
				Vector ranges = field.getAllRangeMinMax();
				Vector probs = field.getAllRangeProbs(); 
				boolean bUseVectProbs = false;

				if (probs != null && probs.size() > 0 )
				{
					for (int i=0; probs != null && i<probs.size(); i++) {
						Vector vProbs = (Vector) probs.get(i);
						if (vProbs.size() > 1 )
						{
							bUseVectProbs = true;
							break;
						}
					}
				}

				if (bUseVectProbs == true && ranges != null && probs != null && ranges.size()>0 && ranges.size() == probs.size()) //USER_RANGES MIN=a b c MAX=a b c Probs=1 2 3, 3 4 5
				{
					int noOfParas = 0;
					// The bare "MIN=" prefix is four characters long, so a longer string below
					// means at least one range was added.
					String minRanges = "MIN=";
					String maxRanges = "MAX=";
					String strProbs = "PROBS=";
					for (int i=0; i<ranges.size(); i++) {
						Pair p = (Pair) ranges.get(i);
						String minVal = String.valueOf(p.getFirst());
						String maxVal = String.valueOf(p.getSecond());
						minRanges += minVal+" ";
						maxRanges += maxVal+" ";					
					}
					// Each iteration k becomes one group holding the k-th probability of every
					// range. Ranges (0,10) and (10,20) with vectors [0.3,0.4] and [0.7,0.6] give
					// "MIN=0.0 10.0  MAX=10.0 20.0  PROBS=0.3 0.7 ; 0.4 0.6 ".
					for (int k=0; k<( (Vector) probs.get(0)).size(); k++) 
					{
						for (int i=0; i<probs.size(); i++) {
							Vector v = (Vector) probs.get(i);
							String prob = UIToolResUtil.removeLocale(numFormatter.format(v.get(k)));
							strProbs += prob +" ";
						}

						if (k < ((Vector) probs.get(0)).size()-1)
							strProbs += "; ";

					}

					// -- now we have min, max and probs
					if (minRanges.length()>4)
						buf.append("USER_RANGES(" + minRanges + " " +maxRanges + " " + strProbs );

				}
				else
				{
					// Without iterations the flat parameter list is used. Entries named min and
					// max feed the MIN and MAX lists, and every other entry with a value goes to
					// PROBS, all in list order.
					ArrayList parameterValues = field.getParametersFor(distType);
					String minRanges2 = "MIN=";
					String maxRanges2 = "MAX=";
					String strProbs2 = "PROBS=";

					for (int i=0; parameterValues!=null && i<parameterValues.size(); i++) {
						Pair parameter = (Pair) parameterValues.get(i);
						if (parameter.getSecond() != null ) {
							if ( parameter.getFirst() == "min" )
								minRanges2 += (String) parameter.getSecond() + " ";
							else if ( parameter.getFirst() == "max" )
								maxRanges2 += (String) parameter.getSecond() + " ";
							else 
								strProbs2 += (String) parameter.getSecond() + " ";
						}

					}

					if (minRanges2.length() > 4)
						buf.append("USER_RANGES(" + minRanges2 + " " +maxRanges2 + " " + strProbs2);

				}
			}

			buf.append(")");
		}
		//#### Constraint Information END ----------------
		else
		{
			//Extract list of distributions field was fit to
			String strFitTo = "";

			// Without fit statistics the AUTOFIT list is (DEFAULT). Otherwise it names only fitted
			// types that are neither empirical nor default for the field's level. For example, a
			// scale field fitted to NORMAL and POISSON gives "AUTOFIT( POISSON )".
			if(field.getAllFitStats() == null)
				strFitTo = "(DEFAULT)";
			else
			{
				MeasurementLevel ml =  field.getMeasurementLevel();
				ArrayList arrFitToDistributions = field.getAllFitStats();
				String autoFitDistributions = "";
				String singleAutoFitDisrtibution="";
				for (int i = 0; i < arrFitToDistributions.size(); i++) {
					FitStatistics fitStats = (FitStatistics)arrFitToDistributions.get(i);
					DistributionType fitDistType = fitStats.getDistType();
					if(fitDistType != DistributionType.EMPIRICAL && !isDefaultDistribution(fitDistType, ml))
					{
						singleAutoFitDisrtibution = getDistributionSyntax(fitDistType);
						autoFitDistributions += singleAutoFitDisrtibution+" ";
					}

				}

				//Only default distributions fitted => write DEFAULT
				if(autoFitDistributions.length() >0 )
					strFitTo = "( "+autoFitDistributions+")";
				else
					strFitTo = "(DEFAULT)";
			}


			buf.append(strFitTo);
		}



		// Bounds follow every TYPE form except the early returns. Each bound is written only when
		// it is finite in its direction.
		double dxx = field.getMinValue();
		if (dxx != Double.NEGATIVE_INFINITY)
			buf.append(" MINVAL=" + field.getMinValue());

		double dxxx = field.getMaxValue();
		if (dxxx != Double.POSITIVE_INFINITY)
			buf.append(" MAXVAL=" + field.getMaxValue());

		return buf.toString();

	}


	/**
	 * Decides whether a categorical field needs a TYPE clause tied to contingency tables; an empty
	 * result tells the caller to write the ordinary form. With no source plan, or a plan without
	 * cross tabs, text is produced only when saving as fitted with the cross-tab check on. With a
	 * cross-tab plan, the result depends on the cross factors or on saving as fitted.
	 */
	private static String checkStatusOfCategoricalDistField( SimulatedField field, DialogDataModel model, SimulationPlanHandler planhandler , boolean saveAsFitted)
	{
		StringBuffer strDistSyntax = new StringBuffer("");
		String currentDsource = model.getString("SimulationPlanPath");
		Boolean checkForCrossTab = model.getBoolean("IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK");
		MonteCarloSimulationDlg.FitToState fitToState = field.getAutoFitState();

		// First regime: either no plan path was stored, or the plan handler says no cross
		// tabulation was used.
		if(currentDsource == null || currentDsource.length() == 0 || (planhandler != null && planhandler.isCrossTabUsed() == false) )
		{
			/* When user wants to save every thing in manual fitting form e.g:DISTRIBUTION=CATEGORICAL(CONTINGENCY=YES)*/
			if(saveAsFitted == true && checkForCrossTab != null && checkForCrossTab == true )
			{
				// Fitted fields leave their categories to the contingency table, so no CATS or
				// PROBS are written.
				if(fitToState == MonteCarloSimulationDlg.FitToState.MatchedAndFitted || fitToState == MonteCarloSimulationDlg.FitToState.DistributionFitChanged
						|| fitToState == MonteCarloSimulationDlg.FitToState.DistributionFittedBefore )
				{
					strDistSyntax.append("MANUAL(LOCK=");
					if(field.isLocked())
						strDistSyntax.append("YES ");
					else
						strDistSyntax.append("NO ");
					strDistSyntax.append("SAVEASFITTED=YES)  DISTRIBUTION=CATEGORICAL(CONTINGENCY=YES)");
				}else if(fitToState == MonteCarloSimulationDlg.FitToState.ManualDefined)//Condition will for field which are added manually 
				{
					// Manually defined fields keep their own categories and probabilities and opt
					// out of the contingency table with CONTINGENCY=NO.
					strDistSyntax.append("MANUAL(LOCK=");///TYPE=MANUAL(LOCK=YES or NO  SAVEASFITTED=NO)
					if(field.isLocked())
						strDistSyntax.append("YES ");
					else
						strDistSyntax.append("NO ");

					strDistSyntax.append("SAVEASFITTED=NO)");

					strDistSyntax.append(" DISTRIBUTION=CATEGORICAL(");
					strDistSyntax.append(getCatAndProbSyntax(field));
					strDistSyntax.append(" CONTINGENCY=NO)");

				}
			}

			return strDistSyntax.toString();
		}

		if(planhandler != null)
		{
			Vector vecarrCrossFactors = planhandler.getCrossFactorNames();
			// Cross-tab handling applies only when the plan lists cross factors and the dialog's
			// cross-tab check is explicitly true; otherwise the result stays empty.
			if(vecarrCrossFactors != null && vecarrCrossFactors.size() > 0 && checkForCrossTab != null && checkForCrossTab== true)
			{
				Boolean costingencyFromPlan = model.getBoolean("IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON");
				if(costingencyFromPlan != null && costingencyFromPlan == true)
				{
					// When contingency comes from the plan, only fields among its cross factors
					// are marked SAVEASFITTED=YES. No DISTRIBUTION is added, and the caller
					// returns right after this text.
					if(vecarrCrossFactors.contains(field.getName()))
					{
						strDistSyntax.append("MANUAL(LOCK=");
						if(field.isLocked())
							strDistSyntax.append("YES");
						else
							strDistSyntax.append("NO");
						strDistSyntax.append(" SAVEASFITTED=YES)");
					}
				}else if(saveAsFitted == true && fitToState != MonteCarloSimulationDlg.FitToState.ManualDefined)
				{
					// When saving as fitted, fields that were not defined by hand also defer to
					// the contingency table.
					strDistSyntax.append("MANUAL(LOCK=");///TYPE=MANUAL(LOCK=YES or NO  SAVEASFITTED=YES)
					if(field.isLocked())
						strDistSyntax.append("YES");
					else
						strDistSyntax.append("NO");

					strDistSyntax.append(" SAVEASFITTED=YES)");

					strDistSyntax.append(" DISTRIBUTION=CATEGORICAL(CONTINGENCY=YES)");

				}


			}
		}
		return strDistSyntax.toString();
	}


	/**
	 * Builds the CATS= and PROBS= lists of a categorical distribution. When any category has
	 * several probabilities, each iteration is written as one group across all categories,
	 * separated by "; ", with mismatched categories set to 0.0. Otherwise the single-value
	 * parameters are used and mismatched categories are appended with 0.0. Returns empty when no
	 * category was written.
	 */
	private static String getCatAndProbSyntax(SimulatedField field) {
		StringBuffer buf=new StringBuffer("");
		boolean isQuoted = false;
		// A positive field type marks a string field, whose categories are smart-quoted.
		if ( field.getType() > 0 )
			isQuoted = true;

		ArrayList parameterValues = field.getAllCatsAndProbs();


		String arrCatsLocal = "CATS=";
		String arrProbLocal = "PROBS=";

		boolean bUseMultiProbs = false;
		DistributionType distType = field.getDistributionType();
		if (parameterValues != null && parameterValues.size() > 0 )
		{
			for (int i=0; parameterValues != null && i<parameterValues.size(); i++) {
				Pair p = (Pair) parameterValues.get(i);
				Vector vLocalProbs = (Vector) p.getSecond();

				if (vLocalProbs.size() > 1 )
				{
					bUseMultiProbs = true;
					break;
				}
			}
		}

		boolean mismatch = true;
		Vector misMatchvals = field.getMisMatchCats();
		if (bUseMultiProbs == true && parameterValues != null && parameterValues.size() > 0 )
		{
			for (int i=0; parameterValues != null && i<parameterValues.size(); i++) {
				Pair pair = (Pair) parameterValues.get(i);
				String catVal = (String) pair.getFirst();
				if( isQuoted )
				{
					catVal = CharacterUtil.smartQuote(catVal);

					arrCatsLocal += catVal +" ";
				}
				else
					arrCatsLocal += catVal + " ";
			}

			// In the iteration form, mismatched categories already appear in CATS with zero
			// probabilities, so the append step further down is skipped.
			mismatch = false;
			// The first category's vector size sets the number of iterations. Categories a and b
			// with vectors [0.2,0.5] and [0.8,0.5] give "CATS=a b  PROBS=0.2 0.8 ; 0.5 0.5 ".
			for (int k=0; k<( (Vector) ((Pair)parameterValues.get(0)).getSecond()).size(); k++) {
				for (int i=0; parameterValues != null && i<parameterValues.size(); i++) {
					Pair pair = (Pair) parameterValues.get(i);
					String catVal = (String) pair.getFirst();
					if(misMatchvals== null || misMatchvals.contains(catVal)==false){
						Vector v = (Vector) pair.getSecond();
						Double prob = (Double) v.get(k);
						String strVal = Double.toString(prob);
						
						strVal = UIToolResUtil.removeLocale(strVal);

						arrProbLocal += strVal +" ";


					}else//If cat is mismatch then its probability is 0.0
					{
						arrProbLocal += "0.0 ";

					}

				}

				if (k < ((Vector) ((Pair)parameterValues.get(0)).getSecond()).size()-1)
					arrProbLocal += "; ";

			}




		} else {
			String catVal;
			ArrayList parameters = field.getParametersFor(distType); 
			for (int i=0; parameters!=null && i<parameters.size(); i++) {
				Pair parameter = (Pair) parameters.get(i);
				// A category with a missing or empty probability is left out of both lists, so
				// CATS and PROBS stay aligned position by position.
				if (parameter.getSecond() != null && ((String) parameter.getSecond()).length() >0 )
				{
					if( isQuoted )
						catVal = CharacterUtil.smartQuote((String) parameter.getFirst());
					else
						catVal = (String) parameter.getFirst();

					arrCatsLocal += catVal + " ";
					arrProbLocal += UIToolResUtil.removeLocale((String) parameter.getSecond()) + " ";
				}

			}
		}



		// Example: categories x (0.4) and y (0.6) plus mismatched z give "CATS=x y z  PROBS=0.4
		// 0.6 0.0 ".
		if( mismatch == true)//Append the mismatch categories with zero probability
		{
			if(misMatchvals != null && misMatchvals.size() > 0 ){
				for(int loopMisCats = 0; loopMisCats < misMatchvals.size(); loopMisCats++){
					String strMismatchCats = (String)misMatchvals.get(loopMisCats);

					if( isQuoted )
						strMismatchCats =  CharacterUtil.smartQuote(strMismatchCats) ;
					arrCatsLocal += strMismatchCats +" ";

					arrProbLocal += "0.0 ";
				}
			}

		}


		// "CATS=" is five characters, so a longer string means at least one category was added;
		// otherwise nothing is returned.
		if ( arrCatsLocal.length() > 5 ) {//To handle 0 field selction for constraint
			buf.append(arrCatsLocal+" "+arrProbLocal);
		}

		return buf.toString();
	}



	/** Get Field syntax for FIXED field type
	 * @param fixedFields Collection of simulated fields with FIXED distribution
	 * @param useOutputFormat writes out the field's output format as FORMAT if set to true
	 * @return FIXEDINPUT command syntax, empty if fixedFields is empty
	 */
	private static String getFIXEDSyntax( Vector<SimulatedField> fixedFields, boolean useOutputFormat, DialogDataModel model) {

		//Iterate through collection of fields and get field name and value.
		//Append to stringBuffer
		StringBuffer buf = new StringBuffer("");
		// Each fixed field produces its own FIXEDINPUT line, with FORMAT chosen the same way as
		// for SIMINPUT.
		int ii = 0;

		while (ii < fixedFields.size()) {

			buf.append("\n /FIXEDINPUT");
			SimulatedField simField = fixedFields.get(ii++);
			String name = simField.getName();
			buf.append(" INPUT=");
			buf.append(name);

			String fmt;
			if (!useOutputFormat) {
				fmt = getFormatForInput(name, model);
			} else {
				fmt = simField.getOutputFormat();
			}
			if (fmt.length() >0) {
				buf.append("(FORMAT="+fmt+")");
			}

			//Since field distribution type is fixed there is only the default parameter so go get non null entries
			ArrayList values = simField.getParametersFor(DistributionType.FIXED);

			//if field is not ITERATES or CYCLIC then numOfValues should be 1.
			if (values.size() ==1)  {
				// A single value is written as VALUE=; several values are iterations, written as
				// ITERATIONS=VALUES(...). For example, numeric values 1, 2 and 3 give
				// "ITERATIONS=VALUES( 1 2 3)".
				String value = (String) ((Pair) values.get(0)).getSecond();

				// Values are smart-quoted unless the field has a non-positive type and a
				// non-string format.
				if ( simField.getType() <= 0 && ! simField.getFormat().getFormatType().isStringFormat() )
					buf.append(" VALUE="+value);
				else
					buf.append(" VALUE="+ CharacterUtil.smartQuote(value));

			} else {
				buf.append(" ITERATIONS=VALUES(");

				int jj = 0;
				while ( jj < values.size() ) {
					String value = (String) ((Pair) values.get(jj++)).getSecond();
					if ( simField.getType() <= 0 && ! simField.getFormat().getFormatType().isStringFormat()) {
						buf.append(" " + value);
					} else {
						buf.append(" " + CharacterUtil.smartQuote(value));
					}
				}

				buf.append(")");

			}
			buf.append(" LOCK=");
			boolean isLocked = simField.isLocked();
			if ( isLocked == true ) {
				buf.append("YES");
			} else {
				buf.append("NO");
			}
		}
		return buf.toString();
	}

	/**
	 * Rebuilds CORRELATIONS from a plan's stored entries. The lower triangle is written row by
	 * row, in the order of the plan's simulated predictors, leaving out fixed and categorical
	 * ones. Returns empty when the plan holds no entries.
	 */
	private static String getCorrelationSyntax(SimulationPlanHandler mainClass) {
		StringBuffer sb = new StringBuffer("");
		ArrayList corrMatrixTableList = mainClass.getCorrelationMatrix();
		if (corrMatrixTableList == null || corrMatrixTableList.size()==0)
			return "";
		ArrayList simFieldsArray = mainClass.getSimulatedPredictors();
		Vector corrFields = new Vector();

		for (int i=0; i<simFieldsArray.size(); ++i) {
			SimulatedField sfItem = (SimulatedField) simFieldsArray.get(i);
			DistributionType distType = sfItem.getDistributionType();
			//Fixed and categorical fields are not correlated
			if ( distType != DistributionType.FIXED && distType != DistributionType.MULTINOMIAL)
				corrFields.add(sfItem.getName());
		}

		String sFields = "";
		String sCorrVals = "";
		for (int nRij = 0; nRij < corrFields.size(); ++nRij) {

			String str1st = (String)corrFields.get(nRij);
			sFields += str1st + " ";
			// Each row stops at the diagonal. For fields x and y with an entry r(y,x)=0.5, the
			// result is "VARORDER=x y  CORRMATRIX=1 ; 0.5, 1 ".
			for (int nCij=0; nCij<=nRij; ++nCij) {

				if (nRij == nCij) {
					sCorrVals += "1 ";
				} else {
					double dCorrVal = findValue(corrMatrixTableList, (String)corrFields.get(nRij), (String)corrFields.get(nCij));
					if (dCorrVal != -Double.MAX_VALUE)
						sCorrVals += dCorrVal + ", ";
					else
						sCorrVals += "., ";
				}

			}

			if (nRij < corrFields.size()-1)
				sCorrVals += "; ";
		}

		sb.append("\n /CORRELATIONS VARORDER=");
		sb.append(sFields);
		sb.append(" CORRMATRIX=");
		sb.append(sCorrVals);
		sb.append(" LOCK=");
		// The plan's own lock flag decides LOCK.
		if ( mainClass.isCorrLocked() ) {
			sb.append("YES");
		} else {
			sb.append("NO");
		}

		return sb.toString();
	}

	/**
	 * Linear search for an entry whose row and column names match exactly. Order matters: a lookup
	 * for row y and column x does not find an entry stored as row x, column y. A pair with no
	 * entry yields 0.
	 */
	private static double findValue(ArrayList<CorrelationEntry> correlationArray, String rowField, String colfield)
	{
		for (int i=0; i< correlationArray.size(); ++i)
		{
			CorrelationEntry corrEntry = correlationArray.get(i);
			if (corrEntry.getColFieldName().equals(colfield) && corrEntry.getRowFiledName().equals(rowField))
				return corrEntry.getValue();
		}

		return 0;

	}


	/**
	 * Writes CORRELATIONS from the dialog's table only when the table was edited or the
	 * do-not-recalculate flag is true; otherwise nothing is written. Column 0 holds the field
	 * names. For row r, columns 1 through r+1 hold the lower triangle including the diagonal.
	 */
	private static String getCorrelationSyntax(DialogDataModel model) {

		StringBuffer buf = new StringBuffer("");
		Boolean isTableValued = model.getBoolean("IDS_MC_CORRELATION_TABLE_CHANGED");
		Boolean isRecalculate = model.getBoolean("IDS_MC_CORRELATION_DONNOT_BUTTON");
		if( (isRecalculate != null && isRecalculate ==true)  || (isTableValued != null && isTableValued == true))
		{
			JTable corrMatrixTableList = (JTable)model.getObject("IDS_MC_CORRELATION_TABLE_KEY");
			MCSimulationTab.CorrelationTableModel corrModel = (MCSimulationTab.CorrelationTableModel)corrMatrixTableList.getModel();
			// With fewer than two rows there is no pair to correlate, so no subcommand is written.
			if(corrMatrixTableList.getRowCount() < 2 )
				return buf.toString();

			String sFields = "";
			String sCorrVals = "";
			final String DOT = ".";
			int noOfNonZerosFieldCorr = 0;

			for (int noOfHeaders = 0; noOfHeaders<corrMatrixTableList.getRowCount(); ++noOfHeaders) {

				String str1st = String.valueOf(corrModel.getValueAt(noOfHeaders,0));
				sFields += str1st + " ";
				for (int noOfValues=1; noOfValues<= noOfHeaders+1 /* column 0 holds the field name */; ++noOfValues) {

					String dblCorrVal = corrModel.getValueAt(noOfHeaders, noOfValues).toString();
					// Cells hold text. The value -Double.MAX_VALUE is written as a dot, and any
					// other cell is copied verbatim. Text that is not a number makes parseDouble
					// throw.
					double value =  Double.parseDouble(dblCorrVal);
					if (value != -Double.MAX_VALUE)
						sCorrVals+=dblCorrVal;
					else
						sCorrVals += DOT;
					// A comma follows every value except the diagonal. Rows x: [1] and y: [0.3, 1]
					// give "CORRMATRIX=1; 0.3, 1".
					if( noOfValues != noOfHeaders+1)// not for last and not for digonal
						sCorrVals +=", " ;


					if( (noOfHeaders + 1 != noOfValues )  && (Double.parseDouble((corrModel.getValueAt(noOfHeaders, noOfValues).toString())) != 0))
					{
						noOfNonZerosFieldCorr++;
					}

				}

				if (noOfHeaders < corrMatrixTableList.getRowCount() -1)
					sCorrVals += "; ";
			}

			buf.append("\n /CORRELATIONS VARORDER=");
			buf.append(sFields);
			buf.append(" CORRMATRIX=");
			buf.append(sCorrVals);

			buf.append(" LOCK=");
			// LOCK=NO when the recalculate option is set, otherwise the matrix is locked.
			Boolean isRecalculateorNot = model.getBoolean("IDS_MC_CORRELATION_RECALCULATE_BUTTON");
			if (isRecalculateorNot != null && isRecalculateorNot == true)
				buf.append("NO");
			else
				buf.append("YES");
		}

		return buf.toString();
	}

	// ---- merged from SimulationHelper.3.java ----


	private static String getAutofitSyntax(DialogDataModel dDM, SimulationPlanHandler simPlanHandler){
		// Builds AUTOFIT. NCASES comes from the plan's sampling count when it is positive,
		// otherwise from the limit field unless all cases is checked. With a plan handler FIT and
		// BINS are fixed, so a plan sampling 500 cases gives "/AUTOFIT NCASES=500 FIT=AD
		// BINS=100".
		StringBuffer strBuf = new StringBuffer("\n /AUTOFIT");
		strBuf.append(" NCASES="); // <minimum number | ALL (default)>
		String caseNum = "ALL";

		Boolean allCases = dDM.getBoolean("IDS_MC_OPTION_ALL_CASE_LABEL");
		if(simPlanHandler != null && simPlanHandler.getNumOfSampling() > 0){
			caseNum = "" + simPlanHandler.getNumOfSampling();
		}else if(allCases == null || !allCases){
			caseNum = dDM.getString("IDS_MC_OPTION_LIMIT_CASE_NUM");
		}

		strBuf.append(caseNum);

		if(simPlanHandler == null){
			// no plan handler: fit settings come from the dialog
			Boolean andersonDarling = dDM.getBoolean("IDS_MC_OPTION_ANDERSON_DARLING_LABEL");

			// Anderson-Darling only when explicitly chosen; any other state writes KS.
			if(andersonDarling != null && andersonDarling)
				strBuf.append(" FIT=AD");
			else
				strBuf.append(" FIT=KS");

			// bins:
			strBuf.append(" BINS=" + dDM.getString("IDS_MC_EMPERICAL_BINS"));
		}else{
			// plan handler present: fixed fit settings
			strBuf.append(" FIT=AD BINS=100");
		}

		return strBuf.toString();
	}

	/**
	 * Writes one STOPCRITERIA subcommand holding every stored criterion in sequence: MAXCASES when
	 * positive, then TARGET and TYPE when a criterion type is set. Returns empty, not even the
	 * keyword, when the plan has none.
	 */
	private static String getStopCreteriaSyntax(SimulationPlanHandler simPlanHandler){
		StringBuffer strBuf = new StringBuffer("\n /STOPCRITERIA");

		ArrayList<SimulationPlanHandler.SamplingCriteria> criterias = simPlanHandler.getCriterias();
		if(criterias == null || criterias.size() == 0)
			return "";
		//MAXCASES=[maximum number of cases | No limit (default) ]
		for(int i=0; i<criterias.size(); i++){
			SimulationPlanHandler.SamplingCriteria criteria = criterias.get(i);

			int maxcases = criteria.getMaxSamples();
			if(maxcases > 0)
				strBuf.append(" MAXCASES=" + maxcases);
			//TARGET=string TYPE=TAIL
			if(criteria.getCriteriaType() != null){
				strBuf.append(" TARGET=" + criteria.getTargetName());
				// A point-value criterion becomes a MEAN threshold with a confidence level;
				// anything else becomes a TAIL with a frequency and an optional side.
				if(criteria.getCriteriaType() == MonteCarloSimulationDlg.CriteriaType.point_value){
					strBuf.append(" TYPE=MEAN(THRESH=" + criteria.getThreshold());
					if(criteria.getCriteriaUnit() == MonteCarloSimulationDlg.CriteriaUnit.percent)
						strBuf.append(" UNIT=PERCENT CILEVEL=");
					else
						strBuf.append(" UNIT=VALUE CILEVEL=");
					strBuf.append("" + criteria.getConfLevel()+")");
				}
				else{
					strBuf.append(" TYPE=TAIL(THRESH=" + criteria.getThreshold());
					if(criteria.getCriteriaUnit() == MonteCarloSimulationDlg.CriteriaUnit.percent)
						strBuf.append(" UNIT=PERCENTILE FREQUENCY=");
					else
						strBuf.append(" UNIT=VALUE FREQUENCY=");
					strBuf.append(criteria.getTailFrequency());
					if(criteria.getTailSide().length() > 0)
						strBuf.append(" SIDE=" + criteria.getTailSide());
					strBuf.append(")");
				}
			}
		}

		return strBuf.toString();
	}

	/**
	 * Full dialog: MAXCASES is always written from the generate count. TARGET and TYPE follow only
	 * when the tail or threshold radio is selected, and the threshold form wins if both flags are
	 * true.
	 */
	private static String getStopCreteriaSyntax(DialogDataModel dDM){
		StringBuffer strBuf = new StringBuffer("\n /STOPCRITERIA");

		//MAXCASES=[maximum number of cases | No limit (default) ]
		strBuf.append(" MAXCASES=" + dDM.getString("IDS_MC_NUM_CASES_TO_GENERATE"));

		//TARGET=string TYPE=TAIL
		Boolean tail = dDM.getBoolean("IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL");
		Boolean threshold = dDM.getBoolean("IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD");
		if((tail != null && tail) ||
				(threshold != null && threshold) ){
			// THRESH=[double|value]
			String target = dDM.getString("IDS_MC_OPTION_CRITERIA_TARGET_NAME");
			if(target != null)
				strBuf.append(" TARGET=" + target);
			if( threshold != null && threshold){
				//TYPE=MEAN(THRESH=double
				strBuf.append(" TYPE=MEAN(THRESH=");
				// Index 0 takes the percentile value with UNIT=PERCENT and index 1 the plain value
				// with UNIT=VALUE; both end with the confidence level.
				int tType = dDM.getInteger("IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE");
				if(tType == 0){ //Percentile:	 PERCENT	CILEVEL=double)
					strBuf.append(dDM.getString("IDS_MC_OPTION_THRESH_PERCENTILE"));
					strBuf.append(" UNIT=PERCENT CILEVEL=");
				}
				else if(tType == 1){ //	Value:		VALUE		CILEVEL=double)
					strBuf.append(dDM.getString("IDS_MC_OPTION_THRESH_VALUE"));
					strBuf.append(" UNIT=VALUE CILEVEL=");
				}
				strBuf.append(dDM.getString("IDS_MC_OPTION_THRESH_CONFIDENCE") + ")");
			}
			else{
				//TYPE=TAIL(THRESH=double UNIT=[PERCENTILE|VALUE] FREQUENCY=int
				strBuf.append(" TYPE=TAIL(THRESH=");
				// SIDE is written only in the value form; the percentile form closes right after
				// FREQUENCY.
				int tType = dDM.getInteger("IDS_MC_OPTION_CRITERIA_TAIL_TYPE");
				if(tType == 0){ //Percentile:	 PERCENTILE	FREQUENCY=integer
					strBuf.append(dDM.getString("IDS_MC_OPTION_TAIL_PERCENTILE_VALUE"));
					strBuf.append(" UNIT=PERCENTILE FREQUENCY=");
					strBuf.append(dDM.getString("IDS_MC_OPTION_CRITERIA_TAIL_FREQ") + ")");
				}
				else if(tType == 1){ //	Value:		VALUE		FREQUENCY=integer
					strBuf.append(dDM.getString("IDS_MC_OPTION_OPTION_TAIL_VALUE"));
					strBuf.append(" UNIT=VALUE FREQUENCY=");
					strBuf.append(dDM.getString("IDS_MC_OPTION_CRITERIA_TAIL_FREQ"));
					int tSide = dDM.getInteger("IDS_MC_OPTION_CRITERIA_TAIL_SIDE");
					if(tSide == 0)
						strBuf.append(" SIDE=LEFT)");
					else
						strBuf.append(" SIDE=RIGHT)");
				}
			}
		}

		return strBuf.toString();
	}

	/**
	 * A declared file handle is written bare; otherwise the plan path is quoted. The path is
	 * computed in both cases because repository attributes are looked up by path. For example,
	 * handle simplan_42 gives "/PLAN FILE=simplan_42 DISPLAY=YES.".
	 */
	private static String getPlanSyntax(DialogDataModel dDM, boolean isSimpleMode, String fileName){
		StringBuffer strBuf = new StringBuffer("\n /PLAN FILE=");
		String pathString = SimulationHelper.getSimPlanPath(dDM, isSimpleMode);
		if (fileName.length() > 0){
			strBuf.append(fileName);
		}else{
			strBuf.append("'" + pathString);
			strBuf.append("'");
		}
			
		strBuf.append(" DISPLAY=YES.");
		// meta data for the pes file...
		PesFile file = PES_Repository.getPesFile(pathString);
		// Repository attribute syntax for the plan path goes on the next line after the
		// terminating period.
		if(file != null){
			strBuf.append("\n " + file.getPerAttributesSyntax());
		}

		return strBuf.toString();
	}

	/**
	 * Returns the user's save path if there is one, otherwise the request placeholder
	 * "*<sep>SimulationPlan.splan" from getDefaultSimplanPath(true).
	 */
	private static String getSimPlanPath(DialogDataModel dDM, boolean isSimpleMode){
		String toret = SimulationHelper.getPlanPathFromUser(dDM, isSimpleMode);
		if(toret == null || toret.length() == 0){
			toret = SimulationHelper.getDefaultSimplanPath(true);
		}
		return toret;
	}

	/**
	 * Returns the save-plan file name only when the matching dialog's save check is explicitly
	 * true. Otherwise it returns empty, which callers take to mean no file handle.
	 */
	private static String getPlanPathFromUser(DialogDataModel dDM, boolean isSimpleMode){
		String planPath = "";
		String savePlanCheck_key = "IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK";
		if(!isSimpleMode)
			savePlanCheck_key = "IDS_MC_SAVE_PLAN_FILE_CHECK";
		Boolean saveSimPlanCheck = dDM.getBoolean(savePlanCheck_key);
		if(saveSimPlanCheck != null && saveSimPlanCheck){
			if(isSimpleMode)
				planPath = dDM.getString("IDS_MC_SIMPLE_SAVE_PLAN_FILE_NAME");
			else
				planPath = dDM.getString("IDS_MC_SAVE_PLAN_FILE_NAME");
		}
		return planPath;
	}

	/**
	 * Appends a random number between 0 and 1000000 to the prefix; for example, a random value of
	 * 0.0421337 gives simplan_42134.
	 */
	public static String getFileHandleName(){
		//get random int:
		double rand = Math.random() * 1000000;
		return "simplan_"+Math.round(rand);
	}

	// returns "<format syntax>,<decimals>" for the named input, or "" if not found
	private static String getFormatForInput(String inputName, DialogDataModel dDM){
		StringBuffer strBuf = new StringBuffer("");
		JTable table = (JTable)dDM.getObject("IDS_MC_SIMALATION_FORMAT");
		for(int i=0; i<table.getRowCount(); i++){
			String name = table.getValueAt(i, 0).toString();
			String format = table.getValueAt(i, 1).toString();
			String decimals = table.getValueAt(i, 2).toString();
			// Names are compared ignoring case, and the first matching row decides. For example, a
			// row with the first combo format and 2 decimals gives "F,2", while an unknown format
			// name gives an empty result.
			if(inputName.equalsIgnoreCase(name)){
				String formatSyntax = getSyntaxForOutputFormat(format);
				if(formatSyntax.length() != 0)
					strBuf.append(formatSyntax + "," + decimals);
				return strBuf.toString();
			}
		}
		return strBuf.toString();
	}

	/**
	 * Writes NAME=value groups in the order getParamNames defines, appending every list value
	 * whose name matches, so iterated parameters put several values after one keyword. For
	 * example, NORMAL with mean 10 and stddev values 2 and 3 gives "MEAN=10 STDDEV=2 3 ".
	 */
	private static String getParameterValuesSyntax(DistributionType type, ArrayList<Pair<String, String>> list){
		StringBuffer strBuf = new StringBuffer("");
		// Both negative binomial variants share the NEGBIN keyword, so the variant is told apart
		// here by TYPE=TRIALS or TYPE=FAILURES.
		if(type == DistributionType.NEGBIN_TRIAL)
			strBuf.append("TYPE=TRIALS ");
		else if(type == DistributionType.NEGBIN)
			strBuf.append("TYPE=FAILURES ");

		Pair<String, String>[] names =  getParamNames(type);
		for(Pair<String, String> p: names){
			String name = p.getFirst();
			// The internal thresh name is spelled out as THRESHOLD; all other names are simply
			// upper-cased.
			if((type == DistributionType.NEGBIN || type == DistributionType.NEGBIN_TRIAL)
					&& name.equals("thresh"))
				strBuf.append("THRESHOLD=");
			else
				strBuf.append(name.toUpperCase()+"=");
			for(int i = 0; i < list.size(); i++){
				Pair<String, String> param = list.get(i);
				if(name.equalsIgnoreCase(param.getFirst())){
					strBuf.append(param.getSecond() + " ");
				}
			}
		}
		return strBuf.toString();
	}

	/**
	 * Maps a syntax keyword to its position in the format combo. Unknown keywords give 0, which is
	 * the position of F.
	 */
	public static int getFormatIndex(String syntaxFormat){
		if(sFieldOutputFormat == null)
			sFieldOutputFormat = createOutputFormatArray();
		if(syntaxFormat.equals("F"))
			return 0;
		if(syntaxFormat.equals("DOT"))
			return 1;
		if(syntaxFormat.equals("COMMA"))
			return 2;
		if(syntaxFormat.equals("PCT"))
			return 3;
		if(syntaxFormat.equals("E"))
			return 4;
		if(syntaxFormat.equals("DOLLAR"))
			return 5;
		if(syntaxFormat.equals("CCA"))
			return 6;
		if(syntaxFormat.equals("CCB"))
			return 7;
		if(syntaxFormat.equals("CCC"))
			return 8;
		if(syntaxFormat.equals("CCD"))
			return 9;
		if(syntaxFormat.equals("CCE"))
			return 10;
		if(syntaxFormat.equals("N"))
			return 11;
		return 0;
	}

	/**
	 * Reverse lookup from a localized combo entry to its keyword, comparing against the cached
	 * bundle array in index order 0 to 11. An unmatched name gives an empty string, which
	 * getFormatForInput treats as no format.
	 */
	public static String getSyntaxForOutputFormat(String tableExtendIndex){
		if(sFieldOutputFormat == null)
			sFieldOutputFormat = createOutputFormatArray();
		if(tableExtendIndex.equals(sFieldOutputFormat[0]))
			return "F";
		if(tableExtendIndex.equals(sFieldOutputFormat[1]))
			return "DOT";
		if(tableExtendIndex.equals(sFieldOutputFormat[2]))
			return "COMMA";
		if(tableExtendIndex.equals(sFieldOutputFormat[3]))
			return "PCT";
		if(tableExtendIndex.equals(sFieldOutputFormat[4]))
			return "E";
		if(tableExtendIndex.equals(sFieldOutputFormat[5]))
			return "DOLLAR";
		if(tableExtendIndex.equals(sFieldOutputFormat[6]))
			return "CCA";
		if(tableExtendIndex.equals(sFieldOutputFormat[7]))
			return "CCB";
		if(tableExtendIndex.equals(sFieldOutputFormat[8]))
			return "CCC";
		if(tableExtendIndex.equals(sFieldOutputFormat[9]))
			return "CCD";
		if(tableExtendIndex.equals(sFieldOutputFormat[10]))
			return "CCE";
		if(tableExtendIndex.equals(sFieldOutputFormat[11]))
			return "N";
		return "";
	}

	/**
	 *@param formatTableIndex format table index.
	 *@return the syntax for output format based on the table index, "F" if unknown.
	 */
	static String getSyntaxForOutputFormat(int formatTableIndex){
		switch (formatTableIndex) {
		case 0:
			return "F";
		case 1:
			return "DOT";
		case 2:
			return "COMMA";
		case 3:
			return "PCT";
		case 4:
			return "E";
		case 5:
			return "DOLLAR";
		case 6:
			return "CCA";
		case 7:
			return "CCB";
		case 8:
			return "CCC";
		case 9:
			return "CCD";
		case 10:
			return "CCE";
		case 11:
			return "N";
		default:
			return "F";
		}
	}

	/**
	 * @param syntaxFormat
	 * @return the format table index for the syntax format.
	 * Returns -1 for invalid syntaxFormat.
	 */
	public static int getFormatTableIndexFromSyntax(String syntaxFormat){
		// Same order as getFormatIndex, the int overload of getSyntaxForOutputFormat and the
		// bundle's combo array, so a new format has to be added to all four in the same position.
		if(syntaxFormat.equals("F"))
			return 0; 
		if(syntaxFormat.equals("DOT"))
			return 1;
		if(syntaxFormat.equals("COMMA"))
			return 2;
		if(syntaxFormat.equals("PCT"))
			return 3;
		if(syntaxFormat.equals("E"))
			return 4;
		if(syntaxFormat.equals("DOLLAR"))
			return 5;
		if(syntaxFormat.equals("CCA"))
			return 6;
		if(syntaxFormat.equals("CCB"))
			return 7;
		if(syntaxFormat.equals("CCC"))
			return 8;
		if(syntaxFormat.equals("CCD"))
			return 9;
		if(syntaxFormat.equals("CCE"))
			return 10;
		if(syntaxFormat.equals("N"))
			return 11;
		return -1;
	}
	
	/**
	 * @param values
	 * @param value
	 * @return true if contains false otherwise
	 */
	private static boolean isContain(Object[] values, String value){
		// Elements are compared by their toString text, so target names stored as non-String
		// objects still match.
		if(values == null || value == null)
			return false;
		for (Object v : values) {
			if(v.toString().equals(value))
				return true;
		}
		return false;
	}

	/**
	 * Uses the full dialog's keys.
	 */
	public static String generateSIMRUNsyntax(DialogDataModel dDM) {
		return generateSIMRUNsyntax(dDM, false);
	}
	/**
	 * Builds SIMRUN and the DATASET commands around it for saving simulated data. Data can go to a
	 * new dataset or a .sav file. It can also go to an Excel file, written through a temporary
	 * dataset that is activated, translated and closed after SIMRUN, with the previously active
	 * dataset reactivated by name.
	 */
	public static String generateSIMRUNsyntax(DialogDataModel dDM, boolean isSimpleDlg) {

		StringBuffer strBuf = new StringBuffer("");
		strBuf.append("\n*Run simulation plan.");
		String saveSimCheck_key = "IDS_MC_SAVE_SIM_DATA_CHECK";
		if(isSimpleDlg)
			saveSimCheck_key = "IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK";
		// varFound becomes false only when a plan handler exists with no model files. It then
		// suppresses target output settings and the simple dialog's percentile option.
		boolean varFound = true;
		SimulationPlanHandler simPlanHandler_ = (SimulationPlanHandler)dDM.getObject("SimulationPlanHandler");
		if(simPlanHandler_ != null){
			ArrayList<?> models = simPlanHandler_.getModelFiles();
			if(models == null || models.size() == 0)
				varFound = false;
		}
		Boolean saveSimData = dDM.getBoolean(saveSimCheck_key);
		String newDatasetName = "";
		String newExcelName = "";
		LocallyUniqueId datasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		String ideDatasetName = DataMgr.getDataMgr().getDataSource(datasetId).getDatasetName();
		if(saveSimData != null && saveSimData){
			String saveDataset_key = "IDS_MC_SAVE_DATASET_BUTTON";
			if(isSimpleDlg)
				saveDataset_key = "IDS_MC_SIMPLE_SAVE_DATASET_BUTTON";
			Boolean saveAsDataset = dDM.getBoolean(saveDataset_key);
			// Declaring the dataset before SIMRUN lets OUTFILE below name it directly.
			if(saveAsDataset != null && saveAsDataset){
				strBuf.append("\nDATASET DECLARE ");
				if(isSimpleDlg){
					newDatasetName = dDM.getString("IDS_MC_SIMPLE_SAVE_NEW_DATASET_NAME");
				}else{
					newDatasetName = dDM.getString("IDS_MC_SAVE_NEW_DATASET_NAME");
				}
				//DATASET DECLARE MC_DATASET.
				strBuf.append(newDatasetName + ".");
			}else{
				String saveExcelFile_key = "IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON";
				if(isSimpleDlg)
					saveExcelFile_key = "IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON";
				Boolean saveAsCVS = dDM.getBoolean(saveExcelFile_key);
				if(saveAsCVS != null && saveAsCVS){
					if(isSimpleDlg)
						newExcelName = dDM.getString("IDS_MC_SIMPLE_SAVE_NEW_EXCEL_FILE_NAME");
					else
						newExcelName = dDM.getString("IDS_MC_SAVE_NEW_EXCEL_FILE_NAME");
					// Excel export goes through a temporary dataset. The active dataset is named
					// first, with a fresh name if it has none, so it can be reactivated after the
					// save.
					strBuf.append("\nDATASET DECLARE MC_RUN_tempdataset.");
					if(ideDatasetName.length() == 0){
						ideDatasetName = SpssMgr.getSpssMgr().getNextFreeDatasetName();
					}
					strBuf.append("\nDATASET NAME ");
					strBuf.append(ideDatasetName+".");
				}
			}
		}

		//SIMRUN
		strBuf.append("\nSIMRUN");
		strBuf.append("\n /PLAN FILE=");
		// Must agree with generateSimCREATESyntax: a user save path reuses the FILE HANDLE
		// declared there, otherwise the same default path is quoted.
		if(SimulationHelper.getPlanPathFromUser(dDM, isSimpleDlg).length() > 0)
			strBuf.append(dDM.getString(MonteCarloSimulationDlg.FILE_HANDLE_KEY));
		else
			strBuf.append("'" + SimulationHelper.getSimPlanPath(dDM, isSimpleDlg) + "'");

		//CRITERIA
		strBuf.append("\n /CRITERIA ");
		Boolean setSeed = dDM.getBoolean("IDS_MC_OPTION_SEED_CHECK");
		// When the seed flag was never stored, REPRESULTS=TRUE with the fixed seed shown below is
		// written. An explicit false writes REPRESULTS=FALSE with no seed.
		if(setSeed != null){
			if(setSeed){
				strBuf.append(" REPRESULTS=TRUE  SEED=");
				strBuf.append(dDM.getString("IDS_MC_OPTION_SEED_VALUE") + " ");
			}else
				strBuf.append(" REPRESULTS=FALSE ");
		}else{
			strBuf.append(" REPRESULTS=TRUE  SEED=629111597");
		}

		boolean confOverrride = true;
		// When the model is created from data, no target output settings are written and the
		// confidence level is left out of DESCRIPTIVES.
		Boolean createTableModel = dDM.getBoolean("IDS_MC_MODEL_CREATE_DATA_BUTTON");
		if(createTableModel == null || !createTableModel){
			confOverrride = false;
			//TARGETS
			strBuf.append(getOutputSettingForTargetSyntax(dDM, isSimpleDlg, varFound));
		}

		//PRINT
		strBuf.append("\n /PRINT");

		String crosstab_key = "IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK";
		if(isSimpleDlg)
			crosstab_key = "IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK";
		Boolean crossCheck = dDM.getBoolean(crosstab_key);
		if(crossCheck != null && crossCheck)
			strBuf.append(" ASSOCIATIONS=YES");
		else
			strBuf.append(" ASSOCIATIONS=NO");
		//confDesc
		if(isSimpleDlg == true){
			// The simple dialog always requests descriptives, with no confidence level.
			strBuf.append(" DESCRIPTIVES=YES");
		}else{

			Boolean confDesc = dDM.getBoolean("IDS_MC_OUTPUT_DESCRIB_CHECK");
			if(confDesc != null && confDesc){
				strBuf.append(" DESCRIPTIVES=YES");
				if(confOverrride == false){
					strBuf.append("(CILEVEL="+dDM.getString("IDS_MC_DESC_CONF_VALUE"));
					strBuf.append(")");
				}
			}else
				strBuf.append(" DESCRIPTIVES=NO");
		}

		// The simple dialog's quartile option is written only when model targets exist.
		if(isSimpleDlg == true && varFound == true){
			Boolean createQuartileCheck = dDM.getBoolean("IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK");
			if(createQuartileCheck != null && createQuartileCheck)
				strBuf.append(" PERCENTILES=YES(NTILES=4)");
			else
				strBuf.append(" PERCENTILES=NO");
		}
		//PERCENTILES=YES([NTILES=integer | PTILES=double double ...])
		Boolean createPerValues = dDM.getBoolean("IDS_MC_OUTPUT_CREATE_TABLE_CHECK");
		// Precedence is quartiles, then equal intervals as NTILES, then custom percentiles from
		// column 0 of the table, skipping blank cells. For example, custom values 5 and 95 give
		// "PERCENTILES=YES(PTILES=5 95 )".
		if(createPerValues != null && createPerValues){

			strBuf.append(" PERCENTILES=YES(");
			Boolean quartile = dDM.getBoolean("IDS_MC_OUTPUT_QUARTILE_CHECK");
			if(quartile != null && quartile)
				strBuf.append("NTILES=4)");
			else{
				Boolean interval = dDM.getBoolean("IDS_MC_OUTPUT_INVERVAL_CHECK");
				if(interval != null && interval){
					strBuf.append("NTILES=");
					strBuf.append(dDM.getString("IDS_MC_OUTPUT_INTERVAL_VALUE") + ")");
				}else{
					Boolean customPer = dDM.getBoolean("IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK");
					if(customPer != null && customPer){
						strBuf.append("PTILES=");
						JTable table = (JTable)dDM.getObject("IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY");
						for(int i=0;i<table.getRowCount();i++){
							Object v = table.getValueAt(i, 0);
							if(v != null && v.toString().length() > 0){
								strBuf.append(v+" ");
							}
						}
						strBuf.append(")");
					}
				}
			}
		}else if (isSimpleDlg == false){
			strBuf.append(" PERCENTILES=NO");
		}

		String saveSIM_key = "IDS_MC_SAVE_SIM_DATA_CHECK";
		if(isSimpleDlg)
			saveSIM_key = "IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK";
		Boolean saveSIMData = dDM.getBoolean(saveSIM_key);
		String newSavFileName = "";
		if(saveSIMData != null && saveSIMData){
			String saveAsSav_key = "IDS_MC_SAVE_AS_SAV_FILE_BUTTON";
			if(isSimpleDlg)
				saveAsSav_key = "IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON";
			Boolean savAsSAV = dDM.getBoolean(saveAsSav_key);
			// A .sav target is quoted and ends the command.
			if(savAsSAV != null && savAsSAV){
				strBuf.append("\n /OUTFILE FILE='");
				if(isSimpleDlg)
					newSavFileName = dDM.getString("IDS_MC_SIMPLE_SAVE_NEW_SAV_FILE_NAME");
				else
					newSavFileName = dDM.getString("IDS_MC_SAVE_NEW_SAV_FILE_NAME");
				strBuf.append(newSavFileName);
				strBuf.append("'.");
			} else if (newDatasetName.length() > 0){
				// A dataset target is written bare, without quotes.
				strBuf.append("\n /OUTFILE FILE="+newDatasetName+".");
			} else if (newExcelName.length() > 0){
				// VERSION is 8 for a .xls name and 12 otherwise; a name with neither extension
				// gets .xlsx appended. For example, out becomes out.xlsx with VERSION=12, since
				// ".xlsx" does not end with ".xls".
				String version = "12";
				if (newExcelName.endsWith(".xls")){
					version = "8";
				} else if (!newExcelName.endsWith(".xlsx")){
					newExcelName = newExcelName + ".xlsx";
				}
				strBuf.append("\n /OUTFILE FILE=MC_RUN_tempdataset.");
				strBuf.append("\nDATASET ACTIVATE MC_RUN_tempdataset.");
				strBuf.append("\nSAVE TRANSLATE OUTFILE='"+newExcelName+"'");
				strBuf.append("\n  /TYPE=XLS");
				strBuf.append("\n  /VERSION="+version);
				strBuf.append("\n  /REPLACE");
				strBuf.append("\n  /FIELDNAMES");
				strBuf.append("\n  /CELLS=LABELS.");
				strBuf.append("\nDATASET ACTIVATE "+ideDatasetName+".");
				strBuf.append("\nDATASET CLOSE MC_RUN_tempdataset.");
			}
		}else{
			// Without saving, only the period is written to end SIMRUN.
			strBuf.append(".");
		}

		// Repository attributes are written only for a .sav output path.
		if(newSavFileName != null && newSavFileName.length() > 0){
			// meta data for the pes file...
			PesFile file = PES_Repository.getPesFile(newSavFileName);
			if(file != null){
				strBuf.append("\n " + file.getPerAttributesSyntax());
			}
		}
		// Clears the cached format names so the next syntax generation reloads them from the
		// current bundle.
		sFieldOutputFormat = null;
		return strBuf.toString();
	}

	// ---- merged from SimulationHelper.4.java ----


    private static String getOutputSettingForTargetSyntax(DialogDataModel dataModel, boolean useSimple, boolean outputEnabled){
        // Writes DISTRIBUTION, BOXPLOT, SCATTERPLOT and TORNADO for the targets. Several check
        // keys differ between the dialogs, but the reference-line, slider and categorical keys are
        // read only under their full-dialog names.
        StringBuffer s = new StringBuffer("");

        // A simple dialog with no model targets gets no output settings at all.
        if(useSimple && !outputEnabled)
            return s.toString();

        s.append("\n /DISTRIBUTION ");
        String key = "IDS_MC_DFUNCTIONS_PDF_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_PDF_CHECK";
        }
        Boolean pdf = dataModel.getBoolean(key);
        key = "IDS_MC_DFUNCTIONS_CDF_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_CDF_CHECK";
        }
        Boolean cdf = dataModel.getBoolean(key);

        //DISPLAY
        if(pdf  != null && pdf.booleanValue()==true && cdf != null && cdf.booleanValue()==true) {
            // Examples: both charts give "DISPLAY=PDF CDF CDFORDER=ASCENDING", and neither gives
            // "DISPLAY=NONE".
            s.append("DISPLAY=PDF CDF CDFORDER=ASCENDING");
        } else if(pdf  != null && pdf.booleanValue()==true) {
            s.append("DISPLAY=PDF");
        } else if(cdf  != null && cdf.booleanValue()==true) {
            s.append("DISPLAY=CDF CDFORDER=ASCENDING");
        } else {
            s.append("DISPLAY=NONE");
        }
        //SCALE
        if(true) {
            // PDFVIEW(CURVE) is always written. Reference lines and OVERLAYTARGETS follow only
            // when a density or cumulative chart is requested.
            s.append(" SCALE = PDFVIEW(CURVE)");

            if((pdf  != null && pdf.booleanValue()==true) || (cdf  != null && cdf.booleanValue()==true)){
                key = "IDS_MC_DFUNCTIONS_REF_MEAN_CHECK";
                Boolean mean = dataModel.getBoolean(key);
                if(mean != null && (mean).booleanValue()==true){
                    s.append(" MEAN");
                }
                key = "IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK";
                Boolean median = dataModel.getBoolean(key);
                if(median != null && (median).booleanValue()==true)
                    s.append(" MEDIAN");
                key = "IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK";
                Boolean percentile = dataModel.getBoolean(key);
                if(percentile != null && (percentile).booleanValue()==true){
                    s.append(" PCT(");
                    key = "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE";
                    String left = dataModel.getString(key);
                    s.append(left+" ");
                    key = "IDS_MC_DF_PERCENTILE_TOP_VALUE";
                    String right = dataModel.getString(key);
                    s.append(right);
                    s.append(")");
                }
                key = "IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK";
                Boolean sigma = dataModel.getBoolean(key);
                if(sigma != null && (sigma).booleanValue()==true){
                    s.append(" SIGMAS(");
                    key = "IDS_MC_DF_SIGMA_LEVEL_VALUE";
                    String sValue = dataModel.getString(key);
                    s.append(sValue);
                    s.append(")");
                }
                key = "IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK";
                Boolean custom = dataModel.getBoolean(key);
                if(custom != null && (custom).booleanValue()==true) {
                    s.append(" CUSTOM(");
                    key = "IDS_MC_DF_CUSTOM_REF_VALUES";
                    String cValue = dataModel.getString(key);
                    s.append(cValue);
                    s.append(")");
                }
                key = "IDS_MC_DFUNCTIONS_OVERLAY_CHECK";
                Boolean overlay = dataModel.getBoolean(key);
                if(overlay != null && (overlay).booleanValue()==true) {
                    s.append(" OVERLAYTARGETS(YES)");
                }
                else
                    s.append(" OVERLAYTARGETS(NO)");
            }

            key = "IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK";
            Boolean slideSet = dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK";
            Boolean sliderNegCheck = dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK";
            Boolean sliderPosCheck = dataModel.getBoolean(key);
            // REFLINES is written when the slider is set and at least one end is not infinite. For
            // example, low value 5, no upper value and neither infinity checked give "REFLINES
            // (LOWER=5 UPPER=DEFAULT)".
            if(slideSet != null && (slideSet).booleanValue()==true && (sliderNegCheck == null || !sliderNegCheck.booleanValue() || sliderPosCheck == null || !sliderPosCheck.booleanValue() )){
                s.append(" REFLINES (");
                key = "IDS_MC_DF_SLIDER_LOW_VALUE";
                String lowSlider = dataModel.getString(key);
                String str = "";
                key = "IDS_MC_DF_SLIDER_UPPER_VALUE";
                String upSlider = dataModel.getString(key);
                String str1 = "";

                if(lowSlider != null && lowSlider.length()>0){
                    str = "LOWER="+lowSlider;
                } else {
                    str = "LOWER=DEFAULT";
                }
                if(upSlider != null && upSlider.length()>0){
                    str1 = " UPPER="+upSlider+")";
                } else {
                    str1 = " UPPER=DEFAULT)";
                }
                if( (sliderNegCheck == null || !sliderNegCheck.booleanValue()) && (sliderPosCheck == null || !sliderPosCheck.booleanValue())){
                    s.append(str);
                    s.append(str1);
                } else if( sliderNegCheck != null && sliderNegCheck.booleanValue()){
                    // A checked negative infinity writes LO for the lower end. Otherwise positive
                    // infinity is the one checked, and the upper end becomes HI.
                    s.append("LOWER=LO");
                    s.append(str1);
                } else {
                    s.append(str);
                    s.append(" UPPER=HI)");
                }
            }
        }
        //CATEGORICAL - only for the complete dialog
        if(true && (pdf  != null && pdf.booleanValue()==true)  && !useSimple)    {
            // Categorical options apply only in the full dialog with density display. Among the
            // three prediction flags, the first that is true wins.
            s.append(" CATEGORICAL=");
            key = "IDS_MC_DFUNCTIONS_PRED_CAT_CHECK";
            Boolean predVal = dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_PRED_PROB_CHECK";
            Boolean predProb = dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK";
            Boolean predValProb = dataModel.getBoolean(key);

            if(predVal!=null && (predVal).booleanValue()){
                s.append(" PREDVAL");
            } else if(predProb!=null && (predProb).booleanValue()){
                s.append(" PREDPROB");
            } else if(predValProb!=null && (predValProb).booleanValue()){
                s.append(" PREDVAL PREDPROB");
            }
            //GROUP
            key = "IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON";
            Boolean groupCat = dataModel.getBoolean(key);
            key = "IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON";
            Boolean groupIter = dataModel.getBoolean(key);

            // Grouping by categories takes precedence over grouping by iterations; with neither
            // chosen, no GROUP is written.
            if(groupCat!=null && (groupCat).booleanValue()){
                s.append(" GROUP(CATS) ");
            } else if(groupIter!=null && (groupIter).booleanValue()){
                s.append(" GROUP(ITERS) ");
            }
        }

        //BOX-PLOT
        key = "IDS_MC_OUTPUT_BOXPLOT_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK";
        }

        Boolean boxCheck = dataModel.getBoolean(key);
        if(boxCheck != null && boxCheck.booleanValue()==true){
            s.append("\n /BOXPLOT DISPLAY=YES");
            key = "IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK";
            if(!useSimple){
                key = "IDS_MC_OUTPUT_OVERLAY_CHECK";
            }
            Boolean overLayTarget = dataModel.getBoolean(key);
            if(overLayTarget != null && overLayTarget.booleanValue()==true){
                // The overlay check key differs by dialog; overlaid box plots are grouped by
                // target.
                s.append(" OVERLAYTARGETS=YES(GROUP=TARGETS)");
            } else {
                s.append("  OVERLAYTARGETS=NO");
            }
        } else {
            s.append("\n /BOXPLOT DISPLAY=NO");
        }

        //SCATTER-PLOT
        key = "IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK";
        }
        Boolean scatter = dataModel.getBoolean(key);
        if(scatter !=null && scatter.booleanValue()==true){
            s.append("\n /SCATTERPLOT DISPLAY=YES ROWSIZE=DEFAULT");
        } else {
            s.append("\n /SCATTERPLOT DISPLAY=NO");
        }

        //TORNADO
        int nSelect = 0;
        // Each chosen measure extends tornadoOption and counts in nSelect. For example,
        // correlation plus variance gives "DISPLAY=YES TYPE=CORR VARIANCE", and no measure at all
        // gives "DISPLAY=NO".
        s.append("\n /TORNADO DISPLAY=");
        key = "IDS_MC_OUTPUT_TORNADO_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK";
        }
        Boolean torndado = dataModel.getBoolean(key);
        String tornadoOption = " TYPE=";
        String main = "";
        if(torndado !=null && torndado.booleanValue()==true){
            key = "IDS_MC_OUTPUT_USE_ORDINAL_CHECK";
            Boolean rank = dataModel.getBoolean(key);
            if(rank != null && rank.booleanValue()==true ){
                tornadoOption = tornadoOption + "CORR";
            } else {
                tornadoOption = tornadoOption + "CORR";
            }
            nSelect++;
        }
        key = "IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK";
        }
        Boolean sensitive = dataModel.getBoolean(key);
        if(sensitive!=null && sensitive.booleanValue()==true){
            // The sensitivity measure adds DELTASTDDEV: fixed at 1 in the simple dialog, read from
            // the dialog value otherwise.
            String delta = tornadoOption;
            delta = delta +" DELTASTDDEV(";
            if(useSimple)
                delta = delta +"1";
            else {
                key = "IDS_MC_TORNADO_STDDEV_VALUE";
                String dValue = dataModel.getString(key);
                delta = delta +dValue;
            }
            tornadoOption = delta+")";
            nSelect++;
        }
        key = "IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK";
        if(useSimple){
            key = "IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK";
        }
        Boolean variance = dataModel.getBoolean(key);
        if(variance!=null && variance.booleanValue()==true){
            tornadoOption = tornadoOption + " VARIANCE";
            nSelect++;
        }
        if(nSelect==0){
            s.append("NO");
        } else {
            s.append("YES");
            s.append(tornadoOption);
            s.append(main);
        }
        return s.toString();
    }

    /**
     * Returns the keyword used after DISTRIBUTION= and in AUTOFIT lists. Both negative binomial
     * variants map to NEGBIN, with the variant written as TYPE by getParameterValuesSyntax. RANGE,
     * FIXED, NONE and null give an empty keyword.
     */
    public static String getDistributionSyntax(DistributionType distType) {
        String syntax = "";

        if (distType == DistributionType.NORMAL) {
            syntax = "NORMAL";
        } else if (distType == DistributionType.BINOMIAL) {
            syntax = "BINOM";
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            syntax = "NEGBIN";
        } else if (distType == DistributionType.MULTINOMIAL) {
            syntax = "CATEGORICAL";
        } else if (distType == DistributionType.EMPIRICAL) {
            syntax = "EMPIRICAL";
        } else if (distType == DistributionType.POISSON) {
            syntax = "POISSON";
        } else if (distType == DistributionType.LOGNORMAL) {
            syntax = "LNORMAL";
        } else if (distType == DistributionType.TRIANGULAR) {
            syntax = "TRIANGULAR";
        } else if (distType == DistributionType.UNIFORM) {
            syntax = "UNIFORM";
        } else if (distType == DistributionType.GAMMA) {
            syntax = "GAMMA";
        } else if (distType == DistributionType.WEIBULL) {
            syntax = "WEIBULL";
        } else if (distType == DistributionType.BETA) {
            syntax = "BETA";
        } else if (distType == DistributionType.EXPONENTIAL) {
            syntax = "EXP";
        } else if (distType == DistributionType.RANGE) {
            syntax = "";
        } else if (distType == DistributionType.BERNOULLI) {
            syntax = "BERNOULLI";
        } else if (distType == DistributionType.FIXED) {
            syntax = "";
        }

        return syntax;
    }
    /**
     * Looks up localized help text, sharing one entry between the negative binomial variants; NONE
     * and null give an empty string.
     */
    public static String getDistributionHelpText(DistributionType distType) {
        String helpText = "";
        ResourceBundle dialogResourceBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        if (distType == DistributionType.NORMAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP");
        } else if (distType == DistributionType.BINOMIAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP");
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP");
        } else if (distType == DistributionType.MULTINOMIAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP");
        } else if (distType == DistributionType.EMPIRICAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP");
        } else if (distType == DistributionType.POISSON) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP");
        } else if (distType == DistributionType.LOGNORMAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP");
        } else if (distType == DistributionType.TRIANGULAR) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP");
        } else if (distType == DistributionType.UNIFORM) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP");
        } else if (distType == DistributionType.GAMMA) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP");
        } else if (distType == DistributionType.WEIBULL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP");
        } else if (distType == DistributionType.BETA) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP");
        } else if (distType == DistributionType.EXPONENTIAL) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP");
        } else if (distType == DistributionType.RANGE) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP");
        } else if (distType == DistributionType.BERNOULLI) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP");
        } else if (distType == DistributionType.FIXED) {
            helpText = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP");
        }

        return helpText;
    }

    /**
     * Resolves a help image through the bundle. EMPIRICAL, FIXED, NONE and null have no key and
     * return null.
     */
    public static ImageIcon getDistributionHelpIcon(DistributionType distType) {
        ImageIcon icon = null;

        Locale locale = ResUtil.getLocale();
        String lang = locale.getLanguage();
        ResourceBundle dialogResourceBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        String key = "";
        // these locales use the "_COMMA" image variants
        boolean radix = false;
        // French, German and Italian are matched by identity with the Locale constants; Spanish,
        // Polish and Russian by language code. Those locales get the "_COMMA" variant of the image
        // key.
        if ((locale == Locale.FRENCH) || (locale == Locale.GERMAN) || (locale == Locale.ITALIAN)|| (lang.equals("es")) || (lang.equals("pl")) || (lang.equals("ru")))
            radix = true;


        if (distType == DistributionType.NORMAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE";
        } else if (distType == DistributionType.BINOMIAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE";
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE";
        } else if (distType == DistributionType.MULTINOMIAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE";
        } else if (distType == DistributionType.POISSON) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE";
        } else if (distType == DistributionType.LOGNORMAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE";
        } else if (distType == DistributionType.TRIANGULAR) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE";
        } else if (distType == DistributionType.UNIFORM) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE";
        } else if (distType == DistributionType.GAMMA) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE";
        } else if (distType == DistributionType.WEIBULL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE";
        } else if (distType == DistributionType.BETA) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE";
        } else if (distType == DistributionType.EXPONENTIAL) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE";
        } else if (distType == DistributionType.RANGE) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE";
        } else if (distType == DistributionType.BERNOULLI) {
            key = "IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE";
        }

        if(  key.length()>0 && radix  ){
            key += "_COMMA";
        }

        if (key.length()>0) {
            String imageName = dialogResourceBundle.getString(key);
            if ( imageName != null) {
                // The image name is resolved inside the MC image folder, and the resulting URL is
                // wrapped directly in the icon.
                URL url = ResUtil.getImageResourceFullPath(MCResBundle.getImageFolder()+imageName);
                icon = new ImageIcon(url);
            }
        }

        return icon;
    }

    /**
     * Formats the bundle's tooltip pattern with the display name. Returns null for EMPIRICAL,
     * FIXED, NONE and null, which have no name here.
     */
    public static String getDistributionHelpIconTooltip(DistributionType distType) {
        String tooltip = null;
        ResourceBundle dialogResourceBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        String distName = null;

        if (distType == DistributionType.NORMAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL");
        } else if (distType == DistributionType.BINOMIAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL");
        } else if ((distType == DistributionType.NEGBIN) || (distType == DistributionType.NEGBIN_TRIAL)) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN");
        } else if (distType == DistributionType.MULTINOMIAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL");
        } else if (distType == DistributionType.POISSON) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON");
        } else if (distType == DistributionType.LOGNORMAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL");
        } else if (distType == DistributionType.TRIANGULAR) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR");
        } else if (distType == DistributionType.UNIFORM) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM");
        } else if (distType == DistributionType.GAMMA) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA");
        } else if (distType == DistributionType.WEIBULL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL");
        } else if (distType == DistributionType.BETA) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA");
        } else if (distType == DistributionType.EXPONENTIAL) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL");
        } else if (distType == DistributionType.RANGE) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE");
        } else if (distType == DistributionType.BERNOULLI) {
            distName = dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI");
        }

        if ( distName != null) {
            tooltip = MessageFormat.format(dialogResourceBundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP"), new Object[] { distName });
        }

        return tooltip;
    }

	// ---- merged from SimulationHelper.5.java ----


	public static JLabel createStateImageLabel(SimulatedField sField, boolean isSmall) {
		// Chooses an icon and tooltip from the field's fit state, with a small or normal image for
		// each state. Any other state keeps the normal not-set image and no tooltip.
		// DistributionFittedBefore reuses the not-set images with its own tooltip.
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		MonteCarloSimulationDlg.FitToState state = sField.getAutoFitState();	
		
		String imageName = "IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE";
		String tooltip = null;		
		if(state == MonteCarloSimulationDlg.FitToState.DistributionNotSet){
			imageName = (isSmall ? "IDS_MC_SIMULATED_FIELD_NOT_FIT_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_NOT_FIT_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.DistributionFittedBefore){
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_NOT_SET_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.DistributionFitChanged){
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_OVERRIDDEN_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.MatchedAndFitted){
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_MATCH_FITTED_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP");
		}
		else if(state == MonteCarloSimulationDlg.FitToState.ManualDefined){
			imageName = (isSmall ?  "IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_SMALL_IMAGE" :
				"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_IMAGE");
			tooltip = bundle.getString("IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP");
		}

		// The image key goes through the bundle to a file name inside the MC image folder.
		URL imgURL = ResUtil.getImageResourceFullPath(MCResBundle.getImageFolder() + ResUtil.getString(bundle, imageName));
		ImageIcon icon = new ImageIcon(imgURL); 
		JLabel label = new JLabel (icon);
		label.setToolTipText(tooltip);
		return label;
	}
	
	/**
	 * True when the type belongs to the group for the level. Scale takes the continuous types plus
	 * empirical and range, ordinal the count types plus empirical, and nominal only categorical;
	 * any other level gives false. getSIMINPUTSyntaxForField leaves these out of explicit AUTOFIT
	 * lists.
	 */
	public static boolean isDefaultDistribution(DistributionType distName, MeasurementLevel mLevel){
		if(
				(mLevel == MeasurementLevel.scale && 
				(distName == DistributionType.NORMAL || distName == DistributionType.LOGNORMAL || distName == DistributionType.TRIANGULAR || 
				distName == DistributionType.UNIFORM || distName == DistributionType.GAMMA || distName == DistributionType.BETA ||
				distName == DistributionType.BERNOULLI || distName == DistributionType.WEIBULL || distName == DistributionType.RANGE || distName == DistributionType.EMPIRICAL ||
				distName == DistributionType.EXPONENTIAL)) ||
				(mLevel == MeasurementLevel.ordinal && 
				(distName == DistributionType.BINOMIAL || distName == DistributionType.NEGBIN || distName == DistributionType.NEGBIN_TRIAL || 
				distName == DistributionType.POISSON || distName == DistributionType.EMPIRICAL)) ||
				(mLevel == MeasurementLevel.nominal && (distName == DistributionType.MULTINOMIAL)) )
			return true;
		return false;
	}
	
	/**
	 * Inverse grouping. EMPIRICAL, FIXED, NONE and null fall back to scale.
	 */
	static MeasurementLevel getMLevelOfDistribution(DistributionType distName){
		if(distName == DistributionType.NORMAL || distName == DistributionType.LOGNORMAL || distName == DistributionType.TRIANGULAR || distName == DistributionType.UNIFORM || 
				distName == DistributionType.GAMMA  || distName == DistributionType.BETA  || distName == DistributionType.BERNOULLI || distName == DistributionType.WEIBULL ||
				distName == DistributionType.RANGE || distName == DistributionType.EXPONENTIAL)
			return MeasurementLevel.scale;
		if(distName == DistributionType.BINOMIAL || distName == DistributionType.NEGBIN || distName == DistributionType.NEGBIN_TRIAL || distName == DistributionType.POISSON)
			return MeasurementLevel.ordinal;
		if(distName == DistributionType.MULTINOMIAL)
			return MeasurementLevel.nominal;
		return MeasurementLevel.scale;
	}
	
	/**
	 * Space-separated syntax keywords for each level; any other level gives an empty string.
	 */
	public static String getSyntaxForMLevel(MeasurementLevel mLevel){
		if(mLevel == MeasurementLevel.scale)
			return "NORMAL LNORMAL TRIANGULAR UNIFORM GAMMA WEIBULL BETA EXP";
		else if(mLevel == MeasurementLevel.ordinal)
			return "BINOM NEGBIN POISSON"; 
		else if(mLevel == MeasurementLevel.nominal)
			return "CATEGORICAL";
		return "";
	}
	
	public static String[] getDistributionNames(MeasurementLevel level) {
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		// Scale gets nine names and ordinal four, both including empirical; nominal gets only
		// categorical.
		if(level == MeasurementLevel.scale)
			return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL")};
		
		else if(level == MeasurementLevel.ordinal)
			return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"), 
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"),
					bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON")};

		else if(level == MeasurementLevel.nominal)
			return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL")};

		// Any other level, including null, lists every type except NONE and the trials variant of
		// negative binomial.
		return new String[] {bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE"), 
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI"),
				bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED")};
	}
	
	
	/**
	 * String fields, those with a positive type, are offered only none, categorical and fixed.
	 * Other fields get 17 names, or 18 with empirical inserted after categorical when fit results
	 * exist or the field is already empirical.
	 */
	public static String[] getDistributionNames(SimulatedField sfield) {
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		int index = 0;
		String[] names = null;
		
		if(sfield.getType() > 0){
			names = new String[3];
			
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE");			
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL");		
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED");
		}
		else{
			//Does this field have fit results?
			boolean hasFitResults = (sfield.getAllFitStats() != null && sfield.getAllFitStats().size() > 0);
			
			// An empirical distribution counts as having fit results
			if(sfield.getDistributionType() == DistributionType.EMPIRICAL){
				hasFitResults = true;
			}
			
			// The array size has to match the assignments below: 17 unconditional names plus the
			// optional empirical one.
			int numOfDists = (hasFitResults? 18 : 17); 
			names = new String[numOfDists];
			
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"); 
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL");
	
			//Empirical only if it has fitting
			if(hasFitResults && sfield.getMeasurementLevel() != MeasurementLevel.nominal)
				names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL");
	
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"); 
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM");
			names[index++] = bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL");
		}
				
		return names;
	}
	
	public static HashMap<String, DistributionType> buildDistributionNameTypeMap(){
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		HashMap<String, DistributionType> distributionNameTypes = new HashMap<String, DistributionType>();
		
		// Reverse lookup from a displayed name to its type for combo selections. If two bundle
		// texts were equal, the later put would replace the earlier type.
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE"), 
				DistributionType.NONE);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"), 
				DistributionType.NORMAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"), 
				DistributionType.BINOMIAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"), 
				DistributionType.NEGBIN);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL"), 
				DistributionType.NEGBIN_TRIAL);
		// English name, not the translated one
		distributionNameTypes.put( "Negbinomial" , DistributionType.NEGBIN );
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL"), 
				DistributionType.MULTINOMIAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"), 
				DistributionType.EMPIRICAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON"), 
				DistributionType.POISSON);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"), 
				DistributionType.LOGNORMAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"), 
				DistributionType.TRIANGULAR);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"), 
				DistributionType.UNIFORM);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"), 
				DistributionType.GAMMA);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL"), 
				DistributionType.WEIBULL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"), 
				DistributionType.BETA);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"), 
				DistributionType.EXPONENTIAL);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE"), 
				DistributionType.RANGE);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI"), 
				DistributionType.BERNOULLI);
		distributionNameTypes.put(bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED"), 
				DistributionType.FIXED);
		return distributionNameTypes;
	}
	
	/**
	 * Covers every enum constant, including NONE and the trials variant of negative binomial.
	 */
	public static HashMap<DistributionType, String> buildDistributionTypeNameMap(){
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		HashMap<DistributionType, String> distributionTypeNames = new HashMap<DistributionType, String>();
	
		distributionTypeNames.put(DistributionType.NONE, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NONE"));
		distributionTypeNames.put(DistributionType.NORMAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NORMAL"));
		distributionTypeNames.put(DistributionType.BINOMIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL"));
		distributionTypeNames.put(DistributionType.NEGBIN, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN"));
		distributionTypeNames.put(DistributionType.NEGBIN_TRIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL"));
		distributionTypeNames.put(DistributionType.MULTINOMIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL"));
		distributionTypeNames.put(DistributionType.EMPIRICAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL"));
		distributionTypeNames.put(DistributionType.POISSON, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_POISSON"));
		distributionTypeNames.put(DistributionType.LOGNORMAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL"));
		distributionTypeNames.put(DistributionType.TRIANGULAR, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR"));
		distributionTypeNames.put(DistributionType.UNIFORM, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_UNIFORM"));
		distributionTypeNames.put(DistributionType.GAMMA, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_GAMMA"));
		distributionTypeNames.put(DistributionType.WEIBULL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_WEIBULL"));
		distributionTypeNames.put(DistributionType.BETA, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BETA"));
		distributionTypeNames.put(DistributionType.EXPONENTIAL, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL"));
		distributionTypeNames.put(DistributionType.RANGE, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_RANGE"));
		distributionTypeNames.put(DistributionType.BERNOULLI, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI"));
		distributionTypeNames.put(DistributionType.FIXED, bundle.getString("IDS_MC_SIMULATED_FIELD_DIST_FIXED"));
		return distributionTypeNames;
	}
	
	public static BufferedImage createPreviewImage(Object[][] distributions, DistributionType type, SimulatedField sField, Hashtable<String, BaseMCSimulationTab.ScannedVar> scannedVars){
		// Passes a null Dimension, so the image uses the default 120 by 100 size.
		return createPreviewImage(distributions, type, sField, scannedVars, null);
	}
	
	/**
	 * Example: row 3 gives "3:COL_KEY".
	 */
	public static String createImageKey(int rowIndex){
		return createImageKey(rowIndex, -1);
	}
	
	public static String createImageKey(int rowIndex, int colIndex){
		// Example: row 3, column 2 gives "3:2"; any negative column falls back to COL_KEY.
		String colKey = colIndex >= 0 ? colIndex + "" : "COL_KEY";
		return rowIndex + ":" +  colKey;
	}

	// ---- merged from SimulationHelper.6.java ----


    public static BufferedImage createPreviewImage(Object[][] data, DistributionType distributionType, SimulatedField arg_simulatedField, Hashtable<String, BaseMCSimulationTab.ScannedVar> scannedVarTable, Dimension dim) {
        // Draws a thumbnail over the scanned data of the field's mapped variable. Continuous types
        // use histogram bins and discrete types the value map, each with parameters parsed from
        // the (name, value) rows in data. Parameter names come from the field's own distribution
        // type. FIXED, NONE and null produce null.
        BufferedImage img = null;
        // A null dim falls back to 120 by 100, the IMAGE_WIDTH and IMAGE_HEIGHT values.
        Dimension acutalDim = dim!=null?dim:new Dimension(120, 100);

        if(distributionType == DistributionType.NORMAL){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.NORMAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BINOMIAL){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.BINOMIAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.NEGBIN, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN_TRIAL){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.NEGBIN_TRIAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN_TRIAL){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.NEGBIN_TRIAL, getTwoParameters(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            img = DistributionImageUtil.getCategoricalImage(getOriginalData(arg_simulatedField, scannedVarTable), data, acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            // Empirical scale fields draw only the histogram, with the uniform curve type and no
            // parameters; other empirical fields draw the discrete view.
            if(arg_simulatedField.getMeasurementLevel() == MeasurementLevel.scale){
                img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable),com.qualara.vis.specification.statistic.DistributionType.UNIFORM, null, acutalDim.width, acutalDim.height);
            }
            else{
                img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.EMPIRICAL, null, getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
            }
        }
        else if(distributionType == DistributionType.POISSON){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.POISSON, getOneParameter(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            img = DistributionImageUtil.getLogNormalImage(getBinData(arg_simulatedField, scannedVarTable), getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            img = DistributionImageUtil.getTriangleImage(getBinData(arg_simulatedField, scannedVarTable), getThreeParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.UNIFORM){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.UNIFORM, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.GAMMA){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.GAMMA, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.WEIBULL){
            img = DistributionImageUtil.getWeibullImage(getBinData(arg_simulatedField, scannedVarTable), getThreeParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BETA){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.BETA, getTwoParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            img = DistributionImageUtil.getScaleImage(getBinData(arg_simulatedField, scannedVarTable), com.qualara.vis.specification.statistic.DistributionType.EXPONENTIAL, getOneParameter(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.RANGE){
            img = DistributionImageUtil.getRangeImage(getBinData(arg_simulatedField, scannedVarTable), getThreeParameters(data, getParamNameIds(arg_simulatedField)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BERNOULLI){
            img = DistributionImageUtil.getDiscreteImage(getOriginalData(arg_simulatedField, scannedVarTable), DistributionType.BERNOULLI, getOneParameter(data, getParamNameIds(arg_simulatedField)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.FIXED){
            // no preview image for a fixed distribution
            if(arg_simulatedField.getFormat().getFormatType().isNumericFormat())
            {
            }
        }

        return img;
    }

    public static BufferedImage createPreviewImage(Object[][] data, DistributionType distributionType, SimulatedField arg_simulatedField, BaseMCSimulationTab.ScannedVar var, Dimension dim) {
        BufferedImage img = null;
        // Same type-to-image mapping, but data comes directly from a ScannedVar and parameter
        // names from distributionType.
        Dimension acutalDim = dim!=null?dim:new Dimension(120, 100);

        if(distributionType == DistributionType.NORMAL){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.NORMAL, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BINOMIAL){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.BINOMIAL, getTwoParameters(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.NEGBIN, getTwoParameters(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.NEGBIN_TRIAL){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.NEGBIN_TRIAL, getTwoParameters(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            img = DistributionImageUtil.getCategoricalImage(var.getValMap(), data, acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            if(arg_simulatedField.getMeasurementLevel() == MeasurementLevel.scale){
                img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.UNIFORM, null, acutalDim.width, acutalDim.height);
            }
            else{
                img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.EMPIRICAL, null, getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
            }
        }
        else if(distributionType == DistributionType.POISSON){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.POISSON, getOneParameter(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            img = DistributionImageUtil.getLogNormalImage(var.getHistoBins(), getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            img = DistributionImageUtil.getTriangleImage(var.getHistoBins(), getThreeParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.UNIFORM){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.UNIFORM, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.GAMMA){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.GAMMA, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.WEIBULL){
            img = DistributionImageUtil.getWeibullImage(var.getHistoBins(), getThreeParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BETA){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.BETA, getTwoParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            img = DistributionImageUtil.getScaleImage(var.getHistoBins(), com.qualara.vis.specification.statistic.DistributionType.EXPONENTIAL, getOneParameter(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.RANGE){
            img = DistributionImageUtil.getRangeImage(var.getHistoBins(), getThreeParameters(data, getParamNameIds(distributionType)), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.BERNOULLI){
            img = DistributionImageUtil.getDiscreteImage(var.getValMap(), DistributionType.BERNOULLI, getOneParameter(data, getParamNameIds(distributionType)), getNumberOfParameters(arg_simulatedField), acutalDim.width, acutalDim.height);
        }
        else if(distributionType == DistributionType.FIXED){
            // no preview image for a fixed distribution
        }

        return img;
    }

    public static String[][] getDefaulCells(SimulatedField arg_simulatedField){
        // A null field gives an empty 2 by 2 grid.
        if(arg_simulatedField != null)
        {
            return getDefaulCells(arg_simulatedField.getDistributionType());     
        }
        return new String[2][2];
    }

    private static Pair<String, String>[] getParamNames(SimulatedField arg_simulatedField){
        return getParamNames(arg_simulatedField.getDistributionType());
    }

    public static String[][] getDefaulCells(DistributionType distributionType){
        // Builds the parameter grid with localized names in column 0 and empty values in column 1.
        // A null type uses the categorical layout, one blank row. NONE has no parameter list and
        // gives an empty 2 by 2 grid.
        Pair[] pairs = distributionType != null ? SimulationHelper.getParamNames(distributionType) : getParamNames(SimulationHelper.DistributionType.MULTINOMIAL);
        if(pairs != null){
            String[][] data = new String[pairs.length][2];
            for(int i=0; i<pairs.length; i++){
                data[i][0] = (String)pairs[i].getSecond();
            }
            return data;
        }

        return new String[2][2];
    }

    /**
     * Each pair holds the internal name used in syntax and lookups first, and the localized label
     * second. The internal names and their order must stay in step with getParamNameIds and
     * getStatParameterLangNameMap. NONE and null return null.
     */
    public static Pair<String, String>[] getParamNames(DistributionType distributionType){
        ResourceBundle rb = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        if(distributionType == DistributionType.NORMAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("mean", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
            paraNames[1] = new Pair("stddev", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_STDDEV"));
            return paraNames;
        }
        else if(distributionType == DistributionType.BINOMIAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("n", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_N"));
            paraNames[1] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.NEGBIN || distributionType == DistributionType.NEGBIN_TRIAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("thresh", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_THRESH"));
            paraNames[1] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("", "");
            return paraNames;
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            paraNames[2] = new Pair("nbins", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_NBINS"));
            return paraNames;
        }
        else if(distributionType == DistributionType.POISSON){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("mean", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
            return paraNames;
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("a", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_A"));
            paraNames[1] = new Pair("b", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_B"));
            return paraNames;
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            paraNames[2] = new Pair("mode", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MODE"));
            return paraNames;
        }
        else if(distributionType == DistributionType.UNIFORM){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            return paraNames;
        }
        else if(distributionType == DistributionType.GAMMA){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("shape", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE"));
            paraNames[1] = new Pair("scale", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SCALE"));
            return paraNames;
        }
        else if(distributionType == DistributionType.WEIBULL){
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("a", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_A"));
            paraNames[1] = new Pair("b", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_B"));
            paraNames[2] = new Pair("c", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_C"));
            return paraNames;
        }
        else if(distributionType == DistributionType.BETA){
            Pair<String, String>[] paraNames = new Pair[2];
            paraNames[0] = new Pair("shape1", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1"));
            paraNames[1] = new Pair("shape2", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2"));
            return paraNames;
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("scale", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_SCALE"));
            return paraNames;
        }
        else if(distributionType == DistributionType.RANGE){
            Pair<String, String>[] paraNames = new Pair[3];
            paraNames[0] = new Pair("min", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
            paraNames[1] = new Pair("max", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
            paraNames[2] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.BERNOULLI){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("prob", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
            return paraNames;
        }
        else if(distributionType == DistributionType.FIXED){
            Pair<String, String>[] paraNames = new Pair[1];
            paraNames[0] = new Pair("value", rb.getString("IDS_MC_SIMULATED_PARAM_NAME_VALUE"));
            return paraNames;
        }
        return null;
    }



    private static String[] getParamNameIds(SimulatedField arg_simulatedField){
        return getParamNameIds(arg_simulatedField.getDistributionType());
    }

    /**
     * Internal names only, in the same order as getParamNames. This order decides which rows
     * become the first, second and third values in getTwoParameters and getThreeParameters.
     */
    public static String[] getParamNameIds(DistributionType distributionType){
        if(distributionType == DistributionType.NORMAL){
            return new String[]{"mean", "stddev"};
        }
        else if(distributionType == DistributionType.BINOMIAL){
            return new String[]{"n", "prob"};
        }
        else if(distributionType == DistributionType.NEGBIN || distributionType == DistributionType.NEGBIN_TRIAL){
            return new String[]{"thresh", "prob"};
        }
        else if(distributionType == DistributionType.MULTINOMIAL){
            return new String[]{""};
        }
        else if(distributionType == DistributionType.EMPIRICAL){
            return new String[]{"min", "max", "nbins"};
        }
        else if(distributionType == DistributionType.POISSON){
            return new String[]{"mean"};
        }
        else if(distributionType == DistributionType.LOGNORMAL){
            return new String[]{"a", "b"};
        }
        else if(distributionType == DistributionType.TRIANGULAR){
            return new String[]{"min", "max", "mode"};
        }
        else if(distributionType == DistributionType.UNIFORM){
            return new String[]{"min", "max"};
        }
        else if(distributionType == DistributionType.GAMMA){
            return new String[]{"shape", "scale"};
        }
        else if(distributionType == DistributionType.WEIBULL){
            return new String[]{"a", "b", "c"};
        }
        else if(distributionType == DistributionType.BETA){
            return new String[]{"shape1", "shape2"};
        }
        else if(distributionType == DistributionType.EXPONENTIAL){
            return new String[]{"scale"};
        }
        else if(distributionType == DistributionType.RANGE){
            return new String[]{"min", "max", "prob"};
        }
        else if(distributionType == DistributionType.BERNOULLI){
            return new String[]{"prob"};
        }
        else if(distributionType == DistributionType.FIXED){
            return new String[]{"value"};
        }
        return null;
    }

    /**
     * Parameter count passed to the discrete image drawing. EMPIRICAL counts as 2, and NONE or a
     * null field as 0.
     */
    static int getNumberOfParameters(SimulatedField arg_simulatedField){
        int n = 0;
        if(arg_simulatedField != null){
            if (arg_simulatedField.getDistributionType() == DistributionType.MULTINOMIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.POISSON
                    || arg_simulatedField.getDistributionType() == DistributionType.EXPONENTIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.BERNOULLI
                    || arg_simulatedField.getDistributionType() == DistributionType.FIXED) {

                n = 1;
            }
            if (arg_simulatedField.getDistributionType() == DistributionType.NORMAL
                    || arg_simulatedField.getDistributionType() == DistributionType.BINOMIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.NEGBIN
                    || arg_simulatedField.getDistributionType() == DistributionType.NEGBIN_TRIAL
                    || arg_simulatedField.getDistributionType() == DistributionType.LOGNORMAL
                    || arg_simulatedField.getDistributionType() == DistributionType.UNIFORM
                    || arg_simulatedField.getDistributionType() == DistributionType.GAMMA
                    || arg_simulatedField.getDistributionType() == DistributionType.BETA
                    || arg_simulatedField.getDistributionType() == DistributionType.EMPIRICAL) {

                n = 2;
            }
            if (arg_simulatedField.getDistributionType() == DistributionType.TRIANGULAR
                    || arg_simulatedField.getDistributionType() == DistributionType.RANGE
                    || arg_simulatedField.getDistributionType() == DistributionType.WEIBULL) {

                n = 3;
            }
        }
        return n;
    }

    /**
     * Collects every value from rows labelled with the first parameter's internal or localized
     * name, turning blank values into null entries. Returns null when no row matched. For example,
     * two Poisson mean rows 4 and 6 give [4.0, 6.0].
     */
    private static Double[] getOneParameter(Object[][] data, String[] names){
        ArrayList paramList = new ArrayList();
        Map map = getStatParameterLangNameMap();
        for(Object[] row : data){
            if(row[0].equals(map.get(names[0])) || row[0].equals(names[0])){
                if(row[1] != null && ((String)row[1]).length() > 0){
                    paramList.add(Double.valueOf(UIToolResUtil.removeLocale((String)row[1])));
                }
                else{
                    paramList.add(null);
                }
            }
        }

        Double[] para = null;
        if(paramList.size() > 0){
            para = new Double[paramList.size()];
            for(int i=0; i<paramList.size(); i++){
                para[i] = (Double)paramList.get(i);
            }
        }

        return para;
    }

	// ---- merged from SimulationHelper.7.java ----


	/**
	 * Iterates through the input 2-column table looking in column 0 for either external name or language name (for which we need to do lookup)
	 * and gets the values
	 * @param table	list of pairs where first entry is field name and second is field value
	 * @param parmFields required field names
	 * @return one array with the values of both parameters interleaved, or null if none were found
	 *
	 */
	private static Double[] getTwoParameters(Object[][] table, String[] parmFields) {
		// Values are collected per parameter in row order, so iterations of the same parameter
		// stay in sequence.
		ArrayList<Double> par1 = new ArrayList<Double>();
		ArrayList<Double> par2 = new ArrayList<Double>();
		Double[] parVals_stattype = null;
		Map<String,String> mapStatParamTypeToLangName = getStatParameterLangNameMap();
		for (Object[] pair : table) {
			if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[0])) || pair[0].equals(parmFields[0])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par1.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par1.add(null);
				}
			} else if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[1])) || pair[0].equals(parmFields[1])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par2.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par2.add(null);
				}
			}
		}
		// Only one list can be shorter than the maximum. If it is non-empty it is padded with its
		// first value, so mean rows 1, 2, 3 and a single stddev 0.5 give [1, 0.5, 2, 0.5, 3, 0.5].
		int numParameterSets = Math.max(par1.size(), par2.size());
		//if we have a single deviation value expand it here
		//If we set it when collecting we might fail to get a value if ordering is inconsistent
		if (par1.size() > 0 && par1.size() < numParameterSets) {
			Double val0 = par1.get(0);
			int start = par1.size();
			for (int i=start; i<numParameterSets; i++) {
				par1.add(val0);
			}
		} else if (par2.size() > 0 && par2.size() < numParameterSets) {
			Double val0 = par2.get(0);
			int start = par2.size();
			for (int i=start; i<numParameterSets; i++) {
				par2.add(val0);
			}
		}
		// If either list is empty, the length is 0 and null is returned.
		int length = Math.min(par1.size(), par2.size());
		//create a single array of both sets
		if (length > 0) {
			parVals_stattype = new Double[2 * length];
			for (int i=0; i<length; i++) {
				parVals_stattype[2 * i] = par1.get(i);
				parVals_stattype[2 * i + 1] = par2.get(i);
			}
		}
		return parVals_stattype;
	}

	/**
	 * Iterates through the input 2-column table looking in column 0 for either external name or language name (for which we need to do lookup)
	 * and gets the values
	 * @param table	list of pairs where first entry is field name and second is field value
	 * @param parmFields required field names
	 * @return one array with the values of all three parameters interleaved, or null if none were found
	 *
	 */
	private static Double[] getThreeParameters(Object[][] table, String[] parmFields) {
		ArrayList<Double> par1 = new ArrayList<Double>();
		ArrayList<Double> par2 = new ArrayList<Double>();
		ArrayList<Double> par3 = new ArrayList<Double>();
		Double[] parVals_stattype = null;
		Map<String,String> mapStatParamTypeToLangName = getStatParameterLangNameMap();
		for (Object[] pair : table) {
			if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[0])) || pair[0].equals(parmFields[0])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par1.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par1.add(null);
				}
			} else if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[1])) || pair[0].equals(parmFields[1])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par2.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par2.add(null);
				}
			} else if (pair[0].equals(mapStatParamTypeToLangName.get(parmFields[2])) || pair[0].equals(parmFields[2])) {
				if (pair[1] != null && ((String)pair[1]).length() > 0) 	{
					par3.add(Double.valueOf(UIToolResUtil.removeLocale((String)pair[1])));
				} else {
					par3.add(null);
				}
			}
		}
		// Every shorter non-empty list is padded with its first value. For example, min 0, max 10
		// and mode rows 3 and 7 give [0, 10, 3, 0, 10, 7]. An empty list makes the result null.
		int numParameterSets = Math.max(Math.max(par1.size(), par2.size()), par3.size());
		//if we have a single setlength value expand it here
		//If we set it when collecting we might fail to get a value if ordering is inconsistent
		if (par1.size() > 0 && par1.size() < numParameterSets) {
			Double val0 = par1.get(0);
			int start = par1.size();
			for (int i=start; i<numParameterSets; i++) {
				par1.add(val0);
			}
		} 
		if (par2.size() > 0 && par2.size() < numParameterSets) {
			Double val0 = par2.get(0);
			int start = par2.size();
			for (int i=start; i<numParameterSets; i++) {
				par2.add(val0);
			}
		}
		if (par3.size() > 0 && par3.size() < numParameterSets) {
			Double val0 = par3.get(0);
			int start = par3.size();
			for (int i=start; i<numParameterSets; i++) {
				par3.add(val0);
			}
		} 
		int length = Math.min(Math.min(par1.size(), par2.size()), par3.size());
		//create a single array of all sets
		if (length > 0) {
			parVals_stattype = new Double[3 * length];
			for (int i=0; i<length; i++) {
				parVals_stattype[3 * i] = par1.get(i);
				parVals_stattype[3 * i + 1] = par2.get(i);
				parVals_stattype[3 * i + 2] = par3.get(i);
			}
		}  
		return parVals_stattype;
	}

	/**
	 * Scanned data is keyed by the field's mapped name, not its own name. A missing map or entry
	 * gives null, which is passed on to the image helpers as is.
	 */
	private static Vector<BaseMCSimulationTab.HistoBin> getBinData(SimulatedField dstFld, Hashtable<String, BaseMCSimulationTab.ScannedVar> summaryMap) {
		Vector<BaseMCSimulationTab.HistoBin> binData = null;
		if (summaryMap != null) {
			BaseMCSimulationTab.ScannedVar summVar = summaryMap.get(dstFld.getMappedName());
			if (summVar != null) {
				binData = summVar.getHistoBins();
			}
		}
		return binData;
	}
	
	/**
	 * Same keying as getBinData, returning the scanned variable's value map instead of its
	 * histogram bins.
	 */
	private static TreeMap<OBS, Double> getOriginalData(SimulatedField dstFld, Hashtable<String, BaseMCSimulationTab.ScannedVar> summaryMap) {
		TreeMap<OBS, Double> origData = null;
		if (summaryMap != null) {
			BaseMCSimulationTab.ScannedVar summVar = summaryMap.get(dstFld.getMappedName());
			if (summVar != null) {
				origData = summVar.getValMap();
			}
		}
		return origData;
	}
	
	/**
	 * Brings up a file chooser on the server to select a plan file
	 * Then opens it on the client and parses it
	 * @param dlg - parent of the file chooser
	 * @return an info structure 
	 */
	public static PlanParseInfo selectAndParseSimulationPlan(BaseDialog dlg) {
		PlanParseInfo planInfo = null;
		// The chooser opens with the single plan-file filter; an empty return means the user
		// cancelled and null is returned.
		String serverPlanPath = showOpenPlanFileDialog(dlg, dlg.getResString("IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE"), //$NON-NLS-1$
				dlg.getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER"), dlg.getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN")); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (serverPlanPath.length() != 0) {
			boolean tempDelete = false;
			File localPlanFile = null;
			if (serverPlanPath.length() != 0) {
				localPlanFile = new File(serverPlanPath); 
				// If it's a pes file retrieve it
				PesFile pesFile = PES_Repository.getPesFile(serverPlanPath);
				// A repository path is first downloaded into a cache file. If retrieval fails, the
				// returned message is shown and null is returned.
				if (pesFile != null) {
					String strErrorMsg = PES_Repository.RetrieveFromPES(pesFile);
					localPlanFile = pesFile.getCacheFile();
					tempDelete = true;
					if (localPlanFile == null) {
						SpssAlertOptionPane.showWarningMessageDialog(dlg, strErrorMsg, VersionInfo.getAppVersionString());
						return planInfo;
					}
				}
				if (serverPlanPath.length() != 0) {
					String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
					String fileName = localPlanFile.getName();
					// If remote, copy to the client
					if (DataServerProxy.getDataProxy().isRemoteConnection()) {
						// On a remote connection the archive is copied into the client temp
						// directory under its own file name; a failed copy returns null without a
						// message.
						if (!UtilityProxy.getUtilProxy().copyServerFile(serverPlanPath, tempPath + fileName, false)) {
							return planInfo;
						}
						localPlanFile = new File(tempPath + fileName);
						tempDelete = true;
					}
					// Unpacking happens only for a file that exists and is readable; otherwise
					// planInfo stays null and the invalid-model warning is shown.
					if (localPlanFile.exists() && localPlanFile.canRead()) {
						planInfo = openPlanFile(localPlanFile);
					}
					if (planInfo != null) {
						SimulationPlanHandler planHandler = new SimulationPlanHandler();
						// openPlanFile unpacked the plan XML into the same temp directory, so its
						// entry name is resolved against tempPath.
						if (planHandler.parsePlanFile(tempPath + planInfo.getPlanXMLName())) {
							planInfo.setSimulationPlanHandler(planHandler);
							planInfo.setPath(serverPlanPath);
							planInfo.setFile(localPlanFile);
						} else {
							planInfo = null;
							SpssAlertOptionPane.showWarningMessageDialog(dlg, dlg.getResString("IDS_MC_ERROR_INVALID_MODEL"), VersionInfo.getAppVersionString());	 //$NON-NLS-1$
						}
					} else {
						planInfo = null;
						SpssAlertOptionPane.showWarningMessageDialog(dlg, dlg.getResString("IDS_MC_ERROR_INVALID_MODEL"), VersionInfo.getAppVersionString());	 //$NON-NLS-1$
					}	
					// Cached or copied archives are deleted after parsing; a local file that was
					// chosen directly is kept.
					if (tempDelete) {
						localPlanFile.delete();
					}
				}
			}
		}
		return planInfo;
	}
	
	/**
	 * Open an simulation plan archive on the client
	 * @param planFile the plan archive
	 * @return plan information with file paths for plan xml content and model file (pmml)
	 */
	public static PlanParseInfo openPlanFile(File planFile) {
		// Every extracted entry lands directly in the preferences temp directory under its entry
		// name.
		PlanParseInfo planInfo = new PlanParseInfo();
		String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
		boolean rc = true;
		if (planFile != null) {
			InputStream is = null;
			try {
				is = new FileInputStream(planFile);
				JarInputStream jis = new JarInputStream(is);
				// The canonical temp directory with a trailing separator makes the prefix test
				// below reject a sibling directory whose name starts the same way.
				String tempDir = new File(tempPath).getCanonicalPath() + File.separator;
				for (JarEntry je = jis.getNextJarEntry(); je != null; je = jis.getNextJarEntry()) {
					rc = true;
					// Each entry is read fully into memory before its output path is checked.
					ByteBuffer bb = readEntry(jis);
					OutputStream os = null;
					File outfile = new File(tempPath + je.getName());
					// skip entries that would be written outside the temp directory
					if (!outfile.getCanonicalPath().startsWith(tempDir)) {
						jis.closeEntry();
						continue;
					}
					// Extracted files are marked for removal when the JVM exits.
					outfile.deleteOnExit();
					os = new FileOutputStream(outfile);
					os.write(bb.array());
					os.flush();
					os.close();
					// Every written entry is parsed as XML to decide whether it is the plan or the
					// model; for each kind, the last entry processed wins.
					checkRootName(planInfo, tempPath, je.getName());
					jis.closeEntry();
				}
			} catch (Exception ex) {
				// Any failure while unpacking or parsing discards the whole result.
				rc = false;
			} finally {
				try {
					if (is != null) {
						is.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// An archive with no entry rooted at SimulationPlan is rejected even if unpacking
		// succeeded.
		if (planInfo == null || planInfo.getPlanXMLName().length() == 0) {
			rc = false;
		}
		if (!rc) {
			planInfo = null;
		}
		return planInfo;
	}

	/**
	 * Reads the current entry in chunks of 2048 bytes until -1. On an I/O error the partial bytes
	 * are dropped, giving an empty buffer.
	 */
	private static ByteBuffer readEntry(JarInputStream is) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int read = 0;
		byte[] buff = new byte[2048];
		try {
			read = is.read(buff, 0, buff.length);

			while (read != -1) {
				b.write(buff, 0, read);
				read = is.read(buff, 0, buff.length);
			}
		} catch (IOException iox) {
			b.reset();
			iox.printStackTrace();
		}
		return ByteBuffer.wrap(b.toByteArray());
	}
	
	private static void checkRootName(PlanParseInfo info, String tempPath, String textFileName) {
		Document doc = null;
		DOMFactory dom = new DOMFactory();
		try {
			doc = dom.createDOM(new InputSource(new FileInputStream(tempPath + textFileName)), SchemaType.SCHEMA_NONE);
			if (doc != null) {
				Node root = doc.getDocumentElement();
				// Any root other than SimulationPlan is recorded as the PMML name, so each
				// non-plan XML entry replaces the previous model name. A file that cannot be
				// opened leaves both names unchanged.
				if ("SimulationPlan".equals(root.getNodeName())) { //$NON-NLS-1$
					info.setPlanXMLName(textFileName);
				} else {
					info.setPMMLName(textFileName);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	static public String showOpenPlanFileDialog(BaseDialog parentDialog, String dialogTitle, String[] filterDescArray, String[] filterExtnsArray) {
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(dialogTitle);
        // files only
        fileChooser.setFileSelectionMode(RemoteFileChooser.FILES_ONLY);

        // Index 0 of the filter arrays becomes the selected filter and the rest are added as
        // choices, so the two arrays must have the same length and at least one entry.
        int fSize = filterDescArray.length;
        for (int i = 1; i < fSize; i++) {
            fileChooser.addChoosableFileFilter(new RefFileFilter(filterDescArray[i], filterExtnsArray[i]));
        }
        RefFileFilter curFilter = new RefFileFilter(filterDescArray[0], filterExtnsArray[0]);
        fileChooser.setFileFilter(curFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);

        int ret = fileChooser.showOpenDialog(parentDialog);
        String fName = "";  //$NON-NLS-1$
        // 0 means the selection was approved
        if (ret == RemoteFileChooser.APPROVE_OPTION) {
            // The chosen directory is remembered so the next chooser opens there.
            fName = fileChooser.getSelectedFilePath();
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
        }
        return fName;
    }
	
	static public String showSaveFileDialog(BaseDialog parentDialog, String dialogTitle, String[] filterDescArray, String[] filterExtnsArray) {
		// Uses the generic chooser option.
		return showSaveFileDialog(parentDialog, dialogTitle, filterDescArray, filterExtnsArray, RemoteFileChooser.ChooserOption.Generic);
	}

	/**
	 * Same as the open variant, but appends the selected filter's extension when the name does not
	 * already contain it anywhere. For example, the name plan with extension .splan becomes
	 * plan.splan.
	 */
	static public String showSaveFileDialog(BaseDialog parentDialog, String dialogTitle, String[] filterDescArray, String[] filterExtnsArray, RemoteFileChooser.ChooserOption chooserOption) {
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                chooserOption, FileLocationsUtil.getOtherFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(dialogTitle);
        // files only
        fileChooser.setFileSelectionMode(RemoteFileChooser.FILES_ONLY);

        int fSize = filterDescArray.length;
        for (int i = 1; i < fSize; i++) {
            fileChooser.addChoosableFileFilter(new RefFileFilter(filterDescArray[i], filterExtnsArray[i]));
        }
        RefFileFilter curFilter = new RefFileFilter(filterDescArray[0], filterExtnsArray[0]);
        fileChooser.setFileFilter(curFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);
        int ret = fileChooser.showSaveDialog(parentDialog);
        String fName = "";  //$NON-NLS-1$
        // 0 means the selection was approved
        if (ret == RemoteFileChooser.APPROVE_OPTION) {
            fName = fileChooser.getSelectedFilePath();
            RefFileFilter rfl = (RefFileFilter)fileChooser.getFileFilter();
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            if (fName.indexOf(rfl.getExtension()) == -1) {
            	fName = fName.concat(rfl.getExtension());
            }
        }

        return fName;
    }
	
	/**
	 * Single-filter variant of the open chooser; it returns an empty string on cancel.
	 */
	static public String showOpenPlanFileDialog(BaseDialog parentDialog, String dialogTitle, String filterDesc, String filterExtns) {
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(dialogTitle);
        // files only
        fileChooser.setFileSelectionMode(RemoteFileChooser.FILES_ONLY);

        RefFileFilter curFilter = new RefFileFilter(filterDesc, filterExtns);
        fileChooser.setFileFilter(curFilter);
        fileChooser.setAcceptAllFileFilterUsed(false);

        int ret = fileChooser.showOpenDialog(parentDialog);
        String fName = "";  //$NON-NLS-1$
        // 0 means the selection was approved
        if (ret == RemoteFileChooser.APPROVE_OPTION) {
            fName = fileChooser.getSelectedFilePath();
            FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
        }
        return fName;
    }
	
	/**
	 * Splits the table's preferred viewport width by the given fractions, one per column. A null
	 * array or a count mismatch leaves the widths unchanged. For example, width 400 with {0.25,
	 * 0.75} gives 100 and 300.
	 */
	static void setupColumnWidths(JTable table, double[] percentArray) {
        TableColumnModel tcm = table.getColumnModel();
        int nColumns = tcm.getColumnCount();
        if ((percentArray == null) || (nColumns != percentArray.length)) {
            return;
        }

        Dimension scrollViewport = table.getPreferredScrollableViewportSize();
        int width = scrollViewport.width;
        int start = 0;
        for (double percent : percentArray) {
            TableColumn column = tcm.getColumn(start++);
            // Each width is truncated toward zero, so the widths can sum to slightly less than the
            // viewport.
            int w = (int)(width * percent);
            column.setPreferredWidth(w);
        }
    }
	

	/**
	 * Checks that every field has usable parameters: no empty list, no named parameter left blank
	 * except range entries, and every value within isParamValueValid's limits. Categorical and
	 * range probabilities must also sum to 1 within sProbTolerance unless iterations exist. With
	 * validateUncert, at least one field must have a non-fixed distribution.
	 */
	public static boolean validateFields(Vector<SimulatedField> fields, boolean validateUncert) {
		//at least one field
		if (fields.size() == 0) {
			return false;
		}
		boolean foundDev = false;
		for (SimulatedField fi : fields) {
			// Empirical fields have no editable parameters, so they count as uncertain and skip
			// every check.
			if (fi.getDistributionType() == DistributionType.EMPIRICAL) {
				foundDev = true;
				continue;
			} 
			if (fi.getDistributionType() != DistributionType.FIXED) {
				foundDev = true;
			}
			ArrayList<Pair<String,String>> params = fi.getParametersFor(fi.getDistributionType());
			if (params == null || params.size() == 0) {
				return false;
			}
			//one or more params valued
			boolean sumProbGivens = false;
			double multiProbSum = 0;
			int fullCnt = 0;
			String multiParam = "";
			boolean multiParamsValid = false;
			for (int i=0;i<params.size();i++) {
				Pair<String,String> pair = params.get(i);
				// Rows with both parts missing are placeholders and are skipped.
				if (pair == null || (pair.getFirst() == null && pair.getSecond() == null)) {
					continue;
				}	
				// A categorical category without a probability is skipped rather than rejected;
				// fullCnt counts those that have one.
				if (fi.getDistributionType() == DistributionType.MULTINOMIAL) {
					if (pair.getSecond() != null && pair.getSecond().length() != 0) {
						fullCnt++;
					} else {
						continue;
					}
				} else {
					if (pair.getFirst() != null && pair.getFirst().length() == 0
							&& pair.getSecond() != null && pair.getSecond().length() == 0) {
						continue;
					}
				}
				// A named parameter without a value fails validation, except in a range row, which
				// may be only partly filled.
				if (pair.getFirst().length() > 0 && (pair.getSecond() == null || pair.getSecond().length() == 0)) {
					if (fi.getDistributionType() == DistributionType.RANGE) {
						continue;
					} else {
						return false;
					}	
				}
				// Fixed values can be any text, so only other types are range-checked. The value
				// must parse as a number after removeLocale, or parseDouble throws.
				if (pair.getSecond() != null && fi.getDistributionType() != DistributionType.FIXED) {
					String msg = isParamValueValid(fi.getDistributionType(), pair.getFirst(), Double.parseDouble(UIToolResUtil.removeLocale(pair.getSecond())));
					if (msg.length() > 0) {
						return false;
					}
				}
				if (fi.getDistributionType() == DistributionType.MULTINOMIAL || 
						(fi.getDistributionType() == DistributionType.RANGE && pair.getFirst().equals("prob"))) {
					//a category with several probabilities (iterations) skips the sum check
					if (fi.getDistributionType() == DistributionType.MULTINOMIAL && !multiParamsValid) {
						// Once any category shows more than one probability, the field has
						// iterations and the sum rule is skipped.
						Vector<?> vals = fi.getProbsForCategory(pair.getFirst());
						multiParamsValid = vals != null && vals.size() > 1  ? true : false;
					}
					multiProbSum += Double.parseDouble(UIToolResUtil.removeLocale(pair.getSecond()));
				}
			
			}
			// A categorical field needs at least one category that has a probability.
			if (fi.getDistributionType() == DistributionType.MULTINOMIAL && fullCnt == 0) {
				return false;
			}
			if (fi.getDistributionType() == DistributionType.MULTINOMIAL || fi.getDistributionType() == DistributionType.RANGE) {
				if (fi.getDistributionType() == DistributionType.RANGE) {
					// Range probabilities kept as vectors exempt the field from the sum check. For
					// example, categorical 0.5 and 0.49 are 0.01 from 1 and fail.
					sumProbGivens = fi.getAllRangeProbs() != null && fi.getAllRangeProbs().size() > 0;
				}
				if (Math.abs(multiProbSum - 1) > sProbTolerance && !sumProbGivens && !multiParamsValid) {
					return false;
				}
			}
		}
		//if required check that we have some fields whose distributions are valued
		if (validateUncert && !foundDev) {
			return false;
		}
		return true;
	}
	
	/**
	 * Collapses iterated parameters to the first iteration. Fixed keeps its first value;
	 * categorical and range keep each category's or range's first probability; other types keep
	 * the first value of each parameter in getParamNameIds order. In every case the parameter list
	 * is rebuilt from scratch.
	 */
	static void deleteIterationFrom(SimulatedField field) {
		String[] parmNames = getParamNameIds(field);
		DistributionType type = field.getDistributionType();
		ArrayList<Pair<String,String>> allParms = field.getParametersFor(type);
		ArrayList<Pair<String,String>> newParams = new ArrayList<Pair<String, String>>();
		if (type == DistributionType.FIXED || type == DistributionType.MULTINOMIAL || type == DistributionType.RANGE) {
			if (type == DistributionType.FIXED) {
				newParams.add(new Pair<String, String>(allParms.get(0).getFirst(), allParms.get(0).getSecond()));
				field.removeAllParameters();
				field.addParameter(type, newParams);
			} else if (type == DistributionType.MULTINOMIAL) {
				// Each category is stored again with a one-element probability vector, alongside a
				// flat (category, probability) parameter.
				ArrayList<Pair<String,Vector<Double>>> catProbs = field.getAllCatsAndProbs();
				for (int i=0; i<catProbs.size(); i++) {
					Pair<String,Vector<Double>> aCat = catProbs.get(i);
					String cat = aCat.getFirst();
					double probVal = aCat.getSecond().get(0);
					String probStr = String.valueOf(probVal);
					newParams.add(new Pair<String, String>(cat, probStr));
					Vector<Double> probVec = new Vector<Double>();
					probVec.add(probVal);
					field.addOneCatAndProbs(cat, probVec);
				}
				field.removeAllParameters();
				field.addParameter(type, newParams);
			} else if (type == DistributionType.RANGE) {
				// Range i takes the first entry of probability vector i, so the range list and the
				// probability list must be the same length.
				Vector<Pair<Double, Double>> seed = field.getAllRangeMinMax();
				Vector<Vector<Double>> probs = field.getAllRangeProbs();
				for (int i=0; i<seed.size(); i++) {
					Pair<Double, Double> aCat = seed.get(i);
					double probVal = probs.get(i).get(0);
					newParams.add(new Pair<String, String>("min", String.valueOf(aCat.getFirst())));
					newParams.add(new Pair<String, String>("max", String.valueOf(aCat.getSecond())));
					newParams.add(new Pair<String, String>("prob", String.valueOf(probVal)));	
					Vector<Double> probVec = new Vector<Double>();
					probVec.add(probVal);
					field.addOnePairRangeMinMax(aCat, probVec);
				}
				field.removeAllParameters();
				field.addParameter(type, newParams);
			}
		} else {
			for (String parm : parmNames) {
				for (int i=0; i<allParms.size(); i++) {
					Pair<String,String> aParm = allParms.get(i);
					// The break keeps only the first occurrence of each name, which is the first
					// iteration.
					if (parm.equals(aParm.getFirst())) {
						newParams.add(new Pair<String, String>(parm, aParm.getSecond()));
						break;
					}
				}
			}
			field.removeAllParameters();
			field.addParameter(type, newParams);
			
		}
	}

	// ---- merged from SimulationHelper.8.java ----

	
	public enum DistributionType {
		/**
		 * Constants are compared by identity throughout; display and syntax names come from the
		 * lookup methods, not from the constant names.
		 */
		NONE,
	    NORMAL,
	    BINOMIAL,
	    NEGBIN,        
	    NEGBIN_TRIAL,
	    MULTINOMIAL,
	    EMPIRICAL,
	    POISSON,
	    LOGNORMAL,
	    TRIANGULAR,
	    UNIFORM,
	    GAMMA,
	    WEIBULL,
	    BETA,
	    EXPONENTIAL,
	    RANGE,
	    BERNOULLI,
	    FIXED;
	    
	    /**
	     * Returns fixed English labels regardless of locale, and the same label for both negative
	     * binomial variants. Localized names come from getDistributionName.
	     */
	    public String toString() {
	    	String label = "";
	    	switch (this) {
	    	case NONE:
	    		label = "";
	    		break;
	    	case NORMAL:
	    		label = "Normal";
	    		break;
	    	case BINOMIAL:
	    		label = "Binomia";
	    		break;	    		
	    	case NEGBIN:
	    		label = "NegBin";
	    		break;
	    	case NEGBIN_TRIAL:
	    		label = "NegBin";
	    		break;
	    	case MULTINOMIAL:
	    		label = "Categorical";
	    		break;
	    	case EMPIRICAL:
	    		label = "Empirical";
	    		break;
	    	case POISSON:
	    		label = "Poisson";
	    		break;
	    	case LOGNORMAL:
	    		label = "LogNormal";
	    		break;	    		
	    	case TRIANGULAR: 
	    		label = "Triangular";
	    		break;
	    	case UNIFORM:
	    		label = "Uniform";
	    		break;
	    	case GAMMA:   		
	            label = "Gamma";
	    		break;
	    	case WEIBULL:
	    		label = "Weibull";
	    		break;
	    	case BETA:
	    		label = "Beta";
	    		break;
	    	case EXPONENTIAL:
	    		label = "Exponential";
	    		break;
	    	case BERNOULLI:
	    		label = "Bernoulli";
	    		break; 
	    	case FIXED:
	    		label = "Fixed";
	    		break;
	    	case RANGE:
	    		label = "Range";
	    		break;
	    	default:
	    		label = "";
	    		break;
	    	}
	    	
	    	return label;
	    }
	};
	
	/**
	 * Implemented by the panel owner so that distribution choices and table edits are passed back.
	 * It also shares the scanned-variable data and the cached preview images.
	 */
	public static interface ParametersPanelCallback {
		public void processDistributionSelection(Object sourceDistribParamLabel, DistributionType selDistribution);
		public void processTableUpdate(SimulatedField updatedField);
		public Hashtable <String, BaseMCSimulationTab.ScannedVar>getScannedVarMap();
		public Map<String, BufferedImage> getImageMap();
	}
	
	
	/**
	 * Returns an empty string when a value is acceptable, otherwise a localized message. For
	 * example, BINOMIAL prob 1.2 returns the range message filled with 0 and 1.
	 */
	public static String isParamValueValid(DistributionType distrib, String paramType, double paramValue) {
		ResourceBundle bundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String valMinViolation = bundle.getString("IDS_MC_INVALID_PARAMETER_VALUE_MIN");
		String valRangeViolation = bundle.getString("IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX");
		String valNonNegViolation = bundle.getString("IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG");
		String result = "";
		
		// A null type, any type without a case below, and any parameter name not listed all pass;
		// triangular, uniform and Weibull c are never checked.
		if (distrib == null) {
			return result;
		}
		
		switch (distrib) {
			case NORMAL:
				if (paramType.equals("mean")) {
					return result; 
				}
				else if (paramType.equals("stddev")) {
					// Standard deviation, binomial n, negative binomial threshold and exponential
					// scale must be strictly positive; zero returns the minimum message.
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				}
				break;
				
			case BINOMIAL:
				if (paramType.equals("n")) {
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				} else if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}
				break;
		
			case NEGBIN:
			case NEGBIN_TRIAL:
				if (paramType.equals("thresh")) {
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				} else if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}			
				break;
			case MULTINOMIAL:
				if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}	
				break;
			case POISSON:
				if (paramType.equals("mean")) {
					// Poisson mean and the lognormal, gamma, Weibull and beta shape parameters
					// only need to be non-negative, so zero is accepted.
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;	
			case LOGNORMAL:
				if (paramType.equals("a") || paramType.equals("b")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;
			case GAMMA:
				if (paramType.equals("shape") || paramType.equals("scale")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				} 
				break;
			case WEIBULL:
				if (paramType.equals("a") || paramType.equals("b")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;
			case BETA:
				if (paramType.equals("shape1") || paramType.equals("shape2")) {
					if (paramValue >= 0) {
						return result;
					}
					else
					{
						return valNonNegViolation;
					}
				}
				break;
			case EXPONENTIAL:
				if (paramType.equals("scale")) {
					if (paramValue > 0) {
						return result;
					}
					else
					{
						return valMinViolation;
					}
				}
				break;
			case RANGE:
				if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}	
				break;
			case BERNOULLI:
				if (paramType.equals("prob")) {
					if (paramValue >= 0 && paramValue <= 1) {
						return result;
					}
					else {
						return String.format(ComponentState.getSPSSLocale(),valRangeViolation, "0","1");
					}
				}
				break;
		}
		
		return result;
	}
	
	public static String validateFilePath(Component parentComp, JTextField filePathTextField) {
		String filePath = filePathTextField.getText();
		String pathError = FileValidator.validatePath(parentComp, filePath, DataServerProxy.getDataProxy().isRemoteConnection());
		// A non-null message means the path was rejected. Focus then returns to the text field so
		// the user can correct it; null means the path is accepted.
		if (pathError != null) {
			filePathTextField.requestFocus();
		}
		return pathError;
	}
	
	public static boolean showPathError(Component parentComp, String errorMsg) {
		return FileValidator.showMessage(parentComp, errorMsg);
	}
		
	static String getTransFileNamePath() {
		String defPath = getOtherFilePath();
		char separator = getFileSeparator(defPath);
		
		return "*" + separator + "SIMPREP_transformation.xml";
		
	}
	
	/**
	 * With forSimulationRequest the result is "*<sep>SimulationPlan.splan". Otherwise, locally, it
	 * picks a writable directory and returns the first SimulationPlan_N.splan name the validator
	 * accepts, starting at 1. On a remote connection, or when no directory is usable, it returns
	 * empty.
	 */
	static String getDefaultSimplanPath(boolean forSimulationRequest) {
		String defaultPath = getOtherFilePath();
		char separator = getFileSeparator(defaultPath);
	    String defPath = defaultPath;
	    RemoteFileStatus.FileNodeStatus fileNodeStatus = RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE;
	
	    boolean noWrite = false;
	    if (forSimulationRequest)
	    {
	        defPath = "*" + separator + "SimulationPlan" + ".splan";  
	    }
	    else if (!DataServerProxy.getDataProxy().isRemoteConnection())
	    {
	    	boolean exists = false;
	    	File defaultPathFile = new File(defPath);
	        if (defaultPathFile.exists()) {
	            exists = true;
	            if (defaultPathFile.isDirectory()) {
	                // A directory that Java reports as writable is also checked by the file-system
	                // utility, which may still report it as read-only or missing.
	                noWrite = !defaultPathFile.canWrite();
	                if (!noWrite)
	                {
	                // Also check the status reported by the file system utility
	                    RemoteFileStatus rfs =
	                        RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(defaultPath);
	                    fileNodeStatus = rfs.getFileStatus();
	                }
	            }
	        }
	        // Falls back when the directory is not writable or is reported read-only or missing. A
	        // path that does not exist keeps the writable default status, so no fallback happens.
	        if (noWrite || (defPath.length() == 0) ||
	                       (fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY
	                     || fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST)) {
	        	
	            // Fallback order is the preferences directory, if it exists and is not read-only,
	            // and then the local application data path.
	            defPath = FileLocationsUtil.readOtherFilesDirectoryPathFromPreferences();
	            defaultPathFile = new File(defPath);
	            if (defaultPathFile.exists() && !isPathReadOnly(defPath)) {
	                // default OK.
	            } else {
	                defPath = FileLocationsUtil.getLocalAppdataPath();
	                if (defPath != null && defPath.length() > 0) {
	                    // default OK.
	                } else {
	                	return "";
	                }
	            }
	        }
	
	        String root = defPath + separator;
	        String fileName = "SimulationPlan_1";
	        String uniqueNameStatus = FileValidator.validatePath(null, root + fileName + ".splan", DataServerProxy.getDataProxy().isRemoteConnection());
	        int counter = 2;
	        // Any non-empty validator message moves on to the next number: SimulationPlan_1, then
	        // _2, _3 and so on until one validates.
	        while (uniqueNameStatus != null && uniqueNameStatus.length() > 0) {
	            fileName = "SimulationPlan_" + counter;
	            uniqueNameStatus = FileValidator.validatePath(null, root + fileName + ".splan", DataServerProxy.getDataProxy().isRemoteConnection());
	            counter++;
	        }
	        defPath = root + fileName + ".splan";
	    }
	    else
	    {
	        defPath = "";
	    }
	    
	    return defPath;
	}

	/**
	 * Only a directory can be reported read-only here; a plain file or a missing path returns
	 * false.
	 */
	private static boolean isPathReadOnly(String testPath)
	{
	    boolean isReadOnly = false;
	    File testFile = new File(testPath);
	    if (testFile.isDirectory())
	    {
	        isReadOnly = !testFile.canWrite();
	        if (!isReadOnly)
	        {
	            // Also check the status reported by the file system utility
	            RemoteFileStatus rfs =
	                RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(testPath);
	            RemoteFileStatus.FileNodeStatus fileNodeStatus = rfs.getFileStatus();
	            isReadOnly = fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY
	                        || fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST;
	        }
	    }
	    return isReadOnly;
	}
	
	static char getFileSeparator(String path)
	{
		// Returns "/" if the path contains one anywhere, otherwise a backslash.
		return (path.indexOf('/') >= 0) ? '/' :'\\' ;
	}
	
	public static int getIndexOfFieldWithIterations(Vector<SimulatedField> fields)
	{
		// Returns the index of the first field that has iterations, or -1 when none does.
		int indexFieldWithIters = -1;
		for (int ii = 0; ii < fields.size(); ++ii) {
			if (hasInteration(fields.get(ii))) {
				indexFieldWithIters = ii;
				break;
			}
		}
		return indexFieldWithIters;
	}
	
	/**
	 * A field has iterations when it holds more parameters than its type needs. For categorical
	 * and range fields, it has them when the first category or range carries more than one
	 * probability. For example, NORMAL with mean, stddev, mean, stddev has 4 parameters against 2
	 * expected.
	 */
	public static boolean hasInteration(SimulatedField field) {
		
		boolean itersFound = false;
		
		// A null field has no iterations.
		if (field == null) {
			return false;
		}
		
		DistributionType particDistrib = field.getDistributionType();
		
		ArrayList<Pair> paramsArray = field.getParametersFor(particDistrib);		
		
		if (particDistrib != DistributionType.MULTINOMIAL && particDistrib != DistributionType.RANGE) {
			int expectedParamSize = getNumberOfParameters(field);
			if (paramsArray != null && paramsArray.size() > expectedParamSize) {
				return true;
			} 
		} else {
			if (particDistrib == DistributionType.MULTINOMIAL) {
				if (paramsArray != null && paramsArray.size() > 0) {
					Pair pair = paramsArray.get(0); 
					Vector<Double> probs = field.getProbsForCategory((String)pair.getFirst());
					if (probs != null && probs.size() > 1) {
						return true;
					} 
				}
			} else {
				if (paramsArray != null && paramsArray.size() > 0) {
					Vector<Vector<Double>> allRangeProbs = field.getAllRangeProbs();
					
					if (allRangeProbs != null && allRangeProbs.size() > 0) {
						Vector<Double> probs = allRangeProbs.get(0);
						if (probs != null && probs.size() > 1) {
							return true;
						}
					} 
				}
			}
		}
		
		return itersFound;
	}
	
	/**
	 * Panel showing wrapped help text beside or below an icon. The panel itself takes focus while
	 * the text area does not; on focus it repaints with a dashed ring and exposes the help text as
	 * its accessible description.
	 */
	public static class HelpPanel extends JPanel {
		
		private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;
		
		public HelpPanel(Font font) {
			this(font, PanelFactory.PanelType.xaxis);
		}
		
		public HelpPanel(Font font, PanelFactory.PanelType alignType) {
			this(font, alignType, false,true);
		}
		
		/**
		 * iconFirst puts the icon in the main cell and the text in the secondary cell; withBorder
		 * adds an empty titled border.
		 */
		public HelpPanel(Font font, PanelFactory.PanelType alignType, boolean iconFirst, boolean withBorder) {
			setLayout(new GridBagLayout());
			if (withBorder) {
				setBorder(new TitledBorder(""));
			}
			
			initLayout(font, alignType, iconFirst);
			
			// Each focus change repaints so paintComponent can add or remove the ring. The
			// accessible description is cleared again when focus is lost.
			this.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					repaint();
					getAccessibleContext().setAccessibleName("");
					String desc = mInfoDesc.getText();
					getAccessibleContext().setAccessibleDescription(desc);
				}

				@Override
				public void focusLost(FocusEvent e) {
					repaint();
					getAccessibleContext().setAccessibleName("");
					getAccessibleContext().setAccessibleDescription("");
				}
			});
			
		}
		
		/**
		 * Builds both child components and places them in the grid.
		 */
		protected void initLayout (Font font, PanelFactory.PanelType alignType, boolean iconFirst) {
			mInfoDesc = new JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(font);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord(true);
			mInfoDesc.setText("");
			mInfoDesc.setFocusable(false);
			mHelpIconLabel = new JLabel();
			
			GridBagConstraints constraints = new GridBagConstraints();
			int orientation = GridBagConstraints.FIRST_LINE_START;
			DialogUtil.getGroupBoxInnerMargin();
						
			int mainCol = 0;
			int mainRow = 0;
			int iconCol = 1;
			int iconRow = 0;
			// xaxis places the second component to the right (column 1); any other type places it
			// below (row 1) with a centered icon.
			if (alignType == PanelFactory.PanelType.xaxis) { //left alignment //
				iconCol = 1;
				iconRow = 0;
			} else {
				iconCol = 0;
				iconRow = 1;
				mHelpIconLabel.setHorizontalAlignment(JLabel.CENTER);
			}
						
			// The text cell takes all extra space in both directions, while the icon cell does not
			// stretch.
			if (iconFirst) {
				constraints.weightx = 0.0d;
				constraints.weighty = 0.0d;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(this, mHelpIconLabel, constraints, mainCol, mainRow, 1, 1, orientation, null);
				constraints.weightx = 1.0d;
				constraints.weighty = 1.0d;
				constraints.fill = GridBagConstraints.BOTH;
				DialogUtil.addUsingGBL(this, mInfoDesc, constraints, iconCol, iconRow, 1, 1, orientation, null);
			} else {
				constraints.weightx = 1.0d;
				constraints.weighty = 1.0d;
				constraints.fill = GridBagConstraints.BOTH;
				DialogUtil.addUsingGBL(this, mInfoDesc, constraints, mainCol, mainRow, 1, 1, orientation, null);
				constraints.weightx = 0.0d;
				constraints.weighty = 1.0d;
				constraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(this, mHelpIconLabel, constraints, iconCol, iconRow, 1, 1, orientation, null);
				
			}
		}
		
		public void setHelpForDistributionType(DistributionType distribType) {
			// A null type clears and disables both the text and the icon.
			if (distribType != null) {
				mInfoDesc.setText(SimulationHelper.getDistributionHelpText(distribType));
				mHelpIconLabel.setIcon(SimulationHelper.getDistributionHelpIcon(distribType));
				mInfoDesc.setEnabled(true);
				mHelpIconLabel.setEnabled(true);
				
			} else {
				mInfoDesc.setText("");
				mInfoDesc.setEnabled(false);
				mHelpIconLabel.setIcon(null);
				mHelpIconLabel.setEnabled(false);
			}
			
		    String imageIconToolTip = SimulationHelper.getDistributionHelpIconTooltip(distribType);
		}
		
		public void setHelpTextAndIcon(String helpText, ImageIcon icon) {
			this.setHelpTextAndIcon(helpText, icon, -1);
		}
		
		/**
		 * Any positive noOfLines sets the text area to two rows. Empty text or a null icon
		 * disables that part.
		 */
		public void setHelpTextAndIcon(String helpText, ImageIcon icon, int noOfLines) {
			mInfoDesc.setText(helpText);
			if (noOfLines > 0) {
				mInfoDesc.setRows(2);
			}
			mHelpIconLabel.setIcon(icon);
			
			if (helpText.length() == 0) {
				mInfoDesc.setEnabled(false);
			} else {
				mInfoDesc.setEnabled(true);
			}
			
			if (icon == null) {
				mHelpIconLabel.setEnabled(false);
			} else {
				mHelpIconLabel.setEnabled(true);
			}
		}
		
		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			// The dashed ring is drawn only while the panel owns focus.
			if (hasFocus()) {
				paintFocus(g);
			}
		}
		
		/**
		 * Draws a dashed rectangle inset 4 pixels on every side, in the look and feel's
		 * toggle-button focus color.
		 */
		public void paintFocus(Graphics g) {
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			Rectangle interiorRect = new Rectangle(0, 0, this.getBounds().width, this.getBounds().height);
			interiorRect.grow(-4, -4);
			BasicGraphicsUtils.drawDashedRect(g, interiorRect.x, interiorRect.y, interiorRect.width, interiorRect.height);
		}
	}
	
	/**
	 * Draws its image unscaled at the top-left corner; setImage swaps the image and repaints, and
	 * a null image leaves the panel blank.
	 */
	static class PreviewCanvas extends JPanel {
		private BufferedImage mPrevImage;
		
		public PreviewCanvas(BufferedImage prevImage) {
			super();
			mPrevImage = prevImage;
		}
		
		public void setImage(BufferedImage prevImage) {
			mPrevImage = prevImage;
			this.repaint();
		}
		
		/**
	     * Callback methods invoked by runtime system for drawing content
	     */
	    @Override
	    protected void paintComponent(Graphics g) {
	        super.paintComponent(g);

	        // Paint the visible image
	        if (mPrevImage != null) {
		        g.drawImage(mPrevImage, 0, 0, null);
	        }
	    }
	}
	
	/**
	 * Localized format names in combo order. Their positions must match the keywords used by the
	 * format lookups.
	 */
	private static String [] createOutputFormatArray() {
		ResourceBundle mDlgResBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String consArr[] = mDlgResBundle.getStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO");	
		
		return consArr;
	}

	/**
	 * Maps internal parameter names to localized labels so table rows can match either form. The
	 * map is rebuilt from the bundle on every call.
	 */
	private static Map<String, String>getStatParameterLangNameMap() {
		ResourceBundle mDlgResBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		Map<String, String> langNameMap = new HashMap<String, String>();
		langNameMap.put("mean", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
		langNameMap.put("stddev", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_STDDEV"));
		langNameMap.put("n", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_N"));
		langNameMap.put("prob", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_PROB"));
		langNameMap.put("thresh", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_THRESH"));
		langNameMap.put("min", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MIN"));
		langNameMap.put("max", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MAX"));
		langNameMap.put("nbins", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_NBINS"));
		langNameMap.put("mean", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MEAN"));
		langNameMap.put("a", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_A"));
		langNameMap.put("b", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_B"));
		langNameMap.put("c", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_C"));
		langNameMap.put("mode", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_MODE"));		
		langNameMap.put("shape", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE"));		
		langNameMap.put("shape1", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1"));	
		langNameMap.put("shape2", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2"));			
		langNameMap.put("scale", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_SCALE"));		
		langNameMap.put("value", mDlgResBundle.getString("IDS_MC_SIMULATED_PARAM_NAME_VALUE"));	
		
        return langNameMap;		
	}
	
	static String getOtherFilePath() {
		String defPath = null;
		// Remote sessions use the data files directory and local sessions the other-files
		// directory; only the separator and default directory depend on this choice.
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {
			defPath = FileLocationsUtil.getDataFilesDirectoryPath();
		}
		else {
		     defPath = FileLocationsUtil.getOtherFilesDirectoryPath();
		}
		return defPath;
	}
	
	/**
	 * Result of unpacking and parsing a plan archive: the entry names of the plan XML and the
	 * model, the parsed handler, the chosen path and the local file. The names start empty so
	 * openPlanFile can detect a missing plan XML.
	 */
	public static class PlanParseInfo{
	    private String mPlanXMLName = "";
	    private String mPMMLName = "";
	    private SimulationPlanHandler mSimulationPlanHandler = null;
	    /**
	     * mPath is the path as chosen, possibly on the server, while mFile is the local file that
	     * was parsed.
	     */
	    private String mPath ;
	    private File  mFile ;
	    
	    /**
	     * Private, so instances come only from openPlanFile.
	     */
	    private PlanParseInfo(){
	    	
	    }
	    public void setPlanXMLName(String name){
	        mPlanXMLName = name;
	    }
	    public void setPMMLName(String name){
	        mPMMLName = name;
	    }
	    public String getPlanXMLName(){
	        return mPlanXMLName;
	    }
	    public String getPMMLName(){
	        return mPMMLName;
	    }
	    public SimulationPlanHandler getSimulationPlanHandler() {
	    	return mSimulationPlanHandler;
	    }
	    public void setSimulationPlanHandler(SimulationPlanHandler planHdlr) {
	    	mSimulationPlanHandler = planHdlr;
	    }
	    public String getPath(){
	    	return mPath;
	    }
	    public void setPath(String path){
	    	mPath = path;
	    }
	    public void setFile(File file) {
	    	this.mFile = file;
	    }
	    public File getFile() {
	    	return this.mFile;
	    }
	    /**
	     * Formats the local file's modification time as day/month/year with a 12-hour clock and
	     * AM/PM marker, using the default locale.
	     */
	    public String getModifiedDateText() {
	    	long time = this.mFile.lastModified();
	    	Date lastModifiedDate = new Date(time);
	    	String datePattern = "dd/MM/yyyy hh:mm a";
	    	SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
	    	String modifiedDate = sdf.format(lastModifiedDate);
	    	return modifiedDate;
	    }
	}
}

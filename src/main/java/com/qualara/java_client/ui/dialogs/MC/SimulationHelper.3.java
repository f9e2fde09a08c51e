/*
 * Builds command-syntax text for simulation plans and runs from values a dialog stores in a
 * DialogDataModel under string keys, sometimes guided by a SimulationPlanHandler. The private
 * builders each return one subcommand fragment that starts with a newline and a slash.
 * generateSIMRUNsyntax assembles the whole SIMRUN block: optional DATASET commands before it, then
 * /PLAN, /CRITERIA, targets, /PRINT and /OUTFILE, and an Excel export after it. The format helpers
 * convert between format keywords, table indexes and display strings. The display-string lookup
 * uses the static sFieldOutputFormat cache, which is built lazily and cleared at the end of each
 * SIMRUN generation.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.shared.core_tools.utils.Pair;
import java.util.ArrayList;
import javax.swing.JTable;

/**
 * Helper class to Simulation: <br>
 * generates syntax strings related to SIMPLAN/SIMRUN
 */
public class SimulationHelper {

	/**
	 * NCASES comes from the plan handler's sampling count when it is positive, otherwise from the
	 * typed limit unless the all-cases option is true. For example, a handler reporting 500
	 * samples gives " NCASES=500 FIT=AD BINS=100".
	 */
	private static String getAutofitSyntax(DialogDataModel dDM, SimulationPlanHandler simPlanHandler){
		StringBuffer strBuf = new StringBuffer("\n /AUTOFIT");
		strBuf.append(" NCASES="); // <minimum number | ALL (default)>
		String caseNum = "ALL";

		// A null flag counts as false, so the typed limit is used; the handler's count is checked
		// first and overrides this option.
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

			// Anderson-Darling is used only when the flag is explicitly true; null or false falls
			// back to KS.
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
	 * Requires a non-null handler. With no criteria it returns an empty string, header included;
	 * otherwise each criterion adds its keywords to the one /STOPCRITERIA line in list order.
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
			// MAXCASES is written only for a positive maximum, so zero or negative means no limit
			// clause.
			if(maxcases > 0)
				strBuf.append(" MAXCASES=" + maxcases);
			//TARGET=string TYPE=TAIL
			if(criteria.getCriteriaType() != null){
				// TARGET and TYPE are written only when the criterion has a type; an untyped
				// criterion contributes at most MAXCASES.
				strBuf.append(" TARGET=" + criteria.getTargetName());
				// point_value produces the MEAN form with a CILEVEL; every other non-null type
				// produces the TAIL form with a FREQUENCY.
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
					// SIDE is left out when the tail side is an empty string; the side must not be
					// null, since length() is called on it.
					if(criteria.getTailSide().length() > 0)
						strBuf.append(" SIDE=" + criteria.getTailSide());
					strBuf.append(")");
				}
			}
		}

		return strBuf.toString();
	}

	/**
	 * The dialog variant always writes the header and MAXCASES. TARGET and TYPE follow only when
	 * the tail or threshold radio is on, and threshold takes precedence because it is tested first
	 * at the inner branch.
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
			// A null target name drops the TARGET keyword but still writes TYPE.
			if(target != null)
				strBuf.append(" TARGET=" + target);
			if( threshold != null && threshold){
				//TYPE=MEAN(THRESH=double
				strBuf.append(" TYPE=MEAN(THRESH=");
				// Type 0 takes the percentile field with UNIT=PERCENT, and type 1 takes the value
				// field with UNIT=VALUE; the confidence text and closing parenthesis follow either
				// way.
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
				// In percentile mode the clause closes right after FREQUENCY, with no SIDE. In
				// value mode a side of 0 gives SIDE=LEFT and any other integer gives SIDE=RIGHT.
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
	 * A non-empty fileName is written unquoted, otherwise the resolved plan path is quoted. The
	 * PES lookup always uses the resolved path, and its attribute syntax goes on a new line after
	 * the DISPLAY=YES terminator.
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
		if(file != null){
			strBuf.append("\n " + file.getPerAttributesSyntax());
		}

		return strBuf.toString();
	}

	private static String getSimPlanPath(DialogDataModel dDM, boolean isSimpleMode){
		String toret = SimulationHelper.getPlanPathFromUser(dDM, isSimpleMode);
		// An empty or null user path falls back to the default plan path.
		if(toret == null || toret.length() == 0){
			toret = SimulationHelper.getDefaultSimplanPath(true);
		}
		return toret;
	}

	/**
	 * Returns "" unless the mode's save-plan checkbox is true; simple mode and full mode read
	 * different key pairs.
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
	 * Math.random() is in [0,1), so the scaled value rounds to an integer from 0 to 1000000. For
	 * example, 0.1234567 gives 123456.7, which rounds to "simplan_123457".
	 */
	public static String getFileHandleName(){
		//get random int:
		double rand = Math.random() * 1000000;
		return "simplan_"+Math.round(rand);
	}

	// returns "<format syntax>,<decimals>" for the named input, or "" if not found
	private static String getFormatForInput(String inputName, DialogDataModel dDM){
		StringBuffer strBuf = new StringBuffer("");
		// Table columns are name, display format and decimals. The first row whose name matches
		// case-insensitively decides the result, for example a row whose format text equals cache
		// entry 5 with decimals 2 gives "DOLLAR,2".
		JTable table = (JTable)dDM.getObject("IDS_MC_SIMALATION_FORMAT");
		for(int i=0; i<table.getRowCount(); i++){
			String name = table.getValueAt(i, 0).toString();
			String format = table.getValueAt(i, 1).toString();
			String decimals = table.getValueAt(i, 2).toString();
			// The method returns on the first matching name even if its format text is
			// unrecognised, giving "" without looking at later rows.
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
	 * NEGBIN variants get a TYPE prefix first. Then, for each name from getParamNames in order, it
	 * writes NAME= followed by every list value whose key matches case-insensitively, each with a
	 * trailing space. For example, the pairs ("a","1") and ("b","2") with names a and b give "A=1
	 * B=2 ".
	 */
	private static String getParameterValuesSyntax(DistributionType type, ArrayList<Pair<String, String>> list){
		StringBuffer strBuf = new StringBuffer("");
		if(type == DistributionType.NEGBIN_TRIAL)
			strBuf.append("TYPE=TRIALS ");
		else if(type == DistributionType.NEGBIN)
			strBuf.append("TYPE=FAILURES ");

		Pair<String, String>[] names =  getParamNames(type);
		for(Pair<String, String> p: names){
			String name = p.getFirst();
			// For both negative-binomial types the parameter "thresh" is written as THRESHOLD=
			// instead of THRESH=.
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
	 * Display strings for the twelve output formats, indexed in the same order as the keywords
	 * below. It is filled lazily by createOutputFormatArray and reset to null after each SIMRUN
	 * generation.
	 */
	static String[] sFieldOutputFormat = null;

	/**
	 * Matches getFormatTableIndexFromSyntax except that an unknown keyword gives 0 (F) rather than
	 * -1; it also fills the cache as a side effect.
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
	 * Compares the display text with cache entries 0 to 11 in order and returns the keyword at the
	 * first equal entry, or "" when none match. An unmatched string reads all twelve entries, so
	 * the cache must hold at least twelve.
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
		// This is the inverse of getFormatTableIndexFromSyntax for 0 to 11, so the -1 that method
		// returns for an unknown keyword maps back to F here.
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
		// Matching is case-sensitive, so "dot" returns -1.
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
		if(values == null || value == null)
			return false;
		// Each element is compared through toString(), so an Integer 3 matches "3".
		for (Object v : values) {
			if(v.toString().equals(value))
				return true;
		}
		return false;
	}

	public static String generateSIMRUNsyntax(DialogDataModel dDM) {
		// The one-argument form always reads the full dialog's keys.
		return generateSIMRUNsyntax(dDM, false);
	}
	/**
	 * isSimpleDlg switches many keys to their SIMPLE_ variants and changes the PERCENTILES and
	 * DESCRIPTIVES rules. Because the save-data flag is read twice, the DATASET commands before
	 * SIMRUN and the /OUTFILE choice after it come from the same settings.
	 */
	public static String generateSIMRUNsyntax(DialogDataModel dDM, boolean isSimpleDlg) {

		StringBuffer strBuf = new StringBuffer("");
		strBuf.append("\n*Run simulation plan.");
		String saveSimCheck_key = "IDS_MC_SAVE_SIM_DATA_CHECK";
		if(isSimpleDlg)
			saveSimCheck_key = "IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK";
		// This stays true when there is no plan handler and becomes false only when a handler
		// exists with no model files; it gates the simple-mode quartile option and is passed to
		// the target syntax.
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
		// The active dataset's name is captured before any DATASET commands, because the Excel
		// path renames and later reactivates it.
		LocallyUniqueId datasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		String ideDatasetName = DataMgr.getDataMgr().getDataSource(datasetId).getDatasetName();
		if(saveSimData != null && saveSimData){
			String saveDataset_key = "IDS_MC_SAVE_DATASET_BUTTON";
			if(isSimpleDlg)
				saveDataset_key = "IDS_MC_SIMPLE_SAVE_DATASET_BUTTON";
			Boolean saveAsDataset = dDM.getBoolean(saveDataset_key);
			// Saving as a dataset takes priority over Excel here; the .sav option is checked
			// separately when /OUTFILE is built.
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
					// SIMRUN writes into this temporary dataset for the Excel export. If the
					// active dataset has no name, it is given the next free name so that DATASET
					// ACTIVATE can switch back to it later.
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
		// When the user chose a plan file, the plan is referenced unquoted through the dialog's
		// file-handle entry. Otherwise the user path is empty, so getSimPlanPath falls through to
		// the default path, which is quoted.
		if(SimulationHelper.getPlanPathFromUser(dDM, isSimpleDlg).length() > 0)
			strBuf.append(dDM.getString(MonteCarloSimulationDlg.FILE_HANDLE_KEY));
		else
			strBuf.append("'" + SimulationHelper.getSimPlanPath(dDM, isSimpleDlg) + "'");

		//CRITERIA
		strBuf.append("\n /CRITERIA ");
		Boolean setSeed = dDM.getBoolean("IDS_MC_OPTION_SEED_CHECK");
		// A null seed flag writes a fixed default seed with REPRESULTS=TRUE, true writes the
		// user's seed, and false writes REPRESULTS=FALSE without any seed.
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
		// When the create-data option is on, target output is skipped and the descriptives CILEVEL
		// is left out.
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
			strBuf.append(" DESCRIPTIVES=YES");
		}else{

			// The simple dialog always requests plain descriptives. The full dialog adds CILEVEL
			// only when target output was written, that is when confOverrride is false.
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

		// In simple mode, PERCENTILES is written only when varFound is true; with a handler that
		// has no models the keyword is omitted.
		if(isSimpleDlg == true && varFound == true){
			Boolean createQuartileCheck = dDM.getBoolean("IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK");
			if(createQuartileCheck != null && createQuartileCheck)
				strBuf.append(" PERCENTILES=YES(NTILES=4)");
			else
				strBuf.append(" PERCENTILES=NO");
		}
		//PERCENTILES=YES([NTILES=integer | PTILES=double double ...])
		Boolean createPerValues = dDM.getBoolean("IDS_MC_OUTPUT_CREATE_TABLE_CHECK");
		// The order of precedence is quartiles, then interval count, then custom percentiles. For
		// custom values, blank cells are skipped, so rows 5, empty and 95 give "PTILES=5 95 )".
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
		// The /OUTFILE choice follows the order .sav file, then declared dataset, then Excel. When
		// saving is off, the SIMRUN command just ends with a period.
		if(saveSIMData != null && saveSIMData){
			String saveAsSav_key = "IDS_MC_SAVE_AS_SAV_FILE_BUTTON";
			if(isSimpleDlg)
				saveAsSav_key = "IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON";
			Boolean savAsSAV = dDM.getBoolean(saveAsSav_key);
			if(savAsSAV != null && savAsSAV){
				strBuf.append("\n /OUTFILE FILE='");
				if(isSimpleDlg)
					newSavFileName = dDM.getString("IDS_MC_SIMPLE_SAVE_NEW_SAV_FILE_NAME");
				else
					newSavFileName = dDM.getString("IDS_MC_SAVE_NEW_SAV_FILE_NAME");
				strBuf.append(newSavFileName);
				strBuf.append("'.");
			} else if (newDatasetName.length() > 0){
				strBuf.append("\n /OUTFILE FILE="+newDatasetName+".");
			} else if (newExcelName.length() > 0){
				// A name ending in ".xls" uses version 8; ".xlsx" stays as is with version 12; any
				// other name gets ".xlsx" appended and version 12, so "out" becomes "out.xlsx".
				String version = "12";
				if (newExcelName.endsWith(".xls")){
					version = "8";
				} else if (!newExcelName.endsWith(".xlsx")){
					newExcelName = newExcelName + ".xlsx";
				}
				// SIMRUN fills the temporary dataset, which is activated and exported. The
				// original dataset is then activated again, and only after that is the temporary
				// dataset closed.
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
			strBuf.append(".");
		}

		// PES attribute syntax is appended only for .sav output, after the SIMRUN terminator.
		if(newSavFileName != null && newSavFileName.length() > 0){
			// meta data for the pes file...
			PesFile file = PES_Repository.getPesFile(newSavFileName);
			if(file != null){
				strBuf.append("\n " + file.getPerAttributesSyntax());
			}
		}
		// Clearing the cache makes the next display-string lookup rebuild it through
		// createOutputFormatArray.
		sFieldOutputFormat = null;
		return strBuf.toString();
	}
}

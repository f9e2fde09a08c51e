/*
 * Builds the text of simulation plan subcommands from Monte Carlo dialog state. Each private
 * static builder returns a fragment that starts with a newline and " /SIMINPUT", " /FIXEDINPUT" or
 * " /CORRELATIONS", or an empty string when there is nothing to write. getSIMINPUTSyntaxForField
 * chooses between MANUAL and AUTOFIT from the field's fit state, lock and save flags. It hands
 * categorical fields to checkStatusOfCategoricalDistField and category lists to
 * getCatAndProbSyntax. Correlations come either from a SimulationPlanHandler's entry list or from
 * the dialog's correlation JTable. The class holds no state of its own; all inputs come from the
 * field objects and keys read from the DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.JTable;

/** Provides helper functions for building the simulation plan syntax based on Monte Carlo Simulation
 * data model.
 */
public class SimulationHelper {


	/** Builds SIMINPUT syntax for given field
	 * @param field simulated field to write
	 * @param useOutputFormat writes out the field's output format as FORMAT if set to true
	 * @param saveAsFitted writes fitted distributions as MANUAL with SAVEASFITTED=YES instead of AUTOFIT
	 * @param queryUser leaves out the SOURCE of an empirical distribution if set to true
	 * @return SIMINPUT syntax
	 */
	private static String getSIMINPUTSyntaxForField( SimulatedField field, boolean useOutputFormat, DialogDataModel model, boolean saveAsFitted, boolean queryUser) {

		// The fragment is built in a fixed order: INPUT with an optional (FORMAT MAPTO) group,
		// then OUTPUT, then TYPE, then DISTRIBUTION or the fitted list, then MINVAL/MAXVAL.
		// Several branches return early and skip the later parts.
		StringBuffer buf=new StringBuffer("");
		buf.append("\n /SIMINPUT");
		String name = field.getName();
		buf.append(" INPUT=");
		buf.append(name);

		String strFormat="";
		boolean isMaptoWritten = false;

		// The format comes from the field itself when writing output formats, otherwise from
		// getFormatForInput on the dialog model.
		if (useOutputFormat) {
			strFormat = field.getOutputFormat();
		} else {
			strFormat = getFormatForInput(name, model);
		}

		boolean isOpenParenthesis = false;
		// A single parenthesis pair is shared by FORMAT and MAPTO. For example, name Age, format
		// F8.2 and mapped name AgeX give "INPUT=Age(FORMAT=F8.2 MAPTO=AgeX)". With no format the
		// result is "INPUT=Age( MAPTO=AgeX)".
		if (strFormat.length() >0) {
			buf.append("(");
			buf.append("FORMAT=" + strFormat);
			isOpenParenthesis = true;
		}

		String strMapto = field.getMappedName();
		// MAPTO is written only when the mapped name is non-empty and differs from the input name,
		// ignoring case.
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
		// Only the MatchedAndFitted and DistributionFittedBefore states start out as fitted. Every
		// other state, including DistributionFitChanged, starts out as manual.
		boolean fitFieldTo = (fitToState == MonteCarloSimulationDlg.FitToState.MatchedAndFitted || fitToState==MonteCarloSimulationDlg.FitToState.DistributionFittedBefore) ? true : false;

		boolean isNewModelSelected = true;
		boolean islocked = field.isLocked();
		DistributionType distType = field.getDistributionType();

		// Empirical distributions always return here as MANUAL, so they never get MINVAL or
		// MAXVAL.
		if (distType == DistributionType.EMPIRICAL) {
			if ( islocked == true)
				buf.append("MANUAL(LOCK=YES) DISTRIBUTION= ");
			else
				buf.append("MANUAL(LOCK=NO) DISTRIBUTION= ");
			buf.append(getDistributionSyntax(distType));

			//--For Empirical distribution if source is set the we have add it in syntax
			if(queryUser == false)
			{
				String strSource = model.getString("SimulationPlanPath");
				if( strSource != null && strSource.length()>0)
				{
					// SOURCE is added only when the user is not queried, a plan path is set, and
					// the field's state is ManualDefined.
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
			DistributionType currentFittedDistribution = ((FitStatistics)arrFitToDistribution.get(0)).getDistType();
			DistributionType previousFitdDistribution = DistributionType.NONE;
			ArrayList arrAllFitStatsForCurrentDistType = field.getAllFitStatsForFitDetails();
			if(arrAllFitStatsForCurrentDistType != null && arrAllFitStatsForCurrentDistType.size() >0)
			{
				previousFitdDistribution = ((FitStatistics)arrAllFitStatsForCurrentDistType.get(0)).getDistType();
			}

			// AUTOFIT is kept only if the field's current distribution equals the first entry of
			// either fit-statistics list. Otherwise the field falls through and is written as
			// MANUAL.
			if( currentFittedDistribution != field.getDistributionType() && previousFitdDistribution != field.getDistributionType()){
				fitFieldTo = false;
			}else{
				String autoFitDistributions ="";
				for (int i = 0; i < arrFitToDistribution.size(); i++) {
					FitStatistics fitStats = (FitStatistics)arrFitToDistribution.get(i);
					DistributionType fitDistType = fitStats.getDistType();
					if(fitDistType != DistributionType.EMPIRICAL)
						autoFitDistributions += getDistributionSyntax(fitDistType)+" ";

				}
				// If every fitted type was EMPIRICAL, the list is empty and the code falls through
				// to the manual path below.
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
		// For categorical fields the contingency check may produce the whole TYPE/DISTRIBUTION
		// text. A non-empty result ends the method without MINVAL or MAXVAL.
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
			// A locked or save-as-fitted field is written as MANUAL with SAVEASFITTED=YES.
			// fitFieldTo is then cleared, so its explicit DISTRIBUTION and parameters follow. Only
			// the unlocked, non-saved case keeps AUTOFIT.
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
		// Probabilities are written without grouping separators and rounded to at most two
		// fraction digits. For example, 0.333 is written as 0.33.
		numFormatter.setGroupingUsed(false);
		numFormatter.setMaximumFractionDigits(2);

		if (fitFieldTo == false)
		{
			//Wrtie DISTRIBUTION= keyword
			buf.append(" DISTRIBUTION=");
			buf.append(getDistributionSyntax(distType));
			// RANGE gets no parenthesis here because its USER_RANGES( clause opens its own. The
			// ")" appended below closes whichever one was opened.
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
				Vector ranges = field.getAllRangeMinMax();
				Vector probs = field.getAllRangeProbs(); 
				boolean bUseVectProbs = false;

				// The vector form is used once any range has more than one probability, meaning
				// several probability sets per range.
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

				// This form needs the same number of ranges and probability vectors. All MIN
				// values are listed, then all MAX values.
				if (bUseVectProbs == true && ranges != null && probs != null && ranges.size()>0 && ranges.size() == probs.size()) //USER_RANGES MIN=a b c MAX=a b c Probs=1 2 3, 3 4 5
				{
					int noOfParas = 0;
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
					// Probabilities are written set by set, with a semicolon between sets. Each
					// set takes entry k from every range. For example, probs [[0.3,0.4],[0.7,0.6]]
					// give "PROBS=0.3 0.7 ; 0.4 0.6 ".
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
					ArrayList parameterValues = field.getParametersFor(distType);
					String minRanges2 = "MIN=";
					String maxRanges2 = "MAX=";
					String strProbs2 = "PROBS=";

					// Single-set ranges come from the field's parameter pairs. Each pair with a
					// non-null value is sorted by its first element into the MIN, MAX or PROBS
					// list.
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

			// With no fit statistics at all, the fitted list falls back to (DEFAULT).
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
					// Empirical types and types that isDefaultDistribution reports as default for
					// the field's measurement level are left out. If nothing remains, (DEFAULT) is
					// written.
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



		// An infinite bound means unbounded, so MINVAL or MAXVAL is written only for finite
		// limits.
		double dxx = field.getMinValue();
		if (dxx != Double.NEGATIVE_INFINITY)
			buf.append(" MINVAL=" + field.getMinValue());

		double dxxx = field.getMaxValue();
		if (dxxx != Double.POSITIVE_INFINITY)
			buf.append(" MAXVAL=" + field.getMaxValue());

		return buf.toString();

	}


	/**
	 * Returns the TYPE and DISTRIBUTION text for a categorical field when it is driven by
	 * contingency or crosstab settings. It returns an empty string otherwise, which tells the
	 * caller to continue with its normal manual or autofit path.
	 */
	private static String checkStatusOfCategoricalDistField( SimulatedField field, DialogDataModel model, SimulationPlanHandler planhandler , boolean saveAsFitted)
	{
		StringBuffer strDistSyntax = new StringBuffer("");
		String currentDsource = model.getString("SimulationPlanPath");
		Boolean checkForCrossTab = model.getBoolean("IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK");
		MonteCarloSimulationDlg.FitToState fitToState = field.getAutoFitState();

		// This first case covers a missing plan path, or a plan handler that reports no crosstab
		// use. It writes something only when saving as fitted with the crosstab check set.
		if(currentDsource == null || currentDsource.length() == 0 || (planhandler != null && planhandler.isCrossTabUsed() == false) )
		{
			/* When user wants to save every thing in manual fitting form e.g:DISTRIBUTION=CATEGORICAL(CONTINGENCY=YES)*/
			if(saveAsFitted == true && checkForCrossTab != null && checkForCrossTab == true )
			{
				// Fitted fields are written as contingency-based categorical distributions,
				// without explicit categories.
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
					// Manually defined fields keep their explicit categories and probabilities,
					// with CONTINGENCY=NO.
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

		// With a plan path set and a null handler, nothing is written and the result is empty.
		if(planhandler != null)
		{
			Vector vecarrCrossFactors = planhandler.getCrossFactorNames();
			if(vecarrCrossFactors != null && vecarrCrossFactors.size() > 0 && checkForCrossTab != null && checkForCrossTab== true)
			{
				Boolean costingencyFromPlan = model.getBoolean("IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON");
				// When contingency is taken from the plan, only fields named among the cross
				// factors get a MANUAL saved-as-fitted TYPE, and no DISTRIBUTION is added. All
				// other fields return empty.
				if(costingencyFromPlan != null && costingencyFromPlan == true)
				{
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
	 * Builds "CATS=... PROBS=..." for a categorical field. It uses either several probability sets
	 * per category or one set taken from the distribution parameters. Mismatched categories always
	 * get probability 0.0.
	 */
	private static String getCatAndProbSyntax(SimulatedField field) {
		StringBuffer buf=new StringBuffer("");
		boolean isQuoted = false;
		// A positive field type makes every category value pass through smartQuote before it is
		// written.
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

				// One category with more than one probability is enough to switch to the multi-set
				// form.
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

			// In the multi-set form, mismatched categories are already in the CATS list and get
			// 0.0 in place, so the trailing mismatch append below is skipped.
			mismatch = false;
			// The number of sets is taken from the first category. For example, categories a and b
			// with sets [0.2,0.5] and [0.8,0.5] give "PROBS=0.2 0.8 ; 0.5 0.5 ".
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
				// In the single-set form, only parameters with a non-empty probability string are
				// listed.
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



		// In the single-set form, mismatched categories are appended after the listed ones, each
		// with probability 0.0.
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


		// "CATS=" is five characters long, so an empty category list yields an empty string.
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
		int ii = 0;

		// Each fixed field gets its own FIXEDINPUT subcommand, and fields are handled in vector
		// order.
		while (ii < fixedFields.size()) {

			buf.append("\n /FIXEDINPUT");
			SimulatedField simField = (SimulatedField) fixedFields.get(ii++);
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
				String value = (String) ((Pair) values.get(0)).getSecond();

				// Values are quoted when the field type is positive or its format type is a string
				// format. Otherwise they are written as they are.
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
	 * Writes the lower triangle of the correlation matrix from the plan handler's entries. It
	 * returns empty when there are no entries.
	 */
	private static String getCorrelationSyntax(SimulationPlanHandler mainClass) {
		StringBuffer sb = new StringBuffer("");
		ArrayList corrMatrixTableList = mainClass.getCorrelationMatrix();
		if (corrMatrixTableList == null || corrMatrixTableList.size()==0)
			return "";
		ArrayList simFieldsArray = mainClass.getSimulatedPredictors();
		Vector corrFields = new Vector();

		// Fixed and categorical fields are left out, so the matrix covers only the remaining
		// fields, in simulated-predictor order.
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
			// Row r lists its values against columns 0..r and ends with "1" on the diagonal. For
			// example, fields A, B, C give "1 ; v(B,A), 1 ; v(C,A), v(C,B), 1 ".
			for (int nCij=0; nCij<=nRij; ++nCij) {

				if (nRij == nCij) {
					sCorrVals += "1 ";
				} else {
					double dCorrVal = findValue(corrMatrixTableList, (String)corrFields.get(nRij), (String)corrFields.get(nCij));
					// A stored value of -Double.MAX_VALUE is written as "." instead of a number.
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
		if ( mainClass.isCorrLocked() ) {
			sb.append("YES");
		} else {
			sb.append("NO");
		}

		return sb.toString();
	}

	/**
	 * Looks up an entry by exact row and column names, so the pair order matters. When no entry
	 * matches, it returns 0, which is written as a zero correlation.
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
	 * Writes the lower triangle from the dialog's correlation table. It runs only when either the
	 * table-changed flag or the do-not-recalculate flag is true.
	 */
	private static String getCorrelationSyntax(DialogDataModel model) {

		StringBuffer buf = new StringBuffer("");
		Boolean isTableValued = model.getBoolean("IDS_MC_CORRELATION_TABLE_CHANGED");
		Boolean isRecalculate = model.getBoolean("IDS_MC_CORRELATION_DONNOT_BUTTON");
		if( (isRecalculate != null && isRecalculate ==true)  || (isTableValued != null && isTableValued == true))
		{
			JTable corrMatrixTableList = (JTable)model.getObject("IDS_MC_CORRELATION_TABLE_KEY");
			MCSimulationTab.CorrelationTableModel corrModel = (MCSimulationTab.CorrelationTableModel)corrMatrixTableList.getModel();
			// A matrix needs at least two fields. With fewer rows, nothing is written.
			if(corrMatrixTableList.getRowCount() < 2 )
				return buf.toString();

			String sFields = "";
			String sCorrVals = "";
			final String DOT = ".";
			int noOfNonZerosFieldCorr = 0;

			for (int noOfHeaders = 0; noOfHeaders<corrMatrixTableList.getRowCount(); ++noOfHeaders) {

				String str1st = String.valueOf(corrModel.getValueAt(noOfHeaders,0));
				sFields += str1st + " ";
				// Column 0 holds the field name, so row r reads columns 1..r+1, where column r+1
				// is the diagonal.
				for (int noOfValues=1; noOfValues<= noOfHeaders+1 /* column 0 holds the field name */; ++noOfValues) {

					String dblCorrVal = corrModel.getValueAt(noOfHeaders, noOfValues).toString();
					// Each cell is parsed as a double, so a non-numeric cell makes parseDouble
					// throw NumberFormatException.
					double value =  Double.parseDouble(dblCorrVal);
					if (value != -Double.MAX_VALUE)
						sCorrVals+=dblCorrVal;
					else
						sCorrVals += DOT;
					// Values are separated by ", " except after the last one in a row, which is
					// the diagonal. Rows are separated by "; ".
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
			Boolean isRecalculateorNot = model.getBoolean("IDS_MC_CORRELATION_RECALCULATE_BUTTON");
			// The matrix is locked unless the recalculate flag is set.
			if (isRecalculateorNot != null && isRecalculateorNot == true)
				buf.append("NO");
			else
				buf.append("YES");
		}

		return buf.toString();
	}

}

/*
 * Builds a GLESettings object from a Parameters collection, a VarList and a DataModel, checking
 * the values as it reads them and throwing ACException on any inconsistent combination. parse()
 * calls the private parse steps in a fixed order, because later steps read what earlier ones
 * stored in the shared settings object. Field roles and model effects come first, then
 * distribution and link, then scale and convergence, optimizer and inference options. Derived
 * estimation flags, job type and the optional interaction, variable-selection and auto-model
 * settings follow. Scalar values come through the ParamParser built in the constructor; the
 * list-valued "effects" and "EMMEANS" parameters are walked directly from the Parameters.
 */
package com.qualara.ac.generalizedlinear.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acmath.optimizer.OptimSettings;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableRole;
import com.qualara.ac.acregres.ContrastType;
import com.qualara.ac.acregres.DependentType;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.OffsetType;
import com.qualara.ac.acregres.PAdjustType;
import com.qualara.ac.acregres.PCovMatrixType;
import com.qualara.ac.acregres.RefCategType;
import com.qualara.ac.acregres.RegModelType;
import com.qualara.ac.acregres.SortOrderType;
import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.ac.acregres.emmeans.EmmeansType;
import com.qualara.ac.acregres.emmeans.ScaleType;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.generalizedlinear.base.GLEMessageService;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.i18n.Messages;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class used to parse parameters into GLESettings object.
 */
public class SettingParser {

	public String copyright(){
		return "Copyright IBM Corp. 2011";
	}
	
	/**
	 * Resolves field names to column indexes and roles; every index stored in the settings comes
	 * from this list, so indexes stay consistent with it.
	 */
	private VarList varList;
	private Parameters parameters;
	private DataModel dataModel;
	/**
	 * Typed accessor over the same Parameters object. It is used for every scalar lookup, while
	 * structured lists are read from the parameters field.
	 */
	private ParamParser parser;
	
	/**
	 * Use message service to output information/warning messages.
	 */
	private GLEMessageService messageServ = GLEMessageService.getIntance();

	/**
	 * Construct a new SettingParser with VarList, Parameters and DataModel.
	 * 
	 * @param varList
	 *            VarList
	 * @param parameters
	 *            Parameters
	 * @param dataModel
	 *            DataModel
	 */
	public SettingParser(VarList varList, Parameters parameters, DataModel dataModel) {
		this.varList = varList;
		this.parameters = parameters;
		this.dataModel = dataModel;
		// Built once here, so parse() can be called without further setup.
		this.parser = ParamParser.getParser(parameters);
	}

	/**
	 * Parse parameters into GLESettings object.
	 * 
	 * @return settings - GLESettings
	 */
	public GLESettings parse() {
		// The steps below share this object, so their order matters. parseDistributionAndLinkFun
		// reads the dependent type and intercept set by parseFieldsPart. parseConvCriteria reads
		// the distribution. The flag block needs both. parseVarSelectionSettings reads the effects
		// and the "set by user" flags.
		GLESettings settings = new GLESettings(varList);
		/**
		 * FIELDS Part
		 */
		parseFieldsPart(settings);
		/**
		 * Distribution and Link function
		 */
		parseDistributionAndLinkFun(settings);
		/**
		 * Convergence Criteria
		 */
		parseConvCriteria(settings);
		/**
		 * Optimization Settings
		 */
		parseOptSettings(settings);
		/**
		 * Inference
		 */
		parseInference(settings);
		
		// set the estNegbinK and estPhi flags
		if (settings.getDistributionType() == DistributionType.NEG_BINOMIAL 
				&& settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE){
			// K is estimated only for a negative binomial fitted by MLE. A zero ancillary value
			// has already switched the distribution to POISSON, so in that case this flag stays
			// false.
			settings.setEstNegbinK(true);
		}else{
			settings.setEstNegbinK(false);
		}
		
		// The dispersion phi is estimated by MLE only for the four families with a free scale. For
		// example, GAMMA with scaleParaEst MLE gives true, and GAMMA with a fixed scale gives
		// false.
		if (settings.getScaleParaEstType() == ScaleParaEstType.MLE
				&& (settings.getDistributionType() == DistributionType.NORMAL || 
					settings.getDistributionType() == DistributionType.GAMMA ||
				    settings.getDistributionType() == DistributionType.TWEEDIE ||
                    settings.getDistributionType() == DistributionType.INVERSE_GAUSS
				 )){
				settings.setEstPhi(true);
		}else{
				settings.setEstPhi(false);
		}
		
		/**
		 * Job Type/MR Job Type
		 */	
		parseMRJobType(settings);
		/**
		 * GMT only features
		 */
		parseInterDetectSettings(settings);
		// Must follow parseFieldsPart and parseDistributionAndLinkFun. It may replace an empty
		// effect list with one main effect per input, based on the flags those steps set.
		parseVarSelectionSettings(settings);
		parseAutoModelSelectSettings(settings);
		settings.setCovMatrixOutputTag(parser.getBool("outputCovMatrix"));
		settings.setPMMLVersion4_0(parser.getBool("outputPMML4.0"));
		return settings;
	}

	/**
	 * Validation.
	 * 
	 * @return boolean - true if validation passed.
	 */
	public boolean validation() {
		boolean result = true;

		return result;
	}

	/**
	 * Fills the dependent, trials, weight, predictor, offset and model-effect parts of the
	 * settings. It throws ACException when a referenced field is list-structured, non-numeric or
	 * missing where it is required.
	 */
	private void parseFieldsPart(GLESettings settings) {
		Fields fields = dataModel.getFields();
		/**
		 * Event/Trails
		 */
		boolean useTrails = parser.getBool("useTrials");
		String trialsFieldName = parser.getString("trialsField");
		// The lookup yields -1 when the name is empty or unknown. That selects between a trials
		// field and a constant trials count below.
		int trialsField = varList.indexOf(trialsFieldName);
		int trialsValue = parser.getInt("trialsValue");

		// There are three outcomes. With useTrials off the target is a single response. With a
		// known trials field it is EVENTS_TRIALS, reading the trials from that column. Otherwise
		// it is EVENTS_CONSTANT, using trialsValue for every record, e.g. 10.
		if (!useTrails) {
			settings.setDependentType(DependentType.SINGLE);
		} else if (trialsField != -1) {
			// List-structured fields cannot serve as a per-record trials count, so they are
			// rejected before the numeric check.
			if(fields.getField(trialsFieldName).getStructure()==Structure.LIST){
				throw new ACException(
						ACMessages.METADATA_VAR_NOT_SUPPORT_LIST_FIELD,
						new Object[] { trialsFieldName });
			}
			if(!varList.getVar(trialsField).isNumeric()){
				throw new ACException(
						Messages.SETTING_TRIALSFILED_MUST_NUMERIC, new Object[0]);
			}
			settings.setDependentType(DependentType.EVENTS_TRIALS);
			settings.setTrialsField(trialsField);
		} else {
			settings.setDependentType(DependentType.EVENTS_CONSTANT);
			settings.setTrialsVal(trialsValue);
		}

		/**
		 * Dependent
		 */
		if (varList.indexOfTarget() < 0) {
			// The target must already carry the target role in the VarList; it is not taken from a
			// parameter.
			throw new ACException(Messages.SETTING_IS_REQUIRED, new Object[] { "targetField" });
		}
		settings.setDependent(varList.indexOfTarget());
		String recordID = parser.getString("recordIDField");
		// An empty string means no record ID field, and the setter is not called.
		if (!recordID.equals("")) {
			settings.setRecordIdField(varList.indexOf(recordID));
		}
		settings.setTargetSortOrder(SortOrderType.fromString(parser
				.getString("targetSortOrder")));

		settings.setTargetRefLevel(RefCategType.fromString(parser
				.getString("targetRefLevel")));
		// With an explicit reference value, the text is converted to a DataVal and encoded to its
		// category index. A missing code means the value is not one of the target's categories.
		if (settings.getTargetRefLevel() == RefCategType.VALUE_CATEG) {
			Variable tagetVar = varList.getVar(settings.getDependent());
			String targetValue = parser
					.getString("targetRefLevelValue");
			if (targetValue.equals("")) {
				throw new ACException(
						Messages.SETTING_IS_REQUIRED, new Object[] { "targetRefLevelValue" });
			}
			DataVal val = tagetVar.toDataVal(targetValue);
			double tagRefIndex = tagetVar.getEncoder().encodeConst(val);
			if (MissingValue.isMissing(tagRefIndex)) {
				throw new ACException(
						Messages.SETTING_TARGET_REF_LEVEL_UNKNOWN, new Object[] { parser
								.getString("targetRefLevelValue") });
			}
			// The encoder returns a double; its integral part is stored as the category index.
			settings.setTargetRefLevelValue((int) tagRefIndex);
		}

		/**
		 * Weight variable
		 */
		settings.setFrequencyWeightVar(varList.indexOfFrequenceWeight());
		// Both weights are located by role in the VarList, not by parameter name. An absent role
		// presumably yields -1 like the other lookups.
		settings.setRegrWeightVar(varList
				.indexOfVar(VariableRole.RegressionWeight));

		/**
		 * Predictors
		 */
		for (int index : (List<Integer>) (List) varList.indexesOfInputs()) {
			// Each input is classified once by isCategorical. Factors record their category count,
			// and all other inputs become covariates.
			Variable field = varList.getVar(index);
			if (isFactor(field)) {
				// The indexOf checks keep the factor and covariate lists free of repeats even if
				// an index appears twice among the inputs.
				if (settings.getFactors().indexOf(index) == -1) {
					// A categorical input with zero categories means there are no usable records
					// for it, so the model cannot be built.
					if(field.getEncoder().getNumOfCategories()==0){
						 throw new ACException(
						         ACMessages.REGR_NO_VALID_RECORDS_RECS4MODEL, new Object[0]);
					}else{
					    settings.addFactor(index,field
							.getEncoder().getNumOfCategories());					    
					}
				}
			} else {
				if (settings.getCovariates().indexOf(index) == -1) {
					settings.addCovariate(index);
				}
			}
		}

		settings
				.setFactorSortOrder(SortOrderType.fromString(parser
						.getString("factorSortOrder")));

		/**
		 * Offset
		 */
		String offsetFieldName = parser.getString("offsetField");
		int offsetField = varList.indexOf(offsetFieldName);
		// As with trials, a known offset field wins. Otherwise the offset is the constant
		// offsetValue for every record.
		if (offsetField != -1) {
			// List-structured and non-numeric offset fields are rejected before they are stored.
			if(fields.getField(offsetFieldName).getStructure()==Structure.LIST){
				throw new ACException(
						ACMessages.METADATA_VAR_NOT_SUPPORT_LIST_FIELD,
						new Object[] { offsetFieldName });
			}
			if(!varList.getVar(offsetField).isNumeric()){
				throw new ACException(
						Messages.SETTING_OFFSETFILED_MUST_NUMERIC, new Object[0]);
			}
			settings.setOffsetType(OffsetType.VARIABLE);
			settings.setOffsetField(offsetField);
		} else {
			settings.setOffsetType(OffsetType.VALUE);
			settings.setOffsetValue(parser.getDouble("offsetValue"));
		}

		/**
		 * Model
		 */
		settings.setInterceptUse(parser.getBool("intercept"));
		// The intercept flag set here can be overridden later for ORDINAL targets in
		// parseDistributionAndLinkFun.
		settings.setTransformEffects(parser.getBool("effectTrans"));
		settings.setBinNum(parser.getInt("binNum"));
		// Must run after the factor and covariate lists are filled, since parseEffect checks each
		// effect field against them.
		parseEffects(settings);
	}

	/**
	 *  Replace the effects in settings with one main effect per input variable
	 * @param settings  - return
	 * @param varList - input
	 */
	private void AddInputListToEffects(GLESettings settings, VarList varList) {
		// Clearing first means the result holds exactly one single-variable effect per qualifying
		// input.
		settings.getModelEffects().clear();
		List<Variable> inputList = varList.getInputs();
		for (int i = 0; i < inputList.size(); i++) {
			ArrayList<Integer> inds = new ArrayList<Integer>();
			Variable v = inputList.get(i);
			ModelEffect effect = new ModelEffect();
			// The measure level, not isCategorical, decides the effect kind here. Continuous
			// inputs become covariate effects, Typeless inputs are left out, and every other level
			// becomes a factor effect.
			if (v.getMeasureLevel() == MeasureLevel.Continuous) {
				effect.addCovariate(varList.indexOf(v.getName()));
				inds.add(varList.indexOf(v.getName()));
				effect.setVarsIndicesForTheEffectInSetting(inds);
				settings.addModelEffect(effect);
			}
			// if measure level is Typeless, it won't add to effects
			else if(v.getMeasureLevel()==MeasureLevel.Typeless || v.getMeasureLevel()==MeasureLevel.Typeless){
				
			}
			else {
				// The effect records its own variable index list, so each generated effect lists
				// one index.
				effect.addNewFactor(varList.indexOf(v.getName()));
				inds.add(varList.indexOf(v.getName()));
				effect.setVarsIndicesForTheEffectInSetting(inds);
				settings.addModelEffect(effect);
			}
		}
	}

	/**
	 * Each entry of "effects" is a struct holding parallel "fields" and "nestingLevels" lists.
	 * Every entry becomes one ModelEffect through parseEffect, and an effect equal to one already
	 * stored is dropped with a warning.
	 */
	@SuppressWarnings("unchecked")
	private void parseEffects(GLESettings settings) {
		ListParamValue effects = (ListParamValue) parameters
				.getParameter("effects").getValue();
		for (Iterator<ParamValue> iter = effects.iterator(); iter.hasNext();) {
			StructParamValue effect = (StructParamValue) iter.next();
			ListParamValue fields = (ListParamValue) effect.get("fields")
					.getValue();
			ListParamValue nestings = (ListParamValue) effect.get(
					"nestingLevels").getValue();
			Iterator<ParamValue> fieldsIter = fields.iterator();
			Iterator<ParamValue> nestingsIter = nestings.iterator();
			List<String> fieldList = new ArrayList<String>();
			List<Long> nestingList = new ArrayList<Long>();

			// The loop is driven by the nesting list and takes one field per nesting level. A null
			// nesting ends the effect early. For example, fields [A,B] with nestings [0,null]
			// yield an effect on A alone.
			while (nestingsIter.hasNext()) {
				ParamValue nesting = nestingsIter.next();
				if (nesting.getRawValue() == null) {
					break;
				}
				String field = ((StringParamValue) fieldsIter.next())
						.getValue();
				fieldList.add(field);
				nestingList.add(((IntParamValue)nesting).getValue());
				// After each pair, both lists must have more items or both must be done. For
				// example, fields [A,B] with nestings [0] fail here, after A.
				if (nestingsIter.hasNext() != fieldsIter.hasNext()) {
					throw new ACException(Messages.SETTING_EFFECTS_WRONG_NUMBER, new Object[0]);
				}
			}

			// parseEffect returns null for an empty field list, and such an entry adds nothing.
			ModelEffect modelEffect = parseEffect(fieldList, nestingList,
					settings);
			if (modelEffect != null) {
				boolean effectDuplicate = false;
				// Equality is judged by ModelEffect.equals against every stored effect. A repeat
				// is reported as a warning instead of an error, so parsing continues.
				for (ModelEffect eff : settings.getModelEffects()) {
					if (eff.equals(modelEffect)) {
						effectDuplicate = true;
					}
				}
				if (!effectDuplicate) {
					settings.addModelEffect(modelEffect);
				} else {
					messageServ.sendWarningMessage(Messages.SETTING_EFFECT_DUPLICATE, new Object[0]);
				}

			}
		}
	}

	/**
	 * Turns one effect's field names and nesting levels into a ModelEffect, or returns null when
	 * the list is empty. Each field must be a known input. A factor may occur only once per
	 * effect. A covariate may not sit deeper than the most recent factor, and the nesting levels
	 * must form a contiguous sequence that starts at 0.
	 */
	private ModelEffect parseEffect(List<String> fields, List<Long> nestings,
			GLESettings settings) {
		ModelEffect ret = null;
		// parseEffects builds both lists pairwise, so this guard only matters for other callers.
		if(fields.size()!=nestings.size()){
			throw new ACException(Messages.SETTING_EFFECTS_WRONG_NUMBER, new Object[0]);
		}        
		if (fields.size() > 0) {
			List<Integer> indexs = new ArrayList<Integer>();
			ret = new ModelEffect();
			// Holds the nesting level of the most recent factor seen in this effect. It starts at
			// 0, so a covariate before any factor must have level 0.
			long nestPre = 0;
			for (int i = 0; i < fields.size(); i++) {
				Variable field = varList.getVar(fields.get(i));
				if(field==null){
					throw new ACException(Messages.SETTING_FIELD_NOTFOUND, new Object[] {"effects",fields.get(i)});
				}
				int ind = varList.indexOf(fields.get(i));
				// A field that exists but is not an input, such as the target, is reported as not
				// found.
				if(!isInList(ind,varList.indexesOfInputs())){
					throw new ACException(Messages.SETTING_FIELD_NOTFOUND, new Object[] {"effects",fields.get(i)});
				}
				int ind1=varList.indexOf(fields.get(i));
				// Factors repeated within one effect are rejected, but a covariate may appear more
				// than once, e.g. X*X.
				if(isInList(ind1,settings.getFactors())){
					if(isInList(ind1,indexs)){
						throw new ACException(Messages.SETTING_EFFECT_DUPLICATE_FACTOR, new Object[0]);
					}
					nestPre =nestings.get(i);
				}
				if(isInList(ind1,settings.getCovariates())){
					// A covariate cannot be nested more deeply than the factor before it. For
					// example, F(0) followed by X(1) throws, while F(0), G(1), X(1) passes.
					if(nestings.get(i)>nestPre){
						throw new ACException(Messages.SETTING_EFFECT_WITHIN_COVT, new Object[0]);
					}					
				}
                indexs.add(ind1);
				addFieldToModelEffect(ret, field, nestings.get(i));
			}
			// Runs after the field loop, so field errors are reported before nesting-sequence
			// errors.
			CheckNestIndexs(nestings);
			// The cast holds because indexs was created as an ArrayList above.
			ret.setVarsIndicesForTheEffectInSetting((ArrayList<Integer>)indexs);
		}
		return ret;
	}
	
	
	/**
	 * check the nest indexs valid or not, indexs list must be contiguous
	 * number eg:0,1,1,2,2
	 * 
	 * @param indexs
	 */
	private void CheckNestIndexs(List<Long> indexs){
		// The first level must be 0, and each later level must equal the previous one or exceed it
		// by one. For example, 0,1,1,2 passes, while 0,2 or 0,1,0 or a start of 1 throws. An empty
		// list passes.
		long temp = 0;
		for(int i=0;i<indexs.size();i++){
			if(i==0&&indexs.get(i)!=0){
				throw new ACException(Messages.SETTING_EFFECT_INVALID, new Object[0]);
			}else if(i==0){
				temp = indexs.get(i);
			}else {
				if(temp==indexs.get(i)||temp==indexs.get(i)-1){
					temp = indexs.get(i);
				}else
					throw new ACException(Messages.SETTING_EFFECT_INVALID, new Object[0]);
				
			}
		}
	}

	/**
	 * A factor at nesting level above 0 is added as nested within the factors before it, and a
	 * factor at level 0 is added as a plain factor. Covariates ignore the nesting value.
	 */
	private void addFieldToModelEffect(ModelEffect modelEffect, Variable field,
			Long nesting) {
		if (field == null || modelEffect == null) {
			throw new ACException(ACMessages.UNKNOWN_ERROR, new Object[0]);			
		} else {
			int index = varList.indexOf(field.getName());
			if (isFactor(field)) {
				if (nesting > 0) {
					modelEffect.addNewFactorNested(index);	
				} else {
					modelEffect.addNewFactor(index);	
				}
			} else {
				modelEffect.addCovariate(index);
			}
		}
	}

	/**
	 * Factor status is decided only by the variable's categorical flag, so this agrees with the
	 * classification in parseFieldsPart.
	 */
	private boolean isFactor(Variable var) {
		return var.isCategorical();
	}

	/**
	 * Records whether the distribution and link were chosen by the user (anything other than
	 * UNKNOWN), then validates them against the target and each other. It also derives the model
	 * type and the distribution and link parameters, including the switch from negative binomial
	 * to Poisson when the ancillary value is 0.
	 */
	private void parseDistributionAndLinkFun(GLESettings settings) {
		/**
		 * Check whether distribution and link function set by user or not
		 */
		if(parser.getString("distribution").equals(DistributionType.UNKNOWN.toString())){
			settings.setIsSetDist(false);
		}
		else{
			settings.setIsSetDist(true);
		}
		if(parser.getString("linkFunction").equals(LinkFunctionType.UNKNOWN.toString())){
		    settings.setIsSetLinkFunc(false);
		}
		else{
			settings.setIsSetLinkFunc(true);
		}
		// Starts as false when there is no target, so toDistributionType can still be called. The
		// target's ordinal flag is passed on to it.
		boolean isOrdinalTarget = false;
		if(varList.getTarget()!=null) {
			isOrdinalTarget=varList.getTarget().isOrdinal();
		}
		if(settings.getIsSetDist()){
			settings.setDistributionType(ParamNames.toDistributionType(
					parser.getString("distribution"),isOrdinalTarget));
			// The measure-level check runs before the categorical check. For example, a Continuous
			// target with NOMINAL fails with the continuous-target message.
			validateMeasureLevelDistribution(varList.getTarget().getMeasureLevel(), settings.getDistributionType());
			if((settings.getDistributionType()==DistributionType.NOMINAL ||
					settings.getDistributionType()==DistributionType.ORDINAL )&&
					(varList.getTarget().isCategorical()==false)){
				throw new ACException(Messages.SETTING_DIST_MUL_WRONG, new Object[0]);
			}
		}
		
		
        // GENERALIZED_LINEAR is the default, kept whenever the distribution is unset or is neither
        // NOMINAL nor ORDINAL.
        settings.setModelType(RegModelType.GENERALIZED_LINEAR);
        
        if(settings.getIsSetDist()){
        
        if (settings.getDistributionType() == DistributionType.NOMINAL) {
			settings.setModelType(RegModelType.MULTINOMIAL_LOGISTIC);
		}
		
		// No intercept estimation for ordinal mult targets
		if (settings.getDistributionType() == DistributionType.ORDINAL) {
			settings.setModelType(RegModelType.ORDINAL_MULTINOMIAL);
			// Ordinal models carry their own threshold terms, so the intercept from
			// parseFieldsPart is forced off.
			settings.setInterceptUse(false);
		}
		
		if (settings.getDistributionType() == null) {
			throw new ACException(Messages.SETTING_IS_REQUIRED, new Object[] { "distribution" });
		}else if(settings.getDistributionType() == DistributionType.BINOMIAL){
			// A single-response binomial needs a categorical target with exactly 2 categories. An
			// events/trials binomial needs a target that is not categorical, since it holds event
			// counts.
			if(settings.getDependentType() == DependentType.SINGLE){
				// single event/trial
				if(!varList.getTarget().isCategorical()){
					throw new ACException(Messages.SETTING_BINOMIAL_BINARYTARGET, new Object[0]);
				}else if(varList.getTarget().getEncoder().getNumOfCategories()!=2){
					throw new ACException(Messages.SETTING_BINOMIAL_BINARYTARGET, new Object[0]);
				}
			}else if(varList.getTarget().isCategorical()){
				throw new ACException(Messages.SETTING_BINOMINAL_TARGET_NOTCONTINUE, new Object[0]);
			}
		}
		}//if is set dist
      
		/**
		 * Set link function manually
		 */
		if(settings.getIsSetLinkFunc()){
		    // A null result means the text named no known link. The check below turns that into a
		    // required-value error, so later code can rely on a non-null link whenever it was set.
		    settings.setLinkFunctionType(LinkFunctionType.fromString(parser
				.getString("linkFunction")));
		    if (settings.getLinkFunctionType() == null) {
			throw new ACException(Messages.SETTING_IS_REQUIRED, new Object[] { "linkFunction" });
		   }
		}
		
		/**
		 * Tweedie Param
		 */
		if(settings.getIsSetDist()&&settings.getDistributionType()==DistributionType.TWEEDIE){
			Double val = parser.getDouble("tweedieParam");
			if(MissingValue.isMissing(val)){
				throw new ACException(Messages.SETTING_TWEEDIEPARAM_REQUIRED, new Object[0]);
			}
			settings.setDistParam(val);
		}
		// This is the default link parameter. The negative binomial and power branches below may
		// overwrite it.
		settings.setLinkParam(parser.getDouble("linkParam"));
		
		/**
		 * Set Neg Bin Parm
		 */
		if (settings.getIsSetDist() && settings.getDistributionType() == DistributionType.NEG_BINOMIAL) {
			String negbinEstType = parser.getString("negBinomAncParaEst");
			if(negbinEstType.equals("") ){
				throw new ACException(Messages.SETTING_IS_REQUIRED, new Object[] { "negBinomAncParaEst" });
			}	
			settings.setNegBinomAncParaEst(ScaleParaEstType.fromString(negbinEstType));
			Double val = parser.getDouble("negBinomAncFixedVal");
            if (settings.getNegBinomAncParaEst().equals(ScaleParaEstType.FIXED) &&  
            		MissingValue.isMissing(val)) {
                throw new ACException(Messages.SETTING_NEGBIN_PARAM_REQUIRED, new Object[0]);
            }
            if(val < 0){
            	throw new ACException(Messages.SETTING_WRONG_VALUE, new Object[]{"negBinomAncFixedVal"});
            }            
			settings.setDistParam(val);
			if (settings.getLinkFunctionType() == LinkFunctionType.NEG_BINOMIAL) {
				if (val == 0.0) {
					throw new ACException(Messages.SETTING_NEGBIN_FIXEDVAL, new Object[0]);
				}
				settings.setLinkParam(val);
			}
			// if we have zero for the med or fixed param switch to poisson
			if (val == 0.0) {
				// A zero ancillary value makes the model Poisson. negBin0 records that the switch
				// happened, and the later estNegbinK test then sees POISSON.
				settings.setDistributionType(DistributionType.POISSON);
				settings.setNegBin0(true);
			}
		}
		/**
		 * Set Power Function
		 */
		if (settings.getLinkFunctionType() == LinkFunctionType.POWER ||  settings.getLinkFunctionType() == LinkFunctionType.ODDS_POWER) {
		    Double val = parser.getDouble("linkParam");
		    if(MissingValue.isMissing(val)){
		    	throw new ACException(Messages.SETTING_LINKPARAM, new Object[0]);
		    }
		    settings.setLinkParam(val);
		}
		
		// The pair is checked only when both were chosen by the user. It uses the distribution
		// after any Poisson switch; for example, NEG_BINOMIAL with 0 and a LOG link is checked as
		// POISSON with LOG and passes.
		if(settings.getIsSetDist()&&settings.getIsSetLinkFunc()){
			validateDistributionLinkFunction(settings.getDistributionType(), settings.getLinkFunctionType());
		}
	}

	/**
	 * Reads iteration history, initial values, the scale estimation method, the log-likelihood
	 * type and the random seed.
	 */
	private void parseConvCriteria(GLESettings settings) {
		settings.setIterHistory(parser.getInt("iterHistoryPrintInterval"));
		settings.setParaEstInitialValues(parser.getDoubleList("paraEstInitialValues"));
		settings
				.setUseSpecifyIntialValues(parser.getBool("useSpecifyInitialValues"));
		settings
				.setScaleParaEstType(ScaleParaEstType.fromString(parser
						.getString("scaleParaEst")));
		
		// These distributions have no free scale parameter, so MLE scale estimation is rejected
		// when the distribution was set by the user.
		if (settings.getIsSetDist() && (settings.getDistributionType() == DistributionType.BINOMIAL || 
		 settings.getDistributionType() == DistributionType.NEG_BINOMIAL ||
		 settings.getDistributionType() == DistributionType.ORDINAL ||
		 settings.getDistributionType() == DistributionType.NOMINAL ||
		 settings.getDistributionType() == DistributionType.POISSON)
		 && settings.getScaleParaEstType() == ScaleParaEstType.MLE) {
			throw new ACException(Messages.SETTING_MLE_METHOD_WRONG, new Object[0]);
		}
		
		settings.setScaleParaFixedValue(parser.getDouble("scaleParaFixedValue"));
		settings.setLogLikeFuncType(LLType.fromString(parser
				.getString("LLType")));
		// The seed is set only when useRandomSeed is present and true. If randomSeed is absent,
		// the fixed default below is used.
		if (parser.hasParam("useRandomSeed")) {
			boolean useRandom = parser.getBool("useRandomSeed");
			if (useRandom) {
				if (parser.hasParam("randomSeed")) {
					settings.setRandomSeed(parser.getInt("randomSeed").intValue());
				} else {
					// default Value
					settings.setRandomSeed(123456.0);
				}
			}
		}
	}

	/**
	 * Copies the optimizer limits into the OptimSettings held by the settings. It then keeps only
	 * convergence criteria that are both enabled and in range.
	 */
	private void parseOptSettings(GLESettings settings) {
		OptimSettings optSettings = settings.getOptSettings();
		optSettings.setHessianMethod(HessianCompMethod.fromString(parser
				.getString("hessianMethod")));
		optSettings.setMaxIter(parser.getInt("maxIter"));
		optSettings.setNFisherIter(parser.getInt("nFisherIter"));
		optSettings.setMaxStephalvings(parser.getInt("maxStepHalving"));
		optSettings.setStartIterForCS(parser.getInt("startingIter"));
		optSettings.setCompTol(parser.getDouble("testSingTol"));

		boolean useParamCovr = parser.getBool("useParamCriterion");
		boolean useHessianCovr = parser.getBool("useHessianCriterion");
		boolean useObjFunCovr = parser.getBool("useObjFunCriterion");
		// At least one of the three criteria must be enabled before any values are checked.
		if (!useParamCovr && !useHessianCovr && !useObjFunCovr) {
			throw new ACException(Messages.SETTING_CRITERION_UNAVAIABLE, new Object[0]);
		}
		double paramCovr = parser.getDouble("paramConverCrit");
		double objFunCovr = parser.getDouble("objFunConverCrit");
		double hessianCovr = parser.getDouble("hessianConverCrit");

		// A criterion is kept only if it is enabled and strictly between 0 and 1; otherwise it is
		// stored as 0.0. For example, param 1e-6 enabled is kept, while hessian 1.0 enabled is
		// stored as 0.0. If no criterion survives, an exception follows.
		boolean setCovSuc = false;
		if (useParamCovr && paramCovr > 0 && paramCovr < 1) {
			optSettings.setParamConverCrit(paramCovr);
			setCovSuc = true;
		} else {
			optSettings.setParamConverCrit(0.0);
		}
		if (useHessianCovr && hessianCovr > 0 && hessianCovr < 1) {
			optSettings.setHessianConverCrit(hessianCovr);
			setCovSuc = true;
		} else {
			optSettings.setHessianConverCrit(0.0);
		}
		if (useObjFunCovr && objFunCovr > 0 && objFunCovr < 1) {
			optSettings.setObjFunConverCrit(objFunCovr);
			setCovSuc = true;
		} else {
			optSettings.setObjFunConverCrit(0.0);
		}
		if (!setCovSuc) {
			throw new ACException(Messages.SETTING_CRITERION_VALUE_UNAVAIABLE, new Object[0]);
		}
		optSettings.setObjFunAbsChange(parser.getBool("objFunAbsChange"));
		optSettings.setParamAbsChange(parser.getBool("paramAbsChange"));
		optSettings.setHessianAbsChange(parser.getBool("hessianAbsChange"));
		optSettings.setAllSHValues(true);

	}

	private void parseInference(GLESettings settings) {
		// CILevel is a percentage. Values from 1 to 99 are divided by 100, e.g. 90 gives 0.90;
		// anything else, such as 0 or 100, keeps 0.95.
		int incConLev = parser.getInt("CILevel");
		double confidenceLevel = 0.95;
		if (incConLev >= 1 && incConLev <= 99) {
			confidenceLevel = incConLev / 100.0;
		}
		settings.setConfidenceLevel(confidenceLevel);
		settings
				.setCovbType(PCovMatrixType.fromString(parser
						.getString("asympCovarMatrix")));
		// Optional flags are applied only when present, so absent parameters leave the GLESettings
		// defaults in place.
		if(parser.hasParam("printLMatrix")){
			settings.setLMatrixTag(parser.getBool("printLMatrix"));
		}
		if(parser.hasParam("printGEF")){
			settings.setGEFTag(parser.getBool("printGEF"));
		}
		if(parser.hasParam("printExpParam")){
			settings.setExpParamTag(parser.getBool("printExpParam"));
		}
		
		settings.setAnalysisType(EffectAnalysisType.fromString(parser
				.getString("analysisType")));

		boolean computeEMMeans = parser.getBool("computeEMMEANS");
		// Estimated marginal means are not produced for multinomial targets. The request is turned
		// off with a warning instead of an error.
		if(computeEMMeans){
			if(settings.getDistributionType()==DistributionType.ORDINAL 
					|| settings.getDistributionType()==DistributionType.NOMINAL){
				messageServ.sendWarningMessage(Messages.SETTING_CAT_TARGET_EMMEANS, new Object[0]);
				computeEMMeans = false;
			}
			
		}
		if (computeEMMeans) {
			List<EmmeansSpec> emmeans = parseEMMEANS();
			settings.setEMmeansSetting(emmeans);
		}
		if(parser.hasParam("printCorrelationMatrix")){
			settings.setCorrelationMatrixTag(parser.getBool("printCorrelationMatrix"));
		}
		
		if(parser.hasParam("sigLevel")){
			settings.setSigLevel(parser.getDouble("sigLevel"));
		}
		
		if(parser.hasParam("plotCutPointNum")){
			settings.setPlotCutPointNum(parser.getInt("plotCutPointNum"));
		}
		if(parser.hasParam("plotMaxFacBinNum")){
			settings.setPlotMaxFacBinNum(parser.getInt("plotMaxFacBinNum"));
		}
		
		if(parser.hasParam("conductInflOutliers")){
			settings.setConductInflOutliers(parser.getBool("conductInflOutliers"));
		}
		if(parser.hasParam("conductDiagPlot")){
			settings.setConductDiagPlot(parser.getBool("conductDiagPlot"));
		}
		if(parser.hasParam("conductTrendAnalysis")){
			settings.setConductTrendAnalysis(parser.getBool("conductTrendAnalysis"));
		}
		if(parser.hasParam("conductRocCurve")){
			settings.setConductRocCurve(parser.getBool("conductRocCurve"));
		}
		if(parser.hasParam("rocProbMaxNum")){
			settings.setRocProbMaxNum(parser.getInt("rocProbMaxNum"));
		}
		if(parser.hasParam("numOfExportedOutlier")){
			settings.setOutlierMaxNum(parser.getInt("numOfExportedOutlier"));
		}
		// An unrecognized critical-probability type yields null and is ignored, so the existing
		// setting is kept.
		if(parser.hasParam("criticalProbType")){
			String criticalProbType = parser.getString("criticalProbType");
			CritProbSelType critType = CritProbSelType.fromString(criticalProbType);
		    if(critType!=null){
		    	settings.setCritProbSelType(critType);
		    }
		}
	}

	/**
	 * Builds one EmmeansSpec per EMMEANS entry. Each spec takes its scale and p-value adjustment
	 * from the entry, an optional factor term set with its contrast and compared factors, and
	 * optional fixed values for continuous inputs.
	 */
	@SuppressWarnings("unchecked")
	private List<EmmeansSpec> parseEMMEANS() {
		List<EmmeansSpec> result = new ArrayList<EmmeansSpec>();
		ListParamValue emmeansParam = (ListParamValue) parameters
				.getParameter("EMMEANS").getValue();
		for (Iterator<ParamValue> iter = emmeansParam.iterator(); iter.hasNext();) {
			EmmeansSpec emmSpec = new EmmeansSpec();
			StructParamValue emmeansVal = (StructParamValue) iter.next();
			StringParamValue emTypeParam = (StringParamValue) emmeansVal.get(
					"EMMEANSType").getValue();
			EmmeansType emmType = EmmeansType.fromString(emTypeParam
					.getValue());
			ScaleType scaleType;
			// A RESPONSE type means the original response scale; any other type uses the
			// transformed (linear predictor) scale.
			if (emmType == EmmeansType.RESPONSE) {
				scaleType = ScaleType.ORIGINAL;
			} else {
				scaleType = ScaleType.TRANSFORMED;
			}
			emmSpec.setScaleType(scaleType);
			StringParamValue adjustSigLevelPara = (StringParamValue) emmeansVal
					.get("adjustSigLevel").getValue();
			PAdjustType adjType = PAdjustType
					.fromString(adjustSigLevelPara.getValue());
			emmSpec.setPAdjust(adjType);
			// Terms are optional. Without them the spec carries only its scale, adjustment and any
			// continuous settings.
			if (emmeansVal.get("EMMEANSTerms") != null) {
				StructParamValue emmTermsParam = (StructParamValue) emmeansVal
						.get("EMMEANSTerms").getValue();

				StringParamValue constrastParam = (StringParamValue) emmTermsParam
						.get("Contrast").getValue();
				ContrastType constrastType = ContrastType
						.fromString(constrastParam.getValue());
				emmSpec.setContrastType(constrastType);

				ListParamValue fieldsParam = (ListParamValue) emmTermsParam
						.get("fields").getValue();
				ArrayList<Integer> fieldInds = new ArrayList<Integer>();
				ArrayList<Integer> compInds = new ArrayList<Integer>();

				for (Iterator<ParamValue> fieldsIter = fieldsParam.iterator(); fieldsIter
						.hasNext();) {
					String field = ((StringParamValue) fieldsIter
							.next()).getValue();
					// Empty names are skipped. Each other name must be a known, categorical input,
					// and repeats are kept once.
					if (!field.equals("")) {
						int fieldInd = varList.indexOf(field);
						if (fieldInd != -1) {
							if(!isInList(fieldInd,varList.indexesOfInputs())){
								throw new ACException(Messages.SETTING_FIELD_NOTFOUND,new Object[]{"EMMEANSTerms", field});
							}
							if (varList.getVar(fieldInd).isCategorical()) {
								if (!isInList(fieldInd, fieldInds)) {
									fieldInds.add(fieldInd);
								}
							} else {
								throw new ACException(
										Messages.SETTING_EMMEANS_EMTERMS_FIELD,new Object[]{field});
							}
						} else {
							throw new ACException(Messages.SETTING_FIELD_NOTFOUND,new Object[]{"EMMEANSTerms",field});
						}
					}
				}
				// The compare list is read only when a contrast is requested. Each entry must
				// already be one of the term fields, and repeats are kept once.
				if (constrastType != ContrastType.NONE) {
					ListParamValue compParam = (ListParamValue) emmTermsParam.get("compare").getValue();
					for (Iterator<ParamValue> compIter = compParam.iterator(); compIter.hasNext();){
						String field = ((StringParamValue) compIter.next()).getValue();
						if(!field.equals("")){
							int compInd = varList.indexOf(field);	
							if(compInd != -1){
							   if (!isInList(compInd, fieldInds)) {
								  throw new ACException(
									Messages.SETTING_EMMEANS_COMPARE_WRONG,new Object[]{field});
							     } else {
							        if (!isInList(compInd, compInds)) {
							            compInds.add(compInd);
							        }
							     }
							}else{
								throw new ACException(Messages.SETTING_FIELD_NOTFOUND,new Object[]{"EMMEANSTerms", field});
							}
			    			
						}
					}  //iterator compIter
				}

				// With a single factor, compInds is not used: the factor itself is compared
				// whenever the contrast is not NONE. A SIMPLE contrast also needs a reference
				// category that the factor's encoder can encode.
				if (fieldInds.size() == 1) {
					if (constrastType == ContrastType.SIMPLE) {
						StringParamValue referCatParam = (StringParamValue) emmTermsParam
								.get("referCateg").getValue();
						Variable var = varList.getVar(fieldInds.get(0));
						DataVal referVal = null;
						referVal = var.toDataVal(referCatParam.getValue());
						double encodeIndex = var.getEncoder().encode(referVal);
						if (MissingValue.isMissing(encodeIndex)) {
							throw new ACException(
									Messages.SETTING_EMMEANS_SIMPILE_REFCAT, new Object[0]);
						}
						emmSpec.setRefCateg((int)encodeIndex);
					}
					emmSpec.addFactor(fieldInds.get(0));
					if (constrastType != ContrastType.NONE) {
						emmSpec.addCompareFactor(fieldInds.get(0));
					}
				} else if (fieldInds.size() > 1) {			
					emmSpec.addFactors(fieldInds);
					// Several factors allow only NONE or PAIRWISE. PAIRWISE compares the listed
					// compare fields, or every term factor when that list is empty.
					if (!((constrastType == ContrastType.NONE) || (constrastType == ContrastType.PAIRWISE))) {
						throw new ACException(
								Messages.SETTING_EMMEANS_COMBIN_WRONG, new Object[0]);
					}
					if (constrastType==ContrastType.PAIRWISE) {
						if (compInds.size()>0) {
						  for (int ind :compInds) {
							  emmSpec.addCompareFactor(ind);
						      }		
						   } else {
								for (int ind : fieldInds) {
									emmSpec.addCompareFactor(ind);
								}
						   }
					   }
				}

			}

			// Continuous settings are optional. Empty names are skipped, and each other field must
			// be a known input that is not categorical.
			if (null != emmeansVal.get("EMMEANSContVar")) {
				ListParamValue emmContVal = (ListParamValue) emmeansVal.get(
						"EMMEANSContVar").getValue();
				for (Iterator<ParamValue> contIter = emmContVal.iterator(); contIter
						.hasNext();) {
					StructParamValue emmCont = (StructParamValue) contIter
							.next();
					StringParamValue fieldParam = (StringParamValue) emmCont
							.get("field").getValue();
					if (fieldParam.getValue().equals("")) {
						continue;
					}
					int fieldInd = varList.indexOf(fieldParam.getValue());
					if(fieldInd==-1){
						throw new ACException(Messages.SETTING_FIELD_NOTFOUND, new Object[] {"field", fieldParam.getValue()});
					}
					if(!isInList(fieldInd,varList.indexesOfInputs())){
						throw new ACException(Messages.SETTING_FIELD_NOTFOUND,new Object[]{"EMMEANSTerms", fieldParam.getValue()});
					}
					if (varList.getVar(fieldInd).isCategorical()) {
						throw new ACException(
								Messages.SETTING_EMMEANS_EMCONT_FIELD, new Object[] {fieldParam.getValue()});
					} 
					StringParamValue constTypeParam = (StringParamValue) emmCont
							.get("ConstType").getValue();
					ConstantType constType = ConstantType
							.fromString(constTypeParam.getValue());
					// With a VALUE constant, a missing value is an error. Other constant types
					// pass NaN so that the downstream code supplies the value itself.
					if (constType==ConstantType.VALUE) {
						RealParamValue valueParam = (RealParamValue) emmCont
								.get("value").getValue();
						double value = valueParam.getValue();
						if (MissingValue.isMissing(value)) {
							throw new ACException(Messages.SETTING_EMMEANS_CONSTVALUE, new Object[0]);
						}
						emmSpec.addCovariate(fieldInd, value);
					}else { // no user value given, NaN is passed instead
						emmSpec.addCovariate(fieldInd, Double.NaN);
					}
				}
			}
			// A spec is added for every entry, even one with no terms and no continuous settings.
			result.add(emmSpec);
		}
		return result;
	}

	private void parseMRJobType(GLESettings settings) {
		settings.setJobType(MapReduceJob.fromString(parser
				.getString("jobType")));
	}

	/**
	 * Optional variable-selection values are applied only when present. The method then decides
	 * whether the model effects come from the user or are generated from the inputs.
	 */
	private void parseVarSelectionSettings(GLESettings glSettings) {
		VarSelectionSettings settings = glSettings.getVarSelectSettings();

		if (parser.hasParam("sampleThres")) {
			settings.setSampleThres(parser.getInt("sampleThres"));
		}
		if (parser.hasParam("simpleSampleSize")) {
			settings.setSimpleSampleSize(parser.getInt("simpleSampleSize"));
		}
		if (parser.hasParam("stratifiedSampleSize")) {
			settings.setStratifiedSampleSize(parser
					.getInt("stratifiedSampleSize"));
		}
		if (parser.hasParam("useVariableSelection")) {
			settings.setUseVariableSelection(parser
					.getBool("useVariableSelection"));
		}
		if (parser.hasParam("varSelectCritIn")) {
			settings.setVarSelectCritIn(VarSelectionCrit.fromString(parser
					.getString("varSelectCritIn")));
		}
		if (parser.hasParam("varSelectCritOut")) {
			settings.setVarSelectCritOut(VarSelectionCrit.fromString(parser
					.getString("varSelectCritOut")));
		}
		if (parser.hasParam("effectEntryTol")) {
			settings.setEffectEntryTol(parser.getDouble("effectEntryTol"));
		}
		if (parser.hasParam("FStatCritIn")) {
			settings.setFStatCritIn(parser.getDouble("FStatCritIn"));
		}
		if (parser.hasParam("FStatCritOut")) {
			settings.setFStatCritOut(parser.getDouble("FStatCritOut"));
		}
		if (parser.hasParam("varSelectMaxEffect")) {
			settings.setVarSelectMaxEffect(parser.getInt("varSelectMaxEffect"));
		}
		if (parser.hasParam("varSelectMaxStep")) {
			settings.setVarSelectMaxStep(parser.getInt("varSelectMaxStep"));
		}
		if (parser.hasParam("varSelectRule")) {
			settings.setVarSelectRule(VarSelectionRule.fromString(parser
					.getString("varSelectRule")));
		}
		
	    // When both distribution and link were set by the user, an empty effect list is filled
	    // from the inputs only if variable selection is on. Otherwise an empty list is always
	    // filled. IsSetModelEffects false marks a list that was generated this way.
	    if(glSettings.getIsSetDist()&&glSettings.getIsSetLinkFunc()){
		   if(glSettings.getModelEffects().size()==0&&glSettings.getVarSelectSettings().isUseVariableSelection()){
			  glSettings.setIsSetModelEffects(false);
			  AddInputListToEffects(glSettings, varList);
		   }else{
			 glSettings.setIsSetModelEffects(true);
		   }   		   
	   }else{
	      if( glSettings.getModelEffects().size()==0){
		     glSettings.setIsSetModelEffects(false);
		     AddInputListToEffects(glSettings,varList);
	      }else{
		     glSettings.setIsSetModelEffects(true);
	      }
	    }
	}
	/*
	 * GMT related Settings
	 */
	private void parseInterDetectSettings(GLESettings glSettings) {
		// Each interaction-detection setting is applied only when present, leaving the defaults of
		// InteractionDetectSettings otherwise.
		InteractionDetectSettings settings = glSettings
				.getInterDetectSettings();
		if (parser.hasParam("interEffMaxInnerIters")) {
			settings.setInterEffMaxInnerIters(parser
					.getInt("interEffMaxInnerIters"));
		}
		if (parser.hasParam("interEffMaxOuterIters")) {
			settings.setInterEffMaxOuterIters(parser
					.getInt("interEffMaxOuterIters"));
		}
		if (parser.hasParam("interEffDetecStopTol")) {
			settings.setInterEffDetecStopTol(parser
					.getDouble("interEffDetecStopTol"));
		}
		if (parser.hasParam("llRatioTestSigLevel")) {
			settings.setLlRatioTestSigLevel(parser
					.getDouble("llRatioTestSigLevel"));
		}
		if (parser.hasParam("interEffConductThres")) {
			settings.setInterEffConductThres(parser
					.getInt("interEffConductThres"));
		}
		if (parser.hasParam("interEffSelectThres")) {
			settings.setInterEffSelectThres(parser
					.getInt("interEffSelectThres"));
		}
		if (parser.hasParam("maxParamNum")) {
			settings.setMaxParamNum(parser
					.getInt("maxParamNum"));
		}		

	}

	/*
	 * GMT related settings
	 */
	private void parseAutoModelSelectSettings(GLESettings glSettings) {
		// Like the interaction settings, each value is applied only when present.
		AutoModelSelectionSettings settings = glSettings
				.getAutoModelSelectSettings();
		if (parser.hasParam("autoDetecMaxIter")) {
			settings.setAutoDetecMaxIter(parser
					.getInt("autoDetecMaxIter"));
		}
		if (parser.hasParam("autoDetecStopTol")) {
			settings.setAutoDetecStopTol(parser.getDouble("autoDetecStopTol"));
		}
		if (parser.hasParam("m3")) {
			settings.setM3(parser.getInt("m3"));
		}
		if (parser.hasParam("m4")) {
			settings.setM4(parser.getInt("m4"));
		}
		
	}
	
	/**
	 * A linear scan that visits every element, with no early exit. The result is true if any
	 * element equals index.
	 */
	private boolean isInList(int index, List<Integer> list){
		boolean ret = false;
		for(int ind: list){
			if(index==ind){
				ret=true;
			}
		}
		return ret;
	}

	private void validateMeasureLevelDistribution(MeasureLevel ml,
			DistributionType dtype) {
		// Allowed pairs are: Continuous with anything except ORDINAL or NOMINAL; Nominal with
		// NOMINAL or BINOMIAL; Ordinal with ORDINAL or BINOMIAL; Flag with BINOMIAL only. Other
		// measure levels are not checked.
		switch (ml) {
		case Continuous:
			if (dtype != DistributionType.ORDINAL && dtype != DistributionType.NOMINAL) {
				
			}else{
				throw new ACException(Messages.SETTING_CONT_TARGET_DIST, new Object[0]);
			}
			break;
		case Nominal:
			if (dtype != DistributionType.NOMINAL&& dtype!= DistributionType.BINOMIAL) {
				throw new ACException(Messages.SETTING_NORMINAL_TARGET_DIST, new Object[0]);
			}
			break;
		case Ordinal:
			if (dtype != DistributionType.ORDINAL && dtype!= DistributionType.BINOMIAL) {
				throw new ACException(Messages.SETTING_ORDINAL_TARGET_DIST, new Object[0]);
			}
			break;
		case Flag:
			if (dtype != DistributionType.BINOMIAL) {
				throw new ACException(Messages.SETTING_FLAG_TARGET_DIST, new Object[0]);
			}
			break;
		}
		
	}

	private void validateDistributionLinkFunction(DistributionType dtype,
			LinkFunctionType ltype) {
		// Any distribution or link not matched below leaves match false, which ends in the error.
		// ltype is non-null here because parseDistributionAndLinkFun rejects a null link before
		// calling this.
		boolean match = false;
		switch (dtype) {
		case BINOMIAL:
			if (ltype == LinkFunctionType.IDENTITY
					|| ltype == LinkFunctionType.LOG
					|| ltype == LinkFunctionType.LOGIT
					|| ltype == LinkFunctionType.PROBIT
					|| ltype == LinkFunctionType.COMPL_LOG_LOG
					|| ltype == LinkFunctionType.POWER
					|| ltype == LinkFunctionType.LOG_COMPL
					|| ltype == LinkFunctionType.NEG_LOG_LOG
					|| ltype == LinkFunctionType.ODDS_POWER) {
				match = true;
			}
			break;
		case NORMAL:
		case INVERSE_GAUSS:
		case GAMMA:
		case POISSON:
		case TWEEDIE:
			if (ltype == LinkFunctionType.IDENTITY
					|| ltype == LinkFunctionType.LOG
					|| ltype == LinkFunctionType.POWER) {
				match = true;
			}
			break;
		case NEG_BINOMIAL:
			if (ltype == LinkFunctionType.IDENTITY
					|| ltype == LinkFunctionType.LOG
					|| ltype == LinkFunctionType.POWER
					|| ltype == LinkFunctionType.NEG_BINOMIAL) {
				match = true;
			}
			break;
		case NOMINAL:
			if (ltype == LinkFunctionType.GEN_LOGIT) {
				match = true;
			}
			break;
		case ORDINAL:
			if (ltype == LinkFunctionType.CUMUL_LOGIT
					|| ltype == LinkFunctionType.CUMUL_PROBIT
					|| ltype == LinkFunctionType.CUMUL_COMPL_LOG_LOG
					|| ltype == LinkFunctionType.CUMUL_NEG_LOG_LOG
					|| ltype == LinkFunctionType.CUMUL_CAUCHIT) {
				match = true;
			}
			break;
		}
		// The message names both the link and the distribution, e.g. a LOGIT link with a POISSON
		// distribution.
		if (!match) {
			throw new ACException(Messages.SETTING_WRONG_DIST_LINK, new Object[] {ltype.toString(),dtype.toString()});
		}
		
	}
}

/*
 * Map stage of best-subset regression search. initMapper rebuilds the sweep state (R matrix,
 * effect flags, redundancy bits, swept-pivot bits) from the shared BestSubsetState. processRecords
 * then scores the starting model and every distinct effect set reached by toggling effects along a
 * sweep sequence. Each effect set is swept from the same starting state, scored by processModel,
 * and offered to the ModelManager, which keeps the top N by the chosen criterion. The instance
 * therefore holds mutable sweep state that is reset after each set. initMapper must run before
 * processRecords.
 */
package com.qualara.ac.linear.modelselection.bestsubset;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acmapreduce.Mapper;
import com.qualara.ac.acmath.ProvMeans;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.ac.linear.model.BuilderUtils;
import com.qualara.ac.linear.model.ModelInfo;
import com.qualara.ac.linear.model.ModelManager;
import com.qualara.ac.linear.model.SweepSeqHelper;
import com.qualara.ac.linear.model.ValueStatus;
import com.qualara.ac.linear.settings.BestSubsetSettings;
import com.qualara.ac.linear.settings.ModelSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class BestSubsetMapper implements Mapper,Cloneable{
	
	public String copyright() {
		return "Copyright Example Corp. 2011";
	}
	
	private static final Logger log = Logger.getLogger(BestSubsetMapper.class);
	
	/**
	 * Created lazily in initMapper and kept across calls; its ModelManager collects every
	 * candidate model.
	 */
	private BestSubsetResult mapperResult;
	private BestSubsetState mapperState;

	private BuilderUtils builderUtils;
    /**
     * Working copy that sweeps change; it is restored from mapperState's matrix after each effect
     * set.
     */
    private DenseSymMatrix rMatrix;
    private CCBitSet selectedEffectFlags;
    private CCBitSet redundancy;
    
    /**
     * Row and column of the response in rMatrix. For example, with 5 fixed parameters and an
     * intercept, startPos is 1 and indexOfY is 4.
     */
    private int indexOfY;
    private int startPos;
    private int[] effects4ModelSelection;
    private CCBitSet bitSweep;

	private ModelSettings.SelectCriterion selectCriterion;
		
	/**
	 * First-stage effects parsed from the instruction bytes; null when there are no instructions.
	 */
	private int[] fstEffects;
	
	/**
	 *  fstEffects.length 
	 */
	private int numOfFstEffects = 0;
    
	private String taskId;
	
	private BestSubsetSettings settings;

	@Override
	public Map<String, ACSerializable> getMapperResults() {
		// Results are keyed by this mapper's task id.
		Map<String, ACSerializable> result = LinearUtils.createResults(taskId, mapperResult);
		return result;
	}

	@Override
	public void initMapper(Parameters parameters, VarList varList,DataInput sharedData) {

		taskId = LinearUtils.getTaskId(parameters);
		mapperState = LinearUtils.readObject(BestSubsetState.class, sharedData); 
	
		final double tolerance = 1e-12;
		
		settings = new BestSubsetSettings(); 
		settings.parseParameters(parameters, varList);
		selectCriterion = settings.getSelectCriterion();
		
		// Copies the shared R matrix so sweeps here do not touch the state object.
		rMatrix = new DenseSymMatrix(mapperState.getRMatrix());
		
		final int numOfFixedParams = mapperState.getNFixedParameters();
		final boolean bInterceptUse = settings.isIntercept();
		
		startPos = bInterceptUse? 1:0;
		
		indexOfY = numOfFixedParams - startPos;
		
		int numOfEffects = mapperState.getNumOfParamInEffects().length;
		
		ProvMeans pTrainXProducts = mapperState.getTrainXProducts();
		
		builderUtils = new BuilderUtils(tolerance, bInterceptUse, numOfEffects, selectCriterion,
				 mapperState.getNumOfSamples(), mapperState.getFirstIndicesOfEffects(), 
				 mapperState.getNumOfParamInEffects(), pTrainXProducts.getXProds(), pTrainXProducts.getMeans(), numOfFixedParams);
		
		if (selectCriterion == ModelSettings.SelectCriterion.ASE){
			builderUtils.setSomeValsToComputeASE(mapperState.getTestXPrimeX(), mapperState.getTestXPrimeY(), mapperState.getTestYPrimeY());			
		}
		
		// Hybrid search starts from the flags stored in the state; cloning keeps later resets able
		// to return to those originals.
		if (settings.isbIsHybridSearching()){
			selectedEffectFlags = mapperState.getSelectedEffectFlags().clone();
			redundancy = mapperState.getParamRedundancyInfo().clone();
			bitSweep = mapperState.getBitSetOfSweptPivots().clone();
		}
		else{
			// Non-hybrid search starts with no effects selected and no pivots swept. The
			// redundancy bits are all set by negating an empty set, except bit 0 when an intercept
			// is used.
			selectedEffectFlags = new CCBitSet(mapperState.getFirstIndicesOfEffects().length);						
			redundancy = new CCBitSet(numOfFixedParams);
			redundancy.negate();
			if (startPos == 1)
				redundancy.set(0, false);						
			bitSweep = new CCBitSet(rMatrix.getNRows());
		}
		
		effects4ModelSelection = mapperState.getEffects4ModelSelection();
		
		if (mapperResult == null){
			mapperResult = new BestSubsetResult();
		}
		ModelManager theModelManager = mapperResult.getModelManager();
		
		// The top-N keeper is configured before any model is added, so it ranks by the selected
		// criterion.
		theModelManager.setForTopNModels(selectCriterion, settings.getNumOfTopNModels());
	}
	
	@Override
	public void processRecords(RecordIterator recordIterator) {
		
		// Only the first record is read; it carries the instruction bytes.
		if (recordIterator!=null){
			byte[] instrcutions = LinearUtils.createInstructions(recordIterator.next());
			if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
				log.debug("instrcutions: "+ Arrays.toString(instrcutions));
			}
			setInstructions(instrcutions);
		}		
		ModelManager theModelManager = mapperResult.getModelManager();
		
		// process the starting model
		processModel(theModelManager);
		
		// generate and create sweep list
		final int numOfSndEffs = effects4ModelSelection.length;
		final int[] vSecondSweepSequence = SweepSeqHelper.generateOriginalSweepSequence(numOfSndEffs);			
		SweepSeqHelper.generateBestSubsetSweepSequence(effects4ModelSelection, vSecondSweepSequence);			
		// First-stage effects, when present, come before the second sequence in the concatenated
		// list, so their toggles shape every later effect set.
		final int[] allEffects = numOfFstEffects > 0? ACUtils.concat(fstEffects, vSecondSweepSequence): vSecondSweepSequence;		
		
		searchModelInLocalSpace2(theModelManager, allEffects);
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
			log.debug("models = "+theModelManager.getNModels());
		}
	} 
	
	/**
	 * Parses the first-stage sweep instructions.
	 * @param instr encoded effect indices, may be null or empty
	 */
	public void setInstructions(final byte[] instr) { 
		 
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){			
			log.debug("Instructions len: " + (instr!=null ? instr.length : 0));  
		}
			 
		// A null or empty array clears any earlier first-stage effects, leaving processRecords to
		// use only the second sequence.
		if (instr!=null && instr.length>0){
			fstEffects = SweepSeqHelper.parseByteSeqToIntSeq(instr);			
			numOfFstEffects = fstEffects.length;
			if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
				log.debug("Instructions content: "+Arrays.toString(fstEffects));				
			}
		 } 
		 else{
			 fstEffects = null;
			 numOfFstEffects = 0;
		 }
	} 

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * 
	 * @param theModelManager
	 * @param sweepIndices sweep sequence
	 */
	private void searchModelInLocalSpace(final ModelManager theModelManager, int[] sweepIndices){
		
		// Sweeps cumulatively without resetting, so each scored model builds on all earlier sweeps
		// in the sequence.
		for (int i = 0; i < sweepIndices.length; i++) {			
			int indexEffect = sweepIndices[i];						
			boolean resOK= builderUtils.updateMatrixRAndFlags( indexEffect, selectedEffectFlags,
											bitSweep, redundancy, rMatrix);
			if (resOK)
				processModel(theModelManager);
		}
	}	
	
	private void searchModelInLocalSpace2(final ModelManager theModelManager, int[] sweepIndices){
		
		// A set of sets removes duplicates by content, so an effect set reached twice is scored
		// once. Iteration order over groups and over effects within a group is not defined.
		Set<Set<Integer>> groups = new HashSet<Set<Integer>>(sweepIndices.length);
		Set<Integer>  singleGroup = new HashSet<Integer>();
		
		// each sweep toggles an effect; collect the distinct effect sets reached
		for (int indexEffect : sweepIndices) {			
			// Toggle membership. For example, the sequence 1,2,1 produces the groups {1}, {1,2}
			// and {2}.
			if (singleGroup.contains(indexEffect)){
				singleGroup.remove(indexEffect);
			}
			else{
				singleGroup.add(indexEffect);
			}
			// A copy is stored because singleGroup keeps changing.
			groups.add(new HashSet<Integer>(singleGroup));
		}
		
		for (Set<Integer> group : groups) {
			
			// An empty group leaves resOK false, so it is never scored; the starting model was
			// already scored in processRecords.
			boolean resOK = false;
			for(int indexEffect : group){
				resOK= builderUtils.updateMatrixRAndFlags( indexEffect, selectedEffectFlags,
				bitSweep, redundancy, rMatrix);
				// A failed sweep abandons the group, and its model is not scored.
				if (!resOK){
					break;
				}
			}
			if (resOK)
				processModel(theModelManager);
			
			// reset state for the next group
			if (settings.isbIsHybridSearching() ){
				selectedEffectFlags = mapperState.getSelectedEffectFlags().clone();
				redundancy = mapperState.getParamRedundancyInfo().clone();
				bitSweep = mapperState.getBitSetOfSweptPivots().clone();
			}
			else{
				selectedEffectFlags.clear();
				// Clear followed by negate rebuilds the all-set redundancy bits that initMapper
				// made, minus bit 0 when there is an intercept.
				redundancy.clear();
				redundancy.negate();
				if (startPos == 1)
					redundancy.set(0, false);						
				bitSweep.clear();
			}
			// Restores the working matrix in place from the state's original.
			mapperState.getRMatrix().copyTo(rMatrix);
			builderUtils.clearIndexBack();
		}
	}
	
	/**
	 * @param theModelManager
	 */
	private void processModel(ModelManager theModelManager){
		
		int pAsterisk = 0;
		final double[] vBeta = builderUtils.getBeta(indexOfY, selectedEffectFlags, bitSweep, rMatrix);
		
		pAsterisk = bitSweep.inRange(0, bitSweep.size()-1);
		
		final double ryys = rMatrix.getElem(indexOfY, indexOfY);
		
		// A one-element array lets the criterion methods report a status back. The ASE branch does
		// not pass it, so the status stays Normal there.
		ValueStatus[] valueStatus = new ValueStatus[]{ValueStatus.Normal};
		
		double critV;
		switch (selectCriterion) {
		case ASE:{
			critV = builderUtils.computeASE(vBeta);
		} break;
		case AICC:{
			critV = builderUtils.computeAICC(pAsterisk, ryys, valueStatus);
		} break;
		case ARS:{
			critV = builderUtils.computeAdjR2(pAsterisk, ryys, valueStatus);
		} break;
		default:{
			// An unknown criterion yields NaN, yet the model is still added because the status
			// stays Normal.
			critV = Double.NaN;
		}
		}
		
		// update top models if valid
		
		if ( valueStatus[0]==ValueStatus.PositiveInfinite || valueStatus[0]==ValueStatus.SysMissing){
			return;
		}			
		
		// This anonymous subclass fills the fields in an instance initializer. The flags are
		// cloned because later sweeps and resets change the mapper's own bit sets.
		ModelInfo model = new ModelInfo(){{			
			includedEffects = selectedEffectFlags.clone(); 
			beta = vBeta;
			criterion = critV;
			redundancy = BestSubsetMapper.this.redundancy.clone(); 
			// For example, a diagonal response entry of 0.25 gives r2 = 0.75.
			r2 = 1.0 - ryys; 
			}
		};		
		theModelManager.addModel(model);		
	}
	
	@Override
	protected BestSubsetMapper clone() {
		
		 // Mutable fields are deep-copied so the copy can sweep on its own. settings,
		 // selectCriterion and taskId stay shared. The method returns null if cloning is refused.
		 try {
			 final BestSubsetMapper result = (BestSubsetMapper)super.clone();
			 
			 if (mapperResult!=null){
				 result.mapperResult = mapperResult.clone();
			 }
			 if (mapperState!=null){
				 result.mapperState = mapperState.clone();
			 }
			 if (builderUtils!=null){
				 result.builderUtils = builderUtils.clone(); 
			 }
			 if (rMatrix!=null){
				 result.rMatrix = rMatrix.clone();
			 }
			 if (selectedEffectFlags!=null){ 
				 result.selectedEffectFlags = selectedEffectFlags.clone(); 
			 }
			 if (redundancy!=null){
				 result.redundancy = redundancy.clone();
			 }
			 if (effects4ModelSelection!=null){
				 result.effects4ModelSelection = effects4ModelSelection.clone();
			 }
			 if (bitSweep!=null ){
				 result.bitSweep = bitSweep.clone();
			 }
			 if (fstEffects!=null){ 
				 result.fstEffects = fstEffects.clone();
			 }
			 
			return result;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}

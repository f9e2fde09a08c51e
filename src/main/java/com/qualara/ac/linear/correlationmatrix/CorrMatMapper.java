/*
 * Accumulates weighted cross-product statistics for a linear regression design in the map phase.
 * initMapper reads a CorrMatState from the shared data, sizes the cross-product accumulators and
 * scratch row buffers from its design matrix and, when the ASE criterion is set, prepares an
 * InnerPartition that splits cases into training and testing. processRecords then filters each
 * incoming record and routes it through processRecord to the training or testing update, which
 * expands the record into design columns and adds it to the accumulators. getMapperResults hands
 * corrMatResult back keyed by task id and drops the reference, so it comes last. Without shared
 * data the design matrix and buffers stay unset.
 */
package com.qualara.ac.linear.correlationmatrix;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mapper;
import com.qualara.ac.acmath.InnerPartition;
import com.qualara.ac.acmath.ProvMeans;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.ac.linear.settings.ModelSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class CorrMatMapper implements Mapper {
	public String copyright(){
		return "Copyright Example Vendor 2011";
	}

    private static final Logger log = 
    	Logger.getLogger(CorrMatMapper.class);
    

	private LiteDesignMatrix designMatrix = null;
	/**
	 * Column of the frequency weight in a filtered record, or -1 when there is none; taken from
	 * the state in initMapper.
	 */
	private int freqWeightIndex = -1;
	/**
	 * Column of the regression weight, or -1 when there is none.
	 */
	private int regrWeightIndex = -1;
	private boolean bUseIntercept = true;
	private boolean bUseASECrit = false;
	
	/**
	 * Dense scratch row filled by expandRowXY when the intercept is used; one longer than the
	 * parameter count, the same size given to the accumulators.
	 */
	private double[] designRowValues = null;
	/**
	 * Sparse form used without an intercept: indices of design columns and their values.
	 */
	private int[] designIndices = null;
    private double[] designNonZeroValues = null;
	private CorrMatResult corrMatResult = null;
    
    /**
     * Training and testing accumulators taken from corrMatResult in initMapper; testXProducts is
     * set only when ASE is in use.
     */
    private ProvMeans trainXProducts = null;
    private ProvMeans testXProducts = null;
    /**
     * Weighted products of testing rows, built only for ASE and handed to corrMatResult in
     * getMapperResults.
     */
    private DenseSymMatrix zPrimeZ = null;
    
    private VarList varList = null;
    
    
    /**
     * Stays null unless ASE is in use, and then every record is processed as training.
     */
    private InnerPartition innerPartition = null;
    /**
     * Set in isASECriterionUsed before the partition is built; stays 0 if that sets nothing.
     */
    private int randomSeed;
    
    private String taskId;
    
    /**
     * When positive, the partition targets floor(70%) of this total for training, e.g. 100 gives
     * 70; otherwise it is built from the 0.7 and 0.3 fractions.
     */
    private double freqWeightSum = 0;

	public void initMapper(Parameters context, VarList varList, DataInput sharedData) {
		
		this.varList = varList;
		taskId = LinearUtils.getTaskId(context);
		// Made before the shared-data check, so getMapperResults has a result to return even when
		// no state was given.
		this.corrMatResult = new CorrMatResult();
		
		// Nothing to set up without shared data:
		if(sharedData == null)
			return;
		   
		CorrMatState theState = LinearUtils.readObject(CorrMatState.class, sharedData);
		
	    this.designMatrix = theState.getDesignMatrix();
	    
	    this.freqWeightIndex = theState.getFrequencyWeightVar();
	    this.regrWeightIndex = theState.getRegrWeightVar();
	    
	    bUseIntercept = theState.isInterceptUse();
	    
	    trainXProducts = corrMatResult.getTrainXProducts();
	    
	    // The testing accumulator and zPrimeZ get the same size so training and testing sides line
	    // up.
	    this.trainXProducts.setNVars(designMatrix.getNParameters()+1);
	    this.trainXProducts.setIntercept(bUseIntercept);
	    
	    // Enable ASE criterion:
	    if(this.isASECriterionUsed(context)){
	    	// isASECriterionUsed also sets randomSeed and freqWeightSum as it runs, so it must
	    	// come before the InnerPartition is built.
	    	this.bUseASECrit = true;
	    	corrMatResult.prepare4ASE();
	    	this.zPrimeZ = new DenseSymMatrix(designMatrix.getNParameters()+1);
	    	testXProducts = corrMatResult.getTestXProducts();
	    	
	    	testXProducts.setNVars(designMatrix.getNParameters()+1);
	    	testXProducts.setIntercept(bUseIntercept);
	    	// Initialize partition:
	    	if(freqWeightSum>0)
	    		innerPartition = new InnerPartition(randomSeed , 
	    				freqWeightSum , Math.floor(freqWeightSum*0.7) , 0.0);
	    	else
	    		innerPartition = new InnerPartition(randomSeed , 0.7 , 0.3);
	    }
	    
	    /// Local record storage:
	    designRowValues = new double[designMatrix.getNParameters() + 1];
	    // The sparse buffers are sized by effect count plus one, while the dense row uses
	    // parameter count plus one.
	    designIndices = new int[designMatrix.getNEffects() + 1];
	    designNonZeroValues = new double[ designMatrix.getNEffects() + 1];
	    
	    // Updated for every processed record in both partitions.
	    this.corrMatResult.setUniStats(new CorrMatUniStats(varList));
	    
	}
    
    public void processRecords(RecordIterator channelIt){

    	// Yields each valid record as a double array and counts total and valid records, raw and
    	// weighted; the counts are read after the loop.
    	FilterRecordIterator filterRecordIterator = new FilterRecordIterator(channelIt, varList);
		while (filterRecordIterator.hasNext()) {
			double[] record = filterRecordIterator.next();
			double weight = 1.0;
		    // Get the weight:       
		    if (this.freqWeightIndex>=0)
		        weight = record[this.freqWeightIndex];
		    // Process the case:
		    if (innerPartition != null) {
			    // The case's weight is split; it goes to training if its training share is
			    // positive, else to testing if that share is positive, and is skipped when neither
			    // is.
			    double[] partitionWeights = innerPartition.getPartitionWeights(weight);
				if (partitionWeights[0] > 0) {
					// Training:
					if (freqWeightIndex >= 0) {
						// The record is changed in place so processRecord reads the partitioned
						// share as its frequency weight.
						record[freqWeightIndex] = partitionWeights[0];
					}
					processRecord(record, ACConstants.DataType.Training);

				} else if (partitionWeights[1] > 0) {
					// Testing:
					if (freqWeightIndex >= 0) {
						record[freqWeightIndex] = partitionWeights[1];
					}
					processRecord(record, ACConstants.DataType.Testing);					
				}
			} else {
				// Run treated as training in this case:
				processRecord(record, ACConstants.DataType.Training);
			}
		}
        
				
		if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
			log.debug("Records = " + filterRecordIterator.getNValidRecords());
					
		
		// Read after the iterator is exhausted, so they cover every record seen in this call.
		corrMatResult.setUnweightedTotalRecords(filterRecordIterator.getNTotalRecords());
		corrMatResult.setUnweightedValidRecords(filterRecordIterator.getNValidRecords());
		corrMatResult.setWeightedTotalRecords(filterRecordIterator.getNWeightedTotalRecords());
		corrMatResult.setWeightedValidRecords(filterRecordIterator.getNWeightedValidRecords());
		
		
    }
    
	/**
	 * zPrimeZ is handed over once and then cleared; corrMatResult is also released, so a later
	 * call returns a map holding null.
	 */
	public Map<String, ACSerializable> getMapperResults() {

		// Update test data results for ASE criterion:
		if (bUseASECrit && corrMatResult != null && zPrimeZ != null) {
			corrMatResult.setTestDataResultForASE(zPrimeZ);
			// clear reference:
			zPrimeZ = null;
		}
		// Keyed by the task id, "0" when the context gives none.
		Map<String, ACSerializable> result = LinearUtils.createResults(taskId, corrMatResult);

		//release memory held by corrMatResult
		corrMatResult = null;

		return result;
	}
	

	/**
	 * The frequency weight alone counts cases, while its product with the regression weight scales
	 * the cross-products; e.g. frequency 3 and regression weight 0.5 count 3 cases and add rows
	 * with weight 1.5. A missing weight column means 1, and a partition other than Training or
	 * Testing is ignored.
	 */
	public void processRecord(double[] record, ACConstants.DataType partition){
		this.logTraceRecord(record, partition);
		
	    // Get the weight:
	    double weight = 1;
	    if (this.freqWeightIndex>=0)
	        weight = record[this.freqWeightIndex];
	    double freWeight = weight;

	    if (this.regrWeightIndex>=0)
	        weight *= record[this.regrWeightIndex];

	    if (partition==ACConstants.DataType.Training)
	        processRecordForTraining(record, freWeight, weight);
	    else if (ACConstants.DataType.Testing==partition)
	        processRecordForTesting(record, freWeight, weight);
	}
	

    /**
     * Intercept models expand into the dense row, others into the sparse indices and values; a
     * false from the expansion or the update is logged and thrown as INTERNAL_ERROR.
     */
    private void processRecordForTraining(double[] unexpanded ,double freWeight , double weight){
        // Expand design:
        boolean res = false;
        if (this.bUseIntercept)
            res = designMatrix.expandRowXY(unexpanded, designRowValues);
        else
            res = designMatrix.expandRowXY(unexpanded, designIndices, designNonZeroValues);
        if (!res) {
        	if(log.isEnabledFor(Level.ERROR))
        		log.error("Error occured when getting the row of design matrix of this record");
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }

        // Update cross-products:
        if(this.bUseIntercept)
            res = trainXProducts.update(designRowValues, weight);
        else
            res = trainXProducts.update(designNonZeroValues, designIndices, weight);
        if(!res) {
        	if(log.isEnabledFor(Level.ERROR))
        		log.error("Failed to update cross-products matrix.");
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
        
        // Update counts & range:
        corrMatResult.updateTrainCaseCount(freWeight);
        // The target range uses the raw dependent-variable column of the unexpanded record, not
        // the design row.
        corrMatResult.updateTargetRange(unexpanded[designMatrix.getDepVar()]);
        corrMatResult.getUniStats().updateForRecord(unexpanded);
        
    }
    
    /**
     * With ASE the row also feeds zPrimeZ and the testing case count; without it the case count
     * goes to training.
     */
    private void processRecordForTesting(double[] unexpanded , double freWeight , double weight){
        // Expand design:
        boolean res = false;
        if (bUseIntercept)
            res = this.designMatrix.expandRowXY(unexpanded, designRowValues);
        else
            res = this.designMatrix.expandRowXY(unexpanded, designIndices, designNonZeroValues);
        if (!res) {
        	if(log.isEnabledFor(Level.ERROR))
        		log.error("Error occured when getting the row of design matrix of this record");
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }

        // Update cross-products:
        if (this.bUseIntercept)
            res = testXProducts.update(designRowValues, weight);
        else
            res = testXProducts.update(designNonZeroValues, designIndices, weight);
        if(!res) {
        	if(log.isEnabledFor(Level.ERROR))
        		log.error("Failed to update cross-products matrix.");
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
        
        // Update Z'Z matrix:
        if (bUseASECrit) {
            if (bUseIntercept)
                this.zPrimeZ.updateXX(designRowValues, weight);
            else
                this.zPrimeZ.updateXXSparse(designIndices.length, designIndices, designNonZeroValues, weight);     
            // Update counts:
            corrMatResult.updateTestCaseCount(freWeight);
            
        } else {
            // Update training cases:
        	corrMatResult.updateTrainCaseCount(freWeight);
        }
            
        // Update range:
        corrMatResult.updateTargetRange(unexpanded[designMatrix.getDepVar()]);
        corrMatResult.getUniStats().updateForRecord(unexpanded);

    }
	
	/**
	 * Builds the line only when trace is on: the partition ordinal, then the record values joined
	 * by commas.
	 */
	private void logTraceRecord(double[] record, ACConstants.DataType partition) {
		// Output rows and columns for debugging:
		if (log.isTraceEnabled()) {
			StringBuilder sb = new StringBuilder(2 + record.length * 2);

			sb.append(partition.ordinal());
			sb.append(": ");
			sb.append(record[0]);

			for (int i = 1; i < record.length; i++) {
				sb.append(", ");
				sb.append(record[i]);
			}
			log.trace(sb.toString());
		}
	}
	
	/**
	 * True only when a selection method other than None is set with the ASE criterion. Then
	 * randomSeed becomes the context seed, when given and not turned off by
	 * isUseContextRandomSeed, plus the settings seed: context 10 and settings 5 give 15, or 5
	 * alone when the context seed is off. freqWeightSum is read when present.
	 */
	private boolean	 isASECriterionUsed(Parameters context){
		boolean result = false;
		
		// Check whether ASE crit is in use:
		ModelSettings settings = new ModelSettings();
		settings.parseParameters(context, varList);

		// A selection method is set and it uses the "ASE" criterion:
		if(settings.getSelectionMethod()!=ModelSettings.SelectionMethod.None 
				&& settings.getSelectCriterion()==ModelSettings.SelectCriterion.ASE){
			
			ParamParser parser = ParamParser.getParser(context);
			
			// Use the context random seed unless disabled:
			boolean isUseContextRandomSeed = true;
			if(parser.hasParam("isUseContextRandomSeed")){
				isUseContextRandomSeed = parser.getBool("isUseContextRandomSeed");
			}
			
			if(isUseContextRandomSeed && parser.hasParam("contextRandomSeed")){
				this.randomSeed = parser.getInt("contextRandomSeed");
			}
			
			if(parser.hasParam("freqWeightSum")){
				this.freqWeightSum = parser.getDouble("freqWeightSum");
			}
			this.randomSeed += settings.getRandomSeed();
			result = true;
		}
		return result;
	}

}

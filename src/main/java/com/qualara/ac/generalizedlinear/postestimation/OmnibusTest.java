/*
 * Runs a likelihood-ratio omnibus test as a map-reduce job. The constructor builds a reduced
 * design matrix that holds only the dependent variables and the intercept setting. When full-model
 * estimates are given, it also sets up a second log-likelihood over the supplied full design
 * matrix. updateForRecord accumulates kernel and non-kernel log-likelihood parts per record, and
 * the partial objects are serialized and summed by merge. computeAfterMR turns the totals into
 * 2*(full - reduced) and a chi-square p-value, with degrees of freedom counted from the redundancy
 * bit set. Transient fields exist only on the instance built by the constructor and do not survive
 * serialization.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmapreduce.RecordUpdatable;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DependentType;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeFactory;
import com.qualara.ac.generalizedlinear.loglikefunctions.LogLikeFunc;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.LLType;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.DistributionFunctions;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Model omnibus test. 
 */
public class OmnibusTest implements RecordUpdatable,
		Mergeable<OmnibusTest>, ACSerializable {

	private static final long serialVersionUID = -9176239730135862881L;

	// Used when computing map function
    private transient GLESettings settings = null;
    private transient DesignMatrix designMatrix = null;
    /**
     * Reduced-model log-likelihood, filled by computeAfterMR from the kernel totals according to
     * logLikeType.
     */
    private double objFunc = 0;
    /**
     * Full-model log-likelihood passed to the constructor, replaced by the accumulated full-model
     * total in computeAfterMR when computeFullLogLike is set.
     */
    private double logLLorig = 0;
    private transient LogLikeFunc logLikeFunc = null;
    private transient YAdapter yAdapter = null;
    /**
     * Copied from the log-likelihood function's running value after each record, so it is the
     * partition total rather than a single increment; merge then adds partitions together.
     */
    private double LLKernel = 0;
    private double LLNonKernel = 0;
    /**
     * Record column holding the event count, set only for binomial models and read in the
     * events/trials branch of updateLogLike.
     */
    private int eventInd = -1;
    private DistributionType dtype = DistributionType.NORMAL;
    /**
     * Statistic, degrees of freedom and p-value stay NaN until computeAfterMR; missing p-values
     * reset the first two to NaN.
     */
    private double omnibusStats = Double.NaN;
    private double px = Double.NaN;
    private double pValue = Double.NaN;
    private boolean havePhi = false;
    private boolean computeFullLogLike = false;
    private transient YAdapter yAdapterFull = null;
    private transient LogLikeFunc logLikeFuncFull = null;
    private LLType logLikeType = LLType.FULL;
    private double LLKernelFull = 0;
    private double LLNonKernelFull = 0;
    private transient DesignMatrix designMatrixFull = null;
    /**
     * Each set bit is counted as one parameter by getFreeDom.
     */
    transient CCBitSet redun = null;
    
    // Some helper variables
    private int nResults = 0;
    /**
     * Scratch buffers sized to the fixed-effect count and overwritten by expandRowX on every
     * record.
     */
    private transient int[] nonZeroInds = null;
    private transient double[] nonZeroVals = null;
    private transient int[] nonZeroIndsNaI = null;
    private transient double[] nonZeroValsNaI = null;
    /**
     * Selects which of the two serialization layouts readObject and writeObject use.
     */
    private boolean computeReady = false;
    
    /** Empty constructor */
    public OmnibusTest() {}
    
    /** Constructor */
    public OmnibusTest(GLESettings settings, VarList varList, DesignMatrix dMatrix, CCBitSet redun, 
    		double logLL, double[] fullModelEstParam, double[] initModelEstParam,
    		double phi, int jLower, int jUpper) {

    	dtype = settings.getDistributionType();
    	logLLorig = logLL;
        this.settings = settings;
        this.redun = redun;
        
        // Ancillary parameter is NaN unless the distribution is negative binomial or Tweedie; for
        // MLE-estimated negative binomial it comes from the last element of the initial-model
        // estimates.
        double param = Double.NaN;
        if (dtype == DistributionType.NEG_BINOMIAL || dtype == DistributionType.TWEEDIE) {
            param = settings.getDistParam();
        }
        if (dtype == DistributionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE) {
            param = initModelEstParam[initModelEstParam.length - 1];
        }

        if (fullModelEstParam != null && fullModelEstParam.length > 0) {
            computeFullLogLike = true;
        }

        logLikeType = settings.getLogLikeFuncType();
        logLikeFunc = LogLikeFactory.createLogLikeFunc(settings.getDistributionType(), param, 
        		settings.getLinkFunctionType(), jLower, jUpper);
        
        // Scale precedence: estimated phi from the last initial estimate, then the fixed scale
        // value, then the supplied phi, and finally 1 when phi is missing.
        if (settings.isEstPhi()) {
            logLikeFunc.initialize(initModelEstParam[initModelEstParam.length - 1]);
        } else {
        	if (settings.getScaleParaEstType() == ScaleParaEstType.FIXED) {
        		 logLikeFunc.initialize(settings.getScaleParaFixedValue());
        	} else {
        		if (!MissingValue.isMissing(phi)) {
            		logLikeFunc.initialize(phi);
            	} else {
            		logLikeFunc.initialize(1);
            	}
        	}
        }
        
        //Full model
        if(computeFullLogLike) {
            // Same parameter and scale selection as above, but reading the last element of the
            // full-model estimates.
            double linearParam = Double.NaN;
            if (dtype == DistributionType.NEG_BINOMIAL || dtype == DistributionType.TWEEDIE) {
                linearParam = settings.getDistParam(); } 
            if (dtype == DistributionType.NEG_BINOMIAL &&  
            		settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE) {
                linearParam = fullModelEstParam[fullModelEstParam.length - 1];
            }
            
            logLikeFuncFull = LogLikeFactory.createLogLikeFunc(settings.getDistributionType(), linearParam,
            		settings.getLinkFunctionType(), jLower, jUpper);

            if (settings.isEstPhi()) {
                logLikeFuncFull.initialize(fullModelEstParam[fullModelEstParam.length - 1]);
            } else {
            	if (settings.getScaleParaEstType() == ScaleParaEstType.FIXED) {
            		logLikeFuncFull.initialize(settings.getScaleParaFixedValue());
            	} else {
            		if (!MissingValue.isMissing(phi)) {
            			logLikeFuncFull.initialize(phi);
                	} else {
                		logLikeFuncFull.initialize(1);
                	}
            	}
            }
        }
        
        // The reduced model keeps the dependent variables, category counts and covariate means of
        // dMatrix, so its parameters match the initial-model estimates.
        RegSettings regSet = new RegSettings();
        regSet.setInterceptUse(settings.isIntercept());

        DesignMatrix newDesignMatrix = new DesignMatrix(regSet);
        newDesignMatrix.setDepVars(dMatrix.getDepVarsIndices(), dMatrix.getDepVarsCategories());
        newDesignMatrix.getFactorTables().setNDepCats(dMatrix.getFactorTables().GetNDepCats());
        
        newDesignMatrix.getFactorTables().setMeanCovarValues(dMatrix.getFactorTables().getMeanCovarValues());
        // Parameters are created only after the dependent and factor information has been copied
        // in.
        newDesignMatrix.createParameters();
        
        designMatrix = newDesignMatrix;
        yAdapter = new YAdapter(settings, designMatrix, initModelEstParam);
        
        if (computeFullLogLike)
        {
        	// The full model reuses dMatrix directly, so its fixed-effect count sizes the
        	// full-model buffers.
        	designMatrixFull = dMatrix;
            yAdapterFull = new YAdapter(settings, dMatrix, fullModelEstParam);
            nonZeroIndsNaI = new int[designMatrixFull.getNFixedEffects()];
            nonZeroValsNaI = new double[designMatrixFull.getNFixedEffects()];
        }
        
        
        // Must be set before getFreeDom below, which subtracts one parameter when it is true.
        havePhi = settings.isEstNegbinK() || settings.isEstPhi();

        
        if(dtype == DistributionType.BINOMIAL) {
        	eventInd = settings.getDependent();
        }
        
        
        // Compute degrees of freedom from redundancy info
        px = getFreeDom(redun);
        
        nonZeroInds = new int[designMatrix.getNFixedEffects()];
        nonZeroVals = new double[designMatrix.getNFixedEffects()];
    }
    
    /**
     * Method used by MR framework to de-serialize this class.
     * 
     * @param dataInput Input with reader positioned at particular place. 
     * @throws IOException no exception is usually thrown.
     */
    @Override
	public Object readObject(DataInput dataInput) throws IOException {
    	// The flag comes first so the reader can tell a partial accumulator from a finished
    	// result; field order in each branch must match writeObject exactly.
    	computeReady = dataInput.readBoolean();
		// Partial state carries kernel totals, the redundancy set and the flags that
		// computeAfterMR needs; the finished layout carries only final statistics.
		if (!computeReady) {
    		nResults = dataInput.readInt();
    		logLLorig = dataInput.readDouble();
    		LLKernel = dataInput.readDouble();
    		LLNonKernel = dataInput.readDouble();
    		objFunc = dataInput.readDouble();
    		px = dataInput.readDouble();
    		redun = ACSerializationUtils.readCCBitSet(dataInput);
    		havePhi = dataInput.readBoolean();
    		computeFullLogLike = dataInput.readBoolean();
    		LLKernelFull = dataInput.readDouble();
    		LLNonKernelFull = dataInput.readDouble();
    		logLikeType = LLType.fromString(dataInput.readUTF());
    	} else {
    		nResults = dataInput.readInt();
    		logLLorig = dataInput.readDouble();
    		px = dataInput.readDouble();
    		omnibusStats = dataInput.readDouble();
    		pValue = dataInput.readDouble();
    		objFunc = dataInput.readDouble();
    	}
	    return this;
	}
    
	/**
     * Method used by MR framework to serialize this class.
     * 
     * @param dataOutput Output with stream positioned at particular place. 
     * @throws IOException no exception is usually thrown.
     */
    @Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		
    	// The finished layout drops redun and the kernel parts because computeAfterMR never runs
    	// again once computeReady is true.
    	dataOutput.writeBoolean(computeReady);
		if(!computeReady) {
    		dataOutput.writeInt(nResults);
    		dataOutput.writeDouble(logLLorig);
    		dataOutput.writeDouble(LLKernel);
    		dataOutput.writeDouble(LLNonKernel);
    		dataOutput.writeDouble(objFunc);
    		dataOutput.writeDouble(px);
    		ACSerializationUtils.writeCCBitSet(redun, dataOutput);
    		dataOutput.writeBoolean(havePhi);
    		dataOutput.writeBoolean(computeFullLogLike);
    		dataOutput.writeDouble(LLKernelFull);
    		dataOutput.writeDouble(LLNonKernelFull); 
    		dataOutput.writeUTF(logLikeType.toString());
    	} else {
    		dataOutput.writeInt(nResults);
    		dataOutput.writeDouble(logLLorig);
    		dataOutput.writeDouble(px);
    		dataOutput.writeDouble(omnibusStats);
    		dataOutput.writeDouble(pValue);
    		dataOutput.writeDouble(objFunc);
    	}
    }
    
	/**
	 * Adds one record's contribution to logFun's running kernel and non-kernel sums, using the
	 * mean or category probability predicted from adapter's estimates.
	 */
	private void updateLogLike(double[] record, int[] inds, double[] vals, YAdapter adapter, LogLikeFunc logFun) {
		double y = adapter.getY(record);
        double freqVal = adapter.getFrequencyWeight(record);
        double omega = adapter.getRegressionWeight(record);
        // The kernel weight is the regression weight times trials, while omega_orig keeps the
        // plain weight for the binomial non-kernel terms.
        omega *= adapter.getTrial(record);
        double omega_orig = adapter.getRegressionWeight(record);
        double mu = 0;
        
    	// For ordinal and nominal models mu is the predicted probability of the observed category,
    	// with y used as an index, so y must be a whole category number below getDependentSize.
    	if(dtype == DistributionType.ORDINAL) { 
    		// Ordinal models have one fewer cumulative threshold than categories, for example 3
    		// thresholds for 4 categories.
    		double[] gamma = new double[settings.getDependentSize() - 1];
    		adapter.computeGammaArrForOrdinal(record, gamma);
        	double[] probArr = new double[settings.getDependentSize()];
        	adapter.computeProbArrForOrdinal(gamma, probArr);
        	mu = probArr[(int)y];
    	} else if (dtype == DistributionType.NOMINAL) {
    		double[] probArr = new double[settings.getDependentSize()];
    		adapter.computeProbArrForNominal(record, probArr);
        	mu = probArr[(int)y];
    	} else {
    		mu = adapter.computeMu(inds, vals, record);
    	}
    	
    	logFun.incrKernel(y, mu, freqVal, omega);
        
        // Events/trials data passes the event count read from record[eventInd] along with the
        // trials.
        if(dtype == DistributionType.BINOMIAL && settings.getDependentType() == DependentType.EVENTS_TRIALS) { 
        	logFun.incrNonKernelPart(y, freqVal, omega_orig, adapter.getTrial(record), record[eventInd]);
        } else if(dtype == DistributionType.BINOMIAL && settings.isSingleDependentForBinomial()) {
        	// For a single binomial dependent the event value is inverted: y = 1 gives 0, and any
        	// other y (for example 0) gives 1.
        	double eventVal = 1;
        	if(Double.compare(y, 1) == 0) {
        		eventVal = 0;
        	}
        	logFun.incrNonKernelPart(y, freqVal, omega_orig, adapter.getTrial(record), eventVal);
        } else {
        	logFun.incrNonKernelPart(y, freqVal, omega);
        }
	}
	
    /**
     * Primary method for updating data with appropriate tables (only used in compute function).
     */
    public void updateForRecord(double[] record) {
		// Relies on the transient designMatrix, adapters and buffers, so this works only on an
		// instance built by the full constructor, not on a deserialized one.
		designMatrix.expandRowX(record, nonZeroInds, nonZeroVals, settings.isTransformEffects());
		updateLogLike(record, nonZeroInds, nonZeroVals, yAdapter, logLikeFunc);
		
		// Overwrites rather than adds, because logLikeFunc already holds the running sum over all
		// records seen.
		LLKernel = logLikeFunc.getKernelValue();
		LLNonKernel = logLikeFunc.getNonKernelPart();
		
		// Full model
		if(computeFullLogLike) {
			designMatrixFull.expandRowX(record, nonZeroIndsNaI, nonZeroValsNaI, settings.isTransformEffects());
			updateLogLike(record, nonZeroIndsNaI, nonZeroValsNaI, yAdapterFull, logLikeFuncFull);
			
			LLKernelFull = logLikeFuncFull.getKernelValue();
			LLNonKernelFull = logLikeFuncFull.getNonKernelPart();
		}
	}
    
    public int getNMerged() {
        return nResults;
    }
    
    public double getLLNonKernel() {
        return LLNonKernel;
    }
    
    public double getLLKernel() {
        return LLKernel;
    }
    
    public double getLogLLOrig() {
        return logLLorig;
    }
    
    public double getLLNonKernelFull() {
        return LLNonKernelFull;
    }
    
    public double getLLKernelFull() {
        return LLKernelFull;
    }
    
    public double getObjFunc() {
        return objFunc;
    }
    
    public double getOmnibusStats() {
        return omnibusStats;
    }
    
    public double getPValue() {
        return pValue;
    }
    
    public double getPx() {
		return px;
	}
    
    /**
     * Method employed in procedure of merging during algorithm run. 
     * 
     * @param res Result of computation on particular record. 
     */
	@Override
    public void merge(OmnibusTest res) {
        // Sums the partition totals; logLLorig is taken from the argument instead of added because
        // it is a single model value rather than a per-partition sum.
        OmnibusTest result = res;
        objFunc += result.getObjFunc();
        LLKernel += result.getLLKernel();
        LLNonKernel += result.getLLNonKernel();
        LLKernelFull += result.getLLKernelFull();
        LLNonKernelFull += result.getLLNonKernelFull();
        logLLorig = result.getLogLLOrig();
    }
	
    /**
	 * Compute omnibus test statistics and p-value after merging all results from Map-Reduce procedure.
	 */
    public void computeAfterMR() {
		// The guard makes repeated calls harmless and stops the final values being recomputed from
		// fields that the finished layout does not carry.
		if (!computeReady) {
			computeReady = true;
			// A FULL log-likelihood adds the non-kernel part; any other type uses the kernel
			// alone.
			if (logLikeType == LLType.FULL) {
				objFunc = LLKernel + LLNonKernel;
			} else {
				objFunc = LLKernel;
			}

			if (computeFullLogLike) {
				if (logLikeType == LLType.FULL) {
					logLLorig = LLKernelFull + LLNonKernelFull;
				} else {
					logLLorig = LLKernelFull;
				}
			}

			// Example: full log-likelihood -100 and reduced -110 give 2*(-100 - (-110)) = 20.
			omnibusStats = 2 * (logLLorig - objFunc);
			// cdfChi gives the lower-tail probability, so the else branch takes 1 minus it to get
			// the upper-tail p-value.
			pValue = DistributionFunctions.cdfChi(omnibusStats, px);
			// When the chi-square probability cannot be computed, the statistic and degrees of
			// freedom are reported as NaN along with the p-value.
			if (MissingValue.isMissing(pValue))
			{
				px = Double.NaN;
				omnibusStats = Double.NaN;
			}
			else
			{
				pValue = 1 - pValue;
			}
		}
	}

	/** 
	 * Compute degrees of freedom based on redundancy info for parameters. 
	 * 
	 * @return Degrees of freedom.
	 */
    private long getFreeDom(CCBitSet redun) {
        // Counts set bits in redun, removes one for an estimated scale or negative binomial
        // parameter, then removes intercept-like terms. Example: 5 set bits, havePhi true, normal
        // model with intercept gives 5 - 1 - 1 = 3. Example: ordinal, 6 set bits, 4 categories
        // gives 6 - 4 + 1 = 3.
        long numOfNonRundPar = 0;
        
        for (int i = 0; i < redun.size(); i++) {
        	if (redun.isIn(i)) {
        		numOfNonRundPar += 1;
        	}
        }
        
        if (havePhi) {
        	numOfNonRundPar -= 1;
        }
        
        long freedom = numOfNonRundPar;
		DistributionType dtype = settings.getDistributionType();
		// Ordinal models always lose their dependentSize - 1 thresholds, whether or not an
		// intercept is used.
		if(dtype == DistributionType.ORDINAL) {
			freedom = numOfNonRundPar - settings.getDependentSize() + 1;
		} else if(dtype == DistributionType.NOMINAL) {
			// Nominal models lose dependentSize - 1 category intercepts only when an intercept is
			// used.
			if(settings.isIntercept()) {
				freedom = numOfNonRundPar - settings.getDependentSize() + 1;
			} else {
				freedom = numOfNonRundPar;
			}
		
		} else {
			if (settings.isIntercept()) 
			{
				freedom -= 1;
			}
		}
		return freedom;
    }
    
}

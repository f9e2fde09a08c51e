/*
 * Wraps a DeviancePearson accumulator as a map-reduce result. Mapper-side instances are built from
 * settings and shared data and feed every record to it. Reducer-side instances come from the empty
 * constructor, read a whole DeviancePearson, merge others into it and run computeAfterMR, which
 * also records whether its degrees of freedom came out as zero. If no shared data is given, the
 * accumulator stays null and updates, merges and computations skip it.
 */
package com.qualara.ac.generalizedlinear.postestimation;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.generalizedlinear.base.GLEMRResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Model deviance and Pearson chi-square statistics per total cases and per free degree of freedom
 */
public class PostDeviancePearsonResult implements GLEMRResult {

	/** Serial version uid. */
	private static final long serialVersionUID = -746191698375564914L;

	/**
	 * @return Copyright
	 */
	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	private DeviancePearson deviancePearson = null;
	/**
	 * Starts at 1 to count this result itself; each merge adds one.
	 */
	private int nMerged = 1;

	/**
	 * True only for the empty constructor; it selects how readObject and writeObject handle
	 * deviancePearson.
	 */
	private boolean isReducer = false;
	
	private boolean isFreedomZero = false;

	/** Empty constructor */
	public PostDeviancePearsonResult() {
		this.isReducer = true;
	}

	/** Constructor */
	public PostDeviancePearsonResult(GLESettings settings, VarList varList, PostEstimationSharedData sharedDataObj) {
		this.isReducer = false;
		initialize(settings, varList, sharedDataObj);
	}
	
	/**
	 * When sharedData is null, initialize is skipped and deviancePearson stays null.
	 */
	public PostDeviancePearsonResult(GLESettings settings, VarList varList, DataInput sharedData)
	{
		this.isReducer = false;
		try
		{
		    PostEstimationSharedData sharedDataObj = new PostEstimationSharedData();
			if (sharedData != null)
			{
			sharedDataObj.readObject(sharedData);
			initialize(settings, varList, sharedDataObj);			
			}
		}
		catch (IOException e)
		{
		  // The checked IOException is rethrown as the module's unchecked serialization error.
		  throw new ACException(ACMessages.SERIALIZATION_ERROR);
		}
	}

	private void initialize(GLESettings settings, VarList varList, PostEstimationSharedData sharedDataObj)
	{
		DesignMatrix designMatrix = sharedDataObj.getDesignMatrix();
		double[] fullModelEst = sharedDataObj.getFullModelEst();
		sharedDataObj.getInitModelEst();
		CCBitSet redun = sharedDataObj.getRedun();
		settings.getDistributionType();
		deviancePearson = new DeviancePearson(settings, designMatrix, redun, fullModelEst);
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Non-reducer instances read into the accumulator they already built; reducer instances
		// create a new one from the stream.
		if(!isReducer) {
			if (deviancePearson != null)
				deviancePearson.readObject(dataInput);
		} else {
			deviancePearson = ACSerializationUtils.readObject(DeviancePearson.class, dataInput);
		}
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		if(isReducer) {
			if (deviancePearson != null)
				deviancePearson.writeObject(dataOutput);
		} else {
			ACSerializationUtils.writeObject(DeviancePearson.class, deviancePearson, dataOutput);
		}
	}

	@Override
	public void updateForIterator(Traversable<double[]> iter) {
		while(iter.hasNext()){
			double[] record = iter.next();
			if (deviancePearson != null)
				deviancePearson.updateForRecord(record);
		}
	}

	public int getNMerged() {
		return nMerged;
	}

	@Override
	public void merge(GLEMRResult result) {
		// The argument must be a PostDeviancePearsonResult, or the cast throws.
		PostDeviancePearsonResult obj = (PostDeviancePearsonResult)result;
		if (deviancePearson != null)
			deviancePearson.merge(obj.getDeviancePearson());
		nMerged ++;
	}

	public DeviancePearson getDeviancePearson() {
		return deviancePearson;
	}

	public int getnMerged() {
		return nMerged;
	}

	@Override
	public void computeAfterMR() {
		if(deviancePearson != null) {
			deviancePearson.computeAfterMR();
			// Degrees of freedom are known only after the accumulator's own computeAfterMR has
			// run.
			if (deviancePearson.getFreedom() == 0){
				isFreedomZero = true;
			}
			else{
				isFreedomZero = false;
			}
		}
	}
	
	public boolean getIsPhiByDPZero(){
		return deviancePearson.getIsPhiByDPZero();
	}
	
	public boolean getIsFreedomZero(){
		return isFreedomZero;
	}

}

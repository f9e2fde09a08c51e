package com.qualara.ac.linear.interactiondetection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.Tuple4;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.InteractCovarFactorForContTarget;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents not only the results for Interaction Detection but also the tool to merge the results of each mapper.
 */
public class DetectInteractionResult implements ACSerializable, Cloneable, Mergeable<DetectInteractionResult> { 
	/** The list to hold the results of interaction among two factors*/
	private List<InteractTwoFactorsForContTarget> twoFactorsDes = null;
	/** The list to hold the results of interaction among one factor and one covariate*/
	private List<InteractCovarFactorForContTarget> covarFactorDes = null;
	/** The number of mappers' results*/
	private int nResults = 0;
	
	/**
	 * The basic constructor of this class.
	 */
	public DetectInteractionResult() {
	}
	
	/**
	 * Create the result holders for the tests described by the job state.
	 * 
	 * @param jobState The Job State containing all useful information for tests construction 
	 */
	public DetectInteractionResult(DetectInteractionState jobState) {
		createInteractionObjects(jobState);
	}

	public Object readObject(DataInput dataInput) throws IOException {
		// The two lists are read in the same order writeObject writes them; nResults is not
		// serialized, so a read object starts its merge count at whatever this instance already
		// held.
		this.twoFactorsDes = ACSerializationUtils.readObjectArrayList(InteractTwoFactorsForContTarget.class, dataInput);
		this.covarFactorDes = ACSerializationUtils.readObjectArrayList(InteractCovarFactorForContTarget.class, dataInput);
		return this;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		// Order here must match readObject: two-factor list first, then covariate-factor list.
		ACSerializationUtils.writeObjectList(InteractTwoFactorsForContTarget.class, this.twoFactorsDes, dataOutput);
		ACSerializationUtils.writeObjectList(InteractCovarFactorForContTarget.class, this.covarFactorDes, dataOutput);
	}

	/**
	 * Clone this object with new copies of the interaction results
	 */
	@Override
	public DetectInteractionResult clone() {
		try {
			// super.clone copies nResults and would share the lists, so each non-null list is
			// replaced below with fresh holders.
			DetectInteractionResult result = (DetectInteractionResult)super.clone();
			if (twoFactorsDes != null) {
				int nTwoFactors = this.twoFactorsDes.size();
				List<InteractTwoFactorsForContTarget> newTwoFactorsDes = new ArrayList<InteractTwoFactorsForContTarget>(nTwoFactors);
				
				for (int i = 0; i < nTwoFactors; i ++) {
					// Each copy starts empty and takes the source's statistics through merge, so
					// later merges into the clone do not touch this object's holders.
					newTwoFactorsDes.add(new InteractTwoFactorsForContTarget());
					newTwoFactorsDes.get(i).merge((AccumStats4InteractTests) this.twoFactorsDes.get(i));
				}
				result.setTwoFactorInter(newTwoFactorsDes);
			}
			
			if (covarFactorDes != null) {
				int nCovarFactor = this.covarFactorDes.size();
				List<InteractCovarFactorForContTarget> newCovarFactorDes = new ArrayList<InteractCovarFactorForContTarget>(nCovarFactor);
				for (int i = 0; i < nCovarFactor; i ++) {
					newCovarFactorDes.add(new InteractCovarFactorForContTarget());
					newCovarFactorDes.get(i).merge((AccumStats4InteractTests) this.covarFactorDes.get(i));
				}
				result.setCovariateFactorInter(newCovarFactorDes);				
			}
			return result;
		} catch (CloneNotSupportedException e) {
			// Unreachable while this class implements Cloneable.
			return null;
		}
	}
	
	@Override
	public void merge(DetectInteractionResult result) {
		// Results are matched by position, so every merged result must be built from the same job
		// state, with the same tuple lists in the same order.
		List<InteractTwoFactorsForContTarget> twoFactorsSrc = result.getTwoFactorInter();
		if (twoFactorsSrc != null) {
			if (this.twoFactorsDes == null) {
				// When this side has no list yet, the source list is adopted, not copied, so later
				// merges into this object change the source's holders too.
				setTwoFactorInter(twoFactorsSrc);
				
			} else {
				// The loop runs over the source size; a source longer than this list throws
				// IndexOutOfBoundsException, and a shorter one leaves the extra entries unchanged.
				int nTwoFactors = twoFactorsSrc.size();
				for (int i = 0; i < nTwoFactors; i ++) {
					this.twoFactorsDes.get(i).merge((AccumStats4InteractTests) twoFactorsSrc.get(i));
				}
			}
			
		}
		
		List<InteractCovarFactorForContTarget> covarFactorSrc = result.getCovariateFactorInter();
		if (covarFactorSrc != null) {
			if (this.covarFactorDes == null) {
				setCovariateFactorInter(covarFactorSrc);
			} else {
				int nCovarFactor = covarFactorSrc.size();
				for (int i = 0; i < nCovarFactor; i ++) {
					this.covarFactorDes.get(i).merge((AccumStats4InteractTests) covarFactorSrc.get(i));
				}
			}
		}
		// Counts every merge call, even when the source had both lists null.
		nResults ++;
	}
	
	/**
	 * Get the count of the results merged.
	 * 
	 * @return nResults the number of the results merged
	 */
	public int getNMerged() {
		return this.nResults;
	}

	@Override
	public String toString() {
		return "DetectInteractionResult [covarFactorDes=" + covarFactorDes
				+ ", nResults=" + nResults + ", twoFactorsDes=" + twoFactorsDes
				+ "]";
	}

	/**
	 * Create the data structures and initialize them to hold the results of tests
	 * 
	 * @param jobState the State holding related information for initialization
	 * 
	 */
	protected void createInteractionObjects(DetectInteractionState jobState) {
		//Create the data structure for the potential interaction among two factors
		if (jobState.getTwoFactorsTuple4() != null) {
			// One holder per 4-tuple, in tuple order; merge depends on this order matching across
			// mappers.
			List<Tuple4<Integer,Integer,Integer,Integer>> tuple4 = jobState.getTwoFactorsTuple4();
			this.twoFactorsDes = new ArrayList<InteractTwoFactorsForContTarget>(tuple4.size());
			for (Tuple4<Integer,Integer,Integer,Integer> e : tuple4) {
				// Two-factor holders take all four tuple fields in order.
				InteractTwoFactorsForContTarget twofactors = new InteractTwoFactorsForContTarget(e.first, 
						e.second, e.third, e.forth, 
						jobState.getTarget(), jobState.getTargetMin(), jobState.getTargetMax(), jobState.getFreqWeight(), false);
				twoFactorsDes.add(twofactors);
			}
		}
		
		//Create the data structure for the potential interaction among one factor and one covariate
		if (jobState.getCov2FatorTuple4() != null) {
			List<Tuple4<Integer,Integer,Integer,Integer>> tuple4 = jobState.getCov2FatorTuple4();
			this.covarFactorDes = new ArrayList<InteractCovarFactorForContTarget>(tuple4.size());
			for (Tuple4<Integer,Integer,Integer,Integer> e : tuple4) {
				// Covariate-factor holders use only first, forth and third, in that order; the
				// second field is not passed on.
				InteractCovarFactorForContTarget covar2factor = new InteractCovarFactorForContTarget(e.first, e.forth, e.third, 
						jobState.getTarget(), jobState.getFreqWeight(), false, jobState.getTargetMin(), jobState.getTargetMax());
				covarFactorDes.add(covar2factor);
			}
		}
	}

	
	/**
	 * Set the list of testing results for the interaction among two factors
	 * 
	 * @param twoFactors The list of testing results for the interaction among two factors
	 */
	public void setTwoFactorInter(List<InteractTwoFactorsForContTarget> twoFactors) {
		twoFactorsDes = twoFactors;
	}

	/**
	 * Get the list of testing results for the interaction among two factors
	 * 
	 * @return twoFactorsDes The list of testing results for the interaction among two factors
	 */
	public List<InteractTwoFactorsForContTarget> getTwoFactorInter() {
		return twoFactorsDes;
	}

	/**
	 * Set the list of testing results for the interaction among one factor and one covariate
	 * 
	 * @param covarFactor The list of testing results for the interaction among one factor and one covariate
	 */
	public void setCovariateFactorInter(List<InteractCovarFactorForContTarget> covarFactor) {
		covarFactorDes = covarFactor;
	}

	/**
	 * Get the list of testing results for the interaction among one factor and one covariate
	 * 
	 * @return covarFactorDes The list of testing results for the interaction among one factor and one covariate
	 */
	public List<InteractCovarFactorForContTarget> getCovariateFactorInter() {
		return covarFactorDes;
	}

}

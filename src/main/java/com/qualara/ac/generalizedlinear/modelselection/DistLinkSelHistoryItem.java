package com.qualara.ac.generalizedlinear.modelselection;

/**
 * Mutable holder pairing a combination with its ASE; unlike DistLinkHistoryInf it is not
 * serializable.
 */
public class DistLinkSelHistoryItem {
	
	/**  Implementation for copyright */	
	public String copyright() {
		return "Copyright Example Ltd. 2011";
	}
	
	protected DistLinkFuncComb distLinkComb;
	/**
	 * No default is given, so the ASE holds only what the constructor or setAse stored.
	 */
	protected double ase;
	
	/**
	 * Constructor
	 * @param distLinkComb, the distribution & link function combination
	 * @param ase, the ase value
	 */
	public DistLinkSelHistoryItem(final DistLinkFuncComb distLinkComb, double ase){
		this.distLinkComb = distLinkComb;
		this.ase = ase;
	}

	/**
	 * Get the distribution & link function combination
	 * @return the distribution & link function combination
	 */
	public DistLinkFuncComb getDistLinkComb() {
		return distLinkComb;
	}

	/**
	 * Set the distribution & link function combination
	 * @param distLinkComb, the distribution & link function combination to set
	 */
	public void setDistLinkComb(DistLinkFuncComb distLinkComb) {
		this.distLinkComb = distLinkComb;
	}

	/**
	 * Get the ase
	 * @return the ASE value
	 */
	public double getAse() {
		return ase;
	}

	/**
	 * Set the ASE value
	 * @param ase, the ASE value to set
	 */
	public void setAse(double ase) {
		this.ase = ase;
	}
}

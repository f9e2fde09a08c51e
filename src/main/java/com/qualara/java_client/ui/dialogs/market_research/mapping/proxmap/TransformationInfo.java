/*
 * Holds the transformation settings for one of three areas and turns them into a syntax fragment.
 * The constructor picks defaults by area: proximities get an ORDINAL type and the none,
 * linear-intercept, power and spline-intercept options, while attributes and properties get SPLINE
 * and the non-monotonic and nominal options. Setters then change the chosen type and option values
 * one at a time. getSyntax reads them and writes an option only where the area's availability flag
 * allows it. clone copies settings between instances and equals compares them.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

public class TransformationInfo {
	
	enum TransformationArea {PROXIMITIES, ATTRIBUTES, PROPERITES}
	enum TransformationType {NONE, LINEAR, POWER, SPLINE, ORDINAL, NOMINAL}
	
	
	/**
	 * Set by setDefaults to choose the mHas flags; setTransformationArea can change it later
	 * without recomputing those flags.
	 */
	private TransformationArea mTransformationArea;
	
	private TransformationType mTransformationType;	// the selection from the drop down
	/**
	 * The mHas flags record which options the area offers. Only setDefaults writes them and they
	 * have no setters, so they always follow the area given to the constructor.
	 */
	private boolean mHasNone;
	private boolean mHasLinearIntercept;
	private boolean mHasPower;
	private boolean mHasSplineIntercept;
	private boolean mHasNonMonotonic;
	private boolean mHasNominal;
	
	/**
	 * These chosen option values start the same for every area. getSyntax writes each one only
	 * under its matching type, so values for other types are kept but ignored.
	 */
	private boolean mIsLinearIntercept;
	private boolean mIsLinearSlope;	
	private boolean mIsPowerIntercept;
	private boolean mIsPowerSlope;	
	private boolean mIsNonMonotonic;	// Transform is not monotonic
	
	private boolean mIsSplineIntercept;
	/**
	 * Both default to 1. Their setters accept any int without a range check, and getSyntax prints
	 * the value unchanged.
	 */
	private int mDegree;
	private int mKnots;	
	private boolean mIsEqualInterval;
	
	private boolean mIsTied;	

	/**
	 * Package-private, so instances can only be made within this package; the area given here
	 * fixes the default type and the option availability.
	 */
	TransformationInfo(TransformationArea transformationArea)	
	{
		setDefaults(transformationArea);
	}
	
	/**
	 * Compares only area, type, the linear, power, spline intercept and non-monotonic flags,
	 * degree, knots and ties. The mHas flags and the equal-interval setting are ignored. No
	 * hashCode override is shown.
	 */
	@Override
	public boolean equals(Object another) 
	{
		if (another == this)
			return true;
		
		// A null argument fails instanceof and falls through to false.
		if (another instanceof TransformationInfo) {
			TransformationInfo ti = (TransformationInfo)another;
			return (this.mTransformationArea == ti.mTransformationArea && this.mTransformationType == ti.mTransformationType 
				  && this.mIsLinearIntercept == ti.mIsLinearIntercept
				  && this.mIsLinearSlope == ti.mIsLinearSlope
				  && this.mIsPowerIntercept == ti.mIsPowerIntercept
				  && this.mIsPowerSlope == ti.mIsPowerSlope
				  && this.mIsSplineIntercept == ti.mIsSplineIntercept
				  && this.mIsNonMonotonic == ti.mIsNonMonotonic
				  && this.mDegree == ti.mDegree
				  && this.mKnots == ti.mKnots
				  && this.mIsTied == ti.mIsTied);				
		}
		
		return false;
	}
	
	/**
	 * Copies the fields that equals compares and the equal-interval setting. The receiver keeps
	 * its own mHas flags, even when the source's area differs.
	 */
	public void clone(TransformationInfo sourceTransformationInfo) {
		
		this.mTransformationArea = sourceTransformationInfo.mTransformationArea;
		this.mTransformationType = sourceTransformationInfo.mTransformationType;
		this.mIsLinearIntercept = sourceTransformationInfo.mIsLinearIntercept;
		this.mIsLinearSlope = sourceTransformationInfo.mIsLinearSlope;
		this.mIsPowerIntercept = sourceTransformationInfo.mIsPowerIntercept;
		this.mIsPowerSlope = sourceTransformationInfo.mIsPowerSlope;
		this.mIsSplineIntercept = sourceTransformationInfo.mIsSplineIntercept;
		this.mIsNonMonotonic = sourceTransformationInfo.mIsNonMonotonic;
		this.mDegree = sourceTransformationInfo.mDegree;
		this.mKnots = sourceTransformationInfo.mKnots;
		this.mIsEqualInterval = sourceTransformationInfo.mIsEqualInterval;
		this.mIsTied = sourceTransformationInfo.mIsTied;
	}
	
	private void setDefaults(TransformationArea transformationArea)
	{
		this.mTransformationArea = transformationArea;
		
		this.mIsLinearIntercept = true;
		this.mIsLinearSlope = true;
		this.mIsPowerIntercept = true;
		this.mIsPowerSlope = true;
		this.mIsSplineIntercept = true;
		this.mIsNonMonotonic = false;			
		this.mDegree = 1;
		this.mKnots = 1;
		this.mIsEqualInterval = true;

		this.mIsTied = false;
		
		// A null area matches neither branch, which leaves the type null and every mHas flag
		// false, so getSyntax then returns an empty string.
		if(transformationArea == TransformationInfo.TransformationArea.PROXIMITIES) {
			this.mTransformationType = TransformationType.ORDINAL;
			this.mHasNone = true;
			this.mHasLinearIntercept = true;	    	
	    	this.mHasPower = true;
	    	this.mHasSplineIntercept = true;
	    	this.mHasNonMonotonic = false;
	    	this.mHasNominal = false;
	    	
	    }else if(transformationArea == TransformationInfo.TransformationArea.ATTRIBUTES || transformationArea == TransformationInfo.TransformationArea.PROPERITES) {
	    	this.mTransformationType = TransformationType.SPLINE;
	    	this.mHasNone = false;	    
	    	this.mHasLinearIntercept = false;	    	
	    	this.mHasPower = false;
	    	this.mHasSplineIntercept = false;
	    	this.mHasNonMonotonic = true;
	    	this.mHasNominal = true;
	    }
	}
	
	@Override
    public String toString() {
    	
	    // Reflects only the tie setting, not the type or other options. Its two texts differ from
	    // the ORDINAL keywords that getSyntax writes.
	    return this.mIsTied ? "Keep ties tied" : "untie ties" ;
    }
	
	public TransformationType getTransformationType() {
		return mTransformationType;
	}
	public void setTransformationType(TransformationType transformationType) {
		mTransformationType = transformationType;
	}	
	
	public TransformationArea getTransformationArea() {
		return mTransformationArea;
	}
	/**
	 * Changes only the area. The availability flags keep their construction values, and getSyntax
	 * continues to use them.
	 */
	public void setTransformationArea(TransformationArea transformationArea) {
		mTransformationArea = transformationArea;
	}	
	
	
	
	public boolean isLinearIntercept() {
		return mIsLinearIntercept;
	}
	public void setIsLinearIntercept(boolean isLinearIntercept) {
		mIsLinearIntercept = isLinearIntercept;
	}	
	
	public boolean isLinearSlope() {
		return mIsLinearSlope;
	}
	public void setIsLinearSlope(boolean isLinearSlope) {
		mIsLinearSlope = isLinearSlope;
	}		
	
	
	public boolean isPowerIntercept() {
		return mIsPowerIntercept;
	}
	public void setIsPowerIntercept(boolean isPowerIntercept) {
		mIsPowerIntercept = isPowerIntercept;
	}
	
	public boolean isPowerSlope() {
		return mIsPowerSlope;
	}
	public void setIsPowerSlope(boolean isPowerSlope) {
		mIsPowerSlope = isPowerSlope;
	}
	
	
	public boolean isSplineIntercept() {
		return mIsSplineIntercept;
	}
	public void setIsSplineIntercept(boolean isSplineIntercept) {
		mIsSplineIntercept = isSplineIntercept;
	}	
	
	public boolean isNonMonotonic() {
		return mIsNonMonotonic;
	}
	public void setIsNonMonotonic(boolean isNonMonotonic) {
		mIsNonMonotonic = isNonMonotonic;
	}		
	
	public boolean isTied() {
		return mIsTied;
	}
	public void setIsTied(boolean isTied) {
		mIsTied = isTied;
	}
	public int getDegree() {
		return mDegree;
	}
	public void setDegree(int degree) {
		mDegree = degree;
	}
	public int getKnots() {
		return mKnots;
	}
	public void setKnots(int knots) {
		mKnots = knots;
	}

	/**
	 * Availability getters return flags fixed at construction; for proximities hasNone is true and
	 * hasNominal false, and for attributes and properties the reverse.
	 */
	public boolean hasNone() {
		return this.mHasNone;	
	}
	public boolean hasLinearIntercept() {
		return this.mHasLinearIntercept;	
	}
	
	public boolean hasPower() {
		return this.mHasPower;	
	}
	public boolean hasSplineIntercept() {
		return this.mHasSplineIntercept;	
	}
	
	public boolean isEqualInterval() {
		return this.mIsEqualInterval;	
	}
	public void setEqualInterval(boolean isEqualInterval) {
		this.mIsEqualInterval = isEqualInterval;
	}
	
	public boolean hasNominal() {
		return this.mHasNominal;	
	}
	
	public boolean hasNonMonotonic() {
		return this.mHasNonMonotonic;	
	}
	
	
	/**
	 * Chooses the output from the selected type alone. A type with no matching branch yields an
	 * empty string; that covers NOMINAL, and also POWER when the area lacks the power option.
	 */
	public String getSyntax() {
		
		StringBuilder sb = new StringBuilder();		
		
		if(mTransformationType == TransformationType.NONE) {
			sb.append("NONE");
		}else if(mTransformationType == TransformationType.LINEAR )
		{
			sb.append("LINEAR(");			
			// Proximities offer the intercept, so intercept on and slope off gives
			// "LINEAR(INTERCEPT=YES,SLOPE=NO)". For attributes the defaults give only
			// "LINEAR(SLOPE=YES)".
			if(mHasLinearIntercept) {
				sb.append("INTERCEPT=").append(mIsLinearIntercept ? "YES" : "NO").append(",");							    
			}			
			sb.append("SLOPE=").append(mIsLinearSlope ? "YES" : "NO");
			
			sb.append(")");
			
			// With both options off, the fragment is replaced by "NONE".
			if(mIsLinearIntercept == false && mIsLinearSlope == false) {
				sb.setLength(0);
				sb.append("NONE");
			}
		}else if(mHasPower && mTransformationType == TransformationType.POWER)
		{
			sb.append("POWER(");			
			sb.append("INTERCEPT=").append(mIsPowerIntercept ? "YES" : "NO");
			sb.append(",SLOPE=").append(mIsPowerSlope ? "YES" : "NO");		
			sb.append(")");
			
			// Both power options off collapses the fragment to "NONE", exactly as in the linear
			// branch.
			if(mIsPowerIntercept == false && mIsPowerSlope == false) {
				sb.setLength(0);
				sb.append("NONE");
			}
			
		}else if(mTransformationType == TransformationType.SPLINE)
		{
			sb.append("SPLINE(");
			
			// The intercept is written only when the area offers a spline
			// intercept. With defaults that gives
			// "SPLINE(INTERCEPT=YES,DEGREE=1,INKNOT=1,INTERVALS)".
			if(mHasSplineIntercept) {
				sb.append("INTERCEPT=").append(mIsSplineIntercept ? "YES" : "NO").append(",");
			}
			sb.append("DEGREE=").append(mDegree);
			sb.append(",INKNOT=").append(mKnots);
			// Equal interval is the default. Clearing it writes PERCENTILES instead, for example
			// "SPLINE(DEGREE=1,INKNOT=1,PERCENTILES)" for attributes.
			sb.append(mIsEqualInterval ? ",INTERVALS": ",PERCENTILES");				

			sb.append(")");
				
		}else if(mTransformationType == TransformationType.ORDINAL)
		{
			sb.append("ORDINAL(");		
			
			// Ties start untied, so a default proximities object produces "ORDINAL(UNTIE)".
			sb.append(mIsTied ? "KEEPTIES" : "UNTIE");
			
			sb.append(")");				
		}
		
	    
		return sb.toString();
	}
	
}

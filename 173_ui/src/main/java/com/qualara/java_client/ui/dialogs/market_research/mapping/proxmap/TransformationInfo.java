/*
 * Holds one transformation setting for a proximity-mapping dialog and renders it two ways: as
 * localized descriptive text (toString) and as a command-syntax fragment (getSyntax). The
 * constructor fills in defaults from the chosen area. These fix the starting type and the mHas
 * flags, which say which options that area offers. The mIs flags, degree, knots and type are the
 * current choices that the setters change. Both output methods branch on the type, getSyntax first
 * on the area group, and then on those flags, so the same choices can produce different output per
 * area. equals and clone(TransformationInfo) cover the same set of choice fields, and the parent
 * dialog is used only to look up resource text.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.uitools.dialogs.BaseDialog;

/**
 * Holds the transformation settings chosen in the dialog.
 *
 */
public class TransformationInfo implements Cloneable {
    /**
     * setDefaults and getSyntax treat the two PROXIMITIES values as one group and ATTRIBUTES with
     * PROPERITES as the other. An area value outside both groups matches neither, so setDefaults
     * leaves the type null and getSyntax returns an empty string.
     */
    enum TransformationArea {PROXIMITIES_SINGLE_SOURCE, PROXIMITIES_MULTI_SOURCE, ATTRIBUTES, PROPERITES};
    /**
     * INTERCEPT is written only by the proximities branch of getSyntax; in the
     * ATTRIBUTES/PROPERITES branch an INTERCEPT type appends nothing.
     */
    enum TransformationType {NONE, LINEAR,POWER,SPLINE,ORDINAL,NOMINAL, INTERCEPT};
    private TransformationType mTransformationType;
    private TransformationArea mTransformationArea;
    /**
     * The mHas flags record which options the area offers and are set in setDefaults; only
     * mHasNone and mHasIntercept have setters. getSyntax and toString read mHasPower,
     * mHasLinearIntercept and mHasSplineIntercept to pick branches and keywords.
     */
    private boolean mHasNone;
    private boolean mHasIntercept;
    private boolean mHasLinearIntercept;
    private boolean mHasPower;
    private boolean mHasSplineIntercept;
    private boolean mHasNonMonotonic; 
    private boolean mHasNominal;    
    /**
     * The mIs fields, together with type, degree and knots, are the current choices; these are
     * exactly what equals compares and clone(TransformationInfo) copies.
     */
    private boolean mIsLinearIntercept;
    private boolean mIsPowerIntercept;
    private boolean mIsSplineIntercept;
    private boolean mIsEqualInterval;
    private boolean mIsPercentiles;
    private boolean mIsNonMonotonic;
    private boolean mIsTied;
    /**
     * Degree and knots both start at 2 and are written into spline text and syntax as DEGREE= and
     * INKNOTS=; the setters store any int without a range check.
     */
    private int mDegree;
    private int mKnots;
    /**
     * May be null, in which case every resource lookup in getResString yields an empty string.
     */
    protected final BaseDialog mParent;
    
    /**
     * The area decides the defaults, including the initial type: ORDINAL for either proximities
     * area and SPLINE for ATTRIBUTES or PROPERITES.
     */
    TransformationInfo(TransformationArea transformationArea, BaseDialog parent) {
        setDefaults(transformationArea);
        mParent= parent;
    }
    /**
     * Object.clone makes a field-by-field copy, so the copy refers to the same parent dialog.
     * Because the class implements Cloneable, super.clone does not throw here.
     */
    public Object clone() throws CloneNotSupportedException{
        return super.clone();
    }
    
    /**
     * The area, type, linear, power and spline intercepts, interval placement, percentiles,
     * non-monotonic flag, degree, knots and tie handling are compared. The mHas flags are ignored,
     * and hashCode is not overridden, so equal objects may hash differently.
     */
    public boolean equals(Object otherObj){
        boolean isEqual = false;
        if (otherObj == this) {
            isEqual = true;
        } else if (otherObj instanceof TransformationInfo) {
            TransformationInfo otherInfo = (TransformationInfo)otherObj;
            isEqual = (
                mTransformationArea == otherInfo.mTransformationArea &&
                mTransformationType == otherInfo.mTransformationType &&
                mIsLinearIntercept == otherInfo.mIsLinearIntercept &&
                mIsPowerIntercept == otherInfo.mIsPowerIntercept &&
                mIsSplineIntercept == otherInfo.mIsSplineIntercept &&
                mIsEqualInterval == otherInfo.mIsEqualInterval &&
                mIsPercentiles == otherInfo.mIsPercentiles &&
                mIsNonMonotonic == otherInfo.mIsNonMonotonic &&
                mDegree == otherInfo.mDegree &&
                mKnots == otherInfo.mKnots &&
                mIsTied == otherInfo.mIsTied
                );
            
        }
     return isEqual;
    }
    
    
    /**
     * Copies into this object exactly the fields equals compares, so afterwards
     * this.equals(updateDtO) holds. The mHas flags and mParent keep their own values, and a null
     * argument throws NullPointerException.
     */
    public void clone (TransformationInfo updateDtO){
        mTransformationArea = updateDtO.mTransformationArea;
        mTransformationType = updateDtO.mTransformationType;
        mIsLinearIntercept = updateDtO.mIsLinearIntercept;
        mIsPowerIntercept= updateDtO.mIsPowerIntercept;
        mIsSplineIntercept = updateDtO.mIsSplineIntercept;
        mIsEqualInterval = updateDtO.mIsEqualInterval;
        mIsPercentiles = updateDtO.mIsPercentiles;
        mIsNonMonotonic = updateDtO.mIsNonMonotonic;
        mDegree = updateDtO.mDegree;
        mKnots =  updateDtO.mKnots;
        mIsTied = updateDtO.mIsTied;
        
    }
    /**
     * Values shared by all areas are set first, then each area group sets its type and mHas flags.
     * An area outside both groups leaves the type null and every mHas flag false.
     */
    private void setDefaults(TransformationArea transformationArea) {
        mTransformationArea = transformationArea;
        mIsLinearIntercept =true;
        mIsPowerIntercept = true;
        mIsSplineIntercept = true;
        mIsNonMonotonic = false;
        mDegree = 2;
        mKnots = 2;
        mIsEqualInterval = true;
        mIsPercentiles = false;
        mIsTied = false;
        
        // Both proximities areas start as ORDINAL and offer linear, power and spline intercepts;
        // only the single-source area also offers NONE and INTERCEPT.
        if(transformationArea == TransformationArea.PROXIMITIES_MULTI_SOURCE || transformationArea == TransformationArea.PROXIMITIES_SINGLE_SOURCE){
            mTransformationType = TransformationType.ORDINAL;
            if ( transformationArea == TransformationArea.PROXIMITIES_SINGLE_SOURCE) {
                mHasNone= true;
                mHasIntercept=true;
            }else{
                mHasNone= false;
                mHasIntercept=false;
            }
           
            mHasLinearIntercept=true;
            mHasPower=true;
            mHasSplineIntercept=true;
            mHasNonMonotonic=false; 
            mHasNominal=false;   
            mDegree = 2;
            mKnots = 2;
        }else if(transformationArea == TransformationArea.ATTRIBUTES || transformationArea == TransformationArea.PROPERITES){
            mTransformationType = TransformationType.SPLINE;
            mHasNone= false;
            mHasIntercept=false;
            mHasLinearIntercept=false;
            mHasPower=false;
            mHasSplineIntercept=false;
            mHasNonMonotonic=true;    
            mHasNominal = true;  
        }
        
    }
    /**
     * Returns an empty string when no parent dialog is set, so toString yields empty text instead
     * of failing.
     */
    protected String getResString(String key){
        String result="";
        if ( null != mParent){
            result= mParent.getResString(key);
        }
        return result;
    }
    /**
     * Picks a resource text by type and, within a type, by the intercept, monotonic, interval and
     * tie flags; a null type or a type with no matching branch gives an empty string.
     */
    public String toString() {
        String retVal = "";
        if(mTransformationType == TransformationType.NONE){
            retVal = getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_NONE");
        }else if(mTransformationType == TransformationType.INTERCEPT){
            retVal = getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_INTERCEPT");
        }else if(mTransformationType == TransformationType.LINEAR){
            // Only the LINEAR case reads mIsLinearIntercept: MSG2 with the intercept on, MSG4
            // without it.
            if( mIsLinearIntercept){
                retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG2");    
            }else{
                retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG4");    
            }
        }else if( mHasPower && (mTransformationType == TransformationType.POWER )){
            retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG5");    
            // MSG7 replaces the MSG5 text when the power intercept is on.
            if( mIsPowerIntercept){
                retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG7");    
            }
        }else if(mTransformationType == TransformationType.SPLINE){
            // Spline
            retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG9");    
            // For a monotonic spline, both intercept paths choose only by mIsEqualInterval: MSG10
            // for equal intervals, MSG11 otherwise.
            if(!mIsNonMonotonic ){
                if(mIsSplineIntercept){
                    if(mIsEqualInterval){
                        // The resource text is used as a format pattern receiving mDegree and then
                        // mKnots, which are 2 and 2 with the defaults.
                        retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG10"), mDegree, mKnots);
                    }else{
                        retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG11"), mDegree, mKnots);
                    }
                }else{
                    String retVal2= "";
                    if(mIsEqualInterval){
                        retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG10"), mDegree, mKnots);
                    }else{
                        retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG11"),mDegree, mKnots);
                    }
                }
            }else{
                // non-monotonic spline
                if(mHasSplineIntercept && mIsSplineIntercept ){
                    if(mIsEqualInterval){
                       retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG21"),mDegree, mKnots);
                    }else{
                        retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG22"), mDegree, mKnots);
                    }    
                 }else{
                    // A non-monotonic spline reaches MSG21 or MSG22 only when mIsSplineIntercept
                    // is set; without it, the MSG9 text assigned above is returned.
                    if( mIsSplineIntercept){
                        if(mIsEqualInterval){
                            retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG21"),mDegree, mKnots);
                        }else{
                            retVal =String.format(getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG22"), mDegree, mKnots);
                        }
                    }
                }
            }
        }else if((mTransformationType == TransformationType.ORDINAL )){
            // MSG14 when ties are kept, MSG15 when they are untied.
            if(mIsTied){
                retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG14");    
            }else{
                retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG15");    
            }
        }else if((mTransformationType == TransformationType.NOMINAL )){
            retVal= getResString("IDS_PROXMAP_TRANSFORMATION_TEXT_MSG16");    
        }

        return retVal;
    }
    
    /**
     * @return the mTransformationType
     */
    public TransformationType getTransformationType() {
        return mTransformationType;
    }

    /**
     * @param mTransformationType the mTransformationType to set
     */
    public void setTransformationType(TransformationType mTransformationType) {
        this.mTransformationType = mTransformationType;
    }
    
    /**
     * @return the mTransformationArea
     */
    public TransformationArea getTransformationArea() {
        return mTransformationArea;
    }

    /**
     * @param mTransformationArea the mTransformationArea to set
     */
    public void setTransformationArea(TransformationArea mTransformationArea) {
        this.mTransformationArea = mTransformationArea;
    }

    /**
     * @return the mIsLinearIntercept
     */
    public boolean isLinearIntercept() {
        return mIsLinearIntercept;
    }

    /**
     * @param mIsLinearIntercept the mIsLinearIntercept to set
     */
    public void setIsLinearIntercept(boolean mIsLinearIntercept) {
        // Read only for the LINEAR type, where it picks the toString message and the INTERCEPT=
        // value in getSyntax.
        this.mIsLinearIntercept = mIsLinearIntercept;
    }

    /**
     * @return the mIsPowerIntercept
     */
    public boolean isPowerIntercept() {
        return mIsPowerIntercept;
    }

    /**
     * @param mIsPowerIntercept the mIsPowerIntercept to set
     */
    public void setIsPowerIntercept(boolean mIsPowerIntercept) {
        this.mIsPowerIntercept = mIsPowerIntercept;
    }

    /**
     * @return the mIsSplineIntercept
     */
    public boolean isSplineIntercept() {
        return mIsSplineIntercept;
    }

    /**
     * @param mIsSplineIntercept the mIsSplineIntercept to set
     */
    public void setIsSplineIntercept(boolean mIsSplineIntercept) {
        this.mIsSplineIntercept = mIsSplineIntercept;
    }

    /**
     * @return the IsNonMonotonic
     */
    public boolean isNonMonotonic() {
        return mIsNonMonotonic;
    }

    /**
     * @param isNonMonotonic the IsNonMonotonic to set
     */
    public void setIsNonMonotonic(boolean isNonMonotonic) {
        // Switches the MONOTONIC= value in getSyntax between NO and YES and moves toString's
        // spline text to the MSG21/MSG22 branch.
        this.mIsNonMonotonic = isNonMonotonic;
    }

    /**
     * @return the mIsTied
     */
    public boolean isTied() {
        return mIsTied;
    }

    /**
     * @param mIsTied the mIsTied to set
     */
    public void setIsTied(boolean mIsTied) {
        this.mIsTied = mIsTied;
    }

    /**
     * @return the mDegree
     */
    public int getDegree() {
        return mDegree;
    }

    /**
     * @param mDegree the mDegree to set
     */
    public void setDegree(int mDegree) {
        this.mDegree = mDegree;
    }

    /**
     * @return the mKnots
     */
    public int getKnots() {
        return mKnots;
    }

    /**
     * @param mKnots the mKnots to set
     */
    public void setKnots(int mKnots) {
        this.mKnots = mKnots;
    }
    
    public boolean hasNone(){
        return mHasNone;
    }
    public boolean hasIntercept(){
        return mHasIntercept;    
    }
    public boolean hasLinearIntercept(){
        return mHasLinearIntercept;
    }
    public boolean hasPower(){
        return mHasPower;
    }
    public boolean hasSplineIntercept(){
        return mHasSplineIntercept;
    }
    public boolean isEqualInterval(){
        return mIsEqualInterval;
    }
    public boolean isPercentiles(){
        return mIsPercentiles;
    }
    /**
     * setEqualInterval and setPercentiles are independent setters. The PLACEMENT keyword and the
     * spline messages read only mIsEqualInterval.
     */
    public void setEqualInterval(boolean isEqualInterval){
        mIsEqualInterval=isEqualInterval;
    }
    public void setPercentiles(boolean isPercentiles){
        mIsPercentiles=isPercentiles;
    }
    public boolean hasNominal(){
        return mHasNominal;
    }
    public boolean hasNonMonotonic(){
        return mHasNonMonotonic;
    }
    /**
     * Builds the command fragment separately for each area group. For example, the single-source
     * proximities defaults give ORDINAL APPROACH=UNTIE, and the ATTRIBUTES defaults give SPLINE
     * DEGREE=2 INKNOTS=2 PLACEMENT=INTERVALS MONOTONIC=YES. An area outside both groups, or an
     * unhandled type, returns an empty string.
     */
    public String getSyntax(){
        StringBuilder builder = new StringBuilder();
        if(mTransformationArea == TransformationArea.PROXIMITIES_MULTI_SOURCE || mTransformationArea == TransformationArea.PROXIMITIES_SINGLE_SOURCE){
            if(mTransformationType == TransformationType.NONE){
                builder.append("NONE");
            }else if(mTransformationType == TransformationType.INTERCEPT){
                builder.append("INTERCEPT");
            }else if(mTransformationType == TransformationType.LINEAR){
                builder.append("LINEAR");
                // INTERCEPT= is appended only when the area offers a linear intercept, which both
                // proximities areas do by default.
                if ( mHasLinearIntercept){
                    builder.append(" INTERCEPT=").append(mIsLinearIntercept ? "YES" : "NO");
                }
            }else if( mHasPower && (mTransformationType == TransformationType.POWER )){
                builder.append("POWER");
                builder.append(" INTERCEPT=").append(mIsPowerIntercept ? "YES" : "NO");
            }else if(mTransformationType == TransformationType.SPLINE){
                // With the proximities defaults this case yields SPLINE INTERCEPT=YES DEGREE=2
                // INKNOTS=2 PLACEMENT=INTERVALS, with the placement added at the end.
                builder.append("SPLINE ");
                // Spline
                if(mHasSplineIntercept ){
                    if( mTransformationArea == TransformationArea.PROXIMITIES_SINGLE_SOURCE || mTransformationArea == TransformationArea.PROXIMITIES_MULTI_SOURCE ){
                        builder.append("INTERCEPT=").append(mIsSplineIntercept ? "YES" : "NO");
                        builder.append(" DEGREE=").append(mDegree);
                        builder.append(" INKNOTS=").append(mKnots);
                    
                    }else if(mTransformationArea == TransformationArea.ATTRIBUTES ){
                        if(mIsNonMonotonic ){
                            builder.append(" MONOTONIC=").append("NO");
                        }else{
                            builder.append(" MONOTONIC=").append("YES");
                        }
                    }else{
                        if(mIsNonMonotonic ){
                            builder.append(" MONOTONIC=").append("NO");
                        }else{
                            builder.append(" MONOTONIC=").append("YES");
                        }
                    }
                }else{
                    if( mTransformationArea == TransformationArea.ATTRIBUTES){
                        builder.append("DEGREE=").append(mDegree);
                        builder.append(" INKNOTS=").append(mKnots);
                        if(mIsNonMonotonic ){
                            builder.append(" MONOTONIC=").append("NO");
                        }else{
                            builder.append(" MONOTONIC=").append("YES");
                        }
                    }else  if(mIsNonMonotonic ){
                            builder.append(" MONOTONIC=").append("NO");
                    }else{
                            builder.append(" MONOTONIC=").append("YES");
                    }
                }
                // Placement is appended last for every proximities spline and depends only on
                // mIsEqualInterval.
                builder.append(mIsEqualInterval? " PLACEMENT=INTERVALS" : " PLACEMENT=PERCENTILES");
            }else if( (mTransformationType == TransformationType.ORDINAL )){
                // KEEPTIES when ties are kept, UNTIE otherwise.
                builder.append("ORDINAL APPROACH=");
                if(mIsTied){
                    builder.append("KEEPTIES");
                }else{
                    builder.append("UNTIE");
                }
            }else if((mTransformationType == TransformationType.NOMINAL )){
                if(mTransformationArea == TransformationArea.ATTRIBUTES || mTransformationArea != TransformationArea.PROPERITES){
                    builder.append("NOMINAL");
                }
            }
        }else
        if(mTransformationArea == TransformationArea.ATTRIBUTES || mTransformationArea == TransformationArea.PROPERITES){
            if(mTransformationType == TransformationType.NONE){
                builder.append("NONE");
            }else if(mTransformationType == TransformationType.LINEAR){
                builder.append("LINEAR");
                
            }else if( mHasPower && (mTransformationType == TransformationType.POWER )){
                builder.append("POWER");
                builder.append(" INTERCEPT=").append(mIsPowerIntercept ? "YES" : "NO");
            }else if( (mTransformationType == TransformationType.SPLINE )){
                builder.append("SPLINE");
               
               // The ATTRIBUTES/PROPERITES defaults clear mHasSplineIntercept, so they take the
               // else branch, which writes DEGREE and INKNOTS before placement and monotonic. With
               // the flag set, only placement and monotonic follow SPLINE.
               if(mHasSplineIntercept ){
                   builder.append(mIsEqualInterval? " PLACEMENT=INTERVALS" : " PLACEMENT=PERCENTILES");
                   if( mTransformationArea != TransformationArea.ATTRIBUTES && mTransformationArea != TransformationArea.PROPERITES){
                        if(mIsNonMonotonic ){
                            builder.append(" MONOTONIC=").append("NO");
                        }else{
                            builder.append(" MONOTONIC=").append("YES");
                        }
                   }else{                   
                        if(mIsNonMonotonic ){
                            builder.append(" MONOTONIC=").append("NO");
                        }else{
                            builder.append(" MONOTONIC=").append("YES");
                        }
                   }
               }else{
                   if( mTransformationArea != TransformationArea.ATTRIBUTES && mTransformationArea != TransformationArea.PROPERITES){
                       builder.append(mIsEqualInterval? " PLACEMENT=INTERVALS" : " PLACEMENT=PERCENTILES");
                       if(mIsNonMonotonic ){
                           builder.append(" MONOTONIC=").append("NO");
                       }else{
                           builder.append(" MONOTONIC=").append("YES");
                       }
                   }else{
                       builder.append(" DEGREE=").append(mDegree);
                       builder.append(" INKNOTS=").append(mKnots);
                       builder.append(mIsEqualInterval? " PLACEMENT=INTERVALS" : " PLACEMENT=PERCENTILES");
                       if(mIsNonMonotonic ){
                           builder.append(" MONOTONIC=").append("NO");
                       }else{
                           builder.append(" MONOTONIC=").append("YES");
                       }
                   }
               }
              
              
            }else if( (mTransformationType == TransformationType.ORDINAL )){
                // ordinal approach: keep ties or untie
                builder.append("ORDINAL").append(" APPROACH=");
                if(mIsTied){
                    builder.append("KEEPTIES");
                }else{
                    builder.append("UNTIE");
                }
            }else if((mTransformationType == TransformationType.NOMINAL )){
                if( mTransformationArea == TransformationArea.ATTRIBUTES || mTransformationArea == TransformationArea.PROPERITES){
                    builder.append("NOMINAL");
                }
            }
        }
        return builder.toString();
    }

    /**
     * @return the mHasNone
     */
    public boolean ismHasNone() {
        // Returns the same flag as hasNone.
        return mHasNone;
    }

    /**
     * @param mHasNone the mHasNone to set
     */
    public void setmHasNone(boolean mHasNone) {
        // Overrides the area default chosen in setDefaults; equals and clone(TransformationInfo)
        // ignore this flag.
        this.mHasNone = mHasNone;
    }

    /**
     * @return the mHasIntercept
     */
    public boolean ismHasIntercept() {
        return mHasIntercept;
    }

    /**
     * @param mHasIntercept the mHasIntercept to set
     */
    public void setmHasIntercept(boolean mHasIntercept) {
        // Overrides the area default for the INTERCEPT option; equals and
        // clone(TransformationInfo) ignore it.
        this.mHasIntercept = mHasIntercept;
    }
}

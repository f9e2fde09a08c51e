/*
 * Holds a single cell value that is numeric, string or empty, plus a flag marking it as imputed. A
 * non-null mStrValue makes the value a string; otherwise mValue holds the number. setEmpty(true)
 * wipes both, so an empty OBS reads as 0.0 and null. equals, hashCode and compareTo share one
 * notion of equality: trailing blanks are ignored for strings, and numbers are compared through
 * equalTo's tolerance.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.uitools.util.CharacterUtil;

public class OBS implements Cloneable, Comparable {
  public static final int SIZE_OF_SERIAL_OBS  =8;
  protected String mStrValue  =null;
  protected double mValue     =0.0;
  /**
   * When true, mStrValue is null and mValue is 0.0, because setEmpty(true) clears them.
   */
  protected boolean mEmpty    =false;
  protected boolean mImputed  =false;

  public OBS(double dValue) {
    this.mValue = dValue;
  }

  public OBS(String strValue) {
    this.mStrValue = strValue;
  }

  /**
   * Chains to the numeric constructor, then marks the value empty, so getNum returns 0.0 and
   * isString returns false.
   */
  public OBS() {
    this(0.0);
    setEmpty(true);
  }


  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /**
   * A null source clears this value and marks it empty; any other source copies the value, the
   * imputed flag and the empty flag.
   */
  public void set(OBS src) {
    if( src!=null){
      this.mValue = src.mValue;
      this.mStrValue = src.mStrValue;
      this.mImputed = src.mImputed;
    }
    else{
      this.mValue = 0.0;
      this.mStrValue = null;
      this.mImputed = false;
    }
    // Runs last so that an empty source wipes the fields copied above; setEmpty(true) clears them
    // again.
    setEmpty(src==null || src.mEmpty);
  }

  public void setEmpty(boolean fEmpty) {
    this.mEmpty = fEmpty;
    // Clearing the flag leaves the current value alone, which lets setNum and setString write the
    // value first and then call setEmpty(false).
    if( mEmpty ){
      mStrValue = null;
      mValue = 0.0;
    }
  }

  public boolean isEmpty() {
    return this.mEmpty;
  }

  public boolean isString() {
    return this.mStrValue != null;
  }

  public boolean isImputed(){
    return this.mImputed;
  }

  public void setImputed(boolean fImputed){
    this.mImputed = fImputed;
  }

  public boolean isMissing(ISpssDataSrc dataSrc) {
    // The numeric check is an exact == against the data source's own system-missing value, not
    // equalTo; a string value is missing only when empty.
    return isEmpty() || (!isString() && mValue == dataSrc.getSystemMissing()) ;
  }

  public double getNum() {
    return this.mValue;
  }

  public void setNum(double dValue) {
    this.mValue = dValue;
    this.mStrValue = null;
    setEmpty(false);
  }

  public String getString() {
    return this.mStrValue;
  }

  public void setString(String str) {
    this.mStrValue = str;
    this.mValue = 0.0;
    setEmpty(false);
  }


  @Override
  public boolean equals(Object obj) {
    boolean fResult = false;
    if( obj instanceof OBS ){
      OBS otherOBS = (OBS)obj;
      if( isString() == otherOBS.isString()){
        if( isString() ){
          // Both sides are right-trimmed, so "ab" and "ab  " are equal; leading blanks still
          // count.
          fResult = CharacterUtil.rightTrim(this.mStrValue).equals(CharacterUtil.rightTrim(otherOBS.mStrValue));
        }
        else{
          fResult = OBS.equalTo(this.mValue, otherOBS.mValue);
        }
      }
    }
    return fResult;
  }

  /**
   * Consistent with equals: strings hash without trailing blanks; numbers compare with a tolerance,
   * so they all share one hash.
   */
  @Override
  public int hashCode() {
    return isString() ? CharacterUtil.rightTrim(this.mStrValue).hashCode() : 0;
  }

  public int compareTo(Object otherObs) {
    OBS other = (OBS) otherObs;
    if (isString() != other.isString()) {
      // Every string sorts after every number.
      return isString() ? 1 : -1;
    }
    if (isString()) {
      // Compares the full strings without trimming, unlike equals.
      return mStrValue.compareTo(other.getString());
    }

    double otherVal = other.getNum();
    return OBS.equalTo(mValue, otherVal) ? 0 : this.mValue > otherVal ? 1 : -1;
  }

  static public boolean equalTo(double dLeft, double dRight) {
    // Near zero the two values must have identical Double.toString text, so 0.0 and -0.0 are
    // unequal. Elsewhere they may differ by at most 1.0E-15, an absolute margin that for large
    // magnitudes only identical values meet.
    if (Math.abs(dLeft) <= 1.0E-10) {
      return Double.toString(dLeft).equals(Double.toString(dRight));
    } else {
      double delta = 1.0E-15;
      return dLeft >= dRight ? dLeft - dRight <= delta : dRight - dLeft <= delta;
    }
  }
}

/*
 * Carries one chart variable's metadata, its chart role and the values read for it; OXMLExtractor
 * fills it through the setters and addValue overloads, and callers read it back through the
 * getters.
 */
package com.qualara.output.vis.common.util;

import java.util.ArrayList;
import java.util.HashMap;

public class ChartVariable {
  public enum Role{
    X,
    Y,
    LEGEND,
    X2,
    Y2,
    LEGEND2,
  }
  private String mVarId;
  private String mVarLabel;
  private String mVarShortLabel;
  private String mVarSource;
  private String mVarSourceName;
  /**
   * Maps a numeric code to its display text; stays null until setRelabels is called.
   */
  private HashMap<Double, String> mRelabels;

  private Role mRole;

  /**
   * The three flags start as false rather than null, so their getters return null only if a setter
   * was given null.
   */
  private Boolean mIsCategorical = false;
  private Boolean mIsWeighted = false;
  private Boolean mIsDateVar = false;

  /**
   * Mixed list in row order: Double entries, possibly null, for numeric cells and String entries
   * for date cells.
   */
  private ArrayList<Object> mValues = new ArrayList<>();

  /**
   * Returns the live list, so changes made by the caller show up in this variable.
   */
  public ArrayList<Object> getValues() {
    return mValues;
  }

  public void addValue(Double value) {
    mValues.add(value);
  }
  
  public void addValue(String value) {
    mValues.add(value);
  }

  public boolean IsValueDate() {
    return mIsDateVar;
  }

  /**
   * Nothing here clears the date flag once it is set.
   */
  public void setValueDate() {
    mIsDateVar = true;
  }

  public ChartVariable() {
    super();
  }

  public String getVarId() {
    return mVarId;
  }

  public void setVarId(String mVarId) {
    this.mVarId = mVarId;
  }

  public String getVarLabel() {
    return mVarLabel;
  }

  public void setVarLabel(String mVarLabel) {
    this.mVarLabel = mVarLabel;
  }

  public String getVarShortLabel() {
    return mVarShortLabel;
  }

  public void setVarShortLabel(String mVarShortLabel) {
    this.mVarShortLabel = mVarShortLabel;
  }

  public String getVarSource() {
    return mVarSource;
  }

  public void setVarSource(String mVarSource) {
    this.mVarSource = mVarSource;
  }

  public String getVarSourceName() {
    return mVarSourceName;
  }

  public void setVarSourceName(String mVarSourceName) {
    this.mVarSourceName = mVarSourceName;
  }

  public Boolean getIsCategorical() {
    return mIsCategorical;
  }

  public void setIsCategorical(Boolean mIsCategorical) {
    this.mIsCategorical = mIsCategorical;
  }

  public Boolean getIsWeighted() {
    return mIsWeighted;
  }

  public void setIsWeighted(Boolean mIsWeighted) {
    this.mIsWeighted = mIsWeighted;
  }
    
  public void setRole(Role role) {
     mRole = role;
  }
  
  public Role getRole() {
    return mRole;
  }

  public HashMap<Double, String> getRelabels() {
    return mRelabels;
  }

  public void setRelabels(HashMap<Double, String> mRelabels) {
    this.mRelabels = mRelabels;
  }
}

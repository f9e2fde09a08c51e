package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

/**
 * Information needed to describe one row of the value label grid of the Var Defs dialog.
 */
public class ValueLabelGridRow {
  // Flag to indicate that the underlying data changed.
  private boolean mChanged;
  // The value of the row.
  private Object mValue;
  // The name of the label.
  private String mLabel;
  // True if the value is a missing value.
  private boolean mMissing;
  // Count of the number of times this value is found in the data.
  private double mCount;
  
  /**
   * Constructor.
   * @param value The OBS value.
   * @param label The label for the value.
   * @param var The variable used to decide whether the value is missing.
   */
  public ValueLabelGridRow(OBS value, String label, ISpssVariable var) {
    // The value is stored as given; setValue later accepts any Object, so getValue callers cast
    // it.
    mValue = value;
    // Leading and trailing blanks are stripped here only; setLabel stores its label untouched. A
    // null label throws NullPointerException.
    mLabel = label.trim();
    // The missing flag is fixed at construction from the variable's current missing-value rules; a
    // later setValue does not refresh it.
    mMissing = var.isMissing(value);
    // Rows start unchanged with a zero count, so a new row is not applied until setChanged(true)
    // is called.
    mCount = 0.0;
    mChanged = false;
  }

  /**
   * Return the count of times this value and label is found in the data.
   * @return The number of times the value/label combo is found in the data
   */
  public double getCount() {
    return mCount;
  }
  
  /**
   * Set the count for this value.
   * @param count The number of times the value/label combo is found in the data
   */
  public void setCount(double count) {
    mCount = count;
  }
  
  /**
   * Gets the changed status. 
   * @return TRUE if the var/label has changed
  */
  protected boolean isChanged() {
    return mChanged;
  }

  /**
   * Flag to indicate if the value/label have been modified and need to be applied.
   * @param changed true if the value or the label have been modified.
   */
  protected void setChanged(boolean changed) {
    this.mChanged = changed;
  }

  /**
   * Gets the label (type safe).
   * @return The label.
   */
  public String getLabel() {
    return mLabel;
  }

  /**
   * Sets the label.
   * @param label The label.
   */
  protected void setLabel(String label) {
    this.mLabel = label;
  }
  
  /**
   * Gets the value.
   * @return the value
   */
  public Object getValue() {
    return mValue;
  }
  
  /**
   * Sets the value.
   * @param value The new value.
   */
  protected void setValue(Object value) {
    this.mValue = value;
  }

  /**
   * Returns true if a missing value.
   * @return true if a missing value
   */
  protected boolean isMissing() {
    return mMissing;
  }

  /**
   * Sets the missing value flag.
   * @param missing true if a missing value
   */
  protected void setMissing(boolean missing) {
    this.mMissing = missing;
  }
 }

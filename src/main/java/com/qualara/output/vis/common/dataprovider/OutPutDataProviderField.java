/*
 * Holds the settings of one data field as mutable properties: an identifier given at construction,
 * display text, a numeric range with granularity, category and order arrays, and a family of
 * formatting patterns for positive, negative, zero and scientific values. Values go in through
 * setters and come out through getters with no validation or cross-checking, so nothing stops min
 * from exceeding max, or the order array from having a different length than the categories. The
 * category and order setters copy their input, but the matching getters return the stored array,
 * so a caller who edits a returned array changes this field.
 */
package com.qualara.output.vis.common.dataprovider;

import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.util.List;

/**
 * Field description for the output data provider: identity, labelling, range, categories and
 * formatting patterns. Every attribute except key starts as null; key starts false.
 */
@Copyright
public class OutPutDataProviderField {
	  /**
	   * The id is the only value filled here; a null id is accepted, and setId can replace it
	   * later.
	   */
	  public OutPutDataProviderField(String id)
	  {
	    this.id = id;
	  }

	  public final String getTimeZone()
	  {
	    return this.timeZone;
	  }

	  public final void setTimeZone(String timeZone) {
	    this.timeZone = timeZone;
	  }

	  public final String getDatePattern()
	  {
	    return this.datePattern;
	  }

	  public final void setDatePattern(String datePattern) {
	    this.datePattern = datePattern;
	  }

	  /**
	   * Declared as Object, so any value passes through unchanged; nothing here interprets it.
	   */
	  public final Object getScientific() {
	    return this.scientific;
	  }

	  public final void setScientific(Object scientific) {
	    this.scientific = scientific;
	  }

	  public final String getScientificPattern() {
	    return this.scientificPattern;
	  }

	  public final void setScientificPattern(String scientificPattern) {
	    this.scientificPattern = scientificPattern;
	  }

	  public String getFitMethod()
	  {
	    return this.fitMethod;
	  }

	  public void setFitMethod(String fitMethod) {
	    this.fitMethod = fitMethod;
	  }

	  public String getNoSpacePattern()
	  {
	    return this.noSpacePattern;
	  }

	  public void setNoSpacePattern(String pNoSpacePattern) {
	    this.noSpacePattern = pNoSpacePattern;
	  }

	  public String getNegativeNumericPattern()
	  {
	    return this.negativeNumericPattern;
	  }

	  public void setNegativeNumericPattern(String negativeNumericPattern)
	  {
	    this.negativeNumericPattern = negativeNumericPattern;
	  }

	  public String getNegativeScientificPattern() {
	    return this.negativeScientificPattern;
	 }

	  public void setNegativeScientificPattern(String negativeScientificPattern)
	  {
	    this.negativeScientificPattern = negativeScientificPattern;
	  }

	  public String getZeroNumericPattern() {
	    return this.zeroNumericPattern;
	  }

	  public void setZeroNumericPattern(String zeroNumericPattern)
	  {
	    this.zeroNumericPattern = zeroNumericPattern;
	  }

	  public String getZeroScientificPattern() {
	    return this.zeroScientificPattern;
	  }

	  public void setZeroScientificPattern(String zeroScientificPattern)
	  {
	    this.zeroScientificPattern = zeroScientificPattern;
	  }

	  /**
	   * Overwrites the constructor's id without any check, so a field's identity can change after
	   * creation.
	   */
	  public void setId(String id)
	  {
	    this.id = id;
	  }

	  public String getId() {
	    return this.id;
	  }

	  public String getLabel() {
	    return this.label;
	  }

	  public void setLabel(String label) {
	    this.label = label;
	  }

	  public String getUnit() {
	    return this.unit;
	  }

	  public void setUnit(String unit) {
	    this.unit = unit;
	  }

	  public boolean isKey() {
	    return this.key;
	  }

	  public void setKey(boolean key) {
	    this.key = key;
	  }

	  public Number getMin() {
	    return this.min;
	  }

	  /**
	   * Min and max are stored independently; neither setter compares them with the other or with
	   * granularity.
	   */
	  public void setMin(Number min) {
	    this.min = min;
	  }

	  public Number getMax() {
	    return this.max;
	  }

	  public void setMax(Number max) {
	    this.max = max;
	  }

	  public Number getGranularity() {
	    return this.granularity;
	  }

	  public void setGranularity(Number granularity) {
	    this.granularity = granularity;
	  }

	  /**
	   * Returns the stored array itself, so changes made by the caller affect this field.
	   */
	  public String[] getCategories() {
	    return this.categories;
	  }

	  /**
	   * Copies into a new array, so later changes to the caller's array do not reach this field;
	   * null clears the categories.
	   */
	  public void setCategories(String[] categories) {
	    if (categories == null)
	      this.categories = null;
	    else {
	      // The length is read once and a fresh array of that size is filled by index. For
	      // example, a caller array of three names gives a new three-slot array with the same
	      // names in the same order, and a zero-length array gives an empty array rather than
	      // null.
	      int length = categories.length;
	      this.categories = new String[length];
	      for (int i = 0; i < length; i++)
	        this.categories[i] = categories[i];
	    }
	  }

	  /**
	   * Same copy as the array overload; a null list clears the categories, while null elements
	   * are kept as null.
	   */
	  public void setCategories(List<String> categories)
	  {
	    if (categories == null)
	      this.categories = null;
	    else {
	      // An empty list gives an empty array, not null, so getCategories can still tell cleared
	      // categories apart from an empty set.
	      int length = categories.size();
	      this.categories = new String[length];
	      for (int i = 0; i < length; i++)
	        this.categories[i] = categories.get(i);
	    }
	  }

	  /**
	   * Returns the stored array itself, not a copy.
	   */
	  public Number[] getOrder()
	  {
	    return this.order;
	  }

	  /**
	   * Copies the order values into a new array so the caller's array stays independent; null
	   * clears the order.
	   */
	  public void setOrder(Number[] order) {
	    if (order == null)
	      this.order = null;
	    else {
	      int length = order.length;
	      this.order = new Number[length];
	      // Only the array is new; each slot refers to the same Number object the caller passed
	      // in.
	      for (int i = 0; i < length; i++)
	        this.order[i] = order[i];
	    }
	  }

	  public String getPrefix() {
	    return this.prefix;
	  }

	  public void setPrefix(String prefix) {
	    this.prefix = prefix;
	  }

	  public String getSuffix() {
	    return this.suffix;
	  }

	  public void setSuffix(String suffix) {
	    this.suffix = suffix;
	  }

	  public String getNumericPattern() {
	    return this.numericPattern;
	  }

	  public void setNumericPattern(String numericPattern) {
	    this.numericPattern = numericPattern;
	  }

	  private String label = null;
	  private String unit = null;
	  /**
	   * Being primitive, key has no unset state unlike the other attributes, and isKey reports
	   * false until setKey(true) is called.
	   */
	  private boolean key = false;
	  private Number min = null;
	  private Number max = null;
	  private Number granularity = null;
	  private String[] categories = null;
	  private Number[] order = null;
	  private String prefix = null;
	  private String suffix = null;
	  private String numericPattern = null;
	  private String fitMethod;
	  private String timeZone;
	  private String datePattern;
	  /**
	   * The fields from here down have no initializer, but Java's default still makes them null
	   * until their setters run.
	   */
	  private Object scientific;
	  private String scientificPattern;
	  private String noSpacePattern;
	  private String negativeNumericPattern;
	  private String negativeScientificPattern;
	  private String zeroNumericPattern;
	  private String zeroScientificPattern;
	  /**
	   * Set by the constructor and by setId; it is the only attribute a new instance has filled
	   * in.
	   */
	  private String id;

}

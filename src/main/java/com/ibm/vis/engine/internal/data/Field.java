package com.ibm.vis.engine.internal.data;

import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.FormatInfo;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.VisInterface;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.DateUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.FieldSpec;
import com.ibm.vis.spec.internal.FormatSpec;

import java.util.Arrays;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class Field extends IdentifiableItem {	
	/**
	 * The source data on which this field is defined
	 */
	final public Data data;
	/**
	 * Index of this field in {@link Data#rows}.rows[i].data[index]
	 */
	private int index;	
	
	/**
	 * Translation of numeric values to strings
	 */
	public String[] categories;
	/**
	 * The comparison ordering used when one exists.
	 */
	public int[] order;
	/**
	 * The label to use for this field in charts, default is the id.
	 */
	public String label;
	/**
	 * The type of data in this field.
	 */
	public Unit unit;
	/**
	 * The range of this field 
	 */
	public Range range;
	/**
	 * The units of granularity in this field 
	 */
	public Double granularity;
	/**
	 * Set to true if this is a key field.
	 */
	public boolean isKey;
	
	/**
	 * If not null, iff the user specified a formatter.
	 */
	private RAVEFormatter specifiedFormatter;
	
	/**
	 * All categories used in this field for the data. Will be null if the
	 * field is not categorical or no category is used.
	 */
	private int[] usedCategories;

	/**
	 * The timezone for the data in this field
	 */
	public final String timeZone;
	
	private RAVEFormatter localFormatter;
	
	private LocalFormatterType localFormatterType;

	/** Create a new simple field from the VisSpec source
	 * @param vi
	 * @param spec
	 * @param data the containing dataset
	 * @param index this fields index in data.rows
	 * @param unit
	 * @return the new Field
	 */	
	public static Field createSimpleField(VisInterface vi, FieldSpec spec, Data data, int index, Unit unit) {
		// calc defaults
		if(unit == null) unit = spec.categories == null ? Unit.RATIO : Unit.CATEGORICAL;
		// An explicit unit name in the spec takes precedence over the default derived from whether
		// categories are present.
		Unit fieldUnit = Unit.get(spec.unit, unit);
		Number min = spec.min;
		Number max = spec.max;
		// A missing min or max becomes NaN, leaving that end of the range open. Range.complete can
		// later fill it in.
		double min2 = min == null ? Double.NaN : min.doubleValue();
		double max2 = max == null ? Double.NaN : max.doubleValue();
		VisContext context = vi != null ? vi.getVisContext() : null;
		RAVEFormatter formatter = RAVEFormatter.makeFromSpec(spec.format, context != null ? context.getLocale() : null);
		// convert categories
		Range range;
		int[] order2 = null;
		String[] categories2 = null;
		if(spec.categories != null) {
			categories2 = new String[spec.categories.length];
			for(int i = 0; i < categories2.length; i++) categories2[i] = spec.categories[i];
			// Each category index sits at the centre of a unit-wide band. For example, 3
			// categories give the range [-0.5, 2.5].
			range = new Range(-0.5, spec.categories.length - 0.5);
			if(spec.order != null) order2 = computeCategoriesOrder(spec.categories, spec.order);
		} else {
			range = new Range(min2, max2);
		}
		return new Field(spec.id, vi, spec, data, index, spec.label, fieldUnit, range, categories2, order2, formatter);
	}
	
	/**
	 * Builds a full permutation of category indices: listed indices come first in the given order,
	 * then every unlisted index ascending. For example, with 4 categories and order [2, 0, 2, 7],
	 * the result is [2, 0, 1, 3], because the repeat 2 and the out-of-range 7 are dropped.
	 */
	public static int[] computeCategoriesOrder(String[] categories, Number[] order) {
		int len = categories.length;
		int orderIx = 0;
		int[] result = new int[len];
		boolean[] used = new boolean[len];
		for(int i = 0; i < len; i++) used[i] = false;
		for(int i = 0; i < order.length; i++) {
			// Rejects fractional entries such as 1.5; a whole-valued Double such as 2.0 is
			// accepted.
			if(Math.floor(order[i].doubleValue()) < order[i].doubleValue()) throw new SpecException("Double value given for category index: integer expected.", ErrorCode.DATA_CONVERSION);
			int tmp = order[i].intValue();
			// Duplicates and indices past the end are skipped silently, so the result never
			// repeats an index.
			if(tmp < len && !used[tmp]) {
				result[orderIx++] = tmp;
				used[tmp] = true;
			}
		}
		if(len > orderIx) {
			int toCopy = 0;
			for(int i = orderIx; i < len; i++) {
				// Advances to the next index not yet placed. Since exactly len - orderIx indices
				// are still unused, this never runs off the array.
				while(used[toCopy]) { toCopy++; }
				result[i] = toCopy++;
			}
		}
		return result;
	}

	/** Get each data value as a [0-1] proportion of its range 
	 * @param row
	 * @param dims 
	 * @return
	 */
	public static double[] getValuesAsZeroOne(Row row, Field[] dims) {
		if(dims == null) return null;
		double[] r = new double[dims.length];
		for(int i = 0; i < r.length; i++) {
			double val = row.data[dims[i].index];
			r[i] = dims[i].range.toZeroOne(val);
		}
		return r;
	}
	
	protected Field(String id, VisInterface vi, FieldSpec spec, Data data, int index, String label, Unit unit, Range range, String[] categories, int[] order, RAVEFormatter specifiedFormatter) {
		super(id, vi);
		this.data = data;
		this.index = index;
		// The label falls back to the id, which copyDerivedInfo treats as "not set".
		this.label = label == null ? id : label;
		this.range = range;
		this.categories = categories;
		this.order = order;
		this.isKey = spec != null && spec.key != null ? spec.key.booleanValue() : false;
		this.specifiedFormatter = specifiedFormatter;

		if (unit == null) {
			this.unit = this.categories == null ? Unit.RATIO : Unit.CATEGORICAL;
		}
		else {
			this.unit = unit;
		}
		
		Number granularity = spec != null ? spec.granularity : null;
		// Only categorical measures get a default granularity of 1; other fields keep null unless
		// the spec gives one.
		if(granularity != null)
			this.granularity = granularity.doubleValue();
		else if(this.unit.measure.categorical)
			this.granularity = 1d;
		this.usedCategories = null;
		String tz = spec != null ? spec.timeZone : null;
		// Both a null and an empty time zone fall back to "GMT".
		this.timeZone = tz == null || tz.length() <= 0 ? "GMT" : tz;
	}
	
	/** Get this field as a fieldSpec object.
	 * @return
	 */
	public FieldSpec getFieldSpec() {
		FieldSpec spec = new FieldSpec();
		if (categories == null) spec.categories = null;
		else spec.categories = Arrays.copyOf(categories, categories.length);
		spec.format = RAVEFormatter.makeFormatSpecFromRAVEFormatter(this.specifiedFormatter);
		spec.granularity = this.granularity;
		spec.id = this.id;
		spec.key = this.isKey;
		spec.label = this.label;
		// Min and max are written only for non-categorical fields, because a categorical range is
		// derived from the category count. NaN ends are written back as null to match
		// createSimpleField.
		if(this.categories == null) {
			double max = this.range.getMax();
			double min = this.range.getMin();
			spec.max = Double.isNaN(max) ? null : (Double) max;
			spec.min = Double.isNaN(min) ? null : (Double) min;
		}
		if(this.order == null) spec.order = null;
		else {
			spec.order = new Number[this.order.length];
			for(int i = 0; i < this.order.length; i++) spec.order[i] = this.order[i];
		}
		spec.unit = this.unit == null ? null : this.unit.name;
		spec.timeZone = this.timeZone;
		return spec;
	}
	
	public int[] getUsedCategories() {
		// Computed lazily once and then cached. It is not recomputed if the row data changes
		// afterwards.
		if(usedCategories == null) usedCategories = this.findUsedCategories();
		return usedCategories;
	}
	
	private int[] findUsedCategories() {
		if(this.categories == null || this.data == null || this.data.rows == null || this.categories.length == 0) return null;
		int len = this.categories.length;
		boolean[] used = new boolean[len];
		for(int i = 0; i < len; i++) used[i] = false;
		for(Row row : this.data.rows) {
			double val = row.data[this.index];
			if(Double.isNaN(val)) continue;
			// The cell value is taken as a category index, so it must lie in [0,
			// categories.length).
			used[(int) val] = true;
		}
		int usedLen = 0;
		for(int i = 0; i < len; i++) if(used[i]) usedLen++;
		// Returns null both when no row uses any category and when the field is not categorical.
		if(usedLen == 0) return null;
		int[] result = new int[usedLen];
		int usedI = 0;
		for(int i = 0; i < len; i++) if(used[i]) result[usedI++] = i;
		return result;
	}

	/** Copy from derivedField any values not set (null or conflicting) for this field
	 * @param derivedField the field whose attributes we should copy
	 */
	public void copyDerivedInfo(Field derivedField) {
		// Categories, used categories and range are adopted together so they stay consistent with
		// each other.
		if(this.categories == null && derivedField.categories != null) {
			this.categories = derivedField.categories;
			this.usedCategories = derivedField.usedCategories;
			this.range = derivedField.range;
		}
		if(this.label == null || this.label.equals(this.id))
			this.label = derivedField.label;
		if(this.unit == null)
			this.unit = derivedField.unit;
	}

	/** Copy the data range from the  field and use it for this one
	 * @param derivedField the field whose range we should reuse
	 */
	public void copyRange(Field derivedField) {
		this.range = derivedField.range;
	}	
	
	/** Get an unformatted string representation of the value of this field for the given row.
	 * @param row the row whose data we are interested in
	 * @param toCategoryValue if true return the categorical label rather than its index if applicable (ignored otherwise)
	 * @return
	 */
	public String getUnformattedStringValue(Row row, boolean toCategoryValue) {
		double val = row.data[this.index];
		if(Double.isNaN(val)) return null;
		if(this.categories != null) {
			// Rounds instead of truncating so that a stored value like 1.9999 still maps to
			// category 2.
			int ix = (int) Math.round(val);
			if(toCategoryValue) return this.categories[ix];
			return ix + "";
		}
		return BasicFactory.unformattedNumber(val);
	}

	/** Get a formatted string representation of the value of this field in the given row.
	 * @param rowValue the row number whose data we are interested in
	 * @return
	 */		
	public String getFormattedValue(Number rowValue) {
		int rowIx = (int) Math.round(rowValue.doubleValue());
		return getFormattedStringValue(getRowValue(rowIx), rowIx, null);
	}
	
	public double getRowValue(int rowIx) {
		return data.rows[rowIx].data[index];
	}

	public String getFormattedStringValue(double val, int rowIx, FormatSpec spec) {
		String result;
		String tmp = null;
		if(this.categories == null) {
			Object dateTime = null;
			if(Unit.isTime(this.unit)) {
				if(!Double.isNaN(val)) dateTime = DateUtil.INSTANCE.toDate(val, this.unit, this.timeZone);
				// A NaN value reaches the formatter as a null date.
				if(spec != null) result = data.visContext.formatContext.formatDate(dateTime, RAVEFormatter.makeFromSpec(spec, data.visContext.getLocale()), rowIx, id, this.unit, this.timeZone);
				else result = data.visContext.formatContext.formatDate(dateTime, this.specifiedFormatter, rowIx, id, this.unit, this.timeZone);
			} else {
				if(spec != null) result = data.visContext.formatContext.formatNumber(val, RAVEFormatter.makeFromSpec(spec, data.visContext.getLocale()), rowIx, id, this.range, unit);
				else result = data.visContext.formatContext.formatNumber(val, this.specifiedFormatter, rowIx, id, this.range, unit);
			}
		} else {
			if(!Double.isNaN(val)) {
				int index = (int) Math.round(val);
				tmp  = categories[index];
			}
			if(spec != null) result = data.visContext.formatContext.formatString(tmp, RAVEFormatter.makeFromSpec(spec, data.visContext.getLocale()), rowIx, id);
			else result = data.visContext.formatContext.formatString(tmp, this.specifiedFormatter, rowIx, id);
		}
		return result;
	}

	public FormatInfo getFormatInfo(Number rowValue, int rowIx, FormatSpec spec) {
		FormatInfo info = new FormatInfo();
		String tmp = null;
		if(this.categories == null) {
			info.setDataValue(rowValue);
			info.setSpecifiedFormatter(this.specifiedFormatter);
			// An explicit spec overrides the field's own formatter. Here it is built with no
			// locale, unlike the locale-aware path used for formatted strings.
			if(spec != null) info.setSpecifiedFormatter(RAVEFormatter.makeFromSpec(spec, null));
			info.setRowIx(rowIx);
			info.setId(id);
			info.setRange(this.range);
			info.setUnit(this.unit);
			info.setNumeric(true);
		} else {
			if(!Double.isNaN(rowValue.doubleValue())) {
				int index = (int) Math.round(rowValue.doubleValue());
				// An index past the last category leaves the data value as null instead of
				// failing.
				if(index < categories.length) tmp  = categories[index];
			}
			info.setDataValue(tmp);
			info.setSpecifiedFormatter(this.specifiedFormatter);
			info.setRowIx(rowIx);
			info.setId(id);

		}
		return info;
	}
	
	public Integer getCategoryIndexFromZeroOne(double val) {
		if(this.categories != null) {
			// Maps [0, 1] onto the category indices. For example, with 5 categories, 0.6 gives
			// round(2.4), which is 2.
			int index = (int) Math.round(val * (this.categories.length - 1));
			return index;
		}
		return null;
	}	
	
	public boolean isCategorical() {
		return this.unit.measure.categorical;
	}

	public int getNearestMatchingRowIndex(double val) {
		int bestIx = -1;
		double bestDiff = Double.MAX_VALUE;
		int len = this.data.rows.length;
		for(int i = 0; i < len; i++) {
			Row row = this.data.rows[i];
			double diff = Math.abs(row.data[this.index] - val);
			// Returns immediately on an exact match, so the first exactly matching row wins. On
			// equal differences the earlier row is kept. An empty dataset gives -1.
			if(diff == 0) return i;
			if(diff < bestDiff) {
				bestDiff = diff;
				bestIx = i;
			}
		}
		return bestIx;
	}

	public Range getDataRange() {
		Range range = Range.EMPTY;
		// Starts from EMPTY so that the first non-NaN value sets both ends. NaN cells are skipped
		// by unionValue.
		for(Row row : this.data.rows) range = range.unionValue(row.data[this.index]);
		return range;
	}

	public Double getMinimalDataDiff() {
		if(!(this.data == null || this.data.rows == null)) {
			// Starts at the full data span, so a field with a single distinct value returns that
			// span (0) or NaN when there are no values. The pairwise scan is O(n²) in the row
			// count.
			double minimalDiff = this.getDataRange().range;
			for(int i = 0; i < this.data.rows.length; i++) {
				double val1 = this.data.rows[i].data[this.index];
				if(Double.isNaN(val1)) continue;
				for(int k = i + 1; k < this.data.rows.length; k++) {
					double val2 = this.data.rows[k].data[this.index];
					if(Double.isNaN(val2)) continue;
					// Equal values are skipped, so the result is the smallest nonzero gap between
					// two values.
					if(val2 == val1) continue;
					minimalDiff = Math.min(minimalDiff, Math.abs(val1 - val2));
				}
			
			}
			return minimalDiff;			
		}
		return null;
	}

	/**
	 * Shifts which column this field reads. It must be kept in step with column insertions in the
	 * row data.
	 */
	public void incrementIndex() {
		this.index++;
	}

	public int getIndex() {
		return this.index;
	}
	
	public RAVEFormatter getSpecifiedFormatter() {
		return this.specifiedFormatter;
	}
	
	/**
	 * @param formatter the formatter specified by the user
	 */
	public void setSpecifiedFormatter(RAVEFormatter formatter) {
		this.specifiedFormatter = formatter;
	}
	

	public void setLocalFormatter(RAVEFormatter localFormatter, LocalFormatterType type) {
		this.localFormatter = localFormatter;
		this.localFormatterType = type;
	}

	public RAVEFormatter getLocalFormatter() {
		return this.localFormatter;
	}

	public LocalFormatterType getLocalFormatterType() {
		return this.localFormatterType;
	}

	public enum LocalFormatterType {
		POSITION, 
		AESTHETICS,
		COMPONENT;
	}
}

package com.qualara.cftool.data;

import com.obvezo.framework.common.ExtendedValue;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.MissingValueDescriptor;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueDescriptor;
import com.qualara.cftool.format.ToolFieldFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A field of a data model read by the CF tool (see ToolDataModelProvider): name, label, measurement,
 * storage, role, the value labels in document order and, for a model output field, its output
 * descriptor, and the width of a string field.
 */
public class ToolField implements Field, ToolFieldFormat {

	private final String mName;
	private String mLabel;
	private MeasurementType mMeasurement = MeasurementType.unknown;
	private StorageType mStorage = StorageType.unknown;
	private RoleType mRole = RoleType.none;
	private int mWidth;
	private ModelOutputDescriptor mOutputDescriptor;
	/**
	 * Insertion order is kept, so getValueLabelKeys gives the categories in the order they were
	 * added, and re-adding a value does not move it.
	 */
	private final LinkedHashMap<Object, String> mValueLabels = new LinkedHashMap<Object, String>();
	/**
	 * Plain hash map, so the order of extendedValueTypes is unspecified.
	 */
	private final Map<ExtendedValue, Object> mExtendedValues = new HashMap<ExtendedValue, Object>();

	public ToolField(String name) {
		mName = name;
	}

	public String getFieldName() {
		return mName;
	}

	/** The label, or the name when the field has none. */
	public String getFieldLabel() {
		// An empty label counts as no label, so the name is shown for both null and "".
		return mLabel != null && mLabel.length() > 0 ? mLabel : mName;
	}

	public void setFieldLabel(String label) {
		mLabel = label;
	}

	public MeasurementType getFieldMeasurement() {
		return mMeasurement;
	}

	public void setFieldMeasurement(MeasurementType measurement) {
		// A null argument becomes unknown, so the getter never returns null; the storage and role
		// setters follow the same rule.
		mMeasurement = measurement != null ? measurement : MeasurementType.unknown;
	}

	public StorageType getFieldStorage() {
		return mStorage;
	}

	public void setFieldStorage(StorageType storage) {
		mStorage = storage != null ? storage : StorageType.unknown;
	}

	public RoleType getFieldRole() {
		return mRole;
	}

	public void setFieldRole(RoleType role) {
		mRole = role != null ? role : RoleType.none;
	}

	/** The storage width of a string field; 0 when not known. */
	public int getWidth() {
		return mWidth;
	}

	public void setWidth(int width) {
		// A negative width is stored as 0, the "not known" value, so the width is never negative.
		mWidth = Math.max(0, width);
	}

	public boolean isModelOutputField() {
		// A field counts as a model output field exactly while a descriptor is set; setting null
		// makes it a plain field again.
		return mOutputDescriptor != null;
	}

	public ModelOutputDescriptor getModelOutputDescriptor() {
		return mOutputDescriptor;
	}

	public void setModelOutputDescriptor(ModelOutputDescriptor descriptor) {
		mOutputDescriptor = descriptor;
	}

	/**
	 * There are never valid-value or missing-value descriptors here; their getters always return
	 * null.
	 */
	public boolean hasValidValueDescriptor() {
		return false;
	}

	public ValidValueDescriptor getValidValueDescriptor() {
		return null;
	}

	public boolean hasMissingValueDescriptor() {
		return false;
	}

	public MissingValueDescriptor getMissingValueDescriptor() {
		return null;
	}

	/** Only the absent value (null) counts as missing: the tool's models carry no missing-value lists. */
	public boolean isMissingValue(Object value) {
		return value == null;
	}

	/** Adds a value (category) with its label; a value added again keeps its place and takes the new label. */
	public void addValueLabel(Object value, String label) {
		mValueLabels.put(value, label);
	}

	public Iterator<Object> getValueLabelKeys() {
		return mValueLabels.keySet().iterator();
	}

	/** The number of values (categories) that getValueLabelKeys gives. */
	public int getValueLabelKeyCount() {
		return mValueLabels.size();
	}

	public String getValueLabel(Object value) {
		return mValueLabels.get(value);
	}

	public Object getExtendedValue(ExtendedValue key) {
		return mExtendedValues.get(key);
	}

	public void setExtendedValue(ExtendedValue key, Object value) {
		mExtendedValues.put(key, value);
	}

	public boolean containsExtendedValue(ExtendedValue key) {
		return mExtendedValues.containsKey(key);
	}

	public Iterator<ExtendedValue> extendedValueTypes() {
		return mExtendedValues.keySet().iterator();
	}
}

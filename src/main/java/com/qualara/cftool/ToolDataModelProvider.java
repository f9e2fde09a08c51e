/*
 * Builds a data model from an XML list of field descriptions and hands it out through
 * getDataModel. setDataModelFromXml parses the text and turns each named Field or DataField
 * element into a ToolField through readField and the mapping helpers. It then installs a new
 * ToolDataModel and notifies every listener; a parse failure keeps the current model.
 * ToolDataModel keeps the fields in file order, indexes them by name and sorts copies on request.
 * dispose drops the listeners and resets to an empty model.
 */
package com.qualara.cftool;

import com.obvezo.framework.common.ExtendedValue;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldGroup;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.ModelOutputRole;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.qualara.cftool.data.ToolField;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Holds the data model that the CF tool sends as XML (the input or the output data model of a
 * scoring model). The XML lists the fields as "Field" (or PMML "DataField") elements in file order:
 * <pre>
 * &lt;Field name="age" label="Age" measurement="continuous" storage="real" role="input"/&gt;
 * &lt;Field name="region" measurement="nominal" storage="string" width="12" role="input"/&gt;
 * &lt;Field name="$R-churn" measurement="flag" storage="string" role="none"
 *        modelOutputRole="predictedValue" targetField="churn" modelName="churn"&gt;
 *   &lt;Value value="T" label="Yes"/&gt; ...
 * &lt;/Field&gt;
 * </pre>
 * PMML spellings are taken too: displayName, optype (categorical = nominal), dataType (double,
 * float = real), usageType (active = input, predicted = target), Value/@displayValue.
 * Until setDataModelFromXml succeeds the model is empty.
 */
public class ToolDataModelProvider implements DataModelProvider {

	/**
	 * The model is replaced as a whole rather than edited, so a model obtained earlier keeps its
	 * old fields after a reload.
	 */
	private ToolDataModel mDataModel = new ToolDataModel(new ArrayList<ToolField>());
	/**
	 * Copy-on-write lets a listener add or remove listeners during notification without disturbing
	 * the loop.
	 */
	private final List<DataModelListener> mListeners = new CopyOnWriteArrayList<DataModelListener>();

	public ToolDataModelProvider() {
	}

	public DataModel getDataModel() {
		return mDataModel;
	}

	/**
	 * Replaces the data model with the fields of the given XML and tells the listeners.
	 * @return false (the model is left as it was) when the text is not well-formed XML
	 */
	public boolean setDataModelFromXml(String xml) {
		// Null is handled like unparseable text: the method returns false and nothing changes.
		if (xml == null) {
			return false;
		}
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Without namespace awareness, tag names keep any prefix, such as pmml:DataField, and
			// localName strips it.
			factory.setNamespaceAware(false);
			factory.setExpandEntityReferences(false);
			// A document with a DOCTYPE fails to parse, and a parser without this feature throws
			// here. Either way the catch returns false.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			return false;
		}
		ArrayList<ToolField> fields = new ArrayList<ToolField>();
		// The wildcard yields every element at any depth in document order, so fields inside
		// wrapper elements are found and keep their file order.
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element el = (Element) all.item(i);
			String tag = localName(el);
			if (!tag.equalsIgnoreCase("Field") && !tag.equalsIgnoreCase("DataField")) {
				continue;
			}
			String name = attr(el, "name", "fieldName");
			// Elements that have neither name nor fieldName are skipped.
			if (name == null) {
				continue;
			}
			fields.add(readField(el, name));
		}
		// The new model is installed before the listeners run, so getDataModel returns it to them.
		mDataModel = new ToolDataModel(fields);
		DataModelEvent event = new DataModelEvent(this);
		for (DataModelListener l : mListeners) {
			l.dataModelChanged(event);
		}
		return true;
	}

	private static ToolField readField(Element el, String name) {
		ToolField field = new ToolField(name);
		field.setFieldLabel(attr(el, "label", "displayName"));
		// Each attribute is looked up under its own spelling first and then under the PMML one,
		// and the helpers map the text to enum constants.
		field.setFieldMeasurement(measurement(attr(el, "measurement", "optype")));
		field.setFieldStorage(storage(attr(el, "storage", "dataType")));
		field.setFieldRole(role(attr(el, "role", "usageType")));
		String width = attr(el, "width", "length");
		if (width != null) {
			try {
				// The width is trimmed before parsing, so " 12 " gives 12.
				field.setWidth(Integer.parseInt(width.trim()));
			} catch (NumberFormatException e) {
				// not a number: the width stays unknown
			}
		}
		// Either attribute alone marks the field as a model output, and the descriptor's other
		// parts may then be null.
		String outRole = attr(el, "modelOutputRole", "feature");
		if (outRole != null) {
			field.setModelOutputDescriptor(new ToolOutputDescriptor(attr(el, "modelName", "model"),
					attr(el, "targetField", "targetFieldName"), outputRole(outRole), attr(el, "value", "outputValue")));
		}
		NodeList children = el.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			// Only direct child elements are read, so deeper Value elements do not become
			// categories of this field.
			if (!(children.item(i) instanceof Element)) {
				continue;
			}
			Element v = (Element) children.item(i);
			if (!localName(v).equalsIgnoreCase("Value")) {
				continue;
			}
			// PMML marks missing and invalid values with property; only the valid ones are categories.
			String property = v.getAttribute("property");
			// getAttribute returns an empty string when the attribute is absent, so a Value
			// without property is kept, while property="missing" is skipped.
			if (property.length() > 0 && !property.equalsIgnoreCase("valid")) {
				continue;
			}
			String value = attr(v, "value", null);
			if (value != null) {
				// The label is null when neither label nor displayValue is present.
				field.addValueLabel(value, attr(v, "label", "displayValue"));
			}
		}
		return field;
	}

	private static String localName(Element el) {
		String tag = el.getTagName();
		int colon = tag.indexOf(':');
		// For example, x:Field gives Field.
		return colon >= 0 ? tag.substring(colon + 1) : tag;
	}

	private static String attr(Element el, String name, String altName) {
		// Presence, not content, decides here: an empty primary attribute is returned as empty
		// text and hides the alternate.
		if (el.hasAttribute(name)) {
			return el.getAttribute(name);
		}
		if (altName != null && el.hasAttribute(altName)) {
			return el.getAttribute(altName);
		}
		return null;
	}

	private static MeasurementType measurement(String s) {
		if (s == null) {
			return MeasurementType.unknown;
		}
		// Alternative spellings are checked first, so optype="categorical" becomes nominal.
		if (s.equalsIgnoreCase("categorical") || s.equalsIgnoreCase("set")) {
			return MeasurementType.nominal;
		}
		if (s.equalsIgnoreCase("range") || s.equalsIgnoreCase("scale")) {
			return MeasurementType.continuous;
		}
		// Otherwise a constant whose name matches, ignoring case, is used, and unrecognised text
		// gives unknown rather than an error.
		for (MeasurementType t : MeasurementType.values()) {
			if (t.name().equalsIgnoreCase(s)) {
				return t;
			}
		}
		return MeasurementType.unknown;
	}

	private static StorageType storage(String s) {
		if (s == null) {
			return StorageType.unknown;
		}
		if (s.equalsIgnoreCase("double") || s.equalsIgnoreCase("float")) {
			return StorageType.real;
		}
		if (s.equalsIgnoreCase("boolean")) {
			// A PMML boolean is stored as integer, and dateTime as timestamp.
			return StorageType.integer;
		}
		if (s.equalsIgnoreCase("dateTime")) {
			return StorageType.timestamp;
		}
		for (StorageType t : StorageType.values()) {
			if (t.name().equalsIgnoreCase(s)) {
				return t;
			}
		}
		return StorageType.unknown;
	}

	private static RoleType role(String s) {
		if (s == null) {
			// A field with no role gets none, the same as one with an unrecognised role.
			return RoleType.none;
		}
		if (s.equalsIgnoreCase("active")) {
			return RoleType.input;
		}
		if (s.equalsIgnoreCase("predicted")) {
			return RoleType.target;
		}
		for (RoleType t : RoleType.values()) {
			if (t.name().equalsIgnoreCase(s)) {
				return t;
			}
		}
		return RoleType.none;
	}

	private static ModelOutputRole outputRole(String s) {
		// The caller passes only an attribute that is present, so s is not null here.
		if (s.equalsIgnoreCase("predictedValue") || s.equalsIgnoreCase("predicted")) {
			return ModelOutputRole.predictedValue;
		}
		for (ModelOutputRole t : ModelOutputRole.values()) {
			if (t.name().equalsIgnoreCase(s)) {
				return t;
			}
		}
		return ModelOutputRole.unknown;
	}

	public void addDataModelListener(DataModelListener listener) {
		// Null listeners are ignored, so notification never meets one.
		if (listener != null) {
			mListeners.add(listener);
		}
	}

	public void removeDataModelListener(DataModelListener listener) {
		mListeners.remove(listener);
	}

	public void dispose() {
		mListeners.clear();
		// This reset sends no event.
		mDataModel = new ToolDataModel(new ArrayList<ToolField>());
	}

	/** The output descriptor of a model output field, as the XML gives it. */
	private static final class ToolOutputDescriptor implements ModelOutputDescriptor {
		private final String mModelName;
		private final String mTargetField;
		private final ModelOutputRole mRole;
		private final Object mValue;

		ToolOutputDescriptor(String modelName, String targetField, ModelOutputRole role, Object value) {
			mModelName = modelName;
			mTargetField = targetField;
			mRole = role;
			mValue = value;
		}

		public String getModelName() {
			return mModelName;
		}

		public String getTargetFieldName() {
			return mTargetField;
		}

		public ModelOutputRole getModelOutputRole() {
			return mRole;
		}

		public Object getValue() {
			return mValue;
		}
	}

	/** The fields in file order; the tool's models have no field groups. */
	private static final class ToolDataModel implements DataModel {
		private final List<ToolField> mFields;
		/**
		 * With duplicate names, the first field wins the lookup, yet getFieldCount and
		 * getFieldName still count every copy.
		 */
		private final Map<String, ToolField> mByName = new HashMap<String, ToolField>();
		/**
		 * Extended values belong to this model instance, so they are gone once setDataModelFromXml
		 * installs a new model.
		 */
		private final Map<ExtendedValue, Object> mExtendedValues = new HashMap<ExtendedValue, Object>();

		ToolDataModel(List<ToolField> fields) {
			mFields = fields;
			for (ToolField f : fields) {
				if (!mByName.containsKey(f.getFieldName())) {
					mByName.put(f.getFieldName(), f);
				}
			}
		}

		public Field getField(String name) {
			return mByName.get(name);
		}

		public boolean containsField(String name) {
			return mByName.containsKey(name);
		}

		public int getFieldCount() {
			return mFields.size();
		}

		public String getFieldName(int index) {
			// An index outside 0 to getFieldCount()-1 throws IndexOutOfBoundsException from the
			// list.
			return mFields.get(index).getFieldName();
		}

		public int getFieldGroupCount() {
			return 0;
		}

		public FieldGroup getFieldGroup(int index) {
			// This always throws, in keeping with a group count of zero.
			throw new IndexOutOfBoundsException("No field groups: " + index);
		}

		public Iterator<Field> fieldIterator(FieldSortMode sortMode, FieldSortDirection sortDirection, boolean useFieldGroups) {
			// The sort works on a copy, so the stored file order never changes.
			List<Field> list = new ArrayList<Field>(mFields);
			Comparator<Field> order = null;
			if (sortMode == FieldSortMode.name) {
				order = Comparator.comparing(Field::getFieldName, String.CASE_INSENSITIVE_ORDER);
			} else if (sortMode == FieldSortMode.measurement) {
				// Enum comparison orders fields by MeasurementType's declaration order.
				order = Comparator.comparing(Field::getFieldMeasurement);
			}
			if (order != null) {
				Collections.sort(list, order); // stable: equal fields keep file order
			}
			if (sortDirection == FieldSortDirection.descending) {
				// Reversing after the stable sort also reverses ties: fields b, A, a sorted by
				// name give A, a, b ascending and b, a, A descending.
				Collections.reverse(list);
			}
			// The iterator's remove throws UnsupportedOperationException.
			return Collections.unmodifiableList(list).iterator();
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
}

/*
 * Builds the fields-and-transformations table for a GSAR association model from its PMML and
 * StatXML. Extract narrows the global fields to those in the mining schema and groups the mining
 * fields by original name into GSARTransformation records. It then fills in binning type and cut
 * points from the PMML transformation dictionary and stores the resulting map back on the global
 * fields. Generator turns each original field into three cells (predicate names, binning type, cut
 * points), removes duplicates, sorts all cells, and gives the template index lists into that
 * sorted list. Failures in Extract are recorded in the ProcessStatus, and Generator renders
 * nothing unless that status is success.
 */
package com.qualara.ac.output.gsar.output;

import static com.qualara.ac.output.common.ProcessStatus.validatenull4class;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.HelperMethod;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.StringEscape;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.field.gsar.GSARTransformation;
import com.qualara.ac.output.common.data.field.gsar.GSARTransformation.GSARTransformationBinningType;
import com.qualara.ac.output.common.data.vm.CompositeText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.data.vm.VMTextList;
import com.qualara.ac.output.gsar.data.field.GSARField;
import com.qualara.ac.output.gsar.data.field.GSARGlobalFields;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Discretize;
import com.qualara.ac.output.xmldata.pmml.dictionary.DiscretizeBin;
import com.qualara.ac.output.xmldata.statxml.Attribute;
import com.qualara.ac.output.xmldata.statxml.OutputXmlParameter;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.StructuredValue;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field.Field_Storage;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field.Field_Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@SuppressWarnings("unused")
public class FieldsAndTransformations implements Extractor {
	private final static Logger log = LoggerFactory
			.getLogger(FieldsAndTransformations.class);

	private GSARGlobalFields minningGlobalFields;
	private PMML pmml;
	private StatXML statxml;
	/**
	 * Set by mergeTheTransformationInfo: true once a dictionary derived field is matched to a
	 * field transformation, and false when the dictionary is absent or a match fails.
	 */
	Boolean hasTransformation = false;
	private Notification notification;
	/**
	 * Message keys that Notification() asks the Notification for; the resulting list goes into the
	 * template output under "Notification".
	 */
	static final String[] MessageKeyList = new String[] { "AEQAR0041W",
			"AEQAR0043W" };

	/**
	 * Requires a parameter map holding FIELDS, otherwise it throws before touching any state. Any
	 * exception inside the body, including the IllegalArgumentException from
	 * mergeTheTransformationInfo, is caught and recorded as extract_failed instead of being
	 * thrown.
	 */
	public void Extract(PMML pmml, StatXML statxml,
			Map<ParametersType, Object> parameters) {
		if (null == parameters || parameters.size() == 0
				|| !parameters.containsKey(ParametersType.FIELDS)) {
			log.trace("FieldHistoryInfo is required");
			throw new IllegalArgumentException("FieldsInfo is required");
		}

		try {
			this.pmml = pmml;
			this.statxml = statxml;
			GSARGlobalFields globalFields = (GSARGlobalFields) parameters
					.get(ParametersType.FIELDS);
			minningGlobalFields = generateMiningGlobalFields(globalFields);
			// The transformation map is built only on the first Extract of this instance; later
			// calls reuse it but still attach it to the new global fields.
			if (null == this.fieldTransformationMap) {
				this.fieldTransformationMap = generateFieldTransformations();
				// Order matters: merging fills binning type and cut points into the records that
				// generateFieldTransformations has just created.
				this.fieldTransformationMap = mergeTheTransformationInfo(this.fieldTransformationMap);
			}
			globalFields.setFieldTransformationMap(this.fieldTransformationMap);
			notification = (Notification) parameters
					.get(ParametersType.NOTIFICATE);
		} catch (NullPointerException ex) {
			StatusReset(process_status.extract_failed, ex);
		} catch (Exception ex) {
			StatusReset(process_status.extract_failed, ex);
		}
	}

	/**
	 * Returns null without calling the template unless the status is still success after Extract
	 * and Validate.
	 */
	public String Generator(TableGenerator tablegenerator, String path,
			List<ParameterTuple> parameters) {
		if (Status() != process_status.success)
			return null;

		Map<String, Object> output = new HashMap<String, Object>();

		List<String> cellsValue = new ArrayList<String>();

		boolean hasPredicateName = false;

		HelperMethod helperMethod = tablegenerator.getProcessor();

		for (String source : minningGlobalFields.getSourceName()) {
			for (String field : minningGlobalFields
					.getOriginalFieldsNameListBySource(source)) {
				// The map is keyed by original field name, as generateFieldTransformations builds
				// it; a field with no record gets the fixed no-transformation triple.
				GSARTransformation trans = fieldTransformationMap.get(field);

				List<String> tempValue = new ArrayList<String>();

				if (null == trans) {
					tempValue = getValueAsStringList(helperMethod);
				} else {
					GSARTransformationBinningType transformationType = trans
							.getTransformationType();
					List<String> predicateNameList = trans.getPredicateNameList();
					List<Double> transformationParameter = trans
							.getTransformationParameter();
					Field_Storage storage = Field_Storage.unknown;
					// Storage comes from the first derived field of this original field and
					// decides how the cut-point values are formatted as data text.
					String fieldName = trans.getDerivedFieldNames()
							.get(0);
					storage = minningGlobalFields.getField(fieldName)
							.getStorage();
					tempValue = getValueAsStringList(predicateNameList,
							transformationParameter, transformationType,
							helperMethod, storage, fieldName);
					if (predicateNameList != null
							&& predicateNameList.size() != 0)
						hasPredicateName = true;
				}
				cellsValue.addAll(tempValue);
			}
		}

		// remove the repeat data
		Set<String> SetCellsValue = new TreeSet<String>();
		// The TreeSet also sorts the cells, so ListCellsValue is in natural string order, not
		// field order.
		SetCellsValue.addAll(cellsValue);
		List<String> ListCellsValue = new ArrayList<String>(SetCellsValue);

		List<Integer> PredicateNameIndexList = new ArrayList<Integer>();
		List<Integer> TransformationsIndexList = new ArrayList<Integer>();
		List<Integer> TransformationParametersIndexList = new ArrayList<Integer>();

		// Both getValueAsStringList overloads always return exactly three strings, so cellsValue
		// is a run of triples and each triple becomes three indexes into the sorted distinct list.
		// For example, two untransformed fields give identical triples, so both map to the same
		// three indexes.
		for (int i = 0; i < cellsValue.size(); i += 3) {
			PredicateNameIndexList.add(ListCellsValue.indexOf(cellsValue.get(i)));
			TransformationsIndexList.add(ListCellsValue.indexOf(cellsValue
					.get(i + 1)));
			TransformationParametersIndexList.add(ListCellsValue
					.indexOf(cellsValue.get(i + 2)));
		}

		output.put("datasource", minningGlobalFields);
		output.put("hasTransformation", hasTransformation);
		output.put("hasPredicateName", hasPredicateName);
		output.put("ListCellsValue", ListCellsValue);
		output.put("PredicateNameIndexList", PredicateNameIndexList);
		output.put("TransformationsIndexList", TransformationsIndexList);
		output.put("TransformationParametersIndexList",
				TransformationParametersIndexList);
		output.put("Notification", Notification());
		output.put("StringEscape", new StringEscape());

		String result = tablegenerator.Generator(path, output);

		return result;
	}

	/**
	 * validatenull4class reports a problem as a NullPointerException; that marks the status
	 * validate_failed, which also stops Generator from rendering.
	 */
	public boolean Validate() {
		boolean result = true;
		try {
			validatenull4class(this);
		} catch (NullPointerException ex) {
			StatusReset(process_status.validate_failed, ex);
			result = false;
		}
		return result;
	}

	/**
	 * Null when Extract found no NOTIFICATE parameter.
	 */
	public List<String> Notification() {
		if (notification == null)
			return null;
		return notification.getKeyList(MessageKeyList);
	}

	private ProcessStatus status = new ProcessStatus();

	public process_status Status() {
		return status.getstatus();
	}

	public void StatusReset(process_status status, Exception e) {
		this.status.setstatus(status, e);
	}

	public Boolean getHasTransformation() {
		return hasTransformation;
	}

	private Map<String, GSARTransformation> fieldTransformationMap = null;

	/**
	 * Groups mining-schema fields by original name. The first field of a group creates the record,
	 * and each later one adds its predicate and derived name to it, so an original field binned
	 * into several derived fields ends up with one record. Mining fields unknown to the narrowed
	 * global fields are skipped. Returns null when the global fields have no source list.
	 */
	private Map<String, GSARTransformation> generateFieldTransformations() {

		Map<String, GSARTransformation> fieldsTransformations = new HashMap<String, GSARTransformation>();

		List<String> sourceList = this.minningGlobalFields.getSourceName();
		if (sourceList == null) {
			return null;
		}

		MiningSchema minningSchema = this.pmml.getAssociationModel()
				.getMiningSchema();
		List<MiningField> miningFields = minningSchema.getMiningFieldList();
		for (MiningField miningfield : miningFields) {
			GSARTransformation filedsTransformation = null;
			GSARField field = this.minningGlobalFields.getField(miningfield
					.getName());
			if (field != null) {
				if (fieldsTransformations.containsKey(field.getOriginalName())) {
					filedsTransformation = fieldsTransformations.get(field
							.getOriginalName());
					filedsTransformation.updatePredicateName(field
							.getPredicate());
					filedsTransformation.updateDerivedFieldName(field.getName());
				} else {
					filedsTransformation = new GSARTransformation(
							field.getSourceName(), field.getOriginalName(),
							field.getPredicate(), field.getName());
				}
				fieldsTransformations.put(field.getOriginalName(),
						filedsTransformation);
			}
		}

		return fieldsTransformations;
	}

	/**
	 * For each dictionary derived field, the field named by its first Discretize is looked up,
	 * mapped to its original name and then to a record. Fields that are unknown or have no
	 * original name are skipped.
	 */
	private Map<String, GSARTransformation> mergeTheTransformationInfo(
			Map<String, GSARTransformation> fieldsTransformations) {
		if (this.pmml.getTransformationDictionary() == null
				|| this.pmml.getTransformationDictionary()
						.getDerivedFieldList() == null) {
			this.hasTransformation = false;
			return fieldsTransformations;
		}

		List<DerivedField> derivedFieldList = this.pmml
				.getTransformationDictionary().getDerivedFieldList();
		for (DerivedField derivedField : derivedFieldList) {
			String derivedFieldName = derivedField.getDiscretizeList().get(0)
					.getField();
			GSARField field = this.minningGlobalFields
					.getField(derivedFieldName);
			if (null == field)
				continue;
			String originalFieldName = field.getOriginalName();
			if (originalFieldName == null)
				continue;
			GSARTransformation info = fieldsTransformations
					.get(originalFieldName);
			// A field with an original name but no record means the mining schema and the
			// dictionary disagree; the exception ends Extract with extract_failed.
			if (null == info) {
				this.hasTransformation = false;
				log.trace("Cann't find the history info base on the derived field name: "
						+ derivedField.getName());
				throw new IllegalArgumentException(
						"Cann't find the history info base on the derived field name: "
								+ derivedField.getName());
			}
			// Only the first derived field reaching a record sets its type and cut points; later
			// derived fields of the same original field keep them.
			if (null == info.getTransformationParameter()) {
				info.setTransformationType(generateFieldTtransformation(derivedFieldName));
				info.setTransformationParameter(generateTransformationParameters(derivedField));
				fieldsTransformations.put(originalFieldName, info);
			}
			this.hasTransformation = true;
		}
		return fieldsTransformations;
	}

	/**
	 * Only continuous or ordinal fields are binned. They default to equal-width binning and become
	 * user-specified when a BinningInfo entry's ContVarName matches the field name exactly.
	 * Unknown fields and other measure levels give None.
	 */
	private GSARTransformationBinningType generateFieldTtransformation(
			String derivedFieldName) {
		GSARTransformationBinningType type = GSARTransformation.GSARTransformationBinningType.None;

		GSARField derivedField = this.minningGlobalFields
				.getField(derivedFieldName);

		if (null != derivedField
				&& (derivedField.getMeasureLevel() == Field_Type.continuous || derivedField
						.getMeasureLevel() == Field_Type.ordinal)) {
			type = GSARTransformation.GSARTransformationBinningType.EqualWidthBinning;

			OutputXmlParameter binningInfoParameter = this.statxml
					.getParameter().get("BinningInfo");
			List<StructuredValue> binningInfos = binningInfoParameter
					.getStructuredListValue();

			if (null != binningInfos) {
				for (StructuredValue binning : binningInfos) {
					Attribute attribute = binning.getAttribute("ContVarName");
					String fieldName = attribute.getValue();
					if (0 == derivedFieldName.compareTo(fieldName)) {
						type = GSARTransformation.GSARTransformationBinningType.UserSpecifiedBinning;
						break;
					}
				}

			}
		}
		return type;
	}

	/**
	 * Cut points are the right margins of every bin's interval across all Discretize elements, in
	 * order; a bin without an interval or right margin adds nothing. For example, bins ending at
	 * 10.0 and 20.0 plus a last bin with no right margin give [10.0, 20.0].
	 */
	private List<Double> generateTransformationParameters(
			DerivedField derivedField) {
		List<Double> parameters = new ArrayList<Double>();
		List<Discretize> discretizeList = derivedField.getDiscretizeList();
		for (Discretize discretize : discretizeList) {
			List<DiscretizeBin> binList = discretize.getDiscretizeBinList();
			for (DiscretizeBin bin : binList) {
				if (bin.getInterval() != null
						&& bin.getInterval().getRightMargin() != null)
					parameters.add(bin.getInterval().getRightMargin());
			}
		}
		return parameters;
	}

	/**
	 * Narrows the global fields to the names in the association model's mining schema; a null
	 * input skips the PMML and returns null.
	 */
	private GSARGlobalFields generateMiningGlobalFields(GSARGlobalFields globalFields) {
		if (null == globalFields) {
			return null;
		}
		MiningSchema minningSchema = this.pmml.getAssociationModel()
				.getMiningSchema();
		List<MiningField> miningFields = minningSchema.getMiningFieldList();
		List<String> miningFieldsName = new ArrayList<String>();
		for (MiningField miningField : miningFields) {
			miningFieldsName.add(miningField.getName());
		}
		return globalFields.createGSARGlobalFields(miningFieldsName);
	}

	/**
	 * It returns all elements of the predicate name list, lower-cased and
	 * processed, joined by commas. Like, input the predicate name list {high,
	 * mid, low}, it returns a string "high,mid,low". A null or empty list
	 * returns an empty string.
	 */
	@SuppressWarnings("unused")
	String getPredicateNamesAsString(List<String> predicateName,
			HelperMethod helperMethod) {
		if (null == predicateName || predicateName.isEmpty()) {
			return "";
		}

		String values = "";

		values += helperMethod
				.process(predicateName.get(0).toLowerCase());
		for (int i = 1; i < predicateName.size(); i++) {
			values += ",";
			values += helperMethod.process(predicateName.get(i)
					.toLowerCase());
		}
		return values;
	}

	/**
	 * It returns all elements of the parameter list. Like, input the parameter
	 * list {1.0, 2.0, 3.0}, it returns a single string "1.0,2.0,3.0". But if
	 * the list has more than 10 elements, eg. {1.0, 2.0, ..., 100.0}, it
	 * returns ["100", "1.0", "100.0"]. The first element of the returns means
	 * there are 100 elements in the parameter list. The second and the third
	 * element are the first element and the last element of the parameter
	 * list.
	 */
	@Deprecated
	List<String> getTransformationParametersAsStringList(
			List<Double> transformationParameters) {
		List<String> stringParameters = new ArrayList<String>();
		if (null == transformationParameters
				|| transformationParameters.isEmpty()) {
			return stringParameters;
		}

		int parametersSize = transformationParameters.size();
		// the limited number is setting to 10 here

		if (parametersSize > 10) {
			stringParameters.add(String.valueOf(parametersSize));
			stringParameters.add(String.valueOf(transformationParameters.get(0)));
			stringParameters.add(String.valueOf(transformationParameters
					.get(parametersSize - 1)));
		} else {
			String values = String.valueOf(transformationParameters.get(0));
			for (int i = 1; i < transformationParameters.size(); i++) {
				values += ",";
				values += String.valueOf(transformationParameters.get(i));
			}
			stringParameters.add(values);
		}

		return stringParameters;
	}

	/**
	 * Builds the cut points as template text. Up to ten values are all shown, each as data text
	 * formatted for the field's storage and separated by ";" text. More than ten become the count
	 * as plain text followed by the first and last value, so 12 cut points give the count "12",
	 * the first value and the last value. Returns null, not an empty list, for null or empty
	 * input.
	 */
	VMTextList getTransformationParameterAsCompositeText(
			List<Double> transformationParameters, Field_Storage storage,
			String variableName) {
		VMTextList result = new VMTextList();
		if (null == transformationParameters
				|| transformationParameters.isEmpty()) {
			return null;
		}
		int parametersSize = transformationParameters.size();
		
		if (parametersSize > 10) {
			result.add(new StringText(String.valueOf(parametersSize)));
			result.add(VMTextHelper.newDataText(storage, variableName,
					String.valueOf(transformationParameters.get(0))));
			result.add(VMTextHelper.newDataText(storage, variableName, 
					String.valueOf(transformationParameters.get(parametersSize - 1))));
		} else {
			result.add(VMTextHelper.newDataText(storage, variableName,
					String.valueOf(transformationParameters.get(0))));
			for (int i = 1; i < transformationParameters.size(); i++) {
				result.add(new StringText(";"));
				result.add(VMTextHelper.newDataText(storage, variableName, 
						String.valueOf(transformationParameters.get(i))));
			}
		}

		return result;
	}

	/**
	 * Returns the triple for a transformed field: quoted predicate names, quoted binning label,
	 * and the cut-point text. More than ten cut points use the range title with the count, first
	 * and last as its three arguments; otherwise the whole joined list is its single argument. No
	 * cut points give the text of an empty CompositeText.
	 */
	@SuppressWarnings("deprecation")
	List<String> getValueAsStringList(List<String> predicateName,
			List<Double> transformationParameters,
			GSARTransformationBinningType type, HelperMethod helperMethod,
			Field_Storage storage, String variableName) {
		List<String> values = new ArrayList<String>();
		values.add("\"" + getPredicateNamesAsString(predicateName, helperMethod)
				+ "\"");
		values.add("\""
				+ transformationTypeAsString(type, helperMethod) + "\"");
		
		VMTextList stringParameters = getTransformationParameterAsCompositeText(
				transformationParameters, storage, variableName);

		if (stringParameters != null) {
			// stringParameters is non-null only when transformationParameters is non-null and
			// non-empty, so this size check never sees a null list.
			if (transformationParameters.size() > 10) {
				values.add(helperMethod.processVMTitleAsOutputText(
						"GSAR_CutPoints_Range",
						stringParameters.getList().toArray(new String[0])));
			} else {
				values.add(helperMethod.processVMTitleAsOutputText(
						"GSAR_CunPoints_List",
						new String[] { stringParameters.toString() }));
			}
		} else {
			CompositeText result = new CompositeText();
			result.addchildrens(new StringText(""));
			values.add(result.toString());
		}
		return values;
	}

	/**
	 * Triple for a field without a transformation record: empty predicate and parameter cells
	 * around the None label, unquoted, unlike the other overload.
	 */
	List<String> getValueAsStringList(HelperMethod helperMethod) {
		List<String> values = new ArrayList<String>();
		values.add("");
		values.add(transformationTypeAsString(GSARTransformationBinningType.None, helperMethod));
		values.add("");
		return values;
	}

	/**
	 * Any type other than the two binning types, including None, gets the None label.
	 */
	String transformationTypeAsString(GSARTransformationBinningType type,
			HelperMethod helperMethod) {
		if (type.equals(GSARTransformationBinningType.EqualWidthBinning)) {
			return helperMethod.process("Equal_width_binning");
		}
		if (type.equals(GSARTransformationBinningType.UserSpecifiedBinning)) {
			return helperMethod.process("User_specified_binning");
		}
		return helperMethod.process("None");
	}

}

package com.qualara.ae.aslgenerator;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslExpression;
import com.qualara.ae.aslhelpers.AslFunction;
import com.qualara.ae.aslhelpers.AslProgram;
import com.qualara.ae.aslhelpers.impl.AslExpressionFieldReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generator for well structured ASL documents. This class provides a number of common existing wrappers on an 
 * {@link AslProgram} object use to define common functions read, filter, join and write. These may be further 
 * extended by obtaining a handle on the internal {@link AslProgram} using the {@link #getProgram()} method.
 * <p>
 * Note, unless stated otherwise, there is no validation in this class of the parameters passed. This is deferred 
 * to the ASLHelpers library which is called to generate the required JSON format internally by this class
 */
public class AslGenerator {

	
	/**
	 * Every add method appends to this one program, so functions built by one generator all end up
	 * in the same generated ASL.
	 */
	private AslProgram program;


	/**
	 * @return {@link AslGenerator} instance
	 */
	public static AslGenerator getInstance() {
		return new AslGenerator();
	}

	/**
	 * @return ASL reference to the given field
	 */
	public static String createFieldReference(String fieldName) {
		// The field is referenced under the row variable "x", the same variable used by the rename
		// derives below.
		AslExpressionFieldReference ref = new AslExpressionFieldReference(fieldName, "x");
		return ref.generate();
	}

	/**
	 * Constructor
	 */
	private AslGenerator() {
		program = new AslProgram();
	}

	/**
	 * @param dataSourceName Name of input data source
	 */
	public AslFunction addRead(String dataSourceName) {
		
		JSONObject readconfig1 = new JSONObject();
		readconfig1.put("dataSource", dataSourceName);
		
		return program.createAslFunction("read", readconfig1);
	}
	
	
	/**
	 * @param filterExpression Expression to filter on, e.g. "var1 = 'LIVER'" 
	 * @param predecessor The predecessor function
	 */
	public AslFunction addFilterRecords(String filterExpression, AslFunction predecessor) {
		
		AslExpression filter = program.createAslExpression(filterExpression, true);
		return program.createAslFunctionFilterRecords(filter, predecessor);
	}
	
	
	/**
	 * @param expression {@link AslExpression} to filter on
	 * @param predecessor The predecessor function
	 */
	public AslFunction addFilterRecords(AslExpression expression, AslFunction predecessor) {
		return program.createAslFunctionFilterRecords(expression, predecessor);
	}

	/**
	 * @param includeFieldNames Fields to include in output data, all other input field names will be 
	 * removed
	 */
	public AslFunction addFilterFields(List<String> includeFieldNames, AslFunction predecessor) {
		
		JSONArray fieldNames = new JSONArray();
		for (String name : includeFieldNames) fieldNames.add(name);
		
		JSONObject filterConfig = new JSONObject();
		filterConfig.put("fields", fieldNames);
		return program.createAslFunction("filterFields", filterConfig, predecessor);
	}
	
	/**
	 * @param renames List of rename pairs with first string indicating original name and second your 
	 * new name
	 * @param desiredFieldOrder List of fields in desired order. All original field names will be removed if 
	 * not included.
	 */
	public AslFunction addRenameFields(List<Pair<String, String>> renames, List<String>desiredFieldOrder, 
			AslFunction predecessor) {

		// Each rename is chained onto the previous one, so later renames see the fields derived by
		// earlier ones.
		AslFunction pred = predecessor;
		for(Pair<String, String> pair : renames) {
			pred = program.createAslFunctionDeriveFields(
					program.createAslFieldDerive(pair.getSecond(), 
								new AslExpressionFieldReference(pair.getFirst(), "x")), 
							pred);
		}
		// The original names survive the derives, so only the filter removes them; a renamed field
		// left out of desiredFieldOrder is dropped too.
		return addFilterFields(desiredFieldOrder, pred);
	}
	
	
	/**
	 * @param fieldUpdates List of {@link FieldUpdate} to apply
	 */
	public AslFunction addUpdateFields(List<FieldUpdate> fieldUpdates, AslFunction predecessor) {
		JSONArray updateArray = new JSONArray();
		
		for(FieldUpdate update : fieldUpdates) {
			updateArray.add(update.toJSONObject());
		}
		
		JSONObject updateConfig = new JSONObject();
		// Set to false so only the listed fields are changed, not the whole data model.
		updateConfig.put("fieldsReset", false);
		updateConfig.put("fields", updateArray);
		
		return program.createAslFunction("updateDataModel", updateConfig, predecessor);
	}

	
	/**
	 * @param binFields A List of {@link BinFieldEqualWidth}
	 */
	public AslFunction addBinFieldsEqualWidth(List<BinFieldEqualWidth> binFields, AslFunction predecessor) {
		
		JSONObject binFieldsConfig = new JSONObject();
		binFieldsConfig.put("binData", true);
		
		JSONArray fieldsArray = new JSONArray();
		for (BinFieldEqualWidth binField : binFields) {
			fieldsArray.add(binField.toJSONObject());
		}
		binFieldsConfig.put("binFields", fieldsArray);
		
		//create configs list with an empty second entry in place of the output config
		List<JSONObject> configs = new ArrayList<JSONObject>();
		configs.add(binFieldsConfig);
		configs.add(null);
		
		return program.createAslFunction("binFields", configs, predecessor);
	}
	
	
	/**
	 * @param binFields A List of {@link BinFieldEqualFrequency}
	 */
	public AslFunction addBinFieldsEqualFrequency(List<BinFieldEqualFrequency> binFields, AslFunction predecessor) {
		
		JSONObject binFieldsConfig = new JSONObject();
		binFieldsConfig.put("binData", true);
		
		JSONArray fieldsArray = new JSONArray();
		for (BinFieldEqualFrequency binField : binFields) {
			fieldsArray.add(binField.toJSONObject());
		}
		binFieldsConfig.put("binFields", fieldsArray);
		
		// As for equal width, the second config slot is left null so no bin configuration is
		// exported.
		List<JSONObject> configs = new ArrayList<JSONObject>();
		configs.add(binFieldsConfig);
		configs.add(null);
		
		return program.createAslFunction("binFields", configs, predecessor);
	}
	
	
	
	/**
	 * @param binFields A List of {@link BinFieldDefinedSizes}
	 * @param outputContainerLocation An optional location for bin configuration output. This enables results from 
	 * this binning node to be re-applied elsewhere. Pass null to default.
	 */
	public AslFunction addBinFieldsDefinedSizes(List<BinFieldDefinedSizes> binFields, String outputContainerLocation, AslFunction predecessor) {
		
		JSONObject binFieldsConfig = new JSONObject();
		binFieldsConfig.put("binData", true);
		
		JSONArray fieldsArray = new JSONArray();
		for (BinFieldDefinedSizes binField : binFields) {
			fieldsArray.add(binField.toJSONObject());
		}
		binFieldsConfig.put("binFields", fieldsArray);
		
		List<JSONObject> configs = new ArrayList<JSONObject>();
		//fall back to the default output location
		if(outputContainerLocation == null) outputContainerLocation = "/binFieldConfig.json.con";
		
		JSONObject outputConf = new JSONObject();
		outputConf.put("export", true);
		outputConf.put("name", "binFieldConfig");
		outputConf.put("uri", outputContainerLocation);
		
		configs.add(binFieldsConfig);
		configs.add(outputConf);
		
		return program.createAslFunction("binFields", configs, predecessor);
	}
	
	
	/**
	 * @param newFieldName - The name for the new field
	 * @param expression - A valid ASL expression e.g. input_field_name * 2
	 */
	public AslFunction addDeriveField(String newFieldName, String expression, AslFunction predecessor) {
		
		AslExpression function = program.createAslExpression(expression, true);
		return program.createAslFunctionDeriveFields(program.createAslFieldDerive(newFieldName, function), predecessor);
	}

	/**
	 * Includes a pattern to calculate an aggregate field, join it and add a new derived field using the result.
	 * 
	 * @param newFieldName - The name for the new field
	 * @param expression - A valid ASL expression e.g. input_field_name * 2
	 */
	public AslFunction addDeriveFieldWithAggregates(String newFieldName, 
			String expression, List<String> inputFieldNames, 
			List<FieldAggregate> aggregateFields, 
			Integer orderStatisticsNrBins, 
			AslFunction predecessor) {
		

		//create first constant field
		AslExpression function = program.createAslExpressionLiteral(1);
		// Both streams get a constant field of 1 so the join matches every input row with the
		// single aggregate row, in effect a cross join.
		AslFunction f1 = program.createAslFunctionDeriveFields(
						program.createAslFieldDerive("GEN_FIELD_1", function), 
						predecessor);
		
		
		JSONObject aggrConfig = new JSONObject();
		JSONArray aggrFuncs = new JSONArray();
		for(FieldAggregate fa : aggregateFields) aggrFuncs.add(fa.toJSONObject());
		aggrConfig.put("output", aggrFuncs);
		if(orderStatisticsNrBins!=null) aggrConfig.put("orderStatisticsNrBins", orderStatisticsNrBins);
		
		// The aggregate takes the original predecessor, not f1, so the two join inputs are
		// separate branches of the same stream.
		AslFunction f2 = program.createAslFunction("aggregate", aggrConfig, predecessor);
		
		//create second field on the aggregate function to join
		function = program.createAslExpressionLiteral(1);
		f2 = program.createAslFunctionDeriveFields(
						program.createAslFieldDerive("GEN_FIELD_2", function), 
						f2);
		
		
		//create join on both streams
		JSONObject joinConfig = new JSONObject();
		JSONArray joinArray = new JSONArray();
		JSONObject matchConfig = new JSONObject();
		// Matching GEN_FIELD_1 to GEN_FIELD_2 joins on the constant 1 on both sides. Neither field
		// is in outputFields, so neither reaches the output.
		matchConfig.put("st01", "GEN_FIELD_1");
		matchConfig.put("st02", "GEN_FIELD_2");
		joinArray.add(matchConfig);
		joinConfig.put("matchFields", joinArray);
		
		JSONObject outputConfig = new JSONObject();
		JSONArray output1Array = new JSONArray();
		for(String fieldName : inputFieldNames) output1Array.add(fieldName);
		outputConfig.put("st01", output1Array);
		JSONArray output2Array = new JSONArray();
		// Aggregate outputs are taken by outName, so outName values must not clash with
		// inputFieldNames.
		for(FieldAggregate fa : aggregateFields) output2Array.add(fa.getOutName());
		outputConfig.put("st02", output2Array);
		
		joinConfig.put("outputFields", outputConfig);
		
		Map<String, AslFunction> joinInputs = new HashMap<String, AslFunction>();
		joinInputs.put("st01", f1);
		joinInputs.put("st02", f2);
		AslFunction joinfn = program.createAslFunction("join", joinConfig, joinInputs);
		
		
		
		//create derive field to use the aggregates
		AslExpression deriveFunction = program.createAslExpression(expression, true);
		// The expression can reference both input fields and aggregate outNames, because both are
		// carried out of the join.
		AslFunction f = program.createAslFunctionDeriveFields(
				program.createAslFieldDerive(newFieldName, deriveFunction), joinfn);
		
		//filter to not output the aggregate values (but retain ones where 'preserve=true')
		JSONArray fieldNames = new JSONArray();
		// Aggregates are dropped here unless preserveField is set; newFieldName is always kept.
		for(String name : inputFieldNames) fieldNames.add(name);
		for( FieldAggregate fa : aggregateFields ) {
			if(fa.isPreserveField()) fieldNames.add(fa.getOutName());
		}
		fieldNames.add(newFieldName);
		
		JSONObject filterConfig = new JSONObject();
		filterConfig.put("fields", fieldNames);
		
		return program.createAslFunction("filterFields", filterConfig, f);
		
	}
	
	
	
	/**
	 * @param write An output {@link DataSourceWrite}
	 */
	public AslFunction addDataSourceWrite(DataSourceWrite write, AslFunction predecessor) {
		return program.createAslFunction("write", write.toJSONObject(), predecessor);
	}
	
	
	/**
	 * @return An ASL string representation of the generated nodes
	 */
	public String generate() {
		// This only adds line breaks before each "->" to make the output easier to read. Any " ->"
		// inside a string literal in the ASL is broken the same way.
		return program.generateSingleAsl().replace(" ->", "\n   ->");
	}
	

	
	
	/**
	 * @return Handle for the re-use of object model ASL helpers. This allows the generator to be extended 
	 * using {@link AslFunction} objects defined elsewhere.
	 */
	public AslProgram getProgram() {
		return program;
	}
}

package com.qualara.java_client.ui.dialogs.MC;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.ModelOutputRole;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.qualara.cftool.ToolDataModelProvider;
import com.qualara.cftool.data.ToolField;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.server.messages.sysfilemsg.CFExecutionResponse;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.direct_marketing.ParseScoringPropertiesXML;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class handles the scoring and extracts the necessary information from a PMML model file
 *
 */
public class ModelPMMLFileHandler {
	private String mErrorMessage;
	private String mModelFilePath;
	private ParseScoringPropertiesXML.ScoringPropertiesInfo mScoringPropertiesInfo = null;
	private ArrayList<String> mInputFieldNames;
	private ArrayList<SimulatedField> mSimulatedPredictors;
	private ArrayList<CorrelationEntry> mCorrelations;
	private ArrayList<String> mTargetFieldNames;
	private ArrayList<SimulatedField> mTargets;
	private Hashtable<String, Field> mInputFields;
	/**
	 * This list is filled once when the class loads and is shared by every instance. Model types
	 * are compared against it as exact, case-sensitive strings.
	 */
	private static ArrayList<String> mSupportedModelNames = loadSupportedModel();

	public ModelPMMLFileHandler(String modelPMMLPath) {
		mModelFilePath = modelPMMLPath;
		mErrorMessage = "";
		mInputFieldNames = new ArrayList<String>();
		mTargetFieldNames = new ArrayList<String>();
		mTargets = new ArrayList<SimulatedField>();
		mInputFields = new Hashtable<String, Field>();
		mCorrelations = new ArrayList<CorrelationEntry>();
		parsingModelPMML();	// parse the PMML model file
	}

	/**
	 * Returns error message
	 *
	 * @return
	 */
	public String getErrorMessage() {
		return mErrorMessage;
	}

	/**
	 * Returns the input, a.k.a predictor, field names
	 *
	 * @return
	 */
	public ArrayList<String> getInputFieldNames() 	{
		return mInputFieldNames;
	}

	/**
	 * Returns the target field names; a.k.a dependent variables
	 *
	 * @return
	 */
	public ArrayList<String> getTargetFieldNames()	{
		return mTargetFieldNames;
	}

	/**
	 * Returns the predictive algorithm type
	 *
	 * @return algorithm type in string
	 */
	public String getModelTypeName() {
		if(mScoringPropertiesInfo != null)	{
			return mScoringPropertiesInfo.getModelType();
		}
		return "";
	}

	/**
	 * <p> Returns the list of SimulatedField objects which represent the targets
	 * for this model
	 *
	 * @return
	 */
	public ArrayList<SimulatedField> getTargets()	{
		return mTargets;
	}

	/**
	 *<p> Returns the simulation field type of input fields. </p>
	 *
	 * @return
	 */
	public ArrayList<SimulatedField> getSimulatedPredictors() {
		int predictorNumber = mInputFieldNames.size();
		int target_number = mTargetFieldNames.size();

		// A new list is built on every call, so each call returns fresh SimulatedField objects
		// rather than the previous ones.
		mSimulatedPredictors = new ArrayList<SimulatedField>(predictorNumber);

		LocallyUniqueId activeClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		// The data source is fetched, but its result is not used.
		DataMgr.getDataMgr().getDataSource(activeClientDatasetId);

		for (int i = 0; i < predictorNumber; i++) {
			// input name
			String name = mInputFieldNames.get(i);
			SimulatedField aField = new SimulatedField(name);

			// the names of target fields related to this model field
			for (int j = 0; j < target_number; j++) {
				aField.addRelatedModelName(this.mTargetFieldNames.get(j));
			}

			Field fieldByName = mInputFields.get(name);
			MeasurementType modelMeasureLevel = fieldByName.getFieldMeasurement();
			MeasurementLevel spssmLevel = getSPSSMLevel(modelMeasureLevel);
			aField.setMeasurementLevel(spssmLevel);

			// format
			StorageType storageType = fieldByName.getFieldStorage();
			SPSS_Format spssFormat = getSpssFormat(storageType);
			// String storage maps to format A. Type code 1 marks the field as a string field, and
			// other fields keep their default type.
			if (spssFormat.getFormatType().isStringFormat())	{
				aField.setType((short) 1);
			}
			aField.setFormat(spssFormat);

			// The label key count is known only for ToolField instances. For any other Field it
			// stays 0.
			int labelCounts = 0;
			if (fieldByName instanceof ToolField) {
				ToolField fieldImpl = (ToolField) fieldByName;
				labelCounts = fieldImpl.getValueLabelKeyCount();
			}

			// Only nominal fields get a multinomial distribution. Any measurement that is not
			// continuous, ordinal, unknown or typeless is mapped to nominal.
			if (spssmLevel == MeasurementLevel.nominal) {
				// get value labels and values
				Iterator<Object> valueIterator = fieldByName.getValueLabelKeys();
				setCategoricalDist(aField, valueIterator, labelCounts, fieldByName);
			}

			mSimulatedPredictors.add(i, aField);
		}
		return mSimulatedPredictors;
	}

	/**
	 * Returns correlation matrix entries for the scale and ordinal input fields.
	 * <p> The correlation coefficient is default to "0" for unrelated fields.
	 * It is not marked as 'not applicable'.</p>
	 *
	 * @return
	 */
	public ArrayList<CorrelationEntry> getCorrelationMatrix() {
		return mCorrelations;
	}

	/*
	 * Converts categorical variable to multinomial distribution.
	 *
	 */
	private void setCategoricalDist(SimulatedField aField, Iterator<Object> valueIterator, int labelCounts, Field fieldByName) {

		ArrayList<Pair> apartsCatStrList = new ArrayList<Pair>();
		Vector<String> valueAry = new Vector<String>();
		int cnt = 0;
		// get the value and label
		while ( valueIterator.hasNext() ) {
			Object acat = valueIterator.next();
			String valueCat = acat.toString();
			valueAry.add(cnt, valueCat);
			String labelCat = fieldByName.getValueLabel(acat);
			if (labelCat != null && labelCat.length()> 0){
				aField.addCatValueLableFromModel(acat.toString(), labelCat);
			}

			// Each multinomial parameter pair starts with an empty second element, which means no
			// probability has been given yet.
			Pair pair = new Pair(valueCat, "");
			apartsCatStrList.add(cnt++, pair);
		}

		// simulated field's categories are based on model's field,
		// even if number of model's value label keys are more than actual labels
		aField.setCatsFromModel(valueAry, labelCounts);

		// add the categories as parameters of the MULTINOMIAL distribution
		aField.addParameter(SimulationHelper.DistributionType.MULTINOMIAL,
				apartsCatStrList);

		// setting the distribution type as MULTINOMIAL
		aField.setDistributionType(SimulationHelper.DistributionType.MULTINOMIAL);
	}

	/**
	 * maps among MC MEasurementType with CTP's MeasurementLevel
	 *
	 * @param modelMeasureLevel
	 * @return spss measure level
	 */
	private MeasurementLevel getSPSSMLevel(MeasurementType modelMeasureLevel) {
		// MeasurementType values that are not listed here, such as flag or nominal, fall through
		// to nominal.
		if (modelMeasureLevel == MeasurementType.continuous) {
			return MeasurementLevel.scale;
		} else if (modelMeasureLevel == MeasurementType.ordinal) {
			return MeasurementLevel.ordinal;
		} else if (modelMeasureLevel == MeasurementType.unknown || modelMeasureLevel == MeasurementType.typeless)	{
			return MeasurementLevel.unknown;
		}
		else {
			return MeasurementLevel.nominal;
		}
	}

	/**
	 * maps among MC's StorageType with ProA's FormatType
	 *
	 * @param spssStorage
	 * @return the format
	 */
	private SPSS_Format getSpssFormat(StorageType spssStorage) {
		SPSS_Format format = new SPSS_Format();
		if (spssStorage == StorageType.real || spssStorage == StorageType.integer)	{
			format.setFormatType(FormatType.F);
		}
		else if (spssStorage == StorageType.string)	{
			format.setFormatType(FormatType.A);
		}
		else if (spssStorage == StorageType.date) {
			format.setFormatType(FormatType.DATE);
		}
		else if (spssStorage == StorageType.time || spssStorage == StorageType.timestamp) {
			format.setFormatType(FormatType.TIME);
		} else {
			format.setFormatType(FormatType.F);
		}
		return format;
	}

	/**
	 * Returns the model's file path
	 *
	 * @return
	 */
	@SuppressWarnings("unused")
	private String getModelPMMLPath() {
		return mModelFilePath;
	}

	/**
	 * Returns the ensemble type
	 *
	 * @return
	 */
	public String getEnsembleType() {
		if(mScoringPropertiesInfo != null) {
			return mScoringPropertiesInfo.getEnsembleType();
		}
		return "";
	}

	/**
	 * <p> Parsing and scoring of the model file. The same back end
	 * command does both parsing and scoring, so all the
	 * necessary info is obtained in this one call.</p>
	 *
	 */
	private void parsingModelPMML() {
		boolean modelValid = false;
		boolean hasErrorXML = false;
		String errrorMessage = "";
		String executionXML = getExecutionXML(true);

		// This runs synchronously from the constructor, with a timeout of SYNC_TIMEOUT_VALUE
		// (3600000 ms, one hour), so building this object can block the calling thread for that
		// long.
		CFExecutionResponse executionReponse = SysFileProxy.getSysFileProxy().executeBackendFrameworkOperation(SpssMgr.getSpssMgr().getActiveClientDatasetId(), executionXML.getBytes(), "InputPMMLContainer", null, mModelFilePath, SYNC_TIMEOUT_VALUE, false);

		if(executionReponse != null)  {
			if(executionReponse.getErrorCode() == 0) {
				if(executionReponse.getErrorXml() != null && executionReponse.getErrorXml().length > 0) {
					hasErrorXML = true;
					ByteArrayInputStream inputStream = new ByteArrayInputStream(executionReponse.getErrorXml());
					// -1 asks for every Message element. A parse failure returns the exception's
					// message, which is non-null and so marks the model invalid below.
					errrorMessage = parseErrorMessage(inputStream, -1);
				}
					// Model metadata is read only when the response carries an error XML,
					// parseErrorMessage returned null for it, and all three model XML blocks are
					// non-empty. A null result means the XML parsed cleanly and held no non-blank
					// Message text. Any parser failure or real message text falls through to the
					// invalid-model error.
					if(hasErrorXML == true && errrorMessage == null && executionReponseHasModelXML(executionReponse)) {
						String modelPropertiesXml = new String(executionReponse.getModelPropertiesXml());
						mScoringPropertiesInfo = ParseScoringPropertiesXML.initParseScoringPropertiesFromXML(modelPropertiesXml);
						if(mScoringPropertiesInfo != null && (!mScoringPropertiesInfo.isUnknownModel())) {
							String errorMessage = "";
							// A model is accepted only if its type string is in
							// mSupportedModelNames and it has no splits. Either condition alone
							// makes it unsupported.
							if(mSupportedModelNames.contains(mScoringPropertiesInfo.getModelType()) && (!mScoringPropertiesInfo.isHasSplits())) {
								modelValid = true;
							} else {
								errorMessage = "IDS_MC_ERROR_NOT_SUPPORTED_MODEL";
							}
							if(modelValid) {
								// Get input fields from model pmml's input data dictionary.
								DataModel inputDataModel = readModelFromXML(executionReponse.getInputDataModelXml());
								fillInputFieldList(inputDataModel);
								
								// An empty input list records an error but does not stop target
								// extraction. Callers must check getErrorMessage and not rely on
								// the target lists being empty.
								if(mInputFieldNames.size() == 0) {
									mErrorMessage = "IDS_MC_MODEL_PMML_NO_INPUT";
								} 
								// Get target fields from model pmml's output data dictionary. Fill the mTargetField array list.
								DataModel outputDataModel = readModelFromXML(executionReponse.getOutputDataModelXml());
								fillTargetField(outputDataModel);
							} else {
								this.mErrorMessage = errorMessage;
							}
						} else {
							this.mErrorMessage = "IDS_MC_ERROR_INVALID_MODEL";
						}
				} else {
					this.mErrorMessage = "IDS_MC_ERROR_INVALID_MODEL";
				}
			}
			else {
					// A non-zero backend error code is mapped to a localized message: 1 means no
					// transforms, any other value is treated as an internal error. A null response
					// leaves mErrorMessage as the empty string set in the constructor.
					this.mErrorMessage = ResUtil.getCommonDlgString(executionReponse.getErrorCode() == 1 ? "ERR_NO_XFORMS" : "ERR_INTERNAL_ERROR" );
				}
		}
	}

	/**
	 * <p>For each predicted value output field in the imported model, create a SimulatedField and add it to the
	 * model's target list.</p>
	 * @param outputDataModel
	 */
	private void fillTargetField(DataModel outputDataModel) {
		StringBuffer outputFields = new StringBuffer();
		// The names list is replaced here, but mTargets is only appended to. Calling this twice
		// would let the two lists drift apart.
		this.mTargetFieldNames = new ArrayList<String>();
		int outputFieldsCount = outputDataModel.getFieldCount();
		Field aOutputField;
		String fieldName;
		ModelOutputDescriptor outputDesc;
		for (int i=0; i<outputFieldsCount; i++)	{
			fieldName = outputDataModel.getFieldName(i);
			aOutputField = outputDataModel.getField(fieldName);
			// only predicted values can become target variables
			if (aOutputField.getModelOutputDescriptor() != null) {
				outputDesc = aOutputField.getModelOutputDescriptor();
				if (outputDesc.getModelOutputRole() == ModelOutputRole.predictedValue)	{
					// should be the target field
					if (outputDesc.getTargetField() != null)	{
						// The separator test uses the output field index, not the number of
						// targets already added. The outputFields buffer is never read.
						if (i != 0)	{
							outputFields.append(", ");
						}
						fieldName = outputDesc.getTargetField();
						mTargetFieldNames.add(fieldName);
						SimulatedField simTarget = new SimulatedField(fieldName);
						// set level
						MeasurementLevel spssmLevel = getSPSSMLevel(aOutputField.getFieldMeasurement());
						simTarget.setMeasurementLevel(spssmLevel);
				    	// set format and a string type field indicator
						StorageType storageType = aOutputField.getFieldStorage();
						SPSS_Format spssFormat = getSpssFormat(storageType);
				    	simTarget.setFormat(spssFormat);
				    	if (storageType == StorageType.string)	{
				    		simTarget.setType((short) 1);
				    	}

						mTargets.add(mTargets.size(), simTarget);
					}
				}
			}
		}
	}

	/**
	 *  extract the input(predictor) information from pmml file.
	 *
	 * @param model
	 */
	private void fillInputFieldList(DataModel model) {

		// extract PMML predictor fields(Role: input or both)
		ArrayList<RoleType> roleTypes = new ArrayList<RoleType>();
		roleTypes.add(RoleType.input);
		roleTypes.add(RoleType.both);
		
		mInputFieldNames = getFieldNamesOfRoleType(model, roleTypes);
	}

	/**
	 * Returns a list of field names whose role type is in the given list and 
    * saves a list correlations for each combination of scale and ordinal fields in the file
	 *
	 * @param model
	 * @param rolesList
	 * @return
	 */
	private ArrayList<String> getFieldNamesOfRoleType(DataModel model, ArrayList<RoleType> rolesList)  {
		
		ArrayList<String> fieldNames = new ArrayList<String>();
		Field aModelField;
		Vector<String> numericModelFields = new Vector<String>();
		
		int fieldCount = model.getFieldCount();
		
		for(int index_role = 0; index_role < fieldCount; index_role++)	{
			String modelFieldName = model.getFieldName(index_role);
			aModelField = model.getField(modelFieldName);
			RoleType roleType = aModelField.getFieldRole();
			if (rolesList.contains(roleType))	{
				fieldNames.add(modelFieldName);
				// Every matched field is stored by name. getSimulatedPredictors later looks each
				// input name up here and expects a hit, since a missing entry would cause a
				// NullPointerException there.
				mInputFields.put(modelFieldName, aModelField);
				MeasurementType measureLevel = aModelField.getFieldMeasurement();
				if (measureLevel == MeasurementType.continuous || measureLevel == MeasurementType.ordinal) {
					numericModelFields.add(modelFieldName);
				}
			}
		}
		// save a list correlations for each combination of scale and ordinal fields in the file
		for (int index_first = 0; index_first < numericModelFields.size(); index_first++)	{
			for (int index_second = 0; index_second < numericModelFields.size(); index_second++)	{
				String modelFieldName = numericModelFields.get(index_first);
				String otherModelFieldName = numericModelFields.get(index_second);
				double val = 0;
				if (index_first == index_second)	{
					val = 1.0;
				}
				CorrelationEntry entry = new CorrelationEntry(modelFieldName, otherModelFieldName, val);
				mCorrelations.add(entry);
			}
		}

		return fieldNames;
	}
	
	/**
	 * Returns DataModel from byte array input stream.
	 *
	 * @param xmlBinary
	 * @return
	 */
	private DataModel readModelFromXML(byte[] xmlBinary)	{
		ToolDataModelProvider dataModelProvider = new ToolDataModelProvider();
		String xmlText = null;
		try {
			// If the UTF-8 decode fails, the provider is given no XML, and whatever data model it
			// holds by default is returned.
			xmlText = new String(xmlBinary, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		if (xmlText != null) {
			dataModelProvider.setDataModelFromXml(xmlText);
		}
		return dataModelProvider.getDataModel();
	}

	/*
	 * Returns true if the executionResponse contains XML for inputDataModelXml, outputDataModelXml and modelPropertiesXml.
	 */
	private boolean executionReponseHasModelXML(CFExecutionResponse executionReponse)	{

		// All three blocks must be non-null and non-empty. Without them, the later
		// readModelFromXML calls would have nothing to parse.
		return (executionReponse.getInputDataModelXml() != null && executionReponse.getInputDataModelXml().length > 0 &&
		        executionReponse.getOutputDataModelXml() != null && executionReponse.getOutputDataModelXml().length > 0 &&
		        executionReponse.getModelPropertiesXml() != null && executionReponse.getModelPropertiesXml().length > 0
		        );
	}

	/**
	 * Returns the messages up to the index 'numberOfMsgs', or all of them if 'numberOfMsgs' is -1.
	 *
	 * @param inputStream
	 * @param numberOfMsgs
	 * @return
	 */
	private String parseErrorMessage(InputStream inputStream, int numberOfMsgs) {
		NodeList nodeList = null;
		StringBuffer allMsgs = new StringBuffer();
		String errorResult = null;
		if(inputStream != null)	{
			try {
				DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
				dbFactory.setNamespaceAware(true);
				dbFactory.setIgnoringElementContentWhitespace(true);
				dbFactory.setIgnoringComments(true);
				// external entities are not resolved
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbFactory.setExpandEntityReferences(false);

				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
				Document doc = dBuilder.parse(inputStream);
				nodeList = doc.getElementsByTagName("Message");

				// Message text is taken from each element's first child. A Message element with no
				// child node would throw NullPointerException, which is not caught here.
				for(int index_msg = 0; index_msg < nodeList.getLength(); index_msg++)	{
					allMsgs.append(nodeList.item(index_msg).getFirstChild().getNodeValue());
					// The message at index numberOfMsgs is appended before the break, so a limit
					// of n keeps n+1 messages. For example, a limit of 0 keeps just the first
					// message. With -1 all messages are joined with newlines and there is no
					// trailing newline.
					if(index_msg >= numberOfMsgs && numberOfMsgs != -1)	{
						break;
					} else {
						if(index_msg < (nodeList.getLength() - 1))	{
							allMsgs.append("\n");
						}
					}
				}
				// Text that is only whitespace counts as no message, so null is returned, and the
				// caller reads that as success.
				if(allMsgs.toString().trim().length() > 0)	{
					errorResult = allMsgs.toString();
				}
			} catch(ParserConfigurationException pce) {
				errorResult = pce.getLocalizedMessage();
			} catch (SAXException saxe) {
				errorResult = saxe.getLocalizedMessage();
			} catch (IOException e) {
				errorResult = e.getLocalizedMessage();
			}
		}
		return errorResult;
	}

	public String createFieldNamesText(ArrayList<String> fields) {
		// Names are joined with ", " and there is no trailing separator. An empty list gives an
		// empty string.
		StringBuffer fieldText = new StringBuffer();
		for(int index_name = 0; index_name < fields.size(); index_name++) {
			fieldText.append(fields.get(index_name));
			
			if(index_name + 1 < fields.size()) {
				fieldText.append(", ");
			}
		}
		return fieldText.toString();
	}
	
	/*
	 * Returns the backend XML for the scoring call.
	 *
	 */
	public static String getExecutionXML(boolean shouldScoreAsMissing) {

		StringBuffer buff = new StringBuffer();
		buff.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>\n"); //$NON-NLS-1$
		buff.append("<Execution>\n"); //$NON-NLS-1$
		buff.append("<ContainerInputs>\n"); //$NON-NLS-1$
		// This container id must match the name passed to executeBackendFrameworkOperation and the
		// InputContainers entry at the end of the XML.
		buff.append("<ContainerInput id=\"InputPMMLContainer\"/>\n"); //$NON-NLS-1$
		buff.append("</ContainerInputs>\n"); //$NON-NLS-1$
		buff.append("<Operation componentId=\"scoring\" dependencyIds=\"\" id=\"1\""); //$NON-NLS-1$
		buff.append(" inputIds=\"\"");
		buff.append(" moduleId=\"pasw.scoring\" version=\"2.0\">\n"); //$NON-NLS-1$
		buff.append("<Parameters>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"missingValuePolicy\" value=\""); //$NON-NLS-1$
		// The constructor always passes true, so scoring treats missing values as missing.
		if(shouldScoreAsMissing == true) {
			buff.append("scoreAsMissing"); //$NON-NLS-1$
		} else {
			buff.append("asMissingPredictor"); //$NON-NLS-1$
		}
		buff.append("\"/>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"encoding\" value=\"UTF-8\"/>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"scoringDll\">\n"); //$NON-NLS-1$
		buff.append("<StructuredValue>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"SmartScore\" value=\"mcscorersmart\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"NeuralNetwork\" value=\"mcscorernnet\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"MiningModel\" value=\"mcscorermining\"/>\n"); //$NON-NLS-1$
		buff.append("</StructuredValue>\n</Parameter>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"modelDll\">\n"); //$NON-NLS-1$
		buff.append("<StructuredValue>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"TreeModel\" value=\"TreeModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"discriminant-model\" value=\"discriminant-model\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"GeneralRegressionModel\" value=\"GeneralRegressionModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"ClusteringModel\" value=\"ClusteringModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"NeuralNetwork\" value=\"NeuralNetwork\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"AssociationModelLattice\" value=\"AssociationModelLattice\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"SeqAssociationLattice\" value=\"SeqAssociationLattice\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"NaiveBayesModel\" value=\"NaiveBayesModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"AssociationModel\" value=\"AssociationModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"RuleSetModel\" value=\"RuleSetModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"BayesNetModel\" value=\"BayesNetModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"SupportVectorMachineModel\" value=\"SupportVectorMachineModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"NearestNeighborModel\" value=\"NearestNeighborModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"MiningModel\" value=\"MiningModel\"/>\n"); //$NON-NLS-1$
		buff.append("</StructuredValue>\n</Parameter>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"maxPredictions\" value=\"3\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"versionSupported\" value=\"4.0\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isOutputInputData\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isOutputAll\" value=\"true\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isPrediction\" value=\"true\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isProbability\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isProbabilityCategory\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isConfidence\" value=\"true\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isStandardDeviation\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isPropensity\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isRawPropensity\" value=\"false\"/>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"isNodeID\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isCumHazard\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isNeighbor\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isDistance\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"isOthers\" value=\"false\"/>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"isEnsemble\" value=\"true\"/>\n");	// "true" for ensemble, "false" for regular
		buff.append("<Parameter name=\"isBaseModels\" value=\"false\"/>\n");
		buff.append("<Parameter name=\"isReferenceModel\" value=\"false\"/>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"modelID\">\n"); //$NON-NLS-1$
		buff.append("<StructuredValue>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"TreeModel\" value=\"R\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"discriminant-model\" value=\"discriminant-model\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"GeneralRegressionModel\" value=\"L\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"ClusteringModel\" value=\"ClusteringModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"NeuralNetwork\" value=\"N\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"AssociationModelLattice\" value=\"AssociationModelLattice\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"SeqAssociationLattice\" value=\"SeqAssociationLattice\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"NaiveBayesModel\" value=\"NaiveBayesModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"AssociationModel\" value=\"AssociationModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"RuleSetModel\" value=\"RuleSetModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"BayesNetModel\" value=\"B\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"SupportVectorMachineModel\" value=\"S\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"NearestNeighborModel\" value=\"NearestNeighborModel\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"MiningModel\" value=\"MiningModel\"/>\n"); //$NON-NLS-1$
		buff.append("</StructuredValue>\n</Parameter>\n"); //$NON-NLS-1$

		// result type
		buff.append("<Parameter name=\"resultType\">\n"); //$NON-NLS-1$
		buff.append("<StructuredValue>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"prediction\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"probability\" value=\"P\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"probcategory\" value=\"P\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"confidence\" value=\"C\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"stddev\" value=\"S\"/>\n"); //$NON-NLS-1$
		buff.append("</StructuredValue>\n</Parameter>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"namePattern\">\n"); //$NON-NLS-1$
		buff.append("<StructuredValue>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"prediction\" value=\"${M}{S}-{T}\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"probability\" value=\"${M}{R}{S}-{T}\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"probcategory\" value=\"${M}{R}{S}-{C}\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"confidence\" value=\"${M}{R}{S}-{T}\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"stddev\" value=\"StdDev\"/>\n"); //$NON-NLS-1$

		buff.append("<Attribute name=\"tree-nodeid\" value=\"NodeID\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"cox-cumhazard\" value=\"CumHazard\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"knn-caseid\" value=\"Neighor\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"knn-distance\" value=\"Distance\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"adjustedpropensity\" value=\"$AP{S}-{T}\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"rawpropensity\" value=\"$RP{S}-{T}\"/>\n"); //$NON-NLS-1$
		buff.append("</StructuredValue>\n</Parameter>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"nameList\">\n"); //$NON-NLS-1$
		buff.append("<StructuredValue>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"prediction\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"probability\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"probcategory\">\n<ListValue/>\n</Attribute>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"confidence\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"stddev\" value=\"\"/>\n"); //$NON-NLS-1$

		buff.append("<Attribute name=\"tree-nodeid\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"cox-cumhazard\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"knn-caseid\">\n<ListValue/>\n</Attribute>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"knn-distance\">\n<ListValue/>\n</Attribute>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"adjustedpropensity\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("<Attribute name=\"rawpropensity\" value=\"\"/>\n"); //$NON-NLS-1$
		buff.append("</StructuredValue>\n</Parameter>\n"); //$NON-NLS-1$

		buff.append("<Parameter name=\"useNameList\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"resolveNameConflict\" value=\"true\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"enableSQL\" value=\"false\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"maxCategories\" value=\"25\"/>\n"); //$NON-NLS-1$
		buff.append("<Parameter name=\"confidenceBasedOn\" value=\"onProbability\"/>\n");

		buff.append("<Parameter name=\"scoreValue\" value=\"\"/>\n");
		buff.append("</Parameters>\n"); //$NON-NLS-1$

		buff.append("<InputContainers>\n"); //$NON-NLS-1$
		buff.append("<Container id=\"InputPMMLContainer\" name=\"InputPMML\"/>\n"); //$NON-NLS-1$
		buff.append("</InputContainers>\n");

		buff.append("</Operation>\n"); //$NON-NLS-1$
		buff.append("</Execution>"); //$NON-NLS-1$

		return buff.toString();

	}
	
	/*
	 * Returns the model type names that are supported.
	 * 
	 */
	private static ArrayList<String> loadSupportedModel()	{
		ArrayList<String> modelList = new ArrayList<String>();
		modelList.add("LR"); //$NON-NLS-1$
		modelList.add("GLR"); //$NON-NLS-1$
		modelList.add("GZLR");	//$NON-NLS-1$
		modelList.add("BLR"); //$NON-NLS-1$
		modelList.add("COXREG"); //$NON-NLS-1$
		modelList.add("MLR"); //$NON-NLS-1$
		modelList.add("OR"); //$NON-NLS-1$
		modelList.add("DA"); //$NON-NLS-1$
		modelList.add("TREE_PMML");
		modelList.add("CLUSTER_TWOSTEP");
		modelList.add("NNETWORK_MLP");
		modelList.add("NNETWORK_RBF");
		modelList.add("NNETWORK_SOM");
		modelList.add("CLUSTER_KMEANS"); //$NON-NLS-1$ 
		modelList.add("RULESET_DL"); //$NON-NLS-1$
		modelList.add("TREE_BOOSTED"); //$NON-NLS-1$
		return modelList;
	}
	
	private static final int SYNC_TIMEOUT_VALUE = 3600000; // time out for back end command
	
}

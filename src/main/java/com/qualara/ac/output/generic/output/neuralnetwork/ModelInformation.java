/*
 * Summarizes a PMML neural network model as a localized "Model Information" pivot table. extract
 * reads the network from the input container once and copies the target, algorithm, layer sizes
 * and activation settings into fields; generate and generateJSONObject then rebuild the table from
 * those fields, so extract must run first or the table shows the field defaults. The last layer in
 * the network's list is taken as the output layer and every earlier layer as a hidden layer. Table
 * rows are added only when their value was found, and a running row index keeps each row's string
 * or integer format aligned with the row just added.
 */
package com.qualara.ac.output.generic.output.neuralnetwork;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralLayer;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralNetwork;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.List;

public class ModelInformation implements GeneratorBase {

	/**
	 * Stays null until extract finds a network; if a network is found it is reset to empty, and
	 * the target row is written only when it is non-empty.
	 */
	private String mTarget;
	private String algorithm;
	private String modelType;
	private String nnetWorkActivationFun;
	/**
	 * Network-level activation type, used for the hidden-layer row when no per-layer hidden
	 * activation was read.
	 */
	NeuralNetwork.activationFunctionType mHiddenActType;
	private String activationFunction;
	private String normalizationMethod;

	private String activationFunctionHiddenLayer;
	private String normalizationMethodHiddenLayer;

	/**
	 * -1 means no mining schema was seen, which suppresses the predictor-count row; extract sets
	 * it to 0 before counting.
	 */
	private int numOfPredictors = -1;
	private int numHiddenLayers = 0;
	private int numNeuronsHiddenLayer1 = 0;
	private int numNeuronsHiddenLayer2 = 0;
	private int numNeuronsOutputLayer = 0;
	private String msgKey;

	@Override
	public void setInstance(String meta) {}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Without a PMML container nothing is extracted and false is returned; a PMML that has no
		// neural network still returns true, with the fields left at their defaults.
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml == null)
			return false;

		NeuralNetwork nn = pmml.getNeuralNetwork();
		if (nn != null){
			algorithm = nn.getAlgorithmName();
			modelType = nn.getFunctionName();
			
			mHiddenActType = nn.getActivationType();

			nnetWorkActivationFun = nn.getActivationFunction();
			
			// Example: four layers give hidden layers at indices 0 to 2 and the output layer at
			// index 3; one layer gives no hidden layers.
			List<NeuralLayer> hiddenLayers = getHiddenLayers(nn);
			numHiddenLayers = getHiddenLayers(nn).size();
			
			if (numHiddenLayers > 0){
				numNeuronsHiddenLayer1 = hiddenLayers.get(0).getNumberOfNeurons();
				// For MLP the hidden activation comes from the network as a whole and no hidden
				// normalization is read; otherwise both come from the first hidden layer only.
				if ((algorithm != null) && (algorithm.compareToIgnoreCase("MLP") == 0))
					activationFunctionHiddenLayer = nn.getActivationFunction();
				else{
					activationFunctionHiddenLayer = hiddenLayers.get(0).getActivationFunction();
					normalizationMethodHiddenLayer = hiddenLayers.get(0).getNormalizationMethod();
				}
			}
			
			if (numHiddenLayers > 1)
				numNeuronsHiddenLayer2 = hiddenLayers.get(1).getNumberOfNeurons();

			NeuralLayer outputLayer = getOutputLayer(nn);
			if (outputLayer != null){
				numNeuronsOutputLayer = outputLayer.getNumberOfNeurons();

				activationFunction = outputLayer.getActivationFunction();
				normalizationMethod = outputLayer.getNormalizationMethod();
			}
			
			mTarget = "";
			MiningSchema miningSchema = nn.getMiningSchema();
			if (miningSchema != null){
				// Example: fields a and b active and y predicted give numOfPredictors 2 and target
				// y; if several fields are predicted or target, the last one wins.
				numOfPredictors = 0;
				List<MiningField> miningFields = miningSchema.getMiningFieldList();
				if (miningFields != null && miningFields.size() > 0){
					for (MiningField miningField : miningFields){
						if ((miningField.getUsageType() == MiningField.FieldUsageType.predicted) || (miningField.getUsageType() == MiningField.FieldUsageType.target))
							mTarget = miningField.getName();
						else
							numOfPredictors++;
					}
				}
			}
		}

		return true;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		String json = tc.getJSON();
		return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation", localizationProcessor.process("Model_Information_Description_nnet"), json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// Sets the table name and description key directly on the creator instead of wrapping the
		// JSON in a LeafJson as generate does.
		TableCreator tc = getTableCreator(outputSettings);
		if(tc != null){
			tc.setTableSelfName("ModelInformation");
			tc.setTableDescriptionKey("Model_Information_Description_nnet");
			return tc.getJSONObject(true);
		}
		return null;
	}

	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("Model_Information");

		// Each addRow below is followed by a format call for rowIdx, so rowIdx must advance
		// exactly once for each row added.
		tc.addRowDimensionU("ModelInformation").hideText();
		int rowIdx = 0;

		if (mTarget != null && mTarget.length() > 0){
			tc.addRow("target_field");
			tc.setRowString(rowIdx);
			tc.addCellU(mTarget);
			rowIdx++;
		}

		String modelBuildingMethodDisplayName = "";
		boolean isRBF = false;
		// The algorithm name takes precedence; the network activation function is used to infer
		// the method only when no algorithm was read.
		if ( (algorithm != null) && (algorithm.length() > 0) ){
			modelBuildingMethodDisplayName = localizationProcessor.process(algorithm);
			// A radialBasis hidden layer with simplemax normalization is shown as normalized RBF
			// whatever the algorithm name says.
			if (activationFunctionHiddenLayer != null && activationFunctionHiddenLayer.compareToIgnoreCase("radialBasis") == 0 &&
					normalizationMethodHiddenLayer != null && normalizationMethodHiddenLayer.compareToIgnoreCase("simplemax") == 0){
				modelBuildingMethodDisplayName = localizationProcessor.process("NormalizedRBF");
				isRBF = true;
			}
			else
				if (algorithm.equalsIgnoreCase("RBF"))
					isRBF = true;

		}else if ((nnetWorkActivationFun != null) && (nnetWorkActivationFun.length() > 0)){
			
			if ((nnetWorkActivationFun.equalsIgnoreCase("logistic")) || (nnetWorkActivationFun.equalsIgnoreCase("tanh"))){
				modelBuildingMethodDisplayName = localizationProcessor.process("MLP");
			}else if (nnetWorkActivationFun.equalsIgnoreCase("radialBasis")){
				modelBuildingMethodDisplayName = localizationProcessor.process("RBF");
				isRBF = true;
			}else{
				modelBuildingMethodDisplayName = nnetWorkActivationFun;
			}
			
		}

		if (modelBuildingMethodDisplayName.length() > 0){
			tc.addRow("ModelBuildingMethod");
			tc.setRowString(rowIdx);
			tc.addCellU(modelBuildingMethodDisplayName);
			rowIdx++;
		}

		if (modelType != null && modelType.length() > 0){
			String modelTypeDisplayName = localizationProcessor.process(modelType);
			tc.addRow("ModelType");
			tc.setRowString(rowIdx);
			tc.addCellU(modelTypeDisplayName);
			rowIdx++;
		}

		// Stays -1, and so is skipped, when the model had no mining schema.
		if (numOfPredictors >= 0){
			tc.addRow("IDS_NUM_PREDICTORS");
			tc.addCell(Integer.valueOf(numOfPredictors));
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}

		// For RBF models the hidden-layer count row is replaced by a count of radial basis
		// functions, taken from the first hidden layer's neuron count.
		if (!isRBF){
			if (numHiddenLayers >= 0){
				tc.addRow("NumHiddenLayers");
				tc.addCell(Integer.valueOf(numHiddenLayers));
				tc.setRowDecimals(rowIdx, 0);
				rowIdx++;
			}
		}else{
			tc.addRow("num_radial_basis_functions");
			tc.addCell(Integer.valueOf(numNeuronsHiddenLayer1));
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}

		// Labelled without a number only when there is exactly one hidden layer; with zero or
		// several it is labelled as layer 1. Only the first two hidden layers are ever reported.
		if (numNeuronsHiddenLayer1 >= 0){
			if (numHiddenLayers == 1)
				tc.addRow("NumNeuronsHiddenLayer");
			else
				tc.addRow("NumNeuronsHiddenLayer1");
			tc.addCell(Integer.valueOf(numNeuronsHiddenLayer1));
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}

		if (numHiddenLayers > 1){
			if (numNeuronsHiddenLayer2 >= 0){
				tc.addRow("NumNeuronsHiddenLayer2");
				tc.addCell(Integer.valueOf(numNeuronsHiddenLayer2));
				tc.setRowDecimals(rowIdx, 0);
				rowIdx++;
			}
		}	
		
		// For non-MLP algorithms the cell shows normalizedRadialBasis when the normalization is
		// simplemax and radialBasis in every other case, not the stored function name.
		if (activationFunctionHiddenLayer != null && activationFunctionHiddenLayer.length() > 0){
			tc.addRow("ActivationFunctionHiddenLayer");
			tc.setRowString(rowIdx);
			if ((algorithm != null) &&(algorithm.compareToIgnoreCase("MLP") == 0)){
				tc.addCellU(localizationProcessor.process(activationFunctionHiddenLayer));
			}
			else
				if ((activationFunctionHiddenLayer.compareToIgnoreCase("radialBasis") == 0) &&	
						(normalizationMethodHiddenLayer != null && normalizationMethodHiddenLayer.compareToIgnoreCase("simplemax") == 0))
					tc.addCellU(localizationProcessor.process("normalizedRadialBasis"));
				else
					tc.addCellU(localizationProcessor.process("radialBasis"));
			rowIdx++;	
		}else if(mHiddenActType != null){
			// Assigning the field means any later table build takes the branch above instead of
			// this one.
			activationFunctionHiddenLayer = getActivationFunction(mHiddenActType, false);	
			tc.addRow("ActivationFunctionHiddenLayer");
			tc.setRowString(rowIdx);
			tc.addCellU(localizationProcessor.process(activationFunctionHiddenLayer));
			rowIdx++;
		}


		if (numNeuronsOutputLayer >= 0){
			tc.addRow("NumNeuronsOutputLayer");
			tc.addCell(Integer.valueOf(numNeuronsOutputLayer));
			tc.setRowDecimals(rowIdx, 0);
			rowIdx++;
		}

		// The output cell is chosen by the normalization method alone: softmax, simplemax, or
		// identity for anything else.
		if (activationFunction != null && activationFunction.length() > 0){
			tc.addRow("ActivationFunctionOutputLayer");
			tc.setRowString(rowIdx);
			if ((normalizationMethod != null) && (normalizationMethod.compareToIgnoreCase("softmax") == 0))
				tc.addCellU(localizationProcessor.process("softmax"));
			else
				if ((normalizationMethod != null) && (normalizationMethod.compareToIgnoreCase("simplemax") == 0))
					tc.addCellU(localizationProcessor.process("simplemax"));
				else
					tc.addCellU(localizationProcessor.process("identity"));
			rowIdx++;
		}else{
			
			tc.addRow("ActivationFunctionOutputLayer");
			tc.setRowString(rowIdx);
			// With no output activation read, the row falls back to tanh.
			tc.addCellU(localizationProcessor.process(getActivationFunction(null, true)));
			rowIdx++;
		}

		return tc;
	}

	private List<NeuralLayer> getHiddenLayers(NeuralNetwork neuralNetwork)
	{
		List<NeuralLayer> hiddenLayers = new ArrayList<NeuralLayer>();
		List<NeuralLayer> neuralLayerList = neuralNetwork.getNeuralLayerList();
		for (int i=0; i<neuralLayerList.size(); i++)
		{
			// Keeps every layer except the last; an empty layer list yields an empty result.
			if (!(i == (neuralLayerList.size()-1)))
				hiddenLayers.add(neuralLayerList.get(i));
		}

		return hiddenLayers;
	}

	private NeuralLayer getOutputLayer(NeuralNetwork neuralNetwork)
	{
		List<NeuralLayer> neuralLayerList = neuralNetwork.getNeuralLayerList();
		// Returns null for an empty layer list, leaving the output neuron count at 0 and the
		// output activation unset.
		if (neuralLayerList.size() > 0){
			return neuralLayerList.get(neuralLayerList.size() - 1);
		}
		return null;
	}

	public String getMsgKey(){
		return msgKey;
	}
	public void setMsgKey(String key){
		msgKey = key;
	}
	
	/**
	 * A null type for a hidden layer falls back to the network-level type stored by extract, while
	 * for the output layer it falls back to tanh; the result is the enum constant's name.
	 */
	private String getActivationFunction(NeuralNetwork.activationFunctionType fType, boolean output){
		
		if (fType == null){
			if(!output) //Hidden Layer function is used when it's null
				fType = mHiddenActType;
			else
				fType = NeuralNetwork.activationFunctionType.tanh;
		}
		
		return fType.toString();
	}
}

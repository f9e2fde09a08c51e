/*
 * Turns a PMML neural network into the JSON data for a network diagram: labels for input, hidden
 * and output neurons, one edge list per layer with weights and activation names, and one layout
 * record per drawn node. extract reads predictor importances and target names from the mining
 * schema, computes column heights and spacing, and then walks the inputs, the outputs and the
 * layers. That spacing state (per-column bias flags, spacing, stretch flags, the Y range and one
 * bias anchor per column) is filled in column order and read back by index. Bias terms become
 * extra nodes with negative ids, drawn in the column before the layer they feed. generate and
 * generateJSONObject later package the collected fields with localized labels.
 */
package com.qualara.ac.output.generic.output.neuralnetwork;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.FieldRef;
import com.qualara.ac.output.xmldata.pmml.dictionary.NormContinuous;
import com.qualara.ac.output.xmldata.pmml.dictionary.NormDiscrete;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.Conn;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralInput;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralInputs;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralLayer;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralNetwork;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralOutput;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralOutputs;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.Neuron;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * extract stores everything in instance fields, and the generate methods only read them back,
 * apart from setting the title and warning text.
 */
public class NetworkDiagramChart implements GeneratorBase {
	
	private static String mHiddenNeuronLabel = "H";
	/**
	 * Localization key for bias node labels, passed through the processor in handleBiasValue.
	 */
	private static String mBiasName = "Bias";
	/**
	 * Measurement-level codes written to each node's ML entry: Scale for continuous inputs,
	 * Categorical for other transformed inputs, and Z for hidden, output and bias nodes.
	 */
	private static String ML_Scale = "Scale";
	private static String ML_Cat = "Categorical";
	private static String ML_None = "Z";
	private String mWarningMesg = "";
	// fixed symbols so that the formatted value can be parsed back with Double.parseDouble
	DecimalFormat mNumFormater = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));

	private String mTitle = "";
	private JSONArray mTargetNames;
	private boolean extractSuccess = true;
	/**
	 * Integer slots of the input column from getPositionArray; getLayers places the first bias one
	 * step past its last entry.
	 */
	private int[] inputNeuronPosArray = null;
	private JSONArray mInputNeurons = new JSONArray();
	private JSONArray mHiddenNeurons = new JSONArray();
	private JSONArray mLayers = new JSONArray();
	private JSONArray mOutputNeurons = new JSONArray();
	/**
	 * One layout record per drawn node (ID, LEVEL column letter, LAYER, POSITION, IS_BIAS,
	 * PI_Value, ML); reset by getInputNeurons and appended to by getLayers and handleBiasValue.
	 */
	private JSONArray mNodeInfo = new JSONArray();
	/**
	 * One {predictor: importance} object per predictor that has an importance, filled by
	 * normalizePIValues.
	 */
	private JSONArray mPIInfo = new JSONArray();
	NeuralNetwork.activationFunctionType mHiddenActType;
	private String mOutputActivFuncName;
	private String mHiddenActivFuncName;
	Vector<Double> mColFactor = null;
	/**
	 * Per-column vertical spacing and stretch flags, both filled by equalizeColunHeight before any
	 * position is computed.
	 */
	Vector<Double> mSpaceInBetween = null;
	Vector<Boolean> mNeedAdjust = null; // only if we need to adjust or not
	/**
	 * Indexed by column (0 = inputs, i = layer i-1): whether that column also draws the bias of
	 * the next layer.
	 */
	Vector<Boolean> mLayerHasBias = new Vector<Boolean>();
	/**
	 * Indexed by column, with one entry appended per ajustSpaces call: the anchor from which
	 * getBiasPos offsets that column's bias node.
	 */
	Vector<Double> mLayerBiasValue = new Vector<Double>();
	private int mMaxY; // maximum height
	private int mMinY; // start point

	/**
	 * Range of connection weights over all layers, with bias weights excluded; it stays at the
	 * infinities when no connection exists.
	 */
	private double mMaxWeight = Double.NEGATIVE_INFINITY;
	private double mMinWeight = Double.POSITIVE_INFINITY;
	private double mHiddenNodePIValue; // 0.5 max PI Value
	private Hashtable<String, Double> mPredNameAndPI; // importance values

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {

		// Missing PMML or a missing network makes the generator report failure without touching
		// any field.
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml == null) {
			return false;
		}

		NeuralNetwork nn = pmml.getNeuralNetwork();
		if (nn == null) {
			return false;
		}

		LocalizationProcessorBase lp = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
		mPredNameAndPI = new Hashtable<String, Double>();
		// maxPI starts at 0, so it stays 0 when every importance is negative.
		double maxPI = 0.0;
		MiningSchema mschema = nn.getMiningSchema();
		// key = origVarName value = importance value
		if (mschema != null) {
			List<MiningField> minFields = mschema.getMiningFieldList();
			if (minFields != null && minFields.size() > 0) {
				for (MiningField minField : minFields) {
					double piValue = minField.getImportance();
					// without importance value no PI map entry
					if (minField.getUsageType() != MiningField.FieldUsageType.predicted && !Double.isNaN(piValue)) {
						mPredNameAndPI.put(minField.getName(), piValue);
						if (piValue > maxPI) {
							maxPI = piValue;
						}
					}
				}
			}
		}
		// Runs only when at least one importance exists; otherwise mPIInfo stays empty, hidden and
		// bias nodes get a PI of 0, and the chart omits PINameValues.
		if (mPredNameAndPI.size() > 0) {
			normalizePIValues(maxPI);
			mHiddenNodePIValue = 0.5 * maxPI;
		}

		mHiddenActType = nn.getActivationType();
		TransformationDictionary transDict = pmml.getTransformationDictionary();
		// Order matters: equalizeColunHeight fills the bias flags, spacing and Y range that
		// ajustSpaces and getBiasPos read. getInputNeurons then resets mInputNeurons and mNodeInfo
		// and sets inputNeuronPosArray. Only after that may getLayers append bias labels and layer
		// records to them.
		equalizeColunHeight(nn);
		getInputNeurons(nn, transDict);
		getOutputNeurons(nn, transDict);
		getLayers(nn, outputSettings.getClientLocale(), lp);

		// the target variables
		MiningSchema miningSchema = nn.getMiningSchema();
		// Without a mining schema mTargetNames stays null and the chart's target entry is null;
		// with one, it lists every field whose usage is predicted, possibly none.
		if (null != miningSchema) {
			mTargetNames = new JSONArray();
			List<MiningField> miningFields = miningSchema.getMiningFieldList();
			if (null != miningFields && miningFields.size() > 0) {
				for (MiningField miningField : miningFields) {
					if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
						mTargetNames.add(miningField.getName());
					}
				}
			}
		}

		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		// Reports the same flag that gates createChartJSON.
		return extractSuccess;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject dataJSON = createChartJSON(outputSettings);
		// A null result from createChartJSON passes through as null; otherwise the chart data is
		// wrapped with the localized description.
		if (dataJSON != null) {
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
			return JSONUtils.getFullChartJSONObject("NetworkDiagramChart", LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Network_Diagram_Description"), dataJSON);
		}
		return null;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));

		JSONObject jsonObject = createChartJSON(outputSettings);
		if (jsonObject != null) {

			try {
				// A serialization failure is logged and turned into a null node rather than
				// thrown.
				String json = jsonObject.serialize();

				return new LeafJson("NetworkDiagramChart", LeafJson.JSON_TYPE.visualizationJS, "NetworkDiagramChart", 
				localizationProcessor.process("Network_Diagram_Description"), json, null);

			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("error");
				return null;
			}
		}
		return null;
	}

	@Override
	public String getItemId() {
		return "networkDiagram";
	}

	@Override
	public String getTitle() {
		// Empty until createChartJSON runs, because the localized title is set there.
		return mTitle;
	}

	@SuppressWarnings("unchecked")
	private JSONObject createChartJSON(OutputSettingBase outputSettings) {
		// Also sets mTitle and mWarningMesg as side effects, so getTitle is only meaningful after
		// a generate call.
		if (extractSuccess) {
			LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
			OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
			mTitle = generator.getProcessor().process("Network_Diagram");

			JSONObject obj = new JSONObject();
			obj.put("itemId", this.getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("target", mTargetNames);

			obj.put("className", "com.qualara.ac.outputcommon.output.NetworkDiagramJSGenerator");
			obj.put("title", this.getTitle());
			obj.put("inputNeurons", mInputNeurons);
			obj.put("outputNeurons", mOutputNeurons);
			// Omitted when empty, as for a network whose only layer is the output layer: its bias
			// then goes to the inputs and no hidden label is made.
			if (mHiddenNeurons.size() > 0) {
				obj.put("hiddenNeurons", mHiddenNeurons);
			}
			obj.put("nnetLayers", mLayers);
			obj.put("NodeInfo", mNodeInfo);
			obj.put("activFunHidden", mHiddenActivFuncName);
			obj.put("activFunOutput", mOutputActivFuncName);
			obj.put("maxWeight", mMaxWeight);
			obj.put("minWeight", mMinWeight);

			// The no-importance warning is always sent; only PINameValues depends on importance
			// data.
			mWarningMesg = generator.getProcessor().process("NNet_No_PI_warning");
			obj.put("NoPIWarning", mWarningMesg);
			if (mPIInfo.size() > 0) {
				obj.put("PINameValues", mPIInfo);
			}
			// the labels for all kinds of identifiers
			obj.put("importanceLabel", localizationProcessor.process("importanceLabel"));
			obj.put("weightLabel", localizationProcessor.process("weightLabel"));
			obj.put("ActivationFunction", localizationProcessor.process("ActivationFunction"));
			obj.put("From", localizationProcessor.process("From"));
			obj.put("To", localizationProcessor.process("To"));
			obj.put("NeuronLabel", localizationProcessor.process("NeuronLabel"));
			obj.put("Layer", localizationProcessor.process("Layer"));
			return obj;
		}
		return null;
	}

	@SuppressWarnings({ "unchecked" })
	private void getInputNeurons(NeuralNetwork nnetWork, TransformationDictionary transDict) {
		// the neuronIds may not start from 1, that requires to save all these
		// ids in order to link the neurons
		// get the input neurons
		mInputNeurons = new JSONArray();
		mNodeInfo = new JSONArray();
		List<NeuralInputs> nnetInputsList = nnetWork.getNeuralInputsList();
		// Only a single NeuralInputs block is handled; with none or several, no input labels or
		// records are produced and inputNeuronPosArray stays unset.
		if (nnetInputsList.size() == 1) {
			List<NeuralInput> nnetInputs = nnetInputsList.get(0).getNeuralInputList();
			// Positions come from the input count alone; the first layer's bias is not in this
			// array and is placed by getLayers.
			inputNeuronPosArray = getPositionArray(nnetInputs.size());
			double[] ajustedSpace = ajustSpaces(0, inputNeuronPosArray);
			int posIndex = 0;
			// for some neuron there is no importance value
			double[] piValue = new double[1];
			// One-element arrays serve as out-parameters for getOrigFieldStr. They are reset for
			// each input, so an input without a mapped field or importance gets PI 0 and an empty
			// ML.
			String[] mlValue = new String[1];
			for (NeuralInput input : nnetInputs) {
				int id = input.getId(); // may not be sequential
				DerivedField dFieldList = input.getDerivedField();
				FieldRef fieldRef = dFieldList.getFieldRef();
				mlValue[0] = "";
				piValue[0] = 0.0;
				// An input without a field reference still gets a node record below, but no label
				// entry.
				if (fieldRef != null) {
					String value = fieldRef.getField();
					JSONObject obj = new JSONObject();
					obj.put("" + id, getOrigFieldStr(value, transDict, piValue, mlValue));
					mInputNeurons.add(obj);
				}

				// store the parameters of the node info generation
				JSONObject nodeObj = new JSONObject();
				nodeObj.put("ID", new Integer(id));
				nodeObj.put("LEVEL", "A");
				nodeObj.put("LAYER", "Input");
				// The position index advances once per input in list order, the same order
				// ajustSpaces used to assign the positions.
				nodeObj.put("POSITION", ajustedSpace[posIndex++]);
				nodeObj.put("IS_BIAS", "0");
				nodeObj.put("PI_Value", piValue[0]);
				nodeObj.put("ML", mlValue[0]);
				mNodeInfo.add(nodeObj);
			}
		}
	}

	/**
	 * for each layer output all the weights to generate the links, also nodes
	 * information(if bias exist generate the bias nodes neurons: Ai: ID(unique
	 * in the whole network),LEVEL(based on the layer, start from A, not node
	 * specific), which layer(Input, Hidden, Output)? ,POSITION(start from layer
	 * A, not node specific)
	 */
	@SuppressWarnings({ "unchecked" })
	private void getLayers(NeuralNetwork neuralNetwork, String clientLocale, LocalizationProcessorBase lp) {
		// Bias node ids are negative: -1 for the first layer's bias, then -2, -3 and so on,
		// decremented once per layer.
		int biasID = -1;
		List<NeuralLayer> neuralLayerList = neuralNetwork.getNeuralLayerList();
		int numLayers = neuralLayerList.size();
		// build the labels for the layers
		String levels[] = new String[numLayers];

		int layerIndex = 0;
		// Layer l gets column letter B, C, ... in order because column A is the input column; for
		// example, three layers give B, C, D.
		char start = 'B';
		while (layerIndex < numLayers) {
			levels[layerIndex++] = String.valueOf(start);
			start++;
		}
		mLayers = new JSONArray();
		mHiddenNeurons = new JSONArray();
		// for the node info only one bias with one value for each layer, so
		// always store the first bias position calculated
		int biasOrigPos = inputNeuronPosArray[inputNeuronPosArray.length - 1] + 1;
		double biasPos = getBiasPos(0, biasOrigPos);
		for (int l = 0; l < numLayers; l++) {
			NeuralLayer layer = neuralLayerList.get(l);
			NeuralNetwork.activationFunctionType actvType = layer.getActivationType();
			// Only the last layer counts as the output layer when a missing activation type is
			// filled in.
			String actvTypeName = getActivationFunction(actvType, clientLocale, l == numLayers - 1);
			List<Neuron> neuronList = layer.getNeuronList();
			int[] posArray = getPositionArray(neuronList.size());
			double[] ajustedSpace = ajustSpaces(l + 1, posArray);
			int posIndex = 0;
			// the bias of layer l belongs to the previous level, the input level is A
			String levelString;
			if (l == 0) {
				levelString = "A";
			} else {
				levelString = levels[l - 1];
			}
			String layerName;
			// Each non-last layer overwrites the hidden activation name, so the name of the last
			// hidden layer is the one reported.
			if (l == numLayers - 1) {
				layerName = "Output";
				mOutputActivFuncName = actvTypeName;
			} else {
				layerName = "Hidden";
				mHiddenActivFuncName = actvTypeName;
			}
			JSONArray layerEdges = new JSONArray();
			for (int n = 0; n < neuronList.size(); n++) {
				Neuron neuron = neuronList.get(n);
				int toId = neuron.getId();

				double biasValue = neuron.getBiasValue();
				// Double.MAX_VALUE marks a neuron without bias; hasBias applies the same test to
				// the first neuron.
				if (biasValue != Double.MAX_VALUE) {
					handleBiasValue(lp, biasValue, l, toId, levelString, biasPos, biasID, layerEdges, n, actvTypeName);
				}

				// Only non-output neurons get a hidden label, such as H(1:3), with 1-based layer
				// and neuron numbers.
				if (l < numLayers - 1) {
					JSONObject obj = new JSONObject();
					// layerIndex: l+1
					obj.put("" + toId, getHiddenNeuronValue(l + 1, n + 1));
					mHiddenNeurons.add(obj);
				}

				List<Conn> conList = neuron.getConList();
				for (int c = 0; c < conList.size(); c++) {
					Conn con = conList.get(c);
					int from = con.getFromId();
					// Bias edges go through handleBiasValue and are not part of this weight range.
					double weight = con.getConWeight();
					if (weight > mMaxWeight)
						mMaxWeight = weight;
					if (weight < mMinWeight)
						mMinWeight = weight;
					JSONObject obj = new JSONObject();
					obj.put("from", from);
					obj.put("to", toId);
					obj.put("weight", weight);
					obj.put("activation", actvTypeName);
					layerEdges.add(obj);
				}
				// fill the nodeInfos:
				JSONObject nodeObj = new JSONObject();
				// Every non-bias neuron of a layer, output included, gets half the largest
				// importance as its PI value and the ML code Z.
				nodeObj.put("ID", new Integer(toId));
				nodeObj.put("LEVEL", levels[l]);
				nodeObj.put("LAYER", layerName);
				nodeObj.put("POSITION", ajustedSpace[posIndex++]);
				nodeObj.put("IS_BIAS", "0");
				nodeObj.put("PI_Value", mHiddenNodePIValue);
				nodeObj.put("ML", ML_None);
				mNodeInfo.add(nodeObj);
			}

			// for next layer bias position:
			biasOrigPos = posArray[posArray.length - 1] + 1;
			// Computed after ajustSpaces for column l+1 has appended that column's anchor, which
			// getBiasPos reads by index.
			biasPos = getBiasPos(l + 1, biasOrigPos);
			// for next layer bias name:
			biasID--;

			mLayers.add(layerEdges);
		}
	}

	/**
	 * Get the localized name of the activation function
	 * 
	 * @param type
	 *            : the activation type retrieved from the nnetwork
	 * @param clidentLocale
	 *            : the client locale
	 * @param outputLayer
	 *            : whether at output layer or not
	 * @return activation function
	 */
	private String getActivationFunction(NeuralNetwork.activationFunctionType type, String clidentLocale, boolean outputLayer) {

		// A layer without its own type inherits the network-level type, while the output layer
		// falls back to tanh; the enum name then serves as the localization key.
		if (type == null) {
			if (!outputLayer)
				type = mHiddenActType;
			else
				// while output layer def activ type
				type = NeuralNetwork.activationFunctionType.tanh;
		}
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(clidentLocale));
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		return generator.getProcessor().process(type.toString());
	}

	/**
	 * For all the output neuron nodes, add these nodes, no edges, no position
	 */
	@SuppressWarnings("unchecked")
	private void getOutputNeurons(NeuralNetwork nnetwork, TransformationDictionary transDict) {
		mOutputNeurons = new JSONArray();
		List<NeuralOutputs> nnetOutputList = nnetwork.getNeuralOutputsList();
		// Same single-block rule as for inputs.
		if (nnetOutputList.size() == 1) {
			List<NeuralOutput> nnetOutputs = nnetOutputList.get(0).getNeuralOutputList();
			for (NeuralOutput output : nnetOutputs) {
				int id = output.getOutputNeuron();
				DerivedField dField = output.getDerivedField();
				FieldRef fref = dField.getFieldRef();
				if (fref != null) {
					String value = fref.getField();
					JSONObject obj = new JSONObject();
					// Null out-arrays make getOrigFieldStr skip setting the importance and ML.
					obj.put("" + id, getOrigFieldStr(value, transDict, null, null));
					mOutputNeurons.add(obj);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void handleBiasValue(LocalizationProcessorBase lp, double biasValue, int layerNum, int toId, String levelString, double position, int biasID, JSONArray layerEdges, int neuronIndex, String actvName) {
		// generate the "input" neuron data element when this is the first
		// layer
		// generate the edge info always
		JSONObject obj = new JSONObject();
		// Runs for every neuron that has a bias, each time adding a label under this layer's bias
		// id: to the inputs for layer 0, to the hidden list otherwise.
		obj.put("" + biasID, lp.process(mBiasName));
		if (layerNum == 0)
			mInputNeurons.add(obj);
		else
			mHiddenNeurons.add(obj);
		JSONObject edgeobj = new JSONObject();
		edgeobj.put("from", biasID);
		edgeobj.put("to", toId);
		edgeobj.put("weight", biasValue);
		edgeobj.put("activation", actvName);
		layerEdges.add(edgeobj);

		// add node info for biases
		String layer = "Hidden";
		// Level A is the input column, so layer 0's bias is labelled Input and later biases
		// Hidden.
		if (levelString.equals("A"))
			layer = "Input";
		// Only the layer's first neuron creates the node record, so at most one bias node is drawn
		// per layer. If that first neuron lacks a bias, none is drawn, which agrees with hasBias
		// and the column counts.
		if (neuronIndex == 0) {
			JSONObject nodeObj = new JSONObject();
			nodeObj.put("ID", new Integer(biasID));
			nodeObj.put("LEVEL", levelString);
			nodeObj.put("LAYER", layer);
			nodeObj.put("POSITION", position);
			nodeObj.put("IS_BIAS", "1");
			nodeObj.put("PI_Value", mHiddenNodePIValue);
			nodeObj.put("ML", ML_None);
			mNodeInfo.add(nodeObj);
		}
	}

	private String getOrigFieldStr(String refStr, TransformationDictionary transDict, double[] piValue, String[] ML) {
		// With no dictionary, or no derived field under that name, the name is returned as is and
		// the out-arrays are left untouched.
		if (null != transDict) {
			DerivedField dfField = transDict.get(refStr);
			if (dfField == null) {
				return refStr;
			}
			String fieldName = "";
			NormContinuous conti = dfField.getNormContinuous();
			// Continuous normalization maps to the underlying field name with level Scale.
			if (conti != null) {
				fieldName = conti.getField();
				refStr = fieldName;
				if (ML != null) {
					ML[0] = ML_Scale;
				}
			} else {
				NormDiscrete normDis = dfField.getNormDiscrete();
				// Discrete normalization names one category: field color with value red gives
				// color=red. Any non-continuous derived field is marked Categorical, even without
				// a NormDiscrete.
				if (normDis != null) {
					String value = normDis.getValue();
					fieldName = normDis.getField();
					refStr = fieldName + "=" + value;
				}
				if (ML != null) {
					ML[0] = ML_Cat;
				}
			}
			// Importance is looked up by the underlying field name, so all categories of one field
			// share its value. A derived field with neither normalization leaves fieldName empty,
			// skips the lookup and keeps the name unchanged.
			if (piValue != null && fieldName.length() > 0 && mPredNameAndPI.size() > 0) {
				Double pi = mPredNameAndPI.get(fieldName);
				if (pi != null) {
					piValue[0] = pi.doubleValue();
				}
			}
		}
		return refStr;
	}

	/**
	 * label of a hidden neuron, e.g. H(1:2)
	 */
	private String getHiddenNeuronValue(int layerNum, int neuronOrder) {
		return mHiddenNeuronLabel + "(" + layerNum + ":" + neuronOrder + ")";
	}

	/**
	 * for each layer, the vertical coordinate is from negative number to
	 * positive number, the max negative number will be -int(size/2), if the
	 * numbers has to be integers
	 */
	private int[] getPositionArray(int size) {
		int[] result = new int[size];
		// even:-size/2 to +size/2-1
		// odd -(size-1)/2 to +(size-1)/2

		int start;
		int end;
		// For example, size 4 gives -2, -1, 0, 1; size 3 gives -1, 0, 1; size 1 gives 0; and size
		// 0 gives an empty array.
		boolean isEven = size % 2 == 0;
		if (isEven) {
			start = -(size / 2);
			end = -start;
		} else {
			// Unary minus binds first: size 5 gives -4 / 2 = -2, and end 3 stops the loop after 2.
			start = -(size - 1) / 2;
			end = -(start - 1);
		}
		int index = 0;
		for (int pos = start; pos < end; pos++) {
			result[index] = pos;
			index++;
		}
		return result;
	}

	private double[] ajustSpaces(int layerIndex, int[] origPosArray) {
		// Converts integer slots into drawn positions for column layerIndex and appends that
		// column's bias anchor; calls must come in column order because getBiasPos reads the
		// anchor by index.
		double[] result = new double[origPosArray.length];
		if (origPosArray.length == 1) {
			// a single node in a layer with bias is placed at minY+0.2
			if (mLayerHasBias.get(layerIndex)) {
				result[0] = mMinY + 0.2;
				// The anchor is 1.0 with a bias and 0.0 without, not the node's own position.
				mLayerBiasValue.add(new Double(1.0));
			} else {
				result[0] = 0;
				mLayerBiasValue.add(new Double(0.0));
			}
			return result;
		}

		double space = mSpaceInBetween.get(layerIndex);
		boolean needAdjust = mNeedAdjust.get(layerIndex);

		// A stretched column starts 0.2 inside the top edge mMinY and steps by space; for example,
		// mMinY -2, mMaxY 2, space 2.0 and two neurons give -1.8 and 0.0.
		if (needAdjust)
			result[0] = mMinY + 0.2;
		else {
			result[0] = origPosArray[0];
		}

		for (int i = 1; i < origPosArray.length; i++) {
			if (needAdjust) {
				double value = mMinY + space * i;
				// Only the last node is clamped, to 0.2 inside mMaxY.
				if (i == origPosArray.length - 1 && value >= mMaxY) {
					value = mMaxY - 0.2;
				}
				result[i] = value;
			} else {
				result[i] = origPosArray[i];
			}
		}
		// set the bias node
		mLayerBiasValue.add(new Double(result[origPosArray.length - 1]));
		return result;
	}

	private double getBiasPos(int layerIndex, int origPos) {
		// In a stretched column the bias sits origPos spacing steps past the anchor, clamped to
		// 0.2 inside mMaxY. Continuing the example above, anchor 0.0 and origPos 1 give 2.0,
		// clamped to 1.8; an unstretched column keeps the integer slot.
		if (mNeedAdjust.get(layerIndex)) {
			double space = mSpaceInBetween.get(layerIndex);
			double value = mLayerBiasValue.get(layerIndex) + space * origPos;
			if (value >= mMaxY) {
				value = mMaxY - 0.2;
			}
			return value;
		} else {
			return origPos;
		}
	}

	private double getSpaceInBetween(int max, int count) {
		// Spreads count nodes over max slots and rounds to two decimals: max 5 with count 3 gives
		// 2.00, and max 6 with count 4 gives 1.666..., kept as 1.67. Callers only pass a count
		// above 1.
		double space = ((double) max - 1.0) / ((double) count - 1.0);
		return Double.parseDouble(mNumFormater.format(space));
	}

	/**
	 * the first position of a column with the given size, see getPositionArray
	 */
	private int getStartPos(int size) {
		int[] pos = getPositionArray(size);
		return pos[0];
	}

	/**
	 * the lowest position of the columns
	 */
	private int getLowerestPos(int max, int size) {
		// Called with max = -mMinY, it yields the bottom slot maxWithBias + mMinY - 1; for
		// example, a tallest column of 4 neurons plus a bias gives mMinY -2 and mMaxY 5 - 3 = 2.
		return size - (max + 1);
	}

	/**
	 * Compute the height of all columns, loop for each layer information.
	 * 
	 * @param nnetWork
	 */
	private void equalizeColunHeight(NeuralNetwork nnetWork) {
		int numBias = 0;
		// the max height:
		int maxWithBias = 0;
		int max = 0;
		int currentValue = -1;

		List<NeuralLayer> neuralLayerList = nnetWork.getNeuralLayerList();
		int numLayers = neuralLayerList.size();
		if (numLayers > 0) {
			NeuralLayer layer = neuralLayerList.get(0);
			if (hasBias(layer))
				numBias = 1;
		}
		// Column 0 holds the inputs plus the first layer's bias; each later column holds one
		// layer's neurons plus the next layer's bias.
		List<NeuralInputs> nnetInputsList = nnetWork.getNeuralInputsList();
		Vector<Integer> layerNueronCount = new Vector<Integer>();
		if (nnetInputsList.size() == 1) {
			List<NeuralInput> nnetInputs = nnetInputsList.get(0).getNeuralInputList();
			currentValue = nnetInputs.size() + numBias;
			maxWithBias = currentValue;
			max = maxWithBias - numBias;
			layerNueronCount.add(new Integer(currentValue));
			if (numBias > 0) {
				mLayerHasBias.add(new Boolean(true));
			} else {
				mLayerHasBias.add(new Boolean(false));
			}
		}

		for (int l = 0; l < numLayers; l++) {
			NeuralLayer layer = neuralLayerList.get(l);
			// The output layer never carries a bias, since no layer follows it.
			if (l == numLayers - 1)
				numBias = 0;
			else {
				if (hasBias(neuralLayerList.get(l + 1))) {
					numBias = 1;
				} else {
					numBias = 0;
				}
			}
			currentValue = layer.getNumberOfNeurons() + numBias;
			// max remembers the tallest column's neuron count without its bias; on a tie the
			// earlier column wins because the test is strict.
			if (currentValue > maxWithBias) {
				maxWithBias = currentValue;
				max = maxWithBias - numBias;
			}
			if (numBias > 0) {
				mLayerHasBias.add(new Boolean(true));
			} else {
				mLayerHasBias.add(new Boolean(false));
			}
			layerNueronCount.add(new Integer(currentValue));
		}
		mColFactor = new Vector<Double>(layerNueronCount.size());
		mMinY = getStartPos(max);
		mMaxY = getLowerestPos(-mMinY, maxWithBias);
		mSpaceInBetween = new Vector<Double>(layerNueronCount.size());
		mNeedAdjust = new Vector<Boolean>(layerNueronCount.size());
		// for each column
		for (int i = 0; i < layerNueronCount.size(); i++) {
			int count = layerNueronCount.get(i).intValue();
			double space = 1.0;
			if (count > 1) {
				// A column is stretched only when it is at least two slots shorter than the
				// tallest: with a tallest column of 5, count 3 is stretched with space 2.00, while
				// count 4 keeps unit spacing.
				if (maxWithBias - count > 1) {
					space = getSpaceInBetween(maxWithBias, count);
					mNeedAdjust.add(i, new Boolean(true));
				} else {
					mNeedAdjust.add(i, new Boolean(false));
				}
			} else {
				// if count==1, means only 1 node, just set it as in the center
				mNeedAdjust.add(i, new Boolean(false));
			}
			mSpaceInBetween.add(i, new Double(space));

		}
	}

	/**
	 * if the first neuron has a bias value, return true
	 */
	private boolean hasBias(NeuralLayer layer) {
		boolean result = false;
		List<Neuron> neuronList = layer.getNeuronList();
		// A layer with no neurons counts as having no bias.
		if (neuronList.size() > 0) {
			Neuron firstNode = neuronList.get(0);
			if (firstNode.getBiasValue() != Double.MAX_VALUE)
				result = true;
		}
		return result;
	}

	/**
	 * copy the PI values into mPIInfo and back to mPredNameAndPI
	 */
	@SuppressWarnings("unchecked")
	private void normalizePIValues(double maxPI) {
		// ratio stays 1.0, so the values are copied unchanged; entries come in Hashtable key
		// order, which has no defined ordering.
		double ratio = 1.0;
		Set<String> keys = mPredNameAndPI.keySet();
		Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			double value = mPredNameAndPI.get(key).doubleValue();
			value *= ratio;
			JSONObject obj = new JSONObject();
			obj.put(key, value);
			mPIInfo.add(obj);
			mPredNameAndPI.put(key, new Double(value));
		}
	}

	/**
	 * The meta string is ignored, and no state depends on it.
	 */
	@Override
	public void setInstance(String meta) {
	}
}

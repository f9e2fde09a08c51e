package com.qualara.ac.output.gle.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.output.gle.output.data.ResUtil;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.Attribute;
import com.qualara.ac.output.xmldata.statxml.OutputXmlParameter;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.StructuredValue;
import com.qualara.ac.output.xmldata.statxml.Value;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generate the "Tests of Model Effects" section.
 * <p>
 * The section is based on the ModelDiagnostics/DataGroup/ModelTestStats.
 */
public class TestsofModelEffects implements GeneratorBase {
	/**
	 * PMML container set during extract; only getVarDisplayName reads it, to replace field names
	 * with display names, and it may be null.
	 */
	private PMML mPMML;
	private static final String VM_NAME = "TestsofModelEffects.vm";

	/*
	 * The following information will be used by the velocity generator.
	 */
	private List<String> childRowNames;
	/**
	 * Parallel to childRowNames: the intercept entry comes first when one exists, then one entry
	 * per effect in the order the tests were found.
	 */
	private List<Double> chiSquaresI, chiSquaresIII;
	private List<Integer> dfsI, dfsIII;
	private List<Double> sigsI, sigsIII;
	
	/*
	 * The effects model
	 */
	private List<StructuredValue> effects;
	
	/*
	 * The dependent variable name.
	 */
	private String target;

	/*
	 * The Model label publish message.
	 */
	private List<String> footnotes;

	/*
	 * The map of publish message.
	 */
	private Map<String, String> msgMap;
	
	private TableCreator mTableCreator;

	/**
	 * Picks which statistic addData copies from each ModelTestStats; the label, set only for
	 * CHISQUARES, is the key passed to getStat in addData's last branch.
	 */
	private enum TestStatsType {
		NAME,
		CHISQUARES ("Chi-Squares"),
		DF,
		SIG;
		private String label = null;
        private TestStatsType() { }
        private TestStatsType(String label) {
            this.label = label;
        }
        public String getLabel() {
            return label;
        }
	};

	/**
	 * Returns the deserializer's success flag on the SPV path; on the StatXML path it returns
	 * false only when there is no StatXML container.
	 */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // The lists are only ever appended to, so they must be recreated here or a second extract
        // on the same instance would add rows to the previous ones.
        init();
        mTableCreator = null;
		// An SPV container takes precedence: when one is present, StatXML is never read and the
		// lists stay empty.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			SPVTableDeserializer dt = new SPVTableDeserializer();
			dt.useUnpackAlgorithm3();
			// On failure mTableCreator stays null, so generate falls back to the empty template
			// data.
			boolean isOK=dt.DeserializeTable(converter, "TestsOfModelEffects" , false);
	    	if (isOK) {    		
	    		mTableCreator=dt.getTableCreator();
	    		return true;
	    	}
			else {
				return false;
			}
		}
		else {
			StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
			if (statXML == null)
				return false;
			
			//get the target field.
			target = statXML.getTargetField();
			// Entry k of this list describes the effect whose test ID is k+1 (see getEffectName).
			effects = statXML.getParameter().get("effects").getStructuredListValue();

			/*
			 * Initiate the ModelTestStats list
			 * You can get more information regarding the ModelTestStats from the StatXML.xsd.
			 * 1. The Intercept is for TestID=0
			 * 2. The Mode Effects are for TestID!=0
			 */
			//for type I
			List<ModelTestStats> effectsTestStatsList_TypeI = new ArrayList<ModelTestStats>();
			ModelTestStats  firstOfI = null;
			//for type III
			List<ModelTestStats> effectsTestStatsList_TypeIII = new ArrayList<ModelTestStats>();
			ModelTestStats firstOfIII = null;
			
			//get the dataGroup
			List<DataGroup> dataGroupList = statXML.getPMMLModelByID("0")
					.getModelDiagnostics().getDataGroupList();
			
			
			// Effects from every data group accumulate in discovery order, while an intercept
			// found in a later group replaces one found earlier.
			for(DataGroup dataGroup:dataGroupList) {
				/*
				 * Get the ModelTestStats.
				 * There are two parts of the ModelTestStats structure. The first part is 
				 *     the intercept which is filed into firstOfI and firstOfIII.
				 *     The second part is the effects of the model. One effects corresponds to one ModelTestStats.
				 *         The two parts of effects are stored into effectsTestStatsList_TypeI and effectsTestStatsList_TypeIII.
				 */
				if(dataGroup.getModelTestStatsList()!=null){
					List<ModelTestStats> modelTestStatsList = dataGroup.getModelTestStatsList();
					//According to the testID, to distinguish whether it is the calculation of Intercept or Model Effects.
					for(ModelTestStats testStates:modelTestStatsList) {
						// Only "ModelEffectsTest" entries count, and any type other than "I" goes
						// to the type III bucket.
						if(testStates.getDescription().equals("ModelEffectsTest")) {
							if (testStates.getTypeOfModelTest().equals("I")) {
								if (testStates.getTestID().equals("0")) {
									//the format is like: Intercept		305.1	1	.000	.
									firstOfI = testStates;
								} else {
									//the format is like: [sex=Female]	47.8	1	.000	.
									effectsTestStatsList_TypeI.add(testStates);
								}
							} else {
								if (testStates.getTestID().equals("0")) {
									firstOfIII = testStates;
								} else {
									effectsTestStatsList_TypeIII.add(testStates);
								}							
							}
						}
					}
				}
			}
			
			// Must be set before the NAME calls below, because getEffectName reaches
			// getVarDisplayName through it.
			mPMML = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
			//For type I Intercept
			if(effectsTestStatsList_TypeI.size()>0){
				if(firstOfI!=null){
					//load data for velocity
					addData(childRowNames, getEffectName(firstOfI.getTestID()), effectsTestStatsList_TypeI, TestStatsType.NAME);
					addData(chiSquaresI, firstOfI.getChiTestChiSquare(), effectsTestStatsList_TypeI, TestStatsType.CHISQUARES);
					addData(dfsI, firstOfI.getChiTestDF(), effectsTestStatsList_TypeI, TestStatsType.DF);
					addData(sigsI, firstOfI.getChiTestSig(), effectsTestStatsList_TypeI, TestStatsType.SIG);
					if (null != firstOfIII) {
						addData(chiSquaresIII, firstOfIII.getChiTestChiSquare(), effectsTestStatsList_TypeIII, TestStatsType.CHISQUARES);
						addData(dfsIII, firstOfIII.getChiTestDF(), effectsTestStatsList_TypeIII, TestStatsType.DF);
						addData(sigsIII, firstOfIII.getChiTestSig(), effectsTestStatsList_TypeIII, TestStatsType.SIG);					
					}
				}else{
					//if the intercept not exsit, it only add the difined model effects
					addData(childRowNames, null, effectsTestStatsList_TypeI, TestStatsType.NAME);
					addData(chiSquaresI, null, effectsTestStatsList_TypeI, TestStatsType.CHISQUARES);
					addData(dfsI, null, effectsTestStatsList_TypeI, TestStatsType.DF);
					addData(sigsI, null, effectsTestStatsList_TypeI, TestStatsType.SIG);
					addData(chiSquaresIII, null, effectsTestStatsList_TypeIII, TestStatsType.CHISQUARES);
					addData(dfsIII, null, effectsTestStatsList_TypeIII, TestStatsType.DF);
					addData(sigsIII, null, effectsTestStatsList_TypeIII, TestStatsType.SIG);									
				}
			}else{
				if (firstOfIII != null) {
					//if the type III intercept exists but no type I effects do
					addData(childRowNames, getEffectName(firstOfIII.getTestID()), effectsTestStatsList_TypeIII, TestStatsType.NAME);
					addData(chiSquaresIII, firstOfIII.getChiTestChiSquare(), effectsTestStatsList_TypeIII, TestStatsType.CHISQUARES);
					addData(dfsIII, firstOfIII.getChiTestDF(), effectsTestStatsList_TypeIII, TestStatsType.DF);
					addData(sigsIII, firstOfIII.getChiTestSig(), effectsTestStatsList_TypeIII, TestStatsType.SIG);
				} else {
					addData(childRowNames, null, effectsTestStatsList_TypeIII, TestStatsType.NAME);
					addData(chiSquaresIII, null, effectsTestStatsList_TypeIII, TestStatsType.CHISQUARES);
					addData(dfsIII, null, effectsTestStatsList_TypeIII, TestStatsType.DF);
					addData(sigsIII, null, effectsTestStatsList_TypeIII, TestStatsType.SIG);
				}
			}

			// generate the dependent variable footnote
			String footer = ResUtil.getString("Dependent_Variable") + " " + target;
			footnotes.add(footer);
			// msgMap uses each footnote's text as both key and value; generate passes it to
			// LeafJson as metadata.
			msgMap.put(footer, footer);

			// generate the footer
			if (childRowNames != null) {
				footer = ResUtil.getString("Model");
				for (String name : childRowNames) {
					footer += (" " + name + ",");
				}
				// remove the last ","
				footer = footer.substring(0, footer.length() - 1);
				footnotes.add(footer);
				msgMap.put(footer, footer);
			}
		    return true;
		}
	}

	/*
	 * Add the data into the given list: the model row first, if any,
	 * then one entry per effect for the given statistic type.
	 */
	private <T> void addData(List<T> dataList, T modelRowData, List<?> effectsList, TestStatsType stats_type) {

		// A null model row means no intercept, so the list then starts directly with the effects.
		if(modelRowData != null){
			dataList.add(modelRowData);
		}
		for(Object obj : effectsList) {
			ModelTestStats effect = (ModelTestStats)obj;
			if (stats_type == TestStatsType.NAME) {
				dataList.add((T)getEffectName(effect.getTestID()));
				continue;
			} 
			if (stats_type == TestStatsType.CHISQUARES) {
				dataList.add((T)effect.getChiTestChiSquare());
				continue;
			}
			if (stats_type == TestStatsType.SIG) {
				dataList.add((T)effect.getChiTestSig());
				continue;
			}
			if (stats_type == TestStatsType.DF) {
				dataList.add((T)effect.getChiTestDF());
				continue;
			}
			// Reached only for a type none of the branches above matched; it looks the statistic
			// up by the enum's label.
			T data = (T)effect.getStat(stats_type.getLabel()).getValue();			
			dataList.add(data);
		}
	}
	
	/**
	 * Falls back to the raw variable name when there is no PMML, no data dictionary entry, or an
	 * empty display name.
	 */
	private String getVarDisplayName(String varName) {
		String retval = varName;
		if(null != mPMML && null != mPMML.getDataDictionary() && null != mPMML.getDataDictionary().getDataField(varName)){
			String displayName = mPMML.getDataDictionary().getDataField(varName).getDisplayName();
	    	if(null != displayName && displayName.length()>0){
	    		retval = displayName;
	    	}
		}
		return retval;		
	}
	
	/**
	 * Test ID "0" maps to the localized "Intercept". ID n maps to entry n-1 of effects, with its
	 * "fields" joined by " * ": ID "2" with fields a and b gives "a * b". The raw ID is returned
	 * when effects is null, the index is out of range, or the field list is empty. A non-numeric
	 * ID throws NumberFormatException.
	 */
	private String getEffectName(String testId) {
		if (effects != null) {
			int index = Integer.parseInt(testId);
			if (index == 0) {
				return ResUtil.getString("Intercept");
			}
			index--;
			if (index < effects.size()) {
				StructuredValue e = effects.get(index);
				Attribute attr = e.getAttribute("fields");
				List<Value> fields = attr.getListValue();
				String value = "";
				for (Value f : fields) {
					value += getVarDisplayName(f.getValue()) + " * ";
				}
				if (value.length() > 0) {
					// remove the trailing " * "
					return value.substring(0, value.length()-3);
				}
			}
		}
		return testId;
	}

	/**
	 * Recreates only the lists and msgMap; target, effects and mPMML keep whatever the last
	 * StatXML extract assigned.
	 */
	void init() {
		childRowNames = new ArrayList<String>();
		chiSquaresI=new ArrayList<Double>();
		dfsI = new ArrayList<Integer>();
		sigsI = new ArrayList<Double>();
		chiSquaresIII=new ArrayList<Double>();
		dfsIII = new ArrayList<Integer>();
		sigsIII = new ArrayList<Double>();
		msgMap = new HashMap<String, String>();
		footnotes = new ArrayList<String>();
	}

	/**
	 * Returns null when both df lists are empty, for example when no "ModelEffectsTest" statistics
	 * were found. The template JSON is rendered before that check.
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator outputJsonGenerator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		/************************************************Get Json from VM files*************************************************************/
		    if (mTableCreator != null) {
				String json= mTableCreator.getJSON();
			    return new LeafJson("TestsofModelEffects", LeafJson.JSON_TYPE.pivotTable, "TestsofModelEffects",localizationProcessor.process("Tests_of_Model_Effects_Description"), json, null);
		    }
			String json=outputJsonGenerator.Generator("com/qualara/ac/output/gle/vm/TestsofModelEffects.vm", this);
			String description = localizationProcessor.process("Tests_of_Model_Effects_Description");
			/********************************************************generate NodeBase by json*******************************************/

			if (dfsI.isEmpty() && dfsIII.isEmpty()) {
				return null;
			}
			// After a StatXML extract, msgMap already holds the dependent-variable footnote, so
			// the metadata form of LeafJson is the one normally built.
			if (msgMap.isEmpty()) {
				return new LeafJson("TestsofModelEffects", LeafJson.JSON_TYPE.pivotTable, "TestsofModelEffects",
						description, json, null);
			} else {
				// add the meta
				for (String key : msgMap.keySet()) {
					msgMap.put(key, key);
				}
				return new LeafJson("TestsofModelEffects", LeafJson.JSON_TYPE.pivotTable, "TestsofModelEffects",
						description, json, null, msgMap);
			}
	}

	/**
	 * Only the SPV path produces an object here; after a StatXML extract it returns null.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject tableObject=null;
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		if(mTableCreator != null){
			mTableCreator.setTableSelfName("TestsofModelEffects");
			mTableCreator.setTranslatedTableDescription(localizationProcessor.process("Tests_of_Model_Effects_Description"));
			return mTableCreator.getJSONObject(true);
		}
		return tableObject;
	}

	public Boolean validate() {
		return true;
	}

	/**
	 * The getters from here on expose the lists the velocity template reads when generate renders
	 * it.
	 */
	public List<String> getChildRowNames() {
		return childRowNames;
	}

	public void setChildRowNames(List<String> childRowNames) {
		this.childRowNames = childRowNames;
	}

	public List<Double> getChiSquaresI() {
		return chiSquaresI;
	}

	public void setChiSquaresI(List<Double> chiSquaresI) {
		this.chiSquaresI = chiSquaresI;
	}

	public List<Integer> getDfsI() {
		return dfsI;
	}

	public void setDfsI(List<Integer> dfsI) {
		this.dfsI = dfsI;
	}

	public List<Double> getSigsI() {
		return sigsI;
	}

	public void setSigsI(List<Double> sigsI) {
		this.sigsI = sigsI;
	}

	public List<Double> getChiSquaresIII() {
		return chiSquaresIII;
	}

	public void setChiSquaresIII(List<Double> chiSquaresIII) {
		this.chiSquaresIII = chiSquaresIII;
	}

	public List<Integer> getDfsIII() {
		return dfsIII;
	}

	public void setDfsIII(List<Integer> dfsIII) {
		this.dfsIII = dfsIII;
	}

	public List<Double> getSigsIII() {
		return sigsIII;
	}

	public void setSigsIII(List<Double> sigsIII) {
		this.sigsIII = sigsIII;
	}
	
	/**
	 * Holds the dependent-variable footnote first, then the "Model" footnote listing the row
	 * names.
	 */
	public List<String> getFootnotes() {
		return footnotes;
	}
	
	public void setInstance(String meta) {
		
	}

}

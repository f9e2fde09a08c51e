/*
 * Checks that a StatXML container exists and that any PMML present is an ensemble, then records
 * models from StatXML by algorithm name. After that, generate and generateJSONObject each build a
 * new table through getTableCreator and return it as a pivot-table JSON leaf or as a JSON object.
 * Extraction state lives in instance fields that persist between calls. The table rows are built
 * from fixed text and do not read the recorded models.
 */
package com.qualara.ac.outputcommon.ensemble.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;

/**
 * Table generator meant to show the boosting model next to its reference model.
 */
public class EnsembleModel implements GeneratorBase{
	private static String sEXT_BOOST = "boost";
	private boolean extractSuccess = false;
	private JSONArray mAccuracyValues = new JSONArray();
	private PMMLModel mEnsumbleModel;
	private PMMLModel mReferenceModel;
	
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        // The flag is reset first, so a repeated extract call on the same instance does not keep
        // the previous outcome.
        extractSuccess = false;

        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        // Only rejects a PMML that exists and is not an ensemble; a missing PMML passes.
        if (pmml != null && !CommonPMML.isEnsembleModel(pmml)) {
        	extractSuccess = false;
        	return false;
        }
       	// Needs a StatXML container; if it is absent extraction fails.
       	if (statxml == null) {
       		extractSuccess = false;
       		return false;
       	}
       	// Each model is checked against both names. A model matching neither leaves the fields as
       	// they were, so with no match they stay null, or keep values from an earlier extract call,
       	// since they are not cleared here.
       	for(PMMLModel m : statxml.getPMMLModelList()) {
    	   String algoName = m.getPredictiveSummary().getAlgorithmName();
    	   // When several models share an algorithm name, the last one kept wins.
    	   if( "boosting".equals(algoName))
    		   mEnsumbleModel = m;
    	   if( "boosting_reference".equals(algoName))
    		   mReferenceModel = m;
       }
    	
        // Returns true even when neither the boosting model nor the reference model was found.
        return true;
    }

    @Override
    public Boolean validate() {
        return true;
    }
    
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // The localized description is the only text in the leaf that goes through the client
        // locale.
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null) {
            String json = tc.getJSON();
            // The same literal serves as the leaf's first and third arguments. The table's JSON
            // text goes in as the content, and the last argument is null.
            return new LeafJson("EnsembleModel", LeafJson.JSON_TYPE.pivotTable, "EnsembleModel",
            		localizationProcessor.process("Build_Settings_Description"), json, null);
        }
        return null;
    }
    
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null) {
            // Unlike generate, this path names the table and sets its translated description on
            // the creator itself before converting it to a JSON object.
            String idName = "EnsembleModel";
            tc.setTableSelfName(idName);
            tc.setTranslatedTableDescription(localizationProcessor.process("Build_Settings_Description"));
            return tc.getJSONObject(true);
        } else {
            return null;
        }
    }
    
    /**
     * A fresh creator is built on every call, so generate and generateJSONObject never share table
     * state.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings ) {
        LocalizationProcessorBase locObj = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        // Built and discarded; only its constructor runs.
        new OutputJsonGenerator(locObj, new ResourceLoader() );
        TableCreator tc = new TableCreator(locObj);

        // The title is fixed English text and does not go through the localization processor.
        String tableTitle = "Ensemble Model";
        tc.setTitle(tableTitle);
        // Adds one row dimension with its text hidden, so only the row labels are shown.
        tc.addRowDimensionU("BuildSettings").hideText();
        int rowIdx = 0;
        // Each addRow is followed by setRowString with the current index, so rowIdx must stay
        // equal to the rows added.
        tc.addRow("reference");
        tc.setRowString(rowIdx);
        // Each row holds a single cell with the fixed text "0.2". After both rows are added,
        // rowIdx ends at 2, the number of rows.
        tc.addCellU("0.2"); ++rowIdx;
        tc.addRow("ensumble");
        tc.setRowString(rowIdx);
        tc.addCellU("0.2"); ++rowIdx;
        return tc;
    }

    @Override
    public void setInstance(String meta) {
    }

}

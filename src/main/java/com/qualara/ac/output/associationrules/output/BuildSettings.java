/*
 * Produces the Build Settings table for association-rules output from one of two inputs in the
 * InputContainer. extract runs first: with an SPV converter it fetches a ready JSON table;
 * otherwise it keeps the StatXML parameter list and checks that at least one name ends in
 * ".LABEL". generate and generateJSONObject then branch on whether statXML was set. When it was,
 * they build a TableCreator from paramList through getTableCreator; otherwise generateJSONObject
 * hands back the SPV table.
 */
package com.qualara.ac.output.associationrules.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.OutputXmlParameter;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

/**
 * Extracts the Build Settings table, either directly from SPV output or built from the
 * StatXML parameters.
 */
public class BuildSettings implements GeneratorBase {
    /**
     * all StatXML parameters; used when no SPV converter is available.<br/>
     * for SPV input, the table is held in mJsonTable instead.
     */
    private List<OutputXmlParameter> paramList = null;
    /**
     * Assigned only in the StatXML branch of extract. A non-null value sends generate and
     * generateJSONObject to build from paramList instead of using mJsonTable.
     */
    private StatXML statXML = null;
    private boolean extractSuccess;
    private JSONObject mJsonTable;
    
    /**
     * the extract data structure for Build Settings object
     */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
    	// Clears the SPV table and the flag first, so a failed lookup reports false and leaves no
    	// earlier table to return.
    	mJsonTable = null;
        extractSuccess = false;
        SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
        // An SPV converter takes precedence: when one is present, StatXML is not consulted, and
        // success depends only on whether it holds a Build Settings table.
        if (converter != null) {
            mJsonTable = converter.getJsonTableData(OXMLModelDataUtil.OXMLTableType.BUILD_SETTINGS_TABLE.toString());
            if (mJsonTable != null) {
            	extractSuccess = true;
            }
        } else {
        	statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
        	if (statXML == null) {
        		return extractSuccess;
        	}
        	
        	paramList = statXML.getParameterAsList();
            if (paramList == null || paramList.size() == 0) {
            	return extractSuccess;
            }
            
			// Counts names ending in ".LABEL", the same first test getTableCreator applies. For
			// example, names "A.LABEL" and "A" give a count of 1 and extraction succeeds, while no
			// match means no row could ever be built.
			int validParmNum = 0;
			for (OutputXmlParameter param : paramList) {
				if (param.getName().endsWith(".LABEL")) {
					validParmNum++;
				}
			}

			if(validParmNum == 0){
				return extractSuccess;
			}
        	
        	extractSuccess = true;
        }
        
        return extractSuccess;
    }
    
    public Boolean validate() {
    	return true;
    }
    
    public NodeBase generate(OutputSettingBase outputSettings) {
        // With statXML null the method returns null, so the SPV table is reachable only through
        // generateJSONObject.
        if (statXML != null)
        {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            TableCreator tc = getTableCreator(outputSettings);
            // A built table reporting two or fewer rows gives no leaf at all.
            if (tc == null || tc.getNumRows() <= 2)
            {
            	return null;
            }
            
            String json = tc.getJSON();
            return new LeafJson("BuildSettings", LeafJson.JSON_TYPE.pivotTable, "BuildSettings", localizationProcessor.process("Build_Settings_Description"), json, null);
        }
        
        return null;
    }

	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        if (statXML != null)
        {
            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
            TableCreator tc = getTableCreator(outputSettings);
            // Uses the same two-row threshold as generate, so both entry points agree on when the
            // StatXML table counts as empty.
            if (tc == null || tc.getNumRows() <= 2)
            {
            	return null;
            }
            // Name and description go on the creator here because its own JSON object is returned,
            // with no LeafJson around it.
            tc.setTableSelfName("BuildSettings");
            tc.setTranslatedTableDescription(localizationProcessor.process("Build_Settings_Description"));
            return tc.getJSONObject(true);
        }
        
        return mJsonTable;
	}

    public void setInstance(String meta) {
    }
    
    /**
     * Reads paramList, so it may run only after a StatXML extract has filled that list; each call
     * builds a fresh creator.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings) {
        
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        OutputJsonGenerator jsonGen = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        
        TableCreator tc = new TableCreator(localizationProcessor);
        tc.setTitle("Build_Settings");
        tc.addRowDimensionU("BuildSettings").hideText();
        
        // Advances only when a row is added, so setRowString targets the row just created.
        int rowIdx = 0;
        // only labelled parameters whose name (and label value) have a translation become rows
        for (OutputXmlParameter param : paramList) {
            String param_name = param.getName();
            String param_val = param.getValue();
            if(param_name.endsWith(".LABEL")) {
                String localName = localizationProcessor.process(param_name);
                // A name that localizes to itself has no translation, so the parameter is skipped.
                if(!localName.equals(param_name)) {
                    
                    String localVal = param_val == null ? null : localizationProcessor.process(param_val);
                    // The value is kept when it is null, does not end in ".LABEL", or is a label
                    // key with a translation. An untranslated "Y.LABEL" drops the whole row, while
                    // a plain "5" is kept.
                    if(param_val == null || !param_val.endsWith(".LABEL") || !localVal.equals(param_val)) {
        		        tc.addRow(param_name);
        		        tc.setRowString(rowIdx);

        		        if (param.getValue() != null) {
        		        	tc.addCellU(localVal);
                        } else {
        		        	tc.addNullCell();
                        }
            			rowIdx++;
                    } 
                }
            }
        }
        
        return tc;
    }
}

/*
 * Turns each entry of the inherited predictorNames list that reports itself as a transformation
 * into one row of a pivot table with new-feature, original-name and function columns.
 * getTableCreator builds the table from lists filled by fillTableList. generate wraps that table
 * as a LeafJson node, while generateJSONObject names it and returns its JSON object. Both return
 * null when no transformation is found, because the builder then yields no table.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.json.Transformation;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PipelineTransformation extends PredictorImportanceJS {
	
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                outputSettings.getClientLocale());	
		// The false flag selects the display forms of function cells and original names rather
		// than the JSON forms.
		TableCreator tc = getTableCreator(outputSettings, false);
		if(tc != null) {
			String json =  tc.getJSON();
			return new LeafJson( "PipelineTransformation", LeafJson.JSON_TYPE.pivotTable,
					"PipelineTransformation", localizationProcessor.process("Pipeline_Transformation_description"), json, null );
		}
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettingBase ) {
		return generateJSONObject(outputSettingBase, false);
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings, boolean onlyJson) { 
		TableCreator tc = getTableCreator(outputSettings, onlyJson);
		if(tc != null) {
			tc.setTableSelfName("PipelineTransformation");
			tc.setTableDescriptionKey("Pipeline_Transformation_description");
			return tc.getJSONObject(true);
		}
		return null;	
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings,
			boolean onlyJson) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                outputSettings.getClientLocale());

		TableCreator tc = new TableCreator( localizationProcessor );
		tc.setTitle( "Pipeline_Transformation" );
		tc.addColumnDimensionU("Transformation").hideText();
		tc.addRowDimension("Feature").hideText();
		int rowIdx = 0;
		List<String> featureNames = new ArrayList<>();
		List<String> origNames = new ArrayList<>();
		List<String> functions = new ArrayList<>();
		List<Integer> sorted = fillTableList(featureNames, origNames, functions, localizationProcessor, onlyJson);
		// fillTableList grows these lists together, so their sizes match whenever any entry was
		// added; with no transformations the table block is skipped.
		if(featureNames.size() == functions.size() && functions.size() > 0 ) {
			// One placeholder row is added per transformation before the columns are filled, so
			// each column below takes exactly that many cells, in the same row order.
			StringText dummy = new StringText(tc, "0");
			for(int i=0; i<functions.size(); i++) {
				tc.addRow(dummy);
				rowIdx++;				
			}
			tc.addColumn("New_Feature");
			tc.setColumnString();
			// Each column walks the sorted index list from its end, so all three columns stay
			// aligned on the same feature in every row.
			for(int i=sorted.size()-1; i>=0; i--)
				tc.addCellU(featureNames.get(sorted.get(i)));
			tc.addColumn("Original");
			tc.setColumnString();
			for(int i=sorted.size()-1; i>=0; i--) {
				if(onlyJson) {
					// In JSON mode the original-name string is kept whole as a single set element.
					// Otherwise it is split on commas and duplicates are dropped, so "a,b,a"
					// becomes two names, joined in the HashSet's iteration order.
					Set<String> names = new HashSet<>(Arrays.asList(origNames.get(sorted.get(i))));
					tc.addCellU(String.join(",", names));					
				}
				else {
					Set<String> names = new HashSet<>(Arrays.asList(origNames.get(sorted.get(i)).split(",")));
					tc.addCellU(String.join(",", names));					
				}
			}
			tc.addColumn("Transformation_Function");
			tc.setColumnString();
			for(int n=sorted.size()-1;n>=0; n--)
				tc.addCell(functions.get(sorted.get(n)));
			tc.hideRowCategories();
		}
		// rowIdx stays zero when the table block was skipped, so callers receive null.
		if(rowIdx>0) 
			return tc;
		return null;
	}

	static int PRE_FIX_LENGTH = 11;
	private List<Integer> fillTableList(List<String> featureName,
			List<String> origNames, List<String> transFuncs, LocalizationProcessorBase localizationProcessor,boolean onlyJson) {
		// order holds 0..n-1 for the n transformations found, matching positions in the three
		// output lists; with one entry or none there is nothing to sort.
		List<Integer> order = new ArrayList<>();
		int j = 0;
		for(int i=0; i<predictorNames.size(); i++) {
			Transformation trans = predictorNames.get(i);
			if(trans.isTransformation()) {
				order.add(j++);
				if(onlyJson)
					transFuncs.add(trans.generateCellToJson(localizationProcessor));
				else
					transFuncs.add(trans.generateCell(localizationProcessor));

				featureName.add(trans.getName());
				if(onlyJson)
					origNames.add(trans.getOriginal(true,true));
				else
					origNames.add(trans.getOriginal());				
			}
		}
		if(order.size()>1)
			return Sort.getsortindex(order);
		else
			return order;
	}


	@Override
	public void setInstance(String meta) {
		
	}
}

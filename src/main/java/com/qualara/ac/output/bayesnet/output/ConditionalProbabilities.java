/*
 * Turns the conditional probability table of one field of a Bayesian network PMML model into a
 * pivot table. extract must run first: it fills the shared fields with the table's title, parent
 * and category labels, per-column values keyed by those labels, and per-row totals. generate and
 * generateJSONObject both call getTableCreator, which reads that state back column by column.
 * Derived fields are found in the transformation dictionary so that their bin values appear as
 * interval text, while plain fields take their display name from the data dictionary.
 */
package com.qualara.ac.output.bayesnet.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.bayesnet.output.data.BNLocalizationProcessor;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.ConditionalTable;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.ConditionalTables;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.names;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.row;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Discretize;
import com.qualara.ac.output.xmldata.pmml.dictionary.DiscretizeBin;
import com.qualara.ac.output.xmldata.pmml.dictionary.Interval;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class ConditionalProbabilities implements GeneratorBase {
    /**
     * Read by getTableCreator, which builds a table only while this is true; extract resets it to
     * true on each call.
     */
    private boolean extractSuccess = true;
    private TransformationDictionary mTransDict;
	private DataDictionary mDataDict;
    
    /**
     * Parent labels in the order of the table's leading name columns; they also key mParentValues.
     */
    private Vector <String> mParents;
    /**
     * Labels of the probability columns, in name order after the parents; they key mProbValues.
     */
    private Vector <String> mCategories;
    private Hashtable<String, String[]> mParentValues;
    private Hashtable<String, Double[]> mProbValues;
    /**
     * One total per data row, appended while the first column is read.
     */
    private Vector <Integer> totalNs;
    /**
     * Optional map from a derived field's name to the name used to match its Discretize entry and,
     * for parents, as the label.
     */
    private Hashtable<String, String> mDerivedNameMap;
    
    private String mTitle;
    /**
     * Number of data rows in the matched table; getTableCreator adds this many placeholder rows.
     */
    private int mRows = 0;
    private String mFieldName = "";
    
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		// An empty field name makes the four-argument overload use the first conditional table's
		// field.
		return extract(outputWidgetName, outputSettings, inputContainer, "");
	}
	
	public void setDerivedNameMap(Hashtable<String, String> derivedNameMap)	{
		mDerivedNameMap = derivedNameMap;
	}
	
	// Extract conditional probabilities for one discrete field or continuous field with discretized field name
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer, String filedName) {
		mFieldName = filedName;
		// A missing PMML part below returns false early and leaves the collections from any
		// earlier call in place.
		extractSuccess = true;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml == null) {
			return false;
		}
		//BayesNetModel
		BayesNetModel model = pmml.getBayesNetModel();
		if (model == null) {
			return false;
		}
		mDataDict = pmml.getDataDictionary();
		mTransDict = pmml.getTransformationDictionary();
		
		ConditionalTables ctable = model.getConditionalTables();
		if (null == ctable) {
			return false;
		} 
		List<ConditionalTable> tableList = ctable.getConditionalList();
		if(tableList == null || tableList.size() == 0) {
			return false;
		} 
		
		totalNs = new Vector<Integer>();
		mParents = new Vector <String>();
		mCategories = new Vector <String>();
		
		if (mFieldName.length() == 0){
			ConditionalTable table = tableList.get(0);
			mFieldName = table.getFieldName();
		}
		
		// Every table whose field matches is processed, and the collections above are appended to,
		// not reset, for each match.
		for (int t=0; t<tableList.size(); t++) {
			ConditionalTable table = tableList.get(t);
			String fname = table.getFieldName();
				
			if (mFieldName.equals(fname)){			
				DerivedField dField = null;
				// A field present in the transformation dictionary counts as derived, and its
				// display name becomes the title.
				if (isDerivedField(fname))	{
					dField = mTransDict.get(fname);
					mTitle = dField.getDisplayName();
				}
				else {
					mTitle = fname;
				}
				int numOfParents = table.getParentsNumber();		
						
				// The names row lists the parent fields first, then one entry per category of this
				// field; with two parents and names [A, B, yes, no], A and B become parents and
				// yes and no become probability columns.
				names nameRow = table.getNames();
				String[] nameArray = nameRow.asStringArray();
				int columns = nameArray.length;		
						
				// Holds the DerivedField of each derived parent, or null for a plain one, so the
				// data loop can turn that parent's bin values into intervals.
				DerivedField[] dfields = new DerivedField [numOfParents];
				String realName;
				for(int n=0; n<nameArray.length; n++){
					//Get the parents			
					if (n < numOfParents)	{
						if	(!isDerivedField(nameArray[n])){
							mParents.add(getFieldLabel(nameArray[n]));
							dfields[n] = null;
						}
						else	{
							DerivedField df = mTransDict.get(nameArray[n]);
							realName = null;
	        				// The map's entry wins; without one the derived field's display name
	        				// is used, and the result still passes through getFieldLabel.
	        				if (mDerivedNameMap != null)	{
	        					realName = mDerivedNameMap.get(df.getName());
	        				}
	        				if (realName == null)	{
	        					realName = df.getDisplayName();
	        				}
							mParents.add(getFieldLabel(realName));
							dfields[n] = df;
						}
					}
					else	{
						//Categories: intervals of the discretized field, or field labels
						if (dField != null)	{
							realName = dField.getName();
							// Unlike the parent branch, there is no display-name fallback here. A
							// map without an entry keeps the derived field's own name.
							if (mDerivedNameMap != null && mDerivedNameMap.containsKey(dField.getName()))	{
								realName = mDerivedNameMap.get(dField.getName());
							}
							// Here the entry in the names row is a bin value of the discretized
							// field, so it is shown as that bin's interval text.
							String realValue = getIntervalStr(dField, nameArray[n], realName);
							mCategories.add(realValue);
						}
						else	{
							mCategories.add(getFieldLabel(nameArray[n]));
						}
					}				
				}			
						
				mParentValues = new Hashtable<String, String[]>();
				mProbValues = new Hashtable<String, Double[]>();
						
				List<row> dataRow = table.getRowList();
				mRows = dataRow.size();
				// Rows are stored one record per row, so each column is gathered across all rows;
				// a row shorter than the names row gives an empty string for the missing cells.
				for (int col=0; col<columns; col++) {
					//Convert column data to values			
					String[] colValues = new String[dataRow.size()];
					for (int row=0; row<dataRow.size(); row++) {
						row aRow = dataRow.get(row);
						String[] rowValues = aRow.asStringArray();
						if (col < rowValues.length)	{
							colValues[row] = rowValues[col];
						}
						else	{
							colValues[row] = "";
						}
						// Totals are taken once per row, during the first column only.
						if (col == 0)	{
							totalNs.addElement(aRow.getTotalN());
						}
					}		
					
					if (col < numOfParents)	{
						if (dfields[col] == null)	{
							// Values are keyed by the label, so two columns with the same label
							// keep only the later column's values.
							mParentValues.put(mParents.get(col), colValues);
						}
						else	{
							// Each cell of a derived parent holds a bin value, replaced by that
							// bin's interval, or by an empty string when no bin matches.
							String[] binStrs = new String[colValues.length];
							int bi = 0;
							realName = dfields[col].getName();
	        				if (mDerivedNameMap != null && mDerivedNameMap.containsKey(dfields[col].getName()))	{
	        					realName = mDerivedNameMap.get(dfields[col].getName());
	        				}
							for (String str : colValues)	{
								binStrs[bi++] = getIntervalStr(dfields[col], str, realName);
							}
							mParentValues.put(mParents.get(col), binStrs);
						}
					}
					else	{
						// Probabilities that do not parse, including padded empty strings, become
						// NaN. Column col maps to category col - numOfParents, so in the example
						// above column 2 is stored under the label of yes.
						Double[] dValues = new Double[dataRow.size()];
						for (int d=0; d< colValues.length; d++)	{
							try {
								dValues[d] = Double.parseDouble(colValues[d]);
							} catch (NumberFormatException e) {
								dValues[d] = Double.NaN;
	        				}
						}
						mProbValues.put(mCategories.get(col - numOfParents), dValues);
					}
				}//end of loop for data
			}//found the discrete or discretized field
		}//end of loop
		return extractSuccess;
	}

	public Boolean validate() {
		return true;
	}

	public NodeBase generate(OutputSettingBase outputSettings) {
		// Returns a pivot-table leaf holding the table's JSON text and a localized description, or
		// null when getTableCreator builds no table.
		LocalizationProcessorBase localizationProcessor = new BNLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			String json = tc.getJSON();
			return new LeafJson("ConditionalProbabilities", LeafJson.JSON_TYPE.pivotTable, "ConditionalProbabilities", localizationProcessor.process("ConditionalProbabilities_Description"), json, null);
		} 
		return null;
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new BNLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			// Unlike generate, the name and description are set on the table itself before it
			// becomes a JSON object.
			tc.setTableSelfName("ConditionalProbabilities");
			tc.setTranslatedTableDescription(localizationProcessor.process("ConditionalProbabilities_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)	{		
		LocalizationProcessorBase localizationProcessor = new BNLocalizationProcessor(outputSettings.getClientLocale());
		if (extractSuccess)	{		
			TableCreator tc;
		    tc = new TableCreator(localizationProcessor);
			tc.setTitle(new StringText(tc,mTitle));
			tc.addColumnDimensionU("Probability").hideText();
			tc.addRowDimensionU("Parents").hideText();
			// Every row gets the same placeholder header; row categories are hidden at the end,
			// and the visible row content comes from the parent columns.
			StringText dummy = new StringText(tc, "0");
			for (int i=0; i<mRows; i++)	{
				//Fake rows here
				tc.addRow(dummy);
			}
		
			if( (mParents != null) && (mParents.size() > 0)){
				CellText parentsCol = tc.addColumn("Parents");
				// Cells are appended column by column, each column giving one cell per row; the
				// arrays from extract have mRows entries, matching the placeholder rows.
				for (int col=0; col<mParents.size(); col++)	{
					parentsCol.addChildU(mParents.get(col));
					tc.setColumnString();
					String[] values = mParentValues.get(mParents.get(col));
					for (int rowIdx = 0; rowIdx < values.length; rowIdx++)	{
						tc.addCellU(values[rowIdx]);
					}
				}
			}
			
			if((mCategories != null) && (mCategories.size() > 0))	{
				CellText probCol = tc.addColumn("Probability");
				for (int col=0; col<mCategories.size(); col++)	{
					probCol.addChildU(mCategories.get(col));
					tc.setColumnDecimals(3);
					Double[] values = mProbValues.get(mCategories.get(col));
					for (int rowIdx = 0; rowIdx < values.length; rowIdx++)	{
						tc.addCell(values[rowIdx]);
					}
				}
			}
			
			//totalN
			if((totalNs != null) && (totalNs.size() > 0))	{
				// totalN holds one entry per data row of each matched table, shown without
				// decimals.
				tc.addColumn("totalN");
				tc.setColumnDecimals(0);
				for (int n=0; n<totalNs.size(); n++)	{
					tc.addCell(totalNs.get(n));
				}
			}
			
			tc.hideRowCategories();
			return tc;
		}
		return null;
	}
	
	/**
	 * True when the transformation dictionary has an entry of that name; false when there is no
	 * such dictionary.
	 */
	private boolean isDerivedField(String name)	{
		if (mTransDict != null)	{
			DerivedField df = mTransDict.get(name);
			if (df != null)	{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Finds the Discretize entry whose field equals realName, then the bin whose value equals
	 * binIndex, and formats its interval with the pattern .0, which keeps one fractional digit.
	 * Returns an empty string when there are no Discretize entries, no entry for realName, no bins
	 * or no matching bin; only the first entry for realName is searched.
	 */
	private String getIntervalStr(DerivedField df, String binIndex, String realName)	{
		String result = "";
		
		List<Discretize> disList = df.getDiscretizeList();
		if ((disList != null) && (disList.size() > 0)){
			DecimalFormat numFormater = new DecimalFormat(".0");		
			for (Discretize distz : disList)	{
				if (realName.equals(distz.getField()))	{
					List<DiscretizeBin> bins = distz.getDiscretizeBinList();
					if (bins == null)	{
						break;
					}
					for (DiscretizeBin bin : bins)	{
						String binValue = bin.getBinValue();
						if (binValue.equals(binIndex))	{
							Interval interval = bin.getInterval();
							result = interval.getIntervalStr(numFormater);
							break;
						}
					}
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Returns the data dictionary's display name when the field is listed with a non-empty one,
	 * otherwise the name as given.
	 */
	private String getFieldLabel(String fieldName )	{
		String fieldLabel = fieldName;

		if ( mDataDict != null )	{
			DataField df = mDataDict.getDataField(fieldName);
			if (df !=null)	{
				String label;
				label = df.getDisplayName();
				if ( label != null && label.length() > 0 )	{
					fieldLabel = label;
				}
			}
		}
		return fieldLabel;
	}

	public void setInstance(String meta) {
		
	}
	
}

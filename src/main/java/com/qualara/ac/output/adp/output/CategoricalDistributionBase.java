/*
 * Abstract base for widgets that chart one categorical field's category values and counts from the
 * PMML univariate statistics of the ADP section. extract hands the PMML to extractFromPMML. That
 * method keeps the derived field list, calls the getFieldNameAndLabel hook to set the field name
 * and label, and then collects values and counts through the static getValues and getCounts.
 * Extraction succeeds only when at least one value was found. generateJSONObject then builds a
 * chart object, or returns null when extraction failed. The hook and getItemId do nothing useful
 * in this class, so the field name, label and item id come only from overriding code.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.common.DiscrStats;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.Iterator;
import java.util.List;

/**
 * Extract and create local JSON for category stats for a categorical field
 */
public abstract class CategoricalDistributionBase implements GeneratorBase
{

	/**
	 * Overwritten with fieldLabel each time createDataJSON runs, so getTitle reflects the label
	 * from the last JSON build.
	 */
	protected String mTitle = "";
	/**
	 * Starts true, so validate and createDataJSON treat an instance that was never extracted as
	 * successful.
	 */
	protected boolean extractSuccess = true;

	/**
	 * Only getFieldNameAndLabel sets these, and that hook is empty here; a null fieldName matches
	 * no statistics entry, so extraction fails.
	 */
	protected String fieldName;
	protected String fieldLabel;

	/**
	 * Both arrays stay null if the PMML lacks a data dictionary or an ADP section; a null
	 * categoricalValues makes extractFromPMML return false.
	 */
	protected JSONArray categoricalValues;
	protected JSONArray counts;

	/**
	 * Stays null when the PMML has no transformation dictionary.
	 */
	protected List<DerivedField> derivedFieldList;

	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer)
	{
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
 
		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (null != pmml) 
		{ 
			// Without a PMML container extractSuccess is set to false, so no chart is built from
			// empty values.
			extractSuccess = extractFromPMML(pmml, localizationProcessor);
		}
		else
		{
			extractSuccess = false;
		}

		return extractSuccess;
	}

	/**
	 * The result depends only on the values. For example, a matching entry that holds only an
	 * integer count array yields no values, so it returns false even though counts were collected.
	 */
	protected boolean extractFromPMML(PMML pmml, LocalizationProcessorBase localizationProcessor)
	{
		
		DataDictionary dict = pmml.getDataDictionary();
		if (null != dict)
		{
			TransformationDictionary transformationDictionary = pmml
					.getTransformationDictionary();
			if (transformationDictionary != null)
			{
				derivedFieldList = transformationDictionary
						.getDerivedFieldList();
			}

			// Must run before the statistics lookups below, because they select the entry by
			// this.fieldName.
			getFieldNameAndLabel(dict, localizationProcessor);
			
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if(adp != null){
				List<UnivariateStats> uniStatsList = adp.getUnivariateStatsList();

				this.categoricalValues = getValues(uniStatsList, this.fieldName);
				this.counts = getCounts(uniStatsList, this.fieldName);	
			}
		}

	    return (categoricalValues != null && categoricalValues.size()>0) ? true : false; 
	}

	/**
	 * Mirrors the outcome of the last extract, or true if extract never ran.
	 */
	public Boolean validate()
	{
		return extractSuccess;
	}

	/**
	 * Overridable hook meant to fill fieldName and fieldLabel from the data dictionary; here it
	 * leaves both unchanged.
	 */
	protected void getFieldNameAndLabel(DataDictionary dict, LocalizationProcessorBase localizationProcessor)
	{
		/*
		 * sample.. <DataDictionary numberOfFields="6"> ... <DataField name="CurrentFlatPrice">...</DataField> ...
		 * <DataField name="INVALID-011-CurrentFlatPrice">...</DataField> ... <DataField
		 * name="INC-WARN-001-CurrentFlatPrice">...</DataField> ...
		 * <DataField name="S3-CurrentFlatPrice">...</DataField> ... </DataDictionary>
		 */

	}

	/**
	 * Selects statistics entries by exact field name. Entries with no discrete stats or no array
	 * list are skipped, and the loop goes on to later entries. From the first entry that has an
	 * array list, string arrays are appended as whitespace-stripped text and real arrays as
	 * doubles; arrays of other types add nothing. Example: a string array of 3 items followed by a
	 * real array of 2 gives 5 values in that order. An empty JSONArray is returned when nothing
	 * matches.
	 */
	public static JSONArray getValues(List<UnivariateStats> uniStatsList, String fieldName){
		JSONArray categoricalValues = new JSONArray();
		if (uniStatsList != null)
		{
			Iterator<UnivariateStats> uniStatsIt = uniStatsList.iterator();
			while (uniStatsIt.hasNext())
			{
				UnivariateStats uniStats = uniStatsIt.next();
				if (uniStats.getField().equals(fieldName))
				{
					DiscrStats discrStats = uniStats.getDiscrStats();
					if (discrStats != null)
					{
						List<Array> arrList = discrStats.getArrayList();
						if (arrList != null)
						{
							Iterator<Array> arrListIt = arrList.iterator();
							while (arrListIt.hasNext())
							{
								Array arr = arrListIt.next();
								if (arr.getType().name().equals("string"))
								{
									String[] valuesArr = arr.asStringArrayStripWhitespace();
									for (int i = 0; i < valuesArr.length; i++)
									{
										categoricalValues.add(valuesArr[i]);
									}
								}
								else if (arr.getType().name().equals("real"))
								{
									double[] valuesArr = arr.asDoubleArray();
									for (int i = 0; i < valuesArr.length; i++)
									{
										categoricalValues.add(valuesArr[i]);
									}
								}
							}

							// Stops at the first matching entry that has an array list, even if
							// that entry contributed no values.
							break;
						}
					}					
				}
			}
		}
		
		return categoricalValues;
	}
		
	/**
	 * Uses the same entry selection as getValues but appends only arrays whose type name is
	 * "_int"; the string and real arrays of that entry are ignored here.
	 */
	public static JSONArray getCounts(List<UnivariateStats> uniStatsList, String fieldName){

		JSONArray counts = new JSONArray();
		
		if (uniStatsList != null)
		{
			Iterator<UnivariateStats> uniStatsIt = uniStatsList.iterator();
			while (uniStatsIt.hasNext())
			{
				UnivariateStats uniStats = uniStatsIt.next();
				if (uniStats.getField().equals(fieldName))
				{
					DiscrStats discrStats = uniStats.getDiscrStats();
					if (discrStats != null)
					{
						List<Array> arrList = discrStats.getArrayList();
						if (arrList != null)
						{
							Iterator<Array> arrListIt = arrList.iterator();
							while (arrListIt.hasNext())
							{
								Array arr = arrListIt.next();
								if (arr.getType().name().equals("_int"))
								{
									int[] countsArr = arr.asIntArray();
									for (int i = 0; i < countsArr.length; i++)
									{
										counts.add(countsArr[i]);
									}
								}
							}

							break;
						}
					}					
				}
			}
		}

		return counts;
	}
	
	/**
	 * Returns null when extraction did not succeed. Otherwise the field counts as transformed when
	 * its label contains the localized text for "_transformed"; a null label counts as not
	 * transformed and leaves the title null.
	 */
	protected JSONObject createDataJSON(OutputSettingBase outputSettings)
	{
		if (extractSuccess)
		{
			JSONObject obj = new JSONObject();

			LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

			// Check if the field is transformed or not for updating title label
			String transformedStr = localizationProcessor.process("_transformed");
			boolean isTransformed = this.fieldLabel != null && this.fieldLabel.contains(transformedStr);

			this.mTitle = this.fieldLabel;

			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			// Names the generator class that renders this data, and itemJSImplType marks the
			// implementation as Brunel.
			obj.put("className", "com.qualara.ac.output.adp.output.CategoricalDistributionJSGenerator");

			obj.put("title", getTitle());
			obj.put("isTransformed", isTransformed);
			obj.put("xAxisLabel", localizationProcessor.process("Value"));
			obj.put("yAxisLabel", localizationProcessor.process("Count"));

			obj.put("categoricalValues", categoricalValues);
			obj.put("counts", counts);
			return obj;
		}
		else
		{
			return null;
		}
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		JSONObject obj = createDataJSON(outputSettings);

		return obj;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public void setInstance(String meta)
	{

	}

	/**
	 * Returns an empty item id here; the value is written into the chart JSON as "itemId".
	 */
	public String getItemId(){
		return "";
	}
}

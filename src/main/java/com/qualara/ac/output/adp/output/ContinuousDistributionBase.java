/*
 * Extracts and packages the data for a bar chart of one continuous field's distribution, as bin
 * values and their counts. extract takes the PMML container from the input and hands it to
 * extractFromPMML. That method records the derived fields and asks the getFieldNameAndLabel hook
 * to pick fieldName and fieldLabel. It then reads that field's values and counts from the ADP
 * univariate statistics. The stored extractSuccess flag is returned by validate and gates
 * createDataJSON, which turns the fields into the chart JSON read by
 * ContinuousDistributionJSGenerator. extract must therefore run before createDataJSON or
 * generateJSONObject, because only extract fills the shared fields.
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
import com.qualara.ac.output.xmldata.pmml.common.ContStats;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.Iterator;
import java.util.List;

/**
 * Gets data to draw field's continuous distribution before and after transformation<br>
 * 
 */

public abstract class ContinuousDistributionBase implements GeneratorBase
{
	/**
	 * Set from fieldLabel inside createDataJSON, so getTitle returns an empty string until that
	 * method has run with extractSuccess true.
	 */
	protected String		mTitle					= "";

	/**
	 * Starts true; every extract call overwrites it, and validate and createDataJSON only read it.
	 */
	protected boolean		extractSuccess			= true;
	protected String		fieldName;
	protected String		fieldLabel;
	/**
	 * Parallel to counts. Only bins with a positive count are kept in both, so the i-th value
	 * pairs with the i-th count.
	 */
	protected JSONArray		values;
	protected JSONArray		counts;
	/**
	 * Stays null when the PMML has no transformation dictionary; subclass hooks pass it to
	 * FieldsList.isFieldTarget to skip target fields.
	 */
	protected List<DerivedField>	derivedFieldList;

	public ContinuousDistributionBase()
	{}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());

		PMML pmml = null;
		// A missing PMML container comes back as null here, which the branch below treats as a
		// failed extraction.
		pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

		if (pmml != null)
		{
			// Without a PMML container extractSuccess is set to false, so validate() and
			// createDataJSON() do not run with null values and counts.
			extractSuccess = extractFromPMML(pmml, localizationProcessor);
		}
		else
		{
			extractSuccess = false;
		}

		return extractSuccess;
	}

	/**
	 * The result is true only when a non-empty values array was found. values is not reset here,
	 * so on a fresh instance a missing data dictionary or ADP section leaves it null and gives
	 * false.
	 */
	protected boolean extractFromPMML(PMML pmml, LocalizationProcessorBase localizationProcessor)
	{
		DataDictionary dict = pmml.getDataDictionary();

		if (dict != null)
		{
			// Get derived field list
			TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();

			if (transformationDictionary != null)
			{
				derivedFieldList = transformationDictionary.getDerivedFieldList();
			}

			// Runs after derivedFieldList is assigned because the subclass hooks read it to
			// exclude targets.
			getFieldNameAndLabel(dict, localizationProcessor);

			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if (adp != null)
			{
				// get univariate statistics list
				List<UnivariateStats> uniStatsList = adp.getUnivariateStatsList();

				// If the hook left fieldName null or unmatched, no statistics entry matches and
				// both arrays come back empty.
				values = ContinuousDistributionBase.getValues(uniStatsList, fieldName);
				counts = ContinuousDistributionBase.getCounts(uniStatsList, fieldName);
			}
		}

		return values != null && values.size() > 0;
	}

	@Override
	public Boolean validate()
	{
		return extractSuccess;
	}

	@Override
	public void setInstance(String meta)
	{

	}

	/**
	 * The default hook sets nothing, so fieldName stays null and no statistics entry matches.
	 */
	protected void getFieldNameAndLabel(DataDictionary dict, LocalizationProcessorBase localizationProcessor)
	{};

	/**
	 * Gets the values with non-zero counts from univariate statistics ContStats array for the field
	 * 
	 * @param uniStatsList
	 * @param fieldName
	 *            - the Field's name
	 * @return the values array
	 */
	public static JSONArray getValues(List<UnivariateStats> uniStatsList, String fieldName)
	{
		JSONArray continuousValues = new JSONArray();
		// The unfiltered counts line up index by index with the real-typed array. For example,
		// counts [3, 0, 5] and values [1.0, 2.0, 3.0] keep values [1.0, 3.0], matching getCounts'
		// [3, 5].
		JSONArray allCounts = ContinuousDistributionBase.getAllCounts(uniStatsList, fieldName);

		if (uniStatsList != null)
		{
			Iterator<UnivariateStats> uniStatsIt = uniStatsList.iterator();
			while (uniStatsIt.hasNext())
			{
				UnivariateStats uniStats = uniStatsIt.next();
				// Only the first entry for the field that has ContStats with an array list is
				// used; the return below ends the search there.
				if (uniStats.getField().equals(fieldName))
				{
					ContStats contStats = uniStats.getContStats();
					if (contStats != null)
					{
						List<Array> arrList = contStats.getArrayList();
						if (arrList != null)
						{
							Iterator<Array> arrListIt = arrList.iterator();
							while (arrListIt.hasNext())
							{
								Array arr = arrListIt.next();
								// "real" arrays hold the bin values, and "_int" arrays hold their
								// counts.
								if (arr.getType().name().equals("real"))
								{
									double[] valuesArr = arr.asDoubleArray();
									for (int i = 0; i < valuesArr.length; i++)
									{
										if ((Integer) allCounts.get(i) > 0) {
											continuousValues.add(valuesArr[i]);
										}
									}
								}
							}

							return continuousValues;
						}
					}
				}
			}
		}

		return continuousValues;
	}

	/**
	 * Gets non-zero counts from univariate statistics ContStats array for the field
	 * 
	 * @param uniStatsList
	 * @param fieldName
	 *            - the Field's name
	 * @return the counts array
	 */
	public static JSONArray getCounts(List<UnivariateStats> uniStatsList, String fieldName)
	{
		JSONArray counts = new JSONArray();

		if (uniStatsList != null)
		{
			Iterator<UnivariateStats> uniStatsIt = uniStatsList.iterator();
			while (uniStatsIt.hasNext())
			{
				UnivariateStats uniStats = uniStatsIt.next();
				if (uniStats.getField().equals(fieldName))
				{
					ContStats contStats = uniStats.getContStats();
					if (contStats != null)
					{
						List<Array> arrList = contStats.getArrayList();
						if (arrList != null)
						{
							Iterator<Array> arrListIt = arrList.iterator();
							while (arrListIt.hasNext())
							{
								Array arr = arrListIt.next();
								// Same lookup as getValues, but it reads the "_int" count array
								// instead.
								if (arr.getType().name().equals("_int"))
								{
									int[] countsArr = arr.asIntArray();
									for (int i = 0; i < countsArr.length; i++)
									{
										if (countsArr[i] > 0) { // ignore counts where count is zero
											counts.add(countsArr[i]);
										}
									}
								}
							}

							return counts;
						}
					}
				}
			}
		}

		return counts;
	}

	/**
	 * Gets all counts from univariate statistics ContStats array for the field including 0
	 * 
	 * @param uniStatsList
	 * @param fieldName
	 *            - the Field's name
	 * @return the counts array
	 */
	private static JSONArray getAllCounts(List<UnivariateStats> uniStatsList, String fieldName)
	{
		// Keeps zero counts so that index i still refers to the i-th bin value; getValues relies
		// on that alignment.
		JSONArray counts = new JSONArray();

		if (uniStatsList != null)
		{
			Iterator<UnivariateStats> uniStatsIt = uniStatsList.iterator();
			while (uniStatsIt.hasNext())
			{
				UnivariateStats uniStats = uniStatsIt.next();
				if (uniStats.getField().equals(fieldName))
				{
					ContStats contStats = uniStats.getContStats();
					if (contStats != null)
					{
						List<Array> arrList = contStats.getArrayList();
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

							return counts;
						}
					}
				}
			}
		}

		return counts;
	}

	/**
	 * Creates JSON Object with field's distribution data and metadata to draw it with visualization library
	 * 
	 * @param outputSettings
	 * @return the object
	 */
	@SuppressWarnings("unchecked")
	protected JSONObject createDataJSON(OutputSettingBase outputSettings)
	{
		// Returns null when extraction failed, and the callers in the subclasses then produce no
		// output.
		if (extractSuccess)
		{
			JSONObject obj = new JSONObject();

			LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings
					.getClientLocale());
			String transformedStr = localizationProcessor.process("_transformed");
			// True when the label contains the localized "_transformed" text, which the
			// transformed subclass appends to its label.
			boolean isTransformed = fieldLabel != null && fieldLabel.contains(transformedStr);
			mTitle = fieldLabel;

			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			// Names the generator that renders this object on the client; its getDataset reads the
			// values, counts and label keys set below.
			obj.put("className", "com.qualara.ac.output.adp.output.ContinuousDistributionJSGenerator");
			obj.put("title", getTitle());
			obj.put("isTransformed", isTransformed);
			obj.put("xAxisLabel", localizationProcessor.process("Value"));
			obj.put("yAxisLabel", localizationProcessor.process("Count"));
			obj.put("values", values);
			obj.put("counts", counts);

			return obj;
		}

		return null;
	}

	/**
	 * Gets JSON Object with field's distribution data and metadata to visualize chart
	 * 
	 * @param outputSettings
	 * @return the JSON Object
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		JSONObject obj = createDataJSON(outputSettings);
		return obj;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public String getItemId()
	{
		// Empty by default; subclasses return their own chart id.
		return "";
	}
}

/*
 * Builds the parameter estimates table for a linear model. extract first resets every per-row
 * list, then takes one of two paths. If there is no StatXML, it asks CommonPMML for a ready
 * TableCreator built from the PMML container. Otherwise it reads the first ParameterEstimate of
 * PMML model "0" through getEstimateData, then builds the caption and the footnote cells for zero
 * coefficients. generate renders ParameterEstimates.vm against this object's getters, or returns
 * the TableCreator's JSON, so extract must run first.
 */
package com.qualara.ac.output.linear.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.IndexGenerator;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.linear.output.data.LEOutputResourceBundle;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StringMap;
import com.qualara.ac.outputcommon.data.CommonResUtil;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ParameterEstimates implements GeneratorBase
{
	private static final String	VM_NAME				= "ParameterEstimates.vm";

	/**
	 * One label per parameter, but only for parameters whose label is non-null, so this list can
	 * be shorter than the value lists.
	 */
	private List<String>						mChildRowNames		= new ArrayList<String>();

	/**
	 * Coefficient estimate per parameter. Index i here matches index i in stdError, T, sig, lower,
	 * upper and the three effect-size lists, because getEstimateData appends to all of them in one
	 * pass.
	 */
	private List<Double>	B					= new ArrayList<Double>();

	private List<Double>	stdError			= new ArrayList<Double>();

	private List<Double>	T					= new ArrayList<Double>();

	private List<Double>	sig					= new ArrayList<Double>();

	private List<Double>	lower				= new ArrayList<Double>();

	private List<Double>	upper				= new ArrayList<Double>();

	/**
	 * Value of the "effectSize" statistic per parameter, or null when that parameter lacks it, so
	 * the list stays aligned with B.
	 */
	private List<Double>	mPartialE			= new ArrayList<Double>();

	private List<Double>	mPartialLower		= new ArrayList<Double>();

	private List<Double>	mPartialUpper		= new ArrayList<Double>();

	// all coefficient estimates, used to place the footnotes
	private List<Double>	allB				= new ArrayList<Double>();

	/**
	 * Set true as soon as any parameter carries any of the three effect-size statistics; when set,
	 * extract adds a second caption line.
	 */
	private boolean						hasPartialEtaData	= false;

	private StringMap 				stringMap;

	private String					target;

	/**
	 * Cell index strings from IndexGenerator for rows whose estimate is zero; footValues holds a 0
	 * at the same position for each of them.
	 */
	private List<String>				footNoteIndice = new ArrayList<String>();
	private List<Integer>				footValues = new ArrayList<Integer>();

	private Map<String, String>			msgMap = new HashMap<String, String>();

	private String mCaption = "";

	/**
	 * Non-null only after the PMML path of extract succeeds; generate and generateJSONObject
	 * branch on it.
	 */
	private TableCreator mTableCreator;

	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException
	{
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);

		// Everything is reset up front because the same instance can be extracted again, and
		// getEstimateData only appends, so old rows would otherwise stay in the table.
		this.mTableCreator = null;
		this.mChildRowNames = new ArrayList<String>();
		this.B = new ArrayList<Double>();
		this.allB = new ArrayList<Double>();
		this.stdError = new ArrayList<Double>();
		this.T = new ArrayList<Double>();
		this.sig = new ArrayList<Double>();
		this.lower = new ArrayList<Double>();
		this.upper = new ArrayList<Double>();
		this.mPartialE = new ArrayList<Double>();
		this.mPartialLower = new ArrayList<Double>();
		this.mPartialUpper = new ArrayList<Double>();
		this.hasPartialEtaData = false;
		this.footNoteIndice = new ArrayList<String>();
		this.footValues = new ArrayList<Integer>();
		this.mCaption = "";
		if (null == statXML)
		{
			PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

			if (pmml != null)
			{
				// The client locale string becomes a Locale here; a null table from CommonPMML
				// makes extract fail.
				this.mTableCreator = CommonPMML.getRegressionParameterEstimatesTable(pmml, new Locale(outputSettings.getClientLocale()));
				if (mTableCreator == null)
				{
					return false;
				}

				return true;
			}
			// Neither StatXML nor PMML is available, so there is nothing to show.
			return false;
		}

		target = statXML.getTargetField();

		PMMLModel pmmlModel = statXML.getPMMLModelByID("0");

		if (pmmlModel == null)
		{
			DebugUtils.getInstance().setFailureReason("PMML Model 0 not present");
			return false;
		}

		List<ParameterEstimate> parameterEstimateList = pmmlModel.getTrainingSummary().getParameterEstimates();

		if (parameterEstimateList != null && parameterEstimateList.size() != 0)
		{
			// Only the first estimate set is used, even when the list holds more.
			ParameterEstimate parameterEstimate = parameterEstimateList.get(0);
			getEstimateData(parameterEstimate.getParameterStatsList());

			CommonResUtil resUtil = new CommonResUtil(LEOutputResourceBundle.getDefaultResourceBundleName(), outputSettings.getClientLocale());
			// Caption is the localized "Dependent_Variable" text, a space and the target name; for
			// target "sales" that is "<text> sales".
			String capText = resUtil.getString("Dependent_Variable") + " " + target;

			mCaption = capText;

			if (hasPartialEtaData)
			{
				capText = resUtil.getString("Footnote_TestModel");
				mCaption = mCaption + "\n" + capText;
			}

			// for footnote 
			for (int i = 0; i < allB.size(); i++)
			{
				// Each estimate that doubleValsEqual treats as zero gets a footnote at row i. For
				// allB = [1.2, 0.0, 3.4], only i = 1 qualifies, giving footValues [0] and one
				// index string built with i = 1 and size 3.
				if (DataHelper.doubleValsEqual(allB.get(i).doubleValue(), 0.0))
				{
					footValues.add(0);
					footNoteIndice.add(IndexGenerator.getCellIndexString(0, i, 7, allB.size()));
				}
			}

			return true;
		}
		else
		{
			return false;
		}

	}

	/**
	 * Appends one entry per ParameterStats to each value list, in input order, so the template can
	 * read row i from every list. A null list leaves all lists unchanged.
	 */
	public void getEstimateData(List<ParameterStats> paramStats)
	{
		if (paramStats == null)
		{
			return;
		}

		for (ParameterStats parameterStats : paramStats)
		{
			// get B
			String label = parameterStats.getParamLabel();

			if (null != label)
			{
				// The regex escapes the asterisk, so an interaction label "a*b" becomes "a * b".
				this.mChildRowNames.add(label.replaceAll("\\*", " \\* "));
			}

			this.B.add(parameterStats.getEstimate());
			// allB gets its own copy of each estimate, and the footnote loop reads allB. Replacing
			// B through setB therefore does not move the footnotes.
			allB.add(parameterStats.getEstimate());

			// get stdError
			this.stdError.add(parameterStats.getStdError());

			// get T
			this.T.add(parameterStats.getTTest());

			// get sig
			this.sig.add(parameterStats.getSig());

			// get lower

			this.lower.add(parameterStats.getConfIntervalLower());

			// get upper

			this.upper.add(parameterStats.getConfIntervalUpper());

			// get partial eta
			List<Statistic> stats = parameterStats.getStatistics();

			if (stats != null && !stats.isEmpty())
			{
				// Per-parameter flags record which of the three statistics were seen, so the
				// missing ones can be padded below.
				boolean hasPartialE = false;
				boolean hasPartialLower = false;
				boolean hasPartialUpper = false;

				for (Statistic stat : stats)
				{
					if (stat.getName().equals("effectSize"))
					{
						this.mPartialE.add(stat.getValue());
						if (!this.hasPartialEtaData)
						{
							this.hasPartialEtaData = true;
						}
						hasPartialE = true;
					}
					else if (stat.getName().equals("lowerCIEffectSize"))
					{
						this.mPartialLower.add(stat.getValue());
						if (!this.hasPartialEtaData)
						{
							this.hasPartialEtaData = true;
						}
						hasPartialLower = true;

					}
					else if (stat.getName().equals("upperCIEffectSize"))
					{
						this.mPartialUpper.add(stat.getValue());
						if (!this.hasPartialEtaData)
						{
							this.hasPartialEtaData = true;
						}
						hasPartialUpper = true;
					}
				}

				// Pad with null for each absent statistic so all three lists grow by at least one
				// entry per parameter.
				if (!hasPartialE)
				{
					this.mPartialE.add(null);
				}
				if (!hasPartialLower)
				{
					this.mPartialLower.add(null);
				}
				if (!hasPartialUpper)
				{
					this.mPartialUpper.add(null);
				}

			}
			else
			{
				// With no statistics at all, all three effect-size lists get a null for this row.
				this.mPartialE.add(null);
				this.mPartialLower.add(null);
				this.mPartialUpper.add(null);
			}

		}
	}

	public void setInstance(String meta)
	{

	}

	public Boolean validate()
	{
		return true;
	}

	/**
	 * On the StatXML path the template is filled from this object's getters; on the PMML path the
	 * TableCreator already holds the finished JSON.
	 */
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		String data = null;
		LocalizationProcessorBase processor = new LocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(processor, new ResourceLoader());
		if (null == this.mTableCreator)
		{
			data = generator.Generator("com/qualara/ac/output/linear/vm/ParameterEstimates.vm", this);
		}
		else
		{
			data = this.mTableCreator.getJSON();
		}

		LeafJson json = new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates", processor.process("Parameter_Estimates_Description"), data, null);
		return json;
	}

	public List<String> getChildRowNames()
	{
		return mChildRowNames;
	}

	public void setChildRowNames(List<String> childRowNames)
	{
		this.mChildRowNames = childRowNames;
	}

	public List<Double> getB()
	{
		return B;
	}

	public void setB(List<Double> b)
	{
		B = b;
	}

	public List<Double> getStdError()
	{
		return stdError;
	}

	public void setStdError(List<Double> stdError)
	{
		this.stdError = stdError;
	}

	public List<Double> getT()
	{
		return T;
	}

	public void setT(List<Double> t)
	{
		T = t;
	}

	public List<Double> getSig()
	{
		return sig;
	}

	public void setSig(List<Double> sig)
	{
		this.sig = sig;
	}

	public List<Double> getLower()
	{
		return lower;
	}

	public void setLower(List<Double> lower)
	{
		this.lower = lower;
	}

	public List<Double> getUpper()
	{
		return upper;
	}

	public void setUpper(List<Double> upper)
	{
		this.upper = upper;
	}

	public List<Double> getPEestm()
	{
		return this.mPartialE;
	}

	public void setPEestm(List<Double> partialE)
	{
		this.mPartialE = partialE;
	}

	public List<Double> getPELower()
	{
		return this.mPartialLower;
	}

	public void setPELower(List<Double> peLower)
	{
		this.mPartialLower = peLower;
	}

	public List<Double> getPEUpper()
	{
		return this.mPartialUpper;
	}

	public void setPEUpper(List<Double> peUpper)
	{
		this.mPartialUpper = peUpper;
	}

	public boolean hasPartialEtaData()
	{
		return hasPartialEtaData;
	}

	/**
	 * Returns a JSON object only on the PMML path, after naming the table and setting its
	 * description key; on the StatXML path it returns null.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		if (null != this.mTableCreator)
		{
			this.mTableCreator.setTableSelfName("ParameterEstimates");
			this.mTableCreator.setTableDescriptionKey("Parameter_Estimates_Description");
			return this.mTableCreator.getJSONObject(true);
		}

		return null;
	}

	public StringMap getStringMap()
	{
		return stringMap;
	}

	public void setStringMap(StringMap stringMap)
	{
		this.stringMap = stringMap;
	}

	public Map<String, String> getMsgMap()
	{
		return msgMap;
	}

	public void setMsgMap(Map<String, String> msgMap)
	{
		this.msgMap = msgMap;
	}

	public String getTarget()
	{
		return target;
	}

	public void setTarget(String target)
	{
		this.target = target;
	}

	public List<String> getFootIndexs()
	{
		return footNoteIndice;
	}

	public void setFootIndexs(List<String> footIndexs)
	{
		this.footNoteIndice = footIndexs;
	}

	public List<Integer> getFootValues()
	{
		return footValues;
	}

	public void setFootValues(List<Integer> footValues)
	{
		this.footValues = footValues;
	}

	public String getCaption()
	{
		return mCaption;
	}

	public void setCaption(String caption)
	{
		this.mCaption = caption;
	}
}

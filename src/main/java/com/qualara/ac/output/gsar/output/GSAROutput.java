/*
 * Holds the GSAR output tables in the inherited outputContainer and drives their extraction,
 * validation and data model. Extract runs FieldsAndTransformations first, then every other
 * extractor, then links MostInterestingRules and MostFrequentItems to the results of RuleOutput.
 * Last, it keeps the field list and StatXML that getDataModel needs. Both Extract and Validate
 * swallow exceptions, so a failure leaves the later steps undone instead of reaching the caller.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.gsar.data.field.GSARField;
import com.qualara.ac.output.gsar.data.field.GSARGlobalFields;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GSAROutput extends OutputDataObject
{
	private final static Logger log = LoggerFactory.getLogger(GSAROutput.class);
	private BuildSettings buildsetting;
	private FieldsAndTransformations fieldsandtransformations;
	private RecordsSummary recordssummary;
	private ExcludedInputs excludedinputs;
	private RuleStatistics rulestatistics;
	private MostFrequentItems mostfrequentitems;
	private MostFrequentFields mostfrequentfields;
	private MostInterestingRules mostinterestingrules;
	private RuleOutput ruleoutput;
	
	private List<GSARField> fields;
	
	private StatXML statXml;
	
	
	@Override
	public String getDataModel() {
		// Uses the fields and StatXML saved by Extract; while statXml is null, the data model gets
		// null field formats.
		GSARDataModel gsarDataModel = GSARDataModel.create(fields,
			statXml == null ? null : statXml.getDataModel().getFieldFormats());
		return gsarDataModel.generateDataModel();
	}

	public GSAROutput() {
		super();
		Create();
	}

	@Override
	protected final String Template_Path()
	{
		return Template_Path;
	}
	
	/**
	 * Directory of the table templates, handed to the base class through Template_Path().
	 */
	private static String Template_Path = "/com/qualara/ac/output/gsar/table/";

	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType,Object> parameters)
	{
		// FieldsAndTransformations runs first, so its transformation map is already stored on the
		// shared GSARGlobalFields before any other extractor gets the same parameters; the loop
		// then skips it so it is not run twice.
		try{
			((FieldsAndTransformations)outputContainer.get("FieldsAndTransformations")).Extract(pmml, statxml, parameters);
			for(Extractor extract:this.outputContainer.values())
			{
				if (extract instanceof FieldsAndTransformations)
					continue;
				log.trace("Start Extract " + extract.getClass().getSimpleName());
				extract.Extract(pmml, statxml, parameters);
				log.trace("Complete Extract " + extract.getClass().getSimpleName());
			}
			
			((MostInterestingRules)outputContainer.get("MostInterestingRules")).setRuleOutput((RuleOutput)outputContainer.get("RuleOutput"));
			((MostFrequentItems)outputContainer.get("MostFrequentItems")).setItems(((RuleOutput)outputContainer.get("RuleOutput")).getItems());
			// The rule links just above need RuleOutput to have been extracted in the loop. fields
			// and statXml are set only when every earlier step succeeded; an exception leaves them
			// unchanged.
			fields = ((GSARGlobalFields)parameters.get(ParametersType.FIELDS)).getfieldsList();
			this.statXml = statxml;
		}
		catch (Exception ex)
		{
			// Errors are only traced, never rethrown.
			log.trace("Extract error" + ex.toString());
		}
	}

	/**
	 * Returns one "<class name> failed" line for each extractor whose Validate returned false, and
	 * an empty string when all passed. An exception stops the loop and returns the lines gathered
	 * so far.
	 */
	public String Validate()
	{
		String validresult="";
		try
		{
			for(Extractor extract:this.outputContainer.values())
			{
				if (!extract.Validate())
					validresult += extract.getClass().getName() + " failed" + "\n";
			}
		}
		catch (Exception ex)
		{
			
		}
		log.trace(validresult);
		return validresult;
	}

	public String getSummaryInsightId()
	{
		return null;
	}
	public BuildSettings getBuildsetting()
	{
		return buildsetting;
	}

	public void setBuildsetting(BuildSettings buildsetting)
	{
		this.buildsetting = buildsetting;
	}

	public FieldsAndTransformations getFieldsandtransformations()
	{
		return fieldsandtransformations;
	}

	public void setFieldsandtransformations(
			FieldsAndTransformations fieldsandtransformations)
	{
		this.fieldsandtransformations = fieldsandtransformations;
	}

	public RecordsSummary getRecordssummary()
	{
		return recordssummary;
	}

	public void setRecordssummary(RecordsSummary recordssummary)
	{
		this.recordssummary = recordssummary;
	}

	public RuleStatistics getRulestatistics()
	{
		return rulestatistics;
	}

	public void setRulestatistics(RuleStatistics rulestatistics)
	{
		this.rulestatistics = rulestatistics;
	}

	public ExcludedInputs getExcludedinputs()
	{
		return excludedinputs;
	}

	public void setExcludedinputs(ExcludedInputs excludedinputs)
	{
		this.excludedinputs = excludedinputs;
	}

	public MostFrequentItems getMostfrequentitems()
	{
		return mostfrequentitems;
	}

	public void setMostfrequentitems(MostFrequentItems mostfrequentitems)
	{
		this.mostfrequentitems = mostfrequentitems;
	}

	public MostFrequentFields getMostfrequentfields()
	{
		return mostfrequentfields;
	}

	public void setMostfrequentfields(MostFrequentFields mostfrequentfields)
	{
		this.mostfrequentfields = mostfrequentfields;
	}

	public MostInterestingRules getMostinterestingrules()
	{
		return mostinterestingrules;
	}

	public void setMostinterestingrules(MostInterestingRules mostinterestingrules)
	{
		this.mostinterestingrules = mostinterestingrules;
	}

	public RuleOutput getRuleoutput()
	{
		return ruleoutput;
	}

	public void setRuleoutput(RuleOutput ruleoutput)
	{
		this.ruleoutput = ruleoutput;
	}

	
}

/*
 * Assembles the spatio-temporal model output: Extract takes the settings and data model from the
 * shared parameter map, has the inherited CreateOutputContainer2 fill outputContainer2 from those
 * settings, and then passes the same map to every extractor in it. An exception from any extractor
 * propagates out of the loop, so the extractors after it are not run. getDataModel renders the
 * stored DataModel on demand, and templates are looked up under a fixed classpath directory. The
 * section fields are assigned only through their setters.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
import com.qualara.ac.output.stp.settings.STPOutputSettings;

import java.util.Map;

@Copyright
public class STPOutput extends OutputDataObject
{
	protected static final Logger log = LoggerFactory.getLogger(STPOutput.class);
	private static String Template_Path = "/com/qualara/ac/output/stp/vm/";
	private AutoregressiveCoefficients               autoregressiveCoefficients;
	private ExcludedInputs                           excludedInputs;
	private LocationsSummary                         locationsSummary;
	private MeanStructureModelCoefficients           meanStructureModelCoefficients;
	private ModelQuality                           modelQuality;
	private ModelSpecifications                      modelSpecifications;
	private MultipleSelect                           multipleSelect;
	private ParametricSpatialCovarianceModel         parametricSpatialCovarianceModel;
	private SingleSelect                             singleSelect;
	private TemporalInformationSummary               temporalInformationSummary;
	private TestsOfEffectsInMeanStructureModel       testsOfEffectsInMeanStructureModel;
	private Prediction 								 prediction;
	private LocationClustering 						locationClustering;
	private TestOfDecayOverSpace					testOfDecayOverSpace;
	private TestOfHomogeneityOfVariances			testOfHomogeneityOfVariances;

	private DataModel	dataModel;

	public void Extract(Map<ParametersType, Object> parameters)
	{
		// Read before the container is built because CreateOutputContainer2 decides from these
		// settings which extractors exist.
		STPOutputSettings settings = (STPOutputSettings) parameters.get(ParametersType.SETTINGS);
		// Kept for getDataModel; null when the map has no data model entry.
		dataModel = (DataModel) parameters.get(ParametersType.DATAMODEL);
		CreateOutputContainer2(settings);
		// Each extractor receives the whole map and picks out its own entries, such as the
		// settings, model XML and notification.
		for (Extractor2 extract : outputContainer2.values())
		{
			extract.Extract(parameters);
		}
	}

	@Override
	public String getDataModel()
	{
		// Before Extract runs, or when no data model was supplied, there is nothing to render and
		// null is returned.
		if(dataModel != null)
		{
			return dataModel.generateDataModel();
		}
		return null;
	}

	@Override
	public String getSummaryInsightId()
	{
		// This output never provides a summary insight id.
		return null;
	}

	@Override
	protected String Template_Path()
	{
		// Directory that the inherited generation code uses to find this output's .vm templates.
		return Template_Path;
	}

	public void setAutoregressiveCoefficients(AutoregressiveCoefficients autoregressiveCoefficients)
	{
		this.autoregressiveCoefficients = autoregressiveCoefficients;
	}

	public void setExcludedInputs(ExcludedInputs excludedInputs)
	{
		this.excludedInputs = excludedInputs;
	}

	public void setLocationsSummary(LocationsSummary locationsSummary)
	{
		this.locationsSummary = locationsSummary;
	}

	public void setMeanStructureModelCoefficients(MeanStructureModelCoefficients meanStructureModelCoefficients)
	{
		this.meanStructureModelCoefficients = meanStructureModelCoefficients;
	}

	/**
	 * The setter name differs from the field it assigns: the modelDescriptives argument is stored
	 * as modelQuality.
	 */
	public void setModelDescriptives(ModelQuality modelDescriptives)
	{
		this.modelQuality = modelDescriptives;
	}

	public void setModelSpecifications(ModelSpecifications modelSpecifications)
	{
		this.modelSpecifications = modelSpecifications;
	}

	public void setMultipleSelect(MultipleSelect multipleSelect)
	{
		this.multipleSelect = multipleSelect;
	}

	public void setParametricSpatialCovarianceModel(ParametricSpatialCovarianceModel parametricSpatialCovarianceModel)
	{
		// Only stores the reference; Extract works on the extractors in outputContainer2, not on
		// these fields.
		this.parametricSpatialCovarianceModel = parametricSpatialCovarianceModel;
	}

	public void setSingleSelect(SingleSelect singleSelect)
	{
		this.singleSelect = singleSelect;
	}

	public void setTemporalInformationSummary(TemporalInformationSummary temporalInformationSummary)
	{
		this.temporalInformationSummary = temporalInformationSummary;
	}

	public void setTestsOfEffectsInMeanStructureModel(TestsOfEffectsInMeanStructureModel testsOfEffectsInMeanStructureModel)
	{
		this.testsOfEffectsInMeanStructureModel = testsOfEffectsInMeanStructureModel;
	}

	public void setTestOfDecayOverSpace(TestOfDecayOverSpace testOfDecayOverSpace) {
		this.testOfDecayOverSpace = testOfDecayOverSpace;
	}

	public void setTestOfHomogeneityOfVariances(TestOfHomogeneityOfVariances testOfHomogeneityOfVariances) {
		this.testOfHomogeneityOfVariances = testOfHomogeneityOfVariances;
	}

	public void setPrediction(Prediction prediction)
	{
		this.prediction = prediction;
	}

	public void setLocationClustering(LocationClustering locationClustering)
	{
		this.locationClustering = locationClustering;
	}
}

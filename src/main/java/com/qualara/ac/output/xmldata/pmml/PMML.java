/*
 * Holds one parsed PMML document: the data dictionary, one field per kind of model element, the
 * header, extensions, build task, data preparation, transformation dictionary and the raw text.
 * Field access makes JAXB bind the DataDictionary child straight into its field, while the
 * @XmlTransient fields are skipped by unmarshalling and marshalling alike and are filled only
 * through their setters. Most getters return their field as set, so any of them may return null
 * when the document lacks that element. The tree model, rule set and extension accessors instead
 * choose one element from a list.
 */
package com.qualara.ac.output.xmldata.pmml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel;
import com.qualara.ac.output.xmldata.pmml.generalregression.RegressionModel;
import com.qualara.ac.output.xmldata.pmml.tree.TreeModel;
import com.qualara.ac.output.xmldata.ruleset.RuleSetModel;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.output.xmldata.pmml.neuralnetwork.NeuralNetwork;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.NearestNeighborModel;
import com.qualara.ac.output.xmldata.pmml.timeseries.TimeSeriesModel;
import com.qualara.ac.output.xmldata.pmml.supportvectormachine.SupportVectorMachineModel;
import com.qualara.ac.output.xmldata.pmml.mining.MiningModel;
import com.qualara.ac.output.xmldata.pmml.association.AssociationModel;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel;
import com.qualara.ac.output.xmldata.sequence.SequenceModel;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;

import java.util.List;

/**
 * A PMML document as read from the model's PMML (JAXB: its data dictionary; the model output layer's
 * SAX binding: its data dictionary, header and model elements) and its text.
 */
@XmlRootElement(name = "PMML")
@XmlAccessorType(XmlAccessType.FIELD)
public class PMML {

	/**
	 * JAXB fills this field directly, because access is by field, so unmarshalling needs no
	 * setter; setDataDictionary lets other readers set or replace it afterwards.
	 */
	@XmlElement(name = "DataDictionary")
	private DataDictionary dataDictionary;

	public DataDictionary getDataDictionary() {
		return dataDictionary;
	}

	/**
	 * Transient, like every field below, so JAXB neither reads nor writes it; it stays null until
	 * setGeneralRegressionModel is called.
	 */
	@XmlTransient
	private GeneralRegressionModel generalRegressionModel;
	@XmlTransient
	private RegressionModel regressionModel;
	/**
	 * A document can hold several TreeModel elements; the list keeps them in order, and
	 * getTreeModel returns only its first.
	 */
	@XmlTransient
	private List<TreeModel> treeModelList;
	/**
	 * Kept as a list for the same reason as the tree models; getRuleSetModel returns only its
	 * first entry.
	 */
	@XmlTransient
	private List<RuleSetModel> ruleSetModelList;
	@XmlTransient
	private ClusteringModel clusteringModel;
	@XmlTransient
	private NeuralNetwork neuralNetwork;
	@XmlTransient
	private NearestNeighborModel nearestNeighborModel;
	@XmlTransient
	private TimeSeriesModel timeSeriesModel;
	@XmlTransient
	private SupportVectorMachineModel supportVectorMachineModel;
	@XmlTransient
	private MiningModel miningModel;
	@XmlTransient
	private AssociationModel associationModel;
	@XmlTransient
	private BayesNetModel bayesNetModel;
	@XmlTransient
	private SequenceModel sequenceModel;
	@XmlTransient
	private TextModel textModel;
	@XmlTransient
	private Scorecard scorecard;
	@XmlTransient
	private NaiveBayesModel naiveBayesModel;
	@XmlTransient
	private GaussianProcessModel gaussianProcessModel;
	@XmlTransient
	private BayesianNetworkModel bayesianNetworkModel;
	@XmlTransient
	private BaselineModel baselineModel;
	@XmlTransient
	private Header header;
	@XmlTransient
	private ModelExplanation modelExplanation;

	@XmlTransient
	private String pmmlText;

	public GeneralRegressionModel getGeneralRegressionModel() {
		return generalRegressionModel;
	}

	public void setGeneralRegressionModel(GeneralRegressionModel generalRegressionModel) {
		this.generalRegressionModel = generalRegressionModel;
	}

	public RegressionModel getRegressionModel() {
		return regressionModel;
	}

	public void setRegressionModel(RegressionModel regressionModel) {
		this.regressionModel = regressionModel;
	}

	/** The first TreeModel of the document, null when it has none. */
	public TreeModel getTreeModel() {
		// Checking for null before isEmpty avoids a NullPointerException when no list was set; for
		// example, a list of two trees [t1, t2] gives t1, and an empty list gives null.
		return treeModelList == null || treeModelList.isEmpty() ? null : treeModelList.get(0);
	}

	public List<TreeModel> getTreeModelList() {
		return treeModelList;
	}

	public void setTreeModelList(List<TreeModel> treeModelList) {
		this.treeModelList = treeModelList;
	}

	/** The first RuleSetModel of the document, null when it has none. */
	public RuleSetModel getRuleSetModel() {
		// Works like getTreeModel: a null or empty list gives null, otherwise the first rule set
		// is returned.
		return ruleSetModelList == null || ruleSetModelList.isEmpty() ? null : ruleSetModelList.get(0);
	}

	public List<RuleSetModel> getRuleSetModelList() {
		return ruleSetModelList;
	}

	public void setRuleSetModelList(List<RuleSetModel> ruleSetModelList) {
		this.ruleSetModelList = ruleSetModelList;
	}

	public ClusteringModel getClusteringModel() {
		return clusteringModel;
	}

	public void setClusteringModel(ClusteringModel clusteringModel) {
		this.clusteringModel = clusteringModel;
	}

	public NeuralNetwork getNeuralNetwork() {
		return neuralNetwork;
	}

	public void setNeuralNetwork(NeuralNetwork neuralNetwork) {
		this.neuralNetwork = neuralNetwork;
	}

	public NearestNeighborModel getNearestNeighborModel() {
		return nearestNeighborModel;
	}

	public void setNearestNeighborModel(NearestNeighborModel nearestNeighborModel) {
		this.nearestNeighborModel = nearestNeighborModel;
	}

	public TimeSeriesModel getTimeSeriesModel() {
		return timeSeriesModel;
	}

	public void setTimeSeriesModel(TimeSeriesModel timeSeriesModel) {
		this.timeSeriesModel = timeSeriesModel;
	}

	public SupportVectorMachineModel getSupportVectorMachineModel() {
		return supportVectorMachineModel;
	}

	public void setSupportVectorMachineModel(SupportVectorMachineModel supportVectorMachineModel) {
		this.supportVectorMachineModel = supportVectorMachineModel;
	}

	public MiningModel getMiningModel() {
		return miningModel;
	}

	public void setMiningModel(MiningModel miningModel) {
		this.miningModel = miningModel;
	}

	public AssociationModel getAssociationModel() {
		return associationModel;
	}

	public void setAssociationModel(AssociationModel associationModel) {
		this.associationModel = associationModel;
	}

	/**
	 * This class has no getter for the whole list; callers reach its entries only through
	 * getExtension, which picks one of them.
	 */
	@XmlTransient
	private java.util.List<com.qualara.ac.output.xmldata.pmml.dictionary.Extension> extensionList;

	public void setExtensionList(java.util.List<com.qualara.ac.output.xmldata.pmml.dictionary.Extension> extensionList) {
		this.extensionList = extensionList;
	}

	/** The document's Extension element that holds a Bayes net model, else its first one; null when it has none. */
	public com.qualara.ac.output.xmldata.pmml.dictionary.Extension getExtension() {
		// Returning early on a null or empty list guarantees that the fallback get(0) below always
		// has an element to return.
		if (extensionList == null || extensionList.isEmpty()) {
			return null;
		}
		// The scan follows list order, so the first extension carrying a Bayes net model wins; for
		// example, with [e1 without a net, e2 with one, e3 with one] the result is e2.
		for (com.qualara.ac.output.xmldata.pmml.dictionary.Extension extension : extensionList) {
			if (extension.getBayesNetModel() != null) {
				return extension;
			}
		}
		// No extension carries a Bayes net model, so the first extension stands in; for [e1, e2]
		// that is e1.
		return extensionList.get(0);
	}

	/**
	 * Transient, so it comes only from setMiningBuildTask; its Bayes net settings are reached
	 * through MiningBuildTask.getBayesNetSettings.
	 */
	@XmlTransient
	private MiningBuildTask miningBuildTask;

	/** The settings the model was built with, null when the document has none. */
	public MiningBuildTask getMiningBuildTask() {
		return miningBuildTask;
	}

	public void setMiningBuildTask(MiningBuildTask miningBuildTask) {
		this.miningBuildTask = miningBuildTask;
	}

	/**
	 * Both fields are transient and are filled only by their setters, so each getter returns null
	 * until its setter is called.
	 */
	@XmlTransient
	private com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation automatedDataPreparation;
	@XmlTransient
	private com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary transformationDictionary;

	public com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation getAutomatedDataPreparation() {
		return automatedDataPreparation;
	}

	public void setAutomatedDataPreparation(com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation automatedDataPreparation) {
		this.automatedDataPreparation = automatedDataPreparation;
	}

	public com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary getTransformationDictionary() {
		return transformationDictionary;
	}

	public void setTransformationDictionary(com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary transformationDictionary) {
		this.transformationDictionary = transformationDictionary;
	}

	/**
	 * This field is separate from bayesianNetworkModel and from the Bayes net model inside an
	 * Extension; each getter returns only its own field, so a caller must pick the one the
	 * document was read into.
	 */
	public BayesNetModel getBayesNetModel() {
		return bayesNetModel;
	}

	public void setBayesNetModel(BayesNetModel bayesNetModel) {
		this.bayesNetModel = bayesNetModel;
	}

	public SequenceModel getSequenceModel() {
		return sequenceModel;
	}

	public void setSequenceModel(SequenceModel sequenceModel) {
		this.sequenceModel = sequenceModel;
	}

	public TextModel getTextModel() {
		return textModel;
	}

	public void setTextModel(TextModel textModel) {
		this.textModel = textModel;
	}

	public Scorecard getScorecard() {
		return scorecard;
	}

	public void setScorecard(Scorecard scorecard) {
		this.scorecard = scorecard;
	}

	public NaiveBayesModel getNaiveBayesModel() {
		return naiveBayesModel;
	}

	public void setNaiveBayesModel(NaiveBayesModel naiveBayesModel) {
		this.naiveBayesModel = naiveBayesModel;
	}

	public GaussianProcessModel getGaussianProcessModel() {
		return gaussianProcessModel;
	}

	public void setGaussianProcessModel(GaussianProcessModel gaussianProcessModel) {
		this.gaussianProcessModel = gaussianProcessModel;
	}

	public BayesianNetworkModel getBayesianNetworkModel() {
		return bayesianNetworkModel;
	}

	public void setBayesianNetworkModel(BayesianNetworkModel bayesianNetworkModel) {
		this.bayesianNetworkModel = bayesianNetworkModel;
	}

	public BaselineModel getBaselineModel() {
		return baselineModel;
	}

	public void setBaselineModel(BaselineModel baselineModel) {
		this.baselineModel = baselineModel;
	}

	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public ModelExplanation getModelExplanation() {
		return modelExplanation;
	}

	public void setModelExplanation(ModelExplanation modelExplanation) {
		this.modelExplanation = modelExplanation;
	}

	/**
	 * Overwrites whatever JAXB bound into the field; passing null clears the dictionary.
	 */
	public void setDataDictionary(DataDictionary dataDictionary) {
		this.dataDictionary = dataDictionary;
	}

	/** The document's text, kept where the output keeps its inputs. */
	public String getPMML() {
		// Returns the text exactly as it was given to setPMML; the field is transient, so
		// marshalling the object never writes it back into the XML.
		return pmmlText;
	}

	public void setPMML(String pmml) {
		this.pmmlText = pmml;
	}
}

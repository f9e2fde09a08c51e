package com.qualara.ac.linear.output;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acregres.PCovMatrixType;
import com.qualara.ac.acregres.PredictiveModelQualityAttributes;
import com.qualara.ac.acregres.RegANOVARow;
import com.qualara.ac.acregres.RegPMMLExporter;
import com.qualara.ac.acregres.RegParamAttributes;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acxml.PMMLHelper;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.ac.linear.model.OutputStats;
import com.qualara.ac.linear.settings.LinearSettings;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.SymMatrix;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes one fitted linear model as a PMML document holding a DataDictionary and a single
 * GeneralRegressionModel. Parameter and predictor lists are built once, in the constructor, from
 * the used parameters of the output.
 */
public class PMMLExporter {
	public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
	
	private VarList varList = null;
	private Variable targetVariable = null;
	private LinearSettings leSettings = null;
	private RegSettings regSettings = null;	
	private ApplicationInfo appInfo = null;
	private OutputStats outputStats = null;
	private List<Integer> activeFactorsIndexes = null;  // indexes of active factors
	private List<Integer> activeCovariatesIndexes = null;  // indexes of active covariates
	private List<RegParamAttributes> regParamAttributes = null;
	
	
	/**
	 * Constructor
	 *
	 * @param varList  VarList
	 * @param settings LinearSettings
	 * @param appInfo  Output metadata
	 * @param outputStats  The Linear engine output 
	 */
	public PMMLExporter(VarList varList, LinearSettings settings, ApplicationInfo appInfo, OutputStats outputStats) {		
		this.varList = varList;
		
		int varIndex = settings.getRegSettings().getDependent();
		this.targetVariable  = varList.getVar(varIndex);
		this.leSettings = settings;
		this.regSettings = leSettings.getRegSettings();		
		this.appInfo = appInfo;
		this.outputStats = outputStats;
		
		// This must run before exportPMML. If the used parameter list is null, regParamAttributes
		// and both index lists stay null, and the later exports dereference them.
		this.parseRegrParameters(outputStats.getUsedParameters());
	}	
	
	/**
	 * Parse the regression parameter list
	 * 
	 * @param regrParameters The regression parameter list
	 */
	protected void parseRegrParameters(List<RegrParameter> regrParameters) {
		// A null list leaves every derived list null rather than empty.
		if (regrParameters != null) {
			int count = regrParameters.size();
			
			this.activeFactorsIndexes = new ArrayList<Integer>();
			this.activeCovariatesIndexes = new ArrayList<Integer>();
			this.regParamAttributes = new ArrayList<RegParamAttributes>(count);			
			
			RegParamAttributes curParam = null;
			int varInd = -1;
			List<String> names = null;
			for (int index = 0; index < count; index++) {
				// Parameter numbering is one-based, so the third used parameter gets id 3.
				curParam = new RegParamAttributes(index + 1, regrParameters.get(index), this.varList);
				this.regParamAttributes.add(curParam);
				
				names = curParam.getActiveFactorNames();
				if (names != null) {
					for (String factor : names) {
						varInd = this.varList.indexOf(factor);
						// Each variable is added only once, in order of first appearance. A factor
						// used by several parameters, such as a main effect and an interaction,
						// still appears once in FactorList and MiningSchema.
						if (!this.activeFactorsIndexes.contains(varInd)) {
							this.activeFactorsIndexes.add(varInd);
						}
					}
				}
				names = curParam.getActiveCovariatesNames();
				if (names != null) {
					for (String covariate : names) {
						varInd = this.varList.indexOf(covariate);
						if (!this.activeCovariatesIndexes.contains(varInd)) {
							// The index is looked up a second time here and gives the same value
							// as varInd.
							this.activeCovariatesIndexes.add(this.varList.indexOf(covariate));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Gets the parameter attribute list
	 * 
	 * @return the parameter attribute list
	 */
	public List<RegParamAttributes> getUsedRegParamAttributes() {
		return this.regParamAttributes;
	}
	
	/**
	 * Gets the list of selected factor index
	 * 
	 * @return the list of selected factor index
	 */
	public List<Integer> getActiveFactorsIndexes() {
		return this.activeFactorsIndexes;
	}
	
	/**
	 * Gets the list of selected covariate index
	 * 
	 * @return the list of selected covariate index
	 */
	public List<Integer> getActiveCovariatesIndexes() {
		return this.activeCovariatesIndexes;
	}

	/**
	 * Export the linear engine output to PMML format
	 * 
	 * @param type The type of PCovMatrix
	 * @param regSymMatrix The variance-covariance matrix
	 * @param outputStream The output stream to PMML buffer
	 */
	public void exportPMML(PCovMatrixType type, SymMatrix regSymMatrix, OutputStream outputStream) {
		
		// The covariance matrix must have one row per used parameter, because PCovMatrix cells are
		// named by the parameter at each row and column. A null matrix skips the check, and
		// PCovMatrix is then left out.
		if ((regSymMatrix != null) && (regSymMatrix.getNRows() != this.regParamAttributes.size())) {
			throw new ACException(Messages.LE_InvalidCovarianceMatrix);
		}
		
		try {
			// The document is built in this order: header, DataDictionary, model, close. closePMML
			// ends the PMML element that createPMML opened.
			XMLStreamWriter xmlWriter = this.createPMML(outputStream);
			PMMLHelper.writeDataDictionaryElement(xmlWriter, this.varList);
			this.exportGeneralRegressionModel(xmlWriter, type, regSymMatrix);
			this.closePMML(xmlWriter);
		} catch(XMLStreamException e) {
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	
	/**
	 * Initializes the export, and write the Header element in the PMML format. 
	 * 
	 * @param outputStream The output stream for the PMML content.
	 * @return the XMLWriter 
	 * @throws XMLStreamException
	 */
	protected XMLStreamWriter createPMML(OutputStream outputStream) throws XMLStreamException {
		// The writer is created with UTF-8 encoding, and the same encoding is declared by
		// writeStartDocument.
		XMLStreamWriter xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(outputStream, "UTF-8");
		
		xmlWriter.writeStartDocument();
		{
			// This element is left open on return and is closed by closePMML.
			xmlWriter.writeStartElement("PMML");
			
			PMMLHelper.writePMMLElementAttributre(xmlWriter);
			RegPMMLExporter.exportPMMLHeader(xmlWriter, this.appInfo, "linear engine");
		}
		return xmlWriter;
	}
	
	/*
	 * Finish the PMML export
	 */
	protected void closePMML(XMLStreamWriter xmlWriter) throws XMLStreamException {
		xmlWriter.writeEndElement();  // end 'PMML' element
		xmlWriter.writeEndDocument();
		xmlWriter.close();
	}
	
	/*
	 * Exports the GeneralRegressionModel entry to XML buffer
	 * 
	 * @param xmlWriter The XMLWriter
	 * @param type The parameter covariance matrix type
	 * @param regSymMatrix The parameter covariance matrix
	 */
	protected void exportGeneralRegressionModel(XMLStreamWriter xmlWriter, PCovMatrixType type, SymMatrix regSymMatrix) throws XMLStreamException {
		xmlWriter.writeStartElement("GeneralRegressionModel");
		{
			RegPMMLExporter.addGeneralRegressionModelAttributes(xmlWriter, this.targetVariable, regSettings.getModelType().toString(), null, "LE");
			
			// write Extension for the ModelID & ParamIDs
			int modelID = 0;
			RegPMMLExporter.exportExtensionWithModelID(xmlWriter, modelID);
			
			// for MiningSchema
			int count = this.activeFactorsIndexes.size() + this.activeCovariatesIndexes.size();
			List<Integer> predictorsIndexes = new ArrayList<Integer>(count);
			predictorsIndexes.addAll(this.activeFactorsIndexes);
			predictorsIndexes.addAll(this.activeCovariatesIndexes);
			RegPMMLExporter.exportMiningSchema(xmlWriter, this.targetVariable, this.varList, predictorsIndexes);			
			
			// Child elements are written in the order that GeneralRegressionModel expects:
			// MiningSchema, ModelStats, Targets, then the parameter, factor and covariate lists,
			// then the PP, PCov and Param matrices. Reordering these calls changes the element
			// order in the output.
			this.exportModelStats(xmlWriter);
			PMMLHelper.writeTargetsElement(xmlWriter, this.targetVariable);
			
			// for parameter estimates & variance-covariance matrix of them
			// write ParameterList
			RegPMMLExporter.exportParameterList(xmlWriter, this.regParamAttributes);
			// write Factor List
			RegPMMLExporter.exportFactorList(xmlWriter, this.varList, this.activeFactorsIndexes);
			// write Covariate List
			RegPMMLExporter.exportCovariateList(xmlWriter, this.varList, this.activeCovariatesIndexes);
			// write PPMatrix
			RegPMMLExporter.exportPPMatrix(xmlWriter, this.regParamAttributes);
			// write PCovMatrix
			this.exportPCovMatrix(xmlWriter, type, regSymMatrix);
			// write ParamMatrix
			RegPMMLExporter.exportParamMatrix(xmlWriter, null, this.regParamAttributes, this.outputStats.getUsedParamEstimates(), outputStats.getUsedRedundancy());
			
		}
		xmlWriter.writeEndElement();  // end 'GeneralRegressionModel' entry
	}
	
	/**
	 * Creates PredictiveModelQualityAttributes
	 * 
	 * @param targetField The target field
	 * @return  the PredictiveModelQualityAttributes instance
	 */
	protected PredictiveModelQualityAttributes createPreditiveModelQualityAttributes(String targetField) {
		PredictiveModelQualityAttributes attributes = new PredictiveModelQualityAttributes(targetField);
		
		// missing all
		attributes.setMeanError(MissingValue.getMissing());
		attributes.setMeanAbsoluteError(MissingValue.getMissing());
		attributes.setMeanSquaredError(MissingValue.getMissing());
		attributes.setRootMeanSquaredError(MissingValue.getMissing());
		
		attributes.setRSquared(this.outputStats.getSelectedModelCollectStats().getModelSummaryStats().getRSquare());
		attributes.setAdjRSquared(this.outputStats.getSelectedModelCollectStats().getModelSummaryStats().getAdjRSquare());
		if (this.outputStats.getAnova() != null) {
			// SSE
			RegANOVARow errorANOVA = this.outputStats.getAnova().getANOVARowOfError();
			if (errorANOVA != null) {
				attributes.setSumSquaredError(errorANOVA.getSumOfSquares());
			}
			// SST
			RegANOVARow totalANOVA = this.outputStats.getAnova().getANOVARowOfTotal();
			if (totalANOVA != null) {
				attributes.setSumSquaredRegression(totalANOVA.getSumOfSquares());
			}
		}
		
		// The weighted case count is passed as the record count, and the total frequency weight is
		// passed as the weighted record count.
		attributes.setNumOfRecords(this.outputStats.getWeightedCasesCount());
		attributes.setNumOfRecordsWeighted(this.outputStats.getTotalFreqWeight()); 
		// The number of predictors is the count of selected effects, not the count of parameters.
		attributes.setNumOfPredictors(this.outputStats.getSelectedModelCollectStats().getSelectedEffects().inSet());
		attributes.setDegreesOfFreedom(this.outputStats.getNDegFreedom());
		
		if (this.outputStats.getAnova() != null) {
			RegANOVARow modelANOVA = this.outputStats.getAnova().getANOVARowOfModel();
			if (modelANOVA != null) {
				attributes.setFStatistic(modelANOVA.getfValue());
			}
		}
		
		attributes.setAIC(this.outputStats.getRecomputedModelInfoCriteria().getAIC());
		attributes.setBIC(this.outputStats.getRecomputedModelInfoCriteria().getSBC());
		attributes.setAICc(this.outputStats.getRecomputedModelInfoCriteria().getAICC());
		
		return attributes;
	}
	
	/*
	 * Gets the mean value index of the specified covariate from the original covariate list
	 */
	protected int getIndexOfCovariateMean(int varIndex) {
		int index = -1;  // for missing mean value
		
		List<Integer> indexes = this.regSettings.getCovariates();
		if ((indexes != null) && (indexes.contains(varIndex))) {
			index = indexes.indexOf(varIndex);
		}
		return index;
	}
	
	/*
	 * Export the ModelStats element to XML buffer:
	 * 1. UnivariateStats for the target variable
	 * 2. UnivariateStats for each active covariate. The Mean values are taken according to the original covariate list.
	 */
	protected void exportModelStats(XMLStreamWriter xmlWriter) throws XMLStreamException {
		xmlWriter.writeStartElement("ModelStats");
		
		// export univariateStatsForAnova for target field
		RegPMMLExporter.exportUnivariateStatsForAnova(xmlWriter, this.targetVariable, this.outputStats.getAnova());
		
		List<Double> covariatesMeans = this.outputStats.getMeanValues();
		for (Integer varIndex : this.activeCovariatesIndexes) {
			double mean = MissingValue.getMissing();
			int meanIndex = this.getIndexOfCovariateMean(varIndex);
			// The mean stays missing if the covariate is not in the settings list or the means
			// list is shorter than that position.
			if ((meanIndex != -1) && (covariatesMeans.size() > meanIndex)) {
				mean = covariatesMeans.get(meanIndex);
			}
			RegPMMLExporter.exportUnivariateStatsForCovariate(xmlWriter, this.outputStats.getWeightedCasesCount(), mean, this.varList.getVar(varIndex));
		}
		xmlWriter.writeEndElement();  // end 'ModelStats' element
	}
	
	/**
	 * Exports the PCovMatrix
	 * 
	 * @param xmlWriter The XMLWriter
	 * @param type The parameter covariance matrix type
	 * @param regSymMatrix Variance-covariance matrix 
	 */
	protected void exportPCovMatrix(XMLStreamWriter xmlWriter, PCovMatrixType type, SymMatrix regSymMatrix) throws XMLStreamException {
		// With no matrix, the whole PCovMatrix element is omitted rather than written empty.
		if (regSymMatrix == null)  // do nothing for no matrix
			return;
		
		xmlWriter.writeStartElement("PCovMatrix");
		{
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "type", type.toString());
			
			double cellValue;
			List<RegrParameter> regrParameters = this.outputStats.getUsedParameters();
			for (int row = 0; row < regrParameters.size(); row++) {
				// Only the lower triangle, including the diagonal, is written, because the matrix
				// is symmetric. For three parameters this visits cells (0,0), (1,0), (1,1), (2,0),
				// (2,1) and (2,2).
				for (int col = 0; col <= row; col++) {
					cellValue = regSymMatrix.getElem(row, col);
					// Zero cells are skipped, so absent cells in the output mean zero.
					if (cellValue != 0) {
						RegPMMLExporter.exportPCovCell(xmlWriter, this.regParamAttributes.get(row).getName(), this.regParamAttributes.get(col).getName(), null, null, cellValue, null);
					}
				}
			}
		}
		xmlWriter.writeEndElement();  // end 'PCovMatrix' element
	}
}

/*
 * Serializes a fitted generalized linear model as a PMML GeneralRegressionModel document through a
 * caller-supplied StAX writer. The constructor copies the settings, variable list, parameter
 * statistics, covariance matrix and classification table out of an OutputStats object. It then
 * derives per-parameter attributes and the active factor and covariate column indexes, which every
 * later builder reads. export opens the document and writes the header and data dictionary, then
 * the model element, whose children come from private build methods in a fixed sequence. Ordinal,
 * nominal and categorical-binomial targets lay their parameter vectors out in category blocks, so
 * the matrix and statistics writers use separate index arithmetic for each.
 */
package com.qualara.ac.generalizedlinear.output;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.acregres.DependentType;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.RegModelType;
import com.qualara.ac.acregres.RegPMMLExporter;
import com.qualara.ac.acregres.RegParamAttributes;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acregres.RegrParameterStats;
import com.qualara.ac.acxml.PMMLHelper;
import com.qualara.ac.acxml.XMLExporter;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.ac.generalizedlinear.model.OutputStats;
import com.qualara.ac.generalizedlinear.postestimation.ClassificationTable;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class PMMLExporter implements XMLExporter{
	
	/**
	 * Returns a fixed notice string, as the XMLExporter interface requires.
	 */
	@Override
	public String copyright(){
		return "Copyright Example Software 2011";
	}
	/**
	 * XML stream writer
	 */
	private XMLStreamWriter xmlWriter = null;
	/**
	 * VarList contains target/factor/covariate/weight
	 */
	private VarList varList = null;
	/**
	 * Model settings
	 */
	private GLESettings gleSettings = null;
	
	/**
	 * Regression paramter statistics
	 */
	private List<RegrParameterStats> regParamStatsList;
	/**
	 * Regression parameters
	 */
	private List<RegrParameter> regrParamList;
	/**
	 * Passed unchanged to the PMML header writer in export.
	 */
	private ApplicationInfo appInfo = null;
	/**
	 * Target variable
	 */
	private Variable targetVariable = null;
	/**
	 * Indexes of active factor
	 */
	private List<Integer> activeFactorsIndexes = null;
	/**
	 * Indexes of active covariates
	 */
	private List<Integer> activeCovariatesIndexes = null;
	/**
	 * Regression parameter attributes
	 */
	private List<RegParamAttributes> regParamAttributes = null;
	/**
	 * Parameter estimates covariance
	 */
	private DenseSymMatrix covMatrix = null;
	
	/**
	 * Supplies the class table for ConfusionMatrix; read only for binomial single-dependent,
	 * nominal and ordinal models.
	 */
	private ClassificationTable classifiTable = null;
	
	/**
	 * Kept so the model writer can fetch the ancillary parameter estimate for a negative binomial
	 * distribution.
	 */
	private OutputStats outputStats = null;
	
	/**
	 * Constructor of PMMLExporter
	 * @param outputStats
	 * @param appInfo
	 */
	public PMMLExporter(final OutputStats outputStats, final ApplicationInfo appInfo){
		varList = outputStats.getVarList();
		gleSettings = outputStats.getSettings();
		regParamStatsList = outputStats.getParamStats();
		regrParamList = outputStats.getParameters();
		covMatrix = outputStats.getCovMarix();
		classifiTable = outputStats.getClassificationTable();
		this.appInfo = appInfo;
		targetVariable = varList.getTarget();
		this.outputStats = outputStats;
		// Must run last: it reads gleSettings, varList and regrParamList assigned above. It fills
		// regParamAttributes and the active index lists only when the parameter list is non-null.
		parseRegrParameters();
	}
	
	
	/**
	 * Write PMML 4.0 element attributes (version, namespaces and schema location).
	 * @param xmlWriter
	 */
	private void writePMMLElementAttribute_4_0(final XMLStreamWriter xmlWriter){
		// Namespace declarations go out as plain attributes, so this must run right after the PMML
		// start tag and before any child element.
		try {
			xmlWriter.writeAttribute("version", "4.0");
			xmlWriter.writeAttribute("xmlns", "http://www.dmg.org/PMML-4_0");
			xmlWriter.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			xmlWriter.writeAttribute("xsi:schemaLocation", "http://www.dmg.org/PMML-4_0 http://www.dmg.org/v4-0/pmml-4-0.xsd");
		} catch (XMLStreamException e) {
			// Wraps the StAX failure in the module's exception type with the PMML export message,
			// as export does.
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);
		}
	}
	/* (non-Javadoc)
	 * @see com.qualara.ac.acxml.XMLExporter#export(javax.xml.stream.XMLStreamWriter)
	 */
	@Override
	public void export(final XMLStreamWriter xmlWriter) {
		
		try{	
		// The builders write through this field rather than a parameter, so export must run before
		// any of them.
		this.xmlWriter = xmlWriter;
		// Start to write the PMML document
		xmlWriter.writeStartDocument();
		xmlWriter.writeStartElement("PMML");
		// Versions below 4.0 get the shared helper's attributes; 4.0 gets the attributes written
		// locally below.
		if(!gleSettings.isPMMLVersion4_0()) // version is less than 4.0
			PMMLHelper.writePMMLElementAttributre(xmlWriter);
		else
			writePMMLElementAttribute_4_0(xmlWriter);
		
		//Write PMML header element
		PMMLHelper.writeHeaderElement(xmlWriter, appInfo, "generalizedLinear");
		// Write data dictionary element
		PMMLHelper.writeDataDictionaryElement(xmlWriter, varList);
		//Write general regression model
		buildGeneralRegressionModel();
		// Closes the PMML element opened above; every builder closes its own elements, so this
		// matches the first start tag.
		xmlWriter.writeEndElement();  // End of PMML element
		xmlWriter.writeEndDocument();// End of document
		}catch(XMLStreamException e){
			throw new ACException(e, ACMessages.PMML_EXPORT_ERROR);						
		}
	}
		
	/**
	 * Write general regression model to output
	 * @throws XMLStreamException
	 */
	private void buildGeneralRegressionModel()throws XMLStreamException{
		
		// After the attributes, children follow a fixed order: extension, mining schema, model
		// stats, confusion matrix, targets, parameter list, factors, covariates, PP matrix,
		// optional covariance, parameter matrix.
		xmlWriter.writeStartElement("GeneralRegressionModel");
		
		//Write mandatory attribute
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "modelType", gleSettings.getModelType());			
		// A trials field of -1 means the target column is named directly; any other value is a
		// column index into varList whose name becomes the trials variable.
		if(gleSettings.getTrialsField()==-1){
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "targetVariableName", varList.getTarget().getName());
		}else{ // binom with trial variable
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "trialsVariable", varList.getVar(gleSettings.getTrialsField()).getName());
			// The trials value is cast to int, so a fractional setting is truncated toward zero,
			// for example 3.7 becomes 3.
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "trialsValue", (int)gleSettings.getTrialsVal());
		}
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "algorithmName","GZLM");
		
		//Write function name
		if(gleSettings.getDistributionType()== DistributionType.NOMINAL
			|| gleSettings.getDistributionType() == DistributionType.ORDINAL
			|| (gleSettings.getDistributionType() == DistributionType.BINOMIAL && targetVariable.isCategorical())){		
			// Nominal and ordinal models are always classification; binomial counts as
			// classification only with a categorical target, and a numeric binomial target is
			// written as regression.
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "functionName", "classification");
		}else
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "functionName", "regression");
		//Write distribution
		if(gleSettings.getDistributionType()!=DistributionType.NOMINAL
				&& gleSettings.getDistributionType() != DistributionType.ORDINAL){
			// Ordinal and nominal models write no distribution attribute, so only the remaining
			// types reach getDistributionStr.
			DistributionType distributionType = gleSettings.getDistributionType();
			// A Poisson fit with the negative-binomial flag set is written as the negative
			// binomial distribution.
			if(distributionType == DistributionType.POISSON && gleSettings.isNegBin0())
				distributionType = DistributionType.NEG_BINOMIAL;
			String distriType = getDistributionStr(distributionType);
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "distribution", distriType);
			// distParameter is written only when the distribution string is "negbin" and an
			// ancillary estimate exists.
			if(distriType.equals("negbin") && outputStats.getAncParamStats() != null)
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "distParameter", outputStats.getAncParamStats().getParameterEstimate());
		}
		
		// Write link function name		 
		if(isCumulativeLinkFunc(gleSettings.getLinkFunctionType())){			
			// Cumulative and plain links share strings (CUMUL_LOGIT and LOGIT both give "logit"),
			// so the attribute name is what separates them.
			String linkFuncType = getLinkFunctionStr(gleSettings.getLinkFunctionType());
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "cumulativeLink", linkFuncType);
		}else{
			String linkFuncType = getLinkFunctionStr(gleSettings.getLinkFunctionType());
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "linkFunction", linkFuncType);
			
			// Only power and odds-power links carry linkParameter; for other links the setting is
			// not written.
			if(linkFuncType.equals("power") || linkFuncType.equals("oddspower"))					
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "linkParameter", gleSettings.getLinkParam());
		}
		// Write offset value
		if(gleSettings.getOffsetValue()!=0)
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "offsetValue", gleSettings.getOffsetValue());
		
		// Reference category attributes are written only for multinomial logistic and ordinal
		// multinomial model types.
		RegModelType modelType = gleSettings.getModelType();
		if(RegModelType.MULTINOMIAL_LOGISTIC == modelType ||
				RegModelType.ORDINAL_MULTINOMIAL == modelType){
			Variable target = varList.getTarget();
			Encoder encoder = target.getEncoder();
			int numOfCategories = encoder.getNumOfCategories();
			// The reference is the last encoded category: with three categories, code 2 is decoded
			// and written.
			String category = encoder.decode(numOfCategories-1).toString();
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter,  "targetReferenceCategory", category);
		}
		// Write extension for model ID
		PMMLHelper.writeExtensionElement(xmlWriter, "qualara.com", "modelID", 0);
		// Write mining schema element
		buildMiningSchema();
		// Write model stats
		buildModelStats();
		// Write confusion matrix
		buildConfusionMatrix();
		//Write TARGET element
		buildTarget();
		// Write parameter list element
		buildParameterList();
		//Write factor list element
		buildFactorList();
		//Write covariate list element
		buildCovariateList();
		//Write PP matrix
		buildPPMatrix();
		//Write parameter covariance
		if(gleSettings.isCovMatrixOutputTag())
			buildCovMatrix();
		//Write parameter matrix
		buildParamMatrix();
		// Write end of GeneralRegressionModel element
		xmlWriter.writeEndElement(); 
	}
	
	/**
	 * Write mining schema element
	 * @throws XMLStreamException
	 */
	private void buildMiningSchema()throws XMLStreamException{
		
		// Factor indexes precede covariate indexes, each list in the order parseRegrParameters
		// first met the variables.
		List<Integer> predictorsIndexes = new ArrayList<Integer>();
		predictorsIndexes.addAll(activeFactorsIndexes);
		predictorsIndexes.addAll(activeCovariatesIndexes);
		com.qualara.ac.acregres.RegPMMLExporter.exportMiningSchema(xmlWriter, targetVariable, varList, predictorsIndexes);
	}
	
	/**
	 * Write model stats element
	 * @throws XMLStreamException
	 */
	private void buildModelStats()throws XMLStreamException{
		// ModelStats is written only for PMML versions below 4.0; a 4.0 document omits it.
		if (!gleSettings.isPMMLVersion4_0()) {
			xmlWriter.writeStartElement("ModelStats");
			
			//multivariate stats
			buildMultivariateStats();
			
			xmlWriter.writeEndElement();
		}
	}
	
	/**
	 * Write TARGET element
	 * @throws XMLStreamException
	 */
	private void buildTarget()throws XMLStreamException{
		// Targets wraps exactly one Target entry for the dependent variable.
		xmlWriter.writeStartElement("Targets");
		PMMLHelper.writeTargetElement(xmlWriter, targetVariable);		
			xmlWriter.writeEndElement();		
	}
	
	/**
	 * Write parameter list element
	 * @throws XMLStreamException
	 */
	private void buildParameterList()throws XMLStreamException{
		// Nominal estimates repeat the same parameters once per non-reference category, so only
		// one block of names is listed.
		if(gleSettings.getDistributionType() == DistributionType.NOMINAL){
			xmlWriter.writeStartElement("ParameterList");
			int nCategories = varList.getNumOfTargetCategories();
			// Block size is total estimates over categories minus one: 3 categories and 8
			// estimates give 4 names. The target must have at least two categories or this divides
			// by zero.
			int numOfParams = regParamStatsList.size()/(nCategories-1);
			for(int index=0; index<numOfParams; index++){				
				com.qualara.ac.acregres.RegPMMLExporter.exportParameter(xmlWriter, regParamAttributes.get(index).getName(), regParamAttributes.get(index).getLabel());
			}
			xmlWriter.writeEndElement();
		}else{
			// For other distributions every attribute is listed, including the leading ordinal
			// intercept added by parseRegrParameters.
			com.qualara.ac.acregres.RegPMMLExporter.exportParameterList(xmlWriter, regParamAttributes);		
		}
	}
	
	/**
	 * Write facotr list element
	 * @throws XMLStreamException
	 */
	private void buildFactorList()throws XMLStreamException{
		com.qualara.ac.acregres.RegPMMLExporter.exportFactorList(xmlWriter, varList, activeFactorsIndexes);	
		
	}
	
	/**
	 * Write covariate list element
	 * @throws XMLStreamException
	 */
	private void buildCovariateList()throws XMLStreamException{
		com.qualara.ac.acregres.RegPMMLExporter.exportCovariateList(xmlWriter, varList, activeCovariatesIndexes);
	}
	
	/**
	 * Write PP matrix
	 * @throws XMLStreamException
	 */
	private void buildPPMatrix()throws XMLStreamException{
		// Each parameter's predictor cells come from the same attribute list used for the names
		// above.
		com.qualara.ac.acregres.RegPMMLExporter.exportPPMatrix(xmlWriter, regParamAttributes);
	}
	
	/**
	 * Write param matrix
	 * @throws XMLStreamException
	 */
	private void buildParamMatrix()throws XMLStreamException{
		// Redundant parameters are written with df 0
		List<Double> regParamEstimates=new ArrayList<Double>();
		// Bit i is set when estimate i is redundant; it drives the df of 0 or 1 written per cell.
		CCBitSet redundancyIndicator = new CCBitSet();
		for (RegrParameterStats s:regParamStatsList)
		{
			regParamEstimates.add(Double.valueOf(s.getParameterEstimate()));
			redundancyIndicator.append(s.getRedundantFlag());
		}
		// Ordinal estimates begin with one threshold per non-reference category, then the slope
		// parameters.
		if (gleSettings.getDistributionType() == DistributionType.ORDINAL)
		{
			xmlWriter.writeStartElement("ParamMatrix");
			int df=0;
			// Holds categories minus one, the threshold count, not the category count used in the
			// nominal branch.
			int nCategories = varList.getNumOfTargetCategories() - 1;
			int pramStatsNums=regParamStatsList.size();			
			for (int i=0; i<pramStatsNums; i++)
			{
				if(redundancyIndicator.isIn(i))
					df = 0;
				else 
					df = 1;
					
				// Thresholds are written under the leading intercept attribute with their
				// category; a later estimate i maps to attribute i-nCategories+1. With 4
				// categories, estimate 3 maps to attribute 1.
				if (i < nCategories)
					com.qualara.ac.acregres.RegPMMLExporter.exportPCell(xmlWriter, 
							varList.getTarget().getEncoder().decode(i).toString(), 
							regParamAttributes.get(0).getName(), 
							regParamEstimates.get(i), 
							df);
				else
					com.qualara.ac.acregres.RegPMMLExporter.exportPCell(xmlWriter, 
							null, 
							regParamAttributes.get(i-nCategories+1).getName(), 
							regParamEstimates.get(i), 
							df);
			}
			xmlWriter.writeEndElement();
		} else if(gleSettings.getDistributionType() == DistributionType.NOMINAL ||
				(gleSettings.getDistributionType() == DistributionType.BINOMIAL && targetVariable.isCategorical()))
		{				
				xmlWriter.writeStartElement("ParamMatrix");
				int df = 0; 
				// The nominal layout is nCategories-1 blocks of numOfParams estimates, one block
				// per non-reference category.
				int nCategories = varList.getNumOfTargetCategories();
				int paramStatsNum = regParamStatsList.size();
				int numOfParams = paramStatsNum/(nCategories-1);

				for(int i=0; i<paramStatsNum; i++)
				{
					if(redundancyIndicator.isIn(i))
						df = 0;
					else 
						df = 1;
					// Redundant nominal estimates are written with beta 0, while other branches
					// write the stored estimate with df 0.
					double beta = df==1 ? regParamEstimates.get(i) : 0;
					// Block number gives the category code and position in the block gives the
					// attribute. With 4 per block, i=6 is category 1, attribute 2.
					int targetValue = i/numOfParams;
					com.qualara.ac.acregres.RegPMMLExporter.exportPCell(xmlWriter, 
							varList.getTarget().getEncoder().decode(targetValue).toString(), 
							regParamAttributes.get(i%numOfParams).getName(),
							 beta, 
							 df);
				}
				xmlWriter.writeEndElement();
		} else
		{				
				xmlWriter.writeStartElement("ParamMatrix");
				int df=0;
				// Here estimates and attributes align one to one, so index i addresses both lists.
				int pramStatsNums=regParamStatsList.size();			
				for (int i=0; i<pramStatsNums; i++)
				{
					if(redundancyIndicator.isIn(i))
						df = 0;
					else 
						df = 1;
					com.qualara.ac.acregres.RegPMMLExporter.exportPCell(xmlWriter, 
							null, 
							regParamAttributes.get(i).getName(), 
							regParamEstimates.get(i), 
							df);
				}
				xmlWriter.writeEndElement();
		}
	}
	
	/**
	 * Write covariance matrix element
	 * @throws XMLStreamException
	 */
	private void buildCovMatrix()throws XMLStreamException{
		// With no columns the method returns before opening PCovMatrix, so no empty element is
		// written.
		int paramSize = covMatrix.getNCols();
		if(0>=paramSize){
			return ;
		}
		xmlWriter.writeStartElement("PCovMatrix");
		if(gleSettings.getDistributionType() == DistributionType.NOMINAL
				|| (gleSettings.getDistributionType() == DistributionType.BINOMIAL && targetVariable.isCategorical())){			
			// Uses the attribute count as the block width, unlike buildParamMatrix, which divides
			// the statistics count.
			int numOfParams = regParamAttributes.size();
			
			for(int row=0; row<paramSize; row++){
				// Only the lower triangle with the diagonal is visited; the matrix is symmetric,
				// so each pair is written once.
				for(int col=0; col<(row+1); col++){
					// Exact zeros are skipped, so cells absent from the output mean zero
					// covariance.
					if(covMatrix.getElem(row,col)!=0){
						com.qualara.ac.acregres.RegPMMLExporter.exportPCovCell(xmlWriter, 
								regParamAttributes.get(row%numOfParams).getName(), 
								regParamAttributes.get(col%numOfParams).getName(), 
								varList.getTarget().getEncoder().decode(row/numOfParams).toString(), 
								varList.getTarget().getEncoder().decode(col/numOfParams).toString(), 
								covMatrix.getElem(row, col), null);
					}					
				}
			}
			
		}else if(gleSettings.getDistributionType() == DistributionType.ORDINAL){
			// Rows and columns below this bound are thresholds, which take the intercept attribute
			// 0 and a target category.
			int numOftargetsCates = varList.getNumOfTargetCategories() - 1;
			for(int row=0; row<paramSize; row++){
				for(int col=0; col<(row+1); col++){
					if(covMatrix.getElem(row,col)!=0)
					{
						int rowParam=0, colParam =0;
						// Slope rows map to attribute row-K+1, where K is the threshold count.
						// With 2 thresholds, row 3 maps to attribute 2.
						if (row>=numOftargetsCates)
							rowParam = row-numOftargetsCates+1;
						if (col>=numOftargetsCates)
							colParam = col-numOftargetsCates+1;
						// The four branches differ only in which side gets a target category:
						// thresholds carry one, slopes pass null. Non-short-circuit & gives the
						// same result as && here.
						if (row<numOftargetsCates&col<numOftargetsCates)
							com.qualara.ac.acregres.RegPMMLExporter.exportPCovCell(xmlWriter, 
									regParamAttributes.get(rowParam).getName(), 
									regParamAttributes.get(colParam).getName(), 
									varList.getTarget().getEncoder().decode(row).toString(), 
									varList.getTarget().getEncoder().decode(col).toString(), 
									covMatrix.getElem(row,col), null);
						else if (row<numOftargetsCates&col>=numOftargetsCates)
							com.qualara.ac.acregres.RegPMMLExporter.exportPCovCell(xmlWriter, 
									regParamAttributes.get(rowParam).getName(), 
									regParamAttributes.get(colParam).getName(), 
									varList.getTarget().getEncoder().decode(row).toString(), 
									null, 
									covMatrix.getElem(row,col), null);
						else if (row>=numOftargetsCates&col<numOftargetsCates)
							com.qualara.ac.acregres.RegPMMLExporter.exportPCovCell(xmlWriter, 
									regParamAttributes.get(rowParam).getName(), 
									regParamAttributes.get(colParam).getName(), 
									null, 
									varList.getTarget().getEncoder().decode(col).toString(), 
									covMatrix.getElem(row,col), null);
						else
							com.qualara.ac.acregres.RegPMMLExporter.exportPCovCell(xmlWriter, 
									regParamAttributes.get(rowParam).getName(), 
									regParamAttributes.get(colParam).getName(), 
									null, 
									null, 
									covMatrix.getElem(row,col), null);							
					}
				}
			}
		}
		else {
			// Remaining distributions use plain parameter names with no target categories, indexed
			// directly by row and column.
			for (int row = 0; row < paramSize; row++) {
				for (int col = 0; col < (row + 1); col++) {
					if (covMatrix.getElem(row, col) != 0)
						com.qualara.ac.acregres.RegPMMLExporter.exportPCovCell(
								xmlWriter, regParamAttributes.get(row).getName(),
								regParamAttributes.get(col).getName(), null,
								null, covMatrix.getElem(row, col), null);
				}
			}
		}
		xmlWriter.writeEndElement();
	}
	
	/**
	 * Write confusion matrix
	 * @throws XMLStreamException
	 */
	private void buildConfusionMatrix()throws XMLStreamException{
		// Binomial qualifies only with a single dependent, not a categorical target as elsewhere,
		// and it needs a non-null classification table.
		if((gleSettings.getDistributionType() == DistributionType.BINOMIAL && 
				gleSettings.getDependentType() == DependentType.SINGLE)|| 
				gleSettings.getDistributionType() == DistributionType.NOMINAL || 
				gleSettings.getDistributionType() == DistributionType.ORDINAL) 
		{
			xmlWriter.writeStartElement("ModelExplanation");
			xmlWriter.writeStartElement("PredictiveModelQuality");
			xmlWriter.writeAttribute("targetField", varList.getTarget().getName());
			
			xmlWriter.writeStartElement("ConfusionMatrix");
			Variable target = varList.getTarget();
			// Labels cover every category in encoder order, giving the class order for the matrix
			// rows.
			int nCategories = varList.getNumOfTargetCategories();
			ArrayList<String> labels = new ArrayList<String>();
			for(int i = 0; i < nCategories; i ++){
				labels.add(target.getEncoder().decode(i).toString());
			}
			xmlWriter.writeStartElement("ClassLabels");
			XMLHelper.writeArrayElement(xmlWriter, labels);			
			xmlWriter.writeEndElement();
				
			xmlWriter.writeStartElement("Matrix");
			// Each class-table row becomes one array element, in row order.
			DenseRectMatrix classTable = classifiTable.getClassTable();
			int nRows = classTable.getNRows();
			for(int i = 0; i < nRows; i++){
				XMLHelper.writeArrayElement(xmlWriter, classTable.getRow(i));
			}
			xmlWriter.writeEndElement(); //end of matrix
			
			xmlWriter.writeEndElement(); //end of confusion matrix
			
			xmlWriter.writeEndElement(); //end of predictive model quality
			
			xmlWriter.writeEndElement(); //end of model explanation
		}
	}
	
	/**
	 * Write multivariate stats
	 * @throws XMLStreamException
	 */
	private void buildMultivariateStats()throws XMLStreamException{
		int sizeOfStats=regParamStatsList.size();
		// Rebuilt here from the statistics list in the same order as in buildParamMatrix, so bit i
		// matches entry i.
		CCBitSet redundancyIndicator = new CCBitSet();
		for (RegrParameterStats s:regParamStatsList)
			redundancyIndicator.append(s.getRedundantFlag());
		int count = regParamStatsList.size();
		//set the precision of pValue;
		String strPValue=null;
		// The format uses Locale.ROOT, so the decimal separator is always a point. The pattern gives 12 fixed fraction
		// digits plus one optional digit and no leading zero, so 0.5 is written as
		// ".500000000000".
		NumberFormat nf = NumberFormat.getInstance(Locale.ROOT);
		// The pattern is applied only when the platform returns a DecimalFormat; otherwise the
		// default root-locale format is used.
		if (nf instanceof DecimalFormat)
		{
			DecimalFormat df = (DecimalFormat)nf;
			df.applyPattern("#.000000000000#");
		}
		// Nominal statistics are grouped into one MultivariateStats per non-reference category,
		// with redundant entries left out.
		if(gleSettings.getDistributionType() == DistributionType.NOMINAL){
			
			// Block size equals the per-category parameter count used in buildParameterList, for
			// example 8 estimates over 2 categories gives 4.
			int params4eachTargetCates = count / (varList.getNumOfTargetCategories()-1);
			xmlWriter.writeStartElement("MultivariateStats");
			// The first group is opened before the loop for category code 0, so the loop only
			// closes and reopens groups.
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "targetCategory", varList.getTarget().getEncoder().decode(0));
			
			for(int i = 0; i < count; i++){
				if(!redundancyIndicator.isIn(i)){
					// When a non-redundant entry falls on a block boundary, the current group
					// closes and a new one opens; with block size 4, i=4 opens category 1.
					if(i > 0 && i%params4eachTargetCates == 0 ){
						xmlWriter.writeEndElement();
						xmlWriter.writeStartElement("MultivariateStats");
						XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "targetCategory", varList.getTarget().getEncoder().decode(i/params4eachTargetCates));
					}
					xmlWriter.writeStartElement("MultivariateStat");
					XMLHelper.writeAttributeIfNotEmpty(xmlWriter,  "name", regParamAttributes.get(i%params4eachTargetCates).getName());
					
					// Intercept status is read from the first block's parameters, since each block
					// repeats the same parameters.
					if(regrParamList.get(i%params4eachTargetCates).isIntercept())
						XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isIntercept", "true");
					
					XMLHelper.writeAttributeIfNotMissing(xmlWriter, "stdError", regParamStatsList.get(i).getStandardError());
					XMLHelper.writeAttributeIfNotMissing(xmlWriter, "chiSquareValue", regParamStatsList.get(i).getChiSqurareStat());
					XMLHelper.writeAttributeIfNotMissing(xmlWriter, "dF", regParamStatsList.get(i).getDegreeFreedom());
					double pValue=regParamStatsList.get(i).getSignificance();
					if(!MissingValue.isMissing(pValue))
					{												
						strPValue = nf.format(pValue);
						xmlWriter.writeAttribute("pValueFinal", strPValue);						
					}								
					XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confidenceLowerBound", regParamStatsList.get(i).getConfIntervalLower());
					XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confidenceUpperBound", regParamStatsList.get(i).getConfIntervalUpper());
					
					xmlWriter.writeEndElement();
				}

			}
			xmlWriter.writeEndElement();
		}else if(gleSettings.getDistributionType() == DistributionType.ORDINAL){
			// Ordinal statistics give each threshold its own group tagged with its category, then
			// put all slopes in one untagged group.
			int numOfTargetCates = varList.getNumOfTargetCategories() - 1;
			xmlWriter.writeStartElement("MultivariateStats");
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "targetCategory", varList.getTarget().getEncoder().decode(0));
			for(int i = 0; i < count; i++){
				// Redundant ordinal entries are not skipped here, so every statistic gets a
				// MultivariateStat.
				if(i < numOfTargetCates){
					if(i>0){						
						xmlWriter.writeEndElement();
						xmlWriter.writeStartElement("MultivariateStats");
						XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "targetCategory", varList.getTarget().getEncoder().decode(i));
						
					}
					xmlWriter.writeStartElement("MultivariateStat");
					// Each threshold is named after the leading intercept attribute added by
					// parseRegrParameters and always marked as an intercept.
					XMLHelper.writeAttributeIfNotEmpty(xmlWriter,  "name", regParamAttributes.get(0).getName());
					XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isIntercept", "true");
				}else{					
					// At the first slope the last threshold group closes and an untagged one
					// opens; i != 0 keeps a zero-threshold case from closing the only group.
					if(i == numOfTargetCates && i !=0){
						xmlWriter.writeEndElement();
						xmlWriter.writeStartElement("MultivariateStats");
					}
					xmlWriter.writeStartElement("MultivariateStat");
					// Slope i maps to attribute i-thresholds+1, matching buildParamMatrix's
					// ordinal branch.
					XMLHelper.writeAttributeIfNotEmpty(xmlWriter,  "name", regParamAttributes.get(i-numOfTargetCates+1).getName());					
				}
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "stdError", regParamStatsList.get(i).getStandardError());
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "chiSquareValue", regParamStatsList.get(i).getChiSqurareStat());
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "dF", regParamStatsList.get(i).getDegreeFreedom());
				double pValue=regParamStatsList.get(i).getSignificance();
				if(!MissingValue.isMissing(pValue))
				{				
					strPValue = nf.format(pValue);				
					xmlWriter.writeAttribute("pValueFinal", strPValue);	
				}					
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confidenceLowerBound", regParamStatsList.get(i).getConfIntervalLower());
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confidenceUpperBound", regParamStatsList.get(i).getConfIntervalUpper());
				
				xmlWriter.writeEndElement();
			}
			xmlWriter.writeEndElement();
		}
		else{
			// Remaining distributions write one group with every entry, redundant ones included,
			// indexed directly.
			xmlWriter.writeStartElement("MultivariateStats");
			for(int i = 0; i < count; i++){
				xmlWriter.writeStartElement("MultivariateStat");
				XMLHelper.writeAttributeIfNotEmpty(xmlWriter,  "name", regParamAttributes.get(i).getName());
				
				if(regrParamList.get(i).isIntercept())
					XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isIntercept", "true");
				
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "stdError", regParamStatsList.get(i).getStandardError());
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "chiSquareValue", regParamStatsList.get(i).getChiSqurareStat());
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "dF", regParamStatsList.get(i).getDegreeFreedom());
				double pValue=regParamStatsList.get(i).getSignificance();				
				if(!MissingValue.isMissing(pValue))
				{				
					strPValue = nf.format(pValue);	
					xmlWriter.writeAttribute("pValueFinal", strPValue);	
				}					
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confidenceLowerBound", regParamStatsList.get(i).getConfIntervalLower());
				XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confidenceUpperBound", regParamStatsList.get(i).getConfIntervalUpper());
				
 				xmlWriter.writeEndElement();
			}
			xmlWriter.writeEndElement();
		}		
	}
	
	
	/**
	 * Parse regression parameters
	 */
	private void parseRegrParameters(){
		// With a null list the attribute and index lists stay null.
		if(regrParamList!=null){
			int count = regrParamList.size();
			activeFactorsIndexes = new ArrayList<Integer>();
			activeCovariatesIndexes = new ArrayList<Integer>();
			regParamAttributes = new ArrayList<RegParamAttributes>(count);
			RegParamAttributes curParam=null;
			RegrParameter paramIntercept;
			// Ordinal multinomial model gets a leading intercept parameter
			if (gleSettings.getDistributionType() == DistributionType.ORDINAL)
			{
				 // Ordinal models get a synthetic intercept at position 0 with no variable list,
				 // so real parameters start at index 1.
				 paramIntercept = new RegrParameter();
				 curParam = new RegParamAttributes(0,paramIntercept,null);
				 regParamAttributes.add(curParam);
			}
			int varInd = -1;
			List<String> names = null;
			for(int index=0; index<count; index++){
				curParam = null;
				// The index passed matches the position in regParamAttributes, offset by one after
				// the ordinal intercept.
				if(gleSettings.getDistributionType() == DistributionType.ORDINAL)
					curParam = new RegParamAttributes(index+1,regrParamList.get(index), varList);				 
				else
					curParam = new RegParamAttributes(index,regrParamList.get(index), varList);
				regParamAttributes.add(curParam);
				names = curParam.getActiveFactorNames();
				if(names!=null){
					for(String factor:names){
						varInd = varList.indexOf(factor);
						// Column indexes are deduplicated, so a factor in several interaction
						// terms is listed once, in order of first appearance.
						if(!activeFactorsIndexes.contains(varInd)){
							activeFactorsIndexes.add(varInd);
						}
					}
				}
				names = curParam.getActiveCovariatesNames();
				if(names!=null){
					for(String covariate:names){
						varInd = varList.indexOf(covariate);
						if(!activeCovariatesIndexes.contains(varInd)){
							// The index is looked up again rather than reusing varInd; both calls
							// use the same name.
							activeCovariatesIndexes.add(varList.indexOf(covariate));
						}
					}
				}
			}		
		}
	}
	
	/**
	 * Maps a distribution to its PMML string; types with no case return an empty string. The
	 * caller passes neither ordinal nor nominal types.
	 */
	private  String getDistributionStr(final DistributionType distributionType){
		String distType = "";
		switch (distributionType) {
		case NORMAL:
			distType = "normal";
			break;
		case BINOMIAL:
			distType = "binomial";	
			break;
		case GAMMA:
			distType = "gamma";
			break;
		case INVERSE_GAUSS:
			distType = "igauss";
			break;
		case NEG_BINOMIAL:
			distType = "negbin";
			break;
		case POISSON:
			distType = "poisson";
			break;
		case TWEEDIE:
			distType = "tweedie";
			break;
		case ORDINAL:			
			distType = "ordinalMultinomial";
		case NOMINAL:
			distType = "Multinomial";
		default:
			break;
		}
		return distType;
	}
	/**
	 * Maps link types to PMML strings; cumulative and plain variants share output, and unlisted
	 * types give an empty string.
	 */
	private String getLinkFunctionStr(final LinkFunctionType linkFuncType){		
		String linkFuncStr ="";
		switch (linkFuncType) {
		case COMPL_LOG_LOG:
			linkFuncStr = "cloglog";
			break;
		case IDENTITY:
			linkFuncStr = "identity";
			break;
		case LOG:
			linkFuncStr = "log";
			break;
		case LOG_COMPL:
			linkFuncStr = "logc";
			break;
		case LOGIT:
			linkFuncStr = "logit";
			break;
		case NEG_BINOMIAL:
			linkFuncStr = "negbin";
			break;
		case ODDS_POWER:
			linkFuncStr = "oddspower";
			break;
		case POWER:
			linkFuncStr = "power";
			break;
		case PROBIT:
			linkFuncStr = "probit";
			break;
		case NEG_LOG_LOG:
			linkFuncStr = "loglog";
			break;
		case CUMUL_CAUCHIT:
			linkFuncStr = "cauchit";
			break;
		case CUMUL_COMPL_LOG_LOG:
			linkFuncStr = "cloglog";
			break;
		case CUMUL_LOGIT:
			linkFuncStr = "logit";
			break;
		case CUMUL_NEG_LOG_LOG:
			linkFuncStr = "loglog";
			break;	
		case CUMUL_PROBIT:
			linkFuncStr = "probit";
			break;
		case GEN_LOGIT:
			linkFuncStr = "logit";
			break;
		default:
			break;
		}
		return linkFuncStr;
	}
	
	/**
	 * Only the five CUMUL_ types return true; that selects cumulativeLink over linkFunction in the
	 * model element.
	 */
	private boolean isCumulativeLinkFunc(final LinkFunctionType linkFuncType){
		
		boolean isCumulLinkFunc = false;
		
		switch (linkFuncType) {
		case CUMUL_CAUCHIT:
		case CUMUL_COMPL_LOG_LOG:
		case CUMUL_LOGIT:
		case CUMUL_NEG_LOG_LOG:
		case CUMUL_PROBIT:
			isCumulLinkFunc = true;
			break;
		default:
			break;
		}
		
		return isCumulLinkFunc;
	}
}

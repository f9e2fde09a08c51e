/*
 * Serializes the results of a fitted generalized linear model into a StatXML document through a
 * StAX XMLStreamWriter. The constructor captures the build parameters, data model, variable list,
 * settings and OutputStats. export then drives a fixed sequence: root attributes, BuildSettings,
 * DataModel, and a PMMLModel that holds the predictive summary, diagnostics and tests, training
 * summary and, last, a StringMap. Regression parameters are referred to throughout by generated
 * names such as P0000003 inside PrintableList elements with mapId 1, and the closing StringMap
 * turns each name into a covariate/factor label, so the index arithmetic in the estimate, matrix
 * and map writers has to agree. The writer is held in a field that export assigns before any
 * builder runs, and any failure during export surfaces as an ACException.
 */
package com.qualara.ac.generalizedlinear.output;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.IIPair;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.ScatterPlotData;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acregres.ContrastType;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acregres.RegrParameterStats;
import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.ac.acregres.modeltests.ModelEffectTest;
import com.qualara.ac.acregres.modeltests.ModelTestStats;
import com.qualara.ac.acregres.modeltests.TestStats;
import com.qualara.ac.acxml.StatXMLHelper;
import com.qualara.ac.acxml.XMLExporter;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.ac.acxml.variatedata.VariateData;
import com.qualara.ac.acxml.variatedata.XMLCoordinates;
import com.qualara.ac.acxml.variatedata.XMLCoordinatesGroup;
import com.qualara.ac.generalizedlinear.GLEModelType;
import com.qualara.ac.generalizedlinear.innerscore.InfluentialOutlier;
import com.qualara.ac.generalizedlinear.innerscore.ROCCurveCompute;
import com.qualara.ac.generalizedlinear.model.IterationOutput;
import com.qualara.ac.generalizedlinear.model.OutputStats;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncComb;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkSelHistory;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkSelHistoryItem;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VarSelectAction;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VarSelectHistory;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VarSelectHistoryItem;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VarSelectStats;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.datamodel.DataModel;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.xml.XmlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Logger;

/**
 * Exporter of the generalized linear modeling result.
 * This class is used to generate StatXML content of the modeling result.
 */
public class StatXMLExporter implements XMLExporter {

    /**
     * Returns a constant notice string; nothing in the export sequence calls it.
     */
    public String copyright() {
        return "Copyright Example Company 2011";
    }

    /**
     * Used only to log sections that are absent or entries that are not recognized; logging never
     * interrupts the export, and the section is simply left out.
     */
    private static final Logger LOGGER = Logger
            .getLogger(StatXMLExporter.class);

    /**
     * xmlWriter to write.
     */
    private XMLStreamWriter xmlWriter = null;

    /**
     * Where parameters are passed to this model.
     */
    private MutableParameters parameters = null;

    /**
     * DataModel
     */
    private DataModel dataModel = null;

    /**
     * Variable list.
     */
    private VarList varList = null;

    /**
     * GLE settings.
     */
    private GLESettings gleSettings = null;

    /**
     * Statistics of the output. Output of this module is all contained in output
     * stats. The statistics is out put to StatsXML that is decided by {@link #export(XMLStreamWriter)}
     * but not the time before.
     */
    private OutputStats outputStats = null;

    /**
     * List of regression parameter statistics.
     */
    private List<RegrParameterStats> regParamStatsList = null;

    /**
     * List of regression parameter.
     */
    private List<RegrParameter> regrParamList = null;

    /**
     * String for parameter type.
     */
    private String paramTypeName = null;

    /**
     * Constructor of StatXMLExporter.
     * @param parameters
     * @param dataModel
     * @param varList
     * @param gleSettings
     * @param outputStats
     */
    public StatXMLExporter(MutableParameters parameters, DataModel dataModel,
    		VarList varList, GLESettings gleSettings, OutputStats outputStats) {
        // Only references are stored. The parameters object is the caller's own instance, and
        // buildSettings later removes entries from it, so the caller sees those removals after
        // export.
        this.parameters = parameters;
        this.dataModel = dataModel;
        this.varList = varList;
        this.gleSettings = gleSettings;
        this.outputStats = outputStats;

        // Both lists are read once here and drive every parameter count and index below: estimate
        // blocks, StringMap entries, Hessian and gradient labels, and L-matrix size checks.
        // outputStats must therefore be non-null at construction.
        this.regrParamList = this.outputStats.getParameters();
        this.regParamStatsList = this.outputStats.getParamStats();
    }

    /**
     * Export new document to the specified xmlWriter. When called, it will trigger
     * all the other methods of this class to export all the content of StatsXML.
     * 
     * @param  xmlWriter
     * 
     */
    public void export(XMLStreamWriter xmlWriter) {
        // Everything in export runs inside this try, so any failure, including a runtime exception
        // from a builder, is rethrown as ACException with STATXML_EXPORT_ERROR. Elements written
        // before the failure have already gone to the writer.
        try {
            // The field must be set first, because every builder writes through this.xmlWriter
            // rather than taking the writer as an argument.
            this.xmlWriter = xmlWriter;

            // After the root element is opened, buildStatXMLHeader must run before any child
            // element is started, since StAX only accepts attributes on an element before its
            // first child or text.
            xmlWriter.writeStartDocument();

            // Start of StatXML
            xmlWriter.writeStartElement("StatXML");

            // Write header
            buildStatXMLHeader();

            // Write settings
            buildSettings();

            // Write data model
            buildDataModel();

            // Write PMML model, we are only storing generalized linear model.
            buildPMMLModel();

            // End of StatXML
            xmlWriter.writeEndElement();

            // The writer is neither flushed nor closed here; the caller that supplied it remains
            // responsible for it.
            xmlWriter.writeEndDocument();

        } catch (Exception e) {
        	// The original exception is kept as the cause, so the underlying stream or data error
        	// stays visible in the stack trace.
        	throw new ACException(e, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Write the settings (parameters and tags).
     * @throws XMLStreamException
     */
    private void buildSettings() throws XMLStreamException {
        // Distribution-specific parameters that do not apply to the chosen distribution are
        // removed before writing, so BuildSettings lists only settings that affected this model.
        xmlWriter.writeStartElement("BuildSettings");

        // removeParameter acts on the same MutableParameters instance the constructor received. A
        // second export therefore finds these entries already gone, which is harmless because the
        // same removals are repeated.
        if (gleSettings.getDistributionType() != DistributionType.TWEEDIE) {
            // If distribution is not Tweedie, remove tweedie parameter tag.
            parameters.removeParameter("tweedieParam");
        }

        // Both negative binomial parameters go together: one holds the fixed ancillary value and
        // the other the estimation choice, and neither means anything for other distributions.
        if (gleSettings.getDistributionType() != DistributionType.NEG_BINOMIAL) {
            // If distribution is not Negative Binomial, remove negBinomAncFixedVal
            // and negBinomAncParaEst parameter tags.
            parameters.removeParameter("negBinomAncFixedVal");
            parameters.removeParameter("negBinomAncParaEst");
        }

        // varSelectRule is dropped for every distribution, so it never appears in BuildSettings.
        parameters.removeParameter("varSelectRule");
        // Whatever remains is written in the iteration order of MutableParameters, one Parameter
        // element each, through StatXMLHelper.
        for (Parameter param : parameters) {
            StatXMLHelper.writeParameterElement(param, xmlWriter);
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Write data model.
     * 
     * @throws XMLStreamException
     */
    private void buildDataModel() throws XMLStreamException {
        // The five parts are written in this fixed order, each only when the data model returns a
        // non-null value for it. A data model with none of them still produces an empty DataModel
        // element.
        xmlWriter.writeStartElement("DataModel");

        // write field format if not null
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFieldFormats());

        // write field group if not null.
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFieldGroups());

        // write record count if not null.
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getRecordCounts());

        // write field if not null.
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFields());

        // write data summary if not null.
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getDataSummaries());

        xmlWriter.writeEndElement();

    }

    /**
     * Write StatXML header.
     */
    private void buildStatXMLHeader() {
        // These attributes land on the root StatXML element because export calls this method
        // immediately after opening it. All values are constants, including the namespace and
        // schema-location declarations, which are written as ordinary attributes.
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "version", "1.0");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns",
        		"http://www.ibm.com/software/analytics/spss/xml/extension");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns:xsi",
        		"http://www.w3.org/2001/XMLSchema-instance");
        XMLHelper
                .writeAttributeIfNotEmpty(xmlWriter, "xsi:schemaLocation",
                		"http://www.ibm.com/software/analytics/spss/xml/extension " +
                		"http://www.ibm.com/software/analytics/spss/xml/extension/StatXML_7.0.xsd");
    }

    /**
     * Write model as a PMML model. Most of the generalized
     * linear model information is contained in this tag.
     * @throws XMLStreamException
     */
    private void buildPMMLModel() throws XMLStreamException {
        // The model identifier is the constant "0" because only one model is stored per document.
        // Child order matters for readers: the summaries and tests come first and use P-names, and
        // the StringMap that resolves those names is written last.
        xmlWriter.writeStartElement("PMMLModel");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "modelID", "0");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "modelType",
        		"generalizedLinear");

        // Write Predictive Summary
        buildPredictiveSummary();

        // Write Model Diagnostics
        buildModelDiagnostics();

        // Write Training Summary
        buildTrainingSummary();

        // Write String Map
        buildStringMap();

        xmlWriter.writeEndElement();
    }

    /**
     * Predictive Summary.
     * 
     * @throws XMLStreamException
     */
    private void buildPredictiveSummary() throws XMLStreamException {
        // Counts reports totals in two units: summed frequency weight (totalFreq, droppedFreq) and
        // raw case counts (totalCount, droppedCount), as supplied by outputStats.
        xmlWriter.writeStartElement("PredictiveSummary");

        // Counts:
        xmlWriter.writeStartElement("Counts");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "totalFreq",
                outputStats.getTotalFreqWeight());
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "totalCount",
                outputStats.getTotalCaseCount());
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "droppedFreq",
                outputStats.getDroppedFreqWeight());
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "droppedCount",
                outputStats.getDroppedCaseCount());
        xmlWriter.writeEndElement();

        xmlWriter.writeEndElement();
    }

    /**
     * Write model diagnostics.
     * 
     * @throws XMLStreamException
     */
    private void buildModelDiagnostics() throws XMLStreamException {
        // The fit statistics below are written unconditionally. Classification accuracy, the
        // omnibus test and the remaining sections are then added depending on the distribution,
        // the settings flags, or whether outputStats holds the corresponding result.
        xmlWriter.writeStartElement("ModelDiagnostics");

        // The target name comes from the variable list, so varList must have a target even for
        // this summary element.
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "targetField", varList.getTarget().getName());
        	// Target field storing in variable list.
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dataUsage", "training");
        
        // The statistic names are fixed strings the document format expects; the values come
        // straight from OutputStats and are not checked or transformed here.
        StatXMLHelper.writeStatisticElement(xmlWriter, "deviance", outputStats.getDeviance());
        StatXMLHelper.writeStatisticElement(xmlWriter, "scaledDeviance", outputStats.getScaleDeviance());
        StatXMLHelper.writeStatisticElement(xmlWriter, "devianceDivByFreedom",
        		outputStats.getDevianceByDivFreedom());
        StatXMLHelper.writeStatisticElement(xmlWriter, "pearsonChiSquare", outputStats.getPearson());
        StatXMLHelper.writeStatisticElement(xmlWriter, "scaledPearsonChiSquare",
        		outputStats.getScalePearson());
        StatXMLHelper.writeStatisticElement(xmlWriter, "pearsonDivByFreedom",
        		outputStats.getPearsonByDivFreedom());
        StatXMLHelper.writeStatisticElement(xmlWriter, "freedom", outputStats.getFreedomDP());
        StatXMLHelper.writeStatisticElement(xmlWriter, "LogLikelihood", outputStats.getLogLikehood());
        StatXMLHelper.writeStatisticElement(xmlWriter, "AdjustedLogLikelihood",
        		outputStats.getAdjLogLikelihood());
        StatXMLHelper.writeStatisticElement(xmlWriter, "AIC", outputStats.getAICValue());
        StatXMLHelper.writeStatisticElement(xmlWriter, "AICC", outputStats.getAICCValue());
        StatXMLHelper.writeStatisticElement(xmlWriter, "BIC", outputStats.getBICValue());
        StatXMLHelper.writeStatisticElement(xmlWriter, "CAIC", outputStats.getCAICValue());

        // Classification accuracy
        DistributionType distType = gleSettings.getDistributionType();

        // Classification accuracy only makes sense for categorical targets. It is written only for
        // binomial, nominal or ordinal models, and only when a classification table was actually
        // produced.
        if ((distType == DistributionType.BINOMIAL ||
        		distType == DistributionType.NOMINAL ||
        		distType == DistributionType.ORDINAL) &&
        		outputStats.getClassificationTable() != null
        		) {
            StatXMLHelper.writeStatisticElement(xmlWriter,
                    "classificationAccuracy",
                    outputStats.getClassificationTable().getTotalCorrectPerct());
        }

        // gradient
        buildGradientVector();

        // Hessian matrix
        buildHessianMatrix();

        // Correlation Matrix
        buildCorrelationMatrix();

        // The omnibus test compares against a model with no effects, so it is emitted only when at
        // least one model effect is configured. buildOmnibusTest itself does not check whether the
        // omnibus result exists.
        if (gleSettings.getModelEffects().size() > 0) {
            buildOmnibusTest();
        }

        // Lagrange multiplier test
        buildLagrangeTest();

        // Type I test
        buildTypeITest();

        // Type III test
        buildTypeIIITest();

        // General estimate function
        buildGeneralEstimateFunc();

        // Expected means
        buildAllEMMeans();

		// ROC curve
		buildROCCurve();

		// Scatter ploat SDR by PLP
		buildScatterPloatSDRByPLP();

		// Influential outlier list
		buildInfluentialOutlier();

        // Model building history
        buildModelBuildingSummary();

        // Closes ModelDiagnostics after the model building history, so every section above ends up
        // nested inside it.
        xmlWriter.writeEndElement();
    }

    /**
     * Write the training summary.
     * 
     * @throws XMLStreamException
     */
    private void buildTrainingSummary() throws XMLStreamException {
        // The iteration history is written first and is skipped when absent; the parameter
        // estimates follow.
        xmlWriter.writeStartElement("TrainingSummary");

        // Iteration History
        buildIterationHistory();

        // Parameter estimates.
        buildParameterEstimates();

        xmlWriter.writeEndElement();
    }

    /**
     * Write parameter estimates.
     * @throws XMLStreamException
     */
    private void buildParameterEstimates() throws XMLStreamException {
        // Both lists must be present and non-empty. Otherwise nothing is written, including the
        // scale and ancillary rows, which are only emitted inside this block.
        if (regParamStatsList != null && 
        		regrParamList != null &&
        		!regParamStatsList.isEmpty() &&
        		!regrParamList.isEmpty()) {
        	
        	// paramSizes is the number of parameters in one output block. It equals the whole
        	// statistics list unless the target is nominal.
        	int paramSizes = regParamStatsList.size();
            // For a nominal target the statistics list holds one consecutive block per
            // non-reference category. For example, with 4 target categories and 15 statistics
            // there are 3 blocks of 5, and block k covers indices 5k to 5k+4.
            if (gleSettings.getDistributionType() == DistributionType.NOMINAL) {
            	// With a single target category the divisor is zero, and the integer division on
            	// the next line throws ArithmeticException, which export wraps. A size that is not
            	// a multiple of the block count is truncated.
            	int numOfTargetCates = varList.getNumOfTargetCategories() - 1;
            	paramSizes = regParamStatsList.size() / (varList.getNumOfTargetCategories() - 1);
                // Each block gets its own ParameterEstimates element. Its SegmentInfo names the
                // target field and uses the block index as fieldValue, not a decoded category
                // value.
                for (int targetCateInd = 0; targetCateInd < numOfTargetCates; targetCateInd++) {
                    // write each parameter
                    xmlWriter.writeStartElement("ParameterEstimates");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "parameterType", paramTypeName);

                    // write Segment Info.
                    xmlWriter.writeStartElement("SegmentInfo");
                    // write Field Info.
                    xmlWriter.writeStartElement("FieldInfo");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "fieldName", varList.getTarget().getName());
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "fieldValue", targetCateInd);
                    xmlWriter.writeEndElement();
                    xmlWriter.writeEndElement();

                    // Names restart at P0000000 in each block, so every block reuses one block's
                    // set of StringMap labels. The flat list index is ind + paramSizes *
                    // targetCateInd; for example, paramSizes 5, block 2 and ind 3 read element 13.
                    for (int ind = 0; ind < paramSizes; ind++) {
                        RegrParameterStats regParamStats = regParamStatsList.get(ind + paramSizes * targetCateInd);
                        xmlWriter.writeStartElement("ParameterStats");

                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "paramName", getParamName(ind));
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "estimate", regParamStats.getParameterEstimate());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "stdError", regParamStats.getStandardError());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "chiSquare", regParamStats.getChiSqurareStat());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "df", regParamStats.getDegreeFreedom());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "sig", regParamStats.getSignificance());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confIntervalLower", regParamStats.getConfIntervalLower());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confIntervalUpper", regParamStats.getConfIntervalUpper());
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isRedundant", regParamStats.getRedundantFlag());
                        // The exponentiated estimate and its interval are added only when the
                        // settings request them, so these three attributes are either all present
                        // or all absent.
                        if (gleSettings.isExpParamTag()) {
                            XMLHelper.writeAttributeIfNotMissing(xmlWriter, "expEstimate", regParamStats.getExpEstimation());
                            XMLHelper.writeAttributeIfNotMissing(xmlWriter, "expCILower", regParamStats.getExpConfIntervalLower());
                            XMLHelper.writeAttributeIfNotMissing(xmlWriter, "expCIUpper", regParamStats.getExpConfIntervalUpper());
                        }

                        // Printable List.
                        xmlWriter.writeStartElement("PrintableList");
                        // The PrintableList pattern repeats the parameter name, and mapId "1"
                        // points at the StringMap written at the end of PMMLModel, which supplies
                        // the readable label.
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "pattern", getParamName(ind));
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "mapId", "1");
                        xmlWriter.writeEndElement();

                        xmlWriter.writeEndElement();
                    }
                    // One ParameterEstimates element is closed per target block.
                    xmlWriter.writeEndElement();
                }

                // write the scale parameter.
                RegrParameterStats scale = outputStats.getScaleParamStats();
                // The nominal scale row sits in a separate ParameterEstimates after all blocks. It
                // is named P followed by paramSizes, the first index past one block (P0000005 when
                // a block has 5 parameters), and carries no PrintableList. This branch writes no
                // ancillary row.
                if (scale != null) {
                    xmlWriter.writeStartElement("ParameterEstimates");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "parameterType",
                            paramTypeName);
                    xmlWriter.writeStartElement("ParameterStats");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "paramName",
                            getParamName(paramSizes));
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "estimate",
                            scale.getParameterEstimate());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "stdError",
                            scale.getStandardError());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter,
                            "confIntervalLower", scale.getConfIntervalLower());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter,
                            "confIntervalUpper", scale.getConfIntervalUpper());
                    xmlWriter.writeEndElement();
                    xmlWriter.writeEndElement();
                }

            } else {

                // write each parameter
                xmlWriter.writeStartElement("ParameterEstimates");
                // Outside the nominal case there is a single ParameterEstimates element, and the
                // scale and ancillary rows are written inside it after the regular parameters.
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "parameterType", paramTypeName);

                // Parameters are named P0000000 up to P followed by paramSizes-1, in the order of
                // regParamStatsList.
                for (int ind = 0; ind < paramSizes; ind++) {
                    RegrParameterStats regParamStats = regParamStatsList.get(ind);
                    xmlWriter.writeStartElement("ParameterStats");

                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "paramName", getParamName(ind));
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "estimate", regParamStats.getParameterEstimate());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "stdError", regParamStats.getStandardError());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "chiSquare", regParamStats.getChiSqurareStat());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "df", regParamStats.getDegreeFreedom());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "sig", regParamStats.getSignificance());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confIntervalLower", regParamStats.getConfIntervalLower());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confIntervalUpper", regParamStats.getConfIntervalUpper());
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isRedundant", regParamStats.getRedundantFlag());
                    if (gleSettings.isExpParamTag()) {
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "expEstimate", regParamStats.getExpEstimation());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "expCILower", regParamStats.getExpConfIntervalLower());
                        XMLHelper.writeAttributeIfNotMissing(xmlWriter, "expCIUpper", regParamStats.getExpConfIntervalUpper());
                    }

                    // Printable List.
                    xmlWriter.writeStartElement("PrintableList");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "pattern", getParamName(ind));
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "mapId", "1");
                    xmlWriter.writeEndElement();

                    xmlWriter.writeEndElement();
                }


                // write the scale parameter.
                RegrParameterStats scale = outputStats.getScaleParamStats();
                // The scale row takes the next index, paramSizes, which matches the StringMap
                // entry labelled "(Scale)". Only estimate, error and interval attributes are
                // written, since the test columns do not apply.
                if (scale != null) {
                    xmlWriter.writeStartElement("ParameterStats");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "paramName", getParamName(paramSizes));
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "estimate",	scale.getParameterEstimate());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "stdError",	scale.getStandardError());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter,	"confIntervalLower", scale.getConfIntervalLower());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confIntervalUpper", scale.getConfIntervalUpper());

                    // Printable List.
                    xmlWriter.writeStartElement("PrintableList");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "pattern", getParamName(paramSizes));
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "mapId", "1");
                    xmlWriter.writeEndElement();

                    xmlWriter.writeEndElement();
                }

                // write the ancilliary parameter.
                RegrParameterStats ancilliary = outputStats.getAncParamStats();
                // The ancillary row is always named with index paramSizes+1, even when there is no
                // scale row, so its name matches the StringMap entry labelled "(Negative
                // binomial)" in both cases.
                if (ancilliary != null) {
                    xmlWriter.writeStartElement("ParameterStats");
                    	// paramter begins from 0, ends with paramSizes + 1, total = paramSize + 2.
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "paramName", getParamName(paramSizes+1));
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter,	"estimate", ancilliary.getParameterEstimate());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter,	"stdError", ancilliary.getStandardError());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter, "confIntervalLower", ancilliary.getConfIntervalLower());
                    XMLHelper.writeAttributeIfNotMissing(xmlWriter,	"confIntervalUpper", ancilliary.getConfIntervalUpper());
                    xmlWriter.writeEndElement();
                }
                // Closes the single ParameterEstimates element opened for the non-nominal case.
                xmlWriter.writeEndElement();
            }

        }


    }

    /**
     * Write String map.
     * @throws XMLStreamException
     */
    private void buildStringMap() throws XMLStreamException {
        // Every P-name used elsewhere with mapId 1 resolves to one of the MapEntry elements
        // written here, so the indices chosen below must match those in buildParameterEstimates.
        xmlWriter.writeStartElement("StringMap");
        xmlWriter.writeAttribute("mapId", "1");

        // The count mirrors buildParameterEstimates: for a nominal target only one block's worth
        // of names is mapped, which is why the nominal estimate blocks can reuse names.
        int paramSize = regParamStatsList.size();
        // The same division by the number of target categories minus one applies here, with the
        // same zero-divisor behaviour for a single-category target.
        if (gleSettings.getDistributionType() == DistributionType.NOMINAL) {
        	paramSize = regParamStatsList.size() / (varList.getNumOfTargetCategories() - 1);
        }

        // For an ordinal target the first names are threshold intercepts, one per category except
        // the last. The remaining names map to regrParamList shifted down by that count. With 3
        // categories, P0000000 and P0000001 are thresholds and P0000002 labels regrParamList
        // element 0.
        if (gleSettings.getDistributionType() == DistributionType.ORDINAL) {
        	// Ordinal regression has one intercept per target category except the last.
        	int numOfTargetCates = varList.getNumOfTargetCategories() - 1;
            // the target field of the regression.
            String factorField = varList.getTarget().getName();

            // The loop runs over the statistics count, so that list must hold the thresholds plus
            // one entry per regression parameter for the shifted lookup to stay in range.
            for ( int i = 0; i < paramSize; i++) {
                if (i < numOfTargetCates) {
                    xmlWriter.writeStartElement("MapEntry");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", getParamName(i));
                    xmlWriter.writeStartElement("Label");
                    xmlWriter.writeStartElement("RegressionParameter");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isIntercept", "true");
                    xmlWriter.writeStartElement("Factor");
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "field", factorField);
                    // The threshold's value is the loop index i, not a decoded category of the
                    // target.
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "value", i);
                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nest", false);
                    xmlWriter.writeEndElement();
                    xmlWriter.writeEndElement();
                    xmlWriter.writeEndElement();
                    xmlWriter.writeEndElement();
                } else {
                    // write one MapEntry for each parameter.
                    ArrayList<String> covFields = new ArrayList<String>(0);
                    // Fresh parallel lists are created for each parameter because getCovFactors
                    // fills them with add(i, ...) starting at position 0.
                    ArrayList<Integer> covPowers = new ArrayList<Integer>(0);

                    ArrayList<String> factorFields = new ArrayList<String>(0);
                    ArrayList<String> factorVals = new ArrayList<String>(0);
                    ArrayList<Boolean> factorNestInds = new ArrayList<Boolean>(
                            0);

                    // getCovFactors also reorders the covariate and factor lists held by this
                    // RegrParameter in place, so writeRegressionParameterElement must receive the
                    // same object afterwards, as it does here.
                    getCovFactors(regrParamList.get(i - numOfTargetCates),
                    		gleSettings.getModelEffects(), varList, covFields,
                            covPowers, factorFields, factorVals, factorNestInds);

                    xmlWriter.writeStartElement("MapEntry");

                    XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", getParamName(i));

                    xmlWriter.writeStartElement("Label");

                    // The returned label is not used; only the written RegressionParameter element
                    // matters.
                    writeRegressionParameterElement(xmlWriter, regrParamList
                            .get(i - numOfTargetCates), covFields, covPowers,
                            factorFields, factorVals, factorNestInds);

                    xmlWriter.writeEndElement();
                    xmlWriter.writeEndElement();
                }
            }
        } else {
            // In this branch name i maps directly to regrParamList element i, so regrParamList
            // must be at least as long as the statistics list.
            for ( int i = 0; i < paramSize; i++) {
                // write one MapEntry for each parameter.
                ArrayList<String> covFields = new ArrayList<String>(0);
                ArrayList<Integer> covPowers = new ArrayList<Integer>(0);

                ArrayList<String> factorFields = new ArrayList<String>(0);
                ArrayList<String> factorVals = new ArrayList<String>(0);
                ArrayList<Boolean> factorNestInds = new ArrayList<Boolean>(0);

                getCovFactors(regrParamList.get(i), gleSettings.getModelEffects(),
                		varList, covFields, covPowers, factorFields, factorVals, factorNestInds);

                xmlWriter.writeStartElement("MapEntry");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", getParamName(i));
                xmlWriter.writeStartElement("Label");

                writeRegressionParameterElement(xmlWriter, regrParamList.get(i),
                        covFields, covPowers, factorFields, factorVals, factorNestInds);

                xmlWriter.writeEndElement();
                xmlWriter.writeEndElement();
            }
        }

        // Write map entry for Scale parameter.
        if (outputStats.getScaleParamStats() != null) {
            // The scale entry uses index paramSize, matching the scale row name in
            // buildParameterEstimates. Its label is the literal "(Scale)" rather than a structured
            // RegressionParameter.
            xmlWriter.writeStartElement("MapEntry");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", getParamName(paramSize));

            xmlWriter.writeStartElement("Label");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "label", "(Scale)");
            xmlWriter.writeEndElement();

            xmlWriter.writeEndElement();
        }

        // Write map entry for Ancilliary parameter.
        if (outputStats.getAncParamStats() != null) {
            // The ancillary entry uses paramSize+1 whether or not a scale entry was written,
            // keeping it in step with the estimates.
            xmlWriter.writeStartElement("MapEntry");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "name", getParamName(paramSize + 1));

            xmlWriter.writeStartElement("Label");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "label", "(Negative binomial)");

            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Writes one RegressionParameter element. An intercept carries only the isIntercept flag; any
     * other parameter gets one Covariate child per covariate and then one Factor child per factor,
     * read position by position from the parallel lists. paramLabel is never assigned, so the
     * return value is null on every path.
     */
    private String writeRegressionParameterElement(XMLStreamWriter xmlWriter,
                                           RegrParameter regrParam,
                                           ArrayList<String> covFields,
                                           ArrayList<Integer> covPowers,
                                           ArrayList<String> factorFields,
                                           ArrayList<String> factorVals,
                                           ArrayList<Boolean> factorNestInds) {
        String paramLabel = null;
        try {
            xmlWriter.writeStartElement("RegressionParameter");

            if (regrParam.isIntercept()) {
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "isIntercept", "true");
            } else {
                // write covariate and factor terms
                int nCovParam = covFields.size();
                // covPowers must have at least as many entries as covFields, because both are read
                // at the same position.
                if (nCovParam>0) {
                    for (int i = 0; i < nCovParam; i++) {
                        xmlWriter.writeStartElement("Covariate");
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "field", covFields.get(i));
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "power", covPowers.get(i));
                        xmlWriter.writeEndElement();
                    }
                }

                // factorVals and factorNestInds must have at least as many entries as
                // factorFields, for the same reason.
                int nFactorParam = factorFields.size();
                if(nFactorParam>0) {
                    for (int i = 0; i < nFactorParam; i++) {
                        xmlWriter.writeStartElement("Factor");
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "field", factorFields.get(i));
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "value", factorVals.get(i));
                        // The nest value is the Boolean produced by TransferNest for this factor
                        // position.
                        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nest", factorNestInds.get(i));
                        xmlWriter.writeEndElement();
                    }
                }
            }
            xmlWriter.writeEndElement();

            return paramLabel;

        } catch (XMLStreamException e) {
        	// Stream errors are wrapped here rather than declared, and callers under export's try
        	// pass the ACException through unchanged.
        	throw new ACException(e, ACMessages.STATXML_EXPORT_ERROR);
        }
    }

    /**
     * Write Correlation matrix
     * @throws XMLStreamException
     */
    private void buildCorrelationMatrix() throws XMLStreamException {
        // Written only when the correlation matrix setting is on; in that case outputStats must
        // supply a matrix. Rows and columns share the labels P0000000 upward, one per matrix row.
        if (gleSettings.getCorrelationMatrixTag()) {
            int nRows = 0;
            DenseSymMatrix corMatrix = outputStats.getCorMarix();
            nRows = corMatrix.getNRows();

            List<String> labelPatterns = new ArrayList<String>(0);
            for (int i = 0; i < nRows; i++) {
                labelPatterns.add(getParamName(i));
            }

            xmlWriter.writeStartElement("Matrix");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "kind", "symmetric");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbRows", nRows);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbCols", nRows);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "rowMajor", "true");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "correlation");

            // The values are written as the matrix's own array, and the symmetric kind with equal
            // nbRows and nbCols tells readers how to interpret it.
            XMLHelper.writeArrayElement(xmlWriter, corMatrix.getMatrix());

            // Write matrix labels.
            xmlWriter.writeStartElement("MatrixLabels");
            // "both" applies one label list to rows and columns, which is valid because the matrix
            // is square.
            writeMatrixLabels(xmlWriter, "both", labelPatterns, "1");
            xmlWriter.writeEndElement();

            xmlWriter.writeEndElement();
        }
    }

    /**
     * Write Lagrange test.
     * @throws XMLStreamException
     */
    private void buildLagrangeTest() throws XMLStreamException {
        // Returns before opening any element, so a model without this test leaves no trace in the
        // output.
        if (outputStats.getLagrangeTest() == null)
            return;

        xmlWriter.writeStartElement("ModelTestStats");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "LagrangeMultiplier");

        // The negative binomial variant reports three one-sided or two-sided p-values for the
        // ancillary parameter plus a z statistic, instead of a chi-square test.
        if (gleSettings.isNegBin0()) {
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", "Ancillary");
            writeStatistic(xmlWriter, "underDeispersion", outputStats
                    .getLagrangeTest().getPValueForHypKLessZero());
            writeStatistic(xmlWriter, "overDeispersion", outputStats
                    .getLagrangeTest().getPValueForHypKGreaterZero());
            writeStatistic(xmlWriter, "non-directional", outputStats
                    .getLagrangeTest().getPValueForHypKNotEqualZeor());

            xmlWriter.writeStartElement("ZTest");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "zStatistic", outputStats.getLagrangeTest().getZ());
            xmlWriter.writeEndElement();

        } else {
            // The testID names which parameter is tested: the ancillary parameter for negative
            // binomial, otherwise the fixed scale.
            if (gleSettings.getDistributionType() == DistributionType.NEG_BINOMIAL) {
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", "Ancillary");
            } else {
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", "FixedScale");
            }

            xmlWriter.writeStartElement("ChiTest");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "chiSquare", outputStats.getLagrangeTest().getChiSQuareValue());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "sig", outputStats.getLagrangeTest().getPValue());
            // The chi-square form of this test always has one degree of freedom, so df is the
            // constant 1.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "df", 1);
            xmlWriter.writeEndElement();

        }

        xmlWriter.writeEndElement();
    }

    /**
     * Write Omnibus test.
     * @throws XMLStreamException
     */
    private void buildOmnibusTest() throws XMLStreamException {
        // The omnibus result is dereferenced without a null check; the caller only invokes this
        // method when model effects exist.
        xmlWriter.writeStartElement("ModelTestStats");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "OmnibusTest");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", "Omnibus");
        xmlWriter.writeStartElement("ChiTest");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "chiSquare", outputStats.getOmnibusTest().getOmnibusStats());
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "sig", outputStats.getOmnibusTest().getPValue());
        // The degrees of freedom come from getPx on the omnibus result.
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "df", outputStats.getOmnibusTest().getPx());
        xmlWriter.writeEndElement();
        xmlWriter.writeEndElement();

    }

    /**
     * Write Type I test.
     * @throws XMLStreamException
     */
    private void buildTypeITest() throws XMLStreamException {
    	// One DataGroup is written per effect test, holding an optional L matrix followed by a
    	// ModelTestStats element with the Wald chi-square, significance and df.
    	ModelTestStats typeITestRes = outputStats.getTypeITestResult();
		if (typeITestRes != null) {
		    int statIndex = 0;
            int index = 0;
            // For an ordinal target test 0 is skipped, so the first DataGroup has testID 1.
            if (gleSettings.getDistributionType() == DistributionType.ORDINAL) {
                index = 1;
            }
            // The written testID is this loop index, so IDs match positions in the test result
            // object, not a count from zero of the written groups.
            for (; index < typeITestRes.getNumberOfTests(); index++) {
                xmlWriter.writeStartElement("DataGroup");
                if (gleSettings.getLMatrixTag()) {
                	// For ordinal, the intercept doesn't count
                	if (gleSettings.getDistributionType() == DistributionType.ORDINAL
                            || gleSettings.isIntercept()) {
                	    // The matrix label becomes index-1 when the target is ordinal or the model
                	    // has an intercept; for example, test 1 of an ordinal model is labelled 0.
                	    // Otherwise statIndex keeps its initial 0 for every test.
                	    statIndex = index - 1;
                    }
                	DenseRectMatrix lMatrix = typeITestRes.getLMatrix(index);
                	// The L matrix is written before the ModelTestStats element, inside the same
                	// DataGroup, so readers can pair each test with its matrix.
                	buildLMatrixForModelEffectTest(statIndex, lMatrix,
                    		typeITestRes.getRowIndices(index));
                }
                xmlWriter.writeStartElement("ModelTestStats");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "ModelEffectsTest");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", index);
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testType", "I");
                xmlWriter.writeStartElement("ChiTest");
                // The test statistics object is fetched three times with the same index; each call
                // reads one field.
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "chiSquare", typeITestRes.getTestStats(index).getWald());
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "sig", typeITestRes.getTestStats(index).getSig());
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "df", typeITestRes.getTestStats(index).getDF());
                xmlWriter.writeEndElement();
                xmlWriter.writeEndElement();
                xmlWriter.writeEndElement();
            }
		}

    }

    /**
     * Write Type III test.
     * @throws XMLStreamException
     */
    private void buildTypeIIITest() throws XMLStreamException {
        // Mirrors buildTypeITest with the Type III results; the structure, index skipping and
        // labelling are identical, and only testType differs.
        ModelTestStats typeIIITestRes = outputStats.getTypeIIITestResult();
        if (typeIIITestRes != null) {
            int statIndex = 0;
            int index = 0;
            if (gleSettings.getDistributionType() == DistributionType.ORDINAL) {
                index = 1;
            }

            // As in Type I, the loop starts at 1 for ordinal targets, so the ordinal intercept
            // test is never written.
            for (; index < typeIIITestRes.getNumberOfTests(); index++) {
                xmlWriter.writeStartElement("DataGroup");
                if (gleSettings.getLMatrixTag()) {
                	DenseRectMatrix lMatrix = typeIIITestRes.getLMatrix(index);
                	if (gleSettings.getDistributionType() == DistributionType.ORDINAL
                            || gleSettings.isIntercept()) {
                	    statIndex = index - 1;
                    }
                	buildLMatrixForModelEffectTest(statIndex, lMatrix,
                    		typeIIITestRes.getRowIndices(index));
                }
                xmlWriter.writeStartElement("ModelTestStats");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "ModelEffectsTest");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", index);
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testType", "III");
                xmlWriter.writeStartElement("ChiTest");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "chiSquare", typeIIITestRes.getTestStats(index).getWald());
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "sig", typeIIITestRes.getTestStats(index).getSig());
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "df", typeIIITestRes.getTestStats(index).getDF());
                xmlWriter.writeEndElement();
                xmlWriter.writeEndElement();
                xmlWriter.writeEndElement();

            }
        }

    }

    /**
     * Write the L Matrix for model effect test.
     * @param effectInd
     * @param lMatrix
     * @param lRowInds
     * @throws XMLStreamException
     */
    private void buildLMatrixForModelEffectTest(int effectInd,
                                                DenseRectMatrix lMatrix,
                                                List<Integer> lRowInds)
            throws XMLStreamException {
        // The expected parameter count depends on the distribution. For a nominal target it is one
        // block; for an ordinal target the thresholds are added, so 6 parameters with 4 categories
        // give 9.
        int nRows = regrParamList.size();
        if (gleSettings.getDistributionType() == DistributionType.NOMINAL) {
        	nRows = regrParamList.size() / (varList.getNumOfTargetCategories() - 1);
        }
        else if (gleSettings.getDistributionType() == DistributionType.ORDINAL) {
        	nRows = regrParamList.size() + varList.getNumOfTargetCategories() - 1;
        }
        // The matrix is written only when its column count equals that expected count. Otherwise
        // nothing is written, while the caller still writes the test statistics in the same
        // DataGroup.
        if (nRows == lMatrix.getNCols()) {
            xmlWriter.writeStartElement("Matrix");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "kind", "any");
            // nbRows takes the L matrix's column count (one per parameter, as checked above) and
            // nbCols its row count (one per L row), so the output rows are parameters.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbRows", lMatrix.getNCols());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbCols", lMatrix.getNRows());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "rowMajor", "true");

            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "Contrast Coefficient");

            // Label
            XMLHelper.writeElement(xmlWriter, "Label", "label", effectInd);

            lMatrix.transpose();
            XMLHelper.writeArrayElement(xmlWriter, lMatrix.getMatrix());

            // Write matrix labels.
            List<String> labelRows = new ArrayList<String>(0);
            List<String> labelCols = new ArrayList<String>(0);
            // Row labels are P-names resolved through the StringMap. Column labels are plain text
            // made from the L row indices; for example, row indices 3 and 4 give L3 and L4.
            for (int i = 0; i < nRows; i++) {
                labelRows.add(getParamName(i));
            }

            for (int j = 0; j < lRowInds.size(); j++) {
                String col = "L" + (lRowInds.get(j));
                labelCols.add(col);
            }

            xmlWriter.writeStartElement("MatrixLabels");
            // The four-argument overload links row labels to the StringMap through mapId "1",
            // while the three-argument overload writes the L names as literal labels.
            writeMatrixLabels(xmlWriter, "row", labelRows, "1");
            writeMatrixLabels(xmlWriter, "col", labelCols);
            xmlWriter.writeEndElement();

            xmlWriter.writeEndElement();
        }

    }

    /**
     * Write General estimate function.
     * @throws XMLStreamException
     */
    private void buildGeneralEstimateFunc() throws XMLStreamException {
    	// The model effect test is looked up only when its statistics object exists; with the GEF
    	// setting off or no test available, nothing is written.
    	ModelEffectTest modelEffectTest = null;
    	if (outputStats.getModelEffectTestStats() != null) {
    		modelEffectTest = outputStats.getModelEffectTestStats().getModelEffectTest();
    	}
        if (gleSettings.isGEFTag() && modelEffectTest != null) {
            // The nominal case uses one block of parameters, as elsewhere. Unlike the L-matrix
            // writer, no ordinal threshold count is added.
            int nRows = regrParamList.size();
            if (gleSettings.getDistributionType() == DistributionType.NOMINAL) {
            	nRows = regrParamList.size() / (varList.getNumOfTargetCategories() - 1);
            }

            DenseRectMatrix gefMatrix = new DenseRectMatrix();
            List<Integer> rowIndices = new ArrayList<Integer>(0);
            // gefMatrix and rowIndices are empty containers that this call fills; their contents
            // decide the values and the L labels below.
            modelEffectTest.getGeneralEstimableFunction(gefMatrix, rowIndices);
            List<String> labelRows = new ArrayList<String>(0);
            List<String> labelCols = new ArrayList<String>(0);
            for (int i = 0; i < nRows; i++) {
                labelRows.add(getParamName(i));
            }
            for (int i = 0; i < rowIndices.size(); i++) {
                labelCols.add("L" + Integer.toString(rowIndices.get(i)));
            }

            xmlWriter.writeStartElement("DataGroup");
            xmlWriter.writeStartElement("Matrix");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "kind", "any");
            // The dimensions are taken from the label counts, not from gefMatrix: nbRows counts
            // the L labels and nbCols the parameter labels.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbRows", labelCols.size());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbCols", labelRows.size());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "rowMajor", "true");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "GeneralEstimableFunction");
            XMLHelper.writeArrayElement(xmlWriter, gefMatrix.getMatrix());

            xmlWriter.writeStartElement("MatrixLabels");
            writeMatrixLabels(xmlWriter, "row", labelRows, "1");
            writeMatrixLabels(xmlWriter, "col", labelCols);
            xmlWriter.writeEndElement();

            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();

        }

    }

    /**
     * Write all EM means.
     * @throws XMLStreamException
     */
    private void buildAllEMMeans() throws XMLStreamException {
        // One DataGroup is written per EMMEANS specification, in settings order. The position is
        // passed along as the index that outputStats uses to find that specification's results.
        int emmeansNum = gleSettings.getEMmeansSetting().size();
        for (int index = 0; index < emmeansNum; index++) {
            buildDataGroup4Emmeans(index);
        }
    }

    /**
     * Write the data group of emmeans result.
     * @param emmeansSpecIndex
     * @throws XMLStreamException
     */
    private void buildDataGroup4Emmeans(int emmeansSpecIndex)
            throws XMLStreamException {
        // Each group starts with an EMMEANSIndex statistic and the estimates. Individual tests
        // follow only when a contrast type is chosen and the specification names at least one
        // factor, since a grand mean has nothing to contrast.
        EmmeansSpec emmeamsSpec = gleSettings.getEMmeansSetting().get(emmeansSpecIndex);
        xmlWriter.writeStartElement("DataGroup");
        writeStatistic(xmlWriter, "EMMEANSIndex", emmeansSpecIndex);
        buildEmmeansEstimate(emmeansSpecIndex);
        if (emmeamsSpec.getContrastType() != ContrastType.NONE
                && emmeamsSpec.getFactors().size() > 0) {
            buildEmmeansIndividualTest(emmeansSpecIndex);
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Write the emmeans estimate
     * @param emmeansSpecIndex
     * @throws XMLStreamException
     */
    private void buildEmmeansEstimate(int emmeansSpecIndex)
            throws XMLStreamException {
        // These containers are out-parameters filled by getEmmeansStats; the factor and category
        // lists describe the cells, and the double lists hold one value per cell.
        ArrayList<Integer> factors = new ArrayList<Integer>(0);
        ArrayList<ArrayList<Integer>> cates4EachFacts = new ArrayList<ArrayList<Integer>>(0);
        DenseRectMatrix lMatrix = new DenseRectMatrix();
        ArrayList<Double> meanEstimates = new ArrayList<Double>(0);
        ArrayList<Double> stdErrors = new ArrayList<Double>(0);
        ArrayList<Double> confInterValLow = new ArrayList<Double>(0);
        ArrayList<Double> confInterValUp = new ArrayList<Double>(0);
        EmmeansSpec emmeansSpec = gleSettings.getEMmeansSetting().get(emmeansSpecIndex);
        // With factors the output is per cell as MultivariateData; without factors only a single
        // grand mean is reported.
        if (emmeansSpec.getFactors().size() > 0) {
            outputStats
                    .getEmmeansStats(emmeansSpecIndex, gleSettings.getEMmeansSetting().get(emmeansSpecIndex),
                    		factors, cates4EachFacts, lMatrix, meanEstimates, stdErrors,
                            confInterValLow, confInterValUp);

            // One coordinate object per factor is prepared here and filled in the loop below.
            List<XMLCoordinates> factorCoordinates = ACUtils.newList(factors.size(), XMLCoordinates.class);

            // Write estimates for each factor.
            xmlWriter.writeStartElement("MultivariateData");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "Estimate");

            // Each factor coordinate carries the factor's variable name and its list of category
            // codes, so readers can rebuild the grid of cells.
            for (int factorInd = 0; factorInd < factors.size(); factorInd++) {
                String fieldName = varList.getVar(factors.get(factorInd)).getName();
                factorCoordinates.get(factorInd).setFeature("observed");
                factorCoordinates.get(factorInd).setField(fieldName);
                factorCoordinates.get(factorInd).setIntVals(cates4EachFacts.get(factorInd));
                factorCoordinates.get(factorInd).setType(0);
            }

            XMLCoordinatesGroup factorCoordGroup = new XMLCoordinatesGroup();
            if (null != factorCoordGroup) {
                factorCoordGroup.setDescription("factors");
                factorCoordGroup.setCoordinates(factorCoordinates);
                factorCoordGroup.writeCoordinatesGroup(xmlWriter);
            }

            // Write Mean.
            Double[] means = meanEstimates.toArray(new Double[meanEstimates.size()]);
            // Each statistic is written as its own coordinate aligned with the factor cells. The
            // value 1 is passed for Double arrays here, while string arrays elsewhere use 2.
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "means", means, 1);
            Double[] stdErrs = stdErrors.toArray(new Double[stdErrors.size()]);
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "stdErr", stdErrs, 1);
            Double[] LowerCI = confInterValLow.toArray(new Double[confInterValLow.size()]);
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "confIntervalLower", LowerCI, 1);
            Double[] UpperCI = confInterValUp.toArray(new Double[confInterValUp.size()]);
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "confIntervalUpper", UpperCI, 1);
            xmlWriter.writeEndElement();

            // The coefficient matrix is optional and uses the factor coordinates as its columns
            // and regrParamList as its rows.
            if (gleSettings.getLMatrixTag()) {
                buildLMatrix("EstimationCoefficientMatrix", factorCoordinates,
                        regrParamList, lMatrix);
            }
        } else {
            // Without factors the same call is made, and the lists must hold at least one element,
            // because index 0 of each is read for the grand mean.
            outputStats
                    .getEmmeansStats(emmeansSpecIndex, gleSettings.getEMmeansSetting().get(emmeansSpecIndex),
                    		factors, cates4EachFacts, lMatrix, meanEstimates, stdErrors,
                            confInterValLow, confInterValUp);
            writeStatistic(xmlWriter, "grandMean", meanEstimates.get(0));
            writeStatistic(xmlWriter, "grandMeanStdErr", stdErrors.get(0));
            writeStatistic(xmlWriter, "grandMeanCILower", confInterValLow
                    .get(0));
            writeStatistic(xmlWriter, "grandMeanCIUpper", confInterValUp.get(0));

            // The grand mean coefficients are written as a single-column matrix labelled
            // GrandMean, with one P-name row per parameter.
            if (gleSettings.getLMatrixTag()) {
                ArrayList<String> labelsRows = new ArrayList<String>(0);
                for (int i = 0; i < lMatrix.getNCols(); i++) {
                	labelsRows.add(getParamName(i));
                }
                ArrayList<String> labelsCols = new ArrayList<String>(0);
                labelsCols.add("GrandMean");
                // transpose() returns a new matrix, so lMatrix keeps its single row: getNCols below
                // is the parameter count, one row label each, and the row-major values read the
                // same as that one column.
                lMatrix.transpose();

                // nbRows is read from getNCols after the transpose call and nbCols is fixed at 1,
                // matching the one GrandMean column label.
                xmlWriter.writeStartElement("Matrix");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "kind", "any");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbRows", lMatrix.getNCols());
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbCols", 1);
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "rowMajor", "true");
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "GrandMeanCoefficients");
                XMLHelper.writeArrayElement(xmlWriter, lMatrix.getMatrix());

                xmlWriter.writeStartElement("MatrixLabels");
                writeMatrixLabels(xmlWriter, "row", labelsRows, "1");
                writeMatrixLabels(xmlWriter, "col", labelsCols);
                xmlWriter.writeEndElement();

                xmlWriter.writeEndElement();
            }
        }
    }

    /**
     * Write emmeans individual test results.
     * @param emmeansSpecIndex
     * @throws XMLStreamException
     */
    private void buildEmmeansIndividualTest(int emmeansSpecIndex)
            throws XMLStreamException {
        // As in buildEmmeansEstimate, these containers are filled by outputStats. Which ones get
        // filled depends on whether the contrast is pairwise.
        ArrayList<Integer> factors = new ArrayList<Integer>(0);
        ArrayList<ArrayList<Integer>> cates4EachFacts = new ArrayList<ArrayList<Integer>>(0);
        DenseRectMatrix lMatrix = new DenseRectMatrix();
        ArrayList<Double> contrastEstimates = new ArrayList<Double>(0);
        ArrayList<Double> stdErrors = new ArrayList<Double>(0);
        ArrayList<Double> df = new ArrayList<Double>(0);
        ArrayList<Double> chiQTest = new ArrayList<Double>(0);
        ArrayList<Double> adjustedSig = new ArrayList<Double>(0);
        ArrayList<Double> confInterValLow = new ArrayList<Double>(0);
        ArrayList<Double> confInterValUp = new ArrayList<Double>(0);
        ArrayList<TestStats> overallTestRes = new ArrayList<TestStats>(0);
        EmmeansSpec emmeansSpec = gleSettings.getEMmeansSetting().get(emmeansSpecIndex);
        // The number of tests comes from the marginals for this specification and is passed to
        // whichever fetch runs below.
        int testNum = outputStats.getMarginals().getNEmmeansTests(emmeansSpecIndex);
        // The pairwise fetch receives neither lMatrix nor overallTestRes, so both stay empty. That
        // is why the L matrix and the list-based overall test are only written for non-pairwise
        // contrasts.
        if (emmeansSpec.getContrastType() == ContrastType.PAIRWISE) {
            outputStats.getPairWiseEmmeanmsTests(emmeansSpecIndex, emmeansSpec,
                    testNum, factors, cates4EachFacts, contrastEstimates,
                    stdErrors, df, chiQTest, adjustedSig, confInterValLow,
                    confInterValUp);
        } else {
        	outputStats.getContrastEmmeanmsTests(emmeansSpecIndex,
                    emmeansSpec, testNum, factors, cates4EachFacts, lMatrix,
                    contrastEstimates, stdErrors, df, chiQTest, adjustedSig,
                    confInterValLow, confInterValUp, overallTestRes);
        }

        // The list starts empty with room for one entry per factor; entries are appended in the
        // loop, not pre-created.
        List<XMLCoordinates> factorCoordinates = new ArrayList<XMLCoordinates>(factors.size());

        // Write estimates for each factor.
        xmlWriter.writeStartElement("MultivariateData");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "IndividualTestResults");

        for (int factorInd = 0; factorInd < factors.size(); factorInd++) {
            factorCoordinates.add(new XMLCoordinates());
            String fieldName = varList.getVar(factors.get(factorInd)).getName();
            factorCoordinates.get(factorInd).setFeature("observed");
            factorCoordinates.get(factorInd).setField(fieldName);
            factorCoordinates.get(factorInd).setIntVals(cates4EachFacts.get(factorInd));
            factorCoordinates.get(factorInd).setType(0);
        }

        XMLCoordinatesGroup factorCoordGroup = new XMLCoordinatesGroup();
        factorCoordGroup.setDescription("factors");
        factorCoordGroup.setCoordinates(factorCoordinates);
        // The factor coordinate group is written only when at least one factor was returned.
        if (null != factorCoordinates && 0 < factorCoordinates.size()) {
            factorCoordGroup.writeCoordinatesGroup(xmlWriter);
        }

        // Write contrast estimates.
        Double[] contrasts = contrastEstimates.toArray(new Double[contrastEstimates.size()]);
        // The same values are named MeanDifference for pairwise comparisons and ContrastEstimate
        // otherwise.
        if (emmeansSpec.getContrastType() == ContrastType.PAIRWISE) {
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "MeanDifference", contrasts, 1);
        } else {
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "ContrastEstimate", contrasts, 1);
        }

        Double[] stdErrs = stdErrors.toArray(new Double[stdErrors.size()]);
        StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null,	"stdErr", stdErrs, 1);

        // The Wald chi-square column appears only for non-pairwise contrasts; pairwise output
        // instead carries the confidence interval columns below.
        if (emmeansSpec.getContrastType() != ContrastType.PAIRWISE) {
            Double[] chiSquares = chiQTest.toArray(new Double[chiQTest.size()]);
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "WaldChi-Square", chiSquares, 1);
        }

        Double[] dfs = df.toArray(new Double[df.size()]);
        StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "df", dfs, 1);

        Double[] sigs = adjustedSig.toArray(new Double[adjustedSig.size()]);
        StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "Sig", sigs, 1);

        // Confidence bounds are written only for pairwise comparisons.
        if (emmeansSpec.getContrastType() == ContrastType.PAIRWISE) {
            Double[] LowerCI = confInterValLow .toArray(new Double[confInterValLow.size()]);
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "confIntervalLower", LowerCI, 1);
            Double[] UpperCI = confInterValUp.toArray(new Double[confInterValUp.size()]);
            StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", null, "confIntervalUpper", UpperCI, 1);
        }
        xmlWriter.writeEndElement();

        // Pairwise output has no coefficient matrix because lMatrix was never filled for it.
        if (gleSettings.getLMatrixTag()
                && emmeansSpec.getContrastType() != ContrastType.PAIRWISE) {
            buildLMatrix("ContrastCoefficientMatrix", factorCoordinates,
                    regrParamList, lMatrix);
        }
        // The overall test has two sources: the list filled by the contrast fetch, or a separate
        // pairwise query by specification index.
        if (emmeansSpec.getContrastType() != ContrastType.PAIRWISE) {
            buildOverallTest(overallTestRes);
        } else {
            buildPairWiseOverallTest(emmeansSpecIndex);
        }
    }

    /**
     * Write matrix L, which is used in emmeans estimates and contrast tests.
     * 
     * @param name
     * @param column
     * @param rows
     * @param lMatrix
     * @throws XMLStreamException
     */
    private void buildLMatrix(String name, List<XMLCoordinates> column,
                              List<RegrParameter> rows,
                              DenseRectMatrix lMatrix) throws XMLStreamException {
        // The L matrix is written as MultivariateData: a column group built from the factor
        // coordinates, a row group that enumerates parameter indices, and one Coordinates element
        // holding the values.
        xmlWriter.writeStartElement("MultivariateData");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", name);

        XMLCoordinatesGroup collumCoordGroup = new XMLCoordinatesGroup();
        collumCoordGroup.setDescription("column");
        collumCoordGroup.setCoordinates(column);
        if (null != column && column.size() > 0) {
            collumCoordGroup.writeCoordinatesGroup(xmlWriter);
        }

        // The row coordinate lists indices 0 to rows.size()-1 over the full parameter list passed
        // in, with no nominal or ordinal adjustment.
        List<XMLCoordinates> paramCoordinates = new ArrayList<XMLCoordinates>(1);
        XMLCoordinates xmlCoordinates = new XMLCoordinates();
        paramCoordinates.add(xmlCoordinates);
        ArrayList<Integer> paramIndexs = new ArrayList<Integer>(0);
        for (int index=0; index < rows.size(); index++) {
            paramIndexs.add(Integer.valueOf(index));
        }
        paramCoordinates.get(0).setFeature("statistic");
        paramCoordinates.get(0).setStatistic("parameter");
        paramCoordinates.get(0).setIntVals(paramIndexs);
        paramCoordinates.get(0).setType(0);

        XMLCoordinatesGroup rowCoordGroup = new XMLCoordinatesGroup();
        rowCoordGroup.setDescription("row");
        rowCoordGroup.setCoordinates(paramCoordinates);
        // paramCoordinates always holds exactly one entry here, so the row group is always
        // written.
        if (null != paramCoordinates && paramCoordinates.size() > 0) {
            rowCoordGroup.writeCoordinatesGroup(xmlWriter);
        }

        // Values are written only when the matrix has at least one row and one column, as checked
        // after the transpose call.
        lMatrix.transpose();
        if (lMatrix.getNCols() > 0 && lMatrix.getNRows() > 0) {
            xmlWriter.writeStartElement("Coordinates");
            xmlWriter.writeAttribute("feature", "statistic");
            xmlWriter.writeAttribute("statistic", "EstimateValue");
            XMLHelper.writeArrayElement(xmlWriter, lMatrix.getMatrix());
            xmlWriter.writeEndElement();
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Write overall test result for contrast-type EMMEANS test.
     * @param overallTestRes
     * @throws XMLStreamException
     */
    private void buildOverallTest(ArrayList<TestStats> overallTestRes)
            throws XMLStreamException {
        // The overall test is written only when exactly one result exists; zero or several results
        // produce no element. Values are converted with Double.toString, and significance uses the
        // adjusted value.
        if (overallTestRes.size() == 1) {
            TestStats testStatRes = overallTestRes.get(0);

            xmlWriter.writeStartElement("ModelTestStats");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "Overall Test");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", 0);
            xmlWriter.writeStartElement("ChiTest");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "chiSquare", Double.valueOf(testStatRes.getWald()).toString());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "sig", Double.valueOf(testStatRes.getAdjSig()).toString());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "df", Double.valueOf(testStatRes.getDF()).toString());
            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();
        }
    }

    /**
     * Write overall test result for pairwise-type EMMEANS test.
     * @param emmeansSpecIndex
     * @throws XMLStreamException
     */
    private void buildPairWiseOverallTest(int emmeansSpecIndex)
            throws XMLStreamException {
        // outputStats fills two parallel lists: one test result and one list of factor/category
        // pairs per overall test. allTableFactors must be at least as long as overallTestRes.
        ArrayList<TestStats> overallTestRes = new ArrayList<TestStats>(0);
        ArrayList<ArrayList<IIPair>> allTableFactors = new ArrayList<ArrayList<IIPair>>(0);
        outputStats.getPairWiseOverallTests(emmeansSpecIndex, allTableFactors,
                overallTestRes);
        for (int index = 0; index < overallTestRes.size(); index++) {
            xmlWriter.writeStartElement("ModelTestStats");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "Overall Test");
            // The testID is the position in the result list, starting at 0.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "testID", index);

            xmlWriter.writeStartElement("SegmentInfo");
            int tfCount = allTableFactors.get(index).size();
            ArrayList<IIPair> tableFactor = allTableFactors.get(index);
            for (int i = 0; i < tfCount; i++) {
                xmlWriter.writeStartElement("FieldInfo");
                // The pair's first member is a variable index into varList, used for the field
                // name; its second member is written as the field value.
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "fieldName", varList.getVar(tableFactor.get(i).first).getName());
                XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "fieldValue", tableFactor.get(i).second);
                xmlWriter.writeEndElement();
            }
            xmlWriter.writeEndElement();

            xmlWriter.writeStartElement("ChiTest");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "chiSquare", overallTestRes.get(index).getWald());
            // This pairwise overall test writes the unadjusted significance, while
            // buildOverallTest writes the adjusted one.
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "sig", overallTestRes.get(index).getSig());
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "df", overallTestRes.get(index).getDF());
            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();
        }
    }

    /**
     * Write Hessian matrix.
     * @throws XMLStreamException
     */
    private void buildHessianMatrix() throws XMLStreamException {
        // The Hessian is written as a square symmetric matrix with one label list shared by rows
        // and columns.
        int nRows = 0;
        DenseSymMatrix hessianMatrix = outputStats.getHessianMatrix();
        nRows = hessianMatrix.getNRows();

        List<String> labelPatterns = new ArrayList<String>(0);
        // For a nominal target each label index is reduced modulo the size of regrParamList. With
        // 4 parameters and 8 rows the labels run P0000000 to P0000003 twice.
        if (gleSettings.getDistributionType() == DistributionType.NOMINAL) {
            // For multinomial situation, we need to modify the matrix
            // Label.
            int numOfParams = regrParamList.size(); 
            for (int i = 0; i < nRows; i++) {
                labelPatterns.add(getParamName(i % numOfParams));
            }
        } else {
            for (int i = 0; i < nRows; i++) {
                labelPatterns.add(getParamName(i));
            }
        }

        xmlWriter.writeStartElement("Matrix");

        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "kind", "symmetric");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbRows", nRows);
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbCols", nRows);
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "rowMajor", "true");

        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "HessianMatrix");

        // The matrix's own array is written; the symmetric kind tells readers how the values are
        // laid out.
        XMLHelper.writeArrayElement(xmlWriter, hessianMatrix.getMatrix());

        // Write matrix labels.
        xmlWriter.writeStartElement("MatrixLabels");
        // "both" is valid here because nbRows equals nbCols.
        writeMatrixLabels(xmlWriter, "both", labelPatterns, "1");
        xmlWriter.writeEndElement();

        xmlWriter.writeEndElement();
    }

    /**
     * Write Gradient vector.
     * @throws XMLStreamException
     */
    private void buildGradientVector() throws XMLStreamException {
        // The gradient is written as a one-row matrix, so only column labels are needed; its
        // length sets nbCols.
        int nCols = 0;
        double[] gradientVector = outputStats.getGradientVector();
        nCols = gradientVector.length;

        List<String> labelPatterns = new ArrayList<String>(0);
        // The same modulo labelling as the Hessian applies, so nominal blocks repeat P-names in
        // the same cycle.
        if (gleSettings.getDistributionType() == DistributionType.NOMINAL) {
            // For multinomial situation, we need to modify the matrix
            // Label.
            int numOfParams = regrParamList.size();
            for (int i = 0; i < nCols; i++) {
                labelPatterns.add(getParamName(i % numOfParams));
            }
        } else {
            for (int i = 0; i < nCols; i++) {
                labelPatterns.add(getParamName(i));
            }
        }

        xmlWriter.writeStartElement("Matrix");

        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "kind", "any");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbRows", 1);
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "nbCols", nCols);
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "rowMajor", "true");

        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "Gradient");

        // The raw double array is written as the single row's values.
        XMLHelper.writeArrayElement(xmlWriter, gradientVector);

        // Write matrix labels.
        xmlWriter.writeStartElement("MatrixLabels");
        writeMatrixLabels(xmlWriter, "col", labelPatterns, "1");
        xmlWriter.writeEndElement();

        xmlWriter.writeEndElement();
    }

    /**
     * Write iteration history.
     * 
     * @throws XMLStreamException
     */
    private void buildIterationHistory() throws XMLStreamException {
    	// Returns before opening any element when no history was recorded, so TrainingSummary then
    	// holds only the estimates.
    	if (outputStats.getIterationHistory() == null) {
    		return;
    	}
        xmlWriter.writeStartElement("IterationHistory");
        
        // Iterations are written in the order the history returns them.
        List<IterationOutput> iterationOuputs = outputStats.getIterationHistory().getIerationHistory();

        // Each Iteration carries its number, the encoded update type, the step-halving count, the
        // log-likelihood, and then the array of parameter estimates at that iteration.
        for (IterationOutput iterationOutput : iterationOuputs) {
            xmlWriter.writeStartElement("Iteration");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "iterationNumber", iterationOutput.getIterNO());

            // The update type is written as a numeric code, not the string held by the iteration.
            writeStatistic(xmlWriter, "UpdateType",
                    getUpdateTypeByString(iterationOutput.getUpdateType()));
            writeStatistic(xmlWriter, "NumberOfStep-halvings", iterationOutput
                    .getStepHalvingsNO());
            writeStatistic(xmlWriter, "LogLikelihood", iterationOutput
                    .getLogLikelihood());

            XMLHelper.writeArrayElement(xmlWriter, iterationOutput.getEstimateValue());

            xmlWriter.writeEndElement();
        }

        xmlWriter.writeEndElement();
    }

    /**
     * This function returns UpdateType code by inputed string.
     * 
     * @param type update type.
     * @return UpdateType code.
     */
    private static int getUpdateTypeByString(String type) {
    	// The mapping is case-sensitive: "Fisher" gives 1, "Newton" gives 2, and null, "init" and
    	// any other string, such as "fisher", all give 0.
    	if (null == type) {
    		return 0;
    	}
    	
    	if ("init".equals(type)) {
    		return 0;
    	}
    	if ("Fisher".equals(type)) {
    		return 1;
    	}
    	if ("Newton".equals(type)) {
    		return 2;
    	}
    	
    	return 0;
    }

    /**
     * Write statistic element.
     * @param xmlWriter
     * @param name
     * @param value
     * @throws XMLStreamException
     */
    public static void writeStatistic(XMLStreamWriter xmlWriter, String name,
                                Object value) throws XMLStreamException {
        // The value attribute is left out when value is null. Otherwise it is value.toString(), so
        // a Double renders in Java's default form, for example 1.0E-5; callers that need fixed
        // notation pass a pre-formatted string.
        xmlWriter.writeStartElement("Statistic");
        xmlWriter.writeAttribute("name", name);
        if (value != null) {
            xmlWriter.writeAttribute("value", value.toString());
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Get the parameter name from parameter index. For example, when ind is 80,
     * the returned parameter name is P0000080.
     * 
     * @param ind index of the parameter.
     * @return parameter name.
     */
    private String getParamName(int ind) {
        // Pads to seven digits, so 3 gives P0000003. Indices above 9999999 simply gain more
        // digits, so names stay distinct but lose their fixed width.
        String paramName = String.format("P%07d", ind);
        return paramName;
    }

    /**
     * Write matrix label.
     * @param xmlWriter
     * @param dimension
     * @param labels
     * @throws XMLStreamException
     */
    private void writeMatrixLabels(XMLStreamWriter xmlWriter, String dimension,
                                   List<String> labels) throws XMLStreamException {
        // Writes plain-text labels with no mapId; this is used for L-row names that have no
        // StringMap entry.
        xmlWriter.writeStartElement("RowColLabels");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dimension", dimension);
        for (String label : labels) {
            xmlWriter.writeStartElement("Label");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "label", label);
            xmlWriter.writeEndElement();
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Write matrix labels.
     * @param xmlWriter
     * @param dimension
     * @param patterns
     * @param mapId
     * @throws XMLStreamException
     */
    private void writeMatrixLabels(XMLStreamWriter xmlWriter, String dimension,
                                   List<String> patterns, String mapId)
            throws XMLStreamException {
        // Each label is a PrintableList pattern resolved through the StringMap with the given
        // mapId, so the patterns must be names that buildStringMap writes.
        xmlWriter.writeStartElement("RowColLabels");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "dimension", dimension);
        for (String pattern : patterns) {
            xmlWriter.writeStartElement("Label");
            xmlWriter.writeStartElement("PrintableList");
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "pattern", pattern);
            XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "mapId", mapId);
            xmlWriter.writeEndElement();
            xmlWriter.writeEndElement();
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Reorders the covariates and factors of a parameter so that they follow
     * the order of the variables in the effect.
     * 
     * @param regrParamOrdered variable indices in effect order.
     * @param covParams covariate indices, reordered in place.
     * @param factorParams factor indices, reordered in place.
     */
    private static void SortCovAndFactor(ArrayList<Integer> regrParamOrdered,
                                         ArrayList<Integer> covParams,
                                         ArrayList<Integer> factorParams) {
        // Lists that are null count as empty, and lists with zero or one element are left
        // untouched.
        int szRegr = 0;
        int szCov = 0;
        int szFactor = 0;
        if (regrParamOrdered != null)
            szRegr = regrParamOrdered.size();
        if (covParams != null)
            szCov = covParams.size();
        if (factorParams != null)
            szFactor = factorParams.size();

        // Each covariate's position in regrParamOrdered is found; if it appears twice, the last
        // match wins. The positions are sorted and mapped back. For example, ordered [7,3,9] and
        // covariates [9,7] give positions [2,0], sorted [0,2], so the covariates become [7,9].
        if (szCov > 1) {
            int[] tmpCovInd = new int[szCov];
            for (int i = 0; i < szCov; i++) {
                for (int j = 0; j < szRegr; j++) {
                    // A covariate missing from regrParamOrdered keeps position 0 and is replaced
                    // by the first variable of the effect, which also requires regrParamOrdered to
                    // be non-empty.
                    if (covParams.get(i).equals(regrParamOrdered.get(j))) {
                        tmpCovInd[i] = j;
                    }
                }
            }
            Arrays.sort(tmpCovInd);
            for (int i = 0; i < szCov; i++)
                covParams.set(i, regrParamOrdered.get(tmpCovInd[i]));
        }

        // Factors are reordered by the same position-sort method, independently of the covariates.
        if (szFactor > 1) {
            int[] tmpFactorInd = new int[szFactor];
            for (int i = 0; i < szFactor; i++) {
                for (int j = 0; j < szRegr; j++) {
                    if (factorParams.get(i).equals(regrParamOrdered.get(j))) {
                        tmpFactorInd[i] = j;
                    }
                }
            }
            Arrays.sort(tmpFactorInd);
            for (int i = 0; i < szFactor; i++)
                factorParams.set(i, regrParamOrdered.get(tmpFactorInd[i]));
        }

    }

    /**
     * Get the covariate name, covariate power, factor name and factor value for
     * a regression parameter.
     * 
     * @param regrParam regression parameter.
     * @param modelEffects model effects from settings.
     * @param varList variable list from settings.
     * @param covFields the array list to return covariate names.
     * @param covPowers the array list to return covariate powers for the
     (one to one match with covFields).
     * @param factorFields the array list to return factor names.
     * @param factorVals the array list to return factor values in factor names 
     (one to one match with factorFields).
     * @param factorNestInds the array list to return factor nest index 
     (one to one match with factorFields).
     *
     */
    private void getCovFactors(RegrParameter regrParam,
                               List<ModelEffect> modelEffects,
                               VarList varList,
                               List<String> covFields,
                               List<Integer> covPowers,
                               List<String> factorFields,
                               List<String> factorVals,
                               List<Boolean> factorNestInds) {
        // The output lists are only appended to. An out-of-range effect index returns with them
        // empty, and the parameter is then written with no Covariate or Factor children.
        int nCovParam = 0;
        int nFactorParam = 0;
        int effIndex = regrParam.getEffectIndex();
        if (effIndex < 0 || effIndex >= modelEffects.size())
            return;

        // The effect's variable order from the settings defines the order in which the covariates
        // and factors are reported.
        ArrayList<Integer> vVarsIndexesForEffect = modelEffects.get(effIndex).getVarsIndicesForTheEffectInSetting();
        ArrayList<Integer> covParams = regrParam.getCovariates();
        ArrayList<Integer> factorParams = regrParam.getFactors();
        if (covParams != null)
            nCovParam = covParams.size();
        if (factorParams != null)
            nFactorParam = factorParams.size();
        // The covariate and factor lists of regrParam are reordered in place. That is why
        // the factor order held before the sort is copied first.
        ArrayList<Integer> factorsInParam = (factorParams != null) ? new ArrayList<Integer>(factorParams) : null;
        // After this call the covariate and factor lists of regrParam are in effect order, while
        // factorsInParam still holds the order that matches the category and nest-level lists.
        SortCovAndFactor(vVarsIndexesForEffect, covParams, factorParams);

        // Covariate powers are looked up by variable index, not by list position, so the
        // reordering above does not disturb the power associated with each covariate.
        if (nCovParam > 0) {
            for (int i = 0; i < nCovParam; i++) {
                int index = covParams.get(i);
                Variable var = varList.getVar(index);
                // add(i, ...) on an empty list appends in order. A list that already held entries
                // would have them shifted, so the caller must pass fresh lists, as buildStringMap
                // does.
                covFields.add(i, var.getName());
                covPowers.add(i, regrParam.getCovariateMult(index));
            }
        }

        if (nFactorParam > 0) {
            // Categories and nest levels are positional lists that start in the pre-sort factor
            // order and must be realigned before use.
            ArrayList<Integer> factorNests = regrParam.getFactorNestLevels();
            ArrayList<Integer> categs = regrParam.getFactorCategories();
            // The second argument holds the factor order from before the sort, so each
            // category and nest level follows its factor.
            SortFactorCatAndNestLevel(factorParams, factorsInParam, categs, factorNests);
            // Each factor value is the category code decoded by the variable's encoder and turned
            // into text with toString.
            for (int i = 0; i < nFactorParam; i++) {
                int index = factorParams.get(i);
                Variable var = varList.getVar(index);
                factorFields.add(i, var.getName());
                factorVals.add(i, ((Object) var.getEncoder().decode(categs.get(i))).toString());
            }
            // The flag for factors in parentheses shifts every nest level up by one before the
            // flags are derived.
            TransferNest(modelEffects.get(effIndex).getFactorsInParens(),
                    factorNests, factorNestInds);
        }
    }

    /**
     * Reorders factor categories and nest levels to match the given factor order.
     * 
     * @param factorOrdered factor indices in the wanted order.
     * @param factorInRegrParam factor indices as held by the parameter.
     * @param factorCats factor categories, reordered in place.
     * @param factorNestLevel factor nest levels, reordered in place.
     */
    private static void SortFactorCatAndNestLevel(ArrayList<Integer> factorOrdered,
    											  ArrayList<Integer> factorInRegrParam,
    											  ArrayList<Integer> factorCats,
                                                  ArrayList<Integer> factorNestLevel) {
        // For each position i in the wanted order, the matching factor is found in the pre-sort
        // list, and its category and nest level are copied to position i. With pre-sort [5,2] and
        // wanted [2,5], categories [a,b] become [b,a].
        int szFactor = factorOrdered.size();
        if (szFactor > 1) {
        	ArrayList<Integer> tmpCat = new ArrayList<Integer>(szFactor);
        	ArrayList<Integer> tmpNestLevel = new ArrayList<Integer>(szFactor);
            for (int i = 0; i < szFactor; i++) {
                for (int j = 0; j < szFactor; j++) {
                    // Every factor in factorOrdered must appear in factorInRegrParam; otherwise
                    // add(i, ...) on a shorter temporary list throws IndexOutOfBoundsException.
                    if (factorInRegrParam.get(j).equals(
                            factorOrdered.get(i))) {
                        tmpCat.add(i, factorCats.get(j));
                        tmpNestLevel.add(i, factorNestLevel.get(j));
                        break;
                    }
                }
            }

            // Copying back with set changes the caller's lists, which are the lists held by the
            // RegrParameter.
            for (int i = 0; i < szFactor; i++) {
                factorCats.set(i, tmpCat.get(i));
                factorNestLevel.set(i, tmpNestLevel.get(i));
            }
        }

    }

    /**
     * Converts factor nest levels into nest flags: a factor is flagged when its
     * level differs from the previous one (the first when its level is above zero).
     * 
     * @param addInd whether the factors are in parentheses (adds one level).
     * @param nestLevel nest levels of the factors.
     * @param nestInd receives the nest flags.
     */
    private static void TransferNest(boolean addInd,
    								 List<Integer> nestLevel,
                                     List<Boolean> nestInd) {

        // nestLevel must be non-empty because element 0 is read unconditionally; getCovFactors
        // only calls this when there is at least one factor.
        int nSize = nestLevel.size();
        ArrayList<Integer> tmpNestLevel = new ArrayList<Integer>(nSize);

        // The maximum level is found first, so levels can be measured downward from the deepest
        // one.
        int maxVal = nestLevel.get(0);
        for (int i = 1; i < nSize; i++) {
            int maxNestLevel = nestLevel.get(i);
            if (maxVal < maxNestLevel)
                maxVal = maxNestLevel;
        }

        for (int i = 0; i < nSize; i++) {
        	int level = nestLevel.get(i);
        	// Levels are inverted against the maximum. Levels [2,1,1] become [0,1,1], or [1,2,2]
        	// when addInd is true.
        	int newLevel = maxVal - level;
            if (addInd)
                newLevel++;
            tmpNestLevel.add(i, newLevel);
        }

        // The first factor is flagged when its inverted level is above zero: [0,1,1] gives false
        // and [1,2,2] gives true.
        if (tmpNestLevel.get(0) > 0) {
            nestInd.add(0, true);
        } else {
            nestInd.add(0, false);
        }

        // Each later factor is flagged when its level differs from the previous one, so [0,1,1]
        // yields the flags false, true, false.
        if (nSize > 1) {
            for (int i = 1; i < nSize; i++) {
                if (tmpNestLevel.get(i) == tmpNestLevel.get(i - 1)) {
                    nestInd.add(i, false);
                } else {
                    nestInd.add(i, true);
                }
            }
        }

    }

	/**
	 * Write ROC Curve to StatXML.
	 * 
	 * @throws XMLStreamException
	 */
	private void buildROCCurve() throws XMLStreamException {
		// A missing ROC result is logged and skipped. When present, the result matrix must have at
		// least three rows: true positive rate, false positive rate and critical probability, in
		// that order.
		ROCCurveCompute rocCurve = outputStats.getRocCurve();
		if (null == rocCurve) {
			LOGGER.error("No ROC curve written to StatsXML.");
			return;
		}
		DenseRectMatrix curveMatrix = rocCurve.getRocCurveResult();
		double truePositiveRate[] = curveMatrix.getRow(0);
		double falsePositiveRate[] = curveMatrix.getRow(1);
		double criticalProbability[] = curveMatrix.getRow(2);
		// All three rows are written as parallel Coordinates inside one MultivariateData, so equal
		// positions describe the same point on the curve.
		xmlWriter.writeStartElement("DataGroup");
		xmlWriter.writeStartElement("MultivariateData");
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description", "ROCCurve");
		xmlWriter.writeStartElement("Coordinates");
		xmlWriter.writeAttribute("feature", "statistic");
		xmlWriter.writeAttribute("statistic", "truePositiveRate");
		XMLHelper.writeArrayElement(xmlWriter, truePositiveRate);
		xmlWriter.writeEndElement();
		xmlWriter.writeStartElement("Coordinates");
		xmlWriter.writeAttribute("feature", "statistic");
		xmlWriter.writeAttribute("statistic", "falsePositiveRate");
		XMLHelper.writeArrayElement(xmlWriter, falsePositiveRate);
		xmlWriter.writeEndElement();
		xmlWriter.writeStartElement("Coordinates");
		xmlWriter.writeAttribute("feature", "statistic");
		xmlWriter.writeAttribute("statistic", "criticalProbability");
		XMLHelper.writeArrayElement(xmlWriter, criticalProbability);
		xmlWriter.writeEndElement();
		xmlWriter.writeEndElement();
		xmlWriter.writeEndElement();
	}

	/**
	 * Write scatter plot of SDR by PLP to statXML.
	 * 
	 * @throws XMLStreamException
	 */
	public void buildScatterPloatSDRByPLP() throws XMLStreamException {
		// A missing scatter plot is logged and the section is skipped before any element is
		// opened.
		ScatterPlotData scatterPlot = outputStats.getScatterPlotOfSDRByPLP();
		if (null == scatterPlot) {
			LOGGER.error("No scatter plot of SDR by PLP written to StatsXML.");
			return;
		}
		
		String strPLP = "predictedLinearPredictor";
		String strSDR = "standardizedDevianceResidual";
		String strStatistic = "statistic";
		// Both axes of the scatter plot refer to the target field.
		String targetField = varList.getTarget().getName();
		// The target field is passed for both axes, with the predicted linear predictor and the
		// standardized deviance residual as the two statistic names.
		VariateData vd = scatterPlot.getVariateData(targetField, strStatistic,
				strPLP, targetField, strStatistic, strSDR);
		List<XMLCoordinates> coordinateList = vd.getCoordinates();
		XMLCoordinates plp = null;
		XMLCoordinates sdr = null;
		XMLCoordinates freq = null;
		String freatureName = null;
		String statisticName = null;
		// The coordinates are sorted into three roles. The frequency test comes first, so a
		// coordinate whose feature is frequency is taken as the frequency series whatever its
		// statistic name.
		for (XMLCoordinates it : coordinateList) {
			freatureName = it.getFeature();
			statisticName = it.getStatistic();
			if ("frequency".equals(freatureName)) {
				freq = it;
			} else if (strPLP.equals(statisticName)) {
				plp = it;
			} else if (strSDR.equals(statisticName)) {
				sdr = it;
			} else {
				// Any coordinate matching none of the three roles is logged and left out of the
				// output.
				LOGGER.error("Inner error in buildScatterPloatSDRByPLP()");
			}
		}
		xmlWriter.writeStartElement("DataGroup");
		xmlWriter.writeStartElement("BivariateData");
		XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "description",
				"standardizedDevianceResidualByPredictedLinearPredictor");
		double tStatistic = vd.getTStatistic();
		// %f formats with six decimals under the default locale, so 0.0000001 becomes "0.000000",
		// and the decimal separator follows that locale.
		writeStatistic(xmlWriter, "t-Statistic", String.format("%f", tStatistic));
		double pValue = vd.getPValue();
		writeStatistic(xmlWriter, "P-Value", String.format("%f", pValue));
		double partialCorrelationCoefficient = vd.getPartialCorrelation();
		writeStatistic(xmlWriter, "partialCorrelationCoefficient", String
				.format("%f", partialCorrelationCoefficient));
		// The three series are written in a fixed order: predictor, residual, frequency.
		StatXMLHelper.writeCoordinatesElement(xmlWriter, plp);
		StatXMLHelper.writeCoordinatesElement(xmlWriter, sdr);
		StatXMLHelper.writeCoordinatesElement(xmlWriter, freq);
		xmlWriter.writeEndElement();
		xmlWriter.writeEndElement();
	}

	/**
	 * Converts influentialOutlier to StatXML.
	 * 
	 * @throws XMLStreamException
	 */
	private void buildInfluentialOutlier() throws XMLStreamException {
		// A null list is logged and skipped. An empty list still writes the DataGroup with empty
		// arrays.
		String targetField = varList.getTarget().getName();
		List<InfluentialOutlier> influentialOutlierList = outputStats
				.getInfluentialOutlierList();
		if (null == influentialOutlierList) {
			LOGGER.error("No influential outlier list written to StatsXML.");
			return;
		}
		int size = influentialOutlierList.size();
		double cookDist[] = new double[size];
		double devianceResiual[] = new double[size];
		double recordID[] = new double[size];
		double observed[] = new double[size];
		double predicted[] = new double[size];
		int index = 0;
		// Five parallel arrays are filled in list order, so position k in each array describes the
		// same record; record IDs are stored as doubles.
		for (InfluentialOutlier outlier : influentialOutlierList) {
			cookDist[index] = outlier.getCooksDistance();
			devianceResiual[index] = outlier.getDevianceResidual();
			recordID[index] = outlier.getRecordID();
			observed[index] = outlier.getObserved();
			predicted[index] = outlier.getPredicted();
			++index;
		}

		xmlWriter.writeStartElement("DataGroup");
		xmlWriter.writeStartElement("MultivariateData");
		// The description is written directly rather than through the helper, so it is always
		// present.
		xmlWriter.writeAttribute("description", "InfluentalOutliers");
		xmlWriter.writeStartElement("Coordinates");
		xmlWriter.writeAttribute("feature", "statistic");
		// Only the observed series carries the target field attribute.
		xmlWriter.writeAttribute("field", targetField);
		xmlWriter.writeAttribute("statistic", "observed");
		XMLHelper.writeArrayElement(xmlWriter, observed);
		xmlWriter.writeEndElement();
		
		xmlWriter.writeStartElement("Coordinates");
		xmlWriter.writeAttribute("feature", "statistic");
		xmlWriter.writeAttribute("statistic", "predicted");
		XMLHelper.writeArrayElement(xmlWriter, predicted);
		xmlWriter.writeEndElement();
		
		xmlWriter.writeStartElement("Coordinates");
		xmlWriter.writeAttribute("feature", "statistic");
		xmlWriter.writeAttribute("statistic", "standardized deviance residual");
		XMLHelper.writeArrayElement(xmlWriter, devianceResiual);
		xmlWriter.writeEndElement();

		xmlWriter.writeStartElement("Coordinates");
		xmlWriter.writeAttribute("feature", "statistic");
		xmlWriter.writeAttribute("statistic", "Cook's distance");
		XMLHelper.writeArrayElement(xmlWriter, cookDist);
		xmlWriter.writeEndElement();
		
		// The record IDs go in a separate RecordInfo element, aligned by position with the four
		// series above.
		xmlWriter.writeStartElement("RecordInfo");
		xmlWriter.writeAttribute("recordId", "ID");
		XMLHelper.writeArrayElement(xmlWriter, recordID);
		xmlWriter.writeEndElement();

		xmlWriter.writeEndElement();
		xmlWriter.writeEndElement();
	}

	/**
	 * A mixed selection history is written as one DataGroup with one MultivariateData. Each
	 * variable-selection or distribution/link step becomes its own CoordinatesGroup, and entries
	 * of any other type are ignored.
	 */
	private void buildAtuoDetectSelection(ModelSelectionHistory modelSelectionHistory)
			throws XMLStreamException {
		
		List<Object> historys = modelSelectionHistory.getHistory();
		
		xmlWriter.writeStartElement("DataGroup");
		xmlWriter.writeAttribute("description", "AutoDetectSelection");
		xmlWriter.writeStartElement("MultivariateData");
		
		for (Object step : historys) {
			if (step instanceof VarSelectHistory) {
				buildVarSelectionHistoryInCoordinatesGroup((VarSelectHistory)step);
			} else if (step instanceof DistLinkSelHistory) {
				buildDistLinkSelectionInCoordinatesGroup((DistLinkSelHistory)step);
			}
		}
		
		xmlWriter.writeEndElement();
		xmlWriter.writeEndElement();
	}

	private void buildDistLinkSelectionInCoordinatesGroup(
			DistLinkSelHistory distLinkHistory) throws XMLStreamException {
		// An empty history is logged and no group is written, but the caller's enclosing elements
		// are already open and remain in the output.
		int size = distLinkHistory.size();
		if (0 == size) {
			LOGGER.error("No D&L selection history Item to be written to StatXML.");
			return;
		}

		String distributions[] = new String[size];
		String linkFunctions[] = new String[size];
		Double ase[] = new Double[size];
		// Each item contributes the distribution and link function names, via toString, and its
		// ASE, producing three position-aligned series.
		for (int i = 0; i < size; ++i) {
			DistLinkSelHistoryItem item = distLinkHistory.get(i);
			DistLinkFuncComb distLink = item.getDistLinkComb();
			distributions[i] = distLink.getDistributionType().toString();
			linkFunctions[i] = distLink.getLinkFunctionType().toString();
			ase[i] = item.getAse();
		}
		String dlSelStr = "DistributionLinkFunctionSelection";
		xmlWriter.writeStartElement("CoordinatesGroup");
		xmlWriter.writeAttribute("description", dlSelStr);
		// String series are passed with 2 and the numeric ASE series with 1.
		StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", "",
				"Distribution", distributions, 2);
		StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", "",
				"LinkFunction", linkFunctions, 2);
		StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", "", "ASE",
				ase, 1);
		xmlWriter.writeEndElement();
	}

	private void buildVarSelectionHistoryInCoordinatesGroup(
			VarSelectHistory varSelHistory) throws XMLStreamException {
		// An empty history is logged and skipped before any element is opened.
		int size = varSelHistory.size();
		if (0 == size) {
			LOGGER.error("No variable selection history Item to be written to StatXML.");
			return;
		}
		
		VarSelectHistoryItem varSelHistoryItem = null;
		Double iterations[] = new Double[size];
		VarSelectAction actions[] = new VarSelectAction[size];
		String effectStr[] = new String[size];
		List<Map<VarSelectStats, Double>> statistics = new ArrayList<Map<VarSelectStats, Double>>();
		for (int i = 0; i < size; ++i) {
			varSelHistoryItem = varSelHistory.get(i);
			// The iteration number is simply the item's position, starting at 0 and stored as a
			// Double.
			iterations[i] = new Double(i);
			
			VarSelectAction action = varSelHistoryItem.getAction();
			actions[i] = action;
			
			ModelEffect effects = varSelHistoryItem.getActionEffect();
			// A step with no effect is reported as "Intercept" when the model has an intercept,
			// and as an empty string otherwise.
			if (null == effects) {
				LOGGER.error("Effect:null");
				if (gleSettings.isIntercept()) {
					effectStr[i] = "Intercept";
				} else {
					effectStr[i] = "";
				}
			} else {
				if (effects.isIntercept()) {
					effectStr[i] = "Intercept";
				} else {
					ArrayList<Integer> factors = effects.getFactors();
					ArrayList<Integer> nestLevels = effects.getFactorNestLevels();
					ArrayList<Integer> covariates = effects.getCovariates();
					ArrayList<Integer> multiplicities = effects.getCovMultiplicities();
					
					// Factors are rendered as name(nestLevel) joined by commas, for example
					// A(0),B(1). The nest-level list must be at least as long as the factor list.
					if (null != factors) {
						int index = 0;
						String tempStr = "";
						for (Iterator<Integer> it = factors.iterator(); it.hasNext();) {
							int j = it.next();
							String name = varList.getVar(j).getName();
							tempStr += (name + "(" + nestLevels.get(index++) + ")");
							if (it.hasNext()) {
								tempStr += ",";
							}
						}
						effectStr[i] = tempStr;
					}

					// Covariates are rendered as name(multiplicity). This assignment runs after
					// the factor one, so when an effect has both, only the covariate text is kept;
					// when both are null the entry stays null.
					if (null != covariates) {
						int index = 0;
						String tempStr = "";
						for (Iterator<Integer> it = covariates.iterator(); it.hasNext();) {
							int j = it.next();
							String name = varList.getVar(j).getName();
							tempStr += (name + "(" + multiplicities.get(index++)
									+ ")");
							if (it.hasNext()) {
								tempStr += ",";
							}
						}
						effectStr[i] = tempStr;
					}
					
				}
			}
			
			// Steps with a null or empty statistics map are logged and left out, so the statistics
			// list can hold fewer entries than the history.
			Map<VarSelectStats, Double> map = varSelHistoryItem.getStats();
			if (null == map) {
				LOGGER.error("No Statistics information for Action = "
						+ action.toString());
			} else {
				if (map.size() <= 0) {
					LOGGER.error("Statistics map contains no information for Action = "
							+ action.toString());
				} else {
					statistics.add(map);
				}
			}
		}

		xmlWriter.writeStartElement("CoordinatesGroup");
		xmlWriter.writeAttribute("description", "VariableSelection");
		// start to write coordinates
		StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", "",
				"IterationNo", iterations, 1);

		// Actions are converted with toString, so every history item must carry a non-null action.
		String[] strActions = new String[size];
		for (int index = 0; index < size; ++index) {
			strActions[index] = actions[index].toString();
		}
		StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", "",
				"Action", strActions, 2);
		StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", "",
				"effect(s)", effectStr, 2);
		
		// The key set of the last stored map decides which statistic series are written. Each
		// series takes that key's value from every stored map in order, and a map without the key
		// contributes null.
		size = statistics.size();
		if (0 < size) {
			Double[] statisticValueArray = new Double[size];
			Set<VarSelectStats> keys = statistics.get(size - 1).keySet();
			for (VarSelectStats key : keys) {
				int index = 0;
				for (int i = 0; i < size; ++i) {
					Map<VarSelectStats, Double> statisticMap = statistics.get(i);
					Double value= statisticMap.get(key);
					// index restarts at 0 for every key and runs over all stored maps, so the
					// shared array is fully overwritten for each series.
					statisticValueArray[index++] = value;
				}
				StatXMLHelper.writeCoordinatesElement(xmlWriter, "statistic", "",
						key.toString(), statisticValueArray, 1);
			}
		}
		xmlWriter.writeEndElement();
	}

	/**
	 * Null and empty histories are rejected before the DataGroup is opened, so no empty wrapper
	 * elements are written.
	 */
	private void buildDistLinkSelection(DistLinkSelHistory distLinkHistory)
			throws XMLStreamException {
		if (null == distLinkHistory) {
			LOGGER.error("No D&L selection history written to StatXML.");
			return;
		}
		int size = distLinkHistory.size();
		if (0 == size) {
			LOGGER.error("No D&L selection history Item to be written to StatXML.");
			return;
		}
		String dlSelStr = "DistributionLinkFunctionSelection";
		xmlWriter.writeStartElement("DataGroup");
		xmlWriter.writeAttribute("description", dlSelStr);
		xmlWriter.writeStartElement("MultivariateData");
		buildDistLinkSelectionInCoordinatesGroup(distLinkHistory);
		xmlWriter.writeEndElement();
		xmlWriter.writeEndElement();
	}

	/**
	 * Same pattern as buildDistLinkSelection: checks first, then a DataGroup and MultivariateData
	 * around a single CoordinatesGroup.
	 */
	private void buildVarSelection(VarSelectHistory varSelHistory)
			throws XMLStreamException {
		if (null == varSelHistory) {
			LOGGER.error("No variable selection history written to StatXML.");
			return;
		}
		int size = varSelHistory.size();
		if (0 == size) {
			LOGGER.error("No variable selection history Item to be written to StatXML.");
			return;
		}
		
		xmlWriter.writeStartElement("DataGroup");
		xmlWriter.writeAttribute("description", "VariableSelection");
		xmlWriter.writeStartElement("MultivariateData");
		
		buildVarSelectionHistoryInCoordinatesGroup(varSelHistory);
		
		xmlWriter.writeEndElement();
		xmlWriter.writeEndElement();
	}

	/**
	 * Model building summary.
	 * 
	 * @throws XMLStreamException
	 */
	private void buildModelBuildingSummary() throws XMLStreamException {
		/**
		 * Nothing to write when distribution and link function are both set
		 * and no variable selection is used.
		 */
		boolean isPhaseOne =  (gleSettings.getIsSetDist() && gleSettings.getIsSetLinkFunc() && !gleSettings.getVarSelectSettings().isUseVariableSelection());
		if (isPhaseOne) {
			return;
		}
		// Reaching this point means some automatic selection was requested, so a missing history
		// is logged as an error.
		ModelSelectionHistory modelSelectionHistory = outputStats.getModelSelectionHistory();
		if (null == modelSelectionHistory) {
			LOGGER.error("No model building summary written to StatsXML.");
			return;
		}
		
		// The history type selects the layout; a null type would throw NullPointerException at the
		// switch.
		GLEModelType type = modelSelectionHistory.getType();
		
		switch (type) {
		
		// A plain model build has no selection history to write and is only logged.
		case MODEL_BUILD:
			LOGGER.error("No model building summary written to StatXML for GLEModleType =" 
					+ type.toString());
			break;
		// Two-way variable selection shares the single-history layout. Both cases cast the first
		// entry of the history, so the list must be non-empty and its first entry must be a
		// VarSelectHistory.
		case TWOWAY_VARIABLESELECT:		
		case VARIABLE_SELECTION:{
			List<Object> history = modelSelectionHistory.getHistory();
			VarSelectHistory varSelHistory = (VarSelectHistory)history.get(0);	
			buildVarSelection(varSelHistory);
		}
		break;
		// The first history entry must be a DistLinkSelHistory here; any other type fails the cast
		// and surfaces through export as ACException.
		case DISTLINKFUNC_SELECTION:{
			List<Object> history = modelSelectionHistory.getHistory();
			DistLinkSelHistory distLinkSelHistory = (DistLinkSelHistory)history.get(0);
			buildDistLinkSelection(distLinkSelHistory);
		}
		break;
		// Automatic detection may mix both kinds of step, so the whole history is walked instead
		// of only the first entry.
		case AUTO_DISTLINKFUNC_SELECTION:
			buildAtuoDetectSelection(modelSelectionHistory);
			break;
		// Any type not listed above is logged, and no summary is written.
		default:
			LOGGER.error("An error occurs while trying to write model building history to StatsXML: GLEModleType ="
					+ type.toString());
			break;
		}	
	}

}

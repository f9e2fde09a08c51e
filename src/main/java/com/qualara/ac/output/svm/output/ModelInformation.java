/*
 * Collects summary facts about a linear SVM model and renders them as a localized
 * model-information pivot table. extract reads values from the PMML general regression model into
 * fields: function type, target, count of predictors with positive importance, accuracy and mean
 * squared error. It also reads the StatXML run parameters: input field count, penalty function,
 * lambda and epsilon. generate and generateJSONObject then build the table from those fields
 * through getTableCreator, so extract must run before either of them. Both render methods return
 * null when the table has too few rows.
 */
package com.qualara.ac.output.svm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.svm.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.Extension;
import com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Iterator;
import java.util.List;

public class ModelInformation implements GeneratorBase
{
    /**
     * Notification container taken from the input during extract; it stays null until extract
     * runs.
     */
    private Notification notification;

    private String target;
    /**
     * A message key that is localized when the method row is written, not a display string;
     * extract never changes it.
     */
    private String modelBuildingMethod = "Linear_SVM";
    private String penaltyFunction;
    private int numOfPredictors = 0;

    private int numFinalPredictors = 0;
    /**
     * NaN marks a value that was not supplied. The lambda and epsilon rows are added only when
     * these are not NaN. classificationAccuracy stays NaN when the totalAccuracy extension is
     * missing or unparsable.
     */
    private double lambda = Double.NaN;
    private double epsilon = Double.NaN;
    private double eta = Double.NaN;
    private double averageSquaredError = Double.NaN;		
    private double classificationAccuracy = Double.NaN;

    private String msgKey;
    /**
     * Defaults to 8; extract lowers it to 7 only when the PMML function name is "classification".
     */
    private int numberOfCategories = 8;

    private boolean isClassification = false;
    private boolean isRegression = false;


    public Notification getNotification()
    {
		return notification;
	}

	public String getTarget()
    {
        return target;
    }

    public String getModelBuildingMethod()
    {
        return modelBuildingMethod;
    }

    public String getPenaltyFunction()
    {
        return penaltyFunction;
    }

    public int getNumOfPredictors()
    {
        return numOfPredictors;
    }

    public int getNumFinalPredictors()
    {
        return numFinalPredictors;
    }

	public double getLambda() {
		return lambda;
	}

	public double getEpsilon() {
		return epsilon;
	}

	public double getEta() {
		return eta;
	}

	public double getAverageSquaredError() {
		return averageSquaredError;
	}

	public double getClassificationAccuracy() {
		return classificationAccuracy;
	}

	public int getNumberOfCategories() {
		return numberOfCategories;
	}

	public boolean isClassification() {
		return isClassification;
	}

	public boolean isRegression() {
		return isRegression;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

    /* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
	 */
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {

    	// StatXML is optional here, and without it the StatXML-derived fields keep their cleared
    	// or NaN values; PMML, by contrast, is required.
    	StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

        if(pmml == null)
        {
            return false;
        }

        notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);

        // Everything in this block is skipped when the PMML has no general regression model. In
        // that case target stays null and the final predictor count keeps its current value.
        GeneralRegressionModel grm = pmml.getGeneralRegressionModel();
        if(grm != null)
        {
        	String functionName = grm.getFunctionName();
        	// Any function name other than these two leaves both type flags false.
        	if(functionName.equals("classification"))
        	{
        		isClassification = true;
        		numberOfCategories = 7;
        	}
        	else if (functionName.equals("regression"))
        	{
        		isRegression  = true;
        	}

        	target = grm.getTargetVariableName();
        	MiningSchema ms = grm.getMiningSchema();
        	if (ms != null)
        	{
        		List<MiningField> mfl = ms.getMiningFieldList();
        		if (mfl != null)
        		{
        			for (Iterator<MiningField> mflIt = mfl.iterator(); mflIt.hasNext(); )
        			{
        				MiningField miningField = mflIt.next();

        				// Only non-target fields with strictly positive importance count toward
        				// the final model. For example, importances 0.4, 0 and 0.1 on three
        				// predictors give 2.
        				if (miningField.getUsageType() != MiningField.FieldUsageType.predicted)
        				{
        					if (miningField.getImportance() > 0)
        					{
        						numFinalPredictors++;
        					}
        				}
        			}
        		}
        	}

        	ModelExplanation me = grm.getModelExplanation();
        	if( me != null)
        	{
        		PredictiveModelQuality pmq = me.getPredictiveModelQuality();
            	if(pmq != null)
            	{
            		Extension ex = pmq.getExtension();
            		if (ex != null)
            		{ 		
            			String name = ex.getName();
            			// Only an extension named totalAccuracy is read. A value that fails to
            			// parse is logged, and classificationAccuracy keeps its previous value.
            			if (name.equals("totalAccuracy"))
            			{
            				String value = ex.getValue();
            				try {
            					classificationAccuracy = Double.parseDouble(value);
            				} catch (NumberFormatException ne){
            					LogUtils.getInstance().addException(ne).logError("error");
            				}
            			}
            		}
            		// Read whenever the quality element exists, whether or not the extension was
            		// present.
            		averageSquaredError = pmq.getMeanSquaredError();
            	}
        	}
        }

        // These two are cleared before the StatXML block so that a missing StatXML leaves no stale
        // value and the related table rows are omitted.
        numOfPredictors = 0;
        penaltyFunction = null;

        if (statXML!= null)
        {
        	// The input field count is the size of the inputFieldList parameter list. With no such
        	// list the count stays 0 and the Number_of_Predictors_Input row is skipped.
        	if( statXML.getParameterListValue("inputFieldList") != null)
        	{
                numOfPredictors = statXML.getParameterListValue("inputFieldList").size();
        	}
    		penaltyFunction = statXML.getParameterValue("penaltyFunction");
    		String lambdaString = statXML.getParameterValue("lambda");
    		// A null or empty string leaves lambda NaN, so its row is omitted; non-empty text is
    		// parsed with Double.parseDouble.
    		if( lambdaString != null && !lambdaString.isEmpty())
    		{
    			lambda = Double.parseDouble(lambdaString);
    		}
    		String epsilonString = statXML.getParameterValue("epsilon");
    		// Same rule as lambda: epsilon is set only from non-empty text, otherwise it stays NaN
    		// and gets no row.
    		if( epsilonString != null && !epsilonString.isEmpty())
    		{
    			epsilon = Double.parseDouble(epsilonString);
    		}
        }
        
		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#validate()
	 */
	@Override
	public Boolean validate() {
		// No checks are done here; only extract's return value signals missing input.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#generate(com.qualara.ac.output.base.OutputSettingBase)
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {

        // Wraps the table's JSON in a LeafJson pivot-table node with the localized description.
        // Null is returned when TableCreator reports two rows or fewer, so a table holding little
        // beyond the always-present method row is suppressed.
        LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null && tc.getNumRows() > 2)
        {
            String json = tc.getJSON();
            return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation", localizationProcessor.process("Model_Information_Description"), json, null);
        }
        else
        {
            return null;
        }
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        // Uses the same row threshold as generate. It names and describes the TableCreator itself
        // and returns its JSON object directly rather than a tree node.
        LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null && tc.getNumRows() > 2)
        {
            tc.setTableSelfName("ModelInformation");
            tc.setTranslatedTableDescription(localizationProcessor.process("Model_Information_Description"));
            return tc.getJSONObject(true);
        }
        else
        {
            return null;
        }
    }

    /**
     * Builds a fresh table on each call from the extracted fields, adding a row only for values
     * that are present. Those are the target when non-empty, the counts when above 0, the penalty
     * when non-empty, and lambda and epsilon when not NaN.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings)
    {
        LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

        TableCreator tc = new TableCreator(localizationProcessor);

        tc.setTitle("Model_Information");

        tc.addRowDimensionU("ModelInformation").hideText();

        // rowIdx follows the index of the row just added, and it is what setRowString receives. It
        // must be advanced after every row, numeric ones included, or later string rows would use
        // the wrong index. Example: with no target, the method row is index 0, the two count rows
        // take 1 and 2, and the penalty row then uses 3.
        int rowIdx = 0;

        if (getTarget() != null && getTarget().length() > 0)
        {
            tc.addRow("Target_Field");
            tc.setRowString(rowIdx);
            tc.addCellU(getTarget());
            rowIdx++;
        }

        tc.addRow("Model_Building_Method");
        tc.setRowString(rowIdx);
        // The method key is translated through the locale-bound processor, while target and
        // penalty values are written as given.
        tc.addCellU(generator.getProcessor().process(modelBuildingMethod));
        rowIdx++;

        if (numOfPredictors > 0)
        {
            tc.addRow("Number_of_Predictors_Input");
            // Counts are shown with 0 decimals; lambda and epsilon below use 3.
            tc.setRowDecimals(0);
            tc.addCell(numOfPredictors);
            rowIdx++;
        }

        if (numFinalPredictors > 0)
        {
            tc.addRow("Number_of_Predictors_in_Final_Model");
            tc.setRowDecimals(0);
            tc.addCell(numFinalPredictors);
            rowIdx++;
        }

        if (penaltyFunction != null && penaltyFunction.length() > 0)
        {
            tc.addRow("Regularization_Type");
            tc.setRowString(rowIdx);
            tc.addCellU(penaltyFunction);
            rowIdx++;
        }

        if (!Double.isNaN(lambda))
        {
        	tc.addRow("Penalty_Parameter_Lambda");
        	tc.setRowDecimals(3);
        	tc.addCell(lambda);
        	rowIdx++;
        }

        if (!Double.isNaN(epsilon))
        {
        	tc.addRow("Regression_Precision_Epsilon");
        	tc.setRowDecimals(3);
        	tc.addCell(epsilon);
        	rowIdx++;
        }

        return tc;
    }

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#setInstance(java.lang.String)
	 */
	@Override
	public void setInstance(String meta) {
	}

}

/*
 * Picks and creates the generator that renders one output widget for generic models. It also
 * supplies the settings object, the locale-aware localization processor and the component name
 * that the inherited generator framework calls. A widget name is reduced to an item id and mapped
 * to a class name. That name is prefixed with one of several package paths according to fixed name
 * lists, then loaded and instantiated by reflection. Names outside every list fall through to the
 * generic output package.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.generic.settings.GenericOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

public class GenericStatsJsonGenerator extends AbstractStatsJsonGenerator {
	
    /**
     * Each package prefix ends with a dot so a bare class name can be appended directly; the
     * common path sits under outputcommon rather than output.
     */
    private final static String CLAZZPATH = "com.qualara.ac.output.generic.output.";
    private final static String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
    private final static String TREE_CLAZZPATH = "com.qualara.ac.output.tree.output.";
    private final static String NNET_WORK_CLAZZPATH = "com.qualara.ac.output.generic.output.neuralnetwork.";
    private final static String REG_CLAZZPATH = "com.qualara.ac.output.generic.output.generalregression.";

    private final static String SIMEVAL_CLAZZPATH = "com.qualara.ac.output.generic.output.simeval.";

    public GenericStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
        super(input);
    }

    @Override
    public OutputSettingBase generateSetting() {
        return new GenericOutputSettings();
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        // The locale comes from the client locale held in the inherited output settings, so those
        // settings must be populated before this is called; Locale.forLanguageTag turns a tag such
        // as en-US into a Locale.
        return new GenericLocalizationProcessor(Locale.forLanguageTag(super.outputSettings.getClientLocale()));
    }


    @Override
    public DataModel getOutputStatJsonDataModel(InputContainer container) {
        return null;
    }
    
    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException,
            SecurityException,
            InstantiationException,
            IllegalAccessException,
            InvocationTargetException,
            NoSuchMethodException,
            ClassNotFoundException
    {
        String itemID = OutputParamUtil.getClassName(outputWidgetName);
        // map the itemID to class name
        String clazzName = ParameterNamesHelper.parserVizClass(itemID);
        // ResidualHistogram bypasses the mapped name and keeps its item id as the class name,
        // which then matches the common-package list below.
        if(itemID.equals("ResidualHistogram")) {
            clazzName = itemID;
        }
        
        // Only exact, case-sensitive matches count; for example ConfusionMatrix becomes
        // com.qualara.ac.outputcommon.output.ConfusionMatrix. The first branch that matches wins,
        // so a name listed in two branches would only ever take the earlier one.
        if(clazzName.equals("PredictorImportanceJS")  ||
           clazzName.equals("FeatureImportance")      ||
           clazzName.equals("ConfusionMatrix")        ||
           clazzName.equals("ObservedByPredictedChart")||
           clazzName.equals("ModelAccuracy")          ||
           clazzName.equals("AdditionalMeasures")     ||
           clazzName.equals("ROCCurveChart")          ||
           clazzName.equals("ROCCurvePlot")           ||
           clazzName.equals("PrecisionRecallCurveChart")       ||
           clazzName.equals("ResidualsByPredictedChart")       ||
           clazzName.equals("ResidualHistogram")      ||
           clazzName.equals("ThresholdChart")         ||
           clazzName.equals("ModelPerformance")       ||
           clazzName.equals("PrecisionRecallPlot")){
            clazzName = COMMON_CLAZZPATH + clazzName;
        } else if(clazzName.equals("TopDecisionRules")   || 
                  clazzName.equals("ModelInformation")   ||
                  clazzName.equals("TreeDiagramChart")) {
            clazzName = TREE_CLAZZPATH + clazzName;
            
        } else if(clazzName.equals("NetworkDiagramChart")) {
            clazzName = NNET_WORK_CLAZZPATH + clazzName;
            
        }else if(clazzName.equals("ParameterEstimates")) {
            clazzName = REG_CLAZZPATH + clazzName;
            
        } else if(clazzName.equals("TornadoChart")    ||
                 clazzName.equals("PredictedCategoryChart")         ||
                 clazzName.equals("PredictedCategoryProbabilitiesChart") ||
                 clazzName.equals("PDFchart")         ||
                 clazzName.equals("CDFchart") ||
                 clazzName.equals("DistributionTablePercentile")) {
            clazzName = SIMEVAL_CLAZZPATH + clazzName;

        } else {
            // For example, "ModelInformation" never lands here because the tree branch catches it
            // first and resolves it to com.qualara.ac.output.tree.output.ModelInformation.
            clazzName = CLAZZPATH + clazzName;
        } 
        
        // The target class needs an accessible no-argument constructor. A missing class raises
        // ClassNotFoundException, and a class that is not a GeneratorBase fails at the cast with
        // ClassCastException. A new instance is made on every call.
        GeneratorBase generator = (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
        return generator;
    }

    @Override
    public String componentName() {
        return "generic";
    }
    
    public InputContainer getInputContainer() throws OutputMessageException{
        // Without generator input this returns null rather than throwing, so callers must check
        // for null.
        if(statsJsonGeneratorInput == null) {
            return null;
        }
        return statsJsonGeneratorInput.getInputContainer();
    }
}

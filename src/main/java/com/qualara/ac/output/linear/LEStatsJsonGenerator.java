/*
 * Produces the linear model's statistics JSON output inside the framework: it supplies the LE
 * settings object, a localization processor for the client locale, and a data model built from the
 * StatXML container. For each output widget it derives a class name, chooses the common,
 * common-ensemble or linear-specific package by matching that name against fixed lists, and
 * creates the generator by reflection.
 */
package com.qualara.ac.output.linear;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.DataModelHelper;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.linear.settings.LEOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * LEStatsJsonGenerator will be instantiated by AC framework to generate output
 */
public class LEStatsJsonGenerator extends AbstractStatsJsonGenerator {

    private final static String RECORDS_SUMMARY = "RecordsSummary";

    private final static String OBSERVED_BY_PREDICTED = "ObservedByPredicted";

    /**
     * The default package, used for any class name not in the common or ensemble lists.
     */
    private static final String CLAZZPATH = "com.qualara.ac.output.linear.output.";
    
    private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
    
    private static final String COMMON_ENSEMBLE_CLAZZPATH = "com.qualara.ac.outputcommon.ensemble.output.";
    
    /**
     * @param statsJsonGeneratorInput
     * @throws OutputMessageException
     */
    public LEStatsJsonGenerator(final StatsJsonGeneratorInput statsJsonGeneratorInput)
            throws OutputMessageException {
        super(statsJsonGeneratorInput);
    }

    @Override
    public OutputSettingBase generateSetting() {
        return new LEOutputSettings();
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        // Reads the client locale from the inherited outputSettings, so that object must already
        // be set when this is called.
        return new LocalizationProcessor(super.outputSettings.getClientLocale());
    }
    
    /**
     * Returns a Data Model from a InputContainer
     * 
     * @param inputContainer
     * @return
     */
    @Override
    public DataModel getOutputStatJsonDataModel(InputContainer inputContainer) {
        // Both stay null when the input has no StatXML container, and a data model is then built
        // from nulls.
        List<Field> statxmlFields = null; 
        FieldFormats fieldFormats = null;
        StatXML statxml = (StatXML) inputContainer
                .getContainerWithoutException(ContainerType.STATXML);
        if (statxml != null) {
            statxmlFields = statxml.getDataModel().getFieldList();
            fieldFormats = statxml.getDataModel().getFieldFormats();
        }
        DataModel dataModel = DataModelHelper.createDataModel(statxmlFields,
                fieldFormats, null, null, null);

        return dataModel;
    }

    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(
            String outputWidgetName) throws IllegalArgumentException,
            SecurityException, InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException,
            ClassNotFoundException {
        // For example, if the derived class name is "RecordsSummary", the first branch below makes
        // it "com.qualara.ac.outputcommon.output.RecordsSummary".
        String itemID = OutputParamUtil.getClassName(outputWidgetName);
        String clazzName = ParameterNamesHelper.parserVizClass(itemID);
        // the residual histogram generator is named after the item id itself
        if (itemID.equals("ResidualHistogram")) {
            clazzName = itemID;
        }

        // These names map to shared generators in the common output package and are checked before
        // the ensemble list.
        if (clazzName.equals(RECORDS_SUMMARY)
                || clazzName.equals("PredictorImportanceJS")
                || clazzName.equals("PredictorImportance")
                || clazzName.equals(OBSERVED_BY_PREDICTED)
                || clazzName.equals("NormalPPlotResiduals")
                || clazzName.equals("ResidualHistogram")
                || clazzName.equals("ResidualsByPredictedChart")
                || clazzName.equals("ModelPerformance")
                || clazzName.equals("AdditionalMeasures")
                || clazzName.equals("FeatureImportance")
                || clazzName.equals("ObservedByPredictedChart")
                || clazzName.equals("NormalPPlotResidualsChart")
                || clazzName.equals("BuildSettings")
                || clazzName.equals("TrainingSummary")){
            clazzName = COMMON_CLAZZPATH + clazzName;
        } else if (clazzName.equals("EnsembleModel")
                || clazzName.equals("ComponentModelDetails")
                || clazzName.equals("PredictorFrequency")
                || clazzName.equals("EnsembleQuality")
                || clazzName.equals("EnsembleAccuracy")) {
        	// Ensemble names are resolved in the common ensemble output package.
        	clazzName = COMMON_ENSEMBLE_CLAZZPATH + clazzName;
        } else {
            clazzName = CLAZZPATH + clazzName;
        }
        // The class needs an accessible no-argument constructor; an unknown name throws
        // ClassNotFoundException, and a class that is not a GeneratorBase fails the cast with
        // ClassCastException.
        GeneratorBase generator = (GeneratorBase) Class.forName(clazzName)
                .getDeclaredConstructor().newInstance();
        return generator;
    }
    
    @Override
    public String componentName(){
        return "le";
    }

    @Override
    public InputContainer getInputContainer() throws OutputMessageException {
        // Without generator input there is no container, and null is returned instead of throwing.
        if(statsJsonGeneratorInput == null){
            return null;
        }else{
            return statsJsonGeneratorInput.getInputContainer();
        }
    }
}

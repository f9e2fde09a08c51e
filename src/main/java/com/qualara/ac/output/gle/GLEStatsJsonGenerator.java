/*
 * Supplies the GLE-specific pieces that the abstract stats JSON generator asks for: GLE output
 * settings, a data model built from the STATXML input container, a localization processor for the
 * client locale, and a generator object for each output widget. The widget lookup creates that
 * object by reflection from a class name. It chooses the shared common output package only for an
 * explicit list of names and the GLE output package for every other name.
 */
package com.qualara.ac.output.gle;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.DataModelHelper;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.output.gle.settings.GLEOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class GLEStatsJsonGenerator extends AbstractStatsJsonGenerator {
    /**
     * These package prefixes are joined to a simple class name in getGeneratorByOutputWidgetName;
     * the trailing dot is what makes the result a valid fully qualified name.
     */
    private static final String CLAZZPATH = "com.qualara.ac.output.gle.output.";
    private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";

    /**
     * 
     * Generate the JSON output for GLE.
     * 
     * @param statsJsonGeneratorInput
     * @throws OutputMessageException
     */
    public GLEStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput) throws OutputMessageException {
        super(statsJsonGeneratorInput);
    }

    @Override
    public OutputSettingBase generateSetting() {
        return (new GLEOutputSettings());
    }

    @Override
    public DataModel getOutputStatJsonDataModel(InputContainer inputContainer) {
        List<Field> statxmlFields = null;
        FieldFormats fieldFormats = null;
        StatXML statXml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        if (statXml != null) {
            statxmlFields = statXml.getDataModel().getFieldList();
            fieldFormats = statXml.getDataModel().getFieldFormats();
        }
        return (DataModelHelper.createDataModel(statxmlFields, fieldFormats, null, null, null));
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        // Reads the client locale from the inherited outputSettings, so those settings must be in
        // place before this is called.
        return new LocalizationProcessor((super.outputSettings.getClientLocale()));
    }

    @Override
    public InputContainer getInputContainer() throws OutputMessageException {
        // Returns null rather than throwing when the generator was built without input.
        if (statsJsonGeneratorInput != null) {
            return statsJsonGeneratorInput.getInputContainer();
        } else {
            return null;
        }
    }

    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
            throws IllegalArgumentException, SecurityException, InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException, ClassNotFoundException {

        // The widget name is reduced first to an item id and then to a class name. An item id of
        // exactly "ResidualHistogram" is used as the class name unchanged, overriding whatever
        // parserVizClass returned.
        String itemID = OutputParamUtil.getClassName(outputWidgetName);

        String clazzName = ParameterNamesHelper.parserVizClass(itemID);

        if (itemID.equals("ResidualHistogram")) {
            clazzName = itemID;
        }

        // The match is exact and case sensitive. A name in this list, such as "RecordsSummary",
        // becomes com.qualara.ac.outputcommon.output.RecordsSummary; any other name, such as
        // "ParameterEstimates", gets the GLE package prefix instead.
        if (clazzName.equals("RecordsSummary") || clazzName.equals("PredictorImportance")
                || clazzName.equals("PredictorImportanceJS") || clazzName.equals("ConfusionMatrix")
                || clazzName.equals("ROCCurveChart") || clazzName.equals("ROCCurvePlot")
                || clazzName.equals("NormalPPlotResiduals") || clazzName.equals("observedByPredicted")
                || clazzName.equals("ObservedByPredictedChart") || clazzName.equals("ModelPerformance")
                || clazzName.equals("AdditionalMeasures") || clazzName.equals("NormalPPlotResidualsChart")
                || clazzName.equals("FeatureImportance") || clazzName.equals("ResidualHistogram")
                || clazzName.equals("PrecisionRecallPlot") || clazzName.equals("BuildSettings")
                || clazzName.equals("TrainingSummary")) {
            clazzName = COMMON_CLAZZPATH + clazzName;
        } else {
            clazzName = CLAZZPATH + clazzName;
        }
        // The class must have an accessible no-argument constructor; a missing class or
        // constructor surfaces as one of the declared reflective exceptions. A class that does not
        // extend GeneratorBase fails the cast with ClassCastException.
        GeneratorBase generator = (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
        return generator;
    }

    @Override
    public String componentName() {
        return "gle";
    }
}

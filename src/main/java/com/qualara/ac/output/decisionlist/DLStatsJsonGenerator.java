/*
 * Supplies the decision list component's own parts to the shared stats JSON generation flow: a
 * settings object, a localization processor for the client locale and, for each requested output
 * widget, a generator created by reflection. getLocalizationProcessor reads the inherited
 * outputSettings, so it is only usable once those settings have been set. Widget names are turned
 * into a simple class name and then resolved either in the shared common output package or in the
 * decision list output package, so a new widget needs a class with that name in the matching
 * package.
 */
package com.qualara.ac.output.decisionlist;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.decisionlist.output.data.DLLocalizationProcessor;
import com.qualara.ac.output.decisionlist.settings.DLOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

public class DLStatsJsonGenerator extends AbstractStatsJsonGenerator {
    /**
     * Both package prefixes end with a dot so the simple class name can be appended directly.
     */
    private static final String CLAZZPATH = "com.qualara.ac.output.decisionlist.output.";
    private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";

    public DLStatsJsonGenerator(StatsJsonGeneratorInput jsonGenInput)
            throws OutputMessageException {
        super(jsonGenInput);
    }

    public OutputSettingBase generateSetting() {
        return new DLOutputSettings();
    }

    public LocalizationProcessorBase getLocalizationProcessor() {
        // The processor is built from the client locale held in the current settings, so the
        // settings must not be null here.
        return new DLLocalizationProcessor(super.outputSettings.getClientLocale());
    }

    public DataModel getOutputStatJsonDataModel(InputContainer originalInput) {
        return null;
    }

    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
            throws IllegalArgumentException, SecurityException, InstantiationException,
            IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {

        // The simple class name decides the package below; for example "ConfusionMatrix" becomes
        // "com.qualara.ac.outputcommon.output.ConfusionMatrix", while any name not in the shared
        // list is prefixed with the decision list package.
        String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));

        // Shared generators live in the common package, the rest in the decision list package
        if (clazzName.equals("ModelPerformance") || clazzName.equals("AdditionalMeasures") || clazzName.equals("BuildSettings") || clazzName.equals("TrainingSummary") || clazzName.equals("ConfusionMatrix") || clazzName.equals("PredictorImportanceJS") || clazzName.equals("FeatureImportance")) {
            clazzName = COMMON_CLAZZPATH + clazzName;
        } else {
            clazzName = CLAZZPATH + clazzName;
        }
        // The resolved class must have an accessible no-argument constructor and extend
        // GeneratorBase; otherwise the reflection exceptions declared on this method, or a
        // ClassCastException, reach the caller.
        GeneratorBase generator = (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
        return generator;
    }

    public String componentName() {
        return "decisionlist";
    }

    public InputContainer getInputContainer() throws OutputMessageException {
        // Returns null instead of failing when the generator was built without input.
        if (statsJsonGeneratorInput == null) return null;
        return statsJsonGeneratorInput.getInputContainer();
    }
}

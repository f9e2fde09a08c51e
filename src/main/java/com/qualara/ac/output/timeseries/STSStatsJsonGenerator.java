/*
 * Builds statsjson output for the time series model: it supplies the time series settings and
 * localization processor, and turns an output widget name into a generator instance by reflection.
 * Two widget names go to the shared output package and all others to the time series output
 * package.
 */
package com.qualara.ac.output.timeseries;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.output.timeseries.settings.TSOutputSettings;

import java.lang.reflect.InvocationTargetException;

/**
 * The statsjson generator for the timeseries model.
 */
public class STSStatsJsonGenerator extends AbstractStatsJsonGenerator {

    /**
     * Package prefix, with trailing dot, for generators shared across models.
     */
    private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
    /* class path for this nodes classes */
    private static final String CLAZZPATH = "com.qualara.ac.output.timeseries.output.";

    /**
     * Constructor
     *
     * @param generatorInput The StatsJsonGeneratorInput to be used by the
     * generator.
     * @throws OutputMessageException if an error occurs during initialization
     */
    public STSStatsJsonGenerator(StatsJsonGeneratorInput generatorInput) throws OutputMessageException {
        super(generatorInput);

    }

    @Override
    public OutputSettingBase generateSetting() {
        return new TSOutputSettings();
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        // Reads the client locale from outputSettings, so settings must be set before this is
        // called.
        return new LocalizationProcessor(outputSettings.getClientLocale());
    }

    /**
     * Always returns null, so callers cannot rely on a data model from this generator.
     */
    @Override
    public DataModel getOutputStatJsonDataModel(InputContainer inputContainer) {
        // will not use
        return null;
    }

    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(String name) throws IllegalArgumentException, SecurityException,
            InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {


        // The widget name is reduced to a class name and then to a visualization class name before
        // the package prefix is added.
        String vizName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(name));

        // For example "FeatureImportance" becomes
        // "com.qualara.ac.outputcommon.output.FeatureImportance", while any other name gets the
        // time series prefix.
        if (vizName.equals("PredictorImportanceJS")
                || vizName.equals("FeatureImportance")) {
            vizName = COMMON_CLAZZPATH + vizName;
        } else {
            vizName = CLAZZPATH + vizName;
        }

        // The class needs an accessible no-argument constructor; a missing class throws
        // ClassNotFoundException, and a class that is not a GeneratorBase fails the cast.
        GeneratorBase gen = (GeneratorBase) Class.forName(vizName).
                getDeclaredConstructor().newInstance();
        return gen;
    }

    @Override
    public String componentName() {
        return "ts";
    }

    @Override
    public InputContainer getInputContainer() throws OutputMessageException {
        // With no generator input there is no container, so null is returned.
        if (statsJsonGeneratorInput == null) {
            return null;
        } else {
            return statsJsonGeneratorInput.getInputContainer();
        }
    }
}

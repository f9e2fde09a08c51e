/*
 * Supplies the KNN-specific hooks of the abstract stats JSON generator: a new settings object, a
 * localization processor built from the client locale in the inherited output settings, the
 * generator input's container, and output widget generators created by reflection. A widget name
 * is reduced to a bare class name, qualified with either the shared common output package or the
 * KNN output package, and instantiated through its no-argument constructor. The data model hook
 * returns null for this model.
 */
package com.qualara.ac.output.knn;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.knn.output.data.KNNLocalizationProcessor;
import com.qualara.ac.output.knn.settings.KNNOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

/**
 * <p>
 * The StatsJsonGenerator of KNN
 * 
 */
public class KNNStatsJsonGenerator extends AbstractStatsJsonGenerator {
    /**
     * Package prefixes joined directly to bare class names in getGeneratorByOutputWidgetName; each
     * ends with a dot, so the concatenation yields a fully qualified class name.
     */
    private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
    private static final String CLAZZPATH = "com.qualara.ac.output.knn.output.";
    
    /**
     * Public constructor for KNNStatsJsonGenerator
     * 
     * @param input The input to KNNStatsJsonGenerator
     * @throws OutputMessageException Any OutputMessageException 
     * raised by the superclass constructor
     */
    public KNNStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
        super(input);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OutputSettingBase generateSetting() {
        
        return new KNNOutputSettings();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        // Reads the client locale from the inherited outputSettings, so this needs those settings
        // to be in place before it is called.
        return new KNNLocalizationProcessor(super.outputSettings.getClientLocale());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataModel getOutputStatJsonDataModel(InputContainer container) {        
        return null;
    }

    /**
     * Maps a widget name to a generator instance. The name passes through getClassName and then
     * parserVizClass to give a bare class name. The seven names in the shared list resolve against
     * COMMON_CLAZZPATH and any other name against CLAZZPATH. For example, ConfusionMatrix becomes
     * com.qualara.ac.outputcommon.output.ConfusionMatrix, while KPeers becomes
     * com.qualara.ac.output.knn.output.KPeers.
     */
    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
            throws IllegalArgumentException, SecurityException,
            InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException,
            ClassNotFoundException {
        String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
        // shared generators live in the common package, the rest in the KNN package
        if (clazzName.equals("ModelPerformance") || clazzName.equals("AdditionalMeasures") || clazzName.equals("BuildSettings")
                || clazzName.equals("TrainingSummary") || clazzName.equals("PredictorImportanceJS")
                || clazzName.equals("ConfusionMatrix") || clazzName.equals("FeatureImportance")) {
            clazzName = COMMON_CLAZZPATH + clazzName;
        } else {
            clazzName = CLAZZPATH + clazzName;
        }
        // The target class needs an accessible no-argument constructor. A missing class or
        // constructor surfaces as one of the declared reflection exceptions, and a class that is
        // not a GeneratorBase fails the cast with a ClassCastException.
        GeneratorBase generator = (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
        return generator;
    }

    /** The KNN component name */
    @Override
    public String componentName() {
        return "knn";
    }

    /**
     * Get the InputContainer
     * 
     * @throws OutputMessageException 
     */
    @Override
    public InputContainer getInputContainer() throws OutputMessageException {
        // A generator built without input yields a null container instead of throwing.
        if (statsJsonGeneratorInput == null){
            return null;
        } else {
            return statsJsonGeneratorInput.getInputContainer();            
        }
    }
}

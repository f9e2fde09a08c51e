/*
 * Supplies the association rules callbacks used while output JSON is generated: the component
 * name, a default settings object, the input container, and a localization processor bound to the
 * rules resource bundle and the client locale. Output widgets are resolved to generator classes by
 * reflection. The widget name is reduced to a bare class name and placed in the shared output
 * package for the training summary, or in the rules output package otherwise. The class is then
 * instantiated through its no-argument constructor. No data model is supplied, because
 * getOutputStatJsonDataModel returns null.
 */
package com.qualara.ac.output.associationrules;

import com.qualara.ac.output.associationrules.output.data.AROutputResourceBundle;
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
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;

import java.lang.reflect.InvocationTargetException;

/**
 * The class has implementations of callbacks and other methods specific to
 * the output JSON generation functionality for the Association Rules node.
 */
public class ARStatsJsonGenerator extends AbstractStatsJsonGenerator {

    /**
     * Both prefixes end in a dot, so a bare class name is appended directly.
     */
    private static final String CLAZZPATH = "com.qualara.ac.output.associationrules.output.";
    private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";

    /**
     *
     * @param statsJsonGeneratorInput wrapper for the various methods that return needed model and associated data
     * @throws OutputMessageException
     */
    public ARStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput) throws OutputMessageException {
       super(statsJsonGeneratorInput);
    }

    @Override
    public String componentName() {
        // This is the same constant that the model class returns as its model id,
        // "associationrules".
        return OutputModel_AssociationRules.MODEL_ID_SPSS_ASSOCIATION_RULES;
    }

    @Override
    public OutputSettingBase generateSetting() {
        return new OutputSettingBase();
    }

    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(final String outputWidgetName) throws IllegalArgumentException, SecurityException,
    InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        // The widget name is reduced to a bare class name. For example, "TrainingSummary" becomes
        // "com.qualara.ac.outputcommon.output.TrainingSummary", and any other name X becomes
        // "com.qualara.ac.output.associationrules.output.X".
        String clazzName = ParameterNamesHelper
                .parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
        // Only this exact, case-sensitive name is looked up in the shared package.
        if (clazzName.equals("TrainingSummary")) {
            clazzName = COMMON_CLAZZPATH
                    + clazzName;
        }
        else
        {
            clazzName = CLAZZPATH
                    + clazzName;
        }
        // A name with no matching class raises ClassNotFoundException. A class that is not a
        // GeneratorBase fails the cast with ClassCastException.
        GeneratorBase gen = (GeneratorBase)Class.forName(clazzName).getDeclaredConstructor().newInstance();
        return gen;
    }

    @Override
    public InputContainer getInputContainer() throws OutputMessageException {
        // Returns null instead of failing when no input wrapper was supplied.
        return statsJsonGeneratorInput == null ? null : statsJsonGeneratorInput.getInputContainer();
    }

    @Override
    public DataModel getOutputStatJsonDataModel(InputContainer inputContainer) {
        return null;
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        // The locale is read from the base class settings on each call, and a new processor is
        // returned every time.
        return new CommonLocalizationProcessor(AROutputResourceBundle.getResourceBundleName(), super.outputSettings.getClientLocale());
    }


}

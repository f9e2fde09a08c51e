/*
 * Resolves output widget names to generator instances for models of unknown type. The widget name
 * is reduced to a simple class name, matched against fixed lists, given one of three package
 * prefixes and instantiated by reflection. Any name outside those lists goes to the parent class's
 * resolution. The component name "unknown_model" identifies this generator.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

/**
 * Stats JSON generator for unknown models
 *
 */
public class UnknownModelStatsJsonGenerator extends GenericStatsJsonGenerator {
    /**
     * Package prefixes are joined directly to the simple class name, so each must end with a dot.
     */
    private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
    private static final String COMMON_EVAL_CLAZZPATH = "com.qualara.ac.outputcommon.evaluation.output.";
    private static final String UNKNOWN_MODEL_CLAZZPATH = "com.qualara.ac.output.generic.output.unknown.";

    public UnknownModelStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
        super(input);
    }

    /**
     * The widget name is first turned into a simple class name, then an exact, case-sensitive
     * match against the lists below chooses the package. Reflection and lookup failures are not
     * caught here and reach the caller.
     */
    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
            throws IllegalArgumentException,
            SecurityException, InstantiationException,
            IllegalAccessException, InvocationTargetException,
            NoSuchMethodException, ClassNotFoundException {
        String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
        // ModelInformation
        if (clazzName.equals("ModelInformation")) {
            // For example, "ModelInformation" resolves to the class ModelInformation in the
            // generic.output.unknown package.
            clazzName = UNKNOWN_MODEL_CLAZZPATH + clazzName;
        } else if (clazzName.equals("ChurnLineChart") ||
                clazzName.equals("MeasuresBarChart") ||
                clazzName.equals("ProfitMatrix") ||
                clazzName.equals("CostProfitProfitRateChart") ||
                clazzName.equals("ROCPrecisionRecallChart") ||
                clazzName.equals("EnsembleModel")) {
            // Evaluation charts are looked up under the shared evaluation output package.
            clazzName = COMMON_EVAL_CLAZZPATH + clazzName;
        } else if (clazzName.equals("ModelAccuracy") ||
                clazzName.equals("AdditionalMeasuresArray") ||
                clazzName.equals("ConfusionMatrixArray") ||
                clazzName.equals("ROCCurveChart") ||
                clazzName.equals("PrecisionRecallCurveChart")||
                clazzName.equals("FeatureImportance")||
                clazzName.equals("ROCCurvePlot")||
                clazzName.equals("PipelineTransformation")||
                clazzName.equals("PrecisionRecallPlot")||
                clazzName.equals("ThresholdPlot")) {
            // General model and accuracy widgets are looked up under the shared output package.
            clazzName = COMMON_CLAZZPATH + clazzName;
        } else {
            // The original widget name is passed on, not the parsed class name, so the parent
            // class repeats its own parsing.
            return super.getGeneratorByOutputWidgetName(outputWidgetName);
        }
        // The target class needs a no-argument constructor that can be reached. If the class does
        // not implement GeneratorBase, the cast throws ClassCastException.
        GeneratorBase generator = (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
        return generator;
    }

    @Override
    public String componentName() {
        return "unknown_model";
    }
}

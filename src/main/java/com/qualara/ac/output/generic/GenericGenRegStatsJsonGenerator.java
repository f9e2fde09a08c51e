/*
 * Chooses the output generator class for a general regression widget. Model information, parameter
 * estimates, boundaries and iteration history come from the generalregression package. Accuracy,
 * additional measures, the confusion matrix, the ROC and precision-recall charts, build settings
 * and the training summary come from the shared outputcommon package. Any other name falls through
 * to the superclass.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

public class GenericGenRegStatsJsonGenerator extends GenericStatsJsonGenerator
{
	private static final String GENREG_CLAZZPATH = "com.qualara.ac.output.generic.output.generalregression.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
	
	public GenericGenRegStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
		super(input);
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException, SecurityException, InstantiationException,
			IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException
	{
		String clazz = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		// The simple name from parserVizClass is compared exactly. For example, "ROCCurvePlot"
		// misses the first list and becomes com.qualara.ac.outputcommon.output.ROCCurvePlot.
		if(clazz.equals("ModelInformation") ||
		   clazz.equals("ParameterEstimates") || 
		   clazz.equals("BoundariesAndPredictions") ||
		   clazz.equals("IterationHistory")
		)
		{
			clazz = GENREG_CLAZZPATH + clazz;
		}
		else if(clazz.equals("ModelAccuracy") || 
	           clazz.equals("AdditionalMeasures") ||
	           clazz.equals("ConfusionMatrix") || 
	           clazz.equals("ROCCurveChart") ||
	           clazz.equals("ROCCurvePlot") || 
	           clazz.equals("PrecisionRecallCurveChart") ||
	           
	           clazz.equals("BuildSettings") || 
	           clazz.equals("TrainingSummary")
	           ) 
		{
			clazz = COMMON_CLAZZPATH + clazz;
		}
		else
		{
			return super.getGeneratorByOutputWidgetName(outputWidgetName);
		}
		
		// Both prefixed branches end here. The class needs a no-argument constructor, and the
		// instance must be a GeneratorBase, or the cast throws ClassCastException.
		GeneratorBase generator = (GeneratorBase) Class.forName(clazz).getDeclaredConstructor().newInstance();
		return generator;
	}

	@Override
	public String componentName() {
		return "generic_genreg";
	}
}

/*
 * Chooses the output generator class for a neural network widget. Only ModelInformation resolves
 * in the neuralnetwork package. The array variants of additional measures, observed-by-predicted
 * and confusion matrix, plus build settings and the training summary, resolve in the shared
 * outputcommon package. Anything else goes to the superclass lookup.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

public class GenericNNetStatsJsonGenerator extends GenericStatsJsonGenerator
{
	private static final String NNET_CLAZZPATH = "com.qualara.ac.output.generic.output.neuralnetwork.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
	
	public GenericNNetStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
		super(input);
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException, SecurityException, InstantiationException,
			IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException
	{
		String clazz = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		// The widget name is first reduced to a simple class name, so names here must match class
		// names exactly. For example, "ModelInformation" becomes
		// com.qualara.ac.output.generic.output.neuralnetwork.ModelInformation.
		if(clazz.equals("ModelInformation"))
		{
			clazz = NNET_CLAZZPATH + clazz;
		}
		else if(clazz.equals("AdditionalMeasuresArray") ||
				clazz.equals("ObservedByPredictedChartArray") ||
	           clazz.equals("ConfusionMatrixArray") ||
	                     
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
		
		// Reflection builds the class through its no-argument constructor. A missing class or
		// constructor reaches the caller as a checked exception.
		GeneratorBase generator = (GeneratorBase) Class.forName(clazz).getDeclaredConstructor().newInstance();
		return generator;
	}

	@Override
	public String componentName() {
		return "generic_nnet";
	}
}

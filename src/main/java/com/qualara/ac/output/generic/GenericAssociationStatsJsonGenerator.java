/*
 * Picks the output generator for an association model widget. Only the ModelInformation widget
 * gets the association-specific class, which is loaded by reflection; every other widget name goes
 * to the generic lookup in the superclass.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

public class GenericAssociationStatsJsonGenerator extends GenericStatsJsonGenerator
{
	private static final String ASSOCIATION_CLAZZPATH = "com.qualara.ac.output.generic.output.association.";

	public GenericAssociationStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
		super(input);
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException, SecurityException, InstantiationException,
			IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException
	{
		String clazz = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		// The widget name is first reduced to a simple class name. For example, "ModelInformation"
		// becomes com.qualara.ac.output.generic.output.association.ModelInformation, which must
		// exist and have a no-argument constructor, or Class.forName or getDeclaredConstructor
		// throws.
		if(clazz.equals("ModelInformation"))
		{			
			clazz = ASSOCIATION_CLAZZPATH + clazz;
			GeneratorBase generator = (GeneratorBase) Class.forName(clazz).getDeclaredConstructor().newInstance();
			return generator;
		}
		return super.getGeneratorByOutputWidgetName(outputWidgetName);
	}

	@Override
	public String componentName() {
		return "generic_nnet";
	}
}

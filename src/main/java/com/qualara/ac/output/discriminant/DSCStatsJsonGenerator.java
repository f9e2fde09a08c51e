/*
 * Plugs discriminant settings, localization and widget generators into the abstract JSON
 * generator. A widget generator is found by reflection. The widget name is reduced to a class
 * name, which is placed in the shared output package for six listed names and in the discriminant
 * output package otherwise. That class is then created through its no-argument constructor. No
 * stats data model is supplied: that method returns null.
 */
package com.qualara.ac.output.discriminant;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.discriminant.output.data.DSCLocalizationProcessor;
import com.qualara.ac.output.discriminant.settings.DSCOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DSCStatsJsonGenerator extends AbstractStatsJsonGenerator {
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
	private static final String CLAZZPATH = "com.qualara.ac.output.discriminant.output.";

	public DSCStatsJsonGenerator(StatsJsonGeneratorInput inputObj) throws OutputMessageException {
		super(inputObj);
	}

	@Override
	public OutputSettingBase generateSetting() {
		return new DSCOutputSettings();
	}

	@Override
	public LocalizationProcessorBase getLocalizationProcessor() {
		// This reads the client locale from the inherited outputSettings, so those settings must
		// exist before it is called.
		return new DSCLocalizationProcessor(super.outputSettings.getClientLocale());
	}

	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer input) {
		return null;
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException, SecurityException, InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
		GeneratorBase gen = null;
		String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		// For example, "FeatureImportance" becomes
		// "com.qualara.ac.outputcommon.output.FeatureImportance". Any name outside this list of
		// six gets CLAZZPATH prepended instead.
		if (clazzName.equals("ModelPerformance") || clazzName.equals("AdditionalMeasures") || clazzName.equals("FeatureImportance") || clazzName.equals("BuildSettings") || 
		    clazzName.equals("TrainingSummary") || clazzName.equals("ConfusionMatrix")) {
			clazzName = COMMON_CLAZZPATH + clazzName;
		} else {
			clazzName = CLAZZPATH + clazzName;
		}
		// Class.forName throws ClassNotFoundException when no such class exists, and
		// getDeclaredConstructor throws NoSuchMethodException when the class lacks a no-argument
		// constructor. The cast below throws ClassCastException if the class is not a
		// GeneratorBase.
		Constructor<?> cons = Class.forName(clazzName).getDeclaredConstructor();
		gen = (GeneratorBase) cons.newInstance();
		return gen;
	}

	@Override
	public String componentName() {
		return "discriminant";
	}

	public InputContainer getInputContainer() throws OutputMessageException {
		// A null is returned when no generator input was given, so callers must check for it.
		if (statsJsonGeneratorInput == null)
			return null;
		return statsJsonGeneratorInput.getInputContainer();
	}
}

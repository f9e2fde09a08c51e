/*
 * Bayes net generator for stats JSON. It supplies the Bayes net settings object and a localization
 * processor built from the client locale in those settings. It resolves each output widget name to
 * a generator class that it loads and instantiates by reflection. Parsed class names in the list
 * of seven shared visualizations resolve to the common output package, and any other name resolves
 * to the Bayes net output package. It returns no data model, and it reads the input container from
 * the generator input, or gives null when that input is absent.
 */
package com.qualara.ac.output.bayesnet;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.bayesnet.output.data.BNLocalizationProcessor;
import com.qualara.ac.output.bayesnet.settings.BNOutputSettings;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

public class BNStatsJsonGenerator extends AbstractStatsJsonGenerator {

	/**
	 * Package prefixes are joined directly to a parsed class name, so the trailing dot is what
	 * makes the result a fully qualified class name.
	 */
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
	private static final String CLAZZPATH = "com.qualara.ac.output.bayesnet.output.";
	
	public BNStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput) throws OutputMessageException {
		super(statsJsonGeneratorInput);
	}

	
	@Override
	public OutputSettingBase generateSetting() {
		return new BNOutputSettings();
	}


	@Override
	public LocalizationProcessorBase getLocalizationProcessor() {
		// Reads the client locale from the settings held by the base class, so those settings must
		// be in place before this is called.
		return new BNLocalizationProcessor(super.outputSettings.getClientLocale());
	}

	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer inputContainer) {
		return null;
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException,
			SecurityException, InstantiationException, IllegalAccessException, InvocationTargetException,
			NoSuchMethodException, ClassNotFoundException {
		// For example, a parsed name of ConfusionMatrix becomes
		// com.qualara.ac.outputcommon.output.ConfusionMatrix. A name outside the list gets the
		// com.qualara.ac.output.bayesnet.output. prefix instead. The match is exact and
		// case-sensitive.
		String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		if (clazzName.equals("ModelPerformance") || clazzName.equals("AdditionalMeasures") || clazzName.equals("ConfusionMatrix")
				|| clazzName.equals("BuildSettings") || clazzName.equals("TrainingSummary") || clazzName.equals("PredictorImportanceJS")
				|| clazzName.equals("FeatureImportance")) {
			clazzName = COMMON_CLAZZPATH + clazzName;
		} else {
			clazzName = CLAZZPATH + clazzName;
		}
		// The loaded class needs a no-argument constructor and must be a GeneratorBase. Otherwise
		// the reflection exceptions declared above, or a ClassCastException, propagate to the
		// caller.
		GeneratorBase generator = (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
		return generator;

	}

	@Override
	public String componentName() {
		return "bayesnet";
	}

	public InputContainer getInputContainer() throws OutputMessageException {
		// A missing generator input yields null here instead of a NullPointerException.
		if (statsJsonGeneratorInput == null) {
			return null;
		}
		return statsJsonGeneratorInput.getInputContainer();
	}

}

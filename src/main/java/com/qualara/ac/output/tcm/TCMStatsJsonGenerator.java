/*
 * Produces stats JSON for the "tcm" component on top of AbstractStatsJsonGenerator. It supplies a
 * TCM settings object, a localization processor reading the TCM output message bundle in the
 * client locale, and the input container taken from the generator input. Widget generators are
 * loaded by reflection from the TCM output package. No output stat JSON data model is supplied:
 * that method returns null.
 */
package com.qualara.ac.output.tcm;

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
import com.qualara.ac.output.tcm.settings.TCMOutputSettings_spv;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;

import java.lang.reflect.InvocationTargetException;

public class TCMStatsJsonGenerator extends AbstractStatsJsonGenerator {
	/**
	 * The trailing dot lets a bare class name be appended directly.
	 */
	private static final String CLAZZPATH = "com.qualara.ac.output.tcm.output.";

	public TCMStatsJsonGenerator(StatsJsonGeneratorInput input)
			throws OutputMessageException {
		super(input);
	}

	@Override
	public OutputSettingBase generateSetting() {
		return new TCMOutputSettings_spv();
	}

	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer container) {
		return null;
	}

	@Override
	public LocalizationProcessorBase getLocalizationProcessor() {
		// The locale comes from the settings object held by the base class.
		return new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages",
				super.outputSettings.getClientLocale());
	}

	@Override
	public InputContainer getInputContainer() throws OutputMessageException {
		// With no generator input there is no container, and the caller receives null.
		if (statsJsonGeneratorInput == null)
			return null;
		return statsJsonGeneratorInput.getInputContainer();
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
			throws InstantiationException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException,
			ClassNotFoundException {
		// The widget name goes through OutputParamUtil, then ParameterNamesHelper. If they yield
		// "Foo", the class loaded is com.qualara.ac.output.tcm.output.Foo.
		String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil
				.getClassName(outputWidgetName));
		clazzName = CLAZZPATH + clazzName;
		// The class needs an accessible no-argument constructor and must extend GeneratorBase, or
		// the cast fails. Reflection failures propagate to the caller.
		return (GeneratorBase) Class.forName(clazzName)
				.getDeclaredConstructor().newInstance();
	}

	@Override
	public String componentName() {
		return "tcm";
	}

}

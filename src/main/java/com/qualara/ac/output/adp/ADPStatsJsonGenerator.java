/*
 * Supplies the ADP-specific pieces that the AbstractStatsJsonGenerator base asks for: a settings
 * object, a localization processor built from the client locale in those settings, the component
 * id "adp" and the input container. Its main job is turning an output widget name into a generator
 * by reflection. The name is reduced to a bare class name. A fixed set of names resolves to the
 * ADP output package and every other name to the common output package. The class's no-argument
 * constructor is then invoked.
 */
package com.qualara.ac.output.adp;

import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.adp.settings.ADPOutputSettings;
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

import java.lang.reflect.InvocationTargetException;

public class ADPStatsJsonGenerator extends AbstractStatsJsonGenerator
{

	/**
	 * Both prefixes end with a dot, so appending a bare class name gives the fully qualified name
	 * that Class.forName expects.
	 */
	private final static String CLAZZPATH = "com.qualara.ac.output.adp.output.";
	private final static String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";

	public ADPStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException
	{
		super(input);
	}
	
	public OutputSettingBase generateSetting()
	{
		return new ADPOutputSettings();
	}

	public LocalizationProcessorBase getLocalizationProcessor()
	{
		// Reads the client locale from the inherited outputSettings field, so that field must
		// already be populated when this is called.
		return new ADPLocalizationProcessor(super.outputSettings.getClientLocale());
	}

	public DataModel getOutputStatJsonDataModel(InputContainer container)
	{
		return null;
	}

	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException,
			SecurityException, InstantiationException, IllegalAccessException, InvocationTargetException,
			NoSuchMethodException, ClassNotFoundException
	{
		// The widget name is first reduced to a class name and then parsed into the bare name that
		// is compared below.
		String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil
				.getClassName(outputWidgetName));
		// ADP-specific widgets live in the ADP package, everything else in the common one
		if (clazzName.equals("FieldProcessingSummary") || clazzName.equals("FieldsList")
				|| clazzName.equals("TargetInteractive")
				|| clazzName.equals("PredictorsInteractive")
				|| clazzName.equals("ContinuousTargetDistributionOriginal")
				|| clazzName.equals("ContinuousTargetDistributionTransformed")
				|| clazzName.equals("CategoricalTargetDistributionOriginal")
				|| clazzName.equals("CategoricalTargetDistributionTransformed")
				|| clazzName.equals("ContinuousPredictorDistributionOriginal")
				|| clazzName.equals("ContinuousPredictorDistributionTransformed")
				|| clazzName.equals("CategoricalPredictorDistributionOriginal")
				|| clazzName.equals("CategoricalPredictorDistributionTransformed")
				|| clazzName.equals("TargetMissingValuesPieOriginal")
				|| clazzName.equals("TargetMissingValuesPieTransformed")
				|| clazzName.equals("PredictorMissingValuesPieOriginal")
				|| clazzName.equals("PredictorMissingValuesPieTransformed")
				|| clazzName.equals("TargetFieldTransformationDetails")
				|| clazzName.equals("PredictorFieldTransformationDetails")
				|| clazzName.equals("PredictivePowerChart")
				// Action Summary outcome
				|| clazzName.equals("ActionSummary") || clazzName.equals("TextFieldActions")
				|| clazzName.equals("DateAndTimePredictorActions")
				|| clazzName.equals("PredictorScreeningActions")
				|| clazzName.equals("MeasurementLevelActions") || clazzName.equals("OutlierActions")
				|| clazzName.equals("MissingValueActions") || clazzName.equals("TargetActions")
				|| clazzName.equals("CategoricalPredictorActions")
				|| clazzName.equals("ContinuousPredictorTransformActions")
				|| clazzName.equals("ContinuousPredictorActions"))
		{
			// Example: "OutlierActions" becomes com.qualara.ac.output.adp.output.OutlierActions.
			clazzName = CLAZZPATH + clazzName;
		}
		else
		{
			// Any unlisted name is looked up in the common package; if no class of that name
			// exists, Class.forName throws ClassNotFoundException to the caller.
			clazzName = COMMON_CLAZZPATH + clazzName;
		}
		// A new instance is created on every call. The class needs an accessible no-argument
		// constructor, and the cast fails with ClassCastException if it does not implement
		// GeneratorBase.
		GeneratorBase generator = (GeneratorBase) (Class.forName(clazzName).getDeclaredConstructor().newInstance());
		return generator;
	}

	public String componentName()
	{
		return "adp";
	}

	public InputContainer getInputContainer() throws OutputMessageException
	{
		// With no generator input, callers get null rather than an exception.
		if (statsJsonGeneratorInput == null)
		{
			return null;
		}
		return statsJsonGeneratorInput.getInputContainer();
	}
}

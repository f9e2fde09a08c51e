/*
 * Supplies the SVM-specific pieces that AbstractStatsJsonGenerator asks for: a new settings
 * object, a data model built from the StatXML fields and formats, a localization processor for the
 * client locale, and the caller's input container. Widget generators are created by reflection. A
 * widget name is first reduced to a simple class name, then prefixed with either the shared output
 * package or the SVM output package, and then built through its no-argument constructor.
 */
package com.qualara.ac.output.svm;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.DataModelHelper;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.svm.output.data.LocalizationProcessor;
import com.qualara.ac.output.svm.settings.SVMOutputSettings;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * SVM specific STATS JSON generator.
 * 
 */
public class SVMStatsJsonGenerator extends AbstractStatsJsonGenerator {

	/**
	 * Helper class names also labels in the document.
	 */
	private static final String RECORDS_SUMMARY = "RecordsSummary";

	/**
	 * Together with RECORDS_SUMMARY, these names are among those that
	 * getGeneratorByOutputWidgetName sends to the shared package.
	 */
	private static final String PREDICTOR_IMPORTANCE = "PredictorImportance";
	private static final String OBSERVED_BY_PREDICTED = "ObservedByPredicted";
	private static final String CONFUSION_MATRIX = "ConfusionMatrix";

	/**
	 * Packages holding the SVM specific and the shared generator classes.
	 */
	private static final String CLAZZPATH = "com.qualara.ac.output.svm.output.";
	/**
	 * Class names are appended directly to these prefixes, so both end with a dot.
	 */
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";

	/**
	 * Constructor.
	 */
	public SVMStatsJsonGenerator(StatsJsonGeneratorInput input)
			throws OutputMessageException {
		super(input);
	}

	@Override
	public OutputSettingBase generateSetting() {
		return new SVMOutputSettings();
	}

	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer container) {
		// When the container holds no StatXML, the fields and formats stay null and the data model
		// is built from nulls.
		List<Field> statxmlFields = null;
		FieldFormats fieldFormats = null;
		StatXML statXml = (StatXML) container
				.getContainerWithoutException(ContainerType.STATXML);
		if (statXml != null) {
			statxmlFields = statXml.getDataModel().getFieldList();
			fieldFormats = statXml.getDataModel().getFieldFormats();
		}

		return DataModelHelper.createDataModel(statxmlFields, fieldFormats,
				null, null, null);
	}

	@Override
	public LocalizationProcessorBase getLocalizationProcessor() {
		// This reads the inherited outputSettings, so the settings must already be in place when
		// it is called.
		return new LocalizationProcessor(
				super.outputSettings.getClientLocale());
	}

	@Override
	public InputContainer getInputContainer() throws OutputMessageException {
		// Returns null instead of throwing when the generator was constructed without input.
		if (statsJsonGeneratorInput == null) {
			return null;
		}
		return statsJsonGeneratorInput.getInputContainer();
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
			throws IllegalArgumentException, SecurityException,
			InstantiationException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException,
			ClassNotFoundException {
		String clazzName = ParameterNamesHelper
				.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		// Only these exact, case-sensitive names go to the shared package; any other name, for
		// example "ParameterEstimates", becomes
		// "com.qualara.ac.output.svm.output.ParameterEstimates".
		if (clazzName.equals(RECORDS_SUMMARY)
				|| clazzName.equals(PREDICTOR_IMPORTANCE)
				|| clazzName.equals(PREDICTOR_IMPORTANCE + "JS")
				|| clazzName.equals(OBSERVED_BY_PREDICTED)
				|| clazzName.equals("ObservedByPredictedChart")
				|| clazzName.equals(CONFUSION_MATRIX)
				|| clazzName.equals("ResidualHistogram")
				|| clazzName.equals("ModelPerformance")
				|| clazzName.equals("AdditionalMeasures")
				|| clazzName.equals("BuildSettings")
				|| clazzName.equals("TrainingSummary")
				|| clazzName.equals("FeatureImportance")) {
			// For example, "ConfusionMatrix" becomes
			// "com.qualara.ac.outputcommon.output.ConfusionMatrix".
			clazzName = COMMON_CLAZZPATH + clazzName;
		} else {
			clazzName = CLAZZPATH + clazzName;
		}
		// A missing class throws ClassNotFoundException and a class without a no-argument
		// constructor throws NoSuchMethodException; a class that is not a GeneratorBase fails the
		// cast with an unchecked ClassCastException.
		GeneratorBase generator = (GeneratorBase) (Class.forName(clazzName)
				.getDeclaredConstructor().newInstance());
		return generator;
	}

	@Override
	public String componentName() {
		return "svm";
	}
}

/*
 * Supplies the SVM-specific pieces that the shared stats JSON generator asks for: output settings,
 * a data model, a localization processor, the input container, and the generator object for each
 * output widget. The data model is built from the field list and field formats of the StatXML
 * container when one is present. Widget generators are created by reflection: the widget name is
 * reduced to a class name, prefixed with either the common output package or the SVM output
 * package, and instantiated through its no-argument constructor.
 */
package com.qualara.ac.output.supportvectormachine;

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
import com.qualara.ac.output.supportvectormachine.output.data.LocalizationProcessor;
import com.qualara.ac.output.supportvectormachine.settings.SVMOutputSettings;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class SupportVectorMachineStatsJsonGenerator extends AbstractStatsJsonGenerator {

	public SupportVectorMachineStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput) throws OutputMessageException {
        super(statsJsonGeneratorInput);
	}

    /**
     * These four names, together with the literals listed in getGeneratorByOutputWidgetName, are
     * the class names loaded from the common output package.
     */
    private static final String RECORDS_SUMMARY = "RecordsSummary";
	private static final String PREDICTOR_IMPORTANCE = "PredictorImportance";
	private static final String OBSERVED_BY_PREDICTED = "ObservedByPredicted";
	private static final String CONFUSION_MATRIX = "ConfusionMatrix";

    /**
     * Both package prefixes end in a dot so a bare class name can be appended directly.
     */
    private static final String CLAZZPATH = "com.qualara.ac.output.supportvectormachine.output.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";

    @Override
	public OutputSettingBase generateSetting() {
		return new SVMOutputSettings();
	}

	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer inputContainer) {
        // When no StatXML container is found, fields and formats stay null and are passed to the
        // helper as null, alongside the three arguments this model always passes as null.
        StatXML xml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		List<Field> fields = null;
		FieldFormats fieldFormats = null;
        if (xml != null) {
            fields = xml.getDataModel().getFieldList();
            fieldFormats = xml.getDataModel().getFieldFormats();
        }

        return DataModelHelper.createDataModel(fields, fieldFormats, null, null,
                null);
	}

	@Override
	public LocalizationProcessorBase getLocalizationProcessor() {
        // The locale comes from the settings held by the base class, so outputSettings must be set
        // before this is called or a NullPointerException follows.
        return new LocalizationProcessor(super.outputSettings.getClientLocale());
	}

	@Override
	public InputContainer getInputContainer() throws OutputMessageException {

		// Without generator input there is no container to return, so null is returned instead of
		// an exception.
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
		String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil
				.getClassName(outputWidgetName));
		// Matching is exact and case-sensitive; for example a parsed name of ConfusionMatrix
		// becomes com.qualara.ac.outputcommon.output.ConfusionMatrix, while a name not listed, say
		// ParameterEstimates, becomes
		// com.qualara.ac.output.supportvectormachine.output.ParameterEstimates.
		if ((clazzName.equals(RECORDS_SUMMARY))
				|| (clazzName.equals(CONFUSION_MATRIX))
				|| (clazzName.equals(OBSERVED_BY_PREDICTED))
				|| (clazzName.equals(PREDICTOR_IMPORTANCE))
				|| (clazzName.equals("AdditionalMeasures"))
				|| (clazzName.equals("FeatureImportance"))
				|| (clazzName.equals("ModelPerformance"))
				|| (clazzName.equals("ObservedByPredictedChart"))
				|| (clazzName.equals("PredictorImportanceJS"))
				|| (clazzName.equals("ResidualHistogram"))
				|| (clazzName.equals("BuildSettings"))
				|| (clazzName.equals("TrainingSummary"))) {
			clazzName = COMMON_CLAZZPATH + clazzName;
        } else
            clazzName = CLAZZPATH + clazzName;

        // The class must exist, have an accessible no-argument constructor and extend
        // GeneratorBase; otherwise the reflection exception, or a ClassCastException, reaches the
        // caller.
        GeneratorBase clazz = (GeneratorBase) Class.forName(clazzName)
                .getDeclaredConstructor().newInstance();
		return clazz;
	}

	@Override
	public String componentName() {
		return "svm";
	}
}

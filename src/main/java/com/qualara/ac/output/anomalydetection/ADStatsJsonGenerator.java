/*
 * Builds anomaly detection statistics JSON on top of the shared generator framework. Each output
 * widget name is mapped to a generator class, and the class is chosen from one of three package
 * prefixes by exact name and created by reflection through its no-argument constructor. The input
 * container comes from the input given at construction. Localized text comes from the anomaly
 * detection resource bundle in the client locale held by the inherited output settings.
 */
package com.qualara.ac.output.anomalydetection;

import com.qualara.ac.output.anomalydetection.output.data.ADOutputResourceBundle;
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
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;

import java.lang.reflect.InvocationTargetException;

public class ADStatsJsonGenerator extends AbstractStatsJsonGenerator{

    /**
     * Package prefixes joined directly to a bare class name, so each ends with a dot.
     */
    private static final String CLAZZPATH = "com.qualara.ac.output.anomalydetection.output.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
	private static final String CLUSTER_CLAZZPATH = "com.qualara.ac.output.generic.output.cluster.";

    public ADStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput)throws OutputMessageException {
        super(statsJsonGeneratorInput);
    }

    @Override
    public String componentName() {
        return "anomalydetection";
    }

    @Override
    public OutputSettingBase generateSetting() {
        // Returns default settings, with no field changed here.
        OutputSettingBase setting = new OutputSettingBase();
        return setting;
    }

    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException,
            SecurityException, InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException, ClassNotFoundException
    {

        //Use reflection to get class for visualization
        String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));

		// Exact, case-sensitive routing: three cluster visuals go to the cluster package, four
		// shared items go to the common package, and any other name falls through to this model's
		// package, so "Anomalies" becomes
		// "com.qualara.ac.output.anomalydetection.output.Anomalies".
		if (clazzName.equals("ModelInformation")||
				clazzName.equals("ClusterComparisonBoxplot")||
					clazzName.equals("ClusterSizeChart"))
		{
			clazzName = CLUSTER_CLAZZPATH+clazzName;
		} else if (clazzName.equals("PredictorImportanceJS")||
				clazzName.equals("FeatureImportance")||
					clazzName.equals("BuildSettings")||
						clazzName.equals("TrainingSummary"))
		{
			clazzName = COMMON_CLAZZPATH+clazzName;
		} else
		{
			clazzName = CLAZZPATH + clazzName;
		}
        // The resolved class must exist and have a no-argument constructor, or
        // ClassNotFoundException or NoSuchMethodException is thrown. A class that does not extend
        // GeneratorBase fails the cast with ClassCastException.
        GeneratorBase clazzInstance = (GeneratorBase) (Class.forName(clazzName).getDeclaredConstructor().newInstance());
        return clazzInstance;
    }

    @Override
    public InputContainer getInputContainer() throws OutputMessageException
    {
        // With no input given at construction, this returns null instead of throwing, so callers
        // must handle a null container.
        if (statsJsonGeneratorInput == null) {
            return null;
        }

        return statsJsonGeneratorInput.getInputContainer();
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor()
    {
        // A new processor is built on each call, and the inherited outputSettings must already be
        // set because its client locale is read here.
        return new CommonLocalizationProcessor(ADOutputResourceBundle.getResourceBundleName(),
                super.outputSettings.getClientLocale());
    }

    @Override
    public DataModel getOutputStatJsonDataModel(InputContainer arg0)
    {
        // Returns null for any input.
        return null;
    }
}

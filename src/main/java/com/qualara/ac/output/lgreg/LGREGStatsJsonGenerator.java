/*
 * Builds Logistic Regression JSON output by supplying the component-specific pieces that the
 * abstract generator base asks for: an output settings object, a localization processor bound to
 * the client locale, the input container, and one generator per output widget. Widget generators
 * are created by reflection: the widget name is reduced to a simple class name, matched against
 * fixed name lists to choose one of three package prefixes, and instantiated through a no-argument
 * constructor. The settings and generator input it reads are fields kept by the base class.
 */
package com.qualara.ac.output.lgreg;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.lgreg.output.data.LGREGLocalizationProcessor;
import com.qualara.ac.output.lgreg.settings.LGREGOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Logistic Regression specific json generator class implementation.
 * It is the main entry point for creating json output specific to the Logistic Regression.
 */
public class LGREGStatsJsonGenerator extends AbstractStatsJsonGenerator {

	/**
	 * Each prefix ends with a dot because a simple class name is appended directly to it.
	 */
	private static final String CLAZZPATH = "com.qualara.ac.output.lgreg.output.";
	private static final String COMMOM_CLAZZPATH_REG = "com.qualara.ac.outputcommon.regression.output.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
	/**
	 * Simple class names of regression tables whose generators live in the shared regression
	 * package rather than in this component.
	 */
	private static final String OMNIBUS_TESTS = "OmnibusTestsOfModelCoefficients";
	private static final String MODEL_IF_TERM = "ModelIfTermRemoved";			
	private static final String VARIABLE_IN = "VariablesInTheEquation";					
	private static final String VARIABLE_NOT_IN = "VariablesNotInTheEquation";
	private static final String CATEGORY_ENCODINGS = "CategoricalVariableCodings";
	private static final String DEPENDENT_ENCODING = "DependentVariableEncoding";

    /**
     * Constructor.
     *
     * @param statsJsonGeneratorInput the generator input.
     * @throws OutputMessageException on invalid input.
     */
    public LGREGStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput) throws OutputMessageException {
        super(statsJsonGeneratorInput);
    }

    @Override
    public OutputSettingBase generateSetting() {
        return new LGREGOutputSettings();
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        // The locale comes from the settings held by the base class.
        return new LGREGLocalizationProcessor(outputSettings.getClientLocale());
    }
    
    /**
     * Not used by this component.
     * @param container the input container
     * @return always null
     */
	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer container) {
		return null;
	}
    
    // Regression tables and shared widgets live in the common packages; everything else is component specific.
    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
            throws IllegalArgumentException, SecurityException,
            InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException,
            ClassNotFoundException {
		// Matching below uses exact, case-sensitive equals on this simple name.
		String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
    	String clazzPath;
    	// Example: "VariablesInTheEquation" resolves to
    	// "com.qualara.ac.outputcommon.regression.output.VariablesInTheEquation".
    	if (clazzName.equals(OMNIBUS_TESTS) || clazzName.equals(MODEL_IF_TERM) || clazzName.equals(VARIABLE_IN) || 
    			clazzName.equals(VARIABLE_NOT_IN) || clazzName.equals(CATEGORY_ENCODINGS) || clazzName.equals(DEPENDENT_ENCODING)) {
    		clazzPath = COMMOM_CLAZZPATH_REG + clazzName;
    	} else if (clazzName.equals("PredictorImportanceJS") || clazzName.equals("FeatureImportance") ||
    			   clazzName.equals("BuildSettings") || clazzName.equals("TrainingSummary")) {
    		// These four widgets are shared with other components and resolve under the common
    		// output package.
    		clazzPath = COMMON_CLAZZPATH + clazzName;
    	} else {
    		// Any other name is looked up in this component's own package, so a new
    		// component-specific widget needs no change here.
    		clazzPath = CLAZZPATH + clazzName;
    	}
    	// Throws ClassNotFoundException when no class exists under the chosen prefix, and
    	// NoSuchMethodException when the class lacks a no-argument constructor.
    	Class<?> pClass = Class.forName(clazzPath);
        Constructor<?> pConstructor = pClass.getDeclaredConstructor();
        // A loaded class that does not extend GeneratorBase fails here with a ClassCastException.
        GeneratorBase pInstance = (GeneratorBase) pConstructor.newInstance();
        return pInstance;
    }
    
    @Override
    public String componentName() {
    	// Same id string that LGREGOutputModel returns from getModelId.
    	return "lgreg";
    }

	@Override
	public InputContainer getInputContainer() throws OutputMessageException {
		// Without generator input there is no container, so null is returned rather than
		// dereferencing the field.
		if (statsJsonGeneratorInput == null) {
			return null;
		}
		
		return statsJsonGeneratorInput.getInputContainer();
	}
}

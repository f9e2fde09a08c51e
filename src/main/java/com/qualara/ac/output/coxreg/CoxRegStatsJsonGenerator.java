/*
 * Supplies the COXREG parts that the shared stats-JSON generator base needs: output settings, a
 * localizer, a data model and generator objects. getOutputStatJsonDataModel reads the field list
 * and formats from the STATXML container. getGeneratorByOutputWidgetName turns a widget name into
 * a class name in one of three packages and creates it by reflection. Localization reads the
 * client locale from the inherited outputSettings.
 */
package com.qualara.ac.output.coxreg;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.DataModelHelper;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.output.coxreg.settings.CoxRegOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * StatsJsonGenerator for COXREG command
 * 
 */
public class CoxRegStatsJsonGenerator extends AbstractStatsJsonGenerator {

    /**
     * Fallback package: any generator name not matched below is looked up here.
     */
    private final static String CLAZZPATH 					= "com.qualara.ac.output.coxreg.output.";
    private final static String COMMOM_CLAZZPATH 			= "com.qualara.ac.outputcommon.regression.output.";
    private final static String COMMOM_OUTPUT_CLAZZPATH		= "com.qualara.ac.outputcommon.output.";
    /**
     * These five names are routed to the shared regression package rather than the COXREG one.
     */
    private final static String OMNIBUS_TESTS 				= "OmnibusTestsOfModelCoefficients"; 
    private final static String MODEL_IF_TERM 				= "ModelIfTermRemoved"; 
    private final static String VARIABLE_IN					= "VariablesInTheEquation";
    private final static String VARIABLE_NOT_IN				= "VariablesNotInTheEquation";
    private final static String CATEGORICAL_VARIABLE_CODINGS= "CategoricalVariableCodings";

    /**
     * @param statsJsonGeneratorInput
     * @throws OutputMessageException
     */
    public CoxRegStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput) throws OutputMessageException {
        super(statsJsonGeneratorInput);
    }
    
    public OutputSettingBase generateSetting() {
        return new CoxRegOutputSettings();
    }

    @Override
    public LocalizationProcessorBase getLocalizationProcessor() {
        return new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
    }

    public DataModel getOutputStatJsonDataModel(InputContainer inputContainer) {
        List<Field> inputContainerFields = null;
        FieldFormats fieldFormats = null;

        // The container lookup can yield null; the check below then leaves both fields and formats
        // null.
        StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        
        if (statxml != null) {
            inputContainerFields = statxml.getDataModel().getFieldList();
            fieldFormats = statxml.getDataModel().getFieldFormats();
        }
        // Fields and formats come only from STATXML, so the three trailing arguments are always
        // null here.
        return DataModelHelper.createDataModel(inputContainerFields, fieldFormats, null, null, null);
    }

    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException, SecurityException,
            InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        // The widget name is reduced to a bare class name before a package prefix is chosen.
        String rawClassName = OutputParamUtil.getClassName(outputWidgetName);
        String className = ParameterNamesHelper.parserVizClass(rawClassName);
        // For example, "VariablesInTheEquation" becomes
        // com.qualara.ac.outputcommon.regression.output.VariablesInTheEquation, "TrainingSummary"
        // gets the outputcommon.output prefix, and any other name X becomes
        // com.qualara.ac.output.coxreg.output.X.
        if (className.equals(OMNIBUS_TESTS) || className.equals(MODEL_IF_TERM) || 
        		className.equals(VARIABLE_IN) || className.equals(VARIABLE_NOT_IN) ||
        		className.equals(CATEGORICAL_VARIABLE_CODINGS)){
        	className = COMMOM_CLAZZPATH + className;
        }else if(className.equals("BuildSettings") || 
        		 className.equals("TrainingSummary")){
        	className = COMMOM_OUTPUT_CLAZZPATH + className;
        }else{
        	className = CLAZZPATH + className;
        }
        // The class needs an accessible no-argument constructor and must extend GeneratorBase. An
        // unknown name throws ClassNotFoundException, and a wrong type fails the cast with
        // ClassCastException.
        GeneratorBase returnValue = (GeneratorBase) (Class.forName(className).getDeclaredConstructor().newInstance());
        return returnValue;
    }

	@Override
	public String componentName() {
		// Same id string that CoxRegOutputModel.getModelId returns.
		return "coxreg";
	}

	@Override
	public InputContainer getInputContainer() throws OutputMessageException {
		// With no generator input, callers get a null container instead of an exception.
		if(statsJsonGeneratorInput == null){
			return null;
		}else{
			return statsJsonGeneratorInput.getInputContainer();
		}
	}

}

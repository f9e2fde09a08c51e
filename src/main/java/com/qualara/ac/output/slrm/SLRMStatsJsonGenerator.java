/*
 * Turns SLRM inputs into output JSON by supplying the SLRM settings, localization, widget
 * generators and input container to the shared generator base. getInputContainer parses the
 * graphics XML into the container. getGeneratorByOutputWidgetName loads one generator class per
 * widget by reflection. getLocalizationProcessor reads the client locale from outputSettings, so
 * those settings must be set before it is called.
 */
package com.qualara.ac.output.slrm;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.slrm.output.data.SLRMLocalizationProcessor;
import com.qualara.ac.output.slrm.settings.SLRMOutputSettings;
import com.qualara.ac.output.xmldata.graphicsxml.graphics;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;

public class SLRMStatsJsonGenerator extends AbstractStatsJsonGenerator {

	private static final String CLAZZPATH = "com.qualara.ac.output.slrm.output.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";


    public SLRMStatsJsonGenerator( StatsJsonGeneratorInput statsJsonGeneratorInput ) throws OutputMessageException {
        super( statsJsonGeneratorInput );
    }


	@Override
	public OutputSettingBase generateSetting() {
		return new SLRMOutputSettings();
	}


	@Override
	public LocalizationProcessorBase getLocalizationProcessor() {
		return new SLRMLocalizationProcessor(super.outputSettings.getClientLocale());
	}


	@Override
	public DataModel getOutputStatJsonDataModel( InputContainer inputContainer ) {
		return( null );
	}


	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName ) throws IllegalArgumentException, SecurityException, InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
		// Reduces the widget name to a simple class name. TrainingSummary and BuildSettings
		// resolve in the common package and every other name resolves in the SLRM package, so
		// BuildSettings becomes com.qualara.ac.outputcommon.output.BuildSettings. The class needs
		// an accessible no-argument constructor, and lookup or construction failures propagate as
		// the declared exceptions.
		String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		if( clazzName.equals( "TrainingSummary" ) || clazzName.equals( "BuildSettings" ) ) {
			clazzName = COMMON_CLAZZPATH + clazzName;
		} else  {
			clazzName = CLAZZPATH + clazzName;
		}
		GeneratorBase generator = (GeneratorBase)Class.forName(clazzName).getDeclaredConstructor().newInstance();
		return generator;
	}


	@Override
	public String componentName( ) {
		return "slrm";
	}


	@Override
	public InputContainer getInputContainer() throws OutputMessageException {
		if (statsJsonGeneratorInput == null) return null;
		InputContainer inputContainer = statsJsonGeneratorInput.getInputContainer();
		// A missing graphics XML is reported as a missing container, while XML that parses to null
		// is reported as a bad file. Only after both checks pass is the parsed object pushed under
		// GRAPHICS_XML into the container that came with the input.
		if( statsJsonGeneratorInput.getGraphicXML() == null ){
			throw new OutputMessageException(OutputMessages.Container_Missing, "graphics");
		}
		
		graphics graphicxml = (graphics) parsePMMLStatXML( statsJsonGeneratorInput.getGraphicXML(), "graphics.xml", graphics.class);
		if ( graphicxml == null ) {
			throw new OutputMessageException(OutputMessages.Bad_XML_File, "graphics");
		}
		inputContainer.push(ContainerType.GRAPHICS_XML, graphicxml);
		return inputContainer;
	}
}

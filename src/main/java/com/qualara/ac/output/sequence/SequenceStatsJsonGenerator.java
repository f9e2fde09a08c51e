/*
 * Entry point of the sequence output component. It supplies the sequence settings object, a
 * localization processor for the client locale and the input container, and it creates a generator
 * for each output widget by reflection. getOutputStatJsonDataModel returns null. The localization
 * processor reads outputSettings from the base class, so it relies on that field already being
 * set.
 */
package com.qualara.ac.output.sequence;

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
import com.qualara.ac.output.sequence.output.data.SequenceLocalizationProcessor;
import com.qualara.ac.output.sequence.settings.SequenceOutputSettings;

import java.lang.reflect.InvocationTargetException;

public class SequenceStatsJsonGenerator extends AbstractStatsJsonGenerator {
  /**
   * The trailing dot lets a simple class name be appended directly; for example,
   * "ModelInformation" becomes a name in the sequence output package.
   */
  private static final String CLAZZPATH =
      "com.qualara.ac.output.sequence.output.";

  public SequenceStatsJsonGenerator(StatsJsonGeneratorInput input)
      throws OutputMessageException {
    super(input);
  }

  @Override
  public String componentName() {
    return "sequence";
  }

  @Override
  public OutputSettingBase generateSetting() {
    return new SequenceOutputSettings();
  }

  @Override
  public LocalizationProcessorBase getLocalizationProcessor() {
    return new SequenceLocalizationProcessor(super.outputSettings
        .getClientLocale());
  }

  @Override
  public DataModel getOutputStatJsonDataModel(InputContainer container) {
    return null;
  }

  @Override
  public InputContainer getInputContainer()
      throws OutputMessageException {
    // A missing generator input gives a null container instead of an exception.
    if (statsJsonGeneratorInput == null) {
      return null;
    }
    return statsJsonGeneratorInput.getInputContainer();
  }

  @SuppressWarnings("unchecked")
  public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
      throws IllegalArgumentException, SecurityException, InstantiationException,
      IllegalAccessException, InvocationTargetException, NoSuchMethodException,
      ClassNotFoundException {
    // The parsed widget class name is prefixed with the package, so a parsed name SequenceRules
    // loads com.qualara.ac.output.sequence.output.SequenceRules.
    String clazzName =
        ParameterNamesHelper.parserVizClass(OutputParamUtil
            .getClassName(outputWidgetName));
    clazzName = CLAZZPATH + clazzName;

    // If the class is missing, ClassNotFoundException is thrown. If there is no no-argument
    // constructor, NoSuchMethodException is thrown. A class that does not implement GeneratorBase
    // passes the unchecked cast but fails with ClassCastException when the new instance is
    // assigned.
    GeneratorBase generator =
        ((Class<GeneratorBase>) Class.forName(clazzName)).getDeclaredConstructor()
            .newInstance();

    return generator;
  }

}

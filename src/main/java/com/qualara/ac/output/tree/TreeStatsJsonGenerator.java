/*
 * Produces statistics JSON for tree output. It supplies tree output settings, a tree localization
 * processor and a data model built from the StatXML container. It also turns an output widget name
 * into a generator instance by reflection. That path takes the widget name, extracts a class name,
 * prefixes it with one of three package paths, loads the class and calls its no-argument
 * constructor.
 */
package com.qualara.ac.output.tree;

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
import com.qualara.ac.output.tree.output.data.TreeLocalizationProcessor;
import com.qualara.ac.output.tree.setting.TreeOutputSettings;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Locale;

public class TreeStatsJsonGenerator extends AbstractStatsJsonGenerator {

  /**
   * Each package prefix ends with a dot, so appending a simple class name gives a fully qualified
   * name.
   */
  private static final String CLAZZPATH = "com.qualara.ac.output.tree.output.";
  private static final String CONFUSION_MATRIX = "ConfusionMatrix";
  private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
  private static final String ENSEMBLE_CLAZZPATH = "com.qualara.ac.outputcommon.ensemble.output.";
  public TreeStatsJsonGenerator(final StatsJsonGeneratorInput input) throws OutputMessageException {
    super(input);
  }

  @Override
  public OutputSettingBase generateSetting() {
    return new TreeOutputSettings();
  }

  @Override
  public LocalizationProcessorBase getLocalizationProcessor() {
    // The locale comes from the client locale tag in the settings the superclass holds.
    return new TreeLocalizationProcessor(Locale.forLanguageTag(super.outputSettings
        .getClientLocale()));
  }

  @Override
  public DataModel getOutputStatJsonDataModel(final InputContainer container) {
    // Both values stay null when there is no StatXML container or it has no data model, and those
    // nulls are passed on to createDataModel.
    List<Field> statxmlFields = null;
    FieldFormats fieldFormats = null;
    StatXML statXml = (StatXML) container.getContainerWithoutException
                                          (ContainerType.STATXML);
    if ((statXml != null) && (statXml.getDataModel() != null)) {
      statxmlFields = statXml.getDataModel().getFieldList();
      fieldFormats = statXml.getDataModel().getFieldFormats();
    }
    return DataModelHelper.createDataModel(statxmlFields, fieldFormats, null, null, null);
  }

  @Override
  public GeneratorBase getGeneratorByOutputWidgetName(final String outputWidgetName)
                                                                               throws
                                                                               IllegalArgumentException,
                                                                               SecurityException,
                                                                               InstantiationException,
                                                                               IllegalAccessException,
                                                                               InvocationTargetException,
                                                                               NoSuchMethodException,
                                                                               ClassNotFoundException {
    
    String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil
        .getClassName(outputWidgetName));

    
    // Six names resolve to the common package and two to the ensemble package. Anything else is
    // treated as a tree class. For example, "TopDecisionRules" becomes
    // com.qualara.ac.output.tree.output.TopDecisionRules.
    if (clazzName.equals(CONFUSION_MATRIX) || clazzName.equals("BuildSettings") ||
        clazzName.equals("TrainingSummary") ||
        clazzName.equals("ModelPerformance") ||
        clazzName.equals("AdditionalMeasures") ||
        clazzName.equals("FeatureImportance")) {
      clazzName = COMMON_CLAZZPATH + clazzName;
    } else if (clazzName.equals("QualityChart") || 
        clazzName.equals("EnsembleAccuracyChart")) {
      clazzName = ENSEMBLE_CLAZZPATH + clazzName;
    } else {
      clazzName = CLAZZPATH + clazzName;  
    }
    
    // A name with no matching class throws ClassNotFoundException. A class without a no-argument
    // constructor throws NoSuchMethodException. A class that is not a GeneratorBase fails the cast
    // with ClassCastException. A new generator is created on every call.
    Class<?> clazz = Class.forName(clazzName);
    GeneratorBase generator = (GeneratorBase) clazz.getDeclaredConstructor().newInstance();
    return generator;
  }

  @Override
  public String componentName() {
    return OutputModel_Tree.SPSS_TREE_ENGINE;
  }

  @Override
  public InputContainer getInputContainer() throws OutputMessageException {
    // Returns null when the generator was built without input, so callers must handle a missing
    // container.
    if (statsJsonGeneratorInput != null) {
      return statsJsonGeneratorInput.getInputContainer();
    }
    return null;  
  }
}

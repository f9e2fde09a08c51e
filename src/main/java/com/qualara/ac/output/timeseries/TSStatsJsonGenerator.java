/*
 * Builds the time-series statistics JSON tree: a header node with common and target children, one
 * output node per configured artifact, then the data model and the collected warnings. For each
 * artifact, getStatsJson sets the shared containerKey field and calls getInputContainer, which
 * parses the matching PMML and StatXML zip entries and the TSDP string. That container goes to a
 * generator class loaded by reflection from the artifact name. containerKey must be set before
 * each getInputContainer call, and the final call uses StatXML.xml to load the data model;
 * generator failures become warning messages instead of ending the output.
 */
package com.qualara.ac.output.timeseries;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.base.tree.LeafString;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.tree.NodeImpl;
import com.qualara.ac.output.base.tree.NodeWithIDImpl;
import com.qualara.ac.output.base.tree.Root;
import com.qualara.ac.output.base.util.FileUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.DataModelHelper;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.output.timeseries.settings.TSOutputSettings;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.outputcommon.timeseries.output.TemporalInformation;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TSStatsJsonGenerator extends AbstractStatsJsonGenerator
{

	/**
	 * Class name that is loaded from the common time-series package and that needs the client
	 * locale and time zone set before extraction.
	 */
	private static final String TEMPORAL_INFORMATION = "TemporalInformation";
	private static final String CLAZZPATH = "com.qualara.ac.output.timeseries.output.";
	private static final String COMMON_TS_CLAZZPATH = "com.qualara.ac.outputcommon.timeseries.output.";



	/**
	 * Static and changeable through setMaxNumberModels, so a change applies to every instance in
	 * the same class loader; createStatsJsonTree compares the target count against it.
	 */
	private static int MAX_NUM_MODELS = 10;

	// name of the entry to read from the zip containers
	private String containerKey;

	public TSStatsJsonGenerator(StatsJsonGeneratorInput input)
			throws OutputMessageException
	{
		super(input);
	}

	@Override
	public OutputSettingBase generateSetting()
	{
		return new TSOutputSettings();
	}

	/**
	 * get data model
	 * @param container
	 * @return
	 */
	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer container)
	{
		// Both stay null when no DATAMODEL entry was pushed, and the data model is then built from
		// null field data.
		List<Field> statxmlFields = null;
		FieldFormats fieldFormats = null;
		// DATAMODEL is filled by getInputContainer from the StatXML.xml entry, whatever
		// containerKey holds.
		StatXML statXml = (StatXML) container.getContainerWithoutException(ContainerType.DATAMODEL);
		if (statXml != null)
		{
			statxmlFields = statXml.getDataModel().getFieldList();
			fieldFormats = statXml.getDataModel().getFieldFormats();
		}
      return DataModelHelper.createDataModel(statxmlFields, fieldFormats, null, null, null);
	}

	@Override
	public LocalizationProcessorBase getLocalizationProcessor()
	{
		return new LocalizationProcessor(super.outputSettings.getClientLocale());
	}

	@Override
	public String getStatsJson() throws OutputMessageException
	{
		//Root
		NodeImpl rootTree = new Root("root");
		//header:Tree_topContainer
		NodeImpl statsJsonTree = createStatsJsonTree();
		rootTree.addChildren(statsJsonTree);

		// output new JSON files
		Map<String, JSONObject> artifacts = outputSettings.getArtifactMap();

		// Artifact keys follow the form javaClassName.targetName.tagName, and both the container
		// entry name and the widget name passed on are derived from the key below.
		for (String outputWidgetName : artifacts.keySet())
		{
		   // artifact name format as "javaClassName.targetName.tagName"
		   // so need parser vtName to get java class name
		   int idxFirstPeriod = outputWidgetName.indexOf('.');
		   // Index of the second period, counted within the text after the first one; for example
		   // ModelInformation.Sales.table gives 16 for the first period and 5 here.
		   int idxSecondPeriod = outputWidgetName.substring(idxFirstPeriod + 1).indexOf('.');

         // Reset for each artifact so a key from the previous artifact is never reused; it stays
         // empty when there is no second period (indexOf gives -1) or the two periods are adjacent
         // (0).
         containerKey = "";
		   // base container
         if (idxSecondPeriod > 0)
   		{
   		   // Continuing the example, containerKey becomes Sales.xml and the widget name loses its
   		   // class prefix to become Sales.table, which is what the generator lookup and tree
   		   // placement then receive.
   		   containerKey = outputWidgetName.substring(idxFirstPeriod + 1, idxFirstPeriod + 1 + idxSecondPeriod) + ".xml";
   		   outputWidgetName = outputWidgetName.substring(idxFirstPeriod + 1);
   		}

         // Rebuilt for every artifact because it depends on containerKey; it sits outside the try,
         // so an OutputMessageException here ends getStatsJson instead of becoming a warning.
         InputContainer inputContainer = getInputContainer();
			try
			{
            // From here on, reflection errors and generator failures are caught below and turned
            // into warnings, and the loop moves on to the next artifact.
            GeneratorBase generator = getGeneratorByOutputWidgetName(outputWidgetName);
            String clazzName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
            // The same class name is worked out again to spot the TemporalInformation generator,
            // which needs locale and time zone before extract runs.
            if (clazzName.equals(TEMPORAL_INFORMATION))
            {
               ((TemporalInformation) generator).setLocale(outputSettings.getClientLocale());
               ((TemporalInformation) generator).setTimeZone(outputSettings.getTimeZone());
            }

            // extract statxml/pmml to output data containers, then validate data container
            if (generator.extract(outputWidgetName, outputSettings, inputContainer)
                  && generator.validate())
            {
               // Reached only when extract returned true and validate then passed; validate is not
               // called when extract fails.
               NodeBase nodeBase = generator.generate(outputSettings);
               // The node goes under whichever child of statsJsonTree getStatsJsonChildren picks
               // for this widget name.
               getStatsJsonChildren(statsJsonTree, outputWidgetName).addChildren(nodeBase);
            }
         }
			catch (Exception e)
			{
				LogUtils.getInstance().addException(e).logError(
						"Exception occurred");
				// The exception message joins the warnings written at the end of the tree.
				pushWarningMessage(e.getMessage());
			}
		}

		//generate datamodel
		// load statxml from container
		containerKey = "StatXML.xml";
		// With containerKey set to StatXML.xml, the same entry is pushed as both STATXML and
		// DATAMODEL; only DATAMODEL is read here.
		InputContainer inputContainer = getInputContainer();
		DataModel dataModel = getOutputStatJsonDataModel(inputContainer);
		rootTree.addChildren(new LeafString("dataModel", dataModel == null ? "{}" : dataModel
				.generateDataModel()));
		// Warnings come from tree creation and the artifact loop, so this leaf must be added after
		// both.
		rootTree.addChildren(new LeafString("warnings", this.getWarningMessage()));
		return rootTree.toString();
	}

	/**
	 * Builds the input container from the PMML and StatXML entries for the current
	 * container key and from the TSDP string.
	 * @throws OutputMessageException
	 */
	public InputContainer getInputContainer() throws OutputMessageException
	{
		// Without generator input there is nothing to read, and null is returned.
		if (statsJsonGeneratorInput == null)
			return null;
		InputContainer inputContainer = new InputContainer();

		// get pmml from statsJsonGeneratorInput
		// NOTE: the pmml entry is optional
		ReadableContainer container = statsJsonGeneratorInput.getPMMLZipContainer();
		// The PMML container itself is required even though the entry for containerKey may be
		// absent.
		if (container == null)
			throw new OutputMessageException(OutputMessages.Container_Missing, "PMML");
		container.open();
		ContainerReadEntry entry = container.getEntry(containerKey);
		if (entry != null)
		{
		   InputStream pmmlFile = entry.getData();
	      String pmmlStr = readText(pmmlFile, "PMML");
	      try
         {
            // Closed before parsing. When the entry is absent, the container is closed in the
            // else branch below.
            container.close();
         }
         catch (IOException ex)
         {
            throw new OutputMessageException(OutputMessages.Bad_XML_File, "PMML");
         }
		   // Parsing uses the text read before closing, and the raw text is kept on the parsed
		   // object.
		   PMML pmml = (PMML) parsePMMLStatXML(pmmlStr, "PMML.xml", PMML.class);
		   if (null != pmml)
		   {
		      pmml.setPMML(pmmlStr);
		   }
		   // A PMML entry that is present but cannot be parsed fails the whole call rather than
		   // being skipped.
		   if (pmml == null)
		      throw new OutputMessageException(OutputMessages.Bad_XML_File, "PMML");
		   inputContainer.push(ContainerType.PMML, pmml);
		}
		else
		{
		   try
		   {
		      container.close();
		   }
		   catch (IOException ex)
		   {
		      throw new OutputMessageException(OutputMessages.Bad_XML_File, "PMML");
		   }
		}

		// get statxml from statsJsonGeneratorInput
		container = statsJsonGeneratorInput.getStatXmlZipContainer();
		// The StatXML container must exist, but its entry for containerKey is still optional.
		if (container == null)
			throw new OutputMessageException(OutputMessages.Container_Missing, "StatXML");
		container.open();
		entry = container.getEntry(containerKey);
		// The target entry supplies the STATXML content, and a Notification extracted from it is
		// pushed alongside it.
		if (entry != null)
		{
		   InputStream pmmlFile = entry.getData();
         String statxmlStr = readText(pmmlFile, "STATXML");
         StatXML statXML = (StatXML) parsePMMLStatXML(statxmlStr, "StatXML.xml", StatXML.class);
         if (statXML == null)
            throw new OutputMessageException(OutputMessages.Bad_XML_File, "STATXML");
         statXML.setStatXMML(statxmlStr);
         inputContainer.push(ContainerType.STATXML, statXML, StatXML.class);
         Notification notification = new Notification();
         notification.Extract(statXML);
         inputContainer.push(ContainerType.NOTIFICATION, notification, Notification.class);
		}

		// The shared StatXML.xml entry is read from the same open container on every call and
		// pushed as DATAMODEL, so getOutputStatJsonDataModel works whatever containerKey is.
		entry = container.getEntry("StatXML.xml");
		if (entry != null)
		{
		   InputStream pmmlFile = entry.getData();
         String statxmlStr = readText(pmmlFile, "STATXML");
         StatXML statXML = (StatXML) parsePMMLStatXML(statxmlStr, "StatXML.xml", StatXML.class);
         if (statXML == null)
            throw new OutputMessageException(OutputMessages.Bad_XML_File, "STATXML");
         statXML.setStatXMML(statxmlStr);
         inputContainer.push(ContainerType.DATAMODEL, statXML, StatXML.class);
		}

		try
      {
         // Closed only after both entries are read, since both come from this one container.
         container.close();
      }
      catch (IOException ex)
      {
         throw new OutputMessageException(OutputMessages.Bad_XML_File, "STATXML");
      }

		// get TSDP string from statsJsonGeneratorInput
      String tsdpStr = statsJsonGeneratorInput.getTSDP();
      // The TSDP JSON is required on every call and parsed again each time, using the storage
      // persistence profile to map it onto TSDPOutput.
      if (tsdpStr == null)
         throw new OutputMessageException(OutputMessages.Container_Missing, "TSDP");
		try
		{
		   JSONObject jsonObject = JSONObject.parse(tsdpStr);
			TSDPOutput tsdpOutput = new JsonReader(Persistence.PersistenceProfile.storage).readJson(TSDPOutput.class, jsonObject);
			inputContainer.push(ContainerType.TSDP, tsdpOutput, TSDPOutput.class);
		}
		catch (IOException e)
		{
		   // An IOException from parsing is reported as a bad file with the TSDP label.
		   throw new OutputMessageException(OutputMessages.Bad_XML_File, "TSDP");
		}

		return inputContainer;
	}

	private static String readText(InputStream entry, String document) throws OutputMessageException
	{
		try
		{
			// An IOException while reading becomes a Bad_XML_File message that names the given
			// document label.
			return FileUtils.readInputStreamAsText(entry);
		}
		catch (IOException e)
		{
			throw new OutputMessageException(OutputMessages.Bad_XML_File, document);
		}
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
			throws InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException
	{
		// The short class name gets the common package prefix for TemporalInformation and this
		// component's output package otherwise; for example ModelInformation becomes
		// com.qualara.ac.output.timeseries.output.ModelInformation.
		String clazzName = ParameterNamesHelper
				.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));

		if (clazzName.equals(TEMPORAL_INFORMATION))
		{
		   clazzName = COMMON_TS_CLAZZPATH + clazzName;
		}
		else
		{
   		clazzName = CLAZZPATH + clazzName;
		}

		// The class needs an accessible no-argument constructor and must extend GeneratorBase,
		// otherwise a reflection exception or ClassCastException is thrown; getStatsJson turns
		// either into a warning.
		return (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
	}

	protected NodeImpl createStatsJsonTree()
	{
		NodeImpl result = new NodeImpl(componentName());

		// Add common
		NodeImpl commonNodeImpl = new NodeImpl(
				AbstractStatsJsonGenerator.Tree_Path_type.common.toString());

		// Add targets
		NodeImpl targetsNodeImpl = new NodeImpl(
				AbstractStatsJsonGenerator.Tree_Path_type.targets.toString());
		// Marked as an array so the target nodes are written as a list.
		targetsNodeImpl.setIsArray(true);

		result.addChildren(commonNodeImpl);
		result.addChildren(targetsNodeImpl);

		// read targets and add them as empty nodes
		ReadableContainer zipContainer = statsJsonGeneratorInput.getStatXmlZipContainer();
		// Without a StatXML container, only the empty common and targets nodes are returned.
		if (zipContainer != null)
		{
   		zipContainer.open();
   		// Entry names include the shared StatXML.xml plus one entry per target.
   		Set<String> entriesSet =  zipContainer.getEntriesSet();
         List<String> entriesList = new ArrayList<>(entriesSet);

         // there is one more file StatXML.xml in this zip container, so we should have less than or equal to MAX_NUM_MODELS
         // subtract it from the length, then do the compare
         int numNonCommonModels = entriesList.size() - 1;
   		// For example, 11 entries give 10 targets, which passes the default limit of 10; 12
   		// entries would add the warning instead and no target nodes.
   		if (numNonCommonModels <= MAX_NUM_MODELS)
   		{
        		// Sorting gives alphabetical target order, independent of the set's iteration
        		// order.
        		Collections.sort(entriesList);
        		Iterator<String> entriesIt = entriesList.iterator();

        		while (entriesIt.hasNext())
        		{
        		   String entry = entriesIt.next();
        		   if (!entry.equals("StatXML.xml"))
        		   {
        		      // The target name is the entry name up to its first period, so Sales.xml
        		      // yields the target node Sales.
        		      String targetName = entry.substring(0, entry.indexOf('.'));
        		      targetsNodeImpl.addChildren(new NodeWithIDImpl(targetName));
        		   }
        		}
        		try
               {
                  zipContainer.close();
               }
               catch (IOException e1)
               {
                  // Since this function does not return exception, we will do nothing here
               }
   		}
   		else
   		{
   		   // The warning text is the TS_TOO_MANY_TARGETS_WARNING resource localized for the client
   		   // locale.
   		   OutputJsonGenerator generator = new OutputJsonGenerator(getLocalizationProcessor(), new ResourceLoader());
   		   pushWarningMessage(generator.getProcessor().process("TS_TOO_MANY_TARGETS_WARNING"));
   		}
		}
		return result;
	}

	// Returns the name of the component.
	@Override
	public String componentName()
	{
		return "timeseries";
	}

	/**
    * MAX_NUM_MODELS - maximum number of models that this extension can handle, any model
    * number over MAX_NUM_MODELS will get a 'too many targets' warning
    */
	public static int getMaxNumberModels()
	{
	   return MAX_NUM_MODELS;
	}

	public static void setMaxNumberModels(int max)
	{
	   // Takes effect on the next createStatsJsonTree call of any instance.
	   MAX_NUM_MODELS = max;
	}
}

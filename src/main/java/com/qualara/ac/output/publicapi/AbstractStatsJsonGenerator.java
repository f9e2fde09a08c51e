package com.qualara.ac.output.publicapi;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.tree.NodeImpl;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;

import com.qualara.ac.output.xmlhelper.ParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The statistics JSON generator of one kind of model: it resolves each requested output item
 * (e.g. "table.ParameterEstimates.html") to the item class of its model kind, has it read its
 * figures from the input container and gives the item's JSON.
 */
public abstract class AbstractStatsJsonGenerator {

	/** The parts of the statistics JSON tree under the component's node. */
	public enum Tree_Path_type {
		/**
		 * The constant names are the node names getStatsJsonChildren matches, so renaming one
		 * changes which node matches.
		 */
		common, targets
	}

	protected final StatsJsonGeneratorInput statsJsonGeneratorInput;

	protected OutputSettingBase outputSettings;

	/**
	 * Warnings are only ever added, so warnings from earlier calls on this object remain.
	 */
	private final List<String> warnings = new ArrayList<String>();

	public AbstractStatsJsonGenerator(StatsJsonGeneratorInput statsJsonGeneratorInput) throws OutputMessageException {
		this.statsJsonGeneratorInput = statsJsonGeneratorInput;
		// This calls the abstract generateSetting from the constructor, before a subclass's own
		// fields are initialised. A null input gives settings built without a specification.
		setOutputSettings(statsJsonGeneratorInput == null ? null : statsJsonGeneratorInput.getOutputSetting());
	}

	/** The settings of this kind of model. */
	public abstract OutputSettingBase generateSetting();

	public abstract LocalizationProcessorBase getLocalizationProcessor();

	/** The data model (fields) written with the statistics, null where the model kind has none. */
	public abstract DataModel getOutputStatJsonDataModel(InputContainer inputContainer);

	/** A new item class for the item name. */
	public abstract GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
			throws IllegalArgumentException, SecurityException, InstantiationException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException, ClassNotFoundException;

	/** The name of the model kind's node in the statistics JSON. */
	public abstract String componentName();

	public abstract InputContainer getInputContainer() throws OutputMessageException;

	/** Reads the output specification (the requested items and the locale) into new settings. */
	public void setOutputSettings(String specification) throws OutputMessageException {
		// Fresh settings are made on every call, so a new specification replaces the old one
		// entirely.
		outputSettings = generateSetting();
		if (specification != null && specification.length() > 0) {
			try {
				outputSettings.parseSpecification(specification);
			} catch (IOException | RuntimeException e) {
				throw new OutputMessageException(OutputMessages.Parameter_Invalid, "outputSetting");
			}
		}
		// The ids are set after parsing, so they override any the parse may have set.
		if (statsJsonGeneratorInput != null) {
			outputSettings.setModelId(statsJsonGeneratorInput.getModelId());
			outputSettings.setCallbackActionId(statsJsonGeneratorInput.getCallbackActionId());
			outputSettings.setCallerToken(statsJsonGeneratorInput.getCallerToken());
		}
	}

	public OutputSettingBase getOutputSetting() {
		return outputSettings;
	}

	/**
	 * The item's table or chart JSON object (its generateJSONObject) for the given instance of the
	 * item (0 the first), null where the item gives none or has nothing to show.
	 */
	public JSONObject getStatsJSONObject(String itemName, int instance) throws OutputMessageException {
		// The instance is passed as JSON meta: instance 2 gives {"instance":2}.
		GeneratorBase generator = extractedGenerator(itemName, "{\"instance\":" + instance + "}");
		return generator == null ? null : generator.generateJSONObject(outputSettings);
	}

	/**
	 * The item's node of the statistics JSON ("name":{...}, without enclosing braces), "" where the
	 * item has nothing to show.
	 */
	public String getStatsJson(String itemName) throws OutputMessageException {
		GeneratorBase generator = extractedGenerator(itemName, null);
		if (generator == null) {
			return "";
		}
		NodeBase node = generator.generate(outputSettings);
		return node == null ? "" : node.toString();
	}

	/**
	 * The statistics JSON of all requested items: the component's node with one node per item that
	 * has something to show, the data model and the warnings (messages of the items that failed).
	 */
	public String getStatsJson() throws OutputMessageException {
		NodeImpl statsJsonTree = createStatsJsonTree();
		// A failing item is logged and kept as a warning, so the other items still come out.
		for (String outputWidgetName : outputSettings.getArtifactMap().keySet()) {
			try {
				GeneratorBase generator = extractedGenerator(outputWidgetName, null);
				if (generator != null) {
					NodeBase node = generator.generate(outputSettings);
					if (node != null) {
						statsJsonTree.addChildren(node);
					}
				}
			} catch (Exception e) {
				LogUtils.getInstance().addException(e).logError("Exception occurred");
				pushWarningMessage(e.getMessage());
			}
		}
		// An OutputMessageException from getInputContainer here is not caught and ends the whole
		// call.
		DataModel dataModel = getOutputStatJsonDataModel(getInputContainer());
		// The document is assembled as text: the tree node, then dataModel ({} when there is
		// none), then warnings, as in {"name":{...},"dataModel":{},"warnings":[]}.
		StringBuilder result = new StringBuilder("{");
		result.append(statsJsonTree.toString()).append(",\"dataModel\":");
		result.append(dataModel == null ? "{}" : dataModel.generateDataModel());
		JSONArray warningList = new JSONArray();
		warningList.addAll(warnings);
		try {
			result.append(",\"warnings\":").append(warningList.serialize());
		} catch (IOException e) {
			throw new OutputMessageException(OutputMessages.Parameter_Invalid, "warnings");
		}
		return result.append('}').toString();
	}

	protected NodeImpl createStatsJsonTree() {
		return new NodeImpl(componentName());
	}

	/**
	 * The node of the tree an item's node goes under: the child named as the item's first part
	 * (or the target of that id in the "targets" array), else the "common" node, else the tree.
	 */
	protected NodeImpl getStatsJsonChildren(NodeImpl tree, String itemName) {
		// For example, "table.ParameterEstimates.html" gives the section "table".
		String section = ParameterNamesHelper.parserVizClass(itemName);
		NodeImpl common = null;
		for (NodeBase child : tree.getChildrenNode().getChildrenList()) {
			if (!(child instanceof NodeImpl)) {
				continue;
			}
			// Children are checked in order. The first direct child or target with the section's
			// name is taken, and "common" is used only when none matches.
			if (child.getSelfName().equals(section)) {
				return (NodeImpl) child;
			}
			if (child.getSelfName().equals(Tree_Path_type.common.toString())) {
				common = (NodeImpl) child;
			} else if (child.getSelfName().equals(Tree_Path_type.targets.toString())) {
				for (NodeBase target : ((NodeImpl) child).getChildrenNode().getChildrenList()) {
					if (target instanceof NodeImpl && target.getSelfName().equals(section)) {
						return (NodeImpl) target;
					}
				}
			}
		}
		return common != null ? common : tree;
	}

	protected void pushWarningMessage(String message) {
		warnings.add(message);
	}

	/** The warnings, one a line. */
	protected String getWarningMessage() {
		// The result is "" when there are no warnings.
		return String.join("\n", warnings);
	}

	/** A document of the model (given as text) read into its binding class, null where it can't be read. */
	@SuppressWarnings("unchecked")
	protected static <T> T parsePMMLStatXML(String xmlString, String entryName, Class<?> clazz) {
		try {
			// The cast is unchecked: a T other than clazz fails only where the result is used. Any
			// failure is logged with the entry name and gives null.
			return (T) ParserFactory.make().getSaxParser().process(new StringReader(xmlString), clazz);
		} catch (Exception e) {
			LogUtils.getInstance().addException(e).setAttribute("entry", entryName).logError("parsePMMLStatXML error");
		}
		return null;
	}

	/** The item's generator once it has read its figures, null where it has none; meta: its instance. */
	private GeneratorBase extractedGenerator(String itemName, String meta) throws OutputMessageException {
		GeneratorBase generator;
		try {
			generator = getGeneratorByOutputWidgetName(itemName);
		} catch (ReflectiveOperationException | RuntimeException e) {
			LogUtils.getInstance().addException(e).setAttribute("item", itemName).logError("no output item class");
			return null;
		}
		if (meta != null) {
			// The instance is set before extract runs.
			generator.setInstance(meta);
		}
		// validate runs only after extract succeeds, since && short-circuits. Either one returning
		// false drops the item.
		if (generator.extract(itemName, outputSettings, getInputContainer()) && generator.validate()) {
			return generator;
		}
		return null;
	}
}

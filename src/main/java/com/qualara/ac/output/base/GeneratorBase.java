package com.qualara.ac.output.base;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.exception.OutputMessageException;

/**
 * One output item (a table or chart) of a model: extract reads its figures from the input
 * container's documents, validate checks them, generate gives the item's node of the statistics
 * JSON and generateJSONObject the item as a table or chart JSON object (null where the item is
 * only given through generate).
 */
public interface GeneratorBase {
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException;

	public Boolean validate();

	/**
	 * Builds from the figures that extract read, so extract runs first.
	 */
	public NodeBase generate(OutputSettingBase outputSettings);

	public JSONObject generateJSONObject(OutputSettingBase outputSettings);

	/** The key of the item's message (warning) text, null where the item has none. */
	public default String getMsgKey() {
		return null;
	}

	/** The requested item's instance (format options' instance) before extract. */
	/** The item's id (its chart's or table's id in the output), by default the item class's name. */
	public default String getItemId() {
		// Two item classes with the same simple name in different packages get the same id. An
		// anonymous class gets "".
		return getClass().getSimpleName();
	}

	/** The item's title as its chart shows it; items without a title of their own have none (null). */
	public default String getTitle() {
		return null;
	}

	public void setInstance(String meta);
}

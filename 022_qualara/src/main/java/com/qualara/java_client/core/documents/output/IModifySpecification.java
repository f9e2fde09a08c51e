package com.qualara.java_client.core.documents.output;

/**
 * Specification of the method to be used for modifying the output doc.
 */
public interface IModifySpecification {
	/**
	 * Returns whether aOutputDoc was changed for this item.
	 */
	public boolean doModify(IOutputDocument aOutputDoc, IOutputItem output_item);
}

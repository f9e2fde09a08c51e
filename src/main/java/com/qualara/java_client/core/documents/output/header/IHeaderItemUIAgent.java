package com.qualara.java_client.core.documents.output.header;

import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;

/**
 * UI-side state for heading items in the output tree.
 */
public interface IHeaderItemUIAgent extends IOutputItemUIAgent 
{
	/**
	 * This can have several meanings, depending on the
	 * implementation, for example it can mean either
	 * "item is expanded" or "item has map/drillup style
	 * expanded"
	 */
    boolean isExpanded();
    /**
	 * This can have several meanings, depending on the
	 * implementation, for example it can mean either
	 * "item is expanded" or "item has map/drillup style
	 * expanded"
	 */
    void setExpanded(boolean isExpanded);
}

package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.documents.output.IOutputItem;

/**
 * A IOutputItem writer for the cloud client export must implement ICloudItemWriter.
 * 
 * 
 */
public interface ICloudItemWriter
{
    /**
     * This method is used to write the contents of IOutputItem to the exported document.
     * 
     * @param options
     *         -- the cloud client export options.
     * 
     * @param sb
     *         -- the builder which receives the exported text.
     * 
     * @param pItem
     *         -- the item to export.
     *         
     */
	public void exportItem(CloudClientOption options, StringBuilder sb, IOutputItem pItem);
}

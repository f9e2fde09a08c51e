/*
 * Extracts a model schema as text from the output of an upstream data-read step. All work happens
 * in the constructor: it takes the first channel built from the input containers, then that
 * channel's first container. If the container is named "DataReadOutputContainer" and has a
 * "SCHEMA" entry, the constructor copies the entry's bytes and decodes them as UTF-8. Any absent
 * link in that chain leaves the schema null, which getSchema then returns. I/O failures while
 * reading become a ComponentException.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.ac.dataModelBuilder.i18n.Messages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
*  This retrieves the data model schema from the output of the data read component.
*/
class DataReadSchemaRetriever {

	/**
	 * Stays null unless every step in the constructor finds its channel, container and entry.
	 */
	private String schema = null;
	
	/**
	 * Attempt to get the model schema passed in as the first input container.
	 */
	DataReadSchemaRetriever(TraversableBuilder<ContainerChannel> inputContainers) {
		if (inputContainers != null) {	
			// Only the first channel, and within it only the first container, are examined; any
			// later ones are ignored.
			Traversable<ContainerChannel> iter= inputContainers.build();
			if (iter.hasNext()) {
				ContainerChannel containerChannel= iter.next();
				if (containerChannel != null) {
					ContainerIterator containerIterator= containerChannel.getContainerIterator();
					if (containerIterator != null && containerIterator.hasNext()) {
						ReadableContainer readableContainer= null;
						try {
							readableContainer= containerIterator.next();
							if (readableContainer != null) {
								readableContainer.open();

								String containerName= readableContainer.getName();
								// A container with any other name yields no schema, even if it has
								// a SCHEMA entry.
								if ("DataReadOutputContainer".equals(containerName)) {
									ContainerReadEntry containerReadEntry= readableContainer.getEntry("SCHEMA");
									if (containerReadEntry != null) {
										InputStream inputStream= containerReadEntry.getData();
										ByteArrayOutputStream byteArrayOutputStream= null;
										try {
											byteArrayOutputStream= new ByteArrayOutputStream();
											copy(inputStream, byteArrayOutputStream, 1024);
											// The bytes are decoded as UTF-8 once the whole entry
											// has been copied into memory.
											schema= new String(byteArrayOutputStream.toByteArray(),"UTF8");
										}
										catch (IOException e) {
											// Read failures are rethrown as a localized component
											// error that keeps the original cause.
											throw new ComponentException(
												new LocMsg(Messages.IO_ERROR_OCCURED), 
												e);
										}
									}
								}
							}
						}
						finally {
							// Runs on every path once next() has been attempted, including when an
							// exception propagates, so the container is closed.
							IOUtils.close(readableContainer);
						}			
					}
				}
			}
		}
	}
	
	/**
	 * Copies until read returns a negative count (end of stream). For example, 2500 bytes with a
	 * 1024-byte buffer are written as 1024, 1024, then 452. A null source or target copies
	 * nothing.
	 */
	private void copy(InputStream in, OutputStream out, int bufferSize) throws IOException {
		if (in != null && out != null) {
			byte[] buf = new byte[bufferSize];
			int len = 0;
			while ((len = in.read(buf)) >= 0) {
				out.write(buf, 0, len);
			}
		}
	}

	/**
	* Get the model schema
	*/
	String getSchema() {
		return schema;
	}
}

/*
 * Creates, fills and reads framework containers. createOutputContainer builds a container with a
 * mime-type entry in its metadata, opens it, creates one entry in it and returns the container and
 * the entry's stream as a pair. closeContainer later closes that pair. The copy helpers stream
 * bytes into new buffered entries, and getContainerEntry reads an entry back through a buffer.
 */
package com.qualara.ac.acbase;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContainerUtils
{
	public String copyright()
	{return "Copyright IBM Corp. 2011";}
	
	public static Tuple2<WritableContainer, OutputStream> createOutputContainer(ContainerService containerService,
			String name,
			String entryName, MimeType mimeType)
	{
		// The same metadata object describes both the container and its single entry.
		MetaData metaData = new MetaData(new Tuple2<String, String>("mime-type", mimeType.getMimeType()));
		WritableContainer writableContainer = containerService.buildContainer(name, metaData);
		// The container is opened before the entry is created, and the caller writes to the
		// returned stream before calling closeContainer.
		writableContainer.open();
		OutputStream os = writableContainer.createEntry(new ContainerEntry(entryName, metaData));
		
		return new Tuple2<WritableContainer, OutputStream>(writableContainer, os);
	}
	
	public static Tuple2<WritableContainer, OutputStream> createPMMLContainer(ContainerService containerService)
	{
		return createOutputContainer(containerService, "PMML", 
				"PMML.xml", MimeType.APPLICATION_VND_SPSS_PMML_XML);
	}
	
	public static Tuple2<WritableContainer, OutputStream> createStatXMLContainer(ContainerService containerService)
	{
		return createOutputContainer(containerService, "StatXML", 
				"StatXML.xml", MimeType.APPLICATION_VND_SPSS_STAT_XML);
	}
	
	/**
	 * Closes the entry stream before its container, the reverse of the order in which they were
	 * opened; an IOException becomes an export error.
	 */
	public static void closeContainer(Tuple2<WritableContainer, OutputStream> outputContainer)
	{
		try
		{
			outputContainer._2().close();
			outputContainer._1().close();
		}
		catch(IOException e)
		{throw new ACException(e, ACMessages.XML_EXPORT_ERROR);}
	}
	
	public static MetaData createPMMLMetaData()
	{
		return createMetaData(MimeType.APPLICATION_VND_SPSS_PMML_XML);
	}
	
	public static MetaData createStatXMLMetaData()
	{
		return createMetaData(MimeType.APPLICATION_VND_SPSS_STAT_XML);
	}
	
	public static MetaData createMetaData(MimeType mineType)
	{
		return new MetaData(new Tuple2<String, String>("mime-type", mineType.getMimeType()));
	}
	
	public static void copyToContainer(WritableContainer writableContainer,
			InputStream is, OutputStream os)
	{
		// Reads until read returns -1, and 0 is not expected with a non-empty buffer. Only the
		// output stream is closed afterwards, and an IOException becomes an unknown error with no
		// cause.
		byte[] buffer = new byte[20 * 1024];//20KB
		int len = 0;
		try
		{
			while ((len = is.read(buffer)) > 0)
			{os.write(buffer, 0, len);}
			IOUtils.close(os);
		}
		catch(IOException e)
		{throw new ACException("error", ACMessages.UNKNOWN_ERROR);}
	}
	
	public static void copyToContainer(WritableContainer writableContainer, MetaData metaData,
			String entryName, InputStream is)
	{
		// The entry stream is buffered, and the copy closes it, which flushes the buffer into the
		// entry.
		OutputStream os = createContainerEntry(writableContainer, entryName, metaData);
		copyToContainer(writableContainer, is, os);
	}
	
	public static OutputStream createContainerEntry(WritableContainer writableContainer, String entryName, MetaData metaData)
	{
		return new BufferedOutputStream(writableContainer.createEntry(new ContainerEntry(entryName, metaData)));
	}
	
	public static InputStream getContainerEntry(ReadableContainer readableContainer, String entryName)
	{
		// The entry must exist; the returned stream is buffered and the caller closes it.
		return new BufferedInputStream(readableContainer.getEntry(entryName).getData());
	}
}

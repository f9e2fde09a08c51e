package com.qualara.java_client.core.documents.output.modelviewer;

import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.CRC32;
import java.util.zip.InflaterInputStream;

/**
 * Utility class for model data handling
 */
public class ModelUtil {
	static String copyright() {return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n";}
	
	/**
	 * Helper function to retrieve content from a document (sovpmml or pmml) and save them as file_xxx.xml in a jar file
	 * @param data byte[] read from the document
	 * @param jarFilePath jar file path that can be used by model viewer
	 * @return the keys, then the XML contents, then the root XML and the exception text
	 */
	public static String[] unpackContainer(byte[] data, String jarFilePath) {
		List<String> keyList = new ArrayList<String>();
		List<String> xmlContentList = new ArrayList<String>();
		String rootXML = "", strExceptionMessage = "";
		
		JarOutputStream jarOut = null;
		OutputStream out = null;
		DefaultContainer conn = new DefaultContainer();
		try {
			ByteArrayOutputStream strStream;
			if (jarFilePath != null && jarFilePath.length()>0) {
				//prepare a jar file for writing
				File outputFile = new File(jarFilePath);
				File parent = outputFile.getParentFile();
				if (parent != null && !parent.exists())
					parent.mkdirs();
				out = new FileOutputStream(jarFilePath);
			}
			conn.readContainer(getProperInputStream(data));
			Iterator<Container.Key> keys = conn.getKeyIterator();
			if (keys != null) {
				while (keys.hasNext()) {
					Container.Key key = keys.next();
					// The rootPMML and rootStatXML entries only fill rootXML; if both are present
					// the later one wins, and neither is written to the jar or the key list.
					if (key.toString().equals("rootPMML") || 
							key.toString().equals("rootStatXML")) {	//root documents are kept apart from the jar entries
						InputStream is = conn.getContentFromInputStream(key);
						strStream = readPmmlStream(is);
						rootXML = new String(strStream.toByteArray(), "UTF-8");
					} else {
						InputStream is = conn.getContentFromInputStream(key);
						strStream = readPmmlStream(is);
						//save data to the jar file
						if (out != null) {
							// The jar stream is opened lazily, so a container holding only root
							// documents leaves the output file empty rather than a jar with no
							// entries.
							if (jarOut == null) {
								jarOut = new JarOutputStream(out);
							}
							saveToJarFile(jarOut, "file_" + key.toString() + ".xml", strStream.toByteArray(), strStream.size());
						}
						keyList.add(key.toString());
						xmlContentList.add(new String(strStream.toByteArray(), "UTF-8"));
						strStream.close();
					}
				}
			} else {
				// A container with no key iterator is treated as a single document stored under
				// the no_key name.
				InputStream is = conn.getContentFromInputStream();
				strStream = readPmmlStream(is);
				if (out != null) {
					if (jarOut == null) {
						jarOut = new JarOutputStream(out);
					}
					saveToJarFile(jarOut, "file_no_key.xml", strStream.toByteArray(), strStream.size());
				}
				keyList.add("no_key");
				xmlContentList.add(new String(strStream.toByteArray(), "UTF-8"));
				strStream.close();
			}
			
		} catch (Exception ex) {
			ByteArrayOutputStream byOut = new ByteArrayOutputStream();
			ex.printStackTrace(new PrintStream(byOut));
			try {
				strExceptionMessage = byOut.toString("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			ex.printStackTrace();		
			
		} finally {
			try {
				if (jarOut != null)
					jarOut.close();
				if (out != null)
					out.close();
				conn.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The layout is n keys, then their n XML contents in the same order, then the root XML at
		// 2n and the exception text at 2n+1. For example, two keys give six slots.
		String contents[] = new String[keyList.size()*2+2];
		contents[2*keyList.size()] = rootXML;
		contents[2*keyList.size()+1] = strExceptionMessage;
		int index = 0;
		for (String key : keyList) {
			contents[index ++] = key;
		}
		for (String xml : xmlContentList) {
			contents[index ++] = xml;
		}				
		return contents;
	}
	/**
	 * Read Pmml stream 
	 * @param is InputStream of documents
	 * @return ByteArrayOutputStream out
	 * @throws IOException
	 */
    public static ByteArrayOutputStream readPmmlStream(InputStream is) throws IOException {
    	
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
    	
    	int bufferSize = 2048;
    	byte[] bBuffer = new byte[bufferSize];
    	int iSize = is.read(bBuffer, 0, bufferSize);
    	while (iSize != -1) {
        	out.write(bBuffer, 0, iSize);	
    		iSize = is.read(bBuffer, 0, bufferSize);
		}
    	return out;
    }
    
	private static InputStream getProperInputStream(byte[] data) {
    	InputStream res = null;
    	// Empty input yields null, which readContainer then receives.
    	if (data.length > 0) {
	    	int firstByte = data[0];
	    	//a leading 0x78 byte marks a zlib-compressed stream
	    	boolean isCompressedStream = firstByte == 0x78;
	    	if (isCompressedStream) {	//compressed
	    		
				res = new InflaterInputStream (new ByteArrayInputStream(data));
	    	} else {	//pure data bundle, not compressed
	    		res = new ByteArrayInputStream(data);
	    	}
    	}
    	return res;
    }
    
    /**
     * Save to jar file
     * @param strFileName file name
     */
    private static void saveToJarFile(JarOutputStream jarOutput, String strFileName, byte[] byteWriteBuffer, int iSize) {
		
		JarEntry entry = new JarEntry(strFileName);
		CRC32 crc = new CRC32();
		crc.update(byteWriteBuffer);
		// Size and CRC are set up front so the entry header is complete before the data is
		// written.
		entry.setSize(iSize);
		entry.setCrc(crc.getValue());

		try {
			
			jarOutput.putNextEntry(entry);
			jarOutput.write(byteWriteBuffer);
			jarOutput.closeEntry();

		} catch (IOException e1) {
			e1.printStackTrace();
		}
					
	}

}

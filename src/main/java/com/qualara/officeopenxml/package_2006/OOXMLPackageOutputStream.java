package com.qualara.officeopenxml.package_2006;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the parts of an Office Open XML package (a zip holding [Content_Types].xml, the
 * relationship parts and the content parts) to a stream. Each part name is written once; part
 * names are package paths without a leading slash, e.g. "clipboard/charts/chart1.xml".
 */
public class OOXMLPackageOutputStream
{
	private final ZipOutputStream fZip;
	private final Set<String> fWrittenParts = new HashSet<String>();
	private boolean fClosed = false;

	public OOXMLPackageOutputStream(OutputStream out)
	{
		fZip = new ZipOutputStream(out);
	}

	/**
	 * Adds one part with the given bytes. A part name already written is refused, since a package
	 * holds each part once.
	 */
	public void putPart(String partName, byte[] content) throws IOException
	{
		if (fClosed) {
			throw new IOException("package already closed");
		}
		// A leading slash is dropped, so "/a.xml" and "a.xml" name the same part. Zip entry names
		// carry no leading slash.
		String name = partName.startsWith("/") ? partName.substring(1) : partName;
		// The name is recorded before the entry is written, so a retry under the same name is
		// refused even if this write failed.
		if (!fWrittenParts.add(name)) {
			throw new IOException("duplicate package part: " + name);
		}
		fZip.putNextEntry(new ZipEntry(name));
		// null content gives an empty part.
		if (content != null) {
			fZip.write(content);
		}
		fZip.closeEntry();
	}

	/**
	 * Adds one XML part, written as UTF-8.
	 */
	public void putPart(String partName, String xml) throws IOException
	{
		putPart(partName, xml == null ? null : xml.getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPart(String partName)
	{
		// Normalised as in putPart, so either spelling finds the part.
		return fWrittenParts.contains(partName.startsWith("/") ? partName.substring(1) : partName);
	}

	/**
	 * Finishes the zip and closes the underlying stream. Closing twice does nothing.
	 */
	public void close() throws IOException
	{
		if (!fClosed) {
			// Set before closing, so a failing close is not tried again and later putPart calls
			// are refused.
			fClosed = true;
			fZip.close();
		}
	}
}

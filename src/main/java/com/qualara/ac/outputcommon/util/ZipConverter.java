/*
 * Turns a URI string into a stream of zip bytes and reads text from the entries of a
 * ZipInputStream. uriToInputStream decodes inline base64 data URIs itself and otherwise opens a
 * URL connection. The entry readers walk the stream forward with getNextEntry and copy each chosen
 * entry into memory through getOneEntryStream before reading it as text. Entry-reading errors are
 * logged, not thrown, so callers get null or a partly filled map.
 */
package com.qualara.ac.outputcommon.util;

import com.qualara.ac.output.base.util.FileUtils;
import com.qualara.ac.output.base.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipConverter {
	/* Data URI prefix for base64-encoded zip content */
	private static String ZIP64 = "data:application/zip;base64,";

	/* some storage uses data:application/octet-stream;base64,UEsDB ...*/
	private static String OCT64 = "data:application/octet-stream;base64,";

	/**
	 * Returns null when the data URI decodes to no bytes or the connection fails with an
	 * IOException. A prefix with nothing after it falls through to the URL branch.
	 */
	public static InputStream uriToInputStream(String uriStr) {
		InputStream uriInputStream = null;

		String encodedStr = "";

		if (uriStr.startsWith(ZIP64) && uriStr.length() > ZIP64.length()) {
			encodedStr = uriStr.substring(ZIP64.length());
		} else if (uriStr.startsWith(OCT64) && uriStr.length() > OCT64.length()) {
			encodedStr = uriStr.substring(OCT64.length());
		}

		if (encodedStr.length() > 0) {
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] decoded = decoder.decode(encodedStr);

			if (decoded.length > 0) {
				uriInputStream = new ByteArrayInputStream(decoded);
			}
		}
		else {
			try {
				URI fileURI = URI.create(uriStr);

				if (fileURI != null) {
					URLConnection connection = fileURI.toURL().openConnection();
					connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
					connection.setRequestProperty("Accept", "*/*");

					uriInputStream = connection.getInputStream();
				}
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Could not create URI");
			}
		}

		return uriInputStream;
	}

	/**
	 * With a null filterType every entry is kept, whatever its name. Otherwise only names ending
	 * in .xml whose text contains "<" plus filterType are kept; for example, filterType "sheet"
	 * keeps an entry holding "<sheet>". Keys are entry names and values are their full text.
	 */
	public static Map<String, String> getXMLEntriesMap(ZipInputStream zipInputStream, String filterType) {
		Map<String, String> entryNames = new HashMap<String, String>();
		if (zipInputStream != null) {
			try {
                for (ZipEntry zipEntry = zipInputStream.getNextEntry(); zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {
                    String entryName = zipEntry.getName();
                    if (filterType == null || entryName.endsWith(".xml")) {

                        // Each entry's bytes are copied before the text check, since the zip
                        // stream can only be read forward.
                        String contentsStr = FileUtils.readInputStreamAsText(getOneEntryStream(zipInputStream, zipEntry));

                        if (filterType == null || contentsStr.contains("<" + filterType)) {
                            entryNames.put(entryName, contentsStr);
                        }
                    }
                }
				// The stream is closed only after a full pass; on an exception it stays open and
				// the map holds what was gathered so far.
				zipInputStream.close();
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Error navigating zip file");
			} catch (Exception e) {
				LogUtils.getInstance().addException(e).logError("Error navigating zip file");
			}
		}

		return entryNames;
	}

	/**
	 * Returns the text of the first entry named name, or of the very first entry when name is null
	 * or empty, and null when none matches. With close false, the stream is left just past the
	 * matched entry.
	 */
	public static String getEntryByName(ZipInputStream zipInputStream, String name, boolean close) {
		String contentsStr = null;
		if (zipInputStream != null) {
			try {
                for (ZipEntry zipEntry = zipInputStream.getNextEntry(); zipEntry != null; zipEntry = zipInputStream.getNextEntry()) {
                    String entryName = zipEntry.getName();
                    if (name == null || name.length() == 0 || name.equals(entryName)) {

                        contentsStr = FileUtils.readInputStreamAsText(getOneEntryStream(zipInputStream, zipEntry));

                        break;
                    }
                }

                if ( close) {
                    zipInputStream.close();
                }
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Error navigating zip file");
			} catch (Exception e) {
				LogUtils.getInstance().addException(e).logError("Error navigating zip file");
			}
		}

		return contentsStr;
	}

	/**
	 * ZipInputStream.read returns -1 at the end of the current entry, not of the archive, which is
	 * what ends both copy loops.
	 */
	public static ByteArrayInputStream getOneEntryStream(ZipInputStream zipInputStream, ZipEntry entry)
			throws IOException {
		int len;
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		long size = entry.getSize();

        // A size of -1 means the entry header did not record its uncompressed size, so the entry
        // is read one byte at a time until its end.
        if (size <= -1) {
            while ((len = zipInputStream.read()) != -1) {
                byteStream.write(len);
            }
        }
        else {
            byte[] dataBuffer = new byte[4096];
            int n;
            long count = 0;
            while ((-1 != (n = zipInputStream.read(dataBuffer))) && (count < size)) {
                byteStream.write(dataBuffer, 0, n);
                count += n;
            }
        }

		byteStream.close();

		return new ByteArrayInputStream(byteStream.toByteArray());
	}
}

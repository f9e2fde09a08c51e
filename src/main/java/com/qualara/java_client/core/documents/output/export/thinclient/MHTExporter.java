/*
 * Packs an HTML string and three XML classpath resources into a multipart/related MIME message,
 * which it writes to the file given at construction, producing an MHT archive. export builds each
 * part through mhtBodyPart from a StringDataSource. Every part is marked inline and
 * quoted-printable, with Content-Location set to its name.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MHTExporter {
	private File mPageName;
	private final String MHT_XML_DIRECTORY_PATH = "/com/qualara/shared/export/javascript/";
	/**
	 * Each name is both the classpath resource to read and the part's file name and
	 * Content-Location in the archive.
	 */
	private final String[] MHT_XML_FILES = {"activeReportInfo.xml", "irotVersion.xml", "spssStatisticsVersion.xml"};

	
	public MHTExporter(File pageName) {
		mPageName = pageName;
	}
	
	/**
	 * Unlike the head exporter's reader, this returns null for a missing resource; the bytes are
	 * decoded with the platform default charset.
	 */
	private String readFile(String filename) {
		InputStream is = getClass().getResourceAsStream(filename);
		if (is == null) {
			return null;
		}

		ByteArrayOutputStream fw = new ByteArrayOutputStream(); 
		int readBytes = 0;
		byte [] buff = new byte[1024*10];

		try {
			while( ( readBytes = is.read(buff, 0, buff.length) ) > 0 ){
				fw.write(buff, 0, readBytes);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return fw.toString();
		
	}

	public int export(String inputString) throws Exception {

		// Null or empty input returns 0 and creates no file; 1 means the archive was written.
		if (inputString == null || inputString.length() == 0) {
			return 0;
		}

		// The session only provides context for building the message; nothing is sent.
		MimeMessage mimeMessage = new MimeMessage(Session.getInstance(
				new Properties(), null));
		MimeMultipart mhtMultipart = new MimeMultipart("related");
		
		// index.html is added first, and under the multipart/related rules the first part is the
		// root document unless a start parameter names another.
		StringDataSource stringDS = new StringDataSource("index.html", "text/html", inputString);
		BodyPart mhtPart = mhtBodyPart(stringDS, true);
		mhtMultipart.addBodyPart(mhtPart);
		
		String filename0 = MHT_XML_DIRECTORY_PATH + MHT_XML_FILES[0];
		String filename1 = MHT_XML_DIRECTORY_PATH + MHT_XML_FILES[1];
		String filename2 = MHT_XML_DIRECTORY_PATH + MHT_XML_FILES[2];
		
		// A missing XML resource comes back as null, and StringDataSource then calls getBytes on
		// it, so export ends with a NullPointerException before the file is opened.
		String xmlFileString0 = readFile(filename0);
		stringDS = new StringDataSource(MHT_XML_FILES[0], "application/xml", xmlFileString0);
		mhtPart = mhtBodyPart(stringDS, true);
		mhtMultipart.addBodyPart(mhtPart);
	
		String xmlFileString1 = readFile(filename1);
		stringDS = new StringDataSource(MHT_XML_FILES[1], "application/xml", xmlFileString1);
		mhtPart = mhtBodyPart(stringDS, true);
		mhtMultipart.addBodyPart(mhtPart);
		
		String xmlFileString2 = readFile(filename2);
		stringDS = new StringDataSource(MHT_XML_FILES[2], "application/xml", xmlFileString2);
		mhtPart = mhtBodyPart(stringDS, true);
		mhtMultipart.addBodyPart(mhtPart);
		
		mimeMessage.setContent(mhtMultipart);
		mimeMessage.setSubject("IBM SPSS Web Report");
	
		// Creates or overwrites the file at mPageName; the whole message is serialized in one
		// writeTo call.
		FileOutputStream fos = new FileOutputStream(mPageName.getPath());
		mimeMessage.writeTo(fos);
		fos.close();

		return 1;

	}
	
	/**
	 * Wraps a data source as an inline body part, with its file name and Content-Location both
	 * taken from the data source name. Quoted-printable is set only when requested.
	 */
	static BodyPart mhtBodyPart(DataSource ds, boolean isQuotedPrintable)
			throws MessagingException {
		MimeBodyPart bp = new MimeBodyPart();
		DataHandler dh = new DataHandler(ds);
		
		bp.setFileName(dh.getName());
		bp.setDataHandler(dh);
		bp.setDisposition("inline");
		if (isQuotedPrintable) {
			bp.setHeader("Content-Transfer-Encoding", "quoted-printable");
		}
		bp.addHeader("Content-Location", dh.getName());

		return bp;
	}

	
/**
 * Read-only in-memory source: getOutputStream always throws, and each getInputStream call returns
 * a fresh stream over the same bytes. The string is encoded with the platform default charset when
 * the object is built.
 */
class StringDataSource implements DataSource {

		private String m_name;
		private String m_mime_type;
		private byte m_content[];
	
		public StringDataSource(String name, String mime_type, String content) {
			m_name = name;
			m_mime_type = mime_type;
			m_content = content.getBytes();
		}
	
		@Override
		public String getName() {
			return m_name;
		}
	
		@Override
		public String getContentType() {
			return m_mime_type;
		}
	
		@Override
		public OutputStream getOutputStream() throws IOException {
			throw new IOException();
		}
	
		@Override
		public InputStream getInputStream() throws IOException {
			
			return new ByteArrayInputStream(m_content);
		}
	}

}

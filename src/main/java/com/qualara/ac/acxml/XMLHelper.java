package com.qualara.ac.acxml;

import com.qualara.ac.acbase.ContainerUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.math.MissingValue;
import com.qualara.utilities.functional.Tuple2;

import java.io.OutputStream;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * This class provides general XML reading and writing methods.
 *
 */
public class XMLHelper {
	/**
	 * @return Copyright info
	 */
	public String copyright() {
		return "Copyright Example Vendor 2011"; //$NON-NLS-1$
	}

	/**
	 * Optionally write the given value as an attribute with specified name.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param name
	 *            the name of the attribute to be written.
	 * @param value
	 *            the value of the attribute to be written.
	 */
	public static void writeAttributeIfNotEmpty(
			final XMLStreamWriter xmlWriter, final String name,
			final Object value) {
		// Check parameters
		if ((value == null) || (name == null) || (name.length() <= 0)) {
			// A null value or a null or empty name writes nothing and raises no error, so absent
			// values simply drop out of the output.
			return;
		}

		try {
			xmlWriter.writeAttribute(name, value.toString());
		} catch (XMLStreamException e) {
			// Stream failures are rethrown unchecked as an export error, so callers need no
			// XMLStreamException handling.
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}

	/**
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param name1
	 *            the name of the first attribute to be written.
	 * @param value1
	 *            the value of the first attribute to be written.
	 * @param name2
	 *            the name of the second attribute to be written.
	 * @param value2
	 *            the value of the second attribute to be written.
	 * @see writeAttributeIfNotEmpty(XMLStreamWriter, String, Object)
	 */
	public static void writeAttributeIfNotEmpty(
			final XMLStreamWriter xmlWriter, final String name1,
			final Object value1, final String name2, final Object value2) {
		// Each pair is checked on its own, so a skipped first attribute still lets the second be
		// written.
		writeAttributeIfNotEmpty(xmlWriter, name1, value1);
		writeAttributeIfNotEmpty(xmlWriter, name2, value2);
	}

	/**
	 * Optionally write the given value as an attribute with specified name.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param name
	 *            the name of the attribute to be written.
	 * @param value
	 *            the value of the attribute to be written.
	 */
	public static void writeAttributeIfNotMissing(
			final XMLStreamWriter xmlWriter, final String name, final int value) {
		// Check parameters
		if ((name == null) || (name.length() <= 0)) {
			return;
		}

		try {
			// The int overload has no missing check, so every int is written once the name is
			// valid.
			xmlWriter.writeAttribute(name, Integer.toString(value));
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}

	/**
	 * Optionally write the given value as an attribute with specified name.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param name
	 *            the name of the attribute to be written.
	 * @param value
	 *            the value of the attribute to be written.
	 */
	public static void writeAttributeIfNotMissing(
			final XMLStreamWriter xmlWriter, final String name,
			final double value) {
		// Check parameters
		if ((name == null) || (name.length() <= 0)) {
			return;
		}

		// Missing doubles are left out entirely rather than written as a marker, unlike the array
		// writers, which emit ".".
		if (!MissingValue.isMissing(value)) {
			try {
				xmlWriter.writeAttribute(name, Double.toString(value));
			} catch (XMLStreamException e) {
				throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
			}
		}
	}

	/**
	 * Optionally write the given value as an element with an attribute.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param eleName
	 *            the name of the element to be written.
	 * @param attName
	 *            the name of the attribute to be written.
	 * @param attValue
	 *            the value of the attribute to be written.
	 */
	public static void writeElement(final XMLStreamWriter xmlWriter,
			final String eleName, final String attName, final Object attValue) {
		// Check the parameters
		if ((eleName == null) || (eleName.length() <= 0)) {
			return;
		}
		try {
			// The element is written even when the attribute is skipped, leaving an empty element
			// such as <eleName/>.
			xmlWriter.writeStartElement(eleName);
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, attName, attValue);
			xmlWriter.writeEndElement();
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}

	/**
	 * Write the given values as an element with an attributes.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param eleName
	 *            the name of the element to be written.
	 * @param attName1
	 *            the name of the first attribute to be written.
	 * @param attValue1
	 *            the value of the first attribute to be written.
	 * @param attName2
	 *            the name of the second attribute to be written.
	 * @param attValue2
	 *            the value of the second attribute to be written.
	 */
	public static void writeElement(final XMLStreamWriter xmlWriter,
			final String eleName, final String attName1,
			final Object attValue1, final String attName2,
			final Object attValue2) {
		// Check the parameters
		if ((eleName == null) || (eleName.length() <= 0)) {
			return;
		}

		try {
			xmlWriter.writeStartElement(eleName);
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, attName1, attValue1);
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, attName2, attValue2);
			xmlWriter.writeEndElement();
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}

	/**
	 * Write the given value as an array element in the XML schema.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final short[] data) {
		// Each value is followed by a space; the shared writer trims the trailing one, so {1,2}
		// becomes "1 2".
		StringBuffer content = new StringBuffer();
		for (short d : data) {
			content.append(Short.toString(d));
			content.append(" "); //$NON-NLS-1$
		}
		// Shorts are written with type "int", the same as int and long arrays.
		writeArrayElement(xmlWriter, "int", data.length, content.toString()); //$NON-NLS-1$
	}

	/**
	 * Write an integer array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final int[] data) {
		StringBuffer content = new StringBuffer();
		for (int d : data) {
			content.append(Integer.toString(d) + " "); //$NON-NLS-1$
		}
		writeArrayElement(xmlWriter, "int", data.length, content.toString()); //$NON-NLS-1$
	}

	/**
	 * Write an integer array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElementForIntegers(
			final XMLStreamWriter xmlWriter, final List<Integer> data) {
		StringBuffer content = new StringBuffer();
		for (Integer d : data) {
			content.append(Integer.toString(d) + " "); //$NON-NLS-1$
		}
		writeArrayElement(xmlWriter, "int", data.size(), content.toString()); //$NON-NLS-1$
	}

	/**
	 * Write an long array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final long[] data) {
		StringBuffer content = new StringBuffer();
		for (long d : data) {
			content.append(Long.toString(d) + " "); //$NON-NLS-1$
		}
		// Longs are also labelled "int", so readers must accept values beyond the int range under
		// that type.
		writeArrayElement(xmlWriter, "int", data.length, content.toString()); //$NON-NLS-1$
	}

	/**
	 * Write a float array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final float[] data) {
		StringBuffer content = new StringBuffer();
		for (float d : data) {
			content.append(Float.toString(d) + " "); //$NON-NLS-1$
		}
		writeArrayElement(xmlWriter, "real", data.length, content.toString()); //$NON-NLS-1$
	}

	/**
	 * Write a double array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final double[] data) {
		try {
			xmlWriter.writeStartElement("Array"); //$NON-NLS-1$
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "n", //$NON-NLS-1$
					Integer.toString(data.length), "type", "real"); //$NON-NLS-1$ //$NON-NLS-2$
			int i = 0;
			// Each primitive is boxed to Double here; the count attribute comes from data.length,
			// not from the number of non-missing values.
			for (Double d : data) {
				if (MissingValue.isMissing(d)) {
					// A missing entry is written as ". " even when it is the last one, so the
					// content can end with a space; for [1.0, missing] the text is "1.0 . ".
					xmlWriter.writeCharacters(". "); //$NON-NLS-1$
				} else {
					// Only the last value omits its separator; content is written directly here
					// and is never trimmed by the shared writer.
					if (i < (data.length - 1)) {
						xmlWriter.writeCharacters(Double.toString(d) + " "); //$NON-NLS-1$
					} else {
						xmlWriter.writeCharacters(Double.toString(d));
					}
				}
				i++;
			}
			xmlWriter.writeEndElement();
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}

	/**
	 * Write a real array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElementForDoubles(
			final XMLStreamWriter xmlWriter, final List<Double> data) {
		StringBuffer content = new StringBuffer();
		for (Double d : data) {
			// Missing values become "." tokens, so n still counts every entry; for [2.0, missing]
			// the content is "2.0 .".
			if (MissingValue.isMissing(d)) {
				content.append(". "); //$NON-NLS-1$
			} else {
				content.append(Double.toString(d) + " "); //$NON-NLS-1$
			}
		}
		writeArrayElement(xmlWriter, "real", data.size(), content.toString()); //$NON-NLS-1$
	}

	/**
	 * Write a string array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final String[] data) {
		StringBuffer content = new StringBuffer();
		for (String d : data) {
			if (d != null) {
				// Values are quoted and their quotes and backslashes escaped, so spaces inside a
				// value are not read as separators; a[b"c] is written as "a\"b" ... with each
				// string in quotes.
				content.append("\"" + XMLHelper.escapeStringForArray(d) + "\"" //$NON-NLS-1$ //$NON-NLS-2$
						+ " "); //$NON-NLS-1$
			} else {
				// A null string is written as an unquoted ".", which keeps it distinct from the
				// quoted empty string "".
				content.append(". "); //$NON-NLS-1$
			}
		}
		writeArrayElement(xmlWriter, "string", data.length, content.toString()); //$NON-NLS-1$
	}

	/**
	 * Write a string array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final List<String> data) {
		// Copies the list into an array; a null element is still written as the missing marker.
		writeArrayElement(xmlWriter, data.toArray(new String[0]));
	}

	/**
	 * Write a string array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElementForStrings(
			final XMLStreamWriter xmlWriter, final List<String> data) {
		// This differs from writeArrayElement(XMLStreamWriter, List) in name only, and both
		// produce the same output.
		writeArrayElement(xmlWriter, data);
	}

	/**
	 * Write an array in the XML schema format.
	 *
	 * @param xmlWriter
	 *            the XMLStreamWriter
	 * @param type
	 *            the type of the array
	 * @param n
	 *            the number of elements in the array
	 * @param data
	 *            the value array
	 */
	public static void writeArrayElement(final XMLStreamWriter xmlWriter,
			final String type, final int n, String data) {
		try {
			xmlWriter.writeStartElement("Array"); //$NON-NLS-1$
			// The n attribute is always written because n is converted to a non-null string first.
			XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "n", //$NON-NLS-1$
					Integer.toString(n), "type", type); //$NON-NLS-1$
			// Empty content is allowed; only write characters if there are any
			data = data.trim();
			// When the content is empty no characters are written, so an empty array becomes
			// <Array n="0" type="..."/>.
			if (data.length() > 0) {
				xmlWriter.writeCharacters(data);
			}
			xmlWriter.writeEndElement();
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
	}

	/**
	 * @param xmlReader
	 * @return The event type of the next start or end tag, or END_DOCUMENT if
	 *         the reader has no further events.
	 * @throws XMLStreamException
	 *             If reading the next event fails.
	 */
	public static int nextTag(final XMLStreamReader xmlReader)
			throws XMLStreamException {
		// Starts at END_DOCUMENT so an exhausted reader returns that value instead of whatever
		// event was current.
		int eventType = XMLStreamConstants.END_DOCUMENT;
		while (xmlReader.hasNext()) {
			eventType = xmlReader.next();
			// Text, comments and processing instructions are skipped; the loop stops on the first
			// start or end tag.
			if ((eventType == XMLStreamConstants.START_ELEMENT)
					|| (eventType == XMLStreamConstants.END_ELEMENT)) {
				break;
			}
		}
		return eventType;
	}

	/**
	 * Skip the current tag, so the reader will be at the position from where
	 * {@link #nextTag(XMLStreamReader)} returns the tag following the current
	 * one.
	 *
	 * @param xmlReader
	 * @throws XMLStreamException
	 */
	public static void skipTag(final XMLStreamReader xmlReader)
			throws XMLStreamException {
		// The caller must be positioned on a start element, which counts as the first open tag;
		// the loop ends when the matching end tag is consumed.
		int startCount = 1;
		int endCount = 0;
		// If the document ends early, nextTag keeps returning END_DOCUMENT and neither counter
		// changes, so this loop never ends.
		while (startCount > endCount) {
			int ev = nextTag(xmlReader);
			switch (ev) {
			case XMLStreamReader.START_ELEMENT:
				startCount++;
				break;
			case XMLStreamReader.END_ELEMENT:
				endCount++;
				break;
			}
		}
	}

	/**
	 * Skip the current tag if the current reader position is a start element
	 * equal to the given elementName.
	 *
	 * @param xmlReader
	 * @param elementName
	 * @throws XMLStreamException
	 */
	public static void skipTag(final XMLStreamReader xmlReader,
			final String elementName) throws XMLStreamException {
		// Nothing is consumed unless the reader is on a start element with that local name, so
		// calling it elsewhere leaves the position unchanged.
		if ((xmlReader.getEventType() == XMLStreamConstants.START_ELEMENT)
				&& xmlReader.getLocalName().equals(elementName)) {
			XMLHelper.skipTag(xmlReader);
		}
	}

	/**
	 * Escape the string by adding a backslash for quotes and backslashes in the
	 * string.
	 *
	 * @param input
	 *            The string to be escaped.
	 * @return The escaped string.
	 */
	public static String escapeStringForArray(String input) {
		String result = null;
		if (input != null) {
			// Capacity of 2 * length covers the worst case, where every character gains a
			// backslash.
			StringBuilder strBuilder = new StringBuilder(2 * input.length());
			int len = input.length();
			for (int i = 0; i < len; i++) {
				char ch = input.charAt(i);
				switch (ch) {
				// Only quotes and backslashes are escaped; for example ab"c\ becomes ab\"c\\.
				case '\"':
					strBuilder.append("\\\""); //$NON-NLS-1$
					break;
				case '\\':
					strBuilder.append("\\\\"); //$NON-NLS-1$
					break;
				default:
					strBuilder.append(ch);
				}
			}
			result = strBuilder.toString();
		}
		// A null input returns null rather than an empty string.
		return result;
	}

	/**
	 * Method to escape a string for writing in the XML document. Replaces any
	 * quotes, ampersands, <, or a >.
	 *
	 * @param input
	 *            The string to be escaped.
	 * @return The escaped string.
	 */
	public static String escapeStringForXml(String input) {
		String result = null;
		if (input != null) {
			// Entities can be up to six characters long, so this capacity is only a starting size
			// and may still grow.
			StringBuilder strBuilder = new StringBuilder(2 * input.length());
			int len = input.length();
			for (int i = 0; i < len; i++) {
				char ch = input.charAt(i);
				switch (ch) {
				case '\"':
					strBuilder.append("&quot;"); //$NON-NLS-1$
					break;
				case '\'':
					strBuilder.append("&apos;"); //$NON-NLS-1$
					break;
				// Each character is replaced independently, so an existing entity such as &lt;
				// becomes &amp;lt;.
				case '&':
					strBuilder.append("&amp;"); //$NON-NLS-1$
					break;
				case '<':
					strBuilder.append("&lt;"); //$NON-NLS-1$
					break;
				case '>':
					strBuilder.append("&gt;"); //$NON-NLS-1$
					break;
				default:
					strBuilder.append(ch);
				}
			}
			result = strBuilder.toString();
		}
		return result;
	}

	/**
	 * Writes the given PMML XML content to a new PMML container
	 *
	 * @param containerService
	 *            the container service to be used
	 * @param exporter
	 *            the exporter object to hand over the XMLStreamWriter for
	 *            writing the PMML
	 * @return ReadableContainer that contains the written PMML XML content
	 */
	public static ReadableContainer writePMML2Container(
			final ContainerService containerService, final XMLExporter exporter) {
		return XMLHelper.writeXML2Container(containerService, exporter, true);
	}

	/**
	 * Writes the given StatXML XML content to a new StatXML container
	 *
	 * @param containerService
	 *            the container service to be used
	 * @param exporter
	 *            the exporter object to hand over the XMLStreamWriter for
	 *            writing the StatXML
	 * @return ReadableContainer that contains the written StatXML content
	 */
	public static ReadableContainer writeStatXML2Container(
			final ContainerService containerService, final XMLExporter exporter) {
		return XMLHelper.writeXML2Container(containerService, exporter, false);
	}

	/**
	 * Writes the given PMML or StatXML XML content to the corresponding PMML or StatXML
	 * container
	 *
	 * @param containerService
	 *            the container service to be used
	 * @param exporter
	 *            the exporter object to hand over the XMLStreamWriter for
	 *            writing the XML document
	 * @param isPMML
	 *            true for PMML XML and false for StatXML
	 * @return ReadableContainer that contains the written XML content
	 */
	private static ReadableContainer writeXML2Container(
			final ContainerService containerService,
			final XMLExporter exporter, boolean isPMML) {

		Tuple2<WritableContainer, OutputStream> output = null;
		if (isPMML) {
			output = ContainerUtils.createPMMLContainer(containerService);
		} else {
			output = ContainerUtils.createStatXMLContainer(containerService);
		}
		// The container is created before writing starts, so a failed export still leaves a
		// container behind.
		OutputStream outputStream = output._2();

		try {
			// UTF-8 is passed explicitly so the bytes match the encoding the exporter declares in
			// the document.
			XMLStreamWriter xmlWriter = XMLOutputFactory.newInstance()
					.createXMLStreamWriter(outputStream, "UTF-8"); //$NON-NLS-1$
			exporter.export(xmlWriter);
			// The writer is closed before the container so buffered output reaches the stream
			// first.
			xmlWriter.close();
			ContainerUtils.closeContainer(output);

		} catch (Exception e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}

		// The readable view is returned only after the container has been closed.
		return output._1().asReadableContainer();
	}

	/**
	 * Method that returns the content for a specified attribute from the
	 * current start element. It checks for different namespaces.
	 *
	 * @param xmlReader
	 *            the XMLStreamReader
	 * @param name
	 *            the attribute name
	 * @return String which contains the value for the specified attribute
	 */
	public static String getAttributeValue(final XMLStreamReader xmlReader,
			final String name) {
		// The empty-namespace lookup runs first; null is the fallback, which matches the attribute
		// regardless of namespace.
		String result = xmlReader.getAttributeValue("", name); //$NON-NLS-1$
		if (result == null) {
			result = xmlReader.getAttributeValue(null, name);
		}

		return result;
	}

}

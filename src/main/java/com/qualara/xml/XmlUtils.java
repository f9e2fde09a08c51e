package com.qualara.xml;

import com.qualara.utilities.format.FormatWriter;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.util.StreamReaderDelegate;

/**
 * Helpers for StAX reading and writing. Element names are compared without regard to case.
 */
public final class XmlUtils {

	/** Builds one object from the element the reader is positioned on. */
	public interface ElementBuilder<T> {
		T build(XMLStreamReader xmlReader) throws XMLStreamException;
	}

	private XmlUtils() {
	}

	/**
	 * Moves to the start of the parent element (if not already there) and builds one object for
	 * each direct child named childName; other children are skipped. The reader is left on the
	 * parent's end element.
	 */
	public static <T> List<T> extractElements(XMLStreamReader reader, String parentName, String childName,
			ElementBuilder<T> builder) throws XMLStreamException {
		// If the document ends before the parent starts, the result is an empty list, not an
		// error.
		while (!(reader.isStartElement() && reader.getLocalName().equalsIgnoreCase(parentName))) {
			if (!reader.hasNext()) {
				return new ArrayList<T>();
			}
			reader.next();
		}
		return extractElements(reader, childName, builder);
	}

	/**
	 * Builds one object for each direct child named childName of the element the reader is on;
	 * the reader is left on that element's end.
	 */
	public static <T> List<T> extractElements(XMLStreamReader reader, String childName, ElementBuilder<T> builder)
			throws XMLStreamException {
		List<T> list = new ArrayList<T>();
		// Counts the open elements below the parent that are not matched children. At 0 the reader
		// is directly inside the parent.
		int depth = 0;
		while (reader.hasNext()) {
			int event = reader.next();
			if (event == XMLStreamConstants.START_ELEMENT) {
				if (depth == 0 && reader.getLocalName().equalsIgnoreCase(childName)) {
					// The wrapper counts the builder's own nesting. finish() then skips whatever
					// the builder left unread, so the scan always resumes just past the child's
					// end at depth 0.
					DepthReader child = new DepthReader(reader);
					list.add(builder.build(child));
					child.finish();
				} else {
					depth++;
				}
			} else if (event == XMLStreamConstants.END_ELEMENT) {
				// This is the parent's own end, and the reader is left on it.
				if (depth == 0) {
					return list;
				}
				depth--;
			}
		}
		// The document ended before the parent's end, so only the objects built so far are
		// returned.
		return list;
	}

	/** Tracks how deep a builder went so the rest of its element can be skipped. */
	private static final class DepthReader extends StreamReaderDelegate {
		/**
		 * Starts at 1 because the reader is on the child's start element, which is already open.
		 */
		private int depth = 1;

		DepthReader(XMLStreamReader r) {
			super(r);
		}

		private int track(int event) {
			if (event == XMLStreamConstants.START_ELEMENT) {
				depth++;
			} else if (event == XMLStreamConstants.END_ELEMENT) {
				depth--;
			}
			return event;
		}

		@Override
		public int next() throws XMLStreamException {
			return track(super.next());
		}

		@Override
		public int nextTag() throws XMLStreamException {
			return track(super.nextTag());
		}

		@Override
		public String getElementText() throws XMLStreamException {
			String s = super.getElementText();
			// getElementText consumes the element's end without passing through next(), so that
			// end is counted here.
			depth--;
			return s;
		}

		void finish() throws XMLStreamException {
			// hasNext() stops the skip at the end of a truncated document.
			while (depth > 0 && hasNext()) {
				next();
			}
		}
	}

	public static StringWriter newXMLStringWriter() {
		return new StringWriter();
	}

	/**
	 * The text converted to the given type (String, Integer, Long, Double, Float, Boolean); null
	 * when the text is null or does not convert.
	 */
	public static Object valueOrNull(String text, Class<?> type) {
		if (text == null) {
			return null;
		}
		try {
			String t = text.trim();
			if (type == String.class) {
				// String returns the untrimmed text. Only the numeric and Boolean types are
				// trimmed.
				return text;
			} else if (type == Integer.class) {
				return Integer.valueOf(t);
			} else if (type == Long.class) {
				return Long.valueOf(t);
			} else if (type == Double.class) {
				return Double.valueOf(t);
			} else if (type == Float.class) {
				return Float.valueOf(t);
			} else if (type == Boolean.class) {
				// This never throws: any text except "true" in any case gives false.
				return Boolean.valueOf(t);
			}
		} catch (NumberFormatException e) {
			return null;
		}
		// Any type other than the six listed gives null.
		return null;
	}

	/** Writes the object when there is one. */
	public static void writeIfNotNull(XMLStreamWriter writer, FormatWriter<XMLStreamWriter> object) {
		if (object != null) {
			object.write(writer);
		}
	}
}

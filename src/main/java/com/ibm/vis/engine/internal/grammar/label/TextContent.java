package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableArray;
import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Copyright("\r\n" + "\r\n" + "Licensed Materials - Property of Example Vendor\r\n" + "\r\n" + "Example Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + "\r\n" + "(C) Copyright Example Vendor 2012,2014\r\n" + "\r\n" + "US Government Users Restricted Rights - Use, duplication or\r\n" + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n" + "\r\n" + "")
public class TextContent implements IRaveSerializable {
	/**
	 * a listing of the text/content/shapes for a text element. Includes both
	 * breaking markup and other content. For example, from the following
	 * markup:
	 * <p>
	 * {@code "This is <b>bold text.<br/>This is a new line.<img src='url'/>" }
	 * <p>
	 * becomes:
	 * <ul>
	 * <li>"This is "</li>
	 * <li>"bold text."</li>
	 * <li>"\n"</li>
	 * <li>"This is a new line."</li>
	 * <li>put image here</li>
	 * </ul>
	 */
	private ArrayList<TextContentPart> content;
	/**
	 * indicates if the content has Shape objects that represent images
	 */
	private boolean containsImage = false;

	/**
	 * specifies if the text of the label is alphabetic or not
	 */
	private boolean alphabetic = false;
	
	/**
	 * minimum font size handed to every content part that is created here
	 */
	private final Double minimumFontSize;
	
	/**
	 * indicates if any string part added so far contains a line break
	 */
	private boolean bIsMultiLine = false;

	/**
	 * The minimum font size is passed to every part created through this object.
	 */
	public TextContent(Double minimumFontSize) {
		this.minimumFontSize = minimumFontSize;
	}
	
	@Override
	public TextContent clone() {
		// Parts are cloned, so changes to the clone's parts do not reach this object.
		TextContent clone = new TextContent(minimumFontSize);
		clone.bIsMultiLine = bIsMultiLine;
		clone.alphabetic = alphabetic;
		clone.containsImage = containsImage;
		if (content != null) {
			clone.content = new ArrayList<TextContentPart>();
			for (TextContentPart part : content) {
				clone.content.add(part.clone());
			}
		}
		return clone;
	}
	/**
	 * returns the content parts for the label. Null if nothing was added yet.
	 */
	public ArrayList<TextContentPart> getContent() {
		return content;
	}

	/**
	 * returns the text only for the content. If the content contains images
	 * (shapes), only the string parts are included.
	 */
	public String getText() {
		String str = null;
		if (content != null) {
			str = "";
			for (TextContentPart part : content) {
				Object v = part.getValue();
				// When there are no images every non-null value is appended; with images, only
				// string values are.
				if (v != null && (!containsImage || BasicFactory.isString(v))) {
					str += (String) v;
				}
			}
		}
		return str;
	}

	/**
	 * returns any shapes that are defined as part of the text parts. Returns
	 * null if there is no content at all.
	 */
	public List<Shape> getShapes() {
		if (content == null)
			return null;
		List<Shape> shapes = new ArrayList<Shape>();
		for (TextContentPart part : content) {
			Object v = part.getValue();
			if (v instanceof Shape) {
				shapes.add((Shape) v);
			}
		}

		return shapes;
	}

	/**
	 * adds a part to the content.
	 * 
	 * @param part
	 *            part to append.
	 */
	public void addPart(TextContentPart part) {
		if (content == null) {
			content = new ArrayList<TextContentPart>();
		}

		if (part.getValue() instanceof Shape) {
			containsImage = true;
		}

		// Once one part contains a newline the flag stays true; only clearContent resets it.
		if (part.isString() && !bIsMultiLine) {
			bIsMultiLine = ((String) part.getValue()).indexOf("\n") != -1;
		}

		content.add(part);
	}

	/**
	 * Indicates if the content has more than one line.
	 */
	public boolean isMultiLine() {
		return bIsMultiLine;
	}

	/**
	 * returns the part that is at a given location (i.e. array index). If
	 * nothing defined then null.
	 */
	public TextContentPart getPart(int idx) {
		if (content != null) {
			return content.get(idx);
		}
		return null;
	}

	/**
	 * adds a string or shape object to the content. If missing, creates the
	 * array.
	 * 
	 * @param o
	 *            String or Shape object to append.
	 */
	public void addContent(Object o, StyleSpec style) {
		if (content == null) {
			content = new ArrayList<TextContentPart>();
		}

		if (o instanceof Shape) {
			containsImage = true;
		}

		addPart(new TextContentPart(o, style, minimumFontSize));
	}

	/**
	 * returns the number of parts that make up the content.
	 */
	public int size() {
		if (content != null) {
			return content.size();
		}
		return 0;
	}

	/**
	 * adds a shape object to the content. If missing, creates the
	 * array.
	 * 
	 * @param s
	 *            Shape object to append.
	 */
	public void addShape(Shape s) {
		if (content == null) {
			content = new ArrayList<TextContentPart>();
		}
		containsImage = true;
		addPart(new TextContentPart(s, null, minimumFontSize));
	}

	/**
	 * adds a string to the content. A null string is ignored.
	 */
	public void addString(String s, StyleSpec style) {
		if (s != null) {
			if (content == null) {
				content = new ArrayList<TextContentPart>();
			}
			addPart(new TextContentPart(s, style, minimumFontSize));
		}
	}

	/**
	 * adds a text content part to the content.
	 */
	public void addTextContentPart(TextContentPart tcp) {
		if (tcp != null) {
			if (content == null) {
				content = new ArrayList<TextContentPart>();
			}
			addPart(tcp);
		}
	}

	/**
	 * adds a number to the content as a string. If missing, creates the array.
	 * 
	 * @param n
	 *            Number to append.
	 */
	public void addNumber(Number n, StyleSpec style) {
		if (n != null) {
			if (content == null) {
				content = new ArrayList<TextContentPart>();
			}
			TextContentPart part = null;
			if (BasicFactory.isInteger(n)) {
				part = new TextContentPart("" + n.intValue(), style, minimumFontSize);
			}
			else {
				part = new TextContentPart("" + n.doubleValue(), style, minimumFontSize);
			}
			addPart(part);
		}
	}

	/**
	 * note: this will go through all elements and set the "transform" for the
	 * image to null.
	 */
	public void removeTransform() {
		if (content == null)
			return;
		for (TextContentPart part : content) {
			Object o = part.getValue();
			if (o instanceof Shape) {
				((Shape) o).setTransform(null);
			}
		}
	}

	public void clearContent() {
		// Throws if no content was ever added; containsImage and alphabetic are left unchanged.
		content.clear();
		bIsMultiLine = false;
	}

    public boolean hasImages() {
        return containsImage;
    }

	public boolean hasPartStyles() {
		if (content == null)
			return false;

		for (TextContentPart part : content) {
			if (part.getStyle() != null) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Static constructor for strings.
	 */
	public static TextContent makeForString(String s, Double minimumFontSize) {
		TextContent tc = new TextContent(minimumFontSize);
		tc.addString(s, null);
		return tc;
	}

	/**
	 * Returns true if every part is a string of length 0. A part that is not
	 * a string (e.g. an image) is never empty.
	 */
	public boolean isEmptyString()
	{
		// Throws when no content was added; an existing but empty list counts as empty.
		for(TextContentPart part : content)
		{
			if(part.getValue() instanceof String)
			{
				String strValue = (String)part.getValue();
				if(strValue.length() != 0)
					return false;
			}
			else
				return false;
		}
		return true;
	}

	public boolean isAlphabetic() {
		return alphabetic;
	}

	public void setAlphabetic(boolean alphabetic) {
		this.alphabetic = alphabetic;
	}
	
	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite node = new SerializableComposite(null);
		// Throws when content is null, so only serialize after something was added.
		node.add(new SerializableArray("content", content.toArray(new IRaveSerializable[content.size()])));
		node.addBoolean("containsImage", containsImage);
		node.addBoolean("alphabetic", alphabetic);
		return node;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite node) {
		// Parts are appended to whatever content already exists, and addPart recomputes the
		// multi-line flag.
		SerializableComposite contentNode = (SerializableComposite) node.getNodeById("content");
		Iterator<SerializableArtifact> it = contentNode.getNodes().iterator();
		while (it.hasNext()) {
			TextContentPart part = TextContentPart.createFromSerialized((SerializableComposite) it.next());
			addPart(part);
		}
		// The image flag is restored from the node, overriding whatever the parts imply.
		containsImage = node.getNodeById("containsImage").asPrimitive().getBooleanValue(false);
		alphabetic = node.getNodeById("alphabetic").asPrimitive().getBooleanValue(false);
		// Returns null; callers keep using the object they populated.
		return null;
	}
	public static TextContent createFromSerialized(SerializableComposite node) {
		// Deserialized content always uses a minimum font size of 0.0 for parts made later.
		TextContent tc = new TextContent(0.0);
		tc.populateFromSerialized(node);
		return tc;
	}
}

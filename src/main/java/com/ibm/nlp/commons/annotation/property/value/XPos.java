/*
 * Holds an xpos tag with its namespace, a numeric id, two descriptions, a upos string, a map of
 * ufeatures lists and a list of LanguageWarePos values. All fields are final, and identity rests
 * on namespace and xpos alone.
 */
package com.ibm.nlp.commons.annotation.property.value;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class XPos
{
	final String namespace;
	final String xpos;
	final int id;
	final String description;
	final String localizedDescription;
	final String upos;
	final Map<String, List<String>> ufeatures;
	final List<LanguageWarePos> lwpos;

	/**
	 * Package-private, so instances come from code in this package; every reference argument must
	 * be non-null, or Preconditions throws NullPointerException.
	 */
	XPos(String namespace, String xpos, int id, String description,
	    String localizedDescription, String upos,
	    Map<String, List<String>> ufeatures, List<LanguageWarePos> lwpos)
	{
		this.namespace = Preconditions.checkNotNull(namespace);
		this.xpos = Preconditions.checkNotNull(xpos);
		this.id = id;
		this.description = Preconditions.checkNotNull(description);
		this.localizedDescription = Preconditions.checkNotNull(localizedDescription);
		this.upos = Preconditions.checkNotNull(upos);
		this.ufeatures = Preconditions.checkNotNull(ufeatures);
		this.lwpos = Preconditions.checkNotNull(lwpos);
	}

	public String namespace()
	{
		return namespace;
	}

	public String xpos()
	{
		return xpos;
	}

	public int id()
	{
		return id;
	}

	public String description()
	{
		return description;
	}

	public String localizedDescription()
	{
		return localizedDescription;
	}

	public String upos()
	{
		return upos;
	}

	/**
	 * Returns the map object passed to the constructor, not a copy, so changes made through it are
	 * seen by every holder; lwpos behaves the same way.
	 */
	public Map<String, List<String>> ufeatures()
	{
		return ufeatures;
	}

	public List<LanguageWarePos> lwpos()
	{
		return lwpos;
	}

	@Override
	public int hashCode()
	{
		// Hashes only the fields that equals compares, keeping the two consistent.
		return Objects.hash(namespace, xpos);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		// Exact class match, so an instance of a subclass never equals an XPos.
		if (getClass() != obj.getClass())
			return false;

		XPos other = (XPos) obj;
		// id, descriptions, upos and feature data are ignored, e.g. two entries with the same
		// namespace and xpos but ids 3 and 7 are equal.
		if (!Objects.equals(namespace, other.namespace))
			return false;

		if (!Objects.equals(xpos, other.xpos))
			return false;

		return true;
	}
}

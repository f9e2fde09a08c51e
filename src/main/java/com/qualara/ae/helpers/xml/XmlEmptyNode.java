/*
 * Shared singleton that stands for an absent node: it writes nothing, copies to itself and answers
 * queries with null or false. Every operation that would add, remove or replace children throws
 * IllegalStateException carrying the localized CANNOT_MUTATE message in the default locale.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.i18n.LocMsg;

import java.util.Locale;

public final class XmlEmptyNode extends XmlNode {
	/**
	 * The only instance, handed out by get(); copy returns it too, so comparing identity with
	 * get() recognizes the empty node.
	 */
	private static XmlEmptyNode THIS = new XmlEmptyNode();
	
	private XmlEmptyNode()
	{		
	}
	
	public static XmlEmptyNode get() {
		return THIS;
	}

	@Override
	public void toXml(XmlWriter writer) {
	}

	@Override
	public XmlNode copy() {
		return this;
	}

	@Override
	public XmlNode addChilds(XmlNode... nodes) {
		// The message is built on each call, so it reflects the default locale at the time of the
		// call.
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public XmlNode addAfter(XmlNode... nodes) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public XmlNode addBefore(XmlNode... nodes) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public XmlNode addChildsAtPos(int pos, XmlNode... nodes) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public XmlNode prependChilds(XmlNode... nodes) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public <T extends XmlNode> XmlNode addChilds(XmlSeq<T> nodes) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public XmlNode getParent() {
		// Parent is the only mutable state and belongs to the single shared instance, so setting
		// it for one use changes it for every holder.
		return parent;
	}

	@Override
	public void setParent(XmlNode parent) {
		this.parent = parent;		
	}

	@Override
	public XmlElem getFirstChild(String name) {
		// Lookups return null rather than an empty sequence, so callers must null-check results
		// from this node.
		return null;
	}

	@Override
	public XmlElemSeq getChilds(String name) {
		return null;
	}

	@Override
	public XmlElemSeq getChilds() {
		return null;
	}

	@Override
	public XmlElem removeChild(String name) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public boolean removeChild(XmlNode node) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public boolean replaceChild(XmlNode oldNode, XmlNode newNode) {
		LocMsg tranMsg = new LocMsg(XMLHelpersMessages.CANNOT_MUTATE);
		String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
		throw new IllegalStateException(tranString);
	}

	@Override
	public XmlElem asElem() {
		// asElem and asText return null here, so callers should check isElem or isText first.
		return null;
	}

	@Override
	public boolean isElem() {
		return false;
	}

	@Override
	public boolean isText() {
		return false;
	}

	@Override
	public XmlText asText() {
		return null;
	}

}

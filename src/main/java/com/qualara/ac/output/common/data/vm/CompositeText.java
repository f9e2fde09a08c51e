/*
 * Builds one text from child texts in order: children are collected through the constructor or
 * addchildrens, and getText joins their texts, skipping null children.
 */
package com.qualara.ac.output.common.data.vm;

import java.util.ArrayList;
import java.util.List;

/**
 * A text made of several texts shown one after the other.
 */
public class CompositeText extends VMText {
	private final List<VMText> childrens = new ArrayList<VMText>();

	public CompositeText() {
	}

	public CompositeText(List<VMText> childrens) {
		// A null list leaves the text empty; the children are added to this text's own list, so
		// later changes to the given list do not reach it.
		if (childrens != null) {
			this.childrens.addAll(childrens);
		}
	}

	public CompositeText addchildrens(VMText child) {
		childrens.add(child);
		// Returning this lets calls be chained.
		return this;
	}

	public List<VMText> getChildrens() {
		return childrens;
	}

	@Override
	public String getText() {
		StringBuilder text = new StringBuilder();
		for (VMText child : childrens) {
			if (child != null) {
				text.append(child.getText());
			}
		}
		return text.toString();
	}
}

package com.qualara.ac.output.common.data.vm;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of texts (e.g. the first, second ... last points of a cycle with dots between them):
 * shown one after the other; getList gives each one's text.
 */
public class VMTextList extends VMText {
	private final List<VMText> texts = new ArrayList<VMText>();

	public VMTextList add(VMText text) {
		texts.add(text);
		return this;
	}

	public int size() {
		return texts.size();
	}

	public VMText get(int index) {
		return texts.get(index);
	}

	/** The text of each item, in order. */
	public List<String> getList() {
		List<String> list = new ArrayList<String>(texts.size());
		for (VMText text : texts) {
			// A null item gives an empty text and keeps its place in the list.
			list.add(text == null ? "" : text.getText());
		}
		return list;
	}

	@Override
	public String getText() {
		StringBuilder text = new StringBuilder();
		// Items are joined with no separator.
		for (String item : getList()) {
			text.append(item);
		}
		return text.toString();
	}
}

package com.qualara.ac.output.common;

import com.qualara.ac.output.common.data.vm.VMText;

/**
 * A title an output template shows: the key of its localized text with the values filled into
 * it, or a composed text; it may carry a sub title.
 */
public class Title {
	private final String key;

	private final String[] args;

	private final VMText text;

	private Title subTitle;

	/**
	 * With arguments for the localized text; text stays null.
	 */
	public Title(String key, String[] args) {
		this.key = key;
		this.args = args;
		this.text = null;
	}

	/**
	 * With a composed text; args stays null. A title holds either args or text, never both,
	 * depending on its constructor.
	 */
	public Title(String key, VMText text) {
		this.key = key;
		this.args = null;
		this.text = text;
	}

	public String getKey() {
		return key;
	}

	public String[] getArgs() {
		return args;
	}

	public VMText getText() {
		return text;
	}

	public Title getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(Title subTitle) {
		this.subTitle = subTitle;
	}
}

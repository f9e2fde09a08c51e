package com.ibm.tparser.model;

/**
 * Minimal model of a word.
 * */
public class Word {
	public enum Attr { 
		STR, // Input String Word representation
		POS // Part of Speech Tag
	};
	private final int attrs[];
	public Word(int attrs[]) {
		this.attrs = attrs;
	}
	public int[] getAttrs() {
		return attrs;
	}
	public int get(Attr attr) {
		final int idx = attr.ordinal();
		// Attr ordinals index attrs; an attribute past the array's end reads as -1.
		return (idx < attrs.length) ? attrs[idx] : -1;
	}
}

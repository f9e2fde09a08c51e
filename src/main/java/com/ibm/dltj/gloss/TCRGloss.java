/*
 * Holds the four parts of a compounding rule and round-trips them through a binary stream. write
 * emits the gloss index, a field count, the three ints and then the rule string. read expects the
 * stream to be positioned after that index and count, and reads the ints and the string back in
 * the same order. equals and hashCode compare all four fields, and the rule may be null.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.AutoGlossSupport;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * A transformation (compounding) rule of the entry: its kind, cost, the compound positions it
 * allows (BOFA mask) and the rule text.
 */
public class TCRGloss extends Gloss {

	private int kind;
	private int cost;
	private int bofa;
	private String rule;

	public TCRGloss() {
	}

	public TCRGloss(int kind, int cost, int bofa, String rule) {
		this.kind = kind;
		this.cost = cost;
		this.bofa = bofa;
		this.rule = rule;
	}

	public int getKind() {
		return kind;
	}

	public int getCost() {
		return cost;
	}

	public int getBOFA() {
		return bofa;
	}

	public String getRule() {
		return rule;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_TCR;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		kind = s.readInt();
		cost = s.readInt();
		bofa = s.readInt();
		rule = AutoGlossSupport.readString(s);
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// The count is always 4 (three ints plus one string), whatever the rule length; read
		// ignores it.
		s.writeInt(4);
		s.writeInt(kind);
		s.writeInt(cost);
		s.writeInt(bofa);
		AutoGlossSupport.writeString(s, rule);
	}

	@Override
	public int hashCode() {
		// Objects.hashCode maps a null rule to 0, so a gloss built by the no-argument constructor
		// can still be hashed.
		return Utils.combineHash(Utils.combineHash(kind, cost, bofa), Objects.hashCode(rule));
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TCRGloss)) {
			return false;
		}
		final TCRGloss t = (TCRGloss) o;
		return t.kind == kind && t.cost == cost && t.bofa == bofa && Objects.equals(t.rule, rule);
	}

	@Override
	public String toString() {
		return "TCR(" + kind + ", " + cost + ", " + bofa + ", " + rule + ")";
	}
}

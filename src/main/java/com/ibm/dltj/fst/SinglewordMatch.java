/*
 * Records a single dictionary hit for one token: the token itself, the hash derived from its
 * entry, and its glosses after case filtering.
 */
package com.ibm.dltj.fst;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Gloss;
import com.ibm.nlp.commons.annotation.Annotation;

import java.util.ArrayList;

final class SinglewordMatch {
	
	final Annotation token;
	final int hash;
	/**
	 * Null when the matched entry has no gloss transition.
	 */
	final ArrayList<Gloss> glosses;
	
	SinglewordMatch(Annotation token, int hash, ArrayList<Gloss> glosses) {
		super();
		Preconditions.checkNotNull(token);
		this.token = token;
		this.hash = hash;
		this.glosses = glosses;
	}
	
	@Override
	public String toString() {
		return "{token: " + token.text() + ", hash: " + hash + ", glosses: " + glosses + "}";
	}
}

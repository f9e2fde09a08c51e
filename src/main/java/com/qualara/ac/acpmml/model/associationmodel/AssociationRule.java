package com.qualara.ac.acpmml.model.associationmodel;

/**
 * A rule antecedent =&gt; consequent with its support, confidence and lift (NaN when the model
 * gives none) and its id (-1 when it has none).
 */
public class AssociationRule {

	/**
	 * The itemsets are kept as passed, not copied, and ItemSet exposes its own array, so changing
	 * that array also changes this rule.
	 */
	private final ItemSet antecedent, consequent;
	private final double support, confidence, lift;
	private final int id;

	public AssociationRule(ItemSet antecedent, ItemSet consequent, double support, double confidence, double lift,
			int id) {
		this.antecedent = antecedent;
		this.consequent = consequent;
		this.support = support;
		this.confidence = confidence;
		this.lift = lift;
		this.id = id;
	}

	public ItemSet getAntecedent() {
		return antecedent;
	}

	public ItemSet getConsequent() {
		return consequent;
	}

	public double getSupport() {
		return support;
	}

	public double getConfidence() {
		return confidence;
	}

	public double getLift() {
		return lift;
	}

	public int getId() {
		return id;
	}
}

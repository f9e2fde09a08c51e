package com.qualara.ac.generalizedlinear.modelselection.variableselection;

import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.settings.VarSelectionCrit;

import java.util.Map;

/**
 * A step of the variable selection: the action, the criterion it used, the effects in the model
 * after it (indices of the model effects of the settings), the effect that entered or left and the
 * statistics of its test.
 */
public class VarSelectHistoryItem {

	private final VarSelectAction action;
	private final VarSelectionCrit crit;
	private final int[] effects;
	private final ModelEffect actionEffect;
	private final Map<VarSelectStats, Double> stats;

	/**
	 * Stored as given; VarSelectHistory.push passes copies.
	 */
	public VarSelectHistoryItem(VarSelectAction action, VarSelectionCrit crit, int[] effects, ModelEffect actionEffect,
			Map<VarSelectStats, Double> stats) {
		this.action = action;
		this.crit = crit;
		this.effects = effects;
		this.actionEffect = actionEffect;
		this.stats = stats;
	}

	public VarSelectAction getAction() {
		return action;
	}

	public VarSelectionCrit getCrit() {
		return crit;
	}

	/**
	 * The stored array itself; changing it changes the item.
	 */
	public int[] getEffects() {
		return effects;
	}

	/** @return the effect that entered or left, null for none */
	public ModelEffect getActionEffect() {
		return actionEffect;
	}

	public Map<VarSelectStats, Double> getStats() {
		return stats;
	}
}

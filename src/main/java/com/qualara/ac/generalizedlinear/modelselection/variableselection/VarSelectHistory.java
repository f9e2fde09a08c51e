package com.qualara.ac.generalizedlinear.modelselection.variableselection;

import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.VarSelectionCrit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The steps of a variable selection, in order. The effects of a step are given as indices of the
 * model effects of the settings; the effect that entered or left is kept as the effect itself.
 */
public class VarSelectHistory {

	private final List<ModelEffect> modelEffects;
	private final List<VarSelectHistoryItem> history = new ArrayList<VarSelectHistoryItem>();

	public VarSelectHistory(GLESettings settings) {
		List<ModelEffect> effs = settings == null ? null : settings.getModelEffects();
		// A null settings or effect list gives an empty list, so every index then records a null
		// effect.
		modelEffects = effs == null ? new ArrayList<ModelEffect>() : effs;
	}

	/**
	 * Record a step. The effects array and the statistics are copied.
	 * 
	 * @param actionEffectInd the index of the effect that entered or left, -1 for none
	 */
	public void push(VarSelectAction action, VarSelectionCrit crit, int[] effects, int actionEffectInd,
			Map<VarSelectStats, Double> stats) {
		// An index outside the list records null rather than throwing.
		ModelEffect eff = (actionEffectInd >= 0 && actionEffectInd < modelEffects.size()) ? modelEffects.get(actionEffectInd) : null;
		// Copies keep later changes the caller makes to effects or stats out of recorded steps.
		history.add(new VarSelectHistoryItem(action, crit, effects == null ? new int[0] : effects.clone(), eff,
				stats == null ? new HashMap<VarSelectStats, Double>() : new HashMap<VarSelectStats, Double>(stats)));
	}

	public int size() {
		return history.size();
	}

	public VarSelectHistoryItem get(int i) {
		return history.get(i);
	}

	public List<VarSelectHistoryItem> getHistory() {
		// This is the live list, not a copy.
		return history;
	}
}

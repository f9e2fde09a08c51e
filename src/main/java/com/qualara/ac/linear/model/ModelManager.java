package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acregres.RegANOVA;
import com.qualara.ac.linear.settings.ModelSettings.SelectCriterion;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The models met during model selection. By default every model is kept in the order it was
 * added (stepwise); after {@link #setForTopNModels(SelectCriterion, int)} only the best N by the
 * criterion are kept (best subsets), best first. Adjusted R squared is better when larger; ASE,
 * AICC and the F statistics criterion (a significance) when smaller.
 */
public class ModelManager implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the models only while no top-N store is set. Once one is set, this list is emptied and
	 * left unused.
	 */
	private List<ModelInfo> models = new ArrayList<ModelInfo>();
	private SelectCriterion criterion = null;
	private TopNModels topModels = null;

	public ModelManager() {
	}

	/**
	 * The current models are read before the store is replaced, then fed into the new top-N store
	 * so none is lost. The criterion must be set before isAscending is called.
	 */
	public void setForTopNModels(SelectCriterion crit, int nTop) {
		criterion = crit;
		List<ModelInfo> kept = getModels();
		topModels = new TopNModels(nTop, isAscending());
		models = new ArrayList<ModelInfo>();
		for (ModelInfo m : kept) {
			topModels.update(m);
		}
	}

	/** @return whether a smaller criterion is better */
	public boolean isAscending() {
		// A null criterion also counts as ascending.
		return criterion != SelectCriterion.ARS;
	}

	public void addModel(ModelInfo model) {
		if (topModels != null) {
			topModels.update(model);
		} else {
			models.add(model);
		}
	}

	public void addModel(CCBitSet includedEffects, double[] beta, double crit, double r2, RegANOVA anova,
			CCBitSet redundancy, double crit2) {
		addModel(new ModelInfo(includedEffects, beta, crit, r2, anova, redundancy, crit2));
	}

	private List<ModelInfo> getModels() {
		return topModels != null ? topModels.getAll() : models;
	}

	public int getNModels() {
		return topModels != null ? topModels.size() : models.size();
	}

	/** @return the i-th model (best first when only the top models are kept), or null */
	public ModelInfo getModelInfo(int i) {
		List<ModelInfo> all = getModels();
		return (i < 0 || i >= all.size()) ? null : all.get(i);
	}

	/** @return the model added last (the worst kept one for top models), or null */
	public ModelInfo getLastModel() {
		List<ModelInfo> all = getModels();
		return all.isEmpty() ? null : all.get(all.size() - 1);
	}

	/** @return whether a model with the same effects was already added */
	public boolean hasModel(CCBitSet includedEffects) {
		// A linear scan over every kept model.
		for (ModelInfo m : getModels()) {
			if (m.includedEffects.equals(includedEffects)) {
				return true;
			}
		}
		return false;
	}

	/** @return the index of the model with the best criterion, -1 when there are none */
	public int selectBestModel() {
		List<ModelInfo> all = getModels();
		int best = -1;
		boolean asc = isAscending();
		// The comparison is strict, so among equal models the one met first wins.
		for (int i = 0; i < all.size(); i++) {
			if (best < 0) {
				best = i;
			} else if (asc ? all.get(i).less(all.get(best)) : all.get(best).less(all.get(i))) {
				best = i;
			}
		}
		return best;
	}

	@Override
	public ModelManager clone() {
		ModelManager m = new ModelManager();
		m.criterion = criterion;
		for (ModelInfo mi : models) {
			m.models.add(mi.clone());
		}
		if (topModels != null) {
			try {
				m.topModels = topModels.clone();
			} catch (CloneNotSupportedException e) {
				throw new InternalError(e);
			}
		}
		return m;
	}

	public void writeObject(DataOutput out) throws IOException {
		// -1 stands for no criterion.
		out.writeInt(criterion == null ? -1 : criterion.ordinal());
		out.writeBoolean(topModels != null);
		if (topModels != null) {
			topModels.writeObject(out);
		} else {
			ACSerializationUtils.writeObjectList(ModelInfo.class, models, out);
		}
	}

	public ModelManager readObject(DataInput in) throws IOException {
		int c = in.readInt();
		// The criterion is read first because the top-N store's ordering depends on it.
		criterion = c < 0 ? null : SelectCriterion.values()[c];
		models = new ArrayList<ModelInfo>();
		if (in.readBoolean()) {
			topModels = new TopNModels(0, isAscending());
			topModels.readObject(in);
		} else {
			topModels = null;
			models = ACSerializationUtils.readObjectArrayList(ModelInfo.class, in);
		}
		return this;
	}

	@Override
	public String toString() {
		return "ModelManager [criterion=" + criterion + ", models=" + getModels() + "]";
	}
}

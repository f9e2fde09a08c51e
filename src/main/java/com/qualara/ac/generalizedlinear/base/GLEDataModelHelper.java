package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.RefCategType;
import com.qualara.ac.acregres.SortOrderType;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Puts the categories of the factors and of a categorical target in the order the model uses:
 * the factors in the factor sort order (their last category is the aliased one), the target in the
 * target sort order. For a nominal target the reference category (the first, the last or the one
 * given by value) is moved to the end, the model's reference; for a binomial target the index of
 * the reference category is updated in the settings. The data model is then rebuilt with the
 * fields' values in the new order, so the records are encoded alike everywhere.
 */
public class GLEDataModelHelper {

	private final GLESettings settings;

	public GLEDataModelHelper(GLESettings settings) {
		this.settings = settings;
	}

	public void adjustEncodersForVarList(VarList varList) {
		// Factors are always sorted. The target steps below run only for a nominal or ordinal
		// target, or a single-field binomial one.
		for (int f : settings.getFactors()) {
			sort(varList, f, settings.getFactorSortOrder());
		}
		int dep = settings.getDependent();
		DistributionType dist = settings.getDistributionType();
		if (dep < 0 || !(dist == DistributionType.NOMINAL || dist == DistributionType.ORDINAL
				|| settings.isSingleDependentForBinomial())) {
			return;
		}
		Encoder enc = varList.getVar(dep).getEncoder();
		if (!(enc instanceof CategoricalEncoder)) {
			return;
		}
		RefCategType ref = settings.getTargetRefLevel();
		// The reference is decoded before sorting, while the stored index still refers to the old
		// category order.
		DataVal refVal = ref == RefCategType.VALUE_CATEG ? enc.decode(settings.getTargetRefLevelValue()) : null;
		List<DataVal> cats = sort(varList, dep, settings.getTargetSortOrder());
		// An ordinal target is only sorted, and its stored reference is left as it was.
		if (cats == null || cats.isEmpty() || dist == DistributionType.ORDINAL) {
			return;
		}
		if (ref == RefCategType.FIRST_CATEG) {
			refVal = cats.get(0);
		} else if (ref != RefCategType.VALUE_CATEG || refVal == null) {
			refVal = cats.get(cats.size() - 1);
		}
		// For a nominal target, sorted [a, b, c] with reference a becomes [b, c, a], and the
		// stored index becomes 2. For binomial, the order stays and only the index is stored.
		if (dist == DistributionType.NOMINAL) {
			cats.remove(refVal);
			cats.add(refVal);
			((CategoricalEncoder) enc).reorder(cats);
		}
		settings.setTargetRefLevelValue(cats.indexOf(refVal));
	}

	/** Sorts the categories of a categorical field; returns them in the new order (null if not categorical). */
	private static List<DataVal> sort(VarList varList, int field, SortOrderType order) {
		if (field < 0 || field >= varList.size()) {
			return null;
		}
		Encoder enc = varList.getVar(field).getEncoder();
		if (!(enc instanceof CategoricalEncoder)) {
			return null;
		}
		List<DataVal> cats = new ArrayList<DataVal>();
		for (int i = 0; i < enc.getNumOfCategories(); i++) {
			cats.add(enc.decode(i));
		}
		// Sorting uses the natural order of DataVal; descending reverses the ascending list.
		Collections.sort(cats);
		if (order == SortOrderType.DESCENDING) {
			Collections.reverse(cats);
		}
		((CategoricalEncoder) enc).reorder(cats);
		return cats;
	}

	/**
	 * @return the data model with the categorical fields of the variable list rebuilt from their
	 *         (reordered) encoders; the other fields are kept
	 */
	public DataModel createNewDataModel(DataModel dataModel, VarList varList) {
		Fields.Builder fb = new Fields.Builder().setCaseSensitive(dataModel.getFields().isCaseSensitive());
		for (Field f : dataModel.getFields()) {
			Variable v = varList.getVar(f.getName());
			// Only categorical variables with a categorical encoder are rebuilt to follow the new
			// order. Fields absent from the variable list are kept unchanged.
			fb.addField(v != null && v.isCategorical() && v.getEncoder() instanceof CategoricalEncoder
					? VarListHelper.createField(v) : f);
		}
		return new DataModel.Builder(dataModel).setFields(fb.build()).build();
	}
}

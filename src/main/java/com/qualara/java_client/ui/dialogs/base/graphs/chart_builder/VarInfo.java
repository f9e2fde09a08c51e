/*
 * Wraps one source variable of a chart specification and answers how the chart uses it, to help
 * with labelling. The constructor fixes the categorical flag, the empty-variable flag and, for
 * categorical variables only, a list of relabel pairs. The role queries work from the top of the
 * specification tree: they fetch every specification referring to this variable's id and test each
 * one's type or position. The range queries scan the variable's extension entries, and both kinds
 * recompute their answer on each call.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.facet.CrossSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;

import java.util.Vector;

/**
 * This class contains information about the variables in terms of graphs. It
 * provided convenience methods for finding out what the variable is used to help
 * with labelling.
 */
public class VarInfo {
    private SourceVariableSpecification mVarSpec;
    private boolean mCategorical;
    private Vector<CatInfo> mCategories = new Vector<CatInfo>();
    private boolean mEmptyVariable;

    public VarInfo(SourceVariableSpecification var, int catsToGet) {
        mVarSpec = var;
        mCategorical = mVarSpec.getCategorical();
        Attribute shortLabelAttrib = mVarSpec.getAttribute("shortLabel");
        // A variable counts as empty when it has no shortLabel attribute or that attribute's text
        // has length zero.
        mEmptyVariable = shortLabelAttrib == null || shortLabelAttrib.toString().length() == 0;
        if (mCategorical) {
            // Non-categorical variables keep an empty category list, so categoryCount returns 0
            // for them.
            acquireCategories(catsToGet);
        }
    }

    public int categoryCount() {
        return mCategories.size();
    }
    
    public SourceVariableSpecification getVarSpec() {
        return mVarSpec;
    }
    
    public boolean isCategorical() {
        return mCategorical;
    }
    
    public Vector<CatInfo> getCategories() {
        return mCategories;
    }

    public boolean isEmptyVariable() {
        return mEmptyVariable;
    }

	public boolean isRangeLow() {
		// Returns true at the first extension whose low_range_key value is exactly "low";
		// extensions without that key are skipped.
		ExtensionSpecification[] exts = mVarSpec.getExtensionSpecifications();
		for (ExtensionSpecification ext : exts) {
			String rangeKey = ext.get("low_range_key");
			if (rangeKey != null) {
				if (rangeKey.equals("low"))
					return true;
			}
		}
		return false;
	}
	
	public boolean isRangeHigh() {
		// Same scan as isRangeLow, but it looks for the value "high" under high_range_key.
		ExtensionSpecification[] exts = mVarSpec.getExtensionSpecifications();
		for (ExtensionSpecification ext : exts) {
			String rangeKey = ext.get("high_range_key");
			if (rangeKey != null) {
				if (rangeKey.equals("high"))
					return true;
			}
		}
		return false;
	}


	public boolean isXVar() {
		Specification topSpecification = mVarSpec.getTop();
		Specification[] references = topSpecification.getReferencesTo(mVarSpec.getId());
		for (Specification spec : references) {
			if (spec instanceof ElementSpecification) {
				Object xDataRefer = ((ElementSpecification)spec).getX();
				// Only an element whose x refers to this variable counts, so a variable used only
				// as y elsewhere returns false here.
				if (mVarSpec.equals(xDataRefer)) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isYVar() {
		Specification topSpecification = mVarSpec.getTop();
		Specification[] references = topSpecification.getReferencesTo(mVarSpec.getId());
		for (Specification spec : references) {
			if (spec instanceof ElementSpecification) {
				Object yDataRefer = ((ElementSpecification)spec).getY();
				if (mVarSpec.equals(yDataRefer)) {
					return true;
				}
			}
		}			
		return false;
	}

	public boolean isPanelVar() {
		Specification topSpecification = mVarSpec.getTop();
		Specification[] references = topSpecification.getReferencesTo(mVarSpec.getId());
		for (Specification spec : references)
		{
			// A reference counts as panelling only when its parent is a cross and that cross sits
			// directly under a faceting specification; references in any other position are
			// ignored.
			if (spec instanceof VariableReferenceSpecification) {
				Specification parent = spec.getParent();
				if (parent instanceof CrossSpecification) {

					Specification grandParent = parent.getParent();
					if (grandParent instanceof FacetingSpecification) {
						return true;						
					}					
				}
			}
		}			
		return false;
	}

	public boolean isColorSplitVar() {
		Specification topSpecification = mVarSpec.getTop();
		Specification[] references = topSpecification.getReferencesTo(mVarSpec.getId());
		for (Specification spec : references) 
		{
			// Any colour aesthetic that refers to the variable is enough, whichever element holds
			// it.
			if (spec instanceof ColorAestheticSpecification) 
			{
				return true;
			}
		}			
		return false;
	}

	private void acquireCategories(int catsToGet) {
		Specification[] allRelabels = mVarSpec.findDescendantsOfType(RelabelSpecification.class);
		if (allRelabels != null && allRelabels.length > 0) {
			int i = 0;
			// The counter i stops the loop once catsToGet pairs are kept: with five relabels and
			// catsToGet 3, three pairs are stored. If catsToGet is 0 or negative, i never equals
			// it, so every relabel is kept.
			for (RelabelSpecification relabelSpec : (RelabelSpecification[])allRelabels) {
				CatInfo ci = new CatInfo();
				// mOrgValue holds the data value being relabelled and mValue holds the label that
				// replaces it.
				ci.mOrgValue = relabelSpec.getFrom();
				ci.mValue = relabelSpec.getTo();
				mCategories.add(ci);
				i++;
				if (i == catsToGet) {
					break;
				}
			}
		}
	}

	/**
	 * One category of a categorical variable, as the pair filled in by acquireCategories.
	 */
	class CatInfo {
	    String mValue;
	    String mOrgValue;
	}
}

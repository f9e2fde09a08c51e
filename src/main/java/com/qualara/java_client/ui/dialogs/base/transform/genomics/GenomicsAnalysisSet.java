/*
 * Holds one named and labelled analysis set made of a main variable list, a separate weight
 * variable list and optional transformation info. addVariable and getVariablesStringList take a
 * boolean that selects the weight list when true and the main list when false. toString returns
 * only the name, so a list or combo box holding these objects shows the set's name.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.TransformationInfo;

import java.util.Vector;

public class GenomicsAnalysisSet {

    private String mName ="";
    private String mLabel = "";
    private Vector<ISpssVariable> mVariables = new Vector<>();
    private Vector<ISpssVariable> mWeightVariables = new Vector<>();
    private TransformationInfo mTransformationInfo;

    public GenomicsAnalysisSet( String aName, String aLabel) {
        mName = aName;
        mLabel = aLabel;
    }

    public String getName() {
        return mName;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * Returns the stored vector itself, so callers that add or remove entries change this set
     * directly.
     */
    public Vector<ISpssVariable> getVariables() {
        return mVariables;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * Replaces the whole main list with the caller's vector; later addVariable calls add to that
     * same vector object.
     */
    public void setVariable(Vector<ISpssVariable> aVariables) {
        mVariables = aVariables;
    }

    public TransformationInfo getTransformationInfo() {
        return mTransformationInfo;
    }

    public void setTransformationInfo(TransformationInfo aTransformationInfo) {
        mTransformationInfo = aTransformationInfo;
    }

    public void addVariable(ISpssVariable aVar, boolean isAdvancedPanelVar) {
        // The flag picks the list: true adds to the weight variables, false to the main variables.
        Vector<ISpssVariable> currentVarArr = isAdvancedPanelVar ? mWeightVariables : mVariables;

        // A null variable, or a list set to null through a setter, turns the call into a no-op.
        if(aVar == null || currentVarArr == null) {
            return;
        }
        boolean varAlreadyInList = false;

        // Duplicates are detected by name ignoring case, so after adding "AGE" a later "age" is
        // not added.
        for(ISpssVariable var : currentVarArr) {
            if(var.getName().equalsIgnoreCase(aVar.getName())) {
                varAlreadyInList = true;
                break;
            }

        }

        if(varAlreadyInList == false) {
            currentVarArr.add(aVar);
        }
    }

    /**
     * Joins the selected list's names with single spaces and no trailing space, e.g. A, B, C gives
     * "A B C" and an empty list gives "".
     */
    public String getVariablesStringList(boolean isAdvancedVar) {
        Vector<ISpssVariable> currentVarArr = isAdvancedVar ? mWeightVariables : mVariables;
        StringBuilder sb = new StringBuilder();
        int currentVarNumArr = currentVarArr.size();
        for(int i=0; i<currentVarNumArr; i++) {
            sb.append(currentVarArr.get(i).getName());
            if(i < (currentVarNumArr-1)) {
                sb.append(" ");
            }
        }
        return  sb.toString();
    }

    public Vector<ISpssVariable> getWeightVariables() {
        return mWeightVariables;
    }

    public void setWeightVariables(Vector<ISpssVariable> mWeightVariables) {
        this.mWeightVariables = mWeightVariables;
    }

    @Override
    public String toString() {
        // Only the name is returned; the label is not part of the text.
        return mName;
    }


}

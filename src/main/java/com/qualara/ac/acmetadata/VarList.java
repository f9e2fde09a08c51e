package com.qualara.ac.acmetadata;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;

/** The variables of an analysis in field order, looked up by position, name or role. */
public class VarList implements ACSerializable, Cloneable, Iterable<Variable> {

    private static final long serialVersionUID = 1L;

    private List<Variable> vars = new ArrayList<Variable>();
    /**
     * Maps each name to its index in vars. Only addVar writes to it, and nothing is ever removed.
     * Names match with case.
     */
    private Map<String, Integer> positions = new HashMap<String, Integer>();

    public VarList() {
    }

    /** Adds a variable at the end; its name must not be in the list yet. */
    public void addVar(Variable v) {
        if (positions.containsKey(v.getName())) {
            throw new IllegalArgumentException("Duplicate variable " + v.getName());
        }
        // The index is taken before the add, so it is the new variable's position.
        positions.put(v.getName(), vars.size());
        vars.add(v);
    }

    public int size() {
        return vars.size();
    }

    public Variable getVar(int i) {
        return vars.get(i);
    }

    public Variable getVar(Integer i) {
        // A null position yields null rather than failing on unboxing.
        return i == null ? null : vars.get(i);
    }

    /** The named variable, or null. */
    public Variable getVar(String name) {
        Integer i = positions.get(name);
        return i == null ? null : vars.get(i);
    }

    /** The position of the named variable, or -1. */
    public int indexOf(String name) {
        Integer i = positions.get(name);
        return i == null ? -1 : i;
    }

    /** The position of the first variable of the role, or -1. */
    public int indexOfVar(VariableRole role) {
        for (int i = 0; i < vars.size(); i++) {
            if (vars.get(i).getRole() == role) {
                return i;
            }
        }
        return -1;
    }

    /** The positions of all variables of the role. */
    public List<Integer> indexesOfVars(VariableRole role) {
        List<Integer> l = new ArrayList<Integer>();
        for (int i = 0; i < vars.size(); i++) {
            if (vars.get(i).getRole() == role) {
                l.add(i);
            }
        }
        return l;
    }

    public int indexOfTarget() {
        // With several targets, only the first in field order is used.
        return indexOfVar(VariableRole.Target);
    }

    public int indexOfFrequenceWeight() {
        return indexOfVar(VariableRole.FrequencyWeight);
    }

    public List<Integer> indexesOfInputs() {
        return indexesOfVars(VariableRole.Input);
    }

    public List<Variable> getInputs() {
        List<Variable> l = new ArrayList<Variable>();
        for (int i : indexesOfInputs()) {
            l.add(vars.get(i));
        }
        return l;
    }

    /** The target variable, or null. */
    public Variable getTarget() {
        int i = indexOfTarget();
        return i < 0 ? null : vars.get(i);
    }

    /**
     * The number of target categories: the categories of a categorical target; 2 for a
     * continuous target (which the models treat as one non-reference category); 0 without target.
     */
    public int getNumOfTargetCategories() {
        Variable t = getTarget();
        if (t == null) {
            return 0;
        }
        if (!t.isCategorical()) {
            return 2;
        }
        // A categorical target without an encoder counts as having no categories.
        return t.getEncoder() == null ? 0 : t.getEncoder().getNumOfCategories();
    }

    @Override
    public Iterator<Variable> iterator() {
        return vars.iterator();
    }

    @Override
    public void writeObject(DataOutput out) throws IOException {
        // Positions are not written; readObject rebuilds them through addVar.
        ACSerializationUtils.writeObjectList(vars, out);
    }

    @Override
    public Object readObject(DataInput in) throws IOException {
        // State is reset first so that reading into a used list does not append. Duplicate names
        // in the stream throw through addVar.
        vars = new ArrayList<Variable>();
        positions = new HashMap<String, Integer>();
        List<Variable> l = ACSerializationUtils.readObjectArrayList(Variable.class, in);
        if (l != null) {
            for (Variable v : l) {
                addVar(v);
            }
        }
        return this;
    }

    @Override
    public VarList clone() {
        VarList c = new VarList();
        for (Variable v : vars) {
            // Each variable is cloned, so the copy shares no Variable with this list.
            c.addVar(v.clone());
        }
        return c;
    }

    @Override
    public String toString() {
        return "VarList" + vars;
    }
}

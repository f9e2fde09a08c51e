/*
 * Parses one stored set line into a name, type, label, value, flags and member names, and
 * toExtension writes the same form back. Set and member names compare without regard to case.
 * setFlags, labelSetByVariable and useVariableCategoryLabels keep the enhanced state, the flags
 * and labelling by the first variable in step.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import java.util.Locale;
import java.util.Vector;

/**
 * A variable set or a multiple response set, as the data file stores it: one line each.
 * <ul>
 * <li>variable set: {@code name= var1 var2 ...}</li>
 * <li>multiple categories: {@code $name=C <label length> <label> var1 var2 ...}</li>
 * <li>multiple dichotomies: {@code $name=D<value length> <value> <label length> <label> vars}</li>
 * <li>enhanced dichotomies: {@code $name=E <flags> <value length> <value> <label length> <label> vars},
 * flags "1" or "11" (the set is labelled by its first variable's label)</li>
 * </ul>
 */
public class VariableSet implements IVariableSet {

    private String mName = "";
    private String mLabel = "";
    private String mValue = "";
    private String mFlags = "";
    private VariableSetType mType = VariableSetType.kVarSet;
    private boolean mEnhanced = false;
    private boolean mLabelSetByVariable = false;
    private boolean mUseCategoryLabels = false;
    private final Vector<String> mVarNames = new Vector<String>();

    public VariableSet() {
    }

    /** A set read from its stored line (see the class comment). */
    public VariableSet(String extension) {
        int eq = extension.indexOf('=');
        // Without '=', the whole line is the name and the set has no members.
        if (eq < 0) {
            mName = extension.trim();
            return;
        }
        mName = extension.substring(0, eq).trim();
        String rest = extension.substring(eq + 1);
        // A name without a leading '$' makes a plain variable set, and everything after '=' is its
        // member list.
        if (!mName.startsWith("$")) {
            addNames(rest);
            return;
        }
        // pos is a one-element array so that word and counted share one advancing read position.
        // It starts at 1 to skip the kind letter.
        int[] pos = {1};
        // The kind letter is read in either case. A '$' name with a letter other than C, D or E
        // keeps the variable-set type and takes its members from position 1.
        char kind = rest.isEmpty() ? 'C' : Character.toUpperCase(rest.charAt(0));
        if (kind == 'C') {
            mType = VariableSetType.kMR_Category;
            // Example: "$grp=C 3 abc x y" leaves rest "C 3 abc x y". The label is read as "abc",
            // pos stops at 7, and the members are x and y.
            mLabel = counted(rest, pos);
        } else if (kind == 'D') {
            mType = VariableSetType.kMR_Dichotomy;
            // Example: rest "D1 1 5 Label a b" gives value "1" (pos 4), then label "Label" (pos
            // 12), then members a and b.
            mValue = counted(rest, pos);
            mLabel = counted(rest, pos);
        } else if (kind == 'E') {
            mType = VariableSetType.kMR_Dichotomy;
            mEnhanced = true;
            // E carries its flags as a separate word before the value, and setFlags also derives
            // labelling by the first variable from them.
            setFlags(word(rest, pos));
            mValue = counted(rest, pos);
            mLabel = counted(rest, pos);
        }
        addNames(rest.substring(Math.min(pos[0], rest.length())));
    }

    private void addNames(String names) {
        // Splits on runs of whitespace and drops empty pieces; unlike addVariableName, it keeps
        // duplicates.
        for (String n : names.trim().split("\\s+")) {
            if (n.length() > 0)
                mVarNames.add(n);
        }
    }

    private static String word(String s, int[] pos) {
        while (pos[0] < s.length() && s.charAt(pos[0]) == ' ')
            pos[0]++;
        int start = pos[0];
        while (pos[0] < s.length() && s.charAt(pos[0]) != ' ')
            pos[0]++;
        return s.substring(start, pos[0]);
    }

    /** A "length text" pair: the decimal length, one space, then that many characters. */
    private static String counted(String s, int[] pos) {
        // The length prefix lets the text contain spaces. A non-numeric length returns "" with pos
        // left after that word, and a length running past the end is cut at the end.
        String len = word(s, pos);
        int n;
        try {
            n = Integer.parseInt(len);
        } catch (NumberFormatException e) {
            return "";
        }
        pos[0]++; // the space after the length
        int start = Math.min(pos[0], s.length());
        int end = Math.min(start + n, s.length());
        pos[0] = end;
        return s.substring(start, end);
    }

    private static String changeCase(String s, ChangeCase changeCase) {
        if (changeCase == ChangeCase.kToLowerCase)
            return s.toLowerCase(Locale.ROOT);
        if (changeCase == ChangeCase.kToUpperCase)
            return s.toUpperCase(Locale.ROOT);
        return s;
    }

    public boolean equals(IVariableSet set) {
        // Names match ignoring case and members match lower-cased and in order, while label, value
        // and flags must match exactly.
        return set != null && mName.equalsIgnoreCase(set.getName()) && mType == set.getType()
                && mLabel.equals(set.getLabel()) && mValue.equals(set.getValue())
                && mEnhanced == set.qIsEnhancedDichotomy() && mFlags.equals(set.getFlags())
                && getVariableNames(ChangeCase.kToLowerCase).equals(set.getVariableNames(ChangeCase.kToLowerCase));
    }

    public String getName(ChangeCase changeCase) {
        return changeCase(mName, changeCase);
    }

    public String getName() {
        return mName;
    }

    public String getLabel() {
        return mLabel;
    }

    /** The label; for a set labelled by its variables, the label of its first variable in the data. */
    public String getLabel(ISpssDataSrc datasource) {
        // The loop stops at the first null the data source returns. If no variable matches the
        // first member, the stored label is used.
        if (mLabelSetByVariable && datasource != null && !mVarNames.isEmpty()) {
            for (int i = 0; ; i++) {
                ISpssVariable var = datasource.getVariable(i);
                if (var == null)
                    break;
                if (mVarNames.get(0).equalsIgnoreCase(var.getName()))
                    return var.getLabel();
            }
        }
        return mLabel;
    }

    public VariableSetType getType() {
        return mType;
    }

    public boolean qIsEnhancedDichotomy() {
        return mEnhanced;
    }

    public String getValue() {
        return mValue;
    }

    public Vector<String> getVariableNames(ChangeCase changeCase) {
        Vector<String> names = new Vector<String>(mVarNames.size());
        for (String n : mVarNames)
            names.add(changeCase(n, changeCase));
        return names;
    }

    public Vector<String> getVariableNames() {
        return getVariableNames(ChangeCase.kNoChange);
    }

    public void setName(String name) {
        mName = (name == null) ? "" : name.trim();
    }

    public void setType(VariableSetType type) {
        mType = type;
    }

    /** The stored flags of an enhanced dichotomy: "1", or "11" when labelled by its variable. */
    public void setFlags(String flags) {
        mFlags = (flags == null) ? "" : flags.trim();
        // Only exactly "11" turns labelling by the variable on; any other flags turn it off.
        mLabelSetByVariable = mFlags.equals("11");
    }

    public String getFlags() {
        return mFlags;
    }

    public void setLabel(String label) {
        mLabel = (label == null) ? "" : label;
    }

    public void setValue(String value) {
        mValue = (value == null) ? "" : value;
    }

    public void addVariableName(String fieldName) {
        if (fieldName != null && fieldName.length() > 0 && !isVariableInSet(fieldName))
            mVarNames.add(fieldName);
    }

    public void deleteVariable(String fieldName) {
        // Walks backwards so a removal does not shift elements still to be checked, and every
        // match ignoring case is removed.
        for (int i = mVarNames.size() - 1; i >= 0; i--) {
            if (mVarNames.get(i).equalsIgnoreCase(fieldName))
                mVarNames.remove(i);
        }
    }

    public boolean isVariableInSet(String fieldName) {
        for (String n : mVarNames) {
            if (n.equalsIgnoreCase(fieldName))
                return true;
        }
        return false;
    }

    public boolean qLabelSetByVariable() {
        return mLabelSetByVariable;
    }

    /** Labelling by the variable makes the set an enhanced dichotomy (flags "11"). */
    public void labelSetByVariable(boolean labelSetByVariable) {
        // Turning labelling on makes the set enhanced. For a set that is not enhanced, turning it
        // off leaves the flags untouched.
        mLabelSetByVariable = labelSetByVariable;
        if (labelSetByVariable)
            mEnhanced = true;
        if (mEnhanced)
            mFlags = labelSetByVariable ? "11" : "1";
    }

    public boolean qUseVariableCategoryLabels() {
        return mUseCategoryLabels;
    }

    /** Category labels taken from the variables' value labels make the set an enhanced one. */
    public void useVariableCategoryLabels(boolean useCategoryLabels) {
        mUseCategoryLabels = useCategoryLabels;
        // Only dichotomies become enhanced here, and flags already present are kept. Turning the
        // option off leaves the set enhanced.
        if (useCategoryLabels && mType == VariableSetType.kMR_Dichotomy) {
            mEnhanced = true;
            if (mFlags.length() == 0)
                mFlags = mLabelSetByVariable ? "11" : "1";
        }
    }

    public int validate() {
        boolean mr = mType != VariableSetType.kVarSet;
        // The '$' prefix is skipped for the character checks of multiple response sets but still
        // counts toward the length limit.
        String name = mr && mName.startsWith("$") ? mName.substring(1) : mName;
        if (name.length() == 0 || !Character.isLetter(name.charAt(0)) || name.indexOf(' ') >= 0 || name.indexOf('=') >= 0)
            return kInvalidSetName;
        if (mName.length() > (mr ? kMRNameLength : kVSNameLength))
            return kNameLengthTooBig;
        // A multiple response set needs at least two members, and a dichotomy also needs a value.
        if (mr && mVarNames.size() < 2)
            return kTooFewVariables;
        if (mType == VariableSetType.kMR_Dichotomy && mValue.length() == 0)
            return kValueOutOfBound;
        return kNoError;
    }

    public String toExtension() {
        StringBuilder sb = new StringBuilder();
        if (mType == VariableSetType.kVarSet) {
            sb.append(mName).append('=');
        } else {
            // Multiple response names get the '$' the constructor uses to tell them from variable
            // sets.
            sb.append(mName.startsWith("$") ? mName : "$" + mName).append('=');
            if (mType == VariableSetType.kMR_Category) {
                sb.append("C ").append(mLabel.length()).append(' ').append(mLabel);
            } else if (mEnhanced) {
                // Empty flags are written as "1", so the E form always carries its flags word.
                sb.append("E ").append(mFlags.length() == 0 ? "1" : mFlags).append(' ');
                sb.append(mValue.length()).append(' ').append(mValue).append(' ');
                sb.append(mLabel.length()).append(' ').append(mLabel);
            } else {
                // The D form puts the value length right after the letter with no space, matching
                // what the constructor reads back.
                sb.append('D').append(mValue.length()).append(' ').append(mValue).append(' ');
                sb.append(mLabel.length()).append(' ').append(mLabel);
            }
        }
        for (String n : mVarNames)
            sb.append(' ').append(n);
        return sb.append('\n').toString();
    }
}

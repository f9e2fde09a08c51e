package com.qualara.vis.template;

import java.util.EnumSet;
import java.util.Set;

import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.support.xml.LocalizedString;

/**
 * A slot of a template that the user fills with a variable of the data (for example the x axis): its
 * name, its label, whether it takes several variables and the measurement levels it accepts.
 */
public class TemplateVariable {
    private final String mName;
    private final LocalizedString mLabel;
    private final boolean mMultiple;
    private final Set<VariableType.MeasurementType> mLevels;

    public TemplateVariable(String name, LocalizedString label, boolean multiple, Set<VariableType.MeasurementType> levels) {
        mName = name;
        // A missing label falls back to the slot name, so toString never meets null.
        mLabel = label == null ? new LocalizedString(name) : label;
        mMultiple = multiple;
        // Null or empty means every level. The empty check also keeps an empty set away from
        // EnumSet.copyOf, which rejects one that is no EnumSet. The copy keeps later changes to
        // the caller's set out.
        mLevels = levels == null || levels.isEmpty() ? EnumSet.allOf(VariableType.MeasurementType.class) : EnumSet.copyOf(levels);
    }

    /** The slot's name, the key of the mapping. */
    public String getName() {
        return mName;
    }

    public LocalizedString getLocalizedLabel() {
        return mLabel;
    }

    /** Whether the slot takes several variables. */
    public boolean isMultiple() {
        return mMultiple;
    }

    /** Whether a variable of the type may fill the slot (a type without level fits any slot). */
    public boolean accepts(VariableType type) {
        return type == null || type.getMeasurement() == null || mLevels.contains(type.getMeasurement());
    }

    @Override
    public String toString() {
        return mLabel.toString();
    }
}

package com.qualara.ac.output.format.formatter;

import java.util.List;
import java.util.Map;

/**
 *
 * a formatter that takes value formatter and mapping information and produce formatted mapping results
 *
 */
public class MergingNominalFomatter extends RecursiveFormatter {

    private final Map<String, List<String>> mergeMapping;

    public MergingNominalFomatter(Map<String, List<String>> mergeMapping) {

        this.mergeMapping = mergeMapping;
    }

    /**
     *
     * @param value
     * @return the input value unchanged if input category is not mapped
     */
    @Override
    public String format(String value) {
        // Looks up the merged category list for this value; an unmapped value falls through
        // unchanged.
        List<String> list = mergeMapping.get(value);
        if (null == list)
        {
            return value;
        }
        StringBuilder result = new StringBuilder();

        for (String cat : list)
        {
            if (null != valueFormatter)
            {
                // Each member is formatted by the nested formatter when one is set, otherwise left
                // raw.
                cat = valueFormatter.format(cat);
            }
            result.append(cat);
            result.append(";");
        }

        String label = result.toString();

        // Drops the trailing separator; an empty list gives an empty string.
        if (label.length() != 0)
            label = label.substring(0, label.length() - 1);

        return label;
    }
}

package com.qualara.ac.acmetadata;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;

/**
 * Makes field names that clash with no name already taken (the fields of a data model and the
 * names given out so far), ignoring case: a taken name gets the first free suffix "_1", "_2", ...
 */
public class UniqueNameGenerator {

    private final Set<String> taken = new HashSet<String>();

    public UniqueNameGenerator() {
    }

    public UniqueNameGenerator(DataModel dataModel) {
        if (dataModel != null) {
            for (Field f : dataModel.getFields()) {
                addName(f.getName());
            }
        }
    }

    public void addName(String name) {
        // Names are stored lower-cased in Locale.ROOT, so the check ignores case whatever the
        // default locale is.
        taken.add(name.toLowerCase(Locale.ROOT));
    }

    /** A free name made from the given one; it is taken from then on. */
    public String getUniqueName(String name) {
        String n = name;
        for (int i = 1; taken.contains(n.toLowerCase(Locale.ROOT)); i++) {
            // The suffix is put on the given name each time: "a" tries "a_1", then "a_2", never
            // "a_1_2". The returned name keeps the given case.
            n = name + "_" + i;
        }
        addName(n);
        return n;
    }
}

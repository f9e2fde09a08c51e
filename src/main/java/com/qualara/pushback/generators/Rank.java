/*
 * Generator contract configured once through init with the output field, mode, grouping fields and
 * ordering pairs. Mode ties each constant to a string key.
 */
package com.qualara.pushback.generators;

import com.qualara.pushback.PushBackGenerator;
import com.qualara.utilities.functional.Tuple2;

import java.util.List;

public interface Rank extends PushBackGenerator {
    void init(RankConf conf);

    enum Mode {
        RANK("rank"),
        DENSE("dense"),
        NUMBER("rowNumber");

        private String mode;

        Mode(final String mode) {
            this.mode = mode;
        }

        /**
         * Matching is exact and case-sensitive, so "dense" gives DENSE but "Dense" or a null key
         * gives null.
         */
        public static Mode fromMode(final String mode) {
            Mode retval = null;

            for (Mode m : Mode.values()) {
                if (m.mode.equals(mode)) {
                    retval = m;
                    break;
                }
            }

            return retval;
        }
    }

    interface RankConf {
        String getOutField();
        Mode getMode();
        List<String> getGroupBy();
        List<Tuple2<String, Boolean>> getOrderBy();
    }
}

package com.qualara.vis.specification;

/** What a label frame shows. */
public enum LabelPurposeType {
    /**
     * Written in XML as camel case, e.g. SUB_SUB_TITLE becomes "subSubTitle".
     */
    TITLE, SUB_TITLE, SUB_SUB_TITLE, FOOTNOTE, SUB_FOOTNOTE, LAYER, CAPTION, CORNER
}

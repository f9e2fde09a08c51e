package com.qualara.java_client.core.curatedhelp.v2.model;

import java.util.ArrayList;
import java.util.List;

/** Which table cells a curated help block reads: the dimension and the English texts of the cells. */
public class CuratedHelpCellSpecifier {

    private String dimension;
    /**
     * Starts empty, not null. The setter keeps the given list itself, so later changes to that
     * list show here.
     */
    private List<String> englishCellText = new ArrayList<>();

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public List<String> getEnglishCellText() {
        return englishCellText;
    }

    public void setEnglishCellText(List<String> englishCellText) {
        this.englishCellText = englishCellText;
    }
}

package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import javax.swing.JCheckBox;

/**
 * TemplateItem - one row of the template list in the chart builder options dialog: a check box (the list is a
 * CheckBoxList) showing the template file path, checked when the template is to be applied. toString gives the
 * path, which is what the dialog saves and hands to the chart builder options.
 */
@SuppressWarnings("serial")
class TemplateItem extends JCheckBox {

    private final String mPath;

    TemplateItem(String path) {
        super(path);
        mPath = path;
        setToolTipText(path);
    }

    public String toString() {
        return mPath;
    }
}

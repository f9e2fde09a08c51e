package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

/**
 *  The sample (preview) canvas of the Light Table property tabs. It draws its preview
 *  specification like the Pivot Table Editor's canvas, so it can be handed to
 *  LtBaseDialog.createSamplePanel().
 */
public class PreviewCanvas extends com.qualara.pivottable.dialogs.components.PreviewCanvas {

    private static final long serialVersionUID = 1L;

    public PreviewCanvas() {
        super();
    }
}

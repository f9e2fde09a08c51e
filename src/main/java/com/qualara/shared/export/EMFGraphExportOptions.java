package com.qualara.shared.export;

/** Image export options of EMF images. */
public class EMFGraphExportOptions extends GraphExportOptions {

    public EMFGraphExportOptions() {
        // Only fixes the graphic type to EMF; there are no EMF-only settings.
        super(IExportOptions.ExportGraphicType.EMF);
    }
}

package com.qualara.charteditor.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Base (English) labels of the chart editor; the locale bundles beside it (LabelsBundle_ko,
 * LabelsBundle_zh_CN) override them. An action's texts are under its id plus _LABEL, _TOOLTIP,
 * _KEY (mnemonic) and _IMAGE / _LARGEIMAGE (icon paths); chart drawing errors are under "VEError_"
 * plus the exception's class name.
 */
public class LabelsBundle extends ListResourceBundle {
    private static final String IMAGES_DIR = "com/qualara/charteditor/images/";

    /**
     * Each action's entries use its id plus a suffix. The _KEY values are Integer key codes, not
     * strings, so read them with getObject. The _IMAGE paths are relative to the classpath.
     */
    static final Object[][] contents = {
            {"RotationChart_LABEL", "Transpose Chart"},
            {"RotationChart_TOOLTIP", "Transpose the chart's coordinate system"},
            {"RotationChart_KEY", KeyEvent.VK_R},
            {"RotationChart_IMAGE", IMAGES_DIR + "RotChart.gif"},
            {"RotationChart_LARGEIMAGE", IMAGES_DIR + "RotChartL.gif"},

            {"Rotation3D_LABEL", "3-D Rotation"},
            {"Rotation3D_TOOLTIP", "Rotate the 3-D chart"},
            {"Rotation3D_KEY", KeyEvent.VK_T},
            {"Rotation3D_IMAGE", IMAGES_DIR + "rotate3D.gif"},
            {"Rotation3D_LARGEIMAGE", IMAGES_DIR + "rotate3DL.gif"},

            {"Rotation3dTitle", "3-D Rotation"},

            {"VEError_com.qualara.viz.exceptions.StackedNegativeValueException", "The requested chart cannot be drawn because the data contain negative values."},
            {"VEError_com.qualara.viz.exceptions.BadParameterException", "The requested chart cannot be drawn because the application made an invalid request."},
            {"VEError_com.qualara.viz.exceptions.IncompatibleDomainException", "The requested chart cannot be drawn because dates and numeric values are mixed on the same axis."},
            {"VEError_com.qualara.vizexceptions.StackedDateException", "The requested chart cannot be drawn because the data contain date values."},
            {"VEError_com.qualara.viz.exceptions.ChartException", "The requested chart cannot be drawn."},
            {"VEError_com.qualara.viz.exceptions.OutofMemory", "The requested chart cannot be drawn because the application is out of memory."},
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_NOT_EDITABLE_MSG", "This graph was created as not editable." },
            // (end of the third scan's texts)
    };

    @Override
    protected Object[][] getContents() {
        // Returns the shared array itself, not a copy.
        return contents;
    }
}

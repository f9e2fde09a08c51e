/*
 * Checks the custom dialog builder frame from construction through to its dialog definition, with
 * all UI work on the Swing event thread. Each test builds a BuilderFrame, which is expected to be
 * showing as soon as its constructor returns, then asks its canvas to create a check box at the
 * origin. The first test reads the element count of the canvas's current panel. The second moves
 * that element into a nested panel, hands the edited definition back to the canvas and counts the
 * canvas's components.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.BuilderCanvas;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools.ToolType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import java.awt.Point;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The custom dialog builder started on its own: it opens with its art, and a tool puts its control on the dialog. */
class BuilderFrameTest {

    @Test
    void opensAndBuildsADialogWithAControl() throws Exception {
        AtomicReference<BuilderFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> frame.set(new BuilderFrame()));
        assertTrue(frame.get().isShowing());
        assertNotNull(frame.get().getIconImage());

        AtomicReference<DialogDefinition> definition = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            frame.get().getCanvas().createNewObject(ToolType.CHECKBOX_CONTROL, new Point(0, 0));
            definition.set(frame.get().getCanvas().getDialogDefinition());
        });
        // Results are captured first and the frame is disposed before asserting, so a failed check
        // does not leave the window open.
        SwingUtilities.invokeAndWait(() -> frame.get().dispose());
        assertEquals(1, definition.get().getCurrentPanel().getElementCount(), "the check box is on the dialog");
    }

    @Test
    void rebuildsTheControlsOfANestedPanel() throws Exception {
        AtomicReference<BuilderFrame> frame = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> frame.set(new BuilderFrame()));
        AtomicReference<Integer> controls = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            BuilderCanvas canvas = frame.get().getCanvas();
            canvas.createNewObject(ToolType.CHECKBOX_CONTROL, new Point(0, 0));
            DialogDefinition definition = canvas.getDialogDefinition();
            // the check box in a panel nested in the dialog's panel, as a spec's Panel element holds it
            PanelDefinition panel = definition.getCurrentPanel();
            // Index 0 is the check box just created, the panel's only element.
            PanelElementDefinition checkBox = panel.getPanelElement(0);
            PanelDefinition nested = new PanelDefinition();
            // Removed before being added to the nested panel, so only the nested path holds it.
            panel.removePanelElement(checkBox);
            nested.addPanelElement(checkBox);
            panel.addPanelElement(nested);
            canvas.setDialogDefinition(definition);
            // Read in the same task as setDialogDefinition, so the count reflects the rebuilt
            // canvas.
            controls.set(canvas.getComponentCount());
        });
        SwingUtilities.invokeAndWait(() -> frame.get().dispose());
        assertEquals(1, controls.get(), "the nested panel's check box is on the canvas");
    }
}

package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools.ToolType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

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
        SwingUtilities.invokeAndWait(() -> frame.get().dispose());
        assertEquals(1, definition.get().getCurrentPanel().getElementCount(), "the check box is on the dialog");
    }
}

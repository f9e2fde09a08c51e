package com.qualara.java_client.ui.texteditor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The text editor started on its own (its main), as a new user starts it: it opens and takes typed text. */
class TextEditorFrameTest {

    @Test
    void opensOnItsOwnAndTakesText() throws Exception {
        SwingUtilities.invokeAndWait(() -> TextEditorFrame.main(new String[0]));
        TextEditorFrame frame = null;
        for (Frame f : Frame.getFrames()) {
            if (f instanceof TextEditorFrame && f.isShowing()) {
                frame = (TextEditorFrame) f;
            }
        }
        assertNotNull(frame, "the editor window is shown");
        SpssTextPane pane = frame.getTextPane();
        AtomicReference<String> text = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            pane.requestFocusInWindow();
            pane.replaceSelection("Typed 123");
            text.set(pane.getText());
        });
        assertTrue(text.get().contains("Typed 123"), text.get());
        TextEditorFrame shown = frame;
        SwingUtilities.invokeAndWait(shown::dispose);
    }
}

/*
 * Launches the text editor through its static main on the event thread, finds the showing frame
 * and drives its text pane and find and replace methods. The tests check typed text, a search
 * string that holds regex characters, a Replace All whose replacement contains the search text,
 * and HTML holding preformatted lines. Each test opens its own frame and disposes of it at the
 * end.
 */
package com.qualara.java_client.ui.texteditor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;

/** The text editor started on its own (its main), as a new user starts it: it opens and takes typed text. */
class TextEditorFrameTest {

    @Test
    void opensOnItsOwnAndTakesText() throws Exception {
        TextEditorFrame frame = openEditor();
        SpssTextPane pane = frame.getTextPane();
        AtomicReference<String> text = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            pane.requestFocusInWindow();
            // replaceSelection inserts at the caret, as typed keys do.
            pane.replaceSelection("Typed 123");
            text.set(pane.getText());
        });
        assertTrue(text.get().contains("Typed 123"), text.get());
        TextEditorFrame shown = frame;
        SwingUtilities.invokeAndWait(shown::dispose);
    }

    @Test
    void findNextFindsTypedSearchTextHoldingRegexCharactersLiterally() throws Exception {
        TextEditorFrame frame = openEditor();
        SpssTextPane pane = frame.getTextPane();
        AtomicReference<String> found = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            pane.setText("x = ab; y = a+b");
            // Caret at 0 so the search begins at the start; read as a regex, "a+b" would first
            // match the "ab" at index 4, so a selection of "a+b" shows it was matched literally.
            pane.setCaretPosition(0);
            // A fresh Find as the dialog starts it: whole document, downwards, first search
            boolean foundIt = frame.findNext("a+b", new ViewerSearchOptions());
            found.set(foundIt + " " + pane.getSelectedText());
        });
        assertEquals("true a+b", found.get());
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    void replaceAllWithReplacementHoldingTheSearchTextReplacesEachOnceAndEnds() throws Exception {
        TextEditorFrame frame = openEditor();
        SpssTextPane pane = frame.getTextPane();
        SwingUtilities.invokeAndWait(() -> {
            pane.setText("banana");
            pane.setCaretPosition(0);
        });
        // replaceAll runs on the event thread through invokeLater while the test thread waits with
        // a 30 second timeout, so a replace that keeps finding the "a" it inserted fails the test
        // instead of hanging it.
        CompletableFuture<Integer> replaced = CompletableFuture.supplyAsync(
                () -> frame.replaceAll("a", "aa", new ViewerSearchOptions()), SwingUtilities::invokeLater);
        int count = assertTimeoutPreemptively(Duration.ofSeconds(30), () -> replaced.get(), "Replace All ends");
        AtomicReference<String> text = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            pane.selectAll();
            text.set(pane.getSelectedText());
        });
        // "banana" has three a's; each is replaced once, giving 3 and "baanaanaa".
        assertEquals(3, count);
        assertEquals("baanaanaa", text.get().trim());
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /** Starts the editor through its main and returns the shown window. */
    private static TextEditorFrame openEditor() throws Exception {
        SwingUtilities.invokeAndWait(() -> TextEditorFrame.main(new String[0]));
        TextEditorFrame frame = null;
        // If more than one editor frame is showing, the last one in getFrames order is returned.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof TextEditorFrame && f.isShowing()) {
                frame = (TextEditorFrame) f;
            }
        }
        assertNotNull(frame, "the editor window is shown");
        return frame;
    }

    @Test
    void htmlWithPreformattedLinesShowsEachLineOnce() throws Exception {
        TextEditorFrame frame = openEditor();
        SpssTextPane pane = frame.getTextPane();
        AtomicReference<String> text = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            pane.setText("<html><body><pre>abc\ndef\nghi\n</pre></body></html>");
            pane.selectAll();
            text.set(pane.getSelectedText());
        });
        // Each of the three preformatted lines must appear exactly once, with its newline kept.
        assertEquals("abc\ndef\nghi", text.get().trim());
        SwingUtilities.invokeAndWait(frame::dispose);
    }
}

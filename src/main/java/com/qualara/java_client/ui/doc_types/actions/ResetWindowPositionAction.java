package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Class that implements the "Reset window position to default" action. This action is triggered from the Window->
 * submenu in the menu bar. It moves all open windows (Data, Output, and Syntax) to default locations on the screen in
 * a smart cascading pattern based on their document type, with each document type group positioned in a separate
 * column. All windows are put back into normal state (not minimized or maximized).
 */
public class ResetWindowPositionAction extends SpssAction {

    /**
     * This constant is never used; the group spacing is computed in performReset.
     */
    private static final int GROUP_HORIZONTAL_OFFSET = 300; // Horizontal spacing between document type groups
    private static final int CASCADE_OFFSET = 30; // Vertical offset between stacked windows within a group

    /*******************************************************************
     * Constructors
     ******************************************************************/

    /**
     * Default constructor
     */
    public ResetWindowPositionAction() {
        this("window_position_to_default");
    }

    /**
     * Overloaded constructor that allows subclasses to specify their own unique action key.
     * 
     * @param key Unique key for this action.
     */
    public ResetWindowPositionAction(final String key) {
        super(key);
        configureAction(true);
    }

    /*******************************************************************
     * Public methods
     ******************************************************************/

    /**
     * Resets the positions of all open document windows.
     * 
     */
    @Override
    public void actionPerformed(final ActionEvent evt) {
        // Marks the last-modal-dialog milestone in the CurrentObjects object
        setDialogMilestone();

        SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        if (frames == null || frames.length == 0) {
            return;
        }

        performReset(frames);
    }

    /**
     * Performs the actual window position reset logic by grouping all open frames according to their document type
     * (Data, Syntax, Output/Workbook, and other), then placing each group in a separate vertical line (column) on the
     * screen. Within each group, windows are arranged in a single cascading vertical line, with the active window of
     * each group positioned last (focused) for visual clarity. Each window group is separated horizontally by an
     * offset. Each window is resized to two thirds of the screen size and kept visible on the screen.
     * 
     * @param frames An array of currently open SpssFrame instances to be repositioned.
     */

    private void performReset(SpssFrame[] frames) {
        // Group frames by document type (Data, Syntax, Output/Workbook, and other)
        List<SpssFrame> dataFrames = new ArrayList<>();
        List<SpssFrame> syntaxFrames = new ArrayList<>();
        List<SpssFrame> outputFrames = new ArrayList<>();
        List<SpssFrame> otherFrames = new ArrayList<>();

        SpssFrame activeDataFrame = null;
        SpssFrame activeSyntaxFrame = null;
        SpssFrame activeOutputFrame = null;

        for (SpssFrame frame : frames) {
            DocType docType = frame.docType();

            if (docType == DocType.DE_DOC) {
                // The designated frame wins. If no frame is designated, the first frame of that
                // type found becomes the active one.
                if (SpssFrameMgr.getSpssFrameMgr().isDesignated(frame) || activeDataFrame == null) {
                    activeDataFrame = frame;
                }
                dataFrames.add(frame);
            } else if (docType == DocType.SYNTAX_DOC) {
                if (SpssFrameMgr.getSpssFrameMgr().isDesignated(frame) || activeSyntaxFrame == null) {
                    activeSyntaxFrame = frame;
                }
                syntaxFrames.add(frame);
            } else if (docType == DocType.OUTPUT_DOC || docType == DocType.WORKBOOK_DOC) {
                if (SpssFrameMgr.getSpssFrameMgr().isDesignated(frame) || activeOutputFrame == null) {
                    activeOutputFrame = frame;
                }
                outputFrames.add(frame);
            } else {
                // Other frame types cascade as a group, but no active frame is tracked for them
                // and they are not raised later.
                otherFrames.add(frame);
            }
        }

        // Move active frames to the end of their respective lists for focus
        if (activeDataFrame != null && dataFrames.size() > 1) {
            // Moving the active frame to the end puts it at the bottom of the cascade, and it is
            // raised last within its group.
            dataFrames.remove(activeDataFrame);
            dataFrames.add(activeDataFrame);
        }
        if (activeSyntaxFrame != null && syntaxFrames.size() > 1) {
            syntaxFrames.remove(activeSyntaxFrame);
            syntaxFrames.add(activeSyntaxFrame);
        }
        if (activeOutputFrame != null && outputFrames.size() > 1) {
            outputFrames.remove(activeOutputFrame);
            outputFrames.add(activeOutputFrame);
        }

        // Detecting screen size and calculating positions
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int screenWidth = screenSize.width;
        int screenHeight = screenSize.height;

        // Windows take two thirds of the screen size
        int windowWidth = (2 * screenWidth) / 3;
        int windowHeight = (2 * screenHeight) / 3;

        int startX = 20;
        int startY = 40;

        int currentXPos = startX;

        // Position Data frames in the first group (left)
        if (!dataFrames.isEmpty()) {
            resetAndCascadeFrameGroup(dataFrames, windowWidth, windowHeight, currentXPos, startY, screenSize);
            // The next column starts after this group's cascade width plus 125 pixels. Three data
            // frames give 20 + 90 + 125 = 235.
            currentXPos += (dataFrames.size() * CASCADE_OFFSET) + 125;
        }

        // Position Syntax frames in the second group (middle)
        if (!syntaxFrames.isEmpty()) {
            resetAndCascadeFrameGroup(syntaxFrames, windowWidth, windowHeight, currentXPos, startY, screenSize);
            currentXPos += (syntaxFrames.size() * CASCADE_OFFSET) + 125;
        }

        // Position Output/Workbook frames in the third group (right)
        if (!outputFrames.isEmpty()) {
            resetAndCascadeFrameGroup(outputFrames, windowWidth, windowHeight, currentXPos, startY, screenSize);
            currentXPos += (outputFrames.size() * CASCADE_OFFSET) + 125;
        }

        // Position other frames in the fourth group (far right)
        if (!otherFrames.isEmpty()) {
            resetAndCascadeFrameGroup(otherFrames, windowWidth, windowHeight, currentXPos, startY, screenSize);
        }

        // Store references to active frames for later bringing to front
        final SpssFrame finalActiveDataFrame = activeDataFrame;
        final SpssFrame finalActiveSyntaxFrame = activeSyntaxFrame;
        final SpssFrame finalActiveOutputFrame = activeOutputFrame;
        final List<SpssFrame> finalDataFrames = new ArrayList<>(dataFrames);
        final List<SpssFrame> finalSyntaxFrames = new ArrayList<>(syntaxFrames);
        final List<SpssFrame> finalOutputFrames = new ArrayList<>(outputFrames);

        // Multi-phase delayed toFront calls, one group after the other
        SwingUtilities.invokeLater(() -> {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
            }

            // Phase 1: Bring all Data frames to front in order
            for (SpssFrame frame : finalDataFrames) {
                frame.toFront();
            }

            // Phase 2: After a small delay, bring all Syntax frames to front in order
            SwingUtilities.invokeLater(() -> {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
                for (SpssFrame frame : finalSyntaxFrames) {
                    frame.toFront();
                }

                // Phase 3: After another small delay, bring all Output frames to front in order
                SwingUtilities.invokeLater(() -> {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                    }
                    for (SpssFrame frame : finalOutputFrames) {
                        frame.toFront();
                    }

                    // Phase 4: Final pass to ensure active frames have focus
                    SwingUtilities.invokeLater(() -> {
                        // Focus priority is syntax, then output, then data, whatever frame was
                        // focused before the reset.
                        if (finalActiveSyntaxFrame != null) {
                            finalActiveSyntaxFrame.requestFocus();
                        } else if (finalActiveOutputFrame != null) {
                            finalActiveOutputFrame.requestFocus();
                        } else if (finalActiveDataFrame != null) {
                            finalActiveDataFrame.requestFocus();
                        }
                    });
                });
            });
        });

        // Clear the saved preferences after a delay
        SwingUtilities.invokeLater(() -> {
            try {
                Thread.sleep(200); // Initial delay to let all frame operations complete
            } catch (InterruptedException e) {
            }

            clearWindowPreferences();
        });
    }

    /**
     * Resets the position and size of each SpssFrame in the provided list and stacks them vertically in a cascading
     * pattern, each offset by CASCADE_OFFSET pixels from the previous. The method ensures that windows remain within
     * the screen bounds and forces a UI refresh to reflect the new frame layout.
     * 
     * @param frames       The list of SpssFrame instances to be repositioned and resized.
     * @param windowWidth  The width to assign to each frame.
     * @param windowHeight The height to assign to each frame.
     * @param startX       The starting X coordinate for the first frame in the group.
     * @param startY       The starting Y coordinate for the first frame in the group.
     * @param screenSize   The dimensions of the screen, used to ensure windows stay visible.
     */

    private void resetAndCascadeFrameGroup(List<SpssFrame> frames, int windowWidth, int windowHeight, int startX,
            int startY, Dimension screenSize) {
        for (int i = 0; i < frames.size(); i++) {
            SpssFrame frame = frames.get(i);
            final int frameIndex = i;

            // Calculate cascade position
            int x = startX + (frameIndex * CASCADE_OFFSET);
            int y = startY + (frameIndex * CASCADE_OFFSET);

            // Ensure windows stay on screen
            if (x + windowWidth > screenSize.width || y + windowHeight > screenSize.height) {
                // If windows would go off screen, start from beginning of group
                x = startX;
                y = startY;
            }

            // Restore normal state, then set position and size
            frame.setExtendedState(JFrame.NORMAL);
            frame.setWindowState(SpssWindowStates.SpssNormal);
            frame.setBounds(x, y, windowWidth, windowHeight);

            // Ensure frame is visible
            if (!frame.isVisible()) {
                frame.setVisible(true);
            }

            // Invalidate and revalidate to prevent painting issues
            SwingUtilities.invokeLater(() -> {
                frame.invalidate();
                frame.validate();
                frame.revalidate();
                frame.repaint();

                // Force content pane to repaint
                Container contentPane = frame.getContentPane();
                if (contentPane != null) {
                    contentPane.repaint();
                }
            });
        }
    }

    /**
     * Clears saved window bounds and location preferences for Data Editor, Syntax Editor, Output Viewer, and Workbooks
     * to ensure the next startup uses default window positions.
     */
    private void clearWindowPreferences() {
        try {
            // Get the user preferences node
            Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

            // Clear Data Editor window preferences
            Preferences dataEditorPrefs = userPrefs.node("doc_types");
            // nodeExists avoids creating empty nodes. All these reads hang off the "doc_types"
            // node, despite the name dataEditorPrefs.
            if (dataEditorPrefs.nodeExists("dataeditor")) {
                Preferences dataPrefs = dataEditorPrefs.node("dataeditor");
                dataPrefs.remove("data_editor_height");
                dataPrefs.remove("data_editor_width");
                dataPrefs.remove("data_editor_locationx");
                dataPrefs.remove("data_editor_locationy");
            }

            // Clear Syntax Editor window preferences
            if (dataEditorPrefs.nodeExists("syntax")) {
                Preferences syntaxPrefs = dataEditorPrefs.node("syntax");
                syntaxPrefs.remove("syntax_editor_height");
                syntaxPrefs.remove("syntax_editor_width");
                syntaxPrefs.remove("syntax_editor_locationx");
                syntaxPrefs.remove("syntax_editor_locationy");
            }

            // Clear Output Viewer window preferences
            if (dataEditorPrefs.nodeExists("output")) {
                Preferences outputPrefs = dataEditorPrefs.node("output");
                outputPrefs.remove("viewer_height");
                outputPrefs.remove("viewer_width");
                outputPrefs.remove("viewer_locationx");
                outputPrefs.remove("viewer_locationy");
            }

            // Clear Workbook window preferences
            if (dataEditorPrefs.nodeExists("workbook")) {
                Preferences workbookPrefs = dataEditorPrefs.node("workbook");
                workbookPrefs.remove("viewer_height");
                workbookPrefs.remove("viewer_width");
                workbookPrefs.remove("viewer_locationx");
                workbookPrefs.remove("viewer_locationy");
            }

            // The removals are written to the store here, so the next startup uses default bounds.
            // Any failure is only printed.
            userPrefs.flush();

        } catch (Exception e) {
            // Print error but don't throw exception
            e.printStackTrace();
        }
    }
}

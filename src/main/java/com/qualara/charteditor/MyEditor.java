package com.qualara.charteditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import com.qualara.charteditor.factory.ChartEditorFactory;
import com.qualara.charteditor.imageWriter.ScreenRenderer;
import com.qualara.charteditor.palettes.PaletteManager;
import com.qualara.charteditor.util.CETracer;
import com.qualara.vis.Visualization;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vizimager.VizDataProcessor;

/**
 * The chart editor: a window showing one chart, its state (EditorInfo), and what it hands back to
 * its host when the chart changed (the VizML, zlib-compressed, and the packed chart data).
 */
public class MyEditor {
    /** Where CETracer writes; null when no debug window is open. */
    public static DebugOutputWindow debug = null;

    /**
     * Static, so a new title applies only to editors whose frame is made afterwards.
     */
    private static String sMessageBoxTitle = "Chart Editor";
    private static IPESCallback sPesCallback;
    /** The data of the chart edited last, packed (see extractCompressedDataStream). */
    private static VizDataProcessor sLastData;

    private final EditorInfo mInfo = new EditorInfo();
    private final boolean mForModeler;
    private final List<CECloseListener> mCloseListeners = new ArrayList<CECloseListener>();
    private final List<SpssMsgListener> mMsgListeners = new ArrayList<SpssMsgListener>();
    private final ScreenRenderer mRenderer = new ScreenRenderer();
    private final ChartEditorFactory mFactory;
    private boolean mDataSrcEnabled = true;
    private boolean mOutOfMemory;

    /**
     * @param withFrame make the editor's window
     * @param forModeler the editor serves the modeler client (no link back to the data editor)
     */
    public MyEditor(boolean withFrame, boolean forModeler) {
        mForModeler = forModeler;
        mInfo.setEditor(this);
        mInfo.setImageComponent(new ImageComponent());
        try {
            // The factory's checked ClassNotFoundException is rethrown unchecked, so this
            // constructor does not declare it.
            mFactory = new ChartEditorFactory();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        mInfo.setFactory(mFactory);
        mInfo.setPaletteMgr(new PaletteManager(mInfo));
        // The scheduler must be set before the toolbar actions are made below, because performing
        // an action posts through it.
        mInfo.setEventScheduler(e -> handleEvent(e));
        if (withFrame) {
            ChartEditorFrame frame = new ChartEditorFrame(sMessageBoxTitle);
            // A null action gives no button. An action that throws is traced and skipped, and the
            // remaining buttons are still added.
            for (String id : ChartEditorFactory.TOOLBAR_ACTIONS) {
                try {
                    javax.swing.Action action = mFactory.getAction(id, mInfo);
                    if (action != null) {
                        frame.getmTBPanelNorth().add(new javax.swing.JButton(action));
                    }
                } catch (Exception e) {
                    CETracer.printStackTrace(e, debug);
                }
            }
            frame.getContentPane().add(new JScrollPane(mInfo.getImageComponent()), BorderLayout.CENTER);
            // The window's close button goes through close(false), so the close listeners are told
            // before disposal.
            frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    close(false);
                }
            });
            mInfo.setFrame(frame);
        }
    }

    public static void setMessageBoxTitle(String title) {
        sMessageBoxTitle = title;
    }

    public static IPESCallback getPesCallback() {
        return sPesCallback;
    }

    public static void setPesCallback(IPESCallback callback) {
        sPesCallback = callback;
    }

    public EditorInfo getEditorInfo() {
        return mInfo;
    }

    /** The editor's state, the same as getEditorInfo. */
    public EditorInfo getState() {
        return mInfo;
    }

    public JFrame getFrame() {
        return mInfo.getFrame();
    }

    public void setBasePrefPath(String path) {
        mInfo.setBasePrefPath(path);
    }

    /** Whether the editor may go back to the chart's data (select its cases in the data editor). */
    public void setDataSrcEnabled(boolean enabled) {
        // An editor for the modeler never allows drillback, whatever is passed.
        mDataSrcEnabled = enabled && !mForModeler;
        mInfo.setDrillbackEnabled(mDataSrcEnabled);
    }

    /** Shows the chart in the editor window, the chart at the given size. */
    public void renderXMLToScreen(Visualization vis, VizDataProcessor data, int width, int height) {
        try {
            mInfo.setVisualization(vis);
            mInfo.setDataProcessor(data);
            // Stored before drawing, so the packed data is available even if drawing fails.
            sLastData = data;
            for (com.qualara.vizimager.VizDataSource source : EditorInfo.getDataResolver().getSources()) {
                vis.addUserSource(source);
            }
            // A width or height of 0 or less keeps the visualization's own output size.
            if (width > 0 && height > 0) {
                vis.setOutputSize(width, height);
            }
            mRenderer.drawChart(mInfo);
            // A freshly rendered chart counts as unchanged; later edits mark it dirty again.
            mInfo.setChartDirt(false, false);
            mFactory.updateEnableStates(mInfo);
            if (getFrame() != null) {
                getFrame().pack();
                getFrame().setVisible(true);
            }
        } catch (OutOfMemoryError e) {
            mOutOfMemory = true;
            throw e;
        }
    }

    /** Hands an editor command to the agents; draws the chart again when they changed it. */
    private void handleEvent(java.awt.event.ActionEvent e) {
        // A failing agent is only traced; redrawing and the enable-state update below still run.
        try {
            mFactory.create(new EventState(mInfo, e));
        } catch (Exception ex) {
            CETracer.printStackTrace(ex, debug);
        }
        if (mInfo.isRenderNeeded()) {
            mRenderer.drawChart(mInfo);
        }
        mFactory.updateEnableStates(mInfo);
    }

    public boolean isOutOfMemory() {
        return mOutOfMemory;
    }

    /** True when the chart was changed in the editor and its viewer must draw it again. */
    public boolean needsRerendering() {
        return mInfo.isChartDirt() || mInfo.isXmlDirty();
    }

    /** Size of the chart as shown in the editor. */
    public int getFrameWidth() {
        // Before layout the component is 0 wide, so the preferred size is used instead. The same
        // holds for the height.
        return mInfo.getImageComponent().getWidth() > 0 ? mInfo.getImageComponent().getWidth()
                : mInfo.getImageComponent().getPreferredSize().width;
    }

    public int getFrameHeight() {
        return mInfo.getImageComponent().getHeight() > 0 ? mInfo.getImageComponent().getHeight()
                : mInfo.getImageComponent().getPreferredSize().height;
    }

    /** Sizes the chart (and the window around it); with resizeLocations the chart's fixed size changes too. */
    public void setOuterFrameSize(int width, int height, boolean resizeLocations) {
        Visualization vis = mInfo.getVisualization();
        if (vis != null && resizeLocations) {
            vis.setOutputSize(width, height);
        }
        mInfo.getImageComponent().setPreferredSize(new Dimension(width, height));
        if (getFrame() != null) {
            getFrame().pack();
        }
    }

    public void sendToFront() {
        if (getFrame() != null) {
            getFrame().toFront();
            getFrame().requestFocus();
        }
    }

    /** The edited chart's VizML, zlib-compressed. */
    public byte[] extractCompressedXML() {
        VisualizationSpecification spec = mInfo.getVisualizationSpecification();
        // With no specification the result is an empty array, never null.
        return spec == null ? new byte[0] : extractCompressedXML(spec);
    }

    /** The specification's VizML, zlib-compressed. */
    public static byte[] extractCompressedXML(VisualizationSpecification spec) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the deflater finishes the zlib stream, so toByteArray must come after the try
        // block or the output is cut short.
        try (OutputStream out = new DeflaterOutputStream(bytes)) {
            // The XML is encoded as UTF-8.
            out.write(spec.toXml().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The packed data of the chart edited last (empty when there is none). */
    public static byte[] extractCompressedDataStream() {
        if (sLastData == null) {
            return new byte[0];
        }
        ByteBuffer b = sLastData.writeDataSources();
        // Only the bytes from the buffer's position to its limit are copied.
        byte[] data = new byte[b.remaining()];
        b.get(data);
        return data;
    }

    public void addCECloseListener(CECloseListener l) {
        mCloseListeners.add(l);
    }

    public void removeCECloseListeners() {
        mCloseListeners.clear();
    }

    public void addSpssMsgListener(SpssMsgListener l) {
        mMsgListeners.add(l);
    }

    public void removeSpssMsgListeners() {
        mMsgListeners.clear();
    }

    /** Hands a message (such as a go-to-case request) to the host's listeners. */
    public void fireSpssMsg(EventObject msg) {
        // A copy is walked so a listener can add or remove listeners without a
        // ConcurrentModificationException.
        for (SpssMsgListener l : new ArrayList<SpssMsgListener>(mMsgListeners)) {
            l.processMsg(msg);
        }
    }

    /** Closes the window; unless silent, the close listeners are told (they take the changed chart). */
    public void close(boolean silent) {
        if (!silent) {
            // The listeners run before the window is disposed, so they can still read the changed
            // chart. They are walked over a copy.
            for (CECloseListener l : new ArrayList<CECloseListener>(mCloseListeners)) {
                l.close();
            }
        }
        if (getFrame() != null) {
            getFrame().setVisible(false);
            getFrame().dispose();
        }
    }
}

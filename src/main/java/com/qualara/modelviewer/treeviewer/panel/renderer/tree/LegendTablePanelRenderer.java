/*
 * Shows the node legend of a tree model inside a scroll pane, drawing it with a
 * LegendTableRenderer on a white inner panel. Each paint of the inner panel draws the legend and
 * then sizes the panel to the renderer's legend size, so the scroll pane gains scroll bars when
 * the legend outgrows the view. Painting this outer panel also draws the legend, then recomputes
 * the size from the settings' legend font and the current font render context. mDrawingAreaSize is
 * shared by both paint paths and holds the last size computed.
 */
package com.qualara.modelviewer.treeviewer.panel.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ITreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.LegendTableRenderer;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.modelviewer.treeviewer.panel.external.ALegendPanelRenderer;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Class to display node legends.
 * 
 */
@Copyright
public class LegendTablePanelRenderer extends ALegendPanelRenderer {

   private LegendTableRenderer mLegendTableRenderer = null;

   private JPanel mTreeDrawingPanel;

   private JScrollPane mTreeScrollPane;

   private Dimension mDrawingAreaSize;

   private ITreeModel mTreeModel;

   private ITreeDisplaySettings mTreeDisplaySettings;

   /**
    * Constructs a LegendTablePanelRenderer
    */
   public LegendTablePanelRenderer(final ITreeModel treeModel,
            final ITreeDisplaySettings treeDisplaySettings) {
      super();
      this.mTreeModel = treeModel;
      this.mTreeDisplaySettings = treeDisplaySettings;

      // The cast requires the settings to be the concrete TreeDisplaySettings class; any other
      // implementation throws a ClassCastException here.
      mLegendTableRenderer = new LegendTableRenderer(treeModel,
               (TreeDisplaySettings) treeDisplaySettings);

      mTreeDrawingPanel = new JPanel() {
         @Override
         protected void paintComponent(final Graphics g) {
            super.paintComponent(g);
            final Graphics2D g2 = (Graphics2D) g; 
            final Graphics2DProcessor g2D = new Graphics2DProcessor(g2);
            // draw legends in this JPanel
            mLegendTableRenderer.redraw(g2D);
            // Setting both size and preferred size after drawing lets the scroll pane pick up the
            // legend's extent on revalidate.
            mDrawingAreaSize = mLegendTableRenderer.getLegendSize();
            mTreeDrawingPanel.setSize(mDrawingAreaSize);
            mTreeDrawingPanel.setPreferredSize(mDrawingAreaSize);
            mTreeDrawingPanel.revalidate();
         }
      };

      mTreeDrawingPanel.setBackground(Color.white);
      mTreeDrawingPanel.setPreferredSize(mDrawingAreaSize);

      setLayout(new BorderLayout());
      // The inner panel sits in the scroll pane, so its preferred size decides when scroll bars
      // appear.
      mTreeScrollPane = new JScrollPane(mTreeDrawingPanel);

      add(mTreeScrollPane, BorderLayout.CENTER);
   }

   @Override
   public void paintComponent(final Graphics g) {
      super.paintComponent(g);
      final Graphics2D g2 = (Graphics2D) g;
     
      GraphicsProcessor g2D = new Graphics2DProcessor(g2);
      // draw legends in this JPanel
      mLegendTableRenderer.redraw(g2D);
      final Font originalFont = mTreeDisplaySettings.getLegendFont();
      // The legend font is set before measuring, so the font render context matches the font the
      // size is calculated for.
      g2D.setFont(originalFont);
      mDrawingAreaSize = mLegendTableRenderer.calculateLegendSize(originalFont,
               g2D.getFontRenderContext());
      mTreeDrawingPanel.setPreferredSize(mDrawingAreaSize);
      mTreeDrawingPanel.revalidate();
   }
}

/*
 * Displays a tree map drawn by TreeMapRenderer on an inner white panel, and converts between panel
 * pixels and tree coordinates using the coordinate map's zoom percentage. Mouse presses on the
 * inner panel are re-issued as TVMouseEvents carrying the node id and element type under the
 * cursor. Mouse listeners registered on this panel are also attached to the inner one, so they
 * receive those events. Resizes of the inner panel become the renderer's drawing area size, which
 * each paint reapplies as the preferred size. updateTree must run before the view-coordinate
 * methods, because it supplies the coordinate map they take the zoom from, and export and print
 * hide selections and the view rectangle while they run.
 */
package com.qualara.modelviewer.treeviewer.panel.renderer.tree;

import com.qualara.modelviewer.common.printutil.PrintOptions;
import com.qualara.modelviewer.common.printutil.PrintUtil;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeRendererException;
import com.qualara.modelviewer.treeviewer.core.external.ICoordinateMap;
import com.qualara.modelviewer.treeviewer.core.external.ITreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeMapDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.external.ITreeStateInfo;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.EventElement;
import com.qualara.modelviewer.treeviewer.core.renderer.tree.TreeMapRenderer;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.CoordinateMap;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeElementDisplaySettings;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeMapDisplaySettings;
import com.qualara.modelviewer.treeviewer.panel.events.TVMouseEvent;
import com.qualara.modelviewer.treeviewer.panel.external.ATreeMapPanelRenderer;
import com.qualara.tree.treemodel.ITreeModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterJob;
import java.io.OutputStream;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JPanel;

/**
 * The Class TreeMapPanelRenderer.
 * 
 */
@Copyright
public class TreeMapPanelRenderer extends ATreeMapPanelRenderer implements
   ComponentListener {

   /**
    * The coordinate map, holds node info for display, mouse events etc.
    */
   private CoordinateMap mCoordinateMap = null; 

   /** The TreeMapRenderer. */
   private TreeMapRenderer mTreeMapRenderer = null;

   /**
    * Current drawing area size; it starts as the thumbnail size and is replaced by the inner
    * panel's bounds on each resize.
    */
   private Dimension mDrawingAreaSize;

   /**
    * JComponent on which the tree is drawn.
    */
   private JPanel mTreeDrawingPanel;

   /**  Draw viewport indicator in tree. */
   private boolean mDrawViewRectangle;

   /**
    * Instantiates a new TreeMapPanelRenderer.
    * 
    * @param thumbnailSize 
    *           the size in pixels of the thumbnail image
    * @throws TVInvalidInputException TVInvalidInputException
    */
   public TreeMapPanelRenderer(final Dimension thumbnailSize,
            final String perspective, final Locale locale) {
      super();

      // A null size is rejected before the renderer is built; no throws clause is needed, so the
      // exception is unchecked.
      if (thumbnailSize == null) {
         throw new TVInvalidInputException("DrawingAreaSize is null", null);
      }
      mDrawingAreaSize = thumbnailSize;
      mTreeMapRenderer = new TreeMapRenderer(mDrawingAreaSize, perspective,
               locale);

      mTreeDrawingPanel = new JPanel() {

         /**
          * Tags mouse-pressed events with the node id and element type found
          * at the event's coordinates.
          */
         @Override
		protected void processMouseEvent(MouseEvent e) {
            // Only presses are converted; releases, clicks and motion pass through unchanged, so
            // listeners get node ids only on press events.
            if (e.getID() == MouseEvent.MOUSE_PRESSED) {
               TVMouseEvent tvevent = new TVMouseEvent(e);
               // get the coordinates of the event
               Point p = e.getPoint();
               // Hit test against the renderer's layout, using the event's coordinates in
               // inner-panel pixels.
               EventElement eventEntry = mTreeMapRenderer.getEventElement(p);
               // get the numeric id of this node
               tvevent.setId(eventEntry.getNodeId());
               // set the element type that the event refers to. It is used
               // from the processMouseEvent to get the element provider names.
               tvevent.setElementType(eventEntry.getElementType());
               // Dispatching the wrapped event through the superclass delivers it to every
               // listener on the inner panel, including those forwarded by addMouseListener.
               super.processMouseEvent(tvevent);
            } else {
               super.processMouseEvent(e);
            }
         }

         @Override
         protected void paintComponent(final Graphics g) {
            super.paintComponent(g);
            final Graphics2D g2 = (Graphics2D) g;
            mTreeMapRenderer.redraw(g2);
            // Reapplying the size tracked from resize events keeps the panel's layout hint in step
            // with the renderer's drawing area.
            mTreeDrawingPanel.setPreferredSize(mDrawingAreaSize);
            mTreeDrawingPanel.revalidate();
         }
      };
      // This object listens on the inner panel rather than on itself, so componentResized reports
      // the inner panel's bounds.
      mTreeDrawingPanel.addComponentListener(this);
      mTreeDrawingPanel.setBackground(Color.white);
      mTreeDrawingPanel.setPreferredSize(mDrawingAreaSize);

      setLayout(new BorderLayout());
      add(mTreeDrawingPanel, BorderLayout.CENTER);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setCoordinateMap(final ICoordinateMap coordinateMap) {
      // Only the renderer receives this map; mCoordinateMap, which the zoom conversions below
      // read, is set only by updateTree.
      mTreeMapRenderer.setCoordinateMap(coordinateMap);
   }

   @Override
   public void updateTree(final ICoordinateMap coordinateMap,
            final ITreeModel model, final ITreeStateInfo treeStateInfo) {
      // The cast requires the concrete CoordinateMap class; the stored map supplies the zoom
      // factor for setViewCoordinates, getViewCoordinatesPosition and ensureVisible.
      mCoordinateMap = (CoordinateMap) coordinateMap;
      mTreeMapRenderer.updateTree(coordinateMap, model, treeStateInfo);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setDrawViewRectangle(final boolean b) {
      // Kept locally so export and print can restore the flag after hiding the view rectangle; the
      // getter reads the renderer instead.
      this.mDrawViewRectangle = b;
      mTreeMapRenderer.setDrawViewRectangle(b);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean getDrawViewRectangle() {
      return mTreeMapRenderer.getDrawViewRectangle();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ITreeElementDisplaySettings getNodeDisplaySettings(final int nodeId) {
      return mTreeMapRenderer.getNodeDisplaySettings(nodeId);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void componentResized(final ComponentEvent e) {
      // Example: a panel resized to 640 by 480 becomes a drawing area of 640 by 480 in the
      // renderer, and the next paint sets that as the preferred size.
      int width = (int) (e.getComponent().getBounds().getWidth());
      int height = (int) (e.getComponent().getBounds().getHeight());
      mDrawingAreaSize = new Dimension(width, height);
      mTreeMapRenderer.setDrawingAreaSize(mDrawingAreaSize);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void componentHidden(final ComponentEvent event) {
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void componentShown(final ComponentEvent event) {
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void componentMoved(final ComponentEvent event) {
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void paintComponent(final Graphics g) {
      // Draws the tree on this outer panel's graphics as well as in the inner panel, then re-syncs
      // the inner panel's preferred size.
      super.paintComponent(g);
      final Graphics2D g2 = (Graphics2D) g;
      mTreeMapRenderer.redraw(g2);
      mTreeDrawingPanel.setPreferredSize(mDrawingAreaSize);
      mTreeDrawingPanel.revalidate();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void redraw() {
      // Repaints both panels; each of their paintComponent methods calls the renderer's redraw.
      mTreeDrawingPanel.repaint();
      repaint();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void export(final String chartType, final OutputStream oStream) {

      // suppress display settings of the tree for export
      boolean mShowSelections = this.mDrawViewRectangle;
      // The cast requires the concrete TreeMapDisplaySettings class. If there are no settings, the
      // export runs without hiding anything. Otherwise selections and the view rectangle are
      // switched off before the export, so the output carries no selection marks or viewport box.
      TreeMapDisplaySettings display = (TreeMapDisplaySettings) mTreeMapRenderer
               .getTreeMapDisplaySettings();
      if (display != null) {
         display.setShowSelections(false);
         this.mDrawViewRectangle = false;
         mTreeMapRenderer.setDrawViewRectangle(mDrawViewRectangle);
      }

      mTreeMapRenderer.export(chartType, oStream);

      // Afterwards selections are switched on, and the view rectangle flag goes back to the value
      // saved before the export.
      if (display != null) {
         display.setShowSelections(true);
         this.mDrawViewRectangle = mShowSelections;
         mTreeMapRenderer.setDrawViewRectangle(mDrawViewRectangle);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public BufferedImage getImage() {
      return mTreeMapRenderer.getImage();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ITreeMapDisplaySettings getTreeMapDisplaySettings() {
      return mTreeMapRenderer.getTreeMapDisplaySettings();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setViewDelta(final Dimension delta) {
      mTreeMapRenderer.setViewDelta(delta);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void keepViewDelta(final Dimension delta) {
      mTreeMapRenderer.keepViewDelta(delta);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setViewCoordinates(final Rectangle treeViewRectangle) {
      // Both checks run before any arithmetic, because without a coordinate map there is no zoom
      // factor.
      if (treeViewRectangle == null) {
         throw new TreeRendererException("Viewport Rectangle is null.", null);
      }
      if (mCoordinateMap == null) {
         throw new TreeRendererException("CoordinateMap is null.", null);
      }
      int vw = treeViewRectangle.width;
      int vh = treeViewRectangle.height;
      int x = treeViewRectangle.x;
      int y = treeViewRectangle.y;
      // The zoom factor is a percentage, so 200 becomes 2.0; dividing panel pixels by it gives
      // tree coordinates.
      double zooming = mCoordinateMap.getZoomFactor() * 0.01;

      TreeElementDisplaySettings viewCoords = new TreeElementDisplaySettings();

      // set the width and height of the treeViewRectangle to the viewCoords
      viewCoords.setWidth((int) (vw / zooming));
      viewCoords.setHeight((int) (vh / zooming));

      // set the center of the treeViewRectangle
      viewCoords.setCenterX((int) (((x + vw / 2) / zooming)));
      viewCoords.setCenterY((int) (((y + vh / 2) / zooming)));

      mTreeMapRenderer.setViewCoordinates(viewCoords);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Point getViewCoordinatesPosition() {
      Point point = mTreeMapRenderer.getViewCoordinatesPosition();
      // Inverse of setViewCoordinates: multiplies the renderer's tree-space position by the zoom
      // to get panel pixels, so (300, 100) at zoom 50 becomes (150, 50). Requires updateTree to
      // have set the coordinate map.
      double zooming = mCoordinateMap.getZoomFactor() * 0.01;
      point.x = (int) (point.x * zooming);
      point.y = (int) (point.y * zooming);

      return point;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean checkInsideViewRectangle(final Point p) {
      return mTreeMapRenderer.checkInsideViewRectangle(p);
   }

   /**
    * ensures that the node with the specified id (its rectangle) is visible by
    * the user by moving the viewRectangle so that the node is centered
    * 
    * @param nodeId 
    *           the id of the node that needs to be visible
    */
   @Override
   public void ensureVisible(final int nodeId) {

      int dx = 0, dy = 0;
      // Negative ids, and ids with no display settings, leave the viewport where it is.
      if (nodeId >= 0) {
         // get the node display settings
         ITreeElementDisplaySettings node = mCoordinateMap
                  .getNodeDisplaySettings(nodeId);
         if (node != null) {
            // get the coordinates of the viewRectangle from the treemap
            ITreeElementDisplaySettings viewRect = mTreeMapRenderer.getViewCoordinates();
            double zooming = mCoordinateMap.getZoomFactor() * 0.01;
            // get the dimension of the viewRectangle in the TreeMapPanel.
            dx = (int) ((viewRect.getRightX() - viewRect.getLeftX()) * zooming);
            dy = (int) ((viewRect.getBottomY() - viewRect.getTopY()) * zooming);
            // get the preferred position for the viewRectangle in order to
            // center the selected node
            int centerX = (node.getLeftX() + node.getRightX()) / 2;
            int centerY = (node.getTopY() + node.getBottomY()) / 2;
            // Example at zoom 50 with dx 400: a node spanning x 1000 to 1200 has center 1100, so
            // preferredX = 1100 - 200 = 900, then 900 / 0.5 = 1800.
            int preferredX = centerX - dx / 2;
            int preferredY = centerY - dy / 2;

            preferredX = (int) (preferredX / zooming);
            preferredY = (int) (preferredY / zooming);
            // Positions are clamped at 0, so a node near the origin cannot push the viewport to a
            // negative position.
            if (preferredX < 0) {
               preferredX = 0;
            }
            if (preferredY < 0) {
               preferredY = 0;
            }
            mTreeMapRenderer
                     .setViewCoordinatesPosition(new Point(preferredX, preferredY));
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void print(final PrinterJob pJob, final PrintOptions pOptions) {
      //if multipage printing is to occur  
   // then reset the preferred size of the panel
      Dimension dim = new Dimension(0, 0);
      // Without options the page grid stays 0 by 0, and the panel is not touched before or after
      // printing.
      if (pOptions != null) {
         dim = pOptions.getPagesAcrossAndDown();
      }
      if (dim.width > 0 && dim.height > 0) {
         Dimension size = mTreeDrawingPanel.getPreferredSize();
         mTreeDrawingPanel.setPreferredSize(new Dimension(size));
         mTreeDrawingPanel.revalidate();
      }

      //do not print the selections if one exists
      TreeMapDisplaySettings display = (TreeMapDisplaySettings) mTreeMapRenderer
               .getTreeMapDisplaySettings();
      // Saved before hiding, so the original view rectangle flag can be restored after printing.
      boolean mShowSelections = this.mDrawViewRectangle;
      if (display != null) {
         display.setShowSelections(false);
         this.mDrawViewRectangle = false;
         mTreeMapRenderer.setDrawViewRectangle(mDrawViewRectangle);
      }

      // Any exception from building or running the print job is caught and written to stderr, so
      // the restore steps below still run.
      try {
         PrintUtil pUtil = null;
         pUtil = new PrintUtil(mTreeDrawingPanel, pOptions);
         PrinterJob printJob = null;
         // A supplied job is used as it is; otherwise the platform's default printer job is
         // fetched.
         if (pJob != null) {
            printJob = pJob;
         } else {
            printJob = PrinterJob.getPrinterJob();
         }
         pUtil.doPrintJob(printJob);
      } catch (Exception exc) {
         exc.printStackTrace();
         System.err.println("Print operation error: " + exc.toString());
      }
      // restore the selections
      if (display != null) {
         display.setShowSelections(true);
         this.mDrawViewRectangle = mShowSelections;
         mTreeMapRenderer.setDrawViewRectangle(mDrawViewRectangle);
      }

      //revalidate the panel again
      if (dim.width > 0 && dim.height > 0) {
         mTreeDrawingPanel.revalidate();
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addMouseListener(final MouseListener listener) {
      // Listeners are added to both this panel and the inner drawing panel, so clicks on the
      // drawing area reach them as TVMouseEvents from processMouseEvent.
      super.addMouseListener(listener);
      mTreeDrawingPanel.addMouseListener(listener);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeMouseListener(final MouseListener listener) {
      // Removal mirrors addMouseListener on both panels, so no copy stays registered on the inner
      // panel.
      super.removeMouseListener(listener);
      mTreeDrawingPanel.removeMouseListener(listener);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addMouseMotionListener(final MouseMotionListener listener) {
      // Motion listeners also go to the inner panel, where the tree is drawn; motion events are
      // passed on unconverted.
      super.addMouseMotionListener(listener);
      mTreeDrawingPanel.addMouseMotionListener(listener);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeMouseMotionListener(final MouseMotionListener listener) {
      super.removeMouseMotionListener(listener);
      mTreeDrawingPanel.removeMouseMotionListener(listener);
   }

   /** Spawn a print action from a menu. */
   class PrintAction extends AbstractAction {
      /**  The panel to print. */
      private TreeMapPanelRenderer mTreeMapPanel;

      /**  The print options, for example, how many pages to print. */
      private PrintOptions mPrintOpts;

      /**
       * Instantiates a new print action.
       */
      public PrintAction(final TreeMapPanelRenderer panel,
               final PrintOptions options, final String s) {
         // The string becomes the action's name, the text shown on its menu item.
         super(s);
         mTreeMapPanel = panel;
         mPrintOpts = options;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void actionPerformed(final ActionEvent e) {
         // Each action fetches a fresh default printer job, and the panel's print method handles
         // the options and hides the selections.
         PrinterJob pjob = PrinterJob.getPrinterJob();
         mTreeMapPanel.print(pjob, mPrintOpts);
      }
   }
}

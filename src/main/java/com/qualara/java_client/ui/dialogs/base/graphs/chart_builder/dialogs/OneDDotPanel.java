/*
 * Dot-plot element panel that combines a statistics panel with a choice of three plot shapes shown
 * as image labels. init builds the statistics panel and the asymmetric, symmetric and flat
 * MatrixImage controls, all sharing one MatrixImagesGroup. initialize loads a PointProps into the
 * statistics panel and selects the image matching its plot shape; applyChanges first applies the
 * statistics panel and then writes the selected shape back into the same PointProps. mInReload
 * stops selection changes made by initialize from being reported through itemModified.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.base.graphs.IMatrixListener;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OneDDotPanel extends ElementPanel implements IMatrixListener {

   private boolean mInReload = false;
   private MatrixImage mAsymmetic;
   private MatrixImage mSymmetic;
   private MatrixImage mFlat;

   /**
    * Set by initialize and updated by applyChanges; null until a PointProps has been loaded.
    */
   private Props.PointProps mPtProp = null;

   public OneDDotPanel(ChartCanvas canvas, IModListener modListener) {
      super(canvas, modListener);
   }

   public String getPanelId() {
      return "dotplot_panel";
   }

   /**
    * Tab order is the statistics panel controls first, then the three shape images in display
    * order.
    */
   protected void addTabTraversalComponents(Vector<Object> vec) {
      mStatsPanel.addTabTraversalComponents(vec);

      vec.add(mAsymmetic);
      vec.add(mSymmetic);
      vec.add(mFlat);
   }

   void initialize(ChartProps chartProps, Props qProp) {
      mInReload = true;


      if(qProp instanceof Props.PointProps) {
         mPtProp = (Props.PointProps)qProp;
         mStatsPanel.initialize(chartProps, mPtProp);

         IPropEnum.PlotShape shape = mPtProp.getPlotShape();
         // A shape other than these three leaves the current image selection unchanged.
         if(shape == IPropEnum.PlotShape.ps_Asymmetric)
            mAsymmetic.setSelected(true);
         else if(shape == IPropEnum.PlotShape.ps_Symmetric)
            mSymmetic.setSelected(true);
         else if(shape == IPropEnum.PlotShape.ps_Flat)
            mFlat.setSelected(true);
      }

      mInReload = false;
   }

   boolean applyChanges() {
      boolean ok = mStatsPanel.applyChanges();
      if(ok) {
         // ps_Asymmetric is the default, and the empty branch keeps it when the asymmetric image
         // is selected; if no image is selected the method returns false without setting a shape,
         // although the statistics panel has already applied its changes.
         IPropEnum.PlotShape shape = IPropEnum.PlotShape.ps_Asymmetric;
         if(mAsymmetic.isSelected())
            ;
         else if(mSymmetic.isSelected())
            shape = IPropEnum.PlotShape.ps_Symmetric;
         else if(mFlat.isSelected())
            shape = IPropEnum.PlotShape.ps_Flat;
         else
            return false;
         
         mPtProp.setPlotShape(shape);
      }

      return ok;
   }

   /** IMatrixListener interface */
   public void matrixImageEvent(EventType evt, int index ) {
      // Events with a negative index are ignored, as are events raised while initialize is
      // reloading.
      if (index < 0)
         return;

      if(mInReload)
         return;

      mModListener.itemModified();
   }


   /**
    * Row 0 holds the statistics panel with no vertical weight and row 1 the shape images with
    * weight 1, so extra height goes to the image row; both rows get a group-box margin below.
    */
   protected void init() {
      GridBagConstraints gbc = new GridBagConstraints();
      final int labelAnchor = GridBagConstraints.FIRST_LINE_START;
      final int topInset = DialogUtil.getGroupBoxInnerMargin();
      final Insets statsPanelInsets = new Insets(0, 0, topInset, 0);

      gbc.weightx = 1.0;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      mStatsPanel = new StatisticsPanel(mCanvas, mModListener);
      DialogUtil.addUsingGBL(this, mStatsPanel, gbc,
                             0, 0, 1, 1, labelAnchor, statsPanelInsets);


      // All three images are placed in this one group, and the same group is also handed to each
      // key listener below.
      MatrixImagesGroup group = new MatrixImagesGroup();

      JLabel asymLabel = new JLabel
         (mCanvas.getResources().getResString("IDS_ASYMMETRIC"));
      // Each label's mnemonic comes from the matching access-key resource through intValue.
      asymLabel.setDisplayedMnemonic
         (mCanvas.getResources().getDlgAccessKey("IDK_ASYMMETRIC_KEY").intValue());      
      mAsymmetic = new MatrixImage
         (mCanvas.getResources().getResImageURL("IDS_ASYMMETRIC_IMAGE"));
      mAsymmetic.setImageLabelGroup(group);
      mAsymmetic.addMatrixListener(this);
  
      JLabel symLabel = new JLabel
         (mCanvas.getResources().getResString("IDS_SYMMETRIC"));
      symLabel.setDisplayedMnemonic
         (mCanvas.getResources().getDlgAccessKey("IDK_SYMMETRIC_KEY").intValue());      
      mSymmetic = new MatrixImage
         (mCanvas.getResources().getResImageURL("IDS_SYMMETRIC_IMAGE"));
      mSymmetic.setImageLabelGroup(group);
      mSymmetic.addMatrixListener(this);

      JLabel flatLabel = new JLabel
         (mCanvas.getResources().getResString("IDS_FLAT"));
      flatLabel.setDisplayedMnemonic
         (mCanvas.getResources().getDlgAccessKey("IDK_FLAT_KEY").intValue());      
      mFlat = new MatrixImage
         (mCanvas.getResources().getResImageURL("IDS_FLAT_IMAGE"));
      mFlat.setImageLabelGroup(group);
      mFlat.addMatrixListener(this);

      Vector vecStyles = new Vector();
      vecStyles.add(mAsymmetic);
      vecStyles.add(mSymmetic);
      vecStyles.add(mFlat);
      // Each image gets its own ImageLabelKeyListener, but all of them are built from the same
      // three-image vector and the same group.
      mAsymmetic.addKeyListener(new ImageLabelKeyListener(vecStyles, group));
      mSymmetic.addKeyListener(new ImageLabelKeyListener(vecStyles, group));
      mFlat.addKeyListener(new ImageLabelKeyListener(vecStyles, group));

      // The images are made focusable so they can take keyboard focus and receive the key events
      // handled by the listeners above.
      mAsymmetic.setFocusable(true);
      mSymmetic.setFocusable(true);
      mFlat.setFocusable(true);

      // The array lists the three images and then their labels in the same order, followed by an
      // empty label.
      JPanel imagePanel = PanelFactory.getPanelForImageLabels
         (new JComponent[]{
            mAsymmetic, mSymmetic, mFlat,
            asymLabel, symLabel, flatLabel, new JLabel()}, 
          mCanvas.getResources().getResString("IDS_SD_PLOT_SHAPE_LABEL"),
          3);

      gbc.weighty = 1.0;
      DialogUtil.addUsingGBL(this, imagePanel, gbc,
                             0, 1, 1, 1, labelAnchor, statsPanelInsets);
   }

}

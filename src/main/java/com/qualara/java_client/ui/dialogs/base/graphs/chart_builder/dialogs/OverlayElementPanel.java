/*
 * Element panel for overlay points: a statistics panel fixed to a multiple-variables label with
 * its statistics list disabled, plus an ordered list of y-x pairs. initialize fills the list from
 * the PointProps' YXPairs, showing getAt(i) and storing get(i) as each item's user object;
 * applyChanges applies the statistics panel and then rebuilds the pairs from the list order by
 * splitting each user object at its first comma. getStylePanel returns null, so this element has
 * no style panel. mInReload keeps list events caused by reloading from reporting a modification.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.controls.IUpDownListListener;
import com.qualara.java_client.ui.controls.UpDownListWidget;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.YXPairs;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

public class OverlayElementPanel extends ElementPanel implements IUpDownListListener {

   private UpDownListWidget mListWidget;
   /**
    * Protected, unlike the other fields, so subclasses can read or set the reload flag.
    */
   protected boolean mInReload = false;
   private Props.PointProps mPointProps;

   public OverlayElementPanel(ChartCanvas canvas, IModListener modListener) {
      super(canvas, modListener);
   }

   public String getPanelId() {
      return "overlay_panel";
   }

   protected void addTabTraversalComponents(Vector<Object> vec) {
      mStatsPanel.addTabTraversalComponents(vec);

      mListWidget.addTabTraversalComponents(vec);
   }


   void initialize(ChartProps chartProps,
                   Props pProp) {
      mInReload = true;

      if(pProp instanceof Props.PointProps) {
         mPointProps = (Props.PointProps)pProp;
         mStatsPanel.initialize(chartProps, mPointProps);

         // override the label and the statistics list
         mStatsPanel.setVarName
            (mCanvas.getResources().getResString("IDS_MULTI_VARS"), null);
         mStatsPanel.enableStatisticsList(false);


         mListWidget.clear();
         YXPairs pairs = mPointProps.getYXPairs();
         // getAt(i) supplies the displayed text and get(i) the user object that applyChanges later
         // splits.
         for(int i = 0; i < pairs.getCount(); i++)
            mListWidget.addListItem(pairs.getAt(i),
                                    pairs.get(i));

         if(pairs.getCount() > 0)
            mListWidget.setSelectedItem(0);
      }


      mInReload = false;
   }
   
   boolean applyChanges() {
      boolean ok = mStatsPanel.applyChanges();
      if(ok) {
         YXPairs pairs = mPointProps.getYXPairs();
         // The pairs are cleared and refilled in place, so the list order on screen becomes the
         // pair order.
         pairs.clear();
         Vector v = mListWidget.getListItems();
         Iterator itr = v.iterator();
         while(itr.hasNext()) {
             UpDownListWidget.ListItem li = (UpDownListWidget.ListItem)itr.next();

            // Splits at the first comma only, so a user object "a,b,c" becomes the pair "a" and
            // "b,c"; an item with no comma is dropped from the pairs.
            String disp = (String)li.getUserObject();
            int pos = disp.indexOf(",");
            if(pos > -1) {
               String arr[] = { disp.substring(0, pos),
                                disp.substring(pos+1) };

               pairs.add(arr[0], arr[1]);
            }
         }
      }

      return ok;
   }

   /** IUpDownListListener interface */
   public void listItemChanged(UpDownListWidget.ListChangeType changeType,
                               Vector<Object> itemsVector) {
      if(mInReload == false)
         mModListener.itemModified();
   }

   protected BaseStylePanel getStylePanel(Props.ElProps eProps) {
      // override default style panel: no style panel here
      return null;
   }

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


      // Only the pair list row gets vertical weight, so it takes any extra height.
      gbc.weighty = 1.0;
      JPanel yxPanel = createYXPanel();
      DialogUtil.addUsingGBL(this, yxPanel, gbc,
                             0, 1, 1, 1, labelAnchor, statsPanelInsets);
   }


   private JPanel createYXPanel() {
      mListWidget = new UpDownListWidget
         (mCanvas.getResources().getResString("IDS_XY_PAIRS_COLON"),
          mCanvas.getResources().getDlgAccessKey("IDK_XY_PAIRS_COLON_KEY"));
      mListWidget.addListListener(this);
      // Fixes the list's size at 160 by 120 pixels.
      mListWidget.setListSize(new Dimension(160, 120));
      
      return mListWidget;
   }
}

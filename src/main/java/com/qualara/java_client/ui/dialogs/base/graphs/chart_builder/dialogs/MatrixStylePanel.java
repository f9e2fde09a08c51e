/*
 * Edits the ordered variable list and the two regression-line options of a matrix chart element.
 * initialize copies a MatrixProps' variables into the up/down list widget and sets both checkboxes
 * from the props and the canvas imager; applyChanges writes the list order and checkbox states
 * back into that same MatrixProps. mInReload is raised during initialize so that list and checkbox
 * events caused by reloading are not reported to the modification listener, while later user
 * changes call itemModified. initialize must receive a MatrixProps before applyChanges runs,
 * because mMatrixProps stays null until then.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.IUpDownListListener;
import com.qualara.java_client.ui.controls.UpDownListWidget;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class MatrixStylePanel extends BaseStylePanel
   implements IUpDownListListener, ItemListener {


   private JCheckBox mTotalCheck;
   private JCheckBox mSubgroupCheck;

   /**
    * The props object last passed to initialize; applyChanges changes it in place rather than
    * creating a new one.
    */
   private Props.MatrixProps mMatrixProps;
   private UpDownListWidget mUpDownListWidget;
   /**
    * True only while initialize runs; both listener callbacks check it so that programmatic list
    * and checkbox changes do not call itemModified.
    */
   private boolean mInReload = false;


   public MatrixStylePanel(ChartCanvas canvas, IModListener modListener) {
      super(canvas, modListener);

      init();
   }


   boolean applyChanges() {
      Vector varList = mMatrixProps.getMatrixVarList();
      // The stored vector is cleared and refilled in place, so the on-screen list order becomes
      // the variable order in the props; each item's user object is the ISpssVariable added in
      // initialize.
      varList.clear();

      Vector listVect = mUpDownListWidget.getListItems();
      Iterator iter = listVect.iterator();
      while(iter.hasNext()) {
         UpDownListWidget.ListItem li = (UpDownListWidget.ListItem) iter.next();
         varList.add(li.getUserObject());
      }
      // A disabled checkbox counts as off even if it still shows a check, so a subgroup box that
      // is selected but disabled for lack of grouping stores false.
      mMatrixProps.setHasTotalRegressionLine(mTotalCheck.isEnabled() && mTotalCheck.isSelected());
      mMatrixProps.setHasSubgroupRegressionLine(mSubgroupCheck.isEnabled() && mSubgroupCheck.isSelected());


      return true;
   }

   void initialize(Props.ElProps elProp) {
      mInReload = true;

      // Props of any other type leave the list, the checkboxes and mMatrixProps as they were,
      // though the reload flag is still set and cleared.
      if(elProp instanceof Props.MatrixProps) {
         mUpDownListWidget.clear();

         mMatrixProps = (Props.MatrixProps)elProp;

         Vector varList = mMatrixProps.getMatrixVarList();
         for(int i = 0; i < varList.size(); i++) {
            ISpssVariable var = (ISpssVariable) varList.get(i);
            String disp = var.getLabel();
            // A null or empty label falls back to the variable name for display; the variable
            // itself is kept as the item's user object.
            if(disp == null || disp.length() == 0)
               disp = var.getName();

            mUpDownListWidget.addListItem(disp, var);
         }

         if(varList.size() > 0)
            mUpDownListWidget.setSelectedItem(0);

         // The total-line box is enabled on every matrix reload; only the subgroup box depends on
         // the canvas state below.
         mTotalCheck.setEnabled(true);
         mTotalCheck.setSelected(mMatrixProps.hasTotalRegressionLine());
         mSubgroupCheck.setSelected(mMatrixProps.hasSubgroupRegressionLine());

         CanvasImager imager = mCanvas.getImager();
         boolean somethingChecked = false;
         // With a prototype on the imager, subgroup lines are allowed only when the chart has
         // grouping; without one, if the props allow a regression line, an already set subgroup
         // line keeps the box enabled even without grouping; if neither branch applies the box is
         // disabled.
         if(imager.getPrototype() != null) {
            mSubgroupCheck.setEnabled(imager.hasGrouping());
            somethingChecked = true;
         }
         else if(mMatrixProps.canHaveRegressionLine()) {
            mSubgroupCheck.setEnabled
               (imager.hasGrouping() ||
                mMatrixProps.hasSubgroupRegressionLine());
            somethingChecked = true;
         }
         if(somethingChecked == false)
            mSubgroupCheck.setEnabled(false);
      }

      mInReload = false;
   }

   protected void addTabTraversalComponents(Vector<Object> vec) {
      mUpDownListWidget.addTabTraversalComponents(vec);
   }


   // IUpDownListListener
   public void listItemChanged(UpDownListWidget.ListChangeType changeType,
                               Vector<Object> itemsVector) {
      if(mInReload == false)
         mModListener.itemModified();
   }


   // ItemListener interface
   public void itemStateChanged(ItemEvent e) {
      if(mInReload)
         return;

      mModListener.itemModified();
   }


   /** Private methods */

   private void init() {
      setBorder(BorderFactory.createTitledBorder
                (mCanvas.getResources().getResString("IDS_MATRIX_VARIABLES")));

      mUpDownListWidget = new UpDownListWidget
         (mCanvas.getResources().getResString("IDS_ORDER"),
          mCanvas.getResources().getDlgAccessKey("IDK_ORDER_KEY"));
      mUpDownListWidget.addListListener(this);

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      DialogUtil.addUsingGBL(this, mUpDownListWidget, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, null);


      JPanel fitLinePanel = createFitLinePanel();
      // Relies on createFitLinePanel placing the total checkbox at index 0 and the subgroup
      // checkbox at index 1.
      mTotalCheck = (JCheckBox)fitLinePanel.getComponent(0);
      mSubgroupCheck = (JCheckBox)fitLinePanel.getComponent(1);
      mTotalCheck.addItemListener(this);
      mSubgroupCheck.addItemListener(this);


      // Only the fit-line row gets vertical weight, so extra height goes to that row rather than
      // to the list.
      gbc.weighty = 1.0;
      final int inset = DialogUtil.getGroupBoxInnerMargin();
      DialogUtil.addUsingGBL(this, fitLinePanel, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, new Insets(0, inset, 0, inset));
   }
}

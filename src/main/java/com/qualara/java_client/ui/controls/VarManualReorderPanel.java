package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This is a panel that contains a list with arrow buttons used to move the items.  It is used to
 * manually sort the list items.  The arrow buttons on the right move items within the list.
 */
public class VarManualReorderPanel extends JPanel {

   /**
    * the BaseDialog component that contains this panel.  This may be null.
    */
   protected BaseDialog mParent = null;
   /**
    * the listbox in this panel.  It is a JList.  This must be created before calling
    * this panels constructor
    */
   protected JList mList = null;

   /**
    * JScrollPane containing the JList as the item.
    */
   private JScrollPane mListScrollPane;
   /**
    * ListTravArrowButtonFactory - used to create the arrow buttons used to reorder the listbox.
    */
   ListTravArrowButtonFactory mArrowButtonFactors = null;
   //the buttons used to move items up or down in the list
   JButton mUpButton = null;
   JButton mDownButton = null;

   /**
    * creates a new VarManualReorderPanel.
    *
    * @param list the JList to display in this panel.
    * list box.
    */
   public VarManualReorderPanel(JList list) {
      // The panel is created with no parent dialog.
      this(null, list);
   }

   /**
    * creates a new VarManualReorderPanel.
    *
    * @param parent the BaseDialog which contains this panel
    * @param list the JList to display in this panel.
    * list box.
    */
   public VarManualReorderPanel(BaseDialog parent, JList list) {
      // The list must be assigned before initPanel runs, because initPanel wraps it in the scroll
      // pane and attaches the arrow buttons to it.
      super();
      mList = list;
      mParent = parent;
      initPanel();
   }

   /**
    * getTabTraversalComponent - returns the components of this panel in tab traversal order
    *
    * @return Vector the list followed by the up and down arrow buttons.
    */
   public Vector<Object> getTabTraversalComponent() {
      // The order here is the tab order: the list first, then the up arrow, then the down arrow.
      // This only works after initPanel has created the button factory.
      Vector<Object> comps = new Vector<Object>();
      comps.add(mList);
      comps.add(mArrowButtonFactors.getUpArrowButton());
      comps.add(mArrowButtonFactors.getDownArrowButton());
      return comps;
   }

   /**
    * Enables or disables the up and down arrow buttons.
    *
    * @param enabled boolean
    */
   public void setEnabled(boolean enabled) {
      // Only the arrow buttons change state. The list and the panel's own enabled flag are left as
      // they are.
      mArrowButtonFactors.getUpArrowButton().setEnabled(enabled);
      mArrowButtonFactors.getDownArrowButton().setEnabled(enabled);
   }

   /**
    * initPanel
    * called during the constructor and initializes the layout and contents of the panel
    */
   public void initPanel() {
      // The layout has two cells in a single row. The list in cell 0 grows in both directions, and
      // the arrow panel in cell 1 keeps its preferred size.
      this.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      int anchor = GridBagConstraints.FIRST_LINE_START;
      // The return value is ignored and the insets stay at zero.
      DialogUtil.getComponentGroupGap();
      Insets myInsets = new Insets(0, 0, 0, 0);

      // initialize the grid bag constraints tool
      gbc.weightx = 1;
      // A weight of 1 gives all the extra space to the scroll pane.
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;

      // The list is wrapped in the scroll pane here, so getListScrollPane returns null until
      // initPanel has run.
      mListScrollPane = new JScrollPane(mList);
      // add the scrollPane to the panel
      DialogUtil.addUsingGBL(this, mListScrollPane, gbc, 0, 0, 1, 1, anchor, myInsets);

      // add the arrow buttons
      mArrowButtonFactors = new ListTravArrowButtonFactory(mList, false);

      // set up the constraints for the arrows panel
      gbc.weightx = 0;
      // The weights are reset to 0 so the button column does not take any of the extra space.
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.NONE;

      //add the arrowbuttons panel
      DialogUtil.addUsingGBL(this, mArrowButtonFactors.getArrowButtonPanel(), gbc, 1, 0, 1, 1, anchor, myInsets);
   }

   /**
    * getListScrollPane - returns the mListScrollPane attribute
    *
    * @return JScrollPane the mListScrollPane attribute
    */
   public JScrollPane getListScrollPane() {
      // This returns the scroll pane created in initPanel.
      return mListScrollPane;
   }

}

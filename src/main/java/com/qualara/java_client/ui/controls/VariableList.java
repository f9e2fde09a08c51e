package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssRandomVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.VariableInfoWindow;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

@SuppressWarnings("serial")
public class VariableList extends BaseDataList implements PopupMenuListener
{
   public Vector <IVarFilter> mVarFilters = new Vector<IVarFilter>(1);

   protected String mIdentifier = "VarList";

   // Context Menu stuff
   protected JPopupMenu mContextMenu = null;
   protected int mContextMenuFlags = 0;
   protected VariableInfoAction mVarInfoAction = null;
   protected VarMoveType mDragType = VarMoveType.eDoNothing;

   public static final int CONTEXT_MENU_VARIABLE_INFO = 0x01;
   public static final int CONTEXT_MENU_NAMES_LABELS = 0x02;
   public static final int CONTEXT_MENU_ITEM_SORT = 0x04;
   public static final int CONTEXT_MENU_MEASUREMENT_LEVEL = 0x08;

   // VariableList state properties
   protected boolean mShowIcon = true;
   protected boolean mLockSelections = false;
   protected boolean mLockTextDisplay = false;

   // Drag Stuff
   protected int mDropFeedbackIndex = -1;

   // Component events used by all controls of VariableList (drag drop,  selection transfer etc)
   protected FocusHighlighter mFocusHighlighter = new FocusHighlighter(this);
   protected ContextEventListener mContextEventListener = new ContextEventListener(); 
   protected SelectionAdapter mSelectionListener = new SelectionAdapter();
   
   // VarInfo dialog related items
   protected static HashMap<VariableList, VariableInfoWindow> sVarInfoDlgMap = new HashMap<VariableList, VariableInfoWindow>(); 

   // Context menu items
   protected NamesLabelsAction mNamesAction = null;
   protected NamesLabelsAction mLabelsAction = null;
   protected ListSortAction mAlphaSortAction = null;
   protected ListSortAction mFileSortAction = null;
   protected ListSortAction mMeasurementSortAction = null;
   protected ItemMeasurementAction mOrdinalAction = null;
   protected ItemMeasurementAction mNominalAction = null;
   protected ItemMeasurementAction mScaleAction = null;

   protected JRadioButtonMenuItem mNamesItem = null;
   protected JRadioButtonMenuItem mLabelsItem = null;
   protected JRadioButtonMenuItem mAlphaSortItem = null;
   protected JRadioButtonMenuItem mFileSortItem = null;
   protected JRadioButtonMenuItem mMeasSortItem = null;
   protected JRadioButtonMenuItem mNominalItem = null;
   protected JRadioButtonMenuItem mOrdinalItem = null;
   protected JRadioButtonMenuItem mScaleItem = null;
   protected Component[] mAdditionalMenuItems = null;
   
   private boolean mLoadFromPersistent = true;
   private Vector<IDoubleClickListener> mDoubleClickListener =
                                         new Vector<IDoubleClickListener> ();
   private boolean mDoubleClickEnabled = true;
   private boolean mDragSupported = true;
   
   /**
    * -1 is the default when no limit is set.
    */
   public int mMaxLimitOfList = -1;

   /**
    * Variable image indices
    */
   enum VarImage
   {
      eScaleIdx,
      eOrdinalIdx,
      eNominalIdx,

      eStringOrdinalIdx,
      eStringNominalIdx,

      eDateScaleIdx,
      eDateOrdinalIdx,
      eDateNominalIdx,

      eTimeScaleIdx,
      eTimeOrdinalIdx,
      eTimeNominalIdx,

      eMCSetIdx,
      eMDSetIdx,
      
      eCalculatedScale,
      eFactor,
      eCovariate,
      eRandom, 
      eTimeDependentIdx
   }

   /**
    * Must equal the number of VarImage constants (18) and the number of resource keys loaded in
    * loadImageIcons; a smaller value makes sVarIcons too short for the last ordinals.
    */
   protected static final int NUM_VAR_ICONS = 18;
   protected static final int MIN_LIST_ITEM_HEIGHT = 18;
   protected static Icon[] sVarIcons = new Icon[NUM_VAR_ICONS];
   protected static Border sNoFocusBorder = null;
   protected static Border sFocusBorder = null;

   static
   {
      loadImageIcons();
   }

   private VarlistCellRenderer mVarlistCellRenderer ;
   /** Default Constructor */
   public VariableList()
   {
      this(null, VarMoveType.eDoNothing);
   }

   public VariableList(VarMoveType type)
   {
      this(null, type);
   }
   
   /** Constructor that uses specified list model (can be null) */
   public VariableList(VarListModel model, VarMoveType type)
   {
      // A null model is swapped for a new empty VarListModel, so getModel never returns null for
      // this list.
      super(((model == null) ? new VarListModel(null) : model));
      init(getModel());

      setDragType(type);

      // Forwards double clicks to the registered listener
      addMouseListener(new DoubleClickHandler());
      
      // Set the min width for listview
      setMinimumSize( new Dimension( DialogUtil.getVarListWidth(),10) );
   }
   
   @Override
   public void setEnabled(boolean enabled)
   {
       super.setEnabled(enabled);
       // A disabled list is drawn non-opaque so the parent's background shows through. The
       // enclosing scroll pane's bars and wheel are turned off too, but only when the list sits
       // directly in a JScrollPane viewport.
       setOpaque(enabled);

      Container parent = getParent();
      if (parent instanceof JViewport) {
          Container parent2 = ((JViewport)parent).getParent();
        if (parent2 instanceof JScrollPane) {
            JScrollPane pane = (JScrollPane)parent2;
            pane.getVerticalScrollBar().setEnabled(enabled);
         pane.getHorizontalScrollBar().setEnabled(enabled);
         pane.setWheelScrollingEnabled(enabled);
        }
      }
   }

   @Override
   public void setSelectedIndex(int index) 
   {
       super.setSelectedIndex(index);
       ensureIndexIsVisible(index);
   }

   /**
    * Return the unique string identifier for this varlist
    */
   public String getIdentifier()
   {
      return mIdentifier;
   }

   /**
    * Set the unique string identifier for this varlist
    */
   public void setIdentifier(String id)
   {
      mIdentifier = id;
   }

   /**
    * Add a var filter to this VariableList
    */
   public void addVarFilter(IVarFilter filter)
   {
      mVarFilters.add(filter);
   }

   /**
    * Remove a var filter from this VariableList
    */
   public void removeVarFilter(IVarFilter filter)
   {
      mVarFilters.remove(filter);
   }
   
   /**
    * Remove all var filters from this VariableList.
    */
   public void removeAllVarFilters() {
       // mVarFilters is public and can be set to null from outside, so it is checked here; the
       // other filter methods assume it is not null.
       if (mVarFilters != null) {
           mVarFilters.removeAllElements();
       }
   }
   
   /**
    * This method calls the canIncludeVariable() of each VarFilter
    * associated with this VariableList to check to see if all allow
    * the specified var to be included in the var list.
    * return  boolean  true if ALL IVarFilter implementors allow it
    *                  false if any veto it.
    */
   public boolean canIncludeVariable(ISpssVariable var)
   {
      boolean result = true;
      for (IVarFilter filter : mVarFilters)
      {
         // Each filter overwrites result, so the loop stops at the first veto; a null filter
         // leaves the previous result unchanged and does not veto. With no filters the answer is
         // true.
         if (filter != null) 
            result = filter.canIncludeVariable(var);
         if (result == false)
            break;
      }
      return result;
   }

   /**
    * This method returns the var drag type
    * Returns:  one of VarMoveType enum.
    */
   public final VarMoveType getDragType() {
       return mDragType;
   }

   /**
    * This method sets if the var list supports one of VarMoveType enum.
    * @param  type  drop type
    */
   public void setDragType(VarMoveType type) 
   {
      mDragType = type;
      // Swing's built-in drag is always turned off here whatever the move type.
      setDragEnabled(false);
   }
   
   public void setDragSupported( boolean dragSupport) 
   {
       mDragSupported = dragSupport;
   }
   
   public boolean isDragSupported()
   {
       return mDragSupported;
       
   }

   /**
    * This method returns the cast var to VarListModel.
    * return  VarListModel to associated with this VariableList
    */
   @Override
   public VarListModel getModel()
   {
      return (VarListModel)super.getModel();
   }

   /**
    * This method sets the selection on this VariableList.
    * @param vars the list of vars to select
    */
   public void setSelection(ISpssVariable[] vars)
   {
       setSelection(vars, false);
   }

   /**
    * This method sets the selection on this VariableList.
    * @param vars the list of vars to select
    * @param byName if true match by ISpssVariable name
    */
   public void setSelection(ISpssVariable[] vars, boolean byName)
   {
       // first clear the selections
       clearSelection();

       // set the selections
      int firstIndex = -1;
      VarListModel varModel = getModel();
      for (ISpssVariable var : vars)
      {
         Integer[] idxs = null;
         if (byName) {
            // Matching by name can select several rows for one variable, since every index with
            // that name is returned.
            idxs = varModel.findElementIndexesByName(var.getName());
         } else {
            int idx = varModel.findElementIndex(var);
            if (idx > -1) 
               idxs = new Integer[]{idx};
            else
               idxs = new Integer[0];
         }

         for(int idx : idxs) {
            addSelectionInterval(idx, idx);
            if (firstIndex == -1) {
               // Only the first match found, in the order of the vars argument, is scrolled into
               // view, not the lowest index.
               firstIndex = idx; // make sure first visible case in selection visible
            }
         }
      }
     
      // make sure first selected item is visible
      if (firstIndex > -1) {
         ensureIndexIsVisible(firstIndex);
      }
   }

   /** This method returns the context menu flags set on this varlist */
   public int getContextMenuFlags()
   {
      return mContextMenuFlags;
   }

   /** This method sets the context menu flags on this varlist */
   public void setContextMenuFlags(int flags)
   {
      mContextMenuFlags = flags;
   }

   /** Sets additional items appended to the context menu */
   public void setAdditonalMenuItems( Component[] items)
   {
       mAdditionalMenuItems = items;
   }
   /**
    * This method returns the ContextMenu to appropriate for the
    * specified var index in the varlist.
    * @param varIndices  selected indices of variables in associated list
    *         model for context menu or null if none.
    */
   public JPopupMenu getContextMenu(int[] varIndices)
   {
      // No selection or no models
      if (varIndices == null || varIndices.length == 0)
      {
         return null;
      }

      boolean showVarInfo;
      boolean showItemSortType;
      boolean showItemMeasurements;
      boolean showItemLabels;
      boolean canOrdinal = true;
      boolean canScale = true;

      // The menu is built once and reused, so context menu flags changed after the first popup do
      // not alter which items it holds. A null menu from zero flags leaves mVarInfoAction null, so
      // a later call tries to build it again.
      if (mContextMenu == null || mVarInfoAction == null)
      {
         mContextMenu = buildPopupMenu();
      }
      // buildPopupMenu returns null when no context menu flags are set, so there is nothing to
      // show.
      if (mContextMenu == null)
      {
         return null;
      }

      int flags = getContextMenuFlags();
      showVarInfo = (flags & CONTEXT_MENU_VARIABLE_INFO) != 0;
      showItemSortType = (flags & CONTEXT_MENU_ITEM_SORT) != 0;
      showItemLabels = (flags & CONTEXT_MENU_NAMES_LABELS) != 0;
      showItemMeasurements = (flags & CONTEXT_MENU_MEASUREMENT_LEVEL) != 0;

      // Update actions
      if (showVarInfo)
      {
         mVarInfoAction.setItemIndex(varIndices[0]);
      }
      if (showItemMeasurements)
      {
         mNominalAction.setItemIndices(varIndices);
         mOrdinalAction.setItemIndices(varIndices);
         mScaleAction.setItemIndices(varIndices);
      }

      // Update menu items
      if (showItemLabels)
      {
         mLabelsItem.setSelected(getShowVarLabels());
         mNamesItem.setSelected(!getShowVarLabels());
      }
      if (showItemSortType)
      {
         SpssVariableSortType type = getModel().getSortType();
         mAlphaSortItem.setSelected(type.equals(SpssVariableSortType.alpha));
         mFileSortItem.setSelected(type.equals(SpssVariableSortType.file));
         mMeasSortItem.setSelected(type.equals(SpssVariableSortType.measurement));
      }
      if (showItemMeasurements)
      {
            // Measurement level starts as the first selected variable's level and falls back to
            // unknown as soon as any other selected variable differs, so no radio item is checked
            // for a mixed selection.
            ISpssVariable var = (varIndices.length > 0) ?
            getModel().getElementAt(varIndices[0]) : null;
         MeasurementLevel level =
            (var == null) ? MeasurementLevel.unknown :
            var.getDisplayMeasurementLevel();
         for (int idx : varIndices)
         {
            boolean validIdx = idx > -1 && idx < getModel().getSize();
            if (validIdx)
            {
               ISpssVariable tmpVar = getModel().getElementAt(idx);
                  // A positive type blocks the scale level, and multiple response sets block both
                  // ordinal and scale; nominal stays available for every selection.
                  if(tmpVar.getType() > 0)
                     canScale = false;
                  if( tmpVar instanceof SpssMRVariable){
                      canOrdinal = false;
                      canScale = false;
                  }
               // The loop continues past a level mismatch, so canScale and canOrdinal reflect
               // every selected variable.
               if (!level.equals(tmpVar.getDisplayMeasurementLevel()))
               {
                  level = MeasurementLevel.unknown;
               }
            }
         }
         mNominalItem.setSelected(level.equals(MeasurementLevel.nominal));
         mOrdinalItem.setSelected(level.equals(MeasurementLevel.ordinal));
         mScaleItem.setSelected(level.equals(MeasurementLevel.scale));
      }

      // Update actions
      if (showItemLabels)
      {
         mNamesAction.setEnabled(!getLockItemDisplay());
         mLabelsAction.setEnabled(!getLockItemDisplay());
      }
      if (showItemSortType)
      {
         mAlphaSortAction.setEnabled(!getLockItemDisplay());
         mFileSortAction.setEnabled(!getLockItemDisplay());
         mMeasurementSortAction.setEnabled(!getLockItemDisplay());
      }
      if (showVarInfo)
      {
         mVarInfoAction.setEnabled(varIndices.length == 1);
      }
      if (showItemMeasurements)
      {
         mNominalAction.setEnabled(!getLockItemDisplay());
         mOrdinalAction.setEnabled(canOrdinal && !getLockItemDisplay());
         mScaleAction.setEnabled(canScale && !getLockItemDisplay());
      }

      return mContextMenu;
   }

   /**
    * This method returns the custom icon of the variable, or its
    * standard icon if it has none.
    * @param variable to retrieve the icon
    */
   public Icon getIcon(ISpssVariable variable)
   {
      Icon icon = variable.getCustomIcon();

      return (icon != null) ? icon : getStandardIcon(variable);
   }

   public static Icon getStandardIcon(ISpssVariable var) {
       Icon varIcon = null;
        if (var instanceof SpssFactorVariable){
              varIcon = sVarIcons[VarImage.eFactor.ordinal()];
            }
            else if (var instanceof SpssCalculatedScaleVar){
                varIcon = sVarIcons[VarImage.eCalculatedScale.ordinal()];
            }
            else if (var instanceof SpssCovariateVariable){
                varIcon = sVarIcons[VarImage.eCovariate.ordinal()];
            }
            else if (var instanceof SpssRandomVariable){
                varIcon = sVarIcons[VarImage.eRandom.ordinal()];
            }
            else if (var instanceof SpssMRVariable){
                if ((((SpssMRVariable)var).getMRVarType()).equals(SpssMRVariable.MRVarType.categories))
                    varIcon = sVarIcons[VarImage.eMCSetIdx.ordinal()];
                else
                    varIcon = sVarIcons[VarImage.eMDSetIdx.ordinal()];
            }
            else if(var instanceof TimeDependentPredictors) {
                varIcon = sVarIcons[VarImage.eTimeDependentIdx.ordinal()];
            }
            else {  
            MeasurementLevel level = var.getDisplayMeasurementLevel();

            FormatType type = var.getFormat().getFormatType();

            if (type.equals(FormatType.A))
            {
               if (level.equals(MeasurementLevel.ordinal)) {
                  varIcon = sVarIcons[VarImage.eStringOrdinalIdx.ordinal()];
            }
               else if (level.equals(MeasurementLevel.nominal)) {
                  varIcon = sVarIcons[VarImage.eStringNominalIdx.ordinal()];
            }
               else {
                  varIcon = sVarIcons[VarImage.eScaleIdx.ordinal()]; 
            }
            }
            else if (type.equals(FormatType.DATE) || type.equals(FormatType.ADATE) ||
                type.equals(FormatType.EDATE) || type.equals(FormatType.JDATE) ||
                type.equals(FormatType.SDATE) || type.equals(FormatType.QYR) ||
                type.equals(FormatType.MOYR) || type.equals(FormatType.WKYR))
            {
               if (level.equals(MeasurementLevel.ordinal)) {
                  varIcon = sVarIcons[VarImage.eDateOrdinalIdx.ordinal()];
            }
               else if (level.equals(MeasurementLevel.nominal)) {
                  varIcon = sVarIcons[VarImage.eDateNominalIdx.ordinal()];
            }
               else {
                  varIcon = sVarIcons[VarImage.eDateScaleIdx.ordinal()];
            }
            }
            else if (type.equals(FormatType.TIME) || type.equals(FormatType.DTIME) || 
                type.equals(FormatType.DATETIME) || type.equals(FormatType.MTIME) ||
                type.equals(FormatType.YMDHMS)) {
               if (level.equals(MeasurementLevel.ordinal)) {
                  varIcon = sVarIcons[VarImage.eTimeOrdinalIdx.ordinal()];
            }
               else if (level.equals(MeasurementLevel.nominal)) {
                  varIcon = sVarIcons[VarImage.eTimeNominalIdx.ordinal()];
            }
               else {
                  varIcon = sVarIcons[VarImage.eTimeScaleIdx.ordinal()];
            }
            }
            else
            {
               if (level.equals(MeasurementLevel.ordinal)) {
                  if(var.getType() > 0 )
                     varIcon = sVarIcons[VarImage.eStringOrdinalIdx.ordinal()]; 
                  else
                     varIcon = sVarIcons[VarImage.eOrdinalIdx.ordinal()];
            }
               else if (level.equals(MeasurementLevel.nominal)) {
                  if(var.getType() > 0 )
                     varIcon = sVarIcons[VarImage.eStringNominalIdx.ordinal()];
                  else
                     varIcon = sVarIcons[VarImage.eNominalIdx.ordinal()];
            }
               else {
                  varIcon = sVarIcons[VarImage.eScaleIdx.ordinal()]; 
            }
         }
        }
        return varIcon;
   }
   /**
    * This method returns an ArrayList of all the vars in the list
    */
   public ArrayList<ISpssVariable> getAllVariables()
   {
      ArrayList<ISpssVariable> vars = new ArrayList<ISpssVariable>();
      int size = getModel().getSize();
      for (int idx = 0; idx < size; ++idx)
      {
         vars.add(getModel().getElementAt(idx));
      }
      return vars;
   }

   /**
    * This method returns the selected vars in the list or an empty array if
    * nothing is selected. Note: This method redefines the JList's
    * getSelectedValues method to properly list the selected vars in the
    * order in which they are displayed in the list.
    *
    * @return  selection values as ISpssVariable objects or an empty array if none.
    */
   @Override
   public ISpssVariable[] getSelectedValues()
   {
      ListSelectionModel sm = getSelectionModel();
      ListModel ml = getModel();
      int varMin = sm.getMinSelectionIndex();
      int varMax = sm.getMaxSelectionIndex();
      // Clamping to the model size guards against a selection model that still holds indices past
      // the end after items were removed.
      if (varMax >= ml.getSize())
      {
         varMax = ml.getSize() - 1;
      }

      if (varMin < 0 || varMax < 0)
      {
         return new ISpssVariable[0];
      }

      if (varMin > varMax)
      {
         int swap = varMin;
         varMin = varMax;
         varMax = swap;
      }
      // Sized for the whole min..max span and then trimmed to the count actually selected. For
      // example, indices 2 and 5 selected give a 4-slot buffer trimmed to 2 entries, kept in
      // display order.
      ISpssVariable[] vars = new ISpssVariable[(varMax - varMin) + 1];
      int scout = 0;
      for (int i = varMin; i <= varMax && i < ml.getSize(); i++)
      {
         if (sm.isSelectedIndex(i))
         {
            vars[scout++] = (ISpssVariable)ml.getElementAt(i);
         }
      }
      ISpssVariable[] rvars = new ISpssVariable[scout];
      System.arraycopy(vars, 0, rvars, 0, scout);

      return rvars;
   }

   /**
    * Removes all vars from variable list
    */
   @Override
   public void removeAll()
   {
      getModel().removeAll();
      VariableList.this.repaint();
   }

   /**
    * This method sets the varlist selection interval
    *
    * @see  javax.swing.JList#setSelectionInterval
    */
   @Override
   public void setSelectionInterval(int anchor, int lead)
   {
      if (mLockSelections)
      {
         return;
      }
      super.setSelectionInterval(anchor, lead);
   }

   /**
    * This method overides the add selection interval method to provide a
    * means to lock varlist selections.
    *
    * @see  javax.swing.JList#addSelectionInterval
    */
   @Override
   public void addSelectionInterval(int anchor, int lead)
   {
      if (mLockSelections)
      {
         return;
      }
      super.addSelectionInterval(anchor, lead);
   }

   /**
    * This method overides the remove selection interval method to provide a
    * means to lock/unlock varlist selections.
    *
    * @see  javax.swing.JList#removeSelectionInterval
    */
   @Override
   public void removeSelectionInterval(int index0, int index1)
   {
      if (mLockSelections)
      {
         return;
      }
      super.removeSelectionInterval(index0, index1);
   }

   /**
    * This method sets the Show Icon flag - if true, the type icon is
    * displayed before text in the list. The default is true.
    *
    * @param  show   if true type icon is displayed before text in the list.
    */
   public void setShowIcon(boolean show)
   {
      mShowIcon = show;
      if (isVisible())
      {
         repaint();
      }
   }

   /**
    * This method returns the Show Icon flag - if true, the type icon is
    * displayed before text in the list. The default is true.
    *
    * @return  boolean attr to determine if the type icon is 
    *                  displayed before text in the list.
    */
   public boolean getShowIcon()
   {
      return mShowIcon;
   }

   /**
    * This method sets the VariableList sort type.
    * @param type  The List Sort Type (File\Alpha\Measurement).
    */
   public void setSortType(SpssVariableSortType type)
   {
      getModel().setSortType(type);
      if (isVisible())
      {
         repaint();
      }
   }

   /**
    * This method returns the VariableList sort type.
    * @return  The List Sort Type (File\Alpha\Measurement).
    */
   public SpssVariableSortType getSortType()
   {
      return getModel().getSortType();
   }

   /**
    * This method sets the Show Var Labels flag - if true, var labels
    * are displayed in the list instead of names.
    *
    * @param  showLabels  if true, var labels are displayed.
    * @param  lockTextDisplay if true, locks item text display.
    */
   public void setShowVarLabels(boolean showLabels, boolean lockTextDisplay)
   {
      // The lead variable is noted before the text changes so it can be scrolled back into view
      // once names and labels switch.
      ISpssVariable lastLead = null;
      int leadIdx = getLeadSelectionIndex();
      if ((leadIdx > -1) && (leadIdx < getModel().getSize()))
      {
         lastLead = getModel().getElementAt(leadIdx);
      }

      getModel().setShowVarLabels(showLabels);

      mLockTextDisplay = lockTextDisplay;

      if (isVisible())
      {
         if (lastLead != null)
         {
            ensureIndexIsVisible(getModel().findElementIndex(lastLead));
         }
         repaint();
      }
   }

   /*
    * This method checks whether the variable list contains all the variables in the list sent
    */
   public boolean containsAll( List varsToCheck)
   {
       return getModel().containsAll(varsToCheck);
   }
   
   /**
    * This method returns the Show Var Labels flag - if true, var labels
    * are displayed in the list instead of names.
    */
   public boolean getShowVarLabels()
   {
      return getModel().getShowVarLabels();
   }

   /**
    * This method returns the label disable flag
    */
   public boolean getLockItemDisplay()
   {
      return mLockTextDisplay;
   }

   /**
    * This method returns the lock varlist flag
    */
   public boolean getLockSelections()
   {
      return mLockSelections;
   }

   /**
    * This method sets then lock varlist flag
    */
   public void setLockSelections(boolean lockSelections)
   {
      mLockSelections = lockSelections;
   }

   /**
    * This method displays drop feedback for where the var lines will
    * be inserted into the list.
    * @param   pt   current mouse pt
    */
   public void showDropFeedback(Point pt)
   {
      // A null point or an empty list clears any feedback line still showing and resets the index
      // to -1.
      if (pt == null || getModel().getSize() <= 0)
      {
         if (mDropFeedbackIndex > -1)
         {
            renderDropLine(mDropFeedbackIndex, false);
            mDropFeedbackIndex = -1;
         }

         return;
      }

      // Below the middle of a cell the drop point moves to after that cell; past the last item it
      // becomes getSize(), which renderDropLine draws at the bottom of the last cell.
      int index = locationToIndex(pt);

      // Insert after the item if the item is not in the upper half
      if (!itemInUpperHalf(pt))
      {
         ++index;
      }

      // The previous line is erased only when the index changes, so repeated calls at the same
      // spot redraw without flicker.
      if (index > -1)
      {
         if (index != mDropFeedbackIndex && mDropFeedbackIndex > -1)
         {
            renderDropLine(mDropFeedbackIndex, false);
         }

         renderDropLine(index, true);
         mDropFeedbackIndex = index;
      }
   }

   /**
    * This method gets the drop feedback index
    * return  the current drop feedback index or -1 if none.
    */
   public int getDropFeedbackIndex()
   {
      return mDropFeedbackIndex;
   }
   
   /**
    * Returns true if mouse point is located in upper half of item otherwise false
    * @param   pt   point to check
    * @return  whether the point is in upper half of item rectangle
    */
   public boolean itemInUpperHalf(Point pt)
   {
      int index = locationToIndex(pt);
      
      if (index > -1) { 
         Rectangle r = getCellBounds(index, index);
         if (r.contains(pt)) {
            // Compares integer pixel positions: with a cell at y=36 and height 18, points at y 36
            // to 44 count as the upper half.
            return (int)(r.getMinY() + r.getHeight() / 2) > (int)pt.getY();
         }
      }
      return false;
   }

   /**
    * This method uses the TransferData to pass the dragging index and 
    * selected var array to the drop target
    */
   public TransferData getTransferData()
   {
      ISpssVariable[] vars = getSelectedValues();
      int[] indices = getSelectedIndices();

      return new TransferData(vars, indices);
   }

   // reissue on each install of a new varlist
   @Override
   public void updateUI()
   {      
      // remove all listener required by varlist 
      removeFocusListener(mFocusHighlighter);
      removeListSelectionListener(mSelectionListener);
      removeMouseListener(mContextEventListener);
      removeKeyListener(mContextEventListener);

      // on updateUIrequest set ui on all fields and lists
      super.updateUI();

      // add listeners required by varlist
      addMouseListener(mContextEventListener);
      addKeyListener(mContextEventListener);
      addFocusListener(mFocusHighlighter);
      addListSelectionListener(mSelectionListener);
   }
   

   /**
    * Must be called so that repaints and UpdateUI don't access the now static vars when null
    */
   public static void clearBorders()
   {
      FocusHighlighter.sTargetBorder = null;
      sFocusBorder = null;
      sNoFocusBorder = null;
   }
   
   public boolean isLoadFromPersistent() {
      return mLoadFromPersistent;
   }

   public void setLoadFromPersistent(boolean _loadFromPersistent) {
      this.mLoadFromPersistent = _loadFromPersistent;
   }
   
   public int getMaxLimitOfList() {
      return mMaxLimitOfList;
   }

   public void setMaxLimitOfList(int maxLimitOfList) {
      this.mMaxLimitOfList = maxLimitOfList;
   }
   
   public FocusHighlighter getFocusHighlighter() {
      return mFocusHighlighter;
   }
   
   public void addDoubleClickListener(final IDoubleClickListener listener) {
      
      // Null and duplicate listeners are ignored so each one is called at most once.
      if (listener != null && !this.mDoubleClickListener.contains(listener))
         this.mDoubleClickListener.add(listener);
      
   }
   
   public void removeDoubleClickListener(final IDoubleClickListener listener) {

      if (listener != null && this.mDoubleClickListener.contains(listener))
         this.mDoubleClickListener.remove(listener);

   }
   
   public void setDoubleClickEnabled(final boolean doubleClickEnabled) {
      this.mDoubleClickEnabled = doubleClickEnabled;
   }

   ///////////////////////////////////
   // PopupMenuListener Interface
   ///////////////////////////////////

   @Override
   public void popupMenuWillBecomeVisible(PopupMenuEvent event)
   {
   }

   @Override
   public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
   {
   }

   @Override
   public void popupMenuCanceled(PopupMenuEvent event)
   {
   }

   /**
    * This method should be called by all constructors to initialize
    * model listeners or other local constants and view settings.
    */
   protected void init(VarListModel model)
   {
      model.setVarListCtrl(this);

      // Customize the default static cell renderer
      mVarlistCellRenderer = new VarlistCellRenderer(this);
      setCellRenderer(mVarlistCellRenderer);

      // In order to avoid computing the width/height of all cells
      // for every refresh it is important to provide fixed
      // values.  Since Window's theme support supports only single
      // line cells these values are computed as the largest width
      // or height string for the font used.
      setPrototypeCellValue("123-45-6789");

      // If not fixed, set fixed cell height of the max of the
      // MIN_LIST_ITEM_HEIGHT or the given list size
      int newHeight = getFixedCellHeight();
      if( newHeight < MIN_LIST_ITEM_HEIGHT)
         newHeight = MIN_LIST_ITEM_HEIGHT;
      setFixedCellHeight(newHeight);

      // Initialize current UI
      updateUI();
   }

   /**
    * This method renders the dragging insertion line in the
    * list at the specified index.
    *
    * @param   index   The target index.
    * @param   highlight  if true draws the target feedback in highlight 
    *                     mode otherwise erases it.
    */
   protected void renderDropLine(int index, boolean highlight)
   {
      // An index at or past the end draws the line under the last cell; otherwise it is drawn
      // along the top edge of the target cell.
      boolean atEnd = (index >= getModel().getSize());
      int renderAt = (!atEnd) ? index : getModel().getSize() - 1;
      Rectangle r = getCellBounds(renderAt, renderAt);
      int yOff = 0;

      if (r != null)
      {
         yOff = (int)(!atEnd ?
                      r.getY() : r.getY() + r.getHeight());
      }

      // Draws directly on the component's Graphics, so the line disappears on the next ordinary
      // repaint and erasing means painting over it in the background or selection color.
      Graphics g = getGraphics();
      if (g != null)
      {
         Color bgColor = isSelectedIndex(index) ?
                         getSelectionBackground() : getBackground();
         g.setColor(((highlight) ? Color.red : bgColor));
         g.drawLine(0, yOff, getWidth(), yOff);
         // getGraphics hands back a new context that this method owns, so it is disposed here.
         g.dispose();
      }
   }

   /**
    * This method loads any icons that we need to display in the list.
    * Any icon file assets are loaded as static items so we only need
    * to load them once and if necessary reload them in the case of
    * a tool look & feel change.
    */
   protected static void loadImageIcons()
   {
      // If we have already loaded them no need to load again
      if ((sVarIcons[0] == null) ||
            (sVarIcons[NUM_VAR_ICONS - 1] == null))
      {

         String[] sSrcKeys = {"IDS_SCALE_VAR_IMAGE",
                 "IDS_ORDINAL_VAR_IMAGE",
                 "IDS_NOMINAL_VAR_IMAGE",
                 "IDS_ORDINAL_STRING_VAR_IMAGE",
                 "IDS_NOMINAL_STRING_VAR_IMAGE",
                 "IDS_SCALE_DATE_VAR_IMAGE",
                 "IDS_ORDINAL_DATE_VAR_IMAGE",
                 "IDS_NOMINAL_DATE_VAR_IMAGE",
                 "IDS_SCALE_TIME_VAR_IMAGE",
                 "IDS_ORDINAL_TIME_VAR_IMAGE",
                 "IDS_NOMINAL_TIME_VAR_IMAGE",
                 "IDS_MC_SET_VAR_IMAGE",
                 "IDS_MD_SET_VAR_IMAGE",
                 "IDS_CALCULATED_SCALE_VAR_IMAGE",
                 "IDS_FACTOR_IMAGE",
                 "IDS_COVARIATE_IMAGE",
                 "IDS_RANDOM_IMAGE",
                 "IDS_TIME_DEPENDENT_VAR_IMAGE"
                };

         for (int idx = 0; idx < sSrcKeys.length; ++idx)
         {
            String res = ResUtil.getCommonDlgString(sSrcKeys[idx]);
            URL url = ResUtil.getCommonDlgImageResource(res);
            sVarIcons[idx] = new ImageIcon(url);
         }
      }
   }

   /**
    * Builds the context menu from the context menu flags
    */
   protected JPopupMenu buildPopupMenu()
   {
      int flags = getContextMenuFlags();
      if (flags == 0)
      {
         return null;
      }

      JPopupMenu menu = new JPopupMenu();

      mNamesAction = new NamesLabelsAction(true);
      mLabelsAction = new NamesLabelsAction(false);
      mAlphaSortAction = new ListSortAction(SpssVariableSortType.alpha);
      mFileSortAction = new ListSortAction(SpssVariableSortType.file);
      mMeasurementSortAction = new ListSortAction(SpssVariableSortType.measurement);
      mVarInfoAction = new VariableInfoAction();
      mNominalAction = new ItemMeasurementAction(MeasurementLevel.nominal);
      mOrdinalAction = new ItemMeasurementAction(MeasurementLevel.ordinal);
      mScaleAction = new ItemMeasurementAction(MeasurementLevel.scale);

      mNamesItem = new JRadioButtonMenuItem(mNamesAction);
      mLabelsItem = new JRadioButtonMenuItem(mLabelsAction);
      mAlphaSortItem = new JRadioButtonMenuItem(mAlphaSortAction);
      mFileSortItem = new JRadioButtonMenuItem(mFileSortAction);
      mMeasSortItem = new JRadioButtonMenuItem(mMeasurementSortAction);
      mNominalItem = new JRadioButtonMenuItem(mNominalAction);
      mOrdinalItem = new JRadioButtonMenuItem(mOrdinalAction);
      mScaleItem = new JRadioButtonMenuItem(mScaleAction);

      boolean sep = false;

      if ((flags & CONTEXT_MENU_NAMES_LABELS) != 0)
      {
         menu.add(mNamesItem);
         menu.add(mLabelsItem);
         sep = true;
      }
      if ((flags & CONTEXT_MENU_ITEM_SORT) != 0)
      {
         if (sep)
         {
            menu.addSeparator();
         }
         menu.add(mAlphaSortItem);
         menu.add(mFileSortItem);
         menu.add(mMeasSortItem);
         sep = true;
      }
      if ((flags & CONTEXT_MENU_VARIABLE_INFO) != 0)
      {
         if (sep)
         {
            menu.addSeparator();
         }
         menu.add(new JMenuItem(mVarInfoAction));
         sep = true;
      }
      if ((flags & CONTEXT_MENU_MEASUREMENT_LEVEL) != 0)
      {
         if (sep)
         {
            menu.addSeparator();
         }
         menu.add(mNominalItem);
         menu.add(mOrdinalItem);
         menu.add(mScaleItem);
      }

      return menu;
   }

   /**
    * This method creates the var info window.
    * @param  index  the index of the var that starts the var info window.
    */
   protected void createVarInfoDialog(int index)
   {
      BaseDialog dlg = getBaseDialogParent();
      VariableInfoWindow varInfo = new VariableInfoWindow(dlg);
      Rectangle rect = getCellBounds(index, index);
      rect = SwingUtilities.convertRectangle(this, rect, dlg);

      // Places the window 3 pixels below and right of the cell's bottom right corner, converted to
      // screen coordinates.
      Point location = new Point((int)(rect.getMaxX() + 3),
                                 (int)(rect.getMaxY() + 3));
      SwingUtilities.convertPointToScreen(location, dlg);
      varInfo.setLocation(location);

      varInfo.setVariable(getModel().getElementAt(index));
      varInfo.setVisible(true);

      // The map is static and strongly keyed, so the list and its window stay referenced until the
      // entry is replaced.
      sVarInfoDlgMap.put(this, varInfo);
   }
   
   protected void initializeVarInfoWindow(int index) {
      // Don't allow the variable information dialog to be opened if the variable is no longer in the active dataset.
      LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
      ISpssDataSrc activeDataset = DataMgr.getDataMgr().getDataSource(activeDatasetId);
      ISpssVariable var = getModel().getElementAt(index);
      
      // The window is refused when the variable's id is no longer in the active dataset; the
      // active dataset is assumed to exist.
      if (activeDataset.findVarIndex(var.getId()) == -1) {
         SpssAlertOptionPane.showInformationMessageDialog(this,
             String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_VAR_NOT_PRESENT_IN_DATASET"), var.getName()),
             VersionInfo.getAppVersionString());
         return;  
      }
   
      // sVarInfoDlgMap keeps one window per list; a list with no window gets a new one, otherwise
      // its existing window is updated and shown again.
      if(sVarInfoDlgMap.isEmpty()) {
         createVarInfoDialog(index);
      } else if(!sVarInfoDlgMap.containsKey(this)) {
         createVarInfoDialog(index);
      } else {
         VariableInfoWindow varInfo = sVarInfoDlgMap.get(this);
         updateVariableInfo(index);
         varInfo.setVisible(true);
      }
   }

   /**
    * This method updates the Variable Info window if it exists for the current variable.
    * @param index  the variable index for the current variable.
    */
   protected void updateVariableInfo(int index) {
      if(sVarInfoDlgMap.isEmpty())
         return;
      
      if(!sVarInfoDlgMap.containsKey(this))
         return;
      
      VariableInfoWindow varInfo = sVarInfoDlgMap.get(this);
      if ( varInfo != null )  {
         // A visible window whose parent is a different dialog is rebuilt for the current one; if
         // it shares this dialog and the index is out of range it is hidden.
         if (varInfo.isVisible()) {
            // Make sure the dialog is tied to current parent 
            if(varInfo.getParent() != getBaseDialogParent()) {
               varInfo.setVisible(false);
               sVarInfoDlgMap.remove(this);
               initializeVarInfoWindow(index);
            }
            else
               // If no valid item indices are selected then dismiss window
               if (index > -1 && index < getModel().getSize()) {
                  varInfo.setVariable(getModel().getElementAt(index));
               }
               else {
                  varInfo.setVisible(false);
               }
         }
   
         // The variable is also set on hidden windows, so reopening later shows the current row.
         if (index > -1 && index < getModel().getSize()) {
            varInfo.setVariable(getModel().getElementAt(index));
         }
      }
   }

   /**
    * This method returns the base dialog parent window of this list
    */
   protected BaseDialog getBaseDialogParent()
   {
      BaseDialog parentDlg = null;
      Container cont = getParent();
      while (cont != null && !(cont instanceof BaseDialog))
      {
         cont = cont.getParent();
      }
      if (cont != null)
      {
         parentDlg = (BaseDialog)cont;
      }
      return parentDlg;
   }

   /**
    * This method displays the context menu
    */
   protected void doContextMenu()
   {
      int[] selItems = getSelectedIndices();
      if (selItems.length > 0)
      {
         JPopupMenu menu = getContextMenu(selItems);
         // if additional menu items need to be added add them here
         if (mAdditionalMenuItems != null && menu != null) 
            addContextMenuItems( mAdditionalMenuItems);
         if (menu != null)
         {
            // A listener is added on every popup; the handlers here are empty, so repeated
            // registration costs only the listener list.
            menu.addPopupMenuListener(this);

            int leadIndex = getLeadSelectionIndex();
            Rectangle r = getCellBounds(leadIndex, leadIndex);

            // The menu opens below the lead cell, shifted right by 18 pixels, rather than at the
            // mouse position, so keyboard-opened menus appear in the same place.
            menu.show(this, (int)r.getMinX() + 18, (int)r.getMaxY());
         }
      }
   }

   protected void addContextMenuItems( Component [] addtionalItems)
   {
       for ( Component comp : addtionalItems )
           mContextMenu.add(comp);
   }
   /**
    * Class used by varlist to arrange selected items using user 
    * preference name or label.
    */
   class NamesLabelsAction extends AbstractAction
   {
      private boolean mNames = true;

      public NamesLabelsAction(boolean names)
      {
         mNames = names;

         // Mnemonics are not set on the Mac
         putValue(Action.NAME, ResUtil.getCommonDlgString(((names) ? "IDS_DISPLAY_NAMES" : "IDS_DISPLAY_LABELS")));
         // Mnemonics are left off on the Mac.
         if (OSInfo.getOSType() != OSInfo.OSType.MAC)
         {
            Integer key = ResUtil.getCommonDlgAccessKey((names) ? "IDK_DISPLAY_NAMES" : "IDK_DISPLAY_LABELS");
            if (key != null )
               putValue(Action.MNEMONIC_KEY, key);
         }
      }

      @Override
      public void actionPerformed(ActionEvent ae)
      {
         // While text display is locked the action does nothing even if it was left enabled.
         if( getLockItemDisplay() )
            return;
         // The name/label choice goes to the owning dialog type, which updates its lists; a list
         // outside any BaseDialog ignores the action.
         BaseDialog parentDlg = getBaseDialogParent();
         if(parentDlg != null){
            if( parentDlg instanceof BaseProcedureDialog){
                
               ((BaseProcedureDialog)parentDlg).setNameLabelOverride( (mNames) ? BaseProcedureDialog.NameLabelOption.show_names : BaseProcedureDialog.NameLabelOption.show_labels, true);
            }
            else if( parentDlg instanceof BaseSubDialog){
               
               ((BaseSubDialog)parentDlg).setNameLabelOverride( (mNames) ? BaseProcedureDialog.NameLabelOption.show_names : BaseProcedureDialog.NameLabelOption.show_labels, true);
            }
            else  if( parentDlg instanceof BaseWizardDialog){
               
               ((BaseWizardDialog)parentDlg).setNameLabelOverride( (mNames) ? BaseProcedureDialog.NameLabelOption.show_names : BaseProcedureDialog.NameLabelOption.show_labels, true);
            }
            else{
               BaseSpssDialog.updateListTextDisplaySetting( (mNames) ? BaseProcedureDialog.NameLabelOption.show_names : BaseProcedureDialog.NameLabelOption.show_labels, parentDlg, true);      
            }
         }
      }
   }

   /**
    * Class used by varlist to sort selected items  using user preference.
    */
   class ListSortAction extends AbstractAction
   {
      private SpssVariableSortType mSortType;

      public ListSortAction(SpssVariableSortType sortType)
      {
         mSortType = sortType;

         String nameStr = "IDS_FILE_SORT";
         String keyStr = "IDK_FILE_SORT";
         if (sortType.equals(SpssVariableSortType.alpha))
         {
            nameStr = "IDS_ALPHA_SORT";
            keyStr = "IDK_ALPHA_SORT";
         }
         else if (sortType.equals(SpssVariableSortType.measurement))
         {
            nameStr = "IDS_MEASUREMENT_SORT";
            keyStr = "IDK_MEASUREMENT_SORT";
         }

         // Mnemonics are not set on the Mac
         putValue(Action.NAME, ResUtil.getCommonDlgString(nameStr));
         if (OSInfo.getOSType() != OSInfo.OSType.MAC)
         {
            Integer key = ResUtil.getCommonDlgAccessKey(keyStr);
            if (key != null )
               putValue(Action.MNEMONIC_KEY, key);

         }
      }

      @Override
      public void actionPerformed(ActionEvent ae)
      {
         setSortType(mSortType);
      }
   }

   /**
    * Class used by varlist to modify the measurement level of user variables
    */
   class ItemMeasurementAction extends AbstractAction
   {
      private int[] mItemIndices;
      private MeasurementLevel mLevel;

      public ItemMeasurementAction(MeasurementLevel level)
      {
         mLevel = level;

         String nameStr = "IDS_SCALE";
         String keyStr = "IDK_SCALE";
         if (level.equals(MeasurementLevel.nominal))
         {
            nameStr = "IDS_NOMINAL";
            keyStr = "IDK_NOMINAL";
         }
         else if (level.equals(MeasurementLevel.ordinal))
         {
            nameStr = "IDS_ORDINAL";
            keyStr = "IDK_ORDINAL";
         }
         putValue(Action.NAME, ResUtil.getCommonDlgString(nameStr));
         if (OSInfo.getOSType() != OSInfo.OSType.MAC)
         {
            Integer key = ResUtil.getCommonDlgAccessKey(keyStr);
            if (key != null )
               putValue(Action.MNEMONIC_KEY, key);
         }
      }

      public void setItemIndices(int[] indices)
      {
         mItemIndices = indices;
      }

      @Override
      public void actionPerformed(ActionEvent ae)
      {
          // The selection is saved first because setElementAt and sort may change it, and it is
          // restored afterward.
          int [] origIndices = VariableList.this.getSelectedIndices();
          
         for (int idx : mItemIndices)
         {
            boolean validIdx = idx > -1 && idx < getModel().getSize();
            if (validIdx)
            {
               try
               {
                  // A clone is changed and put back into the model, so the level change goes
                  // through setElementAt instead of editing the shared variable in place.
                  ISpssVariable var = getModel().getElementAt(idx).clone();
                  var.setDisplayMeasurementLevel(mLevel);
                  getModel().setElementAt(idx, var);
               }
               catch (CloneNotSupportedException ce)
               {
                  ce.printStackTrace();
               }

               // Without measurement sort only the changed cell is repainted; with it the whole
               // list is sorted once after the loop.
               if (!getModel().getSortType().equals(SpssVariableSortType.measurement))
               {      
                   VariableList.this.repaint(getCellBounds(idx, idx));
               }
            }
         }
         clearSelection();
         setSelectedIndices(origIndices);
         if (getModel().getSortType().equals(SpssVariableSortType.measurement))
         {
            getModel().sort();
         }
      }
   }

   /**
    * Class used by varlist context menu to display var info window
    */
   class VariableInfoAction extends AbstractAction
   {
      private int mIndex = -1;

      /**
       * The index starts at 0 and is replaced by the first selected index each time the menu is
       * prepared.
       */
      public VariableInfoAction()
      {
         mIndex = 0;
         putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_VARIABLE_INFO"));
         if (OSInfo.getOSType() != OSInfo.OSType.MAC)
         {
            Integer key = ResUtil.getCommonDlgAccessKey("IDK_VARIABLE_INFO");
            if (key != null )
               putValue(Action.MNEMONIC_KEY, key);
         }
      }

      public void setItemIndex(int idx)
      {
         mIndex = idx;
      }

      @Override
      public void actionPerformed(ActionEvent ae)
      {
         if (mIndex < 0)
         {
            return;
         }

         BaseDialog parentDlg = getBaseDialogParent();
         if (parentDlg == null)
         {
            return;
         }

         initializeVarInfoWindow(mIndex);
      }
   }

   /**
    * VariableList mouse event handler
    */
   class ContextEventListener
      extends MouseAdapter
      implements KeyListener
   {
      @Override
      public void mousePressed(MouseEvent me)
      {
         if (me.isConsumed())
         {
            return;
         }

         if (isEnabled())
         {
            grabFocus();
            int index = locationToIndex(me.getPoint());

            boolean modifierKeyDown =
               (isDiscontinuousSelectionKeyPressed(me)
               || me.isShiftDown());

            // A press on an already selected row, or with Ctrl/Meta or Shift held, keeps the
            // current selection so multi-selection survives a right click.
            if (index > -1 && !modifierKeyDown && !isSelectedIndex(index))
            {
               setSelectedIndex(index);
               updateVariableInfo(index);
            }
         }

         // Popup triggers are tested on both press and release because platforms differ on which
         // event carries the trigger.
         if (me.isPopupTrigger() && isEnabled())
         {
            doContextMenu();
            me.consume();
         }
      }

      @Override
      public void mouseReleased(MouseEvent me)
      {
         if (me.isConsumed())
         {
            return;
         }

         if (isEnabled())
         {
            grabFocus();
         }
  
          if (me.isPopupTrigger() && isEnabled())
         {
            doContextMenu();
            me.consume();
         }
      }

      @Override
      public void keyPressed(KeyEvent ke)
      {
         if (ke.isConsumed())
         {
            return;
         }

         // The context-menu key and Shift+F10 open the same menu from the keyboard.
         if (ke.getKeyCode() == KeyEvent.VK_CONTEXT_MENU ||
                (ke.isShiftDown() && ke.getKeyCode() == KeyEvent.VK_F10))
         {
            doContextMenu();
            ke.consume();
         }
         // On the Mac the space bar selects the lead row alone.
         if (OSInfo.getOSType() == OSInfo.OSType.MAC)
         {
            switch (ke.getKeyCode())
            {
               case KeyEvent.VK_SPACE :
                  setSelectedIndex(getLeadSelectionIndex());
                  break;
            }
         }
      }

      @Override
      public void keyReleased(KeyEvent ke)
      {
      }

      @Override
      public void keyTyped(KeyEvent ke)
      {
      }

      /*
       * This method returns true if the meta key is down on the Mac.
       * All other operating systems return true when the Ctrl key is pressed.
       */
      public boolean isDiscontinuousSelectionKeyPressed(MouseEvent me)
      {
         boolean returnValue = false;
         if (OSInfo.getOSType() == OSInfo.OSType.MAC)
         {
            returnValue = me.isMetaDown();
         }
         else
         {
            returnValue = me.isControlDown();
         }
         return returnValue;
      }
   }

   /**
    * Used to support automatic dialog updates when selection is changed
    * in the variable list control.
    */
   class SelectionAdapter implements ListSelectionListener
   {
      @Override
      public void valueChanged(ListSelectionEvent lse)
      {

         // Ignore intermediate selection events
         if (lse.getValueIsAdjusting())
         {
            return;
         }

         // getSelectedIndex gives the lowest selected index, not the lead, so the info window
         // follows the top of the selection.
         int leadIdx = getSelectedIndex();
         if (leadIdx > -1)
         {
            updateVariableInfo(leadIdx);
          }
         else{ // deselected
             VariableInfoWindow varInfo = sVarInfoDlgMap.get(VariableList.this);
             if( varInfo != null)
                 varInfo.setVisible(false);
         }
      }

   }
   
    public class TransferData implements Cloneable {
        private ISpssVariable[] mVars;
        private int[] mSelectedIndices;

        public TransferData(ISpssVariable[] vars, int[] selectedIndices) {
            mVars = vars;
            mSelectedIndices = selectedIndices;
        }

        public int[] getSelectedIndices() {
            return mSelectedIndices;
        }

        public ISpssVariable[] getVariables() {
            return mVars;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            TransferData data = (TransferData) super.clone();
            // The arrays are copied so changes to the clone's arrays do not reach the source; the
            // variables in them are shared.
            data.mVars = mVars.clone();
            data.mSelectedIndices = mSelectedIndices.clone();
            return data;
        }
    }
    
    class DoubleClickHandler extends MouseAdapter {
       
      @Override
      public void mouseClicked(MouseEvent me) {
         
         if (mDoubleClickEnabled && isEnabled()) {

            if (me.getButton() == MouseEvent.BUTTON1 && me.getClickCount() == 2) {

               // If there is not exactly one listener then there is nothing that double-clicking can do.
               if (mDoubleClickListener.size() == 1)
                  mDoubleClickListener.get(0).doDoubleClickAction();
               
            }
         }
      }
   }

    /**
     * This enum describes how items are moved from this variable list
     */
    public enum VarMoveType {
        eDoNothing,
        eKeepOriginal,
        eMoveOriginal,
    }
}

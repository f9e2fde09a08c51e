package com.qualara.java_client.ui.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;

/**
 * An <code>SpssArrowButton</code> which only can be moved between two JComponents.  These JComponents 
 * can be a <code>JList</code>, a <code>JTable</code> or a <code>PlainTree</code>.
 * 
 */
public class ComponentsArrowButton extends SpssArrowButton implements IDoubleClickListener{

   /**
    * Constructor
    */
   public ComponentsArrowButton() {
   }
   
   /**
    * Constructor
    * @param buttonOrientation of the button
    */
   public ComponentsArrowButton(ButtonOrientation buttonOrientation) {
      super(buttonOrientation);
   }
   
   /**
    * Tie a component to this <code>ComponentsArrowButton</code>.  At most two
    * components can be registered, as source variable and destination variable
    * holders to the left or right of the arrow.
    *
    * @param component to which to register
    * @param arrow - move direction
    * @return - boolean returns true if successfully registered
    */
   public boolean registerComponents(JComponent component, ButtonOrientation arrow) {
      boolean bRegistered = false;
      // Only two slots exist; the first free one is taken, so registration order decides which
      // holder is source and which is target.
      for (int i = 0; i < 2; i++) {
         if (mRegisteredContainers[i] == null) {
            this.mRegisteredContainers[i] = new ComponentHolder(component, arrow);
            bRegistered = true;
            break;
         }
      }
      // The container did not register since there is no room in the array and none to the
      // left or right of the source component.
      if (bRegistered == false) {
         // A third component is refused and no listeners are attached to it.
         return false;
      }

      setAccessibleContextName();
            
      // Add this VariableList to the arrowButton's list of registered components
      // It will do all the updating of the button's enable state
      component.addFocusListener(this);
      
      // PlainList and ModelTermsList also keep a back reference to this button and forward double
      // clicks; a plain VariableList only forwards double clicks.
      if (component instanceof JList) {
         ((JList)component).addListSelectionListener(this);
         if (component instanceof PlainList) {
            ((PlainList)component).addRegisteredArrowButton(this);
            ((PlainList)component).addDoubleClickListener(this);
         } else if (component instanceof ModelTermsList) {
            ((ModelTermsList)component).addRegisteredArrowButton(this);
            ((ModelTermsList)component).addDoubleClickListener(this);
         } else if (component instanceof VariableList){
            ((VariableList)component).addDoubleClickListener(this);
         }
      } else if (component instanceof JTable) {
         ((JTable)component).getSelectionModel().addListSelectionListener(this);
      } else if (component instanceof PlainTree) {
         ((PlainTree)component).getSelectionModel().addTreeSelectionListener(this);
      }
      return true;      
   }

   /**
    * UnRegister the component from this <code>ComponentsArrowButton</code>. 
    *
    * @param component
    */
   public void unRegisterVariableList(JComponent component) {
      for (int i = 0; i < 2; i++) {
         // Matches by identity; an unregistered component is ignored.
         if (mRegisteredContainers[i] != null && ((ComponentHolder)mRegisteredContainers[i]).mComponent == component) {
            mRegisteredContainers[i] = null;
            component.removeFocusListener(this);
            // The double-click listeners added during registration are not removed here, so double
            // clicks may still reach this button.
            if (component instanceof JList) {
               ((JList)component).removeListSelectionListener(this);
               if (component instanceof PlainList) {
                  ((PlainList)component).removeRegisteredArrowButton(this);
               }
               if (component instanceof ModelTermsList) {
                  ((ModelTermsList)component).removeRegisteredArrowButton(this);
               }
            } else if (component instanceof JTable) {
               ((JTable)component).getSelectionModel().removeListSelectionListener(this);
            }
            break;
         }         
      }
   }
   
   /**
    * Gets the component tied to, and to the left of the arrow, if any.
    *
    * @return JComponent the ource Variable Holder Component
    */
   protected JComponent getSrcHolderComponent() {
      // Assumes a source holder exists; with no registered source this throws
      // NullPointerException.
      return ((ComponentHolder)this.getSourceVarHolder()).mComponent;
   }
   
   /**
    * Gets the component tied to, and to the right of the arrow, if any.
    *
    * @return JComponent the destination Variable Holder Component
    */
   protected JComponent getTargetHolderComponent() {
      return ((ComponentHolder)this.getTargetVarHolder()).mComponent;
   }

   

   /**
    * Called by focus and selection listener.  This override does nothing; the
    * enable/disable state of the button is left to sub-classes.
    */
   protected void updateEnable(SrcDestHolder varHolder) {   
      // This method is over ridden because the ArrowButton has more compliating needs
      // for enabling/disabling then can be handled here.  Sub-classes override this
      // method with their state logic.
   }

   /**
    * Handles the action when the user clicks the Arrow button.
    */
   public void actionPerformed(ActionEvent e) {
    }
   
   /**
    * Inner class for source/destination holder for an instance of the
    * <code>ComponentsArrowButton</code>. 
    */
   protected class ComponentHolder extends SrcDestHolder {
      private JComponent mComponent;
      /**
       * Constructor
       * @param component shared by this instance of the
       *                  <code>ComponentsArrowButton</code>
       * @param arrow value
       */
      ComponentHolder(JComponent component, ButtonOrientation arrow) {
         super(arrow);
         this.mComponent = component;
      }
      protected Component getComponent(){
         return mComponent;
      }
   }
   
   /**
    * Invoked when a mouse button is pressed twice and released on a component.
    */   
   public void doDoubleClickAction(){
      // Send the event to all the action listeners
      ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_FIRST, "arrowPressed");
      // A double click on a registered list acts like pressing the arrow, fired to every action
      // listener in turn.
      ActionListener[] l = this.getActionListeners();
      for(ActionListener al: l) {
         al.actionPerformed(evt);
      }
   }
}

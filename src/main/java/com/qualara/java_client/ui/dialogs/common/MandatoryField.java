/*
 * Describes one mandatory input for MandatoryFieldsUtil: a single component, a list of components,
 * a map of component pairs, or a conditional component list. Each constructor fills only the
 * fields for its own shape and leaves the rest null, so callers must check which getter returns a
 * value. A minimum list size sets how many entries count as filled in.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.dialogs.base.transform.auto_recode.AutoRecodeSpssVarFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public class MandatoryField {

  private JComponent component;
  private Map<JComponent, JComponent> componentMap;
  private List<JComponent> components;
  private int minListSize;
  private boolean includeRanges = false;
  private AutoRecodeSpssVarFormatter mFormatter;
  private JComponent mRangeButton;
  
  private List<JComponent> conditionalComponents;
  private boolean isConditional = false;

  public MandatoryField(JComponent c) {
    // Uses a minimum list size of 1.
    this(c, 1);
  }

  public MandatoryField(JComponent c, int minTargetListSize) {
    component = c;
    minListSize = minTargetListSize;
  }

  public MandatoryField(List<JComponent> comps, int minTargetListSize) {
    components = comps;
    minListSize = minTargetListSize;
  }

  public MandatoryField(JComponent c, int minTargetListSize,
      boolean includeRangeValues, JComponent rangeButton,
      AutoRecodeSpssVarFormatter formatter) {
    component = c;
    minListSize = minTargetListSize;
    mRangeButton = rangeButton;
    // Range values are included whenever a range button is given, even if includeRangeValues is
    // false.
    includeRanges = includeRangeValues || (mRangeButton != null);
    mFormatter = formatter;
  }

  public MandatoryField(Map<JComponent, JComponent> comps,
      int minTargetListSize, boolean includeRangeValues) {
    componentMap = comps;
    minListSize = minTargetListSize;
    // A non-empty map turns range inclusion on regardless of the flag.
    includeRanges = includeRangeValues || !comps.isEmpty();
  }

  public MandatoryField(List<JComponent> comps,
      int minTargetListSize, boolean conditional) {
    // Copied, so later changes to the caller's list do not reach this field; such a field returns
    // null from getComponents and only fills getConditionalComponents.
    conditionalComponents = new ArrayList<JComponent>(comps);
    minListSize = minTargetListSize;
    isConditional = conditional;
  }

  public JComponent getComponent() {
    return component;
  }

  public List<JComponent> getComponents() {
    return components;
  }

  public Map<JComponent, JComponent> getComponentMap() {
    return componentMap;
  }

  public JComponent getRangeButton() {
    return mRangeButton;
  }

  public int getMinListSize() {
    return minListSize;
  }

  public boolean isIncludeRanges() {
    return includeRanges;
  }
  
  public AutoRecodeSpssVarFormatter getFormatter(){
    return mFormatter;
  }
  
  public List<JComponent> getConditionalComponents() {
    return conditionalComponents;
  }

  public boolean isConditional() {
    return isConditional;
  }
}

/*
 * Swing panel that lets the user pick an animation type and a chart element, then applies that
 * animation to the charting panel's interactivity. Its target list comes from the vis component's
 * effect-target JSON array. That list is rebuilt only when viewChartTemplateUpdate runs after
 * viewUpdate has set the viewChanged flag, so it is refreshed once per signalled view update.
 * Pressing Update builds the effect, points it at the selected target's id, installs it at
 * position 0 and asks the board to re-run with a null key and null parameters.
 */
package com.qualara.output.vis;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.ChangeEffect;
import com.ibm.vis.interaction.ChangeEffects;
import com.ibm.vis.interaction.EffectTarget;
import com.ibm.vis.interaction.Interactivity;
import com.qualara.output.vis.charting.OutputVisCompStateListener;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.OutputVisPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AnimationPanel extends JPanel implements OutputVisCompStateListener {
    private final OutPutVisBoard outputVisBoard;
    private final OutputVisPanel chartingPanel;
    private final OutputVisComponent visComp;
    private JComboBox animationTypeCombox;
    private JComboBox animationTarget;

    /**
     * Set by viewUpdate and cleared once the target list is rebuilt; it starts false, so a
     * template update before any view update leaves the target combo as it is.
     */
    private boolean viewChanged = false;

    public AnimationPanel(OutPutVisBoard outputVisBoard,
            OutputVisPanel chartingPanel, OutputVisComponent visComp) {
        super(new BorderLayout());
        this.outputVisBoard = outputVisBoard;
        this.chartingPanel = chartingPanel;
        this.visComp = visComp;
        // Registers this panel as a state listener on the same component it later reads effect
        // targets from.
        this.visComp.addComponentStateListener(this);

        // These two strings must match the literals compared in UpdateButtonActionListener, or no
        // effect is built for that choice.
        animationTypeCombox = new JComboBox(new String[] { "FlyIn", "FadeIn" });
        // Starts empty and gets items only in viewChartTemplateUpdate.
        animationTarget = new JComboBox();

        // Two rows of label and control pairs: Type with its combo, then Target with its combo.
        final JPanel animationChooserPanel = new JPanel(new GridLayout(2, 2));
        final JButton updateButton = new JButton("Update");
        updateButton.addActionListener(new UpdateButtonActionListener());
        animationChooserPanel.add(new JLabel("Type"));
        animationChooserPanel.add(animationTypeCombox);
        animationChooserPanel.add(new JLabel("Target"));
        animationChooserPanel.add(animationTarget);
        add(animationChooserPanel, BorderLayout.NORTH);
        add(updateButton, BorderLayout.SOUTH);
    }

    public void viewUpdate() {
        this.viewChanged = true;
    }

    public void viewChartTemplateUpdate() {
        // Target list is only rebuilt after a view update was signalled
        if (this.viewChanged) {
            // Each object in this array becomes one combo item, so an array of three targets gives
            // three choices.
            JSONArray effectTargets = this.visComp.getViewChartEffectTarget();
            animationTarget.setModel(new AnimationTargetComboBoxModel(
                    effectTargets));
            // Clearing the flag makes a second template update without a new view update keep the
            // current model.
            this.viewChanged = false;
        }
    }

    class UpdateButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            final Interactivity interactivity = chartingPanel
                    .getInteractivity();
            final ChangeEffects changeEffects = interactivity.getChangeEffects();
            ChangeEffect changeEffect = null;
            // Only FlyIn and FadeIn are matched; both use the same 2000 argument.
            if (animationTypeCombox.getSelectedItem().equals("FlyIn")) {
                changeEffect = changeEffects.makeFlyInEffect(2000);
            } else if (animationTypeCombox.getSelectedItem().equals("FadeIn")) {
                changeEffect = changeEffects.makeFadeInEffect(2000);
            }
            final Object selectedTarget = animationTarget.getSelectedItem();
            if (selectedTarget == null) {
                return;
            }
            EffectTarget et = new EffectTarget();
            // A target is selected at this point; with an empty model nothing is applied.
            et.setTarget("E", ((AnimationTargetComboxItem) selectedTarget)
                    .getSelectedTargetIndex());
            // The effect gets exactly one target, passed as a count of 1 with a one-element array.
            changeEffect.setTargets(1, new EffectTarget[] { et });
            changeEffects.setChangeEffect(changeEffect, 0);

            // Asks the board to re-run with a null key and null parameters after the effect is
            // installed.
            outputVisBoard.performStatJSONActon(null, null);
        }
    }

    /**
     * Serves items from its own list, built once from the JSON array; selection still goes through
     * DefaultComboBoxModel's stored selected item.
     */
    class AnimationTargetComboBoxModel extends DefaultComboBoxModel {
        private static final long serialVersionUID = 1L;
        List<AnimationTargetComboxItem> comboxItems = new ArrayList<AnimationTargetComboxItem>();

        public AnimationTargetComboBoxModel(JSONArray effectTargets) {
            // Walks the array by index through BasicFactory and casts each entry to JSONObject, so
            // a non-object entry fails the cast here.
            for (int i = 0; i < BasicFactory.getJSONArraySize(effectTargets); i++) {
                comboxItems
                        .add(new AnimationTargetComboxItem((JSONObject) BasicFactory
                                .getArrayItem(effectTargets, i)));
            }
        }

        @Override
        public int getSize() {
            return comboxItems.size();
        }

        @Override
        public Object getElementAt(int index) {
            return comboxItems.get(index);
        }
    }

    /**
     * Wraps one effect-target JSON object, which is shown as a combo entry and read back when
     * Update is pressed.
     */
    class AnimationTargetComboxItem {
        private final JSONObject target;

        public AnimationTargetComboxItem(JSONObject target) {
            this.target = target;
        }

        @Override
        public String toString() {
            // Combo text, e.g. type "bar" and id 3 give "Type: bar,Index: 3".
            StringBuffer sb = new StringBuffer();
            sb.append("Type: ").append(
                    BasicFactory.getItem(this.target, "type"));
            sb.append(",");
            sb.append("Index: ").append(
                    BasicFactory.getItem(this.target, "id"));
            return sb.toString();
        }

        public Integer getSelectedTargetIndex() {
            // The "id" value must be an Integer, or the cast throws a ClassCastException.
            return ((Integer) BasicFactory.getItem(this.target, "id")).intValue();
        }
    }
}

package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds the syntax of a custom dialog from its syntax template and the values the user set. Each
 * %%id%% of the template is replaced by what the control with that id gives:
 * <ul>
 * <li>a check box its checked or unchecked syntax;</li>
 * <li>a radio group the syntax of the chosen button, put into the group's own syntax;</li>
 * <li>a target list the names of its variables, a list box the syntax of its chosen items (joined
 * by the list's separator), put into the control's syntax;</li>
 * <li>a text or file control and a drop-down list their value, put into the control's syntax (for
 * text, quoted as the control says);</li>
 * <li>a sub dialog button the syntax of its sub dialog.</li>
 * </ul>
 * A control without a value gives nothing (so its keywords drop out), and so do the controls of a
 * check box group whose check box is clear. The syntax a control gives may name other controls
 * (a radio button naming the controls of its sub group); those are replaced as well. Ids of no
 * control are left as they are.
 */
public class CDSyntaxGenerator {

	/**
	 * Bounds nested expansion; together with the busy set, it also stops references that loop.
	 */
	private static final int MAX_DEPTH = 16;

	private final DialogDefinition mDialog;
	private final DialogData mData;

	public CDSyntaxGenerator(DialogDefinition dialog, DialogData data) {
		mDialog = dialog;
		mData = data;
	}

	/** The dialog's syntax, with every control reference replaced. */
	public String generateSyntax() {
		if (mDialog == null) {
			return "";
		}
		String template = mDialog.getDialogSyntax();
		// With no dialog syntax, the panels' syntaxes are used in order, one per line, with empty
		// ones skipped.
		if (template == null || template.length() == 0) {
			StringBuilder sb = new StringBuilder();
			for (PanelDefinition p : mDialog.getPanels()) {
				if (p.getPanelSyntax().length() > 0) {
					sb.append(sb.length() > 0 ? "\n" : "").append(p.getPanelSyntax());
				}
			}
			template = sb.toString();
		}
		return expand(template, 0, new HashSet<String>());
	}

	/** Replaces the %%id%% references of the text. */
	private String expand(String text, int depth, Set<String> busy) {
		if (text == null || text.length() == 0) {
			return "";
		}
		String esc = DialogDefinition.getEscapeSequence();
		StringBuilder out = new StringBuilder();
		int pos = 0;
		while (pos < text.length()) {
			int open = text.indexOf(esc, pos);
			if (open < 0) {
				out.append(text.substring(pos));
				break;
			}
			int close = text.indexOf(esc, open + esc.length());
			// An unclosed marker and the text after it are kept as written.
			if (close < 0) {
				out.append(text.substring(pos));
				break;
			}
			String id = text.substring(open + esc.length(), close);
			out.append(text, pos, open);
			PanelElementDefinition def = id.length() == 0 ? null : DefinitionUtil.findPanelItem(mDialog, id);
			if (def == null || depth >= MAX_DEPTH || busy.contains(id)) {
				// Not a control (or a reference to itself): kept as written.
				out.append(text, open, close + esc.length());
			} else {
				// busy holds only the ids on the current path, so a control referenced twice side
				// by side expands both times.
				busy.add(id);
				out.append(expand(syntaxOf(def), depth + 1, busy));
				busy.remove(id);
			}
			pos = close + esc.length();
		}
		return out.toString();
	}

	/** The syntax a control gives, before the references in it are replaced. */
	private String syntaxOf(PanelElementDefinition def) {
		if (!isActive(def)) {
			return "";
		}
		if (def instanceof CheckBoxDefinition) {
			CheckBoxDefinition cb = (CheckBoxDefinition) def;
			// A check box has no value, so the self value marker is just removed.
			return cb.getSyntax(state(cb, cb.getDefaultState())).replace(DialogDefinition.getSelfValue(), "");
		}
		if (def instanceof CheckBoxGroupDefinition) {
			CheckBoxDefinition cb = ((CheckBoxGroupDefinition) def).getControllerCheckBox();
			// The group's state is stored under the group, not under its check box.
			return cb == null ? "" : cb.getSyntax(state(def, cb.getDefaultState())).replace(DialogDefinition.getSelfValue(), "");
		}
		if (def instanceof RadioGroupDefinition) {
			RadioGroupDefinition g = (RadioGroupDefinition) def;
			RadioItemDefinition chosen = chosenItem(g);
			if (chosen == null) {
				return "";
			}
			// The chosen button's syntax replaces the self value in the group's syntax; no choice
			// and no default give nothing.
			return g.getControlSyntax().replace(DialogDefinition.getSelfValue(), chosen.getControlSyntax());
		}
		if (def instanceof RadioItemDefinition) {
			RadioItemDefinition item = (RadioItemDefinition) def;
			return state(item, item.getIsDefault()) ? item.getControlSyntax() : "";
		}
		if (def instanceof SubDlgButtonDefinition) {
			DialogDefinition sub = ((SubDlgButtonDefinition) def).getDialogDefinition();
			String s = sub == null ? "" : new CDSyntaxGenerator(sub, mData).generateSyntax();
			// The sub dialog reads the same data; syntax that is only whitespace drops the
			// button's keywords.
			return s.trim().length() == 0 ? "" : ((ControlDefinition) def).getControlSyntax().replace(DialogDefinition.getSelfValue(), s);
		}
		// Lists and drop-downs are ControlDefinitions too, so they must be tested before the
		// general case, which quotes its value.
		if (def instanceof TargetListDefinition) {
			TargetListDefinition t = (TargetListDefinition) def;
			// E.g. items a and b with separator " " give "a b" in place of the self value.
			return fill(t, join(strings(def), t.getSeparator()), false);
		}
		if (def instanceof ListBoxDefinition) {
			ListBoxDefinition l = (ListBoxDefinition) def;
			return fill(l, join(strings(def), l.getSeparator()), false);
		}
		if (def instanceof ComboBoxDefinition) {
			return fill((ControlDefinition) def, mData == null ? null : mData.getString(def), false);
		}
		if (def instanceof ControlDefinition) {
			return fill((ControlDefinition) def, mData == null ? null : mData.getString(def), true);
		}
		// Panels, groups and static text give no syntax of their own.
		return "";
	}

	/** The control's syntax with the value for the self value; nothing for no value. */
	private static String fill(ControlDefinition def, String value, boolean quote) {
		// A whitespace-only value counts as none, so the keywords drop out.
		if (value == null || value.trim().length() == 0) {
			return "";
		}
		return def.getControlSyntax().replace(DialogDefinition.getSelfValue(), quote ? def.quote(value) : value);
	}

	private boolean state(PanelElementDefinition def, boolean dflt) {
		Boolean b = mData == null ? null : mData.getBoolean(def);
		return b == null ? dflt : b.booleanValue();
	}

	private String[] strings(PanelElementDefinition def) {
		String[] s = mData == null ? null : mData.getStringArray(def);
		return s == null ? new String[0] : s;
	}

	private RadioItemDefinition chosenItem(RadioGroupDefinition g) {
		for (int i = 0; i < g.radioItemCount(); i++) {
			RadioItemDefinition item = g.getRadioItem(i);
			Boolean b = mData == null ? null : mData.getBoolean(item);
			if (b != null && b.booleanValue()) {
				return item;
			}
		}
		// The first button the data marks true; otherwise the group's default, which may be null.
		return g.getDefaultItem();
	}

	/**
	 * Whether the control counts: not when it lies in a check box group whose check box is clear,
	 * or in the sub group of a radio button that isn't chosen.
	 */
	private boolean isActive(PanelElementDefinition def) {
		// The first panel that holds the control decides; a control in no panel counts as active.
		for (PanelDefinition p : mDialog.getPanels()) {
			Boolean r = activeIn(p, def, true);
			if (r != null) {
				return r.booleanValue();
			}
		}
		return true;
	}

	private Boolean activeIn(PanelDefinition panel, PanelElementDefinition target, boolean active) {
		boolean here = active;
		// The group and its own check box are not switched off by that check box, so a cleared
		// group still gives its unchecked syntax.
		if (panel instanceof CheckBoxGroupDefinition && panel != target) {
			CheckBoxDefinition cb = ((CheckBoxGroupDefinition) panel).getControllerCheckBox();
			if (cb != null && cb != target) {
				here = active && state(panel, cb.getDefaultState());
			}
		}
		for (int i = 0; i < panel.getElementCount(); i++) {
			PanelElementDefinition e = panel.getPanelElement(i);
			if (e == target) {
				return here;
			}
			if (e instanceof PanelDefinition) {
				Boolean r = activeIn((PanelDefinition) e, target, here);
				if (r != null) {
					return r;
				}
			} else if (e instanceof RadioGroupDefinition) {
				RadioGroupDefinition g = (RadioGroupDefinition) e;
				RadioItemDefinition chosen = chosenItem(g);
				for (int k = 0; k < g.radioItemCount(); k++) {
					RadioItemDefinition item = g.getRadioItem(k);
					if (item == target) {
						return here;
					}
					for (int j = 0; j < item.getElementCount(); j++) {
						PanelElementDefinition sub = item.getPanelElement(j);
						// Elements under a button count only while that button is chosen; the
						// buttons themselves follow the outer state.
						boolean subActive = here && item == chosen;
						if (sub == target) {
							return subActive;
						}
						if (sub instanceof PanelDefinition) {
							Boolean r = activeIn((PanelDefinition) sub, target, subActive);
							if (r != null) {
								return r;
							}
						}
					}
				}
			}
		}
		// Null means the control is not under this panel.
		return null;
	}

	private static String join(String[] parts, String separator) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts) {
			// Empty entries are skipped so that no separators are doubled.
			if (p == null || p.length() == 0) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(p);
		}
		return sb.toString();
	}
}

/*
 * Formats each target list entry as a statistic text followed by the variable in parentheses, and
 * always shows icons. getDisplayText first builds the variable text, as label[name] or just the
 * name depending on the list's label setting, adding Unicode direction marks when bidirectional
 * text is involved. It then takes the entry's statistic from the variable map by id, localises any
 * argument in parentheses and appends the variable text.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.uitools.res.UIToolResUtil;

public class GraphsVarFormatter extends SpssVarFormatter {
    /**
     * Constructor for this class.
     * @param varList target variable list whose entries are formatted
     */
    public GraphsVarFormatter(TargetVariableList varList) {
        super(varList);
    }

    @Override
    public boolean getShowIcons() {
        return true;
    }

    @Override
	public String getDisplayText(ISpssVariable var) {
        String strVarName = null;

        // With labels shown the text is label[name]; the two bidi branches wrap the name in an LRM
        // plus an RLE or LRE embedding and a closing PDF plus LRM, so the brackets keep their
        // place in mixed-direction text. The embedding is right-to-left when getBTD() is 1 in the
        // first branch, or chosen by the name's first character in the second.
        if (getVarList().getShowVarLabels()) {
            if (ComponentState.isBtdRtlOrLtr() && var.getName() != null && var.getName().length() > 0) {
                String bidiSpecialChars = Character.toString('\u200E') + (ComponentState.getBTD() == 1
                        ? '\u202b'
                        : '\u202a');
                strVarName =
                        ComponentState.prepareStringForBidiRendering(var.getLabel()) + "[" + bidiSpecialChars + var.getName() +
                        '\u202C' + '\u200E' + "]";
            }
            else if (var.getName() != null && var.getName().length() > 0 &&
                     ComponentState.containsBidiLetter(var.getName())) {
                String bidiSpecialChars = Character.toString('\u200E') +
                        ((ComponentState.isBidiLetter(var.getName().charAt(0)) || var.getName().charAt(0) == 1465)
                         ? '\u202b'
                         : '\u202a');
                strVarName = var.getLabel() + "[" + bidiSpecialChars + var.getName() + '\u202C' + '\u200E' + "]";
            }
            else {
                // Create string <variable label>[<variable name>]
                strVarName = var.getLabel() + "[" + var.getName() + "]";
            }
        }
        else {
            if (ComponentState.isBtdRtlOrLtr() && var.getName() != null && var.getName().length() > 0) {
                strVarName = ComponentState.prepareStringForBidiRendering(var.getName());
            }
            else {
                strVarName = var.getName();
            }
        }

        String out = null;
        // getVarMap must hold an entry for each listed variable id; its text, for example PGT(50),
        // carries the statistic.
        out = getVarMap().get(var.getId().asInt()).toString();
        if (out.contains("PGT") || out.contains("PLT") || out.contains("PTILE") || out.contains("NGT") ||
            out.contains("NLT") || out.contains("PIN") || out.contains("NIN")) {
            // Only statistics with an argument are rewritten: for PGT(50) the text between the
            // first ( and the next ) is 50, which is passed through addLocale and put back.
            int l = out.indexOf("(");
            int t = out.indexOf(")", l);
            String str = out.substring(l + 1, t);

            str = UIToolResUtil.addLocale(str);
        	out = out.replace(
                out.substring(l + 1, t), str);
        }

        // The variable part is added as (name), with each parenthesis wrapped in LRM, LRE and PDF
        // marks when the text holds bidi letters, so PGT(50)(age) keeps its parentheses in order.
        if (strVarName != null && strVarName.length() > 0 && ComponentState.containsBidiLetter(strVarName)) {
            out = out + (Character.toString('\u200E') + '\u202a' + "(" + '\u202c' +
                         strVarName + Character.toString('\u200E') + '\u202a' + ")" + '\u202c');
        }
        else {
            out = out + "(" + strVarName + ")";
        }

        return out;
    }
}

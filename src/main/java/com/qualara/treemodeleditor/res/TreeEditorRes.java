package com.qualara.treemodeleditor.res;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the tree model editor; the locale bundles beside it (TreeEditorRes_ko and
 * the others) override them. TreeResUtil reads this family.
 */
public class TreeEditorRes extends ListResourceBundle
{
    /**
     * TreeResUtil.getString looks these keys up. A locale bundle overrides a key only where it
     * defines it, and a key missing everywhere shows as the key itself.
     */
    static final Object[][] contents =
    {
	{ "Zoom_Menu_Item",           "Scale..."                         },
	{ "Zoom_Menu_Item_TOOLTIP",   "Set the tree scaling factor"      },
	{ "SummWin_Menu_Item",        "Summary"                          },
	{ "SummWin_Menu_Item_TOOLTIP","Open/close the summary window"    },
	{ "Table_Menu_Item",          "Table"                            },
	{ "Chart_Menu_Item",          "Chart"                            },
	{ "Summary_Window_Title",     "Node"                             },
    };

    public Object[][] getContents()
    {
        return contents;
    }
}

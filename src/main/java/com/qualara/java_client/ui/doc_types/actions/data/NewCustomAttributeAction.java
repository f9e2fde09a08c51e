package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.base.data.NewCustomAttributeDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Create a new user-defined attribute (i.e. how the user wants to display info re: variables).
 * Create from the Data Editor Variable View, add one or more attribute names:
 * <PRE>
 * name     displayed   anticipated display field (for now, not required to add to data model)
 * -------  ---------   ------------------------------------------------------------
 * rating   "Rating"    Character(50) to display short value lables
 * filekey  "File Key"  Numeric 5 to store unique id, then join with other data sources
 * color    "Color"     Character(6) to stored hex value of color to use in output
 * </PRE>
 */
public class NewCustomAttributeAction extends SpssAction
{
	public NewCustomAttributeAction(String menu_command)
	{
		super(menu_command);
		configureAction(true);
	}

	/**
	 * Enabling criteria:
	 * Doc passed in is DataFrame and View is VarView; also data model exists.
	 * @param doc ITopWindow
	 * @return boolean
	 */
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow doc)
	{
		if(doc instanceof DataFrame)
		{
			DataView dataView = ((DataFrame) doc).getDataView();
			int activeView = dataView.getActiveView();
			ISpssDataSrc sds = ((DataFrame) doc).getDataView().getDataSrc();

			// View 1 is Variable View. The item needs at least one variable there.
			return (activeView == 1 && sds != null && sds.columnCount() > 0 );
		}

		return false;
	}

	/**
	 * Add user-defined attribute name(s)
	 **/
	@Override
    public void actionPerformed(ActionEvent ev)
	{
		SpssFrame frame = getFrame(((Container) ev.getSource()).getParent());

		if(frame instanceof DataFrame)
		{
			DataFrame df = (DataFrame)frame;
			DataView dataView = df.getDataView();

			int currentView = dataView.getActiveView();

			if(currentView == 1)
			{
				// The dialog is created here and not shown by this class.
				new NewCustomAttributeDlg(df);
			}
		}
	}
}

package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.text.ITextItemUIAgent;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;

/**
 * Class definition for representing a viewer text item script object in the CPS.
 *
 */
public class SpssTextItemImpl extends ScriptObject implements SpssTextItem
{

    /**
     * Constructor.
     *
     * @param pTextItem reference to text item object
     * @param pDocWin reference to containing document window
     */
    public SpssTextItemImpl(TextItem pTextItem, IOutputDocument pDocWin)
    {
        mTextItem = pTextItem;
    }

    /**
     * Method to retrieve the text contents of a text item.  Some text items
     * can contain "&nbsp;" which show up as special characters in the text editor.
     * Replace those with regular spaces.
     *
     * @return the text contents
     */
    @Override
    public String GetTextContents()
    throws CPSException
    {
        try //throws CPSException
        {
            ITextItemUIAgent agent =
                (ITextItemUIAgent)mTextItem.getUIAgent();

            String content = agent.getText();

            if (content == null)
            {
                return "";
            }

            // U+000F -> space
            content = content.replaceAll("\u000f", " ");

            // non-breaking space (U+00A0) -> space
            content = content.replaceAll("\u00a0", " ");

            return content;
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }

        return "";
    }

    /**
     * Method to set the text contents of a viewer text item.
     *
     * @param pTextContents the text to set in the item.
     */
    @Override
    public void SetTextContents(String pTextContents)
    throws CPSException
    {
        try //throws CPSException
        {
            if (pTextContents == null)
            {
                pTextContents = "";
            }

            ITextItemUIAgent agent =
                (ITextItemUIAgent)mTextItem.getUIAgent();

            agent.setText(pTextContents);
            mTextItem.setContents(agent.getText());
            agent.activateText();
            agent.deactivateText();
        }
        catch(Throwable e)
        {
            CPSExceptionUtil.handleGenericViewerError(e);
        }
    }

    //---- Private data members ----//

    // Text item instance being scripted
    private TextItem mTextItem = null;

}

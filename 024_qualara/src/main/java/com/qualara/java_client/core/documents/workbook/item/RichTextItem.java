package com.qualara.java_client.core.documents.workbook.item;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;

import java.io.IOException;
import java.net.URL;

/**
 * 
 * RichTextItem is a docable & visible I/O OutputItem, contents being HTML text 
 *
 */
public class RichTextItem extends OutputItem    
{
    private String mContents = "";
    
    public RichTextItem() {
        setDescription(getItemTypeString());       
    }
    
    public RichTextItem(ParagraphItem paragraphItem) {
        setParentItem(paragraphItem);
        setDescription(getItemTypeString());
    }
    
    @Override
    public void destroy()
    {
    	super.destroy();
    	mContents = null;
    }

    // ========================== override: ISpssExportable ==========================
	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eText;
	}
	
	public String getXHTMLContents() {

		String html = getContents();
        try
        {
            JSONObject jso = (JSONObject)(JSONObject.parse(html));
            html = (String) jso.get("html");
        }
        catch (IOException e)
        {
            // not JSON: use the contents as they are
        }

		if(html != null ){

			//ensure '\u000f' characters are removed so the xml parser can run successfully
			html = html.replace("\u000f","");

			boolean hasHTMLAlready = html.startsWith("<html>");
	
			if (!hasHTMLAlready) {

				if (!html.toLowerCase().contains("<head>")) {
					html = "<head></head>" + html;
				}

				html = "<html>" + html + "</html>";
			}	
			
			int headerEnd = html.indexOf("</head>");
			String header = "";
			String body;

			if (headerEnd > -1) {
				header = html.substring(0, headerEnd + 7);
				body = html.substring(headerEnd + 7);
			}
			else {
				body = html;
			}

			body = body.replace("<br>", "<br />");
			body = body.replace("<BR>", "<BR />");
			
			//fix grapes closing tags 
			body = body.replace("</br>","");
            body = body.replace("</BR>","");
            
            //fix invalid page break tag with unclosed style attr
			body = body.replace("<br style=\"page-break-before:always\"/>", "<br style=\"page-break-before:always;\"/>");			
			//fix grapes closing tag for page break tag
			body = body.replace("<br style=\"page-break-before:always\">", "<br style=\"page-break-before:always;\"/>");
			
			if (!hasHTMLAlready) {
				//add breaks for plain text pasted in
				body = body.replace("\n", "<BR />");
			}
			//grapes image handling
			boolean hasImgSrc = body.contains("<img src");
			boolean containsAlignment = body.contains("<img alignment");
			if (containsAlignment || hasImgSrc) {
				URL url = RichTextItem.class.getResource("/com/qualara/java_client/ui/texteditor/resources/images/pageBreak.png");
				String lookout = "<img alignment=\"left\" src=\"" + url + "\">";
				
				if (hasImgSrc) {
					lookout = "<img src=\"" + url + "\" alignment=\"left\">";
				}
				body = body.replaceAll(lookout, "<br style=\"page-break-before:always;\"/>");
			}

			
			if (body.contains("<p-implied $ename=\"icon\">")) {
			    
				StringBuilder sb = new StringBuilder(body);
				String lookout = "<p-implied $ename=\"icon\">";
				int startIndex = sb.indexOf(lookout);
				sb = sb.replace(startIndex, startIndex + lookout.length(), "");
				body = sb.toString();
			}
			
			html = header + body;
		}
		
        return html ;
    }
	
	@Override
	public String getExportTextContents() {
		return getXHTMLContents();
	}
	
	@Override
	public JSONObject  createElementJSON()
	{
		JSONObject textItemJson = new JSONObject();
		textItemJson.put("type","text");
		
		JSONObject titleObj = getTitleJson();
		Object title = titleObj.get("title");
		textItemJson.put("title", title);
		
		JSONObject visibleObj = getVisibilityJson();
		Object visible = visibleObj.get("visible");
		
		textItemJson.put("visible", visible);
		
		JSONObject commandObj = getCommandNameJson();
		Object cmdName = commandObj.get("command_name");
		
		textItemJson.put("command_name",cmdName);
		textItemJson.put("content", getContents());
		
		return textItemJson;
	}

    
  // ========================== /override: ISpssExportable ==========================
    @Override
    public boolean  serialize( IDataStream stream )
    {
    	if( ! super.serialize(stream) )
    		return false;
    	
    	if( stream.isStoring() )
    	{
    		OutputDataStream out = (OutputDataStream)stream;
    		
    		out.processStringUTF8(mContents);
    	}
    	else
    	{
    		InputDataStream in = (InputDataStream)stream;
    		
    		mContents = in.retrieveStringUTF8();
    	}
        
    	return true;
    }

	@Override
	public String getItemTypeString() {
		return( "RichText" );
	}
	
	@Override
	public OutputItemType getType() {
		return OutputItemType.RICHTEXT;
	}

	@Override
	public void setContents(String contents) {

        try
        {
            if (mContents != null && !mContents.equals(contents))
            {
                if (getUIAgent() != null)
                {
                    IRichTextItemUIAgent agent = (IRichTextItemUIAgent)getUIAgent();
                    if(agent != null){
                        agent.setModified(true);
                    }
                }
            }
        }
        catch (Exception e) {}
		
		mContents = contents;
	}

	@Override
	public String getContents() {
		return mContents;
	}

	@Override
	public String getContentAsText() {
        return getContents();
	}

}

package com.qualara.java_client.core.documents.workbook.item;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;

import java.io.IOException;
import java.net.URL;

public class SyntaxItem extends OutputItem
{	
    private String mContents = "";
    private String mDescription = "";
    private boolean mInitVisible = true;
    
    public SyntaxItem() {
        setDescription(getItemTypeString());
    }
    
    public SyntaxItem(ParagraphItem paragraphItem) {
        setParentItem(paragraphItem);
        setDescription(getItemTypeString());
    }
    
    @Override
    public void destroy()
    {
    	super.destroy();
    	mContents = null;
    	mDescription = null;
    }
    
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
        return( "Syntax" );
    }
    
    @Override
    public OutputItemType getType() {
        return OutputItemType.SYNTAX;
    }
    
    @Override
    public void setContents(String contents) {
        if(mContents != null && ! mContents.equals(contents))
        {
        	IOutputItemUIAgent agent = getUIAgent();
            if(agent != null && agent instanceof ISyntaxItemUIAgent)
            	((ISyntaxItemUIAgent)agent).setModified(true);
        }
        
    	mContents = contents;
    }

    
    @Override
    public String getDescription() {
    	return mDescription;
    }
    
    @Override
    public void setDescription(String description) {
        if(mDescription != null && ! mDescription.equals(description))
        {
        	IOutputItemUIAgent agent = getUIAgent();
            if(agent != null && agent instanceof ISyntaxItemUIAgent)
            	((ISyntaxItemUIAgent)agent).setModified(true);
        }

    	mDescription = description;
    }
    
    @Override
    public String getContents() {
        return mContents;
    }
    
    @Override
    public String getContentAsText() {
        return getContents();
    }
    
	public void appendSyntaxText(String syntaxText) {

		
    	IOutputItemUIAgent agent = getUIAgent();
        if(agent != null){
            ISyntaxItemUIAgent view = (ISyntaxItemUIAgent) agent;
            view.appendSyntax(syntaxText);
        }else{
        	mContents += syntaxText;
        }		
	}

	public String getStyledHtml(){
    	IOutputItemUIAgent agent = getUIAgent();
        
        String html = agent ==null ||!( agent instanceof ISyntaxItemUIAgent) ? mContents : ((ISyntaxItemUIAgent) agent).getStyledHtml();
                
        html = html.replaceAll("class=default","class=\"default\"");
        
        return html;
	}
    
	public String getXHTMLContents() {

		String html = getStyledHtml();
        try
        {
            JSONObject jso = JSONObject.parse(html);
            html = (String) jso.get("html");
        }
        catch (IOException e)
        {
            // not JSON: use the styled html as it is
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
				URL url = SyntaxItem.class.getResource("/com/qualara/java_client/ui/texteditor/resources/images/pageBreak.png");
				String lookout = "<img alignment=\"left\" src=\"" + url + "\">";
				
				if (hasImgSrc) {
					lookout = "<img src=\"" + url + "\" alignment=\"left\">";
				}
				body = body.replaceAll(lookout, "<br style=\"page-break-before:always;\"/>");
			}

			
			if (body.contains("<p-implied $ename=\"icon\">")) {
			    
				StringBuffer sb = new StringBuffer(body);
				String lookout = "<p-implied $ename=\"icon\">";
				int startIndex = sb.indexOf(lookout);
				sb = sb.replace(startIndex, startIndex + lookout.length(), "");
				body = sb.toString();
			}
			
			html = header + body;
		}
		
        
        return html;
    }

	@Override
	public String getExportTextContents() {
		return getStyledHtml();
	}

	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eText;
	}
	
	/**
	 * Checks to see whether this syntax item is empty (exists but does not have any content)
	 * @return true if there are no contents
	 */
	public boolean isEmpty() {
		
		return(mContents == null || mContents.length() == 0);
	}
	
	@Override
	public JSONObject  createElementJSON()
	{
		JSONObject result = new JSONObject();
		result.put("visible", mIsVisible);
		result.put("content", getContentAsText());
		result.put("description", getDescription());

		
		return result;
	}

	/**
	 * @return the mInitVisible
	 */
	public boolean isInitVisible() {
		return mInitVisible;
	}

	/**
	 * @param mInitVisible the mInitVisible to set
	 */
	public void setInitVisible(boolean mInitVisible) {
		this.mInitVisible = mInitVisible;
		setVisible( mInitVisible );
	}
}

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

public class RichTextItem extends OutputItem {
	private String mContents = "";

	public RichTextItem() {
		setDescription(this.getItemTypeString());
	}

	public RichTextItem(ParagraphItem parentItem) {
		setParentItem(parentItem);
		setDescription(this.getItemTypeString());
	}

	/**
	 * remove all references to elements in this item and all of its children
	 */
	@Override
	public void destroy() {
		super.destroy();
		mContents = null;
	}

	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eText;
	}

	public String getXHTMLContents() {
		String html = this.getContents();
		try {
			JSONObject json = JSONObject.parse(html);
			html = (String) json.get("html");
		}
		catch (IOException e) {
			//Case - open workbook where the contents of html are directly present and not in json - ignore json parse error
		}
		if (html != null) {
			html = html.replace("\u000F","");
			//grab header and body stuff
			boolean startsWithHtml = html.startsWith("<html>");
			if (!startsWithHtml) {
				boolean hasHead = html.toLowerCase().contains("<head>");
				if (!hasHead) {
					html = "<head></head>" + html;
				}
				html = "<html>" + html + "</html>";
			}

			int headerELoc = html.indexOf("</head>");
			String header = "";
			String body = "";
			if (headerELoc > -1) {
				header = html.substring(0, headerELoc + 7);
				body = html.substring(headerELoc + 7);
			}

			else
				body = html;

			body = body.replace("<br>","<br />").replace("<BR>", "<BR />");
			//Replace the empty br elements so that it appears to be blank lines
			body = body.replace("</br>","");
			body = body.replace("</BR>","");

			//Page breaks
			body = body.replace("<br style=\"page-break-before:always\"/>" , "<br style=\"page-break-before:always;\"/>");
			body = body.replace("<br style=\"page-break-before:always\">", "<br style=\"page-break-before:always;\"/>");
			if (!startsWithHtml) {
				body = body.replace("\n", "<BR />");
			}

			boolean containsImage = body.contains("<img src");
			if (body.contains("<img alignment") || containsImage) {
				URL url = RichTextItem.class.getResource("/com/qualara/java_client/ui/texteditor/resources/images/pageBreak.png");
				String search = "<img alignment=\"left\" src=\"" + url + "\">";
				if (containsImage) {
					search = "<img src=\"" + url + "\" alignment=\"left\">";
				}
				body = body.replaceAll(search, "<br style=\"page-break-before:always;\"/>");
			}
			String removeThis = "<p-implied $ename=\"icon\">";
			if (body.contains(removeThis)) {
				StringBuilder s = new StringBuilder(body);
				int index = s.indexOf(removeThis);
				body = s.replace(index,index+removeThis.length(),"").toString();
			}
			html = header + body;
		}
		return html;
	}

	@Override
	public String getExportTextContents(){
		return getXHTMLContents();
	}

	public JSONObject createElementJSON() {
		JSONObject json = new JSONObject();
		json.put("type", "text");
		json.put("title", this.getTitleJson().get("title"));
		json.put("visible", this.getVisibilityJson().get("visible"));
		json.put("command_name", getCommandNameJson().get("command_name"));
		json.put("content", this.getContents());
		return json;
	}

	@Override
	public boolean serialize(IDataStream stream) {
		if (!super.serialize(stream))
			return (false);
		if (stream.isStoring()) {
			OutputDataStream dos = (OutputDataStream) stream;
			dos.processStringUTF8(mContents);
		} else {
			InputDataStream ids = (InputDataStream) stream;
			mContents = ids.retrieveStringUTF8();
		}
		return true;
	}

	@Override
	public String getItemTypeString() {
		return "RichText";
	}
	public OutputItemType getType() {
		return OutputItemType.RICHTEXT;
	}
	@Override
	public void setContents(String contents)
	{
		if(mContents != null && !mContents.equals(contents))
			if(getUIAgent() != null)
				((IRichTextItemUIAgent)getUIAgent()).setModified(true);
		mContents = contents;
	}

	@Override
	public String getContents()
	{
		return mContents;
	}

	@Override
	public String getContentAsText()
	{
		return getContents();
	}
}

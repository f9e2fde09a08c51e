/*
 * Represents a procedure output inside a workbook paragraph, holding its attributes and reporting
 * the PROCEDURE type. Its JSON export builds on the inherited element. It fills the summary's
 * descriptions with title, comments and annotations, adds the command name, and copies the table
 * from the first child recognised as notes.
 */
package com.qualara.java_client.core.documents.workbook.item;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.workbook.attribute.ProcedureItemAttributes;

public class ProcedureItem extends WorkbookHeaderItem
{
	private ProcedureItemAttributes mProcAttributes;
	private TableItem mNotesTable;

	public ProcedureItem()
	{
		super();
	}


	public TableItem getNotes()
	{
		return mNotesTable;
	}

	public ProcedureItemAttributes getProcAttributes()
	{
		return mProcAttributes;
	}

	public void setProcedureAttributes(ProcedureItemAttributes attr)
	{
		mProcAttributes = attr;
	}

	@Override
	public OutputItemType getType() {
		return OutputItemType.PROCEDURE;
	}

	@Override
	public String getItemTypeString() {
		return "Procedure";
	}

	@Override
	public JSONObject createElementJSON()
	{
		JSONObject json = super.createElementJSON();
		// Assumes the inherited JSON has a summary object containing a descriptions object; both
		// are edited in place before being put back.
		JSONObject proc_summary = (JSONObject) json.get("summary");
		JSONObject proc_summary_des = (JSONObject) proc_summary.get("descriptions");
		JSONObject title_json = new JSONObject();
		title_json.put("label", this.getDescription());
		title_json.put("content", this.getContents());
		proc_summary_des.put("title",title_json);

		String comments = this.getComments();
		JSONObject comments_obj = new JSONObject();
		comments_obj.put("content",comments);
		proc_summary_des.put("comments",comments_obj);
		// The annotations entry is filled from the footnote text.
		String footnote = this.getFootnote();
		JSONObject annotations_obj = new JSONObject();
		annotations_obj.put("content",footnote);
		proc_summary_des.put("annotations",annotations_obj);

		proc_summary.put("command_name", getCommandNameJson().get("command_name"));

		int nodesCnt = this.getChildCount();

		// A child matches when its type string is "note" or its subtype is "notes", ignoring case;
		// the loop breaks, so only the first match's table is used.
		for(int i = 0; i<nodesCnt;i++)
		{
			IOutputItem item = this.getChildItem(i);
			if(item.getItemTypeString().toLowerCase().equals("note") || item.getSubType().toLowerCase().equals("notes"))
			{
				JSONObject notesJson = item.createElementJSON();
				proc_summary.put("table",notesJson.get("table"));
				break;
			}
		}
		proc_summary.put("descriptions", proc_summary_des);

		json.put("summary",proc_summary);

		return json;
	}
}

package com.qualara.java_client.core.documents.workbook.attribute;

/*
Consumers should use the interfaces and pass object of this interface to UI agents
 */
public interface IWorkbookItemAttributes
{
   public String getComments();

   public String getTitle();

   public String getAnnotation();
}

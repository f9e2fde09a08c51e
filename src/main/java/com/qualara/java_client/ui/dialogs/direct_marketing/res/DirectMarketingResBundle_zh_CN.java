/*
 * Supplies the Simplified Chinese strings, image file names and one keyboard mnemonic for the
 * direct marketing dialog as a ListResourceBundle keyed by IDS_ identifiers. The
 * java.util.ResourceBundle machinery reads these key/value pairs through getContents when a lookup
 * for the base name DirectMarketingResBundle resolves to the zh_CN locale. Keys missing here fall
 * back to parent bundles. The two static helpers sit outside that lookup and return fixed values,
 * so they give the same answer whatever locale is active.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class DirectMarketingResBundle_zh_CN extends ListResourceBundle {
	
	/**
	 * Slash-separated and ending in a slash, so an image file name from the table below can be
	 * appended directly to form a class-path resource path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";

	

	/**
	 * Static, so callers reach it through the class rather than through a loaded bundle instance;
	 * it returns the constant unchanged.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
		
	/**
	 * Returns the dotted base name without any locale suffix. Handing it to
	 * ResourceBundle.getBundle with a zh_CN locale is what makes the loader pick this class, while
	 * other locales pick their own suffixed classes or the base one.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
	}

	/**
	 * Each row is a key followed by its value, and lookups match keys exactly. A key absent here
	 * and in every parent bundle makes getString throw MissingResourceException. The IMAGE rows
	 * hold bare file names to be joined with the image folder, not full paths. The last row stores
	 * KeyEvent.VK_D autoboxed as an Integer, so it must be read with getObject, because getString
	 * on it throws ClassCastException.
	 */
	private static final Object[][] contents = {
			// resource key, content
			{ "IDS_DIRECT_MARETING_TITLE", 								  "直销"									  },

			{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE",					  "RFMAnalysis.png"				  		      },
			{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE",  			  "segmentContact.png"	                  },
			{ "IDS_DIRECT_MARETING_PROFILE_IMAGE",  			          "profile.png"				              },	
			{ "IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE",       		      "postalcodes.png"          			  },	
			{ "IDS_DIRECT_MARETING_PURCHASE_IMAGE",			              "puchase.png"					          },
			{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE",			      "controlPackage.png"				      },
			{ "IDS_DIRECT_MARETING_SCORING_IMAGE",					      "scoring.png"				              },
			
			{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL",					  "帮助标识我的最佳联系人（RFM 分析）"	      },
			{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL",  			  "将我的联系人分段到聚类"		              },
			{ "IDS_DIRECT_MARETING_PROFILE_LABEL",  			          "生成对产品做出响应的我的联系人的概要文件" },	
			{ "IDS_DIRECT_MARETING_POSTAL_CODE_LABEL",       		      "标识最佳响应邮政编码"          		      },	
			{ "IDS_DIRECT_MARETING_PURCHASE_LABEL",			              "选择最有可能购买的联系人"				  },                                              
			{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL",			      "比较活动效果（控制包装检验）"			  },                                              
			{ "IDS_DIRECT_MARETING_SCORING_LABEL",					      "应用来自模型文件的得分"				      },
			                                                     
			{ "IDS_DIRECT_MARETING_DESCRIPTION",					      "选择下列方法之一:"						  },	                                              
			                                                   
			{ "IDS_DIRECT_MARETING_SUB_TITLE1",						      "了解我的联系人"							  },	
			{ "IDS_DIRECT_MARETING_SUB_TITLE2",						      "改进我的市场营销活动"				      },	
			{ "IDS_DIRECT_MARKETING_SUB_TITLE3",						  "对我的数据评分"							  },	
			
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TITLE",					  "RFM 分析: 数据格式"						  },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL",			  "我的数据为:"								  },	
			
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE",		  "RFMTransactionDataLarge.png"				  },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE",			  "RFMCustomerDataLarge.png"				  },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA",		  "交易数据"									  },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC",	  "每行包含单个交易的数据。交易将按客户标识进行汇总以供分析。"                                                                                                                },	                                                                                                           
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA",			  "客户数据"									  },
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC",		  "每行包含单个客户的数据。数据已按交易中的客户进行组合。"                                                                                                                      },

			{ "IDS_DIRECT_MARETING_MLEVEL_TITLE",						  "测量级别"								  },	
			{ "IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE",				  "nominalField.png"						  },	
			{ "IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE",				  "ordinalField.png"					      },	
			{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE",					  "scaleField.png"							  },
			{ "IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION",			  "要获得最优的结果，请确保在使用此对话框之前设置分析中每个字段的测量级别。"                                                                                                  },
			{ "IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION",		  "名义测量级别适用于包含未排序类别的字段，例如地区或邮政编码。它们可以是字符串或数值。"                                                                                        },
			{ "IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION",			  "有序测量级别适用于包含已排序类别的字段，例如评价（1=低，2=中，3=高）。它们必须为数值。"                                                                                      },
			{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION",			  "连续测量级别适用于可在值间进行距离比较的字段，例如以年为单位的年龄或以美元为单位的收入。它们始终为数值。"                                                                    },
			{ "IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO",				  "单击“帮助”按钮了解如何设置测量级别。"									  },
			{ "IDS_DONT_SHOW_DIALOG",                                     "不再显示此对话框。"                                                        },
			{ "IDS_DONT_SHOW_DIALOG_KEY",                                 KeyEvent.VK_D     } 
	};

	/**
	 * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own
	 * map. A null key or value in the table would make that load fail with a NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}

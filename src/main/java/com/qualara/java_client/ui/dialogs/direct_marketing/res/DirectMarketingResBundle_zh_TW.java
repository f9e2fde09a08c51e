/*
 * Holds the Traditional Chinese text for the direct marketing dialog, together with image file
 * names and a keyboard mnemonic, as an array of key/value rows. A ResourceBundle request for the
 * base name DirectMarketingResBundle under the zh_TW locale loads this class and answers each IDS_
 * key from getContents. Any key it lacks is deferred to the parent chain. The static folder and
 * base-name helpers return constants and involve no bundle lookup.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class DirectMarketingResBundle_zh_TW extends ListResourceBundle {
	
	/**
	 * Uses forward slashes with no leading slash, the form ClassLoader.getResource accepts. The
	 * trailing slash lets a file name be concatenated straight on.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";

	

	/**
	 * The image names in this bundle match those in the zh_CN table, and the folder constant is
	 * identical too, so only the displayed text differs between the two locales.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
		
	/**
	 * The name carries no _zh_TW suffix because ResourceBundle.getBundle appends the locale suffix
	 * itself. Passing this name with a Taiwan locale therefore resolves to this class, while a
	 * locale with no matching class falls back along the candidate chain toward the base bundle.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
	}

	/**
	 * Every value is a String except the last one, an Integer produced by autoboxing
	 * KeyEvent.VK_D. That value must be fetched with getObject and cast, because getString would
	 * throw ClassCastException. The "(D)" at the end of the IDS_DONT_SHOW_DIALOG text shows the
	 * same letter as that mnemonic. Keys are compared exactly, so a caller spelling a key
	 * differently gets the parent bundle's value or a MissingResourceException.
	 */
	private static final Object[][] contents = {
			// resource key, content
			{ "IDS_DIRECT_MARETING_TITLE", 								  "直效行銷"							},

			{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE",					  "RFMAnalysis.png"				  		},
			{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE",  			  "segmentContact.png"	                },
			{ "IDS_DIRECT_MARETING_PROFILE_IMAGE",  			          "profile.png"				            },	
			{ "IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE",       		      "postalcodes.png"          			},	
			{ "IDS_DIRECT_MARETING_PURCHASE_IMAGE",			              "puchase.png"					        },
			{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE",			      "controlPackage.png"				    },
			{ "IDS_DIRECT_MARETING_SCORING_IMAGE",					      "scoring.png"				            },
			
			{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL",					  "協助識別我的最佳聯絡人 (RFM 分析)"     },
			{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL",  			  "將我的聯絡人分隔到叢集中"		        },
			{ "IDS_DIRECT_MARETING_PROFILE_LABEL",  			          "根據做出回應的客戶產生分析概要"        },	
			{ "IDS_DIRECT_MARETING_POSTAL_CODE_LABEL",       		      "識別高分回應郵遞區號"          		    },	
			{ "IDS_DIRECT_MARETING_PURCHASE_LABEL",			              "選取最有可能購買的聯絡人"				      },                                              
			{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL",			      "比較活動效果 (控制套件檢定)"			    },                                              
			{ "IDS_DIRECT_MARETING_SCORING_LABEL",					      "從模型檔案套用得分"				          },
			                                                     
			{ "IDS_DIRECT_MARETING_DESCRIPTION",					      "選擇以下其中一個技術："						    },	                                              
			                                                   
			{ "IDS_DIRECT_MARETING_SUB_TITLE1",						      "瞭解我的聯絡人"							        },	
			{ "IDS_DIRECT_MARETING_SUB_TITLE2",						      "改進我的行銷活動"				            },	
			{ "IDS_DIRECT_MARKETING_SUB_TITLE3",					      "對我的資料評分"							        },	
			
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TITLE",					  "RFM 分析：資料格式"						            },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL",			  "我的資料是："								        },	
			
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE",		  "RFMTransactionDataLarge.png"				    },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE",			  "RFMCustomerDataLarge.png"				    },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA",		  "交易資料"									          },	
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC",	  "每一列含有一筆交易的資料。系統會自動依客戶整合交易以進行分析。"                                                                                                                },	                                                                                                           
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA",			  "客戶資料"									          },
			{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC",		  "每一列含有一個客戶的資料。系統已在交易時按照客戶合併資料。"                                                                                                                      },

			{ "IDS_DIRECT_MARETING_MLEVEL_TITLE",						  "測量層級"								            },	
			{ "IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE",				  "nominalField.png"						        },	
			{ "IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE",				  "ordinalField.png"					          	},	
			{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE",					  "scaleField.png"							        },
			{ "IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION",			  "為了取得最佳結果，請務必在使用本對話框前設定分析中每個欄位的測量層級。"                                                                                                  },
			{ "IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION",		  "名義測量層級適用於包含無排名類別的欄位，例如地區或郵遞區號。這些欄位可為字串或數值。"                                                                                        },
			{ "IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION",			  "序數測量層級適用於包含排名類別的欄位，例如評比（1=低，2=中，3=高）。這些欄位應為數值。"                                                                                      },
			{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION",			  "連續測量層級適用於適合比較數值之間距離的欄位，例如年齡（單位為年）或收入（單位為元）。這些欄位一律為數值。"                                    },
			{ "IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO",				  "按一下「說明」按鈕以瞭解如何設定測量層級。"									    },
			{ "IDS_DONT_SHOW_DIALOG",                                     "不要再顯示此對話框(D)。"                                                        },
			{ "IDS_DONT_SHOW_DIALOG_KEY",                                 KeyEvent.VK_D     } 
	};

	/**
	 * Hands back the static array itself. ListResourceBundle builds its lookup map from the array
	 * once, on the first key request. If two rows shared a key, the later row would overwrite the
	 * earlier one in that map.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}

/*
 * Collects the server endpoints the app calls as public static final String constants, so callers
 * refer to a name instead of spelling out a URL. Every re_ constant is built by appending a
 * controller/action path to PublicServerPath, so moving the app to another host means changing
 * that one base string. getLongitudeLatitude and getCommodityDetails are full URLs of their own
 * and do not follow the base. They end in "address=" and "?", so a caller appends the address
 * value or the query parameters straight onto the string. The class holds no mutable state and no
 * methods, and no call order applies.
 */
package com.calrezo.mingqidz.http;

public class API {

	//路径
	public static final String PublicServerPath	=		            "http://manager.service.example";

	//调用全球定位系统接口
	public static final String getLongitudeLatitude	=	            "http://www.service.example/PC/forAndroid.html?address=";

	//调用商品详情接口
	public static final String getCommodityDetails =	            "http://www.service.example/mobile/commodityDetails.html?";




	//----------------------------------------- 用户 ------------------------------------------------------------------
	//注册
	public static final String re_Register =		                PublicServerPath + "/Home/Register";
	//校验验证码
	public static final String re_CheckCode =		                PublicServerPath + "/Home/VerifyingSms";
	//校验短信验证码
	public static final String re_VerifyingSms =		            PublicServerPath + "/Home/VerifyingSms";
	//获取验证码
	public static final String re_SendRcCode =		                PublicServerPath + "/Home/SendRrCode";
	//快捷登录
	public static final String re_DynamicLogin=		                PublicServerPath + "/Home/DynamicLogin";
	//登录
	public static final String re_Login =			                PublicServerPath + "/Home/Login";
	//退出
	public static final String re_Logout =		                 	PublicServerPath + "/Home/Logout";
	//LoginApp
	public static final String re_LoginApp =		                PublicServerPath + "/Home/LoginApp";
	//获取城市列表
	public static final String re_GetCityList =		                PublicServerPath + "/Home/GetCityList";
	//通过省获取城市列表
	public static final String re_GetCity =				            PublicServerPath + "/Home/GetCity";
	//获取省份列表
	public static final String re_GetProvinceList =		            PublicServerPath + "/Home/GetProvinceList";
	//获取省份
	public static final String re_GetProvince =			            PublicServerPath + "/Home/GetProvince";
	//获取区域地址
	public static final String re_GetDistrictList =		            PublicServerPath + "/Home/GetDistrictList";
	//获取用户信息
	public static final String re_GetUserInfo =				        PublicServerPath + "/M_User/GetUserInfo";
	//用户信息
	public static final String re_UserInfo =				        PublicServerPath + "/M_User/UserInfo";
	//保存用户信息
	public static final String re_SaveUserInfo =			        PublicServerPath + "/M_User/SaveUserInfo";
	//修改密码
	public static final String re_ModifyPwd =			            PublicServerPath + "/M_User/ModifyPwd";
	//验证密码
	public static final String re_VerificationPwd =		            PublicServerPath + "/M_User/VerificationPwd";
	//修改邮箱
	public static final String re_ModifyEmail =		                PublicServerPath + "/M_User/ModifyEmail";
	//验证用户名
	public static final String re_VerificationName =	            PublicServerPath + "/M_User/VerificationName";
	//保存实名认证
	public static final String re_SavaRealName =	                PublicServerPath + "/M_RealName/SavaRealName";
	//上传图片
	public static final String re_UploadedPic =							PublicServerPath + "/M_User/UploadedPic";
	//保存用户头像
	public static final String re_UploadedUserPic =							PublicServerPath + "/M_User/SaveUserPic";

	//上传身份证
	public static final String re_UploadedIdCard =		            PublicServerPath + "/M_RealName/UploadedIdCard";
	//获取实名认证信息
	public static final String re_GetRealName =		                PublicServerPath + "/M_RealName/GetRealName";
	//发送邮箱验证码
	public static final String re_SendEmail =			            PublicServerPath + "/M_User/SendEmail";
	//找回密码
	public static final String re_BackPwd =					        PublicServerPath + "/M_User/BackPwd";
	//获取省市区信息
	public static final String re_GetCodeData =			            PublicServerPath + "/Home/GetCodeData";
	//查看用户信息
	public static final String re_QueryUser =						PublicServerPath + "/M_User/QueryUser";
	//设置是否为个推用户
	public static final String re_SetIsPush =			            PublicServerPath + "/M_User/SetIsPush";


	// -----------------------------------------新闻 ------------------------------------------------------------------
	//获取新闻列表
	public static final String re_GetNewsList =				        PublicServerPath + "/M_News/GetNewsList";






	// -----------------------------------------招聘 ------------------------------------------------------------------
	//招聘信息
	public static final String re_RecruitInfo =				        PublicServerPath + "/J_Recruit/RecruitInfo";
	//查询公司
	public static final String re_SearchCompany =		            PublicServerPath + "/Company/SearchCompany";
	//获取招聘列表
	public static final String re_GetRecruitList =		            PublicServerPath + "/J_Recruit/GetRecruitList";

	//发布招聘接口
	public static final String re_ReleaseRecruitment =	            PublicServerPath + "/J_Recruit/ReleaseRecruitment";
	//删除招聘
	public static final String re_DeleteRecruit =	                PublicServerPath + "/J_Recruit/DeleteRecruit";
	//申请职位
	public static final String re_ApplyPosition =	                PublicServerPath + "/J_Recruit/ApplyPosition";
	//查看是否已申请
	public static final String re_IsApply =					        PublicServerPath + "/J_Recruit/IsApply";
	//获取联系人信息
	public static final String re_GetContactInfo =		            PublicServerPath + "/J_Recruit/GetContactInfo";
	//获取职位工种列表
	public static final String re_GetJobType =						PublicServerPath + "/J_Recruit/GetJobType";
	//职位进度
	public static final String re_Progress =							PublicServerPath + "/J_Recruit/Progress";
	//获取简历详情
	public static final String re_GetResumeInfo =					PublicServerPath + "/J_Resume/GetResumeInfo";
	//推荐简历
	public static final String re_RecommendResume =						PublicServerPath + "/J_Resume/RecommendResume";
	//获取简历列表
	public static final String re_ResumeList =							PublicServerPath + "/J_Resume/ResumeList";
	//同步简历
	public static final String re_CVLibrary =								PublicServerPath + "/J_Resume/CVLibrary";
	//推荐职位
	public static final String re_RecommendRecruit =						PublicServerPath + "/J_Recruit/RecommendRecruit";
	//首页推荐
	public static final String re_RecommendHome =		                    PublicServerPath + "/Home/RecommendHome";

	//----------------------------------------- 资讯 ------------------------------------------------------------------
	//获取招聘详情型资讯
	public static final String re_GetInfo =							PublicServerPath + "/J_Recruit/GetInfo";


	//----------------------------------------- 简历 ------------------------------------------------------------------
	//查询简历
	public static final String re_Recommend =				        PublicServerPath + "/Home/Recommend";
	//保存简历
	public static final String re_SaveResume =			            PublicServerPath + "/J_Resume/SaveResume";
	//简历详情
	public static final String re_ResumeInfo =				        PublicServerPath + "/J_Resume/ResumeInfo";
	//改变简历状态
	public static final String re_ChangeState =				        PublicServerPath + "/J_Resume/ChangeState";
	//删除申请
	public static final String re_DeleteJ_Apply =			        PublicServerPath + "/J_Resume/DeleteJ_Apply";
	//改变简历公开状态
	public static final String re_ChangeIsPublic =			        PublicServerPath + "/J_Resume/ChangeIsPublic";
	//获取应聘申请列表
	public static final String re_SeeResumeList =						PublicServerPath + "/J_Recruit/SeeResumeList";
	//聊天信息
	public static final String re_ChatInfo =								PublicServerPath + "/IM/ChatInfo";
	//保存聊天记录
	public static final String re_SaveChatInfo =							PublicServerPath + "/IM/SaveChatInfo";

	//获取热门职位
	public static final String re_GetHotJobP =							PublicServerPath + "/J_Recruit/GetHotJobP";
	//获取热门职位
	public static final String re_GetHotJob =								PublicServerPath + "/J_Recruit/GetHotJob";
	//上传简历视频
	public static final String re_UploadedResumeVideo =		            PublicServerPath + "/J_Resume/UploadedResumeVideo";

	//----------------------------------------- 积分 ------------------------------------------------------------------

	//获取积分
	public static final String re_GetM_Integral =						PublicServerPath + "/M_Integral/GetM_Integral";
	//获取积分记录
	public static final String re_GetM_IntegralList =						PublicServerPath + "/M_Integral/GetM_IntegralList";


	// -----------------------------------------人才屏蔽/企业入驻 ------------------------------------------------------------------
	//获取用户认证列表
	public static final String re_GetCompanyAuditingList =	        PublicServerPath + "/Company/GetCompanyAuditingList";
	//删除屏蔽企业
	public static final String re_DeleteMaskingCompany =	        PublicServerPath + "/Company/DeleteMaskingCompany";
	//获取屏蔽企业列表
	public static final String re_MaskingCompanyList =		        PublicServerPath + "/Company/MaskingCompanyList";
	//简历屏蔽企业
	public static final String re_MaskingCompany =				    PublicServerPath + "/J_Resume/MaskingCompany";
	//设置默认企业
	public static final String re_SetDefaultCompany =	            PublicServerPath + "/Company/SetDefaultCompany";

	//用户认证保存
	public static final String re_SaveCompanyJoinIn =	            PublicServerPath + "/Company/SaveCompanyJoinIn";
	//上传营业执照
	public static final String re_UploadedCompanyLicensen =				PublicServerPath + "/Company/UploadedCompanyLicensen";
	//上传法人身份证
	public static final String re_UploadedCompanyLegalPerson =		    PublicServerPath + "/Company/UploadedCompanyLegalPerson";
	//上传环境照片
	public static final String re_UploadedCompanyEnvironmental =					PublicServerPath + "/Company/UploadedCompanyEnvironmental";
	//上传企业公司视频
	public static final String re_UploadedCompanyVideo =					PublicServerPath + "/Company/UploadedCompanyVideo";
	//上传企业Logo
	public static final String re_UploadedCompanyLogo =					PublicServerPath + "/Company/UploadedCompanyLogo";
	//上传企业产品图片
	public static final String re_UploadedCompanyProducts =				PublicServerPath + "/Company/UploadedCompanyProducts";
	//保存企业产品
	public static final String re_SaveCompanyProducts =					PublicServerPath + "/Company/SaveCompanyProducts";
	//删除企业产品
	public static final String re_DeleteCompanyProducts =				PublicServerPath + "/Company/DeleteCompanyProducts";
	//保存企业认证
	public static final String re_SaveCompanyAuthentication =		    PublicServerPath + "/Company/SaveCompanyAuthentication";
	//企业信息查询
	public static final String re_CompanyInfo =				PublicServerPath + "/Company/CompanyInfo";

	//----------------------------------------- 管家 ------------------------------------------------------------------
	//保存住房信息
	public static final String re_SavdHouse =				        PublicServerPath + "/H_House/SavdHouse";
	//房屋信息查询
	public static final String re_HouseInfo =				        PublicServerPath + "/H_House/HouseInfo";

	//获取住房信息列表
	public static final String re_GetHouseInfoList =				PublicServerPath + "/H_House/GetHouseInfoList";
	//获取住房录入列表
	public static final String re_GetHouseTimeList =				PublicServerPath + "/H_House/GetHouseTimeList";
	//获取住房信息
	public static final String re_GetHouseInfo =				    PublicServerPath + "/H_House/GetHouseInfo";

	//上传住房视频
	public static final String re_UploadedHouseVideo =					PublicServerPath + "/H_House/UploadedHouseVideo";

	//上传住房户型
	public static final String re_UploadedApartmentLayout =					PublicServerPath + "/H_House/UploadedApartmentLayout";
	//上传住房楼盘
	public static final String re_UploadedHousingEstate =					PublicServerPath + "/H_House/UploadedHousingEstate";

	//上传住房图片
	public static final String re_UploadedHouseImg =					PublicServerPath + "/H_House/UploadedHouseImg";

	//删除住房信息
	public static final String re_DeleteHouse =					        PublicServerPath + "/H_House/DeleteHouse";

	//----------------------------------------- 全球代购 ------------------------------------------------------------------
	//查询商品一级类目
	public static final String re_GetTypeList =					        PublicServerPath + "/S_PointsMall/GetTypeList";
	//删除足迹
	public static final String re_DeleteMyFootprint =					        PublicServerPath + "/S_PointsMall/DeleteMyFootprint";

	//修改默认地址
	public static final String re_ChangeDefaultAddress =					        PublicServerPath + "/S_PointsMall/ChangeDefaultAddress";

	//无限级分类商品查询
	public static final String re_FindPointsMallIndex =					    PublicServerPath + "/S_PointsMall/Home";
	//新增收货地址
	public static final String re_AddOrEditAddress =						PublicServerPath + "/M_Address/AddOrEditAddress";
	//新增积分商城收货地址
	public static final String re_AddOrEditIntegralAddress =				PublicServerPath + "/S_PointsMall/AddOrEditAddress";
	//查询商品列表
	public static final String re_PointsMallList =					    PublicServerPath + "/S_PointsMall/PointsMallList";
	//查询地址列表
	public static final String re_QueryAddressList =						PublicServerPath + "/S_PointsMall/QueryAddressList";
	//删除地址
	public static final String re_DeleteAddress =							PublicServerPath + "/S_PointsMall/DeleteAddress";
	//商品详情
	public static final String re_FindPointsMallById =					    PublicServerPath + "/S_PointsMall/GetById";

	//查询物流信息
	public static final String re_QueryExpress =							PublicServerPath + "/S_PointsMall/QueryExpress";
	//查询购物车列表
	public static final String re_ShoppingCartList =						PublicServerPath + "/S_PointsMall/ShoppingCartList";
	//添加购物车
	public static final String re_AddToShoppingCart =						PublicServerPath + "/S_PointsMall/AddToShoppingCart";
	//删除购物车商品
	public static final String re_DeleteShoppingCartItem =					PublicServerPath + "/S_PointsMall/DeleteShoppingCartItem";
	//修改数量
	public static final String re_UpdateQuantity =						    PublicServerPath + "/S_PointsMall/UpdateQuantity";
	//移入收藏夹
	public static final String re_MoveToFavorites =						    PublicServerPath + "/S_PointsMall/MoveToFavorites";
	//收藏列表
	public static final String re_CollectionList =						    PublicServerPath + "/S_PointsMall/CollectionList";
	//保存收藏
	public static final String re_SaveCollection =						    PublicServerPath + "/S_PointsMall/SaveCollection";
	//删除收藏
	public static final String re_DeleteCollection =					    PublicServerPath + "/S_PointsMall/DeleteCollection";

	//足迹列表
	public static final String re_MyFootprintList =					    PublicServerPath + "/S_PointsMall/MyFootprintList";
	//创建订单
	public static final String re_CreateOrder =						    	PublicServerPath + "/S_PointsMall/CreateOrder";
	//生成预支付订单
	public static final String re_PointPay =						        PublicServerPath + "/S_PointsMall/PointPay";
	//生成阿里支付的订单
	public static final String re_ZFBAppPay =						        PublicServerPath + "/Alipay/AppPay";
	//生成微信支付的订单
	public static final String re_WxAppPay =						        PublicServerPath + "/WxPay/AppPay";
	//修改订单
	public static final String re_UpdateOrder =						    PublicServerPath + "/S_PointsMall/UpdateOrder";
	//删除订单
	public static final String re_DeleteOrder =							PublicServerPath + "/S_PointsMall/DeleteOrder";
	//查询订单列表
	public static final String re_QueryOrderList =							PublicServerPath + "/S_PointsMall/QueryOrderList";
	//订单详情
	public static final String re_OrderDetail =							PublicServerPath + "/S_PointsMall/OrderDetail";
	//提醒发货
	public static final String re_RemindShipment =						    PublicServerPath + "/S_PointsMall/RemindShipment";
	//确认收货
	public static final String re_ConfirmReceipt =						    PublicServerPath + "/S_PointsMall/ConfirmReceipt";
	//资金流水记录
	public static final String re_CapitalFlow =							PublicServerPath + "/S_PointsMall/CapitalFlow";

	//----------------------------------------- 常用语 ------------------------------------------------------------------
	//查询所有数据
	public static final String re_CommonLanguageList =			PublicServerPath + "/T_CommonLanguage/CommonLanguageList";
	//添加数据
	public static final String re_SavdCommonLanguage =						PublicServerPath + "/T_CommonLanguage/SavdCommonLanguage";
	//删除数据
	public static final String re_DeleteCommonLanguage =					PublicServerPath + "/T_CommonLanguage/DeleteCommonLanguage";

	//----------------------------------------- 举报 ------------------------------------------------------------------
	//发布意见反馈
	public static final String re_SaveProposal =				            PublicServerPath + "/M_FeedBack/SaveProposal";
	//发布意见反馈
	public static final String re_SaveFeedBack =				            PublicServerPath + "/M_FeedBack/SaveFeedBack";

	//----------------------------------------- 评论 ------------------------------------------------------------------
	//查看评论
	public static final String re_SeeComment =								PublicServerPath + "/C_Comment/SeeComment";
	//评论
	public static final String re_Comment =								PublicServerPath + "/C_Comment/Comment";

	//查询评论列表
	public static final String re_GetCommentList =								PublicServerPath + "/C_Comment/GetCommentList";

	//删除评论
	public static final String re_CancelComment =								PublicServerPath + "/C_Comment/CancelComment";

	//招聘评论
	public static final String re_CommentR =								PublicServerPath + "/C_Comment/CommentR";

	//获取招聘评论列表
	public static final String re_GetRecruitCommentList =								PublicServerPath + "/C_Comment/GetRecruitCommentList";

	//获取我的评论列表
	public static final String re_GetMyCommentList =								PublicServerPath + "/C_Comment/GetMyCommentList";

	//回复评论
	public static final String re_ReplyComment =								PublicServerPath + "/C_Comment/ReplyComment";

	//----------------------------------------- 收藏 ------------------------------------------------------------------
	//保存收藏
	public static final String re_Collection =								PublicServerPath + "/C_Collection/Collection";
	//取消收藏
	public static final String re_CancelCollection =					    PublicServerPath + "/C_Collection/CancelCollection";
	//是否收藏
	public static final String re_IsCollection =							PublicServerPath + "/C_Collection/IsCollection";
	//获取收藏列表
	public static final String re_GetCollectionList =			            PublicServerPath + "/C_Collection/GetCollectionList";


	//----------------------------------------- 邀请 ------------------------------------------------------------------
	//保存拒绝原因
	public static final String re_GetRefuse =							    PublicServerPath + "/J_Invite/GetRefuse";
	//保存邀请原因
	public static final String re_GetInvite =								PublicServerPath + "/J_Invite/GetInvite";

	//发送面试邀请
	public static final String re_SendInvite =							    PublicServerPath + "/J_Invite/SendInvite";

	//拒绝面试
	public static final String re_RefusingInterview =						PublicServerPath + "/J_Recruit/RefusingInterview";
	//查看简历
	public static final String re_SeeResume =								PublicServerPath + "/J_Recruit/SeeResume";



	//----------------------------------------- 足迹记录 --------------------------------------------------------------------
	//写入异常日志
	public static final String re_WriteLog =              PublicServerPath + "/M_ExceptionLog/WriteLog";
	//投票评论
	public static final String re_VComment =              PublicServerPath + "/A_VoteComment/Comment";
	//查询评论列表
	public static final String re_VoteCommentList =              PublicServerPath + "/A_VoteComment/VoteCommentList";


	//获取轮播图
	public static final String re_GetBanner =                    PublicServerPath + "/Home/GetBanner";

	//----------------------------------------- 工资小助手APP --------------------------------------------------------------------

	//获取签到记录
	public static final String re_GetSignList =                    PublicServerPath + "/M_User/GetSignList";

	//签到
	public static final String re_Sign =                    PublicServerPath + "/M_User/Sign";
	//获取帮助说明
	public static final String re_GetExplain =                    PublicServerPath + "/Home/GetExplain";
	//获取公告
	public static final String re_GetNotice =                    PublicServerPath + "/Home/GetNotice";
	//获取配置信息
	public static final String re_GetAppSet =                    PublicServerPath + "/Home/GetAppSet";
	//获取网站信息
	public static final String re_GetWebSite =                    PublicServerPath + "/Home/GetWebSite";
	//-----------------------------------------活动投票------------------------------------------------------------------

	//获取活动信息
	public static final String re_GetActivityInfo =           PublicServerPath + "/M_Vote/GetActivityInfo";
	//获取用户首页信息 (包含用户信息//已经投票数//获奖信息/简介)
	public static final String re_MUserInfo =           PublicServerPath + "/M_Vote/UserInfo";
	//获取我的奖品记录
	public static final String re_GetPersonPrizeRecord =           PublicServerPath + "/M_Vote/GetPersonPrizeRecord";
	//获取中奖名单
	public static final String re_GetDrawList =           PublicServerPath + "/M_Vote/GetDrawList";
	//获取投票列表
	public static final String re_GetVoterList =           PublicServerPath + "/M_Vote/GetVoterList";
	//查询自己是否已经投票
	public static final String re_IsVote =           PublicServerPath + "/M_Vote/IsVote";
	//抽奖
	public static final String re_Drawing =           PublicServerPath + "/M_Vote/Drawing";
	//投票
	public static final String re_Voting =           PublicServerPath + "/M_Vote/Voting";
	//打开活动界面
	public static final String re_ActivityBrowsing =           PublicServerPath + "/M_Vote/ActivityBrowsing";
	//保存活动浏览记录
	public static final String re_SaveActivityBrowsing =           PublicServerPath + "/M_Vote/SaveActivityBrowsing";
	//上传个人图片
	public static final String re_UploadImage =           PublicServerPath + "/M_Vote/UploadImage";


	//----------------------------------------- 足迹记录 --------------------------------------------------------------------

	//查询日志记录时间列表
	public static final String re_GetBrowseLogTimeList =           PublicServerPath + "/L_BrowseLog/GetBrowseLogTimeList";
	//删除日志记录
	public static final String re_DeleteBrowseLog =           PublicServerPath + "/L_BrowseLog/DeleteBrowseLog";

}

/*
 * Defines the app's route paths as string constants. Because they are declared in an interface,
 * each is implicitly public, static and final. Each is also a compile-time constant, so classes
 * that read one get the value copied in when they are compiled, and every module that uses a value
 * must be recompiled after it changes. All values have the form "/group/name": five sit under
 * "/service" and the rest under "/main". Names end in _PATH, and the name part mostly echoes the
 * constant name in lower case, e.g. COLUMN_GROUP_ADD_PATH is "/main/column_group_add".
 */
package app.route;

/**
 * 作家APP路由定义
 */

public interface RoutePaths {


    // 作家服务
    // 启动广告
    String SPLASH_PATH = "/service/splash";
    // 登录
    String LOGIN_PATH = "/service/login";
    // 注册
    String REGISTER_PATH = "/service/register";
    //重置
    String RESET_PATH = "/service/reset";
    // 网页
    String WEB_PATH = "/service/web";

    // 作家主页面
    String MAIN_PATH = "/main/main";

    // 我的
    String MINE_PATH = "/main/mine";
    // 我的->个人信息
    String USER_PATH = "/main/user";
    // 我的->笔名设置
    String USER_PENNAME_PATH = "/main/user_penname";
    // 我的->设置
    String USER_SETTING_PATH = "/main/user_setting";
    // 我的->个人简介
    String USER_DESC_PATH = "/main/user_desc";
    // 我的->关于
    String USER_ABOUT_PATH = "/main/user_about";
    // 我的->实名认证
    String USER_AUTH_WEB_PATH = "/main/user_auth_web";
    //我的->消息通知设置
    String USER_NOTICE_PATH = "/main/user_notice";


    // 作品
    String WRITE_PATH = "/main/write";
    // 管理
    String FRAGMENT_MANAGE_PATH = "/main/fragment_manage";
    // 段落发布
    String PUBLISH_PATH = "/main/publish";
    // 专栏统计明细
    String STATISTIC_DETAIL_COLUMN_PATH = "/main/statistic_detail_column";


    /**
     * This statistics page route has no comment of its own. Its value "/main/statistics" differs
     * only by the plural from the "/main/statistic_" prefix used by STATISTIC_DETAIL_PATH,
     * STATISTIC_INCOME_PATH, STATISTIC_DETAIL_COLUMN_PATH and STATISTIC_COLUMN_SUBSCRIBE_PATH, so
     * copy values exactly when adding routes nearby. Two constants holding the same string could
     * not be told apart by value.
     */
    String STATISTICS_PATH = "/main/statistics";

    // 专栏签约信息
    String COLUMN_SIGN_PATH = "/main/column_sign";
    // 专栏修改
    String COLUMN_PREPARE_PATH = "/main/column_prepare";
    // 专栏预览
    String COLUMN_PREVIEW_PATH = "/main/column_preview";
    // 专栏页面
    String COLUMN_PATH = "/main/column";
    // 专栏仓库
    String COLUMN_REPO_PATH="/main/column_repo";
    // 专栏审核详情
    String COLUMN_RESULT_PATH = "/main/column_result";
    //专栏卡片添加&修改
    String COLUMN_PAGE_ADD_PATH = "/main/column_page_add";
    //专栏搜索
    String COLUMN_SEARCH_PATH = "/main/column_search";
    //创建专栏
    String COLUMN_CREATE_PATH = "/main/column_create";
    //专栏价格
    String COLUMN_PRICE_PATH = "/main/column_price";
    //专栏类型选择
    String COLUMN_TYPE_PATH = "/main/column_type";
    //专栏分组
    String COLUMN_GROUP_PATH = "/main/column_group";
    //专栏选择加入的分组
    String COLUMN_GROUP_SELECT_PATH = "/main/column_group_select";
    //专栏添加分组
    String COLUMN_GROUP_ADD_PATH = "/main/column_group_add";
    //专栏修改分组
    String COLUMN_GROUP_EDIT_PATH = "/main/column_group_edit";
    //专栏统计
    String COLUMN_STATISTIC_PATH = "/main/column_statistic";
    //专栏书架
    String COLUMN_SHELL_PATH = "/main/column_shell";

    // 专栏预览段落列表
    String PARA_LIST_PATH = "/main/para_list";


    // 书籍描述
    String NOVEL_DESC_PATH = "/main/novel_desc";
    // 书籍类型
    String NOVEL_TYPE_PATH = "/main/novel_type";
    //书籍标签
    String NOVEL_TAG_PATH = "/main/novel_tag";
    // 作品详情
    String NOVEL_RESULT_PATH = "/main/novel_result";
    // 作品设置
    String NOVEL_SETTING_PATH = "/main/novel_setting";
    // 作品创建
    String NOVEL_CREATE_PATH = "/main/novel_create";
    // 作品分配
    String NOVEL_CATEGORY_PATH = "/main/novel_category";
    // 作品分卷
    String NOVEL_VOLUME_PATH = "/main/novel_volume";
    //作品分卷选择
    String NOVEL_VOLUME_SELECT_PATH = "/main/novel_volume_select";
    //作品签约详情
    String NOVEL_SIGN_PATH = "/main/novel_sign";
    //作品目录列表
    String NOVEL_CHAPTER_PATH = "/main/novel_chapter";
    // 添加章节
    String CHAPTER_ADD_PATH = "/main/chapter_add";
    // 章节审核详情
    String CHAPTER_RESULT_PATH = "/main/chapter_result";



    // 合同预览
    String CONTRACT_PREVIEW_PATH = "/main/contract_preview";
    // 签约申请
    String SIGN_APPLY_PATH = "/main/sign_apply";
    // 签约流程
    String SIGN_PROCESS_PATH = "/main/sign_process";

    // 作品上传确认
    String SIGN_CONFIRM_PATH = "/main/sign_confirm";
    // 资料开票
    String SIGN_INVOICE_PATH = "/main/sign_invoice";


    // 用户实名认证
    String USER_IDENTIFY_PATH = "/main/user_identify";
    // 用户财务信息
    String USER_FINANCE_PATH = "/main/user_finance";


    // 专栏投稿
    String ZIXUN_PATH = "/main/zixun";
    // 投稿历史
    String ZIXUN_LIST_PATH = "/main/zixun_list";

    // 统计明细
    String STATISTIC_DETAIL_PATH = "/main/statistic_detail";
    // 专栏收益
    String STATISTIC_INCOME_PATH = "/main/statistic_income";

    //卷新增修改
    String VOLUME_ADD_PATH= "/main/volume_add";

    //写作日历
    String CALENDAR_PATH= "/main/calendar";

    //作家勋章
    String AUTHOR_MEDAL_PATH= "/main/author_medal";

    //入驻审核中
    String AUTHOR_NOVEL_DONE_PATH = "/main/author_novel_done";

    //作家申请入驻签约
    String AUTHOR_INSERT_WORD_PATH = "/main/author_insert_word";

    //作家申请入驻签约
    String AUTHOR_INSERT_PREVIEW_PATH = "/main/author_insert_preview";

    //作家申请入驻签约
    String AUTHOR_INSERT_COLUMN_PATH = "/main/author_insert_column";

    //作家的话
    String AUTHOR_WORD_PATH = "/main/author_word";

    // 专栏 fragment
    String FRAGMENT_COLUMN_PATH = "/main/fragment_column";

    // 点赞消息
    String ACTIVITY_INDEX_COMMENT_PATH = "/main/activity_index_comment";
    /**
     * This is the activity route for the like-message list. Its value keeps the activity_ prefix
     * from the constant name, so it and the fragment route below stay distinct strings even though
     * both end in like_message_list. ACTIVITY_LIKE_LIST_PATH further down is a separate value,
     * "/main/activity_like_list", without "message".
     */
    String ACTIVITY_LIKE_MESSAGE_LIST_PATH = "/main/activity_like_message_list";
    /**
     * This is the fragment counterpart of the route above and follows the FRAGMENT_ naming used by
     * FRAGMENT_MANAGE_PATH, FRAGMENT_COLUMN_PATH and FRAGMENT_COLUMN_SUBSCRIBE_PATH. The fragment_
     * prefix is part of the string itself, giving "/main/fragment_like_message_list".
     */
    String FRAGMENT_LIKE_MESSAGE_LIST_PATH = "/main/fragment_like_message_list";

    //消息中心
    String MESSAGE_PATH = "/main/message";

    //活力通知
    String MESSAGE_NEWS_PATH = "/main/message_news";

    //消息提醒
    String MESSAGE_NOTICE_PATH = "/main/message_notice";

    //活力消息详情
    String MESSAGE_NEWS_INFO_PATH = "/main/message_news_info";

    //消息提醒详情
    String MESSAGE_NOTICE_INFO_PATH = "/main/message_notice_info";

    //反馈记录
    String MESSAGE_FEEDBACK_PATH = "/main/message_feedback";

    //反馈记录详情
    String MESSAGE_FEEDBACK_INFO_PATH = "/main/message_feedback_info";

    //专栏师通知
    String MESSAGE_SPEAKER_PATH = "/main/message_speaker";

    //专栏通知
    String MESSAGE_COLUMN_PATH = "/main/message_column";

    //专栏评论
    String MESSAGE_COLUMN_COMMENT_PATH = "/main/message_column_comment";

    //专栏回复
    String MESSAGE_COLUMN_REPLY_PATH = "/main/message_column_reply";

    //专栏分组
    String MESSAGE_COLUMN_GROUP_PATH = "/main/message_column_group";

    //作品评论
    String MESSAGE_NOVEL_COMMENT_PATH = "/main/message_novel_comment";

    //评论
    String MESSAGE_COMMENT_PATH = "/main/message_comment";

    //新增评论
    String MESSAGE_COMMENT_ADD_PATH = "/main/message_comment_add";

    //点赞列表
    String ACTIVITY_LIKE_LIST_PATH = "/main/activity_like_list";

    //作品角色档案内部评论
    String MESSAGE_NOVEL_ROLE_COMMENT_PATH = "/main/message_novel_role_comment";

    //章节列表
    String MESSAGE_CHAPTER_LIST_PATH = "/main/message_chapter_list";

    //章节新增评论
    String MESSAGE_CHAPTER_COMMENT_PATH = "/main/message_chapter_comment";

    //段落评论
    String MESSAGE_PARA_COMMENT_PATH = "/main/message_para_comment";

    //作品回复
    String MESSAGE_REPLY_NOVEL_PATH = "/main/message_reply_novel";

    //作品角色回复
    String MESSAGE_REPLY_NOVEL_ROLE_PATH = "/main/message_reply_novel_role";

    //章节回复
    String MESSAGE_REPLY_CHAPTER_PATH = "/main/message_reply_chapter";

    //段落回复
    String MESSAGE_REPLY_PARA_PATH = "/main/message_reply_para";

    //专栏问答
    String MESSAGE_CONSULT_PATH = "/main/message_consult";

    //专栏问答追评
    String MESSAGE_CONSULT_ADD_PATH = "/main/message_consult_add";

    //约稿邀请
    String MESSAGE_EDITOR_PATH = "/main/message_editor";

    //约稿邀请详情
    String MESSAGE_EDITOR_INFO_PATH = "/main/message_editor_info";

    //打赏礼物
    String MESSAGE_GIFT_PATH = "/main/message_gift";

    //催更订阅
    String MESSAGE_HURRY_PATH = "/main/message_hurry";

    //专栏师打赏
    String MESSAGE_REWARD_PATH = "/main/message_reward";

    //月票
    String MESSAGE_MONTH_PATH = "/main/message_month";

    //封禁
    String MESSAGE_BAN_PATH = "/main/message_ban";

    //屏蔽
    String MESSAGE_BLOCK_PATH = "/main/message_block";

    //经验值
    String EXP_PATH = "/main/exp";

    //专栏列表-订阅
    String STATISTIC_COLUMN_SUBSCRIBE_PATH = "/main/statistic_column_subscribe";

    //专栏列表-订阅-fragment
    String FRAGMENT_COLUMN_SUBSCRIBE_PATH = "/main/fragment_column_subscribe";

    //意见反馈
    String SUGGEST_PATH = "/main/suggest";

    //编辑说
    String MESSAGE_SUGGEST_PATH = "/main/message_suggest";

    //基本信息编辑页
    String INFO_PATH = "/main/info";

    //编辑
    String PUBLISH_EDIT_PATH = "/main/edit";

}

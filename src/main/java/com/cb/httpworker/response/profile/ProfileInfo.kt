package com.cb.httpworker.response.profile

import Q7.b_2
import com.cb.httpworker.bean.UserRole
import com.cb.httpworker.response.User

/**
 * Follow, fan and visitor counts are strings, so parse them before arithmetic; isVip defaults to
 * false in the constructor, and vipDate may be null.
 */
data class ProfileInfo(
    val isVip: Boolean=false, //是否vip
    val vipDate: String?, //vip到期时间
    @b_2("following_count")
    val followCount: String,//关注
    @b_2("fans_count")
    val fansCount: String,//粉丝
    @b_2("visitor_num")
    val visitorNum: String,//来访者
    @b_2("user_role")
    val userRole: UserRole,//角色
    @b_2("owner_guild_id")
    val ownerGuildId: Int,//家族id(创建家族)
    @b_2("guild_id")
    val guildId: Int, //加入的家族
    @b_2("in_agency")
    val inAgency: Boolean,//是否在经济公司
    @b_2("is_hide_agency")
    val isHideAgency: Boolean,//是否关闭了经济公司
    @b_2("show_user_guide")
    val showUserGuide: Boolean,//是否显示新手指引
    @b_2("is_contract")
    val isContract: Boolean,//是否签约艺人
    @b_2("is_coiner")
    val isCoiner: Boolean,//是否是金币商
) : User()

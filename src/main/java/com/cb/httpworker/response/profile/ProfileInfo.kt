/*
 * Extends User with VIP state, follow, fan and visitor counts, role, guild membership and several
 * account flags, each read by Gson from snake_case keys.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.bean.UserRole
import com.cb.httpworker.response.User

/**
 * The three counts are strings while both guild ids are Ints; isVip is the only property with a
 * default, used when a Kotlin caller omits it.
 */
data class ProfileInfo(
    val isVip: Boolean=false, //是否vip
    val vipDate: String?, //vip到期时间
    @SerializedName("following_count")
    val followCount: String,//关注
    @SerializedName("fans_count")
    val fansCount: String,//粉丝
    @SerializedName("visitor_num")
    val visitorNum: String,//来访者
    @SerializedName("user_role")
    val userRole: UserRole,//角色
    @SerializedName("owner_guild_id")
    val ownerGuildId: Int,//家族id(创建家族)
    @SerializedName("guild_id")
    val guildId: Int, //加入的家族
    @SerializedName("in_agency")
    val inAgency: Boolean,//是否在经济公司
    @SerializedName("is_hide_agency")
    val isHideAgency: Boolean,//是否关闭了经济公司
    @SerializedName("show_user_guide")
    val showUserGuide: Boolean,//是否显示新手指引
    @SerializedName("is_contract")
    val isContract: Boolean,//是否签约艺人
    @SerializedName("is_coiner")
    val isCoiner: Boolean,//是否是金币商
) : User()

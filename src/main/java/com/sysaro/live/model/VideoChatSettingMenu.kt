/*
 * Holds one settings menu entry; checkIcon falls back to icon when omitted.
 */
package com.sysaro.live.model

import androidx.annotation.DrawableRes

data class VideoChatSettingMenu(val id: Int = 0,val title: String = "",
    @DrawableRes val icon: Int = 0, @DrawableRes val checkIcon: Int = icon, var checked: Boolean = false
)

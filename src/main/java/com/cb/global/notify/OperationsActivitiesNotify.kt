/*
 * Push message of type activity_pop_up that describes a promotional pop-up with images, a redirect
 * and start and end times. None of its properties has a public setter, so their values come from
 * deserialization. Callers pick an image through getActivityImages.
 */
package com.cb.global.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.push.message.PushMessage
import com.cb.httpworker.response.list.BannerRedirect
import messaging.MessageType

@MessageType(messageType = "activity_pop_up")
class OperationsActivitiesNotify : PushMessage() {

	@SerializedName("activity_img")
	private var activityImg: String? = null

	@SerializedName("activity_imgs")
	private var activityImgs: List<ActivityImg>? = null

	@SerializedName("redirect")
	var redirect: BannerRedirect? = null
		private set

	@SerializedName("start_time")
	var startTime: Long = 0
		private set

	@SerializedName("end_time")
	var endTime: Long = 0
		private set

    @Keep
	data class ActivityImg(
		val url: String,

		@SerializedName("lang")
		val language: String
	)

	/**
	 * The first choice is the first image whose lang equals lang. If none matches, the first image
	 * of any language is used, and with no images the result is activity_img, which may be null.
	 * For example, with images [en, fr], "fr" gives the fr url and "de" gives the en url.
	 */
	fun getActivityImages(lang: String?): String? {
		return if (activityImgs?.filter { it.language == lang }.takeUnless { it.isNullOrEmpty() }?.get(0) != null)
			activityImgs?.filter { it.language == lang }!![0].url
		else if (!activityImgs.isNullOrEmpty()) activityImgs!![0].url
		else activityImg
	}

}

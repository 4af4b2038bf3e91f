/*
 * Holds stateless helpers for the live room chat UI, grouped in the companion object so callers
 * never need an instance. One group turns translation keys and room messages (gift sends,
 * lucky-gift wins, game wins) into styled text: it formats translated templates, finds literal
 * placeholders such as "{gift icon}" or "{coin icon}" and covers each one with an image span.
 * Another group sets up views: the tab indicator, the title bar, throttled clicks, a dialog cached
 * on the activity's decor view, and EventBus registration tied to a lifecycle. The rest are thin
 * wrappers over newer platform APIs, plus a renderer that draws a coin-and-amount row into a
 * bitmap.
 */
package live.room.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.DisplayCutout
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import chat.UserNameSpan
import com.app.global.MagicIndicatorPageListener
import com.app.global.MultiLanguage
import com.app.global.NavigatorTabAdapter
import com.app.global.NoDimDialogFragment
import com.app.global.TypefaceSpan2
import com.cb.global.notify.model.TargetUserInfo
import com.cb.httpworker.response.product.GiftCategory
import com.sysaro.live.message.model.RoomGiftMsg
import com.sysaro.live.message.model.RoomLuckyGiftNotifyMsg
import com.sysaro.live.model.AnimItemModel
import com.sysaro.live.model.GameAnimItemModel
import com.sysaro.live.model.GiftAnimItemModel
import com.sysaro.live.view.StrokeTextView
import config.LocaleConfig
import binding.BlockContentBinding
import util.DimensionUtils
import app.format.LifecycleScopes
import app.gift.GiftItemWrapper
import app.events.SdkUtils
import session.UserSession
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import retry.RetryRunnable
import app.span.AvatarSpan
import app.span.CoinIconSpan

abstract class ChatUiHelper {
    companion object {

        /** Keys containing \u007F are a format key followed by argument keys, each translated. */
        fun i18n(key: String, def: String): String {
            if (!key.contains("\u007F")) {
                return MultiLanguage.getTranslation(key, def)
            }
            val parts = key.split("\u007F").toMutableList()
            val formatKey = parts.removeAt(0)
            var formatted = MultiLanguage.getTranslation(formatKey, formatKey)
            val args = parts
                .map { arg -> MultiLanguage.getTranslation(arg, arg) }
                .toTypedArray()
            // A template whose specifiers don't match the argument count or types throws here. The
            // error is logged, and the translated but unformatted template is returned instead.
            try {
                formatted = String.format(formatted, *args)
            } catch (e: Exception) {
                Log.e("ExtFunc", "format error $formatted", e)
            }
            return formatted
        }

        /**
         * The single color span covers the whole text, from 0 to its length.
         */
        fun colorTextish(color: Int, text: String): SpannableString {
            val ss = SpannableString(text)
            ss.setSpan(ForegroundColorSpan(color), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ss
        }

        fun setupMagicIndicator(
            magicIndicator: MagicIndicator,
            titles: Array<String>,
            nestTouch: Boolean,
            vp: ViewPager2? = null
        ) {
            val commonNavigator = CommonNavigator(magicIndicator.context)
            commonNavigator.setHorizontalFadingEdgeEnabled(true)
            // The nestTouch flag only toggles adjust mode, which spreads the tabs over the
            // navigator's width instead of letting them scroll.
            commonNavigator.isAdjustMode = nestTouch
            commonNavigator.adapter = NavigatorTabAdapter(titles, vp, 0)
            magicIndicator.navigator = commonNavigator
            // Each call registers a new page callback, so the indicator follows swipes on vp.
            // Calling this twice with the same pager leaves two listeners attached.
            vp?.registerOnPageChangeCallback(MagicIndicatorPageListener(magicIndicator))
        }

        fun ViewConfiguration.getShouldShowMenuShortcutsWhenKeyboardPresent() =
            this.shouldShowMenuShortcutsWhenKeyboardPresent()

        /**
         * The decor view tag works as a per-activity cache, so repeated calls reuse one dialog
         * instead of stacking new ones.
         */
        fun show(activity: FragmentActivity) {
            // The dialog instance is kept as a tag on the decor view
            val u = activity.window.decorView.getTag(2131362570) as? NoDimDialogFragment
            if (u == null) {
                val dialog = NoDimDialogFragment()
                dialog.showDialog(activity.supportFragmentManager, null as String?)
                activity.window.decorView.setTag(2131362570, dialog)
            } else if (!u.isShowing() && !u.isAdded) {
                u.showDialog(activity.supportFragmentManager, null as String?)
            }
        }

        fun dismiss(activity: FragmentActivity) {
            val u = activity.window.decorView.getTag(2131362570) as? NoDimDialogFragment ?: return
            // If no dialog was ever cached, or the cached one is neither showing nor added, there
            // is nothing to dismiss.
            if (!u.isShowing() && !u.isAdded) {
                return
            }
            u.dismissDialog()
        }

        /**
         * Any failure gives 0, including an empty string, non-digits or an overflow such as
         * "3000000000". A result of 0 therefore can't be told apart from a real zero.
         */
        fun parseIntSafe(text: String): Int = try {
            text.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        /**
         * Same rule as parseIntSafe: any text that doesn't parse as a Long gives 0L after the
         * stack trace is printed.
         */
        fun parseLongSafe(text: String): Long = try {
            text.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        fun TextView.setLocalizedText(key: String) {
            this.text = i18n(key, key)
        }

        fun Handler.postRetryDelayed(retry: RetryRunnable, delayMillis: Long): Boolean {
            // The fixed token tags every retry posted this way, so a caller can cancel all of them
            // at once by passing the same token to removeCallbacksAndMessages.
            return postDelayed(retry, "retry_token", delayMillis)
        }

        /**
         * The block runs twice with the same value: first on the main dispatcher, then on the
         * default pool. Each withContext suspends until its call finishes, so the two runs never
         * overlap. The block must be fine to run on both threads.
         */
        suspend fun runOnMainThenBackground(value: Int, block: (Int) -> Unit) {
            withContext(Dispatchers.Main) {
                block(value)
            }
            withContext(Dispatchers.Default) {
                block(value)
            }
        }

        fun registerEventBus(owner: LifecycleOwner, subscriber: Any) {
            // Registering a destroyed owner is skipped, because its ON_DESTROY has already passed
            // and the observer below would never unregister the subscriber.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            // When the subscriber is already registered, no second observer is added. Whoever
            // registered it first stays responsible for unregistering it.
            if (EventBus.getDefault().isRegistered(subscriber)) {
                return
            }
            EventBus.getDefault().register(subscriber)
            // Unregister once the owner is destroyed
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EventBus.getDefault().unregister(subscriber)
                }
            })
        }

        /**
         * Each call keeps its own lastClickTime in the closure. The first click always passes
         * because the time starts at 0.
         */
        fun View.setThrottledClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
            var lastClickTime = 0L
            setOnClickListener { v ->
                val now = System.currentTimeMillis()
                // With the default of 500 ms, clicks at 1000, 1300 and 1600 ms fire, are dropped
                // (300 < 500), and fire again (600 >= 500).
                if (now - lastClickTime >= interval) {
                    lastClickTime = now
                    onClick(v)
                }
            }
        }

        /**
         * Here count and time are the span's start and end indices. The TypefaceSpan constructor
         * that takes a Typeface exists only from API 28, so older devices use TypefaceSpan2.
         */
        fun Spannable.setTypefaceSpan(typeface: Typeface, count: Int, time: Int) {
            setSpan(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) TypefaceSpan(typeface) else TypefaceSpan2(typeface),
                    count, time, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        fun setSpanOnText(spannable: Spannable, text: String, style: CharacterStyle) {
            // Only the first occurrence is styled. For example, styling "ab" in "xxabab" covers
            // indices 2 to 4, and text that isn't found leaves the spannable unchanged.
            val start = spannable.toString().indexOf(text)
            if (start >= 0) {
                spannable.setSpan(style, start, text.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        fun setStatusBarTopInset(binding: BlockContentBinding, act: Activity, title: String? = null) {
            // The status bar height is looked up by name among the system's dimens. A resId of 0
            // means it wasn't found, and the top padding then stays 0.
            val resId = act.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resId > 0) act.resources.getDimensionPixelSize(resId) else 0
            binding.layoutRoot.setPadding(0, statusBarHeight, 0, 0)
            // Applies the unselected style (black title, default back icon) before the title is
            // set, so the bar always starts from the same look.
            setTabSelected(binding, false)
            binding.tvTitle.text = title
            // The back button goes through the throttled listener, so double taps within 500 ms
            // trigger only one back press.
            binding.ivBack.setThrottledClickListener { act.onBackPressed() }
        }

        fun ImageView.setImageVisibility(isVisible: Boolean) {
            if (isVisible) {
                visibility = View.VISIBLE
                setImageResource(2131231358)
            } else {
                // Hiding also clears the bitmap, so a hidden view keeps no image.
                hide()
                setImageBitmap(null)
            }
        }

        fun setTabSelected(binding: BlockContentBinding, b: Boolean) {
            // A selected state gives white text and the alternate back icon. An unselected state
            // gives black text.
            val textColor = if (b) Color.WHITE else Color.BLACK
            binding.tvTitle.setTextColor(textColor)
            val iconRes = if (b) 2131231279 else 2131231278
            binding.ivBack.setImageResource(iconRes)
        }

        fun setEnabledWithAlpha(view: View, enabled: Boolean) {
            view.isEnabled = enabled
            // A disabled view is dimmed to 30% opacity, so it looks inactive as well as ignoring
            // clicks.
            view.alpha = if (enabled) 1.0f else 0.3f
        }

        fun setFirstBaselineToTopHeightCompat(view: TextView, height: Int) {
            view.firstBaselineToTopHeight = height
        }

        fun setSemanticActionNone(builder: Notification.Action.Builder) {
            builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
        }

        fun lifecycleFlow(owner: LifecycleOwner): Lazy<LifecycleCoroutineScope> {
            // The lazy delegate reads lifecycleScope only on the first access to value, and then
            // caches it. Kotlin's default lazy is synchronized, so concurrent first reads still
            // get one instance.
            val ef = lazy { owner.lifecycleScope }
            return ef
        }

        fun requireViewByIdCompat(activity: Activity, id: Int): View =
            activity.requireViewById(id)

        fun View.removeFromParent() {
            (parent as? ViewGroup)?.removeViewInLayout(this)
        }

        fun View.hide() {
            visibility = View.GONE
        }

        /** Two-letter country code to its flag emoji, built from regional indicator symbols. */
        fun countryCodeToFlag(code: String): String {
            // Any length other than two gives an empty string. Letters are not checked, so two
            // digits still produce code points, though not flag ones.
            if (code.length != 2) {
                return ""
            }
            val upper = code.uppercase(Locale.ROOT)
            // 127397 moves 'A' (65) to the first regional indicator. For example, "de" becomes
            // "DE", and 'D' (68) maps to 127465.
            val first = upper[0].code + 127397
            val second = upper[1].code + 127397
            return String(Character.toChars(first)) + String(Character.toChars(second))
        }

        /** Builds the bullet text of a win animation with its game/gift and coin icon spans. */
        fun setImageLoadCallback(context: Context, avatarMsg: AnimItemModel, animTextView: TextView, s: Boolean): CharSequence {
            return when (avatarMsg) {
                is GameAnimItemModel -> {
                    // Without s the name argument is blank, and the formatted text is trimmed
                    // below so it doesn't start or end with leftover spaces.
                    val names = if (s) avatarMsg.displayName else ""
                    val text = String.format(
                            i18n("game_win_bullet", "game_win_bullet"),
                            names,
                            LifecycleScopes.formatNumber(avatarMsg.backNum))
                    val ssb = SpannableStringBuilder(if (s) text else text.trim())
                    // The placeholder is found after trimming, so the indices match the builder's
                    // text. The span covers 11 characters, which is the length of "{game icon}".
                    val iconStart = ssb.indexOf("{game icon}")
                    if (iconStart >= 0) {
                        val url = avatarMsg.displayIconUrl
                        // This drawable is shown at 14 dp until AvatarSpan has loaded the image
                        // from url into animTextView.
                        val icon = context.resources.getDrawable(2131231195).apply { setBounds(0, 0, DimensionUtils.dpToPx(14, context), DimensionUtils.dpToPx(14, context)) }
                        val maxWidth = DimensionUtils.dpToPx(14, context)
                        ssb.setSpan(AvatarSpan(url, animTextView, icon, maxWidth, false), iconStart, iconStart + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    val coinStart = ssb.indexOf("{coin icon}")
                    if (coinStart >= 0) {
                        val icon = context.resources.getDrawable(2131231126).apply { setBounds(0, 0, DimensionUtils.dpToPx(12, context), DimensionUtils.dpToPx(12, context)) }
                        // The coin icon is drawn at 12 dp, smaller than the 14 dp game icon. Only
                        // the first "{coin icon}" gets a span.
                        ssb.setSpan(CoinIconSpan(icon), coinStart, coinStart + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    ssb
                }
                is GiftAnimItemModel -> {
                    val total = String.format(
                            i18n("lucky_win_bullet", "lucky_win_bullet"),
                            "x${avatarMsg.message.giftInfo?.sendCount}")
                    val dssb = SpannableStringBuilder(total)
                    val iconStart = total.indexOf("{gift icon}")
                    if (iconStart >= 0) {
                        // The cast requires giftItemInfo to be a GiftItemWrapper whenever the
                        // translated text contains "{gift icon}". Any other type throws here.
                        val url = (avatarMsg.giftItemInfo as GiftItemWrapper).giftItem.giftImg ?: ""
                        val drawable = context.resources.getDrawable(2131231195).apply { setBounds(0, 0, DimensionUtils.dpToPx(14, context), DimensionUtils.dpToPx(14, context)) }
                        val width = DimensionUtils.dpToPx(14, context)
                        dssb.setSpan(AvatarSpan(url, animTextView, drawable, width, false), iconStart, iconStart + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    dssb
                }
                else -> ""
            }
        }

        fun buildGiftTargetText(isSend: Boolean, info: TargetUserInfo, context: Context): SpannableString {
            // A target that matches the logged-in user's id gets a self-directed string and skips
            // the word-order choice entirely.
            if (UserSession.getInstance().userId.toString() == info.userId) {
                val string = context.getString(if (isSend) 2131952337 else 2131952306)
                return colorTextish(context.resources.getColor(2131099753), string)
            }
            // Word order 0 and word order 1 each pick their own pair of sent/received templates.
            // Any other ordinal throws NoWhenBranchMatchedException.
            val text = when (LocaleConfig.getInstance().wordOrder.ordinal) {
                0 -> if (isSend) String.format(context.getString(2131952278), info.name)
                        else String.format(context.getString(2131952279), info.name)
                1 -> if (isSend) String.format(context.getString(2131952275), info.name)
                        else String.format(context.getString(2131952277), info.name)
                else -> throw NoWhenBranchMatchedException()
            }
            return colorTextish(context.resources.getColor(2131099753), text)
        }

        fun buildGiftChatMessage(msg: RoomGiftMsg, context: Context, view: TextView?): SpannableString? {
            // A message without gift info gives null, and callers must handle that by showing no
            // line.
            val giftInfo = msg.giftInfo ?: return null
            // The sender prefix ends with ": ". It is later located in the text to attach the name
            // span and split the two colors.
            val sender = (msg.senderUserInfo?.name ?: "") + ": "
            val isLucky = msg.giftInfo?.category == GiftCategory.LUCKY_GIFT
            val formatKey = if (isLucky) "lucky_sys_room_chat" else "gift_sent_to"
            val format = i18n(formatKey, formatKey)
            val targetName = msg.targetUserInfoList?.firstOrNull()?.name
            val priceInfo = msg.giftInfo
            // The total is count times the parsed unit price. For example, price "20" and count 3
            // give 60. A missing or unparsable price gives 0.
            val totalPrice = if (priceInfo != null) {
                val price = priceInfo.price
                val unitPrice = if (price != null) parseIntSafe(price) else 0
                priceInfo.sendCount * unitPrice
            } else {
                0
            }
            // Lucky gifts use a template with a sixth argument, the lucky return amount. Both
            // branches share the first five arguments.
            val text = if (isLucky) {
                val giftNameKey = giftInfo.giftNameKey
                String.format(
                        format,
                        sender,
                        (if (giftNameKey != null) i18n(giftNameKey, giftNameKey) else "") + " ",
                        giftInfo.sendCount.toString(),
                        LifecycleScopes.formatNumber(totalPrice),
                        " $targetName",
                        msg.luckyInfo?.luckyBackNum ?: "")
            } else {
                val giftNameKey = giftInfo.giftNameKey
                String.format(
                        format,
                        sender,
                        (if (giftNameKey != null) i18n(giftNameKey, giftNameKey) else "") + " ",
                        giftInfo.sendCount.toString(),
                        LifecycleScopes.formatNumber(totalPrice),
                        " $targetName")
            }
            val spannable = SpannableString(text)
            val senderStart = text.indexOf(sender)
            val senderId = msg.senderUserInfo?.userId ?: ""
            // UserNameSpan is attached only to the first match of the sender prefix, carrying the
            // sender's id. An empty id is passed when the sender info is missing.
            setSpanOnText(spannable, sender, UserNameSpan(senderId, sender))
            // The name color covers the prefix. The content color runs from the end of the prefix
            // to the end of the text.
            if (senderStart >= 0) {
                val nameColor = ContextCompat.getColor(context, 2131099755)
                spannable.setSpan(ForegroundColorSpan(nameColor), senderStart, sender.length + senderStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val contentColor = ContextCompat.getColor(context, 2131099754)
                spannable.setSpan(ForegroundColorSpan(contentColor), sender.length + senderStart, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The gift icon is added only when a TextView is given, because AvatarSpan needs a
            // view to draw the loaded image into.
            if (view != null) {
                val giftStart = text.indexOf("{gift icon}")
                if (giftStart >= 0) {
                    val giftImg = msg.giftInfo?.giftImg ?: ""
                    val drawable = context.resources.getDrawable(2131231195)
                    drawable.setBounds(0, 0, DimensionUtils.dpToPx(14, context), DimensionUtils.dpToPx(14, context))
                    val size = DimensionUtils.dpToPx(14, context)
                    spannable.setSpan(AvatarSpan(giftImg, view, drawable, size, false), giftStart, giftStart + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            val coinStart = text.indexOf("{coin icon}")
            if (coinStart >= 0) {
                val coin = context.resources.getDrawable(2131231130)
                coin.setBounds(0, 0, DimensionUtils.dpToPx(14, context), DimensionUtils.dpToPx(14, context))
                val coinEnd = coinStart + 11
                spannable.setSpan(CoinIconSpan(coin), coinStart, coinEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The second search starts at coinEnd, so up to two coin placeholders get icons. A
                // third one would stay as plain text.
                val secondCoinStart = text.indexOf("{coin icon}", coinEnd)
                if (secondCoinStart >= 0) {
                    val secondCoin = context.resources.getDrawable(2131231130)
                    secondCoin.setBounds(0, 0, DimensionUtils.dpToPx(14, context), DimensionUtils.dpToPx(14, context))
                    spannable.setSpan(CoinIconSpan(secondCoin), secondCoinStart, secondCoinStart + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }

        fun buildLuckyGiftBroadcast(context: Context, view: TextView, msg: RoomLuckyGiftNotifyMsg): SpannableStringBuilder {
            val userName = msg.user_name ?: ""
            // A missing gift count falls back to "1", and a missing lucky amount falls back to
            // "0".
            val giftCount = msg.gift_count ?: "1"
            val luckyBackNum = msg.lucky_back_num ?: "0"
            val text = String.format(i18n("lucky_win_broadcast", "lucky_win_broadcast"), userName, luckyBackNum)
            val builder = SpannableStringBuilder(text)
            // The name span attaches to the first occurrence of the user name in the formatted
            // broadcast.
            setSpanOnText(builder, userName, UserNameSpan(msg.user_id ?: "", msg.user_name ?: ""))
            val giftImage = msg.gift_image ?: ""
            val drawable = ContextCompat.getDrawable(context, 2131231419)!!
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(18, context), DimensionUtils.dpToPx(18, context))
            val size = DimensionUtils.dpToPx(18, context)
            setSpanOnText(builder, "{gift icon}", AvatarSpan(giftImage, view, drawable, size, false))
            // The first occurrence of the amount is highlighted, and it is also made bold on API
            // 28 and above, where the Typeface constructor of TypefaceSpan exists.
            setSpanOnText(builder, luckyBackNum, ForegroundColorSpan(Color.parseColor("#FDFF23")))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setSpanOnText(builder, luckyBackNum, TypefaceSpan(Typeface.DEFAULT_BOLD))
            }
            val coin = context.resources.getDrawable(2131231130)
            coin.setBounds(0, 0, DimensionUtils.dpToPx(12, context), DimensionUtils.dpToPx(12, context))
            setSpanOnText(builder, "{coin icon}", CoinIconSpan(coin))
            // "x" and the count are appended after all spans are set. The exclusive spans don't
            // grow over them, so a count of 3 ends the text as plain "x3".
            builder.append("x")
            builder.append(giftCount)
            return builder
        }

        fun Context.mainExecutorCompat(): Executor {
            // These one-line wrappers expose platform getters directly. Each requires an API level
            // that offers the underlying member.
            return mainExecutor
        }

        fun createAsyncCompat(looper: Looper): Handler = Handler.createAsync(looper)

        fun createAsyncHandler(looper: Looper): Handler = Handler.createAsync(looper)

        fun digitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

        /**
         * These Icon accessors cast the receiver, so any receiver that isn't an Icon throws
         * ClassCastException.
         */
        fun Any.getIconResIdCompat(): Int = (this as Icon).resId

        fun Any.getIconResPackageCompat(): String = (this as Icon).resPackage

        fun Any.getIconTypeCompat(): Int = (this as Icon).type

        fun Any.getIconUriCompat(): Uri = (this as Icon).uri

        /**
         * Each cutout inset is the pixel distance from that screen edge that content should avoid.
         */
        fun safeInsetBottom(cutout: DisplayCutout): Int = cutout.safeInsetBottom

        fun safeInsetLeft(cutout: DisplayCutout): Int = cutout.safeInsetLeft

        fun safeInsetRight(cutout: DisplayCutout): Int = cutout.safeInsetRight

        fun safeInsetTop(cutout: DisplayCutout): Int = cutout.safeInsetTop

        fun scaledHoverSlop(configuration: ViewConfiguration): Int = configuration.scaledHoverSlop

        fun textMetricsParams(view: TextView): PrecomputedText.Params = view.textMetricsParams

        fun loadAvatar(view: ImageView, url: String) {
            // Loads url into view through SdkUtils with a fixed placeholder resource and option
            // values.
            SdkUtils.loadInto(view, url, 2131231470, true, null, 0f, null, null, null, 1012)
        }

        fun ImageView.setLevelBadge(lv: Int, isSender: Boolean) {
            // Visibility depends only on isSender, but the background is chosen on every call so a
            // hidden badge is already correct when shown again.
            visibility = if (isSender) View.VISIBLE else View.GONE
            setBackgroundResource(
                    when (lv) {
                        in 0..5 -> 2131231472
                        in 6..10 -> 2131231475
                        in 11..15 -> 2131231473
                        else -> 2131231474
                    }
            )
        }

        /**
         * The set is returned unstarted, so the caller must call start(). Both axes share the same
         * keyframes, for example 1f, 1.2f, 1f for a pulse.
         */
        fun playScaleAnimation(targetView: ImageView, durationMs: Long, vararg floats: Float): AnimatorSet {
            val animatorSet = AnimatorSet()
            animatorSet.duration = durationMs
            val xAnim = ObjectAnimator.ofFloat(targetView, "scaleX", *floats)
            val yAnim = ObjectAnimator.ofFloat(targetView, "scaleY", *floats)
            animatorSet.playTogether(xAnim, yAnim)
            return animatorSet
        }

        /** Renders a coin icon followed by the amount into a bitmap. */
        fun rendered(context: Context, amount: String, vn: WinTypeItem): Bitmap {
            // The view tree is built off-screen and never attached to a window. It is measured,
            // laid out and drawn by hand below.
            val layout = LinearLayout(context)
            layout.clipToPadding = false
            val tv = StrokeTextView(context, null)
            val iv = AppCompatImageView(context, null)
            layout.setGravity(Gravity.CENTER)
            // The full-screen style uses a 32 dp coin, 45 sp text and a stroke width of 4. The
            // compact style uses a 12 dp coin, 13 sp text and a stroke width of 2.
            if (vn.fullScreen) {
                layout.setPaddingRelative(0, DimensionUtils.dpToPx(8, context), 0, 0)
                iv.setImageResource(2131231130)
                val lp = LinearLayout.LayoutParams(
                        DimensionUtils.dpToPx(32, context),
                        DimensionUtils.dpToPx(32, context)
                ).apply {
                    marginEnd = DimensionUtils.dpToPx(2, context)
                    gravity = Gravity.CENTER
                }
                layout.addView(iv, lp)
                tv.setTextSize(45f)
                tv.setStrokeWidth(4f)
            } else {
                layout.setPaddingRelative(0, DimensionUtils.dpToPx(1, context), 0, 0)
                iv.setImageResource(2131231130)
                val lp = LinearLayout.LayoutParams(
                        DimensionUtils.dpToPx(12, context),
                        DimensionUtils.dpToPx(12, context)
                ).apply {
                    marginEnd = DimensionUtils.dpToPx(2, context)
                    gravity = Gravity.CENTER
                }
                layout.addView(iv, lp)
                tv.setTextSize(13f)
                tv.setStrokeWidth(2f)
            }
            tv.setText(LifecycleScopes.formatNumber(amount))
            tv.setTextColor(vn.textColor)
            tv.setStrokeColor(vn.strokeColor)
            val typeface = ResourcesCompat.getFont(context, 2131296256)
            if (typeface != null) {
                // When the font resource can't be loaded, the text view keeps its default
                // typeface.
                tv.setCustomTypeface(typeface)
            }
            layout.addView(
                    tv,
                    LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
            )

            layout.orientation = LinearLayout.HORIZONTAL
            // Setting gravity again replaces the earlier CENTER with CENTER_VERTICAL before the
            // measure pass, which is the value the layout actually uses.
            layout.setGravity(Gravity.CENTER_VERTICAL)
            layout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // UNSPECIFIED specs let the row take its natural wrap-content size, and that size then
            // fixes the bitmap's dimensions.
            layout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // The manual layout at the origin gives children their positions. Without it, draw
            // would paint everything at zero size.
            layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
            // ARGB_8888 keeps the transparent background around the coin and the stroked text.
            val bitmap = Bitmap.createBitmap(layout.measuredWidth, layout.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            layout.draw(canvas)
            return bitmap
        }
    }
}

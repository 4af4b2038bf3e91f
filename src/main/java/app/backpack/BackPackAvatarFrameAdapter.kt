/*
 * Shows backpack avatar frames as cards, each drawing the current user's avatar under that item's
 * frame, with a deadline subtitle and an action button styled by expiry, status and selection.
 * createItemHolder inflates the card layout and requires five child views, throwing if any is
 * absent. onBindItem fills the card from a BackPackAvatarFrame and attaches throttled click
 * listeners to the button and the whole card. selectedPositions is read only while binding, so a
 * change to it shows only after the rows are rebound. updatePackSelection rewrites matching items
 * as expired with status 2.
 */
package app.backpack

import session.UserSession

import android.view.View
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import app.backpack2.AvatarFrameListener
import app.grid.BaseBindingAdapter
import app.grid.BindingItemViewHolder
import listbinding.AvatarCardBinding
import com.cb.components.shape.layout.ShapeConstraintLayout
import com.cb.components.shape.layout.ShapeFrameLayout
import com.cb.components.shape.view.ShapeTextView
import com.cb.global.view.AvatarDecorate
import com.cb.httpworker.response.backpack.BackPackAvatarFrame
import live.room.ui.ViewHelper
import util.DimensionUtils
import androidx.viewbinding.ViewBinding
class BackPackAvatarFrameAdapter(context: Context) :
    BaseBindingAdapter(context) {
    /**
     * Adapter positions whose expired item shows its selected button state; contains() scans the
     * list on each check, and binding checks it up to three times per row.
     */
    @JvmField
    val selectedPositions = ArrayList<Int?>()
    @JvmField
    var listener: AvatarFrameListener? = null
    override fun createItemHolder(
        context: Context?,
        parent: ViewGroup?,
        inflater: LayoutInflater?
    ): BindingItemViewHolder {
        // Inflates through LayoutInflater.from(context) rather than the passed inflater;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_back_pack_avatar_frame, parent, false)
        val iconFrame = ViewBindings.findChildViewById<View>(inflate, R.id.iconFrame) as ShapeFrameLayout?
        val avatarView = ViewBindings.findChildViewById<View>(inflate, R.id.iconView) as AvatarDecorate?
        val titleText = ViewBindings.findChildViewById<View>(inflate, R.id.titleText) as TextView?
        val subtitleText = ViewBindings.findChildViewById<View>(inflate, R.id.subtitleText) as TextView?
        val actionButton = ViewBindings.findChildViewById<View>(inflate, R.id.actionButton) as ShapeTextView?
        if (iconFrame == null) {
            throw NullPointerException(
                "Missing required view with ID: " + inflate.getResources()
                    .getResourceName(R.id.iconFrame)
            )
        } else if (avatarView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + inflate.getResources()
                    .getResourceName(R.id.iconView)
            )
        } else if (titleText == null) {
            throw NullPointerException(
                "Missing required view with ID: " + inflate.getResources()
                    .getResourceName(R.id.titleText)
            )
        } else if (subtitleText == null) {
            throw NullPointerException("Missing required view with ID: " + inflate.getResources()
                .getResourceName(R.id.subtitleText))
        } else if (actionButton != null) {
            // The layout root must be a ShapeConstraintLayout, otherwise this cast throws
            // ClassCastException.
            val root = inflate as ShapeConstraintLayout
            return BindingItemViewHolder(
                AvatarCardBinding(
                    root,
                    avatarView,
                    titleText,
                    subtitleText,
                    actionButton
                )
            )
        } else {
            throw NullPointerException("Missing required view with ID: " + inflate.getResources()
                .getResourceName(R.id.actionButton))
        }
    }

    override fun onBindItem(position: Int, binding: ViewBinding, item: Any?) {
        // Both casts assume the holder came from createItemHolder and the data holds only
        // BackPackAvatarFrame; a null or other item throws here.
        val bi = binding as AvatarCardBinding


        val bean: BackPackAvatarFrame = item as BackPackAvatarFrame



        // The key also serves as the fallback, so an unresolved name shows the raw key.
        bi.titleText.setText(ViewHelper.resolveI18nString(bean.frameNameKey,bean.frameNameKey))
        // Subtitle priority is remaining days, then deadline key, then blank; with
        // avatarDeadlineDay 3 the "serch_997" string is formatted with "3".
        if(bean.avatarDeadlineDay>0){
            bi.subtitleText.setText(java.lang.String.format(ViewHelper.resolveI18nString("serch_997",""),bean.avatarDeadlineDay.toString()))
        }else if(bean.frameDeadlineKey.length>0){
            bi.subtitleText.setText(ViewHelper.resolveI18nString(bean.frameDeadlineKey,""))
        }else{
            // Clearing is needed because a recycled view would otherwise keep the previous row's
            // subtitle.
            bi.subtitleText.setText("")
        }
        // Current user's avatar with the frame on top


        val avatarUrl = UserSession.getInstance().avatar
        // Every row shows the same session avatar; only the frame URL differs between rows.
        val view = bi.avatarView
        view.loadImage(avatarUrl)
        view.setDecorateUrl(bean.frameUrl)
        // Action button text/color


        val b0=bi.actionButton


        val b2=bi.root
        val isExpire=bean.avatarIsExpire
        var content=""
        // Three exclusive states follow, and each sets stroke, text color, alpha and fill, so
        // nothing carries over from a recycled row's earlier state.
        if(isExpire){
            val borderDrawable = b2.shapeDrawableBuilder
                .setStrokeColor("#00000000".toColorInt())
                .setStrokeSize(
                    DimensionUtils.dpToPx(
                        1, context)
                )
            borderDrawable.intoBackground()
            b0.setTextColor(ContextCompat.getColor(context, R.color.color_9c9e_a3))

            // A selected expired item is fully opaque with a red fill and the "delete" key; an
            // unselected one is at 0.3 alpha with the "serch_992" key.
            b0.setAlpha(if(selectedPositions.contains(position)) 1.0f else 0.3f)

            val drawable = b0.shapeDrawableBuilder
                .setSolidColor(if(selectedPositions.contains(position)) "#FF4242".toColorInt() else "#9D1DFE".toColorInt())
            drawable.intoBackground()
            content= if(selectedPositions.contains(position)) "delete" else "serch_992"
        }else if(bean.frameStatus==1){
            val borderDrawable = b2.shapeDrawableBuilder
                .setStrokeColor("#9D1DFE".toColorInt())
                .setStrokeSize(
                    DimensionUtils.dpToPx(
                        2, context)
                )
            borderDrawable.intoBackground()
            b0.setTextColor(ContextCompat.getColor(context, R.color.color_9106_06))
            b0.setAlpha(1.0f)
            val drawable = b0.shapeDrawableBuilder
                .setSolidColor("#ECECEC".toColorInt())
            drawable.intoBackground()
            content="serch_990"
        }else{
            // Any other state gets a transparent 1dp stroke, full alpha and the "serch_991" key.
            val borderDrawable = b2.shapeDrawableBuilder
                .setStrokeColor("#00000000".toColorInt())
                .setStrokeSize(DimensionUtils.dpToPx(
                1, context))

            borderDrawable.intoBackground()
            b0.setTextColor(ContextCompat.getColor(context, R.color.color_9c9e_a3))

            b0.setAlpha(1.0f)
            val drawable = b0.shapeDrawableBuilder
                .setSolidColor("#9D1DFE".toColorInt())
            drawable.intoBackground()
            content="serch_991"
        }
        b0.setText(ViewHelper.resolveI18nString(content,content))

        // The button listener gets mode 0 and the card listener mode 1, each holding the bean,
        // this adapter and the position as they were at bind time.
        val l= AvatarFrameClickListener(bean,this,position,0)
        ViewHelper.setThrottledClickListener(b0,l)

        val l2= AvatarFrameClickListener(bean,this,position,1)

        ViewHelper.setThrottledClickListener(b2,l2)
    }
    /**
     * Checks every item, so each one sharing the packId is replaced with a copy set to status 2
     * and expired, which then binds in the expired branch; no match leaves the data unchanged.
     */
    fun updatePackSelection(item: BackPackAvatarFrame) {
        var i=0
        for (bean in data){
            val temp = bean as BackPackAvatarFrame
            if(temp.packId == item.packId) {
                setItem(i, temp.copy(
                    frameStatus =2,
                    avatarIsExpire = true
                ))
            }
            // The for-each loop has no index, so i follows the position passed to setItem.
            i++
        }

    }


}

/*
 * Shows backpack entrance effects as cards with the effect image, a time-left or deadline
 * subtitle, and an action button styled by expiry, status and selection. createItemHolder inflates
 * the card and requires five child views, throwing on the first missing one. onBindItem fills the
 * card from a BackPackEntranceEffect, sends icon taps to listener.onPreviewClick, and puts
 * throttled click listeners with modes 0 and 1 on the button and card. selectedPositions is read
 * only while binding, so rows must be rebound before a change shows. updatePackSelection marks
 * every item with the given packId expired with status 2.
 */
package app.backpack

import android.view.View
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import app.backpack2.EntranceEffectListener
import app.events.SdkUtils
import app.grid.BaseBindingAdapter
import app.grid.BindingItemViewHolder
import listbinding.ShapeCardBinding
import com.cb.components.shape.layout.ShapeConstraintLayout
import com.cb.components.shape.layout.ShapeFrameLayout
import com.cb.components.shape.view.ShapeTextView
import com.cb.httpworker.response.backpack.BackPackEntranceEffect
import live.room.ui.ViewHelper
import util.DimensionUtils
import androidx.viewbinding.ViewBinding
class BackPackEntranceAdapter(context: Context) :
    BaseBindingAdapter(context) {
    /**
     * Adapter positions whose expired item shows its selected button state; binding checks it up
     * to three times per row.
     */
    @JvmField
    val selectedPositions = ArrayList<Int?>()
    @JvmField
    var listener: EntranceEffectListener? = null
    override fun createItemHolder(
        context: Context?,
        parent: ViewGroup?,
        inflater: LayoutInflater?
    ): BindingItemViewHolder {
        // Inflates through LayoutInflater.from(context) instead of the passed inflater, without
        // attaching to parent.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_back_pack_entrance, parent, false)
        val iconFrame = ViewBindings.findChildViewById<View>(inflate, R.id.iconFrame) as ShapeFrameLayout?
        val iconView = ViewBindings.findChildViewById<View>(inflate, R.id.iconView) as ImageView?
        val titleText = ViewBindings.findChildViewById<View>(inflate, R.id.titleText) as TextView?
        val subtitleText = ViewBindings.findChildViewById<View>(inflate, R.id.subtitleText) as TextView?
        val actionButton = ViewBindings.findChildViewById<View>(inflate, R.id.actionButton) as ShapeTextView?
        if (iconFrame == null) {
            throw NullPointerException(
                "Missing required view with ID: " + inflate.getResources()
                    .getResourceName(R.id.iconFrame)
            )
        } else if (iconView == null) {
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
            // The layout root must be a ShapeConstraintLayout or this cast throws
            // ClassCastException.
            val root = inflate as ShapeConstraintLayout
            return BindingItemViewHolder(
                ShapeCardBinding(
                    root,
                    iconFrame,
                    iconView,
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
        // Both casts assume this adapter's own holder and only BackPackEntranceEffect items; null
        // or other items throw.
        val bi = binding as ShapeCardBinding


        val bean: BackPackEntranceEffect = item as BackPackEntranceEffect

        bi.titleText.setText(ViewHelper.resolveI18nString(bean.frameNameKey,bean.frameNameKey))


        // Above one day the time left shows as days and hours; with integer seconds, 90000 gives 1
        // and 25 % 24 = 1, so "1D 1H".
        if(bean.countDown>24*3600){
            val d=bean.countDown/(24*3600)
            val n=bean.countDown/(60*60)%24
            bi.subtitleText.setText(String.format("%sD %sH",d,n ))
        }else if(bean.countDown>0){
            val d=bean.countDown/(60*60)
            val m=bean.countDown/60%60
            bi.subtitleText.setText(String.format("%sH %sM",d,m))
        }else if(bean.frameDeadlineKey.length>0){
            bi.subtitleText.setText(ViewHelper.resolveI18nString(bean.frameDeadlineKey,""))
        }else{
            bi.subtitleText.setText("")
        }
        // Icon
        val b1=bi.iconFrame
        // The listener is read when the tap happens, so one set after binding is still used, and a
        // null one makes the tap do nothing.
        ViewHelper.setThrottledClickListener(b1,{
            if(listener!=null)listener!!.onPreviewClick(bean)
        })
        val url = bean.frameUrl
        SdkUtils.loadInto(bi.iconView, url, null, false, null, 0f, null, null, null, 1022)



        // Action button text/color


        val b0=bi.actionButton


        val b2=bi.root
        val isExpire=bean.avatarIsExpire
        var content=""
        // Each of the three exclusive states sets stroke, text color, alpha and fill, so a
        // recycled row keeps none of its earlier style.
        if(isExpire){
            val borderDrawable = b2.shapeDrawableBuilder
                .setStrokeColor("#00000000".toColorInt())
                .setStrokeSize(
                    DimensionUtils.dpToPx(
                    1, context))
            borderDrawable.intoBackground()
            b0.setTextColor(ContextCompat.getColor(context, R.color.color_9c9e_a3))

            // A selected expired item is fully opaque with a red fill and the "delete" key; an
            // unselected one is at 0.3 alpha with "serch_992".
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
                   2, context))
            borderDrawable.intoBackground()
            b0.setTextColor(ContextCompat.getColor(context, R.color.color_9106_06))
            b0.setAlpha(1.0f)
            val drawable = b0.shapeDrawableBuilder
                .setSolidColor("#ECECEC".toColorInt())
            drawable.intoBackground()
            content="dressing"
        }else{
            // Any other state gets a transparent 1dp stroke, full alpha and the "serch_991" key.
            val borderDrawable = b2.shapeDrawableBuilder
                .setStrokeColor("#00000000".toColorInt())
                .setStrokeSize(
                    DimensionUtils.dpToPx(
                        1, context)
                )
            borderDrawable.intoBackground()
            b0.setTextColor(ContextCompat.getColor(context, R.color.color_9c9e_a3))

            b0.setAlpha(1.0f)
            val drawable = b0.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#9D1DFE"))
            drawable.intoBackground()
            content="serch_991"
        }
        b0.setText(ViewHelper.resolveI18nString(content,content))

        // The button listener gets mode 0 and the card listener mode 1; both hold the bean, this
        // adapter and the position from bind time.
        val l= EntranceEffectClickListener(bean,this,position,0)
        ViewHelper.setThrottledClickListener(b0,l)

        val l2= EntranceEffectClickListener(bean,this,position,1)

        ViewHelper.setThrottledClickListener(b2,l2)
    }
    /**
     * Every item sharing the packId is replaced with a copy at status 2 and expired, so its next
     * bind uses the expired branch; with no match nothing changes.
     */
    fun updatePackSelection(item: BackPackEntranceEffect) {
        var i=0
        for (bean in data){
            val temp = bean as BackPackEntranceEffect
            if(temp.packId == item.packId) {
                setItem(i, temp.copy(
                    frameStatus =2,
                    avatarIsExpire = true
                ))
            }
            // The index is counted by hand because the for-each loop gives none to setItem.
            i++
        }

    }


}

package app.model

import com.cb.httpworker.response.reward.StreamerTaskItemModel

/**
 * One row of a streamer reward task list. A task card (isHeader false) shows [secondaryItem], the
 * task, with [item], its current step; a step row (isHeader true) shows one [item] of the task;
 * a footer row (isFooter true) separates two tasks. [type] is the index of the task in the list,
 * [iconRes] the card's icon, [showAction] whether the card can expand (another task follows),
 * [alignRight] whether the step is the task's last, [showPopup] whether the streamer is new.
 */
class SelriRioState(
    @JvmField val isHeader: Boolean = false,
    val item: StreamerTaskItemModel? = null,
    val secondaryItem: StreamerTaskItemModel? = null,
    val expanded: Boolean = false,
    val type: Int = 0,
    val iconRes: Int = 0,
    val showAction: Boolean = false,
    val alignRight: Boolean = false,
    @JvmField val isFooter: Boolean = false,
    val showPopup: Boolean = false,
) {
    /** The Java form with a default mask; the arguments already hold the defaults. */
    constructor(
        isHeader: Boolean, item: StreamerTaskItemModel?, secondaryItem: StreamerTaskItemModel?, expanded: Boolean,
        type: Int, iconRes: Int, showAction: Boolean, alignRight: Boolean, isFooter: Boolean, showPopup: Boolean,
        mask: Int,
    ) : this(isHeader, item, secondaryItem, expanded, type, iconRes, showAction, alignRight, isFooter, showPopup)

    override fun toString(): String =
        "SelriRioState(isHeader=$isHeader, item=$item, secondaryItem=$secondaryItem, expanded=$expanded, type=$type, " +
            "iconRes=$iconRes, showAction=$showAction, alignRight=$alignRight, isFooter=$isFooter, showPopup=$showPopup)"
}

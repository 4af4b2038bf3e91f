/*
 * Ties Meter items to a text id, a bound view and a mutable selection flag.
 */
package com.sysaro.live.model

import app.live.databinding.ShapeImageTextBinding
import api.Meter

data class BeautyGroupModel(
    val textId: Int = 0,
    val items: List<Meter> = emptyList(),
    val view: ShapeImageTextBinding,
    var selected: Boolean = false
)

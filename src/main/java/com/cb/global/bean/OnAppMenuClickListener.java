/*
 * A callback that receives the clicked menu entry together with the sheet that showed it.
 */
package com.cb.global.bean;

import app.ui.dialog.AppMenuSheet;

public interface OnAppMenuClickListener {
    void onClick(AppMenu appMenu, AppMenuSheet appMenuSheet);
}

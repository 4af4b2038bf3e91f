/*
 * Common parent type for layout states, sent as ViewEvents.
 */
package com.app.global;

import app.ui.base.ViewEvent;

public abstract class LayoutState implements ViewEvent {}

/*
 * Declares profile entry points behind IProvider: opening the edit page and the personal page from
 * an activity, registering a ChatFragment callback, and creating an ItemListFragment.
 */
package com.cb.global.route.provider;

import app.profile.edit.ItemListFragment;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.chat3.ChatFragment;

/**
 * 通过IProvider来解除模块间关联
 */
public interface IPersonService extends IProvider {

    void openPersonEdit(Activity context);

    void openPersonPage(Activity context);

    void setPersonCallback(ChatFragment callback);

    ItemListFragment createPersonView();

}

/*
 * Gson type token that keeps the element type when a JSON array is read as a list of
 * MultiLanguageItemModel.
 */
package com.app.global;

import com.cb.httpworker.bean.MultiLanguageItemModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class MultiLanguageItemListType extends TypeToken<List<? extends MultiLanguageItemModel>> {}

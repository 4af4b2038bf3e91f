package com.app.global;

import com.cb.httpworker.bean.MultiLanguageItemModel;

import java.util.List;

import T7.a_2;

/**
 * Subclassing records the generic List type in the class signature, where it survives erasure.
 */
public final class MultiLanguageItemListType extends a_2<List<? extends MultiLanguageItemModel>> {}

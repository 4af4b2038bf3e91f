/*
 * ARouter provider type that adds no methods to IProvider.
 */
package com.cb.global.route.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IChatService extends IProvider
{




}

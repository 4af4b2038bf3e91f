/*
 * ARouter provider whose raw interceptor list GlideModule casts to OkHttp interceptors.
 */
package com.cb.imageloader.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface IInterceptorProvider extends IProvider {

    List getInterceptors();
}

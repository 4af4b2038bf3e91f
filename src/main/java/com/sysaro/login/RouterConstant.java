package com.sysaro.login;

import config.UrlConfig;

/**
 * Addresses the account screens open.
 */
public final class RouterConstant {
    /** The account deletion page, under the backend's web pages (UrlConfig). */
    public static final String URL_DELETE_ACCOUNT1 = UrlConfig.webRoot + "/delete-account";

    private RouterConstant() {
    }
}

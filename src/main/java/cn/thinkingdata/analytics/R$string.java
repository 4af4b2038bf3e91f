/*
 * Integer resource id of the app_name string resource.
 */
package cn.thinkingdata.analytics;

public final class R$string {
        public static int app_name = 0x7f13001f;
    }

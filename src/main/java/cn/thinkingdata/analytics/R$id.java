/*
 * Integer resource ids for the view tags that the analytics library sets on views. The fields are
 * static but not final, so they can be reassigned at runtime.
 */
package cn.thinkingdata.analytics;

public final class R$id {
        public static int thinking_analytics_tag_view_fragment_name = 0x7f0a0518;
        public static int thinking_analytics_tag_view_id = 0x7f0a0519;
        public static int thinking_analytics_tag_view_ignored = 0x7f0a051a;
        public static int thinking_analytics_tag_view_onclick_timestamp = 0x7f0a051b;
        public static int thinking_analytics_tag_view_properties = 0x7f0a051c;
        public static int thinking_analytics_tag_view_value = 0x7f0a051d;
    }

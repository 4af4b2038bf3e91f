/*
 * Suspending lookup that takes a JSON array of conversation ids and resumes its continuation with
 * a list of conversation info.
 */
package com.cb.im.sdk;

import androidx.annotation.Keep;

import com.cb.im.sdk.model.IConversationInfo;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.json.JSONArray;

@Keep
public interface IMSdkClient$ConversationInfoFetcher {

    Object getConversationInfo(JSONArray conversationIds, Continuation<? super List<? extends IConversationInfo>> continuation);
}

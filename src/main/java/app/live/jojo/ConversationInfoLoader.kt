/*
 * Implements the IM SDK's conversation-info fetcher by sending the SDK's JSON array, serialized to
 * a string, through a LoadByNameCall run by a NetworkClient, then reading the response data as a
 * ConversationInfoResponse.
 */
package app.live.jojo

import app.upload.LoadByNameCall
import app.upload.NetworkClient
import cb.live.jojo.model.ConversationInfoProxy
import com.cb.httpworker.response.im.ConversationInfo
import com.cb.httpworker.response.im.ConversationInfoResponse
import com.cb.im.sdk.`IMSdkClient$ConversationInfoFetcher`
import com.cb.im.sdk.model.IConversationInfo
import org.json.JSONArray

// 按 IM SDK 传入的会话列表拉取会话信息，逐条包装为 ConversationInfoProxy 返回；无数据时返回空列表。
class ConversationInfoLoader : `IMSdkClient$ConversationInfoFetcher` {
    val api = NetworkClient()
    /**
     * Both return paths give a List<ConversationInfoProxy>.
     */
    override suspend fun getConversationInfo(conversationList: JSONArray): List<IConversationInfo> {
        val response = api.executeRequest { LoadByNameCall(api, conversationList.toString())() }
        // A null data value gives null here, but a non-null data object of another type makes this
        // cast throw ClassCastException.
        val conversationInfoResponse = response.data as ConversationInfoResponse?
        conversationInfoResponse?.list?.let { return it.map<ConversationInfo, ConversationInfoProxy> { ConversationInfoProxy(it) } }
        return emptyList<ConversationInfoProxy>()
    }
}

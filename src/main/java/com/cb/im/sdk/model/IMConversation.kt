/*
 * Holds one conversation's list-row state: type, target, title, portrait, unread count, pin flag,
 * draft, sender and latest message. Every property is fixed at construction except
 * conversationInfo. Sorting a collection of these puts the most recently operated conversation
 * first.
 */
package com.cb.im.sdk.model

import androidx.annotation.Keep
import app.model2.BasicConversationInfo
import app.model2.Conversation
import app.model2.IMMessage

/**
 * When no conversationInfo is passed, it is built once from targetId and conversationTitle, with
 * an empty string used for a null targetId. Later copies keep whatever value they are given.
 */
@Keep
data class IMConversation(

    /**
     *
     * 会话类型
     */
    val conversationType: Conversation = Conversation.PRIVATE,

    /**
     *
     * 会话ID
     */
    val targetId: String? = null,

    /**
     * 会话名称
     */
    val conversationTitle: String? = null,

    /**
     * 会话头像
     */
    val portraitUrl: String? = null,

    /**
     * 未读数
     */
    val unreadMessageCount: Int = 0,

    /**
     *
     * 是否置顶
     */
    val isTop: Boolean = false,

    /**
     *
     * 会话的操作时间
     */
    val operationTime: Long = 0,

    /**
     * 会话发送者用户名
     */
    val senderUserName: String? = null,

    /**
     * 草稿信息
     */
    val draft: String? = null,

    /**
     * 最新一条消息
     */
    val latestMessage: IMMessage? = null,

    /**
     * 会话信息，默认由会话ID和会话名称生成
     */
    var conversationInfo: IConversationInfo? = BasicConversationInfo(targetId ?: "", conversationTitle)
) : Comparable<IMConversation> {

    /**
     * Compares other against this, so the order runs from newest to oldest. For example,
     * operationTime 9 sorts before 5. isTop plays no part in the order.
     */
    override fun compareTo(other: IMConversation): Int =
        other.operationTime.compareTo(operationTime)
}

/*
 * Abstract PushMessage subtype with no members of its own.
 */
package com.cb.im.sdk.model.custom;

import app.push.message.PushMessage;

public abstract class CustomLiveMessage extends PushMessage {
}

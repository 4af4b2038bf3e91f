/*
 * Converts between the app's IMMessage and PushMessage model and Tencent IM V2TIMMessage objects.
 * Outgoing, toTimMessage picks a builder from the content's MessageType annotation: a text message
 * with an avatar custom element chained after it, an image message from a file path, or a custom
 * message holding Gson-serialized JSON. Incoming, fromTimMessage decodes by element type through
 * the classes in typeRegistry, then wrapMessage merges the custom-data extensions, reads the
 * avatar from the element after the primary one, and maps status. setFcmToken and FcmTokenCallback
 * share pendingFcmToken to hold a push token until a user is logged in.
 */
package app.message.tim;

import java.util.LinkedHashMap;

import android.util.Log;


import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMTextElem;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

import app.model2.Conversation;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import app.model2.MessageStatus;

import messaging.MessageType;

import app.push.message.MediaFileSource;
import app.push.message.PushMessage;

import java.nio.charset.StandardCharsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public abstract class MessageConverter {
    public static final ArrayList<String> reservedUserIds;
    public static final ArrayList<String> systemSenderIds;
    /**
     * Annotation value that selects the text path in toTimMessage, and the typeRegistry key used
     * to decode text elements; IMAGE_TYPE plays the same role for images.
     */
    public static final String TEXT_TYPE;
    public static final String IMAGE_TYPE;
    /**
     * Shared by both directions: it serializes outgoing custom content and rebuilds incoming
     * content into registered classes.
     */
    public static Gson gson;
    /**
     * Raw map from a message-type string to the PushMessage class Gson decodes into;
     * fromTimMessage returns null for any type with no entry, and nothing in this class adds
     * entries.
     */
    public static final Map typeRegistry;
    /**
     * Push token held while no user is logged in; an empty string means none is pending. Written
     * by setFcmToken and restored by FcmTokenCallback.onError.
     */
    public static String pendingFcmToken;

    static {
        reservedUserIds = CollectionsKt.arrayListOf(new String[]{"99"});
        systemSenderIds = CollectionsKt.arrayListOf(new String[]{"administrator", "__system__"});
        TEXT_TYPE = "normal_text";
        IMAGE_TYPE = "image_message";
        gson = new Gson();
        typeRegistry = new LinkedHashMap(0);
        pendingFcmToken = "";
    }

    /**
     * Returns null when the message has no content or the content's class carries no MessageType
     * annotation; dispatch goes by the annotation's string, not by the Java type. A JSONException
     * escapes unchecked through rethrow, while other exceptions, such as a failed cast, pass
     * through as they are.
     */
    public static V2TIMMessage toTimMessage(IMMessage message) {
        try {
            PushMessage content = message.msgContent;
            if (content == null) {
                return null;
            } else {
                MessageType messageType = (MessageType) content.getClass().getAnnotation(MessageType.class);
                if (messageType == null) {
                    return null;
                } else {
                    String type = messageType.messageType();
                    if (Intrinsics.areEqual(type, TEXT_TYPE)) {
                        V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
                        CharSequence text = content.textContent();
                        V2TIMMessage timMessage = messageManager.createTextMessage(
                                text != null ? text.toString() : null
                        );
                        // Element types 1, 2 and 3 map to the text, custom and image getters
                        // below; for type 0 the message goes back without an avatar element.
                        int elemType = timMessage.getElemType();
                        if (elemType != 0) {
                            // The sender's avatar travels as a custom element appended to the message
                            V2TIMCustomElem customElem = new V2TIMCustomElem();
                            JSONObject jsonObject = new JSONObject();
                            // The avatar comes from the current session, not from the content, so
                            // an outgoing text carries the logged-in user's avatar.
                            jsonObject.put("avatar", UserSession.getInstance().getAvatar());
                            // The avatar element has to sit directly after the primary element,
                            // because fromTimMessage reads it through getNextElem. It must be
                            // encoded with the same StandardCharsets.UTF_8 used when decoding.
                            customElem.setData(
                                    jsonObject.toString().getBytes(StandardCharsets.UTF_8)
                            );
                            // A type code outside 1 to 3 leaves the switch without appending, and
                            // a null element returns the message unchanged.
                            switch (elemType) {
                                case 1: {
                                    V2TIMElem elem = timMessage.getTextElem();
                                    if (elem == null) {
                                        return timMessage;
                                    }
                                    elem.appendElem(customElem);
                                    break;
                                }
                                case 2: {
                                    V2TIMElem elem = timMessage.getCustomElem();
                                    if (elem == null) {
                                        return timMessage;
                                    }
                                    elem.appendElem(customElem);
                                    break;
                                }
                                case 3: {
                                    V2TIMElem elem = timMessage.getImageElem();
                                    if (elem == null) {
                                        return timMessage;
                                    }
                                    elem.appendElem(customElem);
                                }
                            }

                        }

                        return timMessage;
                    } else if (Intrinsics.areEqual(type, IMAGE_TYPE)) {
                        // Precondition: content whose annotation says IMAGE_TYPE must implement
                        // MediaFileSource; the image is created from its local file path.
                        MediaFileSource imageElem = (MediaFileSource) content;
                        return V2TIMManager.getMessageManager()
                                .createImageMessage(imageElem.getMediaFilePath());
                    } else {
                        V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
                        JSONObject payload = new JSONObject();
                        payload.put("message_type", messageType.messageType());
                        // Gson's output is re-parsed into a JSONObject so message_content nests as
                        // an object, not as a quoted string, for example
                        // {"message_type":"t","message_content":{"k":1}}, sent as UTF-8 bytes.
                        payload.put("message_content", new JSONObject(gson.toJson(content)));
                        return messageManager.createCustomMessage(
                                payload.toString().getBytes(StandardCharsets.UTF_8)
                        );
                    }
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Inverse of toTimMessage. Returns null for a null message, an element type other than 1, 2 or
     * 3, a type with no class in typeRegistry, or unreadable custom data. Each successful branch
     * records its primary element in node so the avatar element chained after it can be found.
     */
    public static IMMessage fromTimMessage(V2TIMMessage message) {
        try {
            if (message == null) {
                return null;
            } else {
                Object node = null;
                PushMessage pushedText = null;
                switch (message.getElemType()) {
                    case 1: {
                        V2TIMTextElem textElem = message.getTextElem();
                        Log.i(
                                "TIMUtil",
                                "text " + describeMessage(message) + textElem.getText()
                        );
                        Class clazz = (Class) typeRegistry.get(TEXT_TYPE);
                        if (clazz == null) {
                            return null;
                        }

                        Gson gson = MessageConverter.gson;
                        // The text is wrapped as {"text": ...} so the registered class receives it
                        // through whatever field Gson maps to the key text.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("text", textElem.getText());
                        PushMessage parsedText = (PushMessage) gson.fromJson(jsonObject.toString(), clazz);
                        pushedText = parsedText;
                        if (parsedText == null) {
                            return null;
                        }

                        node = textElem;
                        break;
                    }
                    case 2: {
                        V2TIMCustomElem customElem = message.getCustomElem();
                        byte[] data = customElem != null ? customElem.getData() : null;
                        if (data == null) {
                            return null;
                        }

                        JSONObject jsonObject;
                        // Unparsable JSON is printed and turned into a null result instead of an
                        // exception.
                        try {
                            String json = new String(data, StandardCharsets.UTF_8);
                            Log.i("TIMUtil", "custom " + describeMessage(message) + json);
                            jsonObject = new JSONObject(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                            jsonObject = null;
                        }
                        if (jsonObject == null) {
                            return null;
                        }

                        String type = jsonObject.optString("message_type");
                        JSONObject messageContent;
                        Class clazz;
                        PushMessage parsedCustom;
                        // All three must hold: a type, an object under message_content, and a
                        // registered class; anything else yields null.
                        if (type != null && (messageContent = jsonObject.optJSONObject("message_content")) != null
                                && (clazz = (Class) typeRegistry.get(type)) != null) {
                            parsedCustom = (PushMessage) gson.fromJson(messageContent.toString(), clazz);
                            // Gson fills only the content fields, so the type string is set on the
                            // result separately.
                            parsedCustom.setMessageType(type);
                        } else {
                            parsedCustom = null;
                        }
                        if (parsedCustom == null) {
                            return null;
                        }

                        pushedText = parsedCustom;
                        node = customElem;
                        break;
                    }
                    case 3: {
                        V2TIMImageElem imageElem = message.getImageElem();
                        Log.i("TIMUtil", "image " + describeMessage(message) + imageElem);
                        Class clazz = (Class) typeRegistry.get(IMAGE_TYPE);
                        if (clazz == null) {
                            return null;
                        }

                        // Use the first image of type 0 (the original picture)
                        List images = imageElem.getImageList();
                        V2TIMImageElem.V2TIMImage picture = null;
                        if (images != null) {
                            Iterator imageIterator = images.iterator();

                            while (imageIterator.hasNext()) {
                                Object element = imageIterator.next();
                                V2TIMImageElem.V2TIMImage image = (V2TIMImageElem.V2TIMImage) element;
                                if (image.getType() == 0) {
                                    picture = (V2TIMImageElem.V2TIMImage) element;
                                    break;
                                }
                            }
                        }

                        Gson gson = MessageConverter.gson;
                        JSONObject jsonObject = new JSONObject();
                        // With no type-0 picture these values are null, and org.json's put with a
                        // null value stores no key, so Gson finds nothing for those fields.
                        jsonObject.put(
                                "media_url",
                                picture != null ? picture.getUrl() : null
                        );
                        jsonObject.put("w", picture != null ? picture.getWidth() : null);
                        jsonObject.put("h", picture != null ? picture.getHeight() : null);
                        PushMessage parsedImage = (PushMessage) gson.fromJson(jsonObject.toString(), clazz);
                        pushedText = parsedImage;

                        node = imageElem;
                        break;
                    }
                    default:
                        return null;
                }

                // Every case that reaches here has set node. Its next element is what toTimMessage
                // appended; it may be null or of another kind, which wrapMessage tolerates.
                V2TIMElem nextElem = ((V2TIMElem) node).getNextElem();
                return wrapMessage(pushedText, nextElem, message);
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a local outgoing IMMessage for content addressed to peerUserId. The sender is the
     * logged-in user, or an empty string when none is logged in; the time is the current clock in
     * milliseconds, the same scale wrapMessage produces. The remaining null, zero and constant
     * arguments are passed as they stand.
     */
    public static IMMessage buildMessage(PushMessage content, String peerUserId, Conversation conversation) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        if (sender == null) {
            sender = "";
        }

        long currentTimeMillis = System.currentTimeMillis();
        IMMessage imMessage = new IMMessage(
                peerUserId, null, null, sender, null, null, null, 0L,
                currentTimeMillis, null, content, 0L, conversation, null, 22262
        );
        return imMessage;
    }

    /**
     * Log prefix ending in a space so callers can append the payload, for example "sender: u1
     * msgId: m1 ".
     */
    public static String describeMessage(V2TIMMessage message) {
        return "sender: " + message.getSender() + " msgId: " + message.getMsgID() + " ";
    }

    /**
     * When logged in, pendingFcmToken is cleared before the asynchronous call and its old value
     * goes to the callback. Example: pending "A", call with "B": pending becomes "", stays so on
     * success, and returns to "A" on error; "B" itself is not kept. Without a login, the new token
     * replaces any pending one.
     */
    public static void setFcmToken(long id, String token) {
        String currentUserId = V2TIMManager.getInstance().getLoginUser();
        if (currentUserId != null && currentUserId.length() != 0) {
            String oldToken = pendingFcmToken;
            pendingFcmToken = "";
            V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                    new V2TIMOfflinePushConfig(id, token),
                    new FcmTokenCallback(id, token, oldToken)
            );
        } else {
            // Not logged in yet: remember the token for later
            Log.i("TIMUtil", "set fcm token not login  " + id + "  " + token);
            pendingFcmToken = token;
        }
    }

    /**
     * Combines decoded content with the SDK message's metadata. Malformed extension JSON throws
     * JSONException, which fromTimMessage rethrows unchecked.
     */
    public static IMMessage wrapMessage(PushMessage content, V2TIMElem custom, V2TIMMessage message)
            throws JSONException {
        String localExtension = message.getLocalCustomData();
        String cloudExtension = message.getCloudCustomData();
        Map cloudExtensionMap;
        if ((localExtension == null || localExtension.length() == 0)
                && (cloudExtension == null || cloudExtension.length() == 0)) {
            // When both extensions are empty, the shared empty map is used instead of a new map.
            cloudExtensionMap = MapsKt.emptyMap();
        } else {
            cloudExtensionMap = new LinkedHashMap(0);
            Iterator<String> keys;
            String key;
            Object value;
            // Local entries go in first and cloud entries second, so the cloud value wins on a
            // duplicate key: local {"a":1} and cloud {"a":"x"} give a="x". Each value is stored as
            // its toString text, so 1 becomes "1" and a nested object becomes its JSON text.
            if (localExtension != null && localExtension.length() != 0) {
                JSONObject jsonObject = new JSONObject(localExtension);
                keys = jsonObject.keys();
                while (keys.hasNext()) {
                    key = keys.next();
                    value = jsonObject.opt(key);
                    cloudExtensionMap.put(key, value != null ? value.toString() : null);
                }
            }
            if (cloudExtension != null && cloudExtension.length() != 0) {
                JSONObject jsonObject = new JSONObject(cloudExtension);
                keys = jsonObject.keys();
                while (keys.hasNext()) {
                    key = keys.next();
                    value = jsonObject.opt(key);
                    cloudExtensionMap.put(key, value != null ? value.toString() : null);
                }
            }
        }

        String avatar = null;
        // An avatar is read only when the next element is a custom element; unparsable data is
        // swallowed and leaves avatar null, while parsed JSON without an avatar key yields an
        // empty string from optString.
        if (custom instanceof V2TIMCustomElem) {
            byte[] data = ((V2TIMCustomElem) custom).getData();
            if (data != null) {
                JSONObject map = null;
                try {
                    map = new JSONObject(new String(data, StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // ignore
                }
                if (map != null) {
                    avatar = (String) map.optString("avatar");
                }
            }
        }

        String conversationId = message.getUserID();
        if (conversationId == null) {
            conversationId = message.getGroupID();
        }
        String messageId = message.getMsgID();
        MessageDirection direction = message.isSelf()
                ? MessageDirection.SEND : MessageDirection.RECEIVE;
        String senderId = message.getSender();
        String senderName = message.getNickName();
        MessageStatus status;
        // SDK status codes map one to one, except that 5 and any unlisted code fall to SENT; for
        // example 3 becomes FAILED.
        switch (message.getStatus()) {
            case 1:
                status = MessageStatus.SENDING;
                break;
            case 2:
                status = MessageStatus.SENT;
                break;
            case 3:
                status = MessageStatus.FAILED;
                break;
            case 4:
                status = MessageStatus.DESTROYED;
                break;
            case 5:
            default:
                status = MessageStatus.SENT;
                break;
            case 6:
                status = MessageStatus.CANCELED;
                break;
        }
        // The SDK timestamp is in seconds and is scaled to milliseconds for both time fields, so
        // 12 becomes 12000. The conversation is left null and the source V2TIMMessage is kept on
        // the result.
        return new IMMessage(
                conversationId,
                messageId,
                direction,
                senderId,
                senderName,
                avatar,
                status,
                message.getTimestamp() * 1000L,
                message.getTimestamp() * 1000L,
                cloudExtensionMap,
                content,
                message.getSeq(),
                null,
                message,
                8192
        );
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the checked exception is thrown
        // unchanged while the compiler sees an unchecked throw; the RuntimeException return type
        // only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

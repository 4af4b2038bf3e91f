/*
 * Gson type token that keeps the generic List of OperationUserInfo type for parsing JSON.
 */
package live.room.ui;

import com.sysaro.live.model.OperationUserInfo;

import java.util.List;

public final class OperationUserInfoListType extends com.google.gson.reflect.TypeToken<List<? extends OperationUserInfo>> {
}

/*
 * Activities and fragments implementing this get onSkinUpdate from SkinLifecycleCallbacks.
 */
package com.app.global;

public interface SkinUpdatable {
    void onSkinUpdate();
}

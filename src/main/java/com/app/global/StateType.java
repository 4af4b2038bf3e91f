/*
 * Enumerates four states, declared in order: LOADING, EMPTY, NET_ERR, NONE.
 */
package com.app.global;

public enum StateType {
    LOADING,
    EMPTY,
    NET_ERR,
    NONE;

    StateType() {
    }
}

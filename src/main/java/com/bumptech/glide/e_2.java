package com.bumptech.glide;

import java.util.List;

/**
 * The engine a loader context hands a load to: given the target's key and the models to load,
 * it returns the result of the load (see app.action.SignOutTask).
 */
public interface e_2 {
    Object e(Object key, List models);
}

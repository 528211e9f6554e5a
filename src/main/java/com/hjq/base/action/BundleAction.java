package com.hjq.base.action;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 参数意图
 */
public interface BundleAction {

    Bundle getBundle();

    /**
     * Null when there are no arguments or no value under this name.
     */
    @SuppressWarnings("unchecked")
    default <S extends Serializable> S getSerializable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : (S) bundle.getSerializable(name);
    }
}

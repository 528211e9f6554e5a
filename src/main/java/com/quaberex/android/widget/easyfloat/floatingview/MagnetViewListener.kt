package com.quaberex.android.widget.easyfloat.floatingview

/**
 * Listener type the floating broadcast view takes for its floating window (IFloatingBroadView.listener).
 * No caller invokes a callback on it yet, so it declares none.
 */
interface MagnetViewListener

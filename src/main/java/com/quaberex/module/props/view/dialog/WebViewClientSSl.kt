/*
 * Declares a WebViewClient subclass that overrides none of its behaviour.
 */
package com.quaberex.module.props.view.dialog

import android.webkit.WebViewClient

class WebViewClientSSl : WebViewClient()

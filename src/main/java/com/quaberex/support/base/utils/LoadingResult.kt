/*
 * Pairs a LoadState with an optional tag that tells which load it reports.
 */
package com.quaberex.support.base.utils

data class LoadingResult(val state: LoadState, val tag: String?)

/*
 * Empty marker type that bounds what ProviderManager stores and looks up.
 */
package com.quaberex.support.sources.provider

interface IProvider

package com.quaberex.support.sources.provider

/**
 * Declares no members. It is only stored by setProvider and returned by getSeatProvider.
 */
interface SeatProvider: IProvider {



}

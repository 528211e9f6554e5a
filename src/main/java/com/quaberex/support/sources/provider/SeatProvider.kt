package com.quaberex.support.sources.provider

/**
 * Declares no members. It is only stored by setProvider and returned by seatProvider.
 */
interface SeatProvider: IProvider {



}

/*
 * Singleton holding one registered instance per provider kind. setProvider or the typed setters
 * write the private slots, and the public getters and getProvider read them back. Each read gives
 * null until its slot is set, and a later registration replaces the earlier one.
 */
package com.quaberex.support.sources.provider

object ProviderManager {

    private var mMomentProvider: MomentProvider? = null

    private var mSeatProvider: SeatProvider? = null

    private var mCommonProvider: AppProvider? = null

    private var mVoiceRoomProvider: VoiceRoomProvider? = null
    /**
     * Public inline functions cannot reach private members, so this goes through the public
     * properties. The class must match exactly; any other type, including SeatProvider, yields null.
     */
    @JvmStatic
    inline fun <reified P : IProvider> getProvider() = when (P::class.java) {
        MomentProvider::class.java  ->  momentProvider as P?
        AppProvider::class.java     ->  commonProvider as P?
        VoiceRoomProvider::class.java   -> voiceRoomProvider as P?
        else -> null
    }
    @JvmStatic
    fun <P:IProvider>setProvider(provider: P){
        // The checks run top to bottom, so an object that implements several provider interfaces
        // is stored only in the first matching slot. Any other IProvider is silently ignored.
        when (provider) {
            is MomentProvider -> mMomentProvider = provider
            is SeatProvider -> mSeatProvider = provider
            is AppProvider -> mCommonProvider = provider
            is VoiceRoomProvider -> mVoiceRoomProvider = provider
        }
    }

    val momentProvider: MomentProvider? get() = mMomentProvider
    val seatProvider: SeatProvider? get() = mSeatProvider
    val commonProvider: AppProvider? get() = mCommonProvider
    val voiceRoomProvider: VoiceRoomProvider? get() = mVoiceRoomProvider

    /**
     * The typed setters skip the when dispatch and overwrite their slot directly.
     */
    fun setAppProvider(provider: AppProvider) { mCommonProvider = provider }

    fun setVoiceRoomProvider(provider: VoiceRoomProvider) { mVoiceRoomProvider = provider }

    fun setMomentProvider(provider: MomentProvider) { mMomentProvider = provider }

}

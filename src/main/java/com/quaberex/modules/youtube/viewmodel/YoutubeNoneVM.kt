/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.quaberex.modules.youtube.viewmodel

import com.quaberex.support.base.BaseViewModel

class YoutubeNoneVM : BaseViewModel()

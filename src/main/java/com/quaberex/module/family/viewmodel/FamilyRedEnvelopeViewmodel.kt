/*
 * Drives a family red-envelope screen: it requests the user's family info and the envelope config,
 * keeps the chosen coin amount and count, sends an envelope, broadcasts it on an event bus, and
 * opens received envelopes. Call initData before sendRedEnvelope, because the send uses the family
 * id and avatar that initData stores. isLoading is set around each load and send, and view clicks
 * go out through the delegated view-event helper.
 */
package com.quaberex.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.family.bean.FamilyRedEnvelopeSendEvent
import com.quaberex.module.family.bean.RedEnvelopeInfoBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.model.FamilyRedEnvelopeModel
import com.quaberex.module.family.model.RedEnvelopeConfig
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.cache.UserProfileCache
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl

class FamilyRedEnvelopeViewmodel : BaseViewModel(), ViewModelViewEvent by ViewModelViewEventImpl() {

  private val redEnvelopeModel = FamilyRedEnvelopeModel()

  private val familyModel = FamilyModel()

  private val _config = MutableLiveData<RedEnvelopeConfig>()

  internal val configLive: LiveData<RedEnvelopeConfig> = _config

  val isLoading: ObservableBoolean = ObservableBoolean(false)

  private val _opened = MutableLiveData<RedEnvelopeInfoBean>()

  /** The envelope as openRedEnvelope left it. */
  val openedLive: LiveData<RedEnvelopeInfoBean> = _opened

  /**
   * initData sets this from the first config amount, or 0 if there is none. sendRedEnvelope does
   * nothing while this or mCurrentNumber is below 1.
   */
  var mCurrentCoin = 0

  var mCurrentNumber = 0

  /**
   * Empty until initData's family lookup completes, so a send before then passes an empty family
   * id.
   */
  private var mFamilyId = ""

  private var mFamilyAvatar = ""

  fun initData() {
	// finallyBlock clears this flag on success and on failure.
	isLoading.set(true)
	val family = async { familyModel.getMyFamilySimpleInfo() }
	val config = async { redEnvelopeModel.getConfig() }
	launch({
			 val familyInfo = family.await()
			 mFamilyId = familyInfo.familyId.orEmpty()
			 mFamilyAvatar = familyInfo.familyAvatar.orEmpty()
			 val conf = config.await()
			 _config.postValue(conf)
			 // With amounts [100, 500] this gives 100. An empty list gives 0, which blocks sending
			 // until the value is changed.
			 mCurrentCoin = conf.amounts.firstOrNull().orDefault(0).toInt()
			 mCurrentNumber = conf.counts.firstOrNull().orDefault(0).toInt()
		   },
       finallyBlock = {
         isLoading.set(false)
       })
  }

  fun sendRedEnvelope() {
	if (mCurrentCoin < 1 || mCurrentNumber < 1) {
	  return
	}
	isLoading.set(true)
	launch({
			 val id = redEnvelopeModel.sendRedEnvelope(
			   amount = mCurrentCoin,
			   redEnvelopeCount = mCurrentNumber,
			   familyId = mFamilyId
			 )
			 // Listeners on this key receive the new id, sender and amount. callOnClose runs only
			 // after sendRedEnvelope has returned an id.
			 LiveEventBus.get<FamilyRedEnvelopeSendEvent>("family_group_chat_red_envelope_send_event")
			   .post(
				 FamilyRedEnvelopeSendEvent(
				   redEnvelopeId = id,
				   sender = UserProfileCache.getSimpleUserProfile(),
				   amount = mCurrentCoin,
				   familyAvatar = mFamilyAvatar,
				   familyId = mFamilyId
				 )
			   )
			 callOnClose()
		   },
       finallyBlock = {
         isLoading.set(false)
       })
  }

  fun openRedEnvelope(redEnvelopeId: String, familyId: String) {
	launch({
			 // The loading flag is not set here. The result is posted, so observers may get it
			 // after this call has returned.
			 _opened.postValue(redEnvelopeModel.open(redEnvelopeId, familyId))
		   })
  }

  fun callOnQuestion() {
	onViewClick("QUESTION")
  }

  fun callOnClose() {
	onViewClick("CLOSE")
  }

}
